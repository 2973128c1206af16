/*
 * Backs a growable Swing table of VLAN assignments, one VlanConfigurationData per row holding an
 * instance id and a VLAN id, starting with no rows. Column 0 is a serial number computed from the
 * row index, so it is never stored and renumbers when a row above it is deleted. Each add, delete
 * and edit sends the whole list to the RingProtectionModel. setVlanConfigurationDataList only
 * swaps the list reference.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.service;

import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.VlanConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionValidation;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class VlanConfigurationTableModel extends AbstractTableModel implements
		PValidatableTableModel {

	private RingProtectionModel ringModel;
	private ArrayList<VlanConfigurationData> tableData = new ArrayList<VlanConfigurationData>();

	String columnNames[] = { "SL.No.", "Instance ID", "Vlan ID" };
	
	/**
	 * Fixed positions of the three entries in columnNames, used by both read and write paths.
	 */
	private int SL_NO_COLUMN_INDEX = 0;
	private int INSTANCE_ID_COLUMN_INDEX = 1;
	private int VLAN_ID_COLUMN_INDEX = 2;

	VlanConfigurationTableModel(RingProtectionModel ringModel) {
		this.ringModel = ringModel;
	}
	
	public void addRow(VlanConfigurationData data ) {
		tableData.add(data);
		fireTableRowsInserted(tableData.size()-1, tableData.size()-1);
		ringModel.setVlanConfigDataList(tableData);
	}
	
	public void deleteRow(int rowIndex) {
		tableData.remove(rowIndex);
		fireTableRowsDeleted(rowIndex,rowIndex);
		ringModel.setVlanConfigDataList(tableData);
	}
	
	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		// The row count follows the list size, so rows appear and disappear with addRow and
		// deleteRow.
		return tableData.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		VlanConfigurationData data = tableData.get(rowIndex);
		Object value = null;

		if (columnIndex == SL_NO_COLUMN_INDEX) {
			// Row 0 shows 1 and row 4 shows 5; the value is an Integer even though getColumnClass
			// reports String.
			value = rowIndex + 1;
		}
		else if (columnIndex == INSTANCE_ID_COLUMN_INDEX) {
			value = data.getInstanceId();
		}
		else if (columnIndex == VLAN_ID_COLUMN_INDEX) {
			value = data.getVlanId();
		}

		return value;
	}

	@Override
	public String getColumnName(int c) {
		return columnNames[c];
	}

	@Override
	public Class<? extends String> getColumnClass(int c) {
		return (Class<? extends String>) getColumnName(c).getClass();
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		if(col == SL_NO_COLUMN_INDEX ) {
			return false;
		}
		else {
			return true;
		}
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

		VlanConfigurationData data = tableData.get(rowIndex);
		// Writes to column 0 are dropped, but the cell event and the push to ringModel still run.
		if(columnIndex != SL_NO_COLUMN_INDEX) {
			if (columnIndex == INSTANCE_ID_COLUMN_INDEX) {
				data.setInstanceId((String) aValue);
			}
			else if (columnIndex == VLAN_ID_COLUMN_INDEX) {
				data.setVlanId((String) aValue);
			}
		}

		fireTableCellUpdated(rowIndex, columnIndex);
		ringModel.setVlanConfigDataList(tableData);
	}

	public boolean isMandatory(int row, int column) {
		boolean mandatory = false;
		// In every row both stored columns are required while empty, with no dependence on the
		// other cell.
		if(column != 0) {
			if (RingProtectionValidation.isEmptyValue((String) getValueAt(row, column)) == true) {
				mandatory = true;
			} 
		}
		return mandatory;
	}

	public boolean isMissing(int row, int column) {
		return false;
	}

	public boolean isValid(int row, int column) {
		return true;
	}

	public ArrayList<VlanConfigurationData> getVlanConfigurationDataList() {
		return tableData;
	}
	
	/**
	 * Takes the caller's list as is, fires no table event and does not call ringModel.
	 */
	public void setVlanConfigurationDataList(ArrayList<VlanConfigurationData> vlanConfigurationData) {
		this.tableData = vlanConfigurationData;
	}
}
