/*
 * Validation rule that passes when the given auto handler reports that isUndoCommAlreadySent is
 * false.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandlerAuto;
import com.nokia.ebts.eem.common.log.EMLogger;

public class NotSentUndoCommAlreadyRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandlerAuto> {
    
    public NotSentUndoCommAlreadyRule() {
        super();
        this.ruleId = "NotSentUndoCommAlreadyRule";
    }

    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandlerAuto paramValue) {
        try {
            // The cast reaches isUndoCommAlreadySent. If anything throws, the error is logged and
            // result keeps its previous value.
            this.result = !((SendSCFActionHandler)paramValue).isUndoCommAlreadySent();
        } catch (Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
        return new EMBaseRule[] { this };
    }
}
