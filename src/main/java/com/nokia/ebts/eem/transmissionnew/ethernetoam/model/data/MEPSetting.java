/*
 * Holds one MEP row: a MEP id, a MAC address, an MA id, a domain level and a domain id. Each field
 * may be null and is filled through the two-argument constructor or the setters. copy builds a
 * separate MEPSetting by passing each value through the setters, so the MA id and domain level
 * writes on the copy are logged like any other update.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;

public class MEPSetting {
	private Integer mepId;	
	private String macAddr;
	private Integer maId;
	private LevelEnum domainLevel;
	private Integer domainId;
	public MEPSetting(){
	    
	}
	
	public MEPSetting(Integer mepId, String macAddress){
		this.mepId =mepId;
		this.macAddr=macAddress;
	}
	
	public Integer getMepId() {
		return mepId;
	}
	public void setMepId(Integer mepId) {
		this.mepId = mepId;
	}
	/**
	 * Reads the same macAddr field as getMacAddr; setMacAddress is the only setter for that field.
	 */
	public String getMacAddress() {
		return macAddr;
	}
	public void setMacAddress(String macAddress) {
		this.macAddr = macAddress;
	}

	public String getMacAddr() {
		return macAddr;
	}

	public void setMaId(Integer maId) {
		EMLogger.logMethodEntry();
		this.maId = maId;
		EMLogger.logMethodExit();
	}
	public Integer getMaId() {
		return maId;
	}

	public LevelEnum getDomainLevel() {
		return domainLevel;
	}
	
	public void setDomainLevel(LevelEnum domainLevel) {
	    EMLogger.logMethodEntry();
		this.domainLevel = domainLevel;
		EMLogger.logMethodExit();
	}

	public Integer getDomainId() {
		return domainId;
	}

	public void setDomainId(Integer domainId) {
		this.domainId = domainId;
	}	
	
	/**
	 * Returns a new object with the same five field values, so reassigning a field on either
	 * object later leaves the other unchanged.
	 */
	public MEPSetting copy(){
		EMLogger.logMethodEntry();
		MEPSetting copyMEPSettingsItem = new MEPSetting();
		copyMEPSettingsItem.setMepId(mepId);
		copyMEPSettingsItem.setMacAddress(macAddr);
		copyMEPSettingsItem.setMaId(this.getMaId());
		copyMEPSettingsItem.setDomainLevel(this.getDomainLevel());
		copyMEPSettingsItem.setDomainId(this.getDomainId());
		EMLogger.logMethodExit();
		return copyMEPSettingsItem;
	}

	
}
