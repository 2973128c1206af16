package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.util.ArrayList;
import java.util.Vector;

/*
 * Parses ECxA, antenna and antenna MHA managed objects from RAML into their
 * model objects, recording invalid values in the modified-info list.
 */
public class SCFParserEP extends SCFParser {

    /** Vector to keep the modified SCF data. */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList;

    /** SCFParserValidations object */
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;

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

        // Dist name, version and operation are set only when portIdentifier is present. An ECxA
        // without one keeps none of them.
        if (null != mo.getParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr())) {
            boolean result;
            // The dist name uses the raw text of the port identifier, appended directly after the
            // class string with no separator. It is therefore set even when that text later fails
            // parsing or validation, e.g. "BTS_NE1/" + class string + "7".
            String distName = "BTS_NE1/"
                    + MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr()
                    + mo.getParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr()).getValue();
            ecxaMO.setMyDistNameAtrb(distName);
            ecxaMO.setMyVersionAtrb(mo.getAttribute("version"));
            ecxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc((mo.getOperation())));
            try {
                // Integer.parseInt throws NumberFormatException for empty text, non-digits or
                // values beyond the int range. That path and a failed range check both record the
                // same error row and leave the port identifier unset.
                result = SCFParserValidations.validateECxAPort(Integer.parseInt(mo.getParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr()).getValue()));
                if (result) {
                    ecxaMO.setMyPortIdentifier(Integer.parseInt(mo.getParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr()).getValue()));
                } else {
                    // The row marks the value as ignored, so the model keeps whatever port
                    // identifier it already had.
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
            // Copied as given, including an empty string, with no validation.
            ecxaMO.setMySerialNo(mo.getParameter(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr()).getValue());
        }

        if (null != mo.getParameter(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr())) {
            ecxaMO.setMyProductType(mo.getParameter(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr()).getValue());
        }
        if (null != mo.getParameter(ECxAMoPnameValueType.NETWORK_TYPE.getECxAMoPnameValueTypeStr())) {
            String networkType = mo.getParameter(ECxAMoPnameValueType.NETWORK_TYPE.getECxAMoPnameValueTypeStr()).getValue();
            // An empty networkType is skipped without an error row. Only non-empty values that
            // NetworkType rejects are reported.
            if (!"".equals(networkType)) {
                try {
                    // Stores the string held by the matched NetworkType, not the raw input text.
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
        // Only operations other than delete and update build an Antennamo. Delete and update MOs
        // only go on the ignore list, keyed as the antenna settings class string, then "/", then
        // the MO's dist name. The antenna list is left untouched for them.
        if ((MoAttributeTagOperationValueType.getTsc((mo.getOperation())) == MoAttributeTagOperationValueType.DELETE)
                || (MoAttributeTagOperationValueType.getTsc((mo.getOperation())) == MoAttributeTagOperationValueType.UPDATE)) {
            EMLogger.logInfo("Ignoring Mos with update and delete operations");
            addToIgnoreList(MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        } else {
            Antennamo antennaMO = new Antennamo();

            // Validate parameters
            Vector params = mo.getParameters();
            // Validation only records rows in myModifiedInfoList and does not stop population. The
            // steps below still read the same parameters and can add further rows for the same
            // values.
            mySCFParserValidations.validateAntennamoData(params, mo, myModifiedInfoList);
            // populate MO class Tsc
            antennaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));

            // An invalid value in one of these steps is recorded and does not stop the next. An
            // EMException thrown out of populateAntennaParameters ends the method before the MO
            // reaches the antenna list.
            populateAntennaParameters(mo, antennaMO);
            populateAntennaMHAParameters(mo, antennaMO);
            populateAntennaRXBandParameters(mo, antennaMO, params);

            // The antenna list is created on the first accepted antenna, and later antennas are
            // appended to that same list. Their order follows the order of calls.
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

        // Dist name, version and operation are set only when antennaId is present. An antenna
        // without one is still added to the list, without them.
        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr())) {
            boolean result;
            // Built from the raw antennaId text before it is parsed, so an invalid id still ends
            // up in the dist name.
            String distName = "BTS_NE1/"
                    + MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr()
                    + mo.getParameter(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr()).getValue();
            antennaMO.setMyDistNameAtrb(distName);
            antennaMO.setMyVersionAtrb(mo.getAttribute("version"));
            antennaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc((mo.getOperation())));

            try {
                // Empty, non-numeric or out-of-int-range text throws NumberFormatException. That
                // path and a failed range check both record the same error row and leave the
                // antenna id unset.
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
        // Serial number and product type are copied as given, including an empty string, with no
        // validation.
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

        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr())) {
            String mhaType = mo.getParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr()).getValue();

            try {
                // Unlike the current values below, an empty mhaType is not skipped here and goes
                // to MHAType.getTsc. A rejected value leaves the MHA type unset and records an
                // error row.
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
        // MHA serial number and product type are copied as given, with no validation.
        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr())) {
            antennaMO.setMyMHASerialNo(mo.getParameter(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()).getValue());
        }

        if (null != mo.getParameter(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr())) {
            antennaMO.setMyMHAProductType(mo.getParameter(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()).getValue());
        }
        // Empty current values are skipped without an error row; only non-empty text that fails
        // int parsing is reported. Lower and upper are parsed independently, and nothing here
        // checks one against the other.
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
                // An empty mhaByPass is passed on to getTsc like any other text. A rejected value
                // leaves the bypass setting unset and records an error row.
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
            // A present parameter with a null value sets nothing here, not even the NO default.
            if (null != sharedWithOtherBTS) {
                try {
                    // valueOf matches the enum constant name exactly, case included. Any other
                    // text throws IllegalArgumentException, which is caught below as a generic
                    // Exception.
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
            // An absent sharedWithOtherBTS parameter defaults to NO. A present but unreadable
            // value leaves the field unset and only records an error row, so the two cases end
            // differently.
            antennaMO.setMySharedWithOtherBTS(SharedWithOtherBTSEnum.NO);
        }
    }

}
