package com.nokia.em.poseidon.plugin.conf;

/**
 * <p>
 * A named value of the configuration, such as a property or a plug-in parameter.
 * </p>
 */
public interface KeyValue
{
    /**
     * @return the name, never null in a loaded configuration
     */
    String getName();

    /**
     * @return the value
     */
    String getValue();
}
