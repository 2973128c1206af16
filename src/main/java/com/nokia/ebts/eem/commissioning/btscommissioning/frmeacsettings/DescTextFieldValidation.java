/*
 * Checks a description string against two rules and returns one result from each, always in the
 * same order: the character check at index 0 and the length check at index 1. Both rules are
 * created anew on every call.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.rule.CharacterCheckRule;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.LengthCheckRule;

public class DescTextFieldValidation implements EMRuleValidation<String> {

    private CharacterCheckRule characterCheckRule;
    private LengthCheckRule lengthCheckRule;

    @Override
    public EMBaseRule[] evaluateResult(final String value) {
        characterCheckRule = new CharacterCheckRule();
        lengthCheckRule = new LengthCheckRule();
        // The 64-character limit matches the upper bound used by EACLine.isDescriptionValid.
        lengthCheckRule.setMaxValue(64);

        EMBaseRule[] resultRules = new EMBaseRule[2];
        EMBaseRule[] rule;
        rule = characterCheckRule.evaluateResult(value);
        resultRules[0] = rule[0];
        rule = lengthCheckRule.evaluateResult(value);
        resultRules[1] = rule[0];

        return resultRules;
    }
}
