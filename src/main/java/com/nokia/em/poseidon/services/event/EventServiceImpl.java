/*
 * Keeps the inherited event handler's processors in step with the plugin runtime: start adds every
 * EventProcessor the runtime already holds, then listens to the object registry so later additions
 * and removals update myProcessors, and stop clears them and stops listening.
 */
package com.nokia.em.poseidon.services.event;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.event.EventHandler;
import com.nokia.em.poseidon.frameworks.event.EventProcessor;
import com.nokia.em.poseidon.plugin.object.ObjectRegistry;
import com.nokia.em.poseidon.plugin.registry.PluginRegistryEvent;
import com.nokia.em.poseidon.plugin.registry.PluginRegistryListener;

/**
 * Implementation of the eventservice
 * 
 */
public class EventServiceImpl extends EventHandler implements EventService, PluginRegistryListener
{

    /**
     * {@inheritDoc}
     */
    public void start()
    {
        for (EventProcessor eventProcessor : PoseidonRuntime.getRuntime().getObjects(EventProcessor.class))
        {
            addProcessor(eventProcessor);
        }
        // Listening starts after the loop, so processors present at start come through the loop
        // and later ones through itemAdded.
        PoseidonRuntime.getRuntime().getRegistry(ObjectRegistry.class).addRegistryListener(this);
    }

    /**
     * {@inheritDoc}
     */
    public void stop()
    {
        myProcessors.clear();
        PoseidonRuntime.getRuntime().getRegistry(ObjectRegistry.class).removeRegistryListener(this);
    }

    /**
     * {@inheritDoc}
     */
    public void itemAdded(PluginRegistryEvent event)
    {
        // Registry items of any other type are ignored.
        if (event.getPlugin() instanceof EventProcessor)
        {
            addProcessor((EventProcessor)event.getPlugin());
        }
    }

    /**
     * {@inheritDoc}
     */
    public void itemRemoved(PluginRegistryEvent event)
    {
        myProcessors.remove(event.getPlugin());
    }
}
