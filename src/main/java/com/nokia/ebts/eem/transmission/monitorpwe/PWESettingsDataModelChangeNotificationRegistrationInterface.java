/*
 * Declares one method for handing a change-notification listener to an implementer.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

public interface PWESettingsDataModelChangeNotificationRegistrationInterface
{
  void register(PWESettingsDataModelChangeNotificationInterface objToRegister);
}
