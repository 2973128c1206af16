package com.nokia.ebts.eem.transmissionnew.common.view;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

import java.awt.event.ActionListener;

/**
 * Each call builds a new panel, and each listener is attached to its button once, when that panel
 * is constructed.
 */
public class ActionPanelFactory {
	
	/**
	 * Provides Refresh and Apply All panel
	 * @param refreshActionListener : Action listener for refresh operation
	 * @param applyAllActionListener : Action listener for apply all operation
	 * @return the Refresh and Apply All panel
	 */
	public static EMPanel getRefreshAndApplyAllPanel(ActionListener refreshActionListener, ActionListener applyAllActionListener) {
		return new RefreshAndApplyAllActionPanel(refreshActionListener, applyAllActionListener);
	}

}
