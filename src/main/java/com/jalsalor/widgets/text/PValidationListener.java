package com.jalsalor.widgets.text;

import java.util.EventListener;

/**
 * Checks the entry of a text field each time it changes.
 */
public interface PValidationListener extends EventListener {

    /**
     * @param event the field and its document
     * @throws PValidationException when the entry is not valid
     */
    void validate(PValidationEvent event) throws PValidationException;
}
