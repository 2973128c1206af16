package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;

/**
 * TimeOutData holds information related to the request send
 * to Abis: the request timer id and the call back when
 * the timeout happens
 */


public class TimeOutData
{
    /**
     * Both start null and are set by the constructor. The setters let the message and callback be
     * replaced after the object is built.
     */
    private String myTimeOutMessage = null;
    private TimeOutHandlerInterface myProcessor = null;
    /**
     * task ID of the request
     */
    private int myTaskID = 1;
    /**
     * stores the reference number
     */
    private short myRefNumber = -1;

    /**  Constructor
     *
     * @param inMsg {@link String}
     *        Error message to be displayed
     *
     * @param inProcessor {@link TimeOutHandlerInterface}
     *        object of instance which implement TimeoutHandlerInterface
     *
     * @param inTaskID {@link int}
     *        task ID of the request send
     */
    public TimeOutData(String inMsg,TimeOutHandlerInterface inProcessor,int inTaskID)
    {
        // Stores the references as given, with no null check.
        myTimeOutMessage = inMsg;
        myProcessor = inProcessor;
        // This replaces the initial task ID of 1 in every instance. The reference number is not a
        // constructor argument and stays -1 until setRefNumber is called.
        myTaskID = inTaskID;
    }

    /** getProcessor
     * @return {@link TimeOutHandlerInterface}
     *        This method return object of Class
     *        which implement TimeOutInterface
     */
    public TimeOutHandlerInterface getProcessor()
    {
        // Returns the same object that was passed in, not a copy.
        return this.myProcessor;
    }

    /** setProcessor
     * @param inProcessor {@link TimeOutHandlerInterface}
     *        object of instance which implement TimeoutHandlerInterface
     * @return {@link void}
     *        This method set the Job object of Class
     *        which implement TimeOutInterface
     */

    public void setProcessor(TimeOutHandlerInterface inProcessor)
    {
        this.myProcessor = inProcessor;
    }

    /** getTaskID
     * @return {@link int}
     *        This method return the TaskID
     */

    public int getTaskID()
    {
        return this.myTaskID;
    }

    /** setTaskID
     * @param inTaskID {@link int}
     *          This method set the Task ID
     * @return {@link void}
     */


    public void setTaskID(int inTaskID)
    {
        this.myTaskID = inTaskID;
    }

    /** getTimeOutMessage
     * @return {@link String}
     *         Error message
     */

    public String getTimeOutMessage()
    {
        return this.myTimeOutMessage;
    }

    /** setTimeOutMessage
     * @param inTimeOutMessage {@link String}
     *            This method set the error message
     * @return {@link void}
     */

    public void setTimeOutMessage(String inTimeOutMessage)
    {
        this.myTimeOutMessage = inTimeOutMessage;
    }

    /** getRefNumber
     * @return {@link short}
     *         referenceNumber
     */

    public short getRefNumber()
    {
        return this.myRefNumber;
    }

    /** setRefNumber
     * @param fRefNumber {@link short}
     *          This method set the Ref number
     *          send in the request
     * @return {@link void}
     */

    public void setRefNumber(short fRefNumber)
    {
        // A short holds -32768 to 32767. Because -1 is the initial value, a reference of -1 cannot
        // be told apart from one never set.
        this.myRefNumber = fRefNumber;
    }
}
