package com.nokia.em.poseidon.services.ui.notification;

/**
 * This enum is used to signal events that the notification handler needs to
 * notify interested parties.
 */
public enum NotificationHandlerEvent
{
    /**
     * Signaled when message is queued, but not processed
     */
    MESSAGE_QUEUED,
    /**
     * Signaled when notification handler starts processing associated message
     */
    PROCESSING_MESSAGE,
    /**
     * Signaled when notification handler finishes processing associated message
     */
    MESSAGE_PROCESSED,
    /**
     * Signaled when message is removed from the message queue (meaning it was not shown)
     */
    MESSAGE_REMOVED_FROM_QUEUE,
    /**
     * Signaled when message queue is emptied
     */
    MESSAGE_QUEUE_EMPTIED
}
