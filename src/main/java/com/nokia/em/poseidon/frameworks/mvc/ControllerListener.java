package com.nokia.em.poseidon.frameworks.mvc;

/**
 * <p>
 * Listens to the events of a controller.
 * </p>
 */
public interface ControllerListener
{
    /**
     * @param theEvent the event; a controller may fire null to tell that its model changed
     */
    void processControllerEvent(ControllerEvent theEvent);
}
