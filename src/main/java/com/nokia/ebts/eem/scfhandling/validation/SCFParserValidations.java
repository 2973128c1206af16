package com.nokia.ebts.eem.scfhandling.validation;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import java.util.Vector;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import java.util.HashMap;
import java.util.Iterator;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import java.util.Arrays;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;

// Validates SCF managed objects and their parameters against the configured cardinalities.
public class SCFParserValidations implements GenericSCFParserValidationsInterface {
    private int MAX_NUM_CC = 128;
    private CrossConnCardinality crossConnCardinality;
    private SCFVerMoCardinality scfVerCardinality = null;
    private BTSNECardinality btsneCardinality = null;
    private ERxACardinality erxaCardinality = null;
    private ECxACardinality ecxaCardinality = null;
    private BBUCardinality bbuCardinality = null;
    private AntennaCardinality antennaCardinality = null;
    private OtherPassiveUnitsCardinality passiveUnitcardinality = null;
    private EXxACardinality exxaCardinality = null;
    private AbisMappingCardinality abisMappingCardinality = null;
    private AbisTreminationCardinality abisTerminationCardinality = null;
    private UnitCardinality unitCardinality = null;
    private EthernetPortCardinality myEthernetPortCardinality = null;
    private PseudoWireConfigCardinality myPseudoWireConfigCardinality = null;
    private Q1ManagementCardinality q1Cardinality = null;
    private SynchronizationCardinality syncCardinality = null;
    private TRENECardinality treNeCardinality = null;

    private InterfaceIDType protectingIF;
    private BitType protectingBit;
    private SignalTimeSlotType protectingTs;
    private ConditionType conditionType;
    private InterfaceIDType firstConditionIF;
    private BitType firstConditionBit;
    private SignalTimeSlotType firstConditionTs;
    private InterfaceIDType secondConditionIF;
    private BitType secondConditionBit;
    private SignalTimeSlotType secondConditionTs;
    private PDHGranularityType granularity;
    private CrossConnectionType crossConnType;

    /**
     * The cardinality tables are loaded once, in the constructor, and every validate method reads
     * them afterwards. Overrides of the protected getters run here, before a subclass's own fields
     * are initialised, so an override must not depend on those fields.
     */
    public SCFParserValidations() {
        initializeCardinality();
    }

    /**
     * Every cardinality field is assigned here, and the validate methods use them without null
     * checks. A new cardinality field needs its getter call added to this list, or its first use
     * throws NullPointerException.
     */
    private void initializeCardinality() {
        scfVerCardinality = getSCFVerCardinality();
        btsneCardinality = getBTSNECardinality();
        erxaCardinality = getERxACardinality();
        ecxaCardinality = getECxACardinality();
        bbuCardinality = getBBUCardinality();
        antennaCardinality = getAntennaCardinality();
        passiveUnitcardinality = getPassiveUnitsCardinality();
        exxaCardinality = getEXxACardinality();
        unitCardinality = getUnitCardinality();
        syncCardinality = getSyncCardinality();
        abisMappingCardinality = getAbisMappingCardinality();
        abisTerminationCardinality = getabisTerminationCardinality();
        treNeCardinality = getTRENECardinality();
        q1Cardinality = getQ1Cardinality();
        crossConnCardinality = getCrossConnCardinality();
        myEthernetPortCardinality = getEthernetPortCardinality();
        myPseudoWireConfigCardinality = getPseudoWireConfigCardinality();
    }

    // ==============================================================================================
    // Here all the creation functions reside
    // ==============================================================================================
    protected CrossConnCardinality getCrossConnCardinality() {
        return CrossConnCardinality.getCrossConnCardinality(FileType.PARTIAL_SCF);
    }

    protected EthernetPortCardinality getEthernetPortCardinality() {
        return EthernetPortCardinality.getEthernetPortCardinality(FileType.PARTIAL_SCF);
    }

    protected PseudoWireConfigCardinality getPseudoWireConfigCardinality() {
        return PseudoWireConfigCardinality.getPseudoWireConfigCardinality(FileType.PARTIAL_SCF);
    }

    protected Q1ManagementCardinality getQ1Cardinality() {
        return Q1ManagementCardinality.getQ1ManagementCardinality(FileType.PARTIAL_SCF);
    }

    protected TRENECardinality getTRENECardinality() {
        return TRENECardinality.getTRENECardinality(FileType.PARTIAL_SCF);
    }

    protected AbisTreminationCardinality getabisTerminationCardinality() {
        return AbisTreminationCardinality.getAntennaCardinality(FileType.PARTIAL_SCF);
    }

    protected AbisMappingCardinality getAbisMappingCardinality() {
        return AbisMappingCardinality.getAbisMappingCardinality(FileType.PARTIAL_SCF);
    }

    protected SynchronizationCardinality getSyncCardinality() {
        return SynchronizationCardinality.getSynchronizationCardinality(FileType.PARTIAL_SCF);
    }

    protected UnitCardinality getUnitCardinality() {
        return UnitCardinality.getLIFCardinality(FileType.PARTIAL_SCF);
    }

    protected SCFVerMoCardinality getSCFVerCardinality() {
        return SCFVerMoCardinality.getSCFVerMOCardinality();
    }

    protected BTSNECardinality getBTSNECardinality() {
        return BTSNECardinality.getBTSNECardinality(FileType.PARTIAL_SCF);
    }

    protected ERxACardinality getERxACardinality() {
        return ERxACardinality.getERxAcardinality(FileType.PARTIAL_SCF);
    }

    protected ECxACardinality getECxACardinality() {
        return ECxACardinality.getECxAcardinality(FileType.PARTIAL_SCF);
    }

    protected BBUCardinality getBBUCardinality() {
        return BBUCardinality.getBBUCardinality(FileType.PARTIAL_SCF);
    }

    protected AntennaCardinality getAntennaCardinality() {
        return AntennaCardinality.getAntennaCardinality(FileType.PARTIAL_SCF);
    }

    protected OtherPassiveUnitsCardinality getPassiveUnitsCardinality() {

        return OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(FileType.PARTIAL_SCF);
    }

    protected EXxACardinality getEXxACardinality() {
        return EXxACardinality.getEXxAcardinality(FileType.PARTIAL_SCF);
    }

    @Override
    public Vector<ModifiedSCFRowModel> validateMO(Vector moList, CmDataScopeType cmDataScope) {

        EMLogger.logMethodEntry();
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();

        for (int i = 0; i < moList.size(); i++) {
            RAMLManagedObject mo = (RAMLManagedObject) moList.elementAt(i);
            // A class with no registered code is unsupported: it is reported as INFO and ignored,
            // and the loop goes on so that one report collects every unsupported class. Every
            // element must be a RAMLManagedObject, or the cast throws ClassCastException.
            if (MoAttributeTagClassValueType.getTsc(mo.getMOClass()) == null) {
                EMLogger.logError(moList.elementAt(i) + " not supported");
                modifiedInfoList
                        .add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), cmDataScope
                                .getCmDataScopeTypeStr(), CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getMOClass(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(
                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));

            }
        }
        EMLogger.logMethodExit();
        // Callers get null, never an empty vector, when nothing was reported; this also holds for
        // an empty moList. Check for null before using the result.
        return (modifiedInfoList.size() > 0) ? modifiedInfoList : null;
    }

    /**
     * Appends at most one row per call to the caller's list, which must be non-null. A missing
     * parameter is reported with defaults added as defined in the SCF specs. A present but empty
     * value is reported as invalid data, with defaults added only if the specs define one. A
     * parameter with a non-empty value adds no row.
     */
    public void validateTag(RAMLManagedObject mo, String param, String moName,
            Vector<ModifiedSCFRowModel> modifiedInfoList) {
        EMLogger.logMethodEntry();
        if (mo.getParameter(param) == null) {
            EMLogger.logError(param + " tag not found in " + moName);
            modifiedInfoList
                    .add(new ModifiedSCFRowModel(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param, CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                            ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS)));

        } else if ("".equals(mo.getParameter(param).getValue())) {
            EMLogger.logError(param + " tag is empty in " + moName);
            modifiedInfoList
                    .add(new ModifiedSCFRowModel(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param, CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_IF_DEFINED_IN_SCF_SPECS)));
        }
        EMLogger.logMethodExit();
    }

    /**
     * Validates a tag like validateTag, but reports an empty value as modified data; used for abisProtectionMode.
     * @param mo
     * @param param
     * @param moName
     * @param modifiedInfoList
     */
    public void validateTagForAbisProtection(RAMLManagedObject mo, String param, String moName,
            Vector<ModifiedSCFRowModel> modifiedInfoList) {
        EMLogger.logMethodEntry();
        if (mo.getParameter(param) == null) {
            EMLogger.logError(param + " tag not found in " + moName);
            modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.
                    PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.
                            ITEM_TYPE_PARAM), param, CommissioningUtil.getFromResourceBundle(ResourceBundleType.
                                    PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.
                                    getFromResourceBundle(ResourceBundleType.
                                            ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS)));

        } else if ("".equals(mo.getParameter(param).getValue())) {
            EMLogger.logError(param + " tag is empty in " + moName);
            modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.
                    PARENT_TYPE_FOR_PARAM), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.
                            ITEM_TYPE_PARAM), param, CommissioningUtil.getFromResourceBundle(ResourceBundleType.
                                    PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.
                                    getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_MODIFIED_DATA)));
        }
        EMLogger.logMethodExit();
    }

    /**
     * flag is the number of instances found. The bound is inclusive: a count equal to minLimit
     * passes. A shortfall is an ERROR with manual commissioning named as the recovery action.
     */
    private void validateMOInstancesMinRange(int flag, int minLimit, MoAttributeTagClassValueType moType,
            CmDataScopeType cmDataScope, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        EMLogger.logMethodEntry();

        if (flag < minLimit) {
            EMLogger.logError("Invalid instances of " + moType.getMoAttributeTagClassValueTypeStr()
                    + " MO found. Found " + flag + "Minimum allowed" + minLimit);
            modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(
                    ResourceBundleType.PARENT_TYPE_FOR_MO), cmDataScope.getCmDataScopeTypeStr(), CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moType
                                    .getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MO_INST_LESS),
                            ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_BY_MANUAL_COMM)));
        }
        EMLogger.logMethodExit();
    }

    /**
     * The bound is inclusive: a count equal to maxLimit passes. An excess is an ERROR with manual
     * removal by commissioning named as the recovery action.
     */
    private void validateMOInstancesMaxRange(int flag, int maxLimit, MoAttributeTagClassValueType moType,
            CmDataScopeType cmDataScope, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        EMLogger.logMethodEntry();

        if (flag > maxLimit) {
            EMLogger.logError("Invalid instances of " + moType.getMoAttributeTagClassValueTypeStr()
                    + " MO found. Found " + flag + "Maximum Allowed " + maxLimit);
            modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(
                    ResourceBundleType.PARENT_TYPE_FOR_MO), cmDataScope.getCmDataScopeTypeStr(), CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moType
                                    .getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MO_INST_MORE),
                            ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_REMOVE_BY_MANUAL_COMM)));
        }
        EMLogger.logMethodExit();
    }

    /**
     * Makes two separate checks. The parameter list is scanned for names SCFVerMoPValueType does
     * not know, and those are reported as INFO and ignored. Then the mandatory version tags are
     * looked up on mo itself. An unknown name never stops the mandatory checks.
     */
    @Override
    /**
     * @param data - vector containing SCFVerMO parameter data
     * @param mo - managed object of the SCF version MO
     * @param modifiedInfoList - vector containing performed validation changes info modifiedInfoList
     */
    public void validateSCFVerMoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        RAMLParameter param;
        EMLogger.logMethodEntry();
        for (int i = 0; i < data.size(); i++) {
            param = (RAMLParameter) data.elementAt(i);
            if (SCFVerMoPValueType.getTsc(param.getName()) == null) {
                modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(
                        ResourceBundleType.PARENT_TYPE_FOR_PARAM), MoAttributeTagClassValueType.SCF_VER
                                .getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }

        }
        // A version tag is validated only when its cardinality marks it mandatory. An optional tag
        // is not checked, even when it is present and empty.
        if (scfVerCardinality.ismyscfMajorVersionMandatory()) {
            validateTag(mo, SCFVerMoPValueType.scfMajorVersion.getSCFVerMo(),
                    MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }
        if (scfVerCardinality.ismyscfMinorVersionMandatory()) {
            validateTag(mo, SCFVerMoPValueType.scfMinorVersion.getSCFVerMo(),
                    MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr(),
                    modifiedInfoList);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Works the same way as validateSCFVerMoData, but uses BtsNeMoPnameValueType for the
     * unknown-name scan and btsneCardinality for which tags are mandatory. Every finding is
     * appended to modifiedInfoList, and nothing is thrown for bad data.
     */
    @Override
    public void validateBTSNeMoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        RAMLParameter param;
        EMLogger.logMethodEntry();
        for (int i = 0; i < data.size(); i++) {
            param = (RAMLParameter) data.elementAt(i);
            if (BtsNeMoPnameValueType.getTsc(param.getName()) == null) {
                modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(
                        ResourceBundleType.PARENT_TYPE_FOR_PARAM), MoAttributeTagClassValueType.BTS_NE
                                .getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }

        }
        // Each mandatory check is independent. One call can add several ERROR rows, one for each
        // missing or empty mandatory tag, in the order of these checks.
        if (btsneCardinality.isBcfIdMandatory()) {
            validateTag(mo, BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
                    MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }
        if (btsneCardinality.isBscIdMandatory()) {
            validateTag(mo, BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr(),
                    MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                    modifiedInfoList);
        }

        if (btsneCardinality.isBscNameMandatory()) {
            validateTag(mo, BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr(),
                    MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }

        if (btsneCardinality.isSiteIdMandatory()) {
            validateTag(mo, BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr(),
                    MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }

        if (btsneCardinality.isBcfTypeMandatory()) {
            validateTag(mo, BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr(),
                    MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }

        if (btsneCardinality.isSiteNameMandatory()) {
            validateTag(mo, BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr(),
                    MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }

        checkSiteType(mo, modifiedInfoList);
        checkSiteLocation(mo, modifiedInfoList);

        checkInstallationData(mo, modifiedInfoList);

        checkInstallationNotes(mo, modifiedInfoList);

        checkInstallationPerson(mo, modifiedInfoList);

        checkClimateControlProfiling(mo, modifiedInfoList);

        EMLogger.logMethodExit();

    }

    /**
     * SITE_TYPE is validated only when its cardinality marks it mandatory; otherwise this adds
     * nothing.
     */
    private void checkSiteType(RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        if (btsneCardinality.isSiteTypeMandatory()) {
            validateTag(mo, BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr(),
                    MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                    modifiedInfoList);
        }
    }

    /**
     * SITE_LOCATION is validated only when its cardinality marks it mandatory; otherwise this adds
     * nothing.
     */
    private void checkSiteLocation(RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        if (btsneCardinality.isSiteLocationMandatory()) {
            validateTag(mo, BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr(),
                    MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }

    }

	/**
	 * Checks the BTS NE installation date tag only when the BTS NE cardinality marks it mandatory.
	 * Otherwise no row is added.
	 */
	private void checkInstallationData(RAMLManagedObject bsmMo,
			Vector<ModifiedSCFRowModel> modifiedInfoList) 
	{
        if( btsneCardinality.isInstallationDateMandatory() ) 
        {
            validateTag(bsmMo,
                BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr(),
                MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                modifiedInfoList);
        }
    }

	/**
	 * Same pattern as checkInstallationData, for the installation person tag.
	 */
	private void checkInstallationPerson(RAMLManagedObject bsmMo,
			Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
        if( btsneCardinality.isInstallationPersonMandatory() )
        {
            validateTag(bsmMo,
                BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr(),
                MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                modifiedInfoList);
        }

    }

	/**
	 * Same pattern, for the installation notes tag.
	 */
	private void checkInstallationNotes(RAMLManagedObject bsmMo,
			Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
        if( btsneCardinality.isInstallationNotesMandatory() )
        {
            validateTag(bsmMo,
                BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr(),
                MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                modifiedInfoList);
        }

    }

	/**
	 * Same pattern, for the climate control profiling tag.
	 */
	private void checkClimateControlProfiling(RAMLManagedObject bsmMo,
			Vector<ModifiedSCFRowModel> modifiedInfoList)
	{

        if( btsneCardinality.isClimateControlProfilingMandatory() )
        {
            validateTag(bsmMo,
                BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
                MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                modifiedInfoList);
        }

    }
	

	/**
	 * Runs two passes in a fixed order: unknown parameters are reported first, then each mandatory
	 * ERxA tag is checked. Rows land in modifiedInfoList in that order.
	 */
	@Override
	public void validateERxAmoData(Vector data, RAMLManagedObject erxaMo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();

		RAMLParameter param;
		
		// Check, if any extra parameter is present in ERxAMo
		{
			// Each element of the raw Vector is cast to RAMLParameter, so any other element type
			// fails with ClassCastException. An empty vector adds no rows here.
			for(int j = 0; j < (data.size()); j ++)
			{
				param = (RAMLParameter) data.elementAt(j);
				// A name counts as unknown when getTsc returns null for it. Duplicate unknown
				// names each produce their own row.
				if( ERxAMoPnameValueType.getTsc(param.getName() ) == null )
				{
					EMLogger.logError("Invalid entry " + param.getName() + " found in ERxAMo");
					// The unknown parameter is only reported, as INFO with action "ignored". It is
					// not removed from data, and the pass does not stop. For example, three
					// parameters with one unknown name give exactly one row.
					modifiedInfoList.add(
						new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle( ResourceBundleType.PARENT_TYPE_FOR_PARAM ),
							MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle( ResourceBundleType.ITEM_TYPE_PARAM ),
							param.getName(),
							CommissioningUtil.getFromResourceBundle( ResourceBundleType.PROBLEM_TYPE_UNKNOWN ),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle( ResourceBundleType.ACTION_TAKEN_IGNORED )
						)
					);
				}
			}

		}

        // check if mandatory or conditionally mandatory tags are present
        if ( erxaCardinality.isAntennaPortAMandatory() )
        {
			// Each tag is checked only when erxaCardinality says it is mandatory. Tags that are
			// not mandatory are never looked at, even if present.
			validateTag(erxaMo, ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr() , "ERxAmo",modifiedInfoList);
        }
                
        if ( erxaCardinality.isAntennaPortBMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }

        
        if ( erxaCardinality.isExtAMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isExtAntUsedForDivRxMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isExtBMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isPortIdentifierMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isRxA1Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);	
		}
        
        if ( erxaCardinality.isRxA2Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);	
		}
        
        if ( erxaCardinality.isRxA3Mandatory() )
        {
			validateTag(erxaMo,  ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);	
		}
        
        if ( erxaCardinality.isRxA4Mandatory() )
        {
			validateTag(erxaMo,  ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
		}
        
        if ( erxaCardinality.isRxB1Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isRxB2Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isRxB3Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isRxB4Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }

//tags VSWR based on cardinality
        if ( erxaCardinality.isVswrAntAMajorLimitMandatory() )
        {
			// Major limits map to the MAX tag and minor limits to the MIN tag, for both antenna A
			// and antenna B.
			validateTag(erxaMo, ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if (erxaCardinality.isVswrAntAMinorLimitMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
                
        if ( erxaCardinality.isVswrAntBMinorLimitMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isVswrAntBMajorLimitMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }

		        
        if ( erxaCardinality.isNetworkTypeMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
           
        if ( erxaCardinality.isProductTypeMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isSerialNoMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isCableLossMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }

		EMLogger.logMethodExit();
	}


	/**
	 * Same two-pass order as the ERxA check: unknown BBU parameters are reported as ignored INFO
	 * rows, then mandatory BBU tags are checked.
	 */
	@Override
	public void validateBBUmoData(Vector data, RAMLManagedObject bbuMo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param;

		for(int j = 0; j < (data.size()); j ++)
		{
			param = (RAMLParameter) data.elementAt(j);
			if( BatteryBackUpMoPnameValueType.getTsc( param.getName() ) == null )
			{
				EMLogger.logError("Invalid entry " + param.getName() + " found in BBUmo");
				modifiedInfoList.add(
					new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.PARENT_TYPE_FOR_PARAM ),
						MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.ITEM_TYPE_PARAM ),
						param.getName(),
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.PROBLEM_TYPE_UNKNOWN ),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.ACTION_TAKEN_IGNORED )
					)
				);
			}
		}

        if ( bbuCardinality.isSerialNoMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isUnitTypeMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isProductTypeMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isUnitExpiryDateMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isUnitInstallationDateMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isUnitDescMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        EMLogger.logMethodExit();
	}


	/**
	 * Order matters here. Unknown parameters are reported first, then the fixed antenna tags, then
	 * tags whose need depends on the MHA type.
	 */
	@Override
	public void validateAntennamoData(Vector data, RAMLManagedObject antenaMo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param;

		for(int j = 0; j < (data.size()); j ++)
		{
			param = (RAMLParameter) data.elementAt(j);
			if( AntennaSettingsMoPnameValueType.getTsc( param.getName() ) == null )
			{
				EMLogger.logError("Invalid entry " + param.getName() + " found in Antennamo");
				modifiedInfoList.add(
					new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.PARENT_TYPE_FOR_PARAM ),
						MoAttributeTagClassValueType.ANTSET_CLASS_NAME.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.ITEM_TYPE_PARAM ),
						param.getName(),
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.PROBLEM_TYPE_UNKNOWN ),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.ACTION_TAKEN_IGNORED )
					)
				);
			}
		}

        // These three checks do not depend on the MHA type and always run after the
        // unknown-parameter pass.
        checkAntennaID(antenaMo,modifiedInfoList);
        checkAntennaSerialNo(antenaMo,modifiedInfoList);
        checkProductType(antenaMo,modifiedInfoList);
        
        // the MHA type decides whether rx gain control, feeder cable loss and network type are needed
        if ( antennaCardinality.isMhaTypeMandatory()  ) {
			validateTag(antenaMo,  AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
			// The MHA type value is read from antenaMo right after its tag check, under the same
			// parameter name.
			String mhaTypeStr = (antenaMo.getParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr()) != null)
					? antenaMo.getParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr()).getValue() : null;
			MHAType mhaType;
			// If the value cannot be resolved, the error is logged and a null MHA type is passed
			// on. Whether the dependent tags are then required is left to antennaCardinality.
			try {
				mhaType = (mhaTypeStr != null) ? MHAType.getTsc(mhaTypeStr) : null;
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				mhaType = null;
			}

			// Rx gain control, feeder cable loss and network type are evaluated only inside this
			// block, so they are never checked when the MHA type itself is not mandatory.
			if ( antennaCardinality.isRxGainControlMandatory(mhaType) )
			{
				validateTag(antenaMo,  AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
			}

			if ( antennaCardinality.isFeederCablelossMandatory(mhaType) )
			{
				validateTag(antenaMo,  AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
			}
			if ( antennaCardinality.isNetworkTypeMandatory(mhaType) ){
				validateTag(antenaMo,  AntennaSettingsMoPnameValueType.NETWORK_TYPE.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
			}

		}

		// get the MHA type and check the MHA related tags of the antenna settings against it
		param = getParameter(data, AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr());
		// This second resolution reads from the data vector, not from antenaMo. It runs whether or
		// not the MHA type is mandatory, and a failed lookup again yields null.
		MHAType mhaType;
		try {
			mhaType = (param != null) ? MHAType.getTsc(param.getValue()) : null;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			mhaType = null;
		}


		// These MHA checks and the shared-with-other-BTS check run for every antenna object, using
		// the type resolved from data.
		checkMHACurrentLower(antenaMo,modifiedInfoList,mhaType);
		checkMHACurrentUpper(antenaMo,modifiedInfoList,mhaType);
		checkMHASerialNo(antenaMo,modifiedInfoList,mhaType);
		checkMHAProductType(antenaMo,modifiedInfoList,mhaType);


		if ( antennaCardinality.isSharedWithOtherBTSMandatory(mhaType) )
		{
			validateTag(antenaMo,  AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
		}


		checkMHABypass(antenaMo,modifiedInfoList,mhaType);

        
		EMLogger.logMethodExit();
	}


    /**
     * Checks the antenna ID tag only when antennaCardinality marks it mandatory.
     */
    private void checkAntennaID(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList)
    {
        if( antennaCardinality.isAntennaIdMandatory() )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
        }
    }    

    private void checkAntennaSerialNo(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList)
    {
        if( antennaCardinality.isSerialNoMandatory() )
        {
            validateTag( antennaMo, AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList );
        }
    }
    private void checkProductType(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList)
    {
        if( antennaCardinality.isProductTypeMandatory() )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
        }

    }
    
    /**
     * Whether the lower MHA current tag is needed is decided by antennaCardinality from mhaType,
     * which may be null.
     */
    private void checkMHACurrentLower(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMhaCurrentLowerMandatory(mhaType) )
        {
            validateTag(antennaMo,  AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
        }
    }


    /**
     * Same as checkMHACurrentLower, for the upper MHA current tag.
     */
    private void checkMHACurrentUpper(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMhaCurrentUpperMandatory(mhaType) )
        {
            validateTag(antennaMo,  AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
        }
    }
    
    private void checkMHASerialNo(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMHASerialNoMandatory() )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo", modifiedInfoList);
        }
    }
    private void checkMHAProductType(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMHAProductTypeMandatory() )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo", modifiedInfoList);
        }
        
    }

    /**
     * The bypass tag requirement depends on mhaType, which may be null when the type could not be
     * resolved.
     */
    private void checkMHABypass(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMhaByPassMandatory(mhaType) )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.MHA_BY_PASS.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo", modifiedInfoList);
        }
    }

	
	// Validate Supported Tags and Parameters for ECxAmo
		@Override
		public void validateECxAmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		// The entry and exit log calls are paired by position, so an exception before the end of
		// the method leaves the exit unlogged.
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Every element of data must be a RAMLParameter, or the cast throws a ClassCastException.
		// An unknown name is only reported with status INFO and action "ignored" and is never
		// removed from data. An empty vector adds no rows.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) (data.elementAt(i));
			if (ECxAMoPnameValueType.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in ECxAmo");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ECXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// Each mandatory tag is checked only when the cardinality object marks it as mandatory.
		// The order of these checks is the order in which any rows reach modifiedInfoList.
		if (ecxaCardinality.isAntennaPortAMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.ANTENNA_PORT_A
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		
		if (ecxaCardinality.isAntennaPortBMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.ANTENNA_PORT_B
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isExtAntUsedForDivRxMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isPortIdentifierMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.PORT_IDENTIFIER
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx1Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_1
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx2Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_2
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx3Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_3
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx4Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_4
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRx5Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_5
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);

		}

		if (ecxaCardinality.isRx6Mandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RX_6
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isRxEOMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.RxExtOUT
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isVswrPortMajorLimitMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.VSWR_MAX_LIMIT
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}

		if (ecxaCardinality.isVswrPortMinorLimitMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.VSWR_MIN_LIMIT
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		
		if (ecxaCardinality.isProductTypeMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.PRODUCT_TYPE
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		
		if (ecxaCardinality.isSerialNoMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.SERIAL_NO
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		if (ecxaCardinality.isNetworkTypeMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.NETWORK_TYPE
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
		
		if (ecxaCardinality.isCableLossMandatory()) {
			validateTag(mo, ECxAMoPnameValueType.CABLE_LOSS_DB
					.getECxAMoPnameValueTypeStr(), "ECxAmo",
					modifiedInfoList);
		}
				
		EMLogger.logMethodExit();
	}

	public void validateESMAmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Same unknown-entry pass as for ECxA, but names are looked up in the ESMA parameter enum
		// and the row's parent is the ESMA tag class.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			if (ESMAMoPnameValueType.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in ESMAmo");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ESMA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// There is no cardinality object for ESMA, so both of these tags are checked on every
		// call.
		validateTag(mo, ESMAMoPnameValueType.SERIAL_NO
				.getESMAMoPnameValueTypeStr(), "ESMAmo",modifiedInfoList);
		
		validateTag(mo, ESEAMoPnameValueType.PRODUCT_TYPE
		.getESEAMoPnameValueTypeStr(), "ESEAmo",modifiedInfoList);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Checks the parameters of an EXxA MO for unknown entries and validates the mandatory tags.
	 */
	@Override
	public void validateEXxAmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Names are looked up in the EXxA parameter enum. Each unknown name adds one INFO row and
		// is left in data.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			if (EXxAMoPnameValueType.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in EXxAmo");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.EXXA
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// Only the tags flagged as mandatory by the EXxA cardinality are checked, in this order.
		if (exxaCardinality.isPortIdentifierMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.PORT_IDENTIFIER
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
		if (exxaCardinality.isTxAMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.TXA
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
		if (exxaCardinality.isTxBMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.TXB
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
				
		if (exxaCardinality.isProductTypeMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.PRODUCT_TYPE
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
		if (exxaCardinality.isSerialNoMandatory()) {
			validateTag(mo, EXxAMoPnameValueType.SERIAL_NO
					.getEXxAMoPnameValueTypeStr(), "EXxAmo",
					modifiedInfoList);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Checks the parameters of a PassiveUnit MO for unknown entries and validates the mandatory tags.
	 */
	@Override
	public void validatePassiveUnitmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Names are looked up in the PassiveUnit parameter enum. Each unknown name adds one INFO
		// row and is left in data.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			if (PassiveUnitMoPnameValueType.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in PassiveUnitmo");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.PASSIVE_UNIT
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// Only the tags flagged as mandatory by the PassiveUnit cardinality are checked, in this
		// order.
		if (passiveUnitcardinality.isUnitIdMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.UNIT_ID
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}
		if (passiveUnitcardinality.isUnitTypeMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.UNIT_TYPE
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}
				
		if (passiveUnitcardinality.isSerialNoMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.SERIAL_NO
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}
				
		if (passiveUnitcardinality.isProductTypeMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.PRODUCT_TYPE
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}
		
		if (passiveUnitcardinality.isUnitDescMandatory()) {
			validateTag(mo, PassiveUnitMoPnameValueType.UNIT_DESC
					.getPassiveUnitMoPnameValueTypeStr(), "PassiveUnitmo",
					modifiedInfoList);
		}		
		
		EMLogger.logMethodExit();
	}
		
	/**
	 * Checks the parameters of an EthernetPort MO for unknown entries and validates the mandatory tags.
	 */
	@Override
	public void validateEthernetPortmoData(RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {

		EMLogger.logMethodEntry();
		RAMLParameter param = null;
		// The parameters come from the MO itself rather than from a separate vector, so mo must
		// not be null.
		Vector data = mo.getParameters();

		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			// Unlike the other MO validators, an unknown entry here is only reported as a row,
			// with no error log line.
			if (EthernetPortMoPnameValueEnum.getTsc(param.getName()) == null) {
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.EthernetPort
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// The label passed here is the tag class string, not a literal like the other MO
		// validators use.
		if (myEthernetPortCardinality.isMonitoringEnabledMandatory()) {
			validateTag(mo, EthernetPortMoPnameValueEnum.MONITORING_ENABLED
					.getEthernetPortPnameValueTypetr(),
					MoAttributeTagClassValueType.EthernetPort
							.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Checks the PortInterfaceSettingsItem list entries for unknown items and validates the mandatory parameters.
	 */
	@Override
	public void validatePortInterfaceSettingsItemData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param = null;

		// Every element must be a RAMLParameter. Unknown names are logged and reported with the
		// item-type resource strings rather than the parameter-type ones used for MOs.
		for (int i = 0; i < data.size(); i++) {
			param = (RAMLParameter) data.elementAt(i);
			// List items are checked against the same EthernetPort parameter enum as the MO
			// itself, so any name valid on the MO is also accepted here.
			if (EthernetPortMoPnameValueEnum.getTsc(param.getName()) == null) {
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in PortInterfaceSettingsItem list");
				modifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
						MoAttributeTagClassValueType.EthernetPort
								.getMoAttributeTagClassValueTypeStr() + '/' + 
								ListNamesType.PortInterfaceSettingsItemList
								.getListNamesTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
						param.getName(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}	
		}
		
		// Each mandatory check is given the whole list vector, not a single item.
		if (myEthernetPortCardinality.isPortIdMandatory()) {
			validateListParam(data,
					EthernetPortMoPnameValueEnum.PORT_ID
							.getEthernetPortPnameValueTypetr(),
					"PortInterfaceSettingsItem list",modifiedInfoList);
		}
		if (myEthernetPortCardinality.isPortInUseMandatory()) {
			validateListParam(data,
					EthernetPortMoPnameValueEnum.PORT_INUSE
							.getEthernetPortPnameValueTypetr(),
					"PortInterfaceSettingsItem List",modifiedInfoList);
		}
		if (myEthernetPortCardinality.isDestinationIngressPortMandatory()) {
			validateListParam(data,
					EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT
							.getEthernetPortPnameValueTypetr(),
					"PortInterfaceSettingsItem List",modifiedInfoList);
		}
		
		if (myEthernetPortCardinality.isDestinationEgressPortMandatory()) {
			validateListParam(data,
					EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT
							.getEthernetPortPnameValueTypetr(),
					"PortInterfaceSettingsItem List",modifiedInfoList);
		}
	
		EMLogger.logMethodExit();
	}

	/**
	 * This method has no unknown-entry pass over the list. It only checks the parameters that the
	 * pseudo-wire cardinality marks as mandatory.
	 */
	@Override
	public void validatePseudoPWSettingsItem(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();

		// Every check in this method is gated by the pseudo-wire cardinality, so a cardinality
		// with nothing mandatory makes this method add no rows.
		if (myPseudoWireConfigCardinality.isPWIDMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.PWID
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isPWTunnelIDMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.PWTUNNEL_ID
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isPWInUseMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.PW_INUSE
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isLocalUDPPortMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.LOCAL_UDP_PORT
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isRemoteUDPPortMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.REMOTE_UDP_PORT
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isTDMFramesPerPWPacketMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isJitterbufferSizeMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE
							.getPseudoWireConfigPnameValueTypetr(),
					"jitterbufferSize",modifiedInfoList);
		}
		
		if (myPseudoWireConfigCardinality.isPwToE1TimeslotMapMandatory()) {
			validateListParam(data,
					PseudoWireConfigPnameValueType.pwToE1TimeslotMap
							.getPseudoWireConfigPnameValueTypetr(),
					"PWSettings list",modifiedInfoList);
		}

		EMLogger.logMethodExit();
	}
    /**
     * validatePWSettingsItems() method is used for validating PWSettingsItem list. Currently verifies the
     * cardinality of PWSettingsItem List
     *
     * @param data - PWSettingsItem List
     * @return true/false
     */
    @Override
    public boolean validatePWSettingsItems(Vector data) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        // Equal to the maximum is still accepted. With a maximum of 4, a list of 4 passes and a
        // list of 5 returns true. An empty list always passes.
        boolean invalidInstance = false;
        // Check if the number of PWSETTINGSITEM entries exceeds the maximum cardinality
        if (myPseudoWireConfigCardinality.getPWSettingsItemMaxCardinality() < data.size()) {
            invalidInstance = true;
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidInstance;
    }
    /**
     * Verifies the source and destination ports of the portInterfaceSettingsItem list present in the SCFFile
     * @param data - data for portInterfaceSettingsItem list
     * @return true, if a port entry of the list is invalid
     */
    @Override
    public boolean validateEthernetPortList(Vector data) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        boolean invalidInstance = false;
        RAMLItem item = null;
        RAMLParameter param = null;
        String portId = "";
        String destIngressPort = "";
        String destEgressPort = "";

        // Stops at the first item with an invalid port, so later items are not checked once one
        // fails. An empty list returns false.
        for (int i = 0; i < data.size(); i++) {
            // These flags are reset for every item. An item that lacks one of the three parameters
            // is not checked for that parameter.
            boolean invalidportId = false;
            boolean invalidDestIngressPort = false;
            boolean invalidDestEgressPort = false;
            item = (RAMLItem) data.elementAt(i);

            // Validate each port parameter of the item
            for (int j = 0; j < item.getParameters().size(); j++) {
                param = (RAMLParameter) item.getParameters().elementAt(j);
                if (param.getName().equals(EthernetPortMoPnameValueEnum.PORT_ID.getEthernetPortPnameValueTypetr())) {
                    portId = param.getValue();
                    // Each check scans the whole list, so the cost grows with the square of the
                    // list size.
                    invalidportId = validateSourcePortId(portId, data);
                } else if (param.getName().equals(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                    destIngressPort = param.getValue();
                    invalidDestIngressPort = validateDestIngressPort(destIngressPort, data);
                } else if (param.getName().equals(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                    destEgressPort = param.getValue();
                    invalidDestEgressPort = validateDestEgressPort(destEgressPort, data);
                }
            }
            if (invalidportId || invalidDestIngressPort || invalidDestEgressPort) {
                invalidInstance = true;
                break;
            }
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidInstance;
    }
    /**
     * Method is to validate the sourcePort Id of the portInterfaceSettingsItem list present in the SCF file
     * It checks whether sourcePortId is matching with others sourcePortId. The sourcePortId must be unique
     * and should not duplicated
     * @param portId - sourcePortId to be validated
     * @param itemList - portInterfaceSettingItem data
     * @return true if, the sourcePortId is invalid
     */
    private boolean validateSourcePortId(String portId, Vector itemList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        RAMLItem item = null;
        RAMLParameter param = null;
        boolean invalidPortId = false;
        int counter = 0;
        String tempPortId = "";

        // Count the items carrying the same port id
        for (int i = 0; i < itemList.size(); i++) {
            item = (RAMLItem) itemList.elementAt(i);
            Vector<RAMLParameter> paramListInItem = item.getParameters();
            param = getParameter(paramListInItem, EthernetPortMoPnameValueEnum.PORT_ID.getEthernetPortPnameValueTypetr());
            if (null != param) {
                tempPortId = param.getValue();
            }
            if (portId.equals(tempPortId)) {
                counter++;
            }
        }
        if (counter != 1) {
            EMLogger.logError("Invalid entries in portInterfaceSettingsItem");
            invalidPortId = true;
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidPortId;
    }

    private boolean validateDestIngressPort(String destIngressPort, Vector itemList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        RAMLItem item = null;
        RAMLParameter param = null;
        boolean invalidDestIngressPort = false;
        String tempDestIngressPort = "";

        // All items must use the same destination ingress port, if any
        if (!destIngressPort.equals(PortIDType.Port_NONE.getPortId())) {
            for (int i = 0; i < itemList.size(); i++) {
                item = (RAMLItem) itemList.elementAt(i);
                param = getParameter(item.getParameters(), EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr());
                if (null != param) {
                    tempDestIngressPort = param.getValue();
                    // Every item that mirrors must name the same destination ingress port. If item
                    // A names X and item B names Y, both are invalid.
                    if (!tempDestIngressPort.equals(PortIDType.Port_NONE.getPortId()) && !destIngressPort.equals(tempDestIngressPort)) {
                        invalidDestIngressPort = true;
                        break;
                    }
                }
            }
            if (!invalidDestIngressPort) {
                // This runs only if all destinations agree. It then also rejects a destination
                // port whose own item mirrors elsewhere.
                invalidDestIngressPort = isDestMonitoringPortIsSourcePort(destIngressPort, itemList);
            }
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidDestIngressPort;
    }

    private boolean validateDestEgressPort(String destEgressPort, Vector itemList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        RAMLItem item = null;
        RAMLParameter param = null;
        boolean invalidDestEgressPort = false;
        String tempDestEgressPort = "";

        // All items must use the same destination egress port, if any
        if (!destEgressPort.equals(PortIDType.Port_NONE.getPortId())) {
            for (int i = 0; i < itemList.size(); i++) {
                item = (RAMLItem) itemList.elementAt(i);
                param = getParameter(item.getParameters(), EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr());
                if (null != param) {
                    tempDestEgressPort = param.getValue();
                    if (!tempDestEgressPort.equals(PortIDType.Port_NONE.getPortId()) && !destEgressPort.equals(tempDestEgressPort)) {
                        invalidDestEgressPort = true;
                        break;
                    }
                }
            }
            if (!invalidDestEgressPort) {
                // This check runs only when every item agrees on one destination egress port.
                invalidDestEgressPort = isDestMonitoringPortIsSourcePort(destEgressPort, itemList);
            }
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidDestEgressPort;
    }

    private boolean isDestMonitoringPortIsSourcePort(String destMonitoringPort, Vector itemList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        RAMLItem item = null;
        RAMLParameter param = null;
        boolean destMonitoringPortIsSourcePort = false;
        String tempPortId = "";
        // These start as Port_NONE so that an item without destination parameters counts as not
        // mirroring.
        String tempDestIngressPort = PortIDType.Port_NONE.getPortId();
        String tempDestEgressPort = PortIDType.Port_NONE.getPortId();

        for (int i = 0; i < itemList.size(); i++) {
            item = (RAMLItem) itemList.elementAt(i);

            //gather port values of the RAMLItem
            for (int j = 0; j < item.getParameters().size(); j++) {
                param = (RAMLParameter) item.getParameters().elementAt(j);
                if (param.getName().equals(EthernetPortMoPnameValueEnum.PORT_ID.getEthernetPortPnameValueTypetr())) {
                    tempPortId = param.getValue();
                } else if (param.getName().equals(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                    tempDestIngressPort = param.getValue();
                } else if (param.getName().equals(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {
                    tempDestEgressPort = param.getValue();
                }
            }

            // Only the first item whose port id equals the monitoring port is judged, because the
            // loop breaks after it. If no item has that port id, the result is false.
            if (!destMonitoringPort.equals(tempPortId)) {
                continue;
            }

            //a destMonitoringPort that itself mirrors to another port is invalid
            if ((!tempDestIngressPort.equals(PortIDType.Port_NONE.getPortId()) && !tempDestIngressPort.equals(tempPortId)) || (!tempDestEgressPort.equals(PortIDType.Port_NONE.getPortId()) && !tempDestEgressPort.equals(tempPortId))) {
                destMonitoringPortIsSourcePort = true;
            }
            break;
        }

        //EXIT_LOG
        EMLogger.logMethodExit();
        return destMonitoringPortIsSourcePort;
    }
    /**
     * Validates the PSNTunnelConfiqItem list present in the SCF file. verifies whether the list
     * has no more items than its maximum cardinality
     *
     * @param data - PSNTunnelConfiqItem list
     * @return true/false
     */
    @Override
    public boolean validatePseudoPSNTunnelConfigItemList(Vector data) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        boolean invalidInstance = false;
        // Check if the number of PSNTunnelConfigItem entries exceeds its cardinality

        if (data.size() > myPseudoWireConfigCardinality.getPSNTunnelConfigCardinality()) {
            invalidInstance = true;
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        return invalidInstance;
    }

    /**
     * validates PSNTunnelConfiqItem list data such as PSNTunnelId, typeOfService, localIpAddress,
     * remoteIpAddress, mask, gatewayIpAddress, vlanInuse, vlanId, vlanPriorityValue
     *
     * @param data - PSNTunnelConfiqItem data
     * @param modifiedInfoList - contains SCF modification info
     */
    @Override
    public void validatePseudoPSNTunnelConfiqListData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        // Check for mandatory params
        if (myPseudoWireConfigCardinality.isPSNTunnelIDMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isLocalIPAddressMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isRemoteIPAddressMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isSubnetMaskMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isGatewayIpAddressMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isTypeOfServiceMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr(), "PSNTunnelConfigItem list", modifiedInfoList);
        }
        if (myPseudoWireConfigCardinality.isVlanInUseMandatory()) {
            validateListParam(data, PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr(), "PortInterfaceSettingsItem list", modifiedInfoList);
        }

        boolean isVlanInuse = false;
        // The VLAN id and priority are judged only when a vlanInUse parameter is found. Without
        // it, both checks are skipped.
        RAMLParameter param = getParameter(data, PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr());
        if (param != null) {
            // Boolean.parseBoolean yields true only for "true" in any letter case. Any other
            // value, including an empty one, counts as not in use.
            isVlanInuse = Boolean.parseBoolean(param.getValue());
            if (myPseudoWireConfigCardinality.isVlanIDMandatory(isVlanInuse)) {
                validateListParam(data, PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr(), "vlanID", modifiedInfoList);
            }
            if (myPseudoWireConfigCardinality.isVlanPriorityValueMandatory(isVlanInuse)) {
                validateListParam(data, PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr(), "PortInterfaceSettingsItem list", modifiedInfoList);
            }
        }

        //EXIT_LOG
        EMLogger.logMethodExit();
    }
    /**
     * Validates the Unit MO attributes such as interfaceType, interfaceInuse,
     * interfaceCrCUsage, interfaceT1FramingFormat, interfaceT1LineCode,
     * interfaceT1LineLength, interfaceT1LineBuildOut, interfaceT1LifType
     * based on their cardinality
     *
     * @param data Unit MO data present in the SCF file
     * @param modifiedInfoList - contains SCF modification info
     */
    @Override
    public void validateUnitmoData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();
        // Check for mandatory params
        if (unitCardinality.isInterfaceIDMandatory()) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceTypeMandatory()) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceNameMandatory()) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_NAME.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }

        if (unitCardinality.isInterfaceInUseMandatory()) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_IN_USE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }

        RAMLParameter param = getParameter(data, UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr());
        InterfaceModeType ifMode = null;
        // The checks that depend on the interface type run only when an interfaceType parameter
        // exists. Otherwise only the fixed mandatory checks above apply.
        if (param != null) {
            checkUnitMO(param, ifMode, data, modifiedInfoList);
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
    }

    /**
     * This method check whether Unit Mo Parameters cardinality is as per rules of the SCF file
     *
     * @param param - interfaceType parameter of Unit Mo
     * @param ifMode - Depending upon the interfaceType value, the other TAG cardinalities will be changed.
     * @param data - Unit Mo data present in the SCF file
     * @param modifiedInfoList - contains SCF modification info
     */
    private void checkUnitMO(RAMLParameter param, InterfaceModeType ifMode, Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        try {
            // The ifMode argument passed in is always replaced here, so its incoming value has no
            // effect.
            ifMode = InterfaceModeType.getTsc(param.getValue());
        } catch (EMException exception) {
            /**
             * Exception occured
             */
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            // When the type string is not recognised, the cardinality queries below receive a null
            // mode.
            ifMode = null;
        }
        if (unitCardinality.isInterfaceCRCUsageMandatory(ifMode)) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_CRC_USAGE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceT1FramingFormatMandatory(ifMode)) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceT1LineCodeMandatory(ifMode)) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_LINE_CODE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }
        if (unitCardinality.isInterfaceT1LIFTypeMandatory(ifMode)) {
            validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
        }

        // This looks up the same parameter the caller already found by the same name, so its value
        // is the interfaceType.
        RAMLParameter paramT1 = getParameter(data, UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr());
        // Line length and line build-out are considered only when the interface type matches the
        // SCF string of MODE_T1_100.
        if (InterfaceModeType.MODE_T1_100.getScfInterfaceModeTypeStr().equals(paramT1.getValue())) {
            T1InterfaceType t1Type;
            try {
                // The T1 type is looked up from the same interfaceType value. If the lookup fails,
                // null is passed to the cardinality queries.
                t1Type = T1InterfaceType.getTsc(paramT1.getValue());
            } catch (EMException exception) {
                /**
                 * Exception occured
                 */
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                t1Type = null;
            }
            if (unitCardinality.isInterfaceT1LineLengthMandatory(ifMode, t1Type)) {
                validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
            }
            if (unitCardinality.isInterfaceT1LineBuildOutMandatory(ifMode, t1Type)) {
                validateListParam(data, UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT.getUnitMoPnameValueTypetr(), "UNIT/platformInterfaceSettings Item", modifiedInfoList);
            }
        }
    }


    /**
     * TRENE MO attributes such as PIUType ,ABIS SignalTiming, PWEOrTDMMode, ICMPMode,
     * based on their cardinality
     *
     * @param data TRE MO data present in the SCF file
     * @param mo TRE MO data
     * @param modifiedInfoList - contains SCF modification info
     * @return true/false
     */
    @Override
    public boolean validateTRENEmoData(Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
        //ENTRY_LOG
        EMLogger.logMethodEntry();

        // Check for unknown params
        for (int i = 0; i < data.size(); i++) {
            // In this method the data elements are RAMLParameter objects, not RAMLItem objects as
            // in the list validators.
            RAMLParameter param = (RAMLParameter) data.elementAt(i);
            // An unknown parameter name is only logged and recorded as INFO with the action
            // "ignored". It does not make the method return false.
            if (TrasmissionNeMoPnameValueType.getTsc(param.getName()) == null) {
                EMLogger.logError("Invalid entry " + param.getName() + " found in TRENEmo");

                modifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }

        // Check for mandatory parameters

        int size = modifiedInfoList.size();
        // The list size is saved before this call, so any entries added after that index come from
        // the PIU type check alone.
        validateTag(mo, TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(), "TRENEmo", modifiedInfoList);
        if (modifiedInfoList.size() > size) {
            // Only the first entry added by the PIU type check has its action text replaced.
            ModifiedSCFRowModel entryAdded = modifiedInfoList.get(size);
            entryAdded.setMyActionTaken("Ignored TRS_CM Data");
            modifiedInfoList.setElementAt(entryAdded, size);
            // A missing PIU type rejects the whole element. In that case the abisSignalTiming,
            // pWEOrTDMMode and iCMPMode checks are never run.
            return false;
        }

        /**
         * TRENE element might have a manadatory tag for abisSignalTiming; check and add error to the list if the tag is
         * missing
         */
        if (treNeCardinality.isabisSignalTimingMandaory()) {
            validateTag(mo, TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr(), MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }

        /**
         * TRsNE element might have a manadatory tag <I>pWEOrTDMMode</I>; check and add error to the list if the tag is
         * missing
         */
        if (treNeCardinality.isPWEorTDMMandatory()) {
            validateTag(mo, TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr(), MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }

        /**
         * TRsNE element might have a manadatory tag <i>iCMPMode</i>; check and add error to the list if the tag is
         * missing
         */
        if (treNeCardinality.isIcmpModeMandatory()) {
            validateTag(mo, TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(), MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr(), modifiedInfoList);
        }
        //EXIT_LOG
        EMLogger.logMethodExit();
        // Problems found by the remaining tag checks are only recorded in the list. The element is
        // still accepted.
        return true;
    }

	/**
	 * All four list checks use the same "SYNC/mcbLcbSources Item" label, so the rows they produce
	 * differ only in the parameter name.
	 */
	public void validateMCBLCBSynchronizationMoData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		validateListParam(data, SynchronizationMoPnameValueType.INTERFACE_MCBLCB
				.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/mcbLcbSources Item", modifiedInfoList);
		EMLogger.logInfo("validateMCBLCBSynchronizationMoData::interface value validated");

		validateListParam(data, SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
				.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/mcbLcbSources Item", modifiedInfoList);
		EMLogger.logInfo("validateMCBLCBSynchronizationMoData::timeslot value validated");

		validateListParam(data, SynchronizationMoPnameValueType.MCBBIT_POSITION
				.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/mcbLcbSources Item", modifiedInfoList);
		EMLogger.logInfo("validateMCBLCBSynchronizationMoData::mcbbitposition value validated");

		validateListParam(data, SynchronizationMoPnameValueType.LCBBIT_POSITION
				.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/mcbLcbSources Item", modifiedInfoList);
		EMLogger.logInfo("validateMCBLCBSynchronizationMoData::lcbbitposition value validated"); 

		EMLogger.logMethodExit();
	}

	/**
	 * The INTERFACE check depends on the sync type, so SYNC_TYPE is read first. PRIORITY_ID and
	 * SYNC_TYPE are always checked.
	 */
	public void validateSynchronizationMoData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();

		SynchType tempSyncType = null;
		// The loop does not stop at the first match. If SYNC_TYPE appears more than once, the last
		// occurrence decides tempSyncType.
		for (int j = 0; j < data.size(); j++) {
			RAMLParameter param = (RAMLParameter) data.elementAt(j);
			if (param.getName()
					.equals(SynchronizationMoPnameValueType.SYNC_TYPE
							.getSynchronizationMoPnameValueTypeStr())) {
				try {
					tempSyncType = SynchType.getTsc(param.getValue());
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					// An unparsable SYNC_TYPE leaves tempSyncType null, so the INTERFACE check
					// below is skipped. The value itself is still reported by the SYNC_TYPE check.
					tempSyncType = null; //Brute force if SyncType is invalid. 
				}
			}
		}

		if (tempSyncType == SynchType.TYPE_RX_CLOCK) {

			validateListParam(data,
					SynchronizationMoPnameValueType.INTERFACE
							.getSynchronizationMoPnameValueTypeStr(),
					"SYNC/syncSources Item", modifiedInfoList);
		}
		validateListParam(data,
				SynchronizationMoPnameValueType.PRIORITY_ID
						.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/syncSources Item", modifiedInfoList);

		validateListParam(data,
				SynchronizationMoPnameValueType.SYNC_TYPE
						.getSynchronizationMoPnameValueTypeStr(),
				"SYNC/syncSources Item", modifiedInfoList);
		EMLogger.logMethodExit();
	}

	/**
	 * Unknown parameters are reported but stay in the object. The remote baud rate, address and
	 * group address are then checked only where q1Cardinality marks them mandatory.
	 */
	public void validateQ1ManagementMoData(RAMLManagedObject mo,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		Vector data = mo.getParameters();

		for (int i = 0; i < data.size(); i++) {
			RAMLParameter param = (RAMLParameter) data.elementAt(i);
			if (Q1ManagementMoPnameValueType.getTsc(param.getName()) == null) {
				//invalid entry
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in Q1ManagementMo");
				// The item text includes both name and value, for example "foo 5", unlike the
				// AbisTerminationMo row, which gives only the name.
				modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.Q1_MANAGEMENT
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName()+" "+ param.getValue(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(
								ResourceBundleType.ACTION_TAKEN_IGNORED)));
				EMLogger.logInfo(param.getValue()+" :Q1 Management Mo item igonred");
			}
		}

		if (q1Cardinality.isQ1RemoteBaudRateMandatory()) {
			validateTag(mo,
					Q1ManagementMoPnameValueType.Q1_REMOTE_BAUD_RATE
							.getQ1ManagementMoPnameValueTypeStr(),
					"Q1 Management mo", modifiedInfoList);
		}

		if (q1Cardinality.isQ1RemoteAddressMandatory()) {
			validateTag(mo,
					Q1ManagementMoPnameValueType.Q1_REMOTE_ADDRESS
							.getQ1ManagementMoPnameValueTypeStr(),
					"Q1 Management mo", modifiedInfoList);
		}

		if (q1Cardinality.isQ1RemoteGroupAddressProcessorMandatory()) {
			validateTag(mo,
					Q1ManagementMoPnameValueType.Q1_REMOTE_GROUP_ADDRESS
							.getQ1ManagementMoPnameValueTypeStr(),
					"Q1 Management mo", modifiedInfoList);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Returns null when no OMUSIG or protection problem was added. It returns "INVALID_OMUSIG" if
	 * any OMUSIG check added a row. Otherwise it returns "INVALID_PROTECTION" if only protection
	 * checks added rows.
	 */
	public String validateAbisTerminationMoData(Vector data, RAMLManagedObject mo,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		String retValForAbisTermMo = null;
		for (int i = 0; i < data.size(); i++) {
			RAMLParameter param = (RAMLParameter) data.elementAt(i);
			// Rows for unknown names are added before the size snapshot below, so they never
			// change the return value.
			if (AbisTerminationMoPnameValueType.getTsc(param.getName()) == null) {

				//invalid entry
				EMLogger.logError("Invalid entry " + param.getName()
						+ " found in AbisTerminationMo");
				modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.ABIS_TERMINATION
								.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						param.getName(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
						ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(
								ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		AbisTerminationMoPnameValueType protectingInterfaceValue = null;

		RAMLParameter protectingInterface = getParameter(
				data,
				AbisTerminationMoPnameValueType.PROTECTING_SB
						.getAbisTerminationMoPnameValueTypeStr());
		RAMLParameter conditionTypeVal = null;
		ConditionType conditionType = null;

		// CONDITION_TYPE is parsed only when PROTECTING_SB is present. Without it, conditionType
		// stays null for the cardinality calls.
		if (protectingInterface != null) {
			conditionTypeVal = getParameter(
					data,
					AbisTerminationMoPnameValueType.CONDITION_TYPE
							.getAbisTerminationMoPnameValueTypeStr());
			if (conditionTypeVal != null) {
				try {
					conditionType = ConditionType.getTsc(conditionTypeVal
							.getValue());
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					// An unparsable condition type is passed on as null, not rejected here.
					conditionType = null; //Brute force if ConditionType is invalid. 
				}

			}
		}

		// protectingInterfaceValue stays null when PROTECTING_SB is absent. The protection
		// cardinality methods receive that null.
		if (protectingInterface != null)
			protectingInterfaceValue = AbisTerminationMoPnameValueType.PROTECTING_SB;
		// Snapshot of the row count. Growth after this point is attributed to OMUSIG and
		// protection checks. Moving it above the unknown-entry loop would make unknown parameters
		// count as OMUSIG errors.
		int size = modifiedInfoList.size();
		if (abisTerminationCardinality.isOmusigSBMandatory()) {
			validateTag(
					mo,
					AbisTerminationMoPnameValueType.OMUSIG_INTERFACE
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);
		}
		if (abisTerminationCardinality.isOmusigWidthMandatory()) {
			validateTag(mo,
					AbisTerminationMoPnameValueType.OMUSIG_TS
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);
		}
		if (abisTerminationCardinality.isOmusigPosMandatory()) {
			validateTag(mo,
					AbisTerminationMoPnameValueType.OMUSIG_POS
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);
		}

		if (abisTerminationCardinality.isOmusigWidthMandatory()) {
			validateTag(mo,
					AbisTerminationMoPnameValueType.OMUSIG_WIDTH
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);
		}

		// Any row added since the snapshot counts, so one missing OMUSIG tag is enough to return
		// "INVALID_OMUSIG".
		if (modifiedInfoList.size() > size) {
			retValForAbisTermMo = "INVALID_OMUSIG";
			EMLogger.logError("Invalid OMUSIG parameter found in AbisTerminationMo");
		}

		if (abisTerminationCardinality
				.isProtectingSBMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTING_SB
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality
				.isConditionTypeMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.CONDITION_TYPE
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality
				.isProtectedConditionSBMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality
				.isProtectedConditionTSMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality
				.isProtectedConditionBitMandatory(protectingInterfaceValue)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality.isProtectingConditionSBMandatory(
				protectingInterfaceValue, conditionType)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality.isProtectingConditionTSMandatory(
				protectingInterfaceValue, conditionType)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}
		if (abisTerminationCardinality.isProtectingConditionBitMandatory(
				protectingInterfaceValue, conditionType)) {

			validateTagForAbisProtection(
					mo,
					AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT
							.getAbisTerminationMoPnameValueTypeStr(),
					"AbisTerminationMo", modifiedInfoList);

		}

		// This compares against the same snapshot. OMUSIG rows would also count here, but
		// retValForAbisTermMo is then already set, so "INVALID_PROTECTION" appears only when the
		// OMUSIG checks added nothing.
		if (retValForAbisTermMo == null && modifiedInfoList.size() > size) {
			retValForAbisTermMo = "INVALID_PROTECTION";
			EMLogger.logError("Invalid Protection parameter found in AbisTerminationMo");
		}
		EMLogger.logMethodExit();
		return retValForAbisTermMo;
	}

	/**
	 * The first three checks depend only on cardinality. Position, width and type further depend
	 * on the signal TRX id parsed from ABIS_SIG_ID.
	 */
	public void validateAbisAllocationListData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		if (abisMappingCardinality.isAbisSigIdMandatory()) {
			validateListParam(
					data,
					AbisAllocationListPnameValueType.ABIS_SIG_ID
							.getAbisAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/abisSignalSourceAllocations Item",
					modifiedInfoList);

		}

		if (abisMappingCardinality.isAbisTrafficTSMandatory()) {
			validateListParam(
					data,
					AbisAllocationListPnameValueType.ABIS_TRAFFIC_TS
							.getAbisAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/abisSignalSourceAllocations Item",
					modifiedInfoList);

		}
		if (abisMappingCardinality.isAbisSigTSMandatory()) {
			validateListParam(
					data,
					AbisAllocationListPnameValueType.ABIS_SIG_TS
							.getAbisAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/abisSignalSourceAllocations Item",
					modifiedInfoList);

		}
		// The id is read from the first ABIS_SIG_ID lookup, separately from the mandatory check
		// above. That check reports a missing parameter even when this lookup fails.
		RAMLParameter parameter = getParameter(data,
				AbisAllocationListPnameValueType.ABIS_SIG_ID
						.getAbisAllocationListPnameValueTypeStr());
		SignalTrxIDType trxID = null;
		// An exception from reading or mapping the id, or from the three checks, ends this block.
		// It is only logged, no row is added, and any remaining position, width or type checks are
		// skipped.
		try {
			trxID = SignalTrxIDType.getTsc(parameter.getValue());

			if (abisMappingCardinality.isAbisSigPosMandatory(trxID)) {
				validateListParam(
						data,
						AbisAllocationListPnameValueType.ABIS_SIG_POS
								.getAbisAllocationListPnameValueTypeStr(),
						"ABIS_MAPPING/abisSignalSourceAllocations Item",
						modifiedInfoList);
			}
			if (abisMappingCardinality.isAbisSigWidthMandatory(trxID)) {
				validateListParam(
						data,
						AbisAllocationListPnameValueType.ABIS_SIG_WIDTH
								.getAbisAllocationListPnameValueTypeStr(),
						"ABIS_MAPPING/abisSignalSourceAllocations Item",
						modifiedInfoList);
			}
			if (abisMappingCardinality.isAbisSigTypeMandatory(trxID)) {
				validateListParam(
						data,
						AbisAllocationListPnameValueType.ABIS_SIG_TYPE
								.getAbisAllocationListPnameValueTypeStr(),
						"ABIS_MAPPING/abisSignalSourceAllocations Item",
						modifiedInfoList);
			}
		} catch (Exception e) {
			EMLogger.logError(
					"SignalTrxIDType is invalid or not found" + e, e);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Each EDAP field is checked only if abisMappingCardinality marks it mandatory. Nothing here
	 * compares start and end timeslots.
	 */
	public void validateEdapAllocationListData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		if (abisMappingCardinality.isEdapEndTSMandatory()) {
			validateListParam(
					data,
					EdapAllocationListPnameValueType.EDAP_END_TS
							.getEdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/edapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isEdapStartTSMandatory()) {
			validateListParam(
					data,
					EdapAllocationListPnameValueType.EDAP_START_TS
							.getEdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/edapAllocations Item", modifiedInfoList);

		}

		if (abisMappingCardinality.isTrxIdMandatory()) {
			validateListParam(
					data,
					EdapAllocationListPnameValueType.TRX_ID
							.getEdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/edapAllocations Item", modifiedInfoList);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Each CSDAP field is checked independently against its cardinality flag. All resulting rows
	 * share the "ABIS_MAPPING/csdapAllocations Item" label.
	 */
	public void validateCsdapAllocationListData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		if (abisMappingCardinality.isCsdapIdMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.CSDAP_ID
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isCsdapAbisInfMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.ABIS_ID
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isCsdapTsOffsetMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.CSDAP_TS_OFFSET
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isCsdapStartTsMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.CSDAP_START_TS
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		if (abisMappingCardinality.isCsdapEndTsMandatory()) {
			validateListParam(
					data,
					CsdapAllocationListPnameValueType.CSDAP_END_TS
							.getCsdapAllocationListPnameValueTypeStr(),
					"ABIS_MAPPING/csdapAllocations Item", modifiedInfoList);

		}
		EMLogger.logMethodExit();
	}

	     @Override
		public void validateAbisMappingSignals(RAMLManagedObject mo) throws EMException
		{

			EMLogger.logMethodEntry();

			RAMLItem abisItem;
			RAMLParameter trxidParam;

			Vector lists = mo.getLists();

			if(lists != null)
			{
				// Both maps serve as sets of TRX IDs. Uniqueness is checked within each map only,
				// so one TRX may appear once in Abis and once in EDAP.
				HashMap<SignalTrxIDType,SignalTrxIDType> abisMap = new HashMap<SignalTrxIDType,SignalTrxIDType>();
				HashMap<SignalTrxIDType,SignalTrxIDType> edapMap = new HashMap<SignalTrxIDType,SignalTrxIDType>();
				for(int l = 0 ; l < lists.size(); l++)
				{

					RAMLItemList tempList = (RAMLItemList)lists.get(l);

					// The Abis map is shared by every list that passes this name check. A TRX
					// repeated across two such lists is rejected just as one repeated inside a
					// single list.
					if(ListNamesType.isValidAbisSignalAllocationListName(tempList.getName()))
					{
						RAMLItemList abisMapList = (RAMLItemList) tempList;
						Vector abisItemList = abisMapList.getItems();
						for (int i = 0; i < abisItemList.size(); i++)
						{
							abisItem = (RAMLItem) abisItemList.get(i);

							Vector abisParams = abisItem.getParameters();
							if(null != abisParams)
							{
								trxidParam = this.getParameter(abisParams , AbisAllocationListPnameValueType.ABIS_SIG_ID.getAbisAllocationListPnameValueTypeStr());
								SignalTrxIDType trxID = SignalTrxIDType.getTsc(trxidParam.getValue());
								if(abisMap.containsKey(trxID))
								{
								    EMLogger.logInfo("TRX ID is not unique for Abis signal");
									throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
											this.getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_TRX_ABIS));
								}
								else
								{
									abisMap.put(trxID, trxID);
								}
							}
						}

					}
					else if(tempList.getName().equals(ListNamesType.EDAPALLOCATIONS.getListNamesTypeStr()))
					{
						RAMLItemList edapRamlList = (RAMLItemList) tempList;
						Vector edapItemList = edapRamlList.getItems();
						for (int i = 0; i < edapItemList.size(); i++)
						{
							RAMLItem edapItem = (RAMLItem) edapItemList.get(i);
							Vector edapParams = edapItem.getParameters();
							if(null != edapParams)
							{
								trxidParam = this.getParameter(edapParams , EdapAllocationListPnameValueType.TRX_ID.getEdapAllocationListPnameValueTypeStr());
								SignalTrxIDType trxID = SignalTrxIDType.getTsc(trxidParam.getValue());
								if(edapMap.containsKey(trxID))
								{
								    EMLogger.logError("TRX ID is not unique for EDAP signals");
									throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
											this.getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_TRX_EDAP));
								}
								else
								{
									edapMap.put(trxID, trxID);
								}
							}
						}
					}
				}
				// Log every EDAP TRX that has no matching Abis signal allocation
				Iterator itr = edapMap.keySet().iterator();
				while(itr.hasNext())
				{
					Object key = itr.next();
					// An EDAP TRX with no Abis counterpart is only logged. The method still
					// returns normally.
					SignalTrxIDType abisIndex = abisMap.get(key);
					if(abisIndex == null)
					{
					    EMLogger.logError("Interface for EDAP and TCH-TRXSIG is  different");
					}
				}
			}
			EMLogger.logMethodExit();

		}

	     @Override
		public String validateReferenceTimeslotsData(Vector data,
				Vector<ModifiedSCFRowModel> modifiedInfoList)
		{
			EMLogger.logMethodEntry();
			RAMLParameter param, protectingInterface, conditionTypeVal;
			String retValForRefTimeSlotsData = null;
			ConditionType conditionType = null;
			AbisTerminationMoPnameValueType protectingInterfaceValue = null;

			// Only the presence of the extra protecting SB parameter matters below; its value is
			// never read.
			protectingInterface = getParameter(data, AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr());

			// Report unknown parameters in the item
			for(int i=0;i<data.size();i++)
			{
				param = (RAMLParameter)data.elementAt(i);
				// Names that getTsc cannot map are recorded as INFO rows marked ignored.
				// Validation continues with the remaining parameters.
				if(AbisTerminationMoPnameValueType.getTsc(param.getName()) == null)
				{
				    EMLogger.logError("Invalid entry " + param.getName() + " found in ReferenceTimeslotsItemList");
					modifiedInfoList.add(
							new ModifiedSCFRowModel(
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
									MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr()+"/"+ListNamesType.REFERENCE_TIMESLOTS.getListNamesTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
									param.getName()+" "+param.getValue(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
									ModifiedSCFRowModel.STATUS.INFO,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED))
							);
				}
			}

			// conditionType stays null when the protecting SB is absent, when the condition type
			// is absent, or when it fails to parse.
			if(protectingInterface != null)
			{
				conditionTypeVal = getParameter(data, AbisTerminationMoPnameValueType.CONDITION_TYPE.getAbisTerminationMoPnameValueTypeStr());
				if(conditionTypeVal != null)
				{
					try
					{
						conditionType = ConditionType.getTsc(conditionTypeVal.getValue());
					}
					catch(EMException ex)//NOSONAR
					{
					    EMLogger.logError(ex.getStackTrace().toString(), ex);
						conditionType = null;
					}
				}
			}

			// Passed to the cardinality checks as EXTRA_PROTECTING_SB when the parameter is
			// present, otherwise null.
			if(protectingInterface != null)
				protectingInterfaceValue = AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB;

			// Snapshot taken after the unknown-parameter rows are added. Those INFO rows therefore
			// never affect the returned status.
			int size = modifiedInfoList.size();

			// Validate for refSigId
			if(abisTerminationCardinality.isRefSigIdMandatory())
				validateListParam(data, AbisTerminationMoPnameValueType.REF_SIG_ID.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isExtraSBMandatory())
				validateListParam(data, AbisTerminationMoPnameValueType.EXTRA_SB.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isRefTSatBTSMandatory())
				validateListParam(data, AbisTerminationMoPnameValueType.REF_TS_AT_BTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);

			// Any row added by the three reference checks above makes the result INVALID_REFSIG.
			if(modifiedInfoList.size() > size)
			{
				retValForRefTimeSlotsData = "INVALID_REFSIG";
				EMLogger.logError("Invalid ReferenceTimeslotsData parameter found in AbisTerminationMo");
			}

			// Validate Protection params for Abis Termination Item List

			if(abisTerminationCardinality.isExtraProtectingSB_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isConditionType_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.CONDITION_TYPE_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectedConditionSB_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectedConditionTS_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectedConditionBit_RefMandatory(protectingInterfaceValue))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);

			if(abisTerminationCardinality.isProtectingConditionSB_RefMandatory(protectingInterfaceValue, conditionType))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectingConditionTS_RefMandatory(protectingInterfaceValue, conditionType))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);
			if(abisTerminationCardinality.isProtectingConditionBit_RefMandatory(protectingInterfaceValue, conditionType))
				validateListParam(data, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT_REFTS.getAbisTerminationMoPnameValueTypeStr() , "ABIS_TERMINATION/referenceTimeslots Item" , modifiedInfoList);


			// The baseline is not retaken, but this block only runs when no reference errors were
			// added. Any growth here therefore comes from the protection checks alone, so
			// INVALID_REFSIG takes precedence over INVALID_PROTECTION.
			if(retValForRefTimeSlotsData == null)
				if(modifiedInfoList.size() > size)
				{
					retValForRefTimeSlotsData = "INVALID_PROTECTION";
					EMLogger.logError("Invalid Protection parameter found in AbisTerminationMo");
				}

			EMLogger.logMethodExit();
			// Null means every mandatory parameter checked here was present.
			return retValForRefTimeSlotsData;
		}

    @Override
	public void validateEOCItemData(Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
		// Validate EOC params
		EMLogger.logMethodEntry();
		// Each mandatory EOC parameter is checked independently, so one item can add several rows
		// to modifiedInfoList.
		if(q1Cardinality.isEocInterfaceMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isEocUseMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isEocTSMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isEocBitRateMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isEocBitsMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);
		if(q1Cardinality.isProtectingInterfaceMandatory())
			validateListParam(data, Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr() , "Q1_MANAGEMENT/eocSettings Item" , modifiedInfoList);

		EMLogger.logMethodExit();
	}


	/**
	 * <p>This does the validation for the OMSAO element EOC signal</p>
	 */
	public void validateEOCSignal(SignalTimeSlotType timeSlot,SamplingRateType samplRate,EOCSignalRangeType range) throws EMException
	{
		// Start method
		EMLogger.logMethodEntry();

		// Validate the Item
		if(timeSlot != null && samplRate != null && range != null)
		{
			// A start bit that converts to null fails every branch below and throws.
			BitType startbitType = BitType.convertToBitType(range.getStartBit());
			if(timeSlot == SignalTimeSlotType.ZERO)
			{
				if((samplRate == SamplingRateType.SAMPLING_RATE_16KHZ) && (startbitType == BitType.BIT_5))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_8KHZ) && ((startbitType == BitType.BIT_5) || (startbitType == BitType.BIT_7)))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_4KHZ) && ((startbitType == BitType.BIT_4) || (startbitType == BitType.BIT_5) || (startbitType == BitType.BIT_6) || (startbitType == BitType.BIT_7) || (startbitType == BitType.BIT_8)))
				{
					return;
				}
				else
				{
				    EMLogger.logError("Bit range is invalid for the sampling rate");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
							getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_Q1_BIT_RANGE_RATE));
				}
			}
			else
			{	
				if((samplRate == SamplingRateType.SAMPLING_RATE_64KHZ) && (startbitType == BitType.BIT_1))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_32KHZ) && ((startbitType == BitType.BIT_1) || (startbitType == BitType.BIT_5)))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_16KHZ) && ((startbitType == BitType.BIT_1) || (startbitType == BitType.BIT_3) || (startbitType == BitType.BIT_5) || (startbitType == BitType.BIT_7)))
				{
					return;
				}
				else if ((samplRate == SamplingRateType.SAMPLING_RATE_8KHZ) && (startbitType != null))
				{
					return;
				}
				else
				{
				    EMLogger.logError("Bit range is invalid for the sampling rate");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
							getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_Q1_BIT_RANGE_RATE));
				}
			}
		}
		else
		{
			// A null timeslot, rate or range is only logged. The method returns without throwing.
			EMLogger.logError("Passed Item is null or has null attribute");
		}
		// End Method
		EMLogger.logMethodExit();

	}

	/**
	 * <p>Checks that no two EOC signals are allocated on the same interface</p>
	 */
	@Override
	public void validateEOCsForUniqueInterface(Vector itemList)throws EMException
	{
		// Start method
		EMLogger.logMethodEntry();    
		RAMLItem item;
		InterfaceIDType ifType = null;
		RAMLParameter param;

		HashMap<InterfaceIDType,InterfaceIDType> ifMap = new HashMap<InterfaceIDType,InterfaceIDType>();

		for(int i = 0 ; i < itemList.size() ; i++)
		{
			ifType = null;

			item = (RAMLItem)itemList.get(i);
			Vector params = item.getParameters();

			// The lookup is the same on every pass. ifType ends as the item's EOC interface, or
			// stays null when the item has no parameters or no EOC interface.
			for(int j = 0 ; j < params.size() ; j++)
			{
				param = getParameter(params, Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr());
				if (param != null) {
					ifType =  InterfaceIDType.getTsc(param.getValue());
				}
			}

			// HashMap accepts a null key, so two items that both end with a null interface count
			// as the same interface and throw.
			if(ifMap.containsKey(ifType))
			{
			    EMLogger.logError("Two EOC signals are allocated on same" +
						"interface");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_EOC_SAME_IF));
			}
			else
			{
				ifMap.put(ifType, ifType);
			}

		}

		// End method
		EMLogger.logMethodExit();
	}

	/**
	 * <p>This does the validation for the OMSAO element EOC signal for the interface and the 
	 *    protecting interface is different or not</p>
	 */
	@Override
	public void validateEOCsProtectingInterface(Vector itemList)throws EMException
	{
		// Start method
		EMLogger.logMethodEntry();    
		// Both arrays are indexed by item position. An entry stays null when the parameter is
		// absent, and a protecting interface that fails to parse is also stored as null.
		InterfaceIDType[] ifType = new InterfaceIDType[itemList.size()];
		RAMLItem item;
		InterfaceIDType[] ifProtectingType = new InterfaceIDType[itemList.size()]; 
		// Get protecting interface  and interface in seperate arrays
		for(int i = 0 ; i < itemList.size() ; i++)
		{

			item = (RAMLItem)itemList.get(i);
			Vector params = item.getParameters();

			for(int j = 0 ; j < params.size() ; j++)
			{
				RAMLParameter param = (RAMLParameter)params.get(j);

				if(param.getName().equals(Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr()))
				{
					// Unlike the protecting interface, a failure to parse the EOC interface is not
					// caught and ends the validation.
					ifType[i] = InterfaceIDType.getTsc(param.getValue());
				}
				else if(param.getName().equals((Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())))
				{
					try
					{
						ifProtectingType[i] = InterfaceIDType.getTsc(param.getValue());
					}
					catch(EMException ex)//NOSONAR
					{
					    EMLogger.logError(ex.getStackTrace().toString(), ex);
						ifProtectingType[i] = null;
					}
				}
			}
		}

		// Compare  if any interface is same as protecting interface
		for(int i=0 ; i<ifProtectingType.length ; i++)
		{
			for(int j=0 ; j<ifType.length ; j++)
			{
				// Enum identity comparison, so it also matches when both entries are null, and
				// when i equals j. Item i's protecting interface equals item j's own interface.
				if(ifProtectingType[i] == ifType[j])
				{
					InterfaceIDType protectingType = null;
					item = (RAMLItem)itemList.get(j);
					Vector params = item.getParameters();

					// A matched item j fails only if it carries a protecting interface that
					// parses. The check runs after every parameter, so it throws as soon as one is
					// seen.
					for(int k = 0 ; k < params.size() ; k++)
					{
						RAMLParameter param = (RAMLParameter)params.get(k);
						if(param.getName().equals((Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())))
						{
							try
							{
								protectingType = InterfaceIDType.getTsc(param.getValue());
							}
							catch(EMException ex) //NOSONAR
							{
								EMLogger.logError(ex.getStackTrace().toString(), ex);
								protectingType = null;
							}
	
	
						}
						if(protectingType == null)
						{
						    EMLogger.logInfo("Validation is correct");
						}
						else
						{
						    EMLogger.logError("Validation is incorrect");
							throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
									getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_EOC_SAME_IF));
						}
					} // for k
				}

			} // end for j

		}// end for i

		// End method
		EMLogger.logMethodExit();
	}
	
	/**
	 * A parameter that is absent or present with an empty value counts as missing. At most one
	 * ERROR row is added per call.
	 */
	protected void validateListParam(Vector data, String parameter, String list, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
	 	boolean state = false;
	 	for (int i = 0; i < data.size(); i++) {
	 		RAMLParameter param = (RAMLParameter) data.elementAt(i);
	 		if (parameter.equals(param.getName())) {
	 			if (!"".equals(param.getValue())) {
		 			state = true;
	 				break;
		 		}
	 		}
	 	}	//for
	 	
	 	if (!state) {
	 		EMLogger.logError(parameter + " missing in " + list);
	 		modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM), list,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), parameter,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_IF_DEFINED_IN_SCF_SPECS)));
	 	}
	 	EMLogger.logMethodExit();
	}

	@Override
	public boolean validatePlatformInterfaceSettingInstances(Vector data) {
	 	EMLogger.logMethodEntry();
	 	RAMLItem item;
	 	RAMLParameter param;
	 	boolean invalidInstance = false;
	 	String interfaceId =  "";
	 	String interfaceType = "";
	 	
	 	for (int i = 0; i < data.size(); i++) {
	 		item = (RAMLItem) data.elementAt(i);
	 		
		 	for (int j = 0; j < item.getParameters().size(); j++) {
		 		param = (RAMLParameter) item.getParameters().elementAt(j);
		 		
		 		if (param.getName().equals(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr())) {
		 			interfaceId = param.getValue();
		 		}
		 		else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr())) {
		 		 	// An empty interfaceType means no type has been seen yet, so the first value
		 		 	// seen becomes the reference for the rest.
		 		 	if (!(interfaceType.equals(""))) {
			 			if (!interfaceType.equals(param.getValue())) {
			 				EMLogger.logError("Interface type for all platform items is not same");
			 				invalidInstance = true;
			 				if (invalidInstance) {
		 						EMLogger.logMethodExit();
		 						return invalidInstance;
		 					}
			 			}
		 			}
			 		else {
			 			interfaceType = param.getValue();
			 		}
		 		}
		 	}
		 	invalidInstance = validateUniqueInterfaceId(interfaceId, data);
	 		if (invalidInstance) {
				EMLogger.logMethodExit();
				return invalidInstance;
	 		}
	 	}
	 	EMLogger.logMethodExit();
	 	return invalidInstance;
 	}
	
	/**
	 * Returns true unless exactly one item carries interfaceId. Zero matches and duplicates are
	 * both invalid.
	 */
	private boolean validateUniqueInterfaceId(String interfaceId, Vector itemList) {
		EMLogger.logMethodEntry();
	 	boolean invalidInterfaceId = false;
	 	RAMLItem item;
	 	RAMLParameter param;
	 	int counter = 0;
	 	String tempInterface = "";
	 	
	 	for (int i = 0; i < itemList.size(); i++) {
	 		item = (RAMLItem) itemList.elementAt(i);
	 		
	 		for (int j = 0; j < item.getParameters().size(); j++) {
	 			param = (RAMLParameter) item.getParameters().elementAt(j);
	 			if (param.getName().equals(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr())) {
	 				tempInterface = param.getValue();
	 			}
	 		}
	 		if (interfaceId.equals(tempInterface)) {
	 			counter++;
	 		}
	 	}
		// exactly one item must carry the given interface id
	 	if (counter != 1) {
	 		EMLogger.logError("Invalid entries in platformInterfaceSettings");
	 		invalidInterfaceId = true;
	 	}
	 	EMLogger.logMethodExit();
	 	return invalidInterfaceId;
	}

	@Override
	public void validateInterfaceType(RAMLManagedObject treMO,
			RAMLManagedObject unitMO) throws EMException {
		EMLogger.logMethodEntry();
		String piuType = treMO.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
		RAMLItemList unitList = (RAMLItemList) unitMO.getList(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
		Vector itemList = unitList.getItems();
		
		for (int i = 0; i<itemList.size() ; i++) {
			RAMLItem item = (RAMLItem)itemList.elementAt(i);
			for (int j = 0; j < item.getParameters().size(); j++) {
				RAMLParameter param = (RAMLParameter)item.getParameters().elementAt(j);
				if (param.getName().equals(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr())) {
					String interfaceType = param.getValue();
					if (PIUType.getTsc(piuType) == PIUType.TYPE_E1) {
						if (InterfaceModeType.getTsc(interfaceType) != InterfaceModeType.MODE_E1_75) {
							EMLogger.logError("Invalid interface type for PIU Type");
							throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
									getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PIU));
						}
					}
					else {
						if (InterfaceModeType.getTsc(interfaceType) == InterfaceModeType.MODE_E1_75) {
							EMLogger.logError("Invalid interface type for PIU Type");
							throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
									getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PIU));
						}
					}
				}
			}
		}
		
		EMLogger.logMethodExit();
	}
	
	 /**
	  * Unknown parameter names are only reported as INFO rows and are left in place. The serial
	  * number and product type tags are checked afterwards in either case.
	  */
	 public void validateESEAmoData (Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
	 	EMLogger.logMethodEntry();
	 	for (int i=0; i < data.size(); i++){
	 		RAMLParameter param = (RAMLParameter) data.elementAt(i);
	 		
	 		if (ESEAMoPnameValueType.getTsc(param.getName()) == null) {
	 			EMLogger.logError("Invalid entry " + param.getName() + " found in ESEAmo");
	 			modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
		 				MoAttributeTagClassValueType.ESEA.getMoAttributeTagClassValueTypeStr(),
		 				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),
		 				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,
		 				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	 		}
	 	}
	 	
	 	validateTag(mo, ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr(), "ESMAmo", modifiedInfoList);
	 	validateTag(mo, ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr(), "ESEAmo", modifiedInfoList);
	 	EMLogger.logMethodExit();
	 	
	 }

	@Override
	public void validatePriorityInterfaceInSync (RAMLManagedObject syncMO) throws EMException {
	 	EMLogger.logMethodEntry();
	 	
	 	if (syncMO == null) {
	 		EMLogger.logError("Nulll sync MO received");
	 		return;
	 	}
	 	
	 	int syncBTSSyncCtr = 0;
	 	int syncInternalCtr = 0;
	 	
	 	RAMLItem item = null;
	 	Vector itemList = null;
	 	RAMLItemList syncList = (RAMLItemList) syncMO.getList(ListNamesType.syncSources.getListNamesTypeStr());
	 	
	 	if (syncList == null){
			return;
		}
	 	
	 	int max = -1;
	 	boolean internalTimingPresent = false;
	 	itemList = syncList.getItems();
	 	
	 	if ((itemList == null) || (itemList.size() == 0)) {
	 		return;
	 	}
	 	
	 	int length = itemList.size();
	 	int sum = 0;
	 	String[] priorityArray = new  String[itemList.size()];
	 	RAMLParameter tempPriority = null;
	 	RAMLParameter internalTimingPriority = null;
	 	
	 	for (int i = 0; i < itemList.size(); i++) {
	 		item = (RAMLItem) itemList.elementAt(i);
	 		String myPriority = "";
	 		String myInterface = "";
	 		String mySyncType = "";
	 		RAMLParameter param = null;
	 		
	 		for (int j = 0; j < item.getParameters().size(); j++) {
	 			 param = (RAMLParameter) item.getParameters().elementAt(j);
	 			if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
	 				myPriority = param.getValue();
	 				tempPriority = param;
	 				priorityArray[i] = param.getValue();
	 				// Integer.parseInt throws NumberFormatException on a non-numeric priority
	 				// before any validation message is produced.
	 				if (max < Integer.parseInt(param.getValue())){
	 					max = Integer.parseInt(param.getValue());
	 				}
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
	 				myInterface = param.getValue();
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr())) {
	 				mySyncType = param.getValue();
	 				if (mySyncType.equals(SynchType.TYPE_INTERNAL_TIMING.getScfSynchTypeStr())){
	 					// An internal-timing source whose priority is not already the item count
	 					// is remembered here, and after the loop it is given max+1 so that it
	 					// sorts last. A source already at priority n keeps it.
	 					if(!myPriority.equals((Integer.valueOf(length)).toString())){
	 						internalTimingPriority = tempPriority;
	 						priorityArray[i]=tempPriority.getValue();
	 						myPriority = tempPriority.getValue();
	 						internalTimingPresent = true;
	 					}
	 				}
	 				if (mySyncType.equals(SynchType.TYPE_INTERNAL_TIMING.getScfSynchTypeStr())){
	 					syncInternalCtr++;
	 				}
	 				
	 				if (mySyncType.equals(SynchType.TYPE_SYNC_INPUT.getScfSynchTypeStr())){
	 					syncBTSSyncCtr++;
	 				}
	 				
	 			}
	 			
	 		}
	 		
	 		// The counters accumulate across items, so this fires at the item that brings a second
	 		// internal-timing source or a second sync-input source.
	 		if ((syncInternalCtr > 1) || (syncBTSSyncCtr >1)){
	 			EMLogger.logError("Invalid entries in sync source");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ENTRIES));
	 		}
	 		validatePriorityAndInterface(myPriority, myInterface, mySyncType, itemList);
	 	}
	 	
	 	// internal timing source gets the lowest priority
	 	if (internalTimingPresent){
	 		// Example with items A(internal, 1), B(3) and C(2): max is 3, so A becomes 4, and
	 		// reorderPriority then numbers them C=1, B=2, A=3.
	 		internalTimingPriority.setValue((Integer.valueOf(max+1)).toString());
	 	}
	 	
	 	//Re-ordering the priorities.
	 	reorderPriority(syncList);
	 	
	 	// priorities 1..n add up to n(n+1)/2
	 	for (int count = 0; count < length; count++){
	 		sum += Integer.parseInt(priorityArray[count]);
	 	}
	 	
	 	// Example: 4 sources give a total of 10. The sum uses the values read before any
	 	// renumbering.
	 	int total = (length * (length+1))/2 ;
	 	if(sum!=total){
	 		// A list already numbered 1..n maps every value to itself, so this second pass leaves
	 		// it unchanged.
	 		reorderPriority(syncList);
		}
	 	EMLogger.logMethodExit();
	 	
 	}
	
	/**
	 * Renumbers priorities in place to their rank 1..n, keeping their relative order. Callers
	 * reach this only after validatePriorityAndInterface has passed for every item, so each sorted
	 * value matches one item.
	 */
	private void reorderPriority (RAMLItemList syncList) {
		EMLogger.logMethodEntry();
	 	
	 	if (syncList == null){
	 		EMLogger.logInfo("Null parameter received");
	 		return;
	 	}
	 	
	 	RAMLItem item = null;
	 	Vector itemList = null;
	 	RAMLParameter param = null;
	 	itemList = syncList.getItems();
	 	
	 	if ((itemList == null) || (itemList.size() == 0)) {
	 		EMLogger.logInfo("No items present in item list");
	 	}
	 	else{
	 		int priorityArray[] = new int[itemList.size()];
	 		
	 		for (int i = 0; i < itemList.size(); i++) {
		 		item = (RAMLItem) itemList.elementAt(i);
		 		
		 		for (int j = 0; j < item.getParameters().size(); j++) {
		 			 param = (RAMLParameter) item.getParameters().elementAt(j);
		 			if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
		 				priorityArray[i] = Integer.parseInt(param.getValue());
					}
		 		}
	 		}
	 		
	 		Arrays.sort(priorityArray); 
	 		//Reordering of sync priorities
	 		for(int i = 0; i < priorityArray.length; i++) {
	 			for (int i1 = 0; i1 < itemList.size(); i1++) {
		 			item = (RAMLItem) itemList.elementAt(i1);
		 			for (int j = 0; j < item.getParameters().size(); j++) {
		 				param = (RAMLParameter) item.getParameters().elementAt(j);
		 				if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
		 					if (Integer.parseInt(param.getValue()) == priorityArray[i]) {
								param.setValue((Integer.valueOf(i+1)).toString());
		 					}
		 				}
		 			}	
		 		}
	 		}
	 	}
	 	
	 	EMLogger.logMethodExit();
	}
	
	 @Override
	 public void validateSyncMoListCount(RAMLManagedObject syncMO) throws EMException {
	 	EMLogger.logMethodEntry();
	 	
	 	if (syncMO == null) {
 			EMLogger.logError("Nulll sync MO received");
	 		return;
	 	}
	 	
	 	EMLogger.logMethodExit();
	 }
	 
	 @Override
	 public void validateMCBLCBSourceItemInSync(RAMLManagedObject syncMO) throws EMException {
		EMLogger.logMethodEntry();
		RAMLItem item = null;
		Vector itemList = null;
		boolean isListCorrect = false;
		
		if (syncMO == null) {
	 		EMLogger.logError("Nulll sync MO received");
	 		return;
	 	}
		RAMLItemList mcblcbList = (RAMLItemList)syncMO.getList(ListNamesType.mcblcbSource.getListNamesTypeStr());
		
		if (mcblcbList == null){
			EMLogger.logMethodExit();
			return;
		}
		
		itemList = mcblcbList.getItems();
	 	
	 	if ((itemList == null) || (itemList.size() == 0)) {
	 		EMLogger.logMethodExit();
	 		return;
	 	}
	 	
	 	InterfaceIDType[] interfaceID = new InterfaceIDType[itemList.size()];
	 	SignalTimeSlotType[] timeSlot = new SignalTimeSlotType[itemList.size()];	
	 	BitType[] mcbBitPos = new BitType[itemList.size()];
	 	BitType[] lcbBitPos = new BitType[itemList.size()];
	 	
	 	for (int i = 0; i < itemList.size(); i++) {
	 		item = (RAMLItem) itemList.elementAt(i);
	 		RAMLParameter param = null;
	 		
	 		// Slots start as null, so an item that lacks one of the four parameters leaves its
	 		// entry null.
	 		interfaceID[i] = null;
	 		timeSlot[i] = null;
	 		mcbBitPos[i] = null;
	 		lcbBitPos[i] = null;
	 		
	 		for (int j = 0; j < item.getParameters().size(); j++) {
	 			 param = (RAMLParameter) item.getParameters().elementAt(j);
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
	 				interfaceID[i] = InterfaceIDType.getTsc(param.getValue());
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
	 				timeSlot[i] = SignalTimeSlotType.getTsc(param.getValue());
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.MCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
	 				// Integer.parseInt throws NumberFormatException for a non-numeric bit
	 				// position, and that exception is not an EMException.
	 				mcbBitPos[i] = BitType.convertToBitType(Integer.parseInt(param.getValue()));
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
	 				lcbBitPos[i] = BitType.convertToBitType(Integer.parseInt(param.getValue()));
	 			}
	 		}
	 	}
	 	
	 	// Two items on the same interface are rejected, regardless of bit positions.
	 	if (itemList.size() > 1 && interfaceID[0] == interfaceID[1]) {
	 		isListCorrect = true;
	 	}
	 	/* in each item the LCB bit position must be the MCB bit position + 1, at most bit 8; else invalid */
	 	else if (lcbBitPos[0].getValue() == mcbBitPos[0].getValue() + 1 && (lcbBitPos[0].getValue() <= BitType.BIT_8.getValue())) {
	 		if(itemList.size() < 2 || (lcbBitPos[1].getValue() == mcbBitPos[1].getValue() + 1 && (lcbBitPos[1].getValue() <= BitType.BIT_8.getValue()))){
	 			isListCorrect = false;
	 		}
	 		else{
	 			isListCorrect = true;
	 		}
	 	}
	 	else{
 			isListCorrect = true;
 		}
	 	
	 	// Despite its name, isListCorrect set to true marks the mcblcb list as invalid.
	 	if (isListCorrect){
	 		EMLogger.logError("Invalid entries in sync source");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_MCL_LCB_BIT));
	 	}
	 	EMLogger.logMethodExit();
	 }
	
	private void validatePriorityAndInterface(String myPriority, String myInterface, String mySyncType, Vector itemList)
			throws EMException {
		EMLogger.logMethodEntry();
	 	RAMLItem item = null;
	 	RAMLParameter param = null;
	 	int counter = 0;
	 	
	 	for (int i = 0; i < itemList.size(); i++) {
	 		String tempPriority = "";
	 		String tempInterface = "";	 	
	 		item = (RAMLItem) itemList.elementAt(i);
	 		
	 		for (int j = 0; j < item.getParameters().size(); j++) {
	 			 param = (RAMLParameter) item.getParameters().elementAt(j);
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
	 				tempPriority = param.getValue();
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
	 				tempInterface = param.getValue();
	 			}
	 		
	 		}
	 		
	 		// The item itself always matches once. Any other item with the same priority, or the
	 		// same non-empty interface, pushes the counter above 1 and is rejected. Items with no
	 		// interface do not clash with each other.
	 		if (myPriority.equals(tempPriority) || (myInterface.equals(tempInterface) && !myInterface.equals(""))) {
	 			counter++;
	 		}
	 	}
	 	
	 	if (counter != 1) {
			EMLogger.logError("Invalid entries in sync source");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ENTRIES));
		}
	 	EMLogger.logMethodExit();
	}

	 @Override
	 public void validateSyncSourcesInstances (Vector data) throws EMException {
	 	EMLogger.logMethodEntry();
	 	// Zero to four sync sources are accepted. A fifth one is rejected.
	 	if (data.size() > 4) {
				EMLogger.logError("Invalid number of instances of sync sources found");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ITEM_INSTANCES));
			}
	 	
	 	EMLogger.logMethodExit();
	 }

	@Override
	public void validateMCBLCBSourceInstances (Vector data) throws EMException{
		EMLogger.logMethodEntry();
	 	// Up to five mcblcb sources are accepted. Note that the message key is shared with the
	 	// sync-source count check.
	 	if (data.size() > 5) {
			EMLogger.logError("Invalid number of instances of mcblcb sources found");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ITEM_INSTANCES));
		}
	 	
	 	EMLogger.logMethodExit();
	}
	
	/**
	 * This method will return message from Resource bundle depending upon key provided
	 * @param paramName key of the message
	 * @return message text for the key
	 */
	public String getMessageFromResBundle(ResourceBundleType paramName) {			
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(paramName);		
	}

	/** @see GenericSCFParserValidationsInterface#validateRFCablingSource(RAMLManagedObject, CmDataPhaseType, Vector) */
	@Override
	public void validateRFCablingSource(RAMLManagedObject mo,
			CmDataPhaseType cmDataPhaseType,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {

		// No validation in case where it is to be ignored
		if (btsneCardinality.isRFCablingSourceMandatory(cmDataPhaseType)) {
			// Validates the RF cabling source field in the BTS NE tag
			validateTag(mo, BtsNeMoPnameValueType.RF_CABLING_SOURCE
					.getBtsNeMoPnameValueTypeStr(),
					MoAttributeTagClassValueType.BTS_NE
							.getMoAttributeTagClassValueTypeStr(),
							modifiedInfoList);
		}
	}

	/** @see GenericSCFParserValidationsInterface#validateRXDSValue(RAMLManagedObject, Vector) */
	@Override
	public void validateRXDSValue(RAMLManagedObject mo,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {

		// Validates the RXDS value field in the BTS NE tag when it is mandatory
		if (btsneCardinality.isRXDSValueMandatory()) {
			// Adds nothing when RXDS is not mandatory.
			validateTag(mo, BtsNeMoPnameValueType.RXDS_VALUE
					.getBtsNeMoPnameValueTypeStr(),
					MoAttributeTagClassValueType.BTS_NE
							.getMoAttributeTagClassValueTypeStr(),
							modifiedInfoList);
		}
	}

	/**
	 * Validates RF cabling information. Currently performs no checks.
	 * 
	 * @param mo
	 * @param rfCablingSourceType
	 * @throws EMException
	 */
	@Override
	public void validateCabling(RAMLManagedObject mo,
			RFCablingSourceType rfCablingSourceType) throws EMException {
		// Only logs entry and exit; no cabling data is checked.
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

	/**
	 * Checks cardinalities of MO instances according to the scope of the CM
	 * data
	 */
	@Override
	public void validateMOInstances(MoAttributeTagClassValueType moType, int flag, Vector<ModifiedSCFRowModel> modifiedInfoList, CmDataScopeType cmDataScope){
		EMLogger.logMethodEntry();
		// The scope selects which group of MO types is checked. Each type is checked only under
		// its own scope; for example, SCF_VER is checked only for FILE.
		if (cmDataScope == CmDataScopeType.FILE) {
			validateMOInstancesForFILECmData(moType, flag,
					modifiedInfoList, cmDataScope);
		} else if (cmDataScope == CmDataScopeType.BTS_OM) {
			validateMOInstancesForBTSOMCmData(moType, flag,
					modifiedInfoList, cmDataScope);
		} else if (cmDataScope == CmDataScopeType.TRS){
			validateMOInstancesForTRSCmData(moType, flag,
					modifiedInfoList, cmDataScope);			
		} else {
			// Other scopes, including null, get no cardinality check and add no entries to
			// modifiedInfoList.
			EMLogger.logInfo("Cardinality check not done");
		}
		EMLogger.logMethodExit();		
	}


	public void validateMOInstancesForFILECmData(MoAttributeTagClassValueType moType,
			int flag,Vector<ModifiedSCFRowModel> modifiedInfoList, CmDataScopeType cmDataScope){

		EMLogger.logMethodEntry();
		// Any other MO type passes through without a check or an entry.
		if (moType == MoAttributeTagClassValueType.SCF_VER) {

			// The minimum check runs before the maximum check. Both may append entries to
			// modifiedInfoList, so entries appear in that order.
			validateMOInstancesMinRange(flag, scfVerCardinality.getSCFVerMOMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, scfVerCardinality.getSCFVerMOMaximumCardinality(), moType, cmDataScope, modifiedInfoList);
		} 
		EMLogger.logMethodExit();
	}


	public void validateMOInstancesForBTSOMCmData(MoAttributeTagClassValueType moType,
			int flag,Vector<ModifiedSCFRowModel> modifiedInfoList, CmDataScopeType cmDataScope){

		EMLogger.logMethodEntry();

		// An MO type not listed here is skipped silently, with no entry added.
		if (moType == MoAttributeTagClassValueType.PASSIVE_UNIT) {

			validateMOInstancesMinRange(flag, passiveUnitcardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, passiveUnitcardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.BTS_NE) {

			validateMOInstancesMinRange(flag, btsneCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, btsneCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.ECXA) {

			validateMOInstancesMinRange(flag, ecxaCardinality.getECxAMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, ecxaCardinality.getECxAMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}  else if (moType == MoAttributeTagClassValueType.ERXA) {

			validateMOInstancesMinRange(flag, erxaCardinality.getERxAMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, erxaCardinality.getERxAMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}  else if (moType == MoAttributeTagClassValueType.EXXA) {

			validateMOInstancesMinRange(flag, exxaCardinality.getEXxAMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, exxaCardinality.getEXxAMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}  else if (moType == MoAttributeTagClassValueType.ANTSET_CLASS_NAME) {

			validateMOInstancesMinRange(flag, antennaCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, antennaCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.BATTERY_BACK_UP) {

			validateMOInstancesMinRange(flag, bbuCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, bbuCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}

		EMLogger.logMethodExit();
	}


	public void validateMOInstancesForTRSCmData(MoAttributeTagClassValueType moType,
			int flag,Vector<ModifiedSCFRowModel> modifiedInfoList, CmDataScopeType cmDataScope){

		EMLogger.logMethodEntry();

		// An MO type not listed here is skipped silently, with no entry added.
		if (moType == MoAttributeTagClassValueType.ABIS_MAPPING) {

			validateMOInstancesMinRange(flag, abisMappingCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, abisMappingCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.ABIS_TERMINATION) {

			validateMOInstancesMinRange(flag, abisTerminationCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, abisTerminationCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.UNIT) {

			validateMOInstancesMinRange(flag, unitCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, unitCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.SYNC) {

			validateMOInstancesMinRange(flag, syncCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, syncCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.Q1_MANAGEMENT) {

			validateMOInstancesMinRange(flag, q1Cardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, q1Cardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.TRE_NE) {

			// Records the list size before the minimum check, so that any entry the check appends
			// starts at index size.
			int size=modifiedInfoList.size();// for checking last entry added to vector

			validateMOInstancesMinRange(flag, treNeCardinality.getMinimumCardinality(null), moType, cmDataScope, modifiedInfoList);

			// Only the first entry appended by the minimum check gets the ignored label; any
			// further entries keep their own action text.
			if(modifiedInfoList.size()>size)// mark the entry added by the minimum check as ignored
			{
				ModifiedSCFRowModel entryAdded= modifiedInfoList.get(size);
				entryAdded.setMyActionTaken("Ignored TRS_CM Data");
				modifiedInfoList.setElementAt(entryAdded, size);
			}

			// The maximum check runs after the relabelling, so its entries are left as they are.
			validateMOInstancesMaxRange(flag, treNeCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.CROSS_CONNECTION_8K) {

			validateMOInstancesMinRange(flag, crossConnCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, crossConnCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.EthernetPort) {

			validateMOInstancesMinRange(flag, myEthernetPortCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, myEthernetPortCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		} else if (moType == MoAttributeTagClassValueType.PseudoWireConfig) {

			validateMOInstancesMinRange(flag, myPseudoWireConfigCardinality.getMinimumCardinality(), moType, cmDataScope, modifiedInfoList);

			validateMOInstancesMaxRange(flag, myPseudoWireConfigCardinality.getMaximumCardinality(), moType, cmDataScope, modifiedInfoList);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Finds a paricular parameter from a parameter list
	 * 
	 * @param list
	 * @param parameter
	 * @return the matching parameter, or null if none is found
	 */
	protected RAMLParameter getParameter(Vector list, String parameter) {
		RAMLParameter param;

		// Returns the first match, so later duplicates are never seen. An empty list returns null,
		// a null parameter throws NullPointerException, and an element that is not a RAMLParameter
		// throws ClassCastException.
		for (int i = 0; i < list.size(); i++) {
			param = (RAMLParameter) list.elementAt(i);

			// Calling equals on the search string means a parameter whose name is null simply does
			// not match.
			if (parameter.equals(param.getName())) {
				return param;
			}
		}

		return null;
	}

	/**
	 * Reads granularity, cross connection type and condition type from the
	 * cross connection entry
	 * 
	 * @param vect
	 * @throws NumberFormatException
	 * @throws EMException
	 */
	private void initialiseParamsForvalidateCrossConnListData(Vector vect) throws NumberFormatException, EMException
	{
		RAMLParameter param;

		// If a parameter name appears more than once, the last non-empty occurrence wins, because
		// each match overwrites the field.
		for (int i = 0; i < vect.size(); i++) {
			param = (RAMLParameter) vect.get(i);

			if (param.getName().equals(CrossConnectionMoPnameValueType.CC_GRANULARITY.
					getCrossConnectionMoPnameValueTypeStr()) && !param.getValue().equals("")) {
				// A non-numeric value throws NumberFormatException, which
				// validateCrossConnListData catches.
				granularity = PDHGranularityType.getTSC(Integer.parseInt(param.getValue()));
			} else if (param.getName().equals(CrossConnectionMoPnameValueType.CC_TYPE.
					getCrossConnectionMoPnameValueTypeStr()) && !param.getValue().equals("")) {
				crossConnType = CrossConnectionType.getTsc(Integer.parseInt(param.getValue()));
			} else if (param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_TYPE.
					getCrossConnectionMoPnameValueTypeStr()) && !param.getValue().equals("")) {
				// the numeric part of the condition type starts after the first three characters
				String conStr = param.getValue().toLowerCase().substring(3, param.getValue().length());
				conditionType = ConditionType.getTsc(Integer.parseInt(conStr));
			}
		}
	}

	/** @see GenericSCFParserValidationsInterface#validateCrossConnListData(Vector,Vector) */
	@Override
	public void validateCrossConnListData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
		EMLogger.logMethodEntry();
		// These fields carry state from the previous call, so they are cleared before parsing. A
		// parameter that is absent or has an empty value leaves its field null, and that null is
		// passed to the mandatory checks below.
		granularity = null;		crossConnType = null;		conditionType = null; 
		try {
			// A value that will not parse is only logged, and validation goes on. Fields set by
			// entries before the failing one keep their values; the failing field and any parsed
			// after it stay null.
			initialiseParamsForvalidateCrossConnListData(data);
		} catch (NumberFormatException e1) {
			EMLogger.logError("CrossConnections initialization failure", e1);
		} catch (EMException e1) {
			EMLogger.logError("CrossConnections initialization failured", e1);
		}
		//Validation that needed for whole cross connection entry
		validateCrossConnGeneralProperties(data, modifiedInfoList);

		// Each mandatory check below depends on granularity, crossConnType or conditionType. It
		// must therefore run after the initialisation above, and it receives null for any value
		// that was missing or failed to parse.
		if(crossConnCardinality.isFirstTPSBMandatory())
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.FIRST_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isFirstTPConnectionUnit_E0_TSMandatory())
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isFirstTPConnectionUnit_E0_BitMandatory(granularity))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isSecondTPSBMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.SECOND_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isSecondTPConnectionUnit_E0_TSMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isSecondTPConnectionUnit_E0_BitMandatory(crossConnType,granularity))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isProtectingTPSBMandatory((crossConnType)))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.PROTECTING_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isProtectingTPConnectionUnit_E0_TSMandatory((crossConnType)))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isProtectingTPConnectionUnit_E0_BitMandatory((crossConnType),granularity))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionTypeMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_TYPE.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionFirstTPSBMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionFirstTPConnectionUnit_E0_TSMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionFirstTPConnectionUnit_E0_BitMandatory(crossConnType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionSecondTPSBMandatory(crossConnType,conditionType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionSecondTPConnectionUnit_E0_TSMandatory(crossConnType,conditionType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		if(crossConnCardinality.isConditionSecondTPConnectionUnit_E0_BitMandatory(crossConnType,conditionType))
		{
			validateListParam(
					data,CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT.
					getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item",
					modifiedInfoList);
		}

		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This function validates the general properties of CrossConnection. 
	 * The validations are performed based on the cardinalities provided by 
	 * crossConnCardinality.
	 * @param data
	 * @param modifiedInfoList
	 */
	private void validateCrossConnGeneralProperties(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
		String strFieldText = null;
		PDHGranularityType	mySelectedGranularity = null;
		if(crossConnCardinality.isCcLabelMandatory())
		{
			validateListParam(data, CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr(), 
					"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
		}
		if(crossConnCardinality.isCcGranularityMandatory())
		{
			validateListParam(data, CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
			// The granularity is parsed only when a value is present.
			RAMLParameter granParam = getParameter(data, CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr());
			String temp = (granParam != null) ? granParam.getValue() : null;
			if (temp != null && !"".equals(temp)) {
				mySelectedGranularity = PDHGranularityType.getTSC(Integer.parseInt(temp));
			}
		}
		if(crossConnCardinality.isCcTypeMandatory())
		{

			validateListParam(data, CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
		}
		// These two checks use the instance fields granularity and crossConnType, not the
		// granularity read above.
		if(crossConnCardinality.isCcNMandatory(granularity))
		{

			validateListParam(data, CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
		}
		if(crossConnCardinality.isMaskingByteMandatory(crossConnType))
		{
				
			validateListParam(data, CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
			RAMLParameter maskParam = getParameter(data, CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr());
			if (maskParam != null) {
				strFieldText = maskParam.getValue();
			}
		}
		if(crossConnCardinality.isMaskingTypeMandatory(crossConnType))
		{
			validateListParam(data, CrossConnectionMoPnameValueType.MASKING_TYPE.getCrossConnectionMoPnameValueTypeStr(),"CROSSCONNECTIONS/CrossConnections Item", modifiedInfoList);
		}

		// strFieldText and mySelectedGranularity stay null unless their cardinality flags are
		// mandatory. In that case checkBitField does nothing.
		checkBitField(strFieldText,mySelectedGranularity,data, modifiedInfoList);

	}

	/**
	 * This function checks if the masking bit and granularity size match.
	 * If they match it logs a success, else it adds an entry in the
	 * modifiedInfoList about the error.
	 * @param strFieldText
	 * @param mySelectedGranularity
	 * @param data
	 * @param modifiedInfoList
	 */

	private void checkBitField(String strFieldText,
			PDHGranularityType mySelectedGranularity, Vector data,
			Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		int temp;
		// Nothing is checked unless both the masking value and the granularity were read by the
		// caller.
		if(strFieldText != null ){
			if(mySelectedGranularity != null){
				int multiple = 1;
				final  int GENERAL_PCM_CELL_RATE = 8;
				// The allowed bit count is the granularity value divided by 8, using integer
				// division. For example, a toInt() of 32 allows 4 bits and a toInt() of 16 allows
				// 2.
				int numBitsAllowed = ((mySelectedGranularity.toInt() * multiple)/GENERAL_PCM_CELL_RATE );
				// The first two characters are taken as the prefix and the rest is parsed as hex.
				// A value shorter than two characters throws StringIndexOutOfBoundsException.
				String stringBitsHex = strFieldText.substring(0,2);
				String  stringBits = strFieldText.substring(2,strFieldText.length());
				temp = Integer.parseInt(stringBits,16);
				// The binary string has no leading zeros, so its length is the position of the
				// highest set bit. For example, "0x0F" gives "1111" (4 bits), and "0x00" gives "0"
				// (1 bit).
				stringBits = Integer.toBinaryString(temp);
				if (!(stringBitsHex.equals("0x"))) {
					EMLogger.logError("Error in Cross Connection Bits: Hex Header missing");
					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM), 
							"CROSSCONNECTIONS/CrossConnections Item", CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), getParameter(data, CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr()).getName(), 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));  
				}
				if(stringBits.length() > numBitsAllowed){

					EMLogger.logError("Error: Cross Connection Bit length exceed according to granularity");
					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM), "CROSSCONNECTIONS/CrossConnections Item", 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), getParameter(data, CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr()).getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));  

				}
				else{
					EMLogger.logInfo("Cross Connection Bits successfulls parsed");
				}
			}
		}	EMLogger.logMethodExit();
	}

	/**
	 * Each parameter with a non-empty value is routed by name into the matching protecting or
	 * condition field. Names not handled here are passed on to
	 * checkBiDirectionalCrossConnRemainAttrib.
	 */
	private void checkBiDirectionalCrossConn(RAMLParameter param) throws EMException
	{
		if(param.getName().equals(CrossConnectionMoPnameValueType.PROTECTING_TPSB.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			protectingIF = InterfaceIDType.getTsc(param.getValue());
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			protectingBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			protectingTs = SignalTimeSlotType.getTsc(param.getValue());
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_TYPE.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			// The first three characters of the value are dropped and the rest must be a decimal
			// integer. A value shorter than three characters throws
			// StringIndexOutOfBoundsException.
			String conTypeStr=param.getValue().toLowerCase().substring(3, param.getValue().length());
			conditionType = ConditionType.getTsc(Integer.parseInt(conTypeStr));
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			firstConditionIF = InterfaceIDType.getTsc(param.getValue());
		}
		else{
			checkBiDirectionalCrossConnRemainAttrib(param);
		}
	}
	/**
	 * This handles the remaining condition parameters. An unknown name or an empty value leaves
	 * every field unchanged.
	 */
	private void checkBiDirectionalCrossConnRemainAttrib(RAMLParameter param) throws EMException
	{
		if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			firstConditionBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			firstConditionTs  = SignalTimeSlotType.getTsc(param.getValue());
		}

		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr()) && 
				!param.getValue().equals("")){
			secondConditionIF  = InterfaceIDType.getTsc(param.getValue());
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) &&
				!param.getValue().equals("")){
			secondConditionBit  = BitType.convertToBitType(Integer.parseInt(param.getValue()));
		}
		else if(param.getName().equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) && 
				!param.getValue().equals("")){
			secondConditionTs  = SignalTimeSlotType.getTsc(param.getValue());
		}
	}
	/**
	 * This function validates the CrossConnections of the given MO. The first
	 * invalid CrossConnection is reported in modifiedInfoList and removed from
	 * the list, and validation stops there.
	 * @param mo
	 * @param modifiedInfoList
	 */
	@Override
	public void validateCrossConnections(RAMLManagedObject mo,Vector<ModifiedSCFRowModel> modifiedInfoList) throws EMException {
		EMLogger.logMethodEntry();		
		int i = 0; 
		int j = 0;
		CommonPDHAllocation commonAlloc;
		String strCCN = null;
		commonAlloc = new CommonPDHAllocation();
		RAMLItemList list = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
		Vector items = list.getItems();
		// Only the first MAX_NUM_CC items are kept. Anything beyond the limit is dropped before
		// any validation runs, and nothing is added to modifiedInfoList for it.
		if(items.size() > MAX_NUM_CC ){
			// For example, 130 items gives 2 extra, so index 128 is removed twice and 128 items
			// remain.
			int extraCrossConnCounter = items.size() - MAX_NUM_CC;
				for(int i1 =MAX_NUM_CC ; i1<=MAX_NUM_CC+extraCrossConnCounter-1; i1++){
				// each removal shifts the remaining items down to index MAX_NUM_CC
				items.remove(MAX_NUM_CC);
			}
		}
		while(i < items.size())
		{
			RAMLItem params = (RAMLItem) items.get(i);
			Vector paramList = params.getParameters();

			CrossConnectionType crossconntype = null;
			PDHGranularity granularity = null;
			// CC_N defaults to "0" when the item has no such parameter.
			strCCN = "0";
			SignalType signal = null;
			InterfaceIDType firstIF = null;
			InterfaceIDType secondIF = null;
			SignalTimeSlotType firstTs = null;
			SignalTimeSlotType secondTs = null;
			BitType firstStartBit = null;
			BitType secondStartBit = null;
			String fixedBitStr = null;
			String maskingByteStr = null;
			// These fields are filled by checkBiDirectionalCrossConn and must be cleared for every
			// item. Otherwise protecting and condition values from an earlier item would carry
			// over into this one.
			protectingIF=null;
			protectingBit=null;
			protectingTs=null;
			conditionType=null;
			firstConditionIF=null;
			firstConditionBit=null;
			firstConditionTs=null;
			secondConditionIF=null;
			secondConditionBit=null;
			secondConditionTs=null;
			try{
				// If a parameter name appears more than once in an item, the later value
				// overwrites the earlier one.
				for(j = 0; j < paramList.size(); j++)
					{
					RAMLParameter param = (RAMLParameter) paramList.get(j);
					if(param.getName().equals(CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr()))
					{
						// The granularity, type and first termination point values are parsed
						// without an empty-value check. The SECOND_* values below are skipped when
						// empty, so they stay null.
						PDHGranularityType granularityType = PDHGranularityType.getTSC(Integer.parseInt(param.getValue()));
						granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr()))
					{
						crossconntype = CrossConnectionType.getTsc(Integer.parseInt(param.getValue()));
						signal = getSignalType(crossconntype);
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()))
					{
						firstStartBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()))
					{
						firstTs = SignalTimeSlotType.getTsc(param.getValue());
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr()))
					{
						firstIF = InterfaceIDType.getTsc(param.getValue());
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()) &&
							!param.getValue().equals(""))
					{
						secondStartBit = BitType.convertToBitType(Integer.parseInt(param.getValue()));
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()) && 
							!param.getValue().equals(""))
					{
						secondTs = SignalTimeSlotType.getTsc(param.getValue());
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())&&
							!param.getValue().equals(""))
					{
						secondIF = InterfaceIDType.getTsc(param.getValue());
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.FIXED_BITS.getCrossConnectionMoPnameValueTypeStr()))
					{
						fixedBitStr = param.getValue();
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.MASKING_BYTE.getCrossConnectionMoPnameValueTypeStr()))
					{
						maskingByteStr = param.getValue();
					}
					else if(param.getName().equals(CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr()))
					{
						strCCN = param.getValue();
					}



					// This runs for every parameter, including those already matched above. It
					// only changes state for protecting and condition parameter names.
					checkBiDirectionalCrossConn(param);

				}
				
				// Granularity may be reduced one step here when the time slot is zero. It must
				// happen before allocation and the checks below, which all use the returned
				// object.
				granularity = calculateGranularityForTimeSlotZero(firstTs,secondTs,granularity,crossconntype);
				validateAndAllocateSignalInCommonAllocation(granularity,strCCN,signal,firstIF,firstTs,firstStartBit,
						secondIF,secondTs,secondStartBit,commonAlloc);	
				validatePB2CrossConnData(crossconntype,conditionType,firstConditionIF,
						firstConditionBit,firstConditionTs,secondConditionIF,secondConditionBit,secondConditionTs,
						protectingIF,protectingBit,protectingTs,firstIF,firstTs,firstStartBit,secondIF,secondTs,secondStartBit);

				validateGranularity(signal, granularity.getType());
				validateGranularity(signal, granularity.getType());
				validateStartBit(granularity.getType(),firstStartBit);
				// The second start bit is checked only for signals that are not
				// UNI_DIRECTIONAL_XC.
				if(signal != SignalType.UNI_DIRECTIONAL_XC)
				{
					validateStartBit(granularity.getType(),secondStartBit);
				}
				validateBits(signal,granularity,fixedBitStr,maskingByteStr);
				// The condition bits are compared only for protected bi-directional cross
				// connections.
				if(crossconntype == CrossConnectionType.PROTECTED_BI_DIRECTIONAL )
				{
					validateConditionBitForEqualConditionType(firstConditionIF,firstConditionBit,
							firstConditionTs,	
							secondConditionIF,secondConditionBit,secondConditionTs);
				}
				validateTerminationPointInXC(firstIF,firstStartBit,firstTs,secondIF,secondStartBit,secondTs);
				validateTerminationPointForTimeSlot(firstTs,secondTs,granularity.getType());
				// The index advances only when the item passes every check. On the first
				// EMException the item is removed and the loop ends.
				i++;
			}
			catch(EMException e){
				EMLogger.logError(e.getStackTrace().toString(), e);
				modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM), 
						"CROSSCONNECTIONS/CrossConnections Item", 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), 
						e.getMessage(), 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
						ModifiedSCFRowModel.STATUS.ERROR, 
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				list.remove((RAMLItem)items.get(i));
			break;
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method recalculates the PDH granularity when the time slot of the
	 * termination points is zero.
	 * @param firstTs
	 * @param secondTS
	 * @param granularity
	 * @param crossconntype
	 */


	private PDHGranularity calculateGranularityForTimeSlotZero(
			SignalTimeSlotType firstTs,
			SignalTimeSlotType secondTS, PDHGranularity granularity,
			CrossConnectionType crossconntype)      {
		// For uni-directional fixed data, only the first time slot decides whether granularity is
		// reduced.
		if(crossconntype == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
		{
			// A zero time slot lowers granularity by one step: 8k to 4k, 16k to 8k, 32k to 16k.
			// Any other granularity is kept as it is.
			if(firstTs == SignalTimeSlotType.ZERO)
			{
				if(granularity.getType() == PDHGranularityType.Granularity_8k)
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
				else if(granularity.getType() == PDHGranularityType.Granularity_16k){
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}
				else if(granularity.getType() == PDHGranularityType.Granularity_32k)
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
			}
			else{
				// A new object of the same granularity type is created.
				granularity = PDHGranularityFactory.createPDHGranularity(granularity.getType());
			}
		}
		else if(crossconntype == CrossConnectionType.MASKED_BI_DIRECTIONAL || 
				crossconntype == CrossConnectionType.BI_DIRECTIONAL )	{
			// For bi-directional and masked bi-directional types, both time slots must be ZERO
			// before granularity is reduced.
			if(firstTs == SignalTimeSlotType.ZERO && secondTS == SignalTimeSlotType.ZERO )
			{
				if(granularity.getType() == PDHGranularityType.Granularity_8k)
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
				else if(granularity.getType() == PDHGranularityType.Granularity_16k){
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}
				else if(granularity.getType() == PDHGranularityType.Granularity_32k)
					granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
			}
			else{
				granularity = PDHGranularityFactory.createPDHGranularity(granularity.getType());
			}
		}
		// For other cross connection types, the granularity passed in is returned unchanged and
		// may be null.
		return granularity;
	}
	private void validateAndAllocateSignalInCommonAllocation(PDHGranularity crossconngranularity, String strCCN,
			SignalType signal, InterfaceIDType firstIF, SignalTimeSlotType firstTs, BitType firstStartBit,
			InterfaceIDType secondIF, SignalTimeSlotType secondTs, BitType secondStartBit,
			CommonPDHAllocation commonPDHResourceAllocation) {
		/* set size of N in case of Ntimes 64kbps granularity */
		EMLogger.logMethodEntry();
		// crossconngranularity must be non-null here, because getType() is called before the null
		// checks below. For nx64k, strCCN must parse as an int or parseInt throws
		// NumberFormatException.
		if (crossconngranularity.getType() == PDHGranularityType.Granularity_nx64k) {
			((PDHGranularityWithN) crossconngranularity).setNSize(Integer.parseInt(strCCN));
		}
		// Each end is added only when all of its own parts are present, so one end can be
		// allocated without the other.
		if (null != signal && null != firstIF && null != firstTs && null != firstStartBit
				&& null != crossconngranularity) {
			commonPDHResourceAllocation.addAllocation(signal, firstIF, firstTs, firstStartBit, crossconngranularity);
		}
		if (null != signal && null != secondIF && null != secondTs && null != secondStartBit
				&& null != crossconngranularity) {
			commonPDHResourceAllocation.addAllocation(signal, secondIF, secondTs, secondStartBit, crossconngranularity);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * PB2 requires the full set of condition and bit-2 protecting data, while every other type
	 * requires it to be absent.
	 */
	private void validatePB2CrossConnData(CrossConnectionType crossconntype, ConditionType conditionType,
			InterfaceIDType firstConditionIF, BitType firstConditionBit, SignalTimeSlotType firstConditionTs,
			InterfaceIDType secondConditionIF, BitType secondConditionBit, SignalTimeSlotType secondConditionTs,
			InterfaceIDType bit2ProtectingIF, BitType bit2ProtectingBit, SignalTimeSlotType bit2ProtectingTs,
			InterfaceIDType firstIF, SignalTimeSlotType firstTs, BitType firstTSBit, InterfaceIDType secondIF,
			SignalTimeSlotType secondTs, BitType secondTSBit) throws EMException {
		EMLogger.logMethodEntry();
		/*
		 * if cross connection type is PB2 then check bit2ProtectingBit should be
		 * present
		 */
		if (crossconntype == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
			validatePB2CrossConnType(crossconntype, conditionType, firstConditionIF, firstConditionBit,
					firstConditionTs, secondConditionIF, secondConditionBit, secondConditionTs, bit2ProtectingIF,
					bit2ProtectingBit, bit2ProtectingTs, firstIF, firstTs, firstTSBit, secondIF, secondTs, secondTSBit);
		} else {
			validateOtherCrossConnType(crossconntype, conditionType, firstConditionIF, firstConditionBit,
					firstConditionTs, secondConditionIF, secondConditionBit, secondConditionTs, bit2ProtectingIF,
					bit2ProtectingBit, bit2ProtectingTs, firstIF, firstTs, firstTSBit, secondIF, secondTs, secondTSBit);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The null check runs first, then the zero time slot check, then the EQUAL check, and this
	 * order decides which message is thrown. Only the traffic and protecting time slots must be
	 * non-zero; condition time slots are not checked against ZERO.
	 */
	private void validatePB2CrossConnType(CrossConnectionType crossconntype, ConditionType conditionType,
			InterfaceIDType firstConditionIF, BitType firstConditionBit, SignalTimeSlotType firstConditionTs,
			InterfaceIDType secondConditionIF, BitType secondConditionBit, SignalTimeSlotType secondConditionTs,
			InterfaceIDType bit2ProtectingIF, BitType bit2ProtectingBit, SignalTimeSlotType bit2ProtectingTs,
			InterfaceIDType firstIF, SignalTimeSlotType firstTs, BitType firstTSBit, InterfaceIDType secondIF,
			SignalTimeSlotType secondTs, BitType secondTSBit) throws EMException {
		EMLogger.logMethodEntry();

		/*
		 * if any of the below is null then CrossConnection data associated with PB2
		 * is wrong
		 */
		if (null != firstTs && null != firstIF && null != firstTSBit && null != secondTs && null != secondIF
				&& null != secondTSBit && null != bit2ProtectingTs && null != bit2ProtectingIF
				&& null != bit2ProtectingBit && null != conditionType && null != firstConditionIF
				&& null != firstConditionTs && null != firstConditionBit) {
			/*
			 * if cross connection type is PB2 then no Time Slot can be ZERO
			 */
			if (SignalTimeSlotType.ZERO != firstTs && SignalTimeSlotType.ZERO != secondTs
					&& SignalTimeSlotType.ZERO != bit2ProtectingTs) {
				/*
				 * if cross connection type is PB2 and condition type is of type EQUAL then
				 * secondConditionIF/secondConditionBit/secondConditionTs should not be null
				 */
				if (conditionType != ConditionType.EQUAL || (null != secondConditionIF && null != secondConditionBit
						&& null != secondConditionTs)) {
					EMLogger.logMethodExit();
				} else {
					EMLogger.logInfo("Second Condition parameter(s) for PB2 Equal Condition Type are null");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(
							ResourceBundleType.SCF_VAL_CCTYPE_PB2_EQ_CONDITIONTYPE_WRONG));
				}
			} else {
				EMLogger.logInfo("Time Slot corrosponding to the PB2 Cross Connection is Zero");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_PB2_TIME_SLOT_AS_ZERO));
			}
		} else {
			EMLogger.logInfo("PB2 Data is wrong, all the PB2 Data is null");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_PB2_WRONG));
		}
	}

	/**
	 * A type other than PB2 must carry no condition or bit-2 protecting data and must have a
	 * complete first end. Only UNI_DIRECTIONAL_FIXED_DATA may leave the second end out. Both
	 * failure paths throw the same message.
	 */
	private void validateOtherCrossConnType(CrossConnectionType crossconntype, ConditionType conditionType,
			InterfaceIDType firstConditionIF, BitType firstConditionBit, SignalTimeSlotType firstConditionTs,
			InterfaceIDType secondConditionIF, BitType secondConditionBit, SignalTimeSlotType secondConditionTs,
			InterfaceIDType bit2ProtectingIF, BitType bit2ProtectingBit, SignalTimeSlotType bit2ProtectingTs,
			InterfaceIDType firstIF, SignalTimeSlotType firstTs, BitType firstTSBit, InterfaceIDType secondIF,
			SignalTimeSlotType secondTs, BitType secondTSBit) throws EMException {

		EMLogger.logMethodEntry();
		
		/*
		 * if cross connection type other then PB2 then the data associatted with PB2
		 * should be null
		 */
		if (null == conditionType && null == firstConditionIF && null == firstConditionBit && null == firstConditionTs
				&& null == secondConditionIF && null == secondConditionBit && null == secondConditionTs
				&& null == bit2ProtectingIF && null == bit2ProtectingBit && null == bit2ProtectingTs
				&& null != firstTs && null != firstIF && null != firstTSBit) {
			EMLogger.logInfo("PB2 Data is correct");
			if (crossconntype != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
				/* for other resource cross connection types second timeslot should be valid */
				if (null == secondIF || null == secondTs || null == secondTSBit) {
					EMLogger.logInfo("Parameter(s) for Cross Connection other then PB2 is(are) not correct");
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(
							ResourceBundleType.SCF_VAL_CCTYPE_OTHER_THEN_PB2_MISMATCH));
				} else {
					EMLogger.logInfo("Parameter(s) for Cross Connection other then PB2 is(are) correct");
				}
			}
			EMLogger.logMethodExit();
		} else {
			EMLogger.logInfo("Parameter(s) for Cross Connection other then PB2 is(are) not correct");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_OTHER_THEN_PB2_MISMATCH));
		}

	}

	/**
	 * These are == comparisons, so two condition bits count as the same location only when all
	 * three values are identical references, which includes both being null.
	 */
	private void validateConditionBitForEqualConditionType(InterfaceIDType firstConditionIF, BitType firstConditionBit,
			SignalTimeSlotType firstConditionTs, InterfaceIDType secondConditionIF, BitType secondConditionBit,
			SignalTimeSlotType secondConditionTs) throws EMException {
		EMLogger.logMethodEntry();

		/*
		 * if ConditionType is "EQUAL" then the two condition bits should not be at
		 * the same interface, timeslot and bit position
		 */
		if (firstConditionIF == secondConditionIF && firstConditionTs == secondConditionTs
				&& firstConditionBit == secondConditionBit) {
			EMLogger.logInfo("Two Condition Bit of same Interface and Timeslot are at the same location");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
		} else {
			EMLogger.logInfo("The two condition bits are at different locations");
		}
	}

	/**
	 * On one interface, a time slot pair passes when both slots are ZERO or neither is. Pairs on
	 * different interfaces are not checked.
	 */
	private void validateTerminationPointInXC(InterfaceIDType firstIF, BitType firstStartBit,
			SignalTimeSlotType firstTs, InterfaceIDType secondIF, BitType secondStartBit, SignalTimeSlotType secondTs)
			throws EMException {
		EMLogger.logMethodEntry();

		/*
		 * if both termination points are on the same interface then either both or
		 * none of the time slots should be TS0
		 */
		if (firstIF == secondIF) {
			EMLogger.logInfo("The two interface are same");
			if ((firstTs == SignalTimeSlotType.ZERO && secondTs != SignalTimeSlotType.ZERO)
					|| (firstTs != SignalTimeSlotType.ZERO && secondTs == SignalTimeSlotType.ZERO)) {
				EMLogger.logInfo("Two Termination Point of same Interface and Timeslot are at the same location");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PARAM));
			}
			EMLogger.logInfo("Two Termination Point bit and time slot are both at TS0");
		} else
			EMLogger.logInfo("The two interface are not same");

		EMLogger.logMethodExit();
	}

	/**
	 * Time slot ZERO on either end rejects 32k, 64k and nx64k. 16k, 8k, 4k and a null granularity
	 * pass.
	 */
	private void validateTerminationPointForTimeSlot(SignalTimeSlotType firstTs, SignalTimeSlotType secondTs,
			PDHGranularityType granularity) throws EMException {
		EMLogger.logMethodEntry();

		/*
		 * for time slot 0 granularity should not be 32k,64k or Nx64k
		 */
		if (firstTs == SignalTimeSlotType.ZERO) {
			if (granularity == PDHGranularityType.Granularity_32k || granularity == PDHGranularityType.Granularity_64k
					|| granularity == PDHGranularityType.Granularity_nx64k) {
				EMLogger.logInfo("Granularity for Time Slot 0 mismatchs");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
			}
		}

		if (secondTs == SignalTimeSlotType.ZERO) {
			if (granularity == PDHGranularityType.Granularity_32k || granularity == PDHGranularityType.Granularity_64k
					|| granularity == PDHGranularityType.Granularity_nx64k) {
				EMLogger.logInfo("Granularity for Time Slot 0 mismatchs");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
			}
		}

		EMLogger.logInfo("Granularity Value is correct for TS0");
		EMLogger.logMethodExit();
	}

	/**
	 * Allowed pairs: MASKED_XC and UNI_DIRECTIONAL_XC take anything but nx64k, BI_DIRECTIONAL_XC
	 * takes any granularity, and PB2_XC takes anything but 8k and 4k. Any other signal type
	 * throws, and a null signal or granularity passes.
	 */
	private void validateGranularity(SignalType signal, PDHGranularityType granularity) throws EMException {
		EMLogger.logMethodEntry();
		if (null == signal || null == granularity)
			EMLogger.logMethodExit();
		else if (signal == SignalType.MASKED_XC && granularity != PDHGranularityType.Granularity_nx64k)
			EMLogger.logMethodExit();
		else if (signal == SignalType.UNI_DIRECTIONAL_XC && granularity != PDHGranularityType.Granularity_nx64k)
			EMLogger.logMethodExit();
		else if (signal == SignalType.BI_DIRECTIONAL_XC)
			EMLogger.logMethodExit();
		else if (signal == SignalType.PB2_XC && granularity != PDHGranularityType.Granularity_8k
				&& granularity != PDHGranularityType.Granularity_4k)
			EMLogger.logMethodExit();
		else {
			EMLogger.logInfo("Granularity is not according to CrossConnection type");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_CCTYPE_GRANULARITY_MISMATCH));
		}		
	}

	/**
	 * Allowed start bits by granularity: 64k and nx64k only BIT_1; 32k BIT_1 or BIT_5; 16k the odd
	 * bits 1, 3, 5 and 7; 8k any bit; 4k BIT_4 to BIT_8. A null granularity or start bit passes
	 * unchecked.
	 */
	private void validateStartBit(PDHGranularityType granularity, BitType startBit) throws EMException {
		EMLogger.logMethodEntry();
		if (null == granularity || null == startBit)
			EMLogger.logMethodExit();
		else if ((granularity == PDHGranularityType.Granularity_64k
				|| granularity == PDHGranularityType.Granularity_nx64k) && BitType.BIT_1 == startBit)
			EMLogger.logMethodExit();
		else if ((granularity == PDHGranularityType.Granularity_32k)
				&& (BitType.BIT_1 == startBit || BitType.BIT_5 == startBit))
			EMLogger.logMethodExit();
		else if ((granularity == PDHGranularityType.Granularity_16k)
				&& (BitType.BIT_1 == startBit || BitType.BIT_3 == startBit || BitType.BIT_5 == startBit
						|| BitType.BIT_7 == startBit))
			EMLogger.logMethodExit();
		else if (granularity == PDHGranularityType.Granularity_8k)
			EMLogger.logMethodExit();
		else if (granularity == PDHGranularityType.Granularity_4k
				&& (BitType.BIT_4 == startBit || BitType.BIT_5 == startBit || BitType.BIT_6 == startBit
						|| BitType.BIT_7 == startBit || BitType.BIT_8 == startBit))
			EMLogger.logMethodExit();
		else {
			EMLogger.logInfo("Start bit is not according to Granularity");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_STARTBIT_GRANULARITY_MISMATCH));
		}
	}

	/**
	 * Only UNI_DIRECTIONAL_XC checks the fixed bit string and only MASKED_XC checks the masking
	 * string. Other signal types skip the bit checks entirely.
	 */
	private void validateBits(SignalType signal, PDHGranularity granularity, String fixedBitStr,
			String maskingByteStr) throws EMException {
		EMLogger.logMethodEntry();
		if (null != signal) {
			if (signal == SignalType.UNI_DIRECTIONAL_XC)
				// fixed data
				validateBits(granularity, fixedBitStr);
			else if (signal == SignalType.MASKED_XC) {
				// masked data
				validateBits(granularity, maskingByteStr);
			}
		}
		EMLogger.logMethodExit();
	}

	private void validateBits(PDHGranularity granularity, String str) throws EMException {
		EMLogger.logMethodEntry();

		if (null != granularity && null != str) {
			// Length must equal granularity.toInt() / 8 and contain only 0 and 1; for example a
			// toInt() of 32 needs exactly 4 characters, such as "0101". An empty string passes
			// only when toInt() / 8 is 0.
			if (str.length() != granularity.toInt() / 8 || !str.matches("[01]*")) {
				EMLogger.logInfo(" bit sequence is not according to granularity");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_BIT_SEQ));
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Any type not listed, including null, maps to BI_DIRECTIONAL_XC.
	 */
	private SignalType getSignalType(CrossConnectionType crossConnType) {
		EMLogger.logMethodEntry();
		SignalType sigType = SignalType.BI_DIRECTIONAL_XC;
		if (crossConnType == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
			sigType = SignalType.MASKED_XC;
		} else if (crossConnType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			sigType = SignalType.UNI_DIRECTIONAL_XC;
		} else if (crossConnType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
			sigType = SignalType.PB2_XC;
		}
		EMLogger.logMethodExit();
		return sigType;
	}

	/**
	 * Returns true only when the range check reports VALRES_SUCCESS; method exit is logged only on
	 * that path.
	 */
	public static boolean validateAntennaId(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = AntennaRangeChecks.validateAntennaIDVal(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect Antenna Id value : " + port);
		return false;
	}

	/**
	 * Returns true only on VALRES_SUCCESS from the ECxA port range check.
	 */
	public static boolean validateECxAPort(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = ECxARangeChecks.validatePortIdentifier(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect ECxA port value : " + port);
		return false;
	}

	/**
	 * Returns true only on VALRES_SUCCESS from the ERxA port range check.
	 */
	public static boolean validateERxAPort(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = ERxARangeChecks.validatePortIdentifier(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect ERxA port value : " + port);
		return false;
	}

	/**
	 * Returns true only on VALRES_SUCCESS from the EXxA port range check.
	 */
	public static boolean validateEXxAPort(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = EXxARangeChecks.validatePortIdentifier(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect EXxA port value : " + port);
		return false;
	}

	/**
	 * This applies the same range check as validateAntennaId; only the log text differs.
	 */
	public static boolean validateAntennaPort(int port) {
		EMLogger.logMethodEntry();
		ValRes valResult = AntennaRangeChecks.validateAntennaIDVal(port);
		if (valResult.getValidationResult() == ResultType.VALRES_SUCCESS) {
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Incorrect Antenna port value for ERxA/ECxA : " + port);
		return false;
	}

}
