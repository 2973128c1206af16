package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

/**
 * This class is used for
 * checking condition for existence of TRS CM data in the uncommissioned BTS SCF Data Model.
 * 
 */

public class TRSCMDataNotNullRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {
	/**
	 * This interface sets the pattern , it will be used by all its implementers
	 *
	 */

	interface IBuilderInterface {
		/**
		 * To get the TRS CM data
		 * 
		 * @param paramValue - SendSCFActionHandler
		 * @return 		TRScmData
		 */
		public TRScmData getMyTRScmData(SendSCFActionHandler paramValue);
	}

	/**
	 * Lookup that supplies the TRS CM data. A constructor sets it once and it is only read
	 * afterwards.
	 */
	private IBuilderInterface myBuilder = null;

	public TRSCMDataNotNullRule() {
		myBuilder = new TRSCMDataNotNullRuleBuilder();
		this.ruleId = "trsCMDataNotNullRule";
	}

	/**
	 * Takes a caller-supplied lookup, such as a test stub. It is private, so callers outside the
	 * class reach it only by reflection.
	 */
	private TRSCMDataNotNullRule(IBuilderInterface iBuilder) {
		myBuilder = iBuilder;
		this.ruleId = "trsCMDataNotNullRule";
	};

	/**
	 * This method finds the existence
	 *  checks for null.
	 */
	@Override
	public EMBaseRule[] evaluateResult(final SendSCFActionHandler paramValue) {

		// Exceptions are logged, not rethrown. If one is thrown, result keeps its previous value.
		try {
			result = isTRSCMDataNotNull(paramValue);
		} catch (final Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}

		return new EMBaseRule[] { this };
	}

	/**
	 * Returns true if TRSCM data is NOT NULL.
	 */
	private boolean isTRSCMDataNotNull(final SendSCFActionHandler paramValue) {
		return (null != myBuilder.getMyTRScmData(paramValue));
	}

	/**
	 * This class implements IBuilderInterface
	 * for getting the TRS CM data of the uncommissioned BTS SCF data model.
	 * 
	 */
	protected class TRSCMDataNotNullRuleBuilder implements IBuilderInterface {

		@Override
		public TRScmData getMyTRScmData(SendSCFActionHandler paramValue) {
			TRScmData trScmData = null;

			// A missing uncommissioned model yields null, so the check is false rather than
			// throwing.
			if (paramValue.getUnCommBTSSCFDataModel() != null) {
				trScmData = paramValue.getUnCommBTSSCFDataModel().getMyTRScmData();
			}

			return trScmData;
		}
	}

}
