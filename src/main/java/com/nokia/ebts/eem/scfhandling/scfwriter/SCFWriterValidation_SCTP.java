package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCTPmoPnameValueType;

import java.util.HashMap;

/**
 * Validates the SCTP MO: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_SCTP extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_SCTP() {
        super(MoAttributeTagClassValueType.SCTP.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO.
     * @param position the index of the MO among the MOs of its class
     */
    public void validate(SCFDataModel scfDataModel, SCTPmo mySCTP, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        validateParams(scfDataModel, resultMap, mySCTP.getMyDistNameAtrb(), null, null, position, mySCTP, myFileType);
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        if (item instanceof SCTPmo) {
            SCTPmo sctpMo = (SCTPmo) item;
            if (paramName.equals(SCTPmoPnameValueType.minRTO.toString())) {
                return str(sctpMo.getMinRTO());
            }
            if (paramName.equals(SCTPmoPnameValueType.maxRTO.toString())) {
                return str(sctpMo.getMaxRTO());
            }
            if (paramName.equals(SCTPmoPnameValueType.initRTO.toString())) {
                return str(sctpMo.getInitRTO());
            }
            if (paramName.equals(SCTPmoPnameValueType.periodSACK.toString())) {
                return str(sctpMo.getPeriodSACK());
            }
            if (paramName.equals(SCTPmoPnameValueType.hbInterval.toString())) {
                return str(sctpMo.getHbInterval());
            }
            if (paramName.equals(SCTPmoPnameValueType.maxRetransPath.toString())) {
                return str(sctpMo.getMaxRetransPath());
            }
            if (paramName.equals(SCTPmoPnameValueType.maxRetransAssoc.toString())) {
                return str(sctpMo.getMaxRetransAssoc());
            }
            if (paramName.equals(SCTPmoPnameValueType.minSctpPort.toString())) {
                return str(sctpMo.getMinSctpPort());
            }
            if (paramName.equals(SCTPmoPnameValueType.ackTimerIUA.toString())) {
                return str(sctpMo.getAckTimerIUA());
            }
            if (paramName.equals(SCTPmoPnameValueType.bundlingEnabled.toString())) {
                return str(sctpMo.getBundling());
            }
            if (paramName.equals(SCTPmoPnameValueType.transMedium.toString())) {
                return str(sctpMo.getTransMedium());
            }
        }
        return null;
    }
}
