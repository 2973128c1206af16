package com.nokia.em.poseidon.plugin.operation;

/**
 * <p>
 * Thrown when an {@link Operation} fails.
 * </p>
 */
public class OperationException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param theMessage the description of the failure
     */
    public OperationException(String theMessage)
    {
        super(theMessage);
    }

    /**
     * @param theMessage the description of the failure
     * @param theCause   the cause
     */
    public OperationException(String theMessage, Throwable theCause)
    {
        super(theMessage, theCause);
    }
}
