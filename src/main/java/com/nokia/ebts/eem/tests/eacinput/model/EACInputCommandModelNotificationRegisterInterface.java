/*
 * Contract for adding and removing listeners that implement the notification callback interface.
 */
package com.nokia.ebts.eem.tests.eacinput.model;

public interface EACInputCommandModelNotificationRegisterInterface {
	public void register(EACInputCommandModelNotificationInterface listener);
	public void deregister(EACInputCommandModelNotificationInterface listener);
}
