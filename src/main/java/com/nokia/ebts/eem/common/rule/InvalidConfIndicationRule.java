package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;

/**
 * InvalidConfIndicationRule is utilized to check if an Invalid-Conf indication is recieved from
 * the BTS
 *
 */

public class InvalidConfIndicationRule extends EMBaseRule implements EMRuleValidation<EMAppResponseProcessor>
{
	/**
	 * Public Constructor for the rule InvalidConfIndicationRule
	 */
	public InvalidConfIndicationRule()
	{
		ruleId="InvalidConfIndication"; 
	}

	/** 
	 * This method evaluates the rule from the Invalid-Conf indication flag
	 * @return result of the rule evaluation
	 */
	@Override
	public EMBaseRule[] evaluateResult(EMAppResponseProcessor paramValue) 
	{
		//Get the flag value to set the result
		result = paramValue.getInvalidConfInd();
		// The result mirrors the processor flag directly. A null processor throws here, because
		// this method has no catch.
		return new EMBaseRule[] {this};
	}

}
