package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.RETNonBlankCheckRule;

/**
 * RETDetectedFromValidation is a validation class for RETDetectedFrom attribute
 *
 */
public class RETDetectedFromValidation implements EMRuleValidation<String>{

private RETNonBlankCheckRule RETNonBlankCheckRule;
	
	/**
	 * evaluateResult method of RETDetectedFromValidation invoke evaluateResult method of RETNonBlankCheckRule
	 */
	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		// A fresh rule per evaluation keeps calls independent. Only the first result of the
		// non-blank check is returned, in a one-element array.
		RETNonBlankCheckRule = new RETNonBlankCheckRule();
		EMBaseRule[] resultRules = new EMBaseRule[1];
		EMBaseRule[] rule= RETNonBlankCheckRule.evaluateResult(paramValue);
		resultRules[0]=rule[0];
		return resultRules;
	}

}
