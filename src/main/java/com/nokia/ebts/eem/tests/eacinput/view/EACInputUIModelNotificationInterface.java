package com.nokia.ebts.eem.tests.eacinput.view;

/*
 * The interface for EAC Input Test UI Model notifications
 * 
 */
public interface EACInputUIModelNotificationInterface {

    /**
     * called to let the listener know that the underlying model has changed
     * 
     * @throws NullPointerException
     *             if an object is null
     */
    void notifyUIModelUpdate() throws NullPointerException;
}
