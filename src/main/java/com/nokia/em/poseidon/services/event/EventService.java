package com.nokia.em.poseidon.services.event;

import com.nokia.em.poseidon.frameworks.event.EventProcessor;
import com.nokia.em.poseidon.plugin.service.Service;

import java.util.EventObject;

/**
 * This service provides a system that allows passing 
 * messages to loosely coupled event listeners.
 *
 */
public interface EventService extends Service
{

    /**
     * Sends an event asynchronically.
     *  
     * @param event the event to send.
     */
    public void sendAsynchronousEvent(EventObject event);

    /**
     * Sends an event synchronically. The caller waits until the event
     * handler returns.
     * 
     * @param event the event to send.
     */
    public void sendSynchronousEvent(EventObject event);

    /**
     * @param processor event processor to add.
     * @see com.nokia.em.poseidon.frameworks.event.EventProcessor 
     */
    public void addProcessor(EventProcessor processor);

    /**
     * @param processor event processor to remove.
     */
    public void removeProcessor(EventProcessor processor);
}
