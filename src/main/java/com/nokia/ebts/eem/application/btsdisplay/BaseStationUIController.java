/*
 * Drives the base station view. It builds a panel for each displayable hardware unit in the object
 * model and stores it in one of two port-keyed tables: the system list for switch type 0 and the
 * extension list for switch type 1. It lays those panels out on a shared BaseStationUI canvas and
 * keeps them in step with model notifications, mouse clicks and cabling-button presses. init must
 * register this controller with the model controller first, and launchUI must then build the view,
 * because notify ignores object notifications until isUICreated is set. Most notification work is
 * queued on the Swing event thread. It dispatches by unit type to update or create-at-runtime
 * helpers, then refreshes the properties panel and the cabling for the selected unit. The current,
 * previous and notified objects plus myUpdateUnitFlag are shared state that decide which panel is
 * painted in the selected colour.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.ModelDispatcherToDisplayInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.TypeOfConfiguration;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.observers.ApplicationObserver;
import com.nokia.ebts.eem.common.util.ApplicationObserverType;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.UnitColorStateTSC;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import java.awt.event.MouseEvent;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.main.VersionChecker;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import java.awt.event.ActionEvent;

/**
 * Controller behind the base station view. As a MouseAdapter it is the listener attached to unit
 * and TRX object panels, and as an ActionListener it receives the cabling toggle and help buttons
 * of the view title panel. Its notification interfaces are what the model controller calls back.
 * Each instance owns its own panel tables and selection state. theBaseStationUI is static, so the
 * canvas is shared and survives until disposeController clears it.
 */
public class BaseStationUIController extends MouseAdapter implements ControllerInterface, BSUIControllerToEMUIControllerInterface, ObjectNotificationInterface, ObjHandlerInterface, UpdatePropertiesInterface, BSUIControllerToAlarmUIControllerInterface,  ActionListener, GenericNotificationInterface, ApplicationObservable, BaseStationControllerInterface

	{
	
	
	/**
	 * Kept from init so that the properties controller, and an external devices controller created
	 * on demand for a TRE click, are initialised with the same parameter info.
	 */
	private BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * Read by notifyForApplicationObserver to choose between telling observers STARTUP_MSG_ONGOING
	 * and STARTUP_MSG_RECD.
	 */
	private EnumStartUpMsgStatus getStatusOfStartUpMsg() {
		return myStartUpMsgStatus;
	}
	
	/**
	 * Only writer of myStartUpMsgStatus; reached through notifyToExtCtr, which setState calls with
	 * STARTUP_MSG_STARTED when the state becomes locally or remotely online.
	 */
	@SuppressWarnings("unused")
	private void setStatusOfStartUpMsg(EnumStartUpMsgStatus currentStatus) {
		this.myStartUpMsgStatus = currentStatus;
	}


	/**
	 * Antenna and MHA panel. createAntennaUI builds it only after a cabling model with antennas
	 * has been processed. It is set back to null when the canvas is cleared, when a new cabling
	 * model replaces it and when the controller is disposed, so any code that reaches it must run
	 * after updateUI.
	 */
	private AntennaUI myAntPanel = null;
    /**
     * Starting value for the alarm level and state passed into the TRX panel helpers before the
     * real values are read from the TRX.
     */
    private static final int DEFAULT_NUM = 256;
    private static final int TOGGLE_BUTTON_SELECTED = 1;
    /**
     * Shared canvas holding every unit panel, connector label, the antenna panel and the external
     * BTS panel. launchUI treats a non-null value as an already built view and only refreshes it.
     * addComponentsToUI creates it when it is null, and removeUIObjects nulls it.
     */
    private static BaseStationUI theBaseStationUI;
    /**
     * First component returned by the properties controller's launchUI. It stays null until the
     * first launchUI, and doAfterNotification and setBCFAsDefaultSelectedUnit revalidate it after
     * each change.
     */
    private EMPanel myPropertiesUIPnl; 

    private ObjectModel myObjectModel;
    /**
     * Port number to panel table for switch type 0. A key holds either one panel (ESMA, ESEA, a
     * lone RTC, or the GPS under GPS_DEV_PORT_NUM) or an ArrayList of the EXxA, DDU and EOCA
     * panels that share the port. getUnitList picks this table or the extension table from a
     * unit's switch type.
     */
    private Hashtable mySystemModList;
    /**
     * Extension-side table with the same layout as mySystemModList, filled for units whose switch
     * type is 1.
     */
    private Hashtable myExtensionModList;
    private EsmaUI myEsmaUI;
    /**
     * Set by createGPS; notify treats a null value as the sign that a GPS panel must be added at
     * run time.
     */
    private GpsUI myGpsUI;
    
    /**
     * Source of every UI instance, controller lookup, message text and popup used here. The second
     * constructor lets a caller supply its own builder.
     */
    private BaseStationUIControllerBuilder myBuilder;
    private EMScrollPane myBaseStnUIScrPane ;
    /**
     * Scratch coordinates shared by the layout code. getXLocationForUnit, getYLocationForUnit and
     * setGPSComponentsLocation write them as a side effect as well as returning values, and
     * callers read them right afterwards, so a position must be used before the next layout call.
     */
    private int myDisplayPositionY;
    private int myDisplayPositionX;
    
    private CablingModel myCablingModelRef = null;
    private RFCablingHandler myRFhandlerRef = null;
    /**
     * Selection state: the clicked object and the one clicked before it. The update helpers paint
     * a panel in the CLICKED colour only when myCurrentClickedObj is the same object as
     * myNotifiedObj and myUpdateUnitFlag is set.
     */
    private BTSObject myCurrentClickedObj; 
    private BTSObject myPreviousClickedObj;
    private BTSObject myNotifiedObj;
    
    
    private PropertiesUIController myPropRef;
    private boolean isUICreated = false;
    /**
     * False while the view is first built and during run-time additions. In that state updateExxa
     * also draws the module's TRX carriers and updateESMA refreshes the BCF, TRE and TRS
     * sub-panels. doAfterNotification sets it true, after which updates may paint the selected
     * colour.
     */
    private boolean myUpdateUnitFlag = false;

    /**
     * Antenna ids of 12 or more make increaseVScrollBasedOnAntenna report that the taller view
     * size is wanted.
     */
    private static final int ANTENNAID_12 = 12;
    /**
     * Cabling buttons currently pressed, as CablingButtonTSC values built from the button index.
     * While it is empty, displayCablingForClickedUnit does nothing.
     */
    private ArrayList mySelectedButtons = new ArrayList(); 
    private ArrayList myAllCablingList = null;
    // flag to check whether an ESEx unit is present or not
    boolean isESExPresent = false;
    boolean isESMAPresent = false;
    boolean isEOCAConnectToESMA = false; 
    private ModelDispatcherToDisplayInterface myBSModelRef = null;
    /**
     * True until updateUI has handled a cabling model or the canvas has been cleared. launchUI
     * reprocesses SCF data when the SCF model exists or when this flag is false.
     */
    private boolean mySCFFlag = true;
    private EMState myEMState = null;
    /**
     * A clicked sector is not stored in myCurrentClickedObj. This flag and myClickedSectorIndex
     * are kept instead, so doAfterNotification and updateSectorProperties re-read the sector from
     * the model by index.
     */
    private boolean isSectorClicked = false; 
    private int myClickedSectorIndex;
    /**
     * Results of the last setPortForMissingTRXUnit call. createMissingUnitAtRunTime reads
     * myMissingUnitPresent. createEXxA reads and clears isMissingTRXUnitPresent so that a missing
     * module never displaces a single panel already at its port.
     */
    private boolean myMissingUnitPresent = false;
    private boolean isMissingTRXUnitPresent = false;
    /**
     * Preferred canvas sizes. The view is 1400 wide when an ESEA column is shown and 1200
     * otherwise, always 1070 high; the 24-antenna size has the same value as the plain one.
     */
    private final Dimension bsViewDimWithoutEsea = new Dimension(1200, 1070);
    private final Dimension bsViewDimWithoutEseaWith24Antenna = new Dimension(1200, 1070);
    private final Dimension bsViewDimWithEsea = new Dimension(1400, 1070);
    /**
     * Raised when a unit already at a port is removed or displaced. notificationHandler and
     * updateExxa then redraw cabling for the current selection, and notificationHandler clears the
     * flag.
     */
    private boolean isCablingToRefresh = false;
    /**
     * Port 6 is where the cascaded configuration places the ESEA; the methods below use the
     * literal 6 for the same port.
     */
    private final static int LEGAL_ESEA_PORT_NUM = 6;
    /**
     * Key under which the GPS panel is kept in mySystemModList instead of a real port number.
     * setGPSComponentsLocation fixes its Y at 19, so the key never feeds the row formula.
     */
    private static final int GPS_DEV_PORT_NUM = 12345;
    /**
     * True while the BCF configuration type is unknown. The first cascaded or simple type, seen by
     * launchUI or checkBCFObjectForConfigurationChange, fixes ESEA presence and clears this, so
     * the change is made only once.
     */
    private boolean typeOfCfgCanBeChanged = true;
    // flag telling whether addESEAAtRuntime() was invoked because of a cascaded configuration change
    private boolean addESEAAtRuntime= false;
    
    /**
     * ESEA switch port to the list of EOCA panel ids ('objectName.eocaPort') at that port. A port
     * found here makes getXLocationForUnit shift the port's other units to the EOCA columns.
     */
    private HashMap myEocaAtESEAPorts = new HashMap();
    
    /**
     * Same as myEocaAtESEAPorts for ESMA ports. It also moves the antenna panel:
     * updateAntennaLocation uses a wider X whenever this map is non-empty.
     */
    private HashMap myEocaAtESMAPorts = new HashMap();


	/**
	 * Needed for EOCA units, where one model object has a panel per EOCA port; the component tells
	 * which of those panels was clicked and must be painted or refreshed.
	 */
	private JComponent myCurrentClickedComponent;
	private JComponent myPreviousClickedComponent;
	/**
	 * Replaced by the cabling model's TRX-to-antenna mapping each time cablingDataModelUpdated
	 * runs, or by an empty map when no cabling model is available.
	 */
	private HashMap myTrxIDtoAntennaIdMap; 
	
	/**
	 * Set by handleMouseClick after it has saved the previous selection itself. The updateUI call
	 * that the click triggers then does not overwrite the previous selection with the new one.
	 * updateUI and updatePropertyPanelForTRE clear it again.
	 */
	private boolean myPreviousClickedObjectCopyDone = false;
	
	/**
	 * Limits the dangling DTRX information popup in setPortForMissingTRXUnit to its first
	 * occurrence for this controller.
	 */
	private boolean isMissingUnitPopupToBeDisplayed = true;
	
	private ApplicationObserverType myApplicationObserverType = null;
	
	private EnumStartUpMsgStatus myStartUpMsgStatus = EnumStartUpMsgStatus.STARTUP_MSG_RECEIVED;
	
	{
		myApplicationObserverType = ApplicationObserverType.STARTUP_MSG_RECD;
	}
    
    /**
     * Scratch reference used inside the queued runnables that attach the mouse listener to a TRX
     * object panel.
     */
    private  static EMPanel objPnlRef = null;
	/**
	 * <code>baseStnCtrl</code> - Object reference to BaseStation controller 
	 */
	private static  BaseStationUIController baseStnCtrl = null;

	private ExternalBTSUI myExternalBTSUI = null;
	
	/**
	 * Communication status
	 */
	private int commState = -1;
	
	/**
	 * Remember RTC count notifications. The next time addComponentsToUI creates the canvas it
	 * applies the recorded state to the RTC cabling button and clears both flags.
	 */
	private boolean isRTCCountNonZeroNotificationReceived = false;
	private boolean isRTCCountZeroNotificationReceived = false;
	/**
	 * Set by launchUI; waitForComandResponse asks it whether the ambient temperature response has
	 * arrived.
	 */
	private BaseStationModelController myBaseStationModelController = null;
	
	/**
	 * Observers told the start-up message status by notifyForApplicationObserver.
	 */
	private ArrayList<ApplicationObserver> observers = new ArrayList<ApplicationObserver>();

	/**
	 * Fixed background for the selected unit panel, used by setPanelColor for the CLICKED state.
	 */
	private static final Color SELECTED_UNIT_BACKGROUND = new Color( 204, 204, 255 );
    /**
     * Constructor
     * @param aKey Controller key object value passed by Controller repository
     */
    
    public BaseStationUIController (ControllerRepository.ControllerKey aKey)
    {
        EMLogger.logMethodEntry ( );
        // The repository key is not read; a default builder supplies every reference.
        myBuilder=new BaseStationUIControllerBuilder();
        initialize();
        EMLogger.logMethodExit ( );
    }

    /**
     * Constructor
     * @param inBuilder builder supplying the references this controller uses.
     */
    public BaseStationUIController (BaseStationUIControllerBuilder  inBuilder)
    {
        EMLogger.logMethodEntry ( );
        // Lets the caller supply the builder that provides lists, UI instances and controller
        // references.
        myBuilder = inBuilder;
        initialize();
        EMLogger.logMethodExit ( );
    }
    /**
     * Common initialization method of <code>BaseStationUI</code>.
     */
    private void initialize ()
    {
        EMLogger.logMethodEntry ( );
        // Both module tables start as fresh, empty Hashtables from the builder, and the object
        // model reference is the shared ObjectModel.
        mySystemModList= myBuilder.getSystemModListRef();
        myExtensionModList= myBuilder.getExtensionModListRef();
        myObjectModel = myBuilder.getObjModelReference();
        // Each controller gets its own RF cabling handler; it receives the module tables after
        // every notification.
        myRFhandlerRef = myBuilder.getRFHandlerInstance();
        try{
        	// The properties controller is looked up in the repository first. If the lookup
        	// throws, a new one is created; failure to create it is fatal, because every selection
        	// updates the properties view.
        	myPropRef = (PropertiesUIController)myBuilder.getPropUICtrlInstance();
        } catch(EMException e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e); 
        	try {
				myPropRef = (PropertiesUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_PROPERTIESUI_CONTROLLER_ID);
			} catch (EMException e1) {
				EMLogger.logFatal("failed to instantiate PropertiesUIController", e1);
				throw new EMRuntimeException(e1, "failed to instantiate PropertiesUIController");
			}
        }
        EMLogger.logMethodExit ( );
    }

    
        
    /**
     * This method tells whether more vertical space is needed based on the antenna ids available.
     * @return boolean <code>true</code> if an antenna id of 12 or more is present otherwise <code>false</code>.
     */
   
    private boolean increaseVScrollBasedOnAntenna()
    {
        EMLogger.logMethodEntry();
        ArrayList list = null;
        boolean increaseFlag = false;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        try
        {
            // Reads the antenna list from the SCF model's BTS data; a null model or null BTS data
            // leaves the list null and the result false.
            scfModelDispatcherRef =  (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance();
            SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
            if(null != scfDataModel  && null != scfDataModel.getMyBTScmData())
            {
                list = scfDataModel.getMyBTScmData().getMyAntennaList();
            }
        
            // Stops at the first antenna id of 12 or more. For example, ids 3, 7 and 12 return
            // true at the third entry, while ids 1 to 11 return false.
            int antennaID = -999;
            if(null != list)
            for(int i = 0; i < list.size(); i++)
            {
              antennaID = ((Antennamo)list.get(i)).getMyAntennaId();
              if(antennaID >= ANTENNAID_12)
              {
               increaseFlag = true;
               break;
              }
           }
          
        }
        catch(EMException ex)
        {
            // A missing dispatcher is logged and treated as having no large antenna id.
            EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository",ex);
        }
        
        EMLogger.logMethodExit();
        return increaseFlag;
    }
    
    
    
    
    /**
     * This method adds base stationUI to the scroll pane.
     * @param baseStnUI <code>JComponent</code> base stationUI
     */
   
    private void addBaseStnUIToScrPane(JComponent baseStnUI)
    {
    
        EMLogger.logMethodEntry();
        // The viewport is fixed at 1170 by 420 while the canvas is 1400 or 1200 wide and 1070
        // high, so the view scrolls in both directions.
        myBaseStnUIScrPane = EMScrollPane.getInstance();
        myBaseStnUIScrPane.setPreferredSize(new Dimension(1170, 420));
        if (isESExPresent) {
    		baseStnUI.setPreferredSize(bsViewDimWithEsea);
    	} else {
    		baseStnUI.setPreferredSize(bsViewDimWithoutEsea);
    	}
        
        myBaseStnUIScrPane.setViewportView(baseStnUI);
        EMLogger.logMethodExit();
    }
    
    
    /**
     * This method handles the model notifications for the base station view.
     */
    private synchronized void notificationHandler ( final AppModelNotification notifyObj ){
    	EMLogger.logMethodEntry ( );    	
    	final AppModelNotification modelNotification = notifyObj;
    	final BTSObject objNotified = modelNotification.getBTSObject();
    	final EMControllerNotificationsConstants notificationType = modelNotification.getNotificationType();
  		// Checked first on every notification, so a BCF whose configuration type has just become
  		// known adds or drops the ESEA before the notification is applied. The check itself is
  		// queued on the event thread.
  		checkBCFObjectForConfigurationChange();
    	// OBJECT_MODIFIED, INFO_STATUS_RECVD or HW_REP_UPDATED, and UPDATED_SWITCHCONFIG are
    	// handled by helpers that queue their work on the event thread. Voltage, RFM-only and
    	// EOCA-removal notifications are applied directly on the calling thread.
    	if(notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED){
    		notificationForObjectNotified(objNotified);
    	} else if (notificationType == EMControllerNotificationsConstants.INFO_STATUS_RECVD || notificationType == EMControllerNotificationsConstants.HW_REP_UPDATED) {
    		notificationForInfoStatusORHWReport();
    	} else if (notificationType == EMControllerNotificationsConstants.UPDATED_SWITCHCONFIG) {
    		notificationForSwitchConfig(objNotified);
    	} else if(notificationType == EMControllerNotificationsConstants.INPUT_VOLTAGE_STATUS) {
    		updateUnit(objNotified, null);
    		doAfterNotification();
    	} else if (notificationType == EMControllerNotificationsConstants.RFM_ONLY_MODE_DETECTED) {
    		updateUnit(objNotified, null);
    		doAfterNotification();
    	} else if(notificationType == EMControllerNotificationsConstants.REMOVE_EOCA_PORT) {
    		// The EOCA object carries the mapping to remove. Its switch type and switch port are
    		// passed so that removeEOCAFromPort can look up the matching EOCA port number.
    		EOCAMapping removeEOCAMapping = ((EOCA)objNotified).getEocaMappingForRemove();
    		EMLogger.logInfo("ESMA/ESEA port and switch type from which EOCA to be removed: "
    				+ (objNotified) +" :: Port Num" + removeEOCAMapping.getPortNum() + " :: Switch type: " + removeEOCAMapping.getSwitchType());
    		removeEOCAFromPort(objNotified, null, removeEOCAMapping.getSwitchType(), removeEOCAMapping.getPortNum());
    	}
    	else
    	{
    		EMLogger.logInfo("Unhandled notification");
    	}
        // The RF cabling handler gets the current module tables after every notification, so
        // cables are computed against the panels that now exist.
        this.myRFhandlerRef.setSystemModUnitList(this.mySystemModList);
        this.myRFhandlerRef.setExtensionModUnitList(this.myExtensionModList);
    	// When direct-path work has raised isCablingToRefresh, cabling for the selected unit is
    	// redrawn once here and the flag cleared.
    	if (isCablingToRefresh) {
    		displayCablingForClickedUnit(this.myCurrentClickedObj);
    		isCablingToRefresh = false;
    	}
        EMLogger.logMethodExit ( );
    }


    /**
     * Runs on the event thread once the BCF's configuration type is known. The first cascaded type
     * while no ESEA is present marks the ESEA as present and makes sure an ESEA object exists at
     * index 6 with port 6, switch type 0 and validity set. It then adds the ESEA with the cascade
     * flag raised, which rebuilds the whole view. A simple type only records that there is no
     * ESEA. Either outcome clears typeOfCfgCanBeChanged, so later notifications skip this.
     */
    private void checkBCFObjectForConfigurationChange()
    {
    	SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				BTSObject btsObject= null;
				btsObject = myObjectModel.findObject(UnitTypeTSC.BCF,1,0);
				BCF objectBCF = (BCF)btsObject;
				if (typeOfCfgCanBeChanged) {
					if (objectBCF.getTypeOfConfiguration()==TypeOfConfiguration.CASCADED_CONFIGURATION && !isESExPresent)
					{
						typeOfCfgCanBeChanged = false;
						isESExPresent=true;
						// BaseStationUI keeps its own static copy of the ESEA flag, and it is
						// changed together with this controller's flag.
						BaseStationUI.isESExPresent =true ;	
						BTSObject extObj = myObjectModel.findObject(UnitTypeTSC.ESEA,6 ,0);
						if(extObj == null)
						{
							extObj = myObjectModel.addObject(UnitTypeTSC.ESEA,6 ,0);
							myObjectModel.setObjDefaults(extObj);
						}	
				        ((ESEx)extObj).setPortNumber(6);
				        ((ESEx)extObj).setSwitchType(0);
				        ((HWUnit)extObj).setValidity(true);
						// The switch type was set to 0 just above, so this returns the system
						// module list and the ESEA panel is placed there at port 6.
						Hashtable switchList = getUnitList(extObj, null);
				        // Raised before the call so that addESEAAtRuntime takes its rebuild
				        // branch, which clears it again.
				        addESEAAtRuntime = true;
						addESEAAtRuntime(extObj, switchList, 6);
					}
					else if(objectBCF.getTypeOfConfiguration()==TypeOfConfiguration.SIMPLE_CONFIGURATION)
					{
						typeOfCfgCanBeChanged = false;
						isESExPresent=false;
						BaseStationUI.isESExPresent =false ;	
					}
				}
			}
		});
    }
    
    /**
     * Applies an OBJECT_MODIFIED notification on the event thread. EXxx and ECxx units are
     * refreshed only if their port already has an entry in the switch table. A LEOCA or REOCA with
     * device existence 1 loses every EOCA-port panel, and any other EOCA has its panels refreshed.
     * ERxx may get a DDU panel added. BCF, TRE, TRS and TRX objects are refreshed, and the
     * properties view is updated last. Several tests can match one object, so some units are
     * updated more than once.
     */
    private void notificationForObjectNotified(final BTSObject objNotified) {
    	SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if(objNotified instanceof HWUnit)
				{
					int port = ((HWUnit)objNotified).getPortNumber();
					Hashtable switchList = null;
					switchList = getUnitList(objNotified, null);
					if(objNotified instanceof EXxx) {
						// A port of 0 or less means the unit is not placed. For example, an EXxA
						// on port 3 is refreshed only when the table holds key 3.
						if (port > 0 && switchList.containsKey(port)) {
							updateUnit(objNotified, null);
						}
					}
					if(objNotified instanceof ECxx) {
						if (port > 0 && switchList.containsKey(port)) {
							updateUnit(objNotified, null);
						}
					}
				
					//REOCA/LEOCA removal check.
					if((objNotified instanceof LEOCA || objNotified instanceof REOCA)
							&& ((HWUnit)objNotified).getDeviceExistence() == 1) {
						// removeEOCAFromPort can remove entries from the object's own mapping
						// table through removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap, so
						// this loop walks a clone.
						Hashtable eocaPortToEocaMappingtableinstance = (
								(Hashtable)(Hashtable)((EOCA) objNotified).getEOCAPortToEOCAMappingMap()
								.clone());
						Set eocaPortNumSet = eocaPortToEocaMappingtableinstance.entrySet();
						Iterator itr = eocaPortNumSet.iterator();
						while(itr.hasNext()){
							Map.Entry entry = (Map.Entry) itr.next();
							Integer eocaPortNum = (Integer) entry.getKey();
							removeEOCAFromPort(objNotified, eocaPortNum, null, null);
						}
						// If the removed EOCA was the previous selection, selection falls back to
						// the BCF.
						setBCFAsDefaultSelectedUnit(objNotified);
					}
				
					if((objNotified instanceof LEOCA || objNotified instanceof REOCA)
							&& ((HWUnit)objNotified).getDeviceExistence() != 1) {
						updateEOCAWhenClickedComponentNull(objNotified);
					}
				
					if(objNotified instanceof GPS) {
						updateUnit(objNotified, null);
					}				
					// Every hardware unit other than EXxx and ECxx is refreshed here, so a GPS
					// reaches updateUnit twice in one notification.
					if(!(objNotified instanceof EXxx) && !(objNotified instanceof ECxx)) 
						updateUnit(objNotified, null);
				}
				// addDDUAtRunTime creates a DDU panel only when device existence is 0 and the
				// port's list holds a panel other than a DDU.
				if(objNotified instanceof ERxx) {
					Hashtable switchList = getUnitList(objNotified, null);
					addDDUAtRunTime(objNotified, switchList);
				}
				//For ERx state change
				if(objNotified instanceof ERxx && ((HWUnit)objNotified).getLastDeviceExistence() == 0 && (((HWUnit)objNotified).getDeviceExistence() == 1)) {
					displayCablingForClickedUnit(myCurrentClickedObj);
				}
				if(objNotified instanceof TRX) {
					updateUnit(objNotified, null);
				}
				if(objNotified instanceof BCF || objNotified instanceof TRE || objNotified instanceof TRS) {
					updateUnit(objNotified, null);
				}
				if(objNotified instanceof FSMx || objNotified instanceof FSIx || objNotified instanceof ESMx) {
					updateUnit(objNotified, null);
				}
				if(objNotified instanceof ESEx) {
					updateUnit(objNotified, null);				
				}

				// Refreshes the properties view and revalidates the canvas once all unit updates
				// are done.
				doAfterNotification();
			}		
		});
	}
    
	/**
	 * Handles INFO_STATUS_RECVD and HW_REP_UPDATED by walking every model object on the event
	 * thread. EXxx units get a missing-unit panel when needed. A TRX in a sector configuration
	 * whose EXxA is absent from the model gets an EXxA object added and created. Objects whose
	 * creation reports false are skipped, and the others are refreshed through updateUnit. The
	 * properties view and the selected colour are applied last.
	 */
	private void notificationForInfoStatusORHWReport() {
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
    			// Create missing units where needed, then update each unit
    			Vector tempVector=myObjectModel.getObjects();
    			int size=tempVector.size();
    			for(int loopCount=0;loopCount<size;loopCount++)
    			{
    				BTSObject object=(BTSObject) tempVector.get(loopCount);
    				if(object instanceof EXxx)
    				{
    					boolean retVal = createMissingUnitAtRunTime(object);
    					// createMissingUnitAtRunTime returns false for an EXxx only when
    					// addTRXAtRunTime placed no panel, so there is nothing to update for it.
    					if(!retVal)	//No missing Exxx only if retVal is false
    					{
    						EMLogger.logInfo("No ExxaUI created, no need to invoke updateUnit(BTSObject) method");
    						continue;
    					}
    				}
    				else if ((object instanceof TRX) && ((LogicalObject)object).isPartOfSectorConfiguration()) {
    					if(getParentObject(object)==null) {
    						// Create EXxx
    						// Create the missing unit only when EXxA already not created
    						BTSObject exxaObj = myObjectModel.addObject(UnitTypeTSC.EXxA, Mapping.getTRXModNum(object.getIndex()), 0);
    						boolean retVal = createMissingUnitAtRunTime(exxaObj);	
    						if(!retVal)	//No missing Exxx only if retVal is false
    						{
    							EMLogger.logInfo("No ExxaUI created, no need to invoke updateUnit(BTSObject) method");
    							continue;
    						}
    					}
    				}
    				updateUnit(object, null);
    			}
    			doAfterNotification();
    			// Runs after doAfterNotification so the selected panel ends in the CLICKED colour
    			// whatever colours were just applied to it.
    			setClickedUnitColour(myCurrentClickedObj, null);
    		}
		});
	}
    
	/**
	 * Handles UPDATED_SWITCHCONFIG on the event thread by adding the panel the new switch
	 * configuration implies. An EXxx adds a TRX module, an ECxx adds an RTC. An invalid ESEx, or
	 * any ESEx in snapshot state, adds an ESEA without the rebuild. An LEOCA adds its EOCA panels
	 * followed by those of the REOCA with the same index. The canvas is validated and repainted at
	 * the end.
	 */
	private void notificationForSwitchConfig(final BTSObject objNotified) {
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if(objNotified instanceof EXxx) {
	    			int connectedToPort = ((EXxx)objNotified).getPortNumber();
	    			Hashtable switchList = getUnitList(objNotified, null);
	    			addTRXAtRunTime(objNotified, switchList, connectedToPort);
	    		}
	    		
	    		if(objNotified instanceof ECxx) {
	    			int connectedToPort = ((ECxx)objNotified).getPortNumber();
	    			Hashtable switchList = getUnitList(objNotified, null);
	    			addRTCAtRunTime(objNotified, switchList, connectedToPort);
	    		}
	    			//Invalid ESEx should be displayed.
		    		if((objNotified instanceof ESEx && !((ESEx) objNotified).isValid()) || (isNotificationForSwitchConfigForSnapshot(objNotified))) {
		    			int connectedToPort = ((ESEx)objNotified).getPortNumber();
		    			Hashtable switchList = getUnitList(objNotified, null);
						// Cleared so that addESEAAtRuntime only positions and adds the ESEA panel
						// instead of rebuilding the whole view.
						addESEAAtRuntime = false;
		    			addESEAAtRuntime(objNotified, switchList, connectedToPort);
		    		}
		    		if(objNotified instanceof LEOCA) {
		    			addEOCAAtRunTime(objNotified);
		    			// Local and remote EOCA objects are paired by index, so LEOCA n is
		    			// followed by REOCA n when that exists.
		    			REOCA reocaObj = (REOCA)(myObjectModel.findObject(UnitTypeTSC.REOCA, objNotified.getIndex(), 0));
		    			if(reocaObj != null) {
		    				addEOCAAtRunTime(reocaObj);	
		    			}
		    		}
		    		theBaseStationUI.validate();
					theBaseStationUI.repaint();
			}	
		});
	}
    
	/**
	 * Tells whether the notified object is an ESEx while the EM is in snapshot state.
	 * @param objNotified the notified object
	 */
	protected boolean isNotificationForSwitchConfigForSnapshot(BTSObject objNotified) {
		if (objNotified instanceof ESEx && myEMState==EMState.SNAPSHOT)
		{
			return true;
		}
		return false;
	}
    
    
    /**
	 * this method will update the properties UI after receiving the notification
     */
    private void doAfterNotification()
    {
    	EMLogger.logMethodEntry ( );
	
    	// From here on, update methods may paint the selected unit in the CLICKED colour.
    	myUpdateUnitFlag = true;
        if(!isSectorClicked)
        {
       	//reset the selected unit to BCF when the clicked ERxx has device existence 1
       	if(myCurrentClickedObj instanceof ERxx && ((HWUnit)myCurrentClickedObj).getDeviceExistence() == 1) {
            myCurrentClickedObj = (BTSObject) myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
       	}
        updatePropertiesUI(myCurrentClickedObj, true);
        }
        else if(isSectorClicked) {
            // A selected sector is re-read by index, because myCurrentClickedObj still holds the
            // last selected non-sector object.
            BTSObject secObject = myObjectModel.findObject(UnitTypeTSC.SECTOR, myClickedSectorIndex, 0);
            updatePropertiesUI(secObject, true);
        }
        
        // The properties panel and then the canvas are revalidated and repainted, so the changes
        // of this notification are laid out.
        myPropertiesUIPnl.validate();
    	myPropertiesUIPnl.repaint();
   
    	if(theBaseStationUI != null)
		{
	    	theBaseStationUI.validate();
	    	theBaseStationUI.repaint();
		}
    	EMLogger.logInfo("BaseStation UI modified");
        EMLogger.logMethodExit ( );
    }
    

	
	/**
	 * Refreshes every panel of an EOCA object when no clicked panel is known. For each EOCA port
	 * it takes the switch table of that port's switch type and calls updateUnit for every listed
	 * panel whose name starts with the object's name. Panel names are 'objectName.eocaPort', so
	 * object LEOCA1 matches LEOCA1.2 and LEOCA1.3.
	 */
	private void updateEOCAWhenClickedComponentNull(BTSObject obj)
	{
		EMLogger.logMethodEntry();
				
		Hashtable eocaPortToEOCAMapping = ((EOCA)obj).getEOCAPortToEOCAMappingMap() ;
		
		if(eocaPortToEOCAMapping!=null)
		{
		
		Set eocaPortNumSet = eocaPortToEOCAMapping.entrySet();
		Iterator itrEOCA = eocaPortNumSet.iterator();
		while(itrEOCA.hasNext())
		{
			Map.Entry entryEOCA = (Map.Entry) itrEOCA.next();
			Integer eocaPortNum = (Integer) entryEOCA.getKey();
			Hashtable switchList = getUnitListForEOCA((EOCA)obj,eocaPortNum);			

	        Set entrySet = switchList.entrySet();
	        Iterator itr = entrySet.iterator();
	        String eocaName = obj.getName() ;
	        while ( itr.hasNext() ) 
	        {
	            Map.Entry entry = (Map.Entry)itr.next();
	            if(entry.getValue() instanceof ArrayList )
	            {            	
	            
	            	ArrayList uiList = (ArrayList)entry.getValue();
	            	int uiListSize = uiList.size();
	            	for(int j=0;j<uiListSize;j++)
	            	{
	            		EMPanel uiPanel = (EMPanel)uiList.get(j);
	            		String uiName = uiPanel.getName();
	            		if(uiName.startsWith(eocaName))
	            		{
	            			updateUnit(obj,uiPanel);
	            		}
	            	}
	                
	            }	            
	        }		
		}
		}
			
		EMLogger.logMethodExit();

	}

	/**
	 * Central refresh entry. It dispatches on unit type to the helper that finds the unit's panel
	 * and repaints it. The EXxA, ERxA and ECxA helpers return false when no panel was found, and
	 * the method then returns before validating or redrawing cabling. Otherwise the canvas is
	 * validated once notifications are being applied, and cabling for the current selection is
	 * redrawn. A null object is logged and ignored.
	 */
	private synchronized void updateUnit(BTSObject obj, JComponent clickedComponent) {
		EMLogger.logMethodEntry();

		
		if(obj== null){
			EMLogger.logError("Trying to update the unit that is not present in ObjectModel");
			return;
		}
		
		UnitTypeTSC unitType = obj.getUnitType();				
				
		if (UnitTypeTSC.ESMA == unitType) {
			updateUnitESMA(obj);			
		} else if (UnitTypeTSC.BCF == unitType) {
			updateUnitBCF(obj);
		} else if (UnitTypeTSC.GPS == unitType) {
			updateUnitGPS(obj);
		} else if (UnitTypeTSC.TRE == unitType) {
			updateUnitTRE(obj);
		} else if (UnitTypeTSC.TRS == unitType) {
			updateUnitTRS(obj);
		} else if (UnitTypeTSC.EXxA == unitType) {			
			boolean isUpdateExxACalled = updateUnitEXxA(obj);
			if(!isUpdateExxACalled){
				EMLogger.logInfo("updateExxa( ExxaUI, BTSObject ) not invoked from updateUnitEXxA(BTSObject)");
				return;
			}
		} else if (UnitTypeTSC.TRX == unitType) {
			updateUnitLogicalTRX(obj);
		} else if (UnitTypeTSC.ERxA == unitType) {			
			boolean isUpdateErxACalled = updateUnitERxA(obj);
			if(!isUpdateErxACalled){
				EMLogger.logInfo("updateErxa( ErxaUI, BTSObject ) not invoked from updateUnitERxA(BTSObject)");
				return;
			}
		} else if (UnitTypeTSC.ECxA == unitType) {
			boolean isUpdateEcxACalled = updateUnitECxA(obj);
			if(!isUpdateEcxACalled){
				EMLogger.logInfo("updateEcxa( EcxaUI, BTSObject ) not invoked from updateUnitECxA(BTSObject)");
				return;
			}
		} else if (UnitTypeTSC.ESEA == unitType) {
			updateUnitESEA(obj);			
		} else if (UnitTypeTSC.ANTENNA == unitType) {
			updateUnitAntenna(obj);			
		} else if (UnitTypeTSC.MHA == unitType) {
			updateUnitMHA(obj);
		} else if((UnitTypeTSC.LEOCA == unitType)||(UnitTypeTSC.REOCA == unitType)){			
			updateUnitEOCA(obj,clickedComponent);			
		}
		else if (UnitTypeTSC.SECTOR == unitType) {
		// A SECTOR refresh goes through updateUI for the selected sector and only acts while a
		// sector is selected.
		updateSectorProperties();
		} 
		else {
			EMLogger.logWarning("Unknown Unit Type");
		}

		if(myUpdateUnitFlag)
		{
			if(theBaseStationUI!=null)
			{
				theBaseStationUI.validate();
			}
		}
				
		displayCablingForClickedUnit(myCurrentClickedObj);
				
		EMLogger.logMethodExit();
	}

	/**
	 * Refreshes the GPS panel kept under GPS_DEV_PORT_NUM, creating and placing it first when none
	 * exists. myNotifiedObj is set first so the selected-colour test compares against this GPS.
	 */
	private void updateUnitGPS(BTSObject obj) {

		EMLogger.logMethodEntry();

		GpsUI tempGpsUI = (GpsUI) mySystemModList
				.get(GPS_DEV_PORT_NUM);	
		if(null == tempGpsUI){
			addGpsUIatRunTime(obj);			
			tempGpsUI = myGpsUI;			
		}					
	  
		myNotifiedObj = obj;	
		updateGPS(tempGpsUI, obj);

		EMLogger.logMethodExit();
	}		
	/**
	 * Paints the antenna panel at the object's index in the ALIVE colour. The panel array is
	 * indexed directly by antenna id, so id 5 uses element 5.
	 */
	private void updateUnitAntenna(BTSObject obj) {
		EMLogger.logMethodEntry();

		
		 EMPanel[] arr=myAntPanel.getAntennaPanelRef();		 
		 int index=obj.getIndex();		 		 
		 EMPanel panel=arr[index];		 
		 if(panel!=null)
			 setPanelColor(panel, UnitColorStateTSC.ALIVE);
		 

		
		EMLogger.logMethodExit();
	}

	/**
	 * Same as updateUnitAntenna for the MHA panel array, indexed by the MHA's antenna id.
	 */
	private void updateUnitMHA(BTSObject obj) {
		EMLogger.logMethodEntry();

		
		 EMPanel[] arr=myAntPanel.getMHAPanelRef();		 
		 int index=obj.getIndex();		 		 
		 EMPanel panel=arr[index];		 
		 if(panel!=null)
			 setPanelColor(panel, UnitColorStateTSC.ALIVE);		 

		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Looks up the ESMA panel by the unit's port in the system list and refreshes it;
	 * myNotifiedObj is recorded first for the selected-colour test.
	 */
	private void updateUnitESMA(BTSObject obj) {

		EMLogger.logMethodEntry();
		int tempPortNumber = ((ESMx) obj).getPortNumber();
		EsmaUI tempEsmaUI = (EsmaUI) mySystemModList.get(tempPortNumber);
		myNotifiedObj = obj;					
		updateESMA(tempEsmaUI, obj);				
				
		EMLogger.logMethodExit();
	}	

	/**
	 * Refreshes the ESEA panel at the unit's port in its switch table. If that entry is not an
	 * ESEA panel, for example a TRX list or an RTC panel, nothing is done.
	 */
	private void updateUnitESEA(BTSObject obj) {

		EMLogger.logMethodEntry();
		int tempPortNumber = ((ESEx) obj).getPortNumber();	
		Hashtable switchList = getUnitList(obj,null);		
		
				
		Object retVal = switchList.get(tempPortNumber);
		if (!(retVal instanceof ESExUI)) {					
			return;
		}

		myNotifiedObj = obj;
		updateESEA((ESExUI) switchList.get(tempPortNumber), obj);													
		EMLogger.logMethodExit();

	}
	
	/**
	 * Finds the EXxA panel in the list at the unit's port and refreshes it. Returns false when the
	 * port is 0 or less, or when the entry is not a list because a single panel such as an RTC or
	 * ESEA holds the port. Otherwise it returns true, even when the list held no EXxA panel, in
	 * which case updateExxa only logs.
	 */
	private boolean updateUnitEXxA(BTSObject obj) {
		EMLogger.logMethodEntry();		
		
		int tempPortNumber = ((EXxx) obj).getPortNumber();
		
		if(tempPortNumber<=0){
			EMLogger.logInfo("Unit's port is not valid.");
			EMLogger.logMethodExit();
			return false;
		}
		
		Hashtable switchList = getUnitList(obj,null); 
		
		Object retVal = switchList.get(tempPortNumber);

		if (!(retVal instanceof ArrayList)) {		
			EMLogger.logInfo("Unit other than EXxx is connected at port: "+ tempPortNumber);
			return false;
		}		
		
		ArrayList tempList = (ArrayList)switchList.get(tempPortNumber);
		
		if(tempList == null){		
			EMLogger.logInfo("ArrayList containing TRX Module is null, so UI can't be updated.");
			EMLogger.logMethodExit();			
			return false;
		}
		
		int length = tempList.size();		
		ExxaUI tempExxaUI = null;
		
		// If the list held several EXxA panels the last one would win; createEXxAUnit adds at most
		// one per port.
		for(int i=0; i<length; i++){
			if ( !(tempList.get(i) instanceof ExxaUI)) {					
				continue;
			}else{
				tempExxaUI = (ExxaUI)tempList.get(i);
			}
		}
		
		myNotifiedObj = obj;
		updateExxa(tempExxaUI,obj);																
	
		EMLogger.logMethodExit();
		return true;		
	}
	
	

	/**
	 * Same lookup as updateUnitEXxA for the DDU panel. It returns false for a port of 0 or less or
	 * a non-list entry, and true otherwise, even when no DDU panel was found.
	 */
	private boolean updateUnitERxA(BTSObject obj) {
		EMLogger.logMethodEntry();
		
		int tempPortNumber = ((ERxx) obj).getPortNumber();
		
		if(tempPortNumber<=0){
			EMLogger.logInfo("Unit's port is not valid.");
			return false;
		}
	
		Hashtable switchList = getUnitList(obj,null);
		
		Object retVal = switchList.get(tempPortNumber);
		if (!(retVal instanceof ArrayList)) {					
			EMLogger.logInfo("No ArrayList at Port: " + tempPortNumber );
			EMLogger.logMethodExit();
			return false;
		}
		
		ArrayList list = (ArrayList)retVal;
		int len = list.size();
		
		ERxxUI tempERxaUI = null;
		for(int i=0;i<len;i++)
			if(list.get(i) instanceof ERxxUI){				
				tempERxaUI = (ERxxUI)list.get(i);
			}
				
		myNotifiedObj = obj;
		updateERxA(tempERxaUI, obj);				
		EMLogger.logMethodExit();
		return true;
	}
	
	
	/**
	 * An RTC holds its port alone, so the entry must be the ECxxUI itself; anything else,
	 * including a TRX list, returns false.
	 */
	private boolean updateUnitECxA(BTSObject obj) {
		EMLogger.logMethodEntry();

		int tempPortNumber = ((ECxx) obj).getPortNumber();
		
		if(tempPortNumber<=0){
			EMLogger.logInfo("Unit's port is not valid.");
			EMLogger.logMethodExit();
			return false;
		}
	   
		Hashtable switchList = getUnitList(obj,null);	   	
		Object retVal = switchList.get(tempPortNumber);

		if (retVal instanceof ECxxUI) {

			myNotifiedObj = obj;
			updateECxA((ECxxUI)switchList.get(tempPortNumber), obj);								

			EMLogger.logMethodExit();
			return true;
		}
		else{			
			EMLogger.logMethodExit();
			return false;
		}
								
	}
	
	/**
	 * Records the state and parameter info, initialises the properties controller, and registers
	 * this controller for object and generic notifications with the model controller. Object
	 * notifications still have no effect until launchUI sets isUICreated. A missing model
	 * controller is only logged, and the view then receives no notifications.
	 */
	@Override
	public void init(EMState state, BTSParamInfoInterface paramInfoInterface) throws EMException {

		EMLogger.logMethodEntry();
		this.myEMState = state;
		this.btsParamInfoInterface = paramInfoInterface;
		this.myPropRef.init(state, btsParamInfoInterface);

		try {

			AppNotificationServicesInterface ctrlIf = (AppNotificationServicesInterface) myBuilder
			.getModelControllerInstance();
			ctrlIf.addObjectNotificationListener(this);
			ctrlIf.addGenericNotificationListener(this);
			
			EMLogger.logInfo(" init BaseStationUIController successful");

		} catch (EMException emException) {
	    EMLogger.logError(emException.getMessage(), emException);
		}

		EMLogger.logMethodExit();
	}
	

	/**
	 * Builds the view on the first call and returns the scroll pane, the properties panel and the
	 * BTS view title panel. When theBaseStationUI already exists, the same three components are
	 * returned after refreshing the RTC button, disabling the cabling buttons, reprocessing SCF
	 * data and updating the transport menus. The first build decides ESEA presence from the BCF,
	 * creates a panel for each displayable unit, lays the panels out, attaches button listeners,
	 * reprocesses SCF data and applies the commissioning state.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param){			
		EMLogger.logMethodEntry();

		if(theBaseStationUI != null){
			JComponent[] baseStation = new JComponent[3];
			
			// Index 0 is the scroll pane, 1 the properties panel and 2 the BTS view panel for the
			// current state, in both branches.
			baseStation[0] = myBaseStnUIScrPane;
			baseStation[1] = myPropertiesUIPnl;
			baseStation[2] = theBaseStationUI.getBTSViewPanel(myEMState);
			
			if(!checkRTCCablingButtonVisibility()){
				setVisibilityOfRTCBtn(false);
			}else{
				setVisibilityOfRTCBtn(true);		
			}
			
			
			disableCablingButtons();
			
			BaseStationModelController baseStationModelControllerRef=null;
			SCFModelDispatcherInterface scfModelDispatcherRef=null;
			SCFNotificationInterface appSCFUpdateHandlerRef=null;
			SCFDataModel scfDataModel=null;
			
			try{
				scfModelDispatcherRef = (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance();		
				scfDataModel = scfModelDispatcherRef.getSCFModel();
			}catch(EMException ex){
				EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
			}		        
	
			try{			
				baseStationModelControllerRef = (BaseStationModelController)myBuilder.getModelControllerInstance();
				myBaseStationModelController=baseStationModelControllerRef;			
				appSCFUpdateHandlerRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();	
			}catch(EMException ex){
				EMLogger.logError("BaseStationModelController reference is not found in controller repository", ex );
			}
			
			
			// SCF data is reprocessed when a model exists, or once updateUI has cleared mySCFFlag.
			if(scfDataModel != null || !mySCFFlag){
				appSCFUpdateHandlerRef.processSCFData(scfDataModel);
				
				try {
					switchPWEModeEnableMenuList();
				} catch (EMException e) {
					EMLogger.logError("Failed to switchPWEModeEnableMenuList in launchUI", e);
				}
							
			}
		
			return baseStation;
		}

		try {
			// The dispatcher's ESEA flag is only a starting value; a known BCF configuration type
			// below overrides it.
			myBSModelRef = (ModelDispatcherToDisplayInterface)myBuilder.getModelDispatcherInstance();
			isESExPresent = myBSModelRef.isESEAPresent();
		} catch (EMException e) {
			EMLogger.logError("Error occured while getting reference of BaseStationModelDispatcher", e);
		}
		
		/**
		 * Create the ESEA unit at port 6 if configuration is of CASCADED_CONFIGURATION type
		 */
		myCurrentClickedObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);		
		
		// The BCF with index 1 decides the layout. Cascaded adds the ESEA at port 6, while simple
		// and unknown show no ESEA. Only unknown leaves the type open to a later change by
		// notifications.
		if(null != myCurrentClickedObj)			
		if(((BCF)myCurrentClickedObj).getTypeOfConfiguration() == TypeOfConfiguration.CASCADED_CONFIGURATION)
		{
			isESExPresent = true;
			BaseStationUI.isESExPresent = true;
			typeOfCfgCanBeChanged=false;
	
			// An existing ESEA at index 6 is reused; otherwise one is added with defaults, and
			// either way it is forced to port 6, switch type 0 and valid before its panel is
			// created.
			BTSObject extObj = myObjectModel.findObject(UnitTypeTSC.ESEA, 6, 0);
	
	    if(extObj == null){
	    	extObj = myObjectModel.addObject(UnitTypeTSC.ESEA,6,0);
	    	myObjectModel.setObjDefaults(extObj);
			}
	
	    ((ESEx)extObj).setPortNumber(6);
			((ESEx)extObj).setSwitchType(0);
			((HWUnit)extObj).setValidity(true);
			createESEA(extObj);
		}
		else if(((BCF)myCurrentClickedObj).getTypeOfConfiguration() == TypeOfConfiguration.SIMPLE_CONFIGURATION)
		{
			
				typeOfCfgCanBeChanged=false;
			
			isESExPresent = false;
			BaseStationUI.isESExPresent = false;
		}
		else if(((BCF)myCurrentClickedObj).getTypeOfConfiguration() == TypeOfConfiguration.UNKNOWN_CONFIGURATION)
		{
			typeOfCfgCanBeChanged=true;
		
			isESExPresent = false;
			BaseStationUI.isESExPresent = false;
		}
		
		
		Vector myObjList=myObjectModel.getObjects();
		int size=myObjList.size();

		for(int loopCount=0;loopCount< size;loopCount++)
		{
			BTSObject obj=(BTSObject)myObjList.get(loopCount);
			UnitTypeTSC type=obj.getUnitType();			
			
			// Only these hardware types get panels of their own; BCF, TRE, TRS, TRX and sectors
			// are drawn inside those panels.
			if((type==UnitTypeTSC.ESMA)||(type==UnitTypeTSC.EXxA)||(type==UnitTypeTSC.ERxA)||(type==UnitTypeTSC.ECxA)||(type==UnitTypeTSC.ESEA)||(type==UnitTypeTSC.LEOCA)||(type==UnitTypeTSC.REOCA)||
			   (type==UnitTypeTSC.GPS))
			{
				createComponent(obj);
			}
			
			if(type==UnitTypeTSC.TRX)
			{
				// A TRX in a sector configuration whose EXxA module is absent from the model gets
				// a module object added, so a missing-unit panel can show it. getParentObject maps
				// the TRX index to the module number.
				if(((LogicalObject)obj).isPartOfSectorConfiguration())
				{
					if(getParentObject(obj)==null){
					BTSObject exxaObj=myObjectModel.addObject(UnitTypeTSC.EXxA,Mapping.getTRXModNum(obj.getIndex()),0);
					createComponent(exxaObj);
					}
				}
			}	  	
		}

		// The BCF is the initial selection and is painted so while the view is built;
		// myPreviousClickedObj is reset to null once the build is complete.
		myPreviousClickedObj = myCurrentClickedObj;
		myNotifiedObj = myCurrentClickedObj;
		setClickedUnitColour(myPreviousClickedObj,null);
			
		// addComponentsToUI creates the canvas when it is null, so the system list is placed
		// before anything else touches theBaseStationUI.
		addComponentsToUI(mySystemModList);
		
		addComponentsToUI(myExtensionModList);
		
		addCablingBtnActionListener();
		
		addBaseStnUIToScrPane(theBaseStationUI);		
		
		// The properties controller is launched after the canvas exists; its first component
		// becomes the properties panel returned at index 1.
		JComponent[] propUIArray=myPropRef.launchUI(null);
		this.myPropertiesUIPnl=(EMPanel)propUIArray[0];
		
		JComponent[] baseStationView = new JComponent[3];
		
		baseStationView[0] = myBaseStnUIScrPane;
		baseStationView[1] = myPropertiesUIPnl;
		baseStationView[2] = theBaseStationUI.getBTSViewPanel(myEMState);
			
		if(!checkRTCCablingButtonVisibility()){
			setVisibilityOfRTCBtn(false);
		}else{
			setVisibilityOfRTCBtn(true);		
		}
		
		
		disableCablingButtons();		
		
		myPreviousClickedObj = null;				
		// From here on, notify processes object notifications.
		isUICreated=true;

		// The RF cabling handler needs both tables before the first cables are drawn by
		// ShowCabling below.
		myRFhandlerRef.setSystemModUnitList(mySystemModList);
		myRFhandlerRef.setExtensionModUnitList(myExtensionModList);
		
		BaseStationModelController baseStationModelControllerRef=null;
		SCFModelDispatcherInterface scfModelDispatcherRef=null;
		SCFNotificationInterface appSCFUpdateHandlerRef=null;
		SCFDataModel scfDataModel=null;
		
		try{
			scfModelDispatcherRef = (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance();		
			scfDataModel = scfModelDispatcherRef.getSCFModel();
		}catch(EMException ex){
			EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
		}		        

		try{			
			baseStationModelControllerRef = (BaseStationModelController)myBuilder.getModelControllerInstance();
			myBaseStationModelController=baseStationModelControllerRef;
			appSCFUpdateHandlerRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();	
		}catch(EMException ex){
			EMLogger.logError("BaseStationModelController reference is not found in controller repository", ex );
		}
		
		
		if(scfDataModel != null || !mySCFFlag){
			appSCFUpdateHandlerRef.processSCFData(scfDataModel);
		}
		
		theBaseStationUI.validate();
		
		try {
			//update commission state
			EMUIController emUICtrl=(EMUIController)myBuilder.getEMUIControllerInstance();
			commState=emUICtrl.getMyCommissState();
			// Commissioning state 0 disables the cabling buttons and clears their selection; a
			// missing main controller is only logged.
			if(commState==0)
				disableCablingBtn();
		} catch (EMException e1) {
			EMLogger.logError(e1.getMessage(), e1);
		}
		
		// Draws cables for any cabling button that is already pressed on the new canvas.
		ShowCabling();		
		EMLogger.logMethodExit();
		
		return baseStationView;
	}

    /**
     * Shows where the RF cabling came from, for commissioning state 1 or 2. The value label reads
     * the manual or the automatic text, depending on whether the SCF model's source string is the
     * SCF or the AUTODETECTED string, and the heading label gets its text. State 0 hides both
     * labels. Other states, a missing dispatcher or missing model parts are only logged.
     */
    @Override
	public void showCablingInformation(int commState) {
    	EMLogger.logMethodEntry();
    	String rfCablingSource = null;
    	if(commState == 0 && theBaseStationUI != null)
    	{
    		theBaseStationUI.getCablingSrcLbl().setVisible(false);
    		theBaseStationUI.getCablingSrcValueLbl().setVisible(false);
    	}	
    	else if(commState == 1 || commState == 2)
    	{
    		SCFModelDispatcherInterface scfModelDispatchRef = null;
    		SCFDataModel tempSCFModel = null;
    		try
    		{
    			scfModelDispatchRef = (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance();
    		}
    		catch (EMException ex) 
    		{
    			EMLogger.logError("Error in fetching BaseStationModelDispatcher " +
    					" reference from Controller Repository", ex); 		
    		}
    		
    		if(scfModelDispatchRef != null)
    		{
    			tempSCFModel = scfModelDispatchRef.getSCFModel();
    			EMLogger.logError(" Get scf model from BaseStationUIController");
    			if(tempSCFModel == null)
    			{
    				EMLogger.logError("SCF DATA Model is null");
    			}
    			else
    			{
    				try
    				{
    					if((tempSCFModel.getMyBTScmData() != null)
    							&& (tempSCFModel.getMyBTScmData().getMyBTSNEmo() != null)
    							&&(tempSCFModel.getMyBTScmData().getMyBTSNEmo().getRfCablingSource() != null))
    					{
    						rfCablingSource = tempSCFModel.getMyBTScmData().getMyBTSNEmo().getRfCablingSource().getRFCablingSourceTypeStr();
    						if(rfCablingSource == RFCablingSourceType.SCF.getRFCablingSourceTypeStr())
    						{
    							theBaseStationUI.getCablingSrcValueLbl().setText(myBuilder.getMessage(ResourceBundleType.RF_CAB_MANUAL));
    							theBaseStationUI.getCablingSrcValueLbl().setVisible(true);
    							String cablingSrc = myBuilder.getMessage(ResourceBundleType.CABLING_SOURCE);
    							theBaseStationUI.getCablingSrcLbl().setText(cablingSrc);
    							theBaseStationUI.getCablingSrcLbl().setVisible(true);
    						}
    						else if(rfCablingSource == RFCablingSourceType.AUTODETECTED.getRFCablingSourceTypeStr())
    						{
    							theBaseStationUI.getCablingSrcValueLbl().setText(myBuilder.getMessage(ResourceBundleType.RF_CAB_AUTO));
    							theBaseStationUI.getCablingSrcValueLbl().setVisible(true);
    							String cablingSrc = myBuilder.getMessage(ResourceBundleType.CABLING_SOURCE);
    							theBaseStationUI.getCablingSrcLbl().setText(cablingSrc);
    							theBaseStationUI.getCablingSrcLbl().setVisible(true);
    						}
    						else
    						{
    							EMLogger.logInfo("RF Cabling source is other than SCF and autodetected");							
    						}
    					
    					}
    					else
    					{
    						EMLogger.logInfo("SCFModel does not contain RFCabling Source info");
    					}
    				}
    				catch(Exception e)
    				{
    					EMLogger.logError("Error occured while getting value of RFCablingSource" + e.getMessage(), e);
    				}
    			}
    		}
    	}
    	else
    	{
    		EMLogger.logInfo("Commisioning state is other than uncommissioned or commissioned");
    	}
    	EMLogger.logMethodExit();
	}
	/**
	 * This method gets the Selected radio buttons from Component panel
	 * and calls method in RFCablingHandler to get the appropriate cables
	 * between components as per selected radiobuttons
	 */
	private void ShowCabling() {
        EMLogger.logMethodEntry();

        // Each array entry is one cabling button, where 1 means pressed, and its index becomes the
        // CablingButtonTSC id. For example, {1,0,1} selects buttons 0 and 2.
        int[] list = theBaseStationUI.getCablingBtnSelectedStatus(); // value 1 means selected
        if (list != null) {
            int len = list.length;

            mySelectedButtons = new ArrayList();
            for (int i = 0; i < len; i++) {

                if (list[i] == 1) {
                    mySelectedButtons.add(CablingButtonTSC.getCablingButtonFromId(i));
                }
            }

            // With no button pressed, an empty cable list clears the drawing.
            if (mySelectedButtons.isEmpty()) {
                theBaseStationUI.setCables(new ArrayList());
                theBaseStationUI.revalidate();
                theBaseStationUI.repaint();
            } else {
                // Cabling is asked for the current selection. A null answer means none exists: the
                // cables are reset, and when the BCF is selected a missing-cabling error popup is
                // queued.
                myAllCablingList = myRFhandlerRef.getCablingInfo(mySelectedButtons,
                        myCurrentClickedObj);

                if (myAllCablingList != null) {
                    // pass all the selection list to BS UI
                    theBaseStationUI.setCables(myAllCablingList);
                    theBaseStationUI.revalidate();
                    theBaseStationUI.repaint();
                } else {
                    EMLogger.logInfo("No cabling presents for selected objects.");

                    displayCablingForClickedUnit(myCurrentClickedObj);
                    if(myCurrentClickedObj instanceof BCF)
                	{
                		showErrorPopup(myBuilder.getMessage(ResourceBundleType.BS_VIEW_CABLING_MISSNG_TITLE), 
                						myBuilder.getMessage(ResourceBundleType.BS_VIEW_CABLING_MISSNG), 
                						myBuilder.getMessage(ResourceBundleType.BS_VIEW_CABLING_MISSNG_TITLE_BAR));
                	}
                }
            }
        }
        EMLogger.logMethodExit();
    }


    public void setVisibilityOfRTCBtn(boolean rTCCablingButtonVisibility) {
        theBaseStationUI.setVisibilityOfRTCBtn(rTCCablingButtonVisibility);

    }

    public void disableCablingButtons() {
        theBaseStationUI.disableCablingButtons();
    }

    /**
     * Decides whether the RTC cabling button is shown. It returns true when the object model lists
     * any ECxA configuration entry, or when the cabling model reports an external BTS. A missing
     * object model counts as no RTC.
     */
    public boolean checkRTCCablingButtonVisibility() {
        EMLogger.logMethodEntry();

        boolean rTCButtonVisibility = false;
        ObjectModel objectModel = myBuilder.getObjModelReference();
        if (objectModel == null) {
            EMLogger.logInfo("objectModel is null");
        }

        ECxx[] rTCObjects = null;
        Object[] rtcList = objectModel == null ? new Object[0]
                : objectModel.getUnitConfigurationData(UnitTypeTSC.ECxA);
        // Only the array length matters for the result; for example, three ECxA entries give
        // length 3 and show the button.
        rTCObjects = new ECxx[rtcList.length];

        int index = 0;

        for (Object ecxx : rtcList) {
            rTCObjects[index] = (ECxx) ecxx;
        }

        if (null != rTCObjects && 0 != rTCObjects.length || isExternalBTSExists()) {
            rTCButtonVisibility = true;
        } else {
            rTCButtonVisibility = false;
        }

        EMLogger.logMethodExit();

        return rTCButtonVisibility;
    }

    /**
     * Disables the cabling buttons and resets their selected status.
     */
    public void disableCablingBtn() {
        theBaseStationUI.disableCablingButtons();
        theBaseStationUI.setCablingButtonsSelectedStatus();
    }

    public void makeCablingBtnsRefNull() {
        theBaseStationUI.makeCablingBtnsRefNull();
    }
    
    /**
     * This overload builds nothing and returns null; the view is launched through the
     * single-argument launchUI.
     */
    @Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
    	EMLogger.logMethodEntry();
    	
		EMLogger.logMethodExit();
		return null;
	}

    /**
     * Maps an object to the hardware unit whose panel shows it. BCF, TRS, TRE and sectors live on
     * the ESMA with index 1. A TRX lives on the EXxA whose number Mapping.getTRXModNum derives
     * from the TRX index. Any other object is its own parent. The result is null when that parent
     * is not in the model.
     */
    private BTSObject getParentObject(BTSObject clickedObj) {
    	EMLogger.logMethodEntry();
    	
        BTSObject parentObject = null;
    	if((clickedObj instanceof BCF) ||
    	   (clickedObj instanceof TRS) ||
    	   (clickedObj instanceof TRE) ||
    	   (clickedObj instanceof Sector))
    	{
    		parentObject = myObjectModel.findObject(UnitTypeTSC.ESMA, 1, 0);
    	} 
    	else 
    	{
    		if(clickedObj instanceof TRX) {
    			int index = clickedObj.getIndex();
    			int modNum = Mapping.getTRXModNum(index);
    			parentObject = myObjectModel.findObject(UnitTypeTSC.EXxA, modNum, 0);		
    		} else {
    			parentObject = clickedObj;
    		}
    	}
    	
    	EMLogger.logMethodExit();
    	return parentObject;
	}


	/**
	 * Places every panel of one switch table on the canvas, creating the canvas first if needed.
	 * Each list entry (EXxA, DDU, EOCA or RTC panel) is positioned by the layout helpers and
	 * marked in the model as displayed. It is added together with its connector label when no
	 * component with the connector's lookup name exists yet. Single entries (ESMA, GPS, ESEA, RTC)
	 * are positioned and added directly. A port recorded in the matching EOCA map shifts its units
	 * right.
	 */
	private void addComponentsToUI(Hashtable unitList) {
    	EMLogger.logMethodEntry();
    	
        EMPanel unitDisplayed = null;
        EMLabel platyLEOCA2REOCAOpticalLbl = null;
        EMLabel platyREOCA2DTRXConnectorLbl = null;
        EMLabel platyDTRX2DDUConnectorLbl = null;
        EMLabel platyGPS2ESMxConnectorLbl = null;

        // Obtain the base station UI from the builder, on the event dispatch thread.
        if (theBaseStationUI == null) {
            // The canvas must be created on the event thread. From another thread invokeAndWait is
            // used, so the canvas exists when this method continues; an interruption is only
            // logged.
            if (SwingUtilities.isEventDispatchThread()) {
                theBaseStationUI = myBuilder.getBaseStnUIInstance();

            } else {
                // Thread is not Event dispatch thread
                Runnable doRun = new Runnable() {
                    @Override
                    public void run() {
                        theBaseStationUI = myBuilder.getBaseStnUIInstance();

                    }
                };
                try {
                    SwingUtilities.invokeAndWait(doRun);
                } catch (InterruptedException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);

                } catch (InvocationTargetException e) {
                 EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }

            /*
             * Apply the pending RTC count notifications to the RTC cabling
             * button: a non-zero count makes it visible, a zero count
             * deselects and hides it.
             */
            if (isRTCCountNonZeroNotificationReceived) {
                theBaseStationUI.setVisibilityOfRTCBtn(true);
            } else if (isRTCCountZeroNotificationReceived) {
                theBaseStationUI.setSelectionOfRTCBtn(false);
                theBaseStationUI.setVisibilityOfRTCBtn(false);
            }

            isRTCCountNonZeroNotificationReceived = false;
            isRTCCountZeroNotificationReceived = false;

        }

        Integer key;
        int portnumber;
        int index;
        // 0 for the system list and 1 for the extension list; it selects which EOCA map is checked
        // and which X columns apply.
        int listType = getListType(unitList);
        Component connecterLabel = null;
        Enumeration enumeration1 = unitList.keys();
        boolean isEOCAPresentAtPort = false;
        while (enumeration1.hasMoreElements()) {
            key = (Integer) enumeration1.nextElement();
            ArrayList list = null;
            if (unitList.get(key) instanceof ArrayList) {
                connecterLabel = null;
                isEOCAPresentAtPort = false;
                if (1 == listType) {
                    if (myEocaAtESEAPorts.keySet().contains(key)) {
                        isEOCAPresentAtPort = true;
                    }
                }
                if (0 == listType) {
                    if (myEocaAtESMAPorts.keySet().contains(key)) {
                        isEOCAPresentAtPort = true;
                    }
                }

                list = (ArrayList) unitList.get(key);

                for (int i = 0; i < list.size(); i++) {
                    unitDisplayed = (EMPanel)list.get(i);
                    portnumber = key;
                    if(list.get(i) instanceof ExxaUI) {
                        ExxaUI ui = (ExxaUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.EXxA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.EXxA, portnumber, listType);
                	setStatusBeingDisplayed(UnitTypeTSC.EXxA, index);
                    }
                    if(list.get(i) instanceof ERxxUI) {
                        ERxxUI ui = (ERxxUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ERxA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ERxA, portnumber, listType);
                	setStatusBeingDisplayed(UnitTypeTSC.ERxA, index);
                        // The DTRX-to-DDU connector sits 23 pixels left of and 23 below the DDU's
                        // corner. It is named per port, so a later lookup by that name finds a
                        // connector that already exists.
                        platyDTRX2DDUConnectorLbl = theBaseStationUI.getDTRX2DDUConnectorInstance();
                        platyDTRX2DDUConnectorLbl.setName("DTRX_TO_DDU_CONNECTOR_"+portnumber);
                        platyDTRX2DDUConnectorLbl.setLocation(myDisplayPositionX - 23, myDisplayPositionY + 23);
                        connecterLabel = theBaseStationUI.getComponentWithName("DTRX_TO_DDU_CONNECTOR_"+portnumber);
                    }
                    
                    if(list.get(i) instanceof LocalEOCAUI) {
                        LocalEOCAUI ui = (LocalEOCAUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name); 
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.LEOCA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.LEOCA, portnumber, listType);
                        // A new optical cable label sits 85 pixels right of and 12 below the LEOCA
                        // panel's corner, between the local and remote EOCA columns.
                        platyLEOCA2REOCAOpticalLbl = EMLabel.getInstance();
                        platyLEOCA2REOCAOpticalLbl.setLocation(myDisplayPositionX + 85, myDisplayPositionY + 12);
                        platyLEOCA2REOCAOpticalLbl.setName("OpticalCable_" + ui.getName());
                        platyLEOCA2REOCAOpticalLbl.setSize(38, 25);
                        platyLEOCA2REOCAOpticalLbl.setIcon(new EMImageIcon(
                                                        ImagesUtilType.getImagesPath(ImagesUtilType.OPTICALCABLE)));
                	setStatusBeingDisplayed(UnitTypeTSC.LEOCA, index);
                        // The label is added below only when no component named 'OpticalCable_'
                        // plus the port number is already on the canvas.
                        connecterLabel = theBaseStationUI.getComponentWithName("OpticalCable_"+portnumber);
                    }
                    if(list.get(i) instanceof RemoteEOCAUI) {
                        RemoteEOCAUI ui = (RemoteEOCAUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.REOCA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.REOCA, portnumber, listType);
                        setStatusBeingDisplayed(UnitTypeTSC.REOCA, index);
                        platyREOCA2DTRXConnectorLbl  = EMLabel.getInstance();
                        platyREOCA2DTRXConnectorLbl.setName("REOCA2DTRXConnector_" + unitDisplayed.getName());
                        platyREOCA2DTRXConnectorLbl.setSize(23, 20);
                        platyREOCA2DTRXConnectorLbl.setIcon(new EMImageIcon(
                                                ImagesUtilType.getImagesPath(ImagesUtilType.REOCA2DTRXCONNECTOR)));
                        platyREOCA2DTRXConnectorLbl.setLocation(myDisplayPositionX + 85, myDisplayPositionY + 23);
                        connecterLabel = theBaseStationUI.getComponentWithName("REOCA2DTRXConnector_"+portnumber);
                    }
                        
                    if(list.get(i) instanceof ECxxUI) {
                        ECxxUI ui = (ECxxUI)list.get(i);
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ECxA, portnumber, listType, isEOCAPresentAtPort);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ECxA, portnumber, listType);
                        setStatusBeingDisplayed(UnitTypeTSC.ECxA, index);
                    }
                    
                    unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                    theBaseStationUI.add(unitDisplayed);
                    if (unitDisplayed instanceof LocalEOCAUI && connecterLabel == null) {
                        theBaseStationUI.add(platyLEOCA2REOCAOpticalLbl);
                    } else if (unitDisplayed instanceof RemoteEOCAUI && connecterLabel == null) {
                        theBaseStationUI.add(platyREOCA2DTRXConnectorLbl);
                    } else if (unitDisplayed instanceof ERxxUI && connecterLabel == null) {
                        theBaseStationUI.add(platyDTRX2DDUConnectorLbl);
                    }
                }
            }
            else {
                isEOCAPresentAtPort = false;
                if (1 == listType) {

                    if (myEocaAtESEAPorts.keySet().contains(key)) {
                        isEOCAPresentAtPort = true;
                    }
                }
                if (0 == listType) {

                    if (myEocaAtESMAPorts.keySet().contains(key)) {
                        isEOCAPresentAtPort = true;
                    }
                }
                // Single-panel entries: the ESMA, the GPS under its fixed key, an ESEA or a lone
                // RTC.
                unitDisplayed = (EMPanel) unitList.get(key);

                portnumber = key;
                
                if(unitList.get(key) instanceof EsmaUI) {
                    myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ESMA, portnumber, listType, isEOCAPresentAtPort);                    
                    myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ESMA, portnumber, listType);
                }

                // The GPS helper sets both coordinates and places the shared GPS-to-ESMx
                // connector, which is added right after the GPS panel.
                if( unitList.get(key) instanceof GpsUI) {
                    platyGPS2ESMxConnectorLbl = theBaseStationUI.getGPS2ESMxConnectorInstance();
                    setGPSComponentsLocation(portnumber, listType, isEOCAPresentAtPort, platyGPS2ESMxConnectorLbl);
                }
                                
                if(unitList.get(key) instanceof ESExUI) {
                    myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ESEA, portnumber, listType, isEOCAPresentAtPort);                    
                    myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ESEA, portnumber, listType);
                }
                
                if(unitList.get(key) instanceof ECxxUI) {
                    ECxxUI ui = (ECxxUI)unitList.get(key);
                    String name = ui.getName();
                    index = extractIndexFromModulename(name); 
                    myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ECxA, portnumber, listType, isEOCAPresentAtPort);                    
                    myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ECxA, portnumber, listType);
                    setStatusBeingDisplayed(UnitTypeTSC.ECxA, index);
                }

                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                theBaseStationUI.add(unitDisplayed);
                if(unitDisplayed instanceof GpsUI)
                    theBaseStationUI.add(platyGPS2ESMxConnectorLbl);
            }
        }
        
        EMLogger.logMethodExit();
    }

	/**
	 * Fixes the GPS panel at Y 19, with X from getXLocationForUnit (292 in the system list without
	 * an ESEA). The connector goes 20 pixels left of and 13 below that point, so without an ESEA
	 * it lands at (272, 32).
	 */
	private void setGPSComponentsLocation(int portnumber, int listType, boolean isEOCAPresentAtPort,
			 EMLabel platyGPS2ESMxConnectorLbl) {
		myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.GPS, portnumber, listType,
                isEOCAPresentAtPort);
		myDisplayPositionY = 19;
		platyGPS2ESMxConnectorLbl.setName("GPS_TO_ESMX_CONNECTOR");
		platyGPS2ESMxConnectorLbl.setLocation(myDisplayPositionX - 20, myDisplayPositionY + 13);
	}

    /**
     * Marks the model unit as drawn in the view; absent or non-hardware objects are ignored.
     * setStatusNotBeingDisplayed is the reverse.
     */
    private void setStatusBeingDisplayed(UnitTypeTSC unitType, int index) {
        EMLogger.logMethodEntry();

        BTSObject obj = myObjectModel.findObject(unitType, index, 0);
        if(obj instanceof HWUnit) {
            ((HWUnit)obj).setBeingDisplayed(true);
        }

        EMLogger.logMethodExit();
    }

    private void setStatusNotBeingDisplayed(UnitTypeTSC unitType, int index) {
        EMLogger.logMethodEntry();

        BTSObject obj = myObjectModel.findObject(unitType, index, 0);
        if(obj instanceof HWUnit) {
            ((HWUnit)obj).setBeingDisplayed(false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Parses a unit index from a panel name. For EOCA names it is the text from position 5 up to
     * the dot, so 'LEOCA2.3' gives 2. For other names it is everything from position 4, so a
     * four-character prefix followed by 7 gives 7. A null name gives 0, and a non-numeric tail
     * throws NumberFormatException.
     */
    private int extractIndexFromModulename(String name) {
        EMLogger.logMethodEntry();

        int indexPos = 4;
        int trxModIndex = 0;

        if(name != null) {
            if(name.indexOf("EOCA") != -1) {
                indexPos = 5;
                trxModIndex = Integer.parseInt(name.substring(indexPos, name.indexOf('.')));
            }
            else {
                trxModIndex = Integer.parseInt(name.substring(indexPos));
            }
        }

        EMLogger.logMethodExit();

        return trxModIndex;
    }

	/**
	* Method to get Unit's Y location
	*/
	private int getYLocationForUnit(UnitTypeTSC uniType, int portNum, int listType) {
		EMLogger.logMethodEntry();
		// Ports 0 and 6 use the generic row unless the unit is an ESEA in the system list with an
		// ESEA present, which goes to Y 60. Port 13 is pinned to Y 14, and every other port uses
		// getGenericYlocation. The result is also left in myDisplayPositionY.
		switch(portNum) {
			case 6:
			case 0:
				if(uniType == UnitTypeTSC.ESEA && isESExPresent && listType == 0) {
					myDisplayPositionY = 60;
					break;
				}
				myDisplayPositionY = getGenericYlocation(portNum, uniType);
				break;
			case 13:
                    myDisplayPositionY = 14;
                    break;
	  		default:	myDisplayPositionY = getGenericYlocation(portNum, uniType);
         }
        EMLogger.logMethodExit();
		return myDisplayPositionY;
	}
	
	
	/**
	 * Drops the ESMA reference, both tables and the shared canvas, so the next launchUI builds
	 * everything anew. The loop removes integer keys 0 up to the initial size; the clear calls
	 * that follow empty both tables whatever keys they held.
	 */
	private void removeUIObjects() {
		EMLogger.logMethodEntry();
		myEsmaUI = null;
		int sizeActive = mySystemModList.size();
		for (int loopCount = 0; loopCount < sizeActive; loopCount++) {
			mySystemModList.remove(loopCount);
			}
		mySystemModList.clear();
		myExtensionModList.clear();
		theBaseStationUI = null;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates the panel for one hardware unit by type; unsupported types are logged as errors.
	 */
	private void createComponent(BTSObject obj) {
	        EMLogger.logMethodEntry();
			UnitTypeTSC type = obj.getUnitType();
			if( UnitTypeTSC.ESMA == type ){
				createESMA(obj);
			} else if( UnitTypeTSC.EXxA== type ) {
				createEXxA(obj);
			} else if( UnitTypeTSC.ERxA == type) {
				createERxA(obj);
			}else if( UnitTypeTSC.ESEA== type ) { 
				createESEA(obj);
			} else if (UnitTypeTSC.ECxA == type) {
				createECxA(obj);
			} else if( UnitTypeTSC.GPS== type) {
				createGPS(obj);
			} else if (UnitTypeTSC.LEOCA == type || UnitTypeTSC.REOCA == type ) {
				createEOCA(obj);
			} else {
				  EMLogger.logError(" Unknown Unit Type " + type + " received from BTS " );
			}
	  	EMLogger.logMethodExit();
	}


	/**
	 * Return false if the unit has no port or if there is already a unit connected to the port
	 */

	private boolean createEXxA(BTSObject obj) {
		EMLogger.logMethodEntry();
		boolean retVal = setPortForMissingTRXUnit(obj);
		int connectedToPort = ((EXxx)obj).getPortNumber();
		int legalEseaPortNum = 6; //Default port number for ESEA
		if(connectedToPort > 0){
			ExxaUI exxaUI = myBuilder.getExxaUIInstance(this);
			Hashtable switchList = getUnitList(obj,null);
			Integer i = connectedToPort;
			Object retValRef = switchList.get(i);
			// A list entry is acceptable because EXxA, DDU and EOCA panels share a port; a single
			// panel means another unit type holds it.
			if(switchList.containsKey(i) && (retValRef instanceof ArrayList == false)) {
			//Already a unit connected to that port, remove UI and attach again.
				if(isMissingTRXUnitPresent == true){
					isMissingTRXUnitPresent = false;
					return false;
				}
				if(retValRef instanceof ECxxUI){
					ECxxUI ui = (ECxxUI)retValRef;
					if(ui.isDumbRTCUnit() == false){
						EMLogger.logError("As RTC connected to same port is not Dumb, return false");
						return false;
					}
					else{
						ui.setVisible(false);
						String name = ui.getName();
						int index = extractIndexFromModulename(name);
						setStatusNotBeingDisplayed(UnitTypeTSC.ECxA,index);
						switchList.remove(i);
						removeFromBaseStationUI(ui);
					}
				}
				else{
					if((retValRef instanceof ESExUI) && (connectedToPort == legalEseaPortNum) && 
						(((ESExUI)retValRef).isDumbESEAUnit())){
						//If the ESEA is dumb
						EMLogger.logWarning("ESEA shall not be removed at runtime");
						return false;
					}
					else{
						//Neither ESEA nor RTC
						EMLogger.logError("Neither RTC nor ESEA connected");
					}
				}
			isCablingToRefresh = true;
			}
			createEXxAUnit(connectedToPort, switchList, exxaUI);
			updateExxa(exxaUI, obj);
			// The missing-unit result is stored on the panel; removeTRXUnit and
			// changeMissingTRXUnitSwitchType later recognise it as removable.
			exxaUI.setAsMissingTRXUnit(retVal);
			EMLogger.logMethodExit();
			return true;
	} else {
			EMLogger.logMethodExit();
			return false;
		}
	}

	/**
	 * Refreshes an EXxA panel from its model object. While myUpdateUnitFlag is false and the unit
	 * is valid, its carriers 2n-1 and 2n are drawn, so module 3 shows TRX 5 and 6. Device
	 * existence 0 paints it selected, illegal or alive and sets the LED. Existence 1 on a dumb
	 * unit either removes an invalid one and hands selection back to the BCF, or paints a valid
	 * one dumb.
	 */
	private void updateExxa(ExxaUI exxaUI, BTSObject obj) {
		EMLogger.logMethodEntry();
		if(exxaUI == null){
			EMLogger.logError("ExxaUI not created");
			EMLogger.logMethodExit();
			return;
		}
		String exxaName = obj.getName();
		int ledColor = ((HWUnit)obj).getLedColor();
		int trxMod = obj.getIndex();
		int unitExistence = ((HWUnit)obj).getDeviceExistence();
		EMPanel pnl = exxaUI;
		if((myUpdateUnitFlag == false) && (((HWUnit)obj).isValid()))  {
			int trx1Num = 2 * trxMod - 1;
			int trx2Num= 2 * trxMod;
			BTSObject trxObject1 = myObjectModel.findObject(UnitTypeTSC.TRX, trx1Num, 0);
			BTSObject trxObject2 = myObjectModel.findObject(UnitTypeTSC.TRX, trx2Num, 0);
			updateLogicalTRX((LogicalObject)trxObject1, exxaUI);
			// The second carrier is drawn only when the first carrier's DTRX state is 0 or -1;
			// states 1 to 6 put the first carrier in the single DP/IDD panel inside
			// updateLogicalTRX.
			if((trxObject1 != null) && ((((TRX)trxObject1).getDTRXState() == 0) ||
				(((TRX)trxObject1).getDTRXState() == -1))) {
				updateLogicalTRX((LogicalObject)trxObject2, exxaUI);
			}
		}

		exxaUI.setName(exxaName);
		exxaUI.setExxaLbl(exxaName);

		// Keeps each REOCA's connected-device map in step with this module's current name and
		// port.
		updateREOCAWhenDTRXNameUpdated(obj);

		if(unitExistence == 0) {
			if((myCurrentClickedObj == myNotifiedObj) && (myUpdateUnitFlag == true)) {
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
				//When real unit is created at old location of dumb unit, labels of Obj1Pnl and Obj2Pnl are not reset properly
		  	} else if(!((HWUnit)obj).isValid()) {
				// An invalid unit can be drawn where a dumb unit stood, so both object panel names
				// are reset to the module name before the panel is painted illegal.
				exxaUI.getObj1PnlReference().setName(exxaName);
				exxaUI.getObj2PnlReference().setName(exxaName);
				setPanelColor(pnl, UnitColorStateTSC.ILLEGAL);
			} else {
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour = obj.getColour();
				setPanelColor(pnl, colour);
			}
			if(!((HWUnit)obj).isValid()){
				// Invalid units get LED value 8 and their sector labels hidden; valid ones take
				// the model's LED value and stop being treated as dumb.
				exxaUI.setLedIconLbl(8);
				exxaUI.getObj1SectorLbl().setVisible(false);
				exxaUI.getObj2SectorLbl().setVisible(false);
			}
			else{
				exxaUI.setLedIconLbl(ledColor);
				exxaUI.setAsDumbTRXUnit(false);
			}
			exxaUI.setVisible(true);
		} else if(((HWUnit)obj).isDumbUnit()){
			if(!((HWUnit)obj).isValid()) {
				int port = ((HWUnit)obj).getPortNumber();
				Hashtable switchList = getUnitList(obj,null);
				// An invalid dumb module loses its EXxA and DDU panels at the port, is flagged as
				// not displayed and, if it was the previous selection, hands selection to the BCF.
				updateEXxxForDumbInvalidUnit(switchList, port);
				//Find the EXxA object from the object model itself
				BTSObject trxObj = myObjectModel.findObject(UnitTypeTSC.EXxA,obj.getIndex(),0);
				((HWUnit)trxObj).setBeingDisplayed(false);
				setBCFAsDefaultSelectedUnit(trxObj);
			} else {
				updateValidDumbUnit(obj, pnl);
				exxaUI.setLedIconLbl(ledColor);
				exxaUI.setVisible(true);
				exxaUI.setAsDumbTRXUnit(true);
			}
		} else {
			EMLogger.logError("Not a valid existence for a TRX module");
		}
		exxaUI.validate();
		exxaUI.repaint();
		if(isCablingToRefresh == true){
			displayCablingForClickedUnit(myCurrentClickedObj);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Creates the ESMA panel, fills it (including the BCF, TRE and TRS sub-panels while
	 * myUpdateUnitFlag is false) and stores it under the ESMA's port in the system list.
	 */
	private void createESMA(BTSObject obj) {
		EMLogger.logMethodEntry();
		int connectedToPort = ((ESMx)obj).getPortNumber();
		myEsmaUI = myBuilder.getEsmaUIInstance(this);
		updateESMA(myEsmaUI, obj);
		mySystemModList.put(connectedToPort, myEsmaUI);
		EMLogger.logMethodExit();
	}

	/**
	 * Name and LED always come from the ESMA with index 1, while the input-voltage icon comes from
	 * the passed object; the BCF, TRE and TRS index 1 sub-panels are refreshed only while
	 * myUpdateUnitFlag is false.
	 */
	private void updateESMA(EsmaUI esmaUI, BTSObject obj) {
		EMLogger.logMethodEntry();
		if(esmaUI == null){
			EMLogger.logError("EsmaUI not created");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject esmaUnit = myObjectModel.findObject(UnitTypeTSC.ESMA, 1, 0);
		String esmaName = esmaUnit.getName();
		int esmaLed = ((HWUnit)esmaUnit).getLedColor();
		EMPanel pnl = esmaUI;
		boolean inputVoltageState = ((ESMx)obj).isInputVoltageOutOfRange();
		if(myUpdateUnitFlag == false) {
			BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
			BTSObject tre = myObjectModel.findObject(UnitTypeTSC.TRE, 1, 0);
			BTSObject trs = myObjectModel.findObject(UnitTypeTSC.TRS, 1, 0);
			updateBCF(bcf, esmaUI);
			updateTRE(tre, esmaUI);
			updateTRS(trs, esmaUI);
		}
		esmaUI.setName(esmaName);
		esmaUI.setEsmaLbl(esmaName);
		if((myCurrentClickedObj == myNotifiedObj) && (myUpdateUnitFlag == true)) {
			setPanelColor(pnl, UnitColorStateTSC.CLICKED);
		} else {
			obj.setColour(UnitColorStateTSC.ALIVE);
			UnitColorStateTSC colour = obj.getColour();
			setPanelColor(pnl, colour);
		}
		esmaUI.setLedIconLbl(esmaLed);
		esmaUI.setVisible(true);
		esmaUI.setMyPlatyInputVoltageIconLb1(inputVoltageState);
		EMLogger.logMethodExit();
	}

	/**
	 * Maps a colour state to a background. DUMB, ALIVE and ILLEGAL come from EpsilonTheme, and
	 * CLICKED is the fixed SELECTED_UNIT_BACKGROUND. ILLEGAL also colours every direct child of
	 * the panel. Any exception, for example from a null panel, is logged instead of thrown.
	 */
	private void setPanelColor(EMPanel pnl, UnitColorStateTSC state) {
		EMLogger.logMethodEntry();
		try {
			if(state == UnitColorStateTSC.DUMB) {
				pnl.setBackground(EpsilonTheme.getDumbUnitBackground());
			} else if(state == UnitColorStateTSC.ALIVE){
				pnl.setBackground(EpsilonTheme.getNewUserBackground());
			} else if(state == UnitColorStateTSC.CLICKED) {
				pnl.setBackground(SELECTED_UNIT_BACKGROUND);
			} else if(state == UnitColorStateTSC.ILLEGAL) {
				pnl.setBackground(EpsilonTheme.getIllegalUnitBackground());
				Component[] arr = pnl.getComponents();
				int len = arr.length;
				for (int i = 0; i < len; i++) {
					arr[i].setBackground(EpsilonTheme.getIllegalUnitBackground());
				}
			}
			else {
				EMLogger.logInfo("Invalid state for setting colour of the unit");
			}
		} catch (Exception e) {
			EMLogger.logError("Error while painting the components", e);
		}
		EMLogger.logMethodExit();
	}
	// Controller methods.
	@Override
	public void mouseClicked(MouseEvent event)
	{
		EMLogger.logMethodEntry();
		// Panels are named after their model object. EOCA panels add '.eocaPort', which is cut off
		// before lookup, so 'REOCA1.4' looks up 'REOCA1'; unnamed components are ignored.
		JComponent clickedComponent = (JComponent) event.getSource();
		if (clickedComponent.getName() == null) {
			EMLogger.logInfo("Invalid name for clicked unit.");
			return;
		}
		String objName = clickedComponent.getName();
		if(objName.indexOf("EOCA") != -1) {
			objName = objName.substring(0, objName.indexOf('.'));
		}
		BTSObject tempClickedObj = myObjectModel.findObject(objName);
		handleMouseClick(tempClickedObj, clickedComponent);
		EMLogger.logMethodExit();
	}

	/**
	 * Finds the panel that shows an object and paints it CLICKED. TRX objects map to their odd,
	 * even or DP/IDD sub-panel. BCF, sectors, TRE and TRS map to sub-panels of the ESMA panel. The
	 * ESMx family and GPS use their own panels, antennas and MHAs their array slot, and EOCA units
	 * the clicked component's panel. Invalid EXxx, ESEx and ECxx panels first get the
	 * selected-illegal colour. A null object, or a TRX or DDU without a panel, is logged and
	 * nothing is painted.
	 */
	private void setClickedUnitColour(BTSObject tempClickedObj, JComponent clickedComponent) {
		EMLogger.logMethodEntry();
		if(tempClickedObj == null) {
			EMLogger.logError("The object passed is null");
			return;
		} else {
			// IF THE CLICKED UNIT IS EXxA
		        EMPanel panel = null;
			if ( tempClickedObj instanceof EXxx ) {
			  panel = findParentPanelOfTRX(tempClickedObj);
			  if(!((HWUnit)tempClickedObj).isValid()) {
			      setSelectedIllegalUnitColour(panel);
			  }
			}

			if ( tempClickedObj instanceof TRX )
			{
			    panel = getPanelForTRXObject(tempClickedObj);
			    if(panel == null) {
				EMLogger.logError("Parent panel of TRX is Null.");
				return ;
			    }
			}

	    	        if( tempClickedObj instanceof ERxx )
			{
	    		    panel = getPanelForDDUUnit(tempClickedObj);
					if (panel == null) {
						EMLogger.logError("Panel of DDU UI is Null.");
						return;
					}
			}
			// if the clicked unit is FSMx, FSIx or ESMA.
			if(tempClickedObj instanceof FSMx || tempClickedObj instanceof FSIx ||
				tempClickedObj instanceof ESMx )
			{
				panel = findPanelOfESMA();
			}
			if(tempClickedObj instanceof GPS) {
				panel = findPanelOfGPS();
			}
			if(tempClickedObj instanceof BCF || tempClickedObj instanceof Sector) {
				panel = findPanelOfESMA();
				EsmaUI tempESMxPanel = (EsmaUI)panel;
				panel = tempESMxPanel.getBcfPnlReference();
			}
			if(tempClickedObj instanceof TRE) {
				panel = findPanelOfESMA();
				EsmaUI tempESMxPanel = (EsmaUI)panel;
				panel = tempESMxPanel.getTrePnlReference();
			}
			if(tempClickedObj instanceof TRS) {
				panel = findPanelOfESMA();
				EsmaUI tempESMxPanel = (EsmaUI)panel;
				panel = tempESMxPanel.getTrsPnlReference();
			}
			if(tempClickedObj instanceof ESEx) {
				int portNum = ((ESEx)tempClickedObj).getPortNumber();
				Hashtable switchList = getUnitList(tempClickedObj,null);
				panel = (EMPanel)switchList.get(portNum);
				if(!((HWUnit)tempClickedObj).isValid()) {
						setSelectedIllegalUnitColour(panel);
				}
			}
			if(tempClickedObj instanceof ECxx) {
				int portNum = ((ECxx)tempClickedObj).getPortNumber();
				Hashtable switchList = getUnitList(tempClickedObj,null);
				panel = (EMPanel)switchList.get(portNum);
				if(!((HWUnit)tempClickedObj).isValid()) {
						setSelectedIllegalUnitColour(panel);
				}
			}
			if(tempClickedObj instanceof Antenna) {
				EMPanel[] arr = myAntPanel.getAntennaPanelRef();
				int index = tempClickedObj.getIndex();
				panel = arr[index];
			}
			if(tempClickedObj instanceof MHA) {
				EMPanel[] arr = myAntPanel.getMHAPanelRef();
				int index = tempClickedObj.getIndex();
				panel = arr[index];
			}
			if(tempClickedObj instanceof LEOCA || tempClickedObj instanceof REOCA) {
				panel = findPanelOfEOCA(tempClickedObj, clickedComponent);
			}
			setPanelColor(panel, UnitColorStateTSC.CLICKED);
		}
		EMLogger.logMethodExit();
	}

	/**
	* Implemntation for ControllerInterface disposeController.
	*/

	@Override
	public synchronized EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		// Unregisters from the model controller, then drops the external BTS panel, the panel
		// tables and the shared canvas, empties the object model and resets the ESEA and creation
		// flags. A later launchUI therefore starts from an empty view.
		try {
			AppNotificationServicesInterface baseStmModelCntrl =
				(AppNotificationServicesInterface)myBuilder.getModelControllerInstance();
			baseStmModelCntrl.removeObjectNotificationListener(this);
			baseStmModelCntrl.removeGenericNotificationListener(this);
		}
		catch (EMException e) {
			EMLogger.logError("BaseStationModelController's ref not found", e);
		}
		destroyExternalBTSUI();
		removeUIObjects();
		myRFhandlerRef.setESEAPresence(false);
		myObjectModel.deleteContents();
		isESExPresent = false;
		isUICreated = false;
		BaseStationUI.isESExPresent = false;
		myCablingModelRef = null;
		myAntPanel = null;
		isCablingToRefresh = false;
		isMissingTRXUnitPresent = false;
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}
	
	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID;
	}

	public void setClickedObject(BTSObject newClickedObj) {
		EMLogger.logMethodEntry();
		myCurrentClickedObj = newClickedObj;
		EMLogger.logMethodExit();
	}
  
	/**
	 * Queues the information dialog on the event thread through the builder; the texts are copied
	 * into final locals so the runnable can use them, and a dialog failure is logged there.
	 */
	private void showInfoPopup(String title, String msg, String titleBar) {
		EMLogger.logMethodEntry();
		final String TITLE = new String(title).intern();
		final String MESSAGE = new String(msg).intern();
		final String TITLEBAR = new String(titleBar).intern();
		
		Runnable r = new Runnable() {
			public void run() {
				try {
					myBuilder.showInfoPopup(TITLE, MESSAGE, TITLEBAR);
				} catch (EMException e) {
					EMLogger.logError("Error in Popup: " + e.getMessage(), e);
				}
			}
		};
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Same as showInfoPopup but shows an error dialog.
	 */
	private void showErrorPopup(String title, String msg, String titleBar) {
		EMLogger.logMethodEntry();
		final String TITLE = new String(title).intern();
		final String MESSAGE = new String(msg).intern();
		final String TITLEBAR = new String(titleBar).intern();
		
		Runnable r = new Runnable() {
			public void run() {
				try {
					myBuilder.showErrorPopup(TITLE, MESSAGE, TITLEBAR);
				} catch (EMException e) {
					EMLogger.logError("Error in Popup: " + e.getMessage(), e);
				}
			}
		};
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}

	/**
	 * Removal is deferred to the event thread, so the component is still on the canvas when this
	 * returns; if the canvas has been cleared by then, nothing happens.
	 */
	private void removeFromBaseStationUI(final Component ui) {
		EMLogger.logMethodEntry();
		
		final Runnable r = new Runnable() {
			public void run() {
				if (theBaseStationUI != null) {
					theBaseStationUI.remove(ui);
				}
			}
		};
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}

/**
 * An inner class that constructs the objects and looks up the controllers
 * needed by the BaseStationUIController class.
 */
    protected class BaseStationUIControllerBuilder {

        /**
         * Each getter either creates a new UI object or looks up a controller in
         * ControllerRepository; the lookups throw EMException when the controller is not
         * registered.
         */
        public BaseStationUIControllerBuilder() {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
        }

        public void invokeHelp() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            TheHelp.getTheHelp().
                    invokeHelp(EMHelpConstants.HELP_BASE_STATION_VIEW);
        }

        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }

        public EsmaUI getEsmaUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new EsmaUI(ctrlInstance);
        }

        public ExxaUI getExxaUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ExxaUI(ctrlInstance);
        }
        
        public ERxxUI getERxAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ERxxUI(ctrlInstance);
        }
        
        /**
         * Returns a new canvas on each call; the caller stores it in the static theBaseStationUI.
         */
        public BaseStationUI getBaseStnUIInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new BaseStationUI();
        }

        public ObjectModel getObjModelReference() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ObjectModel.getReference();
        }

        /**
         * A new table on each call, so every controller owns its own module lists.
         */
        public Hashtable getSystemModListRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Hashtable();
        }

        public Hashtable getExtensionModListRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Hashtable();
        }

        public ControllerInterface getExtDevicesControllerRef()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
        }

        /**
         * Unlike getExtDevicesControllerRef, this creates the controller instead of looking up a
         * registered one.
         */
        public ControllerInterface getExternalDevicesUIControllerInstance()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
        }

        public ControllerInterface getPropUICtrlInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.APPLICATION_PROPERTIESUI_CONTROLLER_ID);
        }

        public ControllerInterface getSCFHandlingControllerInstance()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
        }

        public ControllerInterface getTestsMainControllerInstance()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
         }

        public RFCablingHandler getRFHandlerInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new RFCablingHandler();
        }

        public ESExUI getESEAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ESExUI(ctrlInstance);
        }

        public ECxxUI getECxAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ECxxUI(ctrlInstance);
        }

        public ControllerInterface getModelDispatcherInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        
        public ControllerInterface getModelControllerInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        }
    	
        public ControllerInterface getRSSIControllerInstance() throws EMException
        {
        	EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
        }
        
        public GUIServicesInterface getEMUIControllerInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        public ControllerInterface getEventControllerInstance() throws EMException{
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
        	return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        public String getMessage(ResourceBundleType type) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(type);
        }

        public ControllerInterface getHWVersionUICtrlInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.HW_VERSION_UI_CONTROLLER_ID);
        }

        /**
         * Creates a new hardware version UI controller instead of looking up the registered one.
         */
        public ControllerInterface getnewHWVersionUICtrlInstance() throws EMException {
            return ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.HW_VERSION_UI_CONTROLLER_ID);
        }

        /**
         * Forwards to the properties controller held by the enclosing instance.
         */
        public void updatePropertiesUI(BTSObject btsObject, boolean updateDetailedView) {
            EMLogger.logMethodEntry();
            myPropRef.updateUI(btsObject,updateDetailedView);
            EMLogger.logMethodExit();
        }
        
        // Creates an instance of LocalEOCAUI.
        public LocalEOCAUI getLEOCAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new LocalEOCAUI(ctrlInstance);
        }
       
        // Creates an instance of RemoteEOCAUI.
        public RemoteEOCAUI getREOCAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new RemoteEOCAUI(ctrlInstance);
        }
        
        public void showInfoPopup(String title,String mssg, String titleBarStr) throws EMException{
        	EMLogger.logMethodEntry();
        	Popup.informationDialog(title, mssg, titleBarStr);
        	EMLogger.logMethodExit();
        }
        
        public void showErrorPopup(String title,String mssg, String titleBarStr) throws EMException{
        	EMLogger.logMethodEntry();
        	Popup.errorDialog(title, mssg, titleBarStr);
        	EMLogger.logMethodExit();
        }

        // Creates an instance of the GPS view.
        public GpsUI getGpsUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new GpsUI(ctrlInstance);
        }
     }
    

    // Stores the state; going online marks the start-up message as started.
    @Override
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        myEMState = state;
        if((myEMState == EMState.LOCALLY_ONLINE) || (myEMState == EMState.REMOTELY_ONLINE))
            notifyToExtCtr(EnumStartUpMsgStatus.STARTUP_MSG_STARTED);
        EMLogger.logMethodExit();
    }
    
    /**
     * Sets the status of the start-up message.
     * @param myStartUpMsgStatus
     */
    @Override
    public void notifyToExtCtr(EnumStartUpMsgStatus myStartUpMsgStatus){
        setStatusOfStartUpMsg(myStartUpMsgStatus);	
    }
    
    // Enables the Abis mapping and traffic allocation menu items based on the abis mapping status.
    @Override
    public void verifyAbisAllocationStatus()
    {
    	// Reads the transport mode and the Abis mapping flag from the SCF model; with no mode,
    	// nothing changes. Unless the main controller reports a major MIV mismatch, mapping
    	// enabled turns BSC Abis mapping on and traffic allocation off. Otherwise mapping is off,
    	// and traffic allocation is on except in PAoPSN, PAoPSN relay and PAoTDM modes. A missing
    	// controller is logged.
    	SCFModelDispatcherInterface scfModelDispatcherRef = null;
    	
    	try
    	{
    		// get a reference to the BaseStationModelDispatcher controller.
    		scfModelDispatcherRef =  (SCFModelDispatcherInterface) myBuilder.getModelDispatcherInstance();
    		SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
    		ModeType modeType = null;  
    		TRENEmo treneMO = null;
    		TRScmData trsCmData = null;

                 if(scfDataModel!=null)  
                      trsCmData = scfDataModel.getMyTRScmData();
                  
                 if (trsCmData != null)                   
                    treneMO = trsCmData.getMyTRENEmo();
                                 
                 if (null != treneMO)
                  modeType = treneMO.getMyModeType();
                if (modeType != null){ 
    			// get the abis mapping status from the SCF data model
    			DownloadAbisMappingStatusType abisMappingStatus = treneMO.getAbisMappingDownloadEnabled();
			
                        try
                        {   
                                final GUIServicesInterface emUIRef = myBuilder.getEMUIControllerInstance();
                                EMUIController emuictrlRef = (EMUIController) myBuilder.getEMUIControllerInstance();
                                
				if (emuictrlRef.getMyMIVCheck() != VersionChecker.CheckResult.MAJOR_MISMATCH)
				{
	    			if (abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES))
	    			{
                                    emUIRef.setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, true);
                                    emUIRef.setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
	    			}
	    			else
	    			{    
				        emUIRef.setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, false);
				        // traffic allocation stays disabled in these modes.
				        if (modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode || modeType == ModeType.PAoTDMMode)
				        {
				            emUIRef.setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
				        }    
				        else
				        {    
					    emUIRef.setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, true) ;  
				    }
				}
			
				}
                        }
                        catch (EMException e1)
                        {
                                EMLogger.logError(e1.getStackTrace().toString(), e1);
                        }

                    }
    		 
    	}
    	catch ( EMException ex)
    	{
    		EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
    	}
    	
    } 
    
            
    /**
     * Notify the abis signalling timing.
     * @param abisSignalTiming
     */
    public void sendAbisTypeModifiedNotification(String abisSignalTiming){
    	// Passes the new Abis signalling timing to the model controller, then refreshes the BCF
    	// properties without the detailed view.
    	EMLogger.logMethodEntry();
    	NotificationInterface notificationInterface = null;
    	try {
    		notificationInterface = (NotificationInterface) myBuilder.getModelControllerInstance();
    		notificationInterface.sendSCFModelAbisChangeNotification(abisSignalTiming);
    		//update the properties view
    		BTSObject myBTSObj = this.myObjectModel.findObject(
                   UnitTypeTSC.BCF, 1, 0);
    		myPropRef.updateUI(myBTSObj,false);
    	} catch (EMException e) {
    		EMLogger.logError(e.getMessage(), e);
    	}
    	EMLogger.logMethodExit();
    }
    
    /**
     * Applies a new cabling model to the view. It rebuilds the antenna and MHA panel from the
     * antenna data, widens the canvas when an antenna id is 12 or more, and creates or removes the
     * external BTS panel. Finally it hands the model to the RF cabling handler.
     * cablingDataModelUpdated must have set myCablingModelRef first.
     */
    private void updateUI() {
        EMLogger.logMethodEntry();

        // Get the BTS views specific units list from the CablingModel.
        final Hashtable unitList = myCablingModelRef.getHWUnitsList();
        // updateEquipmentView creates nothing; the antenna data drives the only rebuild here.
        updateEquipmentView(unitList);

        // Get Antenna List
        final Hashtable antennaList = myCablingModelRef.getANTData();
        updateUnitWithMHA(antennaList);

        // Cleared so that later launchUI calls reprocess SCF data.
        mySCFFlag = false;

        boolean antennaIdGreaterThan12 = false;
        // if the antenna count greater than 12 then resize the scrollpane view to display vertical scroll
        // this flag will be true in case if cabling is defined with sector id above 12.
        antennaIdGreaterThan12 = increaseVScrollBasedOnAntenna();
        
        if (antennaIdGreaterThan12)
        {
            if (isESExPresent)
            {
                theBaseStationUI.setPreferredSize(bsViewDimWithEsea);
            }    
            else
            {
                theBaseStationUI.setPreferredSize(bsViewDimWithoutEseaWith24Antenna);
            }

        }
        
        EMUIController emuictrlRef = null;
        try {
            // If the main controller is not registered, the exception skips the external BTS
            // handling and the repaint.
            emuictrlRef = (EMUIController) ControllerRepository.getController(
                    ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            //create external BTSUI if external BTS exists
            if(isExternalBTSExists()){
                createExternalBTSUI();
                theBaseStationUI.updateCablePanelSize();
            } else {
                destroyExternalBTSUI();
            }
            theBaseStationUI.validate();
            theBaseStationUI.repaint();
        } catch (EMException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
        }
        myRFhandlerRef.setModelInstance(myCablingModelRef);
        EMLogger.logMethodExit();
    }     
    
    // Creates the ExternalBTSUI once and places it on the base station UI.
    private void createExternalBTSUI(){
        // Creates the panel only once. It sits at X 1150 with an ESEA or 800 without, at Y 50, and
        // is added only if the canvas exists.
        EMLogger.logMethodEntry();
        if(myExternalBTSUI == null){
            myExternalBTSUI = new ExternalBTSUI();
            myExternalBTSUI.setBaseStationUIController(this);
            myExternalBTSUI.initialize();
            myExternalBTSUI.setExternalBTSHeadingText(myBuilder.getMessage(
            ResourceBundleType.EXTERNAL_BTS));
            if(isESExPresent){
                myDisplayPositionX = 1150;
                myDisplayPositionY = 50;
            } else {
                myDisplayPositionX = 800;
                myDisplayPositionY = 50;
            }
            myExternalBTSUI.setLocation(myDisplayPositionX, myDisplayPositionY);
            
            if (theBaseStationUI != null) {
                theBaseStationUI.add(myExternalBTSUI);
            }
        }
        EMLogger.logMethodExit();
    }
    
    // Checks if an external BTS exists.
    public boolean isExternalBTSExists(){
        // Asks the cabling model whether the SCF model names an external BTS; false when the
        // dispatcher, SCF model or cabling model is missing.
        EMLogger.logMethodEntry();
        boolean isExternalBTSExist = false;
        SCFDataModel tempSCFModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null; 
        try{
                     scfModelDispatcherRef = (SCFModelDispatcherInterface) myBuilder.getModelDispatcherInstance();
             tempSCFModel = scfModelDispatcherRef.getSCFModel();
              EMLogger.logError(" Get scf model from BaseStationUIController");
             if (tempSCFModel == null){
                EMLogger.logError("SCF DATA Model is null");
             } else {
                 if (myCablingModelRef == null){
                     EMLogger.logError("Cabling Model Reference is null");
                 } else {
                     isExternalBTSExist = myCablingModelRef.isExternalBTSExists(tempSCFModel);
                 }
             }
        } catch ( EMException ex) {
             EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
        }
        EMLogger.logMethodExit();
        return isExternalBTSExist;
    }    

    private void destroyExternalBTSUI() {
        EMLogger.logMethodEntry();
        if (theBaseStationUI != null && myExternalBTSUI != null) {
            myExternalBTSUI.removeAll();
            theBaseStationUI.remove(myExternalBTSUI);
            myExternalBTSUI = null;
        }
        EMLogger.logMethodExit();
    }
    
    private void updateEquipmentView(Hashtable list)
    {
        EMLogger.logMethodEntry();
        // No equipment view components are created here.
        // AntennaUI creation is in updateUnitWithMHA
        EMLogger.logMethodExit();
    }

    /**
     * With antennas present, the old antenna panel is removed, antenna and MHA objects are cleared
     * from the object model, and a new panel is built. With none, the old panel is only removed
     * from the canvas.
     */
    private void updateUnitWithMHA(Hashtable list)
    {
        EMLogger.logMethodEntry();
        Hashtable antennaList = list;
        int antList = antennaList.size();
        if(antList > 0)
        {
            if (myAntPanel != null)
            {
                removeFromBaseStationUI(myAntPanel);
                myAntPanel = null;
            }
            myObjectModel.removeAntennaCumMHAObjects();
            // Off the event thread the build is queued with invokeLater, so the new panel appears
            // after this method returns.
            if (!SwingUtilities.isEventDispatchThread())
            {
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        createAntennaUI();
                    }
                });
            }
            else
            {
                createAntennaUI();
            }
        }
        else
        {
            if (myAntPanel != null)
            {
                removeFromBaseStationUI(myAntPanel);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Builds the antenna panel once, fills antenna and MHA objects from the SCF model, adds the
     * panel to the canvas and positions it by ESEA and ESMA EOCA presence.
     */
    private void createAntennaUI()
    {
        EMLogger.logMethodEntry();
        if (myAntPanel != null) {
            EMLogger.logInfo("Antenna UI is already created.");
            return;
        }
        myAntPanel = new AntennaUI(this);
        UpdateAntennaProperties();
        theBaseStationUI.add(myAntPanel, null);
        // Place the antenna UI explicitly on the base station UI.
         updateAntennaLocation();
        EMLogger.logMethodExit();
    }

/**
 * Sets the button list. This is required so that the designated cabling as per
 * the button set can be found out and applied to the cable panel.
 *@param buttonList
 *  The array containing value of button selected.
 */
    public void setButtonList(int[] buttonList) {
        // Same flow as ShowCabling but fed by the caller's button array. Each value 1 selects the
        // cabling button whose id is its index, for example {0,1} selects button 1.
        EMLogger.logMethodEntry();
        final int[] list = buttonList;
        final int len = buttonList.length;
        mySelectedButtons = new ArrayList();
        for (int i = 0; i < len; i++) {
            if (list[i] == 1) {
                mySelectedButtons.add(CablingButtonTSC.
                        getCablingButtonFromId(i));
            }
        }

        if (mySelectedButtons.isEmpty()) {
            //Remove cabling.
            theBaseStationUI.setCables(new ArrayList());
            theBaseStationUI.revalidate();
            theBaseStationUI.repaint();
        } else {
            //Find cabling available for current selected object.
            myAllCablingList = myRFhandlerRef.getCablingInfo(mySelectedButtons,
                    myCurrentClickedObj);
            if (myAllCablingList != null) {
                //Remove old and draw new cabling.
                theBaseStationUI.setCables(myAllCablingList);
                theBaseStationUI.revalidate();
                theBaseStationUI.repaint();
            } else {
                EMLogger.logInfo("No cabling presents for selected objects.");
                displayCablingForClickedUnit(myCurrentClickedObj);

                if (myCurrentClickedObj instanceof BCF) {
                    showErrorPopup(myBuilder.getMessage(
                            ResourceBundleType.BS_VIEW_CABLING_MISSNG_TITLE),
                            myBuilder.getMessage(
                            ResourceBundleType.BS_VIEW_CABLING_MISSNG),
                            myBuilder.getMessage(
                            ResourceBundleType.BS_VIEW_CABLING_MISSNG_TITLE_BAR));
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Puts a new ESEA panel at the unit's port. A TRX list there loses its missing or dumb modules
     * (with their DDU) and its EOCA panels, and a dumb RTC there is hidden and removed. The ESEA
     * panel is stored only if the port is free afterwards, so a live RTC or a list that still
     * holds units keeps the port.
     */
    private void createESEA(BTSObject obj) {
        EMLogger.logMethodEntry();
        int connectedToPort = ((ESEx) obj).getPortNumber();
        // First create the esea displayable component

        final ESExUI eseaUI = myBuilder.getESEAUIInstance(this);

        // get the total list of units on the switch board
        final Hashtable switchList = getUnitList(obj, null);
        Integer i = connectedToPort;

        // A dumb RTC ECxA or TRXs may already occupy the expansion subrack
        // port; they are removed from the UI so that ESEA can be added there.
        if(switchList.containsKey(i)){
            Object retVal = switchList.get(i);
            if(retVal instanceof ArrayList){
                removeTRXUnit((ArrayList)retVal, switchList, i);    
            } else if(retVal instanceof ECxxUI){
                ECxxUI ui = (ECxxUI) retVal;
                if (ui.isDumbRTCUnit())
                {
                    ui.setVisible(false);
                    String name = ui.getName();
                    int index = extractIndexFromModulename(name);
                    setStatusNotBeingDisplayed(UnitTypeTSC.ECxA,index);
                    switchList.remove(i);
                    removeFromBaseStationUI(ui);
                }
            }
            // Any unit found at the port means cabling has to be redrawn.
            isCablingToRefresh = true;
        }
        if(!switchList.containsKey(connectedToPort)){
                switchList.put(connectedToPort, eseaUI);
        }

        // now add the components to the BaseStationUI panel and position them
        // appropriately
        updateESEA(eseaUI, obj);

        EMLogger.logMethodExit();
    }



	/**
     *  Update the System Extension panel.
     *  @param eseaUI reference to the ESExUI which needs to be updated.
     *  @param obj the System Extension module shown by the panel.
     */
	
	private void updateESEA(ESExUI eseaUI, BTSObject obj)
	{
		EMLogger.logMethodEntry();		
				
		if(null == eseaUI) {
			EMLogger.logError("ESExUI not created");
			EMLogger.logMethodExit();
			return;
		}			
		
		String eseaName = obj.getName();
		EMPanel pnl=(EMPanel)eseaUI;
		
		int ledColor = ((HWUnit)obj).getLedColor();
		eseaUI.setName(eseaName);
		eseaUI.getESExPanelRef().setName(eseaName);
		    	
		// Existence 0 sets the name, the voltage icon and the LED (8 for an invalid unit) and
		// paints the panel selected, illegal or alive. Existence 1 on an invalid unit removes its
		// table entry, may show a missing TRX module with the same port number, and can hand
		// selection back to the BCF. A valid unit is shown dumb with LED 256.
		int unitExistence = ((HWUnit)obj).getDeviceExistence();
		boolean inputvoltagestate = ((ESEx) obj).isInputVoltageOutOfRange();
		if(unitExistence == 0)
		{
			eseaUI.setExtUnitName(eseaName);
			eseaUI.setMyPlatyInputVoltageLb1(inputvoltagestate);

			if(!((HWUnit)obj).isValid())
			{
				eseaUI.setLedIcon(8);
			}
			else
			{
				eseaUI.setLedIcon(ledColor);
				eseaUI.setAsDumbESEAUnit(false);
			}

			
			if(myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag)
			{
				setPanelColor(pnl,UnitColorStateTSC.CLICKED);
			}
			else
			{
				/* If this unit is an illegal unit, then keep the illegal unit colour,
				 * else show the unit as ALIVE unit.*/
				if(!((HWUnit)obj).isValid())
				{
	
					setPanelColor(pnl,UnitColorStateTSC.ILLEGAL);
				}
				else
				{
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour = obj.getColour();
				setPanelColor(pnl,colour);
				}
			}
			
			eseaUI.setVisible(true);
		} 
		
		else if (unitExistence == 1) 
		{
			int port = ((HWUnit)obj).getPortNumber();
			
			
			if	(!((HWUnit) obj).isValid()) 
			{
				Hashtable switchList = getUnitList(obj, null);
				updateESEAForDumbInvalidUnit(switchList,port);	
			
				BTSObject extObj = myObjectModel.findObject(UnitTypeTSC.ESEA, obj	.getIndex(), 0);
				((HWUnit)extObj).setBeingDisplayed(false);
				
				setBCFAsDefaultSelectedUnit(extObj);
			}
				else
				{
					eseaUI.setLedIcon(256);
					eseaUI.setExtUnitName(eseaName);
												
					updateValidDumbUnit(obj,pnl); // updating UI with the instance attributes						
					eseaUI.setVisible(true);
					eseaUI.setAsDumbESEAUnit(true);
				}
				
		}
		
		else
		{
			EMLogger.logError("Not a valid existence for a System Extension module");
		}
		
		EMLogger.logMethodExit();	
	}
	
	
	
	/**
     * Creates the GpsUI instance, updates it and stores it in the system module list.  
     */
	private void createGPS(BTSObject obj)
	{
		EMLogger.logMethodEntry();
		
		/*First time creation*/			
		myGpsUI = myBuilder.getGpsUIInstance(this);				
		
		updateGPS(myGpsUI, obj);
		
		mySystemModList.put(GPS_DEV_PORT_NUM, myGpsUI);
		
		EMLogger.logMethodExit();
	}


	/**
     * Updates the GpsUI instance with the name, identifier and colour of the GPS unit.  
     */
	private void updateGPS(GpsUI gpsUI,BTSObject obj)
	{
		String name = obj.getName();
		gpsUI.setName(name);
		
		// The label shows the GPS module identifier; unlike other units, no LED or device
		// existence is read.
		gpsUI.setGPSLbl(((GPS)obj).getGPSModuleIndetifier());		
		
		EMPanel pnl = (EMPanel)gpsUI;
		
		if(myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag)
		{
			setPanelColor(pnl,UnitColorStateTSC.CLICKED);
		}
		else
		{
			obj.setColour(UnitColorStateTSC.ALIVE);
			UnitColorStateTSC colour = obj.getColour();
			setPanelColor(pnl,colour);
			
		}
	
		gpsUI.setVisible(true);

	}

	/*
	 * Local method to create dual receiver DTRX2 Module UI at runtime.
	 */

	private void createERxA(BTSObject obj) {
		EMLogger.logMethodEntry();

		int id = obj.getIndex();
		// If obj is of DTRX2, current port number is retrieved.
		int connectedToPort = ((ERxx) obj).getPortNumber();

		// The DDU shares its index with its EXxA module and copies the module's switch type, so
		// both land in the same switch table.
		BTSObject trxObject = myObjectModel.findObject(UnitTypeTSC.EXxA, id, 0);
		
		if(trxObject != null)
		{
			/* Adding the switch type to the ERxx. By this ERxUI can store the switch type
			 */
			int trxSwitchType = ((HWUnit)trxObject).getSwitchType();
			((HWUnit)obj).setSwitchType(trxSwitchType);			
		}
		
		// A panel is made only for a placed DDU with device existence 0 whose EXxA exists; it
		// joins the port's list unless a DDU panel is already there.
		if (connectedToPort > 0 && ((ERxx) obj).getDeviceExistence() == 0) {

			ERxxUI erxaUI = myBuilder.getERxAUIInstance(this);

			if (trxObject == null) {
				return;
			}

			Hashtable switchList = getUnitList(obj, null);

			createERxAUnit(connectedToPort, switchList, erxaUI);
			// Update the UI of the DDU with the attribute values.
			updateERxA(erxaUI, obj);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Local Method to update panel for dual receiver DTRX2 module
	 * 
	 * @param erxaUI
	 */
	private void updateERxA(ERxxUI erxaUI, BTSObject obj) { 
		EMLogger.logMethodEntry();

		if (null == erxaUI) {
			EMLogger.logError("ERxxUI not created");
			EMLogger.logMethodExit();
			return;
		}

		EMPanel pnl = (EMPanel) erxaUI;
		String erxaName = obj.getName();
		int ledColor = ((HWUnit) obj).getLedColor();
		int unitExistence = ((HWUnit) obj).getDeviceExistence();

		erxaUI.setName(erxaName);
		erxaUI.getERxxPanelRef().setName(erxaName);
		erxaUI.getMainPanelRef().setName(erxaName);
		erxaUI.setDDUUnitName(erxaName);
			
		// Existence 0 sets the LED and paints the panel selected or alive. Existence 1 hides the
		// DDU at its port, removes the port's connector, and, if it was the previous selection,
		// selects the BCF.
		if (unitExistence == 0) {			
			erxaUI.setLedIcon(ledColor);
			
			if (myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag) {
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			}
			else {
				/**
				 * Color of DDU updated to alive color.
				 */
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour = obj.getColour();
				setPanelColor(pnl, colour);
			}
			erxaUI.setVisible(true);
		}
		else if (unitExistence == 1) {
			int port = ((HWUnit)obj).getPortNumber();
			Hashtable switchList = getUnitList(obj, null);
			updateERxxForDumbUnit(switchList,port);
			BTSObject dduObj = myObjectModel.findObject(UnitTypeTSC.ERxA, obj.getIndex(),0);
			setBCFAsDefaultSelectedUnit(dduObj);
		}
		
				
		else {
			EMLogger.logError("Not a valid existence for a DDU module");
		}

		EMLogger.logMethodExit();
	}

	
	/**
	 * To add the DDU unit to the base station UI panel during run time
	 * next to the DTRX2 unit at its port.
	 * 
	 * @param objNotified
	 * @param unitList
	 */
	private void addDDUAtRunTime(BTSObject objNotified, Hashtable unitList) {
		// Adds a DDU panel when an ERxx reports device existence 0. If the list at its port holds
		// a panel that is not a DDU, createERxA runs with myUpdateUnitFlag off. The DDU panel is
		// then positioned beside its module, marked displayed and added. Its connector is added
		// unless one with the port's name already exists.
		EMLogger.logMethodEntry();
		int index = ((HWUnit) objNotified).getIndex();
		int existence = ((HWUnit) objNotified).getDeviceExistence();
		boolean flag = false;
		
		/* Get the updated instance of the DTRX2 object from the model */
		BTSObject object = myObjectModel.findObject(UnitTypeTSC.ERxA, index, 0);
		EMLabel platyDTRX2DDUConnectorLbl = null; 

		if (existence == 0) 
		{
			
			/**
			 * Create new DDU instance for the port of the notified unit
			 */
			int port = ((HWUnit) object).getPortNumber();
			// The port is read from the model's ERxA with the same index, and the entry at that
			// port is treated as a list of the panels sharing it.
			if ( port > 0 && unitList.containsKey(port) ) {

				ArrayList list = (ArrayList) unitList.get(port);
				for (int i = 0; i < list.size(); i++) {
					if (!(list.get(i) instanceof ERxxUI)) {
						myUpdateUnitFlag = false;
						createERxA(objNotified);
						flag = true;
					}
				}
			}
			

			int listType = getListType(unitList);
			if (flag) {
				EMPanel unitDisplayed = null;
				ArrayList list = (ArrayList) unitList.get(port);
				boolean isEOCAPresentAtPort = false;
				if(1==listType  && myEocaAtESEAPorts.keySet().contains(port))
				{
					isEOCAPresentAtPort = true;
				}
				if(0==listType  && myEocaAtESMAPorts.keySet().contains(port))
				{
					isEOCAPresentAtPort = true;
				}
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i) instanceof ERxxUI) {
						unitDisplayed = (EMPanel) list.get(i);
						myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ERxA, port, listType,isEOCAPresentAtPort);
					}
				}
				// Get the proper x and y location of the DDU instance respect to
				// DTRX2 to which it is attached
				myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ERxA, port, listType);
				// Set the position of the DDU.
				unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);

				// Set the DDU as being displayed on BaseStation.
				setStatusBeingDisplayed(UnitTypeTSC.ERxA, index);
				baseStnCtrl = this;
				// Add the DDU to the BaseStation.
				theBaseStationUI.add(unitDisplayed);
				
				theBaseStationUI.validate();
				theBaseStationUI.repaint();

				// Align the DTRX to DDU connector to the DDU when it is created
				platyDTRX2DDUConnectorLbl = theBaseStationUI.getDTRX2DDUConnectorInstance();
				platyDTRX2DDUConnectorLbl.setName("DTRX_TO_DDU_CONNECTOR_"+port);
				
				Component connecterLabel = theBaseStationUI.getComponentWithName("DTRX_TO_DDU_CONNECTOR_"+port);

				
				if(connecterLabel == null)
				{
					platyDTRX2DDUConnectorLbl.setLocation((myDisplayPositionX - 23),(myDisplayPositionY	+ 23));
					theBaseStationUI.add(platyDTRX2DDUConnectorLbl);
				}
			}

		}
		EMLogger.logMethodExit();
	}

/**
     * Local method to create RTC Module UI at runtime.
     */
	private void createECxA(BTSObject obj){
		// Puts a new RTC panel at the unit's port. A TRX list there has its missing or dumb
		// modules and its EOCA panels removed. A dumb ESEA at port 6 stays, and only a warning is
		// logged. The RTC is stored only if the port is free afterwards, but updateECxA runs on
		// the new panel either way.
		EMLogger.logMethodEntry();

		int connectedToPort = ((ECxx)obj).getPortNumber();

		int legalEseaPortNum = 6;
		if(connectedToPort > 0 ){ 
			ECxxUI ecxaUI = myBuilder.getECxAUIInstance(this);
			Hashtable switchList = getUnitList(obj, null);
			
			Integer i = connectedToPort;

			if(switchList.containsKey(i))
			{ 				
				
				Object retVal = switchList.get(i);
				if (retVal instanceof ArrayList) 
				{

					removeTRXUnit((ArrayList)retVal, switchList, i);//remove the dumb Unit present at the port
					
				}
				
				// A dumb ESEA at the external port is kept; only a warning is logged.
				if(retVal instanceof ESExUI && connectedToPort == legalEseaPortNum)
				{
					if(((ESExUI)retVal).isDumbESEAUnit())
					{
						EMLogger.logWarning(
								"ESEA shall not be removed at runtime");

					}
				    
				}	
				isCablingToRefresh = true;
			}
			
			
			if(!switchList.containsKey(i))
			{
				switchList.put(i, ecxaUI);
				
			}
			updateECxA(ecxaUI, obj);			
			
			
		}


		EMLogger.logMethodExit();
	}

	/**
	 * Local method to remove the dumb or missing TRX units, DDUs and EOCA units
	 * present at a port from the BaseStation UI at runtime.
	 * @param exxauiRefList
	 * @param switchList
	 * @param connectedPort
	 */
	private void removeTRXUnit(ArrayList exxauiRefList, Hashtable switchList, Integer connectedPort) {
		// Clears placeholder units from a port's list. A missing or dumb EXxA panel is hidden,
		// removed and flagged as not displayed, together with its DDU when the list has exactly
		// two entries, and the port is dropped from the table. A lone DDU goes the same way. EOCA
		// panels are removed with their connector labels, and their port leaves the EOCA maps and
		// the object's mapping. If a removed module or DDU was selected, selection moves to the
		// BCF.
		EMLogger.logMethodEntry();
		
		/**
		 * 1. If unit available in the switchlist is dumb,remove that unit from BaseStationUI
		 * 2. Set the respective index of the unit as false in lookup table
		 * 3. Remove the unit from switchlist.
		 */
		
		
		String trxName = null;
		String dduName = null;
		
		int size = exxauiRefList.size();
		for(int count = 0; count < size; count++)
		{
			if (exxauiRefList.get(count) instanceof ExxaUI) {

				ExxaUI ui = (ExxaUI) exxauiRefList.get(count);
				if (ui.isMissingTRXUnit() || ui.isDumbTRXUnit()) 
				{

					trxName = ui.getName();
					int index = extractIndexFromModulename(trxName);
					ui.setVisible(false);
					
					if (theBaseStationUI != null) {
						removeFromBaseStationUI(ui);
					}
					setStatusNotBeingDisplayed(UnitTypeTSC.EXxA, index);

					/**
					 * Remove the DDU along with the  DTRX.
					 */
					if(size ==2 && exxauiRefList.get((count + 1) % 2) instanceof ERxxUI)
					{
						// Picks the other entry of a two-element list: count 0 gives 1 and count 1
						// gives 0. That entry is removed here only when it is a DDU.
						int dduIndex =(count + 1) % 2;
						ERxxUI ddui = (ERxxUI) exxauiRefList.get(dduIndex);
						dduName = ddui.getName();
						int dduModId = extractIndexFromModulename(dduName);
						ddui.setVisible(false);
						
						if (theBaseStationUI != null) {
							removeFromBaseStationUI(ddui);
						}
						setStatusNotBeingDisplayed(UnitTypeTSC.ERxA, dduModId);
					}

					switchList.remove(connectedPort);
				}
			}
			else if(exxauiRefList.get(count) instanceof ERxxUI && size == 1){
				
				ERxxUI ddui = (ERxxUI) exxauiRefList.get(count);
				dduName = ddui.getName();
				int dduModId = extractIndexFromModulename(dduName);
				ddui.setVisible(false);
				
				if (theBaseStationUI != null) {
					removeFromBaseStationUI(ddui);
				}
			switchList.remove(connectedPort);
			setStatusNotBeingDisplayed(UnitTypeTSC.ERxA, dduModId);
			}
			else if(exxauiRefList.get(count) instanceof LocalEOCAUI){
				LocalEOCAUI leocaUI = (LocalEOCAUI) exxauiRefList.get(count);
				String leocaUIName = leocaUI.getName();
				String leocaObjName = leocaUIName.substring(0, leocaUIName.indexOf('.'));
				String eocaPortNum = leocaUIName.substring(leocaUIName.indexOf('.') + 1);
				// EOCA panel names are 'objectName.eocaPort', so 'LEOCA1.2' gives object LEOCA1
				// and EOCA port 2.
				LEOCA leoca = (LEOCA) myObjectModel.findObject(leocaObjName);
				EOCAMapping eocaMapping= (EOCAMapping)((leoca.getEOCAPortToEOCAMappingMap()).get(Integer.valueOf(eocaPortNum)));
				if(null != eocaMapping)
				{
					int switchType = eocaMapping.getSwitchType();
					int portNum = eocaMapping.getPortNum();
					
					if(1 == switchType)
					{
						myEocaAtESEAPorts.remove(Integer.valueOf(portNum));
					}
					else
					{
						myEocaAtESMAPorts.remove(Integer.valueOf(portNum));
						updateAntennaLocation();
					}
					removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(leocaUI,portNum,Integer.parseInt(eocaPortNum));
				}
				
				if(null != theBaseStationUI)
				{
					removeFromBaseStationUI(leocaUI);
					
					String searchComponentName = 	"OpticalCable_" + leocaUI.getName();
					Component componentToBeRemoved = null;
					componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
					if(componentToBeRemoved != null)
					{
						removeFromBaseStationUI(componentToBeRemoved);
					}

				}
				
			}
			else if(exxauiRefList.get(count) instanceof RemoteEOCAUI){
				RemoteEOCAUI reocaUI = (RemoteEOCAUI) exxauiRefList.get(count);
				String reocaUIName = reocaUI.getName();
				String reocaObjName = reocaUIName.substring(0, reocaUIName.indexOf('.'));
				String eocaPortNum = reocaUIName.substring(reocaUIName.indexOf('.') + 1);
				REOCA reoca = (REOCA) myObjectModel.findObject(reocaObjName);
				EOCAMapping eocaMapping= (EOCAMapping)((reoca.getEOCAPortToEOCAMappingMap()).get(Integer.valueOf(eocaPortNum)));
				if(null != eocaMapping)
				{
					int switchType = eocaMapping.getSwitchType();
					int portNum = eocaMapping.getPortNum();
					
					if(1 == switchType)
					{
						myEocaAtESEAPorts.remove(Integer.valueOf(portNum));
					}
					else
					{
						myEocaAtESMAPorts.remove(Integer.valueOf(portNum));
						updateAntennaLocation();
					}
					removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(reocaUI,portNum,Integer.parseInt(eocaPortNum));
				}
				if(null != theBaseStationUI)
				{
					removeFromBaseStationUI(reocaUI);
					
					String searchComponentName = 	"REOCA2DTRXConnector_" + reocaUI.getName();
					Component componentToBeRemoved = null;
					componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
					if(componentToBeRemoved != null)
					{
						removeFromBaseStationUI(componentToBeRemoved);
					}

				}
			
			}
		}
		BTSObject trxMod = myObjectModel.findObject(trxName);
		BTSObject dduMod = myObjectModel.findObject(dduName);
		if(myCurrentClickedObj == trxMod || myCurrentClickedObj == dduMod)
		{
		
			myCurrentClickedObj = myObjectModel.findObject(UnitTypeTSC.BCF,1,0);
			setClickedUnitColour((BTSObject)myCurrentClickedObj,null);
			myPropRef.updateUI((BTSObject)myCurrentClickedObj, true);
			
			/**
			 * Refresh the cabling after deleting the respectiveUI from the
			 * BaseStation UI.
			 */
			
			displayCablingForClickedUnit(myCurrentClickedObj);
		}
	
		EMLogger.logMethodExit();
	}


	/**
	 * This method changes the switch type from externally to internally and viceversa for missing trx
	 * @param exxauiRefList
	 * @param switchList
	 * @param connectedPort
	 */
	private void changeMissingTRXUnitSwitchType(ArrayList exxauiRefList,
			Hashtable switchList, Integer connectedPort) {
		// Removes a missing EXxA (and, in a two-entry list, the other entry as its DDU) or a lone
		// DDU from the port, then recreates the missing module. setPortForMissingTRXUnit assigns
		// switch type 1 when an ESEA is present and 0 otherwise, so the new panel lands in the
		// table that matches the current configuration.
		EMLogger.logMethodEntry();

		/**
		 * 1. If unit available in the switchlist is missing,remove that unit from BaseStationUI
		 * 2. Set the respective index of the unit as false in lookup table
		 * 3. Remove the unit from switchlist.
		 * 4. Create the missing unit again.
		 */
		
		
		String trxName = null;
		int size = exxauiRefList.size();
		for(int count = 0; count < size; count++)
		{
			if (exxauiRefList.get(count) instanceof ExxaUI) {

				ExxaUI ui = (ExxaUI) exxauiRefList.get(count);

				if (ui.isMissingTRXUnit()) {

					trxName = ui.getName();
					ui.setVisible(false);
					


					if (theBaseStationUI != null) {
						int index = extractIndexFromModulename(trxName);
						setStatusNotBeingDisplayed(UnitTypeTSC.EXxA, index);
						removeFromBaseStationUI(ui);
					}
					/**
					 * Remove the DDU along with the  DTRX.
					 */
					if(size ==2)
					{
						int dduIndex =(count + 1) % 2;
						ERxxUI ddui = (ERxxUI) exxauiRefList.get(dduIndex);
						ddui.setVisible(false);
						if (theBaseStationUI != null) {
							removeFromBaseStationUI(ddui);
						}

					}				

					switchList.remove(connectedPort);

				}
			}
			else if(exxauiRefList.get(count) instanceof ERxxUI && size == 1)
			{

				ERxxUI ddui = (ERxxUI) exxauiRefList.get(count);
				ddui.setVisible(false);
				if (theBaseStationUI != null) {
					removeFromBaseStationUI(ddui);
				}

			switchList.remove(connectedPort);
			}
		}
		final int indexPos = 4;
		if(trxName != null)
		{
			int trxModIndex = Integer.parseInt(trxName.substring(indexPos));
			BTSObject trxMod = (BTSObject)myObjectModel.findObject(UnitTypeTSC.EXxA, trxModIndex, 0);
			createMissingUnitAtRunTime(trxMod);
		}

		EMLogger.logMethodExit();

	}

	/*
     *  Update the RTC module panel, including its alarm icon.
     *  @param ecxaUI, reference to the RTC unit UI which needs to be updated.
     */
	
	private void updateECxA(ECxxUI ecxaUI, BTSObject obj)
	{
		EMLogger.logMethodEntry();
		
		if(null == ecxaUI) {
			EMLogger.logError("ECxxUI not created");
			EMLogger.logMethodExit();
			return;
		}
		
		EMPanel pnl=(EMPanel)ecxaUI;
		String ecxaName = obj.getName();
		int ledColor = ((HWUnit)obj).getLedColor();
		int alarm = obj.getMostSevereAlarm();
		int unitExistence = ((HWUnit)obj).getDeviceExistence();
		///update the name on the field
		ecxaUI.setName(ecxaName);
		ecxaUI.getECxxPanelRef().setName(ecxaName);
		ecxaUI.getMainPanelRef().setName(ecxaName);
		ecxaUI.setRTCUnitName(ecxaName);
		

		// Existence 0 sets the LED (8 for an invalid unit), the alarm and a selected, illegal or
		// alive colour. Existence 1 on an invalid RTC removes its port entry, may show a missing
		// TRX module with that port number, and can hand selection back to the BCF. A valid one is
		// shown dumb with LED and alarm 256.
		if(unitExistence == 0)
		{
			
			if(!((HWUnit)obj).isValid())
			{
				ecxaUI.setLedIcon(8);
			}
			else
			{
				ecxaUI.setLedIcon(ledColor);
				ecxaUI.setAsDumbRTCUnit(false);
			}
			
			
			ecxaUI.setAlarm(alarm);
			
			
			if(myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag)
				
			{
				setPanelColor(pnl,UnitColorStateTSC.CLICKED);
			}
			else
			{
				
				 /* If this unit is an illegal unit, then keep the illegal unit colour,
				 * else show the unit as ALIVE unit.*/
				if(!((HWUnit)obj).isValid())
				{
	
					setPanelColor(pnl,UnitColorStateTSC.ILLEGAL);
					
				}
				else
				{
					
					obj.setColour(UnitColorStateTSC.ALIVE);
					UnitColorStateTSC colour = obj.getColour();
					setPanelColor(pnl,colour);
				}
			}
			
			ecxaUI.setVisible(true);
		}
		else if (unitExistence == 1)
		{ 
			int port = ((HWUnit)obj).getPortNumber();
			
			if	(!((HWUnit)obj).isValid())
			{
				
				
				Hashtable switchList = getUnitList(obj, null);
				updateECxxForDumbInvalidUnit(switchList,port);
				
				BTSObject rtcObj = myObjectModel.findObject(UnitTypeTSC.ECxA, obj.getIndex(), 0);
				((HWUnit)rtcObj).setBeingDisplayed(false);
				setBCFAsDefaultSelectedUnit(rtcObj);
			}
			else
			{
				(ecxaUI).setLedIcon(256);
				ecxaUI.setAlarm(256);
				ecxaUI.setRTCUnitName(ecxaName);
												
				updateValidDumbUnit(obj,pnl); // updating UI with the instance attributes						
				ecxaUI.setAsDumbRTCUnit(true);
			}
		}
		
		else
		{
			EMLogger.logError("Not a valid existence for a RTC module");
		}
		
		EMLogger.logMethodExit();	
	}

    /*
     * To display GPS image on run time if its alarm come at later state i.e. GPS unit and their cables not present.
     */
    @Override
    public void notify(AppModelNotification notifyObj) {

        // Drops notifications until launchUI has built the view. A GPS object with no GPS panel
        // yet gets its panel and connector added here, before the general handler runs.
        EMLogger.logMethodEntry();
        AppModelNotification notifyObject = notifyObj;

        // Notifications are only processed once the UI has been created.
        if (isUICreated) {
            BTSObject gpsObj = notifyObject.getBTSObject();

            if (gpsObj instanceof GPS && myGpsUI == null) {
                addGpsUIatRunTime(gpsObj);
                theBaseStationUI.validate();
                theBaseStationUI.repaint();
            }

            notificationHandler(notifyObject);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Creates the GPS unit and its connector to the ESMx at run time and adds
     * them to the base station UI.
     *
     * @param gpsObj the GPS object
     */
    private void addGpsUIatRunTime(BTSObject gpsObj) {
        // Creates the GPS panel, then lets setGPSComponentsLocation leave its X and Y in the
        // shared position fields used to place it.
        createGPS(gpsObj);
        EMLabel platyGPS2ESMxConnectorLbl = theBaseStationUI.getGPS2ESMxConnectorInstance();
        // set the connectors location
        setGPSComponentsLocation(GPS_DEV_PORT_NUM, 0, false, platyGPS2ESMxConnectorLbl);
        myGpsUI.setLocation(myDisplayPositionX, myDisplayPositionY);
        theBaseStationUI.add(myGpsUI);
        theBaseStationUI.add(platyGPS2ESMxConnectorLbl);
    }

    /**
     * returns X - Axis location for the passed unit type This method will
     * return X location depending on the associated Unit type Whereever its
     * requires
     *
     * @param unit the unit type
     * @param listType specifies whether it is Exa list or ERxA list
     * @return the X location of the unit
     */
    private int getXLocationForUnit(UnitTypeTSC unit, int portNum, int listType , boolean isEOCAPresentAtPort) {
        // Returns and stores an X column. In the system list with an ESEA: REOCA 796, LEOCA 688,
        // other units 904 at an EOCA port or 688 otherwise. Without an ESEA, and in the extension
        // list: REOCA 186, LEOCA 78, other units 294 at an EOCA port or 78 otherwise, with GPS at
        // 292 in the system list. Overrides follow: DDU 509 or 293, the ESEA at port 6 78, the
        // ESMA 688 or 78.
        EMLogger.logMethodEntry();

        if (listType == 0) {
            if (isESExPresent) {
                if (UnitTypeTSC.REOCA == unit) {
                    myDisplayPositionX = 796;
                } else if (UnitTypeTSC.LEOCA == unit) {
                    myDisplayPositionX = 688;
                }  else if (isEOCAPresentAtPort) {
                    myDisplayPositionX = 904;
                } else {
                    myDisplayPositionX = 688;
                }

            } else {
                if (UnitTypeTSC.REOCA == unit) {
                    myDisplayPositionX = 186;
                } else if (UnitTypeTSC.LEOCA == unit) {
                    myDisplayPositionX = 78;
                } else if (UnitTypeTSC.GPS == unit) {
                    myDisplayPositionX = 292;
                } else if (isEOCAPresentAtPort) {
                    myDisplayPositionX = 294;
                } else {
                    myDisplayPositionX = 78;
                }
            }
        } else {

            if (UnitTypeTSC.REOCA == unit) {
                myDisplayPositionX = 186;
            } else if (UnitTypeTSC.LEOCA == unit) {
                myDisplayPositionX = 78;
            } else if (isEOCAPresentAtPort) {
                myDisplayPositionX = 294;
            } else {
                myDisplayPositionX = 78;
            }
        }

        if (UnitTypeTSC.ERxA == unit) {
            if (isEOCAPresentAtPort) {
                myDisplayPositionX = 509;
            } else {
                myDisplayPositionX = 293;
            }

        }

        if (UnitTypeTSC.ESEA == unit && isESExPresent && portNum == 6) {
            myDisplayPositionX = 78;
        }
        if (UnitTypeTSC.ESMA == unit) {
            if (isESExPresent) {
                myDisplayPositionX = 688;
            } else {
                myDisplayPositionX = 78;
            }
        }

        EMLogger.logMethodExit();
        return myDisplayPositionX;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();
        //does not affect the UI so returning DO_NOT_CARE.
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * Blocking is not allowed by this controller; always returns false.
     */
    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Used to Forward Request from Equipment Management UI for Highlighting
     * HW Unit in BTS Image.
     *
     * @param unit the HW unit to highlight
     */
    @Override
    public void startHighlighting(final HWUnit unit) {

        EMLogger.logMethodEntry();
        if( unit == null) {
            EMLogger.logError("Null object passed as parameter");
            return;
        }
        
        // Only these hardware types have panels that can be highlighted; other types, and units
        // absent from the model, are left alone. The LED change and panel refresh run on the event
        // thread.
        UnitTypeTSC unitType = unit.getUnitType();
        int unitIndex = unit.getIndex();

        BTSObject obj = null;
        if (unitType == UnitTypeTSC.ESMA || unitType == UnitTypeTSC.EXxA || unitType == UnitTypeTSC.ERxA || unitType == UnitTypeTSC.ECxA || unitType == UnitTypeTSC.ESEA || unitType == UnitTypeTSC.LEOCA || unitType == UnitTypeTSC.REOCA) {
            obj = myObjectModel.findObject(unitType, unitIndex, 0);
            if (obj == null) {
                EMLogger.logError("No such unit present");
                return;
            }

            final BTSObject object = obj;
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // set the LED to the highlight colour
                    ((HWUnit) object).setLedColor(7);

                    if (object instanceof LEOCA || object instanceof REOCA) {
                        updateEOCAWhenClickedComponentNull(object);
                    } else {
                        updateUnit(object, null);
                    }
                    //after changing LED colour call to update Properties UI for UnitMgmt.
                    myPropRef.updateUI(object, true);
                }
            };

            //Running in UI Thread since both threads are accessing same Object.
            myBuilder.invokeLater(r);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Entry point for changing the color of selected object, invoking the
     * properties / detailed view of selected object and displaying the
     * cabling of the clicked unit.
     *
     * @param tempObj the clicked object
     * @param updateDetailedView whether the detailed view is to be updated
     * @param tempClickedComponent the clicked component
     */
    @Override
    public void updateUI(BTSObject tempObj, boolean updateDetailedView, JComponent tempClickedComponent) {
        // Selection entry used by clicks and by code. It saves the previous selection unless
        // handleMouseClick already did, records the new object (a sector only by index) and queues
        // painting of the selected panel. The previously selected panel is refreshed. For ESMx and
        // EXxx a trace command is sent and the call waits for the ambient temperature response
        // before the properties view is filled. Cabling for the selection is redrawn last.
        EMLogger.logMethodEntry();
      
        /**
         * In case of Multiple Sectors Object only one metod invoke for all
         * Sectors. So storing Current click and previous Click Object only
         * once from which method is invoked.
         *
         */
            if (!myPreviousClickedObjectCopyDone) {
                myPreviousClickedObj = myCurrentClickedObj;
                myPreviousClickedComponent = myCurrentClickedComponent;
                myCurrentClickedComponent = tempClickedComponent;
            }

            //Checking if the clicked Object is Sector Then setting isSectorClicked
            if (tempObj instanceof Sector) {

                //Need the Id of clicked sector to Update TRX and display Sector Level Alarm.
                myClickedSectorIndex = tempObj.getIndex();
                isSectorClicked = true;
            } else {
                myCurrentClickedObj = tempObj;
                isSectorClicked = false;
            }

            //change colour also when the already selected object is selected again.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                	setClickedUnitColour(myCurrentClickedObj , myCurrentClickedComponent);
                }
            });

            // The old panel is refreshed whenever the object or the clicked EOCA panel changed,
            // which returns it to its normal colour.
            if ((myPreviousClickedObj != myCurrentClickedObj) || (myPreviousClickedComponent != myCurrentClickedComponent)) {
                updateUnit(myPreviousClickedObj, myPreviousClickedComponent);
            }

            /**
             * Without a detailed view update the selected buttons are only
             * repainted in the BTS image.
             */
            if (!updateDetailedView) {
                if (mySelectedButtons != null && mySelectedButtons.size() > 0) {
                    theBaseStationUI.repaint();
                }
            }

            /**
             * When ever we are opening Climate for some rf unit "RF unit temperaure" parmeter value we cannot not get in the first attempt
             * so we needs to wait for its response from the Hardware
             *
             */
            if (tempObj instanceof ESMx || tempObj instanceof EXxx) {
                // The trace command requests values for the properties view; the following wait
                // blocks this thread until the model controller reports the ambient temperature
                // response.
                HWUnit hwUnit = myObjectModel.getUnitForObjtMgmt((HWUnit) tempObj);
				try {
					BTSControlCommandSender.getInstance().sendTraceMsgCmd(hwUnit);

				} catch (EMException e) {
					EMLogger.logError("Send Climate Trace command Faied", e);
				}
                waitForComandResponse();
                updatePropertiesUI(tempObj, updateDetailedView);
            } else {
                // show the properties in the properties view for this Object
                updatePropertiesUI(tempObj, updateDetailedView);
            }

            //to display cablings of selected unit.
            displayCablingForClickedUnit(myCurrentClickedObj);

            myPreviousClickedObjectCopyDone = false;
        EMLogger.logMethodExit();
    }
    

    /**
     * When we are opening climate from BaseStationIAmge then immediate we cannot get the "RF Unit temperture" parameter Value
     * So we needs to wait some times it will return true when response is getting from BB and its filling is done
     * @return true once the response has been received
     */
    private boolean waitForComandResponse() {
        boolean isResponseReceived = false;
        while (!isResponseReceived) {
            if (myBaseStationModelController.isResponseReceivedForAmbinetTemp()) {
                isResponseReceived = true;
            }
        }
        return isResponseReceived;
    }

    /**
     * Invoked on BaseStationUI to update Help
     */
    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /*
     * Adds the antennas and their MHAs from the SCF model to the object model
     * and updates their properties.
     */
    private void UpdateAntennaProperties() {

        // For each antenna in the SCF model that is not yet in the object model, adds an ANTENNA
        // object, names its label slot and copies the serial number and product code. An MHA type
        // other than NONE creates or reuses MHA and ActiveMHA objects carrying the limits, bypass,
        // sharing, gain, feeder loss and band. VSWR limits come from updateVSWRProperties, and the
        // panel shows only the listed ids.
        BTSObject obj = null;
        // need to get the Antenna and MHA details from the ModelController and
        // need to update Model and View
        String serialNo = null;
        String productType = null;
        BTSObject mhaObj = null;
        MHAType mhaType = null;
        AntennaMHAByPassAndPollingType mhaByPass = null;
        SharedWithOtherBTSEnum sharedWithOtherBTS = null;
        //		get the reference from model controller

        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        try {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) (myBuilder.getModelDispatcherInstance());

            SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
            /**
             * need to loop through the list and need to update the data Model
             * get the Antenna Array
             */
            ArrayList list = scfDataModel.getMyBTScmData().getMyAntennaList();
            if (list == null || list.isEmpty()) {
                return;
            }
            // Antenna labels are indexed by antenna id, so id 7 names label slot 7.
            AntennaLabel[] arr = myAntPanel.getAntennaRef();
            int[] antennaArray = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {

                antennaArray[i] = ((Antennamo) list.get(i)).getMyAntennaId();
                obj = myObjectModel.findObject(UnitTypeTSC.ANTENNA, antennaArray[i], 0);

                if (obj == null) {
                    obj = myObjectModel.addObject(UnitTypeTSC.ANTENNA, antennaArray[i], 0);
                    arr[antennaArray[i]].setName(obj.getName());

                    serialNo = ((Antennamo) list.get(i)).getMySerialNo();
                    productType = ((Antennamo) list.get(i)).getMyProductType();
                    float rxGain = ((Antennamo) list.get(i)).getMyRxGainControl();
                    mhaType = ((Antennamo) list.get(i)).getMyMHAType();
                    mhaByPass = ((Antennamo) list.get(i)).getMyMHAByPass();
                    sharedWithOtherBTS = ((Antennamo) list.get(i)).getMySharedWithOtherBTS();

                    int currLowerLimit = ((Antennamo) list.get(i)).getMyMHACurrentLower();
                    int currUpperLimit = ((Antennamo) list.get(i)).getMyMHACurrentUpper();
                    float feederLoss = ((Antennamo) list.get(i)).getMyFeederCableLoss();

                    if (mhaType != MHAType.NONE) {
                        BTSObject activeMHAObj = myObjectModel.findObject(UnitTypeTSC.ActiveMHA, antennaArray[i], 0);
                        if (null == activeMHAObj) {
                            activeMHAObj = myObjectModel.addObject(UnitTypeTSC.ActiveMHA, antennaArray[i], 0);
                        }
                        ActiveMHA activeMHA = (ActiveMHA) activeMHAObj;

                        mhaObj = myObjectModel.findObject(UnitTypeTSC.MHA, antennaArray[i], 0);
                        if (mhaObj == null) {
                            mhaObj = myObjectModel.addObject(UnitTypeTSC.MHA, antennaArray[i], 0);
                        }
                        //OMU download dont have MHA Bypass .
                        if (mhaByPass != null) {
                            ((MHA) mhaObj).setMHAByPass(mhaByPass.getMHAByPassTypeStr());
                        }
                        //OMU download dont have Shared with other BTS .
                        if (sharedWithOtherBTS != null) {
                            ((MHA) mhaObj).setSharedWithOtherBTS(sharedWithOtherBTS.toString());
                        }
                        ((MHA) mhaObj).setMHAType(mhaType);
                        ((MHA) mhaObj).setMHACurrentLowerLimit(currLowerLimit);
                        ((MHA) mhaObj).setMHACurrentUpperLimit(currUpperLimit);
                        ((MHA) mhaObj).setFeederCableLoss(feederLoss);
                        if (activeMHA != null) {
                            //				setting in the activeMHA object.
                            activeMHA.setFeederCableLoss(feederLoss);
                        }
                        ((MHA) mhaObj).setRXGainControl(rxGain);
                        ((HWUnit) mhaObj).setProductCode(((Antennamo) list.get(i)).getMyMHAProductType());
                        ((HWUnit) mhaObj).setSerialNumber(((Antennamo) list.get(i)).getMyMHASerialNo());

                        //Updating network TYPE field values wrt Model
                        if(((Antennamo) list.get(i)).getMyNetworkTypeValue() != null) {
                        	((MHA) mhaObj).setReceiverband(((Antennamo) list.get(i)).getMyNetworkTypeValue().getMyNetworkTypeStr());
                        }
                    }

                    ((HWUnit) obj).setSerialNumber(serialNo);
                    ((HWUnit) obj).setProductCode(productType);

                    ((Antenna) obj).setMHAType(mhaType);

                    updateVSWRProperties(obj);

                }
            }
            myAntPanel.setVisibility(antennaArray);
        } catch (EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
        }
    }

    /**
     * Sets the VSWR limits of the antenna from the ERxA or ECxA whose antenna
     * port matches the antenna index.
     */
    private void updateVSWRProperties(BTSObject obj) {
        // Finds the first ERxA whose antenna port A or B equals the antenna index and copies that
        // port's maximum and minimum VSWR limits. Failing that, the first ECxA with either port
        // matching supplies its single pair. With no match the antenna is left unchanged.
        EMLogger.logMethodEntry();
        int index = obj.getIndex();
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        SCFDataModel scfDataModel = null;
        try {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) (myBuilder.getModelDispatcherInstance());
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            ArrayList erxamolist = scfDataModel.getMyBTScmData().copyERxAMOList();
            ArrayList ecxamolist = scfDataModel.getMyBTScmData().copyECxAMOList();
            ERxAmo tempERxaMo = null;
            ECxAmo tempECxaMo = null;
            // iterate through elements for ERxaMo
            for (int loopcounter = 0; erxamolist != null && loopcounter < erxamolist.size(); loopcounter++) {
                tempERxaMo = (ERxAmo) erxamolist.get(loopcounter);
                int id1 = tempERxaMo.getMyAntennaPortA();
                int id2 = tempERxaMo.getMyAntennaPortB();
                // if the antenna port no matches
                if (index == id1) {
                    ((Antenna) obj).setVSWRMajor(tempERxaMo.getVswrMaxLimitAntA());
                    ((Antenna) obj).setVSWRMinor(tempERxaMo.getVswrMinLimitAntA());
                    return;
                } else if (index == id2) {
                    ((Antenna) obj).setVSWRMajor(tempERxaMo.getMyVswrMaxLimitAntB());
                    ((Antenna) obj).setVSWRMinor(tempERxaMo.getMyVswrMinLimitAntB());
                    return;
                }
            }
            // iterate through elements for ECxaMo
            for (int loopcounter = 0; ecxamolist != null && loopcounter < ecxamolist.size(); loopcounter++) {
                tempECxaMo = (ECxAmo) ecxamolist.get(loopcounter);
                int id1 = tempECxaMo.getMyAntennaPortA();
                int id2 = tempECxaMo.getMyAntennaPortB();
                // if the antenna port no matches
                if (index == id1 || index == id2) {
                    ((Antenna) obj).setVSWRMajor(tempECxaMo.getMyVswrMaxLimit());
                    ((Antenna) obj).setVSWRMinor(tempECxaMo.getMyVswrMinLimit());
                    return;
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Called to check with properties are to be used corresponding to the
     * selected logical TRX
     *
     * @param trxObject the logical TRX
     * @param exxaUI the EXxA unit UI holding the TRX panels
     */
    private void updateLogicalTRX(LogicalObject trxObject, ExxaUI exxaUI) {
        // Draws one logical TRX in its EXxA panel, provided the parent module exists and is valid.
        // DTRX states 1 to 6 go to the DP/IDD panel. Otherwise the name, state, alarm and sector
        // id fill the first object panel for odd indexes and the second for even ones. The sector
        // id is the BSS BTS id when present, else the sector index, or the default string outside
        // a sector configuration. Both TRX sub-panels are re-added on the event thread with this
        // controller as mouse listener.
        EMLogger.logMethodEntry();
        if (trxObject == null){
        	EMLogger.logError("TRX Object passed is null");
        	EMLogger.logMethodExit();
            return ;
        }

        int trxAlarmLevel = DEFAULT_NUM;
        int trxState = DEFAULT_NUM; //State INTEGER of TRX....
        String trxName = "";
        String sectorID = "";
        EMPanel pnl = null;

        BTSObject obj = getParentObject(trxObject);
        if (obj == null) {
            EMLogger.logError(trxObject.getName() + " does not have a parent");
            EMLogger.logMethodExit();
            return;
        }

        boolean isValid = ((HWUnit) obj).isValid();

        //if parent object of trx is valid
        if (trxObject != null && isValid) {


            if (((TRX) trxObject).getDTRXState() >= 1
                    && ((TRX) trxObject).getDTRXState() <= 6) {

                updateDTRXStateActiveLogicalTRX(trxObject, exxaUI, trxAlarmLevel, trxState, trxName, sectorID, pnl);

            } else {
                trxAlarmLevel = trxObject.getMostSevereAlarm();
                trxName = trxObject.getName();
                trxState = trxObject.getDeviceState();

                int parentSectorId = trxObject.getParent();
                BTSObject parentSectorObj = myObjectModel.findObject(parentSectorId);
                if (null != parentSectorObj) {
                    if (trxObject.isPartOfSectorConfiguration()) {

                        sectorID = Integer.toString(parentSectorObj.getIndex());

                        StringBuffer desc = new StringBuffer();
                        desc.append(myBuilder.getMessage(ResourceBundleType.TRX_NAME)).append(trxName);
                        if (parentSectorObj.isBssBtsIdPresent()) {
                            sectorID = Integer.toString(parentSectorObj.getBSS_BTS_ID());
                            desc.append(" ").append(myBuilder.getMessage(ResourceBundleType.BSS_PARENT_DESC)).append(" ").append(sectorID);
                        } else {
                            sectorID = Integer.toString(parentSectorObj.getIndex());
                            desc.append(" ").append(myBuilder.getMessage(ResourceBundleType.SEC_PARENT_DESC)).append(" ").append(sectorID);
                        }
                        EMLogger.logInfo(desc.toString());
                    } else {
                        sectorID = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                    }
                }

                if ((exxaUI.getDPIDDObjPnlReference() != null) && (((TRX) trxObject).getIndex() % 2) != 0) //if Odd index TRX then remove..since initially CrossBand PNl added to 0PNl and normalPNl added to 1st PNL, but for Odd TRX indexes , we have to set normalPnl as FirstPnl and Second is free for crossband.
                {
                    //otherwise the second TRX panel is added on the first object panel and
                    //the visibility of the last TRX is not proper.
                    exxaUI.removeDPTRX_IddPnlReference();
                }

                baseStnCtrl = this;
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        exxaUI.add(exxaUI.getTrx1Pnl());
                        objPnlRef = exxaUI.getObj1PnlReference();
                        objPnlRef.addMouseListener(baseStnCtrl);
                    }
                }); //adds the first TRX panel.

                baseStnCtrl = this;
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        exxaUI.add(exxaUI.getTrx2Pnl());
                        objPnlRef = exxaUI.getObj2PnlReference();
                        objPnlRef.addMouseListener(baseStnCtrl);
                    }
                }); //adds the second TRX panel.

                //odd TRX indexes go to the first panel, even ones to the second.
                if (trxObject.getIndex() % 2 != 0) {
                    // For example, TRX 5 uses the first object panel and TRX 6 the second.
                    updateFirstTRXPanel(trxObject, exxaUI, trxAlarmLevel, trxState, trxName, sectorID, pnl);

                } else if (trxObject.getIndex() % 2 == 0) {
                    updateSecondTRXPanel(trxObject, exxaUI, trxAlarmLevel, trxState, trxName, sectorID, pnl);
                }
            }
        }// if parent object is valid

       	EMLogger.logMethodExit();	
    }

	/**
	 * Shows the device state when the command state is 40 or the TRX has no object state,
	 * otherwise its admin state. The panel is painted selected, alive with its sector label for a
	 * sector-configured TRX, or dumb with the label hidden.
	 */
	private void updateFirstTRXPanel(LogicalObject trxObject, ExxaUI exxaUI, int trxAlarmLevel, int trxState, String trxName, String sectorID, EMPanel pnl) {
		int objectState = trxObject.getObjectState();
		int commandState = trxObject.getCommandState();

		if (commandState == 40 || !trxObject.isObjectState()) {
			exxaUI.setObj1StateLbl(trxState);
		} else {
			exxaUI.setObj1AdminStateLbl(objectState);
		}
		/** Show the Seperator label and make it visible to the user */
		if (exxaUI.getObjSeperator2LblReference() != null && (((TRX) trxObject).getDTRXState() == 0 || ((TRX) trxObject).getDTRXState() == -1)) {
			exxaUI.getObjSeperator2LblReference().setVisible(true);
		}
		exxaUI.setObj1SectorLbl(sectorID);
		exxaUI.setObj1NameLbl(trxName);
		exxaUI.setObj1NameLblForAutomation(sectorID, trxName);
		exxaUI.getObj1PnlReference().setName(trxName);
		//Update GUI only if the CLICKED object and the message object are same.
		exxaUI.setObj1AlarmLbl(trxAlarmLevel);
		pnl = exxaUI.getObj1PnlReference();
		if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
			setPanelColor(pnl, UnitColorStateTSC.CLICKED);
		}else if(trxObject.isPartOfSectorConfiguration()){
			trxObject.setColour(UnitColorStateTSC.ALIVE);
			UnitColorStateTSC colour=trxObject.getColour();
			setPanelColor(pnl,colour);
			exxaUI.getObj1SectorLbl().setVisible(true);
		}else{
			trxObject.setColour(UnitColorStateTSC.DUMB);
			UnitColorStateTSC colour=trxObject.getColour();
			setPanelColor(pnl,colour);
			exxaUI.getObj1SectorLbl().setVisible(false);
		}
		
		int prevTRXIndex = trxObject.getIndex()- 1;
		myObjectModel.findObject(UnitTypeTSC.TRX, prevTRXIndex, 0);
	}

	/**
	 * Same rules as updateFirstTRXPanel for the even carrier's object panel; the separator label
	 * is left alone here.
	 */
	private void updateSecondTRXPanel(LogicalObject trxObject, ExxaUI exxaUI, int trxAlarmLevel, int trxState, String trxName, String sectorID, EMPanel pnl) {
		int objectState = trxObject.getObjectState();
		int commandState = trxObject.getCommandState();
		if(null!= exxaUI.getObj2PnlReference()) {
			exxaUI.getObj2PnlReference().setName(trxName);
		}
		exxaUI.setObj2AlarmLbl(trxAlarmLevel);
		// Update ExxaUI for  second logical TRX
		if(null != exxaUI){
			if (commandState == 40 || !trxObject.isObjectState()) {
				exxaUI.setObj2StateLbl(trxState);
			} else {
				exxaUI.setObj2AdminStateLbl(objectState);
			}
			exxaUI.setObj2SectorLbl(sectorID);
			exxaUI.setObj2NameLbl(trxName);
			exxaUI.getObj2PnlReference().setName(trxName);
			exxaUI.setObj2NameLblForAutomation(sectorID, trxName);
			pnl = exxaUI.getObj2PnlReference();
			if(null != pnl){
				if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
					setPanelColor(pnl, UnitColorStateTSC.CLICKED);
				}else if(trxObject.isPartOfSectorConfiguration()){
					trxObject.setColour(UnitColorStateTSC.ALIVE);
					UnitColorStateTSC colour=trxObject.getColour();
					setPanelColor(pnl,colour);
					exxaUI.getObj2SectorLbl().setVisible(true);
				}else{
					trxObject.setColour(UnitColorStateTSC.DUMB);
					UnitColorStateTSC colour=trxObject.getColour();
					setPanelColor(pnl, colour);
					exxaUI.getObj2SectorLbl().setVisible(false);
				}
			}
		}
	}

	/**
	 * Updates the DP/IDD TRX panel of a TRX Platy Panel in Base Station View when the
	 * D/IDD state of an odd-numbered TRX changes
	 * @param trxObject
	 * @param exxaUI
	 */
	private void updateDTRXStateActiveLogicalTRX(LogicalObject trxObject, ExxaUI exxaUI, int trxAlarmLevel, int trxState, String trxName, String sectorID, EMPanel pnl) {
		// Only an odd TRX index changes the panel, and the even partner is just logged. On the
		// event thread the two normal object panels are replaced by the DP/IDD panel. That panel
		// then gets the name, alarm, state or admin state, a DP TRX or IDD tag (DP when the DP TRX
		// state is 1), the sector id and a colour.
		EMLogger.logMethodEntry();
		/*
		 * Only "OddNumberTRX" is allowed to inform the change
		 * in D/IDD State
		 */
		if (trxObject.getIndex() % 2 != 0) {
			// Get source objects LogicalOID information
			trxAlarmLevel = trxObject.getMostSevereAlarm();
			trxName = trxObject.getName();
			trxState = trxObject.getDeviceState();
			int objectState = trxObject.getObjectState();
			int commandState = trxObject.getCommandState();
			int parentSectorId = trxObject.getParent();
			BTSObject parentSectorObj = myObjectModel.findObject(parentSectorId);
			if (parentSectorObj != null) {
				if (trxObject.isPartOfSectorConfiguration()) {
					sectorID = Integer.toString(parentSectorObj.getIndex());
					/** Create log message for DiagPort display*/
					StringBuffer desc = new StringBuffer();
					desc.append(myBuilder.getMessage(ResourceBundleType.TRX_NAME)).append(trxName);
					/** Add parent sector description based on bssbtsid presence*/
					if(parentSectorObj.isBssBtsIdPresent()) {
						sectorID = Integer.toString(parentSectorObj.getBSS_BTS_ID());
						desc.append(" ").append(myBuilder.getMessage(ResourceBundleType.BSS_PARENT_DESC)).append(" ").append(sectorID);
					}else {
						sectorID = Integer.toString(parentSectorObj.getIndex());
						desc.append(" ").append(myBuilder.getMessage(ResourceBundleType.SEC_PARENT_DESC)).append(" ").append(sectorID);
					}
					EMLogger.logInfo(desc.toString());
				} else {
					sectorID = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
				}
			}
			final EMPanel dpIDDTrxPanel = exxaUI.getDPIDDTrxPnl();
			/** Check the seperator label in EXXA UI is shown
			 * or hide based on the DTRX state */
			if (exxaUI.getObjSeperator2LblReference() != null && (((TRX) trxObject).getDTRXState() != 0 || ((TRX) trxObject).getDTRXState() != -1))	{
				SwingUtilities.invokeLater(new Runnable() {
								@Override
								public void run() {
									/** Make the seperator label to invisible to user*/
									exxaUI.getObjSeperator2LblReference().setVisible(false);
									/**
									 * Since there is a change in D/IDD
									 * State,Re-Create the Logical TRX UI and update the same
									 */
									exxaUI.removeObj1PnlReference();
									// Remove the 2nd D/IDD TRX Panel content
									exxaUI.removeObj2PnlReference();
									// get the DIDD TRX component and add it to D/IDD
									// Platy Panel
									exxaUI.add(dpIDDTrxPanel);
									exxaUI.getDPIDDObjPnlReference().addMouseListener(baseStnCtrl);
								}
							});
			}
			exxaUI.getDPIDDObjPnlReference().setName(trxName);
			exxaUI.setDpIddObj1AlarmLbl(trxAlarmLevel);
			if (commandState == 40 || !trxObject.isObjectState()) {
				exxaUI.setDpIddObj1StateLbl(trxState);
			} else {
				exxaUI.setDpIddObj1AdminStateLbl(objectState);
			}
			if( (((TRX) trxObject).getDPTRXState() ==1)){
				exxaUI.setMyPlatyObj1DPTRX_IDdLbl("("+EMResourceBundle.getMessage(ResourceBundleType.DPTRX)+")");
				exxaUI.getMyPlatyObj1DPTRX_IDdLbl().setVisible(true);
			}else {
				exxaUI.setMyPlatyObj1DPTRX_IDdLbl("("+EMResourceBundle.getMessage(ResourceBundleType.IDD)+")");
				exxaUI.getMyPlatyObj1DPTRX_IDdLbl().setVisible(true);
			}
			exxaUI.setDpIddObj1SectorLbl(sectorID);
			exxaUI.setObj1NameLbl(trxName);
			//Update GUI only if the CLICKED object and the message object are same.
			pnl = exxaUI.getDPIDDObjPnlReference();
			if (myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag) {
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			} else if (trxObject.isPartOfSectorConfiguration()) {
				trxObject.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour = trxObject.getColour();
				setPanelColor(pnl, colour);
				exxaUI.getDpIddObj1SectorLbl().setVisible(true);
			} else {
				trxObject.setColour(UnitColorStateTSC.DUMB);
				UnitColorStateTSC colour = trxObject.getColour();
				setPanelColor(pnl, colour);
				exxaUI.getDpIddObj1SectorLbl().setVisible(false);
			}
		} else {
			EMLogger.logInfo("Getting IDD or DP Active msg for Auxilary TRX"+ trxObject.getIndex());
		}
		exxaUI.validate();
		exxaUI.repaint();
		EMLogger.logMethodExit();

	}


	/**
	 * Selects the object with the given logical name as if it had been clicked. Names starting
	 * with the Mapping object names for 16 or 20 all map to the TRE with index 1. A TRX whose
	 * module is invalid selects the module instead. A null name throws EMException, and an unknown
	 * name reaches handleMouseClick as null, so nothing is selected.
	 */
	@Override
	public void highlightBTSObject(String btsObject) throws EMException {
		EMLogger.logMethodEntry();
		BTSObject tempBTSObject = null;
		if(btsObject == null) {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "BTS Object to be highlighted is null.");
		}else if(btsObject.startsWith(Mapping.getObjectName(16)) || btsObject.startsWith(Mapping.getObjectName(20))) {
			btsObject = Mapping.getObjectName(16);
			tempBTSObject = myObjectModel.findObject(UnitTypeTSC.TRE, 1, 0);
		}else {
			tempBTSObject = myObjectModel.findLogicalNameObject(btsObject);
		}
		
		if(tempBTSObject instanceof TRX) {
			BTSObject obj = getParentObject(tempBTSObject);
			if(obj != null && !((HWUnit)obj).isValid()) {
				tempBTSObject = obj;
			}
		}
		/** Call handleMouseClick() to highlight corresponding BTS Object*/
		handleMouseClick(tempBTSObject, null);  
		EMLogger.logInfo("BTS Object: "+tempBTSObject+"is being highlighted at the Base Station View.");
		EMLogger.logMethodExit();
	}

	public void addCablingBtnActionListener() {
		theBaseStationUI.addBTSViewTitlePanelBtnsActionListener(this);
	}

	/**
	 * Finds the EXxA panel of the TRX's module and redraws the TRX in it; without a panel it logs
	 * and returns.
	 */
	private void updateUnitLogicalTRX(BTSObject obj) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodEntry();
		EMPanel panel = null;
		panel = findParentPanelOfTRX(obj);
		if(panel==null){
			
			EMLogger.logError("No Panel for this Logical TRX to Map to.......");

			return;
		}else{
			myNotifiedObj = obj;
			updateLogicalTRX((LogicalObject) obj, (ExxaUI)panel);
		}
		
		EMLogger.logMethodExit();

	}

	/**
	 * This method finds the Parent Panel of ExxaUI on which this Logical TRX is
	 * to be mapped
	 *
	 * @param tempClickedObj
	 *            the Unit whose Parent Panel is reqd
	 * @return the ExxaUI panel, or null if none is found
	 */
	private EMPanel findParentPanelOfTRX(BTSObject tempClickedObj) {
		// Resolves the module through getParentObject, then takes the EXxA panel from the list at
		// the module's port. Null when there is no module, the port is 0 or less, or the entry is
		// not a list.
		EMLogger.logMethodEntry();
		EMPanel panel = null;
		BTSObject obj = getParentObject(tempClickedObj);
		if (obj == null) {
			EMLogger.logError(tempClickedObj.getName() + " does not have a parent");
			return null;
		}

		int index = ((EXxx) obj).getPortNumber();
		if(index<=0){
			EMLogger.logInfo("Unit's port is not valid.");
			return null;
		}
		Hashtable switchList = getUnitList(obj, null);
		Object retVal = switchList.get(index);
		if (retVal instanceof ArrayList) {
			ArrayList list = (ArrayList) switchList.get(index);
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof ExxaUI)
					panel = (EMPanel) list.get(i);
			}
		}
		EMLogger.logMethodExit();
		return panel;
	}

	/**
	 * This method finds the panel of the ESMA unit
	 *
	 * @return the ESMA panel, or null if there is no ESMA unit
	 */
	private EMPanel findPanelOfESMA() {
		// The ESMA with index 1 is looked up in the system list under its own port.
		EMLogger.logMethodEntry();
		EMPanel panel = null;
		BTSObject tempObj = myObjectModel.findObject(UnitTypeTSC.ESMA, 1, 0);
		if(tempObj!=null){
			int portNumber = ((ESMx) tempObj).getPortNumber();
			panel = (EMPanel) mySystemModList.get(portNumber);
		}
		EMLogger.logMethodExit();
		return panel;
	}

	private EMPanel findPanelOfGPS() {
		EMLogger.logMethodEntry();
		EMPanel panel = null;
		panel = (EMPanel) mySystemModList.get(GPS_DEV_PORT_NUM);
		EMLogger.logMethodExit();
		return panel;
	}

	/**
	 * This method is used to update BCF
	 *
	 * @param obj
	 *            Object to be updated
	 */
	private void updateUnitBCF(BTSObject obj) {
		// BCF, TRE and TRS are drawn on the ESMA panel, so the ESMA's port selects the panel to
		// refresh.
		EMLogger.logMethodEntry();
		BTSObject objParent = getParentObject(obj);
		int tempPortNumber = ((ESMx) objParent).getPortNumber();
		EsmaUI tempEsmaUI = (EsmaUI) mySystemModList.get(tempPortNumber);
		myNotifiedObj = obj;
		updateBCF(obj, tempEsmaUI);
		EMLogger.logMethodExit();
	}

	/**
	 * Displays the name plus the formatted BCF id and the alarm. The admin state wins when the
	 * command state is not 40 and an object state exists. Otherwise a background download state of
	 * 1 shows the download icon, and failing that the device state is shown.
	 */
	private void updateBCF(BTSObject obj, EsmaUI esmaUI) {
		EMLogger.logMethodEntry();
		if (obj != null) {
			//Get source objects LogicalOID information
			String bcfName = obj.getName();
			String bcfID  =Mapping.getBCFIdStr(((BCF)obj).getBcfID());
			int bcfAlarmLevel = obj.getMostSevereAlarm();
			int bcfState = ((LogicalObject) obj).getDeviceState();
			int objectState = ((LogicalObject) obj).getObjectState();
			int commandState = obj.getCommandState();
			int bgDlState = ((BCF) obj).getBgDownloadState(); 
			EMPanel pnl = null;

			pnl = esmaUI.getBcfPnlReference();
			esmaUI.getBcfPnlReference().setName(bcfName);
			String bcfDisplayName = bcfName+" "+bcfID;
			esmaUI.setObj1AlarmLbl(bcfAlarmLevel);
			esmaUI.setObj1NameLbl(bcfDisplayName);
			if (commandState != 40 && ((LogicalObject) obj).isObjectState()) {
				esmaUI.setBCFAdminStateLbl(objectState);
			} else if(bgDlState == 1) {
				esmaUI.setBackgroundDlIcon();
			} else {
				esmaUI.setObj1StateLbl(bcfState);
			}
			if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			}else{
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour=obj.getColour();
				setPanelColor(pnl,colour);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to update  TRE 
	 *
	 * @param obj
	 *            Object to be updated
	 */
	private void updateUnitTRE(BTSObject obj) {
		EMLogger.logMethodEntry();
		BTSObject objParent = getParentObject(obj);
		int tempPortNumber = ((ESMx) objParent).getPortNumber();
		EsmaUI tempEsmaUI = (EsmaUI) mySystemModList.get(tempPortNumber);
		myNotifiedObj = obj;
		updateTRE(obj, tempEsmaUI);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to update  TRE
	 *
	 * @param obj
	 *            Object to be updated
	 * @param esmaUI
	 *            the parent panel in which this unit is to be updated
	 */
	private void updateTRE(BTSObject obj, EsmaUI esmaUI) {
		// The sub-panel name and the label are both the fixed text 'TRE' rather than the object's
		// name.
		EMLogger.logMethodEntry();
		String TRE_NAME="TRE";
		EMPanel pnl = null;
		String treName = null;
		if (obj != null) {
			pnl = esmaUI.getTrePnlReference();
			treName = TRE_NAME;
			esmaUI.getTrePnlReference().setName(treName);
			esmaUI.setTRENameLbl(treName);

			if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			}else{
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour=obj.getColour();
				setPanelColor(pnl,colour);
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method is used to update TRS
	 *
	 * @param obj
	 *            Object to be updated
	 */
	private void updateUnitTRS(BTSObject obj) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodEntry();
		BTSObject objParent = getParentObject(obj);
		int tempPortNumber = ((ESMx) objParent).getPortNumber();
		EsmaUI tempEsmaUI = (EsmaUI) mySystemModList.get(tempPortNumber);
		myNotifiedObj = obj;
		updateTRS(obj, tempEsmaUI);
		EMLogger.logMethodExit();
	}
	/**
	 * This method is used to update  TRS
	 *
	 * @param obj
	 *            Object to be updated
	 * @param esmaUI
	 *            the parent panel in which this unit is to be updated
	 */
	private void updateTRS(BTSObject obj, EsmaUI esmaUI) {
		// The label shows the TRS type text from Mapping.trsType, while the sub-panel keeps the
		// object name so clicks can find the object.
		EMLogger.logMethodEntry();
		EMPanel pnl = esmaUI.getTrsPnlReference();
		String trsName = null;
		if (obj != null) {
			int trsType =((TRS)obj).getTrsType();
			trsName = Mapping.trsType(trsType);
			
			esmaUI.getTrsPnlReference().setName(obj.getName());
			esmaUI.setTRSNameLbl(trsName);
			if(myCurrentClickedObj==myNotifiedObj && myUpdateUnitFlag){
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			}else{
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour=obj.getColour();
				setPanelColor(pnl,colour);
			}
			
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Sets up the port, validity and switch type of a missing (dummy) TRX unit
	 * when one of its carriers is part of a sector configuration
	 *
	 * @param obj
	 *            the TRX hardware unit
	 * @return true if a missing unit is present
	 */
	private boolean setPortForMissingTRXUnit(BTSObject obj) {
		// Decides whether a dumb EXxx module must be drawn as a missing unit, which holds when
		// carrier 2n-1 or 2n belongs to a sector configuration; module 4 checks TRX 7 and 8. Such
		// a module gets a port equal to its index, validity and defaults, and switch type 1 with
		// an ESEA or 0 without. Without an ESEA, a module above 6 shows a dangling DTRX popup
		// once. The result goes into both missing-unit fields.
		EMLogger.logMethodEntry();
		int trxModNumber = obj.getIndex();
		int trx1Num = ((2 * trxModNumber) - 1);
		int trx2Num = 2 * trxModNumber;
		BTSObject trxObject1 = myObjectModel.findObject(UnitTypeTSC.TRX, trx1Num, 0);
		BTSObject trxObject2 = myObjectModel.findObject(UnitTypeTSC.TRX, trx2Num, 0);
		if (trxObject1 == null && trxObject2 == null) {
			EMLogger.logError("Both carriers's object is null");
			isMissingTRXUnitPresent = false;
			return false;
		}
		((HWUnit) obj).getDeviceExistence();
		if (((HWUnit) obj).isDumbUnit()) {
			if ((trxObject1 != null && ((LogicalObject) trxObject1).isPartOfSectorConfiguration())|| (trxObject2 != null && ((LogicalObject) trxObject2).isPartOfSectorConfiguration())) {
				((EXxx) obj).setPortNumber(trxModNumber);
				((HWUnit) obj).setValidity(true);
				// Defaults are applied to the unit and to the first carrier when present. They are
				// applied to the second carrier, when present, if the first carrier is absent or
				// its DTRX state is 0 or the default value.
				myObjectModel.setObjDefaults(obj);
				if (trxObject1 != null) {
					myObjectModel.setObjDefaults(trxObject1);
				}
				if (trxObject2 != null && (trxObject1 == null || ((TRX) trxObject1).getDTRXState() == 0 || ((TRX) trxObject1).getDTRXState() == EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal())) {
					myObjectModel.setObjDefaults(trxObject2);
				}
				if(isESExPresent) {
					((HWUnit) obj).setSwitchType(1);
				}else {
					/** Display info popup once for dummy dangling DTRX */
					if (trxModNumber > 6
							&& isMissingUnitPopupToBeDisplayed) {

						showInfoPopup(
								myBuilder.getMessage(ResourceBundleType.BS_VIEW_DANGLING_MISSNG_DTRX_TITLE),
								myBuilder.getMessage(ResourceBundleType.BS_VIEW_DANGLING_MISSNG_DTRX),
								myBuilder.getMessage(ResourceBundleType.BS_VIEW_DANGLING_MISSNG_DTRX_TITLE_BAR));
						isMissingUnitPopupToBeDisplayed = false;
					}
					((HWUnit) obj).setSwitchType(0);
				}
				myMissingUnitPresent = true;
			} else {
				myMissingUnitPresent = false;
			}
		} else {
			myMissingUnitPresent = false;
		}
		isMissingTRXUnitPresent = myMissingUnitPresent;
		EMLogger.logMethodExit();
		return myMissingUnitPresent;
	}
	/**
	 * This method is used to set colour of the selected illegal unit panel and
	 * its sub components
	 *
	 * @param panel
	 */
	private void setSelectedIllegalUnitColour(EMPanel panel) {
		// Paints the panel and its direct children with the theme's selected-unit colour; used
		// instead of CLICKED for invalid units.
		EMLogger.logMethodEntry();
		panel.setBackground(EpsilonTheme.getSelectedUnitBackground());
		Component[] arr = panel.getComponents();
		int len = arr.length;
		for (int i = 0; i < len; i++) {
			arr[i].setBackground(EpsilonTheme.getSelectedUnitBackground());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This routine returns appropriate locationY depending on location
	 *
	 * @param portNum
	 *            port number at which the unit is located
	 * @param uniType
	 *            Unit name(TSC) for which location need to be calculated
	 * @return locationY which will be used for painting unit
	 */
	private int getGenericYlocation(int portNum, UnitTypeTSC uniType) {
		// Rows start at Y 100 for port 1 and step 81 pixels per port, with ESEA panels 20 lower
		// and EOCA panels 8 lower. For example, an EXxA on port 3 is at 100 + 2 * 81 = 262, an
		// EOCA there at 270 and an ESEA at 282.
		EMLogger.logMethodEntry();
		final int TRX_LOCATION = 100;
		final int UNIT_FACTOR = 81;
		int locationY;
		if (uniType == UnitTypeTSC.ESEA) {
			locationY = TRX_LOCATION + (portNum - 1) * UNIT_FACTOR + 20;
		} else if (uniType == UnitTypeTSC.LEOCA || uniType == UnitTypeTSC.REOCA) {
			locationY = TRX_LOCATION + (portNum - 1) * UNIT_FACTOR + 8;
		} else {
			locationY = TRX_LOCATION + (portNum - 1) * UNIT_FACTOR;
		}
		EMLogger.logMethodExit();
		return locationY;
	}
	
	
	/**
	 * Creates the EXxA unit for the notified object and places its panels
	 * on the base station view.
	 *
	 * @param objNotified
	 * @param unitList mySystemModuleHashTable if BTSObject unit is in System Module, otherwise if BTSObject object is in ESMA 
	 * @param connectedToPort Port number to which Expansion is in case of System Module. But in case of expansion it is sysmod numer
	 * @return the last EXxA panel placed, or null if none was placed
	 */
	private ExxaUI addTRXAtRunTime(BTSObject objNotified, Hashtable unitList, int connectedToPort) {
		// Creates the EXxA panel with myUpdateUnitFlag off so its carriers are drawn, then
		// positions, marks and adds every EXxA panel in the port's list. The flag is restored only
		// when creation fails; on success it stays false until the next doAfterNotification.
		// Returns the last EXxA panel placed, or null.
		EMLogger.logMethodEntry();
		int listType = getListType(unitList);
		EMPanel unitDisplayed = null;

		if (connectedToPort > 0) {
			boolean tempVal = myUpdateUnitFlag;
			myUpdateUnitFlag = false;
			boolean retVal = createEXxA(objNotified);
			if (!retVal || !(objNotified instanceof HWUnit)) {
				myUpdateUnitFlag = tempVal;
				return null;
			}
			int portNum = ((HWUnit) objNotified).getPortNumber();
			ArrayList list = (ArrayList) unitList.get(portNum);
			// No list at the port means the new panel was not stored, so nothing is placed.
			if (list == null || list.isEmpty()) {
				return null;
			}
			
			boolean isEOCAPresentAtPort = false;
			if (1 == listType && myEocaAtESEAPorts.keySet().contains(portNum)){
				isEOCAPresentAtPort = true;
			}
			if (0 == listType && myEocaAtESMAPorts.keySet().contains(portNum)){
				isEOCAPresentAtPort = true;
			}
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof ExxaUI) {
					ExxaUI ui = (ExxaUI) list.get(i);
					String name = ui.getName();
					int index = extractIndexFromModulename(name);
					unitDisplayed = (EMPanel) list.get(i);
					myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.EXxA,
							connectedToPort, listType, isEOCAPresentAtPort);
					myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.EXxA,
							connectedToPort, listType);
					unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
					setStatusBeingDisplayed(UnitTypeTSC.EXxA, index);
					theBaseStationUI.add(unitDisplayed);
				}
			}
			theBaseStationUI.validate();
			theBaseStationUI.repaint();
			EMLogger.logInfo("Object added to display");
		}
		EMLogger.logMethodExit();
		return (ExxaUI) unitDisplayed;
	}

	/**
	 *
	 * @param objNotified
	 * @param unitList mySystemModuleHashTable if BTSObject unit is in System Module, otherwise if BTSObject object is in ESMA 
	 * @param connectedToPort Port number to which Expansion is in case of System Module. But in case of expansion it is sysmod numer
	 */
	private void addRTCAtRunTime(BTSObject objNotified, Hashtable unitList, int connectedToPort) {
		// Creates the RTC panel and, if the port now holds a single panel, positions it, marks it
		// displayed and adds it; myUpdateUnitFlag stays false afterwards.
		EMLogger.logMethodEntry();
		int listType = getListType(unitList);

		if (connectedToPort > 0) {
			createECxA(objNotified);
			int port = connectedToPort;
			Object retVal = unitList.get(port);
			if (retVal instanceof EMPanel) {
				myUpdateUnitFlag = false;
				ECxxUI ui = (ECxxUI) retVal;
				String name = ui.getName();
				int index = extractIndexFromModulename(name);
				EMPanel unitDisplayed = (EMPanel) unitList.get(port);
				
				boolean isEOCAPresentAtPort = false;
				if (1 == listType && myEocaAtESEAPorts.keySet().contains(port)){
					isEOCAPresentAtPort = true;
				}
				if (0 == listType && myEocaAtESMAPorts.keySet().contains(port)){
					isEOCAPresentAtPort = true;
				}
				myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ECxA,
						connectedToPort, listType, isEOCAPresentAtPort);
				myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ECxA,
						connectedToPort, listType);
				unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
				setStatusBeingDisplayed(UnitTypeTSC.ECxA, index);
				theBaseStationUI.add(unitDisplayed);
				EMLogger.logInfo("Object added to display");
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Compares by identity: only the system list itself gives 0, and every other table, including
	 * the extension list, gives 1.
	 */
	private int getListType(Hashtable unitList) {
		EMLogger.logMethodEntry();
		int listType = 0;
		if (unitList == mySystemModList) {
			listType = 0;
		} else {
			listType = 1;
		}
		EMLogger.logMethodExit();
		return listType;
	}

	/**
	 * Places the EXxA panel in the list of the given port, unless that list
	 * already holds an EXxA panel
	 *
	 * @param connectedToPort
	 * @param unitList
	 * @param exxaUI
	 */
	private void createEXxAUnit(int connectedToPort, Hashtable unitList, ExxaUI exxaUI) {
		// A port holding a single panel is left unchanged, so the EXxA panel is not stored there.
		EMLogger.logMethodEntry();
		Integer key = connectedToPort;
		boolean isEXxAPresent = false;
		
		if (unitList.containsKey(key)
				&& unitList.get(key) instanceof ArrayList) {
			ArrayList list = (ArrayList) unitList.get(connectedToPort);
			for (int i = 0; i < list.size(); i++) {

				if (list.get(i) instanceof ExxaUI) {
					isEXxAPresent = true;
				}

			}
			if (!isEXxAPresent) {
				list.add(exxaUI);
			}
		} else if (!unitList.containsKey(key)) {
			ArrayList list = new ArrayList();
			list.add(exxaUI);
			unitList.put(connectedToPort, list);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hides and removes the EXxA and ERxA panels at the given port of unitList
	 * when the notified object is Dumb or invalid
	 *
	 * @param unitList
	 * @param port
	 */
	private void updateEXxxForDumbInvalidUnit(Hashtable unitList, int port) {
		EMLogger.logMethodEntry();

		if (unitList.containsKey(port)
				&& unitList.get(port) instanceof ArrayList) {
			ArrayList list = (ArrayList) unitList.get(port);
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof ExxaUI) {
					ExxaUI exxUI = (ExxaUI) list.get(i);
					exxUI.setVisible(false);
					removeFromBaseStationUI(exxUI);
					// The index steps back after each removal so the entry that moved into the
					// freed slot is still checked.
					list.remove(i);
					i--;
				} else if (list.get(i) instanceof ERxxUI) {
					ERxxUI erxUI = (ERxxUI) list.get(i);
					erxUI.setVisible(false);
					removeFromBaseStationUI(erxUI);
					list.remove(i);
					i--;
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the coloured units based on clicked component. Transfers them to CablingUI.
	 *
	 */
	private void displayCablingForClickedUnit(BTSObject tempClickedObj) {
		// Does nothing while no cabling button is pressed. Without a cabling model, a NACK with
		// the RF cabling error text is shown. Otherwise the handler's cable list is drawn. When it
		// returns null, a list of five empty tables keyed tx, rxm, rxd, ant and rtc is drawn
		// instead.
		EMLogger.logMethodEntry();
		if (mySelectedButtons.size() >= 1) {
			if (myCablingModelRef == null) {
				String error = null;
				EMLogger.logError("No Cabling Model present");
				error = myBuilder.getMessage(ResourceBundleType.RF_CABLING_ERROR);
				BaseStationModelController baseStationModelControllerRef = null;
				ApplicationSCFUpdateHandler appSCFUpdateHandlerRef = null;
				try {
					baseStationModelControllerRef = (BaseStationModelController) myBuilder.getModelControllerInstance();
					appSCFUpdateHandlerRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();
					appSCFUpdateHandlerRef.displayNACK(error);
				} catch (EMException ex) {
					EMLogger.logError(
							"BaseStationModelController reference is not found in controller repository",
							ex);
				}
			} else {
				myAllCablingList = myRFhandlerRef.getCablingInfo(mySelectedButtons, tempClickedObj);
				
				if (myAllCablingList != null) {
					theBaseStationUI.setCables(myAllCablingList);
				}else {
					EMLogger.logInfo("No cabling presents for selected objects.");
					myAllCablingList = new ArrayList();
					Hashtable txCableLocations = new Hashtable();
					txCableLocations.put("tx", new ArrayList());
					myAllCablingList.add(txCableLocations);
					Hashtable rxmCableLocations = new Hashtable();
					rxmCableLocations.put("rxm", new ArrayList());
					myAllCablingList.add(rxmCableLocations);
					Hashtable rxdCableLocations = new Hashtable();
					rxdCableLocations.put("rxd", new ArrayList());
					myAllCablingList.add(rxdCableLocations);
					Hashtable antCableLocations = new Hashtable();
					antCableLocations.put("ant", new ArrayList());
					myAllCablingList.add(antCableLocations);
					Hashtable rtcCableLocations = new Hashtable();
					rtcCableLocations.put("rtc", new ArrayList());
					myAllCablingList.add(rtcCableLocations);
					// Forcibly Setting empty arraylist so that previous combination cabling is removed.
					theBaseStationUI.setCables(myAllCablingList);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Places the ERxA panel in the list of the given port, unless that list
	 * already holds an ERxA panel
	 *
	 * @param connectedToPort
	 * @param unitList
	 * @param erxaUI
	 */
	private void createERxAUnit(int connectedToPort, Hashtable unitList, ERxxUI erxaUI) {
		// Same placement rule as createEXxAUnit for the DDU panel: a port holding a single panel
		// is left unchanged.
		EMLogger.logMethodEntry();
		Integer key = connectedToPort;
		boolean isDDUPresent = false;
		
		if (unitList.containsKey(key)
				&& unitList.get(key) instanceof ArrayList) {
			ArrayList list = (ArrayList) unitList.get(connectedToPort);
			for (int i = 0; i < list.size(); i++) {

				if (list.get(i) instanceof ERxxUI) {
					isDDUPresent = true;
				}

			}
			if (!isDDUPresent) {
				list.add(erxaUI);
			}
		} else if (!unitList.containsKey(key)) {
			ArrayList list = new ArrayList();
			list.add(erxaUI);
			unitList.put(connectedToPort, list);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hides and removes the ERxx panel at the given port of unitList, together
	 * with its connector, when the notified object is Dumb
	 *
	 * @param unitList
	 * @param port
	 */
	private void updateERxxForDumbUnit(Hashtable unitList, int port) {
		// Removes the port's DTRX-to-DDU connector directly from the canvas and hides the DDU
		// panel, which is taken out of the list but stays on the canvas hidden.
		EMLogger.logMethodEntry();
		Integer key = port;
		if (unitList.containsKey(key)
				&& unitList.get(key) instanceof ArrayList) {
			ArrayList list = (ArrayList) unitList.get(port);
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof ERxxUI) {
					ERxxUI erxxUI = (ERxxUI) list.get(i);
					String searchComponentName = "DTRX_TO_DDU_CONNECTOR_" + port;
					Component componentToBeRemoved = null;
					componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
					if (componentToBeRemoved != null){
						theBaseStationUI.remove(componentToBeRemoved);
						theBaseStationUI.revalidate();
						theBaseStationUI.repaint();
					}
					erxxUI.setVisible(false);
					list.remove(i);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hides and removes the ECxx panel at the given port of unitList when the
	 * notified object is Dumb or Invalid.
	 *
	 * @param unitList
	 * @param port
	 */
	private void updateECxxForDumbInvalidUnit(Hashtable unitList, int port) {
		// Hides the RTC and removes the port entry whatever it held. Once the UI exists, it tries
		// to show a missing EXxA module whose index equals the port number, so port 4 looks up
		// module 4.
		EMLogger.logMethodEntry();
		Integer portNum = port;
		if (unitList.containsKey(portNum)
				&& unitList.get(portNum) instanceof ECxxUI) {
			ECxxUI ecxUI = (ECxxUI) unitList.get(port);
			ecxUI.setVisible(false);
		}
		unitList.remove(portNum);

		int index = port;
		BTSObject exxObj = myObjectModel.findObject(UnitTypeTSC.EXxA, index,
				0);
		if (exxObj != null) {
			if (isUICreated) {
				createMissingUnitAtRunTime(exxObj);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hides and removes the ESEA panel at the given port of unitList when the
	 * notified object is Dumb or invalid.
	 *
	 * @param unitList
	 * @param port
	 */
	private void updateESEAForDumbInvalidUnit(Hashtable unitList, int port) {
		// Same as updateECxxForDumbInvalidUnit for an ESEA panel.
		EMLogger.logMethodEntry();
		Integer portNum = port;
		if (unitList.containsKey(portNum)
				&& unitList.get(portNum) instanceof ESExUI) {
			ESExUI eseaUI = (ESExUI) unitList.get(port);
			eseaUI.setVisible(false);
		}
		unitList.remove(portNum);

		int index = port;
		BTSObject exxObj = myObjectModel.findObject(UnitTypeTSC.EXxA, index,
				0);
		if (exxObj != null) {
			if (isUICreated) {
				createMissingUnitAtRunTime(exxObj);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Selects the BCF when the given object was the previously clicked one.
	 *
	 * @param obj
	 */
	private void setBCFAsDefaultSelectedUnit(BTSObject obj) {
		// Only acts when obj is the previous selection. Then the BCF becomes selected, is painted,
		// shown in the properties view and drives the cabling.
		EMLogger.logMethodEntry();
		if (obj != null) {
			if (myPreviousClickedObj == obj) {
				myCurrentClickedObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
				// Setting BCF Highlighted when default unit is not set.
				setClickedUnitColour(myCurrentClickedObj, null);
				updatePropertiesUI(myCurrentClickedObj, true);
				myPropertiesUIPnl.validate();
				myPropertiesUIPnl.repaint();
				displayCablingForClickedUnit(myCurrentClickedObj);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Shows the External Devices UI as the properties panel.
	 */
	private void updatePropertyPanelForTRE(BTSObject tempClickedObj, JComponent clickedComponent) {
		// TRE has no properties page. Instead the external devices controller is looked up, or
		// created and initialised when the lookup fails, and its first panel is shown in the main
		// UI's properties area. Failure to create it is fatal.
		EMLogger.logMethodEntry();
		
		myPreviousClickedObjectCopyDone = false;
		ControllerInterface extDevRef = null;
		try {
			extDevRef = myBuilder.getExtDevicesControllerRef();
		} catch (EMException e) {
			EMLogger.logWarning("Error while instantiating ExternalDevicesUIController class", e);
			try {
				extDevRef = myBuilder.getExternalDevicesUIControllerInstance();
				try {
				extDevRef.init(myEMState, btsParamInfoInterface);
				}catch (EMException e1) {
					EMLogger.logError("Error while calling init method of ExternalDevicesUIController class", e1);
				}
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate ExternalDevicesUIController",ex);
				throw new EMRuntimeException(ex, "failed to instantiate ExternalDevicesUIController");
			}
		}

		JComponent[] arr = extDevRef.launchUI(null);

		EMPanel extDevicePnl = (EMPanel) arr[0];
		try {
			GUIServicesInterface emUICtrlRef = null;
			emUICtrlRef = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.showProperties(extDevicePnl);
			EMLogger.logInfo("External Devices UI sent for display on EMUI");
		} catch (EMException e) {
			EMLogger.logError("Application Main Controller Not Found", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Updates the properties panel for the clicked object and sends it for display.
	 *
	 * @param tempClickedObj
	 */
	private void updatePropertyPanel(BTSObject tempClickedObj,JComponent clickedComponent) {
		// Runs the normal selection update and then asks the main UI to show the properties panel.
		updateUI(tempClickedObj, true, clickedComponent);
		try {
			ControllerInterface emUICtrlRef = null;
			emUICtrlRef = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			((GUIServicesInterface) emUICtrlRef).showProperties(myPropertiesUIPnl);
			EMLogger.logInfo("Properties UI sent for display");
		} catch (EMException e) {
			EMLogger.logError("Application Main Controller Not Found", e);
		}
	}

	/**
	 * This is responsible to handle the action when mouse clicks on a unit
	 *
	 * @param tempClickedObj
	 */
	private void handleMouseClick(BTSObject tempClickedObj, JComponent clickedComponent) {
		// Saves the previous selection and marks the copy done so updateUI keeps it. It paints the
		// new selection, refreshes the old panel, then opens either the external devices page or
		// the properties panel, and redraws cabling. For TRE, manual TRE operation is flagged on
		// the transmission controller first. A null object is ignored.
		EMLogger.logMethodEntry();

		if (tempClickedObj != null) {
			myPreviousClickedObjectCopyDone = true;
			myPreviousClickedObj = myCurrentClickedObj;
			myPreviousClickedComponent = myCurrentClickedComponent;
			myCurrentClickedObj = tempClickedObj;
			myCurrentClickedComponent = clickedComponent;
			setClickedUnitColour(myCurrentClickedObj, clickedComponent);
			
			// Refresh the previously highlighted panel
			if ((myPreviousClickedObj != myCurrentClickedObj) || (myPreviousClickedComponent != myCurrentClickedComponent)) {
				updateUnit(myPreviousClickedObj, myPreviousClickedComponent);
			}
			
			if (myCurrentClickedObj instanceof TRE) {
				try {
					ControllerInterface transMainCtrl = ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
					((TransmissionMainUIController) transMainCtrl)
							.setMannualTREOperation(true);
				} catch (EMException e1) {
					EMLogger.logError("Could not get reference of Transmission main controller", e1);
				}
				updatePropertyPanelForTRE(tempClickedObj, clickedComponent);
			} else {
				updatePropertyPanel(tempClickedObj, clickedComponent);
			}
			displayCablingForClickedUnit(tempClickedObj);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 *
	 * @param objNotified
	 * @param unitList mySystemModuleHashTable if BTSObject unit is in System Module, otherwise if BTSObject object is in ESMA 
	 * @param connectedToPort Port number to which Expansion is in case of System Module. But in case of expansion it is sysmod numer
	 */
	private void addESEAAtRuntime(BTSObject objNotified, Hashtable unitList, int connectedToPort) {
		// Creates the ESEA panel. In the cascade case (ESEA present and addESEAAtRuntime raised),
		// missing TRX modules are recreated on the extension side and the whole view is rebuilt at
		// the wider size. Otherwise a single ESEA panel at the port is positioned and added.
		EMLogger.logMethodEntry();
		int listType = getListType(unitList);
		Integer port = connectedToPort;

		if (connectedToPort > 0) {
			myUpdateUnitFlag = false;
			createESEA(objNotified);
			Object retVal = unitList.get(port);
			if(isESExPresent && addESEAAtRuntime){
				adjustsMissingTRXUnitsFromESMAToESEA();
				Dimension bsViewDimension = bsViewDimWithEsea;
				refreshBSViewOnESEA6DumbOrAlive(bsViewDimension);
				setStatusBeingDisplayed(UnitTypeTSC.ESEA, objNotified.getIndex());
				addESEAAtRuntime = false;
			}else if (retVal instanceof EMPanel && !addESEAAtRuntime) {
				EMPanel unitDisplayed = (EMPanel) unitList.get(connectedToPort);
				myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ESEA, connectedToPort, listType, false);
				myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ESEA, connectedToPort, listType);
				EMLogger.logError("ESEA: SwitchType is " + listType);
				unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
				setStatusBeingDisplayed(UnitTypeTSC.ESEA, objNotified.getIndex());
				theBaseStationUI.add(unitDisplayed);
			}
			EMLogger.logInfo("Object added to display");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Changes the switch type of the missing TRX units listed in the
	 * system module list
	 */
	private void adjustsMissingTRXUnitsFromESMAToESEA() {
		// Walks ports 1 up to the table's size whatever keys exist, so a table with 5 entries
		// checks ports 1 to 5. It recreates each missing TRX module so that it takes the switch
		// type now in force.
		EMLogger.logMethodEntry();
		Hashtable sysModList = mySystemModList;
		int size = sysModList.size();
		for (int i = 1; i <= size; i++) {
			Integer port = i;
			Object retVal = sysModList.get(port);
			if (retVal instanceof ArrayList) {
				changeMissingTRXUnitSwitchType((ArrayList) retVal, sysModList, port);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Changes the switch type of the missing TRX units listed in the
	 * extension module list, for ports 1 to 6
	 */
	private void adjustsMissingTRXUnitsFromESEAToESMA() {
		// Checks ports 1 to 6 of the extension table and recreates missing modules there, which
		// places them on the system side once no ESEA is present.
		EMLogger.logMethodEntry();
		Hashtable extModList = myExtensionModList;
		int numEsmaPorts = 6;
		for (int i = 1; i <= numEsmaPorts; i++) {
			Integer port = i;
			Object retVal = extModList.get(port);
			if (retVal instanceof ArrayList) {
				changeMissingTRXUnitSwitchType((ArrayList) retVal, extModList, port);
			}
		}
		EMLogger.logMethodExit();
	}

	private void refreshBSViewOnESEA6DumbOrAlive(Dimension bsViewDimension)
    {
		// Rebuilds the whole canvas. It removes every component, resizes and reinitialises the
		// canvas, drops antenna and MHA objects, re-adds both tables and reprocesses the current
		// SCF data.
		EMLogger.logMethodEntry();
        removeComponentsFromUI();
        theBaseStationUI.setPreferredSize(bsViewDimension);
        theBaseStationUI.initialize();
        myObjectModel.removeAntennaCumMHAObjects();
        addComponentsToUI(mySystemModList);
        addComponentsToUI(myExtensionModList);
        BaseStationModelController baseStationModelControllerRef = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        SCFNotificationInterface appSCFUpdateHandlerRef = null;
        SCFDataModel scfDataModel = null;
        try
        {
            baseStationModelControllerRef = (BaseStationModelController) myBuilder
                    .getModelControllerInstance();
        }
        catch (EMException ex)
        {
            EMLogger.logError(
                    "BaseStationModelController reference is not found in controller repository",
                    ex);
        }
        try
        {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) myBuilder
                    .getModelDispatcherInstance();
        }
        catch (EMException ex)
        {
            EMLogger.logError(
                    "BaseStationModelDispatcher reference is not found in controller repository",
                    ex);
        }
        appSCFUpdateHandlerRef = baseStationModelControllerRef
                .getAppSCFUpdateHandlerInstance();
        scfDataModel = scfModelDispatcherRef.getSCFModel();
        // Re-apply the current SCF data to the rebuilt view
        appSCFUpdateHandlerRef.processSCFData(scfDataModel);
		EMLogger.logMethodExit();
    }

	private void removeLegallyConnectedESEAFromUI()
	{
	    EMLogger.logMethodEntry();

	    final int legalEseaPortNum = 6;
	    final int bcfIndex = 1;
	    BTSObject esea;
	    isESExPresent = false;
	    BaseStationUI.isESExPresent = false;
	    Dimension bsViewDimension;
	    bsViewDimension = bsViewDimWithoutEsea;
	    esea = myObjectModel.findObject(UnitTypeTSC.ESEA, legalEseaPortNum, 0);
	    myObjectModel.removeObject(esea);
        myExtensionModList.clear();
        refreshBSViewOnESEA6DumbOrAlive(bsViewDimension);
        adjustsMissingTRXUnitsFromESEAToESMA();
        myRFhandlerRef.setExtensionModUnitList(myExtensionModList);
        myRFhandlerRef.setSystemModUnitList(mySystemModList);
        // Select the BCF after the ESEA has been removed
        myCurrentClickedObj = myObjectModel.findObject(UnitTypeTSC.BCF, bcfIndex, 0);
        updateUI(myCurrentClickedObj, true, null);
        theBaseStationUI.validate();
        theBaseStationUI.repaint();
        EMLogger.logMethodExit();
	}

	private void removeComponentsFromUI()
    {
		// Also forgets the antenna panel, so createAntennaUI will build a new one, and clears
		// mySCFFlag.
		EMLogger.logMethodEntry();
        if (theBaseStationUI != null)
        {
            mySCFFlag = false;
            myAntPanel = null;
			theBaseStationUI.removeAll();
            theBaseStationUI.revalidate();
            theBaseStationUI.repaint();
        }
		EMLogger.logMethodExit();
    }

	/**
	 * Switch type 0 picks the system table and 1 the extension table; any other value throws
	 * EMRuntimeException. A non-null eocaSwitchType overrides the unit's own type, because each
	 * EOCA port has its own switch type.
	 */
	private Hashtable getUnitList(BTSObject obj, Integer eocaSwitchType)
	{
		EMLogger.logMethodEntry();
		Hashtable listType = null;
		int switchType = ((HWUnit) obj).getSwitchType();
		// 0 selects the system module list, 1 the extension module list
		if (switchType == 0)
		{
			listType = mySystemModList;
		}
		else if (switchType == 1)
		{
			listType = myExtensionModList;
		}
		else
		{
			throw new EMRuntimeException("No valid switch Type");
		}

		if (eocaSwitchType != null)
		{
			if (eocaSwitchType.intValue() == 0)
			{
				listType = mySystemModList;
			}
			else if (eocaSwitchType
					.intValue() == 1)
			{
				listType = myExtensionModList;
			}
		}
		EMLogger.logMethodExit();
		return listType;
	}

	/**
	 * For an invalid module the whole EXxA panel is returned, coloured selected-illegal. Otherwise
	 * even TRXs use object panel 2, odd TRXs in DTRX state 1 to 6 the DP/IDD panel, and other odd
	 * TRXs object panel 1.
	 */
	private EMPanel getPanelForTRXObject(BTSObject tempClickedObj)
	{
		EMLogger.logMethodEntry();

		EMPanel panel = null;
		panel = findParentPanelOfTRX(tempClickedObj);
		if (panel == null)
		{
			EMLogger.logError("Parent panel of TRX is Null.");
			return null;
		}

		ExxaUI tempExxaUI = (ExxaUI) panel;
		BTSObject obj = getParentObject(tempClickedObj);
		if (!((HWUnit) obj).isValid())
		{
			setSelectedIllegalUnitColour(panel);
		}
		else if (tempClickedObj.getIndex() % 2 == 0)
		{
			panel = tempExxaUI.getObj2PnlReference();
		}
		else if (((TRX) tempClickedObj).getDTRXState() >= 1
				&& ((TRX) tempClickedObj).getDTRXState() <= 6)
		{
			panel = tempExxaUI.getDPIDDObjPnlReference();
		}
		else
		{
			panel = tempExxaUI.getObj1PnlReference();
		}
		EMLogger.logMethodExit();
		return panel;
	}

	/**
	 * Returns the DDU panel from the list at the unit's port; null for a port of 0 or less or a
	 * non-list entry.
	 */
	private EMPanel getPanelForDDUUnit(BTSObject tempClickedObj)
	{
		EMLogger.logMethodEntry();
		int portNum = ((ERxx) tempClickedObj).getPortNumber();
		ArrayList list;
		Hashtable switchList;
		EMPanel panel = null;

		if (portNum > 0)
		{
			switchList = getUnitList(tempClickedObj, null);
			Object retVal = switchList.get(portNum);
			if (retVal instanceof ArrayList)
			{
				list = ((ArrayList) switchList.get(portNum));
				for (int i = 0; i < list.size(); i++)
				{
					if (list.get(i) instanceof ERxxUI)
					{
						panel = (EMPanel) list.get(i);
					}
				}
			}
			else
			{
				return null;
			}
		}
		else
		{
			EMLogger.logInfo("Unit's port is not valid.");
			return null;
		}
		EMLogger.logMethodExit();
		return panel;
	}

	/**
	 * Paints a dumb unit selected or in the DUMB colour.
	 */
	private void updateValidDumbUnit(BTSObject obj, EMPanel pnl)
	{
		EMLogger.logMethodEntry();
		if ((myCurrentClickedObj == myNotifiedObj) && myUpdateUnitFlag)
		{
			setPanelColor(pnl, UnitColorStateTSC.CLICKED);
		}
		else
		{
			obj.setColour(UnitColorStateTSC.DUMB);
			UnitColorStateTSC colour = obj.getColour();
			setPanelColor(pnl, colour);
		}
		EMLogger.logMethodExit();
	}

	private void updateSectorProperties()
	{
		EMLogger.logMethodEntry();
		if (isSectorClicked)
		{
			BTSObject secObject = myObjectModel.findObject(UnitTypeTSC.SECTOR,
					myClickedSectorIndex, 0);
			if (secObject != null)
			{
				updateUI(secObject, true, null);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleHWResetAck(BTSObject btsObject)
	{

		// The acknowledgement is only reported to the main UI as the last user action.
		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"HWReset", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjHighlightAck(BTSObject btsObject)
	{
		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"Highlight", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjResetAck(BTSObject btsObject)
	{
		// Resets the command state and type of the model copy to the default value, so the
		// admin-state display tests no longer see the old command. It reports the reset and
		// refreshes properties when the object, or a sector, is selected.
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}

		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"Reset", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
		if ((myCurrentClickedObj == obj)
				|| (isSectorClicked && obj instanceof Sector))
		{
			myPropRef.updateUI(obj, true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjBlockAck(BTSObject btsObject)
	{
		// Like handleObjResetAck, but also sends an object notification so the unit is redrawn
		// through the normal notification path.
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}

		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"Block", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
		if (myCurrentClickedObj == obj)
		{
			myPropRef.updateUI(obj, true);
		}
		sendObjectModifiedNotification(obj);
		EMLogger.logMethodExit();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjDeBlockAck(BTSObject btsObject)
	{
		// Same as handleObjBlockAck for a de-block acknowledgement.
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}

		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"DeBlock", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
		if (myCurrentClickedObj == obj)
		{
			myPropRef.updateUI(obj, true);
		}
		sendObjectModifiedNotification(obj);
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleHWResetNack(BTSObject btsObject)
	{
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjResetNack(BTSObject btsObject)
	{
		// A rejected reset also clears the command state and type, so the properties view shows
		// the object's state again.
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}
		if ((myCurrentClickedObj == obj)
				|| (isSectorClicked && obj instanceof Sector))
		{
			updatePropertiesUI(obj, true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjBlockNack(BTSObject btsObject)
	{
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}
		if ((myCurrentClickedObj == obj)
				|| (isSectorClicked && obj instanceof Sector))
		{
			updatePropertiesUI(obj, true);
		}
		sendObjectModifiedNotification(obj);
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjDeBlockNack(BTSObject btsObject)
	{
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}
		if ((myCurrentClickedObj == obj)
				|| (isSectorClicked && obj instanceof Sector))
		{
			updatePropertiesUI(obj, true);
		}
		sendObjectModifiedNotification(obj);
		EMLogger.logMethodExit();
	}

	/**
	 * Sends an object notification for the given BTS object through the
	 * model controller.
	 */
	private void sendObjectModifiedNotification(BTSObject tempBTSObj)
	{
		// Sends the object through the model controller, which delivers it back to notification
		// listeners; a missing controller is logged.
		EMLogger.logMethodEntry();
		NotificationInterface notificationInterface = null;
		try
		{
			notificationInterface = (NotificationInterface) myBuilder
					.getModelControllerInstance();
			notificationInterface.sendObjectNotification(tempBTSObj);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * For an EXxx, decides whether it is a missing unit and, if so, places its panel and marks it
	 * missing. It returns false only when that placement failed, or for any object that is not an
	 * EXxx.
	 */
	private boolean createMissingUnitAtRunTime(BTSObject object)
	{
		EMLogger.logMethodEntry();
		if (object instanceof EXxx)
		{
			setPortForMissingTRXUnit(object);
			if (myMissingUnitPresent)
			{
				int portNum = ((HWUnit) object).getPortNumber();
				Hashtable unitList = getUnitList(object, null);
				ExxaUI exxaUI = null;
				exxaUI = addTRXAtRunTime(object, unitList, portNum);
				if (exxaUI == null)
				{
					EMLogger.logMethodExit();
					return false;
				}
				exxaUI.setAsMissingTRXUnit(true);
			}
			EMLogger.logMethodExit();
			return true;
		}
		else
		{
			EMLogger.logMethodExit();
			return false;
		}
	}

	/**
	 * TRE has no properties page, so it is only logged.
	 */
	private void updatePropertiesUI(BTSObject btsObject,
			boolean updateDetailedView)
	{
		EMLogger.logMethodEntry();
		if (btsObject instanceof TRE)
		{
			EMLogger.logInfo(
					btsObject.getName() + " does not have any properties");
		}
		else
		{
			myBuilder.updatePropertiesUI(btsObject, updateDetailedView);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Adds the EOCA panel to the port's list unless one of the same kind (local or remote) is
	 * already there. A single panel at the port is replaced by a new list holding just the EOCA.
	 */
	private void createEOCAUnit(int connectedToPort, Hashtable switchList,
			EOCAUI eocaUI)
	{
		EMLogger.logMethodEntry();
		Integer i = connectedToPort;
		Object retValRef = switchList.get(i);
		if (switchList.containsKey(i))
		{
			if (retValRef instanceof ArrayList)
			{
				ArrayList unitList = (ArrayList) retValRef;
				boolean isEOCAPresent = false;
				int sizeOfUnitList = unitList.size();
				// Add only if no EOCA panel of the same kind is already at this port
				for (int index = 0; index < sizeOfUnitList; index++)
				{
					if ((unitList.get(index) instanceof LocalEOCAUI)
							&& (eocaUI instanceof LocalEOCAUI))
					{
						isEOCAPresent = true;
						break;
					}
					else if ((unitList.get(index) instanceof RemoteEOCAUI)
							&& (eocaUI instanceof RemoteEOCAUI))
					{
						isEOCAPresent = true;
						break;
					}
				}
				if (!isEOCAPresent)
				{
					unitList.add(eocaUI);
				}
			}
			else
			{
				ArrayList unitList = new ArrayList();
				unitList.add(eocaUI);
				switchList.put(connectedToPort, unitList);
			}
		}
		else
		{
			ArrayList list = new ArrayList();
			list.add(eocaUI);
			switchList.put(connectedToPort, list);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Names the panel 'objectName.eocaPort' and records that id in the ESEA or ESMA EOCA map by
	 * the mapping's switch type; the ESMA case repositions the antenna panel. When existence is 0
	 * and a notified object is set, the panel is painted selected only if the clicked component is
	 * this panel, otherwise alive or illegal by the mapping's validity.
	 */
	private void updateEOCA(EOCAUI eocaUI, BTSObject eOCAObj, int portNum,
			int eocaPortNum)
	{
		EMLogger.logMethodEntry();
		HWUnit eocaUnit = (HWUnit) eOCAObj;
		String eocaName = eOCAObj.getName();
		eocaUI.setEOCAUnitName(eocaName);
		Hashtable eocaPortNumToEOCAMappingMap = ((EOCA) eOCAObj)
				.getEOCAPortToEOCAMappingMap();
		EOCAMapping eocaMapping = (EOCAMapping) (eocaPortNumToEOCAMappingMap
				.get(eocaPortNum));
		eocaUI.setEOCAPortNumber(eocaPortNum);
		// For example, LEOCA1 on EOCA port 2 gives 'LEOCA1.2'.
		String eocaPanelID = eocaName + '.' + eocaPortNum;
		eocaUI.setEOCABorderColor(eocaUnit.getIndex());
		eocaUI.setLedIcon(eocaUnit.getLedColor());
		eocaUI.setEOCAPanelID(eocaPanelID);
		eocaUI.setName(eocaPanelID);
		eocaUI.getEOCAPanelRef().setName(eocaPanelID);
		ArrayList uiList = null;
		int switchType = eocaMapping.getSwitchType();

		// Switch type 1 means the EOCA is connected to an ESEA port,
		// otherwise to an ESMA port
		if (1 == switchType)
		{
			uiList = (ArrayList) myEocaAtESEAPorts.get(portNum);
			if (uiList == null)
			{
				uiList = new ArrayList();
			}
			if (!uiList.contains(eocaPanelID))
			{
				uiList.add(eocaPanelID);
			}
			myEocaAtESEAPorts.put(portNum, uiList);
		}
		else
		{
			uiList = (ArrayList) myEocaAtESMAPorts.get(portNum);
			if (uiList == null)
			{
				uiList = new ArrayList();
			}
			if (!uiList.contains(eocaPanelID))
			{
				uiList.add(eocaPanelID);
			}
			myEocaAtESMAPorts.put(portNum, uiList);
			updateAntennaLocation();
		}
		updateEocaAtESMAPortsForSnapshot(portNum, eocaPanelID);
		EMPanel pnl = (EMPanel) eocaUI;
		int unitExistence = ((HWUnit) eOCAObj).getDeviceExistence();
		if (unitExistence == 0)
		{
			if (myNotifiedObj != null)
			{
				if ((myNotifiedObj == myCurrentClickedObj)
						&& myUpdateUnitFlag && myCurrentClickedComponent == eocaUI)
				{
					setPanelColor(pnl, UnitColorStateTSC.CLICKED);
				}
				else
				{
					boolean validity = eocaMapping.isValid();
					if (validity)
					{
						setPanelColor(pnl, UnitColorStateTSC.ALIVE);
					}
					else
					{
						setPanelColor(pnl, UnitColorStateTSC.ILLEGAL);
					}
				}
				eocaUI.setVisible(true);
			}
		}
		EMLogger.logMethodExit();
	}

    /*
     * In snapshot mode without an ESEx, records the EOCA panel at the given ESMA port and
     * updates the antenna location accordingly.
     */
    private void updateEocaAtESMAPortsForSnapshot(int portNum, String eocaPanelID) {

        // In snapshot state without an ESEA, the panel id is also recorded under the ESMA port
        // whatever the mapping's switch type.
        if (myEMState == EMState.SNAPSHOT && !isESExPresent) {
            ArrayList uiList = null;

            uiList = (ArrayList<String>) myEocaAtESMAPorts.get(portNum);
            if (uiList == null) {
                uiList = new ArrayList<String>();
            }
            if (!uiList.contains(eocaPanelID)) {
                uiList.add(eocaPanelID);
            }
            myEocaAtESMAPorts.put(portNum, uiList);
            updateAntennaLocation();
        }

    }

    /*
     * This method is used to add a local/remote EOCA unit to the BaseStation for each of its
     * EOCA port mappings.
     */

    private void createEOCA(BTSObject obj) {
        // Makes one panel per EOCA port mapping, each stored in the switch table of that mapping
        // at its switch port.
        EOCAUI eocaUI = null;
        EMLogger.logMethodEntry();
        if (null == ((EOCA) obj).getEOCAPortToEOCAMappingMap())
            return;
        Set eocaPortNumberSet = ((EOCA) obj).getEOCAPortToEOCAMappingMap().entrySet();
        if (eocaPortNumberSet != null) {
            Iterator itrEOCA = eocaPortNumberSet.iterator();
            while (itrEOCA.hasNext()) {
                Map.Entry entryEOCA = (Map.Entry) itrEOCA.next();
                Integer eocaPortNum = (Integer) entryEOCA.getKey();
                EOCAMapping eocaMapping = (EOCAMapping) entryEOCA.getValue();
                Hashtable switchList = getUnitListForEOCA((EOCA) obj, eocaPortNum.intValue());
                if (obj instanceof LEOCA) {
                    eocaUI = myBuilder.getLEOCAUIInstance(this);
                } else {
                    eocaUI = myBuilder.getREOCAUIInstance(this);
                }

                createEOCAUnit(eocaMapping.getPortNum(), switchList, eocaUI);
                updateEOCA(eocaUI, obj, eocaMapping.getPortNum(), eocaPortNum);
            }
        }

        EMLogger.logMethodExit();
    }

    /*
     * This method is used to find the panel of EOCA that is in the UI based on the clicked object.
     */

    private EMPanel findPanelOfEOCA(BTSObject obj, JComponent clickedObj) {

        // Uses the clicked panel's EOCA port to find the mapping and the list at its switch port,
        // then picks the local or remote panel by the name's first letter; null when no component
        // was clicked.
        EMLogger.logMethodEntry();

        if (clickedObj == null)
            return null;

        EMPanel eocaUIPanel = null;

        String eocaPanelID = clickedObj.getName();
        String eocaPortNumberinPanelName = eocaPanelID.substring(eocaPanelID.indexOf('.') + 1);
        int eocaPortNumber = Integer.parseInt(eocaPortNumberinPanelName);

        Hashtable eocaPortToEOCAMappingMap = ((EOCA) obj).getEOCAPortToEOCAMappingMap();
        EOCAMapping eocaMapping = (EOCAMapping) eocaPortToEOCAMappingMap.get(Integer.valueOf(eocaPortNumber));

        Hashtable switchList = getUnitListForEOCA((EOCA) obj, eocaPortNumber);

        // Get the list of units connected to the switch port of the EOCA.
        ArrayList uiList = (ArrayList) switchList.get(Integer.valueOf(eocaMapping.getPortNum()));

        // Find the Panel of local/remote EOCA that needs to be updated.
        int sizeOfUIList = uiList.size();
        for (int i = 0; i < sizeOfUIList; i++) {
            if (uiList.get(i) instanceof LocalEOCAUI && eocaPanelID.startsWith("L")) {
                eocaUIPanel = (EMPanel) uiList.get(i);
            }
            if (uiList.get(i) instanceof RemoteEOCAUI && eocaPanelID.startsWith("R")) {
                eocaUIPanel = (EMPanel) uiList.get(i);
            }
        }

        EMLogger.logMethodExit();
        return eocaUIPanel;
    }

    /*
     * This method is used to update the properties of the EOCA that is in the UI and is clicked
     * upon.
     */

    private void updateUnitEOCA(BTSObject obj, JComponent clickedComponent) {

        // Only a known clicked panel can be refreshed, because the EOCA port is read from its
        // name.
        EMLogger.logMethodEntry();

        if (clickedComponent != null) {
            // Find the Panel of local/remote EOCA that needs to be updated.
            EMPanel panel = findPanelOfEOCA(obj, clickedComponent);
            if (panel == null) {
                return;
            }

            /*
             * Find the EOCA port number for which the panel will be updated.
             */
            String eocaPanelID = clickedComponent.getName();
            String eocaPortNumStr = eocaPanelID.substring(eocaPanelID.indexOf('.') + 1);
            int eocaPortNum = Integer.parseInt(eocaPortNumStr);

            /*
             * Fetch the Switch Port Number for the EOCAPortNumber.
             */
            int portNum = 0;
            Hashtable portNumToEOCAPortMappingMap = ((EOCA) obj).getEOCAPortToEOCAMappingMap();
            Set entrySet = portNumToEOCAPortMappingMap.entrySet();
            Iterator itr = entrySet.iterator();
            while (itr.hasNext()) {
                Map.Entry entry = (Map.Entry) itr.next();
                if (((Integer) entry.getKey()).intValue() == eocaPortNum) {
                    EOCAMapping mapping = (EOCAMapping) entry.getValue();
                    portNum = mapping.getPortNum();
                    break;
                }
            }

            // Update myNotifiedObj with the obj that has been received.
            myNotifiedObj = obj;
            // Call the update method by passing the details.
            updateEOCA((EOCAUI) panel, obj, portNum, eocaPortNum);
        }

    }

    /**
     * For an EOCA with existence 0, creates its panels (once more in snapshot state) and, for
     * every EOCA port whose switch port already holds a list, creates panels again and adds them
     * to the canvas with the port's units shifted.
     */
    private void addEOCAAtRunTime(BTSObject objNotified) {
        EMLogger.logMethodEntry();
        int i=0;
        BTSObject objNotifiedArg = objNotified;
        Set eocaPortNumberSet = ((EOCA) objNotifiedArg).getEOCAPortToEOCAMappingMap().entrySet();

        int existence = ((HWUnit) objNotifiedArg).getDeviceExistence();
        boolean uiFoundFlag = false;
        ArrayList uiList = null;
        boolean leocaInstance = false;

        if (existence == 0) {
            if (eocaPortNumberSet != null) {
                createEOCAForSnapshot(objNotified);
                Iterator itrEOCA = eocaPortNumberSet.iterator();
                while (itrEOCA.hasNext()) {
                    Map.Entry entryEOCA = (Map.Entry) itrEOCA.next();
                    Integer eocaPortNum = (Integer) entryEOCA.getKey();
                    EOCAMapping eocaMapping = (EOCAMapping) entryEOCA.getValue();
                    eocaMapping.getSwitchType();
                    int portNum = eocaMapping.getPortNum();
                    // Check whether the switch port already holds a list of units.
                    Hashtable unitList = getUnitListForEOCA((EOCA) objNotifiedArg,
                                                            eocaPortNum.intValue());
                    if (unitList.containsKey(Integer.valueOf(portNum))) {
                        if (unitList.get(Integer.valueOf(portNum)) instanceof ArrayList) {
                            uiFoundFlag = false;
                            uiList = (ArrayList) unitList.get(Integer.valueOf(portNum));
                            int sizeOfUIList = uiList.size();
                            for (i = 0; i < sizeOfUIList; i++) {
                                if (uiList.get(i) instanceof LocalEOCAUI
                                        && objNotifiedArg instanceof LEOCA) {
                                    uiFoundFlag = true;
                                }
                                if (uiList.get(i) instanceof RemoteEOCAUI
                                        && objNotifiedArg instanceof REOCA) {
                                    uiFoundFlag = true;
                                }
                            }

                            if (!uiFoundFlag) {
                                createEOCA(objNotifiedArg);

                                if (objNotifiedArg instanceof LEOCA) {
                                    leocaInstance = true;
                                } else if (objNotifiedArg instanceof REOCA) {
                                    leocaInstance = false;
                                }
                                addEOCAToUIAtRunTime(eocaPortNum.intValue(),
                                                     objNotifiedArg,
                                                     leocaInstance);
                            } else {
                                createEOCA(objNotifiedArg);

                                if (objNotifiedArg instanceof LEOCA) {
                                    leocaInstance = true;
                                } else if (objNotifiedArg instanceof REOCA) {
                                    leocaInstance = false;
                                }
                                addEOCAToUIAtRunTime(eocaPortNum.intValue(),
                                                     objNotifiedArg,
                                                     leocaInstance);
                            }
                        }
                        theBaseStationUI.validate();
                        theBaseStationUI.repaint();
                    }
                }
            }

        }
        EMLogger.logMethodExit();
    }

    /*
     * This method will create the EOCA panel when in snapshot state.
     */
    private void createEOCAForSnapshot(BTSObject btsObject) {
        if (myEMState == EMState.SNAPSHOT) {
            createEOCA(btsObject);
        }

    }

    /*
     * This Method is used as helper method for addEOCAAtRunTime(). This will add the EOCA Panel to
     * the Base Station.
     */
    private void addEOCAToUIAtRunTime(int eocaportNum, BTSObject objNotified,
                                      boolean localEOCAUIReported) {
        // Positions the reported EOCA panel and its connector label, adding both only when no
        // label for that panel exists. Every EXxA and DDU panel of the port is re-placed in the
        // shifted EOCA columns.
        Hashtable unitList = getUnitListForEOCA((EOCA) objNotified, eocaportNum);
        Hashtable eocaMappingMap = ((EOCA) objNotified).getEOCAPortToEOCAMappingMap();

        EOCAMapping eocaMApping = (EOCAMapping) eocaMappingMap.get(Integer.valueOf(eocaportNum));

        int portNum = eocaMApping.getPortNum();

        int index = ((HWUnit) objNotified).getIndex();
        int listType = getListType(unitList);
        EMLabel platyLEOCA2REOCAOpticalLbl = null;
        EMLabel platyREOCA2DTRXConnectorLbl = null;

        ArrayList list = (ArrayList) unitList.get(Integer.valueOf(portNum));
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof LocalEOCAUI && localEOCAUIReported) {
                EMPanel unitDisplayed = (EMPanel) list.get(i);
                myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.LEOCA,
                                                         portNum,
                                                         listType,
                                                         true);
                myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.LEOCA, portNum, listType);
                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);

                // Optical Cable Connector label b/w L/REOCA
                platyLEOCA2REOCAOpticalLbl = EMLabel.getInstance();
                platyLEOCA2REOCAOpticalLbl.setSize(38, 25);
                platyLEOCA2REOCAOpticalLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.OPTICALCABLE)));
                // Indent the OpticalCable Label by 12 pixels from top of the panel.
                platyLEOCA2REOCAOpticalLbl.setLocation(myDisplayPositionX
                        + 85, myDisplayPositionY
                        + 12);
                platyLEOCA2REOCAOpticalLbl.setName("OpticalCable_"
                        + unitDisplayed.getName());
                setStatusBeingDisplayed(UnitTypeTSC.LEOCA, index);
                Component connecterLabel = theBaseStationUI.getComponentWithName("OpticalCable_"
                        + unitDisplayed.getName());
                if (connecterLabel == null) {
                    theBaseStationUI.add(unitDisplayed);
                    theBaseStationUI.add(platyLEOCA2REOCAOpticalLbl);
                }
            }
            if (list.get(i) instanceof RemoteEOCAUI && !localEOCAUIReported) {
                EMPanel unitDisplayed = (EMPanel) list.get(i);
                myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.REOCA,
                                                         portNum,
                                                         listType,
                                                         true);
                myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.REOCA, portNum, listType);
                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);

                platyREOCA2DTRXConnectorLbl = EMLabel.getInstance();
                platyREOCA2DTRXConnectorLbl.setName("REOCA2DTRXConnector_"
                        + unitDisplayed.getName());
                platyREOCA2DTRXConnectorLbl.setSize(23, 20);
                platyREOCA2DTRXConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.REOCA2DTRXCONNECTOR)));
                platyREOCA2DTRXConnectorLbl.setLocation(myDisplayPositionX
                        + 85, myDisplayPositionY
                        + 23);

                setStatusBeingDisplayed(UnitTypeTSC.REOCA, index);
                Component connecterLabel = theBaseStationUI.getComponentWithName("REOCA2DTRXConnector_"
                        + unitDisplayed.getName());

                if (connecterLabel == null) {
                    theBaseStationUI.add(unitDisplayed);
                    theBaseStationUI.add(platyREOCA2DTRXConnectorLbl);
                }

            }
            /**
             * To update the ExxA and ErxA panels
             */
            if (list.get(i) instanceof ExxaUI) {
                ExxaUI ui = (ExxaUI) list.get(i);
                EMPanel unitDisplayed = (EMPanel) list.get(i);

                String name = ui.getName();
                index = extractIndexFromModulename(name);
                myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.EXxA,
                                                         portNum,
                                                         listType,
                                                         true);
                myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.EXxA, portNum, listType);
                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                theBaseStationUI.add(unitDisplayed);
                setStatusBeingDisplayed(UnitTypeTSC.EXxA, index);
            }

            if (list.get(i) instanceof ERxxUI) {
                ERxxUI ui = (ERxxUI) list.get(i);
                EMPanel unitDisplayed = (EMPanel) list.get(i);
                String name = ui.getName();
                index = extractIndexFromModulename(name);
                myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ERxA,
                                                         portNum,
                                                         listType,
                                                         true);

                myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ERxA, portNum, listType);
                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                theBaseStationUI.add(unitDisplayed);
                setStatusBeingDisplayed(UnitTypeTSC.ERxA, index);
            }
        }
    }

    /*
     * This method removes the EOCA from the EOCAPort on the specified Port (ESEA/ESMA)
     */

    private void removeEOCAFromPort(BTSObject objNotified, Integer eocaPortNum,
                                    Integer switchType, Integer portNum) {
        // Removes EOCA panels from one switch port. When only the switch type and port are known,
        // the EOCA port is found by scanning the mappings; when those are missing they are taken
        // from the mapping. The port leaves the EOCA map, local and remote panels there are
        // removed with their connectors and mapping entries, and module panels move back to the
        // unshifted columns.
        EMLogger.logMethodEntry();

        EMLogger.logInfo("removeEOCAFromPort:: EOCA Object is " + objNotified + " : and port number is :"
                + eocaPortNum + " switchType: " + switchType + " EMA/ESEA port number:  "
                + portNum);
        if (eocaPortNum == null) {
            Hashtable eocaPortToEOCAMappingMap = ((EOCA) objNotified).getEOCAPortToEOCAMappingMap();
            Set entrySet = eocaPortToEOCAMappingMap.entrySet();
            Iterator itr = entrySet.iterator();
            /*
             * Iterate through the Map to find the given switchtype and PortNum and get the key.
             */
            while (itr.hasNext()) {
                Map.Entry entry = (Map.Entry) itr.next();
                EOCAMapping eocaMapping = (EOCAMapping) entry.getValue();
                if (eocaMapping.getSwitchType() == switchType.intValue()
                        && eocaMapping.getPortNum() == portNum.intValue()) {
                    eocaPortNum = (Integer) entry.getKey();
                }
            }
        }
        EMLogger.logInfo("EOCA Object: " + objNotified + " :: EOCa Port Number :" + eocaPortNum);
        /*
         * Proceed only when the EOCA port number is known.
         */
        if (eocaPortNum != null) {
            int i = 0;
            Hashtable unitList = getUnitListForEOCA((EOCA) objNotified, eocaPortNum.intValue());
            EOCAMapping eocaMapping = (EOCAMapping) ((EOCA) objNotified).getEOCAPortToEOCAMappingMap().get(eocaPortNum.intValue());

            if (portNum == null)
                portNum = eocaMapping.getPortNum();
            if (switchType == null)
                switchType = eocaMapping.getSwitchType();

            int index = ((HWUnit) objNotified).getIndex();
            int listType = getListType(unitList);
            Object tempObject = unitList.get(portNum.intValue());

            if (tempObject instanceof ArrayList) {
                ArrayList uilist = (ArrayList) unitList.get(portNum.intValue());
                if (1 == switchType.intValue()) {
                    myEocaAtESEAPorts.remove(portNum.intValue());
                } else { // esma
                    myEocaAtESMAPorts.remove(portNum.intValue());
                    updateAntennaLocation();
                }
                for (i = 0; i < uilist.size(); i++) {
                    Object displayedObj = uilist.get(i);
                    if (displayedObj instanceof LocalEOCAUI) {
                        EMPanel unitDisplayed = (EMPanel) displayedObj;

                        setStatusNotBeingDisplayed(UnitTypeTSC.LEOCA, index);
                        removeFromBaseStationUI((LocalEOCAUI) unitDisplayed);

                        uilist.remove(i);
                        // The index steps back after each removal so the next entry is not
                        // skipped.
                        i--;
                        removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(displayedObj,
                                                                            portNum.intValue(),
                                                                            eocaPortNum.intValue());

                        // Check wheather this needs to be removed or not at the UI level
                        String searchComponentName = "OpticalCable_"
                                + unitDisplayed.getName();
                        Component componentToBeRemoved = null;
                        componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
                        if (componentToBeRemoved != null)
                            removeFromBaseStationUI(componentToBeRemoved);

                    } else if (displayedObj instanceof RemoteEOCAUI) {
                        EMPanel unitDisplayed = (EMPanel) displayedObj;

                        setStatusNotBeingDisplayed(UnitTypeTSC.REOCA, index);
                        removeFromBaseStationUI((RemoteEOCAUI) unitDisplayed);

                        uilist.remove(i);
                        i--;
                        removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(displayedObj,
                                                                            portNum.intValue(),
                                                                            eocaPortNum.intValue());

                        String searchComponentName = "REOCA2DTRXConnector_" + unitDisplayed.getName();
                        Component componentToBeRemoved = null;
                        componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
                        if (componentToBeRemoved != null)
                            removeFromBaseStationUI(componentToBeRemoved);
                    } else if (displayedObj instanceof ExxaUI) {
                        ExxaUI ui = (ExxaUI) displayedObj;
                        EMPanel unitDisplayed = (EMPanel) displayedObj;

                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.EXxA,
                                                                 portNum.intValue(),
                                                                 listType,
                                                                 false);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.EXxA,
                                                                 portNum.intValue(),
                                                                 listType);
                        unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                        theBaseStationUI.add(unitDisplayed);
                        setStatusBeingDisplayed(UnitTypeTSC.EXxA, index);
                    } else if (displayedObj instanceof ERxxUI) {
                        ERxxUI ui = (ERxxUI) displayedObj;
                        EMPanel unitDisplayed = (EMPanel) displayedObj;
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ERxA,
                                                                 portNum.intValue(),
                                                                 listType,
                                                                 false);

                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ERxA,
                                                                 portNum.intValue(),
                                                                 listType);
                        unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                        theBaseStationUI.add(unitDisplayed);
                        setStatusBeingDisplayed(UnitTypeTSC.ERxA, index);
                    }
                }
            }
            theBaseStationUI.validate();
            theBaseStationUI.repaint();
        }
        EMLogger.logMethodExit();
    }

    /*
     * Removes the EOCAPortNumber from the EOCAPortNumToEOCAPortMappingMap when a Port disconnects.
     */

    private void removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(Object eocaObj, int portNum,
                                                                     int eocaPortNum) {
        // The object index is the single character at position 5 of the panel name, so 'REOCA3.1'
        // gives 3; a REOCA also drops its connected-device entry.
        EMLogger.logMethodEntry();

        EMPanel eocaUi = (EMPanel) eocaObj;
        String eocaName = eocaUi.getName();
        String eocaIndex = eocaName.substring(5, 6);
        int eocaIndx = Integer.parseInt(eocaIndex);

        if (eocaName.startsWith("LEOCA")) {

            LEOCA leocaObj = (LEOCA) myObjectModel.findObject(UnitTypeTSC.LEOCA, eocaIndx, 0);
            leocaObj.removeFromEOCAPortNumToEOCAMappingMap(portNum, eocaPortNum);

        } else if (eocaName.startsWith("REOCA")) {

            REOCA reocaObj = (REOCA) myObjectModel.findObject(UnitTypeTSC.REOCA, eocaIndx, 0);
            reocaObj.removeFromPortNumToConnectedDeviceMap(portNum, eocaPortNum);
            reocaObj.removeFromEOCAPortNumToEOCAMappingMap(portNum, eocaPortNum);

        }
        EMLogger.logMethodExit();
    }

	/**
	* This function updates the REOCA portToConnectedDEviceMap when a new
	* DEVICE updated and commited in Edit mode where Device is connected to
	* attached EXPORT
	* @param obj
	*/
	private void updateREOCAWhenDTRXNameUpdated(BTSObject obj){
		// For each REOCA, the first EOCA port mapped to this unit's port and switch type records
		// the unit's name as the device connected there.
		EMLogger.logMethodEntry();
		int portNumber = ((HWUnit)obj).getPortNumber();
		if(portNumber > 0){
			//Get all the REOCA objects and then update the appropriate REOCA's map  
			Vector objVector=myObjectModel.getObjects();
			Iterator objItr=objVector.iterator();
			while(objItr.hasNext()){
				BTSObject currentObj=(BTSObject)objItr.next();
				if(currentObj instanceof REOCA){
					REOCA reocaObj=(REOCA)currentObj;
					Hashtable eocaportNumberToEOCAMappingMap = reocaObj.getEOCAPortToEOCAMappingMap();
					if(eocaportNumberToEOCAMappingMap != null){
						Set entrySet = eocaportNumberToEOCAMappingMap.entrySet();
						Iterator itr = entrySet.iterator();
						while(itr.hasNext()){
							Map.Entry entryEOCA = (Map.Entry)itr.next();
							Integer eocaPortNum = (Integer)entryEOCA.getKey();
							EOCAMapping eocaMapping = (EOCAMapping)entryEOCA.getValue();
							if(eocaMapping.getPortNum() == portNumber && eocaMapping.getSwitchType() == ((HWUnit)obj).getSwitchType()){
								reocaObj.insertIntoPortNumToConnectedDeviceMap(eocaPortNum,obj.getName());
								break;
							}
						}
					}
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This API is used to get UnitList [containing Unit objects] for specific EOCA which is
	 * created from specific EXPORT
	 * @param objNotified
	 * @param eocaPort
	 * @return Hashtable
	 */
	private Hashtable getUnitListForEOCA(EOCA objNotified, int eocaPort) {

		// Picks the switch table for one EOCA port from that port's own switch type rather than
		// the object's.
		Hashtable portTOEOCAPortMap = objNotified.getEOCAPortToEOCAMappingMap();
		EOCAMapping eocaMapping = (EOCAMapping) portTOEOCAPortMap
				.get(eocaPort);

		Hashtable switchList = getUnitList(objNotified, eocaMapping
				.getSwitchType());
		return switchList;
	}


	/**
	 * This API is used to switch PAoPSN/PWE enable menu list depend on
	 * the configured transport mode
	 * @throws EMException 
	 */
	public  void switchPWEModeEnableMenuList() throws EMException {
		// Disables the full transport menu list and enables the set for the configured mode. PWE
		// and PWE relay share one set. PAoPSN and PAoPSN relay share another, with relay adding
		// PWE tunnel and pseudo-wire. PAoTDM has its own set, and any other mode gets the TDM set.
		// PWE and PAoPSN also disable cross-connection and interface settings. Nothing changes on
		// a major MIV mismatch, and a missing dispatcher rethrows.
		SCFModelDispatcherInterface scfModelDispatcherRef=null;
		try {
			scfModelDispatcherRef=
					(SCFModelDispatcherInterface) myBuilder.getModelDispatcherInstance();
		} catch (EMException ex) {
			EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
			throw ex;
		}

		SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
		ModeType modeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode();
		ArrayList menuItemList = new ArrayList();
		GUIServicesInterface emUICtrl =null;

		emUICtrl = myBuilder.getEMUIControllerInstance();

		ArrayList menuList = new ArrayList();

		menuList.add(MenuItemIdTSC.Q1_MANAGEMENT);
		menuList.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		menuList.add(MenuItemIdTSC.ABIS_PROTECTION);
		menuList.add(MenuItemIdTSC.PWE_TUNNEL);
		menuList.add(MenuItemIdTSC.PSEUDO_WIRE);
		menuList.add(MenuItemIdTSC.ARP_REQUEST);
		menuList.add(MenuItemIdTSC.ETHERNET_INTERFACE);
		menuList.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		menuList.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		menuList.add(MenuItemIdTSC.M_PLANE_SETTINGS);
		menuList.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
		menuList.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
		menuList.add(MenuItemIdTSC.PACKET_ABIS_SECURITY);
		menuList.add(MenuItemIdTSC.PPP_CONFIG);
		menuList.add(MenuItemIdTSC.PPP_MENU_ITEM);
		menuList.add(MenuItemIdTSC.PPP_MENU_PROTECT);
		menuList.add(MenuItemIdTSC.CMP_MENU_ITEM);
		menuList.add(MenuItemIdTSC.SSE_PLANE);
		menuList.add(MenuItemIdTSC.ETHERNET_OAM);
		menuList.add(MenuItemIdTSC.LMP_SETTINGS);
		menuList.add(MenuItemIdTSC.LCPIPCP_SETTINGS);
		menuList.add(MenuItemIdTSC.IP_ROUTING);
		menuList.add(MenuItemIdTSC.RING_PROTECTION);
		menuList.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		menuList.add(MenuItemIdTSC.RING_INFORMATION);


		ArrayList menuItemListForPWE = new ArrayList();
		menuItemListForPWE.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		menuItemListForPWE.add(MenuItemIdTSC.PWE_TUNNEL);
		menuItemListForPWE.add(MenuItemIdTSC.PSEUDO_WIRE);
		menuItemListForPWE.add(MenuItemIdTSC.ARP_REQUEST);
		menuItemListForPWE.add(MenuItemIdTSC.ETHERNET_INTERFACE);
		menuItemListForPWE.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		menuItemListForPWE.add(MenuItemIdTSC.ETHERNET_OAM);
		menuItemListForPWE.add(MenuItemIdTSC.LMP_SETTINGS);
		menuItemListForPWE.add(MenuItemIdTSC.RING_PROTECTION);
		menuItemListForPWE.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		menuItemListForPWE.add(MenuItemIdTSC.RING_INFORMATION);

		ArrayList menuItemListForTDM = new ArrayList();
		menuItemListForTDM.add(MenuItemIdTSC.Q1_MANAGEMENT);
		menuItemListForTDM.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
		menuItemListForTDM.add(MenuItemIdTSC.ABIS_PROTECTION);

		ArrayList menuItemListForPAoPSN = new ArrayList();
		menuItemListForPAoPSN.add(MenuItemIdTSC.ARP_REQUEST);
		menuItemListForPAoPSN.add(MenuItemIdTSC.ETHERNET_INTERFACE);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		menuItemListForPAoPSN.add(MenuItemIdTSC.M_PLANE_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.PACKET_ABIS_SECURITY);
		menuItemListForPAoPSN.add(MenuItemIdTSC.SSE_PLANE);
		menuItemListForPAoPSN.add(MenuItemIdTSC.ETHERNET_OAM);
		menuItemListForPAoPSN.add(MenuItemIdTSC.LMP_SETTINGS);
		menuItemListForPAoPSN.add(MenuItemIdTSC.RING_PROTECTION);
		menuItemListForPAoPSN.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		menuItemListForPAoPSN.add(MenuItemIdTSC.RING_INFORMATION);

		ArrayList menuItemListForPAoTDM = new ArrayList();
		menuItemListForPAoTDM.add(MenuItemIdTSC.Q1_MANAGEMENT);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		menuItemListForPAoTDM.add(MenuItemIdTSC.M_PLANE_SETTINGS);
		menuItemListForPAoTDM.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PPP_CONFIG);
		menuItemListForPAoTDM.add(MenuItemIdTSC.IP_ROUTING);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PPP_MENU_ITEM);
		menuItemListForPAoTDM.add(MenuItemIdTSC.PPP_MENU_PROTECT);
		menuItemListForPAoTDM.add(MenuItemIdTSC.LCPIPCP_SETTINGS);

		menuItemList.add(MenuItemIdTSC.RING_PROTECTION);
		menuItemList.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		menuItemList.add(MenuItemIdTSC.RING_INFORMATION);

		EMUIController emuictrlRef=(EMUIController)emUICtrl;

		if (null != emuictrlRef && emuictrlRef.getMyMIVCheck() != VersionChecker.CheckResult.MAJOR_MISMATCH) {

			if (modeType == ModeType.PWEMode) {
				menuList.add(MenuItemIdTSC.CROSS_CONNONNECTION);
				menuList.add(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
				menuList.add(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);
				emUICtrl.setMenuItemsState(menuList, false);
				emUICtrl.setMenuItemsState(menuItemListForPWE, true);
			}else if(modeType == ModeType.PAoPSNMode) {
				menuList.add(MenuItemIdTSC.CROSS_CONNONNECTION);
				menuList.add(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
				menuList.add(MenuItemIdTSC.INTERFACE_LOOPS);
				menuList.add(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);
				emUICtrl.setMenuItemsState(menuList, false);
				emUICtrl.setMenuItemsState(menuItemListForPAoPSN, true);
				}else if(modeType == ModeType.PAoPSN_relayMode){
					emUICtrl.setMenuItemsState(menuList, false);
					menuItemListForPAoPSN.add(MenuItemIdTSC.PWE_TUNNEL);
					menuItemListForPAoPSN.add(MenuItemIdTSC.PSEUDO_WIRE);
					emUICtrl.setMenuItemsState(menuItemListForPAoPSN, true);
				
				} else if(modeType == ModeType.PAoTDMMode){
					emUICtrl.setMenuItemsState(menuList, false);
					emUICtrl.setMenuItemsState(menuItemListForPAoTDM, true);
				
				}else if (modeType == ModeType.PWE_relayMode){
						
					emUICtrl.setMenuItemsState(menuList, false);
					emUICtrl.setMenuItemsState(menuItemListForPWE, true);
				
				}else {
					emUICtrl.setMenuItemsState(menuList, false);
					emUICtrl.setMenuItemsState(menuItemListForTDM, true);
			}
		}

	}

	
	/**
	 * This API set the antenna location in the base station according to 
	 * available ESMA/EXPORT in the base station.
	 */
	private void updateAntennaLocation () {
		// Antenna panel X is 900 with an ESEA, or 1120 with an ESEA and EOCA on ESMA ports.
		// Without an ESEA it is 530, or 640 with ESMA EOCA. Y is always 60. The RF handler gets
		// the same X so that cables end at the panel.
		EMLogger.logMethodEntry();
		if(myAntPanel != null) {
			if (isESExPresent){
				myRFhandlerRef.setESEAPresence(isESExPresent);
				if (myEocaAtESMAPorts.isEmpty()) {
					myAntPanel.setLocation(900, 60);
					myRFhandlerRef.setMyAntennaXLocation(900);
				}else {
					myAntPanel.setLocation(1120, 60);
					myRFhandlerRef.setMyAntennaXLocation(1120);
				}
			}
			else{
				if (myEocaAtESMAPorts.isEmpty()) {
					myAntPanel.setLocation(530, 60);
					myRFhandlerRef.setMyAntennaXLocation(530);
				}else {
					myAntPanel.setLocation(640, 60);
					myRFhandlerRef.setMyAntennaXLocation(640);
				}
			}
		}
		EMLogger.logMethodExit();
	}


	/**
	 * This API updates EXXA UI at control module, TRX1, TRX2, Object1 and Object2
	 * with trx states (Name, Sector, Admin state, alarm and state) when TRX is logical([D]TRX).
	 */
	private void updateDTRXStateInactiveLogicalTRX (LogicalObject trxObject, final ExxaUI exxaUI, int trxAlarmLevel, int trxState, 
			String trxName, String sectorID, EMPanel pnl){
		EMLogger.logMethodEntry();

		trxAlarmLevel = trxObject.getMostSevereAlarm();
		trxName= trxObject.getName();
		trxState=trxObject.getDeviceState();
		int objectState= trxObject.getObjectState();
		int commandState= trxObject.getCommandState();
		int parentSectorId = trxObject.getParent();
		BTSObject parentSectorObj = myObjectModel.findObject(parentSectorId);

		//To obtain the sectorid for that trxobject
		if(parentSectorObj != null){
			if(trxObject.isPartOfSectorConfiguration()){
				sectorID=Integer.toString(parentSectorObj.getIndex());
				/*log the sector configuration */
				StringBuffer desc= new StringBuffer();
				desc.append((myBuilder.getMessage(ResourceBundleType.TRX_NAME))).append(trxName);
				if(parentSectorObj.isBssBtsIdPresent()){
					sectorID=Integer.toString(parentSectorObj.getBSS_BTS_ID());
					desc.append(" ").append((myBuilder.getMessage(ResourceBundleType.BSS_PARENT_DESC))).append(" ").append(sectorID);
				}
				else{
					sectorID=Integer.toString(parentSectorObj.getIndex());
					desc.append(" ").append((myBuilder.getMessage(ResourceBundleType.SEC_PARENT_DESC))).append(" ").append(sectorID);
				}

				EMLogger.logInfo(desc.toString());
			}
			else{
				//the trx does not belong to a sector configuration
				sectorID=((EMDefaultConstants.DEFAULT_STR).getEMDefaultConstantsValStr());
			}
		}

		if ((null != exxaUI.getDPIDDObjPnlReference()) &&(((TRX)trxObject).getIndex()%2 !=0)){
			exxaUI.removeDPTRX_IddPnlReference();
		}

		//Add the TRX1 panel on the event dispatch thread.
		baseStnCtrl = this;
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				exxaUI.add(exxaUI.getTrx1Pnl());
				objPnlRef = exxaUI.getObj1PnlReference();
				objPnlRef.addMouseListener(baseStnCtrl);
			}
		});

		//Add the TRX2 panel on the event dispatch thread.
		baseStnCtrl = this;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {			

				exxaUI.add(exxaUI.getTrx2Pnl());
				objPnlRef = exxaUI.getObj2PnlReference();
				objPnlRef.addMouseListener(baseStnCtrl);
			}
		});

		//update the state for the trx obj: odd index uses Obj1, even index uses Obj2.
		if(trxObject.getIndex()%2 !=0) {
			/*
			 * Show the admin state when the command state is not 40 and the
			 * object state is 2, 4 or 17; otherwise show the device state.
			 */
			if( (commandState != 40) &&
					((objectState == 2)
							||(objectState ==  4)
							||(objectState ==  17))) {
				exxaUI.setObj1AdminStateLbl(objectState);
			}else{
				exxaUI.setObj1StateLbl(trxState);
			}
			/*
			 * Show the separator label when the DTRX state is 0 or -1.
			 */

			if ((null != exxaUI.getObjSeperator2LblReference()) &&((((TRX)trxObject).getDTRXState() == 0) ||(((TRX)trxObject).getDTRXState() == -1))){
				exxaUI.getObjSeperator2LblReference().setVisible(true);
			}

			exxaUI.setObj1SectorLbl(sectorID);
			exxaUI.setObj1NameLbl(trxName);
			exxaUI.getObj1PnlReference().setName(trxName);//Note: here obj1pnl name and text is trxName.
			exxaUI.setObj1AlarmLbl(trxAlarmLevel);
			pnl = exxaUI.getObj1PnlReference();

			if ((myCurrentClickedObj == myNotifiedObj) && (myUpdateUnitFlag)) {
				setPanelColor( pnl , UnitColorStateTSC.CLICKED);
			}else{					
				if (trxObject.isPartOfSectorConfiguration()){//change the color of trxObject.
					trxObject.setColour(UnitColorStateTSC.ALIVE);
					UnitColorStateTSC colour = trxObject.getColour();
					setPanelColor(pnl,colour);//Set the colour onto BSUI
					exxaUI.getObj1SectorLbl().setVisible(true);
				}
				else{
					trxObject.setColour(UnitColorStateTSC.DUMB);
					UnitColorStateTSC colour = trxObject.getColour();
					setPanelColor(pnl,colour);
					exxaUI.getObj1SectorLbl().setVisible(false);
				}
			}
			int prevTRXIndex = trxObject.getIndex()-1;
			myObjectModel.findObject(UnitTypeTSC.TRX, prevTRXIndex, 0);

		}else if(trxObject.getIndex()%2 ==0) {

			if(null != exxaUI.getObj2PnlReference()){
				exxaUI.getObj2PnlReference().setName((trxName));
			}
			exxaUI.setObj2AlarmLbl(trxAlarmLevel);
			if( (commandState != 40) &&
					((objectState == 2)
							||(objectState ==  4)
							||(objectState ==  17))) {

				exxaUI.setObj2AdminStateLbl(objectState);
			}
			else{						
				exxaUI.setObj2StateLbl(trxState);
			}
			exxaUI.setObj2SectorLbl(sectorID);
			exxaUI.setObj2NameLbl(trxName);

			pnl = exxaUI.getObj2PnlReference();
			if(null != pnl){
				if ((myCurrentClickedObj == myNotifiedObj) && (myUpdateUnitFlag)){
					setPanelColor( pnl , UnitColorStateTSC.CLICKED);
				}else{
					if (trxObject.isPartOfSectorConfiguration()){//to change the color of trxObject.
						trxObject.setColour(UnitColorStateTSC.ALIVE);
						UnitColorStateTSC colour = trxObject.getColour();
						setPanelColor(pnl,colour);
						exxaUI.getObj2SectorLbl().setVisible(true);
					}
					else{
						trxObject.setColour(UnitColorStateTSC.DUMB);
						UnitColorStateTSC colour = trxObject.getColour();
						setPanelColor(pnl,colour);
						exxaUI.getObj2SectorLbl().setVisible(false);
					}

				}
			}
		}
		EMLogger.logMethodExit();		
	}



	/**
	 * Notify method implementation which receives messages from model classes.
	 */ 

	@Override
	public void notify(EMControllerNotificationsConstants notificationType) {
		// Handles generic notifications once the canvas exists. A non-zero RTC count shows the RTC
		// button. A zero count hides and deselects it unless an RTC or external BTS still makes it
		// visible. A cabling model update reloads cabling. Any other type sets the button from the
		// current visibility check.
		if(theBaseStationUI!=null){
			boolean otherCablingButtonVisibility = checkRTCCablingButtonVisibility();
			if (notificationType == EMControllerNotificationsConstants.RTC_COUNT_NON_ZERO){
				EMLogger.logInfo("Notification received for RTC Count non zero in Object Model");
				if(theBaseStationUI!=null){
					theBaseStationUI.setVisibilityOfRTCBtn(true);
				}
				isRTCCountNonZeroNotificationReceived = true;
			}
			else if(notificationType == EMControllerNotificationsConstants.RTC_COUNT_ZERO
					&& !otherCablingButtonVisibility){
				EMLogger.logInfo("Notification received for RTC Count zero in Object Model");
				if(theBaseStationUI!=null){
					theBaseStationUI.setSelectionOfRTCBtn(false);
					theBaseStationUI.setVisibilityOfRTCBtn(false);
				}
				isRTCCountZeroNotificationReceived = true;
			}else if(notificationType == EMControllerNotificationsConstants.CABLING_DATA_MODEL_UPDATED){
				EMLogger.logInfo("cabling data model is updated");
				cablingDataModelUpdated();
			}
			else{
				theBaseStationUI.setVisibilityOfRTCBtn(otherCablingButtonVisibility);
				EMLogger.logInfo("BaseStationModelController class is not responsible for handling that notification.");
			}
		}
	}

	// Refreshes the Trx to antenna mapping and the UI when the cabling model
	// has been updated
	private void cablingDataModelUpdated() {

		// Get the reference of cabling model from Model dispatcher
		BaseStationModelDispatcher baseStationModelDispatcherRef = null;
		// Fetches the cabling model from the dispatcher. Once the view is built, it rebuilds the
		// antenna part and redraws cabling when buttons are pressed. It then stores the
		// TRX-to-antenna map and, when the canvas exists, selects the BCF in the properties view.
		try {
			baseStationModelDispatcherRef = (BaseStationModelDispatcher) myBuilder
					.getModelDispatcherInstance();
			this.myCablingModelRef = baseStationModelDispatcherRef
					.getCablingModel();
		} catch (EMException e) {
			EMLogger.logError(
					"BaseStationModelController reference is not found in controller reference",
					e);
		}
		HashMap trxIDToAntIDMap = new HashMap();
		if (this.myCablingModelRef != null) {
			// Get trxIDtoAntID map from cabling model reference
			trxIDToAntIDMap = this.myCablingModelRef.getTrxAntMapping();
			if (this.isUICreated) {
				updateUI();
				if (mySelectedButtons != null && mySelectedButtons.size() > 0) {
					
					displayCablingForClickedUnit(this.myCurrentClickedObj);
					theBaseStationUI.validate();
					theBaseStationUI.repaint();
				}

			}
		}
		myTrxIDtoAntennaIdMap = trxIDToAntIDMap;
        //if there is no instance of baseStationUI ,therefore no need to update it
        if(theBaseStationUI != null){
            BCF bcf = (BCF)myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            updatePropertyPanel(bcf, null);
        }else{
            EMLogger.logInfo("Current EMView is other than baseStationView, therefore no need to update baseStationUI");
        }
	}

	/**
	 * This method is used for enabling the Cabling Buttons in base station
	 * view.
	 */
	public void enableCablingButtonDisplay() {
		//If theBaseStationUI is not null then only call enable cabling buttons.
		if(theBaseStationUI != null){
			theBaseStationUI.enableCablingButtons();
		}
		
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent event) {

		// Toggle buttons are the cabling buttons and redraw cables; help buttons open the base
		// station view help; other sources are only logged.
		Object eventSrc = event.getSource();
		if (eventSrc instanceof EMToggleButton) {
			EMLogger
					.logInfo("Some toggle button was clicked.Calling handler..");
			handleToggleButtonAction(event);

		} else if (eventSrc instanceof EMHelpButton) {
			EMLogger.logInfo("Help button clicked");
			handleButtonAction(event);
		} else {
			EMLogger.logInfo("Unknown Event.");
		}
	}

	/**
	 * This method is used to show filtered cabling on the basis of toggle
	 * buttton is clicked.
	 */

	private void handleToggleButtonAction(ActionEvent e) {
		EMLogger.logMethodEntry();

		// Cabling Button was clicked.
		ShowCabling();
	}

	/**
	 * This method is used to invoke help when the help button is clicked.
	 */
	private void handleButtonAction(ActionEvent event) {
		try {
			myBuilder.invokeHelp();
		} catch (EMException e) {
			EMLogger.logError("ERROR LAUNCHING HELP FROM HELP TOOL BTN", e);
		}
	}

	/**
	 * @see ApplicationObservable#register(ApplicationObserver)
	 */
	@Override
	public void register(ApplicationObserver observer) {
		// A new observer is told the current start-up status at once, and every observer
		// registered earlier is told again.
		observers.add(observer);
        notifyForApplicationObserver();	
	}

	/**
	 * @see ApplicationObservable#deRegister(ApplicationObserver)
	 */
	@Override
	public void deRegister(ApplicationObserver observer) {
		observers.remove(observer);
	}

	/**
	 * Notifies the registered observers whether the start-up message is
	 * still ongoing or has been received.
	 */
	private void notifyForApplicationObserver() {
		for (ApplicationObserver observer : observers) {
        	if(this.getStatusOfStartUpMsg().equals(EnumStartUpMsgStatus.STARTUP_MSG_STARTED) ){
            	observer.notify(ApplicationObserverType.STARTUP_MSG_ONGOING);
		    }else{
		     	observer.notify(ApplicationObserverType.STARTUP_MSG_RECD);
		    }
    	}
		
	}
    public boolean isESMAPresent() {
		return isESMAPresent;
	}
	public void setESMAPresent(boolean isESMAPresent) {
		EMLogger.logMethodEntry();
		this.isESMAPresent = isESMAPresent;
		EMLogger.logMethodExit();
	}

	public boolean isEOCAConnectToESMA() {
		return isEOCAConnectToESMA;
	}

	public void setEOCAConnectToESMA(boolean isEOCAConnectToESMA) {
		EMLogger.logMethodEntry();
		this.isEOCAConnectToESMA = isEOCAConnectToESMA;
		EMLogger.logMethodExit();
	}
}
