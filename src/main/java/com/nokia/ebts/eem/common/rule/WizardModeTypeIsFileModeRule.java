package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class will have the logic to check if the Wizard mode is file mode or not
 * 
 * 
 */
public class WizardModeTypeIsFileModeRule extends EMBaseRule
		implements EMRuleValidation<SendSCFActionHandler> {

	/**
	 * A builder interface to assists to fetch wizard mode 
	 */
	interface IBuilderInterface {
		/**
		 * Tests supply their own implementation through the private constructor to control the
		 * returned mode.
		 */
		public WizardModeType getWizardMode(SendSCFActionHandler paramValue);
	}

	private IBuilderInterface myBuilder = null;

	/**
	 * Default Constructor.
	 */
	public WizardModeTypeIsFileModeRule() {
		this.myBuilder = new WizardModeTypeIsFileModeRuleBuilder();
		this.ruleId = "wizardModeTypeIsFileModeRule";
	}

	/**
	 * Parameterized constructor. This constructor allows a user to specify a
	 * creator of type IBuilderInterface for the enforceable.
	 * 
	 * @param iBuilder
	 *            The parameter of type IBuilderInterface.
	 * @see IBuilderInterface
	 */
	private WizardModeTypeIsFileModeRule(IBuilderInterface iBuilder) {
		// Private; the tests reach it by reflection to inject a stub builder.
		this.myBuilder = iBuilder;
		this.ruleId = "wizardModeTypeIsFileModeRule";
	}

		/**
	 * {@inheritDoc}
	 */
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// Method which returns the value to fetch the result of the rule
		try {
			// On an exception only a log entry is written, so the result keeps its previous value
			// and the rule is still returned.
			this.result = isWizardModeTypeFileModeRule(paramValue);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		return new EMBaseRule[] { this };
	}

	/**
	 * Method to check if the wiazrd mode is file mode or other
	 * 
	 * @param paramValue 
	 * @return true if the wizard mode is file mode
	 */
	private boolean isWizardModeTypeFileModeRule(
		SendSCFActionHandler paramValue) {
		// A null mode gives false rather than an exception.
		return WizardModeType.FILE_MODE == myBuilder.getWizardMode(paramValue);
	}

	/**
	 * Builder class
	 * 
	 */
	protected class WizardModeTypeIsFileModeRuleBuilder implements
			IBuilderInterface {
		public WizardModeType getWizardMode(SendSCFActionHandler paramValue) {
			// The default builder reads the mode straight from the handler.
			return paramValue.getWizardMode();
		}
	}
}
