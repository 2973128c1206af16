package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.hubmanager.LaunchFlexiHubManagerUIController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNSIRPerformanceMonitoringModel;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESIRPerformanceMonitoringModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.BTSCmdSender;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMDataModelforSIR;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPOptionsSIRModel;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.swing.JComponent;

public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface , 
AlarmNotificationInterface , TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface,Q1PortSettingsSetInterface,
GenericNotificationInterface,PIUModeTRSSendResponseProcessorInterface,SCFUpdateNotificationInterface, MivMismatchNotificationInterface,
PAoPSNPerformanceMonitoringInterface , PWEPerformanceMonitoringInterface , PerformanceMonitoringInterface , TunnelNotificationInterface, IPCPLCPInterface, EthernetOAMCounterInterface, LoopAlarmNotifier {
    private boolean myAutomaticFetchRequiredFlag = false;
    private boolean myAutomaticFetchAfterSendFailFlag = false;
    private boolean mySendOperationFlag = false;
    private TransmissionMainUIControllerBuilder myBuilder;
    private FunctionalityIDType myCurrentQ1Functionality = null;
    private String myCurrentQ1OperationContext = null;
    private InstallDialogUI myInstallDialogUI;
    private LaunchFlexiHubManagerUIController myFlexiHubManagerUIController = null;
    private MenuItemIdTSC myNextFunctionality = null;
    private MenuItemIdTSC myCurrentItemTSC = null;
    private NodeOperationsUI myNodeOperationsUI;
    private Vector myPendingQ1ProgressContext = new Vector();
    private Vector myPendingQ1ProgressFunctionality = new Vector();
    private SCFDataModel myDataModel = null;
    private ProgressDialogUI myProgressDialogUI = null;
    private boolean isIFswitched;
    private InterfaceIDSuper previnterfaceId = null;
        /**
         * Fetches default to the node level until another type is set.
         */
        private TransmissionMainQ1FetchOperationType myTransmissionMainQ1FetchOperationType = 
                TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;
        private TransmissionTitleBarUI myTransmissionTitleBarUI;
        private TRSCommonData myTRSCommonData = null;
        private GenericNotificationInterface myGenericNotification = null;
        private static final String TRE_NO ="TRE 1";
        
        /**
         * Each timer task id stays -1 until one is assigned.
         */
        private int myTimerTaskID = -1;
        private int myOnlineTimerTaskID = -1;
        private int myOnlineTimerTaskIDForMivRef = -1;
        private BSCAbisMappingStatusUIController myBSCAbisMappingStatusUIController = null;
        private boolean isConflictExist = false;
        private boolean fetchModeTypeForSIR=false;
	private boolean isErrorMSgToBeRemoveFromAbisMapping = true;
	/**
	 * Nested brackets form a union in java.util.regex, so "[0-9[71-73]]" matches the same
	 * characters as "[0-9]". This pattern accepts any run of decimal digits, such as "12".
	 */
	private final static String ALARM_GENERAL_NUMBER_PATTERN = "[0-9[71-73]]+";
	/**
	 * Matches "FE" followed by at least one digit, as in "FE3" or "FE12". A bare "FE" does not
	 * match.
	 */
	private final static String ALARM_FE_TEXT_PATTERN = "FE[0-9[71-73]]+";
	/**
	 * Matches "SB" followed by at least one digit, as in "SB7". A bare "SB" does not match.
	 */
	private final static String ALARM_SB_TEXT_PATTERN = "SB[0-9[71-73]]+";
    private TDMMainPerformanceDataModelforSIR myPerformanceMonitoringSIRModel = null;
    private EthernetOAMDataModelforSIR myEthernetOAMDataModelforSIR = null;
    private PWESIRPerformanceMonitoringModel myPWESIRPerformanceMonitoringModel = null;
    private PAoPSNSIRPerformanceMonitoringModel myPAoPSNPerformanceMonitoringModel = null;
    private IPCPLCPOptionsSIRModel myIpcpLcpSIRModel = null;
    /**
     * Starts true before any button action has been handled.
     */
    private boolean myActionPerformedFlag = true;
    private boolean isBTSCommStateChanged = false;
    private boolean isUserSelectedToKeepSettingsForCommStateChange = false;
	private final static int FE_TRE_MASTER_NUMBER =0;
    private BTSCmdSender myBTSCmdSender = null;
    private final static int PROCESS_WAIT_TIMEOUT_SEC = 120;
    /**
     * With the 120 second timeout, polling every 500 ms allows 120 / 0.5 = 240 completion checks
     * before giving up.
     */
    private final static int PROCESS_COMPLETION_CHECK_PERIOD_MILLI_SEC = 500;
    private boolean myFetchOnlyQ1PortSettings = false;
    private boolean myQ1PortSettingsFetchRequiredFlag = false;
    private volatile boolean isAbisMappingEnabled=false;
    private boolean myQ1OperationStopped = false;
    private boolean isDisplayed= false;
    private ModeType pweModeType =null;
    private PIUType myPIUType = null;
    private boolean isMCBLCBDataComplete = true;
    private boolean myInfoDialogOpenFlag = false;
    private String bcfId = null;
    private LicensingUtility myLicenceUtilityRef;
    private boolean blnAlarmForE1PWE = false;
    
    private boolean isNodeLevelFileRead;
    private boolean myStateFrmOfflineToOnline = false;
    private boolean myStateFrmOnlineToOffline = false;
    private boolean myPWEProgressFlag;
    private static final String NODE_FILE_EXTENSION = "nod";
    private int piuCounter =0;
    private boolean isMannualTREOperation;//to show error when construct interfaces at manual TRE op
    private MIVCheckUtility myMIVcheckUtil;
	private ModeType myChangedPIUMode;
        private boolean isProgressBarShown = false;
        BTSParamInfoInterface btsParamInfoInterface;
        private TransmissionMenuItemHandler menuItemHandler;
        private String mySCFFileNameForSnapshots = null;
        private HashMap<PortIDType,String> macAddressMapForSnapshot = null;
        private boolean isPIUAvailableInSnapshot = true;
        
        private List<LoopAlarmObserver> myLoopAlarmObserver;
        private List<CrossConnBankListner> crossConnBankListner;
 
     /**
     * The Constructor
     */
    public TransmissionMainUIController(ControllerRepository.ControllerKey key) {
        // Uses a default builder, like the no-argument constructor. The command sender always
        // comes from the builder in use.
        myBuilder = new TransmissionMainUIControllerBuilder();
    	myBTSCmdSender = myBuilder.getBTSCmdSender();
        initializeForSnapshot();
        
     }
    
    /**
     * Lazily creates a single ModeFactory and reuses it on later calls.
     */
    private ModeFactory createModeFactory(){
     		if(myModeFactory==null) myModeFactory = new ModeFactory();
     		return myModeFactory;
     	}
     	
     /**
      * Never creates the factory. If none exists yet, the Abis mapping state is not pushed.
      */
     private void setABisMappingStatusInFactory() {
        if(myModeFactory != null) {
            myModeFactory.setBSCEnableState(getAbisMappingStatusLatestSCFModel());
        }
    }
    /**
     * Returns the live controller list, not a copy, so clearControllerlist also empties what
     * callers hold.
     */
    public List<ControllerInterface> getTRSControllerListForNavigationButton(){
        return myTRSControllerList;
    }
     /**
      * Refreshes the cached flag from the latest SCF model. When the dispatcher, the model or its
      * TRENE is missing, the previous value of isAbisMappingEnabled is returned unchanged.
      */
     private boolean getAbisMappingStatusLatestSCFModel() {
        SCFModelDispatcherInterface scfModelDispatchRef = null;
        SCFDataModel tempSCFModel = null;
        DownloadAbisMappingStatusType abisMappingStatus = null;
        try {
            // Only EMException is caught here. If the controller does not implement
            // SCFModelDispatcherInterface, the cast throws ClassCastException to the caller.
            scfModelDispatchRef = (SCFModelDispatcherInterface) myBuilder.getBaseStationUIController();
        } catch (EMException e) {
            EMLogger.logError("unable to get BaseStationUIController reference ", e);
        }
        if (scfModelDispatchRef != null) {
            tempSCFModel = scfModelDispatchRef.getSCFModel();
            if (tempSCFModel == null) {
                EMLogger.logError("SCF DATA Model is null, Unable to update the Other Transmission screens");
            } else if (tempSCFModel.getTRENE() == null) {
                EMLogger.logError("TRENE Model is null, Unable to update the Other Transmission screens");
            } else {
                if (tempSCFModel.getTRENE() != null) {
                    abisMappingStatus = tempSCFModel.getTRENE().getAbisMappingDownloadEnabled();
                }
                // Only ABISMAPPING_USAGE_YES enables mapping. Any other status, including null,
                // clears the flag.
                if (abisMappingStatus == DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) {
                    isAbisMappingEnabled = true;
                }
                else {
                    isAbisMappingEnabled = false;
                }
            }
        }
        return isAbisMappingEnabled;
    }

     /**
     * The Constructor
     */
    public TransmissionMainUIController() {
        myBuilder = new TransmissionMainUIControllerBuilder();
    	myBTSCmdSender = myBuilder.getBTSCmdSender();
        initializeForSnapshot();
    }
       
    /**
     * Constructor taking the builders to use
     * @param builder
     */ 
    public TransmissionMainUIController(TransmissionMainUIControllerBuilder builder, TransmissionBaseController.TransmissionBaseControllerBuilder baseBuilder) {
    	// The base builder goes to the superclass. This class's builder supplies the command
    	// sender.
    	super(baseBuilder);
        myBuilder = builder;
    	myBTSCmdSender = myBuilder.getBTSCmdSender();
        initializeForSnapshot();
    }
    
    /**
     * Each call replaces the snapshot MAC map with a new empty one, dropping earlier entries.
     */
    private void initializeForSnapshot(){
        macAddressMapForSnapshot = new HashMap<PortIDType,String>();
    }
    
    /**
     * Does nothing when the list was never set.
     */
    private void clearControllerlist(){
        if( myTRSControllerList !=null)myTRSControllerList.clear();
    }
    
    /***
     * Handle the clicks on buttons 
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // A null event is logged and otherwise ignored.
        if(event == null){
            EMLogger.logError("Action event is null received");
        }else{
            
            // The licensing utility is looked up again on every button action, before dispatching.
            myLicenceUtilityRef =getLicensingUtility(this);
            // The event source must be a JComponent with a non-null name. Otherwise the cast or
            // the equals calls below throw.
            JComponent component = (JComponent) event.getSource();        
            String source = component.getName();
            // Button names are matched case-sensitively. Only the TDM and PWE radio buttons are
            // compared ignoring case against their enum text.
            if (source.equals("NodeCreate")) {
                showInstallPIUDialog();
            } else if (source.equals("PIUCreate")) {
                performNewPIUConfiguration();
            } else if (source.equals("NodeOpen")) {
                // Reset before opening so that the opened configuration can be displayed again.
                isDisplayed = false;
                openExistingConfigurations();
            } else if (source.equals("NodeSave")) {
            	// The UI is refreshed only when the save reports success.
            	if (saveNodeConfigurations()) {
            		updateUIPostSave();
            	}
            } else if ((source.equals("NodeFetch"))) {
                // A manual fetch is not treated as an automatic fetch after a failed send.
                myAutomaticFetchAfterSendFailFlag = false;
                

                	 // Every child controller's timer is cancelled before a manual fetch. On this
                	 // path every entry must implement TRSControllerNotify.
                	 if(myTRSControllerList!=null){
                         Iterator itr = myTRSControllerList.iterator();
                         while(itr.hasNext()){
                              ControllerInterface myCntl = (ControllerInterface) itr.next();             
                              ((TRSControllerNotify)myCntl).cancelTimer();                  
                         }
                     }

                 // The fetch variant depends on whether PWE mode configuration is supported. The
                 // same choice is made for automatic fetches in navigateToFunctionality.
                 if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
                 fetchNodeConfigurations();
                 else fetchPWEModeConfigurations();
            } else if ((source.equals("Stop"))) {
                //If Stop button clicked
                stopQ1Operation(true);
            } else if ((source.equals("NodeSend"))) {
                try {
                    if(myLicenceUtilityRef.checkLicenceForSendAll() == myBuilder.getMessage(ResourceBundleType.SEND_ALL)){
						    // Timers are cancelled only when the send goes ahead. Entries that are
						    // not TRSControllerNotify are skipped here.
						    if(myTRSControllerList!=null){
                                 Iterator itr = myTRSControllerList.iterator();
                                 while(itr.hasNext()){
                                      ControllerInterface myCntl = (ControllerInterface) itr.next();             
                                      if (myCntl instanceof TRSControllerNotify){
                                      	((TRSControllerNotify)myCntl).cancelTimer();  
                                      }              
                                 }
                            }
							sendNodeConfigurations();
					}
                } catch (EMException e) {
                    EMLogger.logError("Exception occured during fetching ofsend string from resource bundle", e);
                } 
            } else if ((source.equals("Help"))) {
                showF1Help();
            } else if (source.equalsIgnoreCase(PIUComponentsEnum.TDM.toString())){
                handleTDMModeRadioBtnActionPerformed();
            } else if ( source.equalsIgnoreCase(PIUComponentsEnum.PWE.toString())){
                handlePWEModeRadioBtnActionPerformed();
            } else if (source.equals("NodeOperations")) {
                launchUI(MenuItemIdTSC.NODELEVELOPS);            	
            } else {
                // Any name not matched above is treated as a navigation bar item.
                handleNavigationBarActionPerformed(source);
            }
        } 
    }

    private void handlePWEModeRadioBtnActionPerformed() {
    	ModeType piuModeType = myTransmissionMainAssociations.getModeType();
    	FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.TRANSMISSION_TEMPLATES);
        FileType fileType = fileChooserData.getFileType();

        // Choosing the mode that is already active does nothing, so no confirmation popup is
        // shown.
        if (piuModeType == ModeType.PWEMode){
             return;
        }
      //confirmation pop up for changing mode. if answer is cancel, the previous radio button
      //selection is restored, in offline and online.
    	if (myEMState == EMState.LOCALLY_ONLINE) {
    		try{
    			// Online, a confirmed change does not switch the mode here. It opens the
    			// commissioning wizard. Cancel puts the radio button back on TDM.
    			if (showConfirmationPopupForPIUModeChangeOnline(ModeType.PWEMode).equals(myBuilder.getMessage(ResourceBundleType.CANCEL_STR)))
    				myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.TDMMode);
    			else
    				handlePIUModeChangeActionOnline(ModeType.PWEMode);
    		}catch(EMException e){
    			// A failure while asking also restores the previous TDM selection.
    			myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.TDMMode);
    	        EMLogger.logError(e.getStackTrace().toString(), e);
    		}
    	} else {
    		try{
    			if(showConfirmationPopupForPIUModeChangeOffline(ModeType.PWEMode).equals(myBuilder.getMessage(ResourceBundleType.CANCEL_STR)))
    				myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.TDMMode);
    			else
    				handlePIUModeChangeAction(InterfaceModeType.MODE_PSEUDO_WIRE, fileType);
    		}catch(EMException e){
    	        EMLogger.logError(e.getMessage(), e);
    		}
    	}

    }

    /**
     * handles mode change request from Main Transmission UI
     */
    private void handleTDMModeRadioBtnActionPerformed() {
        ModeType piuModeType = myTransmissionMainAssociations.getModeType();
        PIUType piuType = myTransmissionMainAssociations.getPiuType();
        FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.TRANSMISSION_TEMPLATES);
        FileType fileType = fileChooserData.getFileType();

        if (piuModeType == ModeType.TDMMode){
            return;
       }
       //confirmation pop up for changing mode. if answer is cancel, the previous radio button
       //selection is restored, in offline and online.
    	if (myEMState == EMState.LOCALLY_ONLINE) {
    		try{
    			if (showConfirmationPopupForPIUModeChangeOnline(ModeType.TDMMode).equals(myBuilder.getMessage(ResourceBundleType.CANCEL_STR)))
    				myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.PWEMode);
    			else
    				handlePIUModeChangeActionOnline(ModeType.TDMMode);
    		}catch(EMException e){
    	        EMLogger.logError(e.getMessage(), e);
    			myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.PWEMode);
    		}
    	} else {
    		try{
    			if(showConfirmationPopupForPIUModeChangeOffline(ModeType.TDMMode).equals(myBuilder.getMessage(ResourceBundleType.CANCEL_STR)))
    				myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.PWEMode);
	    		else if(piuType == PIUType.TYPE_PWE_E1T1)
	    			handlePIUModeChangeAction(InterfaceModeType.MODE_E1_120, fileType);
	    		else if(piuType == PIUType.TYPE_PWE_E1)
	    			handlePIUModeChangeAction(InterfaceModeType.MODE_E1_75, fileType);
    		}catch(EMException e){
    	        EMLogger.logError(e.getMessage(), e);
    			myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.PWEMode);
    		}
    	}
    }

   /**
    * Offline confirmation offers three options: loss of configuration, mode change and cancel. If
    * a message key is missing, the error is logged and an empty string is returned instead of a
    * user choice.
    */
   private String showConfirmationPopupForPIUModeChangeOffline(ModeType piuModeType){
	   String selectedOption = "";
	   String messageHeading = "";
        try{
       		String confirmMessage = "";

       		if(piuModeType == ModeType.PWEMode){
       			confirmMessage = myBuilder.getMessage(ResourceBundleType.POPUP_TDM_TO_PWE_MSG);
       			messageHeading = myBuilder.getMessage(ResourceBundleType.MODE_CHANGE_FROM_TDM_TO_PWE);
       		}

       		else if(piuModeType == ModeType.TDMMode){
       			confirmMessage = myBuilder.getMessage(ResourceBundleType.POPUP_PWE_TO_TDM_MSG);
       			messageHeading = myBuilder.getMessage(ResourceBundleType.MODE_CHANGE_FROM_PWE_TO_TDM);
       		}


            selectedOption = showConfirmationPopup(messageHeading,
			            confirmMessage,
			            myBuilder.getMessage(ResourceBundleType.POPUP_LOSS_OF_CONFIGUARTION),
			            myBuilder.getMessage(ResourceBundleType.POPUP_PIU_MODE_CHANGE),
			            myBuilder.getMessage(ResourceBundleType.CANCEL_STR));


	    }
		catch(EMException e){
			EMLogger.logError("Message for the key not present in Transmission Constants",e);
		}

		return selectedOption;
   }


   /**
    * Online confirmation offers going to undo commissioning instead of changing the mode directly.
    * It returns an empty string when a message key is missing.
    */
   private String showConfirmationPopupForPIUModeChangeOnline(ModeType piuModeType){
	   String selectedOption = "";
	   String messageHeading = "";
        try{
       		String confirmMessage = "";

       		if(piuModeType == ModeType.PWEMode){
       			confirmMessage = myBuilder.getMessage(ResourceBundleType.TRS_MAIN_TDM_TO_PWE_UNDO_COMMISSIONING_DESCRIPTION);
       			messageHeading = myBuilder.getMessage(ResourceBundleType.MODE_CHANGE_FROM_TDM_TO_PWE);
       		}

       		else if(piuModeType == ModeType.TDMMode){
       			confirmMessage = myBuilder.getMessage(ResourceBundleType.TRS_MAIN_PWE_TO_TDM_UNDO_COMMISSIONING_DESCRIPTION);
       			messageHeading = myBuilder.getMessage(ResourceBundleType.MODE_CHANGE_FROM_PWE_TO_TDM);
       		}


           selectedOption = showConfirmationPopup(messageHeading,
			            confirmMessage,
			            myBuilder.getMessage(ResourceBundleType.POPUP_MODE_CHANGE_DIALOG_TITLE),
			            myBuilder.getMessage(ResourceBundleType.GO_TO_UNDO_COMM),
			            myBuilder.getMessage(ResourceBundleType.CANCEL_STR));


	    }
		catch(EMException e){
			EMLogger.logError("Message for the key not present in Transmission Constants",e);
		}

		return selectedOption;

   }


    private void handlePIUModeChangeActionOnline(ModeType piuModeType) {
	 	// Only the requested mode is recorded before the commissioning wizard opens. This method
	 	// never applies the mode itself.
	 	this.myChangedPIUMode =piuModeType;
        try{
    		ControllerInterface emuiCntrl = (ControllerInterface)myBuilder.getEMUIControllerInstance();
    		emuiCntrl.launchUI(MenuItemIdTSC.COMM_WIZARD,LaunchContext.TRANSMISSION);
        }catch(EMException e){
            EMLogger.logError(e.getMessage(), e);
    	}
    }


    /**
     * Sets the next functionality variable according to selection from navbar, from 
     * TSC menu bar and also the next page button. If an automatic fetch is required,
     * the functionality is stored and the fetch is started. Otherwise the
     * next functionality is initiated right away. 
     * @param navToFunc
     */
    @Override
    public void navigateToFunctionality(MenuItemIdTSC navToFunc) {
            
    	if (myAutomaticFetchRequiredFlag) {
            
            // The requested functionality is remembered so navigation can resume after the fetch.
            // The active functionality stays unchanged until then.
            myNextFunctionality = navToFunc;
            if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
            	fetchNodeConfigurations();
            else
            	fetchPWEModeConfigurations();
            EMLogger.logInfo("Automatic Fetch Operation for NodeConfigurations Started");
        } else {
            // This must run before changeActiveFunctionality, because it clears the selection of
            // the functionality that is still active.
            myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
            changeActiveFunctionality(navToFunc);
            // The UI and the interface edit and error icons are refreshed only after the new
            // functionality is active.
            updateUI();
            updateInterfacesEditIcon();
            updateInterfacesErrorIcon();
        }
		
	}
    
    
    
}
