/*
 * Rule that sets result to whether the BTS sync source of the handler's current SCF data model
 * differs, by !=, from that of its fallback model.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class BTSSyncSourceRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	public BTSSyncSourceRule() {
		ruleId = "btsSyncSourceRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// A null model or BTSNE throws inside the check; the exception is logged and result is
		// left unchanged.
		try {
			result = isBTSSyncSourceChanged(paramValue);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return new EMBaseRule[]{this};
	}
	
	private boolean isBTSSyncSourceChanged(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		if (mySCFDataModel.getBTSNE().getBtsSyncSource() !=
			myFallBackSCFDataModel.getBTSNE().getBtsSyncSource()) {
			return true;
		}
		return false;
	}
}
