/*
 * Reads a site configuration file, either from a file path or from a byte array fetched from a
 * BTS, through a RAMLFile and builds an SCFDataModel from it. The model has separate BTS, TRS and
 * FILE sections. populateDataModel sends each CmData element to a section builder chosen by its
 * scope attribute. Each section builder sends every managed object to a handler chosen by its
 * class; the handler copies attributes into a model object, converts and checks the values, and
 * records each problem as a ModifiedSCFRowModel row in one shared list. MOs skipped because of
 * their operation are collected in a separate ignore list. That list, the problem list, the mode
 * type and the PIU type are all instance fields, so handlers depend on parseSCF and
 * populateTRSCMData having set them first.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.ParserValidationsFactory;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;
import org.xml.sax.SAXException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHQOSMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceT1LineLengthType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;
import java.util.Date;
import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkType;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxACombinerType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxADiversityUsedType;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLHeader;
import com.nokia.ebts.eem.scfhandling.raml.RAMLLogEntry;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.Log;
import com.nokia.ebts.eem.scfhandling.scfutil.MOOperationConverter;

/**
 * Parser for the EP launching mode. Its class-name table comes from MOClassNameFactory for
 * LaunchingModeBTSType.EP. Its cardinality tables and interdependency checks are built for
 * FileType.PARTIAL_SCF, and abis termination and mapping parsing is handed to AbisSignalsParser
 * with the EP type. Most MO handlers and cardinality checks are protected, so a subclass can
 * replace one handler while populateDataModel and populateTRSCMData keep calling them in the same
 * order.
 */
public class SCFParserEP extends SCFParser {
	/**
	 * Attribute name read from the RAML root element to fill the model's version; the per-MO
	 * handlers pass the literal "version" to getAttribute instead of using this constant.
	 */
	private static final String VERSION = "version";
	/**
	 * Factory for every model object, validator and controller lookup this parser uses. The
	 * no-argument constructor creates a default one. It is set once, before init runs, and every
	 * later creation goes through it.
	 */
	private SCFParserBuilder myBuilder = null;
	/**
	 * Created on the first call to getRAMLFileRef and then kept. Both parseSCF overloads read into
	 * this same object on every later parse on this instance.
	 */
	private RAMLFile myRamlFile = null;
    /**
     * Single-MO validator chosen through the builder during init. Nearly every populate method
     * calls it, usually passing myModifiedInfoList so that it can add its own rows to the shared
     * problem list.
     */
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;
    /**
     * Cross-MO checks, built for the partial file type with this parser's class-name table. They
     * run after the MOs of a section have been converted, in populateTRSCMData and
     * populateBTSCMData.
     */
    protected SCFParserInterdependencyValidation mySCFParserInterdependencyValidation = null;
    /**
     * Set to null at the start of each parseSCF and then replaced by the model that
     * populateDataModel returns; that same object is returned to the caller.
     */
    private SCFDataModel mySCFDataModel = null;
	/**
	 * Created lazily by addToIgnoreList, so it stays null when nothing is skipped.
	 * populateAbisSignals merges the abis parser's ignored MOs into it, and parseSCF hands it to
	 * the model as it is.
	 */
	private ArrayList ignoredMoList = null;//Stores the MOs which are ignored while parsing the SCF
	/**
	 * Built in init around the same validations object. populateAbisSignals delegates termination
	 * and mapping parsing to it, and populateTRSCMData later reads back the termination MO it
	 * produced to check condition bits.
	 */
	private AbisSignalsParser myAbisSignalParser;
	/**
	 * Each cardinality table is built for FileType.PARTIAL_SCF. It decides whether an optional
	 * parameter is read at all. For example, antennaCardinality decides per MHA type whether
	 * feeder cable loss is kept, syncCardinality does the same for a sync source interface, and
	 * unitCardinality for the T1 settings.
	 */
	private AntennaCardinality antennaCardinality;
	private SynchronizationCardinality syncCardinality;
	private UnitCardinality unitCardinality;
	/**
	 * Holds the last CrossConn8kmo created by populateCrossConnMO. When it is non-null,
	 * populateTRSCMData checks its condition bits against the parsed abis termination. Neither
	 * parseSCF overload resets it.
	 */
	private CrossConn8kmo crossConnMo = null;
    
    /**
     * Threshold for fillClimateControlProfilingToBTSNE. Float.compare with 1.3f returns a
     * non-negative result for a BTS MIV of 1.3 or above, e.g. 1.3 or 2.0, and a negative one for
     * 1.2.
     */
    private static float BTS_MIV_VERSION = 1.3f;
    /**
     * The file overload sets it to false and the byte-array overload to true, each before parsing.
     * Only fillClimateControlProfilingToBTSNE reads it.
     */
    private boolean isSCFFetchedFromBTS = false;
    private SCFHandlingInterface mySCFHandlingCtrl = null;
    /**
     * Version attribute written into every BTSNEmo in place of the version attribute of the RAML
     * MO.
     */
    private String moVersionForBtsNeMo = TagAttributeTSC.MoVersionValueForBtsNeMo.getTagAttributeTSC();

    /**
     * Shared between successive processForCrossConn calls. A CC_GRANULARITY parameter sets it, and
     * a later MASKING_BIT parameter reads it to pad the mask. The granularity parameter must
     * therefore come before the masking bit within an item, otherwise the value left by the
     * previous item is used.
     */
    private PDHGranularity granularity = null;

    /**
	 * Stores the information of the entire SCF file, received from BTS
	 */
	private String myReceivedSCFStr = null;
	
	/**
	 *  Store the NULL value read in SCF for CROSS CONN ITEM's attributes 
	 */
	private static final String UNKNOWN_UNIT =  "Unknown Unit";

    /**
     *  List to store the modified information of SCF data
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null; 
	
    /**
     * myModeTypeIfPresent stores the mode value, if Engineering Mode Mo is present in SCF
     */
    protected ModeType myModeTypeIfPresent = null;

    /**
     * Set from the TRE_NE MO in populateTRSCMData and handed to the abis signal parser. It stays
     * null when the PIU type is missing or getTsc rejects it.
     */
    protected PIUType piuType = null;
	
    /**
     * populatePseudoWireConfigMO sets this to true once it reads a pwSettings list.
     * populateTRSCMData then runs the PWE traffic allocation check even on the import path.
     * Nothing in this class sets it back to false.
     */
    private boolean isPWEPresent = false;

    /**
     * Lowest BTS MIV, compared with Float.compare, at which the abis mapping download parameter is
     * taken from the file while a BTS is connected. See isBTSSupportAbisSignalMapping for the full
     * decision.
     */
    private static float BTS_MIV_FOR_ABIS_SIGNAL_MAPPING = 2.1f;

    /**
     * Item labels in the form parent/item, matching the text that the report rows below write out
     * as literal strings.
     */
    private static final String CROSS_CONN_ITEM = "CROSS CONNECTIONS/CrossConnections Item";
    private static final String EOC_SETTINGS_ITEM = "Q1 MANAGEMENT/eocSettings Item";
    private static final String PLAT_INT_SETTINGS_ITEM = "UNIT/platformInterfaceSettings Item";
    private static final String PORT_INT_SETTINGS_ITEM = "ETHERNET PORT/portInterfaceSettings Item";
    private static final String PSN_TUNEL_CONFIG_ITEM = "PSEUDO WIRE CONFIG/psnTunnelConfig Item";
    private static final String PW_SETTINGS_ITEM = "PSEUDO WIRE CONFIG/pwSettings Item";
    private static final String SYNC_SOURCES_ITEM = "SYNC/syncSources Item";
    private static final String MCB_LCB_SOURCES_ITEM = "SYNC/mcbLcbSources Item";

    /**
     * Class-name table for the EP mode. getPIUTypeFromParsedFile takes the TRE_NE class string
     * from it, the sync-source report takes the BTS_NE string, and the interdependency validator
     * receives it. Most other code compares against MoAttributeTagClassValueType constants
     * directly.
     */
    private MOClassName moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.EP);

    static final String vlanId = "vlanId";
    static final String pBitValue = "pBitValue";
    static final String dscpValue = "dscpValue";
    static final String trafficClass = "trafficClass";
    
	/**
	 * Creates its own default builder. init must run after myBuilder is assigned, because init
	 * takes every collaborator from the builder.
	 */
	public SCFParserEP() {
		EMLogger.logMethodEntry();
		myBuilder = new SCFParserBuilder();
		init();
		EMLogger.logMethodExit();
	}

    /**
     * Takes a builder made elsewhere, which lets a caller supply different model objects,
     * validators or controller lookups. init calls it at once, so it must be non-null. As an inner
     * class the builder calls back into the SCFParserEP that created it, not the one it is passed
     * to.
     */
    public SCFParserEP(SCFParserBuilder inBuilder) {
    	EMLogger.logMethodEntry();
    	myBuilder = inBuilder;
    	init();
    	EMLogger.logMethodExit();
    }
    
    /**
     * Order matters: the validations object is fetched first because the abis parser is built
     * around it. The builder's reference methods call the overridable get...Ref methods of their
     * creating instance, so a subclass can change each collaborator by overriding those methods.
     */
    private void init() {
    	EMLogger.logMethodEntry();
        mySCFParserValidations = myBuilder.getParserValidationsReference();
        mySCFParserInterdependencyValidation = myBuilder.getSCFParserInterdependencyValidation();
      
        myAbisSignalParser = myBuilder.getAbisSignalsParser(mySCFParserValidations);
        antennaCardinality = AntennaCardinality.getAntennaCardinality(FileType.PARTIAL_SCF);
        syncCardinality = SynchronizationCardinality.getSynchronizationCardinality(FileType.PARTIAL_SCF);
        unitCardinality = UnitCardinality.getLIFCardinality(FileType.PARTIAL_SCF);
      
    	EMLogger.logMethodExit();
    }

	/**
	 * This method would return the GenericSCFParserValidationsInterface reference
	 * for partial SCF
	 * @return GenericSCFParserValidationsInterface reference
	 */
	protected GenericSCFParserValidationsInterface getParserValidationsRef() {
		// Called through the builder during init, before any field other than myBuilder and the
		// field initializers has been set. An override must therefore not rely on state set by
		// init.
		return ParserValidationsFactory.getSCFparserValidations(FileType.PARTIAL_SCF);
	}

	/**
	 * This method would return the SCFParserInterdependencyValidation reference
	 * for partial SCF
	 * @return SCFParserInterdependencyValidation reference
	 */
	protected SCFParserInterdependencyValidation getSCFParserInterdependencyValidationRef() {
		// Uses this parser's EP class-name table. It is already available here because field
		// initializers run before the constructor body calls init.
		return new SCFParserInterdependencyValidation(FileType.PARTIAL_SCF, this.moClassName);
	}
	
	
	protected AbisSignalsParser getAbisSignalsParserRef(GenericSCFParserValidationsInterface mySCFParserValidations) {
		// The abis parser shares the validator that init passes in, so abis items and the other
		// MOs are checked by the same object.
		return new AbisSignalsParser(mySCFParserValidations);
	}
	/**
	 * Returns null when the given list is null or empty, otherwise the list itself
	 * @param list
	 * @return the list, or null if it holds no entries
	 */
	private Vector invalidateListWhenEmpty(Vector list) {
		EMLogger.logMethodEntry();
		// A size of zero counts as empty. A Vector with no rows is replaced by null, so the model
		// receives null instead of an empty list; a list with rows is returned unchanged.
		if (list == null || list.size() <=0) {
			list = null;
		}
		EMLogger.logMethodExit();
		return list;
	}
	/**
	 * This Method parses the SCF file
	 * It calls RAMLParser Library to parse the xml file
	 * Creates the master class object SCF which is useful for accessing all the data
	 */
	@Override
	public SCFDataModel parseSCF(String fileName) throws EMException{
		
		// Marks the input as a local file. fillClimateControlProfilingToBTSNE only runs its
		// climate-control check when this flag is true, so for files from disk the check is
		// skipped.
		isSCFFetchedFromBTS = false;
		
		EMLogger.logMethodEntry();
		
		// Per-parse results are cleared before reading. The ignore list is recreated by the first
		// addToIgnoreList call, and a fresh problem list is created for the handlers to write
		// into.
		ignoredMoList = null;
		mySCFDataModel = null;
		
        // initialize list
        myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		// Returns the cached RAMLFile, so this parse reads into the same object as every earlier
		// parse on this instance.
		RAMLFile ramlFile = getRAMLFileRef();
		
		try {
			ramlFile.readFromDisk(fileName);
            // VALIDATE_FOR_IMPORT makes populateTRSCMData skip the platform-interface,
            // sync-interface, traffic-allocation and LCB checks that the fetch path runs.
            mySCFDataModel = populateDataModel(ramlFile, ValidationType.VALIDATE_FOR_IMPORT);
			
            // discard empty list
            myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
            // The list is normalised before it is stored, so a parse that recorded no problems
            // gives the model null instead of an empty list.
            mySCFDataModel.setModifiedInfoList(myModifiedInfoList);
			
			EMLogger.logMethodExit();
			mySCFDataModel.setIgnoredMoList(ignoredMoList);
			
            // Runs before removeTRSCmDataExistMOs, which keeps only cross connections and Q1
            // management MOs whose operation is CREATE. The filter therefore sees the operations
            // as the builder's converter left them. Reversing the two calls would change which MOs
            // survive.
            changeMOOperation(mySCFDataModel);

            // remove all exist CrossConnection and Q1Mgmt from list
            removeTRSCmDataExistMOs(mySCFDataModel);

			// Only this overload converts MO operations and applies the CREATE filter. The
			// byte-array overload returns the model with every parsed MO still present.
			return mySCFDataModel;
		}
        catch (SAXException e) {
        	// SAX parse errors become XML_IO_OPERATION_FAILURE, I/O errors become
        	// FILE_IO_EXCEPTION, an EMException passes through unchanged, and anything else
        	// becomes SCF_UNKNOWN_READ_FAILURE. Each one is logged before it is thrown, so callers
        	// only see EMException.
        	EMLogger.logError(e.getMessage (), e);
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getMessage());
		} catch (IOException e) {
            EMLogger.logError(e.getMessage(), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			throw e;
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
			throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE, e.getMessage());
        } finally {
            // Runs on success and on failure, so after every parse the field is null until the
            // next parseSCF creates a new Vector. The populate and validate methods may therefore
            // only run during a parse.
            myModifiedInfoList = null;
        }
	}

	/**
	 * This Method parses the SCF file
	 * It calls RAMLParser Library to parse the byte array
	 * Creates the master class object SCF which is useful for accessing all the data
	 */
	@Override
	public SCFDataModel parseSCF(byte[] scfByteArray) throws EMException {
        // Marks the input as fetched from a BTS. This enables the NO_FANS and offline check in
        // fillClimateControlProfilingToBTSNE, which the file overload skips.
        isSCFFetchedFromBTS = true;
		EMLogger.logMethodEntry();
		try {
            // ISO-8859-1 maps each byte to exactly one char, so the string has as many chars as
            // the array has bytes, e.g. 1024 bytes give 1024 chars. A failure here is only logged,
            // and parsing still goes on from the byte array.
            String str = new String(scfByteArray, "ISO-8859-1").intern();
            myReceivedSCFStr = str;

			EMLogger.logError("fetched SCF before parsing:"+myReceivedSCFStr);
		} catch (Exception e) {
			EMLogger.logError("exception occured while converting SCF byte array to string", e);
		}
		ignoredMoList = null;
		mySCFDataModel = null;
		
        // initialize list
        myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		
		// A new ByteArrayInputStream starts at position 0, so reset leaves it there and the RAML
		// reader consumes the whole array from its first byte.
		ByteArrayInputStream is = convertByteArrayToInputStream(scfByteArray);
		is.reset();
		
		// This local shadows the field of the same name. getRAMLFileRef stores the cached object
		// in the field and returns it, so both names refer to one RAMLFile.
		RAMLFile myRamlFile = getRAMLFileRef();

		try {
			myRamlFile.readFromDisk(is);
            // VALIDATE_FOR_FETCH keeps the interdependency checks in populateTRSCMData that the
            // import path leaves out.
            mySCFDataModel = populateDataModel(myRamlFile, ValidationType.VALIDATE_FOR_FETCH);
			
            myModifiedInfoList = invalidateListWhenEmpty(myModifiedInfoList);
            mySCFDataModel.setModifiedInfoList(myModifiedInfoList);
			
			mySCFDataModel.setIgnoredMoList(ignoredMoList);
			
			EMLogger.logMethodExit();
			// Unlike the file overload, the fetched model keeps MOs of every operation;
			// changeMOOperation and removeTRSCmDataExistMOs are not applied on this path.
			return mySCFDataModel;
        }
        catch (SAXException e) {
        	EMLogger.logError(e.getMessage (), e);
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, e.getMessage());
        }
        catch (IOException e) {
            EMLogger.logError(e.getMessage (), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, e.getMessage());
        }
        catch (EMException e) {
        	EMLogger.logError(e.getMessage(), e);
            throw e;
        }
        catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
            throw new EMException(EMErrorCodes.SCF_UNKNOWN_READ_FAILURE, e.getMessage());
        } finally {
            myModifiedInfoList = null;
        }

	}

	/**
	 * This method change the operation attribute values of MOs(CREATE/DELETE) in SCF data model.<br>
	 * @param scfModel
	 */
    private void changeMOOperation(SCFDataModel scfModel) {
        // Each section is converted only when the model holds it. For example, a file with only
        // BTS data reaches only the BTS converter. The conversion itself is done by
        // MOOperationConverter, reached through the builder so that a replacement builder can
        // change it.
        if (scfModel.getMyFILEcmData() != null)
            myBuilder.changeFILECMDataMOOperation(scfModel.getMyFILEcmData());

        if (scfModel.getMyBTScmData() != null)
            myBuilder.changeBTSCMDataMOOperation(scfModel.getMyBTScmData());

        if (scfModel.getMyTRScmData() != null)
            myBuilder.changeTRSCMDataMOOperation(scfModel.getMyTRScmData());

        EMLogger.logInfo("MO operation updated:" + scfModel.toString());
    }

    /**
     * This method clears all exist MO from TRScmData. Basically matches MO operation as "Create" and retain it in list and rest are removed.<br>
     * Consider this method is used in import operation<br> 
     * @param scfDataModel
     */
    private void removeTRSCmDataExistMOs(SCFDataModel scfDataModel) {
        EMLogger.logMethodEntry();
        TRScmData trsCMData = scfDataModel.getMyTRScmData();

        // With no TRS section there is nothing to filter; the error is logged and the model is
        // left unchanged.
        if (trsCMData == null) {
            EMLogger.logError("TRScmData received is null");
            return;
        }

        // retain only non existing cross connection
        ArrayList crossConnectionList = trsCMData.getMyCrossConnList();
        if (crossConnectionList != null) {

            // A new list is built instead of removing elements in place. Null entries and every
            // operation other than CREATE are dropped, e.g. entries with operations CREATE, EXIST
            // and a null entry leave one element.
            ArrayList updatedcrossConnectionList = new ArrayList();
            for (int i = 0; i < crossConnectionList.size(); i++) {
                // extract MO and check whether it is non existing
                CrossConn8kmo XCMo = (CrossConn8kmo) crossConnectionList.get(i);
                if (XCMo != null && XCMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                    updatedcrossConnectionList.add(XCMo);
                }
            }
            // update the new cross connection list
            trsCMData.setMyCrossConnList(updatedcrossConnectionList);
        }

        // retain only non existing Q1Management
        ArrayList q1MgmtList = trsCMData.getQ1MgmtList();
        if (q1MgmtList != null) {
            ArrayList updatedQ1MgmtList = new ArrayList();

            // Same rule as for cross connections: only non-null Q1 management MOs marked CREATE
            // are copied into the replacement list.
            for (int i = 0; i < q1MgmtList.size(); i++) {
                // extract MO and check whether it is non existing
                Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo) q1MgmtList.get(i);
                if (q1MgmtMo != null && q1MgmtMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                    updatedQ1MgmtList.add(q1MgmtMo);
                }
            }
            // update the new Q1 Management list
            trsCMData.setQ1MgmtList(updatedQ1MgmtList);
        }

    }

	@Override
	public String getReceivedSCFStr() {
		// Returns the decoded text of the last byte array parsed by this instance. It is null if
		// only files have been parsed, because the file overload never sets it.
		return myReceivedSCFStr;
	}

	/**
	 * This Method populated the data objects
	 * It iterates through all the CMData Instances and populate the master class SCF
	 * @param ramlFile
	 * 
	 */
    protected SCFDataModel populateDataModel(RAMLFile ramlFile, ValidationType type) throws EMException {

        EMLogger.logMethodEntry();

        // create the SCF Data Model object, shall be master object
        SCFDataModel scfModel = new SCFDataModel();
        
        // build all the data models from input ramlFile, component by component
        scfModel.setVersion(ramlFile.getAttribute(VERSION));
        // Root attributes are copied as read. A missing attribute is passed on as whatever
        // RAMLFile.getAttribute returns for it.
        scfModel.setXlmns(ramlFile.getAttribute("xmlns"));

        // get CmData elements from parser
        Vector cmDataList = ramlFile.getCMData();
        // Hook called before any section is built; in this parser the method performs no checks on
        // the set of CmData elements.
        validateCMDataInstances(cmDataList);

        // iterate through CMData instances
        for (int i = 0; i < cmDataList.size(); i++) {
            RAMLCMData tempcmData = (RAMLCMData) cmDataList.elementAt(i);
            // The scope string selects the section: BTS_OM, TRS or FILE. Any other scope adds one
            // INFO row naming that scope and is skipped, while the remaining CmData elements are
            // still processed.
            String tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());

            if (tempScope.equals(CmDataScopeType.BTS_OM.getCmDataScopeTypeStr())) {
                BTSOMcmData btsCMData = populateBTSCMData(tempcmData);
                // Each CmData of the same scope calls the setter again, so a repeated scope is
                // passed in once per occurrence. A file type that ignores BTS data keeps the
                // model's own, as when the file holds none.
                if (btsCMData != null) {
                    scfModel.setMyBTScmData(btsCMData);
                }
            }
            else if (tempScope.equals(CmDataScopeType.TRS.getCmDataScopeTypeStr())) {
                // populateTRSCMData returns an empty TRScmData when TRE_NE is rejected. A later
                // TRS CmData in the same file replaces the section set by an earlier one.
                TRScmData trsCMData = populateTRSCMData(tempcmData, type);
                scfModel.setMyTRScmData(trsCMData);
            }
            else if (tempScope.equals(CmDataScopeType.FILE.getCmDataScopeTypeStr())) {
                // A later FILE CmData in the same file replaces an earlier one in the same way as
                // TRS data.
                FILEcmData fileCMData = populateFILECMData(tempcmData);
                scfModel.setMyFILEcmData(fileCMData);
            }
            else {
                // The unknown scope string itself becomes the item name of the row, with INFO
                // status and the ignored action.
                EMLogger.logError("Invalid CmData entry found");
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }

        EMLogger.logMethodExit();

        return scfModel;
    }
    
    protected void validateCMDataInstances(Vector cmDataList) {
    	EMLogger.logMethodEntry();
    	// no CmData instance checks for this parser
    	EMLogger.logMethodExit();
    }

    /**
     * Builds a default TRS section holding one ABIS termination, one ABIS mapping and one
     * new-style termination, all with CREATE and empty lists. Code that later reads element 0 of
     * these lists therefore always finds an object. populateTRSCMData starts from this skeleton,
     * and populateAbisSignals takes lists from a fresh copy whenever the abis parser leaves one
     * null.
     */
    protected TRScmData createTRSCmData() {
    	EMLogger.logMethodEntry();
        TRScmData tempTRSOMcmData = myBuilder.getTRSCmDataInstance();

        ArrayList abisTerminationMoList = new ArrayList();
        ArrayList abisMappingMoList = new ArrayList();
        ArrayList abisTerminationNewMoList = new ArrayList();
        
        // Create new ABISTermination Mo
        AbisTerminationmo createTerminationMo = myBuilder.getAbisTerminationmoInstance();       
        createTerminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        createTerminationMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION);
        // The distinguished name is the TRE_NE class string followed by 1, a slash, and the
        // ABIS_TERMINATION class string followed by 1. For example, class strings A and B give
        // A1/B1.
        createTerminationMo.setMyDistNameAtrb(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()+1+"/"+MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr()+1);
        // Create ReferenceTimeSlot list
        ArrayList createReferenceTSList = new ArrayList();
        createTerminationMo.setMyReferenceTimeslotsList(createReferenceTSList);
        abisTerminationMoList.add(createTerminationMo);
        
        //Create new ABISMapping Mo
        AbisMappingmo createMappingMo = new AbisMappingmo();
        createMappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        createMappingMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_MAPPING);
        createMappingMo.setMyDistNameAtrb(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()+1+"/"+MoAttributeTagClassValueType.ABIS_MAPPING.getMoAttributeTagClassValueTypeStr()+1);
        // String.valueOf(1.0f) gives "1.0", the same text the new-style termination gets below.
        createMappingMo.setMyVersionAtrb(String.valueOf(1.0f));
        //Create AbisSignalAllocation list
      ArrayList createAbisAllocationList = new ArrayList();
      // The outer list holds one allocation list per interface. It stays empty until the abis
      // parser fills it, and arrangeAbisMappingMO later rebuilds it in termination order.
      createMappingMo.setAbisSignalAllocationsItemList(createAbisAllocationList);
      //Create EDAPAllocation List
      ArrayList createEdapList = new ArrayList();
      // EDAP allocations run parallel to the abis allocation lists, index for index.
      // arrangeAbisMappingMO keeps that pairing when it reorders the abis lists.
      createMappingMo.setEdapAllocationsItemList(createEdapList);
       
       abisMappingMoList.add(createMappingMo);
       
       //create new prepared ABISTermination Mo
       AbisTerminationmo createTerminationNewMo = myBuilder.getAbisTerminationmoInstance();
       createTerminationNewMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
       createTerminationNewMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION_NEW);
       // This distinguished name appends the ABIS_TERMINATION_NEW constant itself, so its last
       // part is that constant's toString text, not its class-value string.
       createTerminationNewMo.setMyDistNameAtrb(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()+1+"/"+MoAttributeTagClassValueType.ABIS_TERMINATION_NEW);
       createTerminationNewMo.setMyVersionAtrb(String.valueOf(1.0f));
       // Create ReferenceTimeSlot list
       ArrayList createReferenceNewTSList = new ArrayList();
       createTerminationNewMo.setMyReferenceTimeslotsList(createReferenceNewTSList);
       abisTerminationNewMoList.add(createTerminationNewMo);
       
        // All three lists are installed together, so the skeleton is complete before any MO
        // handler or the abis parser runs.
        tempTRSOMcmData.setMyAbisTerminationList(abisTerminationMoList);
        tempTRSOMcmData.setMyAbisMappingList(abisMappingMoList);
        tempTRSOMcmData.setMyAbisTerminationNewList(abisTerminationNewMoList);
        EMLogger.logMethodExit();
        return tempTRSOMcmData;

    }

	protected TRScmData populateTRSCMData (RAMLCMData trscmData, ValidationType type) throws EMException {
		EMLogger.logMethodEntry();
		// Cardinality is checked on the raw MOs first, so counting problems are reported even when
		// TRE_NE is rejected later.
		validateTRSCmDATAMOCardinality(trscmData);
		// Starts from the default skeleton; the handlers below add to it or replace parts of it.
		TRScmData tempTRSOMcmData = createTRSCmData();
		populateCMDataAttributes(trscmData, tempTRSOMcmData);
		populateHeader(trscmData, tempTRSOMcmData);		

		Vector myMOs = trscmData.getMOs();
		// Mode and PIU type are read before the loop because the handlers rely on them wherever
		// TRE_NE appears in the MO order. For example, a SYNC MO listed before TRE_NE still gets
		// its TDM interface shift. A mode of null means that no TRE_NE carried a valid mode.
		myModeTypeIfPresent = getModeTypeForParsedFile(myMOs);

		//Get PIU type from the TRE_NE MO.
		piuType = getPIUTypeFromParsedFile(myMOs);

		// Each MO is handled according to its class string. Classes not matched below, such as the
		// abis termination and mapping MOs, are handled afterwards by populateAbisSignals, which
		// reads the raw CmData.
		for(int i = 0; i < myMOs.size(); i++) {		
			RAMLManagedObject mo = (RAMLManagedObject)myMOs.elementAt(i);

			// When TRE_NE fails validation or has an unparsable PIU type, populateTRENEMO returns
			// false and the whole TRS section becomes an empty TRScmData. Rows already recorded
			// stay in myModifiedInfoList, and the remaining MOs are not looked at.
			if(mo.getMOClass().equals(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr())){
				if(!populateTRENEMO(mo, tempTRSOMcmData)) {
					// TRE_NE could not be populated: return empty data.
					return new TRScmData();
				}
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr())) {			
				populateSynchronizationMO(mo, tempTRSOMcmData);
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr())) {				
				// Passes the raw PIU type string, which populateUnitList needs only when it must
				// build a default platform interface list.
				populateUnitMO(mo, tempTRSOMcmData, getPIUType(myMOs));
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr())) {
				// Q1 Management is not supported in PWE Mode
				if (myModeTypeIfPresent == ModeType.PWEMode) {					
					// In PWE mode the MO is reported as invalid data with ERROR status and left
					// out. It is not added to the ignore list, so it appears only in the problem
					// rows.
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("Q1 Management Ignored: Not supported in PWE Mode");
				} else {
					populateQ1Management(mo, tempTRSOMcmData);
				}
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr())) {
				// Cross Connection is not supported in PWE Mode
				if (myModeTypeIfPresent == ModeType.PWEMode) {					
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr(), 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("Cross Connection Ignored: Not supported in PWE Mode");
				} else {
					populateCrossConnMO(mo, tempTRSOMcmData);
				}
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr())) {
				// Ethernet Port is not supported in TDM Mode
				if(!(myModeTypeIfPresent == ModeType.PWEMode)) {
					// Ethernet port and pseudo wire MOs require exactly PWEMode. Any other mode,
					// including PWE_relayMode and no mode at all, causes the MO to be reported and
					// dropped.
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("Ethernet Port Ignored: Not supported in TDM Mode");
				} else {
					populateEthernetPortMO(mo, tempTRSOMcmData);
				}

			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr())) {
				//Pseudo Wire Config is not supported in TDM Mode
				if(!(myModeTypeIfPresent == ModeType.PWEMode)) {
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("PseudoWireConfiq Ignored: Not supported in TDM Mode");
				} else {
					populatePseudoWireConfigMO(mo, tempTRSOMcmData);
				}					
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.ETHQOS.getMoAttributeTagClassValueTypeStr())) {
				//ETH QoS is supported only in the PWE and PAoPSN modes, relay modes included
				if(!((myModeTypeIfPresent == ModeType.PWEMode) || (myModeTypeIfPresent == ModeType.PWE_relayMode) || 
						(myModeTypeIfPresent == ModeType.PAoPSNMode) || (myModeTypeIfPresent == ModeType.PAoPSN_relayMode))) {
					// ETH QoS accepts four modes, relay modes included, which is broader than the
					// ethernet port and pseudo wire rule. This row is built with the six-argument
					// constructor that takes no status value.
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.ETHQOS.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("ETHQOS Ignored: Not supported in TDM Mode");
				} else {
					populateETHQOSMo(mo, tempTRSOMcmData);
				}
			}
		}

		// Abis termination and mapping are parsed after the loop using the mode and PIU type
		// fields. Afterwards both lists are non-null thanks to the skeleton fallback, which
		// arrangeAbisTermAndAbisMappingMo relies on when it reads element 0.
		populateAbisSignals(trscmData, tempTRSOMcmData, type);		

		// Platform interface related interdependency checks are skipped for import validation
		if(type != ValidationType.VALIDATE_FOR_IMPORT)
		{
			// These checks run only on the fetch path. The platform-interface and sync checks read
			// the raw CmData, while the traffic allocation checks read the parsed model, so they
			// must come after populateAbisSignals.
			mySCFParserInterdependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(trscmData);	
			mySCFParserInterdependencyValidation.validateSyncInterfacesForPIU(trscmData, myModifiedInfoList);
			mySCFParserInterdependencyValidation.validateTrafficAllocation(tempTRSOMcmData);
			mySCFParserInterdependencyValidation.validatePWETrafficAllocation(tempTRSOMcmData);
			mySCFParserInterdependencyValidation.validateLCBBitForQ1ProtectingInterface(trscmData, myModifiedInfoList);
		}
		
		// Runs whenever a pwSettings list has been read, including on import. On the fetch path
		// the same check has already run once above.
		if(isPWEPresent) {
			mySCFParserInterdependencyValidation.validatePWETrafficAllocation(tempTRSOMcmData);
		}

		// Reads back the termination MO built by the abis parser, so the condition bits of the
		// last cross-connection MO can be checked against it.
		AbisTerminationmo termMo = myAbisSignalParser.getParsedAbisTerminationMo();
		if(crossConnMo!=null)
		{
			mySCFParserInterdependencyValidation.validateNoOfConditionBits(crossConnMo, termMo);
		}
		
		// Arrangement comes before the timeslot checks, so those checks see the OMU signalling
		// reference first and the mapping lists in termination order.
		arrangeAbisTermAndAbisMappingMo(tempTRSOMcmData);
		mySCFParserInterdependencyValidation.validateXCTimeSlots(tempTRSOMcmData);
		mySCFParserInterdependencyValidation.validateQ1EOCTimeSlots(tempTRSOMcmData);
		mySCFParserInterdependencyValidation.validateMCB_LCBTimeSlots(tempTRSOMcmData);
		mySCFParserInterdependencyValidation.validateAbisterminationSB(tempTRSOMcmData);	

		EMLogger.logMethodExit();
		return tempTRSOMcmData;
	}

	/**
	 * This method is used for arranging Abis termination and Abis mapping MO.
	 * 
	 * @param trsCMData
	 * 
	 */
	private void arrangeAbisTermAndAbisMappingMo(TRScmData trsCMData) {
		EMLogger.logMethodEntry();
		// Only element 0 of each list is arranged. populateAbisSignals makes sure both lists
		// exist, taking them from the skeleton when needed, so neither get call meets a null list.
		AbisTerminationmo abisTermMo = (AbisTerminationmo) trsCMData
				.getMyAbisTerminationList().get(0);
		AbisMappingmo abisMappMo = (AbisMappingmo) trsCMData
				.getMyAbisMappingList().get(0);

		arrangeAbisTerminationMO(abisTermMo);
		arrangeAbisMappingMO(abisMappMo, abisTermMo);

		EMLogger.logMethodExit();

	}

	/**
	 * This method is used for arranging Abis termination MOs reference time slot list data.
	 *
	 * @param abisTermMo
	 */
	private void arrangeAbisTerminationMO(AbisTerminationmo abisTermMo) {
		EMLogger.logMethodEntry();
		// The swap temporary; its initial object is never stored in the list.
		ReferenceTimeslotsItem tempItem = new ReferenceTimeslotsItem();
		if (null != abisTermMo && null != abisTermMo.getMyReferenceTimeslotsList()) {
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo.getMyReferenceTimeslotsList();
			// Bubble sort on getExtraSB().getInt(), ascending. Neighbours are swapped when the
			// left key is greater than or equal to the right one, so items with equal keys also
			// change places. For example, keys [3,1,3] become [1,3,3].
			for (int counter = 0; counter < refList.size(); counter++) {
				// Bubble sort of the reference time slots by extra SB.
				for (int index = 0; index < (refList.size() - 1) - counter; index++) {
					if (refList.get(index).getExtraSB().getInt() >= refList.get(index + 1).getExtraSB()
							.getInt()) {
						tempItem = refList.get(index);
						refList.set(index, refList.get(index + 1));
						refList.set(index + 1, tempItem);
					}
				}
			}
		} else {
			EMLogger.logError("Abis termination List is null");
		}
		// After the sort, the item on the OMU signalling interface is moved to the front and the
		// others keep their sorted order. For example, keys [1,2,4] with OMU on 2 become [2,1,4].
		// Without an OMU reference the sorted order stays.
		SignalTrxIDType omuRefId = getOMUIFRefererenceId(abisTermMo);
		if (null != omuRefId) 
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo.getMyReferenceTimeslotsList();
			ArrayList<ReferenceTimeslotsItem> newRefList = new ArrayList<ReferenceTimeslotsItem>();
			// Found by reference signal id rather than by position, so when several items share
			// that id the last one found is moved.
			ReferenceTimeslotsItem refItem = getReferenceTimeSlotItem(abisTermMo, omuRefId);		
			if (null != refItem) {
				int omuRefIndex = refList.indexOf(refItem);
				if (-1 != omuRefIndex) {
					newRefList.add(refList.get(omuRefIndex));
					refList.remove(omuRefIndex);
					newRefList.addAll(refList);				
					// A new list replaces the old one on the MO. The old list object is left
					// holding every item except the OMU one.
					abisTermMo.setMyReferenceTimeslotsList(newRefList);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This is a method to arrange the abis mapping mo values
	 * in the same order as the termination List.
	 *
	 * @param abisMappMo
	 * @param abisTermMo
	 */
	private void arrangeAbisMappingMO(AbisMappingmo abisMappMo, AbisTerminationmo abisTermMo) {
		EMLogger.logMethodEntry();
		// The outer list is rebuilt in termination order: first the allocation list of the OMU
		// signalling interface, then one list per remaining reference item in its sorted position.
		ArrayList<ArrayList<AbisSignalAllocationsItem>> newAbisList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		if (null != abisMappMo && null != abisMappMo.getAbisSignalAllocationsItemList() && null != abisTermMo &&
				null != abisTermMo.getMyReferenceTimeslotsList()) 
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo
					.getMyReferenceTimeslotsList();
			SignalTrxIDType omuRefSig = getOMUIFRefererenceId(abisTermMo);
			if(null != omuRefSig)
			{
				// This can add null when no allocation list contains a matching signal id; the
				// null still takes a position in the new outer list.
				ArrayList listOfOMUInterface = getAbisSignalAllocationsItemList(abisMappMo, omuRefSig);
				newAbisList.add(listOfOMUInterface);
				EMLogger.logInfo(" signals present on OMUSIG interface ");
			}
			for (int counter = 0; counter < refList.size(); counter++) {
				ReferenceTimeslotsItem tempItem = refList.get(counter);
				// Items on the OMU interface were already placed first and are skipped here. The
				// interface comparison uses == on the extra SB values, as getOMUIFRefererenceId
				// does.
				if (null != tempItem && tempItem.getExtraSB() != abisTermMo.getMyOmusigInterface())
				{					
					ArrayList listOfInterface = getAbisSignalAllocationsItemList(abisMappMo, tempItem.getRefSigId());
					newAbisList.add(listOfInterface);
				}
			}
			// The EDAP outer list follows the abis outer list index for index, so each EDAP slot
			// moves with its abis list, padded with empty lists like the abis signals parser does.
			ArrayList edapList = abisMappMo.getEdapAllocationsItemList();
			// Without an EDAP list only the abis lists are reordered.
			if (null != edapList) {
				ArrayList oldAbisList = abisMappMo.getAbisSignalAllocationsItemList();
				// The old EDAP order is copied before clearing, because the same EDAP list object
				// is refilled in place.
				ArrayList oldEdapList = new ArrayList(edapList);
				edapList.clear();
				for (int index = 0; index < newAbisList.size(); index++) {
					int oldIndex = -1;
					// Old positions are found by identity with ==, and the loop keeps the last
					// match. A null entry in the new list skips the search, so that position gets
					// no EDAP entry.
					for (int counter = 0; (null != newAbisList.get(index)) && (counter < oldAbisList.size()); counter++) {
						if (oldAbisList.get(counter) == newAbisList.get(index)) {
							oldIndex = counter;
						}
					}
					// Worked example: old abis lists [A,B,C] with EDAP [eA,eB] and new order
					// [C,A,B]. C comes from index 2, which is past the EDAP size, so nothing is
					// added. A pads the list with one empty list and adds eA, and B adds eB,
					// giving [[],eA,eB].
					if ((-1 != oldIndex) && (oldIndex < oldEdapList.size())) {
						while (edapList.size() < index) {
							edapList.add(new ArrayList());
						}
						edapList.add(oldEdapList.get(oldIndex));
					}
				}
			}
			// Set last, after the EDAP pass, because that pass still reads the old abis outer list
			// to find each original index.
			abisMappMo.setAbisSignalAllocationsItemList(newAbisList);
		} else {
			EMLogger.logError("Abis termination List is null");
		}
		EMLogger.logMethodExit();
	}


	/**
	 * This method is used for getting the omusig signal trx id
	 * from abis termination MO.
	 * 
	 * @param abisTermMo
	 * @return SignalTrxIDType
	 */
	private SignalTrxIDType getOMUIFRefererenceId(AbisTerminationmo abisTermMo) {
		EMLogger.logMethodEntry();
		SignalTrxIDType omuRef = null;
		if (null != abisTermMo && null != abisTermMo.getMyReferenceTimeslotsList()) 
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo.getMyReferenceTimeslotsList();
			// Every item is checked, and the last one whose extra SB is the same object as the
			// termination's OMU signalling interface wins. The result is null when none matches or
			// when the MO or its list is null.
			for (int counter = 0; counter < refList.size(); counter++) 
			{
				ReferenceTimeslotsItem tempItem = refList.get(counter);
				if (null != tempItem && tempItem.getExtraSB() == abisTermMo.getMyOmusigInterface())
				{
					omuRef = tempItem.getRefSigId();					
				}
			}
		} else {
			EMLogger.logError("NULL PARAMETER RECEIVED");
		}
		EMLogger.logMethodExit();
		return omuRef;
	}


	/**
	 * Getting Reference time slots item for reference id.
	 *
	 * @param abisTermMo
	 * @param trxId
	 * @return
	 */
	private ReferenceTimeslotsItem getReferenceTimeSlotItem(
			AbisTerminationmo abisTermMo, SignalTrxIDType trxId) {
		EMLogger.logMethodEntry();
		ReferenceTimeslotsItem refItem = null;
		if (null != abisTermMo && null != abisTermMo.getMyReferenceTimeslotsList()) {
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo
					.getMyReferenceTimeslotsList();
			// Linear scan comparing signal ids with ==; the last matching item is returned, or
			// null when there is no match or the input is null.
			for (int counter = 0; counter < refList.size(); counter++) {
				if (refList.get(counter).getRefSigId() == trxId) {
					refItem = refList.get(counter);
					EMLogger.logInfo("Reference item found for Ref Id  "
							+ trxId.toString());
				}
			}
		} else {
			EMLogger.logError("NULL PARAMETER RECEIVED");
		}
		EMLogger.logMethodExit();
		return refItem;
	}


	/**
	 *  Finding a particular interface
	 *  is present in which list of list of Abis allocation List.
	 *
	 * @param abisMappingMo
	 * @param refSigId
	 * @return
	 */
	private ArrayList getAbisSignalAllocationsItemList( AbisMappingmo abisMappingMo, 
			SignalTrxIDType refSigId)
	{
		EMLogger.logMethodEntry();
		ArrayList abisListOfInterface = null;
		ArrayList abisAllocItemList = null;		
		// Returns the first inner allocation list containing an item whose abis signal id is the
		// same object as refSigId, or null. For example, with lists [[s1,s2],[s3]] and refSigId s3
		// the result is [s3]. Null items are logged and skipped.
		if(abisMappingMo != null && abisMappingMo.getAbisSignalAllocationsItemList() != null && refSigId != null) 
		{
			ArrayList abisAllocationList = abisMappingMo.getAbisSignalAllocationsItemList();

			for(int i = 0; i < abisAllocationList.size(); i++) 
			{
				abisAllocItemList = (ArrayList)abisAllocationList.get(i);
				for(int index = 0; index < abisAllocationList.size(); index++ )
				{
					abisListOfInterface = (ArrayList)abisAllocationList.get(index);
					for(int innerIndex = 0; innerIndex < abisListOfInterface.size(); innerIndex++)
					{						
						AbisSignalAllocationsItem abisItem =
							(AbisSignalAllocationsItem) abisListOfInterface.get(innerIndex);
						if(abisItem != null)
						{
							if(abisItem.getMyAbisSigID() == refSigId)
							{								
								return abisListOfInterface;
							}								
						} else {
							EMLogger.logInfo("Reg sig Id not found in Abis List");
						}					
					}
				}
			}
		} else {
			EMLogger.logError("null parameters encountered");
		}
		EMLogger.logMethodExit();
		return null;
	}


	/**
	 * This method is used to get modetype value from RAMLCMData.
	 * 
	 * @param myMOs
	 * @return
	 */
	private ModeType getModeTypeForParsedFile(Vector myMOs)
	{
		EMLogger.logMethodEntry();
		ModeType returnType = null;
		PIUType piuTypePresent = null;		
		// Scans every TRE_NE MO. A later valid mode value overwrites an earlier one, while an
		// invalid value is logged and keeps the previous result. The result is null when no TRE_NE
		// carries a parseable mode.
		for(int index = 0; index < myMOs.size(); index++) 
		{
			RAMLManagedObject mo = (RAMLManagedObject)myMOs.elementAt(index); 
			if(mo.getMOClass().equals(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr())) {
				if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()))
				{
					String piuType = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						piuTypePresent = PIUType.getTsc(piuType);
					} catch (EMException e) {
						EMLogger.logInfo("Invalid PIU Type in SCF file");
						EMLogger.logError(e.getMessage(), e);
					}
				}
				if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()))
				{
					String modeType = mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try
					{
						returnType = ModeType.getModeType(modeType);						
					}
					catch(EMException e)
					{
						EMLogger.logInfo("Invalid Modetype in SCFfile");
						EMLogger.logError(e.getMessage(), e);						
					}						
				}
			}
		}
		EMLogger.logMethodExit();
		return returnType;
	}
	
    /**
     * This is a method to get PIUType from the parsed file MOList.
     */
    private PIUType getPIUTypeFromParsedFile(Vector<RAMLManagedObject> myMOs) {
        PIUType piuType = null;

        // Same rule as the mode lookup: the last valid PIU type among the TRE_NE MOs wins, matched
        // through the EP class-name table. An info line is logged for every MO that is not TRE_NE.
        for (RAMLManagedObject mo : myMOs) {
            if (mo.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())) {
                if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr())) {            		            		
	                String piuTypeStr = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
	                try {
						piuType = PIUType.getTsc(piuTypeStr);
					} catch (EMException e) {
						EMLogger.logInfo("Invalid Modetype in SCFfile");
		                EMLogger.logError(e.getMessage(), e);
					}
                } else {
					EMLogger.logInfo("piuType is null.");
                }                
            } else {
                EMLogger.logInfo("TRENE MO not found.");
            }
        }
    	
        return piuType;
    }
	
	protected void populateCrossConnMO(RAMLManagedObject mo, TRScmData trscmData ) throws EMException {		
		
		EMLogger.logMethodEntry();
		// Only MOs whose operation is neither DELETE nor UPDATE are parsed, e.g. CREATE or EXIST.
		// The others go to the ignore list as CROSS_CONNECTION_8K/<distName>.
		if ( (!(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE ||
				MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE ) )){
			// Stored in the field rather than a local, so populateTRSCMData can later check the
			// condition bits of the last cross-connection MO parsed.
			crossConnMo = new CrossConn8kmo() ;
		
			crossConnMo.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			crossConnMo.setMyDistNameAtrb(mo.getDistName());
			crossConnMo.setMyVersionAtrb(mo.getAttribute("version"));
			crossConnMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			// Without a CrossConnections list the MO is still added to the TRS data, just without
			// an item list.
			RAMLItemList list = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
			
			ArrayList q1ItemList = new ArrayList();
			
			if(list != null)
			{
				Vector items = list.getItems();
				
				
				// The first pass only finds items whose parameters fail to convert. The item it
				// builds is discarded, and the item list is rebuilt from the RAML list by
				// createCrossConnList in the finally block.
				for(int i=0 ; i<items.size(); i++ )
				{
					RAMLItem item = (RAMLItem) items.get(i);
					Vector paramList = item.getParameters();
					CrossConn8kItem crossConnItem = new CrossConn8kItem();
					int j;
					for(j= 0 ; j<paramList.size(); j++)
					{
						// Item-level validation is called once for every parameter of the item,
						// each time with the whole parameter list.
						mySCFParserValidations.validateCrossConnListData(paramList, myModifiedInfoList);
						
						RAMLParameter param = (RAMLParameter) paramList.get(j);
						//If any exception occurs in process for cross conn, crossconnitem returns null
						crossConnItem = processForCrossConn(crossConnItem, param, paramList); 
						if (crossConnItem == null)
							break;
					}
					// After a break, j still indexes the parameter that failed, so its name goes
					// into the report row. The item is then removed from the RAML list itself, so
					// the rebuild below no longer sees it.
					if (crossConnItem == null) {
						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
								"CROSS CONNECTIONS/CrossConnections Item",CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), 
								((RAMLParameter)paramList.get(j)).getName(),CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						list.remove((RAMLItem) items.get(i));
					}
				}
				// The finally block sets the item list even when validation throws. In that case
				// the MO is not added to the TRS data, because the exception leaves the method
				// first.
				try {
					mySCFParserValidations.validateCrossConnections(mo, myModifiedInfoList);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
					throw e;
				} finally {
					q1ItemList = createCrossConnList(mo);
					crossConnMo.setMyCrossConn8kItemList(q1ItemList);
				}
			}
			// The cross-connection list is created on the first MO, so several CROSS_CONNECTION_8K
			// MOs are all kept, in file order.
			if(trscmData.getMyCrossConnList() == null)
				trscmData.setMyCrossConnList(new java.util.ArrayList());
			trscmData.getMyCrossConnList().add(crossConnMo);
		}else{
			EMLogger.logInfo("Ignoring MOs with operation not as create");
			// The ignore entry is the class string, a slash and the distinguished name, the same
			// form every handler uses.
			addToIgnoreList( MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr() + "/" +  mo.getDistName() );
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will create the cross connections list by parsing through the parameters
	 */
	private ArrayList createCrossConnList(RAMLManagedObject mo) {
		
		EMLogger.logMethodEntry();
		RAMLItemList list = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
		ArrayList q1ItemList = new ArrayList();
		
		if(list != null)
		{
			Vector items = list.getItems();
			// Each item still in the RAML list is converted again from a fresh CrossConn8kItem,
			// and then its granularity is adjusted when the connection starts on timeslot 0.
			for(int i=0 ; i<items.size(); i++ )
			{
				RAMLItem params = (RAMLItem) items.get(i);
				
				Vector paramList = params.getParameters();
				
				CrossConn8kItem crossConnItem = new CrossConn8kItem();
				for(int j=0 ; j<paramList.size(); j++)
				{
					RAMLParameter param = (RAMLParameter) paramList.get(j);
					crossConnItem = processForCrossConn(crossConnItem, param, paramList);
				}
				crossConnItem = addGranularityAsPerTimeSlot(crossConnItem);				
				q1ItemList.add(crossConnItem);
			}
		}
		EMLogger.logMethodExit();
		return q1ItemList;
	}
	
	
	/**
	 * Parses all the parameters and sets the values to model objects	
	 * @param crossConnItem represents a single item of the list
	 * @param param represents a single parameter of the list item
	 * @param paramList list of parameters of the list item 
	 * @return corresponding model object of the cross connection item, or null if parsing fails
	 */
	private CrossConn8kItem processForCrossConn(
			CrossConn8kItem crossConnItem, RAMLParameter param, Vector paramList) {
		
		EMLogger.logMethodEntry();
		ConditionType conType = null;		
		CrossConnectionType crossConnType = null;
		
		try {
			// Each call handles one parameter and returns the same item, so callers pass the item
			// through all parameters in turn. Only EMException is caught and turned into null;
			// NumberFormatException from the parseInt calls leaves this method uncaught.
			if( param.getName().equals(
					CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr()))
			{
				// Cleared first, so that a failing conversion does not leave the previous item's
				// granularity in the field.
				granularity = null;
				PDHGranularityType granularityType = PDHGranularityType.getTSC(Integer.parseInt(param.getValue()));
				granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
				// For n x 64k the size comes from the item's CC_N parameter, wherever it appears
				// in the list, and the factory's object is cast to PDHGranularityWithN to store
				// it.
				if(granularityType == PDHGranularityType.Granularity_nx64k) {
					RAMLParameter ccnparam = getParameter(paramList,CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr());
					int ccN = Integer.parseInt(ccnparam.getValue());
					((PDHGranularityWithN)granularity).setNSize(ccN);
				}
				crossConnItem.setCcGranularity(granularity);
			}else if(param.getName().equals(
					CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr()))
				crossConnItem.setCcLabel(param.getValue());
			else if(param.getName().equals(
					CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr()))
			{
				crossConnType =CrossConnectionType.getTsc(Integer.parseInt(param.getValue()));
				crossConnItem.setCcType(crossConnType);
			}else if(param.getName().equals(
					CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()))
				crossConnItem.setFirstTPConnectionUnit_E0_Bit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
			else if(param.getName().equals(
					CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()))
				crossConnItem.setFirstTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc(param.getValue()));			
			else if(param.getName().equals(
					CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr()))
			{
				// Depends on two earlier parameters of the same item: the granularity field for
				// padding and the ccType already set on the item. If CC_TYPE has not been seen
				// yet, neither branch stores the value, which is then only logged.
				String maskingBit = convertToStringValue(param.getValue(), granularity);
				if (crossConnItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL ) {
					EMLogger.logInfo("CCType is Masked");
					crossConnItem.setMaskingBit(maskingBit);
				}
				else if (crossConnItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA ){
					EMLogger.logInfo("CCType is UnitDirectional");
					crossConnItem.setMaskingType(maskingBit);
				}
				else{EMLogger.logInfo("CCType is neither Masked nor UnitDirectional");}
			}
			else if(param.getName().equals(
					CrossConnectionMoPnameValueType.CONDITION_TYPE.getCrossConnectionMoPnameValueTypeStr())
					&& !param.getValue().equals("")) // for an empty value we will keep the default
			{
				// The first three characters are dropped and the rest is read as a decimal number.
				// For example, a three-character prefix followed by 2 gives
				// ConditionType.getTsc(2). An empty value never reaches here and keeps the
				// default.
				String conTypeStr = param.getValue();
				String str = conTypeStr.substring(3, conTypeStr.length());
				conType =  ConditionType.getTsc(Integer.parseInt(str));
				crossConnItem.setConditionType(conType);
			} else {
				// Names not matched above, including CONDITION_TYPE with an empty value, fall
				// through to the transmission-point attributes.
				crossConnItem = processForMOAttributes(param, crossConnItem);
			}
			
			EMLogger.logMethodExit();
			return crossConnItem;
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);			
		}
		return null;
	}
	
	/**
	 * Parses all MO Attributes parameters of a single list cross connection item
	 * @param param represents a single parameter of the list item
	 * @param crossConnItem represents a single item of the list
	 * @return corresponding model object of the cross connection item
	 */
	private CrossConn8kItem processForMOAttributes(RAMLParameter param,
			CrossConn8kItem crossConnItem) throws EMException{
		
		EMLogger.logMethodEntry();
		// Only non-empty values are applied; an empty parameter or an unknown name leaves the item
		// unchanged. Interface ids first go through mapInterfaceIDForTMDMode, so in TDM mode a
		// value of 9 becomes interface 1.
		if (compareTagAndValue(param, CrossConnectionMoPnameValueType.FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setFirstTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setSecondTPConnectionUnit_E0_Bit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setSecondTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc(param.getValue()));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setSecondTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.PROTECTING_TPSB.getCrossConnectionMoPnameValueTypeStr()))				
			crossConnItem.setProtectingTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setProtectingTPConnectionUnit_E0_Bit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setProtectingTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc(param.getValue()));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr()))
			crossConnItem.setConditionFirstTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionFirstTPBit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionFirstTPTS(SignalTimeSlotType.getTsc(param.getValue()));				
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionSecondTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionSecondTPBit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionSecondTPTS(SignalTimeSlotType.getTsc(param.getValue()));
		EMLogger.logMethodExit();
		return crossConnItem;
	}
	
	
	/**
	 * Compares parameter name with the tag and checks that the value is set
	 * @param param represents a single parameter of the list item
	 * @param tag Tag value of the parameter
	 * @return true if the parameter name equals the tag and its value is not empty
	 */
	private boolean compareTagAndValue(RAMLParameter param, String tag){
		EMLogger.logMethodEntry();
		if (param.getName().equals(tag) && !param.getValue().equals("")){
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	
	/**
	 * Maps the InterfaceID for TDM Mode
	 * @param p parameter containing the value of the Interface Id
	 * @return String representation of the value of Interface ID
	 */
	private String mapInterfaceIDForTMDMode(RAMLParameter p) {
		EMLogger.logMethodEntry();
		// Only TDMMode shifts the id, e.g. "12" becomes "4". Any other mode, or no mode, returns
		// the value unchanged. A non-numeric value in TDM mode throws NumberFormatException from
		// Integer.valueOf.
		if (myModeTypeIfPresent == ModeType.TDMMode) {
			EMLogger.logMethodExit();
			return String.valueOf(Integer.valueOf(p.getValue()).intValue() - 8);
		}
		EMLogger.logMethodExit();
		return (p.getValue());
	}
	
	
	/**
	 * Modifies the granularity for UniDirectional  and Masked-BiDirectional and BiDirectional cross connection type
	 * @param crossConnItem represents a single cross connection list item
	 * @return corresponding single cross connection model object
	 */
	private CrossConn8kItem addGranularityAsPerTimeSlot(CrossConn8kItem crossConnItem) {
		
		EMLogger.logMethodEntry();
		// Halves the granularity when the connection starts on timeslot 0: 8k becomes 4k, 16k
		// becomes 8k and 32k becomes 16k; other granularities, including n x 64k, stay.
		// Unidirectional fixed data checks only the first point's timeslot, while masked and plain
		// bidirectional connections need both points on timeslot 0. Other types are returned
		// untouched.
		if(crossConnItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA )
		{
			if(crossConnItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO )
			{
				PDHGranularityType granuType = crossConnItem.getCcGranularity().getType();
				PDHGranularity granuToBeFilledInItem = null;
				if (granuType == PDHGranularityType.Granularity_8k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else if(granuType == PDHGranularityType.Granularity_16k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else if(granuType == PDHGranularityType.Granularity_32k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else
					EMLogger.logInfo("Granularity will remain the same");
			}
			else
				crossConnItem.setCcGranularity(crossConnItem.getCcGranularity());
		}
		else if(crossConnItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL ||
				crossConnItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL )
		{
			if(crossConnItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO && 
					crossConnItem.getSecondTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO )
			{
				PDHGranularityType granuType = crossConnItem.getCcGranularity().getType();
				PDHGranularity granuToBeFilledInItem = null;
				if (granuType == PDHGranularityType.Granularity_8k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else if(granuType == PDHGranularityType.Granularity_16k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else if(granuType == PDHGranularityType.Granularity_32k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else
					EMLogger.logInfo("Granularity will remain the same");
			}
			else
				crossConnItem.setCcGranularity(crossConnItem.getCcGranularity());
		}
		EMLogger.logMethodExit();
		return crossConnItem;
	}	
	
	
	/**
	 * Gets the parameter from the parameter list corresponding to the parameter name
	 */
	protected  RAMLParameter getParameter(Vector list , String parameter)
	{
		// Returns the first parameter whose name matches exactly, or null when none does.
		for(int i=0 ; i < list.size() ; i++)
		{
			RAMLParameter param = (RAMLParameter)list.elementAt(i);
			if(parameter.equals(param.getName()))
				return param;
		}
		return null;
	}
    
    protected void populateQ1Management(RAMLManagedObject mo, 
			TRScmData tempTRSOMcmData) throws EMException  {
		EMLogger.logMethodEntry();
		// Accepts CREATE and EXIST and ignores every other operation. On the file import path,
		// removeTRSCmDataExistMOs later keeps only Q1 MOs whose operation is CREATE after the
		// builder's operation change.
		if ((MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.CREATE)&&
				(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.EXIST)){
			EMLogger.logInfo("Ignoring MOs with update operation");
			addToIgnoreList(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr()+"/"+ mo.getDistName());
		}
		else{
			mySCFParserValidations.validateQ1ManagementMoData(mo, myModifiedInfoList);
			Q1Mgmtmo q1MO = new Q1Mgmtmo();
			q1MO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			q1MO.setMyDistNameAtrb(mo.getDistName());
			q1MO.setMyVersionAtrb(mo.getAttribute("version"));
			q1MO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			Vector params=mo.getParameters();
			for (int j = 0; j < params.size(); j++) {
				RAMLParameter p=(RAMLParameter)params.get(j);
				// Empty values are skipped and keep the model defaults. Non-empty numbers go
				// through Integer.parseInt, whose NumberFormatException is not caught in this
				// method.
				if (!"".equals(p.getValue())) {
					if (p.getName().equals(Q1ManagementMoPnameValueType.Q1_REMOTE_ADDRESS.getQ1ManagementMoPnameValueTypeStr())) {
						q1MO.setQ1RemoteAddress(Integer.parseInt(p.getValue()));
					}
					else if (p.getName().equals(Q1ManagementMoPnameValueType.Q1_REMOTE_GROUP_ADDRESS.getQ1ManagementMoPnameValueTypeStr())) {
						q1MO.setQ1RemoteGroupAddress(Integer.parseInt(p.getValue()));
					}
					else if (p.getName().equals(Q1ManagementMoPnameValueType.Q1_REMOTE_BAUD_RATE.getQ1ManagementMoPnameValueTypeStr())) {
						q1MO.setQ1RemoteBaudRate(BaudRateType.convertToBaudRateType(p.getValue()));
					}
					else if (p.getName().equals(Q1ManagementMoPnameValueType.CONTROL_TIMEOUT.getQ1ManagementMoPnameValueTypeStr())) {
						q1MO.setControlTimeout(Integer.parseInt(p.getValue()));
					}
				}
			}
			RAMLItemList eocList = (RAMLItemList)mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
			if(eocList != null){
				Vector itemList=eocList.getItems();
				
				// The list-wide checks for unique and protecting interfaces run before any item is
				// converted.
				mySCFParserValidations.validateEOCsForUniqueInterface(itemList);
				mySCFParserValidations.validateEOCsProtectingInterface(itemList);
				
				for(int i=0;itemList!=null && i<itemList.size();i++){
					RAMLItem item=(RAMLItem)itemList.elementAt(i);
					Vector paramList = item.getParameters();

					mySCFParserValidations.validateEOCItemData(paramList,myModifiedInfoList);

					EocSettingsItem eocItem = new EocSettingsItem();
					RAMLParameter param = null;
					
					// Any EMException from a parameter drops the whole item: it is reported,
					// removed from the RAML list and not added to the MO, and the loop moves on to
					// the next item.
					try{
						for(int j=0;paramList!=null && j<paramList.size();j++){
							param= (RAMLParameter)paramList.elementAt(j);
							if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr())) {
								eocItem.setEocUse(EOCUseType.getTSC(param.getValue()));
							}else if(param.getName().equals(Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
								String interfaceID = param.getValue();
								//In TDM mode the interface id is shifted down by 8
								if (myModeTypeIfPresent == ModeType.TDMMode) {
									// In TDM mode an EOC interface of 9 is stored as interface 1;
									// a non-numeric value throws NumberFormatException, which this
									// catch does not handle.
									interfaceID = String.valueOf(Integer.valueOf(param.getValue())-8);
								}
								eocItem.setEocInterface(InterfaceIDType.getTsc(interfaceID));
							}else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr())) {
								eocItem.setEocBitRate(SamplingRateType.convertToSamplingRateType(param.getValue()));
							}else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr())) {
								eocItem.setEocTS(SignalTimeSlotType.getTsc(param.getValue()));
							} else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr())) {
								eocItem.setEocBits(EOCSignalRangeType.getSignalEOCRangeType(param.getValue()));
							}else if (param.getName().equals(Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())){
								// A bad protecting interface does not drop the item. Its
								// EMException is caught here and the field is set to null, while
								// the other parameters are still read.
								InterfaceIDType interfaceID = null;
								try
								{
									String interfaceIDPWEMODE = param.getValue();
									//In TDM mode the interface id is shifted down by 8
									if (myModeTypeIfPresent == ModeType.TDMMode) {
										interfaceIDPWEMODE = String.valueOf(Integer.valueOf(param.getValue())-8);
									}
									interfaceID = InterfaceIDType.getTsc(interfaceIDPWEMODE);
								}
								catch(EMException e)
								{
									EMLogger.logError(e.getMessage(), e);
									interfaceID = null;
								}
								eocItem.setProtectingInterface(interfaceID);
							}
							//Any other parameter is unknown and is ignored
							else {
								// The row name appends the item index directly, e.g. index 2 gives
								// "Q1 MANAGEMENT/eocSettings Item2". The parameter is ignored and
								// the item is kept.
								EMLogger.logInfo("Invalid entry " + param.getName() + " in EOC item list "+ i);
								myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
										"Q1 MANAGEMENT/eocSettings Item" +i,
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),param.getName(),
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
										ModifiedSCFRowModel.STATUS.INFO,
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
							}
						}
					}
					catch(EMException e){
						EMLogger.logError(e.getMessage(), e);
						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
								"Q1_MANAGEMENT",
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),"eocSettings item",
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, 
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						((RAMLItemList)mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr())).remove(item);
						eocItem=null;
						continue;
					}
					if (q1MO.getEocSettingItemList() == null) {
						ArrayList eocSettingItemList =new ArrayList();
						eocSettingItemList.add(eocItem);
						q1MO.setEocSettingItemList(eocSettingItemList);
					} else {
						q1MO.getEocSettingItemList().add(eocItem);
					}
			    }
		    }
			if (tempTRSOMcmData.getQ1MgmtList()== null){
				ArrayList q1MgmtList = new ArrayList();
				q1MgmtList.add(q1MO);
				tempTRSOMcmData.setQ1MgmtList(q1MgmtList);
			}
			else {
				tempTRSOMcmData.getQ1MgmtList().add(q1MO);
			}
		}
		EMLogger.logMethodExit();
    }
	
    /**
	 * Method to populate TRENEmo instance and add it to TRScmData bean/java object.
	 * @param mo the TRENEmo
	 * @return false if the TRS data is invalid and ignored, true otherwise
	 */
	protected boolean populateTRENEMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException {
		EMLogger.logMethodEntry();
		
		// DELETE puts TRE_NE into the ignore list and still returns true, so the TRS section is
		// kept without a TRENEmo.
		if(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE){
		
			TRENEmo treNEMO = new TRENEmo(); 
			Vector params = mo.getParameters();
			ModeType parseModeType = null;

			/*Validate the mandatory SCF parameters */
			boolean result = mySCFParserValidations.validateTRENEmoData(params, mo, myModifiedInfoList);
			// A false result from validateTRENEmoData means the TRE_NE cannot be used. A row
			// naming the TRS CmData is added and false is returned, which makes populateTRSCMData
			// drop the whole section.
			if(!result)
			{
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
						CmDataScopeType.TRS.getCmDataScopeTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				
				return false;
			}
			
			treNEMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			treNEMO.setMyDistNameAtrb(mo.getDistName());
			// The version read from the MO is overwritten by the fixed "1.0" on the next line.
			treNEMO.setMyVersionAtrb(mo.getAttribute("version"));
			treNEMO.setMyVersionAtrb(String.valueOf("1.0"));
			treNEMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			
			// piuType attribute
			if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr())){
				// An unparsable PIU type is fatal for the TRS section. Two ERROR rows are added,
				// one for the parameter and one for the CmData, and false is returned.
				String piuType = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				if(piuType != ""){
					try{
						treNEMO.setPiuType(PIUType.getTsc(piuType));
					}catch(EMException e){
						EMLogger.logError(e.getMessage(), e);


						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								"TRENEmo",
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, 
								"Ignored TRS_CM Data"));
						
						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
								CmDataScopeType.TRS.getCmDataScopeTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						
						return false;
					}
				}
			}
			
			if(null != mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr())){
				String abisSignalTimingType = mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				if(abisSignalTimingType != ""){
					treNEMO.setAbisSignalTimingType(AbisSignalTimingType.getTsc(abisSignalTimingType));
				}
			}
		
			//ABIS mapping download is taken from the SCF only when the BTS supports it
			if (isBTSSupportAbisSignalMapping()) {
				// The download parameter is taken from the file only when the BTS supports abis
				// signal mapping; see isBTSSupportAbisSignalMapping.
				if(null != mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr())){			
					String abisMappingDownload = mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					if(abisMappingDownload != ""){
						treNEMO.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.getTsc(abisMappingDownload));
					}
				}
			} else {
				//Not supported: abis mapping download is disabled and the parameter is ignored
				treNEMO.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
				// The INFO row is added whenever the BTS does not support the feature, even if the
				// file had no download parameter; the download is disabled in any case.
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), 
						TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ABIS_MAPPING_NOT_SUPPORTED),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
			
			// A bad mode value is reported but not fatal, and the mode stays unset on the MO.
			// myModeTypeIfPresent was derived separately by getModeTypeForParsedFile.
			if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr())){
				String pweOrTdmMode = mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				if(pweOrTdmMode != ""){
					try{
						parseModeType = ModeType.getModeType(pweOrTdmMode); 
						treNEMO.setMyModeType(parseModeType);
					}catch(EMException e){
						EMLogger.logError(e.getMessage(), e);

						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, 
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					}
				}
			}
			//ICMPMode attribute is applicable only in PWE mode
			if(null != mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr())
					&& parseModeType == ModeType.PWEMode){
				// Reached only when this MO's own mode parsed as PWEMode. In any other mode the
				// ICMP parameter is left out without a report.
				String icmpMode = mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				if(icmpMode != ""){
					try{
						treNEMO.setIcmpMode(IcmpModeType.getTsc(icmpMode)); 
					}catch(EMException e){
						EMLogger.logError(e.getMessage(), e);

						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, 
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					}
				}
			}
			// Replaces any TRENEmo set by an earlier TRE_NE in the same CmData.
			trscmData.setMyTRENEmo(treNEMO);
			
		}else{
			EMLogger.logInfo("ignoring Mo with delete operation");
			addToIgnoreList(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()+"/"+ mo.getDistName());
		}
		EMLogger.logMethodExit();
		return true;
	}
	
	/**
	 * @brief : Determines whether BTS supports signal mapping feature
	 * @return boolean true = supported
	 */
	private boolean isBTSSupportAbisSignalMapping() {
		// Decision table: no controller gives false; an MIV below 2.1 while connected gives false;
		// anything else gives true. For example, MIV 2.0 online gives false, 2.0 offline gives
		// true and 2.1 online gives true. A failing controller lookup is logged and gives false.
		boolean isAbisMappingSupported = false;
		EMUIController emUICtrl;
		try {
			emUICtrl = (EMUIController) myBuilder.getEMUIControllerReference();
			if (emUICtrl != null) {
				// Check For MIV
				int compResult = Float.compare(emUICtrl.getEMMainModelRef()
						.getBtsMIVVersion(), BTS_MIV_FOR_ABIS_SIGNAL_MAPPING);
				if (compResult < 0 && (emUICtrl.getEMMainModelRef()
						.getConnectionState() != EMState.OFFLINE)) {
					isAbisMappingSupported = false;
				} else {
					isAbisMappingSupported = true;
				}
			}
		} catch (EMException e) {
			EMLogger.logError(
					"Exception occured while checking MIV" + e.toString(), e);
		}
		return isAbisMappingSupported;
	}
	
	protected void populateUnitMO(RAMLManagedObject mo, TRScmData trscmData, String piuType) throws EMException {
		EMLogger.logMethodEntry();
		
		// DELETE is ignored; every other operation builds a Unitmo.
		if(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE){
		
			Unitmo unitMO = new Unitmo(); 
			
			unitMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			unitMO.setMyDistNameAtrb(mo.getDistName());
			unitMO.setMyVersionAtrb(mo.getAttribute("version"));
			unitMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			RAMLItemList unitList = (RAMLItemList)mo.getList(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
			// Without a platformInterfaceSettings list the method returns early: no Unitmo is
			// stored and nothing is reported.
			if(unitList == null|| unitList.getItems() == null){
				EMLogger.logInfo("Either list or items are missing");
				return;				
			}
			// piuType is the raw string from TRE_NE. It is used only when the list fails instance
			// validation and a default list is built instead.
			populateUnitList(unitList,unitMO,piuType);
			
			trscmData.setMyUnitmo(unitMO);
			
		}else {
			EMLogger.logInfo("Ignoring MO with delete operation");
			addToIgnoreList(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr()+"/"+ mo.getDistName());
		}
		EMLogger.logMethodExit();
    }

    protected void populateEthernetPortMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException {
        EMLogger.logMethodEntry();
        
        // DELETE is ignored. The MO comes from the builder, so a replacement builder can supply
        // its own EthernetPortmo object.
        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE) {
            EthernetPortmo ethernetPortMO = myBuilder.getNewInstanceOfEthernetPortMo();

            // populate EthernetPort MO attributes
            ethernetPortMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            ethernetPortMO.setMyDistNameAtrb(mo.getDistName());
            ethernetPortMO.setMyVersionAtrb(mo.getAttribute("version"));
            ethernetPortMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

            //For validations
            mySCFParserValidations.validateEthernetPortmoData(mo, myModifiedInfoList);

            // parsing parameters in mo
            populateEthernetMOParams(mo, ethernetPortMO);

            // parsing list in mo
            RAMLItemList ethernetPortList = (RAMLItemList) mo.getList(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
            
            // A missing portInterfaceSettings list still stores the MO, just without port items.
            if (ethernetPortList != null) {
                populateEthernetPortList(ethernetPortList, ethernetPortMO);
            }
            trscmData.setMyEthernetPortmo(ethernetPortMO);
        } else {
            EMLogger.logInfo("Ignoring MO with delete operation");
            addToIgnoreList(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        }
        EMLogger.logMethodExit();
    }

    private void populateEthernetMOParams(RAMLManagedObject mo, EthernetPortmo ethernetPortMO) {
        EMLogger.logMethodEntry();
        // Defaults to NO when the parameter is absent. A present value is converted by
        // MonitoringEnabled.getMonitoringEnabled without a catch here.
        MonitoringEnabled monitoringEnabled = MonitoringEnabled.NO;

        if (null != mo.getParameter(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr())) {
            String monitoringEnabledStr = mo.getParameter(EthernetPortPnameValueType.MONITORING_ENABLED.getEthernetPortPnameValueTypetr()).getValue();
            monitoringEnabled = MonitoringEnabled.getMonitoringEnabled(monitoringEnabledStr);
        }
        ethernetPortMO.setMonitoringEnabled(monitoringEnabled);
     
        EMLogger.logMethodExit();
    }

    protected void populatePseudoWireConfigMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException {
        EMLogger.logMethodEntry();
        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE) {
            PseudoWireConfigmo pseudoWireConfigmo = myBuilder.getNewInstanceOfPseudoWireConfigmoMo();

            pseudoWireConfigmo.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            pseudoWireConfigmo.setMyDistNameAtrb(mo.getDistName());
            pseudoWireConfigmo.setMyVersionAtrb(mo.getAttribute("version"));
            pseudoWireConfigmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

            RAMLItemList pseudoWireConfigPortList = (RAMLItemList) mo.getList(ListNamesType.psnTunnelConfig.getListNamesTypeStr());
            // Each list is read only when it and its items exist. The PWE flag is raised only by
            // the pwSettings list, not by psnTunnelConfig.
            if (pseudoWireConfigPortList != null && pseudoWireConfigPortList.getItems() != null) {
                populatePseudoWirePSNTunnelConfigItemList(pseudoWireConfigPortList, pseudoWireConfigmo);
            }

            RAMLItemList pwSettingsItemList = (RAMLItemList) mo.getList(ListNamesType.PWSettingsItemList.getListNamesTypeStr());
            if (pwSettingsItemList != null && pwSettingsItemList.getItems() != null) {
                populatePseudoWirePWSettings(pwSettingsItemList, pseudoWireConfigmo);
                this.isPWEPresent = true;
            }

            trscmData.setMyPseudoWireConfigmo(pseudoWireConfigmo);
        } else {
            EMLogger.logInfo("Ignoring MO with delete operation");
            addToIgnoreList(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        }

        EMLogger.logMethodExit();
    }

    /**
     * This Method populates the ETHQOS MO of the EM
     * @param mo RAML representation of the ETHQOS MO
     * @param trscmData trscmData
     * @throws EMException
     */
    protected void populateETHQOSMo(RAMLManagedObject mo, TRScmData trscmData) throws EMException {

        // DELETE is ignored. The call populateETHQOSMo(mo, ethQOSMo) below resolves to the private
        // overload that takes an ETHQOSmo, not back to this method.
        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) != MoAttributeTagOperationValueType.DELETE) {

            ETHQOSmo ethQOSMo = myBuilder.getETHQOSMoReference();

            ethQOSMo.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            ethQOSMo.setMyDistNameAtrb(mo.getDistName());
            ethQOSMo.setMyVersionAtrb(mo.getAttribute("version"));
            ethQOSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

            //Validations
            validateETHQOSMo(mo, ethQOSMo);

            // populate Ethernet QOS MO Base attributes
            populateETHQOSMo(mo, ethQOSMo);
            // Replaces any ETHQOS MO stored earlier in the same TRS section.
            trscmData.setMyETHQOSMo(ethQOSMo);
        } else {
            EMLogger.logInfo("Ignoring MO with delete operation");
            addToIgnoreList(MoAttributeTagClassValueType.ETHQOS.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        }
    }

    private void validateETHQOSMo(RAMLManagedObject mo, ETHQOSmo ethQOSMo) throws EMException {
        RAMLItemList vlanIdList = (RAMLItemList) mo.getList(ListNamesType.VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST.getListNamesTypeStr());
    }

    private void populateETHQOSMo(RAMLManagedObject ramlMO, ETHQOSmo ethQOSMo) {
        //QoSAwareEthSwitchingEnabled
        RAMLParameter switchingEnabledParam = ramlMO.getParameter(ETHQOSMoPnameValueType.QOS_AWARE_ETHERNET_SWITCHING_ENABLED.toString());
        // Parameter and list names are the toString forms of the ETHQOSMoPnameValueType constants.
        // Each part is optional, and a missing one leaves the model default.
        if (switchingEnabledParam != null) {
            String switchingEnabledParamValue = switchingEnabledParam.getValue();
            // An unrecognised state string yields null, and that null is stored.
            ethQOSMo.setQoSAwareEthSwitchingEnabled(getQoSAwareEthernetSwitchingStateEnum(switchingEnabledParamValue));
        }
        //trafficClassificationRule
        RAMLParameter trafficRuleParam = ramlMO.getParameter(ETHQOSMoPnameValueType.TRAFFIC_CLASSIFICATION_RULE.toString());
        if (trafficRuleParam != null) {
            String trafficRuleParamValue = trafficRuleParam.getValue();
            ethQOSMo.setTrafficClassificationRule(getTrafficRuleEnum(trafficRuleParamValue));
        }
        //VlanIdtrafficClassMappinglist
        RAMLItemList vlanIdTrafficClassMappingListParam = (RAMLItemList) ramlMO.getList(ETHQOSMoPnameValueType.VLAN_ID_TRAFFIC_CLASS_MAPPING.toString());
        if (vlanIdTrafficClassMappingListParam != null) {
            populateVlanIdTrafficClassMappingList(vlanIdTrafficClassMappingListParam, ethQOSMo);
        }
        //PbitstrafficClassMappinglist
        RAMLItemList pBitsTrafficClassMappingListParam = (RAMLItemList) ramlMO.getList(ETHQOSMoPnameValueType.PBITS_TRAFFIC_CLASS_MAPPING.toString());
        if (pBitsTrafficClassMappingListParam != null) {
            populatePBitsTrafficClassMappingList(pBitsTrafficClassMappingListParam, ethQOSMo);
        }
        //DSCPtrafficClassMappinglist	
        RAMLItemList dscpTrafficClassMappingListParam = (RAMLItemList) ramlMO.getList(ETHQOSMoPnameValueType.DSCP_TRAFFIC_CLASS_MAPPING.toString());
        if (dscpTrafficClassMappingListParam != null) {
            populateDSCPTrafficClassMappingList(dscpTrafficClassMappingListParam, ethQOSMo);
        }
    }

    private void populateVlanIdTrafficClassMappingList(RAMLItemList vlanIdTrafficClassMappingListParam, ETHQOSmo ethQOSMo) {
        // One mapping is created per item and added even when neither vlanId nor trafficClass is
        // present. Values stay strings, and other parameter names are ignored.
        ArrayList<VlanIdTrafficClassMapping> vlanIdList = new ArrayList<VlanIdTrafficClassMapping>();
        Vector itemList = vlanIdTrafficClassMappingListParam.getItems();
        for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
            RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
            Vector paramList = ramlItem.getParameters();
            VlanIdTrafficClassMapping vlanIdMapping = new VlanIdTrafficClassMapping();

            for (int parindex = 0; parindex < paramList.size(); parindex++) {
                RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
                if (param.getName().equals("vlanId")) {
                    vlanIdMapping.setVlanId(param.getValue());
                } else if (param.getName().equals("trafficClass")) {
                    vlanIdMapping.setTrafficClass(param.getValue());
                }
            }
            vlanIdList.add(vlanIdMapping);
        }
        ethQOSMo.setVlanIdTrafficClassMappinglist(vlanIdList);
    }

    private void populatePBitsTrafficClassMappingList(RAMLItemList pBitsTrafficClassMappingListParam, ETHQOSmo ethQOSMo) {
        // Same scheme as the VLAN list, with pBitValue as the key parameter.
        ArrayList<PBitsTrafficClassMapping> pBitsList = new ArrayList<PBitsTrafficClassMapping>();
        Vector itemList = pBitsTrafficClassMappingListParam.getItems();
        for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
            RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
            Vector paramList = ramlItem.getParameters();
            PBitsTrafficClassMapping pBitsMapping = new PBitsTrafficClassMapping();

            for (int parindex = 0; parindex < paramList.size(); parindex++) {
                RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
                if (param.getName().equals("pBitValue")) {
                    pBitsMapping.setPBits(param.getValue());
                } else if (param.getName().equals("trafficClass")) {
                    pBitsMapping.setTrafficClass(param.getValue());
                }
            }
            pBitsList.add(pBitsMapping);
        }
        ethQOSMo.setPBitsTrafficClassMappinglist(pBitsList);
    }

    private void populateDSCPTrafficClassMappingList(RAMLItemList dscpTrafficClassMappingListParam, ETHQOSmo ethQOSMo) {
        // Same scheme again, with dscpValue as the key parameter.
        ArrayList<DSCPTrafficClassMapping> dscpList = new ArrayList<DSCPTrafficClassMapping>();
        Vector itemList = dscpTrafficClassMappingListParam.getItems();
        for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
            RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
            Vector paramList = ramlItem.getParameters();
            DSCPTrafficClassMapping dscpMapping = new DSCPTrafficClassMapping();

            for (int parindex = 0; parindex < paramList.size(); parindex++) {
                RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
                if (param.getName().equals("dscpValue")) {
                    dscpMapping.setDSCP(param.getValue());
                } else if (param.getName().equals("trafficClass")) {
                    dscpMapping.setTrafficClass(param.getValue());
                }
            }
            dscpList.add(dscpMapping);
        }
        ethQOSMo.setDSCPTrafficClassMappinglist(dscpList);
    }

    private QoSAwareEthernetSwitchingStateEnum getQoSAwareEthernetSwitchingStateEnum(String switchingEnabledParamValue) {
        QoSAwareEthernetSwitchingStateEnum stateEnum = null;
        if (switchingEnabledParamValue.equals(QoSAwareEthernetSwitchingStateEnum.ENABLED.toString())) {
            stateEnum = QoSAwareEthernetSwitchingStateEnum.ENABLED;
        } else if (switchingEnabledParamValue.equals(QoSAwareEthernetSwitchingStateEnum.DISABLED.toString())) {
            stateEnum = QoSAwareEthernetSwitchingStateEnum.DISABLED;
        }
        return stateEnum;
    }

    private TrafficClassificationRuleEnum getTrafficRuleEnum(String trafficRule) {
        // Exact, case-sensitive match against the toString of each enum constant; any other text
        // gives null.
        TrafficClassificationRuleEnum trafficRuleEnum = null;
        if (trafficRule.equals(TrafficClassificationRuleEnum.Vlan_Id.toString())) {
            trafficRuleEnum = TrafficClassificationRuleEnum.Vlan_Id;
        } else if (trafficRule.equals(TrafficClassificationRuleEnum.pBits.toString())) {
            trafficRuleEnum = TrafficClassificationRuleEnum.pBits;
        } else if (trafficRule.equals(TrafficClassificationRuleEnum.DSCP.toString())) {
            trafficRuleEnum = TrafficClassificationRuleEnum.DSCP;
        }
        return trafficRuleEnum;
    }

    protected void populateUnitList(RAMLItemList unitList, Unitmo unitMO, String piuType) throws EMException {

        EMLogger.logMethodEntry();

        Vector itemList = unitList.getItems();
        boolean invalidInstance = false;

        //For validations
        invalidInstance = mySCFParserValidations.validatePlatformInterfaceSettingInstances(itemList);
        // The validator returns true when the item instances are unusable. The file's list is then
        // dropped entirely and a default list is built from the PIU type instead.
        if (!invalidInstance) {
            for (int i = 0; i < itemList.size(); i++) {
                RAMLItem item = (RAMLItem) itemList.elementAt(i);
                Vector paramList = item.getParameters();

                //For validations
                mySCFParserValidations.validateUnitmoData(paramList, myModifiedInfoList);

                PlatformInterfaceSettingsItem platformItem = new PlatformInterfaceSettingsItem();

                for (int j = 0; j < paramList.size(); j++) {
                    RAMLParameter param = (RAMLParameter) paramList.elementAt(j);

                    if (param.getName().equals(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr())) {
                        String interfaceID = param.getValue();
                        // in TDM mode the interface ID is shifted down by 8
                        if (myModeTypeIfPresent == ModeType.TDMMode) {
                            // TDM mode: an interface id of 10 is stored as 2.
                            interfaceID = String.valueOf(Integer.valueOf(param.getValue()).intValue() - 8);
                        }
                        platformItem.setInterfaceID(InterfaceIDType.getTsc(interfaceID));
                    } else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr())) {
                        platformItem.setInterfaceType(InterfaceModeType.getTsc(param.getValue()));
                    } else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_NAME.getUnitMoPnameValueTypetr())) {
                        // The index i is passed so that an empty name can be replaced by a name
                        // based on the item's position.
                        setPlatformItemInterfaceName(param, platformItem, i);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_CRC_USAGE.getUnitMoPnameValueTypetr())) {
                        // These setters read the item's interface type, and where needed its T1
                        // LIF type, from paramList themselves, so the order of parameters inside
                        // an item does not matter.
                        setPlatformItemInterfaceCRCUsage(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_TS0_FIXED_BITS.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceTS0FixedBits(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1FramingFormat(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1LineCode(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1LIFType(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1LineBuildOut(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceT1LineLength(param, platformItem, paramList);
                    }else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_IN_USE.getUnitMoPnameValueTypetr())) {
                        setPlatformItemInterfaceInUse(param, platformItem);
                    } else {
                        // Unknown names are reported with INFO status and skipped; the item is
                        // still added.
                        EMLogger.logInfo(param.getName() + " not found in platformInterfaceSettings list :item " + i);
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                "UNIT/platformInterfaceSettings Item",
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                param.getName(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                    }
                }

                if (unitMO.getInterfaceSettingItemList() == null) {
                    ArrayList interfaceSettingItemList = new ArrayList();
                    interfaceSettingItemList.add(platformItem);
                    unitMO.setInterfaceSettingItemList(interfaceSettingItemList);
                } else {
                    unitMO.getInterfaceSettingItemList().add(platformItem);
                }
            }
        } else {
            populateDefaultPlatformInterfaceSettingList(unitMO, piuType);
        }

        EMLogger.logMethodExit();

    }

    private void setPlatformItemInterfaceName(RAMLParameter param, PlatformInterfaceSettingsItem platformItem, int item) {
        // An empty name becomes "Interface n", with n one more than the item index, e.g. index 0
        // gives "Interface 1". This matches the naming of the default list.
        if (!param.getValue().equals("")) {
            platformItem.setInterfaceName(param.getValue());
        } else {
            int ifId = item + 1;
            platformItem.setInterfaceName("Interface " + ifId);
        }
    }

    private void setPlatformItemInterfaceCRCUsage(RAMLParameter param, PlatformInterfaceSettingsItem platformItem, Vector paramList) throws EMException {   
        // Taken only when the unit cardinality marks CRC usage as mandatory for the item's
        // interface mode; otherwise the value is dropped. Values other than NOT_USED and
        // CRC_IN_USE become CRC_IN_USE without a report.
        if (unitCardinality.isInterfaceCRCUsageMandatory(getInterfaceMode(paramList))) {
            if (param.getValue().equals(InterfaceCRCUsageType.NOT_USED.getInterfaceCRCUsageTypeStr()) || param.getValue().equals(InterfaceCRCUsageType.CRC_IN_USE.getInterfaceCRCUsageTypeStr())) {
                platformItem.setInterfaceCRCUsage(InterfaceCRCUsageType.getTsc(param.getValue()));
            } else {
                platformItem.setInterfaceCRCUsage(InterfaceCRCUsageType.getTsc(InterfaceCRCUsageType.CRC_IN_USE.getInterfaceCRCUsageTypeStr()));
            }
        }
    }
    
    private void setPlatformItemInterfaceTS0FixedBits(RAMLParameter param, PlatformInterfaceSettingsItem platformItem, Vector paramList) {
        // Stored as the raw string, and only when the fixed bits are mandatory for the interface
        // mode.
        if (unitCardinality.isinterfaceTS0FixedBitsMandatory(getInterfaceMode(paramList))) {
            platformItem.setInterfaceTS0FixedBits(param.getValue());
        }
    }


	private void setPlatformItemInterfaceT1FramingFormat(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem,	Vector paramList) throws EMException {

		// Only ESF and SF are accepted. The ESF fallback is applied without adding a report row.
		if(unitCardinality.isInterfaceT1FramingFormatMandatory(getInterfaceMode(paramList))) {
			if( (param.getValue().equals(T1FramingFormatType.TYPE_ESF.getscfFramingFormatTypeStr())) ||
					(param.getValue().equals(T1FramingFormatType.TYPE_SF.getscfFramingFormatTypeStr()))) {

				platformItem.setInterfaceT1FramingFormat(T1FramingFormatType.getTsc(param.getValue()));
			} else {
				//set default as ESF
				platformItem.setInterfaceT1FramingFormat(T1FramingFormatType.getTsc(T1FramingFormatType.TYPE_ESF.getscfFramingFormatTypeStr()));
			}
		}
	}

	private void setPlatformItemInterfaceT1LineCode(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem, Vector paramList) throws EMException {

		// Only AMI and B8ZS are accepted; the mandatory check uses the item's interface mode, and
		// the fallback adds no row.
		if(unitCardinality.isInterfaceT1LineCodeMandatory(getInterfaceMode(paramList))) {
			if( (param.getValue().equals(T1LineCodeType.TYPE_AMI.getScfLineCodeTypeStr())) ||
					(param.getValue().equals(T1LineCodeType.TYPE_B8ZS.getScfLineCodeTypeStr()))) {

				platformItem.setInterfaceT1LineCode(T1LineCodeType.getTsc(param.getValue()));
			} else {
				//set default as B8ZS
				platformItem.setInterfaceT1LineCode(T1LineCodeType.getTsc(T1LineCodeType.TYPE_B8ZS.getScfLineCodeTypeStr()));
			}
		}
	}


	private void setPlatformItemInterfaceT1LIFType(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem,	Vector paramList) throws EMException {

		// Only DSX1 and network interface are accepted; anything else silently becomes network
		// interface.
		if(unitCardinality.isInterfaceT1LIFTypeMandatory(getInterfaceMode(paramList))) {
			if( (param.getValue().equals(T1InterfaceType.TYPE_DSX1_INTERFACE.getScfT1InterfaceTypeStr())) ||
					(param.getValue().equals(T1InterfaceType.TYPE_NETWORK_INTERFACE.getScfT1InterfaceTypeStr()))) {

				platformItem.setInterfaceT1LIFType(T1InterfaceType.getTsc(param.getValue()));
			} else {
				//set default as Network interface
				platformItem.setInterfaceT1LIFType(T1InterfaceType.getTsc(T1InterfaceType.TYPE_NETWORK_INTERFACE.getScfT1InterfaceTypeStr()));
			}
		}
	}

	private void setPlatformItemInterfaceT1LineBuildOut(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem, Vector paramList) throws EMException {

		// Whether build-out is mandatory depends on both the interface mode and the T1 LIF type,
		// both read from the same item. Four build-out values are accepted.
		if(unitCardinality.isInterfaceT1LineBuildOutMandatory(getInterfaceMode(paramList), getT1InterfaceType(paramList))) {
			if( (param.getValue().equals(T1LineBuildoutType.TYPE_0_DOT_0_DB.getScfT1LineBuildTypeStr())) ||
					(param.getValue().equals(T1LineBuildoutType.TYPE_MINUS_15_DOT_0_DB.getScfT1LineBuildTypeStr())) ||
					(param.getValue().equals(T1LineBuildoutType.TYPE_MINUS_22_DOT_5_DB.getScfT1LineBuildTypeStr())) ||
					(param.getValue().equals(T1LineBuildoutType.TYPE_MINUS_7_DOT_5_DB.getScfT1LineBuildTypeStr()))) {

				platformItem.setInterfaceT1LineBuildOut(T1LineBuildoutType.getTsc(param.getValue()));
			} else {
				//set default as TYPE_0_DOT_0_DB
				platformItem.setInterfaceT1LineBuildOut(T1LineBuildoutType.getTsc(T1LineBuildoutType.TYPE_0_DOT_0_DB.getScfT1LineBuildTypeStr()));
			}
		}
	}

	private void setPlatformItemInterfaceT1LineLength(RAMLParameter param,
			PlatformInterfaceSettingsItem platformItem,	Vector paramList) throws EMException 
	{
		// Five line lengths are accepted. The mandatory check uses interface mode and LIF type, as
		// for build-out, and any other value becomes length one without a row.
		if(unitCardinality.isInterfaceT1LineLengthMandatory(getInterfaceMode(paramList), getT1InterfaceType(paramList))) 
		{
			if((param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_ONE.getInterfaceT1LineLengthTypeStr())) ||
				(param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_TWO.getInterfaceT1LineLengthTypeStr())) ||
				(param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_THREE.getInterfaceT1LineLengthTypeStr())) ||
				(param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FOUR.getInterfaceT1LineLengthTypeStr())) ||
				(param.getValue().equals(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_FIVE.getInterfaceT1LineLengthTypeStr()))) 
			{
				platformItem.setInterfaceT1LineLength(InterfaceT1LineLengthType.getTsc(param.getValue()));
			} 
			else 
			{
				//set default as IF_T1_LINE_LENGTH_ONE
				platformItem.setInterfaceT1LineLength(InterfaceT1LineLengthType.getTsc(InterfaceT1LineLengthType.IF_T1_LINE_LENGTH_ONE.getInterfaceT1LineLengthTypeStr()));
			}
		}
	}

	private void setPlatformItemInterfaceInUse(RAMLParameter param, PlatformInterfaceSettingsItem platformItem) throws EMException {

		// Not gated by cardinality: every item gets an in-use value, and anything other than the
		// two usage strings becomes INTERFACE_USAGE_YES.
		if( (param.getValue().equals(InterfaceUsageType.INTERFACE_USAGE_NO.getInterfaceUsageTypeStr())) ||
				(param.getValue().equals(InterfaceUsageType.INTERFACE_USAGE_YES.getInterfaceUsageTypeStr()))) {

			platformItem.setInterfaceInUse(InterfaceUsageType.getTsc(param.getValue()));
		} else {
			platformItem.setInterfaceInUse(InterfaceUsageType.getTsc(InterfaceUsageType.INTERFACE_USAGE_YES.getInterfaceUsageTypeStr()));
		}
	}

	/**
	 * Populates the ethernet port list
	 * 
	 * @param ethernetPortList ethernet port list
	 * @param ethernetPortMO Ethernet port MO
	 */
	private void populateEthernetPortList(RAMLItemList ethernetPortList, EthernetPortmo ethernetPortMO) {

		EMLogger.logMethodEntry();
		Vector itemList = ethernetPortList.getItems();
		boolean invalidInstance = false;

		//validate EthernetPort instance
		invalidInstance = mySCFParserValidations.validateEthernetPortList(itemList);

		// The validator returns true when the list as a whole is invalid. No items are built then,
		// and one ERROR row for the list is added.
		if (!invalidInstance) {
			for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
				RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
				Vector paramList = ramlItem.getParameters();

				mySCFParserValidations.validatePortInterfaceSettingsItemData(paramList, myModifiedInfoList);

				PortInterfaceSettingsItemList portInterfaceSettingItem = myBuilder.getInstanceOfPortInterfaceSettingsItem();
				// A failing item is logged and appended as null, so the port list keeps one entry
				// per RAML item, null entries included.
				try
				{
					setPortInterfaceSettingsItem(paramList, portInterfaceSettingItem);
				}
				catch(EMException e)
				{
					EMLogger.logError(e.getMessage(), e);
					portInterfaceSettingItem = null;
				}
				addPortInterfaceSettingsItemToList(portInterfaceSettingItem, ethernetPortMO);
			}
		} else {
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Populate pseudo wire PSNTunnel configItem list.
	 *
	 * @param pseudoWireConfigList the pseudo wire config list
	 * @param pseudoWireConfigmo the pseudo wire configmo
	 */
	protected void populatePseudoWirePSNTunnelConfigItemList(RAMLItemList pseudoWireConfigList, PseudoWireConfigmo pseudoWireConfigmo) {

		EMLogger.logMethodEntry();
		Vector itemList = pseudoWireConfigList.getItems();
		boolean invalidInstance = false;

		//validate PSNTunnelConfig instance
		invalidInstance = mySCFParserValidations.validatePseudoPSNTunnelConfigItemList(itemList);

		// As for ethernet ports: an invalid list is only logged, and a failing item is appended as
		// null.
		if (!invalidInstance) {
			for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
				RAMLItem ramlItem = (RAMLItem) itemList.elementAt(itemIndex);
				Vector paramList = ramlItem.getParameters();

				mySCFParserValidations.validatePseudoPSNTunnelConfiqListData(paramList, myModifiedInfoList);

				PSNTunnelConfigItem psnTunnelConfigItem = myBuilder.getInstanceOfPSNTunnelConfigItem();
				try
				{
					setPSNTunnelConfigItem(paramList, psnTunnelConfigItem);
				}
				catch(EMException e)
				{
					EMLogger.logError(e.getMessage(), e);
					psnTunnelConfigItem = null;
				}

				addPSNTunnelConfigItemToList(psnTunnelConfigItem, pseudoWireConfigmo);
			}
		} else {
			EMLogger.logInfo("Invalid Instance not parse");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Adds the psnTunnelConfigItem to list.
	 *
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 * @param pseudoWireConfigmo the pseudoWireConfig Mo
	 */
	private void addPSNTunnelConfigItemToList(
			PSNTunnelConfigItem psnTunnelConfigItem,
			PseudoWireConfigmo pseudoWireConfigmo) {
		EMLogger.logMethodEntry();
		if(pseudoWireConfigmo.getMyPSNTunnelConfigItemList() == null)
		{
			ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList = new ArrayList<PSNTunnelConfigItem>();
			psnTunnelConfigItemList.add(psnTunnelConfigItem);
			pseudoWireConfigmo.setMyPSNTunnelConfigItemList(psnTunnelConfigItemList);
		}
		else
		{
			pseudoWireConfigmo.getMyPSNTunnelConfigItemList().add(psnTunnelConfigItem);
		}
		EMLogger.logMethodExit();
	}


	private void setPSNTunnelConfigItem(Vector paramList, PSNTunnelConfigItem psnTunnelConfigItem) throws EMException {
		EMLogger.logMethodEntry();
		// Parameters are handled by name. Only the PSN tunnel id and VLAN priority setters throw,
		// which makes the caller drop the item. Subnet mask errors are reported and skipped, VLAN
		// in use falls back to a default, and VLAN id parse errors are not caught.
		for (int parindex = 0; parindex < paramList.size(); parindex++) 
		{
			RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);

			if (param.getName().equals(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr())) 
			{
				psnTunnelConfigItem.setGatewayIpAddress(param.getValue());
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr())) 
			{
				psnTunnelConfigItem.setLocalIPAddress(param.getValue());

			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())) 
			{
				setPsnTunnelIDToPSNTunnelConfigItem(param, psnTunnelConfigItem);

			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr())) 
			{
				psnTunnelConfigItem.setRemoteIPAddress(param.getValue());
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr())) 
			{
				setSubnetMaskToPortInterfaceSettingsItem(param, psnTunnelConfigItem);
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr())) 
			{
				psnTunnelConfigItem.setTypeOfService(param.getValue());
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr())) 
			{
				setVLanIDToPortInterfaceSettingsItem(param, psnTunnelConfigItem);
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr())) 
			{
				setVLanInUseToPortInterfaceSettingsItem(param, psnTunnelConfigItem);
			} 
			else if (param.getName().equals(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr())) 
			{
				setVLanPriorityValueToPortInterfaceSettingsItem(param, psnTunnelConfigItem);
			} 
			else 
			{
				EMLogger.logInfo("Invalid parameter");
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the psnTunnelConfigItem psnTunnelId.
	 *
	 * @param ramlParam of psnTunnelId
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 * @throws EMException if the value is invalid
	 */
	private void setPsnTunnelIDToPSNTunnelConfigItem(RAMLParameter ramlParam,
			PSNTunnelConfigItem psnTunnelConfigItem) throws EMException {
		EMLogger.logMethodEntry();
		try
		{
			// The failure is recorded and then rethrown: the row names the parameter, and the
			// exception makes the caller replace the item with null.
			PSNTunnelIdType psnTunnelId = PSNTunnelIdType.getTsc(ramlParam.getValue());
			psnTunnelConfigItem.setPSNTunnelId(psnTunnelId);
		}
		catch(EMException e)
		{
			EMLogger.logInfo("Invalid value found in PSNTUNNEL_ID.");
			EMLogger.logError(e.getStackTrace().toString(), e);
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
					"PSEUDO_WIRE_CONFIG/psnTunnelConfig Item",
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
					ramlParam.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));		
			throw e;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the subnet mask to psnTunnelConfigItem.
	 *
	 * @param ramlParam ramlParam of subnet mask
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 */
	private void setSubnetMaskToPortInterfaceSettingsItem(RAMLParameter ramlParam, PSNTunnelConfigItem psnTunnelConfigItem) 
	{		
		EMLogger.logMethodEntry();
		try
		{
			// Decimal integer, e.g. "24" gives 24. A NumberFormatException is reported and leaves
			// the mask unset without dropping the item.
			Integer subnetMask = Integer.valueOf(ramlParam.getValue());
			psnTunnelConfigItem.setSubnetMask(subnetMask);
		}
		catch (NumberFormatException nfe)
		{
			EMLogger.logError(nfe.getMessage(), nfe);
			EMLogger.logInfo("Invalid value found in SUBNET_MASK.");
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
					"PSEUDO_WIRE_CONFIG/psnTunnelConfig Item",
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
					ramlParam.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));		
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the VLan ID to psnTunnelConfigItem.
	 *
	 * @param ramlParam of Vlan ID, given in hexadecimal
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 */
	private void setVLanIDToPortInterfaceSettingsItem(RAMLParameter ramlParam, PSNTunnelConfigItem psnTunnelConfigItem) 
	{
		EMLogger.logMethodEntry();

		// The value is read as hexadecimal, e.g. "64" gives 100 and "FFE" gives 4094. The string
		// round trip that follows gives back the same number.
		Integer vlanIDInHex = Integer.valueOf(ramlParam.getValue(), 16);
		String vlanIDStr = String.valueOf(vlanIDInHex);
		Integer vlanIDInDec = Integer.valueOf(vlanIDStr);
		psnTunnelConfigItem.setVlanID(vlanIDInDec);
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the Vlan in use to psnTunnelConfigItem; an invalid value defaults to INTERFACE_USAGE_NO.
	 *
	 * @param ramlParam of Vlan Inuse
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 */
	private void setVLanInUseToPortInterfaceSettingsItem(RAMLParameter ramlParam, PSNTunnelConfigItem psnTunnelConfigItem) throws EMException 
	{
		EMLogger.logMethodEntry();
		InterfaceUsageType vlanInUse = null;
		try
		{
			vlanInUse = InterfaceUsageType.getTsc(ramlParam.getValue());
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			EMLogger.logInfo("Invalid value found in VLAN_INUSE.");
		}
				
		// Null here means getTsc threw. The row says defaults were added, and INTERFACE_USAGE_NO
		// is stored.
		if(vlanInUse == null)
		{
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
					"PSEUDO_WIRE_CONFIG/psnTunnelConfig Item",
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
					ramlParam.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS)));
			
			vlanInUse = InterfaceUsageType.INTERFACE_USAGE_NO;
			
		}

		psnTunnelConfigItem.setVlanInUse(vlanInUse);
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the Vlan Priority Value to psnTunnelConfigItem.
	 *
	 * @param ramlParam of Vlan Priority Value
	 * @param psnTunnelConfigItem the psnTunnelConfigItem
	 * @throws EMException if the value is invalid
	 */
	private void setVLanPriorityValueToPortInterfaceSettingsItem(RAMLParameter ramlParam, PSNTunnelConfigItem psnTunnelConfigItem) throws EMException 
	{
		EMLogger.logMethodEntry();
		try
		{
			// getTsc throws for an invalid value; it is recorded and rethrown below
			VlanPriorityValueType vlanPriorityValue = VlanPriorityValueType.getTsc(ramlParam.getValue());
			psnTunnelConfigItem.setVlanPriorityValue(vlanPriorityValue);	
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			EMLogger.logInfo("Invalid value found in VLAN_PRIORITYVALUE.");
			myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
					"PSEUDO_WIRE_CONFIG/psnTunnelConfig Item",
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
					ramlParam.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));		
			throw e;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Adds the port interface settings item to list.
	 *
	 * @param portInterfaceSettingItem the port interface setting item
	 * @param ethernetPortMO Ethernet Port MO
	 */
	private void addPortInterfaceSettingsItemToList(
			PortInterfaceSettingsItemList portInterfaceSettingItem,
			EthernetPortmo ethernetPortMO) {
		EMLogger.logMethodEntry();
		if(ethernetPortMO.getPortInterfaceSettingsItemList() == null)
		{
			ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = new ArrayList<>();
			portInterfaceSettingsItemList.add(portInterfaceSettingItem);
			ethernetPortMO.setPortInterfaceSettingsItemList(portInterfaceSettingsItemList);
		}
		else
		{
			ethernetPortMO.getPortInterfaceSettingsItemList().add(portInterfaceSettingItem);
		}
		EMLogger.logMethodExit();
	}

    /**
     * Set port interface settings item from raml parsed information
     *
     * @param paramList raml parsed information
     *
     * @throws EMException
     */
    private void setPortInterfaceSettingsItem(Vector paramList, PortInterfaceSettingsItemList portInterfaceSettingItem) throws EMException {
        EMLogger.logMethodEntry();
        for (int parindex = 0; parindex < paramList.size(); parindex++) {
            RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
            // Both checks scan the whole parameter list, so they give the same result on every
            // iteration, whatever the position of PORT_ID.
            boolean invalidDestIngressPort = validateDestIngressPortInPortInterfaceSettingsItem(paramList);
            boolean invalidDestEgressPort = validateDestEgressPortInPortInterfaceSettingsItem(paramList);
            if (param.getName().equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())) {
                setPortIDToPortInterfaceSettingsItem(param, portInterfaceSettingItem);
            } else if (param.getName().equals(EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr())) {
                setPortInUseToPortInterfaceSettingsItem(param, portInterfaceSettingItem);
            } else if (param.getName().equals(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                setDestIngressPortToPortInterfaceSettingsItem(param, portInterfaceSettingItem, invalidDestIngressPort);
            } else if (param.getName().equals(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                setDestEgressPortToPortInterfaceSettingsItem(param, portInterfaceSettingItem, invalidDestEgressPort);
            } else {
                EMLogger.logInfo("Invalid parameter");
            }

        }
        EMLogger.logMethodExit();
    }

    /**
     * Set Port Id from raml parsed information
     *
     * @param ramlParam raml parsed information
     *
     * @throws EMException
     */
    private void setPortIDToPortInterfaceSettingsItem(RAMLParameter ramlParam, PortInterfaceSettingsItemList portInterfaceSettingItem) throws EMException {
        EMLogger.logMethodEntry();
        // Port_NONE doubles as the failure marker. It stays when getTsc throws, and a value that
        // parses to Port_NONE is treated the same way: reported and rethrown as INVALID_RANGE,
        // which makes the caller drop the item.
        PortIDType portId = PortIDType.Port_NONE;
        try {
            portId = PortIDType.getTsc(ramlParam.getValue());
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            EMLogger.logInfo("Invalid value found in PORT_ID.");
        }
        if (portId.equals(PortIDType.Port_NONE)) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                    "ETHERNET_PORT/portInterfaceSettings Item",
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                    ramlParam.getName(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            EMException exc = new EMException(EMErrorCodes.INVALID_RANGE);
            throw exc;
        }

        portInterfaceSettingItem.setPortID(portId);
        EMLogger.logMethodExit();

    }

    /**
     * Set Port Inuse from raml parsed information
     *
     * @param ramlParam raml parsed information
     *
     * @throws EMException
     */
    private void setPortInUseToPortInterfaceSettingsItem(RAMLParameter ramlParam, PortInterfaceSettingsItemList portInterfaceSettingItem) throws EMException {
        EMLogger.logMethodEntry();
        // The failure is recorded and then rethrown, so an invalid in-use value also replaces the
        // whole port item with null.
        try {
            InterfaceUsageType portInUse = InterfaceUsageType.getTsc(ramlParam.getValue());
            portInterfaceSettingItem.setPortInUse(portInUse);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            EMLogger.logInfo("Invalid value found in PORT_INUSE.");
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                    "ETHERNET_PORT/portInterfaceSettings Item",
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                    ramlParam.getName(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            throw e;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Set DestIngressPort information from raml parsed information
     *
     * @param ramlParam raml parsed information
     */
    private void setDestIngressPortToPortInterfaceSettingsItem(RAMLParameter ramlParam, PortInterfaceSettingsItemList portInterfaceSettingItem, boolean invalidDestIngressPort) {
        EMLogger.logMethodEntry();
        PortIDType destIngressPort = getDestMonitoringPortFromPortInterfaceSettingsItem(ramlParam, invalidDestIngressPort);
        portInterfaceSettingItem.setDestinationIngressPort(destIngressPort);
        EMLogger.logMethodExit();
    }

    /**
     * Set DestEgressPort information from raml parsed information
     *
     * @param ramlParam raml parsed information
     */
    private void setDestEgressPortToPortInterfaceSettingsItem(RAMLParameter ramlParam, PortInterfaceSettingsItemList portInterfaceSettingItem, boolean invalidDestEgressPort) {
        EMLogger.logMethodEntry();
        PortIDType destEgressPort = getDestMonitoringPortFromPortInterfaceSettingsItem(ramlParam, invalidDestEgressPort);
        portInterfaceSettingItem.setDestinationEgressPort(destEgressPort);
        EMLogger.logMethodExit();
    }

    // Returns true when the source port id equals the destination ingress port
    private boolean validateDestIngressPortInPortInterfaceSettingsItem(Vector paramList) {
        EMLogger.logMethodEntry();
        boolean invalidPortId = false;
        String portId = "";
        String destIngressPort = "";
        for (int j = 0; j < paramList.size(); j++) {
            RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
            if (param.getName().equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())) {
                portId = param.getValue();
            } else if (param.getName().equals(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                destIngressPort = param.getValue();
            }
        }
        // Both strings default to "", so when neither parameter is present they compare equal and
        // the result is true. The result is used only when a destination parameter exists. For
        // example, PORT_ID "2" with destination "2" is invalid, and "2" with "3" is valid.
        if (portId.equals(destIngressPort)) {
            EMLogger.logError("portId(source port) is same as destinationPort");
            invalidPortId = true;
        }
        EMLogger.logMethodExit();
        return invalidPortId;
    }

    // Returns true when the source port id equals the destination egress port
    private boolean validateDestEgressPortInPortInterfaceSettingsItem(Vector paramList) {
        EMLogger.logMethodEntry();
        boolean invalidPortId = false;
        String portId = "";
        String destEgressPort = "";
        for (int j = 0; j < paramList.size(); j++) {
            RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
            if (param.getName().equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())) {
                portId = param.getValue();
            } else if (param.getName().equals(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                destEgressPort = param.getValue();
            }
        }
        if (portId.equals(destEgressPort)) {
            EMLogger.logError("portId(source port) is same as destinationPort");
            invalidPortId = true;
        }
        EMLogger.logMethodExit();
        return invalidPortId;
    }

    // An invalid, unparsable or PWE destination is reported and replaced by Port_NONE
    private PortIDType getDestMonitoringPortFromPortInterfaceSettingsItem(RAMLParameter ramlParam, boolean invalidDestPort) {
        EMLogger.logMethodEntry();
        PortIDType destMonitoringPort = null;
        ResourceBundleType problemType = null;
        if (invalidDestPort) {
            problemType = ResourceBundleType.PROBLEM_TYPE_SRC_PORT_SAME_AS_MONITORING_DEST;
        } else {
            // Port_PWE is set before parsing, so a getTsc failure leaves a value that the check
            // below catches; the problem type is switched to invalid data in that case. Outcomes:
            // a destination equal to the source, an unparsable value or PWE each give Port_NONE
            // with an ERROR row, and any other value is returned as parsed.
            try {
                destMonitoringPort = PortIDType.Port_PWE;
                problemType = ResourceBundleType.PROBLEM_TYPE_MONITORING_DEST_PWE_NOT_ALLOWED;
                destMonitoringPort = PortIDType.getTsc(ramlParam.getValue());
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("Invalid value found for destination monitoring port.");
                problemType = ResourceBundleType.PROBLEM_TYPE_INVALID_DATA;
            }
        }
        if (invalidDestPort || PortIDType.Port_PWE.equals(destMonitoringPort)) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                    "ETHERNET_PORT/portInterfaceSettings Item",
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    ramlParam.getName(),
                    CommissioningUtil.getFromResourceBundle(problemType),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS)));
            destMonitoringPort = PortIDType.Port_NONE;
        }
        EMLogger.logMethodExit();
        return destMonitoringPort;
    }

    /*
     * Populate PSWires information
     */
    protected void populatePseudoWirePWSettings(RAMLItemList pseudoWireConfigList, PseudoWireConfigmo pseudoWireConfigmo) {
        EMLogger.logMethodEntry();

        Vector itemList = pseudoWireConfigList.getItems();
        boolean invalidInstance = false;
        // True means the pwSettings items as a whole are invalid. No items are built then, and
        // only a log line is written.
        invalidInstance = mySCFParserValidations.validatePWSettingsItems(itemList);
        if (!invalidInstance) {
            for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {

                RAMLItem item = (RAMLItem) itemList.elementAt(itemIndex);
                Vector paramList = item.getParameters();
                mySCFParserValidations.validatePseudoPWSettingsItem(paramList, myModifiedInfoList);
                // A parameter error is reported and leaves that field at the default of the
                // builder's object. The item is always appended, and unknown names are only
                // logged.
                PWSettingsItem pwSettingsItem = myBuilder.getInstanceOfPWSettingsItem();
                for (int parindex = 0; parindex < paramList.size(); parindex++) {
                    RAMLParameter param = (RAMLParameter) paramList.elementAt(parindex);
                    if (param.getName().equals(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setJitterbufferSize(Integer.parseInt(param.getValue()));
                        } catch (NumberFormatException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in JitterbufferSize.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setPWTunnelId(PSNTunnelIdType.getTsc(param.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in PWTUNNEL_ID.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setRemoteUDPPort(Integer.parseInt(param.getValue()));
                        } catch (NumberFormatException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in Remote UDP Port.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setLocalUDPPort(Integer.valueOf(param.getValue()));
                        } catch (NumberFormatException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in localUDPPort.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setPwID(PWIDType.getTsc(param.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in PWID.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setPwInUse(PWInUseType.getTsc(param.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in PW_INUSE.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr())) {
                        String value = param.getValue();
                        // The timeslot map must be exactly 31 characters. Any other length, e.g.
                        // 30, is reported with the modified-data action, but the value is still
                        // stored unchanged below.
                        if (((value.length()) < 31) || ((value.length()) > 31)) {
                            EMLogger.logInfo("Invalid value found in TDMFramesPerPWPacket.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_MODIFIED_DATA)));
                        }

                        pwSettingsItem.setPwToE1TimeslotMap(param.getValue());

                    } else if (param.getName().equals(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr())) {
                        try {
                            pwSettingsItem.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.getTsc(param.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            EMLogger.logInfo("Invalid value found in TDMFramesPerPWPacket.");
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                    "PSEUDO WIRE CONFIG/pwSettings Item",
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                    ((RAMLParameter) paramList.get(parindex)).getName(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Invalid parameter");
                    }
                }
                if (pseudoWireConfigmo.getMyPWSettings() == null) {
                    ArrayList<PWSettingsItem> pwSettingsItemList = new ArrayList<PWSettingsItem>();
                    pwSettingsItemList.add(pwSettingsItem);
                    pseudoWireConfigmo.setMyPWSettings(pwSettingsItemList);
                } else {
                    pseudoWireConfigmo.getMyPWSettings().add(pwSettingsItem);
                }

            }

        } else {
            EMLogger.logInfo("Invalid Instance passed");
        }
        EMLogger.logMethodExit();
    };
    private void populateDefaultPlatformInterfaceSettingList(Unitmo unitMo,String piuType)
            throws EMException {
        EMLogger.logMethodEntry();

        // Both arguments are required; a null PIU type string or MO throws NULL_PARAM_ERROR_CODE.
        if( piuType == null || unitMo == null){ 
            throw  new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE); 
        }
       
        ArrayList  interfaceSettingItemList  =  new ArrayList();
        PlatformInterfaceSettingsItem interfaceItem;
        int   interface_count=0;
        // The interface count depends only on the PIU type string: E1T1 gives 8 interfaces,
        // FLEXBUS gives 16, and any other type gives 0 and so an empty list.
        if( PIUType.TYPE_E1T1.getPiuType().toString().equals(piuType)){
            interface_count=8;
        } 
        else if (PIUType.TYPE_FLEXBUS.getPiuType().toString().equals(piuType)){
            interface_count=16;
        }

        // Ids run from 1, e.g. FLEXBUS makes interfaces 1 to 16. Each is named "Interface i" and
        // set to in use with CRC in use.
        for (int i=1; i <= interface_count; i++) {
            
            String str=  Integer.toString(i);
            InterfaceIDType id=    InterfaceIDType.getTsc(str);
            interfaceItem=new PlatformInterfaceSettingsItem();
            interfaceItem.setInterfaceID(id);
            interfaceItem.setInterfaceName("Interface "  + i);
            interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
            interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);

            // Parsed again on every pass. E1 and FLEXBUS get the 75 mode and E1T1 gets the 120
            // mode; since only E1T1 and FLEXBUS reach this loop, E1 never gets a default list.
            PIUType mypiuType = PIUType.getTsc(piuType);
            if(mypiuType   ==  PIUType.TYPE_E1  || (mypiuType == PIUType.TYPE_FLEXBUS)){
                interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_75);
            }
            if (mypiuType == PIUType.TYPE_E1T1){
                interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
            }
            if( null == interfaceSettingItemList ) {
                EMLogger.logError("Cannot add interface objectto list. Interface Item list is null");
                throw  new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
            else{
                interfaceSettingItemList.add( interfaceItem);
                EMLogger.logInfo("Interface Object added!");
            }
        }

        // Replaces any interface list already on the MO.
        unitMo.setInterfaceSettingItemList(interfaceSettingItemList);

        EMLogger.logMethodExit();
    }



    
    private void checkSyncSourcesListForNull(RAMLItemList syncSourcesList,Synchronizationmo syncMO) throws EMException {


        EMLogger.logMethodEntry();

        if (null != syncSourcesList) {

            Vector itemList = syncSourcesList.getItems();
            // An empty or missing item list adds nothing to the MO and reports nothing.
            if (itemList == null || itemList.size()==0) {

            } else {

                mySCFParserValidations.validateSyncSourcesInstances(itemList);

                for (int i=0; i < itemList.size(); i++) {
                    RAMLItem item = (RAMLItem) itemList.elementAt(i);
                    Vector paramList = item.getParameters();
                    
                    mySCFParserValidations.validateSynchronizationMoData(paramList,myModifiedInfoList);
                    
                    SyncSourcesItem syncItem = new SyncSourcesItem();
                    for (int j=0; j < paramList.size(); j++) {
                        RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
                        // Looked up again for every parameter. An invalid sync type throws from
                        // getTsc and aborts the whole SYNC MO.
                        SynchType synchType = getSynChTypeIfPresent(paramList);
                        // Empty values are skipped without a report.
                        if (!"".equals(param.getValue())) {
                            if (param.getName().equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr())) {
                                syncItem.setMySyncType(SynchType.getTsc(param.getValue()));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
                                syncItem.setPriorityID(Integer.parseInt(param.getValue()));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.RECOVERYALGORITHM.getSynchronizationMoPnameValueTypeStr())
                                       && synchType == SynchType.TYPE_RX_CLOCK  && (myModeTypeIfPresent == ModeType.PWEMode)) {
                                // The recovery algorithm is read only for RX clock sources in PWE
                                // mode. In any other case this parameter falls through to the last
                                // branch and is reported as unknown.
                                syncItem.setMyRecoveryAlgorithmType(AdaptiveClkRecoveryAlgoType.getAdaptiveClkRecoveryAlgoType(param.getValue()));
                            } else if ((param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr()))) {
                                 // The interface is kept only when the cardinality marks it
                                 // mandatory for the item's sync type. In TDM mode an interface of
                                 // 9 is stored as 1.
                                 if(syncCardinality.isInterfaceMandatory(getSyncType(paramList)) ){
                                        String interfaceID= param.getValue();
                                        // in TDM mode the interface number is shifted down by 8
                                        if(myModeTypeIfPresent == ModeType.TDMMode){
                                            interfaceID=String.valueOf(Integer.valueOf(param.getValue())-8);
                                         }
                                     syncItem.setInterface(InterfaceIDType.getTsc(interfaceID));
                                 }                                   
                            } else {
	                      	       EMLogger.logError("Invalid entry "+param.getName()+" in abis in syncSources list item "+i);
	   	       	        	    
	   	       	        		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
			 	       	            	 "SYNC/"+"syncSources Item",
										 CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
										 param.getName(),
									   CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
									   ModifiedSCFRowModel.STATUS.INFO,
			             			   CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));      
                            }
                        }
                    }
                    // The list is created on the first item; every item is appended, including one
                    // whose parameters were all empty.
                    if (syncMO.getSyncSourceItemList() == null) {
                        ArrayList syncSourceItemList = new ArrayList();
                        syncSourceItemList.add(syncItem);
                        syncMO.setSyncSourceItemList(syncSourceItemList);
                    } else {
                        syncMO.getSyncSourceItemList().add(syncItem);
                    }
                }
            }
        }

        EMLogger.logMethodExit();
    }


    private SynchType getSynChTypeIfPresent(Vector paramList)throws EMException
    {
        // The first SYNC_TYPE parameter wins, and the result is null when none exists. Unlike
        // getSyncType, an invalid value throws here instead of returning null.
        SynchType  returnSynchTypeValue  =  null;
        for (int j=0; j < paramList.size(); j++) {
            RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
            if (param.getName().equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr())) {
                             returnSynchTypeValue   = SynchType.getTsc(param.getValue());
                             break;
             }
          }
         EMLogger.logMethodExit();
         return   returnSynchTypeValue;
    }
    private void checkMcblcbSourcesListForNull(RAMLItemList mcblcbSourcesList,Synchronizationmo syncMO) throws EMException {


        EMLogger.logMethodEntry();

        if (null != mcblcbSourcesList) {

            Vector itemList = mcblcbSourcesList.getItems();
            if (itemList == null || itemList.size()==0) {

            } else {
                // Same item scheme as the sync sources: empty values are skipped, TDM interfaces
                // are shifted down by 8 and unknown names are reported with INFO status.
                mySCFParserValidations.validateMCBLCBSourceInstances(itemList);

                for (int i=0; i < itemList.size(); i++) {
                    RAMLItem item = (RAMLItem) itemList.elementAt(i);
                    Vector paramList = item.getParameters();
                    mySCFParserValidations.validateMCBLCBSynchronizationMoData(paramList,myModifiedInfoList);
                    MCBLCBSourceItem mcblcbItem = new MCBLCBSourceItem();
                    for (int j=0; j < paramList.size(); j++) {
                        RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
                        if (!"".equals(param.getValue())) {
                            if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
                              	  String interfaceID= param.getValue();
		            	   	      if(myModeTypeIfPresent == ModeType.TDMMode){
		            	   	    		interfaceID=String.valueOf(Integer.valueOf(param.getValue())-8);
		            	   	      }
                            	   mcblcbItem.setMyInterfaceID(InterfaceIDType.getTsc(interfaceID));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
                                mcblcbItem.setTimeSlot(SignalTimeSlotType.getTsc(param.getValue()));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.MCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
                                // Bit positions are parsed as decimal ints and converted by
                                // BitType; a non-numeric value throws NumberFormatException out of
                                // this method.
                                mcblcbItem.setMcbBitPos(BitType.convertToBitType(Integer.parseInt(param.getValue())));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
                                mcblcbItem.setLcbBitPos(BitType.convertToBitType(Integer.parseInt(param.getValue())));
                            } else { //Unintended param.        
                            	EMLogger.logError("Invalid entry "+param.getName()+" in abis in syncSources list item "+i);                         
  				      		   myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
    					       	               "SYNC/"+"mcbLcbSources Item",
    					       	               CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
    					       	               param.getName(),
    					       	               CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
    					       	               ModifiedSCFRowModel.STATUS.INFO,
    					       	               CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));      
                           }
                        }
                    }
                    if (syncMO.getMCBLCBSourceItemList() == null) {
                        ArrayList mcblcbSourceItemList = new ArrayList();
                        mcblcbSourceItemList.add(mcblcbItem);
                        syncMO.setMCBLCBSourceItemList(mcblcbSourceItemList);
                    } else {
                        syncMO.getMCBLCBSourceItemList().add(mcblcbItem);
                    }
                }
            }
        }


        EMLogger.logMethodExit();
    }
    protected void populateSynchronizationMO(RAMLManagedObject mo,TRScmData trscmData)
        throws EMException {
       
        EMLogger.logMethodEntry();

	// Only operations other than DELETE and CREATE are parsed, e.g. UPDATE or EXIST; both DELETE
	// and CREATE go to the ignore list.
	if (MoAttributeTagOperationValueType.getTsc(mo.getOperation())
	    == MoAttributeTagOperationValueType.DELETE
	    || MoAttributeTagOperationValueType.getTsc(mo.getOperation()) ==
	    MoAttributeTagOperationValueType.CREATE) {
	    EMLogger.logInfo("Ignoring MO with delete operation");
            
             addToIgnoreList(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr()+"/"+mo.getDistName());
	} else {
                             
	    // Three MO-level checks run before the lists are read: list counts, priority against
	    // interface, and the MCB/LCB items.
	    mySCFParserValidations.validateSyncMoListCount(mo);
            
            mySCFParserValidations.validatePriorityInterfaceInSync(mo);
            
            mySCFParserValidations.validateMCBLCBSourceItemInSync(mo);

	    RAMLItemList syncSourcesList = (RAMLItemList)
		mo.getList(ListNamesType.syncSources.getListNamesTypeStr());
	    RAMLItemList mcblcbSourcesList = (RAMLItemList)
		mo.getList(ListNamesType.mcblcbSource.getListNamesTypeStr());
	    Synchronizationmo syncMO = new Synchronizationmo();
	    syncMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
	    syncMO.setMyDistNameAtrb(mo.getDistName());
	    syncMO.setMyVersionAtrb(mo.getAttribute("version"));
            
	    syncMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc
	    				  (mo.getOperation()));
            
	    // Sync sources are read before the MCB/LCB sources, and both add to the same
	    // Synchronizationmo. That MO is appended to a list, so several SYNC MOs are kept.
	    checkSyncSourcesListForNull(syncSourcesList,syncMO);
	    checkMcblcbSourcesListForNull(mcblcbSourcesList,syncMO);
	    if(trscmData.getMySynchronizationmo() == null){
		ArrayList syncMOList = new ArrayList();
		syncMOList.add(syncMO);
		trscmData.setMySynchronizationmo(syncMOList);
	    } else {
		trscmData.getMySynchronizationmo().add(syncMO);
	    }
	}
       
        EMLogger.logMethodExit();
    }
   
  protected   FILEcmData   populateFILECMData(RAMLCMData  ramlCmData) throws EMException
   {
        EMLogger.logMethodEntry();
        
        // Same order as the other sections: cardinality, CmData attributes, header logs, then MOs.
        // Only SCF_VER MOs are read, and every other class is only logged.
        validateFILECmDATAMOCardinality(ramlCmData);
        
        FILEcmData tempFILEcmData= new FILEcmData();
       
        populateCMDataAttributes(ramlCmData,tempFILEcmData);
        
        populateHeader(ramlCmData, tempFILEcmData);
        
        Vector myMOs = ramlCmData.getMOs();
        for (int i = 0; i < myMOs.size(); i++) {
            RAMLManagedObject mo = (RAMLManagedObject)myMOs.elementAt(i);
            if ((mo.getMOClass().equals(MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr()))){
                populateSCFVerMO(mo,tempFILEcmData);
            } else{
               EMLogger.logInfo("Ignoring all other MOs");   
            }
       }
       EMLogger.logMethodExit();
       return  tempFILEcmData;
   }

    protected void populateSCFVerMO(RAMLManagedObject mo,FILEcmData filecmData)
        throws EMException {

        EMLogger.logMethodEntry();

        // UPDATE and DELETE are skipped without an ignore-list entry.
        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation())==
            MoAttributeTagOperationValueType.UPDATE
            || (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) ==
                MoAttributeTagOperationValueType.DELETE)) {
            // UPDATE and DELETE operations are skipped
        } else {

            SCFVermo scfVerMO = new SCFVermo();
            
	    Vector params = mo.getParameters();
            
            mySCFParserValidations.validateSCFVerMoData(params,mo,myModifiedInfoList);

	    scfVerMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
	    scfVerMO.setMyDistNameAtrb(mo.getDistName());
	    scfVerMO.setMyVersionAtrb(mo.getAttribute("version"));
	    scfVerMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
            
            
                try
                {
		            // Major and minor versions are parsed separately, so a bad major still lets
		            // the minor be read. For example, major "x" with minor "3" leaves major unset
		            // and sets minor to 3.
		            if (null != mo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())) {
                          scfVerMO.setScfMajorVersion((Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo()).getValue())));
				    }
				}
			    catch(NumberFormatException nfe)
				{
                       EMLogger.logError(nfe.getStackTrace().toString(),nfe);
                   
                      myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                       	           MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr(),
                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                   SCFVerMoPValueType.scfMajorVersion.getSCFVerMo(),
                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                   ModifiedSCFRowModel.STATUS.ERROR,
                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));      

				    				     
				}
                
                
                try
			    {
				if (null != mo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())) {
                          scfVerMO.setScfMinorVersion((Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo()).getValue())));
				}
			  }
			  catch(NumberFormatException nfe)
				{
					  EMLogger.logError(nfe.getStackTrace().toString(),nfe);
					  myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					       	           MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr(),
					                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					                    SCFVerMoPValueType.scfMinorVersion.getSCFVerMo(),
					                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					                    ModifiedSCFRowModel.STATUS.ERROR,
					                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));      
				}
			    
            filecmData.setMySCFVermo(scfVerMO);
        }
       
        EMLogger.logMethodExit();
    }

	/**
	 * Populate BTS CM data.
	 *
	 * @param ramlCmData
	 *            the RAML CM data
	 * @return the BTS OM cm data
	 * @throws EMException
	 *             the EM exception
	 */
	protected BTSOMcmData populateBTSCMData(RAMLCMData ramlCmData) throws EMException {

		EMLogger.logMethodEntry();

		// Counting checks and two combiner/antenna checks run on the raw CmData before any MO is
		// converted.
		validateBTSCmDATAMOCardinality(ramlCmData);
		BTSOMcmData tempBTSOMcmData = new BTSOMcmData();
		
		populateCMDataAttributes(ramlCmData, tempBTSOMcmData);
		populateHeader(ramlCmData, tempBTSOMcmData);

		mySCFParserInterdependencyValidation.validateCombinersAntennaIsNotRepeated(ramlCmData, myModifiedInfoList);
		mySCFParserInterdependencyValidation.validateAntennasParentCombinerPresent(ramlCmData, myModifiedInfoList);

		Vector myMOs = ramlCmData.getMOs();
		
		for (int i = 0; i < myMOs.size(); i++) {
			RAMLManagedObject mo = (RAMLManagedObject) myMOs.elementAt(i);
			// BTS_NE, PASSIVE_UNIT and BATTERY_BACK_UP are matched exactly, while the other
			// classes are matched ignoring case.
			if (mo.getMOClass().equals(MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr())) {
				populateBTSNEMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equals(
					MoAttributeTagClassValueType.PASSIVE_UNIT.getMoAttributeTagClassValueTypeStr())) {
				populatePassiveUnitMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equals(
					MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr())) {
				populateBBUMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.EXXA.getMoAttributeTagClassValueTypeStr())) {
				populateEXxAMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr())) {
				populateECxAMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr())) {
				populateERxAMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr())) {
				populateAntennaMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ESEA.getMoAttributeTagClassValueTypeStr())) {
				populateESEAMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ESMA.getMoAttributeTagClassValueTypeStr())) {
				populateESMAMO(mo, tempBTSOMcmData);
			} else {
				EMLogger.logInfo("Ignoring all other MOs");
			}
		}

		EMLogger.logMethodExit();
		return tempBTSOMcmData;
	}

	/**
	 * Populate BTS NE MO.
	 *
	 * @param mo
	 *            the btsne mo object of RAMLManagedObject
	 * @param btscmData
	 *            the BTSOMcmData object
	 * @throws EMException
	 *             the EM exception
	 */
	protected void populateBTSNEMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
		EMLogger.logMethodEntry();
		
		// UPDATE and DELETE are skipped without an ignore-list entry, so such a BTS_NE adds
		// nothing to the section.
		if ((MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE)
				|| (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE)) {

		} else {

			// The CmData phase, set earlier by populateCMDataAttributes, is passed to the new MO,
			// and validateRFCablingSource receives it too.
			BTSNEmo btsNEMO = new BTSNEmo(btscmData.getMyPhaseAtrb());
			Vector params = mo.getParameters();

			mySCFParserValidations.validateBTSNeMoData(params, mo, myModifiedInfoList);
			mySCFParserValidations.validateRFCablingSource(mo, btscmData.getMyPhaseAtrb(), myModifiedInfoList);
			mySCFParserValidations.validateRXDSValue(mo, myModifiedInfoList);		
			btsNEMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			btsNEMO.setMyDistNameAtrb(mo.getDistName());
			// The version comes from moVersionForBtsNeMo, not from the MO's own attribute.
			btsNEMO.setMyVersionAtrb(moVersionForBtsNeMo);
			btsNEMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			
			try {
				// A missing or blank BCF id is reported as missing, with a manual commissioning
				// recovery action; a non-numeric one is reported as invalid data. In both cases
				// the id stays unset.
				if(null == mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()) || mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()).getValue().
					 trim().equals("") )
				 {
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_BY_MANUAL_COMM)));
				 }
				 else
				 {
					 btsNEMO.setBcfId(Integer
								.parseInt(mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()).getValue()));
				 }
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
			try {
				// The BSC id is optional when absent. A present but empty or non-numeric value
				// fails parseInt and is reported.
				if (null != mo.getParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr())) {
					btsNEMO.setBscId(Integer
							.parseInt(mo.getParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr()).getValue()));
				}
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setBscName(mo.getParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()).getValue());
			}

			fillSiteIdToBTSNE(mo, btsNEMO);

			if (null != mo.getParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr())) {
				String str = mo.getParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr()).getValue();
				btsNEMO.setBcfType(str);
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setSiteName(mo.getParameter(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr())
						.getValue());
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setSiteType(mo.getParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr())
						.getValue());
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setSiteLocation(mo
						.getParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()).getValue());
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setInstallationPerson(mo
						.getParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr())
						.getValue());
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setInstallationNotes(mo
						.getParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr())
						.getValue());
			}

			fillClimateControlProfilingToBTSNE(mo, btsNEMO);

			if (null != mo
					.getParameter(BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr())) {
				String AmbientTempCtrl = mo
						.getParameter(BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr())
						.getValue();
				// AmbientAirTempOffsetType.getTsc is not caught here, so an invalid offset ends
				// BTS_NE parsing with an EMException.
				btsNEMO.setAmbientAirTempOffset(AmbientAirTempOffsetType.getTsc(AmbientTempCtrl));
			}

			fillBtsSyncSrcToBTSNE(mo, btsNEMO);

			fillInstallationDateToBTSNE(mo, btsNEMO);

			if (null != mo.getParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr())) {
				String rfCablingSource = mo
						.getParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr())
						.getValue();
				try {
					btsNEMO.setRfCablingSource(RFCablingSourceType.convertToRFCablingSourceType(rfCablingSource));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					EMLogger.logInfo("Invalid value found RFCablingSource.");
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}

			}

			fillRXDSValueToBTSNE(mo, btsNEMO);


			btscmData.setMyBTSNEmo(btsNEMO);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method is for filling up the BtsSyncSource.
	 * @param mo
	 * @param btsNEMO
	 */
	private void fillBtsSyncSrcToBTSNE(RAMLManagedObject mo, BTSNEmo btsNEMO) {

		if (null != mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr())) {
			String btsTempSyncSource = mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr())
					.getValue();
			// Empty or missing values are only logged. An invalid value adds a row whose action
			// says defaults were added, and the source is left unset here. The row's class name
			// comes from the EP class table.
			if (btsTempSyncSource != null && !btsTempSyncSource.equals("")) {
				try {
					btsNEMO.setBtsSyncSource(BtsSyncSourceTypeEnum.getTsc(btsTempSyncSource));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							this.moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));
				}
			} else {
				EMLogger.logInfo(" btsSyncSource is empty in BTSNE MO.");
			}
		} else {
			EMLogger.logInfo("btsSyncSource is not present in BTSNE MO.");
		}
	}

	private void fillSiteIdToBTSNE(RAMLManagedObject mo,BTSNEmo btsNEMO)
	{
		if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr())) {
			String str = mo.getParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()).getValue();
			// An empty site id is replaced by a fixed default site name; a missing parameter
			// leaves it unset.
			if(str != null && str.length() > 0)
				btsNEMO.setSiteId(str);
			else
			{
				btsNEMO.setSiteId("Flexi Multiradio BTS");
			}
		}
	}

	private void fillClimateControlProfilingToBTSNE(RAMLManagedObject mo,BTSNEmo btsNEMO) throws EMException
	{
	// for BTS Climate Control Profiling parameter
		if (null != mo.getParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr())) {
			// The controller is fetched only when the parameter exists. compResult is non-negative
			// for a BTS MIV of 1.3 or higher.
			EMUIController emUICtrl= (EMUIController)myBuilder.getEMUIControllerReference(); 
			int compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), BTS_MIV_VERSION); 
		String climateCtrl=mo.getParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr()).getValue();
		try {
			btsNEMO.setClimateControlProfiling(ClimateControlProfilingType.getTsc(climateCtrl));
			// For a fetched file, NO_FANS on a BTS with MIV 1.3 or above, or any value while
			// offline, is logged as an error. The value stays on the MO either way, and a file
			// read from disk is never checked.
			if((isSCFFetchedFromBTS == true) && (((btsNEMO.getClimateControlProfiling() == ClimateControlProfilingType.NO_FANS) && (compResult>=0)) || (emUICtrl.getEMMainModelRef().getConnectionState()==EMState.OFFLINE)))
			{
				EMLogger.logError("Invalid value"+climateCtrl+"passed in ClimateControlProfilingType");
			}
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logInfo("Invalid value found in ClimateControl.");
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			
		}
		}
		
	}

	private void fillRXDSValueToBTSNE(RAMLManagedObject mo,BTSNEmo btsNEMO) 
	{
		
		// for RXDSValue parameter

		if (null != mo.getParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr())) {
			String rxdsValue = mo.getParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr()).getValue();
			try {
				// Invalid values get an ERROR row and leave the RXDS value unset.
				btsNEMO.setRxdsValue(RXDSType.getTsc(rxdsValue));
				
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found RXDSValue.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				
			}
		}
	}

	private void fillInstallationDateToBTSNE(RAMLManagedObject mo,BTSNEmo btsNEMO)
	{
		if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr())) {
			String date = mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr())
					.getValue();
			// An empty value means no date. Parsing uses a day-month-year pattern with an
			// abbreviated month name through DateUtility.
			if(!date.equals("")) {
				Date myDate = new Date();
				myDate = DateUtility.parseDate(date,"dd-MMM-yyyy");
				btsNEMO.setInstallationDate(myDate);
			}
		}
	}

    protected void populateERxAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
        EMLogger.logMethodEntry();
        //Validate the operation value.
        if(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE || MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE) {
            // DELETE and UPDATE go to the ignore list; CREATE, EXIST and every other operation
            // build an ERxAmo.
            EMLogger.logInfo("Ignoring MO with delete or update operation");
            addToIgnoreList(MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        }
        else {
            // Parameters are copied in groups. Each group reports its own bad values, so one bad
            // group does not stop the others.
            ERxAmo erxaMO = new ERxAmo();
            Vector params = mo.getParameters();
            //Validate the ERxA data.
            mySCFParserValidations.validateERxAmoData(params, mo, myModifiedInfoList);
            erxaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            //Populate the ERxA parameters.
            populateERxAParameters(mo, erxaMO);
            populateERxARXParameters(mo, erxaMO);
            populateERxAANTParameters(mo, erxaMO);
            populateERxAVSWRParameters(mo, erxaMO);    
            populateERxAMOCableLossParameters(mo, erxaMO);
            populateERxAEXTParameters(mo, erxaMO);
            if(btscmData.getMyErxaList() == null) {
                ArrayList erxaMOList = new ArrayList();
                erxaMOList.add(erxaMO);
                btscmData.setMyErxaList(erxaMOList);
            }
            else {
                btscmData.getMyErxaList().add(erxaMO);
            }
        }
        EMLogger.logMethodExit();
    }
   
    //This method parses the Parameter attributes of <m>ERxA</m> Managed Object
    private void populateERxAParameters(RAMLManagedObject mo,ERxAmo erxaMO) throws EMException {
        //Set MyDistName
        if(null != mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr())) {
            // The distinguished name is built from the port identifier, e.g. port "2" gives
            // "BTS_NE1/" plus the ERXA class string plus "2". Version and operation are set even
            // without a port.
            String distName ="BTS_NE1/"+ MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr() +mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()).getValue();
            erxaMO.setMyDistNameAtrb(distName);
        }
        //Set MyVersion
        erxaMO.setMyVersionAtrb(mo.getAttribute("version"));
        //Set MyOperation
        erxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        //Set MyPortIdentifier
        if(null != mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr())) {
            try {
                // The port must parse as a decimal int and pass validateERxAPort. A parse error
                // and a range failure give the same ERROR row.
                boolean result = SCFParserValidations.validateERxAPort(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()).getValue()));
                if (result) {
                    erxaMO.setMyPortIdentifier(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()).getValue()));
                }
                else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    MoAttributeTagClassValueType.ERXA
                                            .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                                            ERxAMoPnameValueType.PORT_IDENTIFIER
                                                                    .getERxAMoPnameValueTypeStr(),
                                                                    CommissioningUtil
                                                                            .getFromResourceBundle(
                                                                                    ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                    ModifiedSCFRowModel.STATUS.ERROR,
                                                                                    CommissioningUtil.getFromResourceBundle(
                                                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for portIdentifier in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.PORT_IDENTIFIER
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        //Set MySerialNo
        if(null != mo.getParameter(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr())) {
            erxaMO.setMySerialNo(mo.getParameter(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr()).getValue());
        }
        //Set MyProductType
        if(null != mo.getParameter(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr())) {
            erxaMO.setMyProductType(mo.getParameter(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr()).getValue());
        }
        if(null != mo.getParameter(ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr())) {
            String networkType = mo.getParameter(ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr()).getValue();
            if(!"".equals(networkType)) {
                try {
                    // The network type is normalised through NetworkType and stored as its string
                    // form. An empty value is skipped.
                    erxaMO.setMyNetworkType(NetworkType.getTsc(networkType).getMyNetworkTypeStr());
                }
                catch(EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logInfo("Invalid value found for networkType in ERxAMo.");
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    MoAttributeTagClassValueType.ERXA
                                            .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                                            ERxAMoPnameValueType.NETWORK_TYPE
                                                                    .getERxAMoPnameValueTypeStr(),
                                                                    CommissioningUtil
                                                                            .getFromResourceBundle(
                                                                                    ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                    ModifiedSCFRowModel.STATUS.ERROR,
                                                                                    CommissioningUtil.getFromResourceBundle(
                                                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
        }		
    }

    //This method parses the Parameter attributes of <m>ERxA</m> Managed Object
    private void populateERxAANTParameters(RAMLManagedObject mo,ERxAmo erxaMO) throws EMException {
        //Set AntennaPortA
        if(null != mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr())) {
            try {
                // Ports A and B are each parsed and validated on their own through
                // validateAntennaPort. The value is parsed once for the check and again to store
                // it.
                boolean result = SCFParserValidations.validateAntennaPort(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()).getValue()));
                if (result) {
                    erxaMO.setMyAntennaPortA(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()).getValue()));
                }
                else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    MoAttributeTagClassValueType.ERXA
                                            .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                                            ERxAMoPnameValueType.ANTENNA_PORT_A
                                                                    .getERxAMoPnameValueTypeStr(),
                                                                    CommissioningUtil
                                                                            .getFromResourceBundle(
                                                                                    ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                    ModifiedSCFRowModel.STATUS.ERROR,
                                                                                    CommissioningUtil.getFromResourceBundle(
                                                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for AntA in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.ANTENNA_PORT_A
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        //set AntennaPortB
        if(null != mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr())) {
            try {
                boolean result = SCFParserValidations.validateAntennaPort(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr()).getValue()));
                if (result) {
                    erxaMO.setMyAntennaPortB(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr()).getValue()));
                }
                else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    MoAttributeTagClassValueType.ERXA
                                            .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                                            ERxAMoPnameValueType.ANTENNA_PORT_B
                                                                    .getERxAMoPnameValueTypeStr(),
                                                                    CommissioningUtil
                                                                            .getFromResourceBundle(
                                                                                    ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                    ModifiedSCFRowModel.STATUS.ERROR,
                                                                                    CommissioningUtil.getFromResourceBundle(
                                                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for AntB in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.ANTENNA_PORT_B
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
    }

    //This method parses the Parameter attributes of <m>ERxA</m> Managed Object
    private void populateERxAVSWRParameters(RAMLManagedObject mo,ERxAmo erxaMO) {
        //Set VswrAntAMinorLimit
        if(null != mo.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr())) {
            try {
                // Four VSWR limits, each parsed with Float.parseFloat, e.g. "1.5" gives 1.5f. A
                // bad limit is reported and left unset without affecting the others.
                erxaMO.setVswrMinLimitAntA(Float.parseFloat(mo.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()).getValue()));
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for vswrAntAMinorLimit in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        //set VswrAntAMajorLimit
        if(null != mo.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr())) {
            try {
                erxaMO.setVswrMaxLimitAntA(Float.parseFloat(mo.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()).getValue()));
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for vswrAntAMajorLimit in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
	//Set VswrAntBMinLimit
        if(null != mo.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr())) {
            try {
                erxaMO.setMyVswrMinLimitAntB(Float.parseFloat(mo.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()).getValue()));
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for vswrAntBMinorLimit in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        //Set VswrAntBMaxLImit
        if(null != mo.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr())) {
            try {
                erxaMO.setMyVswrMaxLimitAntB(Float.parseFloat(mo.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()).getValue()));
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for vswrAntBMajorLimit in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
    }

    	
    /*
     * This method parses the Cable loss parameter of ERxA
     */
    private void populateERxAMOCableLossParameters(RAMLManagedObject mo,ERxAmo erxaMO) {
        //Set the cable loss value
        if(null != mo.getParameter(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr())) {
            try {
                // Stored as the raw string, so no number is parsed here.
                erxaMO.setCableLossValue(mo.getParameter(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr()).getValue());
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for cable loss value in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.CABLE_LOSS_DB
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
    }
    
    private void populateECxAMOCableLossParameters(RAMLManagedObject mo,ECxAmo ecxaMO) {
        //Set the cable loss value
        if(null != mo.getParameter(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr())) {
            try {
                // Stored as the raw string, as for ERxA.
                ecxaMO.setCableLossValue(mo.getParameter(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr()).getValue());
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for cable loss value in ECxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ECXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ECxAMoPnameValueType.CABLE_LOSS_DB
                                                                .getECxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
    }
	
	/**
	 * The Function will populate EXT parameters of ERxAmo( i.e. ExtA and ExtB) in ERXA MO.
	 * @param RAMLManagedObject mo - MO that represents ERXA class in RAML file
	 * @param ERxAmo erxaMO - ERxAmo that will store all ERxA MO related data
	 */
	private void populateERxAEXTParameters(RAMLManagedObject mo, ERxAmo erxaMO)
	{
		if(null != mo.getParameter(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr()))
		{
			String ExTAVal = mo.getParameter(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr()).getValue();
			// Only the exact text ExternalBTS is accepted. Any other value, including an empty
			// one, is reported as invalid and not stored.
			if(ExTAVal.equals("ExternalBTS"))
			{
				erxaMO.setExtA(ExTAVal);
			}
			else
			{
				EMLogger.logInfo("Invalid value found for " + ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr());
				myModifiedInfoList.add(
					new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
					MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr()))
		{
			String ExTBVal = mo.getParameter(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr()).getValue();
			if(ExTBVal.equals("ExternalBTS"))
			{
				erxaMO.setExtB(ExTBVal);
			}
			else
			{
				EMLogger.logInfo("Invalid value found for " + ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr());
				myModifiedInfoList.add(
					new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
					MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr()))
		{
			try
			{
				// Converted through ExtAntennaUsedForDivRxType; an invalid value is reported with
				// an ERROR row.
				erxaMO.setExtAntUsedForDivRx(
					ExtAntennaUsedForDivRxType.getTsc(mo.getParameter
						(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for ExtAntUsedForDivRx in ERxAMo.");
				myModifiedInfoList.add(
					new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
					MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
	}
	
	/**
	 * The Function will populate RX parameters (i.e. RXA1 to RXA4 and RXB1 to RXB4) of ERxAmo in ERXA MO.
	 * @param RAMLManagedObject mo - MO that represents ERXA class in RAML file
	 * @param ERxAmo erxaMO - ERxAmo that will store all ERxA MO related data
	 */
	private void populateERxARXParameters(RAMLManagedObject mo, ERxAmo erxaMO)
	{
		// Eight receive ports, RxA1 to RxA4 and RxB1 to RxB4, each taken only when present and
		// non-empty. An unconvertible value is only logged; unlike the other ERxA parameters, no
		// report row is added.
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxA1(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxA1 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxA2(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxA2 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxA3(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxA3 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxA4(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxA4 in ERxAMo.");
			}
		}

		if(null != mo.getParameter(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxB1(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxB1 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxB2(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxB2 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxB3(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxB3 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxB4(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxB4 in ERxAMo.");
			}
		}
	}
		
	
	/**
	 * The Function will populate ECXA Managed Object Parameters into the BTS OM CM data
	 * @param RAMLManagedObject mo - MO that represents ECXA class in RAML file
	 * @param BTSOMcmData btscmData - structure to store BTS Object Data
	 * @throws EMException
	 */
	protected void populateECxAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException
	{
		EMLogger.logMethodEntry();
		// DELETE and UPDATE are ignored. Network data is read first because it also sets the
		// distinguished name, version and operation.
		if(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE
			||MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE	)
		{
			EMLogger.logInfo("Ignoring MO with delete or update operation");
			addToIgnoreList(MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
		}
		else
		{
			ECxAmo ecxaMO = new ECxAmo();
			
			Vector params = mo.getParameters();
			mySCFParserValidations.validateECxAmoData(params, mo, myModifiedInfoList);

			//Setting managed object class
			ecxaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			
			// The three parameter groups and cable loss each report their own errors, so one bad
			// value does not stop the rest.
			populateECxAMONetwork(mo, ecxaMO, params);

			populateECxAMORx(mo, ecxaMO, params);
			
			populateECxAMOAntennaPort(mo, ecxaMO, params);
			
			populateECxAMOCableLossParameters(mo, ecxaMO);
			
			if(btscmData.getMyEcxaList() == null)
			{
				ArrayList<ECxAmo> ecxaMOList = new ArrayList<ECxAmo>();
				ecxaMOList.add(ecxaMO);
				btscmData.setMyEcxaList(ecxaMOList);
			}
			else
			{
				btscmData.getMyEcxaList().add(ecxaMO);
			}
		}
		EMLogger.logMethodExit();
	}

	// Methods
	/**
	 * Populate MO ECxAMo.
	 * 
	 * @param mo
	 *            RAMLManagedObject object
	 * @param ecxaMO
	 *            ECxAmo object
	 * @param params
	 *            Vector
	 */
	protected void populateECxAMOAntennaPort(final RAMLManagedObject mo,
			ECxAmo ecxaMO, @SuppressWarnings("rawtypes") final Vector params) {
		EMLogger.logMethodEntry();

		// antennaPortA
		if (null != mo
				.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_A
						.getECxAMoPnameValueTypeStr())) {
			// Same check as for ERxA: parse, run validateAntennaPort, then store or report. Port B
			// follows the same steps.
			try {
				boolean result = SCFParserValidations
						.validateAntennaPort(Integer.parseInt(mo
								.getParameter(
										ECxAMoPnameValueType.ANTENNA_PORT_A
												.getECxAMoPnameValueTypeStr())
								.getValue()));

				if (result) {
					ecxaMO.setMyAntennaPortA(Integer.parseInt(mo.getParameter(
							ECxAMoPnameValueType.ANTENNA_PORT_A
									.getECxAMoPnameValueTypeStr()).getValue()));
				} else {
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									MoAttributeTagClassValueType.ECXA
											.getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									ECxAMoPnameValueType.ANTENNA_PORT_A
											.getECxAMoPnameValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for AntA in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.ANTENNA_PORT_A
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// antennaPortB
		if (null != mo
				.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_B
						.getECxAMoPnameValueTypeStr())) {
			try {
				boolean result = SCFParserValidations
						.validateAntennaPort(Integer.parseInt(mo
								.getParameter(
										ECxAMoPnameValueType.ANTENNA_PORT_B
												.getECxAMoPnameValueTypeStr())
								.getValue()));

				if (result) {
					ecxaMO.setMyAntennaPortB(Integer.parseInt(mo
							.getParameter(
									ECxAMoPnameValueType.ANTENNA_PORT_B
											.getECxAMoPnameValueTypeStr())
							.getValue()));
				} else {
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									MoAttributeTagClassValueType.ECXA
											.getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									ECxAMoPnameValueType.ANTENNA_PORT_B
											.getECxAMoPnameValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for AntB in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.ANTENNA_PORT_B
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// Diversity Used
		if (null != mo
				.getParameter(ECxAMoPnameValueType.DIVERSITY_USED
						.getECxAMoPnameValueTypeStr())) {
			String str = mo.getParameter(
					ECxAMoPnameValueType.DIVERSITY_USED
							.getECxAMoPnameValueTypeStr()).getValue();
			try {
				// Diversity use is converted through ECxADiversityUsedType, and invalid values are
				// reported.
				ecxaMO.setMyDiversityUsed(ECxADiversityUsedType.getTsc(str));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for diversityUsed in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.DIVERSITY_USED
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// VSWR Minor Limit
		if (null != mo
				.getParameter(ECxAMoPnameValueType.VSWR_MIN_LIMIT
						.getECxAMoPnameValueTypeStr())) {
			try {
				// VSWR limits are parsed as floats, e.g. "2.0" gives 2.0f; a bad limit is reported
				// and left unset.
				ecxaMO.setMyVswrMinLimit(Float.parseFloat(mo.getParameter(
						ECxAMoPnameValueType.VSWR_MIN_LIMIT
								.getECxAMoPnameValueTypeStr()).getValue()));
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for vswrMinorLimit in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.VSWR_MIN_LIMIT
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// VSWR Major Limit
		if (null != mo
				.getParameter(ECxAMoPnameValueType.VSWR_MAX_LIMIT
						.getECxAMoPnameValueTypeStr())) {
			try {
				ecxaMO.setMyVswrMaxLimit(Float.parseFloat(mo.getParameter(
						ECxAMoPnameValueType.VSWR_MAX_LIMIT
								.getECxAMoPnameValueTypeStr()).getValue()));
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for vswrMajorLimit in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.VSWR_MAX_LIMIT
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// ExtAntennaUsedForDivRx
		if (null != mo
				.getParameter(ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
						.getECxAMoPnameValueTypeStr())) {
			try {
				ecxaMO.setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType
						.getTsc(mo
								.getParameter(
										ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for extAntUsedForDivRx in ECxAMo.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
								.getECxAMoPnameValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Populate received Mo Attributes
	 * 
	 * @param mo
	 *            Mo of type RAMLManagedObject
	 * @param ecxaMO
	 *            Mo of type ECxAMO
	 * @param params
	 *            List of Parameters
	 */
	protected void populateECxAMORx(final RAMLManagedObject mo,
			ECxAmo ecxaMO, @SuppressWarnings("rawtypes") final Vector params) {
		EMLogger.logMethodEntry();
		// Rx1
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_1
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_1
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			// Six receive ports, Rx1 to Rx6, each taken only when present and non-empty.
			// Conversion errors are only logged, without a report row.
			try {
				ecxaMO.setMyRx1(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_1
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx1 in ECxAMo.");
			}
		} // Rx2
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_2
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_2
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx2(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_2
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx2 in ECxAMo.");
			}
		} // Rx3
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_3
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_3
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx3(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_3
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx3 in ECxAMo.");
			}
		} // Rx4
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_4
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_4
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx4(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_4
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx4 in ECxAMo.");
			}
		} // Rx5
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_5
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_5
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx5(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_5
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx5 in ECxAMo.");
			}
		} // Rx6
		if ((null != mo.getParameter(ECxAMoPnameValueType.RX_6
				.getECxAMoPnameValueTypeStr()))
				&& (!"".equals(mo.getParameter(ECxAMoPnameValueType.RX_6
						.getECxAMoPnameValueTypeStr()).getValue()))) {
			try {
				ecxaMO.setMyRx6(EXxAPortType
						.convertToEXxAPortType(mo
								.getParameter(
										ECxAMoPnameValueType.RX_6
												.getECxAMoPnameValueTypeStr())
								.getValue()));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found for Rx6 in ECxAMo.");
			}
		}
		// RxExtOUT
		if ((null != mo.getParameter(ECxAMoPnameValueType.RxExtOUT
				.getECxAMoPnameValueTypeStr()))) {
			String RxEOVal = mo.getParameter(
					ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr())
					.getValue();
			String[] arr;
			// The value is split on "/". Three parts must be a combiner prefix followed by
			// RxExtIN, and one part must be ExternalBTS; any other count is logged. For example,
			// "P/Q/RxExtIN" checks "P/Q/" as a combiner type and stores the whole value; with
			// three parts but a different last part nothing is stored.
			arr = RxEOVal.split("/");

			if (3 == arr.length) {

				try {

					// Used only as a check: convertToECxACombinerType throws for an unknown
					// prefix, and its result is discarded.
					ECxACombinerType.convertToECxACombinerType(arr[0] + "/"
							+ arr[1] + "/");

					if (arr[2].equals("RxExtIN")) {
						ecxaMO.setRxExtOUT(RxEOVal);
					}
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					EMLogger.logInfo("Cannot convert " + arr[0] + "/" + arr[1]
							+ "/" + " to ECxACombinerType");
				}
			} else if (1 == arr.length) {
				if (RxEOVal.equals("ExternalBTS")) {
					ecxaMO.setRxExtOUT(RxEOVal);
				}
			} else {
				EMLogger.logInfo("Invalid value found for "
						+ ECxAMoPnameValueType.RxExtOUT
								.getECxAMoPnameValueTypeStr());
			}
		}
		EMLogger.logMethodExit();

	}

    /**
     * Populate ECxA MO network.
     * 
     * @param mo
     * @param ecxaMO
     * @param params
     * @throws EMException
     * 
     */
    protected void populateECxAMONetwork(RAMLManagedObject mo, ECxAmo ecxaMO, Vector params) throws EMException {
        EMLogger.logMethodEntry();

        // Distinguished name, version and operation are set only when a port identifier is
        // present, e.g. port "1" gives "BTS_NE1/" plus the ECXA class string plus "1".
        if (null != mo.getParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr())) {
            boolean result;
            String distName = "BTS_NE1/"
                    + MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr()
                    + mo.getParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr()).getValue();
            ecxaMO.setMyDistNameAtrb(distName);
            ecxaMO.setMyVersionAtrb(mo.getAttribute("version"));
            ecxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc((mo.getOperation())));
            try {
                // The port must parse as a decimal int and pass validateECxAPort. A parse error
                // and a range failure give the same ERROR row.
                result = SCFParserValidations.validateECxAPort(Integer.parseInt(mo.getParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr()).getValue()));
                if (result) {
                    ecxaMO.setMyPortIdentifier(Integer.parseInt(mo.getParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr()).getValue()));
                } else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            } catch (NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for portIdentifier in ECxAMo.");

                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }

        if (null != mo.getParameter(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr())) {
            ecxaMO.setMySerialNo(mo.getParameter(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr()).getValue());
        }

        if (null != mo.getParameter(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr())) {
            ecxaMO.setMyProductType(mo.getParameter(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr()).getValue());
        }
        if (null != mo.getParameter(ECxAMoPnameValueType.NETWORK_TYPE.getECxAMoPnameValueTypeStr())) {
            String networkType = mo.getParameter(ECxAMoPnameValueType.NETWORK_TYPE.getECxAMoPnameValueTypeStr()).getValue();
            if (!"".equals(networkType)) {
                try {
                    ecxaMO.setMyNetworkType(NetworkType.getTsc(networkType).getMyNetworkTypeStr());
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logInfo("Invalid value found for networkType in ECxAMo.");

                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            ECxAMoPnameValueType.NETWORK_TYPE.getECxAMoPnameValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Populate antenna mo.
     * 
     * @param mo
     * @param btscmData
     * @throws EMException
     * 
     */
    protected void populateAntennaMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
        EMLogger.logMethodEntry();
        // DELETE and UPDATE are ignored. Validation sees the whole parameter list first; then the
        // identity, MHA and RX band groups are filled independently.
        if ((MoAttributeTagOperationValueType.getTsc((mo.getOperation())) == MoAttributeTagOperationValueType.DELETE)
                || (MoAttributeTagOperationValueType.getTsc((mo.getOperation())) == MoAttributeTagOperationValueType.UPDATE)) {
            EMLogger.logInfo("Ignoring Mos with update and delete operations");
            addToIgnoreList(MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        } else {
            Antennamo antennaMO = new Antennamo();

            // Validate parameters
            Vector params = mo.getParameters();
            mySCFParserValidations.validateAntennamoData(params, mo, myModifiedInfoList);
            // populate MO class Tsc
            antennaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));

            populateAntennaParameters(mo, antennaMO);
            populateAntennaMHAParameters(mo, antennaMO);
            populateAntennaRXBandParameters(mo, antennaMO, params);

            if (btscmData.getMyAntennaList() == null) {
                ArrayList<Antennamo> antennaMOList = new ArrayList<Antennamo>();
                antennaMOList.add(antennaMO);
                btscmData.setMyAntennaList(antennaMOList);
            } else {
                btscmData.getMyAntennaList().add(antennaMO);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populate antenna parameters.
     * 
     * @param mo
     * @param antennaMO
     * @throws EMException
     * 
     */
    private void populateAntennaParameters(RAMLManagedObject mo, Antennamo antennaMO) throws EMException {

        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr())) {
            boolean result;
            // Same construction as for the other BTS MOs: "BTS_NE1/", the ANTENNA_SETTINGS class
            // string and the antenna id. Version and operation are set only when an id is present.
            String distName = "BTS_NE1/"
                    + MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr()
                    + mo.getParameter(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr()).getValue();
            antennaMO.setMyDistNameAtrb(distName);
            antennaMO.setMyVersionAtrb(mo.getAttribute("version"));
            antennaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc((mo.getOperation())));

            try {
                result = SCFParserValidations.validateAntennaId(Integer.parseInt(mo.getParameter(AntennaSettingsMoPnameValueType.ANTENNA_ID
                        .getAntennaSettingsMoPnameValueTypeStr()).getValue()));
                if (result) {
                    antennaMO.setMyAntennaId(Integer.parseInt(mo.getParameter(AntennaSettingsMoPnameValueType.ANTENNA_ID
                            .getAntennaSettingsMoPnameValueTypeStr()).getValue()));
                } else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            } catch (NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for antennaId in antennaMo.");

                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }

        }
        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr())) {
            antennaMO.setMySerialNo(mo.getParameter(AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()).getValue());
        }

        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr())) {
            antennaMO.setMyProductType(mo.getParameter(AntennaSettingsMoPnameValueType.PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()).getValue());
        }
    }

    /**
     * Populate antenna mha parameters.
     * 
     * @param mo
     * @param antennaMO
     * 
     */
    private void populateAntennaMHAParameters(RAMLManagedObject mo, Antennamo antennaMO) {

        // An invalid MHA type is reported and left unset. The RX band method reads the MHA type
        // again from the raw parameters.
        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr())) {
            String mhaType = mo.getParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr()).getValue();

            try {
                antennaMO.setMyMHAType(MHAType.getTsc(mhaType));
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("Invalid found for mhaType in antennaMo.");

                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr())) {
            antennaMO.setMyMHASerialNo(mo.getParameter(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()).getValue());
        }

        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr())) {
            antennaMO.setMyMHAProductType(mo.getParameter(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()).getValue());
        }
        // Currents are taken only when non-empty. An empty value is skipped without a report,
        // while a non-numeric one is reported.
        if ((null != mo.getParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr()))
                && !(mo.getParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr()).getValue().equals(""))) {

            try {
                antennaMO.setMyMHACurrentLower(Integer.parseInt(mo.getParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr())
                        .getValue()));
            } catch (NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for mhaCurrentLower in AntennaMO.");

                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        if ((null != mo.getParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr()))
                && !(mo.getParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr()).getValue().equals(""))) {

            try {
                antennaMO.setMyMHACurrentUpper(Integer.parseInt(mo.getParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr())
                        .getValue()));
            } catch (NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for mhaCurrentUpper in AntennaMO.");

                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.MHA_BY_PASS.getAntennaSettingsMoPnameValueTypeStr())) {
            String mhaByPass = mo.getParameter(AntennaSettingsMoPnameValueType.MHA_BY_PASS.getAntennaSettingsMoPnameValueTypeStr()).getValue();

            try {
                antennaMO.setMyMHAByPass(AntennaMHAByPassAndPollingType.getTsc(mhaByPass));
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("Invalid found for mhaByPass in antennaMo.");

                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        AntennaSettingsMoPnameValueType.MHA_BY_PASS.getAntennaSettingsMoPnameValueTypeStr(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.getAntennaSettingsMoPnameValueTypeStr())) {
            String sharedWithOtherBTS = mo.getParameter(AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.getAntennaSettingsMoPnameValueTypeStr()).getValue();
            if (null != sharedWithOtherBTS) {
                try {
                    // Enum.valueOf needs the exact constant name, e.g. "NO". Any other text throws
                    // and is reported.
                    SharedWithOtherBTSEnum sharedWithOtherBTSUsage = SharedWithOtherBTSEnum.valueOf(sharedWithOtherBTS);
                    antennaMO.setMySharedWithOtherBTS(sharedWithOtherBTSUsage);
                } catch (Exception e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logInfo("Invalid found for sharedWithOtherBTS in antennaMo.");

                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS
                                    .getAntennaSettingsMoPnameValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
        } else {
            // An absent parameter defaults to NO; a present but unconvertible value leaves the
            // setting unset.
            antennaMO.setMySharedWithOtherBTS(SharedWithOtherBTSEnum.NO);
        }
    }

	/**
	 * Reads network type, feeder cable loss and Rx gain control from the
	 * ANTENNASETTINGS class into the antenna MO
	 * 
	 * @param mo
	 * @param antennaMO
	 * @param paramList
	 */
	private void populateAntennaRXBandParameters(RAMLManagedObject mo,
			Antennamo antennaMO, Vector paramList) {
		// An invalid network type is reported and left unset.
		if (null != mo.getParameter(AntennaSettingsMoPnameValueType.NETWORK_TYPE
				.getAntennaSettingsMoPnameValueTypeStr())) {
			String networkType = mo.getParameter(
					AntennaSettingsMoPnameValueType.NETWORK_TYPE
							.getAntennaSettingsMoPnameValueTypeStr())
					.getValue();
			try {
				antennaMO
						.setMyNetworkTypeValue(NetworkType.getTsc(networkType));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid found for receiverBand in antennaMo.");
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.ANTENNA_SETTINGS
										.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								AntennaSettingsMoPnameValueType.NETWORK_TYPE
										.getAntennaSettingsMoPnameValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
		if (null != mo.getParameter(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS
				.getAntennaSettingsMoPnameValueTypeStr())
				&& !mo.getParameter(
						AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS
								.getAntennaSettingsMoPnameValueTypeStr())
						.getValue().equals("")
				&& antennaCardinality.isFeederCablelossMandatory(getMHAType(paramList))) {
			// Feeder cable loss is read only when it is non-empty and the antenna cardinality
			// makes it mandatory for the item's MHA type; otherwise it is dropped without a
			// report. RX gain control below follows the same rule.
			try {
				antennaMO
						.setMyFeederCableLoss(Float.parseFloat(mo
								.getParameter(
										AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS
												.getAntennaSettingsMoPnameValueTypeStr())
								.getValue()));
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for feederCableLoss in AntennaMO.");
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.ANTENNA_SETTINGS
										.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS
										.getAntennaSettingsMoPnameValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		if (null != mo.getParameter(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL
				.getAntennaSettingsMoPnameValueTypeStr())
				&& !mo.getParameter(
						AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL
								.getAntennaSettingsMoPnameValueTypeStr())
						.getValue().equals("")
				&& antennaCardinality.isRxGainControlMandatory(getMHAType(paramList))) {
			try {
				antennaMO
						.setMyRxGainControl(Float.parseFloat(mo
								.getParameter(
										AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL
												.getAntennaSettingsMoPnameValueTypeStr())
								.getValue()));
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for rxGainControl in AntennaMO.");
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.ANTENNA_SETTINGS
										.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL
										.getAntennaSettingsMoPnameValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

	}

	/**
	 * This method will be responsible for populating EXxAMO
	 * 
	 * @param ramlExxa
	 * @param btsOMcmData
	 * @throws EMException
	 */
	protected void populateEXxAMO(RAMLManagedObject ramlExxa,
			BTSOMcmData btsOMcmData) throws EMException {

		EMLogger.logMethodEntry();
		/* Ignoring EXxaMO with delete or update operation */
		if ((MoAttributeTagOperationValueType.getTsc(ramlExxa.getOperation()) == MoAttributeTagOperationValueType.DELETE)
				|| (MoAttributeTagOperationValueType.getTsc(ramlExxa
						.getOperation()) == MoAttributeTagOperationValueType.UPDATE)) {

			// DELETE and UPDATE go to the ignore list.
			EMLogger.logInfo("Ignoring MO with delete or update operation");

			addToIgnoreList(MoAttributeTagClassValueType.EXXA
					.getMoAttributeTagClassValueTypeStr()
					+ "/" + ramlExxa.getDistName());
		} else {
			EXxAmo exxaMO = new EXxAmo();
			Vector paramList = ramlExxa.getParameters();
			mySCFParserValidations.validateEXxAmoData(paramList, ramlExxa,
					myModifiedInfoList);
			exxaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(ramlExxa
					.getMOClass()));
			// Identity, serial, product, network and port checks all depend on the port
			// identifier. Without it the MO is kept with only its class and the TX values.
			if (null != ramlExxa
					.getParameter(EXxAMoPnameValueType.PORT_IDENTIFIER
							.getEXxAMoPnameValueTypeStr())) {
				String distName = "BTS_NE1/"
						+ MoAttributeTagClassValueType.EXXA
								.getMoAttributeTagClassValueTypeStr()
						+ ramlExxa
								.getParameter(
										EXxAMoPnameValueType.PORT_IDENTIFIER
												.getEXxAMoPnameValueTypeStr())
								.getValue();
				exxaMO.setMyDistNameAtrb(distName);

				exxaMO.setMyVersionAtrb(ramlExxa
						.getAttribute("version"));
				exxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType
						.getTsc(ramlExxa.getOperation()));
				if (null != ramlExxa
						.getParameter(EXxAMoPnameValueType.SERIAL_NO
								.getEXxAMoPnameValueTypeStr())) {
					exxaMO.setMySerialNo(ramlExxa
							.getParameter(
									EXxAMoPnameValueType.SERIAL_NO
											.getEXxAMoPnameValueTypeStr())
							.getValue());
				}

				if (null != ramlExxa
						.getParameter(EXxAMoPnameValueType.PRODUCT_TYPE
								.getEXxAMoPnameValueTypeStr())) {
					exxaMO.setMyProductType(ramlExxa
							.getParameter(
									EXxAMoPnameValueType.PRODUCT_TYPE
											.getEXxAMoPnameValueTypeStr())
							.getValue());
				}

				if (null != ramlExxa
						.getParameter(EXxAMoPnameValueType.NETWORK_TYPE
								.getEXxAMoPnameValueTypeStr())) {
					String networkType = ramlExxa
							.getParameter(
									EXxAMoPnameValueType.NETWORK_TYPE
											.getEXxAMoPnameValueTypeStr())
							.getValue();
					if (!"".equals(networkType)) {
						try {
							exxaMO.setMyNetworkType(NetworkType.getTsc(
									networkType).getMyNetworkTypeStr());
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							EMLogger.logInfo("Invalid value found for NetworkType in EXxaMo.");
							myModifiedInfoList
									.add(new ModifiedSCFRowModel(
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
											MoAttributeTagClassValueType.EXXA
													.getMoAttributeTagClassValueTypeStr(),
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
											EXxAMoPnameValueType.NETWORK_TYPE
													.getEXxAMoPnameValueTypeStr(),
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
											ModifiedSCFRowModel.STATUS.ERROR,
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}
				}
				try {
					boolean result = SCFParserValidations
							.validateEXxAPort(Integer
									.parseInt(ramlExxa
											.getParameter(
													EXxAMoPnameValueType.PORT_IDENTIFIER
															.getEXxAMoPnameValueTypeStr())
											.getValue()));
					if (result) {
						exxaMO.setMyPortIdentifier(Integer.parseInt(ramlExxa
								.getParameter(
										EXxAMoPnameValueType.PORT_IDENTIFIER
												.getEXxAMoPnameValueTypeStr())
								.getValue()));
					} else {
						myModifiedInfoList
								.add(new ModifiedSCFRowModel(
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
										MoAttributeTagClassValueType.EXXA
												.getMoAttributeTagClassValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										EXxAMoPnameValueType.PORT_IDENTIFIER
												.getEXxAMoPnameValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					}
				} catch (NumberFormatException nfe) {
					EMLogger.logError(nfe.getStackTrace().toString(), nfe);
					EMLogger.logInfo("Invalid value found for portIdentifier in EXxaMo.");
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									MoAttributeTagClassValueType.EXXA
											.getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									EXxAMoPnameValueType.PORT_IDENTIFIER
											.getEXxAMoPnameValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			}

			// TX combining values are read whether or not a port identifier exists. Conversion
			// errors are only logged.
			if (null != ramlExxa
					.getParameter(EXxAMoPnameValueType.TXA
							.getEXxAMoPnameValueTypeStr())
					&& !"".equals(ramlExxa
							.getParameter(
									EXxAMoPnameValueType.TXA
											.getEXxAMoPnameValueTypeStr())
							.getValue())) {
				try {
					exxaMO.setMyTxA(TxCombining
							.convertToTxCombining(ramlExxa
									.getParameter(
											EXxAMoPnameValueType.TXA
													.getEXxAMoPnameValueTypeStr())
									.getValue()));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					EMLogger.logInfo("Invalid value found for "
							+ EXxAMoPnameValueType.TXA
									.getEXxAMoPnameValueTypeStr()
							+ " in ClimateControl.");
				}
			}

			if (null != ramlExxa
					.getParameter(EXxAMoPnameValueType.TXB
							.getEXxAMoPnameValueTypeStr())
					&& !"".equals(ramlExxa
							.getParameter(
									EXxAMoPnameValueType.TXB
											.getEXxAMoPnameValueTypeStr())
							.getValue())) {
				try {
					exxaMO.setMyTxB(TxCombining
							.convertToTxCombining(ramlExxa
									.getParameter(
											EXxAMoPnameValueType.TXB
													.getEXxAMoPnameValueTypeStr())
									.getValue()));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					EMLogger.logInfo("Invalid value found for "
							+ EXxAMoPnameValueType.TXB
									.getEXxAMoPnameValueTypeStr()
							+ " in ClimateControl.");
				}
			}

			if (btsOMcmData.getMyExxaList() == null) {
				ArrayList exxaMOList = new ArrayList();
				exxaMOList.add(exxaMO);
				btsOMcmData.setMyExxaList(exxaMOList);
			} else {
				btsOMcmData.getMyExxaList().add(exxaMO);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will be responsible for populating PassiveUnitMO
	 * 
	 * @param ramlPassiveUnit
	 * @param btsOMcmData
	 * @throws EMException
	 */
	protected void populatePassiveUnitMO(RAMLManagedObject ramlPassiveUnit,
			BTSOMcmData btsOMcmData) throws EMException {

		EMLogger.logMethodEntry();
		/* Ignoring PassiveUnitMO with delete or update operation */
		if ((MoAttributeTagOperationValueType.getTsc(ramlPassiveUnit
				.getOperation()) == MoAttributeTagOperationValueType.DELETE)
				|| (MoAttributeTagOperationValueType.getTsc(ramlPassiveUnit
						.getOperation()) == MoAttributeTagOperationValueType.UPDATE)) {

			EMLogger.logInfo("Ignoring MO with delete or update operation");

			addToIgnoreList(MoAttributeTagClassValueType.PASSIVE_UNIT
					.getMoAttributeTagClassValueTypeStr()
					+ "/" + ramlPassiveUnit.getDistName());
		} else {
			PassiveUnitmo passiveUnitMO = new PassiveUnitmo();

			Vector paramList = ramlPassiveUnit.getParameters();
			mySCFParserValidations.validatePassiveUnitmoData(paramList,
					ramlPassiveUnit, myModifiedInfoList);
			passiveUnitMO.setMyClassAtrb(MoAttributeTagClassValueType
					.getTsc(ramlPassiveUnit.getMOClass()));
			// The distinguished name uses the unit id, e.g. "BTS_NE1/" plus the PASSIVE_UNIT class
			// string plus "3" for unit 3.
			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.UNIT_ID
							.getPassiveUnitMoPnameValueTypeStr())) {
				String distName = "BTS_NE1/"
						+ MoAttributeTagClassValueType.PASSIVE_UNIT
								.getMoAttributeTagClassValueTypeStr()
						+ ramlPassiveUnit
								.getParameter(
										PassiveUnitMoPnameValueType.UNIT_ID
												.getPassiveUnitMoPnameValueTypeStr())
								.getValue();
				passiveUnitMO.setMyDistNameAtrb(distName);

				passiveUnitMO.setMyVersionAtrb(ramlPassiveUnit
						.getAttribute("version"));
				passiveUnitMO.setMyOperationAtrb(MoAttributeTagOperationValueType
						.getTsc(ramlPassiveUnit.getOperation()));

				try {
					passiveUnitMO
							.setUnitId(Integer.parseInt(ramlPassiveUnit
									.getParameter(
											PassiveUnitMoPnameValueType.UNIT_ID
													.getPassiveUnitMoPnameValueTypeStr())
									.getValue()));
				} catch (NumberFormatException nfe) {
					EMLogger.logError(nfe.getStackTrace().toString(), nfe);
					EMLogger.logInfo("Invalid value found for unitId in passiveUnitMo.");
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									MoAttributeTagClassValueType.PASSIVE_UNIT
											.getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PassiveUnitMoPnameValueType.UNIT_ID
											.getPassiveUnitMoPnameValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			}

			// A unit type is accepted only when it is present and differs from the
			// PASSIVEUNITS_UNIT_TYPE constant string. Otherwise it is reported with the
			// modified-data action and replaced by the conversion of "Unknown Unit", the same text
			// as UNKNOWN_UNIT.
			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.UNIT_TYPE
							.getPassiveUnitMoPnameValueTypeStr())
					&& !ramlPassiveUnit
							.getParameter(
									PassiveUnitMoPnameValueType.UNIT_TYPE
											.getPassiveUnitMoPnameValueTypeStr())
							.getValue()
							.equals(CommissioningConstants.PASSIVEUNITS_UNIT_TYPE
									.getPassiveUnitTypeString())) {
				passiveUnitMO
						.setUnitType(PassiveUnitType
								.convertToPassiveUnit(ramlPassiveUnit
										.getParameter(
												PassiveUnitMoPnameValueType.UNIT_TYPE
														.getPassiveUnitMoPnameValueTypeStr())
										.getValue()));
			} else {
				EMLogger.logInfo("Invalid value found for unitType in passiveUnitMo.");
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.PASSIVE_UNIT
										.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								PassiveUnitMoPnameValueType.UNIT_TYPE
										.getPassiveUnitMoPnameValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_MODIFIED_DATA)));
				passiveUnitMO
						.setUnitType(PassiveUnitType
								.convertToPassiveUnit("Unknown Unit"));
			}

			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.SERIAL_NO
							.getPassiveUnitMoPnameValueTypeStr())) {
				passiveUnitMO
						.setSerialNo(ramlPassiveUnit
								.getParameter(
										PassiveUnitMoPnameValueType.SERIAL_NO
												.getPassiveUnitMoPnameValueTypeStr())
								.getValue());
			}

			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.PRODUCT_TYPE
							.getPassiveUnitMoPnameValueTypeStr())) {
				passiveUnitMO.setProductType(ramlPassiveUnit
						.getParameter(
								PassiveUnitMoPnameValueType.PRODUCT_TYPE
										.getPassiveUnitMoPnameValueTypeStr())
						.getValue());
			}

			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.UNIT_DESC
							.getPassiveUnitMoPnameValueTypeStr())) {
				passiveUnitMO.setUnitDesc(ramlPassiveUnit
						.getParameter(
								PassiveUnitMoPnameValueType.UNIT_DESC
										.getPassiveUnitMoPnameValueTypeStr())
						.getValue());
			}

			if (btsOMcmData.getMyPassiveUnitList() == null) {
				ArrayList passiveUnitList = new ArrayList();
				passiveUnitList.add(passiveUnitMO);
				btsOMcmData.setMyPassiveUnitList(passiveUnitList);
			} else {
				btsOMcmData.getMyPassiveUnitList().add(passiveUnitMO);
			}
		}
		EMLogger.logMethodExit();
	}
    
    /**
     * This method populates the BBU MO from RAML MO.
     */
    protected void populateBBUMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
        EMLogger.logMethodEntry();
        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE || MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE) {
            EMLogger.logInfo("Ignoring MO with delete or update operation");
            addToIgnoreList(MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        } else {
            BBUmo bbuMO = new BBUmo();
            Vector params = mo.getParameters();
            mySCFParserValidations.validateBBUmoData(params, mo, myModifiedInfoList);
    
            bbuMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            bbuMO.setMyDistNameAtrb(mo.getDistName());
            bbuMO.setMyVersionAtrb(mo.getAttribute("version"));
            bbuMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
    
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr())) {
                bbuMO.setSerialNo(mo.getParameter(BatteryBackUpMoPnameValueType.SERIAL_NO
                        .getBatteryBackUpMoPnameValueTypeStr()).getValue());
            }
    
            // Without a unit type the whole BBU is rejected: one ERROR row names the MO, and the
            // method returns before storing it.
            if (null == mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr())) {
                EMLogger.logInfo("Invalid value found for unit type in BBUmo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), CmDataScopeType.BTS_OM
                        .getCmDataScopeTypeStr(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getDistName(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                return;
            }
    
            String str =
                    mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr())
                            .getValue();
    
            // An invalid unit type also rejects the BBU. The parameter row is added only when the
            // value is non-null; the MO row is always added.
            try {
                bbuMO.setUnitType(BBUUnitType.getTsc(str));
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("Invalid value found for unit type in BBUmo.");
    
                if (null != str) {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), MoAttributeTagClassValueType.BATTERY_BACK_UP
                            .getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), str, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), CmDataScopeType.BTS_OM
                        .getCmDataScopeTypeStr(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getDistName(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
    
                // faulty planned config file
                return;
            }
    
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.PRODUCT_TYPE
                    .getBatteryBackUpMoPnameValueTypeStr())) {
                bbuMO.setProductType(mo.getParameter(
                        BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr()).getValue());
            }
    
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_DESC
                    .getBatteryBackUpMoPnameValueTypeStr())) {
                bbuMO.setUnitDesc(mo.getParameter(
                        BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()).getValue());
            }
    
            // The expiry date is parsed through DateUtility. The installation date uses
            // SimpleDateFormat, and a ParseException there is only logged, leaving the date unset.
            // Both use the same day-month-year pattern and skip empty values.
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE
                    .getBatteryBackUpMoPnameValueTypeStr())) {
    
                String expiryDate =
                        mo.getParameter(
                                BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr())
                                .getValue();
    
                if (!expiryDate.equals("")) {
                    Date myDate = new Date();
                    myDate = DateUtility.parseDate(expiryDate, "dd-MMM-yyyy");
    
                    bbuMO.setUnitExpiryDate(myDate);
                }
            }
    
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE
                    .getBatteryBackUpMoPnameValueTypeStr())) {
                String installationDate =
                        mo.getParameter(
                                BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE
                                        .getBatteryBackUpMoPnameValueTypeStr()).getValue();
                if (!installationDate.equals("")) {
                    SimpleDateFormat dateFormat = null;
                    try {
                        dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                        Date myDate = new Date();
                        myDate = dateFormat.parse(installationDate);
                        bbuMO.setUnitInstallationDate(myDate);
                    } catch (ParseException e) {
                        EMLogger.logError("Invalid date format for unit installation date", e);
                    }
                }
            }
            // Replaces any BBU MO from an earlier BATTERY_BACK_UP in the same CmData.
            btscmData.setMyBBUmo(bbuMO);
        }
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * This method populates the ESEA MO from RAML MO.
     */
    protected void populateESEAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
        EMLogger.logMethodEntry();
        // No operation filter and no validation: every ESEA MO is converted, and the last one
        // stored wins.
        ESEAmo eseaMO = new ESEAmo();
        mo.getParameters();
    
        eseaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
        eseaMO.setMyDistNameAtrb(mo.getDistName());
        eseaMO.setMyVersionAtrb(mo.getAttribute("version"));
        eseaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
    
        if (null != mo.getParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr())) {
            eseaMO.setMySerialNo(mo.getParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr()).getValue());
        }
    
        if (null != mo.getParameter(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr())) {
            eseaMO.setMyProductType(mo.getParameter(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr()).getValue());
        }
        btscmData.setMyESEAmo(eseaMO);
        EMLogger.logMethodExit();
    }
    
    /**
     * This method populates the ESMA MO from RAML MO.
     */
    protected void populateESMAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
        EMLogger.logMethodEntry();
        // Same scheme as ESEA: no filter, no validation, and the last MO wins.
        ESMAmo esmaMO = new ESMAmo();
        mo.getParameters();
    
        esmaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
        esmaMO.setMyDistNameAtrb(mo.getDistName());
        esmaMO.setMyVersionAtrb(mo.getAttribute("version"));
        esmaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
    
        if (null != mo.getParameter(ESMAMoPnameValueType.SERIAL_NO.getESMAMoPnameValueTypeStr())) {
            esmaMO.setMySerialNo(mo.getParameter(ESMAMoPnameValueType.SERIAL_NO.getESMAMoPnameValueTypeStr()).getValue());
        }
    
        if (null != mo.getParameter(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr())) {
            esmaMO.setMyProductType(mo.getParameter(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr()).getValue());
        }
        btscmData.setMyESMAmo(esmaMO);
        EMLogger.logMethodExit();
    }
    
    protected void validateBTSCmDATAMOCardinality(RAMLCMData ramlCmData) {
        EMLogger.logMethodEntry();
        Vector myMOs = ramlCmData.getMOs();
        // The generic MO checks run first, and their rows are appended when a list comes back.
        Vector<ModifiedSCFRowModel> tempModifiedList = mySCFParserValidations.validateMO(myMOs, CmDataScopeType.BTS_OM);
    
        if (null != tempModifiedList) {
            myModifiedInfoList.addAll(tempModifiedList);
        }
    
        int btsNEStatus = 0;
        int passiveUnitsStatus = 0;
        int bbuStatus = 0;
        int exxaStatus = 0;
        int ecxaStatus = 0;
        int erxaStatus = 0;
        int antennaStatus = 0;
    
        // Counts instances per class by exact class string and passes each count to
        // validateMOInstances, e.g. two BTS_NE MOs give BTS_NE a count of 2. ESEA and ESMA are not
        // counted.
        for (int i = 0; i < myMOs.size(); i++) {
            RAMLManagedObject mo = (RAMLManagedObject) myMOs.elementAt(i);
    
            if (mo.getMOClass().equals(MoAttributeTagClassValueType.PASSIVE_UNIT.getMoAttributeTagClassValueTypeStr()))
                passiveUnitsStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr()))
                btsNEStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr()))
                bbuStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.EXXA.getMoAttributeTagClassValueTypeStr()))
                exxaStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr()))
                ecxaStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr()))
                erxaStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ANTENNA_SETTINGS
                    .getMoAttributeTagClassValueTypeStr()))
                antennaStatus++;
        }
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.BATTERY_BACK_UP, bbuStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);                
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.EXXA, exxaStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ERXA, erxaStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ECXA, ecxaStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ANTENNA_SETTINGS, antennaStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.PASSIVE_UNIT, passiveUnitsStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.BTS_NE, btsNEStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        
    }
    
    protected void validateTRSCmDATAMOCardinality(RAMLCMData ramlCmData) {
        EMLogger.logMethodEntry();
        Vector myMOs = ramlCmData.getMOs();
        Vector<ModifiedSCFRowModel> tempIgnoredList = mySCFParserValidations.validateMO(myMOs, CmDataScopeType.TRS);
        if (null != tempIgnoredList) {
            myModifiedInfoList.addAll(tempIgnoredList);
        }
    
        int synchStatus = 0;
        int unitStatus = 0;
        int abisMappingStatus = 0;
        int abisTerminationStatus = 0;
        int treNEStatus = 0;
        int q1ManagementStatus = 0;
        int crossConnectionStatus = 0;
        int ethernetPortstatus = 0;
        int pseudoConfiqWireStatus = 0;
        // Classes outside the nine counted ones are only logged here.
        for (int i = 0; i < myMOs.size(); i++) {
            RAMLManagedObject mo = (RAMLManagedObject) myMOs.elementAt(i);
    
            if (mo.getMOClass().equals(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()))
                treNEStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ABIS_TERMINATION
                    .getMoAttributeTagClassValueTypeStr()))
                abisTerminationStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ABIS_MAPPING
                    .getMoAttributeTagClassValueTypeStr()))
                abisMappingStatus++;
    
            else if (mo.getMOClass()
                    .equals(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr()))
                q1ManagementStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr()))
                synchStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr()))
                unitStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr()))
                ethernetPortstatus++;              
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr()))
                pseudoConfiqWireStatus++;             
            
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr()))
                crossConnectionStatus++;
            
            else {
                EMLogger.logError("Unknown MO found");
            }
        }
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.TRE_NE, treNEStatus, myModifiedInfoList, CmDataScopeType.TRS);                
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ABIS_TERMINATION, abisTerminationStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ABIS_MAPPING, abisMappingStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.Q1_MANAGEMENT, q1ManagementStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.SYNC, synchStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.UNIT, unitStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.EthernetPort, ethernetPortstatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.PseudoWireConfig, pseudoConfiqWireStatus, myModifiedInfoList, CmDataScopeType.TRS);
            // CROSS_CONNECTION_8K is checked only when at least one instance exists. Every other
            // class is checked even with a count of 0, so the validator decides whether absence is
            // a problem.
            if (0 != crossConnectionStatus) {
                mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.CROSS_CONNECTION_8K, crossConnectionStatus, myModifiedInfoList, CmDataScopeType.TRS);
            }
    }
    protected void validateFILECmDATAMOCardinality(RAMLCMData ramlCmData) {
        EMLogger.logMethodEntry();
        Vector myMOs = ramlCmData.getMOs();
        Vector<ModifiedSCFRowModel> tempIgnoredList = mySCFParserValidations.validateMO(myMOs, CmDataScopeType.FILE);
        // An empty returned list is not appended, unlike in the BTS and TRS checks; the effect on
        // the problem list is the same.
        if ((null != tempIgnoredList) && (tempIgnoredList.size() > 0)) {
            myModifiedInfoList.addAll(tempIgnoredList);
        }
    
        int scfVer = 0;
    
        for (int i = 0; i < myMOs.size(); i++) {
            RAMLManagedObject mo = (RAMLManagedObject) myMOs.elementAt(i);
    
            if (mo.getMOClass().equals(MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr()))
                scfVer++;
        }
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.SCF_VER, scfVer, myModifiedInfoList, CmDataScopeType.FILE);
    }
    
    /**
     * This method populates the CmData attributes(i.e. scope, type, phase, name and id) from RAML CmData object.
     */
    protected void populateCMDataAttributes(RAMLCMData cmData, CmData tempBTSOMcmData) {
    
        EMLogger.logMethodEntry();
    
        String scope = cmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
    
        // Scope is converted with getCmDataScopeTypeTSC. FILE data has no phase, so the phase
        // block is skipped for it.
        tempBTSOMcmData.setMyScopeAtrb(CmDataScopeType.getCmDataScopeTypeTSC(scope));
    
        if (!(tempBTSOMcmData instanceof FILEcmData)) {
        	
            String phase = cmData.getAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr());
            // An unrecognised or missing phase becomes FULL, e.g. an empty phase attribute is
            // stored as FULL.
            if (null == CmDataPhaseType.getCmDataPhaseTypeTSC(phase))
                phase = CmDataPhaseType.FULL.getCmDataPhaseTypeStr();
    
            tempBTSOMcmData.setMyPhaseAtrb(CmDataPhaseType.getCmDataPhaseTypeTSC(phase));
        }
    
        // Type is optional, while name and id are copied even when absent.
        if (null != cmData.getAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr())) {
            tempBTSOMcmData.setMyTypeAtrb(cmData.getAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr()));
        }
    
        tempBTSOMcmData.setMyName(cmData.getAttribute(CmDataAttributesType.NAME.getCmDataAttributeTypeStr()));
    
        tempBTSOMcmData.setMyId(cmData.getAttribute(CmDataAttributesType.ID.getCmDataAttributeTypeStr()));
        EMLogger.logMethodExit();
    }
	
	
	/**
	 * Factory for everything the parser creates or looks up. As an inner class it is bound to the
	 * SCFParserEP that created it, and its validator and abis parser methods call that instance's
	 * overridable get...Ref methods. A replacement builder passed to the second constructor can
	 * return other objects.
	 */
	protected class SCFParserBuilder
	{

		public PWSettingsItem getInstanceOfPWSettingsItem()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PWSettingsItem();
		}
		
		public PSNTunnelConfigItem getInstanceOfPSNTunnelConfigItem()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PSNTunnelConfigItem();
		}
		public PortInterfaceSettingsItemList getInstanceOfPortInterfaceSettingsItem()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PortInterfaceSettingsItemList();
		}
		public EthernetPortmo getNewInstanceOfEthernetPortMo()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new EthernetPortmo();
		}
		
		public PseudoWireConfigmo getNewInstanceOfPseudoWireConfigmoMo()
		{
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				return new PseudoWireConfigmo();
		}
		
		public  ETHQOSmo getETHQOSMoReference()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ETHQOSmo();
		}
		
		public  RAMLFile getRAMLFileReference()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new RAMLFile();
		}
		
		
		/**
		 * Looks up the main application controller in ControllerRepository; the parsing code casts
		 * the result to EMUIController.
		 */
		public ControllerInterface getEMUIControllerReference() throws EMException
		{
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
		
		public TRScmData getTRSCmDataInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TRScmData();
		}
		
		public AbisTerminationmo getAbisTerminationmoInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new AbisTerminationmo();
		}
		
		public GenericSCFParserValidationsInterface getParserValidationsReference()
		{
			return getParserValidationsRef();
		}
		
		public SCFParserInterdependencyValidation getSCFParserInterdependencyValidation()
		{
			return getSCFParserInterdependencyValidationRef();
		}
		
		public AbisSignalsParser getAbisSignalsParser(GenericSCFParserValidationsInterface mySCFParserValidations)
		{
			return getAbisSignalsParserRef(mySCFParserValidations);
		}
		
		public SCFHandlingInterface getSCFHandlingCtrlReference() throws EMException
		{	    
			return (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			
		}
		
		/**
		 * The three operation changers delegate to MOOperationConverter; changeMOOperation calls
		 * them only on the file path.
		 */
		public void changeFILECMDataMOOperation(FILEcmData filecmdata)
		{
			MOOperationConverter.changeFILECMDataMOOperation(filecmdata);
		}
		
		public void changeBTSCMDataMOOperation(BTSOMcmData btsOMcmdata)
		{
			MOOperationConverter.changeBTSCMDataMOOperation(btsOMcmdata);
		}
		
		public void changeTRSCMDataMOOperation(TRScmData trsCmData)
		{
			MOOperationConverter.changeTRSCMDataMOOperation(trsCmData);
		}
		
		public SCFDataModel getSCFDataModelRef()
		{
			return new SCFDataModel();
		}

	}

	protected void populateHeader(RAMLCMData cmData,CmData tempCMData) {

		EMLogger.logMethodEntry();

		// Each log entry in the CmData header becomes one Log on the section, in file order. The
		// log list is created on the first entry and stays null for a header without logs.
		RAMLHeader tempHeader = cmData.getHeader();

		Vector logList = tempHeader.getLogs();

		for(int i=0;i<logList.size();i++){

			RAMLLogEntry logEntry =  (RAMLLogEntry)logList.elementAt(i);

			Log log = new Log(); 

			log.setMyDateTimeAtrb(logEntry.getDateTime());

			log.setMyActionAtrb(logEntry.getAction());

			log.setMyUserAtrb(logEntry.getUser());

			log.setMyAppinfoAtrb(logEntry.getAppInfo());

			log.setMyDesc(logEntry.getContent());

			if(tempCMData.getMyLogList() == null) {
				ArrayList<Log> logs = new ArrayList<Log>();
				logs.add(log);
				tempCMData.setMyLogList(logs);
			} else {
				tempCMData.getMyLogList().add(log);
			}
		}
		EMLogger.logMethodExit();

	}

	private RAMLFile getRAMLFileRef(){
		EMLogger.logMethodEntry();

		// Created once through the builder and cached, so both parseSCF overloads read into this
		// same object.
		if(null == myRamlFile){
			myRamlFile = myBuilder.getRAMLFileReference();
		}
		
		EMLogger.logMethodExit();
		
		return myRamlFile;
	}
	
	private ByteArrayInputStream convertByteArrayToInputStream(byte[] scfByteArray)
	{
		EMLogger.logMethodEntry();

		ByteArrayInputStream inputStream = new ByteArrayInputStream(scfByteArray);

		EMLogger.logMethodExit();

		return inputStream;
	}
	
	
	protected void addToIgnoreList(String ignoredMO){
		EMLogger.logMethodEntry();

		// Created lazily, so the model receives null when nothing was ignored. Entries are strings
		// of the form class/distinguishedName.
		if(ignoredMoList == null){
			ignoredMoList = new ArrayList();
		}

		ignoredMoList.add(ignoredMO);

		EMLogger.logMethodExit();

		EMLogger.logMethodExit();

	}

	private InterfaceModeType getInterfaceMode(Vector paramList)
	{
		EMLogger.logMethodEntry();

		// Returns null when InterfaceModeType.getTsc rejects the item's INTERFACE_TYPE value; the
		// cardinality methods then receive a null mode.
		try
		{
			EMLogger.logMethodExit();
			return InterfaceModeType.getTsc(getParamValue(paramList, UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr()));
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			return null;
		}
	}
	
	
	
	
	
	
	private T1InterfaceType getT1InterfaceType(Vector paramList){

		EMLogger.logMethodEntry();

		// Returns null when the item's T1 LIF type is rejected, in the same way as
		// getInterfaceMode.
		try
		{
			EMLogger.logMethodExit();
			return T1InterfaceType.getTsc(getParamValue(paramList, UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr()));
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			return null;
		}
	}
	
	
	private MHAType getMHAType(Vector paramList){

		EMLogger.logMethodEntry();

		// Returns null when the item's MHA type is rejected, which the antenna cardinality then
		// receives.
		try
		{
			EMLogger.logMethodExit();
			return MHAType.getTsc(getParamValue(paramList, AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr()));
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			return null;
		}
	}
	
	
	
	private SynchType getSyncType(Vector paramList){

		EMLogger.logMethodEntry();

		// Unlike getSynChTypeIfPresent, this method catches the error and returns null.
		try
		{
			EMLogger.logMethodExit();
			return SynchType.getTsc(getParamValue(paramList, SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr()));
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			return null;
		}
	}
	
	
	private String getParamValue(Vector paramList,String paramStr){

		EMLogger.logMethodEntry();

		// Returns the first exact name match, or null for a null list or when nothing matches.
		for(int i=0;paramList != null && i< paramList.size();i++){
			RAMLParameter param = (RAMLParameter)paramList.elementAt(i);

			if(param.getName().equals(paramStr)){

				EMLogger.logMethodExit();
				return param.getValue();
			}
		}

		EMLogger.logMethodExit();

		return null;

	}
	
	private String getPIUType(Vector MOList){
		EMLogger.logMethodEntry();
		String piuType = null;
		
		// Returns the raw string of the last TRE_NE's PIU type. The getTsc call only validates it:
		// an unknown type is logged and the string is returned anyway.
		for(int i=0;i<MOList.size();i++)
		{
			
			RAMLManagedObject mo = (RAMLManagedObject)MOList.elementAt(i);
			
			if(mo.getMOClass().equals(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()))
			{
				
				piuType = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue().toString();
				try
				{
					PIUType.getTsc(piuType);
				}
				catch (EMException e) 
				{
					EMLogger.logError( "Unknown PIU Type..", e); 
					
				}
				
			}
			
		}
		
		EMLogger.logMethodExit();
		
		return piuType;
		 
		
	}
	
	
	private String convertToStringValue(String maskingString, PDHGranularity grenularity)
	{
		EMLogger.logMethodEntry();
		
		String s="";
		String hexValue = "";
		int lengthOfHexValueString;

		if (!maskingString.equals(""))
		{

			lengthOfHexValueString = maskingString.length();

			// The first two characters are dropped and the rest is read as hexadecimal, e.g. a
			// two-character prefix followed by 05 gives 5.
			maskingString = maskingString.toLowerCase().substring(2,maskingString.length());
			int i = Integer.parseInt(maskingString.trim(), 16);

			String binary = Integer.toBinaryString(i);

			// Holds one binary digit per slot; there are eight slots.
			String[] arr = new String[8];

			for (int k = 0; k < binary.length(); k++)
			{
				arr[k] = binary.substring(k, k + 1);
			}
			// Walks j down from the last bit. The first j that reaches the else branch copies
			// arr[len-1-j] through arr[len-1] into s and stops. When that is the first j tried,
			// len-1, the whole binary string is copied, e.g. 5 gives "101".
			for (int j = binary.length() - 1; j >= 0; j--)
			{
				if (arr[j] == "0")
				{
					EMLogger.logInfo("Latest Bit is 0: So no need to fill");
					continue;
				} else
				{
					for (int q = j; q >= 0; q--)
					{
						s += arr[binary.length() - 1 - q];
					}
					break;
				}
			}
			hexValue = s;

		}

		lengthOfHexValueString = hexValue.length();
		
		String dummyZerosBasedOnGranularity = "";

		// Left-pads with zeros up to granularity.toInt()/8 characters, e.g. a toInt of 32 pads
		// "101" to "0101". An empty masking value gives only zeros.
		for (int j = lengthOfHexValueString; j < (grenularity.toInt()/8); j++)
		{
			dummyZerosBasedOnGranularity = dummyZerosBasedOnGranularity + "0";
		}

		hexValue = dummyZerosBasedOnGranularity + hexValue;
		
		EMLogger.logMethodExit();
		return hexValue;

	}
	
	
	protected void addIgnoredMoInTRSCMDataToListForGenericFile(RAMLManagedObject ignoredMO){
		EMLogger.logMethodEntry();
		
		// Adds an INFO row naming the MO's distinguished name as not needed by the current parser;
		// the MO is not added to the ignore list.
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
				CmDataScopeType.TRS.getCmDataScopeTypeStr(), 
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
				ignoredMO.getDistName(),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_NOT_NEEDED_IN_CURRENT_PARSER),
				ModifiedSCFRowModel.STATUS.INFO,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		
		EMLogger.logMethodExit();
	}
	
	
	protected void addIgnoredCMDataToListForGenericFile(RAMLCMData ramlCmData) {
		EMLogger.logMethodEntry();
		// The row uses the CmData's scope string as its item name, with INFO status and the
		// ignored action.
		String cmDataScope = ramlCmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());		
		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_CMDATA),
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_FOR_CMDATA), 							
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_CMDATA),
				cmDataScope,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_NOT_NEEDED_IN_CURRENT_PARSER),
				ModifiedSCFRowModel.STATUS.INFO,
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)
				));
		EMLogger.logMethodExit();
	}

	
	
	protected void populateAbisSignals(RAMLCMData trscmData, TRScmData tempTRSOMcmData , ValidationType type) throws EMException{
		EMLogger.logMethodEntry();

		// The abis parser fills termination and mapping from the raw CmData, using the mode, the
		// EP launching type and the PIU type field, and returns the MOs it ignored.
		ArrayList tempIgnoredList = this.myAbisSignalParser.populateAbisSignals(trscmData,tempTRSOMcmData,myModifiedInfoList, myModeTypeIfPresent,type,LaunchingModeBTSType.EP,piuType);
		// Fallbacks from a fresh skeleton: a missing mapping alone is replaced; when the
		// termination is missing, both lists are replaced, so the two always come from the same
		// source.
		if((tempTRSOMcmData.getMyAbisMappingList() == null) && (tempTRSOMcmData.getMyAbisTerminationList() != null))
		{
			TRScmData tempCmData = createTRSCmData();
			tempTRSOMcmData.setMyAbisMappingList(tempCmData.getMyAbisMappingList());
		}
		else if((tempTRSOMcmData.getMyAbisMappingList() == null) || (tempTRSOMcmData.getMyAbisTerminationList() == null))
		{
			TRScmData tempCmData = createTRSCmData();
			tempTRSOMcmData.setMyAbisTerminationList(tempCmData.getMyAbisTerminationList());
			tempTRSOMcmData.setMyAbisMappingList(tempCmData.getMyAbisMappingList());
		}	
		// The abis parser's ignored MOs join ignoredMoList, which takes over the returned list
		// when none exists yet.
		if(tempIgnoredList != null && tempIgnoredList.size()>0){
			if(ignoredMoList!=null){
				ignoredMoList.addAll(tempIgnoredList);
			}else{
				ignoredMoList=tempIgnoredList;
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Required by SCFParser; the body is empty, so RNW validation results are not kept by this
	 * parser.
	 */
	@Override
	public void setRNWValidationResult(ValidationResults rnwValidationResults) {

	}
	/**
	 * Returns null without reading its arguments; only the file and byte-array overloads build a
	 * model in this parser.
	 */
	@Override
	public SCFDataModel parseSCF(com.nokia.ebts.eem.scfhandling.raml.RAMLFile raml, MetaData metaData) throws EMException {
		return null;
	}
}
