/*
 * Fetches version documents from a network element by running one or more BTSFileGetter tasks in
 * parallel and reporting the outcome to an NECommunicationListener. startCommunication copies the
 * connection details into fields, builds candidate getters for each address and port to try,
 * submits them to the instance's thread pool and blocks while it waits for them to complete. The
 * first result whose versions resolve to anything other than a wrong element wins, and a
 * wrong-element document is kept as a fallback. When a listed element lacks version data, parsing
 * starts a nested, synchronous run against another address, limited by a seek depth.
 * cancelCommunication stops the getter set that was submitted last.
 */
package com.nokia.em.launcher.necommunication.btscommunication;

import com.nokia.em.launcher.model.ManagerCompatibility;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.UserData;
import com.nokia.em.launcher.necommunication.NECommunication;
import com.nokia.em.launcher.necommunication.NECommunicationErrorCode;
import com.nokia.em.launcher.necommunication.NECommunicationListener;
import com.nokia.em.launcher.necommunication.NEConnectionInformation;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.launcher.utils.XmlUtils;
import com.nokia.em.poseidon.services.cl.conf.application.LocalIP;
import com.nokia.em.poseidon.services.cl.conf.application.Port;
import com.nokia.em.poseidon.services.cl.conf.application.SharingIPs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class tries to get version file from BTS controller node.
 */
public class BTSCommunicationImpl implements NECommunication
{
    /**
    * Communication timeout, 8 minutes.
    */
    private static final int TIMEOUT_TIME_IN_MILLISECONDS = 480000;

    /** Logger for class. */
    private Logger myLogger = null;

    /** New element is in local network if this is true. */
    private boolean myLocal = false;

    /** Redirection element from the connection information. */
    private SharingIPs myRedirectElement;

    /** Username for element. */
    private String myElementUsername = "";

    /** Password for element. */
    private char[] myElementPassword;

    /** Information about newest available manager. */
    private ManagerInfoProvider myNewestManager;

    /** Collection in which BTSFileGetters tasks are stored. */
    private Collection<Callable<BTSFileGetterResult>> myBTSFileGetters;

    /** Executor service for running BTSFileGetter tasks */
    private ExecutorService myExecutorService;

    /**
     * Checked exception that carries an NECommunicationErrorCode from getter building or document
     * parsing up to the code that reports it. VERSIONINFO_MISSING also serves as a signal that a
     * nested run has already taken over, not only as a failure.
     */
    private static class GetInfoException extends Exception
    {
        private final NECommunicationErrorCode myErrorCode;

        public GetInfoException(NECommunicationErrorCode code)
        {
            myErrorCode = code;
        }

        public NECommunicationErrorCode getErrorCode()
        {
            return myErrorCode;
        }
    }

    /**
     * The https.protocols system property is set for the whole JVM on every construction. It
     * therefore also governs HTTPS connections that HttpsURLConnection opens elsewhere in the
     * process, not just the ones made for BTS elements.
     */
    public BTSCommunicationImpl()
    {
        myLogger = Logger.getLogger(this.getClass());
        // A cached pool starts a new thread whenever no idle one is free, so all getters of a run
        // execute at once instead of queueing. Nested runs started by recursion submit to this
        // same pool while the outer run's thread is blocked waiting.
        myExecutorService = Executors.newCachedThreadPool();
        /*Restrict HTTPS to TLS 1.2 and later for BTS connections*/
        System.setProperty("https.protocols", "TLSv1.2,TLSv1.3");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cancelCommunication()
    {
        myLogger.info("Setting BTS communication cancelled");
        // Cancellation only reaches getters in myBTSFileGetters, which is the set submitted most
        // recently. If nothing was ever submitted, the call only logs.
        cancelBTSFileGetters();
    }

    /**
     * An initial connection may fan out over several addresses or ports, while any other
     * connection uses exactly the one endpoint it was given. Failures to build candidates surface
     * as GetInfoException, which startCommunication turns into versionFetchingFailed.
     */
    private Collection<Callable<BTSFileGetterResult>> initBTSFileGetters(final NEConnectionInformation neConnectionInformation) throws GetInfoException
    {
        if (neConnectionInformation.isInitialConnection()) 
            {
                return initBTSFileGettersForInitialConnection(neConnectionInformation);
            } else
                {
                    return initBTSFileGettersForPollingConnection(neConnectionInformation);
                }
    }

    /**
     * Builds a single getter for the endpoint the caller already chose. Marking it as the only
     * poller instance matches what the initial path does whenever just one candidate exists.
     */
    private Collection<Callable<BTSFileGetterResult>> initBTSFileGettersForPollingConnection(final NEConnectionInformation neConnectionInformation)
    {
        /* Poller has given right protocol/port and IP address as UserData IP.
         */
        final Collection<Callable<BTSFileGetterResult>> documentGetter = new Vector<Callable<BTSFileGetterResult>>();
        final BTSFileGetter someBTSFileGetter = new BTSFileGetter(neConnectionInformation);
        someBTSFileGetter.setOnlyPollerInstance(true);
        documentGetter.add(someBTSFileGetter);
        return documentGetter;
    }

    /**
     * The newest manager's CL XML notation version picks the method. Only the exact string "4.0"
     * enables the site methods, which try every configured local IP for a local connection or
     * every public port on the given address for a remote one. Any other version builds one getter
     * on port 80. Every getter here gets true as the last NEConnectionInformation argument,
     * whereas the recursive builder passes false.
     */
    private Collection<Callable<BTSFileGetterResult>> initBTSFileGettersForInitialConnection(final NEConnectionInformation neConnectionInformation) throws GetInfoException
    {
        final String address = neConnectionInformation.getIPAddress();
        final Collection<Callable<BTSFileGetterResult>> documentGetters = new Vector<Callable<BTSFileGetterResult>>();

        if (myNewestManager.getCLXMLNotationVersion().equals("4.0")) 
            {
                // Site connection method
                if (myLocal) 
                    {
                        // Site local IP connection method
                        try 
                            {
                                List<LocalIP> localIPs = null;
                                // Local IPs from the connection's redirection element take
                                // precedence over those configured for the newest manager.
                                if (myRedirectElement != null) 
                                    {
                                        localIPs = myRedirectElement.getLocalIPs();
                                    } else
                                        {
                                            localIPs = myNewestManager.getLocalIPs().getLocalIPs();
                                        }
                                // An empty list builds no getters, so waitBTSFileGetterResult
                                // polls nothing and ends up reporting CANNOT_CONNECT_TO.
                                Iterator<LocalIP> iter = localIPs.iterator();
                                while (iter.hasNext()) 
                                    {
                                        final LocalIP someLocalIP = iter.next();
                                        myLogger.debug("Creating BTSFileGetter for " + someLocalIP);
                                        BTSFileGetter someBTSFileGetter;

                                        /* If there is no port given with possible local address, use default port 80.
                                         */
                                        StringTokenizer someIPAddressToken = new StringTokenizer(someLocalIP.getLocalIP(), ":");
                                        // Entries are split on ':'. For example, "host" gives one
                                        // token and uses port 80, while "host:8080" gives host
                                        // "host" and port 8080. Tokens after the second are
                                        // ignored.
                                        if (someIPAddressToken.countTokens() == 1) 
                                            {
                                                someBTSFileGetter = new BTSFileGetter(new NEConnectionInformation(new UserData(myElementUsername,
                                                                myElementPassword, someIPAddressToken.nextToken(), false),
                                                                80, someLocalIP.getAuthenticationProtocol(),
                                                                someLocalIP.getSecureProtocol(), myLocal, true));
                                            } else
                                                {
                                                    // A non-numeric port makes parseInt throw
                                                    // NumberFormatException. The catch below converts it
                                                    // into CANNOT_CONNECT_TO for the whole connection
                                                    // and discards any getters already built.
                                                    someBTSFileGetter = new BTSFileGetter(new NEConnectionInformation(new UserData(myElementUsername,
                                                                    myElementPassword, someIPAddressToken.nextToken(), false),
                                                                    Integer.parseInt(someIPAddressToken.nextToken()),
                                                                    someLocalIP.getAuthenticationProtocol(),
                                                                    someLocalIP.getSecureProtocol(), myLocal, true));
                                                }
                                        documentGetters.add(someBTSFileGetter);
                                    }
                            } catch (Exception e) 
                                    {
                                        myLogger.error("Failed to create BTSFileGetter: " + e.getMessage());
                                        throw new GetInfoException(NECommunicationErrorCode.CANNOT_CONNECT_TO);
                                    }
                    } else
                        {
                            // Site Public IP connection method for Remote connection
                            if (myNewestManager.getPublicIPPorts() != null) 
                                {
                                    try 
                                        {
                                            // Every listed public port becomes a getter on the
                                            // same address. Port values are strings parsed with
                                            // parseInt, so one bad value aborts building with
                                            // CANNOT_CONNECT_TO.
                                            final List<Port> ports = myNewestManager.getPublicIPPorts().getPorts();
                                            Iterator<Port> iter = ports.iterator();
                                            while (iter.hasNext()) 
                                                {
                                                    final Port somePort = iter.next();
                                                    myLogger.debug("Creating BTSFileGetter for " + somePort);
                                                    BTSFileGetter someBTSFileGetter = new BTSFileGetter(new NEConnectionInformation(new UserData(myElementUsername,
                                                                    myElementPassword, address, false),
                                                                    Integer.parseInt(somePort.getValue()),
                                                                    somePort.getAuthenticationProtocol(),
                                                                    somePort.getSecureProtocol(), myLocal, true));
                                                    documentGetters.add(someBTSFileGetter);
                                                }
                                        } catch (Exception e) 
                                                {
                                                    myLogger.error("Failed to create BTSFileGetter: " + e.getMessage());
                                                    throw new GetInfoException(NECommunicationErrorCode.CANNOT_CONNECT_TO);
                                                }
                                } else
                                    {
                                        // If no ports knowledge, use standard
                                        BTSFileGetter someBTSFileGetter = new BTSFileGetter(new NEConnectionInformation(
                                                        new UserData(myElementUsername, myElementPassword, address, false),
                                                        80, null, null, myLocal, true));
                                        // With no port configuration, the single getter uses port
                                        // 80 with null authentication and secure protocols. The
                                        // size check below then marks it as the only poller
                                        // instance.
                                        documentGetters.add(someBTSFileGetter);
                                    }
                        }
            } else
                {
                    // Normal basestation connection method
                    BTSFileGetter someBTSFileGetter = new BTSFileGetter(new NEConnectionInformation(
                                    new UserData(myElementUsername, myElementPassword, myLocal ? myNewestManager.getLocalIP()
                                                    : address, false), 80, null, null, myLocal, true));
                    // For a local connection the single getter targets the manager's configured
                    // local IP instead of the address from the connection information. The port is
                    // 80 in both cases.
                    documentGetters.add(someBTSFileGetter);
                }
        /*If there's only one fetcher, then set it as poller*/
        if (documentGetters.size() == 1) 
            {
                // The cast holds because every getter added above is a BTSFileGetter.
                final Callable<BTSFileGetterResult> theOnlyGetter = documentGetters.iterator().next();
                ((BTSFileGetter) theOnlyGetter).setOnlyPollerInstance(true);
            }
        return documentGetters;
    }

    /**
     * Builds the getters for a nested run triggered by parseVersionsFromBTSFileGetterResult. It
     * reuses the stored credentials and myLocal and, like the initial path, tries every public
     * port for "4.0" managers and port 80 otherwise. Unlike the initial path, it passes false as
     * the last NEConnectionInformation argument and never marks a getter as the only poller
     * instance.
     */
    private Collection<Callable<BTSFileGetterResult>> initBTSFileGettersForRecursiveCall(final String address)
    {
        final Collection<Callable<BTSFileGetterResult>> documentGetters = new Vector<Callable<BTSFileGetterResult>>();
        if (myNewestManager.getCLXMLNotationVersion().equals("4.0")) 
            {
                final List<Port> ports = myNewestManager.getPublicIPPorts().getPorts();
                Iterator<Port> iter = ports.iterator();
                while (iter.hasNext()) 
                    {
                        final Port somePort = iter.next();
                        myLogger.debug("Creating BTSFileGetter for " + address + ":" + somePort);
                        BTSFileGetter someBTSFileGetter = new BTSFileGetter(new NEConnectionInformation(new UserData(myElementUsername,
                                        myElementPassword, address, false), Integer.parseInt(somePort.getValue()),
                                        somePort.getAuthenticationProtocol(), somePort.getSecureProtocol(), myLocal, false));
                        documentGetters.add(someBTSFileGetter);
                    }
            } else
                {
                    myLogger.debug("Creating BTSFileGetter for " + address + ":80");
                    BTSFileGetter someBTSFileGetter = new BTSFileGetter(new NEConnectionInformation(new UserData(myElementUsername,
                                    myElementPassword, address, false), 80, null, null, myLocal, false));
                    documentGetters.add(someBTSFileGetter);
                }

        return documentGetters;
    }

    /**
     * Submits every getter at once, then blocks the calling thread until waitBTSFileGetterResult
     * has reported or given up. As a result, startCommunication returns only after the listener
     * has been called, the run was cancelled, or nothing was reported. seekDepth is passed through
     * to bound recursion.
     */
    private void runBTSFileGetters(final NECommunicationListener commListener, final String elementIP,
                    final Collection<Callable<BTSFileGetterResult>> btsFileGetters, int seekDepth)
    {
        // A fresh completion service per run hands back futures in completion order, not
        // submission order, so the fastest responding endpoint is examined first.
        final CompletionService<BTSFileGetterResult> executorCompletionService = new ExecutorCompletionService<BTSFileGetterResult>(myExecutorService);

        // Counted before submission; waitBTSFileGetterResult polls at most this many times.
        final int numberOfGetters = btsFileGetters.size();
        // The recorded set is what cancelBTSFileGetters acts on. A nested run overwrites it, so
        // afterwards cancellation targets the nested getters only.
        myBTSFileGetters = btsFileGetters;

        for (Callable<BTSFileGetterResult> s : btsFileGetters) 
            {
                executorCompletionService.submit(s);
            }
        waitBTSFileGetterResult(commListener, elementIP, numberOfGetters, executorCompletionService, seekDepth);
    }

    private void cancelBTSFileGetters()
    {
        // Null until the first run, so an early cancelCommunication does nothing.
        if (myBTSFileGetters != null) 
            {
                for (Callable<BTSFileGetterResult> someGetter : myBTSFileGetters)
                    {
                        if (((BTSFileGetter)someGetter).isCanceled() == false) 
                            {
                                ((BTSFileGetter)someGetter).cancel();
                            }
                    }
            }
    }

    /**
     * Collects the networkElement nodes whose available child reads true (case-insensitive, after
     * trimming) and that carry a version child. An available element without a version child means
     * its versions live in another version file: its localIP or publicIP is taken, a nested run is
     * started synchronously, and then VERSIONINFO_MISSING is thrown so the caller stops handling
     * this document. Elements whose available is not true are skipped.
     */
    private List<Node> parseVersionsFromBTSFileGetterResult(final NECommunicationListener commListener,
                    final BTSFileGetterResult result, String ip, int seekDepth) throws GetInfoException
    {
        // getElementsByTagName matches descendants at any depth, so nested networkElement entries
        // are included too.
        NodeList nodes = result.getDocument().getElementsByTagName("networkElement");
        List<Node> correctNodes = new ArrayList<Node>();

        for (int i = 0; i < nodes.getLength(); i++) 
            {
                Node availableNode = XmlUtils.getInstance().getNode(nodes.item(i), "available");
                // Only the first child's value is read, so the flag must be the element's first
                // text node.
                String availableValue = availableNode.getFirstChild().getNodeValue();

                /* Different versions of manager will parse element values differently.
                   Use only available nodes to be compatible with all manager versions,
                   let the versions be parsed only from those nodes.
                 */
                if (availableValue != null && Boolean.parseBoolean(availableValue.trim())) 
                    {
                        // Site uses recursion, for version files inside of version files..
                        Node versionNode = XmlUtils.getInstance().getNode(nodes.item(i), "version");
                        if (versionNode == null) 
                            {
                                String subIp = "";
                                if (myLocal) 
                                    {
                                        // myLocal decides the address kind: local connections
                                        // follow the element's localIP and remote ones its
                                        // publicIP, the same choice that picked the current run's
                                        // getters.
                                        Node localNode = XmlUtils.getInstance().getNode(nodes.item(i), "localIP");
                                        subIp = localNode.getFirstChild().getNodeValue();
                                    } else
                                        {
                                            Node publicNode = XmlUtils.getInstance().getNode(nodes.item(i), "publicIP");
                                            subIp = publicNode.getFirstChild().getNodeValue();
                                        }
                                // seekDepth counts remaining levels. startCommunication passes 5
                                // and each nested run passes one less, so documents parsed at
                                // depths 5, 4, 3 and 2 can recurse. A document at depth 1 that
                                // still lacks versions fails with VERSIONINFO_UNREADABLE, so at
                                // most four nested runs follow one another.
                                if (seekDepth - 1 == 0) 
                                    {
                                        throw new GetInfoException(NECommunicationErrorCode.VERSIONINFO_UNREADABLE);
                                    } else
                                        {
                                            // The nested getters are built for ip, the address of
                                            // the current document, while subIp becomes the
                                            // element IP of the nested run. The nested run reports
                                            // to commListener, or to no one when it is null,
                                            // before this call returns.
                                            runBTSFileGetters(commListener, subIp, initBTSFileGettersForRecursiveCall(ip),
                                                            seekDepth - 1);
                                            // Tells processBTSFileGetterResult that the nested run
                                            // already handled reporting, so it returns without
                                            // notifying the listener again.
                                            throw new GetInfoException(NECommunicationErrorCode.VERSIONINFO_MISSING);
                                        }
                            } else
                                {
                                    // Only nodes that are available and carry version data go on
                                    // to compatibility resolution.
                                    correctNodes.add(nodes.item(i));
                                }
                    }
            }
        /* If there's nothing available, then try connect to first "networkElement" node
           that should be LCT. In this way connection possibility will be checked to LCT.
         */
        if (correctNodes.size() == 0) 
            {
                // When no element qualified, including when every available flag was false, the
                // first networkElement is still returned. Compatibility resolution can then be
                // tried against it.
                correctNodes.add(nodes.item(0));
            }
        return correctNodes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription()
    {
        return "BTSCommunication";
    }

    /**
     * {@inheritDoc}
     * @see com.nokia.em.launcher.necommunication.NECommunication#startCommunication(com.nokia.em.launcher.necommunication.NECommunicationListener, com.nokia.em.launcher.necommunication.NEConnectionInformation)
     */

    @Override
    public void startCommunication(final NECommunicationListener commListener, final NEConnectionInformation neConnectionInformation)
    {
        // These fields are the shared state read by every builder and parser below. They are
        // replaced on each call and stay set afterwards.
        myLocal = neConnectionInformation.isLocalConnection();
        myRedirectElement = neConnectionInformation.getRedirectionElement();
        myElementUsername = neConnectionInformation.getUserName();
        myElementPassword = neConnectionInformation.getPassword();
        // The newest registered manager decides the connection method through its CL XML notation
        // version and supplies local IPs and public ports.
        myNewestManager = ManagerRegistry.getInstance().getNewestManager();
        try 
            {
                // Starts at seek depth 5; see parseVersionsFromBTSFileGetterResult for how that
                // limits nested lookups. Only failures from building getters reach the catch
                // below, since runBTSFileGetters declares no checked exception and reports through
                // the listener itself.
                runBTSFileGetters(commListener, neConnectionInformation.getIPAddress(), initBTSFileGetters(neConnectionInformation), 5);
            } catch (GetInfoException e) 
                    {
                        myLogger.error("Version file fetching failed.", e);
                        commListener.versionFetchingFailed(e.getErrorCode());
                    }
    }

    /* Wait BTSFileGetter tasks to complete. If returned result is reason to keep
       running tasks, continue execution. Tasks can be aborted here too, if found
       successful SiteEm.xml NE is found.
       If BTSFileGetter successful result is skipped, it is remembered to be processed
       after all tasks are finished
       */
    private void waitBTSFileGetterResult(final NECommunicationListener commListener, final String elementIP,
                    final int numberOfGetters, 
                    final CompletionService<BTSFileGetterResult> executorCompletionService, final int seekDepth)
    {
        // result tracks the latest completed result. lastSuccessfulResult holds the latest
        // document whose element resolved as WRONG_ELEMENT and serves as the fallback.
        BTSFileGetterResult result = null;
        BTSFileGetterResult lastSuccessfulResult = null;
        Future<BTSFileGetterResult> future = null;
        for (int i = 0; i < numberOfGetters; i++) 
            {
                try 
                    {
                        // Each poll waits up to TIMEOUT_TIME_IN_MILLISECONDS for the next getter
                        // to finish, so the limit applies per completion. With three getters that
                        // each arrive just under the limit, the loop can block for nearly 24
                        // minutes.
                        future = executorCompletionService.poll(TIMEOUT_TIME_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
                        if (future != null) 
                            {
                                // A result without a document and with an error other than
                                // CANCELLED or VERSIONINFO_UNREADABLE is ignored, and the loop
                                // waits for the next getter.
                                result = future.get();
                                if (result.getDocument() != null) 
                                    {
                                        List<Node> versions = new ArrayList<Node>();
                                        try 
                                            {
                                                // This parse passes a null listener, so any nested
                                                // run it starts reports nothing, and a
                                                // GetInfoException only leaves versions empty. The
                                                // reporting parse happens later in
                                                // processBTSFileGetterResult.
                                                versions = parseVersionsFromBTSFileGetterResult(null,
                                                                result, elementIP, seekDepth);
                                            } catch (GetInfoException e) 
                                                    {
                                                        myLogger.debug("Getinfo exception while parsing SiteEm.xml ", e);                                                                
                                                    }
                                        // A WRONG_ELEMENT verdict keeps this result as the
                                        // fallback and moves on to the next completed getter. Any
                                        // other verdict stops waiting and processes this result.
                                        ManagerCompatibility mgrComp = ManagerRegistry
                                                        .getInstance().resolveMostCompatibleManagerForConnect(versions, myLocal);
                                        if (mgrComp.isCompatibility(Definitions.COMPATIBILITY.WRONG_ELEMENT)
                                                        && i < numberOfGetters) 
                                            {
                                                myLogger.debug("Wrong element, but maybe next one is correct");
                                                lastSuccessfulResult = result;
                                            } else 
                                                    {
                                                        myLogger.debug("Correct element, continuing starting with this one");
                                                        // Breaking leaves the remaining getters running
                                                        // until cancelBTSFileGetters runs after the loop.
                                                        break;
                                                    }
                                    } else if (result.getNECommunicationErrorCode() == NECommunicationErrorCode.CANCELLED 
                                                    || result.getNECommunicationErrorCode()
                                                                    == NECommunicationErrorCode.VERSIONINFO_UNREADABLE) 
                                                {
                                                    // Cancelled or unreadable version info file.
                                                    break;
                                                }
                            } else
                                {           
                                    /* If some succesful results have arrived, then continue
                                       with last successful one. Else, return NECommunicationErrorCode.CANNOT_CONNECT_TO
                                      */
                                    if (lastSuccessfulResult != null) 
                                        {
                                            // After a timeout with a fallback, the fallback
                                            // becomes the current result but the loop still polls
                                            // the remaining getters, so a later completion can
                                            // replace it.
                                            result = lastSuccessfulResult;
                                        } else 
                                            {
                                                // A timeout with nothing usable reports
                                                // CANNOT_CONNECT_TO at once and cancels the rest,
                                                // without polling for any getters still outstanding.
                                                BTSFileGetterResult timeoutResult = new BTSFileGetterResult();
                                                timeoutResult.setNECommunicationErrorCode(NECommunicationErrorCode.CANNOT_CONNECT_TO);
                                                processBTSFileGetterResult(commListener, elementIP, timeoutResult, seekDepth);
                                                cancelBTSFileGetters();
                                                return;
                                            } 
                                }
                    } catch (ExecutionException ee) 
                            {
                                // The failed getter still uses up one of the numberOfGetters
                                // polls, and result keeps its previous value.
                                myLogger.error("ExecutionException when running "
                                                + "BTSFileGetters: " + ee.getMessage());
                            } catch (InterruptedException ie) 
                                    {
                                        // Handled like an execution failure: logged, and the next
                                        // poll follows.
                                        myLogger.error("InterruptedException when running "
                                                        + "BTSFileGetters: " + ie.getMessage());
                                    }
            }
        // Worked case: getters A, B and C, where A returns a WRONG_ELEMENT document and B and C
        // fail with a connection error. The loop ends with result = C, which has no document and
        // is not CANCELLED, so A is processed instead. A CANCELLED result is never replaced, while
        // VERSIONINFO_UNREADABLE still gives way to a fallback.
        if ((result == null || (result.getDocument() == null
                        && result.getNECommunicationErrorCode() != NECommunicationErrorCode.CANCELLED))
                        && lastSuccessfulResult != null)
            {
                result = lastSuccessfulResult;
            }
        // Reached when no getter was submitted, or every poll ended in an exception before any
        // result arrived.
        if (result == null)
            {
                result = new BTSFileGetterResult();
                result.setNECommunicationErrorCode(NECommunicationErrorCode.CANNOT_CONNECT_TO);
            }
        // Cancelled runs end without any listener callback.
        if (result.getNECommunicationErrorCode() != NECommunicationErrorCode.CANCELLED) 
            {
                processBTSFileGetterResult(commListener, elementIP, result, seekDepth);
            }
        // Runs on every path except the early timeout return, which cancels on its own. It stops
        // getters that are still working after a decision was made.
        cancelBTSFileGetters();
    }

    /**
     * Turns one chosen result into a listener call. An error code means versionFetchingFailed;
     * otherwise the document is parsed again with the real listener, and versionFetched receives
     * the versions, the SiteEM value and the connection information of the getter that produced
     * it. A null listener suppresses every callback, which keeps nested runs started from the
     * preview parse silent.
     */
    private void processBTSFileGetterResult(final NECommunicationListener commListener, 
                    final String elementIP, final BTSFileGetterResult result, final int seekDepth)
    {
        if (result.getNECommunicationErrorCode() != null) 
            {
                if (commListener != null)
                    {
                        commListener.versionFetchingFailed(result.getNECommunicationErrorCode());
                    }
            } else 
                    {
                        List<Node> versions = null;
                        try 
                            {
                                // Parsing here may start a nested run that itself reports to
                                // commListener.
                                versions = parseVersionsFromBTSFileGetterResult(commListener, result, elementIP, seekDepth);
                            } catch (GetInfoException e) 
                                    {
                                        /* If VERSIONINFO_MISSING, algorithm has figured out new targets
                                           and it keeps in trying in connecting to those IPs.
                                          */
                                        if (e.getErrorCode() == NECommunicationErrorCode.VERSIONINFO_MISSING)
                                            {
                                                // No callback is made here, because the nested run
                                                // has already notified the listener.
                                                return;
                                            } else 
                                                    {
                                                        myLogger.error("Exception in processing "
                                                                        + "BTSFileGetterResult", e);
                                                        if (commListener != null)
                                                            {
                                                                commListener.versionFetchingFailed(e.getErrorCode());
                                                            }
                                                        return;
                                                    }
                                    }
                        if (commListener != null) {
                        // versions cannot be null here, since the parser either returns a list or
                        // throws.
                        commListener.versionFetched(versions, result.getSiteEM(),
                                    result.getNEConnectionInformation());
                        }

                        myLogger.debug("Version file fetched successfully.");
                    }
    }
}
