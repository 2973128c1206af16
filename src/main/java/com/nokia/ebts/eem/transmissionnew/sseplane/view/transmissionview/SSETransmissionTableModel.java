package com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSETableColumnType;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This class constructs table model objects for SSE table.
 */
public class SSETransmissionTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	private Vector<SSETransmissionRowData> tableData  = new Vector<SSETransmissionRowData>();
	/**
	 * The order must match the index mapping in SSETableColumnType.getTsc. The model always has
	 * these three columns, even when the view hides IPSec.
	 */
	String[]                          columnNames = {"Id", "IP address", "IPSec"};

	/**
	 * Adds row to table.
	 * 
	 * @param data Input object.
	 */
	public void addRow(final SSETransmissionRowData data) {
		tableData.addElement(data);
		// Notifies listeners of the single row appended at the end; for example, after the 8th add
		// that is index 7 to 7.
		fireTableRowsInserted(tableData.size() - 1, tableData.size() - 1);
	}

	/**
	 * Returns column count.
	 * 
	 * @return Column count.
	 */
	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * Returns row count.
	 * 
	 * @return row count.
	 */
	@Override
	public int getRowCount() {
		return tableData.size();
	}

	/**
	 * Returns column name.
	 * 
	 * @param c Column index.
	 * @return Column name.
	 */
	@Override
	public String getColumnName(final int c) {
		return columnNames[c];
	}

	/**
	 * Returns column class.
	 * 
	 * @return Column class.
	 */
	@Override
	public Class getColumnClass(final int c) {
		// Column 0 reports Integer.class and every other column reports String.class.
		final Integer number = Integer.valueOf("1");

		if (c == 0) {
			return number.getClass();
		}
		return getColumnName(c).getClass();
	}

	/**
	 * Returns boolean value depending on cell is editable or not.
	 * 
	 * @return Cell editable or not.
	 */
	@Override
	public boolean isCellEditable(final int row, final int col) {
		// No cell is editable through the table.
		return false;
	}

	/**
	 * Sets value to a particular table cell.
	 * 
	 * @param aValue
	 * 
	 *            Input object value to be inserted.
	 * @param rowIndex
	 * 
	 *            Row index of table where aValue is to be inserted.
	 * @param columnIndex
	 * 
	 *            Column index of table where aValue is to be inserted.
	 */
	@Override
	public void setValueAt(final Object aValue, final int rowIndex, final int columnIndex) {
		// There is no range check here; an out-of-range rowIndex makes elementAt throw. If getTsc
		// fails, the error is logged and neither the value nor the event is applied.
		final SSETransmissionRowData data = tableData.elementAt(rowIndex);
		SSETableColumnType antCabColumnTsc = null;
		try {
			antCabColumnTsc = SSETableColumnType.getTsc(columnIndex);
			data.setValueAt(aValue, antCabColumnTsc);
			fireTableCellUpdated(rowIndex, columnIndex);
		} catch (final EMException ex) {
			EMLogger.logError("Exception in getting TSC from SSEPlaneColumnType", ex);
		}
	}

	/**
	 * Returns value from a particular table cell.
	 * 
	 * @param rowIndex
	 *            / columnIndex
	 * 
	 *            Row index / Column index of required table cell value.
	 * @return Object value.
	 */
	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {

		// An out-of-range row returns null instead of throwing.
		if ((rowIndex >= 0) && (rowIndex < this.getRowCount())) {

			final SSETransmissionRowData data = tableData.elementAt(rowIndex);
			SSETableColumnType ssePlaneColumnTsc = null;

			try {
				ssePlaneColumnTsc = SSETableColumnType.getTsc(columnIndex);
			} catch (final EMException ex) {
				EMLogger.logError("Exception in getting TSC from SSEPlaneColumnType", ex);
				return null;
			}
			return data.getValueAt(ssePlaneColumnTsc);
		} else {
			return null;
		}
	}

	/**
	 * Returns object value for a particular row data.
	 * 
	 * @param id Id of object.
	 * @return object Object value for object of a row.
	 */
	public SSETransmissionRowData getRowData(final String id) {

		SSETransmissionRowData rowDataForId = null;
		// With duplicate Ids the last matching row wins; the result is null if nothing matches.
		for (SSETransmissionRowData rowData : tableData) {
			if (rowData.getId().equals(id)) {
				rowDataForId = rowData;
			}
		}

		return rowDataForId;
	}

	/**
	 * Returns index value of object for which value is to be checked.
	 * 
	 * @param id
	 *            ID of object whose index is to be checked.
	 * @return Index.
	 */
	public int getRowIndex(final String id) {

		// Unlike getRowData, this returns the first matching row, and -1 if no row matches.
		int rowIndex = 0;
		final int noDataFound = -1;

		for (SSETransmissionRowData rowData : tableData) {
			if (rowData.getId().equals(id)) {
				return rowIndex;
			}
			++rowIndex;
		}
		return noDataFound;
	}

}
