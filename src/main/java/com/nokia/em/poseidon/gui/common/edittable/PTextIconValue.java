package com.nokia.em.poseidon.gui.common.edittable;

import javax.swing.Icon;

/**
 * Value of a table cell shown as an icon and a text.
 */
public class PTextIconValue {

    private final String myText;
    private Icon myIcon;

    /**
     * @param text the text
     */
    public PTextIconValue(String text) {
        myText = text;
    }

    /** @return the text */
    public String getText() {
        return myText;
    }

    /** @return the icon, may be null */
    public Icon getIcon() {
        return myIcon;
    }

    /** @param icon the icon */
    public void setIcon(Icon icon) {
        myIcon = icon;
    }

    @Override
    public String toString() {
        return myText;
    }
}
