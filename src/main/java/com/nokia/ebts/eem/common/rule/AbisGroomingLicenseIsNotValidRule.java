package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;

/**
 *    This is the 'AbisGroomingLicenseIsNotValidRule' business rule class that takes care 
 *    if Abis Grooming License is not valid or not.
 */
public class AbisGroomingLicenseIsNotValidRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
	
	// reference to the interface that fetches the licence validity
	private IBuilderInterface myBuilder = null;
	
	/**
	 * This is the default constructor that sets the concrete 
	 * builder implementation for this rule.
	 */
	public AbisGroomingLicenseIsNotValidRule() {
		
		// assign the concrete builder implementation
		myBuilder = new AbisGroomingLicenseIsNotValidRuleBuilder();
		// Both constructors set the same ruleId, so the rule reports under one id whichever
		// builder supplies the licence check.
		ruleId = "abisGroomingLicenseIsNotValidRule";
	}
	
	/**
	 * This is the constructor that should be invoked 
	 * to pass mock 'myBuilder' implementation.
	 */
	@SuppressWarnings("unused")
	private AbisGroomingLicenseIsNotValidRule(IBuilderInterface iBuilder) {
		
		// assign the mock builder implementation
		myBuilder = iBuilder;
		// Reached only through reflection, since nothing in this class calls it. The test uses it
		// to inject a stub builder.
		ruleId = "abisGroomingLicenseIsNotValidRule";
	}

	/**
	 * This method takes care checking whether Abis Grooming
	 * license is not valid or not with the given paramterized 
	 * input of type SendSCFActionHandler
	 * 
	 * @param	value on which business rule needs to be applied
	 * @return 	{@link EMBaseRule} array containing the result of isAbisGroomingLicenseNotValid
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		// Any exception from the builder is logged and swallowed. The result then keeps the value
		// it had before this call, and the caller still receives this rule.
		try {
			
			// set result as true when Abis Grooming license is not valid
			result = this.isAbisGroomingLicenseNotValid(paramValue);
		}
		catch (Exception exception)
		{			
			// log the exception, the result stays unchanged
			EMLogger.logError(exception.getStackTrace().toString(), exception);;
		}
		
		// return the reference this object
		return new EMBaseRule[] {this};
	}

	/**
	 * This method is a specific implementation for 
	 * Abis Grooming license is not valid or not by checking the 
	 * validity of the Abis Grooming license.
	 * 
	 * @param	SendSCFActionHandler reference
	 * @return 	Boolean type confirming validity of Abis Grooming license is not valid
	 */
	private boolean isAbisGroomingLicenseNotValid(SendSCFActionHandler paramValue) {

		// the licence is not valid when its validity is false
		return !myBuilder.getLicenceCode(paramValue);
		
	}
	
	/*
	 * The following are the concrete classes of the builder pattern
	 */
	interface IBuilderInterface {
		/**
		 * Returns true when the licence is valid. The rule negates it, so true here means the rule
		 * does not fire.
		 */
		public boolean getLicenceCode(SendSCFActionHandler sendScfHandler);
	}

	/**
	 * A ConcreteBuilder class that fetches the validity 
	 * of the Abis Grooming licence. 
	 */
	protected class AbisGroomingLicenseIsNotValidRuleBuilder implements IBuilderInterface 
	{
		/**
		 * This method will get the Abis grooming license status.
		 * 
		 * @return 	Method returns true if Abis Grooming License is 
		 * 			valid or no licence interface is available, else 
		 * 			it returns false.
		 */	
		public boolean getLicenceCode(SendSCFActionHandler sendScfHandler)
		{	
			if(sendScfHandler.getTRSLicenceInterface() != null)
			{
				return sendScfHandler.getTRSLicenceInterface().getLicenceValidity(TRSLicenceCode.ABIS_GROOMING.getLicenceCodeObject());
			}
			else
			{
				// With no licence interface the licence counts as valid, so the rule reports false
				// rather than flagging it.
				return true;
			}
		}
	}
}
