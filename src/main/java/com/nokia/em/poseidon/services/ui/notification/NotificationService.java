package com.nokia.em.poseidon.services.ui.notification;

import com.nokia.em.poseidon.plugin.service.Service;

/**
 * Common interface for all implementations of the Notification service.
 * The notification service is expected to be a single point of truth,
 * meaning all messages must be directed only to notification handler.
 *
 * This gives us added benefit of using middleman patter that gives us
 * easy way of queueing messages, showing messages etc.
 *
 * Notice that there is no interface to TRY to intercept message.
 * This is because messages will be processed in order giving chance
 * to each message handler to intercept the message.
 *
 */
public interface NotificationService extends Service
{
    /**
     * Send interface is return message id
     *
     * @param msg sent message
     * @return message id
     */
    int sendMessage(PAbstractAppMessage msg);

    /**
     * Remove message from queue. If message is already accepted
     * it cannot be removed.
     *
     * @param messageId id of the message to remove
     */
    void removeMessageFromQueue(int messageId);

    /**
     * Check if message is in queue
     *
     * @param id id of message to check
     * @return true if message is in the queue
     */
    boolean isMessageQueued(int id);

    /**
     * Check if message is on screen
     *
     * @param messageID id of message to check
     * @return true if message is on the screen
     */
    boolean isMessageOnScreen(int messageID);

    /**
     * Method that removes one after one message from queue
     * and sends that message to subscribers
     */
    void processMessageQueue();

    /**
     * Method that removes all messages from queue
     */
    void emptyMessageQueue();

    /**
     * Add message handler
     *
     * @param msgListener message listener
     */
    void addMessageHandler(MessageHandler msgListener);

    /**
     * Remove message handler
     *
     * @param msgListener message listener to remove
     */
    void removeMessageHandler(MessageHandler msgListener);

    /**
     * Register notification listener
     *
     * @param listener listener to register
     */
    void addListener(NotificationHandlerListener listener);

    /**
     * Remove notification listener
     *
     * @param listener listener to remove
     */
    void removeListener(NotificationHandlerListener listener);

    /**
     * Check if the messages should be sent to the end receiver or should they be
     * queued.
     *
     * @return true if messages should be sent immediately. If false they will be queued.
     */
    boolean isMessageProcessingEnabled();

    /**
     * Set whether messages should be processed immediately or queued.
     *
     * @param enableMessageProcessing whether messages should processed immediately or queued
     */
    void setMessageProcessingEnabled(boolean enableMessageProcessing);
}
