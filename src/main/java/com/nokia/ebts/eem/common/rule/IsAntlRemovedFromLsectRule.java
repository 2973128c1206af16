/*
 * Asks the comparator for the ANTLs removed between the fallback and current SCF data models. It
 * then sets result to true if any removed ANTL still matches one present in the current model by
 * isSameAntl, and to false if none does.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

public class IsAntlRemovedFromLsectRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

	public IsAntlRemovedFromLsectRule() {
		ruleId = "isAntlRemovedFromLsectRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		ArrayList<ANTLmo> antsRemoved = paramValue.getSCFDataModelComparator().getRemovedAntlList(mySCFDataModel, myFallBackSCFDataModel);
		// On a null or empty removed list, result is not assigned and keeps its prior value.
		if (null != antsRemoved && !antsRemoved.isEmpty())
		{
			boolean isAntDeleted = true;
			for(ANTLmo ant : antsRemoved)
			{
				for (ANTLmo antPresent : mySCFDataModel.getANTLList())
				{
					if (paramValue.getSCFDataModelComparator().isSameAntl(antPresent, ant, mySCFDataModel, myFallBackSCFDataModel))
					{
						isAntDeleted = false;
						break;
					}
				}
				// For example, with removed [A, B]: if A matches nothing, result becomes false; if
				// B then matches a present ANTL, result becomes true and the loop stops.
				if(isAntDeleted == false)
				{
					result = true;
					break;

				}
				result = false;
			}
		}
		
		return new EMBaseRule[] { this };
	}  
}
