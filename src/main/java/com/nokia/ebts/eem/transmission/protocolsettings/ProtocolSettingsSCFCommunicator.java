/*
 * Reads the SCTP settings of the current SCF data model into a new ProtocolSettingsData and labels
 * them with a transmission-medium profile. The constructor stores the transmission controller and
 * fetches its SCF model instance handler. When the model or its SCTP object is absent, the result
 * keeps default values, and those classify as User Defined. An inner builder looks up the BTS
 * model dispatcher in the controller repository.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

public class ProtocolSettingsSCFCommunicator {
	
	private SCFModelInstanceHandler mySCFHandler = null;
	private TransmissionBaseController myTransmissionBaseController=null;
	private ProtocolSettingsSCFCommunicatorBuilder myBuilder = null;
	
	/**
	 * The controller must be non-null, because initialize dereferences it immediately to fetch the
	 * SCF model instance handler.
	 */
	public ProtocolSettingsSCFCommunicator(TransmissionBaseController inController) throws EMException
	{
		myBuilder = new ProtocolSettingsSCFCommunicatorBuilder();
		myTransmissionBaseController = inController;
		initialize();
	}
	
	private void initialize(){
		mySCFHandler = myTransmissionBaseController.getSCFModelInstanceHandlerRef();
	}
	
	public ProtocolSettingsData getProtocolSettingsDataFromSCFDataModel()
	{
		// A fresh object is built on each call. If there is no model or no SCTP object, its ints
		// stay 0 and its Strings stay null until the medium is set below.
		ProtocolSettingsData myProtocolSettingsData = new ProtocolSettingsData();
		SCFDataModel scfDataModel = SCFModelInstanceHandler.getCurrentSCFModel();
		SCTPmo sctpMO = null;
		if(scfDataModel != null)
			sctpMO = scfDataModel.getSCTP();
		if(sctpMO!=null)
		{
			
			myProtocolSettingsData.setHeartBeatInterval(sctpMO.getHbInterval());
			myProtocolSettingsData.setInitialRetransTimeout(sctpMO.getInitRTO());
			myProtocolSettingsData.setIUKAckTimer(sctpMO.getAckTimerIUA());
			myProtocolSettingsData.setMaxRetransAssoc(sctpMO.getMaxRetransAssoc());
			// The path retransmission maximum is what goes into MaxRetransAttempts.
			myProtocolSettingsData.setMaxRetransAttempts(sctpMO.getMaxRetransPath());
			myProtocolSettingsData.setMaxRetransTimeout(sctpMO.getMaxRTO());
			myProtocolSettingsData.setSCTPBundling(sctpMO.getBundling());
			myProtocolSettingsData.setMinRetransTimeout(sctpMO.getMinRTO());
			myProtocolSettingsData.setSelectiveAckPeriod(sctpMO.getPeriodSACK());
			myProtocolSettingsData.setTransmissionMedium(sctpMO.getTransMedium());
			myProtocolSettingsData.setMinimumSCTPPort(sctpMO.getMinSctpPort());
		}
		// This runs whether or not the SCTP block ran, and it replaces the medium set inside the
		// block. For example, all-zero defaults match no profile and give User Defined.
		myProtocolSettingsData.setTransmissionMedium(getTransmissionMedium(myProtocolSettingsData));
		return myProtocolSettingsData;
	}

	// Derives the medium name from the timer values matching one of the predefined profiles
	private String getTransmissionMedium(ProtocolSettingsData tempProtocolSettingsData) {
		String transmissionMedium = "";
		// Fast needs heartbeat 1000, SACK 120, initial RTO 200, max RTO 400, min RTO 150, 5
		// association and 4 path retransmissions. String.valueOf compared against a literal acts
		// here as plain integer equality.
		if(String.valueOf(tempProtocolSettingsData.getHeartBeatInterval()).equals("1000") && String.valueOf(tempProtocolSettingsData.getSelectiveAckPeriod()).equals("120") && String.valueOf(tempProtocolSettingsData.getInitialRetransTimeout()).equals("200") && String.valueOf(tempProtocolSettingsData.getMaxRetransTimeout()).equals("400") && String.valueOf(tempProtocolSettingsData.getMinRetransTimeout()).equals("150") && tempProtocolSettingsData.getMaxRetransAssoc()==5 && tempProtocolSettingsData.getMaxRetransAttempts()==4)
    	{
			transmissionMedium = "Fast";
    	}
		else if(String.valueOf(tempProtocolSettingsData.getHeartBeatInterval()).equals("1000") && String.valueOf(tempProtocolSettingsData.getSelectiveAckPeriod()).equals("200") && String.valueOf(tempProtocolSettingsData.getInitialRetransTimeout()).equals("500") && String.valueOf(tempProtocolSettingsData.getMaxRetransTimeout()).equals("750") && String.valueOf(tempProtocolSettingsData.getMinRetransTimeout()).equals("300") && tempProtocolSettingsData.getMaxRetransAssoc()==5 && tempProtocolSettingsData.getMaxRetransAttempts()==4)
    	{
			// Medium differs from Fast only in SACK 200 and RTOs of 500 initial, 750 max and 300
			// min.
			transmissionMedium =  "Medium";
    	} 
		else if( String.valueOf(tempProtocolSettingsData.getHeartBeatInterval()).equals("1000") && String.valueOf(tempProtocolSettingsData.getSelectiveAckPeriod()).equals("200") && String.valueOf(tempProtocolSettingsData.getInitialRetransTimeout()).equals("1000") && String.valueOf(tempProtocolSettingsData.getMaxRetransTimeout()).equals("2000") && String.valueOf(tempProtocolSettingsData.getMinRetransTimeout()).equals("750") && tempProtocolSettingsData.getMaxRetransAssoc()==5 && tempProtocolSettingsData.getMaxRetransAttempts()==5)
    	{
			// Satelite needs SACK 200, RTOs of 1000 initial, 2000 max and 750 min, and 5 path
			// retransmissions. So max RTO 2000 with 4 path retransmissions matches no profile and
			// falls through.
			transmissionMedium =  "Satelite";
    	}
		else
		{
			// Any other combination, even one off by a single unit, gives User Defined. Bundling
			// and minimum port never affect the choice.
			transmissionMedium = "User Defined";
		}
		return transmissionMedium;
	}

	/**
	 * This is a non-static inner class, so it needs an enclosing communicator, which the
	 * constructor supplies. Both methods look up the same APPLICATION_BTSMODEL_DISPATCHER_ID
	 * entry.
	 */
	public class ProtocolSettingsSCFCommunicatorBuilder {
		
		/**
		 * Returns the BTS model dispatcher entry, typed only as ControllerInterface. The exit is
		 * logged before the lookup actually runs.
		 */
		public ControllerInterface getBaseStationUIController() throws EMException
		{
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		public BTSModelInterface getBaseStationModelDispatcherInstance() throws EMException {
			EMLogger.logMethodEntry();
			// The cast throws ClassCastException if the registered controller does not implement
			// BTSModelInterface.
			BTSModelInterface btsModelDispatcher = (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			EMLogger.logMethodExit();
			return btsModelDispatcher;
		}
	}
}
