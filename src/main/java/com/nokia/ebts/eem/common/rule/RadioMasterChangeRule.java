package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Responsible for determine radio is changed in the Site File
 */
public class RadioMasterChangeRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
	
	/** Constructor  */
	public RadioMasterChangeRule() {
		this.ruleId = "radioMasterChangeRule";
	}
	
	  /**
     * Evaluating the RadioMasterChangeRule
     * @param paramValue SendSCFActionHandler
     */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// The returned array holds this same instance, so the next evaluation overwrites the
		// result it carries.
		this.result = isRadioMasterChanged(paramValue);
		return new EMBaseRule[] { this };
	}
	
	  /**
     * It determine radio is changed in the Site File
     * @param paramValue SendSCFActionHandler
     */
	private boolean isRadioMasterChanged(SendSCFActionHandler paramValue){
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		// The fallback model goes to the comparator as it is, with no null check here.
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		boolean isRadioMasterChanged = false;
		isRadioMasterChanged = paramValue.getSCFDataModelComparator().isRadioMasterChanged(mySCFDataModel, myFallBackSCFDataModel);
		// Link IDs are handed to the handler on every evaluation, whether or not a change was
		// found.
		paramValue.setLinkIdsForChangedRadioMaster(paramValue.getSCFDataModelComparator().getChangedRadioMasterLinkIdList());
		return isRadioMasterChanged;
	} 
}
