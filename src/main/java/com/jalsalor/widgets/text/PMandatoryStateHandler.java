/*
 * Recomputes the "requiredButMissing" client property whenever one of its inputs may change. It
 * listens to the component's properties and to whichever document the component holds at the time.
 * Each edit, document replacement or "mandatoryEntry" change calls update(), which reads both
 * inputs afresh rather than keeping state of its own.
 */
package com.jalsalor.widgets.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Keeps the "requiredButMissing" client property of a plain text component up to date: true
 * while its "mandatoryEntry" property is true and it holds no text.
 */
public class PMandatoryStateHandler implements DocumentListener, PropertyChangeListener {

    private final JTextComponent myComponent;

    /** @param component the component watched */
    public PMandatoryStateHandler(JTextComponent component) {
        myComponent = component;
        component.addPropertyChangeListener(this);
        if (component.getDocument() != null) {
            component.getDocument().addDocumentListener(this);
        }
        // Sets the property at construction, so an empty mandatory field is flagged before its
        // first edit.
        update();
    }

    private void update() {
        boolean mandatory = Boolean.TRUE.equals(myComponent.getClientProperty("mandatoryEntry"));
        // A component without a document counts as empty.
        boolean missing = myComponent.getDocument() == null || myComponent.getDocument().getLength() == 0;
        myComponent.putClientProperty("requiredButMissing", Boolean.valueOf(mandatory && missing));
    }

    /** {@inheritDoc} */
    public void propertyChange(PropertyChangeEvent evt) {
        if ("document".equals(evt.getPropertyName())) {
            // Moves this listener from the replaced document to the new one, so edits to a
            // document the component no longer shows stop updating it.
            if (evt.getOldValue() instanceof Document) {
                ((Document) evt.getOldValue()).removeDocumentListener(this);
            }
            if (evt.getNewValue() instanceof Document) {
                ((Document) evt.getNewValue()).addDocumentListener(this);
            }
            update();
        } else if ("mandatoryEntry".equals(evt.getPropertyName())) {
            update();
        }
    }

    /** {@inheritDoc} */
    public void insertUpdate(DocumentEvent e) {
        update();
    }

    /** {@inheritDoc} */
    public void removeUpdate(DocumentEvent e) {
        update();
    }

    /** {@inheritDoc} */
    public void changedUpdate(DocumentEvent e) {
        update();
    }
}
