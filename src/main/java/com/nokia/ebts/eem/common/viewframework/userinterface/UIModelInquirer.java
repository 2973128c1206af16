/*
 * Defines a class whose constructor accepts a UI model query reference and keeps no state.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

public class UIModelInquirer {

	public UIModelInquirer (UIModelQueryInterface uiModelRef) {
	}
	
	
}
