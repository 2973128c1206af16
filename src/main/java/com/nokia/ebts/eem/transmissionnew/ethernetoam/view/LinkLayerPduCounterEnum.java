/*
 * Dispatches the PDU counter dialog's commands. A button's action command string is resolved to a
 * constant by fromActionCommand, and that constant's actionPerformed calls close, help or counter
 * retrieval on the counter controller.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerPduCounterController;

public enum LinkLayerPduCounterEnum implements LinkLayerEventInterface<LinkLayerPduCounterController>{
	CLOSE_PDU_COUNTER {
		public void actionPerformed(LinkLayerPduCounterController controllerRef) {
			controllerRef.closeDialog();
		}
	},
	HELP_PDU_COUNTER {
		public void actionPerformed(LinkLayerPduCounterController controllerRef) {
			controllerRef.showHelp();			
		}

	},
	GET_PDU_COUNTER {
		public void actionPerformed(LinkLayerPduCounterController controllerRef) {
			controllerRef.getPDUCounter();
		}
	};
	public abstract void actionPerformed(LinkLayerPduCounterController controllerRef);


	/**
	 * Matches the exact constant name; an unknown string or null is logged and returns null
	 * instead of throwing, so callers must check before dispatching.
	 */
	public static LinkLayerPduCounterEnum fromActionCommand(String actionCommand) {
		LinkLayerPduCounterEnum llEnum = null;
		try{
			llEnum = LinkLayerPduCounterEnum.valueOf(actionCommand);
		} catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
			return llEnum;
	}
}
