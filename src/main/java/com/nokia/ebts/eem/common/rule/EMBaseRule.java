package com.nokia.ebts.eem.common.rule;

/**
 * Each rule should extend the base rule class.
 *
 */
public abstract class EMBaseRule {
	protected String ruleId;
	/**
	 * This is false until a subclass's evaluateResult assigns it.
	 */
	protected boolean result;

	public String getRuleId() {
		return ruleId;
	}
	
	public boolean getResult(){
		return result;
	}

}
