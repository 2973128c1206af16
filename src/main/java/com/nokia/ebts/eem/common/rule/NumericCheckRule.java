package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;

//Class responsible for Numeric Check Rule
public class NumericCheckRule extends EMBaseRule implements EMRuleValidation<String> {

    public NumericCheckRule() {
        super();
        this.ruleId = "numericCheck";
    }

    /**
     * method validates paramValue
     * 
     * @param paramValue
     *            - whose value need to be validated
     */
    @Override
    public EMBaseRule[] evaluateResult(String paramValue) {
        result = isNumeric(paramValue);
        return new EMBaseRule[] { this };

    }

    /**
     *             - whether user entered value is numeric or not
     */
    private boolean isNumeric(String paramValue) {
        boolean result = false;

        // Null and "" count as numeric and give true. Only non-empty text is parsed.
        if (null != paramValue && !paramValue.equals("")) {
            try {
                // Only whole numbers within the long range pass. "+5" and "-5" pass, but "2.3", "
                // 12" and "9223372036854775808" fail.
                Long.parseLong(paramValue);
                result = true;
            } catch (NumberFormatException e) {
                EMLogger.logError("Parameter passed to Numeric Check rule is not a number", e);
            }
        } else {
            result = true;
        }

        return result;

    }

}
