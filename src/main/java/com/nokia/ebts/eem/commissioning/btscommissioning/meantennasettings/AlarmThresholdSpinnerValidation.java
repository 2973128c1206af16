/*
 * Checks an alarm threshold value given as text against range, numeric and non-blank rules and
 * returns the first result of each, combined into one three-slot array.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.NonBlankCheckRule;
import com.nokia.ebts.eem.common.rule.NumericCheckRule;
import com.nokia.ebts.eem.common.rule.RangeCheckRule;

public class AlarmThresholdSpinnerValidation implements EMRuleValidation<String>{
	private RangeCheckRule rangeCheckRule;
	private NumericCheckRule numericCheckRule;
	private NonBlankCheckRule nonBlankCheckRule;
	/**
	 * This method returns the combined range validation,numeric validation
	 * and non blank validation results for the field.
	 * 
	 */
	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		
		// Fresh rules on every call mean no state is kept between evaluations; the range rule gets
		// bounds 120 and 1320.
		rangeCheckRule = new RangeCheckRule();
		rangeCheckRule.setMinValue(120);
		rangeCheckRule.setMaxValue(1320);
		numericCheckRule = new NumericCheckRule();
		nonBlankCheckRule = new NonBlankCheckRule();
		EMBaseRule[] resultRules=new EMBaseRule[3];
		
		// Results land in a fixed order (range, numeric, non-blank), and only element 0 of each
		// rule's array is copied.
		EMBaseRule[] rule=rangeCheckRule.evaluateResult(paramValue);
		resultRules[0]=rule[0];
		 rule=numericCheckRule.evaluateResult(paramValue);
		 resultRules[1]=rule[0];
		 rule=nonBlankCheckRule.evaluateResult(paramValue);
		 resultRules[2]=rule[0];
		
		return resultRules;
	}

}
