/*
 * Listens for HTTP clients on a server socket. start binds a port through bind and
 * createServerSocket, then runs acceptClients on its own thread, which hands each accepted socket
 * to the server's post method through the shared thread pool. initialize must come before clients
 * arrive, since post goes to the server it stores. Port and range can change only while stopped;
 * shutdown closes the socket, which ends the accept loop, and start can then bind again.
 * Subclasses choose the kind of socket by overriding createServerSocket.
 */
package com.nokia.em.poseidon.comm.http.server;

import com.nokia.em.poseidon.util.concurrency.CachedThread;
import com.nokia.em.poseidon.util.concurrency.ThreadPool;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A plain socket end point: listens on its port, or on the first free port of its range, and
 * posts every accepted client to the server's handlers in a pool thread.
 */
public class ServerSocketEndPoint implements EndPoint {

    /** Logger. */
    protected Logger myLogger = LogManager.getLogger(getClass());

    private final String myName;
    /**
     * -1 means no fixed port; after start this holds the port actually bound, so getPort reports
     * it even when binding used 0 or the range.
     */
    private int myPort = -1;
    /**
     * Element 0 is the first port and element 1 the last; a single element means just that port,
     * and further elements are ignored.
     */
    private int[] myPortRange;
    private HttpServer myServer;
    /**
     * Volatile so isRunning can read it without the lock.
     */
    private volatile ServerSocket myServerSocket;

    /**
     * @param name name of the end point
     */
    public ServerSocketEndPoint(String name) {
        myName = name;
    }

    @Override
    public void initialize(HttpServer server) {
        myServer = server;
    }

    @Override
    public String getName() {
        return myName;
    }

    @Override
    public synchronized void start() throws BindException {
        // A second start while running does nothing.
        if (isRunning()) {
            return;
        }
        myServerSocket = bind();
        myPort = myServerSocket.getLocalPort();
        myLogger.debug("End point " + myName + " listening on port " + myPort);
        // The accept thread keeps its own reference, so shutdown nulling the field does not affect
        // the loop, and a later start runs a separate loop on its new socket.
        final ServerSocket serverSocket = myServerSocket;
        new CachedThread(new Runnable() {
            @Override
            public void run() {
                acceptClients(serverSocket);
            }
        }, "HTTP end point " + myPort).start();
    }

    /**
     * Opens the listening socket on the port, else on the first free port of the range; with
     * neither given, on any free port.
     */
    private ServerSocket bind() throws BindException {
        // With port -1 and range {8080, 8090}, first is 8080 and last 8090; with port 8000 and no
        // range, both are 8000.
        int first = myPortRange != null && myPortRange.length > 0 ? myPortRange[0] : myPort;
        int last = myPortRange != null && myPortRange.length > 1 ? myPortRange[1] : first;
        // A fixed port is tried before the range.
        if (myPort >= 0) {
            try {
                return createServerSocket(myPort);
            } catch (IOException e) {
                myLogger.debug("Cannot bind port " + myPort + ": " + e);
            }
        }
        // Math.max skips negative starts; with port -1 and no range, first and last are -1, so
        // this loop does not run.
        for (int port = Math.max(first, 0); port <= last; port++) {
            try {
                return createServerSocket(port);
            } catch (IOException e) {
                myLogger.debug("Cannot bind port " + port + ": " + e);
            }
        }
        // Only when neither a port nor a range start was given is an arbitrary free port taken.
        if (myPort < 0 && first < 0) {
            try {
                return createServerSocket(0);
            } catch (IOException e) {
                myLogger.debug("Cannot bind any port: " + e);
            }
        }
        // Reached when every attempt failed.
        throw new BindException("No free port for end point " + myName);
    }

    /**
     * Creates the listening socket.
     *
     * @param port port to listen on, 0 for any free port
     * @return the socket
     * @throws IOException when the port cannot be bound
     */
    protected ServerSocket createServerSocket(int port) throws IOException {
        return new ServerSocket(port);
    }

    private void acceptClients(ServerSocket serverSocket) {
        // Ends once shutdown has closed the socket.
        while (!serverSocket.isClosed()) {
            try {
                final Socket client = serverSocket.accept();
                // The accept thread only accepts; the server handles each client in a pool thread,
                // so one slow client does not hold up the next accept.
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        myServer.post(client, ServerSocketEndPoint.this);
                    }
                });
            } catch (SocketException e) {
                // The socket was closed by shutdown.
                break;
            } catch (IOException e) {
                // Any other accept error is logged and accepting goes on.
                myLogger.error("Cannot accept client on end point " + myName, e);
            }
        }
    }

    @Override
    public synchronized void setPort(int port) throws IllegalStateException {
        // Refused while running, because the bound socket would not follow the change.
        if (isRunning()) {
            throw new IllegalStateException("End point " + myName + " is running");
        }
        myPort = port;
    }

    @Override
    public int getPort() {
        return myPort;
    }

    @Override
    public synchronized void setPortRange(int[] portRange) throws IllegalStateException {
        if (isRunning()) {
            throw new IllegalStateException("End point " + myName + " is running");
        }
        myPortRange = portRange;
    }

    @Override
    public int[] getPortRange() {
        return myPortRange;
    }

    @Override
    public synchronized void shutdown(HttpServer server) {
        if (myServerSocket != null) {
            try {
                // Closing makes the blocked accept throw SocketException, which ends the accept
                // loop.
                myServerSocket.close();
            } catch (IOException e) {
                myLogger.debug("Closing end point " + myName + " failed: " + e);
            }
            // Nulling the field makes isRunning false, so start binds anew.
            myServerSocket = null;
        }
    }

    @Override
    public boolean isRunning() {
        // The local copy keeps a concurrent shutdown from nulling the field between the two
        // checks.
        ServerSocket serverSocket = myServerSocket;
        return serverSocket != null && !serverSocket.isClosed();
    }

    @Override
    public String toString() {
        // Before start this shows the configured port, which is -1 when none was set.
        return myName + ":" + myPort;
    }
}
