package com.nokia.em.poseidon.comm.http.server;

import com.nokia.em.poseidon.comm.http.HttpConstants.Authentication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Factory for creating HTTP servers
 *
 */
public class HttpServerFactory {

    /**
     * Created on the first createHttpServer call.
     */
    private static List<HttpServer> myServers;

    /**
     * Creates new Server. For every created server there is single instance.
     * Same server is stored to factory and can be retrieved with
     * <code>getExistingServers</code> method
     *
     * @return Created server
     */
    public static HttpServer createHttpServer() {
        HttpServer server = new HttpServer();
        if (myServers == null) {
            myServers = new ArrayList<HttpServer>();
        }
        myServers.add(server);
        return server;
    }

    /**
     * Factory method to easily create an Poseidon Server with desired settings
     * etc. It is possible to give any random port number to be used by server.
     *
     * @param secure
     *            if <code>true</code>, SSL Server, otherwise non-SSL server
     * @param authentication
     *            Authentication type to be used
     * @return HttpServer
     */
    public static HttpServer createHttpServer(boolean secure, Authentication authentication) {
        // A null range leaves the port at -1, which configureEndPoints treats as "keep the
        // endpoint's own port".
        return createHttpServer(secure, authentication, null);
    }

    /**
     * Factory method to easily create an Poseidon Server with desired settings
     * etc. It is possible to give any random port number to be used by server.
     *
     * @param secure
     *            if <code>true</code>, SSL Server, otherwise non-SSL server
     * @param authentication
     *            Authentication type to be used
     * @param portRange
     *            Range of ports to use
     * @return HttpServer
     */
    public static HttpServer createHttpServer(boolean secure, Authentication authentication, int[] portRange) {
        // The first entry of the range becomes the port, e.g. {8080, 8090} gives 8080. An empty
        // array is treated like null for the port, but the array is still passed on.
        int port = -1;
        if (portRange != null && portRange.length > 0) {
            port = portRange[0];
        }

        return createHttpServer(secure, authentication, null, null, null, port, null, null, portRange);
    }

    /**
     * Factory method to easily create an Poseidon Server with desired settings
     * etc. It is possible to give specific authentication settings.
     *
     * @param secure
     *            if <code>true</code>, SSL Server, otherwise non-SSL server
     * @param authentication
     *            Authentication type to be used
     * @param serverDirectory
     *            Location to store files
     * @param userName
     *            User name
     * @param password
     *            User password
     * @param port
     *            Server port number
     * @param keyStorePath
     *            KeyStore path
     * @param keyStorePassword
     *            KeyStore Password
     * @return HttpServer
     */
    public static HttpServer createHttpServer(boolean secure, Authentication authentication, String serverDirectory,
            String userName, String password, int port, String keyStorePath, String keyStorePassword) {
        return createHttpServer(secure, authentication, serverDirectory, userName, password, port, keyStorePath,
                keyStorePassword, (int[]) null);
    }

    /**
     * Factory method to easily create an Poseidon Server with desired settings
     * etc. It is possible to give specific authentication settings.
     *
     * @param secure
     *            if <code>true</code>, SSL Server, otherwise non-SSL server
     * @param authentication
     *            Authentication type to be used
     * @param serverDirectory
     *            Location to store files
     * @param userName
     *            User name
     * @param password
     *            User password
     * @param port
     *            Server port number
     * @param keyStorePath
     *            KeyStore path
     * @param keyStorePassword
     *            KeyStore Password
     * @param clientKeyStorePassword
     * @param clientKeyStorePath
     * @return HttpServer
     */
    public static HttpServer createHttpServer(boolean secure, Authentication authentication, String serverDirectory,
            String userName, String password, int port, String keyStorePath, String keyStorePassword,
            String clientKeyStorePath, String clientKeyStorePassword) {
        // Null client key store values leave client authentication off.
        return createHttpServer(secure, authentication, serverDirectory, userName, password, port, keyStorePath,
                keyStorePassword, clientKeyStorePath, clientKeyStorePassword, null);
    }

    /**
     * Factory method to easily create an Poseidon Server with desired settings
     * etc. It is possible to give specific authentication settings.
     *
     * @param secure
     *            if <code>true</code>, SSL Server, otherwise non-SSL server
     * @param authentication
     *            Authentication type to be used
     * @param serverDirectory
     *            Location to store files
     * @param userName
     *            User name
     * @param password
     *            User password
     * @param port
     *            Server port number
     * @param keyStorePath
     *            KeyStore path
     * @param keyStorePassword
     *            KeyStore Password
     * @param portRange
     *            Range of ports to use
     * @return HttpServer
     */
    public static HttpServer createHttpServer(boolean secure, Authentication authentication, String serverDirectory,
            String userName, String password, int port, String keyStorePath, String keyStorePassword, int[] portRange) {
        return createHttpServer(secure, authentication, serverDirectory, userName, password, port, keyStorePath,
                keyStorePassword, null, null, portRange);
    }

    /**
     * Factory method to easily create an Poseidon Server with desired settings
     * etc. It is possible to give specific authentication settings.
     *
     * @param secure
     *            if <code>true</code>, SSL Server, otherwise non-SSL server
     * @param authentication
     *            Authentication type to be used
     * @param serverDirectory
     *            Location to store files
     * @param userName
     *            User name
     * @param password
     *            User password
     * @param port
     *            Server port number
     * @param keyStorePath
     *            KeyStore path
     * @param keyStorePassword
     *            KeyStore Password
     * @param clientKeyStorePassword
     * @param clientKeyStorePath
     * @param portRange
     *            Range of ports to use
     * @return HttpServer
     */
    public static HttpServer createHttpServer(boolean secure, Authentication authentication, String serverDirectory,
            String userName, String password, int port, String keyStorePath, String keyStorePassword,
            String clientKeyStorePath, String clientKeyStorePassword, int[] portRange) {
        // The server is recorded in the factory list before it is configured.
        HttpServer server = createHttpServer();

        EndPoint endPoint = createEndPoint(secure);
        endPoint.setPortRange(portRange);
        // The endpoint is keyed by its class name, set in createEndPoint. A fresh server has no
        // endpoints, so the port check cannot fail here.
        server.addEndPoint(endPoint.getName(), endPoint);

        Handler handler = createHandler(authentication);
        server.addHandler(handler);
        // Both configure steps run over everything the server holds, which at this point is only
        // the endpoint and handler created above.
        configureEndPoints(server.getEndPoints().values(), port, keyStorePath, keyStorePassword, clientKeyStorePath,
                clientKeyStorePassword, portRange);

        configureHandlers(server.getHandlers(), serverDirectory, userName, password);

        // The binding is made only after configuration. Initialization comes last, with the
        // endpoint getting the server and the handler its class's toString(), e.g. "class
        // ...FileHandler".
        server.bindEndPointToHandler(endPoint, handler);

        endPoint.initialize(server);
        handler.initialize(handler.getClass().toString());

        return server;
    }

    /**
     * See all HTTP servers that have been created by this Factory. Note that they
     * do not need to be still running nor initialized. Destroyed servers are
     * removed from the list.
     *
     * @return List of existing servers
     */
    public static List<HttpServer> getExistingServers() {
        // Destroyed servers are pruned from the stored list itself, and that live list is returned
        // rather than a copy.
        List<HttpServer> servers = new ArrayList<HttpServer>();
        if (myServers == null) {
            myServers = new ArrayList<HttpServer>();
        }
        for (HttpServer server : myServers) {
            if (!server.isDestroyed()) {
                servers.add(server);
            }
        }
        myServers.clear();
        myServers.addAll(servers);
        return myServers;
    }

    /**
     * Creates EndPoint. EndPoint may be SSL or non SSL (socket) EndPoint
     *
     * @return EndPoint
     */
    private static EndPoint createEndPoint(boolean secure) {
        EndPoint endPoint;
        if (secure) {
            endPoint = new SSLServerSocketEndPoint(SSLServerSocketEndPoint.class.getName());
        } else {
            endPoint = new ServerSocketEndPoint(ServerSocketEndPoint.class.getName());
        }
        return endPoint;
    }

    /**
     * Creates Handler which supports selected authentication type
     *
     * @param authentication
     *            Selected authentication type
     * @return Handler
     */
    private static Handler createHandler(Authentication authentication) {
        Handler handler;
        // authentication must not be null. BASIC and DIGEST get an AuthFileHandler, and any other
        // value gets a plain FileHandler.
        if (authentication.equals(Authentication.AUTHENTICATION_BASIC)
                || authentication.equals(Authentication.AUTHENTICATION_DIGEST)) {
            handler = new AuthFileHandler();
            ((AuthFileHandler) handler).setAuthentication(authentication);
        } else {
            handler = new FileHandler();
        }
        return handler;
    }

    /**
     * Configures created and added EndPoints of server. EndPoints may have
     * configurations lacking values which are given in parameter.
     *
     * @param endPoints
     *            Added EndPoints to server
     * @param port
     *            configured port value
     * @param keyStorePath
     *            configured key store path, which is being set to SSL EndPoint
     * @param keyStorePassword
     *            key store password which is being set to SSL EndPoint
     * @param portRangeArray
     */
    private static void configureEndPoints(Collection<EndPoint> endPoints, int port, String keyStorePath,
            String keyStorePassword, String clientKeyStorePath, String clientKeyStorePassword, int[] portRangeArray) {
        for (EndPoint endPoint : endPoints) {
            // -1 means "not given", so the endpoint keeps its own port.
            if (port != -1) {
                endPoint.setPort(port);
            }

            if (portRangeArray != null) {
                endPoint.setPortRange(portRangeArray);
            }

            if (endPoint instanceof SSLServerSocketEndPoint) {
                if (keyStorePath != null) {
                    ((SSLServerSocketEndPoint) endPoint).setKeyStorePath(keyStorePath);
                }
                if (keyStorePassword != null) {
                    ((SSLServerSocketEndPoint) endPoint).setKeyStorePassword(keyStorePassword);
                    ((SSLServerSocketEndPoint) endPoint).setKeyPassword(keyStorePassword);
                }
                // A client key store path turns on client authentication. clientKeyStorePassword
                // must then be non-null, because toCharArray is called on it.
                if (null != clientKeyStorePath) {
                    ((SSLServerSocketEndPoint) endPoint).setNeedClientAuthentication(true);
                    ((SSLServerSocketEndPoint) endPoint).setClientKeyStorePath(clientKeyStorePath);
                    ((SSLServerSocketEndPoint) endPoint).setClientKeyStorePassword(clientKeyStorePassword
                            .toCharArray());
                }
            }
        }
    }

    /**
     * Configures Handlers
     *
     * @param handlers
     *            List of handlers to be configured
     * @param dir
     *            server directory
     * @param userName
     *            Handler's user
     * @param password
     *            Handler's password
     */
    private static void configureHandlers(List<Handler> handlers, String dir, String userName, String password) {
        for (Handler handler : handlers) {
            // The AuthFileHandler case is tested first, so it is handled before the plain
            // FileHandler case.
            if (handler instanceof AuthFileHandler) {
                if (dir != null) {
                    ((AuthFileHandler) handler).setServerHomeDirectory(dir);
                }
                // A user is added only when a user name is given. The password is passed as is and
                // may be null.
                if (userName != null) {
                    ((AuthFileHandler) handler).addUser(userName, password);
                }
            } else if (handler instanceof FileHandler) {
                if (dir != null) {
                    ((FileHandler) handler).setServerHomeDirectory(dir);
                }
            }
        }
    }
}
