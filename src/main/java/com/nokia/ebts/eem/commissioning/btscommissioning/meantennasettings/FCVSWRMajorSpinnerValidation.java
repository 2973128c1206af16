/*
 * Checks a spinner value given as text against four rules (range, numeric, non-blank and
 * increment) and returns the first result of each, in that order, in one array.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.IncrementCheck;
import com.nokia.ebts.eem.common.rule.NonBlankCheckRule;
import com.nokia.ebts.eem.common.rule.NumericCheckDouble;
import com.nokia.ebts.eem.common.rule.RangeCheckDouble;

public class FCVSWRMajorSpinnerValidation implements
		EMRuleValidation<String> {

	private RangeCheckDouble rangeCheckDouble;
	private NumericCheckDouble numericCheckDouble;
	private NonBlankCheckRule nonBlankCheckRule;
	private  IncrementCheck incrementCheck;

	/**
	 * This method returns the combined range validation,numeric validation,
	 * non blank validation and increment validation results for the field.
	 * 
	 */
	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		
		// Double-based range and numeric rules are used here, with fresh instances on each call;
		// the range rule gets bounds 3.6 and 5.8.
		rangeCheckDouble = new RangeCheckDouble();
		rangeCheckDouble.setMinValue(3.6);
		rangeCheckDouble.setMaxValue(5.8);
		numericCheckDouble = new NumericCheckDouble();
		nonBlankCheckRule = new NonBlankCheckRule();
		// The increment rule is used with no settings applied here, and its result fills slot 3
		// after range, numeric and non-blank, so callers reading by position must expect four
		// entries.
		incrementCheck = new IncrementCheck();
		EMBaseRule[] resultRules=new EMBaseRule[4];
		
		EMBaseRule[] rule=rangeCheckDouble.evaluateResult(paramValue);
		resultRules[0]=rule[0];
		 rule=numericCheckDouble.evaluateResult(paramValue);
		 resultRules[1]=rule[0];
		 rule=nonBlankCheckRule.evaluateResult(paramValue);
		 resultRules[2]=rule[0];
		 rule=incrementCheck.evaluateResult(paramValue);
		 resultRules[3]=rule[0];
		return resultRules;
	}

}
