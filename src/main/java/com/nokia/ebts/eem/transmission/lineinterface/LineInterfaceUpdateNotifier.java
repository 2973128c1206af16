package com.nokia.ebts.eem.transmission.lineinterface;

/**
 * Keeps EditLIFListener registrations that receive changes to the line interface edit state.
 */
public interface LineInterfaceUpdateNotifier
{
  /**
   * method to register LIF.
   * @param listener EditLIFListener reference
   */
  public void registerLIFEditListner(EditLIFListener listener);
  /**
   * method to deregister LIF.
   * @param listener EditLIFListener reference
   */
  public void deregisterLIFEditListner(EditLIFListener listener);
}
