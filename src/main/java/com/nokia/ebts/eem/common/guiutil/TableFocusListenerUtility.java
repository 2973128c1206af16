package com.nokia.ebts.eem.common.guiutil;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Focus handling of the EM tables: when the table gets the focus with no cell selected, its first
 * cell is selected so keyboard users see where they are; when the focus leaves the table for
 * another component, an open cell editor is committed so the typed value is not lost.
 */
public class TableFocusListenerUtility implements FocusListener
{
    /**
     * The table listened to.
     */
    private JTable myTable;

    /**
     * Creates the listener; the caller adds it to the table.
     * @param theTable the table
     */
    public TableFocusListenerUtility(JTable theTable)
    {
        myTable = theTable;
    }

    /**
     * Selects the first cell if nothing is selected.
     * @param theEvent the focus event
     */
    public void focusGained(FocusEvent theEvent)
    {
        if (null != myTable && myTable.getSelectedRow() < 0 && myTable.getRowCount() > 0
            && myTable.getColumnCount() > 0)
        {
            myTable.changeSelection(0, 0, false, false);
        }
    }

    /**
     * Commits the cell being edited when the focus goes to a component outside the table.
     * @param theEvent the focus event
     */
    public void focusLost(FocusEvent theEvent)
    {
        if (null == myTable || theEvent.isTemporary() || !myTable.isEditing())
        {
            return;
        }
        Component opposite = theEvent.getOppositeComponent();
        if (null != opposite && SwingUtilities.isDescendingFrom(opposite, myTable))
        {
            return;
        }
        if (null != myTable.getCellEditor())
        {
            myTable.getCellEditor().stopCellEditing();
        }
    }
}
