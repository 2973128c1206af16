package com.nokia.ebts.eem.common.guiutil.tablemerge;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Cell renderer that draws a cell in the foreground, background and font its
 * {@link AttributiveCellTableModel} stores for it (selected cells keep the selection colours).
 */
public class AttributiveCellRenderer extends DefaultTableCellRenderer
{
    private static final long serialVersionUID = 1L;

    /**
     * Returns the label for the cell, in the cell's stored colours and font.
     * @param theTable the table
     * @param theValue the cell value
     * @param isSelected true if the cell is selected
     * @param hasFocus true if the cell has the focus
     * @param theRow view row
     * @param theColumn view column
     * @return the renderer component
     */
    @Override
    public Component getTableCellRendererComponent(JTable theTable, Object theValue,
        boolean isSelected, boolean hasFocus, int theRow, int theColumn)
    {
        setForeground(null);
        setBackground(null);
        setFont(null);
        Component component = super.getTableCellRendererComponent(theTable, theValue, isSelected,
            hasFocus, theRow, theColumn);
        TableModel model = theTable.getModel();
        if (!(model instanceof AttributiveCellTableModel))
        {
            return component;
        }
        CellAttribute attribute = ((AttributiveCellTableModel) model).getCellAttribute();
        int column = theTable.convertColumnIndexToModel(theColumn);
        if (!isSelected && attribute instanceof ColoredCell)
        {
            Color foreground = ((ColoredCell) attribute).getForeground(theRow, column);
            Color background = ((ColoredCell) attribute).getBackground(theRow, column);
            component.setForeground(null == foreground ? theTable.getForeground() : foreground);
            component.setBackground(null == background ? theTable.getBackground() : background);
        }
        if (attribute instanceof CellFont)
        {
            Font font = ((CellFont) attribute).getFont(theRow, column);
            component.setFont(null == font ? theTable.getFont() : font);
        }
        return component;
    }
}
