package com.nokia.em.poseidon.services.userauthentication.event;

import java.util.EventObject;

/**
 * Tells the user authentication status: whether a user is logged in, and who.
 */
public class StatusEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /** User authentication status. */
    public enum STATUS { LOGGED_IN, LOGGED_OUT, NOT_AVAILABLE }

    private final STATUS myStatus;
    private final String myUserName;
    private final transient Object myDetails;

    /**
     * @param theSource sender of the event
     * @param theStatus the status
     * @param theUserName the user, empty when none
     * @param theDetails what the authenticator adds, may be null
     */
    public StatusEvent(Object theSource, STATUS theStatus, String theUserName, Object theDetails) {
        super(theSource);
        myStatus = theStatus;
        myUserName = theUserName;
        myDetails = theDetails;
    }

    /** @return the status */
    public STATUS getStatus() {
        return myStatus;
    }

    /** @return the user, empty when none */
    public String getUserName() {
        return myUserName;
    }

    /** @return what the authenticator adds, may be null */
    public Object getDetails() {
        return myDetails;
    }
}
