/*
 * Validates a parameter by delegating to a new RMCCheckRule and returns a one-element array
 * holding the first rule that check reports.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.RMCCheckRule;

public class ComponentDisableValidation implements EMRuleValidation<ParameterInfo> {

	private RMCCheckRule rMCCheckRule;
	private ParameterInfo parameterInfo = new ParameterInfo();

    @Override
	public EMBaseRule[] evaluateResult(ParameterInfo paramValue) {
    	rMCCheckRule = new RMCCheckRule();
    	EMBaseRule[] resultRules = new EMBaseRule[1];

    	EMBaseRule[] rule = rMCCheckRule.evaluateResult(paramValue);
    	// Only rule[0] is kept; an empty result from the check would throw
    	// ArrayIndexOutOfBoundsException here.
    	resultRules[0] = rule[0];

		return resultRules;
	}
}
