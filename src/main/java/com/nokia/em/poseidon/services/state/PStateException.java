package com.nokia.em.poseidon.services.state;

/**
 * Thrown by a state holder that fails to take part in a state change.
 */
public class PStateException extends Exception {

    private static final long serialVersionUID = 1L;

    /** @param theMessage what failed */
    public PStateException(String theMessage) {
        super(theMessage);
    }

    /**
     * @param theMessage what failed
     * @param theCause the cause
     */
    public PStateException(String theMessage, Throwable theCause) {
        super(theMessage, theCause);
    }
}
