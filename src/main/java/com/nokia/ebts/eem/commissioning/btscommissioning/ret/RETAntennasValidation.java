package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.RETNonBlankCheckRule;

/**
 * 
 * This class will evaluate the result for RETAntennas 
 *
 */
public class RETAntennasValidation implements EMRuleValidation<String> {

	private RETNonBlankCheckRule RETNonBlankCheckRule;

	/**
	 * This method will invoke the RETNonBlankCheckRule evaluateResult method
	 */
	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		// A new rule is built on every call. The returned array always has exactly one entry, the
		// first result of the non-blank check.
		RETNonBlankCheckRule = new RETNonBlankCheckRule();
		EMBaseRule[] resultRules = new EMBaseRule[1];
		EMBaseRule[] rule= RETNonBlankCheckRule.evaluateResult(paramValue);
		resultRules[0]=rule[0];
		return resultRules;
	}

}
