package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.NonBlankCheckRule;
import com.nokia.ebts.eem.common.rule.NumericCheckRule;
import com.nokia.ebts.eem.common.rule.RangeCheckRule;

/**
 * This Class represents a Rule validation process which is to be executed on
 * predefined input parameter for LSECTmo Local Sector ID configuration in BTS.
 * This class implements EMRuleValidation Interface with String as Template
 * class.
 */
public class LocalSectorIDTableTextEditorValidation implements
        EMRuleValidation<String> {

    private RangeCheckRule rangeCheckRule;
    private NumericCheckRule numericCheckRule;
    private NonBlankCheckRule nonBlankCheckRule;

    /**
     * This method executes all respective rules on specified parameter and
     * returns array of object of type EMBaseRule.
     * 
     * @param paramValue
     *            parameter to be validated.
     *            
     * @return @link{EMBaseRule[]} EMBaseRule object which contains result of
     *         validation.
     */

    @Override
    public EMBaseRule[] evaluateResult(String paramValue) {
        // The rules are rebuilt on every call, so each evaluation starts fresh. The fields hold
        // only the rules of the last call.
        rangeCheckRule = new RangeCheckRule();
        rangeCheckRule.setMinValue(1);
        rangeCheckRule.setMaxValue(Integer.MAX_VALUE);

        numericCheckRule = new NumericCheckRule();

        nonBlankCheckRule = new NonBlankCheckRule();

        // Results are always in the order range, numeric, non-blank, and only the first result of
        // each rule is kept. The shown caller matches by rule id, not by position.
        EMBaseRule[] resultRules = new EMBaseRule[3];
        EMBaseRule[] rule = rangeCheckRule.evaluateResult(paramValue);
        resultRules[0] = rule[0];

        rule = numericCheckRule.evaluateResult(paramValue);
        resultRules[1] = rule[0];

        rule = nonBlankCheckRule.evaluateResult(paramValue);
        resultRules[2] = rule[0];

        return resultRules;
    }
}
