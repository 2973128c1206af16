package com.nokia.em.poseidon.services.ui.notification;

/**
 * Interface for listening events from NotificationHandler
 *
 */
public interface NotificationHandlerListener
{
    /**
     * Callback method that NotificationHandler calls to notify listeners
     * about event
     *
     * @param event        which event occurred
     * @param associatedId optional id associated with event
     */
    void eventOccured(NotificationHandlerEvent event, int associatedId);
}
