/*
 * Gives every visible component one shared cell, the widest preferred width by the highest
 * preferred height, and lines the cells up against the right edge, centered vertically.
 * preferredLayoutSize and layoutContainer both call cell and count under the tree lock, and the
 * minimum size is the preferred size. Hidden components take no space and keep their old bounds.
 */
package com.jalsalor.widgets.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out a row of buttons at the right edge, all as wide as the widest one and as high as the
 * highest, with a gap between them.
 */
public class PButtonRowLayout implements LayoutManager {

    private int myGap = 6;
    private int myMargin = 6;

    /** @param gap pixels between buttons */
    public void setGap(int gap) {
        myGap = gap;
    }

    /** @param margin pixels around the row */
    public void setMargin(int margin) {
        myMargin = margin;
    }

    /** {@inheritDoc} */
    public void addLayoutComponent(String name, Component comp) {
    }

    /** {@inheritDoc} */
    public void removeLayoutComponent(Component comp) {
    }

    private Dimension cell(Container parent) {
        Dimension cell = new Dimension();
        for (Component c : parent.getComponents()) {
            if (c.isVisible()) {
                Dimension d = c.getPreferredSize();
                cell.width = Math.max(cell.width, d.width);
                cell.height = Math.max(cell.height, d.height);
            }
        }
        return cell;
    }

    private int count(Container parent) {
        int count = 0;
        for (Component c : parent.getComponents()) {
            if (c.isVisible()) {
                count++;
            }
        }
        return count;
    }

    /** {@inheritDoc} */
    public Dimension preferredLayoutSize(Container parent) {
        synchronized (parent.getTreeLock()) {
            Dimension cell = cell(parent);
            int n = count(parent);
            Insets in = parent.getInsets();
            // Three buttons with an 80x25 cell, gap 6, margin 6 and no insets give 3*80 + 2*6 + 12
            // = 264 by 25 + 12 = 37; with none visible the gap term stays 0.
            return new Dimension(n * cell.width + Math.max(0, n - 1) * myGap + 2 * myMargin + in.left + in.right,
                    cell.height + 2 * myMargin + in.top + in.bottom);
        }
    }

    /** {@inheritDoc} */
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    /** {@inheritDoc} */
    public void layoutContainer(Container parent) {
        synchronized (parent.getTreeLock()) {
            Dimension cell = cell(parent);
            Insets in = parent.getInsets();
            int n = count(parent);
            // The row ends at the right margin; a container narrower than the row pushes x left of
            // the margin, cutting off the first buttons.
            int x = parent.getWidth() - in.right - myMargin - n * cell.width - Math.max(0, n - 1) * myGap;
            // Centers between the top and bottom insets; the margin is not used vertically.
            int y = in.top + (parent.getHeight() - in.top - in.bottom - cell.height) / 2;
            for (Component c : parent.getComponents()) {
                if (c.isVisible()) {
                    c.setBounds(x, y, cell.width, cell.height);
                    x += cell.width + myGap;
                }
            }
        }
    }
}
