package com.nokia.em.launcher.model;

import com.nokia.em.poseidon.services.cl.UserOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of one error dialog: type, header, message, troubleshoot functions and user options.
 * Input components stay enabled unless the six-argument constructor turns them off.
 */
public class ErrorInfo {
    private String               myErrorType;
    private String               myErrorHeader;
    private String               myErrorMessage;
    private String               myFunctions;
    private List<UserOption>     myUserOptions;
    private boolean              myHTMLFormatted;
    private boolean 			 myEnableInputComponents = true;

    public final static String UPLOAD_OR_CANCEL = "UPLOADCANCEL";
    public final static String TROUBLESHOOT = "TROUBLESHOOT";
    public final static String ONLY_SW_DOWNLOAD = "ONLYCWDOWNLOAD";
    public final static String NE_SHARING_IN_USE = "NESHARINGINUSE";
    public final static String START_NEWEST_OR_CANCEL = "STARTNEWESTANDCANCEL";
    public final static String CONFIRM_UNINSTALL_OR_CANCEL = "CONFIRMUNINSTALLANDCANCEL";

    /**
     * Default constructor
     * 
     * @param errorType
     * @param errorHeader
     * @param errorMessage
     * @param functions
     * @param isHTMLFormatted user defines if the ErrorMessage is in HTMLFormat
     */
    public ErrorInfo(String errorType, String errorHeader, String errorMessage, String functions, boolean isHTMLFormatted)
    {
        myErrorType = errorType;
        myErrorHeader = errorHeader;
        myErrorMessage = errorMessage;
        myFunctions = functions;
        myHTMLFormatted = isHTMLFormatted;

        // The option list always starts empty and is never reassigned, so getUserOptions never
        // returns null.
        myUserOptions = new ArrayList<UserOption>();
    }

    /**
     * Error constructor with the possibility to define if the components should be enables
     * 
     * @param errorType
     * @param errorHeader
     * @param errorMessage
     * @param functions
     * @param isHTMLFormatted user defines if the ErrorMessage is in HTMLFormat
     * @param isEnableInputComponents
     */
    public ErrorInfo(String errorType, String errorHeader, String errorMessage, String functions, boolean isHTMLFormatted,
            boolean isEnableInputComponents)
    {
        // Delegating first keeps the list creation in one place; the flag is set afterwards,
        // overriding the field default of true.
        this(errorType, errorHeader, errorMessage, functions, isHTMLFormatted);
        myEnableInputComponents = isEnableInputComponents;
    }

    /**
     * @return the errorType
     */
    public String getErrorType()
    {
        return myErrorType;
    }

    /**
     * @return the functions
     */
    public String getTroubleshootFunctions()
    {
        return myFunctions;
    }

    /**
     * @return the errorMessage
     */
    public String getErrorMessage()
    {
        return myErrorMessage;
    }

    /**
     * @param msg to set as error message
     */
    public void setErrorMessage(String msg)
    {
        myErrorMessage = msg;
    }

    /**
     * @param userOption added
     */
    public void addUserOption(UserOption userOption)
    {
        // Options keep insertion order, and adding the same option twice keeps both.
        myUserOptions.add(userOption);
    }

    /**
     * @return the userOptions
     */
    public List<UserOption> getUserOptions()
    {
        // Returns the internal list itself, so anything a caller adds or removes changes this
        // object.
        return myUserOptions;
    }

    /**
     * @return errorHeader
     */
    public String getErrorHeader()
    {
        return myErrorHeader;
    }

    /**
     * @return formatted
     */
    public boolean isHTMLFormatted()
    {
        return myHTMLFormatted;
    }

    /**
     * @param isFormatted
     */
    public void setHTMLFormatted(boolean isFormatted)
    {
        myHTMLFormatted = isFormatted;
    }

    /**
     * 
     * @return isEnableInputComponents
     */
    public boolean getEnableInputComponents() {
        return myEnableInputComponents;
    }
}
