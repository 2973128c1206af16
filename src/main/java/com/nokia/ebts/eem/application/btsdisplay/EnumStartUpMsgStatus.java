/*
 * Defines two constants for startup message status, with no fields or methods.
 */
package com.nokia.ebts.eem.application.btsdisplay;

public enum EnumStartUpMsgStatus {
	
	STARTUP_MSG_STARTED, 
	STARTUP_MSG_RECEIVED;

}
