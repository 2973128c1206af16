package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for Event rows, newest first. It has two columns, time and description, with headers
 * from the resource bundle.
 */
public class CommissioningEventsTableModel extends AbstractTableModel {

	// Vector to hold the rows
	private Vector myData = new Vector();

	// Table column names
	private String myEventTblColNames[]={CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_EVENTS_TABLE_TIME), 
			CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_EVENTS_TABLE_DESCR)} ;
	
	public CommissioningEventsTableModel(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Add rows to the table
	 * @param eventData
	 */
	public void addRow(Event eventData) {
		EMLogger.logMethodEntry();
		// Inserting at index 0 shifts the existing rows down by one. With 3 events, the new one
		// becomes row 0 and the old ones become rows 1 to 3.
		myData.add(0, eventData); //To make the latest events to be at the top
		// Index 0 is announced so listeners shift their existing rows instead of appending at the
		// end.
		fireTableRowsInserted(0, 0);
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
		return myEventTblColNames.length;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	public String getColumnName(int col) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEventTblColNames[col];
	}

	/**
	 * 
	 * @return The table model data
	 */
	public Vector getData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// This is the live Vector, with the newest event at index 0. Changes made through it fire
		// no table events.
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

		// return null if the parameters are bad
		if (nRow < 0 || nRow >= this.getRowCount())
			return null;
		// Every element must be an Event, or this cast throws ClassCastException.
		Event row1 = (Event) myData.elementAt(nRow);
		switch(nCol) {
		case 0: return row1.getTimeStamp();
		case 1: return row1.getDescription();
		// Columns other than 0 and 1 log an error and yield null.
		default: 
			EMLogger.logError("Invalid Column Number");
			EMLogger.logMethodExit();
			return null;			
		}
	}

	public boolean isCellEditable(int row, int column) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Event rows are read-only in the view.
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
		fireTableDataChanged();
		EMLogger.logMethodExit();
	}
	
}
