/*
 * Rule whose result is the comparator's answer on whether the OMUSIG interface changed, judged
 * from the handler's current SCF data model alone.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class OMUSIGIntfaceChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    public OMUSIGIntfaceChangedRule() {
        super();
        this.ruleId = "omusigIntfaceChangedRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        try {
            result = isOMUSIGIntfaceChanged(paramValue);
        } catch (Exception exception) {
            // Failures are logged rather than thrown; result stays unchanged and the rule is still
            // returned.
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
        return new EMBaseRule[] { this };
    }

    private boolean isOMUSIGIntfaceChanged(SendSCFActionHandler paramValue) {
        SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
        // No fallback model is fetched here; the comparator receives only the current model.
        return paramValue.getSCFDataModelComparator().isOMUSIGInterfaceChanged(scfDataModel);
    }
}
