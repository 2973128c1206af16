package com.nokia.ebts.eem.common.rule;

//Class responsible for Non Blank Check Rule
public class NonBlankCheckRule extends EMBaseRule implements EMRuleValidation<String> {

    public NonBlankCheckRule() {
        super();
        this.ruleId = "nonBlankCheck";
    }

    /**
     * method validates paramValue
     * 
     * @param paramValue
     *            - whose value need to be validated
     */
    @Override
    public EMBaseRule[] evaluateResult(String paramValue) {
        // The verdict is stored in the inherited result field, and this rule is returned as the
        // single entry of the array.
        result = isNonBlank(paramValue);
        return new EMBaseRule[] { this };

    }

    /**
     * The method checks whether the string is Non Blank
     * @param paramValue the value to be tested
     * @return boolean value true or false
     */
    private boolean isNonBlank(String paramValue) {
        // Null, empty and whitespace-only input all give false. For example, "  " is false and " a
        // " is true.
        return ((null != paramValue) && (!paramValue.trim().equals("")));
    }

}
