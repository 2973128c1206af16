package com.nokia.ebts.eem.transmission.synchronization;

/**
 * Interface used for notify listeners of Refresh button click.
 **/
public interface RefreshButtonActionListenerInterface {

    /**
     * Notify Listener when Refresh button is clicked
     **/
    public void notifyRefreshButtonClick();

}
