package com.jalsalor.widgets.buttons;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * A toggle button of a tool bar: no focus, painted flat as a tool button.
 */
public class PToggleToolButton extends PToggleButton {

    private static final long serialVersionUID = 1L;

    /** Creates an empty toggle tool button. */
    public PToggleToolButton() {
        init();
    }

    /** @param a the action */
    public PToggleToolButton(Action a) {
        super(a);
        init();
    }

    /** @param icon the icon */
    public PToggleToolButton(Icon icon) {
        super(icon);
        init();
    }

    /** @param text the text */
    public PToggleToolButton(String text) {
        super(text);
        init();
    }

    /**
     * @param text the text
     * @param icon the icon
     */
    public PToggleToolButton(String text, Icon icon) {
        super(text, icon);
        init();
    }

    /**
     * @param text the text
     * @param selected true to start selected
     */
    public PToggleToolButton(String text, boolean selected) {
        super(text, selected);
        init();
    }

    /**
     * @param icon the icon
     * @param selected true to start selected
     */
    public PToggleToolButton(Icon icon, boolean selected) {
        super(icon, selected);
        init();
    }

    /**
     * @param text the text
     * @param icon the icon
     * @param selected true to start selected
     */
    public PToggleToolButton(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
        init();
    }

    private void init() {
        setFocusable(false);
        setToolButton(true);
    }

    /** @param isToolButton false to paint as an ordinary toggle button */
    public void setToolButton(boolean isToolButton) {
        putClientProperty("toolButton", Boolean.valueOf(isToolButton));
    }

    /** @return true when painted as a tool button */
    public boolean isToolButton() {
        return Boolean.TRUE.equals(getClientProperty("toolButton"));
    }
}
