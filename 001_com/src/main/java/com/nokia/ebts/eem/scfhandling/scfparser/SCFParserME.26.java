package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Builds Q1Mgmtmo and Unitmo models from RAML managed objects. Every unknown, missing or invalid
 * item is recorded as a ModifiedSCFRowModel in myModifiedInfoList instead of stopping the parse.
 */
public class SCFParserME<T> extends SCFParser {

    protected SCFParserBuilderInterface myBuilderInterface = null;

    protected CMDataProperties cmDataProps = null;

    /**
     * Collects one row per deviation found while parsing. It must be non-null before any populate
     * or validate method runs.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

    protected MOClassName moClassName = null;

    /**
     * Used to map interface ids read from the file. It must be set before populateQ1MGMTList sees
     * eocInterface or protectingInterface.
     */
    protected PIUType piuType = null;

    private void validateQ1MGMTList(RAMLItemList list, RAMLManagedObject mo, Q1Mgmtmo q1mgmtMo)
        throws EMException
    {
        RAMLItem ramlItem = null;
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // keySet() is a view backed by paramPropsMap, so the removal below also drops that entry
        // from the map returned by getParamPropsMap, not just from this set.
        Set<String> paramSet = paramPropsMap.keySet();
        // EOCSETTINGS is the list itself and not a parameter inside its items, so it is removed
        // before matching item parameters against the known names.
        paramSet.remove(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
        List<RAMLItem> itemList = list.getItems();
        Iterator<RAMLItem> itemIterator = itemList.iterator();
        RAMLParameter param = null;
        while (itemIterator.hasNext()) {
            ramlItem = itemIterator.next();
            List<RAMLParameter> params = ramlItem.getParameters();
            // One list instance is reused for every item and cleared here, so validateMOParams
            // must not keep a reference to it after the call returns.
            validRamlParameterList.clear();
            Iterator<RAMLParameter> paramIterator = params.iterator();
            while (paramIterator.hasNext()) {
                param = paramIterator.next();
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            mo.getMOClass(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param
                                .getName(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    // Unknown parameters are not dropped. They are stored on the MO and reported
                    // as INFO with the action "parsed and saved".
                    q1mgmtMo.setUnKnParameter(param);
                }
            }
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }
    }

    private Q1Mgmtmo populateQ1MGMT(RAMLManagedObject mo)
        throws EMException
    {
        // The model object comes from the builder, so the values below are written into the
        // instance the builder hands out.
        Q1Mgmtmo q1mgmt = myBuilderInterface.getQ1MGMTReference();

        RAMLItemList q1mgmtList =
            (RAMLItemList) mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr());

        List<RAMLList< ? >> ramlItemLists = mo.getLists();
        // Validation runs before population on the same list, so unknown parameters are already
        // reported and stored as unknown before populateQ1MGMTList reads the values.
        if (q1mgmtList != null) {
            validateQ1MGMTList(q1mgmtList, mo, q1mgmt);
        } else {
            // A missing EOCSETTINGS list is only logged and adds no row, unlike the UNIT MO, where
            // a missing list is reported as an error.
            EMLogger.logInfo("EOCSETTINGS is not present in Q1management MO.");
        }
        // Everything left after removing the EOCSETTINGS list counts as unknown. When q1mgmtList
        // is null, nothing is removed and every list is reported. Each remaining list is cast to
        // RAMLItemList, so a list of any other RAMLList type throws ClassCastException.
        ramlItemLists.remove(q1mgmtList);
        for (RAMLList< ? > itemList : ramlItemLists) {
            q1mgmt.setUnKnItemList((RAMLItemList) itemList);
            myModifiedInfoList
                .add(new ModifiedSCFRowModel(
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    moClassName.getQ1MGMT().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    itemList.getName(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                    ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }
        // These MO attributes are set whether or not the EOCSETTINGS list exists.
        q1mgmt.setMyClassAtrb(moClassName.getQ1MGMT());
        q1mgmt.setMyDistNameAtrb(mo.getDistName());
        q1mgmt.setMyVersionAtrb(mo.getVersion());
        q1mgmt.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        if (q1mgmtList != null) {
            populateQ1MGMTList(q1mgmtList, q1mgmt);
        } else {
            EMLogger.logInfo("q1mgmtList is null.");
        }
        return q1mgmt;
    }

    private void populateQ1MGMTList(RAMLItemList q1mgmtList, Q1Mgmtmo q1mgmtMo)
        throws EMException
    {
        List<RAMLItem> itemList = q1mgmtList.getItems();
        Iterator<RAMLItem> itemIterator = itemList.iterator();
        RAMLItem ramlItem = null;
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        Iterator<RAMLParameter> paramIterator = null;
        List<RAMLParameter> paramList = null;
        while (itemIterator.hasNext()) {
            ramlItem = itemIterator.next();
            // One EocSettingsItem is taken per RAML item and appended at the end of the loop, even
            // when some or all of its values were missing or invalid.
            EocSettingsItem eocSettingsItem = myBuilderInterface.getEocSettingsItemReference();
            paramList = ramlItem.getParameters();
            paramIterator = paramList.iterator();
            while (paramIterator.hasNext()) {
                RAMLParameter ramlParam = paramIterator.next();
                params.add(ramlParam);
                if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr())) {
                    // A null or empty value is only logged, and the setter is not called. A value
                    // that fails conversion adds an ERROR row and is ignored, and the item is
                    // still added.
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            eocSettingsItem.setEocUse(EOCUseType.getTSC(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_USE
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocUse is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                        	String interfaceID = ramlParam.getValue();
                        	// The raw id is mapped for the current piuType, and the mapped id
                        	// string is parsed again. For example, an id that maps to another
                        	// interface is stored as that other interface. piuType must be set
                        	// before this runs.
                        	interfaceID = TransmissionUtilities
                        			.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(interfaceID), piuType).getInterfaceID();
                            eocSettingsItem.setEocInterface(InterfaceIDType.getTsc(interfaceID));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_INTERFACE
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocInterface is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            eocSettingsItem.setEocBitRate(SamplingRateType
                                .convertToSamplingRateType(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_BIT_RATE
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocBitRate is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            eocSettingsItem.setEocTS(SignalTimeSlotType.getTsc(ramlParam
                                .getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_TS
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocTS is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            eocSettingsItem.setEocBits(EOCSignalRangeType
                                .getSignalEOCRangeType(ramlParam.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.EOC_BITS
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of eocBits is Missing in Q1MGMT MO.");
                } else if (ramlParam.getName().equals(
                    Q1ManagementMoPnameValueType.PROTECTING_INTERFACE
                        .getQ1ManagementMoPnameValueTypeStr())) {
                    if (ramlParam.getValue() != null && !"".equals(ramlParam.getValue())) {
                        try {
                            InterfaceIDType interfaceID = null;
                            // Unlike eocInterface, the mapped InterfaceIDType is stored directly
                            // without a round trip through its id string.
                            interfaceID = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(
                            		InterfaceIDType.getTsc(ramlParam.getValue()), piuType);
                            eocSettingsItem.setProtectingInterface(interfaceID);
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                moClassName.getQ1MGMT()
                                    .getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                Q1ManagementMoPnameValueType.PROTECTING_INTERFACE
                                    .getQ1ManagementMoPnameValueTypeStr(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else
                        EMLogger.logInfo("Value of protectingInterface is Missing in Q1MGMT MO.");
                } else
                    EMLogger.logInfo("Not a valid Parameter.");
            }
            // The settings list is created lazily on the first item, so it stays null when
            // EOCSETTINGS has no items. Later items are appended in RAML order.
            if (q1mgmtMo.getEocSettingItemList() == null) {
                ArrayList<EocSettingsItem> eocSettingList = new ArrayList<EocSettingsItem>();
                eocSettingList.add(eocSettingsItem);
                q1mgmtMo.setEocSettingItemList(eocSettingList);
            } else
                q1mgmtMo.getEocSettingItemList().add(eocSettingsItem);
        }
    }

    private void validateUNITList(RAMLItemList list, RAMLManagedObject mo, Unitmo unitMo)
        throws EMException
    {
        RAMLItem ramlItem = null;
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();
        // platformInterfaceSettings is the list itself and not a parameter inside its items, so it
        // is removed before matching item parameters against the known names.
        paramSet.remove(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
        List<RAMLItem> itemList = list.getItems();
        Iterator<RAMLItem> itemIterator = itemList.iterator();
        RAMLParameter param = null;
        while (itemIterator.hasNext()) {
            ramlItem = itemIterator.next();
            List<RAMLParameter> params = ramlItem.getParameters();
            validRamlParameterList.clear();
            Iterator<RAMLParameter> paramIterator = params.iterator();
            while (paramIterator.hasNext()) {
                param = paramIterator.next();
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {

                    myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                            CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            mo.getMOClass(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param
                                .getName(), CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

                    // Unknown parameters are not dropped. They are stored on the MO and reported
                    // as INFO with the action "parsed and saved".
                    unitMo.setUnKnParameter(param);
                }
            }
            validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);
        }

    }

    private Unitmo populateUNIT(RAMLManagedObject mo)
        throws EMException
    {
        Unitmo unit = myBuilderInterface.getUNITReference();
        RAMLItemList unitList =
            (RAMLItemList) mo.getList(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
        List<RAMLList< ? >> ramlItemLists = mo.getLists();

        if (unitList != null) {
            validateUNITList(unitList, mo, unit);
        } else {
            // The missing list is reported as an ERROR that asks for manual commissioning, but the
            // Unitmo is still built and returned with its MO attributes set.
            myModifiedInfoList
                .add(new ModifiedSCFRowModel(
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    mo.getMOClass(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    ListNamesType.platformInterfaceSettings.getListNamesTypeStr(),
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                    ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));

        }
        // Everything left after removing platformInterfaceSettings counts as unknown. When
        // unitList is null, nothing is removed and every list is reported. Each remaining list is
        // cast to RAMLItemList.
        ramlItemLists.remove(unitList);
        for (RAMLList< ? > itemList : ramlItemLists) {
            unit.setUnKnItemList((RAMLItemList) itemList);
            myModifiedInfoList
                .add(new ModifiedSCFRowModel(
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    moClassName.getUNIT().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    itemList.getName(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                    ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }
        unit.setMyClassAtrb(moClassName.getUNIT());
        unit.setMyDistNameAtrb(mo.getDistName());
        unit.setMyVersionAtrb(mo.getVersion());
        unit.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        if (unitList != null) {
            populateUNITList(unitList, unit);
        } else {
            EMLogger.logInfo("unitList is null.");
        }
        return unit;
    }
}
