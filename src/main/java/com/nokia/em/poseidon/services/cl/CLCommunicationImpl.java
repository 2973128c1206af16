/*
 * Reads newline-separated XML messages on a daemon thread, parses each line and hands it to every
 * registered listener, and writes the manager's messages as single-line XML documents. The reader
 * thread runs receive, which parses the line and calls dispatch once per listener. dispatch picks
 * a parser class or a listener method from the root element name. Outgoing values pass through
 * value, which escapes them, and then through send, which writes them under the object lock. The
 * listener list is shared between threads, so both loops over it work on a copy. Listeners should
 * be added before start, or early messages reach nobody.
 */
package com.nokia.em.poseidon.services.cl;

import com.nokia.em.poseidon.plugin.service.Service;
import com.nokia.em.poseidon.services.cl.parsers.CLParser;
import com.nokia.em.poseidon.services.cl.parsers.Response;
import com.nokia.em.poseidon.services.cl.parsers.ShowGUI;
import com.nokia.em.poseidon.services.cl.parsers.StartOperation;
import com.nokia.em.poseidon.services.cl.parsers.StillAlive;
import com.nokia.em.poseidon.services.cl.parsers.Troubleshoot;
import com.nokia.em.poseidon.util.xml.XmlUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The manager's side of the communication with the launcher that started it. Messages are XML
 * documents, one a line, whose root element names the message and whose child elements hold its
 * values (the launcher's message.xsd): the launcher's messages are read from standard input, the
 * manager's are written to standard output. Reading starts with {@link #start()}; when the launcher
 * closes its pipe, the listeners get a cancel operation.
 */
public class CLCommunicationImpl implements CLCommunication, Service
{
    /** The interface version the manager reports in its initialized message. */
    private static final String INTERFACE_VERSION = "4.0";

    private final Logger myLogger = LogManager.getLogger(getClass());

    /**
     * Iterating over a copy keeps a listener added during dispatch, or from another thread, from
     * disturbing the loop in progress.
     */
    private Vector<CLCommunicationListener> myListeners = new Vector<CLCommunicationListener>();

    /**
     * Holds the root name of the last message written, set inside the synchronized send.
     */
    private String myLastSent;

    private final InputStream myIn;

    private final PrintStream myOut;

    /**
     * Non-null once reading has started; start checks it to avoid a second reader thread, and stop
     * resets it.
     */
    private Thread myReader;

    /**
     * Communicates over the process's standard input and output.
     */
    public CLCommunicationImpl()
    {
        // With these streams, anything else printed to System.out ends up in the same stream as
        // the manager's messages.
        this(System.in, System.out);
    }

    /**
     * @param theIn where the launcher's messages come from
     * @param theOut where the manager's messages go
     */
    public CLCommunicationImpl(InputStream theIn, PrintStream theOut)
    {
        myIn = theIn;
        myOut = theOut;
    }

    /**
     * Starts reading the launcher's messages.
     */
    public synchronized void start()
    {
        // Calling start again while a reader exists does nothing, so only one thread reads the
        // input.
        if (myReader != null)
        {
            return;
        }
        myReader = new Thread(new Runnable()
        {
            public void run()
            {
                // Decoding as UTF-8 matches receive, which encodes the line back to UTF-8 bytes
                // for the parser.
                BufferedReader in = new BufferedReader(new InputStreamReader(myIn, StandardCharsets.UTF_8));
                try
                {
                    String line;
                    // readLine returns null when the launcher closes its end, which ends the loop
                    // and leads to the cancel notification.
                    while ((line = in.readLine()) != null)
                    {
                        // Blank lines and lines of plain text are skipped; for example, "
                        // <stillAlive/>" is trimmed to "<stillAlive/>" and parsed.
                        if (line.trim().startsWith("<"))
                        {
                            receive(line.trim());
                        }
                    }
                }
                catch (IOException e)
                {
                    // A read failure also ends reading, and the listeners are still told to
                    // cancel.
                    myLogger.debug("Launcher input ended", e);
                }
                // The launcher closed its pipe: it has gone, so its operation is cancelled.
                for (CLCommunicationListener listener : new ArrayList<CLCommunicationListener>(myListeners))
                {
                    listener.receiveCancelOperationMessage();
                }
            }
        }, "CLCommunication");
        // As a daemon, the reader blocked in readLine does not keep the JVM from exiting.
        myReader.setDaemon(true);
        myReader.start();
    }

    /**
     * Stops passing on the launcher's messages.
     */
    public synchronized void stop()
    {
        // With the listeners cleared, later messages and the final cancel reach no one. Resetting
        // myReader lets a later start create a new reader.
        myListeners.clear();
        myReader = null;
    }

    /** {@inheritDoc} */
    public void addCommunicationListener(CLCommunicationListener listener)
    {
        myListeners.add(listener);
    }

    /** {@inheritDoc} */
    public String getLastSent()
    {
        return myLastSent;
    }

    /** {@inheritDoc} */
    public void sendInitializedMessage()
    {
        // Writes "<initialized><interfaceVersion>4.0</interfaceVersion></initialized>".
        send("initialized", value("interfaceVersion", INTERFACE_VERSION));
    }

    /** {@inheritDoc} */
    public void sendResponseMessage(String failureReason)
    {
        // A null reason leaves out the failureReason element, so the line is
        // "<response></response>".
        send("response", value("failureReason", failureReason));
    }

    /** {@inheritDoc} */
    public void sendOperationFinishedMessage(String failureText, String troubleshootFunction, String failureType)
    {
        send("operationFinished", value("failureText", failureText)
                + value("troubleshootFunction", troubleshootFunction) + value("failureType", failureType));
    }

    /** {@inheritDoc} */
    public void sendProgressTasksMessage(int timeout, String[] tasks)
    {
        // For timeout 60000 and tasks {"a","b"}, the content is
        // "<operationTimeout>60000</operationTimeout><task>a</task><task>b</task>", with the tasks
        // in array order. tasks must not be null.
        StringBuilder content = new StringBuilder(value("operationTimeout", String.valueOf(timeout)));
        for (String task : tasks)
        {
            content.append(value("task", task));
        }
        send("progressTasks", content.toString());
    }

    /** {@inheritDoc} */
    public void sendProgressTaskStartedMessage(String taskName)
    {
        send("progressTaskStarted", value("progressTaskName", taskName));
    }

    /** {@inheritDoc} */
    public void sendProgressTaskFinishedMessage(Boolean failed)
    {
        // String.valueOf gives "true" or "false", or "null" for a null Boolean, so the failed
        // element is always written.
        send("progressTaskFinished", value("failed", String.valueOf(failed)));
    }

    /** {@inheritDoc} */
    public void sendManagerClosedMessage(boolean closeCL, Map<String, String> changedProperties, String desiredAction)
    {
        StringBuilder content = new StringBuilder(value("closeCL", String.valueOf(closeCL)));
        // A null map leaves out changedProperties entirely, while an empty map writes an empty
        // changedProperties element.
        if (changedProperties != null)
        {
            content.append("<changedProperties>");
            for (Map.Entry<String, String> entry : changedProperties.entrySet())
            {
                // Each entry becomes a property element; a null value drops only its value
                // element.
                content.append("<property>").append(value("key", entry.getKey()))
                        .append(value("value", entry.getValue())).append("</property>");
            }
            content.append("</changedProperties>");
        }
        content.append(value("desiredAction", desiredAction));
        send("managerClosed", content.toString());
    }

    /**
     * Synchronized so that messages from several threads come out as whole lines and myLastSent
     * names the last one written. The flush hands each line to the launcher at once.
     */
    private synchronized void send(String theName, String theContent)
    {
        myLastSent = theName;
        myOut.println("<" + theName + ">" + theContent + "</" + theName + ">");
        myOut.flush();
    }

    private static String value(String theName, String theText)
    {
        // Null text leaves out the element completely, while an empty string gives
        // "<name></name>".
        if (theText == null)
        {
            return "";
        }
        StringBuilder builder = new StringBuilder("<" + theName + ">");
        for (char c : theText.toCharArray())
        {
            // Characters are escaped one at a time, so nothing is escaped twice. Newline and
            // carriage return become character references, so each message stays on one line; for
            // example, "a<b\nc" becomes "a&lt;b&#10;c".
            switch (c)
            {
                case '&': builder.append("&amp;"); break;
                case '<': builder.append("&lt;"); break;
                case '>': builder.append("&gt;"); break;
                case '\n': builder.append("&#10;"); break;
                case '\r': builder.append("&#13;"); break;
                default: builder.append(c);
            }
        }
        return builder.append("</" + theName + ">").toString();
    }

    /**
     * Parses one message line and passes it to the listeners.
     */
    private void receive(String theLine)
    {
        Element message;
        try
        {
            // If a line cannot be parsed, only that line is logged and dropped, and reading goes
            // on.
            message = XmlUtils.getInstance().parseDoc(
                    new ByteArrayInputStream(theLine.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        }
        catch (Exception e)
        {
            myLogger.error("Unreadable message from launcher: " + theLine, e);
            return;
        }
        String name = message.getNodeName();
        myLogger.debug("Received message: " + name);
        // Each listener gets its own dispatch call, so a parser is created and run once per
        // listener.
        for (CLCommunicationListener listener : new ArrayList<CLCommunicationListener>(myListeners))
        {
            dispatch(name, message, listener);
        }
    }

    private void dispatch(String theName, Element theMessage, CLCommunicationListener theListener)
    {
        // Five message names go through parser classes and the other known names are handled
        // inline below.
        CLParser parser = null;
        if (theName.equals("startOperation"))
        {
            parser = new StartOperation();
        }
        else if (theName.equals("response"))
        {
            parser = new Response();
        }
        else if (theName.equals("showGUI"))
        {
            parser = new ShowGUI();
        }
        else if (theName.equals("stillAlive"))
        {
            parser = new StillAlive();
        }
        else if (theName.equals("troubleshoot"))
        {
            parser = new Troubleshoot();
        }
        if (parser != null)
        {
            // parseMessage is called before notifyListeners on the fresh parser.
            parser.parseMessage(theMessage);
            parser.notifyListeners(theListener);
        }
        else if (theName.equals("getProgress"))
        {
            theListener.receiveGetProgressMessage();
        }
        else if (theName.equals("hideGUI"))
        {
            theListener.receiveHideGuiMessage();
        }
        else if (theName.equals("onlySWDownload"))
        {
            theListener.receiveOnlySWDownloadMessage();
        }
        else if (theName.equals("cancelConnect"))
        {
            theListener.receiveCancelConnectMessage();
        }
        else if (theName.equals("cancelOperation"))
        {
            theListener.receiveCancelOperationMessage();
        }
        else if (theName.equals("reconnectFailed"))
        {
            theListener.receiveReconnectFailedMessage(CLCommunicationUtils.getNodeValue(theMessage, "failureReason"),
                    errorInfo(theMessage));
        }
        else if (theName.equals("closeRequest"))
        {
            theListener.receiveCloseRequestMessage(CLCommunicationUtils.getNodeValue(theMessage, "closeReason"),
                    errorInfo(theMessage));
        }
        else if (theName.equals("property"))
        {
            theListener.receivePropertyMessage(CLCommunicationUtils.getNodeValue(theMessage, "key"),
                    CLCommunicationUtils.getNodeValue(theMessage, "value"));
        }
        else if (theName.equals("configurationChanged"))
        {
            // getElementsByTagName finds networkElement nodes at any depth under the message, not
            // only direct children.
            theListener.receiveConfigurationChangedMessage(theMessage.getElementsByTagName("networkElement"));
        }
        else if (theName.equals("confirmationResponse"))
        {
            // If a key appears twice, the later parameter's value replaces the earlier one in the
            // HashMap.
            Map<String, String> parameters = new HashMap<String, String>();
            NodeList params = theMessage.getElementsByTagName("parameter");
            for (int i = 0; i < params.getLength(); i++)
            {
                parameters.put(CLCommunicationUtils.getNodeValue(params.item(i), "key"),
                        CLCommunicationUtils.getNodeValue(params.item(i), "value"));
            }
            theListener.receiveConfirmationResponseMessage(CLCommunicationUtils.getNodeValue(theMessage, "type"),
                    parameters);
        }
        else
        {
            // An unknown name is logged once for each listener, because dispatch runs per
            // listener.
            myLogger.error("Unknown message from launcher: " + theName);
        }
    }

    /**
     * Reads the errorInfo element of a message (message, type, userOption elements).
     */
    private static CLErrorInfo errorInfo(Element theMessage)
    {
        // Only the first errorInfo in document order is read; without one, the listener receives
        // null.
        NodeList infos = theMessage.getElementsByTagName("errorInfo");
        if (infos.getLength() == 0)
        {
            return null;
        }
        Node info = infos.item(0);
        List<UserOption> options = new ArrayList<UserOption>();
        NodeList children = info.getChildNodes();
        // Only direct children named userOption count, taken in document order, so the order of
        // the choices follows the message.
        for (int i = 0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            if (child.getNodeName().equals("userOption"))
            {
                options.add(new UserOption(CLCommunicationUtils.getNodeValue(child, "text"),
                        CLCommunicationUtils.getNodeValue(child, "mnemonic"),
                        CLCommunicationUtils.getNodeValue(child, "action")));
            }
        }
        return new CLErrorInfo(CLCommunicationUtils.getNodeValue(info, "message"),
                CLCommunicationUtils.getNodeValue(info, "type"), options);
    }
}
