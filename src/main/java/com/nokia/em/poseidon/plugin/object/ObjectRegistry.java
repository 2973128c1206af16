package com.nokia.em.poseidon.plugin.object;

import com.nokia.em.poseidon.plugin.registry.PluginRegistry;

/**
 * ObjectRegistry is registry for arbitrary objects.
 */
public class ObjectRegistry extends PluginRegistry<Object> {
    
    /**
     * Only delegates to PluginRegistry, handing bundleId on as given.
     */
    public ObjectRegistry(Object bundleId) {
        super(bundleId);
    }

    /**
     * Initialize Object registry
     * 
     */
    public ObjectRegistry() {
        super();
    }
 
}
