package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;

/**
 * 
 * This class defines a rule to evaluate if the Loop Protection Feature is valid or not based on the Licence Validity
 *
 */
public class LoopProtectionIsNotValidRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
	
	/**
	 * Default Constructor
	 */
	public LoopProtectionIsNotValidRule() {
		this.ruleId = "LoopProtectionIsNotValid";
	}
	
	/**
	 * Function to evaluate whether loop protection is valid or not
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		try{
			// On an exception the error is only logged, and result keeps whatever value it held
			// before.
			this.result = isLoopProtectionNotValid(paramValue);
		} catch(Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		return new EMBaseRule[] {this};
	}

	/**
	 * Function to evaluate whether loop protection is valid or not based on license validity
	 * 
	 * @param paramValue, {@link SendSCFActionHandler}
	 * @return result, the result of rule
	 */
	private boolean isLoopProtectionNotValid(SendSCFActionHandler paramValue) {
		
		// With no licence interface the feature counts as not valid, so the rule result is true.
		boolean result = true;
		if(paramValue.getLicenceInterface() != null){
			result = !paramValue.getLicenceInterface().getLicenceValidity(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject());
		}
		return result;
	}
}
