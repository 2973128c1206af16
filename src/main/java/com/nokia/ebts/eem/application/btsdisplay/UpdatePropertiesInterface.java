package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

import javax.swing.JComponent;

/**
 * Implementers refresh the given Swing component from a BTS object and a selection flag.
 */
public interface UpdatePropertiesInterface {

	/**
	 * This Operation is used to update the control based on the BTSObject
	 * @param BTSObj
	 * @param Selected
	 * @param Component
	 */
	public abstract void updateUI(BTSObject BTSObj, boolean Selected,JComponent Component);
}
