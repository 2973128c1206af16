package com.nokia.ebts.eem.application.btsdisplay;

/**
 * 
 * This interface defines the method used to notify the external controller
 * of the start up message status.
 *
 *
 */
public interface BaseStationControllerInterface {

    /**
     * Called to hand the start-up message status to the external controller.
     */
    void notifyToExtCtr(EnumStartUpMsgStatus shutdownMsgStatus);
}
