package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

/*
 * The Interface for changing the EAC Input Test UI Model.
 * 
 */
public interface EACInputUIModelChangeInterface {

	/**
	 * Sets the selected module.
	 * 
	 * @param module
	 *            the new selected module
	 */
	public void setSelectedModule(BTSObject module);

	/**
	 * Sets the all module selection.
	 */
	public void setAllModuleSelection();
}
