package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * @brief This class is designed to verify whether Cable Propagation Delay present into USCF and FallBackSCF is changed or not
 * 
 */
public class CablePropagationDelayChangedRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	public CablePropagationDelayChangedRule() {
		ruleId = "cablePropagationDelayChangedRule";
	}
	
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		// The current model is passed first and the fallback model second. No exception is caught
		// here, so failures reach the caller.
		result = paramValue.getSCFDataModelComparator().isCablePropagationDelayChangedRule(mySCFDataModel, myFallBackSCFDataModel);
		return new EMBaseRule[]{this};
	}
}
