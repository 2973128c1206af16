package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This class will have the logic to check the unCommissionedBTSSCFDataModelNotNull 
 * 
 * 
 */
public class UnCommissionedBTSSCFDataModelNotNullRule extends EMBaseRule
		implements EMRuleValidation<SendSCFActionHandler> {

	/**
	 * A builder interface to assists to fetch the unCommBTSSCFDataModel
	 */
	interface IBuilderInterface {
		/**
		 * Tests supply their own implementation through the private constructor to control the
		 * returned model.
		 */
		public SCFDataModel getUnCommBTSSCFDataModel(SendSCFActionHandler paramValue);
	}

	private IBuilderInterface myBuilder = null;

	/**
	 * Default Constructor.
	 */
	public UnCommissionedBTSSCFDataModelNotNullRule() {
		this.myBuilder = new UnCommissionedBTSSCFDataModelNotNullRuleBuilder();
		this.ruleId = "unCommissionedBTSSCFDataModelNotNullRule";
	}

	/**
	 * Parameterized constructor. This constructor allows a user to specify a
	 * creator of type IBuilderInterface for the enforceable.
	 * 
	 * @param iBuilder
	 *            The parameter of type IBuilderInterface.
	 * @see IBuilderInterface
	 */
	private UnCommissionedBTSSCFDataModelNotNullRule(IBuilderInterface iBuilder) {
		// Private; the tests reach it by reflection to inject a stub builder.
		this.myBuilder = iBuilder;
		this.ruleId = "unCommissionedBTSSCFDataModelNotNullRule";
	}

		/**
	 * {@inheritDoc}
	 */
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// Method which returns the value to fetch the result of the rule
		try {
			// On an exception only a log entry is written, so the result keeps its previous value
			// and the rule is still returned.
			this.result = isBUnCommissionedBTSSCFDataModelNotNull(paramValue);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		return new EMBaseRule[] { this };
	}

	/**
	 * Method to check if the unCommBTSSCFDataModel is not null
	 * 
	 * @param paramValue 
	 * @return true if the unCommBTSSCFDataModel is not null
	 */
	private boolean isBUnCommissionedBTSSCFDataModelNotNull(
			SendSCFActionHandler paramValue) {
		return (myBuilder.getUnCommBTSSCFDataModel(paramValue) != null);
	}


	/**
	 * Builder class
	 * 
	 */
	protected class UnCommissionedBTSSCFDataModelNotNullRuleBuilder implements
			IBuilderInterface {
		public SCFDataModel getUnCommBTSSCFDataModel(SendSCFActionHandler paramValue) {
			// The default builder reads the model straight from the handler.
			SCFDataModel scfDataModel = paramValue.getUnCommBTSSCFDataModel();
			return scfDataModel;
		}
	}
}
