package com.nokia.em.launcher.model;

import com.nokia.em.poseidon.services.cl.ConfirmationRequestInfo;

/**
 * A confirmation request of the manager shown to the user as an error: the request information
 * together with the request type that is sent back with the user's response.
 */
public class ConfirmationInfo extends ErrorInfo
{
    private final ConfirmationRequestInfo myConfirmationRequestInfo;

    private final String myConfirmationRequestType;

    /**
     * Creates the info. Its text is kept in the confirmation request info, which is taken as HTML.
     * 
     * @param theConfirmationRequestInfo the parsed confirmation request
     * @param theType the confirmation request type
     */
    public ConfirmationInfo(ConfirmationRequestInfo theConfirmationRequestInfo, String theType)
    {
        super(toErrorType(theConfirmationRequestInfo.getIcon()), theConfirmationRequestInfo.getHeaderText(),
              theConfirmationRequestInfo.getText(), "", true);
        myConfirmationRequestInfo = theConfirmationRequestInfo;
        myConfirmationRequestType = theType;
    }

    private static String toErrorType(ConfirmationRequestInfo.ICON theIcon)
    {
        if (theIcon == ConfirmationRequestInfo.ICON.ERROR)
        {
            return "error";
        }
        if (theIcon == ConfirmationRequestInfo.ICON.WARNING)
        {
            return "warning";
        }
        return "info";
    }

    /**
     * @return the confirmation request information
     */
    public ConfirmationRequestInfo getConfirmationRequestInfo()
    {
        return myConfirmationRequestInfo;
    }

    /**
     * @return the confirmation request type
     */
    public String getConfirmationRequestType()
    {
        return myConfirmationRequestType;
    }
}
