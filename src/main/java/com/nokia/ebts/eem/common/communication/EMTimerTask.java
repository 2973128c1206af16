package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;

import java.util.TimerTask;

/**
 * This class is for handling Time-Out events. It is subclass of java TimerTask
 * class which is scheduled to execute by the timer.
 */
public class EMTimerTask extends TimerTask
{
    /**
     * Reference of @see TimeOutData
     */
    private TimeOutData myTimeOutData = null;

    /**
     * Constructor.
     * 
     * @param inData
     *            Reference to @see TimeOutData.
     */
    public EMTimerTask(TimeOutData inData)
    {
        // inData must not be null, because run() locks on it and reads the handler from it.
        myTimeOutData = inData;
    }

    /**
     * This is from TimerTask class.This method is used for handling timer
     * time-outs.
     */
    public void run()
    {
        // Holds the TimeOutData lock while the handler runs. Lock order is TimeOutData, then the
        // EMTimer class.
        synchronized (myTimeOutData)
        {
            short refNumber = myTimeOutData.getRefNumber();

            // Cancelling the timertask by taskID
            if (refNumber != -1)
            {
                EMTimer.cancelTimerbyTaskID(myTimeOutData.getTaskID());
            }

            TimeOutHandlerInterface hndlrProcessor = myTimeOutData.getProcessor();

            // An exception from the handler ends the shared Timer thread, and later scheduling
            // then throws IllegalStateException.
            hndlrProcessor.handleTimeOut(myTimeOutData);
        }
    }

}
