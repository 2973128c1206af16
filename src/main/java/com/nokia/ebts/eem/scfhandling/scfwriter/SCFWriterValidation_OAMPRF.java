/*
 * Supplies the field values of a link OAM profile MO to the checks run by MOValidationBase. The
 * constructor hands the base the OAMPRF class tag. validateOAMPRF makes a single validateParams
 * call for the MO, with no list name or item index. paramValue maps a parameter name to the
 * matching getter of an OAMPRFmo and turns the result into text through str. The MO has no lists,
 * so no per-item calls follow.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMPRFMoPnameValueEnum;

import java.util.HashMap;

/**
 * Validates a link OAM profile MO: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_OAMPRF extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_OAMPRF() {
        // The OAMPRF tag string is the only input the base gets for picking the metadata of this
        // class.
        super(MoAttributeTagClassValueType.OAMPRF.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO.
     * @param position the index of the MO among the MOs of its class
     */
    public void validateOAMPRF(SCFDataModel scfDataModel, OAMPRFmo myOAMPRF, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        // The two nulls are the list name and the item index, so this call covers only the
        // MO-level parameters. The MO object itself is passed as the item, so paramValue receives
        // an OAMPRFmo. position is passed through unchanged as the MO's index among OAMPRF
        // objects.
        validateParams(scfDataModel, resultMap, myOAMPRF.getMyDistNameAtrb(), null, null, position, myOAMPRF, myFileType);
    }

    /**
     * Overrides the base method that turns a parameter name and an item into a value. Each name
     * has its own getter, and the names are compared one after another.
     */
    @Override
    protected String paramValue(String paramName, Object item) {
        // An item of any other type skips every branch and yields null.
        if (item instanceof OAMPRFmo) {
            OAMPRFmo oamprfMo = (OAMPRFmo) item;
            // Names are matched against the enum's type string, not its toString as in the LCELL
            // validator. Adding a parameter therefore needs a constant in OAMPRFMoPnameValueEnum
            // and a branch here. A name with no branch returns null.
            if (paramName.equals(OAMPRFMoPnameValueEnum.LINK_OAM_PROFILE_NAME.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getLinkOAMProfileName());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.ACTIVE_MODE.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getActiveMode());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.OAM_PDU_COUNTER.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getOamPDUCounter());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.LINK_LOST_TIME.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getLinkLostTime());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.LOOPBACK_TIME.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getLoopBackTime());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.TEST_FRAME_RATE.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getTestFrameRate());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.EVENT_SUPPORT.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getEventSupport());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.EVENT_REPETITION.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getEventRepetition());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.ALARM_CLEARANCE_DELAY.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getAlarmClearanceDelay());
            }
            // The event parameters come in threshold and window pairs for EF, EFP and EFSS, and
            // each name maps to its own getter. For example, EF_EVENT_WINDOWS maps to
            // getEfEventWindow.
            if (paramName.equals(OAMPRFMoPnameValueEnum.EF_EVENT_THRES.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getEfEventThreshold());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.EFP_EVENT_THRES.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getEfpEventThreshold());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.EF_EVENT_WINDOWS.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getEfEventWindow());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.EFP_EVENT_WINDOWS.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getEfpEventWindow());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.EFSS_EVENT_THRES.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getEfssEventThreshold());
            }
            if (paramName.equals(OAMPRFMoPnameValueEnum.EFSS_EVENT_WINDOWS.getMyOAMPRFMoPnameValueTypeStr())) {
                return str(oamprfMo.getEfssEventWindow());
            }
        }
        // Reached when the item is not an OAMPRFmo or the name matches none of the fifteen
        // branches.
        return null;
    }
}
