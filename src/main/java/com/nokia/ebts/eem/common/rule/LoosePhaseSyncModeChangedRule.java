package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * 
 * This class defines a rule to evaluate if the Loose Phase Sync Mode has changed
 *
 */
public class LoosePhaseSyncModeChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>  {

	public LoosePhaseSyncModeChangedRule() {
		this.ruleId = "LoosePhaseSyncModeChangedRule";
	}

	/**
	 * Function to evaluate whether parameter of sync mode are changed or not
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		// There are no null checks here. Both models go straight to the comparator, and result is
		// true when it reports a changed loose phase sync mode.
		this.result = paramValue.getSCFDataModelComparator().isLoosePhaseSynModeChanged(mySCFDataModel, myFallBackSCFDataModel);
		
		return new EMBaseRule[] {this};
	}

}
