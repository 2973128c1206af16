/*
 * Defines three constants, CREATE, DELETE and ONLINE, with no extra fields.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

public enum MOState {
	CREATE,DELETE,ONLINE
}
