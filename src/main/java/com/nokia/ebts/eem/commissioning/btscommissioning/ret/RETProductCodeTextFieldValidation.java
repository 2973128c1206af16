package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.rule.AsciiValueCheck;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.LengthCheckRule;

/**
 * This class is responsible for validation of the RETProductCodeTextField
 *
 */
public class RETProductCodeTextFieldValidation implements EMRuleValidation<String>{

	private LengthCheckRule lengthCheckRule;
	private AsciiValueCheck asciiValueCheck;

	/**
	 * This method will set the max length of RETProductCodeTextField to 80
	 */
	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		// The length limit of 80 is set before evaluating. Both rules always run on the same
		// input, even if one fails.
		this.lengthCheckRule = new LengthCheckRule();

		/*Hard Coded Value*/
		this.lengthCheckRule.setMaxValue(80);
		this.asciiValueCheck = new AsciiValueCheck();

		// Index 0 holds the length result and index 1 the ASCII result. Callers look rules up by
		// id, not by position.
		EMBaseRule[] resultRules = new EMBaseRule[2];
		EMBaseRule[] rule= this.lengthCheckRule.evaluateResult(paramValue);
		resultRules[0]=rule[0];
		rule = this.asciiValueCheck.evaluateResult(paramValue);
		resultRules[1]=rule[0];
		return resultRules;
	}


}
