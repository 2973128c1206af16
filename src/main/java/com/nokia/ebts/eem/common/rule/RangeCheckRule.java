/*
 * Checks that an integer parameter, given as text, lies within minValue and maxValue, both
 * inclusive; evaluateResult stores the answer in the inherited result field and returns this rule
 * alone in an array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is range check rule usingEMRuleValidation interface.
 */
public class RangeCheckRule extends EMBaseRule implements EMRuleValidation <String>{
    private Integer minValue;
    private Integer maxValue;
    
    public RangeCheckRule(){
    	this.ruleId = "rangeCheck";
    }

    public void setMinValue(Integer minValue) {
        this.minValue = minValue;
    }
    public void setMaxValue(Integer maxValue) {
        this.maxValue = maxValue;
    }

	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		this.result = isValueInRange(paramValue);
		return new EMBaseRule[] { this };
	}

	public boolean isValueInRange(String paramValue) {
		try {
			// Using Try Catch as paramValue maynot be a number
			if (paramValue.trim().equals("")) {
				return true;
			} else {
				// Text that is not an integer, such as "12.5" or "abc", throws and is caught
				// below, giving false.
				int paramInt = Integer.parseInt(paramValue);
				return isValueInRange(Integer.valueOf(paramInt));
			}
		} catch (Exception e) {
			EMLogger.logError("Parameter passed to Range Check rule is not a number", e);
			return false;
		}
	}

    public boolean isValueInRange(Integer paramValue) {
        
        // With bounds 10 and 1000: 10 and 1000 pass, 9 and 1001 fail.
        boolean maxResult = isMaxInclusive(paramValue, this.maxValue);
        boolean minResult = isMinInclusive(paramValue, this.minValue);
        return maxResult && minResult;
    }

    private boolean isMinInclusive(Integer paramValue, Integer minVal) {
        return (paramValue.intValue() >= minVal.intValue());
    }
    private boolean isMaxInclusive(Integer paramValue, Integer maxVal) {
        return (paramValue.intValue() <= maxVal.intValue());
    }

}
