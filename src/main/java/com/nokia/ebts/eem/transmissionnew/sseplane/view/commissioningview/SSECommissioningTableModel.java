package com.nokia.ebts.eem.transmissionnew.sseplane.view.commissioningview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSETableColumnType;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This class represents the model of SSECommissioning table and contains sse
 * commissioning sseplane data objects
 */

public class SSECommissioningTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private Vector<SSECommissioningRowData> tableData = new Vector<SSECommissioningRowData>();
	/**
	 * These names are used for headers instead of the SSETableColumnType titles, so "IP address"
	 * has no padding here.
	 */
	String[] columnNames = { "Id", "IP address", "IPSec"};

	/**
	 * Method to add SSE commissioning data object to table model object
	 * 
	 * @param data
	 *            {@link SSECommissioningRowData} of SSE commissioning
	 */
	public void addRow(SSECommissioningRowData data) {
		tableData.addElement(data);
		// Fires an insert for just the appended index. For example, adding a third row fires (2,
		// 2).
		fireTableRowsInserted(tableData.size() - 1, tableData.size() - 1);

	}

	/**
	 * Method to get the number of columns
	 * 
	 */
	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * Method to get the number of rows
	 * 
	 */

	public int getRowCount() {
		return tableData.size();
	}

	/**
	 * Method to get the column name
	 * 
	 */
	public String getColumnName(int c) {
		return columnNames[c];
	}

	/**
	 * Method to get the class name
	 * 
	 */
	public Class getColumnClass(int c) {

		// Column 0 reports Integer.class and column 1 reports String.class. Every other index
		// reports Boolean.class, so IPSec renders as a check box.
		Integer number = Integer.valueOf("1");

		if (c == 0) {
			return number.getClass();
		} else if (c == 1) {
			return getColumnName(c).getClass();
		} 
			return Boolean.class;
		

	}

	/**
	 * Method to check for the cell editable or not
	 * 
	 * @return true/false to enable/disable the cell editor respectively
	 * 
	 */
	public boolean isCellEditable(int row, int col) {
		// Id is never editable. IPSec can be edited only while the row's IP address is non-empty.
		boolean isCellEditable = (col == 1) || (col == 2);
		if(col == 2)
		{
			String itemInIPAddressField = (String)getValueAt(row, 1);
			// getValueAt returns null for an out-of-range row, so such a row is treated as not
			// editable.
			if (itemInIPAddressField == null || itemInIPAddressField.equalsIgnoreCase(""))
			{
				return false;
			}
		}
		return isCellEditable;
	}

	/**
	 * Method to set the value at a perticular cell
	 * 
	 * @param aValue
	 *            , the value to be set in the column
	 * @param rowIndex
	 *            , the row number
	 * @param columnIndex
	 *            , the column index in which the value is to be set
	 * 
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// A bad row index throws from elementAt. A bad column index is only logged, and no update
		// event is fired.
		SSECommissioningRowData data = (SSECommissioningRowData) tableData
				.elementAt(rowIndex);
		SSETableColumnType antCabColumnTsc = null;
		try {
			antCabColumnTsc = SSETableColumnType.getTsc(columnIndex);
			data.setValueAt(aValue, antCabColumnTsc);
			fireTableCellUpdated(rowIndex, columnIndex);
		} catch (EMException ex) {
			EMLogger.logError("Exception in getting TSC from SSEPlaneColumnType",
					ex);
		}
	}

	/**
	 * Method to get the value at a particular cell
	 * 
	 * return value, the value present in the specified column
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Out-of-range rows and unknown columns yield null instead of throwing.
		if (rowIndex < 0 || rowIndex >= getRowCount())
			return null;
		SSECommissioningRowData data = (SSECommissioningRowData) tableData
				.elementAt(rowIndex);
		SSETableColumnType ssePlaneColumnTsc = null;
		try {
			ssePlaneColumnTsc = SSETableColumnType.getTsc(columnIndex);
		} catch (EMException ex) {
			EMLogger.logError("Exception in getting TSC from SSEPlaneColumnType",
					ex);
			return null;
		}
		
		return data.getValueAt(ssePlaneColumnTsc);

	}

	/**
	 * Method to get the SSECommissiong Row data for the specified bean-id
	 * 
	 * return value, the last row data with the given id, or null if none
	 */
	public SSECommissioningRowData getRowData(String id) {
		// Every row is scanned, so if ids repeat, the last match wins. Each row's id must be
		// non-null or equals throws NullPointerException.
		SSECommissioningRowData rowDataForId = null;

		Iterator<SSECommissioningRowData> iterator = tableData.iterator();
		while(iterator.hasNext())
		{
			SSECommissioningRowData rowData = iterator.next();
			if (rowData.getId().equals(id))
			{
				rowDataForId = rowData;
			}
		}

		return rowDataForId;
	}

	/**
	 * Method to get the row index for the specified bean-id
	 * 
	 * return value, the index of the first row with the given id, or -1 if none
	 */
	public int getRowIndex(String id) {
		// Unlike getRowData, this returns the first match, so for duplicate ids the two methods
		// refer to different rows.
		int rowIndex = 0;
		int noDataFound = -1;

		Iterator<SSECommissioningRowData> iterator = tableData.iterator();
		while(iterator.hasNext())
		{
			SSECommissioningRowData rowData = iterator.next();
			if (rowData.getId().equals(id))
			{
				return rowIndex;
			}
			rowIndex++;
		}
		return noDataFound;
	}

}
