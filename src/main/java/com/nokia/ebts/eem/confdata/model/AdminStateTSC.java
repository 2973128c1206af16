/*
 * Closed set of two administrative states, LOCKED holding 2 and UN_LOCKED holding 3; the
 * constructor is private, so instances can be compared by reference.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.log.EMLogger;

public class AdminStateTSC {
	
	private int myAdminState;
	
	private AdminStateTSC(int inAdminState) {
		myAdminState = inAdminState;
	}
	
	   public static final AdminStateTSC LOCKED = new AdminStateTSC(2);
	    public static final AdminStateTSC UN_LOCKED = new AdminStateTSC(3);
	
	
	public int getAdminValue() {
		return myAdminState;
	}
	
	/**
	 * Returns the shared constant for 2 or 3; any other value logs a warning and returns null,
	 * which callers must check.
	 */
	public static AdminStateTSC getAdminStateTSCForAdminValue(int inAdminState) {
		EMLogger.logMethodEntry();
		AdminStateTSC adminstate = null;
		switch (inAdminState) {
		case 2:
			adminstate = LOCKED;
			break;
		case 3:
			adminstate = UN_LOCKED;
			break;
		default:
			EMLogger.logWarning("Invalid Administrative state");
		}
		EMLogger.logMethodExit();
		return adminstate;
	}
}
