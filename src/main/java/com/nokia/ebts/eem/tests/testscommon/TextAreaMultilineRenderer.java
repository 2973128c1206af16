package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a table cell as a wrapping text area, so text with line breaks or longer than the column
 * is shown on several lines; the row grows to the height the text needs.
 */
public class TextAreaMultilineRenderer extends JTextArea implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates a renderer that wraps at word boundaries.
	 */
	public TextAreaMultilineRenderer() {
		setLineWrap(true);
		setWrapStyleWord(true);
		setOpaque(true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Component getTableCellRendererComponent(JTable theTable, Object theValue, boolean theIsSelected,
			boolean theHasFocus, int theRow, int theColumn) {
		setFont(EpsilonTheme.getFontA());
		if (theIsSelected) {
			setForeground(theTable.getSelectionForeground());
			setBackground(theTable.getSelectionBackground());
		} else {
			setForeground(theTable.getForeground());
			setBackground(theTable.getBackground());
		}
		setText(theValue == null ? "" : theValue.toString());
		setSize(theTable.getColumnModel().getColumn(theColumn).getWidth(), Short.MAX_VALUE);
		int height = getPreferredSize().height;
		if (height > theTable.getRowHeight(theRow)) {
			theTable.setRowHeight(theRow, height);
		}
		return this;
	}
}
