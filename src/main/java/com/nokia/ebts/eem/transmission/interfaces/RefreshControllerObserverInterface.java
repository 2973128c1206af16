/*
 * Declares a single no-argument, no-result callback, updateStatus, for implementing classes to
 * supply.
 */
package com.nokia.ebts.eem.transmission.interfaces;

public interface RefreshControllerObserverInterface {
    public void updateStatus();
}
