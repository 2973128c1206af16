package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Does not implement EMRuleValidation, so evaluateResult here overrides nothing, and exceptions
 * reach the caller.
 */
public class SharedStatusChangeRule extends EMBaseRule{

	/**
	 * Instantiates a new shared status change rule.
	 */
	public SharedStatusChangeRule(){
		ruleId = "sharedStatusChangeRule";
	}
	
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue)	{
		this.result =  hasSharedStatusOfRmodChanged(paramValue);
		return new EMBaseRule[] { this };
	}
	
	/**
	 * Checks whether shared status of RMOD has changed.
	 * @param paramValue 
	 *
	 * @return boolean indicating whether shared status of RMOD has changed or not
	 */
	private boolean  hasSharedStatusOfRmodChanged(SendSCFActionHandler paramValue) {		
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		boolean hasSharedStatusOfRmodChanged = false;
		hasSharedStatusOfRmodChanged = paramValue.getSCFDataModelComparator().hasSharedStatusOfRmodChanged(mySCFDataModel,myFallBackSCFDataModel);
		// The changed FRM id list is copied to the handler on every evaluation, even when nothing
		// changed.
		paramValue.setSharedStatusChangeFRMIdList(paramValue.getSCFDataModelComparator().getSharedStatusChangedFRMIdList());
		return hasSharedStatusOfRmodChanged;
	}
}
