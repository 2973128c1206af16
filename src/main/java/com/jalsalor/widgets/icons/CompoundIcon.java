package com.jalsalor.widgets.icons;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * An icon of a fixed size that paints a smaller inner icon inside it: horizontally at the left,
 * center or right, vertically centered. Pads icons so they all take the same area.
 */
public class CompoundIcon implements Icon, SwingConstants {

    private final int myWidth;
    private final int myHeight;
    private final Icon myInnerIcon;
    private int myHorizontalAlignment;

    /**
     * Inner icon at the left.
     *
     * @param width the width of this icon
     * @param height the height of this icon
     * @param innerIcon the icon painted inside
     */
    public CompoundIcon(int width, int height, Icon innerIcon) {
        this(width, height, innerIcon, LEFT);
    }

    /**
     * @param width the width of this icon
     * @param height the height of this icon
     * @param innerIcon the icon painted inside
     * @param horizontalAlignment LEFT, CENTER or RIGHT
     */
    public CompoundIcon(int width, int height, Icon innerIcon, int horizontalAlignment) {
        myWidth = width;
        myHeight = height;
        myInnerIcon = innerIcon;
        myHorizontalAlignment = horizontalAlignment;
    }

    /** @param alignment LEFT, CENTER or RIGHT */
    public void setInnerIconHorizontalAlignment(int alignment) {
        myHorizontalAlignment = alignment;
    }

    /** {@inheritDoc} */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (myInnerIcon == null) {
            return;
        }
        int dx = 0;
        if (myHorizontalAlignment == CENTER) {
            dx = (myWidth - myInnerIcon.getIconWidth()) / 2;
        } else if (myHorizontalAlignment == RIGHT) {
            dx = myWidth - myInnerIcon.getIconWidth();
        }
        int dy = (myHeight - myInnerIcon.getIconHeight()) / 2;
        myInnerIcon.paintIcon(c, g, x + dx, y + dy);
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
