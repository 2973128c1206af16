package com.nokia.ebts.eem.powercontrol.pdumodel;

/**
 * This interface describes the methods to be implemented for the IPowerControlModelNotification interface.
 * This interface has methods to register the listener for the next notification.
 *
 * @param IPowerControlListener object of IPowerControlListener of the view.
 */

public interface IPowerControlModelNotification {

    /**
     * The view passes its listener here to receive later model notifications.
     */
    public void register(IPowerControlListener powerControlListener);
}
