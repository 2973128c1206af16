package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.q1messagehandler.ARPCommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.MPlaneSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUModeQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelSettingsQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireCommandCreater;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocQ1CmdCreator;
import com.nokia.ebts.eem.transmission.synchronization.SynchProtectionUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWETunnelSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.lmport.model.command.LMPQ1CommandCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Builds the lists of Q1 command creators for the transmission fetches and sends a failed Q1
 * operation back to the controller that started it. Failures are handled either by the controller
 * itself or by one of the per-area processors held in the fields below.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {

    /**
     * The operation whose failure handleError reports. When it is null, handleError reports
     * nothing and returns false.
     */
    private Q1Operation myCurrentQ1Operation = null;

    /**
     * Supplies every creator except the ARP and LMP ones. It is dereferenced without a null check,
     * so it must be set before any fetch method runs.
     */
    private TRSSendResponseProcessorBuilder myBuilder = null;

    private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor = null;

    private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor = null;

    private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor = null;

    private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor = null;

    private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor = null;

    private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;
    private PWEStatusSendResponseProcessor myPWEStatusSendResponseProcessor = null;
    private PWESettingsSendResponseProcessor myPWESettingsSendResponseProcessor = null;
    private FineTunePWESendResponseProcessor myFineTunePWESendResponseProcessor = null;
    
    private EthernetMonitoringSendFetchResponseProcessor myEMonitoringSendFetchResponseProcessor;

    
    /**
     * Queues the full node fetch for PWE relay mode. Ethernet monitoring is skipped when
     * isMIVLessThanEP3 is true.
     */
    public void fetchNodeConfigurationForPWERelayMode(ControllerInterface handlingController, boolean isMIVLessThanEP3) throws EMException {

        // create and add the Q1CommandCreator.
        ArrayList creatorList = new ArrayList();

        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
        physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
        creatorList.add(physicalIFSettingsCreator);

        if(!isMIVLessThanEP3)
        {
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
        creatorList.add(eMonitoringQ1CommandCreator);
        }

        // Fetch the settings of every known pseudo wire
        HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
        Set pwIDKeySet = myPWIDsMap.keySet();
        Iterator myKeySetIterator = pwIDKeySet.iterator();

        // Adds one single-PW settings fetch per entry in the PWID map, using a creator obtained
        // from the builder on each pass. An empty map adds no pseudo wire fetches.
        while(myKeySetIterator.hasNext()){
            PWIDType pseudoWireID = (PWIDType)myPWIDsMap.get(myKeySetIterator.next());
            PseudoWireCommandCreater myPseudoWireCommandCreater = myBuilder.getPseudoWireCommandCreater();
            myPseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS);
            myPseudoWireCommandCreater.setMyInterfaceNumber(pseudoWireID.getInt());
            creatorList.add(myPseudoWireCommandCreater);
        }

        PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = myBuilder.getPWETunnelSettingsQ1CommandCreator();
        myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchAll);
        creatorList.add(myPWETunnelSettingsQ1CommandCreator);

        //PWE Sync
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPriorityList);
        creatorList.add(mySyncPWEQ1CommandCreator);

        // A second sync creator is obtained so that the priority list fetch and the 2 MHz clock
        // status fetch each keep their own command set type.
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreatorFor2MhzClock = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreatorFor2MhzClock.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
        creatorList.add(mySyncPWEQ1CommandCreatorFor2MhzClock);

        TrafficAllocQ1CmdCreator trafficCreator = myBuilder.getTrafficQ1CmdCreator();
        trafficCreator.setFetchData(TransmissionUtilities.getAllTRXNumbers());
        creatorList.add(trafficCreator);

        // Create Interface Loop Commands
        InterfaceLoopQ1CmdCreator ifCreator = myBuilder.getInterfaceLoopQ1CmdCreator();
        int noOfInterfaces = TransmissionUtilities.getHighestInterfaceId().getInt();
        // Interface loops are fetched for every id up to the highest interface id. Both filters
        // are null here, unlike the line interface fetch below.
        ifCreator.setFetchCommandData(TransmissionUtilities.getAllInterfaceIds(noOfInterfaces, null, null));
        creatorList.add(ifCreator);

        // ARP creator
        ARPCommandCreator myARPCommandCreator = new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
        creatorList.add(myARPCommandCreator);
        
        // The Ethernet OAM controller must implement ControllerInterfaceEx. This cast is not
        // caught here, so a ClassCastException reaches the caller.
        ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
        creatorList.add(controllerInterfaceEx.getCommandCreator());

        LMPQ1CommandCreator lmpQ1CmdCreator = new LMPQ1CommandCreator();
        creatorList.add(lmpQ1CmdCreator);

        TRSFetchCreatorListAbstract fetchCreatorList = myBuilder.getTRSFetchCreatorList();
        fetchCreatorList.addFetchCreatorList(creatorList);

        LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
        InterfaceIDType ifId = TransmissionUtilities.getHighestInterfaceId();
        int interfaceNo = ifId.getInt();
        // Line interfaces are limited to the PIU type of the BTS model and to TDM mode.
        lifCreator.setFetchData(TransmissionUtilities.getAllInterfaceIds(interfaceNo,
                TransmissionUtilities.getPIUTypeFromBTSModel(), ModeType.TDMMode));
        creatorList.add(lifCreator);

        // Add Commands form CrossConnection
        CrossConnCmdCreator crossConnCreator = myBuilder.getCrossConnCmdCreator();
        // Cross connections are fetched from both banks, 1 and 2.
        crossConnCreator.setFetchData(null, BankIDType.XC_BANK_ID_1, BankIDType.XC_BANK_ID_2);
        creatorList.add(crossConnCreator);

        createPostFetchCommands(creatorList, handlingController);
    }

    /**
     * Refetch after the PAoPSN check box changes. The PIU mode command goes first, carrying the
     * TRENE value of the current SCF model, followed by the tunnel, cross connection, line
     * interface and pseudo wire fetches.
     */
    public void fetchNodeConfigurationForPAoPSNCheckBoxClicked(ControllerInterface handlingController) throws EMException {
        // create and add the Q1CommandCreator.
        ArrayList creatorList = new ArrayList();
        SCFDataModel scfmodel = SCFModelInstanceHandler.getCurrentSCFModel();
       
        PIUModeQ1CommandCreator piuModeQ1CommandCreator  = new PIUModeQ1CommandCreator(FunctionalityIDType.PIU_SET_MODE);
        piuModeQ1CommandCreator.setMytrenEmo(scfmodel.getTRENE());
        creatorList.add(piuModeQ1CommandCreator);
        
       //Pseudo wire tunnel settings
        PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = myBuilder.getPWETunnelSettingsQ1CommandCreator();
        myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchAll);
        creatorList.add(myPWETunnelSettingsQ1CommandCreator);

        // Add Commands form CrossConnection
        CrossConnCmdCreator crossConnCreator = myBuilder.getCrossConnCmdCreator();
        crossConnCreator.setFetchData(null, BankIDType.XC_BANK_ID_1, BankIDType.XC_BANK_ID_2);
        creatorList.add(crossConnCreator);

        TransmissionMainUIController txMainUIController = (TransmissionMainUIController)handlingController;
        SCFDataModel scfModel = SCFModelInstanceHandler.getCurrentSCFModel();
        TransmissionMainAssociations mainAssoc = new TransmissionMainAssociations(scfModel);
        
        // Here the interface count comes from the SCF associations, not from the highest interface
        // id used in fetchNodeConfigurationForPWERelayMode.
        int interface_count = mainAssoc.getNoOfInterfaces();
        
        // Line interfaces are fetched only when the BTS model yields a PIU type.
        if ((TransmissionUtilities.getPIUTypeFromBTSModel() != null)){
            LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
            // Called before the same id list is handed to the line interface creator.
            checkConvertForPWETypePIU(TransmissionUtilities.getAllInterfaceIds(interface_count));
            lifCreator.setFetchData(TransmissionUtilities.getAllInterfaceIds(interface_count));
            creatorList.add(lifCreator);
        }

        // Fetch the settings of every known pseudo wire
        HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
        Set pwIDKeySet = myPWIDsMap.keySet();
        Iterator myKeySetIterator = pwIDKeySet.iterator();

        while(myKeySetIterator.hasNext()){
            PWIDType pseudoWireID = (PWIDType)myPWIDsMap.get(myKeySetIterator.next());
            PseudoWireCommandCreater myPseudoWireCommandCreater = myBuilder.getPseudoWireCommandCreater();
            myPseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS);
            myPseudoWireCommandCreater.setMyInterfaceNumber(pseudoWireID.getInt());
            creatorList.add(myPseudoWireCommandCreater);
        }

        createPostFetchCommands(creatorList, handlingController);
    }

    /**
     * Fetches only the M-plane settings.
     */
    public void fetchPAtransportSettings(ControllerInterface handlingController) throws EMException{
        EMLogger.logMethodEntry();
        ArrayList creatorList = new ArrayList();

        MPlaneSettingsQ1CmdCreator paTransportCreator =  myBuilder.getMPlaneSettingsCmdCreator();
            paTransportCreator.setFetchCommandData();
            creatorList.add(paTransportCreator);

        createPostFetchCommands(creatorList, handlingController);
        EMLogger.logMethodExit();
    }

    /**
     * Reports the failure of the current Q1 operation to its controller and then ends that
     * operation. The PWE performance monitoring branch may replace errorMessage, and
     * handleErrorSet2 then receives the replaced text.
     */
    private boolean handleError(String errorMessage){
        EMLogger.logMethodEntry();
        boolean success = false;

        // With no current operation there is no controller to notify, so false is returned and
        // nothing is reset.
        if(myCurrentQ1Operation == null){
            EMLogger.logError("Current Q1 Operation is NULL. Cannot handle Error ");
            return success;
        }
        try{
            ControllerInterface controllerInterface = myCurrentQ1Operation.getController();
            ControllerId cId = controllerInterface.getControllerID();

            success = handleErrorSet1(errorMessage , controllerInterface , cId);

            // The controller of this operation is cast to PWEMainPerformanceDataModel, and its UI
            // supplies the controller that is notified.
            if(cId == ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID)
            {
                PWEMainPerformanceDataModel pmDataModel =
                    (PWEMainPerformanceDataModel)controllerInterface;

                PWEMainPerformanceMonitoringUI myUI = pmDataModel.getMyUIRef();
                PWEMainPerformanceMonitoringUIController pmCtrller = myUI.getMyCntrlerRef();
                
                // If the last Q1 response yields an error code, its text replaces the message and
                // is sent through commandSendFailedInvalidLic. Otherwise the original message goes
                // to commandSendFailed.
                ErrorCodesEnum errorCodesFromdata = getErrorCodesFromdata(myCurrentQ1Operation.getLastQ1Response());
                if(errorCodesFromdata != null)
                {
                    errorMessage = errorCodesFromdata.getError();
                    pmCtrller.commandSendFailedInvalidLic(errorMessage);				
                }
                else
                {
                    pmCtrller.commandSendFailed(errorMessage);
                }
                
                success = true;
            }
            success = handleErrorSet2(errorMessage , controllerInterface , cId);
            // Reset Current Operation
            endCurrentQ1Operation();
        }catch (ClassCastException cce){
            EMLogger.logError("Handle error Fail Class Cast ",cce);
        }
        EMLogger.logMethodExit();
        return success;
    }
    
    
    /**
     * Sends the failure to the handler registered for cId. The Q1 management, cross connection,
     * sync protection, Abis protection and Ethernet OAM controllers are cast and called directly.
     * The other ids are forwarded to their sub-processors together with myCurrentQ1Operation.
     */
    private boolean handleErrorSet2(String errorMessage,
			ControllerInterface controllerInterface, ControllerId cId) {
		boolean success = false;
		if(cId == ControllerId.TRANSMISSION_Q1_MGMT_CONTROLLER_ID){
                            Q1ManagementUIController q1MgmtCtrller = (Q1ManagementUIController)controllerInterface;
                            q1MgmtCtrller.commandSendFailed(errorMessage);
                            success = true;
                    }
                else if(cId == ControllerId.TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID){
                    CrossConnMainController crossConnCtrller = (CrossConnMainController)controllerInterface;
                    crossConnCtrller.commandSendFailed(errorMessage);
                    success = true;
                }
                else if(cId == ControllerId.SYNC_PROTECTION_CONTROLLER_ID){
                                            SynchProtectionUIController ctrller = (SynchProtectionUIController)controllerInterface;
                                            ctrller.commandSendFailed(errorMessage);
                                            success = true;
                                    }
                                    else if(cId == ControllerId.TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID){
                                        AbisProtectionUIController ctrller = (AbisProtectionUIController)controllerInterface;
                                        ctrller.commandSendFailed(errorMessage);
                                        success = true;
                                    }
                else if(cId == ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID ){
                	
                	// While the physical interface controller is fetching SIR for an Ethernet
                	// interface, the failure is absorbed and true is returned without notifying
                	// the sub-processor.
                	boolean isFetchSIR = false;
    				PhysicalIFSettingsUIController phyController = null;
    				try {
    					phyController = ((PhysicalIFSettingsUIController)ControllerRepository.
    							getController(ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID));
    					isFetchSIR = phyController.isFetchSIRForEthernetInterface();
    					if(isFetchSIR)
    						return true;
    				}
    				catch (EMException e) {
    					// If the controller lookup fails, the failure is still passed to the
    					// sub-processor below.
    					EMLogger.logError(e.getStackTrace().toString(), e);
    				}
                	
                    myPhysicalIFSettingsSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                                errorMessage);
                    success = true;
                }
                else if(cId == ControllerId.PWE_TUNNEL_SETTING_MODEL_ID ){

                    myPWETunnelSettingsSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                               errorMessage);
                    success = true;
                } else if(cId == ControllerId.PORT_DETAILS_CONTROLLER_ID ){
                    // Port details and PIU properties failures both go to the SFP properties
                    // processor.
                    mySFPPropertiesTRSSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                              errorMessage);
                    success = true;

                }
                else if(cId == ControllerId.ARP_MODEL_CONTROLLER){
                    myARPEntriesTRSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                          errorMessage);
                }
                else if(cId == ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID){
                    myPseudoWireSendFetchProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                     errorMessage);
                }
                else if(cId == ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID){
                    myPWESyncSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                     errorMessage);
                }
                else if(cId == ControllerId.PWE_STATUS_CONTROLLER_ID){
                    myPWEStatusSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                       errorMessage);
                }
                else if(cId == ControllerId.PWE_SETTINGS_CONTROLLER_ID){
                    myPWESettingsSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                         errorMessage);
                }
                else if(cId == ControllerId.FINE_TUNE_PWE_CONTROLLER_ID){
                    myFineTunePWESendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                         errorMessage);
                }else if(cId == ControllerId.TRANSMISSION_PIUPROPERTIESUICONTROLLER_ID){
                    mySFPPropertiesTRSSendResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                              errorMessage);
                    success = true;
                }else if(cId == ControllerId.ETHERNET_MONITORING_CONTROLLER_ID){
                    myEMonitoringSendFetchResponseProcessor.commandSendFailed(myCurrentQ1Operation,
                                                                              errorMessage);
                    success = true;
                }else if(cId == ControllerId.ETHERNET_OAM_CONTROLLER_ID){
                    ControllerInterfaceEx ethernetOamController = (ControllerInterfaceEx)controllerInterface;
                    ethernetOamController.handleCommandFailed(myCurrentQ1Operation, errorMessage);
                    success = true;                    
                }
                else{
                    try{
                        success = handlePAoPSNError(errorMessage, success, cId);
                    }catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }

		return success;
	}
}
