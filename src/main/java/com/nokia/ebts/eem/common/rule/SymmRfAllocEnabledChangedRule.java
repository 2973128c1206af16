package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * SymmRfAllocEnabledChangedRule class validates whether the symmetric RF allocation
 * setting has changed from the fallback data.
 * 
 *
 */
public class SymmRfAllocEnabledChangedRule extends EMBaseRule
		implements
			EMRuleValidation<SendSCFActionHandler> {
	public SymmRfAllocEnabledChangedRule() {
		super();
		this.ruleId = "symmRfAllocEnabledChangedRule";
	}

	/**
	 * This method will let us know whether the symmetric RF allocation setting
	 * is changed from fall back value or not.
	 * */
	@Override
	public EMBaseRule[] evaluateResult(final SendSCFActionHandler paramValue) {

		// Unlike the other rules, this one has no try/catch. Any exception from the handler or the
		// comparator reaches the caller.
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();

		// The fallback model is passed on unchecked, and the comparator receives it as is.
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();

		this.result = paramValue.getSCFDataModelComparator().isSymmRfAllocEnabledChangedRule(
				mySCFDataModel, myFallBackSCFDataModel);

		return new EMBaseRule[]{this};
	}

}
