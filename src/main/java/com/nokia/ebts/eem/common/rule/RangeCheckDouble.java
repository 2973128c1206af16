/*
 * Checks that a decimal parameter, given as text or as a Double, lies within minValue and
 * maxValue, both bounds inclusive. Each check writes its outcome to the inherited result field.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is range check rule for double parameters
 */
public class RangeCheckDouble extends EMBaseRule implements EMRuleValidation <String>{
    /**
     * Both bounds must be set before a numeric check, since the comparisons unbox them.
     */
    private Double minValue;
    private Double maxValue;
    
    public RangeCheckDouble(){
    	this.ruleId = "rangeCheckDouble";
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }
    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		try {
            //Using Try Catch as paramValue maynot be a number
            if (paramValue.trim().equals("")){
                this.result = true;
            }
            else{
                // Unparsable text throws NumberFormatException, caught below so the result becomes
                // false; with bounds 0.1 and 4.5, "Hello" gives false.
                double paramInt = Double.parseDouble(paramValue);
                return evaluateResult(Double.valueOf(paramInt));
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.result = false;
        }
		return new EMBaseRule[] { this };
	}
	
	 public EMBaseRule[] evaluateResult(Double paramValue) {
	        boolean maxResult = isMaxInclusive(paramValue, this.maxValue);
	        boolean minResult = isMinInclusive(paramValue, this.minValue);
	        // Example with bounds 0.1 and 4.5: 1.0 passes, 0.0 fails the minimum and 6.0 fails the
	        // maximum.
	        this.result = maxResult && minResult;

	    return new EMBaseRule[] { this };
	}

    public boolean isValueInRange(Double paramValue) {
        
        boolean maxResult = isMaxInclusive(paramValue, this.maxValue);
        boolean minResult = isMinInclusive(paramValue, this.minValue);
        // Also overwrites result, so a later getResult sees this check.
        this.result = maxResult && minResult;
        return this.result;
    }

    private boolean isMinInclusive(Double paramValue, Double minVal) {
        return (paramValue >= minVal);
    }
    private boolean isMaxInclusive(Double paramValue, Double maxVal) {
        return (paramValue <= maxVal);
    }
}
