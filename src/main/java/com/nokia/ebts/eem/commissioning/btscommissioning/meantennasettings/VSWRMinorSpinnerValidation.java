/*
 * Checks a VSWR minor value, given as text, against four rules and returns one result per rule.
 * Each call builds new rule objects and sets the range check to 1.5 through 3.5. It then fills a
 * four-slot array in a fixed order: range, numeric, non-blank, increment. The slot position is the
 * only thing that tells which rule produced a result.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.IncrementCheck;
import com.nokia.ebts.eem.common.rule.NonBlankCheckRule;
import com.nokia.ebts.eem.common.rule.NumericCheckDouble;
import com.nokia.ebts.eem.common.rule.RangeCheckDouble;

/**
 * Validates the VSWR minor spinner value.
 * Used rule engine for validating the value.
 * 
 *  
 */
public class VSWRMinorSpinnerValidation implements EMRuleValidation <String>{

    private RangeCheckDouble rangeCheckDouble;
    private NumericCheckDouble numericCheckDouble;
    private NonBlankCheckRule nonBlankCheckRule;
    private IncrementCheck incrementCheck;

    public EMBaseRule[] evaluateResult (String paramValue) {

        rangeCheckDouble = new RangeCheckDouble();

        // The limits are 1.5 and 3.5; whether the end values pass is decided by RangeCheckDouble.
        rangeCheckDouble.setMinValue(1.5);
        rangeCheckDouble.setMaxValue(3.5);

        numericCheckDouble = new NumericCheckDouble();
        nonBlankCheckRule  = new NonBlankCheckRule();
        incrementCheck = new IncrementCheck();

        // Slots are 0 range, 1 numeric, 2 non-blank and 3 increment, and only the first entry of
        // each rule's own result array is kept.
        EMBaseRule resultRules[] = new EMBaseRule[4];
        EMBaseRule rule[]        = null;

        rule = rangeCheckDouble.evaluateResult(paramValue);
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
