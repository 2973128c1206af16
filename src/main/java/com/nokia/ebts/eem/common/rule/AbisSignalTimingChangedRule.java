package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This is the 'AbisSignalTimingChangedRule' business rule class that takes care
 * if abis signal timing changed or not.
 */
public class AbisSignalTimingChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
	
	// reference to the interface that checks the signal timing change
	private IBuilderInterface myBuilder = null;
	
	/**
	 * This is the default constructor that sets the concrete 
	 * builder implementation for this rule.
	 */
	public AbisSignalTimingChangedRule() {
		
		// assign the concrete builder implementation
		myBuilder = new AbisSignalTimingChangedRuleBuilder();
		// Both constructors set the same ruleId, so the rule reports under one id whichever
		// builder performs the check.
		ruleId = "abisSignalTimingChangedRule";
	}
	
	/**
	 * This is the constructor that should be invoked 
	 * to pass mock 'myBuilder' implementation.
	 */
	@SuppressWarnings("unused")
	private AbisSignalTimingChangedRule(IBuilderInterface iBuilder) {
		
		// assign the mock builder implementation
		myBuilder = iBuilder;
		// Reached only through reflection, since nothing in this class calls it. The test uses it
		// to inject a stub builder.
		ruleId = "abisSignalTimingChangedRule";
	}

	/**
	 * This method takes care checking whether signal timing
	 * is changed or not with the given paramterized 
	 * input of type SendSCFActionHandler
	 * 
	 * @param	value on which business rule needs to be applied
	 * @return 	{@link EMBaseRule} array containing the result of abis signal timing
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		// Any exception from the builder or comparator is logged and swallowed. The result then
		// keeps its previous value, and the caller still receives this rule.
		try {
			
			// set result as true when Abis Signal Timing status is changed
			result = this.isAbisSignalTimingChanged(paramValue);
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
	 * This method is a specific implementation for updated of signal timing
	 * 
	 * @param	SendSCFActionHandler reference
	 * @return 	Boolean type updated status of Abis Signal Timing
	 */
	private boolean isAbisSignalTimingChanged(SendSCFActionHandler paramValue) {

		// No negation here: the rule fires exactly when the builder reports a change.
		return myBuilder.checkAbisSignalTimingChanged(paramValue);
		
	}
	
	/*
	 * The following are the concrete classes of the builder pattern
	 */
	interface IBuilderInterface {
		public boolean checkAbisSignalTimingChanged(SendSCFActionHandler sendScfHandler);
	}

	/**
	 * A ConcreteBuilder class that builds the 
	 * checking Abis Signal Timing changed or not object. 
	 */
	protected class AbisSignalTimingChangedRuleBuilder implements IBuilderInterface 
	{
		/**
		 * This method will get the Abis Signal Timing changed or not
		 * 
		 * @return 	Method returns true if the Abis signal timing of the 
		 * 			current data differs from the fallback data.
		 */	
		public boolean checkAbisSignalTimingChanged(SendSCFActionHandler sendScfHandler)
		{	
			// The current model is compared with the fallback model. Both come from the same
			// handler, as does the comparator, so swapping the handler's comparator changes what
			// counts as a change.
			SCFDataModel scfDataModel = sendScfHandler.getSCFDataModelInstance();
			SCFDataModel fallbackSCFDataModel = sendScfHandler.getFallBackData();
			return sendScfHandler.getSCFDataModelComparator().isAbisSignalTimingChanged(
					scfDataModel, fallbackSCFDataModel);
		}
	}
}
