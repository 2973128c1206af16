package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 * This class serves to encapsulate the information related to System module's EAC input line states.
 */
public class SystemModuleEACInputLineStatesBean {

	private String myModuleIdentifier = new String();
	/**
	 * Starts as an empty list, so a module with no input lines reads as empty, not null. The
	 * getter returns this list itself, so callers can add lines to it directly.
	 */
	private ArrayList<SystemModuleEACInputLineInfoBean> mySystemModuleEACInputLineInfoBeanList = new ArrayList<SystemModuleEACInputLineInfoBean>();

	/**
	 * Gets module identifier.
 	 * @return Module identifier.
	 */
	public String getModuleIdentifier() {
		return myModuleIdentifier;
	}

	/**
	 * Gets list containing System Module EAC input line information.
	 * @return List of SystemModuleEACInputLineInfoBean
	 */
	public ArrayList<SystemModuleEACInputLineInfoBean> getSystemModuleEACInputLineInfoBeanList() {
		return mySystemModuleEACInputLineInfoBeanList;
	}
	
	/**
	 * Sets module identifier.
 	 * @param argModuleIdentifier module identifier.
	 */
	public void setModuleIdentifier(final String argModuleIdentifier) {
		this.myModuleIdentifier = argModuleIdentifier;
	}

	/**
	 * Sets SystemModuleEACInputLineInfoBean list.
 	 * @param argSystemModuleEACInputLineInfoBeanList list of SystemModuleEACInputLineInfoBean.
	 */
	public void setSystemModuleEACInputLineInfoBeanList(final ArrayList<SystemModuleEACInputLineInfoBean> argSystemModuleEACInputLineInfoBeanList) {
		// Replaces the list with the caller's reference, without copying it.
		this.mySystemModuleEACInputLineInfoBeanList = argSystemModuleEACInputLineInfoBeanList;
	}
}
