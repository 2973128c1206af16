package com.jalsalor.widgets.text;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.Format;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JFormattedTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * The formatted text field widget.
 *
 */
public class PFormattedTextField extends JFormattedTextField
                                 implements PropertyChangeListener, PTextComponent {

	/**
	 * Assigned only after the superclass constructor returns. Registration is therefore done in
	 * init(), which every constructor calls after super(...).
	 */
	protected transient DocumentListener myHandler = new UpdateHandler();

	private PFlasher myFlasher;

	/**
	 * @see JFormattedTextField#JFormattedTextField()
	 */
	public PFormattedTextField() {
		init();
	}

	/**
	 * @see JFormattedTextField#JFormattedTextField(Object)
	 */
	public PFormattedTextField(Object value) {
		super(value);
		init();
	}

	/**
	 * @see JFormattedTextField#JFormattedTextField(Format)
	 */
	public PFormattedTextField(Format format) {
		super(format);
		init();
	}

	/**
	 * @see JFormattedTextField#JFormattedTextField(AbstractFormatter)
	 */
	public PFormattedTextField(AbstractFormatter formatter) {
		super(formatter);
		init();
	}
	
	/**
	 * @see JFormattedTextField#JFormattedTextField(AbstractFormatterFactory)
	 */
	public PFormattedTextField(AbstractFormatterFactory factory) {
		super(factory);
		init();
	}
	
	/**
	 * @see JFormattedTextField#JFormattedTextField(AbstractFormatterFactory, Object)
	 */
	public PFormattedTextField(AbstractFormatterFactory factory,
	                           Object currentValue) {
		super(factory, currentValue);
		init();
	}

	/**
	 * Makes the text field read-only if enabled, the text may still be modified programatically.
	 *
	 * @param readOnly
	 */
	public void setReadOnly(boolean readOnly) {
		putClientProperty("OrangeTouch.readOnly", readOnly);
	}

	/**
	 * Is the text field read-only.
	 *
	 * @return
	 *  <code>true</code> if read-only
	 */
	public boolean isReadOnly() {
		return ClientPropertyUtil.booleanValue(this, "OrangeTouch.readOnly");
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
	 * Enable or disable error flashing. By default it is on.
	 *
	 * @param flashUsage
	 */
	public void setFlashUsage(boolean flashUsage) {
		putClientProperty("useflash", flashUsage);
	}

	/**
	 * Is flashing enabled.
	 *
	 * @return
	 */
	public boolean isFlashUsed() {
		return Boolean.TRUE.equals(getClientProperty("useflash"));
	}

	/**
	 * @see com.jalsalor.widgets.text.PTextComponent#addDocumentListener(DocumentListener)
	 */
	public void addDocumentListener(DocumentListener listener) {
		// Removing and re-adding keeps myHandler the most recently added listener.
		// AbstractDocument notifies the last added listener first, so validation updates the
		// client properties before the caller's listener runs.
		getDocument().removeDocumentListener(myHandler);
		getDocument().addDocumentListener(listener);
		getDocument().addDocumentListener(myHandler);
	}

	/**
	 * @see com.jalsalor.widgets.text.PTextComponent#removeDocumentListener(DocumentListener)
	 */
	public void removeDocumentListener(DocumentListener listener) {
		// Passing myHandler here detaches validation from the current document until the document
		// is replaced.
		getDocument().removeDocumentListener(listener);
	}

	/**
	 * Add a validation listener.
	 *
	 * @param listener
	 */
	public void addValidationListener(PValidationListener listener) {
		listenerList.add(PValidationListener.class, listener);
		// Revalidates at once so invalidEntry reflects the new set of listeners.
		fireValidation();
	}

	/**
	 * Remove a validation listener.
	 *
	 * @param listener
	 */
	public void removeValidationListener(PValidationListener listener) {
		listenerList.remove(PValidationListener.class, listener);
		fireValidation();
	}

	/**
	 * Is an invalid entry.
	 *
	 * @return
	 *  <code>true</code> if the entered text does not validate
	 */
	public boolean isInvalidEntry() {
		return Boolean.TRUE.equals(getClientProperty("invalidEntry"));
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
            // Both documents are dereferenced directly, so a null old or new document throws here.
            // Validation is not rerun, so invalidEntry and requiredButMissing keep the old
            // document's results until the next edit.
            oldValue.removeDocumentListener(myHandler);
            newValue.addDocumentListener(myHandler);
        } else if ("mandatoryEntry".equals(propName)) {
            Object newValue = evt.getNewValue();
            // Only requiredButMissing is recomputed and invalidEntry is left as it was. Turning
            // the flag off always clears requiredButMissing, whatever the text.
            putClientProperty("requiredButMissing", (Boolean.TRUE.equals(newValue) && isMissing()));
        }
    }

	/**
	 * Enable focus loss validation.
	 *
	 * @param focusLost
	 */
	public void setValidateOnFocusLost(boolean focusLost) {
		putClientProperty("TextField.validateOnFocusLost", focusLost);
	}

	/**
	 * See {@link #setValidateOnFocusLost(boolean)}, also stores the buttons associated
	 * with this field.
	 *
	 * @param focusLost
	 * @param associatedButtons 
	 */
	public void setValidateOnFocusLost(boolean focusLost, AbstractButton[] associatedButtons) {
		putClientProperty("TextField.validateOnFocusLost", focusLost);
		// Arrays.asList returns a fixed-size list backed by the array, so later writes to the
		// array show through. A null array throws NullPointerException.
		putClientProperty("TextField.associatedButtons", Arrays.asList(associatedButtons));
	}

	/**
	 * Is set to validate on focus lost.
	 *
	 * @return
	 *  <code>true</code> if validation will occur on focus lost
	 */
	public boolean isValidateOnFocusLost() {
		return Boolean.TRUE.equals(getClientProperty("TextField.validateOnFocusLost"));
	}
    
    public void flashField() {
        // Flashes regardless of the useflash property. UpdateHandler checks isFlashUsed() before
        // calling this.
        myFlasher.flash();
    }
    
	protected void init() {
		// Attached directly because the document installed by the superclass constructor was set
		// before the "document" listener below existed.
		getDocument().addDocumentListener(myHandler);
		putClientProperty("OrangeTouch.handler", myHandler);
		addPropertyChangeListener("document", this);
		addPropertyChangeListener("mandatoryEntry", this);

        myFlasher = new PFlasher(this);
	
		// Flashing defaults to on; an unset useflash property would read as false.
		setFlashUsage(true);
	}

	protected boolean isMissing() {
		// Only an empty document counts as missing, so whitespace-only text is present.
		return (getDocument().getLength() == 0);
	}

	protected void fireValidation() {
		// The list holds (class, listener) pairs and is shared with other listener types, hence
		// the class check. Walking it backwards runs the last added validator first.
		Object[] listeners = listenerList.getListenerList();

		try {
			PValidationEvent event = new PValidationEvent(this, getDocument());
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[i] == PValidationListener.class) {
					((PValidationListener) listeners[i + 1]).validate(event);
				}
			}
			// Reached only when no validator threw, including when none is registered.
			putClientProperty("invalidEntry", Boolean.FALSE);
		} catch (PValidationException exception) {
			// The first PValidationException skips the remaining validators. Any other exception
			// propagates and leaves both properties unchanged.
			putClientProperty("invalidEntry", Boolean.TRUE);
		}

		// Sits outside the try, so it is updated whether or not validation failed.
		putClientProperty("requiredButMissing", (isMandatoryEntry() && isMissing()));
	}

	/**
	 * Any insert, remove or attribute change reruns full validation.
	 */
	private class UpdateHandler implements ErrorReportingDocumentListener {

		public void changedUpdate(DocumentEvent event) {
			fireValidation();
		}

		public void insertUpdate(DocumentEvent event) {
			changedUpdate(event);
		}

		public void removeUpdate(DocumentEvent event) {
			changedUpdate(event);
		}

        public void notifyUpdateError() {
            if (isFlashUsed()) {
                flashField();
            }
        }
	}

}
