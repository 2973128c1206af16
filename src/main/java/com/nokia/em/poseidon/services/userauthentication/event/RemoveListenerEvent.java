package com.nokia.em.poseidon.services.userauthentication.event;

import java.util.EventObject;

/**
 * Asks the recipient to send no more events to a listener.
 */
public class RemoveListenerEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final transient EventInterceptor myListener;

    /**
     * @param theSource sender of the event
     * @param theListener listener to remove
     */
    public RemoveListenerEvent(Object theSource, EventInterceptor theListener) {
        super(theSource);
        myListener = theListener;
    }

    /** @return the listener to remove */
    public EventInterceptor getListener() {
        return myListener;
    }
}
