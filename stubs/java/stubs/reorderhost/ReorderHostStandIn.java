/*
 * STAND-IN (stubs/): the launcher's SCF reorder is done by another manager program, a host that is
 * not part of this code. This plain stand-in does the host's part and no more: started by the
 * launcher from its description (NodeManagers/ReorderHost/ReorderHost_cl.xml), it answers the
 * "reorder" start operation through the platform's launcher communication and writes the plan
 * file that the operation names: the actual file with the delta file's create, update and delete
 * operations applied to it.
 */
package stubs.reorderhost;

import com.nokia.em.poseidon.services.cl.CLCommunicationImpl;
import com.nokia.em.poseidon.services.cl.CLCommunicationListener;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The reorder host as the launcher sees it: a manager that reports itself initialized, answers the
 * start operation "reorder" (parameters scf_ro_actualfile_url, scf_ro_deltafile_url (gzip) and
 * scf_ro_planfileout_url), writes the plan, tells the launcher that the operation finished (with
 * the reason when it failed) and ends.
 */
public class ReorderHostStandIn
{
    /** How long the host waits for the launcher's start operation, in seconds. */
    private static final int START_TIMEOUT = 120;

    private final CLCommunicationImpl myCommunication = new CLCommunicationImpl();

    /** The start operation received: its name and parameters. */
    private final BlockingQueue<Object[]> myOperations = new ArrayBlockingQueue<Object[]>(1);

    /**
     * Starts the host on standard input and output, as the launcher starts a manager, and ends
     * after the first start operation, or without one after {@link #START_TIMEOUT} seconds.
     * 
     * @param args the launcher's start arguments; the operation's own parameters are used
     * @throws InterruptedException when the wait is interrupted
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws InterruptedException
    {
        ReorderHostStandIn host = new ReorderHostStandIn();
        host.start();
        Object[] operation = host.myOperations.poll(START_TIMEOUT, TimeUnit.SECONDS);
        if (operation != null)
        {
            host.startOperation((String) operation[0], (Map<String, String>) operation[1]);
        }
        System.exit(operation != null ? 0 : 1);
    }

    private void start()
    {
        myCommunication.addCommunicationListener((CLCommunicationListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {CLCommunicationListener.class }, new InvocationHandler()
                {
                    public Object invoke(Object theProxy, Method theMethod, Object[] theArgs)
                    {
                        // Only the start operation is answered; the host has no other part.
                        if (theMethod.getName().equals("receiveStartOperationMessage"))
                        {
                            myOperations.offer(new Object[] {theArgs[0], theArgs[2] });
                        }
                        return null;
                    }
                }));
        myCommunication.sendInitializedMessage();
        myCommunication.start();
    }

    private void startOperation(String theOperation, Map<String, String> theParams)
    {
        myCommunication.sendResponseMessage("");
        String failure = "";
        try
        {
            if (!"reorder".equals(theOperation))
            {
                throw new IllegalArgumentException("Operation not supported: " + theOperation);
            }
            reorder(new URL(theParams.get("scf_ro_actualfile_url")), new URL(theParams.get("scf_ro_deltafile_url")),
                    new URL(theParams.get("scf_ro_planfileout_url")));
        }
        catch (Exception e)
        {
            failure = "SCF reorder failed: " + e;
        }
        myCommunication.sendProgressTaskFinishedMessage(Boolean.valueOf(failure.length() > 0));
        myCommunication.sendOperationFinishedMessage(failure, "", failure.length() > 0 ? "error" : "info");
        myCommunication.sendManagerClosedMessage(true, null, "none");
    }

    /**
     * Writes the plan: the actual file's managed objects (by distName) with the delta's operations
     * applied; "delete" removes the object, "create" adds or replaces it, any other operation
     * ("update") replaces or adds the parameters and lists it names. The plan is the actual file's
     * document with cmData type "plan" and no operation attributes.
     */
    static void reorder(URL theActual, URL theDelta, URL thePlanOut) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document plan = builder.parse(theActual.toExternalForm());
        InputStream in = new GZIPInputStream(theDelta.openStream());
        Document delta;
        try
        {
            delta = builder.parse(in);
        }
        finally
        {
            in.close();
        }
        Element cmData = (Element) plan.getElementsByTagName("cmData").item(0);
        Map<String, Element> objects = new LinkedHashMap<String, Element>();
        for (Element object : elements(cmData, "managedObject"))
        {
            objects.put(object.getAttribute("distName"), object);
        }
        for (Element change : elements(delta.getDocumentElement(), "managedObject"))
        {
            String operation = change.getAttribute("operation");
            Element present = objects.remove(change.getAttribute("distName"));
            Element added = (Element) plan.importNode(change, true);
            added.removeAttribute("operation");
            if ("delete".equals(operation))
            {
                if (present != null)
                {
                    present.getParentNode().removeChild(present);
                }
                continue;
            }
            if (present != null && !"create".equals(operation))
            {
                for (Element parameter : elements(added, null))
                {
                    Element old = named(present, parameter.getAttribute("name"));
                    present.insertBefore(parameter, old);
                    if (old != null)
                    {
                        present.removeChild(old);
                    }
                }
                added = present;
            }
            else if (present != null)
            {
                present.getParentNode().replaceChild(added, present);
            }
            else
            {
                cmData.appendChild(added);
            }
            objects.put(added.getAttribute("distName"), added);
        }
        cmData.setAttribute("type", "plan");
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        if (plan.getDoctype() != null)
        {
            transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, plan.getDoctype().getSystemId());
        }
        transformer.transform(new DOMSource(plan), new StreamResult(new File(thePlanOut.toURI())));
    }

    /** The elements of the given name below the parent, or its element children when the name is null. */
    private static List<Element> elements(Element theParent, String theName)
    {
        List<Element> found = new ArrayList<Element>();
        NodeList nodes = theName != null ? theParent.getElementsByTagName(theName) : theParent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
            {
                found.add((Element) nodes.item(i));
            }
        }
        return found;
    }

    /** The direct child parameter or list of the managed object with the given name, or null. */
    private static Element named(Element theObject, String theName)
    {
        for (Element child : elements(theObject, null))
        {
            if (child.getAttribute("name").equals(theName))
            {
                return child;
            }
        }
        return null;
    }
}
