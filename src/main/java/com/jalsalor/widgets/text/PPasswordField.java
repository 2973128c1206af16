package com.jalsalor.widgets.text;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * The password field widget.
 * <dl>
 * <dt><b>Client Properties</b></dt>
 * <dd><code>OrangeTouch.readOnly</code>: {@link #setReadOnly(boolean)}</dd>
 * <dd><code>mandatoryEntry</code>: {@link #setMandatoryEntry(boolean)}</dd>
 * <dd><code>requiredButMissing</code>: {@link #isRequiredButMissing()}</dd>
 * <dd><code>TextField.validateOnFocusLost</code>: {@link #setValidateOnFocusLost(boolean)}</dd>
 * <dd><code>TextField.associatedButtons</code>: {@link #setValidateOnFocusLost(boolean, AbstractButton[])}</dd>
 * <dd><code>invalidEntry</code>: {@link #isInvalidEntry()}</dd>
 * <dd><code>OrangeTouch.prompt</code>: {@link #setPrompt(Object)}</dd>
 * </dl>
 *
 */
public class PPasswordField extends JPasswordField
                            implements PropertyChangeListener, PTextComponent {

	/**
	 * Assigned only after the superclass constructor returns. The handler is therefore attached in
	 * init(), not during super(...).
	 */
	protected transient DocumentListener myHandler = new UpdateHandler();
	private PFlasher myFlasher;

	/**
	 * @see JPasswordField#JPasswordField()
	 */
	public PPasswordField() {
		// A null document makes JPasswordField create its default model. All constructors funnel
		// into the three-argument one so init() runs exactly once.
		this(null, null, 0);
	}

	/**
	 * @see JPasswordField#JPasswordField(int)
	 */
	public PPasswordField(int columns) {
		this(null, null, columns);
	}

	/**
	 * @see JPasswordField#JPasswordField(String)
	 */
	public PPasswordField(String text) {
		this(null, text, 0);
	}

	/**
	 * @see JPasswordField#JPasswordField(String, int)
	 */
	public PPasswordField(String text, int columns) {
		this(null, text, columns);
	}

	/**
	 * @see JPasswordField#JPasswordField(Document, String, int)
	 */
	public PPasswordField(Document document, String text, int columns) {
		super(document, text, columns);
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
		// Stored as a fixed-size list backed by the caller's array, so later writes to the array
		// show through. A null array throws NullPointerException.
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
        // Flashes unconditionally. This class has no useflash setting, and its UpdateHandler never
        // calls this.
        myFlasher.flash();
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
	   * Is an invalid entry.
	   *
	   * @return
	   *  <code>true</code> if the entered text does not validate
	   */
	  public boolean isInvalidEntry() {
	      return Boolean.TRUE.equals(getClientProperty("invalidEntry"));
	  }
	  
	  /**
	   * Set a prompt to this text field.
	   *
	   * @param prompt
	   *
	   */
	  public void setPrompt(Object prompt) {
	    putClientProperty("OrangeTouch.prompt", prompt);
	  }

	  /**
	   * @see com.jalsalor.widgets.text.PTextComponent#addDocumentListener(DocumentListener)
	   */
	  public void addDocumentListener(DocumentListener listener) {
	      // Re-adding myHandler last keeps it the most recently added listener. AbstractDocument
	      // notifies that listener first, so validation runs before the caller's listener.
	      getDocument().removeDocumentListener(myHandler);
	      getDocument().addDocumentListener(listener);
	      getDocument().addDocumentListener(myHandler);
	  }
	  
	  /**
	   * @see com.jalsalor.widgets.text.PTextComponent#removeDocumentListener(DocumentListener)
	   */
	  public void removeDocumentListener(DocumentListener listener) {
	      // Removing myHandler through this method stops validation on the current document.
	      getDocument().removeDocumentListener(listener);
	  }
	  
	  /**
	   * Add a validation listener.
	   *
	   * @param listener
	   */
	  public void addValidationListener(PValidationListener listener) {
	      listenerList.add(PValidationListener.class, listener);
	      // Validates immediately so invalidEntry matches the new set of validators.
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
	   * @see java.beans.PropertyChangeListener#propertyChange(PropertyChangeEvent)
	   */
	  public void propertyChange(PropertyChangeEvent evt) {
	      String propName = evt.getPropertyName();
	      
	      if ("document".equals(propName)) {
	          // The document was swapped: move the update handler to the new one
	          Document oldValue = (Document) evt.getOldValue();
	          Document newValue = (Document) evt.getNewValue();
	          // Both documents are dereferenced without a check, so a null document throws. No
	          // validation runs here, so the properties still describe the old document until the
	          // next edit.
	          oldValue.removeDocumentListener(myHandler);
	          newValue.addDocumentListener(myHandler);
	      }
	      else if ("mandatoryEntry".equals(propName)) {
	          Object newValue = evt.getNewValue();
	          // Reads the flag from the event. Only requiredButMissing changes; switching the flag
	          // off clears it even for an empty field.
	          putClientProperty("requiredButMissing",
	        		  (Boolean.TRUE.equals(newValue) && isMissing()));
	      }
	  }
	  
	  protected void init() {
		  // The superclass constructor has already installed the document. The "document" listener
		  // is added after this point, so it never sees that first document.
		  getDocument().addDocumentListener(myHandler);
		  putClientProperty("OrangeTouch.handler", myHandler);
		  addPropertyChangeListener("document", this);
		  addPropertyChangeListener("mandatoryEntry", this);
		  myFlasher = new PFlasher(this);
	  }
	  
	  protected void fireValidation() {
		  Object[] listeners = listenerList.getListenerList();
		  
		  try {
			  PValidationEvent
			  event = new PValidationEvent(this, getDocument());
			  // Pairs of (class, listener) are shared with other listener types; the class check
			  // skips the rest. The last added validator runs first.
			  for (int i=listeners.length-2; i>=0; i-=2) {
				  if (listeners[i] == PValidationListener.class) {
					  ((PValidationListener)listeners[i + 1]).validate(event);
				  }
			  }
			  // Set only when every validator passed, or when there are none.
			  putClientProperty("invalidEntry", Boolean.FALSE);
		  } catch (PValidationException exception) {
			  // Validators after the throwing one never run. Other exception types propagate and
			  // leave both properties as they were.
			  putClientProperty("invalidEntry", Boolean.TRUE);
		  }
		  
		  // Computed after the try, so it is refreshed even when validation failed.
		  putClientProperty("requiredButMissing",
				  (isMandatoryEntry() && isMissing()));
	  }
	  
	  protected boolean isMissing() {
		  // An empty document is the only missing state.
		  return (getDocument().getLength() == 0);
	  }
	  
	  /**
	   * A plain DocumentListener with no notifyUpdateError, so errors reported to the handler
	   * cause no flash.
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
