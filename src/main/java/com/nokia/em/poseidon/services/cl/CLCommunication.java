package com.nokia.em.poseidon.services.cl;

import java.util.Map;

/**
 * A manager's side of the communication with the launcher that started it: the platform service
 * through which the manager sends its messages and receives the launcher's.
 */
public interface CLCommunication
{
    /**
     * @param listener a listener of the launcher's messages
     */
    void addCommunicationListener(CLCommunicationListener listener);

    /**
     * @return the name of the message sent last, or null
     */
    String getLastSent();

    /** Tells the launcher that the manager has started, with its interface version. */
    void sendInitializedMessage();

    /**
     * @param failureReason the failure reason, "" when none
     */
    void sendResponseMessage(String failureReason);

    /**
     * @param failureText the failure text, "" when the operation succeeded
     * @param troubleshootFunction the troubleshooting offered, or ""
     * @param failureType the failure type, or ""
     */
    void sendOperationFinishedMessage(String failureText, String troubleshootFunction, String failureType);

    /**
     * @param timeout the operation timeout in milliseconds
     * @param tasks the names of the progress tasks
     */
    void sendProgressTasksMessage(int timeout, String[] tasks);

    /**
     * @param taskName the task started
     */
    void sendProgressTaskStartedMessage(String taskName);

    /**
     * @param failed true when the task failed
     */
    void sendProgressTaskFinishedMessage(Boolean failed);

    /**
     * @param closeCL true when the launcher is to close too
     * @param changedProperties properties the launcher is to store, or null
     * @param desiredAction what the launcher is to do next, e.g. "none"
     */
    void sendManagerClosedMessage(boolean closeCL, Map<String, String> changedProperties, String desiredAction);
}
