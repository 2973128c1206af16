package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;

/**
 * <p>
 * This rule checks if the BCF is in wait for LAPD state.
 * </p>
 *
 */
public class IsBCFStateWaitForLAPDRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>
{

	public IsBCFStateWaitForLAPDRule()
	{
		ruleId="IsBCFStateWaitForLAPDRule";
	}

	/**
	 * Evaluate the result for the received value
	 * @see com.nokia.ebts.eem.common.rule.EMRuleValidation#evaluateResult(java.lang.Object)
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) 
	{
		result = isWaitForLapdState(paramValue);
		return new EMBaseRule[] {this} ;
	}

	/**
	 * Exactly one status value gives true and every other gives false. The result is computed
	 * fresh on each call.
	 */
	private boolean isWaitForLapdState(SendSCFActionHandler paramValue) {

		// Device status 3 is the wait for LAPD state
		if( paramValue.getCurrentDeviceStatus()==3 ){
			return true;
		}
		else{
			return false;
		}

	}
}
