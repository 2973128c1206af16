package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;

/**
 *    This is the CM 'AbisOverIPViolatedRule' business rule class that takes care 
 *    if the Abis over IP is violated
 */
public class AbisOverIPViolatedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
	
	// reference to the interface that fetches the licence validity
	private IBuilderInterface myBuilder = null;
	
	/**
	 * This is the default constructor that sets the concrete 
	 * builder implementation for this rule.
	 */
	public AbisOverIPViolatedRule() {
		
		// assign the concrete builder implementation
		myBuilder = new AbisOverIPViolatedRuleBuilder();
		// Both constructors set the same ruleId, so the rule reports under one id whichever
		// builder supplies the licence check.
		ruleId = "abisOverIPViolatedRule";
	}
	
	/**
	 * This is the constructor that should be invoked 
	 * to pass mock 'IBuilderInterface' implementation.
	 */
	@SuppressWarnings("unused")
	private AbisOverIPViolatedRule(IBuilderInterface iBuilder) {
		
		// assign the mock builder implementation
		myBuilder = iBuilder;
		// Reached only through reflection, since nothing in this class calls it. The test uses it
		// to inject a stub builder.
		ruleId = "abisOverIPViolatedRule";
	}

	/**
	 * This method takes care of checking whether the Abis over IP 
	 * is violated or not with the given parameterized input of type SendSCFActionHandler
	 * 
	 * @param	value on which business rule needs to be applied
	 * @return 	{@link EMBaseRule} array containing the result of isAbisOverIPViolated
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		// Any exception from the builder is logged and swallowed. The result then keeps its
		// previous value, and the caller still receives this rule.
		try {
			
			// set result as true if Abis over IP is violated
			result = this.isAbisOverIPViolated(paramValue);
		}
		catch (Exception exception)
		{			
			// log the exception, the result stays unchanged
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		// return the reference this object
		return new EMBaseRule[] {this};
	}

	/**
	 * This method is a specific implementation for 
	 * Abis over IP by checking whether Abis over IP is violated or not.
	 * 
	 * @param	SendSCFActionHandler reference
	 * @return 	true if the Abis over IP licence is not valid.
	 */
	private boolean isAbisOverIPViolated(SendSCFActionHandler paramValue) {

		// A valid licence gives false (not violated); an invalid one gives true.
		return !myBuilder.getLicenceValidity(paramValue);
	}
	
	/*
	 * The following are the concrete classes of the builder pattern
	 */
	interface IBuilderInterface {
		public boolean getLicenceValidity(SendSCFActionHandler sendScfHandler);
	}

	/**
	 * 
	 * A ConcreteBuilder class that fetches the validity
	 * of the Abis over IP licence. 
	 */
	protected class AbisOverIPViolatedRuleBuilder implements IBuilderInterface 
	{
		/**
		 * This method will check the Abis over IP licence status 
		 * @return true if the Abis over IP licence is valid or no licence 
		 * 			interface is available, else it returns false.
		 */	
		public boolean getLicenceValidity(SendSCFActionHandler sendScfHandler)		
		{	
			if(sendScfHandler.getTRSLicenceInterface() != null)
			{
				return sendScfHandler.getTRSLicenceInterface().getLicenceValidity(TRSLicenceCode.ABIS_OVER_IP.getLicenceCodeObject());
			}
			else
			{
				// With no licence interface the licence counts as valid, so the rule never reports
				// a violation in that case.
				return true;
			}
		}
	}
}
