package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.tablemerge.AttributiveCellRenderer;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * A custom cell renderer class that highlights the underlying cell and sets the to tool tip to the
 * content - if any errors have occured, the background is showed in another color
 */
public class PlaneSettingsRenderer extends AttributiveCellRenderer {

	private static final long serialVersionUID = 8791702650187871183L;

	// Used to indicate that no mandatory field has been modified yet
    public static final String PLANE_SETTINGS_REND_MAND = "Mand";

    // Used to indicate that a validation error has occurred
    public static final String PLANE_SETTINGS_REND_ERROR = "Error";

    // Used to indicate that an entry was deleted and that action must be
    // confirmed by the user
    public static final String PLANE_SETTINGS_REND_DEL = "Deleted";

    // Used to initialize the renderer to reset all error info
    public static final String PLANE_SETTINGS_REND_EMPTY = "";

    // Error string array
    private String[][] myErrors;

    public PlaneSettingsRenderer() {

        // The error grid is fixed at 6 rows by 4 columns. A row above 5 or a column above 3 throws
        // ArrayIndexOutOfBoundsException in setInfo and during rendering.
        myErrors = new String[6][4];

        // The component is made opaque so that the background colours set below are actually
        // painted.
        setOpaque(true);

        // Init error info
        for (int i = 0; i < 6; i++)
            for (int j = 0; j < 4; j++)
                myErrors[i][j] = PLANE_SETTINGS_REND_EMPTY;
    }

    /**
     * Sets error info to the renderer.
     * 
     * @param row
     *                The row to set the information to.
     * @param col
     *                The column to set the information to.
     * @param info
     *                The info to set at the specified position.
     */
    public void setInfo(int row, int col, String info) {

        EMLogger.logMethodEntry();
        // The info should be one of the PLANE_SETTINGS_REND constants; any other text renders like
        // the empty state.
        myErrors[row][col] = info;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the render's array of error information.
     * 
     * @return String[][] The error array.
     */
    public String[][] getErrorArray() {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        // The internal array is returned, not a copy, so a caller's writes change what is
        // rendered.
        return myErrors;
    }

    /**
     * Returns the AttributiveCellRenderer cell.
     * <p>
     * <b>Description: </b> gets the cell component by calling the component of get Table Cell Renderer
     * and sets the value.
     * 
     * @param table
     *                The JTable component that requires the renderer.
     * @param value
     *                The value to be assigned to the cell.
     * @param isSelected
     *                Indicates if the cell is selected.
     * @param hasFocus
     *                Indicates if the cell has focus.
     * @param row
     *                The row of this cell.
     * @param col
     *                The column of this cell.
     * @return Component The component that will renderer the table cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                    int row, int col) {

        EMLogger.logMethodEntry();

        Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        // Alternate the background color row wise
        if (row % 2 == 0) {
            // Even rows use background 2 and odd rows use background 1; for example, row 0 gets
            // background 2 and row 1 gets background 1.
            cell.setBackground(EpsilonTheme.getTableBackground2());
        } else {
            cell.setBackground(EpsilonTheme.getTableBackground1());
        }

        // Set the cells background and foreground color
        setBackground(cell, row, col);

        // Make sure that the tool tip shows the cell contents on hover
        if (value != null) {
            // The tooltip is set on the table itself, so it shows the value of the cell rendered
            // most recently.
            table.setToolTipText(value.toString());
        } else {
            table.setToolTipText("");
        }

        EMLogger.logMethodExit();
        return cell;
    }

    /**
     * Sets the cell colors and icon.
     * <p>
     * <b>Description: </b> Sets the color for the value either red or white or the row color, based on
     * the error info for the mentioned cell.
     * 
     * @param cell
     *                the cell component
     * @param row
     *                the row of this cell
     * @param col
     *                the column of this cell
     */
    private void setBackground(Component cell, int row, int col) {

        // Every branch casts cell to JLabel, so the superclass must return a JLabel. The icon is
        // cleared in every state except Mand, so no mandatory icon remains if the component is
        // reused.
        EMLogger.logMethodEntry();

        Color myWarningBackground = new Color(245, 240, 171);

        // Mandatory: white with the mandatory icon
        if (PLANE_SETTINGS_REND_MAND.equals(myErrors[row][col])) {
            cell.setBackground(Color.WHITE);
            cell.setForeground(Color.BLACK);
            ((JLabel) cell).setIcon(new EMImageIcon(ImagesPath.MANDATORY_SPANNED_IMG));
        } else if (PLANE_SETTINGS_REND_ERROR.equals(myErrors[row][col])) {
            // Error color of red
            cell.setBackground(Color.RED);
            // White text is used so that it stays readable on red.
            cell.setForeground(Color.WHITE);
            ((JLabel) cell).setIcon(null);

            // Deleted: the normal row colors without icon
        } else if (PLANE_SETTINGS_REND_DEL.equals(myErrors[row][col])) {
            ((JLabel) cell).setIcon(null);
            // Deleted cells return to the same row striping used in getTableCellRendererComponent.
            if (row % 2 == 0) {
                cell.setBackground(EpsilonTheme.getTableBackground2());
                cell.setForeground(Color.BLACK);
            } else {
                cell.setBackground(EpsilonTheme.getTableBackground1());
                cell.setForeground(Color.BLACK);
            }
        } else {
            // The striped background set by the caller is kept; only the text colour and the icon
            // are reset.
            cell.setForeground(Color.BLACK);
            ((JLabel) cell).setIcon(null);
        }
        EMLogger.logMethodExit();
    }
}
