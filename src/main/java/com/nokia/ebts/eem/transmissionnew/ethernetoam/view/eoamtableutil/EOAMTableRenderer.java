/*
 * Renders cells of the EOAM table, choosing background, foreground and a mandatory icon from the
 * column, from whether the model reports the cell editable, and from a per-cell string mark kept
 * in a rows-by-five array. Callers set marks through setEOAMTableRenderingInfo using the strings
 * of EOAMTableRendererType. getTableCellRendererComponent reads those marks each time Swing paints
 * a cell. Read-only cells get row striping instead, and every mark starts as the EOAM_REND_EMPTY
 * string.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view.eoamtableutil;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EOAMCommTableColumnType;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class EOAMTableRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;

	private EOAMCommTableModel multiSpanModel;

	/**
	 * Indexed [row][column], so only view columns 0 to 4 can be marked; entries must stay non-null
	 * because updateErroredFields calls equals on them.
	 */
	private String[][] eoamCellRenderInfo = new String[EOAMCommTableModel.MAX_ROWS][5];

	public EOAMTableRenderer(EOAMCommTableModel multiSpanModelRef) {
		setOpaque(true);
		this.multiSpanModel = multiSpanModelRef;
		initializeRenderingArray();
	}

	private void initializeRenderingArray() {
		for (int i = 0; i < EOAMCommTableModel.MAX_ROWS; i++) {
			for (int j = 0; j < 5; j++) {
				eoamCellRenderInfo[i][j] = EOAMTableRendererType.EOAM_REND_EMPTY
						.toString();
			}
		}
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// The superclass sets the text and default colors first, and the branches below override
		// them; the icon is cleared wherever none applies because the one returned label is reused
		// for every cell.
		Component cell = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);

		if (column == EOAMCommTableColumnType.SERIAL_NO.getColIndex()) {
			addBackgroundForSpannedCells(row, column, cell);
			((JLabel) cell).setIcon(null);
		} else if (column == EOAMCommTableColumnType.MEG_LEVEL.getColIndex()) {
			cell.setBackground(EpsilonTheme.getWhite());
			((JLabel) cell).setIcon(null);
		} else if (column == EOAMCommTableColumnType.MEG_ID.getColIndex()) {
			// Editable MEG_ID cells show their mark, while read-only ones are striped in groups
			// like SERIAL_NO.
			if (multiSpanModel.isCellEditable(row, column)) {
				updateErroredFields(row, column, cell);
			} else {
				addBackgroundForSpannedCells(row, column, cell);
				((JLabel) cell).setIcon(null);
			}
		} else {
			if (multiSpanModel.isCellEditable(row, column)) {
				updateErroredFields(row, column, cell);
			} else {
				addBackgroundForMepMacColumns(row, column, cell);
				((JLabel) cell).setIcon(null);
			}
		}
		cell.repaint();
		return cell;
	}
	
	/**
	 * ERROR takes precedence over MAND. A MAND cell keeps the superclass colors and only gets an
	 * icon: spanned on MEG_ID, unspanned on MAC_ADDRESS. Any other mark, such as DEL or empty,
	 * renders plain white.
	 */
	private void updateErroredFields(int row, int column, Component cell) {
		if (eoamCellRenderInfo[row][column]
				.equals(EOAMTableRendererType.EOAM_REND_ERROR.toString())) {
			cell.setBackground(EpsilonTheme.getErrorField());
			cell.setForeground(Color.BLACK);
			((JLabel) cell).setIcon(null);
		} else if (eoamCellRenderInfo[row][column]
				.equals(EOAMTableRendererType.EOAM_REND_MAND.toString())) {
			if (column == EOAMCommTableColumnType.MEG_ID.getColIndex()) {
				((JLabel) cell).setIcon(new EMImageIcon(
						ImagesPath.MANDATORY_SPANNED_IMG));
			} else if (column == EOAMCommTableColumnType.MAC_ADDRESS
					.getColIndex()) {
				((JLabel) cell).setIcon(new EMImageIcon(
						ImagesPath.MANDATORY_UNSPANNED_IMG));
			} else {
				((JLabel) cell).setIcon(null);
			}
		} else {
			cell.setBackground(EpsilonTheme.getWhite());
			cell.setForeground(Color.BLACK);
			((JLabel) cell).setIcon(null);
		}
	}

	/**
	 * Alternates every row: row 2 gets TableBackground2, row 3 TableBackground1.
	 */
	private void addBackgroundForMepMacColumns(int row, int column,
			Component cell) {
		if (row % 2 == 0) {
			cell.setBackground(EpsilonTheme.getTableBackground2());
			cell.setForeground(Color.BLACK);
		} else {
			cell.setBackground(EpsilonTheme.getTableBackground1());
			cell.setForeground(Color.BLACK);
		}
	}

	/**
	 * Only every fourth row differs: row 4 gets TableBackground2, while rows 5, 6 and 7 get
	 * TableBackground1.
	 */
	private void addBackgroundForSpannedCells(int row, int column,
			Component cell) {
		if (row % 4 == 0) {
			cell.setBackground(EpsilonTheme.getTableBackground2());
			cell.setForeground(Color.BLACK);
		} else {
			cell.setBackground(EpsilonTheme.getTableBackground1());
			cell.setForeground(Color.BLACK);
		}
	}

	/**
	 * Returns the live array, so writes through it change what the next paint shows.
	 */
	public String[][] getEOAMTableRenderingArray() {
		return eoamCellRenderInfo;
	}

	/**
	 * Row and col must lie inside the array or this throws ArrayIndexOutOfBoundsException, and the
	 * mark shows only once the cell is repainted.
	 */
	public void setEOAMTableRenderingInfo(int row, int col,
			String renderingInfo) {
		eoamCellRenderInfo[row][col] = renderingInfo;
	}
}
