package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * This class is the data model for the table of modified SCF items.
 */

public class ModifiedSCFTableModel extends DefaultTableModel {

	// Rows of the modified table
	private Vector<ModifiedSCFRowModel> myData = new Vector<ModifiedSCFRowModel>();
        
	// Column names in the order they appear in the Modified table
	private Object myMyTblColNames[] =  { "Parent Type", "Parent Name", "Item Type",
        "Item Affected", "Problem", "Recovery Action" };

	/**
	 * Get function for table column names.
	 * @return Object[]
	 */
	public Object[] getTblColNames() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return myMyTblColNames;
	}

	/**
	 * Default Constructor
	 */
	public ModifiedSCFTableModel() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

	/**
	 * Set the Modified Table model with Modified data
	 * @param myList
	 */
	public void setMyData(Vector<ModifiedSCFRowModel> myList) {
		EMLogger.logMethodEntry();

		// The caller's vector is kept by reference, so changes the caller makes to it later show
		// up here, and removeAllRows also empties the caller's vector.
		this.myData = myList;

		EMLogger.logMethodExit();
	}

	/**
	 * Add a row to modified table model
	 * @param modifiedSCFRowData
	 */
	public void addRow(ModifiedSCFRowModel modifiedSCFRowData) {
		EMLogger.logMethodEntry();

		myData.addElement(modifiedSCFRowData);
		// The new row is always the last one, so both bounds are size - 1. For example, adding to
		// 3 rows gives size 4, and the event covers row 3 only.
		fireTableRowsInserted(myData.size() - 1, myData.size() - 1);

		EMLogger.logMethodExit();
	}

	/**
	 * Overriden method of DefaultTableModel to get column class.
	 * @param c
	 */
	public Class getColumnClass(int c) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return java.lang.Object.class;
	}

	/**
	 * Overriden method of DefaultTableModel to get total columns.
	 * @return int
	 */
	public int getColumnCount() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// The column count comes from the name array, so the names, their order and the setValueAt
		// cases must stay aligned.
		return myMyTblColNames.length;
	}

	/**
	 * Overriden method of DefaultTableModel to get the name of the column.
	 * @param col
	 * @return String
	 */
	public String getColumnName(int col) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// A column outside 0 to 5 throws ArrayIndexOutOfBoundsException.
		return (String)myMyTblColNames[col];
	}

	/**
	 * Get function for table data.
	 * @return Vector<ModifiedSCFRowModel>
	 */
	public Vector<ModifiedSCFRowModel> getData() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return myData;
	}

	/**
	 * Overriden method of DefaultTableModel to set a value at particular index.
	 * @param aValue
	 * @param rowIndex
	 * @param columnIndex
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		EMLogger.logMethodEntry();

		// A row index out of range throws from elementAt. A value that is not a String or null
		// throws ClassCastException.
		ModifiedSCFRowModel rowData = (ModifiedSCFRowModel)myData.elementAt(rowIndex);
		// The case numbers follow the column name order. Column 5, "Recovery Action", is stored
		// through setMyActionTaken.
		switch (columnIndex) {
			case 0:
				rowData.setMyParentType((String)aValue);
				break;
			case 1:
				rowData.setMyParentName((String)aValue);
				break;
			case 2:
				rowData.setMyItemType((String)aValue);
				break;
			case 3:
				rowData.setMyItemAffected((String)aValue);
				break;
			case 4:
				rowData.setMyProblem((String)aValue);
				break;
			case 5:
				rowData.setMyActionTaken((String)aValue);
				break;
    		default:
    			EMLogger.logError("Invalid column passed");
    	}
		// The whole table is refreshed even for one cell, and also after an invalid column.
		fireTableDataChanged();

    	EMLogger.logMethodExit();
	}

	/**
	 * Overriden method of DefaultTableModel to check whether the cell is editable or not.
	 * @param row
	 * @param column
	 * @return boolean
	 */
	public boolean isCellEditable(int row, int column) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// No cell is editable, so setValueAt is reached only by direct calls.
		return false;
	}

	/**
	 * Empty the table
	 */
	public void removeAllRows() {
		EMLogger.logMethodEntry();

		myData.clear();
		fireTableDataChanged();

		EMLogger.logMethodExit();
	}

}
