package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.event.JMultiLineToolTip;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMToolTip;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * @label24 to support MultiLineToolTip and custom renderer
 */
class CustomTable
			extends
				EMTable {
	/**
	 * @label24 to support MultiLineToolTip and custom renderer
	 * @default Parameterless constructor for CustomTable
	 */
	public CustomTable() {
		super();
	}

	/**
	 * @label24 to support custom renderer
	 * @default overidden in order not to have rows with same color
	 * @param aRow
	 * @param aColumn
	 * @return Renderer
	 */
	public TableCellRenderer getCellRenderer(final int aRow,
			final int aColumn) {
		// A new renderer is created for every cell on each call, so no state is shared between
		// cells.
		return new Renderer();
	}

	/**
	 * @label24 class which sets the characteristics of the cell - opaqueness,
	 *          background, alignment.
	 */
	final class Renderer
				extends
					DefaultTableCellRenderer
				implements
					TableCellRenderer {
		/**
		 * @default
		 */
		public Renderer() {
			super();
			// The background colours set per row are painted only when the component is opaque.
			setOpaque(true);
		}

		/**
		 * @default
		 * @param table
		 * @param value
		 * @param isSelected
		 * @param hasFocus
		 * @param row
		 * @param col
		 * @return a Component which has cell attributes
		 */
		public Component getTableCellRendererComponent(final JTable table,
				final Object value, final boolean isSelected,
				final boolean hasFocus, final int row,
				final int col) {
			Component cell = null;
			try {
				cell = super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, col);
				// Rows 0, 2, 4 and so on get the first theme colour, and rows 1, 3, 5 get the
				// second.
				if (row % 2 == 0) {
					// Setting background color for even row cells.
					cell.setBackground(EpsilonTheme.getTableBackground1());
				} else {
					// Setting background color for odd row cells.
					cell.setBackground(EpsilonTheme.getTableBackground2());
				}
				// DefaultTableCellRenderer returns itself as the cell, so this call overrides the
				// stripe colour. It must come after the stripe is set.
				if (isSelected) {
					// The background color of the row on selection.
					this.setBackground(table.getSelectionBackground());
				}
				final int alignment = SwingConstants.TOP;
				// The alignment of the value in the row.
				this.setVerticalAlignment(alignment);
			} catch (final Exception exception) {
				EMLogger.logError(exception.getMessage(), exception);
			}
			return cell;
		}
	}

	/**
	 * @label24 to support MultiLineToolTip
	 * @default
	 * @return EMToolTip
	 */
	public EMToolTip createToolTip() {
		return new JMultiLineToolTip();
	}

	/**
	 * @label24 to support MultiLineToolTip
	 * @default
	 * @param me
	 * @return point
	 */
	public Point getToolTipLocation(final MouseEvent me) {
		// MouseEvent.paramString begins with the event type, so only mouse-move events get a
		// custom position.
		if (me.paramString().startsWith("MOUSE_MOVED")) {
			validate();
			repaint();
			final Point p = me.getPoint();
			// The tooltip is placed 10 pixels right of and 15 pixels above the pointer. A pointer
			// at (100, 40) gives (110, 25).
			return new Point(p.x + 10, p.y - 15);
		} else {
			// null lets Swing choose its default tooltip position.
			return null;
		}
	}
}
