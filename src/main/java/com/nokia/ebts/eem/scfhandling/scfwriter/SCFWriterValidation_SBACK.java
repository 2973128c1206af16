package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SBACKPnameValueType;

import java.util.HashMap;

/**
 * Validates the switch-back MO: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_SBACK extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_SBACK() {
        super(MoAttributeTagClassValueType.SBACK.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO.
     * @param position the index of the MO among the MOs of its class
     */
    public void validate(SCFDataModel scfDataModel, SBACKmo mySBACK, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        validateParams(scfDataModel, resultMap, mySBACK.getMyDistNameAtrb(), null, null, position, mySBACK, myFileType);
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        if (item instanceof SBACKmo) {
            SBACKmo sbackMo = (SBACKmo) item;
            if (paramName.equals(SBACKPnameValueType.switchBackModeEnabled.getSBACKPnameValueTypeStr())) {
                return str(sbackMo.getSwitchBackMode());
            }
            if (paramName.equals(SBACKPnameValueType.switchBackTime.getSBACKPnameValueTypeStr())) {
                return str(sbackMo.getSwitchBackTime());
            }
        }
        return null;
    }
}
