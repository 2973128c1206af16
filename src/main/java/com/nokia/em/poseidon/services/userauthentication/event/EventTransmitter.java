package com.nokia.em.poseidon.services.userauthentication.event;

import java.util.EventObject;

/**
 * Hands one event to one interceptor, in the thread that runs it.
 */
public class EventTransmitter implements Runnable {

    private final EventInterceptor myInterceptor;
    private final EventObject myEvent;

    /**
     * @param theInterceptor recipient of the event
     * @param theEvent the event
     */
    public EventTransmitter(EventInterceptor theInterceptor, EventObject theEvent) {
        myInterceptor = theInterceptor;
        myEvent = theEvent;
    }

    @Override
    public void run() {
        myInterceptor.processEvent(myEvent);
    }
}
