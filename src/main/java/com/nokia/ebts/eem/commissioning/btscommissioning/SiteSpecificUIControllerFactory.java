/*
 * Picks the Site Specific screen controller from the connection state of the main application
 * controller and registers it in the wizard controller map. Offline uses the EX5_2 controller
 * directly, otherwise InstanceCreator builds one by class name. A lookup EMException also falls
 * back to EX5_2.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * This class returns the SiteSpecificUIController type based on EM state
 */
public class SiteSpecificUIControllerFactory {
	public static SiteSpecificUIController getSiteSpecificUIController() {
		SiteSpecificUIController siteSpecificUIController = null;
		try {
			EMUIController emUICtrl = (EMUIController)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			// With no main controller the result stays null.
			if (emUICtrl != null) {
				if (EMState.OFFLINE.equals(emUICtrl.getEMMainModelRef().getConnectionState())) {
					siteSpecificUIController = new SiteSpecificUIControllerEX5_2();
				} else {
					siteSpecificUIController = (SiteSpecificUIController)InstanceCreator.createInstance(SiteSpecificUIController.class.getName());
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Exception occured while checking MIV" + e.toString(), e);
			siteSpecificUIController = new SiteSpecificUIControllerEX5_2();
		}
		// The map entry is written on every call, replacing the previous controller and storing
		// null when none was built.
		WizardControllerRepository.getControllerMap().put(UIControllerIDType.SITE_SPECIFIC_UI_CONTROLLER_ID, siteSpecificUIController);

		return siteSpecificUIController;
	}
	
}
