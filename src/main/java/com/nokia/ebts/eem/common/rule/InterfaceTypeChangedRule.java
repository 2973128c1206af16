/*
 * Reports whether the interface type differs between the handler's current SCF data model and its
 * fallback data, by delegating the comparison to the handler's comparator. Any exception during
 * the comparison is logged and swallowed, leaving result at its previous value, and this rule is
 * returned in a one-element array either way.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class InterfaceTypeChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>
{

	public InterfaceTypeChangedRule()
	{
		ruleId = "interfaceTypeChangedRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue)
	{
		try 
		{	
			result = isInterfaceTypeChanged(paramValue);
		}
		catch (Exception exception) 
		{
			EMLogger.logError(exception.getStackTrace().toString(),exception);
		}

		return new EMBaseRule[] {this};
	}

	private boolean isInterfaceTypeChanged(SendSCFActionHandler paramValue) 
	{
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		return paramValue.getSCFDataModelComparator().isInterfaceTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
	}
}
