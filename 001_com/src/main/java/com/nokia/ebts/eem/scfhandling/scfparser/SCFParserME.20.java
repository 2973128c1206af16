package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LCELLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MaxCarrierPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MimoTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WLCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Parses RAML managed objects from an SCF into the SCF data model. Every recoverable problem is
 * recorded as a row in myModifiedInfoList rather than stopping the parse. The protected fields
 * start as null and must all be set before any populate or validate method runs.
 */
public class SCFParserME<T>  extends SCFParser{
    protected SCFParserBuilderInterface myBuilderInterface = null;
    protected SCFDataModel scfDataModel = null;
    protected CMDataProperties cmDataProps = null;

    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    protected MOClassName moClassName = null;

    /**
     * Populate the WLCEL MO
     *
     * @param mo the WLCEL managed object read from RAML
     * @return the populated WLCEL MO
     * @throws EMException
     */
    protected WLCELmo populateWLCEL(RAMLManagedObject mo) throws EMException {
        // Populates a WLCEL MO from RAML. It checks the resource list, records any other lists as
        // unknown, validates the parameters and reads the scalar values. It only throws if the
        // builder, the validation calls or the list population throw.
        WLCELmo wlcel = myBuilderInterface.getWLCELReference();
        RAMLItemList wlcelList = (RAMLItemList) mo
                .getList(ListNamesType.ResourceList.getListNamesTypeStr());
        List<RAMLList<?>> ramlLists = mo.getLists();
        ArrayList<Integer> antIdList = new ArrayList<Integer>();
        // The antenna ids must be collected before the maxCarrierPower check, which decides from
        // them whether the cell is shared with 2G.
        getAntIdFromResourceList(antIdList, ramlLists);
        // A missing resource list is reported as an ERROR that needs manual commissioning. Parsing
        // still goes on without it.
        if (wlcelList != null) {
            validateWLCELList(wlcelList, mo, wlcel);
        } else {
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                            mo.getMOClass(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                            ListNamesType.ResourceList.getListNamesTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(
                                            ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
        }
        // The resource list is taken out so that every list left in ramlLists is reported below as
        // unknown. When wlcelList is null this only removes a null element if one is present.
        ramlLists.remove(wlcelList);
        // Each list other than the resource list is kept on the MO and reported as INFO, so it is
        // parsed and saved but never interpreted.
        for (RAMLList list : ramlLists) {
            if (list instanceof RAMLItemList) {
                wlcel.setUnKnItemList((RAMLItemList) list);
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                moClassName.getWLCEL()
                                        .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                list.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            } else if (list instanceof RAMLParameterList) {
                wlcel.setUnKnParamList((RAMLParameterList) list);
                myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                moClassName.getWLCEL()
                                        .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                list.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
        }
        validateWLCELParams(mo, wlcel);
        wlcel.setMyClassAtrb(moClassName.getLCELW());
        wlcel.setMyDistNameAtrb(mo.getDistName());
        wlcel.setMyVersionAtrb(mo.getVersion());

        // The RAML operation string is mapped to the operation value type before it is stored on
        // the MO.
        wlcel.setMyOperationAtrb(
                MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        try {
            if (null != mo.getParameter(
                    WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString())) {
                String str = mo.getParameter(
                        WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString())
                        .getValue();
                // parseInt throws NumberFormatException for an empty, non-numeric or
                // out-of-int-range value. The catch below turns that into an ERROR row and leaves
                // defaultCarrier unset, and parsing of the other parameters goes on.
                int val = Integer.parseInt(str);
                wlcel.setDefaultCarrier(val);
            } else {
                EMLogger.logInfo("defaultCarrier is not present in WLCEL MO.");
            }
        } catch (NumberFormatException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getWLCEL()
                                    .getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        try {
            if (null != mo.getParameter(
                    WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString())) {
                String str = mo
                        .getParameter(
                                WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString())
                        .getValue();
                // maxCarrierPower is kept only when one of the collected antenna ids is shared
                // with 2G. Otherwise it is forced to MAX_CARRIER_UNKNOWN, whatever value the SCF
                // holds. For a shared cell, a value that maps to MAX_CARRIER_UNKNOWN is turned
                // into an EMException. That exception is caught below, an ERROR row is added, and
                // the carrier power is left unset.
                if (MEManagedObjectUtil.isSharedWith2G(antIdList,
                        scfDataModel)) {

                    if (MaxCarrierPowerEnum.getMaxCarrierPowerEnum(str) == MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN) {
                        throw new EMException("maxCarrierPower Value is Invalid");
                    }
                    wlcel.setMaxCarrierPower(
                            MaxCarrierPowerEnum.getMaxCarrierPowerEnum(str));
                } else {
                    wlcel.setMaxCarrierPower(
                            MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN);
                }

            } else {
                // A missing maxCarrierPower is only logged, not reported, so the MO keeps whatever
                // value the builder gave it.
                EMLogger.logInfo(
                        "maxCarrierPower is not present in WLCEL MO.");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getWLCEL()
                                    .getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        // An unrecognised mimoType gives an ERROR row, and mimoType is left as it was.
        try {
            if (null != mo.getParameter(
                    WLCELMoPnameValueEnum.MIMO_TYPE.toString())) {
                String str = mo.getParameter(
                        WLCELMoPnameValueEnum.MIMO_TYPE.toString()).getValue();
                wlcel.setMimoType(MimoTypeEnum.getMimoTypeEnum(str));
            } else {
                EMLogger.logInfo("mimoType is not present in WLCEL MO.");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getWLCEL()
                                    .getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            WLCELMoPnameValueEnum.MIMO_TYPE.toString(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        try {
            if (null != mo.getParameter(
                    WLCELMoPnameValueEnum.MIMO_TYPE.toString())) {
                String str = mo.getParameter(
                        WLCELMoPnameValueEnum.MIMO_TYPE.toString()).getValue();
                wlcel.setMimoType(MimoTypeEnum.getMimoTypeEnum(str));
            } else {
                EMLogger.logInfo("mimoType is not present in WLCEL MO.");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getWLCEL()
                                    .getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            WLCELMoPnameValueEnum.MIMO_TYPE.toString(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        // The list is only populated when it is present. Its absence was already reported as an
        // ERROR above.
        if (wlcelList != null) {
            populateWLCELList(wlcelList, wlcel);
        } else {
            EMLogger.logInfo("wlcelList is null.");
        }
        return wlcel;
    }

    private void getAntIdFromResourceList(ArrayList<Integer> antIdList,
            List<RAMLList<?>> ramlLists) {
        for (@SuppressWarnings("rawtypes")
        RAMLList resourceList : ramlLists) {
            // Only an item list whose name is the resource list is read. A parameter list with the
            // same name is skipped.
            if (resourceList instanceof RAMLItemList && ListNamesType.ResourceList.getListNamesTypeStr().equals(resourceList.getName())) {
                List<RAMLItem> resourceListItems = ((RAMLItemList) resourceList).getItems();
                for (RAMLItem resourceItem : resourceListItems) {
                    RAMLParameter antlIdParam = resourceItem.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
                    // Items with an empty antlId are skipped, so the id list can be shorter than
                    // the item count or even empty.
                    if (!antlIdParam.getValue().isEmpty()) {
                        antIdList.add(antlIdParam.getValueAsInt());
                    }
                }
            }
        }
    }

    /**
     * Builds one ResourceItem for each RAML item and appends it to the MO's resource list. An item
     * whose parameters are all missing or unknown still adds an empty ResourceItem.
     */
    private void populateWLCELList(RAMLItemList rmodList, WLCELmo wlcelMo)
            throws EMException {
        List<RAMLItem> itemList = rmodList.getItems();
        @SuppressWarnings("unused")
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        for (RAMLItem ramlItem : itemList) {
            ResourceItem resourceItem = myBuilderInterface
                    .getResourceItemReference();
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                params.add(ramlParam);
                if (ramlParam.getName()
                        .equals(WLCELMoPnameValueEnum.ANTL_ID.toString())) {
                    if (ramlParam.getValue() != null
                            && !("".equals(ramlParam.getValue()))) {
                        // A non-numeric antlId makes parseInt throw NumberFormatException. That
                        // exception is not caught in this method and leaves populateWLCEL without
                        // a result. The LCELL variant catches it and reports it instead.
                        resourceItem.setAntlId(
                                Integer.parseInt(ramlParam.getValue()));
                    } else {
                        EMLogger.logInfo("Value of antlId in RMOD MO Missing.");
                    }
                } else if (ramlParam.getName()
                        .equals(WLCELMoPnameValueEnum.TX_RX_USAGE.toString())) {
                    // A missing or empty txRxUsage is only logged. An unrecognised value adds an
                    // ERROR row, and txRxUsage is left unset on that item.
                    if (ramlParam.getValue() != null
                            && !("".equals(ramlParam.getValue()))) {
                        try {
                            resourceItem.setTxRxUsage(TxRxUsageEnum
                                    .getTxRxUsageEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(
                                    e.getStackTrace().toString(),
                                    e);
                            myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getWLCEL()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                            WLCELMoPnameValueEnum.TX_RX_USAGE
                                                    .toString(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            ModifiedSCFRowModel.STATUS.ERROR,
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo(
                                "Value of txRxusage in RMOD MO Missing.");
                    }
                } else {
                    EMLogger.logInfo("Not a valid Parameter.");
                }
            }

            // The resource list is created when the first item arrives. If there are no items, the
            // MO's resource list stays null.
            if (wlcelMo.getResourceList() == null) {
                ArrayList<ResourceItem> resourceList = new ArrayList<ResourceItem>();
                resourceList.add(resourceItem);
                wlcelMo.setResourceList(resourceList);
            } else {
                wlcelMo.getResourceList().add(resourceItem);
            }
        }
    }

    /**
     * LCELL version of the resource list population. A bad antlId or txRxUsage is reported both as
     * a modified-info row and as an RNW result, and the item is still appended.
     */
    private void populateLCELLList(RAMLItemList rmodList, LCELLmo lcellMo)
            throws EMException {
        List<RAMLItem> itemList = rmodList.getAllItems();
        @SuppressWarnings("unused")
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        for (RAMLItem ramlItem : itemList) {
            ResourceItem resourceItem = myBuilderInterface
                    .getResourceItemReference();
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                params.add(ramlParam);
                if (ramlParam.getName()
                        .equals(LCELLMoPnameValueEnum.ANTL_ID.toString())) {
                    // Here a non-numeric antlId is caught, so one bad item does not stop the rest
                    // of the list from being read.
                    try {
                        if (ramlParam.getValue() != null
                                && (!ramlParam.getValue().equals(""))) {
                            resourceItem.setAntlId(
                                    Integer.parseInt(ramlParam.getValue()));
                        } else {
                            EMLogger.logInfo(
                                    "Value of antlId in LCELLmo MO Missing.");
                        }
                    } catch (NumberFormatException e) {
                        EMLogger.logError(
                                e.getStackTrace().toString(), e);
                        myModifiedInfoList
                                .add(new ModifiedSCFRowModel(
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                        moClassName.getLCELL()
                                                .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                        LCELLMoPnameValueEnum.ANTL_ID
                                                .toString(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                        ModifiedSCFRowModel.STATUS.ERROR,
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        // The RNW result is keyed by the dist name already stored on lcellMo, so
                        // that name must be set before this list is populated.
                        setRNWResult(lcellMo.getMyDistNameAtrb(),
                                moClassName.getLCELL()
                                        .getMoAttributeTagClassValueTypeStr(),
                                LCELLMoPnameValueEnum.ANTL_ID.toString(),
                                LCELLMoPnameValueEnum.ANTL_ID.toString()
                                        + " has invalid value.");
                    }

                } else if (ramlParam.getName().equals(
                        LCELLMoPnameValueEnum.TX_RX_USAGE.toString())) {
                    if (ramlParam.getValue() != null
                            && !("".equals(ramlParam.getValue()))) {
                        try {
                            resourceItem.setTxRxUsage(TxRxUsageEnum
                                    .getTxRxUsageEnum(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(
                                    e.getStackTrace().toString(),
                                    e);
                            myModifiedInfoList
                                    .add(new ModifiedSCFRowModel(
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                            moClassName.getLCELL()
                                                    .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                            LCELLMoPnameValueEnum.TX_RX_USAGE
                                                    .toString(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                            ModifiedSCFRowModel.STATUS.ERROR,
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            setRNWResult(lcellMo.getMyDistNameAtrb(),
                                    moClassName.getLCELL()
                                            .getMoAttributeTagClassValueTypeStr(),
                                    LCELLMoPnameValueEnum.TX_RX_USAGE
                                            .toString(),
                                    LCELLMoPnameValueEnum.TX_RX_USAGE.toString()
                                            + " has invalid value.");
                        }
                    } else {
                        EMLogger.logInfo(
                                "Value of txRxusage in RMOD MO Missing.");
                    }
                } else {
                    EMLogger.logInfo("Not a valid Parameter.");
                }
            }
            // Same lazy creation as in the WLCEL list: with no items, the LCELL resource list
            // stays null.
            if (lcellMo.getResourceList() == null) {
                ArrayList<ResourceItem> resourceList = new ArrayList<ResourceItem>();
                resourceList.add(resourceItem);
                lcellMo.setResourceList(resourceList);
            } else {
                lcellMo.getResourceList().add(resourceItem);
            }
        }
    }

    /**
     * Splits the SMOD parameters into those the MO metadata knows and those it does not. Unknown
     * ones are stored on the MO and reported as INFO. Only the known ones go on to
     * validateMOParams.
     */
    protected void validateSMODParams(RAMLManagedObject mo, SMODmo smodMo) throws EMException{
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        // The metadata is looked up by the MO class read from the RAML.
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());// Get MOProperties for SMOD
        HashMap<String, ParamProperties> paramPropsMap = moProps
        .getParamPropsMap();
        // The map is cloned because paramSet is a live key view of it, and the removals below
        // would otherwise delete entries from the shared MO metadata in cmDataProps. The clone is
        // shallow, so the ParamProperties values are still the shared instances; only the key set
        // is private to this call.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();
        for (RAMLParameter param : params) {
            // Names are matched exactly against the metadata keys, so a name that differs only in
            // case counts as unknown.
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                smodMo.setUnKnParameter(param);
            }
        }
        // These names are dropped from the set handed to validateMOParams, so they are not checked
        // as part of the SMOD parameter set. Because the set is a key view, each remove also drops
        // that entry from tempParamPropsMap. Removing a name that is not present does nothing.
        paramSet.remove(SMODMoPnameValueEnum.LINK_ID.toString());
        paramSet.remove(SMODMoPnameValueEnum.RADIO_MASTER.toString());
        paramSet.remove(SMODMoPnameValueEnum.TYPE.toString());
        paramSet.remove(SMODMoPnameValueEnum.EAC_ID.toString());
        paramSet.remove(SMODMoPnameValueEnum.BSC_ALARM_ID.toString());
        paramSet.remove(ListNamesType.LinkList.getListNamesTypeStr());
        paramSet.remove(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }
}
