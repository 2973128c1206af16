package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * <code>CommissioningRenderer</code> is a subclass of the DefaultTableCellRenderer
 * used for rendering the table cell string.
 */
public class CommissioningRenderer extends DefaultTableCellRenderer implements TableCellRenderer {
    /**
     * Constructs a new <code>CommissioningRenderer</code>.
     */
    public CommissioningRenderer() {
    	EMLogger.logMethodEntry();
            // The renderer must be opaque so the alternating row colors set below are actually
            // painted.
            setOpaque(true);
        EMLogger.logMethodExit();
    }

    /**
     * Creates a component that renders the table cell.
     * 
     * This method overrides the <code>DefaultTableCellRenderer</code> method in order
     * to change the background color of odd and even rows with the custom colors.
     * 
     * @param table the <code>JTable</code>
     * @param value value to assign to the cell at <code>col, row</code>
     * @param isSelected if <code>true</code>, render the cell appropriately
     * @param hasFocus if <code>true</code>, render the cell appropriately
     * @param row row index of the cell render
     * @param col column index of the cell render
     * @return the component used for drawing the cell
     */
    public Component getTableCellRendererComponent(
            JTable table, 
            Object value, 
            boolean isSelected, 
            boolean hasFocus, 
            int row, 
            int col) {
    	EMLogger.logMethodEntry();
            // The super call sets text, colors and selection state first. The background changes
            // below must come after it, or super would overwrite them.
            Component cell = super.getTableCellRendererComponent(table, value,
                    isSelected, hasFocus, row, col);
            
         // Set the tool tip for the table
            if (value != null) {
                // This sets the tooltip on the whole table, not on the cell, so the table shows
                // the text of whichever cell was rendered last.
                table
                    .setToolTipText(value.toString());
            } else {
                table.setToolTipText("");
            }
            
           // Set the background color of the table row
            if (row % 2 == 0) {
                cell.setBackground(EpsilonTheme.getTableBackground2());
            } else {
                cell.setBackground(EpsilonTheme.getTableBackground1());
            }
            
            // Setting the background color of the selected row label
            if (isSelected) {
                // The super call returns this renderer, so cell and this are the same object. For
                // selected rows, this replaces the stripe color chosen above.
                setBackground(table.getSelectionBackground());
            }
                
        EMLogger.logMethodExit();        
        return cell;
    }    
}
