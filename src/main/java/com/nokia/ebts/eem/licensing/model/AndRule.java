/*
 * Combines two sub-rules into one violation result: interpret evaluates the left rule and then the
 * right rule, and reports a violation if either side is violated. The rules come from the
 * two-argument constructor or from the setters. Each call asks the inner builder for a fresh
 * ViolationStatus, which is the result when neither side is violated.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;

/**
 * And Rule
 */
public class AndRule extends RuleExpression {

    /**
     * LHS Rule
     */
    private RuleExpression myLHSRule;

    /**
     * RHS Rule
     */
    private RuleExpression myRHSRule;

    /**
     * AndRuleBuilder
     */
    private AndRuleBuilder myBuilder;

    /**
     * And Rule Constructor
     */
    public AndRule() {
        EMLogger.logMethodEntry();
        // Both rules stay null here, so setLHSRule and setRHSRule must be called before interpret.
        myBuilder = new AndRuleBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * And Rule Constructor using Builder
     *
     * @param builderInstance
     */
    public AndRule(AndRuleBuilder builderInstance) {
        EMLogger.logMethodEntry();
        // The builder is used on every interpret call, so a null builderInstance makes interpret
        // fail; the rules are also left null and must be set first.
        myBuilder = builderInstance;
        EMLogger.logMethodExit();
    }

    /**
     * AndRuleConstructor
     *
     * @param lhsRule
     * @param rhsRule
     */
    public AndRule(RuleExpression lhsRule, RuleExpression rhsRule) throws EMException {
        EMLogger.logMethodEntry();
        // A null on either side throws EMException with LHS_OR_RHS_RULE_FOUND_NULL, and no field
        // is set.
        if (null != lhsRule && null != rhsRule) {
            myLHSRule = lhsRule;
            myRHSRule = rhsRule;
            myBuilder = new AndRuleBuilder();
            EMLogger.logMethodExit();
        } else {
            throw new EMException(EMErrorCodes.LHS_OR_RHS_RULE_FOUND_NULL,
                    "LHS and/or RHS of OR Rule is null");
        }
    }

    /**
     * Interprets the Violation Status. Compares the LHS Rule's and RHS Rule's violation status
     */
    @Override
    public ViolationStatus interpret() throws EMException {
        EMLogger.logMethodEntry();

        // Both sides are always interpreted, left first, with no short-circuit, so an EMException
        // from either side reaches the caller.
        ViolationStatus lhsViolationStatus = myLHSRule.interpret();
        EMLogger.logInfo("Obtained LHS Violation Status");

        ViolationStatus rhsViolationStatus = myRHSRule.interpret();
        EMLogger.logInfo("Obtained RHS Violation Status");

        // Example: left violated and right not gives true, so the left status is returned as it
        // stands; neither violated gives false, and the fresh builder status is returned.
        boolean licenceViolated = (lhsViolationStatus.isLicenceViolated() || rhsViolationStatus.isLicenceViolated());
        // Created even when a sub-status will replace it, so the no-violation result is a new
        // object, not one of the sub-statuses.
        ViolationStatus violationStatus = myBuilder.getViolationStatusInstance();
        if (licenceViolated) {
            if (lhsViolationStatus.isLicenceViolated() && (!rhsViolationStatus
                    .isLicenceViolated())) {
                EMLogger.logInfo("LHS Rule Expression violated, hence returning LHS Violation Status");
                violationStatus = lhsViolationStatus;
            } else if (rhsViolationStatus.isLicenceViolated() && (!lhsViolationStatus
                    .isLicenceViolated())) {
                EMLogger.logInfo("RHS Rule Expression not violated, hence returning RHS Violation Status");
                violationStatus = rhsViolationStatus;
            } else {
                EMLogger.logInfo("Both LHS and RHS Rule Expressions violated, hence combining the Violation Status");
                // The right status is merged into the left status object itself, so the returned
                // object is the same instance the left rule produced, now changed.
                lhsViolationStatus.combineViolationStatus(rhsViolationStatus,
                        LicensingConstants.OperationType.AND);
                violationStatus = lhsViolationStatus;
            }
        }

        EMLogger.logMethodExit();
        return violationStatus;
    }

    /**
     * Gets the LHS Rule
     *
     * @return RuleExpression
     */
    public RuleExpression getLHSRule() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLHSRule;
    }

    /**
     * Gets the RHS Rule
     *
     * @return RuleExpression
     */
    public RuleExpression getRHSRule() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRHSRule;
    }

    /**
     * Sets the LHS Rule
     *
     * @param lhsRule LHS Rule Expression
     */
    public void setLHSRule(RuleExpression lhsRule) {
        EMLogger.logMethodEntry();
        // No null check here, unlike the two-argument constructor.
        myLHSRule = lhsRule;
        EMLogger.logMethodExit();
    }

    /**
     * Sets the RHS Rule
     *
     * @param rhsRule RHS Rule Expression
     */
    public void setRHSRule(RuleExpression rhsRule) {
        EMLogger.logMethodEntry();
        myRHSRule = rhsRule;
        EMLogger.logMethodExit();
    }

    /**
     * And Rule Builder
     */
    protected class AndRuleBuilder {

        /**
         * Constructor
         */
        public AndRuleBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * Gets the violation Status Instance
         *
         * @return ViolationStatus
         */
        public ViolationStatus getViolationStatusInstance() {
            EMLogger.logMethodEntry();
            // A new instance on each call, so results from separate interpret calls share no
            // state.
            ViolationStatus returnStatus = new ViolationStatus();
            EMLogger.logMethodExit();
            return returnStatus;
        }

    }
}
