/*
 * Rule that asks the handler's comparator whether the BTS sync source changed between the current
 * and fallback SCF data models. With no try block here, any exception propagates to the caller of
 * evaluateResult.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class BSTSyncSourceChangeRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	public BSTSyncSourceChangeRule() {
		ruleId = "bSTSyncSourceChangeRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		result = paramValue.getSCFDataModelComparator().isBtsSyncSourceChanged(mySCFDataModel, myFallBackSCFDataModel);
		return new EMBaseRule[]{this};
	}
}
