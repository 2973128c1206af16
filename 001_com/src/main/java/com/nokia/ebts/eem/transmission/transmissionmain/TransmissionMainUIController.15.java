package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.ThreeBtnDialog;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactory;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.hubmanager.LaunchFlexiHubManagerUIController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingNotificationHandler;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchSCFCommunicator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.BTSCmdSender;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSMenuCommandOperationRule;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.SaveDiscardDialog;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;

/**
 * Controller for the transmission main view. Send availability in the title bar and in node
 * operations follows the error state and allocation conflicts. It receives alarm, timer,
 * communication state, performance monitoring and loop alarm notifications.
 */
public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface, AlarmNotificationInterface,
TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface,GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,
MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface, PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface, TunnelNotificationInterface, IPCPLCPInterface, EthernetOAMCounterInterface, LoopAlarmNotifier
{
    private TransmissionMainUIControllerBuilder myBuilder;
    private NodeOperationsUI myNodeOperationsUI;
    private TransmissionTitleBarUI myTransmissionTitleBarUI;
    /**
     * -1 means no timer is scheduled. It stays -1 if scheduling fails.
     */
    private int myOnlineTimerTaskID = -1;
    private int myOnlineTimerTaskIDForMivRef = -1;
    private boolean isConflictExist = false;
    private boolean isBTSCommStateChanged = false;
    private ModeType pweModeType =null;
    private MIVCheckUtility myMIVcheckUtil;
    BTSParamInfoInterface btsParamInfoInterface;
    private List<LoopAlarmObserver> myLoopAlarmObserver;

    private void startTimerForDeviceStatus() {
        EMLogger.logMethodEntry();
        try
        {
            // This timer and the MIV timer both register this controller as handler with initial
            // delay 0 and period 1000. Their task IDs are kept apart, so each can be told apart
            // and cancelled on its own.
            myOnlineTimerTaskID = myBuilder.scheduleTimer(this, 0 , 1000);
        }
        catch(EMException e)
        {
            // On failure the task ID keeps its previous value, and the caller is not told.
            EMLogger.logError("Unable to start the EM Timer"+e, e);
        }
        EMLogger.logMethodExit();
    }
    
    private void startTimerForMIVNotNull(){
        EMLogger.logMethodEntry();
        try{
            myOnlineTimerTaskIDForMivRef = myBuilder.scheduleTimer(this, 0 , 1000);
        }
        catch(EMException e){
            EMLogger.logError("Unable to start the EM Timer"+e, e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Starts the node configuration fetch that matches the PIU type and the current mode. With no
     * PIU type, it removes the progress indication, disables all send, open and save buttons, and
     * returns without sending anything.
     */
    private void startFetchOperation() throws EMException {
        boolean isPIUTypePWE = false;
         boolean isMIVLessThanEP3;
        PIUType piuType = TransmissionUtilities.getPIUTypeFromBTSModel();
        if (piuType == null) {
            EMLogger.logError("PIU Type received is null");
            removeProgressIndication();
            // The error popup is suppressed while the BTS is busy. The send, open and save buttons
            // are disabled either way, and no fetch is started.
            if (!myBuilder.getTRSSendResponseProcessorInstance().isBTSBusy()) {
                showErrorPopupDialog(TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PIU_TYPE),
                        TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND), TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE));
            }
            myNodeOperationsUI.enableSendAllBtn(false);
            myNodeOperationsUI.enableOnlineOpenBtn(false);
            myNodeOperationsUI.enableOnlineSaveBtn(false);
            myTransmissionTitleBarUI.enableOpenBtn(false);
            myTransmissionTitleBarUI.enableSaveBtn(false);
            myTransmissionTitleBarUI.enableSendBtn(false);
            return;
        }
        EMLogger.logInfo("Starting Q1 fetch operation from TRS");
        TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
        // The busy flag is cleared only after a valid PIU type is found. The busy check in the
        // null branch above therefore still sees the state left by the previous command.
        processor.clearBTSBusyFlag();
        if (myBuilder.isPIUTypePWE(piuType)) {
            isPIUTypePWE = true;
        }
        boolean isNodeLevelSupported = CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NODE_LEVEL_CONFIG);
        // Each fetch replaces the stored utility with a fresh instance from the builder.
        myMIVcheckUtil= myBuilder.getMIVUtilRef();
        isMIVLessThanEP3 = myMIVcheckUtil.isMIVLessThanEP3();        
        // The node configuration fetch depends on the current PIU mode
        if (isPIUTypePWE && pweModeType == ModeType.PWEMode) {
            processor.fetchNodeConfigurationForPWE(this,isMIVLessThanEP3);
        }
        else if (pweModeType == ModeType.PWE_relayMode) {
            processor.fetchNodeConfigurationForPWERelayMode(this,isMIVLessThanEP3);
        }
        else if (pweModeType == ModeType.PAoPSNMode) {
            // The PAoPSN, PAoTDM and PAoPSN relay fetches take the controller list instead of the
            // MIV flag.
            processor.fetchNodeConfigurationForPAoPSN(this, myTRSControllerList);
        }
        else if (pweModeType == ModeType.PAoTDMMode) {
            processor.fetchNodeConfigurationForPAoTDM(this, myTRSControllerList);
        }
        else if (pweModeType == ModeType.PAoPSN_relayMode) {
            processor.fetchNodeConfigurationForPAoPSNRelayMode(this, myTRSControllerList);
        }
        else {
            processor.fetchNodeConfiguration(this);
        }
    }

     private void startFetchOperationFromBTS() throws EMException 
     {
        EMLogger.logMethodEntry();
        // This controller is passed as the callback that receives the Q1 port settings result.
        createQ1PortSettingsFetchCommand(this);
        EMLogger.logMethodExit();
        
        
    }
    @Override
    public void clearNavigationErrorIcon(FunctionalityIDType functionalityId) {
        updateSendBtnState(isSendBtnEnabled());
    }

    @Override
    public void setNavigationErrorIcon(FunctionalityIDType functionalityId) {
        updateSendBtnState(isSendBtnEnabled());
    }
    private void updateSendBtnState(boolean state) {
        EMLogger.logMethodEntry();
        // Buttons change only while the state is LOCALLY_ONLINE or REMOTELY_ONLINE. In any other
        // state they keep whatever enable state they had.
        if((myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) && null != myTransmissionTitleBarUI)
        {
           // The enable state comes only from the error and conflict checks. It does not require a
           // latest SCF model, unlike isSendBtnEnabled.
           myTransmissionTitleBarUI.enableSendBtn(checkSendButtonCondition());
            if (myNodeOperationsUI != null) 
            {
                myNodeOperationsUI.enableSendAllBtn(checkSendButtonCondition());
            }
        }
        EMLogger.logMethodExit();
    }
    /**
     * Returns whether the send button of the title bar is enabled.
     */
    @Override
    public boolean isSendAllBtnEnable() {
        // This is false while the title bar has not been created.
        boolean isSendBtnEnable = false;
        if(null != myTransmissionTitleBarUI)
        {
            isSendBtnEnable = myTransmissionTitleBarUI.getSendButtonState();
            
        }
        return isSendBtnEnable;
    }
    
    @Override
    public boolean isSendBtnEnabled() {
        boolean sendBtnState = false;
        // This is true only when there is no error, no active allocation conflict, and a latest
        // SCF model exists.
        if(checkSendButtonCondition() && mySCFModelInstanceHandler.getLatestScfModel() != null){
            sendBtnState = true;
        }
        else {
            sendBtnState = false;
        }
        return sendBtnState;
    }
    
    /**
     * Errors take precedence over conflicts, but either one alone disables sending.
     */
    private boolean checkSendButtonCondition() {
        boolean checkForEnable = false;
        if(isErrorExist())
        {
            checkForEnable = false;
        }
        else if(isConflictExist)
        {
            checkForEnable = false;
        }
        else
        {
            checkForEnable = true;
        }
        return checkForEnable;
    }
    
    @Override
    public void activeAllocationConflictsOcurred(List errCtlrList, boolean omusigAllocated) {
         // Only one flag is kept, so a single cleared notification re-enables sending no matter
         // how many conflict notifications came before it. The controller list and the omusig flag
         // are not stored.
         isConflictExist = true;
         updateSendBtnState(isSendBtnEnabled());
    }
    
    @Override
    public void activeAllocationConflictsCleared(boolean omusigAllocated) {
        isConflictExist = false;
        updateSendBtnState(isSendBtnEnabled());
    }

    @Override
    public void notifyBTSCommStateChanged() {
        // This only records that the communication state changed. No refresh is started here.
        isBTSCommStateChanged = true;
    }

    @Override
    public void notifyCommissioingStateUpdateCommandSend() {
        EMLogger.logMethodEntry();
		 // A null observer list means no loop alarm observers are registered. Otherwise each
		 // observer's control timer is stopped, in list order.
		 if(myLoopAlarmObserver != null){
            for(int i=0; i< myLoopAlarmObserver.size(); i++){
			        myLoopAlarmObserver.get(i).stopControlTimer();
			}
        }
        EMLogger.logMethodExit();
    }
    
    
        /**
         * Popup failures are logged and not passed on, so callers continue as if the dialog had
         * been shown.
         */
        public void showErrorPopupDialog(String alertString, String messageInfo, String dialogTitle) {
             try {
                 myBuilder.showErrorPopupDialog(alertString, messageInfo, dialogTitle);
             } catch (EMException ex) {
                 EMLogger.logError("Exception in showing Error Popup" , ex);
             }
      }
        
        public void showInfoPopupDialog(String alertString, String messageInfo, String dialogTitle)
        {
              try {
                 myBuilder.showInfoPopupDialog(alertString, messageInfo, dialogTitle);
             } catch (EMException ex) {
                 EMLogger.logError("Exception in showing Info Popup" , ex);
             }
        }
       
        /**
         * The builder call blocks until the dialog is dismissed. Failures are only logged.
         */
        public void showInfoPopupDialogBlocking(String alertString, String messageInfo, String dialogTitle)
        {
            Popup.EMInformationDialog dialog = null;
              try {
                  myBuilder.showInfoPopupDialogBlocking(alertString, messageInfo, dialogTitle);
             }
               catch (EMException ex) {
                 EMLogger.logError("Exception in showing Info Popup" , ex);
             }
        }
        
        public void showWarningPopupDialog(String alertString, String messageInfo, String dialogTitle) {
             try {
                 myBuilder.showWarningPopupDialog(alertString, messageInfo, dialogTitle);
             } catch (EMException ex) {
                 EMLogger.logError("Exception in showing Warning Popup" , ex);
             }
        }

        public void updateConflictErrorIcon(ArrayList errCtlrList) {
        }
        
     /**
      * Every repository lookup, popup, timer and object creation goes through this builder, so
      * each of them can be replaced by overriding one method. As an inner class it reads the outer
      * controller's fields.
      */
     protected class TransmissionMainUIControllerBuilder
        {
            public TransmissionMainUIControllerBuilder()
            {
                super();
            }
  
            public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
                return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
            }
  
            public ControllerInterface getBaseStationController() throws EMException
            {
                // The repository result is cast without a check, so a controller registered under
                // this ID must implement the target interface.
                return (ControllerInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
            }

            public TransmissionMainUI getTransmissionMainUI(TransmissionMainUIController controller)
            {
                return new TransmissionMainUI(controller);
            }
            
            public BTSCmdSender getBTSCmdSender()
            {
                return new BTSCmdSender();
            }
            
            public void closeErrorPopupDialog()
            {
                Popup.closeErrorPopup();
            }
            public int getProcessWaitTimeout() { return 120; }
            
            public int getProcessCompletionCheckPeriod() { return 500; }
            
            public SynchAssociations getSynchAssocInstance(SCFDataModel tempModel) {
                return new SynchAssociations(tempModel);
            }
        
            public AppNotificationServicesInterface getBaseStationModelControllerInstance() throws EMException
            {
                 AppNotificationServicesInterface bsModelControllerRef = (AppNotificationServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
                 return bsModelControllerRef;
            }
        
            public void invokeLater(Runnable runnableObj)
            {
                SwingUtilities.invokeLater(runnableObj);
            }
        
            public BTSModelInterface getBaseStationModelDispatcherInstance() throws EMException
            {
                 BTSModelInterface btsModelDispatcher = (BTSModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                 return btsModelDispatcher;
            }
            /**
             * This returns the timer task ID that the controller stores to tell its timers apart.
             */
            protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay , int periodicDelay) throws EMException 
            {
                return EMTimer.scheduleTimer(handlerRef, initialDelay , periodicDelay);
            }
            
            public String getMessage(ResourceBundleType string) throws EMException
            {
                String str="";
                str = TransmissionUtilities.getMessage(string);
                return str;
            }
                        
            public GUIServicesInterface getEMUIControllerInstance() throws EMException
            {
                GUIServicesInterface mainController =(GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                return mainController;
            }
            public EMFileChooser getFileChooserInstance()
            {
                EMFileChooser jFileChooser = EMFileChooser.getInstance();
                return jFileChooser;
            }
        
            public InstallDialogUI getInstallDialogUIInstance(TransmissionMainUIController ctrlRef )
            {
                InstallDialogUI ui = null;
                // This reads the outer controller's btsParamInfoInterface, which must be set
                // before this method is called. The FC launch mode gets the FC variant of the
                // install dialog. A null launch mode gets the default one, because equals is
                // called on the constant.
                LaunchingModeBTSType launchMode = btsParamInfoInterface
                      .getLaunchingModeBTSType();
                if (LaunchingModeBTSType.FC.equals(launchMode)) {
                    ui = new InstallDialogUIFC(ctrlRef);
                }
                else {
                    ui = new InstallDialogUI(ctrlRef);
                }
                 return ui;
            }
        
            public ProgressDialogUI getProgressDialogUIInstance(TransmissionMainUIController ctrlRef )
            {
                return new ProgressDialogUI(ctrlRef);
            }
        
            public NodeOperationsUI getNodeOperationsUIInstance(TransmissionMainUIController ctrlRef )
            {
                return new NodeOperationsUI(ctrlRef);
            }

            public SCFHandlingInterface getSCFControllerInstance() throws EMException
            {
                SCFHandlingInterface scfController = (SCFHandlingInterface)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
                return scfController;
            }
            public LaunchFlexiHubManagerUIController getFlexiHubUIControllerInstance(ContextType context)
            {
                return new LaunchFlexiHubManagerUIController(context);
            }
        
            public LicensingController getLicensingControllerInstance() throws EMException
            {
                return (LicensingController) ControllerRepository.getController(ControllerId.LICENSING_CONTROLLER_ID);
            }

            public LicensingController createLicensingController() throws EMException
            {
                // This creates a controller through the repository's factory, while
                // getLicensingControllerInstance only looks up an existing one.
                return (LicensingController) ControllerRepository.getCreateControllerInstance().create(ControllerId.LICENSING_CONTROLLER_ID);
            }
            
            public TRSSendResponseProcessor getTRSSendResponseProcessorInstance()
            {
                // This returns the shared processor, so its busy flag is the same one seen by
                // every caller.
                return TRSSendResponseProcessor.getInstance();
            }
            
            public void invokeHelp(EMHelpConstants context) throws EMException
            {
                TheHelp.getTheHelp().invokeHelp(context);
            }
              public void saveTxtFile(String selectedFile,StringBuffer textData) throws EMException
            {
                SaveFileUtil.saveTxtFile(selectedFile, textData);
            }
            /**
             * This returns the string from Popup that identifies the button the user chose.
             */
            public String showConfirmationPopup(String alertTitle,String description,String dialogTitle,String yesButtonName,String noButtonName) throws EMException{
                String retValue = Popup.confirmationDialog(alertTitle, description, dialogTitle, yesButtonName, noButtonName);
                return retValue;
            }
            
            /**
             * A new dialog is created for each call, and it returns the string naming the chosen
             * button.
             */
            public String showThreeBtnDialog(String firstBtnName,String secondBtnName,String thirdBtnName,String description,String dialogTitle){
                ThreeBtnDialog myThreeBtnDialog = new ThreeBtnDialog();
                String retValue = myThreeBtnDialog.showThreeBtnDialog(firstBtnName, secondBtnName, thirdBtnName, description, dialogTitle);
                return retValue;
            }
            
            public void showErrorPopupDialog(String alertString, String messageInfo, String dialogTitle) throws EMException {
                Popup.errorDialog(alertString, messageInfo, dialogTitle);
            }
            
            public void showInfoPopupDialog(String alertString, String messageInfo, String dialogTitle) throws EMException {
               Popup.informationDialog(alertString, messageInfo, dialogTitle);
            }
            
            public void showInfoPopupDialogBlocking(String alertString, String messageInfo, String dialogTitle) throws EMException {
                Popup.informationDialogBlocking(alertString, messageInfo, dialogTitle);
             }
            
            public void showWarningPopupDialog(String alertString, String messageInfo, String dialogTitle) throws EMException {
               Popup.warningDialog(alertString, messageInfo, dialogTitle);
            }
            
            public SaveDiscardDialog getSaveDiscardDialog() {
                return new SaveDiscardDialog();
             }
            
            public String confirmationDialog(String alertTitle, String message,
                    String dialogTitle, String yesBtnName, String noBtnName) throws EMException{
                String selectedOption = Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName);
                return selectedOption;
            }

            
            public ControllerInterface getBTSModelDispatcherInstance() throws EMException
            {
                 return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            }
            public void deleteTRSMenuCommandOperationRulerReference()
            {
                // This removes the shared rule instance, so the next access works with a new one.
                TRSMenuCommandOperationRule.deleteInstance();
            }

            public boolean isPIUTypePWE(PIUType piuType) throws EMException {
                return TransmissionUtilities.isPIUTypePWE(piuType);
            }

            public PseudoWireConfigAssociations getPseudoWireConfigAssociations(SCFDataModel fetchedScfData) {
                return new PseudoWireConfigAssociations(fetchedScfData);
            }
    
            public PWESynchSCFCommunicator getPWESynchSCFCommunicator(TransmissionBaseController trsBaseController) throws EMException {
                try {
                    return new PWESynchSCFCommunicator(trsBaseController);
                }
                catch (EMException e) {
                    // The error is logged and then thrown again, so the caller still sees the
                    // construction failure.
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    throw e;
                }
            }
          public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(SCFDataModel mySCFDataModel) {
              // Unlike the other association objects here, this one comes from the shared factory
              // rather than a direct constructor.
              return SCFAssociationFactory.getCommandCreatorFactory()
                        .getPhysicalIFSettingsAssociations(mySCFDataModel);
          }

            public BTSModelInterface getBTSModelInterfaceReference() throws EMException {
                return (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            }
           
            
             public ControllerInterface getController(ControllerId ctrlId) throws EMException {
                ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
                return ctrl;
            }
             
            /**
             * This uses the same controller ID as getBTSModelDispatcherInstance and
             * getBTSModelInterfaceReference, so all three return the same registered controller.
             */
            public ControllerInterface getBaseStationUIController() throws EMException
            {
                 return (ControllerInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            }

            public TrafficAssociations getTrafficAsso(SCFDataModel scfData) {
                return new TrafficAssociations(scfData);
            }

            public EthernetMonitoringImmutableDataInterface getImmutableEthernetMonitoringData() {
                return ModelDataBuilder.getInstance().getImmutableEthernetMonitoringData();
            }
            
            public LicensingNotificationHandler getLicensingNotificationHandler(ContextType contextType){
                return new LicensingNotificationHandler(contextType);
            }
            

            public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException
            {
                ConfigUtil.setConfigValueOfReportFile(key, value);
            }
            /**
             * Creates a new MIVCheckUtility.
             */
            public MIVCheckUtility getMIVUtilRef() {
                return new MIVCheckUtility();
            }
          
        }
    }
