/*
 * Validates a feeder loss spinner entry. It runs non-blank, numeric, range (-99.9 to 0.0) and
 * increment checks on the same string. The first result of each check goes into a four-slot array
 * in that order. New checks are created on every call.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.IncrementCheck;
import com.nokia.ebts.eem.common.rule.NonBlankCheckRule;
import com.nokia.ebts.eem.common.rule.NumericCheckDouble;
import com.nokia.ebts.eem.common.rule.RangeCheckDouble;

public class FeederLossSpinnerValidation implements EMRuleValidation<String>
{
    
    private NonBlankCheckRule nonBlankCheckRule;
    private NumericCheckDouble numericCheckDouble;
    private RangeCheckDouble rangeCheckDouble;
    private IncrementCheck incrementCheck;
    

    @Override
    public EMBaseRule[] evaluateResult(String paramValue)
    {
        nonBlankCheckRule = new NonBlankCheckRule();
        numericCheckDouble = new NumericCheckDouble();
        rangeCheckDouble = new RangeCheckDouble();
        // Loss is entered as zero or a negative number. For example, -3.5 lies inside the range,
        // while 0.5 and -100 fail the range check.
        rangeCheckDouble.setMinValue(-99.9);
        rangeCheckDouble.setMaxValue(0.0);
        incrementCheck = new IncrementCheck();
        
        // The slot order here starts with non-blank, unlike the minor VSWR validation, where range
        // comes first. Callers that read by index must use the order of the matching class.
        EMBaseRule [] resultRules = new EMBaseRule[4];
        
        EMBaseRule [] rule = nonBlankCheckRule.evaluateResult(paramValue);
        resultRules[0] = rule[0];
        rule = numericCheckDouble.evaluateResult(paramValue);
        resultRules[1] = rule[0];
        rule = rangeCheckDouble.evaluateResult(paramValue);
        resultRules[2] = rule[0];
        rule = incrementCheck.evaluateResult(paramValue);
        resultRules[3] = rule[0];
        
        return resultRules;
    }

}
