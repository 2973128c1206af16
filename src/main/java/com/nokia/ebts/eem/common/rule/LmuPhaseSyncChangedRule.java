/*
 * Flags LMU phase synchronization changes by having the handler's comparator check the current SCF
 * data model against the fallback data, then returns itself as the sole result.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * check any changes to LMU Phase Synchronization
 */
public class LmuPhaseSyncChangedRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	public LmuPhaseSyncChangedRule() {
		ruleId = "LmuPhaseSyncChangedRule";
	}

	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		// The comparator's verdict is stored in the inherited result field, which callers read
		// from the returned rule.
		result = paramValue.getSCFDataModelComparator()
				.isLmuPhaseSynChanged(mySCFDataModel, myFallBackSCFDataModel);

		return new EMBaseRule[] { (EMBaseRule) this };
	}
}
