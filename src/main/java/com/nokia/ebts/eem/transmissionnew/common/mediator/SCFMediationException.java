package com.nokia.ebts.eem.transmissionnew.common.mediator;

/**
 * Checked exception for failures while reading or writing values through an SCFMediator. Each
 * constructor only passes its arguments on to Exception.
 */
public class SCFMediationException extends Exception {
	
	/**
	 * No message or cause, so getMessage and getCause both return null.
	 */
	public SCFMediationException() {
        super();
    }

    /**
     * Creates a new {@code SCFMediationException} with the specified detail message.
     *
     * @param msg the detail message.
     */
    public SCFMediationException(String msg) {
        super(msg);
    }

    /**
     * Creates a new {@code SCFMediationException} with the specified cause.
     *
     * @param cause the cause (which is saved for later retrieval by the {@code Throwable.getCause()} method). (A null value is permitted, and
     *              indicates that the cause is nonexistent or unknown.)
     */
    public SCFMediationException(Throwable cause) {
        super(cause);
    }

    /**
     * Creates a new {@code SCFMediationException} with the specified detail message and cause.
     *
     * @param msg   the detail message.
     * @param cause the cause (which is saved for later retrieval by the {@code Throwable.getCause()} method). (A null value is permitted, and
     *              indicates that the cause is nonexistent or unknown.)
     */
    public SCFMediationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
