package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * toString is not overridden. It returns the constant name, which matches the message for both
 * values.
 */
public enum SharedWithOtherBTSEnum {
	/** YES*/
	YES("YES"),

	/** NO*/
	NO("NO");
	
	/**
	 * Parameterized Constructor used to set private data member
	 * @param message
	 */
	SharedWithOtherBTSEnum(String message) {
		EMLogger.logMethodEntry();
		this.message = message;
		EMLogger.logMethodExit();
	}

	/**Method to get private data member
	 * @return String
	 */
	public String getMesssage() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return message;
	}

	/**Holds enum messages*/
	private final String message;

}
