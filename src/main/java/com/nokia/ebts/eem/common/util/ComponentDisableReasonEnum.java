package com.nokia.ebts.eem.common.util;

/**
 * The reason a component is disabled. NO_REASON is used when no specific cause applies.
 */
public enum ComponentDisableReasonEnum {
	
	/**
	 * Label indicating that component is disabled for no reason
	 */
	NO_REASON,
	
	/**
	 * Label indicating that component is disabled due to MIV major mismatch
	 */
	MIV_MAJOR_MISMATCH,
	
	/**
	 * Label indicating that component is disabled because it is remotely connected
	 */
	REMOTELY_CONNECTED;
	
}
