package com.nokia.em.poseidon.services.userauthentication.event;

import java.util.EventObject;

/**
 * Asks the recipient to send its user authentication events to a listener.
 */
public class AddListenerEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final transient EventInterceptor myListener;

    /**
     * @param theSource sender of the event
     * @param theListener listener to add
     */
    public AddListenerEvent(Object theSource, EventInterceptor theListener) {
        super(theSource);
        myListener = theListener;
    }

    /** @return the listener to add */
    public EventInterceptor getListener() {
        return myListener;
    }
}
