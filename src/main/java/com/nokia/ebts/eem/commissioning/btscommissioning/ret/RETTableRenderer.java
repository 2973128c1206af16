/*
 * Renders the RET id cells of a table, centred. A cell is coloured red unless its value parses as
 * a whole number from 1 to 255 and the data provider's IsExist check passes for that table-model
 * row. Each render first records a marker string for the cell in a row-by-column array.
 * setBackground then reads that marker back to colour the component returned by the default
 * renderer.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class is responsible for rendering RET Table  
 *
 */
public class RETTableRenderer extends DefaultTableCellRenderer
{

    private static final long serialVersionUID = 1L;

    private static final int RETRange = 255;


    /**
     * Holds one marker per row in a single column, so it only has slots for row indexes 0 to 254.
     */
    private String[][] RETTableCellRenderInfo = new String[RETRange][1];

    private MERETUIDataProvider retUtil = new MERETUIDataProvider();

    /**
     * Constructor for RETTableRenderer
     */
    public RETTableRenderer()
    {
        // Initialize our rendering array
        initializeRenderingArray();

        // The label must be opaque, or the per-cell background set below would not be painted.
        setOpaque(true); 

    }

    /**
     * 
     * @param cell Component
     * @param row integer
     * @param col integer
     * @param cellRenderingArray array of String
     */
    protected void setBackground(Component cell, int row, int col, String [][] cellRenderingArray)
    {
        // Only the error marker turns the cell red, and that branch leaves the foreground as the
        // default renderer set it. Any other marker, including the empty one, gives the theme
        // background with black text.
        if(cellRenderingArray[row][col].equals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr()))
        {
            cell.setBackground(Color.RED);
        }
        else
        {
            cell.setBackground(EpsilonTheme.getTableBackground1());
            cell.setForeground(Color.BLACK);
        }
    }

    /**
     * Method will check value of the cell in the table if it is not exist then
     * it will mark cell background as RED otherwise with the theme's table background
     */
    @Override
    public Component getTableCellRendererComponent(JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int col)
    {
        // The colours set later override the selection colours chosen here.
        Component cell = super.getTableCellRendererComponent(table,
                value,
                isSelected,
                hasFocus,
                row,
                col);
        setHorizontalAlignment(SwingConstants.CENTER);
        // An empty value is recorded as an error without any attempt to parse it.
        if(!value.toString().equals(""))
        {
            try
            {
                // For example, "12" is in range, so IsExist decides between the empty and error
                // markers. "0" and "300" fail the range check, and "abc" throws
                // NumberFormatException into the catch.
                int id  = Integer.parseInt(value.toString());
                if(id < 1 || id > 255)
                {
                    RETTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr();
                }
                else if(retUtil.IsExist(table.getModel(), row))
                {
                    RETTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr();
                }
                else
                {
                    RETTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr();
                }


            }
            catch(Exception e)
            {
                RETTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr();
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

        }
        else
        {
            RETTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr();
        }
        setHorizontalAlignment(SwingConstants.CENTER);


        // The marker has just been written for this row and column, so this lookup always finds a
        // value.
        setBackground(cell, row, col, RETTableCellRenderInfo);

        return cell;
    }

    /**
     * This method will initialize renderingArray when table is popped our fresh
     */
    private void initializeRenderingArray() {
        // Only the first 72 rows are preset to the empty marker; higher rows receive a marker on
        // their first render.
        for(int i = 0; i < 72; i++) {
            for(int j = 0; j < 1; j++) {
                RETTableCellRenderInfo[i][j] = CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr();
            }
        }
    }
}
