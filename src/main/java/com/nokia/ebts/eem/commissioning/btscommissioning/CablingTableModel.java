package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for cabling rows. Each element of myData is a CablingRowModel, shown as three
 * columns whose headers come from the resource bundle: type, from and to.
 */
public class CablingTableModel extends AbstractTableModel{

	// Table column names
	private String[] myCablingTblColNames = {CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_CABLING_TABLE_TYPE_LABEL), 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_CABLING_TABLE_FROM_LABEL), 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_CABLING_TABLE_TO_LABEL)};
	// Vector to hold the rows
	private Vector myData = new Vector();

	/** 
	 * Default Constructor
	 * 
	 */
	public CablingTableModel() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Add rows to the table
	 * @param cablingData
	 */
	public void addRow(CablingRowModel cablingData) {
		EMLogger.logMethodEntry();
		myData.addElement(cablingData);
		// Only the appended row is announced. For example, appending to 4 rows puts the new row at
		// index 4, so the event covers 4 to 4.
		fireTableRowsInserted(myData.size() - 1,myData.size() - 1);
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class getColumnClass(int c) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return Object.class;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCablingTblColNames.length;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	public String getColumnName(int col) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCablingTblColNames[col];
	}

	/**
	 * 
	 * @return The table model data
	 */
	public Vector getData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// This is the live Vector. Changes made through it fire no table events.
		return myData;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myData.size();
	}

	/**
	 * Return the value at the given position
	 * @param nRow
	 * @param nCol
	 * @return The value at the given position
	 */
	public Object getValueAt(int nRow, int nCol) {
		EMLogger.logMethodEntry();
		CablingRowModel row;

		// return null if the parameters are bad
		if (nRow < 0 || nRow >= this.getRowCount())
			return null;
		// Every element must be a CablingRowModel, or this cast throws ClassCastException.
		row = (CablingRowModel) myData.elementAt(nRow);
		if (nCol == 0) {
			return row.getMyType();
		} else if (nCol == 1) {
			return row.getMyFrom();
		} else if (nCol == 2) {
			return row.getMyTo();
		}
		EMLogger.logMethodExit();
		
		// Any column outside 0 to 2 yields null.
		return null;
	}

	/**
	 * 
	 * @param aValue
	 * @param rowIndex
	 * @param columnIndex
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex){
		EMLogger.logMethodEntry();
		// rowIndex is not range-checked here, so an index outside the Vector throws. aValue must
		// be a String or null for the casts below.
		CablingRowModel rowData = (CablingRowModel) myData.elementAt(rowIndex);
		switch(columnIndex){
		case 0:
			rowData.setMyType((String)aValue);
			break;
		case 1:
			rowData.setMyFrom((String)aValue);
			break;
		case 2:
			rowData.setMyTo((String)aValue);
			break;
		default: 
			EMLogger.logError("Invalid column passed");
		}

		// A whole-table change is fired, so views refresh every row, not just the edited cell.
		fireTableDataChanged();
		EMLogger.logMethodExit();
	}

	public boolean isCellEditable(int row, int column) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Cells are never editable from a view, so setValueAt is reached only by direct calls.
		return false;
	}

	/**
	 * Remove all the rows from the table
	 *
	 */
	public void removeAllRows()
	{
		EMLogger.logMethodEntry();
		myData.clear();
		// One data-changed event after clear tells views to drop all rows.
		fireTableDataChanged();
		EMLogger.logMethodExit();
	}
}
