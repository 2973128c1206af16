package com.jalsalor.widgets.text;

import com.jalsalor.widgets.search.SearchHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * The text area widget.
 *
 * <dl>
 * <dt><b>Client Properties</b></dt>
 * <dd><code>mandatoryEntry</code>: {@link #setMandatoryEntry(boolean)}</dd>
 * <dd><code>requiredButMissing</code>: {@link #isRequiredButMissing()}</dd>
 * <dd><code>OrangeTouch.prompt</code>: {@link #setPrompt(Object)}</dd>
 * </dl>
 *
 */
public class PTextArea extends JTextArea implements PropertyChangeListener { 

	/**
	 * Assigned after the superclass constructor finishes, which is why init() attaches it.
	 */
	protected DocumentListener myHandler = new UpdateHandler();
	private SearchHelper myHelper;

	/**
	 * @see JTextArea#JTextArea()
	 */
	public PTextArea() {
		init();
	}

	/**
	 * @see JTextArea#JTextArea(String)
	 */
	public PTextArea(String text) {
		super(text);
		init();
	}

	/**
	 * @see JTextArea#JTextArea(int, int)
	 */
	public PTextArea(int rows, int columns) {
		super(rows, columns);
		init();
	}

	/**
	 * @see JTextArea#JTextArea(String, int, int)
	 */
	public PTextArea(String text, int rows, int columns) {
		super(text, rows, columns);
		init();
	}

	/**
	 * @see JTextArea#JTextArea(Document)
	 */
	public PTextArea(Document document) {
		super(document);
		init();
	}

	/**
	 * @see JTextArea#JTextArea(Document, String, int, int)
	 */
	public PTextArea(Document document,
	                 String text, int rows, int columns) {
		super(document, text, rows, columns);
		init();
	}

	protected void init() {
		// Attaches to the document the superclass constructor installed. Later swaps are handled
		// in propertyChange.
		getDocument().addDocumentListener(myHandler);
		putClientProperty("OrangeTouch.handler", myHandler);
		addPropertyChangeListener("document", this);
		addPropertyChangeListener("mandatoryEntry", this);
	}

	public void addDocumentListener(DocumentListener listener) {
	    // Keeps myHandler last added; AbstractDocument notifies it first, before the caller's
	    // listener.
	    getDocument().removeDocumentListener(myHandler);
	    getDocument().addDocumentListener(listener);
	    getDocument().addDocumentListener(myHandler);
	}

	public void removeDocumentListener(DocumentListener listener) {
	    getDocument().removeDocumentListener(listener);
	}

	protected boolean isMissing() {
		return (getDocument().getLength() == 0);
	}

    /**
     * @see java.beans.PropertyChangeListener#propertyChange(PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent evt) {
        String propName = evt.getPropertyName();

        if ("document".equals(propName)) {
            // The document was swapped: move the update handler to the new one
            Document oldValue = (Document) evt.getOldValue();
	        Document newValue = (Document) evt.getNewValue();
            // Both documents are dereferenced directly, so a null one throws. Validation is rerun
            // so requiredButMissing matches the new document's contents.
            oldValue.removeDocumentListener(myHandler);
            newValue.addDocumentListener(myHandler);

            fireValidation();
        } else if ("mandatoryEntry".equals(propName)) {
            Object newValue = evt.getNewValue();
            // Turning the flag off clears requiredButMissing regardless of content. Turning it on
            // marks an empty area as missing.
            putClientProperty("requiredButMissing", (Boolean.TRUE.equals(newValue) && isMissing()));
        }
    }

	/**
	 * Enable the search for this text component.
	 * @param value <code>true</code> if enable, <code>false</code> otherwise
	 */
	public void setSearchEnabled(boolean value) {
		if (myHelper == null) {
			// Created on the first call, even when disabling, and reused for later calls.
			myHelper = new SearchHelper(this);
		}
		myHelper.enableSearch(value);
	}

	/**
	 * Set a prompt to this text field.
	 *
	 * @param prompt
	 */
	public void setPrompt(Object prompt) {
		putClientProperty("OrangeTouch.prompt", prompt);
	}
	
	/**
	 * Makes the text field a required entry if <code>true</code>.
	 *
	 * @param mandatoryEntry
	 */
	public void setMandatoryEntry(boolean mandatoryEntry) {
		putClientProperty("mandatoryEntry", mandatoryEntry);
	}

	/**
	 * Is this text field a required entry?
	 *
	 * @return
	 *  <code>true</code> if mandatory
	 */
	public boolean isMandatoryEntry() {
		return Boolean.TRUE.equals(getClientProperty("mandatoryEntry"));
	}

	/**
	 * Is this text field a required entry and was it left blank?
	 *
	 * @return
	 */
	public boolean isRequiredButMissing() {
		return Boolean.TRUE.equals(getClientProperty("requiredButMissing"));
	}

	/**
	 * There are no validation listeners here; only requiredButMissing is recomputed. An empty
	 * document counts as missing, whitespace does not.
	 */
	public void fireValidation() {
		putClientProperty("requiredButMissing", (isMandatoryEntry() && isMissing()));
	}
	
	/**
	 * Every document change reruns fireValidation.
	 */
	private class UpdateHandler implements DocumentListener {

		public void changedUpdate(DocumentEvent event) {
			fireValidation();
		}

		public void insertUpdate(DocumentEvent event) {
			changedUpdate(event);
		}

		public void removeUpdate(DocumentEvent event) {
			changedUpdate(event);
		}
	}
}
