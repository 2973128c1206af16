/*
 * Single no-argument callback through which a MIV mismatch is reported.
 */
package com.nokia.ebts.eem.application.interfaces;

public interface MivMismatchNotificationInterface {
	void notifyMIVMismatch();
}
