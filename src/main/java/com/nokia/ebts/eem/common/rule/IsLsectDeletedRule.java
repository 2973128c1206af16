/*
 * Rule that asks the handler's comparator whether an Lsect was deleted between the fallback and
 * current SCF models, keeps the boolean in the inherited result field, and returns itself as a
 * one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class IsLsectDeletedRule extends EMBaseRule implements
        EMRuleValidation<SendSCFActionHandler> {

    public IsLsectDeletedRule() {
        ruleId = "isLsectDeletedRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
        result = paramValue.getSCFDataModelComparator().isLsectDeleted(mySCFDataModel,
                myFallBackSCFDataModel);
        return new EMBaseRule[] { this };
    }

}
