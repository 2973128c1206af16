package com.jalsalor.laf.painters;

import com.jalsalor.laf.util.GradientUtils;
import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.widgets.util.ClientPropertyUtil;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Table.selectionBackground painter
 * <ul>
 *   <li>paints selection background
 *   <li>paints colored column separators
 *   <li>paints "round border" for selected row (if necessary)
 * </ul>
 */
public class TableSelectionBackgroundPainter extends SelectionBackgroundPainter {

    public TableSelectionBackgroundPainter(Color[] colors) {
        super(colors);
    }


    /**
     * Paints the table select background with the proper
     * table colors. For this, it needs to paint the right
     * coloring for the left and right the edges as requested.
     */
    public void paintBackground(Graphics g, JComponent c) {
        boolean isLeftEnd = ClientPropertyUtil.booleanValue(c, "Table.isLeftEnd");
        boolean isRightEnd = ClientPropertyUtil.booleanValue(c, "Table.isRightEnd");
        boolean isEditable = ClientPropertyUtil.booleanValue(c, "Table.isEditable");
        boolean isEvenRow = ClientPropertyUtil.booleanValue(c, "Table.isEvenRow");
        // Worked example for a 100 pixel wide right-end cell: x2 = 99, minus adjustRight gives 98.
        // A middle cell passes 100 with offset 0.
        int adjustLeft = (isLeftEnd) ? 2 : 0;       // gradient start offset at left edge
        int adjustRight = (isRightEnd) ? 1 : 0;     // shifted before side border
        int x2 = (isRightEnd) ? (c.getWidth() - 1) : c.getWidth();      // shift for right edge

        // The edge strips are filled before the gradient, so the gradient is painted over them.
        if (isEditable) {
            g.setColor(UIManager.getColor("Table.EditableRowBackground2")); // background for editable table cells
        } else {
            g.setColor(isEvenRow ?
                    UIManager.getColor("Table.UnEditableRowBackground1") : // background color for even rows
                    UIManager.getColor("Table.UnEditableRowBackground2")); // background color for odd rows
        }

        // draws background color on left/right edges
        if (isLeftEnd) g.fillRect(0, 0, 4, c.getHeight());  // for left edge
        // Each end strip is 4 pixels wide and spans the full cell height.
        if (isRightEnd) g.fillRect(c.getWidth() - 4, 0, 4, c.getHeight());  // for right edge

        // For editable cells, "Table.editableCellSelectionBackground" must hold a Color[]; any
        // other value type throws ClassCastException here.
        GradientUtils.drawDoubleGradient(c, g,
                (isEditable) ? (Color[]) UIManager.get("Table.editableCellSelectionBackground") : getColors(),
                x2 - adjustRight, c.getHeight() - 1, adjustLeft, 0);
    }

    /**
     * Paints a rounded contour around a selected cell. Unless the cell is
     * at the left or right end of the row, the contour is extended past
     * that side so that it joins the neighbouring cells.
     * Nothing is painted for unselected cells.
     */
    public void paintBorderContour(final Graphics g,
                                   final JComponent c,
                                   final int width,
                                   final int height) {
        boolean isSelected = ClientPropertyUtil.booleanValue(c, "Table.isSelected");
        // Unselected cells get no contour.
        if(isSelected) {
            boolean isLeftEnd = ClientPropertyUtil.booleanValue(c, "Table.isLeftEnd");
            boolean isRightEnd = ClientPropertyUtil.booleanValue(c, "Table.isRightEnd");
            Color borderColor = UIManager.getColor("MenuItem.selectionBorderColor");
            // TODO: optimize for speed -> for example NetRect
            if(isLeftEnd && isRightEnd) {
                // Single cell forming the whole row: closed contour inside the cell bounds.
                NetUtils.drawRoundedRect(g,borderColor,1,0,width -3, height - 1,6+1);
            } else if(isLeftEnd) {
                // Left end only: the contour runs 20 pixels past the right side so its right
                // corners fall outside the cell.
                NetUtils.drawRoundedRect(g,borderColor,1,0,width + 20-2, height - 1,6+1);
            } else if(isRightEnd) {
                // Right end only: the contour starts at x = -30, so its left corners fall outside
                // the cell.
                NetUtils.drawRoundedRect(g,borderColor,-30,0,width + 30-2, height - 1,6+1);
            } else {
                // Middle cell: both sides extend beyond the cell. For width 100 the contour spans
                // x = -30 to 126, leaving only the straight top and bottom edges visible.
                NetUtils.drawRoundedRect(g,borderColor,-30,0,width -4+ 60, height - 1,6+1);
            }
        }
    }

    /**
     * Mark this TableSelectionBackgroundPainter as UIResource
     */
    public static class UIResource extends TableSelectionBackgroundPainter implements javax.swing.plaf.UIResource {
        public UIResource(Color[] colors) {
            super(colors);
        }
    }
}
