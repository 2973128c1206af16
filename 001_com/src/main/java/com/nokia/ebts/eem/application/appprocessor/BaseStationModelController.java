package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.RWLocks;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlUIController;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningResponseInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.AntennaPortInfo;
import com.nokia.ebts.eem.common.communication.DeviceStatus;
import com.nokia.ebts.eem.common.communication.HWUnitReportData;
import com.nokia.ebts.eem.common.communication.InfoStatus;
import com.nokia.ebts.eem.common.communication.LoopProtectionInfo;
import com.nokia.ebts.eem.common.communication.MHAPropertiesConfigParser;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.powercontrol.pduwarningcontrol.PDUWarningController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface,
		NotificationInterface, SFPNotificationInterface,
BTSRealTimeOffsetInterface, TimeOutHandlerInterface {

	/**
	 * Read once, when the class loads, from the enum's value.
	 */
	private static final int COMPOSITE_CELL_DISABLED = CompositeCellStatusEnum.COMP_CELL_DISABLE.getValue();
	/**
	 * ObjectModelKey's constructor is private, so only this class can create a key and use it to
	 * ask the builder for an object model. An inner class needs an outer instance, which is why
	 * the private no-argument constructor exists. That throwaway controller runs the field
	 * initializers but none of the setup in the other constructors.
	 */
	private static final ObjectModelKey objModelKey = new BaseStationModelController().new ObjectModelKey();
	private static final int VALUE_0XFF = 0xff;
	private static final int INDEX0 = 0;
	private static final int INDEX1 = 1;
	private static final int INDEX2 = 2;
	private static final int INDEX3 = 3;
	private static final int INDEX4 = 4;
	private static final int INDEX5 = 5;
	private static final int INDEX6 = 6;
	private static final int INDEX7 = 7;
	private static final int INDEX8 = 8;
	private static final int INDEX9 = 9;
	private static final int INDEX10 = 10;
	private static final int INDEX12 = 12;
	private static final int INDEX16 = 16;
	private static final int SEND_HW_REQ_COUNT = 3;
	private static final int IP_ADDRESS_LENGTH = 4;
	private static final int ETHERNET_DATA_LENGTH = 6;
	private static final int TYPE_OF_CFG_DATA_LENGTH = 1;

	/**
	 * Boolean.FALSE is unboxed here, so the flag starts false.
	 */
	private static boolean theCreateBaseStationUIFlag = Boolean.FALSE;

	/**
	 * Key handed to the builder when it creates the object model.
	 */
	public class ObjectModelKey {

		private ObjectModelKey() {
			super();
		}
	}

	private ArrayList<InformationElement> nextIELits = null;

	/**
	 * Instantiates a new base station model controller.
	 *
	 * @param inBuilder
	 *            the in builder
	 * @param btsType
	 *            the bts type
	 */
	public BaseStationModelController(BaseStationModelControlBuilder inBuilder, LaunchingModeBTSType btsType) {
		// The builder must create the object model before getObjectModelReference is called below,
		// or there is no model to hand back.
		myBuilder = inBuilder;
		myBuilder.createObjectModelInstance(objModelKey, btsType);
		// The processor gets the same notification vectors this controller holds, so listeners
		// added to them later are seen by both.
		myModelController2 = new AlarmResponseProcessor(myControllersForAlarmNotification, myControllersForObjectNotification, myBuilder);
		myObjectModel = myBuilder.getObjectModelReference();
		myCommandSenderRef = myBuilder.getCommandSenderInstance();
		myListOfModifiedModuleNames = new ArrayList();
	}

	/**
	 * ASCII codes: 'A' is 65, 'Z' 90, 'a' 97, 'z' 122 and 'x' 120.
	 */
	private static final int BYTE_OF_UPER_A_CHARACTER = 65;

	private static final int BYTE_OF_UPER_Z_CHARACTER = 90;

	private static final int BYTE_OF_LOWER_A_CHARACTER = 97;

	private static final int BYTE_OF_LOWER_Z_CHARACTER = 122;

	private static final int BYTE_OF_LOWER_X_CHARACTER = 120;

	/**
	 * The ASCII gap between the cases, e.g. 'a' (97) minus 32 gives 'A' (65).
	 */
	private static final int CHANGE_FROM_LOWER_CASE_TO_UPER_CASE = 32;

	/**
	 * These static flags and counters are shared by every instance and survive re-initialisation.
	 * init resets only theOMUStartedAgain.
	 */
	private static boolean isCompositeCellOrLeanGSMEnable = false;

	private static boolean theInitialHWRequestFlag = true;

	private static boolean theOMUStartedAgain = false;
	private static boolean theInfoStatusAgainFlag = false;
	private static boolean theOMUStartedMsgRecvd = false;
	
	private static int compositeCellOrLeanGSMStatusValue;
	private static boolean theBtsHWReportAgainFlag = false;
	private static boolean theDevStatusReportAgainFlag = false;
	
	/** The theEventController is to store eventController instance*/
	private static ControllerInterface theEventController = null;
	
	private static int theHWNotificationCounter = 0;
	private static int theSwitchConfigMsgCounter = 0;
	private static boolean theSWLoadingToTRXStarted = false;
	private static boolean theTRSDumbToOK = false;
	
	private static int theHWRequestCounter = 0;
	
	private static boolean theSWLoadingToAutoDetect = false;
	
	private static boolean theDDUDumbToOK = false;
	private static boolean theFRMDumbToOK = false;
	private static boolean theMHADumbToOK = false;
	private static boolean theRETDumbToOK = false;
	private static boolean theRRHDumbToOK = false;
	// Flag to monitor oper status of any device is changed
	private static boolean theDevStatusChanged = false;

	private static String EMPTY_STRING = "";
	private static int INITIALIZE_INT = 0;
	

	// Keep the real time offset
	private long btsRealTimeOffset;

	private BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * Each Vector call is synchronised, so single adds and removes from different threads keep it
	 * consistent. Iterating still needs outside locking.
	 */
	private Vector myControllersForAlarmNotification = new Vector();
	private Vector myControllersForObjectNotification = new Vector();
	private Vector myControllersForGenericNotification = new Vector();

	private AlarmResponseProcessor myModelController2 = null;

	private ObjectModel myObjectModel = null;

	private ArrayList<DeviceStatus> myRetDeviceStatus = new ArrayList<>();
	private ArrayList<HWUnitReportData> myRetHWReport = new ArrayList<>();

	/** The my builder. */
	private BaseStationModelControlBuilder myBuilder =null;

	/** The rw locks. */
	private RWLocks myRWLocks = new RWLocks();

	/** The my command sender ref. */
	private EMAppCommandSender myCommandSenderRef = null;

	/** The my wizard ctrl ref. */
	private CommissioningResponseInterface myWizardCtrlRef = null;

	/** The my list of modified module names. */
	private ArrayList myListOfModifiedModuleNames = null;

	/** The my climate ctrl. */
	private ClimateControlUIController myClimateCtrl = null;
	
	private boolean climCmdToBeSent = true;

	private boolean pduCmdToBeSent = true;
	
	private EMState myConState = null;

	// list of devices which has oper status other than Dumb Informed by OMU,
	// previous
	// received information elements
	private ArrayList prevNonDumbDevices = new ArrayList();

	// list of devices which has oper status other than Dumb Informed by OMU,
	// currently
	// received information elements
	private ArrayList<BTSObject> currNonDumbDevices = null;

	// AP Info list for making back up of data
	private List<AntennaPortInfo> backupAntennaPortInfoList = new CopyOnWriteArrayList<>();

	private PDUWarningController myPDUCtrl = null;

	private HashMap oldEOCAMappingtoEOCAObjectMap;
	private HashMap<EOCAMapping, EOCA> currentEOCAMappingtoEOCAObjectMap;

	private boolean mySFPExistence = false;
	private boolean mySFPExistenceSB71 = false;
	private boolean mySFPExistenceSB72 = false;
	private static final int DEFAULT_JUNK_VAL = 0xff;
	private ArrayList<TunnelNotificationInterface> myTunnelListenersList;

	/**
	 * One entry per octet of a four-byte IP address.
	 */
	private short[] myLMPIPAddress = new short[4];
	private LaunchingModeBTSType btsType;

	private boolean moduleAdded = false;

	private ApplicationSCFUpdateHandler myApplicationSCFUpdateHandler;
	
	private MOClassMaxSixCharlen myMOClassMaxSixCharlen;
	
	private ArrayList<UnitTypeTSC> zeroDeviceNumberUnits;
	
	private static final float PERCENT = 100.0f;
	private static final float DECIMAL = 10.0f;
	public boolean isResponseReceivedForAmbinetTemp = false;
	private boolean isSharedSCF = false;
	private SCFDataModel scfDataModel = null;
	private static final int WAIT10 = 10000;
	private int taskid = -1;
	private byte[] lastResourceAllocation;


	ArrayList<LoopProtectionInfo> loopProtectionList = null;
	ArrayList<LoopProtectionInfo> preLoopProtectionList = null;

	private PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;

	// Variable to save No Of Nodes Transmitting value for the next BCF Onlined
	// alarm
	private int noOfNodesTransmittingSaved = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	
	// Flag to monitor change in received Information Status
	private boolean infoStatusChange = false;

	private boolean isRETAllowToAdd = true;
	
	// Stores the old InfoStatus
	private InfoStatus oldInfoStatus = null;

	private ArrayList<BTSObject> addedMHAList = new ArrayList<BTSObject>();
	private ArrayList<BTSObject> updatedMHAList = new ArrayList<BTSObject>();
	private boolean isBaseStationLaunchedFirstTime = true;
	
	private static byte minDaysLeftForPwdExpiryInfoPopup = 0;
	private static byte maxDaysLeftForPwdExpiryInfoPopup = 7;

	
	public BaseStationModelController(ControllerRepository.ControllerKey contKey) {
		// Builds the set FRM, ActiveMHA, RET and RRH, adding each unit at most once.
		if(null == zeroDeviceNumberUnits) {
			zeroDeviceNumberUnits = new ArrayList<>();
			zeroDeviceNumberUnits.add(UnitTypeTSC.FRM);
			zeroDeviceNumberUnits.add(UnitTypeTSC.ActiveMHA);
			zeroDeviceNumberUnits.add(UnitTypeTSC.RET);
			zeroDeviceNumberUnits.add(UnitTypeTSC.RRH);
		} else {
			if(!zeroDeviceNumberUnits.contains(UnitTypeTSC.FRM)) {
				zeroDeviceNumberUnits.add(UnitTypeTSC.FRM);
			}
			if(!zeroDeviceNumberUnits.contains(UnitTypeTSC.RRH)) {
				zeroDeviceNumberUnits.add(UnitTypeTSC.RRH);
			}
			if(!zeroDeviceNumberUnits.contains(UnitTypeTSC.ActiveMHA)) {
				zeroDeviceNumberUnits.add(UnitTypeTSC.ActiveMHA);
			}
			if(!zeroDeviceNumberUnits.contains(UnitTypeTSC.RET)) {
				zeroDeviceNumberUnits.add(UnitTypeTSC.RET);
			}
		}

		// Runs on every construction of this controller.
		MHAPropertiesConfigParser.init();
	}

	// Only used to create the ObjectModelKey instance
	private BaseStationModelController() {}

	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface)
					throws EMException {
		// Kept for the later climate and PDU controller init calls, which pass this field on.
		this.btsParamInfoInterface = btsParamInfoInterface;
		this.btsType = btsParamInfoInterface.getLaunchingModeBTSType();
		myConState = currState;
		// The flag is static, so this resets it for every instance.
		theOMUStartedAgain = Boolean.FALSE;
		// A fresh builder replaces any builder set by the other constructor. The object model,
		// processor and command sender below all come from this one.
		myBuilder = new BaseStationModelControlBuilder();
		try {
			theEventController = myBuilder.getEventControllerInstance();
			myBuilder.createObjectModelInstance(objModelKey, btsParamInfoInterface.getLaunchingModeBTSType());
			myModelController2 = new AlarmResponseProcessor(myControllersForAlarmNotification, myControllersForObjectNotification, myBuilder);
			myObjectModel = myBuilder.getObjectModelReference();
			myCommandSenderRef = myBuilder.getCommandSenderInstance();
			myListOfModifiedModuleNames = new ArrayList();
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e );
		}

		// Runs even when the block above failed.
		myApplicationSCFUpdateHandler = myBuilder.getApplicationSCFUpdateHandlerInstance(btsParamInfoInterface);
		myMOClassMaxSixCharlen = myBuilder.getMOClassMaxSixCharlenInstance();
		// Done last, once the object model and handlers are set up.
		addDefaultSystemModule(currState);
	}

	private void initClimateControl() {
		EMVersionConstants emVersion = myBuilder.getEMVersion();
		// Climate control is wired only in RND_VERSION. Otherwise myClimateCtrl stays as it was.
		if (emVersion == EMVersionConstants.RND_VERSION) {
			try {
				myClimateCtrl = (ClimateControlUIController) ControllerRepository
				.getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);

			} catch (EMException e) {

				String msg = "ClimateControlUIController not presentin Controller Repository.";
				EMLogger.logWarning(msg, e);

				// Fallback when the repository has no climate controller: one is built and
				// initialised here. A failure is only logged, so myClimateCtrl may be null, or set
				// but not initialised.
				try {
					myClimateCtrl = myBuilder.getClimateControlUIController();
					myClimateCtrl.init(myConState, btsParamInfoInterface);
				} catch (EMException ee) {

					msg = "Failed to initialize ClimateControlUIController";
					EMLogger.logError(msg, ee);
				}

			}
		}
	}
	
	private void initPDUWarning() throws EMException {
		
			try {
				// The repository instance is used if present. A new controller is built only when
				// the lookup throws.
				myPDUCtrl = (PDUWarningController) ControllerRepository.getController(ControllerId.PDU_WARNING_CONTROLLER_ID);
			} catch (EMException e) {
				final String msg = "PDUWarningController not presentin Controller Repository.";
				EMLogger.logWarning(msg, e);

				try {
					myPDUCtrl = myBuilder.getPDUWarningController();
					try {
						myPDUCtrl.init(myConState, btsParamInfoInterface);
					} catch (EMException ee) {
						final String msg1 = "Failed to initialize PDUWarningController";
						EMLogger.logError(msg1, ee);
						// Rethrown to the outer catch, which logs it again as fatal and wraps it.
						throw ee;
					}
				} catch (EMException ex) {
					final String msg2 = "failed to instantiate PDUWarningController";
					EMLogger.logFatal(msg2, ex);
					// Any build or init failure leaves this method as an unchecked
					// EMRuntimeException, not as the declared EMException.
					throw new EMRuntimeException(ex, msg2);
				}
			}
	}

	/**
	 * Checks if is OMUSIG changed.
	 *
	 * @param newOMUSIG the new OMUSIG
	 * @param obj the obj
	 * @return true, if is OMUSIG changed
	 */
	private boolean isOMUSIGChanged( int newOMUSIG, BTSObject obj ) {
		// obj must be a BCF, or the cast throws ClassCastException. The new value is stored
		// whether or not it changed, so a second call with the same value returns false.
		boolean changed = false;
		int oldOMUSIG  = ((BCF)obj).getOMUSIGState();
		if (oldOMUSIG != newOMUSIG) {
			changed = true;
		}
		((BCF)obj).setOMUSIGState(newOMUSIG);

		return changed;
	}

	/**
	 * Checks if is TRXSIG changed.
	 *
	 * @param newTRXSIG the new TRXSIG
	 * @param obj the obj
	 * @return true, if is TRXSIG changed
	 */
	private boolean isTRXSIGChanged( int newTRXSIG, BTSObject obj ) {
		// obj must be a TRX. The new state is stored even when unchanged, so only the first call
		// that sees a new value returns true.
		boolean changed = false;
		int oldTRXSIG  = ((TRX)obj).getTelecomSigState();
		if (oldTRXSIG != newTRXSIG) {
			changed = true;
		}
		((TRX)obj).setTelecomSigState(newTRXSIG);

		return changed;
	}

	/**
	 * Checks if is bCF id changed.
	 *
	 * @param newBCFID the new bCF id
	 * @param newBSCID the new bSC id
	 * @param obj the obj
	 * @return true, if is bCF id changed
	 */
	private boolean isBCFIDChanged( int newBCFID, String newBSCID, BTSObject obj ) {
		// The BSC id is compared case-insensitively, so "a1" against "A1" reports no change, yet
		// the new spelling is still stored. A null new id counts as a change. A null stored id
		// throws NullPointerException.
		boolean changed = false;
		int oldBCFID  = ((BCF)obj).getBcfID();
		String oldBSCID = ((BCF)obj).getBscID();
		if (oldBCFID != newBCFID || !oldBSCID.equalsIgnoreCase(newBSCID) ) {
			changed = true;
		}
		((BCF)obj).setBcfID(newBCFID);
		((BCF)obj).setBscID(newBSCID);

		return changed;
	}

	/**
	 * Checks if is aRFN changed.
	 *
	 * @param newARFN the new aRFN
	 * @param obj the obj
	 * @return true, if is aRFN changed
	 */
	private boolean isARFNChanged( int newARFN, BTSObject obj ) {
		// Same compare-then-store rule; obj must be a TRX.
		boolean changed = false;
		int oldARFN  = ((TRX)obj).getArfn();
		if (oldARFN != newARFN) {
			changed = true;
		}
		((TRX)obj).setArfn(newARFN);

		return changed;
	}

	/**
	 * Checks if is hopping mode changed for sector.
	 *
	 * @param newHopMode the new hop mode
	 * @param sec the sec
	 * @return true, if is hopping mode changed for sector
	 */
	private boolean isHoppingModeChangedForSector( int newHopMode, BTSObject sec)
	{
		// sec must be a Sector. The value is stored regardless, and the method returns true only
		// on a real change.
		boolean changed = false;
		int oldHoppingMode  = ((Sector)sec).getHoppingMode();
		if (oldHoppingMode != newHopMode)
		{
			changed = true;
		}
		((Sector)sec).setHoppingMode(newHopMode);
		return changed;
	}

	/**
	 * Checks if is hopping mode changed for trx.
	 *
	 * @param newHopMode the new hop mode
	 * @param trx the trx
	 * @return true, if is hopping mode changed for trx
	 */
	private boolean isHoppingModeChangedForTRX(int newHopMode, BTSObject trx)
	{
		// trx must be a TRX; same compare-then-store rule.
		boolean changed = false;
		int oldHoppingMode  = ((TRX)trx).getHoppingMode();
		if (oldHoppingMode != newHopMode)
		{
			changed = true;
		}
		((TRX)trx).setHoppingMode(newHopMode);
		return changed;
	}

}
