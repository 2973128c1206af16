/*
 * Validates one cross-connection MO by running the shared checks in MOValidationBase over the MO
 * and then over each entry of its cross-connection list. The base class asks paramValue for the
 * text of each parameter, and this class supplies values only for list items. The first pass
 * covers the MO itself with no list name or item index. Each later pass names the
 * CROSS_CONNECTIONS list and the item's position in it, so the checks can tell the items apart.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import java.util.HashMap;

/**
 * Validates a cross-connection MO, item by item (granularity, masking and condition type are written by PopulateMo from the model): each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_CrossConn8k extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_CrossConn8k() {
        super(MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO and of every item of its lists.
     * @param position the index of the MO among the MOs of its class
     */
    public void validateCrossConn8k(SCFDataModel scfDataModel, CrossConn8kmo myCrossConn8kMo, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        // The MO-level pass comes first and gets null for both the list name and the item index.
        // The whole MO object is passed as the item, so paramValue answers null for every name
        // here.
        validateParams(scfDataModel, resultMap, myCrossConn8kMo.getMyDistNameAtrb(), null, null, position, myCrossConn8kMo, myFileType);
        // A null list skips all item passes, and an empty list runs none, so in both cases only
        // the MO-level pass happens.
        if (myCrossConn8kMo.getMyCrossConn8kItemList() != null) {
            // itemIndex is the item's place in the list, while position stays the MO's index for
            // every pass. For example, the third item of MO 4 is checked with itemIndex 2 and
            // position 4.
            for (Integer itemIndex = 0; itemIndex < myCrossConn8kMo.getMyCrossConn8kItemList().size(); itemIndex++) {
                validateParams(scfDataModel, resultMap, myCrossConn8kMo.getMyDistNameAtrb(), ListNamesType.CROSS_CONNECTIONS, itemIndex,
                    position, myCrossConn8kMo.getMyCrossConn8kItemList().get(itemIndex), myFileType);
            }
        }
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        // Only CrossConn8kItem objects produce values. Any other object, including the MO passed
        // in the first pass, falls through to the final return.
        if (item instanceof CrossConn8kItem) {
            CrossConn8kItem crossConn8kItem = (CrossConn8kItem) item;
            if (paramName.equals(CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr())) {
                // The type is sent as its integer code rather than its name. A missing type
                // becomes an empty string, so the text "null" never reaches the check for this
                // parameter.
                return crossConn8kItem.getCcType() == null ? "" : String.valueOf(crossConn8kItem.getCcType().getIntValue());
            }
            // Each test returns on its first match, so one name gives exactly one getter's value.
            // The remaining values are turned into text by the str helper.
            if (paramName.equals(CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getCcLabel());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getFirstTPSB());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getFirstTPConnectionUnit_E0_TS());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getFirstTPConnectionUnit_E0_Bit());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getSecondTPSB());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getSecondTPConnectionUnit_E0_TS());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getSecondTPConnectionUnit_E0_Bit());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.PROTECTING_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getProtectingTPSB());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getProtectingTPConnectionUnit_E0_TS());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getProtectingTPConnectionUnit_E0_Bit());
            }
            // The condition parameters use their own getters, which end in TPTS and TPBit rather
            // than the ConnectionUnit names used above, so a new condition field needs a matching
            // getter here.
            if (paramName.equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getConditionFirstTPSB());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getConditionFirstTPTS());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getConditionFirstTPBit());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getConditionSecondTPSB());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getConditionSecondTPTS());
            }
            if (paramName.equals(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) {
                return str(crossConn8kItem.getConditionSecondTPBit());
            }
        }
        // Null is returned for a name that no test matches and for any item that is not a
        // CrossConn8kItem.
        return null;
    }
}
