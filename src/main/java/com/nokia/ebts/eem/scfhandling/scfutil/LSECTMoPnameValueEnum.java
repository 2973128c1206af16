/*
 * Maps LSECT parameter names to constants and builds the parameter name lists for an LSECT object
 * and for its nested lists. getParamList always starts with three top-level names and then appends
 * antenna and beam or usage names only when InstanceCreator reports the matching feature as
 * supported. getListParamList picks the member names for the beamList or txrxUsageList list type.
 * getLSECTMoPnameValueEnum and toString convert between the stored text and the constants.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;

public enum LSECTMoPnameValueEnum {

	ANCHOR_NODE_ID("anchorNodeId"),
	COMPOSITE_CELL("compositeCell"),
	PER_TRX_POWER("perTrxPower"),
	TX_POWER_POOLING("txPowerPooling"),
	BEAM_LIST("beamList"),
	ANTL_ID("antlId"),
	BEAM_ID("beamId"),
	TX_RX_USAGE_LIST("txrxUsageList"),
	TX_RX_USAGE("txrxUsage");
	
	/**
	 * Parameter text that toString returns, for example "txrxUsage" for TX_RX_USAGE.
	 */
	private String lsectMoPnameValueEnum = null;

	LSECTMoPnameValueEnum(String lsectMoPnameValueEnumStr) {
		lsectMoPnameValueEnum = lsectMoPnameValueEnumStr;
	}
	
	/**
	 * This method will form the list of parameters supported by LSECT object
	 * 
	 * @return
	 */
	public static ArrayList<String> getParamList() {
		ArrayList<String> lsectParamList = new ArrayList<String>();

		lsectParamList.add(PER_TRX_POWER.toString());
		lsectParamList.add(TX_POWER_POOLING.toString());
		lsectParamList.add(ANCHOR_NODE_ID.toString());
		
		// Feature support is checked on every call, so the list follows the feature state at the
		// time of the call.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED))
		{
			lsectParamList.add(ANTL_ID.toString());
			lsectParamList.add(BEAM_ID.toString());			
		}

		// Checked independently of the LEAN_GSM_SUPPORTED block, so each supported feature appends
		// its own pair of names.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION))
		{
			lsectParamList.add(ANTL_ID.toString());
			lsectParamList.add(TX_RX_USAGE.toString());			
		}
		
		return lsectParamList;
	}

	public String toString() {
		return lsectMoPnameValueEnum;
	}

	/**
	 * This method will return the enum of LSECT object type.
	 * @return LSECTMoPnameValueEnum
	 */

	public static LSECTMoPnameValueEnum getLSECTMoPnameValueEnum(String lsectMoPnameValueEnumType) {
		for (LSECTMoPnameValueEnum lsectMoPnameValueEnum : LSECTMoPnameValueEnum.values()) {
			// Case-insensitive match against the parameter text, so "BEAMID" returns BEAM_ID;
			// unmatched text falls through to the exception below.
			if (lsectMoPnameValueEnum.toString()
					.equalsIgnoreCase(lsectMoPnameValueEnumType))
				return lsectMoPnameValueEnum;
		}
		throw new IllegalArgumentException("No enum const LSECTMoPnameValueEnum." + lsectMoPnameValueEnumType.toUpperCase());
	}
	
	/**
	 * This method will form the list of parameters supported by each list types in LSECT object
	 * 
	 * @param listType
	 * @return
	 */
	public static ArrayList<String> getListParamList(ListNamesType listType){
		 
		 ArrayList<String> paramList= new ArrayList<String>();			
	
		// Compared by reference, which works because ListNamesType hands out only its shared
		// static instances; any list type other than these two yields an empty list.
		if (listType == ListNamesType.BEAMLIST) {
			paramList.add(ANTL_ID.toString());
			paramList.add(BEAM_ID.toString());		}	
	
	
	    if (listType == ListNamesType.TX_RX_USAGE_LIST) {
	    	paramList.add(ANTL_ID.toString());
	    	paramList.add(TX_RX_USAGE.toString());		}	
	

	    return paramList;
	}
}
