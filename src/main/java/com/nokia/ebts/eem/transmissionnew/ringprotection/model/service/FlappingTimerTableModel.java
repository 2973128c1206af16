/*
 * Backs a two-column Swing table of port id and flapping timer, one FlappingTimerData per row,
 * with three empty rows created up front. getRowCount is fixed at three, so getValueAt shows an
 * empty string for a row the list lacks, and setValueAt pads the list with empty objects before
 * writing. Edits and added rows send the whole list to the RingProtectionModel. isMandatory
 * requires both cells of the first row, and in the other rows only a cell whose partner is filled.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.service;

import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.FlappingTimerData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionValidation;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class FlappingTimerTableModel extends AbstractTableModel implements
		PValidatableTableModel {

	private RingProtectionModel ringModel;
	/**
	 * Starts null; initTableData in the constructor fills it before any table call can reach it.
	 */
	private ArrayList<FlappingTimerData> tableData = null;

	String colHeaders[] = { "Port ID", "Flapping Timer" };

	FlappingTimerTableModel(RingProtectionModel ringModel) {
		this.ringModel = ringModel;
		initTableData();
	}

	private void initTableData() {
		tableData = new ArrayList<FlappingTimerData>();
		for (int i = 0; i < 3; i++) {
			FlappingTimerData flappingData = new FlappingTimerData();
			tableData.add(flappingData);
		}
	}

	/**
	 * Appends the row and sends the list to ringModel; getRowCount stays at three, so a fourth
	 * entry is stored but not displayed.
	 */
	public void addRow(FlappingTimerData data) {
		tableData.add(data);
		fireTableRowsInserted(tableData.size() - 1, tableData.size() - 1);
		ringModel.setFlappingTimerDataList(tableData);
	}
	
	/**
	 * Later rows shift up; once the list has fewer than three entries, the bottom row shows as
	 * empty through the size check in getValueAt.
	 */
	public void deleteRow(int rowIndex) {
		tableData.remove(rowIndex);
		fireTableRowsDeleted(rowIndex,rowIndex);
	}

	@Override
	public int getColumnCount() {
		return colHeaders.length;
	}

	@Override
	public int getRowCount() {
		return 3;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Row 2 of a two-entry list, for example, gives 2 < 3, so an empty string is shown.
		if (tableData.size() < (rowIndex + 1)) {
			return "";
		}
		FlappingTimerData data = tableData.get(rowIndex);
		Object value = null;
		if (columnIndex == 0) {
			value = data.getPortId();
		} else if (columnIndex == 1) {
			value = data.getFlappingTimer();
		}
		return value;
	}

	@Override
	public String getColumnName(int c) {
		return colHeaders[c];
	}

	@Override
	public Class<? extends String> getColumnClass(int c) {
		return (Class<? extends String>) getColumnName(c).getClass();
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		return true;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// A blank trailing row gets an empty object behind it before it is edited.
		while (tableData.size() <= rowIndex) {
			tableData.add(new FlappingTimerData());
		}
		FlappingTimerData data = tableData.get(rowIndex);
		if (columnIndex == 0) {
			// String.valueOf turns a null value into the text "null", while the timer column casts
			// and keeps null.
			data.setPortId(String.valueOf(aValue));
		} else if (columnIndex == 1) {
			data.setFlappingTimer((String) aValue);
		}

		fireTableCellUpdated(rowIndex, columnIndex);
		ringModel.setFlappingTimerDataList(tableData);
	}

	public boolean isMandatory(int row, int column) {
		boolean mandatory = false;
		if(row == 0) {
			// Row 0: each cell is required for as long as it is empty.
			if(RingProtectionValidation.isEmptyValue((String)getValueAt(row, column))) {
				mandatory = true;
			}
		}
		else {
			// Other rows: a cell is required once the other cell of the row is filled
			int otherColumn = 1 - column;
			if((RingProtectionValidation.isEmptyValue((String)getValueAt(row, column)) == true) && (RingProtectionValidation.isEmptyValue((String)getValueAt(row, otherColumn)) == false)) {
				mandatory = true;
			}
		} 
		return mandatory;
	}

	public boolean isMissing(int row, int column) {
		return true;
	}

	public boolean isValid(int row, int column) {
		return true;
	}

	public ArrayList<FlappingTimerData> getFlappingTimerDataList() {
		return tableData;
	}

	/**
	 * Replaces the list reference and repaints without pushing the list to ringModel.
	 */
	public void setFlappingTimerDataList(ArrayList<FlappingTimerData> tableData) {
		this.tableData = tableData;
		fireTableDataChanged();
	}
}
