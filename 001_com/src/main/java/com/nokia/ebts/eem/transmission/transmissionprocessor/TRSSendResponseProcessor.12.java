package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;

import java.util.ArrayList;

/**
 * Builds the ordered list of Q1 command creators for one node configuration send and passes it to
 * createPostSendCommands. There is one entry point each for PWE nodes, PWE relay nodes and PAoPSN
 * nodes.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {
	
	/**
	 * This field and the four processors below start as null and must be set before any send
	 * method runs. The send methods use them without checks.
	 */
	private TRSSendResponseProcessorBuilder myBuilder = null;
	private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor = null;
	private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor = null;
    private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor = null;
    private PacketAbisSecuritySendResponseProcessor myPacketAbisSecuritySendResponseProcessor = null;	
	
	public void sendPWENodeConfiguration(TransmissionSendDataModel transmissionData,ControllerInterface handlingController) throws EMException {
		EMLogger.logMethodEntry();
		if (null == transmissionData) {
			EMLogger.logError("Null Data to Send to TRS");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null Data to Send to TRS");
		}
		checkAndUpdateAllInterfacesForTDMMode(transmissionData);
		
		// Creators are appended in the order of the steps below, and createPostSendCommands
		// receives them in that order.
		ArrayList creatorList = new ArrayList();
	
			IFLoopModel[] loopData = transmissionData.getIFLoopData();
			// Only the result of checkUpdateIFLoopData is sent. If it returns null, no interface
			// loop command is created.
			loopData = checkUpdateIFLoopData(loopData);
			if (null != loopData) {
				InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder.getInterfaceLoopQ1CmdCreator();
				ifLoopCreator.setSendCommandData(loopData);
				creatorList.add(ifLoopCreator);
			}
		
		ArrayList priorityList = transmissionData.getSynchPriorityList();
		// Sync commands are created only when the priority list has exactly two entries. A null
		// list or any other size skips both the priority list creator and the 2 MHz clock status
		// creator.
		if (null != priorityList && priorityList.size() == 2) {
			 // checkUpdateSyncData works on the list returned by copySyncData, not on the list
			 // held by transmissionData.
			 priorityList = copySyncData(priorityList);
			 checkUpdateSyncData(priorityList, null, null, null);
			 SyncPWEQ1CommandCreator synchCreator = myBuilder.getSyncPWEQ1CommandCreator();
			 synchCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendSyncPriorityList);
			 synchCreator.setSendData(priorityList, null, null);
			 synchCreator.setTopandSyncEData(transmissionData.getMyPWESyncData());
			 creatorList.add(synchCreator);
			 
			 // This creator is configured separately from the priority list creator, with its own
			 // set type and the synchronization data from the SCF model.
			 SyncPWEQ1CommandCreator synch2MhzCreator = myBuilder.getSyncPWEQ1CommandCreator();
			 synch2MhzCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
			 synch2MhzCreator.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
			 creatorList.add(synch2MhzCreator);
		} 
		
		if (null != transmissionData.getPweTunnelSettingsData()) {
			
			myPWETunnelSettingsSendResponseProcessor.addPWETunnelSettingsQ1Commands(transmissionData,creatorList);
		}
		
		if (null != transmissionData.getPhysicalIFSettingsData()) {
			myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
		}

		if (null != transmissionData.getEthernetMonitoringData()) {
			EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
					.getEthernetMonitoringQ1CommandCreator();
			eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
			eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
			creatorList.add(eMonitoringQ1CommandCreator);
		}		
		
		// Allocation commands follow all the settings commands added above.
		ArrayList arrSendAlloc = createPWESendAllocationCommands(transmissionData);
		creatorList.addAll(arrSendAlloc);


		// Each controller lookup is guarded on its own. A failed lookup, a controller that is not
		// a ControllerInterfaceEx, or an error from getCommandCreator is logged and skipped, so
		// the remaining controllers and the send still go ahead.
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.LMPSETTINGS_CONTROLLER_ID
					, e);
		}

		// Here the ring protection command is added whenever its data is updated. The PAoPSN send
		// also requires the RING_PROTECTION feature.
		try {
			ControllerInterfaceEx ringInterfaceEx = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			if (ringInterfaceEx.isDataUpdated()) {
				creatorList.add(ringInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
				+ ControllerId.RING_PROTECTION_CONTROLLER_ID ,e
			);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.QOS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.QOS_CONTROLLER_ID
					, e);
		}		
		
		// Called even when creatorList is empty.
		createPostSendCommands(creatorList,handlingController);
		
		EMLogger.logMethodExit();
	}
	
	
	
	/**
	 * Same steps as sendPWENodeConfiguration, plus line interface data and cross-connection
	 * allocations. These are added after the PWE allocation commands and before the controller
	 * commands.
	 */
	public void sendPWERelayNodeConfiguration(
			TransmissionSendDataModel transmissionData,ControllerInterface handlingController) throws EMException {
		EMLogger.logMethodEntry();
		if (null == transmissionData) {
			EMLogger.logError("Null Data to Send to TRS");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null Data to Send to TRS");
		}
		checkAndUpdateAllInterfacesForTDMMode(transmissionData);
		
		ArrayList creatorList = new ArrayList();
	
			IFLoopModel[] loopData = transmissionData.getIFLoopData();
			loopData = checkUpdateIFLoopData(loopData);
			if (null != loopData) {
				InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder.getInterfaceLoopQ1CmdCreator();
				ifLoopCreator.setSendCommandData(loopData);
				creatorList.add(ifLoopCreator);
			}
		
		ArrayList priorityList = transmissionData.getSynchPriorityList();
		if (null != priorityList && priorityList.size() == 2) {
			 priorityList = copySyncData(priorityList);
			 checkUpdateSyncData(priorityList, null, null, null);
			 SyncPWEQ1CommandCreator synchCreator = myBuilder.getSyncPWEQ1CommandCreator();
			 synchCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendSyncPriorityList);
			 synchCreator.setSendData(priorityList, null, null);
			 synchCreator.setTopandSyncEData(transmissionData.getMyPWESyncData());
			 creatorList.add(synchCreator);
			 
			 SyncPWEQ1CommandCreator synch2MhzCreator = myBuilder.getSyncPWEQ1CommandCreator();
			 synch2MhzCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
			 synch2MhzCreator.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
			 creatorList.add(synch2MhzCreator);
		} 
		
		if (null != transmissionData.getPweTunnelSettingsData()) {
			
			myPWETunnelSettingsSendResponseProcessor.addPWETunnelSettingsQ1Commands(transmissionData,creatorList);
		}
		
		if (null != transmissionData.getPhysicalIFSettingsData()) {
			myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
		}

		if (null != transmissionData.getEthernetMonitoringData()) {
			EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
					.getEthernetMonitoringQ1CommandCreator();
			eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
			eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
			creatorList.add(eMonitoringQ1CommandCreator);
		}		
		
		ArrayList arrSendAlloc = createPWESendAllocationCommands(transmissionData);
		creatorList.addAll(arrSendAlloc);
		
		PlatformInterfaceSettingsItem[] data = transmissionData.getLIFData();
		// If checkUpdateLIFDataForTDMMode returns null, no line interface command is created.
		data = checkUpdateLIFDataForTDMMode(data);
		if (null != data) {
			LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
			lifCreator.setSendData(data);
			creatorList.add(lifCreator);
		}
		
		createSendAllocationCommandsForCrossConnections(transmissionData, creatorList);
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
					+ ControllerId.LMPSETTINGS_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx ringInterfaceEx = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			if (ringInterfaceEx.isDataUpdated()) {
				creatorList.add(ringInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
				+ ControllerId.RING_PROTECTION_CONTROLLER_ID ,e
			);
		}

		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.QOS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
					+ ControllerId.QOS_CONTROLLER_ID
					, e);
		}		
		
		createPostSendCommands(creatorList, handlingController);
		
		EMLogger.logMethodExit();
	}

	/**
	 * transmissionData must not be null. This method has no null check, so the first call on it
	 * fails.
	 */
	public void sendPAoPSNNodeConfiguration(
			TransmissionSendDataModel transmissionData,ControllerInterface handlingController) throws EMException {
		final ArrayList creatorList = new ArrayList();
			
		if (transmissionData.isAnyPortIngressOrEgressDestination()) {
			if (null != transmissionData.getPhysicalIFSettingsData()) {
				myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
			}	
			if (null != transmissionData.getEthernetMonitoringData()) {
				EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
						.getEthernetMonitoringQ1CommandCreator();
				eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
				eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
				creatorList.add(eMonitoringQ1CommandCreator);
			}			
		} else {
			if (null != transmissionData.getPhysicalIFSettingsData()) {
				myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
			}
			
			if (null != transmissionData.getEthernetMonitoringData()) {
				EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
						.getEthernetMonitoringQ1CommandCreator();
				eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
				eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
				creatorList.add(eMonitoringQ1CommandCreator);
			}			
		}

		// The line interface creator is added after the interface and monitoring commands but
		// before the packet abis transport commands.
		PlatformInterfaceSettingsItem[] data = transmissionData.getLIFData();
		data = checkUpdateLIFDataForTDMMode(data);
		
		if (null != data) {
			LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
			lifCreator.setSendData(data);
			creatorList.add(lifCreator);
		}
		
		if (null != transmissionData.getMyPATransportData()) {
			myPacketAbisTransportSendResponseProcessor.addPATransportQ1Commands(transmissionData, creatorList);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.MPLANE_CONTROLLER_ID);
			// Only logs the C/U-plane gateway IP. An exception from this lookup chain goes to the
			// catch below, and then the MPlane command is not added even if its data is updated.
			if(controllerInterfaceEx instanceof MPlaneController){
				MPlaneController mc=(MPlaneController)controllerInterfaceEx;
				String ip=mc.getModel().get().getCuPlaneGatewayIP().getIpAddress();
				EMLogger.logError(" Ip ADDress to be updated from method sendPaoPsnNodeConfiguration(): "+ip);
			}
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.MPLANE_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.SSEPLANE_CONTROLLER_ID);
			EMLogger.logError("IsDatato be updated : "+controllerInterfaceEx.isDataUpdated());
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.SSEPLANE_CONTROLLER_ID
					, e);
		}		
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller "
					+ ControllerId.LMPSETTINGS_CONTROLLER_ID
					, e);
		}
		
		try {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.QOS_CONTROLLER_ID);
			// The QoS command is added only if the data is updated and QOS_AWARE_ETHERNET_SWITCH
			// is supported. Otherwise it is dropped silently.
			if (controllerInterfaceEx.isDataUpdated() && InstanceCreator.isFeatureSupported(FeatureTypeEnum.QOS_AWARE_ETHERNET_SWITCH)) {
				/* Commands for the controller are created only when the feature is supported
				 */
				creatorList.add(controllerInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
					+ ControllerId.QOS_CONTROLLER_ID
					, e);
		}		
		
		try {
			ControllerInterfaceEx ringInterfaceEx = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			// The ring protection command needs both updated data and the RING_PROTECTION feature.
			if (ringInterfaceEx.isDataUpdated() && InstanceCreator.isFeatureSupported(FeatureTypeEnum.RING_PROTECTION)) {
				creatorList.add(ringInterfaceEx.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
				+ ControllerId.RING_PROTECTION_CONTROLLER_ID ,e
			);
		}		
		
		try {
			// The clone replaces the SCF model held by transmissionData. The line interface data
			// read next, and everything that later reads transmissionData, sees the cloned model.
			SCFDataModel scfData = (SCFDataModel)transmissionData.getSCFData().clone();
			transmissionData.setSCFData(scfData);
			// Line interface data is read again from the cloned model. When it is non-null,
			// another line interface creator is appended after the controller commands.
			data = transmissionData.getLIFData();
			data = checkUpdateLIFDataForTDMMode(data);
			if (null != data) {
				LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
				lifCreator.setSendData(data);
				creatorList.add(lifCreator);
			}
		} catch (Exception e) {
			EMLogger.logError("cannot create command for controller "
					+ ControllerId.TRANSMISSION_LINEINTERFACEUICONTROLLER_ID
					, e);
		}		
		
		// On FC and GF, packet abis security goes through the security processor, and only when
		// PAS data is present. On all other variants it goes through the controller, and only when
		// its data is updated.
		if (BTSName.isFC() || BTSName.isGF()) {
			if (null != transmissionData.getMyPASData()) {
				myPacketAbisSecuritySendResponseProcessor.sendNodeLevelFetch(transmissionData,creatorList);
			}
		} else {
			try {
				ControllerInterfaceEx pasInterfaceEx = (ControllerInterfaceEx)ControllerRepository.getController(ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID);
				if(pasInterfaceEx.isDataUpdated()) {
					creatorList.add(pasInterfaceEx.getCommandCreator());
				}
			} catch (Exception e) {
				EMLogger.logError("cannot create command for controller "
						+ ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID
						, e);
			}
		}				
		createPostSendCommands(creatorList,handlingController);
		EMLogger.logMethodExit();
	}

}
