/*
 * Rule that asks the handler's comparator whether an RMOD was deleted relative to the fallback SCF
 * model, stores that boolean in the inherited result field, and returns itself as a one-element
 * array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class IsRMODDeletedRule extends EMBaseRule implements
        EMRuleValidation<SendSCFActionHandler> {

    public IsRMODDeletedRule() {
        ruleId = "isRMODDeletedRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
        result = paramValue.getSCFDataModelComparator().isRmodDeleted(mySCFDataModel,
                myFallBackSCFDataModel);
        return new EMBaseRule[] { this };
    }

}
