package com.jalsalor.widgets.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.SwingConstants;

/**
 * Places the visible components left to right at their preferred widths, with a gap between
 * them and margins around. Vertically each component is placed TOP, CENTER or BOTTOM at its
 * preferred height, or stretched to the full height with FILL. Horizontally the row sits at the
 * LEFT, CENTER or RIGHT of the container.
 */
public class PHorizontalLayout implements LayoutManager, SwingConstants {

    /** Vertical alignment that stretches components to the container's height. */
    public static final int FILL = -1;

    private int myAlignment;
    private int myHgap;
    private int myHMargin;
    private int myVMargin;
    private int myHorizontalAlignment = LEFT;

    /** Centered vertically, 6 pixels apart, no margins. */
    public PHorizontalLayout() {
        this(CENTER);
    }

    /** @param alignment TOP, CENTER, BOTTOM or FILL */
    public PHorizontalLayout(int alignment) {
        this(alignment, 6, 0, 0);
    }

    /**
     * @param alignment TOP, CENTER, BOTTOM or FILL
     * @param hgap pixels between components
     * @param hMargin pixels left and right
     * @param vMargin pixels above and below
     */
    public PHorizontalLayout(int alignment, int hgap, int hMargin, int vMargin) {
        myAlignment = alignment;
        myHgap = hgap;
        myHMargin = hMargin;
        myVMargin = vMargin;
    }

    /** @param alignment TOP, CENTER, BOTTOM or FILL */
    public void setVerticalAlignment(int alignment) {
        myAlignment = alignment;
    }

    /** @param alignment LEFT, CENTER or RIGHT: where the row sits */
    public void setHorizontalAlignment(int alignment) {
        myHorizontalAlignment = alignment;
    }

    /** @param hgap pixels between components */
    public void setHGap(int hgap) {
        myHgap = hgap;
    }

    /** @param margin pixels left and right */
    public void setHMargin(int margin) {
        myHMargin = margin;
    }

    /** @param margin pixels above and below */
    public void setVMargin(int margin) {
        myVMargin = margin;
    }

    /** {@inheritDoc} */
    public void addLayoutComponent(String name, Component comp) {
    }

    /** {@inheritDoc} */
    public void removeLayoutComponent(Component comp) {
    }

    private Dimension size(Container parent, boolean preferred) {
        synchronized (parent.getTreeLock()) {
            int width = 0;
            int height = 0;
            int count = 0;
            for (Component c : parent.getComponents()) {
                if (!c.isVisible()) {
                    continue;
                }
                Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
                height = Math.max(height, d.height);
                width += d.width;
                count++;
            }
            if (count > 1) {
                width += (count - 1) * myHgap;
            }
            Insets in = parent.getInsets();
            return new Dimension(width + 2 * myHMargin + in.left + in.right,
                    height + 2 * myVMargin + in.top + in.bottom);
        }
    }

    /** {@inheritDoc} */
    public Dimension preferredLayoutSize(Container parent) {
        return size(parent, true);
    }

    /** {@inheritDoc} */
    public Dimension minimumLayoutSize(Container parent) {
        return size(parent, false);
    }

    /** {@inheritDoc} */
    public void layoutContainer(Container parent) {
        synchronized (parent.getTreeLock()) {
            Insets in = parent.getInsets();
            int top = in.top + myVMargin;
            int height = parent.getHeight() - top - in.bottom - myVMargin;
            int free = parent.getWidth() - preferredLayoutSize(parent).width;
            int x = in.left + myHMargin;
            if (myHorizontalAlignment == CENTER) {
                x += Math.max(0, free / 2);
            } else if (myHorizontalAlignment == RIGHT) {
                x += Math.max(0, free);
            }
            for (Component c : parent.getComponents()) {
                if (!c.isVisible()) {
                    continue;
                }
                Dimension d = c.getPreferredSize();
                int h = myAlignment == FILL ? height : Math.min(d.height, height);
                int y = top;
                if (myAlignment == CENTER) {
                    y += (height - h) / 2;
                } else if (myAlignment == BOTTOM) {
                    y += height - h;
                }
                c.setBounds(x, y, d.width, h);
                x += d.width + myHgap;
            }
        }
    }
}
