package com.nokia.ebts.eem.common.guiutil.tablemerge;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

/**
 * Paints an {@link EMMultiSpanCellTable}: each combined block once, over its whole rectangle,
 * with a grid line around it.
 */
public class MultiSpanCellTableUI extends BasicTableUI
{
    /**
     * Paints the blocks that meet the clip.
     * @param theGraphics the graphics
     * @param theComponent the table
     */
    @Override
    public void paint(Graphics theGraphics, JComponent theComponent)
    {
        EMMultiSpanCellTable spanTable = (EMMultiSpanCellTable) table;
        Rectangle clip = theGraphics.getClipBounds();
        Set<Long> painted = new HashSet<Long>();
        for (int row = 0; row < table.getRowCount(); row++)
        {
            for (int column = 0; column < table.getColumnCount(); column++)
            {
                int[] anchor = spanTable.getAnchor(row, column);
                long key = ((long) anchor[0] << 32) | anchor[1];
                if (painted.contains(Long.valueOf(key)))
                {
                    continue;
                }
                Rectangle rect = table.getCellRect(anchor[0], anchor[1], true);
                if (null != clip && !rect.intersects(clip))
                {
                    continue;
                }
                painted.add(Long.valueOf(key));
                paintCell(theGraphics, rect, anchor[0], anchor[1]);
            }
        }
        rendererPane.removeAll();
    }

    /**
     * Paints one block and its grid line.
     * @param theGraphics the graphics
     * @param theRect the block's rectangle, with spacing
     * @param theRow row of the block's top left cell
     * @param theColumn column of the block's top left cell
     */
    private void paintCell(Graphics theGraphics, Rectangle theRect, int theRow, int theColumn)
    {
        Dimension spacing = table.getIntercellSpacing();
        Color color = theGraphics.getColor();
        theGraphics.setColor(table.getGridColor());
        theGraphics.drawRect(theRect.x, theRect.y, theRect.width - 1, theRect.height - 1);
        theGraphics.setColor(color);
        Rectangle inner = new Rectangle(theRect.x + spacing.width / 2, theRect.y + spacing.height / 2,
            theRect.width - spacing.width, theRect.height - spacing.height);
        if (table.isEditing() && table.getEditingRow() == theRow && table.getEditingColumn() == theColumn)
        {
            Component editor = table.getEditorComponent();
            editor.setBounds(inner);
            editor.validate();
        }
        else
        {
            TableCellRenderer renderer = table.getCellRenderer(theRow, theColumn);
            Component component = table.prepareRenderer(renderer, theRow, theColumn);
            rendererPane.paintComponent(theGraphics, component, table, inner.x, inner.y,
                inner.width, inner.height, true);
        }
    }
}
