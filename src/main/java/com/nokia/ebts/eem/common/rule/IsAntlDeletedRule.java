/*
 * Sets result from the handler's comparator, which compares the current SCF data model against the
 * fallback data to decide whether an ANTL was deleted. No exception is caught here, so a failure
 * in the getters or the comparator propagates to the caller.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class IsAntlDeletedRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	public IsAntlDeletedRule() {
		ruleId = "isAntlDeletedRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		result = paramValue.getSCFDataModelComparator().isAntlDeleted(mySCFDataModel, myFallBackSCFDataModel);

		return new EMBaseRule[] { this };
	}
}
