package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.NumericCheckDouble;
import com.nokia.ebts.eem.common.rule.RangeCheckDouble;

/**
 * This class is responsible for perform various validation on RETTiltAngleSpinnerValidation. 
 * It will invoke respective rule on a particular validation. 
 *
 */
public class RETTiltAngleSpinnerValidation implements EMRuleValidation<String>{

	private RangeCheckDouble rangeCheckDouble;
	private NumericCheckDouble numericCheckDouble;

	/**
	 * This method will perform the various Range Checking and Numeric Checking on the data
	 */
	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		
		// The allowed tilt range is fixed at -90.0 to 90.0 through the range rule's min and max.
		this.rangeCheckDouble = new RangeCheckDouble();

		/*Hard Coded Value*/
		this.rangeCheckDouble.setMinValue(-90.0);
		this.rangeCheckDouble.setMaxValue(90.0);
		this.numericCheckDouble = new NumericCheckDouble();

		// Slot 0 holds the range result and slot 1 the numeric result. Both are evaluated even for
		// non-numeric text, and callers select by rule id.
		EMBaseRule[] resultRules = new EMBaseRule[2];
		EMBaseRule[] rule= this.rangeCheckDouble.evaluateResult(paramValue);
		resultRules[0]=rule[0];
		rule = this.numericCheckDouble.evaluateResult(paramValue);
		resultRules[1]=rule[0];
		return resultRules;
	}
}
