package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 *
 * Listens to the change in the state of the BTS.
 */
public interface BTSCommStateChangeNotificationInterface {

    /**
     * Called when the BTS communication state changes.
     */
    public void notifyBTSCommStateChanged();


    /**
     * Called once the commissioning state update command is sent.
     */
    public void notifyCommissioingStateUpdateCommandSend();

}
