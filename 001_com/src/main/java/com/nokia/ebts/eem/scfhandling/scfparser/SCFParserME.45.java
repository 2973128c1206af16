package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SSEMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Parser state shared by the validation steps below. Each step reads and updates these fields, so
 * one instance holds the results of a single parse.
 */
public class SCFParserME<T> extends SCFParser {

    protected FileType fileType = null;
    protected SCFParserBuilderInterface myBuilderInterface = null;
    protected SCFDataModel scfDataModel = null;
    protected CMDataProperties cmDataProps = null;
    /**
     * The full CM data that validateMOParams draws related MOs from when it builds the rule
     * context for one MO.
     */
    protected RAMLCMData tempcmData = null;
    /**
     * Stays null until the first non-empty batch of ignored MO names arrives.
     */
    protected ArrayList<String> ignoredMoList = null;
    protected ModeType myModeTypeIfPresent = null;
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    /**
     * Overwritten by every rule check, so it holds only the latest result.
     */
    protected ValRes valRes = null;
    protected MOClassName moClassName = null;
    protected PIUType piuType = null;

    /**
     * Validates the lists of the first ABISM and first ABTE MO, then rebuilds the Abis mapping and
     * termination data through the wrapper and fills in defaults where a list is still null.
     */
    protected void populateAbisSignals(RAMLCMData ramlcmData, ValidationType type) throws EMException {
        List<RAMLManagedObject> abmapVector = ramlcmData
                .getMOsByClass(moClassName.getABISM().getMoAttributeTagClassValueTypeStr());
        List<RAMLManagedObject> abterVector = ramlcmData
                .getMOsByClass(moClassName.getABIST().getMoAttributeTagClassValueTypeStr());

        // Only the first MO of each class is checked. Every list on it is cast to RAMLItemList, so
        // another list type fails here with a ClassCastException.
        if (null != abmapVector && abmapVector.size() != 0) {
            RAMLManagedObject mo = abmapVector.get(0);
            AbisMappingmo abmapMo = new AbisMappingmo();
            List<RAMLList<?>> lists = mo.getLists();
            for (int i = 0; i < lists.size(); i++) {
                RAMLItemList tempList = (RAMLItemList) lists.get(i);
                validateAbisMappingList(tempList, mo, abmapMo);
            }
        }
        if (null != abterVector && abterVector.size() != 0) {
            RAMLManagedObject mo = abterVector.get(0);
            AbisTerminationmo abterMo = new AbisTerminationmo();
            List<RAMLList<?>> lists = mo.getLists();
            for (int i = 0; i < lists.size(); i++) {
                RAMLItemList tempList = (RAMLItemList) lists.get(i);
                validateAbisTerminationList(tempList, mo, abterMo);
            }
        }

        AbisSignalParserWrapper myAbisSignalParserWrapper = myBuilderInterface.getAbisSignalParserWrapperReference();
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        // The TRS data starts from fresh empty lists, so mapping and termination entries from an
        // earlier call are not kept.
        ArrayList<AbisMappingmo> abisMap = new ArrayList<AbisMappingmo>();
        ArrayList<AbisTerminationmo> abisTer = new ArrayList<AbisTerminationmo>();
        trsCMData.setMyAbisMappingList(abisMap);
        trsCMData.setMyAbisTerminationList(abisTer);

        ArrayList<String> tempIgnoredList = myAbisSignalParserWrapper.populateAbisSignals(ramlcmData, trsCMData,
                myModifiedInfoList, myModeTypeIfPresent, type, piuType);

        // Where the ABISM or ABTE MO list is missing, the default MOs are set to the SCFDataModel.
        scfDataModel.setABISMList(trsCMData.getMyAbisMappingList());
        scfDataModel.setABISTList(trsCMData.getMyAbisTerminationList());
        // The null checks read the TRS lists, not the model lists just set. With mapping null and
        // termination present, only the mapping default is added. With termination null, both
        // lists are replaced by defaults, and a parsed mapping list is dropped too.
        if ((null == scfDataModel.getMyTRScmData().getMyAbisMappingList())
                && (null != (scfDataModel.getMyTRScmData().getMyAbisTerminationList()))) {
            SCFDataModel tempDataModel = createSCFDataModel();
            scfDataModel.setABISMList(tempDataModel.getABISMList());
        } else if ((null == scfDataModel.getMyTRScmData().getMyAbisMappingList())
                || (null == (scfDataModel.getMyTRScmData().getMyAbisTerminationList()))) {
            SCFDataModel tempDataModel = createSCFDataModel();
            scfDataModel.setABISTList(tempDataModel.getABISTList());
            scfDataModel.setABISMList(tempDataModel.getABISMList());
        }

        // In this mode the model always takes the parsed termination list, even if it is null.
        // This overrides any default set just above.
        if (myModeTypeIfPresent == ModeType.PAoTDMMode) {
            scfDataModel.setABISTList(trsCMData.getMyAbisTerminationList());
        }

        // When no list exists yet, the wrapper's returned list object is adopted as is, so later
        // additions go into that same list.
        if (tempIgnoredList != null && tempIgnoredList.size() > 0) {
            if (ignoredMoList != null) {
                ignoredMoList.addAll(tempIgnoredList);
            } else {
                ignoredMoList = tempIgnoredList;
            }
        }
    }

    // Builds a data model holding one default ABTE MO and one default ABISM MO, both to be created.
    protected SCFDataModel createSCFDataModel() {
        SCFDataModel tempDataModel = myBuilderInterface.getSCFDataModelReference();

        ArrayList<AbisTerminationmo> abisTerminationMoList = new ArrayList<AbisTerminationmo>();
        ArrayList<AbisMappingmo> abisMappingMoList = new ArrayList<AbisMappingmo>();

        AbisTerminationmo createTerminationMo = myBuilderInterface.getABTERReference();
        createTerminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        createTerminationMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION_ME);
        // The name has the form "<BTS_NE_ME>1/<ABIS_TERMINATION_ME>1". The trailing int 1 is
        // concatenated as the text "1".
        createTerminationMo
                .setMyDistNameAtrb(MoAttributeTagClassValueType.BTS_NE_ME.getMoAttributeTagClassValueTypeStr() + "1"
                        + "/" + MoAttributeTagClassValueType.ABIS_TERMINATION_ME.getMoAttributeTagClassValueTypeStr() + 1);
        createTerminationMo
                .setMyVersionAtrb(String.valueOf("EB1.0"));
        // Defaults carry empty, non-null item lists.
        ArrayList<ReferenceTimeslotsItem> createReferenceTSList = new ArrayList<ReferenceTimeslotsItem>();
        createTerminationMo.setMyReferenceTimeslotsList(createReferenceTSList);
        abisTerminationMoList.add(createTerminationMo);

        AbisMappingmo createMappingMo = new AbisMappingmo();
        createMappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        createMappingMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_MAPPING_ME);
        createMappingMo.setMyDistNameAtrb(MoAttributeTagClassValueType.BTS_NE_ME.getMoAttributeTagClassValueTypeStr()
                + "1" + "/" + MoAttributeTagClassValueType.ABIS_MAPPING_ME.getMoAttributeTagClassValueTypeStr() + 1);
        createMappingMo
                .setMyVersionAtrb(String.valueOf("EB1.0"));
        ArrayList<AbisSignalAllocationsItem> createAbisAllocationList = new ArrayList<AbisSignalAllocationsItem>();
        createMappingMo.setAbisSignalAllocationsItemList(createAbisAllocationList);
        ArrayList<EdapAllocationsItem> createEdapList = new ArrayList<EdapAllocationsItem>();
        createMappingMo.setEdapAllocationsItemList(createEdapList);
        abisMappingMoList.add(createMappingMo);

        tempDataModel.setABISTList(abisTerminationMoList);
        tempDataModel.setABISMList(abisMappingMoList);

        return tempDataModel;
    }

    // Collects the given MO together with the related MOs its rules need, depending on its class.
    private RAMLCMData getRAMLCMData(RAMLCMData tempcmData, RAMLManagedObject mo) {
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(mo);
        if (mo.getMOClass().equalsIgnoreCase(moClassName.getANTL().getMoAttributeTagClassValueTypeStr())) {
            // Of the SMOD MOs, only those whose TECHNOLOGY value equals the 2G constant are added.
            // All RMOD MOs are added without a filter.
            List<RAMLManagedObject> smodMOList = tempcmData
                    .getMOsByClass(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr());
            if(smodMOList != null && smodMOList.size() > 0) {
                for (RAMLManagedObject smodMO : smodMOList) {
                    RAMLParameter ramlParam = smodMO
                            .getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
                    if(ramlParam != null && ramlParam.getValue().equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
                        ramlCMData.addMO(smodMO);
                    }
                }
            }
            List<RAMLManagedObject> rmodMOList = tempcmData
                    .getMOsByClass(moClassName.getRMOD().getMoAttributeTagClassValueTypeStr());
            if(rmodMOList != null && rmodMOList.size() > 0) {
                for (RAMLManagedObject rmodMO : rmodMOList) {
                    ramlCMData.addMO(rmodMO);
                }
            }
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr())) {
            List<RAMLManagedObject> btsneMOList = tempcmData
                    .getMOsByClass(moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr());
            if(btsneMOList != null && btsneMOList.size() > 0) {
                for (RAMLManagedObject btsneMO : btsneMOList) {
                    ramlCMData.addMO(btsneMO);
                }
            }

            List<RAMLManagedObject> smodMOList = tempcmData
                    .getMOsByClass(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr());
            // The MO is removed before every SMOD is added. If it comes from tempcmData it is one
            // of those SMODs, and without the removal it would be added twice. It ends up after
            // the BTSNE MOs, in SMOD list order.
            ramlCMData.removeMO(mo);
            if(smodMOList != null && smodMOList.size() > 0) {
                for (RAMLManagedObject smodMO : smodMOList) {
                    ramlCMData.addMO(smodMO);
                }
            }
        } else if (mo.getMOClass().equalsIgnoreCase(moClassName.getSYNC().getMoAttributeTagClassValueTypeStr())) {
            ramlCMData.addMO(mo);
            List<RAMLManagedObject> btsneMOList = tempcmData
                    .getMOsByClass(moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr());
            if(btsneMOList != null && btsneMOList.size() > 0) {
                for (RAMLManagedObject btsneMO : btsneMOList) {
                    ramlCMData.addMO(btsneMO);
                }
            }

            List<RAMLManagedObject> smodMOList = tempcmData
                    .getMOsByClass(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr());
            if(smodMOList != null && smodMOList.size() > 0) {
                for (RAMLManagedObject smodMO : smodMOList) {
                    ramlCMData.addMO(smodMO);
                }
            }

            List<RAMLManagedObject> treneMOList = tempcmData
                    .getMOsByClass(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr());
            if(treneMOList != null && treneMOList.size() > 0) {
                for (RAMLManagedObject treneMO : treneMOList) {
                    ramlCMData.addMO(treneMO);
                }
            }
        }
        return ramlCMData;
    }

    /**
     * Runs the LOAD rules on every supplied parameter, then runs existence rules on every name in
     * paramSet and reports those that pass but were not supplied. A null MOProperties for the
     * class only logs an error.
     */
    protected void validateMOParams(ArrayList<RAMLParameter> validRamlParameterList, RAMLManagedObject mo,
            Set<String> paramSet, RAMLItem ramlItem) throws EMException {
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        if (null != moProps) {
            RuleInfo ruleInfo = myBuilderInterface.getRuleInfoReference();
            ruleInfo.setMyModifiedInfoList(myModifiedInfoList);
            ruleInfo.setFileType(fileType);
            RAMLCMData cmData = getRAMLCMData(tempcmData, mo);
            ruleInfo.setRamlcmData(cmData);
            ruleInfo.setMoDistName(mo.getDistName());
            ArrayList<String> validParamList = new ArrayList<String>();
            // Null and empty parameter lists are treated alike, and the missing-parameter pass
            // below still runs.
            int validRamlParameterListSize = (null != validRamlParameterList) ? validRamlParameterList.size() : 0;
            //Checking ramlParameter list is null or not .If ramlParameter is
            // not null it can iterate else it wont iterate
            if ((null != validRamlParameterList) && validRamlParameterListSize > 0) {
                for (RAMLParameter param : validRamlParameterList) {
                    String paramName = param.getName();
                    validParamList.add(paramName);
                    String paramValue = param.getValue();
                    ParamProperties paramProps = moProps.getParamProps(paramName);
                    if (null != paramProps) {
                        ArrayList<Rule> paramRules = paramProps.getRuleMap(ConfigParserEnum.LOAD);
                        ruleInfo.setMoName(mo.getMOClass());
                        ruleInfo.setParamName(paramName);
                        // For SYNC_ME the rule name is the part before the first underscore, so
                        // "abc_2" is checked as "abc". Other classes keep the full name in this
                        // loop.
                        if (mo.getMOClass().equals(MoAttributeTagClassValueType.SYNC_ME.getMoAttributeTagClassValueTypeStr())) {
                            ruleInfo.setParamName(paramName.split("_")[0]);
                        }
                        ruleInfo.setParamValue(paramValue);
                        try {
                            // The first failing parameter records an RNW result and aborts the
                            // whole MO. A new EMException carrying only the message is thrown.
                            valRes = validateRules(paramRules, ruleInfo);
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            setRNWResult(mo.getDistName(), mo.getMOClass(), paramName, e.getMessage());
                            throw new EMException(e.getMessage());
                        }
                    } else {
                        EMLogger.logError("No ParamProperties exist for " + paramName.split("_")[0]);
                    }
                }
            } else {
                EMLogger.logInfo("RAML Parameter List is empty");
            }
            // Names in paramSet are compared in full against validParamList. Only the name given
            // to the rule context is cut at the first underscore.
            for (String paramName : paramSet) {
                ParamProperties paramProps = moProps.getParamProps(paramName);
                if (null != paramProps) {
                    ArrayList<Rule> paramrules = paramProps.getRuleMap(ConfigParserEnum.LOAD);
                    ruleInfo.setParamName(paramName.split("_")[0]);
                    ruleInfo.setRAMLItem(ramlItem);
                    valRes=null;
                    valRes = validateExistenceRule(paramrules, ruleInfo);
                    // Without IPSec support, ipSecState is never reported. Other missing
                    // parameters go through validateMOMissingParams and also get an RNW result.
                    // With IPSec support, every missing parameter becomes an ERROR row with no RNW
                    // result and no MHA special case.
                    if (!BTSSWPackageVersion.getInstance().isIPSecSupported()) {
                        if (!paramName.equals(SSEMOPnameValueType.ipSecState.toString())) {
                            // A successful existence check combined with an absent parameter is
                            // what marks a parameter as missing.
                            if ((valRes != null) && valRes.getValidationResult() == ResultType.VALRES_SUCCESS
                                    && !validParamList.contains(paramName)) {
                                validateMOMissingParams(mo.getMOClass(), paramName);
                                setRNWResult(mo.getDistName(), mo.getMOClass(), paramName, "Parameter : " + paramName + " is missing");
                            } else {
                                EMLogger.logInfo("Parameter is present in valid parameter list.");
                            }
                        }
                    } else {
                        if ((valRes != null) && valRes.getValidationResult() == ResultType.VALRES_SUCCESS
                                && !validParamList.contains(paramName)) {
                            myModifiedInfoList.add(new ModifiedSCFRowModel(
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    mo.getMOClass(),
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    paramName.split("_")[0],
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
                        } else {
                            EMLogger.logInfo("Parameter is present in valid parameter list.");
                        }
                    }
                } else {
                    EMLogger.logError("No ParamProperties exist for " + paramName.split("_")[0]);
                }
            }
        } else {
            EMLogger.logError("MOProperties is null.");
        }
    }

    /**
     * Classifies a missing parameter. Only MHA with BYPASS_SUPPORTED, matched without regard to
     * case, counts as INFO with defaults added. Everything else is an ERROR that needs manual
     * commissioning.
     */
    private void validateMOMissingParams(String moName, String paramName) {
        if (moName.equalsIgnoreCase(MoAttributeTagClassValueType.MHA.getMoAttributeTagClassValueTypeStr())
                && (paramName.equalsIgnoreCase(MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString()))) {
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), paramName.split("_")[0],
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_PARAM_INST_LESS),
                    ModifiedSCFRowModel.STATUS.INFO,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));

        } else {
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moName,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), paramName.split("_")[0],
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                    ModifiedSCFRowModel.STATUS.ERROR,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
        }

    }

    /**
     * An MO without a cross-connections list yields an empty list, never null.
     */
    private ArrayList<CrossConn8kItem> createCrossConnList(RAMLManagedObject mo) {
        RAMLItemList list = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        ArrayList<CrossConn8kItem> crossConnItemList = new ArrayList<CrossConn8kItem>();
        if (list != null) {
            List<RAMLItem> items = list.getItems();
            CrossConn8kItem crossConnItem;
            List<RAMLParameter> paramList;
            for (RAMLItem params : items) {
                paramList = params.getParameters();
                // Each item starts from a new builder reference, and each parameter is folded into
                // it. The returned object replaces the item, so the reassignment is needed.
                crossConnItem = myBuilderInterface.getCrossConn8kItemReference();
                for (RAMLParameter param : paramList) {
                    crossConnItem = processForCrossConn(crossConnItem, param, paramList);
                }
                // Runs only after all parameters are applied, so it works on the item's final
                // values.
                crossConnItem = addGranularityAsPerTimeSlot(crossConnItem);
                crossConnItemList.add(crossConnItem);
            }
        }
        return crossConnItemList;
    }

}
