/*
 * Rule that sets result to whether the string passes
 * BTSElementsASCIIRangecheck.ValidateStringBits_8; isValid writes result itself and evaluateResult
 * writes the returned value again, with exceptions left to propagate.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;

public class AsciiValueCheck extends EMBaseRule implements EMRuleValidation<String>{


	public  AsciiValueCheck () 
	{
		ruleId = "asciiValueCheck";
	}
	@Override
	public EMBaseRule[] evaluateResult(String paramValue) {
		result = isValid(paramValue);
		return new EMBaseRule[]{this};
	}
	private boolean isValid(String paramValue) {
		result = false;
		result = BTSElementsASCIIRangecheck.ValidateStringBits_8(paramValue);
		return result;
	}

}
