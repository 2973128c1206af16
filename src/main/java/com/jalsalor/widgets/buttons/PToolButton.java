package com.jalsalor.widgets.buttons;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * A button of a tool bar: no focus, and marked "toolButton" so the look and feel paints it flat
 * until the mouse is over it.
 */
public class PToolButton extends PButton {

    private static final long serialVersionUID = 1L;

    /** Creates an empty tool button. */
    public PToolButton() {
        init();
    }

    /** @param a the action of the button */
    public PToolButton(Action a) {
        super(a);
        init();
    }

    /** @param icon the icon */
    public PToolButton(Icon icon) {
        super(icon);
        init();
    }

    /** @param text the text */
    public PToolButton(String text) {
        super(text);
        init();
    }

    /**
     * @param text the text
     * @param icon the icon
     */
    public PToolButton(String text, Icon icon) {
        super(text, icon);
        init();
    }

    private void init() {
        setFocusable(false);
        setToolButton(true);
    }

    /** @param isToolButton false to paint as an ordinary button */
    public void setToolButton(boolean isToolButton) {
        putClientProperty("toolButton", Boolean.valueOf(isToolButton));
    }

    /** @return true when painted as a tool button */
    public boolean isToolButton() {
        return Boolean.TRUE.equals(getClientProperty("toolButton"));
    }
}
