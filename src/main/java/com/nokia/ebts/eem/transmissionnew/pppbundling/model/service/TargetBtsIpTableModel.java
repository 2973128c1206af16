package com.nokia.ebts.eem.transmissionnew.pppbundling.model.service;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Model class for the Target BTS IP Table in PPP Bundling.
 */

public class TargetBtsIpTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private String[] columnNames = { TransmissionUtilities.getMessage(ResourceBundleType.PPP_IP_TABLE_COLUMN_NAME) };

	private Vector<String> data;

	/** integer to store the currentMaxValue for NO. of IP's in model */
	private int currentNumOfIp;

	/**
	 * Once the current IP count reaches this limit, empty cells stop being editable.
	 */
	private static int ALLOWED_NO_OF_IP = 64;

	/**
	 * Constructor.
	 */
	public TargetBtsIpTableModel(){
		this.data = new Vector<String>();
		currentNumOfIp = 1;
	}

	/**
	 * returns the total number of columns.
	 */
	public int getColumnCount() {
		return columnNames.length;
	}


	/**
	 * this method returns the current total number of rows
	 */
	public int getRowCount() {
		return data.size();
	}


	/**
	 * this method returns each column name.
	 */
	public String getColumnName(int col) {
		return columnNames[col];
	}


	/**
	 * this method returns the value of the cell in Jtable
	 */
	public Object getValueAt(int row, int col) {
		// There is a single column, so the column index is ignored.
		return data.elementAt(row);
	}


	/**
	 * get the class type of the column
	 */
	public Class getColumnClass(int c) {
		// This reads row 0, so the table needs at least one row.
		return getValueAt(0, c).getClass();
	}

	/**
	 * this tells the cell editable property for the table
	 */
	public boolean isCellEditable(int row, int col) {
		boolean isCellEditable = true;
		// At the limit, filled cells stay editable so existing IPs can still be changed, but empty
		// cells cannot be filled.
		if((currentNumOfIp >= ALLOWED_NO_OF_IP) && (getValueAt(row, col).toString().length() <= 0)) {
			isCellEditable = false;
		}
		else {
			isCellEditable = true;
		}
		return isCellEditable;
	}


	/**
	 * If the value of the cell is updated this method will be called to actually change the cell value.
	 * An empty row is added when one of the last two rows is edited, up to 64 rows.
	 */
	public void setValueAt(Object value, int row, int col) {
		// Editing one of the last two rows first adds a blank row, so there is always a row left
		// to type into. For example, 9 rows with row 7 or 8 edited becomes 10. No rows are added
		// at 64 rows or more.
		if(data.size() < 64 && (row == data.size() - 2 || row == data.size() - 1)) {
			addRow("");
		}

		data.setElementAt((String) value, row);
		fireTableCellUpdated(row, 0);

	}

	/**
	 * Sets the value of the given row, adding empty rows if needed.
	 * 
	 * @param value the row value
	 * @param row the row index
	 */
	public void setRow(Object value, int row) {
		if (data.size() - 1 < row) {
			// This adds row - size + 2 rows, for example size 3 and row 5 adds 4 rows, giving size
			// 7. No table event is fired.
			for (int i = data.size() - 1; i <= row; i++) {
				addRow("");
			}
		}
		data.setElementAt((String) value, row);
	}

	/**
	 * Clears the table and fills it with empty rows.
	 */
	public void setEmptyRow() {
		data.clear(); 

		// Nine blank rows; no table event is fired.
		for(int i=0; i < 9; i++) {
			addRow("");
		}
	}

	/**
	 * Adds a row with the given value.
	 * 
	 * @param value the row value
	 */
	public void addRow(String value) {
		data.add(value);
	}

	public void setCurrentMaxValue(int noOfIp){
		this.currentNumOfIp = noOfIp;
	}
}
