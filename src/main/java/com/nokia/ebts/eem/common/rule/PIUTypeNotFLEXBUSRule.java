package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * This class contains the logic to evaluate rule for PIU type that should not be FLEXBUS.
 */
public class PIUTypeNotFLEXBUSRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    private IBuilderInterface myBuilder = null;

    /**
     * Constructor of the class.
     */
    public PIUTypeNotFLEXBUSRule() {
        // The default constructor wires the builder that reads the PIU type from the handler's SCF
        // data model.
        myBuilder = new PIUTypeNotFLEXBUSRuleBuilder();
        ruleId = "piuTypeNotFLEXBUSRule";
    }

    /**
     * Constructor of the class. This is used by test class.
     */
    private PIUTypeNotFLEXBUSRule(IBuilderInterface iBuilder) {
        // Private, so only reflection (as in the test) can inject a stub builder. The ruleId must
        // match the public constructor's.
        myBuilder = iBuilder;
        ruleId = "piuTypeNotFLEXBUSRule";
    }

    /**
     * This method evaluates the rule value.
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        // If the check throws, result is not assigned and keeps its previous value. The rule is
        // still returned.
        try {
            result = isPIUTypeNotFLEXBUS(paramValue);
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
    private boolean isPIUTypeNotFLEXBUS(SendSCFActionHandler paramValue) {
        PIUType piuType = myBuilder.getPiuType(paramValue);
        // A null PIU type, from a missing model part, counts as not FLEXBUS, so the rule passes.
        return PIUType.TYPE_FLEXBUS != piuType;
    }

    /**
     * This class is the inner builder class which implements builder interface and contains the method's implementation
     * for accessing business model.
     */
    protected class PIUTypeNotFLEXBUSRuleBuilder implements IBuilderInterface {

        /**
         * This method will retrieve the PIUType accessed from the business model layer.
         *
         * @return - PIUType object.
         */
        public PIUType getPiuType(SendSCFActionHandler paramValue) {
            PIUType piuType = null;
            SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
            // Each level is checked so that a partly built model yields null instead of throwing.
            // A null handler is not checked and throws here.
            if (null != scfDataModel && null != scfDataModel.getMyTRScmData()
                    && null != scfDataModel.getMyTRScmData().getMyTRENEmo()) {
                piuType = scfDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
            }

            return piuType;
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
