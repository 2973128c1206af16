package com.nokia.em.launcher.emcommunication;

import com.nokia.em.launcher.emcommunication.parsers.CLParser;
import com.nokia.em.launcher.emcommunication.parsers.ConfirmationRequest;
import com.nokia.em.launcher.emcommunication.parsers.ManagerClosed;
import com.nokia.em.launcher.emcommunication.parsers.ManagerDisconnected;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.UserData;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.launcher.utils.XmlUtils;
import com.nokia.em.poseidon.services.cl.CLErrorInfo;
import com.nokia.em.poseidon.services.cl.UserOption;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The launcher's side of the communication with a started manager. Messages are XML documents,
 * one a line, whose root element names the message and whose child elements hold its values
 * (message.xsd). They are written to the manager's standard input and read from its standard
 * output; other output lines and the error output are logged. Received messages are passed to
 * the listener on the event dispatch thread.
 */
public class EMCommunication
{
    private final Logger myLogger = Logger.getLogger(getClass());

    private final Writer myWriter;

    private final EMCommunicationListener myListener;

    /** Name of the message sent last. */
    private volatile String myLastSent;

    private volatile boolean myClosed = false;

    /**
     * Starts reading the manager's output.
     * 
     * @param errorStream the manager's error output
     * @param inputStream the manager's standard output, which carries its messages
     * @param outputStream the manager's standard input, which takes the launcher's messages
     * @param listener the listener of the received messages
     */
    public EMCommunication(InputStream errorStream, InputStream inputStream, OutputStream outputStream,
            EMCommunicationListener listener)
    {
        myListener = listener;
        myWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
        startReader(errorStream, false);
        startReader(inputStream, true);
    }

    /**
     * @return the name of the message sent last, or null
     */
    public String getLastSent()
    {
        return myLastSent;
    }

    /**
     * Stops the communication: nothing is sent or passed on after this.
     */
    public void close()
    {
        myClosed = true;
        try
        {
            myWriter.close();
        }
        catch (IOException e)
        {
            myLogger.debug("Closing the manager input failed", e);
        }
    }

    /** Asks the manager to cancel connecting. */
    public void sendCancelConnectMessage()
    {
        send("cancelConnect", "");
    }

    /** Asks the manager to cancel its operation. */
    public void sendCancelOperationMessage()
    {
        send(Definitions.MSGTYPE_CANCEL_OPERATION, "");
    }

    /** Answers the last message of the manager. */
    public void sendResponseMessage()
    {
        send("response", "");
    }

    /** Asks the manager for the progress of its operation. */
    public void sendGetProgressMessage()
    {
        send("getProgress", "");
    }

    /** Asks the manager to show its window. */
    public void sendShowGuiMessage()
    {
        send("showGUI", "");
    }

    /** Asks the manager to hide its window. */
    public void sendHideGuiMessage()
    {
        send("hideGUI", "");
    }

    /** Tells the manager that the launcher is still working. */
    public void sendStillAliveMessage()
    {
        send("stillAlive", "");
    }

    /** Asks the manager to troubleshoot. */
    public void sendTroubleshootMessage()
    {
        send("troubleshoot", "");
    }

    /** Asks the manager to offer only a SW download. */
    public void sendOnlySWDownloadMessage()
    {
        send("onlySWDownload", "");
    }

    /**
     * Tells the manager that its reconnect failed (interface 1.0).
     * 
     * @param failureText the failure text
     */
    public void sendReconnectFailedMessage(String failureText)
    {
        send("reconnectFailed", value("failureReason", failureText));
    }

    /**
     * Tells the manager that its reconnect failed.
     * 
     * @param failureReason the failure reason
     * @param info the message for the manager to show, or null
     */
    public void sendReconnectFailedMessage(String failureReason, CLErrorInfo info)
    {
        send("reconnectFailed", value("failureReason", failureReason) + errorInfo(info));
    }

    /**
     * Asks the manager to close.
     * 
     * @param closeReason the reason
     */
    public void sendCloseRequestMessage(String closeReason)
    {
        send("closeRequest", value("closeReason", closeReason));
    }

    /**
     * Asks the manager to close.
     * 
     * @param closeReason the reason
     * @param info the message for the manager to show, or null
     */
    public void sendCloseRequestMessage(String closeReason, CLErrorInfo info)
    {
        send("closeRequest", value("closeReason", closeReason) + errorInfo(info));
    }

    /**
     * Answers a property request of the manager.
     * 
     * @param key the property
     * @param value its value
     */
    public void sendPropertyMessage(String key, String value)
    {
        send("property", value("key", key) + value("value", value));
    }

    /**
     * Answers a confirmation request of the manager.
     * 
     * @param confirmationStatus the request type answered
     * @param parameters the answer, e.g. userResponse
     */
    public void sendConfirmationResponseMessage(String confirmationStatus, Map<String, String> parameters)
    {
        send("confirmationResponse", value("type", confirmationStatus) + parameters("parameters", parameters, false));
    }

    /**
     * Tells the manager that the site information has changed.
     * 
     * @param networkElements the network element nodes of the new site information
     */
    public void sendConfigurationChangedMessage(List<Node> networkElements)
    {
        send(Definitions.MSGTYPE_CONFIGURATION_CHANGED, networkElements(networkElements));
    }

    /**
     * Asks the manager to start an operation (interface 4.0 and later).
     * 
     * @param operation the operation (scenario)
     * @param networkElements the network element nodes of the site information, or null
     * @param operationParams the operation parameters, among them cl_xml_url
     * @param encodeParameters true for interface 4.1, whose parameter keys and values are Base64
     */
    public void sendStartOperationMessage(String operation, List<Node> networkElements,
            Map<String, String> operationParams, boolean encodeParameters)
    {
        send("startOperation", value("opName", operation) + networkElements(networkElements)
                + parameters("operationParameters", operationParams, encodeParameters));
    }

    /**
     * Asks the manager to start an operation (interfaces before 4.0, which are given the manager
     * description itself).
     * 
     * @param operation the operation (scenario)
     * @param networkElements the network element nodes of the site information, or null
     * @param manager the manager
     * @param operationParams the operation parameters
     */
    public void sendStartOperationMessage(String operation, List<Node> networkElements, ManagerInfoProvider manager,
            Map<String, String> operationParams)
    {
        send("startOperation", value("opName", operation) + networkElements(networkElements)
                + value("manager", manager.getFileURLInExternalForm())
                + parameters("operationParameters", operationParams, false));
    }

    private synchronized void send(String name, String content)
    {
        if (myClosed)
        {
            myLogger.debug("Communication closed, not sending " + name);
            return;
        }
        myLastSent = name;
        String message = "<" + name + ">" + content + "</" + name + ">";
        myLogger.debug("Sending message: " + name);
        try
        {
            myWriter.write(message);
            myWriter.write('\n');
            myWriter.flush();
        }
        catch (IOException e)
        {
            myLogger.error("Sending message " + name + " failed", e);
        }
    }

    private static String value(String name, String text)
    {
        if (text == null)
        {
            return "";
        }
        return "<" + name + ">" + escape(text) + "</" + name + ">";
    }

    private static String parameters(String name, Map<String, String> params, boolean encode)
    {
        if (params == null)
        {
            return "";
        }
        StringBuilder builder = new StringBuilder("<" + name + ">");
        for (Map.Entry<String, String> entry : params.entrySet())
        {
            String key = entry.getKey();
            String value = entry.getValue() == null ? "" : entry.getValue();
            if (encode)
            {
                key = Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8));
                value = Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
            }
            builder.append("<parameter>").append(value("key", key)).append(value("value", value))
                    .append("</parameter>");
        }
        return builder.append("</" + name + ">").toString();
    }

    private static String errorInfo(CLErrorInfo info)
    {
        if (info == null)
        {
            return "";
        }
        StringBuilder builder = new StringBuilder("<errorInfo>");
        builder.append(value("message", info.getMessage())).append(value("type", info.getType()));
        if (info.getUserOptions() != null)
        {
            for (UserOption option : info.getUserOptions())
            {
                builder.append("<userOption>").append(value("text", option.getOptionText()))
                        .append(value("mnemonic", option.getMnemonic())).append(value("action", option.getAction()))
                        .append("</userOption>");
            }
        }
        return builder.append("</errorInfo>").toString();
    }

    private String networkElements(List<Node> nodes)
    {
        if (nodes == null)
        {
            return "";
        }
        StringBuilder builder = new StringBuilder("<networkElements>");
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            for (Node node : nodes)
            {
                StringWriter writer = new StringWriter();
                transformer.transform(new DOMSource(node), new StreamResult(writer));
                builder.append(writer.toString().replace("\r", "&#13;").replace("\n", "&#10;"));
            }
        }
        catch (Exception e)
        {
            myLogger.error("Writing the network elements failed", e);
        }
        return builder.append("</networkElements>").toString();
    }

    /**
     * Escapes the markup characters and line breaks of a value, so that a message stays on one
     * line.
     */
    private static String escape(String text)
    {
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray())
        {
            switch (c)
            {
                case '&': builder.append("&amp;"); break;
                case '<': builder.append("&lt;"); break;
                case '>': builder.append("&gt;"); break;
                case '"': builder.append("&quot;"); break;
                case '\n': builder.append("&#10;"); break;
                case '\r': builder.append("&#13;"); break;
                default: builder.append(c);
            }
        }
        return builder.toString();
    }

    private void startReader(final InputStream stream, final boolean carriesMessages)
    {
        Thread reader = new Thread(new Runnable()
        {
            public void run()
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
                try
                {
                    String line;
                    while ((line = in.readLine()) != null)
                    {
                        if (carriesMessages && line.trim().startsWith("<") && !myClosed)
                        {
                            receive(line.trim());
                        }
                        else
                        {
                            myLogger.debug("Manager: " + line);
                        }
                    }
                }
                catch (IOException e)
                {
                    myLogger.debug("Manager output ended", e);
                }
            }
        }, carriesMessages ? "EMCommunication" : "EMCommunication-err");
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Parses one message line and passes it to the listener on the event dispatch thread.
     */
    private void receive(String line)
    {
        Document doc = XmlUtils.getInstance().parseDoc(line, Definitions.MESSAGE_SCHEMANAME);
        if (doc == null)
        {
            myLogger.error("Unreadable message from manager: " + line);
            return;
        }
        final Element message = doc.getDocumentElement();
        final String name = message.getNodeName();
        myLogger.debug("Received message: " + name);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                if (!myClosed)
                {
                    dispatch(name, message);
                }
            }
        });
    }

    private void dispatch(String name, Element message)
    {
        XmlUtils utils = XmlUtils.getInstance();
        CLParser parser = null;
        if (name.equals("managerClosed"))
        {
            parser = new ManagerClosed();
        }
        else if (name.equals("managerDisconnected"))
        {
            parser = new ManagerDisconnected();
        }
        else if (name.equals("confirmationRequest"))
        {
            parser = new ConfirmationRequest();
        }
        if (parser != null)
        {
            parser.parseMessage(message);
            parser.notifyListeners(myListener);
        }
        else if (name.equals("initialized"))
        {
            myListener.receiveInitializedMessage(utils.getNodeValue(message, "interfaceVersion"));
        }
        else if (name.equals("response"))
        {
            Node desiredAction = utils.getNode(message, "desiredAction");
            myListener.receiveResponseMessage(utils.getNodeValue(message, "failureReason"),
                    desiredAction == null ? null : utils.getNodeValue(message, "desiredAction"));
        }
        else if (name.equals("operationFinished"))
        {
            myListener.receiveOperationFinishedMessage(utils.getNodeValue(message, "failureText"),
                    utils.getNodeValue(message, "troubleshootFunction"), utils.getNodeValue(message, "failureType"));
        }
        else if (name.equals("progressTasks"))
        {
            List<String> tasks = new ArrayList<String>();
            NodeList children = message.getChildNodes();
            for (int i = 0; i < children.getLength(); i++)
            {
                if (children.item(i).getNodeName().equals("task"))
                {
                    tasks.add(children.item(i).getTextContent().trim());
                }
            }
            myListener.receiveProgressTasksMessage(utils.getNodeValue(message, "operationTimeout"),
                    tasks.toArray(new String[tasks.size()]));
        }
        else if (name.equals("progressTaskStarted"))
        {
            myListener.receiveProgressTaskStartedMessage(utils.getNodeValue(message, "progressTaskName"));
        }
        else if (name.equals("progressTaskFinished"))
        {
            myListener.receiveProgressTaskFinishedMessage(Boolean.parseBoolean(utils.getNodeValue(message, "failed")));
        }
        else if (name.equals("stillAlive"))
        {
            myListener.receiveStillAliveMessage();
        }
        else if (name.equals("cancelable"))
        {
            myListener.receiveCancelableMessage(Boolean.parseBoolean(utils.getNodeValue(message, "cancelable")));
        }
        else if (name.equals("cancelReconnect"))
        {
            myListener.receiveCancelReconnectMessage();
        }
        else if (name.equals("getProperty"))
        {
            myListener.receiveGetPropertyMessage(utils.getNodeValue(message, "key"), utils.getNodeValue(message, "value"));
        }
        else if (name.equals("setProperty"))
        {
            myListener.receiveSetPropertyMessage(utils.getNodeValue(message, "key"), utils.getNodeValue(message, "value"));
        }
        else if (name.equals("reconnect"))
        {
            myListener.receiveReconnectMessage(new UserData(utils.getNodeValue(message, "userName"),
                    utils.getNodeValue(message, "passWord").toCharArray(), utils.getNodeValue(message, "ip"),
                    Boolean.parseBoolean(utils.getNodeValue(message, "readOnly"))));
        }
        else if (name.equals("confirmationResponse"))
        {
            Map<String, String> parameters = new HashMap<String, String>();
            Node parametersNode = utils.getNode(message, "parameters");
            if (parametersNode != null)
            {
                NodeList children = parametersNode.getChildNodes();
                for (int i = 0; i < children.getLength(); i++)
                {
                    if (children.item(i).getNodeName().equals("parameter"))
                    {
                        parameters.put(utils.getNodeValue(children.item(i), "key"),
                                utils.getNodeValue(children.item(i), "value"));
                    }
                }
            }
            myListener.receiveConfirmationResponseMessage(utils.getNodeValue(message, "type"), parameters);
        }
        else
        {
            myLogger.error("Unknown message from manager: " + name);
        }
    }
}
