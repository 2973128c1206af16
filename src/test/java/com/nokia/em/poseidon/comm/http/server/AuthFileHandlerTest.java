/*
 * Starts the platform HTTP server with digest authentication over a temporary folder holding
 * a.txt, then speaks raw HTTP/1.1 over sockets. A first bare request draws the 401 challenge, and
 * its nonce is answered with a hand-built digest. The same Authorization header, sent twice, must
 * succeed once and then be refused.
 */
package com.nokia.em.poseidon.comm.http.server;

import static org.junit.Assert.assertTrue;

import com.nokia.em.poseidon.comm.http.HttpConstants;
import com.nokia.em.poseidon.comm.http.Tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The platform's HTTP server with digest authentication: a file is served to a request whose
 * digest answers a nonce the server sent.
 */
public class AuthFileHandlerTest
{
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    private HttpServer myServer;

    @After
    public void tearDown()
    {
        // Server creation can fail before myServer is set, so destroy runs only for a server that
        // exists.
        if (myServer != null)
        {
            myServer.destroy();
        }
    }

    @Test
    public void aDigestAnswersItsNonceOnlyOnce() throws Exception
    {
        FileOutputStream file = new FileOutputStream(new File(myFolder.getRoot(), "a.txt"));
        file.write("text".getBytes(StandardCharsets.UTF_8));
        file.close();
        myServer = HttpServerFactory.createHttpServer(false, HttpConstants.Authentication.AUTHENTICATION_DIGEST,
                myFolder.getRoot().getPath(), "user", "pass", 0, null, null);
        myServer.start();
        // The test fixes no port of its own; the one in use is read from the first end point the
        // server reports.
        int port = myServer.getEndPoints().values().iterator().next().getPort();

        String challenge = request(port, "");
        assertTrue(challenge, challenge.startsWith("HTTP/1.1 401"));
        // The challenge's line breaks become spaces, so getHTTPParameter can find nonce in one
        // line of text.
        String nonce = Tools.getHTTPParameter(challenge.replaceAll("\r\n", " "), "nonce");
        // This is the digest with qop auth. It joins, with colons, the md5 of user:realm:password,
        // the nonce, nonce count 00000001, client nonce c1, auth and the md5 of GET:/a.txt, then
        // hashes the whole again. The realm Poseidon has to match the server's.
        String response = md5(md5("user:Poseidon:pass") + ":" + nonce + ":00000001:c1:auth:" + md5("GET:/a.txt"));
        String authorization = "Authorization: Digest username=\"user\", realm=\"Poseidon\", nonce=\"" + nonce
                + "\", uri=\"/a.txt\", qop=auth, nc=00000001, cnonce=\"c1\", response=\"" + response + "\"\r\n";
        String first = request(port, authorization);
        assertTrue(first, first.startsWith("HTTP/1.1 200"));

        // The very same header, nonce and count 00000001 included, is expected to be refused with
        // 401 when sent again.
        String again = request(port, authorization);
        assertTrue(again, again.startsWith("HTTP/1.1 401"));
    }

    /** Sends GET /a.txt with the given header lines and returns the whole answer. */
    private static String request(int thePort, String theHeaders) throws Exception
    {
        Socket socket = new Socket("127.0.0.1", thePort);
        try
        {
            OutputStream out = socket.getOutputStream();
            out.write(("GET /a.txt HTTP/1.1\r\nHost: 127.0.0.1\r\n" + theHeaders + "\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads until the end of the stream, so each request waits for the server to close the
            // connection after its answer.
            for (int count = in.read(buffer); count >= 0; count = in.read(buffer))
            {
                answer.write(buffer, 0, count);
            }
            return answer.toString("ISO-8859-1");
        }
        finally
        {
            socket.close();
        }
    }

    private static String md5(String theText) throws Exception
    {
        return Tools.bytesToString(MessageDigest.getInstance("MD5").digest(Tools.stringToBytes(theText)));
    }
}
