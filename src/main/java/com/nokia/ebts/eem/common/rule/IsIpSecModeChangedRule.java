/*
 * Sets result from the comparator's IPsec mode comparison of the handler's current SCF data model
 * against its fallback data, and returns this rule as the only array element. Exceptions propagate
 * to the caller.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class IsIpSecModeChangedRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	public IsIpSecModeChangedRule() {
		ruleId = "isIpSecModeChangedRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		result = paramValue.getSCFDataModelComparator().isIpSecModeChanged(mySCFDataModel, myFallBackSCFDataModel);

		return new EMBaseRule[] { this };
	}
	
}
