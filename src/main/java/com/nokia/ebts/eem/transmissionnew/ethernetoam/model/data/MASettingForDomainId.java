/*
 * Groups association settings under one domain ID, creating the list only on the first
 * addMaSetting call.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import java.util.ArrayList;
import java.util.List;

public class MASettingForDomainId {

	private Integer domainId;
	private List<MASetting> maSettingList;

	/**
	 * Yields domain 0 holding one setting with ID 0 and an empty name.
	 */
	public static MASettingForDomainId getEmptyInstance() {
		MASettingForDomainId emptyInstance = new MASettingForDomainId();
		emptyInstance.setDomainId(0);
		emptyInstance.addMaSetting(new MASetting(0, ""));

		return emptyInstance;
	}

	public Integer getDomainId() {
		return domainId;
	}

	public void setDomainId(Integer domainId) {
		this.domainId = domainId;
	}

	/**
	 * Returns the live list, or null before any add.
	 */
	public List<MASetting> getMaSettingList() {
		return maSettingList;
	}

	public void addMaSetting(MASetting maSetting) {
		if (maSettingList == null) {
			maSettingList = new ArrayList<MASetting>();
		}
		maSettingList.add(maSetting);
	}
}
