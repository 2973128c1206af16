package com.nokia.ebts.eem.transmissionnew.sseplane.view;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * SSEPlaneTableRenderer.
 *
 */
public class SSEPlaneTableRenderer extends DefaultTableCellRenderer {
    private static final long serialVersionUID = 8791702650187871183L;
    /** Sse settings renderer error*/
    public static final String SSE_SETTINGS_REND_ERROR = "Error";
    /** Sse settings renderer marker for a cell without error.*/
    public static final String SSE_SETTINGS_REND_EMPTY = "";
    /**
     * Uses the same 8 by 3 layout as the editor. The action handler sets both with the same row,
     * column and marker.
     */
    private String[][] myErrors = new String[8][3];

    /**
     * Constructor for @link SSEPlaneTableRenderer.
     *
     */
    public SSEPlaneTableRenderer() {
        super();
        // Opaque, so the background colours are actually painted.
        this.setOpaque(true);
        for (int i = 0; i < 8; ++i) {
            for (int j = 0; j < 3; ++j) {
                this.myErrors[i][j] = SSE_SETTINGS_REND_EMPTY;
            }
        }
    }

    /**
     * Sets the value for the renderer.
     * @param value Value to render for the cell.
     */
    public void setValue(Object value) {
        // Three leading spaces indent the text. For example, the value 5 is shown as "   5".
        setText("   " + value);
    }

    /**
     * This method is used to set error specific information for the element whose editor
     * is being rendered.
     * @param rowIndex Row index of the element
     * @param columnIndex Column index of the element
     * @param error Error information for the given cell.
     */
    public void setInfo(int rowIndex, int columnIndex, String error) {
        EMLogger.logMethodEntry();
        this.myErrors[rowIndex][columnIndex] = error;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the error as an array.
     * @return The error Array of the cell.
     */
    public String[][] getErrorArray() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        // Returns the live array rather than a copy.
        return (myErrors);
    }

    /**
     * Returns a component to render the cell data.
     * @param table JTable component..
     * @param value The contents in the cell.
     * @param isSelected Whether the cell is selected or not.
     * @param hasFocus Whether the cell has having focus or not.
     * @param row Row number which the cell belongs to.
     * @param col Column of the cell being rendered.
     * @return Component to render the cell data for the specified cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int col) {
        EMLogger.logMethodEntry();
        Component component = super.getTableCellRendererComponent(table, value, isSelected,
                hasFocus, row, col);
        // Row striping is applied first. setBackground below then sets the background in both
        // branches, so the error state decides the colour shown.
        if (row % 2 == 0) {
            component.setBackground(EpsilonTheme.getTableBackground2());
        }
        else {
            component.setBackground(EpsilonTheme.getTableBackground1());
        }
        this.setBackground(component, row, col);
        EMLogger.logMethodExit();

        return (component);
    }

    /**
     * private method which sets the colours based on the error state of the cell.
     * @param component {@link Component}
     * @param row Row of the cell.
     * @param col Column of the cell.
     */
    private void setBackground(Component component, int row, int col) {
        EMLogger.logMethodEntry();
        // The "Error" marker gives white text on red. Anything else gives black text on white.
        if (SSE_SETTINGS_REND_ERROR.equals(this.myErrors[row][col])) {
            component.setBackground(Color.RED);
            component.setForeground(Color.WHITE);
        }
        else {
            component.setBackground(Color.WHITE);
            component.setForeground(Color.BLACK);
        }
        EMLogger.logMethodExit();
    }

}
