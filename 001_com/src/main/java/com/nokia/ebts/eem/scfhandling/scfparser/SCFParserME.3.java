package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.moinfo.MOInfoReader;
import com.nokia.ebts.eem.common.moinfo.Mo;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.InterRuleForFetch;
import com.nokia.ebts.eem.scfhandling.metadata.InterRuleForImport;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHMoParameterEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel.STATUS;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * The SCFParser parses the SCF file and maintains the SCF data corresponding to it in the SCF data Model.
 */
public class SCFParserME<T> extends SCFParser {

    /**
     * FileType
     */
    protected FileType fileType = null;
    /**
     * SCFBuilderInterface Reference
     */
    protected SCFParserBuilderInterface myBuilderInterface = null;
    /**
     * SCF Data base
     */
    protected SCFDataModel scfDataModel = null;
    /**
     * Meta Data base
     */
    protected CMDataProperties cmDataProps = null;
    /**
     * boolean which tells about the dependency Rule Passed status during validation.
     */
    private boolean depRulePassed = false;
    protected ValidationType type = null;
    protected ModeType myModeTypeIfPresent = null;
    protected HwVariant hwvariant = null;
    protected ModeType trsmode = null;
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    protected ValRes valRes = null;
    protected MOClassName moClassName = null;
    protected String tempScope = null;
    protected PIUType piuType = null;
    protected Map<String, Mo> moInfoMap = null;
    /**
     * The attribute tells whether NCF is supported.
     */
    private boolean isNCFSupported = false;
    
    /**
     * Runs the file-level checks, sorts every MO into valid, ignored, known-but-unvalidated or
     * removed, then validates the valid MOs and finally the inter-MO rules. Every finding is
     * appended to myModifiedInfoList, which must be non-null before this is called. Only the daisy
     * chain check throws; an SCF without a single valid MO is just logged.
     */
    protected void validateAllMO(RAMLCMData tempcmData) throws EMException {
        int moOccurs = 0;
        HashMap<String, Integer> moClassMaxInstMap = new HashMap<String, Integer>();
        ArrayList<RAMLManagedObject> knMOList = new ArrayList<RAMLManagedObject>();
        ArrayList<RAMLManagedObject> validRamlMOList = new ArrayList<RAMLManagedObject>();
        RuleInfo ruleInfo = myBuilderInterface.getRuleInfoReference();

        MEManagedObjectUtil.setRAMLcmData(tempcmData);
        tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
        if (fileType == FileType.COMPLETE_SCF || fileType == FileType.HW_TEMPLATE || fileType == FileType.PARTIAL_SCF || fileType == FileType.PARTIAL_SCF_TO_EXPORT
                || fileType != FileType.TRS_TEMPLATE || fileType == FileType.TRS_NODE) {
            checkInvalidALInvalidALD(this, tempcmData);
            checkDuplicateFRM(tempcmData);
            this.checkSMODMoLinkIds(this, tempcmData);
            checkAndRemoveUnapplicableSMOD(tempcmData);
            checkRMODSMODValidity(tempcmData);
            checkLSECTMoForMOBSS(tempcmData);
            checkClimateControlProfilingForRRH(tempcmData);
            checkAndRemoveUnusedANTLs(tempcmData);
            checkSyncMasterStatus(tempcmData);
            if (BTSName.isFC() || BTSName.isGF()) {
                removeInvalidEACLinesFC(tempcmData);
            }
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
                checkCRLUsageStateForCERTH(tempcmData);
            }
        }
        // The MO list is read only after the checks above, so whatever those checks changed in
        // tempcmData is what gets classified below.
        List<RAMLManagedObject> myMOs = tempcmData.getMOs();
        if (fileType != FileType.HW_TEMPLATE) {
            checkTRXsAndAbisProtection(tempcmData);
            checkForTreneMO(myMOs);
        }
        // These four values are read from myMOs before the loop below renames LSECT to LCELC, so
        // they see the classes as written in the file.
        myModeTypeIfPresent = getModeTypeForParsedFile(myMOs);
        piuType = getPIUTypeFromParsedFile(myMOs);
        hwvariant = getHwvariantFromParsedFile(myMOs);
        trsmode = getTRSModeFromParsedFile(myMOs);

        // ruleInfo is shared by every rule run below and must be filled before the first
        // validateExistenceRule or validateRules call.
        ruleInfo.setFileType(fileType);
        ruleInfo.setMyModifiedInfoList(myModifiedInfoList);
        ruleInfo.setRamlcmData(tempcmData);
        ruleInfo.setCmDataName(tempScope);
        ruleInfo.setScfDataModel(scfDataModel);
        populateHeader(tempcmData);
        populateCMDataAttributes(tempcmData);
        HashMap<String, MOProperties> moPropsMap = cmDataProps.getMOPropsMap();
        moInfoMap = MOInfoReader.getAllMOs(getBTSLaunchModeType());
        Set<String> moSet = moPropsMap.keySet();
        Map<String, Mo> readOnlyMOs = MOInfoReader.getReadOnlyMOs(getBTSLaunchModeType());
        for (RAMLManagedObject mo : myMOs) {
            // The recommissioning check gets the class as written, before the LSECT rename.
            checkAndUpdateRecommissioningStatusIfLTESCF(mo.getMOClass(), mo.getVersion());
            // The rename happens before the metadata lookup, so an LSECT row is validated against
            // the LCELC rules and is stored in validRamlMOList as LCELC.
            if (mo.getMOClass().equals("LSECT")) {
                mo.setMOClass("LCELC");
            }
            // The NCF test comes first, so an MO under NCF-1/ is removed while NCF is unsupported,
            // even when its class is known to the metadata.
            if (mo.getDistName().contains("NCF-1/") && !isNCFSupported) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), STATUS.ERROR, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
            } else if (moSet.contains(mo.getMOClass()) && isValidDistName(mo.getMOClass(), mo.getDistName(), getBTSLaunchModeType())) {
                // Counts the valid instances of each class. For example, three valid MOs of one
                // class leave 3 in the map for that class. moOccurs restarts at 0 the first time a
                // class is seen.
                if (!moClassMaxInstMap.containsKey(mo.getMOClass())) {
                    moOccurs = 0;
                } else {
                    moOccurs = moClassMaxInstMap.get(mo.getMOClass());
                }
                moClassMaxInstMap.put(mo.getMOClass(), ++moOccurs);
                validRamlMOList.add(mo);
            } else if ((MoAttributeTagClassValueType.getTsc(mo.getMOClass()) != null) && isValidDistName(mo.getMOClass(), mo.getDistName(), getBTSLaunchModeType())) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getMOClass(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE), STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            } else if (moInfoMap.containsKey(mo.getMOClass()) && !readOnlyMOs.containsKey(mo.getMOClass())) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getMOClass(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                knMOList.add(mo);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getMOClass(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), STATUS.ERROR, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
            }
        }
        // The known list is stored even when empty.
        scfDataModel.setKnownMOList(knMOList);

        // Loops over every class in the metadata, not over the file, so a class with no instance
        // in the file can still be reported as missing.
        for (String moName : moSet) {
            MOProperties moProps = moPropsMap.get(moName);
            ArrayList<Rule> moRules = moProps.getRuleMap(ConfigParserEnum.LOAD);
            ruleInfo.setMoName(moName);
            if (!BTSSWPackageVersion.getInstance().isIPSecSupported()) {
                // When IPSec is not supported, the IPSEC class is never checked for existence or
                // reported missing.
                if (!moName.equals(MoAttributeTagClassValueType.IPSEC.getMoAttributeTagClassValueTypeStr())) {
                    valRes = validateExistenceRule(moRules, ruleInfo);
                    if (valRes != null && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS || valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED)) {
                        // A class is reported missing only when its existence rule passed or was
                        // mandatory-ignored and the file holds no valid instance of it.
                        if (!moClassMaxInstMap.containsKey(moName)) {
                            validateAllMissingMo(moName);
                        }
                    }
                }
            } else {
                if (valRes != null && (valRes.getValidationResult() == ResultType.VALRES_SUCCESS || valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED)) {
                    if (!moClassMaxInstMap.containsKey(moName)) {
                        validateAllMissingMo(moName);
                    }
                }
            }
        }
        // An SCF with no valid MO is only logged. The abis, inter-MO, bypass and daisy chain steps
        // below still run.
        if (validRamlMOList.isEmpty()) {
            EMLogger.logError("No valid MO present in SCF.");
        } else {
            for (RAMLManagedObject validRamlMo : validRamlMOList) {
                if (validRamlMo.getMOClass().equals(moClassName.getABIST().getMoAttributeTagClassValueTypeStr())
                        && validRamlMo.getMOClass().equals(moClassName.getABISM().getMoAttributeTagClassValueTypeStr())) {
                    continue;
                }
                // Only classes found in moSet reach validRamlMOList, so moProps is present here.
                MOProperties moProps = moPropsMap.get(validRamlMo.getMOClass());
                ArrayList<Rule> moRules = moProps.getRuleMap(ConfigParserEnum.LOAD);
                ruleInfo.setMoDistName(validRamlMo.getDistName());
                ruleInfo.setMoName(validRamlMo.getMOClass());
                List<RAMLList<?>> list = validRamlMo.getLists();
                if (list != null && list.size() > 0) {
                    for (RAMLList itemList : list) {
                        if (itemList instanceof RAMLItemList) {
                            if (itemList.getName().equalsIgnoreCase(ListNamesType.ConnList.getListNamesTypeStr())) {
                                List<RAMLItem> ramlItem = ((RAMLItemList) itemList).getItems();
                                RAMLItem item = ramlItem.get(0);
                                ruleInfo.setRAMLItem(item);
                            }
                        }
                    }
                }
                ruleInfo.setRamlManagedObject(validRamlMo);
                // Every instance gets the total count for its class, not its own position. With
                // three instances, each gets 3.
                ruleInfo.setMoOccurance(moClassMaxInstMap.get(validRamlMo.getMOClass()));
                MoAttributeTagOperationValueType operation = getDefaultOperationForMO(validRamlMo);
                ruleInfo.setMoOperation(operation);
                ruleInfo.setMoDistName(validRamlMo.getDistName());
                // Reset before each MO so a value from the previous MO cannot let a
                // MANDATORY_IGNORED result through.
                depRulePassed = false;
                valRes = validateRules(moRules, ruleInfo);
                // For ABDELM MO its fine if an optional rule was ignored, so added this check.
                if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS
                        || (valRes.getValidationResult() == ResultType.VALRES_OPTIONAL_IGNORED && validRamlMo.getMOClass().equals(
                                moClassName.getABDELM().getMoAttributeTagClassValueTypeStr())) || (valRes.getValidationResult() == ResultType.VALRES_MANDATORY_IGNORED && depRulePassed)) {
                    validateParams(validRamlMo);
                } else {
                    EMLogger.logInfo("MO Level Validation Failed for" + validRamlMo.getMOClass() + "MO.So no need to validate Parameters.");
                }
            }
        }
        // Abis signals are populated only in TDM, PWE or PWE relay mode, and never for HW or XCS
        // templates.
        if (fileType == FileType.HW_TEMPLATE || fileType == FileType.XCS_TEMPLATE
                || (!(myModeTypeIfPresent == ModeType.TDMMode || myModeTypeIfPresent == ModeType.PWEMode || myModeTypeIfPresent == ModeType.PWE_relayMode))) {
            EMLogger.logInfo("File Type is not valid for populating abis signals.");
        } else {
            populateAbisSignals(tempcmData, this.type);
        }
        // Inter-MO rules run only for import or fetch validation and are taken from the TRUE key
        // of the rule map. Their result replaces valRes.
        if (type == ValidationType.VALIDATE_FOR_IMPORT) {
            InterRuleForImport interRuleForImport = cmDataProps.getImportRulesMap();
            if (interRuleForImport != null) {
                HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = interRuleForImport.getRuleMap();
                if (ruleMap.isEmpty()) {
                    EMLogger.logError("No rule present for Import.");
                } else {
                    ArrayList<Rule> ruleList = ruleMap.get(ConfigParserEnum.TRUE);
                    valRes = validateRules(ruleList, ruleInfo);
                }
            } else {
                EMLogger.logError("No Rule Map present.");
            }
        } else if (type == ValidationType.VALIDATE_FOR_FETCH) {
            InterRuleForFetch interRuleForFetch = cmDataProps.getFetchRulesMap();
            if (interRuleForFetch != null) {
                HashMap<ConfigParserEnum, ArrayList<Rule>> ruleMap = interRuleForFetch.getRuleMap();
                if (ruleMap.isEmpty()) {
                    EMLogger.logError("No rule present for Fetch.");
                } else {
                    ArrayList<Rule> ruleList = ruleMap.get(ConfigParserEnum.TRUE);
                    valRes = validateRules(ruleList, ruleInfo);
                }
            } else {
                EMLogger.logError("No Rule Map present.");
            }
        }
        // The daisy chain check runs last. It can throw after all findings above have already been
        // recorded.
        checkByPassSupportedStatus();
        checkForDaisyChainConfig();
    }

    /**
     * Check the CRL validation check parameter is equal to cmpState IPSEC parameter. If the cmpState IPSEC Parameter value is
     * false and CRL validation check parameter is enabled(true) then update validation check parameter to false.
     * 
     * @param tempcmData
     *            - The tempcmData to check
     */
    private void checkCRLUsageStateForCERTH(RAMLCMData tempcmData) {
        // Forces crlUsageEnabled from true to false on every CERTH MO when the IPSEC cmpState is
        // "false". Both IPSEC and CERTH MOs must be present.
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        boolean ipSecPresent = false;
        String cmpStateString = null;
        List<RAMLManagedObject> ramlIPSECMo = tempcmData.getMOsByClass(moClassMaxSixCharlen.getIPSEC().getMoAttributeTagClassValueTypeStr());
        List<RAMLManagedObject> ramlCERTHMo = tempcmData.getMOsByClass(moClassMaxSixCharlen.getCERTH().getMoAttributeTagClassValueTypeStr());
        if (ramlIPSECMo.size() > 0 && ramlCERTHMo.size() > 0) {
            // With several IPSEC MOs, the last one having a non-null cmpState decides.
            for (RAMLManagedObject raml : ramlIPSECMo) {
                RAMLParameter ramlItem = raml.getParameter(IPSecurityPnameValueType.cmpState.getIPSecurityPnameValueTypeStr());
                if ((ramlItem) != null && (null != ramlItem.getValue())) {
                    cmpStateString = ramlItem.getValue();
                    ipSecPresent = true;
                }
            }
            if (ipSecPresent && null != cmpStateString) {
                for (RAMLManagedObject raml : ramlCERTHMo) {
                    RAMLParameter ramlItem = raml.getParameter(CERTHMoParameterEnum.CRL_USAGE_ENABLED.toString());
                    // The comparisons are case-sensitive. Only the exact strings "false" and
                    // "true" trigger the change, and only true is ever rewritten.
                    if ("false".equals(cmpStateString) && ramlItem != null && "true".equals(ramlItem.getValue())) {
                        ramlItem.setValue("false");
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), raml.getMOClass(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), ramlItem.toString(), "Invalid value found for crl usage state", STATUS.ERROR,
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
                    }
                }
            }
        }
    }

    /**
     * Test for daisy chain config: if a single ANTL is scanned from more than one RET and it is a 2G radio master, this is an
     * unsupported case and an error is thrown.
     * 
     * @throws EMException
     *             Throws exception when there is daisy chain config setup for ANTL.
     */
    private void checkForDaisyChainConfig() throws EMException {
        // Throws on the first ANTL that more than one RET scans and that is a 2G radio master. A
        // repeated ANTL that is not a 2G radio master is passed over silently.
        EMLogger.logMethodEntry();

        // Nothing to check without RETs. This return leaves before the exit log.
        ArrayList<RETmo> retMOList = scfDataModel.getRETList();
        if (null == retMOList || retMOList.isEmpty()) {
            return;
        }
        ANTLmo antMO;
        ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();

        for (RETmo retMO : retMOList) {
            antMO = MEManagedObjectUtil.getScannedANTLFromRET(scfDataModel, retMO);
            if (null != antMO) {
                // Duplicate detection relies on ANTLmo equality. Each ANTL is stored once, so only
                // repeats of an already seen ANTL get the 2G test.
                if (antList.contains(antMO)) {
                    boolean is2GDedicated = MEManagedObjectUtil.is2GRadioMaster(scfDataModel, antMO);
                    if (is2GDedicated) {

                        // antMO is associated with more than one RET.. Hence daisy
                        // chain config is present. Exit SCF parser
                        throw new EMException(EMErrorCodes.DAISY_CHAIN_ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_DAISY_CHAIN_NOT_ALLOW));
                    }
                } else {
                    antList.add(antMO);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns default operation for the MO. A default operation is returned.
     * 
     * @param moObject
     *            - The MO for which oepration to be checked
     * @return Returns the value of default operation or the operative operation
     * @throws EMException
     *             Throws exception when parsing fails in attributes
     */
    private MoAttributeTagOperationValueType getDefaultOperationForMO(RAMLManagedObject moObject) throws EMException {
        // A null or empty operation gives CREATE, except for SYNC and UNIT, which get UPDATE. A
        // non-empty value is mapped by getTsc, so "update" on any class yields whatever getTsc
        // returns for that string.
        String moOperation = moObject.getOperation();
        String moClassStr = moObject.getMOClass();
        String moDistNameStr = moObject.getDistName();
        MoAttributeTagOperationValueType operation = MoAttributeTagOperationValueType.CREATE;
        if (moOperation != null && !("".equals(moOperation))) {
            operation = MoAttributeTagOperationValueType.getTsc(moOperation);
        } else {
            EMLogger.logError("operation attribute is missing for MO: " + moClassStr + "[" + moDistNameStr + "]");
            operation = MoAttributeTagOperationValueType.CREATE;
            // With the operation missing, SYNC and UNIT MOs default to UPDATE.
            if (moClassName.getSYNC().getMoAttributeTagClassValueTypeStr().equals(moClassStr) || moClassName.getUNIT().getMoAttributeTagClassValueTypeStr().equals(moClassStr)) {
                operation = MoAttributeTagOperationValueType.UPDATE;
            }
        }
        return operation;
    }

    /**
     * Records a missing MO with its recovery action in the modified info list.
     * 
     * @param moName
     *            - The MO name to be appended to ModifiedSCFRowModel
     */
    private void validateAllMissingMo(String moName) {
        // The class name is matched case-insensitively. A missing SCF_VER_ME is reported as info
        // with defaults added, while any other missing class is an error left for manual
        // commissioning.
        if (moName.equalsIgnoreCase(MoAttributeTagClassValueType.SCF_VER_ME.getMoAttributeTagClassValueTypeStr())) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MO_INST_LESS),
                    STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));
        } else {
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), moName, CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_BY_MANUAL_COMM)));
        }
    }

}
