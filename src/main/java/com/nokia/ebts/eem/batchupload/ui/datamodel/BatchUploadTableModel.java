package com.nokia.ebts.eem.batchupload.ui.datamodel;

import com.nokia.ebts.eem.batchupload.util.BatchUploadColumnType;
import com.nokia.ebts.eem.batchupload.util.CombinerWarningMapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This class is TableModel for the Batch Upload table.
 */
public class BatchUploadTableModel extends AbstractTableModel {

	/**
	 * tableData stores the rows objects which has row specific data.
	 */
	private Vector tableData = new Vector();

	/**
	 * colmunNames -Collection of column names of the table.
	 */
	String[] columnNames = {BatchUploadColumnType
			.getMessage(ResourceBundleType.SL_NUM),
			BatchUploadColumnType.getMessage(ResourceBundleType.BSC_Id),
			BatchUploadColumnType.getMessage(ResourceBundleType.BCF_Id),
			BatchUploadColumnType.getMessage(ResourceBundleType.TIME_STAMP),
			BatchUploadColumnType.getMessage(ResourceBundleType.UPLOAD_STATUS),
			BatchUploadColumnType.getMessage(ResourceBundleType.FAILURE_REASON) };

	/**
	 * myBuilder represents reference for BatchUploadTableModelBuilder class
	 * which reads row values from this model
	 */
	private IBuilder myBuilder = null;

	/**
	 * Constructor method for the BatchUploadTableModel class
	 */
	public BatchUploadTableModel() {
		// The builder reads values back through getValueAt with fixed column indices 0 to 5, so it
		// depends on the order of columnNames.
		myBuilder = new BatchUploadTableModelBuilder();
	}

	/**
	 * This add row to TableModel width row contained data.
	 * 
	 * NOTE: That calling this method results in notification to the listeners.
	 * 
	 * @param data
	 *            The data for a new row of table
	 */
	public void addRow(BatchUploadRowData data) {
		tableData.addElement(data);
		// The row is always appended, so the inserted range is a single index, size() - 1. For
		// example, adding to a 3-row table reports rows 3 to 3.
		fireTableRowsInserted(tableData.size() - 1, tableData.size() - 1);
	}

	/**
	 * This method removes all the rows from the table
	 */
	public void removeAllRows() {
		EMLogger.logMethodEntry();
		// The data is cleared before the event fires, so listeners re-query an already empty
		// model.
		tableData.clear();
		fireTableDataChanged();
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns the number of columns in the model
	 * 
	 * @return int
	 */
	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * This method returns the number of rows in the model
	 * 
	 * @return int
	 */
	public int getRowCount() {
		return tableData.size();
	}

	/**
	 * This method returns name for the specified column
	 * 
	 * @return String
	 */
	public String getColumnName(int col) {
		return columnNames[col];
	}

	/**
	 * This method returns a value at specified row,column
	 * 
	 * @param rowIndex
	 *            The row number of column data
	 * @param columnIndex
	 *            The column number of column data
	 * @return Object Returns data like row,column combination
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// An out-of-range row gives null instead of throwing, so renderers and the builder may
		// receive null.
		if (rowIndex < 0 || rowIndex >= getRowCount()) {
			return null;
		}
		BatchUploadRowData data = (BatchUploadRowData) tableData
				.elementAt(rowIndex);
		BatchUploadColumnType btchuploadColumnTsc = null;
		try {
			// The column index is mapped to a column type. An index with no mapping is logged and
			// the cell reads as null.
			btchuploadColumnTsc = BatchUploadColumnType.getTsc(columnIndex);
		} catch (EMException ex) {
			EMLogger.logError(
					"Exception in getting TSC from BatchUploadColumnType", ex);
			return null;
		}
		return data.getValueAt(btchuploadColumnTsc);
	}

	/**
	 * Updates a given row with an object supplied.
	 * 
	 * @param aValue
	 *            Object updated for the row of Table.
	 * @param rowIndex
	 *            int Selected row
	 */
	public void updateRow(Object aValue, int rowIndex) {
		// An index at or past the end is ignored, and no event is fired.
		if (rowIndex >= tableData.size()) {
			return;
		}

		// The old row is removed and the new one inserted at the same index, so row order and
		// count stay unchanged.
		tableData.removeElementAt(rowIndex);
		tableData.insertElementAt(aValue, rowIndex);
		// Column 4 is the upload status in columnNames order. Rows 0 through rowIndex are then
		// reported as updated.
		fireTableCellUpdated(rowIndex, 4);
		fireTableRowsUpdated(0, rowIndex);
	}

	public Class getColumnClass(int c) {
		// Every column name is a String, so every column reports String as its class.
		return getColumnName(c).getClass();
	}

	public boolean isCellEditable(int row, int col) {
		// Cells cannot be edited from the table. setValueAt is only reached through code.
		return false;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		EMLogger.logMethodEntry();
		// The row must exist, because elementAt throws ArrayIndexOutOfBoundsException otherwise.
		BatchUploadRowData data = (BatchUploadRowData) tableData
				.elementAt(rowIndex);
		BatchUploadColumnType btchuploadColumnTsc = null;
		try {
			btchuploadColumnTsc = BatchUploadColumnType.getTsc(columnIndex);
			data.setValueAt(aValue, btchuploadColumnTsc);
			// The event fires only after the row accepted the value. If the column mapping fails,
			// nothing is fired.
			fireTableCellUpdated(rowIndex, columnIndex);
		} catch (EMException ex) {
			EMLogger.logError(
					"Exception in getting TSC from BatchUploadColumnType", ex);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method to return default rendering type
	 * 
	 * @param rowIndex
	 *            int
	 * @param colIndex
	 *            int
	 * @return boolean always TRUE
	 */
	public boolean isMissing(int rowIndex, int colIndex) {
		// Returns true for every cell, whatever the indices.
		return true;
	}

	public boolean isValid(int rowIndex, int colIndex) {
		return true;
	}

	// Builder interface for reading row values of BatchUploadTableModel
	protected interface IBuilder {
		/**
		 * Each getter reads one fixed column of the given row through the model's getValueAt.
		 */
		public String getSLNo(BatchUploadTableModel myClassRef, int row);

		public String getBSCId(BatchUploadTableModel myClassRef, int row);

		public String getBCFId(BatchUploadTableModel myClassRef, int row);

		public String getTimestamp(BatchUploadTableModel myClassRef, int row);

		public String getUpdateStatus(BatchUploadTableModel myClassRef, int row);

		public String getFailureRsn(BatchUploadTableModel myClassRef, int row);
	}

	/**
	 * This class is a Builder class for BatchUploadTableModel. This class
	 * consists of methods which read the row data of BatchUploadTableModel.
	 * This Class is written as per the builder pattern.
	 * 
	 */
	private class BatchUploadTableModelBuilder implements IBuilder {

		/**
		 * This method returns SL number
		 * 
		 * @param myClassRef
		 *            BatchUploadTableModel
		 * @param row
		 *            Row number
		 * @return String
		 */
		public String getSLNo(BatchUploadTableModel myClassRef, int row) {
			return ((CombinerWarningMapping) myClassRef.getValueAt(row, 0))
					.getCombinerName();
		}

		/**
		 * This method returns BSC Id
		 * 
		 * @param myClassRef
		 *            BatchUploadTableModel
		 * @param row
		 *            Row number
		 * @return String
		 */
		public String getBSCId(BatchUploadTableModel myClassRef, int row) {
			// The row must be in range: getValueAt returns null otherwise, and toString then
			// throws NullPointerException.
			return myClassRef.getValueAt(row, 1).toString();
		}

		/**
		 * This method returns BCF Id
		 * 
		 * @param myClassRef
		 *            BatchUploadTableModel
		 * @param row
		 *            Row number
		 * @return String
		 */
		public String getBCFId(BatchUploadTableModel myClassRef, int row) {
			return myClassRef.getValueAt(row, 2).toString();
		}

		/**
		 * This method returns Timestamp
		 * 
		 * @param myClassRef
		 *            BatchUploadTableModel
		 * @param row
		 *            Row number
		 * @return String
		 */
		public String getTimestamp(BatchUploadTableModel myClassRef, int row) {
			return myClassRef.getValueAt(row, 3).toString();
		}

		/**
		 * This method returns Upload status
		 * 
		 * @param myClassRef
		 *            BatchUploadTableModel
		 * @param row
		 *            Row number
		 * @return String
		 */
		public String getUpdateStatus(BatchUploadTableModel myClassRef, int row) {
			return myClassRef.getValueAt(row, 4).toString();
		}

		/**
		 * This method returns Failure Reason
		 * 
		 * @param myClassRef
		 *            BatchUploadTableModel
		 * @param row
		 *            Row number
		 * @return String
		 */
		public String getFailureRsn(BatchUploadTableModel myClassRef, int row) {
			return myClassRef.getValueAt(row, 5).toString();
		}

	}

}
