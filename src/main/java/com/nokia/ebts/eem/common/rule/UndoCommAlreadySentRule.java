package com.nokia.ebts.eem.common.rule;

/**
 * Rule is to trigger commissioning if the Undo Comm already send. 
 *  
 */
public class UndoCommAlreadySentRule extends EMBaseRule implements
		EMRuleValidation<Boolean> {

    /**
     * Constructor method.
     */
    public UndoCommAlreadySentRule() {
        this.ruleId = "UndoCommAlreadySent";
    }

    /**
     * {@inheritDoc}
     */
    public EMBaseRule[] evaluateResult(Boolean paramValue) {
        // The result is the flag passed in, with no further check.
        this.result = paramValue;
        return new EMBaseRule[] { this };
    }

}
