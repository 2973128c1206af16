package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import java.util.HashMap;

/**
 * Validates the GPS MO: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_GPS extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_GPS() {
        super(MoAttributeTagClassValueType.GPS.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO.
     * @param position the index of the MO among the MOs of its class
     */
    public void validateGPS(SCFDataModel scfDataModel, GPSmo myGPS, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        validateParams(scfDataModel, resultMap, myGPS.getMyDistNameAtrb(), null, null, position, myGPS, myFileType);
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        if (item instanceof GPSmo) {
            GPSmo gpsMo = (GPSmo) item;
            if (paramName.equals(GPSMoPnameValueEnum.GPS_CABLE_LENGTH.getGPSMoPnameValueTypeStr())) {
                return str(gpsMo.getGpsCableLength());
            }
            if (paramName.equals(GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY.getGPSMoPnameValueTypeStr())) {
                return str(gpsMo.getGpsTotalAntennaLineDelay());
            }
        }
        return null;
    }
}
