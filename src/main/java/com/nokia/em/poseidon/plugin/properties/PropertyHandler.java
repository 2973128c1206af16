package com.nokia.em.poseidon.plugin.properties;

import com.nokia.em.poseidon.plugin.conf.ConfigurationException;

import java.util.List;

/**
 * <p>
 * This interface defines methods for handling system properties. PropertyHandlers are called when system properties are given
 * to Poseidon instance.
 * </p>
 * 
 */
public interface PropertyHandler {

    /**
     * Invoking certain operations according to the implementation.
     * @param values The values.
     * @throws       ConfigurationException In case of configuration failure.
     */
    void invoke(List<String> values) throws ConfigurationException;
}
