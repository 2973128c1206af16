/*
 * Rule that reports whether the PIU type changed between the handler's current and fallback SCF
 * data models. isPIUTypeChanged answers false without consulting the comparator when there is no
 * fallback model, no fallback TRENE object, or no fallback PIU type. Otherwise it returns the
 * comparator's isPIUTypeChanged. evaluateResult stores that in the inherited result and returns
 * this rule in a one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;

public class PIUTypeChangedRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>
{
	public PIUTypeChangedRule()
	{
        ruleId = "piuTypeChangedRule";
	}
	
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue)
    {
		try 
		{
		   result  = isPIUTypeChanged(paramValue);
		} 
		catch (Exception exception)
		{
			// Exceptions leave result unchanged, for example when a fallback model has a null
			// TRScm data object at the chained call below.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	    	    				
	    return new EMBaseRule[] {this};
    } 
    

	/*
	 * Compare between current and fallback datamodel
	 * to get if PIU Changed.
	 */
	private boolean isPIUTypeChanged(SendSCFActionHandler paramValue)
	{
	    	    
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
	    SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData(); 
	    
	    TRENEmo fallbackTRENE = null;
	   	    
	    boolean isPIUChanged = false;
	    
		if(myFallBackSCFDataModel!=null)
		fallbackTRENE = myFallBackSCFDataModel.getMyTRScmData().getMyTRENEmo();
		
		if(fallbackTRENE != null)
		{
			// A fallback without a PIU type counts as unchanged, even if the current model now has
			// one.
			if( fallbackTRENE.getPiuType()==null)
			{
				isPIUChanged = false;
			}
			else	
				isPIUChanged = paramValue.getSCFDataModelComparator().isPIUTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
			
		}
		else
		{
			isPIUChanged = false;
		}
		return isPIUChanged;
	}	
	
	
}
