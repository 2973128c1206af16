/*
 * Dispatches the remote loopback dialog's commands. fromActionCommand turns a button's action
 * command into a constant, and that constant's actionPerformed calls close, help,
 * initStartRemoteLoopback or stopRemoteLoopback on the loopback controller.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerRemoteLoopbackController;

public enum LinkLayerRemoteLoopbackEnum implements LinkLayerEventInterface<LinkLayerRemoteLoopbackController>{
	CLOSE_REMOTE_LOOPBACK {
		public void actionPerformed(LinkLayerRemoteLoopbackController controllerRef) {
			controllerRef.closeDialog();
		}
	},
	HELP_REMOTE_LOOPBACK {
		public void actionPerformed(LinkLayerRemoteLoopbackController controllerRef) {
			controllerRef.showHelp();
		}
	},
	START_REMOTE_LOOPBACK {
		public void actionPerformed(LinkLayerRemoteLoopbackController controllerRef) {
			controllerRef.initStartRemoteLoopback();
		}
	},
	STOP_REMOTE_LOOPBACK {
		public void actionPerformed(LinkLayerRemoteLoopbackController controllerRef) {
			controllerRef.stopRemoteLoopback();
		}
	};
	public abstract void actionPerformed(LinkLayerRemoteLoopbackController controllerRef);
	
	
	/**
	 * Exact, case-sensitive name lookup; anything else, null included, is logged and returns null.
	 */
	public static LinkLayerRemoteLoopbackEnum fromActionCommand(String actionCommand) {
		LinkLayerRemoteLoopbackEnum llEnum = null;
		try {
			llEnum = LinkLayerRemoteLoopbackEnum.valueOf(actionCommand);
		} catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
			return llEnum;
	}
}
