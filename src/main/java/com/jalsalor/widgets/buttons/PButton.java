package com.jalsalor.widgets.buttons;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Extension of {@link JButton} with default button and read-only functionality.
 */
public class PButton extends JButton {

    /**
     * Creates the button with no set text or icon.
     * 
     */
    public PButton() {
    }
    
    /**
     * Creates a button where properties are taken from the
     * <code>Action</code> supplied.
     * @param a the <code>Action</code> used to specify the new button
     * @see javax.swing.AbstractButton#setAction(Action)
     */
    public PButton(Action a) {
        super(a);
    }
    
    /**
     * Creates a button with the specified <code>Icon</code>
     * image.
     *
     * @param icon  the image that the button should display
     * @see javax.swing.AbstractButton#setIcon(Icon)
     */
    public PButton(Icon icon) {
        super(icon);
    }
    
    /**
     * Creates a button with initial text and an icon.
     *
     * @param text  the text of the button
     * @param icon  the <code>Icon</code> image to display on the button
     * @see javax.swing.AbstractButton#setText(String)
     * @see javax.swing.AbstractButton#setIcon(Icon)
     */
    public PButton(String text, Icon icon) {
        super(text, icon);
    }
    
    /**
     * Creates a button with text.
     *
     * @param text  the text of the button
     * @see javax.swing.AbstractButton#setText(String)
     */
    public PButton(String text) {
        super(text);
    }
    
    /**
     * Sets the button in read-only state.
     * 
     * @param isReadOnly flag determine read-only state.
     */
    public void setReadOnly(boolean isReadOnly) {
        // Read-only is only stored as a client property. This class does not disable the button or
        // block clicks, so anything relying on it must read the same key.
        putClientProperty("OrangeTouch.readOnly", isReadOnly); //$NON-NLS-1$
    }
    
    /**
     * Returns if the button is set in read-only state.
     * 
     * @return if the button is set in read-only state.
     */
    public boolean isReadOnly() {
        // Must use the same key as setReadOnly; unset reads as false only as far as
        // ClientPropertyUtil decides.
        return ClientPropertyUtil.booleanValue(this, "OrangeTouch.readOnly");
    }
    
    /**
     * Sets the button in default state.
     * 
     * @param isDefault flag determine default state.
     */
    public void setDefaultButton(boolean isDefault) {
        // Stored the same way with no getter here; it does not register the button with a root
        // pane.
        putClientProperty("OrangeTouch.defaultButton", isDefault);
    }
    
}
