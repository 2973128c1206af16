/*
 * Rule that validates a string's length against a configurable maximum; evaluateResult stores the
 * isValid outcome in the inherited result field and returns itself.
 */
package com.nokia.ebts.eem.common.rule;

public class LengthCheckRule extends EMBaseRule implements
        EMRuleValidation<String> {

    private Integer maxValue;

    public LengthCheckRule() {
        ruleId = "lengthCheck";
    }

    @Override
    public EMBaseRule[] evaluateResult(String paramValue) {
        this.result = isValid(paramValue);
        return new EMBaseRule[] { this };
    }

    public  void setMaxValue(Integer maxValue){
        this.maxValue = maxValue;
    }

    /**
     * Null and empty input pass without reading maxValue; other input needs setMaxValue first and
     * passes when its length is at most the maximum, e.g. 10 characters against 10.
     */
    private boolean isValid(String paramValue){
        boolean result = false;
        // -9999 marks an invalid value
        if(paramValue != null && paramValue.equals(String.valueOf(-9999))){
            return result;
        }
        if(null== paramValue || paramValue.equals("")){
            result= true;
        }
        else if(paramValue.length() <= maxValue.intValue()){
            result= true;
        }
        return result;
    }
}
