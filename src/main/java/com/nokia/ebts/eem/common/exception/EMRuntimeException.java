package com.nokia.ebts.eem.common.exception;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is used to throw Internal Exceptions
 * 
 * 
 */
public class EMRuntimeException extends RuntimeException
{
	/** Holds the error message string. */
	private String myMessage;

	/** Holds the exception that caused this one. */
	private Exception myException;
	/**
	 * Constructor to create the exception with an error message
	 */
	public  EMRuntimeException(String message)
	{
		myMessage = message;
		// Logging happens in the constructor, so every instance built with a message is logged,
		// even if it is caught and never rethrown.
		EMLogger.logError("RunTime Exception has been raised." + 
				"EM is disconnecting." + "Message Text for Exception is:" + myMessage);
	}
	
	/**
	 * Constructor to create the exception with a cause and error message
	 * 
	 * @param e
	 *            the cause of the exception
	 * @param message
	 *            textual error message
	 */
	public  EMRuntimeException(Exception e, String message)
	{
		super(message, e);
		myException = e;
		myMessage = message;
		// The cause must not be null, because its message is read here while logging.
		EMLogger.logError("RunTime Exception has been raised." +
				"EM is disconnecting." + "Exception Raised is:" +
				myException.getMessage() + "Message Text for Exception is:" + 
				myMessage);
	}

	/**
	 * no argument constructor 
	 */
	public EMRuntimeException()
	{
	}

	public String getMessage()
	{
		return myMessage;
	}
	public Exception getExceptionType()
	{
		return myException;
	}
	public void setExceptionType(Exception e)
	{
		myException = e;
	}
	public void setMessage(String message)
	{
		myMessage=message;
	}
}
