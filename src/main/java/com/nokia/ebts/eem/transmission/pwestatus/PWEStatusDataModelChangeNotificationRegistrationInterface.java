/*
 * Lets a listener register for data model and refresh outcome callbacks.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

public interface PWEStatusDataModelChangeNotificationRegistrationInterface {
	public void register(PWEStatusDataModelChangeNotificationInterface itf);
}
