package com.nokia.em.poseidon.services.userauthentication.event;

import java.util.EventObject;

/**
 * Takes the events relayed by the user authentication service.
 */
public interface EventInterceptor {

    /**
     * @param event the event to process
     */
    void processEvent(EventObject event);
}
