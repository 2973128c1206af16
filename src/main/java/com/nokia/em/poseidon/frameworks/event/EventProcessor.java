package com.nokia.em.poseidon.frameworks.event;

import java.util.EventObject;

/**
 * A loosely coupled receiver of the events sent through an {@link EventHandler}.
 */
public interface EventProcessor {

    /**
     * @param event the event sent
     */
    void processEvent(EventObject event);
}
