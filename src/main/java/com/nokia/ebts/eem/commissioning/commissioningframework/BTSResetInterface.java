package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.controller.EMTrigger;

/**
 * This is an interface class
 * This has a method processBTSReset that defines actions for BTSReset event triggered
 * 
 */
public interface BTSResetInterface
{
	/**
	 * Called with the trigger that reported the BTS reset event.
	 */
	void processBTSReset(EMTrigger emTrigger); 
}
