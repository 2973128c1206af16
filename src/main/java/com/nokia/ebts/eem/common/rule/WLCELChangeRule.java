package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Rule class is to identify if the WLCEL attributes changed
 * 
 * 
 */
public class WLCELChangeRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	/**
	 * Constructor method.
	 */
	public WLCELChangeRule() {
		this.ruleId = "WLCELChangeRule";
	}

	/**
	 * {@inheritDoc}
	 */
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// Method which returns the value to fetch the result of the rule
		this.result = isWLCELAttributesChanged(paramValue);
		return new EMBaseRule[] { this };
	}

	/**
	 * Method to check if WLCEL attributes are changed
	 * 
	 * @param paramValue
	 * @return
	 */
	private boolean isWLCELAttributesChanged(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		// The comparator decides the result; no null check is made here, so a missing fallback
		// model is passed on as is.
		return paramValue.getSCFDataModelComparator().isWLCELChanged(
				mySCFDataModel, myFallBackSCFDataModel);
	}
}
