package com.nokia.ebts.eem.swmgmnt.swmodel;

/**
 *         Class - FRMDetails
 *         Implementing sub-unit details related to FRM
 *         
 *
 */
public class FRMDetails extends SubUnitSWDetails{

	/**
	 * Starts as an empty string, so the getter returns "" rather than null until the setter is
	 * called.
	 */
	private	String swMaster = "";		// Radio-master is used to indicate whether unit is 2G/3G/LTE radio-master.
	
	public void setSWMaster(String setSWMaster){
		swMaster = setSWMaster;
	}
	
	public String getSWMaster(){
		return swMaster;
	}
	
}
