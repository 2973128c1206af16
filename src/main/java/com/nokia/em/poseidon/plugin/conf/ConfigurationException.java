package com.nokia.em.poseidon.plugin.conf;

/**
 * <p>
 * Thrown when a configuration cannot be read, or its plug-ins or properties cannot be applied.
 * </p>
 */
public class ConfigurationException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param theMessage the description of the failure
     */
    public ConfigurationException(String theMessage)
    {
        super(theMessage);
    }

    /**
     * @param theMessage the description of the failure
     * @param theCause   the cause
     */
    public ConfigurationException(String theMessage, Throwable theCause)
    {
        super(theMessage, theCause);
    }
}
