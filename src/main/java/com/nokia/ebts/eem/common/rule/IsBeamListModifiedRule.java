/*
 * Sets result from the handler's comparator, which decides from the current SCF data model and the
 * fallback data whether the beam list was modified. There is no try block, so any exception from
 * the handler or the comparator reaches the caller instead of being logged.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Rule to check whether the beam list has been modified.
 */
public class IsBeamListModifiedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>{
	
	public IsBeamListModifiedRule(){
		ruleId="isBeamListModifiedRule";
	}

	
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		result =  paramValue.getSCFDataModelComparator().isBeamListModifiedRule(mySCFDataModel,myFallBackSCFDataModel);
	
	    return new EMBaseRule[] { this };
	}

}
