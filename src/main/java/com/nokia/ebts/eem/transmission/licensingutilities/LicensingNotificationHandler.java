package com.nokia.ebts.eem.transmission.licensingutilities;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.controller.ChangeInLicenceNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * <code>LicensingNotificationHandler</code>
 * 
 * Implementation of the notification handler class is provided. This class
 * registers with the Licensing Controller for licence data updates.
 * 
 */
public class LicensingNotificationHandler implements
		ChangeInLicenceNotificationInterface {

	private LicensingNotificationHandlerBuilder myBuilder;
	private TransmissionBaseController myTransmissionBaseCtrlRef;

	private ContextType myContextType;

	/**
	 * Constructor: Sets the Context type and registers for licence data updates
	 * from Licence Controller
	 */
	public LicensingNotificationHandler(ContextType contextType) {
		EMLogger.logMethodEntry();
		// The builder must be set before registration below, because getLicensingController looks
		// the controller up through it.
		myBuilder = new LicensingNotificationHandlerBuilder();
		myContextType = contextType;
		// Register for the licence notifications from the Licensing controller.
		((LicensingController) getLicensingController())
				.registerForChangeInLicenceNotification(this);

		EMLogger.logMethodExit();

	}

	/**
	 * Gets the Licensing controller reference from Controller Repository
	 */

	private ControllerInterface getLicensingController() {
		EMLogger.logMethodEntry();
		// Stays null when the repository lookup throws; that failure is only logged, not rethrown.
		ControllerInterface controllerID = null;

		try {
			controllerID = myBuilder
					.getController(ControllerId.LICENSING_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError("Licensing Controller not found", e);

		}

		EMLogger.logMethodExit();
		return controllerID;
	}

	/**
	 * Inner class to support unit tests
	 */
	protected class LicensingNotificationHandlerBuilder {
		/**
		 * Wraps the static ControllerRepository lookup so a mock can replace it in tests.
		 */
		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

	/**
	 * Wraps the static WizardControllerRepository lookup for the same purpose.
	 */
	public	WizardUIControllerInterface getUIControllerRef(UIControllerIDType controllerID)
		{
			WizardUIControllerInterface ctrlRef = WizardControllerRepository
					.getUIController(controllerID);
			return ctrlRef;
		}
	 
	}

	/**
	 * LicensingNotificationHandler is constructed through builder to support
	 * unit tests
	 */
	public LicensingNotificationHandler(
			LicensingNotificationHandlerBuilder inBuilder) {
		// Unlike the context-type constructor, this one does not register with the Licensing
		// Controller and leaves the context type null. Tests can therefore build a handler without
		// a live repository.
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();

	}

	/**
	 * Licence data updates currently require no action here.
	 */
	@Override
	public void notifyLicenceDataUpdate() {
		
	}
}
