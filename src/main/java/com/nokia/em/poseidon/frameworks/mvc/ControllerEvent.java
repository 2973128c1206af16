package com.nokia.em.poseidon.frameworks.mvc;

import java.util.EventObject;

/**
 * <p>
 * An event that a controller fires to its controller listeners, usually its views.
 * </p>
 */
public class ControllerEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    /**
     * @param theSource the controller that fires the event
     */
    public ControllerEvent(Controller theSource)
    {
        super(theSource);
    }
}
