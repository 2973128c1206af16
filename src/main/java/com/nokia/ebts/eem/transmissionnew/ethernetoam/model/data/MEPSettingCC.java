/*
 * Carries a MEP id, a MAC address and the last RDI flag code for a continuity-check row; the flag
 * is stored as an integer and turned into display text only when read.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public class MEPSettingCC {

	private Integer lastRdiFlag;
	private Integer mepId;
	private String macAddress;
	
	public MEPSettingCC() {
		 
	}
	
	public MEPSettingCC(Integer lastRdiFlag,Integer mepId,String macAddress) {
		this.lastRdiFlag = lastRdiFlag;
		this.mepId = mepId;
		this.macAddress = macAddress;
	}
	
	
	/**
	 * Maps 0 and 1 to the two flag texts; any other number, such as 2 or -1, gives "CCM Not
	 * Received".
	 */
	public String getLastRdiFlag() {
		if(lastRdiFlag == 0)
			return "RDI Flag Not Set";
		else if(lastRdiFlag == 1)
			return "RDI Flag Set";
		else
			return "CCM Not Received";
	}
	
	public void setLastRdiFlag(Integer lastRdiFlag) {
		this.lastRdiFlag = lastRdiFlag;
	}
	
	public Integer getMepId() {
		return mepId;
	}
	
	public void setMepId(Integer mepId) {
		this.mepId = mepId;
	}
	
	public String getMacAddress() {
		return macAddress;
	}
	
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	
}
