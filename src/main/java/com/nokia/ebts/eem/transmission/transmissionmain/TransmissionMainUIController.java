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
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import java.lang.reflect.InvocationTargetException;
import javax.swing.SwingUtilities;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import java.util.Map;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.RegisterForSCFUpdateNotification;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchSCFCommunicator;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import java.util.ArrayList;
import java.util.Set;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringConfigData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModelFactory;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import java.util.Calendar;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOAttributeUtil;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import javax.swing.BorderFactory;
import javax.swing.border.Border;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.transmission.util.SaveDiscardDialog;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.container.NetworkResiliencyContainer;
import java.awt.Window;
import java.lang.reflect.Field;
import javax.swing.JDialog;
import javax.swing.JFrame;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.ThreeBtnDialog;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactory;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingNotificationHandler;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSMenuCommandOperationRule;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeSendFetchInterface;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import java.io.File;
import javax.swing.JFileChooser;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.transmission.lineinterface.EditLIFListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNUIListener;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;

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
    
    
    


	/**
	 * Refreshes the UI and clears the edit markers when the EM is offline.
	 */
	private void updateUIPostSave()
    {
        if(myEMState == EMState.OFFLINE)
        {
            clearAllNavigationEditIcons();
            clearAllTxControllersEditFlags();
            updateUI();
            updateInterfacesEditIcon();
            updateInterfacesErrorIcon();
        }   
    }

	@Override
	public void clearAllNavigationEditIcons() {
		if (myTRSControllerList != null) {
			Iterator itr = myTRSControllerList.iterator();
			while (itr.hasNext()) {
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				// Only children implementing TRSControllerNotify are cleared; others are skipped,
				// and a null list makes this a no-op.
				if(myCntl instanceof TRSControllerNotify)
				    ((TRSControllerNotify)myCntl).clearAllNavigationEditIcons();
			}
		}
	}
	
	public void clearAllNavigationErrorIcons()
	{
	    
	    if (myTRSControllerList != null) {
            Iterator itr = myTRSControllerList.iterator();
            
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                if(myCntl instanceof TRSControllerNotify)
                    ((TRSControllerNotify) myCntl).clearAllNavigationErrorIcons();
            }
        }
	}
	
	
	/**
	 * Has no effect in this controller.
	 */
	@Override
	public void clearNavigationEditIcon(FunctionalityIDType functionalityId)
	{
	    
	}
	/**
	 * Event handler call from controller on global Operation sent failed.
	 */
	public void commandSendFailed(Q1Operation q1Operation, String command,
			TRSSendResponseProcessor myTRSSendResponseProcessor) {
		EMLogger.logMethodEntry();
		EMLogger.logError("Command send failed :" + command);
		
		FunctionalityIDType functionalityFailed = myCurrentQ1Functionality;
		removeProgressIndication();
		
		
		
		boolean isNackExt = false;
		String eventMessage = "";
		String alertTitle = "";
		String message = "";
		Q1Command q1Command = q1Operation.getLastQ1Command();	
		
		String dialogTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		
        EMLogger.logError(">>>>> Q1Operation:" + q1Operation.toString());
        if (null == q1Operation.getLastQ1Response())
            EMLogger.logError(">>>>> LastQ1Response:" + null);
        
		// isNackExt is true only when a last response exists and its data delimiter is 38; it
		// picks the error text parsed from that response and stops the automatic fetch after a
		// send failure.
		if ((null != q1Operation) && (null != q1Operation.getLastQ1Response())) {
            isNackExt = (q1Operation.getLastQ1Response().getMyDataDelimiter() == 38);
		}
		      
        // For any functionality other than NODEOPERATIONS or CROSSCONN the event text stays empty,
        // and an empty error event is still logged.
        if(functionalityFailed == FunctionalityIDType.NODEOPERATIONS)
		{
			 eventMessage = TransmissionUtilities
					.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
					+ " "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.POPUP_NODE_TITLE)
					+ " "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
					+ " " + command;
		}
		
		
		if(functionalityFailed == FunctionalityIDType.CROSSCONN)
		{
			eventMessage = TransmissionUtilities
					.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
					+ " "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.TX_ACTIVATE_CROSSCONN_PROGRESS_TEXT)
					+ " "
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
					+ " " + command;
		}
			

		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,
				eventMessage);

		// Same delimiter test as isNackExt: the message comes from the error codes in the
		// response, otherwise a generic text naming the command and asking to save or fetch
		// settings.
		Q1Response lastQ1Response = q1Operation.getLastQ1Response();
		if (lastQ1Response != null
				&& lastQ1Response.getMyDataDelimiter() == 38) {
			
			message = myTRSSendResponseProcessor
					.getErrorCodesFromdata(lastQ1Response).getError();
		} else {

			message = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_OPEARTION_FAILED_DESC)
					+ " "
					+ command
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.NEWLINE)
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.NEWLINE)
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.TRANSMISSION_SAVE_FETCH_SETTINGS);
		}
		
		if(functionalityFailed == FunctionalityIDType.NODEOPERATIONS)
			alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
		
		if(functionalityFailed == FunctionalityIDType.CROSSCONN)
			alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);

		// For a NACK-ext response on the PACKET_ABIS_TRANSPORT_OVER_TDM package, the title and
		// message set above are replaced; package and functionality are compared by their string
		// forms.
		if(isNackExt){
			if(q1Command.getPackageId().toString().equals(FunctionalityIDType.PACKET_ABIS_TRANSPORT_OVER_TDM.toString())){
				 alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PACKET_ABIS_TRANSPORT_TITLE);
				 message = myBuilder.getTRSSendResponseProcessorInstance().getErrorCodesFromdata(q1Operation.getLastQ1Response()).getError();

			}
		}
		
		// The popup appears only in the two online states; in every other state the failure
		// reaches the event log only.
		if(myEMState == EMState.LOCALLY_ONLINE  || myEMState == EMState.REMOTELY_ONLINE)
			showErrorPopupDialog(dialogTitle, message, alertTitle);
			
		if (myAutomaticFetchRequiredFlag && myEMState != EMState.ATTEMPTING_LOCAL_CONNECTION ||
				myAutomaticFetchRequiredFlag && myEMState != EMState.ATTEMPTING_REMOTE_CONNECTION) {
			

			// Open, save and send are disabled so that only fetch stays available, as the log line
			// below records.
			if (null != myNodeOperationsUI) {
				myNodeOperationsUI.enableSendAllBtn(false);
				myNodeOperationsUI.enableOnlineOpenBtn(false);
				myNodeOperationsUI.enableOnlineSaveBtn(false);
			}
			if (null != myTransmissionTitleBarUI) {
				myTransmissionTitleBarUI.enableOpenBtn(false);
				myTransmissionTitleBarUI.enableSaveBtn(false);
				myTransmissionTitleBarUI.enableSendBtn(false);
			}

				// saveOrDiscardConfiguration has to run on the event dispatch thread
				try 
				{
					// SwingUtilities.invokeAndWait throws an Error when called on the event
					// dispatch thread, so that case calls directly; otherwise the call blocks
					// until the save or discard has finished, which keeps flushModel below from
					// running before it.
					if (SwingUtilities.isEventDispatchThread()) {
						saveOrDiscardConfiguration("");
					}
					else
						SwingUtilities.invokeAndWait(new Runnable(){
							@Override
							public void run() 
							{
								saveOrDiscardConfiguration("");
							}
						});
				}
				catch (InterruptedException e1) {
					EMLogger.logError(e1.getMessage(), e1);
				}
				catch (InvocationTargetException e1) {
					EMLogger.logError(e1.getMessage(), e1);
				}
			

			flushModel();
			clearAllNavigationEditIcons();
			clearAllTxControllersEditFlags();

			if (myTransmissionMainUI == null
					&& myTransmissionTitleBarUI == null
					&& myNodeOperationsUI == null) {
				EMLogger.logError("Transmission UI is null");
				myGenericNotification
						.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);
			} else {
				updateUI();
				switchMenusState(3);
				updateActiveFunctionalityUI();
			    updateInterfacesEditIcon();
	            updateInterfacesErrorIcon();
			}
			EMLogger.logInfo("All buttons are disabled except Fetch");

		}

		// Both comm-state-change flags are reset on every failure, whichever branch ran above.
		isBTSCommStateChanged = false;
		isUserSelectedToKeepSettingsForCommStateChange = false;
		
		// Set only when a send was in progress and the response was not NACK-ext; nothing in this
		// method clears it again.
		if(mySendOperationFlag == true && !isNackExt)
			myAutomaticFetchAfterSendFailFlag = true;
		EMLogger.logMethodExit();
	}

	

	/**
	 * Function to dispose all transmission controllers.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		// Timers are cancelled first so no timeout callback reaches a controller that is being
		// torn down.
		EMTimer.cancelAllTimers(this);
		// check for any modifications
		saveOrDiscardConfiguration("");
		isProgressBarShown = false;
		if (null != myCommonPDHAllocCtrl) {
			myCommonPDHAllocCtrl.removeListenerForActiveAllocations(this);
		}
		deregisterTunnelListenerFromBaseStation();
		
		disposeAllControllers();
		if(myCommonPDHAllocCtrl != null)
		    myCommonPDHAllocCtrl.disposeController();
		
		// The main UI and title bar teardown is queued through myBuilder.invokeLater, so it may
		// run after this method returns and those fields stay set until then, while
		// myNodeOperationsUI is cleared at once; the title bar is released only when the main UI
		// is non-null.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (myTransmissionMainUI != null) {
					myTransmissionMainUI.disposeAllUIs();
					myTransmissionMainUI.removeAll();
					myTransmissionMainUI = null;
					
					myTransmissionTitleBarUI.removeAll();
					myTransmissionTitleBarUI  = null;
				}
			}
		};

		myBuilder.invokeLater(r);
		
		if (myNodeOperationsUI != null) {
			myNodeOperationsUI.removeAll();
			myNodeOperationsUI = null;
		}
		myActiveFunctionality = null;

		mySCFModelInstanceHandler = null;
		myCommonPDHAllocCtrl = null;
		mySCFFileNameForSnapshots = null;
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * @return controller id of the present controller.
	 */
	@Override
	public ControllerId getControllerID() {
		return ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID;
	}

	/**
	 * Initializes this controller and the transmission controllers for the given state.
	 */
	@Override
	public void init(EMState state, BTSParamInfoInterface paramInfoInterface)
			throws EMException {

		super.init(state, paramInfoInterface);
		createModeFactory();
		// Must be assigned before initializeControllers, which hands it to every child
		// controller's init.
		btsParamInfoInterface = paramInfoInterface;
		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
		processor.setBTSParamInfo(btsParamInfoInterface);
		AppNotificationServicesInterface bsModelControllerRef = null;

		// Set before the branches so that initializeControllers passes the resolved state to each
		// child; attempting-connection states are then collapsed to OFFLINE.
		myEMState = state;
		try {
			// Online states need the base station model controller for alarm notifications; its
			// absence is reported as CONTROLLER_REFERENCE_NOT_FOUND.
			if (state == EMState.LOCALLY_ONLINE
					|| state == EMState.REMOTELY_ONLINE) {
				myAutomaticFetchRequiredFlag = true;

				try {
					bsModelControllerRef = myBuilder
							.getBaseStationModelControllerInstance();

					bsModelControllerRef.addAlarmNotificationListener(this);
				} catch (EMException e1) {
					EMLogger
							.logError(
									"BaseStationModelController reference is not found in controller repository",
									e1);
					throw new EMException(
							EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND,
							"Controller referece not found for ID :"
									+ ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID
											.getControllerString());
				}
			}

			else if (state == EMState.OFFLINE
					|| state == EMState.ATTEMPTING_LOCAL_CONNECTION
					|| state == EMState.ATTEMPTING_REMOTE_CONNECTION) {

				myEMState = EMState.OFFLINE;
				myAutomaticFetchRequiredFlag = false;

			} else if (state == EMState.SNAPSHOT) {

				bsModelControllerRef = myBuilder
						.getBaseStationModelControllerInstance();
				bsModelControllerRef.addAlarmNotificationListener(this);
				myAutomaticFetchRequiredFlag = false;

			} else {
				EMLogger
						.logError("EMState reveived from Application Subsystem is null");
				ControllerRepository
						.deregister(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
				throw new EMException(
						EMErrorCodes.NULL_PARAM_ERROR_CODE);
			}
			initializeControllers();
		} catch (EMException e) {
			EMLogger.logError(
					"Exception in initialization of Transmission Controllers",
					e);
			ControllerRepository
					.deregister(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			throw e;
		}

		// Reached only when the setup above succeeded.
		myTRSCommonData = TRSCommonData.getInstance();

		myCommonPDHAllocCtrl.addListenerForActiveAllocations(this);
		
		if(mySVGAdapter != null){
			mySVGAdapter.clearSelection();
		}
	}

	public void initializeControllers() throws EMException {
		setABisMappingStatusInFactory();
		setPiuTypeInModeFactory();
		myTRSControllerList = getTRSControllerList(ContextType.LAUNCHED_STANDALONE);
		// Child controllers are initialized only once per mode factory; the listener lists are
		// dropped just before that single pass.
		if (myTRSControllerList != null && !myModeFactory.isControllersInitiated()) {
			DisposeAllListnersReference();
			disposeAllTransmissionMainListners();
			Iterator itr = myTRSControllerList.iterator();
			while (itr.hasNext()) {
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				myCntl.init(myEMState, btsParamInfoInterface);
				// Extended controllers get a back-reference and the shared send-response processor
				// only after their own init has run.
				if(myCntl instanceof ControllerInterfaceEx){
					((ControllerInterfaceEx)myCntl).setTransmissionController(this);
					((ControllerInterfaceEx)myCntl).setTransmissionSendResponseProcessor(myBuilder.getTRSSendResponseProcessorInstance());
				}
			}
		}
	}
	
	private void disposeAllTransmissionMainListners()
    {
        myLoopAlarmObserver = null;
        crossConnBankListner = null;
    }
	
	
    @Override
    public void showF1Help()
    {
        EMHelpConstants helpContext = null; 
        if(myActiveFunctionality == MenuItemIdTSC.NODELEVELOPS)
        {
            helpContext = EMHelpConstants.HELP_TX_MAIN_UI;
        }
        else
        {
            if (myTRSControllerList != null) {
                Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                while (itr.hasNext()) {
                    ControllerInterface myCntl = itr.next();
                    // The first controller returning a non-null help context wins; if none does,
                    // invokeHelp receives null.
                    helpContext = ((TRSControllerNotify)myCntl).showF1Help(myActiveFunctionality);
                
                    if(helpContext != null)
                        break;
                }
            }
        }
        try
        {
            myBuilder.invokeHelp(helpContext);
        }
        catch(EMException ex)
        {
            EMLogger.logError("Exception: can't display help to user:" + ex.getCode(),ex);
        }
    }

	
	
	
	/**
	 * This controller never blocks a state change.
	 */
	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public boolean isOfflineToOnlineState() {
		return myStateFrmOfflineToOnline;
	}

	@Override
	public boolean isOnlineToOfflineState() {
		return myStateFrmOnlineToOffline;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState emState, EMTrigger emTrigger)
	{
	 
	    // Every transition is allowed; moving to an online state also drops the builder's menu
	    // command ruler reference.
	    if (emState == EMState.LOCALLY_ONLINE
            || emState == EMState.REMOTELY_ONLINE)
	    {
	        myBuilder.deleteTRSMenuCommandOperationRulerReference();
	    }
	    
		return EMStateTransition.ALLOWED;
	}
    @Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem){
		
		// Selection is cleared only after an earlier launch: when another menu item is opened, or
		// the same item is reopened after an interface switch.
		if(mySVGAdapter!=null && myCurrentItemTSC!=null && (!myCurrentItemTSC.equals(menuItem) || (isIFswitched && myCurrentItemTSC.equals(menuItem)))){
			mySVGAdapter.clearSelection();
		}
		
		// Checked before any state changes, so a rejected snapshot launch leaves the current item
		// untouched and the caller gets null instead of components.
		if(myEMState == EMState.SNAPSHOT && !isPIUAvailableInSnapshot()){
			showErrorPopupDialog(TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE), 
					TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND),
					TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PIU_TYPE));
			return null;
		}
		
		// Must run before myCurrentItemTSC is overwritten, because it compares the previous item
		// with the new one.
		setEquipmentViewSelection(menuItem);		
		myCurrentItemTSC=menuItem;
		
		super.setContextType(ContextType.LAUNCHED_STANDALONE);
		EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_STANDALONE) ;
		
		TransmissionUtilities.myContext = ContextType.LAUNCHED_STANDALONE;
		TransmissionUtilities.myEMState = myEMState;
		
		// The SCF instance must be set before getModeType reads it.
		if (myTransmissionMainAssociations.getSCFInstance() == null){
			SCFDataModel currentSCF = SCFModelInstanceHandler.getCurrentSCFModel();
			myTransmissionMainAssociations.updateSCFInstance(currentSCF);
		}
		ModeType piuModeType = getModeType(ContextType.LAUNCHED_STANDALONE); 
		/*
		 * Initializing the controllers here as a back up.
		 */
		
		try {
			initializeControllers();
		} catch (EMException e1) {
			EMLogger.logError("Exception : Can't initialize controllers"+e1.getMessage(), e1);
		}
		
		boolean switchUI=true;
		if(menuItem.equals(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER)){
			
			EMLogger.logInfo("Hub Manager launch requested");
			// The hub manager supplies its own components; the title bar, licences and snapshot
			// loading below are skipped.
			return myFlexiHubManagerUIController.launchUI(menuItem);			
		}
	
		if(myTransmissionTitleBarUI == null){
			myTransmissionTitleBarUI = new TransmissionTitleBarUI(this);
		}
		
		PIUType piuType = myTransmissionMainAssociations.getPiuType();
		
		// The main UI is built only on the first launch, so the PIU type seen then decides its
		// layout for later launches.
		if (myTransmissionMainUI == null) {
			clearValues();
			myTransmissionMainUI = 	myBuilder.getTransmissionMainUI(this);
			theTransmissionMainUI=myTransmissionMainUI;
			setSVGAdapter(piuType, piuModeType);
			if(piuType==PIUType.TYPE_FLEXBUS)
				myTransmissionMainUI.initializeForTransmissionFIFA(mySVGAdapter);
			else if(piuType==PIUType.TYPE_PWE_E1T1){
				//Need to initialise ethernet FE Panel
				handlePIUTypePWEE1(piuType);
			} else if(piuType==PIUType.TYPE_PWE_E1){
				//Need to initialise ethernet FE Panel
				handlePIUTypePWEE1(piuType);
			}else{

				//Need to get the active interface type
				InterfaceModeType interfaceMode = null;
				try {
				// Looks up the interface mode of the first interface; on failure the mode stays
				// null and the UI is updated with null.
				interfaceMode = myLineInterfaceAssoc.getInterfaceType(InterfaceIDType.getTsc(Integer.valueOf(myTransmissionMainAssociations.getStartingIndexofInterfaces()).toString()));
				} catch (EMException e) {
					EMLogger.logError("Error in getting value from Interface ID TSC", e);
				}
				
				myTransmissionMainUI.updateUI(piuType, piuModeType, interfaceMode, mySVGAdapter);
			}
			updateTitleBarNavigationBar();
		}
		
		TransmissionUtilities.setMyModeType(piuModeType);
		TransmissionUtilities.setPIUType(piuType);
		

		// Only one path runs, in this priority: commissioning state change (only with a latest SCF
		// model), automatic fetch, Q1 port fetch (not during a manual TRE operation), plain
		// switch.
		if(mySCFModelInstanceHandler.getLatestScfModel()!= null && isBTSCommStateChanged){
            switchUI = handleBTSCommissioningStateChanged(menuItem);
			// When the commissioning state handler declines the switch, null is returned and
			// licences are not registered.
			if(!switchUI)
				return null;
			
		}else if(myAutomaticFetchRequiredFlag){
			handleAutomaticFetchRequired(menuItem);
			
		}else if(myQ1PortSettingsFetchRequiredFlag && !isMannualTREOperation){
			handleQ1PortSettingsFetchRequired(menuItem);
			
		}else{
			
			// A manual TRE operation drops any pending Q1 port settings fetch.
			if(isMannualTREOperation) {
				isMannualTREOperation = false;
				myQ1PortSettingsFetchRequiredFlag = false;
			}
				
			myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
			
            changeActiveFunctionality(menuItem);
			
			updateUI();
			
			if(mySCFModelInstanceHandler.getLatestScfModel()!= null)
				updateInterfacesErrorIcon();
		}
	

		// Without an SCF model the commissioning flag would stay set, so it is reset here.
		if(mySCFModelInstanceHandler.getLatestScfModel()== null && isBTSCommStateChanged)
			isBTSCommStateChanged = false;

		try {
			if (myTRSControllerList != null) {
				
				Iterator itr = myTRSControllerList.iterator();	
				
				while (itr.hasNext()) {
					ControllerInterface myCntl = (ControllerInterface) itr.next();				
					// Every entry must also implement TRSControllerNotify; the cast is unchecked
					// and only EMException is caught.
					Map<LicenceCode, Licence> licenceInfo = ((TRSControllerNotify)myCntl).getLicenceInfo();
					if(licenceInfo != null){				
						
						for (Map.Entry<LicenceCode, Licence> entry: licenceInfo.entrySet()) {
							LicenceCode licenceCode = entry.getKey();
							Licence licence = entry.getValue();
							getTrsLicensingFactoryReference().registerToLicenceFactory(licenceCode, licence);
						}				
					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Cannot register Licences with License Factory...", e);
		}
		
		// Index 0 holds the scroll pane and index 1 the title bar.
		JComponent[] components = new JComponent[2];
		components[0] = myTransmissionMainUI.getScrollPane();
		components[1] = myTransmissionTitleBarUI;
		myLicensingNotificationHandlerRef = myBuilder.getLicensingNotificationHandler(ContextType.LAUNCHED_STANDALONE);
		
		// The SCF file is loaded now, but the UI refresh is queued to run after this method
		// returns.
		if (myEMState == EMState.SNAPSHOT && mySCFFileNameForSnapshots != null) {
			populateSCFFile(mySCFFileNameForSnapshots);
			Runnable updateUI = new Runnable() {
				public void run() {
					updateUI();
				}
			};
			myBuilder.invokeLater(updateUI);
		} 
		
		return components;
	}
	
	private void setEquipmentViewSelection(MenuItemIdTSC menuItem){
		// && binds tighter than ||, so a set isIFswitched moves the selection even on the first
		// launch, when myCurrentItemTSC is still null.
		if(myCurrentItemTSC!=null && !myCurrentItemTSC.equals(menuItem) || isIFswitched){
			if(menuItem.equals(MenuItemIdTSC.LINE_INTERFACE_SETTINGS)){
                InterfaceIDSuper interfaceSelected = InterfaceIDType.IF_1;
				setModeTypeEquipmentSelection(interfaceSelected);
				
			} else if(menuItem.equals(MenuItemIdTSC.PSEUDO_WIRE) ||
					  menuItem.equals(MenuItemIdTSC.PPP_MENU_ITEM)||
					  menuItem.equals(MenuItemIdTSC.PPP_MENU_PROTECT)||
					  menuItem.equals(MenuItemIdTSC.TRAFFIC_ALLOCATION)|| 
					  menuItem.equals(MenuItemIdTSC.ABIS_PROTECTION)){
                InterfaceIDSuper interfaceSelected = new PseudowireIDType("1");
				setModeTypeEquipmentSelection(interfaceSelected);
			}
			
		}else if(myCurrentItemTSC!=null && myCurrentItemTSC.equals(menuItem)){
			// Reopening the same item ends the interface switch state.
			isIFswitched=false;
		}
	}
	
	private void setModeTypeEquipmentSelection(final InterfaceIDSuper interfaceSelected) {
		if(mySVGAdapter!=null){
			// The selection change is deferred to the Swing event thread.
			Runnable doRun = new Runnable() {
				  public void run() {
					  mySVGAdapter.setSelectedState(interfaceSelected);
				  }
				};
			SwingUtilities.invokeLater(doRun);
		}
	}
	
	private void handlePIUTypePWEE1(PIUType piuType) {
		InterfaceModeType interfaceModeType = null;
		ModeType piuModeType = myTransmissionMainAssociations.getModeType();
		
		// Only PWE mode also refreshes the Ethernet FE panel; any other mode passes a null
		// interface mode.
		if(piuModeType == ModeType.PWEMode ) {
			interfaceModeType = InterfaceModeType.MODE_PSEUDO_WIRE;
			updateEthernetFEPanel();
		} else if (piuModeType == ModeType.TDMMode ) {
			interfaceModeType = InterfaceModeType.MODE_E1_75;
		} else if (piuModeType == ModeType.PAoPSNMode ) {
			interfaceModeType = InterfaceModeType.MODE_PSEUDO_WIRE;
		}
		
		myTransmissionMainUI.updateUI(piuType, piuModeType, interfaceModeType, mySVGAdapter);
	}
	
	private void updateTitleBarNavigationBar() {
		if(myEMState == EMState.OFFLINE){
			String title = TransmissionUtilities.getMessage(ResourceBundleType.TX_OFFLINE_TITLE);
			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.addOfflineBtns();
		}else if(myEMState == EMState.SNAPSHOT){
			String title = TransmissionUtilities.getMessage(ResourceBundleType.EMUI_TRANSMISSION);
			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.addSnapshotDescriptionLabel();
			myTransmissionTitleBarUI.addOfflineBtns();
			// In snapshot state the title bar offers offline buttons, but no new node can be
			// created.
			myTransmissionTitleBarUI.getNewNodeBtn().setEnabled(false);
		}else if(myEMState == EMState.LOCALLY_ONLINE ||
				myEMState == EMState.REMOTELY_ONLINE ){
			String title = TransmissionUtilities.getMessage(ResourceBundleType.TX_ONLINE_TITLE);
			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.addOnlineBtns();
			/*
			 * Navigation bar btn state change according to online
			 */
			switchNavigationBtnState(3);
			
			try {
				BTSModelInterface btsModel = (BTSModelInterface)myBuilder.getBTSModelDispatcherInstance();
				bcfId = Mapping.getBCFIdStr(btsModel.getBCFId());
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
				// The title falls back to this text when the BCF id cannot be read.
				bcfId = "Unknown";
			}
		}else{
			EMLogger.logError("EMState is not applicable for UI State");
		}
	}
	
	private boolean handleBTSCommissioningStateChanged(MenuItemIdTSC functionality){
		boolean switchUI=true;
		// With no active functionality yet, the node operation view is opened and the interfaces
		// panel hidden.
		if(myActiveFunctionality == null){
			launchNodeOperation();
			myTransmissionMainUI.getInterfacesPnl().setVisible(false);
		}
		
		myNextFunctionality = functionality;
		switchUI=handleBTSCommStateChangeAction();
		return switchUI;
	}
	
	private void handleAutomaticFetchRequired(MenuItemIdTSC functionality){
		
		if(myActiveFunctionality == null){
			launchNodeOperation();
			myTransmissionMainUI.getInterfacesPnl().setVisible(false);
		}
		
		myNextFunctionality = functionality;
		
		// Until the MIV version is known a timer waits; then PWE_MODE_CONFIG support decides which
		// configuration fetch runs.
		if(ObjectModel.getReference().getMIVVersion() != null)
		{
			if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
			{
				fetchNodeConfigurations();
			}
			else{
				EMLogger.logError("handleAutomaticFetchRequired");
				fetchPWEModeConfigurations();
			}
		}
		else
		{	
			startTimerForMIVNotNull();
		}        
    }
	
	private void handleQ1PortSettingsFetchRequired(MenuItemIdTSC functionality){
		myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
        changeActiveFunctionality(functionality);
		updateUI();
		updateInterfacesEditIcon();
		updateInterfacesErrorIcon();
		// The flag is cleared before fetching, and offline state never fetches.
		myQ1PortSettingsFetchRequiredFlag = false;
		//Call fetch Q1 Port settings if required.
		if(myEMState != EMState.OFFLINE)
			fetchQ1portSettings();
		
	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {		
		JComponent component[]=null;
	    /* If UNDO Commissioning is done and scf has PWE or TDM Mode, trigger TRE SCF send to change PIU mode */
		if ((launchContext == LaunchContext.UNDO_COMMISSIONING_DONE) && (myEMState!=EMState.OFFLINE)) {
			try { 
				if (myChangedPIUMode == ModeType.PWEMode) {
					// Cleared before launching so the launch takes the normal path instead of an
					// automatic fetch, and the mode change request below is sent afterwards.
					myAutomaticFetchRequiredFlag=false;
					component = launchUI(menuItem);
					sendPIUModeChangeToPWE();
				}else if (myChangedPIUMode == ModeType.TDMMode) {
					myAutomaticFetchRequiredFlag=false;
					component = launchUI(menuItem);
					sendPIUModeChangeToTDM();
				}else if (myChangedPIUMode == ModeType.PAoPSNMode) {
					myAutomaticFetchRequiredFlag=false;
					component = launchUI(menuItem);
					sendPIUModeChangeToPAoPSN();
				}else if (myChangedPIUMode == ModeType.PAoTDMMode) {
					// Nothing to be done for PAoTDM mode
				}else{
					EMLogger.logError("Unexpected PIU Mode Type");
					// For a mode not listed here, the flag is set so the launch fetches the node
					// configuration.
					myAutomaticFetchRequiredFlag = true;
					component = launchUI(menuItem);
				}
			} catch (EMException e) {
				// Only the send methods throw EMException here, so after a failed send the UI may
				// be launched a second time, now with an automatic fetch.
				myAutomaticFetchRequiredFlag=true;
				component = launchUI(menuItem);
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			// The pending mode is used once; later launches with this context send nothing.
			myChangedPIUMode = null;
			return component;
		} else {
			return  launchUI(menuItem);
		}
	}	

	/**
	 * On failure the progress indication is removed and the exception rethrown so the caller can
	 * fall back to an automatic fetch.
	 */
	private void sendPIUModeChangeToPWE() throws EMException { 
		try {
			showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_CHANGE_TO_PWE_IN_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
			myBuilder.getTRSSendResponseProcessorInstance().sendPIUModeChangeToPWE(this);
		} catch (EMException e) {
			removeProgressIndication();
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw e;
		}
	}	
	
	private void sendPIUModeChangeToPAoPSN() throws EMException { 
		try {
			showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_CHANGE_TO_TDM_IN_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
			myBuilder.getTRSSendResponseProcessorInstance().sendPIUModeChangeToPAoPSN(this);
		} catch (EMException e) {
			removeProgressIndication();
			EMLogger.logError(e.getMessage(),e);
			throw e;
		}
	}	
	
	private void sendPIUModeChangeToTDM() throws EMException { 
		try {
			showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_CHANGE_TO_TDM_IN_PROGRESS), FunctionalityIDType.E1T1_INTERFACE_SETTINGS);
			myBuilder.getTRSSendResponseProcessorInstance().sendPIUModeChangeToTDM(this);
		} catch (EMException e) {
			removeProgressIndication();
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw e;
		}
	}
	
	/**
	 * Called when the PIU mode change completes; the flag is set and the node configuration
	 * fetched to match the new mode.
	 */
	public void q1PIUModeChangeOperationComplete() {
		myAutomaticFetchRequiredFlag = true;	
		EMLogger.logError(" q1PIUModeChangeOperationComplete ");
		removeProgressIndication();
	/* Initiate a sequence of procedures for the user interface to resemble current node state.*/
		if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG)){
			fetchNodeConfigurations();
		}
		else{
			// Automatic fetch for PWE mode configurations
			fetchPWEModeConfigurations();
		}
	}

	/**
	 * This function takes care of the BTS commissioning state change action 
	 * @return boolean
	 */
	private boolean handleBTSCommStateChangeAction()
	{		
		boolean navigateToTransmission = false;
		String cancelBtn = TransmissionUtilities.getMessage(ResourceBundleType.CANCEL_BTN);
		String keepExistingBtn = TransmissionUtilities.getMessage(ResourceBundleType.KEEP_EXISTING);
		String updateFromTrsBtn = TransmissionUtilities.getMessage(ResourceBundleType.UPDATE_FROM_TRS);
		String description = TransmissionUtilities.getMessage(ResourceBundleType.BTS_COMM_STATE_MSG);
		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_CONF_TITLE);		
		String option = null ;
		option = myBuilder.showThreeBtnDialog(updateFromTrsBtn, keepExistingBtn, cancelBtn, description, dialogTitle);
		// The result is compared against the button labels, so a null result would throw here. Any
		// other text counts as Cancel.
		if(option.equals(updateFromTrsBtn)) {			
			EMLogger.logInfo("User want to fetch data after BTS commissioning state change");
			isUserSelectedToKeepSettingsForCommStateChange = false;		
			// Without PWE mode support, only node configurations are fetched. Otherwise a PWE PIU
			// gets the PWE mode fetch, and any other PIU gets the Abis mapping fetch.
			if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
				fetchNodeConfigurations();
			else{
				PIUType piuType =TransmissionUtilities.getPIUTypeFromBTSModel();
				boolean isPIUTypePWE = false;
				try {		
					// If the PIU check throws, the PIU is treated as non-PWE.
					isPIUTypePWE = myBuilder.isPIUTypePWE(piuType);
				} catch (EMException e) {
					EMLogger.logError("Excepiton in getting PWE mode support forfor PIU Type",e);
				}				
				if(!isPIUTypePWE){
					try {
						fetchAbisMappingConfigurations();
					} catch (EMException e) {
						EMLogger.logError("Exception occured while fetching BSC Abis Mapping Status", e);
						isAbisMappingEnabled= false;
						fetchNodeConfigurations();
					}
				}else{
					fetchPWEModeConfigurations();
				}
			}
			
			navigateToTransmission = true;
		} else if(option.equals(keepExistingBtn)) {
			EMLogger.logInfo("User want to keep existing data after commissioning state change");
			isUserSelectedToKeepSettingsForCommStateChange = true;
			if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
				fetchNodeConfigurations();
			else{
				PIUType piuType =TransmissionUtilities.getPIUTypeFromBTSModel();
				boolean isPIUTypePWE = false;
				try {		
					isPIUTypePWE = myBuilder.isPIUTypePWE(piuType);
				} catch (EMException e) {
					EMLogger.logError("Excepiton in getting PWE mode support forfor PIU Type",e);
				}			
				if(!isPIUTypePWE){
					try {
						fetchAbisMappingConfigurations();
					} catch (EMException e) {
						EMLogger.logError("Exception occured while fetching BSC Abis Mapping Status", e);
						isAbisMappingEnabled= false;
						fetchNodeConfigurations();
					}
				}else{
					fetchPWEModeConfigurations();
				}
			}
			
			navigateToTransmission = true;
		} else {
			EMLogger.logInfo("User selected Cancel option to stop navigation to tranmission screen");
		}		
		return navigateToTransmission;
	}

	
	@Override
	public void handleTimeOut(TimeOutData timeOutData) {		
		if(timeOutData == null) {
			EMLogger.logError("TimeOut data received is null");
			return;
		}		
		// This timer is not capped. It keeps firing until both reports arrive, then it is
		// cancelled and its ID cleared before the fetch, so a late tick cannot start a second
		// fetch.
		if(myTimerTaskID == timeOutData.getTaskID()) {
			try {
				BTSModelInterface btsModelDispatchObj = myBuilder.getBaseStationModelDispatcherInstance();				
				boolean deviceStatus = btsModelDispatchObj.isDeviceStatusRecvd();
				boolean hardwareReportStatus = btsModelDispatchObj.isHWReportRecvd();
				if(deviceStatus && hardwareReportStatus){	
					setTRXCount();
					EMLogger.logInfo("Timer timeout and PIU type notification has been received");
					EMTimer.cancelTimerbyTaskID(myTimerTaskID);
					myTimerTaskID = -1;	
					startFetchOperation();
				}
			} catch (EMException e1) {
				EMLogger.logError(" Exception occurred either in gettingBase station dispatcher reference or starting fetchoperation " + e1,e1);				
			}		
		}		else if(myOnlineTimerTaskID == timeOutData.getTaskID()){

			try {					

				piuCounter++;				
				// Waits for up to 80 ticks for the device status and HW report. The 81st tick
				// gives up.
				if( piuCounter <= 80)
				{
					BTSModelInterface btsModelDispatchObj = myBuilder.getBaseStationModelDispatcherInstance();				
					boolean deviceStatus = btsModelDispatchObj.isDeviceStatusRecvd();
					boolean hardwareReportStatus = btsModelDispatchObj.isHWReportRecvd();
					if(deviceStatus && hardwareReportStatus){	
						setTRXCount();
						EMLogger.logInfo("Timer timeout and PIU type notification has been received");
						EMTimer.cancelTimerbyTaskID(myOnlineTimerTaskID);
						myOnlineTimerTaskID = -1;
						fetchPWEModeConfigurations();	
					}

				}
				else{
					// On giving up, the counter and timer are reset and all send, open and save
					// buttons are disabled, so no operation can run without a PIU type.
					piuCounter = 0;
					EMTimer.cancelTimerbyTaskID(myOnlineTimerTaskID);
					myOnlineTimerTaskID = -1;
					EMLogger.logError("Timer timeout: Device status message is not received");
					removeProgressIndication();
					showErrorPopupDialog(TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE),	
							TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND), 
							TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PIU_TYPE));				
					
					myNodeOperationsUI.enableSendAllBtn(false);
					myNodeOperationsUI.enableOnlineOpenBtn(false);
					myNodeOperationsUI.enableOnlineSaveBtn(false);
					
					myTransmissionTitleBarUI.enableOpenBtn(false);
					myTransmissionTitleBarUI.enableSaveBtn(false);
					myTransmissionTitleBarUI.enableSendBtn(false);
					

				}
			} catch (EMException e1) {
				EMLogger.logError(" Exception occurred either in gettingBase station dispatcher reference or starting fetchoperation " + e1,e1);				
			}		
		}
		else if(myOnlineTimerTaskIDForMivRef == timeOutData.getTaskID())
		{
			// This timer also keeps firing until the MIV version is known.
			MIV myMivRef = ObjectModel.getReference().getMIVVersion(); 
			if(myMivRef != null)
			{					
				EMLogger.logInfo("Timer timeout and MIV reference notification has been received");
				EMTimer.cancelTimerbyTaskID(myOnlineTimerTaskIDForMivRef);
				myOnlineTimerTaskIDForMivRef = -1;
				if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
					fetchNodeConfigurations();
				else{
					fetchPWEModeConfigurations();
				}
			}

		}

	}

	/**
	 * Handles an alarm notification; TRE alarms update the transmission alarm list and the interface alarm icons.
	 */
	@Override
	public void notify(Alarm notifiedAlarm, short refNum) {
		blnAlarmForE1PWE = false;
		if(notifiedAlarm != null) {
			Alarm alarm = null;
			try {
				// The alarm is cloned so that setAlarmObject changes only this copy and never the
				// caller's alarm.
				alarm = notifiedAlarm.clone();
			} catch (CloneNotSupportedException e) {
				EMLogger.logError(e.getMessage(), e);
				return; 
			}

			try {
				String oldAlarmObj = alarm.getAlarmObject();
				if(AlarmType.ALARM_TYPE_TRE.equals(alarm.getAlarmType())) {
					// The object must hold "SB", its number and then ")". For "TRE 1(FE1 SB23)"
					// this reads "23", and 23 % 20 = 3 renumbers it as SB3.
					String sbNumStr = oldAlarmObj.substring(oldAlarmObj.indexOf("SB") + 2, 
							oldAlarmObj.indexOf(")"));
					int sbNum = Integer.parseInt(sbNumStr);
					TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());	
					//if PWE Mode & (SB# 9-12) then keep the sb number as is.
					if(sbNum >= 9 && sbNum <= 12 && TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode)
						blnAlarmForE1PWE = true;
					//else reduce sb number 21-28 to 1-8 by subtracting 20
					else if(sbNum >= 21 && sbNum <= 28)
						sbNum = sbNum%20;
					// The object is rebuilt up to "SB", so any text after the first ")" is
					// dropped.
					String modifiedAlarmObj = oldAlarmObj.substring(0,oldAlarmObj.indexOf("SB"))
					.concat("SB" + Integer.toString(sbNum)+")");
					alarm.setAlarmObject(modifiedAlarmObj);
				}
			} catch(StringIndexOutOfBoundsException ex){
				EMLogger.logError(ex.getMessage()+";"+alarm.getAlarmObject(), ex);

			} catch(NumberFormatException ex){
				EMLogger.logError(ex.getMessage()+";"+alarm.getAlarmObject(), ex);

			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);

			}

			StringTokenizer token = new StringTokenizer(alarm.getAlarmObject(), "(");
			String treNo = token.nextToken();
			treNo =treNo.trim();

			int[] iFeSbNumber  = null;
			try {
				if(AlarmType.ALARM_TYPE_TRE.equals(alarm.getAlarmType())) {
					iFeSbNumber = parseFESBNumber(alarm.getAlarmObject());				
				}
			} catch (EMException exception) {
				EMLogger.logError("Failed to parse FE and SB number from Alarm Object. Exception:" + exception.getMessage(), exception);
				return;
			}
			// Only alarms on "TRE 1" with a nonzero FE number update the alarm list. The FE and SB
			// pair stays null for non-TRE alarms.
			if(((myEMState == EMState.SNAPSHOT && alarm.getAlarmType() == null) ||  alarm.getAlarmType().equals(AlarmType.ALARM_TYPE_TRE)) && treNo.equals("TRE 1") && iFeSbNumber[0] !=0 ){				

				EMLogger.logInfo("Received a TRE Alarm");

				int alarmEvent = alarm.getAlarmEvent();
				
				// Event codes follow the log texts: 0 cancels, 1 starts and 2 is transient, which
				// changes nothing.
				switch(alarmEvent) {
				case 0:
					EMLogger.logInfo("Alarm cancel received for alarm: " + alarm.getAlarmCode());				
					myTRSCommonData.deleteFromAlarmList(alarm);
					// Cancels of alarm codes 8021 and 8022 are also passed to every loop alarm
					// observer, if the list exists.
					if(alarm.getAlarmCode().equals(TransmissionUtilities.getMessage(ResourceBundleType.ALARM_CODE_8021))||
							alarm.getAlarmCode().equals(TransmissionUtilities.getMessage(ResourceBundleType.ALARM_CODE_8022))){
						if(myLoopAlarmObserver!=null)
						for(int i =0; i<myLoopAlarmObserver.size();i++)
								myLoopAlarmObserver.get(i).notifyLoopAlarmCancel(alarm);									

						}
					break;
				case 1:
					EMLogger.logInfo("Alarm start received for alarm: " + alarm.getAlarmCode());
					EMLogger.logInfo("Exception:Interface id(SB) information is not present in Alarm mesage");

					myTRSCommonData.addToAlarmList(alarm);

					break;
				case 2:
					EMLogger.logInfo("Alarm event is transient: " + alarm.getAlarmCode());
					break;
				default:
					EMLogger.logError("Default case reached in alarmEvent");
					break;
				}

				// The icon refresh is deferred through the builder's invokeLater and is skipped
				// when no functionality is active.
				if(myActiveFunctionality != null) {
					Runnable doRun = new Runnable() {
						public void run() {
							updateIFAlarmIcon();
						}
					};
					myBuilder.invokeLater(doRun);
				}
			}
			else			
			{
				EMLogger.logInfo("BTS Alarm received");
			}

		} else {
			EMLogger.logError("Alarm Object is null in notify");
		}

	}

	/**
	 * This function parses the alarm object string to fetch the FE and SB number as a INT value.
	 * @param strAlarmData String object containing the FE and SB number.
	 * @return Integer array with [FE Num, SB Number]
	 * @throws EMException if the FE or SB number cannot be parsed
	 */
	private int[] parseFESBNumber(String strAlarmData) throws EMException {
		int[] iFeSb = null;
		// Upper-casing lets lower-case "fe" and "sb" match.
		strAlarmData = strAlarmData.toUpperCase();

		// The nested class [0-9[71-73]] is a union that adds only digits, so each pattern matches
		// the same as [0-9]+. The first FE and first SB runs are taken, e.g. "TRE 1(FE2 SB11)"
		// gives [2, 11].
		Pattern ptrnFE = Pattern.compile("FE[0-9[71-73]]+");
		Pattern ptrnSB = Pattern.compile("SB[0-9[71-73]]+");
		Pattern ptrnNumber = Pattern.compile("[0-9[71-73]]+");

		Matcher matcherFE = ptrnFE.matcher(strAlarmData);
		String strFEUnparsed = null;

		if(matcherFE.find()) {
			strFEUnparsed = matcherFE.group();
		} else {
			throw new EMException("Failed to parse the AlarmObject for FE Number. AlarmObject:" + strAlarmData);
		}

		Matcher matcherSB = ptrnSB.matcher(strAlarmData);
		String strSBUnparsed = null;

		if(matcherSB.find()) {
			strSBUnparsed = matcherSB.group();
		} else {
			throw new EMException("Failed to parse the AlarmObject for SB Number. AlarmObject:" + strAlarmData);
		}

		try {			
			Matcher matchNumber = ptrnNumber.matcher(strFEUnparsed);
			matchNumber.find();
			int iFENumber = Integer.parseInt(matchNumber.group());
			matchNumber = ptrnNumber.matcher(strSBUnparsed);
			matchNumber.find();
			int iSBNumber = Integer.parseInt(matchNumber.group());
			iFeSb = new int[]{iFENumber, iSBNumber};			
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException("Failed to parse the FE and SB Number. AlarmObject:" + strAlarmData + ". Exception :" + exception);
		}
		return iFeSb;		
	}
	
	public void q1AbisMappingOperationsComplete(TransmissionFetchDataModel fetchedData) {
			EMLogger.logMethodEntry();
			EMLogger.logError("q1AbisMappingOperationsComplete ");

		// Responses are ignored unless the pending operation is the Abis mapping fetch. Null data
		// returns without fetching node configurations.
		if(TransmissionMainQ1FetchOperationType.ABIS_MAPPING_FETCH == myTransmissionMainQ1FetchOperationType) {
			if(fetchedData == null) {
				EMLogger.logError("response Data of Abis Mapping Status fetched is null");
				EMLogger.logMethodExit();
				EMLogger.logError("q1AbisMappingOperationsComplete return");	
				return;
			}
			TRENEmo tmo =fetchedData.getMyTreneMoForFillingProtectionData();
			DownloadAbisMappingStatusType abisMappingStatus= tmo.getAbisMappingDownloadEnabled();
			if(abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES))
			{	isAbisMappingEnabled = true;
				myTRSCommonData.setAbisSignalMAppingStatus(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES);
				BaseStationModelController baseStationModelControllerRef=null;
				RegisterForSCFUpdateNotification scfUpdateIf = null;
				try {
					baseStationModelControllerRef = (BaseStationModelController)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
					scfUpdateIf = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();
				} catch (EMException e) {	
					EMLogger.logError("BaseStationModelController is not initialized yet....",e);
				}
				// SCF update registration is skipped if the base station model controller is
				// unavailable. Mapping still counts as enabled.
				if(scfUpdateIf != null)
					scfUpdateIf.register(this);
			}else
			{
				isAbisMappingEnabled = false;
				myTRSCommonData.setAbisSignalMAppingStatus(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
			}
				EMLogger.logInfo("Get Abis Mapping usage status");
				EMLogger.logError("q1AbisMappingOperationsComplete before fetchnodeconfiguration");	
				// Node configurations are fetched after either status, so the Abis flag is set
				// before that fetch runs.
				fetchNodeConfigurations();
		} else {
			EMLogger.logInfo("Method call was not for Abis Mapping fetch");	
			EMLogger.logError("q1AbisMappingOperationsComplete else ");	
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Attaches a new Ethernet port object built from monitoring data, sets the mode type and
	 * stores the model. It then reads back the latest model, so the interface settings apply to
	 * the model just stored.
	 */
	private void updateForPAoPSN(TransmissionFetchDataModel fetchedData)
	{

		SCFDataModel fetchedScfData = fetchedData.getSCFData();

		EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = fetchedData.getEthernetMonitoringData();
		EthernetPortmo myEthernetPortMo = new EthernetPortmo();		
		updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
		fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);
		fetchedScfData.getMyTRScmData().getMyTRENEmo().setMyModeType(pweModeType);
		mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
		SCFDataModel currentSCFDataModel=mySCFModelInstanceHandler.getLatestScfModel();
		currentSCFDataModel=mySCFModelInstanceHandler.getLatestScfModel();

		// GF or full GE support takes priority over FC, and the generic path covers everything
		// else.
		if(BTSName.isGF()|| CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)){
			updateForEthernetInterfaceSettings_GF(fetchedData, currentSCFDataModel);
		}
		else if(BTSName.isFC()){
			updateForEthernetInterfaceSettingsFC(fetchedData, currentSCFDataModel);
		}
		else{
			updateForEthernetInterfaceSettings(fetchedData, currentSCFDataModel);
		}

		notifyAllRefreshListener();

	}
	
	
	/**
	 * Only the fetched data is changed in place. The SCF model handler and refresh listeners are
	 * not touched here.
	 */
	private void updateForPAoTDM(TransmissionFetchDataModel fetchedData)
	{
		SCFDataModel fetchedScfData = fetchedData.getSCFData();	
		updateTopDataForPAoTDMInSyncMO(fetchedData);
		EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = fetchedData.getEthernetMonitoringData();
		EthernetPortmo myEthernetPortMo = new EthernetPortmo();
		updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
		fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);

	}
    
	/**
	 * Writes the fetched ToP and sync data through SynchAssociations built on the fetched SCF
	 * data. Any exception is logged and not rethrown.
	 */
	private void updateTopDataForPAoTDMInSyncMO(TransmissionFetchDataModel fetchedData) {
    	
    	SCFDataModel fetchedScfData = fetchedData.getSCFData();
    	
    	SynchAssociations synchAssociation = new SynchAssociations(fetchedScfData);
    	        
        ToPSyncEdataModel topDataForPAoTDM = fetchedData.getTopAndSyncData();
        
        try {
        	synchAssociation.setToPandSyncEdata(topDataForPAoTDM);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	// writes the fetched TRS data to SCF.
	private void updateForPAoPSNRelay(TransmissionFetchDataModel fetchedData) {
    	
    	SCFDataModel fetchedScfData = fetchedData.getSCFData();

        EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = fetchedData.getEthernetMonitoringData();
        // The Ethernet port mo is built fresh from the Ethernet monitoring data and replaces the
        // one in the fetched SCF data.
        EthernetPortmo myEthernetPortMo = new EthernetPortmo ();
        
        updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
        
        fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);
        
        SCFDataModel currentSCFDataModel = null;
        try {

            // getting the latest SCF instance
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            // updating the SCF instance with transmission data
            mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
            // getting the latest SCF instance again
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();

            // The Ethernet interface settings are applied only after the SCF model handler has
            // taken the fetched data.
            updateForEthernetInterfaceSettings(fetchedData, fetchedScfData);
            
            PWESynchSCFCommunicator scfCommunicator = myBuilder.getPWESynchSCFCommunicator(this);
            scfCommunicator.setSCFDataModel(currentSCFDataModel);
            // The empty sync list is created in fetchedScfData before the priority list is
            // applied. The same fetched list is then set twice, first tagged EXIST and then tagged
            // UPDATE.
            createEmptySyncList(fetchedScfData);
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST, fetchedData.getSynchPriorityList());
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE, fetchedData.getSynchPriorityList());
            setCurrentSCFDataModel(currentSCFDataModel);
            
        } catch (EMException e) {
            // On failure, nothing further is written and no refresh listener is notified.
            EMLogger.logError(e.getMessage(), e);
            return;
        }


        PseudoWireConfigAssociations myPseudoWireConfigAssociations = myBuilder.getPseudoWireConfigAssociations(fetchedScfData);


        // A fresh config mo replaces whatever pseudo wire config the fetched SCF data held.
        PseudoWireConfigmo myPseudoWireConfigmo = new PseudoWireConfigmo();

        //Fill out the PWIDType attribute
        ArrayList<PWSettingsItem> myPWSettings = new ArrayList<PWSettingsItem>();

        //Get the keys from the map and add one settings item per PW ID.
        Set myPWIDTypeSet = PWIDType.getPWIDTypeMap().keySet();
        Iterator it = myPWIDTypeSet.iterator ();

        // Adds one settings item for each entry in the PWIDType map, in the map's key order. The
        // item's ID comes from the map value, not from the key.
        while (it.hasNext ())
        {
            PWSettingsItem myPWSettingsItem = new PWSettingsItem();
            myPWSettingsItem.setPwID((PWIDType) PWIDType.getPWIDTypeMap().get(it.next()));

            myPWSettings.add(myPWSettingsItem);
        }
        myPseudoWireConfigmo.setMyPWSettings(myPWSettings);

        fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);

        // Get all the PW data from fetchedData.
        HashMap<PWIDType, PseudoWireSettingsData> myPseudoWireHashMap = fetchedData.getPseudoWireSettingsForAllPW();

        myPWIDTypeSet = myPseudoWireHashMap.keySet();

        // Write the data for each PW.
        it = myPWIDTypeSet.iterator ();

        while (it.hasNext ()) {
            PseudoWireSettingsData myPseudoWireDateToWrite = (PseudoWireSettingsData)myPseudoWireHashMap.get(it.next());
            try {
                // The first failing pseudo wire stops the method. Pseudo wires later in the
                // iteration, the tunnel settings and the refresh notification are then all
                // skipped.
                myPseudoWireConfigAssociations.writePseudoWireSettings(myPseudoWireDateToWrite);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
                return;
            }
        }

        // Write the pseudo wire tunnel parameters
        try {
        	// An empty tunnel list is installed, and the config mo is attached again, before
        	// writePWETunnelSettings runs on it.
        	ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemlist = new ArrayList<PSNTunnelConfigItem>();
        	myPseudoWireConfigmo.setMyPSNTunnelConfigItemList(myPSNTunnelConfigItemlist);
        	fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);
            myPseudoWireConfigAssociations.writePWETunnelSettings(fetchedData.getMyPWETunnelSettingsData());
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            return;
        }
        
        // Refresh listeners are notified only when every write in this method has succeeded.
        notifyAllRefreshListener();
        
	}

    // writes the fetched TRS data to SCF.
	private void updateForPWE(TransmissionFetchDataModel fetchedData) {
    	
    	SCFDataModel fetchedScfData = fetchedData.getSCFData();

        EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = fetchedData.getEthernetMonitoringData();
        EthernetPortmo myEthernetPortMo = new EthernetPortmo ();
        
        updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
        
        fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);


        /* --======== Physical IF setting Data update=============--*/
        PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations = myBuilder.getPhysicalIFSettingsAssociations(fetchedScfData);
        
        PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = fetchedData.
                getMyPhysicalIFSettingsFetchedData();

        HashMap<PortIDType, PhysicalIFSettingsData> myHaspMapForPhysicalIFSettingsData = myPhysicalIFSettingsFetchedDataModel.getMyHaspMapForPhysicalIFSettingsData();

        try {
            EthernetPortServiceHandlerMutableInterface ethernetPortData = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();

            // The FE1 and FE2 entries must be present in the fetched map, because get() is
            // dereferenced directly. SFP is the only port checked for absence.
            ethernetPortData.setInterfaceUsage(PortIDType.Port_FE1, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE1).getInterfaceUsage());
            ethernetPortData.setInterfaceUsage(PortIDType.Port_FE2, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE2).getInterfaceUsage());

            // Port roles are written only when PORT_FE_AND_SFP is supported. Interface usage is
            // written either way.
            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PORT_FE_AND_SFP))
            {
        		ethernetPortData.setPortRoleType(PortIDType.Port_FE1, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE1).getMyPortRole());
        		ethernetPortData.setPortRoleType(PortIDType.Port_FE2, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE2).getMyPortRole());
            }

        	// The SFP port is optional: with no entry, neither its usage nor its role is set.
        	if(myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP) != null)
            {
        		ethernetPortData.setInterfaceUsage(PortIDType.Port_SFP, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP).getInterfaceUsage());
        		if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PORT_FE_AND_SFP))
                {
        			ethernetPortData.setPortRoleType(PortIDType.Port_SFP, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP).getMyPortRole());
                }
        	}
        	
        	myPhysicalIFSettingsAssociations.writePISPWEDataInSCF(ethernetPortData);
        }
        catch (EMException e) {
            // A Physical IF failure is only logged. The method still goes on to write the pseudo
            // wire data, whereas pseudo wire failures below return at once.
            EMLogger.logError("Error in setting Physical IF Settings data in SCF data model",e);
        }
        
        PseudoWireConfigAssociations myPseudoWireConfigAssociations = myBuilder.getPseudoWireConfigAssociations(fetchedScfData);

        PseudoWireConfigmo myPseudoWireConfigmo = new PseudoWireConfigmo();

        //Fill out the PWIDType attribute
        ArrayList<PWSettingsItem> myPWSettings = new ArrayList<PWSettingsItem>();

        //Get the keys from the map and add one settings item per PW ID.
        Set myPWIDTypeSet = PWIDType.getPWIDTypeMap().keySet();
        Iterator it = myPWIDTypeSet.iterator();

        while (it.hasNext()) {
            PWSettingsItem myPWSettingsItem = new PWSettingsItem();
            myPWSettingsItem.setPwID((PWIDType) PWIDType.getPWIDTypeMap().get(it.next()));

            myPWSettings.add(myPWSettingsItem);
        }
        myPseudoWireConfigmo.setMyPWSettings(myPWSettings);

        fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);

        // Get all the PW data from fetchedData.
        HashMap<PWIDType, PseudoWireSettingsData> myPseudoWireHashMap = fetchedData.getPseudoWireSettingsForAllPW();

        myPWIDTypeSet = myPseudoWireHashMap.keySet();

        // Write the data for each PW.
        it = myPWIDTypeSet.iterator();

        while (it.hasNext()) {
            PseudoWireSettingsData myPseudoWireDateToWrite = (PseudoWireSettingsData)myPseudoWireHashMap.get(it.next());
            try {
                myPseudoWireConfigAssociations.writePseudoWireSettings(myPseudoWireDateToWrite);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
                return;
            }
        }
        try {
        	ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemlist = new ArrayList<PSNTunnelConfigItem>();
        	myPseudoWireConfigmo.setMyPSNTunnelConfigItemList(myPSNTunnelConfigItemlist);
        	fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);
            myPseudoWireConfigAssociations.writePWETunnelSettings(fetchedData.getMyPWETunnelSettingsData());
            // Only the PWE path writes the ToP DiffServ value from the top-and-sync data. A
            // failure here also prevents the SCF model update below.
            myPseudoWireConfigAssociations.writeToPDiffSerValue(fetchedData.getTopAndSyncData());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			return;
		}


		// Unlike the PAoPSN relay path, the SCF model handler is updated only after every pseudo
		// wire and tunnel write above has succeeded. Any earlier failure returns before
		// updateCurrentScfModel is reached.
		SCFDataModel currentSCFDataModel = null;
        try {

            // getting the latest SCF instance
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            // updating the SCF instance with transmission data
            mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
            // getting the latest SCF instance again
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            
            PWESynchSCFCommunicator scfCommunicator = myBuilder.getPWESynchSCFCommunicator(this);
            scfCommunicator.setSCFDataModel(currentSCFDataModel);
            createEmptySyncList(fetchedScfData);
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST, fetchedData.getSynchPriorityList());
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE, fetchedData.getSynchPriorityList());
            setCurrentSCFDataModel(currentSCFDataModel);
            // Listeners are notified only after the SCF model has been updated and set as current.
            notifyAllRefreshListener();
            
            
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            return;
        }
        
	}
    /**
     * Steps run in a fixed order: Ethernet port data, physical interface settings, pseudo wire
     * settings, tunnel and DiffServ data, the SCF model handler update, synchronization
     * priorities, controller notifications, cross connections and finally the refresh listeners. A
     * failure in the physical interface step is only logged, but a failure from any later step
     * returns at once and skips everything after it.
     */
    private void updateForPWERelay(TransmissionFetchDataModel fetchedData)
    {
        TransmissionFetchDataModel tmfFetchedDataModel = null;
        CrossConnectionModel crossConModel = null;
        CrossConn8kmo inActiveBank = null;
        CrossConn8kmo activeBank = null;

        tmfFetchedDataModel = fetchedData;
        SCFDataModel fetchedScfData = tmfFetchedDataModel.getSCFData();
        EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = tmfFetchedDataModel
                .getEthernetMonitoringData();
        EthernetPortmo myEthernetPortMo = new EthernetPortmo();
        this.updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
        fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);

        // Update SCFModel with physical interface settings data received from q1
        PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations = myBuilder
                .getPhysicalIFSettingsAssociations(fetchedScfData);
        PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = tmfFetchedDataModel
                .getMyPhysicalIFSettingsFetchedData();
        HashMap<PortIDType, PhysicalIFSettingsData> myHaspMapForPhysicalIFSettingsData = myPhysicalIFSettingsFetchedDataModel
                .getMyHaspMapForPhysicalIFSettingsData();
        try
        {
            EthernetPortServiceHandlerMutableInterface ethernetPortData = ModelDataBuilder
                    .getInstance().getMutableEthernetPortServiceHandler();
            // Entries for FE1 and FE2 must be present in the fetched map, because their lookups
            // are not null-checked the way the SFP lookup is.
            ethernetPortData.setInterfaceUsage(PortIDType.Port_FE1, myHaspMapForPhysicalIFSettingsData
                    .get(PortIDType.Port_FE1).getInterfaceUsage());
            ethernetPortData.setInterfaceUsage(PortIDType.Port_FE2, myHaspMapForPhysicalIFSettingsData
                    .get(PortIDType.Port_FE2).getInterfaceUsage());
            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PORT_FE_AND_SFP))
            {
                ethernetPortData.setPortRoleType(PortIDType.Port_FE1, myHaspMapForPhysicalIFSettingsData
                        .get(PortIDType.Port_FE1).getMyPortRole());
                ethernetPortData.setPortRoleType(PortIDType.Port_FE2, myHaspMapForPhysicalIFSettingsData
                        .get(PortIDType.Port_FE2).getMyPortRole());
            }
            // The SFP entry is optional. When it is absent, no usage or role is set for SFP.
            if (myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP) != null)
            {
                ethernetPortData.setInterfaceUsage(PortIDType.Port_SFP, myHaspMapForPhysicalIFSettingsData
                        .get(PortIDType.Port_SFP).getInterfaceUsage());
                if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PORT_FE_AND_SFP))
                {
                    ethernetPortData.setPortRoleType(PortIDType.Port_SFP, myHaspMapForPhysicalIFSettingsData
                            .get(PortIDType.Port_SFP).getMyPortRole());
                }
            }
            myPhysicalIFSettingsAssociations.writePISPWEDataInSCF(ethernetPortData);

        }
        catch (EMException e)
        {
            EMLogger.logError("Error in setting Physical IF Settings data in SCF data model", e);
        }

        // Update SCFModel with Pseudo Wire Config Data received from q1
        PseudoWireConfigAssociations myPseudoWireConfigAssociations = myBuilder
                .getPseudoWireConfigAssociations(fetchedScfData);
        // A fresh config mo gets one settings item per known PWIDType, with only the ID set. It is
        // stored in the TRS data before the per-wire settings are written, and the in-use scan
        // further down reads these same items back.
        PseudoWireConfigmo myPseudoWireConfigmo = new PseudoWireConfigmo();
        ArrayList<PWSettingsItem> myPWSettings = new ArrayList<PWSettingsItem>();
        Iterator it;
        Set myPWIDTypeSet = PWIDType.getPWIDTypeMap().keySet();
        for (it = myPWIDTypeSet.iterator(); it.hasNext();)
        {

            PWSettingsItem myPWSettingsItem = new PWSettingsItem();
            // The keys of the PWIDType map are Strings, so each key is mapped back to its PWIDType
            // value here.
            myPWSettingsItem.setPwID((PWIDType) PWIDType.getPWIDTypeMap().get((String) it.next()));
            myPWSettings.add(myPWSettingsItem);
        }
        myPseudoWireConfigmo.setMyPWSettings(myPWSettings);
        fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);

        HashMap<PWIDType, PseudoWireSettingsData> myPseudoWireHashMap = tmfFetchedDataModel
                .getPseudoWireSettingsForAllPW();

        // The set is reused, but here its keys are PWIDType values from the fetched settings, not
        // the Strings iterated above.
        myPWIDTypeSet = myPseudoWireHashMap.keySet();

        for (it = myPWIDTypeSet.iterator(); it.hasNext();)
        {
            PseudoWireSettingsData myPseudoWireDateToWrite = myPseudoWireHashMap.get((PWIDType) it.next());

            try
            {
                myPseudoWireConfigAssociations.writePseudoWireSettings(myPseudoWireDateToWrite);
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getMessage(), e);
                // A single failed pseudo wire write abandons the whole update. No later wire,
                // tunnel, model update, notification or cross connection step runs.
                return;
            }
        }

        try
        {
            // The tunnel list starts empty, and the mo is stored again before the tunnel settings
            // are written to it.
            ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemlist = new ArrayList<PSNTunnelConfigItem>();
            myPseudoWireConfigmo.setMyPSNTunnelConfigItemList(myPSNTunnelConfigItemlist);
            fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);
            myPseudoWireConfigAssociations.writePWETunnelSettings(tmfFetchedDataModel
                    .getMyPWETunnelSettingsData());
            myPseudoWireConfigAssociations.writeToPDiffSerValue(tmfFetchedDataModel.getTopAndSyncData());

            if (myPseudoWireConfigmo != null)
            {
                ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();
                ArrayList<PWSettingsItem> list = myPseudoWireConfigmo.getMyPWSettings();
                Iterator it1 = list.iterator();

                while (it1.hasNext())
                {
                    PWSettingsItem item = (PWSettingsItem) it1.next();

                    if (item.getPwInUse() == PWInUseType.PW_INUSE_YES)
                    {
                        pwInUseList.add(item.getPwID());
                    }
                }
                // Only items whose in-use flag is YES are published. If no wire is in use, the
                // list is empty.
                TransmissionUtilities.setInUsePseudoWire(pwInUseList);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
            return;
        }

        try
        {
            // Update SCF Data model instance here
            SCFDataModel currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);

            // The model is read again after the update. That post-update instance is the one
            // handed to the communicator and stored as the current model.
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();

            PWESynchSCFCommunicator scfCommunicator = myBuilder.getPWESynchSCFCommunicator(this);
            scfCommunicator.setSCFDataModel(currentSCFDataModel);

            createEmptySyncList(fetchedScfData);

            // pass priority source list to SCF
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST,
                    tmfFetchedDataModel.getSynchPriorityList());
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE,
                    tmfFetchedDataModel.getSynchPriorityList());

            setCurrentSCFDataModel(currentSCFDataModel);

            // Only controllers that implement TRSControllerNotify receive the fetched data. A null
            // controller list skips this step.
            if (myTRSControllerList != null)
            {
                Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                while (itr.hasNext())
                {
                    ControllerInterface myCntl = itr.next();
                    if (myCntl instanceof TRSControllerNotify)
                    {
                        ((TRSControllerNotify) myCntl).updateDataFromInitialFetch(fetchedData);
                    }
                }
            }

            crossConModel = tmfFetchedDataModel.getCrossConnModel();
            inActiveBank = crossConModel.getInactiveBank();
            activeBank = crossConModel.getActiveBank();

            // Runs before the cross connections are written back into the SCF model.
            myCommonPDHAllocCtrl.deleteCondition();

            // Updating the SCF with crossconnections
            CrossConnAssociations crossConAssoc = new CrossConnAssociations(fetchedScfData);
            // Cross connections are written from the inactive bank with the EXIST tag.
            crossConAssoc.setCrossConnections(inActiveBank, MoAttributeTagOperationValueType.EXIST);
            // Listeners are refreshed only when every earlier step has succeeded.
            notifyAllRefreshListener();
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
            return;
        }

    }



    /**
     * Stores the given reference as it is; no copy is made here.
     */
    public void setCurrentSCFDataModel(SCFDataModel mydata)
    {
        myDataModel = mydata;
    }

    public SCFDataModel getCurrentSCFdataModel()
    {
        return myDataModel;
    }

    /**
     * If either argument is null, the mo is left without an interface list or monitoring state.
     */
    private void updateEthernetPortMoWithEthernetMonitoringData(EthernetPortmo ethernetPortMo,
            EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData)
    {
        if (ethernetPortMo != null && etherMonQ1FetchData != null)
        {
            ArrayList<PortInterfaceSettingsItemList> interfaceSettingItemList = new ArrayList<PortInterfaceSettingsItemList>();
            // The same list object is set again after filling, so the mo holds the filled items
            // either way.
            ethernetPortMo.setPortInterfaceSettingsItemList(interfaceSettingItemList);
            // With MODE_TYPES_1 supported, both PAoPSN and PWE modes, including their relay
            // variants, get the PAoPSN defaults. Without it, only the two PAoPSN modes do.
            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.MODE_TYPES_1))
            {
                if (TransmissionUtilities.getMyModeType() != ModeType.PAoPSNMode
                        && TransmissionUtilities.getMyModeType() != ModeType.PAoPSN_relayMode
                        && TransmissionUtilities.getMyModeType() != ModeType.PWEMode
                        && TransmissionUtilities.getMyModeType() != ModeType.PWE_relayMode)
                {
                    addDefaultPortInterfaceSettingsItemToList(interfaceSettingItemList);
                }
                else
                {
                    addDefaultPortInterfaceSettingsItemToListForPAoPSN(interfaceSettingItemList);
                }
            }
            else
            {
                if (TransmissionUtilities.getMyModeType() != ModeType.PAoPSNMode
                        && TransmissionUtilities.getMyModeType() != ModeType.PAoPSN_relayMode)
                {
                    addDefaultPortInterfaceSettingsItemToList(interfaceSettingItemList);
                }
                else
                {
                    addDefaultPortInterfaceSettingsItemToListForPAoPSN(interfaceSettingItemList);
                }
            }

            ethernetPortMo.setPortInterfaceSettingsItemList(interfaceSettingItemList);

            // The boolean monitoring state from Q1 is mapped onto MonitoringEnabled YES or NO.
            if (etherMonQ1FetchData.getEthMonitoringState())
            {
                ethernetPortMo.setMonitoringEnabled(MonitoringEnabled.YES);
            }
            else
            {
                ethernetPortMo.setMonitoringEnabled(MonitoringEnabled.NO);
            }

            Set<EthernetMonitoringConfigData> configDataSet = etherMonQ1FetchData
                    .getEthMonitoringConfigData();

            Iterator<EthernetMonitoringConfigData> configDataItr = configDataSet.iterator();
            EthernetMonitoringConfigData configData = null;
            while (configDataItr.hasNext())
            {
                configData = configDataItr.next();
                Iterator<PortInterfaceSettingsItemList> itemItr = interfaceSettingItemList.iterator();
                PortInterfaceSettingsItemList item = null;
                while (itemItr.hasNext())
                {
                    item = itemItr.next();
                    // Ports are matched by their integer value. Config data for a port that has no
                    // default item is ignored. When several config entries match the same port,
                    // the last one iterated wins, in the set's iteration order.
                    if (configData.getSourcePort().getInt() == item.getPortID().getInt())
                    {
                        // A Port_NONE destination leaves the item's current destination unchanged.
                        if (configData.getEgressDestinationPort() != PortIDType.Port_NONE)
                        {
                            item.setDestinationEgressPort(configData.getEgressDestinationPort());
                        }

                        if (configData.getIngressDestinationPort() != PortIDType.Port_NONE)
                        {
                            item.setDestinationIngressPort(configData.getIngressDestinationPort());
                        }
                    }
                }
            }

        }
    }

    /**
     * Four items are added in the order FE1, FE2, SFP, PWE. Only the port ID is set on each; role
     * and auto-negotiation are left unset.
     */
    private void addDefaultPortInterfaceSettingsItemToList(
            ArrayList<PortInterfaceSettingsItemList> itemList)
    {
        PortInterfaceSettingsItemList item = new PortInterfaceSettingsItemList();
        item.setPortID(PortIDType.Port_FE1);
        itemList.add(item);

        item = new PortInterfaceSettingsItemList();
        item.setPortID(PortIDType.Port_FE2);
        itemList.add(item);

        item = new PortInterfaceSettingsItemList();
        item.setPortID(PortIDType.Port_SFP);
        itemList.add(item);

        item = new PortInterfaceSettingsItemList();
        item.setPortID(PortIDType.Port_PWE);
        itemList.add(item);

    }

    /**
     * GF units and units with FULL_GE take their ports from the fetched physical interface
     * settings. Otherwise the FC and non-FC layouts use fixed port lists.
     */
    private void addDefaultPortInterfaceSettingsItemToListForPAoPSN(
            ArrayList<PortInterfaceSettingsItemList> itemList)
    {
        PortInterfaceSettingsItemList item = null;
        if (!BTSName.isGF() && !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE))
        {
            if (BTSName.isFC())
            {
                // On FC the first FE port is the backhaul port. The other FE port and both EIF SFP
                // ports are access switched, and all four have auto-negotiation set to NO.
                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_FE1_FC);
                item.setPortRole(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_FE2_FC);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_EIF3_SFP);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_EIF4_SFP);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);
            }
            else if (BTSName.isGF())
            {
                addDefaultPortInterfaceSettingsItemToListForPAoPSN_GF(itemList);
            }
            else
            {
                // In this layout FE1 is backhaul and FE2 and SFP are access switched. Only FE1 and
                // FE2 get an auto-negotiation value, and the PWE item carries only its ID.
                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_FE1);
                item.setPortRole(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_FE2);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                item.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO
                        .getAutoNegotiationUsageTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_SFP);
                item.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
                itemList.add(item);

                item = new PortInterfaceSettingsItemList();
                item.setPortID(PortIDType.Port_PWE);
                itemList.add(item);
            }
        }
        else
        {
            addDefaultPortInterfaceSettingsItemToListForPAoPSN_GF(itemList);
        }
    }

    /**
     * Adds one item per entry in the factory's physical interface settings map, followed by a PWE
     * item marked in use. Entry order follows the map's values and is not fixed. An empty map
     * yields just the PWE item.
     */
    private void addDefaultPortInterfaceSettingsItemToListForPAoPSN_GF(
            ArrayList<PortInterfaceSettingsItemList> itemList)
    {
        PortInterfaceSettingsItemList portItem = null;
        PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
                .getPhysicalIFSettingsFetchedDataModel();

        for (PhysicalIFSettingsData pisData : pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().values())
        {
            PortType portType = null;
            // SFP-specific settings data marks the port as SFP. Every other entry is treated as
            // RJ45.
            if (pisData instanceof PhysicalIFSettingsSFPData)
            {
                portType = PortType.PORT_TYPE_SFP;
            }
            else
            {
                portType = PortType.PORT_TYPE_RJ45;
            }
            portItem = new PortInterfaceSettingsItemList();
            portItem.setPortID(pisData.getInterfaceType());
            portItem.setPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
            // Here the auto-negotiation value comes from toString(), while the other builders use
            // getAutoNegotiationUsageTypeStr().
            portItem.setEthernetAutoNegotiation(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO.toString());
            portItem.setPortType(portType.getPortTypeStr());
            itemList.add(portItem);
        }
        portItem = new PortInterfaceSettingsItemList();
        portItem.setPortID(PortIDType.Port_PWE);
        portItem.setPortInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        itemList.add(portItem);

    }  
    
    /**
     * Applies a fetch that follows a comm-state change, either comparing with kept settings or
     * replacing the model. Returns the possibly cleared traffic-fetch result.
     */
    private boolean handleBTSStateChangedScenario(SCFDataModel fetchedScfData,
			boolean piutypeModeSupported, boolean trafficFetchSuccess,
			CrossConn8kmo activeBank) {
		clearAllTxControllersEditFlags();
		clearAllNavigationEditIcons();
		
		if (isUserSelectedToKeepSettingsForCommStateChange){
			if(interfaceSwitchListnerList != null){
			    for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
			        interfaceSwitchListnerList.get(i).compareModel(fetchedScfData);
			    }
			}
			// The user chose to keep their settings. The fetched data is compared against them
			// instead of replacing the current model, so traffic fetch is reported as failed.
			trafficFetchSuccess = false;
			if(interfaceSwitchListnerList!=null){
		        for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
		        	interfaceSwitchListnerList.get(i).makeCreateDeleteListsForFetch(fetchedScfData,true);
		        }
		    }
			
		} else {
			createEmptySyncList(fetchedScfData);
			createAbisLists(fetchedScfData);
			createQ1ManagementList(fetchedScfData);
			// The cross-connection list is skipped only for a PWE-capable PIU in PWEMode.
			if (!piutypeModeSupported
					|| (piutypeModeSupported && pweModeType != ModeType.PWEMode)) {
			    createCrossConnectionList(fetchedScfData);
			}			
			mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
			modelUpdatePostActions();
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.EXIST, activeBank);
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
		}
		// Both flags are reset on either branch, so the next fetch takes the ordinary path.
		isBTSCommStateChanged = false;
		isUserSelectedToKeepSettingsForCommStateChange = false;
		return trafficFetchSuccess;
	}
    /**
     * Asks the user to save or discard, then replaces the current model with the fetched one.
     */
    private void handleAutomaticFetch(SCFDataModel fetchedScfData,
                final boolean piutypeModeSupported, CrossConn8kmo activeBank) {
        boolean isModelCompAllowed = isModelsComparisonAllowed(fetchedScfData);
        if(isModelCompAllowed && myEMState == EMState.REMOTELY_ONLINE){
        	removeProgressIndication();
        	// This is true only while the save/discard dialog is open.
        	myStateFrmOfflineToOnline = true;
			
			try {
				// invokeAndWait blocks this thread until the save/discard dialog is answered.
				// Swing throws an Error if it is called on the event dispatch thread, so this path
				// must run off it.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						saveOrDiscardConfiguration(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PIU_MATCH));
					}
				});
			} catch (InterruptedException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			} catch (InvocationTargetException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			}

			myStateFrmOfflineToOnline = false;
			
			createEmptySyncList(fetchedScfData);
			createAbisLists(fetchedScfData);
			createQ1ManagementList(fetchedScfData);
			if (!piutypeModeSupported
					|| (piutypeModeSupported && pweModeType != ModeType.PWEMode)) {
			    createCrossConnectionList(fetchedScfData);
			}			
			mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
			modelUpdatePostActions();
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.EXIST, activeBank);
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
        } else {
        	removeProgressIndication();
        	myStateFrmOfflineToOnline = true;
			
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						saveOrDiscardConfiguration(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PIU_MATCH));
					}
				});
			} catch (InterruptedException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			} catch (InvocationTargetException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			}
			
			myStateFrmOfflineToOnline = false;
			createEmptySyncList(fetchedScfData);
			createAbisLists(fetchedScfData);
			createQ1ManagementList(fetchedScfData);
			if (!piutypeModeSupported
					|| (piutypeModeSupported && pweModeType != ModeType.PWEMode)) {
			    createCrossConnectionList(fetchedScfData);
			}			
			mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
			modelUpdatePostActions();
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.EXIST, activeBank);
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
        }
    }
    
	/**
	 * Chooses how fetched data merges into the current model. Returns false when the fetch is only
	 * compared rather than applied.
	 */
	private boolean updateSCFModelFromFetchedDataModel(
			final boolean piutypeModeSupported, SCFDataModel fetchedScfData,
			boolean trafficFetchSuccess, CrossConn8kmo activeBank) {
		// The checks run in this order: failed send, then comm-state change, then automatic fetch.
		// Each needs an existing latest model. With no latest model, the fetched data always
		// becomes the current model.
		if(mySCFModelInstanceHandler.getLatestScfModel() != null && myAutomaticFetchAfterSendFailFlag){
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
			
			if(interfaceSwitchListnerList != null){
			    for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
			        interfaceSwitchListnerList.get(i).compareModel(fetchedScfData);
			    }
			}
			// Here the fetched model is only compared and turned into create/delete lists. The
			// current model is not replaced, and traffic fetch is reported as failed to the
			// caller.
			trafficFetchSuccess = false;
			if(interfaceSwitchListnerList!=null){
		        for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
		        	interfaceSwitchListnerList.get(i).makeCreateDeleteListsForFetch(fetchedScfData,false);
		        }
		    }
			
        } else if(mySCFModelInstanceHandler.getLatestScfModel() != null && isBTSCommStateChanged){
        	trafficFetchSuccess = handleBTSStateChangedScenario(fetchedScfData, piutypeModeSupported, trafficFetchSuccess, activeBank);
        } else if(mySCFModelInstanceHandler.getLatestScfModel() != null && myAutomaticFetchRequiredFlag){
        	handleAutomaticFetch(fetchedScfData, piutypeModeSupported, activeBank);
        } else {
		    createEmptySyncList(fetchedScfData);
		    createAbisLists(fetchedScfData);
		    createQ1ManagementList(fetchedScfData);
			if(!piutypeModeSupported || (piutypeModeSupported && pweModeType != ModeType.PWEMode)){
				createCrossConnectionList(fetchedScfData);
			}
			mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);

			modelUpdatePostActions();
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.EXIST, activeBank);
			
		}
		return trafficFetchSuccess;
	}
    /**
     * Handles a completed fetch only when the pending operation is node level. It fills the
     * fetched model, updates controllers and UI, and may resend or start a further fetch.
     */
    private void handleNodeLevelFetch(
			TransmissionFetchDataModel fetchedData) {
		if (TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH == myTransmissionMainQ1FetchOperationType) {
			boolean trafficFetchSuccess = true;
			// With no data, only the progress indication is removed. Flags and buttons keep their
			// previous state.
			if (fetchedData == null) {
				EMLogger.logError("responseData of Node level fetched is null");
				EMLogger.logMethodExit();
				EMLogger.logError("q1FetchOperationsComplete: 2.1");
				removeProgressIndication();
				EMLogger.logError("q1FetchOperationsComplete: 2.2");
				return;
			}
			SCFDataModel fetchedScfData = fetchedData.getSCFData();
			// The mode is set in the fetched model before any association reads it. It may be
			// null.
			fetchedScfData.getMyTRScmData().getMyTRENEmo().setMyModeType(pweModeType);
			if(pweModeType != null){
				EMLogger.logError("mode type to set in EM model" + pweModeType.getModeTypeStrForDisplay());
			}
			TransmissionMainAssociations tempMainAssociation = new TransmissionMainAssociations(fetchedScfData);
			try {
				tempMainAssociation
						.setPiuType(TransmissionUtilities
								.getPIUTypeFromBTSModel());
			} catch (EMException e) {
				EMLogger.logError("Unable to get PIU Type from BTS Model" + e, e);
				// Returns with the flags and UI buttons unchanged; the caller still continues its
				// own post-fetch steps.
				return;
			}
			// Index 0 holds the product code and index 1 the serial number, so the array needs at
			// least two entries.
			String [] strings = TransmissionUtilities.fetchPIUPropertiesBTSModel();
			PIUData piuData = fetchedData.getPiuData();
			piuData.setProductCode(strings[0]);
			piuData.setProductSerialNumber(strings[1]);
			clearAllTxControllersErrorFlags();
			clearAllNavigationErrorIcons();
			CrossConnectionModel crossConModel = null;
			CrossConn8kmo inActiveBank = null;
			CrossConn8kmo activeBank = null;
			boolean piutypeModeSupported = false;
			// If the PIU lookup fails, the flag stays false and processing continues as for a
			// non-PWE PIU.
			try{
				piutypeModeSupported = TransmissionUtilities.isPIUTypePWE(tempMainAssociation.getPiuType());
			} catch(EMException e1){
				removeProgressIndication();
				EMLogger.logError("Exception in getting piu from BTS Model.", e1);
			}
			
			boolean isTDMModeSupported=isTDMModeSupported(tempMainAssociation);
			boolean piutypeNOPIU = tempMainAssociation.getPiuType()==PIUType.TYPE_NOPIU;
			// Only one mode update runs. PAoPSN needs no PIU or a PWE-capable PIU, and the relay
			// and PAoTDM modes depend on the mode alone. A null mode updates nothing.
			if (piutypeModeSupported && pweModeType == ModeType.PWEMode) {
				EMLogger.logError("updating PEW mode model");
			    updateForPWE(fetchedData);
			} 
			else if ((piutypeNOPIU || piutypeModeSupported) && pweModeType == ModeType.PAoPSNMode) {
				EMLogger.logError("updating paopsn mode model");
				updateForPAoPSN(fetchedData);
			}else if (pweModeType == ModeType.PWE_relayMode) {
				EMLogger.logError("updating Pwe relay mode model");
			    updateForPWERelay(fetchedData);
			}
			else if(pweModeType == ModeType.PAoTDMMode){
				EMLogger.logError("updating Paotdm mode model");
				updateForPAoTDM(fetchedData);
			}
			else if(pweModeType == ModeType.PAoPSN_relayMode){
				EMLogger.logError("updating Paopsn relay mode model");
				updateForPAoPSNRelay(fetchedData);
			}
			// Cross connections are loaded only with TDM support and either an FC BTS or a fitted
			// PIU. Otherwise activeBank stays null when the model is updated below.
			if(isTDMModeSupported && (BTSName.isFC()||!piutypeNOPIU)){
				EMLogger.logError("updating TDM model");
				crossConModel = fetchedData.getCrossConnModel();
				inActiveBank = crossConModel.getInactiveBank();
				activeBank = crossConModel.getActiveBank();
				myCommonPDHAllocCtrl.deleteCondition();
				CrossConnAssociations crossConAssoc = new CrossConnAssociations(
						fetchedScfData);
				crossConAssoc.setCrossConnections(inActiveBank,
						MoAttributeTagOperationValueType.EXIST);
			}
			
			// This must follow setCrossConnections, because the fetched model, inactive bank
			// included, may become the current model here.
			trafficFetchSuccess = updateSCFModelFromFetchedDataModel(piutypeModeSupported,
					fetchedScfData, trafficFetchSuccess, activeBank);
			
			myTransmissionMainAssociations.updateSCFInstance(fetchedScfData);
			SyncSourcesItem activeSyncSource = fetchedData.getActiveSyncSource();

			// The active sync source must be non-null when TDM is supported. Its interface name is
			// resolved against the fetched model.
			if(isTDMModeSupported){
				InterfaceIDType ifID = activeSyncSource.getMyInterface();
				LineInterfaceAssociations lifAssoc = new LineInterfaceAssociations(fetchedScfData);
				String ifName = lifAssoc.getInterfaceName(ifID);
				activeSyncSource.setMyInterfaceName(ifName);
			}
			myTRSCommonData.setActiveSyncSource(activeSyncSource);
			fetchedData.getIFLoopData();
			// activeBank is re-read here even when the FC/PIU condition above skipped the bank
			// load. Whenever TDM is supported, the fetched cross-connection model must be
			// non-null.
			if(isTDMModeSupported){
				CrossConnectionModel crossConnModel = fetchedData.getCrossConnModel();
				activeBank = crossConnModel.getActiveBank();
				BankIDType activeBankID = crossConnModel.getActiveBankID();
				CrossConnAssociations crossConAssoc = new CrossConnAssociations(fetchedScfData);
				if(crossConnBankListner!=null){
					for (int i = 0; i < crossConnBankListner.size(); i++) {
						crossConnBankListner.get(i).dumpActiveBank(activeBank,activeBankID);
					}
				}
				
			    if (myCommonPDHAllocCtrl != null) {
	        		myCommonPDHAllocCtrl.updateActiveAllocation(activeBank);
	        	}
			}
        
			if (myTRSControllerList != null) {
				Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
				while (itr.hasNext()) {
					ControllerInterface myCntl = itr.next();
					if (myCntl != null && myCntl.getControllerID() != null) {
						EMLogger.logError(" controller name "	+ myCntl.getControllerID().getControllerString());
					}
                    ((TRSControllerNotify)myCntl).updateDataFromInitialFetch(fetchedData);
				}
			}
			updateUI();
			updateInterfacesErrorIcon();
			switchNavigationBtnState(3);
			myTransmissionTitleBarUI.enableOpenBtn(true);
			myTransmissionTitleBarUI.enableSaveBtn(true);
			myTransmissionTitleBarUI.enableSendBtn(true);
			if(myNodeOperationsUI != null){
				myNodeOperationsUI.enableSendAllBtn(true);
				myNodeOperationsUI.enableOnlineOpenBtn(true);
				myNodeOperationsUI.enableOnlineSaveBtn(true);
			}

			myAutomaticFetchRequiredFlag = false;
			// A fetch that followed a failed send triggers one resend. The flag is cleared before
			// the resend and again after it, so it is always false when this method moves on.
			if (myAutomaticFetchAfterSendFailFlag){
				myAutomaticFetchAfterSendFailFlag = false;
				sendNodeConfigurations();
			}
			myAutomaticFetchAfterSendFailFlag = false;

			// This reads the latest model, not fetchedScfData. On the keep-settings and send-fail
			// paths, that is still the user's model.
			SynchAssociations assoc = new SynchAssociations(mySCFModelInstanceHandler.getLatestScfModel());
			Synchronizationmo synchMO = assoc.getSynchMo(MoAttributeTagOperationValueType.EXIST);

			if(isTDMModeSupported){
				// Recomputed only with TDM support; otherwise the previous value is kept.
				isMCBLCBDataComplete = isMCBLCBDataComplete(synchMO);
			}
			// The follow-up BTS fetch is started only with TDM support. The progress indication is
			// removed whether or not it starts.
			if(isTDMModeSupported){
				try {
					startFetchOperationFromBTS();
					removeProgressIndication();
				} catch (EMException e) {
					EMLogger.logError("Exception : Can't initiate node fetch process :" + e, e);
					EMLogger.logError("q1FetchOperationsComplete: 4.1", e);
					removeProgressIndication();
					EMLogger.logError("q1FetchOperationsComplete: 4.2", e);
					
					String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
					String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
					String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
					showErrorPopupDialog(alertTitle, message, dialogTitle);
				}
			} else {
				removeProgressIndication();				
			}
			
		} else {
			EMLogger.logInfo("Call was not for node level info");
			// A fetch that was not node level is consumed here. The type reverts, so the next
			// completion is handled as a node-level fetch.
			myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;
		}
	}

	private boolean isTDMModeSupported(TransmissionMainAssociations tempMainAssociation) {
		boolean piutypeModeSupported = false;
		try{
			piutypeModeSupported = TransmissionUtilities.isPIUTypePWE(tempMainAssociation.getPiuType());
		} catch(EMException e1){
			removeProgressIndication();
			EMLogger.logError("Exception in getting piu from BTS Model.", e1);
		}
		// This reduces to "PIU supports PWE and the mode is PWEMode", the same test that skips the
		// cross-connection list elsewhere. If the PIU lookup throws, the flag stays false, so TDM
		// counts as supported and the progress indication is removed.
		if(piutypeModeSupported && (!piutypeModeSupported || pweModeType == ModeType.PWEMode)){
			return false;
		}
		return true;
	}
	/**
     * Receives operations complete notification.
     * 
     * @param fetchedData - Initial Node fetched data model
     */
    public void q1FetchOperationsComplete(TransmissionFetchDataModel fetchedData) {
        handleNodeLevelFetch(fetchedData);
        // For PWE, PWE relay and PAoPSN relay modes, the in-use pseudowire list and controllers
        // are rebuilt from the latest model. This also runs when the node fetch above returned
        // early.
        if ((pweModeType == ModeType.PWEMode || pweModeType == ModeType.PWE_relayMode || pweModeType ==ModeType.PAoPSN_relayMode) &&
        		mySCFModelInstanceHandler.getLatestScfModel() != null) {
        	PseudoWireConfigmo pwConfigMo = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyPseudoWireConfigmo();
        	myCommonPDHAllocCtrl.updateAllocation(pwConfigMo);
                    
        	if(pwConfigMo!=null){
        		ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();
	        	ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();
	        	Iterator it = list.iterator();
	        	while(it.hasNext()){
	        		PWSettingsItem item = (PWSettingsItem) it.next();
	        		if(item.getPwInUse() == PWInUseType.PW_INUSE_YES){
	        			pwInUseList.add(item.getPwID());
	        		}
	        	}
	        	TransmissionUtilities.setInUsePseudoWire(pwInUseList); 			
        	}
        			
			updateEthernetFEPanel();
			if (myTRSControllerList != null) {
				Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
				while (itr.hasNext()) {
					ControllerInterface myCntl = itr.next();
        			((TRSControllerNotify) myCntl).initializeModelDataFromSCF();
        		}
        	}
        }
    	// PIU mode radio buttons are locked while remotely online and unlocked otherwise, but only
    	// when the PIU UI is a PIURadioButtonUI.
    	if(myEMState == EMState.REMOTELY_ONLINE){
    		if(myTransmissionMainUI.getTransmissionPIUUI() instanceof  PIURadioButtonUI ){
    		((PIURadioButtonUI)myTransmissionMainUI.getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(false);
    		}
    	} else if(myTransmissionMainUI.getTransmissionPIUUI() instanceof  PIURadioButtonUI ){
    		((PIURadioButtonUI)myTransmissionMainUI.getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(true);
    	}

        updateExistingTRSCmData();
        
        //now update active functionality
        updateActiveFunctionalityUI();
       
        // This re-applies the current TSC item after the UI refresh. It may still be null.
        changeActiveFunctionality(myCurrentItemTSC);
        
        if(null != mySVGAdapter){
        	mySVGAdapter.setTransmissionReference(this);
        }
    }
    
    /**
     * Checks whether the OMU SIG signal of the running SCF is identical to the one of the target SCF.
     * @param scfModel : Target SCF Data Model
     * @return true if OMUSIG interface, position, timeslot and width are identical, false otherwise.
     */
    private boolean isOMUSIGSignalIdentical(SCFDataModel scfModel){
        boolean result = false;
        
        // The own traffic association is refreshed from the latest running SCF first. Without
        // this, the EXIST lookup would compare against stale data.
        myTrafficAssociation.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

        // OMUSIG in target SCF
        TrafficAssociations tempTrafficAssoc = new TrafficAssociations(scfModel);
        
        // The running SCF is read with the EXIST tag and the target SCF with the CREATE tag. All
        // four OMUSIG fields must match for true.
        AbisTerminationmo abisMoOne =  myTrafficAssociation.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        AbisTerminationmo abisMoTwo = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        
        if(abisMoOne.getMyOmusigInterface() == abisMoTwo.getMyOmusigInterface() &&
           abisMoOne.getMyOmusigPos() == abisMoTwo.getMyOmusigPos() &&
           abisMoOne.getMyOmusigTS() == abisMoTwo.getMyOmusigTS() &&
           abisMoOne.getMyOmusigWidth() == abisMoTwo.getMyOmusigWidth()){
            result = true;
        }
        
        return result;
    }
    
     /**
     * Return the status of OMU SIG interface is in use or not?
     * @param scfModel : Target SCF Data Model
     * @return true if OMUSIG interface is in use, false otherwise.
     */
    private boolean isOMUSIGInterfaceInUse(SCFDataModel scfModel){
        boolean result = false;
  
        //1. Get the OMUSIG In Use Info from AbisTerminationMO
        
        TrafficAssociations tempTrafficAssoc = new TrafficAssociations(scfModel);
        LineInterfaceAssociations lifAssoc = new LineInterfaceAssociations(scfModel);
                
        AbisTerminationmo abisMo = tempTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        
        //2. get the interfaceId to find whether interface is in use or not
        InterfaceIDType ifId = abisMo.getMyOmusigInterface();
        
        // With no OMUSIG interface configured, it is reported as not in use.
        if (ifId != null) {

            //3. Get the InterFaceUsageType to find if interface being used or not
            InterfaceUsageType ifUsage = lifAssoc.getInterfaceInUse(ifId);

            //4. Setting OMUSIG In Using or not
            if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
       return result;
    }

    /**
     * This method will be notified when q1 send operations are complete 
     */
     public void q1SendOperationsComplete(){

         EMLogger.logMethodEntry();
         // Send finished, so the fail-recovery fetch flag is cleared and the stop button disabled,
         // since nothing remains to stop.
         this.mySendOperationFlag = false;
         this.myAutomaticFetchAfterSendFailFlag = false;
         enableStopBtn(false);
         
          /*update the Cross Connections Controller to take copy of command bank */
         if(crossConnBankListner != null){
        	 for (int i=0; i<crossConnBankListner.size(); i++)
         		 crossConnBankListner.get(i).updateCCAfterSendComplete();
         }
    
     if (myTRSControllerList != null) {
            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                // Only controllers implementing TRSControllerNotify are told of the send success;
                // the others are skipped.
                if(myCntl instanceof TRSControllerNotify){
                    ((TRSControllerNotify) myCntl).nodeSendSuccess();
                }
            }
        }
     
        if(null != mySVGAdapter) {
            mySVGAdapter.setTransmissionReference(this);   
            }
        clearAllTxControllersEditFlags();
        clearAllNavigationEditIcons();
        
        updateActiveFunctionalityUI();
        updateUI();
      
        // Interface icons are refreshed only while the main UI exists. During suspension it may
        // already be null.
        if(myTransmissionMainUI!=null){
        	updateInterfacesEditIcon();
        	updateInterfacesErrorIcon();
        }else
        	EMLogger.logError("Exception:: Null myTransmissionMainUI in q1SendOperationsComplete \n");
        
        
        // Progress removal comes after the UI refresh, and the existing TRS data is updated last.
        removeProgressIndication();
        updateExistingTRSCmData();
         EMLogger.logMethodExit();
    }

     @Override
     public void createQ1PortSettingsSetCommand(ControllerInterface controllerReference) throws EMException {
        // The set command is skipped for FC, while the fetch command below is skipped for GF.
        if (!BTSName.isFC()) {
            myBTSCmdSender.setQ1BaudRateAndQ1Address(controllerReference);
        }
     }

    /**
     * Fetches the Q1 baud rate and address from the BTS.
     * @param handlingController
     * @throws EMException
     */
    public void createQ1PortSettingsFetchCommand(ControllerInterface handlingController) 
    throws EMException {
    	if (!BTSName.isGF()) {
			myBTSCmdSender.fetchQ1BaudRateAndAddress(handlingController);
		}
	}
    /**
     * Returns true if progress bar is displayed and vice-versa
     * @return true/false
     */
    public boolean isProgressBarDisplayed() {
        return isProgressBarShown;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.transmissionmain.ProgressDialogUIControllerInterface
     * #removeProgressIndication()
     */
    @Override
    public void removeProgressIndication() {
     // These flags are cleared at once on the caller's thread. The dialog itself is removed later
     // through the builder, so callers see the flags change before the dialog goes.
     myInfoDialogOpenFlag = false;
     myPWEProgressFlag = false;
     isProgressBarShown = false;
        Runnable removeProgress = new Runnable() {
            @Override
            public void run() {
           if(myProgressDialogUI!=null){
        	EMLogger.logError(">>>>> Removing Progress dialog for: "+myProgressDialogUI.getCurrentOperationText());
                myProgressDialogUI.removeProgressDialog();
                myProgressDialogUI = null;
            }
            // The two pending vectors are parallel: element 0 of each forms one
            // context/functionality pair. They must be added and removed together, or contexts get
            // shown against the wrong functionality.
            if (!myPendingQ1ProgressFunctionality.isEmpty()) {
                try {
                    myCurrentQ1OperationContext = (String) myPendingQ1ProgressContext
                                .elementAt(0);
                        myCurrentQ1Functionality = (FunctionalityIDType) myPendingQ1ProgressFunctionality
                                .elementAt(0);
                        myPendingQ1ProgressFunctionality.remove(0);
                        myPendingQ1ProgressContext.remove(0);
                        // myProgressDialogUI was just set to null, so this shows the next dialog
                        // instead of queueing it again. Each removal therefore drains exactly one
                        // pending entry.
                        showProgressIndication(myCurrentQ1OperationContext,
                                myCurrentQ1Functionality);
                    } catch (EMException e) {
                        EMLogger
                                .logError(
                                        "Exception: in showing progress indication for next functionality",
                                        e);
                    }
                } else {
                    myCurrentQ1Functionality = null;
                    myCurrentQ1OperationContext = null;
                    myProgressDialogUI = null;
                }
            }
        };

        myBuilder.invokeLater(removeProgress);
    }

    @Override
    public void enableStopBtn(final boolean state) {
        final boolean tmpstate = state;
        // Runs on the UI queue. If no dialog exists by then, nothing happens.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if(myProgressDialogUI != null) {
                    myProgressDialogUI.enableStopBtn(tmpstate);
                }
            }
        };

        myBuilder.invokeLater(run);
    }
    /**
     * 
     * Not used by TransmissionMainUIController; defined because of Interface Implementation.
     * @param functionalityId
     */
    @Override
    public void setNavigationEditIcon(FunctionalityIDType functionalityId) {
 
    }
    
    /**
     * Sets the LED state and the edit icon of the given pseudowire according to its interface usage.
     */
    public void setPWEIcon(PWIDType pwid, InterfaceUsageType interfaceUsage) {
    	// Only pseudowires 1 to 8 are handled; any other id, or a null adapter, changes nothing.
    	// The edit icon is always set, whatever the usage.
    	boolean ifusage=(interfaceUsage==InterfaceUsageType.INTERFACE_USAGE_YES)?true:false;
    	
        if(null != mySVGAdapter) {
            if(pwid==PWIDType.PSEUDO_WIRE_1) {
                mySVGAdapter.setLEDState(new PseudowireIDType("1"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("1"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_2){
                mySVGAdapter.setLEDState(new PseudowireIDType("2"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("2"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_3){
                mySVGAdapter.setLEDState(new PseudowireIDType("3"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("3"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_4){
                mySVGAdapter.setLEDState(new PseudowireIDType("4"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("4"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_5){
                mySVGAdapter.setLEDState(new PseudowireIDType("5"), ifusage);                                    
                mySVGAdapter.setEditIcon(new PseudowireIDType("5"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_6){
                mySVGAdapter.setLEDState(new PseudowireIDType("6"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("6"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_7){
                mySVGAdapter.setLEDState(new PseudowireIDType("7"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("7"), true);
            }else if (pwid==PWIDType.PSEUDO_WIRE_8){
                mySVGAdapter.setLEDState(new PseudowireIDType("8"), ifusage);
                mySVGAdapter.setEditIcon(new PseudowireIDType("8"), true);
            }
        }
    }

	/**
	 * This method is notified by BTSCommunicationController whenever there is a change in EMStates
	 * 
	 * @param emState <code>EMState</code> 
	 * 
	 */
	@Override
	public void setState(EMState emState) {

        // The previous state is kept so the attempting-connection view is entered only when
        // leaving an online state.
        EMState myOldState = myEMState;
        myEMState = emState;
        // The PIU not-supported alarm count restarts on every state change.
        piuCounter = 0;
        if (emState == EMState.OFFLINE) {
            removeProgressIndication();
        // The active functionality's model is updated before Q1 operations are stopped and the
        // view switches offline.
        if (myActiveFunctionality != null) {
            updateActiveFunctionalityModel();
        }
        myBuilder.getTRSSendResponseProcessorInstance().stopQ1Operation(this);
        isProgressBarShown = false;
		switchToOfflineMode();
		myBuilder.deleteTRSMenuCommandOperationRulerReference();
            
        }else if ((emState == EMState.LOCALLY_ONLINE)||(emState == EMState.REMOTELY_ONLINE)) { 

            // Initialize physical if settings record for send.
            TRSSendResponseProcessor.getInstance()
                    .initializePhysicalIFsettingsSendResponseProcessor();

            // Online setup waits here until any earlier Q1 operation has finished.
            waitForOtherOngoingProcesses();
            AppNotificationServicesInterface  bsModelControllerRef = null;
            try {
                bsModelControllerRef = myBuilder.getBaseStationModelControllerInstance();
                bsModelControllerRef.addAlarmNotificationListener(this);
            } catch (EMException e) {
                // The controller continues online without alarm notifications if the base station
                // model controller cannot be obtained.
                EMLogger.logError("BaseStationModelController reference is not found in controller repository"+e,e);
               
            }// end of try catch block
           
            registerTunnelListenerOnBaseStation();
            isProgressBarShown = true;
            switchToOnlineMode();
        }else if ((emState == EMState.ATTEMPTING_LOCAL_CONNECTION) || (emState == EMState.ATTEMPTING_REMOTE_CONNECTION)){
            removeProgressIndication();
            deregisterTunnelListenerFromBaseStation();
            myBuilder.getTRSSendResponseProcessorInstance().stopQ1Operation(this);
            isProgressBarShown = false;
            if ((myOldState==EMState.LOCALLY_ONLINE)||(myOldState==EMState.REMOTELY_ONLINE)) {
                switchToAttemptingConnection();
            }
			myBuilder.deleteTRSMenuCommandOperationRulerReference();
        }else{
            // Any state not handled above, including null, ends up here.
            EMLogger.logError("Null received in setState");
        }

    }

    /**
     * Waits while a Q1 operation is still in progress, polling periodically; once the
     * configured timeout is exceeded the error popup dialog is closed.
     */
	private void waitForOtherOngoingProcesses() {
		// Blocks the calling thread until the Q1 operation ends, polling once per check period.
		// The timeout is in seconds, so a timeout of 30 means 30000 ms. Passing it only closes the
		// error popup, on every later poll too; the loop still waits for the operation to finish.
		// An interrupt ends the wait early.
		long waitStartTime = Calendar.getInstance().getTimeInMillis();
		int processCompletionCheckPeriodMilliSec = myBuilder
				.getProcessCompletionCheckPeriod();

		int processWaitTimeOut = myBuilder.getProcessWaitTimeout();

		try {
			while (myBuilder.getTRSSendResponseProcessorInstance()
					.q1OperationInProgress()) {
				Thread.sleep(processCompletionCheckPeriodMilliSec);
				if (Calendar.getInstance().getTimeInMillis() - waitStartTime > processWaitTimeOut
						* 1000) {
					myBuilder.closeErrorPopupDialog();
				}
			}
		} catch (InterruptedException exception) {
			EMLogger.logError("Process Completion is disturbed. Wait Skipped.",
					exception);
		}
	}
    @Override
    public void showProgressIndication(String context, FunctionalityIDType id)
    throws EMException {

        // The current fields are set even when nothing is shown. With no active functionality the
        // call is a silent no-op, and no error is raised for a null or empty context.
        myCurrentQ1Functionality = id;
        myCurrentQ1OperationContext = context;

        final String finalContext = context;
        final TransmissionMainUIController ctrl = this;

        if (myActiveFunctionality != null) {
            if ((myCurrentQ1Functionality != null)
                    && (myCurrentQ1OperationContext != null)
                    && (myCurrentQ1OperationContext.equals("") == false)) {

                final Runnable showProgress = new Runnable() {
                    @Override
                    public void run() {

                        // A second request while a dialog is open is queued rather than shown.
                        // removeProgressIndication later shows the queued entries one at a time.
                        if (myProgressDialogUI == null) {
                            myProgressDialogUI = myBuilder
                                    .getProgressDialogUIInstance(ctrl);
                            myProgressDialogUI.setCurrentOperationText(finalContext);
                            EMLogger.logError(">>>>> Showing Progress Dialog for: "+finalContext);
                            // The ACM deleting operation cannot be stopped, so its stop button
                            // starts disabled.
                            if(myCurrentQ1OperationContext.equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.DELETING_PROGRESS_TEXT_ACM))){
                                EMLogger.logInfo("Stop button is disabled for ACM");
                                myProgressDialogUI.getMyPlatyStopBtn().setEnabled(false);
                            }
                            myProgressDialogUI.showProgressDialog();
                            
                        } else {
                            EMLogger
                                    .logInfo("One Q1 operation is already ongoing. add this operation in pending Q1 Progress queue");
                            myPendingQ1ProgressFunctionality
                                    .add(myCurrentQ1Functionality);
                            myPendingQ1ProgressContext
                                    .add(finalContext);
                        }
                    }
                };

                SwingUtilities.invokeLater(showProgress);

            } else {
                // Thrown only when an active functionality exists and the functionality is null or
                // the context is null or empty.
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }
    }

    /**
     * To stop Platform Q1 operation.
     * 
     * @param isUserClicked <code>true</code> if Q1 operation is stopped by user
     *            or <code>false</code> otherwise.
     */
    @Override
    public void stopQ1Operation(boolean isUserClicked) {

        EMLogger.logMethodEntry();
        EMLogger.logInfo("user stopped current q1 operation");
        myQ1OperationStopped = isUserClicked;
        // Captured before removeProgressIndication, whose deferred runnable later overwrites
        // myCurrentQ1Functionality with the next queued item or null. The branch below must act on
        // the operation that was actually running.
        FunctionalityIDType functionalityToStop = myCurrentQ1Functionality;    

        removeProgressIndication();
        
        
        if(functionalityToStop == FunctionalityIDType.NODEOPERATIONS){
        	EMTimer.cancelAllTimers(this);
            boolean stopped = myBuilder.getTRSSendResponseProcessorInstance().stopQ1Operation(this);
            
            // After an automatic-fetch-required stop, the configuration is discarded and the model
            // flushed. Every button except Fetch is left disabled. Otherwise a warning is shown,
            // but only if the processor reports the stop took effect.
            if(myEMState != EMState.ATTEMPTING_LOCAL_CONNECTION) {
				if (myAutomaticFetchRequiredFlag) {
					myNodeOperationsUI.enableSendAllBtn(false);
					myNodeOperationsUI.enableOnlineOpenBtn(false);
					myNodeOperationsUI.enableOnlineSaveBtn(false);

					myTransmissionTitleBarUI.enableOpenBtn(false);
					myTransmissionTitleBarUI.enableSaveBtn(false);
					myTransmissionTitleBarUI.enableSendBtn(false);

					// Discard the configuration
					saveOrDiscardConfiguration("");
					// Clean the transmissionModel
					flushModel();
					// Clears all the icons on display
					clearAllNavigationEditIcons();
					clearAllTxControllersEditFlags();
					updateUI();

					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							switchMenusState(3);
						}
					};
					myBuilder.invokeLater(runnable);
					updateActiveFunctionalityUI();
					updateInterfacesEditIcon();
					updateInterfacesErrorIcon();
					EMLogger
							.logInfo("All buttons are disabled except Fetch");
				}else if (stopped){
                	String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
                    String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
                    String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE); 
                    showWarningPopupDialog(alertTitle,message, dialogTitle); 
                	EMLogger.logInfo("Q1 Operation for Node Functionality stopped");
				}
            }
        }else{
        	// Every controller in the list is cast without a check here, unlike in
        	// q1SendOperationsComplete. Each entry must implement TRSControllerNotify, or the cast
        	// throws ClassCastException.
        	if (myTRSControllerList != null) {
                Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                while (itr.hasNext()) {
                    ControllerInterface myCntl = itr.next();
                    ((TRSControllerNotify)myCntl).stopQ1Operation(functionalityToStop,isUserClicked);
                }
            }
        }

        // Any stop cancels the pending comm-state-change choice, whatever functionality was
        // stopped.
        isBTSCommStateChanged = false;
        isUserSelectedToKeepSettingsForCommStateChange = false;
        
        // Synchronization timers are restarted only for a user-initiated stop. The flag is reset
        // afterwards so the next stop starts clean.
        if(myQ1OperationStopped){
            if(synchronizationListner != null){
                for (int i=0; i<synchronizationListner.size(); i++)
                    synchronizationListner.get(i).startTimer();
            }
            myQ1OperationStopped = false;
        }
        EMLogger.logMethodExit();
    }
	
	/**
     * {@inheritDoc}
     */
    @Override
    public void suspendController() {

     	suspendActiveFunctionality();
        
        myCommonPDHAllocCtrl.suspendController();
    	
        if (myTransmissionMainUI != null) {
    		
    		// Licenses are released and the factory reference cleared on the calling thread.
    		this.deregisterLicenses();
    		
    		myTrsLicensingFactoryRef = null;
            
            // The main and title bar UIs are disposed later on the UI queue. myTransmissionMainUI
            // stays non-null until this runs, and the title bar UI is expected to exist whenever
            // the main UI does.
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myTransmissionMainUI.disposeAllUIs();
                    myTransmissionMainUI.removeAll();
                    myTransmissionMainUI = null;
                    
                    myTransmissionTitleBarUI.removeAll();
                    myTransmissionTitleBarUI = null;
                }
            };
            
            myBuilder.invokeLater(r);
            
        }
        
        // Unlike the main UI, the node operations UI is cleared on the calling thread.
        if (myNodeOperationsUI != null) {
            myNodeOperationsUI.removeAll();
            myNodeOperationsUI = null;
        }
        // Cleared last, after suspendActiveFunctionality has used it.
        myActiveFunctionality = null;
      
    }
	/**
	 * Refreshes the associations with the latest SCF, then draws interface alarms for groups
	 * starting at 1, 9, 71, 81 and 21. An EMException skips the remaining groups.
	 */
	private void updateIFAlarmIcon()
	{
		int interface_count;
		try
		{
			SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
			//Update the associations with the latest SCF reference
			myTransmissionMainAssociations.updateSCFInstance(scfModel);
			interface_count = myTransmissionMainAssociations.getNoOfInterfaces();
			PIUType piuType = myTransmissionMainAssociations.getPiuType();
			ModeType piuModeType = myTransmissionMainAssociations.getModeType();
			InterfaceModeType type = null;
			LineInterfaceAssociations lifAssociation = new LineInterfaceAssociations(scfModel);
			InterfaceIDType interfaceIdForAlarm = null;
			InterfaceLoopType[] loopTypes = new InterfaceLoopType[interface_count];
			// With no observers every entry stays null. When there are several, each call replaces
			// the array, so the last observer's result is used.
			if(myLoopAlarmObserver!=null)
			 for(int i=0;i<myLoopAlarmObserver.size();i++)
			loopTypes = myLoopAlarmObserver.get(i).getAllActiveLoopType(interface_count);
			InterfaceUI[] interfaces=null;
			displayInterfaceAlarms(1,interface_count,piuModeType,piuType,type,lifAssociation ,interfaceIdForAlarm,loopTypes);
			displayInterfaceAlarms(9,interface_count,piuModeType,piuType,type, lifAssociation,interfaceIdForAlarm,loopTypes);
			// Group 71 is skipped in TDM and Packet Abis over TDM modes and whenever there are 8
			// or more interfaces.
			if ((piuModeType != ModeType.PAoTDMMode) && (piuModeType != ModeType.TDMMode) && (interface_count < 8))
			{
				displayInterfaceAlarms(71, interface_count, piuModeType, piuType, type, lifAssociation, interfaceIdForAlarm, loopTypes);
			}
			displayInterfaceAlarms(81,interface_count,piuModeType,piuType,type ,lifAssociation,interfaceIdForAlarm,loopTypes);
			displayInterfaceAlarms(21,interface_count,piuModeType,piuType,type ,lifAssociation,interfaceIdForAlarm,loopTypes);

			// One-shot flag, cleared once the alarms have been drawn.
			if (blnAlarmForE1PWE)
			{
				blnAlarmForE1PWE = false;
			}
		} catch (EMException e)
		{
			EMLogger.logError("Exception from InterfaceIDType class or TransmissionMainAssociation in getting total no of interfaces",e);
		}
		//update UI
		if(null != mySVGAdapter)
		{
			mySVGAdapter.refreshViewobject();
		}
	}

	//Clears the edit state of the SVG view and the edit flags of all TRS controllers
	protected void clearAllTxControllersEditFlags()
	{
		if(mySVGAdapter!=null)
		{
			mySVGAdapter.clearEditState();
		}

		if (myTRSControllerList != null)
		{
			Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
			while (itr.hasNext()) {
				// Every entry in myTRSControllerList must also implement TRSControllerNotify,
				// otherwise the cast throws ClassCastException.
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				((TRSControllerNotify) myCntl).clearEditFlag();
			}
		}
	}

	//Clears the error flags of all interface switch listeners
	protected void clearAllTxControllersErrorFlags()
	{
		if(interfaceSwitchListnerList!=null)
		{
			for(int i=0;i<interfaceSwitchListnerList.size();i++)
			{
				interfaceSwitchListnerList.get(i).clearAllErrorFlag();
			}
		}
	}

	/**
	 * Node-level fetch. The fetch type is set in both the field and the shared TRSCommonData
	 * before anything is shown. If the progress indication fails, an error popup is shown and no
	 * fetch starts.
	 */
	public void fetchNodeConfigurations()
	{
		myFetchOnlyQ1PortSettings = false;
		try {
			myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;
			myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH);
			// No separate progress indication is shown while the PWE progress flag is set.
			if(!(myPWEProgressFlag)){
				showProgressIndication(   myBuilder.getMessage(ResourceBundleType.TX_NODE_FETCH_PROGRESS_TEXT) , FunctionalityIDType.NODEOPERATIONS);
			}

		} catch (EMException e) {
			EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
			String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message         = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			showErrorPopupDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
			return;
		}

		//Start the fetch once device status and HW report are received, otherwise wait on the timer
			try {
				BTSModelInterface btsModelDispatchObj=myBuilder.getBaseStationModelDispatcherInstance();
			   boolean	deviceStatus=btsModelDispatchObj.isDeviceStatusRecvd();
			   boolean	hardwareReportStatus=btsModelDispatchObj.isHWReportRecvd();
				if (deviceStatus && hardwareReportStatus)
				{
					EMLogger.logError(" inside device status");
					myMIVcheckUtil =   myBuilder.getMIVUtilRef();
					myMIVcheckUtil.isMIVLessThanEP3();
					setTRXCount();
					// If the feature is unsupported, the progress indication is removed and no
					// fetch is started.
					if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NODE_LEVEL_CONFIG) )
					{
						// The inner catch handles start failures here, so the outer catch only
						// sees errors from the model dispatcher or the MIV check.
						try{
							startFetchOperation();
						} catch (EMException e)
						{
							EMLogger.logError("Exception : Can't initiate node fetch process :" + e, e);
							removeProgressIndication();
							String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
							String message         = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
							String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
							showErrorPopupDialog(alertTitle, message, dialogTitle);
						}
					}
					else
					{
						EMLogger.logError("MIV Major Mismatch take place. Progress Indication removed");
						removeProgressIndication();

					}

				}
				else{
					EMLogger.logError(" else device status");
					// The progress indication stays visible while waiting on the timer.
					startTimer();
				}
			} catch (EMException e)
			{
				EMLogger.logError("Exception : Can't initiate node fetch process :" + e, e);
				removeProgressIndication();
				String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message         = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
				showErrorPopupDialog(alertTitle, message, dialogTitle);
			}

	}


	/**
	 * Switches the fetch type to Abis mapping before sending the request. On failure the exception
	 * is logged and rethrown, and the fetch type stays ABIS_MAPPING_FETCH.
	 */
	private void fetchAbisMappingConfigurations() throws EMException
	{
		EMLogger.logInfo("Starting Q1 fetch operation from TRS for Abis Mapping");
		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
		try
		{
			myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.ABIS_MAPPING_FETCH;
			myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.ABIS_MAPPING_FETCH);
			processor.fetchDownloadAbisMappingStatus(this);
		} catch (EMException e)
		{
			EMLogger.logError("Exception : Can't initiate Abis Mapping fetch process :" + e, e);
			throw e;
		}

	}

	private HwVariant getSelectedHwVariant() {
		HwVariant hwVariant = this.myInstallDialogUI.getSelectedHwVariant();
		return hwVariant;
	}

	private PIUType getSelectedPIU() {
			PIUType selectedPIU = this.myInstallDialogUI.getSelectedPIU();
		return selectedPIU;
	}

	/**
	 * Maps the install dialog selection to a mode. CSN: "TDM" gives TDMMode and "Packet Abis"
	 * gives PAoTDMMode. PSN: "PWE" or "Packet Abis", combined with the relay checkbox, gives one
	 * of four modes. Returns null for any other string or when neither radio button is selected.
	 */
	private ModeType getSelectedModeType()
	{
		ModeType myModeType = null;

		String   modeType     = null;
		boolean  isRelayMode  = false;
		LaunchingModeBTSType launchMode = btsParamInfoInterface.getLaunchingModeBTSType();
		if (this.myInstallDialogUI.getMyCSNRadBtn().isSelected())
		{
			modeType = (String)((this.myInstallDialogUI.getCsnTransModeCmboBox()).getSelectedItem());
			// Both launch modes map the same strings to the same modes.
			if(LaunchingModeBTSType.ME.equals(launchMode))
			{
				if ("TDM".equals(modeType))
				{
					myModeType = ModeType.TDMMode;
				}
				else if ("Packet Abis".equals(modeType))
				{
					myModeType = ModeType.PAoTDMMode;
				}
				else
				{
					EMLogger.logError("Invalid transmission mode type");
				}
			}
			else{
				if ("TDM".equals(modeType))
				{
					myModeType = ModeType.TDMMode;
				}
				else if ("Packet Abis".equals(modeType))
				{
					myModeType = ModeType.PAoTDMMode;
				}
				else
				{
					EMLogger.logError("Invalid transmission mode type");
				}
			}
		}
		else if (this.myInstallDialogUI.getMyPSNRadBtn().isSelected())
		{
			modeType = (String)((this.myInstallDialogUI.getPsnTransModeCmboBox()).getSelectedItem());
			isRelayMode = (this.myInstallDialogUI.getMyRelayModeChkBox()).isSelected();

			if ("PWE".equals(modeType) && !isRelayMode)
			{
				myModeType = ModeType.PWEMode;
			}
			else if ("Packet Abis".equals(modeType) && !isRelayMode)
			{
				myModeType = ModeType.PAoPSNMode;
			}
			else if("PWE".equals(modeType) && isRelayMode)
			{
				myModeType = ModeType.PWE_relayMode;
			}
			else if ("Packet Abis".equals(modeType) && isRelayMode)
			{
				myModeType = ModeType.PAoPSN_relayMode;
			}
			else
			{
				EMLogger.logError("Invalid transmission mode type");
			}
		}
		return myModeType;
	}

	private void showInfoPopUpForNoNodeLevelData()
	{
		String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_ALERT_TITLE);
		String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_DIALOG_TITLE);
		String desc	     = TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_DESC);
		showInfoPopupDialog(alertTitle, desc, dialogTitle);
	}

	private void showErrorPopUpForErrorInParsingFile(EMException exceptionOccured)
	{
		String message = null;
		String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_OPEN_TITLE);
		String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
		// For file or XML IO errors, the exception's own message is placed before the description.
		// Other codes get only the generic SCF description.
		if (exceptionOccured.getCode() == EMErrorCodes.FILE_IO_EXCEPTION||exceptionOccured.getCode() == EMErrorCodes.XML_IO_OPERATION_FAILURE)
		{
			message = exceptionOccured.getMessage() + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_OPEN_DESC);
		}
		else
		{
			message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_OPEN_SCF_DESC);
		}
		showErrorPopupDialog(alertTitle, message, dialogTitle);
	}

	private void showInfoPopupForDataExtraThanNodeLevel(String scfName, SCFDataModel model)
	{
		showTransConfigInfoPopup(TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_DIALOG_TITLE), TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_ALERT_TITLE), TransmissionUtilities.getMessage(ResourceBundleType.COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO), scfName, model);
	}

	/**
	 * Opens a node configuration file and rebuilds the command lists, the controllers and the UI
	 * from it.
	 */
	private void openExistingConfigurations()
	{
		ModeType piuModeType = myTransmissionMainAssociations.getModeType();
		SCFDataModel tempScfModel = null;
		// save the current configuration and clear all the mos if any
		boolean saveDiscardSuccess = true;
		// Update the model with current changes
		updateActiveFunctionalityModel();
		// Only offline and snapshot states ask to save or discard and clear the MOs. If that
		// returns false, nothing is opened.
		if(myEMState == EMState.OFFLINE || myEMState == EMState.SNAPSHOT)
		{
			saveDiscardSuccess = saveOrDiscardConfiguration("");
			clearMos();
		}

		if(saveDiscardSuccess)
		{
	    	String selectedFile = null;
	        FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.NODE_LEVEL_IMPORT);
	        selectedFile = showFileChooser(fileChooserData);
			// A null selection means the chooser was cancelled, and nothing changes.
			if (selectedFile != null)
			{
				try
				{
					tempScfModel = populateDataModelFromFilePath(selectedFile ,fileChooserData.getFileType());
				} catch (EMException e)
				{
					EMLogger.logError("Exception in Opening Node Configuration :",e);
					showErrorPopUpForErrorInParsingFile(e);
				}
				/*populate command and other lists from SCF and check for data
				 * persistence is fulfilled or not
				 */
				if(null != tempScfModel && tempScfModel.getMyTRScmData() !=null)
				{
					// take the mode type from the new scf
					if (tempScfModel.getTRENE()!=null && tempScfModel.getTRENE().getMyModeType()!=null)
					{
						piuModeType = tempScfModel.getTRENE().getMyModeType();
					}
					// Set before the open checks, so it stays true even if the open is later
					// refused.
					isNodeLevelFileRead = true;
					createAbisLists(tempScfModel);
					// sync management list
					createEmptySyncList(tempScfModel);
					// For non-GF the Q1 management and cross-connection lists depend on the mode
					// of the current latest SCF, not of the opened file, and are skipped in PWE
					// mode.
					if(!BTSName.isGF())
					{
						SCFDataModel scfModel=mySCFModelInstanceHandler.getLatestScfModel();
						if(scfModel!=null && scfModel.getMyTRScmData()!=null && scfModel.getMyTRScmData().getMyTRENEmo()!=null ){
							TRENEmo treNEmo=scfModel.getMyTRScmData().getMyTRENEmo();
							if(treNEmo!=null && ModeType.PWEMode!=treNEmo.getMyModeType())
							{
								createQ1ManagementList(tempScfModel);
								createCrossConnectionList(tempScfModel);
							}
						}
						else{
							EMLogger.logError("Unable create Q1Management and CrossConnection command list.SCF or SCF params are null.");
						}

					}
					else{
						createQ1ManagementList(tempScfModel);
						createCrossConnectionList(tempScfModel);

					}
					/*
					 * Read SCF and modify it if it is online
					 */
					if ( myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE )
					{
						// This runs before isOpenAllowed, so the file's model is already processed
						// for online use even when the open is then refused.
						processSCFWhenOnline(tempScfModel);
					}


					/*
			         * Check if open is allowed or not
			         */
					if(!isOpenAllowed(tempScfModel))
					{
						// Returning here leaves the Abis, sync, Q1 management and cross-connection
						// lists already built from the file, and isNodeLevelFileRead stays true.
						return;
					}

					// isDisplayed is only ever set to true in this class, so this popup is shown
					// at most once per controller.
					if(null != tempScfModel && null != tempScfModel.getModifiedInfoList() && !tempScfModel.getModifiedInfoList().isEmpty() && isDisplayed == false)
					{
						showInfoPopupForDataExtraThanNodeLevel(selectedFile,tempScfModel);
						isDisplayed = true;
					}
					// SNAPSHOT was saved or discarded above but matches neither branch here, so it
					// only logs and then continues with the UI refresh.
					if ( myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE )
					{
						processOpenCondigWhenOnline(tempScfModel);
					} else if ( myEMState == EMState.OFFLINE || myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION || myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION )
					{
						processOpenConfigWhenOffLine(tempScfModel);
					} else
					{
						EMLogger.logError("EMState is not applicable for openExistingConfiguration operation");
					}

					// A controller initialisation failure is only logged, and the UI refresh below
					// still runs.
					try {
						this.initializeControllers();

						updateNavigationButton();
					} catch (EMException e)
					{
						EMLogger.logError(" Unable to initialize controllers in open existing configuration ",e);
					}
					clearInterfaceSelection();
					// After clearing, the selection always returns to interface IF_1.
					mySelectedInterfaceRef = myTransmissionMainUI.getInterfaceUI(InterfaceIDType.IF_1);
					this.updateActiveFunctionalityUI();
					// The navigation selection is cleared and the same functionality is activated
					// again.
					myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
					this.changeActiveFunctionality(myActiveFunctionality);
					updateUI();
					updateInterfacesEditIcon();
					updateInterfacesErrorIcon();

					// Update Trs controllers with the new SCF
					if (myTRSControllerList != null)
					{
						Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
						while (itr.hasNext()) {
							// Same rule as clearAllTxControllersEditFlags: each listed controller
							// must implement TRSControllerNotify.
							ControllerInterface myCntl = (ControllerInterface) itr.next();
							((TRSControllerNotify) myCntl).update(tempScfModel);
						}
					}
				}
				else
				{
					// Also reached after a parse error, because tempScfModel stays null, so the
					// user sees the parse error popup followed by this one.
					showInfoPopUpForNoNodeLevelData();
				}
			}

		}
	}
	
	/**@Summary : This method will read the SCF/Config File
	 * @param fileName(File Path of the SCF/Config File)*/
	private void populateSCFFile(String fileName) {
		// The mode is captured before the file is processed, so the extra-data popup below is
		// decided by the mode in effect before opening.
		ModeType piuModeType = myTransmissionMainAssociations.getModeType();
		SCFDataModel tempScfModel = null;
		if (fileName != null) {
			try {
				tempScfModel = populateDataModelFromFilePath(fileName, FileType.COMPLETE_SCF);
				
			} catch (EMException e) {
				EMLogger.logError("Exception in Opening Node Configuration :", e);
				showErrorPopUpForErrorInParsingFile(e);
			}
			// A file without TRS common data is treated as having no node-level data, and only an
			// info popup is shown.
			if (tempScfModel != null && tempScfModel.getMyTRScmData() != null) {
				isNodeLevelFileRead = true;
				createAbisLists(tempScfModel);
				createEmptySyncList(tempScfModel);
				SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
				// Q1 management and cross-connection lists are built only when no model is loaded
				// yet or the loaded model is not in PWE mode.
				if(scfModel == null || ModeType.PWEMode != scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType()) {
					createQ1ManagementList(tempScfModel);
					createCrossConnectionList(tempScfModel);
				}
				if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE){
					processSCFWhenOnline(tempScfModel);
				}
				// When conflicts exist and the user declines, processing stops here. The online
				// SCF processing above has already run by this point.
				if(!isOpenAllowed(tempScfModel)){
					return;
				}
				if(piuModeType != ModeType.PAoPSNMode && tempScfModel!= null && tempScfModel.getModifiedInfoList() != null && !tempScfModel.getModifiedInfoList().isEmpty() && !isDisplayed){
					showInfoPopupForDataExtraThanNodeLevel(fileName,tempScfModel);
					// After the first time, the extra-data popup stays suppressed while
					// isDisplayed remains true.
					isDisplayed = true;
				}
				if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE){
					processOpenCondigWhenOnline(tempScfModel);
				} else if(myEMState == EMState.OFFLINE || myEMState == EMState.SNAPSHOT || myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION || myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION){
					processOpenConfigWhenOffLine(tempScfModel);
				}else{
					EMLogger.logError("EMState is not applicable for openExistingConfiguration operation");
				}
				// Active allocations are recomputed from the latest model after the online or
				// offline processing above has updated it.
				myCommonPDHAllocCtrl.setActiveAllocations(new CommonPDHAllocation(mySCFModelInstanceHandler.getLatestScfModel()));
				clearInterfaceSelection();
				mySelectedInterfaceRef = myTransmissionMainUI.getInterfaceUI(InterfaceIDType.IF_1);
				updateActiveFunctionalityUI();
				myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
				changeActiveFunctionality(myActiveFunctionality);
				updateUI();
				updateInterfacesEditIcon();
				updateInterfacesErrorIcon();
				//Send a notify to Interface controllers.
				if (myTRSControllerList != null) {
					Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
					while(itr.hasNext()) {
						ControllerInterface myCntl = itr.next();
						((TRSControllerNotify)myCntl).update(tempScfModel);
					}
				}
				clearAllNavigationEditIcons(); //After open SCF all tabs should comes without Icon
			} else {
				showInfoPopUpForNoNodeLevelData();
			}
		}
	}

	public void setSCFFileNameForSnapshots(String mySCFFileNameForSnapshots) {
		this.mySCFFileNameForSnapshots = mySCFFileNameForSnapshots;
	}

	private void processOpenConfigWhenOffLine(SCFDataModel tempScfModel) {
		myCommonPDHAllocCtrl.setOmusigOrBundleAllocated(true);
		clearAllNavigationErrorIcons();
		clearAllNavigationEditIcons();
		clearAllTxControllersEditFlags();
		ModeType previousModeType = null;
		// The previous mode is read before updateCurrentScfModel below stores the new model, so
		// the comparison at the relaunch check sees the old mode.
		if (null != mySCFModelInstanceHandler.getLatestScfModel() && null != mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData()
				&& null != mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()) {
			previousModeType = mySCFModelInstanceHandler.getLatestScfModel()
					.getMyTRScmData().getMyTRENEmo().getMyModeType();
		}
		ModeType currentModeType = null;
		if(tempScfModel.getMyTRScmData() != null && tempScfModel.getMyTRScmData().getMyTRENEmo() != null) {
			currentModeType = tempScfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
		}
		mySCFModelInstanceHandler.updateCurrentScfModel(tempScfModel);
		if(crossConnBankListner != null) {
			for (int i = 0; i < crossConnBankListner.size(); i++) {
				crossConnBankListner.get(i).clearActiveBank();
			}
		}
		modelUpdatePostActions();
		
		if (tempScfModel.getMyTRScmData() != null && tempScfModel.getMyTRScmData().getMyTRENEmo() != null) {
			pweModeType = tempScfModel.getMyTRScmData().getMyTRENEmo()
					.getMyModeType();
			myPIUType = tempScfModel.getMyTRScmData().getMyTRENEmo()
					.getPiuType();
			
		}
		// The mode and PIU type are published globally. If the file lacks TRENE data, the values
		// kept from an earlier open are published again.
		TRSCommonData.getInstance().setTrsModeType(pweModeType);
		TransmissionUtilities.setMyModeType(pweModeType);
		TransmissionUtilities.setPIUType(myPIUType);
		updateCommonPDHAllocationsForPWE();
		updateCommonPDHAllocations(MoAttributeTagOperationValueType.CREATE, null);
		// The Q1 baud rate is taken from the file only on non-GF hardware and outside PWE mode.
		if(!BTSName.isGF() && !tempScfModel.getMyTRScmData().getMyTRENEmo().getMyModeType().equals(ModeType.PWEMode)) {
			updateQ1PortSettingsModel(tempScfModel);
		}
		clearAllTxControllersEditFlags();
		switchNavigationBtnState(2);
		if(nodeOpenSuccessListner != null) {
			for (int i = 0; i < nodeOpenSuccessListner.size(); i++) {
				nodeOpenSuccessListner.get(i).nodeOpenSuccess();
			}
		}
		// Because && binds tighter than ||, this relaunches the node view in two cases: offline or
		// snapshot when a previous mode was known and differs from the file's mode, or always
		// while a local or remote connection is being attempted.
		if ((myEMState == EMState.OFFLINE || myEMState == EMState.SNAPSHOT) && previousModeType != null && previousModeType != currentModeType
				|| myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION || myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION ) {
			myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
			suspendActiveFunctionality();
			launchNodeOperation();
			myTransmissionMainUI.getNavigationBar().setSelection(myActiveFunctionality);
		}
		// The Abis mapping flag is only ever set to true here and only in snapshot state; a "no"
		// value leaves it as it was.
		if (myEMState == EMState.SNAPSHOT) {
			DownloadAbisMappingStatusType abisMappingStatus = tempScfModel
					.getMyTRScmData().getMyTRENEmo()
					.getAbisMappingDownloadEnabled();
			if (abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES)) {
				isAbisMappingEnabled = true;
			}
		}
	}
	
	private boolean isModeToggeled(SCFDataModel scfDataModel){
		ModeType modeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
		// This compares against the mode last stored in TRSCommonData by the offline open path.
		if(modeType == TRSCommonData.getInstance().getTrsModeType()){
			return false;	
		}		
		return true;
	}
	
	private boolean isOpenAllowed(SCFDataModel scfModel){
		boolean openAllowed = false;
		boolean isConflict = false;
		final String  alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONFLICTS_DIALOG_TITLE);
		String description = null;
		final String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
		final String yesBtn = TransmissionUtilities.getMessage(ResourceBundleType.YES);
		final String noBtn = TransmissionUtilities.getMessage(ResourceBundleType.NO);
		String option = null;
		if(myEMState == EMState.OFFLINE ||myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION ||
				myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION || myEMState == EMState.SNAPSHOT) {
			// Offline and snapshot states check only the SCF conflict; online states also check
			// import conflicts.
			isConflict = myCommonPDHAllocCtrl.isSCFModelConflicting(scfModel);
			description = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONFLICTS_OFFLINE_DESC);
		} else {
			isConflict = (myCommonPDHAllocCtrl.isSCFModelConflicting(scfModel) || myCommonPDHAllocCtrl.isImportConflicting(scfModel));
			description = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONFLICTS_ONLINE_DESC);
		}
		if (isConflict) {
			try {
				option = myBuilder.showConfirmationPopup(
						alertTitle, description, dialogTitle, yesBtn, noBtn);
				// Any answer other than the yes label, or an exception from the popup, leaves
				// openAllowed false.
				if (option.equals(noBtn)) {
					EMLogger.logInfo("User has rejected to import File due to Conflicts");
					openAllowed = false;
				}
				if (option.equals(yesBtn)) {
					EMLogger.logInfo("User has accepted to import File with conflicts");
					openAllowed = true;
				}
			} catch (EMException ex) {
				EMLogger.logError("Exception in showing Confirmation Popup dialog"+ex, ex);
				openAllowed = false;
			}
		} else {
			EMLogger.logInfo("No conflicts exist in File");
			openAllowed = true;
		}
		return openAllowed;
	}
	
	private void updateCommonPDHAllocationsForPWE() {
		// This runs only in PWE mode with a loaded model. updateAllocation is called even when the
		// pseudo-wire config is null.
		if (pweModeType == ModeType.PWEMode && mySCFModelInstanceHandler.getLatestScfModel() != null) {
			PseudoWireConfigmo pwConfigMo = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyPseudoWireConfigmo();
			myCommonPDHAllocCtrl.updateAllocation(pwConfigMo);
			if (pwConfigMo != null) {
				ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();
				ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();
				Iterator it = list.iterator();
				while (it.hasNext()) {
					PWSettingsItem item = (PWSettingsItem) it.next();
					// Only pseudo-wires marked PW_INUSE_YES are kept, and the list handed to
					// TransmissionUtilities replaces any earlier one.
					if(item.getPwInUse() == PWInUseType.PW_INUSE_YES) {
						pwInUseList.add(item.getPwID());
					}
				}
				TransmissionUtilities.setInUsePseudoWire(pwInUseList);
			}
			updateEthernetFEPanel();
			if(pweModeConfigureListner != null) {
				for (int i = 0; i < pweModeConfigureListner.size(); i++) {
					pweModeConfigureListner.get(i).fetchAllComplete();
				}
			}
		}
	}
	
	/**
	 * This method will process the Common Allocations and store the values in common pdh Allocation controller
	 * @param moAttribType
	 * @param activeBankMo
	 */
	@Override
	protected void updateCommonPDHAllocations(MoAttributeTagOperationValueType moAttribType, CrossConn8kmo activeBankMo) {
		EMLogger.logMethodEntry();
		// deleteCondition runs before any updateAllocation call in this method, so the allocations
		// are rebuilt in a fixed order: PWE, Abis, Q1, inactive bank, then sync.
		myCommonPDHAllocCtrl.deleteCondition();
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTrafficAssociation.updateSCFInstance(scfModel);
		if(null != scfModel && null != scfModel.getMyTRScmData() && null != scfModel.getMyTRScmData().getMyTRENEmo() && scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.PWEMode){
			PseudoWireConfigAssociations pweConfigAsso = new PseudoWireConfigAssociations(scfModel);
			PseudoWireConfigmo pweConfigMo = pweConfigAsso.getPWEConfigMO();
			myCommonPDHAllocCtrl.updateAllocation(pweConfigMo);
		}
		AbisTerminationmo abisTerMo = myTrafficAssociation.getAbisTerminationMO(moAttribType);
		AbisMappingmo abisMappingMo = myTrafficAssociation.getAbisMappingMO(moAttribType);
		ABDELMmo abdelmMo = null;
		// A CREATE pass while online takes the Abis mapping and termination from the traffic
		// model's display objects instead of the association results fetched just above.
		if (moAttribType == MoAttributeTagOperationValueType.CREATE
				&& (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE)) {
			abisMappingMo = myTrafficModel.getDisplayAbisMappingMo();
			abisTerMo = myTrafficModel.getDisplayAbisTerminationMo();
		}
		if(null != scfModel && null != scfModel.getMyTRScmData() && null != scfModel.getMyTRScmData().getMyABDELMmo()) {
			abdelmMo = scfModel.getMyTRScmData().getMyABDELMmo();
		}
		myQ1MgmtAssoc.updateSCFInstance(scfModel);
		Q1Mgmtmo q1Mgmtmo = myQ1MgmtAssoc.fetchQ1MgmtMo(moAttribType);
		CrossConnAssociations crossConnAssoc = new CrossConnAssociations(scfModel);
		CrossConn8kmo inactiveBankMo = crossConnAssoc.getCrossConnections(moAttribType);
		// The three-argument form is used only when the model has an ABDELM mo.
		if(abdelmMo != null){
			myCommonPDHAllocCtrl.updateAllocation(abisMappingMo, abisTerMo,abdelmMo);
		} else {
			myCommonPDHAllocCtrl.updateAllocation(abisMappingMo, abisTerMo);
		}
		myCommonPDHAllocCtrl.updateAllocation(q1Mgmtmo);
		Q1Mgmtmo q1MgmtMoCopy = null;
		// While online on CREATE, the EOC list is rebuilt from the current allocations and set on
		// a copy of the Q1 mo, not on the mo held by the association. If no Q1 mo exists,
		// updateAllocation receives null.
		if (moAttribType == MoAttributeTagOperationValueType.CREATE
				&& (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE)) {
			if(null != q1Mgmtmo){
				q1MgmtMoCopy = q1Mgmtmo.copy();
			}
			ArrayList eocList = new ArrayList();
			try{
				ArrayList eocTempList = myQ1MgmtAssoc.getCurrentAllocations();
				//copy with the no duplication to eoc list.
				for(int i=0; (null != eocTempList && i<eocTempList.size()); i++)
				{
					// Duplicates are dropped by equals(), keeping the first occurrence and the
					// original order.
					if(!eocList.contains(eocTempList.get(i)))
						eocList.add(eocTempList.get(i));
				}
				if(q1MgmtMoCopy != null){
					q1MgmtMoCopy.setEocSettingItemList(eocList);
				}
				myCommonPDHAllocCtrl.updateAllocation(q1MgmtMoCopy);
			}
			catch(EMException e){
				EMLogger.logError("Exception occured while setting display EOC setting list :"+e.getMessage(), e);
			}
		}
		myCommonPDHAllocCtrl.updateInactiveAllocation(inactiveBankMo);
		mySynchAssociations.updateSCFInstance(scfModel);
		Synchronizationmo syncMO = null;
		// CREATE reads the synchronization mo in its UPDATE form; every other operation reads the
		// EXIST form.
		if (MoAttributeTagOperationValueType.CREATE == moAttribType) {
			syncMO = mySynchAssociations.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
		} else {
			syncMO = mySynchAssociations.getSynchMo(MoAttributeTagOperationValueType.EXIST);
		}
		// This local shadows the isMCBLCBDataComplete field, so the field keeps its value; sync
		// allocations are only recorded when the MCB/LCB data passes the check.
		boolean isMCBLCBDataComplete = isMCBLCBDataComplete(syncMO);
		if(isMCBLCBDataComplete){
			myCommonPDHAllocCtrl.updateAllocation(syncMO);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * A null or empty list counts as complete. A list with exactly one item is incomplete, because
	 * a pair is required. An item with only one of the two bit positions set is also incomplete,
	 * e.g. mcb=3, lcb=null returns false; both null is accepted.
	 */
	private boolean isMCBLCBDataComplete(Synchronizationmo mo) {
		ArrayList mcbLcbList = mo.getMCBLCBSourceItemList();
		if(mcbLcbList != null) {
			if(!mcbLcbList.isEmpty() && mcbLcbList.size() < 2) {
				return false;
			}
			for (int i = 0; i < mcbLcbList.size(); i++) {
				MCBLCBSourceItem item = (MCBLCBSourceItem) mcbLcbList.get(i);
				if(item.getMcbBitPos() == null || item.getLcbBitPos() == null) {
					if(item.getMcbBitPos() != null || item.getLcbBitPos() != null) {
						return false;
					}
				}
			}
		} 
		return true;
	}
	
	private void updateQ1PortSettingsModel(SCFDataModel scfModel){
		Q1ManagementAssociations q1Assoc = new Q1ManagementAssociations(scfModel);
		BaudRateType baudRate = null;
		try {
			// If the baud rate cannot be converted, the edited baud rate in the shared Q1 model is
			// left unchanged.
			baudRate = BaudRateType.convertToBaudRateType(q1Assoc.getBaudRate());
			Q1PortSettingsModel.getQ1PortSettingsModel().setEditedBaudRate(baudRate);
		}catch (EMException e) {
			EMLogger.logError("Baud Rate is not available"+e,e);
		}
	}
	@Override
	protected void initializeInterfaceFlags() {
		try {
			SCFDataModel scfModel = null;
			// Nothing is initialised until a model is loaded.
			if(mySCFModelInstanceHandler != null && mySCFModelInstanceHandler.getLatestScfModel() != null){
				scfModel = mySCFModelInstanceHandler.getLatestScfModel();
				myTransmissionMainAssociations.updateSCFInstance(scfModel);			
				int ifCount = myTransmissionMainAssociations.getNoOfInterfaces();
				// Send a notify to Interface controllers.
				if (myTRSControllerList != null) {
					Iterator itr = myTRSControllerList.iterator();
					while (itr.hasNext()) {
						ControllerInterface myCntl = (ControllerInterface) itr.next();
						if (myCntl instanceof TRSControllerNotify) {
							((TRSControllerNotify) myCntl).initializeInterfaceFlags(ifCount);
						}
					}
				}
				myLineInterfaceAssoc.updateSCFInstance(scfModel);
				// The timeslot count comes from IF_1 alone and is applied to every interface: E1
				// (120 or 75) gives 32, T1_100 gives 25, and any other mode gives 0.
				InterfaceModeType ifMode = myLineInterfaceAssoc.getInterfaceType(InterfaceIDType.IF_1);
				int timeslotCount = 0;
				if (ifMode == InterfaceModeType.MODE_E1_120 || ifMode == InterfaceModeType.MODE_E1_75) {
					timeslotCount = 32;
				}
				if (ifMode == InterfaceModeType.MODE_T1_100) {
					timeslotCount = 25;
				}
				if(myCommonPDHAllocCtrl != null) {
					myCommonPDHAllocCtrl.initialiseInterfacesInfo(ifCount, timeslotCount);
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in getting interface count from TransmisssionMainAssociation", e);
		}
	}

    /**
     * Fills the flat accessors of the model from its nested FILE and TRS data. Callers that read
     * the flat fields need this to run first.
     */
    private void setFlatSCFDataModel(final SCFDataModel scfDataModel) {
        scfDataModel.setSCFVER(scfDataModel.getMyFILEcmData().getMySCFVermo());
        scfDataModel.setCXCONList(scfDataModel.getMyTRScmData().getMyCrossConnList());
        scfDataModel.setABISMList(scfDataModel.getMyTRScmData().getMyAbisMappingList());
        scfDataModel.setABISTList(scfDataModel.getMyTRScmData().getMyAbisTerminationList());
        scfDataModel.setPWEC(scfDataModel.getMyTRScmData().getMyPseudoWireConfigmo());
        scfDataModel.setTRENE(scfDataModel.getMyTRScmData().getMyTRENEmo());
        scfDataModel.setEPORT(scfDataModel.getMyTRScmData().getMyEthernetPortmo());
        scfDataModel.setSYNCList(scfDataModel.getMyTRScmData().getMySynchronizationmo());
        scfDataModel.setQ1MGMTList(scfDataModel.getMyTRScmData().getQ1MgmtList());
        scfDataModel.setUNIT(scfDataModel.getMyTRScmData().getMyUnitmo());
        scfDataModel.setIpRoutesMoList(scfDataModel.getMyTRScmData().getIpRoutesMoList());
    }

    /**
     * Method to save Node data in the scf model.
     *
     */
    private boolean saveNodeConfigurations() {
        boolean saveResult = false;
        final SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        if (scfModel != null) {
            updateActiveFunctionalityModel();
            // Controllers update a copy, never the model held by mySCFModelInstanceHandler.
            // updateActiveFunctionalityModel runs first so the copy starts from the latest state.
            SCFDataModel tempModel = copySCFModel(scfModel);
            // The flat fields are filled from the copy's nested data before any controller sees
            // the copy.
            setFlatSCFDataModel(tempModel);
            if (myTRSControllerList != null) {
                final Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                // Stop at the first controller that fails to update the model
                while (itr.hasNext()) {
                    final ControllerInterface myCntl = itr.next();
                    // Every entry in myTRSControllerList must be a TRSControllerNotify, or this
                    // cast throws ClassCastException. checkEachFeatureForError filters with
                    // instanceof, but this loop does not.
                    saveResult = ((TRSControllerNotify)myCntl).getUpdatedSCF(tempModel);
                    if (!saveResult) {
                        break;
                    }
                }
            }
            myTransmissionMainAssociations.getModeType();
            if (BTSName.isGF()) {
                final MOAttributeUtil moDistNameUtil = new MOAttributeUtil(LaunchingModeBTSType.GF);
                moDistNameUtil.changeClassDistNameAndVersion(tempModel);
                // GF only. This runs after the class names and version are changed, and sets the
                // hardware variant to outdoor only when none was set. An existing variant is kept.
                if (null == tempModel.getTRENE().getHwVariant()) {
                    tempModel.getTRENE().setHwVariant(HwVariant.TYPE_OUTDOOR);
                }
            }
            saveToNodeFile(tempModel, saveResult);
        } else {
            EMLogger.logInfo("SCFDataModel is not exist for saving Node Configurations.");
            final String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SAVE_TITLE);
            final String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SAVE_NOMODEL_DESC);
            final String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
            showInfoPopupDialog(alertTitle, message, dialogTitle);
        }
        return saveResult;
    }

    private SCFDataModel copySCFModel(final SCFDataModel oldModel) {
        // PWE and PAoPSN modes, each with its relay variant, have their own copy routines. Every
        // other mode builds a fresh plan model below.
        final ModeType modeType = myTransmissionMainAssociations.getModeType();
        if ((modeType == ModeType.PWEMode) || (modeType == ModeType.PWE_relayMode)) {
            return copySCFModelForPWEMode(oldModel);
        } else if ((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode)) {
            return copySCFModelForPAoPSNMode(oldModel);
        } else {
            SCFDataModel newModel = null;
            newModel = new SCFDataModel();
            final TRScmData trsCmData = new TRScmData();
            final ArrayList abisTerminationList = new ArrayList();
            final ArrayList abisMappingList = new ArrayList();
            final ArrayList crossConnectionList = new ArrayList();
            final ArrayList q1MgmtList = new ArrayList();
            final ArrayList synchList = new ArrayList();
            // trsCmData must be attached here, because the TRENE copy further down is set through
            // newModel.getMyTRScmData().
            newModel.setMyTRScmData(trsCmData);
            newModel.getCMData().setMyScopeAtrb(CmDataScopeType.all);
            newModel.getCMData().setMyTypeAtrb("plan"); //$NON-NLS-1$
            trsCmData.setMyScopeAtrb(CmDataScopeType.TRS);
            trsCmData.setMyPhaseAtrb(CmDataPhaseType.FULL);
            oldModel.getMyTRScmData().getMySynchronizationmo();
            ArrayList sync = null;
            ArrayList mcblcb = null;
            final SynchAssociations syncAsso = new SynchAssociations(oldModel);
            // The synchronization object is rebuilt under id "1" with the UPDATE operation. Only
            // the sync sources, the MCB/LCB sources and the 2 MHz clock output are carried over
            // from the old model.
            final Synchronizationmo mo = syncAsso.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
            sync = mo.getSyncSourceItemList();
            mcblcb = mo.getMCBLCBSourceItemList();
            final Synchronizationmo updateSyncMo = TransmissionUtilities
                    .getNewSynchsMO(MoAttributeTagOperationValueType.UPDATE, "1"); //$NON-NLS-1$
            updateSyncMo.setSyncSourceItemList(sync);
            updateSyncMo.setMCBLCBSourceItemList(mcblcb);
            updateSyncMo.setMyTwoMHzClockOutput(mo.getMyTwoMHzClockOutput());
            final PIUType piuType = oldModel.getTRENE().getPiuType();
            // ToP sync data is copied only outside TDM mode, and only for the four listed PIU
            // types. For any other PIU type the rebuilt sync object has none.
            if ((modeType != ModeType.TDMMode)
                    && ((PIUType.TYPE_PWE_B_E1 == piuType) || (PIUType.TYPE_PWE_B_E1T1 == piuType)
                            || (PIUType.TYPE_NOPIU == piuType) || (PIUType.TYPE_ETH_E1T1 == piuType))) {
                final ToPSyncEdataModel topSyncEdata = syncAsso.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE)
                        .copy();
                updateSyncMo.setToPSyncEdata(topSyncEdata);
            }
            synchList.add(updateSyncMo.copy());
            trsCmData.setMySynchronizationmo(synchList);
            trsCmData.setMyUnitmo(oldModel.getMyTRScmData().getMyUnitmo().copy());
            newModel.getMyTRScmData().setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy());
            trsCmData.setMyAbisTerminationList(abisTerminationList);
            trsCmData.setMyAbisMappingList(abisMappingList);
            trsCmData.setQ1MgmtList(q1MgmtList);
            trsCmData.setMyCrossConnList(crossConnectionList);
            // Abis termination, Abis mapping, Q1 management and 8k cross-connection each get
            // exactly one CREATE object with id "1". Their item lists start empty, so the
            // controllers fill them later.
            final AbisTerminationmo createMo = TransmissionUtilities.getNewAbisMO(
                    MoAttributeTagOperationValueType.CREATE,
                    "1"); //$NON-NLS-1$
            createMo.setMyReferenceTimeslotsList(new ArrayList());
            abisTerminationList.add(createMo);
            final AbisMappingmo createMappingMo = TransmissionUtilities.getNewAbisMappingmo(
                    MoAttributeTagOperationValueType.CREATE, "1"); //$NON-NLS-1$

            createMappingMo.setAbisSignalAllocationsItemList(new ArrayList());
            createMappingMo.setEdapAllocationsItemList(new ArrayList());
            abisMappingList.add(createMappingMo);
            final Q1Mgmtmo createQ1Mo = TransmissionUtilities.getNewQ1Mgmtmo(MoAttributeTagOperationValueType.CREATE,
                    "1");
            q1MgmtList.add(createQ1Mo);
            final CrossConn8kmo createCrossMo = TransmissionUtilities.getNewCrossConn8kmo(
                    MoAttributeTagOperationValueType.CREATE, "1");
            crossConnectionList.add(createCrossMo);
            // PA transport is copied only in PAoTDM mode, and only when the old model has one.
            if ((modeType == ModeType.PAoTDMMode) && (null != oldModel.getMyTRScmData().getMyPATransportMo())) {
                final PATransportMo paTransportMo = oldModel.getMyTRScmData().getMyPATransportMo().copy();
                newModel.setPATransport(paTransportMo);
            }
            return newModel;
        }
    }

    /**
     * Only controllers that implement TRSControllerNotify are asked, and null results are dropped.
     * With no controllers the result is an empty list, which isSendAllowed treats as allowed.
     */
    private List<TrafficValidationRes> checkEachFeatureForError(final boolean isSendButtonPressed,
                                                                final boolean isQ1portchange) {
        final List<TrafficValidationRes> validationResult = new ArrayList<TrafficValidationRes>();
        if (myTRSControllerList != null) {
            final Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                final ControllerInterface myCntl = (ControllerInterface)itr.next();
                if (myCntl instanceof TRSControllerNotify) {
                    final TrafficValidationRes res = ((TRSControllerNotify)myCntl).verifyErrorBeforeSendDataToTRS(
                            isSendButtonPressed, isQ1portchange);
                    if (null != res) {
                        validationResult.add(res);
                    }
                }
            }
        }
        return validationResult;
    }

    @Override
    public void sendNodeConfigurations() {
        EMLogger.logMethodEntry();
        String alertTitle;
        String message;
        String dialogTitle;
        final boolean isQ1PortEdited = false;
        // Both steps run before the flag check, so they also take effect when the send is turned
        // into a fetch.
        updateActiveFunctionalityModel();
        removeLoopForOutOfUseInterface();
        // While this flag is set, a send request performs a fetch instead. It returns before
        // validation and before the progress indicator is shown.
        if (myAutomaticFetchAfterSendFailFlag) {
            fetchNodeConfigurations();
            return;
        }
        // isSendAllowed may show error or confirmation dialogs itself. A false result ends the
        // method silently.
        if (isSendAllowed(true)) {
            try {
                showProgressIndication(myBuilder.getMessage(ResourceBundleType.TX_NODE_SEND_PROGRESS_TEXT),
                        FunctionalityIDType.NODEOPERATIONS);
            } catch (final EMException e) {
                EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                showErrorPopupDialog(alertTitle, message, dialogTitle);
                return;
            }
            try {
                if (isQ1PortEdited) {
                    startSendOperationToBTS();
                } else {
                    notifyControllerForSend();
                }
            } catch (final EMException e) {
                EMLogger.logError("Exception :Cannot initiate send operation:", e);
                // The progress indicator is removed before the error dialog so it does not stay on
                // screen after a failed start.
                removeProgressIndication();
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                showErrorPopupDialog(alertTitle, message, dialogTitle);
            }
        }
        EMLogger.logMethodExit();
    }

    private void startSendOperationToBTS() throws EMException {
        EMLogger.logMethodEntry();
        createQ1PortSettingsSetCommand(this);
        EMLogger.logMethodExit();
    }

    /**
     * isSendButtonPressed is passed to every controller's check. The cross-connection activation
     * check passes false.
     */
    private boolean isSendAllowed(final boolean isSendButtonPressed) {
        boolean result = true;
        String alertTitle;
        String message;
        String dialogTitle;
        final ModeType piuModeType = myTransmissionMainAssociations.getModeType();
        // PAoPSN, PAoTDM and PAoPSN relay modes skip validation entirely, so no popup is shown and
        // the method returns true.
        if ((piuModeType != ModeType.PAoPSNMode) && (piuModeType != ModeType.PAoTDMMode)
                && (piuModeType != ModeType.PAoPSN_relayMode)) {
            final List<TrafficValidationRes> validationResult = checkEachFeatureForError(isSendButtonPressed, false);
            TrafficValidationRes res = null;
            TrafficValidationRes resAbisP = null;
            TrafficValidationRes lineInterfaceRes = null;
            TrafficValidationRes interfaceLoopRes = null;

            if (validationResult.size() > 0) {
                final Iterator itr = validationResult.iterator();
                while (itr.hasNext()) {
                    final TrafficValidationRes myValResult = (TrafficValidationRes)itr.next();
                    // When several results share a menu id, the last one wins.
                    if (myValResult.getFunctionalityMenu() == MenuItemIdTSC.TRAFFIC_ALLOCATION) {
                        res = myValResult;
                    }
                    if (myValResult.getFunctionalityMenu() == MenuItemIdTSC.ABIS_PROTECTION) {
                        resAbisP = myValResult;
                    }
                    if (myValResult.getFunctionalityMenu() == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
                        lineInterfaceRes = myValResult;
                    }
                    if (myValResult.getFunctionalityMenu() == MenuItemIdTSC.INTERFACE_LOOPS) {
                        interfaceLoopRes = myValResult;
                    }
                }
            }
            // Checks run in a fixed priority: traffic allocation failure, then Abis protection
            // failure, then remote confirmation. Only the first matching branch shows a dialog.
            if (res != null && !res.getResult()) {
                result = false;
                EMLogger.logError("Cannot continue send.Problem in Traffic Validation");
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
                message = res.getReason() + " "
                        + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SEND_FAIL);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                showErrorPopupDialog(alertTitle, message, dialogTitle);
            } else if (resAbisP != null && !resAbisP.getResult()) {
                result = false;
                EMLogger.logError("Cannot continue send.Problem in Abis Protection Validation");
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
                message = resAbisP.getReason() + " "
                        + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SEND_FAIL);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                showErrorPopupDialog(alertTitle, message, dialogTitle);
            } else if (myEMState == EMState.REMOTELY_ONLINE && ((lineInterfaceRes != null
                    && lineInterfaceRes.getFunctionalityEdit())
                    || (lineInterfaceRes != null && interfaceLoopRes != null && interfaceLoopRes
                            .getFunctionalityEdit()))) {
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_CONNECTION_MODE);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                final String yesBtn = TransmissionUtilities.getMessage(ResourceBundleType.YES);
                final String noBtn = TransmissionUtilities.getMessage(ResourceBundleType.NO);
                String description = null;
                // The line interface reason takes precedence over the loop reason. If neither is
                // set, a generic remote warning is used.
                if (lineInterfaceRes != null && lineInterfaceRes.getFunctionalityEdit()) {
                    description = lineInterfaceRes.getReason();
                } else if (interfaceLoopRes != null && interfaceLoopRes.getFunctionalityEdit()) {
                    description = interfaceLoopRes.getReason();
                }
                if (description == null) {
                    description = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_REMOTE_SEND_ALL_WARNING);
                }
                String option = null;
                try {
                    option = myBuilder.showConfirmationPopup(alertTitle, description, dialogTitle, yesBtn, noBtn);
                    // Only an explicit No blocks the send. Any other answer leaves result true.
                    if (option.equals(noBtn)) {
                        result = false;
                    }
                } catch (final EMException ex) {
                    result = false;
                    EMLogger.logError("Exception in showing Confirmation Popup dialog", ex);
                }
            }
            return result;
        } else {
            result = true;
            return result;
        }
    }

    @Override
    public void activateCrossConnections(final ControllerInterface controller, final BankIDType activeBank,
                                         final ArrayList activeCrossConnections) {
        String alertTitle;
        String message;
        String dialogTitle;
        updateActiveFunctionalityModel();
        try {
            showProgressIndication(myBuilder.getMessage(ResourceBundleType.TX_ACTIVATE_CROSSCONN_PROGRESS_TEXT),
                    FunctionalityIDType.CROSSCONN);
        } catch (final EMException e) {
            EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
            alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            showErrorPopupDialog(alertTitle, message, dialogTitle);
            return;
        }
        // A new, empty model is built to hold what is sent. Each controller adds its own part from
        // the latest model's TRS data into sendingData.
        final SCFDataModel newSCFModel = new SCFDataModel();
        final TRScmData trsCmData = new TRScmData();
        TransmissionSendDataModel sendingData = null;
        final SCFDataModel latestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
        sendingData = new TransmissionSendDataModel();
        newSCFModel.setMyTRScmData(trsCmData);
        sendingData.setSCFData(newSCFModel);
        if (myTRSControllerList != null) {
            final Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                final ControllerInterface myCntl = itr.next();
                ((TRSControllerNotify)myCntl).prepareModelToSend(latestSCFModel.getMyTRScmData(), sendingData);
            }
        }
        try {
            final TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
            processor.sendActivateInactiveBank(sendingData, activeBank, activeCrossConnections, this);
        } catch (final EMException e) {
            EMLogger.logError("Exception :Cannot initiate activate operation:", e);
            // On failure the progress indicator is removed before the error dialog is shown.
            removeProgressIndication();
            alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            showErrorPopupDialog(alertTitle, message, dialogTitle);
        }
    }

    /**
     * This runs the same validation as a send, with isSendButtonPressed false. It can therefore
     * show the same error or remote-confirmation dialogs.
     */
    @Override
    public boolean isActivationofCrossConnectionAllowed() {
        boolean value = false;
        if (isSendAllowed(false)) {
            value = true;
        }
        return value;
    }

    private void showInstallPIUDialog() {
        // Controllers are disposed before the user is asked to save or discard the configuration.
        disposeAllControllers();
        updateNavigationButton();
        // The install dialog opens only when saveOrDiscardConfiguration returns true.
        if (saveOrDiscardConfiguration("")) {
            boolean flag = false;
            flag = unsavedChangesExists();
            // If unsaved changes remain, the SVG view is cleared and node operation is relaunched
            // before the install dialog opens.
            if (flag) {
                mySVGAdapter.clearValues();
                mySVGAdapter.clearSelection();
                launchNodeOperation();
            }
            myInstallDialogUI = myBuilder.getInstallDialogUIInstance(this);
            myInstallDialogUI.showInstallDialog();
        }
    }

	
    /**
     * This overrided method shall handle interface status indications on 
     * interface switching as per common & subfunctionality requirement.
     * @param interfaceId Id of Interface ref to which switching action taken.
     * @param isE1T1 boolean flag for PIU mode P2W modes on E1/T1 interface switching.
     */
    @Override
	public void switchInterface(InterfaceIDSuper interfaceId, boolean isE1T1) {

        isIFswitched =false;

		MenuItemIdTSC menu = myCurrentItemTSC;

     // loop for updating UI
        if( myTRSControllerList != null )
        {
            Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = null;
                myCntl = itr.next();

                ((TRSControllerNotify) myCntl).updateUI(interfaceId,
                        myActiveFunctionality);
             }
    }
            if (null != mySelectedInterfaceRef)
                mySelectedInterfaceRef.clearInterfaceSelection();

		// The first interface selected always counts as a switch.
		if (previnterfaceId == null) // current interface selected nd previous no interface selected
		{
            isIFswitched =true;
		} else {
			// Switching is decided by runtime class only; two interfaces of the same ID class
			// count as no switch. interfaceId must not be null once a previous one is recorded.
			if (previnterfaceId != null
					&& !previnterfaceId.getClass()
							.equals(interfaceId.getClass())) {// different interface type selected means IF switching
                isIFswitched =true;
			}
		}
		// Recorded last so the next call compares against this selection.
		previnterfaceId = interfaceId;
	}

	
	/**
	 * This method alter menu button status on the basis of EM mode of operation.
	 * @param state menu state to apply
	 */
	protected void switchMenusState(int state) {
		try {
			// this instance for switching enable/disable state for menu items of left panel
			GUIServicesInterface mainController = myBuilder.getEMUIControllerInstance();
			// The menu handler is fetched lazily on first use and then reused.
			if(null == menuItemHandler){
            	menuItemHandler = TransmissionMenuItemHandler.getInstance();
            } 
            ModeType modeType = myTransmissionMainAssociations
                  .getModeType();
            PIUType piu = myTransmissionMainAssociations.getPiuType();
			menuItemHandler.updateMenuItems(mainController, modeType, state, isAbisMappingEnabled, piu);
			
			switchNavigationBtnState(state);
			
			// In EP launch mode the base station controller is a BaseStationUIController,
			// otherwise a BaseStationController; the cast must match the launch mode.
			if (LaunchingModeBTSType.EP == ObjectModel.getReference().getCurrentBTSType()) {
	            BaseStationUIController controller = (BaseStationUIController) myBuilder.getBaseStationController();
	            controller.verifyAbisAllocationStatus();
        } else {
                BaseStationController controller = (BaseStationController) myBuilder.getBaseStationController();
                controller.verifyAbisAllocationStatus();
        }
		} catch (EMException e) {
			// A failure part way through leaves the menus and navigation buttons in whatever state
			// they reached.
			EMLogger.logError("Exception in switching menu state :" + e.getMessage(), e);
		}
	}
	
	@Override
	protected synchronized void updateInterfacesEditIcon(){}
	
	@Override
	protected void updateInterfacesErrorIcon(){
		InterfaceUI[] allInterfaces;
		
		try {
			SCFDataModel scfModel = this.mySCFModelInstanceHandler.getLatestScfModel();

			myTransmissionMainAssociations.updateSCFInstance(scfModel);
			int interface_count = myTransmissionMainAssociations.getNoOfInterfaces();
			
			boolean[] errorFlags = new boolean[interface_count];
			
			// Each controller replaces the array, so the flags applied are those returned by the
			// last controller in the list.
			if( myTRSControllerList != null )
	        {
	            Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
	            while (itr.hasNext()) {
	                ControllerInterface myCntl = null;
	                myCntl = itr.next();
	                //Get all the set flags from the Controller
	                errorFlags = ((TRSControllerNotify) myCntl).getErrorFlags(myActiveFunctionality);
	            }
	        }
			
			allInterfaces = new InterfaceUI[interface_count];
			allInterfaces = myTransmissionMainUI.getAllInterfaceUIs();
			
			//Update the Error flag now
			if(errorFlags != null && errorFlags.length == interface_count){
				for (int i = 0; i < interface_count && i< allInterfaces.length; i++) {
					if(allInterfaces[i] != null){
				    	allInterfaces[i].setErrorIcon(errorFlags[i]);
				    }
				}
			}

		} catch (EMException ex) {
			EMLogger.logError("Null PIU Type exist at TransmissionMainAssociation ", ex);
		}
	}

	public void refreshUI(JComponent panel) {
		// A null panel leaves the right view unchanged; a non-null one must be an EMPanel.
		if (panel != null)
				myTransmissionMainUI.setRightView((EMPanel)panel);
	}

	/**
	 * This method handles application main ui updation on the basis of changes
	 * in datamodel(SCFDatamodel).
	 */
	@Override
	protected synchronized void updateUI() {
		InterfaceIDType interfaceIdForAlarm = null;
            // Cleared at the start of every update and set back to true only by the last task
            // queued at the end of this method, so it reads false while this batch of UI tasks is
            // still pending.
            myActionPerformedFlag = false;
		SCFDataModel scfModel = this.mySCFModelInstanceHandler
				.getLatestScfModel();
        if (scfModel != null) {

			myTransmissionMainAssociations.updateSCFInstance(scfModel);

			int interface_count;
			try {
				interface_count = myTransmissionMainAssociations
						.getNoOfInterfaces();
			} catch (EMException e) {
				EMLogger.logError("Interface count problem due to Null PIU Type in SCFDataModel", e);
                // Returning here also skips the final send-button task queued at the end of this
                // method, so myActionPerformedFlag stays false and the SVG view is not refreshed
                // on this pass.
                return;
			}
            Runnable runnable = new Runnable() {
				@Override
                public void run() {
					myTransmissionTitleBarUI.enableSaveBtn(true);
                    enableNodeOperationsUIBtns(true);
                }
            };
            myBuilder.invokeLater(runnable);
            if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
				runnable = new Runnable() {

					@Override
	                public void run() {
	                    myTransmissionTitleBarUI.enableOpenBtn(true);
	                    // Menu state 3 is used when online, 2 when offline and 1 when no SCF model
	                    // is loaded.
	                    switchMenusState(3);                    
	                    // The BCF ID is fetched once and cached; on failure "Unknown" is cached
	                    // and not retried.
	                    if(bcfId == null) {
	                        try {
	                            BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
								bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
	                        } catch (EMException e) {
	                            EMLogger.logError(e.getMessage(), e);
	                            bcfId = "Unknown";
	                        }
	                    }
	                }
	            };
	            myBuilder.invokeLater(runnable);
	        } else if (myEMState == EMState.OFFLINE) {
                runnable = new Runnable() {

					@Override
                    public void run() {
                        switchMenusState(2);
                    }
                };
                myBuilder.invokeLater(runnable);
            }
			PIUType piuType = myTransmissionMainAssociations.getPiuType();
			ModeType piuModeType = myTransmissionMainAssociations
					.getModeType();

			runnable = new Runnable() {
				@Override
                public void run() {
					if(myTransmissionMainUI != null && myTransmissionMainUI.getInterfacesPnl() != null) {
						myTransmissionMainUI.getInterfacesPnl().setVisible(true);
					}
				}
			};
			myBuilder.invokeLater(runnable);

			// Final copy so the anonymous Runnable can capture the PIU type.
			final PIUType pIU = piuType;
			runnable = new Runnable() {

				@Override
                public void run() {

					String piuHeading;
                    try {
						piuHeading = pIU.getDisplayString() + " " + myBuilder.getMessage(ResourceBundleType.TRANSMISSION_PIU);
					} catch (EMException e) {
						EMLogger.logError(e.getMessage(), e);
					}
				}
			};
			myBuilder.invokeLater(runnable);
			
			if (myTransmissionMainUI != null) {
				// calling all UI objects
	            TransmissionPIUUI transmissionPIUUI = myTransmissionMainUI
						.getTransmissionPIUUI();
				InterfaceUI[] allInterfaces = myTransmissionMainUI
						.getAllInterfaceUIs();
				InterfaceUI[] allE1InterfacePWEUIs = myTransmissionMainUI
						.getAllE1InterfaceUIsPWE();
				InterfaceUI[] iFUIs = allInterfaces;

				LineInterfaceAssociations lifAssociation = new LineInterfaceAssociations(
						scfModel);

				InterfaceLoopType[] loopTypes = new InterfaceLoopType[interface_count];
				// Each observer replaces the array, so the last observer's loop types are used;
				// with no observers every entry stays null.
				if(null != myLoopAlarmObserver) {
					for(int i=0; i<myLoopAlarmObserver.size(); i++) {
						loopTypes = myLoopAlarmObserver.get(i)
								.getAllActiveLoopType(interface_count);
					}
				}

				InterfaceModeType type = null;
	            int start_Index_Interface = -1;
				try {
					start_Index_Interface = myTransmissionMainAssociations
							.getStartingIndexofInterfaces();
				} catch (EMException e) {
					EMLogger.logError("Staring Interface received incorrectly", e);
				}
				
				
				// All SVG alarms are cleared first so that alarms of interfaces no longer reported
				// do not stay lit after the per-group calls below.
				if( null != mySVGAdapter)
					mySVGAdapter.clearAllAlarm();
				// alarm indications for each interface group, by first interface number
				displayInterfaceAlarms(1, interface_count, piuModeType, piuType, type,
						lifAssociation, interfaceIdForAlarm, loopTypes);
				displayInterfaceAlarms(9, interface_count, piuModeType, piuType, type,
						lifAssociation, interfaceIdForAlarm, loopTypes);
				// The group starting at 71 is shown only outside the TDM modes and only when fewer
				// than 8 interfaces exist.
				if (piuModeType != ModeType.PAoTDMMode
						&& piuModeType != ModeType.TDMMode && interface_count < 8) {
					displayInterfaceAlarms(71, interface_count, piuModeType, piuType, type,
							lifAssociation, interfaceIdForAlarm, loopTypes);
				}
				displayInterfaceAlarms(81, interface_count, piuModeType, piuType, type,
						lifAssociation, interfaceIdForAlarm, loopTypes);
				displayInterfaceAlarms(21, interface_count, piuModeType, piuType, type,
						lifAssociation, interfaceIdForAlarm, loopTypes);
                
				if (piuModeType == ModeType.PAoTDMMode
						|| piuModeType == ModeType.TDMMode) {
					updateEquipmentViewForCircuitSwitchedNetwork(piuType,
							piuModeType, start_Index_Interface,
							interface_count, interfaceIdForAlarm, iFUIs, type,
							lifAssociation, loopTypes);
				} else if (piuModeType == ModeType.PWEMode) {
					updateEquipmentViewForPseudoWire();
				} else if (piuModeType == ModeType.PWE_relayMode
						|| piuModeType == ModeType.PAoPSN_relayMode) {
					updateEquipmentViewForRelayNetwork(piuType, piuModeType,
							start_Index_Interface, interface_count,
							interfaceIdForAlarm, iFUIs, type, lifAssociation,
							loopTypes);
				}
				
			} else {
				EMLogger.logError("Exception:: NullPointer appears in updateUI\n");
			}
				
			} else {
            // Without an SCF model the interface panel is hidden, the PIU heading loses its type,
            // and save and node operations are disabled.
            Runnable runnable = new Runnable() {
				@Override
                public void run() {
					myTransmissionMainUI.getInterfacesPnl().setVisible(false);
                }
            };
            myBuilder.invokeLater(runnable);

            runnable = new Runnable() {
				@Override
                public void run() {
					switchMenusState(1);
                }
            };
            myBuilder.invokeLater(runnable);
			
			runnable = new Runnable() {
				@Override
                public void run() {
					String piuHeading;
                    try {
						piuHeading = myBuilder.getMessage(ResourceBundleType.TRANSMISSION_PIU);
						myTransmissionMainUI.getTransmissionPIUUI().setTextForHeading(piuHeading);
						myTransmissionMainUI.getTransmissionPIUUI().setPIUType(null);
						
					} catch (EMException e) {
						EMLogger.logError(e.getMessage(), e);
					}
				}
			};
			myBuilder.invokeLater(runnable);

			runnable = new Runnable() {
				@Override
                public void run() {
                    myTransmissionTitleBarUI.enableSaveBtn(false);
                }
			};
			myBuilder.invokeLater(runnable);
            
		
			runnable = new Runnable() {
				@Override
                public void run() {
                    enableNodeOperationsUIBtns(false);
                }
			};
			myBuilder.invokeLater(runnable);
		
		}

		// Queued after every other task of this update, so the send button and
		// myActionPerformedFlag are set once the earlier tasks have run, provided invokeLater
		// keeps submission order.
		final Runnable runnable = new Runnable() {
			@Override
            public void run() {
                updateSendBtnState(isSendBtnEnabled());
                    myActionPerformedFlag = true;
            }
		};
		myBuilder.invokeLater(runnable);
		if( null != mySVGAdapter)
			mySVGAdapter.refreshViewobject();
		}

		/**
		 * type and interfaceIdForAlarm are overwritten locally; Java passes them by value, so the
		 * caller's variables keep the values they had before the call.
		 */
		private void displayInterfaceAlarms(int startNumber, int interface_count,
				ModeType piuModeType, PIUType piuType, InterfaceModeType type,
				LineInterfaceAssociations lifAssociation,
				InterfaceIDType interfaceIdForAlarm, InterfaceLoopType[] loopTypes) {
			
	            
			for (int i = 0; i < interface_count; i++) {
				try {
					String id = Integer.toString(i + 1);
	                
		            // The ID is the start number plus the zero-based index, so index 0 with start
		            // 81 gives ID 81.
		            interfaceIdForAlarm = InterfaceIDType.getTsc("" + (i + startNumber));
					type = lifAssociation.getInterfaceType(interfaceIdForAlarm);
		            String ifMode = "";
		            if(null != type
							&& null != type.getInterfaceMode())
		            {
		            	// Only the first two characters of the mode are kept, the same "E1"/"T1"
		            	// prefix compared in the equipment-view methods; a mode string shorter
		            	// than two characters throws here.
		            	ifMode = type.getInterfaceMode().substring(0,2);
		            }
					String strMode = ifMode;
		            final String str = strMode;
		            final PIUType piu = piuType;
		            final int index = i;
		            final InterfaceIDType ifId = interfaceIdForAlarm;
		            final InterfaceLoopType[] ifLoop = loopTypes;
		            final ModeType piuModType = piuModeType;
		            
		            
		            // An interface with any current alarm gets its SVG marker set, otherwise it is
		            // cleared; the marker number comes from the interface ID.
		            Alarm severeAlarm = myTRSCommonData.getMostSevereAlarm(interfaceIdForAlarm);
		            final int alarmNumber = interfaceIdForAlarm.getInt();
		            if( severeAlarm != null) {
		                if( null != mySVGAdapter)
		        			mySVGAdapter.setAlarm(alarmNumber);
		            } else {
		                if( null != mySVGAdapter)
		                	mySVGAdapter.clearAlarm(alarmNumber);
		            }
				} catch (EMException ex) {
					EMLogger.logError("Exception in getting TSC from InterfaceIDType :", ex);
				}
			}
		}
	
	private void updateEquipmentViewForRelayNetwork(PIUType piuType,
			ModeType piuModeType, int start_Index_Interface,
			int interface_count, InterfaceIDSuper interfaceId,
			InterfaceUI[] allInterfaces, InterfaceModeType type,
			LineInterfaceAssociations lifAssociation,
			InterfaceLoopType[] loopTypes) {
		String strMode="E1";
        myTransmissionMainUI.getAllE1InterfaceUIsPWE();
		// The relay view always walks pseudowire IDs up to 4, whatever count the caller passed.
		interface_count = 4;
		
        for (int i = (start_Index_Interface - 1); i < interface_count; i++) {
			try {
                String id = Integer.toString(i + 1);
                interfaceId = PseudowireIDType.getTsc(id);
				type = lifAssociation.getInterfaceType(interfaceId);
                String str = null;
                if(null != type) {
                    str = type.getInterfaceMode().substring(0,2);
                }
                strMode = str;
                lifAssociation.getInterfaceInUse(interfaceId);
			} catch (EMException ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				EMLogger.logError("Exception in getting TSC from InterfaceIDType :" + ex,ex);
			}
		}
        // strMode holds the mode of the last interface read, so it alone picks the PIU mode; if
        // that interface has no type, strMode is null and no mode is set.
        if(strMode != null 
                && "E1".equals(strMode) 
                && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1)) {
			myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(InterfaceModeType.MODE_E1_120);
        } else if (strMode != null
                && "T1".equals(strMode)
                &&  (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1)) {
			myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(InterfaceModeType.MODE_T1_100);
        }
		updateEquipmentViewForPseudoWire();
	}
	
	private void updateEquipmentViewForCircuitSwitchedNetwork(PIUType piuType,
			ModeType piuModeType, int start_Index_Interface,
			int interface_count, InterfaceIDType interfaceId,
			InterfaceUI[] allInterfaces, InterfaceModeType type,
			LineInterfaceAssociations lifAssociation,
			InterfaceLoopType[] loopTypes) {
		String strMode="E1";
        String id = null;
		InterfaceUsageType ifUsage;


        // Interface IDs are 1-based: index i maps to ID i + 1, starting from the PIU's starting
        // interface.
        for (int i = (start_Index_Interface - 1); i < interface_count; i++) {
            try {
                id = Integer.toString(i + 1);
                interfaceId = InterfaceIDType.getTsc(id);
                type = lifAssociation.getInterfaceType(interfaceId);
                String str = null;
                if(null != type) {
                    str = type.getInterfaceMode().substring(0,2);
                }
                strMode = str;
                ifUsage = lifAssociation.getInterfaceInUse(interfaceId);
                if(piuModeType == ModeType.PWE_relayMode || 
                        piuModeType == ModeType.PAoPSN_relayMode || piuModeType == ModeType.PWEMode) {
                    allInterfaces[i].setInterfaceType(str);
                    allInterfaces[i].setUsageIcon(ifUsage);
                    allInterfaces[i].setLoopTypeIcon(loopTypes[i]);
				}
            } catch (EMException ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				EMLogger.logError("Exception in getting TSC from InterfaceIDType :" + ex,ex);
            }
        }
        
        // Unlike the relay view, the Ethernet E1/T1 PIU type also gets its interface mode set
        // here.
        if(strMode != null 
                && "E1".equals(strMode) 
                && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1
                    || piuType == PIUType.TYPE_ETH_E1T1)) {
			myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(InterfaceModeType.MODE_E1_120);
        } else if (strMode != null 
                && "T1".equals(strMode) 
                && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1
                    || piuType == PIUType.TYPE_ETH_E1T1)) {
			myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(InterfaceModeType.MODE_T1_100);
        }
	}

	/**
	 * Launches the node level operation on the EDT and marks it as the next
	 * functionality.
	 */
	@Override
	public void updateRightViewWithNodeLevelOperation() {
		Runnable run = new Runnable() {
			@Override
            public void run() {
				launchNodeOperation();
				// Set inside the same task, after the node operation has been launched.
				myNextFunctionality = MenuItemIdTSC.NODELEVELOPS;
			}
		};
		
		
		myBuilder.invokeLater(run);
		
	}

    public void updateEquipmentViewForPseudoWire()
    {
    	SCFDataModel scfModel = mySCFModelInstanceHandler
                .getLatestScfModel();
    	PseudoWireConfigAssociations pseudoAssociation = new PseudoWireConfigAssociations(
                scfModel);
    	SynchAssociations synchAssociation = new SynchAssociations(scfModel);
    	InterfaceUI[] allInterfaces = myTransmissionMainUI.getAllInterfaceUIs();
    	int interface_count = 0;
    	try {
			interface_count = myTransmissionMainAssociations
	                .getNoOfInterfaces();
		} catch (EMException e2) {
			EMLogger.logError("Not able get interface_count" + e2, e2);
		}
    	// When getNoOfInterfaces throws, the count stays 0 and no loop state is drawn.
    	for (int i = 0; i < interface_count; i++)
    	{
    		PWIDType pwIDType = PWIDType.PSEUDO_WIRE_1;
    		PseudowireIDType pwType = PseudowireIDType.PW_1;
    		try
            {
	    		// Pseudo wire ids are 1-based, so loop index 0 looks up "1". If the lookup throws,
	    		// the PW_1 and PSEUDO_WIRE_1 defaults remain and this index shows pseudo wire 1's
	    		// usage.
	    		pwType = new PseudowireIDType((i+1) + "");
	    		pwIDType = PWIDType.getTsc(((i+1) + ""));
            }
            catch (EMException e)
            {
                EMLogger.logError("Not able get PWIDType" + e, e);
            }
	    	PseudoWireSettingsData pseudoWireSettingsData = pseudoAssociation
	                .getPseudoWireSettingsData(pwIDType);
	    	PWInUseType type = pseudoWireSettingsData.getUsage();
	    	if (null != mySVGAdapter )
            {
	    		if (type == PWInUseType.PW_INUSE_YES)
	        	{
	        		mySVGAdapter.setIfLoopState(pwType, InterfaceUsageType.INTERFACE_USAGE_YES);
	        	}
	        	else
	        	{
	        		mySVGAdapter.setIfLoopState(pwType, InterfaceUsageType.INTERFACE_USAGE_NO);
	        	}
            }
	        	else
	        	{
	        		EMLogger.logError("index is greater than the allInterface size");
	        	}

    	}
    	ArrayList priorityListExist = null;
		ArrayList priorityListUpdate = null;

		// =======================================================================
		// Re trival mode for Sync Source based on actual SCF config
		// =======================================================================
		try {
			priorityListExist = synchAssociation.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
		    priorityListUpdate = synchAssociation.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// The UPDATE list takes precedence whenever it is non-null. The EXIST list is used only
		// when no UPDATE list could be read.
		if (priorityListExist == null)
		{
			priorityListExist = priorityListUpdate;
		}
		else if (priorityListUpdate != null && priorityListExist!=priorityListUpdate)
		{
			priorityListExist = priorityListUpdate;
		}

		if (priorityListExist!=null)
		{
			// Marks interfaces 9..12 that are used as RX clock sync sources
			boolean flag[] = new boolean[4];
			for (int i=0;i<priorityListExist.size();i++)
			{
				SyncSourcesItem item = (SyncSourcesItem) priorityListExist.get(i);
				InterfaceIDType ifID = item.getMyInterface();
				if ((item.getSyncType() == SynchType.TYPE_RX_CLOCK) && (ifID != null) && (ifID.getInt()>8) && (ifID.getInt()<13))
				{
					// Interface ids 9 to 12 map onto flag slots 0 to 3, so interface 11 sets
					// flag[2].
					flag[ifID.getInt()-9] = true;
				}
			}

			allInterfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();

        	interface_count = 4;

	    	Runnable run = new Runnable() {

	    		public void run()
	    		{
	    			// Runs only when a priority source list exists, switching the PIU radio
	    			// selection to PWE mode.
	    			myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.PWEMode);
	    		}
	    	};
	    	TransmissionUtilities.invokeLater(run);
		}
    }

    public void updateEquipmentView()
    {
        EMLogger.logMethodEntry();

        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();

        // The associations must be pointed at the latest model first, because the PIU type and
        // mode getters below read from that instance.
        myTransmissionMainAssociations.updateSCFInstance(scfModel);

        final PIUType piuType = myTransmissionMainAssociations.getPiuType();
        final ModeType piuModetype = myTransmissionMainAssociations
                .getModeType();
        // A GF node with no PIU in PAoPSN mode gets the default RP301 setup before the UI is
        // built.
        if (BTSName.isGF()
                && piuType == PIUType.TYPE_NOPIU
                && piuModetype == ModeType.PAoPSNMode)
        {
            setDefaultRP301(scfModel);
        }
        PIURadioButtonUIHelper.setPiuModetype(piuModetype);
        InterfaceModeType interfaceMode = null;
        try
        {
            // Reads the mode of the first interface, whose index comes from the associations. If
            // the lookup throws, a null mode reaches updateUI.
            interfaceMode = myLineInterfaceAssoc.getInterfaceType(InterfaceIDType
                    .getTsc(Integer.valueOf(
                            myTransmissionMainAssociations
                                    .getStartingIndexofInterfaces()).toString()));
        }
        catch (EMException e1)
        {
            EMLogger.logError("Error in getting value from Interface ID TSC", e1);
        }
        // A final copy is needed so the Runnable below can capture the value.
        final InterfaceModeType interfaceModeFinal = interfaceMode;

        // A PWE E1 or E1T1 PIU with no mode is set to TDM in the associations. The captured
        // piuModetype stays null, so the UI still receives null.
        if ((piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1)
                && piuModetype == null)
        {
            if (null == myTransmissionMainAssociations)
            {
                myTransmissionMainAssociations = new TransmissionMainAssociations(
                        new SCFDataModel());
            }

            myTransmissionMainAssociations.setModeType(ModeType.TDMMode);

            if (null == myTransmissionMainUI)
            {
                myTransmissionMainUI = myBuilder.getTransmissionMainUI(this);
            }
        }

        // Swing components are updated on the event dispatch thread. The SVG adapter is set first
        // because updateUI is given mySVGAdapter.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                setSVGAdapter(piuType, piuModetype);
                myTransmissionMainUI.updateUI(piuType, piuModetype,
                        interfaceModeFinal, mySVGAdapter);
                myTransmissionMainUI.getInterfacesPnl().setVisible(true);
            }
        });

        EMLogger.logMethodExit();
    }

    private void enableNodeOperationsUIBtns(boolean state)
    {
        if (myNodeOperationsUI != null)
        {
            // Online states toggle both the save and open buttons. Offline and snapshot states
            // toggle only save, and any other state changes nothing.
            if ((myEMState == EMState.LOCALLY_ONLINE)
                    || (myEMState == EMState.REMOTELY_ONLINE))
            {
                myNodeOperationsUI.enableOnlineSaveBtn(state);
                myNodeOperationsUI.enableOnlineOpenBtn(state);
            }

            if ((myEMState == EMState.OFFLINE)
                    || (myEMState == EMState.SNAPSHOT))
            {
                myNodeOperationsUI.enableOfflineSaveBtn(state);
            }
        }
    }


    public void changeActiveFunctionality(MenuItemIdTSC menuItem)
    {

        // Reselecting the active item is a no-op, so it is not suspended and relaunched.
        if (myActiveFunctionality == menuItem)
        {
            return;
        }

        if (myActiveFunctionality != null)
        {
            // The node operations selection is cleared explicitly before the item is suspended.
            if (myActiveFunctionality == MenuItemIdTSC.NODELEVELOPS)
            {
                myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
            }
            suspendActiveFunctionality();
        }

        setPIUMOdeChangeRadioButtonState();
        updateNewFunctionality(menuItem);
    }

    private void setPIUMOdeChangeRadioButtonState()
    {
        // PIU mode changes are disabled only while remotely online and enabled in every other
        // state. This applies only when the PIU UI is a PIURadioButtonUI.
        if (myEMState == EMState.REMOTELY_ONLINE)
        {
            if (myTransmissionMainUI.getTransmissionPIUUI() instanceof PIURadioButtonUI)
            {
                ((PIURadioButtonUI) myTransmissionMainUI
                        .getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(false);
            }
        }
        else
        {
            if (myTransmissionMainUI.getTransmissionPIUUI() instanceof PIURadioButtonUI)
            {
                ((PIURadioButtonUI) myTransmissionMainUI
                        .getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(true);
            }
        }
    }

    public void updateNewFunctionality(MenuItemIdTSC menuItem)
    {
        if (menuItem == null)
        {
            EMLogger.logError("Null param received in changeActiveFunctionality");
            return;
        }

        updateCommonFunctionalities(menuItem);

        if (myTRSControllerList != null)
        {
            Iterator itr = myTRSControllerList.iterator();

            while (itr.hasNext())
            {

                // Each controller must also implement TRSControllerNotify, and a non-null launchUI
                // result must hold an EMPanel at index 0. Otherwise the casts below throw
                // ClassCastException.
                ControllerInterface myCntl = (ControllerInterface) itr.next();

                JComponent component[] = myCntl.launchUI(menuItem);
                // The first controller that returns components owns the right view, and the loop
                // stops there. Controllers that return null are logged and skipped.
                if (component != null)
                {
                    myTransmissionMainUI.setRightView((EMPanel) component[0]);
                    Border myBorder = BorderFactory.createLineBorder(EpsilonTheme
                            .getSystemText(), 1);
                    // The active item changes only after a successful launch. If no controller
                    // handles the item, the previous value stays even though it was already
                    // suspended.
                    myActiveFunctionality = menuItem;
                    ((TRSControllerNotify) myCntl).setSelection(
                            myActiveFunctionality, myBorder,
                            myTransmissionMainUI.getNavigationBar());
                    if (mySelectedInterfaceRef != null)
                    {
                        mySelectedInterfaceRef.clearInterfaceSelection();
                        mySelectedInterfaceRef = null;
                    }
                    return;
                }

                EMLogger
                        .logError("Exception: Null received from in launching PWE SynchronizationUI");
            }
        }

    }

    /**
     * This method the common functionalities which need to be displayed along
     * with the selected one
     *
     * @param menuItem
     */

    private void updateCommonFunctionalities(MenuItemIdTSC menuItem)
    {
        // The node operations panel is launched alongside both the node operations and
        // transmission view items.
        if ((menuItem == MenuItemIdTSC.NODELEVELOPS)
                || (menuItem == MenuItemIdTSC.TRANSMISSION_VIEW))
        {
            launchNodeOperation();
        }
    }

    private void disposeAllControllers()
    {
        if(myTRSControllerList != null)
        {
            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext())
            {
                // Navigation icons are cleared before disposal. The list is emptied afterwards so
                // disposed controllers are never relaunched.
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                ((TRSControllerNotify) myCntl).clearAllNavigationErrorIcons();
                ((TRSControllerNotify) myCntl).clearAllNavigationEditIcons();
                myCntl.disposeController();
            }
        }
        clearControllerlist();
    }

    private void flushModel()
    {
        // Passing null clears the current model; the next read must reload it.
        mySCFModelInstanceHandler.updateCurrentScfModel(null);
    }


    private void handleNavigationBarActionPerformed(String source)
    {
        MenuItemIdTSC functionality = null;

        myTransmissionMainAssociations.getModeType();
        // Source names are matched exactly and case-sensitively against button names.
        if (source.equals("NodeOperations"))
        {
            functionality = MenuItemIdTSC.NODELEVELOPS;
        }
        else if (source.equals("Synchronization"))
        {
            functionality = MenuItemIdTSC.SYNCHRONIZATION;
        }
        else if (source.equals("Traffic"))
        {
            // The Traffic button opens BSC Abis mapping instead of traffic allocation while Abis
            // mapping is enabled.
            functionality = handleTrafficButtonActionPerformed();
        }
        else if (source.equals("LIF"))
        {
            functionality = MenuItemIdTSC.LINE_INTERFACE_SETTINGS;
        }
        else if (source.equals("PIUProperties"))
        {
            functionality = MenuItemIdTSC.PROPERTIES;
        }
        else if (source.equals("IFLoop"))
        {
            functionality = MenuItemIdTSC.INTERFACE_LOOPS;
        }
        else if (source.equals("Performance"))
        {
            functionality = MenuItemIdTSC.PERFORMANCE_MONITORING;
        }
        else if (source.equals("Q1Management"))
        {
            functionality = MenuItemIdTSC.Q1_MANAGEMENT;
        }
        else if (source.equals("CrossConnection"))
        {
            functionality = MenuItemIdTSC.CROSS_CONNONNECTION;
        }
        else if (source.equals("AbisProtection"))
        {
            functionality = MenuItemIdTSC.ABIS_PROTECTION;
        }
        else if(source.equals("AbisMapping"))
        {
        	functionality = MenuItemIdTSC.BSC_ABIS_MAPPING;
        }
        else
        {
            functionality = handleNavigationBarActionPerform2(source);
            // Unknown sources produce null and are ignored without changing the view.
            if(functionality == null) return;
        }

        // When an automatic fetch is required, the chosen item is stored in myNextFunctionality
        // and a fetch is started instead of switching now. The fetch type depends on whether PWE
        // mode configuration is supported.
        if (myAutomaticFetchRequiredFlag)
        {
            myNextFunctionality = functionality;
            if (!CompatibilityChecker
                    .isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
            {
                fetchNodeConfigurations();
            }
            else
            {
                fetchPWEModeConfigurations();
            }
        }
        else
        {
            // The old selection is cleared before switching. The UI and the interface edit and
            // error icons are then refreshed for the new item.
            myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
            changeActiveFunctionality(functionality);
            updateUI();
            updateInterfacesEditIcon();
            updateInterfacesErrorIcon();
        }
    }

    private MenuItemIdTSC handleNavigationBarActionPerform2(String source)
    {
        MenuItemIdTSC functionality = null;
        // Several labels share a target. "PWE Physical" and "Packet Abis Physical" both open the
        // Ethernet interface view, and "Packet abis on navigation bar" and "PAS" both open Packet
        // Abis security. Names in quotes are matched as literal text.
        if (source.equals("PWE Physical"))
        {
            functionality = MenuItemIdTSC.ETHERNET_INTERFACE;
        }
        else if (source.equals("PWE Tunnel"))
        {
            functionality = MenuItemIdTSC.PWE_TUNNEL;
        }
        else if (source.equals("Packet Abis Physical"))
        {

            functionality = MenuItemIdTSC.ETHERNET_INTERFACE;
        }
        // For Packet Abis
        else if (source.equals("Packet abis on navigation bar"))
        {
            functionality = MenuItemIdTSC.PACKET_ABIS_SECURITY;
        }
        else if (source.equals("Control/User plane settings"))
        {
            functionality = MenuItemIdTSC.CU_PLANE_SETTINGS;
        }
        else if (source.equals("SCTP/IUA Settings"))
        {
            functionality = MenuItemIdTSC.PROTOCOL_SETTINGS;
        }
        else if (source.equals(TransmissionConstants.PSEUDO_WIRE_BTN_NAME))
        {
            functionality = MenuItemIdTSC.PSEUDO_WIRE;
        }
        else if (source.equals("ARPRequest"))
        {
            functionality = MenuItemIdTSC.ARP_REQUEST;
        }
        else if (source.equals("TDM_PHYSICAL_BTN_NAME"))
        {
            functionality = MenuItemIdTSC.E1T1_INTERFACE_SETTINGS;
        }
        else if (source.equals("ETHERNET_MONITORING_BTN_NAME"))
        {
            functionality = MenuItemIdTSC.PWE_ETHERNET_MONITORING;
        }
        else if (source.equals("PAS"))
        {
            functionality = MenuItemIdTSC.PACKET_ABIS_SECURITY;
        }
        else if (source.equals("CertMgmt"))
        {
            functionality = MenuItemIdTSC.CMP_MENU_ITEM;
        }
        else if (source.equals("M Plane Settings"))
        {
            functionality = MenuItemIdTSC.M_PLANE_SETTINGS;
        }
        else if (source.equals("IP Routing"))
        {
            functionality = MenuItemIdTSC.IP_ROUTING;
        }
        else if (source.equals("Site support on navigation bar"))
        {
            functionality = MenuItemIdTSC.SSE_PLANE;
        }
        else if (source.equals("PppBundling"))
        {
            functionality = MenuItemIdTSC.PPP_MENU_ITEM;
        }
        else if (source.equals(TransmissionConstants.ETHERNET_OAM_BTN_NAME))
        {
            functionality = MenuItemIdTSC.ETHERNET_OAM;
        }
        else if(source.equals(TransmissionConstants.LMP_SETTINGS_BTN_NAME))
        {
            functionality = MenuItemIdTSC.LMP_SETTINGS;
        }
        else if (source.equals("PppBundlingProtection"))
        {
            functionality = MenuItemIdTSC.PPP_MENU_PROTECT;
        }
        else if(source.equals("lcpipcpoptionsstatus"))
        {
            functionality= MenuItemIdTSC.LCPIPCP_SETTINGS;
        }
        else if(source.equals(TransmissionConstants.PPP_CONFIG_BTN_NAME))
        {
            functionality = MenuItemIdTSC.PPP_CONFIG;
        }
        else if (source.equals(TransmissionConstants.QOS_AWARE_ETHERNET_SWITCH_BTN_NAME))
        {
            functionality = MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH;
        }
        else if(source.equals(TransmissionConstants.RING_PROTECTION_BTN_NAME)){
        	functionality = MenuItemIdTSC.RING_PROTECTION;
        }
        else if(source.equals(TransmissionConstants.RING_INFO_BTN_NAME)){
        	functionality = MenuItemIdTSC.RING_INFORMATION;
        }
        else
        {
            // Unmatched sources are logged and return null.
            EMLogger.logError("Default case of actionPerformed called");
        }
        return functionality;
    }

    private MenuItemIdTSC handleTrafficButtonActionPerformed()
    {
        MenuItemIdTSC functionality = null;
        if (isAbisMappingEnabled)
        {
            functionality = MenuItemIdTSC.BSC_ABIS_MAPPING;
        }
        else
        {
            functionality = MenuItemIdTSC.TRAFFIC_ALLOCATION;
        }
        return functionality;
    }

    /**
     * True only when both models are non-null and have the same PIU type and the same mode on
     * interface IF_1. When the latest model has no mode for IF_1, only the PIU types are compared.
     */
    private boolean isModelsComparisonAllowed(SCFDataModel tempScfModel)
    {
        SCFDataModel scfModel = mySCFModelInstanceHandler
                .getLatestScfModel();
        boolean result = false;
        if (scfModel != null && tempScfModel != null)
        {
            myTransmissionMainAssociations.updateSCFInstance(scfModel);
            PIUType piuType = myTransmissionMainAssociations.getPiuType();

            myLineInterfaceAssoc.updateSCFInstance(scfModel);
            InterfaceModeType mode = myLineInterfaceAssoc
                    .getInterfaceType(InterfaceIDType.IF_1);

            // Both associations are left pointing at tempScfModel when this returns, so callers
            // must re-run updateSCFInstance before reading the latest model through them.
            myTransmissionMainAssociations.updateSCFInstance(tempScfModel);
            PIUType tempPiuType = myTransmissionMainAssociations.getPiuType();
            myLineInterfaceAssoc.updateSCFInstance(tempScfModel);
            InterfaceModeType tempMode = myLineInterfaceAssoc
                    .getInterfaceType(InterfaceIDType.IF_1);

            if (mode != null)
            {
                if (piuType == tempPiuType && tempMode == mode)
                    result = true;
            }
            else
            {
                if (piuType == tempPiuType)
                    result = true;
            }
        }
        return result;

    }

	/**
	 * The node operations panel is built once and reused until a caller nulls it. Its sub-panel is
	 * chosen from myEMState at build time, so mode switches null it first to get a rebuild. An
	 * unknown or null state only logs, and the panel is still shown without a sub-panel.
	 */
	private void launchNodeOperation() {
		if (myNodeOperationsUI == null) {
			if (null == myTransmissionTitleBarUI) {
				myTransmissionTitleBarUI = new TransmissionTitleBarUI(this);
			}

			myTransmissionTitleBarUI
					.setHelpToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.TRANSMISSION_TOOLTIP_TEXT)
							+ " "
							+ TransmissionUtilities
									.getMessage(ResourceBundleType.TRANSMISSION_HELP));

			myNodeOperationsUI = myBuilder.getNodeOperationsUIInstance(this);
			if (myEMState == EMState.OFFLINE
					|| myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION
					|| myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION) {
				myNodeOperationsUI.addOfflinePnl();
			} else if (myEMState == EMState.LOCALLY_ONLINE
					|| myEMState == EMState.REMOTELY_ONLINE) {
				myNodeOperationsUI.addOnlinePnl();
			} else if (myEMState == EMState.SNAPSHOT) {
				myNodeOperationsUI.addSnapshotPnl();
			} else {
				EMLogger
						.logError("EM State is either null or not supported for NodeOperationsUI");
			}

		}

		// Runs even when the panel already existed, so it is always brought back as the right
		// view.
		myTransmissionMainUI.setRightView(myNodeOperationsUI);

		myActiveFunctionality = MenuItemIdTSC.NODELEVELOPS;

		myTransmissionMainUI.getNavigationBar().setSelection(
				myActiveFunctionality);

		// clear the selection of green SVG port.
		if (mySelectedInterfaceRef != null) {
			mySelectedInterfaceRef.clearInterfaceSelection();
			mySelectedInterfaceRef = null;
		}

	}

	@Override
	public void launchTransmissionScreen(String screenName) {
		handleNavigationBarActionPerformed(screenName);
	}

	private void updateNavigationButton() {
		if (myTransmissionMainUI != null) {
			myTransmissionMainUI.updateNavigationButtonAfterModeChange();
		}
	}

	/**
	 * Order matters: controllers are created before the model, and post actions and PDH
	 * allocations run only after the model exists. An EMException skips all remaining steps, but
	 * the install dialog has already been removed.
	 */
	private void performNewPIUConfiguration() {

		removeInstallPIUDialog();

		PIUType piuType = getSelectedPIU();
		HwVariant hwVariant = getSelectedHwVariant();
		ModeType myModeType = null;
		myModeType = getSelectedModeType();
		// The relay mode flag is global and is set before the new model is created.
		if (myInstallDialogUI.getMyRelayModeChkBox().isSelected()) {
			PIURadioButtonUIHelper.setRelayModeStatus(true);
		} else {
			PIURadioButtonUIHelper.setRelayModeStatus(false);
		}
		try {
			
			// Clear the interface selection if any interface is already selected
			clearInterfaceSelection();
			if (mySVGAdapter != null) {
				mySVGAdapter.clearSelection();
			}
			// Selecting the first right view
			myCurrentItemTSC = MenuItemIdTSC.TRANSMISSION_VIEW;
			// selecting the interface A by default
			mySelectedInterfaceRef = myTransmissionMainUI
					.getInterfaceUI(InterfaceIDType.IF_1);

			FileChooserData fileChooserData = FileChooserDataSelector.
			    getFileChooserData(FileChooserDataSelector.CONTEXT.NODE_LEVEL_IMPORT);
			FileType fileType = fileChooserData.getFileType();

			// Sets the mode type for global access
			TransmissionUtilities.setMyModeType(myModeType);
			TransmissionUtilities.setPIUType(piuType);

			// Creation of controllers before initialize model
			initializeControllers();
			updateNavigationButton();
			// model creation
			createNewConfiguration(piuType, hwVariant, myModeType, fileType);
			// Active banks are cleared only after the new model is in place.
			if (crossConnBankListner != null) {
				for (int i = 0; i < crossConnBankListner.size(); i++) {
					crossConnBankListner.get(i).clearActiveBank();
				}
			}
			// Update the Post Processing member like settings the poperties of
			// all View, UI and Popup menu
			modelUpdatePostActions();

			// Update the common PDH interface
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.CREATE,
					null);

			clearAllNavigationErrorIcons();
			clearAllNavigationEditIcons();
			clearAllTxControllersEditFlags();
			updateUI();

			// Clear the interface selection if any interface is already selected
			clearInterfaceSelection();
			myActiveFunctionality = MenuItemIdTSC.NODELEVELOPS;
			
			// selecting the interface A by default
			mySelectedInterfaceRef = myTransmissionMainUI
					.getInterfaceUI(InterfaceIDType.IF_1);
			updateInterfacesEditIcon();
			updateInterfacesErrorIcon();
			// Right side is provided for node level operation
			switchMenusState(2);
			myTransmissionMainUI.getNavigationBar().clearSelection(
					myActiveFunctionality);
			updateRightViewWithNodeLevelOperation();
		} catch (EMException exc) {
			EMLogger.logError("Exception: Cannot create New PIU Configuration :",exc);
		}

	}

	private void modelUpdatePostActions() {
		initializeInterfaceFlags();
		// The equipment view is not refreshed in SNAPSHOT state.
		if (myEMState != EMState.SNAPSHOT) {
			updateEquipmentView();
		}

		myTransmissionMainUI.getNavigationBar().setSelection(
				myActiveFunctionality);
		
		 try {
             // An interface id that getTsc cannot map is logged, and the selection is left
             // unchanged.
             if (mySelectedInterfaceRef != null) {
                 String id = mySelectedInterfaceRef.getInterfaceId();
                 InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
                 setSelectedInterface(interfaceId);
             }
         } catch (EMException ex) {
             EMLogger.logError("Exception in getting InterfaceIDType Tsc", ex);
         }

	}

	private void removeInstallPIUDialog() {
		myInstallDialogUI.removeInstallDialog();
	}

	/**
	 * Prompts only when some controller has an edit icon and a latest SCF model exists. Returns
	 * true when there is no prompt, on discard, or when the dialog is closed. Only the result of
	 * saveNodeConfigurations can make it false.
	 */
	private boolean saveOrDiscardConfiguration(String message) {
		
		boolean saveDiscardResult = true;
		// show popup if pending changes exist.
		if (unsavedChangesExists()
				&& mySCFModelInstanceHandler.getLatestScfModel() != null) {

			String description = message
					+ TransmissionUtilities
							.getMessage(ResourceBundleType.POPUP_SAVE_DISCARD_DESC);
			String dialogTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_SAVE_DISCARD_TITLE);
			String yesBtn = TransmissionUtilities
					.getMessage(ResourceBundleType.NODE_SAVE_TEXT);
			String noBtn = TransmissionUtilities
					.getMessage(ResourceBundleType.NODE_DISCARD_TEXT);
			String option = null;

			SaveDiscardDialog dialog = myBuilder.getSaveDiscardDialog();
			option = dialog.showSaveDiscardDialog(dialogTitle, description,
					yesBtn, noBtn);
			EMLogger.logInfo("Selected option =" + option);
			if (null != option && option.equalsIgnoreCase(noBtn)) {
			}
			if (null != option && option.equalsIgnoreCase(yesBtn)) {
				// save all data.
				saveDiscardResult = saveNodeConfigurations();
			}
		}
		return saveDiscardResult;
	}

	/**
	 * SuspendActiveFunctionality : this method is used to clear the selection
	 * of the active functionality and suspend it in all controllers.
	 */

	private void suspendActiveFunctionality() {

		// Every controller in the list must implement TRSControllerNotify, or the cast throws.
		if (myTRSControllerList != null) {
			for (Iterator<ControllerInterface> itr = myTRSControllerList
					.iterator(); itr.hasNext();) {

				ControllerInterface myCntl = itr.next();
				((TRSControllerNotify) myCntl)
						.clearSelection(myActiveFunctionality);
				((TRSControllerNotify) myCntl)
						.suspendController(myActiveFunctionality);
			}
		}
		// A null active functionality means no transmission screen is active. Later mode switches
		// skip the UI work in that case.
		myActiveFunctionality = null;
		isNodeLevelFileRead = false;
	}

	/**
	 * SwitchNavigationBtnState
	 * 
	 * @param state
	 *            will govern how this method will be behaved. Call to this
	 *            methods means the state of navigation bar has to be changed.
	 *            if state value is 1 It will disable the buttons when there is
	 *            no file and connection is offline.
	 */
	private void switchNavigationBtnState(int state) {

		if (myTransmissionMainUI != null) {
			TransmissionNavigationBarUI navigationBar = myTransmissionMainUI
					.getNavigationBar();
			// Only state 1 is handled; any other value is logged and ignored.
			switch (state) {
			case 1:
				navigationBar.updateNavigationBarForNoModelState();
				break;
			default:
				EMLogger.logError("Invalid argument");
			}
		}
	}

	private void switchToAttemptingConnection() {

		try {
			GUIServicesInterface ctrl = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			JFrame frm = ctrl.getEMUIReference();
			Window[] ownedWindows = frm.getOwnedWindows();
			if (ownedWindows != null) {
				synchronized (ownedWindows) {
					for (int i = 0; (ownedWindows != null)
							&& (i < ownedWindows.length); i++) {
						// Dialogs are matched against localized titles, ignoring case. Untitled
						// dialogs and other windows stay open.
						if (ownedWindows[i] instanceof JDialog) {
							if (null != ((JDialog) ownedWindows[i])
									.getTitle()) {
								// Disposing of JDialogs created for
								// Authentication, MGMT
								if ((((JDialog) ownedWindows[i])
										.getTitle()
										.equalsIgnoreCase(TransmissionUtilities
												.getMessage(ResourceBundleType.Q1_MGMT_TITLE_LBL)))
										|| ((JDialog) ownedWindows[i])
												.getTitle()
												.equalsIgnoreCase(
														TransmissionUtilities
																.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE))
										|| ((JDialog) ownedWindows[i])
												.getTitle()
												.equalsIgnoreCase(
														TransmissionUtilities
																.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND))) {
									((JDialog) ownedWindows[i])
											.dispose();
								}
							}
						}
					}
				}
			}
		} catch (EMException elog) {
			EMLogger.logError("Unable to get EMMAInController Reference: "
					+ elog.getMessage(), elog);
		}

		// Close Error popup if it is in case of Online case.
		Popup.closeErrorPopup();

		// This is done to avoid Transmission fault
		// showing in case of new connect request
		// from next node.
		myTRSCommonData.clearAlarmList();

		// Switch the controller first before the Model in order to avoid any
		// modification in model triggered by application startup procedure.
		if (myTRSControllerList != null) {
			for (Iterator<ControllerInterface> itr = myTRSControllerList
					.iterator(); itr.hasNext();) {
				ControllerInterface myCntl = itr.next();
				((TRSControllerNotify) myCntl).setState(myEMState);
			}
		}
		flushModel();
		// Stop active Q1 operation in case of sudden
		// disconnection from Node.
		if (myCurrentQ1Functionality != null) {
			myPendingQ1ProgressFunctionality.clear();
			myPendingQ1ProgressContext.clear();
			stopQ1Operation(false);
			 EMLogger.logInfo("SwitchToAttempting success");
		}

		// myNodeOperationsUI is not nulled here, so an existing panel is reused with the sub-panel
		// it was built with.
		if (null != myActiveFunctionality) {
			launchNodeOperation();
		}
	}

	/**
	 * The function switches to offline mode
	 */
	synchronized private void switchToOfflineMode() {

		myAutomaticFetchRequiredFlag = false;
		isBTSCommStateChanged = false;
		isAbisMappingEnabled = false;
		myPWEProgressFlag = false;
		pweModeType = null;

		// Clears the menu state in offline case
		// clear the edit icon and error icon.
		switchMenusState(1);
		if (myActiveFunctionality != null) {

			String title = TransmissionUtilities
					.getMessage(ResourceBundleType.TX_OFFLINE_TITLE);

			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.switchToOfflineMode();

			myTransmissionTitleBarUI.enableOpenBtn(false);
			myTransmissionTitleBarUI.enableNewBtn(false);
			myTransmissionTitleBarUI.enableSaveBtn(false);

			// After switching state of All the components are properly updated
			// so clearing the selection for active functionality
			myTransmissionMainUI.getNavigationBar().clearSelection(
					myActiveFunctionality);

			// Dropping the panel forces launchNodeOperation to rebuild it for the current
			// myEMState.
			if (myNodeOperationsUI != null) {
				myNodeOperationsUI.removeAll();
				myNodeOperationsUI = null;
			}
			launchNodeOperation();
			// Relies on launchNodeOperation having just created the panel.
			myNodeOperationsUI.enableOfflineOpenBtn(false);
			myNodeOperationsUI.enableNewBtn(false);
			myNodeOperationsUI.enableOfflineSaveBtn(false);

			// *************************************************************
			// Clear All the subviews like interfaces,PIU Sub Interfaces
			// and free the resources
			myTransmissionMainUI.getInterfacesPnl().setVisible(false);

			if (myTransmissionMainUI.getE1InterfacesPnlPWE() != null) {
				myTransmissionMainUI.getE1InterfacesPnlPWE().setVisible(false);
			}

			try {

				myTransmissionMainUI.initializeForTransmission(null, null, null,
						mySVGAdapter);

				String piuHeading = myBuilder.getMessage(ResourceBundleType.TRANSMISSION_PIU);
				myTransmissionMainUI.getTransmissionPIUUI().setTextForHeading(
						piuHeading);
				myTransmissionMainUI.getTransmissionPIUUI().setPIUType(null);
				


			} catch (EMException e) {

				EMLogger.logError(e.getMessage(), e);
			}
		}

		// Confirm whether to save or discard the data if some unsaved data exists
		myStateFrmOnlineToOffline = true;
		try {
			// The prompt runs before flushModel, so a save still sees the current model. An
			// interruption or a failure in the prompt is logged, and the switch continues.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					saveOrDiscardConfiguration("");
				}
			});
		} catch (InterruptedException e1) {
			EMLogger.logError(e1.getMessage(), e1);
		} catch (InvocationTargetException e1) {
			EMLogger.logError(e1.getMessage(), e1);
		}

		myStateFrmOnlineToOffline = false;

		// Flags and icons are cleared and controllers disposed only after the user has decided on
		// saving.
		flushModel();
		clearAllNavigationEditIcons();
		clearAllTxControllersEditFlags();
		clearAllNavigationErrorIcons();
		clearAllTxControllersErrorFlags();
		disposeAllControllers();

		try {
			initializeControllers();
		} catch (EMException e) {
			EMLogger.logError("Exception : Can't initialize offline controllers :"
					+ e.getMessage(), e);
			// On failure the open and new buttons stay disabled and the alarm list is not cleared.
			return;

		}
		// do not show old failure message.
		myTRSCommonData.clearAlarmList();
		myTRSCommonData.setActiveSyncSource(null);
		if (myActiveFunctionality != null) {

			updateUI();
			updateInterfacesEditIcon();
			updateInterfacesErrorIcon();
			// Buttons are re-enabled only after new controllers exist.
			myTransmissionTitleBarUI.enableOpenBtn(true);
			myTransmissionTitleBarUI.enableNewBtn(true);
			myNodeOperationsUI.enableOfflineOpenBtn(true);
			myNodeOperationsUI.enableNewBtn(true);
		}
	}

	/**
	 * The function switches to Online mode
	 */
	synchronized private void switchToOnlineMode() {
		PIUType piuType = null;

		// Just save the current state of active functionality in order to
		// maintain offline state.
		updateActiveFunctionalityModel();
		disposeAllControllers();

		try {
			initializeControllers();
			initializeInterfaceFlags();
		} catch (EMException e) {
			// A failed initialisation is only logged; the online switch continues with whatever
			// controllers were created.
			EMLogger.logError("Exception : Can't initialize online controllers :"
					+ e.getMessage(), e);

		}

		myAutomaticFetchRequiredFlag = true;
		if (myActiveFunctionality != null) {
			String title = TransmissionUtilities
					.getMessage(ResourceBundleType.TX_ONLINE_TITLE);

			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.switchToOnlineMode();

			// After switching state of All the components are properly updated
			// so clearing the selection for active functionality
			myTransmissionMainUI.getNavigationBar().clearSelection(
					myActiveFunctionality);

			if (myNodeOperationsUI != null) {
				myNodeOperationsUI.removeAll();
				myNodeOperationsUI = null;
			}

			launchNodeOperation();
			// *************************************************************
			enableNodeOperationsUIBtns(false);
			// Node buttons stay disabled until the fetch started below completes.
			myNodeOperationsUI.enableSendAllBtn(false);
			myTransmissionTitleBarUI.enableOpenBtn(false);
			myTransmissionTitleBarUI.enableSaveBtn(false);
			myTransmissionTitleBarUI.enableSendBtn(false);
			switchMenusState(3);
			
			// Fetch only once the MIV version is known, otherwise wait for it
			if (ObjectModel.getReference().getMIVVersion() != null) {
				
				// With PWE mode configuration supported, the PWE fetch replaces the plain node
				// fetch.
				if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG)) {
					fetchNodeConfigurations();
				} else {
					fetchPWEModeConfigurations();
				}
				
			} else {
				startTimerForMIVNotNull();
			}
		}
	}

	/**
	 * Check whether any unsaved data exists
	 * 
	 * @return boolean true if unsaved data is present
	 */
	private boolean unsavedChangesExists() {
		boolean editFlag = false;
		if (myTRSControllerList != null) {
			// Controllers that do not implement TRSControllerNotify are skipped. Returns false for
			// a null or empty list.
			for (Iterator itr = myTRSControllerList.iterator(); itr.hasNext();) {
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				if (myCntl instanceof TRSControllerNotify) {
					editFlag = ((TRSControllerNotify) myCntl).isEditIconExist();
					if (editFlag) {
						break;
					}
				}
			}
		}
		return editFlag;
	}

	/**
	 * this function checks whether any error exist in the transmission screen.
	 */

	@Override
	public boolean isErrorExist() {
		// Stops at the first controller reporting an error. Every entry must implement
		// TRSControllerNotify.
		boolean errorFlag = false;
		if (myTRSControllerList != null) {
			for (Iterator<ControllerInterface> itr = myTRSControllerList
					.iterator(); itr.hasNext();) {
				ControllerInterface myCntl = itr.next();
				errorFlag = ((TRSControllerNotify) myCntl).isErrorExist();
				if (errorFlag) {
					break;
				}
			}
		}
		return errorFlag;
	}

	private void updateActiveFunctionalityModel() {
		if (myTRSControllerList != null) {
			final String methodName = "updateActiveFunctionalityModel";

			for (Iterator itr = myTRSControllerList.iterator(); itr.hasNext();) {
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				if (myCntl instanceof TRSControllerNotify) {
					((TRSControllerNotify) myCntl)
							.updateModel(myActiveFunctionality);
				}
				if (myCntl instanceof NetworkResiliencyContainer) {

					try {
						// Access the private variable using Reflection
						Field f = myCntl.getClass().getDeclaredField("mPlaneController");
						f.setAccessible(true);
						MPlaneController mc = (MPlaneController) f.get(myCntl);
						String ip = mc.getModel().get().getCuPlaneGatewayIP().getIpAddress();

						EMLogger.
						            logError("IP Address to be updated from method " + methodName + "(): " + ip);
					} catch (Exception e) {
									EMLogger.logError("Exception ", e);
					}



				}
			}
		}
	}

	/**
	 * this method updates the UI associated with the active functionality.
	 */

	@Override
	synchronized public void updateActiveFunctionalityUI() {

		// The UI update runs on a new thread, so the method returns before it finishes and the
		// lock covers only the thread start. myActiveFunctionality is read when the thread runs,
		// not when it is started.
		Thread updateFunctionalityThread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					if (myTRSControllerList != null) {
						for (Iterator<ControllerInterface> itr = myTRSControllerList
								.iterator(); itr.hasNext();) {
							ControllerInterface myCntl = itr.next();
							((TRSControllerNotify) myCntl)
									.updateUI(myActiveFunctionality);
						}
					}
				} catch (EMException e) {

					EMLogger
							.logError(
									"Exception in updateUI of functionality "
											+ myActiveFunctionality.toString(),
									e);
				}
			}
		});
		updateFunctionalityThread.start();
	}

	public boolean getisNodeLevelFileRead() {
		return isNodeLevelFileRead;
	}
	
	public PIUType getPIUType(){
		return myTransmissionMainAssociations.getPiuType();
	}
	
	

	/**
	 * This method starts the Timer
	 */
	private void startTimer() {
		EMLogger.logMethodEntry();
		try {
			/*
			 * To schedule task for which automatic fetch is done after
			 * completely fetching MIV data from the node.
			 */
			myTimerTaskID = myBuilder.scheduleTimer(this, 0, 1000);

		}

		catch (EMException e) {
			EMLogger.logError("Unable to start the EM Timer" + e, e);
		}

		EMLogger.logMethodExit();
	}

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
   
	@Override
	public void notifyControllerForFetch()
	{
		
		// This is the Q1-only path. It runs only when the fetch was started by fetchQ1portSettings
		// and there was no comm-state change or automatic fetch since. Any of those falls through
		// to the full refresh below.
		if(myFetchOnlyQ1PortSettings && !isBTSCommStateChanged && !myAutomaticFetchRequiredFlag)
		{
			// Both Q1 flags are cleared on either path, so a later fetch is not treated as Q1-only
			// again.
			myFetchOnlyQ1PortSettings = false;
			myQ1PortSettingsFetchRequiredFlag = false;
			if(myActiveFunctionality==MenuItemIdTSC.Q1_MANAGEMENT) {
				// Listener UI updates are posted rather than run here, because this callback may
				// not be on the event thread.
				Runnable runnable = new Runnable()
				{
					@Override
					public void run()
					{
						
						if(q1PollingListner!=null)
						{    
							for(int i=0;i<q1PollingListner.size();i++)
							{
								q1PollingListner.get(i).updateQ1forPollingMode();
							}
						}
					}
				  }; 
				myBuilder.invokeLater(runnable); 
			}
			boolean isEditIconExist = false;
			if(q1PollingListner!=null)
			{    
				for(int i=0;i<q1PollingListner.size();i++)
				{
					isEditIconExist = q1PollingListner.get(i).getEditIconforPollingMode();
				}
			}
			
			if(isEditIconExist) {
				Runnable runnable = new Runnable()
				{
					@Override
					public void run()
					{
						
						if(q1PollingListner!=null)
						{    
							for(int i=0;i<q1PollingListner.size();i++)
							{
								q1PollingListner.get(i).setEditIcon(false);
							}
						}
					}
				  }; 
				myBuilder.invokeLater(runnable); 
			}
			// Returning here skips the functionality switch and the MCB/LCB cleanup below. Those
			// wait for a full fetch.
			removeProgressIndication();
			return;
		}
		
		myFetchOnlyQ1PortSettings = false;
		myQ1PortSettingsFetchRequiredFlag = false;
		enableStopBtn(false);
		removeProgressIndication();
			
		// The switch is deferred to fetch completion so the new view shows fetched data.
		// BSC_ABIS_MAPPING is never switched to here, and no switch is made until the main UI
		// exists.
		if(null!=myNextFunctionality && myNextFunctionality != MenuItemIdTSC.BSC_ABIS_MAPPING && null != myTransmissionMainUI)
		{
			//Change functionality and then display
			changeActiveFunctionality(myNextFunctionality);
			
		}
		else {
			// PWE_ETHERNET_MONITORING is left out of the generic refresh after a fetch.
			if(myActiveFunctionality!=MenuItemIdTSC.PWE_ETHERNET_MONITORING)
				updateActiveFunctionalityUI();
			
			if(myActiveFunctionality == MenuItemIdTSC.Q1_MANAGEMENT && q1PollingListner!=null)
			{
				for(int i=0;i<q1PollingListner.size();i++)
				{
					q1PollingListner.get(i).updateQ1LoopInUseValue();

				}
			}
		}
		
		// Cleared after every full fetch so a later fetch does not switch view again.
		myNextFunctionality = null;
		myCurrentItemTSC = null;
		
		// The flag is reset only inside the loop. With a null or empty listener list it stays
		// false, and the deletion is tried again on the next fetch.
		if(!isMCBLCBDataComplete)
		{   if(synchronizationListner!= null) {
			    for(int i=0;i<synchronizationListner.size();i++)
			    {
			    	synchronizationListner.get(i).deleteMCBLCB();
			    	isMCBLCBDataComplete = true;
			    }
		    }
		}
	}

	@Override
	public void notifyControllerForSend()
	{
		boolean piuType = false;
		TransmissionSendDataModel sendingData = null;
	    // If the PIU type cannot be read, piuType stays false and only the branches that do not
	    // need a PWE PIU can match.
	    try {
	    	piuType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		} catch (EMException e1) {
			
			EMLogger.logError("Not able to get PIU Type from BTSmodel",e1);
		}
	    // An empty model is built and each TRS controller fills its own part from the latest
	    // model. Every entry in myTRSControllerList must be a TRSControllerNotify, or the cast
	    // below throws.
	    SCFDataModel newSCFModel = new SCFDataModel();
	    TRScmData trsCmData = new TRScmData();
	    
	    SCFDataModel latestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
        newSCFModel.setMyTRScmData(trsCmData);
        
        sendingData = new TransmissionSendDataModel();
        sendingData.setSCFData(newSCFModel);
        
        if(myTRSControllerList!=null)
        {
            Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
            while(itr.hasNext())
            {
            	ControllerInterface myCntl = itr.next();
            	((TRSControllerNotify)myCntl).prepareModelToSend(latestSCFModel.getMyTRScmData(), sendingData);
            	
            	// Logs the C/U-plane gateway IP held by the network resiliency container's M-plane controller
            	if(myCntl instanceof NetworkResiliencyContainer) {
            		try {
            			// The field is read by name through reflection. Renaming it in
            			// NetworkResiliencyContainer makes this fail at run time, and the catch
            			// below only logs that failure.
            			Field f = myCntl.getClass().getDeclaredField("mPlaneController");
            			f.setAccessible(true);
            			MPlaneController mc = (MPlaneController) f.get(myCntl);
            			String ip = mc.getModel().get().getCuPlaneGatewayIP().getIpAddress();
            			
            			EMLogger.logError("IP Address to be updated from method notifycontrollerforsend(): "+ip);
            		}
            		catch(Exception e) {
            			EMLogger.logError("Exception ", e);
            		}
            	}
            }		
        }
        // Copied after the controller loop, so this value replaces anything a controller set for
        // it.
        sendingData.getSCFData().getMyTRScmData().setMyTRENEmo(latestSCFModel.getMyTRScmData().getMyTRENEmo());
	    
	    try {
	    	
	  		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
	  		// Branch order matters. PWE and PAoPSN modes need a PWE PIU, or a GF site with no PIU
	  		// for PAoPSN. The relay modes do not check the PIU. Any other mode uses the default
	  		// send.
	  		if(piuType && TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode) {
	  			processor.sendPWENodeConfiguration(sendingData, this);	  				
	  		} 
	  		else if(TRSCommonData.getInstance().getTrsModeType() == ModeType.PWE_relayMode) {
  				processor.sendPWERelayNodeConfiguration(sendingData, this);	  				
	  		}
	  		else if(piuType && TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoPSNMode) {
  				processor.sendPAoPSNNodeConfiguration(sendingData, this);	  				
	  		}
	  		else if(BTSName.isGF()&& PIUType.isNoPiu()&& TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoPSNMode){

	  			processor.sendPAoPSNNodeConfiguration(sendingData, this);
	  		}
	  		else if(TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
	  			BankIDType activeBankID = null;
	  			ArrayList activeCrossConnections = null;
	  			boolean isCommandForInactiveToActive = false;
	  			if(crossConnBankListner!= null)
	  			{
	  				// With several listeners, the bank, cross-connections and flag from the last
	  				// one are the ones sent.
	  				for(int i=0;i<crossConnBankListner.size();i++)
	  				{
	  				   activeBankID = crossConnBankListner.get(i).getActiveBankID();
	  				   activeCrossConnections = crossConnBankListner.get(i).getActiveArrayList();
	  				   isCommandForInactiveToActive = crossConnBankListner.get(i).commandForActiveToInactive();
	  				}
	  			}
	  			processor.sendPAoTDMNodeConfiguration(sendingData,activeBankID,activeCrossConnections, this,isCommandForInactiveToActive);
	  		}
	  		else if(TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoPSN_relayMode) {
  				processor.sendPAoPSNRelayNodeConfiguration(sendingData, this);	  								
	  		}
	  		else {
	  			
	  			BankIDType activeBankID = null;
	  			ArrayList activeCrossConnections = null;
	  			boolean isCommandForInactiveToActive = false;
	  			if(crossConnBankListner!= null)
	  			{
	  				for(int i=0;i<crossConnBankListner.size();i++)
	  				{
	  				   activeBankID = crossConnBankListner.get(i).getActiveBankID();
	  				   activeCrossConnections = crossConnBankListner.get(i).getActiveArrayList();
	  				   isCommandForInactiveToActive = crossConnBankListner.get(i).commandForActiveToInactive();
	  				}
	  			}
	  			processor.sendNodeConfiguration(sendingData,activeBankID,activeCrossConnections, this,isCommandForInactiveToActive);
	  		}
	  		
	  		// Set only once a send has been started without an exception.
	  		mySendOperationFlag = true;
	    } catch (EMException e){
	    	EMLogger.logError("Exception :Cannot initiate send operation:", e);
	    	// The progress indication is removed before the error popup, so the two are not shown
	    	// together.
	    	removeProgressIndication();
	    	
	    	String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			showErrorPopupDialog(alertTitle, message, dialogTitle);
			
		}

	}

	@Override
	public void nackResponseForSetQ1portSettings(String nackIdStr)
	{
		EMLogger.logMethodEntry();
		
		removeProgressIndication();
    	
    	String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message = nackIdStr+" " +TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_PORT_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
		String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " " 
				+ alertTitle + " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + nackIdStr;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,eventString);

		try {
			myBuilder.showErrorPopupDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing error dialog", ex);
		}
		
		EMLogger.logMethodExit();
	}
	
    @Override
	public synchronized void notify(EMControllerNotificationsConstants notificationType) {
    	EMLogger.logMethodEntry();
    	if(notificationType == EMControllerNotificationsConstants.TRE_POLL_LIST_UPDATED) {
			EMLogger.logInfo("TRE Poll List has been updated");
			// With no active functionality there is nothing to fetch into yet. The flag records
			// the pending fetch instead.
			if(myActiveFunctionality!=null)
				fetchQ1portSettings();
			else
			{
				myQ1PortSettingsFetchRequiredFlag = true;
			}
		}
    	EMLogger.logMethodExit();
	}
	
    private void fetchQ1portSettings()
	{
    	EMLogger.logMethodEntry();
    	final TransmissionMainUIController thisRef = this;
    	// Runs on the event thread because it opens dialogs and reads myProgressDialogUI.
    	SwingUtilities.invokeLater( new Runnable() {
			
    		@Override
			public void run() {
    			
    			// When a fetch is already pending, no dialog is shown and no command is sent. Only
    			// the Q1-only marker below is set.
    			if(!myQ1PortSettingsFetchRequiredFlag)
		    	{
		    		// The info dialog is shown only once, and only while no progress dialog is showing.
		    		if (null == myProgressDialogUI && !myInfoDialogOpenFlag){
		    			String alertTitle1 = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_PORT_TAB);
		    			String message1 = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_PORT_SETTINGS_FETCHED_DESC);
		    			String dialogTitle1 = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_TITLE_LBL);
		    			 
		    			 //Show Dialog to user
		    			 myInfoDialogOpenFlag = true;
	    				 // The dialog blocks, so the progress indication and the fetch start only
	    				 // after the user closes it. myInfoDialogOpenFlag is set first so a second
	    				 // notification during the dialog does not open another.
	    				 showInfoPopupDialogBlocking(alertTitle1, message1, dialogTitle1);
	    				 //Progress indication
	    				 try {
	    					 
	    					 showProgressIndication(myBuilder.getMessage(ResourceBundleType.TX_NODE_FETCH_PROGRESS_TEXT), FunctionalityIDType.NODEOPERATIONS);
	    					
	    				} catch (EMException e) {
	    					EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
	    					
	    					String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
	    					String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
	    					String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
	    					showErrorPopupDialog(alertTitle, message, dialogTitle);
	    					EMLogger.logMethodExit();
	    					// The early returns skip the marker below, so the next fetch
	    					// completion takes the full refresh path.
	    					return;
	    					
	    				}
		    			//Send Fetch
		    			try {
		    				 createQ1PortSettingsFetchCommand(thisRef);
		    			} 
		    			catch(EMException e){
		    				EMLogger.logError("Exception : Can't initiate node fetch process :"+e, e);
		    				
		    				removeProgressIndication();
		    				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		            		String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
		            		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
		            		showErrorPopupDialog(alertTitle, message, dialogTitle);
		            		EMLogger.logMethodExit();
		            		return;
		    			}
		    		} else {
		    			//A progress or info dialog is already showing.
		    			EMLogger.logInfo("Progress indication ongoing. No need to"
		    						+"show Q1 port Settings dialog");
		    		}
		    		
		    	}
		    	// This tells notifyControllerForFetch to take the Q1-only path when the fetch
		    	// completes.
		    	myFetchOnlyQ1PortSettings = true;
    			
			}
		});
    	
    	
    	EMLogger.logMethodExit();

	}

	private void fetchPWEModeConfigurations()
	{
		
		PIUType piuType = null ;
		boolean isPIUTypePWE = false;
		try {
			 // Guards against stacking progress dialogs when this method runs again after the
			 // device-status timer.
			 if(!myPWEProgressFlag)
			 {
				 showProgressIndication(myBuilder.getMessage(ResourceBundleType.TX_NODE_FETCH_PROGRESS_TEXT), FunctionalityIDType.NODEOPERATIONS);
				 myPWEProgressFlag = true;
			 }
			
		} catch (EMException e) {
			EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			showErrorPopupDialog(alertTitle, message, dialogTitle);
			return;
			
		}
		try {
   			 EMLogger.logError(" fetchPWEModeConfigurations");
   		     BTSModelInterface btsModelDispatchObj = myBuilder.getBaseStationModelDispatcherInstance();
   			 boolean deviceStatus = btsModelDispatchObj.isDeviceStatusRecvd();
   			 boolean hardwareReportStatus = btsModelDispatchObj.isHWReportRecvd();
   			 // Both the device status and the hardware report must have arrived before the PIU
   			 // type can be read. Until then a timer retries, and the progress indication stays up.
   			 if(!deviceStatus || !hardwareReportStatus) {
   		 	     startTimerForDeviceStatus();
   	             return;
   			 }
   			 piuType = TransmissionUtilities.getPIUTypeFromBTSModel();
   			 setTRXCount();
   			 EMLogger.logError(" fetchPWEModeConfigurations device status");
   			
			 // A missing PIU type is tolerated only on GF sites. Elsewhere, open, save and send
			 // are disabled, because a configuration cannot be built without it.
			 if(piuType == null && !BTSName.isGF()) {
				 EMLogger.logError("PIU Type received is null");
				 removeProgressIndication();
				 showErrorPopupDialog(TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE),  TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND),
							 TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PIU_TYPE));
				 myNodeOperationsUI.enableSendAllBtn(false);
				 myNodeOperationsUI.enableOnlineOpenBtn(false);
				 myNodeOperationsUI.enableOnlineSaveBtn(false);
				 myTransmissionTitleBarUI.enableOpenBtn(false);
				 myTransmissionTitleBarUI.enableSaveBtn(false);
				 myTransmissionTitleBarUI.enableSendBtn(false);
				 return;
			}
			EMLogger.logInfo("Starting PWE Q1 fetch operation from TRS");
			try {
					isPIUTypePWE = myBuilder.isPIUTypePWE(piuType);
			} catch (EMException e) {
					EMLogger.logError("Excepiton in getting PWE mode support for"
									+ "for PIU Type", e);
			}
			
			
			
		} catch(EMException e){
			EMLogger.logError("Exception : Can't initiate node fetch process :"+e, e);
			removeProgressIndication();
   			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
      		String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
      		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
      		showErrorPopupDialog(alertTitle, message, dialogTitle);
   		}
   		
   		EMLogger.logInfo("Starting Q1 fetch operation from TRS for PWE Mode");
   		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance(); 
		PIUModeSendFetchInterface fetchMode = processor.getPIUModeProcessor();  
   		try {
   			
   			// Set before the request is sent, so the response handler can tell a PIU-mode fetch
   			// from a node-level fetch.
   			myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.PIU_MODE_FETCH;
   			EMLogger.logError(" fetchPWEModeConfigurations sending PIU mode command");
   			fetchMode.fetchPIUMode(this); 
   			   			   			
   		} catch(EMException e){
   			EMLogger.logError("Exception : Can't initiate PWE Mode fetch process :"+e, e);
   			EMLogger.logMethodExit();
   			return;
   		}

   		EMLogger.logMethodExit();
    }
    /**
     * Reads the supported TRX count from the system module and stores it in the TRS common data.
     */
    private void setTRXCount() {
    	int trxCount = 0;
    	ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
                                         myBuilder.getBTSModelDispatcherInstance();
				ESMx esmxObject = (ESMx) btsModelInterface.getSystemModule();					
				if(null!=esmxObject && null != esmxObject.getSystemModuleLimitList()) {
					smBoxList = esmxObject.getSystemModuleLimitList();
					// The TRX count is read and stored only while the EM is locally or remotely
					// online. Otherwise the common data keeps its earlier value.
					if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
						// Only the first entry of the system module limit list is used.
						trxCount = smBoxList.get(0).getValue();
						myTRSCommonData.setSupportedTRXCount(trxCount);
				    	EMLogger.logInfo("Supported TRX count received from Application is:" +trxCount+" for "+
				    			smBoxList.get(0).getUnitType()+"System Module");
						}
				} else {
				    EMLogger.logError("NULL system module instance +received");
				    trxCount = 36;
				}
		} catch (EMException e) {
			trxCount = 36;
			EMLogger.logError("BASEModelController not found in repository..",e);
		}		
    }	    

	@Override
    public void q1PWEModeConfigurationsComplete(TransmissionFetchDataModel fetchedData) {
        EMLogger.logMethodEntry();
        // This branch is checked before the operation type, so a response requested by
        // fetchModeTypeForSIR never runs the PIU-mode flow. The flag is cleared before notifying,
        // so the next mode response goes through the normal path again.
        if(fetchModeTypeForSIR){
            pweModeType = fetchedData.getSCFData().getMyTRScmData().getMyTRENEmo().getMyModeType();
            TRSCommonData.getInstance().setTrsModeType(pweModeType);
            fetchModeTypeForSIR = false;
            // This needs myGenericNotification to be set, which fetchModeTypeForSIR does before it
            // starts the fetch.
            myGenericNotification.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);
            return;
        }
                
        if(TransmissionMainQ1FetchOperationType.PIU_MODE_FETCH == 
        	    myTransmissionMainQ1FetchOperationType) {
        	if(fetchedData == null)	 {
            	EMLogger.logError("response Data of PWE interface Mode type fetched is null");    
            	EMLogger.logMethodExit();
            	return;
            }                      
        	pweModeType = fetchedData.getSCFData().getMyTRScmData().getMyTRENEmo().getMyModeType();
        	TRSCommonData.getInstance().setTrsModeType(pweModeType);
        	TransmissionMainAssociations tempMainAssociation = 
        	          new TransmissionMainAssociations(fetchedData.getSCFData() );
        	         
        	// A failure to read the PIU type is only logged, and the Abis mapping fetch still goes
        	// ahead.
        	try {
				tempMainAssociation.setPiuType(TransmissionUtilities.getPIUTypeFromBTSModel());
				tempMainAssociation.setModeType(pweModeType);
			} catch (EMException e1) {
				EMLogger.logError("Unable to set PIU Type" , e1);
			}
			
        	
        	// If the Abis mapping fetch cannot start, Abis mapping is marked disabled and the
        	// node-level fetch runs directly, so the fetch sequence still moves on.
        	try{
        		fetchAbisMappingConfigurations();	                	          
	        }catch(EMException e){
	            EMLogger.logError("Exception : Can't initiate Fetch Abis Mapping Configuration process :" + e , e);
	            isAbisMappingEnabled = false;
	            fetchNodeConfigurations();
	        }                	            
        } else {
        	// A response for any other operation type is only logged and not processed.
        	EMLogger.logInfo("Method call was not for PIU Mode fetch");
        }         
      
    }
    
    @Override
    public void fetchEthernetOAMCounterData(){
    	EMLogger.logMethodEntry();
    	// The model is replaced before the mode check. In PAoTDM or TDM mode, or when no Ethernet
    	// OAM controller is registered, the getter returns this new model with no counters
    	// fetched, never the previous one.
    	myEthernetOAMDataModelforSIR = new EthernetOAMDataModelforSIR();
    	if((getModeType(ContextType.LAUNCHED_STANDALONE)!=ModeType.PAoTDMMode) && (getModeType(ContextType.LAUNCHED_STANDALONE)!=ModeType.TDMMode)){
	    	EthernetOAMControllerEx5 myEthernetOAMControllerEx5 =(EthernetOAMControllerEx5)getTRSControllerRef(MenuItemIdTSC.ETHERNET_OAM);
	    	if(myEthernetOAMControllerEx5!=null) {
	    			myEthernetOAMControllerEx5.fetchStatisticInfoPerLinkCommands(myEthernetOAMDataModelforSIR);    		
	    	}
    	}
    	EMLogger.logMethodExit();
    }
	
	/**
	 * Every controller in myTRSControllerList is cast to TRSControllerNotify. A controller that
	 * does not implement it throws ClassCastException and stops the loop. A null list does
	 * nothing.
	 */
	public void fetchTRSData(TRSDataNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest){
    	if(myTRSControllerList != null){
        	Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
        	while(itr.hasNext() ) {
        		ControllerInterface myCntl = itr.next();                  
        		((TRSControllerNotify)myCntl).fetchDataForSIR(argGenericNotification,notificationRequest);                                                                          
        	}
        }
    }
    
    
    @Override
	public void fetchModeTypeForSIR(GenericNotificationInterface genericNotification,PIUType piuType) {
    	myGenericNotification = genericNotification;
		fetchModeTypeForSIR = true;
        TRSSendResponseProcessor processor=myBuilder.getTRSSendResponseProcessorInstance();
        PIUModeSendFetchInterface fetchMode = processor.getPIUModeProcessor();
        try{
            fetchMode.fetchPIUMode(this);	                   
        }catch(EMException e){
            EMLogger.logError("Exception : Can't initiate PWE Mode fetch process :" + e , e);
        }  		
	}

	@Override
    public ModeType getModeTypeForSIR(){  
		return pweModeType;
	}

	@Override
	public TDMMainPerformanceDataModelforSIR getPerfMonitoringDatas() {
		return myPerformanceMonitoringSIRModel;
	}	
	
	@Override
	 public EthernetOAMDataModelforSIR getEthernetOAMDataModelforSIR(){
	  	return myEthernetOAMDataModelforSIR;
	 }
	
	@Override
    public PWESIRPerformanceMonitoringModel getPWEPerfMonitoringDatas() {
        return myPWESIRPerformanceMonitoringModel;
    }	
	
	@Override
    public PAoPSNSIRPerformanceMonitoringModel getPAoPSNPerfMonitoringDatas() {
        return myPAoPSNPerformanceMonitoringModel;
    }	
	
	@Override
	public IPCPLCPOptionsSIRModel getIpcpLcpDatas(){
		return myIpcpLcpSIRModel;
	}
	/**
	 * This setter notifies without a null check, so fetchModeTypeForSIR must have set the target
	 * first. The PAoPSN and IPCP/LCP setters skip the notification when there is no target.
	 */
	public void setPerformancMonitoringSIRDatas(TDMMainPerformanceDataModelforSIR perfDataForSIR) {
		myPerformanceMonitoringSIRModel = perfDataForSIR;
		myGenericNotification.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);		
	}
	
	  /**
	   * This setter stores the model only and sends no notification.
	   */
	  public void setEthernetOAMDataModelforSIR(EthernetOAMDataModelforSIR ethernetOAMDataModelforSIR) {
			myEthernetOAMDataModelforSIR = ethernetOAMDataModelforSIR;		
		}


    public void setPWEPerformancMonitoringSIRDatas(PWESIRPerformanceMonitoringModel pwePerfDataForSIR) {
        myPWESIRPerformanceMonitoringModel = pwePerfDataForSIR;
        myGenericNotification.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);      
    }
	
    public void setPAoPSNPerformancMonitoringSIRDatas(PAoPSNSIRPerformanceMonitoringModel paopsnPerfDataForSIR) {
        myPAoPSNPerformanceMonitoringModel = paopsnPerfDataForSIR;
        if(null != myGenericNotification){
          myGenericNotification.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);
        }
    }
	
	public void setIPCPLCPSIRDatas(IPCPLCPOptionsSIRModel ipcpLcpDataForSIR){
		myIpcpLcpSIRModel = ipcpLcpDataForSIR;
		if(myGenericNotification != null)
		myGenericNotification.notify(EMControllerNotificationsConstants.IPCP_LCP_SIR);
	}
	public void updateUIforLicenceIndication(){
		
	}

    @Override
    public boolean isAbisMappingEnabled() {
        return isAbisMappingEnabled;
    }
    
    /**
     * Builds a new plan model (CM scope all, TRS scope, FULL phase) for PWE mode. Synchronization,
     * unit, TRENE, Abis lists, Ethernet port and pseudo-wire settings are carried over from
     * oldModel as UPDATE MOs, and CREATE MOs with id "1" are added.
     */
    private SCFDataModel copySCFModelForPWEMode(SCFDataModel oldModel){        
        SCFDataModel newModel = null;
        newModel = new SCFDataModel();        
        TRScmData trsCmData = new TRScmData();
        ArrayList abisTerminationList= new ArrayList();
        ArrayList abisMappingList = new ArrayList();
        ArrayList synchList = new ArrayList();
        ArrayList crossConnectionList = new ArrayList();
        newModel.setMyTRScmData(trsCmData);        
        newModel.getCMData().setMyScopeAtrb(CmDataScopeType.all);
        newModel.getCMData().setMyTypeAtrb("plan");        
        trsCmData.setMyScopeAtrb(CmDataScopeType.TRS);
        trsCmData.setMyPhaseAtrb(CmDataPhaseType.FULL);        
        oldModel.getMyTRScmData().getMySynchronizationmo();
        ArrayList sync=null;
        ArrayList mcblcb=null;
        SynchAssociations syncAsso = new SynchAssociations(oldModel);
        // The sync and MCB/LCB source lists are taken from the old model's UPDATE synchronization
        // MO.
        Synchronizationmo mo = syncAsso.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
        sync=mo.getSyncSourceItemList();
        mcblcb=mo.getMCBLCBSourceItemList();
        Synchronizationmo updateSyncMo = TransmissionUtilities.getNewSynchsMO(MoAttributeTagOperationValueType.UPDATE, "1");
        PIUType piuType =oldModel.getTRENE().getPiuType();
        // ToP/SyncE data is copied only for the PWE-B E1 and E1T1 PIU types.
        if(PIUType.TYPE_PWE_B_E1== piuType
                || PIUType.TYPE_PWE_B_E1T1 == piuType ){
            ToPSyncEdataModel topSyncEdata = syncAsso.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE).copy();
            updateSyncMo.setToPSyncEdata(topSyncEdata);
            
        }     
        updateSyncMo.setSyncSourceItemList(sync);
        updateSyncMo.setMCBLCBSourceItemList(mcblcb);
        updateSyncMo.setMyTwoMHzClockOutput(mo.getMyTwoMHzClockOutput());
        synchList.add(updateSyncMo.copy());
        trsCmData.setMySynchronizationmo(synchList);        
        trsCmData.setMyUnitmo(oldModel.getMyTRScmData().getMyUnitmo().copy());
        newModel.getMyTRScmData().setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy());
        abisTerminationList=oldModel.getMyTRScmData().getMyAbisTerminationList();
        abisMappingList = oldModel.getMyTRScmData().getMyAbisMappingList();        
        trsCmData.setMyAbisTerminationList(abisTerminationList);
        trsCmData.setMyAbisMappingList(abisMappingList);
        // The mode comes from myTransmissionMainAssociations, not from oldModel. Only PWE relay
        // mode gets a cross-connection list, holding one CREATE CrossConn8k MO with id "1".
        ModeType modeType = myTransmissionMainAssociations.getModeType();
        if(modeType == ModeType.PWE_relayMode) {
            trsCmData.setMyCrossConnList(crossConnectionList);
            CrossConn8kmo createCrossMo = TransmissionUtilities.getNewCrossConn8kmo(MoAttributeTagOperationValueType.CREATE ,"1");
            crossConnectionList.add(createCrossMo);    
        }
        EthernetPortmo updateEthernetPortMO = TransmissionUtilities.getNewEthernetPortMO(MoAttributeTagOperationValueType.UPDATE);  
        // When oldModel has no Ethernet port MO, the UPDATE MO built by getNewEthernetPortMO is
        // still added, without the old interface settings or monitoring flag.
        if(oldModel.getMyTRScmData().getMyEthernetPortmo() != null){
            EthernetPortmo oldEthernetPortMO = oldModel.getMyTRScmData().getMyEthernetPortmo().copy();
            updateEthernetPortMO.setPortInterfaceSettingsItemList(oldEthernetPortMO.getPortInterfaceSettingsItemList());
            updateEthernetPortMO.setMonitoringEnabled(oldEthernetPortMO.getMonitoringEnabled());
        }
        trsCmData.setMyEthernetPortmo(updateEthernetPortMO);
        PseudoWireConfigmo updatePseudoWireConfigMO = TransmissionUtilities.getNewPseudoWireConfigMO(MoAttributeTagOperationValueType.UPDATE);
        // The pseudo-wire MO is added only when oldModel has one.
        if(oldModel.getMyTRScmData().getMyPseudoWireConfigmo() != null){
            PseudoWireConfigmo oldPseudoWireConfigMO = oldModel.getMyTRScmData().getMyPseudoWireConfigmo().copy();
            updatePseudoWireConfigMO.setMyPSNTunnelConfigItemList(oldPseudoWireConfigMO.getMyPSNTunnelConfigItemList());
            updatePseudoWireConfigMO.setMyPWSettings(oldPseudoWireConfigMO.getMyPWSettings());
            ArrayList<PWSettingsItem> pseudoWireSettings = updatePseudoWireConfigMO.getMyPWSettings();
            Iterator it = pseudoWireSettings.iterator();
            // Every PW settings item is pointed at TUNNEL_IDENTIFIER, whatever tunnel it
            // referenced before.
            while(it.hasNext()){
                PWSettingsItem item = (PWSettingsItem)it.next();
                item.setPWTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
            }
            trsCmData.setMyPseudoWireConfigmo(updatePseudoWireConfigMO);
        }
        trsCmData.setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy()); 
        /* Create the Abis termination and mapping MOs with empty sub-lists. */
        AbisTerminationmo createMo = TransmissionUtilities.getNewAbisMO(MoAttributeTagOperationValueType.CREATE, "1");
        createMo.setMyReferenceTimeslotsList(new ArrayList<>());
        abisTerminationList.add(createMo);
        AbisMappingmo createMappingMo = TransmissionUtilities.getNewAbisMappingmo(MoAttributeTagOperationValueType.CREATE, "1");
        createMappingMo.setAbisSignalAllocationsItemList(new ArrayList<>());
        createMappingMo.setEdapAllocationsItemList(new ArrayList<>());
        abisMappingList.add(createMappingMo);
        return newModel;
    }

	/**
	 * This helper method is for creating SCF data model for PAoPSN mode
	 */
	private SCFDataModel copySCFModelForPAoPSNMode(SCFDataModel oldModel) {
		SCFDataModel fallBackScfDataModel = null;
		
		BaseStationModelDispatcher myBaseStationModelDispatcher = null;

		try {
			myBaseStationModelDispatcher = (BaseStationModelDispatcher)myBuilder.getBaseStationModelDispatcherInstance();
			fallBackScfDataModel =  myBaseStationModelDispatcher.getSCFModel();
		} catch (EMException e) {
			EMLogger.logError("Exception occured while getting latest scf model ",e);
		}
				
		SCFDataModel newModel = null;
		newModel = new SCFDataModel();

		// Sub-Mos added to SCF
		TRScmData trsCmData = new TRScmData();
		ArrayList synchList = new ArrayList();
		ArrayList crossConnectionList =  new ArrayList();
		

		newModel.setMyTRScmData(trsCmData);

		newModel.getCMData().setMyScopeAtrb(CmDataScopeType.all);
		newModel.getCMData().setMyTypeAtrb("plan");

		// Mos added to TRSCM Data
		trsCmData.setMyScopeAtrb(CmDataScopeType.TRS);
		trsCmData.setMyPhaseAtrb(CmDataPhaseType.FULL);

		oldModel.getMyTRScmData().getMySynchronizationmo();

		ArrayList sync = null;
		ArrayList mcblcb = null;

		// The synch sources are copied from the existing SCF model instance
		SynchAssociations syncAsso = new SynchAssociations(oldModel);

		// When there is no UPDATE synch MO, sync and mcblcb stay null, and those nulls are set on
		// the new synch MO below.
		Synchronizationmo mo =  syncAsso.getSynchMo(MoAttributeTagOperationValueType.UPDATE);

		if (mo!=null) {
			sync = mo.getSyncSourceItemList();
			mcblcb = mo.getMCBLCBSourceItemList();
		}

		Synchronizationmo updateSyncMo = TransmissionUtilities.getNewSynchsMO(MoAttributeTagOperationValueType.UPDATE, "1");

		// For these PIU types the ToP sync eData is copied as well
		PIUType piuType = oldModel.getTRENE().getPiuType();

		// The ToP sync eData is copied only for these four PIU types. For any other type the new
		// synch MO keeps what getNewSynchsMO gave it.
		if ((PIUType.TYPE_PWE_B_E1 == piuType)
				|| (PIUType.TYPE_PWE_B_E1T1 == piuType)
				|| (PIUType.TYPE_NOPIU == piuType)
				|| (PIUType.TYPE_ETH_E1T1 == piuType)) {
			ToPSyncEdataModel topSyncEdata = syncAsso.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE).copy();
			updateSyncMo.setToPSyncEdata(topSyncEdata);
		}

		updateSyncMo.setSyncSourceItemList(sync);
		updateSyncMo.setMCBLCBSourceItemList(mcblcb);


		if (mo != null) {
			updateSyncMo.setMyTwoMHzClockOutput(mo.getMyTwoMHzClockOutput());
		}

		// A copy is stored, so later changes to updateSyncMo do not reach the list.
		synchList.add(updateSyncMo.copy());

		trsCmData.setMySynchronizationmo(synchList);


		// The Unitmo is taken from the dispatcher's latest model when that lookup succeeded; if
		// the lookup threw, fallBackScfDataModel stays null and this step is skipped.
		if(fallBackScfDataModel != null && fallBackScfDataModel.getMyTRScmData().getMyUnitmo() != null )
		{
			trsCmData.setMyUnitmo(fallBackScfDataModel.getMyTRScmData().getMyUnitmo().copy());
		}
		
		newModel.getMyTRScmData().setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy());
		ModeType modeType = myTransmissionMainAssociations.getModeType();

		// The cross-connection list is attached only in relay mode. It is attached before the MO
		// is added, and because it is the same list object, the added MO is visible through
		// trsCmData.
		if(modeType == ModeType.PAoPSN_relayMode){
			trsCmData.setMyCrossConnList(crossConnectionList);
			CrossConn8kmo createCrossMo = TransmissionUtilities.getNewCrossConn8kmo(MoAttributeTagOperationValueType.CREATE,"1");
			crossConnectionList.add(createCrossMo);
		}
		
		// The Ethernet port MO is always set, even when the old model has none; then it is an
		// empty UPDATE MO.
		EthernetPortmo updateEthernetPortMO = TransmissionUtilities.getNewEthernetPortMO(MoAttributeTagOperationValueType.UPDATE);
		if(null != oldModel.getMyTRScmData().getMyEthernetPortmo())
		{
			EthernetPortmo oldEthernetPortMO = oldModel.getMyTRScmData().getMyEthernetPortmo().copy();
			updateEthernetPortMO.setPortInterfaceSettingsItemList(oldEthernetPortMO.getPortInterfaceSettingsItemList());
			updateEthernetPortMO.setMonitoringEnabled(oldEthernetPortMO.getMonitoringEnabled());
		}
		trsCmData.setMyEthernetPortmo(updateEthernetPortMO);
		
		// The SSE plane MO is always set with CREATE and inherits only the old plane list.
		SSEPlaneMO newSSEPlaneMO = TransmissionUtilities.getNewSSEPlaneMO(MoAttributeTagOperationValueType.CREATE,"1");
		if(null != oldModel.getMyTRScmData().getMySSEPlaneMo())
		{
			SSEPlaneMO oldSSEPlaneMO = oldModel.getMyTRScmData().getMySSEPlaneMo().copy();
			newSSEPlaneMO.setMySSEPlaneList(oldSSEPlaneMO.getSSEPlaneList());
		}
		trsCmData.setMySSEPlaneMo(newSSEPlaneMO);

		// Unlike the Ethernet and SSE MOs, the pseudo-wire config is set only when the old model
		// has one.
		PseudoWireConfigmo updatePseudoWireConfigMO = TransmissionUtilities.getNewPseudoWireConfigMO(MoAttributeTagOperationValueType.UPDATE);
		if(null != oldModel.getMyTRScmData().getMyPseudoWireConfigmo())
		{
			PseudoWireConfigmo oldPseudoWireConfigMO = oldModel.getMyTRScmData().getMyPseudoWireConfigmo().copy();
			updatePseudoWireConfigMO.setMyPSNTunnelConfigItemList(oldPseudoWireConfigMO.getMyPSNTunnelConfigItemList());
			updatePseudoWireConfigMO.setMyPWSettings(oldPseudoWireConfigMO.getMyPWSettings());

			// every pseudo wire is bound to the tunnel identifier
			ArrayList<PWSettingsItem> pseudoWireSettings = updatePseudoWireConfigMO.getMyPWSettings();
			Iterator it = pseudoWireSettings.iterator();
			PWSettingsItem item;
			while (it.hasNext()){			
				item = (PWSettingsItem) it.next();
				item.setPWTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
			}
			trsCmData.setMyPseudoWireConfigmo(updatePseudoWireConfigMO);
		}
		
		if(null != oldModel.getMyTRScmData().getMyPATransportMo())
		{
			// PA transport, ETH OAM, ETH QOS and Unit MOs are passed on without copy(), unlike the
			// MOs above.
			PATransportMo myPATransportMo = oldModel.getMyTRScmData().getMyPATransportMo();
			newModel.getMyTRScmData().setMyPATransportMo(myPATransportMo);
		}
		

		if(null != oldModel.getMyTRScmData().getMyETHOAMMo())
		{
			ETHOAMMo myETHOAMMo = oldModel.getMyTRScmData().getMyETHOAMMo();
			newModel.getMyTRScmData().setMyETHOAMMo(myETHOAMMo);
		}
		
		if(null != oldModel.getMyTRScmData().getMyETHQOSMo())
		{
			ETHQOSmo myETHQOSMo = oldModel.getMyTRScmData().getMyETHQOSMo();
			newModel.getMyTRScmData().setMyETHQOSMo(myETHQOSMo);

		}
		
		if(null != oldModel.getMyTRScmData().getMyUnitmo()){
			Unitmo unitmo = oldModel.getMyTRScmData().getMyUnitmo();
			// newModel's TRScmData is the same trsCmData set above, so when the old model has a
			// Unitmo it replaces the fallback copy from the dispatcher model, and it is passed on
			// without copy().
			newModel.getMyTRScmData().setMyUnitmo(unitmo);
		}
		
		trsCmData.setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy());
		return newModel;

	}

	/**
	 * This method returns BTS state
	 */
	@Override
	public BTSStateType getBTSState() {

		BTSStateType btsstate = BTSStateType.EM_OFFLINE;

		BTSModelInterface myBTSModelRef = null ;
		// If the BTS model lookup throws, the state stays 0 and the BTS is reported as
		// uncommissioned, not as invalid.
		int bcfcommstate = 0 ;
		
		try 
		{
			myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
			bcfcommstate = myBTSModelRef.getBCFCommissioningState() ;
		} 
		catch (EMException e) 
		{			
			EMLogger.logError("Application reference not found..", e);
		}

		// 1 means commissioned and 0 means uncommissioned. Any other value is logged and
		// EM_OFFLINE is returned. When EM is offline, EM_OFFLINE is returned either way.
		if(bcfcommstate == 1)
		{
			if (myEMState == EMState.OFFLINE) {
				btsstate = BTSStateType.EM_OFFLINE;
				EMLogger.logInfo("BTS is Commissioned and in offline mode");
			} else {
				btsstate = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
				EMLogger.logInfo("BTS is Commissioned and in online mode");
			}
		}
		else if(bcfcommstate == 0)
		{
			if (myEMState == EMState.OFFLINE) {
				btsstate = BTSStateType.EM_OFFLINE;
				EMLogger.logInfo("BTS is UNCommissioned and in offline mode");
			} else {
				btsstate = BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE;
				EMLogger.logInfo("BTS is UNCommissioned and in online mode");
			}
		}
		else
		{
			EMLogger.logError(" BTS Commissioned state returned Not Valid");
		}

		return btsstate;

	}



	/**
	 * This is implementation of the abstract method querying EM state processor
	 */
	@Override
	public EMState getEMState() {
		return myEMState;
	}


	public BTSParamInfoInterface  getBTSParamInfoInterface() {
		return btsParamInfoInterface;
	}
	
	/**
	 * @brief This method returns the myActiveFunctionality.
	 * @return the myActiveFunctionality
	 */
	@Override
	public MenuItemIdTSC getActiveFunctionality() {
		return myActiveFunctionality;
	}

	@Override
	public  void  notifySCFUpdate() {

		// A refresh happens only while automatic fetch is off.
		if (!myAutomaticFetchRequiredFlag) {
			getAndUpdateSCFData();
		}
	}

	/**
	 * This method is used get SCF data and updating the other Transmission screens
	 */
	private void getAndUpdateSCFData() {
		SCFModelDispatcherInterface scfModelDispatchRef = null;
		SCFDataModel tempSCFModel = null;
		try {
			// If the cast target cannot be obtained, the reference stays null and no screen is
			// updated.
			scfModelDispatchRef = (SCFModelDispatcherInterface)myBuilder.getBaseStationUIController();
		} catch (EMException e) {
			EMLogger.logError("unable to get BaseStationUIController reference ", e);
		}

		if(scfModelDispatchRef != null) {
			tempSCFModel = scfModelDispatchRef.getSCFModel();
			if (tempSCFModel == null) {
				EMLogger.logError("SCF DATA Model is null, Unable to update the Other Transmission screens");
			} else {
				// The traffic associations are pointed at the fetched model before the EXIST MOs
				// are read from it.
				TrafficAssociations tempTrafficAsso = myBuilder.getTrafficAsso(tempSCFModel);
				tempTrafficAsso.updateSCFInstance(tempSCFModel);
				AbisTerminationmo abisTerminationmoOfSCF = tempTrafficAsso
						.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
				AbisMappingmo abisMappingMoOfSCF = tempTrafficAsso
						.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);

				if (null != abisTerminationmoOfSCF) {
					// The copies from the fetched model are written into the handler's latest
					// model. The fetched model itself is never edited here.
					SCFDataModel scfDataModel = mySCFModelInstanceHandler
							.getLatestScfModel();
					myTrafficAssociation.updateSCFInstance(scfDataModel);
					AbisTerminationmo abisTerminationmo = abisTerminationmoOfSCF
							.copy();
					// Distinguished names are set to fixed values, whatever name the fetched MO
					// carried.
					abisTerminationmo.setMyDistNameAtrb("TRE_NE1/ABIS_TERMINATION3");
					if (null != scfDataModel && null != scfDataModel.getMyTRScmData() 
							&& null != scfDataModel.getMyTRScmData().getMyAbisTerminationList()
							&& !scfDataModel.getMyTRScmData().getMyAbisTerminationList().isEmpty()) {
						ArrayList abisTermList = scfDataModel.getMyTRScmData()
								.getMyAbisTerminationList();
						int atIndex = getAbisTermExistMoIndex(abisTermList);

						// If the fetched model has no EXIST AbisMapping, nothing is written, even
						// when an AbisTermination was found.
						if (null != abisMappingMoOfSCF) {
							AbisMappingmo abisMappingMo = abisMappingMoOfSCF
									.copy();
							abisMappingMo
									.setMyDistNameAtrb("TRE_NE1/ABIS_MAPPING3");
							ArrayList abisList = scfDataModel.getMyTRScmData()
									.getMyAbisMappingList();
							int amIndex = getAbisMappingExistMoIndex(abisList);
							// Both EXIST instances must be found. Each is replaced in place, at
							// the same index, so list order is kept; otherwise the handler's model
							// is left unchanged.
							if (atIndex != -1 && amIndex != -1) {
								abisTermList.remove(atIndex);
								abisTermList.add(atIndex, abisTerminationmo);
								abisList.remove(amIndex);
								abisList.add(amIndex, abisMappingMo);

								// The handler stores the edited model before the PDH allocation
								// and the active screen are refreshed from the new AT and AM
								// copies.
								mySCFModelInstanceHandler
										.updateCurrentScfModel(scfDataModel);

								/* update the mappings as per the new scf value */
								myCommonPDHAllocCtrl.updateAllocation(
										abisMappingMo, abisTerminationmo);

								updateActiveFunctionalityUI();
							} else {
								EMLogger.logError(" Exist AT and AM instance not found"
												+ "in SCF data model fetched from SCFhandling subsystem ");
							}
						}
					}
				}
			}
	}
}


	/**
	 * Returns the index of the first non-null entry whose operation is EXIST, or -1 for an empty
	 * list or no match.
	 */
	private int getAbisTermExistMoIndex(ArrayList<AbisTerminationmo> abisTermList) {
		for (int index = 0, listSize = abisTermList.size(); index < listSize; index++) {
			AbisTerminationmo atMo = abisTermList.get(index);
			if (null != atMo
					&& atMo.getMyOperationAtrb().equals(
							MoAttributeTagOperationValueType.EXIST)) {
				return index;
			}
		}
		return -1;
	}

	/**
	 * Returns the index of the first non-null entry whose operation is EXIST, or -1 for an empty
	 * list or no match.
	 */
	private int getAbisMappingExistMoIndex(ArrayList<AbisMappingmo> abisMappingList) {
		for (int index = 0, listSize = abisMappingList.size(); index < listSize; index++) {
			AbisMappingmo amMo = abisMappingList.get(index);
			if (null != amMo
					&& amMo.getMyOperationAtrb().equals(
							MoAttributeTagOperationValueType.EXIST)) {
				return index;
			}
		}
		return -1;
	}

	/*
	 * Forwards the interface selection to the traffic controller
	 */
	@Override
	public void notifyInterfaceSelection(InterfaceIDType intId)
	{
		// Selections are dropped when no traffic controller is available.
		if(getTrafficCtrlRef()!=null)
		{
			getTrafficCtrlRef().handleInterfaceSelection(intId);
		}
	}

	/*
	 * Forwards the interface unselection to the traffic controller
	 */
	@Override
	public void notifyInterfaceUnSelection(InterfaceIDType intId)
	{
		// Unselections are dropped when no traffic controller is available.
		if(getTrafficCtrlRef()!=null)
		{
			getTrafficCtrlRef().handleInterfaceUnSelection(intId);
		}
	}
	
	@Override
	public void removeMsgFromAbisMapping(boolean msgToBeRemoved) {
		// The flag is stored even when no dialog exists, so isErrMsgRemove reflects the last
		// request.
		this.isErrorMSgToBeRemoveFromAbisMapping = msgToBeRemoved;
		// updates the change in abis mapping popup state
		if(null != myBSCAbisMappingStatusUIController)
		{
			myBSCAbisMappingStatusUIController.removeErrorMsg(msgToBeRemoved);
		}
	}
	
	@Override
	public boolean isErrMsgRemove() {
		return isErrorMSgToBeRemoveFromAbisMapping;
	}

	// Api to update E1 in use for both in ABIS and PW mode
	@Override
	public void updateE1InUseIconForPWEMode(boolean isInUse, InterfaceIDType ifType){
		// Ignored until the main UI exists.
		if (null != myTransmissionMainUI ) {
			myTransmissionMainUI.updateE1InUseIconForPWEMode(isInUse, ifType);
		}
	}
	@Override
	public void notifyMIVMismatch() {
		saveOrDiscardConfiguration("");
	}

	/**
	 * Method compare the online state with the previous configuration to perform mode toggle.
	 * @param tempScfModel copied SCF model
	 */
	private void processSCFWhenOnline(SCFDataModel tempScfModel) {
		// piuType holds whether the PIU is PWE. If the lookup throws, it stays false and the
		// mode-toggle check is skipped.
		boolean piuType = false;
		String dialogTitle = null,message = null, title = null;
		try {
			piuType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		} catch (EMException e1) {
			EMLogger.logError("Not able to get PIU Type from BTSmodel",e1);
		}
		// A mode toggle takes precedence: its popup is shown and no other check runs.
		if(piuType && isModeToggeled(tempScfModel)){
			title = TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_TOGGLED);
			message = TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_MSG);
			dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			showInfoPopupDialog(title, message, dialogTitle);
			return;
		}
		// The OMUSIG and PW checks run only when EM is remotely online.
		if (myEMState == EMState.REMOTELY_ONLINE) {
			/***Check for OMUSIG signal type and interface****/
			if(!isOMUSIGSignalIdentical(tempScfModel) || !isOMUSIGInterfaceInUse(tempScfModel)){
				title = TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG_MISMATCH);
				message = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_OMUSIG_OPEN_MSG);
				dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
				showInfoPopupDialog(title, message, dialogTitle);
				return;
			}
			/*****Check for the PW setting changes*****/
			piuType =  false;
			// The PIU type is read again here; if that throws, the PW settings check is skipped.
			try {
				piuType =  TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			} catch (EMException e1) {
				EMLogger.logError("Not able to get PIU Type from BTSmodel",e1);
			}

			if(piuType &&  TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode){
				boolean isPWESettingsChanged = false;
				if(pweSettingsChangedListner != null){
					for(int i=0;i < pweSettingsChangedListner.size();i++){
						isPWESettingsChanged = pweSettingsChangedListner.get(i).compareModel(tempScfModel);
					}
				}	
				// At most one popup is shown per call, because each check returns after its popup.
				if(isPWESettingsChanged) {
					title = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_PWE_SETTINGS_CHANGED);
					message = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_PWE_SETTINGS_MSG);
					dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
					showInfoPopupDialog(title, message, dialogTitle);
					return;
				}
			}
		}			
	}
    /**
     * Handles a configuration file opened while online. Every popup-and-return path leaves the
     * current SCF model unchanged. Only the path that reaches updateCurrentScfModel at the end
     * makes the opened file the current model.
     */
    private void processOpenCondigWhenOnline(SCFDataModel tempScfModel) {

        // Show the OMUSIG mismatch message when the PIU type is PWE and the mode is toggled.
        boolean piuType = false;
        // A failure to read the PIU type is only logged. piuType stays false, so the file is
        // handled as if the PIU were not PWE.
        try {
            piuType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
        } catch (EMException e1) {
            EMLogger.logError("Not able to get PIU Type from BTSmodel", e1);
        }
        // A PWE PIU with a toggled mode stops here: the popup is shown and the opened model is not
        // made current.
        if (piuType
                && isModeToggeled(tempScfModel))
        {
            String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG_MISMATCH);

            String message = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_OMUSIG_OPEN_MSG);
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);

            showInfoPopupDialog(alertTitle, message, dialogTitle);
        } else {
            if (myEMState == EMState.REMOTELY_ONLINE) {

                // In remote mode, either a differing OMUSIG signal or an unused OMUSIG interface
                // blocks the open. The return skips the model update.
                if (!isOMUSIGSignalIdentical(tempScfModel) || !isOMUSIGInterfaceInUse(tempScfModel)) {
                    String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG_MISMATCH);

                    String message = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_OMUSIG_OPEN_MSG);
                    String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);

                    showInfoPopupDialog(alertTitle, message, dialogTitle);
                    return;
                }

                // This is reset before the second read, so a failed lookup again counts as not
                // PWE.
                piuType = false;
                try {
                    piuType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
                } catch (EMException e1) {
                    EMLogger.logError("Not able to get PIU Type from BTSmodel", e1);
                }
                if (piuType) {
                    // PWE settings are compared only when the common TRS data reports PWE mode. A
                    // detected change blocks the open.
                    if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode) {
                        boolean isPWESettingsChanged = false;
                        if (null != pweSettingsChangedListner) {
                            for (int i = 0; i < pweSettingsChangedListner.size(); i++) {
                                isPWESettingsChanged = pweSettingsChangedListner.get(i)
                                        .compareModel(tempScfModel);
                            }
                        }

                        if (isPWESettingsChanged) {
                            String alertTitle = TransmissionUtilities
                                    .getMessage(ResourceBundleType.REMOTE_PWE_SETTINGS_CHANGED);

                            String message = TransmissionUtilities
                                    .getMessage(ResourceBundleType.REMOTE_PWE_SETTINGS_MSG);
                            String dialogTitle = TransmissionUtilities
                                    .getMessage(ResourceBundleType.POPUP_NODE_TITLE);

                            showInfoPopupDialog(alertTitle, message, dialogTitle);
                            return;
                        }
                    }
                }
            }

            // This is read before updateCurrentScfModel runs, so it still holds the model that was
            // active before the file was opened.
            SCFDataModel existingscfModel = mySCFModelInstanceHandler.getLatestScfModel();

            // verify whether the configuration files are compatible for comparison
            if (isModelsComparisonAllowed(tempScfModel)) {

                // Every entry in myTRSControllerList must be a TRSControllerNotify. Any other type
                // makes the cast throw ClassCastException.
                if (null != myTRSControllerList) {
                    Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                    while (itr.hasNext()) {
                        ControllerInterface myCntl = itr.next();
                        ((TRSControllerNotify) myCntl).compareModelWhenOpenConfig(tempScfModel);

                    }
                }

                // update the common pdh allocations
                updateCommonPDHAllocations(MoAttributeTagOperationValueType.CREATE,
                        null);

                // Update the Q1 port settings model when the BTS is neither GF nor FC and not in PWE mode.

                if (!BTSName.isGF() && !BTSName.isFC()) {
                    // The mode check uses the model that was active before the open, not the
                    // opened file.
                    if (ModeType.PWEMode != existingscfModel.getMyTRScmData().getMyTRENEmo().getMyModeType()) {
                        updateQ1PortSettingsModel(tempScfModel);
                    }
                }
            } else {
                String alertTitle = TransmissionUtilities
                        .getMessage(ResourceBundleType.POPUP_PIU_MISMATCH_TITLE);
                String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PIU_MISMATCH_DESC);
                String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);

                showInfoPopupDialog(alertTitle, message, dialogTitle);
            }

            // This is reached after both the comparison branch and the PIU mismatch branch, so an
            // incompatible file still becomes the current model once its popup is shown.
            mySCFModelInstanceHandler.updateCurrentScfModel(tempScfModel);
        }
    }

    /**
     * Description : This method is implementation of
     * {@link PIUModeTRSSendResponseProcessorInterface#commandSendFailedForPIUModeChange(String)}.It is invoked when
     * command is failed for sending.
     * 
     */
    public void commandSendFailedForPIUModeChange(String command) {
        // Reports a failed PIU mode change command and then fetches the configuration again. The
        // popup appears only when locally or remotely online, but the flag and the fetch happen in
        // every state.
        EMLogger.logMethodEntry();
        EMLogger.logError("Command send failed :" + command);
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_CHANGE);

        String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_OPEARTION_FAILED_DESC)
                + " " + command + TransmissionUtilities.getMessage(ResourceBundleType.NEWLINE);
        String dialogTitle = TransmissionUtilities
                .getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);

        // operation failed popup will not come when the below given state in not there.
        if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
            showErrorPopupDialog(dialogTitle, message, alertTitle);
        }

        // set the flag so that configurations are fetched again after the send failure.
        myAutomaticFetchAfterSendFailFlag = true;
        // Uses the same fetch choice as fetchNodeConfiguration: nodes that support PWE mode
        // configuration use the PWE mode fetch.
        if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG)) {
        fetchNodeConfigurations();
        }
        else
        {
            fetchPWEModeConfigurations();
        }

    }

    public boolean isMannualTREOperation() {
        return isMannualTREOperation;
    }

    public void setMannualTREOperation(boolean isMannualTREOperation) {
        this.isMannualTREOperation = isMannualTREOperation;
    }

    /**
     * Forwards to every registered loop alarm observer in list order. With no list, nothing is
     * done.
     */
    public void removeLoopForOutOfUseInterface() {
        if (myLoopAlarmObserver != null) {
            for (int i = 0; i < myLoopAlarmObserver.size(); i++) {
                myLoopAlarmObserver.get(i).removeLoopForOutOfUseInterface();
            }
        }    
    }

    
    /**
     * Each null check guards one step of the getter chain. If the handler, the latest model or its
     * TRScmData is missing, nothing is updated.
     */
    private void updateExistingTRSCmData() {
	if (null != mySCFModelInstanceHandler && null
		!= mySCFModelInstanceHandler.getLatestScfModel() && null
			!= mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData()) {
	    TRScmData myExistingTRScmData = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData()
		    .copy();
	    mySCFModelInstanceHandler.getLatestScfModel().updateExistingTRScmData(myExistingTRScmData);
	}
    }

    @Override
    public boolean isAutomaticFetchAfterSendFailRequired() {
        // Once set by a PIU mode send failure, this stays true; the code shown here never sets it
        // back to false.
        return myAutomaticFetchAfterSendFailFlag;
    }

    @Override
    public void fetchNodeConfiguration() {
        // Nodes that support PWE mode configuration use the PWE mode fetch; all others use the
        // plain node fetch.
        if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG)) {
            fetchNodeConfigurations();
            }
            else
            {
                fetchPWEModeConfigurations();
            }
    }

    /**
     * Description :This method is used to set empty values to all the View and TableModel.
     * 
     */
    @Override
    public void clearValues() {

        // The SVG adapter may not exist yet, so it is skipped when null.
        if (null != mySVGAdapter) {
            mySVGAdapter.clearValues();
        }

        // These panels are cleared through static calls, so all of them are emptied regardless of
        // which equipment view is currently shown.
        CommFIQATDMEquipmentViewUI.clearPanel();
        CommFIQAPAoPSNEquipmentViewUI.clearPanel();
        CommFIQAPAoTDMEquipmentViewUI.clearPanel();
        CommFIQAPWEEquipmentViewUI.clearPanel();
        CommFIQAPWE_relayEquipmentViewUI.clearPanel();
        CommFIQAPAoPSN_relayEquipmentViewUI.clearPanel();

        CommFIQBPAoTDMEquipmentViewUI.clearPanel();
        CommFIQBTDMEquipmentViewUI.clearPanel();
        CommFIQBPAoPSNEquipmentViewUI.clearPanel();
        CommFIQBPWEEquipmentViewUI.clearPanel();
        CommFIQBPWE_relayEquipmentViewUI.clearPanel();
        CommFIQBPAoPSN_relayEquipmentViewUI.clearPanel();

        CommFIYATDMEquipmentViewUI.clearPanel();
        CommFIYAPAoTDMEquipmentViewUI.clearPanel();
        CommFIYAPAoPSNEquipmentViewUI.clearPanel();
        CommFIYAPWEEquipmentViewUI.clearPanel();
        CommFIYAPWE_relayEquipmentViewUI.clearPanel();
        CommFIYAPAoPSN_relayEquipmentViewUI.clearPanel();

        CommFIYBTDMEquipmentViewUI.clearPanel();
        CommFIYBPAoTDMEquipmentViewUI.clearPanel();
        CommFIYBPAoPSNEquipmentViewUI.clearPanel();
        CommFIYBPWEEquipmentViewUI.clearPanel();
        CommFIYBPWE_relayEquipmentViewUI.clearPanel();
        CommFIYBPAoPSN_relayEquipmentViewUI.clearPanel();

        CommFIPATDMEquipmentViewUI.clearPanel();
        CommFIPAPAoTDMEquipmentViewUI.clearPanel();

        CommFIEAPAoTDMEquipmentViewUI.clearPanel();
        CommFIEATDMEquipmentViewUI.clearPanel();
        CommFIFAEquipmentViewUI.clearPanel();
        CommFIFAPAoTDMEquipmentViewUI.clearPanel();

        CommFSM_ETHE1T1_PAoPSNEquipmentViewUI.clearPanel();
        TXETH_E1T1_PAoPSN_FSMEquipmentViewUI.clearPanel();

        TxFIQATDMEquipmentViewUI.clearPanel();
        TxFIQAPAoPSNEquipmentViewUI.clearPanel();
        TxFIQAPAoTDMEquipmentViewUI.clearPanel();
        TxFIQAPWEEquipmentViewUI.clearPanel();
        TxFIQAPWERelayEquipmentViewUI.clearPanel();
        TxFIQAPAoPSNRelayEquipmentViewUI.clearPanel();

        TxFIYATDMEquipmentViewUI.clearPanel();
        TxFIYAPAoPSNEquipmentViewUI.clearPanel();
        TxFIYAPAoTDMEquipmentViewUI.clearPanel();
        TxFIYAPWEEquipmentViewUI.clearPanel();
        TxFIYAPWERelayEquipmentViewUI.clearPanel();
        TxFIYAPAoPSNRelayEquipmentViewUI.clearPanel();

        TxFIQBTDMEquipmentViewUI.clearPanel();
        TxFIQBPAoPSNSVGEquipmentViewUI.clearPanel();
        TxFIQBPAoTDMEquipmentViewUI.clearPanel();
        TxFIQBPWEEquipmentViewUI.clearPanel();
        TxFIQBPWERelayEquipmentViewUI.clearPanel();
        TxFIQBPAoPSNRelayEquipmentViewUI.clearPanel();

        TxFIYBTDMSVGEquipmentViewUI.clearPanel();
        TxFIYBPAoPSNSVGEquipmentViewUI.clearPanel();
        TxFIYBPAoTDMEquipmentViewUI.clearPanel();
        TxFIYBPWEEquipmentViewUI.clearPanel();
        TxFIYBPWERelayEquipmentViewUI.clearPanel();
        TxFIYBPAoPSNRelayEquipmentViewUI.clearPanel();

        TxFIEAEquipmentViewUI.clearPanel();
        TxFIEAPAoTDMEquipmentViewUI.clearPanel();
        TxFIPAEquipmentViewUI.clearPanel();
        TxFIPAPAoTDMEquipmentViewUI.clearPanel();

        TxFIFAEquipmentViewUI.clearPanel();
        TxFIFAPAoTDMEquipmentViewUI.clearPanel();

    }

    /**
     * Saves the given model as a node configuration file chosen by the user. If the dialog is
     * cancelled, nothing is written and no popup is shown. Any EMException raised along the way
     * ends in an error popup.
     */
    private void saveToNodeFile(SCFDataModel tempModel, boolean saveResult) {
        try {
            // Get the file chooser instance.
            EMFileChooser chooser = myBuilder.getFileChooserInstance();
            // set the title for dialog
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.NODE_SAVE_DIALOG_TITLE);
            chooser.setDialogTitle(dialogTitle);

            // Get the Save Path

            String currDir = null;
            currDir = SaveFileUtil
                    .getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TRANSMISSION_MAIN);
            // If the stored directory cannot be applied, the error is logged and a fallback
            // directory is set so the dialog still opens.
            try {
                chooser.setCurrentDirectory(new File(currDir));
            } catch (java.lang.ArrayIndexOutOfBoundsException e1) {
                EMLogger.logError("Unable to set current directory to " + currDir, e1);
                chooser.setCurrentDirectory(new File(""));
            }

            EMLogger.logInfo(" DefaultSavePath is: " + currDir);
            String defaultFilename = null;
            // The BTS model is queried only while no BCF id is cached.
            if (bcfId == null) {
                try {
                    BTSModelInterface btsModelDispatcher = (BTSModelInterface)myBuilder.getBTSModelDispatcherInstance();
                    bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                    bcfId = "Unknown";
                }
            }

            // Two fallbacks guarantee defaultFilename is never null: first a generated name for
            // "Unknown", then a fixed name.
            try {
                defaultFilename = SaveFileUtil.generateFileName(bcfId, "Configuration");

            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
                try {
                    defaultFilename = SaveFileUtil.generateFileName("Unknown", "Configuration");
                } catch (EMException e1) {
                    EMLogger.logError(e1.getMessage(), e1);
                    defaultFilename = "BCFIDUnknown_Configuration.nod";
                }
            }
            FileChooserData fileChooserData = FileChooserDataSelector
                    .getFileChooserData(FileChooserDataSelector.CONTEXT.NODE_LEVEL_EXPORT);
            chooser.setFileFilters(fileChooserData);
            chooser.setSelectedFile(new File(defaultFilename));

            // Show save dialog and check if its opened
            int retval = chooser.showSaveDialog(Popup.getOwner());
            EMLogger.logInfo("Value returned by save Node dialog: " + retval);

            // if save is selected
            if (retval == JFileChooser.APPROVE_OPTION) {
                // A failure to remember the chosen directory is only logged; the file is still
                // written.
                try {
                    // Save the current selected path as default save path
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_TRANSMISSION_MAIN, chooser
                            .getCurrentDirectory().getAbsolutePath());

                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }

                // get the selected file path
                String selectedFile = chooser.getSelectedFile().getPath();
                EMLogger.logInfo("Selected file to save: " + selectedFile);

                // Append extension as .nod
                if (!selectedFile.endsWith(".nod")) {
                    selectedFile = selectedFile + "." + "nod";
                }

                SCFHandlingInterface scfController = myBuilder.getSCFControllerInstance();
                // The file type comes from the same node-level export chooser data that set the
                // dialog filters.
                scfController.writeToSCF(selectedFile, tempModel, fileChooserData.getFileType());

                saveResult = true;
            }

        } catch (EMException ex) {
            EMLogger.logError("Exception in saving Node Configuration :", ex);
            String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SAVE_TITLE);
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
            showErrorPopupDialog(alertTitle, ex.getMessage(), dialogTitle);
        }

    }

    /**
     * Description : This method is to send a specific command.
     * 
     * @param cmdCreatorList
     * @param handlingController
     * @throws EMException
     */
    public void sendSpecificCommandConfiguration(ArrayList cmdCreatorList,
            ControllerInterface handlingController) throws EMException {
        // Sending and response handling are delegated to the shared processor from the builder.
        // The handling controller is passed through with the commands.
        TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
        processor.sendSpecificCommand(cmdCreatorList, handlingController);
    }

    /**
     * Copies interface usage and port role for the Ethernet ports from the fetched physical
     * interface data into the SCF model. The map must contain FE1 and FE2 entries, because only
     * EMException is caught here.
     */
    private void updateForEthernetInterfaceSettings(final TransmissionFetchDataModel fetchedData,
            final SCFDataModel fetchedScfData) {


        PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = fetchedData
                .getMyPhysicalIFSettingsFetchedData();
        HashMap<PortIDType, PhysicalIFSettingsData> myHaspMapForPhysicalIFSettingsData = myPhysicalIFSettingsFetchedDataModel
                .getMyHaspMapForPhysicalIFSettingsData();

        PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations = myBuilder
                .getPhysicalIFSettingsAssociations(fetchedScfData);
        // Update the Data in SCF DataModel.

        try {

            EthernetPortServiceHandlerMutableInterface ethernetPortData =
                    ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
            
                ethernetPortData.setInterfaceUsage(PortIDType.Port_FE1,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE1).getInterfaceUsage());
                ethernetPortData.setPortRoleType(PortIDType.Port_FE1,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE1).getMyPortRole());
                ethernetPortData.setInterfaceUsage(PortIDType.Port_FE2,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE2).getInterfaceUsage());
                ethernetPortData.setPortRoleType(PortIDType.Port_FE2,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE2).getMyPortRole());
                
                // The SFP port is optional and is copied only when the fetched map has an entry
                // for it.
                if(myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP)!= null) {
                ethernetPortData.setInterfaceUsage(PortIDType.Port_SFP,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP).getInterfaceUsage());
                ethernetPortData.setPortRoleType(PortIDType.Port_SFP,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP).getMyPortRole());
                }
                myPhysicalIFSettingsAssociations.writePISPAoPSNDataInSCF(ethernetPortData, true);
        } catch (EMException e) {
            EMLogger.logError("Error in setting Ethernet IF Settings data in SCF data model", e);
        }
    }

    /**
     * Returns the first non-null reference any TRS controller gives for the menu item, in list
     * order. It returns null when the list is null or no controller matches.
     */
    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
        ControllerInterface myCntlRef = null;
        if (null != myTRSControllerList) {
            Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = itr.next();
                myCntlRef = ((TRSControllerNotify) myCntl).getTRSControllerRef(menuItem);
                if (null != myCntlRef) {
                    return myCntlRef;
                }
            }
        }
        return myCntlRef;
    }
	
	/**
	 * The builder's instance is tried first, then a new controller is created. Returns null when
	 * both attempts fail.
	 */
	public LicensingController getLicensingController() {
		try{
			return myBuilder.getLicensingControllerInstance();
		}
		catch(Exception ex){
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			try {
				return myBuilder.createLicensingController();
			}catch (Exception exception) {
				EMLogger.logError("Error when get LicensingController", exception);
			}
		}
		return null;
	}
	
	public void addElementToMacAddressMapForSnapshot(PortIDType portID, String macAddress){
		// Values equal to the localized "not available" text are ignored, compared without regard
		// to case. Such ports therefore have no entry rather than a placeholder.
		if(!EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE).equalsIgnoreCase(macAddress)){
			macAddressMapForSnapshot.put(portID, macAddress);
		}	
	}

	public HashMap<PortIDType ,String> getMacAddressMapForSnapshot(){
		return macAddressMapForSnapshot;
	}
	
	public boolean isPIUAvailableInSnapshot() {
		return isPIUAvailableInSnapshot;
	}

	public void setPIUAvailableInSnapshot(boolean isPIUAvailableInSnapshot) {
		this.isPIUAvailableInSnapshot = isPIUAvailableInSnapshot;
	}


	@Override
	public void possibleAllocationConflictsOcurred(List errCtlrList,
			boolean isSigIfPresent) {
	}

	@Override
	public void possibleAllocationConflictsCleared(boolean isSigIfPresent) {
	}

	
	private void updateForEthernetInterfaceSettingsFC(TransmissionFetchDataModel fetchedData, SCFDataModel fetchedScfData){
		PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = fetchedData.getMyPhysicalIFSettingsFetchedData();
    	HashMap<PortIDType, PhysicalIFSettingsData> myHaspMapForPhysicalIFSettingsData = myPhysicalIFSettingsFetchedDataModel.getMyHaspMapForPhysicalIFSettingsData();
    	PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations = myBuilder.getPhysicalIFSettingsAssociations(fetchedScfData);

    	try {
    		EthernetPortServiceHandlerMutableInterface ethernetPortData = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
    		PhysicalIFSettingsData physicalIfSettingsData = null;
    		Set<PortIDType> portSet = myHaspMapForPhysicalIFSettingsData.keySet();
    		Iterator<PortIDType> portIt = portSet.iterator();
    		while (portIt.hasNext()) {
    			PortIDType portIDType = portIt.next();
    			physicalIfSettingsData = myHaspMapForPhysicalIFSettingsData.get(portIDType);
    			PortType portType = PortType.PORT_TYPE_RJ45;

    			// Only the EIF3 and EIF4 SFP port IDs are treated as SFP. Every other port
    			// defaults to RJ45.
    			if (PortIDType.Port_EIF3_SFP.equals(portIDType) || PortIDType.Port_EIF4_SFP.equals(portIDType)) {
    				portType = PortType.PORT_TYPE_SFP;
    			}

    			InterfaceUsageType usageType = physicalIfSettingsData.getInterfaceUsage();
    			PortRoleType portRoleType = physicalIfSettingsData.getMyPortRole();
    			EgressPolicingType egressPolicingType = physicalIfSettingsData.getMyEgressPolicingType();
    			String egressCIRValue = physicalIfSettingsData.getMyEgressULCIR();
    			IngressPolicingType ingressPolicingType = physicalIfSettingsData.getMyIngressPolicingType();
    			String ingressCIRValue = physicalIfSettingsData.getMyIngressDLCIR();
    			AutoNegotiationUsageType autoNegotiationUsage = physicalIfSettingsData.getMyANUsage();
    			
    			ethernetPortData.setInterfaceUsage(portIDType, usageType);
    			ethernetPortData.setPortRoleType(portIDType, portRoleType);
    			ethernetPortData.setEgressPolicingType(portIDType, egressPolicingType);
    			ethernetPortData.setEgressULCIRValue(portIDType, egressCIRValue);
    			ethernetPortData.setIngressPolicingType(portIDType, ingressPolicingType);
    			ethernetPortData.setIngressDLCIRValue(portIDType, ingressCIRValue);
    			ethernetPortData.setANUsageType(portIDType, autoNegotiationUsage);
    			ethernetPortData.setPortType(portIDType, portType);
    		}
    		// All ports are written in one call after the loop. An EMException is only logged, so
    		// the SCF model may keep the old values for every port.
    		myPhysicalIFSettingsAssociations.writePISPAoPSNDataInSCF(ethernetPortData, true);
    	} catch (EMException e) {
    		EMLogger.logError("Error in setting Ethernet IF Settings data in SCF data model", e);
    	}
		
	}
	
	
	private void updateForEthernetInterfaceSettings_GF(TransmissionFetchDataModel fetchedData, SCFDataModel fetchedScfData) {

		EMLogger.logMethodEntry();

		HashMap<PortIDType, PhysicalIFSettingsData> ethernetHashMap = fetchedData.getMyPhysicalIFSettingsFetchedData().getMyHaspMapForPhysicalIFSettingsData();

		PhysicalIFSettingsAssociations pisAssociations = myBuilder.getPhysicalIFSettingsAssociations(fetchedScfData);

		EthernetPortServiceHandlerImmutableInterface pisServiceHander = myBuilder.getImmutableEthernetPortServiceHandler();

		try {
			for (Map.Entry<PortIDType, PhysicalIFSettingsData> entry : ethernetHashMap.entrySet()) {
				// The handler must return a GigabitPort for every fetched port ID. Only
				// EMException is caught here, so any other failure propagates to the caller.
				GigabitPort port = (GigabitPort) pisServiceHander.getPort(entry.getKey());
				copyInterfaceValues(port, entry.getValue());
			}

			pisAssociations.writePISPAoPSNDataInSCF(pisServiceHander, true);
		} catch (EMException ex) {

			EMLogger.logError("Exception: " + ex.getMessage(), ex);
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Only port ID, usage, role and type are copied. Policing, CIR and auto-negotiation values are
	 * left as they are on the destination. The type comes from the runtime class of the source,
	 * not from its port ID.
	 */
	private void copyInterfaceValues(GigabitPort portDest, PhysicalIFSettingsData portSource) {
		PortType portType = PortType.PORT_TYPE_RJ45;

		if (portSource instanceof PhysicalIFSettingsSFPData) {
			portType = PortType.PORT_TYPE_SFP;
		}

		portDest.setPortID(portSource.getInterfaceType());
		portDest.setUsageState(portSource.getInterfaceUsage());
		portDest.setPortRoleType(portSource.getMyPortRole());
		portDest.setPortType(portType);
	}

	private void setDefaultRP301(SCFDataModel scfDataModel) {
        // isRP3 is a static flag, so every reader sees the last value written here. When online
        // with no SFP module, RP3 is forced on without looking at the model.
        if (myEMState != EMState.OFFLINE &&//Handling  for offline mode
                !getSFPModuleExistence()) {
            PhysicalIFSettingsPAoPSNUIListener.isRP3 = true;
        } else if (scfDataModel != null) {
            ArrayList<PortInterfaceSettingsItemList> items = scfDataModel.getMyTRScmData().getMyEthernetPortmo()
                    .getPortInterfaceSettingsItemList();
            Iterator<PortInterfaceSettingsItemList> it = items.iterator();
            while (it.hasNext()) {
                PortInterfaceSettingsItemList item = it.next();
                // The port checked depends on the hardware variant: EIF2 on outdoor units, EIF5 on
                // indoor units. Only the first matching item is used. If none matches, or
                // scfDataModel is null, isRP3 keeps its previous value.
                if ((HwVariant.isOutdoor() && item.getPortID() == PortIDType.Port_Outdoor_EIF2)
                        || (!HwVariant.isOutdoor() && item.getPortID() == PortIDType.Port_Indoor_EIF5)) {
                    boolean isRJ45 = item.getMyportType() != PortType.PORT_TYPE_SFP ;
                    boolean isFree = item.getPortInUse() != InterfaceUsageType.INTERFACE_USAGE_YES;
                    // Example: an SFP port that is in use gives false. An RJ45 port, or any port
                    // not in use, gives true.
                    PhysicalIFSettingsPAoPSNUIListener.isRP3 = isRJ45 || isFree;
                    break;
                }
            }
        }

	}

	
	
	public void clearMos(){
		SCFDataModel oldScf = mySCFModelInstanceHandler.getLatestScfModel();
		SCFDataModel myNULLscf = new SCFDataModel();
		TRENEmo treneMo = null;
		if(oldScf != null){
			treneMo = oldScf.getTRENE(); 
		}
		ModeType trsModeType = null;
		if(treneMo != null){
			trsModeType = treneMo.getTrsMode();
		}
		// The mode is taken from the old model's TRENE when one exists. Otherwise it falls back to
		// the current mode type.
		if(trsModeType == null){
			trsModeType = ModeType.currentModeType();
		}
		
		// The empty model is installed before the PAoPSN branch fills it, so it is installed even
		// when that branch does not run.
		mySCFModelInstanceHandler.updateCurrentScfModel(myNULLscf);
		// The transport data is carried over from the old model, so it must exist
		if(trsModeType != null &&  trsModeType.equals(ModeType.PAoPSNMode) && oldScf != null){
			myNULLscf.setMyTRScmData(oldScf.getMyTRScmData());
			myNULLscf.getMyTRScmData().getMyPATransportMo().setMPlaneLocalIpAddress("");
			myNULLscf.getMyTRScmData().getMyPATransportMo().setMPlaneSubnetMask(null);
			myNULLscf.getMyTRScmData().getMyPATransportMo().setMPlaneRemoteIpAddress("");
			// The gateway and both packet timers are set to fixed values rather than cleared. All
			// other M-plane addresses and every unicast master address are emptied or nulled.
			myNULLscf.getMyTRScmData().getMyPATransportMo().setCuPlaneGatewayIpAddress("0.0.0.0");
			myNULLscf.getMyTRScmData().getMyPATransportMo().setUPlaneDataPktTimerValue("2000");
			myNULLscf.getMyTRScmData().getMyPATransportMo().setUPlaneVoicePktTimerValue("2000");
			ArrayList<Synchronizationmo> syncMoList = myNULLscf.getMyTRScmData().getMySynchronizationmo();
			for(Synchronizationmo syncMo : syncMoList){
				syncMo.setUnicastMasterIpAddress(null);
			}
			if(myTRSControllerList != null){
				Iterator itr = myTRSControllerList.iterator();
				ControllerInterface myCntl = null;
				while(itr.hasNext()){
					myCntl = (ControllerInterface)itr.next();
					if(myCntl instanceof TRSControllerNotify){
						((TRSControllerNotify) myCntl).update(myNULLscf);
					}
				}
			}
		}
	}
	
	
	
	
	@Override
	public boolean isCCupdated() {
		return false;
	}



	@Override
	public void fetchSIRDatas(
			GenericNotificationInterface genericNotification,
			EMControllerNotificationsConstants notificationRequest,
			PIUType piuType)  throws EMException{
		if(myTRSControllerList != null){
			Iterator itr = myTRSControllerList.iterator();
			ControllerInterface myCntl = null;
			while(itr.hasNext()){
				myCntl = (ControllerInterface)itr.next();
				if(myCntl instanceof TRSControllerNotify){
					((TRSControllerNotify) myCntl).fetchDataForSIR(genericNotification, notificationRequest, piuType);
				}
			}
		}
		// The notification is stored only after every forward succeeds. If a controller throws
		// EMException, the previous value is kept.
		myGenericNotification = genericNotification;
	}

	@Override
	public void register(LoopAlarmObserver obj) {
		if(myLoopAlarmObserver == null){
			myLoopAlarmObserver = new ArrayList<LoopAlarmObserver>();
		}
		if(obj != null){
			myLoopAlarmObserver.add(obj);
		}

	}

	@Override
	public void deregister(LoopAlarmObserver obj) {
		if(myLoopAlarmObserver != null){
			if(obj != null){
				myLoopAlarmObserver.remove(obj);
			}
		}

	}
	@Override
	public void handleError(boolean loopAlarm) {

	}
	@Override
	public void registerInterfaceSwitchActionListner(InterfaceSwitchActionListner obj) {
		if(interfaceSwitchListnerList== null){
			interfaceSwitchListnerList = new ArrayList<InterfaceSwitchActionListner>();
		}
		if(obj != null){
			interfaceSwitchListnerList.add(obj);
		}

	}

	@Override
	public void deregisterInterfaceSwitchActionListner(InterfaceSwitchActionListner obj) {
		if(interfaceSwitchListnerList != null){
			if(obj != null){
				interfaceSwitchListnerList.remove(obj);
			}
		}
	}
	
	@Override
	public void registerCrossConnBankListner(CrossConnBankListner obj) {
        if (crossConnBankListner == null) {
            crossConnBankListner = new ArrayList<CrossConnBankListner>();
        }
        if (obj != null) {
            crossConnBankListner.add(obj);
        }
	}

	@Override
	public void deregisterCrossConnBankListner(CrossConnBankListner obj) {
        if (crossConnBankListner != null) {
            if (obj != null) {
                crossConnBankListner.remove(obj);
            }
        }
	}

    @Override
    public void registerLIFEditListner(EditLIFListener obj) {
        if (lineInterfaceNotifierList == null) {
            lineInterfaceNotifierList = new ArrayList<EditLIFListener>();
        }
        if (obj != null) {
            lineInterfaceNotifierList.add(obj);
        }

    }

    @Override
    public void deregisterLIFEditListner(EditLIFListener obj) {
        if (lineInterfaceNotifierList != null) {
            if (obj != null) {
                lineInterfaceNotifierList.remove(obj);
            }
        }
    }
}
