package com.nokia.em.poseidon.comm.http.server;

import java.net.BindException;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * HTTP Server from which instances of EndPoint and Handler can be
 * Initialized,Run,Stopped and removed.
 *
 */
public class HttpServer {

    private Logger myLogger;

    /**
     * Endpoints are keyed by name. A second endpoint under the same name replaces the first.
     */
    private ConcurrentHashMap<String, EndPoint> myEndPoints = new ConcurrentHashMap<String, EndPoint>();
    /**
     * The per-endpoint handler lists are copy-on-write lists created in bindEndPointToHandler.
     */
    private ConcurrentHashMap<EndPoint, List<Handler>> myEndPointsToHanlers = new ConcurrentHashMap<EndPoint, List<Handler>>();
    /**
     * The copy-on-write list lets stop and post iterate while handlers are added or removed.
     */
    private CopyOnWriteArrayList<Handler> myHandlers = new CopyOnWriteArrayList<Handler>();

    private boolean myIsRunning;
    private boolean myIsDestroyed;

    /**
     * Default constructor
     */
    public HttpServer() {
        myLogger = LogManager.getLogger(this.getClass());
        myLogger.debug("HTTP server created.");
    }

    /**
     * Adds Endpoint to the server
     *
     * @param name
     *            Endpoint name
     * @param endPoint
     *            Added endPoint
     * @throws IllegalArgumentException
     *             the exception if port number used by EndPoint is already used
     *             by Server.
     */
    public void addEndPoint(String name, EndPoint endPoint) throws IllegalArgumentException {
        // Only the port is checked for clashes, not the name.
        if (isPortInUseAlready(endPoint.getPort())) {
            throw new IllegalArgumentException("Server uses already defined port " + endPoint.getPort() + "."
                    + " Use existing EndPoint or change port of your EndPoint.");
        }

        myEndPoints.put(name, endPoint);
        myLogger.trace("Added end point " + name + " to HTTP server.");
    }

    /**
     * Removes EndPoint from server by name
     *
     * @param name
     *            EndPoint name.
     */
    public void removeEndPoint(String name) {
        if (myEndPoints.containsKey(name)) {
            // The bindings are dropped together with the endpoint, so a removed endpoint keeps no
            // handler list.
            myEndPointsToHanlers.remove(myEndPoints.get(name));
            myEndPoints.remove(name);
            myLogger.trace("Removed end point " + name + " from HTTP server.");
        } else {
            myLogger.trace("Tried to remove non existing end point " + name + " from HTTP server.");
        }
    }

    /**
     * Returns map of EndPoints used by server
     */
    public Map<String, EndPoint> getEndPoints() {
        // This is the live map, not a copy. Changes made through it change the server.
        return myEndPoints;
    }

    /**
     * Adds Handler to server
     *
     * @param handler
     *            Added Handler
     */
    public void addHandler(Handler handler) {
        myHandlers.add(handler);
        myLogger.trace("Added handler to HTTP server.");
    }

    /**
     * Removes Handler from server
     *
     * @param handler
     *            Removed Handler
     */
    public void removeHandler(Handler handler) {
        myHandlers.remove(handler);
        // The handler is also removed from every binding. An endpoint left with an empty list gets
        // no handler at all, because post falls back to all handlers only when the list is null.
        for (EndPoint endPoint : myEndPointsToHanlers.keySet()) {
            List<Handler> handlers = myEndPointsToHanlers.get(endPoint);
            if (handlers != null) {
                handlers.remove(handler);
            }
        }
        myLogger.trace("Removed handler from HTTP server.");
    }

    /**
     * Returns list of handlers used by server
     */
    public List<Handler> getHandlers() {
        return myHandlers;
    }

    /**
     * Checks if server is not used anymore
     *
     * @return true if server is destroyed, false otherwise
     */
    public boolean isDestroyed() {
        return myIsDestroyed;
    }

    /**
     * Checks if server is ran
     *
     * @return true if server is started, false otherwise
     */
    public boolean isRunning() {
        return myIsRunning;
    }

    /**
     * Binds selected Handler to the selected EndPoint
     *
     * @param endPoint
     *            Selected EndPoint
     * @param handler
     *            Selected handler
     */
    public void bindEndPointToHandler(EndPoint endPoint, Handler handler) {
        List<Handler> handlers = myEndPointsToHanlers.get(endPoint);
        if (handlers != null) {
            handlers.add(handler);
        } else {
            handlers = new CopyOnWriteArrayList<Handler>();
            handlers.add(handler);
            myEndPointsToHanlers.put(endPoint, handlers);
        }

        // Make sure endpoint and Handler is added in case one of them has been
        // removed from server
        if (!myEndPoints.containsValue(endPoint)) {
            myEndPoints.put(endPoint.getName(), endPoint);
        }

        if (!myHandlers.contains(handler)) {
            myHandlers.add(handler);
        }
    }

    /**
     * Unbinds given Handler from the given EndPoint
     *
     * @param endPoint
     *            Given EndPoint
     * @param handler
     *            Given Handler
     */
    public void unbindEndPointFromHandler(EndPoint endPoint, Handler handler) {
        List<Handler> handlers = myEndPointsToHanlers.get(endPoint);
        if (handlers != null) {
            handlers.remove(handler);
        }
    }

    /**
     * Returns list with binded Handlers to given EndPoint
     *
     * @param endpoint
     *            Given EndPoint
     */
    public List<Handler> getBindedHandlers(EndPoint endpoint) {
        return myEndPointsToHanlers.get(endpoint);
    }

    /**
     * Starts EndPoints which are part of this server
     *
     * @throws RuntimeException
     */
    public void start() throws RuntimeException {
        boolean leastOnePortListening = false;
        // A bind failure on one endpoint is tolerated. The server counts as running if at least
        // one endpoint started, and the method throws only if none did.
        for (EndPoint endPoint : myEndPoints.values()) {
            try {
                endPoint.start();
                leastOnePortListening = true;
            } catch (BindException e) {
                myLogger.trace("End point " + endPoint + " starting fails. No free port found. " + e);
            }
        }
        if (leastOnePortListening) {
            this.myIsRunning = true;
            myLogger.debug("HTTP server started.");
        } else {
            myLogger.error("HTTP server starting fails. No free port found");
            throw new RuntimeException("End point starting fails. No free port found.");
        }
    }

    /**
     * Stops EndPoints and Handlers
     */
    public void stop() {
        // Endpoints are shut down before handlers.
        for (EndPoint endpoint : myEndPoints.values()) {
            endpoint.shutdown(this);
        }
        for (Handler handler : myHandlers) {
            handler.shutdown();
        }
        this.myIsRunning = false;
        myLogger.debug("HTTP server stopped.");
    }

    /**
     * Stops and removes EndPoints and Handlers from this Server
     */
    public void destroy() {
        stop();

        myHandlers.clear();
        myEndPoints.clear();
        this.myIsRunning = false;
        this.myIsDestroyed = true;
        myLogger.debug("HTTP server destroyed.");
    }

    /**
     * Posts request for handler.
     *
     * @param client
     *            the socket from which posting is made from
     * @param endpoint the EndPoint from which to post
     */
    protected void post(Socket client, EndPoint endpoint) {
        // An endpoint with no binding list is served by all handlers. One with an empty list is
        // served by none.
        List<Handler> handlers = myEndPointsToHanlers.get(endpoint);
        if (handlers != null) {
            post(client, handlers);
        } else {
            post(client, myHandlers);
        }
    }

    /*
     * Posts client service to handlers. Clones each handler and lets the clone
     * handle the client until one accepts it
     *
     * @param client - the socket from which posting is made from
     *
     * @param handlers the handlers from which to post
     */
    private void post(Socket client, List<Handler> handlers) {
        // Each connection gets a fresh clone of each handler, in list order. The first clone whose
        // handle returns true takes the socket, and the remaining handlers are not tried.
        for (Handler handler : handlers) {
            // Clone current handler
            Handler clone = handler.clone();
            if (clone.handle(client)) {
                break;
            }
        }
    }

    private boolean isPortInUseAlready(int port) {
        for (EndPoint endPoint : myEndPoints.values()) {
            if (endPoint.getPort() == port) {
                return true;
            }
        }
        return false;
    }
}
