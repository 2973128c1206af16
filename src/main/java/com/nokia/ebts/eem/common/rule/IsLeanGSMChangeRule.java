/*
 * Rule that asks the handler's comparator whether a Lean GSM change exists between the current and
 * fallback SCF models, stores that boolean in the inherited result field, and returns itself as a
 * one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class IsLeanGSMChangeRule extends EMBaseRule implements
        EMRuleValidation<SendSCFActionHandler> {

    public IsLeanGSMChangeRule() {
        ruleId = "isLeanGSMChangeRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
        result = paramValue.getSCFDataModelComparator().isLeanGSMChangeRule(mySCFDataModel,
                myFallBackSCFDataModel);
        return new EMBaseRule[] { this };
    }

}
