package com.nokia.ebts.eem.transmission.util;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Base cell renderer of the transmission tables: renders a cell as a label with the table's
 * selection and focus styling. Subclasses override
 * {@code getTableCellRendererComponent} to format or mark their cells and fall back on this one.
 */
public class TableCellRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;
}
