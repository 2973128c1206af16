/*
 * Rule that records whether every Ethernet interface is out of use, by asking the handler's SCF
 * data model comparator about the handler's current SCF data model. evaluateResult delegates
 * through an IBuilderInterface, which the private constructor lets a caller replace, and returns
 * the rule itself as a one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;

public class AllEthernetInterfaceOutOfUseRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>  {

	private IBuilderInterface myBuilder = null;
	
	
	public AllEthernetInterfaceOutOfUseRule(){
		myBuilder = new AllEthernetInterfaceOutOfUseRuleBuilder();
		ruleId = "allEthernetInterfaceOutOfUseRule";
	}
	
	private AllEthernetInterfaceOutOfUseRule(IBuilderInterface iBuilder) {
		myBuilder = iBuilder;
		ruleId = "allEthernetInterfaceOutOfUseRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// Any exception from the handler or comparator is logged and swallowed, so result keeps
		// whatever value it had before this call.
		try {
			result = isAllEthernetInterfaceOutOfUse(paramValue);
		} 
		catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(),exception);
		}
		return new EMBaseRule[]{this};
	}

	
	private boolean isAllEthernetInterfaceOutOfUse(SendSCFActionHandler paramValue) {
		return myBuilder.checkAllEthernetInterfaceOutOfUse(paramValue);
	}

	interface IBuilderInterface{
		boolean checkAllEthernetInterfaceOutOfUse(SendSCFActionHandler paramValue);
	}
	
	protected class AllEthernetInterfaceOutOfUseRuleBuilder  implements IBuilderInterface {
		public boolean checkAllEthernetInterfaceOutOfUse(SendSCFActionHandler paramValue){
		 return	paramValue.getSCFDataModelComparator().isAllEthernetInterfaceOutOfUse(
				paramValue.getSCFDataModelInstance());
		
		}
	}
	
}
