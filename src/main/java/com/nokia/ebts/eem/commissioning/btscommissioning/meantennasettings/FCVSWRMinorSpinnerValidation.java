/*
 * Builds the rule results for a minor VSWR spinner entry. It runs four checks on the same string:
 * range (2.1 to 3.5), numeric, non-blank and increment. The first result of each check goes into a
 * fixed four-slot array, which is returned. New check objects are created on every call, so no
 * result carries over from an earlier call.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.IncrementCheck;
import com.nokia.ebts.eem.common.rule.NonBlankCheckRule;
import com.nokia.ebts.eem.common.rule.NumericCheckDouble;
import com.nokia.ebts.eem.common.rule.RangeCheckDouble;

/**
 * This class is responsible for validating the FC minor VSWR value entered by user
 * in the ME Antenna Settings Screen
 * */
public class FCVSWRMinorSpinnerValidation implements EMRuleValidation<String>
{
    private RangeCheckDouble rangeCheckDouble;
    private NumericCheckDouble numericCheckDouble;
    private NonBlankCheckRule nonBlankCheckRule;
    private IncrementCheck incrementCheck;
    
    @Override
    public EMBaseRule[] evaluateResult(String paramValue)
    {
    	    	
    	rangeCheckDouble = new RangeCheckDouble();
    	rangeCheckDouble.setMinValue(2.1);
    	rangeCheckDouble.setMaxValue(3.5);
 
    	numericCheckDouble = new NumericCheckDouble();
    	    	
    	nonBlankCheckRule = new NonBlankCheckRule();
        incrementCheck = new IncrementCheck();
    	
        // Slot order is range, numeric, non-blank, increment. Any caller that reads results by
        // index depends on this order.
        EMBaseRule [] resultRules = new EMBaseRule[4];
        
        EMBaseRule[] rule = rangeCheckDouble.evaluateResult(paramValue);
        resultRules[0] = rule[0];
        
        rule = numericCheckDouble.evaluateResult(paramValue);
        resultRules[1] = rule[0];
        
        rule = nonBlankCheckRule.evaluateResult(paramValue);
        resultRules[2] = rule[0];
        
        rule = incrementCheck.evaluateResult(paramValue);
        resultRules[3] = rule[0];
        
        return resultRules;
    }

}
