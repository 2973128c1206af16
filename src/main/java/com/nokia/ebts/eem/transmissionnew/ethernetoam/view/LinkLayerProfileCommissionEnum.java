/*
 * Dispatches commands from the profile commissioning dialog. Its buttons carry a constant's name
 * as their action command, and fromActionCommand turns that name back into the constant. The
 * constant's actionPerformed then calls new, delete, close or help on the commissioning
 * controller.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerProfileCommissioningController;

public enum LinkLayerProfileCommissionEnum implements LinkLayerEventInterface<LinkLayerProfileCommissioningController>{
	NEW_PROFILE {
		public void actionPerformed(LinkLayerProfileCommissioningController controllerRef) {
				controllerRef.newProfile();
		}
	},
	DELETE_PROFILE {
		public void actionPerformed(LinkLayerProfileCommissioningController controllerRef) {
			controllerRef.deleteProfile();		
		}
	},
	CLOSE_PROFILE {
		public void actionPerformed(LinkLayerProfileCommissioningController controllerRef) {
			controllerRef.closeDialog();
		
		}
	},
	HELP_PROFILE {
		public void actionPerformed(LinkLayerProfileCommissioningController controllerRef) {
			controllerRef.showHelp();	
		}
	};

	/**
	 * Matches names exactly through valueOf; an unknown or null command is logged and yields null,
	 * which callers must handle before calling actionPerformed.
	 */
	public static LinkLayerProfileCommissionEnum fromActionCommand(String actionCommand) {
		LinkLayerProfileCommissionEnum llEnum = null;
		try {
			llEnum = LinkLayerProfileCommissionEnum.valueOf(actionCommand);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return llEnum;
	}

	public abstract void actionPerformed(LinkLayerProfileCommissioningController controllerRef);
}
