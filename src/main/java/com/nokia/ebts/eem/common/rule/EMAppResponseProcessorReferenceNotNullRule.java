package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;

/**
 * Rule configured which validates if a {@link EMAppResponseProcessor} object
 * reference is not null.
 */
public class EMAppResponseProcessorReferenceNotNullRule extends EMBaseRule
        implements EMRuleValidation<EMAppResponseProcessor>
{
    /**
     * Sets the value for this rule's rule id.
     */
    public EMAppResponseProcessorReferenceNotNullRule()
    {
        // Set in the constructor so every instance carries its id before evaluateResult returns
        // it.
        ruleId = "EMAppResponseProcessorReferenceNotNull";
    }

    /**
     * Checks to see if the object is not null and returns true if the object is
     * not null
     * 
     * @param paramValue
     *            the reference to check
     * @return An array of {@link EMBaseRule}.
     */
    @Override
    public EMBaseRule[] evaluateResult(EMAppResponseProcessor paramValue)
    {

        // Check to see if the value evaluates to true
        // and add result to the object
        result = isNotNull(paramValue);
        // Return the rule configured with associated ID
        // and result
        return new EMBaseRule[] { this };

    }

    /**
     * Checks if this object is not null.
     * 
     * @param paramValue
     *            the reference to check
     * @return boolean
     */
    private boolean isNotNull(EMAppResponseProcessor paramValue)
    {
        // A pure reference check that reads no state from the processor, so a null argument yields
        // false instead of throwing.
        return (null != paramValue);
    }
}
