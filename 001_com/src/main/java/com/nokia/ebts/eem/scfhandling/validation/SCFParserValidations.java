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

}
