package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * @brief This class is designed to verify whether command string is send SCF command string.
 */
public class CommandStringIsSendSCFRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	/*
	 * CommandStringIsSendSCFRuleBuilder - This class's object is instantiated in the default class constructor of CommandStringIsSendSCFRule 
	 *  and Overridden getCmdString and getSendSCFMessage methods are implemented 
	 */
	protected class CommandStringIsSendSCFRuleBuilder implements IBuilderInterface {

		@Override
		public String getCmdString(SendSCFActionHandler paramValue) {
			return paramValue.getCmdString();
		}

		@Override
		public String getSendSCFMessage() {
			String str="";
			// The expected text comes from the SEND_SCF resource bundle entry and is fetched on
			// every evaluation.
			str=CommissioningUtil.getFromResourceBundle(ResourceBundleType.SEND_SCF);
			return str;
		}
		
	}
	
	/*
	 * IBuilderInterface - This abstracts the information fetching logic  
	 */
	interface IBuilderInterface {
		String getCmdString(SendSCFActionHandler paramValue);
		String getSendSCFMessage();
	}
	
	private IBuilderInterface myBuilder = null;

	public CommandStringIsSendSCFRule(){
		myBuilder = new CommandStringIsSendSCFRuleBuilder();
		ruleId = "commandStringIsSendSCFRule";
	}
		//This constructor is added for junit, to provide stub instance
	private CommandStringIsSendSCFRule(IBuilderInterface iBuilder){
		// This is the test-only constructor, reached by reflection. Keep the IBuilderInterface
		// parameter and the same ruleId as the public constructor.
		myBuilder = iBuilder;
		ruleId = "commandStringIsSendSCFRule";
	}
	
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		try{
			// If this throws, result is not assigned and keeps its previous value, and the rule is
			// still returned.
			result = isCommandStringSendSCF(paramValue);
		}catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		return new EMBaseRule[] { this };
	}

	/**
	 * @brief This function evaluates whether command string is send SCF command string or not.  
	 * @param paramValue - SendSCFActionHandler
	 * @return boolean - true when command string is send SCF command string, else false is returned.
	 */
	private boolean isCommandStringSendSCF(SendSCFActionHandler paramValue) {
		// The comparison ignores case. A null command string throws NullPointerException, which
		// evaluateResult catches. A null bundle message just gives false.
		return (myBuilder.getCmdString(paramValue).equalsIgnoreCase(myBuilder.getSendSCFMessage()));
	}	 
}
