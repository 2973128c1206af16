/*
 * Checks the product code against a length rule whose maximum is set to 80 and an ASCII value
 * rule, and returns the first result of each in a two-element array with the length result first.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.rule.AsciiValueCheck;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.LengthCheckRule;

public class ProductCodeTextFieldValidation implements EMRuleValidation<String> {
	
	private LengthCheckRule lengthCheckRule ;
	private AsciiValueCheck asciiValueCheck;

	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {	
		
		// New rule objects are made on every call, so these fields hold only the rules from the
		// latest call.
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
