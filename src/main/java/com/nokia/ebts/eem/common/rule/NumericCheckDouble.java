package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;

//Class responsible for Numeric Check Rule
public class NumericCheckDouble extends EMBaseRule implements EMRuleValidation<String> {

    public NumericCheckDouble() {
        super();
        this.ruleId = "numericCheckDouble";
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

        // Null and "" count as numeric, so a blank field passes this rule. A string of only spaces
        // is not empty and goes on to parsing.
        if (null != paramValue && !paramValue.equals("")) {
            try {
            	// Double.parseDouble ignores surrounding whitespace and accepts forms such as
            	// "2.3", "-1e3" and "NaN". "abc" and " " fail.
            	Double.parseDouble(paramValue);
                result = true;
            } catch (NumberFormatException e) {
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
        } else {
            result = true;
        }

        return result;

    }

}
