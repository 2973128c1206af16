package com.nokia.ebts.eem.transmission.synchronization;

/**
 * Refresh Button Action Listener Registration Interface.
 **/

public interface RefreshButtonActionListenerRegistrationInterface {

    /**
     * Register Listener when Refresh button is clicked
     **/
    public void register(RefreshButtonActionListenerInterface listener);

    /**
     * DeRegister Listener when Refresh button is clicked
     **/
    public void deRegister(RefreshButtonActionListenerInterface listener);
}
