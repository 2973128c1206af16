/*
 * Paints alarm table cells with alternating background shades from EpsilonTheme. A selected row
 * takes the table's selection color instead, and cell content is aligned to the top.
 */
package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

final class Renderer
        extends DefaultTableCellRenderer
        implements
        TableCellRenderer
{

    /**
     * Constant variable representing a row color shade.
     */
    public static final int ROW_COLOR_1 = 245;

    /**
     * Constant variable representing a row color shade.
     */
    public static final int ROW_COLOR_2 = 235;

    public Renderer()
    {
        super();
        EMLogger.logMethodEntry();
        // Opaque, so the background set for each cell is actually painted.
        setOpaque(true);
        EMLogger.logMethodExit();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected
            , boolean hasFocus, int row, int col)
    {
        Component cell = null;
        try
        {
            // DefaultTableCellRenderer returns this component itself, so the setBackground calls
            // below change the returned cell.
            cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        // Alternate row colors between even and odd rows

            if (row % 2 == 0)
            {
                // Even view rows, such as 0 and 2, get background 2 and odd rows get background 1.
                setBackground(EpsilonTheme.getTableBackground2());
            }
            else
            {
                setBackground(EpsilonTheme.getTableBackground1());
            }
            // Checked after the stripe color, so selection always wins.
            if (isSelected)
            {
                setBackground(table.getSelectionBackground());
            }
            setVerticalAlignment(SwingConstants.TOP);
        } 
        catch (Exception ex)
        {
            // If the super call throws, cell stays null and null is returned to the table.
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        return cell;
    }
}
