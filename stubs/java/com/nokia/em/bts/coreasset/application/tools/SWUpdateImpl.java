/*
 * STAND-IN (stubs/): the base-station SW update tool of the core asset library is not part of
 * this code and its update protocol is described nowhere in it, so it is not rebuilt. This plain
 * stand-in lets the launcher's GSM SW update screen (GSMSwUpdateUIController) run: every update it
 * is asked for fails, with that reason, through the listener.
 */
package com.nokia.em.bts.coreasset.application.tools;

import com.nokia.em.poseidon.util.PCmdLineParams;

/**
 * Stand-in for the base-station SW update tool: refuses every update.
 */
public class SWUpdateImpl
{
    /** Reason given for every refused update. */
    static final String NOT_AVAILABLE = "The base station SW update tool is not available in this build";

    /** Log file the real tool writes to. */
    private final String myLogFile;

    /** Listener told of the update's steps. */
    private SWUpdateListener myListener;

    /** Address of the base station of the last update asked for. */
    private String myAddress;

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
     * Asks for an update of the base station named by {@code -ne}; the listener is told that it
     * failed.
     * 
     * @param theContext unused
     * @param theParams {@code -ne address -pw user:password -targetbd file [-activate] [-waitforreset]}
     */
    public void execute(Object theContext, PCmdLineParams theParams)
    {
        myAddress = theParams.getFirstValue("ne");
        if (myListener != null)
        {
            myListener.updateFailed(myAddress, NOT_AVAILABLE + " (log: " + myLogFile + ")");
        }
    }

    /**
     * Asks to cancel the update; as every update is refused at once, none runs and nothing is
     * cancelled or reported.
     */
    public void abort()
    {
    }
}
