/*
 * Rule that decides whether the TRS mode type differs between the handler's current and fallback
 * SCF data models by delegating to the handler's comparator. evaluateResult stores the answer in
 * the inherited result field and returns the rule itself as a one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class PIUModeChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>
{
	public PIUModeChangedRule()
	{
        ruleId = "piuModeChangedRule";
	}

	@Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue)
    {
		try 
		{
		 result  = isPIUModeChanged(paramValue);
		} 
		catch (Exception exception)
		{
			// On an exception, such as a null comparator, result keeps whatever value it held
			// before this call.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	    	    				
	    return new EMBaseRule[] {this};
    } 
    
	/*
	 *Compare between current and fallback datamodel
	 *to get if PIUMode Changed.
	 */
	private boolean isPIUModeChanged(SendSCFActionHandler paramValue)
	{
	    SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
	    SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
	    
		return paramValue.getSCFDataModelComparator().isTRSModeTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
		
	}
}
