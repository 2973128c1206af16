package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.rule.AsciiValueCheck;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.rule.LengthCheckRule;

/**
 * This class is responsible for validation of the serialNumber TextField of the Installed RETs tab
 *
 */
public class RETSerialNumberTextFieldValidation implements EMRuleValidation<String>{

	private LengthCheckRule lengthCheckRule;
	private AsciiValueCheck asciiValueCheck;

	/**
	 * This method will set the max length of RETSerialNumberTextField to 80
	 */
	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		// The maximum length is fixed at 80. Both the length and ASCII rules are evaluated on
		// every call, whatever the other returns.
		this.lengthCheckRule = new LengthCheckRule();

		/*Hard Coded Value*/
		this.lengthCheckRule.setMaxValue(80);
		this.asciiValueCheck = new AsciiValueCheck();

		// Slot 0 is the length result and slot 1 the ASCII result. Handlers match on rule id, so
		// the order is not relied on there.
		EMBaseRule[] resultRules = new EMBaseRule[2];
		EMBaseRule[] rule = this.lengthCheckRule.evaluateResult(paramValue);
		resultRules[0] = rule[0];
		rule = this.asciiValueCheck.evaluateResult(paramValue);
		resultRules[1] = rule[0];
		return resultRules;
	}
}
