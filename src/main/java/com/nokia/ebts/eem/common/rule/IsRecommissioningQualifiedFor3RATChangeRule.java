/*
 * Rule that asks the handler's comparator whether the 3RAT state change between the current and
 * fallback SCF models needs recommissioning, stores that boolean in the inherited result field,
 * and returns itself as a one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class IsRecommissioningQualifiedFor3RATChangeRule extends EMBaseRule implements
        EMRuleValidation<SendSCFActionHandler> {

    public IsRecommissioningQualifiedFor3RATChangeRule() {
        ruleId = "isRecommissioningQualifiedFor3RATChange";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
        result = paramValue.getSCFDataModelComparator().isRecommissioningNeededFor3RATStateChange(mySCFDataModel,
                myFallBackSCFDataModel);
        return new EMBaseRule[] { this };
    }

}
