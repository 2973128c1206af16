package com.nokia.ebts.eem.scfhandling.scfutil;

/**
* This class contains list of values for RAD Sync Port Enum type
*/
public enum SyncPortEnum {
	/**
	 * toString gives the text form, e.g. "OPT1", not the constant name "OPT_1".
	 */
	OPT_1("OPT1"), OPT_2("OPT2"), OPT_3("OPT3");
	
	String syncRecievingPort = null;
	
	SyncPortEnum(String syncPort){
		syncRecievingPort = syncPort;
	}
	
	public String toString(){
		return syncRecievingPort;
	}
}
