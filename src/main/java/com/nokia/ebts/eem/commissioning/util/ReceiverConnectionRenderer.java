package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.JTable;

/**
 * This class provides the set of rendering information for each cell in the
 * receiver connection table of the cabling screen.
 */
public class ReceiverConnectionRenderer extends CablingRenderer
{
    /** Rows of the receiver connection table. */
    private static final int ROWS = 42;

    /** Columns of the receiver connection table. */
    private static final int COLUMNS = 5;

    /**
     * 2D String array which will contain the rendering information for each of
     * the cells in the receiver connection table
     */
    private String[][] myCellRenderInfo = new String[ROWS][COLUMNS];

    /**
     * Fills every cell with the empty marker so setBackground never reads a null entry.
     */
    public ReceiverConnectionRenderer() {
        EMLogger.logMethodEntry();
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                myCellRenderInfo[i][j] = CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr();
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the rendering information for the cell at the given row and column,
     * overwriting the previous rendering information.
     */
    public void setEcxAConnectionCablingRenderingInfo(int row, int col, String renderingInfo) {
        EMLogger.logMethodEntry();
        myCellRenderInfo[row][col] = renderingInfo;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the live rendering information array.
     */
    public String[][] getReceiverConnectionRenderingArray() {
        return myCellRenderInfo;
    }

    /**
     * Renders the table cell according to the rendering information supplied by
     * the set method.
     */
    public Component getTableCellRendererComponent(final JTable table,
            Object value, boolean isSelected, boolean hasFocus, final int row,
            final int col)
    {
        EMLogger.logMethodEntry();
        Component cell = super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, row, col);
        setIcon(blankIcon);
        // The unit columns hold CombinerWarningMapping values.
        if (col == 0 || col == 2) {
            updateCombinerColumnRenderer((CombinerWarningMapping) value);
        }
        setBackground(cell, row, col, myCellRenderInfo);
        EMLogger.logMethodExit();
        return cell;
    }
}
