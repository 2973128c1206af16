package com.nokia.em.poseidon.frameworks.i18n;

/**
 * <p>
 * Thrown when an i18n configuration file cannot be read.
 * </p>
 */
public class ConfigurationFileParsingException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param theMessage the description of the failure
     * @param theCause   the cause
     */
    public ConfigurationFileParsingException(String theMessage, Throwable theCause)
    {
        super(theMessage, theCause);
    }

    /**
     * @param theMessage the description of the failure
     */
    public ConfigurationFileParsingException(String theMessage)
    {
        super(theMessage);
    }
}
