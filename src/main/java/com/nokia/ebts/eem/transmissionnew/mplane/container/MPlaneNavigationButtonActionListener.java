/*
 * Opens the M-Plane Settings screen when the navigation button fires, by forwarding each action
 * event to the transmission main controller it was built with.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.container;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ActionListener for the M-Plane Settings navigation button
 */
public class MPlaneNavigationButtonActionListener implements ActionListener {

	private TransmissionMainUIController transmissonMainController;

	public MPlaneNavigationButtonActionListener(TransmissionMainUIController transmissonMainController) {
		this.transmissonMainController = transmissonMainController;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The event itself is ignored; only the menu id decides which UI the controller opens.
		transmissonMainController.launchUI(MenuItemIdTSC.M_PLANE_SETTINGS);
	}
}
