package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table renderer that paints every cell white, including selected ones, so selection is not shown
 * by background colour.
 */
public class CustomTableCellRenderer extends DefaultTableCellRenderer
{

    /**
     * Integer to determine the Column of multi-cell table.
     */
    private int myIndex;
    

    /**
     * Constructor.
     * 
     * @param index
     *            Index of column
     */
    public CustomTableCellRenderer( int index )
    {
        EMLogger.logMethodEntry();
        myIndex = index;
        EMLogger.logMethodExit();
    }

    /**
     * This Function is an override for Super Class method.<br>
     * This returns the rendering component with a white cell background.
     * 
     * @param table
     *            Table Object
     * @param value
     *            Value of Object
     * @param isSelected
     *            Is Selected or
     * @param hasFocus
     *            has Focus
     * @param row
     *            Row Number to be edited.
     * @param col
     *            Column Number to be edited.
     * @return cell, Returns the rendering Component.<br>
     */
    @Override
    public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                    int row, int col )
    {
        EMLogger.logMethodEntry();
        // The superclass sets text, font and colours first. The background is overwritten
        // afterwards so white wins, and any failure while doing so is only logged.
        Component cell = super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, col );
        try
        {
            // Cell background is always white, whether selected or not.

            cell.setBackground( Color.WHITE );

        }
        catch( Exception e )
        {
            EMLogger.logError( "UNKNOWN ERROR:", e );
        }

        EMLogger.logMethodExit();
        return cell;

    }

}
