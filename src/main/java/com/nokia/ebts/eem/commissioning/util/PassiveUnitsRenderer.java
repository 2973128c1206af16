/*
 * Colours JTable cells from a per-cell marker grid: callers mark cells with setInfo, and each time
 * a cell is rendered its row is striped, then its colours are overridden by its marker. The grid
 * covers 50 rows and 4 columns, so the rendered table must stay within those bounds. Rendering a
 * cell also sets the whole table's tooltip to that cell's value.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class PassiveUnitsRenderer extends DefaultTableCellRenderer
{
    /*
     * matrix to store information position wise and that contains info what has
     * to be shown
     */
    private String[][] myErrors = new String[50][4];

    public PassiveUnitsRenderer()
    {
        super();
        setOpaque(true);

        for (int i = 0; i < 50; ++i)
        {

            for (int j = 0; j < 4; ++j)
            {
                myErrors[i][j] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
            }
        }
    }

    /**
     * Overwrites one marker; a row outside 0 to 49 or a col outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setInfo(int row, int col, String str)
    {
        EMLogger.logMethodEntry();
        myErrors[row][col] = str;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the live grid, so changes made through it affect later rendering.
     */
    public String[][] getErrorArray()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myErrors;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int col)
    {
        EMLogger.logMethodEntry();
        Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
        // Even rows get the second theme background and odd rows the first, e.g. row 3 is odd and
        // gets background 1.
        if (row % 2 == 0)
        {
            cell.setBackground(EpsilonTheme.getTableBackground2());
        }
        else
        {
            cell.setBackground(EpsilonTheme.getTableBackground1());
        }

        // Runs after striping so marker colours win; it sets the foreground on every call because
        // the same component is reused for every cell.
        setBackground(cell, row, col);

        if (value != null)
        {
            table.setToolTipText(value.toString());
        }
        else
        {
            table.setToolTipText("");
        }
        EMLogger.logMethodExit();
        return cell;
    }

    private void setBackground(Component cell, int row, int col)
    {
        EMLogger.logMethodEntry();

        Color mand = new Color(245, 240, 171);
        if (myErrors[row][col].equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND
                .getPassiveUnitRendererTypeString()))
        {
            cell.setBackground(mand);
            cell.setForeground(Color.BLACK);
        }
        else if (myErrors[row][col].equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR
                .getPassiveUnitRendererTypeString()))
        {
            cell.setBackground(Color.RED);
            cell.setForeground(Color.WHITE);
        }
        else if (myErrors[row][col].equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL
                .getPassiveUnitRendererTypeString()))
        {
            if (row % 2 == 0)
            {
                cell.setBackground(EpsilonTheme.getTableBackground2());
                cell.setForeground(Color.BLACK);
            }
            else
            {
                cell.setBackground(EpsilonTheme.getTableBackground1());
                cell.setForeground(Color.BLACK);
            }
        }
        else
        {
            cell.setForeground(Color.BLACK);
        }

        EMLogger.logMethodExit();
    }
}
