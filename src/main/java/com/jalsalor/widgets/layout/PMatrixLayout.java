package com.jalsalor.widgets.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.SwingConstants;

/**
 * Places the visible components row by row in a fixed number of columns. Each column is as wide
 * as its widest component and each row as high as its highest; the last column takes the extra
 * width. Within its row a component sits at the TOP, CENTER or BOTTOM.
 */
public class PMatrixLayout implements LayoutManager, SwingConstants {

    private final int myColumns;
    private int myHgap;
    private int myVgap;
    private int myHMargin;
    private int myVMargin;
    private int myVerticalAlignment = CENTER;

    /** @param columns the number of columns; 12 pixels between columns, 6 between rows */
    public PMatrixLayout(int columns) {
        this(columns, 12, 6, 0, 0);
    }

    /**
     * @param columns the number of columns
     * @param hgap pixels between columns
     * @param vgap pixels between rows
     * @param hMargin pixels left and right
     * @param vMargin pixels above and below
     */
    public PMatrixLayout(int columns, int hgap, int vgap, int hMargin, int vMargin) {
        myColumns = Math.max(1, columns);
        myHgap = hgap;
        myVgap = vgap;
        myHMargin = hMargin;
        myVMargin = vMargin;
    }

    /** @param hgap pixels between columns */
    public void setHgap(int hgap) {
        myHgap = hgap;
    }

    /** @param vgap pixels between rows */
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

    /** @param alignment TOP, CENTER or BOTTOM within the row */
    public void setComponentVerticalAlignment(int alignment) {
        myVerticalAlignment = alignment;
    }

    /** {@inheritDoc} */
    public void addLayoutComponent(String name, Component comp) {
    }

    /** {@inheritDoc} */
    public void removeLayoutComponent(Component comp) {
    }

    private Component[] visible(Container parent) {
        java.util.List<Component> list = new java.util.ArrayList<Component>();
        for (Component c : parent.getComponents()) {
            if (c.isVisible()) {
                list.add(c);
            }
        }
        return list.toArray(new Component[list.size()]);
    }

    private int[][] cellSizes(Component[] comps, boolean preferred) {
        int rows = (comps.length + myColumns - 1) / myColumns;
        int[] widths = new int[myColumns];
        int[] heights = new int[rows];
        for (int i = 0; i < comps.length; i++) {
            Dimension d = preferred ? comps[i].getPreferredSize() : comps[i].getMinimumSize();
            widths[i % myColumns] = Math.max(widths[i % myColumns], d.width);
            heights[i / myColumns] = Math.max(heights[i / myColumns], d.height);
        }
        return new int[][] {widths, heights};
    }

    private Dimension size(Container parent, boolean preferred) {
        synchronized (parent.getTreeLock()) {
            int[][] sizes = cellSizes(visible(parent), preferred);
            int width = 0;
            for (int w : sizes[0]) {
                width += w;
            }
            width += (myColumns - 1) * myHgap;
            int height = 0;
            for (int h : sizes[1]) {
                height += h;
            }
            if (sizes[1].length > 1) {
                height += (sizes[1].length - 1) * myVgap;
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
            Component[] comps = visible(parent);
            int[][] sizes = cellSizes(comps, true);
            int[] widths = sizes[0];
            Insets in = parent.getInsets();
            int extra = parent.getWidth() - preferredLayoutSize(parent).width;
            if (extra > 0) {
                widths[myColumns - 1] += extra;
            }
            int y = in.top + myVMargin;
            for (int row = 0; row < sizes[1].length; row++) {
                int x = in.left + myHMargin;
                int rowHeight = sizes[1][row];
                for (int col = 0; col < myColumns; col++) {
                    int index = row * myColumns + col;
                    if (index >= comps.length) {
                        break;
                    }
                    Dimension d = comps[index].getPreferredSize();
                    int h = Math.min(d.height, rowHeight);
                    int cy = y;
                    if (myVerticalAlignment == CENTER) {
                        cy += (rowHeight - h) / 2;
                    } else if (myVerticalAlignment == BOTTOM) {
                        cy += rowHeight - h;
                    }
                    int w = widths[col];
                    comps[index].setBounds(x, cy, w, h);
                    x += widths[col] + myHgap;
                }
                y += rowHeight + myVgap;
            }
        }
    }
}
