package com.nokia.ebts.eem.common.exception;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.em.poseidon.comm.ftp.FtpException;

/**
 * EMException class Helper class to capture all application erros
 */
public class EMException extends Exception
{
    /**
     * Defining instance variable to capture error code enum value
     */
    private EMErrorCodes myCode;

    /**
     * Defining instance variable to capture error message
     */
    private String myMessage;

    /**
     * Defining instance variable to capture error object
     */
    private Object myObject;

    /**
     * Constructor of class to set the error code ennumaration
     * 
     * @param code
     *            error code enum value
     */
    public EMException(EMErrorCodes code)
    {
        // Only the code is stored; getMessage returns null for this instance until setMessage is
        // called.
        myCode = code;
    }

    /**
     * Constructor of class to set the error message and cause
     * 
     * @param msg
     *            message
     * @param cause
     *            error cause
     */
    public EMException(String msg, Throwable cause)
    {
        // super keeps the cause for getCause and stack traces. getMessage is overridden, so
        // myMessage must be set as well or the message reads null.
        super(msg, cause);
        myMessage = msg;
    }

    /**
     * Constructor of class to set the error message
     * 
     * @param message
     *            message
     */
    public EMException(String message)
    {
        myMessage = message;
    }

    /**
     * Default constructor
     */
    public EMException()
    {
    }

    /**
     * Constructor of class to set the error code enumeration value and the
     * message
     * 
     * @param code
     *            error code enum value
     * @param message
     *            message
     */
    public EMException(EMErrorCodes code, String message)
    {
        super(message);
        this.myCode = code;
        this.myMessage = message;
    }

    /**
     * Constructor of class to set the error code enumeration value, the
     * message and the cause
     * 
     * @param code
     *            error code enum value
     * @param message
     *            message
     * @param t
     *            error cause
     */
    public EMException(EMErrorCodes code, String message, Throwable t)
    {
        super(message, t);
        this.myCode = code;
        this.myMessage = message;
    }

    /**
     * Constructor of class to set the error code enumeration value, message and
     * the error object
     * 
     * @param code
     *            error code enum value
     * @param message
     *            message
     * @param object
     *            error object
     */
    public EMException(EMErrorCodes code, String message, Object object)
    {
        // super is not called, so getCause stays null; the extra object is reachable only through
        // getObject.
        this.myCode = code;
        this.myMessage = message;
        this.myObject = object;
    }

    /**
     * handle FTPException
     * @param ftpException
     */
	public EMException(FtpException ftpException) {
	}

    /**
     * To get error code
     * 
     * @return EMErrorCodes error code
     */
    public EMErrorCodes getCode()
    {
        return myCode;
    }

    /**
     * @param myCode
     *            the myCode to set
     */
    public void setCode(EMErrorCodes myCode)
    {
        this.myCode = myCode;
    }

    /**
     * To get the error message
     * 
     * @return String error message
     */
    @Override
    public String getMessage()
    {
        // Returns the stored field, not the message given to super, so every constructor that
        // leaves myMessage unset yields null here and in toString.
        return myMessage;
    }

    /**
     * @param myMessage
     *            the myMessage to set
     */
    public void setMessage(String myMessage)
    {
        this.myMessage = myMessage;
    }

    /**
     * To get the error object
     * 
     * @return Object error object
     */
    public Object getObject()
    {
        return myObject;
    }

    /**
     * @param myObject
     *            the myObject to set
     */
    public void setObject(Object myObject)
    {
        this.myObject = myObject;
    }

    /**
     * function to get stack trace content from exception
     * 
     * @return String stack trace elements concatenated
     */
    public String getStack()
    {
        // Covers this exception's own frames only; frames of a cause are not included.
        StringBuilder stringBuilder = new StringBuilder();
        StackTraceElement[] stackTraceElement = this.getStackTrace();

        // Frames are appended with no separator between them. An empty trace gives an empty
        // string.
        for (int iCount = 0; iCount < stackTraceElement.length; iCount++)
        {
            stringBuilder.append(stackTraceElement[iCount].toString());
        }

        return stringBuilder.toString();
    }

}
