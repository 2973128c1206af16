/*
 * Rule that asks the handler's comparator whether the protecting link ID differs between the
 * current and fallback SCF models, stores that boolean in the inherited result field, and returns
 * itself in a one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Rule to check if the Protecting Link ID has changed or not.
 *
 */
public class IsProtectingLinkIDChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    public IsProtectingLinkIDChangedRule() {
        ruleId = "IsProtectingLinkIDChangedRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel fallbackSCFDataModel = paramValue.getFallBackData();
        result = paramValue.getSCFDataModelComparator().isProtectingLinkIDChanged(scfDataModel, fallbackSCFDataModel);
        return new EMBaseRule[] { this };
    }
}
