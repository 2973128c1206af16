package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Builds the SCF data model from parsed managed objects. validateParams hands each MO to the
 * hardware, transport and ME handlers. Results are stored in scfDataModel, and notes on ignored,
 * unknown, missing or invalid items go to myModifiedInfoList. The shown code uses moClassName,
 * scfDataModel, cmDataProps, myModifiedInfoList and myBuilderInterface without null checks, so all
 * of them must be set before parsing.
 */
public class SCFParserME<T> extends SCFParser {
    /**
     * Type of file being parsed.
     * Refer to {@link FileType}
     */
    protected FileType fileType = null;

    /**
     * Reference to builder hierarchy
     */
    protected SCFParserBuilderInterface myBuilderInterface = null;

    /**
     * Container for all MO instances for a single scf
     */
    protected SCFDataModel scfDataModel = null;

    /**
     * Reference to CMDataProperties which holds the metadata for this instance of scf parsing
     */
    protected CMDataProperties cmDataProps = null;
    /**
     * Report rows for items that were ignored, unknown, missing or invalid. Rows are appended
     * unconditionally, so the list must exist before parsing starts.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    protected MOClassName moClassName = null;

    /**
     * Matches the MO class case-insensitively, and the first match wins. Single-instance classes
     * (SCFVER, BTSNE, GPS, LUAC, BATBKP, ESMA, ESEA) are set, so a second MO of the same class
     * replaces the first. PUNIT, ANTSET, ECXA, ERXA and EXXA are appended to lists in file order.
     */
    private void validateHWMOParams(RAMLManagedObject mo) throws EMException {
        if (mo.getMOClass().equalsIgnoreCase(moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr())) {
            SCFVermo scfVer = populateSCFVER(mo);
            scfDataModel.setSCFVER(scfVer);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr())) {
            BTSNEmo btsNe = populateBTSNE(mo);
            scfDataModel.setBTSNE(btsNe);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getGPS().getMoAttributeTagClassValueTypeStr())) {
            GPSmo gpsMo = populateGPS(mo);
            scfDataModel.setGPS(gpsMo);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getLUAC().getMoAttributeTagClassValueTypeStr())) {
            LUACmo luacMo = populateLUAC(mo);
            scfDataModel.setLuacMo(luacMo);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getPUNIT().getMoAttributeTagClassValueTypeStr())) {
            PassiveUnitmo punit = populatePUNIT(mo);
            // The list is created on the first instance, and later instances are appended to it.
            if (null == scfDataModel.getPUNITList()) {
                ArrayList<PassiveUnitmo> passiveUnitList = new ArrayList<PassiveUnitmo>();
                passiveUnitList.add(punit);
                scfDataModel.setPUNITList(passiveUnitList);
            } else {
                scfDataModel.getPUNITList().add(punit);
            }

        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getBATBKP().getMoAttributeTagClassValueTypeStr())) {
            BBUmo bbu = populateBATBKP(mo);
            scfDataModel.setBATBKP(bbu);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getECXA().toString())) {

            ECxAmo ecxaMo = populateECxA(mo);
            // A null result is dropped rather than stored. ERxA and EXxA are handled the same way,
            // while PUNIT and ANTSET results are added without this check.
            if (ecxaMo != null) {
                if (scfDataModel.getMyECxAList() == null) {
                    ArrayList<ECxAmo> ecxaMOList = new ArrayList<ECxAmo>();
                    ecxaMOList.add(ecxaMo);
                    scfDataModel.setMyECxAList(ecxaMOList);

                } else {
                    scfDataModel.getMyECxAList().add(ecxaMo);
                }
            }

        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getERXA().toString())) {

            ERxAmo erxaMo = populateERxA(mo);
            if (erxaMo != null) {

                if (scfDataModel.getMyERxAList() == null) {
                    ArrayList<ERxAmo> erxaMOList = new ArrayList<ERxAmo>();
                    erxaMOList.add(erxaMo);
                    scfDataModel.setMyERxAList(erxaMOList);

                } else {
                    scfDataModel.getMyERxAList().add(erxaMo);
                }
            }
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getEXXA().toString())) {

            EXxAmo exxaMo = populateEXxA(mo);
            if (exxaMo != null) {
                if (scfDataModel.getMyEXxAList() == null) {
                    ArrayList<EXxAmo> exxaMOList = new ArrayList<EXxAmo>();
                    exxaMOList.add(exxaMo);
                    scfDataModel.setMyEXxAList(exxaMOList);
                } else {
                    scfDataModel.getMyEXxAList().add(exxaMo);
                }
            }
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getESMA().toString())) {
            ESMAmo esmaMO = populateESMA(mo);
            scfDataModel.setESMAMo(esmaMO);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getESEA().getMoAttributeTagClassValueTypeStr())) {
            ESEAmo esea = populateESEAMO(mo);
            scfDataModel.setMyESEAList(esea);
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getANTSET().getMoAttributeTagClassValueTypeStr())) {
            Antennamo antsetMo = populateANTSET(mo);
            if (null == scfDataModel.getANTSETList()) {
                ArrayList<Antennamo> antsetList = new ArrayList<Antennamo>();
                antsetList.add(antsetMo);
                scfDataModel.setANTSETList(antsetList);
            } else {
                scfDataModel.getANTSETList().add(antsetMo);
            }

        } else {
            // This only means the class is not a hardware class. The same MO is still passed to
            // the transport and ME handlers.
            EMLogger.logInfo("Not a valid Hardware related MO");
        }
    }

    /**
     * All three handlers run for every MO, even when an earlier one already matched it.
     */
    protected void validateParams(RAMLManagedObject mo) throws EMException {
        validateHWMOParams(mo);
        validateTRSMOParams(mo);
        validateMEMOParams(mo);
    }

    /**
     * Sorts BTSNE parameters three ways. Names in this class's metadata are collected for
     * validateMOParams. Names known to BtsNeMoPnameValueType but missing from the metadata are
     * reported as ignored and dropped. Any other name is reported as unknown and kept on btsneMo,
     * so it is still saved.
     */
    private void validateBTSNEParams(RAMLManagedObject mo, BTSNEmo btsneMo) throws EMException {
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();
        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else if (null != BtsNeMoPnameValueType.getTsc(param.getName())) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setUnKnParameter(param);
            }
        }

        // Only metadata-known parameters reach this validation.
        validateMOParams(validRamlParameterList, mo, paramSet, null);

    }

    /**
     * Fills the BTSNE object obtained from the builder rather than one created here. Unknown lists
     * and parameters are kept on it, and every problem found is appended to myModifiedInfoList
     * instead of aborting, except for the unguarded integer parses noted below.
     */
    private BTSNEmo populateBTSNE(RAMLManagedObject mo) throws EMException {
        BTSNEmo btsNEMO = myBuilderInterface.getBTSNEreference();
        List<RAMLList<?>> ramlItemLists = mo.getLists();
        // The switch-over timers and the PABBAC check are read only when network resiliency is
        // supported. Otherwise the timers are left untouched here.
        if (isNetworkResiliencySupported()) {
            RAMLParameter switchOverStartTimer = mo.getParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER
                    .toString());
            if (switchOverStartTimer != null) {
                // This parse is not caught here, so a non-numeric timer value throws
                // NumberFormatException out of this method. bcfId and bscId below catch it
                // instead.
                btsNEMO.setSwitchOverStartTimer(Integer.parseInt(switchOverStartTimer.getValue()));
            }
            RAMLParameter switchOverFailbackTimer = mo.getParameter(BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER
                    .toString());
            if (switchOverFailbackTimer != null) {
                btsNEMO.setSwitchOverFailBackTimer(Integer.parseInt(switchOverFailbackTimer.getValue()));
            }
            // The PABBAC existence check runs only for complete SCF files.
            if (fileType == FileType.COMPLETE_SCF) {
                validatePABBACMoExistence(btsNEMO, mo);
            }
        }
        // No BTSNE list is interpreted. Each one is stored as unknown and reported as parsed and
        // saved.
        for (RAMLList<?> itemList : ramlItemLists) {
            btsNEMO.setUnKnItemList((RAMLItemList) itemList);
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    itemList.getName(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                    ModifiedSCFRowModel.STATUS.INFO,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }
        validateBTSNEParams(mo, btsNEMO);
        btsNEMO.setMyClassAtrb(moClassName.getBTSNE());
        btsNEMO.setMyDistNameAtrb(mo.getDistName());
        btsNEMO.setMyVersionAtrb(mo.getVersion());
        btsNEMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        fillpowerReductionThreshold(mo, btsNEMO);
        fillLoosePhaseSyncParams(mo, btsNEMO);
        fillLmuPhaseSync(mo, btsNEMO);
        // For bcfId, a missing or blank value is reported as an ERROR with manual commissioning as
        // the recovery, except for HW templates, where it is only skipped. A non-numeric value is
        // reported as invalid data and left unset. Either way parsing continues.
        try {
            if (null != mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()) &&
                    !"".equals(mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()).getValue().trim())) {
                btsNEMO.setBcfId(Integer.parseInt(mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()).getValue()));
            } else if (!fileType.equals(FileType.HW_TEMPLATE)) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_BY_MANUAL_COMM)));

                EMLogger.logInfo("bcfId is not present in BTSNE MO.");
            }
        } catch (NumberFormatException nfe) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            EMLogger.logError(nfe.getStackTrace().toString(), nfe);
        }
        try {
            // For bscId, absence is only logged, not reported. A present but non-numeric or empty
            // value, for example "", lands in the catch below and is reported as invalid data.
            if (null != mo.getParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr())) {
                btsNEMO.setBscId(Integer.parseInt(mo.getParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr()).getValue()));
            } else {
                EMLogger.logInfo("bscId is not present in BTSNE MO.");
            }
        } catch (NumberFormatException nfe) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            EMLogger.logError(nfe.getStackTrace().toString(), nfe);
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr())) {
            btsNEMO.setBscName(mo.getParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()).getValue());
        } else {
            EMLogger.logInfo("bscName is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr())) {
            String siteId = mo.getParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()).getValue();
            // An empty siteId is replaced by a fixed default name. An absent parameter leaves
            // siteId unset.
            if (siteId != null && siteId.length() > 0) {
                btsNEMO.setSiteId(siteId);
            } else {
                btsNEMO.setSiteId("Flexi Multiradio BTS");
            }
        } else {
            EMLogger.logInfo("siteId is not present in BTSNE MO.");
        }
        populateBTSNEsiteType(mo, btsNEMO);
        if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr())) {
            String siteLoc = mo.getParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()).getValue();
            // An empty siteLocation leaves the field unset, and no default is applied.
            if (siteLoc != null && siteLoc.length() > 0) {
                btsNEMO.setSiteLocation(siteLoc);
            }
        } else {
            EMLogger.logInfo("siteLocation is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr())) {
            String str = mo.getParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr()).getValue();
            btsNEMO.setBcfType(str);
        } else {
            EMLogger.logInfo("bcfType is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr())) {
            String siteName = mo.getParameter(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr()).getValue();
            // siteName follows the same rule as siteId. Empty takes the fixed default, and absent
            // leaves it unset.
            if (siteName != null && siteName.length() > 0) {
                btsNEMO.setSiteName(siteName);
            } else {
                btsNEMO.setSiteName("Flexi Multiradio BTS");
            }
        } else {
            EMLogger.logInfo("siteName is not present in BTSNE MO.");
        }

        RAMLParameter cablepropagationdelay = mo.getParameter(
                BtsNeMoPnameValueType.CABLE_PROPAGATION_DELAY.getBtsNeMoPnameValueTypeStr());
        if (null != cablepropagationdelay) {
            // As with the timers, a non-numeric delay is not caught and propagates to the caller.
            btsNEMO.setCablePropagationDelay(Integer.parseInt(cablepropagationdelay.getValue()));
        } else {
            EMLogger.logInfo("cablepropagationdelay is not present in BTSNE MO.");
        }

        populateBTSNEsiteType(mo, btsNEMO);
        if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr())) {
            btsNEMO.setInstallationPerson(mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON
                    .getBtsNeMoPnameValueTypeStr()).getValue());
        } else {
            EMLogger.logInfo("installationPerson is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr())) {
            btsNEMO.setInstallationNotes(mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES
                    .getBtsNeMoPnameValueTypeStr()).getValue());
        } else {
            EMLogger.logInfo("installationNotes is not present in BTSNE MO.");
        }
        if (null != mo.getParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr())) {
            String rfCablingSource = mo
                    .getParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr()).getValue();
            try {
                // Any failure to convert is reported as invalid data and leaves rfCablingSource
                // unset. Parsing then continues.
                btsNEMO.setRfCablingSource(RFCablingSourceType.convertToRFCablingSourceType(rfCablingSource));

            } catch (Exception e) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

        } else {
            EMLogger.logInfo("rxds is not present in BTSNE MO.");
        }
        RAMLParameter ramlParameter = mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_OUTPUT_FORMAT
                .getBtsNeMoPnameValueTypeStr());
        if (null != ramlParameter) {
            String btsSyncOutputFormat = ramlParameter.getValue();
            // An empty format is only logged, and the field stays unset.
            if (btsSyncOutputFormat != null && !"".equals(btsSyncOutputFormat)) {
                btsNEMO.setBtsSyncOutputFormat(btsSyncOutputFormat);
            } else {
                EMLogger.logInfo("BtsSyncOutputFormat is empty in BTSNE MO.");
            }
        } else {
            EMLogger.logInfo("BTSSyncOutputFormat is not present in BTSNE MO.");
        }

        fillClimateCtrlProfToBTSNEmo(mo, btsNEMO);
        fillTimingLimitHysteresis(mo, btsNEMO);

        return btsNEMO;
    }
}
