package com.nokia.ebts.eem.transmission.packetabissecurity.util;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the Cells with default two different colors
 *
 */
public class NormalCellRenderer extends DefaultTableCellRenderer {
	
	private boolean editIconVisible = false;
	private boolean isCellEdit = false;
	/**
	 * errorCell stays null unless the (rows, columns) constructor or setErrorCell supplies a
	 * matrix. While it is null, edit mode shows no error backgrounds and setCellError does
	 * nothing.
	 */
	private int[][] errorCell = null;
	private int numCellSpan = 1; 
	private int numColumns = 0; 
	private int numRows = 0; 
	

	/**
	 * @param rows
	 *            number of rows of the error cell matrix
	 * @param columns
	 *            number of columns of the error cell matrix
	 */
	public NormalCellRenderer(int rows, int columns) {
		super();
		// Only the sizes are recorded here. Changing them later through the setters does not
		// resize errorCell.
		numColumns = columns; 
		numRows = rows; 
		errorCell = new int[rows][columns];
	}

	public NormalCellRenderer() {
		super();
		numCellSpan = 1;
	}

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

		// The base renderer hands back the same component for every cell, so the background is
		// reset first. Otherwise an edit-mode cell without an error would keep the previous cell's
		// color.
		cell.setBackground(EpsilonTheme.getWhite());
		
		if(!isCellEdit())
		{
			setCellColor(row, cell);
		}
		else // in edit mode, cells marked in errorCell get the error background
		{
			// row and column index the matrix directly, so it must be at least as large as the
			// table. Any value above 0 marks an error; 0 and negative values do not.
			if(null != errorCell && errorCell[row][column] > 0)
			{
				cell.setBackground(EpsilonTheme.getErrorField());
			}

		}

		cell.setForeground(EpsilonTheme.getBlack());
		cell.repaint();

		return cell;
	}

	private void setCellColor(int row, Component cell) {
		// The stripe period is numCellSpan + 1. With a span of 1, rows 0, 2 and 4 get background
		// 2; with a span of 3, rows 0, 4 and 8 do. A span of -1 would make the modulus zero.
		if (row % (numCellSpan + 1) == 0) {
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

	public int[][] getErrorCell() {
		return errorCell;
	}
	
	public void setErrorCell(int[][] errorCell) {
		EMLogger.logMethodEntry();
		this.errorCell = errorCell;
		EMLogger.logMethodExit();
	}

	public int getNumCellSpan() {
		return numCellSpan;
	}

	public void setNumCellSpan(int numCellSpan) {
		EMLogger.logMethodEntry();
		this.numCellSpan = numCellSpan;
		EMLogger.logMethodExit();
	}

	public int getNumColumns() {
		return numColumns;
	}

	public void setNumColumns(int numColumns) {
		EMLogger.logMethodEntry();
		this.numColumns = numColumns;
		EMLogger.logMethodExit();
	}

	public int getNumRows() {
		return numRows;
	}

	public void setNumRows(int numRows) {
		EMLogger.logMethodEntry();
		this.numRows = numRows;
		EMLogger.logMethodExit();
	}
	
	/**
	 * row and column must lie inside the matrix; this is a no-op while errorCell is null.
	 */
	public void setCellError(int row,int column,int value)
	{
		if(null != errorCell)
		{
			errorCell[row][column] = value; 
		}
	}
}
