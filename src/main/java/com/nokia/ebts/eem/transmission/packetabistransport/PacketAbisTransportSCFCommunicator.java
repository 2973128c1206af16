/*
 * Writes packet Abis transport data into the latest SCF data model, which it reaches through the
 * SCF model instance handler owned by a transmission base controller. Each constructor stores its
 * inputs and then calls initialize to cache that handler. The inner builder wraps the lookups: SCF
 * model, handler, controllers and associations.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PacketAbisTransportAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PacketAbisTransportSCFCommunicator {
	private PacketAbisTransportSCFCommunicatorBuilder myBuilder = null;
	private SCFModelInstanceHandler mySCFHandler = null;
	private TransmissionBaseController myTransmissionBaseController = null;

	private PacketAbisTransportAssociations myPacketAbisTransportAssociations;
	private ContextType myContextType;
	private TransmissionMainUIController myTRSMainController = null;

	public PacketAbisTransportSCFCommunicator(
			TransmissionBaseController btsBaseController) throws EMException {
		this.myBuilder = new PacketAbisTransportSCFCommunicatorBuilder();
		this.myTransmissionBaseController = btsBaseController;
		initialize();
	}

	public PacketAbisTransportSCFCommunicator(
			TransmissionBaseController btsBaseController,
			PacketAbisTransportSCFCommunicatorBuilder builder) throws EMException {
		this.myBuilder = builder;
		this.myTransmissionBaseController = btsBaseController;
		initialize();
	}

	/**
	 * Only caches the handler when a base controller was given; the ContextType and builder-only
	 * constructors leave mySCFHandler null.
	 */
	private void initialize() {
		if (this.myTransmissionBaseController != null) {
			this.mySCFHandler = this.myTransmissionBaseController.getSCFModelInstanceHandlerRef();
		}
	}

	/**
	 * A non-static inner class, so each builder is bound to a communicator and can update that
	 * communicator's mySCFHandler.
	 */
	public class PacketAbisTransportSCFCommunicatorBuilder {

		public SCFDataModel getSCFDataModelReferecne(SCFModelInstanceHandler scfModelHander) {
			return scfModelHander.getLatestScfModel();
		}

		public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionMainUIController btsMainController) {
			// Assigns the outer communicator's cached handler as a side effect and also returns
			// it.
			return mySCFHandler = btsMainController.getSCFModelInstanceHandlerRef();
		}

		public ControllerInterface getController(ControllerId id) throws EMException {
			EMLogger.logMethodEntry();

			// Method exit is logged before the repository lookup runs, so an EMException thrown by
			// the lookup still propagates after the exit entry is logged.
			EMLogger.logMethodExit();
			return ControllerRepository.getController(id);
		}

		public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException {
			EMLogger.logMethodEntry();

			EMLogger.logMethodExit();
			return WizardControllerRepository.getUIController(ID);
		}

		public PacketAbisTransportAssociations getPacketAbisTransportAssociations(
				SCFDataModel currentModel) {
			return new PacketAbisTransportAssociations (currentModel);
		}
	} //end of class PacketAbisTransportSCFCommunicatorBuilder

	/**
	 * Only the context type is recorded; no base controller is stored here, so initialize finds
	 * none and caches no handler.
	 */
	public PacketAbisTransportSCFCommunicator(ContextType contextType) throws EMException {
		this.myBuilder = new PacketAbisTransportSCFCommunicatorBuilder();
		this.myContextType = contextType;
		initialize();
	}

	public PacketAbisTransportSCFCommunicator(
			PacketAbisTransportSCFCommunicatorBuilder builder) throws EMException {
		this.myBuilder = builder;
		initialize();
	}

	public void writePacketAbisTransporttoSCFDataModel(
			PacketAbisTransportData packetAbisTransportData) throws EMException {
		// The handler is fetched again on every write, replacing the one cached by initialize, so
		// the current handler's latest model is the one used.
		mySCFHandler = myTransmissionBaseController.getSCFModelInstanceHandlerRef();

		// With no latest model, the error is logged and the method returns normally without
		// writing, so callers get no exception.
		if (mySCFHandler.getLatestScfModel() == null) {
			EMLogger.logError("Unable to write to SCF Data model");
			return;
		}

		// New associations are built around the current latest model on each write, and the field
		// keeps only the most recent one.
		myPacketAbisTransportAssociations = new PacketAbisTransportAssociations(mySCFHandler.getLatestScfModel());
		myPacketAbisTransportAssociations.writePacketAbisTransport(packetAbisTransportData);
	}
}//end of PacketAbisTransportSCFCommunicator
