package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandlerAuto;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * @brief This class is designed to evaluate whether BTS is un-commissioned and EM Online.
 */
public class BTSUncommissionedAndEMOnlineRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandlerAuto> {
	
	/*
	 * BTSUncommissionedAndEMOnlineRuleBuilder - This class's object is instantiated in the default class constructor of BTSUncommissionedAndEMOnlineRule 
	 *  and Overridden getBTSState method is implemented 
	 */
	protected class BTSUncommissionedAndEMOnlineRuleBuilder implements IBuilderInterface {

		@Override
		public BTSStateType getBTSState(SendSCFActionHandlerAuto paramValue) {
			// The cast requires the argument to be a SendSCFActionHandler. Any other
			// implementation throws ClassCastException, which evaluateResult catches and logs.
			return ((SendSCFActionHandler) paramValue).getBTSState();
		}
		
	}
	
	/*
	 * IBuilderInterface - This abstracts the information fetching logic  
	 */
	interface IBuilderInterface {
		BTSStateType getBTSState(SendSCFActionHandlerAuto paramValue);
	}
	
	private IBuilderInterface myBuilder = null;

	public BTSUncommissionedAndEMOnlineRule(){
		myBuilder = new BTSUncommissionedAndEMOnlineRuleBuilder();
		ruleId = "btsUncommissionedAndEMOnlineRule";
	}
		//This constructor is added for junit, to provide stub instance
	private BTSUncommissionedAndEMOnlineRule(IBuilderInterface iBuilder){
		// This is the test-only constructor, reached by reflection. Keep the IBuilderInterface
		// parameter, and keep the same ruleId as the public constructor.
		myBuilder = iBuilder;
		ruleId = "btsUncommissionedAndEMOnlineRule";
	}
	
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandlerAuto paramValue) {
		try{
			// If this throws, result is not assigned and keeps its previous value.
			result = isBTSUncommissionedAndEMOnline(paramValue);
		}catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		// The rule always returns itself, even after an exception, so the caller reads result from
		// this instance.
		return new EMBaseRule[] { this };
	}

	/**
	 * @brief This function evaluates whether BTS is un-commissioned and EM online or not.  
	 * @param paramValue - SendSCFActionHandlerAuto
	 * @return boolean - true when the BTS state is un-commissioned and EM online, else false is returned.
	 */
	private boolean isBTSUncommissionedAndEMOnline(SendSCFActionHandlerAuto paramValue) {
		// A null state from the builder compares unequal and yields false.
		return (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE == myBuilder.getBTSState(paramValue));
	}	 
}
