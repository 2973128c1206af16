/*
 * Checks a RET ID string against three rules: non-blank, numeric, and range 1 to 255. It returns
 * one result per rule, which the caller matches by rule ID.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.NonBlankCheckRule;
import com.nokia.ebts.eem.common.rule.NumericCheckRule;
import com.nokia.ebts.eem.common.rule.RangeCheckRule;

public class TextEditorValidation implements EMRuleValidation<String> {

	private RangeCheckRule rangeCheckRule;
	private NumericCheckRule numericCheckRule;
	private NonBlankCheckRule nonBlankCheckRule;

	@Override
	public EMBaseRule[] evaluateResult(String value) {
		// The rules are rebuilt on every call, so the fields hold only the last call's rules.
		// Example: "0" is numeric but fails the range check.
		rangeCheckRule = new RangeCheckRule();
		rangeCheckRule.setMinValue(1);
		rangeCheckRule.setMaxValue(255);

		numericCheckRule = new NumericCheckRule();
		nonBlankCheckRule = new NonBlankCheckRule();
		EMBaseRule[] resultRules = new EMBaseRule[3];

		EMBaseRule[] rule = rangeCheckRule.evaluateResult(value);
		// Each rule's evaluateResult returns an array, and only its first element is kept.
		resultRules[0] = rule[0];

		rule = numericCheckRule.evaluateResult(value);
		resultRules[1] = rule[0];

		rule = nonBlankCheckRule.evaluateResult(value);
		resultRules[2] = rule[0];

		return resultRules;
	}
}
