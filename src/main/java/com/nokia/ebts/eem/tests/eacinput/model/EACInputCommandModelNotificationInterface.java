/*
 * Listener callback with one method taking an int command mode, declared to throw
 * NullPointerException.
 */
package com.nokia.ebts.eem.tests.eacinput.model;

public interface EACInputCommandModelNotificationInterface {
	public void notifyEACInputCommandSent(int commandMode) throws NullPointerException;
}
