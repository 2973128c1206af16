/*
 * Stand-in for the base station: not the device, only the part of it that the connection
 * launcher talks to. It serves the site information file /SiteEM.xml over HTTP on 127.0.0.1, as
 * BTSFileGetter (through NEFilePoller and BTSCommunicationImpl) fetches it; every other path
 * answers 404.
 */
package stubs.basestation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * HTTP server on 127.0.0.1 that serves a site information file at /SiteEM.xml.
 * <p>
 * Start: <code>java -Dbasestation.port=8080 [-Dbasestation.siteem=file] stubs.basestation.BaseStationStandIn</code>.
 * Without a file it serves {@link #DEFAULT_SITE_EM}.
 */
public class BaseStationStandIn
{
    /** The setting that gives the port (0 takes a free one). */
    public static final String PORT_SETTING = "basestation.port";

    /** The setting that gives the site information file to serve. */
    public static final String SITE_EM_SETTING = "basestation.siteem";

    /** The site information served when no file is given: one available element. */
    public static final String DEFAULT_SITE_EM = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<siteEM>\n"
            + "  <networkElement name=\"BTS\">\n"
            + "    <available>true</available>\n"
            + "    <version releaseVersion=\"EX4.1\"><major>1</major><minor>0</minor><build>0</build></version>\n"
            + "    <localIP>127.0.0.1</localIP>\n"
            + "    <publicIP>127.0.0.1</publicIP>\n"
            + "  </networkElement>\n"
            + "</siteEM>\n";

    private final HttpServer myServer;

    /**
     * Starts serving.
     * 
     * @param thePort the port on 127.0.0.1, or 0 for a free one
     * @param theSiteEM the content of /SiteEM.xml
     * @throws IOException when the port cannot be bound
     */
    public BaseStationStandIn(int thePort, final String theSiteEM) throws IOException
    {
        myServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), thePort), 0);
        myServer.createContext("/", new HttpHandler()
        {
            public void handle(HttpExchange theExchange) throws IOException
            {
                byte[] body = theSiteEM.getBytes(StandardCharsets.UTF_8);
                if (!"/SiteEM.xml".equals(theExchange.getRequestURI().getPath()))
                {
                    theExchange.sendResponseHeaders(404, -1);
                    theExchange.close();
                    return;
                }
                theExchange.getResponseHeaders().set("Content-Type", "text/xml");
                boolean head = "HEAD".equals(theExchange.getRequestMethod());
                theExchange.sendResponseHeaders(200, head ? -1 : body.length);
                if (!head)
                {
                    OutputStream out = theExchange.getResponseBody();
                    out.write(body);
                    out.close();
                }
                theExchange.close();
            }
        });
        myServer.start();
    }

    /**
     * @return the port served
     */
    public int getPort()
    {
        return myServer.getAddress().getPort();
    }

    /**
     * Stops serving.
     */
    public void stop()
    {
        myServer.stop(0);
    }

    /**
     * Serves until the process ends; the settings are system properties.
     * 
     * @param args not used
     * @throws IOException when the port cannot be bound or the file read
     */
    public static void main(String[] args) throws IOException
    {
        String file = System.getProperty(SITE_EM_SETTING);
        String siteEM = file == null ? DEFAULT_SITE_EM
                : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        BaseStationStandIn standIn = new BaseStationStandIn(Integer.getInteger(PORT_SETTING, 8080).intValue(), siteEM);
        System.out.println("Base station stand-in serving /SiteEM.xml on 127.0.0.1:" + standIn.getPort());
    }
}
