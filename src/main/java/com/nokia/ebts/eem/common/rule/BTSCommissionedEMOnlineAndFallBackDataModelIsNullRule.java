/*
 * Rule that is true only when the handler reports the BTS state BTS_COMMISSIONED_EM_ONLINE and has
 * no fallback SCF data model. Both values are read through an IBuilderInterface. The default
 * builder passes the handler's own getters through, and the private constructor accepts another
 * builder, which the test uses to feed fixed values. evaluateResult logs and swallows exceptions
 * and returns the rule itself in a one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule  extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>
{

	private IBuilderInterface myBuilder = null;
	public BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule(){
		myBuilder = new BTSCommissionedEMOnlineAndFallBackDataModelIsNullRuleBuilder();
		ruleId = "btsCommissionedEMOnlineAndFallBackDataModelIsNullRule";
	}
	
	private BTSCommissionedEMOnlineAndFallBackDataModelIsNullRule(
			IBuilderInterface iBuilder) {
		myBuilder = iBuilder;
		ruleId = "btsCommissionedEMOnlineAndFallBackDataModelIsNullRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		try{
			// If the builder throws, result is not written in this call and keeps its previous
			// value.
			result = isBTSCommissionedEMOnlineAndFallBackDataModelNull(paramValue);
		} 
			catch (Exception exception) {
				EMLogger.logError(exception.getStackTrace().toString(),exception);
			}
			return new EMBaseRule[]{this};
	}
	
	private boolean isBTSCommissionedEMOnlineAndFallBackDataModelNull(SendSCFActionHandler paramValue) {
		// Because of &&, the fallback data is not requested when the state differs.
		return ((BTSStateType.BTS_COMMISSIONED_EM_ONLINE == myBuilder.getBTSState(paramValue))
		      && (null==myBuilder.getFallBackData(paramValue)));
	}
	interface IBuilderInterface{
		SCFDataModel getFallBackData(SendSCFActionHandler paramValue);
		BTSStateType getBTSState(SendSCFActionHandler paramValue);
	}
	
	protected class BTSCommissionedEMOnlineAndFallBackDataModelIsNullRuleBuilder 
	                                                         implements IBuilderInterface {
		public SCFDataModel getFallBackData(SendSCFActionHandler paramValue){
		 return	paramValue.getFallBackData();
		
		}
		
		public BTSStateType getBTSState(SendSCFActionHandler paramValue)
		{
			return paramValue.getBTSState();
		}
	}
}
