package com.nokia.em.poseidon.util.xml;

/**
 * <p>
 * Thrown when {@link ObjectLoader} cannot build objects from an XML document.
 * </p>
 */
public class ObjectLoadException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param theMessage the description of the failure
     */
    public ObjectLoadException(String theMessage)
    {
        super(theMessage);
    }

    /**
     * @param theMessage the description of the failure
     * @param theCause   the cause
     */
    public ObjectLoadException(String theMessage, Throwable theCause)
    {
        super(theMessage, theCause);
    }
}
