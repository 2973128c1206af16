/*
 * Drives the line interface settings screen for E1 and T1 interfaces. It reads each interface's
 * record from the latest SCF model through LineInterfaceAssociations, renders it into
 * LineInterfaceUI, validates the interface name as the user types, writes edited values back to
 * the model, and requests line settings and per-timeslot data through TRSSendResponseProcessor. A
 * constructor resolves the transmission main controller for the launch context; init then builds
 * the associations, flag arrays and navigation button, and launchUI creates the panel and renders
 * interface 1. The edit, error and previous-usage arrays are indexed by interface number minus
 * one, and myInterfaceID names the interface on screen, so every UI update and model write targets
 * it. Fetch results come back through q1FetchOperationComplete or commandSendFailed; for SIR
 * collection those callbacks instead wake a thread blocked in fetchTimeslotData_SIR on this
 * object's monitor.
 */
package com.nokia.ebts.eem.transmission.lineinterface;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TimeSlotType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceT1LineLengthType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.UnitRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensing.AdditionalE1T1Licence;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Line Interface uicontroller allows user to fetch current line interface  settings and send user-modified settings to Transmission.
 * 
 */
public class LineInterfaceUIController implements ControllerInterfaceEx,  KeyListener, ActionListener, LicenceIndicationUpdateInterface , ItemListener, TimeOutHandlerInterface ,
		TRSControllerNotify,InterfaceSwitchActionListner,EditLIFListener{
	

	/** Line Interface UI */
	private LineInterfaceUI myLineInterfaceUI;

	/** Array of edit flags for interfaces, Initial value is set to FALSE */
	private boolean[] myEditFlags;

	/** Interface usage status for interfaces, Initial value is NULL */
	private InterfaceUsageType[] myPrevIfUsage;

	/** Transmission main Controller Object reference */
	private TransmissionBaseController myTrsMainController = null;

	/** Reference of Line Interface Associations Class */
	private LineInterfaceAssociations myLIFAssociationObj = null;

	/** Current state of EM */
	private EMState myEMState;

	/** Context Type */
	private ContextType myContext = null;

	/** Interface Id of selected Line Interface */
	private InterfaceIDType myInterfaceID = null;

	/** Reference of builder class */
	private LineInterfaceUIControllerBuilder myBuilder = null;

	/** Transmission Send Response processor */
	private TRSSendResponseProcessor mySendResponseProcessor = null;
	
	/** Indicates whether a fetch timeslot command was sent */
	private boolean myIsFetchTimeSlotCommandSend = false;
	
	/** Action is performed or not */
	private boolean myActionPerformedFlag = true;

	/** Model handler interface */
	private SCFModelInstanceHandler mySCFModelHandler = null;
	
	/** TimeslotData Reference */
	private TimeslotData myTimeslotData = null;
	
	/** Reference to currently selected Timeslot */
	private SignalTimeSlotType myCurrentTimeslot = null;
	
	/** Traffic associations */
	private TrafficAssociations myTrafficAssociations = null;

	/** Is LIF Data entry error free **/
	private boolean isLIFErrorFree = true;
	/**
	 * Interface name TSC values are not allowed to contain the following
	 * characters: Comma (,)
	 */
	private char charNotAllowedInIFName = 0x2C;

	/** Error Flags for each interface */
	private boolean[] myInterfacesErrorState = null;
	/** Local instance of LIF HashMap */
	private HashMap<String, Boolean> myLIFHashMap;
	/**
	 * Usage per interface ID string as last received from a fetch; only
	 * updateLIFModel(PlatformInterfaceSettingsItem[]) fills it, and startAutoFetch reads it
	 * through isSelectedInterfaceInUse to decide whether periodic timeslot fetching may run.
	 */
	private Map<String, Boolean> myLIFinfoAtTRSMap;
	/** Local instance of LIF Model */
	private LineInterfaceModel myLineInterfaceModelRef;
	/** Local instance of Licensing Utility */
	private LicensingUtility myLicenceUtilityRef;
	/**
	 * Licence code for the LIF functionality, refreshed by showLicenceIndication; null means the
	 * functionality is not licence controlled and the licence indicator is hidden.
	 */
	private Integer myLicenceCodes;
	
	/**
	 * Receives interface selection and unselection notifications whenever it is non-null;
	 * fetchLIFSettingsFromBTS also falls back to it when a SIR fetch runs after
	 * myTrsMainController has been cleared.
	 */
	private TransmissionBaseController myTransmissionControllerRef = null;
	
	/**
	 * Public message texts for a missing or invalid interface record.
	 */
	public  static final String LIF_DATA_NULL_FOR_INTERFACE = "LIFUICtrl: LIF Data Null for the Interface ";
	public  static final String INVALID_LIF_IN_USE_DATA = "Invalid LIF settings for the Interface";
	
	/**
	 * Name length captured in keyPressed before the key takes effect; keyReleased compares it with
	 * the new length so that keys which leave the text unchanged, such as arrows, do not mark the
	 * interface as edited.
	 */
	private int myIntLth = 0;
	/**
	 * True while a SIR timeslot fetch is outstanding; while set, completion and failure callbacks
	 * wake the waiting thread instead of updating the screen or showing popups.
	 */
	private boolean isFetchLIFSettingsForSir=false;
	/**
	 * Set by the failure paths of a SIR fetch and read, then reset, by getTimeSlotData to abandon
	 * the current interface.
	 */
	private boolean isCommandFailed = false;
	
	/**
	 * String forms of the most recent timeslot response; setTimeSlotData replaces the list rather
	 * than clearing it, so lists already stored in myTimSlotNumberData keep their contents.
	 */
	private ArrayList  myTimeSlotData = null;
	/**
	 * Per-interface list of timeslot responses collected by getTimeSlotData, one entry per
	 * timeslot number fetched; set to null when a fetch for that interface fails.
	 */
	private ArrayList  myTimSlotNumberData = null;
	/**
	 * Result of getTimeSlotData, mapping interface ID string to the list of timeslot responses for
	 * that interface.
	 */
	private HashMap  myLIFTimeSlotData = null;
	/**
	 * Inclusive upper bound of the timeslot loop in getTimeSlotData, so a T1 interface is fetched
	 * for timeslots 0 through 24, which is 25 requests.
	 */
	private int NUMBER_OF_TIMESLOT_IN_T1_INTERFACE= 24;
	/**
	 * Inclusive upper bound for E1 interfaces: timeslots 0 through 31, which is 32 requests.
	 */
	private int NUMBER_OF_TIMESLOT_IN_E1_INTERFACE= 31;
	
	/**
	 * Snapshot timeslot records, one per interface and indexed by interface number minus one; only
	 * used in SNAPSHOT state by handleUpdateUIOnSnapshotMode.
	 */
	private ArrayList<TimeSlotType> arrTimeSlot_snapshot;
	
	/**
	 * Set when the SIR wait is interrupted, so the late response that follows still takes the
	 * wake-up path in q1FetchOperationComplete, which then clears this flag.
	 */
	private boolean  isInterrupted = false;

	/**
	 * Period passed to EMTimer.scheduleTimer for automatic timeslot fetching; the timer starts
	 * with no initial delay.
	 */
	private static final int TIMER_INTERVAL = 10000;
	
	/**
	 * Navigation bar entry whose edit and error icons reflect this functionality; created once in
	 * init, and several error-marking methods dereference it without a null check, so init must
	 * run first.
	 */
	private LineInterfaceNavigationButton navigationButton;
	/**
	 * Traffic and Abis termination controllers from the second constructor, used only when
	 * building the additional E1/T1 licence object.
	 */
	private TrafficUIController trafficCntrRef;
	private AbisTerminationUIController abisTerCntRef;
	/**
	 * Main controller set by setTransmissionController; the navigation button listener launches
	 * the screen through it.
	 */
	private TransmissionMainUIController transmissonMainController;
	/**
	 * Holder the builder uses to carry the LineInterfaceUI constructed inside an event dispatch
	 * thread runnable back to the calling thread.
	 */
	private LineInterfaceUI lineInterfaceUI_edtObj;
	/**
	 * Interface ID string captured when automatic fetching starts; handleTimeOut only fetches
	 * while the displayed interface still matches it.
	 */
	private String interfaceIdForAuto  = null;
	/**
	 * Parameterized constructor
	 *
	 * @param context
	 *            is the context type from where the model is launched.
	 */
	public LineInterfaceUIController(ContextType context) {
		EMLogger.logMethodEntry();
		myContext = context;
		myBuilder = new LineInterfaceUIControllerBuilder();
		// myLIFHashMap is still null at this point, so the model is built from a null map; init
		// and launchUI rebuild it once the map has been filled.
		myLineInterfaceModelRef = myBuilder.getLIFModel(myLIFHashMap);
		// storeContextType assigns myTrsMainController, which the next line needs; an unsupported
		// context throws before the model is handed over.
		storeContextType(context);
		myTrsMainController.setLineInterfaceDataHandler(myLineInterfaceModelRef);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Same setup as the single-argument constructor, but also keeps the traffic and Abis
	 * termination controllers for getAdditionalE1T1Licence.
	 */
	public  LineInterfaceUIController(ContextType context,TrafficUIController traaficRef,AbisTerminationUIController abisTerRef){
		EMLogger.logMethodEntry();
		myContext = context;
		 trafficCntrRef = traaficRef;
		 abisTerCntRef = abisTerRef;
		myBuilder = new LineInterfaceUIControllerBuilder();
		myLineInterfaceModelRef = myBuilder.getLIFModel(myLIFHashMap);
		storeContextType(context);
		myTrsMainController.setLineInterfaceDataHandler(myLineInterfaceModelRef);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Looks up the main controller in the repository that matches the context: the standalone main
	 * UI controller by ControllerId, or the commissioning wizard controller by UIControllerIDType.
	 * Any other context throws a RuntimeException, and a failed lookup is rethrown as
	 * EMRuntimeException, so construction never completes without a main controller.
	 */
	public void storeContextType(ContextType myContext) {

		try {

			if (myContext == ContextType.LAUNCHED_STANDALONE) {
				myTrsMainController = (TransmissionMainUIController) myBuilder
						.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			} else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
						.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			} else {
				myContext = ContextType.LAUNCHED_STANDALONE;
				EMLogger.logError("Context information not valid");
				throw new RuntimeException("Context information not valid");
			}

		} catch (EMException e) {
			EMLogger.logFatal("Controller not found in repository for context" + myContext.toString(), e);
			throw new EMRuntimeException("Transmission Main refernce not found in repository.");
		}

	}

	/**
	 * Parameterized constructor
	 *
	 * @param context
	 *            is the context type from where the model is launched.
	 * @param builder
	 *            is LineInterfaceUIController model builder reference.
	 */
	public LineInterfaceUIController(ContextType context, LineInterfaceUIControllerBuilder builder) {
		// Takes the builder from the caller instead of creating one, so every lookup, popup and
		// Swing call goes through the supplied builder.
		EMLogger.logMethodEntry();
		myContext = context;
		myBuilder = builder;
		myLineInterfaceModelRef = myBuilder.getLIFModel(myLIFHashMap);
		storeContextType(context);
		myTrsMainController.setLineInterfaceDataHandler(myLineInterfaceModelRef);
		EMLogger.logMethodExit();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		// A missing state is treated as OFFLINE, so online-only controls stay hidden and no error
		// popups are shown.
		if (state == null) {
			EMLogger.logError("State information not passed");
			myEMState = EMState.OFFLINE;
		} else {
			myEMState = state;
		}

		// The main controller is resolved again through the builder; an unsupported context throws
		// a checked EMException here, unlike the constructors.
		if (myContext == ContextType.LAUNCHED_STANDALONE) {
			EMLogger.logInfo("LIF controller initiated in Transmission");
			myTrsMainController = myBuilder.getMainUIController();
		} else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			EMLogger.logInfo("LIF controller initiated in Commissioning wizard");
			myTrsMainController = myBuilder.getCommWizardUIController();
		} else {
			EMLogger.logError("LIF controller initiated by undesired context ::  EM exception thrown");
			throw new EMException("Context information not valid");
		}
		// The SCF handler must be taken before initializeData, which reads the latest model
		// through it.
		mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		// The navigation button is created only once, so a repeated init keeps the same button and
		// its icon state.
		if(navigationButton == null){
			navigationButton = new LineInterfaceNavigationButton(new LIFNavigationButtonButtonListener());
		}
		// Order matters: initializeData creates the associations and flag arrays, initLIFModel
		// fills the usage map, and only then is the model rebuilt from the filled map.
		initializeData();
		initLIFModel();
		myTrsMainController.registerInterfaceSwitchActionListner(this);
		myLineInterfaceModelRef = myBuilder.getLIFModel(myLIFHashMap);
		myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
		// Registering in the controller repository makes this instance reachable by its controller
		// ID.
		ControllerRepository.register(getControllerID(), this);
		myTrsMainController.registerLIFEditListner(this);
		EMLogger.logMethodExit();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuId) {
		// Only the line interface settings menu item produces a panel; any other item returns
		// null.
		if (menuId == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			EMLogger.logMethodEntry();
			// The panel is created lazily and reused on later launches.
			if (myLineInterfaceUI == null) {
				myLineInterfaceUI = myBuilder.getLineInterfaceUI(this);
			}
			registerUIComponents();
			// The send, fetch and timeslot panels are shown only in a standalone launch that is
			// online or showing a snapshot; offline and commissioning launches keep them hidden.
			if (((myEMState == EMState.LOCALLY_ONLINE) || (myEMState == EMState.REMOTELY_ONLINE) || (myEMState == EMState.SNAPSHOT))
					&& (myContext == ContextType.LAUNCHED_STANDALONE)) {
				myLineInterfaceUI.setButtonPanelVisible(true);
				myLineInterfaceUI.setTimeslotPnlVisible(true);
			}
			// Every launch starts on interface 1.
			InterfaceIDType ifId = InterfaceIDType.IF_1;
			try {
				updateUI(ifId);
				
				// Rebuilding after updateUI lets the usage map pick up the in-use checkbox of the
				// interface just rendered.
				myLineInterfaceModelRef = myBuilder.getLIFModel(updateLIFModel());
			} catch (EMException em) {
				// A rendering failure is only logged; the panel is still returned to the caller.
				EMLogger.logError("Exception while updating UI " + em.getMessage(), em);
			}
			JComponent[] components = new JComponent[1];
			components[0] = myLineInterfaceUI;
			EMLogger.logMethodExit();
			return components;
		}
		return null;
	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return launchUI(menuItem);
	}
	
	/**
	 * Returns the per-interface error array allocated by initializeInterfaceFlags, indexed by
	 * interface number minus one; null until that method has run.
	 */
	public boolean[] getErrorFlags() {
		return myInterfacesErrorState;
	}
	
	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is not implemented");
		EMLogger.logMethodExit();
	}

	/**
	 * Updates the UI for specified interface
	 *
	 * @param interfaceID
	 *            is the Interface Id
	 */
	public synchronized void updateUI(InterfaceIDType interfaceID) throws EMException {
		EMLogger.logMethodEntry();
		// Cleared while the screen is being filled so that combo box events fired by the
		// programmatic updates below are ignored in actionPerformed; set again at the end of a
		// normal run.
		myActionPerformedFlag = false;
		if (interfaceID == null) {
			EMLogger.logError("InterfaceID received is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "InterfaceID received is null");
		}
		// The association is rebound to the latest SCF model before reading, so the screen shows
		// the current model rather than the one held at init.
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		myLIFAssociationObj.updateSCFInstance(scfData);
		PlatformInterfaceSettingsItem lifData = null;
		lifData = myLIFAssociationObj.getInterfaceObject(interfaceID);
		
		// The main controller learns the interface mode only when a record exists for the
		// requested interface.
		if(lifData!=null)
			myTrsMainController.setCurrentInterfaceModeType(lifData.getInterfaceType());
		
		myInterfaceID = interfaceID;
		// The selection is recorded on this controller and the main controller before the null
		// check below, so a missing record still changes the selected interface.
		myTrsMainController.setSelectedInterface(myInterfaceID);
		// The previous-usage snapshot is refreshed only when no interface has pending edits, so
		// the timeslot controls keep following the usage last sent or fetched rather than unsent
		// checkbox changes.
		if(!isEditIconPresent()){
			updatePrevIFUsage();
		}
		if ((null == lifData)) {
			EMLogger.logError("LIFUICtrl: LIF Data Null for the Interface  " + interfaceID.toString());
			throw new EMException("Null received for Lif Data");
		}

		// interface Name update
		String name = lifData.getInterfaceName();
		// An interned copy of the model name is displayed; the original string is what gets
		// validated.
		String timeoutStrs = new String(name).intern();
		myLineInterfaceUI.setInterfaceName(timeoutStrs);
		// Both validators run on every call, but their results are used only when the name
		// contains a non-blank character.
		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(name, 7);
		ValRes myValResultFTM = BTSElementsASCIIRangecheck.validateStringWithNonSupportedFTMCharacters(name);
		// A name with at least one non-blank character is checked in this order: ASCII range,
		// unsupported characters, then comma; an empty or blank name is reported as a mandatory
		// field. For example "A,B" passing the first two checks fails on the comma.
		if (name.length() >= 1 && !checkValidInterfaceName(name)) {
			if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
				updateInterfaceForASCII_Limit_Error(myValResultASCII);
			} else if (myValResultFTM.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
				updateInterfaceForFTM_Error(myValResultFTM);
			} else if (name.indexOf(charNotAllowedInIFName) != -1) {
				updateInterfaceForError();
			} else {
				updateInterfaceForNoError();
				// When the name fails the length check from UnitRangeChecks it is cut to its first
				// 80 characters for display only; the model keeps the full name.
				if (!isInterfaceNameValid(name)) {
					EMLogger.logInfo("Interface name exceeds valid length");
					name = name.substring(0, 80);
				}		
			}
		} else {
			updateInterfaceNameMandatory();
		}

		myLineInterfaceUI.setInterfaceInfo(interfaceID.getInterfaceID(),name);

		// Interface usage update
		updateUIIFUsageInfo(lifData);
		
		// Interface Mode update
		updateUIInterfaceMode(lifData);
		
		// Each interface switch resets the selected timeslot to zero, so timeslot data shown
		// belongs to the new interface.
		myCurrentTimeslot = SignalTimeSlotType.ZERO;
		myLineInterfaceUI.setSelectedTimeSlot(myCurrentTimeslot);
		updateTimeslotInfoOnUI();

		/*Disable IF checkbox if OMUSIG interface is same as interface to be displayed in remote mode*/
		if(myEMState == EMState.REMOTELY_ONLINE)
		{
			SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();
			myTrafficAssociations = myBuilder.getTrafficAssociations(scfModel);
			InterfaceIDType omusigIfID = myTrafficAssociations.getOMUSIGInterface(MoAttributeTagOperationValueType.EXIST);
			/* check omusig IF is same as the to be displayed IF or not*/
			if(omusigIfID == interfaceID){
				myLineInterfaceUI.enableInterfaceInUseChkBox(false);
				myLineInterfaceUI.setInfoLblVisible(true);
				
				ArrayList disableList = new ArrayList();
				disableList.add(myLineInterfaceUI.getJChkBoxInterfaceInUse());
				myLineInterfaceUI.updateTooltipForDisabledComponents(disableList,ComponentDisableReasonEnum.REMOTELY_CONNECTED);
			}else{
				myLineInterfaceUI.enableInterfaceInUseChkBox(true);
				myLineInterfaceUI.setInfoLblVisible(false);
			}
		}
		
		// Both licence updates go through builder.invokeLater, which runs them immediately on the
		// event dispatch thread and queues them otherwise; the warning runs second and can hide
		// the indicator set by the first.
		Runnable doRun = new Runnable() {
			@Override
			public void run() {
				showLicenceIndication();
			}
		};
		myBuilder.invokeLater(doRun);
		doRun = new Runnable() {
			@Override
			public void run() {
				showLicenceWarning();
			}
		};
		myBuilder.invokeLater(doRun);

		// In SNAPSHOT state no fetch can be made, so the fetch button, auto checkbox and button
		// panel are turned off after the timeslot controls were set.
		if (myEMState == EMState.SNAPSHOT) {
			myLineInterfaceUI.setEnableFetchTSBtn(false);
			myLineInterfaceUI.getAutoChkbox().setEnabled(false);
			myLineInterfaceUI.setButtonPanelVisible(false);
		}
		// While online, the send button follows the main controller's send-all state.
		if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
			boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
			myLineInterfaceUI.enableSendBtn(sendAllBtnState);
		}
		myActionPerformedFlag = true;
		EMLogger.logMethodExit();
	}

	/**
	 * Copies a raw list of interface records into a typed array; a null or empty list gives null,
	 * and each element is cast, so the list must hold only PlatformInterfaceSettingsItem objects.
	 */
	private PlatformInterfaceSettingsItem[] getPlatformIFArray(ArrayList interfaceList) {
		PlatformInterfaceSettingsItem[] platformInterfaceSettingsItems = null;
		if(interfaceList !=null && interfaceList.size()>0){
		 platformInterfaceSettingsItems  = new PlatformInterfaceSettingsItem[interfaceList.size()];
		}else{
			return null;
		}
		for (int index = 0; index < interfaceList.size(); index++) {
			platformInterfaceSettingsItems[index] = (PlatformInterfaceSettingsItem) interfaceList.get(index);
		}
		return platformInterfaceSettingsItems;
	}

	/**
	 * Shows the licence-control indicator when the LIF functionality has a licence code, the PIU
	 * is not FLEXBUS and the main controller's licence name map has a name for that code; the
	 * tooltip is that name followed by the licence-control message. In every other case the
	 * indicator is hidden.
	 */
	private void showLicenceIndication()
	{
		EMLogger.logMethodEntry();
		myLicenceCodes = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.LIF);
		PIUType myPIU = myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel().
				getMyTRScmData().getMyTRENEmo().getPiuType();
		if ((null != myLicenceCodes) && (myPIU != PIUType.TYPE_FLEXBUS))
		{
			String licName = (String) myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(myLicenceCodes));
			if(myLineInterfaceUI!=null){
			if (null != licName)
			{
				myLineInterfaceUI.setLicCtrlVisibility(true);
				myLineInterfaceUI.setLicCtrlToolTip(licName + myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
			}
			else
			{
				myLineInterfaceUI.setLicCtrlVisibility(false);
			}
		}
	}
		else {
				myLineInterfaceUI.setLicCtrlVisibility(false);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Checks the local Abis traffic feature for a licence violation. A null result means no
	 * violation: the indicator is re-evaluated and the warning hidden. Any other result shows the
	 * warning with that text as tooltip and hides the indicator, so the two are never visible
	 * together after this runs.
	 */
	private void showLicenceWarning()
	{
		EMLogger.logMethodEntry();
		String licenceViolationStr = "";

		try {
			licenceViolationStr = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
		} catch (EMException e) {
			EMLogger.logError("null feature name received",e);
		}
		
		if (licenceViolationStr == null)
		{
			showLicenceIndication();
			/*Remove Licence violation warning and set back to normal as the features are updated according to licence*/
			myLineInterfaceUI.setLicWarnVisibility(false);
		}
		else
		{
			myLineInterfaceUI.setLicWarnVisibility(true);
			myLineInterfaceUI.setLicCtrlVisibility(false);
			
			myLineInterfaceUI.setLicWarnToolTip(licenceViolationStr);
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the usage map keyed by interface number string. On first use it is seeded with 16
	 * entries, "1" in use and "2" to "16" not; afterwards the entry for the interface on screen is
	 * overwritten with its checkbox state, so with interface 3 shown and ticked, "3" becomes true.
	 */
	public HashMap<String, Boolean> updateLIFModel() {
		EMLogger.logMethodEntry();
		if (myLIFHashMap == null) {
			myLIFHashMap = new HashMap<String, Boolean>();	
				 
				myLIFHashMap.put("1", true);
				myLIFHashMap.put("2", false);
				myLIFHashMap.put("3", false);
				myLIFHashMap.put("4", false);
				myLIFHashMap.put("5", false);
				myLIFHashMap.put("6", false);
				myLIFHashMap.put("7", false);
				myLIFHashMap.put("8", false);
				myLIFHashMap.put("9", false);
				myLIFHashMap.put("10", false);
				myLIFHashMap.put("11", false);
				myLIFHashMap.put("12", false);
				myLIFHashMap.put("13", false);
				myLIFHashMap.put("14", false);
				myLIFHashMap.put("15", false);
				myLIFHashMap.put("16", false);
				
		}
		String ifID = null;
		if (myLineInterfaceUI != null) {
			ifID = myLineInterfaceUI.getInterfaceID();
			if (ifID != null) {
				myLIFHashMap.put(new String(ifID).intern(), myLineInterfaceUI.isInterfaceInUseSelected());
			}
		}

		EMLogger.logMethodExit();
		return myLIFHashMap;
	}

	/**
	 * Returns true only when the given interface's usage is INTERFACE_USAGE_YES; null or any other
	 * usage gives false. It replaces myLIFAssociationObj with a new association on the latest
	 * model, which the other methods then use.
	 */
	public boolean getOmusigInterfaceUsage(InterfaceIDType myOmusigInterfaceId) {
		/*Retrieve interface usage for omusig interface*/
		boolean myOmusigIsInUse = false;
		InterfaceUsageType myOmusigInterfaceInuse = null;
		SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();
		myLIFAssociationObj = myBuilder.getLIFAssociation(scfModel);
		
		myOmusigInterfaceInuse = myLIFAssociationObj.getInterfaceInUse(myOmusigInterfaceId);
		
		if(myOmusigInterfaceInuse == InterfaceUsageType.INTERFACE_USAGE_YES){
			myOmusigIsInUse = true;
		}
		
		return myOmusigIsInUse;
	}
	
	/**
	 * Returns true only for a non-null name that is empty after trimming: "   " gives true, " a "
	 * gives false and null gives false. Callers negate it to mean that the name has a visible
	 * character.
	 */
	private boolean checkValidInterfaceName(String Name) {

		boolean isStringValid = false;
		if (Name != null) {

			int interfaceNameWithoutSpace = Name.trim().length();
			if (interfaceNameWithoutSpace == 0)
				isStringValid = true;
		}
		return isStringValid;

	}

	/**
	 * Updates the model with the settings shown in the UI.
	 */
	public synchronized void updateModel() {
		// Writes the screen values for the interface on screen back into the latest SCF model:
		// name, usage, then the mode-specific settings. The mode is read from the model, not the
		// screen, so an E1 record gets only its CRC setting and a T1 record its T1 settings.
		EMLogger.logMethodEntry();
		
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		myLIFAssociationObj.updateSCFInstance(scfData);
		
		try {
			String name = myLineInterfaceUI.getInterfaceName();
			myLIFAssociationObj.setInterfaceName(myInterfaceID, name);

			if (myLineInterfaceUI.isInterfaceInUseSelected()) {
				myLIFAssociationObj.setInterfaceInUse(myInterfaceID, InterfaceUsageType.INTERFACE_USAGE_YES);
			}
			else{
				myLIFAssociationObj.setInterfaceInUse(myInterfaceID, InterfaceUsageType.INTERFACE_USAGE_NO);
			}

			// update interface specific settings
			InterfaceModeType interfaceMode = myLIFAssociationObj.getInterfaceType(myInterfaceID);
			if((interfaceMode == InterfaceModeType.MODE_E1_120)||(interfaceMode == InterfaceModeType.MODE_E1_75) )
			{
				updateModelCRCInfo();
			}
			else if(interfaceMode == InterfaceModeType.MODE_T1_100)
			{
				updateModelT1Info();
			}
			else
			{
				EMLogger.logError("InterfaceMode is null or invalid");
			}
			// The usage map is synchronised last so it reflects the checkbox just written.
			updateLIFModel();
		} catch (EMException exc) {
			EMLogger.logError("Exception while updating model", exc);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState myNextState, EMTrigger myTrigger) {
		// Every state change is accepted without checks.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		myEMState = state;
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public EMGeneralConstants disposeController() {
		// Timers are cancelled before the references they use are cleared; afterwards the
		// listeners are deregistered and the UI removal is queued. Methods that use
		// myTrsMainController or the flag arrays must not run after this.
		EMLogger.logMethodEntry();
		EMTimer.cancelAllTimers(this);
		myLIFAssociationObj = null;
		if(myTrsMainController!=null){
			myTrsMainController.deregisterInterfaceSwitchActionListner(this);
			myTrsMainController.deregisterLIFEditListner(this);
		}
		myTrsMainController = null;
		myEditFlags = null;
		myPrevIfUsage = null;
		destroyUI();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void suspendController() {
		// The screen values are saved into the model first because destroyUI discards the panel;
		// then automatic fetching is stopped.
		EMLogger.logMethodEntry();
		updateModel();
		EMTimer.cancelAllTimers(this);
		destroyUI();
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.TRANSMISSION_LINEINTERFACEUICONTROLLER_ID;
	}

	/**
	 * This method shows the failure alert for a command that failed, or wakes up
	 * a waiting SIR fetch.
	 *
	 * @param errorMsg
	 *            is the error message .
	 */
	public void commandSendFailed(String errorMsg) {
		EMLogger.logMethodEntry();
		
		// For an outstanding SIR fetch, the failure is recorded and the thread blocked in
		// fetchTimeslotData_SIR is woken under this object's lock; no popup is shown and the
		// method returns early.
		if(isFetchLIFSettingsForSir){
			synchronized (this) {

				isFetchLIFSettingsForSir = false;
				EMLogger.logError("set isFetchLIFSettingsForSir false when cmd failed");

				isCommandFailed = true;
				notifyAll();

			}
			return;
		}else {


			EMLogger.logInfo("Command was not sent by SIR");
			// For a user-started command, progress is removed, an error event is logged, and the
			// popup text ends with the timeslot-failure message when a timeslot fetch was pending,
			// otherwise with the generic command-failure message.
			myTrsMainController.removeProgressIndication();
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_LIF_TITLE);
			String message = "";
			if(myIsFetchTimeSlotCommandSend){
				message = errorMsg + ' ' + TransmissionUtilities.getMessage(ResourceBundleType.TIMESLOT_FETCHING_FAILED);
			}else{
				message = errorMsg + ' ' + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
			}
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + ' ' + alertTitle + ' '
					+ TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + ' ' + errorMsg;
			TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
			// The popup is shown only while online; offline the failure is only logged.
			if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
				try {
					myBuilder.showErrorPopUp(dialogTitle, message, alertTitle);
				} catch (EMException ex) {
					EMLogger.logError("Error in showing Pop up " + ex.getMessage(), ex);
				}
			}else {
				EMLogger.logInfo("No need to show error dialog when EM is not connected");
			}
			// Clears the timeslot marker so the next failure or stop uses the generic wording.
			myIsFetchTimeSlotCommandSend = false;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to get the Functionality State.
	 *
	 * @return true if any interface is edited, else false.
	 */
	public boolean getFuntionalityState() {
		// Returns true if any interface has its edit flag set, and sets the navigation edit icon
		// to match; myEditFlags must be allocated by init first.
		EMLogger.logMethodEntry();
		for (int i = 0; i < myEditFlags.length; i++) {
			if (myEditFlags[i]) {
				if(navigationButton!=null){
					navigationButton.setLIFEditIcon(true);
				}

				return true;
			}
		}
		EMLogger.logMethodExit();
		if(navigationButton!=null){
			navigationButton.setLIFEditIcon(false);
		}

		return false;
	}

	/**
	 * This method is to clear all the flags.
	 *
	 */
	public void clearAllLIFEditFlag() {
		// Besides clearing the edit flags, sets every previous-usage entry to not in use, which
		// disables the timeslot controls until updatePrevIFUsage reads the model again.
		EMLogger.logMethodEntry();
		for (int i = 0; i < myEditFlags.length; i++) {
			myEditFlags[i] = false;
			myPrevIfUsage[i] = InterfaceUsageType.INTERFACE_USAGE_NO;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to set all EditFlag.
	 */
	public void setAllLIFEditFlags() {
		// Marks every interface as edited, for example after an interface mode change reported
		// through updateInterfaceMode.
		EMLogger.logMethodEntry();
		for (int i = 0; i < myEditFlags.length; i++) {
			myEditFlags[i] = true;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to get the Edit Flags.
	 *
	 * @return the myEditFlags
	 */
	public boolean[] getEditFlags() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEditFlags;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		EMLogger.logMethodEntry();
		// At 80 or more characters, every key except backspace, delete, enter, tab, control and
		// alt is consumed, comparing the typed character against those key codes.
		String ifName = myLineInterfaceUI.getInterfaceName();
		myIntLth = ifName.length();
		
		if (ifName.length() >= 80) {
			char c = e.getKeyChar();
			if (!(c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE || c == KeyEvent.VK_ENTER || c == KeyEvent.VK_TAB
					|| c == KeyEvent.VK_CONTROL || c == KeyEvent.VK_ALT)) {
				e.consume();
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void keyReleased(KeyEvent event) {
		// Revalidates the name after each key, checking comma first, then ASCII range, then
		// unsupported characters; an empty or blank name is marked mandatory. A valid name sets
		// the edit icon only when its length changed since keyPressed, so typing "IF1" to "IF12"
		// marks an edit while an arrow key does not.
		EMLogger.logMethodEntry();
		if (event == null) {
			EMLogger.logError("Null Key event passed");
			return;
		}
		String interFaceIdValue = myLineInterfaceUI.getInterfaceName();
		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(interFaceIdValue, 7);
		ValRes myValResultFTM = BTSElementsASCIIRangecheck.validateStringWithNonSupportedFTMCharacters(interFaceIdValue);
		 
		if (interFaceIdValue.length() >= 1 && !checkValidInterfaceName(interFaceIdValue)) {
			if (interFaceIdValue.indexOf(charNotAllowedInIFName) != -1) {
				updateInterfaceForError();		
			} else if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)) {	
				updateInterfaceForASCII_Limit_Error(myValResultASCII);
			}
			else if (myValResultFTM.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
				updateInterfaceForFTM_Error(myValResultFTM);
			}
			else {
				updateInterfaceForNoError();
				if(myIntLth != interFaceIdValue.length()){
					setEditIcon(myInterfaceID);	
				}
			}
		} else {
			updateInterfaceNameMandatory();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Marks the interface on screen as having a comma in its name: error label and background,
	 * panel and navigation error icons, the interface's icon in the main view, its slot in the
	 * error array at interface number minus one, and a disabled send button. It needs
	 * myInterfacesErrorState from initializeInterfaceFlags and a selected interface.
	 */
	public void updateInterfaceForError()
	{
		myLineInterfaceUI.showErrorLabel(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_NAME_ERR));
		myLineInterfaceUI.setIFNameTxtFieldErrorBackGround(true);
		myLineInterfaceUI.updateErrorIcon(true);
		isLIFErrorFree = false;
		navigationButton.setLIFErrorIcon(true);
		myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.LIF);
		myTrsMainController.setInterfaceErrorIcon(myInterfaceID);
		myTrsMainController.refreshEquipmentView();
		myInterfacesErrorState[myInterfaceID.getInt() - 1] = true;
		myLineInterfaceUI.enableSendBtn(false);
	}
	
	/**
	 * Same error marking as updateInterfaceForError, but the label shows the reason from the ASCII
	 * range validation.
	 */
	public  void  updateInterfaceForASCII_Limit_Error(ValRes valResponse)
	{
		myLineInterfaceUI.showErrorLabel(valResponse.getReason());
		myLineInterfaceUI.setIFNameTxtFieldErrorBackGround(true);
		myLineInterfaceUI.updateErrorIcon(true);
		isLIFErrorFree = false;
		navigationButton.setLIFErrorIcon(true);
		myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.LIF);
		myTrsMainController.setInterfaceErrorIcon(myInterfaceID);
		myTrsMainController.refreshEquipmentView();
		myInterfacesErrorState[myInterfaceID.getInt() - 1] = true;
		myLineInterfaceUI.enableSendBtn(false);
	}
	
	/**
	 * Same error marking as updateInterfaceForError, with the reason from the
	 * unsupported-character validation.
	 */
	public  void  updateInterfaceForFTM_Error(ValRes valResponse)
	{
		myLineInterfaceUI.showErrorLabel(valResponse.getReason());
		myLineInterfaceUI.setIFNameTxtFieldErrorBackGround(true);
		myLineInterfaceUI.updateErrorIcon(true);
		isLIFErrorFree = false;
		navigationButton.setLIFErrorIcon(true);
		myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.LIF);
		myTrsMainController.setInterfaceErrorIcon(myInterfaceID);
		myTrsMainController.refreshEquipmentView();
		myInterfacesErrorState[myInterfaceID.getInt() - 1] = true;
		myLineInterfaceUI.enableSendBtn(false);
	}
	
	/**
	 * Clears the error marks of the interface on screen only; checkInterfaceNameForAllIF then
	 * decides whether the functionality as a whole is error free and whether sending is enabled.
	 */
	public void updateInterfaceForNoError()
	{
		myLineInterfaceUI.hideErrorLabel();
		myLineInterfaceUI.setIFNameTxtFieldErrorBackGround(false);
		myLineInterfaceUI.updateErrorIcon(false);
		navigationButton.setLIFErrorIcon(false);
		myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.LIF);
		myTrsMainController.clearInterfaceErrorIcon(myInterfaceID);
		myTrsMainController.refreshEquipmentView();
		if(null != myInterfacesErrorState && null != myInterfaceID){
			myInterfacesErrorState[myInterfaceID.getInt() - 1] = false;
		}
		checkInterfaceNameForAllIF();
	}
	
	/**
	 * Marks the name field as mandatory and sets the error icons and disabled send button, but
	 * hides the error label and leaves the per-interface error array unchanged.
	 */
	private void updateInterfaceNameMandatory(){
		EMLogger.logMethodEntry();
		isLIFErrorFree = false;
		myLineInterfaceUI.setInterfaceFieldMandatory();
		navigationButton.setLIFErrorIcon(true);
		myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.LIF);
		myTrsMainController.setInterfaceErrorIcon(myInterfaceID);
		myLineInterfaceUI.enableSendBtn(false);
		myLineInterfaceUI.hideErrorLabel();
		myTrsMainController.refreshEquipmentView();
		EMLogger.logMethodExit();
	}

	/**
	 * Checks the stored names of all other interfaces with the same rules used for the screen:
	 * blank, ASCII range, unsupported characters and comma. The interface on screen is skipped
	 * because the caller has just validated its live text. The first failure stops the scan and
	 * keeps the navigation error icon; if none fails, the icon is cleared, sending is enabled and
	 * the LIF data counts as error free.
	 */
	private void checkInterfaceNameForAllIF() {
		EMLogger.logMethodEntry();
		boolean interfaceNameNotEmptyFlag = true;
		int errorInterfaceId = 0;
		myLineInterfaceUI.setInterfaceFieldUpdate();
		ArrayList myLIFList = new ArrayList();
		PlatformInterfaceSettingsItem lineInterface = null;

		myLIFList = myLIFAssociationObj.getInterfaceList();

		for (int i = 0; i < myLIFList.size(); i++) {
			lineInterface = (PlatformInterfaceSettingsItem) myLIFList.get(i);
			if (lineInterface.getInterfaceID() != myInterfaceID) {
				ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(lineInterface.getInterfaceName(), 7);
				ValRes myValResultFTM = BTSElementsASCIIRangecheck.validateStringWithNonSupportedFTMCharacters(lineInterface.getInterfaceName());
				if (lineInterface.getInterfaceName().length() < 1 || checkValidInterfaceName(lineInterface.getInterfaceName())){
					interfaceNameNotEmptyFlag = false;
					break;
				}
				else if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)){
					interfaceNameNotEmptyFlag = false;
					break;
				}
				else if (myValResultFTM.getValidationResult().equals(ResultType.VALRES_FAILURE)){
					interfaceNameNotEmptyFlag = false;
					break;
				}
				else if (lineInterface.getInterfaceName().indexOf(charNotAllowedInIFName) != -1) {
					errorInterfaceId = myInterfaceID.getInt();
					interfaceNameNotEmptyFlag = false;
					break;
				}
			}
		}
		if (interfaceNameNotEmptyFlag) {
			navigationButton.setLIFErrorIcon(false);
			myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.LIF);
			myLineInterfaceUI.enableSendBtn(true);
			isLIFErrorFree = true;
		} else {
			navigationButton.setLIFErrorIcon(true);
			myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.LIF);
			isLIFErrorFree = false;
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method return Is LIF Data Error free or not.
	 *
	 * @return True if Error free else false
	 */
	public boolean isLIFDataErrorFree() {
		return isLIFErrorFree;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		// When the name already has 80 or more characters, any key other than backspace, delete,
		// enter or tab is consumed and the text is cut back to its first 80 characters, so pasting
		// 85 characters leaves 80; this also marks the interface as edited.
		EMLogger.logMethodEntry();
		if (e == null) {
			EMLogger.logError("Null Key event passed");
			return;
		}
		String ifName = myLineInterfaceUI.getInterfaceName();
		char c = e.getKeyChar();
		if (ifName.length() >= 80 && !(c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE || c == KeyEvent.VK_ENTER || c == KeyEvent.VK_TAB)) {
			e.consume();
			myLineInterfaceUI.setInterfaceName(ifName.substring(0, 80));
			setEditIcon(myInterfaceID);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is for performing action for specific event.
	 *
	 * @param actionEvent
	 *            is the action event generated on user interaction with UI
	 *            components.
	 */
	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		
		EMLogger.logMethodEntry();
		if(actionEvent == null){
			EMLogger.logError("Null action event passed");
			return;
		}
		// The action commands are compared with ==, so the UI must set them from the same string
		// literals, which Java interns; the usage map and model are refreshed before any command
		// is handled.
		String command = actionEvent.getActionCommand();
		HashMap lifModelMap = updateLIFModel();
		myLineInterfaceModelRef = myBuilder.getLIFModel(lifModelMap);
		if (command == "LINE_INTERFACE_BTN_SEND") {
			EMLogger.logInfo("User has clicked on send button");
			// The send goes ahead only when the licence check returns exactly the send-all message
			// text; the screen values are saved to the model before the main controller sends.
			if (myLicenceUtilityRef.checkLicenceForSendAll().equals(myBuilder.getMessage(ResourceBundleType.SEND_ALL))){
				updateModel();
				myTrsMainController.sendNodeConfigurations();}
		}else if(command =="LIF"){
			((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
		} else if (command == "LINE_INTERFACE_BTN_FETCH") {
			EMLogger.logInfo("User has clicked on fetch button");
			fetchLIFSettingsFromBTS();
		} else if (command == "INTERFACE_STATUS") {
			EMLogger.logInfo("User has clicked on Interface in use check box");
			// The checkbox handler updates icons and notifications first, then updateModel stores
			// the new usage.
			handleIFUsageChkBoxAction();
			updateModel();
		} else if (command == "T1_INTERFACE_TYPE") {
			// Combo box events are acted on only when updateUI is not filling the screen.
			if (myActionPerformedFlag) {
				EMLogger.logInfo("User has changed selection in T1 interface Type combo box");
				handleT1InterfaceTypeCmbAction();
			}
		} else if (command == "CRC_MODE" || command == "LINE_BUILDOUT" || command == "LINE_CODE"
				|| command == "LINE_LENGTH" || command == "FRAMING_FORMAT") {
			if (myActionPerformedFlag) {
				EMLogger.logInfo("User has change selection for E1/T1 settings");
				setEditIcon(myInterfaceID);
			}
		} else if (command == "FETCH_TIMESLOT_BTN") {
			EMLogger.logInfo("User clicked on fetch Timeslot Data button");
			fetchTimeslotData();
		}else if (command == "TIMESLOT_SELECTION_CMBBOX") {
			if (myActionPerformedFlag) {
				EMLogger.logInfo("User clicked on Timeslot Selection Combobox");
				handleTimeslotSelection();
			}
		}else if(command == "LICENCE_CONTROLLED_BTN")
		{
			try {
				myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
			} catch (EMException e) {
				EMLogger.logError("Exception raised incorrect feature",e);
			}
		}else if (command == "LICENCE_WARNING_BTN")
		{
			try {
				myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.LOCAL_ABIS_TRAFFIC);
			} catch (EMException e) {
				EMLogger.logError("No warning in offline mode",e);
			}
		}
		else {
			EMLogger.logError("Unhandled action command::");
		}
		// The licence warning is re-evaluated after every command, including unrecognised ones.
		showLicenceWarning();
		EMLogger.logMethodExit();
	}

	/**
	 * Handles both fetch responses: timeslot data, when present, goes to the timeslot overload;
	 * otherwise the call completes a line settings fetch.
	 */
	public void q1FetchOperationComplete(TimeSlotDataType[] tsData, PlatformInterfaceSettingsItem[] lifModel) {
		EMLogger.logMethodEntry();
		if (null != tsData) {
			q1FetchOperationComplete(tsData);
		} else {
		myTrsMainController.enableStopBtn(false);
			if (lifModel == null) {
			EMLogger.logError("LIF Data passed is null");
			myTrsMainController.removeProgressIndication();
			return;
		}
			// Build temporary list
			ArrayList tempList = new ArrayList();
			// These arrays are sized by the number of records and indexed by interface number
			// minus one, so the records must carry interface numbers 1 to length; four records
			// must be interfaces 1 to 4.
			InterfaceUsageType[] ifUsage = new InterfaceUsageType[lifModel.length];
			InterfaceModeType[] ifMode = new InterfaceModeType[lifModel.length];
		for (int i = 0; i < lifModel.length; i++) {
			InterfaceIDType ifID = lifModel[i].getInterfaceID();
				ifUsage[ifID.getInt() - 1] = lifModel[i].getInterfaceInUse();
				ifMode[ifID.getInt() - 1] = lifModel[i].getInterfaceType();
			tempList.add(lifModel[i]);
		}
		// The association is rebound to the latest model before the fetched records replace its
		// interface list.
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		myLIFAssociationObj.updateSCFInstance(scfData);
			
		// Update Interface usage state to Transmission Main
		notifyForInterfaceUsageState(lifModel);
		try {
			// Set the temporary list to the Original list
			myLIFAssociationObj.setInterfaceList(tempList);
			// The fetched settings become the new baseline, so edit flags and all edit icons are
			// cleared before the usage icons and type labels are refreshed from the fetched
			// values.
			clearAllLIFEditFlag();
			//clearAllInterfaceEditIcons
			myTrsMainController.clearAllInterfacesEditIcons();
				//Clear Navigation Edit Icon
				navigationButton.setLIFEditIcon(false);
				myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.LIF);
				myTrsMainController.setIFUsageIcon(ifUsage);
				myTrsMainController.setIFTypeLbl(ifMode);

			InterfaceIDType ifId = InterfaceIDType.IF_1;
			try {
				// Interface 1 is rendered with the fetched data; if that fails the panel reference
				// is dropped and is created again on the next launch.
				updateUI(ifId);
			} catch (EMException em) {
				EMLogger.logError("Exception while updating UI " + em.getMessage(), em);
				myLineInterfaceUI = null;
			}
			// Both usage maps are rebuilt from the fetched records.
			updateLIFModel(lifModel);
		} catch (EMException exc) {
			EMLogger.logError("Exception while updating UI " + exc.getMessage(), exc);
			myTrsMainController.removeProgressIndication();
		}
			// Progress is removed here on every path, even when an earlier catch already removed
			// it.
			myTrsMainController.removeProgressIndication();
		myTrsMainController.setSelectedInterface(InterfaceIDType.IF_1);	
	}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is for notifying Transmission Main for Interface usage states
	 *
	 * @param lifModel
	 *            the line interface settings.
	 */
	public void notifyForInterfaceUsageState(PlatformInterfaceSettingsItem[] lifModel){
		// For each record, the usage is reported to myTransmissionControllerRef when it is set:
		// YES as a selection and any other value as an unselection. The array must not be null.
		EMLogger.logMethodEntry();
		/* Update each interface's usage to TRSMain */
		for (int i = 0; i < lifModel.length; i++) {
			InterfaceIDType ifType = lifModel[i].getInterfaceID();
			InterfaceUsageType ifUsage = lifModel[i].getInterfaceInUse();
			if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
				/* if interface in use, udpate usage to transmission main */
				if(myTransmissionControllerRef!=null){
					myTransmissionControllerRef.notifyInterfaceSelection(lifModel[i].getInterfaceID());
				}
					
			} else {
				if(myTransmissionControllerRef!=null){
					myTransmissionControllerRef.notifyInterfaceUnSelection(lifModel[i].getInterfaceID());
				}
			}
		
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method helps in  update LIF Model
	 *
	 * @param lifData
	 *            the line interface settings whose usage is stored.
	 */
	public void updateLIFModel(PlatformInterfaceSettingsItem[] lifData) {
		// Rebuilds both usage maps from the given records, keyed by interface ID string. Any usage
		// other than INTERFACE_USAGE_NO, including null, counts as in use. A null array leaves
		// both maps unchanged.
		EMLogger.logMethodEntry();
		if (lifData != null) {
			if (null != myLIFHashMap) {
				myLIFHashMap.clear();
			} else {
				myLIFHashMap = new HashMap<String, Boolean>();
			}
			if (null != myLIFinfoAtTRSMap) {
				myLIFinfoAtTRSMap.clear();
			} else {
				myLIFinfoAtTRSMap = new HashMap<String, Boolean>();
			}
			for (int i = 0; i < lifData.length; i++) {
				PlatformInterfaceSettingsItem item = lifData[i];
				InterfaceIDType id = item.getInterfaceID();
				InterfaceUsageType usage = item.getInterfaceInUse();
				boolean isInUse = true;
				if (usage == InterfaceUsageType.INTERFACE_USAGE_NO) {
					isInUse = false;
				}
				myLIFHashMap.put(id.getInterfaceID(), isInUse);
				myLIFinfoAtTRSMap.put(id.getInterfaceID(), isInUse);
				}
			EMLogger.logMethodExit();
		}
	}

	/**
	 * This method is to notify the response for send command.
	 */
	public void q1SendOperationComplete() {
		// Completes a send. The edit flags are cleared, which resets previous usage;
		// updatePrevIFUsage then reloads it from the model so the sent usage becomes the baseline,
		// and only after that are the timeslot controls re-evaluated.
		EMLogger.logMethodEntry();
		myTrsMainController.enableStopBtn(false);
		clearAllLIFEditFlag();
		// clear Interface Edit Icon
		myTrsMainController.clearAllInterfacesEditIcons();
		/*Update Interface previous usage state*/
		updatePrevIFUsage();
		/*Update Timeslot information with current usage state*/
		updateTimeslotInfoOnUI();
		navigationButton.setLIFEditIcon(false);
		myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.LIF);
		myTrsMainController.removeProgressIndication();
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to notify the response for stop operation.
	 *
	 * @param isUserStop
	 *            is the boolean for User Stop Flag
	 */
	public void stopQ1Operation(boolean isUserStop) {
		// Stops the running Q1 operation through the send-response processor; a warning popup
		// appears only for a user stop, worded for a timeslot fetch when one was pending.
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getTRSSendResponseProcessor();
		trsProcessorObj.stopQ1Operation(this);
		if (isUserStop) {
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = "";
			if(myIsFetchTimeSlotCommandSend){
				message = TransmissionUtilities.getMessage(ResourceBundleType.TIMESLOT_FETCHING_WARNING_DESC);
			}else{
				message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			}
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_LIF_TITLE);
			try {
				myBuilder.showWarningPopUp(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up " + ex.getMessage(), ex);
			}
		}
		myIsFetchTimeSlotCommandSend = false;
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to compare two models and highlights the Edit Icon if changed.
	 *
	 * @param tempScfModel
	 *            SCFDataModel passed for comparison
	 * @return returns true if there is a difference else false
	 */
	@Override
	public boolean compareModel(SCFDataModel tempScfModel) {
		// Compares every interface, from 1 to the interface count of the latest model, against the
		// same interface in the given model and sets the edit flag of each that differs; existing
		// flags are never cleared here. The result is whether any flag is set, and the navigation
		// edit icon is updated to match.
		EMLogger.logMethodEntry();
		boolean mismatch = false;
		LineInterfaceAssociations tempAssociation = myBuilder.getLIFAssociation(tempScfModel);
		try {
			SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
			TransmissionMainAssociations trsMainAssoc = new TransmissionMainAssociations(scfData);
			int interface_count = trsMainAssoc.getNoOfInterfaces();
			myLIFAssociationObj.updateSCFInstance(scfData);
			for (int i = 0; i < interface_count; i++) {
				InterfaceIDType ifID = InterfaceIDType.getTsc(String.valueOf(i + 1));
				/* get interface object from the current and new scf */
				PlatformInterfaceSettingsItem dataObj = myLIFAssociationObj.getInterfaceObject(ifID);
				PlatformInterfaceSettingsItem tempObj = tempAssociation.getInterfaceObject(ifID);
				/* compare the objects */
				if (!isObjectsEquals(dataObj, tempObj)) {
					/* If no then set editflag */
					setEditFlag(ifID);
				}
			}
		} catch (EMException exc) {
			EMLogger.logError("Exception in getting interface count:" + exc.getMessage(), exc);
		}
		mismatch = getFuntionalityState();
		EMLogger.logMethodExit();
		return mismatch;
	}

	/**
	 * This method is to set the edit Icon for the interface.
	 *
	 * @param interfaceID
	 *            the InterfaceIDType
	 */
	private void setEditIcon(InterfaceIDType interfaceID) {
		// The condition holds whether or not the flag is already set, so every call sets the flag,
		// the interface's edit icon in the main view and the navigation edit icon.
		EMLogger.logMethodEntry();
		int ifID = interfaceID.getInt();
		if (!myEditFlags[ifID - 1] || myEditFlags[ifID - 1]) {
			setEditFlag(interfaceID);
			myTrsMainController.setInterfaceEditIcon(interfaceID);
			navigationButton.setLIFEditIcon(true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to set the edit flag true for the interface.
	 *
	 * @param interfaceID
	 *            the InterfaceIDType
	 */
	private void setEditFlag(InterfaceIDType interfaceID) {
		EMLogger.logMethodEntry();
		// Interface numbers start at 1, so interface 3 uses index 2.
		int ifID = interfaceID.getInt();
		myEditFlags[ifID - 1] = true;
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to initialize datamodels and flags.
	 */
	private void initializeData() {
		// Binds the associations to the latest model and allocates 8-slot edit and usage arrays;
		// initializeInterfaceFlags replaces them with arrays sized to the real interface count and
		// also creates the error array, which is absent until then.
		EMLogger.logMethodEntry();
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		myLIFAssociationObj = myBuilder.getLIFAssociation(scfData);
		myTimeslotData = new TimeslotData();
		myEditFlags = new boolean[8];
		myPrevIfUsage = new InterfaceUsageType[8];
		EMLogger.logMethodExit();

	}

	/**
	 * This method is to initialize the edit, error and usage arrays.
	 *
	 * @param interface_count
	 *            is the number of interfaces.
	 */
	@Override
	public void initializeInterfaceFlags(int interface_count) {
		// Replaces all three arrays, so any edit, error or usage state recorded before is
		// discarded.
		EMLogger.logMethodEntry();
		myEditFlags = new boolean[interface_count];
		myInterfacesErrorState = new boolean[interface_count];
		myPrevIfUsage = new InterfaceUsageType[interface_count];
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to check the interface name entered by user is valid or not.
	 *
	 * @param interfaceName
	 *            is the name to be updated.
	 * @return true on success and false when the name length is invalid.
	 */
	private boolean isInterfaceNameValid(String interfaceName) {
		// True only when UnitRangeChecks reports success for the name length.
		EMLogger.logMethodEntry();
		boolean validInterface = false;
		ValRes val = UnitRangeChecks.validateNameLength(interfaceName);
		if (ResultType.VALRES_SUCCESS == val.getValidationResult()) {
			validInterface = true;
		}
		EMLogger.logMethodExit();
		return validInterface;
	}
	
	/**
	 * This method is to check the Interface object is same or not.
	 *
	 * @param myObject
	 *            is the object
	 * @param tempObject
	 *            is the temporary object
	 * @return true on success and false when not same.
	 */
	private boolean isObjectsEquals(PlatformInterfaceSettingsItem myObject, PlatformInterfaceSettingsItem tempObject) {
		// Two records are equal only when both exist, their names, usage and type match, and their
		// mode-specific settings match: T1_100 uses the T1 comparison and every other mode,
		// including unknown ones, the E1 CRC comparison. A missing record on either side therefore
		// counts as a difference.
		EMLogger.logMethodEntry();
		boolean ifSame = false;
		InterfaceModeType ifMode = null;
		/* compare interface attributes */
		if (myObject != null && tempObject != null) {
			if (myObject.getInterfaceName().equals(tempObject.getInterfaceName())
					&& myObject.getInterfaceInUse() == tempObject.getInterfaceInUse()
					&& myObject.getInterfaceType() == tempObject.getInterfaceType()) {
				/* compare interface specific settings */
				ifMode = myObject.getInterfaceType();
				if (ifMode == InterfaceModeType.MODE_T1_100) {
					ifSame = isT1ParametersEquals(myObject, tempObject);
				} else {
					ifSame = isE1ParametersEquals(myObject, tempObject);
				}
			}
		}
		EMLogger.logMethodExit();
		return ifSame;
	}

	/**
	 * This method is to compare E1 interface specific parameters of the Object.
	 *
	 * @param myObject
	 *            is the object
	 * @param tempObject
	 *            is the temporary object
	 * @return true on success and false when not same.
	 */
	private boolean isE1ParametersEquals(PlatformInterfaceSettingsItem myObject, PlatformInterfaceSettingsItem tempObject) {
		// E1 records are compared only by CRC usage.
		EMLogger.logMethodEntry();
		boolean ifSame = false;
		if (myObject.getInterfaceCRCUsage() == tempObject.getInterfaceCRCUsage()) {
			ifSame = true;
		}
		EMLogger.logMethodExit();
		return ifSame;
	}

	/**
	 * This method is to compare T1 interface specific parameters of the Object.
	 *
	 * @param myObject
	 *            is the object
	 * @param tempObject
	 *            is the temporary object
	 * @return true on success and false when not same.
	 */
	private boolean isT1ParametersEquals(PlatformInterfaceSettingsItem myObject, PlatformInterfaceSettingsItem tempObject) {
		// T1 records must match on framing format, line code and T1 interface type; then network
		// interfaces must also match on line buildout and DSX1 interfaces on line length. Any
		// other T1 type gives false even when every field is identical.
		EMLogger.logMethodEntry();
		boolean ifSame = false;
		if (myObject.getInterfaceT1FramingFormat() == tempObject.getInterfaceT1FramingFormat()
				&& myObject.getInterfaceT1LineCode() == tempObject.getInterfaceT1LineCode()
				&& myObject.getInterfaceT1LIFType() == tempObject.getInterfaceT1LIFType()) {
			T1InterfaceType t1Type = myObject.getInterfaceT1LIFType();
			if (T1InterfaceType.TYPE_NETWORK_INTERFACE == t1Type) {
				if (myObject.getInterfaceT1LineBuildOut() == tempObject.getInterfaceT1LineBuildOut()) {
					ifSame = true;
				}
			} else if (T1InterfaceType.TYPE_DSX1_INTERFACE == t1Type) {
				if (myObject.getInterfaceT1LineLength() == tempObject.getInterfaceT1LineLength()) {
					ifSame = true;
				}
			}
		}
		EMLogger.logMethodExit();
		return ifSame;
	}
	
	public String getWarningMessageForOMUSIGInterfaceSettingsChange()
	{
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return (myBuilder.getMessage(ResourceBundleType.POPUP_REMOTE_EDIT_MESSAGE_FOR_OMUSIG_INTERFACE_SETTINGS_CHANGE));
	}

	/**
	 * This method is to fetch Line Interface settings from BTS
	 */
	private void fetchLIFSettingsFromBTS() {
		// Starts a fetch of line settings for all interfaces. For a SIR fetch without a main
		// controller, the transmission controller reference is used instead. If the progress
		// indication cannot be shown, nothing is sent.
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getTRSSendResponseProcessor();
		EMLogger.logInfo("Fetching Line Interface settings");
		
		try{
			if(isFetchLIFSettingsForSir && null == myTrsMainController){
				myTrsMainController = myTransmissionControllerRef;
			}
			myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_LIF_PROGRESS),FunctionalityIDType.LIF);
		}catch(EMException exc){
			EMLogger.logError("Error while displaying progress indication in line interface settings",exc);
			return;
		}
		

		try {
			SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();
			TransmissionMainAssociations mainAssoc = new TransmissionMainAssociations(scfModel);
			int interfaceCount = mainAssoc.getNoOfInterfaces();
			// The request covers every interface ID for the model's interface count and PIU type
			// in TDM mode, with this controller as the callback target.
			trsProcessorObj.fetchLIFSettings(TransmissionUtilities.getAllInterfaceIds(interfaceCount,scfModel.getTRENE().getPiuType(),ModeType.TDMMode), this);
		} catch (EMException exc) {
			// When sending fails, progress is removed and an error popup is shown instead of
			// waiting for a response.
			EMLogger.logError("Error while fetching line interface settings " + exc.getMessage(), exc);
			myTrsMainController.removeProgressIndication();
			try {
			
				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_LIF_TITLE);
				myBuilder.showErrorPopUp(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update UI with Interface Mode
	 *
	 * @param lifData
	 *            is the InterfaceSettingsItem
	 */
	private void updateUIInterfaceMode(PlatformInterfaceSettingsItem lifData) {
		// E1 modes show the E1 panel, CRC state and E1 timeslot list; T1_100 shows the T1 panel,
		// its settings and the T1 timeslot list. Any other mode only sets the CRC state and leaves
		// the panels as they were.
		EMLogger.logMethodEntry();
		InterfaceModeType ifType = lifData.getInterfaceType();
		if ((ifType == InterfaceModeType.MODE_E1_75) || (ifType == InterfaceModeType.MODE_E1_120)) {
			myLineInterfaceUI.displayE1SettingsPnl();
			updateUICRCinfo(lifData);
			myLineInterfaceUI.setE1TimeslotsComboBoxItems();
		} else if (ifType == InterfaceModeType.MODE_T1_100) {
			myLineInterfaceUI.displayT1SettingsPnl();
			updateUIT1SymmInfo(lifData);
			myLineInterfaceUI.setT1TimeslotsComboBoxItems();
		} else {
			EMLogger.logError("Invalid interface mode information");
			/* If information is invalid then consider it as E1 with CRC enabled. */
			updateUICRCinfo(lifData);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update UI with Interface usage Information
	 * 
	 * @param lifData
	 *            is the InterfaceSettingsItem
	 */
	private void updateUIIFUsageInfo(PlatformInterfaceSettingsItem lifData) {
		// Sets the in-use checkbox and enables or disables the settings panel to match; usage
		// values other than YES or NO are shown as in use.
		EMLogger.logMethodEntry();
		InterfaceUsageType ifUsage = lifData.getInterfaceInUse();
		if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_NO) {
			/* In use = NO */
			myLineInterfaceUI.setInterfaceInUse(false);
			myLineInterfaceUI.disablePnl();
		} else if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
			/* In use = YES */
			myLineInterfaceUI.setInterfaceInUse(true);
			myLineInterfaceUI.enablePnl();
		} else {
			EMLogger.logError("Invalid LIF settings for the Interface " + lifData.getInterfaceID());
			/* If interface usage is not proper then assume it to be IN USE */
			myLineInterfaceUI.setInterfaceInUse(true);
			myLineInterfaceUI.enablePnl();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update UI with CRC Information from model
	 *
	 * @param lifData
	 *            is the InterfaceSettingsItem
	 */
	private void updateUICRCinfo(PlatformInterfaceSettingsItem lifData) {
		// CRC usage values other than in use or not used are shown as in use.
		EMLogger.logMethodEntry();
		if (InterfaceCRCUsageType.CRC_IN_USE == lifData.getInterfaceCRCUsage()) {
			myLineInterfaceUI.setCRCInUse(true);
		} else if (InterfaceCRCUsageType.NOT_USED == lifData.getInterfaceCRCUsage()) {
			myLineInterfaceUI.setCRCInUse(false);
		} else {
			EMLogger.logError("Invalid CRC Info in data model for " + lifData.getInterfaceID());
			/* If CRC information is invalid then consider it as CRC in use */
			myLineInterfaceUI.setCRCInUse(true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update UI with T1 Symmetrical Information from model
	 *
	 * @param lifData
	 *            is the InterfaceSettingsItem
	 */
	private void updateUIT1SymmInfo(PlatformInterfaceSettingsItem lifData) {
		// Shows the T1 framing format, line code and interface type; the interface type step also
		// shows either the buildout or the line length.
		EMLogger.logMethodEntry();
		updateFramingFormatInfo(lifData);
		updateLineCodeInfo(lifData);
		updateT1InterfaceTypeInfo(lifData);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update UI with T1 Framing Format Information from model
	 *
	 * @param lifData
	 *            is the InterfaceSettingsItem
	 */
	private void updateFramingFormatInfo(PlatformInterfaceSettingsItem lifData) {
		// The labels written here must match the strings updateModelFramingFormat parses back; an
		// unknown format is shown as ESF.
		EMLogger.logMethodEntry();
		T1FramingFormatType framingFormat = lifData.getInterfaceT1FramingFormat();
		if (framingFormat == T1FramingFormatType.TYPE_ESF) {
			myLineInterfaceUI.setT1FramingFormat("ESF");
		} else if (framingFormat == T1FramingFormatType.TYPE_SF) {
			myLineInterfaceUI.setT1FramingFormat("SF(D4)");
		} else {
			EMLogger.logError("Invalid T1 Framing Format " + lifData.getInterfaceID());
			/* If T1 Framing Format is invalid then consider it as ESF */
			myLineInterfaceUI.setT1FramingFormat("ESF");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update UI with T1 Line Code from model
	 *
	 * @param lifData
	 *            is the InterfaceSettingsItem
	 */
	private void updateLineCodeInfo(PlatformInterfaceSettingsItem lifData) {
		// Display texts come from the resource bundle, while updateModelLineCode parses the
		// literals "AMI" and "B8ZS", so the bundle texts must equal those literals for a value to
		// survive a save. An unknown code is shown as B8ZS.
		EMLogger.logMethodEntry();
		T1LineCodeType lineCode = lifData.getInterfaceT1LineCode();
		if (lineCode == T1LineCodeType.TYPE_AMI) {
			myLineInterfaceUI.setT1LineCode(myBuilder.getMessage(ResourceBundleType.LINE_CODE_AMI));
		} else if (lineCode == T1LineCodeType.TYPE_B8ZS) {
			myLineInterfaceUI.setT1LineCode(myBuilder.getMessage(ResourceBundleType.LINE_CODE_B8));
		} else {
			EMLogger.logError("Invalid T1 Line Code " + lifData.getInterfaceID());
			/* If T1 Line Code is invalid then consider it as B8ZS */
			myLineInterfaceUI.setT1LineCode(myBuilder.getMessage(ResourceBundleType.LINE_CODE_B8));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update UI with T1 Interface Type from model
	 *
	 * @param lifData
	 *            is the InterfaceSettingsItem
	 */
	private void updateT1InterfaceTypeInfo(PlatformInterfaceSettingsItem lifData) {
		// Network interface shows the buildout settings, DSX1 shows the line length settings; an
		// unknown type sets the label to network interface without switching panels or filling
		// either value.
		EMLogger.logMethodEntry();
		T1InterfaceType t1InterfaceType = lifData.getInterfaceT1LIFType();
		if (t1InterfaceType == T1InterfaceType.TYPE_NETWORK_INTERFACE) {
			myLineInterfaceUI.setT1InterfaceType("Network Interface");
			myLineInterfaceUI.displayNetworkInterfaceSettings();
			updateLineBuildoutInfo(lifData);
		} else if (t1InterfaceType == T1InterfaceType.TYPE_DSX1_INTERFACE) {
			myLineInterfaceUI.setT1InterfaceType("DSX1 Interface");
			myLineInterfaceUI.displayDSX1InterfaceSettings();
			updateLineLengthInfo(lifData);
		} else {
			EMLogger.logError("Invalid T1 Interface Type " + lifData.getInterfaceID());
			/* If T1 Interface Type is invalid then consider it as Network Interface */
			myLineInterfaceUI.setT1InterfaceType("Network Interface");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update UI with LineBuildout Information from model
	 *
	 * @param lifData
	 *            is the InterfaceSettingsItem
	 */
	private void updateLineBuildoutInfo(PlatformInterfaceSettingsItem lifData) {
		// The four buildout labels match those parsed in updateModelLineBuildout and
		// updateModelT1Info; an unknown value is shown as 0.0 dBm.
		EMLogger.logMethodEntry();
		T1LineBuildoutType buildout = lifData.getInterfaceT1LineBuildOut();
		if (buildout == T1LineBuildoutType.TYPE_0_DOT_0_DB) {
			myLineInterfaceUI.setT1LineBuildout("0.0 dBm");
		} else if (buildout == T1LineBuildoutType.TYPE_MINUS_7_DOT_5_DB) {
			myLineInterfaceUI.setT1LineBuildout("-7.5 dBm");
		} else if (buildout == T1LineBuildoutType.TYPE_MINUS_15_DOT_0_DB) {
			myLineInterfaceUI.setT1LineBuildout("-15.0 dBm");
		} else if (buildout == T1LineBuildoutType.TYPE_MINUS_22_DOT_5_DB) {
			myLineInterfaceUI.setT1LineBuildout("-22.5 dBm");
		} else {
			EMLogger.logError("Invalid T1 Line Buildout " + lifData.getInterfaceID());
			/* If T1 Line Buildout is invalid then consider it as 0 dBm */
			myLineInterfaceUI.setT1LineBuildout("0.0 dBm");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update UI with Line length of the T1 Interface from model
	 *
	 * @param lifData
	 *            is the InterfaceSettingsItem
	 */
	private void updateLineLengthInfo(PlatformInterfaceSettingsItem lifData) {
		// The five range labels match those parsed in updateModelLineLength; an unknown length is
		// shown as the first range.
		EMLogger.logMethodEntry();
		InterfaceT1LineLengthType lineLength = lifData.getInterfaceT1LineLength();
		if (lineLength == InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_ONE) {
			myLineInterfaceUI.setT1LineLength("0 - 133 ft");
		} else if (lineLength == InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_TWO) {
			myLineInterfaceUI.setT1LineLength("133 - 266 ft");
		} else if (lineLength == InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_THREE) {
			myLineInterfaceUI.setT1LineLength("266 - 399 ft");
		} else if (lineLength == InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FOUR) {
			myLineInterfaceUI.setT1LineLength("399 - 533 ft");
		} else if (lineLength == InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FIVE) {
			myLineInterfaceUI.setT1LineLength("533 - 655 ft");
		} else {
			EMLogger.logError("Invalid T1 Line Length " + lifData.getInterfaceID());
			/* If T1 Line length is invalid then consider it as 0-133 ft */
			myLineInterfaceUI.setT1LineLength("0 - 133 ft");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update Model with CRC Information from updateModel
	 * @throws EMException
	 *
	 */
	private void updateModelCRCInfo() throws EMException {
		// Stores CRC in use when the checkbox is ticked and not used otherwise.
		EMLogger.logMethodEntry();
		if (myLineInterfaceUI.isCRCInUseSelected()) {
			myLIFAssociationObj.setInterfaceCRCInUse(myInterfaceID, InterfaceCRCUsageType.CRC_IN_USE);
		} else {
			myLIFAssociationObj.setInterfaceCRCInUse(myInterfaceID, InterfaceCRCUsageType.NOT_USED);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update Model T1 Information from updateModel
	 * @throws EMException
	 *
	 */
	private void updateModelT1Info() throws EMException {
		EMLogger.logMethodEntry();
		// Defaults of ESF, network interface and AMI are written first, so a screen string that
		// the parsers below do not recognise leaves these defaults rather than the earlier model
		// value.
		myLIFAssociationObj.setInterfaceT1FramingFormat(myInterfaceID, T1FramingFormatType.TYPE_ESF);
		myLIFAssociationObj.setInterfaceT1LIFType(myInterfaceID, T1InterfaceType.TYPE_NETWORK_INTERFACE);
		myLIFAssociationObj.setInterfaceT1LineCode(myInterfaceID, T1LineCodeType.TYPE_AMI);
		updateModelFramingFormat();
		updateModelLineCode();
		updateModelT1InterfaceType();
		// The buildout is written again from the screen whatever the interface type, and an
		// unrecognised string maps to 0.0 dB; with DSX1 selected, a buildout combo still showing
		// "-7.5 dBm" stores -7.5 dB as well.
		String buildOut = myLineInterfaceUI.getT1LineBuildout();
		if (buildOut.equals("-22.5 dBm")) {
			myLIFAssociationObj.setInterfaceT1LineBuildout(myInterfaceID, T1LineBuildoutType.TYPE_MINUS_22_DOT_5_DB);
		} else if (buildOut.equals("-7.5 dBm")) {
			myLIFAssociationObj.setInterfaceT1LineBuildout(myInterfaceID, T1LineBuildoutType.TYPE_MINUS_7_DOT_5_DB);
		} else if (buildOut.equals("-15.0 dBm")) {
			myLIFAssociationObj.setInterfaceT1LineBuildout(myInterfaceID, T1LineBuildoutType.TYPE_MINUS_15_DOT_0_DB);
		} else {
			myLIFAssociationObj.setInterfaceT1LineBuildout(myInterfaceID, T1LineBuildoutType.TYPE_0_DOT_0_DB);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update Model framing format information
	 * @throws EMException
	 */
	private void updateModelFramingFormat() throws EMException {
		// Maps the screen text back to the model value; an unrecognised text is only logged.
		EMLogger.logMethodEntry();
		String framingFormat = myLineInterfaceUI.getT1FramingFormat();
		if (framingFormat.equals("ESF")) {
			myLIFAssociationObj.setInterfaceT1FramingFormat(myInterfaceID, T1FramingFormatType.TYPE_ESF);
		} else if (framingFormat.equals("SF(D4)")) {
			myLIFAssociationObj.setInterfaceT1FramingFormat(myInterfaceID, T1FramingFormatType.TYPE_SF);
		} else {
			EMLogger.logError("Invalid Framing Format from LineInetrfaceUI");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update Model Line Code information
	 * @throws EMException
	 */
	private void updateModelLineCode() throws EMException {
		// Only the exact texts "AMI" and "B8ZS" are mapped; anything else is only logged.
		EMLogger.logMethodEntry();
		String lineCode = myLineInterfaceUI.getT1LineCode();
		if (lineCode.equals("AMI")) {
			myLIFAssociationObj.setInterfaceT1LineCode(myInterfaceID, T1LineCodeType.TYPE_AMI);
		} else if (lineCode.equals("B8ZS")) {
			myLIFAssociationObj.setInterfaceT1LineCode(myInterfaceID, T1LineCodeType.TYPE_B8ZS);
		} else {
			EMLogger.logError("Invalid Line Code from LineInetrfaceUI");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update Model T1 Interface information
	 * @throws EMException
	 *
	 */
	private void updateModelT1InterfaceType() throws EMException {
		// The interface type decides which dependent value is stored: network interface stores the
		// buildout, DSX1 the line length.
		EMLogger.logMethodEntry();
		String t1InterfaceType = myLineInterfaceUI.getT1InterfaceType();
		if (t1InterfaceType.equals("Network Interface")) {
			myLIFAssociationObj.setInterfaceT1LIFType(myInterfaceID, T1InterfaceType.TYPE_NETWORK_INTERFACE);
			updateModelLineBuildout();
		} else if (t1InterfaceType.equals("DSX1 Interface")) {
			myLIFAssociationObj.setInterfaceT1LIFType(myInterfaceID, T1InterfaceType.TYPE_DSX1_INTERFACE);
			updateModelLineLength();
		} else {
			EMLogger.logError("Invalid T1 Interface Type from LineInetrfaceUI");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update Model Line Buildout information
	 * @throws EMException
	 *
	 */
	private void updateModelLineBuildout() throws EMException {
		// Maps the four buildout labels back to model values; an unrecognised label is only
		// logged.
		EMLogger.logMethodEntry();
		String buildout = myLineInterfaceUI.getT1LineBuildout();
		if (buildout.equals("0.0 dBm")) {
			myLIFAssociationObj.setInterfaceT1LineBuildout(myInterfaceID, T1LineBuildoutType.TYPE_0_DOT_0_DB);
		} else if (buildout.equals("-7.5 dBm")) {
			myLIFAssociationObj.setInterfaceT1LineBuildout(myInterfaceID, T1LineBuildoutType.TYPE_MINUS_7_DOT_5_DB);
		} else if (buildout.equals("-15.0 dBm")) {
			myLIFAssociationObj.setInterfaceT1LineBuildout(myInterfaceID, T1LineBuildoutType.TYPE_MINUS_15_DOT_0_DB);
		} else if (buildout.equals("-22.5 dBm")) {
			myLIFAssociationObj.setInterfaceT1LineBuildout(myInterfaceID, T1LineBuildoutType.TYPE_MINUS_22_DOT_5_DB);
		} else {
			EMLogger.logError("Invalid Line Buildout from LineInetrfaceUI");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to update Model Line Length information
	 * @throws EMException
	 *
	 */
	private void updateModelLineLength() throws EMException {
		// Maps the five range labels back to model values; an unrecognised label is only logged.
		EMLogger.logMethodEntry();
		String lineLength = myLineInterfaceUI.getT1LineLength();
		if (lineLength.equals("0 - 133 ft")) {
			myLIFAssociationObj.setInterfaceT1LineLength(myInterfaceID, InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_ONE);
		} else if (lineLength.equals("133 - 266 ft")) {
			myLIFAssociationObj.setInterfaceT1LineLength(myInterfaceID, InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_TWO);
		} else if (lineLength.equals("266 - 399 ft")) {
			myLIFAssociationObj.setInterfaceT1LineLength(myInterfaceID, InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_THREE);
		} else if (lineLength.equals("399 - 533 ft")) {
			myLIFAssociationObj.setInterfaceT1LineLength(myInterfaceID, InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FOUR);
		} else if (lineLength.equals("533 - 655 ft")) {
			myLIFAssociationObj.setInterfaceT1LineLength(myInterfaceID, InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FIVE);
		} else {
			EMLogger.logError("Invalid Line Length from LineInetrfaceUI");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to handle the T1 Interface type combo box action
	 */
	private void handleT1InterfaceTypeCmbAction() {
		// Switches the visible T1 settings to match the selected type and marks the interface as
		// edited; any other text does nothing.
		EMLogger.logMethodEntry();
		String t1InterfaceType = myLineInterfaceUI.getT1InterfaceType();
		if (t1InterfaceType.equals("Network Interface")) {
			myLineInterfaceUI.displayNetworkInterfaceSettings();
			setEditIcon(myInterfaceID);
		}
		if (t1InterfaceType.equals("DSX1 Interface")) {
			myLineInterfaceUI.displayDSX1InterfaceSettings();
			setEditIcon(myInterfaceID);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to handle the interface usage check box action
	 */
	private void handleIFUsageChkBoxAction() {
		// Enables or disables the settings panel for the new checkbox state, updates the usage
		// icon in the main view and reports the selection change. The model is not written here;
		// actionPerformed calls updateModel afterwards.
		EMLogger.logMethodEntry();
		boolean ifUsage = myLineInterfaceUI.isInterfaceInUseSelected();
		if (ifUsage) {
			myLineInterfaceUI.enablePnl();
			myTrsMainController.setIFUsageIcon(myInterfaceID,InterfaceUsageType.INTERFACE_USAGE_YES);
		/* Notify select interface to Transmission */
			if (myTransmissionControllerRef != null) {
				myTransmissionControllerRef.notifyInterfaceSelection(myInterfaceID);
			}
		} else {
			myLineInterfaceUI.disablePnl();
			myTrsMainController.setIFUsageIcon(myInterfaceID,InterfaceUsageType.INTERFACE_USAGE_NO);
		/* Notify unselect Interface to Transmission */
			if (myTransmissionControllerRef != null) {
				myTransmissionControllerRef.notifyInterfaceUnSelection(myInterfaceID);
			}
		}
			
		setEditIcon(myInterfaceID);
		myTrsMainController.refreshEquipmentView();
		// While online, the send button follows the main controller's send-all state after the
		// change.
		if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
			boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
			myLineInterfaceUI.enableSendBtn(sendAllBtnState);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * This method is to destroy the UI
	 */
	private void destroyUI() {
		
		// The panel is emptied and the reference cleared through builder.invokeLater: immediately
		// on the event dispatch thread, otherwise later, so off that thread the reference is still
		// set when this method returns.
		EMLogger.logMethodEntry();
		if (myLineInterfaceUI != null) {
			
			Runnable r = new Runnable() {
				@Override
				public void run() {
					synchronized (this) {
						myLineInterfaceUI.removeAll();
						myLineInterfaceUI = null;
					}
				}
			};
			
			myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to fetch the Timeslot data from BTS
	 */
	private void fetchTimeslotData(){
		// Fetches one timeslot of the interface on screen, using the timeslot chosen in the combo
		// box. An unparsable selection or a failed progress indication aborts before sending.
		EMLogger.logMethodEntry();
		mySendResponseProcessor = myBuilder.getTRSSendResponseProcessor();
		
		String timeSlotStr = myLineInterfaceUI.getSelectedTimeslot();
		
		try{
			myCurrentTimeslot = SignalTimeSlotType.getTsc(timeSlotStr);
			EMLogger.logInfo("Fetching TimeSlot Information for: "+myCurrentTimeslot.getSignalTimeSlotStr());
			myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_TIMESLOT_PROGRESS),FunctionalityIDType.LIF);
		}catch(EMException exc){
			EMLogger.logError("Error while displaying progress indication in fetch timeslot data or getting SignalTimeslot TSC",exc);
			return;
		}
		try {
			mySendResponseProcessor.fetchTimeslot(myInterfaceID, myCurrentTimeslot, this);
			// Marks a pending timeslot fetch so that failure and stop messages use the timeslot
			// wording; completion, failure and stop clear it again.
			myIsFetchTimeSlotCommandSend = true;
		} catch (EMException exc) {
			EMLogger.logError("Error while fetching line interface settings " + exc.getMessage(), exc);
			myTrsMainController.removeProgressIndication();
			try {
				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_LIF_TITLE);
				myBuilder.showErrorPopUp(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is to fetch the Timeslot data from BTS for SIR and waits for the response
	 */
	public void fetchTimeslotData_SIR(String timeSlotStr,InterfaceIDType myLocalInterfaceID){
		// Blocking timeslot fetch for SIR collection. Both flags are set before sending so that a
		// response arriving on another thread takes the wake-up path. The caller then waits on
		// this object's monitor, skipping the wait if the response has already cleared the flag,
		// until q1FetchOperationComplete or commandSendFailed calls notifyAll. The wait has no
		// timeout.
		EMLogger.logMethodEntry();
		mySendResponseProcessor = myBuilder.getTRSSendResponseProcessor();
		try{
			myCurrentTimeslot = SignalTimeSlotType.getTsc(timeSlotStr);
			EMLogger.logInfo("Fetching TimeSlot Information for: "+myCurrentTimeslot.getSignalTimeSlotStr());
			
		}catch(EMException exc){
			EMLogger.logError("Error while displaying progress indication in fetch timeslot data or getting SignalTimeslot TSC",exc);
			return;
		}
		try {
			
			EMLogger.logError("set isFetchLIFSettingsForSir true");
			myIsFetchTimeSlotCommandSend = true;
			isFetchLIFSettingsForSir = true;
			mySendResponseProcessor.fetchTimeslot(myLocalInterfaceID, myCurrentTimeslot, this);

			synchronized (this) {
				if(isFetchLIFSettingsForSir)
				try {
					wait();
				} catch (InterruptedException e) {
					EMLogger.logError("interrupt exception", e);
					EMLogger.logError("An exception occurs",e);
					isInterrupted = true;
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
						EMLogger.logError("An exception occurs",e1);
					}
				}
			}
			
		} catch (EMException exc) {
			// A failed send clears both flags and sets isCommandFailed, which getTimeSlotData
			// reads to abandon this interface, and shows an error popup.
			EMLogger.logError("Error while fetching line interface settings " + exc.getMessage(), exc);
			myIsFetchTimeSlotCommandSend = false;
			isFetchLIFSettingsForSir = false;
			isCommandFailed = true;
			
			try {
				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_LIF_TITLE);
				myBuilder.showErrorPopUp(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}


	/**
	 * Collects timeslot data for every in-use interface by calling fetchTimeslotData_SIR once per
	 * timeslot, blocking each time: E1 interfaces run timeslots 0 to 31 and T1 interfaces 0 to 24.
	 * Each response list is appended in order. A failed fetch drops the whole interface and moves
	 * to the next. The result maps interface ID string to its list.
	 */
	public HashMap getTimeSlotData(ArrayList myLIFList )
	{
		
		EMLogger.logMethodEntry();	
		myLIFTimeSlotData = new HashMap();
		PlatformInterfaceSettingsItem key;
		if(myLIFList !=null)
		{
			Iterator it= myLIFList.iterator();	
			while (it.hasNext()) {
				key = (PlatformInterfaceSettingsItem)it.next();				
			
				InterfaceIDType myLocalInterfaceID = key.getInterfaceID();
				
				String InterfaceInUse = key.getInterfaceInUse().getInterfaceUsageTypeStr();
				
				// Usage is compared through its string form, so each record must have a usage
				// value.
				if(InterfaceInUse.equals(InterfaceUsageType.INTERFACE_USAGE_YES.getInterfaceUsageTypeStr()))
				{
					InterfaceModeType ifType = key.getInterfaceType();
					int numberOfTimeSlot = NUMBER_OF_TIMESLOT_IN_T1_INTERFACE;
					myTimSlotNumberData = new ArrayList();
					
					if ((ifType == InterfaceModeType.MODE_E1_75) || (ifType == InterfaceModeType.MODE_E1_120))
					{
						numberOfTimeSlot = NUMBER_OF_TIMESLOT_IN_E1_INTERFACE;
					}
					for (int i = 0; i <= numberOfTimeSlot; i++)
					{ 
						fetchTimeslotData_SIR ( Integer.toString(i),myLocalInterfaceID);
						if(isCommandFailed)
						{
							isCommandFailed =false;
							myTimSlotNumberData =null;
							break;
						}
						myTimSlotNumberData.add(myTimeSlotData);
					}
					if(myTimSlotNumberData !=null)
						myLIFTimeSlotData.put(myLocalInterfaceID.getInterfaceID(),myTimSlotNumberData);
				}
			}
		}
		EMLogger.logMethodExit();
		return myLIFTimeSlotData;
	}


	/**
	 * This method is to set the Timeslot data
	 * @param timeSlotData
	 *            TimeSlotDataType Object.
	 */
	public void setTimeSlotData(TimeSlotDataType[] timeSlotData ){
		// Stores the string form of each timeslot value in a new list; the array must not be null.
		EMLogger.logMethodEntry();	
		myTimeSlotData = new ArrayList();	
		for(int i=0; i < timeSlotData.length; i++){	 
		myTimeSlotData.add(timeSlotData[i].getTimeSlotDataTypeStr());}
		
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This method is to handle timeslot selection from combobox
	 */
	private void handleTimeslotSelection(){
		// Shows the cached data for the timeslot chosen in the combo box; a null selection is
		// ignored.
		EMLogger.logMethodEntry();
		String timeSlotStr = myLineInterfaceUI.getSelectedTimeslot();
		try{
			if(timeSlotStr!=null){
				myCurrentTimeslot = SignalTimeSlotType.getTsc(timeSlotStr);
				EMLogger.logInfo("Updating TimeSlot Information for: "+myCurrentTimeslot.getSignalTimeSlotStr());
				updateTimeslotInfoOnUI();
			}
		}catch(EMException exc){
			EMLogger.logError("Error while getting SignalTimeslot TSC",exc);
			return;
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method helps in  update of UI whenever receive data from BTS for Q1 fetch operation
	 *
	 * @param timeslotData
	 *            is the TimeSlotDataType object.
	 */
	public void q1FetchOperationComplete(TimeSlotDataType[] timeslotData)
	{
		// Handles a timeslot response. The strings are stored first, so a SIR caller can read them
		// after waking. For a SIR fetch or after an interrupted wait, only the waiting thread is
		// woken.
		EMLogger.logMethodEntry();
		myIsFetchTimeSlotCommandSend = false;

		setTimeSlotData(timeslotData);

		if(isInterrupted||isFetchLIFSettingsForSir)
		{
			synchronized (this) {

				isInterrupted = false;

				isFetchLIFSettingsForSir = false;
				EMLogger.logError("set isFetchLIFSettingsForSir false");

				notifyAll();
			}
		} else {


			// For a user-started fetch, the response is cached under the interface and timeslot on
			// screen and then displayed; a null response only removes progress.
			myTrsMainController.enableStopBtn(false);
			if (timeslotData == null) {
				EMLogger.logError("Timeslot Data passed is null");
				myTrsMainController.removeProgressIndication();

				return;
			}

			//Need to update in Timeslot reference
			EMLogger.logError("System failed**************************************************");

			myTimeslotData.setTimeslot(myInterfaceID, myCurrentTimeslot, timeslotData);
			updateTimeslotInfoOnUI();
			myTrsMainController.removeProgressIndication();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is to set the current Interface Timeslot data
	 *
	 */
	private void updateTimeslotInfoOnUI(){
		// Decides the timeslot controls from the usage last sent or fetched, not the live
		// checkbox: ticking an unused interface keeps the controls disabled until the send
		// completes. Snapshot state uses snapshot data instead; in-use interfaces enable the
		// controls and show cached data; others disable them and clear the data.
		EMLogger.logMethodEntry();
		SCFDataModel latestScfModel = mySCFModelHandler.getLatestScfModel();
		myLIFAssociationObj.updateSCFInstance(latestScfModel);
		
		InterfaceUsageType useType = myPrevIfUsage[myInterfaceID.getInt()-1];
		
		if(myEMState == EMState.SNAPSHOT){
			handleUpdateUIOnSnapshotMode();
		}else if(useType == InterfaceUsageType.INTERFACE_USAGE_YES){
			myLineInterfaceUI.setEnableFetchTSBtn(true);
			myLineInterfaceUI.getAutoChkbox().setEnabled(true);
			myLineInterfaceUI.setEnableTimeSlotComboBx(true);
			TimeSlotDataType[] timeslotData = myTimeslotData.getTimeslot(myInterfaceID, myCurrentTimeslot);
			myLineInterfaceUI.setTimeslotData(timeslotData);
		}else{
			myLineInterfaceUI.setEnableFetchTSBtn(false);
			myLineInterfaceUI.getAutoChkbox().setEnabled(false);
			myLineInterfaceUI.setEnableTimeSlotComboBx(false);
			myLineInterfaceUI.clearTimeslotData();
		}
		
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Shows snapshot data for the interface on screen, picked from the snapshot list at interface
	 * number minus one. Timeslot n above zero shows entry n minus one, so timeslot 5 reads index
	 * 4; timeslot zero shows nothing. Nothing is shown when no snapshot data is set.
	 */
	private void handleUpdateUIOnSnapshotMode() {
		myLineInterfaceUI.setEnableFetchTSBtn(false);	
		myLineInterfaceUI.getAutoChkbox().setEnabled(false);
		myLineInterfaceUI.setEnableTimeSlotComboBx(true);
		
		
		if(arrTimeSlot_snapshot!=null && !arrTimeSlot_snapshot.isEmpty()){
			//get the timeslotdata for the selected interface ID
			TimeSlotType curTimeSlotData =arrTimeSlot_snapshot.get(myInterfaceID.getInt()-1);
			ArrayList<com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TimeSlotDataType> arrTimeSlotData = (ArrayList) curTimeSlotData.getTimeSlotData();
			if(myCurrentTimeslot.getSignalTimeSlotInt()>0){
				com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TimeSlotDataType curTimeSlotDataType =arrTimeSlotData.get(myCurrentTimeslot.getSignalTimeSlotInt()-1);//get the timeslot data of the selected timeslot
				myLineInterfaceUI.setTimeslotData(curTimeSlotDataType);				
			}else{
				com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TimeSlotDataType curTimeSlotDataType = null;
				myLineInterfaceUI.setTimeslotData(curTimeSlotDataType);	
			}
		}
		
	}



	/**
	 * Returns the edit flag of the interface carrying OMUSIG in the latest model; false when no
	 * such interface exists.
	 */
	public boolean isOMUSIGInterfaceEdited() {
		boolean result = false;
		
		SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();
		myTrafficAssociations = myBuilder.getTrafficAssociations(scfModel);
		InterfaceIDType ifID = myTrafficAssociations.getOMUSIGInterface(MoAttributeTagOperationValueType.EXIST);
		if(ifID != null){
			int id =ifID.getInt();
			result = myEditFlags[id-1];
		}
		
		return result;
	}

	/**
	 * This method is to update Previous Interface usage
	 *
	 */
	private void updatePrevIFUsage(){		
		// The index expression on the left is evaluated before the increment on the right, so slot
		// 0 receives the usage of interface "1", slot 1 of "2", and so on. An invalid interface
		// number stops the loop, leaving later slots unchanged.
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		myLIFAssociationObj.updateSCFInstance(scfData);
		for(int i=0; i<myPrevIfUsage.length;){
			try {
				myPrevIfUsage[i] = myLIFAssociationObj.getInterfaceInUse(InterfaceIDType.getTsc((++i)+""));
			} catch (EMException e) {
				EMLogger.logError("Error encountered while Interface type creation", e);
				return;
			}
		}
	}
	
	/**
	 * True when any interface has unsent edits.
	 */
	private boolean isEditIconPresent(){
		for(int i=0;i<myEditFlags.length;i++){
			if(myEditFlags[i]){
				return true;
			}
		}
		return false;
	}

	/**
	 * This method returns the Line Interface Data Handler
	 * 
	 * @return LineInterfaceModel Reference
	 */
	public LineInterfaceModel getLineInterfaceDataHandler() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myLineInterfaceModelRef;
	}
	/** Initialize the HashMap with interface usage status */
	private void initLIFModel() {

		EMLogger.logMethodEntry();

		if (myLIFHashMap == null) {
			myLIFHashMap = new HashMap<String, Boolean>();

			 
				myLIFHashMap.put("1", true);
				myLIFHashMap.put("2", false);
				myLIFHashMap.put("3", false);
				myLIFHashMap.put("4", false);
				myLIFHashMap.put("5", false);
				myLIFHashMap.put("6", false);
				myLIFHashMap.put("7", false);
				myLIFHashMap.put("8", false);
				myLIFHashMap.put("9", false);
				myLIFHashMap.put("10", false);
				myLIFHashMap.put("11", false);
				myLIFHashMap.put("12", false);
				myLIFHashMap.put("13", false);
				myLIFHashMap.put("14", false);
				myLIFHashMap.put("15", false);
				myLIFHashMap.put("16", false);
				
			
		}

		EMLogger.logMethodExit();

	}

	@Override
	public void updateUIforLicenceIndication() {
		EMLogger.logMethodEntry();
		
		InterfaceIDType interfaceID = myInterfaceID;
		try {
			updateUI(interfaceID);
		} catch (EMException em) {
			EMLogger.logError("Exception while updating UI " + em.getMessage(), em);
		}
		EMLogger.logMethodExit();
	}
	
	/** 
	 * This method is used to get the List of Line Interface data
	 * from the SCF Model.
	 * @param myScfData is the SCF Product data read from XML
	 * @param myAssociation is the interface reference
	 **/
	
	public ArrayList getLIFDataFromSCF(SCFDataModel myScfData,LineInterfaceAssociations myAssociation){

		// Rebinds the given association to the given model and returns its interface list; a null
		// association gives an empty list.
		EMLogger.logMethodEntry();
		ArrayList myLIFData = new ArrayList();

		if(myAssociation!=null){
			myAssociation.updateSCFInstance(myScfData);
			myLIFData = myAssociation.getInterfaceList();
		}
		EMLogger.logMethodExit();
		return myLIFData;
	}

	
	
	/** 
	 * This method is used to get the List of Line Interface data
	 * from the SCF Model.
	 * @param myScfData is the SCF Product data read from XML
	 **/
	
	public ArrayList getLIFTimeSlotDataFromSCF(SCFDataModel myScfData,LineInterfaceAssociations myAssociation){

		// Same as getLIFDataFromSCF, but the association must not be null.
		EMLogger.logMethodEntry();
		ArrayList myLIFData = new ArrayList();


		myAssociation.updateSCFInstance(myScfData);
		myLIFData = myAssociation.getInterfaceList();

		EMLogger.logMethodExit();
		return myLIFData;
	}
	
	private void registerUIComponents() {
		EMLogger.logMethodEntry();

		// adding item listener
		myLineInterfaceUI.getAutoChkbox().addItemListener(this);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Uses the usage map filled from fetched data; before any fetch the map is null and the result
	 * is false.
	 */
	private boolean isSelectedInterfaceInUse(){
		boolean isInterfaceInUse = false;
		
		if(null != myLIFinfoAtTRSMap){
			isInterfaceInUse = myLIFinfoAtTRSMap.get(myInterfaceID.myInterfaceID);
		}
		
		return isInterfaceInUse;
	}
	
	/**
	 * 
	 * check box Item change.
	 * 
	 * @param e is the ItemEvent
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		EMLogger.logMethodEntry();
		// Only the auto-fetch checkbox starts or stops periodic timeslot fetching.
		if(e.getSource().equals(myLineInterfaceUI.getAutoChkbox()))
		{
			startAutoFetch();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Applies only to a standalone launch with a panel. Periodic fetching starts when the checkbox
	 * is ticked and the displayed interface was in use in the last fetch; otherwise all timers of
	 * this handler are cancelled. The displayed interface is recorded so later timeouts can check
	 * it.
	 */
	private void startAutoFetch() {
		if (myContext == ContextType.LAUNCHED_STANDALONE && myLineInterfaceUI != null) {

			boolean selected = myLineInterfaceUI.getAutoChkbox().isSelected();
			interfaceIdForAuto = myLineInterfaceUI.getInterfaceID();

			if (isSelectedInterfaceInUse() && selected) {
				try {
					EMTimer.scheduleTimer(this, 0, TIMER_INTERVAL);
				} catch (EMException e1) {
					EMLogger.logError("Inavlid handler reference passed", e1);
				}
			} else {
				EMTimer.cancelAllTimers(this);
			}
		}
	}
	
	@Override
	public void handleTimeOut(TimeOutData myTimeOutData) {
		
		EMLogger.logMethodEntry();
		
		// Each timeout fetches again only while the screen still shows the interface that was
		// recorded when fetching started.
		if(null != interfaceIdForAuto && interfaceIdForAuto.equals(myInterfaceID.getInterfaceID())){
			fetchTimeslotData();	
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Collects repository lookups, model construction, popups and Swing scheduling in one place.
	 * It is an inner class, so getLineInterfaceUI can store the created panel in the outer
	 * controller's field.
	 */
	protected class LineInterfaceUIControllerBuilder
	{
		
		protected TransmissionMainUIController getMainUIController()  throws EMException{ 
			return (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
	
		/**
		 * Looks up a commissioning wizard controller, while the overload below looks up a
		 * repository controller; the ID type chooses the repository.
		 */
		public WizardUIControllerInterface getController(UIControllerIDType ID)  throws EMException{ 
			return WizardControllerRepository.getUIController(ID);
		}
		
		public ControllerInterface getController(ControllerId controllerId) throws EMException{
			return ControllerRepository.getController(controllerId);
		}
	
		public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController)
		{
			EMLogger.logMethodEntry();
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
			EMLogger.logMethodExit();
			return licensingUtility;
		}
		
		/**
		 * Wraps the given map in a new model on every call.
		 */
		public LineInterfaceModel getLIFModel(HashMap lifModelMap) 
		{
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			return (new LineInterfaceModel(lifModelMap));
		}
		
		public String getMessage(ResourceBundleType resourceBundleType)
		{
			EMLogger.logMethodEntry();
			String str = "";
			str = TransmissionUtilities.getMessage(resourceBundleType);
			EMLogger.logMethodExit();
			return str;
		}
		
		public String confirmationDialog(String alertTitle,String message,String dialogTitle,String yesBtnName,String noBtnName) throws EMException
		{	
			String  selectedOption =	
					Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName);
			return selectedOption;
		}
		
		public TrafficAssociations getTrafficAssociations(SCFDataModel scfModel)
		{
			return new TrafficAssociations(scfModel);
		}
		
		protected TransmissionMainCommWizardUIController getCommWizardUIController() throws EMException
		{ 
			return (TransmissionMainCommWizardUIController) WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}
		
		protected LineInterfaceAssociations getLIFAssociation(SCFDataModel scfData)
		{
			return new LineInterfaceAssociations(scfData);
		}
		
		/**
		 * On the event dispatch thread the runnable runs at once, before this method returns; from
		 * any other thread it is queued with SwingUtilities.invokeLater.
		 */
		public void invokeLater(Runnable runnableObj)
		{
			EMLogger.logMethodEntry();
			if(SwingUtilities.isEventDispatchThread())
			{
				runnableObj.run();
			}
			else
			{
				try
				{
					SwingUtilities.invokeLater(runnableObj);	
				}
				catch (Exception e)
				{
					throw new EMRuntimeException(e,"Failed to invokeAndWait ");
				}    
			}
			EMLogger.logMethodExit();
		}
		
		/**
		 * Constructs the panel on the event dispatch thread, waiting with invokeAndWait from other
		 * threads. If that wait is interrupted or the constructor throws, the error is only logged
		 * and whatever the holder field already contained is returned.
		 */
		protected LineInterfaceUI getLineInterfaceUI(final LineInterfaceUIController ref)
		{	
			EMLogger.logMethodEntry();
			
			if (!SwingUtilities.isEventDispatchThread()){
			Runnable edtThread = new Runnable() {
				@Override
				public void run() {
					lineInterfaceUI_edtObj = new LineInterfaceUI(ref);
				}
			};
			try {
				SwingUtilities.invokeAndWait(edtThread);
			} catch (InterruptedException e) {
				EMLogger.logError("InterruptedException occurred :" + e.getMessage(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
			}
		}
			else{
				lineInterfaceUI_edtObj = new LineInterfaceUI(ref);
			}
			EMLogger.logMethodExit();
			return lineInterfaceUI_edtObj;
		}
		/**
		 * Every call returns the processor's shared instance.
		 */
		protected TRSSendResponseProcessor getTRSSendResponseProcessor(){
			return TRSSendResponseProcessor.getInstance();
		}
		protected void showErrorPopUp(String alertTitle, String message, String dialogTitle) throws EMException{
			Popup.errorDialog(alertTitle, message,dialogTitle);
		}
		protected void showWarningPopUp(String alertTitle, String message, String dialogTitle) throws EMException{
			Popup.warningDialog(alertTitle, message,dialogTitle);
		}
		
		public void infoDialog(String alertTitle,String message,String dialogTitle) throws EMException
		{
			Popup.informationDialog(alertTitle, message,dialogTitle);
		}
		
		public void warningDialog(String alertTitle,String message,String dialogTitle) throws EMException
		{
			EMLogger.logMethodEntry();
			Popup.warningDialog(alertTitle, message,dialogTitle);
			EMLogger.logMethodExit();
		}
		
	}
	
	/**
	 * Stores the snapshot timeslot list by reference for handleUpdateUIOnSnapshotMode.
	 */
	public void setTimeSlotType(ArrayList<TimeSlotType> data) {
		this.arrTimeSlot_snapshot = data;
	}

	@Override
	public void clearEditFlag() {
		clearAllLIFEditFlag();
	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		updateLIFModel(fetchedData.getLIFData());
		startAutoFetch();
		notifyForInterfaceUsageState(fetchedData.getLIFData());
	}

	/**
	 * This and the following interface methods up to handleCommandFailed either do nothing or
	 * return fixed values for this controller.
	 */
	@Override
	public void applyAll() {
		
	}

	@Override
	public void update() {
		
	}

	@Override
	public void initializeModelDataFromSCF() {
		
	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		return null;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return null;
	}

	@Override
	public boolean isDataUpdated() {
		return false;
	}

	@Override
	public void applyAllOperationComplete() {
		
	}

	@Override
	public boolean isDataValid() {
		return false;
	}

	@Override
	public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
		
	}

	@Override
	public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {
		
	}

	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage) {
		
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.LINE_INTERFACE_SETTINGS && null != myTrsMainController
				&& null != myTrsMainController.getMySelectedInterfaceRef()) {
			String id = myTrsMainController.getMySelectedInterfaceRef().getInterfaceId();
			try {
				InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
				updateUI(interfaceId);
				if(null != myLIFAssociationObj){
					updateLIFModel(getPlatformIFArray(myLIFAssociationObj.getInterfaceList()));
				}
				startAutoFetch();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			updateModel();
		}
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.LIF) {
			stopQ1Operation(isUserClicked);
		}
	}

	@Override
	public void update(SCFDataModel scfData) {
	}

	@Override
	public NavigationButton createNavigationButton() {
		return navigationButton.getNavigationButton();
	}

	@Override
	public boolean isErrorExist() {
		if(null != navigationButton){
			return navigationButton.isErrorExist();
		}
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if(null != navigationButton){
			navigationButton.setLIFErrorIcon(false);
		}
	}

	@Override
	public void clearAllNavigationEditIcons() {
		if(null != navigationButton){
			navigationButton.setLIFEditIcon(false);
		}
	}

	@Override
	public boolean isEditIconExist() {
		if(null != navigationButton){
			return navigationButton.isEditIconExist();
		}
		return false;
	}
	
	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		if (isEditIconExist()) {
			dataToSend.getSCFData().getMyTRScmData().setMyUnitmo(origionalData.getMyUnitmo());
		}
		return dataToSend;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
	}

	@Override
	public void cancelTimer() {
	}

	@Override
	public void nodeSendSuccess() {
	}
	
	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.LINE_INTERFACE_SETTINGS){
			return EMHelpConstants.HELP_TX_LINEINTERFACE_UI;
		}
		return null;
	}
	
	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			suspendController();
		}
	}
	
	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			return this;
		}
		return null;
	}
	
	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.LINE_INTERFACE_SETTINGS && interfaceID instanceof InterfaceIDType
				&& null != myInterfaceID && myInterfaceID != interfaceID) {
			EMTimer.cancelAllTimers(this);
			updateModel();
			try {
				updateUI((InterfaceIDType) interfaceID);
				startAutoFetch();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}
	
	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		return null;
	}
	
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		boolean isEdited = compareModel(tempScfModel);
		navigationButton.setLIFEditIcon(isEdited);
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			updateModel();
		}
	}
	
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		boolean isLIFValid = true;
		if (activeFunctionality == MenuItemIdTSC.LINE_INTERFACE_SETTINGS){
			isLIFValid = isLIFDataErrorFree();
			CommonPDHAllocationController myCommonPDHAllocCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
			if (null != myCommonPDHAllocCtrl) {
				SCFModelInstanceHandler mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
				if (null != mySCFModelInstanceHandler && isLIFValid) {
					SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
					isLIFValid = !myCommonPDHAllocCtrl.isImportConflicting(scfData);
				}
			}
		}
		return isLIFValid;
	}
	
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
		if (param == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			JComponent[] LIFUI = launchUI(param);
			myTrsMainController.setSelectedInterface(InterfaceIDType.IF_1);
			try {
				updateUI(InterfaceIDType.IF_1);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			return LIFUI;
		}
		return null;
	}
	
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		Map<LicenceCode, Licence> licenceMap = new HashMap<LicenceCode, Licence>();
		licenceMap.put(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject(), getAdditionalE1T1Licence());
		return licenceMap;
	}

	private AdditionalE1T1Licence getAdditionalE1T1Licence() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return new AdditionalE1T1Licence(myTrsMainController, this,trafficCntrRef,abisTerCntRef);
	}
	
	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId ,MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			if(interfaceId instanceof InterfaceIDType){
				updateModel();
				try {
					updateUI((InterfaceIDType)interfaceId);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
            }
        }
	}
	
	@Override
	public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			return getEditFlags();
		}
		return null;
	}
	
	@Override
	public void updateInterfaceMode(SCFDataModel scfModel, String interfaceModeType, InterfaceModeType interfaceMode, boolean isEditflagrequired) {
		if (isEditflagrequired) {
			setAllLIFEditFlags();
		} else {
			clearAllLIFEditFlag();
		}
	}
	
	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
		if (isQ1portchange) {
			return null;
		}
		TrafficValidationRes res = new TrafficValidationRes();
		res.setFunctionalityMenu(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
		res.setFunctionalityEdit(isOMUSIGInterfaceEdited());
		res.setReason(getWarningMessageForOMUSIGInterfaceSettingsChange());
		return res;
	}
	
	@Override
	public void clearAllErrorFlag() {

	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			if(null != navigationButton){
				navigationButton.getNavigationButton().setBorder(null);
			}
		}
	}
	
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
			TransmissionNavigationBarUI navigationBarUI) {
		if (activeFunctionality == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			if(null != navigationButton){
				navigationButton.getNavigationButton().setBorder(myBorder);
				navigationButton.getNavigationButton().setSelected(true);
				navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
			}
		}
	}

	@Override
	public void makeCreateDeleteListsForFetch(SCFDataModel tempScfModel,boolean isCOmmStateChanged) {
	}
	
	@Override
	public void updateLIFEditicon(boolean isEdited) {
		if(null!= navigationButton){
			navigationButton.setLIFEditIcon(isEdited);
		}
	}

	@Override
	public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
		this.transmissonMainController = transmissonMainController;
	}
	
	/**
	 * Navigation button listener that opens the line interface settings screen through the main
	 * controller set by setTransmissionController.
	 */
	public class LIFNavigationButtonButtonListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent event) {
			transmissonMainController.launchUI(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
		}
	}
}
