/*
 * Checks a product code string with a length rule capped at 80 characters and an ASCII rule. It
 * returns the first result of each in a two-element array, length first, then ASCII.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.rule.AsciiValueCheck;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.LengthCheckRule;

public class MEAntennaProductCodeTextFieldValidation implements EMRuleValidation<String>
{
	private LengthCheckRule lengthCheckRule ;
	private AsciiValueCheck asciiValueCheck ;

	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		
		// Both rules are rebuilt on every call, so the fields only hold the rules from the latest
		// evaluation.
		lengthCheckRule = new LengthCheckRule();
		lengthCheckRule.setMaxValue(80);
		
		asciiValueCheck = new AsciiValueCheck();
		
		EMBaseRule[] resultRules = new EMBaseRule[2];
		
		EMBaseRule[] rule = lengthCheckRule.evaluateResult(paramValue);
		resultRules[0] = rule[0];
		
		rule = asciiValueCheck.evaluateResult(paramValue);
		resultRules[1] = rule[0];
		
		return resultRules;
	}
}
