package com.jalsalor.widgets.icons;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that takes space and paints nothing.
 */
public class PEmptyIcon implements Icon {

    private final int myWidth;
    private final int myHeight;

    /**
     * @param width icon width
     * @param height icon height
     */
    public PEmptyIcon(int width, int height) {
        myWidth = width;
        myHeight = height;
    }

    /** {@inheritDoc} */
    public void paintIcon(Component c, Graphics g, int x, int y) {
    }

    /** {@inheritDoc} */
    public int getIconWidth() {
        return myWidth;
    }

    /** {@inheritDoc} */
    public int getIconHeight() {
        return myHeight;
    }
}
