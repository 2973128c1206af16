package com.nokia.em.poseidon.services.state;

import java.util.EventListener;

/**
 * Told when a state change has been carried out.
 */
public interface PStateListener extends EventListener {

    /** @param theEvent the change carried out */
    void stateChanged(PStateEvent theEvent);
}
