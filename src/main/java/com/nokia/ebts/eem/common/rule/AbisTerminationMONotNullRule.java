package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

/**
 *    This is the 'AbisTerminationMONotNullRule' business rule class that takes care 
 *    if MO does not exist or not.
 */
public class AbisTerminationMONotNullRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
	// reference to the interface that fetches the Abis termination MO
	private IBuilderInterface myBuilder = null;
	
	/**
	 * This is the default constructor that sets the concrete 
	 * builder implementation for this rule.
	 */
	public AbisTerminationMONotNullRule() {
		
		// assign the concrete builder implementation
		myBuilder = new AbisTerminationMONotNullRuleBuilder();
		// Both constructors set the same ruleId, so the rule reports under one id whichever
		// builder fetches the MO.
		ruleId = "abisTerminationMONotNullRule";
	}
	
	/**
	 * This is the constructor that should be invoked 
	 * to pass mock 'myBuilder' implementation.
	 */
	@SuppressWarnings("unused")
	private AbisTerminationMONotNullRule(IBuilderInterface iBuilder) {
		
		// assign the mock builder implementation
		myBuilder = iBuilder;
		// Reached only through reflection, since nothing in this class calls it. A test can use it
		// to inject a stub builder.
		ruleId = "abisTerminationMONotNullRule";
	}

	/**
	 * This method takes care checking whether MO exist or not
	 * input of type SendSCFActionHandler
	 * 
	 * @param	value on which business rule needs to be applied
	 * @return 	{@link EMBaseRule} array containing the result of isAbisTerminationMONotNull
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		// Any exception while building associations or fetching the MO is logged and swallowed.
		// The result then keeps its previous value, and the caller still receives this rule.
		try {
			
			// set result as true when the Abis termination MO to be created is not null
			result = this.isAbisTerminationMONotNull(paramValue);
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
	 * MO exist or not by checking whether the Abis termination MO is present.
	 *
	 * @param	SendSCFActionHandler reference
	 * @return 	true if the Abis termination MO is not null
	 */
	private boolean isAbisTerminationMONotNull(SendSCFActionHandler paramValue) {

		// check whether the Abis termination MO exists
		return (null != myBuilder.getAbisTerminationMO(paramValue));
		
	}
	
	/*
	 * The following are the concrete classes of the builder pattern
	 */
	interface IBuilderInterface {
		/**
		 * Returns null when no matching MO exists. The rule is true exactly when this is non-null.
		 */
		public AbisTerminationmo getAbisTerminationMO(SendSCFActionHandler sendScfHandler);
	}

	/**
	 * A ConcreteBuilder class that fetches 
	 * the Abis termination MO. 
	 */
	protected class AbisTerminationMONotNullRuleBuilder implements IBuilderInterface 
	{
		/**
		 * This method will get the Abis termination MO with the CREATE operation.
		 * 
		 * @return 	the Abis termination MO, or null if it does not exist.
		 */	
		public AbisTerminationmo getAbisTerminationMO(SendSCFActionHandler sendScfHandler)
		{	
			SCFDataModel scfDataModel = sendScfHandler
					.getSCFDataModelInstance();
			// New associations are built on every call, over the current model only and never the
			// fallback data.
			TrafficAssociations tempTrafficAsso = new TrafficAssociations(
					scfDataModel);
			// Only the CREATE operation is requested. The type witness fixes the generic return
			// type to AbisTerminationmo.
			AbisTerminationmo abisTerminationMo = tempTrafficAsso
					.<AbisTerminationmo> getAbisTerminationMO(
							MoAttributeTagOperationValueType.CREATE);
			return abisTerminationMo;
		}
	}
}
