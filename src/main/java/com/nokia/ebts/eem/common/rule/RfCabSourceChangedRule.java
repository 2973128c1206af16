package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 *  This class implements the EMRuleValidation.
 *  This class is responsible for validating if the Rf Cable Source has changed or not.
 *
 */
public class RfCabSourceChangedRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	public RfCabSourceChangedRule() {
		super();
		this.ruleId = "rfCabSourceChangedRule";
	}

	/**
	 * evaluateResult of Rf Cable Source Changed Rule.
	 @param SendSCFActionHandler paramValue
	 @return array of EMbaseRule
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// Exceptions are logged, not rethrown. If one is thrown, result keeps its previous value.
		try {
			this.result = isRfCabSourceChanged(paramValue);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}

		// The rule always reports itself as the single entry of the result array.
		return new EMBaseRule[] { this };
	}

	/**
	 * Private method which checks if RfCabSource is changed
	 * @param SendSCFActionHandler paramValue
	 * @return isRfCabSourceChanged (True/False)
	*/
	private boolean isRfCabSourceChanged(SendSCFActionHandler paramValue) {
		// How a missing fallback model is handled is left entirely to the handler's comparator.
		SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel fallbackSCFDataModel = paramValue.getFallBackData();

		return paramValue.getSCFDataModelComparator().isRFCADFlagChanged(scfDataModel,
				fallbackSCFDataModel);
	}
}
