/*
 * Rule that reports whether the OMUSIG data in the handler's current SCF data model differs from
 * its fallback model. The comparison is left to the handler's SCFDataModelComparator.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class OMUSIGChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    public OMUSIGChangedRule() {
        super();
        this.ruleId = "omusigChangedRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        try {
            result = isOMUSIGChanged(paramValue);
        } catch (Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
        return new EMBaseRule[] { this };
    }

    private boolean isOMUSIGChanged(SendSCFActionHandler paramValue) {
        SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel fallbackSCFDataModel = paramValue.getFallBackData();
        // Without a fallback model there is nothing to compare against, so the rule yields false.
        if (fallbackSCFDataModel != null)
            return paramValue.getSCFDataModelComparator().isOMUSIGChanged(scfDataModel, fallbackSCFDataModel);
        
        return false;
    }
}
