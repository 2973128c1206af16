/*
 * Ties a module identifier to a list of RadioModuleEACInputLineInfoBean entries.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class RadioModuleEACInputLineStatesBean {
	
	private String myModuleIdentifier = new String();
	/**
	 * Starts as an empty list, not null. The getter returns this same list, so callers fill it in
	 * place, while the setter replaces it with the caller's own list by reference.
	 */
	private ArrayList<RadioModuleEACInputLineInfoBean> myRadioModuleEACInputLineInfoBeanList = new ArrayList<RadioModuleEACInputLineInfoBean>();
	
	public String getModuleIdentifier() {
		return myModuleIdentifier;
	}

	public ArrayList<RadioModuleEACInputLineInfoBean> getRadioModuleEACInputLineInfoBeanList() {
		return myRadioModuleEACInputLineInfoBeanList;
	}

	public void setModuleIdentifier(String argModuleIdentifier) {
		myModuleIdentifier = argModuleIdentifier;
	}

	public void setRadioModuleEACInputLineInfoBeanList(
			ArrayList<RadioModuleEACInputLineInfoBean> argRadioModuleEACInputLineInfoBeanList) {
		myRadioModuleEACInputLineInfoBeanList = argRadioModuleEACInputLineInfoBeanList;
	}
	

}
