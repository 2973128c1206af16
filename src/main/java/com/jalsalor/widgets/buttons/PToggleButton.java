package com.jalsalor.widgets.buttons;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * Toggle button of the widget set; like PButton it can be marked read only.
 */
public class PToggleButton extends JToggleButton {

    private static final long serialVersionUID = 1L;

    /** Creates an empty toggle button. */
    public PToggleButton() {
    }

    /** @param a the action */
    public PToggleButton(Action a) {
        super(a);
    }

    /** @param icon the icon */
    public PToggleButton(Icon icon) {
        super(icon);
    }

    /** @param text the text */
    public PToggleButton(String text) {
        super(text);
    }

    /**
     * @param text the text
     * @param icon the icon
     */
    public PToggleButton(String text, Icon icon) {
        super(text, icon);
    }

    /**
     * @param text the text
     * @param selected true to start selected
     */
    public PToggleButton(String text, boolean selected) {
        super(text, selected);
    }

    /**
     * @param icon the icon
     * @param selected true to start selected
     */
    public PToggleButton(Icon icon, boolean selected) {
        super(icon, selected);
    }

    /**
     * @param text the text
     * @param icon the icon
     * @param selected true to start selected
     */
    public PToggleButton(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
    }

    /** @param isReadOnly true to show the button read only */
    public void setReadOnly(boolean isReadOnly) {
        putClientProperty("OrangeTouch.readOnly", Boolean.valueOf(isReadOnly));
    }

    /** @return true when shown read only */
    public boolean isReadOnly() {
        return Boolean.TRUE.equals(getClientProperty("OrangeTouch.readOnly"));
    }

    /**
     * @param aPosition the place of this button in a row of joined buttons, for example "first"
     *            or "last"; null when it stands alone
     */
    public void setSegmentPosition(String aPosition) {
        putClientProperty("OrangeTouch.segmentPosition", aPosition);
    }

    /** @return the place of this button in a row of joined buttons, or null */
    public String getSegmentPosition() {
        return (String) getClientProperty("OrangeTouch.segmentPosition");
    }
}
