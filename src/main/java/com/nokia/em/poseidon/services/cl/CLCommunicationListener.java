package com.nokia.em.poseidon.services.cl;

import java.util.Map;

import org.w3c.dom.NodeList;

/**
 * Receives the messages the launcher sends to a manager.
 */
public interface CLCommunicationListener
{
    /**
     * @param opName the operation (scenario), e.g. "connect", "reconnect", "snapshot"
     * @param elements the networkElement nodes of the message
     * @param opParams the operation parameters, or null when none were sent
     */
    void receiveStartOperationMessage(String opName, NodeList elements, Map<String, String> opParams);

    /** The launcher asks for the progress tasks of the operation. */
    void receiveGetProgressMessage();

    /** The launcher asks the manager to show its window. */
    void receiveShowGuiMessage();

    /** The launcher asks the manager to hide its window. */
    void receiveHideGuiMessage();

    /** The launcher asks the manager to troubleshoot. */
    void receiveTroubleshootMessage();

    /** The launcher asks the manager to offer only a SW download. */
    void receiveOnlySWDownloadMessage();

    /** The launcher asks the manager to cancel connecting. */
    void receiveCancelConnectMessage();

    /**
     * @param failureReason why the reconnect failed
     * @param errorInfo the message to show, or null
     */
    void receiveReconnectFailedMessage(String failureReason, CLErrorInfo errorInfo);

    /**
     * @param closeReason why the manager is asked to close
     * @param info the message to show, or null
     */
    void receiveCloseRequestMessage(String closeReason, CLErrorInfo info);

    /**
     * @param failureReason the failure reason of the answer, or null
     */
    void receiveResponseMessage(String failureReason);

    /** The launcher tells that it is still working. */
    void receiveStillAliveMessage();

    /**
     * @param key a property the manager asked for
     * @param value its value
     */
    void receivePropertyMessage(String key, String value);

    /**
     * @param elements the networkElement nodes of the changed site information
     */
    void receiveConfigurationChangedMessage(NodeList elements);

    /** The launcher asks the manager to cancel its operation. */
    void receiveCancelOperationMessage();

    /**
     * @param type the request type
     * @param confirmationRequestInfo the question
     */
    void receiveConfirmationRequestMessage(String type, ConfirmationRequestInfo confirmationRequestInfo);

    /**
     * @param type the request type answered
     * @param parameters the answer, e.g. userResponse
     */
    void receiveConfirmationResponseMessage(String type, Map<String, String> parameters);
}
