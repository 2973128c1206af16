/*
 * Wraps a single list of PseudoWireSettingsBean entries.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class PseudoWirePropertiesBean {
	
	/* 
	 * member variable declaration
	 */
	private ArrayList<PseudoWireSettingsBean> myPseudoWireSettingsBeanList = new ArrayList<PseudoWireSettingsBean>();
	
	/*
	 * getter function list
	 */
	public ArrayList<PseudoWireSettingsBean> getPseudoWireSettingsBeanList() {
		// Returns the live list, not a copy, so adding or removing entries through it changes this
		// bean.
		return myPseudoWireSettingsBeanList;
	}
	
	/*
	 * setter function list
	 */
	public void setPseudoWireSettingsBeanList(
			ArrayList<PseudoWireSettingsBean> argPseudoWireSettingsBeanList) {
		// Keeps the caller's list itself; later changes the caller makes show through here, and
		// null is stored as is.
		myPseudoWireSettingsBeanList = argPseudoWireSettingsBeanList;
	}

}
