/*
 * Builds the ordered list of Q1 command creators that sends PWE settings to TRS and hands it to
 * TRSSendResponseProcessor, then passes completion and failure callbacks on to a controller cast
 * to PWESettingsTRSProcessorInterface. sendPWESettings is the entry point. It can first add a line
 * interface command that takes IF_9 out of use, and adds a PIU mode command when the commissioning
 * wizard's fallback data is not in PWE mode. It then adds physical interface, tunnel, pseudowire
 * and two sync commands. Every creator comes from the inner builder, which the two-argument
 * constructor lets a caller replace.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUTypeModeCommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelSettingsQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireCommandCreater;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class for handling the send responses on PWE settings operations.
 */
public class PWESettingsSendResponseProcessor implements PWESettingsSendRequestInterface
{
    
    /**
     * trsSendResponseProcessor TRS send response processor object. 
     */
    private TRSSendResponseProcessor trsSendResponseProcessor;
    /**
     * Supplies every command creator and the wizard controller; the one-argument constructor makes
     * a default instance and the two-argument one takes a replacement.
     */
    private PWESettingsSendResponseProcessorBuilder builder;

    /**
     * Builder class to create mock instances for unit-tests
     */
    public class PWESettingsSendResponseProcessorBuilder{
        public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CmdCreator(){

            return Q1CommandCreatorFactory.getCommandCreatorFactory()
                    .getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType.PWE_SETTINGS);

        }

        public PWETunnelSettingsQ1CommandCreator getPWETunnelSettingsQ1CmdCreator(){
            return new PWETunnelSettingsQ1CommandCreator(FunctionalityIDType.PWE_SETTINGS);

        }

        public PseudoWireCommandCreater getPseudoWireCommandCreater(){
            return new PseudoWireCommandCreater(FunctionalityIDType.PWE_SETTINGS);

        }

        public EthernetMonitoringQ1CommandCreator getEthernetMonitoringQ1CommandCreator(
                FunctionalityIDType packageId){
            return EthernetMonitoringQ1CommandCreatorFactory.getEthernetMonitoringQ1CommandCreator(
                    packageId);
        }

        /**
         * Private, but the enclosing class may still call it, as Java allows for nested members;
         * sendPWESettings calls it twice to get two independent sync creators.
         */
        private SyncPWEQ1CommandCreator getNewSyncCommandCrator(){
            return new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SETTINGS);
        }

        private PIUTypeModeCommandCreator getNewPIUTypeModeCommandCreator(){
            return new PIUTypeModeCommandCreator(FunctionalityIDType.PWE_SETTINGS);
        }

        public ControllerInterface getController(ControllerId controllerId) throws EMException{

            return ControllerRepository.getController(controllerId);
        }

        public LineInterfaceQ1CmdCreator getLineIFQ1CmdCreator() {
            return new LineInterfaceQ1CmdCreator(FunctionalityIDType.PWE_SETTINGS);
        }
    }
    
    /**
    * Constructor
    * 
    * @param trsSendResponseProcessor     Reference to TRS send response processor. 
    */
    public PWESettingsSendResponseProcessor(TRSSendResponseProcessor trsSendResponseProcessor)
    {
        this.trsSendResponseProcessor = trsSendResponseProcessor;
        // The default builder makes creators and the wizard controller come from the real
        // factories and repository.
        builder = new PWESettingsSendResponseProcessorBuilder();
    }

    /**
     * Lets a caller supply its own builder, for example one that returns mocked creators.
     */
    public PWESettingsSendResponseProcessor(
            TRSSendResponseProcessor trsSendResponseProcessor,
            PWESettingsSendResponseProcessorBuilder builder){
        this.trsSendResponseProcessor = trsSendResponseProcessor;
        this.builder = builder;
    }

    /**
     * Check whether Mode is PWE , if not PWE then set mode as PWE mode by sending Q1 command
     *
     * @param creatorList
     * @throws EMException
     */
    private void addPIUModeCommandCreator(ArrayList<Q1CmdCreator> creatorList)
            throws EMException{
        try{
            // Reads the SCF fallback data from the commissioning wizard controller; the cast
            // requires the registered controller to be a WizardController.
            WizardController wizardCntrl =
                    (WizardController)builder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            SCFDataModel scfDataModel = wizardCntrl.getFallBackData();
            TransmissionMainAssociations trsMainAsso = new TransmissionMainAssociations(scfDataModel);
            ModeType modeType = trsMainAsso.getModeType();
            // A mode command is queued only when the current mode differs from PWE, so nothing
            // extra is sent if PWE mode is already set; it lands ahead of every settings creator
            // that sendPWESettings adds afterwards.
            if(ModeType.PWEMode != modeType ){
                PIUTypeModeCommandCreator piuModeCommandCreator =
                        builder.getNewPIUTypeModeCommandCreator();
                piuModeCommandCreator.setSendData("2");
                creatorList.add(piuModeCommandCreator);
            }
        }catch (EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw e;
        }
    }

    /***
     * Get command creator for LineIFSettings
     *
     * @return LineInterfaceQ1CmdCreator
     * @throws EMException
     */
    private LineInterfaceQ1CmdCreator getLineIFCmdCreator()throws EMException {
        LineInterfaceQ1CmdCreator lineInterfaceQ1CmdCreator =
                builder.getLineIFQ1CmdCreator();
        // Marks the creator as being used to take the first TDM interface out of use; the single
        // item built below names IF_9 with usage NO.
        lineInterfaceQ1CmdCreator.setMyIsCalledToSetFirstTDMInterfaceOutOfUse(true);
        PlatformInterfaceSettingsItem lineInterfaceSettingsItem = new PlatformInterfaceSettingsItem();
        lineInterfaceSettingsItem.setInterfaceID(InterfaceIDType.IF_9);
        lineInterfaceSettingsItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
        // Exactly one settings item is sent, covering only IF_9.
        PlatformInterfaceSettingsItem[] itemList = new PlatformInterfaceSettingsItem[1];
        itemList[0] = lineInterfaceSettingsItem;
        try{
            lineInterfaceQ1CmdCreator.setSendData(itemList);
        }catch (EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw e;
        }
        return lineInterfaceQ1CmdCreator;
    }

    /***
     * Create PhysicalIF Commandcreator
     *
     * @param physicalIFSettingsData
     * @return PhysicalIFSettingsQ1CmdCreator
     */
    private PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsCmdCreator(EthernetPortServiceHandlerImmutableInterface
                                                                           physicalIFSettingsData){
        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = builder.getPhysicalIFSettingsQ1CmdCreator();
        physicalIFSettingsCreator.setSendData(physicalIFSettingsData);
        return physicalIFSettingsCreator;
    }

    /***
     * Create PWETunnelSettings Command creator
     *
     * @param pweTunnelSettingsData
     * @return PWETunnelSettingsQ1CommandCreator
     */
    private PWETunnelSettingsQ1CommandCreator getPWETunnelSettingsCmdCreator(PWETunnelSettingsData pweTunnelSettingsData){
        PWETunnelSettingsQ1CommandCreator pweTunnelSettingsCmdCreator = builder.getPWETunnelSettingsQ1CmdCreator();
        pweTunnelSettingsCmdCreator.setMySendPWETunnelSettingsData(pweTunnelSettingsData);
        return pweTunnelSettingsCmdCreator;
    }

    /***
     * Create PseudoWire Command creator
     * @param pseudoWireSettings
     * @return PseudoWireCommandCreater
     */
    private PseudoWireCommandCreater getPseudoWireCmdCreator(HashMap<PWIDType,PseudoWireSettingsData> pseudoWireSettings){
        PseudoWireCommandCreater pseudoWireCommandCreater = builder.getPseudoWireCommandCreater();
        pseudoWireCommandCreater.setMyHashpMapForPWSettings(pseudoWireSettings);
        // Sets the command type to SEND_ALL_PW_SETTINGS, applied to the whole pseudowire map
        // passed in.
        pseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.SEND_ALL_PW_SETTINGS);
        return pseudoWireCommandCreater;
    }

    /**
    * Stop the Q1sink and interface
    * 
    * @param pweSettingsDataModel Reference to TRSMain data model. 
    */
    @Override
    public void stopQ1Operation(ControllerInterface pweSettingsDataModel)
    {
    	this.trsSendResponseProcessor.stopQ1Operation(pweSettingsDataModel);
    }
    
    /**
    * Operation complete notification 
    * 
    * @param controller TRSMain data model
    * @param fetchedData 
    * @param myCurrentQ1Operation Reference to completed Q1 operation 
    */
    public void postOperationComplete( ControllerInterface controller,
                                TransmissionFetchDataModel  fetchedData,
                                Q1Operation myCurrentQ1Operation)
    {
    	// Only send operations are handled; a completed fetch is only logged and the controller is
    	// not notified. The cast requires the controller to implement
    	// PWESettingsTRSProcessorInterface, or it throws ClassCastException.
    	if ( !myCurrentQ1Operation.isFetchOperation() )
    	{
        	PWESettingsTRSProcessorInterface pweSettingsDataModel = (PWESettingsTRSProcessorInterface)controller;
            pweSettingsDataModel.q1SendOperationCompleteForPWESettings(); 
    	}
    	else
    	{
            EMLogger.logError("Operation type = Fetch operation not valid forPWE Settings");
    	}    	
    }
    
    /**
    * Send of Q1 operation failed 
    * 
    * @param q1operation Reference to Q1 operation, that is failed 
    * @param command Command reported with the failure.
    */
    public void commandSendFailed(Q1Operation q1operation, String command)
    {
        // The failure goes to the controller stored on the failed operation, not to one passed in;
        // that controller must implement PWESettingsTRSProcessorInterface for the cast to succeed.
        PWESettingsTRSProcessorInterface pweSettingsDataModel = (PWESettingsTRSProcessorInterface)
        q1operation.getController();
        
        pweSettingsDataModel.commandSendFailedForPWESettings(command);
    }

    /**
     * Send all PWE-SEttings Configuration
     *
     * @param physicalIFSettingsData      Physical Interface settings data to be sent to TRS.
     * @param tunnelSettingsData          PW tunnel settings data to be sent to TRS.
     * @param pseudoWireSettings          PW-M Settings data to be sent to TRS.
     * @param synchSettings      Synchronization settings data to be sent to TRS.
     * @param sendTDMIFOutofUseCmd Boolean tells that whether TDM IF_9 was not used
     *        earlier,so that we have to send Line Interface settings command.
     * @param dataModel TRSMain data model.
     * @throws EMException if creating the command creators fails.
     */
    @Override public void sendPWESettings(EthernetPortServiceHandlerImmutableInterface physicalIFSettingsData,
                                          PWETunnelSettingsData tunnelSettingsData,
                                          HashMap<PWIDType,PseudoWireSettingsData> pseudoWireSettings,
                                          SynchronizationSettingsData synchSettings,
                                          boolean sendTDMIFOutofUseCmd,ControllerInterface dataModel) throws EMException{
        EMLogger.logMethodEntry();
        ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();
        // When the flag is set, the IF_9 out-of-use command is the first entry in the list.
        if(sendTDMIFOutofUseCmd){
            LineInterfaceQ1CmdCreator cmdCreator = getLineIFCmdCreator();
            creatorList.add(cmdCreator);
        }
        // Can throw EMException if the wizard controller or its data cannot be obtained; at that
        // point nothing has been sent.
        addPIUModeCommandCreator(creatorList);
        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = getPhysicalIFSettingsCmdCreator(physicalIFSettingsData);
        // The physical interface creator is switched to SendAll before it is queued.
        physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendAll);
        PWETunnelSettingsQ1CommandCreator pweTunnelSettingsCreator = getPWETunnelSettingsCmdCreator(tunnelSettingsData);
        PseudoWireCommandCreater pseueoWireCmdCreator = getPseudoWireCmdCreator(pseudoWireSettings);
        // The first sync creator carries the clock recovery mode taken from synchSettings.
        SyncPWEQ1CommandCreator synchCmdCreator1 = builder.getNewSyncCommandCrator();
        synchCmdCreator1.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendClockRecoverMode);
        synchCmdCreator1.setRecoveryAlgomode(synchSettings.getRecoveryMode());
        // A raw list of two lists: existing priority sources at index 0 and the new priority
        // sources at index 1; the second sync creator sends it with the other two arguments null.
        ArrayList syncSourceList = new ArrayList();
        syncSourceList.add(synchSettings.getExistPrioritySourcesList());
        syncSourceList.add(synchSettings.getPrioritySyncSourcesList());
        SyncPWEQ1CommandCreator synchCmdCreator2 = builder.getNewSyncCommandCrator();
        synchCmdCreator2.setSendData(syncSourceList,null,null);
        synchCmdCreator2.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendSyncPriorityList);
        // The final order is physical interface, tunnel, pseudowire, sync priority list, then
        // clock recovery mode. Example: with the IF_9 flag set and a non-PWE mode, the list holds
        // seven creators; with neither, it holds five.
        creatorList.add(physicalIFSettingsCreator);
        creatorList.add(pweTunnelSettingsCreator);
        creatorList.add(pseueoWireCmdCreator);
        creatorList.add(synchCmdCreator2);
        creatorList.add(synchCmdCreator1);
        // The whole ordered list and the data model go to the TRS send response processor in a
        // single call.
        trsSendResponseProcessor.createPostSendCommands(creatorList,dataModel);
        EMLogger.logMethodExit();
    }

}
