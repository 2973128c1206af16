/*
 * Holds the continuity-check state for one domain, association and MD level: three integer
 * identifiers, a list of per-remote-MEP results and an extended error code. The setters log method
 * entry and exit around each assignment. The result list is created lazily by the first add or set
 * call, so getRemoteMepCCStatusList returns null until one of them has run.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContinuityCheck{

	private int domainId;
	private int associateId;
	private int mdLevel;
	private List<MEPSettingCC> remoteMepCCStatusList;
	/**
	 * Starts as OK and keeps that value unless setExtendedErrorCode is called.
	 */
	private ErrorCodesEnum extendedErrorCode=ErrorCodesEnum.OK;

	/**
	 * @param extendedErrorCode the extendedErrorCode to set
	 */
	public void setExtendedErrorCode(ErrorCodesEnum extendedErrorCode) {
		EMLogger.logMethodEntry();
		this.extendedErrorCode = extendedErrorCode;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the extendedErrorCode
	 */
	public ErrorCodesEnum getExtendedErrorCode() {
		return extendedErrorCode;
	}

	public int getDomainId() {
		return domainId;
	}
	public void setDomainId(int domainId) {
		EMLogger.logMethodEntry();
		this.domainId = domainId;
		EMLogger.logMethodExit();
	}
	public int getAssociateId() {
		return associateId;
	}
	public void setAssociateId(int associateId) {
		EMLogger.logMethodEntry();
		this.associateId = associateId;
		EMLogger.logMethodExit();
	}
	public int getMdLevel() {
		return mdLevel;
	}
	public void setMdLevel(int mdLevel) {
		EMLogger.logMethodEntry();
		this.mdLevel = mdLevel;
		EMLogger.logMethodExit();
	}
	/**
	 * Returns the internal list itself rather than a copy, so changes made by the caller show up
	 * here; it is null before any add or set call.
	 */
	public List<MEPSettingCC> getRemoteMepCCStatusList() {
		return remoteMepCCStatusList;
	}
	/**
	 * Appends without checking for duplicates or null, so adding the same object twice leaves it
	 * in the list twice.
	 */
	public void addRemoteMepCCStatus(MEPSettingCC remoteMepCCStatus) {
		EMLogger.logMethodEntry();
		// Create new list if not yet created.
		if(remoteMepCCStatusList == null) {
			remoteMepCCStatusList = new ArrayList<MEPSettingCC>();
		}
		remoteMepCCStatusList.add(remoteMepCCStatus);	
		EMLogger.logMethodExit();
	}

	/**
	 * Copies the elements into the internal list instead of keeping the argument. The identity
	 * check skips passing this object's own list back in, since clearing it first would leave
	 * nothing for addAll to copy. A null argument is cleared past and then fails in addAll with a
	 * NullPointerException, which leaves the list empty.
	 */
	public void setRemoteMepCCStatusList(Collection<MEPSettingCC> remoteMepCCStatusList) {
		EMLogger.logMethodEntry();
		if(this.remoteMepCCStatusList == null) {
			this.remoteMepCCStatusList = new ArrayList<MEPSettingCC>();
		}
		if(this.remoteMepCCStatusList != remoteMepCCStatusList) {
			this.remoteMepCCStatusList.clear();
			this.remoteMepCCStatusList.addAll(remoteMepCCStatusList);
		}
		EMLogger.logMethodExit();
	}

}
