package com.nokia.em.poseidon.services.userauthentication.event;

import java.util.EventObject;

/**
 * Asks for the current user authentication state, answered with a {@link CurrentStateEvent}.
 */
public class GetCurrentStateEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /**
     * @param theSource sender of the request
     */
    public GetCurrentStateEvent(Object theSource) {
        super(theSource);
    }
}
