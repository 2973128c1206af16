package com.jalsalor.widgets.icons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * A filled triangle pointing NORTH, SOUTH, EAST or WEST.
 */
public class PArrowIcon implements Icon, SwingConstants {

    private final int myWidth;
    private final int myHeight;
    private final Color myColor;
    private final int myDirection;

    /** An arrow pointing down (SOUTH). */
    public PArrowIcon(int width, int height, Color color) {
        this(width, height, color, SOUTH);
    }

    /**
     * @param width icon width
     * @param height icon height
     * @param color fill color
     * @param direction NORTH, SOUTH, EAST or WEST
     */
    public PArrowIcon(int width, int height, Color color, int direction) {
        myWidth = width;
        myHeight = height;
        myColor = color;
        myDirection = direction;
    }

    /** {@inheritDoc} */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        Color old = g.getColor();
        g.setColor(myColor);
        int w = myWidth;
        int h = myHeight;
        int[] xs;
        int[] ys;
        switch (myDirection) {
        case NORTH:
            xs = new int[] {x, x + w, x + w / 2};
            ys = new int[] {y + h, y + h, y};
            break;
        case EAST:
            xs = new int[] {x, x, x + w};
            ys = new int[] {y, y + h, y + h / 2};
            break;
        case WEST:
            xs = new int[] {x + w, x + w, x};
            ys = new int[] {y, y + h, y + h / 2};
            break;
        default:
            xs = new int[] {x, x + w, x + w / 2};
            ys = new int[] {y, y, y + h};
            break;
        }
        g.fillPolygon(xs, ys, 3);
        g.setColor(old);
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
