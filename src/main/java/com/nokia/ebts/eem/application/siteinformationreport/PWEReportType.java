package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.log.EMLogger;

public enum PWEReportType {

	G826("G826"),//$NON-NLS-1$
	SLA("SLA"),	  	  //$NON-NLS-1$
	PWE("PW"),  //$NON-NLS-1$
	TUNNEL("TUNNEL"),		  //$NON-NLS-1$
	ETHERNET("ETHERNET"), //$NON-NLS-1$
	DMC("DMC"),
	TOP("TOP"),
	ToP_PHASE("ToP_PHASE"),
	UNKNOWN("UNKNOWN");
	
	private String myPWEReportType;
	
	PWEReportType(String pWEReportType){
		EMLogger.logMethodEntry();
		this.myPWEReportType = pWEReportType;
		EMLogger.logMethodExit();
	}
	
	public String pWEReportType(){
		return myPWEReportType;
	}
	
	/**
	 * Matches the stored string exactly and with case, not the constant name. "PW" gives PWE,
	 * while "PWE" or null give UNKNOWN.
	 */
	public static PWEReportType getPWEReportType(String pWEReportTypeStr){
		EMLogger.logMethodEntry();
		PWEReportType returnPWEReportType = null;
		for( PWEReportType pWEReportType : values() ){
			if( pWEReportType.pWEReportType().equals(pWEReportTypeStr) ){
				returnPWEReportType = pWEReportType;
				break;
			}
		}
		
		if( null == returnPWEReportType ){
			returnPWEReportType =  UNKNOWN;
		}
		EMLogger.logMethodExit();
		return returnPWEReportType;
	}
}
