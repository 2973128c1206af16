/*
 * Rule that asks the handler's comparator whether the top phase changed between the current and
 * fallback SCF models, stores that boolean in the inherited result field, and returns itself as a
 * one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class IsTopPhaseChangedRule extends EMBaseRule implements
        EMRuleValidation<SendSCFActionHandler> {

    public IsTopPhaseChangedRule() {
        ruleId = "isTopPhaseChangedRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
        result = paramValue.getSCFDataModelComparator().isTopPhaseChanged(mySCFDataModel,
                myFallBackSCFDataModel);
        return new EMBaseRule[] { this };
    }

}
