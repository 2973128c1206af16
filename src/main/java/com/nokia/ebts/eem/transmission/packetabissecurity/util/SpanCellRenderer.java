package com.nokia.ebts.eem.transmission.packetabissecurity.util;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders Span cells, giving every fifth row a different color.
 *
 */
public class SpanCellRenderer extends DefaultTableCellRenderer {

	private boolean editIconVisible = false;
	private boolean isCellEdit = false;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent
	 * (javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		Component cell = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);

		// The same component is returned for every cell, so white is set first. A disabled
		// renderer therefore shows plain white rows.
		cell.setBackground(EpsilonTheme.getWhite());
		// This checks the renderer's own enabled state, not the table's.
		if (isEnabled()) {
			setCellColor(row, cell);
		}
		cell.setForeground(EpsilonTheme.getBlack());
		cell.repaint();

		return cell;
	}

	private void setCellColor(int row, Component cell) {
		// Rows 0, 5 and 10 get background 2; the other four rows of each group of five get
		// background 1.
		if (row % 5 == 0) {
			cell.setBackground(EpsilonTheme.getTableBackground2());
		} else {
			cell.setBackground(EpsilonTheme.getTableBackground1());
		}
	}

	/**
	 * @return the editIconVisible
	 */
	public boolean isEditIconVisible() {
		return editIconVisible;
	}

	/**
	 * @param editIconVisible
	 *            the editIconVisible to set
	 */
	public void setEditIconVisible(boolean editIconVisible) {
		EMLogger.logMethodEntry();
		this.editIconVisible = editIconVisible;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the isCellEdit
	 */
	public boolean isCellEdit() {
		return isCellEdit;
	}

	/**
	 * @param isCellEdit
	 *            the isCellEdit to set
	 */
	public void setCellEdit(boolean isCellEdit) {
		EMLogger.logMethodEntry();
		this.isCellEdit = isCellEdit;
		EMLogger.logMethodExit();
	}
}
