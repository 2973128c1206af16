package com.nokia.em.poseidon.services.cl;

import java.util.List;

/**
 * An error message the launcher hands to a manager to show (with a failed reconnect or a close
 * request): the message, its type ("error", "question", ...) and the choices offered.
 */
public class CLErrorInfo
{
    private final String myMessage;
    private final String myType;
    private final List<UserOption> myUserOptions;

    /**
     * @param theMessage the message (HTML)
     * @param theType the message type, e.g. "error" or "question"
     * @param theUserOptions the choices offered, in button order
     */
    public CLErrorInfo(String theMessage, String theType, List<UserOption> theUserOptions)
    {
        myMessage = theMessage;
        myType = theType;
        myUserOptions = theUserOptions;
    }

    /** @return the message */
    public String getMessage()
    {
        return myMessage;
    }

    /** @return the message type */
    public String getType()
    {
        return myType;
    }

    /** @return the choices offered */
    public List<UserOption> getUserOptions()
    {
        return myUserOptions;
    }
}
