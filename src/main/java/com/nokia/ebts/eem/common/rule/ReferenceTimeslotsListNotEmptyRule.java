package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

/**
 * This class is checks Reference Timeslots list is empty or not.
 * 
 */

public class ReferenceTimeslotsListNotEmptyRule extends EMBaseRule
		implements
			EMRuleValidation<SendSCFActionHandler> {
	/**
	 * This interface sets the pattern , it will be used by all its implementers
	 *
	 */

	interface IBuilderInterface {
		/**
		 * To get the reference timeslots list
		 * 
		 * @param paramValue - SendSCFActionHandler
		 * @return ArrayList<ReferenceTimeslotsItem>
		 */
		public ArrayList<ReferenceTimeslotsItem> getReferenceTimeslotsList(
				SendSCFActionHandler paramValue);
	}

	/**
	 * Lookup that supplies the list to check. A constructor sets it once and it is only read
	 * afterwards.
	 */
	private IBuilderInterface myBuilder = null;

	public ReferenceTimeslotsListNotEmptyRule() {
		myBuilder = new ReferenceTimeslotsListNotEmptyRuleBuilder();
		ruleId = "referenceTimeslotsListNotEmptyRule";
	}

	/**
	 * Takes a caller-supplied lookup, such as a test stub. It is private, so callers outside the
	 * class reach it only by reflection.
	 */
	private ReferenceTimeslotsListNotEmptyRule(IBuilderInterface iBuilder) {
		myBuilder = iBuilder;
		ruleId = "referenceTimeslotsListNotEmptyRule";
	};

	/**
	 * This method checks whether the reference timeslots list is not empty.
	 */
	@Override
	public EMBaseRule[] evaluateResult(final SendSCFActionHandler paramValue) {

		// Any exception, including one from a null MO or a null list, is logged here. In that case
		// result keeps its previous value.
		try {
			result = isReferenceTimeslotsListNotEmpty(paramValue);
		} catch (final Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}

		return new EMBaseRule[] { this };
	}

	/**
	 * Returns true if the reference timeslots list is NOT EMPTY.
	 */
	private boolean isReferenceTimeslotsListNotEmpty(final SendSCFActionHandler paramValue) {
		// A null list makes isEmpty throw NullPointerException, which evaluateResult catches.
		final ArrayList<ReferenceTimeslotsItem> refList = myBuilder
				.getReferenceTimeslotsList(paramValue);
		return !refList.isEmpty();
	}

	/**
	 * This class implements IBuilderInterface
	 * for getting the reference timeslots list of the Abis termination MO to be created.
	 * 
	 */
	protected class ReferenceTimeslotsListNotEmptyRuleBuilder implements IBuilderInterface {

		@Override
		public ArrayList<ReferenceTimeslotsItem> getReferenceTimeslotsList(
				SendSCFActionHandler paramValue) {
			// Only the Abis termination MO marked for CREATE in the current data model is
			// consulted. If the lookup returns null, the next call throws.
			final TrafficAssociations tempTrafficAsso = new TrafficAssociations(
					paramValue.getSCFDataModelInstance());
			final AbisTerminationmo abisTerminationMo = tempTrafficAsso
					.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
			final ArrayList<ReferenceTimeslotsItem> refList = abisTerminationMo
					.getMyReferenceTimeslotsList();

			return refList;
		}
	}
}
