/*
 * Sets the rule's result to whether the mode type held in the SCF data model's TRScm data, under
 * its TRENEmo, is PAoPSNMode, and returns the rule as a one-element array. getModeType returns
 * null when the data model or TRENEmo is null, so the result is then false.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

public class FutureModeTypeIsPAoPSNModeRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	public FutureModeTypeIsPAoPSNModeRule(){
		ruleId = "futureModeTypeIsPAoPSNModeRule";
	}

	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
			this.result = this.isModeTypePAoPSNMode(paramValue);
		
		EMBaseRule[] returnThis = {this};
		return returnThis;
	}

	private boolean isModeTypePAoPSNMode(SendSCFActionHandler paramValue) {
		return (ModeType.PAoPSNMode == this.getModeType(paramValue));
	}

	private ModeType getModeType(SendSCFActionHandler paramValue) {

		// A null model or TRENEmo falls through to null, and comparing null with the enum constant
		// gives false.
		if ((paramValue.getSCFDataModelInstance() != null )
				&& (paramValue.getSCFDataModelInstance().getMyTRScmData().getMyTRENEmo() != null)){
			return paramValue.getSCFDataModelInstance().getMyTRScmData().getMyTRENEmo().getMyModeType();
		}
		return null;
	}
}
