/*
 * Sets result from the comparator's isCompositeCellEnable check on the current and fallback SCF
 * data models held by the handler. The rule itself stores the outcome, so the returned one-element
 * array lets the caller read it through getResult.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Class that contains the rule implementation code for the CompositeCellEnable Rule
 *
 */
public class IsCompositeCellEnableRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>{
	
	public IsCompositeCellEnableRule(){
		ruleId="isCompositeCellEnableRule";
	}
	
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {

		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		result =  paramValue.getSCFDataModelComparator().isCompositeCellEnable(mySCFDataModel,myFallBackSCFDataModel);

		return new EMBaseRule[] { this };
	}
}
