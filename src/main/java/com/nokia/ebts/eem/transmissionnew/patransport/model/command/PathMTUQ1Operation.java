/*
 * Declares two constant operation values, with no fields or behavior.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

public enum PathMTUQ1Operation {
	
	START_PMTU_DISCOVERY,
	GET_PMTU_RESULT

}
