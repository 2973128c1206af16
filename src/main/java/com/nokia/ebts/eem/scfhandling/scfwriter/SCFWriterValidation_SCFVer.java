package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;

import java.util.HashMap;

/**
 * Validates the SCF version MO: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_SCFVer extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_SCFVer() {
        super(MoAttributeTagClassValueType.SCF_VER_ME.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO.
     * @param position the index of the MO among the MOs of its class
     */
    public void validateSCFVer(SCFDataModel scfDataModel, SCFVermo mySCFVer, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        validateParams(scfDataModel, resultMap, mySCFVer.getMyDistNameAtrb(), null, null, position, mySCFVer, myFileType);
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        if (item instanceof SCFVermo) {
            SCFVermo scfVerMo = (SCFVermo) item;
            if (paramName.equals(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())) {
                return str(scfVerMo.getScfMajorVersion());
            }
            if (paramName.equals(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())) {
                return str(scfVerMo.getScfMinorVersion());
            }
        }
        return null;
    }
}
