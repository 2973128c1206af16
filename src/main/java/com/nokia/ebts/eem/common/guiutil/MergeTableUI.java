package com.nokia.ebts.eem.common.guiutil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

/**
 * Paints a {@link MergeTable}: a cell that its CellMap merges over several rows is drawn once,
 * from its top row, over the whole merged height.
 */
public class MergeTableUI extends BasicTableUI
{
    /**
     * Paints the cells that meet the clip.
     * @param theGraphics the graphics
     * @param theComponent the table
     */
    @Override
    public void paint(Graphics theGraphics, JComponent theComponent)
    {
        MergeTable mergeTable = (MergeTable) table;
        Rectangle clip = theGraphics.getClipBounds();
        for (int column = 0; column < table.getColumnCount(); column++)
        {
            int lastTop = -1;
            for (int row = 0; row < table.getRowCount(); row++)
            {
                int top = null == mergeTable.map ? row : mergeTable.map.cellIndex(row, column);
                if (top == lastTop)
                {
                    continue;
                }
                lastTop = top;
                Rectangle rect = table.getCellRect(top, column, true);
                if (null == clip || rect.intersects(clip))
                {
                    paintCell(theGraphics, rect, top, column);
                }
            }
        }
        rendererPane.removeAll();
    }

    /**
     * Paints one (merged) cell and its grid line.
     * @param theGraphics the graphics
     * @param theRect the cell's rectangle, with spacing
     * @param theRow top row of the cell
     * @param theColumn column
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
