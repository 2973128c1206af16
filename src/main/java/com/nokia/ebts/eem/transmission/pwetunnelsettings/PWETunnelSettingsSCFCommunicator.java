package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

/**
 * The class that communicates with the SCF object of PWE Tunnel Configuration
 */
public class PWETunnelSettingsSCFCommunicator {

	/**
	 * Creates the associations objects. Tests pass a mock in through the second constructor.
	 */
	private PWETunnelSettingsSCFCommunicatorBuilder myBuilder = null;

	private SCFModelInstanceHandler mySCFHandler = null;

	private TransmissionBaseController myTransmissionBaseController = null;

	/** Pseudo wire configuration associations */
	private PseudoWireConfigAssociations myPseudoWireConfigAssociations;

	/**
	 * The construcor of the PWETunnelSettingsSCFCommunicator
	 */
	public PWETunnelSettingsSCFCommunicator(
			TransmissionBaseController myTransmissionBaseController)
			throws EMException {
		// The builder is an inner (non-static) class, so it can only be created from an instance
		// of this class.
		myBuilder = new PWETunnelSettingsSCFCommunicatorBuilder();
		this.myTransmissionBaseController = myTransmissionBaseController;
		initialize();
	}

	/**
	 * The construcor of the PWETunnelSettingsSCFCommunicator
	 */
	public PWETunnelSettingsSCFCommunicator(
			TransmissionBaseController myTransmissionBaseController,
			PWETunnelSettingsSCFCommunicatorBuilder builder)
			throws EMException {
		myBuilder = builder;
		this.myTransmissionBaseController = myTransmissionBaseController;
		initialize();
	}

	/**
	 * Initializes the references
	 */
	private void initialize() {
		// This reference is kept for reads; writes fetch it again.
		mySCFHandler = this.myTransmissionBaseController
				.getSCFModelInstanceHandlerRef();
	}

	/**
	 * Writes the PWETunnelSettings Data to SCF data model
	 * 
	 * @param data
	 *            the PWETunnelSettingsData
	 * @throws EMException
	 *             - when writing the settings to the SCF Data model fails
	 */
	public void writePWETunnelSettingstoSCFDataModel(PWETunnelSettingsData data)
			throws EMException {
		// Fetched again so that a handler replaced on the controller after construction is used.
		mySCFHandler = this.myTransmissionBaseController
				.getSCFModelInstanceHandlerRef();

		// With no model loaded the write is skipped and the method returns normally without
		// throwing. Callers cannot tell from the call that nothing was written.
		if (mySCFHandler.getLatestScfModel() == null) {
			EMLogger.logError("Unable to write to SCF Data model");
			return;
		}

		// A new associations object is built on each call, over the latest model at that moment.
		myPseudoWireConfigAssociations = myBuilder
				.getPseudoWireConfigAssociations(mySCFHandler
						.getLatestScfModel());
		myPseudoWireConfigAssociations.writePWETunnelSettings(data);
	}

	/**
	 * Returns the PWETunnelSettingsData object populated from the SCF Data
	 * model
	 * 
	 * @return the PWETunnelSettingsData
	 * @throws EMException
	 *             - when reading from the SCF Data model fails
	 */
	public PWETunnelSettingsData readPWETunnelSettingsFromSCFDataModel()
			throws EMException {
		// Uses the handler stored at construction or by the last write, and passes the latest
		// model on without a null check.
		myPseudoWireConfigAssociations = myBuilder
				.getPseudoWireConfigAssociations(mySCFHandler
						.getLatestScfModel());
		return myPseudoWireConfigAssociations.getPSNTunnelConfigInfo();
	}

	/**
	 * To facilitate easier testing
	 */
	public class PWETunnelSettingsSCFCommunicatorBuilder {

		public PseudoWireConfigAssociations getPseudoWireConfigAssociations(
				SCFDataModel scfDataModel) {
			return new PseudoWireConfigAssociations(scfDataModel);
		}

		/**
		 * Looks up a controller through the repository; tests can stub this.
		 */
		public ControllerInterface getController(ControllerId ID)
				throws EMException {
			return ControllerRepository.getController(ID);
		}
	}

}
