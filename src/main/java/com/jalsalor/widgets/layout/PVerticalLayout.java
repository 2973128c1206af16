package com.jalsalor.widgets.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.SwingConstants;

/**
 * Stacks the visible components top to bottom at their preferred heights, with a gap between
 * them and margins around. Horizontally each component is placed LEFT, CENTER or RIGHT at its
 * preferred width, or stretched to the full width with FILL. Vertically the stack sits at the
 * TOP, CENTER or BOTTOM of the container.
 */
public class PVerticalLayout implements LayoutManager, SwingConstants {

    /** Horizontal alignment that stretches components to the container's width. */
    public static final int FILL = -1;

    private int myAlignment;
    private int myVgap;
    private int myHMargin;
    private int myVMargin;
    private int myVerticalAlignment = TOP;

    /** Left aligned, 6 pixels apart, no margins. */
    public PVerticalLayout() {
        this(LEFT);
    }

    /** @param alignment LEFT, CENTER, RIGHT or FILL */
    public PVerticalLayout(int alignment) {
        this(alignment, 6, 0, 0);
    }

    /**
     * @param alignment LEFT, CENTER, RIGHT or FILL
     * @param vgap pixels between components
     * @param hMargin pixels left and right
     * @param vMargin pixels above and below
     */
    public PVerticalLayout(int alignment, int vgap, int hMargin, int vMargin) {
        myAlignment = alignment;
        myVgap = vgap;
        myHMargin = hMargin;
        myVMargin = vMargin;
    }

    /** @param alignment LEFT, CENTER, RIGHT or FILL */
    public void setHorizontalAlignment(int alignment) {
        myAlignment = alignment;
    }

    /** @param alignment TOP, CENTER or BOTTOM: where the stack sits */
    public void setComponentVerticalAlignment(int alignment) {
        myVerticalAlignment = alignment;
    }

    /** @param vgap pixels between components */
    public void setVgap(int vgap) {
        myVgap = vgap;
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
                width = Math.max(width, d.width);
                height += d.height;
                count++;
            }
            if (count > 1) {
                height += (count - 1) * myVgap;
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
            int left = in.left + myHMargin;
            int width = parent.getWidth() - left - in.right - myHMargin;
            int free = parent.getHeight() - preferredLayoutSize(parent).height;
            int y = in.top + myVMargin;
            if (myVerticalAlignment == CENTER) {
                y += Math.max(0, free / 2);
            } else if (myVerticalAlignment == BOTTOM) {
                y += Math.max(0, free);
            }
            for (Component c : parent.getComponents()) {
                if (!c.isVisible()) {
                    continue;
                }
                Dimension d = c.getPreferredSize();
                int w = myAlignment == FILL ? width : Math.min(d.width, width);
                int x = left;
                if (myAlignment == CENTER) {
                    x += (width - w) / 2;
                } else if (myAlignment == RIGHT) {
                    x += width - w;
                }
                c.setBounds(x, y, w, d.height);
                y += d.height + myVgap;
            }
        }
    }
}
