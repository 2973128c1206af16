/*
 * A Swing table model whose cells come from a caller-supplied two-dimensional array and whose
 * editability comes from a fixed 3 by 4 grid of flags. Column and row counts are read from the
 * column names and the data array, not from MAX_ROW and MAX_COL, so setColumnNames and setData
 * must both be called before a table queries the model. The data array is kept by reference:
 * setData fires a full refresh, and setValueAt writes into that same array and fires a single-cell
 * update. The validation hooks report every cell as not mandatory, missing and valid.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Arrays;

import javax.swing.table.AbstractTableModel;

public class PhysicalIFPortTableModelGF extends AbstractTableModel implements
		PValidatableTableModel {
	private static final long serialVersionUID = 1L;

	protected static final int MAX_ROW = 3;

	protected static final int MAX_COL = 4;

	protected String [] myColumnNames;

	protected Object [][] myData;

	protected boolean [][] myCellEditableArr;

	// Constructors

	public PhysicalIFPortTableModelGF() {
		EMLogger.logMethodEntry();

		initialize();

		EMLogger.logMethodExit();
	}

	protected void initialize() {
		EMLogger.logMethodEntry();

		// Every flag starts false, so no cell is editable until a setter enables it; indices
		// beyond row 2 or column 3 throw ArrayIndexOutOfBoundsException whatever the data size.
		myCellEditableArr = new boolean[MAX_ROW][MAX_COL];

		EMLogger.logMethodExit();
	}

	public void setColumnNames(String [] columnNames) {
		EMLogger.logMethodEntry();

		// Headers are copied, so later changes to the caller's array do not rename columns; a null
		// argument throws NullPointerException on its length.
		myColumnNames = Arrays.copyOf(columnNames, columnNames.length);

		EMLogger.logMethodExit();
	}

	public void setData(Object [][] data) {
		EMLogger.logMethodEntry();

		// The array is stored by reference, so the caller's later edits show through and
		// setValueAt writes back into the caller's array.
		myData = data;

		fireTableDataChanged();

		EMLogger.logMethodExit();
	}

	public void setCellEditable(boolean value, int row, int col) {
		EMLogger.logMethodEntry();

		myCellEditableArr[row][col] = value;

		EMLogger.logMethodExit();
	}

	public void setColumnEditable(boolean value, int col) {
		EMLogger.logMethodEntry();

		// The loop covers the fixed MAX_ROW rows, not getRowCount.
		for (int row = 0; row < MAX_ROW; row++) {
			myCellEditableArr[row][col] = value;
		}

		EMLogger.logMethodExit();
	}

	public void setRowEditable(boolean value, int row) {
		// The loop covers the fixed MAX_COL columns, not getColumnCount.
		for (int col = 0; col < MAX_COL; col++) {
			myCellEditableArr[row][col] = value;
		}
	}

	@Override
	public int getColumnCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		// Throws NullPointerException if setColumnNames has not run yet.
		return myColumnNames.length;
	}

	@Override
	public int getRowCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		// Throws NullPointerException if setData has not run yet.
		return myData.length;
	}

	@Override
	public String getColumnName(int col) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return myColumnNames[col];
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return myData[rowIndex][columnIndex];
	}

	public boolean isMandatory(int rowIndex, int columnIndex) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return false;
	}

	public boolean isMissing(int rowIndex, int columnIndex) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return true;
	}

	public boolean isValid(int rowIndex, int columnIndex) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return true;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		// The class is taken from the header string, so every column reports String.class whatever
		// its cells hold.
		return getColumnName(columnIndex).getClass();
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		EMLogger.logMethodEntry();

		myData[rowIndex][columnIndex] = aValue;
		// Listeners are told about this one cell only, so just that cell repaints.
		fireTableCellUpdated(rowIndex, columnIndex);

		EMLogger.logMethodExit();
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		// Editability comes from the fixed grid, not from the data, so a row index above 2 throws
		// even when the data has more rows.
		return myCellEditableArr[row][col];
	}
}
