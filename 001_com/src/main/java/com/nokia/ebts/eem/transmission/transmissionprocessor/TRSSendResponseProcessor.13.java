package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1MgmtQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchQ1CmdCreator;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.CrossConnQ1OperationType;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;

import java.util.ArrayList;

/**
 * Collects Q1 command creators for a TRS configuration into one list and hands that list, with the
 * handling controller, to createPostSendCommands. The position of each creator in the list is the
 * order it reaches createPostSendCommands.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {

    private TRSSendResponseProcessorBuilder myBuilder = null;
    /**
     * Overwritten on every PAoTDM send, so it reflects only the cross-connection branch taken by
     * the latest call.
     */
    private boolean noAbisProtectionSpecified = false;

	private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor = null;
	private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor = null;
	private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor = null;
	private PacketAbisSecuritySendResponseProcessor myPacketAbisSecuritySendResponseProcessor = null;
	private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor = null;

	/**
     * This function is used to create and send commands to the TRS
     * for PAoTDM based configurations.
     *
     * @throws EMException
     */
    public void sendPAoTDMNodeConfiguration(TransmissionSendDataModel transmissionData, BankIDType activeBank,
    		ArrayList activeCrossConnection, ControllerInterface handlingController, boolean isCommandForInactiveToActive)
            throws EMException {

        // Arraylist which will store all the Q1 command Creators
        ArrayList creatorList =new ArrayList();

        // Update all interfaces for PAoTDM mode
        checkAndUpdateAllInterfacesForPAoTDMMode(transmissionData);

        Q1MgmtQ1CmdCreator q1MgmtCreatorDelete = null;
        // Get Q1EOC Interface List which are deleted
        InterfaceIDType[] q1EOCDelIFList = transmissionData.getQ1EOCDeleteInterfaceList();
        if (q1EOCDelIFList != null) {
            // The check and the delete creator work on the result of copy(), not on the Mo held by
            // transmissionData.
            Q1Mgmtmo q1MoDelete = transmissionData.getDeleteQ1MgmtMo().copy();
            checkupdateSendQ1ManagementForTDMInterfaces(q1MoDelete, q1EOCDelIFList);
            q1MgmtCreatorDelete = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
            q1MgmtCreatorDelete.setSendData(null, q1EOCDelIFList, q1MoDelete);
            creatorList.add(q1MgmtCreatorDelete);
        }

        // Sync create and delete
        SynchQ1CmdCreator synchCreatorCreate = null;
        SynchQ1CmdCreator synchCreatorDelete = null;


        ArrayList priorityList = transmissionData.getSynchPriorityList();
        if (null != priorityList
                && priorityList.size() == 2) {
            // Deep Copy SyncData to make all changes
        	priorityList = copySyncData(priorityList);

            // check if any interface needs update and update if required
            checkUpdateSyncData(priorityList,null, null, null );
            synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
            synchCreatorCreate.setSendData(priorityList, null, null);
            synchCreatorCreate.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
            creatorList.add(synchCreatorCreate);
        }

        // ToP and SyncE data
        synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
        SCFDataModel scfDataModel = transmissionData.getSCFData();
        SynchAssociations syncAssociation = new SynchAssociations(scfDataModel);
        // The ToP and SyncE data is taken with the UPDATE operation from a fresh association over
        // the current SCF data.
        ToPSyncEdataModel topDataForPaoTDM = syncAssociation.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE);
        synchCreatorCreate.setTopandSyncEData(topDataForPaoTDM);
        creatorList.add(synchCreatorCreate);

        // MCB/LCB lists to delete and create
        ArrayList deleteSendList = null;
        ArrayList createSendList = null;

        ArrayList updatemcblcbList = transmissionData.getCreateMCBLCBList();
        ArrayList existmcblcbList = transmissionData.getExistMCBLCBList();
        // Both branches of this test need a non-null create list, so the lists are taken whenever
        // a create list exists. The exist list may be null, and then no delete creator is added.
        if((null != updatemcblcbList && null !=existmcblcbList)||(null != updatemcblcbList && null ==existmcblcbList)){
            deleteSendList = existmcblcbList;
            createSendList = updatemcblcbList;
        }
        else{
            deleteSendList = null;
            createSendList = null;
        }
        // The delete creator is added whenever the delete list is non-null, but its send data is
        // set only when the list holds exactly two entries.
        if (deleteSendList != null){
            synchCreatorDelete = myBuilder.getSynchQ1CmdCreator();
            if (null != deleteSendList
                    && deleteSendList.size() == 2) {
                // Deep Copy SyncData to make all changes
                deleteSendList = copyMCBLCBData(deleteSendList);
                // check if any EThernet interface needs
                // update and update if required
                for (int i=0; i<priorityList.size(); i++){
                    // This call does not use the loop index, so each pass repeats the same check
                    // on deleteSendList.
                    checkUpdateSyncData(null,deleteSendList, null, null );
                }
                synchCreatorDelete.setSendData(null,deleteSendList, null);
            }
            creatorList.add(synchCreatorDelete);
        }
        if(createSendList != null){
            // Deep Copy SyncData to make all changes
            createSendList = copyMCBLCBData(createSendList);
            // check if any EThernet interface needs
            // update and update if required
            for (int i=0; i<priorityList.size(); i++){
                checkUpdateSyncData(null,null, createSendList, null );
            }
            synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
            synchCreatorCreate.setSendData(null,null, createSendList);
            creatorList.add(synchCreatorCreate);
        }

        // Q1 management
        Q1MgmtQ1CmdCreator q1MgmtCreatorCreate = null;
        Q1Mgmtmo q1Mo = transmissionData.getQ1MgmtMo();
        if (q1Mo != null) {
            q1Mo = transmissionData.getQ1MgmtMo().copy();
            // The create check also gets the delete interface list, which may be null here.
            checkupdateSendQ1ManagementForTDMInterfaces(q1Mo, transmissionData.getQ1EOCDeleteInterfaceList());
            q1MgmtCreatorCreate = myBuilder
                    .getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);
            q1MgmtCreatorCreate.setSendData(q1Mo, null);
            creatorList.add(q1MgmtCreatorCreate);
        }

        // Interface loops
        IFLoopModel[] loopData = transmissionData.getIFLoopData();
        // A null result means there are no loop commands, and no loop creator is added.
        loopData = checkUpdateIFLoopData(loopData);
        if (null != loopData) {
            InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder
                    .getInterfaceLoopQ1CmdCreator();
            ifLoopCreator.setSendCommandData(loopData);
            creatorList.add(ifLoopCreator);
        }

        // Line interface settings
        PlatformInterfaceSettingsItem[] data =checkUpdateLIFDataForTDMMode(transmissionData.getLIFData());
        if (null != data) {
            LineInterfaceQ1CmdCreator lifCreator = myBuilder
                    .getLineInterfaceQ1CmdCreator();
            lifCreator.setSendData(data);
            creatorList.add(lifCreator);
        }

        //Create Cross connection Q1 message
        ArrayList crossConnectionsForAbisProtection = transmissionData.getCrossConnectionsForAbisProtection();
        // Abis-protection cross-connections are built only with an active bank and a non-empty
        // list. Otherwise only the allocation commands are added.
        if(activeBank!=null && crossConnectionsForAbisProtection!=null && crossConnectionsForAbisProtection.size()!=0){
            noAbisProtectionSpecified = false;
            createSendCommandsForCrossConnections(creatorList,crossConnectionsForAbisProtection,transmissionData,activeBank, activeCrossConnection);
        }
        else{
            noAbisProtectionSpecified = true;
            createSendAllocationCommandsForCrossConnections(transmissionData, creatorList);
        }

        // PAoTDM ICMP Controller
        try {
            ControllerInterfaceEx controllerInterfaceEx
                = (ControllerInterfaceEx) ControllerRepository.getController(
                ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID);
        if (controllerInterfaceEx.isDataUpdated()) {

			creatorList.add(controllerInterfaceEx
						.getCommandCreator());
		}
        } catch (Exception e) {
        	EMLogger.logError("Cannot create command for controller " + ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID, e);
		}

        // PPPoE & PPP Controller
        try {

			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
        } catch (Exception e) {
        	EMLogger.logError("Cannot create command for controller " + ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID, e);
		}

        // M - Plane Controller
		try {

			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.MPLANE_CONTROLLER_ID);
			if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.MPLANE_CONTROLLER_ID, e);
		}

	   //IPRouting Controller Implementation
		try {

			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.IP_ROUTING_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.IP_ROUTING_CONTROLLER_ID, e);
		}

		//PPP Config Controller Implementation
		try {

			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID, e);
		}

        // Allocation commands
        ArrayList arrSendAlloc = createSendAllocationCommands(transmissionData,null, null);
        creatorList.addAll(arrSendAlloc);
        //Fetch Inactive Bank ID
        if(isCommandForInactiveToActive){
        	EMLogger.logInfo("The Cross Connection Bank IDs have not yet been swapped");
            BankIDType inactiveBankID = transmissionData.getInactiveBankId();
            // activate cross conn
            CrossConnCmdCreator crossConnCreatorActivate = myBuilder.getCrossConnCmdCreator();
            crossConnCreatorActivate.setSendCommandData(null, null, inactiveBankID, null,
                    CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);

            creatorList.add(crossConnCreatorActivate);
        }
        // Add the node level fetch when PAoTDM ICMP is supported and packet abis security data exists
        if ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.PAoTDM_ICMP_SUPPORTED)&& (null != transmissionData.getMyPASData()))){
        	myPacketAbisSecuritySendResponseProcessor.sendNodeLevelFetch(transmissionData, creatorList);
        }
        //send all commands create above
        createPostSendCommands(creatorList, handlingController);
    }

	/**
	 * This function is used to create and send commands to the TRS
	 * for PAoPSN relay node configurations.
	 *
	 * @param transmissionData
	 * @throws EMException
	 */
	public void sendPAoPSNRelayNodeConfiguration(TransmissionSendDataModel transmissionData,
			ControllerInterface handlingController) throws EMException {
		// Null data is logged and rejected with NULL_PARAM_ERROR_CODE before any creator is built.
		if(null == transmissionData){
			EMLogger.logError("Null Data to Send to TRS");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null Data to Send to TRS");
		}
        // Arraylist which will store all the Q1 command Creators
        ArrayList creatorList =new ArrayList();

        // Both branches add the same two creators. The order differs: physical interface settings
        // come first when a port is an ingress or egress destination, and Ethernet monitoring
        // comes first otherwise.
        if(transmissionData.isAnyPortIngressOrEgressDestination()){
	        if(null != transmissionData.getPhysicalIFSettingsData()){
	        	myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
	        }
	        if(null != transmissionData.getEthernetMonitoringData()){
	        	EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
	        	eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
	        	eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
	        	creatorList.add(eMonitoringQ1CommandCreator);
	        }
        }else{
        	if(null != transmissionData.getEthernetMonitoringData()){
	        	EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
	        	eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(transmissionData.getEthernetMonitoringOprtype());
	        	eMonitoringQ1CommandCreator.setSendData(transmissionData.getEthernetMonitoringData());
	        	creatorList.add(eMonitoringQ1CommandCreator);
	        }
	        if(null != transmissionData.getPhysicalIFSettingsData()){
	        	myPhysicalIFSettingsSendResponseProcessor.addPhysicalIFSettingsCommands(transmissionData, creatorList);
	        }
        }

        //Check and update all Interfaces for TDM mode
        checkAndUpdateAllInterfacesForTDMMode(transmissionData);

        // Line interface settings
        PlatformInterfaceSettingsItem[] data =checkUpdateLIFDataForTDMMode(transmissionData.getLIFData());
        if (null != data) {
            LineInterfaceQ1CmdCreator lifCreator = myBuilder
                    .getLineInterfaceQ1CmdCreator();
            lifCreator.setSendData(data);
            creatorList.add(lifCreator);
        }

        // Interface loops
        IFLoopModel[] loopData = transmissionData.getIFLoopData();
        loopData = checkUpdateIFLoopData(loopData);
        if (null != loopData) {
            InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder
                    .getInterfaceLoopQ1CmdCreator();
            ifLoopCreator.setSendCommandData(loopData);
            creatorList.add(ifLoopCreator);
        }

        //Create Cross connection Q1 message
        createSendAllocationCommandsForCrossConnections(transmissionData,creatorList);
        if(null != transmissionData.getPseudoWireDataHashMap()){
        	myPseudoWireSendFetchProcessor.addPseudoWireSendCommands(transmissionData, creatorList);
        }
        ArrayList priorityList = transmissionData.getSynchPriorityList();
        // Sync creators are built only when the priority list has exactly two entries. Any other
        // size sends neither the priority list nor the 2 MHz clock status.
        if (null != priorityList
                && priorityList.size() == 2) {
            // Deep Copy SyncData to make all changes
        	priorityList = copySyncData(priorityList);

            // check if any interface needs update and update if required
            checkUpdateSyncData(priorityList, null, null, null);
            // The priority list and the 2 MHz clock status are sent by two separate creators of
            // the same type, told apart by their command set type.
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


        if(null != transmissionData.getMyPATransportData()){
        	myPacketAbisTransportSendResponseProcessor.addPATransportQ1Commands(transmissionData, creatorList);
        }
		 //M-plane
        ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
				.getController(ControllerId.MPLANE_CONTROLLER_ID);
        if (controllerInterfaceEx.isDataUpdated()) {
				creatorList.add(controllerInterfaceEx.getCommandCreator());
		   }

        // PWE TUnnel Controller
        if(null != transmissionData.getPweTunnelSettingsData()){
        	myPWETunnelSettingsSendResponseProcessor.addPWETunnelSettingsQ1Commands(transmissionData, creatorList);
        }

        // Packet Abis Security Controller :: Router
		try {

			ControllerInterfaceEx pasInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID);
            if (pasInterfaceEx.isDataUpdated()) {

				creatorList.add(pasInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID, e);
		}

        //Certificate Mgmt Controller
		try {

			ControllerInterfaceEx controllerInterfaceEx2 = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
            if (controllerInterfaceEx2.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx2
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID, e);
		}

	   //S-Plane Controller Implementation
		try {

			// This reuses the M-plane variable. The M-plane creator was already added, so
			// reassigning the variable does not change the list.
			controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.SSEPLANE_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.SSEPLANE_CONTROLLER_ID, e);
		}

		//LMPSettings Controller
		try {

			controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.LMPSETTINGS_CONTROLLER_ID, e);
		}

		//Ring Protection Controller
		try {

			ControllerInterfaceEx ringInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			if (ringInterfaceEx.isDataUpdated()) {
				creatorList.add(ringInterfaceEx.getCommandCreator());
		   }
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.RING_PROTECTION_CONTROLLER_ID, e);
		}
		//QoS Controller
		try {

			controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.QOS_CONTROLLER_ID);
            if (controllerInterfaceEx.isDataUpdated()) {

				creatorList.add(controllerInterfaceEx
						.getCommandCreator());
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot create command for controller " + ControllerId.QOS_CONTROLLER_ID, e);
		}
       //finally send all commands create above
        createPostSendCommands(creatorList, handlingController);
        // Reached only when sending returns normally.
        EMLogger.logMethodExit();
    }

}
