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
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.CabinateType;
import com.nokia.ebts.eem.common.communication.CommonHWConfig;
import com.nokia.ebts.eem.common.communication.HWUnitMaxAmount;
import com.nokia.ebts.eem.common.communication.HWUnitReport;
import com.nokia.ebts.eem.common.communication.HardwareUnitExistance;
import com.nokia.ebts.eem.common.communication.SubunitTypeEnum;
import com.nokia.ebts.eem.common.communication.TRXHWCapability;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.LocationHandler;
import com.nokia.ebts.eem.common.viewframework.userinterface.SectorLocationHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import org.example.radioTypes.RadioType;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.communication.HWVersionRequest;
import com.nokia.ebts.eem.common.communication.OMUStarted;
import com.nokia.ebts.eem.common.communication.OMUStartedReport;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.communication.SWVersion;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.SFP;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.communication.DeviceStatusReport;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.util.Iterator;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.EMMainToBSModelControllerInterface;
import com.nokia.ebts.eem.common.btsdata.BTSStartUpPollResponse;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.communication.BTSEmInterfaceVersion;
import com.nokia.ebts.eem.common.communication.BTSType;
import com.nokia.ebts.eem.common.communication.FileVersion;
import com.nokia.ebts.eem.common.communication.InfoStatusReport;
import com.nokia.ebts.eem.common.communication.LoginInformation;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;
import com.nokia.ebts.eem.btt.model.BTSClock;
import com.nokia.ebts.eem.common.communication.CompositeCellStatus;
import com.nokia.ebts.eem.common.communication.SectorConfiguration;
import com.nokia.ebts.eem.common.guiutil.Popup;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.communication.ARFNOfCU;
import com.nokia.ebts.eem.common.communication.BTSObjectMapping;
import com.nokia.ebts.eem.common.communication.DFCAState;
import com.nokia.ebts.eem.common.communication.DTRXInfo;
import com.nokia.ebts.eem.common.communication.ECellRadius;
import com.nokia.ebts.eem.common.communication.STIRCOptionSetting;
import com.nokia.ebts.eem.common.communication.TRXAntennaHoppingMode;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.application.traffictrace.HoppingModeEnum;
import com.nokia.ebts.eem.common.communication.AntennaHopping;
import com.nokia.ebts.eem.common.communication.LedStatus;
import com.nokia.ebts.eem.common.communication.LedStatusReport;
import com.nokia.ebts.eem.common.communication.OSCValues;
import com.nokia.ebts.eem.common.communication.ObjectIdentityAndState;
import com.nokia.ebts.eem.common.communication.RXDiversitySelection;
import com.nokia.ebts.eem.common.communication.SectorHoppingMode;
import com.nokia.ebts.eem.common.constants.TypeOfConfiguration;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.communication.GPSStatusReport;
import com.nokia.ebts.eem.common.communication.InputVoltageOutage;
import com.nokia.ebts.eem.common.communication.InputVoltageOutageInd;
import com.nokia.ebts.eem.common.communication.RfmOnlyModeStatusInd;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSWorkingStateEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.guiutil.AutoDetectionPopup;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import java.util.Map;
import javax.swing.JComponent;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.communication.FRMSharedStatusTypeEnum;
import com.nokia.ebts.eem.common.communication.SharedStatus;
import com.nokia.ebts.eem.common.communication.SyncRoleEnum;
import com.nokia.ebts.eem.common.communication.TechnologyTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.common.communication.SyncMasterTypeEnum;
import com.nokia.ebts.eem.common.model.BTSManagerDefaultInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.common.btsdata.RETEX5_1;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;
import com.nokia.ebts.eem.common.communication.MHAProperties;
import com.nokia.ebts.eem.common.communication.MHABypassTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.communication.AntennaPortId;
import com.nokia.ebts.eem.common.communication.BSSBTSIdLocalSectorIdMapping;
import com.nokia.ebts.eem.common.communication.DataUpdate;
import com.nokia.ebts.eem.common.communication.DataUpdateData;
import java.util.Arrays;
import com.nokia.ebts.eem.common.communication.LoopProtectionStatusEnum;
import com.nokia.ebts.eem.common.communication.SectorBCCHPowerMapping;
import com.nokia.ebts.eem.common.communication.SectorDynamicPowerCompressionMapping;
import com.nokia.ebts.eem.common.communication.TRXId;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;
import java.util.Date;
import java.util.LinkedHashSet;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.common.communication.GetDataCmd;
import com.nokia.ebts.eem.common.communication.DiversityProviderStateEnum;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.communication.GetDataRes;
import com.nokia.ebts.eem.common.communication.TimeOutData;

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


    /**
     * This method is responsible for processing the 
     * BTS H/W REPORT Static Header
     * 
     * @param hwReportMessage
     *         The HW unit report information to be parsed
     */
    private void btsHWReport(byte[] hwReportMessage){
        if(hwReportMessage.length==INITIALIZE_INT){
            EMLogger.logError("HW report message received of zero length");
            logEvent(EventType.EVENT_TYPE_INFO, myBuilder.getMessage(ResourceBundleType.INVALID_HW_RES));
            // An empty list is stored rather than null, so readers of the unit list see no units.
            myObjectModel.setUnitList(new ArrayList<InformationElement>());
            
            //need to reset HW notification counter at this point
            theBtsHWReportAgainFlag = false;
            // Clearing the flag makes the next non-empty report be handled as a first report.
            theHWNotificationCounter = INITIALIZE_INT;
            
            //resetting the HW Report instance to null
            myObjectModel.reinitializeHWAttributes();
                       
            //send HW report notification to clients to update the GUI
            sendNotificationForHWReport();
            return;
        }
        HWUnitReport hwUnitReport = null;
        HWUnitReportData hwUnitReportData = null;
        //Stores the objects ID and value changes
        StringBuffer desc = new StringBuffer();
        //used as temporary string holders
        String tempRscStr = null,tempRscStr1 = null, tempRscStr2 = null;
        //stores newObject
        BTSObject obj = null;
        int backupAntennaListSize=0;
        
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_HW_REPORT);
        tempRscStr1 = myBuilder.getMessage(ResourceBundleType.INVALID_HW_RES);
        tempRscStr2 = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_HW_REPORT_IDENTIFIERS_MODE);
        desc.append(tempRscStr);
        
        //counts the HW report messages received after the first one
        if(theBtsHWReportAgainFlag) {
            theHWNotificationCounter++;
        }
        //parses the received message
        hwUnitReport = myBuilder.getHWUnitReportInstance(hwReportMessage, theBtsHWReportAgainFlag);
        //gets HWUnitReportData from HWUnitReport class
        hwUnitReportData = hwUnitReport.getHWUnitReport();
               
        //updates within the object model, the unit list
        if(!theBtsHWReportAgainFlag) {
            // The first report replaces the whole unit list and the common configuration. Later
            // reports update only the single reported unit.
            myObjectModel.setUnitList(hwUnitReportData.getUnitIdentityList());   
            //Updates the Report Mode
            desc.append(tempRscStr2);
            updateCommonHWConfiguration(hwUnitReportData.getCommonHwConfig());
        }
        else {
            if((hwUnitReportData.getUnitIdentityList() != null) &&
                hwUnitReportData.getUnitIdentityList().size() > 1) {
                // The list is kept only when it has more than one entry. Otherwise the previous
                // value stays.
                nextIELits=hwUnitReportData.getUnitIdentityList();
                }
            // Null here means the reported type and index match no known unit. That case is
            // handled in the else branch below.
            obj = getHWUnit(hwUnitReportData.getHWUnitIdentity().getUnitType(),
                    hwUnitReportData.getHWUnitIdentity().getUnitIndex());
            
            if(null != obj) {
                //Updates the Status flags of the object
                ((HWUnit)obj).setUnitStatus(hwUnitReportData.getHWUnitStatus().getStatus());
                //Updates the H/W version
                updateHardwareUnitVersion(hwUnitReportData.getHWVersion().getHWVersion(), obj);
                
                //Updates the unit serial number
                updateHWUnitSerialNumber(hwUnitReportData.getHWSerialNumber().getSerialNumber(),obj);
                
                ((HWUnit)obj).setFanVendorId(hwUnitReportData.getHWFanVenderID().getFanVenderID());
                
                //updating VLAN Separation Info
                if(obj instanceof FSMx)  {
                    processFSMx(obj);
                }
                //updating VLAN Separation Info
                else if(obj instanceof FSIx) {
                    processFSIx(obj);
                }
                //Update VLAN Management for ESMx object
                else if (obj instanceof ESMx){
                    processESMx(obj);
                }
                                
                //update NetworkType for ERxx/ECxx/FRM/RRH module 
                if((obj instanceof ERxx) || (obj instanceof ECxx) || (obj instanceof FRM) || (obj instanceof RRH)) {
                        updateHWUnitNetworkType(hwUnitReportData.getHWDeviceType().getDeviceType(), obj);
                }
                // ERxx takes its DDU vendor from the HW vendor ID element. The other unit types
                // below use the hardware vendor ID element.
                if(obj instanceof ERxx) {
                    ((ERxx)obj).setDDUVendorId(hwUnitReportData.getHWVenderID().getVenderID());
                }               
                else if (obj instanceof FRM) {
                    ((FRM)obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
                    createAntennaPortObjects(obj, hwUnitReportData.getHWUnitIdentity().getUnitIndex());
                    EMLogger.logError("In btsHWReport method of frm ");
                    if( null != backupAntennaPortInfoList ) {
                        // The size is recorded before processing so the check after the
                        // notifications can tell whether the backup list was drained.
                        backupAntennaListSize = backupAntennaPortInfoList.size();
                        if(backupAntennaListSize > 0) {
                            processAntennaPortInfo(backupAntennaPortInfoList);
                        }                       
                    }
                }
                else if (obj instanceof RRH) {
                    ((RRH)obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
                    createAntennaPortObjects(obj, hwUnitReportData.getHWUnitIdentity().getUnitIndex());
                    EMLogger.logError("In btsHWReport method of rrh ");
                    if( null != backupAntennaPortInfoList ) {
                        backupAntennaListSize = backupAntennaPortInfoList.size();
                        if(backupAntennaListSize > 0) {
                            processAntennaPortInfo(backupAntennaPortInfoList);
                        }                       
                    }
                }                
                //If the unit is MHA unit, then update the vendor ID and the MHA properties
                else if(obj instanceof ActiveMHA) {
                    processMHA(obj, hwUnitReportData);
                }
                //Update the vendor id for RET unit
                else if (obj instanceof RET) {
                    ((RET)obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
                }
                else {
                    EMLogger.logInfo("Invalid unit is received as we are checking the class type"); 
                }
                desc.append(", ");
                desc.append(BTSDisplayConstants.OBJ_NAME);
                desc.append(": ");

                //Strip a trailing '?' from the unit name
                String myObjName = obj.getName();
                // Only one trailing '?' is removed.
                if(myObjName.endsWith("?"))
                {
                    myObjName = myObjName.substring(0, myObjName.length()-1);
                }
                desc.append(myObjName);
            }
            else {
                //Updates an invalid unit type parameter in the
                //event that the unit reported does not exist with
                //in the system.
                desc.append(", ");
                desc.append(BTSDisplayConstants.OBJ_NAME);
                desc.append(": ");
                desc.append(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UNIT_TYPE_PARAM));
                EMLogger.logError("invalid unit type received in hardware report");
            }
            // TRX objects may be added here, because doNotAddTRXs is passed as false.
            for (TRXHWCapability trxCapability :  hwUnitReportData.getTRXHWCapabilityList())
            {
                updateTRXHWCapabilityReport(trxCapability,false);
            }
            updateCommonHWConfiguration(hwUnitReportData.getCommonHwConfig());
            
        }
        
        String myDesc = new String(desc).intern();
        logEvent(EventType.EVENT_TYPE_INFO, myDesc);
        
        //Add Network Type to TRX object after a hardware report.
         updateNetworkTypeTRX();
         updateNetworkTypeSector();
         // For updating HWReport version for only changed units.
            btsHWReportClimateSent();
            
        //force the GUI to update
        sendNotificationForHWReport();
        
        // True only when the backup list held entries before an FRM or RRH was processed and is
        // now empty. For example, 3 entries before and 0 after gives 0 < 3, so the data update
        // indication is sent. backupAntennaListSize stays 0 on every other path, so this never
        // fires there.
        if( backupAntennaPortInfoList.isEmpty() && (backupAntennaPortInfoList.size() < backupAntennaListSize) ) {
            sendUpdateForDataUpdateIndication();
        }
                
        //Release any acquired lock inside this method itself.
        //The same lock can be used in nested calls if required.
        myRWLocks.releaseLock();

    }
    private void createAntennaPortObjects(BTSObject obj, int index) {     

        int rpPortNo=getRPPortNo(index);
        int chainPos=getChainPosition(index);
        int antennaPortIndex = 0;
        // The low three bits of the unit index are cleared to get the radio module's base, and
        // each port index ORs its position back in. For example, index 43 (0x2B) gives base 40
        // (0x28), so four ports get indexes 40 to 43. Port indexes stay distinct within one unit
        // only while count is at most 8.
        int frmIndex = (index & 0xF8);
        int count = 0;
             
        RadioType radioType = null;
        

            
        // Any unit that is not an FRM is cast to RRH. The caller only passes FRM or RRH objects.
        if(obj.getUnitType().equals(UnitTypeTSC.FRM)){
             radioType=RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(((FRM)obj).getProductCodeStr(),EMResourceBundle.getMessage(ResourceBundleType.RM));
        }else{
            radioType=RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(((RRH)obj).getProductCodeStr(),EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH));
        }
        // The antenna port count of the product code decides how many port objects are created or
        // refreshed. A count of 0 creates none, but the FRM location is still added.
        count = radioType.getAntPorts();//Returns Antenna Ports for a particular product code
        
        LocationHandler myLocation  = SectorLocationHandler.getInstance();
        
        myLocation.addFRMLocation(rpPortNo, chainPos, count); //To add FRM location
        BTSObject antennaobj = null;
        boolean isAntennaPortCreated = false;
        for (int i=0; i<count;i++) {
            isAntennaPortCreated = false;//For every loop this should be initialized with false.
            antennaPortIndex = frmIndex | i;
            
            // Ports are looked up by index with sub-number 0, so a repeated report reuses existing
            // port objects instead of duplicating them.
            antennaobj = myObjectModel.findObject(UnitTypeTSC.AntennaPort, antennaPortIndex, 0);
            
            if(antennaobj == null) {
                 antennaobj = myObjectModel.addObject(UnitTypeTSC.AntennaPort, antennaPortIndex, 0);
                 isAntennaPortCreated = true;
            }
            if (null == antennaobj) {
                EMLogger.logError("error in creating antenna port object");
            }
            else {
                // Port numbers are 1-based for display, while the low index bits start at 0.
                int antennaPortNum = i+1;
                ((AntennaPort)antennaobj).setRPPortNo(rpPortNo);
                ((AntennaPort)antennaobj).setPositionInChain(chainPos);
                ((AntennaPort)antennaobj).setAntennaPortNo(antennaPortNum);
                ((AntennaPort)antennaobj).setParentId(obj.getName());
                
               ((AntennaPort)antennaobj).setName(obj.getName()+"-"+myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT)+antennaPortNum);
               
               // New ports are announced as added and existing ones as modified, so clients do not
               // see an unknown object modified.
               if(isAntennaPortCreated){
                   sendObjectUpdatedNotification(antennaobj, EMControllerNotificationsConstants.OBJECT_ADDED);
                   isAntennaPortCreated = false;
               }
               else{
                   sendObjectUpdatedNotification(antennaobj, EMControllerNotificationsConstants.OBJECT_MODIFIED);
               }
            }
        }
            
    }
    private void processFSMx(BTSObject obj) {
        // The VLAN data is requested only when the feature is supported and the launch mode is ME
        // or GF. In every other case the status is set to 2 directly.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.VLAN_SEPERATION)
                && 
               ((btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.ME)
                ||(btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.GF))
           ) {
            sendGetDataCommandForVLAN(); 
        }
        else {
            ((FSMx)obj).setVlanStatus(2);
        }
    }
    private void processFSIx(BTSObject obj) {
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.VLAN_SEPERATION)
                &&
           ((btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.ME)
            ||(btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.GF))
           ) {
            sendGetDataCommandForVLAN();
        }
        else {
            ((FSIx)obj).setVlanStatus(2);
        }
    }
    
    private void processESMx(BTSObject obj) {
        // Unlike FSMx and FSIx, ESMx checks only feature support and not the launch mode.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.VLAN_SEPERATION)) {
            sendGetDataCommandForVLAN();
        }
        else {
            ((ESMx)obj).setVlanStatus(2);
        }
    }
    private void processMHA(BTSObject obj, HWUnitReportData hwUnitReportData) {
        ((ActiveMHA) obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
        // For the dual MHA case update the dual MHAmo's with the properties of the
        // reported MHA unit, taking the MHAmo's of ActiveEnum AISG_MHA
    
        SubunitTypeEnum subUnits = ((ActiveMHA)obj).getSubunits();
        String parentName = ((ActiveMHA)obj).getParentId();
        ArrayList<MHAmo> activeMHAMoList = getMHAmo(subUnits,ActiveEnum.AISG_MHA, parentName);
        if(null != activeMHAMoList && !activeMHAMoList.isEmpty()) {
            // Only the dual MHA configuration updates the MHAmo entries. A single MHA gets only
            // its vendor ID.
            if(SubunitTypeEnum.DUAL_MHA == subUnits) {
                // A wrong count is only logged, and the loop below still runs over every entry
                // found.
                if(2 != activeMHAMoList.size()) {
                    //error print implies ,active mha's for dual configuration are not 2 in number
                    EMLogger.logError("improper number of MHAmo's found in SCFDataModel for DUAL MHA");
                }
                 for(MHAmo mhaMo : activeMHAMoList) {
                        String scannedAntennaBasedParentId = getScannedAntennaBasedParentIdOfMHA(mhaMo);
                        String antlIdBasedParentId = getAntlIdBasedParentIdOfMHA(mhaMo);
                        // A MHAmo is updated when it has no scanned-antenna parent, or when that
                        // parent differs, ignoring case, from the ANTL-based parent.
                        if((null == scannedAntennaBasedParentId) || (false == scannedAntennaBasedParentId.equalsIgnoreCase(antlIdBasedParentId))) {
                                updateDualMHAHWProperties(mhaMo,(ActiveMHA)obj);
                        }                     
                 }
           }
        }
        else {
                EMLogger.logError("btsHWReport : required MHA mo is not present in the SCFDataModel");
        }
    }
    private void updateCommonHWConfiguration(CommonHWConfig hwConfig) {  
        // Cabinet type Information Element
        for(CabinateType object : hwConfig.getCabinetType()){
            // Each entry overwrites the previous one, so the last cabinet type wins. An empty list
            // leaves the stored type unchanged.
            myObjectModel.setCabinetType(object.getCabinetType());
        }

        // Hardware Unit Maximum Amount in BCF Site List
        for(Object object : hwConfig.getHWUnitMaxAmount()) {
            HWUnitMaxAmount hwUnit = (HWUnitMaxAmount)object;
            btsHwUnitMaxAmount(hwUnit.getTypeOfPlugInUnit(), hwUnit.getUnitMaxAmountInBCFSite());
        }
        for(Object object : hwConfig.getHWUnitExistence()) {
            HardwareUnitExistance hwUnit = (HardwareUnitExistance)object;
            // Existence entries from the common configuration always allow the TRX module name
            // suffix to be changed.
            updateBTSHWUnitExistance(hwUnit.getTypeOfPlugInUnit(), hwUnit.getUnitIndex(),true);
        }
    
    }
    
    
    private void updateBTSHWUnitExistance(int unit , int index, boolean modifyDTRXName)
        {
        EMLogger.logMethodEntry();
        BTSObject sysMod;
        //Stores the objects ID and value changes
        StringBuffer desc = new StringBuffer();
        //Stores the value of a new HW unit existence ie not shown on GUI at BTS ramup.
        boolean isNewHWUnitExistenceReported = false;
        //used as temporary string holders
        String tempRscStr = null,tempRscStr1=null, tempRscStr2 =null;
        //stores newObject
        BTSObject obj = null;
        //converting UnitType integer value to UnitTypeTSC object
        UnitTypeTSC unitType = Mapping.convertType(unit);
        //RET units are skipped for a non-shared SCF outside the supported MIV range
        if((UnitTypeTSC.RET == unitType) && (false == isSharedSCF)
                && (EMUIController.EM_MIV.getMivValue() < ObjectModel.MIV5_1.getMivValue()
                || EMUIController.EM_MIV.getMivValue() >= ObjectModel.MIV_GF1.getMivValue())){
            // RET units are skipped for a non-shared SCF when the MIV is below MIV5_1 or at or
            // above MIV_GF1.
            return;
        }
           
        //Updates within the object model, the ObjectModel.theUnitList ArrayList 
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_UNIT_EXISTENCE);
        tempRscStr1 = myBuilder.getMessage(ResourceBundleType.UNIT_NAME);
        tempRscStr2 = myBuilder.getMessage(ResourceBundleType.UNIT_INDEX);
        desc.append(tempRscStr+", ");

        // An index below 1 is accepted only for types in zeroDeviceNumberUnits. This check runs
        // before the unknown-type check, so zeroDeviceNumberUnits must be assigned before this
        // method is called.
        if(index < 1 && (!zeroDeviceNumberUnits.contains(unitType))) {
            EMLogger.logWarning("Unit index must be > 1");
            return;
        }
        if(unitType != UnitTypeTSC.DEFAULT_VAL){
            obj = myObjectModel.findObject(unitType, index, 0);
            if(obj == null)
            {
                //Indicates that the given HW Unit existence is reported by OMU for the first time
                isNewHWUnitExistenceReported = true;
                // A newly added unit is parented to the system module when both objects exist.
                obj = myObjectModel.addObject(unitType, index, 0);
                sysMod = getSystemModule();
                if(obj !=null && sysMod !=null){
                	obj.setParentId(sysMod.getName());
                }
            }
            
            // This runs for existing and newly added objects alike.
            if(modifyDTRXName && ((199 == unit) || (181 == unit))) {
                changeTRXModNameSuffix(obj,unit);
            }
            
            desc.append(tempRscStr1+": "+Mapping.getUnitName(unitType)+", "+tempRscStr2+": "+index);
            
            //The event is logged only for a newly reported unit or when the OMU has not started again
            if(Mapping.getUnitName(unitType) != null
                    && (true == isNewHWUnitExistenceReported || false == theOMUStartedAgain)) {
                logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
            }
            EMLogger.logMethodExit();
        }
        else
        {
            // The value logged is that of DEFAULT_VAL, not the raw unit number received.
            EMLogger.logError("Unknown unit type in HW Existence IE:"+Integer.toString(unitType.getUnitTypeVal()));            
        }
    }
    
    
    
    /**
     * Updates the object reported in the TRX HW capability IE and
     * its network type and RF power parameters.
     * 
     * @param trxHWCapability the TRX HW capability information
     * @param doNotAddTRXs whether TRX objects must not be added
     */
    private void updateTRXHWCapabilityReport(TRXHWCapability trxHWCapability,boolean doNotAddTRXs) {
        int btsType = -1;
        
        boolean hasTRXRFparametersChanged = false;
        
        //Stores the objects ID and value changes
        StringBuffer desc = new StringBuffer();
        //used as temporary string holders
        String tempRscStr = null,tempRscStr1 = null, tempRscStr2 = null;
        
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_TRX_HW_CAPAB);
        tempRscStr1 = myBuilder.getMessage(ResourceBundleType.OBJ_NAME);
        tempRscStr2 = myBuilder.getMessage(ResourceBundleType.POWER_LEVEL);
        desc.append(tempRscStr+"");
        
        // updateBTSObjectID may add the object unless doNotAddTRXs is set. A null result skips all
        // updates and the event.
        BTSObject obj = updateBTSObjectID(trxHWCapability.getObjectIdentity().getObjectType(),
                                trxHWCapability.getObjectIdentity().getObjectNumber(),
                                trxHWCapability.getObjectIdentity().getObjectSubNumber(),
                                doNotAddTRXs);
        
                
        if (null != obj) {
            BTSTypeEnum btsTypeEnum = trxHWCapability.getBTSType().getBTStype();
            //following call is used to extract the integer value
            btsType = btsTypeEnum.getValue();
            
            desc.append(tempRscStr1+":"+obj.getName()+", ");
            
            if(obj instanceof TRX) {
                TRX trxObj = ((TRX)obj);
                //btsType value denotes the network type of the TRX
                trxObj.setNetworkType(btsType);
                
                //Sets the network type of the parent TRXMOD based on the value 
                //reported by TRX Hardware capability Reports. 
                int trxModNum = Mapping.getTRXModNum(trxObj.getIndex());
                // The parent TRX module number comes from the TRX index. Its network type follows
                // the last TRX reported under it.
                setNetworkTypeForTRXMod(trxModNum, btsType);
                
                //updateRFPowerParameters compares H/W properties which are Radio specific
                hasTRXRFparametersChanged = updateRFPowerParameters(trxHWCapability,obj); 
                desc.append(tempRscStr2+ " : "+ ((TRX)obj).getPowerLevels());
              } 
            else if(obj instanceof ECxx) {
                ((HWUnit)obj).setNetworkType(btsType); 
                final String objName = obj.getName();
                // The third character of the name is replaced by the network type character. For
                // example, "ABCD" becomes "AB", then that character, then "D". The name must have
                // at least three characters.
                final String newName = objName.substring(0, 2) + Mapping.networkTypeChar(btsType) + objName.substring(3);
                obj.setName(newName);
            }
            // For ECxx the RF flag stays false, so the event is logged only when the OMU has not
            // started again.
            if(hasTRXRFparametersChanged || false == theOMUStartedAgain) {
                logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
                }   
        }
    }

    /**
     * Copies the power levels and power value from the capability into the TRX. Returns true if
     * either one differs from the stored value. obj must be a TRX.
     */
    private boolean updateRFPowerParameters(TRXHWCapability trxHWCapability,
            BTSObject obj) {
        EMLogger.logMethodEntry();
        int pPwrLevel = trxHWCapability.getRFPowerParameters().getPowerLevels();
        int pPwrValue = -1;
        TRX trxObj = (TRX) obj;
        
        int oldPowerLevel = trxObj.getPowerLevels();
        // The stored value is cast to int, so the comparison below is made on int values.
        int oldPowerValue = (int) trxObj.getPowerValue();

        try {
            // If the conversion fails, -1 is stored as the power value.
            pPwrValue = myBuilder.byteArrayTOInt(trxHWCapability
                    .getRFPowerParameters().getPowerValue());
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

        trxObj.setPowerLevels(pPwrLevel);
        trxObj.setPowerValue(pPwrValue);
        EMLogger.logMethodExit();
        if(oldPowerLevel ==pPwrLevel &&oldPowerValue ==pPwrValue){
        	return false;
        }else{
        	return true;
        }
    }

    /**
     * update the object ID of the respective object.
     * 
     * @param unitType
     *            object type
     * @param index
     *            object index of the sector
     * @param subIndex
     *            sub index of the sector
     * @param doNotAddTRXs
     * 			  we should set to true if newly found TRXs should be ignored.
     * @return BTSObject.
     */
    private BTSObject updateBTSObjectID(int unitType, int index, int subIndex, boolean doNotAddTRXs) {
        EMLogger.logMethodEntry();
        UnitTypeTSC type = null;

        type = Mapping.convertObjType(unitType);

        if (type == UnitTypeTSC.DEFAULT_VAL) {
            EMLogger.logError("Invalid Object/Unit Type");
            return null;
        }

        // Apart from BCF and the zero-device-number types, an index of 0 or 255 is rejected, so
        // the usable range is 1 to 254. zeroDeviceNumberUnits must be set before this method is
        // called.
        if (type != UnitTypeTSC.BCF && !zeroDeviceNumberUnits.contains(type)
                && (index < 1 || index == 255)) {
            EMLogger.logError("Object index must be > 1 and different from VALUE_0XFF( 255 )");
            return null;
        }

        // These types are always looked up and created with sub index 0, whatever the caller
        // passes in.
        if (type == UnitTypeTSC.BCF || type == UnitTypeTSC.SECTOR) {
            subIndex = 0;
        }

        if ((type == UnitTypeTSC.TRX) || (type == UnitTypeTSC.ECxA)) {
            subIndex = 0;
        }

        BTSObject obj = myObjectModel.findObject(type, index, subIndex);

        // When doNotAddTRXs is true, a missing object of any type is not created and null is
        // returned.
        if (obj == null && !doNotAddTRXs) {
            obj = myObjectModel.addObject(type, index, subIndex);
        }
        return obj;
    }

    /**
     * Updates hardware unit serial number.
     * 
     * @param tempContents
     *            of byte array.
     * @param obj
     *            of the object.
     */
    private void updateHWUnitSerialNumber(byte[] tempContents, BTSObject obj) {
        // ISO-8859-1 maps each byte to exactly one character, so no byte is lost before cleanup.
        String serialNum = "";

        try {
            serialNum = new String(tempContents, "ISO-8859-1")
                    .intern();
        } catch (UnsupportedEncodingException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        serialNum = serialNum.trim();
        serialNum = Mapping.removeNonSupportedCharactersForXML(serialNum);
        serialNum = Mapping.replaceCharactersWithASCII_8_Bits(serialNum);

        String emptyString = "";

        // Surrounding whitespace is trimmed first, so a field made only of spaces also becomes the
        // NOT_KNOWN text.
        if (serialNum.equals(emptyString)) {
            serialNum = myBuilder
                    .getMessage(ResourceBundleType.NOT_KNOWN);
        }

        ((HWUnit) obj).setSerialNumber(serialNum);
    }

    /**
     * Updates hardware unit version.
     * 
     * @param tempContents
     *            of byte array.
     * @param obj
     *            of the object.
     */
    private void updateHardwareUnitVersion(byte[] tempContents, BTSObject obj) {
        // Unlike the serial number, an empty version is stored as it is.
        String hwVersion = "";

        try {
            hwVersion = new String(tempContents, "ISO-8859-1")
                    .intern();
        } catch (UnsupportedEncodingException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        hwVersion = hwVersion.trim();
        hwVersion = Mapping.removeNonSupportedCharactersForXML(hwVersion);
        hwVersion = Mapping.replaceCharactersWithASCII_8_Bits(hwVersion);
        ((HWUnit) obj).setVersion(hwVersion);
    }

    /**
     * This method is to find out particular object.
     * 
     * @param hwUnitType
     *            BTS HW unit type
     * @param index
     *            index of BTSObject
     * @return BTSobject
     */
    private BTSObject getHWUnit(byte[] hwUnitType, int index) {
        String unitType = "";

        try {
            unitType = new String(hwUnitType, "ISO-8859-1")
                    .intern();
        } catch (UnsupportedEncodingException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        unitType = unitType.trim();
        unitType = Mapping.removeNonSupportedCharactersForXML(unitType);
        unitType = Mapping.replaceCharactersWithASCII_8_Bits(unitType);
        UnitTypeTSC moduleType = null;

        // Three-letter prefixes are tested before the two-letter FRM and RRH prefixes, so a
        // three-letter match always wins. Changing this order changes which module type is found.
        if (unitType.substring(0, 3).equals("EXX")) {
            moduleType = Mapping
                    .moduleType(myBuilder
                            .getMessage(ResourceBundleType.EXxA_NAME));
        } else if (unitType.substring(0, 3).equals("ERX")) {
            moduleType = Mapping
                    .moduleType(myBuilder
                            .getMessage(ResourceBundleType.ERxA_NAME));
        } else if (unitType.substring(0, 3).equals("ECX")) {
            moduleType = Mapping
                    .moduleType(myBuilder
                            .getMessage(ResourceBundleType.ECxA_NAME));
        } else if (unitType.substring(0, 3).equals(
                myBuilder.getMessage(ResourceBundleType.LEOCA_NAME).substring(0, 3))) {
            moduleType = Mapping.moduleType(myBuilder
                    .getMessage(ResourceBundleType.LEOCA_NAME));
        } else if (unitType.substring(0, 3).equals(
                myBuilder.getMessage(ResourceBundleType.REOCA_NAME).substring(0, 3))) {
            moduleType = Mapping.moduleType(myBuilder
                    .getMessage(ResourceBundleType.REOCA_NAME));
        } else if (unitType.substring(0, 2).equals(
                myBuilder.getMessage(ResourceBundleType.FRM).substring(0,2))) {
            moduleType = Mapping.moduleType(myBuilder.getMessage(ResourceBundleType.FRM));
        } else if (unitType.substring(0, 2).equals(
                myBuilder.getMessage(ResourceBundleType.RRH).substring(0,2))) {
            moduleType = Mapping.moduleType(myBuilder.getMessage(ResourceBundleType.RRH));
        } else if (unitType.substring(0, 3).equals(myBuilder.getMessage(ResourceBundleType.ESM_NAME))
                || unitType.substring(0, 3).equals("FQX")) {
            BTSObject btsObj = getSystemModuleFromObjectModel(index);

            if (null != btsObj) {
                moduleType = btsObj.getUnitType();
            } else {
                moduleType = Mapping.moduleType(unitType.substring(0, 3));
            }
        } else {
            moduleType = Mapping.moduleType(unitType.substring(0, 3));
        }
        
        // The text is read as a prefix, one skipped character and then the product code. For
        // example, "ABC-1234" gives prefix "ABC" and product code "1234". Text shorter than four
        // characters makes substring throw StringIndexOutOfBoundsException.
        String productCode = unitType.substring(4);

        // The unit is looked up with sub index 0 and is never created here. When no object
        // matches, an error is logged and null is returned.
        BTSObject obj = myObjectModel.findObject(moduleType, index, INITIALIZE_INT);

        if (null != obj) {
            ((HWUnit) obj).setProductCode(productCode);
            
            if (obj instanceof RRH) {
                RadioTypesDataProvider provider = RadioTypesDataProvider
                        .getInstance();
                RadioType radio = provider.getRadioTypeForProductCode(
                        productCode,
                        EMResourceBundle
                                .getMessage(ResourceBundleType.SCF_TYPE_RRH));

                ((RRH) obj).setMCPAPower(Integer.parseInt(radio.getMcpaPower()
                        .split(",")[0]));
            }
        } else {
            EMLogger.logError("invalid unit type received in hardware report");
        }
        return obj;
    }

    /**
     * Sends the hardware version requests for the current unit list and,
     * once all hardware notifications are received, completes the hardware
     * report.
     */
    private void btsHWReportClimateSent() {
        ArrayList<InformationElement> unitList = myObjectModel.getUnitList();

        HWVersionRequest hwRequest = new HWVersionRequest(false,
                myObjectModel.getBCFState(), unitList);

        ArrayList<byte[]> cmdList = hwRequest.getCommandByteArrayList();

        byte commandId = -100;

        EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();

        // Version requests go out on a new thread only on the first call of a report round, and
        // the flag set just below blocks later calls from resending. The completion check further
        // down does not wait for these sends to finish.
        if (!theBtsHWReportAgainFlag) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    for (byte[] tempList : cmdList) {
                        try {
                            myCommandSenderRef
                                    .prepareCommandParametersAndSendToBTS(
                                            tempList,
                                            (byte) -100,
                                            ref,
                                            PackageIdTSC.BTS_DISPLAY_PKG_ID);
                        } catch (EMException e) {
                            EMLogger.logError(e.getMessage(), e);
                        }
                    }
                }
            }).start();
        }
        if (!theBtsHWReportAgainFlag) {
        	theBtsHWReportAgainFlag = true;
        }

        // The report counts as complete only when the notification counter equals the size of the
        // current unit list. Until then each call returns without notifying anyone.
        if (theHWNotificationCounter == ObjectModel.getReference()
                .getUnitList().size()) {
            myObjectModel.setHWReportPresence(true);
            myObjectModel
                    .setNackReasonforHWReport(EMDefaultConstants.DEFAULT_VAL
                            .getEMDefaultConstantsVal());
            // This resets the static flag and counter and releases the lock before any
            // notification is sent, so the next round starts by sending requests again.
            resetHWReqParameters();
            
            /* Initializing climate control */
            if (climCmdToBeSent) {
                initClimateControl();
            }
            
            sendNotificationForHWReport();

            /* Climate Control Request */
            if (climCmdToBeSent) {
            	sendClimateControlCmd();
                climCmdToBeSent = false;
            }
            // A queued unit list becomes the current list and starts a new round straight away.
            // The lock is released again after that round's first pass, and nextIELits is cleared
            // only after the recursive call returns.
            if (nextIELits != null) {
                myObjectModel.setUnitList(nextIELits);
                btsHWReportClimateSent();
                myRWLocks.releaseLock();
                nextIELits = null;
            }
        }
    }

    /**
     * Sends a Climate Control Enquiry Request.
     */
    private void sendClimateControlCmd() {
        EMLogger.logMethodEntry();
        EMVersionConstants emVersion = myBuilder.getEMVersion();
        // The enquiry is sent only in RND_VERSION. The caller still clears climCmdToBeSent, so no
        // other version sends it later.
        if (emVersion == EMVersionConstants.RND_VERSION) {
            try {
                // If the controller is missing from the repository, this is only logged.
                myClimateCtrl = (ClimateControlUIController) ControllerRepository
                        .getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
                myClimateCtrl.sendClimateControlModeEnquiry();
            } catch (EMException e) {
                EMLogger.logError(
                        "ClimateControlUIController not presentin Controller Repository.", e);
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Sends a PDUTraceReq Request.
     */
    private void sendPDUTraceReq() {
        EMLogger.logMethodEntry();

        try {
            myPDUCtrl = (PDUWarningController) ControllerRepository
                    .getController(ControllerId.PDU_WARNING_CONTROLLER_ID);
            myPDUCtrl.sendPDUTraceReq();
        } catch (EMException e) {
            EMLogger.logError(
                    "PDUWarningController not presentin Controller Repository.", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Resets the hardware report flag and notification counter and releases
     * the lock.
     */
    private void resetHWReqParameters() {
        // Clearing the static flag lets the next call send version requests again.
        theBtsHWReportAgainFlag = false;
        theHWNotificationCounter = 0;
        myRWLocks.releaseLock();
    }

    /**
     * Sends notification UI(Navigation Tree) for the Hardware report.
     */
    private void sendNotificationForHWReport() {
        EMLogger.logInfo("Notified HW Report");
        notify(EMControllerNotificationsConstants.HW_REP_UPDATED);

        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj
                .setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
        notifyObj.setBTSObject(null);
        notify(notifyObj);

        AppModelNotification notifyObjNameUpdated = null;
        // Each renamed module is notified once, because the list is cleared afterwards. The list
        // must not be null.
        for (Object object : myListOfModifiedModuleNames) {
            BTSObject obj = (BTSObject) object;
            notifyObjNameUpdated = new AppModelNotification();
            notifyObjNameUpdated
                    .setNotificationType(EMControllerNotificationsConstants.OBJECT_NAME_MODIFIED);
            notifyObjNameUpdated.setBTSObject(obj);
            notify(notifyObjNameUpdated);
        }
        myListOfModifiedModuleNames.clear();
        // sending alarm refresh request
        sendAlarmRefreshRequest();
    }

    /**
     * This method is used to update HW Unit in object model, if new HW Unit is
     * found and log the event
     * 
     * @param hwUnitExistence The HW Unit existence information element containing the unit type and index.
     * @param modifyDTRXName	Flag that indicates if the name of dTRX should be modified or not.
     * @return obj the HW unit object, or null if the unit is invalid
     */
    private BTSObject btsHwUnitExistence(InformationElement hwUnitExistence, boolean modifyDTRXName) {
        EMLogger.logMethodEntry();

        StringBuffer desc = new StringBuffer();
        boolean isNewHWUnitExistenceReported = false;
        String tempRscStr = null;
        String tempRscStr1 = null;
        String tempRscStr2 = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_UNIT_EXISTENCE);
        tempRscStr1 = myBuilder.getMessage(ResourceBundleType.UNIT_NAME);
        tempRscStr2 = myBuilder.getMessage(ResourceBundleType.UNIT_INDEX);
        desc.append(tempRscStr + ", ");
        BTSObject obj = null;
        byte[] unitExistence = myBuilder.getContentArray(hwUnitExistence);
        // The first two content bytes are the unit type and the index, each masked into the range
        // 0 to 255.
        int type = unitExistence[0] & 0xff;
        int index = unitExistence[1] & 0xff;

        UnitTypeTSC unitType = Mapping.convertType(type);

        // Index 0 is rejected unless the type has device number 0. Index 255 is not rejected here.
        if (index < 1 && !zeroDeviceNumberUnits.contains(unitType)) {
            EMLogger.logWarning("Unit index must be > 1");
            return null;
        }

        if (unitType != UnitTypeTSC.DEFAULT_VAL) {

            obj = myObjectModel.findObject(unitType, index, 0);

            if (obj == null) {
            	isNewHWUnitExistenceReported = true;
                obj = myObjectModel.addObject(unitType, index, 0);
            }

            /*
             * Change the suffix added in dTRX modules
             */
            if (modifyDTRXName && ((199 == type)
                    || (181 == type))) {
                changeTRXModNameSuffix(obj, type);
            }
            desc.append(tempRscStr1 + ": "
                    + Mapping.getUnitName(unitType) + ", "
                    + tempRscStr2 + ": " + index);
            /*
             * Logging event of recieved HW Existence information element.
             */
            if(Mapping.getUnitName(unitType) != null && (isNewHWUnitExistenceReported || !theOMUStartedAgain)){
                logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
            }
            EMLogger.logMethodExit();

            return obj;
        }

        // An unknown type returns null without creating any object.
        EMLogger.logWarning("Unknown unit type in HW Existence IE:"
                + Integer.toString(unitType.getUnitTypeVal()));

        return null;
    }

    /**
     * This method is used to update the max unit type.
     * 
     * @param unit The information element containing the unit type
     * @param maxValue The maximum value of the unit
     */
    private void btsHwUnitMaxAmount(int unit, int maxValue) {
        EMLogger.logMethodEntry();

        UnitTypeTSC unitType = Mapping.convertType(unit);
        int maxAmount = maxValue;
        // Only these three unit types store a maximum. Any other type is logged and ignored.
        if (UnitTypeTSC.EXxA == unitType) {
            myObjectModel.setMaxTRXModule(maxAmount);
        } else if (UnitTypeTSC.ERxA == unitType) {
            myObjectModel.setMaxDDUs(maxAmount);
        } else if (UnitTypeTSC.ECxA == unitType) {
            myObjectModel.setMaxRTCs(maxAmount);
        } else {
            EMLogger.logError("Unknown Unit Type: "
                    + Integer.toString(unitType.getUnitTypeVal()));
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to check if the object state changed and stores the
     * new object state.
     * 
     * @param newObjectState
     *            new object state.
     * @param obj
     *            BTSObject
     * @return boolean status true if state is changed else false.
     */
    private boolean isObjectStateChanged(int newObjectState, BTSObject obj) {
        boolean changed = false;
        int oldObjectState = ((LogicalObject) obj).getObjectState();
        if (oldObjectState != newObjectState) {
            changed = true;
        }
        // The object state of a TRX with command state 40 and command type 17
        // is kept unchanged.

        if (((obj instanceof TRX)
                && (obj.getCommandState() == 40) && (obj
                .getCommandType() == 17))) {

        } else {
            ((LogicalObject) obj).setObjectState(newObjectState);
        }

        return changed;
    }

    private void btsOmuStarted(byte[] omuMessage) {
        String desc = null;
        OMUStartedReport omuStartedReport = null;
        OMUStarted omuStartedData = null;
        desc = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_OMU);
        logEvent(EventType.EVENT_TYPE_INFO, desc);
        /* Converting the byte array to OMUStartedReport Object */
        omuStartedReport = myBuilder.getOMUStartedReportInstance(omuMessage);
        omuStartedData = omuStartedReport.getOMUStartedReport();
        BTSTypeEnum btsTypeEnum = omuStartedData.getBtsType().getBTStype();

        // The BTS type is stored first. BCF 1 is created if it is missing, so the reset type
        // always has an object to go to.
        myObjectModel.setBtsType(btsTypeEnum.getValue());

        BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);

        if(bcf == null){
        	bcf = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
        }
        
        ((BCF) bcf).setLastResetType(omuStartedData.getResetType()
                .getResetReason());

        mivVersion(omuStartedData.getEMIFVersion().getIFVersion());

        // Capabilities from the OMU report are applied with false passed as the second argument.
        for (TRXHWCapability trxCapability : omuStartedData.getTRXHwCapability()) {
            updateTRXHWCapabilityReport(trxCapability, false);
        }

        updateCommonHWConfiguration(omuStartedData
                .getCommonHwConfig());
        // MIV_UPDATED is sent only when the report says the MIV changed.
        if (omuStartedReport.isMIVUpdated()) {
            notify(EMControllerNotificationsConstants.MIV_UPDATED);
        }
    }

    /**
     * This method is used to search for specific TRX index in Sector
     * Configuration.
     * 
     * @param indexToFound
     *            TRX index to find.
     * @param secConfValues
     *            Sector configuration containing TRX in sector.
     * @return boolean result true if found else false.
     */
    private boolean searchTRXinSecConf(int indexToFound,
            ArrayList secConfValues) {
        int index;
        int loopCount;
        boolean result = false;
        // Position 0 of the list is never compared; the search starts at position 1. Every element
        // must be an Integer.
        for (loopCount = 1; loopCount < secConfValues.size(); loopCount++) {
            index = ((Integer) secConfValues.get(loopCount)).intValue();
            if (index == indexToFound) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * This method is used to check if the sector configuration is changed.
     * 
     * @param tempTRXSet
     *            TRX list under sector.
     * @param sec
     *            BTSObject.
     * @return boolean status true if state is changed else false.
     */
    private boolean isSectorConfigurationChanged(Set tempTRXSet, BTSObject sec) {
        boolean changed = true;
        Set oldTRXSet = ((Sector) sec).getIncludedTRXList();

        // A sector with no included TRX list is reported as unchanged.
        if(oldTRXSet == null){
            EMLogger.logWarning("No included TRXs");
            return false;
        }

        Set tempSet = new HashSet(oldTRXSet);
        Set temp_Set = new HashSet(oldTRXSet);
        Set tempSet2 = new HashSet(tempTRXSet);
        Set temp_Set2 = new HashSet(tempTRXSet);

        // Containment in both directions means set equality, so order and duplicates are ignored.
        // For example, {1,2} against {2,1} is unchanged, while {1,2} against {1} is changed.
        boolean isSubset = tempSet.containsAll(tempSet2);
        boolean isSubset2 = temp_Set2.containsAll(temp_Set);

        if (isSubset && isSubset2) {
            changed = false;
        }
        return changed;
    }

    /**
     * updates device status information.
     * @param deviceStatus reference to device status object.
     * @return BTSObject reference.
     */
	private BTSObject updateDeviceStatus(DeviceStatus deviceStatus) {

        boolean invalidUnitType = false;
        // The handlers below set this instance flag when they create an object, so it is reset at
        // the start of every report to stop a previous add from triggering a notification.
        moduleAdded = false;
		String desc= null;
        boolean isBCFModeChanged = false;
        UnitTypeTSC unitType = Mapping.convertType(deviceStatus.getDeviceIdentity());
        BTSObject obj = myObjectModel.findObject(unitType, deviceStatus.getDeviceNumber(), 0);        
		// Each unit type is handled by its own method, which creates the object if it is missing
		// and then fills in its status.
		if (isSystemBoxPresent(unitType)) {
			obj = deviceStatusForSystemBox(deviceStatus,unitType,obj,desc);
        } else if (unitType == UnitTypeTSC.EXxA) {
        	
        	obj = deviceStatusForTRXMod(deviceStatus,unitType,obj,desc);
            
        } else if (unitType == UnitTypeTSC.ECxA) {
           
        	obj = deviceStatusForRTCMod(deviceStatus,unitType,obj,desc);

        } else if (unitType == UnitTypeTSC.ERxA) {

        	obj = deviceStatusForDDUPIU(deviceStatus,unitType,obj,desc);
            

        } else if (unitType == UnitTypeTSC.FRM || unitType == UnitTypeTSC.RMFC ) {

			/*Dedicated check for Device Status for respective RMFC */                
			if (deviceStatus.getDeviceIdentity() == 0x1A && obj != null) {
				((FRM) obj).setRMFC(true);
			}
        	obj = deviceStatusForFRM(deviceStatus,unitType,obj,desc);
        } else if (unitType == UnitTypeTSC.RRH) {
			obj = deviceStatusForRRH(deviceStatus,unitType,obj,desc);

			// Loop protection is applied after the RRH handler, since the handler may create the
			// object, and only when loop protection data has been received.
			if ((loopProtectionList != null) && !loopProtectionList.isEmpty()) {
				setLoopProtectionStatus(obj);
			}

        } else if (unitType == UnitTypeTSC.ESEA) {
        	obj = deviceStatusForSysExtMod(deviceStatus,unitType,obj,desc);
            
        } else if (unitType == UnitTypeTSC.TRS) {

        	obj = deviceStatusForTREPIU(deviceStatus,unitType,obj,desc);
            
        } else if (unitType == UnitTypeTSC.BCF) {
	
			obj = deviceStatusForBCFObject(deviceStatus,unitType,obj,desc,isBCFModeChanged);
            
        } else if (unitType == UnitTypeTSC.TRX) {
			if(null != obj) {
				// Only TRX objects already in the model are updated here; while composite cell or
				// lean GSM is enabled, replicated TRX are left untouched.
				if( !(isCompositeCellOrLeanGSMEnable && (((TRX) obj).isReplicatedTRX()))) {
					obj = deviceStatusForTRXObject(deviceStatus,unitType,obj,desc);
				}
			}
		} else if (unitType == UnitTypeTSC.EAC) {
			obj = deviceStatusForEACExtMod(deviceStatus,unitType,obj,desc);
        } else if (unitType == UnitTypeTSC.LEOCA || unitType == UnitTypeTSC.REOCA) {
			obj = deviceStatusForEOCA(deviceStatus,unitType,obj,desc);

		}  else if (unitType == UnitTypeTSC.SFP ) {
			obj = deviceStatusForSFP(deviceStatus,unitType,obj,desc);
			
		} else if (unitType == UnitTypeTSC.ActiveMHA ) {	
			obj = deviceStatusForMHA(deviceStatus,unitType,obj,desc);
			            
        } else if (unitType == UnitTypeTSC.RET) {

        	// While RET adding is allowed, statuses are queued in myRetDeviceStatus to be added
        	// later; otherwise they go into the model immediately.
        	if(isRETAllowToAdd) {
        		myRetDeviceStatus.add(deviceStatus);
            } else {
            	populateRetToObjectModel(deviceStatus);
            }
        } else {
            invalidUnitType = true;
            EMLogger.logError("Unknown unit/object type in Device Status IE: " + Integer.toString(unitType.getUnitTypeVal()));
        }

		// Statuses of unknown unit types are logged and kept out of the current non-dumb device
		// list.
		if (invalidUnitType != true) {
			EMLogger.logInfo("Adding to Non-Dumb devices.");
			currNonDumbDevices.add(obj);

		}

		// Runs after the type handler because that handler is what sets moduleAdded.
		if (moduleAdded == true) {
			EMLogger.logInfo("New Module added...so notify.");
			notifyNewModuleAdded(obj);
		}

		if (isBCFModeChanged) {
			EMLogger.logInfo("BCF Mode has CHANGED...so notify");
			notify(EMControllerNotificationsConstants.BCF_MODE_MODIFIED);
		}

        // For RET the object found at the start is returned unchanged, because RET statuses are
        // queued or populated separately.
        return obj;
    }
    private BTSObject deviceStatusForMHA(DeviceStatus deviceStatus,UnitTypeTSC unitType,BTSObject obj,String desc) {
	    if (obj == null) {

	    	obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;                
		}
		String swVersion = EMPTY_STRING;
		// The first reported SW version is used; an empty list gives "Unknown".
		if(!deviceStatus.getSWVersion().isEmpty()) {
			swVersion = ((SWVersion) deviceStatus.getSWVersion().get(0)).getSWVersion();
		} else {
			swVersion = "Unknown";
		}
		((ActiveMHA) obj).setSWVersion(swVersion); 
		((ActiveMHA) obj).setDetected(EMResourceBundle.getMessage(
				ResourceBundleType.YES));

		desc = populateDevStatusForActiveMHA(obj, deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence(),deviceStatus.getMHAProperty(),swVersion);
		((HWUnit) obj).setMissingUnit(false);
		return obj;
    }

    private BTSObject deviceStatusForSFP(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		
		if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;

		}
		desc = populateDevStatusForSFP(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence());
		return obj;
	}

    private BTSObject deviceStatusForEOCA(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}
		// The FPGA code version is taken from the first SW version entry, or "Unknown" if none was
		// reported.
		if(!deviceStatus.getSWVersion().isEmpty()) {
			((EOCA) obj).setFPGACodeVersion(((SWVersion) deviceStatus.getSWVersion()
					.get(0)).getSWVersion());
		} else {
			((EOCA) obj).setFPGACodeVersion("Unknown");
		}

		
		desc = populateDevStatusForEOCA(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceExistence());
		return obj;
	}
    
    private BTSObject deviceStatusForEACExtMod(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}

		// On a repeated report the change check runs first, so the static changed flag reflects
		// this report before it gates the update below.
		if (theDevStatusReportAgainFlag == true) {
			theDevStatusChanged = isEACStausChanged(deviceStatus.getDeviceNumber(),
				deviceStatus.getDeviceExistence(), deviceStatus.getDeviceState());
		}

    	// When the re-report flag is clear, state and existence are always written; when it is
    	// set, they are written only if the EAC status changed.
    	if (theDevStatusChanged || (theDevStatusReportAgainFlag != true)) {                
    		((HWUnit) obj).setDeviceState(deviceStatus.getDeviceState());
    		((HWUnit) obj).setDeviceExistence(deviceStatus.getDeviceExistence());
		}
		return obj;
    }
    
    private BTSObject deviceStatusForTRXObject(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
    	if (obj == null) {
			/* TRX are attached to the BCF object */
			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
			// A new TRX is attached to BCF number 1 as its parent.
			BTSObject bcfObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
			((TRX) obj).setParent(((BCF) bcfObj).getID());
			((TRX) obj).setParentId(((BCF) bcfObj).getName());
		}

		desc = populateDevStatusForTRX(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState());
		updateAuxiliaryTRXProperties(obj,deviceStatus.getDeviceNumber());
		return obj;
    }
    
    private BTSObject deviceStatusForBCFObject(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc, boolean isBCFModeChanged) {
		if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}
		int bcfMode = deviceStatus.getSWState().getSWState();
		// The change check must run before setBCFMode, because it compares the new mode against
		// the mode still stored on the object.
		isBCFModeChanged = isBCFModeChanged(bcfMode, (BCF) obj);
		((BCF) obj).setBCFMode(bcfMode);

		desc = populateDevStatusForBCF(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState());
		return obj;
    }
   
    private BTSObject deviceStatusForTREPIU(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
    	if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			// A new TRS is parented to the system module.
			BTSObject sysMod = getSystemModule();
			obj.setParentId(sysMod.getName());
			// A failure to reach the UI controller is only logged; the TRS object stays added and
			// is still marked as a new module.
			try {
				EMUIController emuicntrl = (EMUIController) myBuilder
						.getEMUIControllerInstance();
				emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER,
						true);
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
			moduleAdded = true;
		}
		desc = populateDevStatusForTRS(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence());
		// Defaults are applied only when the report says the device exists (existence 1).
		if (deviceStatus.getDeviceExistence() == 1) {
			myObjectModel.setObjDefaults(obj);
		}
		return obj;
    }
    
    private BTSObject deviceStatusForSysExtMod(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
    	if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}

		// The first SW version entry is stored, or "Unknown" when the list is empty.
		if(!deviceStatus.getSWVersion().isEmpty()) {
    		((ESEx) obj).setSwVersion(((SWVersion) deviceStatus.getSWVersion()
    				.get(0)).getSWVersion());
    	} else {
    		((ESEx) obj).setSwVersion("Unknown");
    	}
    	
    	desc = populateDevStatusForESEA(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence(),deviceStatus.getSWState().getSWState());                
    	return obj;
    }
    
	private BTSObject deviceStatusForRRH(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		String runningSWVersion = EMPTY_STRING;
    	String standbySWVersion = EMPTY_STRING;

		int index = deviceStatus.getDeviceNumber();

		if (obj == null) {

			obj = myObjectModel.addObject(unitType, index, 0);
			moduleAdded = true;
		}
    	if(!deviceStatus.getSWVersion().isEmpty()) {
			// One reported version is taken as running, with standby "Unknown"; with two or more,
			// the first is running and the second standby. For example, [A, B] gives running A and
			// standby B, and no versions gives "Unknown" for both.
			if (1 == deviceStatus.getSWVersion().size()) {
        		/* If only one SWVersion is reported, it is considered as the active SW version */
        		runningSWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(0)).getSWVersion();
        		standbySWVersion = "Unknown";            		
        	} else {
        		runningSWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(0)).getSWVersion();
        		standbySWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(1)).getSWVersion();
        	}            	 
    	} else {
    		runningSWVersion = "Unknown";            		
    		standbySWVersion = "Unknown";            		          		
    	}     	
    	int commissioningStateInDevStatus = deviceStatus.getCommissioningState().getCommState();
		desc = populateDevStatusForRRH(obj, deviceStatus.getDeviceNumber(),
				deviceStatus.getDeviceState(), deviceStatus.getDeviceExistence(),
				runningSWVersion, standbySWVersion,
				deviceStatus.getResetReason().getResetReason(),
				deviceStatus.getSharedStatus(), commissioningStateInDevStatus);
		((HWUnit) obj).setMissingUnit(false);

		int frmRP3Portnumber = ((RRH) obj).getRPPortNo();
		int frmPositionNumber=((RRH) obj).getPositionInChain();        
		// A newly created unit gets new antenna port objects; for a known unit, the existing ports
		// are reactivated using its RP port number and position in chain.
		if (moduleAdded == true) {
			createAntennaPortObjects(obj,index);
    	} else {
         	activateAssociatedAntennaPorts(frmRP3Portnumber,frmPositionNumber);
    	}

    	if (deviceStatus.getDeviceExistence() == 1) {
    		myObjectModel.setObjDefaults(obj);
    	}
		// The composite cell node id from the report is copied to the object on every report.
		int compositeCellNodeId = deviceStatus.getCompositeCellNodeId();
		((FRMAuto) obj).setNodeId(compositeCellNodeId);

		updatedRRHforLoop((RRH) obj);

		return obj;
	}

	private BTSObject deviceStatusForFRM(DeviceStatus deviceStatus,UnitTypeTSC unitType, BTSObject obj, String desc) {
    	String runningSWVersion = EMPTY_STRING;
    	String standbySWVersion = EMPTY_STRING;

		int index = deviceStatus.getDeviceNumber();

		if (obj == null) {

			obj = myObjectModel.addObject(unitType, index, 0);
			moduleAdded = true;
		}
    	if(!deviceStatus.getSWVersion().isEmpty()) {
			// Same rule as for RRH: a single version is running only; otherwise index 0 is running
			// and index 1 is standby; an empty list gives "Unknown" for both.
			if (1 == deviceStatus.getSWVersion().size()) {
        		/* If only one SWVersion is reported, it is considered as the active SW version */
        		runningSWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(0)).getSWVersion();
                standbySWVersion = "Unknown";
        	} else {
        		runningSWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(0)).getSWVersion();
        		standbySWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(1)).getSWVersion();
        	}            	 
    	} else {
    		runningSWVersion = "Unknown";            		
    		standbySWVersion = "Unknown";            		          		
    	}

    	int commissioningStateInDevStatus = deviceStatus.getCommissioningState().getCommState();
        desc=populateDevStatusForFRM(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence(),runningSWVersion,standbySWVersion,deviceStatus.getResetReason().getResetReason(),deviceStatus.getSharedStatus(),commissioningStateInDevStatus);

        ((HWUnit) obj).setMissingUnit(false);
        int frmRP3Portnumber = ((FRM) obj).getRPPortNo();
        int frmPositionNumber=((FRM) obj).getPositionInChain();
        
        // New units get antenna port objects created; known units have their existing ports
        // reactivated by RP port number and position in chain.
        if (moduleAdded == true) {
        	createAntennaPortObjects(obj,index);
    	} else {
         	activateAssociatedAntennaPorts(frmRP3Portnumber,frmPositionNumber);
    	}

    	if (deviceStatus.getDeviceExistence() == 1) {
    		myObjectModel.setObjDefaults(obj);
    	}
    	return obj;
	}
	
    private BTSObject deviceStatusForDDUPIU(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		if (obj == null) {

            obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			// addObject may return null here; in that case nothing is populated, no module is
			// marked as added, and null is returned.
			if(null != obj) {
            	moduleAdded = true;
			}
        }

		if (null != obj) {
            desc = populateDevStatusForDDU(obj, deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence(), deviceStatus.getDDUReport().getMinorSWVersion(),deviceStatus.getDDUReport().getMajorSWVersion(),deviceStatus.getDDUReport().getMinorBackupSWVersion(),deviceStatus.getDDUReport().getMajorBackupSWVersion());

			if (deviceStatus.getDeviceExistence() == 1) {
				myObjectModel.setObjDefaults(obj);
			}
		}
		return obj;
	}
    
    private BTSObject deviceStatusForRTCMod(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		if (obj == null) {
			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}

		desc = populateDevStatusForRTC(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence());
		if (deviceStatus.getDeviceExistence() == 1) {
			myObjectModel.setObjDefaults(obj);
		}
    	return obj;
    }
    
    private BTSObject deviceStatusForTRXMod(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
    	if (obj == null) {
    		obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
    	}

		desc = populateDevStatusForEXXA(obj,deviceStatus.getDeviceNumber(),
				deviceStatus.getDeviceState(),
				deviceStatus.getCommissioningState().getCommState(),
				deviceStatus.getDeviceExistence());
    	return obj;
    }
    
    private BTSObject deviceStatusForSystemBox(DeviceStatus deviceStatus,UnitTypeTSC unitType, BTSObject obj, String desc){    	
    	
    	if (obj == null) {
			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			// If the system box cannot be added, null is returned before moduleAdded is set, so no
			// notification follows.
			if(null == obj) {
				return null;
			}

			moduleAdded = true;
		}

    	// The TRS object is re-parented to the system box on every report, not only when the box
    	// is first added.
    	BTSObject trsObj = getTRSObject();
		if(null != trsObj) {
			trsObj.setParentId(obj.getName());		
		}
	
		// Only FSMx and ESMx objects carry a SW version; other system box types skip this step.
		if(!deviceStatus.getSWVersion().isEmpty()) {        		
			if(obj instanceof FSMx)
				((FSMx)obj).setSWVersion(((SWVersion) deviceStatus.getSWVersion().get(0)).getSWVersion());
			if(obj instanceof ESMx)
				((ESMx)obj).setSWVersion(((SWVersion) deviceStatus.getSWVersion().get(0)).getSWVersion());
		}else{
			if(obj instanceof ESMx)
			((ESMx)obj).setSWVersion("Unknown");
			if(obj instanceof FSMx)
				((FSMx)obj).setSWVersion("Unknown");
		}
		
		// Unit type and name are overwritten from the mapped type on every report, so an existing
		// object follows the type now reported.
		obj.setUnitType(unitType);
		obj.setName(unitType.getUnitTypeName());
		updatePlatformSpecificProperties(obj,unitType);
		((HWUnit) obj).setSwitchType(0);

		// The site IP comes from the locally held LMP IP address, a four-element array.
		if(obj instanceof FSMx)
			((FSMx)obj).setSiteIPAddress(myLMPIPAddress);
		else if(obj instanceof FSIx)
			((FSIx)obj).setSiteIPAddress(myLMPIPAddress);
		else if(obj instanceof ESMx)
			((ESMx)obj).setSiteIPAddress(myLMPIPAddress);
      
		((HWUnit) obj).setValidity(true);

		desc = populateDevStatusForESMx(obj, deviceStatus);
		
		return obj;
    }
    
    /**
     * <b>Purpose:</b><br> 
     * Method to update the logical object for Auxiliary TRX by copying all the properties of the main TRX
     * 
     * @param obj indicates main TRX which has all its properties
     * @param index indicates index of Aux TRX corresponding to the main TRX 
     */
   private void updateAuxiliaryTRXProperties(BTSObject obj, int index)
     {
      	// Main and auxiliary TRX pairing applies only in the ME, GF and FC launch modes. In every
      	// other mode the auxiliary TRX is left untouched.
      	if(LaunchingModeBTSType.ME == btsParamInfoInterface.getLaunchingModeBTSType() ||
      	   LaunchingModeBTSType.GF == btsParamInfoInterface.getLaunchingModeBTSType() ||
           LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType())
      	{     	   
      	 //Check whether the current TRX is main ( with index 1 , 3 , .. ) or auxiliary TRX (with index 2 , 4 , ...)
         TRXStateEnum identifierEnum = ((TRX)obj).getIdentifierEnum();
          // With no identifier, the TRX is neither main nor auxiliary and nothing is copied.
          if(identifierEnum != null)
          { 
            // Value 1 means a main TRX, whose auxiliary TRX is at index + 1. Value 2 means an
            // auxiliary TRX, whose main TRX is at index - 1. For example, main TRX 3 pairs with
            // auxiliary TRX 4.
            if( identifierEnum.getTRXIdentifierEnumTypeValue()== 1) // we are dealing with a main TRX
            {
               // Update all the properties of the main TRX to its auxiliary TRX
               BTSObject auxTRX = myObjectModel.findObject(UnitTypeTSC.TRX, (index + 1), 0);        
               // The copy always runs from main to auxiliary, whichever TRX of the pair triggered
               // the update.
               copyMainTRXPropertiesInAuxiliary (obj,auxTRX);           
            }    
            else if( identifierEnum.getTRXIdentifierEnumTypeValue()== 2) // we are dealing with a auxiliary TRX
            {
                // Update all the properties of the main TRX to its auxiliary TRX
               BTSObject mainTRX = myObjectModel.findObject(UnitTypeTSC.TRX, (index - 1), 0);        
               copyMainTRXPropertiesInAuxiliary (mainTRX,obj);                
            }        
          }
      	 }
      }   
   
   /**
    * Sets the Abis protected TRX count and the per-unit TRX limit list from the platform
    * configuration. The limit list depends on both the unit type and the current launch mode.
    */
   private void updatePlatformSpecificProperties(BTSObject obj, UnitTypeTSC unitType)
    {  
      PlatformSpecificConfigInterface platformSpecificConfigInterface = null;
      try
         {
      	   platformSpecificConfigInterface = myBuilder.getPlatformSpecificConfigInterface();
            if(obj instanceof FSMx)
               ((FSMx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
            else if(obj instanceof FSIx)
                ((FSIx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
            else if(obj instanceof FQxx)
            {
               ((FQxx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
               // The FQxx limit list is keyed by the exact unit type. A unit type not matched here
               // keeps its previous limit list.
               if(UnitTypeTSC.FQDA.equals(unitType))
               {
                  ((FQxx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FQDA, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FQDJ.equals(unitType))
               {
                  ((FQxx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FQDJ, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FQEA.equals(unitType))
               {
                  ((FQxx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FQEA, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(obj instanceof ESMx)
               {
                  ((ESMx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
               }
               if(UnitTypeTSC.ESMC.equals(unitType))
               {
                  ((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.ESMC, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.ESMB.equals(unitType))
               {
                  ((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.ESMB, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.ESMA.equals(unitType))
               {
                  ((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.ESMA, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSMF.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSMF, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSMG.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSMG, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSML.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSML, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSIG.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSIx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSIG, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSIL.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSIx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSIL, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
            }
         }
         catch(EMException ex)
         {
            // The failure is only logged and the object keeps whatever values it had. Callers are
            // never told about it.
            EMLogger.logError("error in fetching PlatformSpecificConfigInterface",ex);
         }
    }
   
    /**
     * <b>Purpose:</b><br>
     * Method to check whether the system box is present or not.
     * 
     * @param unitType Type of system box
     * 
     * @return True if system box present. false otherwise
     */
      private boolean isSystemBoxPresent(UnitTypeTSC unitType)
      {
          // The generic variants count as a present system box too. Any type not listed here, null
          // included, gives false.
          if( (unitType == UnitTypeTSC.ESMA) || (unitType == UnitTypeTSC.ESMB) ||
              (unitType == UnitTypeTSC.ESMC) || (unitType == UnitTypeTSC.GenericESMx) ||
              (unitType == UnitTypeTSC.FQDA) ||  (unitType == UnitTypeTSC.FQDJ) ||
              (unitType == UnitTypeTSC.FQEA) || (unitType == UnitTypeTSC.GenericFQxx) ||
              (unitType == UnitTypeTSC.FSMF) || (unitType == UnitTypeTSC.FSMG) || 
              (unitType == UnitTypeTSC.FSML) || (unitType == UnitTypeTSC.GenericFSMx) ||
              (unitType == UnitTypeTSC.FSIG) || (unitType == UnitTypeTSC.FSIL) || 
              (unitType == UnitTypeTSC.FSIF) || (unitType == UnitTypeTSC.GenericFSIx))
          {
              return true;
          }
          
          return false;
      }
      
      /**
		 * <b>Purpose:</b><br>
		 * used for notify when new module added to the bts config
		 * 
		 * @param obj
		 *            BTSObject.
		 * 
		 * @return void
		 */
     public void notifyNewModuleAdded(BTSObject obj) 
     {
        // Wraps the object in an OBJECT_ADDED notification and hands it to the notification path.
        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.OBJECT_ADDED);
        notifyObj.setBTSObject(obj);
        notify(notifyObj);
     }
     
    /**
	 * <b>Purpose:</b><br>
	 * Notifies the application that the switch configuration was updated
	 * 
	 * @param obj
	 * 
	 * @return void
	 */
     public void notifySwitchConfig(BTSObject obj) {
        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.UPDATED_SWITCHCONFIG);
        notifyObj.setBTSObject(obj);
        notify(notifyObj);
        
    }
     
     /**
 	 * <b>Purpose:</b><br>
 	 * used to notify hw report updation in case of snap shot
 	 * mode to application
 	 * 
 	 * @return void
 	 */
    public void notifyHWReportUpdateInSnapshotMode() {
        // Snapshot mode variant that has no specific object to report.
        notifyHWReportUpdateInSnapshotMode(null);
    }

    public void notifyHWReportUpdateInSnapshotMode(BTSObject obj) {
        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj.setBTSObject(obj);
        notifyObj.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
        notifyObj.setBTSObject(null);
        notify(notifyObj);
    }
    
   	/**
  	 * <b>Purpose:</b><br>
  	 * method used to populate Device status info received for SFP Module
  	 * 
  	 * @param obj
  	 *            BTSObject
  	 * @param index
  	 *            int
  	 * @param state
  	 *            int
  	 * @param existence
  	 *            int
  	 * 
  	 * @return String
  	 */
    private String populateDevStatusForSFP(BTSObject obj, int index, int state, int existence) 
     {   
        EMLogger.logMethodEntry();
        
		String description = null;
        // For a repeated devStatus report only a changed status is taken over
    	if(theDevStatusReportAgainFlag){
     	   theDevStatusChanged = isSFPStatusChanged(index, state, existence);
        }
     
       if ((theDevStatusChanged) || (!(theDevStatusReportAgainFlag)))
        {        
           obj.setName(Mapping.getUnitName(UnitTypeTSC.SFP));
           ((SFP) obj).setDeviceState(state);
           ((SFP) obj).setDeviceExistence(existence);
           ((SFP) obj).setDeviceNumber(index);

           // Device numbers map to flags as 3 to SB71, 2 to SB72 and 0 to this SFP. Existence 0
           // means the device is present, so the flag is set to true. Other device numbers set no
           // flag.
           if(((SFP) obj).getDeviceNumber() == 3) 
           {
        	   if(((SFP) obj).getDeviceExistence() == 0)
        	   {
        		   setSFPExistenceSB71(true);
        	   }
        	   else
        	   {
         		   setSFPExistenceSB71(false);
        	   }
           }

           if(((SFP) obj).getDeviceNumber() == 2) 
           {
        	   if(((SFP) obj).getDeviceExistence() == 0)
        	   {
        		   setSFPExistenceSB72(true);
        	   }
        	   else
        	   {
        		   setSFPExistenceSB72(false);
        	   }
           }
           if(((SFP) obj).getDeviceNumber() == 0) 
           {
        	   if(((SFP) obj).getDeviceExistence() == 0)
        	   {
        		   setMySFPExistence(true);
        	   }
        	   else
        	   {
        		   setMySFPExistence(false);
        	   }
           }

        }
        

        // The description is built even when the report was not applied. Existence and state come
        // from the report, while the name comes from the object.
        StringBuffer desc = new StringBuffer();

        desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
        desc.append(", ");
        desc.append(BTSDisplayConstants.OBJ_NAME);
        desc.append(": ");
		String myObjName = obj.getName();
		// A trailing "?" on the unit name is dropped for display. A null name would throw here.
		if (myObjName.endsWith("?")) {
			myObjName = myObjName.substring(0, myObjName.length() - 1);
		}
        desc.append(myObjName);
        desc.append(", ");
        desc.append(BTSDisplayConstants.DEV_EXISTENCE);
        desc.append(": ");
        desc.append(Mapping.deviceExistence2Str(existence));
        desc.append(", ");
        desc.append(BTSDisplayConstants.MODULE_STATE);
        desc.append(": ");
        desc.append(Mapping.state2StrForSFP(state));
        description = desc.toString();
        
        EMLogger.logMethodExit();
        
        return description;
    }
     
    /**
     * <b>Purpose:</b><br>
     * method used for checking newly received device status for SFP is same or not
     * 
     * @param index int
     * @param newState int
     * @param newExistence int
     * 
     * @return boolean.
     */
     private boolean isSFPStatusChanged(int index, int newState, int newExistence)
     {
         // Looks up the stored SFP at the given index with sub-index 0. Only existence is
         // compared, and the shared flag is updated as a side effect.
         BTSObject existingObj = myObjectModel.findObject(UnitTypeTSC.SFP, index, 0);
         int oldExistence = ((SFP)existingObj).getDeviceExistence();
         if(oldExistence != newExistence)
        	 {
              theDevStatusChanged = true;
        	 }
         else
        	 {
              theDevStatusChanged = false;
        	 }
         return theDevStatusChanged;
     }

     /**
      * Returns true when the stored BCF mode differs from the newly received one.
      */
     private boolean isBCFModeChanged(int newBcfMode, BCF obj)
   {
      int oldBCFMode = obj.getBCFMode();
      if(oldBCFMode != newBcfMode)
         return true;
      else return false;
   }
     /**
      * <b>Purpose:</b><br>
      * this method applies a received device status report to a module and marks its TRXs
      * as real or virtual accordingly
      * 
      * @param obj          BTSObject
      * @param existence    int
      * @param preDevState    int    
      * 
      * @return void.
      */
      private void deviceStatusForModule(BTSObject obj, int existence, int preDevState)
      {  
         // Applies a device status report to a module. Existence 0 marks the module's TRXs as
         // real, and a dumb unit resets the module and its TRXs to defaults.
         EMLogger.logMethodEntry();
         ((HWUnit)obj).setDeviceExistence(existence);
         
         // Software loading to the TRXs is marked as started only on a repeated report, when the
         // module exists, the previous device state was 0 and the current state is 1. This method
         // never clears the flag.
         if(theDevStatusReportAgainFlag && (existence == 0) && (preDevState == 0) && (((HWUnit)obj).getDeviceState() == 1))
            theSWLoadingToTRXStarted = true;
         // The module exists: its two TRXs are no longer virtual
         if((existence == 0))
         {
         	// Module n owns TRXs 2n - 1 and 2n. For example, module 3 owns TRXs 5 and 6. A TRX
         	// that is not found in the model is skipped.
         	int modNumber = obj.getIndex();
         	int trx1Num = (2 * modNumber) - 1;
         	int trx2Num = 2 * modNumber;
         	BTSObject tempObj = myObjectModel.findObject(UnitTypeTSC.TRX, trx1Num, 0);
         	if(tempObj != null)
         	   ((LogicalObject)tempObj).setVirtual(false);
         	tempObj = myObjectModel.findObject(UnitTypeTSC.TRX, trx2Num, 0);
         	if(tempObj != null)
         	   ((LogicalObject)tempObj).setVirtual(false);
         }
         
         // This runs after the existence step, so a dumb unit ends up with virtual TRXs even when
         // existence is 0.
         if(((HWUnit)obj).isDumbUnit())
         {
            // Defaults are restored on the module before its TRXs are reset.
            myObjectModel.setObjDefaults(obj);
            int modNumber = obj.getIndex();
         	int trx1Num = (2 * modNumber) - 1;
         	int trx2Num = 2 * modNumber;
         	BTSObject tempObj = myObjectModel.findObject(UnitTypeTSC.TRX, trx1Num, 0);
         	if(tempObj != null)
         	{
         	   ((LogicalObject)tempObj).setVirtual(true);
         	   myObjectModel.setObjDefaults(tempObj);
         	}
         	
         	tempObj = myObjectModel.findObject(UnitTypeTSC.TRX, trx2Num, 0);
         	if(tempObj != null)
         	{
         	   ((LogicalObject)tempObj).setVirtual(true);
         	   myObjectModel.setObjDefaults(tempObj);
         	}
       
         }
         
         EMLogger.logMethodExit();
      } 
    
    /**
     * Handles one complete device status report: updates every reported device, then handles units
     * that were active in the previous report but are missing now. It ends by refreshing composite
     * cells, HW version, site state and the commissioning wizard. The completion flag is set only
     * after all of that has run.
     */
    private void deviceStatusReport(byte []devStatusMessage)
    {   

        DeviceStatusReport   deviceStatusReport = myBuilder.getDeviceStatusReportInstance(
                                                                              devStatusMessage );
        //reset the current device list
        currNonDumbDevices = new ArrayList<BTSObject>();
        
        Iterator it =
            deviceStatusReport.getDeviceReport().iterator();
        while (it.hasNext())
        {
            DeviceStatus deviceStatus = (DeviceStatus)it.next();
            UnitTypeTSC unitType = Mapping.convertType( deviceStatus.getDeviceIdentity());
            
            // The HW variant is set globally on Mapping from the system module type. Other unit
            // types leave it unchanged, so if both an FSMx and an FSIx appear, the later one in
            // the report wins.
            if( unitType == UnitTypeTSC.FSMF || unitType == UnitTypeTSC.FSMG || unitType == UnitTypeTSC.FSML )
            {
                Mapping.setHwVariant(HwVariant.TYPE_OUTDOOR);
            }
            else if( unitType == UnitTypeTSC.FSIF || unitType == UnitTypeTSC.FSIG || unitType == UnitTypeTSC.FSIL )
            {
                Mapping.setHwVariant(HwVariant.TYPE_INDOOR);
            }
            //making default device for FQxx, ESMx, FSxx, TRS, BCF and EAC as 1
            if( unitType == UnitTypeTSC.ESMA || unitType == UnitTypeTSC.TRS ||
                    unitType == UnitTypeTSC.ESMB || unitType == UnitTypeTSC.ESMC ||
                    unitType == UnitTypeTSC.GenericESMx ||
                    unitType == UnitTypeTSC.BCF ||
                    unitType == UnitTypeTSC.FQDA ||
                    unitType == UnitTypeTSC.FQDJ ||
                    unitType == UnitTypeTSC.FQEA || unitType == UnitTypeTSC.GenericFQxx ||
                    unitType == UnitTypeTSC.EAC ||
                    unitType == UnitTypeTSC.FSMF || unitType == UnitTypeTSC.FSMG || unitType == UnitTypeTSC.FSML ||
                    unitType == UnitTypeTSC.FSIF || unitType == UnitTypeTSC.FSIG || unitType == UnitTypeTSC.FSIL ||
                    unitType == UnitTypeTSC.GenericFSMx || unitType == UnitTypeTSC.GenericFSIx )
            {
            	// Because these types are forced to 1 here, they always pass the device-number
            	// check below, whatever number the BTS reported.
            	deviceStatus.setDeviceNumber(1);
            }
            //Send Climate Trace Message for ESM devices.
            if(unitType==UnitTypeTSC.ESMA || unitType==UnitTypeTSC.ESMB || unitType==UnitTypeTSC.ESMC || unitType==UnitTypeTSC.GenericESMx){
                /**
                 * Fetch the object from Object model, uses find object method.
                 */
                BTSObject tempClickedObj = myObjectModel.findObject(unitType.getUnitTypeName());
                // ESMx units get a trace command here, before the device-number check, and another
                // one below once their status has been updated.
                final HWUnit hwUnit = myObjectModel.getUnitForObjtMgmt((HWUnit)tempClickedObj);
                
                Runnable runnable = new Runnable() {
                     public void run()
                    {
                        try{
                        BTSControlCommandSender.getInstance().sendTraceMsgCmd(hwUnit);
                    } catch (EMException e) {
                        EMLogger.logError("Send Climate Trace command Faied",e);
                    }
                    }
                };
                
                // The send is handed to TransmissionUtilities.invokeLater rather than run inline.
                // A send failure is only logged and never interrupts the report processing.
                TransmissionUtilities.invokeLater(runnable);
               
            }
           
            // A device number below 1 is accepted only for identity 0x0c or listed unit types.
            // zeroDeviceNumberUnits is dereferenced only in that case, but it must be set by then
            // or this throws NullPointerException.
            if( deviceStatus.getDeviceNumber() >=1 ||
                    deviceStatus.getDeviceIdentity() == 0x0c || // device identity 0x0c supports device number zero
                    zeroDeviceNumberUnits.contains(unitType)) // for unit types supporting device number zero
            {
                BTSObject obj = updateDeviceStatus(deviceStatus);
                EMLogger.logInfo("Updated Device status....");
                // One accepted device is enough to mark device status as present in the model.
                myObjectModel.setDeviceStatusPresence(true);
                //  Sending object updated notification for selected object on the UI         
                if(theDevStatusChanged )
                    sendObjectUpdatedNotification( obj );
                /**
                 * Send the Trace message command for FQxx (through the system module)
                 * and for ESMx units.
                 */
                if(unitType==UnitTypeTSC.GenericFQxx ||  unitType == UnitTypeTSC.FQDA ||
                        unitType == UnitTypeTSC.FQDJ || unitType == UnitTypeTSC.FQEA ){
                    BTSObject tempClickedObj = myObjectModel.getSystemModule();
                    sendTraceMessage(tempClickedObj);
                } else if(unitType==UnitTypeTSC.ESMA|| unitType==UnitTypeTSC.ESMB
                        || unitType==UnitTypeTSC.ESMC || unitType==UnitTypeTSC.GenericESMx){
                    BTSObject tempClickedObj = myObjectModel.findObject(unitType.getUnitTypeName());
                    sendTraceMessage(tempClickedObj);
                }
                
                
            }
            else
            {
                // A rejected device is not applied to the model. Its number is forced to 1 before
                // the warning is logged.
                deviceStatus.setDeviceNumber(1);
                EMLogger.logWarning(
                    "Invalid Device number reported: " + Integer.toString(deviceStatus.getDeviceNumber()));
            }
            //if real time offset enabled, check the RTC status
            checkRTCStatusAndNotify();

        }

        // Compares against the previous report's list. It must run after the loop above and before
        // that list is replaced. Null entries are skipped.
        for(int i = 0; i < prevNonDumbDevices.size(); i++)
        {
            BTSObject prevObj = (BTSObject)prevNonDumbDevices.get(i);
            if(prevObj != null)
            {
                // checking previous device is also in newly received devies
                boolean existed = isPrevNonDumbDeviceExisted(prevObj);
                if(existed == true)
                {
                    EMLogger.logInfo(prevObj.getName() +" is also present"
                                        +"in the Current Device Status Report");
                }
                else
                {
                    if(prevObj instanceof FRM)
                    {
                        // sending update for FRM object
                            sendUpdateForDumbFRMObject((FRM)prevObj);
                    }
                    else if(prevObj instanceof RRH)
                    {
                        // sending update for RRH object
                        sendUpdateForDumbRRHObject((RRH)prevObj);
                    }
                    else if(prevObj instanceof ActiveMHA)
                    {
                        // sending update for DUMB active MHA
                        sendUpdateForDumbActiveMHA((ActiveMHA)prevObj);
                    }
                    else if(!(prevObj instanceof RET)) // a RET that went dumb is left unchanged
                    {
                        // reset the unit that went dead to its defaults
                        myObjectModel.setObjDefaults(prevObj);
                         //Setting the status status 1 for unit which goes to dead position
                        if( prevObj instanceof HWUnit )
                            ((HWUnit)prevObj).setUnitStatus(1);
                        // sending update notification for the non dumb objects, if it goes dead
                        sendObjectUpdatedNotification( prevObj );
                    }
                }
            }
        }
        // This report's list becomes the baseline for the next report. Assigning it only after the
        // comparison keeps the old list available above.
        prevNonDumbDevices = currNonDumbDevices;

        processCompositeCell();
        
        //send hwVersion request
        sendHWVersionReqCommand();
        
        updateSiteObjectState(); 

        int bcfstate = myObjectModel.getBCFState();
        try
        {
            // The wizard is told the BCF state only after the model has been updated from this
            // report.
            myWizardCtrlRef = (CommissioningResponseInterface)
                                  myBuilder.getWizardControllerInstance();
            myWizardCtrlRef.processDeviceStatusMsg(bcfstate);
        }
        catch( EMException e )
        {


            try{
                EMLogger.logWarning("WizardController not found in ControllerRepository",e);
                // When the wizard is missing, one is created and initialised, but it does not
                // receive this report's BCF state. Failure to create it escalates to
                // EMRuntimeException, and the completion flag below is then not set.
                WizardController ctrller = (WizardController)ControllerRepository.getCreateControllerInstance().create(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
                ctrller.init(myConState, btsParamInfoInterface);
            }
            catch (EMException ex)
            {
                EMLogger.logFatal("failed to instantiate WizardController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate WizardController");
            }

        }
        myObjectModel.setCompleteDeviceStatusReceived(true);
     
    }
    /**
     * The argument must be an HWUnit (or null), otherwise the cast throws ClassCastException. The
     * command is sent later through TransmissionUtilities.invokeLater, and a failure is only
     * logged.
     */
    private void sendTraceMessage(BTSObject tempClickedObj) {
        final HWUnit hwUnit = myObjectModel.getUnitForObjtMgmt((HWUnit)tempClickedObj);
        
        Runnable runnable = new Runnable() {
             public void run()
            {
                try{
                BTSControlCommandSender.getInstance().sendTraceMsgCmd(hwUnit);
                
            } catch (EMException e) {
                EMLogger.logError("Send Climate Trace command Faied",e);
            }
            }
        };
        
        TransmissionUtilities.invokeLater(runnable);
    
    }
    /*
     * This function is used to remove RET from the object model and notify its removal
     */
    private boolean removeRETObj(RET retObj)
    {
        // The removal notification is sent only when the model actually held the object. Otherwise
        // false is returned after logging.
        boolean removalStatus = myObjectModel.removeObject(retObj);
        if( removalStatus == true )
        {
        sendObjectRemovedNotification(retObj);
        }
        else
        {
            EMLogger.logError(
           "error in removing active RET object from ObjectModel; maybe it was removed before" );
        }
        return removalStatus;
    }
    /*
     * send Update for dumb FRM
     */
    private void sendUpdateForDumbFRMObject(FRM frmObj)
    {
         // Index, port, chain position and name are read before the FRM is removed. They are
         // needed to rebuild the replacement and to find its children.
         int deviceNumber  = frmObj.getIndex();
         int rpPort = frmObj.getRPPortNo();
         int chainPosition = frmObj.getPositionInChain();
         String deletedObjName = frmObj.getName();
         
        // deleting associated antenna port objects of FRM and storing these deleted objects to populate new FRM
        ArrayList<BTSObject> removedAntPortObjects = removeAssociatedAntennaPorts( rpPort,
                chainPosition, deletedObjName );
        
        // Antenna ports are removed first and kept, so they can be re-parented to the replacement
        // FRM after it is added.
        boolean removalStatus = myObjectModel.removeObject(frmObj);
        if( removalStatus == true )
        {
             // removing passive objects associated to the dumb FRM from model
             removePassiveObjectsAssociatedToDumbFRM( rpPort, chainPosition );
                
             sendObjectRemovedNotification(frmObj);
             
             // checking FRM is alreay present in SCF or not.
             if(isRMODExistedInSCF(frmObj)   == true )
                    {
                 /* this device is present in SCF.
                         Create new FRM object into model and send notification.*/
                 BTSObject newFRMobj =
                 myObjectModel.addObject(UnitTypeTSC.FRM, deviceNumber, 0);
                 // A replacement is created only if SCF lists this RMOD. Otherwise the FRM stays
                 // removed from the model.
                 if(  null == newFRMobj  )
                 {
                EMLogger.logError(
                    "Error in creation of FRM object with device number " +
                    deviceNumber );
                }
                   else
                {
                    //status is set to okey
                    ((FRM)newFRMobj).setUnitStatus(1);
                    // uodating parent node of already removed FRM's child
                    updateDumbAntennaPortObjectsProperties(removedAntPortObjects);
                    // The antenna ports are updated before the added notification goes out.
                    this.sendObjectAddedNotification(newFRMobj);
                    addPassiveObjectsAssociatedToDumbFRM();
                    // parent properties of all child objects should get
                    // update with current FRM position on chain
                    String objName = newFRMobj.getName();
                    // Uses the first four characters and the fifth character of the new name. A
                    // name shorter than five characters throws StringIndexOutOfBoundsException.
                    updateParentPropertyOfUnits(objName.substring( 0, 4 ),
                                     objName.substring( 4, 5 ), rpPort, chainPosition);
                    // sending dumb FRM notification when it is the last one in the chain
                    
                    boolean isLastRMInChain = isLastFRMInChain(newFRMobj);
                    // The dumb notification is sent only for the unit furthest down its RP port
                    // chain.
                    if(isLastRMInChain)
                    {
                        sendUpdateForDumbFRMNotification(newFRMobj);
                    }
                }
                     }
        }
        else
        {
            EMLogger.logError(
                "Error in removing FRM object with device number " +
                deviceNumber + " from ObjectModel" );
        }
             }
        /*
         * Returns false if another FRM or RRH on the same RP port sits further
         * down the chain than the given object, true otherwise.
         */
        private boolean isLastFRMInChain(BTSObject frmObj)
        {
            // Example: FRM/RRH units on RP port 2 at positions 1, 2 and 3. For the one at position
            // 2 this returns false, and for the one at 3 it returns true. An equal position does
            // not count, so the object itself never makes the result false.
            BaseStationModelDispatcher bsModelDispatcherRef = null;
            ArrayList<BTSObject> frmObjects = new ArrayList<BTSObject>();;
             ArrayList<BTSObject> rmObjects = null;
             ArrayList<BTSObject> rrhObjects = null;
            int rpPort = -1;
            int chainPos = -1;
            boolean retVal = true;
            try {
                bsModelDispatcherRef = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                rmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);
                rrhObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);
                
                frmObjects.addAll(rmObjects);
                frmObjects.addAll(rrhObjects);

            
                if( frmObj instanceof FRM )
                {
                    rpPort = ((FRM) frmObj).getRPPortNo();
                    chainPos = ((FRM) frmObj).getPositionInChain();
                }
                else if ( frmObj instanceof RRH )
                {
                    rpPort = ((RRH) frmObj).getRPPortNo();
                    chainPos = ((RRH) frmObj).getPositionInChain();
                }
                else
                {
                    // An object that is neither FRM nor RRH keeps port and position -1, so it
                    // counts as last unless a listed unit reports RP port -1.
                    EMLogger.logError(" invalid BTSObject found, supported one's are FRM or RRH");
                }
                
                for(BTSObject btsObj : frmObjects)
                {                  
                    int rpPortNum = -1;
                    int chainPosNum = -1;
                    if(btsObj instanceof FRM){
                        rpPortNum = ((FRM)btsObj).getRPPortNo();
                        chainPosNum = ((FRM)btsObj).getPositionInChain();
                    } else if(btsObj instanceof RRH) {
                        rpPortNum = ((RRH)btsObj).getRPPortNo();
                        chainPosNum = ((RRH)btsObj).getPositionInChain();
                    }
                    if( (rpPort == rpPortNum ) && ( chainPos <chainPosNum) ) {
                        retVal = false;
                        break;
                    }
                 }
                
            } catch (EMException ex) {
                // If the dispatcher cannot be found, the unit is treated as last in its chain.
                EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
            }
            
            return retVal;
        }
    
    /*
     * send Update for dumb RRH
     */
    private void sendUpdateForDumbRRHObject(RRH rrhObj)
    {
         // Mirrors the FRM handling and reuses the FRM helpers for passive objects, chain position
         // and the dumb notification.
         int deviceNumber  = rrhObj.getIndex();
         int rpPort = rrhObj.getRPPortNo();
         int chainPosition = rrhObj.getPositionInChain();
         String deletedObjName = rrhObj.getName();
         
        // deleting associated antenna port objects of RRH and storing these deleted objects to populate new RRH
        ArrayList<BTSObject> removedAntPortObjects = removeAssociatedAntennaPorts( rpPort,
                chainPosition, deletedObjName );
        
        // Antenna ports were already removed above so they can be moved under the replacement RRH.
        boolean removalStatus = myObjectModel.removeObject(rrhObj);
        if( removalStatus == true )
        {
             // removing passive objects associated to the dumb RRH from model
             removePassiveObjectsAssociatedToDumbFRM( rpPort, chainPosition );
                
             sendObjectRemovedNotification(rrhObj);
             
             // checking RRH is alreay present in SCF or not.
             if(isRMODExistedInSCF(rrhObj)   == true )
                    {
                 /* this device is present in SCF.
                         Create new RRH object into model and send notification.*/
                 BTSObject newRRHObj =
                 myObjectModel.addObject(UnitTypeTSC.RRH, deviceNumber, 0);
                 if(  null == newRRHObj  )
                 {
                EMLogger.logError(
                    "Error in creation of RRH object with device number " +
                    deviceNumber );
                }
                   else
                {
                    //status is set to okey
                    ((RRH)newRRHObj).setUnitStatus(1);
                    // uodating parent node of already removed RRH's child
                    updateDumbAntennaPortObjectsProperties(removedAntPortObjects);
                    this.sendObjectAddedNotification(newRRHObj);
                    addPassiveObjectsAssociatedToDumbFRM();
                    // parent properties of all child objects should get
                    // update with current RRH position on chain
                    String objName = newRRHObj.getName();
                    updateParentPropertyOfUnits(objName.substring( 0, 4 ),
                                     objName.substring( 4, 5 ), rpPort, chainPosition);
                    // sending dumb notification when it is the last one in the chain
                    boolean isLastRRHInChain = isLastFRMInChain(newRRHObj);
                    if(isLastRRHInChain)
                    {
                        sendUpdateForDumbFRMNotification(newRRHObj);
                    }
                   }
                     }
        }
        else
        {
            EMLogger.logError(
                "Error in removing RRH object with device number " +
                deviceNumber + " from ObjectModel" );
        }
    }
    
    // enables the FlexiHubManager menu only if the TRS type is 193 (Flexihub)
    private void enableDisableFlexiHubManangerMenu() {
        try {
            EMUIController emuicntrl = (EMUIController) myBuilder.getEMUIControllerInstance();
            // The menu is disabled first, so it stays disabled when the model is null or an
            // exception is thrown before the TRS check.
            emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, false);
            
            if(myObjectModel != null) {
                
                // Only TRS 0/0 is examined.
                BTSObject obj = (BTSObject) myObjectModel.findObject(UnitTypeTSC.TRS, 0, 0);
                
                if(obj != null && ((TRS) obj).getTrsType() == 193) {
                    emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, true);
                } else {
                    emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, false);
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }

    /**
     * Sends the HW version request only after one of the pending flags was raised, or when the
     * last HW report was refused as busy. The comparison needs a non-null nack reason.
     */
    public void sendHWVersionReqCommand(){
        ObjectModel objModel = ObjectModel.getReference();
        ArrayList<InformationElement> unitList = new ArrayList<InformationElement>();
        final HWVersionRequest hwRequest = new HWVersionRequest(true,myObjectModel.getBCFState(),unitList);
        ArrayList<byte[]> cmdList = hwRequest.getCommandByteArrayList();
              
        byte commandID = (byte)0x9C;
        final EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();
        
        if((theSWLoadingToTRXStarted   ||  theSWLoadingToAutoDetect || theDDUDumbToOK || theTRSDumbToOK  || theFRMDumbToOK || theMHADumbToOK
                || theRETDumbToOK  || theRRHDumbToOK ) || objModel.getNackReasonforHwReport().equals(myBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR) ) )
        {
            // All flags are cleared before the send starts, so one trigger yields one request. A
            // new trigger during sending raises a flag again for the next call.
            theSWLoadingToTRXStarted = false;
            theSWLoadingToAutoDetect = false;
            theDDUDumbToOK = false;
            theTRSDumbToOK = false;
            theFRMDumbToOK = false;
            theMHADumbToOK = false;
            theRETDumbToOK = false;
            theRRHDumbToOK = false;

            // The commands go out on a separate thread, in list order, under myRWLocks.
            // myCommandSenderRef must be set before this runs.
            new Thread(
                new Runnable()
                {
                    public void run()
                    {
                            myRWLocks.getLock();

                            for(byte[] command: cmdList)
                            {
                                try
                                {
                                    myCommandSenderRef.prepareCommandParametersAndSendToBTS(
                                    command,
                                    (byte)0x9C,
                                    ref,
                                    PackageIdTSC.BTS_DISPLAY_PKG_ID);
                                }
                                catch(EMException emx)
                                {
                                    // A failed command is logged and the remaining commands are
                                    // still sent.
                                    EMLogger.logError( emx.getMessage(), emx );
                                }
                            }
                    } // End of run()
                } // End of Runnable()
            ).start();
        }
    }

    /**
     * After this, prevNonDumbDevices is null, so no device status report may be processed on this
     * instance.
     */
    public EMGeneralConstants disposeController()
    {
        resetFlagsAndCounters();
        myListOfModifiedModuleNames=null;
        prevNonDumbDevices=null;
        currNonDumbDevices=null;
        setTypeOfCfgCanBeChangedToTrue();
        return EMGeneralConstants.SUCCESS;
    }

	/**
	 * This function holds the processing for Ethernet Connectivtity msg from
	 * BTS.
	 *
	 * @param ethernetConnectivity
	 *            Information element sent in Ethernet Connectivity message from
	 *            BTS.
	 * @param obj
	 *            Hardware unit
	 */

	private void ethernetConnectivity(InformationElement ethernetConnectivity, BTSObject obj) {
		EMLogger.logMethodEntry();
		StringBuffer sb = new StringBuffer();
		// The buffer is replaced by getContentArray, which must return at least seven bytes:
		// validity, switch type, port number, then four address octets at indices 3 to 6.
		byte[] contents = new byte[6];
		String tempRscStr = null;
		tempRscStr = myBuilder
				.getMessage(ResourceBundleType.INVALID_CONFIGURATION_REPORTED);
		String ipAddress = "";

		contents = myBuilder.getContentArray(ethernetConnectivity);

		// Set the validity value of the Unit
		int validityFlag = contents[0] & 0xFF;
		if (0 == validityFlag) 
		{
			EMLogger.logWarning("EthernetConnectivity IE Reported for Illegal Unit Configuration");
			// Every branch below casts obj to HWUnit before the instanceof chain, so a non-HWUnit
			// object fails here with a ClassCastException and never reaches the final error log.
			logEvent(EventType.EVENT_TYPE_INFO, tempRscStr + " "
					+ obj.getName());
			((HWUnit) obj).setValidity(false);
		} 
		else 
		{
			((HWUnit) obj).setValidity(true);
		}

		// Set the switch type value of the unit.
		int switchType = contents[1] & 0xFF;
		((HWUnit) obj).setSwitchType(switchType);

		// Set the port number of the unit
		short portNum = (short) contents[2];
		((HWUnit) obj).setPortNumber(portNum);

		// Append all the four bytes to form the IP address.
		sb = sb.append(Integer.toString(contents[3] & 0xFF));
		// Each octet is masked to 0..255 so that bytes from 0x80 upward print as positive, e.g.
		// 0xFE gives "254" and not "-2".
		sb = sb.append(".");
		sb = sb.append(Integer.toString(contents[4] & 0xFF));
		sb = sb.append(".");
		sb = sb.append(Integer.toString(contents[5] & 0xFF));
		sb = sb.append(".");
		sb = sb.append(Integer.toString(contents[6] & 0xFF));

		ipAddress = sb.toString();

		if (obj instanceof EXxx) {
			// Set the IP Address to the Network Interface.
			((EXxx) obj).setSwitchType(switchType);
			((EXxx) obj).setIPAddress(ipAddress);

			// The ERxA unit with the same index takes over the validity,
			// port number and switch type.
			boolean validity = ((EXxx) obj).isValid();

			// Validity was read back after this message set it, so the ERxA with the same index
			// mirrors the values just received. It is created on first sight at subindex 0.
			BTSObject dduMod = null;

			dduMod = myObjectModel.findObject(UnitTypeTSC.ERxA,
					obj.getIndex(), 0);
			// If ddumod does not exist then create it.
			if (dduMod == null) {
				dduMod = myObjectModel.addObject(UnitTypeTSC.ERxA,
						obj.getIndex(), 0);
			}
			((HWUnit) dduMod).setPortNumber(portNum);
			((HWUnit) dduMod).setValidity(validity);
			((HWUnit) dduMod).setSwitchType(switchType);

		} else if (obj instanceof ESEx) {
			// Set the IP Address to the Network Interface.
			((ESEx) obj).setSwitchType(switchType);
			((ESEx) obj).setIPAddress(ipAddress);
		} else if (obj instanceof ECxx) {
			// Set the IP Address to the Network Interface.
			((ECxx) obj).setSwitchType(switchType);
			((ECxx) obj).setIPAddress(ipAddress);
		} else if (obj instanceof LEOCA) {
			// Set the IP Address to the Network Interface.
			LEOCA leocaObj = (LEOCA) obj;
			leocaObj.setSwitchType(switchType);
			leocaObj.setIPAddress(ipAddress);
		} else if (obj instanceof FRM) {
			((FRM) obj).setSwitchType(switchType);
			((FRM) obj).setIPAddress(ipAddress);
		} else if (obj instanceof RRH) {
			((RRH) obj).setSwitchType(switchType);
			((RRH) obj).setIPAddress(ipAddress);
		} else {
			EMLogger.logError("Not a valid unit for switch config message");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This function holds the processing for Extended Connectivity IE from BTS.
	 *
	 * @param connectivityIE
	 *            Information element sent as Extended Connectivity IE from BTS.
	 * @param obj
	 *            the HWUnit Object
	 */

	private void extendedConnectivity(InformationElement connectivityIE, BTSObject obj) {
		EMLogger.logMethodEntry();
		byte[] contents = new byte[3];

		contents = myBuilder.getContentArray(connectivityIE);
		// The content must hold at least three bytes: connected unit type, connected unit index,
		// and EOCA port number.
		int type = contents[0] & 0xFF;
		UnitTypeTSC unitType = Mapping.convertType(type); // type of the connected unit

		int index = contents[1] & 0xFF; // index of the unit to which
										// the port is connected
		int eocaPortNumber = contents[2] & 0xFF;

		// unit to which the eoca port 'eocaPortNumber" is connected.
		String deviceConnected = null;

		// find the connected unit.
		BTSObject hwObj = myObjectModel.findObject(unitType, index, 0);

		// Read the port value of LEOCA
		LEOCA leocaObj = (LEOCA) obj;
		// Port, switch type and validity come from the LEOCA as last set by ethernetConnectivity,
		// so that message must be processed for this LEOCA first for the mapping to carry current
		// values.
		int portNum = leocaObj.getPortNumber();

		// create eoca mapping instance.
		EOCAMapping mapping = myBuilder.createEOCAMappingInstance(portNum,
				leocaObj.getSwitchType(), leocaObj.isValid());

		// Set the eoca mapping for the connected port.
		leocaObj.insertIntoEOCAPortToEOCAMapping(eocaPortNumber, mapping);
		
		// Set the parameters for received Extended EOCA port connectivity to REOCA
		setParametersForREOCA(leocaObj, eocaPortNumber, mapping);
		
		// Add the LEOCA object to a map with eoca mapping as key
		addToEOCAMappingtoEOCAObjectMap(mapping, leocaObj);

		// deviceConnected stays null unless the connected unit exists and is an EXxx or ECxx, and
		// that null is stored for the port below.
		if (null != hwObj && (hwObj instanceof EXxx || hwObj instanceof ECxx)) {
			deviceConnected = hwObj.getName();
			String connectedThroughDeviceString = leocaObj.getName() + ": Port "
					+ eocaPortNumber;
			((HWUnit) hwObj)
					.setConnectedThroughDevice(connectedThroughDeviceString);
			((HWUnit) hwObj).setConnectedThroughDeviceIP(leocaObj
					.getIPAddress());
		}

		// Store the units connected to the port eocaPortNumber in REOCA object
		REOCA reocaObj = (REOCA) myObjectModel.findObject(UnitTypeTSC.REOCA,
				leocaObj.getIndex(), 0);

		// setParametersForREOCA above creates the REOCA with the LEOCA's index if it is absent, so
		// this lookup relies on that call running first.
		reocaObj.insertIntoPortNumToConnectedDeviceMap(eocaPortNumber,
				deviceConnected);

		EMLogger.logMethodExit();
	}
	
	/**
	 * Function to store LEOCA to EOCAMapping association.
	 *
	 * @param eocaMapping the EOCAMapping object to be used as a key
	 * @param obj the LEOCA object to be stored as a value
	 */
	private void addToEOCAMappingtoEOCAObjectMap(EOCAMapping eocaMapping, EOCA obj){
		if(null == currentEOCAMappingtoEOCAObjectMap)
			{
			currentEOCAMappingtoEOCAObjectMap = new HashMap<EOCAMapping, EOCA>();
			}
		// A key equal to an existing one replaces the LEOCA stored for it. The map is created
		// lazily on first use.
		currentEOCAMappingtoEOCAObjectMap.put(eocaMapping, obj);
	}

	/**
	 * setParametersForREOCA - for updating the eocaMapping Object with the
	 * details after receiving the EOCAConnectivityIE from BTS.
	 *
	 * @param leocaObj
	 *            Leoca object
	 * @param eocaPortNum
	 *            eoca port number.
	 * @param mapping
	 *            the mapping
	 */
	private void setParametersForREOCA(LEOCA leocaObj, int eocaPortNum,
			EOCAMapping mapping) {
		// Without a LEOCA there is no index to locate the REOCA, so nothing is updated.
		if (leocaObj == null) {
			EMLogger.logError("LEOCA Object does not exist");

			return;
		}

		// Get the EOCA mapping object and set the parameters for the ports.
		BTSObject btsObj = myObjectModel.findObject(UnitTypeTSC.REOCA,
				leocaObj.getIndex(), 0);
		// If REOCA not found, create a new object.
		if (null == btsObj) {
			EMLogger.logError("REOCA Object does not exist");

			btsObj = myObjectModel.addObject(UnitTypeTSC.REOCA,
					leocaObj.getIndex(), 0);
		}

		// The REOCA always shares the LEOCA's index and uses subindex 0, whether it was found or
		// just created.
		REOCA reocaObj = (REOCA) btsObj;

		reocaObj.insertIntoEOCAPortToEOCAMapping(eocaPortNum, mapping);

		// Finally set switch type and validity of REOCA
		reocaObj.setSwitchType(leocaObj.getSwitchType());
		reocaObj.setValidity(leocaObj.isValid());
	}

	/**
	 * This method is used by main controller to checks which controller ID it
	 * belongs to.
	 *
	 * @return the specific controller ID to which object belongs.
	 */
	@Override
	public ControllerId getControllerID() {
		return ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID;
	}

	/**
	 * isCompositeCellEnable parameter.
	 *
	 * @return true, if composite cell enable
	 */
	public static boolean isCompositeCellEnable() {
		// Reports the combined composite cell or lean GSM flag.
		return isCompositeCellOrLeanGSMEnable;
	}

	/**
	 * Access informationStatus.
	 *
	 * @param infoMessage
	 *            message having information status content
	 */
	private void informationStatus(byte[] infoMessage) {
		String tempRscStr = null;
		// Cleared per message, so sendNotificationForInformationStatus notifies only if the flag
		// is true by the time it runs.
		infoStatusChange = false;
		InfoStatusReport infoStatusReport = myBuilder
				.getInfoStatusReportInstance(infoMessage);
		InfoStatus infoStatus = infoStatusReport.getInfoStatusReport();
		tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_INFO);
		logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);

		// On the first report the previous status is the report itself, so the update steps always
		// have a non-null baseline.
		if (null == (oldInfoStatus)) {
			oldInfoStatus = infoStatus;
		} // end: if

		processRealtime(infoStatus);

		updateBCFid(infoStatus);

		updateSectorConfigurationData(infoStatus);

		updateAbisIfStateId(infoStatus);

		updateARFNOfCU(infoStatus);

		updateBTSHoppingMode(infoStatus);

		updateOscValues(infoStatus);

		updateObjectIDAndState(infoStatus);

		processLMPIPAddress(infoStatus);

		processBackgroundSWDownloadState(infoStatus);

		updateClockSynchData(infoStatus);

		// Loose phase sync status is updated only when the feature is supported; otherwise that
		// part of the model is left as it was.
		if (true == InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
			updateLoosePhaseSyncStatus(infoStatus);
		}

		updateAntennaHopping(infoStatus);

		updateRXDiversitySelection(infoStatus);

		updateECellRadius(infoStatus);

		processDFCAStateSelection(infoStatus);

		processAntennaHoppingState(infoStatus);

		processSTIRCOptionSettingSelection(infoStatus);

		processDTRXStateSelection(infoStatus);

		processBSSBTSid(infoStatus);

		updateUnallocatedTRXGrouping();

		// Update unit properties from SCF for ME, GF and FC modes.
		updatePropertiesFromSCF();

		processCompositeCell();

		// The notification runs after every model update so listeners see the complete state of
		// this report.
		sendNotificationForInformationStatus(infoStatusReport);

		// Replaced only after all steps, so each step compares the new report against the previous
		// one.
		oldInfoStatus = infoStatus;
	}

	/**
	 * updatePropertiesFromSCF()- operation to update data model from SCF.
	 */

	private void updatePropertiesFromSCF() {
		// SCF-based updates apply only in the ME, GF and FC launching modes; every other mode just
		// logs.
		if (LaunchingModeBTSType.ME == btsParamInfoInterface
				.getLaunchingModeBTSType()
				|| LaunchingModeBTSType.GF == btsParamInfoInterface
				.getLaunchingModeBTSType()
				|| LaunchingModeBTSType.FC == btsParamInfoInterface
				.getLaunchingModeBTSType()) {
			updateLocalSectorId();
			updateSectorTRXPropertiesFromSCF();
			updateSiteID();
		} else {
			EMLogger.logInfo("In EP mode updateSectorTRXPropertiesFromSCF operation is not required");
		} // end: if

	} // end: updatePropertiesFromSCF

	/**
	 * Method for updating the Siteid from SCF
	 */
	private void updateSiteID() {
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		BTSNEmo btsMO = null;
		ControllerInterface btsModelDispatcherRef = null;
		try {
			btsModelDispatcherRef = ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// The dispatcher must implement SCFModelDispatcherInterface; only EMException is
			// caught, so a failed cast propagates.
			scfModelDispatcherRef = (SCFModelDispatcherInterface) btsModelDispatcherRef;
			scfDataModel = scfModelDispatcherRef.getSCFModel();
			if (null == scfDataModel) {
				EMLogger.logError("SCFDataModel received is null");
			} else {
				btsMO = scfDataModel.getBTSNE();
				if (null == btsMO) {
					EMLogger.logError("No LSECTmo is present in the SCFDataModel");
				} else {
					// The site id always goes to the BCF at index 1, subindex 0, which must
					// already exist in the model.
					BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF,
							1, 0);
					((BCF) obj).setSiteId(btsMO.getSiteId());
				}
			}
		} catch (EMException ex) {
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
		}
	}

	/**
	 * updateSectorTRXPropertiesFromSCF()-function to update per trx power and
	 * power from SCF
	 */
	private void updateSectorTRXPropertiesFromSCF() {
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<LSECTmo> lsectMOList = null;
		ArrayList<BTSObject> sectorObjects = null;
		ControllerInterface btsModelDispatcherRef = null;

		try {
			btsModelDispatcherRef = ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// The same dispatcher is cast to both SCFModelDispatcherInterface and
			// BaseStationModelDispatcher, so it must be both.
			scfModelDispatcherRef = (SCFModelDispatcherInterface) btsModelDispatcherRef;
			bsModelDispatcherRef = (BaseStationModelDispatcher) btsModelDispatcherRef;
			scfDataModel = scfModelDispatcherRef.getSCFModel();

			sectorObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.SECTOR);

			if (null == scfDataModel) {
				EMLogger.logError("SCFDataModel received is null");
			} else {
				lsectMOList = scfDataModel.getLSECTList();
				if (null != lsectMOList && (false == lsectMOList.isEmpty())) {
					for (LSECTmo lsectMo : lsectMOList) {
						String distName = lsectMo.getMyDistNameAtrb();
						PerTrxDbmPowerEnum perTrxPowerDbm = PerTrxDbmPowerEnum
								.getPerTrxDbmPowerEnum(lsectMo.getPerTrxPower()
										.toString());
						// The per-TRX power is held as a dBm enum and converted to watts through
						// its string form before being stored.
						float perTRXPowerWatt = Float.parseFloat(WattDbmUtility
								.getWattFromDbm(perTrxPowerDbm).toString());
						if (null != sectorObjects
								&& (false == sectorObjects.isEmpty())) {
							for (BTSObject sectorObj : sectorObjects) {
								Sector mySectorObj = (Sector) sectorObj; //cast it to the sector object
								String localSectorIdStr = mySectorObj
										.getLocalSectorIdStr();
								// The first sector whose local sector id string ends the LSECT
								// dist name receives the power, and the search stops there.
								if (distName.endsWith(localSectorIdStr)) { // compare with the local sector id of the sector object
									mySectorObj.setPerTRXPower(perTRXPowerWatt);
									// once per trx power is saved in the model
									// updating the same to child data model
									int sectorId = mySectorObj.getID();
									// find the child trxs for the current sector
									ArrayList<BTSObject> childObjects = myObjectModel
											.findChildObjects(sectorId);
									// Every child of the matched sector is cast to TRX, so sectors
									// must have only TRX children.
									for (BTSObject trxObject : childObjects) {
										TRX myTRXObj = (TRX) trxObject;
										myTRXObj.setPowerValue(perTRXPowerWatt);
									} // end for loop
									// moving out of the innermost for loop as sector obj found
									break;
								} else {
									EMLogger.logInfo("current LSECTmo is not the required MO");
								}
							} // end for loop sectorObjectsList
						} else {
							EMLogger.logError("No Sector Object is present in the ObjectModel");
						}
					} // end for loop lsectMOList
				} else {
					EMLogger.logError("No LSECTmo is present in the SCFDataModel");
				} // end: if
			}
		} catch (EMException ex) {
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
		}
	}

	/**
	 * To notify information status to information status UI.
	 *
	 * @param infoStatusReport
	 *            Reference of info status.
	 */
	private void sendNotificationForInformationStatus(InfoStatusReport infoStatusReport) {
		AppModelNotification notifyObj = null;

		try {
			if (false == infoStatusChange) {
				EMLogger.logError("No change in info status");
			} else {
				notifyObj = myBuilder.getAppModelNotificationRef();
				notifyObj.setNotificationType(EMControllerNotificationsConstants.INFO_STATUS_RECVD);
				notifyObj.setBTSObject(null);
				notify(notifyObj);

				// The realtime command goes to the BTS only while the shared flag is false, and
				// only when the info status changed.
				if (false == theInfoStatusAgainFlag) {
				// send the realtime command to the BTS
				EMMainToBSModelControllerInterface ref = (EMMainToBSModelControllerInterface) (myBuilder
						.getEMUIControllerInstance());
				ref.sendRealtimeCmdToBTS();
				} // end: if

				//store an array of information elements containing the OSC and SYNC IEs in the model.
				InformationElement [] arr = new InformationElement[2];
				// get osc, sync ie from info rpt
				arr[0] = infoStatusReport.getOscIE();
				// Index 0 holds the OSC IE and index 1 the clock sync IE. They are stored before
				// the OSC/SYNC notification so listeners read the new pair.
				arr[1] = infoStatusReport.getClockSynchIE();
				myObjectModel.setOscAndSyncIE(arr);

				notify(EMControllerNotificationsConstants.OSC_SYNC_STATE_UPDATED);
			}

		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * Method used for processing the POLLING COMMAND response.
	 *
	 * @param pollMessage
	 *            : The polling message from BTS
	 */
	private void processPollCommand(byte[] pollMessage) {
		BTSStartUpPollResponse bTSStartUpPollResponse = myBuilder
				.getBTSStartUpPollResponseInstance(pollMessage);
		BTSType bTSType = bTSStartUpPollResponse.getBTSType();
		BTSEmInterfaceVersion bTSEmInterfaceVersion = bTSStartUpPollResponse
				.getBTSEmInterfaceVersion();
		FileVersion fileVersion = bTSStartUpPollResponse.getFileVersion();
		// Login information is read and stored only when security hardening is supported.
		if (true == InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
			LoginInformation loginInfo = bTSStartUpPollResponse
					.getLoginInfo();
			// Store the login information and show the matching popup
			updateLoginInfo(loginInfo);
		}
		// Type, interface version and file version are stored in this order after any login
		// handling.
		updateBTSType(bTSType);
		updateBTSEmInterfaceVersion(bTSEmInterfaceVersion);
		updateFileVersion(fileVersion);
	}

	/**
	 * This method updates BTS type in Application Object Model.
	 *
	 * @param bTSType
	 *            : BTSType
	 */
	private void updateBTSType(BTSType bTSType) {
		if (bTSType != null) {

			BTSTypeEnum btsTypeEnum = bTSType.getBTStype();
			myObjectModel.setBtsType(btsTypeEnum.getValue());
		} else {
			// A missing BTS type falls back to FLEXI_EDGE_GSM_800_1900 rather than leaving the
			// model unset.
			myObjectModel
					.setBtsType(BTSTypeEnum.FLEXI_EDGE_GSM_800_1900.getValue());
		}
	}

	/**
	 * This method updates BTS EM Interface Version in Application Object Model.
	 *
	 * @param bTSEmInterfaceVersion
	 *            : BTSEmInterfaceVersion
	 */
	private void updateBTSEmInterfaceVersion(BTSEmInterfaceVersion bTSEmInterfaceVersion) {
		if (bTSEmInterfaceVersion != null) {
			// The version must hold at least four bytes: bytes 0-1 give the major version and
			// bytes 2-3 the minor.
			byte[] tempVersion = bTSEmInterfaceVersion.getIFVersion();

			int majorVersion = 0;
			int minorVersion = 0;

			try {
				majorVersion = myBuilder.byteArrayTOInt(new byte[] {
						tempVersion[0], tempVersion[1] });
				minorVersion = myBuilder.byteArrayTOInt(new byte[] {
						tempVersion[2], tempVersion[3] });

				// For major versions below 7, a one-digit minor is scaled by ten, e.g. 6.5 becomes
				// 6.50, so both forms resolve to the same MIV. A minor of 0 or of 10 and above is
				// unchanged.
				if (majorVersion < 7 && minorVersion > 0 && minorVersion <= 9) {
					minorVersion = minorVersion * 10;
				}
			} catch (EMException e) {
				EMLogger.logError(
						"Expection occurred while convertingbyteArray to int"
								+ e.getMessage(), e);
			}

			// If conversion fails, the versions keep whatever was set before the failure, starting
			// from 0, and the MIV is still derived from them.
			myObjectModel.setMIVVersion(myBuilder.getMIVReference(majorVersion,
					minorVersion));

			btsParamInfoInterface
					.getLaunchingModeBTSType()
					.getLaunchingModeBTSTypeString();
			myBuilder
					.getMIVReference(majorVersion, minorVersion).getMivValue();

		} else {
			EMLogger.logInfo("BTSEmInterfaceVersion in StartUp PollResponse is null");
		}
	}

	/**
	 * This method updates File Version in Application Object Model.
	 *
	 * @param fileVersion
	 *            : File Version
	 */
	private void updateFileVersion(FileVersion fileVersion) {
		if (fileVersion != null) {
			myObjectModel.setFileVersionRef(fileVersion);
		} else {
			EMLogger.logInfo("FileVersion in StartUp PollResponse is null");
		}
	}

	/**
	 * This method will update the Login infomation received in the start up
	 * response message.
	 *
	 * @param loginInfo
	 *            Login info received from BTS.
	 */
	private void updateLoginInfo(LoginInformation loginInfo) {
		if (null != loginInfo) {
			myObjectModel.setLoginInformationRef(loginInfo);
			int daysLeftForPwdExpiry = loginInfo.getDaysLeftForPwdExpiry();
			// Zero days left counts as expired, as do negative values.
			if (daysLeftForPwdExpiry <= 0) {
				showPasswordExpiredPopup();
			} else {
				handleLoginInfoPopup();
			} // end: if
		} else {
			EMLogger.logInfo(myBuilder
					.getMessage(ResourceBundleType.LOGIN_INFO_POLL_ERR_MSG));
		}
	}

	private void handleLoginInfoPopup() {
		if (null != ObjectModel.getReference()  && null != ObjectModel.getReference().getLoginInformationRef()) {
			int remoteFailureAttempts = ObjectModel.getReference()
					.getLoginInformationRef().getRemoteFailureAttempts();
			int localFailureAttempts = ObjectModel.getReference().getLoginInformationRef().getLocalFailureAttempts();
			int daysLeftForPwdExpiry = ObjectModel.getReference().getLoginInformationRef().getDaysLeftForPwdExpiry();
			String alertTitle = myBuilder.getMessage(ResourceBundleType.LOGIN_INFO_ALERT_TITLE);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.LOGIN_INFO_TITLE);
			String desc = getInfoDialogContent(remoteFailureAttempts, localFailureAttempts, daysLeftForPwdExpiry);

			try {
				// An empty description means there is nothing to report, so no popup is shown.
				if(!desc.isEmpty()) {
					Popup.informationDialog(alertTitle, desc, dialogTitle);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
	}

	private void showPasswordExpiredPopup() {
		myBuilder.getPwdAgeingUIControler().launchUI(MenuItemIdTSC.EM_PASSWORD_AGEING);
	}

	/**
	 * Builds the login info text from up to three messages. It returns an empty string when none
	 * of them apply.
	 */
	private String getInfoDialogContent(int remoteFailureAttempts, int localFailureAttempts, int daysLeftForPwdExpiry) {

		StringBuilder desc = new StringBuilder("");

		// The reminder shows only when 1 to 7 days are left. 0 is excluded and 7 is included.
		if (daysLeftForPwdExpiry > minDaysLeftForPwdExpiryInfoPopup
				&& daysLeftForPwdExpiry <= maxDaysLeftForPwdExpiryInfoPopup) {
			desc = desc.append(String.format(myBuilder.getMessage(ResourceBundleType.PASSWORD_EXPIRY_MSG),daysLeftForPwdExpiry));

		}
		if (localFailureAttempts > 0) {
			// A newline is inserted only between messages, never before the first one.
			if (desc.length() > 0) {
				desc = desc.append(myBuilder.getMessage(ResourceBundleType.NEWLINE));
			}
			desc = desc.append(String.format(myBuilder.getMessage(ResourceBundleType.LOCAL_FAILURE_ATTEMPTS_MSG),localFailureAttempts));
		}

		if (remoteFailureAttempts > 0) {
			if (desc.length() > 0) {
				desc = desc.append(myBuilder.getMessage(ResourceBundleType.NEWLINE));
			}
			desc = desc.append(String.format(myBuilder.getMessage(ResourceBundleType.REMOTE_FAILURE_ATTEMPTS_MSG),remoteFailureAttempts));
		}

		return desc.toString();
	}

	private void processRealtime(InfoStatus infoStatus) {

		if (infoStatus.getRealTime() != null) {

			int yearVal = infoStatus.getRealTime().getYear();
			int month = infoStatus.getRealTime().getMonth();
			int day = infoStatus.getRealTime().getDay();
			int hour = infoStatus.getRealTime().getHour();
			int min = infoStatus.getRealTime().getMin();
			int sec = infoStatus.getRealTime().getSec();

			SimpleDateFormat sdfXML = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm:ss");
			Calendar btsTime = myBuilder.getCalenderInstance();
			// Calendar months are zero-based, so the 1-based month from the report is shifted
			// down; a reported month of 3 becomes Calendar.MARCH (2).
			btsTime.set(yearVal, month - 1, day, hour, min, sec);
			// Dividing by 1000 drops the milliseconds, so both times are compared as whole
			// seconds.
			long btsSeconds = btsTime.getTimeInMillis() / 1000;

			Calendar machineTime = Calendar.getInstance();
			long machineSeconds = machineTime.getTimeInMillis() / 1000;

			// The offset in whole seconds is positive when this machine's clock is ahead of the
			// BTS. For example, a machine time of 1000 s and a BTS time of 940 s give 60.
			btsRealTimeOffset = machineSeconds - btsSeconds;
			BTSClock.updateBTSClock(hour, min, sec);

		}

	}

	private void updateBCFid(InfoStatus infoStatus) {
		if (infoStatus.getBSCBCFid() != null) {
			// The BCF is always index 1. It is created on demand so that later updates have a
			// parent to attach to.
			BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
			boolean haschanged = false;
			if (null == obj) {
				obj = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
			}
			haschanged = isBCFIDChanged(
					infoStatus.getBSCBCFid().getBCFid(), infoStatus
							.getBSCBCFid().getBSCid(), obj);
			// While theInfoStatusAgainFlag is false, every report notifies, even when nothing has
			// changed.
			if (haschanged || theInfoStatusAgainFlag == false) {
				infoStatusChange = true;
				notify(EMControllerNotificationsConstants.BCFID_UPDATED);
			}
		}
	}

	private void updateAbisIfStateId(InfoStatus infoStatus) {
		if (infoStatus.getAbisInterfaceState() != null) {
			boolean bTelecomSigsOn = false;

			StringBuffer desc = new StringBuffer();
			StringBuffer descTRXSIG = new StringBuffer();

			String tempRscStr = null;
			String tempRscStr1 = null;

			int trxSigState = -1;
			boolean hasAnyTRXSIGChanged = false;

			int omuSigState = infoStatus.getAbisInterfaceState()
					.getOMUSIGState();

			tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_STATE);
			tempRscStr1 = myBuilder.getMessage(ResourceBundleType.BSMC_NONE);

			BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);

			if (null == obj) {
				obj = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
			}

			boolean hasOMUSIGChanged = isOMUSIGChanged(omuSigState, obj);

			desc.append(myBuilder.getMessage(ResourceBundleType.OMUSIG_DESC));
			desc.append(" ");
			desc.append(myBuilder.getMessage(ResourceBundleType.STATE_IS)
					+ Mapping.sigState2Str(omuSigState));
			desc.append(" ");

			// The OMUSIG state is logged only on a change or while the flag is false.
			if (hasOMUSIGChanged || theInfoStatusAgainFlag == false) {
				logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
			}

			descTRXSIG.append(myBuilder
					.getMessage(ResourceBundleType.TRXSIG_DESC));
			descTRXSIG.append(" ");
			descTRXSIG.append(tempRscStr + ": ");

			byte[] telecomSigState = infoStatus.getAbisInterfaceState()
					.getTelecomSIGStates();
			int length = telecomSigState.length;
			// Slot i of the array describes TRX i+1, because TRX ids start at 1.
			for (int loopCount = 0; loopCount < length; loopCount++) {
				// Masking with 0xFF reads the byte as unsigned (0..255), so a byte of -1 becomes
				// 255 and is never taken as state 1.
				trxSigState = telecomSigState[loopCount] & 0xFF;
				if (trxSigState == 1) {

					descTRXSIG.append("  ");
					descTRXSIG.append(Integer.toString(loopCount + 1));
					bTelecomSigsOn = true;
				}

				obj = myObjectModel.findObject(UnitTypeTSC.TRX, loopCount + 1,
						0);
				boolean hasTRXSIGChanged = false;
				// A TRX that is not in the model never counts as changed.
				if (obj != null) {
					hasTRXSIGChanged = isTRXSIGChanged(trxSigState, obj);
				}
				if (hasTRXSIGChanged) {
					hasAnyTRXSIGChanged = true;
				}
			}

			// If at least one TRXSIG is on, the list of active TRX numbers is logged. Otherwise a
			// "none" message is logged. Both cases require a change or a false flag.
			if (bTelecomSigsOn
					&& (hasAnyTRXSIGChanged || theInfoStatusAgainFlag == false)) {
				infoStatusChange = true;
				logEvent(EventType.EVENT_TYPE_INFO, descTRXSIG.toString());
			} else if (!bTelecomSigsOn
					&& (hasAnyTRXSIGChanged || theInfoStatusAgainFlag == false)) {
				infoStatusChange = true;
				StringBuffer descTemp = new StringBuffer();
				descTemp.append(myBuilder
						.getMessage(ResourceBundleType.TRXSIG_DESC));
				descTemp.append(" ");
				descTemp.append(tempRscStr);
				descTemp.append(": ");
				descTemp.append(tempRscStr1);

				logEvent(EventType.EVENT_TYPE_INFO, descTemp.toString());
			} else {
				EMLogger.logInfo("No logging in event window as no TRXSIG has changed from last set values");
			}
			if (hasOMUSIGChanged || hasAnyTRXSIGChanged
					|| theInfoStatusAgainFlag == false) {
				notify(EMControllerNotificationsConstants.OM_UPDATED);
			}
		}
	}

	private void updateSectorConfigurationData(InfoStatus infoStatus) {
		// Update the Sector and TRX information to the object model.
		if (!infoStatus.getSectorConfiguration().isEmpty()) {

			resetChildObjects();
			  
			SectorConfiguration secConfig = null;
			BTSObject bcf = null;
			BTSObject sec = null;
			BTSObject trx = null;
			boolean hasIncludedTRXsChanged = false;
			boolean isNewSectorReported = false;

			StringBuffer desc = new StringBuffer();

			String tempRscStr = null;
			String tempRscStr1 = null;
			String tempRscStr2 = null;
			Set tempTRXSet = new HashSet();

			ArrayList<BTSObject> sectorObjectsToBeRemoved = getAllSectorObjects();
			ArrayList<BTSObject> trxObjectsToBeRemoved = getAllTRXObjects();
			
			HashMap<Integer, Integer> secCompositeL = new HashMap<Integer, Integer>();
			
			int compositeCellStatus;			
			
			ArrayList<CompositeCellStatus> compCellStaList = infoStatus.getCompositeCellStatus();
			if (compCellStaList != null) {
				for (CompositeCellStatus item : compCellStaList) {
					compositeCellStatus = item.getstatus();					
					secCompositeL.put(item.getBTSid(), compositeCellStatus);					
					// These static fields are overwritten for each entry, so the last entry in the
					// list decides the global composite-cell state.
					compositeCellOrLeanGSMStatusValue = compositeCellStatus;
					isCompositeCellOrLeanGSMEnable = (compositeCellStatus != COMPOSITE_CELL_DISABLED) ? true : false;
				}
			}
				

			for (Object object : infoStatus.getSectorConfiguration()) {
				secConfig = (SectorConfiguration) object;

				tempRscStr = myBuilder
						.getMessage(ResourceBundleType.BSMC_RECVD_SEC_CONF);
				tempRscStr1 = myBuilder
						.getMessage(ResourceBundleType.SECTOR_ID);
				tempRscStr2 = myBuilder
						.getMessage(ResourceBundleType.INCLUDED_TRXS);

				bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
				// This part should not happen. the BCF should
				// always exists.
				if (null == bcf) {
					infoStatusChange = true;
					bcf = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
				}
				int index = secConfig.getBTSId();
				sec = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);

				desc.append(tempRscStr + ", ");
				desc.append(tempRscStr1 + ": " + index + ", ");
				desc.append(tempRscStr2 + ": ");

				if (sec == null) {
					isNewSectorReported = true;
					sec = myObjectModel.addObject(UnitTypeTSC.SECTOR, index, 0);
					
				}

				// Whatever stays in this list after all sectors are processed was not reported in
				// this status.
				sectorObjectsToBeRemoved.remove(sec);

				// re-order the sectors in the object model by their index
				
				Vector myObject = myObjectModel.getObjects();
				ArrayList<Sector> secList = new ArrayList<Sector>();
				for (int counter = 0; counter < myObject.size(); counter++) {
					if (UnitTypeTSC.SECTOR.equals(((BTSObject) myObject
							.get(counter)).getUnitType())) {
						secList.add((Sector) myObject.get(counter));
					}
				}
				if (!secList.isEmpty()) {
					sortSectorList(secList);
				}
				// The sectors are removed and then re-appended in sorted order. Non-sector objects
				// keep their relative order, and all sectors end up at the tail of the vector.
				for (int counter = 0; counter < myObject.size(); counter++) {
					if (UnitTypeTSC.SECTOR.equals(((BTSObject) myObject
							.get(counter)).getUnitType())) {
						myObject.remove(counter);
						// Removing an element shifts the following ones left, so the index is
						// stepped back to check the element that moved into this slot. Without it,
						// two adjacent sectors would leave one of them behind.
						counter--; // to check new element at this index
					}
				}
				for (int counter = 0; counter < secList.size(); counter++) {
					myObject.add(secList.get(counter));
				}
				// sorting of sector completed
				
				((LogicalObject) sec).setParent(((LogicalObject) bcf).getID());
				((LogicalObject) sec).setPartOfSectorConfiguration(true);
				String nodeTransmitStrVal = getStringOfNoOfNodesTransmitting(noOfNodesTransmittingSaved);
				((Sector) sec).setNoOfNodesTransmitting(nodeTransmitStrVal);

				// A sector without TRXs gets no network type and no included-TRX update, and no
				// event is logged for it.
				if (secConfig.getTRXid().size() == 0) {
					EMLogger.logInfo("Got Sector" + secConfig.getBTSId()
							+ " without TRX");
					EMLogger.logMethodExit();
				} else {
					// The sector takes its network type from the first listed TRX, but only if
					// that TRX already exists in the model.
					index = (Integer) secConfig.getTRXid().get(0);
					trx = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
					// the sector takes the network type of its first TRX
					if (trx != null) {
						((Sector) sec).setNetworkType(((TRX) trx)
								.getNetworkType());
					}
					
					// update the main TRXs of the sector information.
					// Each sector keeps its own set, as it is stored as that sector's included TRX list.
					tempTRXSet = new HashSet();
					for (Integer trxID : secConfig.getTRXid()) {
						index = trxID;
						tempTRXSet.add(index);
						trx = myObjectModel.findObject(UnitTypeTSC.TRX, index,
								0);
						if (trx == null) {
							infoStatusChange = true;
							trx = myObjectModel.addObject(UnitTypeTSC.TRX,
									index, 0);
						}

						// Likewise, TRXs left in this list were not reported in any sector.
						trxObjectsToBeRemoved.remove(trx);

						((LogicalObject) trx).setParent(((LogicalObject) sec)
								.getID());
						((TRX) trx).setUnderASector(true);
						((TRX) trx).setIsMainTRX(true);
						((LogicalObject) trx).setPartOfSectorConfiguration(true);
						desc.append(trx.getName() + " ");
					}

					if (LaunchingModeBTSType.EP == btsParamInfoInterface.getLaunchingModeBTSType()) {
						for (Integer trxID : secConfig.getTRXid()) {

							index = trxID;
							int indexToFound = -1;
							boolean found = true;
							// TRXs pair as odd/even neighbours: 3 with 4 and 5 with 6. If the
							// partner is absent from this sector's list and from the model, it is
							// created under the BCF rather than the sector, marked as not under a
							// sector.
							if (index % 2 == 0) // even
							{
								indexToFound = index - 1;
								found = searchTRXinSecConf(indexToFound,
										secConfig.getTRXid());
							} else {
								// In every BTS the first TRX (diversity) is the
								// current TRX with ID as off ODD number.
								// Example: 1 is diversity to 2, 3 is
								// diversity to 4 etc.
								indexToFound = index + 1;
								found = searchTRXinSecConf(indexToFound,
										secConfig.getTRXid());
							}

							if (!found) {
								if (myObjectModel.findObject(UnitTypeTSC.TRX,
										indexToFound, 0) == null) {
									infoStatusChange = true;
									trx = myObjectModel.addObject(
											UnitTypeTSC.TRX, indexToFound, 0);
									// Set default values of TRX
									myObjectModel.setObjDefaults(trx);
									((LogicalObject) trx).setParent(((LogicalObject) bcf)
											.getID());
									((TRX) trx).setUnderASector(false);
									((LogicalObject) trx)
											.setPartOfSectorConfiguration(false);
								}
							}
						}
					}

					// The comparison must run before setIncludedTRXList, because it checks the new
					// set against the sector's previous list.
					hasIncludedTRXsChanged = isSectorConfigurationChanged(
							tempTRXSet, sec);
					((Sector) sec).setIncludedTRXList(tempTRXSet);

					if (hasIncludedTRXsChanged || isNewSectorReported
							|| theInfoStatusAgainFlag == false) {
						logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
					}
				}
				// The description is cleared per sector so that event text does not pile up across
				// sectors.
				desc.delete(0, desc.length());
			}
			
			// Unreported sectors and TRXs are only pruned when the launching mode is not EP.
			if (LaunchingModeBTSType.EP != btsParamInfoInterface.getLaunchingModeBTSType()) {
				// remove the sector objects that were no longer reported from the object model
				if (null != sectorObjectsToBeRemoved
						&& !sectorObjectsToBeRemoved.isEmpty()) {

					for (BTSObject sectorObj : sectorObjectsToBeRemoved) {
						int sectorId = ((Sector) sectorObj).getID();
						boolean isSectorAllocated = ((Sector) sectorObj).isAllocated();

						// find child objects(TRx) of the sectorObj to be removed
						ArrayList<BTSObject> childObjects = myObjectModel
								.findChildObjects(sectorId);

						// remove the TRX objects of the removed sector from the model
						for (BTSObject trxObject : childObjects) {

							boolean trxRemovalResult = myObjectModel
									.removeObject(trxObject);
							if (trxRemovalResult) {
								infoStatusChange = true;
								sendObjectRemovedNotification(trxObject);
							} else {
								EMLogger.logError("Error in removing TRX : "
										+ ((TRX) trxObject).getVisibleName()
										+ " from ObjectModel");
							}
						}

						// The sector itself is removed only after its child TRXs.
						boolean trxRemovalResult = myObjectModel
								.removeObject(sectorObj);
						if (trxRemovalResult) {
							infoStatusChange = true;
							sendObjectRemovedNotification(sectorObj);
						} else {
							EMLogger.logError("Error in removing TRX : "
									+ sectorObj.getName() + " from ObjectModel");
						}
					}
				} else {
					EMLogger.logInfo("No Sector objects needs to be removed from ObjectModel");
				}
				
				ArrayList<Sector> secs = myObjectModel.getSectorData();
				for (Sector item : secs) {
					// Composite-cell status is keyed by BTS id and is matched against the sector
					// index.
					if(secCompositeL.containsKey(item.getIndex())) {
						((Sector)myObjectModel.findObject(item.getID())).setCompositeCellOrLeanGSMStatus(CompositeCellStatusEnum
								.getCompositeCellStatusEnum(secCompositeL.get(item.getIndex())));
					}					
				}

				/*
				 * drop the unallocated TRXs that are no longer configured
				 * from the included objects of their parent sector
				 */
				if (trxObjectsToBeRemoved != null
						&& !trxObjectsToBeRemoved.isEmpty()) {
					for (BTSObject trxObj : trxObjectsToBeRemoved) {
						// Only unallocated TRXs are taken out of their sector's "Unallocated"
						// list.
						if (!((TRX) trxObj).isAllocated()) {
							Sector sectorObj = getParentSector((TRX) trxObj);
							updateSectorIncludedObjects(sectorObj, (TRX) trxObj);
						}
					}
				}
			  }

		}
	}
	
	/**
	 * Removes a TRX name from its sector's "Unallocated" included objects. A null sector, TRX or
	 * map is ignored.
	 */
	public void updateSectorIncludedObjects(Sector secObj, TRX trxObj) {

		if (secObj != null && trxObj != null) {
			HashMap<String, ArrayList<String>> incObjMap = secObj
					.getIncludedObjects();

			if (incObjMap != null) {
				ArrayList<String> unAllocTrxList = incObjMap
						.get("Unallocated");
				// infoStatusChange is set whenever the list is non-empty, even if this TRX's name
				// was not in it.
				if (null != unAllocTrxList && !unAllocTrxList.isEmpty()) {
					infoStatusChange = true;
					unAllocTrxList.remove(trxObj.getName());
				}

				// An emptied "Unallocated" list is dropped from the map entirely.
				if (null != unAllocTrxList && unAllocTrxList.isEmpty()) {
					infoStatusChange = true;
					incObjMap.remove("Unallocated");
				}
			}
		}
	}
	
	/*
	 * sort sector list ascending order on the basis of sector index
	 * using Collections.sort()
	 */
	private void sortSectorList(ArrayList secList) {
		
		Collections.sort(secList, new Comparator() {
			
			@Override
			public int compare(Object obj1, Object obj2) {
				int btsindex1 = 0;
				int btsindex2 = 0;
				// The sort key is the BSS_BTS id when the name contains the BSS_BTS marker, and
				// the plain index otherwise.
				if (((Sector)obj1).getName().contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr())) {
					btsindex1 = ((Sector)obj1).getBSS_BTS_ID();
				} else {
					btsindex1 = ((Sector)obj1).getIndex();
				}
				if (((Sector)obj2).getName().contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr())) {
					btsindex2 = ((Sector)obj2).getBSS_BTS_ID();
				} else {
					btsindex2 = ((Sector)obj2).getIndex();
				}
				int returnValue = 0;
				// Returning -1/0/1 from comparisons avoids the overflow that subtracting the
				// indices could cause.
				if (btsindex1 > btsindex2) {
					returnValue = 1;
				} else if (btsindex1 < btsindex2) {
					returnValue = -1;
				}

				return returnValue;
			}

		});
	}

    /**
     * Each record is looked up as a TRX by its logical object index. A missing TRX always marks
     * the info status as changed. A DFCA update on an existing TRX never sets the change flag
     * here. Only states 0 and 1 are stored, and each one is also passed on to the sector through
     * setSectorDFCAState.
     */
    private void processDFCAStateSelection(InfoStatus infoStatus) {
        if (!infoStatus.getDFCAState().isEmpty()) {
            int index = -1;
            int DFCA_State = -1;
            for (Object object : infoStatus.getDFCAState()) {
                DFCAState dfcaState = (DFCAState) object;
                index = dfcaState.getLogicalObjectIndex();
                DFCA_State = dfcaState.getDFCAState();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
                if (null == obj) {
                    infoStatusChange = true;
                    obj = myObjectModel.addObject(UnitTypeTSC.TRX, 1, 0);
                }
                switch (DFCA_State) {
                    case 0:
                        ((TRX) obj).setDFCAState(0);
                        setSectorDFCAState(((TRX) obj), DFCA_State);
                        break;
                    case 1:
                        ((TRX) obj).setDFCAState(1);
                        setSectorDFCAState(((TRX)obj), DFCA_State);
                        break;
                    default:
                        EMLogger.logWarning("Unknown DFCA State:" + DFCA_State);
                }
            }
        }
    }

    /**
     * The change flag is set only when the received hopping state differs from the value the TRX
     * held before, so a repeated state causes no change.
     */
    private void processAntennaHoppingState(InfoStatus infoStatus) {
        if (!infoStatus.getTRXAntennaHoppingMode().isEmpty()) {
            int index = -1;
            int AH_State = -1;
            int oldahState;
            for (Object object : infoStatus.getTRXAntennaHoppingMode()) {
                TRXAntennaHoppingMode trxAntHopping = (TRXAntennaHoppingMode) object;
                index = trxAntHopping.getTRXID();
                AH_State = trxAntHopping.getHoppingState();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
                // A record whose TRX is not found adds an object and then skips the rest, so no
                // hopping state is applied and no change is flagged for it.
                if(obj == null) {
                    obj = myObjectModel.addObject(UnitTypeTSC.TRX, 1, 0);
                	continue;
                }
                oldahState = ((TRX) obj).getAHState();
                switch (AH_State) {
                    case 0:
                        ((TRX) obj).setAHState(0);
                        break;
                    case 1:
                        ((TRX) obj).setAHState(1);
                        break;
                    default:
                        EMLogger.logWarning("Unknown Antenna Hopping State:" + AH_State);
                }
                // This compares the received value with the old one, not the stored value, so an
                // unknown state that was only logged still counts as a change.
                if(oldahState != AH_State) 
                	infoStatusChange = true;
                
            }
        }
    }
    
    /**
     * STIRC options are kept per sector, keyed by the BTS id of the record, not by TRX.
     */
    private void processSTIRCOptionSettingSelection(InfoStatus infoStatus) {
        if (!infoStatus.getSTIRCOptionSetting().isEmpty()) {
            int index = -1;
            int STIRC_Option = -1;

            for (Object object : infoStatus.getSTIRCOptionSetting()) {
                STIRCOptionSetting stircSetting = (STIRCOptionSetting) object;
                index = stircSetting.getBTSId();
                STIRC_Option = stircSetting.getSTIRCState();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);
                int oldStircOption;
                if (obj == null) {
                    obj = myObjectModel.addObject(UnitTypeTSC.SECTOR, 1, 0);
                }
                oldStircOption = ((Sector)obj).getSTIRCOptionSetting();
					switch (STIRC_Option) {
					case 0:
						((Sector) obj)
								.setSTIRCOptionSetting(0);
						break;

					case 1:
						((Sector) obj)
								.setSTIRCOptionSetting(1);
						break;

					default:EMLogger.logWarning("STIRC OPTION Setting: "
								+ STIRC_Option);
					}
				if(oldStircOption != STIRC_Option)
				  infoStatusChange = true;
            }
        }
    }

    private void processDTRXStateSelection(InfoStatus infoStatus) {
        if (!infoStatus.getDTRXInfo().isEmpty()) {
            int index = -1;
            int DTRX_State = -1;
            for (Object object : infoStatus.getDTRXInfo()) {
                DTRXInfo dtrxInfo = (DTRXInfo) object;
                index = dtrxInfo.getTRXId();
                DTRX_State = dtrxInfo.getDPTRXEnabled();

                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
                if (null == obj) {
					// 255 is the initial DTRX value. A missing TRX is created only when a real
					// state arrives, and a 255 for an unknown TRX is skipped silently.
					if (DTRX_State != 255) {
						EMLogger.logInfo("TRX Object does not exist");
						obj = myObjectModel.addObject(UnitTypeTSC.TRX, 1, 0);
					} else {
						continue;
					}
                }
                ((TRX) obj).setIDDDPTRXState(DTRX_State);       
                int idddptrxState = ((TRX) obj).getIDDDPTRXState();
                TRXStateEnum trxState = TRXStateEnum.getTRXStateEnum(idddptrxState);
                
                // Visible names are rewritten only in the ME, GF and FC launching modes. In every
                // other mode only the state fields further below are updated.
                if ((LaunchingModeBTSType.ME == btsParamInfoInterface.getLaunchingModeBTSType()) || 
                      (LaunchingModeBTSType.GF == btsParamInfoInterface.getLaunchingModeBTSType()) ||
                      (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType())) {
                    
                    // The name is taken before any rename so that
                    // updateTRXNameInSectorAndAntennaPort can find the references still stored
                    // under it.
                    String oldVisibleName = ((TRX) obj).getVisibleName();
                    int auxTrxNumber = 0;
                    // This is the index offset from a main TRX to its auxiliary. For example, main
                    // TRX 4 pairs with TRX 7 when the status is lean GSM, and with TRX 5
                    // otherwise.
                    if (CompositeCellStatusEnum.COMP_CELL_LEAN_GSM.getValue() == compositeCellOrLeanGSMStatusValue) {
                      auxTrxNumber = 3;
                    } else {
                      auxTrxNumber = 1;
                    }
                    // A non-default state makes this TRX the main one of a pair. The auxiliary TRX
                    // at index plus offset is created if needed. It gets the main TRX's properties
                    // first and is renamed afterwards, so the names are built from the copied
                    // state.
                    if (trxState != TRXStateEnum.DEFAULT) {
                        BTSObject auxTRX = myObjectModel.findObject(UnitTypeTSC.TRX, index + auxTrxNumber, 0);
                        if (null == auxTRX) {
                            auxTRX = myObjectModel.addObject(UnitTypeTSC.TRX, index + auxTrxNumber, 0);                            
                        } else {
                            EMLogger.logError("Auxiliary TRX already exists");
                        }
                        // The auxiliary's own old name is captured before the copy, so any
                        // existing references to it can be renamed.
                        String oldAuxVisibleName = ((TRX)auxTRX).getVisibleName();
                        copyMainTRXPropertiesInAuxiliary(obj, auxTRX);
                        ((TRX) obj).setVisibleName((TRX)obj, TRXStateEnum.getTRXStateEnum(idddptrxState, 1));                        
                        ((TRX) auxTRX).setVisibleName((TRX)obj, TRXStateEnum.getTRXStateEnum(idddptrxState, 2));
                        updateTRXNameInSectorAndAntennaPort(oldVisibleName, ((TRX)obj));
                        updateTRXNameInSectorAndAntennaPort(oldAuxVisibleName, ((TRX)auxTRX));
                        
                    } else {
                        // A DEFAULT state may mean this TRX is the auxiliary of the TRX one offset
                        // below. If no TRX exists there, this is the first TRX and it keeps the
                        // default name.
                        BTSObject prevTRX = myObjectModel.findObject(UnitTypeTSC.TRX, index - auxTrxNumber, 0);
                        if (null == prevTRX) {
                            EMLogger.logInfo("this is the first TRX index : " + index);
                            ((TRX) obj).setVisibleName((TRX)obj, TRXStateEnum.DEFAULT);
                        } else if (CompositeCellStatusEnum.COMP_CELL_LEAN_GSM.getValue() == compositeCellOrLeanGSMStatusValue && ((TRX)prevTRX).isReplicatedTRX()) {
                           EMLogger.logInfo("this is the replicated trx : " + index);
                           ((TRX) obj).setVisibleName((TRX)obj, TRXStateEnum.DEFAULT);
                        } else {
                            // The lower TRX is treated as a main TRX only when its identifier type
                            // value is 1. This TRX then takes that TRX's properties and the name
                            // for position 2 of its pair.
                            TRXStateEnum prevTRXIdddptrxState = ((TRX)prevTRX).getIdentifierEnum();
                            if (prevTRXIdddptrxState != null &&
                                    prevTRXIdddptrxState.getTRXIdentifierEnumTypeValue() == 1) {
                                copyMainTRXPropertiesInAuxiliary(prevTRX, obj);                                
                                ((TRX)obj).setVisibleName((TRX)prevTRX, TRXStateEnum.getTRXStateEnum(prevTRXIdddptrxState.getTRXIdentifierEnumValue(), 2));
                                // trxState is replaced with the identifier copied from the main
                                // TRX, so the DPTRX, IDD and 4UD fields set below follow the pair
                                // rather than the received DEFAULT.
                                trxState = ((TRX) obj).getIdentifierEnum(); 
                            } else {
                                ((TRX) obj).setVisibleName((TRX)obj, TRXStateEnum.DEFAULT);
                            }
                            updateTRXNameInSectorAndAntennaPort(oldVisibleName, ((TRX)obj));
                        }
                    }
                }
                
                // A value that maps to no TRXStateEnum leaves those four fields unchanged.
                if (null != trxState) {                    
                	((TRX) obj).setDPTRXState(trxState.getDPTRXState());
                	((TRX) obj).setIDDState(trxState.getIDDState());
                	((TRX) obj).set4UDState(trxState.get4UDState());
                	((TRX) obj).setDTRXState(trxState.getTRXIdentifierEnumValue());
                } else {
					/* report an unknown DTRX state other than the initial value 255 */
					if (DTRX_State != 255) {
						EMLogger.logWarning("Unknown DTRX State:" + DTRX_State);
						try {
							String desc = null;
							desc = "Recieved: Unknown State in DTRX Info IE";
							Event tempEvent = new Event(EventType.EVENT_TYPE_ERROR, desc);
							// The controller is fetched from the repository again for every
							// unknown state and kept in the static field.
							theEventController = ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
							((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
						} catch (EMException e) {
							EMLogger.logError(e.getMessage(), e);
						}
					}
                }
            }
        }
    }

  /**
   * Nothing happens unless the visible name changed. Every sector and antenna port list holding
   * the old name gets the new name instead. remove drops only the first occurrence and add
   * appends, so the renamed entry moves to the end of its list.
   */
  private void updateTRXNameInSectorAndAntennaPort(String oldVisibleName, TRX obj) {
    if (isTRXStateChange(oldVisibleName, obj)) {
        ArrayList<Sector> sectorList = myObjectModel.getSectorData();
        for (Sector sector : sectorList) {
            HashMap<String, ArrayList<String>> includeObjHashMap =  sector.getIncludedObjects();
            if (includeObjHashMap != null) {
                Set<String> keyList = includeObjHashMap.keySet();
                for (String key : keyList) {
                    ArrayList<String> includeTRX = includeObjHashMap.get(key);
                    if (includeTRX.contains(oldVisibleName)) {
                        includeTRX.remove(oldVisibleName);
                        includeTRX.add(obj.getVisibleName());
                    }
                }
            }
        }
        ArrayList<AntennaPort> attennaList = myObjectModel.getAntennaPortData();
        for (AntennaPort antenna : attennaList) {
           HashMap<String, ArrayList<String>> includeObjHashMap =  antenna.getIncludedObjects();
           if (includeObjHashMap != null) {
               Set<String> keyList = includeObjHashMap.keySet();
               for (String key : keyList) {
                   ArrayList<String> includeTRX = includeObjHashMap.get(key);
                   if (includeTRX.contains(oldVisibleName)) {
                       includeTRX.remove(oldVisibleName);
                       includeTRX.add(obj.getVisibleName());
                   }
               }
           }
           ArrayList<String> provideRXTo = antenna.getProvidingRXTo();
           if (provideRXTo != null && provideRXTo.contains(oldVisibleName)) {
               provideRXTo.remove(oldVisibleName);
               provideRXTo.add(obj.getVisibleName());
           }
           ArrayList<String> provideTXTo = antenna.getProvidingTXTo();
           if (provideTXTo != null && provideTXTo.contains(oldVisibleName)) {
               provideTXTo.remove(oldVisibleName);
               provideTXTo.add(obj.getVisibleName());
           }
           ArrayList<String> rxDivTRXList = antenna.getRxDivTRXList();
           if (rxDivTRXList != null && rxDivTRXList.contains(oldVisibleName)) {
               rxDivTRXList.remove(oldVisibleName);
               rxDivTRXList.add(obj.getVisibleName());
           }
           ArrayList<String> rxMainTRXList = antenna.getRxMainTRXList();
           if (rxMainTRXList != null && rxMainTRXList.contains(oldVisibleName)) {
               rxMainTRXList.remove(oldVisibleName);
               rxMainTRXList.add(obj.getVisibleName());
           }
           ArrayList<String> txMainTRXList = antenna.getTxMainTRXList();
           if (txMainTRXList != null && txMainTRXList.contains(oldVisibleName)) {
               txMainTRXList.remove(oldVisibleName);
               txMainTRXList.add(obj.getVisibleName());
           }          
        }
    }
  }

  /**
   * oldVisibleName must not be null, or equals throws a NullPointerException.
   */
  private boolean isTRXStateChange(String oldVisibleName, TRX obj) {
    if (!oldVisibleName.equals(obj.getVisibleName())) {
        return true;
    }
    return false;
  }
  
    /**
     * The caller sets the visible names after this call. The auxiliary shares the main TRX's
     * parent and sector membership, is marked as not main, and refers back to the main TRX by its
     * index.
     */
    private void copyMainTRXPropertiesInAuxiliary(BTSObject mainTRX, BTSObject auxTRX) {
        ((TRX) auxTRX).setIDDDPTRXState(((TRX) mainTRX).getIDDDPTRXState());
        ((TRX) auxTRX).setDPTRXState(((TRX) mainTRX).getDPTRXState());
        ((TRX) auxTRX).setIDDState(((TRX) mainTRX).getIDDState());
        ((TRX) auxTRX).set4UDState(((TRX) mainTRX).get4UDState());
        ((TRX) auxTRX).setDTRXState((((TRX) mainTRX).getDTRXState())); 
        ((TRX) auxTRX).setNetworkType(((TRX) mainTRX).getNetworkType());
        ((TRX) auxTRX).setPowerLevels(((TRX) mainTRX).getPowerLevels());
        ((TRX) auxTRX).setPowerValue(((TRX) mainTRX).getPowerValue());
        ((TRX) auxTRX).setArfn(((TRX) mainTRX).getArfn());
        ((TRX) auxTRX).setTelecomSigState(((TRX) mainTRX).getTelecomSigState());
        ((TRX) auxTRX).setDFCAState(((TRX) mainTRX).getDFCAState());
        ((TRX) auxTRX).setEcellRadius(((TRX) mainTRX).getEcellRadius());
        ((TRX) auxTRX).setAHState(((TRX) mainTRX).getAHState());
        ((TRX) auxTRX).setObjectState(((TRX) mainTRX).getObjectState());
        ((TRX) auxTRX).setDeviceState(((TRX) mainTRX).getDeviceState());
        ((TRX) auxTRX).setParent(((TRX) mainTRX).getParent());
        ((TRX) auxTRX).setUnderASector(((TRX) mainTRX).isUnderASector());
        ((TRX) auxTRX).setPartOfSectorConfiguration(((TRX) mainTRX).isPartOfSectorConfiguration());
        ((TRX) auxTRX).setEcellRadiusValidity(((TRX) mainTRX).isEcellRadiusValidity());
        ((TRX) auxTRX).setIsMainTRX(false);
        ((TRX) auxTRX).setMainIDDTRXRefer(((TRX) mainTRX).getIndex());
    }


    /**
     * A missing sector is created with the received index. Every mapping logs an info event, but
     * none of them sets infoStatusChange.
     */
    private void processBSSBTSid(InfoStatus infoStatus) {
        if (!infoStatus.getBTSObjectMapping().isEmpty()) {
            int bssBtsId = -1;
            int index = -1;
            for (Object object : infoStatus.getBTSObjectMapping()) {
                BTSObjectMapping btsObjMapping = (BTSObjectMapping) object;
                index = btsObjMapping.getBTSId();
                bssBtsId = btsObjMapping.getBTSObjectId();
                StringBuffer desc = new StringBuffer();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);
                if (null == obj) {
                    obj = myObjectModel.addObject(UnitTypeTSC.SECTOR, index, 0);
                }
                myObjectModel.addBssBtsIDToSector(obj, bssBtsId);
                desc = new StringBuffer();
                desc.append("BSS BTS ID ").append(bssBtsId).append(" set for Sector with ID: ").append(index);
                desc = new StringBuffer();
                desc.append("Sector: ").append(index).append(" BSS BTS ID: ").append(bssBtsId);
                logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
            }
        }
    }

    /**
     * A missing TRX is created and flagged as a change. The received radius is not applied to it
     * on this pass because of the continue.
     */
    private void updateECellRadius(InfoStatus infoStatus) {
        if (!infoStatus.getECellRadius().isEmpty()) {
            int index = -1;
            int ecellradius = -1;
	    int oldEcellradius = 0;
            for (Object object : infoStatus.getECellRadius()) {
                ECellRadius ecellRadius = (ECellRadius) object;
                index = ecellRadius.getLogicalObjectIndex();

                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
                if (null == obj) {
                    infoStatusChange = true;
                    EMLogger.logInfo("BCF Object does not exist");
                    obj = myObjectModel.addObject(UnitTypeTSC.TRX, index, 0);
                    continue;
                }
                ecellradius = ecellRadius.getECellRadius();
                oldEcellradius = ((TRX) obj).getEcellRadius();
                ((TRX) obj).setEcellRadius(ecellradius);
                // An existing TRX counts as a change only if its radius differs from the received
                // value.
                if( oldEcellradius != ecellradius) 
                	infoStatusChange = true;
                
            }
        }
    }

    /**
     * One buffer is reused for all records, and it is cleared after each record with a found
     * object.
     */
    private void updateARFNOfCU(InfoStatus infoStatus) {
        if (!infoStatus.getARFNOfCU().isEmpty()) {
            int arfn = -1;
            StringBuffer desc = new StringBuffer();
            BTSObject obj = null;
            String tempRscStr = null;
            String tempRscStr1 = null;
            String tempRscStr2 = null;
            ARFNOfCU arfnOfCU = null;
            for (Object object : infoStatus.getARFNOfCU()) {
                arfnOfCU = (ARFNOfCU) object;
                tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_ARFN_CU);
                tempRscStr1 = myBuilder.getMessage(ResourceBundleType.CARRIER_UNIT);
                tempRscStr2 = myBuilder.getMessage(ResourceBundleType.CARRIER_ARFN);
                desc.append(tempRscStr + " ");
                obj = updateBTSObjectID(arfnOfCU.getObjectIdentity().getObjectType(), arfnOfCU
                    .getObjectIdentity().getObjectNumber(), arfnOfCU.getObjectIdentity()
                    .getObjectSubNumber(),true);
                if (null != obj) {
                    arfn = arfnOfCU.getARFN().getARFNValue();
                    desc.append(obj.getName() + ", " + tempRscStr2 + ": " + arfn);                    
                    boolean hasARFNChanged = isARFNChanged(arfn, obj);
                    // While theInfoStatusAgainFlag is false, every ARFN record is logged and
                    // flagged as a change. Once it is true, only a changed ARFN is.
                    if(hasARFNChanged || !theInfoStatusAgainFlag) {
                    	infoStatusChange = true;
                    	logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
                    }
                    desc.delete(0,desc.length());
                }

            }
        }
    }

    /*
     * This method updates BTS Hopping Mode
     */
    private void updateBTSHoppingMode(InfoStatus infoStatus) {
        // An empty hopping list leaves the model unchanged.
        if (!infoStatus.getSectorHoppingMode().isEmpty()) {
            SectorHoppingMode secHoppingMode = null;
            String tempRscStr = null;
            int index = -1;
            int hoppingMode = -1;
            boolean hasHopModeChanged = false;
            BTSObject object = null;
            StringBuffer desc = new StringBuffer();
            for (Object obj : infoStatus.getSectorHoppingMode()) {
                secHoppingMode = (SectorHoppingMode) obj;
                tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_HOPMODE);
                UnitTypeTSC type = Mapping.convertObjType(secHoppingMode.getLogicalObjectType());
                index = secHoppingMode.getLogicalObjectIndex();
                if (type == UnitTypeTSC.DEFAULT_VAL) {
                    EMLogger.logError("Invalid Object Type");
                } else if (index < 1 && !zeroDeviceNumberUnits.contains(type)) {
                    EMLogger.logWarning("Object index cannot be less than 1");
                } else {
                    // A hopping report creates the sector or TRX when the model does not hold it
                    // yet.
                    object = myObjectModel.findObject(type, index, 0);
                    if (object == null) {
                        object = myObjectModel.addObject(type, index, 0);
                    }
                    hoppingMode = secHoppingMode.getHoppingMode();
                    if (UnitTypeTSC.SECTOR == type) {
                        hasHopModeChanged = isHoppingModeChangedForSector(hoppingMode, object);
                        // Sector and TRX entries add their name to the event text. Other types log
                        // the mode without a name.
                        desc.append(" Sector" + index);
                    } else if (UnitTypeTSC.TRX == type) {
                        hasHopModeChanged = isHoppingModeChangedForTRX(hoppingMode, object);
                        desc.append(" TRX" + index);
                    } else {
                        EMLogger.logWarning("Hopping Mode not applicable for reported object");
                    }
                    HoppingModeEnum hoppingModeEnum = HoppingModeEnum.getHoppingModeEnum(hoppingMode);
                    desc.append(" " + tempRscStr + ": " + hoppingModeEnum.getHoppingStateStr());
                    // A hopping change is logged when the mode changed, or always while
                    // theInfoStatusAgainFlag is false.
                    if (hasHopModeChanged || !theInfoStatusAgainFlag) {
                        infoStatusChange = true;
                        logEvent(EventType.EVENT_TYPE_INFO, desc.toString());

                    }
                }
                //Clear the description builder instance.
                desc.delete(0, desc.length());
            }
        }
    }


    /*
     * This method updates Oscillator Values
     */
    private void updateOscValues(InfoStatus infoStatus) {
        // An empty oscillator list leaves the BCF and the change flag untouched.
        if (!infoStatus.getOSCValues().isEmpty()) {
            OSCValues oscValue = null;
            BTSObject obj = null;
            int state = -1;
            int oscAdjState = -1;
            for (Object object : infoStatus.getOSCValues()) {
                oscValue = (OSCValues) object;
                state = oscValue.getOvenOscState();
                oscAdjState = oscValue.getOSCAdjustmentState();
                // All oscillator values apply to BCF 1.
                obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
                if (null == obj) {
                    EMLogger.logError("BCF Object does not exist");
                } else {
                    // States 0 to 2 are expected. Other values are still stored on the BCF but
                    // logged as a warning.
                    switch (state) {
                        case 0:
                        case 1:
                        case 2:
                            ((BCF) obj).setOscState(state);
                            break;
                        default:
                            ((BCF) obj).setOscState(state);
                            EMLogger.logWarning("Unknown OSC State: " + Integer.toString(state));
                            break;
                    }

                    ((BCF) obj).setOscAdjustmentState(oscAdjState);
                }
            }
            // The state and adjustment values from the last new entry are compared with every old
            // entry. Any difference marks the info status as changed.
            for (Object object : oldInfoStatus.getOSCValues()) {
                OSCValues oldOscValue = (OSCValues) object;
                if ((oldOscValue.getOvenOscState() != state) ||
                        (oldOscValue.getOSCAdjustmentState() != oscAdjState)) {
                    infoStatusChange = true;
                }
            }
        }
    }


    private void updateObjectIDAndState(InfoStatus infoStatus) {
        if (!infoStatus.getObjectIdentityAndState().isEmpty()) {
            ObjectIdentityAndState objIdAndState = null;
            BTSObject obj = null;
            String tempRscStr = null;
            String tempRscStr1 = null;
            String tempRscStr2 = null;
            StringBuffer desc = new StringBuffer();
            boolean hasChanged = false;
            int currentState = -1;
            ArrayList<ObjectIdentityAndState> objIdentityAndStateList = infoStatus
                    .getObjectIdentityAndState();
            ArrayList previousTRXList = myObjectModel.getTrxData();
            boolean trxPresent = false;
            // Pruning runs before the reported objects are applied, so a TRX no longer reported is
            // gone before any notifications are sent.
            for (int i = 0; i < previousTRXList.size(); i++) {
                int j = 0;
                int prevObjIndex = ((BTSObject) previousTRXList.get(i)).getIndex();
                int unitType = -1;
                UnitTypeTSC type = null;
                ObjectIdentityAndState objIdentityAndStateObj = null;
                for (j = 0; j < objIdentityAndStateList.size(); j++) {
                    objIdentityAndStateObj = objIdentityAndStateList.get(j);
                    unitType = objIdentityAndStateObj.getObjectIdentity().getObjectType();
                    type = Mapping.convertObjType(unitType);
                    if (type == UnitTypeTSC.TRX) {
                        int currObjIndex = objIdentityAndStateObj.getObjectIdentity()
                                .getObjectNumber();
                        if (prevObjIndex == currObjIndex) {
                            trxPresent = true;
                            break;
                        }
                    }
                }
                // A TRX in the model is kept only when the report lists a TRX with the same
                // number. A j below the list size means the inner loop stopped on a match. Every
                // other TRX is removed from the model before the reported objects are applied
                // below.
                if (trxPresent == true && j < objIdentityAndStateList.size()) {
                    continue;
                } else {
                    myObjectModel.removeObject((BTSObject) previousTRXList.get(i));
                }
            }
            for (Object object : objIdentityAndStateList) {
                objIdAndState = (ObjectIdentityAndState) object;
                currentState = objIdAndState.getObjectCurrentState().getCurrentState();

                // Start the info event description.
                tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_OBJ_ID_STATE);
                tempRscStr1 = myBuilder.getMessage(ResourceBundleType.OBJ_NAME);
                tempRscStr2 = myBuilder.getMessage(ResourceBundleType.OBJ_STATE);
                desc.append(tempRscStr + ", ");

                // Passing true asks updateBTSObjectID to resolve the reported identity to an
                // object in the model. A null result means none was found.
                obj = updateBTSObjectID(objIdAndState.getObjectIdentity().getObjectType(),
                        objIdAndState.getObjectIdentity().getObjectNumber(),
                        objIdAndState.getObjectIdentity().getObjectSubNumber(), true);
                if (obj == null) {
                    EMLogger.logError("Object does not exist");
                    // A single missing object ends the method, so entries after it in this report
                    // are neither logged nor notified.
                    return;
                } else {

                    // Append object name and reported object state to the info event description.
                    desc.append(tempRscStr1 + ": " + obj.getName() + ", ");
                    hasChanged = isObjectStateChanged(currentState, obj);
                    desc.append(tempRscStr2 + ": " + Mapping.getObjectState(currentState));

                    // An entry is logged and notified when its state changed, or on every report
                    // while theInfoStatusAgainFlag is false.
                    if (hasChanged || theInfoStatusAgainFlag == false) {
                        // Print Event Description to Event Console
                        logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
                        // The UI is notified only together with the logged event.
                        sendObjectUpdatedNotification(obj);
                    }
                }
                //Clear the description builder instance.
                desc.delete(0, desc.length());
            }
        }
    }

    /**
     * Updates the LMP IP address and the BCF site name.
     *
     * @param infoStatus the InfoStatus.
     */
    private void processLMPIPAddress(InfoStatus infoStatus) {
        // No LMP IP address in the report leaves the stored address and site name as they were.
        if (infoStatus.getLMPIPAddress() != null) {
            BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            // The reported array itself replaces the stored address.
            myLMPIPAddress = infoStatus.getLMPIPAddress().getSiteIPAddress();
            ((BCF) bcf).setSiteName(infoStatus.getLMPIPAddress().getSiteName());

            if (oldInfoStatus.getLMPIPAddress() != null) {
                // Only a site name difference marks the info status as changed. A new IP address
                // alone does not.
                if (!infoStatus.getLMPIPAddress().getSiteName().equals(oldInfoStatus
                        .getLMPIPAddress().getSiteName())) {
                    infoStatusChange = true;
                }
            }
        }
    }

    /**
     * Update the Base State's Model with state of Software Download.
     *
     * @param infoStatus the infostatus
     */
    private void processBackgroundSWDownloadState(InfoStatus infoStatus) {
        if (infoStatus.getBackgroundSWDownloadState() != null) {
            BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            ((BCF) obj).setBgDownloadState(infoStatus.getBackgroundSWDownloadState()
                    .getBackgroundSWDownloadState());

            if (oldInfoStatus.getBackgroundSWDownloadState() != null) {
                // The new value has already been written to the BCF, so reading it back compares
                // the new state with the old report.
                if (((BCF) obj).getBgDownloadState() != oldInfoStatus.getBackgroundSWDownloadState()
                        .getBackgroundSWDownloadState()) {
                    infoStatusChange = true;
                }
            }
        }
    }

    /**
     * Updates the BCF with the reported loose phase sync status.
     *
     * @param infoStatus the infostatus
     */
    private void updateLoosePhaseSyncStatus(InfoStatus infoStatus) {
        if (infoStatus.getLoosePhaseSyncStatus() != null) {
            BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            ((BCF) obj).setLoosePhaseSyncStatus(infoStatus.getLoosePhaseSyncStatus()
                    .getLoosePhaseSyncStatus());

            if (oldInfoStatus.getLoosePhaseSyncStatus() != null) {
                // The new value has already been written to the BCF, so reading it back compares
                // the new status with the old report.
                if (((BCF) obj).getLoosePhaseSyncStatus() != oldInfoStatus
                        .getLoosePhaseSyncStatus().getLoosePhaseSyncStatus()) {
                    infoStatusChange = true;
                }
            }
        }
    }

    /**
     * This method Update the Clock Synch Data
     */
    private void updateClockSynchData(InfoStatus infoStatus) {
        if (infoStatus.getClockSynchState() != null) {
            int value = infoStatus.getClockSynchState().getClockSynchState();
            // The clock sync source is read without a null check, so it must be present whenever a
            // clock synch state is reported.
            int syncSource = infoStatus.getClockSyncSource().getClockSyncSource();
            BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            if (null != obj) {
                // Values 0 to 2 are expected. Others are still stored but logged as an error.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                        ((BCF) obj).setClockControlstate(value);
                        break;
                    default:
                        ((BCF) obj).setClockControlstate(value);
                        EMLogger.logError("Unknown Clock Sync Value: " + Integer.toString(value));
                        break;
                }
                // Sources 0 to 4 and 6 are expected. Any other value, 5 included, is still stored
                // but logged as an error.
                switch (syncSource) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                        ((BCF) obj).setClockControlSyncSource(syncSource);
                        break;
                    default:
                        ((BCF) obj).setClockControlSyncSource(syncSource);
                        EMLogger.logError("Unknown Clock Sync Source Value: " + Integer.toString
                                (syncSource));
                        break;
                }

                // For sync source 1, refine the value from the SCF model's BTS sync source.
                if (syncSource == 1) {
                    // This local shadows the field of the same name; only the local is filled
                    // here.
                    SCFDataModel scfDataModel = null;
                    SCFModelDispatcherInterface scfModelDispatcherRef = null;
                    try {
                        scfModelDispatcherRef = (SCFModelDispatcherInterface)
                                ControllerRepository.getController
                                        (ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                        scfDataModel = scfModelDispatcherRef.getSCFModel();
                    } catch (EMException ex) {
                        EMLogger.logError("BaseStationModelDispatcher "
                                + "reference is not found in controller repository", ex);
                    }
                    if (scfDataModel != null) {
                        BTSNEmo btsNEMo = scfDataModel.getBTSNE();
                        if (null != btsNEMo.getBtsSyncSource()) {
                            // For source 1 the BCF value is replaced by 50, 51 or 52 according to
                            // the SCF model. Any other SCF value, or a failed dispatcher lookup,
                            // leaves 1 in place.
                            switch (btsNEMo.getBtsSyncSource()) {
                                case PPS_TOD_NODEB:
                                    ((BCF) obj).setClockControlSyncSource(50);
                                    break;
                                case PPS_TOD_ENODEB:
                                    ((BCF) obj).setClockControlSyncSource(51);
                                    break;
                                case PPS_TOD_GPS_DEV:
                                    ((BCF) obj).setClockControlSyncSource(52);
                                    break;
                                default:
                                    EMLogger.logError("synchsource is not null & not valid for above 3 " +
                                            "cases ");
                                    break;
                            }
                        }
                    }
                }
            }
            // The raw reported sync source is compared, not the 50, 51 or 52 written for source 1,
            // so that substitution alone never marks a change. This assumes oldInfoStatus is set;
            // it is dereferenced here without a check.
            if (oldInfoStatus.getClockSynchState() != null) {
                if ((oldInfoStatus.getClockSynchState().getClockSynchState() != value) ||
                        (syncSource != oldInfoStatus.getClockSyncSource().getClockSyncSource())) {
                    infoStatusChange = true;
                }
            }
        }
    }

    /**
     * This method updates Antenna Hopping Data
     */
    private void updateAntennaHopping(InfoStatus infoStatus) {
        // An empty antenna hopping list leaves all sectors unchanged.
        if (!infoStatus.getAntennaHopping().isEmpty()) {
            AntennaHopping antennaHopping = null;
            int index = -1;
            int hoppingUsed = -1;
            for (Object object : infoStatus.getAntennaHopping()) {
                antennaHopping = (AntennaHopping) object;
                index = antennaHopping.getBTSid();
                hoppingUsed = antennaHopping.getHoppingUsed();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);
                // An index below 1 is rejected even though the lookup above has already run. A
                // sector missing from the model is skipped without a log entry.
                if (index < 1) {
                    EMLogger.logError(" Object Index cannot be less than 1 ");
                } else if (null != obj) {
                    int oldHoppingUsed = ((Sector) obj).getAntennaHoppingUsed();
                    switch (hoppingUsed) {
                        case 0:
                            ((Sector) obj).setAntennaHoppingUsed(0);
                            break;
                        case 1:
                            ((Sector) obj).setAntennaHoppingUsed(1);
                            break;
                        default:
                            EMLogger.logWarning("Unknown Antenna Hopping Mode:" + hoppingUsed);
                            break;
                    }
                    // The raw reported value is compared. An unknown value such as 2 therefore
                    // marks a change even though the sector keeps its old setting.
                    if (oldHoppingUsed != hoppingUsed) {
                        infoStatusChange = true;
                    }
                }
            }
        }
    }

    /**
     * This method updates RX Diversity Data
     */
    private void updateRXDiversitySelection(InfoStatus infoStatus) {
        // An empty diversity list leaves all sectors unchanged.
        if (!(infoStatus.getRXDiversitySelection()).isEmpty()) {
            RXDiversitySelection obj = null;
            int divType = -1;
            int index = -1;
            BTSObject sec = null;
            for (Object object : infoStatus.getRXDiversitySelection()) {
                obj = (RXDiversitySelection) object;
                divType = obj.getDiversity();
                index = obj.getBTSId();
                sec = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);
                // An index below 1 is rejected. A sector missing from the model is skipped without
                // a log entry.
                if (index < 1) {
                    EMLogger.logWarning(" Object index cannot be less than 1 ");
                } else if (null != sec) {
                    int oldDivType = ((Sector) sec).getDiversity();
                    switch (divType) {
                        case 0:
                            ((Sector) sec).setDiversity(0);
                            break;
                        case 1:
                            ((Sector) sec).setDiversity(1);
                            break;
                        default:
                            EMLogger.logWarning(" Unknown RX Diversity: " + Integer.toString(
                                    divType));
                            break;
                    }
                    // The raw reported value is compared. An unknown diversity marks a change even
                    // though the sector keeps its old setting.
                    if (oldDivType != divType) {
                        infoStatusChange = true;
                    }
                }
            }
        }
    }

    /*
    Resets the sector configuration flag of all logical objects under the BCF
     */
    private void resetChildObjects() {
        // Get All objects under BCF
        ArrayList logicalObjectList = myObjectModel.getAllLogicalObjectsUnderBCF();
        // The size is read once, so the list must not change length during the loop.
        int size = logicalObjectList.size();

        // Loop to update the property isPartOfSectorConfiguration to FALSE
        for (int loopCount = 0; loopCount < size; loopCount++) {
            ((LogicalObject) logicalObjectList.get(loopCount)).setPartOfSectorConfiguration(false);
        }
    }

    /**
     * This method updates LAN Configuration data from the IEs contained in the given IE.
     */
    private void lanConfigIE(InformationElement lanIE) {
        EMLogger.logMethodEntry();
        String tempRscStr = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.LAN_CONFIG_REPORTED);
        BTSObject obj = null;
        InformationElement[] lanIEsList = null;
        try {
            lanIEsList = myBuilder.getIEs(lanIE);
            int myLength = lanIEsList.length;
            for (int loopCount = 0; loopCount < myLength; loopCount++) {
                int tag = lanIEsList[loopCount].getTag();
                switch (tag) {
                    // BTS HW unit existence; the preceding IE holds its ethernet connectivity
                    case 150:
                        obj = btsHwUnitExistence(lanIEsList[loopCount], false);
                        if (obj != null) {
                            ethernetConnectivity(lanIEsList[loopCount - 1], obj);
                            // Names accumulate across units. The second unit's event therefore
                            // lists both the first and the second name.
                            tempRscStr = tempRscStr + " " + obj.getName();
                            logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);
                        }
                        break;

                    // Extended connectivity status
                    case 382:
                        // Extended connectivity applies to the unit found by the latest tag 150
                        // IE, or to null if none has been found yet.
                        extendedConnectivity(lanIEsList[loopCount], obj);
                        break;
                    default:
                        EMLogger.logWarning("Unknown IE in M_Bts_SWITCH_CONFIG_IND IE: " + Integer
                                .toString(tag));
                        break;
                }
            }
            // Send the switch configuration update notification.
            AppModelNotification notifyObj = new AppModelNotification();
            notifyObj.setNotificationType(EMControllerNotificationsConstants.UPDATED_SWITCHCONFIG);
            // The notification carries only the last unit found, which is null when no tag 150 IE
            // produced an object.
            notifyObj.setBTSObject(obj);
            notify(notifyObj);

        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Allows the type of configuration of the BCF to be changed again.
     */
    private void setTypeOfCfgCanBeChangedToTrue() {
        BTSObject obj = null;
        // With no BCF in the model this does nothing.
        obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        if (obj != null) {
            ((BCF) obj).setTypeOfCfgCanBeChanged(true);
        }
    }

    /**
     * This method updates Type Of Configuration data. The type of configuration is only set while
     * the BCF allows it to be changed; once a known value (simple or cascaded) has been set, further
     * changes are blocked until the flag is set to TRUE again.
     */
    private void typeOfConfigIE(InformationElement element) {
        EMLogger.logMethodEntry();
        // Get Type of configuration value.
        byte[] typeOfCfgContents = new byte[1];
        int typeOfCfg = 0;

        typeOfCfgContents = myBuilder.getContentArray(element);
        // The mask turns the signed first content byte into 0 to 255, so a byte of -1 reads as 255
        // rather than -1. Only 1 and 2 are recognised values.
        typeOfCfg = typeOfCfgContents[0] & 0xff;
        BTSObject obj = null;

        //get the BCF Object which is used to set the type of configuration
        obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);

        //Set the TypeOfConfiguration only if myTypeOfCfgCanBeChanged is true.
        if (((BCF) obj).isTypeOfCfgCanBeChanged()) {
            if (typeOfCfg == 1) {
                ((BCF) obj).setTypeOfCfgCanBeChanged(false);
                ((BCF) obj).setTypeOfConfiguration(TypeOfConfiguration.SIMPLE_CONFIGURATION);
            } else if (typeOfCfg == 2) {
                ((BCF) obj).setTypeOfCfgCanBeChanged(false);
                ((BCF) obj).setTypeOfConfiguration(TypeOfConfiguration.CASCADED_CONFIGURATION);
            } else {
                ((BCF) obj).setTypeOfCfgCanBeChanged(true);
                EMLogger.logError("Type Of Configuration is Unknown");
                ((BCF) obj).setTypeOfConfiguration(TypeOfConfiguration.UNKNOWN_CONFIGURATION);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method has the EM UI controller communicate the switch configuration
     */
    public void launchBaseStationUI() {
        EMLogger.logMethodEntry();
        try {
            EMMainToBSModelControllerInterface ref = (EMMainToBSModelControllerInterface) myBuilder
                    .getEMUIControllerInstance();
            ref.communicateSwitchConfig();
        } catch (EMException e) {
            EMLogger.logError("error occured while getting reference of EMUIController", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method extracts the LedStatus entries present in the
     * message and updates each of them
     */
    private void ledStatus(byte[] ledMessage) {
        // LED entries are applied one by one in report order.
        LedStatusReport ledStatusReport = myBuilder.getLedStatusReportInstance(ledMessage);
        ArrayList<LedStatus> ledStatusList = ledStatusReport.getLedStatusReport();
        for (LedStatus ledStatus : ledStatusList) {
            updateLedStatus(ledStatus);
        }
    }

    private void updateLedStatus(final LedStatus ledStatus) {
        BTSObject obj = null;
        int deviceID = ledStatus.getDeviceID();
        UnitTypeTSC type = Mapping.convertType(deviceID);
        int index;
        // System modules are always addressed with index 1
        if (type != UnitTypeTSC.ESMA && type != UnitTypeTSC.ESMB && type != UnitTypeTSC.FQDA && type != UnitTypeTSC.FQDJ
                && type != UnitTypeTSC.FQEA && type != UnitTypeTSC.GenericFQxx && type != UnitTypeTSC.ESMC
                && type != UnitTypeTSC.GenericESMx && type != UnitTypeTSC.FSMF && type != UnitTypeTSC.FSMG
                && type != UnitTypeTSC.FSML && type != UnitTypeTSC.GenericFSMx && type != UnitTypeTSC.FSIG
                && type != UnitTypeTSC.FSIL && type != UnitTypeTSC.FSIF && type != UnitTypeTSC.GenericFSIx) {
            index = ledStatus.getDeviceNumber();
        } else {
            index = 1;
        }
        int ledState = ledStatus.getLedState();
        obj = myObjectModel.findObject(type, index, 0);
        if (null != obj) {
            setLedColor(ledStatus, ledState, type, obj);
            sendObjectUpdatedNotification(obj);
        }
        // On an FC BTS the system module also shows the TRS LED and the PA LED. A PA LED state of
        // -1 reported for an FQxx-type device is not copied to the system module.
        if (BTSName.isFC()) {
            BTSObject sysmodule = getSystemModuleFromObjectModel(0);
            if (sysmodule != null && sysmodule instanceof FQxx) {
                if (type == UnitTypeTSC.TRS) {
                    ((FQxx) sysmodule).setTRSLEDColor(ledState);
                    sendObjectUpdatedNotification(sysmodule);
                } else if (type == UnitTypeTSC.FRM && obj instanceof FRM && ((FRM) obj).isRMFC()) {
                    ((FQxx) sysmodule).setPALEDColor(ledStatus.getPALedState());
                    sendObjectUpdatedNotification(sysmodule);
                } else if ((type == UnitTypeTSC.GenericFQxx || type == UnitTypeTSC.FQDA || type == UnitTypeTSC.FQDJ
                        || type == UnitTypeTSC.FQEA) && ledStatus.getPALedState() != -1) {
                    ((FQxx) sysmodule).setPALEDColor(ledStatus.getPALedState());
                    sendObjectUpdatedNotification(sysmodule);
                }
            } else {
                EMLogger.logError("No FQxx module found.");
            }
        }
    }

    private void setLedColor(final LedStatus ledStatus, final int ledState, final UnitTypeTSC type,
            final BTSObject obj) {
        // Only LED states 0 to 8 are applied; any other value is logged. The object-updated
        // notification is sent in both cases.
        switch (ledState) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (obj instanceof HWUnit) {
                    ((HWUnit) obj).setLedColor(ledState);
                    // FRM and RMFC objects are handled as FRM, and RRH objects take the PA LED
                    // state as well as the LED colour. Every other HWUnit gets only the LED
                    // colour.
                    if (type != UnitTypeTSC.FRM && type != UnitTypeTSC.RMFC) {
                        if (type == UnitTypeTSC.RRH) {
                            ((RRH) obj).setLedColor(ledState);
                            ((RRH) obj).setPALedStatus(ledStatus.getPALedState());
                            break;
                        }
                        ((HWUnit) obj).setLedColor(ledState);
                        break;
                    }
                    ((FRM) obj).setLedColor(ledState);
                    ((FRM) obj).setPALedStatus(ledStatus.getPALedState());
                }
                break;
            default:
                EMLogger.logWarning("Unknown LED Color type: " + Integer.toString(ledState));
                break;
        }
        sendObjectUpdatedNotification(obj);
    }

    /**
     * Events go through the shared static event controller. An EMException is logged and not
     * rethrown.
     */
    public void logEvent(final EventType type, final String desc) {
        EMLogger.logMethodEntry();
        try {
            Event tempEvent = new Event(type, desc);
            ((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
        } catch (final EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    private void mivVersion(final byte[] mivVersion) {
        try {
            // Bytes 0-1 give the major version and bytes 2-3 the minor version. An array shorter
            // than four bytes throws an index exception, which this catch does not handle.
            int majorVer = myBuilder.byteArrayTOInt(new byte[]{mivVersion[0], mivVersion[1]});
            int minorVer = myBuilder.byteArrayTOInt(new byte[]{mivVersion[2], mivVersion[3]});
            myObjectModel.setMIVVersion(myBuilder.getMIVReference(majorVer, minorVer));
            btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString();
            myBuilder.getMIVReference(majorVer, minorVer).getMivValue();
        } catch (final EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Only a TRX placed under a sector changes anything. The sector's DFCA state becomes 1 if any
     * TRX under it has DFCA state 1, and 0 otherwise.
     */
    private void setSectorDFCAState(final TRX TRXObj, final int DFCA_State) {
        if (TRXObj.isUnderASector()) {
            int parentSectorID = TRXObj.getParent();
            BTSObject obj = myObjectModel.findObject(parentSectorID);
            if (obj != null) {
                boolean mySectorDFCAEnabled = isAnyTRXUnderTheSectorDFCAEnabled(parentSectorID);
                if (mySectorDFCAEnabled) {
                    ((Sector) obj).setDFCAState(1);
                } else {
                    ((Sector) obj).setDFCAState(0);
                }
            } else {
                EMLogger.logError("Sector does not exists");
            }
            return;
        }
    }

    /**
     * Every child of the sector is cast to TRX. A sector with no children gives false.
     */
    private boolean isAnyTRXUnderTheSectorDFCAEnabled(final int sectorID) {
        int myTRXDFCACount = 0;
        Object[] myTRXObj = null;
        ArrayList TempTRXList = myObjectModel.findChildObjects(sectorID);
        myTRXObj = TempTRXList.toArray();
        for (int TRXCount = 0; TRXCount < myTRXObj.length; TRXCount++) {
            if (myTRXObj != null && ((TRX) myTRXObj[TRXCount]).getDFCAState() == 1) {
                myTRXDFCACount++;
            }
        }
        if (myTRXDFCACount > 0) {
            return true;
        }
        return false;
    }

    private void setAbisSignalTimingType(final String AbisSignalTiming) {
        // The BCF is always addressed as index 1 and is created here if it does not yet exist.
        BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        if (obj == null) {
            EMLogger.logInfo("BCF Object does not exist , creating New BCF Object");
            obj = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
        }
        ((BCF) obj).setAbisSignalTiming(AbisSignalTiming);
    }

    private void processAckNack(final byte[] acknackMessage, final short refNum) {
        try {
            InformationElement[] acknackIEList = myBuilder.getIEListFromByteArray(acknackMessage);
            // Only IE tag 35 is processed. An unknown IE is logged and the loop continues with the
            // next IE.
            for (int loopCount = 0; loopCount < acknackIEList.length; loopCount++) {
                int tag = acknackIEList[loopCount].getTag();
                switch (tag) {
                    case 35:
                        processAckNackIE(acknackIEList[loopCount], refNum);
                        break;
                    default:
                        acknackIEList[loopCount].handleUnknownIE(tag, myBuilder.getMessage(ResourceBundleType.ACK_NACK));
                        EMLogger.logError("Unknown IE in ACK-NACK message");
                        break;
                }
            }
        } catch (final EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    private void processAckNackIE(final InformationElement ackNackIE, final short refNum) {
        byte[] reason = new byte[2];
        String tempRscStr = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.NACK_FOR_HWREQ_RECVD);
        try {
            byte[] acknackIEArray = myBuilder.getContentArray(ackNackIE);
            // The first content byte is the ACK/NACK code, and only 2 (NACK) is acted on. Bytes 1
            // and 2 carry the reason, so a NACK needs at least three content bytes.
            short acknack = (short) acknackIEArray[0];
            switch (acknack) {
                // NACK
                case 2: {
                    reason[0] = acknackIEArray[1];
                    reason[1] = acknackIEArray[2];
                    int reasonForNACK = myBuilder.byteArrayTOInt(reason);
                    EMLogger.logInfo("NACK received for HW Request, NACK Reason: " + reasonForNACK);
                    logEvent(EventType.EVENT_TYPE_INFO, tempRscStr + " " + Mapping.nack2Str(reasonForNACK));
                    myObjectModel.setNackReasonforHWReport(reasonForNACK);
                    myObjectModel.setHWReportPresence(true);
                    // A NACK for the identifiers HW request ends that request at once. Attributes
                    // are reinitialised and listeners are notified.
                    if (refNum == myCommandSenderRef.getHWReqRefNumForIdentifiers()) {
                        myObjectModel.reinitializeHWAttributes();
                        sendNotificationForHWReport();
                        resetHWReqParameters();
                    }
                    // While a repeated HW report is in progress, every NACK is counted. When the
                    // count equals the number of units in the unit list, that round is finished:
                    // parameters are reset and the notification is sent. A null or empty unit list
                    // never completes a round this way.
                    if (theBtsHWReportAgainFlag) {
                        theHWNotificationCounter++;
                    }
                    if (ObjectModel.getReference().getUnitList() != null
                            && !ObjectModel.getReference().getUnitList().isEmpty()
                            && theHWNotificationCounter == ObjectModel.getReference().getUnitList().size()) {
                        resetHWReqParameters();
                        sendNotificationForHWReport();
                    }
                    notify(EMControllerNotificationsConstants.ACKNACK_RECVD);
                    break;
                }
                default:
                    EMLogger.logWarning("Other than Nack received as response");
                    break;
            }
        } catch (final EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Synchronized, so responses reaching this instance are processed one at a time in arrival
     * order.
     */
    public synchronized void processResponse(final byte[] responseData, final int cmdID, final short refNo) {
        EMLogger.logMethodEntry();
        // Until OMU started has been received, only poll commands and OMU started are handled
        if (cmdID != 130 && !theOMUStartedMsgRecvd && cmdID != 7) {
            return;
        }
        switch (cmdID) {
            case 7:
                processPollCommand(responseData);
                break;
            case 103:
                processChangeIndication(responseData, refNo);
                break;

            case 111:
                processDataUpdateIndication(responseData);
                EMLogger.logError("Data Update indication command recieved");
                break;

            case 14:
                switchConfigInd(responseData);
                theSwitchConfigMsgCounter++;
                theCreateBaseStationUIFlag = true;
                break;

            case 2:
                deviceStatusReport(responseData);
                EMLogger.logError("Device Status Response Recieved");
                theHWRequestCounter++;
                theDevStatusReportAgainFlag = true;
                break;

            case 157:
                btsHWReport(responseData);

                break;

            case 129:
                processAckNack(responseData, refNo);
                break;

            case 3:
                informationStatus(responseData);
                theInfoStatusAgainFlag = true;
                theHWRequestCounter++;
                break;

            case 130:
                // OMU started is handled only once per process, because the static flag is never
                // cleared here. It first waits for the EM state to become online. It also opens
                // the gate for all other command ids checked at the top of this method.
                if (!theOMUStartedAgain) {
                    waitTillEMStateIsOnline();
                    btsOmuStarted(responseData);
                    theHWRequestCounter++;
                    theOMUStartedAgain = true;
                    theOMUStartedMsgRecvd = true;
                } else {
                    EMLogger.logError("OMU Not Processed");
                }
                break;

            case 212:
                gpsStatusReport(responseData);
                break;
            case 21:
            case 174:

                // Commands 21 and 174 are handled by the alarm response processor.
                myModelController2.processResponse(responseData, cmdID, refNo);
                break;
            case 80:
                inputVoltageOutageInd(responseData);
                break;

            case 10:
                ledStatus(responseData);
                break;
            case 205:
                peerSMAutodetectionInd(responseData);
                break;
            case 109:
                processPWEStatusChangeIndication(responseData, refNo);
                break;

            case 219:
                processRfmOnlyModeInd(responseData);
                break;

            default:
                EMLogger.logError("Invalid Message Received: " + Integer.toString(cmdID));
                break;
        }

        // After three start-up responses (device status report, information status, OMU started)
        // have been counted, the HW version request is sent once. The flag is static, so this
        // happens once per process. It runs on its own thread so this synchronized method returns
        // without waiting for the sends.
        if (theInitialHWRequestFlag && theHWRequestCounter == 3) {
            theInitialHWRequestFlag = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sendHWVerCommand(true);
                }
            }).start();
        }

        // The base station UI is launched only on the first switch configuration indication. Any
        // later indication leaves the counter at 2 (a third one is stepped back from 3 to 2), so
        // it never returns to 1 and the UI is not launched again.
        if (theSwitchConfigMsgCounter == 1 && theCreateBaseStationUIFlag) {
            launchBaseStationUI();
            theCreateBaseStationUIFlag = false;
        } else if (theSwitchConfigMsgCounter > 2) {
            theSwitchConfigMsgCounter--;
        }

        // Enable or disable the Flexi Hub Manager menu.
        enableDisableFlexiHubManangerMenu();

        EMLogger.logMethodExit();
    }

    /**
     * This function has to be invoked upon receiving the RFM only mode indication from BTS.
     */
    private void processRfmOnlyModeInd(final byte[] responseData) {
        /**
         * Here checking for the feature and calling the methods to update the model.
         */
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RFM_ONLY_MODE_SUPPORT)) {
            // Only a true status switches the configuration mode to RM_ONLY. The notification is
            // sent even when no BCF exists, in which case it carries no object. When the feature
            // is unsupported, the indication is only logged.
            RfmOnlyModeStatusInd rfmOnlyMode = new RfmOnlyModeStatusInd(responseData);
            if (rfmOnlyMode.isRfmOnlyModeStatus()) {
                ConfigurationMode.ConfigurationModes mode = ConfigurationMode.ConfigurationModes.RM_ONLY;
                ObjectModel.getReference().setConfigurationMode(mode);

                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
                if (obj instanceof BCF) {
                    ((BCF) obj).updateBCFPropertiesForRfmOnlyMode(rfmOnlyMode.isRfmOnlyModeStatus());
                }
                final AppModelNotification notifyObj = new AppModelNotification();
                notifyObj.setNotificationType(EMControllerNotificationsConstants.RFM_ONLY_MODE_DETECTED);
                notifyObj.setBTSObject(obj);
                notify(notifyObj);
            }
        } else {
            EMLogger.logError("Got RFM mode ind from BTS but Its not supported in current BTS manager version");
        }
    }

    private void gpsStatusReport(final byte[] responseData) {
        String tempRscStr = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.GPS_RECVDMSG_INFO);
        logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);

        GPSStatusReport gpsStatusReport = myBuilder.getGPSStatusReportInstance(responseData);
        BTSObject obj = updateGPSStatus(gpsStatusReport);
        sendObjectUpdatedNotification(obj);
    }

    private BTSObject updateGPSStatus(final GPSStatusReport gpsStatusReport) {
        UnitTypeTSC unitType = UnitTypeTSC.GPS;
        // The single GPS object is kept at index 0xFF and created on first report. If creation
        // fails, null is returned and nothing is filled in.
        BTSObject obj = myObjectModel.findObject(unitType, 0xFF, 0);
        if (obj == null) {
            obj = myObjectModel.addObject(unitType, 0xFF, 0);
            if (null == obj) {
                return obj;
            }
            moduleAdded = true;
        }

        // prepare the GPS Object
        GPS gpsObject = (GPS) obj;
        short ppsOutputStatus = gpsStatusReport.getPPSOutputStatus();
        gpsObject.setPpsOutputStatus(ppsOutputStatus);

        short selfSurveyProg = gpsStatusReport.getSelfSurveyPrg();
        gpsObject.setSelfSurveyProg(selfSurveyProg);

        GPSWorkingStateEnum workingState =
                GPSWorkingStateEnum.getGPSWorkingStateEnum(gpsStatusReport.getWorkingState());
        gpsObject.setWorkingState(workingState);

        String name = gpsStatusReport.getGPSDeviceName();
        gpsObject.setGPSDeviceName(name);

        String productCode = gpsStatusReport.getGPSProductCode();
        gpsObject.setProductCode(productCode);

        String serialNum = Mapping.getGPSSerialNumberStr(gpsStatusReport.getSerialNumber());
        gpsObject.setSerialNumber(serialNum);

        String moduleIdentifier = gpsStatusReport.getGPSModuleIndetifier();
        gpsObject.setGPSModuleIndetifier(moduleIdentifier);

        String swVersion = gpsStatusReport.getSWVersion();
        gpsObject.setSWVersion(swVersion);

        short alarmBits = gpsStatusReport.getAlarmBits();
        gpsObject.setAlarmBits(alarmBits);

        double latitude = gpsStatusReport.getGPSLatitude();
        gpsObject.setLatitude(latitude);

        double longtitude = gpsStatusReport.getGPSLongtitude();
        gpsObject.setLongtitude(longtitude);

        double altitude = gpsStatusReport.getGPSAltitude();
        gpsObject.setAltitude(altitude);

        Calendar gpsTime = gpsStatusReport.getGPSTime();
        gpsObject.setGPSTime(gpsTime);

        long time = gpsStatusReport.getTimeOfWeek();
        gpsObject.setTimeOfWeek(time);

        int week = gpsStatusReport.getWeekNumber();
        gpsObject.setWeekNumber(week);

        int offset = gpsStatusReport.getUTCOffset();
        gpsObject.setUTCOffset(offset);

        ArrayList<GPSSatelliteSignalLevel> gpsSatelliteData = gpsStatusReport.getGPSSatelliteData();
        gpsObject.setGPSSatelliteData(gpsSatelliteData);

        return obj;

    }

    /**
     * The request can produce several command byte arrays. Each is sent separately with the same
     * command id, and a failure on one is logged without stopping the rest.
     */
    private void sendHWVerCommand(final boolean flag) {
        final ArrayList<InformationElement> unitList = myObjectModel.getUnitList();

        final HWVersionRequest hwRequest =
                new HWVersionRequest(flag, myObjectModel.getBCFState(), unitList);
        ArrayList<byte[]> cmdList = hwRequest.getCommandByteArrayList();

        byte commandId = -100;

        EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();
        for (byte[] command : cmdList) {
            try {
                myCommandSenderRef.prepareCommandParametersAndSendToBTS(
                        command, commandId, ref, PackageIdTSC.BTS_DISPLAY_PKG_ID);
            } catch (final EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }

    }


    private void inputVoltageOutageInd(final byte[] inputVoltageoutageMessage) {
        InputVoltageOutageInd inputVoltageInd =
                myBuilder.getInputVoltageOutageIndInstance(inputVoltageoutageMessage);
        InputVoltageOutage inputVoltage = inputVoltageInd.getInputVoltageOutageReport();
        setInputVoltageState(inputVoltage);
    }

    /**
     * Set the status of the input supply outage
     *
     * @param inputvoltagestatus is object of InputVoltageOutage class
     */
    private void setInputVoltageState(InputVoltageOutage inputvoltagestatus) {
        EMLogger.logMethodEntry();
        String logEventMessage = null;
        boolean inputVoltageoutageState = false;
        BTSObject obj = null;

        // Check the type of the module
        int deviceID = inputvoltagestatus.getUnitIdentity();
        UnitTypeTSC type = Mapping.convertType(deviceID);

        // A voltage status of 1 means outage, and every other value is treated as no outage.
        if (inputvoltagestatus.getVoltageStatus() == 1) {
            inputVoltageoutageState = true;
        } else {
            inputVoltageoutageState = false;
        }

        if ((type == UnitTypeTSC.ESMA) || (type == UnitTypeTSC.ESMB) ||
            (type == UnitTypeTSC.ESMC) || (type == UnitTypeTSC.GenericESMx) ||
            (type == UnitTypeTSC.FSMF) || (type == UnitTypeTSC.FSMG) ||
            (type == UnitTypeTSC.FQDA) || (type == UnitTypeTSC.FQDJ) ||
            (type == UnitTypeTSC.FQEA) || (type == UnitTypeTSC.GenericFQxx)||
            (type == UnitTypeTSC.FSML) || (type == UnitTypeTSC.FSIG) || (type == UnitTypeTSC.FSIF) ||
        (type == UnitTypeTSC.FSIL) ||(type == UnitTypeTSC.GenericFSIx) || (type == UnitTypeTSC.GenericFSMx) ) {
            // These unit types are always looked up at index 1, while ESEA below uses index 6.
            int index = 1;

            // Find the ESM in the object model with matching unit type
            obj = myObjectModel.findObject(type, index, 0);

            if (obj != null) {
                //write the log message to print the outage state

                if (inputVoltageoutageState) {
                    logEventMessage = myBuilder.getMessage(ResourceBundleType.INPUT_VOLTAGE_OUTAGE_IND_FOR_ESMA);
                    logEvent(EventType.EVENT_TYPE_INFO, logEventMessage);
                }
                // Any found unit that is neither FSMx nor FSIx is cast to ESMx, so the types
                // listed above must only yield objects of these three classes.
                if (obj instanceof FSMx) {
                ((FSMx)obj).setInputVoltageStatus(inputVoltageoutageState);
                } else if (obj instanceof FSIx) {
                ((FSIx)obj).setInputVoltageStatus(inputVoltageoutageState);
                } else {
                // If we have got the object set the status
                ((ESMx) obj).setInputVoltageStatus(inputVoltageoutageState);
                }

            } else {
                EMLogger.logError("Null HW Unit return ");
            }
        } else if (type == UnitTypeTSC.ESEA) {
            int index = 6;
            obj = myObjectModel.findObject(type, index, 0);

            if (obj != null) {
                //write the log message to print the outage state
                if (inputVoltageoutageState) {
                    logEventMessage = myBuilder.getMessage(ResourceBundleType.INPUT_VOLTAGE_OUTAGE_IND_FOR_ESEA);
                    logEvent(EventType.EVENT_TYPE_INFO, logEventMessage);
                }
                // If we have got the object set the status
                ((ESEx) obj).setInputVoltageStatus(inputVoltageoutageState);
            } else {
                EMLogger.logError("Null HW Unit return ");
            }

        } else {
            EMLogger.logError(
                    "Incorrect Unit type received for Voltage Outage" +
                    type.getUnitTypeVal());
        }

        // Notify the object listeners about the input voltage status

        AppModelNotification notifyObj = new AppModelNotification();
        // The notification is sent even when the type was not handled or no object was found. In
        // that case listeners receive a null BTS object.
        notifyObj.setNotificationType(EMControllerNotificationsConstants.
                                      INPUT_VOLTAGE_STATUS);
        notifyObj.setBTSObject(obj);
        notify(notifyObj);
        EMLogger.logMethodExit();
    }

    /**
     * Set the network type for the transceiver module
     *
     * @param trxModIndex index representing a TRX module
     * @param networkType network type of the transceiver module
     */
    private void setNetworkTypeForTRXMod(int trxModIndex, int networkType) {
        EMLogger.logMethodEntry();

        BTSObject obj = myObjectModel.findObject(UnitTypeTSC.EXxA, trxModIndex, 0);

        // A transceiver module missing from the model is created on demand, so a network type for
        // a new index still gets a unit.
        if ( obj == null ) {
            obj = myObjectModel.addObject(UnitTypeTSC.EXxA, trxModIndex, 0);
        }

        if(null == obj) {
            // This error shall never occur
            EMLogger.logError("Not able to add EXxA in the ObjectModel");
        } else  {
            // Set the network type
            ((HWUnit) obj).setNetworkType(networkType);
            // Put the network type character into the name of the transceiver module
            String objName = obj.getName();
            // The character at position 2 of the name is replaced by the network type character,
            // so a name "EXxA" becomes "EX" + that character + "A". The name must be at least
            // three characters long, or substring throws.
            String newName =objName.substring(0,2)+Mapping.networkTypeChar(networkType)+objName.substring(3);
            obj.setName(newName);
            // Add this HW unit to modified list
            if(theOMUStartedMsgRecvd) { // add only when OMU Started is received
                // Only a real rename counts as a modification, so setting the same network type
                // again does not add the unit a second time.
                if(objName.equals(newName) == false){
                    myListOfModifiedModuleNames.add(obj);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Suspends this controller
     */
    @Override
    public void suspendController() {
        //do nothing
    }

    /**
     * This method gets called when Switch Configuration message is received.
     * @param switchMessage - received message as byte array
     */
    public void switchConfigInd(byte[] switchMessage) {
        EMLogger.logMethodEntry();

        String tempRscStr = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_SWITCH_MSG);
        logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);
        // A fresh map is created for every message, so mappings from the previous message never
        // carry over into the comparison below.
        currentEOCAMappingtoEOCAObjectMap = new HashMap<EOCAMapping,EOCA>();

        try {
            InformationElement[] switchIEList = myBuilder.getIEListFromByteArray(switchMessage);
            int lanConfigIECount = 0;

            for (int loopCount = 0, length = switchIEList.length;
                    loopCount < length; loopCount++) {
                int tag = switchIEList[loopCount].getTag();

                switch (tag) {
                
                case 274:
                    lanConfigIECount = lanConfigIECount + 1;
                    lanConfigIE(switchIEList[loopCount]);
                    break;

                case 330:
                    typeOfConfigIE(switchIEList[loopCount]);
                    break;

                default:
                    // Unknown tags are reported and skipped, and parsing continues with the next
                    // IE.
                    switchIEList[loopCount].handleUnknownIE(tag,
                            myBuilder.getMessage(ResourceBundleType.SWITCH_CONFIG));
                    EMLogger.logWarning(
                            "Unknown IE in Switch Config message: " +
                            Integer.toString(tag));
                    break;
                }
            }

            HashMap listForRemoveNotification =  new HashMap();
            // On the first Switch Configuration message there is no baseline yet, so nothing is
            // reported as removed.
            if( null == oldEOCAMappingtoEOCAObjectMap) {
            	oldEOCAMappingtoEOCAObjectMap = currentEOCAMappingtoEOCAObjectMap;
            }
            else {

            	// Every mapping from the previous message that has no equal key in the current one
            	// is queued for removal. For example, old mappings A and B with current mappings B
            	// and C queue only A. Mappings that are new in the current message produce no
            	// notification here.
            	Set entrySet 		= oldEOCAMappingtoEOCAObjectMap.entrySet();
        		Iterator 	itr 	= entrySet.iterator();      			
    			while(itr.hasNext()) {
    				Map.Entry entryEOCA 	= (Map.Entry) itr.next();
    				EOCAMapping eocaMapping 	= (EOCAMapping) entryEOCA.getKey();
    				EOCA		eocaObj 		= (EOCA) entryEOCA.getValue();

    				Set entryCurrentSet 		= currentEOCAMappingtoEOCAObjectMap.entrySet();
            		Iterator 	itrCurrent 	= entryCurrentSet.iterator();  
            		boolean exists=false; 
            		while(itrCurrent.hasNext()) {
            			Map.Entry entryCurrentEOCA = (Map.Entry) itrCurrent.next();
            			EOCAMapping currentEOCAMapping 	=  (EOCAMapping) entryCurrentEOCA.getKey();
            			if((eocaMapping).equals(currentEOCAMapping)) {
            				exists = true;
            			}
            		}    
            		if(!exists) {
            			listForRemoveNotification.put(eocaMapping,eocaObj);
            		}
    			}

            }
        	  if ( listForRemoveNotification.size() > 0) {
        		  
        		  Set entrySet 		= listForRemoveNotification.entrySet();
          		  Iterator 	itr 	= entrySet.iterator();

          		while(itr.hasNext()) {
          				Map.Entry entryEOCA 	= (Map.Entry) itr.next();
          				EOCAMapping eocaMapping 	= (EOCAMapping) entryEOCA.getKey();
          				EOCA		eocaObj 		= (EOCA) entryEOCA.getValue();

          				// The mapping is stored on the EOCA object before the notification goes
          				// out, so listeners can tell which port is being removed.
          				eocaObj.setEocaMappingForRemove(eocaMapping);
          				AppModelNotification notifyEOCAObj = new AppModelNotification();
          				notifyEOCAObj.setNotificationType(EMControllerNotificationsConstants.
	                                          REMOVE_EOCA_PORT);
          				notifyEOCAObj.setBTSObject(eocaObj);
          				notify(notifyEOCAObj);
          			}
        	  }
        	  // The map just received becomes the baseline for the next Switch Configuration
        	  // message. When parsing throws an EMException this line is skipped, so the old
        	  // baseline is kept and no PDU trace command is attempted.
        	  oldEOCAMappingtoEOCAObjectMap = currentEOCAMappingtoEOCAObjectMap;
            sendPDUTraceCommandAfterSwitchConfig();
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * When SwitchConfig Message is received,
     * In case the BTS Configuration type is Simple Configuration or Cascaded Configuration
     * send PDU Tracing Command to BTS
     */
    private void sendPDUTraceCommandAfterSwitchConfig(){
        try{
            // The trace command goes out at most once per session. The flag is cleared only after
            // sendPDUTraceReq returns, and it is set again when the state goes OFFLINE or a
            // reconnect after a listed reset trigger is allowed. If sendPDUTraceReq throws, the
            // flag stays set and the next Switch Configuration message tries again.
            if(pduCmdToBeSent){
            BTSObject obj = null;
            // This runs whenever the flag is set, even when the configuration type below turns out
            // not to qualify.
            initPDUWarning();

            // Find the BCF in the object model
            obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);

            // Check the BTS Configuration type
            // In case the BTS Configuration type is Simple or Cascaded Configuration
            // then send PDU Tracing Command to BTS
            if (obj != null) {
                BCF bcfObject = (BCF) obj;

                // Only Simple and Cascaded configurations send the command. For any other type, or
                // when there is no BCF at index 1, the flag stays set.
                if (((bcfObject).
                     getTypeOfConfiguration() ==
                     TypeOfConfiguration.SIMPLE_CONFIGURATION) || ((bcfObject).
                     getTypeOfConfiguration() == TypeOfConfiguration.CASCADED_CONFIGURATION)) {

                    sendPDUTraceReq();
                    pduCmdToBeSent = false;
                }
            }
            }

        }catch(EMException e){
            EMLogger.logError("PDU Controller is not initialized, so not able to send first PDU trace command."+e.getMessage(),e);
        }
    }

    /**
     * method of interface ControllerInterface
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        // No UI is provided here, and callers get null rather than an empty array.
        return null;
    }

    /**
     * method of interface ControllerInterface
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return null;
    }

    /**
     * Adds the controller to the alarm listener list
     */
    @Override
    public void addAlarmNotificationListener(AlarmNotificationInterface obj) {
        EMLogger.logInfo("addAlarmNotificationListener trying to take lock over vector myControllersForAlarmNotification");
        // The contains check and the add happen under the list's lock as one step, so concurrent
        // registrations cannot insert the same listener twice.
        synchronized (myControllersForAlarmNotification) {
            if (!myControllersForAlarmNotification.contains(obj)) {
                myControllersForAlarmNotification.add(obj);
            }
        }
        EMLogger.logInfo("addAlarmNotificationListener released the lock over vector myControllersForAlarmNotification");
    }

    /**
     * Adds the controller to the notification listener list
     */
    @Override
    public void addObjectNotificationListener(
            ObjectNotificationInterface obj) {
        EMLogger.logInfo("addObjectNotificationListener trying to take lock over vector myControllersForObjectNotification");
        // Check and add are done under the lock as one step, so the same listener is never
        // registered twice.
        synchronized (myControllersForObjectNotification) {
            if (!myControllersForObjectNotification.contains(obj)) {
                myControllersForObjectNotification.add(obj);
            }
        }
        EMLogger.logInfo("addObjectNotificationListener released the lock over vector myControllersForObjectNotification");
    }

    /**
     * Adds the controller to the notification listener list
     */
    @Override
    public void addGenericNotificationListener(
            GenericNotificationInterface obj) {
        EMLogger.logInfo("addGenericNotificationListener trying to take lock over vector myControllersForGenericNotification");

        // Check and add are done under the lock as one step, so the same listener is never
        // registered twice.
        synchronized (myControllersForGenericNotification) {
            if (!myControllersForGenericNotification.contains(obj)) {
                myControllersForGenericNotification.add(obj);
            }
        }
        EMLogger.logInfo("addGenericNotificationListener released the lock over vector myControllersForGenericNotification");
    }

    /**
     * Removes the alarm notification listener.
     */
    @Override
    public void removeAlarmNotificationListener(
            AlarmNotificationInterface obj) {
        EMLogger.logInfo("removeAlarmNotificationListener trying to take lock over vector myControllersForAlarmNotification");
        // Removing a listener that was never registered does nothing.
        synchronized (myControllersForAlarmNotification) {
            if (myControllersForAlarmNotification.contains(obj)) {
                myControllersForAlarmNotification.remove(obj);
            }
        }
        EMLogger.logInfo("removeAlarmNotificationListener released the lock over vector myControllersForAlarmNotification");
    }

    /**
     * Removes the object notification listener.
     */
    @Override
    public void removeObjectNotificationListener(
            ObjectNotificationInterface obj) {
        EMLogger.logInfo("removeObjectNotificationListener trying to take lock over vector myControllersForObjectNotification");

        synchronized (myControllersForObjectNotification) {
            if (myControllersForObjectNotification.contains(obj)) {
                myControllersForObjectNotification.remove(obj);
            }
        }
        EMLogger.logInfo("removeObjectNotificationListener released the lock over vector myControllersForObjectNotification");
    }

    /**
     * Removes the generic notification listener.
     */
    @Override
    public void removeGenericNotificationListener(GenericNotificationInterface obj) {
        EMLogger.logInfo("removeGenericNotificationListener trying to take lock over vector myControllersForGenericNotification");

        synchronized (myControllersForGenericNotification) {
            if (myControllersForGenericNotification.contains(obj)) {
                myControllersForGenericNotification.remove(obj);
            }
        }
        EMLogger.logInfo("removeGenericNotificationListener released the lock over vector myControllersForGenericNotification");
    }

    /**
     * This method is used to notify about any changes in the object model
     *
     */

    private void notify(AppModelNotification obj) {
        int size;
        int loopCounter;
        ObjectNotificationInterface ctrl;
        // Listeners are called while the list lock is held, so adds and removes from other threads
        // wait until every listener has returned.
        synchronized (myControllersForObjectNotification) {
            size = myControllersForObjectNotification.size();

            for (loopCounter = 0; loopCounter < size; loopCounter++) {
                ctrl = (ObjectNotificationInterface)myControllersForObjectNotification.
                        get(loopCounter);

                if (null != ctrl) {
                    ctrl.notify(obj);
                } else {
                    // This Error shall never occur.
                    EMLogger.logError("To be notified Controller is null");
                }
            }
        }
        EMLogger.logInfo("notify released the lock over vector myControllersForObjectNotification");
    }

    /**
     * Informs all generic notification listeners, including the licensing controller, about an event on core side.
     * @param notificationType NotificationType describing event which happened on core side.
     */
    private void notify(EMControllerNotificationsConstants notificationType) {
        int loopCounter;
        LicensingController ctrl = null;
        try {
            ctrl = (LicensingController)ControllerRepository.getController(ControllerId.LICENSING_CONTROLLER_ID);
        }
        catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }
        // The licensing controller is added to the generic listener list on first use. If the
        // repository lookup fails, the error is logged and the other listeners are still notified.
        if (ctrl != null && !myControllersForGenericNotification.
                            contains(ctrl)) {
          myControllersForGenericNotification.add(ctrl);
        }
        synchronized (myControllersForGenericNotification) {
            for (loopCounter = 0; loopCounter < myControllersForGenericNotification.size(); loopCounter++) {
                ((GenericNotificationInterface) myControllersForGenericNotification.
                        get(loopCounter)).notify(notificationType);
            }
        }
        EMLogger.logInfo("notify released the lock over vector myControllersForObjectNotification");
        EMLogger.logMethodExit();
    }

    /* @see com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.EMTrigger)
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();

        // Going OFFLINE arms the PDU trace command for the next session.
        if (EMState.OFFLINE == nextState) {
            pduCmdToBeSent = true;
        }

        // The TRS ruler reference is dropped on any transition to an online state. setState also
        // drops it when going offline or reconnecting.
        if(( nextState == EMState.LOCALLY_ONLINE ) || ( nextState == EMState.REMOTELY_ONLINE )) {
            myBuilder.deleteTRSMenuCommandOperationRulerReference();
        }

        //Triggers (resets and disconnects) which end the current BTS session
        ArrayList<EMTrigger> resetReasonList = new ArrayList<EMTrigger>();
        // The list is rebuilt on every call. A reconnect with a trigger that is missing from it
        // gets DO_NOT_CARE instead of ALLOWED.
        resetReasonList.add(EMTrigger.EVENT_USER_CONNECT);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_EM);
        resetReasonList.add(EMTrigger.HW_RESET_BY_TRS_LLP_FAILURE);
        resetReasonList.add(EMTrigger.HW_RESET_BY_TRS_UCODE_THERAD_FAILURE);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_BSC);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_SWDL_ABANDON);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_SWDL_ACTIVATION);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_EM);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_SOM);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_BSC);
        resetReasonList.add(EMTrigger.HW_RESET_INCOMP_COMMISSIONING_RPT);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION );
        resetReasonList.add(EMTrigger.EM_N_EM_OUT_OF_STATE );
        resetReasonList.add(EMTrigger.EVENT_ABRUPT_DISCONNECT);
        resetReasonList.add(EMTrigger.UNKNOWN_DISCONNECT_REASON);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_EXTERNAL_RFM);
        resetReasonList.add(EMTrigger.BTS_EM_INCOMPATIBLE_VERSION);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_TRS_FASTPATH_FAILURE);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION );
        resetReasonList.add(EMTrigger.BSS_RESET_FROM_SOM_TO_EM );
        resetReasonList.add(EMTrigger.RP1_SYNC_MODE_CHANGE_RESET);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_ONE_PHASE_COMMISSIONING);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER);
        resetReasonList.add(EMTrigger.HW_RESET_LPS_ALARM_RECOVERY);

        // This runs for every transition check, before the decision. An ESEA hot insertion
        // therefore re-enables configuration type changes even when this method returns
        // DO_NOT_CARE.
        changeConfigurationCnBeChangedState(trigger);
        // Reconnecting after one of the listed triggers is allowed, and the PDU trace
        // command is to be sent again for the new session.
        if ((nextState == EMState.ATTEMPTING_LOCAL_CONNECTION || nextState == EMState.ATTEMPTING_REMOTE_CONNECTION) && resetReasonList.contains(trigger)) {
            EMLogger.logMethodExit();
                pduCmdToBeSent = true;
                return EMStateTransition.ALLOWED;
        }else if (nextState == EMState.OFFLINE && (trigger == EMTrigger.EVENT_USER_DISCONNECT || trigger == EMTrigger.EVENT_SESSION_TERMINATE)) {
                return EMStateTransition.ALLOWED;
        }
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * Marks that the type of configuration can be changed when an ESEA is hot-inserted.
     * @param trigger is enumeration of EMTrigger.
     */
    private void changeConfigurationCnBeChangedState(EMTrigger trigger) {
        //In case Hot Plug-In of ESEA is done, type of configuration can be changed.
        if (trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION){
            setTypeOfCfgCanBeChangedToTrue();
        }
    }

    /* @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
     */
    @Override
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        this.myConState = state;
        // Going offline or starting a new connection attempt discards per-session data: the
        // resource allocation, the TRS ruler reference and any open auto-detection popup.
        if(state == EMState.OFFLINE || state == EMState.ATTEMPTING_LOCAL_CONNECTION
                || state == EMState.ATTEMPTING_REMOTE_CONNECTION) {
            /* forget the last resource allocation */
            lastResourceAllocation = null;
    		/* drop the TRS ruler reference */
            myBuilder.deleteTRSMenuCommandOperationRulerReference();
    		/* At any point of time if the auto detection popup is open or not, it should be closed */
            try {
                // A failure to close the popup is only logged and does not stop the state change.
                AutoDetectionPopup.getInstance().closePopup();
            } catch (EMException e) {
    			EMLogger.logError("Error in closing AutoDetection popup", e);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Checks if the trigger is block able or not
     * @return flag value signifying if method is block able or not
     */
    @Override
    public boolean isBlockingAllowed() {
        //blocking is never allowed by this controller
        return false;
    }

    /**
     *Show online help.
     */
    @Override
    public void showF1Help(){
    }


    /**
     * This method checks whether character for object address is valid or not
     * @param character character to check
     * @return the character in upper case if it is a letter, otherwise 'x'
     */
    private byte checkValidCharacter(byte character) {
        // ASCII upper-case letters (65 to 90) are returned unchanged.
        if (BYTE_OF_UPER_A_CHARACTER <= character && BYTE_OF_UPER_Z_CHARACTER >= character) {
            return character;
        }

        // Lower-case letters (97 to 122) are shifted to upper case by subtracting 32. For example,
        // 'b' (98) becomes 'B' (66).
        if (BYTE_OF_LOWER_A_CHARACTER <= character && BYTE_OF_LOWER_Z_CHARACTER >= character) {
            character = (byte) (character - CHANGE_FROM_LOWER_CASE_TO_UPER_CASE);
            return character;
        }
        // Digits, symbols and bytes above 127 (negative in Java's signed byte) all map to the
        // lower-case 'x'.
        return (byte) 'x';
    }
	
	/**
	 * Derives the network type from the device type bytes, stores it on the unit and renames the
	 * unit. For FRM and RRH it also records the Nokia MHA network type and renames dependent
	 * units.
	 */
	private void updateHWUnitNetworkType(byte[] deviceType, BTSObject obj)
	{
		
		// Without a device type the unit keeps its name and network type.
		if(null == deviceType)
		{
			EMLogger.logError("Device type does not exist.");
			return;
		}
		
		String objName = obj.getName();
		String newName = null;

		byte[] temp = deviceType;

		// Byte 2 gives the one-character BTS type, and bytes 2 and 3 together give the FRM network
		// type, so deviceType needs at least four elements. This local hides the btsType field.
		String btsType = String.valueOf((char)checkValidCharacter(temp[2]));

		String frmNetworkType = btsType + (char)checkValidCharacter(temp[3]);
		
		int networkType = 0;
	
			
		
		if(obj instanceof ERxx)
		{	
			networkType = Mapping.networkTypeForDDU(btsType);
		}
		else if(obj instanceof ECxx)
		{
			networkType = Mapping.networkTypeForRTC(btsType);
		}
		else if(obj instanceof FRM)
		{
			networkType = Mapping.networkTypeForFRM(frmNetworkType);
				
			// for Nokia MHA and RETs
			
			setNetworkTypeForNokiaMHA(((FRM) obj).getRPPortNo(), ((FRM) obj).getPositionInChain(), networkType);
		}
		else if(obj instanceof RRH)
		{
			
			networkType = Mapping.networkTypeForFRM(frmNetworkType);
			
			// For Nokia MHA and RETs
			setNetworkTypeForNokiaMHA(((RRH) obj).getRPPortNo(), ((RRH) obj).getPositionInChain(), networkType);
		}
		
		((HWUnit)obj).setNetworkType(networkType);
			
		// ERxx and ECxx keep their name except the character at index 2, which becomes the BTS
		// type, or "x" when the type is "F". For example, "ABCDE" with type "G" gives "ABGDE".
		if(obj instanceof ECxx || obj instanceof ERxx)
		{
			if(btsType.equalsIgnoreCase("F"))
				newName = objName.substring(0, 2) + "x" + objName.substring(3);
			else
				newName = objName.substring(0, 2) + btsType + objName.substring(3);
		}
		else if(obj instanceof FRM && ((FRM) obj).isRMFC())
		{
			// For an RMFC unit the first four characters come from Mapping.nameForIRM. The
			// dependent units get only its first two characters followed by frmNetworkType.
			newName = Mapping.nameForIRM(networkType) + objName.substring(4);
			updateParentPropertyOfUnits(newName.substring(0, 2) + frmNetworkType, objName.substring(4, 5), ((FRM) obj).getRPPortNo(), ((FRM) obj).getPositionInChain());
		}
		else if(obj instanceof FRM)
		{
			// Characters 2 and 3 are replaced by the two-character network type. Index 4 is passed
			// on as the system module id so that dependent units on the same port and chain
			// position are renamed to match.
			newName = objName.substring(0, 2) + frmNetworkType + objName.substring(4);
			updateParentPropertyOfUnits(objName.substring(0, 2) + frmNetworkType, objName.substring(4, 5), ((FRM) obj).getRPPortNo(), ((FRM) obj).getPositionInChain());
		}
		else if(obj instanceof RRH)
		{
			newName = objName.substring(0, 2) + frmNetworkType + objName.substring(4);
			updateParentPropertyOfUnits(objName.substring(0, 2) + frmNetworkType, objName.substring(4, 5), ((RRH) obj).getRPPortNo(), ((RRH) obj).getPositionInChain());
		}
		
		//Set the Name of the device..
		obj.setName(newName);
	}
	
	/**
	 * Keyed by RP3 port and chain position so MHAs and RETs behind this unit share its network
	 * type.
	 */
	private void setNetworkTypeForNokiaMHA(int rp3Port, int posInChain, int networkType)
	{
		Mapping.setNokiaMHANetworkType(rp3Port, posInChain, networkType);
	}
	
	/**
	 * When the FRM network type is changed, the parent id and name properties of the
	 * dependent antenna ports, MHAs, RETs, sectors and TRXs on the given RP3 port and
	 * chain position are updated.
	 *
	 * @param frmName new unit name prefix including the network type
	 * @param smodId system module id part of the name
	 * @param rp3PortNo RP3 port number of the unit
	 * @param positionInChain position of the unit in the chain
	 */
	private void updateParentPropertyOfUnits(String frmName, String smodId, int rp3PortNo, int positionInChain)
	{
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		
		ArrayList<BTSObject> activeMHAObjects =  null;
		ArrayList<BTSObject> retObjects = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		ArrayList<BTSObject> passiveMHAObjects = null;
		ArrayList<BTSObject> sectorObjects = null;
		ArrayList<BTSObject> trxObjects = null;
		
		String parentName = null;
		
		try 
		{
			// Any EMException ends the whole update. Units already processed stay renamed and the
			// rest keep their old names.
			bsModelDispatcherRef = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
			activeMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.ActiveMHA);
			retObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RET);
			passiveMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.MHA);
			sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
			trxObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.TRX);
			
			// Update the parentId and other devices details
			if(null != antennaPortObjects && !antennaPortObjects.isEmpty())
			{
				// The diversity list is rewritten for every antenna port. Name and parent id
				// change only for ports at the given RP3 port and chain position.
				for(BTSObject antennaPortObj : antennaPortObjects)
				{
					// Get the parent id
					parentName = ((AntennaPort)antennaPortObj).getParentId();
					
					int rpPort = ((AntennaPort)antennaPortObj).getRPPortNo();
					int chainPosition = ((AntennaPort)antennaPortObj).getPositionInChain();
											
					ArrayList<String> diversityReceiverList = ((AntennaPort)antennaPortObj).getRXDiversityFrom();
					ArrayList<String> modifiedDiversityList = new ArrayList<String>();
					
					// change the name in diversity receiver antennas
					for(String antennaPortName : diversityReceiverList)
					{
						// Placeholder entries are copied unchanged and never parsed.
						if("Not applicable".equals(antennaPortName))
						{
							modifiedDiversityList.add(antennaPortName);
							continue;
						}
						
						// Names are parsed by fixed position: index 5 is the RP3 port digit, index
						// 7 the chain position digit, and everything from index 8 is kept. Only
						// single-digit values fit. A non-digit throws NumberFormatException, which
						// the EMException handler does not catch.
						int rpPortNum = Integer.parseInt(antennaPortName.substring(5, 6));
						int chainPositionNum = Integer.parseInt(antennaPortName.substring(7, 8));
						
						if(rp3PortNo == rpPortNum && positionInChain == chainPositionNum)
						{
							// The rebuilt name keeps the same layout. For example, frmName "ABCD",
							// smodId "1", port 2, position 1 and old name "WXYZ12.1-P3" give
							// "ABCD12.1-P3".
							String newAntennaPortName = frmName + smodId + rp3PortNo + "." + positionInChain + antennaPortName.substring(8);
							modifiedDiversityList.add(newAntennaPortName);
						}
						else
						{
							modifiedDiversityList.add(antennaPortName);
						}
						
					}
					
					// Change the name of rx antennas at antenna port level 
					((AntennaPort)antennaPortObj).setRXDiversityFrom(modifiedDiversityList);
					
					// check if updating the rrh network type, i.e. page is updating the correct frm name
					if(rp3PortNo == rpPort && positionInChain == chainPosition)
					{
						int antennaPortNum = ((AntennaPort)antennaPortObj).getAntennaPortNo();
						((AntennaPort)antennaPortObj).setName(frmName + smodId + rp3PortNo + "." + positionInChain + "-" + myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT) + antennaPortNum);
						((AntennaPort)antennaPortObj).setParentId(frmName + smodId + rp3PortNo + "." + positionInChain);
					}
				}
			}
			else
			{
				EMLogger.logInfo("No Antenna Port Object is present in the ObjectModel");
			}
			
			if(null != activeMHAObjects && !activeMHAObjects.isEmpty())
			{
				for(BTSObject mhaObj : activeMHAObjects)
				{
					// Get the parent id
					parentName = ((ActiveMHA)mhaObj).getParentId();
					String parentNameDetectedFrom = ((ActiveMHA)mhaObj).getDetectedStr();
					int rpPort = ((ActiveMHA)mhaObj).getRPPortNo();
					int chainPosition = ((ActiveMHA)mhaObj).getPositionInChain();
					
					// check if updating the rrh network type, i.e. page is updating the correct frm name
					if(rp3PortNo == rpPort && positionInChain == chainPosition)
					{
						// Update the name of mha
						String parentId = frmName + smodId + rp3PortNo + "." + positionInChain + parentName.substring(8);
						
						// Change the name of detected MHA field if it is along with MHA name
						if(parentNameDetectedFrom.length() > 7)
						{
							String parentIdDetectedFrom = frmName + smodId + rp3PortNo + "." + positionInChain + parentNameDetectedFrom.substring(8);
							((ActiveMHA)mhaObj).setDetected(parentIdDetectedFrom);
						}
						else
						{
							((ActiveMHA)mhaObj).setDetected(parentId);
						}
					
						
						((ActiveMHA)mhaObj).setParentId(parentId);
						((ActiveMHA)mhaObj).setDetected(parentId);
						
						// Change in name of _0
						String [] nameArray = ((ActiveMHA)mhaObj).getName().split("_");
						((ActiveMHA)mhaObj).setName(parentId+"_"+nameArray[1]);
						
						// Only a commissioned MHA keeps its antenna line id
						if(((ActiveMHA)mhaObj).getCommissionedStr().equalsIgnoreCase("Yes"))
						{
							((ActiveMHA)mhaObj).setAntlId(parentId);
						}
						else
						{
							((ActiveMHA)mhaObj).setAntlId("Unknown");
						}
					}
				}
			}
			else
			{
				EMLogger.logInfo("No Active MHA Object is present in the ObjectModel");
			}
			
			if(null != retObjects && !retObjects.isEmpty())
			{
				for(BTSObject retObj : retObjects)
				{
					// Get the parent id
					parentName = ((RET)retObj).getParentId();
					String parentNameDetectedFrom = ((RET)retObj).getDetectedStr();
					int rpPort = ((RET)retObj).getRPPortNo();
					int chainPosition = ((RET)retObj).getPositionInChain();
					
					// check if updating the rrh network type, i.e. page is updating the correct frm name
					if(rp3PortNo == rpPort && positionInChain == chainPosition)
					{
						// Update the parent id of the RET
						String parentId = frmName + smodId + rp3PortNo + "." + positionInChain + parentName.substring(8);
						String parentIdDetectedFrom = frmName + smodId + rp3PortNo + "." + positionInChain + parentNameDetectedFrom.substring(8);
						
						((RET)retObj).setParentId(parentId);
						((RET)retObj).setDetected(parentIdDetectedFrom);
						
						// Change in name of _0
						String [] nameArray = ((RET)retObj).getName().split("_");
						((RET)retObj).setName(parentId + "_" + nameArray[1]);
					}

					// Antenna line ids are rewritten on every RET, whatever its own port and
					// position, since any of them may name an antenna on the renamed unit.
					ArrayList<String> antlIdList = ((RET)retObj).getAntlIdList();


					if(null != antlIdList && !antlIdList.isEmpty())
					{
						// A list whose first entry is "Unknown" is left as it is.
						if(!"Unknown".equals(antlIdList.get(0)))
						{
							ArrayList<String> newAntlIdList = new ArrayList<String>();
							
							for(String antlId : antlIdList)
							{
								int rpPortNum = Integer.parseInt(antlId.substring(5, 6));
								int chainPositionNum = Integer.parseInt(antlId.substring(7, 8));

								if(rp3PortNo == rpPortNum && positionInChain == chainPositionNum)
								{
									// Update the name of antl id
									String newAntlId = frmName + smodId + rpPortNum + "." + chainPositionNum + antlId.substring(8);
									newAntlIdList.add(newAntlId);
								}
								else
								{
									newAntlIdList.add(antlId);
								}
							}
							
							// Only a commissioned RET keeps its antenna line ids
							if(((RET)retObj).getCommissionedStr().equalsIgnoreCase("Yes"))
							{
								((RET)retObj).setAntlIds(newAntlIdList);
							}
							else
							{
								((RET)retObj).setAntlIds(new ArrayList<String>());
							}
						}
					}
				}
			}
			else
			{
				EMLogger.logInfo("No RET Object is present in the ObjectModel");
			}
			
			if(null != passiveMHAObjects && !passiveMHAObjects.isEmpty())
			{
				for(BTSObject mhaObj : passiveMHAObjects)
				{
					// Get the parent id
					parentName = ((MHA)mhaObj).getParentId();
					
					int rpPort = ((MHA)mhaObj).getRPPortNo();
					int chainPosition = ((MHA)mhaObj).getPositionInChain();
					int antennaPortNum = ((MHA)mhaObj).getAntennaPortNo();
					
					// check if updating the rrh network type, i.e. page is updating the correct frm name
					if(rp3PortNo == rpPort && positionInChain == chainPosition)
					{
						// Update the name of mha
						String parentId = frmName + smodId + rp3PortNo + "." + positionInChain + "-" + myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT) + antennaPortNum;
						((MHA)mhaObj).setParentId(parentId);
						
						// Change in name of _0
						String [] nameArray = ((MHA)mhaObj).getName().split("_");
						((MHA)mhaObj).setName(parentId+"_"+nameArray[1]);
					}
				}
			}
			else
			{
				EMLogger.logInfo("No Passive MHA Object is present in the ObjectModel");
			}
			
			if(null != sectorObjects && !sectorObjects.isEmpty())
			{
				for(BTSObject sectorObj : sectorObjects)
				{
					HashMap<String, ArrayList<String>> includedObjectsMap = ((Sector)sectorObj).getIncludedObjects();
					Set<String> keySet = includedObjectsMap.keySet();
					
					if(!keySet.isEmpty())
					{
						HashMap<String, String> keysToBeRemovedMap = new HashMap<String, String>();
						
						for(String key : keySet)
						{
							// "Unallocated" carries no port or position in its name, so it is
							// skipped rather than parsed.
							if(key.equals("Unallocated"))
							{
								continue;
							}
							int rpPort = Integer.parseInt(key.substring(5, 6));
							int chainPosition = Integer.parseInt(key.substring(7, 8));
							
							if(rp3PortNo == rpPort && positionInChain == chainPosition)
							{
								String newKey = frmName + smodId + rp3PortNo + "." + positionInChain + key.substring(8);
								keysToBeRemovedMap.put(key, newKey);
							}
						}
						
						// Renaming happens in a second pass over the collected pairs because
						// removing and adding keys while iterating includedObjectsMap.keySet()
						// would throw ConcurrentModificationException. Each renamed key keeps its
						// original TRX list.
						Set<String> newKeySet = keysToBeRemovedMap.keySet();
						
						for(String itrKey : newKeySet)
						{
							String newKey = keysToBeRemovedMap.get(itrKey);
							ArrayList<String> trxList = includedObjectsMap.get(itrKey);
							
							includedObjectsMap.remove(itrKey);
							
							includedObjectsMap.put(newKey, trxList);
						}
					}
					
					((Sector) sectorObj).setIncludedObjects(includedObjectsMap);
				}
			}
			else
			{
				EMLogger.logInfo("No Sector Object is present in the ObjectModel");
			}
			
			if(null != trxObjects && !trxObjects.isEmpty())
			{
				for(BTSObject trxObj : trxObjects)
				{
					ArrayList<String> associatedAntennas = ((TRX) trxObj).getAssociatedAntennas();
					ArrayList<String> modifiedAntennaNames = new ArrayList<String>();
					
					// Every associated antenna name must follow the port and position layout; no
					// placeholder is skipped here.
					for(String antennaPortName : associatedAntennas)
					{
						int rpPort = Integer.parseInt(antennaPortName.substring(5, 6));
						int chainPosition = Integer.parseInt(antennaPortName.substring(7, 8));
						
						if(rp3PortNo == rpPort && positionInChain == chainPosition)
						{
							String newAntennaPortName = frmName + smodId + rp3PortNo + "." + positionInChain + antennaPortName.substring(8);
							modifiedAntennaNames.add(newAntennaPortName);
						}
						else
						{
							modifiedAntennaNames.add(antennaPortName);
						}
					}
					
					((TRX) trxObj).setAssociatedAntennas(modifiedAntennaNames);
				}
				
			}
			else
			{
				EMLogger.logInfo("No TRX Object is present in the ObjectModel");
			}
		}
		catch (EMException e) 
		{
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", e);
		}
	}
	
	/**
	 * Returns true when the stored ESM unit differs from the new values in existence,
	 * commissioning state, temporary sync master mode or sync role.
	 */
	private boolean isESMAStausChanged(int index, int newExistence, int newCommState, int newTempSyncMasterMode, int newSynchRole)
	{
		BTSObject existingObj = null;
		// The first type that holds this index wins, so the search order matters. EP searches only
		// ESMA and GenericESMx; other BTS types also try the FSM, FSI and FQ families.
		if(btsType == LaunchingModeBTSType.EP)
		{			
			existingObj = myObjectModel.findObject(UnitTypeTSC.ESMA, index, 0);
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericESMx, index, 0);				
			}		
		}
		else
		{			
			existingObj = myObjectModel.findObject(UnitTypeTSC.ESMB, index, 0);
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.ESMC, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericESMx, index, 0);				
			}

			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSMF, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSMG, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSML, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSIF, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSIG, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FSIL, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericFSIx, index, 0);				
			}

			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericFSMx, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FQDA, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FQDJ, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.FQEA, index, 0);				
			}
			if(null == existingObj)
			{
				existingObj = myObjectModel.findObject(UnitTypeTSC.GenericFQxx, index, 0);				
			}

			
			
		}
		
		// Throws NullPointerException when none of the searched types has a unit at this index, so
		// the unit must already be in the model.
		int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
		int oldCommState = -1;
		
		if(existingObj instanceof FSMx)
		{
			oldCommState = ((FSMx)existingObj).getCommissState();
		}		
		else if(existingObj instanceof FSIx)
		{
			oldCommState = ((FSIx)existingObj).getCommissState();
		}
		else if(existingObj instanceof FQxx)
		{
			oldCommState = ((FQxx)existingObj).getCommissState();
		}
		else
		{
			oldCommState = ((ESMx)existingObj).getCommissState();
		}
		
		
		// Sync fields are read through ESMx, so whichever object was found above must be an ESMx.
		int oldTempSyncMasterMode = ((ESMx)existingObj).getMyTempSyncMasterMode();
		int oldSyncRole = ((ESMx)existingObj).getMySyncRole().getValue();
		
		if(oldExistence == newExistence && oldCommState == newCommState && oldTempSyncMasterMode == newTempSyncMasterMode && 
		   oldSyncRole == newSynchRole)
		{
			theDevStatusChanged =  false;
		}
		else
		{
			theDevStatusChanged =  true;			
		}
		// The result is also stored in the static flag shared by all instances, so that flag holds
		// only the outcome of the latest check of any kind.
		return theDevStatusChanged;
	}
	
	/**
	 * Returns true when the stored EXxA unit at this index differs in state or existence. The unit
	 * must exist, or a NullPointerException follows.
	 */
	private boolean isEXXAStausChanged(int index, int newState, int newExistence)
	{
		BTSObject existingObj = myObjectModel.findObject(UnitTypeTSC.EXxA, index, 0);
		int oldState = ((HWUnit)existingObj).getDeviceState();
		int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
		if(oldState == newState && oldExistence == newExistence)
		{
			
			theDevStatusChanged = false;
		}
		else
		{
			theDevStatusChanged = true;
		}
		
		return  theDevStatusChanged;
	}
	
	/**
	 * Returns true when the stored ECxA unit at this index differs in state or existence. The unit
	 * must exist, or a NullPointerException follows.
	 */
	private boolean isRTCStausChanged(int index, int newState, int newExistence)
	{
		BTSObject existingObj =myObjectModel.findObject(UnitTypeTSC.ECxA, index, 0);
		int oldState = ((HWUnit)existingObj).getDeviceState();
		int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
		if(oldState == newState && oldExistence == newExistence)
		{
			theDevStatusChanged = false;
		}
		else
		{
			theDevStatusChanged = true;
		}
		
		return  theDevStatusChanged;
	}

	/**
	 * Returns true when the stored ERxA unit differs in state, existence, or active or backup
	 * software version. The unit must exist and be an ERxx.
	 */
	private boolean isDDUStausChanged(int index, int newState, int newExistence, int newMinorSWVer, int newMajorSWVer, int newMinorbackupSWVer, int newMajorbackupSWVer)
	{
		BTSObject existingObj = myObjectModel.findObject(UnitTypeTSC.ERxA, index, 0);
		int oldState = ((HWUnit)existingObj).getDeviceState();
		int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
		int oldMinorSWVer = ((ERxx)existingObj).getMinorSWVersion();
		int oldMajorSWVer =((ERxx)existingObj).getMajorSWVersion();
		int oldMinorbackupSWVer = ((ERxx)existingObj).getBackupDDUMinorSWVersion();
		int oldMajorbackupSWVer = ((ERxx)existingObj).getBackupDDUMajorSWVersion();
		if(oldState == newState && oldExistence == newExistence && oldMinorSWVer == newMinorSWVer && oldMajorSWVer ==newMajorSWVer
				&& oldMinorbackupSWVer == newMinorbackupSWVer && oldMajorbackupSWVer==newMajorbackupSWVer)
		{
			theDevStatusChanged = false;
		}
		else
		{
			theDevStatusChanged = true;
		}
	
		return  theDevStatusChanged;
	}
    /**
     * Compares a reported FRM or RRH status with the object already in the model. It stores the
     * result in the shared change flag and returns it.
     */
    private boolean isFRMStausChanged(int index,int newState, int newExistence, String newRunningSWVer,String newStandbySWVer, int chainPosition,int rpPortNumber,UnitTypeTSC argUnitType){
        BTSObject  existingObj = null;
        int oldState = 0;
        int oldExistence = 0;
        int positionInChain = 0;
        int portNumber = 0;
        String oldRunningSWVer = "";
        String oldStandbySWVer = "";
        if(UnitTypeTSC.FRM == argUnitType){
            existingObj = myObjectModel.findObject(UnitTypeTSC.FRM, index, 0);
            positionInChain = ((FRM)existingObj).getPositionInChain();
            portNumber = ((FRM)existingObj).getRPPortNo();
            oldRunningSWVer = ((FRM)existingObj).getRunningSWVersionStr();
            oldStandbySWVer = ((FRM)existingObj).getStandbySWVersionStr();
        } else if(UnitTypeTSC.RRH == argUnitType){
            existingObj = myObjectModel.findObject(UnitTypeTSC.RRH, index, 0);
            positionInChain = ((RRH)existingObj).getPositionInChain();
            portNumber = ((RRH)existingObj).getRPPortNo();
            oldRunningSWVer = ((RRH)existingObj).getRunningSWVersionStr();
            oldStandbySWVer = ((RRH)existingObj).getStandbySWVersionStr();
        } else {
            EMLogger.logError("UnityType other than RRH or FRM received");
            // For any type other than FRM or RRH, the previous change result is returned unchanged
            // rather than recomputed.
            return theDevStatusChanged;
        }
        oldState = ((HWUnit)existingObj).getDeviceState();
        oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        // Software versions are compared ignoring case, so a case-only difference counts as
        // unchanged. A chain position or port change also counts as a change.
        if(oldState==newState && oldExistence==newExistence && positionInChain == chainPosition && portNumber == rpPortNumber && oldRunningSWVer.equalsIgnoreCase(newRunningSWVer) && oldStandbySWVer.equalsIgnoreCase(newStandbySWVer)) {
            theDevStatusChanged = false;
        } else {
            theDevStatusChanged = true;
        }
        return theDevStatusChanged;
    }
    /**
     * An ESEA counts as changed when either its existence or its software state differs.
     */
    private boolean isESEAStausChanged(int index,int newExistence,int newSWState){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.ESEA, index, 0);
        int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        int oldSWState = ((ESEx)existingObj).getSWState();
        if(oldExistence == newExistence && oldSWState == newSWState){
            theDevStatusChanged=false;
        }else {
            theDevStatusChanged=true;
        }
        return theDevStatusChanged;
    }
    private boolean isTRSStausChanged(int index,int newState,int newExistence){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.TRS, index, 0);
        // The stored TRS type is the value compared against the reported state.
        int oldState = ((TRS)existingObj).getTrsType();
        int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        if(oldState == newState && oldExistence == newExistence){
            theDevStatusChanged=false;
        }else {
            theDevStatusChanged=true;
        }
        // Set whenever existence drops from 1 to 0, independent of whether a change is reported
        // and of the report-again flag.
        if(oldExistence==1 && newExistence==0){
            theTRSDumbToOK=true;
        }
        return theDevStatusChanged;
    }
    private boolean isEACStausChanged(int index,int newExistence,int newstate){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.EAC, index, 0);
        int oldState = ((HWUnit)existingObj).getDeviceState();
        int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        if(oldState==newstate && oldExistence==newExistence) {
            theDevStatusChanged = false;
        } else {
            theDevStatusChanged = true;
        }
        return theDevStatusChanged;
    }
    /**
     * For BCF and TRX, only the device state is compared.
     */
    private boolean isBCFStausChanged(int index,int newState){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.BCF, index, 0);
        int oldState = ((LogicalObject)existingObj).getDeviceState();
        if(oldState != newState){
            theDevStatusChanged=true;
        }else {
            theDevStatusChanged=false;
        }
        return theDevStatusChanged;
    }
    private boolean isTRXStausChanged(int index,int newState){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
        int oldState = ((LogicalObject)existingObj).getDeviceState();
        if(oldState != newState){
            theDevStatusChanged=true;
        }else {
            theDevStatusChanged=false;
        }
        return theDevStatusChanged;
    }
    /**
     * Applies a device status report to an ESMx object and returns its display text. Returns null
     * when a repeated report carries no change.
     */
    private String populateDevStatusForESMx(BTSObject obj,DeviceStatus deviceStatus) {
        EMLogger.logMethodEntry();
        String description = null;
        int index = deviceStatus.getDeviceNumber();// index
        int state = deviceStatus.getDeviceState();
        int commissionState = deviceStatus.getCommissioningState().getCommState();
        int existence = deviceStatus.getDeviceExistence();
        int syncRole = deviceStatus.getSyncRole();
        int tempSyncMasterMode = deviceStatus.getTempSyncMasterMode();
        // On a repeated report, only changes in existence, commissioning state, temp sync master
        // mode or sync role trigger an update.
        if (theDevStatusReportAgainFlag) {
            theDevStatusChanged = isESMAStausChanged(index, existence,
                    commissionState, tempSyncMasterMode, syncRole);
        }

        if (theDevStatusChanged || (!theDevStatusReportAgainFlag)) {
            ((HWUnit) obj).setDeviceState(state);
            ((ESMx) obj).setCommissState(commissionState);
            // If the sync role conversion throws, the temp sync master mode and the SCF-based ESMx
            // update are skipped. State, commissioning state and existence are still written.
            try {
                ((ESMx) obj).setMySyncRole(SyncRoleEnum
                        .getSyncRoleEnum(syncRole));
                ((ESMx) obj)
                        .setMyTempSyncMasterMode(tempSyncMasterMode);
                // ESMx properties are refreshed from the SCF model only when one is present.
                if (null != scfDataModel) {
                    updateESMxProperties(scfDataModel);
                }

            } catch (EMException e) {
                EMLogger.logError("An exception occurs", e);
            }
            ((HWUnit) obj).setDeviceExistence(existence);

            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            // Remove the ? if its present at the end.
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length() - 1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            description = desc.toString();

        }
        EMLogger.logMethodExit();
        return description;
    }
    /**
     * Applies an EXXA status report and returns the display text, or null when a repeated report
     * is unchanged.
     */
    private String populateDevStatusForEXXA(BTSObject obj, int index,
                                            int state, int commissionState, int existence) {
        EMLogger.logMethodEntry();
        String description = null;
        if(theDevStatusReportAgainFlag){
            theDevStatusChanged=isEXXAStausChanged(index, state, existence);
        }

        if(theDevStatusChanged || (!theDevStatusReportAgainFlag)){
            // Captured before the new state is written, so the module handler receives the old
            // state.
            int previousDeviceState = ((HWUnit)obj).getDeviceState();
            ((EXxx)obj).setCommissState(commissionState);
            ((HWUnit)obj).setDeviceState(state);
            // Existence for this module is applied through this call, not set directly here.
            deviceStatusForModule(obj,existence,previousDeviceState);

            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            //Remove the ? if its present at the end.
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length()-1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForTRX(state));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    /**
     * Applies an RTC status report and returns the display text, or null when a repeated report is
     * unchanged.
     */
    private String populateDevStatusForRTC(BTSObject obj, int index,
                                           int state, int existence) {
        EMLogger.logMethodEntry();
        String description = null;

        if(theDevStatusReportAgainFlag){
            theDevStatusChanged=isRTCStausChanged(index, state, existence);
        }

        if(theDevStatusChanged || (!theDevStatusReportAgainFlag)){
            int preExistence = ((HWUnit)obj).getDeviceExistence();
            int preDevState = ((HWUnit)obj).getDeviceState();
            // Marks the start of auto-detection on a repeated report in which the unit either
            // stops existing (1 to 0) or its state goes from 0 to 1. Both old values are read
            // before the setters below replace them.
            if(theDevStatusReportAgainFlag && ((preExistence==1 && existence==0) || (preDevState==0 && state==1))){
                theSWLoadingToAutoDetect = true;
            }
            ((HWUnit)obj).setDeviceState(state);
            ((HWUnit)obj).setDeviceExistence(existence);
            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            // remove ? if present at the end
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length()-1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForRTC(state));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    /**
     * Applies an FRM status report: it looks up the matching RMOD by port and chain position,
     * renames the unit, and copies all reported fields. Returns null when a repeated report is
     * unchanged.
     */
    private String populateDevStatusForFRM(BTSObject obj, int index,
                                           int state, int existence, String runningSWVersion,
                                           String standbySWVersion, int resetType,
                                           SharedStatus sharedStatus, int commissioningStateInDevStatus ) {
        String description = null;

        int chainPosition = getChainPosition(index);
        int rpPortNo = getRPPortNo(index);

        FRMMasterTypeEnum masterType = null;
        int mcpaPower = 0; // default value
        int commissioningState = commissioningStateInDevStatus;
        String moduleLocation = "Unknown";// default location string

        RMODmo rmodMo = getRMODmo(rpPortNo, chainPosition);

        // With no RMOD, the master type stays null, the MCPA power stays 0 and the location stays
        // "Unknown".
        if (null == rmodMo) {
            EMLogger
                    .logError("populateDevStatusForFRM : required RMOD mo is not present in the SCFDataModel");
        } else {
            masterType = getRadioMaster(rmodMo);

            // A matching RMOD overrides the commissioning state carried in the device status with
            // 1. Without an RMOD, the reported value is kept.
            commissioningState = 1;
            moduleLocation = rmodMo.getModuleLocation();
            mcpaPower = rmodMo.getMcpaPower();

            // The location may be missing from the RMOD object
            if (null == moduleLocation) {
                moduleLocation = "Unknown";
            }
        }

        //Make the FRM name in LMT same as <typeOfUnit>.<PortNumber>.<ChainPosition>

        String frmUnitName = null;
        String frmPrefixName ;
        String frmDefaultName ;

        // The current name must be at least four characters long, or substring throws.
        frmPrefixName = (obj.getName()).substring(0,4); // Get the first four characters of the current name
        frmDefaultName = Mapping.getUnitName(obj.getUnitType());

        // For example, port 2 at chain position 3 gives "<prefix>.2.3". The default unit name is
        // used in place of the prefix when the two match ignoring case.
        if(frmDefaultName.equalsIgnoreCase(frmPrefixName))
            frmUnitName = frmDefaultName + "." + rpPortNo + "." + chainPosition;
        else
            frmUnitName = frmPrefixName + "." + rpPortNo + "." + chainPosition;

        FRMSharedStatusTypeEnum frmSharedState = FRMSharedStatusTypeEnum.DEFAULT_VAL;
        TechnologyTypeEnum frmTechnology = TechnologyTypeEnum.DEFAULT_VAL;

        // If the first conversion throws, both values stay at DEFAULT_VAL. If only the technology
        // conversion throws, the parsed shared state is kept.
        try {
            frmSharedState = FRMSharedStatusTypeEnum.getFRMSharedStatusTypeEnum(sharedStatus.getSharedState());
            frmTechnology = TechnologyTypeEnum.getTechnologyTypeEnum(sharedStatus.getFRMTechnology());
        } catch (EMException e1) {
            EMLogger.logError("Wrong Shared Status or Technology Type value.",e1);
        }

        if (theDevStatusReportAgainFlag) {
            theDevStatusChanged = isFRMStausChanged(index, state, existence, runningSWVersion, standbySWVersion, chainPosition, rpPortNo, UnitTypeTSC.FRM);
        }
        // Read before the setters below overwrite it. It is recorded as the last existence even
        // when nothing else is updated, so the last existence always follows the previous report.
        int prevoiusExistence = ((HWUnit) obj).getDeviceExistence();

        // Keep the last known existence status of the FRM
        ((HWUnit) obj).setLastDeviceExistence(prevoiusExistence);
        // The name is replaced before the description is built, so the text below shows the new
        // name.
        if (theDevStatusChanged || (!theDevStatusReportAgainFlag)) {
            if (theDevStatusReportAgainFlag
                    && (prevoiusExistence == 1 && existence == 0)) {
                // Set only for a repeated report in which existence goes from 1 to 0.
                theFRMDumbToOK = true;
            }

            ((FRM) obj).setName(frmUnitName);

            ((HWUnit) obj).setDeviceExistence(existence);
            ((HWUnit) obj).setDeviceState(state);
            ((FRM) obj).setRunningSWVersion(runningSWVersion);
            ((FRM) obj).setStandbySWVersion(standbySWVersion);
            ((FRM) obj).setResetType(resetType);
            ((FRM) obj).setPositionInChain(chainPosition);
            ((FRM) obj).setRadioMaster(masterType);
            ((FRM) obj).setRPPortNo(rpPortNo);
            ((FRM) obj).setSharedStatus(frmSharedState);
            ((FRM) obj).setFRMTechnologyType(frmTechnology);
            ((FRM) obj).setCommissioningState(commissioningState);
            ((FRM) obj).setLocation(moduleLocation);
            ((FRM) obj).setMCPAPower(mcpaPower);

            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            // Remove the ? if present at the end.
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length() - 1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForFRM(state));
            description = desc.toString();
        }

        return description;
    }

    /**
     * Applies an RRH status report in the same way as the FRM path. Returns null when a repeated
     * report is unchanged.
     */
    private String populateDevStatusForRRH(BTSObject obj, int index,
                                           int state, int existence, String runningSWVersion,
                                           String standbySWVersion, int resetType, SharedStatus sharedStatus,
                                           int commissioningStateInDevStatus ) {

        String description = null;

        int chainPosition = getChainPosition(index);
        // Read here and written back unchanged in the update block.
        int nodeId = ((RRH) obj).getNodeId();
        int rpPortNo = getRPPortNo(index);

        RMODmo rmodMo = getRMODmo(rpPortNo, chainPosition);
        FRMMasterTypeEnum masterType = null;

        // Stays null when no RMOD is found, whereas the FRM path falls back to 0.
        Integer mcpaPower = null;

        // Unlike the FRM path, an RRH keeps the reported commissioning state even when an RMOD is
        // found, and no location is set.
        int commissioningState = commissioningStateInDevStatus;

        if (null == rmodMo) {
            EMLogger
                    .logError("required RMOD mo is not present in the SCFDataModel");
        } else {
            masterType = getRadioMaster(rmodMo);

            mcpaPower = rmodMo.getMcpaPower();
        }

        //Make the device name in LMT same as <typeOfUnit>.<PortNumber>.<ChainPosition>
        String rrhUnitName = null;
        String rrhPrefixName ;
        String rrhDefaultName ;

        rrhPrefixName = (obj.getName()).substring(0,4); // Get the first four characters of the current name
        rrhDefaultName = Mapping.getUnitName(obj.getUnitType());

        if(rrhDefaultName.equalsIgnoreCase(rrhPrefixName))
            rrhUnitName = rrhDefaultName + "." + rpPortNo + "." + chainPosition;
        else
            rrhUnitName = rrhPrefixName + "." + rpPortNo + "." + chainPosition;

        FRMSharedStatusTypeEnum frmSharedState = FRMSharedStatusTypeEnum.DEFAULT_VAL;
        TechnologyTypeEnum frmTechnology = TechnologyTypeEnum.DEFAULT_VAL;

        try {
            frmSharedState = FRMSharedStatusTypeEnum.getFRMSharedStatusTypeEnum(sharedStatus.getSharedState());
            frmTechnology = TechnologyTypeEnum.getTechnologyTypeEnum(sharedStatus.getFRMTechnology());
        } catch (EMException e1) {
            EMLogger.logError("Wrong Shared Status or Technology Type value.",e1);
        }

        if(theDevStatusReportAgainFlag){
            theDevStatusChanged = isFRMStausChanged(index, state, existence,runningSWVersion, standbySWVersion,chainPosition,rpPortNo,UnitTypeTSC.RRH);
        }

        int prevoiusExistence = ((HWUnit)obj).getDeviceExistence();
        // Keep the last known existence status of the RRH
        ((HWUnit) obj).setLastDeviceExistence(prevoiusExistence);
        if(theDevStatusChanged || (!theDevStatusReportAgainFlag)){
            if(theDevStatusReportAgainFlag && (prevoiusExistence==1 && existence==0)){
                theRRHDumbToOK = true;
            }

            ((RRH)obj).setName(rrhUnitName);

            ((HWUnit)obj).setDeviceExistence(existence);
            ((HWUnit)obj).setDeviceState(state);
            ((RRH)obj).setRunningSWVersion(runningSWVersion);
            ((RRH)obj).setStandbySWVersion(standbySWVersion);
            ((RRH)obj).setResetType(resetType);
            ((RRH)obj).setPositionInChain(chainPosition);
            ((RRH)obj).setNodeId(nodeId);
            ((RRH) obj).setRadioMaster(masterType);
            ((RRH)obj).setRPPortNo(rpPortNo);

            ((RRH)obj).setSharedStatus(frmSharedState);
            ((RRH)obj).setFRMTechnologyType(frmTechnology);

            ((RRH)obj).setMCPAPower(mcpaPower);
            ((RRH) obj).setCommissioningState(commissioningState);

            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            // Remove the ? if present at the end.
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length()-1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForFRM(state));

            description = desc.toString();
        }

        return description;
    }
    /**
     * Returns the link id of the first connection whose SMOD is 2G, compared by the enum's string
     * form. Returns null when the list is empty or no connection is 2G.
     */
    private LinkIdEnum getLinkId(SCFDataModel scfDataModel, RMODmo rmodMo) {
        LinkIdEnum linkId = null;
        for (ConnectionItem myConnection : rmodMo.getConnectionList()) {
            int id = myConnection.getSModId();
            // The looked-up SMOD is dereferenced directly, so each connection's SMOD id must
            // resolve in the SCF model.
            SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(
                    scfDataModel, id);
            if (mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
                linkId = myConnection.getLinkId();
                break;
            }
        }
        return linkId;
    }
    
    /**
     * Takes the position of the first connection whose SMOD is 2G. Returns null when the RMOD has
     * no 2G connection.
     */
    private PositionInChainEnum getPositionInChain(SCFDataModel scfDataModel,RMODmo rmodMo)
    {
    	PositionInChainEnum positionInChain=null;
    	for(ConnectionItem myConnection:rmodMo.getConnectionList())
    	{
    		int id=myConnection.getSModId();
    		SMODmo mySMODmo=MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, id);
    		if(mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString()))
    		{
    		 positionInChain= myConnection.getPositionInChain();
    		 break;
    		}
    	}
    	return positionInChain;
    }
    
    /**
     * The port sits in bits 6-7 of the device number and is returned 1-based, so 1..4, except that
     * a raw 3 becomes 6 on GF. Example: 0xE8 (232) >> 6 = 3, which gives 4, or 6 when
     * BTSName.isGF() is true.
     */
    private int getRPPortNo(int deviceNumber){
        int portNo = -1;
        deviceNumber = deviceNumber >> 6;
        portNo = deviceNumber & 0x3;
        if (BTSName.isGF() && portNo == 3)
        {
        	portNo = 5;
        }
        return portNo+1;
    }
    
    /**
     * The chain position sits in bits 3-5 of the device number and is returned 1-based, so 1..8.
     * Example: 0xE8 (232) >> 3 = 29, and 29 & 7 = 5, which gives 6.
     */
    private int getChainPosition(int deviceNumber){
        int chainPosition = -1;
        deviceNumber = deviceNumber >> 3;
        chainPosition = deviceNumber & 0x7;
        return chainPosition+1;
    }
    
    /**
     * Returns the first RMOD whose 2G link id and chain position equal the arguments. Returns null
     * when none matches, when the dispatcher lookup fails, or when the model or its RMOD list is
     * null or empty.
     */
    private RMODmo getRMODmo(int rp3Port, int posInChain){
    	RMODmo moToBeReturned=null;
     	SCFDataModel scfDataModel=null;
     	SCFModelDispatcherInterface scfModelDispatcherRef=null;
     	ArrayList<RMODmo> rModMoList=null;
     	try
     	{
           scfModelDispatcherRef=(SCFModelDispatcherInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
           scfDataModel=scfModelDispatcherRef.getSCFModel();
       	if(null==scfDataModel)
       	{
         		EMLogger.logError("SCFDataModel reference is null");
       	}
       	else
       	{
       		rModMoList=scfDataModel.getRMODList();
       			if(null!=rModMoList && !rModMoList.isEmpty())
       			{
       				for(RMODmo rmodMO : rModMoList)
       				{
       					// Only RMODs with a 2G connection are compared, since the position read
       					// below comes from the 2G connection and toString is called on it without
       					// a null check.
       					if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMO, scfDataModel.getSMODList()))
       					{
       						EMLogger.logInfo("2G connection not present for "+MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMO));
       						continue;
       					}
       		 			// Both values are compared as ints parsed from their string form, so the
       		 			// link id and the chain position must render as plain decimal numbers.
       		 			int rp3PortOfMo=Integer.parseInt(getLinkId(scfDataModel, rmodMO).toString());
               		 int posInChainOfMo=Integer.parseInt(getPositionInChain(scfDataModel, rmodMO).toString());
               		 
               		 if(rp3Port==rp3PortOfMo && posInChain==posInChainOfMo)
               		 {
               			 moToBeReturned=rmodMO;
               			 break;
               		 }
               		 else
               		 {
               			 EMLogger.logInfo("current RMODmo is not the required MO");
               			 continue;
               		 }
               		 
               		 }
            }
            else
            {
               EMLogger.logError("no RMODmo is present in the scf data model");
            }
       	}
     	}
     	catch(EMException ex)
     	{
     		 EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository",ex);
     	}
       	 return moToBeReturned;
    }
    /**
     * The checks run 2G first, then 3G, so an RMOD that passes both counts as 2G master, and one
     * that passes neither is reported as LTE master. DEFAULT_VAL comes back only when the model is
     * null or the dispatcher lookup fails.
     */
    private FRMMasterTypeEnum getRadioMaster(RMODmo rmodMo){
    	FRMMasterTypeEnum radioSyncMaster=FRMMasterTypeEnum.DEFAULT_VAL;
    	SCFDataModel scfDataModel=null;
    	SCFModelDispatcherInterface scfModelDispatcherRef=null;
    	try
    	{
           scfModelDispatcherRef=(SCFModelDispatcherInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
           scfDataModel=scfModelDispatcherRef.getSCFModel();
       	if(null==scfDataModel)
       	{
       		EMLogger.logError("SCFDataModel is null");
       	}
       	else if(MEManagedObjectUtil.is2GRadioMaster(scfDataModel, rmodMo))
   		{
   			radioSyncMaster=FRMMasterTypeEnum.MASTER2G;
   		}
   		else if(MEManagedObjectUtil.is3GRadioMaster(scfDataModel, rmodMo))
   		{
   			radioSyncMaster=FRMMasterTypeEnum.MASTER3G;
   		}
   		else
   		{
   			radioSyncMaster=FRMMasterTypeEnum.MASTERLTE;
   		}
   	}
 	catch(EMException ex)
 	{
 		 EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository",ex);
 	}
    	 return radioSyncMaster;
    }
    
    /**
     * Returns null when a re-report matches the stored state, so callers must treat null as
     * nothing to log.
     */
    private String populateDevStatusForDDU(BTSObject obj,int index,int state,int existence,int minorSWVer,int majorSWVer,int minorbackupSWVer,int majorbackupSWVer)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
        	theDevStatusChanged = isDDUStausChanged(index,state,existence,minorSWVer,majorSWVer,minorbackupSWVer,majorbackupSWVer);          
        }
        // The previous existence is saved as the last existence on every report, even when the
        // report is unchanged and nothing else gets updated.
        int prevoiusExistence = ( (HWUnit)obj).getDeviceExistence();
        ((HWUnit)obj).setLastDeviceExistence(prevoiusExistence);
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
        	// Only a re-report counts as a drop from 1 to 0. A first report never sets
        	// theDDUDumbToOK, whatever the stored existence was.
        	if( theDevStatusReportAgainFlag && prevoiusExistence == 1 && existence == 0 )
        	{
                theDDUDumbToOK = true;
            }
            ( (HWUnit) obj).setDeviceExistence(existence);
            ( (HWUnit) obj).setDeviceState(state);
            ( (ERxx) obj).setMinorSWVersion(minorSWVer);
            ( (ERxx) obj).setMajorSWVersion(majorSWVer);
            ( (ERxx) obj).setBackupDDUMinorSWVersion(minorbackupSWVer);
            ( (ERxx) obj).setBackupDDUMajorSWVersion(majorbackupSWVer);
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }

            desc.append(myObjName); 
            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForDDU(state));            
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    /**
     * Returns null on an unchanged re-report. Only existence and SW state are compared and stored;
     * the state argument plays no part here.
     */
    private String populateDevStatusForESEA(BTSObject obj,int index,int state,int existence,int swState)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
            theDevStatusChanged = isESEAStausChanged(index,existence,swState);          
        }
        
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            ( (ESEx) obj).setSWState(swState);
            ( (HWUnit) obj).setDeviceExistence(existence);
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    private String populateDevStatusForTRS(BTSObject obj,int index,int state,int existence)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
            theDevStatusChanged = isTRSStausChanged(index,state,existence);          
        }
        
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            ( (TRS) obj).setTrsType(state);
            ( (HWUnit) obj).setDeviceExistence(existence);
            // The state argument is stored as the TRS type, and the object is renamed from it
            // before the description is built, so the description shows the new name.
            obj.setName(Mapping.trsType(((TRS)obj).getTrsType()));                                   
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    /**
     * Only the module state is compared and stored. The description carries no existence.
     */
    private String populateDevStatusForBCF(BTSObject obj,int index,int state)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
            theDevStatusChanged = isBCFStausChanged(index,state);          
        }
        
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            ( (LogicalObject) obj).setDeviceState(state);                                   
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForBCF(state));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    /**
     * Same as the BCF variant: only the module state is compared, stored and described.
     */
    private String populateDevStatusForTRX(BTSObject obj,int index,int state)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
            theDevStatusChanged = isTRXStausChanged(index,state);          
        }
        
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            ( (LogicalObject) obj).setDeviceState(state);            
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForTRX(state));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    private void logEventForDevStaus(int existence,String desc)
    {
        EMLogger.logMethodEntry();
        // An absent device (existence 0) is logged on a first report or on a change. A present one
        // (existence 1) is logged only on a change, so a first report of a present device is not
        // logged. Any other existence value is never logged.
        if(((theDevStatusChanged || !theDevStatusReportAgainFlag) && existence==0) ||
                (theDevStatusChanged && existence==1))
        {
            logEvent(EventType.EVENT_TYPE_INFO, desc);                  
        }
        EMLogger.logMethodExit();
    }
    
    public AlarmResponseProcessor getAlarmResponseProcessorRef()
    {
    	return myModelController2;
    }
       
    
    /**
     * Sends an object-modified notification for the given object.
     */
    @Override
    public synchronized void sendObjectNotification(BTSObject obj)
    {
        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.OBJECT_MODIFIED);
        notifyObj.setBTSObject(obj);
        notify(notifyObj);      
    }
    
    @Override
    public void sendSCFModelAbisChangeNotification(String AbisSignalTiming){
    	setAbisSignalTimingType(AbisSignalTiming);
    	
    }
  	
    private String populateDevStatusForEOCA(BTSObject obj,int index,int existence)
    {
        EMLogger.logMethodEntry();
        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state            	
        	// This must run before setDeviceExistence below. It compares against the existence of
        	// the object found in the model, which would already equal the new value if that is
        	// this same object. When no object is found, theDevStatusChanged keeps the value from
        	// an earlier call.
        	isEOCAStausChanged(index,existence,obj.getUnitType());
        }
        
        ( (HWUnit) obj).setDeviceExistence(existence);
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    /**
     * Reports its result through theDevStatusChanged rather than a return value, and leaves that
     * flag untouched when no object of this type and index exists.
     */
    private void isEOCAStausChanged(int index,int newExistence,UnitTypeTSC type)
    {
        int oldExistence = 0;
        BTSObject existingObj = myObjectModel.findObject(type,index,0);//for Index
        if(existingObj == null)
        {
            return;
        }
        oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        if(oldExistence != newExistence)
        {
        	theDevStatusChanged = true;
        }
        else
        {
        	theDevStatusChanged = false;
        }
    }
    
    @Override
    public boolean getSFPExistence()
    {
        return mySFPExistence;
    }
    
    public void setMySFPExistence(boolean mySFPExistence)
    {
        this.mySFPExistence = mySFPExistence;
    }
    
    @Override
    public boolean getSFPExistenceSB71()
    {
        return mySFPExistenceSB71;
    }
    
    public void setSFPExistenceSB71(boolean mySFPExistence_SB71)
    {
        this.mySFPExistenceSB71 = mySFPExistence_SB71;
    }
    
    @Override
    public boolean getSFPExistenceSB72()
    {
        return mySFPExistenceSB72;
    }
    
    public void setSFPExistenceSB72(boolean mySFPExistence_SB72)
    {
        this.mySFPExistenceSB72 = mySFPExistence_SB72;
    }
    private void processChangeIndication(byte[] changeIndication,short refNum)
    {
        EMLogger.logMethodEntry();
        try
        {
            InformationElement[] changeIndicationIE = myBuilder.getIEListFromByteArray(changeIndication);
            for(int loopCount = 0;loopCount < changeIndicationIE.length;loopCount++)
            {
                int tag = changeIndicationIE[loopCount].getTag();
                switch(tag)
                {
                    // Only tag 379 is handled. Any other IE is reported as unknown, and the loop
                    // carries on with the next IE.
                    case 379: // change indication IE
                    {
                        processChangeIndicationIE(changeIndicationIE[loopCount],refNum);
                        break;
                    }
                    default:
                    {
                        logEvent(EventType.EVENT_TYPE_INFO, "Received change Indication IE");                       
                        changeIndicationIE[loopCount].handleUnknownIE(tag,myBuilder.getMessage(ResourceBundleType.CHANGE_INDIACTION));
                        EMLogger.logError("Unknown IE in Change Indication message");
                        break;
                    }
                }
            }
        }
        catch(EMException e)
        {
            // An EMException from parsing or handling drops the remaining IEs of this message.
            EMLogger.logError(e.getMessage(),e);
        }
        EMLogger.logMethodExit();
    }
    
    private void processPWEStatusChangeIndication(byte[] changeIndication,short refNum)
    {
        EMLogger.logMethodEntry();
        try
        {
            InformationElement[] changeIndicationIE = myBuilder.getIEListFromByteArray(changeIndication);
            for(int loopCount = 0;loopCount < changeIndicationIE.length;loopCount++)
            {
                int tag = changeIndicationIE[loopCount].getTag();
                switch(tag)
                {
                    // Only tag 389 is handled; other tags are treated as in
                    // processChangeIndication.
                    case 389: // pseudo-wire tunnel change indication IE
                    {
                        processPWTunnelChangeIndicationIE(changeIndicationIE[loopCount],refNum);
                        break;
                    }
                    default:
                    {
                        logEvent(EventType.EVENT_TYPE_INFO, "Received change Indication IE");                       
                        changeIndicationIE[loopCount].handleUnknownIE(tag,myBuilder.getMessage(ResourceBundleType.CHANGE_INDIACTION));
                        EMLogger.logError("Unknown IE in Change Indication message");
                        break;
                    }
                }
            }
        }
        catch(EMException e)
        {
            EMLogger.logError(e.getMessage(),e);
        }
        EMLogger.logMethodExit();
    }
    
    private void processChangeIndicationIE(InformationElement changeIndicationIE,short refNum)
    {
        EMLogger.logMethodEntry();
        byte[] changeIndicationIEArray = myBuilder.getContentArray(changeIndicationIE);
        // Only the first content byte is read, so the IE content must hold at least one byte. Any
        // further bytes are ignored.
        byte changeIndication = changeIndicationIEArray[0];
        switch(changeIndication)
        {
            case 1:
                logEvent(EventType.EVENT_TYPE_INFO, "Received BTS Conf Data Change Indication");
                notify(EMControllerNotificationsConstants.BTS_CONF_DATA_CHANGE_IND);
                break;
            case 2:
                logEvent(EventType.EVENT_TYPE_INFO, "Received Licence Change Indication");
                notify(EMControllerNotificationsConstants.BTS_LICENCE_CHANGE_IND);
                break;
            default:
                EMLogger.logError("Some Unknown Change Indication is received.");
                break;
        }
        EMLogger.logMethodExit();
    }
    
    private void processPWTunnelChangeIndicationIE(InformationElement changeIndicationIE,short refNum)
    {
        EMLogger.logMethodEntry();
        byte[] changeIndicationIEArray = myBuilder.getContentArray(changeIndicationIE);
        // As with the change indication IE, only the first content byte selects the tunnel port.
        byte changeIndication = changeIndicationIEArray[0];
        switch(changeIndication)
        {
            case 0:
                logEvent(EventType.EVENT_TYPE_INFO, "Received No Tunnel indication");
                notifyTunnelDetectionToListeners(PortIDType.Port_NONE);
                break;
            case 1:
                logEvent(EventType.EVENT_TYPE_INFO, "Received EIF1 Tunnel indication");
                notifyTunnelDetectionToListeners(PortIDType.Port_FE1);
                break;
            case 2:
                logEvent(EventType.EVENT_TYPE_INFO, "Received EIF2 Tunnel indication");
                notifyTunnelDetectionToListeners(PortIDType.Port_FE2);
                break;
            // Value 3 maps to the SFP port, not to a third FE port.
            case 3:
                logEvent(EventType.EVENT_TYPE_INFO, "Received EIF3 Tunnel indication");
                notifyTunnelDetectionToListeners(PortIDType.Port_SFP);
                break;
            default:
                EMLogger.logError("Some Unknown Change Indication is received.");
                break;
        }
        EMLogger.logMethodExit();
    }
    
    private void checkRTCStatusAndNotify() {
		ECxx[] rTCObjects = myObjectModel.getRTCConfigurationData();
		// A null RTC array is treated the same as an empty one and reported as a zero count.
		if( null != rTCObjects && 0 != rTCObjects.length )
		{
			notify(EMControllerNotificationsConstants.RTC_COUNT_NON_ZERO);
		}
		else
		{
			notify(EMControllerNotificationsConstants.RTC_COUNT_ZERO);
		}
    }

    @Override
    public long getBTSRealTimeOffSetComparedToPCTime() {
        return btsRealTimeOffset;
    }

    /**
     * Not synchronized, unlike register and deregister, so the list can change while it is being
     * iterated.
     */
    private void notifyTunnelDetectionToListeners(PortIDType tunnelPort) {
        if (myTunnelListenersList != null) {
            TunnelNotificationInterface listener;
            // The listener call sits in the loop's update clause, so it runs after the body has
            // assigned the next listener. Each registered entry is notified once, in registration
            // order.
            for (Iterator<TunnelNotificationInterface> it = myTunnelListenersList.iterator(); it.hasNext(); listener.notifyTunnelDetection(tunnelPort)) {
                listener = it.next();
            }
        }
    }

    /**
     * The list is created on first registration. Null listeners are ignored. A listener added
     * twice is notified twice.
     */
    public synchronized void registerTunnelListener(TunnelNotificationInterface listener) {
        if (myTunnelListenersList == null) {
            myTunnelListenersList = new ArrayList<TunnelNotificationInterface>();
        }
        if (listener != null) {
            myTunnelListenersList.add(listener);
        }
    }

    /**
     * ArrayList.remove(Object) removes only the first matching entry, so a duplicate registration
     * needs one deregistration per add.
     */
    public synchronized void deRegisterTunnelListener(TunnelNotificationInterface listener) {
        if (myTunnelListenersList != null && listener != null) {
            myTunnelListenersList.remove(listener);
        }
    }

    /**
     * Replaces the character at index 3 with the suffix chosen by dTRXType and keeps everything
     * else. For example, "abcdefg" becomes "abc" + suffix + "efg".
     */
    private void changeTRXModNameSuffix(BTSObject obj, int dTRXType) {
        String oldName = "";
        // A null obj leaves oldName empty, so the length check returns before obj is dereferenced.
        if (obj != null) {
            oldName = obj.getName();
        }

        if (oldName.length() < 5) { // name too short to hold a suffix at position 3
            return;
        }
        String dTRXTypeSuffix = null;
        if (181 == dTRXType) {
            dTRXTypeSuffix = EMDefaultConstants.DTRX_SUFFIX_A.getEMDefaultConstantsValStr();
        } else if (199 == dTRXType) {
            dTRXTypeSuffix = EMDefaultConstants.DTRX_SUFFIX_B.getEMDefaultConstantsValStr();
        }

        StringBuffer newName = new StringBuffer();
        newName.append(oldName.substring(0, 3)).append(dTRXTypeSuffix).append(oldName.substring(4));

        obj.setName(newName.toString());

        sendObjectUpdatedNotification(obj);
    }

    /**
     * Each default unit for the launching BTS type is added at index 1, sub-index 0. An
     * EMException is logged and rethrown, and units already added stay in the model.
     */
    public void addDefaultSystemModule(EMState currState) throws EMException {
        try {
            BTSManagerDefaultInterface btsManagerDefaultInterface = myBuilder.getBTSManagerDefaultInterface();
            ArrayList<UnitTypeTSC> defaultUnitList = btsManagerDefaultInterface.getDefaultUnitList(btsParamInfoInterface.getLaunchingModeBTSType());
            for (UnitTypeTSC unitType : defaultUnitList) {
                myObjectModel.addObject(unitType, 1, 0);
            }
        } catch (EMException ex) {
            EMLogger.logError("error in fetching BTSManagerDefaultInterface", ex);
            throw ex;
        }
    }

    /**
     * BCF defaults are set before the model contents are deleted.
     */
    public void resetObjectModelToDefault() {
        setDefaultPropertiesBCF();
        // Now delete model
        myObjectModel.deleteContents();
    }

    /**
     * Restores the start-up state. The model is cleared first, then the lists and flags, then the
     * lock is released, and the BTS clock timer is cancelled last.
     */
    public synchronized void resetFlagsAndCounters() {
        resetObjectModelToDefault();

        if (null != myRetDeviceStatus) {
            myRetDeviceStatus.clear();
        }
        if (null != myRetHWReport) {
            myRetHWReport.clear();
        }
        theInitialHWRequestFlag = true;
        theOMUStartedAgain = false;
        theBtsHWReportAgainFlag = false;
        theDevStatusReportAgainFlag = false;
        theCreateBaseStationUIFlag = false;
        theHWNotificationCounter = 0;
        theSwitchConfigMsgCounter = 0;
        theHWRequestCounter = 0;
        theOMUStartedMsgRecvd = false;
        theInfoStatusAgainFlag = false;
        theSWLoadingToTRXStarted = false;
        theSWLoadingToAutoDetect = false;
        moduleAdded = false;
        theTRSDumbToOK = false;
        isRETAllowToAdd = true;
        // Null, not empty, marks that no loop protection data has been received yet.
        loopProtectionList = null;
        preLoopProtectionList = null;
        if (null != myRWLocks) {
            myRWLocks.releaseLock();
        }
        if (null != myListOfModifiedModuleNames) {
            myListOfModifiedModuleNames.clear();
        }
        if (null != prevNonDumbDevices) {
            prevNonDumbDevices.clear();
        }
        if (null != currNonDumbDevices) {
            currNonDumbDevices.clear();
        }

        setTypeOfCfgCanBeChangedToTrue();
        // Stop the BTS clock timer
        BTSClock.cancelTimer();
    }

    /**
     * Probes the unit types in this fixed order and returns the first match at the given index,
     * with sub-index 0. It returns null when the model is null or no type matches.
     */
    private BTSObject getSystemModuleFromObjectModel(int index) {

        BTSObject obj = null;

        if (null != myObjectModel) {
            // System Module
            if ((obj = myObjectModel.findObject(UnitTypeTSC.GenericESMx, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.ESMA, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.ESMB, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.ESMC, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FQDA, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FQDJ, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FQEA, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.GenericFQxx, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.GenericFSMx, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSMF, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSMG, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSML, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.GenericFSIx, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSIG, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSIL, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSIF, index, INITIALIZE_INT)) != null) {
                return obj;
            }

        } else {
            return null;
        }

        return obj;
    }

    public ApplicationSCFUpdateHandler getAppSCFUpdateHandlerInstance() {
        return myApplicationSCFUpdateHandler;
    }

    /**
     * A null model is only logged. The stored SCF model and RET state are left unchanged.
     */
    public void saveSCFDataModel(SCFDataModel scfDataModel) {
        if (null != scfDataModel) {
            myObjectModel.setSCFDataModel(scfDataModel);
            isSharedSCF = MEManagedObjectUtil.is3GSMODPresent(scfDataModel);

            // RETs are replayed into the model when the SCF is shared or when EM_MIV lies in
            // [MIV5_1, MIV_GF1), lower bound included and upper bound excluded. In every other
            // case the buffered device statuses are dropped, but the buffered HW reports are kept.
            if (isSharedSCF || ((ObjectModel.MIV5_1.getMivValue() <= EMUIController.EM_MIV.getMivValue()) && (EMUIController.EM_MIV.getMivValue() < ObjectModel.MIV_GF1.getMivValue()))) {
                // This is set before the replay and stays false until resetFlagsAndCounters
                // restores it.
                isRETAllowToAdd = false;
                for (DeviceStatus deviceStatus : myRetDeviceStatus) {
                    populateRetToObjectModel(deviceStatus);
                }

                for (HWUnitReportData hwReport : myRetHWReport) {
                    populateRetToObjectModelFromHWReport(hwReport);
                }
            } else {
                myRetDeviceStatus.clear();
            }
            // This runs after the replay, so replayed RET objects are already in the model when
            // RET properties are applied.
            updateProperties(scfDataModel);
        } else {
            EMLogger.logError("null SCFDataModel received");
        }
    }

    /**
     * Finds the unit for this device or adds it. The object is then cast to RET and HWUnit, so the
     * mapped type must produce a RET object or a ClassCastException is thrown.
     */
    private void populateRetToObjectModel(DeviceStatus deviceStatus) {

        String swVersion = EMPTY_STRING;
        String desc = null;
        UnitTypeTSC unitType = Mapping.convertType(deviceStatus.getDeviceIdentity());
        BTSObject obj = myObjectModel.findObject(unitType, deviceStatus.getDeviceNumber(), 0);
        if (obj == null) {
            obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
            // moduleAdded is a field, not a local, and it is cleared only in
            // resetFlagsAndCounters.
            moduleAdded = true;
        }

        // Only the first reported SW version is used. An empty list gives "Unknown".
        if (!deviceStatus.getSWVersion().isEmpty()) {
            swVersion = ((SWVersion) deviceStatus.getSWVersion().get(0)).getSWVersion();
        } else {
            swVersion = "Unknown";
        }

        ((RET) obj).setSWVersion(swVersion);
        desc = populateDevStatusForRET(obj, deviceStatus.getDeviceNumber(), deviceStatus.getDeviceState(), deviceStatus.getDeviceExistence(), swVersion);
        ((HWUnit) obj).setMissingUnit(false);

        if (moduleAdded) {
            EMLogger.logInfo("New Module added...so notify.");
            notifyNewModuleAdded(obj);
        }

        if (desc != null) {
            logEventForDevStaus(deviceStatus.getDeviceExistence(), desc);
        }

        // This is set after every replayed device, whether the unit was new or not.
        myObjectModel.setDeviceStatusPresence(true);

        // Send the object changes.
        if (theDevStatusChanged) {
            EMLogger.logInfo("Device status updated...so notifying for Object Updated");
            sendObjectUpdatedNotification(obj);
        }

    }

    /**
     * A unit that is not found is skipped silently. Status, versions, serial number and fan vendor
     * are written to any HWUnit, but vendor id only to a RET.
     */
    private void populateRetToObjectModelFromHWReport(HWUnitReportData hwUnitReportData) {
        EMLogger.logMethodEntry();
        BTSObject obj = getHWUnit(hwUnitReportData.getHWUnitIdentity().getUnitType(), hwUnitReportData.getHWUnitIdentity().getUnitIndex());

        if (null != obj) {

            ((HWUnit) obj).setUnitStatus(hwUnitReportData.getHWUnitStatus().getStatus());
            updateHardwareUnitVersion(hwUnitReportData.getHWVersion().getHWVersion(), obj);
            updateHWUnitSerialNumber(hwUnitReportData.getHWSerialNumber().getSerialNumber(), obj);
            ((HWUnit) obj).setFanVendorId(hwUnitReportData.getHWFanVenderID().getFanVenderID());

            if (obj instanceof RET) {
                ((RET) obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
            } else {
                EMLogger.logError("Invalid unit is received as we are checking the class type");
            }
        }
    }

    /**
     * The cabling model is stored as given, including null, before listeners are notified.
     */
    public void saveCablingDataModel(CablingModel cabModel) {
        myObjectModel.setCablingModel(cabModel);
        notify(EMControllerNotificationsConstants.CABLING_DATA_MODEL_UPDATED);
    }

    /**
     * Hardware units are updated first, then site and sector, composite cell, BCF and GPS. The
     * data request and the loop protection update come only after all model updates.
     */
    private void updateProperties(SCFDataModel scfDataModel) {
        updateFQxxProperties(scfDataModel);
        updateESMxProperties(scfDataModel);
        updateFSMxProperties(scfDataModel);
        updateFSIxProperties(scfDataModel);
        updateFRMProperties(scfDataModel);
        updateRRHProperties(scfDataModel);
        updateAntennaPortProperties(scfDataModel);
        updateMHAProperties(scfDataModel);
        updateRETProperties(scfDataModel);
        updateSiteProperties(scfDataModel);
        updateSectorProperties(scfDataModel);
        updateCompositeCellMainNodeId(scfDataModel);
        updateBCFProperties(scfDataModel);
        updateGPSProperties(scfDataModel);
        sendGetDataCommand();
        updateLoopProtectionInfo();

    }

    private void updateFSMxProperties(SCFDataModel scfDataModel) {
        ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();

        BTSObject obj = null;
        if (null != smodMoList && !smodMoList.isEmpty()) {
            obj = getSystemModule();
            if (obj instanceof FSMx) {
                FSMx fsmxObj = (FSMx) obj;
                // A MASTER2G_TEMP value is left as it is. Location is not updated and no
                // notification is sent.
                if (fsmxObj.getSyncMaster() == SyncMasterTypeEnum.MASTER2G_TEMP) {
                    return;
                }
                SyncMasterEnum syncMater;
                TechnologyEnum technology;
                // The first SMOD with syncMaster TRUE decides the value and stops the loop. Each
                // non-master SMOD before it writes DEFAULT_VAL. For example, [FALSE, TRUE/3G,
                // TRUE/LTE] gives DEFAULT_VAL, then MASTER3G, and the LTE entry is never read. A
                // TRUE entry with any other technology breaks the loop without writing.
                for (SMODmo smodMo : smodMoList) { // Update for one mod mo present in SCF
                    syncMater = smodMo.getSyncMaster();
                    technology = smodMo.getTechnology();
                    if (syncMater == SyncMasterEnum.TRUE) {
                        if (technology == TechnologyEnum.TECHNOLOGY_2G) {
                            fsmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER2G);

                        } else if (technology == TechnologyEnum.TECHNOLOGY_3G || technology == TechnologyEnum.TECHNOLOGY_3G_OLD) {
                            fsmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER3G);
                        } else if (technology == TechnologyEnum.TECHNOLOGY_LTE) {
                            fsmxObj.setSyncMaster(SyncMasterTypeEnum.MASTERLTE);
                        }
                        break;
                    } else {
                        fsmxObj.setSyncMaster(SyncMasterTypeEnum.DEFAULT_VAL);
                    }
                }

                fsmxObj.setLocation(getSiteLocation(scfDataModel));
                EMLogger.logInfo("System box properties updated...so notifying for Object Updated");
                sendObjectUpdatedNotification(obj);
            }

        } else {
            // An empty or missing SMOD list leaves the system module unchanged.
            EMLogger.logError("No SMODmo is present in the SCFDataModel");
        }
    }

    private void updateFSIxProperties(SCFDataModel scfDataModel) {
        ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();

        BTSObject obj = null;
        if (null != smodMoList && !smodMoList.isEmpty()) {
            obj = getSystemModule();
            if (obj instanceof FSIx) {
                FSIx fsixObj = (FSIx) obj;
                // A MASTER2G_TEMP value is left as it is. Location is not updated and no
                // notification is sent.
                if (fsixObj.getSyncMaster() == SyncMasterTypeEnum.MASTER2G_TEMP) {
                    return;
                }
                SyncMasterEnum syncMater;
                TechnologyEnum technology;
                // This follows the same first-master-wins rule as the FSMx case. For example,
                // [FALSE, TRUE/LTE] gives MASTERLTE.
                for (SMODmo smodMo : smodMoList) { // Update for one mod mo present in SCF
                    syncMater = smodMo.getSyncMaster();
                    technology = smodMo.getTechnology();
                    if (syncMater == SyncMasterEnum.TRUE) {
                        if (technology == TechnologyEnum.TECHNOLOGY_2G) {
                            fsixObj.setSyncMaster(SyncMasterTypeEnum.MASTER2G);

                        } else if (technology == TechnologyEnum.TECHNOLOGY_3G || technology == TechnologyEnum.TECHNOLOGY_3G_OLD) {
                            fsixObj.setSyncMaster(SyncMasterTypeEnum.MASTER3G);
                        } else if (technology == TechnologyEnum.TECHNOLOGY_LTE) {
                            fsixObj.setSyncMaster(SyncMasterTypeEnum.MASTERLTE);
                        }
                        break;
                    } else {
                        fsixObj.setSyncMaster(SyncMasterTypeEnum.DEFAULT_VAL);
                    }
                }

                fsixObj.setLocation(getSiteLocation(scfDataModel));
                EMLogger.logInfo("System box properties updated...so notifying for Object Updated");
                sendObjectUpdatedNotification(obj);
            }

        } else {
            EMLogger.logError("No SMODmo is present in the SCFDataModel");
        }
    }

    /**
     * Acts only when the processor does dynamic TRX allocation. The anchor is taken from the first
     * LSECT, and -1 leaves the main node unchanged.
     */
    private void updateCompositeCellMainNodeId(SCFDataModel scfDataModel) {
        ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
        if (appCMSTProcessorInstance instanceof ApplicationCompositeCellDynamicTRXAllocationProcessor) {
            try {
                ArrayList<LSECTmo> lsectMOList = scfDataModel.getLSECTList();
                if (null != lsectMOList && !lsectMOList.isEmpty()) {
                    int anchorNodeId = lsectMOList.get(0).getAnchorNodeId();
                    if (anchorNodeId != -1) {
                        ((ApplicationCompositeCellDynamicTRXAllocationProcessor) appCMSTProcessorInstance).updateMainNode(anchorNodeId);
                    }
                } else {
                    EMLogger.logWarning("LSECT mo is not present in the SCFDataModel");
                }
            } catch (Exception e) {
                EMLogger.logError("Exception occured when get Anchor Node from SCF!!!" + e.getMessage(), e);
            }
        }
    }

    /**
     * Reapplies properties only. It does not store the model and does not replay buffered RETs.
     */
    public void updateSCFProperties(SCFDataModel scfDataModel) {

        updateProperties(scfDataModel);
    }
	private void updateFQxxProperties(SCFDataModel scfDataModel) {
		// This does nothing outside FC launching mode or when no IRM module is found.
		if(EMMain.getLaunchingMode().getLaunchingModeBTSType()==(LaunchingModeBTSType.FC)){
			FRM irmModule = BTSViewIRMHandler.getIRMModule();
			if(irmModule!=null){
				ObjectModel theObjectModel = ObjectModel.getReference();
				for (Object obj : theObjectModel.getObjects()) {
					if (obj instanceof FQxx) {
						if(((FQxx)obj).getPALEDColor()==0){
							((FQxx)obj).setPALEDColor(irmModule.getPALedStatus());
						}		
					
						// Only the first FQxx in the model is considered, even if its colour was
						// already set. A non-zero colour is kept, and later FQxx objects are never
						// reached.
						return;
					}
				}			
			}
		}
	}

	/**
	 * Method used to update the properties of GPS object, based on data
	 * received from the SCF parser. Object is newly added if it is not already
	 * in the model. Else, the values are updated directly
	 * 
	 * @param scfDataModel
	 *            SCF Data Model which has the data
	 */
	public void updateGPSProperties(SCFDataModel scfDataModel) {
		GPSmo gpsMo = scfDataModel.getGPS();
		GPS gpsObj = myBuilder.getGPSObj();

		int gpsTotalAntennaLineDelay;

		if (null != gpsMo) {

			// if GPSMO is there but GPSObj is not there, create it

			if (null == gpsObj) {
				// There is a single GPS unit, so it is added without searching for a free index.
				ObjectModel objectModelRef = myBuilder.getObjectModelReference();

				// GPS NoR is always one, so assuming maximum no.of
				// units as 1

				gpsObj = (GPS) objectModelRef.addObject(
						UnitTypeTSC.GPS, 255, 0);
				this.moduleAdded = true;
				// sync hw report and object model
				EMLogger
						.logError("GPS is going added to ObjectModel, need to notify to add to ViewObjectList");
				// The hardware report is notified as soon as the GPS object is added, before its
				// cable length and delay are set.
				notifyUpdatedHWGPS();
			}
 
			// So now GPSObj is confirmed. Set data to that object
			GPSCableLengthTypeEnum myCableLength = gpsMo.getGpsCableLength();
			gpsObj.setCableLength(myCableLength);

			gpsTotalAntennaLineDelay = gpsMo.getGpsTotalAntennaLineDelay();

			// If gpsTotalAntennaLineDelay is -9999 and cable length used, make
			// it 0
			if ((myCableLength != null)
					&& (myCableLength != GPSCableLengthTypeEnum.NOT_USED)
					&& (gpsTotalAntennaLineDelay == -9999)) {

				// -9999 becomes 0 only when a cable length is in use. With no cable length or
				// NOT_USED, -9999 is stored unchanged.
				gpsTotalAntennaLineDelay = 0;

			}

			gpsObj.setAntennaLineDelay(gpsTotalAntennaLineDelay);

			// The update notification is sent for both new and existing GPS objects.
			sendObjectUpdatedNotification(gpsObj);
		}
	}

	// sync hw report under GPS Object
	private void notifyUpdatedHWGPS() {
		AppModelNotification notifyObj = new AppModelNotification();
		notifyObj
				.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
		// No single object is attached, because the notification concerns the hardware report as a
		// whole.
		notifyObj.setBTSObject(null);
		this.notify(notifyObj);
	}


	private void processCompositeCell()
	{
		ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory
           .getApplicationCompositeCellProcessor();
		// Both a processor instance and the static flag are required. The flag is shared by all
		// instances and starts false.
		if(null!=appCMSTProcessorInstance && isCompositeCellOrLeanGSMEnable)
		{
			appCMSTProcessorInstance.processCompositeCellForSectorSite();
			sendUpdateForDataUpdateIndication();
		}
	}

	/**
	 * Method used to update the properties of ESMx object,
	 * based on data received from the SCF parser.
	 * 
	 * @param scfDataModel
	 *            SCF Data Model which has the data
	 */
	private void updateESMxProperties(SCFDataModel scfDataModel) {
		ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();
		BTSObject obj = null;

		obj = this.getSystemModule();

		if (null == obj) {
			EMLogger.logError("no system module is present");
			return;
		}

		ESMx esmxObj = (ESMx) obj;

		// The location is set before the SMOD list check, so it is updated even when the list is
		// empty.
		esmxObj.setLocation(getSiteLocation(scfDataModel));

		if ((null == smodMoList) || smodMoList.isEmpty()) {
			EMLogger.logError("No SMODmo is present in the SCFDataModel");
			return;
		}

		boolean isRFSharing = false;
		
		// The sync hub role is set whether or not a 2G SMOD exists.
		esmxObj.setMySyncHubRole(MEManagedObjectUtil.getSyncHubRole(scfDataModel));
			SMODmo geranSMOD = MEManagedObjectUtil.get2GSMODmo(scfDataModel);
			if (geranSMOD != null) {
				isRFSharing = geranSMOD.isExistingSharedOPT();
				esmxObj.setMyHoldover1ppsClock(geranSMOD
						.getHoldover1ppsOutEnabled());
				esmxObj.setMyForward1ppsClock(geranSMOD
						.getSyncPropagationEnabled());
			}

			// If there is no 2G SMOD, isRFSharing stays false and the site becomes MASTER2G.
			if (!isRFSharing) {
				esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER2G);
			} else {
				/*
				 * Three RAT site support.
				 */
				if(! MEManagedObjectUtil.is3RATConfiguration(scfDataModel))
				{
					// The first SMOD flagged as sync master decides the role. If none is flagged,
					// the sync master stays at whatever value the ESMx already had.
					for (SMODmo smodMo : smodMoList) {
						SyncMasterEnum syncMater = smodMo.getSyncMaster();
						TechnologyEnum technology = smodMo.getTechnology();

						if (syncMater == SyncMasterEnum.TRUE) {
							switch (technology) {
							case TECHNOLOGY_3G:
							case TECHNOLOGY_3G_OLD:
								esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER3G);
								break;
							case TECHNOLOGY_LTE:
								esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTERLTE);
								break;	
							default:
								esmxObj.setSyncMaster(SyncMasterTypeEnum.DEFAULT_VAL);
								break;
							}
							break;
						}
					}
				}
				else
				{
					esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTERLTE);
				}
			}
		SMODmo smodMo = MEManagedObjectUtil.get2GSMODmo(scfDataModel) ;
		Byte peerSmConnectionPort = smodMo.getPeerSmConnectionPort();
		esmxObj.setPeerSmConnectionPort(null == peerSmConnectionPort ? null :
			peerSmConnectionPort.toString());
		
		// Make sure that the value in the ESMx is adjusted
		// so
		// that all three are not true
		if ((1 == esmxObj
				.getMyTempSyncMasterMode()) && (isRFSharing == true)) {
			// This runs after the sync master choice above, so with RF sharing and temporary sync
			// master mode 1 it overrides MASTER2G, MASTER3G or MASTERLTE.
			esmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER2G_TEMP);
		}

		sendObjectUpdatedNotification(obj);
	}

	/**
	 * Method used to populate the Ambient Temperature field in the
	 * ESMx object, based on data received from LCS Response.
	 * If the object is not present it is ignored quietly
	 * 
	 * @param respDataObj
	 *            reference to the Response object from the device
	 */
	public void updateAmbientTemperature(TempFanTraceData respDataObj) {
		if (null != respDataObj) {

			BTSObject obj = null;

			if (respDataObj.getMeasuredTempArr().length > 0) {
				// get the system module from the model

				obj = this.getSystemModule();
				// getSystemModule may return null. Casting null succeeds, and the null check below
				// skips the update.
				ESMx esmxObj = (ESMx) obj;
				int myMeasuredTempArr[] = respDataObj.getMeasuredTempArr()
						.clone();

				// Only the last measured value is shown as the ambient temperature.
				int tempInCelsius = myMeasuredTempArr[myMeasuredTempArr.length - 1];
				// Integer arithmetic truncates toward zero. For example, 25 gives 225 / 5 + 32 =
				// 77, 21 gives 189 / 5 + 32 = 69 rather than 69.8, and -7 gives -63 / 5 + 32 = 20
				// rather than 19.4.
				int tempInFaranht = (tempInCelsius * 9) / 5 + 32;

				String ambientTemp = tempInCelsius + " Celsius" + " ("
						+ tempInFaranht + "F" + ")";
				if (esmxObj != null) {
					esmxObj.setMyAmbiemtTemp(ambientTemp);
				}
			}
		}
		// The flag is set even when the response was null or carried no values. It records that a
		// response arrived, not that a temperature was stored.
		this.isResponseReceivedForAmbinetTemp = true;
	}
	/**
	 * Whether a response for the ambient temperature was received.
	 * 
	 * @return true if the response was received
	 */
	public boolean isResponseReceivedForAmbinetTemp() {
		return isResponseReceivedForAmbinetTemp;
	}
	/**
	 * updateAmbientTemperature always sets this back to true when a response is processed.
	 */
	public void setResponseReceivedForAmbinetTemp(boolean isReceived) {
		isResponseReceivedForAmbinetTemp = isReceived;
	}

	/**
	 * Method to populate the system module. It checks all the system modules
	 * and populates whichever is present
	 * 
	 * @return System Module that is present in the object model
	 */
	public BTSObject getSystemModule() {
		// The checks run in a fixed order and the first type found at index 1, 0 is returned, so
		// the order decides which module wins when several exist. This returns null if none is
		// present.
		BTSObject obj = null;

		if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQDA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQDJ,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQEA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericFQxx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.ESMA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.ESMB,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.ESMC,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericESMx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());

		}
		else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQDA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQDJ,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FQEA,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericFQxx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSMF,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSMG,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSML,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericFSMx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSIG,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSIL,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(UnitTypeTSC.FSIF,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		} else if (null != (obj = myObjectModel.findObject(
				UnitTypeTSC.GenericFSIx,
				1, 0))) {

			EMLogger.logInfo("system module present is of type : "
					+ obj.getName());
		}

		else {
			EMLogger.logError("no system module is present");
		}
		return obj;
	}

	private ArrayList<RMODmo> getRFMRModList(ArrayList<RMODmo> rmodMoList) {
		ArrayList<RMODmo> rmodMoFRMList = new java.util.ArrayList<RMODmo>();

		// This always returns a list, which is empty when there is no input or nothing matches.
		if ((null == rmodMoList) || rmodMoList.isEmpty()) {
			EMLogger.logError("rmodMoList is empty for FRM object");
		} else {
			for (RMODmo rmodMO : rmodMoList) {
				RadioType radioType = RadioTypesDataProvider
						.getInstance().getRadioTypeForProductCode(
								rmodMO.getProdCode(), rmodMO.getHwType());
				// Matching compares against text taken from the resource bundle, so the radio type
				// string must equal that message exactly.
				if (radioType.getType().equals(
						EMResourceBundle.getMessage(ResourceBundleType.RFM))) {
					rmodMoFRMList.add(rmodMO);
				}
			}
		}
		return rmodMoFRMList;
	}
	private ArrayList<RMODmo> getRRHRModList(ArrayList<RMODmo> rmodMoList) {
		ArrayList<RMODmo> rmodMoFRMList = new java.util.ArrayList<RMODmo>();

		if ((null == rmodMoList) || rmodMoList.isEmpty()) {
			EMLogger.logError("rmodMoList is empty for RRH object");
		} else {
			for (RMODmo rmodMO : rmodMoList) {
				RadioType radioType = RadioTypesDataProvider
						.getInstance().getRadioTypeForProductCode(
								rmodMO.getProdCode(), rmodMO.getHwType());
				if (radioType.getType().equals(
						EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_RRH))) {
					rmodMoFRMList.add(rmodMO);
				}
			}
		}
		return rmodMoFRMList;
	}

	private void updateFRMProperties(SCFDataModel scfDataModel) {
		
		ArrayList<RMODmo> rmodMoList     = null;
		ArrayList<RMODmo> missingUnitsRmodMoList = null;
		ArrayList<RMODmo> frmRModMoList  = null;
		BaseStationModelDispatcher bsModelDispatcherRef = null;	
		ArrayList<BTSObject> frmObjects = null;
		
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);
		    int posInChain;
		    int rp3Port;
		    FRMMasterTypeEnum masterType = null;
		    rmodMoList = scfDataModel.getRMODList();
		    BTSObject object = null;
		    
		    if ((null == rmodMoList) || rmodMoList.isEmpty()) {
			    	    EMLogger.logError("No RMODmo is present in the SCFDataModel");
	    	} else {
				frmRModMoList = this.getRFMRModList(rmodMoList);
			}
		    
		    if ((null == frmRModMoList) || frmRModMoList.isEmpty()) {
		    	EMLogger.logError("No RMODmo of HW Type RM is present in the SCFDataModel");
			    	return;
			} else {
				// The copy exists so that matched units can be removed while frmRModMoList is
				// still being iterated; removing from the list being looped over would break the
				// loop. Whatever is left in the copy afterwards is treated as missing.
				missingUnitsRmodMoList = (ArrayList<RMODmo>) frmRModMoList.clone();

				for (RMODmo rmodMo : frmRModMoList) 
				{
					if(MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
					{
						// parseInt throws NumberFormatException for non-numeric text. Only
						// EMException is caught below, so that exception leaves this method.
						posInChain = Integer.parseInt(getPositionInChain(scfDataModel,
							rmodMo).toString());
						rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo)
							.toString());
						masterType = getRadioMaster(rmodMo);	
					} else {
						// Units without a 2G connection are not matched and stay in the missing
						// list.
						continue;//ignore the units w/o 2G connection
					}
					
					// Without FRM objects in the model nothing is matched here, and all connected
					// units are handled in the loop for missing units.
					if ((null == frmObjects) || frmObjects.isEmpty()) {
						EMLogger
						    .logError("No FRM object is present in the ObjectModel");
					} else {
						Iterator<BTSObject> frmIterator = frmObjects.listIterator();

						while (frmIterator.hasNext()) {
							FRM frmObj = (FRM) (frmIterator.next());
							int chainPosOfFRM = frmObj.getPositionInChain();
							int rp3PortOfFRM = frmObj.getRPPortNo();

							// An FRM matches only when both its chain position and its RP3 port
							// equal the SCF values. The first match wins because of the break
							// below.
							if ((posInChain == chainPosOfFRM)
								    && (rp3Port == rp3PortOfFRM)) 
							{
								frmObj.setRadioMaster(masterType);

								frmObj.setProductCode(rmodMo.getProdCode());

								frmObj.setCommissioningState(1);

								String moduleLocation = rmodMo
								    .getModuleLocation();
								if (null == moduleLocation) {
									// "Unknown" is stored when the SCF gives no module location.
									// The same rule is applied to newly added FRMs below.
									moduleLocation = "Unknown";
								}

								frmObj.setLocation(moduleLocation);
								
								frmObj.setMCPAPower(rmodMo.getMcpaPower());
								
								// Add Ant Port Objects for FRM connected to 3G
								this.createAntennaPortObjects(frmObj,frmObj.getIndex());
								EMLogger
								    .logInfo("FRM properties updated...so notifying for Object Updated");
								sendObjectUpdatedNotification(frmObj);
								// Removal goes by RMODmo equality, taking the first equal element
								// from the copy.
								missingUnitsRmodMoList.remove(rmodMo);
								break;

							} else {
								EMLogger
								    .logInfo("current FRM object is not the required FRM");
							}
						}
					}
				}	
			
				// Units that matched no existing FRM by chain position and RP3 port get a new FRM
				// object. If the model had no FRM objects at all, every unit with a 2G connection
				// ends up here.
				for (RMODmo rmodMo : missingUnitsRmodMoList) 
				{
					// Units without a 2G connection were never removed from the copy, so they are
					// filtered out again here rather than created.
					if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
					{
						// ignore this unit. Don't add it
						EMLogger.logInfo("2G connection not present for " + MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
						continue;
					}
					
					posInChain = Integer.parseInt(getPositionInChain(scfDataModel,
							rmodMo).toString());
					rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo)
							.toString());
					masterType = getRadioMaster(rmodMo);	

					 object = createAndAddMissingFRMObject(rp3Port, posInChain,UnitTypeTSC.FRM);
									
					FRM frmObject = (FRM) object;
									
					frmObject.setRadioMaster(masterType);

					frmObject.setProductCode(rmodMo.getProdCode());

					frmObject.setCommissioningState(1);

					// Only newly created FRMs are forced to NOT_SHARED. Matched FRMs keep the
					// shared status they already had.
					frmObject.setSharedStatus(FRMSharedStatusTypeEnum.NOT_SHARED);

					String moduleLocation = rmodMo
								    .getModuleLocation();
					if (null == moduleLocation) {
						moduleLocation = "Unknown";
			 	    }
				    frmObject.setLocation(moduleLocation);
					frmObject.setMCPAPower(rmodMo.getMcpaPower());
					// Add Ant Port Objects for FRM connected to 3G
					this.createAntennaPortObjects(frmObject,frmObject.getIndex());
					EMLogger
							.logInfo("Missing FRM added...so notifying for Object Added");
					sendObjectAddedNotification(object);
					
				} 
		    }
		    
		}catch (EMException ex) {
			
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository"
				    , ex);
			
		}
	}



	/**
	 * Brings the RRH objects in line with the RMODs of RRH type in the SCF data, as
	 * updateFRMProperties does for RF modules: an RRH matching an RMOD by RP port and chain
	 * position is refreshed, and an RMOD with a 2G connection but no RRH gets a new one.
	 */
	private void updateRRHProperties(SCFDataModel scfDataModel) {
		try {
			BaseStationModelDispatcher bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			ArrayList<BTSObject> rrhObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);
			ArrayList<RMODmo> rrhRModMoList = getRRHRModList(scfDataModel.getRMODList());
			if (rrhRModMoList.isEmpty()) {
				EMLogger.logError("No RMODmo of HW Type RRH is present in the SCFDataModel");
				return;
			}
			for (RMODmo rmodMo : rrhRModMoList) {
				if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList())) {
					EMLogger.logInfo("2G connection not present for " + MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
					continue;
				}
				int posInChain = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
				int rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
				RRH rrhObj = null;
				for (int i = 0; (null != rrhObjects) && (i < rrhObjects.size()) && (null == rrhObj); i++) {
					RRH candidate = (RRH) rrhObjects.get(i);
					if ((posInChain == candidate.getPositionInChain()) && (rp3Port == candidate.getRPPortNo())) {
						rrhObj = candidate;
					}
				}
				boolean isMissing = (null == rrhObj);
				if (isMissing) {
					rrhObj = (RRH) createAndAddMissingFRMObject(rp3Port, posInChain, UnitTypeTSC.RRH);
					rrhObj.setSharedStatus(FRMSharedStatusTypeEnum.NOT_SHARED);
				}
				rrhObj.setRadioMaster(getRadioMaster(rmodMo));
				rrhObj.setProductCode(rmodMo.getProdCode());
				rrhObj.setCommissioningState(1);
				String moduleLocation = rmodMo.getModuleLocation();
				rrhObj.setLocation((null == moduleLocation) ? "Unknown" : moduleLocation);
				rrhObj.setMCPAPower(rmodMo.getMcpaPower());
				this.createAntennaPortObjects(rrhObj, rrhObj.getIndex());
				if (isMissing) {
					EMLogger.logInfo("Missing RRH added...so notifying for Object Added");
					sendObjectAddedNotification(rrhObj);
				} else {
					EMLogger.logInfo("RRH properties updated...so notifying for Object Updated");
					sendObjectUpdatedNotification(rrhObj);
				}
			}
		} catch (EMException ex) {
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
		}
	}

	/**
	 * Brings the MHA objects in line with the MHAmos of the SCF data. An active (AISG) MHA found
	 * at the scanned antenna of its MHAmo is refreshed, or replaced when its name no longer fits;
	 * the second MHAmo of a dual MHA gets its own object at its antenna line; an MHAmo with no
	 * object gets a new missing one; commissioned active MHAs with no MHAmo are removed. Passive
	 * MHAs follow through updatePassiveMHAProperties, and all added and updated MHAs are notified
	 * at the end.
	 */
	private void updateMHAProperties(SCFDataModel scfDataModel) {
		ArrayList<MHAmo> mhaMoList = scfDataModel.getMHAList();
		try {
			BaseStationModelDispatcher bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			ArrayList<BTSObject> activeMHAObjectsToBeRemoved = new ArrayList<BTSObject>(
					bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.ActiveMHA));
			ArrayList<MHAmo> activeMHAmoList = (null == mhaMoList) ? new ArrayList<MHAmo>()
					: getFilteredMHAmoList(ActiveEnum.AISG_MHA, mhaMoList);
			for (MHAmo mhaMo : activeMHAmoList) {
				String scannedParentId = getScannedAntennaBasedParentIdOfMHA(mhaMo);
				String antlIdParentId = getAntlIdBasedParentIdOfMHA(mhaMo);
				ActiveMHA activeMHAObj = getActiveMHAObjectFromObjectModel(scannedParentId);
				if (null == activeMHAObj) {
					int deviceNumber = parsePosition(mhaMo);
					if (-1 == deviceNumber) {
						EMLogger.logError("position of MHAmo " + mhaMo.getMyDistNameAtrb() + " not found");
						continue;
					}
					activeMHAObj = (ActiveMHA) createAndAddMissingActiveMHAObject(getRPPortNo(deviceNumber),
							getChainPosition(deviceNumber), getAntennaPortNo(deviceNumber));
					activeMHAObj.setParentId(antlIdParentId);
					activeMHAObj.setDetected(scannedParentId);
					updateMissingActiveMHAProperties(activeMHAObj, mhaMo);
					addedMHAList.add(activeMHAObj);
					continue;
				}
				if ((SubunitTypeEnum.DUAL_MHA == activeMHAObj.getSubunits()) && (null != antlIdParentId)
						&& !antlIdParentId.equalsIgnoreCase(scannedParentId)) {
					// The second MHAmo of a dual MHA stands on another antenna line.
					ActiveMHA secondaryObj = getActiveMHAObjectFromObjectModel(antlIdParentId);
					if (null == secondaryObj) {
						secondaryObj = createSecondaryDualMHAObj(activeMHAObj, mhaMo);
						addedMHAList.add(secondaryObj);
					}
					activeMHAObj = secondaryObj;
				}
				activeMHAObjectsToBeRemoved.remove(activeMHAObj);
				String distName = mhaMo.getMyDistNameAtrb().substring(mhaMo.getMyDistNameAtrb().lastIndexOf('-') + 1);
				String newName = activeMHAObj.getParentId() + "_" + activeMHAObj.getMHACode() + "-"
						+ Mapping.getUnitName(UnitTypeTSC.ActiveMHA) + distName;
				if (addedMHAList.contains(activeMHAObj)) {
					activeMHAObj.setName(newName);
				} else if (!newName.equals(activeMHAObj.getName())) {
					ActiveMHA newActiveMHAObj = removeOldAndAddNewActiveMHA(activeMHAObj, mhaMo);
					if (newActiveMHAObj == activeMHAObj) {
						updatedMHAList.add(activeMHAObj);
					}
					activeMHAObj = newActiveMHAObj;
				} else if (!updatedMHAList.contains(activeMHAObj)) {
					updatedMHAList.add(activeMHAObj);
				}
				String lnaNumber = (null == mhaMo.getLnaNumber()) ? "Unknown" : mhaMo.getLnaNumber().toString();
				updateNewActiveMHA(mhaMo, activeMHAObj, Integer.parseInt(distName), getAntlId(mhaMo),
						getFeederCableLoss(mhaMo), lnaNumber, mhaMo.getBypassSupported());
			}
			removeActiveMHAObjs(activeMHAObjectsToBeRemoved);
		} catch (EMException ex) {
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
		}
		updatePassiveMHAProperties(scfDataModel);
		for (BTSObject mhaObj : addedMHAList) {
			sendObjectAddedNotification(mhaObj);
		}
		for (BTSObject mhaObj : updatedMHAList) {
			sendObjectUpdatedNotification(mhaObj);
		}
		addedMHAList.clear();
		updatedMHAList.clear();
	}

    /**
     * Method to update properties of BTSObject of type ActiveMHA
     */
    private void updateNewActiveMHA(MHAmo mhaMo, ActiveMHA newActiveMHAObj, int distNum, String antlIdStr,
                                    float feederCableLoss, String lnaNumber, ByPassSupportEnum byPassSupportedEnum)
    {
        newActiveMHAObj.setCommissioningState(1);
        // The MO gain is in hundredths, so 1250 becomes 12.5.
        newActiveMHAObj.setCurrentMHAGain(mhaMo.getMhaGain() / 100.0f);
        newActiveMHAObj.setAntlId(antlIdStr);
        newActiveMHAObj.setFeederCableLoss(feederCableLoss);
        newActiveMHAObj.setDistNumber(distNum);
        newActiveMHAObj.setLNANumber(lnaNumber);
        newActiveMHAObj.setMHABypass(this.getMHABypassTypeEnum(byPassSupportedEnum));
        newActiveMHAObj.setProductCode(mhaMo.getProdCode());
        newActiveMHAObj.setSerialNumber(mhaMo.getSerNum());
        String hwVersion = newActiveMHAObj.getHWVersionStr();
        // A null version is left untouched. Only an empty or NOT_DEFINED version is filled from
        // the product code.
        if ((null != hwVersion) && (hwVersion.equalsIgnoreCase("") || hwVersion.equalsIgnoreCase(
                EMResourceBundle.getMessage(ResourceBundleType.NOT_DEFINED))))
        {
            String mhaHWVer = myBuilder.getHWVerFromProdCodeForALD(mhaMo.getProdCode());
            newActiveMHAObj.setVersion(mhaHWVer);
        }
    }


    private ActiveMHA createSecondaryDualMHAObj(ActiveMHA mhaObj, MHAmo mhaMo)
    {
        // The device number is -1 when the MHA's ANTL, RMOD, SCF model or 2G connection cannot be
        // resolved.
        int deviceNumber = parsePosition(mhaMo);
        int rpPort = this.getRPPortNo(deviceNumber);
        int chainPosition = this.getChainPosition(deviceNumber);
        int antPort = this.getAntennaPortNo(deviceNumber);
        String parentName = getParentModuleId(chainPosition, rpPort, antPort);
        ActiveMHA activeMHAObj = (ActiveMHA) myObjectModel
                .addObject(UnitTypeTSC.ActiveMHA, deviceNumber, 0);
        // Location, parent and detection fields are set after the copy, so they override anything
        // the copy sets.
        this.copyActiveMHAProperties(activeMHAObj, mhaObj);
        String scannedAntennaDetectedFrom = getScannedAntennaBasedParentIdOfMHA(mhaMo);
        activeMHAObj.setRPPortNo(rpPort);
        activeMHAObj.setPositionInChain(chainPosition);
        activeMHAObj.setAntennaPortNo(antPort);
        activeMHAObj.setParentId(parentName);
        activeMHAObj.setDetected(scannedAntennaDetectedFrom);

        return activeMHAObj;
    }

    private void removeActiveMHAObjs(ArrayList<BTSObject> activeMHAObjectsToBeRemoved)
    {
        if ((null != activeMHAObjectsToBeRemoved) && (!activeMHAObjectsToBeRemoved.isEmpty()))
        {
            for (BTSObject activeMHA : activeMHAObjectsToBeRemoved)
            {
                // Only objects whose commissioned string is "Yes", in any case, are removed and
                // reported. Others stay in the ObjectModel.
                if(((ActiveMHA) activeMHA).getCommissionedStr().equalsIgnoreCase("Yes"))
                {
                    boolean removalStatus = myObjectModel.removeObject(activeMHA);
                    if (removalStatus)
                    {
                        sendObjectRemovedNotification(activeMHA);
                    }
                    else
                    {
                        EMLogger.logError("error in removing active MHA object from ObjectModel");
                    }
                }
                
            }
            // The list is always emptied, including entries skipped because they were not
            // commissioned.
            activeMHAObjectsToBeRemoved.clear();
        }
    }


    private ActiveMHA getActiveMHAObjectFromObjectModel(String parentIdOfMHAmo)
    {
        BaseStationModelDispatcher bsModelDispatcherRef = null;

        ArrayList<BTSObject> activeMHAObjects = null;

        ActiveMHA mhaObjToBeReturned = null;

        if (null == parentIdOfMHAmo)
        {
            EMLogger.logError(" scanned antenna interface is null : " + parentIdOfMHAmo);
        }
        else
        {
            try
            {
                bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
                        .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                activeMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.ActiveMHA);
                // RP port, chain position and antenna port are read from fixed positions of the parent id
                int rpPortNum = Integer.parseInt(parentIdOfMHAmo.substring(5, 6));
                int chainPositionNum = Integer.parseInt(parentIdOfMHAmo.substring(7, 8));
                int antennaPortNum = Integer.parseInt(parentIdOfMHAmo.substring(12));
                if ((null == activeMHAObjects) || (activeMHAObjects.isEmpty()))
                {
                    EMLogger.logInfo("No Active MHA Object is present in the ObjectModel");
                }
                else
                {
                    for (BTSObject obj : activeMHAObjects)
                    {
                        int rpPortOfMHAobj = ((ActiveMHA) obj).getRPPortNo();
                        int chainPositionOfMHAObj = ((ActiveMHA) obj).getPositionInChain();
                        int antennaPortOfMHAObj = ((ActiveMHA) obj).getAntennaPortNo();
                        // The first object matching all three numbers wins. Null is returned when
                        // none matches or the id is null.
                        if ((rpPortNum == rpPortOfMHAobj) && (chainPositionNum == chainPositionOfMHAObj)
                                && (antennaPortNum == antennaPortOfMHAObj))
                        {
                            mhaObjToBeReturned = (ActiveMHA) obj;
                            break;
                        }
                    }
                }
            }
            catch (EMException ex)
            {
                EMLogger.logError(
                        "BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
            }
        }
        return mhaObjToBeReturned;
    }

    /**
     * Method used to remove old active MHA object from ObjectModel and add new active MHA object
     *
     * @param obj    - active MHA object
     */
    private ActiveMHA removeOldAndAddNewActiveMHA(ActiveMHA obj, MHAmo mhaMo)
    {
        ActiveMHA newActiveMHAobj = null;
        int deviceNumber = obj.getIndex();
        String distNameString = mhaMo.getMyDistNameAtrb();
        String[] distNameArray = distNameString.split("-");
        String distName = distNameArray[distNameArray.length - 1];
        // The object is removed from prevNonDumbDevices whatever the result, so on failure the
        // returned old object is no longer in that list.
        boolean result = myObjectModel.removeObject(obj);

        removeObjFromPrevNonDumbDevices(obj);
        if (result)
        {
            EMLogger.logInfo("ActiveMHA removed from ObjectModel...so notifying for Object Removed");
            sendObjectRemovedNotification(obj);
            // The replacement reuses the old object's index as its device number. It is queued in
            // addedMHAList, and no added notification is sent from here.
            newActiveMHAobj = (ActiveMHA) myObjectModel
                    .addObject(UnitTypeTSC.ActiveMHA, deviceNumber, 0);
            prevNonDumbDevices.add(newActiveMHAobj);
            // The name is built from the old object's parent id and MHA code plus the last
            // dist-name token. For example, "a-b-3" contributes "3".
            String name = obj.getParentId() + "_" + obj.getMHACode() + "-"
                    + Mapping.getUnitName(UnitTypeTSC.ActiveMHA) + distName;
            newActiveMHAobj.setName(name);
            copyActiveMHAProperties(newActiveMHAobj, obj);
            EMLogger.logInfo("ActiveMHA added in ObjectModel...so notifying for Object Added");
            addedMHAList.add(newActiveMHAobj);
        }
        else
        {
            EMLogger.logError("error in removing ActiveMHA object : " + obj.getName() + " from ObjectModel");
            // On failure the caller gets the original object back, so the result is never null.
            newActiveMHAobj = obj;
        }

        return newActiveMHAobj;
    }

    private boolean removeObjFromPrevNonDumbDevices(ActiveMHA obj)
    {
        if((prevNonDumbDevices != null)  && (!prevNonDumbDevices.isEmpty()))
        {
            int size = prevNonDumbDevices.size();
            for (int i=0; i<size; i++)
            {
                BTSObject temp = (BTSObject)prevNonDumbDevices.get(i);
                // Matching is by identity, not equals, and only the first occurrence is removed.
                if(temp == obj)
                {
                    prevNonDumbDevices.remove(i);
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Method used to update missing properties of active MHA object
     */
    private void updateMissingActiveMHAProperties(ActiveMHA activeMHAObj, MHAmo mhaMo)
    {
        int index = activeMHAObj.getIndex();
        String distNameString = mhaMo.getMyDistNameAtrb();
        String[] distNameArray = distNameString.split("-");
        String distName = distNameArray[distNameArray.length - 1];
        // The last dash-separated token of the dist name must be all digits, or a
        // NumberFormatException leaves the object partly updated.
        int distNum = Integer.parseInt(distName);
        String antlIdStr = getAntlId(mhaMo);
        float feederCableLoss = getFeederCableLoss(mhaMo);
        // "Unknown" stands in when the MO has no LNA number.
        String lnaNumber = "Unknown";
        if (null != mhaMo.getLnaNumber())
        {
            lnaNumber = mhaMo.getLnaNumber().toString();
        }
        ByPassSupportEnum byPassSupportedEnum = null;
        if (null != mhaMo.getBypassSupported())
        {
            byPassSupportedEnum = mhaMo.getBypassSupported();
        }

        MHAType mhaType = MHAType.NONE;
        String mhaNetworktype = null;
        // The network type stays 0 when the MHA type or its network lookup is absent.
        int networktype = 0;
        String mhaCode = "Unknown";
        if (null != mhaMo.getMhaType())
        {
            mhaType = MHAPropertyMap.getMHAGainType(mhaMo.getMhaType(), true);
            mhaCode = mhaMo.getMhaType();
            
           if (null != MHAPropertyMap.getMHANetworkType(mhaMo.getMhaType(), true))
           {
                   mhaNetworktype = MHAPropertyMap.getMHANetworkType(mhaMo.getMhaType(), true);
                   networktype = Mapping.networkTypeForMHA(mhaNetworktype);
             
           }
            
        }

        
        float currentMHAGain = mhaMo.getMhaGain() / 100.0f;
        // The gain type looked up from the MHA code is always replaced here, because the type is
        // decided by gain alone. Raw 1200 gives 12.0, which is LOW. Raw 1650 gives 16.5, which is
        // HIGH. A negative gain is also HIGH.
        if(currentMHAGain >= 0.0f && currentMHAGain <= 16.0f)
        {
            mhaType = MHAType.LOW;
        }
        else
        {
            mhaType = MHAType.HIGH;
        }


        // The MHA code must be set before the name is built, because the name reads getMHACode().
        activeMHAObj.setMHACode(mhaCode);
        activeMHAObj.setCommissioningState(1);
        activeMHAObj.setCurrentMHAGain(currentMHAGain);
        activeMHAObj.setAntlId(antlIdStr);
        activeMHAObj.setFeederCableLoss(feederCableLoss);
        activeMHAObj.setDistNumber(distNum);
        activeMHAObj.setLNANumber(lnaNumber);
        activeMHAObj.setAntennaPortNo(getAntennaPortNo(index));
        activeMHAObj.setRPPortNo(getRPPortNo(index));
        activeMHAObj.setPositionInChain(getChainPosition(index));
        activeMHAObj.setMHABypass(getMHABypassTypeEnum(byPassSupportedEnum));
        activeMHAObj.setMHAType(mhaType);
        activeMHAObj.setNetworkType(networktype);
        activeMHAObj.setProductCode(mhaMo.getProdCode());
        activeMHAObj.setSerialNumber(mhaMo.getSerNum());
        // Unlike updateNewActiveMHA, the version is always overwritten here from the product code.
        String mhaHWVer = myBuilder.getHWVerFromProdCodeForALD(mhaMo.getProdCode());
        activeMHAObj.setVersion(mhaHWVer);

        String name = activeMHAObj.getParentId() + "_" + activeMHAObj.getMHACode() + "-"
                + Mapping.getUnitName(UnitTypeTSC.ActiveMHA) + distName;
        activeMHAObj.setName(name);
        activeMHAObj.setProductCode(mhaMo.getProdCode());

    }


    /**
     * Method used to parse a device number based on scanned antenna parent id
     *
     * @param scannedAntennaInterface antenna parent id
     * @return the device number of the scanned antenna from its parent id, or -1 if it cannot be resolved
     */
    private int parsePosition(String scannedAntennaInterface)
    {
        int deviceNumber = -1;
        String[] distNameArray = scannedAntennaInterface.split("-");
        // The RMOD id is the first token after its four-character "RMOD" prefix. The ANTL number is
        // the single character at index 3 of the last token.
        int rmodId = Integer.parseInt(distNameArray[0].substring(4));
        int antlDistNum = Integer.parseInt(distNameArray[distNameArray.length - 1].substring(3, 4));
        RMODmo rmodMo = getRMODmo(rmodId);
        if (null == rmodMo)
        {
            EMLogger.logError("no RMODmo corresponding to rmodId : " + rmodId
                    + " is present in SCFDataModel");
        }
        else
        {
            try
            {
                SCFDataModel scfDataModel = null;
                SCFModelDispatcherInterface scfModelDispatcherRef = null;
                // The BTS model dispatcher is also the source of the SCF model.
                scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(
                        ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                scfDataModel = scfModelDispatcherRef.getSCFModel();
                if (null == scfDataModel)
                {
                    EMLogger.logInfo("SCFDataModel is null");
                }
                else
                {
                    // Without a 2G connection for the RMOD no device number is formed, and -1 is
                    // returned.
                    if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                    {
                        EMLogger.logInfo("2G connection not present for " + MEManagedObjectUtil
                                .getFRMIdentifier(scfDataModel, rmodMo));
                    }
                    else
                    {
                        // The device number combines the RMOD's link id as the RP port, its chain
                        // position, and the antenna number.
                        int rpPort = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                        int chainPos = Integer.parseInt(
                                getPositionInChain(scfDataModel, rmodMo).toString());
                        deviceNumber = createDeviceNumber(rpPort, chainPos, antlDistNum);
                    }
                }
            }
            catch (EMException e)
            {
                EMLogger.logError(
                        "SCFModelDispatcherInterface not found in the ControllerRepository", e);
            }
        }

        return deviceNumber;
    }

    private int parsePosition(MHAmo mhaMo)
    {
        int deviceNumber = -1;
        int antlId = mhaMo.getAntlId();
        ANTLmo antlMo = getANTLmo(antlId);
        if (null == antlMo)
        {
            EMLogger.logError("no ANTLmo corresponding to " + antlId + " is present in SCFDataModel");
        }
        else
        {
            int rmodId = antlMo.getRModId();
            RMODmo rmodMo = getRMODmo(rmodId);
            if (null == rmodMo)
            {
                EMLogger.logError("no RMODmo corresponding to " + rmodId + " is present in SCFDataModel");
            }
            else
            {
                try
                {
                    SCFDataModel scfDataModel = null;
                    SCFModelDispatcherInterface scfModelDispatcherRef = null;
                    scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(
                            ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                    scfDataModel = scfModelDispatcherRef.getSCFModel();
                    if (null == scfDataModel)
                    {
                        EMLogger.logInfo("SCFDataModel is null");
                    }
                    else
                    {
                        if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                        {
                            EMLogger.logInfo("2G connection not present for "+MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                        }
                        else
                        {
                            int mhaRPPort = 
                                Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                            int mhaChainPos = Integer.parseInt(
                                    getPositionInChain(scfDataModel, rmodMo).toString());
                            // Here the antenna port comes from the ANTLmo, not from the scanned
                            // antenna string.
                            int mhaAntPort = antlMo.getAntId();
                            deviceNumber = createDeviceNumber(mhaRPPort, mhaChainPos, mhaAntPort);
                        }
                    }
                }
                catch (EMException e)
                {
                    EMLogger.logError(
                            "SCFModelDispatcherInterface not found in the ControllerRepository", e);
                }
            }

        }

        return deviceNumber;
    }

    /**
     * Forms the device number of a radio unit or of a device behind one: the RP port in bits 6-7,
     * the chain position in bits 3-5 and the antenna port in bits 0-2, each stored 0-based. It is
     * the reverse of getRPPortNo, getChainPosition and getAntennaPortNo, so RP port 6 on GF is
     * stored as 3.
     */
    private int createDeviceNumber(int rpPort, int chainPosition, int antennaPort)
    {
        int rawPort = (BTSName.isGF() && rpPort == 6) ? 3 : rpPort - 1;
        return ((rawPort & 0x3) << 6) | (((chainPosition - 1) & 0x7) << 3) | ((antennaPort - 1) & 0x7);
    }

    /**
     * Adds a unit of the given type that the SCF lists but the station has not reported, at the
     * device number of its RP port and chain position, and flags it missing.
     */
    private BTSObject createAndAddMissingFRMObject(int rpPort, int chainPosition, UnitTypeTSC unitType)
    {
        int deviceNumber = createDeviceNumber(rpPort, chainPosition, 1);
        BTSObject frmObject = (BTSObject) myObjectModel.addObject(unitType, deviceNumber, 0);
        ((HWUnit) frmObject).setMissingUnit(true);
        return frmObject;
    }

    private BTSObject createAndAddMissingActiveMHAObject(int rpPort, int chainPosition, int antennaPort)
    {
        BTSObject activeMHAObject = null;
        int deviceNumber = createDeviceNumber(rpPort, chainPosition, antennaPort);
        // The object is already in the ObjectModel and flagged missing when returned.
        activeMHAObject = (BTSObject) myObjectModel.addObject(UnitTypeTSC.ActiveMHA, deviceNumber,
                0);
        ((HWUnit) activeMHAObject).setMissingUnit(true);
        return activeMHAObject;
    }

    private BTSObject createAndAddMissingRETObject(int rpPort, int chainPosition, int antennaPort)
    {
        BTSObject RETObject = null;
        int deviceNumber = createDeviceNumber(rpPort, chainPosition, antennaPort);
        RETObject = (BTSObject) myObjectModel.addObject(UnitTypeTSC.RET, deviceNumber, 0);
        ((HWUnit) RETObject).setMissingUnit(true);
        return RETObject;
    }



    private ArrayList<MHAmo> getMHAmo(SubunitTypeEnum subUnits, ActiveEnum activeEnum, String parentName)
    {
        ArrayList<MHAmo> activeMHAMoList = new ArrayList<MHAmo>();
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        ArrayList<MHAmo> mhaMoList = null;

        try
        {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(
                    ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if (null == scfDataModel)
            {
                EMLogger.logError("SCFDataModel reference is null");
            }
            else
            {
                mhaMoList = scfDataModel.getMHAList();
                if ((null != mhaMoList) && (!mhaMoList.isEmpty()))
                {
                    for (MHAmo mhaMO : mhaMoList)
                    {
                        ActiveEnum activeOfMHAmo = mhaMO.getActive();
                        if (activeEnum == activeOfMHAmo)
                        {
                            String parentOfMHAmo = getScannedAntennaBasedParentIdOfMHA(mhaMO);
                            if (isCompositeCellOrLeanGSMEnable)
                            {
                                if (isProtectingPortMHA(parentName, parentOfMHAmo))
                                {
                                    // The replacement stays for later MHAs in this loop, so after
                                    // a protecting-port match the remaining MHAs are compared
                                    // against the protected antenna's parent.
                                    parentName = parentOfMHAmo;
                                }
                            }
                            // An MHA is kept when its parent equals parentName, or when both agree
                            // in the first two characters and from index 4 to the end of
                            // parentName, so only characters 2 and 3 may differ. For example,
                            // "AB12CDE" matches "AB34CDE". The MHA's parent must be at least as
                            // long as parentName.
                            if ((null == parentOfMHAmo) || (!parentName.equals(parentOfMHAmo) && (!parentName
                                    .substring(0, 2).equals(parentOfMHAmo.substring(0, 2)) || !parentName
                                    .substring(4, parentName.length()).equals(parentOfMHAmo
                                    .substring(4, parentName.length())))))
                            {
                                EMLogger.logError("current MHAmo is not the required MO");
                            }
                            else
                            {
                                activeMHAMoList.add(mhaMO);
                            }
                        }
                        else
                        {
                            EMLogger.logInfo("current MHAmo is not the required MO");
                        }
                    }
                }
                else
                {
                    EMLogger.logInfo("no MHAmo is present in the scf data model");
                }
            }
        }
        catch (EMException ex)
        {
            EMLogger.logError(
                    "SCFModelDispatcherInterface not found in the ControllerRepository", ex);
        }

        // The list is never null. It is empty when the dispatcher or SCF model is missing or
        // nothing matches.
        return activeMHAMoList;
    }

    // method used to check whether the protected and protecting ports are of
    // same cell and in same loop.
    private boolean isProtectingPortMHA(String protectingAnt, String protectedAnt)
    {
        boolean ret = false;
        // Both ids must agree from index 9 on. Port and chain position are read as single
        // characters at indexes 5 and 7.
        if (protectingAnt.substring(9, protectingAnt.length()).equals(protectedAnt
                .substring(9, protectedAnt.length())))
        {
            int protectedPort = Integer.parseInt(protectedAnt.substring(5, 6));
            int protectingPort = Integer.parseInt(protectingAnt.substring(5, 6));
            int posProtected = Integer.parseInt(protectedAnt.substring(7, 8));
            int posProtecting = Integer.parseInt(protectingAnt.substring(7, 8));
            ArrayList<RRH> rrhList = myObjectModel.getRRHData(protectedPort);
            // Positions are counted from opposite ends of the loop. With 4 RRHs on the protected
            // port, protected position 1 pairs only with protecting position 4, and position 2
            // with position 3.
            if (posProtecting == rrhList.size() - posProtected + 1)
            {
                if (BTSDisplayUtil.getProtectedPort(protectingPort) == protectedPort)
                {
                    // loopProtectionList must be set before this point is reached. Otherwise the
                    // pair is accepted only when some loop entry names protectingPort as its
                    // protecting port.
                    for (LoopProtectionInfo loopProtectionInfo : loopProtectionList)
                    {
                        if (loopProtectionInfo.getProtectingPort() == protectingPort)
                        {
                            ret = true;
                            break;
                        }
                    }
                }
            }
        }
        return ret;
    }
	  
	/**
	 * Brings the passive (NON_AISG_MHA) MHA objects in the object model in line with the SCF data.
	 * It adds new ones to addedMHAList, changed ones to updatedMHAList, and removes objects with
	 * no matching MHAmo.
	 */
	private void updatePassiveMHAProperties(SCFDataModel scfDataModel) {
        
        boolean moduleAdded = false;
        ArrayList<MHAmo> mhaMoList = scfDataModel.getMHAList();
        ArrayList<MHAmo> passiveMHAmoList = null;
        BaseStationModelDispatcher bsModelDispatcherRef = null; 
        ArrayList<BTSObject> passiveMHAObjects = null;
        try {
            
            // If the dispatcher lookup throws EMException, the whole update is skipped and no
            // object is added or removed.
            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            
            // Get MHA objects from the Objectmodel 
            passiveMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.MHA);
            
            // A null or empty MHA list skips the loop entirely, so every passive MHA object
            // fetched above is left in passiveMHAObjects and removed below.
            if (null == mhaMoList || mhaMoList.isEmpty()) {
                EMLogger.logInfo("No MHAmo is present in the SCFDataModel");
            } else {
                passiveMHAmoList = getFilteredMHAmoList(ActiveEnum.NON_AISG_MHA, mhaMoList);
                if (passiveMHAmoList.isEmpty()) {
                    EMLogger.logInfo("No Passive MHAmo is present in the SCFDataModel");
                } else {
                    
                    for (MHAmo mhaMO : passiveMHAmoList) {

                        String parentIdOfMHAMo = getAntlIdBasedParentIdOfMHA(mhaMO);
                        int antlId = mhaMO.getAntlId();
                        String lnaNumber = "Unknown";
                        if(null != mhaMO.getLnaNumber()) {
                            lnaNumber = mhaMO.getLnaNumber().toString();
                        }
                        
                        // Fetch the dist name
                        String distNameString = mhaMO.getMyDistNameAtrb();
                        String[] distNameArray = distNameString.split("-");
                        // The number after the last "-" in the dist name becomes the MHA index,
                        // e.g. a tail "-2" gives 2. A non-numeric tail throws
                        // NumberFormatException, and the catch below does not handle it.
                        int distName = Integer.parseInt(distNameArray[distNameArray.length - 1]);
                        
                        //Check if the corresponding MHA BTS Object exists
                        BTSObject obj = myObjectModel.findObject(UnitTypeTSC.MHA, distName, 0);
                        if(null == obj) {
                            //create and add it
                            obj = myObjectModel.addObject(UnitTypeTSC.MHA, distName, 0);
                            moduleAdded = true;
                        }
                        MHA mhaObj = (MHA)obj;
                        
                        // Read the common attributes of the passive MHA from scfDataModel
                        int mhaCurrentUpperLimit = mhaMO.getAlarmThresholdLevel();
                        int mhaCurrentLowerLimit = 0x32;  // Considering constant value : 0x32
                        float mhaFeederCableLoss = -1;
                        String prodCode = mhaMO.getProdCode();
                        String serialNum = mhaMO.getSerNum();
                        
                        // fetch the ANTL mo
                        ANTLmo antlMo = getANTLmo(antlId);
                        
                        //initialization of attributes having enumerated values
                        int rmodId = -1;
                        int chainPosition = -1;
                        int rpPortNo = -1;
                        int antennaPortNo = -1;
                        
                        // Read mhaType 
                        String mhaCodeStr = MhaTypeEnum.MHA_TYPE_Other.toString();
                        if(null != mhaMO.getMhaType()) {
                            mhaCodeStr = mhaMO.getMhaType().toString();
                        } 
                        MHAType mhaType = null;
                        // A missing MHA type or MHA_TYPE_Other skips the property-map lookup, and
                        // the gain-based fallback below sets the type.
                        if(!mhaCodeStr.equals(MhaTypeEnum.MHA_TYPE_Other.toString())) {
                            mhaType = MHAPropertyMap.getMHAGainType(mhaCodeStr, false);
                        }
                        if(mhaType == null) 
                        {
                            // Integer division truncates toward zero, so 1650 gives 16 (LOW), 1700
                            // gives 17 (HIGH) and -50 gives 0 (LOW), while -150 gives -1 and falls
                            // to HIGH. Only the whole-hundreds part decides the type.
                            int mhaGain = mhaMO.getMhaGain()/100;
                            
                             if((0 <= mhaGain) && (16 >= mhaGain)) {
                               mhaType = MHAType.LOW ;
                            }
                             else {
                                 mhaType = MHAType.HIGH; 
                             }
                        }
                        
                        // Read networkType
                        String networkType = MHAPropertyMap.getMHANetworkType(mhaCodeStr, false);

                        // convert network type to number
                        int networktype = Mapping.networkTypeForMHA(networkType);

                        // Read by pass support
                        ByPassSupportEnum byPassSupportedEnum = null;
                        if(null != mhaMO.getBypassSupported()){
                            byPassSupportedEnum = mhaMO.getBypassSupported();
                        }

                        // precondition: ANTL MO corresponding to current MHA MO is present in the scfDataModel
                        if (null == antlMo) {
                            EMLogger.logInfo("ANTL MO corresponding to the current MHA MO is not present in the SCFDataModel");
                        } else {
                            // fetch ANTL specific attributes
                            mhaFeederCableLoss = antlMo.getFeederLoss(); // In dB*10 unit
                            rmodId = antlMo.getRModId();
                            RMODmo rmodMo = getRMODmo(rmodId);
                            antennaPortNo = antlMo.getAntId();
                            
                            // precondition: RMOD MO corresponding to current ANTL MO is present in the scfDataModel
                            if (null == rmodMo || !MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList() )) {
                                EMLogger.logInfo("RMOD MO corresponding to the current ANTL MO is not present in the SCFDataModel");
                            } else {
                                //fetch the RMOD specific attributes
                                chainPosition = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
                                rpPortNo = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                            }
                        }
                        if (moduleAdded)
                        {
                            // Set common attributes for a passive MHA
                            mhaObj.setMHACode(mhaCodeStr);
                            // The name is parent id, "_", MHA code, "-", the MHA unit name and the
                            // dist number. For example, parent "P", code "C", unit name "U" and
                            // dist 2 give "P_C-U2".
                            mhaObj.setName(parentIdOfMHAMo + "_" + mhaCodeStr +
                                "-" + Mapping.getUnitName(UnitTypeTSC.MHA) + distName);
                            mhaObj.setProductCode(prodCode);
                            mhaObj.setMHAType(mhaType);
                            mhaObj.setSerialNumber(serialNum);
                            mhaObj.setNetworkType(networktype);
                            mhaObj.setReceiverband(Mapping.networkType(networktype));
                            mhaObj.setMHAByPass(getMHABypassTypeEnumSTR(byPassSupportedEnum));
                            mhaObj.setMHACurrentLowerLimit(mhaCurrentLowerLimit);
                            mhaObj.setMHACurrentUpperLimit(mhaCurrentUpperLimit);
                            // Feeder loss is held in dB*10, so 25 becomes 2.5. Without an ANTL the
                            // -1 default is stored as -0.1.
                            mhaObj.setFeederCableLoss((float)(mhaFeederCableLoss)/10);

                            // Set parent id for passive MHA
                            mhaObj.setParentId(parentIdOfMHAMo);
                            mhaObj.setPositionInChain(chainPosition);
                            mhaObj.setRPPortNo(rpPortNo);
                            mhaObj.setAntennaPortNo(antennaPortNo);
                            // Parent id, antenna port number and device existence are set only
                            // when the object is created. The update path below never rewrites
                            // them.
                            mhaObj.setDeviceExistence(0);
                            mhaObj.setDistNumber(distName);
                            mhaObj.setLNANumber(lnaNumber);

                            EMLogger.logInfo("New Module added...so notify.");
                            this.addedMHAList.add(obj);
                            // The flag must be reset here because it is declared outside the loop.
                            // The continue skips the change check, since the object was just
                            // filled from the same values.
                            moduleAdded = false;
                            continue;
                        }
                           
                        // Only type, upper current limit and feeder cable loss are compared. A
                        // change in serial number, product code, chain position or LNA number
                        // alone does not update the object.
                        boolean mhaStatusChanged = isMHAStatusChanged(mhaType, distName, mhaCurrentUpperLimit, mhaFeederCableLoss);

                        if (mhaStatusChanged) {
 
                           // Set common attributes for a passive MHA
                            mhaObj.setMHACode(mhaCodeStr);
                            mhaObj.setName(parentIdOfMHAMo + "_" + mhaCodeStr +
                                           "-" + Mapping.getUnitName(UnitTypeTSC.MHA)
                                           + distName);
                            mhaObj.setProductCode(prodCode);
                            mhaObj.setMHAType(mhaType);
                            mhaObj.setSerialNumber(serialNum);
                            mhaObj.setNetworkType(networktype);
                            mhaObj.setReceiverband(Mapping.networkType(networktype));
                            mhaObj.setMHACurrentLowerLimit(mhaCurrentLowerLimit);
                            mhaObj.setMHACurrentUpperLimit(mhaCurrentUpperLimit);
                            mhaObj.setFeederCableLoss((float)(mhaFeederCableLoss)/10);
                            mhaObj.setPositionInChain(chainPosition);
                            mhaObj.setRPPortNo(rpPortNo);                
                            mhaObj.setDistNumber(distName);
                            mhaObj.setLNANumber(lnaNumber);
                            mhaObj.setMHAByPass(getMHABypassTypeEnumSTR(byPassSupportedEnum));
                            EMLogger.logInfo("Passive MHA properties updated...so notifying for Object Updated");
                            this.updatedMHAList.add(obj);
                         }
                         else{
                               EMLogger.logInfo("no change in the properties of passive MHA");
                         }
                         // Matched objects are taken out of passiveMHAObjects, so whatever is left
                         // after the loop counts as missing from the SCF data and is removed.
                         // Objects created in this pass skip this line through the continue above.
                         passiveMHAObjects.remove((BTSObject)mhaObj);
                    }
                }
            }
               
            // Remove the missing passive MHA from the Object model
            if(!passiveMHAObjects.isEmpty()){
                // A removal notification is sent only when the object model reports the removal
                // succeeded.
                for(BTSObject passiveMHA : passiveMHAObjects) {
                    boolean removalStatus = myObjectModel.removeObject(passiveMHA);
                    if(removalStatus) {
                        sendObjectRemovedNotification(passiveMHA);
                    }
                    else{
                          EMLogger.logError("Error in removing passive MHA object from ObjectModel");
                    }
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",
                              ex);
        }
	}
	
	/**
	 * Returns a new list, never null, holding the entries whose active state equals activeState.
	 * The input list must not be null.
	 */
	private ArrayList<MHAmo> getFilteredMHAmoList(ActiveEnum activeState, 
	                                              ArrayList<MHAmo> mhaMoList) {
	    ArrayList<MHAmo> mhaMoListToBeReturned = new ArrayList<MHAmo>();
	    for(MHAmo mhaMo : mhaMoList) {
	        if(activeState == mhaMo.getActive()) {
	            mhaMoListToBeReturned.add(mhaMo);
	        }
	    }
	    return mhaMoListToBeReturned;
	}

    

	private boolean isMHAStatusChanged(MHAType mhaType, int index,
	                                   int mhaCurrentUpperLimit, float mhaFeederCableLoss) {

        boolean statusChanged=false;
        // The caller makes sure an MHA exists at this index before calling. A null result would
        // fail on the cast below.
        BTSObject existingObj = myObjectModel.findObject(UnitTypeTSC.MHA, index, 0);
        MHAType oldType= ((MHA)existingObj).getMHAType();
        int oldUpperLimit = ((MHA)existingObj).getMHACurrentUpperLimit();
        float oldFeederCableLoss = ((MHA)existingObj).getFeederCableLoss();
        if(oldType == mhaType && oldUpperLimit == mhaCurrentUpperLimit &&
        oldFeederCableLoss == mhaFeederCableLoss) {
                    statusChanged=false;
        }
        else {
                statusChanged=true;
        }
        return statusChanged;
	}

	/**
	 * Brings the RET objects in line with the SCF data. Objects matching a RETmo by position are
	 * refreshed or renamed, commissioned objects with no RETmo are removed, and RETmos with no
	 * object get a new RET.
	 */
	private void updateRETProperties(SCFDataModel scfDataModel) {
		ArrayList<RETmo> retMoList = null;
		ArrayList<RETmo> missingRETmoList = new ArrayList<RETmo>();
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> retObjects = null;
		ArrayList<BTSObject> retObjectsToBeRemoved = null;
        
		try {

			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);

			// Get RET objects from the Objectmodel 
            retObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RET);
            // The removal list is a shallow ArrayList copy, so entries can be dropped from it
            // without disturbing the iteration over retObjects. Both lists hold the same RET
            // instances.
            retObjectsToBeRemoved = (ArrayList<BTSObject>)retObjects.clone();
            
            retMoList = scfDataModel.getRETList();

            // With no RETmo in the SCF data, only commissioned RET objects are removed. Nothing is
            // created, and the method returns.
            if((null == retMoList) || retMoList.isEmpty())
            {
                EMLogger.logError("No RETmo is present in the SCFDataModel");
                // Remove the missing RETs from the Object model as there are no
                // RETs coming from the radio
                removeRETObjs(retObjectsToBeRemoved);
                return;
            }
            
            // Starts as a copy of every RETmo. Each one matched to an existing object is dropped,
            // and the rest get new RET objects below.
            missingRETmoList = (ArrayList<RETmo>)retMoList.clone();

			for (RETmo retMO : retMoList) {
			
	             if(null == retObjects || retObjects.isEmpty())
	             {
	                 EMLogger.logError("No RET Object is present in the ObjectModel");
	                 continue;
	             }

			    for(BTSObject retObj : retObjects) {
                
                    // fetch current RET Properties <RPPortNo, PositionInChain, AntennaPortNo> from the Object Model.
                    int rpPort = ((RET) retObj).getRPPortNo();
                    int positionInChain = ((RET) retObj).getPositionInChain();
                    int antennaPort = ((RET) retObj).getAntennaPortNo();

                    // fetch current RET Properties <RPPortNo, PositionInChain, AntennaPortNo> from the SCFDataModel
                    int deviceNumber = parsePosition(retMO);
                    int retMoRPPort = getRPPortNo(deviceNumber);
                    int retMoPositionInChain = getChainPosition(deviceNumber);
                    int retMoAntennaPort = getAntennaPortNo(deviceNumber);
                    if( (rpPort == retMoRPPort) && (positionInChain == retMoPositionInChain) && (antennaPort == retMoAntennaPort) ) {
                        String distNameString = retMO.getMyDistNameAtrb();
                        String[] distNameArray = distNameString.split("-");
                        // The string tail is kept for the name and the parsed number for distNum,
                        // so a tail "07" names the RET "...07" but stores 7.
                        String distName = distNameArray[distNameArray.length - 1];
                        int distNum = Integer.parseInt(distName);

                        // fetch antennaline ids
                        ArrayList<String> antlIdList = getAntlIdList(retMO);
                        
                        // Set attributes corresponding to current RET                         
                        ((RET) retObj).setCommissioningState(1);
                        ((RET) retObj).setAntlIds(antlIdList);
                        ((RET) retObj).setDistNumber(distNum);
                        
                        if(retObj instanceof RETEX5_1){
                            ((RETEX5_1) retObj).setTiltAngleStr(retMO.getTiltAngleDoubleStr());
                            ((RETEX5_1) retObj).setBaseStationID(retMO.getBaseStationID());
                            ((RETEX5_1) retObj).setSectorID(retMO.getSectorID());
                        }
                       
                        String newName =  ((RET) retObj).getParentId() + "_" + 
                                            Mapping.getUnitName(UnitTypeTSC.RET) + distName;
                        if(newName.equals(((RET) retObj).getName())) {
                            // Only the first RET whose name already matches gets an ObjectAdded
                            // notification, because the flag is cleared right after. Every later
                            // match, in this pass or any later one, gets ObjectUpdated.
                            if(isBaseStationLaunchedFirstTime) {
                                sendObjectAddedNotification(retObj);
                                isBaseStationLaunchedFirstTime = false;
                            } else {
                                sendObjectUpdatedNotification(retObj);
                            }
                        } else {
                            // On a name mismatch the old object is replaced. It is removed first,
                            // then a new one is added under the same index, takes the copied
                            // properties and the new name, and is announced as added. The new
                            // object is added even if the removal failed.
                            boolean isRemoveSuccess = removeRETObj((RET)retObj);
                            // currNonDumbDevices may be null, so it is kept in step with the
                            // replacement only when present.
                            if(isRemoveSuccess && (null != currNonDumbDevices)){
                                currNonDumbDevices.remove(retObj);    
                            }

                            int index = ((RET) retObj).getIndex();
                            BTSObject newRETObj = myObjectModel.addObject(UnitTypeTSC.RET, index, 0);
                            if(newRETObj != null){
                                ((RET) newRETObj).setName(newName);
                                copyRETProperties((RET)newRETObj,(RET)retObj);
                                if (null != currNonDumbDevices) {                               
                                    currNonDumbDevices.add(newRETObj);
                                }
                                sendObjectAddedNotification(newRETObj);
                            }
                        }
                        // Each RETmo matches at most one object. The break stops the search once
                        // the RP port, chain position and antenna port triple matches.
                        missingRETmoList.remove(retMO);
                        retObjectsToBeRemoved.remove((BTSObject)retObj);
                        break;                        
                     } else {
                         EMLogger.logInfo("current RET object is not the required RET");
                     }
                }               
          }
          
          // Remove the missing RETs from the Object model 
          removeRETObjs(retObjectsToBeRemoved);

          // Create a BTS Object for the RET corresponding to RETmo
          for(RETmo retMo : missingRETmoList)
          {
              String parentIdOfMHAMo = getParentIdOfRET(retMo);
              
              int rmodId = -1;
              String antId = null;
              RMODmo rmodMo = null;
              int positionInChain = -1;
              int rp3Port = -1;
              int AntennaPort = -1;
              
              ArrayList<Integer> antlIds = retMo.getAntIdList();
              if(null != antlIds)
              {
                  // Only the first antenna line decides the RET position. A non-null but empty
                  // list throws IndexOutOfBoundsException here.
                  int antlId = antlIds.get(0); // first antennaline id
                  ANTLmo antlMo = getANTLmo(antlId);
                  
                  // precondition: ANTL MO corresponding to current antlMO is present in the scfDataModel
                  if ( null == antlMo) {
                      EMLogger.logError("no ANTLmo corresponding to " + antlId + " is present in SCFDataModel");
                  } else {
                      // fetch ANTL specific attributes
                      antId = antlMo.getAntId().toString();
                      rmodId = antlMo.getRModId();
                      rmodMo = getRMODmo(rmodId);
                      
                      // precondition: RMOD MO corresponding to current ANTL MO is present in the scfDataModel
                      if (null == rmodMo) {
                          EMLogger.logError("no RMODmo corresponding to " + rmodId + " is present in SCFDataModel");
                      } else {
                          if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                          {
                              EMLogger.logWarning("2G connection not present for "+
                                                  MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                          }
                          else {
                              positionInChain = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
                              rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                              
                              if (null != antId) {
                                  AntennaPort = Integer.parseInt(antId);
                              }
                          }
                      }
                  }
              }
              
              // The RET is created even when ANTL, RMOD or the 2G connection is missing. In that
              // case its RP port, chain position and antenna port stay -1.
              BTSObject retObj = createAndAddMissingRETObject(rp3Port, positionInChain, AntennaPort);
              ((RET)retObj).setParentId(parentIdOfMHAMo);
              ((RET)retObj).setDetected(parentIdOfMHAMo);
              ((RET)retObj).setRPPortNo(rp3Port);
              ((RET)retObj).setPositionInChain(positionInChain);
              ((RET)retObj).setAntennaPortNo(AntennaPort);

              // Fetch the dist name
              String distNameString = retMo.getMyDistNameAtrb();
              String[] distNameArray = distNameString.split("-");
              String distName = distNameArray[distNameArray.length - 1];
              int distNum = Integer.parseInt(distName);

              // fetch antennaline ids
              ArrayList<String> antlIdList = getAntlIdList(retMo);

              // Set attributes corresponding to current RET 
              ((RET) retObj).setCommissioningState(1);
              ((RET) retObj).setAntlIds(antlIdList);
              ((RET) retObj).setDistNumber(distNum);
              ((RET) retObj).setProductCode(retMo.getProdCode());
              ((RET) retObj).setSerialNumber(retMo.getSerNum());
              if(retObj instanceof RETEX5_1){
                  ((RETEX5_1) retObj).setTiltAngleStr(retMo.getTiltAngleDoubleStr());
                  ((RETEX5_1) retObj).setBaseStationID(retMo.getBaseStationID());
                  ((RETEX5_1) retObj).setSectorID(retMo.getSectorID());
              }
              
              String mhaHWVer = myBuilder.getHWVerFromProdCodeForALD(retMo.getProdCode());
              ((RET) retObj).setVersion(mhaHWVer);
          
              String newName =  ((RET)retObj).getParentId() + "_" + Mapping.getUnitName(UnitTypeTSC.RET)+distName;
              ((RET)retObj).setName(newName);
                 
              sendObjectAddedNotification(retObj);
          }

		} catch (EMException ex) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					ex);
		}
	}
    
    /**
     * Removes the commissioned RET objects of the given list of RET objects to be removed
     * and clears the list
     * @param retObjectsToBeRemoved
     */
    private void removeRETObjs(ArrayList<BTSObject> retObjectsToBeRemoved) {
        
        if ((null != retObjectsToBeRemoved) && !retObjectsToBeRemoved.isEmpty())
        {
            for(BTSObject retObj : retObjectsToBeRemoved) {
                // Check commissioning state before deleting from the Object model or sending delete notification
                if(((RET)retObj).getCommissionedStr().equalsIgnoreCase("Yes")){
                    // remove the object from objectmodel
                    removeRETObj((RET)retObj);

                } 
            }
            // The caller's list is emptied whether or not each object was removed.
            retObjectsToBeRemoved.clear();
        }
    }

    /**
     * Finds the RET's RMOD through its first antenna line and builds a device number from link id,
     * chain position and antenna id. Returns -1 when any mo is missing, when the dispatcher has no
     * model, or when the RMOD has no 2G connection.
     */
    private int parsePosition ( RETmo retMo ) {
        int deviceNumber = -1;
        ArrayList<Integer> anlIdList = retMo.getAntIdList();
        if ( null == anlIdList ) {
            EMLogger.logError("AntlId List in RETmo is not present");
            return deviceNumber;
        }
        // Only the first ANTL id is used to locate the antenna line.
        int antlId = anlIdList.get(0).intValue();
        ANTLmo antlMo = this.getANTLmo(antlId);
        if ( null == antlMo ) {
            EMLogger.logError("no ANTLmo corresponding to " + antlId +
                    " is present in SCFDataModel");
            return deviceNumber;
        }
        int rmodId = antlMo.getRModId();
        RMODmo rmodMo = this.getRMODmo(rmodId);
        if ( null == rmodMo ) {
            EMLogger.logError("no RMODmo corresponding to " + rmodId +
                    " is present in SCFDataModel");
            return deviceNumber;
        }
        try {
            // This local variable hides the field of the same name. The dispatcher's current model
            // is used, not the field.
            SCFDataModel scfDataModel = null;
            SCFModelDispatcherInterface scfModelDispatcherRef = null;
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.
                    getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if ( null == scfDataModel ) {
                EMLogger.logInfo("SCFDataModel is null");
                return deviceNumber;
            }
            if ( ! MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo,
                    scfDataModel.getSMODList()) ) {
                EMLogger.logInfo("2G connection not present for " +
                        MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                return deviceNumber;
            }
            // A non-numeric link id or chain position throws NumberFormatException. The catch
            // below handles only EMException.
            int retRPPort = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
            int retChainPos = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
            int retAntPort = antlMo.getAntId();
            deviceNumber = createDeviceNumber(retRPPort, retChainPos, retAntPort);
        } catch ( EMException e ) {
            EMLogger.logError("SCFModelDispatcherInterface not found in the " +
                    "ControllerRepository", e);
        }
        
        return deviceNumber;
    }

    private void copyRETProperties ( RET newRETObj, RET retObj ) {
        newRETObj.setProductCode(retObj.getProductCode());
        newRETObj.setSerialNumber(retObj.getSerialNumber());
        newRETObj.setVersion(retObj.getVersion());
        newRETObj.setVendorId(retObj.getVendorIdStr());
        newRETObj.setAntlIds(retObj.getAntlIdList());
        newRETObj.setSWVersion(retObj.getSWVersionStr());
        newRETObj.setNetworkType(retObj.getNetworkType());
        newRETObj.setCommissioningState(retObj.getCommissioningState());
        newRETObj.setDeviceState(retObj.getDeviceState());
        newRETObj.setDeviceExistence(retObj.getDeviceExistence());
        newRETObj.setPositionInChain(retObj.getPositionInChain());
        newRETObj.setRPPortNo(retObj.getRPPortNo());
        newRETObj.setAntennaPortNo(retObj.getAntennaPortNo());
        newRETObj.setParentId(retObj.getParentId());
        newRETObj.setDetected(retObj.getDetectedStr());
        newRETObj.setDistNumber(retObj.getDistNumber());
        newRETObj.setUnitType(retObj.getUnitType());
        // Detected is set twice. The value from getDetected() is the one that remains.
        newRETObj.setDetected(retObj.getDetected());
        
        // When the source is a RETEX5_1, the target is cast to RETEX5_1 too, so it must be one as
        // well or a ClassCastException is thrown.
        if ( retObj instanceof RETEX5_1 ) {
            String tiltAngle = ( ( RETEX5_1 ) retObj ).getTiltAngleStr();
            ( ( RETEX5_1 ) newRETObj ).setTiltAngleStr ( tiltAngle );
            ( ( RETEX5_1 ) newRETObj ).setBaseStationID ( ( ( RETEX5_1 ) retObj ).getBaseStationID() );
            ( ( RETEX5_1 ) newRETObj ).setSectorID ( ( ( RETEX5_1 ) retObj ).getSectorID() );
        }

    }

    private String populateDevStatusForActiveMHA( BTSObject obj, int index,
            int state, int existence, MHAProperties mhaProperty, String swVersion ) {
        String description = null;
        String parentName = null;
        // The index encodes chain position, RP port and antenna port. The parent id is built from
        // these three values.
        int thePositionInChain = getChainPosition(index);
        int theRPPortNo = getRPPortNo( index );
        int antennaPortNo = getAntennaPortNo( index );

        parentName = getParentModuleId( thePositionInChain, theRPPortNo,
                antennaPortNo );

        int type = mhaProperty.getMHAType();
        int mySubUnits = mhaProperty.getSubUnits();

        String mhaCodeStr = MHAPropertyMap.getMHACodeStr(type);

        MHAType mhaType = MHAPropertyMap.getMHAGainType(mhaCodeStr, true);

        String mhaNetworktype = null;
        int networktype = 0;
        // The network type stays 0 when the MHA code has no network type.
        if ( null != MHAPropertyMap.getMHANetworkType( mhaCodeStr, true ) ) {
            mhaNetworktype = MHAPropertyMap.getMHANetworkType( mhaCodeStr, true );
            networktype = Mapping.networkTypeForMHA(mhaNetworktype);
        }

        SubunitTypeEnum subUnits = null;
        try {
            subUnits = SubunitTypeEnum.getSubunitTypeEnum(mySubUnits);
        } catch ( EMException ex ) {
            EMLogger.logError("invalid Subunits received in MHA properties", ex);
            // An unknown subunit value falls back to a normal MHA, so the report is still
            // processed.
            subUnits = SubunitTypeEnum.NORMAL_MHA;
        }

        int commissionedState = 0;
        float currentMHAGain = EMDefaultConstants.DEFAULT_VAL.
                getEMDefaultConstantsVal();
        String antlId = "Unknown";
        // These defaults are kept when no MHA mo is found for the parent.
        float feederCableLoss = -9999.0f;
        int distNum = 0;
        String lnaNumber = "Unknown";
        ByPassSupportEnum byPassSupportedEnum = ByPassSupportEnum.
                BYPASS_SUPPORT_FALSE;
        ArrayList<MHAmo> activeMHAMoList = getMHAmo( subUnits,
                ActiveEnum.AISG_MHA, parentName );
        if ( null != activeMHAMoList  && ( ! activeMHAMoList.isEmpty() ) ) {
            if ( SubunitTypeEnum.DUAL_MHA == subUnits ) {

                // A count other than two is only logged. Every mo in the list is still processed.
                if ( 2 != activeMHAMoList.size() ) {
                    EMLogger.logError("improper number of MHAmo's found in " +
                            "SCFDataModel for DUAL MHA");
                }
                for ( MHAmo mhaMo : activeMHAMoList ) {
                    
                    String scannedAntennaBasedParentId = getScannedAntennaBasedParentIdOfMHA(mhaMo);
                    String antlIdBasedParentId = getAntlIdBasedParentIdOfMHA(mhaMo);
                    
                    // A dual MHA mo is taken as this device only when its scanned-antenna parent
                    // equals both its ANTL-based parent and the object's current parent id
                    // (ignoring case). That check must read the parent id before it is overwritten
                    // further down.
                    if ( ( null != scannedAntennaBasedParentId ) && ( scannedAntennaBasedParentId.equalsIgnoreCase( antlIdBasedParentId ) ) &&
                            ( scannedAntennaBasedParentId.equalsIgnoreCase( ( ( ActiveMHA ) obj ).getParentId() ) ) ) {                    
                        ( ( ActiveMHA ) obj ).setDetected( scannedAntennaBasedParentId );

                        commissionedState = 1;
                        // The mo gain is divided by 100 on this path. For example, 1250 becomes
                        // 12.5.
                        currentMHAGain = ( float )mhaMo.getMhaGain() / 100.0f;

                        antlId = getAntlId( mhaMo );
                        feederCableLoss = getFeederCableLoss( mhaMo );

                        String distNameString = mhaMo.getMyDistNameAtrb();
                        String [] distNameArray = distNameString.split( "-" );
                        // The distinguishing number is the text after the last '-' of the mo's
                        // dist name, so a name ending in "-3" gives 3. A name with no '-' is
                        // parsed whole, and a non-numeric tail throws NumberFormatException.
                        distNum = Integer.parseInt( distNameArray[distNameArray.length - 1] );

                        if ( null != mhaMo.getBypassSupported () ) {
                            byPassSupportedEnum = mhaMo.getBypassSupported ();
                        }

                        if ( null != mhaMo.getLnaNumber () ) {
                            lnaNumber = mhaMo.getLnaNumber().toString();
                        }
                    } else {
                    // Any mo that does not match is passed to the dual-MHA updater with the same
                    // reported state, existence and software version.
                    updateDualMHADevStatusProperties ( ( ActiveMHA ) obj, mhaMo, mhaProperty, state, existence,
                            swVersion);
                   }
                }
            } else {
                MHAmo mhaMo = activeMHAMoList.get( 0  );
                commissionedState = 1;
                // The gain is taken as stored here, without the division by 100 used on the dual
                // path.
                currentMHAGain = mhaMo.getMhaGain();

                antlId = getAntlId( mhaMo );
                feederCableLoss = getFeederCableLoss( mhaMo );

                String distNameString = mhaMo.getMyDistNameAtrb ();
                String [] distNameArray = distNameString.split ( "-" );
                distNum = Integer.parseInt ( distNameArray[distNameArray.length -1] );
                String scannedAntennaDetectedFrom = getScannedAntennaBasedParentIdOfMHA(mhaMo);
                ( ( ActiveMHA ) obj ).setDetected( scannedAntennaDetectedFrom );
                if ( null != mhaMo.getBypassSupported () ) {
                    byPassSupportedEnum = mhaMo.getBypassSupported ();
                }

                if ( null != mhaMo.getLnaNumber () ) {
                    lnaNumber = mhaMo.getLnaNumber().toString();
                }
            }
        } else {
            EMLogger.logError("populateDevStatusForActiveMHA : " +
                    "required MHA mo is not present in the SCFDataModel");
            ( ( ActiveMHA ) obj ).setDetected( parentName );
        }
        // When a gain was found, it overrides the type from the MHA code. A gain from 0 to 16
        // inclusive gives LOW, and anything else, including negative values, gives HIGH. For
        // example, 12.5 gives LOW and 18.0 gives HIGH.
        if ( currentMHAGain != EMDefaultConstants.DEFAULT_VAL.
                getEMDefaultConstantsVal() ) {
            if ( ( 0.0f <= currentMHAGain )
                    && ( 16.0f >= currentMHAGain ) ) {
                mhaType = MHAType.LOW;
            } else {
                mhaType = MHAType.HIGH;
            }
        }
        // A distNum of 0 means no mo was matched, so the name ends in "?". The description strips
        // that "?" again.
        String distName = "?";
        if (  0 != distNum ) {
            distName = String.valueOf( distNum );
        }

        // The stored object is compared with the report only on a repeated report. On a first
        // report the block below always runs, whatever theDevStatusChanged holds.
        if ( theDevStatusReportAgainFlag ) {
            theDevStatusChanged = isActiveMHAStatusChanged ( index, state, existence, swVersion );
        }

        // The current existence is saved as the last existence before the new one is written
        // below. This happens on every call, even when the rest of the update is skipped.
        int prevoiusExistence = ( ( HWUnit ) obj ).getDeviceExistence();
        ( ( HWUnit ) obj ).setLastDeviceExistence( prevoiusExistence );

        // On a repeated report with no change, nothing below runs and null is returned. Callers
        // must treat null as "nothing to report". The last existence above is still recorded.
        if ( theDevStatusChanged || ( ! theDevStatusReportAgainFlag ) ) {

            // On a repeated report where the MHA existence drops from 1 to 0,
            // the flag theMHADumbToOK is turned on.
            if ( theDevStatusReportAgainFlag && ( prevoiusExistence == 1 ) &&
                    ( existence == 0 ) ) {

                // This static flag is shared by all instances. It is only ever set here, never
                // cleared.
                theMHADumbToOK = true;
            }

            ( ( ActiveMHA ) obj ).setMHACode( mhaCodeStr );

        ( ( ActiveMHA ) obj ).setName( parentName + "_" + mhaCodeStr + "-" +
                Mapping.getUnitName(UnitTypeTSC.ActiveMHA) + distName );

        ( ( ActiveMHA ) obj ).setParentId( parentName );
        ( ( ActiveMHA ) obj ).setDetected( parentName );

        ( ( ActiveMHA ) obj ).setDeviceState( state );
        ( ( ActiveMHA ) obj ).setDeviceExistence( existence );

        if ( null != mhaType ) {
            ( ( ActiveMHA ) obj ).setMHAType( mhaType );
        }
        ( ( ActiveMHA ) obj ).setCommissioningState( commissionedState );
        ( ( ActiveMHA ) obj ).setCurrentMHAGain( currentMHAGain );
        ( ( ActiveMHA ) obj ).setAntlId( antlId );
        ( ( ActiveMHA ) obj ).setFeederCableLoss( feederCableLoss );
        ( ( ActiveMHA ) obj ).setPositionInChain ( thePositionInChain );
        ( ( ActiveMHA ) obj ).setRPPortNo ( theRPPortNo );
        ( ( ActiveMHA ) obj ).setAntennaPortNo ( antennaPortNo );
        ( ( ActiveMHA ) obj ).setDistNumber( distNum );
        ( ( ActiveMHA ) obj ).setLNANumber( lnaNumber );
        ( ( ActiveMHA ) obj ).setNetworkType ( networktype );
        ( ( ActiveMHA ) obj ).setMHABypass ( getMHABypassTypeEnum( byPassSupportedEnum ) );

        if ( null != subUnits ) { 
            ( ( ActiveMHA ) obj ).setSubunits( subUnits );
        }
        
        StringBuffer desc = new StringBuffer();
        desc.append( BTSDisplayConstants.BSMC_RECVD_DEV_STATUS );
        desc.append( ", " );
        desc.append( BTSDisplayConstants.OBJ_NAME );
        desc.append( ": " );
        String myObjName = obj.getName();
        // Only one trailing "?" is removed, so the unknown-number marker does not appear in the
        // displayed name.
        if ( myObjName.endsWith( "?" ) ) {
            myObjName = myObjName.substring( 0, myObjName.length() - 1 );
        }
        desc.append( myObjName );
        desc.append( ", " );
        desc.append( BTSDisplayConstants.DEV_EXISTENCE );
        desc.append( ": " );
        desc.append( Mapping.deviceExistence2Str( existence ) );
        desc.append( ", " );
        desc.append( BTSDisplayConstants.MODULE_STATE );
        desc.append( ": " );
        desc.append( Mapping.state2StrForActiveMHA( state ) );
        description = desc.toString();
        }
        return description;
    }

    /**
     * Compares state, existence and software version with the ActiveMHA already in the model at
     * this index. The shared change flag is set as a side effect and also returned.
     */
    private boolean isActiveMHAStatusChanged ( int index, int newState, int newExistence, String newSWVersion ) {
        BTSObject existingObj = myObjectModel.findObject( UnitTypeTSC.ActiveMHA, index, 0 );
        int oldState = ( ( HWUnit ) existingObj ).getDeviceState();
        int oldExistence = ( ( HWUnit ) existingObj ).getDeviceExistence();
        String oldSWVersion = ( ( ActiveMHA ) existingObj ).getSWVersion();
        if ( oldState == newState && oldExistence == newExistence && oldSWVersion.equals( newSWVersion ) ) {
            theDevStatusChanged = false;
        } else {
            theDevStatusChanged = true;
        }
        return theDevStatusChanged;
    }
    
    private String populateDevStatusForRET( BTSObject obj, int index,
            int state, int existence, String swVersion ) {
        String description = null;
        String parentName = null;
        int thePositionInChain = getChainPosition(index);
        int theRPPortNo = getRPPortNo( index );
        int antennaPortNo = getAntennaPortNo( index );

        parentName = getParentModuleId( thePositionInChain, theRPPortNo,
                antennaPortNo );

        int commissionedState = 0;
        ArrayList<String> antlds = new ArrayList<String>();
        int distNum = 0;
        
        // Without a RET mo, the RET is reported as not commissioned, with no antenna lines and an
        // unknown number.
        RETmo retMo = getRETmo( parentName );
        if ( null == retMo ) {
            EMLogger.logError("populateDevStatusForRET : " +
                    "required RET mo is not present in the SCFDataModel");
        } else {
            commissionedState = 1;
            antlds = getAntlIdList( retMo );

            String distNameString = retMo.getMyDistNameAtrb ();
            String [] distNameArray = distNameString.split ( "-" );
            distNum = Integer.parseInt ( distNameArray[distNameArray.length -1] );            
        }
        String distName = "?";
        if (  0 != distNum ) {
            distName = String.valueOf( distNum );
        }

        if ( theDevStatusReportAgainFlag ) {
            theDevStatusChanged = isRETStatusChanged ( index, state, existence, swVersion );
        }

        int prevoiusExistence = ( ( HWUnit ) obj ).getDeviceExistence();
        ( ( HWUnit ) obj ).setLastDeviceExistence( prevoiusExistence );

        if ( theDevStatusChanged || ( ! theDevStatusReportAgainFlag ) ) {

            // On a repeated report where the RET existence drops from 1 to 0,
            // the flag theRETDumbToOK is turned on.
            if ( theDevStatusReportAgainFlag && ( prevoiusExistence == 1 ) &&
                    ( existence == 0 ) ) {

                // This static flag is shared by all instances. It is only ever set here, never
                // cleared.
                theRETDumbToOK = true;
            }

            ( ( RET ) obj ).setName( parentName + "_" +
                Mapping.getUnitName( UnitTypeTSC.RET ) + distName );

            ( ( RET ) obj ).setParentId( parentName );
            ( ( RET ) obj ).setDetected( parentName );

            ( ( RET ) obj ).setDeviceState( state );
            ( ( RET ) obj ).setDeviceExistence( existence );

            ( ( RET ) obj ).setCommissioningState( commissionedState );
            ( ( RET ) obj ).setAntlIds( antlds );
            
            ( ( RET ) obj ).setPositionInChain ( thePositionInChain );
            ( ( RET ) obj ).setRPPortNo ( theRPPortNo );
            ( ( RET ) obj ).setAntennaPortNo ( antennaPortNo );
            if ( obj instanceof RETEX5_1 ) {
                ( ( RETEX5_1 ) obj ).setTiltAngleStr ( ( ( RETEX5_1 ) obj ).getTiltAngleStr() );
            }

            StringBuffer desc = new StringBuffer();
            desc.append( BTSDisplayConstants.BSMC_RECVD_DEV_STATUS );
            desc.append( ", " );
            desc.append( BTSDisplayConstants.OBJ_NAME );
            desc.append( ": " );
            String myObjName = obj.getName();
            if ( myObjName.endsWith( "?" ) ) {
                myObjName = myObjName.substring( 0, myObjName.length() - 1 );
            }
            desc.append( myObjName );
            desc.append( ", " );
            desc.append( BTSDisplayConstants.DEV_EXISTENCE );
            desc.append( ": " );
            desc.append( Mapping.deviceExistence2Str( existence ) );
            desc.append( ", " );
            desc.append( BTSDisplayConstants.MODULE_STATE );
            desc.append( ": " );
            desc.append( Mapping.state2StrForRET( state ) );
            description = desc.toString();
        }
        return description;
    }

    /**
     * Same comparison as for the active MHA, but against the RET at this index, using its software
     * version string.
     */
    private boolean isRETStatusChanged ( int index, int newState, int newExistence, String newSWVersion ) {
        BTSObject existingObj = myObjectModel.findObject( UnitTypeTSC.RET, index,  0 );
        int oldState = ( ( HWUnit ) existingObj ).getDeviceState();
        int oldExistence = ( ( HWUnit ) existingObj ).getDeviceExistence();
        String oldSWVersion = ( ( RET ) existingObj ).getSWVersionStr();
        if ( oldState == newState && oldExistence == newExistence && oldSWVersion.equals( newSWVersion ) ) {
            theDevStatusChanged = false;
        } else {
            theDevStatusChanged = true;
        }
        return theDevStatusChanged;
    }

    /**
     * This method gives the Launching Mode Type of the BTS.
     * @return the launching mode type
     */
    public LaunchingModeBTSType getBtsType() {
        return btsType;
    }

    private int getAntennaPortNo( int deviceNumber ) {
        int antPortNo = -1;
        // Only the lowest three bits of the device number give the antenna port, which is then
        // made 1-based, so the result is always 1..8. For example, device number 27 (binary 11011)
        // gives 27 & 7 = 3, so antenna port 4.
        antPortNo = deviceNumber & 0x0000000000000007;
        return antPortNo + 1;
    }

    private String getParentModuleId( int chainPosition, int rpPortNo,
            int antennaPortNo ) {
        String parentFRMModuleId = getFRMModuleIdentifier( chainPosition, rpPortNo );
        // The parent id has the form "<FRM id>-<antenna port text><port>", with the port number
        // 1..8.
        String parentAntennaPortModuleId = myBuilder.getMessage ( ResourceBundleType.ANTENNA_PORT ) +  antennaPortNo;
        String parentModuleId = parentFRMModuleId + "-" + parentAntennaPortModuleId;
        return parentModuleId;
    }

    
    /**
     * Returns the module identifier of the FRM, or else of the RRH, at the given chain position and RP3 port.
     * 
     * @param chainPosition : chainPosition of connected unit
     * @param rpPortNo : RP3Port of connected unit
     * @return moduleIdentifier will be returned. 
     */
    private String getFRMModuleIdentifier(int chainPosition, int rpPortNo) {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> frmObjects = null;
        String moduleIdentifier = null;
        int chainPosOfFRM ;
        int rp3PortOfFRM ;

        try {
            // If the dispatcher is not registered, the error is logged and the RRH search below
            // still runs with the reference left null.
            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            //get all FRM objects from object model
            frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);

            for (BTSObject frmObj : frmObjects) {
                chainPosOfFRM = ((FRM) frmObj).getPositionInChain();
                rp3PortOfFRM = ((FRM) frmObj).getRPPortNo();
                if ((chainPosition == chainPosOfFRM) && (rpPortNo == rp3PortOfFRM)) {
                    moduleIdentifier = ((FRM) frmObj).getModuleIdentifierStr();
                    break;
                } else {
                    EMLogger.logInfo("current FRM object is not the required FRM");
                }
            }

        } catch (EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
        }
        
        // Runs whether or not the FRM search succeeded, so an RRH on an FRM's position is always
        // checked.
        if(null==moduleIdentifier){
            frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);

            for (BTSObject frmObj : frmObjects) {
                chainPosOfFRM = ((RRH) frmObj).getPositionInChain();
                rp3PortOfFRM = ((RRH) frmObj).getRPPortNo();
                if ((chainPosition == chainPosOfFRM) && (rpPortNo == rp3PortOfFRM)) {
                    moduleIdentifier = ((RRH) frmObj).getModuleIdentifierStr();
                    break;
                } else {
                    EMLogger.logInfo("current RRH object is not the required RRH");
                }
            }
        } else {
            // An FRM was found, and this pass only logs an RRH clash on the same position; it
            // never replaces the FRM identifier.
            frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);

            for (BTSObject frmObj : frmObjects) {
                chainPosOfFRM = ((RRH) frmObj).getPositionInChain();
                rp3PortOfFRM = ((RRH) frmObj).getRPPortNo();
                if ((chainPosition == chainPosOfFRM) && (rpPortNo == rp3PortOfFRM)) {
                    EMLogger.logError("RM and RRH are connected at the same RP3 Port" + rpPortNo + " chain position"
                            + chainPosition);
                    break;
                } else {
                    EMLogger.logInfo("current RRH object is not the required RRH");
                }
            }
        }
        return moduleIdentifier;
    }
    /**
     * returns MHABypassTypeEnum value decided based on ByPassSupportEnum
     * @param argByPassSupportEnum
     * @return MHABypassTypeEnum MHA bypass type enum
     */
    private MHABypassTypeEnum getMHABypassTypeEnum(ByPassSupportEnum argByPassSupportEnum) {
        MHABypassTypeEnum myMHABypassTypeEnum = null;
        if (null == argByPassSupportEnum) {
            //default value is set
            myMHABypassTypeEnum = MHABypassTypeEnum.DEFAULT_VAL;
        } else if (argByPassSupportEnum == ByPassSupportEnum.BYPASS_SUPPORT_FALSE) {
            myMHABypassTypeEnum = MHABypassTypeEnum.NO;
        } else {
            myMHABypassTypeEnum = MHABypassTypeEnum.YES;
        }
        return myMHABypassTypeEnum;
    }
    /**
     * returns MHA bypass enum string value decided based on ByPassSupportEnum
     * @param argByPassSupportEnum
     * @return String, will return MHA bypass string
     */
    private String getMHABypassTypeEnumSTR(ByPassSupportEnum argByPassSupportEnum) {
        String myMHABypassTypeSTR = null;
        if (null == argByPassSupportEnum) {
            //default value is set
            myMHABypassTypeSTR = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        } else if (argByPassSupportEnum == ByPassSupportEnum.BYPASS_SUPPORT_FALSE) {
            myMHABypassTypeSTR = EMResourceBundle.getMessage(ResourceBundleType.MAP_NO);
        } else {
            myMHABypassTypeSTR = EMResourceBundle.getMessage(ResourceBundleType.MAP_YES);
        }
        return myMHABypassTypeSTR;
    }
    /**
     * Sets BCF command details as default values and clears its alarms on disconnection
     */
    private void setDefaultPropertiesBCF() {
        // Looks up the BCF object with the fixed arguments 1 and 0; nothing is reset when it is
        // absent.
        BTSObject bcfObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        if(bcfObj!=null){
            bcfObj.setCommandState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
            bcfObj.setCommandType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
            bcfObj.removeAlarmList();
                
        }else {
            EMLogger.logError("BCF Object is null on disconnection");
        }
        
    }
    /**
     * Returns the HWUnit based on given chain position and RP3 port. 
     * @param chainPosition
     * @param rpPortNo
     * @return HWUnit, frmObject will be returned based on chain position and RP3 port.
     */
    private HWUnit getFRMObject(int chainPosition, int rpPortNo) {
        int frmUnitNumber;
        // On GF the RP3 port 6 is looked up as port 4, so both ports resolve to the same unit
        // numbers.
        if (BTSName.isGF() && rpPortNo == 6) {
            rpPortNo = 4;
        }
        // unit number is built from the RP3 port and the chain position
        frmUnitNumber = (((rpPortNo - 1) << 6) + ((chainPosition - 1) << 3));
        // FRM is tried first and RRH only when no FRM has this unit number; the result is null
        // when neither exists.
        BTSObject frmObject = myObjectModel.findObject(UnitTypeTSC.FRM, frmUnitNumber, 255);
        if (null == frmObject) {
            BTSObject rrhObject = myObjectModel.findObject(UnitTypeTSC.RRH, frmUnitNumber, 255);
            return (RRH) rrhObject;
        } else {
            return (FRM) frmObject;
        }
    }
    /**
     * updates the Network Type of TRX object based on the associated FRM/RRH and RP3 port; 
     */
    private void updateNetworkTypeTRX()
    {
        // Getting all the TRX objects. 
        ArrayList<BTSObject> trxObjects = getAllTRXObjects();
        ArrayList<String> associatedAntennas = null;
        int chainPosition;
        int rpPortNo;
        int networktype;
        // A null or empty TRX list leaves every network type untouched, and unallocated TRXs are
        // skipped.
        if ((null != trxObjects) && (!(trxObjects.isEmpty())))
        {
            for (BTSObject trxObj : trxObjects)
            {
                TRX ObjTRX = (TRX) trxObj;
                if (true == ObjTRX.isAllocated())
                {
                    associatedAntennas = ObjTRX.getAssociatedAntennas();
                    if (null == associatedAntennas)
                    {
                        EMLogger.logInfo("Associated antenna for TRX " + ObjTRX.getName() + " is null.");
                    } else
                    {
                        // Port and chain are reset for each TRX so that values from the previous
                        // TRX are not reused.
                        rpPortNo = 0;
                        chainPosition = 0;
                        for (String antennaPortName : associatedAntennas)
                        {
                            // When the TRX has 4UD state 1 and IDD state 0, every associated
                            // antenna name is parsed, not only the TX/RX and TX path names.
                            if ((antennaPortName.contains(myBuilder.getMessage(ResourceBundleType.TX_RX_PATH)))
                                    || (antennaPortName.contains(myBuilder.getMessage(ResourceBundleType.TX_PATH)))
                                    || (ObjTRX.get4UDState() == 1 && ObjTRX.getIDDState() == 0))
                            {
                                // taking RP3 port from AntennaPort name
                                rpPortNo = Integer.parseInt(antennaPortName.substring(5, 6));
                                // taking Chain Position from AntennaPort name
                                chainPosition = Integer.parseInt(antennaPortName.substring(7, 8));
                                HWUnit frmObj = getFRMObject(chainPosition, rpPortNo);
                                if (null != frmObj)
                                {
                                    networktype = frmObj.getNetworkType();
                                    ObjTRX.setNetworkType(networktype);
                                    // The first antenna that resolves to a unit sets the network
                                    // type; if none resolves, the TRX keeps its previous value.
                                    break;
                                } else
                                {
                                    EMLogger.logInfo("FRM obj is null for Antenna Port " + antennaPortName);
                                }
                            }
                            getFRMObject(chainPosition, rpPortNo);
                        }
                    }

                } else
                {
                    EMLogger.logInfo("TRX obj is unallocated");
                }
            }

        }
    }
    /**
     * updates the Network Type of Sector object based on the network type of its first allocated TRX
     */
    private void updateNetworkTypeSector()
    {
        // Calculating All the Sector Objects. 
        ArrayList<BTSObject> sectorObjects = getAllSectorObjects();
        if ((null != sectorObjects) && (!(sectorObjects.isEmpty())))
        {
            for (BTSObject sectorObj : sectorObjects)
            {
                if (null == sectorObj)
                {
                    EMLogger.logInfo("Sector objects are null");
                } else
                {
                    Sector objSector = (Sector) sectorObj;
                    int sectorId = objSector.getID();
                    // Finding all the Sector childs. 
                    ArrayList<BTSObject> childObjects = myObjectModel.findChildObjects(sectorId);
                    if (null == childObjects)
                    {
                        EMLogger.logInfo("There is no trx is associated with sector " + objSector.getName());
                    } else
                    {
                        // only the first allocated TRX network type is considered
                        for (BTSObject trxObject : childObjects)
                        {
                            if (trxObject == null)
                            {
                                EMLogger.logInfo("TRX obj is null");
                            } else
                            {

                                // Every child of a sector is cast to TRX; any other child type
                                // throws ClassCastException.
                                TRX objTRX = (TRX) trxObject;
                                if (objTRX.isAllocated())
                                {
                                    // Only the first allocated TRX in child order decides; a
                                    // sector with no allocated TRX, or with an empty child list,
                                    // keeps its value.
                                    objSector.setNetworkType(objTRX.getNetworkType());
                                    break;
                                }
                            }
                        }

                    }
                }
            }

        }
    }

    
    /**
     * returns RETmo instance whose distinguished name has same parent information
     * @param parentName String, which acts as search variable.
     * @return RETmo instance
     */
    private RETmo getRETmo(String parentName) {
        RETmo moToBeReturned = null;
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        ArrayList<RETmo> retMoList = null;
        try {
            // The dispatcher is fetched through the repository on every call, so each lookup sees
            // the SCF model the dispatcher currently holds.
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            //get SCFDataModel reference 
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if (null == scfDataModel) {
                EMLogger.logError("SCFDataModel reference is null");
            } else {
                retMoList = scfDataModel.getRETList();
                if ((null == retMoList) || (retMoList.isEmpty())) {
                    EMLogger.logInfo("no RETmo is present in the scf data model");
                } else {
                    for (RETmo retMO : retMoList) {
                        String parentOfMHAmo = getParentIdOfRET(retMO);
                        if (parentName.equals(parentOfMHAmo)) {
                            moToBeReturned = retMO;
                            break;

                        } else {
                            EMLogger.logInfo("current RETmo is not the required MO");
                        }

                    }
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", ex);
        }
        return moToBeReturned;
    }

    /**
     * Builds "<module identifier>-<antenna port label><antenna number>" from the MHA's ANTL entry.
     * The result is null when the ANTL or RMOD is missing, the SCF model is unavailable, or the
     * RMOD has no 2G connection.
     */
    private String getAntlIdBasedParentIdOfMHA(MHAmo mhaMO) {
        String parentId = null;
        int rmodId = -1;
        String antId = null;
        RMODmo rmodMo = null;
        int positionInChain = -1;
        int rp3Port = -1;
        int antlId = mhaMO.getAntlId();
        // A missing ANTL entry stops the lookup here, and the RMOD step is never reached.
        ANTLmo antlMo = getANTLmo(antlId);
        String frmId;
        if (null == antlMo) {
            EMLogger.logError("no ANTLmo corresponding to " + antlId + " is present in SCFDataModel");
        } else {
            //calculating the rmodId
            rmodId = antlMo.getRModId();
            int antNum = antlMo.getAntId();
//                calculating the antennaId
            antId = myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT) + antNum;
            rmodMo = getRMODmo(rmodId);
            if (null == rmodMo) {
                EMLogger.logError("no RMODmo corresponding to " + rmodId + " is present in SCFDataModel");
            } else {
                try {
                    SCFDataModel scfDataModel = null;
                    SCFModelDispatcherInterface scfModelDispatcherRef = null;
                    scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                    //get SCFDataModel reference 
                    scfDataModel = scfModelDispatcherRef.getSCFModel();
                    if (null == scfDataModel) {
                        EMLogger.logError("SCFDataModel is null");
                    } else {
                        // Units without a 2G connection on their RMOD get no parent id; their FRM
                        // identifier is only logged.
                        if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList())) {
                            frmId = MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo);
                            EMLogger.logInfo("2G connection not present for " + frmId);
                        } else {
                            //  reading  chain position and rp3 port from rmod object
                            positionInChain
                                    = Integer.parseInt((getPositionInChain(scfDataModel, rmodMo)).toString());
                            rp3Port = Integer.parseInt((getLinkId(scfDataModel, rmodMo)).toString());
                            // getting  connected FRM Identifier string
                            parentId = getFRMModuleIdentifier(positionInChain, rp3Port) + "-" + antId;
                        }
                    }
                } catch (EMException e) {
                    EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
                }
            }
        }
        return parentId;
    }
    /**
     * Same result format as getAntlIdBasedParentIdOfMHA, but the RMOD id and antenna number are
     * read from the scanned antenna interface text instead of an ANTL entry.
     */
    private String getScannedAntennaBasedParentIdOfMHA(MHAmo mhaMO) {
        String parentId = null;
        int rmodId = -1;
        int chainPos = -1;
        int rpPort = -1;
        int antlDistNum = -1;
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        String frmId;
        RMODmo rmodMo = null;
//        get the scannedAntennaPort which contains EM distname in the format rmod ID and antlDist
        String scannedAntennaInterface = mhaMO.getScannedAntennaInterface();
        // A null or empty value, or one without "-", gives null; a value that passes this check
        // can still be too short for the substrings below.
        if(null == scannedAntennaInterface || "".equals(scannedAntennaInterface) || !(scannedAntennaInterface.contains("-"))){
            EMLogger.logError(" scanned antenna interface is null or empty "+scannedAntennaInterface);
        }else{
        String[] distNameArray = scannedAntennaInterface.split("-");
        // The RMOD id is the first segment after its four-character "RMOD" prefix.
        rmodId = Integer.parseInt(distNameArray[0].substring(4)); // getting RmodId from the first element of distName array
        // Only the fourth character of the last segment is read, so the antenna number must be a
        // single digit.
        antlDistNum = Integer.parseInt(distNameArray[distNameArray.length -1].substring(3, 4)); // ANTL distName 
        rmodMo = getRMODmo(rmodId);
        if (null == rmodMo) {
            EMLogger.logError("no RMODmo corresponding to rmodId : " + rmodId + " is present in SCFDataModel");
        } else {
            try {
               
                scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                //get SCFDataModel reference 
                scfDataModel = scfModelDispatcherRef.getSCFModel();
                if (null == scfDataModel) {
                    EMLogger.logError("SCFDataModel is null");
                } else {
                    // Without a 2G connection on the RMOD only a warning is logged, and the result
                    // stays null.
                    if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList())) {
                        frmId = MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo);
                        EMLogger.logWarning("2G connection not present for " + frmId);
                    }else{
                        rpPort = Integer.parseInt((getLinkId(scfDataModel, rmodMo)).toString());
                        chainPos = Integer.parseInt((getPositionInChain(scfDataModel, rmodMo)).toString());
                        parentId = getFRMModuleIdentifier(chainPos, rpPort) + "-" + myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT)
                                        + (antlDistNum);
                    }
                }
            } catch (EMException e) {
                EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
            }
        }
        }
        return parentId;
    }
    /**
     * returns ANTLmo instance whose distinguished name has same parent information
     * @param antlId antenna line id which is attribute of ANTL object
     * @return ANTLmo instance
     */
    private ANTLmo getANTLmo(int antlId) {
        ANTLmo moToBeReturned = null;
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        ArrayList<ANTLmo> antlMoList = null;
        try {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            //get SCFDataModel reference 
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if (null == scfDataModel) {
                EMLogger.logError("SCFDataModel reference is null");
            } else {
                antlMoList = scfDataModel.getANTLList();
                if ((null == antlMoList) || (antlMoList.isEmpty())) {
                    EMLogger.logError("no ANTLmo is present in the scf data model");
                } else {
                    for (ANTLmo antlMO : antlMoList) {
                        // The search key is rebuilt on each pass with the same value, "<ANTL
                        // tag>-<antlId>".
                        StringBuilder builder = new StringBuilder();
                        myMOClassMaxSixCharlen.getBTSNE();
                        String antlIdStr = builder.append(
                            MoAttributeTagClassValueType.ANTL.getMoAttributeTagClassValueTypeStr()).append("-").append(
                            antlId).toString();
                        String distName = antlMO.getMyDistNameAtrb();
                        if (distName.endsWith(antlIdStr)) {
                            moToBeReturned = antlMO;
                            break;

                        } else {
                            EMLogger.logInfo("current ANTLmo is not the required MO");
                        }

                    }
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", ex);
        }
        return moToBeReturned;
    }

    /**
     * returns RMODmo instance whose distinguished name has same parent information
     * @param rmodId RF module line id which is attribute of RMOD object
     * @return RMODmo instance
     */
    private RMODmo getRMODmo(int rmodId) {
        RMODmo moToBeReturned = null;
        SCFDataModel scfDataModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        ArrayList<RMODmo> rmodMoList = null;
        try {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            //get SCFDataModel reference 
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if (null == scfDataModel) {
                EMLogger.logError("SCFDataModel reference is null");
            } else {
                rmodMoList = scfDataModel.getRMODList();
                if ((null == rmodMoList) || (rmodMoList.isEmpty())) {
                    EMLogger.logError("no RMODmo is present in the scf data model");
                } else {
                    for (RMODmo rmodMO : rmodMoList) {
                        // The search key is rebuilt on each pass with the same value, "<RMOD
                        // tag>-<rmodId>".
                        StringBuilder builder = new StringBuilder();
                        myMOClassMaxSixCharlen.getBTSNE();
                        String rmodIdStr = builder.append(
                            MoAttributeTagClassValueType.RMOD.getMoAttributeTagClassValueTypeStr()).append("-").append(
                            rmodId).toString();
                        String distName = rmodMO.getMyDistNameAtrb();
                        if (distName.endsWith(rmodIdStr)) {
                            moToBeReturned = rmodMO;
                            break;

                        } else {
                            EMLogger.logInfo("current RMODmo is not the required MO");
                        }

                    }
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", ex);
        }
        return moToBeReturned;
    }

    /**
     * get parent identifier of RET
     * @param retMO instance of Ret MO class
     * @return String, type of parent identifier
     */
    private String getParentIdOfRET(RETmo retMO) {
        String parentId = null;
        int rmodId = -1;
        String antId = null;
        RMODmo rmodMo = null;
        int positionInChain = -1;
        int rp3Port = -1;
        ArrayList<Integer> antlIdList = retMO.getAntIdList();
        String frmId;
        // Lists of one or two ids pass, and only the first id is used; a null, empty or longer
        // list gives null.
        if ((antlIdList == null) || (1 > antlIdList.size()) || (2 < antlIdList.size())) {
            EMLogger.logInfo("more than one antenna id's are present in RET's antenna id list ");
        } else {
//                calculating the antennaLineId
            int antlId = antlIdList.get(0);
            ANTLmo antlMo = getANTLmo(antlId);
            if (null == antlMo) {
                EMLogger.logError("no ANTLmo corresponding to " + antlId + " is present in SCFDataModel");
            } else {
//                calculating the antennaId
                int antNum = antlMo.getAntId();
                antId = myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT) + antNum;
                rmodId = antlMo.getRModId();
                rmodMo = getRMODmo(rmodId);
                if (null == rmodMo) {
                    EMLogger.logError("no RMODmo corresponding to " + rmodId + " is present in SCFDataModel");
                } else {

                    try {
                        SCFDataModel scfDataModel = null;
                        SCFModelDispatcherInterface scfModelDispatcherRef = null;
                        scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                        //get SCFDataModel reference 
                        scfDataModel = scfModelDispatcherRef.getSCFModel();
                        if (null == scfDataModel) {
                            EMLogger.logError("SCFDataModel is null");
                        } else {
                            if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList())) {
                                frmId = MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo);
                                EMLogger.logInfo("2G connection not present for " + frmId);
                            } else {
                                positionInChain
                                        = Integer.parseInt((getPositionInChain(scfDataModel, rmodMo)).toString());
                                rp3Port = Integer.parseInt((getLinkId(scfDataModel, rmodMo)).toString());
                                // Same "<module identifier>-<antenna port label><antenna number>"
                                // format as the MHA parent ids, so getRETmo can compare them
                                // directly.
                                parentId = getFRMModuleIdentifier(positionInChain, rp3Port) + "-" + antId;
                            }
                        }
                    } catch (EMException e) {
                        EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
                    }
                }
            }
        }
        return parentId;
    }

    /**
     * process Data Update Indication
     */
    private void processDataUpdateIndication(final byte[] updateDataMessage) {
        String tempRscStr = null;
        // Construct Data Update Indication Object.
        final DataUpdate dataUpdate = this.myBuilder.getDataUpdateInstance(updateDataMessage);
        //get Date Update Data to further process according cmdMode.
        final DataUpdateData dataUpdateData = dataUpdate.getDataUpdateData();
        tempRscStr = this.myBuilder.getMessage(ResourceBundleType.DATA_UPDATE_INDICATION_RECVDMSG_INFO);
        logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);

        final int commandMode = dataUpdateData.getCommandMode();
        // This notification is sent before the switch, so it goes out for every command mode.
        notify(EMControllerNotificationsConstants.VLAN_STATUS_RECVD);
        switch (commandMode) {

            // VLAN status
            case 73:
                processVLANStatusInfo(dataUpdateData.getVLANStatus());
            break;

            // antenna ports
            case 68:
                EMLogger.logError(" Thread Involved: "+Thread.currentThread().getName());
                if(backupAntennaPortInfoList != null) {
                    Iterator<AntennaPortInfo> it = backupAntennaPortInfoList.iterator();
                    while(it.hasNext()) {
                        AntennaPortInfo antenaaInfo = it.next();
                        if(antenaaInfo != null &&
                                antenaaInfo.getAntPortIdList() != null) {
                            Iterator<AntennaPortId> it1 = antenaaInfo.getAntPortIdList().iterator(); 
                            while(it1.hasNext()) {
                                EMLogger.logError("Antenna Ports contained : " + it1.next().getAntennaPortID()) ;
                            }
                        }
                    }
                }
                EMLogger.logError("After the antenna port recieved clear the backupAntennaPortInfoList");
                // The backup list is emptied on each antenna port message. It is only logged above
                // and is not merged into the new data.
                backupAntennaPortInfoList.clear();
                // Runs before the model is reset, and its result gates the composite cell and lean
                // GSM processing below. When the same antenna port message arrives again, the
                // model is still rebuilt but that processing is skipped.
                boolean isAllocationChanged = isResourceAllocationChanged(updateDataMessage);                
                final ArrayList<AntennaPortInfo> antennaPortInfoList = dataUpdateData.getAntennaPortInfoList();
                // Order matters here. The reset marks every TRX and sector unallocated and empties
                // the antenna port links. The grouping step then lists all unallocated TRXs under
                // "Unallocated" before processAntennaPortInfo applies the new allocation.
                resetAntennaPortInfo();
                updateUnallocatedTRXGrouping();
                if(antennaPortInfoList != null ) {
                    Iterator<AntennaPortInfo> it = antennaPortInfoList.iterator();
                    while(it.hasNext()) {
                        AntennaPortInfo antninfo = it.next();
                        if(antninfo != null &&
                                antninfo.getAntPortIdList() != null) {
                            Iterator<AntennaPortId> it1 = antninfo.getAntPortIdList().iterator(); 
                            while(it1.hasNext()) {
                                EMLogger.logError("Antenna Ports in antennaPortInfoList : " + it1.next().getAntennaPortID()) ;
                            }
                        }
                    }
                }

                processAntennaPortInfo(antennaPortInfoList);
                // Must follow processAntennaPortInfo, because a sector's flag is derived from the
                // allocated flags of its TRXs.
                updateSectorAllocationStatus();
                // Runs after all list-building steps, so entries appended twice during processing
                // are reduced to one.
                removeDuplicatesFromPropertyLists();
                updateNetworkTypeTRX();
                updateNetworkTypeSector();
                ApplicationCompositeCellProcessor appCMSTProcessorInstance = null;
                // Lean GSM is chosen only when the stored status equals COMP_CELL_LEAN_GSM. Any
                // other status with the feature enabled goes to composite cell processing. Nothing
                // runs if the flag is off or no processor is returned.
                if (isAllocationChanged) {
                    appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory
                        .getApplicationCompositeCellProcessor();
                    if (isCompositeCellOrLeanGSMEnable && null != appCMSTProcessorInstance) {
                        if ((CompositeCellStatusEnum.COMP_CELL_LEAN_GSM
                            .getValue() == compositeCellOrLeanGSMStatusValue)) {
                            appCMSTProcessorInstance.processAntenaPortForLeanGSM();
                        } else {
                            appCMSTProcessorInstance.processAntenaPortForCompositeCell();
                        }
                    }
                }                   
                sendUpdateForDataUpdateIndication();
            break;

            // HW unit identity
            case 69:
                ArrayList<InformationElement> hwUnitList = new ArrayList<InformationElement>();
                hwUnitList = dataUpdateData.getHWUnitIdentity();
                // With an empty list no hardware version command is sent.
                if(hwUnitList.isEmpty()) {
                    EMLogger.logError("HW unit list in data update indication is empty");
                    break;
                }
                sendHWVerCommand(false, hwUnitList);
                EMLogger.logInfo("Sending hw version command in data update indication");
            break;

            // baseband bus key attributes
            case 63:
                processBBBusKeyAttributes(dataUpdateData.getBBBusKeyAttList());
            break;

            // BSS BTS id to local sector id mapping
            case 67:
                processBSSBTSIdLocalSectorMappingInfo(dataUpdateData.getBSSBTSIdLocalSectorIdMappingList());
                // Runs after the local sector ids are assigned. It also runs when the mapping was
                // null or empty and nothing was assigned.
                updateSectorTRXPropertiesFromSCF();
            break;

            // sector BCCH power
            case 72:
                processSectorBCCHPowerInfo(dataUpdateData.getSectorBCCHPower());
            break;

            // sector dynamic power compression
            case 71:
                processSectorDynamicPowerCompressionInfo(dataUpdateData.getSectorDynamicPowerCompression());
            break;

            // loop protection
            case 88:
                processLoopProtectionInfo(dataUpdateData.getLoopProtectionInfoList());
            break;
            // An unknown command mode leaves the model untouched and is only logged.
            default:
                EMLogger.logError("Invalid IE Recieved in Data Update Response");
                String errLog = myBuilder.getMessage(ResourceBundleType.INVALID_CMD_MODE_ERROR_LOG);
                logEvent(EventType.EVENT_TYPE_ERROR,errLog);
        }// end of Switch(commandMode)
    }

    /**
     * Compares the whole raw message with the one seen on the previous call, not just the
     * allocation fields. The first call always returns true. Sending the same bytes twice in a row
     * returns false the second time. Every call replaces the stored copy, so call it only once per
     * message. The argument must not be null because its length is read.
     */
    private boolean isResourceAllocationChanged(byte[] updateDataMessage) {
        boolean isAllocationChanged = false;
        if (null == lastResourceAllocation) {
            isAllocationChanged = true;
        } else if (!Arrays.equals(lastResourceAllocation, updateDataMessage)) {
            isAllocationChanged = true;
        }
        // Keeps a copy, so later changes to the caller's array cannot affect the next comparison.
        lastResourceAllocation = Arrays.copyOf(updateDataMessage, updateDataMessage.length);
        return isAllocationChanged;
    }

    /**
     * Returns antenna ports, TRXs and sectors to an unallocated default state before new antenna
     * port data is applied.
     */
    private void resetAntennaPortInfo() {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> antennaPortObjects = null;
        ArrayList<BTSObject> sectorObjects = null;
        ArrayList<BTSObject> trxObjects = null;
        try {
            bsModelDispatcherRef  = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            antennaPortObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
            sectorObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
            trxObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.TRX);
            
            if ((null != antennaPortObjects) && (!antennaPortObjects.isEmpty())) {
                for (final BTSObject btsObj : antennaPortObjects) {
                    final AntennaPort antennaObj = (AntennaPort)btsObj;
                    final HashMap<String, ArrayList<String>> includedObjectsMap = antennaObj.getIncludedObjects();
                    if (null != includedObjectsMap && !includedObjectsMap.isEmpty()) {
                        final ArrayList<String> sectorsToBeRemoved = new ArrayList<String>();
                        final Set<String> keySet = includedObjectsMap.keySet();
                        // Keys are collected first and removed afterwards. Removing from the map
                        // while iterating its key set would throw ConcurrentModificationException.
                        final Iterator<String> keySetIterator = keySet.iterator();
                        while (keySetIterator.hasNext()) {
                            final String sectorName = keySetIterator.next();
                            sectorsToBeRemoved.add(sectorName);
                        }
                        for (final String sector : sectorsToBeRemoved) {
                            includedObjectsMap.remove(sector);
                        }
                    }
                    antennaObj.setRXDiversityType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    antennaObj.setPowerAmplifierState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    antennaObj.setProvidingTXTo(new ArrayList<String>());
                    antennaObj.setProvidingRXTo(new ArrayList<String>());
                    antennaObj.setRXDiversityTo(new ArrayList<String>());
                    antennaObj.setRXDiversityFrom(new ArrayList<String>());
                    antennaObj.setDLCentreFrequency(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    antennaObj.setULCentreFrequency(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    final int antPortNum = antennaObj.getAntennaPortNo();
                    // Even-numbered ports on modules whose identifier does not contain "FXED" get
                    // 255. All other ports get the default. For example, port 2 on such a module
                    // gets 255, while port 3 gets the default. This replaces the value set a few
                    // lines above.
                    if ((0 == (antPortNum % 2)) && (!antennaObj.getModuleIdentifierStr().contains("FXED"))) {
                        antennaObj.setPowerAmplifierState(255);
                    } else {
                        antennaObj.setPowerAmplifierState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                    }
                }
            } else {
                EMLogger.logError("No Antenna Port Object is present in the ObjectModel");
            }
            
            if ((null != trxObjects) && (!trxObjects.isEmpty())) {
                for (final BTSObject btsObj : trxObjects) {
                    final TRX trxObj = (TRX)btsObj;
                    // Replicated TRXs keep their antennas, allocation and network type unless
                    // composite cell or lean GSM is enabled.
                    if(trxObj.isReplicatedTRX() && !isCompositeCellOrLeanGSMEnable) {
                        continue;
                    }
                    final ArrayList<String> associatedAntennas = trxObj.getAssociatedAntennas();
                    // Clears the list returned by the getter in place.
                    associatedAntennas.clear();
                    trxObj.setAllocated(false);
                    trxObj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                }
            } else {
                EMLogger.logInfo("No TRX Object is present in the ObjectModel");
            }
            if ((null != sectorObjects) && (!sectorObjects.isEmpty())) {
                for (final BTSObject btsObj : sectorObjects) {
                    final Sector sectorObj = (Sector)btsObj;
                    final HashMap<String, ArrayList<String>> includedObjectsMap = sectorObj.getIncludedObjects();
                    // Only a non-empty map is rebuilt, with a single "Unallocated" entry listing
                    // every child TRX. A null or empty map is left for
                    // updateUnallocatedTRXGrouping to fill.
                    if (null != includedObjectsMap && !includedObjectsMap.isEmpty()) {
                        includedObjectsMap.clear();
                        final int sectorId = sectorObj.getID();
                        final ArrayList<BTSObject> childObjects = this.myObjectModel.findChildObjects(sectorId);
                        final ArrayList<String> unallocatedTRXList = new ArrayList<String>();
                        for (final BTSObject trxObject : childObjects) {
                            unallocatedTRXList.add(((TRX)trxObject).getVisibleName());
                        }
                        includedObjectsMap.put("Unallocated", unallocatedTRXList);
                    }
                    sectorObj.setAllocated(false);
                    sectorObj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
                }
            } else {
                EMLogger.logInfo("No Sector Object is present in the ObjectModel");
            }
        } catch (final EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
        } 
    }

    /**
     * Removes repeated entries from the antenna, sector and TRX lists filled while processing
     * antenna port data.
     */
    private void removeDuplicatesFromPropertyLists() {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> antennaPortObjects = null;
        ArrayList<BTSObject> sectorObjects = null;
        ArrayList<BTSObject> trxObjects = null;
        try {
            bsModelDispatcherRef  = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            antennaPortObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
            sectorObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
            trxObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.TRX);
            
            if ((null != antennaPortObjects) && (!antennaPortObjects.isEmpty())) {
                for (final BTSObject antennaObj : antennaPortObjects) {
                    final ArrayList<String> rxDiversityTo = ((AntennaPort)antennaObj).getRXDiversityTo();
                    final ArrayList<String> rxDiversityFrom = ((AntennaPort)antennaObj).getRXDiversityFrom();
                    final HashMap<String, ArrayList<String>> includedObjectsMap = ((AntennaPort)antennaObj).getIncludedObjects();
                    removeDuplicates(rxDiversityTo);
                    removeDuplicates(rxDiversityFrom);
                    if (null != includedObjectsMap && !includedObjectsMap.isEmpty()) {
                        final Set<String> keySet = includedObjectsMap.keySet();
                        // Only the list values are changed, not the keys, so iterating the key set
                        // is safe here.
                        for (final String key : keySet) {
                            final ArrayList<String> trxList = includedObjectsMap.get(key);
                            removeDuplicates(trxList);
                        }
                    }
                }
            } else {
                EMLogger.logInfo("No Antenna Port Object is present in the ObjectModel");
            }
            
            if ((null != sectorObjects) && (!sectorObjects.isEmpty())) {
                for (final BTSObject sectorObj : sectorObjects) {
                    final HashMap<String, ArrayList<String>> includedObjectsMap = ((Sector)sectorObj).getIncludedObjects();
                    if (null != includedObjectsMap && !includedObjectsMap.isEmpty()) {
                        final Set<String> keySet = includedObjectsMap.keySet();
                        for (final String key : keySet) {
                            final ArrayList<String> trxList = includedObjectsMap.get(key);
                            removeDuplicates(trxList);
                        }
                    }
                }
            } else {
                EMLogger.logInfo("No Sector Object is present in the ObjectModel");
            }
            
            if ((null != trxObjects) && (!trxObjects.isEmpty())) {
                for (final BTSObject trxObj : trxObjects) {
                    final ArrayList<String> associatedAntennas = ((TRX)trxObj).getAssociatedAntennas();
                    removeDuplicates(associatedAntennas);
                }
            } else {
                EMLogger.logInfo("No TRX Object is present in the ObjectModel");
            }
        } catch (final EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
        }
    } 
    /**
     * A sector ends up allocated if it already was, or if any child TRX is allocated. This method
     * never clears the flag, so it relies on the earlier reset to start every sector at false. For
     * example, a sector at false with TRXs [false, true] becomes true.
     */
    private void updateSectorAllocationStatus() {
        final ArrayList<BTSObject> sectorObjects = getAllSectorObjects();
        for (BTSObject sectorObj : sectorObjects) {
            final int sectorId = ((Sector)sectorObj).getID();
            boolean allocationStatus = ((Sector)sectorObj).isAllocated();
            final ArrayList<BTSObject> childObjects = this.myObjectModel.findChildObjects(sectorId);
            for (BTSObject trxObject : childObjects) {
                if (((TRX)trxObject).isAllocated()) {
                    allocationStatus = true;
                } else {
                    allocationStatus = (allocationStatus || ((TRX)trxObject).isAllocated());
                }
            }
            ((Sector)sectorObj).setAllocated(allocationStatus);
        }
    } 
    private void updateUnallocatedTRXGrouping() {
        final ArrayList<BTSObject> trxObjects = getAllTRXObjects();
        final ArrayList<BTSObject> sectorObjects = getAllSectorObjects();
        // Every TRX is first re-parented to the BCF found with arguments 1 and 0. If no BCF is
        // found, parents are left as they were.
        final BTSObject bcfObject = this.myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        for (final BTSObject trxObject : trxObjects) {
            if(null == bcfObject) {
                continue;
            }
            ((TRX)trxObject).setParentId(bcfObject.getName());
        }
        for (final BTSObject sectorObj : sectorObjects) {
            final int sectorId = ((Sector)sectorObj).getID();
            HashMap<String, ArrayList<String>> includedObjectMap = ((Sector)sectorObj).getIncludedObjects();
            final ArrayList<BTSObject> childObjects = this.myObjectModel.findChildObjects(sectorId);
            // TRXs that are children of a sector are then re-parented to that sector. TRXs under
            // no sector keep the BCF as parent.
            for (final BTSObject trxObject : childObjects) {
                ((TRX)trxObject).setParentId(((Sector)sectorObj).getName());
                if (!((TRX)trxObject).isAllocated()) {
                    ArrayList<String> trxList = null;
                    final String trxName = ((TRX)trxObject).getVisibleName();
                    // When a sector has no map, a new one is created and stored on the sector.
                    // Later TRXs of the same sector then reuse it.
                    if (null == includedObjectMap) {
                        includedObjectMap = new HashMap<String, ArrayList<String>>();
                        trxList = new ArrayList<String>();
                        trxList.add(trxName);
                        includedObjectMap.put("Unallocated", trxList);
                        ((Sector)sectorObj).setIncludedObjects(includedObjectMap);
                    } else {
                        final Set<String> keySet = includedObjectMap.keySet();
                        if (keySet.contains("Unallocated")) {
                            trxList = includedObjectMap.get("Unallocated");
                            // A TRX name is added at most once to the "Unallocated" list.
                            if (!trxList.contains(trxName)) {
                                trxList.add(trxName);
                                includedObjectMap.put("Unallocated", trxList);
                            }
                        } else {
                            trxList = new ArrayList<String>();
                            trxList.add(trxName);
                            includedObjectMap.put("Unallocated", trxList);
                        }
                    }
                }
            }
        }
        EMLogger.logError("End of updateUnallocatedTRXGrouping");
    } 
    private void processBBBusKeyAttributes(final ArrayList<BBBusKeyAtt> bbbusKeyAttList) {
        this.myObjectModel.setBBBusKeyAttributes(bbbusKeyAttList);
        notify(EMControllerNotificationsConstants.BASEBAND_BUS_PROPERTIES_UPDATED);
    } 
    /**
     * Stores the mapping in the model and gives each sector the local sector id that matches its
     * BSS BTS id.
     */
    private void processBSSBTSIdLocalSectorMappingInfo(final ArrayList<BSSBTSIdLocalSectorIdMapping> bssBtsLocalSectorMapping) {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> sectorObjects = null;
        // A null or empty mapping does not replace the mapping stored in the model, and no sector
        // is touched.
        if (null != bssBtsLocalSectorMapping && !bssBtsLocalSectorMapping.isEmpty()) {
            this.myObjectModel.setBssBtsIdToLocalSectorIdMapping(bssBtsLocalSectorMapping);
            try {
                bsModelDispatcherRef  = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                sectorObjects = (ArrayList<BTSObject>)bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
                for (final BTSObject sectorObj : sectorObjects) {
                    final int bssBtsId = ((Sector)sectorObj).getBSS_BTS_ID();
                    for (final BSSBTSIdLocalSectorIdMapping mappingObj : bssBtsLocalSectorMapping) {
                        // The first mapping whose BSS BTS id matches is used. Sectors with no
                        // match keep their previous local sector id.
                        if (bssBtsId == mappingObj.getBSSBTSId()) {
                            ((Sector)sectorObj).setLocalSectorId(mappingObj.getLocalSectorId());
                            break;
                        }
                        EMLogger.logInfo("current BSSBTSIdLocalSectorIdMapping object is not the required BSSBTSIdLocalSectorIdMapping");
                    }
                }
            } catch (final EMException ex) {
                EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
            }
        } else {
            EMLogger.logInfo("null or empty BSSBTSIdLocalSectorIdMapping received");
        }
    }
	
	/**
	 * Copies each mapping's compression value onto the sector whose index equals the mapping's BTS
	 * id. Null or empty input only logs.
	 */
	private void processSectorDynamicPowerCompressionInfo(ArrayList<SectorDynamicPowerCompressionMapping> sectorPowerComprMapping) {
		
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		
		ArrayList<BTSObject> sectorObjects = null;
		
		if ((null != sectorPowerComprMapping) && (!sectorPowerComprMapping.isEmpty())) {
			
			try {
				
				bsModelDispatcherRef = myBuilder
						.getBaseStationModelDispatcherInstance(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
				
				sectorObjects = bsModelDispatcherRef
						.getUnitConfigurationData(UnitTypeTSC.SECTOR);
				
				for (BTSObject sectorObj : sectorObjects) {
					
					int btsId = ((Sector) sectorObj).getIndex();					
					
					for (SectorDynamicPowerCompressionMapping mappingObj : sectorPowerComprMapping) {
						
						if (btsId == mappingObj.getBTSId()) {
							
							((Sector) sectorObj).setTXPowerPooling(Mapping
									.getTXPowerPoolinggStr(mappingObj.getDynamicPowerCompressionValue()));
							
							// The first matching mapping wins, and later duplicates for the same
							// BTS id are ignored.
							break;
						}
						
						// Logged for every non-matching mapping checked before a match.
						EMLogger.logInfo("current BTSIdSectorIndexMapping object is not the required BTSIdSectorIndexMapping");
					}
				}

			} catch (EMException ex) {
				EMLogger.logError(
						"BaseStationModelDispatcher reference is not present in the ControllerRepository",
						ex);
			}

		} else {
			EMLogger
					.logInfo("null or empty BSSBTSIdLocalSectorIdMapping received");
		}
		
	}
	
		/**
		 * Same matching as the compression method, applied to BCCH power. The first match per
		 * sector wins.
		 */
		private void processSectorBCCHPowerInfo(ArrayList<SectorBCCHPowerMapping> sectorBCCHPowerMapping) {
			
			BaseStationModelDispatcher bsModelDispatcherRef = null;
			
			ArrayList<BTSObject> sectorObjects = null;
			
			if ((null != sectorBCCHPowerMapping) && (!sectorBCCHPowerMapping.isEmpty())) {
				
				try {
					
					bsModelDispatcherRef = myBuilder
							.getBaseStationModelDispatcherInstance(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
					
					sectorObjects = bsModelDispatcherRef
							.getUnitConfigurationData(UnitTypeTSC.SECTOR);
					
					for (BTSObject sectorObj : sectorObjects) {
						
						int btsId = ((Sector) sectorObj).getIndex();					
						
						for (SectorBCCHPowerMapping mappingObj : sectorBCCHPowerMapping) {
							
							if (btsId == mappingObj.getBTSId()) {
								
								((Sector) sectorObj).setMyBCCHPower(mappingObj.getBCCHPowerValue());
								
								break;
							}
							
							EMLogger.logInfo("current BTSIdSectorIndexMapping object is not the required BTSIdSectorIndexMapping");
						}
					}

				} catch (EMException ex) {
					EMLogger.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							ex);
				}

			} else {
				EMLogger
						.logInfo("null or empty BSSBTSIdLocalSectorIdMapping received");
			}
			
		}
	
	private void processVLANStatusInfo(int vlanStatus) {
		BaseStationModelDispatcher bsModelDispatcher = null;
		try {
			bsModelDispatcher = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		} catch (EMException e) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					e);

		}	
		BTSObject obj = bsModelDispatcher.getSystemModule();
		// Updates the model's own object of the system module's unit type at index 1, sub-index 0.
		BTSObject btsObject = myObjectModel.findObject(obj.getUnitType(), 1, 0);
		((ESMx) btsObject).setVlanStatus(vlanStatus);
		// Observers are notified of the object update before the VLAN status notification.
		sendObjectUpdatedNotification(btsObject);
		notify(EMControllerNotificationsConstants.VLAN_STATUS_RECVD);		
	}
		
	/**
	 * Synchronized so concurrent antenna port updates and backup list changes are applied one
	 * batch at a time.
	 */
	private synchronized void processAntennaPortInfo(List<AntennaPortInfo> antennaPortInfoList) {
		ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
		Map<String, String> recoverdNodesMap = null;
		if (isCompositeCellEnable()) {
			recoverdNodesMap = ApplicationUtil.getRecoveredMap();
		}

		for (AntennaPortInfo antennaPortInfo : antennaPortInfoList) {
			int index = antennaPortInfo.getAntPortDeviceNumber();
			AntennaPort antennaPortObj = (AntennaPort) myObjectModel.findObject(UnitTypeTSC.AntennaPort, index, 0);

			// Ports that are not yet in the model, or whose name contains the FRM or RRH resource
			// text, are parked in backupAntennaPortInfoList instead of being updated.
			if (null != antennaPortObj
					&& !antennaPortObj.getName().contains(EMResourceBundle.getMessage(ResourceBundleType.FRM))
					&& !antennaPortObj.getName().contains(EMResourceBundle.getMessage(ResourceBundleType.RRH))) {
				// Once a parked entry is processed, it leaves the backup list. Matching relies on
				// AntennaPortInfo equality.
				if (backupAntennaPortInfoList.contains(antennaPortInfo)) {
					backupAntennaPortInfoList.remove(antennaPortInfo);
				}
				// All three values are derived from the single device number of the port.
				int chainPosition = getChainPosition(index);
				int rpPortNo = getRPPortNo(index);
				int antPortNum = getAntennaPortNo(index);

				ANTLmo antlMo = getANTLmo(rpPortNo, chainPosition, antPortNum);
				// Defaults kept when no ANTL MO can be found for this port.
				String productCode = "Unknown";
				String serialNum = "Unknown";
				float vswrMinorLimit = EMDefaultConstants.DEFAULT_VSWR.getEMDefaultConstantsVal();
				float vswrMajorLimit = EMDefaultConstants.DEFAULT_VSWR.getEMDefaultConstantsVal();
				int rxDiversityType = antennaPortInfo.getRXDiversityType();
				int powerAmplifierState = antennaPortInfo.getPowerAmplifierState();
				ArrayList<TRXId> trxIdList = antennaPortInfo.getTRXIdList();
				// Filter codes 0, 1 and 2 split the TRX list into TX main, RX main and RX
				// diversity.
				ArrayList<TRXId> txMainList = getFilteredTRXIdList(trxIdList, 0);
				ArrayList<TRXId> rxMainList = getFilteredTRXIdList(trxIdList, 1);
				ArrayList<TRXId> rxDivList = getFilteredTRXIdList(trxIdList, 2);
				ArrayList<String> txMainTRXNameList = convertToTRXNames(txMainList);
				ArrayList<String> rxMainTRXNameList = convertToTRXNames(rxMainList);
				ArrayList<String> rxDivTRXNameList = convertToTRXNames(rxDivList);
				
				ArrayList<AntennaPortId> antennaPortIdList = antennaPortInfo.getAntPortIdList();
				ArrayList<String> rxDiversityReceivingList = getRxDiversityReceivingList(antennaPortIdList);

				if (null != appCMSTProcessorInstance) {
					appCMSTProcessorInstance.udapteAllTRXvsTypeOfAnt("txMain", txMainTRXNameList);
					appCMSTProcessorInstance.udapteAllTRXvsTypeOfAnt("rxMain", rxMainTRXNameList);
					appCMSTProcessorInstance.udapteAllTRXvsTypeOfAnt("rxDiv", rxDivTRXNameList);
				}
				updateAssociatedAntennaForTRX(antennaPortObj, trxIdList);
				updateIncludedObjectsForSector(antennaPortObj, rxMainList);
				updateIncludedObjectsForAntennaPort(antennaPortObj, rxMainList);
				updateAlarmForTRX(trxIdList);

				int deviceExistence = antennaPortObj.getDeviceExistence();

				// Without an ANTL MO and with no recovered mapping, the "Unknown" codes and
				// default VSWR limits are kept.
				if (null == antlMo && (recoverdNodesMap == null || recoverdNodesMap.isEmpty())) {
					EMLogger.logInfo("ANTL MO corresponding to the current Antenna Port is not present in SCFDataModel");
				} else {
					// The recovered map is keyed and valued as "rpPort.chainPosition". For
					// example, key "3.2" with value "5.1" retries the lookup at port 5, position
					// 1. It is filled only when composite cell is enabled, and the value must hold
					// two integer parts.
					if (null == antlMo) {
						// look up the ANTL MO through the recovered "rpPort.chainPosition" mapping
						String temp = rpPortNo + "." + chainPosition;
						String temp2 = recoverdNodesMap.get(temp);
						String[] temp3 = temp2.split("\\.");
						int rPost = Integer.parseInt(temp3[0]);
						int chainPost = Integer.parseInt(temp3[1]);

						antlMo = getANTLmo(rPost, chainPost, antPortNum);
					}

					if (null != antlMo) {
						productCode = antlMo.getProdCode();
						serialNum = antlMo.getSerNum();

						HWUnit frmObject = getFRMObject(chainPosition, rpPortNo);

						if (null == frmObject) {
							EMLogger.logError("FRM object corresponding to the antenna port is not found in the object model");
						} else {
							// On an FRM, even-numbered antenna ports take ANTL VSWR limits only if
							// the FRM name contains "FXED". Odd ports, and ports on any other unit
							// type, always take them.
							if (0 == antPortNum % 2 && frmObject instanceof FRM) {
								if (frmObject.getName().contains("FXED")) {
									vswrMinorLimit = getVSWRMinorAlarm(antlMo, vswrMinorLimit);					
									vswrMajorLimit = getVSWRMajorAlarm(antlMo, vswrMajorLimit);
								}
							} else {
								vswrMinorLimit = getVSWRMinorAlarm(antlMo, vswrMinorLimit);					
								vswrMajorLimit = getVSWRMajorAlarm(antlMo, vswrMajorLimit);
							}
							// deviceExistence becomes 0 only when the FRM is neither present (1)
							// nor flagged as a missing unit. Otherwise it is forced to 1.
							if (1 != frmObject.getDeviceExistence() && !frmObject.isMissingUnit()) {
								deviceExistence = 0;
								if (frmObject instanceof FRMAuto) {
									FRMAuto frmAuto = (FRMAuto)frmObject;
									updateIncludedRFMForTRX(frmAuto, rxMainList);
								}
							} else {
								deviceExistence = 1;
							}
						}
					}
				}

				int dlCentreFreqHz = antennaPortInfo.getCentreFrequency().getDLCentreFrequency();
				int ulCentreFreqHz = antennaPortInfo.getCentreFrequency().getULCentreFrequency();

				double dlCentreFreqMHz;
				// 0xFF (255) marks an unset frequency, so the default value is used instead of a
				// Hz-to-MHz conversion.
				if (dlCentreFreqHz == 0xFF) {
					dlCentreFreqMHz = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
				} else {
					dlCentreFreqMHz = ApplicationUtil.ConvertHzToMHz(dlCentreFreqHz);
				}

				double ulCentreFreqMHz;
				if (ulCentreFreqHz == 0xFF) {
					ulCentreFreqMHz = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
				} else {
					ulCentreFreqMHz = ApplicationUtil.ConvertHzToMHz(ulCentreFreqHz);
				}

				int protectedPort = BTSDisplayUtil.getProtectedPort(rpPortNo);

				// A non-zero protected port recomputes deviceExistence from the FRM at the same
				// chain position and RP port. This overrides the value decided in the ANTL MO
				// branch.
				if (protectedPort != 0) {
					HWUnit protectingFrmObject = getFRMObject(chainPosition, rpPortNo);

					if (1 != protectingFrmObject.getDeviceExistence()
							&& !protectingFrmObject.isMissingUnit()) {
						deviceExistence = 0;
					} else {
						deviceExistence = 1;
					}
					if (protectingFrmObject instanceof FRMAuto) {
						FRMAuto frmAuto = (FRMAuto)protectingFrmObject;
						updateIncludedRFMForTRX(frmAuto, rxMainList);
					}
					// The protected port's chain is numbered from the other end. For example, with
					// 3 RRHs on the protected port, chain position 1 maps to 3 and position 3 maps
					// to 1. VSWR limits from that ANTL MO then replace any values set above.
					int posProtected = ObjectModel.getReference().getRRHData(protectedPort).size() - chainPosition + 1;

					ANTLmo protectedAntlMo = getANTLmo(protectedPort, posProtected, antPortNum);
					vswrMinorLimit = getVSWRMinorAlarm(protectedAntlMo, vswrMinorLimit);					
					vswrMajorLimit = getVSWRMajorAlarm(protectedAntlMo, vswrMajorLimit);
				}
				// Product code, serial number and the TRX lists are not among the compared values.
				// They are written only when one of the compared values changes.
				boolean bisAntennaPortStatusChanged = isAntennaPortStatusChanged(index, vswrMinorLimit, vswrMajorLimit, rxDiversityType,
						powerAmplifierState, dlCentreFreqMHz, ulCentreFreqMHz);

				if (bisAntennaPortStatusChanged) {
					antennaPortObj.setProductCode(productCode);
					antennaPortObj.setSerialNumber(serialNum);
					antennaPortObj.setVSWRMinorLimit(vswrMinorLimit);
					antennaPortObj.setVSWRMajorLimit(vswrMajorLimit);
					antennaPortObj.setRXDiversityType(rxDiversityType);
					antennaPortObj.setPowerAmplifierState(powerAmplifierState);
					antennaPortObj.setTxMainTRXList(txMainTRXNameList);
					antennaPortObj.setRxMainTRXList(rxMainTRXNameList);
					antennaPortObj.setRxDivTRXList(rxDivTRXNameList);
					antennaPortObj.setDeviceExistence(deviceExistence);
					antennaPortObj.setProvidingTXTo(txMainTRXNameList);
					antennaPortObj.setProvidingRXTo(rxMainTRXNameList);
					antennaPortObj.setRXDiversityTo(rxDivTRXNameList);

					antennaPortObj.setRXDiversityFrom(rxDiversityReceivingList);

					antennaPortObj.setDLCentreFrequency(dlCentreFreqMHz);
					antennaPortObj.setULCentreFrequency(ulCentreFreqMHz);
				} else {
					EMLogger.logInfo("no change in the properties of Antenna Port");
				}
			} else {
				// Each unknown port is stored and logged only once, however often the same info
				// arrives.
				if (!backupAntennaPortInfoList.contains(antennaPortInfo)) {
					EMLogger.logError(" Thread Involved: " + Thread.currentThread().getName());
					backupAntennaPortInfoList.add(antennaPortInfo);
					EMLogger.logError("Antenna Port Info received for Antenna Port which does not exists");
				}
			}
		}
		
	}

	private float getVSWRMajorAlarm(ANTLmo antlMo, float vswrMajorLimit) {
		if(-9999 == antlMo.getVswrMajorAlarm()) {
			EMLogger.logInfo("VSWR major limit has default value...so need to update.");
		} else {
			// ANTL stores VSWR in tenths, for example 15 becomes 1.5. The sentinel -9999 keeps the
			// caller's default.
			vswrMajorLimit = antlMo.getVswrMajorAlarm() / 10f;
		}
		return vswrMajorLimit;
	}

	private float getVSWRMinorAlarm(ANTLmo antlMo, float vswrMinorLimit) {
		if(-9999 == antlMo.getVswrMinorAlarm()) {
			EMLogger.logInfo("VSWR minor limit has default value...so need to update.");
		} else {
			// Same scaling as the major limit: tenths, with -9999 keeping the default.
			vswrMinorLimit = antlMo.getVswrMinorAlarm() / 10f;
		}
		return vswrMinorLimit;
	}	
	
	private void processLoopProtectionInfo(ArrayList<LoopProtectionInfo> loopProtectionInfoList) {
		boolean loopInfoPresetnFlag = false;
		if (null != loopProtectionInfoList) {
			if (null != loopProtectionList && !loopProtectionList.isEmpty()) {
				// Merges by protecting port. Known ports take the new status, and new ports are
				// appended.
				for (LoopProtectionInfo loopProtectionInfo : loopProtectionInfoList) {
					loopInfoPresetnFlag = false;
					for (LoopProtectionInfo loopProtectionInfo1 : loopProtectionList) {
						// Protecting port is the same
						if (loopProtectionInfo.getProtectingPort() == loopProtectionInfo1.getProtectingPort()) {
							loopInfoPresetnFlag = true;
							loopProtectionInfo1.setLoopProtectionStatus(loopProtectionInfo.getLoopProtectionStatus());
							break;
						}
					}
					if (!loopInfoPresetnFlag) {
						loopProtectionList.add(loopProtectionInfo);
					}
				}
			} else {
				loopProtectionList = loopProtectionInfoList;
			}
		}
		// RRH objects are refreshed before the transition check below.
		updateLoopProtectionInfo();
		if (null != preLoopProtectionList && !preLoopProtectionList.isEmpty()) {
			for (LoopProtectionInfo loopProtectionInfo : loopProtectionList) {
				loopInfoPresetnFlag = false;
				for (LoopProtectionInfo loopProtectionInfo1 : preLoopProtectionList) {
					// Protecting port is the same
					if (loopProtectionInfo.getProtectingPort() == loopProtectionInfo1.getProtectingPort()) {
						// A HW version command is triggered only when a previously known, non-null
						// status changes to LOOP_PROTECTION_NOT_WORKING_PROTECTING_PORT.
						if (null != loopProtectionInfo1.getLoopProtectionStatus()
								&& loopProtectionInfo1.getLoopProtectionStatus() != loopProtectionInfo
										.getLoopProtectionStatus()) {
							if (loopProtectionInfo.getLoopProtectionStatus() == LoopProtectionStatusEnum.LOOP_PROTECTION_NOT_WORKING_PROTECTING_PORT) {
								// Runs on a separate thread so this method does not wait on
								// myRWLocks.getLock() before the HW version command is sent.
								new Thread(new Runnable() {
									@Override
									public void run() {
										myRWLocks.getLock();
										sendHWVerCommand(true);
									}
								}).start();
							}
						}
						loopInfoPresetnFlag = true;
						loopProtectionInfo1.setLoopProtectionStatus(loopProtectionInfo.getLoopProtectionStatus());
						break;
					}
				}
				if (!loopInfoPresetnFlag) {
					preLoopProtectionList.add(loopProtectionInfo);
				}
			}
		} else {
			preLoopProtectionList = loopProtectionList;
		}
	}

	private void updateLoopProtectionInfo() {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> objectList = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// Nothing to apply without loop protection data or an SCF model.
			if (loopProtectionList == null || loopProtectionList.isEmpty() || bsModelDispatcherRef.getSCFModel() == null)
				return;
			objectList = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);
			for (BTSObject obj : objectList) {
				setLoopProtectionStatus(obj);
			}
		} catch (EMException ex) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					ex);
		}

	}

	/**
	 * An RRH on the protected port takes the entry's status and protecting port. An RRH on the
	 * protecting port itself is marked LOOP_PROTECTION_NOT_WORKING_PROTECTING_PORT. Later entries
	 * overwrite earlier ones.
	 */
	private void setLoopProtectionStatus(BTSObject rrhObj) {
		int port = ((RRH) rrhObj).getRPPortNo();
		for (LoopProtectionInfo loopProtectionInfo : loopProtectionList) {
			int protectingPort = loopProtectionInfo.getProtectingPort();
			if (port == (BTSDisplayUtil.getProtectedPort(protectingPort))) {
				((RRH) rrhObj).setLoopProtectionStatus(loopProtectionInfo.getLoopProtectionStatus());
				((RRH) rrhObj).setProtectingPort(protectingPort);
			} else if (port == protectingPort) {
				((RRH) rrhObj).setLoopProtectionStatus(LoopProtectionStatusEnum.LOOP_PROTECTION_NOT_WORKING_PROTECTING_PORT);
				((RRH) rrhObj).setProtectingPort(BTSDisplayUtil.getProtectedPort(protectingPort));
			}
			// Sent once per list entry, even when the entry does not match this RRH.
			sendObjectUpdatedNotification(rrhObj);
		}
	}
	
    /**
	 *  Moves the alarms of beam 1 TRXs that do not belong to their own antennas
	 *  to the beam 2 TRX of the matching antenna, then requests an alarm refresh.
	 */
	private void updateAlarmForTRX(ArrayList<TRXId> trxIdList) {
		// Alarm reassignment is skipped entirely in EP launching mode. In every other mode one
		// alarm refresh is requested after the loop, even when no alarm moved.
		if(LaunchingModeBTSType.EP != btsParamInfoInterface.getLaunchingModeBTSType()){
			boolean isAllocatedAlarm= false;
			for(TRXId trxid: trxIdList){
				int index = trxid.getTRXID();
				TRX trx=(TRX)myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
				if(trx!=null && trx.isAllocated()) {
					// Only TRXs whose identifier enum value is 1 are examined; all others keep
					// their alarms.
					if(trx.getIdentifierEnum()!=null && trx.getIdentifierEnum().getTRXIdentifierEnumTypeValue()==1){
						final ArrayList alarmList = trx.getAlarmList();
						if (alarmList.size() > 0) {
							for (int i = 0; i < alarmList.size(); i++) {
								final Alarm alarm = (Alarm) alarmList.get(i);
								String antennaAlarm=alarm.getAlarmObject();
								ArrayList<String> associateAntennaTRX=trx.getAssociatedAntennas();
								for(String antennaString: associateAntennaTRX){
									// The device name is the first 8 characters of the associated
									// antenna string. A string shorter than 8 characters throws
									// StringIndexOutOfBoundsException.
									String	deviceName= antennaString.substring(0,8);
									if(antennaAlarm.contains(deviceName)){
										isAllocatedAlarm = true;
										break;
									}
								}
								if(!isAllocatedAlarm) {
									// The beam 2 TRX id is an offset from the beam 1 id: +3 when
									// the composite cell status equals COMP_CELL_LEAN_GSM,
									// otherwise +1. For example, TRX 4 maps to TRX 7 or TRX 5.
									int beam2Id =index+(CompositeCellStatusEnum.COMP_CELL_LEAN_GSM.getValue() == compositeCellOrLeanGSMStatusValue ? 3:1);
									TRX beam2TRX=(TRX)myObjectModel.findObject(UnitTypeTSC.TRX, beam2Id, 0);
									ArrayList<String> associateAntennaBeam2TRX=beam2TRX.getAssociatedAntennas();
									// The labelled break leaves only this antenna loop; processing
									// continues with the next alarm.
									OuterLoop:
									for(String antennaString:associateAntennaBeam2TRX) {
										String deviceName= antennaString.substring(0,8);
										if(antennaAlarm.contains(deviceName)) {
											// An alarm moves only when a beam 2 antenna's
											// 8-character prefix appears in the alarm object.
											// Otherwise it stays on the beam 1 TRX.
											trx.removeAlarmInAlarmList(alarm);
											beam2TRX.updateAlarmList(alarm);
											break OuterLoop;
										}
									}
								}
							}
						}
					}
				}
			}
			sendAlarmRefreshRequest();
		}
	}
		
	/**
	 * It will translate the TRX numeric names to TRX actual names in list in attribute of TRXIdList.
	 * 
	 * @param trxIdList The TRXIdList
	 * @return ArrayListString.
	 */
	public ArrayList<String> convertToTRXNames(ArrayList<TRXId> trxIdList) {
		ArrayList<String> trxList=new ArrayList<String>();
		for(TRXId trxId: trxIdList){
			TRX trxObj = myBuilder.findTRXObject(trxId);
			if(null == trxObj){
				// A TRX not found in the model falls back to a replica, and a replica found this
				// way is announced before its name is used. TRXs found in neither place are
				// dropped, so the result can be shorter than the input.
				trxObj = myBuilder.getReplicaTRXCreated(trxId);
				if(null != trxObj) {
					notifyNewModuleAdded(trxObj);
				}
			}			
			if(null != trxObj) {
				trxList.add(trxObj.getVisibleName());
			}
		}
		return trxList;
	}
    
	/**
	 * To remove Duplicate Object from the Input List.
	 * @param arrayList the Input List
	 */
	private void removeDuplicates(ArrayList<String> arrayList) {
		// LinkedHashSet keeps the first occurrence of each entry in its original order. The list
		// passed in is modified in place.
		LinkedHashSet<String> hashSet= new LinkedHashSet<String>(arrayList);
        arrayList.clear();
        arrayList.addAll(hashSet);
	}
	
	/**
	 * Get all Sector Objects from BaseStationModelDispatcher .
	 * @return sectorObjects
	 */
	private ArrayList<BTSObject> getAllSectorObjects() {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> sectorObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// Returns null if the dispatcher lookup fails, so callers must handle null.
			sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
		} catch (EMException ex) {
			final String message = 
				"BaseStationModelDispatcher reference is not present in the ControllerRepository";
			EMLogger.logError(message, ex);
		}
		return sectorObjects;
	}
	
	/**
	 * Get all the TRX Objects from BaseStationModelDispatcher.
	 * @return trxObjects 
	 */
	private ArrayList<BTSObject> getAllTRXObjects() {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> trxObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// Returns null if the dispatcher lookup fails, so callers must handle null.
			trxObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.TRX);
		} catch (EMException ex) {
			final String message = 
				"BaseStationModelDispatcher reference is not present in the ControllerRepository";
			EMLogger.logError(message, ex);
		}
		return trxObjects;
	}

	/**
	 * Convert the AntennaPortId to ModuleId.
	 * @param antPortId AntennaPortId.
	 * @return modId 
	 */
	private String convertToModuleId(AntennaPortId antPortId) {
		int index = -1;
		String modId = null;
		index = antPortId.getAntennaPortID();
			
		int chainPosition = getChainPosition(index);
		int rpPortNo = getRPPortNo(index);
		int antennaPortNo = getAntennaPortNo(index);			  	
		// The module id is derived from the chain position, RP port and antenna port, all
		// extracted from the same port index.
		modId = getParentModuleId(chainPosition, rpPortNo, antennaPortNo);
		return modId;
	}
	
	/**
	 * Checks whether any of the reported values of the AntennaPort 
	 * does not match with the existing AntennaPort attribute values.
	 * @param index index.
	 * @param vswrMinorLimit Float value of vswrMinorLimit.
	 * @param vswrMajorLimit float value of vswrMajorLimit.
	 * @param rxDiversityType int value of rxDiversityType.
	 * @param powerAmplifierState int value of power Amplifier state.
	 * @param dlCentreFreqcy DL centre frequency.
	 * @param ulCentreFreqcy UL centre frequency.
	 * @return true if any of the values has changed. 
	 */
	private boolean isAntennaPortStatusChanged(int index,float vswrMinorLimit,float vswrMajorLimit,int rxDiversityType,
			int powerAmplifierState, double dlCentreFreqcy, double ulCentreFreqcy) {
		float oldVSWRMinorLimit;
		float oldVSWRMajorLimit;
		int oldRXDiversityType;
		int oldPowerAmplifierState;
    	double oldDLCentreFre;
        double oldULCentreFre;
    	boolean statusChanged = false;
		
    	// An AntennaPort must exist at this index; a null result throws NullPointerException on
    	// the first getter.
    	BTSObject existingObj=myObjectModel.findObject(UnitTypeTSC.AntennaPort,index,0);
    	oldVSWRMinorLimit=((AntennaPort) existingObj).getVSWRMinorLimit(); 
    	oldVSWRMajorLimit=((AntennaPort) existingObj).getVSWRMajorLimit();
    	oldRXDiversityType=((AntennaPort) existingObj).getRXDiversityType();  
    	oldPowerAmplifierState=((AntennaPort) existingObj).getPowerAmplifierState();
    	oldDLCentreFre= ((AntennaPort) existingObj).getDLCentreFrequency();
    	oldULCentreFre= ((AntennaPort) existingObj).getULCentreFrequency();
    	
    	// Floats and doubles are compared exactly, so any bit difference counts as a change, and a
    	// NaN value always reports a change.
    	if(oldVSWRMinorLimit == vswrMinorLimit && oldVSWRMajorLimit == vswrMajorLimit 
    			&& oldRXDiversityType == rxDiversityType && oldPowerAmplifierState == powerAmplifierState
    			&& oldDLCentreFre == dlCentreFreqcy && oldULCentreFre == ulCentreFreqcy) {
    		statusChanged = false;
    	} else {
				statusChanged = true;
			}
    	return statusChanged;
	}

	/**
     * This method is used to add SITE object in Object Model.
     */
    public void addSiteObject() {
        // SITE is always id 1 under parent 0, the same key updateSiteProperties looks up.
        final BTSObject obj = myObjectModel.addObject(UnitTypeTSC.SITE, 1, 0);
        if(null == obj){
        	EMLogger.logError("error in creation of SITE object");
        } else {
        	//notify the presence of SITE object to Application
        	sendObjectAddedNotification(obj);
        }
    }

    /**
     * This method is used to update BCF properties
     * @param scfDataModel Object of SCFDataModel
     */
    private void updateBCFProperties(SCFDataModel scfDataModel){
        BTSObject bcfObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        if(null == bcfObj){
            bcfObj = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
        } else {
            EMLogger.logInfo("got the BCF object from Object Model");
        }
        final BTSNEmo btsNEMo = scfDataModel.getBTSNE();
        if(null == btsNEMo) {
            String message = "BTS Network Element MO is not present "
                + "in the SCFDataModel";
            EMLogger.logInfo(message);
            // Returning here keeps any existing BCF properties, because they are cleared only
            // after BTSNE is known to be present.
            return;
        }
        ((BCF) bcfObj).getProperties().clear();
        ((BCF) bcfObj).setSiteId(btsNEMo.getSiteId());
        ((BCF) bcfObj).setSiteName(btsNEMo.getSiteName());
        ((BCF) bcfObj).setCablePropagationDelay(btsNEMo.getCablePropagationDelay());
        // The SCF sync source is applied only while the current value is 1. Once it has been
        // mapped to 50, 51 or 52, later calls leave it alone.
        int btsSyncSource = ((BCF) bcfObj).getClockControlSyncSource();
        //the sync source from SCF is taken only when the clock control sync source is 1
        if (btsSyncSource == 1 && null != btsNEMo.getBtsSyncSource()) {
            switch (btsNEMo.getBtsSyncSource()) {
            case PPS_TOD_NODEB: ((BCF) bcfObj).setClockControlSyncSource(50);
            break;
            case PPS_TOD_ENODEB: ((BCF) bcfObj).setClockControlSyncSource(51);
            break;
            case PPS_TOD_GPS_DEV: ((BCF) bcfObj).setClockControlSyncSource(52);
            break;
            default:
            break;
            } 
        }
        
        // The GPS delay overwrites the cable propagation delay taken from BTSNE above, so this
        // block must stay after that assignment.
        GPSmo gpsMo = scfDataModel.getGPS();
        if(null != gpsMo) {
        	GPSCableLengthTypeEnum myCableLength = gpsMo.getGpsCableLength();
        	((BCF) bcfObj).setCableLength(myCableLength);
        	int gpsTotalAntennaLineDelay = gpsMo.getGpsTotalAntennaLineDelay();
        	// -9999 is the not-set value. It becomes 0 only when a cable length is given and it is
        	// not NOT_USED. Otherwise -9999 is stored as it is.
        	if(myCableLength != null && myCableLength != GPSCableLengthTypeEnum.NOT_USED
        			&& gpsTotalAntennaLineDelay == -9999) {
        		gpsTotalAntennaLineDelay = 0;
        	}
        	((BCF) bcfObj).setCablePropagationDelay(gpsTotalAntennaLineDelay);
        }
    }

    /**
     * Updates commissioning status for site object.
     * @param obj SITE object.
     */
    private void updateSiteCommissionedStatus(SITE obj) {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> frmObjects = null;
        ArrayList<BTSObject> rrhObjects = null;
        ArrayList<BTSObject> activeMHAObjects = null;
        ArrayList<BTSObject> retObjects = null;
        // Each group flag starts true, so a null or empty group counts as commissioned when the
        // flags are combined below.
        boolean frmObjectsCommissionedState = true;
        boolean activeMHAObjectsCommissionedState = true;
        boolean retObjectsCommissionedState = true;
        boolean rrhObjectsCommissionedState = true;
        int siteCommissionedState = 0;
        try {
            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            frmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);
            rrhObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);
            activeMHAObjects = bsModelDispatcherRef
                    .getUnitConfigurationData(UnitTypeTSC.ActiveMHA);
            retObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RET);
            boolean commissionedState;

            // Check whether all FRM objects are in "commissioned state".
            if (null != frmObjects && !frmObjects.isEmpty()) {
                for (BTSObject frmObj : frmObjects) {
                    commissionedState = false;
                    if (1 == ((FRM) frmObj)
                            .getCommissioningState()) {
                        commissionedState = true;
                    }
                    frmObjectsCommissionedState = frmObjectsCommissionedState
                            && commissionedState;
                }
            } else {
                EMLogger.logInfo("No FRM Object is present in the ObjectModel");
            }

            // Check whether all RRH objects are in "commissioned state".
            if (null != rrhObjects && !rrhObjects.isEmpty()) {
                for (BTSObject rrhObj : rrhObjects) {
                    commissionedState = false;
                    if (1 == ((RRH) rrhObj)
                            .getCommissioningState()) {
                        commissionedState = true;
                    }
                    rrhObjectsCommissionedState = rrhObjectsCommissionedState
                            && commissionedState;
                }
            } else {
                EMLogger.logError("No RRH Object is present in the ObjectModel");
            }

            // Check whether all ACTIVE MHA objects are in "commissioned state".
            if (null != activeMHAObjects && !activeMHAObjects.isEmpty()) {
                for (BTSObject activeMHAObj : activeMHAObjects) {
                    commissionedState = false;
                    if (1 == ((ActiveMHA) activeMHAObj)
                            .getCommissioningState()) {
                        commissionedState = true;
                    }
                    activeMHAObjectsCommissionedState = activeMHAObjectsCommissionedState
                            && commissionedState;
                }
            } else {
                EMLogger.logInfo("No ActiveMHA Object is present in the ObjectModel");
            }

            // Check whether all RET objects are in "commissioned state".
            if (null != retObjects && !retObjects.isEmpty()) {
                for (BTSObject retObj : retObjects) {
                    commissionedState = false;
                    if (1 == ((RET) retObj)
                            .getCommissioningState()) {
                        commissionedState = true;
                    }
                    retObjectsCommissionedState = retObjectsCommissionedState && commissionedState;
                }
            } else {
                EMLogger.logInfo("No RET Object is present in the ObjectModel");
            }

            // The site state is 1 when at least one of the FRM, ActiveMHA or RET groups is fully
            // commissioned, otherwise 0. If the dispatcher lookup fails, this line is never
            // reached and the site state is left unchanged.
            if ((frmObjectsCommissionedState || activeMHAObjectsCommissionedState || retObjectsCommissionedState)) {
                siteCommissionedState = 1;
            } 
            obj.setCommissioningState(siteCommissionedState);

        } catch (EMException ex) {
            final String message = "BaseStationModelDispatcher reference is not present "
                    + "in the ControllerRepository";
            EMLogger.logError(message, ex);
        }
    }

    /**
     * This method is used to update siteProperties.
     * @param scfDataModel object of SCFDataModel
     */
    private void updateSiteProperties(SCFDataModel scfDataModel) {
        boolean moduleAdded = false;
        BTSObject obj = myObjectModel.findObject(UnitTypeTSC.SITE, 1, 0);
        if(null == obj){
            String message = "No SITE object is present in Object Model";
            EMLogger.logInfo(message);
            //if this site is not existing then create it 
            obj = myObjectModel.addObject(UnitTypeTSC.SITE, 1, 0);
            if(null == obj){
                message = "not able to add SITE object in Object Model";
                EMLogger.logError(message);
                return;
            }  
            moduleAdded = true;
        } else {
            EMLogger.logInfo("got the SITE object from Object Model");
        }
        
        final BTSNEmo btsNEMo = scfDataModel.getBTSNE();
        if(null == btsNEMo) {
            final String message = "BTS Network Element MO is not present in the SCFDataModel";
            EMLogger.logInfo(message);
            return;
        }
        ((SITE) obj).setSiteName(btsNEMo.getSiteName());
        ((SITE) obj).setSiteLocation(getSiteLocation(scfDataModel));
        final Date installationDate = btsNEMo.getInstallationDate();
        SimpleDateFormat dateFormat = new SimpleDateFormat(EMDefaultConstants.
                DATE_FORMAT.getEMDefaultConstantsValStr());
        // The formatted date is interned, so equal date strings share one instance.
        final String date = new String(dateFormat.format(installationDate)).intern();
        ((SITE) obj).setInstallationDate(date);
        ((SITE) obj).setInstallationPerson(btsNEMo.getInstallationPerson());
        
        //Update the commissioning status of the site according to commissioning status of units.
        updateSiteCommissionedStatus((SITE) obj);
        
        //notify the addition of SITE object to application    
        if(moduleAdded){
            sendObjectAddedNotification(obj);
        } else {
            sendObjectUpdatedNotification(obj);
        }
        //Update the bcf object itself with site id from site properties.     
        final BTSObject objBCF = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        ((BCF)objBCF).setSiteId(btsNEMo.getSiteId());
    }

    /**
     * This method is used to get site location.
     * @param scfDataModel: SCFDataModel object
     * return siteLocation (String)
     */
    private String getSiteLocation(SCFDataModel scfDataModel) {
        // Only the last SMOD with 2G technology and a non-null location is used. If the SMOD list
        // is non-empty but no entry qualifies, "Unknown" is returned and the BTSNE location is not
        // consulted. BTSNE is read only when the SMOD list is null or empty.
        String siteLocation="Unknown";
        ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();
        if (smodMoList!=null && smodMoList.size()>0){
            for(SMODmo smoDmo : smodMoList) {
                if(null !=smoDmo.getModuleLocation() ){
                    if(smoDmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G){
                          siteLocation=smoDmo.getModuleLocation();
                    }
                }
             } 
        }
         else{
                final BTSNEmo siteProperties = scfDataModel.getBTSNE();
                if(siteProperties != null){
                    siteLocation = siteProperties.getSiteLocation();
                }
            }
        return siteLocation;
    }

    /**
     * This method is used to update sector properties.
     * @param scfDataModel object of SCFDataModel class
     */
    private void updateSectorProperties(SCFDataModel scfDataModel){
        ArrayList<LSECTmo> lsectMOList = null;
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> sectorObjects = null;
        try {
            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
                                        .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
            lsectMOList = scfDataModel.getLSECTList();
            ArrayList<SMODmo> smodArray=scfDataModel.getSMODList();
    
            if(null != sectorObjects && !(sectorObjects.isEmpty())) {
                for (BTSObject sectorObj : sectorObjects){
                    final String localSectorIdStr = ((Sector)sectorObj).getLocalSectorIdStr();
                    if(smodArray != null && !(smodArray.isEmpty())){
    					// Only the first SMOD is read, and its values are applied to every sector.
    					SMODmo smodMo = smodArray.get(0);
    					int noOfNodesTransmitting = smodMo.getNoOfNodesTransmitting();
    					// -9999 means not set. Neither the saved value nor the sector string is
    					// touched in that case.
    					if (noOfNodesTransmitting != -9999) {
    						String nodeTransmitStrVal = "";
    						MIVCheckUtility miv = new MIVCheckUtility();
    						// When MIV is supported, 1 maps to NODE_DUAL and any other value to
    						// NODE_ALL. Otherwise the raw number is stored as text, for example 3
    						// becomes "3".
    						if(miv.isMIV_EX5_1_EP2_Supported()) {
    							if (noOfNodesTransmitting == 1) {
    								nodeTransmitStrVal = TransmittingNodeEnum.NODE_DUAL.toString();
    							}else{
    								nodeTransmitStrVal = TransmittingNodeEnum.NODE_ALL.toString();
    							}						
    						} else {
    							nodeTransmitStrVal = String.valueOf(noOfNodesTransmitting);
    						}
    											
    						noOfNodesTransmittingSaved = noOfNodesTransmitting;
    						((Sector)sectorObj).setNoOfNodesTransmitting(nodeTransmitStrVal);
    					}
    					int nstValue = smodMo.getNodeSelectionThreshold();
    					if(nstValue != -9999) {
    						((Sector)sectorObj).setNodeSelectionThreshold(nstValue);
    					}
                    }
                    if(null != lsectMOList && !(lsectMOList.isEmpty())) {
                    	for(LSECTmo lsectMo: lsectMOList) {
                    		final String distName = lsectMo.getMyDistNameAtrb();
    						// The per-TRX power is converted from the dBm enum to watts for every
    						// LSECT visited, not only the matching one.
    						final PerTrxDbmPowerEnum perTrxPowerDbm 
    								= PerTrxDbmPowerEnum
    								.getPerTrxDbmPowerEnum(lsectMo.getPerTrxPower()
        												.toString());
    						final float perTRXPowerWatt 
    								= Float.parseFloat(WattDbmUtility
    												.getWattFromDbm(perTrxPowerDbm)
    												.toString());
    						// Sectors are matched by suffix of the distinguished name. The first
    						// LSECT in list order whose name ends with the local sector id wins,
    						// and the loop stops there.
    						if (distName.endsWith(localSectorIdStr)) {
    							((Sector)sectorObj).setPerTRXPower(perTRXPowerWatt);
    							final int sectorId = ((Sector)sectorObj).getID();						
    							final ArrayList<BTSObject> childObjects 
    									= myObjectModel.findChildObjects(sectorId);
    							// Every child of the sector is cast to TRX, so a child of any
    							// other type throws ClassCastException.
    							for(BTSObject trxObject : childObjects){
    								((TRX)trxObject).setPowerValue(perTRXPowerWatt);
    							}
    							// Sector notification is sent only when a matching LSECT was
    							// found.
    							sendObjectUpdatedNotification(sectorObj);
    							break;
    						} else {
    							EMLogger
    									.logInfo("current LSECTmo is not the required MO");
    						}
                    	}
                    } else {
                    	final String message = "No LSECTmo is present in the SCFDataModel";
                        EMLogger.logInfo(message);
                    }
                }
            } else{
                EMLogger.logInfo("No Sector Object is present in the ObjectModel");
                if(smodArray != null && !(smodArray.isEmpty())) {
					SMODmo smodMo = smodArray.get(0);
					int noOfNodesTransmitting = smodMo.getNoOfNodesTransmitting();
					// The saved node count is kept current from the first SMOD even when the model
					// has no sectors.
					if (noOfNodesTransmitting != -9999) {
							noOfNodesTransmittingSaved = noOfNodesTransmitting;
					}
                }
            }
        }catch (EMException ex) {
            final String message = "BaseStationModelDispatcher reference is not present "
                                        + "in the ControllerRepository";
            EMLogger.logError(message, ex); 
        }
    }

	/**
	 * To get a string representation of the NO of NODES TRANSMITTING, based on
	 * the feature flag.
	 * 
	 * @param noOfNodesTransmitting
	 * @return String representing the NO OF NODES TRANSMITTING
	 */
	private String getStringOfNoOfNodesTransmitting(int noOfNodesTransmitting) {
		// The default value maps to an empty string.
		String nodeTransmitStrVal = "";
		if (noOfNodesTransmitting != EMDefaultConstants.DEFAULT_VAL
				.getEMDefaultConstantsVal()) {
			// With NST supported, 1 maps to NODE_DUAL and any other value to NODE_ALL. Without it,
			// the plain number is used, so 2 gives "2".
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NST)) {
				if (noOfNodesTransmitting == 1) {
					nodeTransmitStrVal = TransmittingNodeEnum.NODE_DUAL
							.toString();
				} else {
					nodeTransmitStrVal = TransmittingNodeEnum.NODE_ALL
							.toString();
				}
			} else {
				nodeTransmitStrVal = String.valueOf(noOfNodesTransmitting);
			}
		}
		return nodeTransmitStrVal;
	}

	/**
	 * To get the TRS object from the EBTSObject Model
	 * 
	 * @return TRS object
	 */
	private BTSObject getTRSObject() {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> trsObjects = null;
		BTSObject trsObj = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			trsObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.TRS);
			// Only the first TRS object is used. Null is returned when none exists or the
			// dispatcher lookup fails.
			if (null != trsObjects && !trsObjects.isEmpty()) {
				trsObj = trsObjects.get(0);
			} else {
				EMLogger.logInfo("No TRS object is present in the ObjectModel");
			}
		} catch (EMException ex) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					ex);
		}
		return trsObj;
	}

	/**
	 * Get the matching AntennaPort object(s) from ObjectModel. Then set the
	 * antenna port properties based on the retrieved values from SCF Data
	 * stored in SCFDataModel. After that send Object Modified notification.
	 * 
	 * @param scfDataModel
	 */
	private void updateAntennaPortProperties(SCFDataModel scfDataModel) {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		ArrayList<ANTLmo> missingUnitsAntlMoList = null;
		ArrayList<ANTLmo> antlMoList = null;
		ArrayList<BTSObject> disabledAntennaPortObjects = null;
		RMODmo rmodMo = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.AntennaPort);

			antlMoList = scfDataModel.getANTLList();
			if (null != antlMoList && !antlMoList.isEmpty()) {
				// Shallow copies used for bookkeeping. ANTL entries left in missingUnitsAntlMoList
				// had no matching port, and ports left in disabledAntennaPortObjects got no ANTL
				// entry. Removing from the copies leaves the lists being iterated untouched.
				missingUnitsAntlMoList = (ArrayList<ANTLmo>) antlMoList.clone();
				disabledAntennaPortObjects = (ArrayList<BTSObject>) antennaPortObjects.clone();

				for (ANTLmo antlMo : antlMoList) {
					int antennaPort = antlMo.getAntId();
					int rmodId = antlMo.getRModId();
					int rpPort = -1;
					int chainPosition = -1;
					rmodMo = getRMODmo(rmodId);

					if (null == rmodMo) {
						EMLogger
								.logInfo("required RMOD mo is not present in the SCFDataModel");
						continue;
					} else {
						if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo,
								scfDataModel.getSMODList())) {
							EMLogger
									.logInfo("2G connection not present for "
											+ MEManagedObjectUtil
													.getFRMIdentifier(
															scfDataModel,
															rmodMo));
							continue;
						}
						// The link id and chain position must be numeric text.
						// NumberFormatException is not caught in this method.
						rpPort = Integer.parseInt(getLinkId(scfDataModel,
								rmodMo).toString());
						chainPosition = Integer
								.parseInt(getPositionInChain(scfDataModel,
										rmodMo).toString());
					}

					if (null != antennaPortObjects
							&& !antennaPortObjects.isEmpty()) {
						for (BTSObject antPortObj : antennaPortObjects) {
							AntennaPort antennaPortobj = ((AntennaPort) antPortObj);
							int antRpPort = antennaPortobj.getRPPortNo();
							int antChainPos = antennaPortobj
									.getPositionInChain();
							int antAntennaPort = antennaPortobj
									.getAntennaPortNo();
							// A port matches only on the full key of RP port, chain position and
							// antenna port number.
							if (antRpPort == rpPort
									&& antChainPos == chainPosition
									&& antAntennaPort == antennaPort) {
								HWUnit frmObject = getFRMObject(chainPosition,
										rpPort);
								antennaPortobj.setProductCode(antlMo
										.getProdCode());
								antennaPortobj.setSerialNumber(antlMo
										.getSerNum());
								// Set the beam id in antenna object if present.
								int beamId = getBeamId(antlMo.getMyDistNameAtrb(), scfDataModel);
								if(beamId != -1){
									antennaPortobj.setBeamId(beamId);
								}
								// Even port numbers are the Rx diversity branch and odd ones the
								// primary branch, as in the second pass below. On an FRM, an even
								// port gets VSWR limits only when the unit name contains "FXED",
								// but always gets the additional Rx gain. Odd ports, or ports on
								// other units, always get VSWR limits.
								if (0 == antennaPort % 2 && frmObject instanceof FRM) {
									if (frmObject.getName().contains("FXED")) {
										setVSWRvalues(antlMo, antennaPortobj);
									}
									antennaPortobj.setAdditionalRxGain(antlMo
											.getAdditionalRxGain());
								} else {
									setVSWRvalues(antlMo, antennaPortobj);
								}
								// The port inherits existence from its unit. It is 1 when the unit
								// has existence 1 or is a missing unit, and 0 otherwise.
								if (frmObject.getDeviceExistence() == 1
										|| frmObject.isMissingUnit()) {
									antennaPortobj.setDeviceExistence(1);
								} else {
									antennaPortobj.setDeviceExistence(0);
								}
								EMLogger
										.logInfo("AntennaPort properties updated...so notifying for Object Updated");
								// Drop the entry from both bookkeeping lists before notifying. The
								// break means one ANTL entry updates at most one port.
								missingUnitsAntlMoList.remove(antlMo);
								disabledAntennaPortObjects.remove(antPortObj);
								sendObjectUpdatedNotification(antPortObj);
								break;
							} else {
								EMLogger
										.logInfo("current AntennaPort object is not the required AntennaPort");
							}
						}

					} else {
						EMLogger
								.logInfo("No AntennaPort Object is present in the ObjectModel");
					}
				}
				
				// Second pass: each ANTL entry that matched no port gets a new AntennaPort created
				// as a missing unit. Entries skipped above for a missing RMOD or no 2G connection
				// are skipped again here for the same reason.
				if (null != missingUnitsAntlMoList
						&& missingUnitsAntlMoList.size() > 0) {
					for (ANTLmo antlMo : missingUnitsAntlMoList) {
						int antennaPort = antlMo.getAntId();
						int rmodId = antlMo.getRModId();
						int rpPort = -1;
						int chainPosition = -1;
						rmodMo = getRMODmo(rmodId);

						if (null == rmodMo) {
							EMLogger
									.logInfo("required RMOD mo is not present in the SCFDataModel");
							continue;
						} else {
							if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo,
									scfDataModel.getSMODList())) {
								EMLogger
										.logInfo("2G connection not present for "
												+ MEManagedObjectUtil
														.getFRMIdentifier(
																scfDataModel,
																rmodMo));
								continue;
							}
							rpPort = Integer.parseInt(getLinkId(
									scfDataModel, rmodMo).toString());
							chainPosition = Integer
									.parseInt(getPositionInChain(scfDataModel, rmodMo)
											.toString());
						}
						AntennaPort AntPortObject = (AntennaPort) createAndAddMissingAntPortObject(
								rpPort, chainPosition, antennaPort);
						AntPortObject.setProductCode(antlMo.getProdCode());
						AntPortObject.setSerialNumber(antlMo.getSerNum());
						if (0 == antennaPort % 2) {
							// This is Rx diversity branch
						} else {
							// This is primary branch
							AntPortObject.setVSWRMinorLimit(antlMo
									.getVswrMinorAlarm());
							AntPortObject.setVSWRMajorLimit(antlMo
									.getVswrMajorAlarm());
						}
					}
				}
				// Ports that no ANTL entry matched are reset to defaults and notified. This only
				// happens when the ANTL list is non-empty, so an empty list resets nothing.
				if (!disabledAntennaPortObjects.isEmpty()) {
					for(BTSObject btsObj: disabledAntennaPortObjects){
						myObjectModel.setObjDefaults(btsObj);
						sendObjectUpdatedNotification(btsObj);
					}
				}
			} else {
				EMLogger.logInfo("No ANTLmo is present in the SCFDataModel");
			}
		} catch (EMException ex) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					ex);
		}
	}

	/**
	 * The antenna id is the last '-' separated part of the ANTL distinguished name, so "...-3"
	 * gives 3. Returns the beam id of the first beam item with that antenna id across all LSECT
	 * entries. Returns -1 when the name is null or nothing matches. A non-numeric last part throws
	 * NumberFormatException.
	 */
	private int getBeamId(String antlMoDistName, SCFDataModel scfDataModel) {
		
		if(antlMoDistName != null){
			String[] distNameArray = antlMoDistName.split("-");
			int antId = Integer.parseInt(distNameArray[distNameArray.length - 1]);
			ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
			if(lsectList != null && !lsectList.isEmpty()){
				for(LSECTmo lsecTmo : lsectList){
					List<BeamItem> beamList =  lsecTmo.getBeamList();
					if(beamList != null && !beamList.isEmpty()){
						for(BeamItem beamItem : beamList){
							if(beamItem.getAntId() == antId){
								return beamItem.getBeamId();
							}
						}
					} 
				}
			}
		}
		return -1;
	}

	private void setVSWRvalues(final ANTLmo antlMo,
			final AntennaPort antennaPortobj) {
		// SCF VSWR Value multiplied by 10
		if (-9999 == antlMo
				.getVswrMinorAlarm()) {
			EMLogger
					.logInfo("VSWR minor limit has default value...so need to update.");
		} else {
			antennaPortobj.setVSWRMinorLimit(antlMo.getVswrMinorAlarm() / 10f);
		}
		if (-9999 == antlMo
				.getVswrMajorAlarm()) {
			EMLogger
					.logInfo("VSWR major limit has default value...so need to update.");
		} else {
			antennaPortobj.setVSWRMajorLimit(antlMo.getVswrMajorAlarm() / 10f);
		}
	}

	/**
	 * Creates an AntennaPort object marked as missing unit and adds it to the
	 * ObjectModel.
	 */
	private BTSObject createAndAddMissingAntPortObject(int rpPort,
			int chainPosition, int antennaPort) {
		BTSObject antPortObject = null;
		int deviceNumber = createDeviceNumber(rpPort, chainPosition, antennaPort);
		antPortObject = myObjectModel.addObject(UnitTypeTSC.AntennaPort,
				deviceNumber, 0);
		((HWUnit) antPortObject).setMissingUnit(true);
		return antPortObject;
	}

	/**
	 * Finds the ANTL entry for a port. The RMOD is located by RP port and chain position, and the
	 * number after its last '-' must equal the ANTL RModId. Example: "...-2" matches RModId 2.
	 * Returns null when there is no RMOD, no ANTL list, no match, or the dispatcher lookup fails.
	 */
	private ANTLmo getANTLmo(int rpPort, int chainPosition, int antPortNum) {
		ANTLmo moToBeReturned = null;
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		ArrayList<ANTLmo> antlMoList = null;

		RMODmo rmodMo = getRMODmo(rpPort, chainPosition);

		if (null == rmodMo) {
			EMLogger.logInfo("required RMOD mo is not present in the SCFDataModel");
			return moToBeReturned;
		}
		String rmodDistName = rmodMo.getMyDistNameAtrb();
		String[] distNameArray = rmodDistName.split("-");
		int rmodDistNum = Integer.parseInt(distNameArray[distNameArray.length - 1]);

		try {
			// The same controller id is cast to BaseStationModelDispatcher elsewhere. Here it is
			// used through its SCF model interface.
			scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			scfDataModel = scfModelDispatcherRef.getSCFModel();
			antlMoList = scfDataModel.getANTLList();
			if (null != antlMoList && !antlMoList.isEmpty()) {
				for (ANTLmo antlMO : antlMoList) {
					int rmodId = antlMO.getRModId();
					int antId = antlMO.getAntId();
					if (rmodDistNum == rmodId && antPortNum == antId) {
						moToBeReturned = antlMO;
						break;
					}
				}
			} else {
				// Logged only for an empty list. A non-empty list with no match returns null
				// without a log.
				EMLogger.logInfo("No ANTL mo found in SCFDataModel having RP3Port : "
						+ rpPort
						+ " PositionInChain : "
						+ chainPosition
						+ " AntennaPort : " + antPortNum);
			}
		} catch (EMException ex) {
			EMLogger.logError(
					"SCFModelDispatcherInterface not found in the ControllerRepository",
					ex);
		}
		return moToBeReturned;
	}

	/**
	 * For FRM and RRH, the unit itself is announced before the antenna ports on its RP port and
	 * chain position. ActiveMHA, RET, MHA and SITE are announced alone, and other types are
	 * ignored.
	 */
	public void sendObjectAddedNotification(BTSObject obj) {
		if (obj instanceof FRM) {
			notifyNewModuleAdded(obj);
			int rpPortNo = ((FRM) obj).getRPPortNo();
			int chainPosition = ((FRM) obj).getPositionInChain();
			sendAntennaPortAddedNotification(rpPortNo, chainPosition);
		} else if (obj instanceof RRH) {
			notifyNewModuleAdded(obj);
			int rpPortNo = ((RRH) obj).getRPPortNo();
			int chainPosition = ((RRH) obj).getPositionInChain();
			sendAntennaPortAddedNotification(rpPortNo, chainPosition);
		} else if (obj instanceof ActiveMHA || obj instanceof RET
				|| obj instanceof MHA || obj instanceof SITE) {
			notifyNewModuleAdded(obj);
		}
	}

	private void sendObjectRemovedNotification(BTSObject obj) {

		if (obj instanceof FRM || obj instanceof RRH
				|| obj instanceof ActiveMHA || obj instanceof RET
				|| obj instanceof MHA) {
			notifyModuleRemoved(obj);
		}
	}

	public void notifyModuleRemoved(BTSObject obj) {
		AppModelNotification notifyObj = new AppModelNotification();
		notifyObj
				.setNotificationType(EMControllerNotificationsConstants.OBJECT_REMOVED);
		notifyObj.setBTSObject(obj);
		notify(notifyObj);
	}

	private void sendAntennaPortAddedNotification(int rpPortNo,
			int chainPosition) {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
			if (null != antennaPortObjects && !antennaPortObjects.isEmpty()) {
				for (BTSObject antennaPortObj : antennaPortObjects) {
					int portPos = ((AntennaPort) antennaPortObj)
							.getRPPortNo();
					int chainPos = ((AntennaPort) antennaPortObj)
							.getPositionInChain();
					// Matches on RP port and chain position only. The parent id is not compared,
					// unlike in removeAssociatedAntennaPorts.
					if (rpPortNo == portPos
							&& chainPosition == chainPos) {
						notifyNewModuleAdded(antennaPortObj);
					}
				}
			} else {
				EMLogger
				.logInfo("No Antenna Port object is present in the ObjectModel");
			}
		} catch (EMException ex) {
			EMLogger
					.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							ex);
		}
	}

	/**
	 * Removes each matching port from the model and notifies before moving on. A port must match
	 * RP port, chain position and parent id. Returns null when there are no ports or the lookup
	 * fails, otherwise the possibly empty list of removed ports.
	 */
	private ArrayList<BTSObject> removeAssociatedAntennaPorts(int rpPortNo,
			int chainPosition, String parentID) {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		ArrayList<BTSObject> removedAntennaPortObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
			if (null != antennaPortObjects && !antennaPortObjects.isEmpty()) {
				removedAntennaPortObjects = new ArrayList<BTSObject>();
				for (BTSObject antennaPortObj : antennaPortObjects) {
					int portPos = ((AntennaPort) antennaPortObj)
							.getRPPortNo();
					int chainPos = ((AntennaPort) antennaPortObj)
							.getPositionInChain();
					if (rpPortNo == portPos
							&& chainPosition == chainPos
							&& parentID.equals(antennaPortObj.getParentId())) {
						removedAntennaPortObjects.add(antennaPortObj);
						myObjectModel.removeObject(antennaPortObj);
						notifyModuleRemoved(antennaPortObj);
					}
				}
			} else {
				EMLogger
				.logInfo("No Antenna Port object is present in the ObjectModel");
			}
		} catch (EMException ex) {
			EMLogger
					.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							ex);
		}
		return removedAntennaPortObjects;
	}

	/**
	 * Clears the missing flag on every port of the unit. Existence is set to 0 and FXED VSWR
	 * limits refreshed only when an ANTL entry is found. The update notification is sent either
	 * way.
	 */
	private void activateAssociatedAntennaPorts(int rpPortNo,
			int chainPosition) {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
			if (null != antennaPortObjects && !antennaPortObjects.isEmpty()) {
				for (BTSObject antennaPortObj : antennaPortObjects) {
					int portPos = ((AntennaPort) antennaPortObj)
							.getRPPortNo();
					int chainPos = ((AntennaPort) antennaPortObj)
							.getPositionInChain();
					int antennaPortNo = ((AntennaPort) antennaPortObj)
							.getAntennaPortNo();
					if (rpPortNo == portPos
							&& chainPosition == chainPos) {
						((HWUnit) antennaPortObj).setMissingUnit(false);
						ANTLmo antlMo = getANTLmo(portPos, chainPos,
								antennaPortNo);
						if (null == antlMo) {
							EMLogger
									.logInfo("No ANTLmo corresponding to current AntennaPort object is found in SCFDataModel");
						} else {
							((HWUnit) antennaPortObj).setDeviceExistence(0);
							AntennaPort antPort = ((AntennaPort) antennaPortObj);
							if (antPort.getName().contains("FXED")) {
								setVSWRvalues(antlMo, antPort);
							}
						}

						sendObjectUpdatedNotification(antennaPortObj);
					}
				}
			} else {
				EMLogger
				.logInfo("No Antenna Port object is present in the ObjectModel");
			}
		} catch (EMException ex) {
			EMLogger
					.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							ex);
		}
	}

	private void sendObjectUpdatedNotification(BTSObject obj) {
		AppModelNotification notifyObj = new AppModelNotification();
		notifyObj
				.setNotificationType(EMControllerNotificationsConstants.OBJECT_MODIFIED);
		notifyObj.setBTSObject(obj);
		notify(notifyObj);
	}
	
	
	/**
	 * Same as the one-argument version, but the caller chooses the notification type.
	 */
	private void sendObjectUpdatedNotification(BTSObject obj, EMControllerNotificationsConstants notifyType) {
		AppModelNotification notifyObj = new AppModelNotification();
		notifyObj
				.setNotificationType(notifyType);
		notifyObj.setBTSObject(obj);
		notify(notifyObj);
	}

    /**
     * Builds the "<FRM module identifier>-<antenna port label>" string for the ANTL referenced by
     * the MHA. Returns null when the ANTL or RMOD is not in the SCF model, when the dispatcher has
     * no SCF model, when the RMOD has no 2G connection, or when the dispatcher lookup fails. Each
     * of these cases is logged.
     */
    private String getAntlId(MHAmo mhaMO)
    {
        String antlIdStr = null;
        int rmodId = -1;
        String antId=null;
        RMODmo rmodMo=null;
        int positionInChain=-1;
        int rp3Port=-1;
        int antlId = mhaMO.getAntlId();
        ANTLmo antlMo = getANTLmo(antlId);
        if( null == antlMo)
        {
            EMLogger.logInfo("no ANTLmo corresponding to "+antlId+" is present in SCFDataModel");
        }
        else
        {
            int antNum = antlMo.getAntId();
            antId = myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT)+antNum;
            rmodId = antlMo.getRModId();
            rmodMo=getRMODmo(rmodId);
            if(null==rmodMo)
            {
                EMLogger.logInfo("no RMODmo corresponding to "+rmodId+" is present in SCFDataModel");
            }
            else
            {
                try
                {
                    // This local variable shadows the field of the same name, so the model used
                    // here is always the one currently held by the dispatcher.
                    SCFDataModel scfDataModel = null;
                    SCFModelDispatcherInterface scfModelDispatcherRef = null;
                    scfModelDispatcherRef = (SCFModelDispatcherInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                    scfDataModel = scfModelDispatcherRef.getSCFModel();
                    if (null == scfDataModel)
                    {
                        EMLogger.logInfo("SCFDataModel is null");
                    }
                    else if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                    {
                        EMLogger.logInfo("2G connection not present for "+ MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                    }
                    else
                    {
                        // Chain position and link id are turned into ints through their string
                        // forms. A non-numeric value would throw NumberFormatException, which the
                        // EMException handler does not catch.
                        positionInChain = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
                        rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                        antlIdStr= getFRMModuleIdentifier(positionInChain, rp3Port) + "-" + antId;
                    }

                }
                catch (EMException e)
                {
                    EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
                }
            }
        }
        return antlIdStr;
    }

    /**
     * Returns one identifier per ANTL id of the RET, in list order. The result is never null. ANTL
     * ids that cannot be resolved are left out, so the list may be shorter than the RET's id list,
     * or empty.
     */
    private ArrayList<String> getAntlIdList(RETmo retMo)
    {
        ArrayList<String> antlIdList = new ArrayList<String>();
        ArrayList<Integer> antlIds = retMo.getAntIdList();
        if (null != antlIds && !antlIds.isEmpty())
        {
            for (int antlId : antlIds)
            {
                String antlIdStr = null;
                int rmodId = -1;
                String antId=null;
                RMODmo rmodMo=null;
                int positionInChain=-1;
                int rp3Port=-1;
                ANTLmo antlMo = getANTLmo(antlId);
                if( null == antlMo)
                {
                    EMLogger.logInfo("no ANTLmo corresponding to "+antlId+" is present in SCFDataModel");
                    // An unknown ANTL id is skipped. The other failures below leave antlIdStr as
                    // null, and the check at the end then drops that entry.
                    continue;
                }
                int antNum = antlMo.getAntId();
                antId = myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT)+antNum;
                rmodId = antlMo.getRModId();
                rmodMo=getRMODmo(rmodId);
                if(null==rmodMo)
                {
                    EMLogger.logInfo("no RMODmo corresponding to "+rmodId+" is present in SCFDataModel");
                }
                else
                {
                    try
                    {
                        SCFDataModel scfDataModel = null;
                        SCFModelDispatcherInterface scfModelDispatcherRef = null;
                        scfModelDispatcherRef = (SCFModelDispatcherInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                        scfDataModel = scfModelDispatcherRef.getSCFModel();
                        if (null == scfDataModel)
                        {
                            EMLogger.logInfo("SCFDataModel is null");
                        }
                        else if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo, scfDataModel.getSMODList()))
                        {
                            EMLogger.logInfo("2G connection not present for "+ MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                        }
                        else
                        {
                            positionInChain = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
                            rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
                            antlIdStr= getFRMModuleIdentifier(positionInChain, rp3Port) + "-" + antId;
                        }

                    }
                    catch (EMException e)
                    {
                        EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", e);
                    }
                }
                if(null!= antlIdStr)
                {
                    antlIdList.add(antlIdStr);
                }
            }
        }
        else
        {
            EMLogger.logInfo("AntlIdList in RETmo is empty");
        }
        return antlIdList;
    }

    /**
     * Each command byte array built by HWVersionRequest is sent separately with command id -100. A
     * failed send is logged and the loop goes on with the remaining commands.
     */
    private void sendHWVerCommand(boolean flag, ArrayList<InformationElement> unitList)
    {
        HWVersionRequest   hwRequest      = new HWVersionRequest(flag, myObjectModel.getBCFState(), unitList);
        ArrayList<byte[]>  cmdList        = hwRequest.getCommandByteArrayList();
        byte               commandId      = -100;
        EMAppResponseProcessor     ref            = EMAppResponseProcessor.getInstance();
        
        for(byte[] command : cmdList)
        {
            try
            {
                myCommandSenderRef.prepareCommandParametersAndSendToBTS(command, ( byte )-100,
                                                                        ref, PackageIdTSC.BTS_DISPLAY_PKG_ID);
            }
            catch ( EMException e )
            {
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }

    /**
     * This notification is not tied to any object, so the BTS object is set to null.
     */
    private void sendUpdateForDataUpdateIndication()
    {
        AppModelNotification  notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD);
        notifyObj.setBTSObject(null);
        notify(notifyObj);
    }

    /**
     * Finds the sector whose ID equals the TRX's parent id, taking the first match. Returns null
     * if there is no match, no sector list, or no dispatcher. Every entry of the SECTOR list is
     * cast to Sector.
     */
    private Sector getParentSector(TRX trxObj)
    {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject>       sectorObjects        = null;
        BTSObject                  btsObj               = null;
        Sector                     secObj               = null;
        int parentId         = trxObj.getParent();
        Sector sectorObject  = null;
        
        try
        {
            bsModelDispatcherRef = (BaseStationModelDispatcher)ControllerRepository.
                                                               getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
            if(  (null == sectorObjects) || (sectorObjects.isEmpty()) )
            {
                EMLogger.logInfo("No Sector objects found in the ObjectModel");
            }
            else
            {
                for(BTSObject tmpSectorObject : sectorObjects)
                {
                    btsObj = tmpSectorObject;
                    secObj = (Sector)btsObj;
                    if(parentId == secObj.getID())
                    {
                        sectorObject = secObj;
                        break;
                    }
                }
            }
        }
        catch ( EMException ex)
        {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
        }
        return sectorObject;
    }

    /**
     * Removes every passive MHA whose RP port and chain position both match, not just the first
     * one found. A removed notification is sent only when the ObjectModel reports that the removal
     * succeeded.
     */
    private void removePassiveObjectsAssociatedToDumbFRM(int rpPort, int chainPosition)
    {
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject>       passiveMHAObjects    = null;
        MHA                        mhaObj               = null;
        boolean                    removalStatus        = false;
        int rp3PortNo        = -1;
        int positionInChain  = -1;

        try
        {
            bsModelDispatcherRef = (BaseStationModelDispatcher)ControllerRepository.
                                                               getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            passiveMHAObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.MHA);
            if( (null == passiveMHAObjects) || (passiveMHAObjects.isEmpty()))
            {
                EMLogger.logInfo("No Passive MHA Object is present in the ObjectModel");
            }
            else
            {
                for(BTSObject btsObj : passiveMHAObjects)
                {
                    mhaObj = (MHA)btsObj;
                    rp3PortNo = mhaObj.getRPPortNo();
                    positionInChain = mhaObj.getPositionInChain();
                    if((rp3PortNo == rpPort) && (positionInChain == chainPosition ))
                    {
                        removalStatus = myObjectModel.removeObject(btsObj);
                        if(removalStatus)
                        {
                            sendObjectRemovedNotification(btsObj);
                        }
                        else
                        {
                            EMLogger.logError("Error in removing Passive MHA object from ObjectModel");
                        }
                    }
                }

            }
        }
        catch ( EMException ex)
        {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
        }
    }

    /*******************************************************************
     * Name: sendGetDataCommand
     * Desc: To send the GetDataCommand with command ID 70d.
     * Input:
     * 		none
     * Output: None
     * Return: None
     
     */
    private void sendGetDataCommand()
    {
        // Command 70 goes to the BB bus package, and its response is handled by the builder's
        // response processor. A send failure is only logged here.
        GetDataCmd         dataCommand     = myBuilder.getDataCmdReference((byte)70);
        EMAppCommandSender commamdSender   = myBuilder.getEMAppCommandSenderReference();
        byte[]             commandByte     = dataCommand.getCommandByte();
        byte               commandId       = dataCommand.getCommandId();
        EMAppResponseProcessor   responseProcessorRef  = myBuilder.getEMAppResponseProcessorReference();
        PackageIdTSC       pkgId           = PackageIdTSC.BB_BUS_PKG_ID;
        try
        {
            commamdSender.prepareCommandParametersAndSendToBTS(commandByte, commandId, responseProcessorRef, pkgId);
        }
        catch ( EMException e )
        {
            EMLogger.logError(("Unable to send the GetDataCmd" + e.getMessage()), e);
        }
    }
    /*******************************************************************
     * Name: sendGetDataCommandForVLAN
     * Desc: To send the GetDataCommand with command ID 73d for getting VLAN data
     * Input:
     * 		none
     * Output: None
     * Return: None
     
     */
    private void sendGetDataCommandForVLAN()
    {
        GetDataCmd         dataCommand     = myBuilder.getDataCmdReference((byte)73);
        EMAppCommandSender commamdSender   = myBuilder.getEMAppCommandSenderReference();
        byte[]             commandByte     = dataCommand.getCommandByte();
        byte               commandId       = dataCommand.getCommandId();
        EMAppResponseProcessor   responseProcessorRef  = myBuilder.getEMAppResponseProcessorReference();
        PackageIdTSC       pkgId           = PackageIdTSC.OBJ_CONTROL_PKG_ID;

        try
        {
            commamdSender.prepareCommandParametersAndSendToBTS(commandByte, commandId, responseProcessorRef, pkgId);
        }
        catch ( EMException e )
        {
            EMLogger.logError(("Unable to send the GetDataCmd" + e.getMessage()), e);
        }
        // The timer is started even when the send above failed, because the exception is caught
        // and logged first.
        startTimer();
    }

    private void sendUpdateForDumbFRMNotification(BTSObject frmObj)
    {
        AppModelNotification  notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.FRM_UNIT_DUMB);
        notifyObj.setBTSObject(frmObj);
        notify(notifyObj);
    }

    /**
     * Copies the included objects of each removed antenna port onto the port with the same index,
     * using instance 0, in the ObjectModel. Ports that are no longer in the model are skipped.
     */
    private void updateDumbAntennaPortObjectsProperties(ArrayList<BTSObject> removedAntPortObjects)
    {
        BTSObject currentAntPortObj = null;
        AntennaPort antPortObj      = null;
        int index         = -1;

        for(BTSObject tempobj : removedAntPortObjects)
        {
            currentAntPortObj = tempobj;
            index = currentAntPortObj.getIndex();
            antPortObj = ( AntennaPort )myObjectModel.findObject(UnitTypeTSC.AntennaPort, index, 0 );
            if(antPortObj != null)
            {
                antPortObj.setIncludedObjects(( (AntennaPort)currentAntPortObj ).getIncludedObjects());
            }
        }
    }

    /**
     * Asks the alarm controller to rebuild its alarm model. If no alarm controller is registered,
     * the error is logged and nothing else happens.
     */
    private void sendAlarmRefreshRequest()
    {
        AlarmUIController alarmUIControllerRef = null;
        try
        {
            alarmUIControllerRef = (AlarmUIController)ControllerRepository.
                                                      getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
            alarmUIControllerRef.refreshAlarmsModel();
        }
        catch ( EMException ex)
        {
            EMLogger.logError("AlarmUIController reference is not present in the ControllerRepository", ex);
        }
    }


    /**
     * Copies the MHA properties one by one from mhaObj to newMHAObj. The name and the missing-unit
     * flag are not copied, so the target keeps its own values for them.
     */
    private void copyActiveMHAProperties(ActiveMHA newMHAObj,ActiveMHA mhaObj)
    {
        newMHAObj.setProductCode(mhaObj.getProductCode());
        newMHAObj.setSerialNumber(mhaObj.getSerialNumber());
        newMHAObj.setVersion(mhaObj.getVersion());
        newMHAObj.setVendorId(mhaObj.getVendorId());
        newMHAObj.setMHAType(mhaObj.getMHAType());
        newMHAObj.setMHABypass(mhaObj.getMHABypass());
        newMHAObj.setAntlId(mhaObj.getAntlId());
        newMHAObj.setFeederCableLoss(mhaObj.getFeederCableLoss());
        newMHAObj.setLNANumber(mhaObj.getLNANumber());
        newMHAObj.setSWVersion(mhaObj.getSWVersion());
        newMHAObj.setNetworkType( mhaObj.getNetworkType());
        newMHAObj.setCurrentMHAGain(mhaObj.getCurrentMHAGain());
        newMHAObj.setSubunits(mhaObj.getSubunits());
        newMHAObj.setCommissioningState(mhaObj.getCommissioningState());
        newMHAObj.setDeviceState(mhaObj.getDeviceState());
        newMHAObj.setDeviceExistence(mhaObj.getDeviceExistence());
        newMHAObj.setPositionInChain(mhaObj.getPositionInChain());
        newMHAObj.setRPPortNo(mhaObj.getRPPortNo());
        newMHAObj.setAntennaPortNo(mhaObj.getAntennaPortNo());
        newMHAObj.setParentId(mhaObj.getParentId());
        newMHAObj.setDetected(mhaObj.getDetectedStr());
        newMHAObj.setDistNumber(mhaObj.getDistNumber());
        newMHAObj.setMHACode(mhaObj.getMHACode());
        newMHAObj.setUnitType(mhaObj.getUnitType());
    }

    private void updateDualMHADevStatusProperties(ActiveMHA obj, MHAmo mhaMo, MHAProperties mhaProperty,
            int state, int existence, String swVersion)
    {
        boolean          moduleAdded = false;
        int              networktype = 0;
        String           parentName;
        String           scannedAntennaDetectedFrom;
        // Every MHA handled here is marked with commissioning state 1.
        int              commissionedState = 1;
        // The device number is the key for the ObjectModel lookup below. The chain position, RP
        // port and antenna port are all derived from it, and they in turn make up the parent
        // module id.
        int              deviceNumber = parsePosition(mhaMo);
        int              chainPosition = getChainPosition(deviceNumber);
        int              rpPortNo = getRPPortNo(deviceNumber);
        int              antennaPortNo = getAntennaPortNo(deviceNumber);
        parentName = getParentModuleId(chainPosition, rpPortNo, antennaPortNo);
        scannedAntennaDetectedFrom  = getScannedAntennaBasedParentIdOfMHA(mhaMo);
        int type = mhaProperty.getMHAType();
        String mhaCodeStr = MHAPropertyMap.getMHACodeStr(type);
        MHAType mhaType = MHAPropertyMap.getMHAGainType(mhaCodeStr, true);
        String mhaNetworktype = null;
        // If the MHA code has no network type, networktype stays at 0.
        if(null != (MHAPropertyMap.getMHANetworkType(mhaCodeStr, true)))
        {
            mhaNetworktype = MHAPropertyMap.getMHANetworkType(mhaCodeStr, true);
            networktype = Mapping.networkTypeForMHA(mhaNetworktype);
        }
        // The SCF gain is held in hundredths, so a stored value of 1250 becomes a gain of 12.5.
        float currentMHAGain = mhaMo.getMhaGain()/100.0F;
        String antlId = getAntlId(mhaMo);
        float feederCableLoss = getFeederCableLoss(mhaMo);
        String distNameString = mhaMo.getMyDistNameAtrb();
        // The number after the last "-" in the distinguished name becomes the distribution number.
        // A value such as "X-3" yields 3. If the last part is not an integer, parseInt throws an
        // unchecked NumberFormatException, and nothing here catches it.
        String[] distNameArray = distNameString.split("-");
        int distNum = Integer.parseInt(distNameArray[distNameArray.length-1]);
        // "Unknown" is kept when the SCF object has no LNA number.
        String lnaNumber = "Unknown";
        if(null!= mhaMo.getLnaNumber())
        {
            lnaNumber = mhaMo.getLnaNumber().toString();
        }

        //Calculating MHA Type based on current MHA Gain
        if(0.0F <= currentMHAGain
                && 16.0F >= currentMHAGain){
            mhaType = MHAType.LOW;
        }else{
            mhaType = MHAType.HIGH;
        }

        // A distribution number of 0 puts "?" in the displayed name in place of the number.
        String distName="?";
        if (0 != distNum)
            distName = String.valueOf(distNum);
        // If the SCF object gives no bypass support value, bypass is treated as not supported.
        ByPassSupportEnum byPassSupportedEnum = ByPassSupportEnum.BYPASS_SUPPORT_FALSE;
        if(null != mhaMo.getBypassSupported())
        {
            byPassSupportedEnum = mhaMo.getBypassSupported();
        }
        // The same device number gives the same ActiveMHA, so a repeated call updates the existing
        // object rather than adding a duplicate. moduleAdded records which case happened, and that
        // decides whether an added or an updated notification is sent at the end.
        ActiveMHA dualMHA = (ActiveMHA)myObjectModel.findObject(UnitTypeTSC.ActiveMHA, deviceNumber, 0 );
        if(null == dualMHA)
        {
            dualMHA = (ActiveMHA) myObjectModel.addObject(UnitTypeTSC.ActiveMHA, deviceNumber,0);
            moduleAdded = true;
        }
        dualMHA.setMHACode(mhaCodeStr);
        dualMHA.setName(parentName +"_"+mhaCodeStr+"-"+Mapping.getUnitName(UnitTypeTSC.ActiveMHA) + distName);
        dualMHA.setParentId(parentName);
        dualMHA.setDetected(scannedAntennaDetectedFrom);
        dualMHA.setDeviceState(state);
        dualMHA.setDeviceExistence(existence);
        if(null!=mhaType)
        {
            dualMHA.setMHAType(mhaType);
        }
        dualMHA.setCommissioningState(commissionedState);
        dualMHA.setCurrentMHAGain(currentMHAGain);
        dualMHA.setAntlId(antlId);
        dualMHA.setFeederCableLoss(feederCableLoss);
        dualMHA.setPositionInChain(chainPosition);
        dualMHA.setRPPortNo(rpPortNo);
        dualMHA.setAntennaPortNo(antennaPortNo);
        dualMHA.setDistNumber(distNum);
        dualMHA.setLNANumber(lnaNumber);
        dualMHA.setNetworkType(networktype);
        dualMHA.setSubunits(SubunitTypeEnum.DUAL_MHA);
        dualMHA.setSWVersion(swVersion);
        dualMHA.setMissingUnit(false);
        dualMHA.setMHABypass(getMHABypassTypeEnum(byPassSupportedEnum));
        // Serial number, vendor, product code and version come from the ActiveMHA passed in. All
        // other properties come from the SCF object and the MHA properties.
        dualMHA.setSerialNumber(obj.getSerialNumber());
        dualMHA.setVendorId(obj.getVendorId());
        dualMHA.setProductCode(obj.getProductCode());
        dualMHA.setVersion(obj.getVersion());
        if(moduleAdded)
        {
            sendObjectAddedNotification(dualMHA);
        }
        else
        {
            sendObjectUpdatedNotification(dualMHA);
        }
    }

	/**
	 * This method will update configured MHA of type DUAL MHA/Single Diversity in Object Model
	 *
	 * @param mhaMo
	 *            : mhaMO object
	 * @param obj
	 *            : ActiveMHA object holding the hardware properties
	 */
	private void updateDualMHAHWProperties(MHAmo mhaMo, ActiveMHA obj) {

		boolean moduleAdded = false;
		int deviceNumber = parsePosition(mhaMo);
		int chainPosition = getChainPosition(deviceNumber);
		int rpPortNo = getRPPortNo(deviceNumber);
		int antennaPortNo = getAntennaPortNo(deviceNumber);
		String parentName = getParentModuleId(chainPosition, rpPortNo,
				antennaPortNo);
		String scannedAntennaDetectedFrom = getScannedAntennaBasedParentIdOfMHA(mhaMo);
		int state = obj.getDeviceState();
		int existence = obj.getDeviceExistence();
		String swVersion = obj.getSWVersion();
		int unitStatus = obj.getUnitStatus();
		String hwVersion = obj.getVersion();
		String serialNumber = obj.getSerialNumber();
		int fanVendorId = obj.getFanVendorId();
		String vendorId = obj.getVendorId();
		String productCode = obj.getProductCode();
		String mhaCodeStr = obj.getMHACode();
		MHAType mhaType = obj.getMHAType();
		int networktype = obj.getNetworkType();
		// Commissioning state is always set to 1 here, whatever the hardware reports.
		int commissionedState = 1;
		float currentMHAGain = mhaMo.getMhaGain();
		String antlId = getAntlId(mhaMo);
		float feederCableLoss = getFeederCableLoss(mhaMo);
		String distNameString = mhaMo.getMyDistNameAtrb();
		String[] distNameArray = distNameString.split("-");
		// The number after the last '-' of the distinguished name becomes the dist number, e.g.
		// "X-3" gives 3; a non-numeric last part throws NumberFormatException and stops the update
		// before the object model is touched.
		int distNum = Integer.parseInt(distNameArray[(distNameArray.length-1)]);
		String lnaNumber = "Unknown";
		if(null!=mhaMo.getLnaNumber()){
			lnaNumber = mhaMo.getLnaNumber().toString();
		}
		String distName = "?";
		
		// A dist number of 0 leaves "?" as the name suffix, while 0 itself is still stored by
		// setDistNumber.
		if(0!=distNum){
			distName = String.valueOf(distNum);
		}
		ByPassSupportEnum byPassSupportedEnum = ByPassSupportEnum.BYPASS_SUPPORT_FALSE;

		if(null!=mhaMo.getBypassSupported()){
			byPassSupportedEnum = mhaMo.getBypassSupported();
		}

		ActiveMHA dualMHA = (ActiveMHA) myObjectModel.findObject(UnitTypeTSC.ActiveMHA, deviceNumber,0);

		// Find-or-create by device number; moduleAdded picks between the ADDED and UPDATED
		// notification sent at the end.
		if (null == dualMHA) {

			dualMHA = (ActiveMHA) myObjectModel.addObject(UnitTypeTSC.ActiveMHA, deviceNumber,0);
			moduleAdded = true;
		}

		dualMHA.setMHACode(mhaCodeStr);
		// Name is parent, underscore, MHA code, dash, then unit name and dist suffix, e.g. parent
		// "P", code "C", dist 3 gives "P_C-<unit name>3".
		dualMHA.setName(parentName + "_" + mhaCodeStr + "-" + Mapping.getUnitName(UnitTypeTSC.ActiveMHA)+distName);
		dualMHA.setParentId(parentName);
		dualMHA.setDetected(scannedAntennaDetectedFrom);
		dualMHA.setDeviceState(state);
		dualMHA.setDeviceExistence(existence);
		// A null MHA type keeps whatever type the existing object already had.
		if (null != mhaType)
			dualMHA.setMHAType(mhaType);
		dualMHA.setCommissioningState(commissionedState);
		// Stored gain is the SCF value divided by 100, e.g. 1250 becomes 12.5.
		dualMHA.setCurrentMHAGain(((float) currentMHAGain / 100));
		dualMHA.setAntlId(antlId);
		dualMHA.setFeederCableLoss(feederCableLoss);
		dualMHA.setPositionInChain(chainPosition);
		dualMHA.setRPPortNo(rpPortNo);
		dualMHA.setAntennaPortNo(antennaPortNo);
		dualMHA.setDistNumber(distNum);
		dualMHA.setLNANumber(lnaNumber);
		dualMHA.setNetworkType(networktype);
		dualMHA.setSubunits(SubunitTypeEnum.DUAL_MHA);
		dualMHA.setSWVersion(swVersion);
		dualMHA.setMissingUnit(false);
		dualMHA.setUnitStatus(unitStatus);
		dualMHA.setVersion(hwVersion);
		dualMHA.setSerialNumber(serialNumber);
		dualMHA.setFanVendorId(fanVendorId);
		dualMHA.setVendorId(vendorId);
		dualMHA.setProductCode(productCode);
		dualMHA.setMHABypass(getMHABypassTypeEnum(byPassSupportedEnum));

		if (moduleAdded)
			sendObjectAddedNotification(dualMHA);
		else
			sendObjectUpdatedNotification(dualMHA);
	}
	
	/**
	 * This method will give the filtered list of TRX from the list based on the type requested
	 *
	 * @param trxIdList
	 *            : list of TRX Id object
	 * @param trxDiversityType
	 *            : diversity type
	 *
	 * @return {@link ArrayList} of {@link TRXId} : 	ArrayList object
	 */
	private ArrayList<TRXId> getFilteredTRXIdList(
			ArrayList<TRXId> trxIdList, int trxDiversityType) {
		// Returns a new list; the input is left unchanged and an empty input gives an empty
		// result.
		ArrayList<TRXId> listToBeReturned = new ArrayList<TRXId>();
		for (TRXId trxId : trxIdList) {
			if (trxDiversityType == trxId.getDiversityType()) {
				listToBeReturned.add(trxId);
			}
		}
		return listToBeReturned;
	}

	/**
	 * This method will update the TRX related data contained in the
	 * Antenna port data for each TRX present in the cell.
	 *
	 * @param antennaPortObj
	 *            : antennaPortObj
	 * @param trxIdList
	 *            : trxIdList
	 */
	private void updateAssociatedAntennaForTRX(
			AntennaPort antennaPortObj,ArrayList<TRXId> trxIdList){
		HashMap<TRX,Boolean> notificationMap = new HashMap<TRX, Boolean>();
		for (TRXId trxId : trxIdList) {
			try {
				// A TRX missing from the builder is replaced by a replica, which is announced as a
				// new module before it is used.
				TRX trxObj = myBuilder.findTRXObject(trxId);
				if (null == trxObj) {
					trxObj = myBuilder.getReplicaTRXCreated(trxId);
					notifyNewModuleAdded(trxObj);
				}
				int diversityType = trxId.getDiversityType();
				//update TRX with associated antenna
				ArrayList<String> associatedAntennaList = myBuilder.getAssociatedAntennas(trxObj);
				// The list from the builder is extended in place and then written back to the TRX.
				addToAssociateAntennaList(antennaPortObj, diversityType, associatedAntennaList);
				// after adding the value set associated antennas value
				trxObj.setAssociatedAntennas(associatedAntennaList);
				trxObj.setAllocated(true);
				// After allocating the TRX , updating the TRX VS Antenna MAP
				EMLogger.logError("trx object :"+myBuilder.findTRXObject(trxId)+" Allocation: "+ trxObj.isAllocated());
				ApplicationCompositeCellProcessor appCMSTProcessorInstance =
						ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
				appCMSTProcessorInstance.addRealTRXvsassociatedAntenna(trxObj,associatedAntennaList);
			} catch (NullPointerException e) {
				EMLogger.logError("Exception occurred when updateAssociatedAntennaForTRX!\n"+e.getMessage(), e);
			} catch (EMException e1){
				EMLogger.logError("invalid diversity type received for TRX : "+"TRX" +trxId.getTRXID(), e1);
			} 
		}
	}

	/**
	 * Adds the to associate antenna list.
	 *
	 * @param antennaPortObj
	 *            : antennaPortObj
	 * @param diversityType
	 *            : diversityType
	 * @param associatedAntennaList
	 *            : associatedAntennaList
	 * @throws EMException
	 */
	private void addToAssociateAntennaList(
			AntennaPort antennaPortObj, int diversityType,
			ArrayList<String> associatedAntennaList) throws EMException {

		/** adding the associated antenna from the TRX Id **/
		switch (diversityType) {
		// Types 0 and 1 both put the TX/RX path at index 0, and only when it is not already
		// listed, so the TX/RX path stays first in the list.
		case 0:

			String antPortDiversityOff = antennaPortObj.getName()
					+ "_"
					+ myBuilder.getMessage(ResourceBundleType.TX_RX_PATH);
			if(!associatedAntennaList.contains(antPortDiversityOff))
			{
				associatedAntennaList.add(0,
						antPortDiversityOff);
			}
			break;
		case 1:
			String antPortDiversityOn = antennaPortObj.getName()
					+ "_"
					+ myBuilder.getMessage(ResourceBundleType.TX_RX_PATH);
			if(!associatedAntennaList.contains(antPortDiversityOn))
			{
				associatedAntennaList.add(0,
						antPortDiversityOn);
			}
			break;

		case 2:
			// The RX diversity path is appended after any TX/RX entry.
			String antPort = antennaPortObj.getName()+ "_"
					+ myBuilder.getMessage(ResourceBundleType.RX_DIV_PATH);
			associatedAntennaList.add(antPort);
			break;

		// Any type other than 0, 1 or 2 is logged and thrown, so the caller skips that TRX.
		default:
			EMLogger.logError("Stack trace to set Antenna ID(No match) "
					+ diversityType+"\t"+antennaPortObj.getName());
			throw new EMException("Invalid diversity type received for TRX");

		}
	}
	
	/**
	 * This method will update the included objects of the parent Sector
	 * of each TRX reported in the Antenna port data.
	 *
	 * @param antennaPortObj
	 *            : antennaPortObj
	 * @param rxMainTRXIdList
	 *            : rxMainTRXIdList
	 */
	private void updateIncludedObjectsForSector(AntennaPort antennaPortObj,ArrayList<TRXId> rxMainTRXIdList) {

		for (TRXId trxId : rxMainTRXIdList) {
			TRX trxObj = myBuilder.findTRXObject(trxId);
			if(null==trxObj){
				trxObj = myBuilder.getReplicaTRXCreated(trxId);
				notifyNewModuleAdded(trxObj);
			}
			
			// Checked again because the replica lookup can also return null.
			if(null == trxObj){
				EMLogger.logError("invalid TRX id "+trxId.getTRXID()+" reported in Antenna Port Info");
				continue;
			}

			Sector sectorObj = getParentSector(trxObj);
			if(null == sectorObj){
				EMLogger.logError("current TRX object is not part of Sector Configuration data");
				continue;
			}

			/** Update Included objects under Sector **/
			HashMap<String,ArrayList<String>> includedObjectMap = sectorObj.getIncludedObjects();
			// Missing maps and lists are created on demand, so a sector with no included objects
			// yet starts empty.
			if(null == includedObjectMap)
			{
				includedObjectMap = new HashMap<String,ArrayList<String>>();
			}

			//get TRX list for current Antenna port present under Sector
			ArrayList<String> trxList = includedObjectMap.get(antennaPortObj.getName());
			if(null == trxList)
			{
				trxList = new ArrayList<String>();
			}
			// Visible names are appended without checking for duplicates.
			trxList.add(trxObj.getVisibleName());
			includedObjectMap.put(antennaPortObj.getName(),trxList);
			sectorObj.setIncludedObjects(includedObjectMap);

			/** Update Unallocated TRX present under Sector **/
			ArrayList<String> unallocatedTRXList = includedObjectMap.get("Unallocated");
			if(null == unallocatedTRXList)
			{
				unallocatedTRXList = new ArrayList<String>();
			}
			//remove the attached TRX from Unallocated list
			unallocatedTRXList.remove(trxObj.getVisibleName());
			includedObjectMap.put("Unallocated",unallocatedTRXList);
			
		}



	}
	
	/**
	 * This method will update the included objects of the Antenna port
	 * for each TRX reported in the Antenna port data.
	 *
	 * @param antennaPortObj
	 *            : antennaPortObj
	 * @param rxMainTRXIdList
	 *            : rxMainTRXIdList
	 */
	private void updateIncludedObjectsForAntennaPort(AntennaPort antennaPortObj,ArrayList<TRXId> rxMainTRXIdList) {

		for (TRXId trxId : rxMainTRXIdList) {
			TRX trxObj = myBuilder.findTRXObject(trxId);
			if(null==trxObj){
				trxObj = myBuilder.getReplicaTRXCreated(trxId);
				notifyNewModuleAdded(trxObj);
			}
			
			if(null == trxObj){
				EMLogger.logError("invalid TRX id "+trxId.getTRXID()+" reported in Antenna Port Info");
				continue;
			}

			// The sector is needed because its name is the key under the antenna port.
			Sector sectorObj = getParentSector(trxObj);
			if(null == sectorObj){
				EMLogger.logError("current TRX object is not part of Sector Configuration data");
				continue;
			}

			/** Update Included objects under Antenna Port **/
			HashMap<String,ArrayList<String>> antIncludedObjectMap = antennaPortObj.getIncludedObjects();
			if(null == antIncludedObjectMap)
			{
				antIncludedObjectMap = new HashMap<String,ArrayList<String>>();
			}

			//get TRX list for current sector present under AntennaPort
			ArrayList<String> antTrxList = antIncludedObjectMap.get(sectorObj.getName());
			if(null == antTrxList)
			{
				antTrxList = new ArrayList<String>();
			}
			antTrxList.add(trxObj.getVisibleName());
			antIncludedObjectMap.put(sectorObj.getName(),antTrxList);
			antennaPortObj.setIncludedObjects(antIncludedObjectMap);
			

		}

	}

	
	/**
	 * Update included RFM for TRX.
	 *
	 * @param frmAuto
	 *            : frmAuto
	 * @param rxMainTRXIdList
	 *            : rxMainTRXIdList
	 */
	private void updateIncludedRFMForTRX(FRMAuto frmAuto,
			ArrayList<TRXId> rxMainTRXIdList) {

		for (TRXId trxId : rxMainTRXIdList) {
			int index = trxId.getTRXID();
			// Unlike the other TRX updates, this looks only in the object model and creates no
			// replica; unknown ids are skipped.
			TRX trxObj = (TRX) myObjectModel.findObject(UnitTypeTSC.TRX, index,0);
			if(null==trxObj){
				EMLogger.logError("invalid TRX id " + index	+ " reported in Antenna Port Info");
				continue;
			}
			trxObj.setMyFrmAuto(frmAuto);
		}
	}

	/**
	 * This method will get the ArrayList object that contains the list of module id
	 * of FRMs receiving Diversity
	 *
	 * @param antennaPortIdList
	 *            : ArrayList of object
	 * @return {@link ArrayList} of {@link String} : ArrayList object
	 */
	private ArrayList<String> getRxDiversityReceivingList(
			ArrayList<AntennaPortId> antennaPortIdList) {
		ArrayList<String> rxDiversityReceivingList = new ArrayList<String>();
		for (AntennaPortId antPortId : antennaPortIdList) {
			// If the state cannot be parsed, DEFAULT_VAL stays and the port falls into the logged
			// else branch.
			DiversityProviderStateEnum diversityProviderState =DiversityProviderStateEnum.DEFAULT_VAL;
			try {
				diversityProviderState = DiversityProviderStateEnum
						.getDiversityProviderStateEnum(antPortId
								.getDivProviderState());
			} catch (EMException e) {
				EMLogger.logError("Incorrect Diversity provider state received",e);
			}
			// Providers are skipped; only receivers are added, as module ids.
			if (DiversityProviderStateEnum.PROVIDER == diversityProviderState) {
				continue;
			} else if (DiversityProviderStateEnum.RECEIVER == diversityProviderState) {
				rxDiversityReceivingList.add(convertToModuleId(antPortId));
			} else {
				EMLogger.logError("Incorrect Diversity provider state received");
			}
		}
		return rxDiversityReceivingList;

	}


	/**
	 * This method will send updated notification received for Dumb Active MHA/DUAL_MHA/Diversity AISG filter
	 *
	 * @param activeMHAObj
	 *            : ActiveMHA object
	 *
	 */
	private void sendUpdateForDumbActiveMHA(ActiveMHA activeMHAObj){

		String parentName = activeMHAObj.getParentId();
		SubunitTypeEnum subUnits = activeMHAObj.getSubunits();
		ArrayList<MHAmo> activeMHAMoList = getMHAmo(subUnits,ActiveEnum.AISG_MHA,parentName);
		if(null != activeMHAMoList && (!activeMHAMoList.isEmpty()) ){
			if(SubunitTypeEnum.DUAL_MHA == subUnits){
				// A DUAL MHA is expected to have exactly two MHAmo entries; any other count is
				// only logged and every entry found is still processed.
				if(2 != activeMHAMoList.size()){
					EMLogger.logError("improper number of MHAmo's found in SCFDataModel for DUAL MHA");
				}
				for(MHAmo mhaMo : activeMHAMoList){

					String scannedAntennaBasedParentId = getScannedAntennaBasedParentIdOfMHA(mhaMo);
					String antlIdBasedParentId = getAntlIdBasedParentIdOfMHA(mhaMo);
					// When the scanned-antenna parent and the AntlId parent match, ignoring case,
					// the given object itself is reset; a null scanned parent never matches and
					// takes the AntlId path.
					if(null != scannedAntennaBasedParentId && scannedAntennaBasedParentId.equalsIgnoreCase(antlIdBasedParentId)){
						addDefaultActiveMHA(activeMHAObj);
						continue;
					}
					ActiveMHA dualMHAObj = getActiveMHAObjectFromObjectModel(antlIdBasedParentId);

					if(null == dualMHAObj){
						EMLogger.logError("AntlId Based ActiveMHA object is not present in Object Model");
						continue;
					}else{
						//Update AntlId based ActiveMHA detectedFrom string with the Scanned Antenna Id
						dualMHAObj.setDetected(scannedAntennaBasedParentId);
						addDefaultActiveMHA(dualMHAObj);
					}

				}
			}else{

				addDefaultActiveMHA(activeMHAObj);
			}
		}else{
			EMLogger.logError("sendUpdateForDumbActiveMHA : required MHA mo is not present in the SCFDataModel");
		}

	}

	/**
	 * This method will replace the given ActiveMHA object in *ObjectModel*
	 * with a default one holding only its identifying data
	 *
	 * @param activeMHAObj
	 *          : ActiveMHA
	 */
	private void addDefaultActiveMHA(ActiveMHA activeMHAObj){

		// Identity fields are read before removal because the replacement object is built only
		// from them.
		int deviceNumber = activeMHAObj.getIndex();
		String mhaName = activeMHAObj.getName();
		String parentName = activeMHAObj.getParentId();
		String detectedFrom = activeMHAObj.getDetectedStr();
		/** Removing the current object  from ObjectModel table **/
		boolean removalStatus = myObjectModel.removeObject(activeMHAObj);
		// The replacement is created only if removal succeeded, and REMOVED is always sent before
		// ADDED for the same device number.
		if (removalStatus) {
			//sending REMOVED notification for existing ActiveMHA
			sendObjectRemovedNotification(activeMHAObj);
			// creating dummy ActiveMHA
			ActiveMHA newActiveMHAobj =  (ActiveMHA)myObjectModel.addObject(UnitTypeTSC.ActiveMHA, deviceNumber,0);
			if(null==newActiveMHAobj){
				EMLogger.logError("Error in creation of ActiveMHA object with device number "+deviceNumber);
			}else{
				// The default object has unit status 1 and keeps only name, subunits, parent and
				// detected string; all hardware properties are dropped.
				newActiveMHAobj.setUnitStatus(1);
				newActiveMHAobj.setName(mhaName);
				newActiveMHAobj.setSubunits(activeMHAObj.getSubunits());
				newActiveMHAobj.setParentId(parentName);
				newActiveMHAobj.setDetected(detectedFrom);
				//sending ADDED notification for created ActiveMHA
				sendObjectAddedNotification(newActiveMHAobj);
			}
		} else{
			EMLogger.logError("Error in removing FRM object with device number "+deviceNumber+" from ObjectModel");
		}

	}
	
	/**
	 * This method will update the site object in *ObjectModel*
	 *
	 */
	private void updateSiteObjectState(){

		// The SITE object is looked up at index 1.
		SITE obj = (SITE) myObjectModel.findObject(UnitTypeTSC.SITE, 1,0);
		if(null == obj){
			EMLogger.logError("SITE object not found in ObjectModel");
		}else{
			int oldCommissionedState = obj.getCommissioningState();
			updateSiteCommissionedStatus(obj);
			int newCommissionedState = obj.getCommissioningState();
			//if commissioning state changes, send an update notification
			if(oldCommissionedState != newCommissionedState){
				sendObjectUpdatedNotification(obj);
			}
		}

	}

	/**
	 * This method will add Passive Objects Associated To Dumb FRM present in ObjectModel
	 *
	 */
	private void addPassiveObjectsAssociatedToDumbFRM() {
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		try {
			scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			scfDataModel = scfModelDispatcherRef.getSCFModel();

			// Without an SCF model, passive MHA properties are left as they are.
			if (null == scfDataModel) {
				EMLogger.logInfo("SCFDataModel reference is null");
			} else {
				updatePassiveMHAProperties(scfDataModel);
			}
		} catch (EMException ex) {
			EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository", ex);
		}

	}
	
	/**
	 * Copies the local sector id from the BSS BTS id mapping onto every configured sector.
	 */
	private void updateLocalSectorId(){
            
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> sectorObjects = null;
		ArrayList<BSSBTSIdLocalSectorIdMapping> bssBtsLocalSectorMapping = myObjectModel.getBssBtsIdToLocalSectorIdMapping();
		// With no mapping at all, sectors are left unchanged.
		if(null == bssBtsLocalSectorMapping || bssBtsLocalSectorMapping.isEmpty()){
			EMLogger.logInfo("null or empty BSSBTSIdLocalSectorIdMapping present in ObjectModel");
			return;
		}
		try{
			// The same controller id is used here as for the SCF model dispatcher, cast to a
			// different type.
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			sectorObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
			int bssBtsId;
			//update local sectors data
			
			for (BTSObject sectorObj : sectorObjects) {
				bssBtsId = ((Sector)sectorObj).getBSS_BTS_ID();
				for(BSSBTSIdLocalSectorIdMapping mappingObj : bssBtsLocalSectorMapping){
					// The first mapping with a matching BSS BTS id wins; a sector with no match
					// keeps its previous local sector id.
					if(bssBtsId == mappingObj.getBSSBTSId()){
						((Sector)sectorObj).setLocalSectorId(mappingObj.getLocalSectorId());
						break;
					}else{
						EMLogger.logInfo("current BSSBTSIdLocalSectorIdMapping object is not the required BSSBTSIdLocalSectorIdMapping");
					}
				}
				
			}
		}catch(EMException ex){
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository",ex);
		}
       
	}
	
	/**
	* This method waits until the current state of the LEM/REM
	* interface is online
	*/
	private synchronized void waitTillEMStateIsOnline(){
		
		boolean stateIsOnline = false;
		while(!stateIsOnline){
			if((myConState==EMState.LOCALLY_ONLINE) || (myConState==EMState.REMOTELY_ONLINE))
			{
				stateIsOnline = true;
			}
			else
			{
				try {
					// wait() needs this object's monitor, which is why the method is synchronized;
					// it releases the monitor while waiting and re-checks the state after a notify
					// or after at most one second.
					wait(1000);
				} catch (InterruptedException e) {
					// Interruption is only logged and the loop keeps waiting, so this method
					// returns only once the state is LOCALLY_ONLINE or REMOTELY_ONLINE.
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
		}
	
	}
	/**
	 * Creates the controller with the given builder.
	 *
	 * @param builder
	 *            BaseStationModelControlBuilder
	 */
	protected BaseStationModelController(BaseStationModelControlBuilder builder) {
		myBuilder = builder;
	}
	/**
	 * Checks whether the SCF model holds an RMODmo for the given FRMAuto object.
	 *
	 * @param frmAuto :- the auto-detected module
	 * @return true if a matching RMODmo is present in the scf model
	 */
	private boolean isRMODExistedInSCF( FRMAuto frmAuto) {
		// Get the RMODmo corresponding to the required FRMAuto object from
		// the scf model
		RMODmo rmodMo = getRMODmo(frmAuto.getRPPortNo(),
				frmAuto.getPositionInChain());
		// No RMODmo at the module's RP port and chain position means the module is absent from the
		// SCF.
		if (rmodMo == null) {
			return false;
		}
		return true;
	}

	private float getFeederCableLoss(MHAmo mhaMO) {
		// getANTLmo must find the MHA's antenna line, or this call throws NullPointerException.
		return getANTLmo(mhaMO.getAntlId()).getFeederLoss();
	}


	/**
	 * Devices are matched on unit type and index. Null entries are skipped, and a null or empty
	 * list means no match. prevObj must not be null.
	 */
	boolean isPrevNonDumbDeviceExisted(BTSObject prevObj) {
		if ((null == currNonDumbDevices) || (currNonDumbDevices.isEmpty())) {
			return false;
		} else {
			BTSObject btsObject;
			int size = currNonDumbDevices.size();
			for (int i = 0; i < size; i++) {
				btsObject = (BTSObject) currNonDumbDevices.get(i);
				if (null != btsObject) {
					if ((btsObject.getUnitType() == prevObj.getUnitType())
							&& (btsObject.getIndex() == prevObj.getIndex())) {
						return true;
					}
				}
			}
			return false;
		}
	}

	public void processGetDataResponseForVLAN(byte[] responseMsgBytes) {
		String tempRscStr = null;
		GetDataRes dataRes = null;
		try {
			dataRes = myBuilder.getDataResReference(responseMsgBytes);

			// Only responses with command mode 73 are handled. Any other mode is logged and
			// dropped, and the timer is left running.
			if (73 == dataRes
					.getCommandMode()) {
				tempRscStr = myBuilder
						.getMessage(ResourceBundleType.EM_VLAN_SEPARATION_INFO_MSG_RECVD);
				logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);
				// Stops the timer set in startTimer so handleTimeOut does not run after the
				// response has arrived.
				myBuilder.cancelTimer(taskid);
				BaseStationModelDispatcher bsModelDispatcher = null;
				try {
					bsModelDispatcher = (BaseStationModelDispatcher) ControllerRepository
							.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
				} catch (EMException e) {
					EMLogger.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							e);
				}
				BTSObject obj = bsModelDispatcher.getSystemModule();
				// The object is looked up by the system module's unit type with indexes 1 and 0.
				// The cast below expects an ESMx there; any other type throws ClassCastException.
				BTSObject btsObject = myObjectModel.findObject(
						obj.getUnitType(), 1,
						0);
				((ESMx) btsObject).setVlanStatus(dataRes
						.getVlanSeperationStatusInfo());
				// The object is updated before VLAN_STATUS_RECVD is sent, so listeners read the
				// new status.
				sendObjectUpdatedNotification(btsObject);
				notify(EMControllerNotificationsConstants.VLAN_STATUS_RECVD);

			} else {
				EMLogger.logError("Unknown response received with command mode"
						+ dataRes.getCommandMode());
				return;
			}
		} catch (EMException e) {
			EMLogger.logError("Exception occured in processGetDataResponseForVLAN"
					+ e.getMessage(), e);
		}
	}

	private void startTimer() {
		int timeoutValue = WAIT10;// default time out value is 10 seconds.
		try {
			// The id is kept so a later VLAN response can cancel this timer.
			taskid = myBuilder.scheduleTimer(this, timeoutValue);
		} catch (EMException e) {
			EMLogger.logError("Unable to set the timer value", e);
		}
	}

	@Override
	public void handleTimeOut(TimeOutData myTimeOutData) {
		// Runs when no VLAN response arrives within the timeout, and updates the menu state
		// through the main controller.
		GUIServicesInterface emUICtrlRef = null;
		try {
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.changeMenuStateOnVLANState_ME(2);
		} catch (EMException e) {
			EMLogger.logError("EMUI Controller Not found in the Repository", e);
		}
	}

	/**
	 * This method is used to update the location (Absolute position of the
	 * RRHALD) attribute of the RRH device corresponding to the address of the
	 * RRHCascadedLoop
	 *
	 * @param obj
	 *            :- whose location to be modified. <code>RRH</code>
	 */
	private void updatedRRHforLoop(RRH obj) {
		Map<String, String> recoverdNodesMap = null;
		ArrayList<RMODmo> rModMoList = null;
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		int rp3Port = 0;
		int chainPos = 0;
		// The recovered-node map is read only when composite cell is enabled. Otherwise the map
		// stays null and the location is left unchanged.
		if (isCompositeCellEnable()) {
			recoverdNodesMap = ApplicationUtil.getRecoveredMap();
		}
		if (recoverdNodesMap != null) {
			rp3Port = obj.getRPPortNo();
			chainPos = obj.getPositionInChain();

			// The key has the form "rp3Port.chainPos", so port 2 at chain position 3 gives "2.3".
			// The mapped value uses the same form.
			String temp = rp3Port + "." + chainPos;
			String temp2 = recoverdNodesMap.get(temp);
			if (null != temp2) {
				// The dot is escaped because split takes a regular expression. A value without a
				// dot or with non-numeric parts throws, and only EMException is caught here.
				String[] temp3 = temp2.split("\\.");
				rp3Port = Integer.parseInt(temp3[0]);
				chainPos = Integer.parseInt(temp3[1]);
				try {
					scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository
							.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
					scfDataModel = scfModelDispatcherRef.getSCFModel();
					if (null == scfDataModel) {
						EMLogger.logInfo("SCFDataModel reference is null");
					} else {
						rModMoList = scfDataModel.getRMODList();
						if ((null != rModMoList) && (!rModMoList.isEmpty())) {
							for (RMODmo rmodMO : rModMoList) {
								// The link id and chain position are compared as numbers, so their
								// toString forms must be plain integers.
								int rp3PortOfMo = Integer
										.parseInt(getLinkId(scfDataModel,
												rmodMO).toString());
								int posInChainOfMo = Integer
										.parseInt(getPositionInChain(
												scfDataModel, rmodMO).toString());
								if ((rp3Port == rp3PortOfMo)
										&& (chainPos == posInChainOfMo)) {
									// The first RMODmo at the recovered port and position decides
									// the result. A null or empty module location is stored as
									// "Unknown".
									if ((rmodMO.getModuleLocation() != null)
											&& (!rmodMO.getModuleLocation()
													.equals(""))) {
										obj.setLocation(rmodMO
												.getModuleLocation());
										break;
									} else {
										obj.setLocation("Unknown");
										break;
									}
								} else {
									EMLogger.logInfo("current RMODmo is not the required MO");
								}
							}
						} else {
							EMLogger.logInfo("no RMODmo is present in the scf data model");
						}
					}
				} catch (EMException ex) {
					EMLogger.logError(
							"SCFModelDispatcherInterface not found in the ControllerRepository",
							ex);
				}
			}
		}

	}

	/**
	 * Handles an auto-detection indication: opens the auto-detection popup on
	 * start and closes it on completion or error.
	 *
	 * @param messageByte
	 */
	private void peerSMAutodetectionInd(byte[] messageByte) {
		try {
			InformationElement[] ieListFromByteArray = myBuilder.getIEListFromByteArray(messageByte);

			// An empty IE list or empty content is ignored.
			if (ieListFromByteArray.length == 0) {
				return;
			}
			byte[] contentArray = ieListFromByteArray[0].getContentArray();
			if (contentArray.length == 0) {
                return;
            }
			// The first content byte selects the action. Start opens the popup, completion and
			// error both close it, and other values are ignored.
			switch (contentArray[0]) {
			case 0x01:// AUTODET_IND_START
				// The popup is opened inside a Runnable, so exceptions from it are logged there
				// and never reach this method's catch.
				TransmissionUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						try {
							String result = AutoDetectionPopup
									.getInstance().showPopup();
							// The RP1 sync mode change is sent only when the popup result equals
							// the localized YES text.
							if (TransmissionUtilities.getMessage(
									ResourceBundleType.YES).equals(
									result)) {
								myCommandSenderRef.sendRP1SyncChangeMode();
							}
						} catch (Exception e) {
							EMLogger.logError(e.getMessage(), e);
						}
					}
				});
				break;
			case 0x02:// AUTODET_IND_COMPL
			   AutoDetectionPopup
						.getInstance().closePopup();
				break;
			case 0x03: // autodet ind error
			   AutoDetectionPopup
						.getInstance().closePopup();
				break;
			default:

				break;
			}
		} catch (EMException ex) {
			EMLogger.logError(ex.getMessage(), ex);
		}
	}

	public PIUModeEnum getCurrentPIUMode() {
		return myCurrentPIUMode;
	}

	public void setCurrentPIUMode(PIUModeEnum myCurrentPIUMode) {
		this.myCurrentPIUMode = myCurrentPIUMode;
	}

	public void setBTSRealTimeOffSetComparedToPCTime(long offSet) {
		btsRealTimeOffset = offSet;
	}

	public void setCurrPIUMode(PIUModeEnum piuMode) {
		// The local mode is set first, so it changes even if the EMUIController lookup then fails.
		setCurrentPIUMode(piuMode);
        try {
			EMUIController emuicntrl = (EMUIController) myBuilder
					.getEMUIControllerInstance();
			emuicntrl.setCurrPIUMode(piuMode);
		} catch (EMException e) {
			EMLogger.logError(
					"Error when get EMUIController instance: " + e.getMessage(),
					e);
		}
	}
}
