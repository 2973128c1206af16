/*
 * Sets result to true when the comparator finds that either the GPS cable length or the total
 * antenna line delay changed between the current and fallback SCF data models. The OR
 * short-circuits, so the delay comparison runs only when the cable length is unchanged.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class IsGPSmoChangedRule extends EMBaseRule implements
EMRuleValidation<SendSCFActionHandler> {
	
		
		public IsGPSmoChangedRule() {
			ruleId = "isGPSmoChangedRule";
		}

		@Override
		public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
			SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
			SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
			result = (paramValue.getSCFDataModelComparator().isGPSCableLengthChanged(mySCFDataModel, myFallBackSCFDataModel) ||
					paramValue.getSCFDataModelComparator().isGPSTotalAntennaLineDelayChanged(mySCFDataModel, myFallBackSCFDataModel));

			return new EMBaseRule[] { this };
		}
	}
