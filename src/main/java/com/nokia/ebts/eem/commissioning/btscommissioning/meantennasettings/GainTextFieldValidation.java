/*
 * Builds the rule results for the readback Gain field. It runs non-blank, numeric, range (0.0 to
 * 99.0) and step checks on the same string. The step check uses an increment of 0.01 from offset
 * 0.00. The results go into a four-slot array in that order. GainTextFieldActionHandler matches
 * them by rule id, not by slot, so reordering the slots does not change its outcome. New checks
 * are created on every call.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.IncrementCheckDouble;
import com.nokia.ebts.eem.common.rule.NonBlankCheckRule;
import com.nokia.ebts.eem.common.rule.NumericCheckDouble;
import com.nokia.ebts.eem.common.rule.RangeCheckDouble;

/**
* This class is responsible for validating the readback Gain field value entered by user
* in the ME Antenna Settings Screen
*/
public class GainTextFieldValidation implements EMRuleValidation<String>
{
    
    
    private NonBlankCheckRule nonBlankCheckRule;
    private NumericCheckDouble numericCheckDouble;
    private RangeCheckDouble rangeCheckDouble;
    private IncrementCheckDouble incrementCheckDouble;
    
    @Override
    public EMBaseRule[] evaluateResult(String paramValue)
    {
        

        nonBlankCheckRule = new NonBlankCheckRule();
        
        numericCheckDouble = new NumericCheckDouble();
        
        rangeCheckDouble = new RangeCheckDouble();
        rangeCheckDouble.setMinValue(0.0);
        rangeCheckDouble.setMaxValue(99.0);
      
        // The step grid is 0.01 starting at 0.00, so 12.34 lies on it and 12.345 does not. Whether
        // the value is in bounds is judged separately by the range check.
        incrementCheckDouble = new IncrementCheckDouble();
        incrementCheckDouble.setIncrement(0.01);
        incrementCheckDouble.setOffset(0.00);
        
        // One slot per check. Each check contributes only its first result.
        EMBaseRule [] resultRules = new EMBaseRule[4];
        
        EMBaseRule[] rule = nonBlankCheckRule.evaluateResult(paramValue);
        resultRules[0] = rule[0];
        
        rule = numericCheckDouble.evaluateResult(paramValue);
        resultRules[1] = rule[0];
        
        rule = rangeCheckDouble.evaluateResult(paramValue);
        resultRules[2] = rule[0];
       
        rule = incrementCheckDouble.evaluateResult(paramValue);
        resultRules[3] = rule[0];
                
        return resultRules;
    }

}
