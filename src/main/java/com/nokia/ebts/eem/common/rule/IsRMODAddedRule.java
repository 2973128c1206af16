/*
 * Rule that asks the handler's comparator whether an RMOD was added relative to the fallback SCF
 * model, stores the boolean in the inherited result field, and returns itself as a one-element
 * array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Rule to check if RMOD is added.
 *
 */
public class IsRMODAddedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    public IsRMODAddedRule() {
        ruleId = "IsRMODAddedRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
        result = paramValue.getSCFDataModelComparator().IsRMODAddedRule(mySCFDataModel, myFallBackSCFDataModel);
        return new EMBaseRule[] { this };
    }
}
