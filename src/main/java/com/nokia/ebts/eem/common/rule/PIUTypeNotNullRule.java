package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * This class contains the logic to evaluate rule for PIU type.
 */
public class PIUTypeNotNullRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    private IBuilderInterface myBuilder = null;

    /**
     * Constructor of the class.
     */
    public PIUTypeNotNullRule() {
        // The default builder reads the uncommissioned BTS SCF data model, not the model the
        // FLEXBUS rule reads.
        myBuilder = new PIUTypeNotNullRuleBuilder();
        ruleId = "piuTypeNotNullRule";
    }

    /**
     * Constructor of the class. This is used by test class.
     */
    private PIUTypeNotNullRule(IBuilderInterface iBuilder) {
        // Private, so only reflection can inject a stub builder. The ruleId must match the public
        // constructor's.
        myBuilder = iBuilder;
        ruleId = "piuTypeNotNullRule";
    }

    /**
     * This method evaluates the rule value.
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        // If the check throws, result keeps its previous value and the rule is still returned.
        try {
            result = isPIUTypeNotNull(paramValue);
        } catch (Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
        return new EMBaseRule[] { this };
    }

    /**
     * This method contains the logic to evaluate the rule.
     *
     * @param paramValue
     *            - This will have the value reqd for sending SCF.
     * @return - Returns boolean.
     */
    private boolean isPIUTypeNotNull(SendSCFActionHandler paramValue) {
        // The rule fails whenever any link in the model chain is missing, because the builder then
        // returns null.
        return null != myBuilder.getPiuType(paramValue);
    }

    /**
     * This class is the inner builder class which implements builder interface and contains the method's implementation
     * for accessing business model.
     */
    protected class PIUTypeNotNullRuleBuilder implements IBuilderInterface {

        /**
         * This method will retrieve the PIUType accessed from the business model layer.
         *
         * @return - PIUType object.
         */
        public PIUType getPiuType(SendSCFActionHandler paramValue) {
            // Each level is checked so that a partial model gives null instead of throwing. A null
            // handler is not checked.
            if (null != paramValue.getUnCommBTSSCFDataModel()
                    && null != paramValue.getUnCommBTSSCFDataModel().getMyTRScmData()
                    && null != paramValue.getUnCommBTSSCFDataModel().getMyTRScmData().getMyTRENEmo()) {
                return paramValue.getUnCommBTSSCFDataModel().getMyTRScmData().getMyTRENEmo().getPiuType();
            }
            return null;
        }
    }

    /**
     * This is the inner interface of the class.
     */
    interface IBuilderInterface {
        /**
         * This is the seam the test replaces with a stub.
         */
        public PIUType getPiuType(SendSCFActionHandler paramValue);
    }
}
