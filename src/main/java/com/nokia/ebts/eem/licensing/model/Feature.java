package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.FeatureName;

/**
 * A Feature is a set of features that are relevant for this purpose (way of checking whether the
 * device has violated or not). Each feature is an actual entity that uses/has one or more
 * licenses. Each of these features is unique and has a name and a rule expression that determines
 * how to check for violation
 */
public class Feature {

    /**
     * Feature Name
     */
    private FeatureName myFeatureName;

    /**
     * Rule Expression
     */
    private RuleExpression myRuleExpression;

    /**
     * Constructor Feature
     *
     * @param featureName Feature Name
     * @param ruleTree Rule Expression
     */
    public Feature(FeatureName featureName, RuleExpression ruleTree) {
        // There is no null check here; a null rule tree makes checkForViolation return null
        // instead of throwing.
        myFeatureName = featureName;
        myRuleExpression = ruleTree;
    }

    /**
     * Gets the Feature Name
     *
     * @return FeatureName
     */
    public FeatureName getFeatureName() {
        return myFeatureName;
    }

    /**
     * Sets the Feature Name
     *
     * @param featureName Feature Name
     */
    public void setFeatureName(FeatureName featureName) {
        myFeatureName = featureName;
    }

    /**
     * Gets the Rule Tree
     *
     * @return RuleExpression rule tree
     */
    public RuleExpression getRuleExpression() {
        return myRuleExpression;
    }

    /**
     * Sets the Rule Tree
     *
     * @param ruleTree rule tree
     */
    public void setRuleExpression(RuleExpression ruleTree) {
        // Replacing the tree changes the result of the next checkForViolation; null is accepted.
        myRuleExpression = ruleTree;
    }

    /**
     * @return The computed Violation Status
     * @throws EMException EM Exception is thrown when an error occurs when checking for Violation Status
     */
    public ViolationStatus checkForViolation() throws EMException {
        // This stays null when there is no rule expression, so callers must handle a null status;
        // errors from interpret propagate unchanged.
        ViolationStatus returnVal = null;
        if (null != myRuleExpression) {
            returnVal = myRuleExpression.interpret();
        } else {
            // This is only logged; no exception is thrown for a missing rule expression.
            EMLogger.logError(" Nothing happens as Rule Expression is NULL.");
        }
        return returnVal;
    }
}
