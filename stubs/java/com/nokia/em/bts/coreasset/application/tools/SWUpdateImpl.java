/*
 * STAND-IN (stubs/): the base-station SW update tool of the core asset library is a separate
 * program that is not part of this code, and its update protocol is described nowhere in it, so
 * it is not rebuilt. This plain stand-in lets the launcher's GSM SW update screen
 * (GSMSwUpdateUIController) run its whole path: it checks that the base station answers, reads
 * the SW file chosen and tells its listener each step; it sends nothing to the base station.
 */
package com.nokia.em.bts.coreasset.application.tools;

import com.nokia.em.poseidon.util.PCmdLineParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Stand-in for the base-station SW update tool: the base station named by {@code -ne} must answer
 * its site information file (/SiteEM.xml, as the stand-in in stubs/basestation serves it) and the
 * file named by {@code -targetbd} must be readable; the listener is told that the base station
 * is connected, that the update started and, once the file is read (its progress is logged),
 * that it finished, or that it failed with the reason.
 */
public class SWUpdateImpl
{
    /** The setting that gives the base station's port when {@code -ne} names none (as the base station stand-in reads it). */
    static final String PORT_SETTING = "basestation.port";

    private final Logger myLogger = Logger.getLogger(getClass());

    /** Log file the real tool writes to. */
    private final String myLogFile;

    /** Listener told of the update's steps. */
    private SWUpdateListener myListener;

    /** Set when the update is to be cancelled. */
    private volatile boolean myAborted;

    /**
     * @param theLogFile log file of the update
     */
    public SWUpdateImpl(String theLogFile)
    {
        myLogFile = theLogFile;
    }

    /**
     * @param theListener listener told of the update's steps
     */
    public void setSwUpdateListener(SWUpdateListener theListener)
    {
        myListener = theListener;
    }

    /**
     * Runs the update of the base station named by {@code -ne} with the file named by
     * {@code -targetbd} and tells the listener each step.
     * 
     * @param theContext unused
     * @param theParams {@code -ne address[:port] -pw user:password -targetbd file [-activate] [-waitforreset]}
     */
    public void execute(Object theContext, PCmdLineParams theParams)
    {
        String address = theParams.getFirstValue("ne");
        String file = theParams.getFirstValue("targetbd");
        myAborted = false;
        try
        {
            String host = address.contains(":") ? address : address + ":" + Integer.getInteger(PORT_SETTING, 8080);
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + "/SiteEM.xml").openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            connection.disconnect();
        }
        catch (Exception e)
        {
            myListener.updateFailed(address, "The base station " + address + " does not answer: " + e.getMessage());
            return;
        }
        myListener.connected(address);
        myListener.updateStarted(address);
        if (file == null)
        {
            myListener.updateFailed(address, "No SW file given");
            return;
        }
        try
        {
            InputStream in = new FileInputStream(file);
            try
            {
                long size = new File(file).length();
                long read = 0;
                byte[] buffer = new byte[8192];
                for (int count = in.read(buffer); count >= 0 && !myAborted; count = in.read(buffer))
                {
                    read += count;
                    myLogger.info("SW update of " + address + " (log " + myLogFile + "): " + read + " of " + size + " bytes of " + file);
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            myListener.updateFailed(address, "The SW file cannot be read: " + e.getMessage());
            return;
        }
        if (myAborted)
        {
            myListener.updateCancelled(address);
        }
        else
        {
            myListener.updateFinished(address);
        }
    }

    /**
     * Asks to cancel the update that runs; the listener is told when the file reading stops.
     */
    public void abort()
    {
        myAborted = true;
    }
}
