package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Parser steps for BTSNE, SCFVER, LUAC and BATBKP managed objects. Values are copied from RAML
 * objects into model objects, and every parameter or list that is changed, defaulted, ignored or
 * kept unknown gets a row in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser {

    /**
     * Holds the SCFParserBuilderInterface type of reference.
     */
    protected SCFParserBuilderInterface myBuilderInterface = null;

    /**
     * Metadata looked up per MO class. It must be set before any validate method runs, because the
     * result of getMOProps is used directly.
     */
    protected CMDataProperties cmDataProps = null;

    /**
     * Report rows for the user. The validate and SCFVER methods add to it without a null check, so
     * it must be set before they run. Only fillTimingLimitHysteresis tolerates null.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

    /**
     * Supplies the class tags written into report rows and the SCFVER class attribute.
     */
    protected MOClassName moClassName = null;

    /**
     * Validates all LUAC parameters; unknown ones are kept in the LUAC MO.
     *
     * @param mo
     *            reference to ManagedObject.
     * @param luacMO
     *            reference to LUACmo.
     * @throws EMException
     */
    public void validateLUACParams(RAMLManagedObject mo, LUACmo luacMO) throws EMException {

        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // A parameter counts as known only if its name is an exact key in the metadata map for
        // this MO class.
        Set<String> paramSet = paramPropsMap.keySet();

        // Each parameter goes to exactly one place. Known names go to the validated list. Unknown
        // names are stored on luacMO so they are kept, and are reported as INFO with the
        // parsed-and-saved action.
        for (RAMLParameter param : params) {

            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                mo.getMOClass(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                param.getName(),
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                ModifiedSCFRowModel.STATUS.INFO,
                                CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                luacMO.setUnKnParameter(param);
            }
        }
        // Only known parameters are passed on for value validation, together with the full set of
        // known names.
        validateMOParams(validRamlParameterList, mo, paramSet, null);

    }

    /**
     * Sets BTSNE Timing Limit Hysteresis Multiplier attribute in BTS MO.
     *
     * @param mo
     *            ManagedObject.
     * @param btsNEMO
     *            BTSNEmo.
     */
    private void fillTimingLimitHysteresis(RAMLManagedObject mo, BTSNEmo btsNEMO) {

        EMLogger.logMethodEntry();
        // If the parameter is absent, the multiplier is left untouched and the absence is only
        // logged. A present parameter whose value is null gets the default and an ERROR row.
        if (null != mo
            .getParameter(BtsNeMoPnameValueType.TIMING_HYSTERESIS_MULTIPLIER.getBtsNeMoPnameValueTypeStr())) {
            String timingLimitHysteresis =
                mo.getParameter(BtsNeMoPnameValueType.TIMING_HYSTERESIS_MULTIPLIER.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            if (null != timingLimitHysteresis) {
                // A non-numeric or empty value throws NumberFormatException out of this method.
                // Only a null value takes the default path.
                btsNEMO.setTimingLimitHysteresisMultiplier(Integer.valueOf(timingLimitHysteresis));
            } else {
                // The report row is skipped when no list is set, but the default below is still
                // applied.
                if (null != myModifiedInfoList) {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.TIMING_HYSTERESIS_MULTIPLIER.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));

                }

                btsNEMO.setTimingLimitHysteresisMultiplier(100);
            }

        } else {
            EMLogger.logInfo("timingLimitHysteresis is not present in BTSNE MO.");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates climate control profiling, ambientAirTempOffset, BTS sync
     * source, installation date and RXDS parameters of BTSNE MO.
     *
     * @param mo
     *            ManagedObject.
     * @param btsNEMO
     *            BTSNEmo.
     * @throws EMException
     */
    private void fillClimateCtrlProfToBTSNEmo(RAMLManagedObject mo, BTSNEmo btsNEMO) throws EMException {

        if (null != mo.getParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr())) {
            int compResult = 0;
            // If reading the BTS MIV version fails, the failure is logged and parsing goes on with
            // compResult at 0.
            try
            {
                EMUIController emUICtrl = (EMUIController) myBuilderInterface.getEMUIControllerReference();
                compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), 1.3f);
            }
            catch (Exception ex) {
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            }
            String climateCtrl =
                mo.getParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            // For an unrecognised value, climateControlProfiling is left unset. It is reported
            // twice: as an ERROR row with the ignored action, and as an RNW result under this MO's
            // distName.
            try {
                btsNEMO.setClimateControlProfiling(ClimateControlProfilingType.getTsc(climateCtrl));
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                    BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
                    BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr() + " has invalid value.");
            }

        } else {
            EMLogger.logInfo("climateControlProfiling is not present in BTSNE MO.");
        }

        if (null != mo.getParameter(BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr())) {
            String ambientTempCtrl =
                mo.getParameter(BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            // Null and empty values are both skipped with a log line, leaving ambientAirTempOffset
            // unset.
            if (null != ambientTempCtrl && (!"".equals(ambientTempCtrl))) {
                btsNEMO.setAmbientAirTempOffset(AmbientAirTempOffsetType.getTsc(ambientTempCtrl));
            } else {

                EMLogger.logInfo("ambientAirTempOffset is empty in BTSNE MO.");
            }
        } else {
            EMLogger.logInfo("ambientAirTempOffset is not present in BTSNE MO.");
        }
        /** BTS sync source */

        if (null != mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr())) {
            String btsTempSyncSource =
                mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr()).getValue();
            if (null != btsTempSyncSource && (!"".equals(btsTempSyncSource))) {

                try {
                    // For an unrecognised value, an RNW result is recorded, then an ERROR row with
                    // the defaults-added action. This method writes no sync source to btsNEMO in
                    // that case.
                    btsNEMO.setBtsSyncSource(BtsSyncSourceTypeEnum.getTsc(btsTempSyncSource));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    setRNWResult(mo.getDistName(), mo.getMOClass(),
                            BtsNeMoPnameValueType.BTS_SYNC_SRC.
                            getBtsNeMoPnameValueTypeStr(),
                            BtsNeMoPnameValueType.BTS_SYNC_SRC.
                            getBtsNeMoPnameValueTypeStr() + " has invalid value.");
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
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
        /**
         * Installation date
         */
        if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr())) {
            String date =
                mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            // Only the empty string takes the else branch. Any other value is parsed with the
            // pattern dd-MMM-yyyy: two-digit day, three-letter month, four-digit year.
            if (!"".equals(date)) {
                Date myDate = new Date();
                myDate = DateUtility.parseDate(date, "dd-MMM-yyyy");
                btsNEMO.setInstallationDate(myDate);
            } else {
                EMLogger.logInfo("Installation Date is empty in BTSNE MO.");
                // An empty date is recorded only as an RNW result, with no report row, and
                // installationDate stays unset.
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        BtsNeMoPnameValueType.INSTALLATION_DATE.
                        getBtsNeMoPnameValueTypeStr(),
                        BtsNeMoPnameValueType.INSTALLATION_DATE.
                        getBtsNeMoPnameValueTypeStr() + " is empty in BTSNE MO.");
            }

        } else {
            EMLogger.logInfo("installationDate is not present in BTSNE MO.");
        }

        /* Populate RXDS value */
        if (null != mo.getParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr())) {
            String rxdsValue =
                mo.getParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            // Unlike the EMException catches above, any Exception from the RXDS lookup is caught
            // here. rxdsValue stays unset and the problem is reported as an ERROR row plus an RNW
            // result.
            try {
                btsNEMO.setRxdsValue(RXDSType.getTsc(rxdsValue));
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                        ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                    BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(),
                    BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr() + " has invalid value.");
            }
        } else {
            EMLogger.logInfo("rxds is not present in BTSNE MO.");
        }

    }

    /**
     * Copies siteType into btsNEMO. A present parameter with a null or empty value stores the
     * empty string. An absent parameter leaves siteType untouched.
     */
    private void populateBTSNEsiteType(RAMLManagedObject mo, BTSNEmo btsNEMO) {
        if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr())) {
            String siteType =
                mo.getParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr())
                    .getValue();
            if (null != siteType && siteType.length() > 0) {
                btsNEMO.setSiteType(siteType);
            } else {
                btsNEMO.setSiteType("");
            }
        } else {
            EMLogger.logInfo("siteType is not present in BTSNE MO.");
        }
    }

    /**
     * Validate all SCFVER managed object parameters; unknown ones are kept in
     * the SCFVERmo.
     *
     * @param mo ManagedObject.
     * @param scfverMo SCFVermo.
     * @throws EMException
     */
    private void validateSCFVERParams(RAMLManagedObject mo, SCFVermo scfverMo) throws EMException {

        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // Same known and unknown split as for LUAC. Unknown parameters are kept on the SCFVer
        // model and reported as INFO.
        Set<String> paramSet = paramPropsMap.keySet();

        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                scfverMo.setUnKnParameter(param);
            }
        }
        // Only parameters found in the SCFVER metadata are value-validated.
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * Populates SCFVER MO.
     *
     * @param mo
     *            ManagedObject.
     * @return SCFVermo.
     * @throws EMException
     */
    private SCFVermo populateSCFVER(RAMLManagedObject mo) throws EMException {
        // Fills the SCFVermo instance handed out by the builder rather than creating a new one, so
        // the values land on the builder's object. Every item list under SCFVER is treated as
        // unknown: it is stored as-is and reported as INFO.
        List<RAMLList<?>> ramlItemLists;
        SCFVermo scfver;
        scfver = myBuilderInterface.getSCFVERReference();
        ramlItemLists = mo.getLists();
        for (RAMLList<?> itemList : ramlItemLists) {
            scfver.setUnKnItemList((RAMLItemList) itemList);
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr(),
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                itemList.getName(),
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                ModifiedSCFRowModel.STATUS.INFO,
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }

        // Lists are recorded before parameters are checked. Unknown parameters are kept in the
        // same object.
        validateSCFVERParams(mo, scfver);

        // The class, distName, version and operation attributes are copied from the RAML object so
        // the MO can be written back with the same identity.
        scfver.setMyClassAtrb(moClassName.getSCFVER());
        scfver.setMyDistNameAtrb(mo.getDistName());
        scfver.setMyVersionAtrb(mo.getVersion());
        scfver.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

        // Filling major and minor versions

        try {
            // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric
            // value. Any of these leaves scfMajorVersion unset and adds an invalid-data row with
            // the ignored action. An absent parameter is only logged.
            if (null != mo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())) {
                scfver.setScfMajorVersion(Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMajorVersion
                    .getSCFVerMo()).getValue()));
            } else {
                EMLogger.logInfo("scfMajorVersion is not present in SCFVER MO.");
            }

        } catch (NumberFormatException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    SCFVerMoPValueType.scfMajorVersion.getSCFVerMo(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        // A separate try block, so a bad major version does not stop the minor version from being
        // read.
        try {
            if (null != mo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())) {
                scfver.setScfMinorVersion(Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMinorVersion
                    .getSCFVerMo()).getValue()));
            } else {
                EMLogger.logInfo("scfMinorVersion is not present in SCFVER MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                    moClassName.getSCFVER().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    SCFVerMoPValueType.scfMinorVersion.getSCFVerMo(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }

        return scfver;
    }

    /**
     * Validate all BATBKP managed object parameters; unknown ones are kept in
     * the BBUmo.
     *
     * @param mo
     *            ManagedObject.
     * @param bbuMo
     *            reference to bbuMo.
     * @throws EMException
     */
    private void validateBATBKPParams(RAMLManagedObject mo, BBUmo bbuMo) throws EMException {

        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // Same split as for LUAC. Unknown BATBKP parameters are kept on bbuMo and reported as
        // INFO, and only known ones are value-validated.
        Set<String> paramSet = paramPropsMap.keySet();

        for (RAMLParameter param : params) {

            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            mo.getMOClass(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            param.getName(),
                            CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                            ModifiedSCFRowModel.STATUS.INFO,
                            CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                bbuMo.setUnKnParameter(param);

            }
        }
        validateMOParams(validRamlParameterList, mo, paramSet, null);

    }

}
