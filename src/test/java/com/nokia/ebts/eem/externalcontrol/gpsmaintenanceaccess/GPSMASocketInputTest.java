package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import static org.junit.Assert.assertArrayEquals;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * GPS maintenance access: when the external client closes its connection, the reader hands on
 * what the client sent, then stops reading and closes its side of the connection.
 */
public class GPSMASocketInputTest
{
    @Test(timeout = 10000)
    public void aClosedClientConnectionEndsTheReader() throws Exception
    {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        Socket accepted = server.accept();
        server.close();
        OutputStream out = client.getOutputStream();
        out.write(new byte[] {1, 2, 3});
        out.flush();
        client.close();

        GPSMASocketInputDataHandlerImpl reader = new GPSMASocketInputDataHandlerImpl();
        reader.init(accepted.getInputStream());
        reader.start();
        assertArrayEquals(new byte[] {1, 2, 3}, reader.getNext().getMessage());
        while (!accepted.isClosed())
        {
            Thread.sleep(20);
        }
    }
}
