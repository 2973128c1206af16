package com.nokia.em.launcher.emcommunication;

import com.nokia.em.launcher.model.UserData;
import com.nokia.em.poseidon.services.cl.ConfirmationRequestInfo;

import java.util.Map;

/**
 * Listener of the messages that a started manager sends to the launcher.
 */
public interface EMCommunicationListener
{
    /** The manager cancels its reconnect. */
    void receiveCancelReconnectMessage();

    /**
     * The manager tells whether its start up may be cancelled.
     * 
     * @param cancelValue true if it may be cancelled
     */
    void receiveCancelableMessage(boolean cancelValue);

    /**
     * The manager asks for a launcher setting.
     * 
     * @param key the setting
     * @param value the default value
     */
    void receiveGetPropertyMessage(String key, String value);

    /**
     * The manager has started.
     * 
     * @param interfaceVersion the launcher interface version of the manager
     */
    void receiveInitializedMessage(String interfaceVersion);

    /**
     * The manager has closed.
     * 
     * @param closeCL true if the launcher is to close too
     * @param changedProperties the settings the manager changed, or null
     * @param desiredAction what the launcher is to do next, or null
     */
    void receiveManagerClosedMessage(boolean closeCL, Map<String, String> changedProperties, String desiredAction);

    /**
     * The manager has disconnected from its element.
     * 
     * @param view the launcher view to show
     * @param failureText the failure, or empty
     * @param troubleshootFunction the troubleshooting offered
     * @param failureType the failure type
     */
    void receiveManagerDisconnectedMessage(String view, String failureText, String troubleshootFunction,
            String failureType);

    /**
     * The manager has finished the operation it was asked for.
     * 
     * @param failureText the failure, or empty
     * @param troubleshootFunction the troubleshooting offered
     * @param failureType the failure type
     */
    void receiveOperationFinishedMessage(String failureText, String troubleshootFunction, String failureType);

    /**
     * A progress task of the manager has finished.
     * 
     * @param failed true if it failed
     */
    void receiveProgressTaskFinishedMessage(boolean failed);

    /**
     * A progress task of the manager has started.
     * 
     * @param progressTaskName the task
     */
    void receiveProgressTaskStartedMessage(String progressTaskName);

    /**
     * The manager lists the progress tasks of its operation.
     * 
     * @param operationTimeout the time the operation may take, in seconds
     * @param tasks the tasks
     */
    void receiveProgressTasksMessage(String operationTimeout, String[] tasks);

    /**
     * The manager asks to reconnect to its element.
     * 
     * @param userData the connection data
     */
    void receiveReconnectMessage(UserData userData);

    /**
     * The manager answers the last message of the launcher.
     * 
     * @param failureReason the failure, or empty
     * @param desiredAction what the launcher is to do next, or null
     */
    void receiveResponseMessage(String failureReason, String desiredAction);

    /**
     * The manager sets a launcher setting.
     * 
     * @param key the setting
     * @param value the value
     */
    void receiveSetPropertyMessage(String key, String value);

    /**
     * The manager answers a confirmation request.
     * 
     * @param type the request type
     * @param parameters the answer
     */
    void receiveConfirmationResponseMessage(String type, Map<String, String> parameters);

    /**
     * The manager asks the user to confirm.
     * 
     * @param type the request type
     * @param confirmationRequestInfo the request
     */
    void receiveConfirmationRequestMessage(String type, ConfirmationRequestInfo confirmationRequestInfo);

    /** The manager is still working. */
    void receiveStillAliveMessage();
}
