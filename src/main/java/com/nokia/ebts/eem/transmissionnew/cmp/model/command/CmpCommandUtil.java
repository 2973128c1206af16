/*
 * Holds one shared string constant that names the CMP enable-only command.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

public class CmpCommandUtil {
	 public static final String CMP_ENABLE_ONLY_COMMAND = "CMP_ENABLE_ONLY_CMD" ;

}
