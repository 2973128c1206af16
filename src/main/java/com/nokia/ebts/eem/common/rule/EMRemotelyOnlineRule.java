package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Rule that passes only when the handler reports the EM state REMOTELY_ONLINE. evaluateResult
 * always returns a one-element array holding this rule.
 */
public class EMRemotelyOnlineRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	private IBuilderInterface myBuilder = null;
	
	/**
	 * default constructor
	 */
	public EMRemotelyOnlineRule(){
		// The default builder reads the state straight from the handler passed to evaluateResult.
		myBuilder = new EMRemotelyOnlineRuleBuilder();
		ruleId = "emRemotelyOnlineRule";		
	}
	
	/**
	 * constructor (for JUnit testing)
	 */
	private EMRemotelyOnlineRule(IBuilderInterface iBuilder){
		// Private so only reflection reaches it; the test uses it to put in a stub builder.
		this.myBuilder = iBuilder;
		ruleId = "emRemotelyOnlineRule";
	}
	
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {

		try {
			/*
			 * Evaluate whether EM state is REMOTELY_ONLINE
			 */
			this.result = this.isEMRemotelyOnline(paramValue);

		} catch (Exception exception) {
			// The error is logged and result keeps its earlier value.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		 
		EMBaseRule[] returnThis = {this};
		return returnThis;		
				
	}

	/**
	 * Evaluate whether EM state is REMOTELY_ONLINE
	 * 
	 * @param paramValue
	 * @return true if the state is remotely_online
	 */
	private boolean isEMRemotelyOnline(SendSCFActionHandler paramValue) {
		EMState emstate = this.myBuilder.getEMState(paramValue);
		return (EMState.REMOTELY_ONLINE == emstate);		
	}
	
	/**
	 * default builder, reads the EM state from the action handler
	 */
	protected class EMRemotelyOnlineRuleBuilder implements IBuilderInterface {
		public EMState getEMState(SendSCFActionHandler paramValue) {
			return paramValue.getEMState();			
		}
	}
	
	/**
	 * Package-private so a test in this package can implement a stub.
	 */
	interface IBuilderInterface {		
		EMState getEMState(SendSCFActionHandler paramValue);
	}

}
