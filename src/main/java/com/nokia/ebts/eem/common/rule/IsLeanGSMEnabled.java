/*
 * Rule that asks the handler's comparator whether Lean GSM is enabled, given the current and
 * fallback SCF models, stores the boolean answer in the inherited result field, and returns itself
 * as a one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class IsLeanGSMEnabled extends EMBaseRule implements
        EMRuleValidation<SendSCFActionHandler> {

    public IsLeanGSMEnabled() {
        ruleId = "isLeanGSMEnabled";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
        result = paramValue.getSCFDataModelComparator().isLeanGSMEnabled(mySCFDataModel,
                myFallBackSCFDataModel);
        return new EMBaseRule[] { this };
    }

}
