/*
 * Holds a command outcome: a success flag and an error message.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd;

public class CmpCmdResult {
	boolean success;
	String  errorMessage;
}
