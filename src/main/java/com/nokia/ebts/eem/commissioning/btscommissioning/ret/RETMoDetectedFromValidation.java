package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.NonBlankCheckRule;

/**
 * This class will validate the data populated in RETMODetectedFromTextField
 *
 */
public class RETMoDetectedFromValidation implements EMRuleValidation<String>{

	private NonBlankCheckRule NonBlankCheckRule;

	/**
	 * This method will return the result of NonBlankCheckRule evaluateResult
	 */
	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		// This uses the generic NonBlankCheckRule. The array returned always has one element, the
		// first rule result.
		this.NonBlankCheckRule = new NonBlankCheckRule();
		EMBaseRule[] resultRules = new EMBaseRule[1];
		EMBaseRule[] rule= NonBlankCheckRule.evaluateResult(paramValue);
		resultRules[0]=rule[0];
		return resultRules;
	}
}
