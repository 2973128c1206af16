/*
 * Maps each Ethernet link OAM dialog kind to the controller that runs it. A caller turns an action
 * command string into a constant with fromActionCommand. It then asks that constant's
 * createController for a new dialog controller bound to the given model and UI controller.
 * actionPerformed behaves the same for every constant, so the chosen constant matters only when
 * the controller is created.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerBaseDialogController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerPduCounterController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerProfileController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerRemoteLoopbackController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerResetController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerModel;

public enum LinkLayerEnum {
		LINK_OAM_PROFILES {

			public LinkLayerBaseDialogController createController(LinkLayerModel llModel,
					LinkLayerUIController uiControllerRef) {
				return new LinkLayerProfileController(llModel, uiControllerRef);
			}

		},
		LINK_OAM_RESET {

			public LinkLayerBaseDialogController createController(LinkLayerModel llModel,
					LinkLayerUIController uiControllerRef) {
				return new LinkLayerResetController(llModel, uiControllerRef);
			}

		},
		LINK_OAM_LOOPBACK {

			public LinkLayerBaseDialogController createController(LinkLayerModel llModel,
					LinkLayerUIController uiControllerRef) {
				return new LinkLayerRemoteLoopbackController(llModel, uiControllerRef);
			}

		},
		LINK_OAM_COUNTER {

			public LinkLayerBaseDialogController createController(LinkLayerModel llModel,
					LinkLayerUIController uiControllerRef) {
				return new LinkLayerPduCounterController(llModel, uiControllerRef);
			}

		};
		

		
		/**
		 * Each constant builds a new controller on every call and nothing is cached here, so a
		 * caller that wants one controller per dialog must keep the instance itself.
		 */
		public abstract LinkLayerBaseDialogController createController(LinkLayerModel llModel,
				LinkLayerUIController uiControllerRef);
		
		/**
		 * Not overridden by any constant: the UI controller decides which dialog counts as current
		 * and opens it.
		 */
		public void actionPerformed(LinkLayerUIController uiControllerRef){
			uiControllerRef.openCurrentDialog();
		}

		/**
		 * Looks up a constant by its exact, case-sensitive name, so "LINK_OAM_RESET" gives
		 * LINK_OAM_RESET. Any other string, or null (valueOf throws on null), is logged and gives
		 * null, so callers must check the result.
		 */
		public static LinkLayerEnum fromActionCommand(String actionCommand) {
			LinkLayerEnum llEnum = null;
			try {
				llEnum = LinkLayerEnum.valueOf(actionCommand);
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			return llEnum;
		}
	}
