package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.table.AbstractTableModel;

/**
 * this class represents the data model for the table
 * <p>
 */
public class IPRoutingTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	private Vector<IPRoutingRowData> tableData = new Vector<IPRoutingRowData>();
	/**
	 * Order must match the IPRoutingColumnType indices 0..5. Column 0 has a blank header because
	 * it only shows the edit icon.
	 */
	String columnNames[] = { " ", "Remote IP", "Subnet mask", "Next hop IP", "Bundle Id", "Delete" };

	/**
	 * Set by setValueAt. Both read 0 until the first edit.
	 */
	int lastEditedRow;
	int lastEditedColumn;

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	/* Gets number of rows in the table */
	@Override
	public int getRowCount() {
		return tableData.size();
	}

	@Override
	public String getColumnName(int c) {
		return columnNames[c];
	}

	/* Gets Class of the column for auto renderering,editing and sorting */
	@Override
	public Class getColumnClass(int c) {
		// Column 0 reports JButton and column 5 reports Boolean, so JTable uses its default check
		// box renderer and editor for delete.
		if (c == 0) {
			return JButton.class;
		} else if (c == 5) {
			return Boolean.class;
		} else {
			/**
			 * At present, all column data are interpreted as string
			 */
			return getColumnName(c).getClass();
		}
	}

	@Override
	public boolean isCellEditable(int row, int col) 
	{
		// Rules: columns 0 and 4 are never editable. Column 5 is editable only for deletable rows.
		// Columns 1-3 are editable unless the row is marked for delete.
		boolean editable = true;
		
		if (col == 0) 
		{
			// the edit icon is not editable
			editable = false;
		}
		
		// Column 0 also reaches the final else below, but that branch only clears the flag, so the
		// column stays non-editable.
		if (col == 4) 
		{
			// the bundle id column is not editable
			editable = false;
		}
		else if (col == 5)
		{
			// the delete column is editable only if the row is deletable
			if(!isRowDeleteable(row))
			{
				editable = false;
			}
		}
		else
		{
			//get all other columns editability with respect to the row data
			if(isRowMarkedForDelete(row))
			{
				editable = false;
			}
		}
		
		return editable;
	}

	/**
	 * If the row has property of "IS DELETABLE", then it is deletable
	 * 
	 * @param row
	 * @return
	 */
	private boolean isRowDeleteable(int row) 
	{
		boolean deletable = false;

		// The row is taken by its index. An out-of-range row gives null here.
		IPRoutingRowData ipRouteRow = getRowData(row);
		if (ipRouteRow.isDeletable()) 
		{
			deletable = true;
		}

		return deletable;
	}

	private boolean isRowMarkedForDelete(int row) 
	{
	    boolean markedForDelete = false;

	    IPRoutingRowData ipRouteRow = getRowData(row);
	    if (ipRouteRow.isMarkedForDelete())
	    {
    	      markedForDelete = true;
	    }

	    return markedForDelete;
	}

	/**
	 * adds one row in the table model
	 * 
	 * @param rowData
	 *            Object representing a row
	 */
	public void addRow(IPRoutingRowData rowData) {
		tableData.addElement(rowData);
		// Announces only the appended last row, so the table updates incrementally.
		fireTableRowsInserted(tableData.size() - 1, tableData.size() - 1);
	}

	/**
	 * Remove all the data from the in the table model
	 */
	public void removeAll() {
		// No table event is fired here.
		tableData.removeAllElements();
	}

	/**
	 * Sets each value against the table
	 * 
	 * @param aValue
	 * @param rowIndex
	 * @param columnIndex
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Recorded before fireTableCellUpdated, so listeners reacting to the update can read the
		// edited cell.
		lastEditedRow = rowIndex;
		lastEditedColumn = columnIndex;

		IPRoutingRowData data;
		// With no rows, the value goes into a new row object that is never added to the table.
		if (tableData.isEmpty()) {
			data = new IPRoutingRowData();
		} else {
			data = tableData.elementAt(rowIndex);
		}

		IPRoutingColumnType columnType = null;

		// An unknown index gives a null column type, which is passed on to the row.
		columnType = IPRoutingColumnType.getTsc(columnIndex);

		data.setValueAt(aValue, columnType);
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	/**
	 * Get the value of each component in all the column and row of the table
	 * 
	 * @param rowIndex
	 * @param columnIndex
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Out-of-range rows give null instead of throwing.
		if (rowIndex >= 0 && rowIndex < getRowCount()) {
			IPRoutingRowData data = tableData.elementAt(rowIndex);
			IPRoutingColumnType columnType = null;

			columnType = IPRoutingColumnType.getTsc(columnIndex);

			return data.getValueAt(columnType);
		} else {
			return null;
		}
	}

	/**
	 * Gets data for a row
	 * 
	 * @param rowNumber
	 *            number of row
	 * 
	 * @return the row data
	 */
	public IPRoutingRowData getRowData(int rowNumber) 
	{
		// Out-of-range rows give null.
		if (rowNumber >= 0 && rowNumber < getRowCount()) {
			return tableData.elementAt(rowNumber);
		}
		return null;
	}

	/**
	 * Gets data for the row matching the given remote IP, next hop IP and
	 * subnet mask
	 * 
	 * @param remoteIP
	 * @param nextHopIp
	 * @param subnetMask
	 * 
	 * @return the row data, or null if no row matches
	 */
	public IPRoutingRowData getRowData(String remoteIP,String nextHopIp, String subnetMask) 
	{
		IPRoutingRowData rowDataForId = null;

		Iterator<IPRoutingRowData> iterator = tableData.iterator();
		while (iterator.hasNext()) 
		{
			IPRoutingRowData rowData = iterator.next();

			// Each row's three values are dereferenced, so they must be non-null. Null arguments
			// never match.
			if ((rowData.getRemoteIP().equals(remoteIP)) && (rowData.getNextHopIP().equals(nextHopIp)) && (rowData.getSubnetMask().equals(subnetMask)))
			{
				rowDataForId = rowData;
				break;
			}
		}

		return rowDataForId;
	}

	/**
	 * Get the row index for the given remote IP
	 * 
	 * @param remoteIP
	 * @return the row index, or -1 if no row matches
	 */
	public int getRowIndex(String remoteIP) {
		// Only the first row with this remote IP is found. Next hop and mask are ignored.
		int rowIndex = 0;
		final int noDataFound = -1;

		Iterator<IPRoutingRowData> iterator = tableData.iterator();
		while (iterator.hasNext()) {
			IPRoutingRowData rowData = iterator.next();
			if (rowData.getRemoteIP().equals(remoteIP)) {
				return rowIndex;
			}
			rowIndex++;
		}
		return noDataFound;
	}

	/**
	 * Gets the row which has been edited
	 * 
	 * @return the row index of last edited value
	 */
	public int getLastEditedRow() {
		return lastEditedRow;
	}

	/**
	 * Gets the column which has been edited
	 * 
	 * @return the column index of last edited value
	 */
	public int getLastEditedColumn() {
		return lastEditedColumn;
	}

}
