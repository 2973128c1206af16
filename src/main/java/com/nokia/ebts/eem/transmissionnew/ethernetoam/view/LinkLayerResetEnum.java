/*
 * Dispatches commands from the link layer reset dialog. fromActionCommand resolves a button's
 * action command to a constant, and its actionPerformed closes the dialog, shows help or starts
 * the reset through the reset controller.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerResetController;

/* Enum for Link Layer Reset Dialog */
public enum LinkLayerResetEnum implements LinkLayerEventInterface<LinkLayerResetController> {
	CLOSE_RESET {
		public void actionPerformed(LinkLayerResetController controllerRef) {
			controllerRef.closeDialog();
		}		
	},
	HELP_RESET {
		public void actionPerformed(LinkLayerResetController controllerRef) {
			controllerRef.showHelp();	
		}
	},
	START_RESET {
		public void actionPerformed(LinkLayerResetController controllerRef) {
			controllerRef.startReset();	
		}
	};
	/**
	 * Looks up by exact constant name, so "START_RESET" gives START_RESET. Unknown or null
	 * commands are logged and return null, so callers must check before dispatching.
	 */
	public static LinkLayerResetEnum fromActionCommand(String actionCommand) {
		LinkLayerResetEnum llEnum = null;
		try {
			llEnum = LinkLayerResetEnum.valueOf(actionCommand);
		} catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
			return llEnum;
	}
	public abstract void actionPerformed(LinkLayerResetController controllerRef);
}
