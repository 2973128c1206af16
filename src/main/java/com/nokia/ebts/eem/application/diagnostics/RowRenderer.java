package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 *  This class renders the JTable
 *
 *
 */
final class RowRenderer extends DefaultTableCellRenderer implements TableCellRenderer {
	/**
	 * Gray levels in 0..255. Odd rows get 245, even rows 235, so row 0 is drawn as (235, 235,
	 * 235).
	 */
	public static final int ROW_COLOR_1 = 245;
	public static final int ROW_COLOR_2 = 235;
	/**
	 *  constructor of RowRenderer class creates <code>RowRenderer</code>
	 */
	public RowRenderer()
	{
		super();
		this.setOpaque(true);
	}
	/**
	 *  This method Returns the Component used for drawing the
	 *  cell. This method is used to configure the renderer appropriately
	 *  before drawing.
	 * @param table <code>JTable</code>
	 * @param value <code>Object</code> to be rendered at cell
	 * @param isSelected <code>boolean</code> indicates whether cell is selected
	 * @param hasFocus <code>boolean</code> indicates whether cell is focused
	 * @param row <code>int</code> indicates the table row
	 * @param col <code>int</code> indicates the table column
	 * @return Component <code>Component</code> for drawing the cell
	 */
	public Component getTableCellRendererComponent(JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int col)
	{
		Component row_component = null;
		
		try {
			row_component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			if (row%2 == 0) { // even number rows includes row number 0
				
				// DefaultTableCellRenderer returns itself, so row_component is this renderer. The
				// selection colour set below replaces the stripe.
				row_component.setBackground(new Color(ROW_COLOR_2, ROW_COLOR_2, ROW_COLOR_2));
			} else {
				//odd number rows
				row_component.setBackground(new Color(ROW_COLOR_1, ROW_COLOR_1, ROW_COLOR_1));
			}
			if (isSelected) {
				this.setBackground(table.getSelectionBackground());
			}
			// Column 2 is right aligned.
			if ( col == 2){
				// Column index 2 is counted in view order.
				this.setHorizontalAlignment( SwingConstants.RIGHT );
			}
		} catch (Exception exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}


		// Null when the superclass call threw.
		return row_component;
	}
}
