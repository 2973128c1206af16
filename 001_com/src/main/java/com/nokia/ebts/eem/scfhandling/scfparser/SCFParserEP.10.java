package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Parses ERxA managed objects from RAML into BTSOMcmData. Bad parameter values are not thrown;
 * each one becomes an ERROR row in myModifiedInfoList with the ignored action. That list must
 * therefore be non-null before any parsing. It is never cleared here, so rows accumulate across
 * every MO parsed with this instance.
 */
public class SCFParserEP extends SCFParser {

    /**
     * Starts as null and must be assigned before populateERxAMO runs, because that method calls
     * validateERxAmoData on it with no null check.
     */
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;
    /**
	 * This member holds the list of ModifiedSCFRowModel objects.
	 */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

    /**
     * Turns one ERxA MO into an ERxAmo and appends it to btscmData. MOs whose operation is DELETE
     * or UPDATE are not parsed at all; they are only recorded in the ignore list. Any EMException
     * from validation or the populate steps propagates, nothing is appended for this MO, and the
     * method exit is then not logged.
     */
    protected void populateERxAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
        EMLogger.logMethodEntry();
        //Validate the operation value.
        if(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE || MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE) {
            // Only DELETE and UPDATE are skipped here; every other operation value is parsed.
            EMLogger.logInfo("Ignoring MO with delete or update operation");
            // The ignore key is the ERxA class string, then "/", then the MO's distName.
            addToIgnoreList(MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        }
        else {
            ERxAmo erxaMO = new ERxAmo();
            // The raw parameter Vector is only used by the validation call; the populate steps
            // read each parameter by name from mo.
            Vector params = mo.getParameters();
            //Validate the ERxA data.
            mySCFParserValidations.validateERxAmoData(params, mo, myModifiedInfoList);
            // Validation runs first and is given the shared error list, so any rows it adds come
            // before rows added by the populate steps for this MO.
            erxaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            //Populate the ERxA parameters.
            populateERxAParameters(mo, erxaMO);
            populateERxARXParameters(mo, erxaMO);
            // The antenna, VSWR and cable loss steps set only parameters present in the MO. A bad
            // value adds an ERROR row and leaves that field unset, and the remaining parameters
            // are still parsed.
            populateERxAANTParameters(mo, erxaMO);
            populateERxAVSWRParameters(mo, erxaMO);    
            populateERxAMOCableLossParameters(mo, erxaMO);
            populateERxAEXTParameters(mo, erxaMO);
            // The ERxA list is created on first use and later MOs are appended to it, so the list
            // keeps the order in which MOs are parsed.
            if(btscmData.getMyErxaList() == null) {
                ArrayList erxaMOList = new ArrayList();
                erxaMOList.add(erxaMO);
                btscmData.setMyErxaList(erxaMOList);
            }
            else {
                btscmData.getMyErxaList().add(erxaMO);
            }
        }
        EMLogger.logMethodExit();
    }
   
    //This method parses the Parameter attributes of <m>ERxA</m> Managed Object
    private void populateERxAParameters(RAMLManagedObject mo,ERxAmo erxaMO) throws EMException {
        //Set MyDistName
        if(null != mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr())) {
            // The raw port identifier value is appended straight after the ERxA class string, with
            // no separator. If that string were "ERXA" and the port "3", the name would be
            // "BTS_NE1/ERXA3". This runs before the port check below, so the name is set even when
            // the value is later rejected or cannot be parsed.
            String distName ="BTS_NE1/"+ MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr() +mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()).getValue();
            erxaMO.setMyDistNameAtrb(distName);
        }
        //Set MyVersion
        erxaMO.setMyVersionAtrb(mo.getAttribute("version"));
        //Set MyOperation
        erxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        //Set MyPortIdentifier
        if(null != mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr())) {
            // A value rejected by validateERxAPort and a value that is not an integer produce the
            // same ERROR row with the ignored action. In both cases the port identifier setter is
            // never called. The value is parsed twice, once for the check and once for the setter,
            // but both parses read the same string so they cannot disagree.
            try {
                // Integer.parseInt throws NumberFormatException for an empty string, surrounding
                // spaces, a decimal such as "1.0", or a value outside the int range. A leading "+"
                // or "-" is accepted.
                boolean result = SCFParserValidations.validateERxAPort(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()).getValue()));
                if (result) {
                    erxaMO.setMyPortIdentifier(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()).getValue()));
                }
                else {
                    // Argument order for every error row in this class: parent type, MO class,
                    // item type, parameter name, problem type, status, action taken. Only the MO
                    // class and the parameter name differ between the rows built here.
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    MoAttributeTagClassValueType.ERXA
                                            .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                                            ERxAMoPnameValueType.PORT_IDENTIFIER
                                                                    .getERxAMoPnameValueTypeStr(),
                                                                    CommissioningUtil
                                                                            .getFromResourceBundle(
                                                                                    ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                    ModifiedSCFRowModel.STATUS.ERROR,
                                                                                    CommissioningUtil.getFromResourceBundle(
                                                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
            catch(NumberFormatException nfe) {
                // The exception is logged and not rethrown, so the MO is still added with the port
                // identifier unset.
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for portIdentifier in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.PORT_IDENTIFIER
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        //Set MySerialNo
        if(null != mo.getParameter(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr())) {
            // Serial number and product type are stored verbatim, including an empty string.
            erxaMO.setMySerialNo(mo.getParameter(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr()).getValue());
        }
        //Set MyProductType
        if(null != mo.getParameter(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr())) {
            erxaMO.setMyProductType(mo.getParameter(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr()).getValue());
        }
        if(null != mo.getParameter(ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr())) {
            String networkType = mo.getParameter(ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr()).getValue();
            // An empty networkType is skipped silently, with no error row and no value set. Any
            // other value goes through the NetworkType lookup.
            if(!"".equals(networkType)) {
                try {
                    // Stores the string of the matched NetworkType rather than the raw input.
                    erxaMO.setMyNetworkType(NetworkType.getTsc(networkType).getMyNetworkTypeStr());
                }
                catch(EMException e) {
                    // An EMException from the lookup marks the value invalid. It is logged and
                    // recorded as an ERROR row instead of being rethrown, so the rest of the MO is
                    // still parsed.
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    EMLogger.logInfo("Invalid value found for networkType in ERxAMo.");
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    MoAttributeTagClassValueType.ERXA
                                            .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                                            ERxAMoPnameValueType.NETWORK_TYPE
                                                                    .getERxAMoPnameValueTypeStr(),
                                                                    CommissioningUtil
                                                                            .getFromResourceBundle(
                                                                                    ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                    ModifiedSCFRowModel.STATUS.ERROR,
                                                                                    CommissioningUtil.getFromResourceBundle(
                                                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
        }		
    }

    //This method parses the Parameter attributes of <m>ERxA</m> Managed Object
    private void populateERxAANTParameters(RAMLManagedObject mo,ERxAmo erxaMO) throws EMException {
        //Set AntennaPortA
        if(null != mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr())) {
            // Ports A and B are checked independently with the same validateAntennaPort rule; a
            // failure on one does not stop the other from being set.
            try {
                boolean result = SCFParserValidations.validateAntennaPort(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()).getValue()));
                if (result) {
                    erxaMO.setMyAntennaPortA(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()).getValue()));
                }
                else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    MoAttributeTagClassValueType.ERXA
                                            .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                                            ERxAMoPnameValueType.ANTENNA_PORT_A
                                                                    .getERxAMoPnameValueTypeStr(),
                                                                    CommissioningUtil
                                                                            .getFromResourceBundle(
                                                                                    ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                    ModifiedSCFRowModel.STATUS.ERROR,
                                                                                    CommissioningUtil.getFromResourceBundle(
                                                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
            catch(NumberFormatException nfe) {
                // Same handling as the port identifier: log, add an ERROR row, and leave antenna
                // port A unset.
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for AntA in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.ANTENNA_PORT_A
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        //set AntennaPortB
        if(null != mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr())) {
            try {
                boolean result = SCFParserValidations.validateAntennaPort(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr()).getValue()));
                if (result) {
                    erxaMO.setMyAntennaPortB(Integer.parseInt(mo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr()).getValue()));
                }
                else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    MoAttributeTagClassValueType.ERXA
                                            .getMoAttributeTagClassValueTypeStr(),
                                            CommissioningUtil
                                                    .getFromResourceBundle(
                                                            ResourceBundleType.ITEM_TYPE_PARAM),
                                                            ERxAMoPnameValueType.ANTENNA_PORT_B
                                                                    .getERxAMoPnameValueTypeStr(),
                                                                    CommissioningUtil
                                                                            .getFromResourceBundle(
                                                                                    ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                    ModifiedSCFRowModel.STATUS.ERROR,
                                                                                    CommissioningUtil.getFromResourceBundle(
                                                                                            ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for AntB in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.ANTENNA_PORT_B
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
    }

    //This method parses the Parameter attributes of <m>ERxA</m> Managed Object
    private void populateERxAVSWRParameters(RAMLManagedObject mo,ERxAmo erxaMO) {
        //Set VswrAntAMinorLimit
        if(null != mo.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr())) {
            // The VSWR limits are parsed as floats with no range check and no comparison between a
            // min and its max. Float.parseFloat trims surrounding whitespace and also accepts
            // forms such as "1e1" (10.0), "NaN" and "Infinity", so those values never reach the
            // error row.
            try {
                erxaMO.setVswrMinLimitAntA(Float.parseFloat(mo.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()).getValue()));
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for vswrAntAMinorLimit in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        //set VswrAntAMajorLimit
        if(null != mo.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr())) {
            try {
                erxaMO.setVswrMaxLimitAntA(Float.parseFloat(mo.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()).getValue()));
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for vswrAntAMajorLimit in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
	//Set VswrAntBMinLimit
        if(null != mo.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr())) {
            try {
                erxaMO.setMyVswrMinLimitAntB(Float.parseFloat(mo.getParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()).getValue()));
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for vswrAntBMinorLimit in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
        //Set VswrAntBMaxLImit
        if(null != mo.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr())) {
            try {
                erxaMO.setMyVswrMaxLimitAntB(Float.parseFloat(mo.getParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()).getValue()));
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for vswrAntBMajorLimit in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
    }

    	
    /*
     * This method parses the Cable loss parameter of ERxA
     */
    private void populateERxAMOCableLossParameters(RAMLManagedObject mo,ERxAmo erxaMO) {
        //Set the cable loss value
        if(null != mo.getParameter(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr())) {
            // The value is handed over as a string and nothing here parses it, so this catch only
            // applies if setCableLossValue itself throws NumberFormatException.
            try {
                erxaMO.setCableLossValue(mo.getParameter(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr()).getValue());
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for cable loss value in ERxAMo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ERXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ERxAMoPnameValueType.CABLE_LOSS_DB
                                                                .getERxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
    }
    
    /**
     * Sets the cable loss of an ECxA MO when the parameter is present. The value is passed as a
     * string without parsing here.
     */
    private void populateECxAMOCableLossParameters(RAMLManagedObject mo,ECxAmo ecxaMO) {
        //Set the cable loss value
        if(null != mo.getParameter(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr())) {
            try {
                ecxaMO.setCableLossValue(mo.getParameter(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr()).getValue());
            }
            catch(NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
                EMLogger.logInfo("Invalid value found for cable loss value in ECxAMo.");
                // The same row layout as the ERxA version, but tagged with the ECxA class and the
                // ECxA cable loss parameter name.
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ECXA
                                        .getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(
                                                        ResourceBundleType.ITEM_TYPE_PARAM),
                                                        ECxAMoPnameValueType.CABLE_LOSS_DB
                                                                .getECxAMoPnameValueTypeStr(),
                                                                CommissioningUtil
                                                                        .getFromResourceBundle(
                                                                                ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                                ModifiedSCFRowModel.STATUS.ERROR,
                                                                                CommissioningUtil.getFromResourceBundle(
                                                                                        ResourceBundleType.ACTION_TAKEN_IGNORED)));
            }
        }
    }
  
}
