package com.jalsalor.widgets.text;

import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.util.ClientPropertyUtil;
import com.jalsalor.widgets.util.IconDecoration;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JTextField;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * The text field widget.
 * <p>
 * Supports read-only mode, mandatory entry (can't be left empty), validation listener, possible prompts. 
 * </p>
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
 */
public class PTextField extends JTextField implements PropertyChangeListener, PTextComponent {

    protected DocumentListener myHandler = new UpdateHandler();
    private IconDecoration myIconDecoration;
    private boolean myClearable;
    
    private CursorHandler myCursorHandler;
    
    private PFlasher myFlasher;

    /**
     * Pixels added to the right inset by getInsets() to hold the clear icon. paintComponent adds
     * it back because the insets it reads already include it.
     */
    private static final int CLEAR_ICON_AREA = 19;

    /**
     * @see JTextField#JTextField()
     */
    public PTextField() {
        this(null, null, 0);
    }

    /**
     * @see JTextField#JTextField(int)
     */
    public PTextField(int columns) {
        this(null, null, columns);
    }

    /**
     * @see JTextField#JTextField(String)
     */
    public PTextField(String text) {
        this(null, text, 0);
    }

    /**
     * @see JTextField#JTextField(String, int)
     */
    public PTextField(String text, int columns) {
        this(null, text, columns);
    }

    /**
     * @see JTextField#JTextField(Document, String, int)
     */
    public PTextField(Document document, String text, int columns) {
        super(document, text, columns);
        init();
    }

    /**
     * <p>
     * Shows a small icon that can be clicked to clear the text field.
     * </p>
     * 
     * @param clearable
     */
    public void setClearable(boolean clearable) {
        // The early return stops the mouse handlers from being added twice, or removed when none
        // were added.
        if (clearable == isClearable()) {
            return;
        }
        
        if (clearable) {
            // Registration makes Swing ask getToolTipText(MouseEvent), so the clear icon can show
            // its own tooltip.
            ToolTipManager.sharedInstance().registerComponent(this);
            myCursorHandler = new CursorHandler();
            addMouseListener(myCursorHandler);
            addMouseMotionListener(myCursorHandler);
        } else {
            removeMouseListener(myCursorHandler);
            removeMouseMotionListener(myCursorHandler);
            myCursorHandler = null;
        }

        myClearable = clearable;
        // The insets change with the flag, so layout and painting are redone.
        revalidate();
        repaint();
    }

    /**
     * @see #setClearable(boolean)
     */
    public boolean isClearable() {
        return myClearable;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        // The icon is drawn only while there is text to clear.
        if (isClearable() && (getText().length() > 0)) {
            Icon clearButton = CommonIcons.getCancelIcon();
            
            // Shown disabled when the field cannot be edited or is read-only. isOnClearIcon never
            // reports a hit in that state.
            if (!(isEnabled() && isEditable()) || isReadOnly()) {
                clearButton = UIManager.getLookAndFeel().getDisabledIcon(this, clearButton);
            }
            
            Insets insets = getInsets();
            Dimension size = getSize();

            // Example: width 200, border right 3, so insets.right is 22; icon 16 wide: x =
            // 200-22-16-2+19 = 179, ending 2 px inside the border. Height 24 gives y = 12-8 = 4.
            clearButton.paintIcon(this, g, (int) size.getWidth() - insets.right
                    - clearButton.getIconWidth() - 2 + CLEAR_ICON_AREA, (int) size
                    .getHeight()
                    / 2 - clearButton.getIconHeight() / 2);
        }
    }
    
    @Override
    public Insets getInsets() {
        // Text layout, icon painting and isOnClearIcon all rely on this widened right inset.
        Insets insets = super.getInsets();
        if (isClearable()) {
            // Add to the right inset the area where the clear button is shown
            insets.right += CLEAR_ICON_AREA;
        }
        
        return insets;
    }
    
    @Override
    public String getToolTipText(MouseEvent evt) {
        // The clear icon gets its own tooltip; elsewhere the normal tooltip applies.
        if (isOnClearIcon(evt.getPoint())) {
            return WidgetResources.getString("ClearButton_TooltipText"); 
        } else {
            return super.getToolTipText(evt);
        }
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
        putClientProperty("mandatoryEntry", Boolean.valueOf(
                mandatoryEntry));
    }

    /**
     * Is this text field a required entry?
     * 
     * @return <code>true</code> if mandatory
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
        return Boolean.TRUE.equals(getClientProperty(
                "requiredButMissing"));
    }

    /**
     * Makes the text field read-only if enabled.
     * 
     * @param readOnly
     */
    public void setReadOnly(boolean readOnly) {
        putClientProperty("OrangeTouch.readOnly", Boolean.valueOf(
                readOnly));
    }

    /**
     * Is the text field read-only.
     * 
     * @return <code>true</code> if read-only
     */
    public boolean isReadOnly() {
        return ClientPropertyUtil.booleanValue(this, "OrangeTouch.readOnly");        
    }

    /**
     * Set a previous value to be compared with the current value.
     * 
     * @param value
     */
    public void setUnmodifiedValue(Object value) {
        // Created on the first call and reused afterwards.
        if (myIconDecoration == null) {
            myIconDecoration = IconDecoration.createDecoration(this);
        }

        myIconDecoration.setUnmodifiedValue(value);
    }

    /**
     * Add a validation listener.
     * 
     * @param listener
     */
    public void addValidationListener(PValidationListener listener) {
        listenerList.add(PValidationListener.class, listener);
        // Validates immediately so invalidEntry reflects the new validator set.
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
     * Is an invalid entry according to the validation listeners.
     * 
     * @return <code>true</code> if the entered text will not validate
     */
    public boolean isInvalidEntry() {
        return Boolean.TRUE.equals(getClientProperty(
                "invalidEntry"));
    }

    /**
     * Is an invalid entry or blank entry but should not be.
     *
     * @return
     */
    public boolean isInvalidOrMissing() {
    	// True when a validator rejected the text or a mandatory field is empty.
    	return (isInvalidEntry() || isRequiredButMissing());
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
            // Both documents are dereferenced without a check, so a null one throws. Validation is
            // rerun so both properties describe the new document.
            oldValue.removeDocumentListener(myHandler);
            newValue.addDocumentListener(myHandler);

            // Fire validation
            fireValidation();
        } else if ("mandatoryEntry".equals(propName)) {
            Object newValue = evt.getNewValue();
            // Only requiredButMissing is recomputed. Clearing the flag always clears it; setting
            // it marks an empty field as missing.
            putClientProperty("requiredButMissing", Boolean.valueOf(Boolean.TRUE.equals(
                    newValue) && isMissing()));
        }
    }

    /**
     * See {@link #setValidateOnFocusLost(boolean)}, also stores the buttons
     * associated with this field.
     * 
     * @param focusLost
     * @param associatedButtons 
     */
	public void setValidateOnFocusLost(boolean focusLost,
            AbstractButton[] associatedButtons) {
        putClientProperty("TextField.validateOnFocusLost", Boolean.valueOf(
                focusLost));
        // A fixed-size list backed by the array, so later writes to the array show through. A null
        // array throws NullPointerException.
        putClientProperty("TextField.associatedButtons", Arrays.asList(
                associatedButtons));
    }

    /**
     * Enable focus loss validation.
     * 
     * @param focusLost
     */
    public void setValidateOnFocusLost(boolean focusLost) {
        putClientProperty("TextField.validateOnFocusLost", Boolean.valueOf(
                focusLost));
    }

    /**
     * Is set to validate on focus lost.
     * 
     * @return <code>true</code> if validation will occur on focus lost
     */
    public boolean isValidateOnFocusLost() {
        return Boolean.TRUE.equals(getClientProperty("TextField.validateOnFocusLost"));
    }

    /**
     * Enable or disable error flashing. By default it is on.
     * 
     * @param flashUsage
     */
    public void setFlashUsage(boolean flashUsage) {
        putClientProperty("useflash", Boolean.valueOf(
                flashUsage));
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
     * Shows a temporary flash for visual notification, if flashing is enabled.
     * 
     */
    public void flashField() {
        // Nothing happens when useflash is off.
        if (isFlashUsed()) {
            myFlasher.flash();
        }
    }

    public void addDocumentListener(DocumentListener listener) {
        // Re-adding myHandler last keeps it the most recently added listener. AbstractDocument
        // notifies it first, so validation precedes the caller's listener.
        getDocument().removeDocumentListener(myHandler);
        getDocument().addDocumentListener(listener);
        getDocument().addDocumentListener(myHandler);
    }

    public void removeDocumentListener(DocumentListener listener) {
        // Removing myHandler through here stops validation until the document is replaced.
        getDocument().removeDocumentListener(listener);
    }

    protected void init() {
        // Attaches to the document the superclass constructor set. That first setup is not seen by
        // the "document" listener added below.
        getDocument().addDocumentListener(myHandler);
        putClientProperty("OrangeTouch.handler", myHandler);
        addPropertyChangeListener("document", this);
        addPropertyChangeListener("mandatoryEntry", this);
        myFlasher = new PFlasher(this);
        // Flashing defaults to on; unset, isFlashUsed() would return false.
        setFlashUsage(true);
    }

    protected boolean isMissing() {
        // Only an empty document counts as missing; whitespace-only text is present.
        return (getDocument().getLength() == 0);
    }

    /**
     * Runs the validation listeners and updates the invalid and missing entry properties.
     */
    public void fireValidation() {
        // Entries come in (class, listener) pairs shared with other listener types, hence the
        // class check. The last added validator runs first.
        Object[] listeners = listenerList.getListenerList();

        try {
            PValidationEvent event = new PValidationEvent(this, getDocument());

            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == PValidationListener.class) {
                    ((PValidationListener) listeners[i + 1]).validate(event);
                }
            }

            // Reached only when all validators passed, or none are registered.
            putClientProperty("invalidEntry", Boolean.FALSE);
        } catch (PValidationException exception) {
            // The first PValidationException skips the remaining validators. Other exceptions
            // propagate and leave both properties unchanged.
            putClientProperty("invalidEntry", Boolean.TRUE);
        }

        // Outside the try so it is refreshed whether or not validation failed.
        putClientProperty("requiredButMissing", Boolean.valueOf((
                isMandatoryEntry() && isMissing())));
    }

    protected boolean isOnClearIcon(Point point) {
        // Same conditions as an active, non-disabled icon, plus non-empty text. A disabled-looking
        // icon is never a hit.
        if (isClearable() && isEnabled() && isEditable() && !isReadOnly()
                && getText().length() != 0) {
            Icon clearButton = CommonIcons.getCancelIcon();
            Insets insets = getInsets();
            // Example: width 200, insets.right 22 (3 border + 19), icon 16: any x >= 179 hits. That
            // covers the painted icon at 179 to 194 and the strip right of it.
            return point.x >= (getWidth() - clearButton.getIconWidth()
                    - insets.right - 2 + CLEAR_ICON_AREA);
        } else {
            return false;
        }
    }

    private class CursorHandler extends MouseAdapter implements MouseMotionListener {

        @Override
        public void mouseEntered(MouseEvent evt) {
            // Sets the right cursor as soon as the pointer enters, without waiting for a move.
            mouseMoved(evt);
        }

        @Override
        public void mouseReleased(MouseEvent evt) {
            if (isOnClearIcon(evt.getPoint())) {
                // Acts on the release position only. setText("") fires a remove event, which
                // reruns validation and may set requiredButMissing.
                setText("");
            }
        }

        /**
         * No cursor change while dragging, so a selection drag keeps its cursor.
         */
        @Override
        public void mouseDragged(MouseEvent evt) {
        }

        @Override
        public void mouseMoved(MouseEvent evt) {
            if (isOnClearIcon(evt.getPoint())) {
                // Arrow over the clear icon, text cursor everywhere else.
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            } else {
                setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            }
        }

    }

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
            // flashField() checks isFlashUsed() again, so disabling flash suppresses it either
            // way.
            if (isFlashUsed()) {
                flashField();
            }
        }
    }

}
