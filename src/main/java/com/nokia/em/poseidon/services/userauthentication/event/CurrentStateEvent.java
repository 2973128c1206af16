package com.nokia.em.poseidon.services.userauthentication.event;

/**
 * The answer to a {@link GetCurrentStateEvent}: the status in force.
 */
public class CurrentStateEvent extends StatusEvent {

    private static final long serialVersionUID = 1L;

    /**
     * @param theSource sender of the event
     * @param theStatus the status
     * @param theUserName the user, empty when none
     * @param theDetails what the authenticator adds, may be null
     */
    public CurrentStateEvent(Object theSource, STATUS theStatus, String theUserName, Object theDetails) {
        super(theSource, theStatus, theUserName, theDetails);
    }
}
