package com.nokia.ebts.eem.batchupload.schedule;

/**
 * Thrown by getNextScheduledDate when the schedule failed validation at construction. The
 * no-argument form leaves the detail message null; DEFAULT_MSG is not applied to it.
 */
public class InvalidScheduleException  extends Exception
{
    public static final String DEFAULT_MSG = "InvalidSchedule exception";

    /**
     * Create a new exception instance.
     */
     public InvalidScheduleException()
     {
     }
    /**
     * Create a new exception instance with a specified detail message.
     * 
     * @param msg a String containing the detail message which may be <code>null</code>.
     */
    public InvalidScheduleException(String msg)
    {
        super(msg);
    }

    /**
     * Create a new exception instance with a specified cause.
     * 
     * @param cause a Throwable instance as cause.
     */
    public InvalidScheduleException(Throwable cause)
    {
        super(cause);
    }

    /**
     * Create a new exception instance with a specified detail message and cause.
     * 
     * @param msg a String containing the detail message which may be <code>null</code>.
     * @param cause a Throwable instance as cause.
     */
    public InvalidScheduleException(String msg, Throwable cause)
    {
        super(msg,cause);
    }

}
