package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHLKMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import java.util.HashMap;

/**
 * Validates an Ethernet link layer MO: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_ETHLK extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_ETHLK() {
        super(MoAttributeTagClassValueType.ETHLK.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO.
     * @param position the index of the MO among the MOs of its class
     */
    public void validateETHLK(SCFDataModel scfDataModel, ETHLKmo myETHLK, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        validateParams(scfDataModel, resultMap, myETHLK.getMyDistNameAtrb(), null, null, position, myETHLK, myFileType);
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        if (item instanceof ETHLKmo) {
            ETHLKmo ethlkMo = (ETHLKmo) item;
            if (paramName.equals(ETHLKMoPnameValueEnum.PORT_ID.getEthernetLinkLayerPnameValueTypeStr())) {
                return str(ethlkMo.getPortID());
            }
            if (paramName.equals(ETHLKMoPnameValueEnum.LINK_OAM_ENABLED.getEthernetLinkLayerPnameValueTypeStr())) {
                return str(ethlkMo.getLinkOAMEnabled());
            }
            if (paramName.equals(ETHLKMoPnameValueEnum.LINK_OAM_PRF_ID.getEthernetLinkLayerPnameValueTypeStr())) {
                return str(ethlkMo.getLinkOAMProfileID());
            }
        }
        return null;
    }
}
