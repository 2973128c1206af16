package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import java.util.HashMap;

/**
 * Validates the ESMA MO: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_ESMA extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_ESMA() {
        super(MoAttributeTagClassValueType.ESMA.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO.
     * @param position the index of the MO among the MOs of its class
     */
    public void validate(SCFDataModel scfDataModel, ESMAmo myESMA, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        validateParams(scfDataModel, resultMap, myESMA.getMyDistNameAtrb(), null, null, position, myESMA, myFileType);
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        if (item instanceof ESMAmo) {
            ESMAmo esmaMo = (ESMAmo) item;
            if (paramName.equals(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr())) {
                return str(esmaMo.getMyProductType());
            }
            if (paramName.equals(ESMAMoPnameValueType.SERIAL_NO.getESMAMoPnameValueTypeStr())) {
                return str(esmaMo.getMySerialNo());
            }
        }
        return null;
    }
}
