package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

/**
 * This class interface declares all methods necessary to register for the notifications of PIS model(PWE).
 */

public interface PhysicalIFSettingsPWERegisterInterface
{
  /**
   * Register the PIS model listener for the state change notification.
   * @param listener Listener to be registered.
   */
	void register(PhysicalIFSettingsPWEModelListenerInterface listener);
  /**
   * Deregister the PIS model listener.
   * @param listener Listener to be deregistered.
   */
	void deregister(PhysicalIFSettingsPWEModelListenerInterface listener);
}
