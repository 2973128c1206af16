/*
 * Declares one method that hands a change-notification listener to the implementer.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

public interface FineTunePWEDataModelChangeNotificationRegistrationInterface
	{
	void register(FineTunePWEDataModelChangeNotificationInterface fineTunePWEDataModelChangeNotificationInterface);

	}
