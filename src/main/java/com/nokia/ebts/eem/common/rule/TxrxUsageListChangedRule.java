/*
 * Evaluates whether the TRX usage list differs between the handler's current SCF data model and
 * its fallback model. The comparison is delegated to the handler's comparator, and the outcome is
 * stored in the inherited result.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Rule class is to identify if the TRXUsageList changed
 * 
 * 
 */
public class TxrxUsageListChangedRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	/**
	 * Constructor method.
	 */
	public TxrxUsageListChangedRule() {
		this.ruleId = "txrxUsageListChangedRule";
	}

	/**
	 * {@inheritDoc}
	 */
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		// Neither model is checked for null here; both are passed to the comparator unchanged.
		this.result = paramValue.getSCFDataModelComparator()
				.isTrxUsageListModified(mySCFDataModel, myFallBackSCFDataModel);

		return new EMBaseRule[] { this };
	}
}
