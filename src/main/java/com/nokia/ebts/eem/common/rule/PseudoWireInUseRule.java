package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class checks if the Pseudo Wire is in use.
 */
public class PseudoWireInUseRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    /**
     * Constructor of the class.
     */
    public PseudoWireInUseRule() {
        ruleId = "pseudoWireInUseRule";
    }

    /**
     * This method evaluates the rule value.
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        try {
            // If the handler throws, result keeps its previous value and the rule is still
            // returned.
            result = paramValue.isPseudoWireInUse();
        } catch (Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
        return new EMBaseRule[] { this };
    }
}
