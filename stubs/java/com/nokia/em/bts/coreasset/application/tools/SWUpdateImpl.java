/*
 * STAND-IN (stubs/): the base-station SW update tool of the core asset library is a separate
 * program that is not part of this code, and its update protocol is described nowhere in it, so
 * it is not rebuilt. This plain stand-in lets the launcher's GSM SW update screen
 * (GSMSwUpdateUIController) run its whole path: it checks that the base station answers, reads
 * the SW file chosen and tells its listener each step, the reset steps included; it sends nothing
 * to the base station and resets nothing.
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
 * that it finished, or that it failed with the reason. With {@code -activate} the listener is then
 * told that a reset is needed and, with {@code -waitforreset}, that the reset started and, once
 * the base station answers again, that it finished (or failed).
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
            checkAnswers(address);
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
            reset(address, theParams);
        }
    }

    /**
     * Tells the listener the reset steps the parameters ask for: a reset is needed with
     * {@code -activate}; with {@code -waitforreset} the reset starts and finishes when the base
     * station answers again, or fails.
     * 
     * @param theAddress the base station's address
     * @param theParams the update's parameters
     */
    private void reset(String theAddress, PCmdLineParams theParams)
    {
        myListener.resetNeeded(theAddress, theParams.isDefined("activate"));
        if (theParams.isDefined("activate") && theParams.isDefined("waitforreset"))
        {
            myListener.resetStarted(theAddress);
            try
            {
                checkAnswers(theAddress);
            }
            catch (Exception e)
            {
                myLogger.info("The base station " + theAddress + " does not answer after the reset: " + e.getMessage());
                myListener.resetFailed(theAddress);
                return;
            }
            myListener.resetFinished(theAddress);
        }
    }

    /**
     * Checks that the base station answers its site information file.
     * 
     * @param theAddress the base station's address, with its port or not
     * @throws IOException when it does not answer
     */
    private void checkAnswers(String theAddress) throws IOException
    {
        String host = theAddress.contains(":") ? theAddress : theAddress + ":" + Integer.getInteger(PORT_SETTING, 8080);
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + "/SiteEM.xml").openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
        {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        connection.disconnect();
    }

    /**
     * Asks to cancel the update that runs; the listener is told when the file reading stops.
     */
    public void abort()
    {
        myAborted = true;
    }
}
