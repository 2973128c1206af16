/*
 * Wraps the two diversity values as shared constants, with a lookup from an int back to the
 * matching instance.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Diversity state values: 0 means no diversity, 1 means diversity.
 */
public class DivStateTSC {

	private int myDivState;
	
	/**
	 * The constructor is private, so NO and YES stay the only instances and callers can compare
	 * them by identity.
	 */
	private DivStateTSC(int inDivState) {
		this.myDivState = inDivState;
	}
	
	public static final DivStateTSC NO = new 
			DivStateTSC(0);
	public static final DivStateTSC YES = new 
			DivStateTSC(1);
	
	public int getDivStateValue() {
		return myDivState;
	}
	
	public static DivStateTSC getDivStateTSCForDivState (int inDivState) {
		EMLogger.logMethodEntry();
		DivStateTSC divState = null;
		switch (inDivState) {
		
		case 0:
			divState  = DivStateTSC.NO;
			break;
		case 1:
			divState  = DivStateTSC.YES;
			break;
		// Any value other than 0 or 1 logs a warning and returns null, so callers must check the
		// result.
		default:
			EMLogger.logWarning("Invalid Diversity ");
			break;
		}
		EMLogger.logMethodExit();
		return divState;
	}
	
}
