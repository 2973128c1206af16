package com.jalsalor.widgets.text;

/**
 * Thrown by a validation listener that refuses the entry of a field.
 */
public class PValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    /** Creates the exception. */
    public PValidationException() {
        super();
    }

    /** @param message why the entry is refused */
    public PValidationException(String message) {
        super(message);
    }
}
