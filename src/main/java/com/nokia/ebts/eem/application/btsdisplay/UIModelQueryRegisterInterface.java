package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

/**
 * Implementers receive the query model that shares object selection across modules.
 */
public interface UIModelQueryRegisterInterface {

	/**
	 * This Operation is used to Register UI Querymodel to control the selected objects
	 * from different modules.
	 * @param UICrossModelQueryRef
	 */
	public void  registerUIModel(UIModelQueryInterface UICrossModelQueryRef );
}
