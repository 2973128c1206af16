/*
 * Maps the profile dialog's close and help commands to the profile controller. fromActionCommand
 * resolves a button's action command to a constant, and the constant's actionPerformed calls the
 * controller.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerProfileController;

//enum for link layer profile listener
public enum LinkLayerProfileEnum implements LinkLayerEventInterface<LinkLayerProfileController> {
	CLOSE_PROFILE {
		public void actionPerformed(LinkLayerProfileController controllerRef) {
			controllerRef.closeDialog();
		}
	},
	HELP_PROFILE {
		public void actionPerformed(LinkLayerProfileController controllerRef) {
			controllerRef.showHelp();
		}
	};
	public abstract void actionPerformed(LinkLayerProfileController controllerRef);

	/**
	 * Exact name match; unknown or null input is logged and gives null.
	 */
	public static LinkLayerProfileEnum fromActionCommand(String actionCommand) {
		LinkLayerProfileEnum llEnum = null;
		try {
			llEnum = LinkLayerProfileEnum.valueOf(actionCommand);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return llEnum;
	}
}
