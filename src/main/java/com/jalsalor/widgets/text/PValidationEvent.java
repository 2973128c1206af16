package com.jalsalor.widgets.text;

import java.util.EventObject;

import javax.swing.text.Document;

/**
 * Asks validation listeners to check the document of a field.
 */
public class PValidationEvent extends EventObject {

    private static final long serialVersionUID = 1L;
    private final transient Document myDocument;

    /**
     * @param source the field
     * @param document the field's document
     */
    public PValidationEvent(Object source, Document document) {
        super(source);
        myDocument = document;
    }

    /** @return the document to check */
    public Document getDocument() {
        return myDocument;
    }
}
