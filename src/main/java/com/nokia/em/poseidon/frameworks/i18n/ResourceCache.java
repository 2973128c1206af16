package com.nokia.em.poseidon.frameworks.i18n;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Resource cache structure.
 * Holds the resource objects resolved during the
 * lifetime of the application.
 *
 */
class ResourceCache<K, V>
    extends ConcurrentHashMap<K, V>
{
    private static final int INITIAL_CACHE_SIZE = 300;

    /**
     * Creates the cache with the initial capacity.
     */
    public ResourceCache()
    {
        // ConcurrentHashMap rejects null keys and values. It grows past this initial capacity as
        // needed.
        super(INITIAL_CACHE_SIZE);
    }
}
