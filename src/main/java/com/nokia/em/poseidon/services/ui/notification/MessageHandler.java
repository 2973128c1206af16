package com.nokia.em.poseidon.services.ui.notification;

/**
 * Common interface for all implementations of the message rendering (shown to user)
 * mechanism. The message handler implementation subscribes to the notification
 * service in order to process messages.
 *
 * @see PAppMessage
 * @see NotificationService
 */
public interface MessageHandler
{
    /**
     * Process AbstractAppMessage. This will usually display a notification to user.
     *
     * @param msg message to process
     */
    void processMessage(PAbstractAppMessage msg);
}
