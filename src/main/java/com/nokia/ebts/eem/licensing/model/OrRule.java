package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;

/**
 * Licence rule that holds when either side holds, so it counts as violated only when both sides
 * are violated.
 */
public class OrRule extends RuleExpression {

    private RuleExpression myLHSRule;
    private RuleExpression myRHSRule;
    private OrRuleBuilder myBuilder;

    /**
     * Default constructor of the class.
     */
    public OrRule() {
        EMLogger.logMethodEntry();
        // The LHS and RHS stay null here. Both setters must be called before interpret, which
        // dereferences them.
        myBuilder = new OrRuleBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor of the class taking the builder to use.
     *
     * @param builder
     *            - OrRuleBuilder instance to be used
     */
    public OrRule(OrRuleBuilder builder) {
        EMLogger.logMethodEntry();
        // The builder supplies the status returned when neither side is violated. The LHS and RHS
        // must still be set before interpret.
        myBuilder = builder;
        EMLogger.logMethodExit();
    }

    /**
     * OR rule constructor of the class.
     *
     * @param lhsRule
     *            - LHS of the OR Rule
     * @param rhsRule
     *            - RHS of the OR Rule
     * @throws EMException
     *             if the LHS or the RHS rule is null
     */
    public OrRule(RuleExpression lhsRule, RuleExpression rhsRule) throws EMException {
        EMLogger.logMethodEntry();

        if ((null == lhsRule) || (null == rhsRule)) {
            throw new EMException(EMErrorCodes.LHS_OR_RHS_RULE_FOUND_NULL,
                    "LHS and/or RHS of OR Rule is null");
        } else {
            myLHSRule = lhsRule;
            myRHSRule = rhsRule;
            myBuilder = new OrRuleBuilder();
            EMLogger.logMethodExit();
        }
    }

    @Override
    public ViolationStatus interpret() throws EMException {
        EMLogger.logMethodEntry();
        // This is a fresh, unviolated status with empty lists. It is returned only when neither
        // side is violated.
        ViolationStatus returnStatus = myBuilder.getViolationStatusInstance();

        // Both sides are always evaluated, with no short-circuit, so both interpret calls run on
        // every evaluation.
        ViolationStatus lhsViolationStatus = myLHSRule.interpret();
        EMLogger.logInfo("Obtained LHS Violation Status");
        ViolationStatus rhsViolationStatus = myRHSRule.interpret();
        EMLogger.logInfo("Obtained RHS Violation Status");

        boolean licenceViolated = lhsViolationStatus.isLicenceViolated()
                || rhsViolationStatus.isLicenceViolated();

        // Check if any of the expressions were violated.
        if (licenceViolated) {
            // When exactly one side is violated, the OR still holds, so the status of the
            // satisfied side is returned unchanged.
            if (!lhsViolationStatus.isLicenceViolated()
                    && rhsViolationStatus.isLicenceViolated()) {
                // LHS Rule Expression not violated, hence returning LHS Violation Status.
                EMLogger.logInfo("LHS Rule Expression not violated, "
                        + "hence returning LHS Violation Status");
                returnStatus = lhsViolationStatus;
            } else if (lhsViolationStatus.isLicenceViolated()
                    && !rhsViolationStatus.isLicenceViolated()) {
                // RHS Rule Expression not violated, hence returning RHS Violation Status.
                EMLogger.logInfo("RHS Rule Expression not violated, "
                        + "hence returning RHS Violation Status");
                returnStatus = rhsViolationStatus;
            } else {
                // Both are violated, hence combine them
                EMLogger.logInfo("Both LHS and RHS Rule Expressions violated, "
                        + "hence combining the Violation Status");
                // An OR combine keeps the flag true only when both flags are true. It merges the
                // RHS causes, codes and messages into the LHS object, which is changed in place
                // and returned.
                lhsViolationStatus.combineViolationStatus(rhsViolationStatus,
                        LicensingConstants.OperationType.OR);
                returnStatus = lhsViolationStatus;
            }
        }

        EMLogger.logMethodExit();
        return returnStatus;
    }

    public RuleExpression getLHSRule() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLHSRule;
    }

    public RuleExpression getRHSRule() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRHSRule;
    }

    public void setLHSRule(RuleExpression lhsRule) {
        EMLogger.logMethodEntry();
        myLHSRule = lhsRule;
        EMLogger.logMethodExit();
    }

    public void setRHSRule(RuleExpression rhsRule) {
        EMLogger.logMethodEntry();
        myRHSRule = rhsRule;
        EMLogger.logMethodExit();
    }

    /**
     * OrRuleBuilder to help in construction of ViolationStatus objects.
     */
    protected class OrRuleBuilder {

        public OrRuleBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        public ViolationStatus getViolationStatusInstance() {
            EMLogger.logMethodEntry();
            ViolationStatus returnStatus = new ViolationStatus();
            EMLogger.logMethodExit();
            return returnStatus;
        }
    }
}
