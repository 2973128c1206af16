package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Class for impl the cell renderer properties of a cell L
 *  and R alignment for columns
 * of the table
 */
@SuppressWarnings("serial")
final class Renderer extends DefaultTableCellRenderer implements TableCellRenderer {

	/**
	 * Zero-based column index that is right-aligned.
	 */
	private static final int ADDRESS_COLUMN = 2;

	public Renderer() {
		setOpaque(true);
	}
	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int col) {
		Component cell = null;
		try{
			cell = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, col);
					// DefaultTableCellRenderer returns itself, a JLabel, so this cast holds.
					JLabel tempLbl = (JLabel)cell;
			if(col == ADDRESS_COLUMN){
				tempLbl.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			// The superclass call already paints a selected cell with the table's selection
			// background without storing it as the unselected background.
		}catch(Exception exception){
			// If the superclass call throws, cell stays null and null is returned.
			EMLogger.logError(exception.getMessage(), exception);
		}
		return cell;
	}
	 
}
