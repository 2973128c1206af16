package com.nokia.em.poseidon.plugin.service;

/**
 * <p>
 * A service plug-in. The {@link ServiceRegistry} starts a service the first time it is fetched
 * (or when its configuration is executed) and stops it when it is removed or the platform closes.
 * </p>
 */
public interface Service
{
    /**
     * Starts the service.
     */
    void start();

    /**
     * Stops the service.
     */
    void stop();
}
