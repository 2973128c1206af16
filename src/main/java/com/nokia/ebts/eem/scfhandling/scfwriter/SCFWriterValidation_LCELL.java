package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LCELLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import java.util.HashMap;

/**
 * Validates a GSM local cell MO and its resource list: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_LCELL extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_LCELL() {
        super(MoAttributeTagClassValueType.LCELL.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO and of every item of its lists.
     * @param position the index of the MO among the MOs of its class
     */
    public void validateLCELL(SCFDataModel scfDataModel, LCELLmo myLCELL, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        validateParams(scfDataModel, resultMap, myLCELL.getMyDistNameAtrb(), null, null, position, myLCELL, myFileType);
        if (myLCELL.getResourceList() != null) {
            for (Integer itemIndex = 0; itemIndex < myLCELL.getResourceList().size(); itemIndex++) {
                validateParams(scfDataModel, resultMap, myLCELL.getMyDistNameAtrb(), ListNamesType.ResourceList, itemIndex,
                    position, myLCELL.getResourceList().get(itemIndex), myFileType);
            }
        }
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        if (item instanceof ResourceItem) {
            ResourceItem resourceItem = (ResourceItem) item;
            if (paramName.equals(LCELLMoPnameValueEnum.ANTL_ID.toString())) {
                return str(resourceItem.getAntlId());
            }
            if (paramName.equals(LCELLMoPnameValueEnum.TX_RX_USAGE.toString())) {
                return str(resourceItem.getTxRxUsage());
            }
        }
        return null;
    }
}
