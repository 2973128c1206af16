package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.helper.MOModeTypeHelper;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMMAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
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
 * These fields start null and must be assigned before any parse method runs. Every method here
 * appends to myModifiedInfoList, and the builder interface supplies the OAMMAmo and MEPSetting
 * instances that get filled in.
 */
public class SCFParserME<T> extends SCFParser {

    protected SCFParserBuilderInterface myBuilderInterface = null;
    protected SCFDataModel scfDataModel = null;
    protected CMDataProperties cmDataProps = null;
    protected ModeType myModeTypeIfPresent = null;
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    protected MOClassName moClassName = null;
    protected MOModeTypeHelper moModeTypeHelper;

    /**
     * Builds an OAMMAmo from one RAML managed object. Each deviation from the metadata is appended
     * to myModifiedInfoList as a row. The order is: validate remoteMEPList, store unknown lists,
     * validate the MO parameters, set the class, distName, version and operation attributes, check
     * the distName parts, then copy the parameter values and the remote MEP entries.
     */
    private OAMMAmo populateOAMMA(RAMLManagedObject ramlMO) throws EMException {
        OAMMAmo oamMAmo = myBuilderInterface.getOAMMAMoReference();
        RAMLItemList remoteMepList = (RAMLItemList) ramlMO.getList(ListNamesType.REMOTE_MEP_LIST.getListNamesTypeStr());
        /**
         * validate remoteMEPList if present for OAMMA mo
         */
        if (remoteMepList != null) {
            validateOAMMAList(remoteMepList, ramlMO, oamMAmo);
        } else {
            // A missing remoteMEPList does not stop parsing. It is reported with a
            // manual-commissioning recovery action, and the list validation and population steps
            // are skipped.
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    ramlMO.getMOClass(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    ListNamesType.REMOTE_MEP_LIST.getListNamesTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
        }

        List<RAMLList<?>> ramlItemLists = ramlMO.getLists();

        /**
         * Remove list called remoteMEPList from the ramlMO and then process
         * others
         */
        ramlItemLists.remove(remoteMepList);
        for (RAMLList list : ramlItemLists) {
            if (list instanceof RAMLItemList) {
                oamMAmo.setUnKnItemList((RAMLItemList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                        list.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            } else if (list instanceof RAMLParameterList) {
                oamMAmo.setUnKnParamList((RAMLParameterList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                        list.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
        }
        /*
         * Validate the OAMMA params against the metadata
         */
        validateOAMMAParams(ramlMO, oamMAmo);

        // The attributes are set after validation. Validation reads only ramlMO, but the distName
        // checks below read the value back from oamMAmo.
        oamMAmo.setMyClassAtrb(moClassName.getOAMMA());
        oamMAmo.setMyDistNameAtrb(ramlMO.getDistName());
        oamMAmo.setMyVersionAtrb(ramlMO.getVersion());
        oamMAmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));

        // This must run after setMyDistNameAtrb, because it reads the distName back from oamMAmo.
        // A missing domainId or assocId only adds an ignore warning and a log line; the MO is
        // still built and returned.
        if (GeneralUtil.isNullOrEmpty(MEManagedObjectUtil.getParentId(oamMAmo.getMyDistNameAtrb()))) {
            this.myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(), "domainId in distName"));
            EMLogger.logInfo(String.format("domainId%s in OAMMA's distName", " param is not present"));
        }

        if (GeneralUtil.isNullOrEmpty(MEManagedObjectUtil.getDistNameIndex(oamMAmo.getMyDistNameAtrb()))) {
            this.myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(), "assocId in distName"));
            EMLogger.logInfo(String.format("assocId%s in OAMMA's distName", " param is not present"));
        }

        /*
         * Populate oamMAmo with parameters
         */
        populateOAMMAParam(ramlMO, oamMAmo);
        /**
         * populate remoteMEPList if present for OAMMA mo
         */
        if (remoteMepList != null) {
            populateOAMMAList(remoteMepList, oamMAmo);
        }
        return oamMAmo;
    }

    /**
     * Copies the known OAMMA parameters into oamMAmo. An absent parameter leaves its field unset
     * and records nothing. For numeric parameters and maName, an empty value adds an ignore
     * warning keyed by toString(). A non-numeric value makes Integer.parseInt throw
     * NumberFormatException, which is not caught here and leaves this method.
     */
    private void populateOAMMAParam(RAMLManagedObject ramlMO, OAMMAmo oamMAmo) {
        RAMLParameter ramlParam = null;
        String ramlValue = null;

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.MA_NAME.toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setMaName(ramlValue);
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.MA_NAME.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.MA_NAME.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.LOCAL_MEP_ID
                .toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                // The value must be a decimal integer string, for example "5" gives 5.
                oamMAmo.setLocalMepId(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.LOCAL_MEP_ID.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.LOCAL_MEP_ID.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.PORT_ID.toString());
        // For portId, enableCcm and aisEnabled, an empty value is only logged. Only a failed
        // conversion (EMException) adds an ignore warning, and that warning uses
        // getMyOAMMAMoPnameValueTypeStr() rather than toString(). The failure is confined to this
        // one parameter, so the ones after it are still read.
        try {
            if (ramlParam != null) {
                ramlValue = ramlParam.getValue();
                if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                    oamMAmo.setPortID(PortIDType.getTsc(ramlValue));
                } else {
                    EMLogger.logInfo(OAMMAMoPnameValueEnum.PORT_ID.toString()
                            + " param is not present");
                }
            }
        } catch (EMException e) {
            myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                    OAMMAMoPnameValueEnum.PORT_ID
                            .getMyOAMMAMoPnameValueTypeStr()));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.ENABLE_CCM
                .toString());
        try {
            if (ramlParam != null) {
                ramlValue = ramlParam.getValue();
                if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                    oamMAmo.setCcmEnabled(EnableCcmEnum
                            .getEnableCcmEnum(ramlValue));
                } else {
                    EMLogger.logInfo(OAMMAMoPnameValueEnum.ENABLE_CCM.toString()
                            + " param is not present");
                }
            }
        } catch (EMException e) {
            myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                    OAMMAMoPnameValueEnum.ENABLE_CCM
                            .getMyOAMMAMoPnameValueTypeStr()));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.CCM_TX_PERIOD
                .toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setCcmTxPeriod(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.CCM_TX_PERIOD.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.CCM_TX_PERIOD.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.AIS_ENABLED
                .toString());
        try {
            if (ramlParam != null) {
                ramlValue = ramlParam.getValue();
                if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                    oamMAmo.setAisEnabled(AISEnabledEnum
                            .getAISState(ramlValue));
                } else {
                    EMLogger.logInfo(OAMMAMoPnameValueEnum.AIS_ENABLED
                            .toString() + " param is not present");
                }
            }
        } catch (EMException e) {
            myModifiedInfoList.add(getIgnoreWarning(
                    moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                    OAMMAMoPnameValueEnum.AIS_ENABLED
                            .getMyOAMMAMoPnameValueTypeStr()));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.AIS_CLIENT_MD_LEVEL
                .toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setAisClientMDLevel(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.AIS_CLIENT_MD_LEVEL.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.AIS_CLIENT_MD_LEVEL
                        .toString() + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.AIS_TX_PERIOD
                .toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setAisTxPeriod(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.AIS_TX_PERIOD.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.AIS_TX_PERIOD.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.VLAN_ID.toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setVlanId(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.VLAN_ID.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.VLAN_ID.toString()
                        + " param is not present");
            }
        }

        ramlParam = ramlMO.getParameter(OAMMAMoPnameValueEnum.VLAN_PRIORITY.toString());
        if (ramlParam != null) {
            ramlValue = ramlParam.getValue();
            if (!GeneralUtil.isNullOrEmpty(ramlValue)) {
                oamMAmo.setVlanPrio(Integer.parseInt(ramlValue));
            } else {
                myModifiedInfoList.add(getIgnoreWarning(
                        moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(),
                        OAMMAMoPnameValueEnum.VLAN_PRIORITY.toString()));
                EMLogger.logInfo(OAMMAMoPnameValueEnum.VLAN_PRIORITY.toString()
                        + " param is not present");
            }
        }
    }

    /**
     * Turns each remoteMEPList item into one MEPSetting appended to the MO's remote MEP list, in
     * item order. Only mepId and macAddress are read; other item parameters were already reported
     * by validateOAMMAList. An item with neither parameter still contributes a MEPSetting.
     */
    private void populateOAMMAList(RAMLItemList remoteMepList, OAMMAmo oamMAmo) {
        List<RAMLItem> itemList = remoteMepList.getItems();

        for (RAMLItem ramItem : itemList) {
            MEPSetting mepSetting = myBuilderInterface.getMepSettingReference();
            List<RAMLParameter> paramList = ramItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                if (ramlParam.getName().equals(
                        OAMMAMoPnameValueEnum.MEP_ID.getMyOAMMAMoPnameValueTypeStr())) {
                    String mepIdStr = ramlParam.getValue();
                    if (!GeneralUtil.isNullOrEmpty(mepIdStr)) {
                        mepSetting.setMepId(Integer.parseInt(mepIdStr));
                    } else {
                        EMLogger.logInfo(OAMMAMoPnameValueEnum.MEP_ID.toString()
                                + " param is not present");
                    }
                }

                if (ramlParam.getName().equals(OAMMAMoPnameValueEnum.MAC_ADDRESS
                        .getMyOAMMAMoPnameValueTypeStr())) {
                    String macAddr = ramlParam.getValue();
                    if (!GeneralUtil.isNullOrEmpty(macAddr)) {
                        mepSetting.setMacAddress(macAddr);
                    } else {
                        EMLogger.logInfo(OAMMAMoPnameValueEnum.MAC_ADDRESS
                                .toString() + " param is not present");
                    }

                }
            }
            // The remote MEP list is created on the first item, so it stays null when
            // remoteMEPList has no items.
            if (oamMAmo.getRemoteMepList() == null) {
                ArrayList<MEPSetting> mepList = new ArrayList<MEPSetting>();
                mepList.add(mepSetting);
                oamMAmo.setRemoteMepList(mepList);
            } else {
                oamMAmo.getRemoteMepList().add(mepSetting);
            }
        }
    }

    /**
     * Checks each remoteMEPList item against the OAMMA metadata. Names not in the metadata are
     * stored on oamMAmo as unknown parameters and reported; recognised ones are collected for the
     * missing-parameter check. Throws EMException from validateMOParams.
     */
    private void validateOAMMAList(RAMLItemList remoteMepList,
                                   RAMLManagedObject ramlMO, OAMMAmo oamMAmo) throws EMException {
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = this.cmDataProps.getMOProps(ramlMO.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // The metadata map is cloned because paramSet is its key-set view, so every
        // paramSet.remove below deletes a key from the backing map. Working on the clone keeps
        // those removals out of the map that cmDataProps holds for this MO class.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();

        List<RAMLItem> itemList = remoteMepList.getItems();

        /**
         * Check if the item has any parameters which are not supported by metadata
         */
        for (RAMLItem ramlItem : itemList) {
            List<RAMLParameter> params = ramlItem.getParameters();
            for (RAMLParameter param : params) {
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    this.myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            ramlMO.getMOClass(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            param.getName(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    oamMAmo.setUnKnParameter(param);
                }
            }
            /**
             * Remove the MO level params, keep mepId and macAddress as they
             * are validated for the item
             */
            paramSet.remove(OAMMAMoPnameValueEnum.AIS_CLIENT_MD_LEVEL
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.AIS_ENABLED
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.AIS_TX_PERIOD
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.CCM_TX_PERIOD
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.ENABLE_CCM
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.LOCAL_MEP_ID
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.MA_NAME
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.PORT_ID
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.VLAN_ID
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(OAMMAMoPnameValueEnum.VLAN_PRIORITY
                    .getMyOAMMAMoPnameValueTypeStr());
            paramSet.remove(ListNamesType.REMOTE_MEP_LIST.getListNamesTypeStr());
            /**
             * Check if any param which is expected to be present in the SCF is
             * missing
             */
            validateMOParams(validRamlParameterList, ramlMO, paramSet, ramlItem);
        }

    }

    /**
     * Checks the OAMMA MO's own parameters against the metadata for its class. Unknown names are
     * saved on oamMAmo and reported, not dropped, so they survive into the saved model.
     */
    private void validateOAMMAParams(RAMLManagedObject mo, OAMMAmo oamMAmo)
            throws EMException {

        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

        MOProperties moProps = this.cmDataProps.getMOProps(mo.getMOClass());

        HashMap<String, ParamProperties> paramPropsMap = moProps
                .getParamPropsMap();

        // Cloned for the same reason as in validateOAMMAList: the removals through paramSet must
        // only touch this copy, not the metadata held by cmDataProps.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap
                .clone();

        Set<String> paramSet = tempParamPropsMap.keySet();

        /**
         * Check if the OAMMAMO has any parameters which are not supported by
         * metadata
         */
        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                this.myModifiedInfoList
                        .add(new ModifiedSCFRowModel(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                mo.getMOClass(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                param.getName(),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                oamMAmo.setUnKnParameter(param);
            }
        }
        /**
         * Remove the item level params and the remoteMEPList
         */
        paramSet.remove(OAMMAMoPnameValueEnum.MEP_ID.getMyOAMMAMoPnameValueTypeStr());
        paramSet.remove(OAMMAMoPnameValueEnum.MAC_ADDRESS
                .getMyOAMMAMoPnameValueTypeStr());
        paramSet.remove(ListNamesType.REMOTE_MEP_LIST.getListNamesTypeStr());
        /**
         * Check if any param which is expected to be present in the SCF is
         * missing
         */
        this.validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * An OAMMD MO is built only when MOModeTypeHelper allows that class for the current mode type;
     * otherwise only a warning row is added. An EMException while building it is logged and
     * swallowed, so this MO is left out and the caller keeps parsing the rest of the file.
     */
    private void validateTRSMOParamsOAMMD(RAMLManagedObject mo) {
        try {
            if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getOAMMD(), myModeTypeIfPresent)) {
                this.myModifiedInfoList.add(getWarning(moClassName.getOAMMD()));
            } else {
                /*
                 * Populate oamMDMo with parameters
                 */
                OAMMDmo oamMDMo = populateOAMMD(mo);
                // The OAMMD list on the data model is created lazily, on the first supported OAMMD
                // MO.
                if (this.scfDataModel.getMyOAMMDMoList() == null) {
                    ArrayList<OAMMDmo> list = new ArrayList<OAMMDmo>();
                    list.add(oamMDMo);
                    this.scfDataModel.setMyOAMMDMoList(list);
                } else {
                    this.scfDataModel.getMyOAMMDMoList().add(oamMDMo);
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
