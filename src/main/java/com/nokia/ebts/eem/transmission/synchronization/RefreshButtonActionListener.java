package com.nokia.ebts.eem.transmission.synchronization;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * This Class Implements ActionListener in order to intercept Refresh button clicks.
 * It notifies the Listeners registered using the interface method of 
 * the original interceptor(Refresh Button in GF).
 */
public class RefreshButtonActionListener implements ActionListener,
    RefreshButtonActionListenerRegistrationInterface {
    
    /** The myListenerForRefreshAction */
    private Vector myListenerForRefreshAction;

    /**
     * The Constructor.
     */
    public RefreshButtonActionListener() {
        // Listeners are kept in registration order, and notifyAllListeners calls them in that
        // order.
        myListenerForRefreshAction = new Vector();
    }
    
    /*
     *  (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Every click notifies all registered listeners; the ActionEvent itself is not passed on.
        notifyAllListeners();
    }
    
    /**
     * Registers the listeners.
     * 
     * @param listener the listener.
     */
    public void register(RefreshButtonActionListenerInterface listener) {
        // contains uses equals, so a listener registered twice is held once and notified once per
        // click.
        if (!myListenerForRefreshAction.contains(listener)) {
            myListenerForRefreshAction.add(listener);
        } else {
            EMLogger.logInfo("Listener already present in the list");
        }
    }
    
    /**
     * De registers the listeners.
     * 
     * @param listener the listener.
     */
    public void deRegister(RefreshButtonActionListenerInterface listener) {
        if (myListenerForRefreshAction.contains(listener)) {
            // register refuses duplicates, so removing the first equal element leaves none behind.
            myListenerForRefreshAction.remove(listener);
        } else {
            EMLogger.logInfo("Listener not present in myListenerForRefreshAction");
        }
    }

    /**
     * This method is used to notify all the listeners.
     */
    public void notifyAllListeners() {

        // The size is read once, so the list must not change while listeners are being notified.
        int size = myListenerForRefreshAction.size();
        int loopCounter;
        for (loopCounter = 0; loopCounter < size; loopCounter++) {
            RefreshButtonActionListenerInterface listener = (RefreshButtonActionListenerInterface) myListenerForRefreshAction
                .get(loopCounter);

            listener.notifyRefreshButtonClick();
        }
    }
}
