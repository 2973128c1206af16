package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;

/**
 * This class is used for
 * checking condition for existence of Timeslots Items object in the SCF Data Model.
 * 
 */

public class ReferenceTimeslotsItemNotNullRule extends EMBaseRule
		implements
			EMRuleValidation<SendSCFActionHandler> {
	/**
	 * This interface sets the pattern , it will be used by all its implementers
	 *
	 */

	interface IBuilderInterface {
		/**
		 * To get the reference timeslots item
		 * 
		 * @param paramValue - SendSCFActionHandler
		 * @return ReferenceTimeslotsItem
		 */
		public ReferenceTimeslotsItem getReferenceTimeslotsItem(SendSCFActionHandler paramValue);
	}

	/**
	 * Lookup used by the null check. A constructor sets it once and it is only read afterwards.
	 */
	private IBuilderInterface myBuilder = null;

	public ReferenceTimeslotsItemNotNullRule() {
		myBuilder = new ReferenceTimeslotsItemNotNullRuleBuilder();
		ruleId = "referenceTimeslotsItemNotNullRule";
	}

	/**
	 * Takes a caller-supplied lookup, such as a test stub. It is private, so callers outside the
	 * class reach it only by reflection.
	 */
	private ReferenceTimeslotsItemNotNullRule(IBuilderInterface iBuilder) {
		myBuilder = iBuilder;
		ruleId = "referenceTimeslotsItemNotNullRule";
	};

	/**
	 * This method finds the existence
	 *  checks for null.
	 */
	@Override
	public EMBaseRule[] evaluateResult(final SendSCFActionHandler paramValue) {

		// Exceptions are logged, not rethrown. If one is thrown, result keeps the value it held
		// before this call.
		try {
			result = isReferenceTimeslotsItemNotNull(paramValue);
		} catch (final Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}

		// The rule always reports itself as the single entry of the result array.
		return new EMBaseRule[] { this };
	}

	/**
	 * Returns true if Timeslots time slot item is NOT NULL.
	 */
	private boolean isReferenceTimeslotsItemNotNull(final SendSCFActionHandler paramValue) {
		return null != myBuilder.getReferenceTimeslotsItem(paramValue);
	}

	/**
	 * This class implements IBuilderInterface
	 * for getting the reference timeslots item.
	 * 
	 */
	protected class ReferenceTimeslotsItemNotNullRuleBuilder implements IBuilderInterface {

		@Override
		public ReferenceTimeslotsItem getReferenceTimeslotsItem(SendSCFActionHandler paramValue) {
			return new ReferenceTimeslotsItem();
		}
	}

}
