/*
 * Backs a one-row Swing table that holds a bridge priority string for each spanning-tree instance,
 * stored in a map keyed by InstanceIdEnum rather than by column position. Column 0 is a fixed
 * label column, and each later column c maps to the instance whose id string is c - 1, so reads
 * and writes both resolve the key through InstanceIdEnum.getInstanceIdEnum. Every edit sends the
 * whole map to the RingProtectionModel given at construction. The instance columns can be cut back
 * to the label plus INSTANCE_0, or grown back to all nine instances.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.service;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionValidation;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class BridgePriorityTableModel extends AbstractTableModel implements
		PValidatableTableModel {

	private RingProtectionModel ringModel;
	/**
	 * Holds only instances that were edited or loaded; an instance with no entry reads back as
	 * null from getValueAt.
	 */
	private HashMap<InstanceIdEnum, String> tableData = new HashMap<InstanceIdEnum, String>();
	Vector<String> columnNames = new Vector<String>();

	/**
	 * The header is built here, so the table starts with ten columns: the label plus INSTANCE_0 to
	 * INSTANCE_8.
	 */
	BridgePriorityTableModel(RingProtectionModel ringModel) {
		this.ringModel = ringModel;
		initColumnHeader();
	}

	private void initColumnHeader() {
		columnNames = new Vector<String>();
		columnNames.add("Instance ID");
		columnNames.add(InstanceIdEnum.INSTANCE_0.toString());
		columnNames.add(InstanceIdEnum.INSTANCE_1.toString());
		columnNames.add(InstanceIdEnum.INSTANCE_2.toString());
		columnNames.add(InstanceIdEnum.INSTANCE_3.toString());
		columnNames.add(InstanceIdEnum.INSTANCE_4.toString());
		columnNames.add(InstanceIdEnum.INSTANCE_5.toString());
		columnNames.add(InstanceIdEnum.INSTANCE_6.toString());
		columnNames.add(InstanceIdEnum.INSTANCE_7.toString());
		columnNames.add(InstanceIdEnum.INSTANCE_8.toString());
	}
	
	/**
	 * Restores INSTANCE_1 to INSTANCE_8 only when exactly the label and INSTANCE_0 remain, so a
	 * second call does not add duplicates; the structure event makes the view rebuild its columns.
	 */
	public void addColumns() {
		if (columnNames.size() == 2) {
			columnNames.add(InstanceIdEnum.INSTANCE_1.toString());
			columnNames.add(InstanceIdEnum.INSTANCE_2.toString());
			columnNames.add(InstanceIdEnum.INSTANCE_3.toString());
			columnNames.add(InstanceIdEnum.INSTANCE_4.toString());
			columnNames.add(InstanceIdEnum.INSTANCE_5.toString());
			columnNames.add(InstanceIdEnum.INSTANCE_6.toString());
			columnNames.add(InstanceIdEnum.INSTANCE_7.toString());
			columnNames.add(InstanceIdEnum.INSTANCE_8.toString());
			
			fireTableStructureChanged();
		}
	}

	/**
	 * Removes columns by header name, leaving the label and INSTANCE_0; values for the removed
	 * instances stay in tableData.
	 */
	public void deleteColumns() {
		if (columnNames.size() > 2) {
			columnNames.remove(InstanceIdEnum.INSTANCE_1.toString());
			columnNames.remove(InstanceIdEnum.INSTANCE_2.toString());
			columnNames.remove(InstanceIdEnum.INSTANCE_3.toString());
			columnNames.remove(InstanceIdEnum.INSTANCE_4.toString());
			columnNames.remove(InstanceIdEnum.INSTANCE_5.toString());
			columnNames.remove(InstanceIdEnum.INSTANCE_6.toString());
			columnNames.remove(InstanceIdEnum.INSTANCE_7.toString());
			columnNames.remove(InstanceIdEnum.INSTANCE_8.toString());
			
			fireTableStructureChanged();
		}
	}
	
	@Override
	public int getColumnCount() {
		return columnNames.size();
	}

	@Override
	public int getRowCount() {
		return 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		String rowVal = "";
		if (rowIndex == 0) {
			if (columnIndex == 0) {
				rowVal = "Bridge priority";
			} else {
				try {
					// Column 3, for example, asks for instance id "2"; if the lookup throws, the
					// error is logged and rowVal stays the empty string.
					InstanceIdEnum enumId = InstanceIdEnum.getInstanceIdEnum(String.valueOf(columnIndex - 1));
					rowVal = tableData.get(enumId);
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
		}
		return rowVal;
	}

	@Override
	public String getColumnName(int c) {
		return columnNames.get(c);
	}

	@Override
	public Class<? extends String> getColumnClass(int c) {
		// Returns the runtime class of the header string, so every column reports String.
		return (Class<? extends String>) getColumnName(c).getClass();
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		if (col == 0) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		try {
			// Uses the same column-to-instance mapping as getValueAt; on a failed lookup the map
			// is unchanged, but the cell event and the push to ringModel still run.
			InstanceIdEnum enumId = InstanceIdEnum.getInstanceIdEnum(String.valueOf(columnIndex - 1));
			tableData.put(enumId, (String) aValue);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}

		fireTableCellUpdated(rowIndex, columnIndex);
		ringModel.setBridgePriorityData(tableData);
	}

	/**
	 * Whatever column is asked about, only column 1 (INSTANCE_0) can be mandatory, and only while
	 * its cell is empty according to RingProtectionValidation.isEmptyValue.
	 */
	public boolean isMandatory(int row, int column) {
		boolean mandatory = false;
		if(column == 1) {
			if(RingProtectionValidation.isEmptyValue((String) getValueAt(row, 1))) {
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

	public HashMap<InstanceIdEnum, String> getBridgePriorityDataList() {
		return tableData;
	}
	
	/**
	 * Replaces the map reference and repaints, but unlike setValueAt it does not pass the map to
	 * ringModel.
	 */
	public void setBridgePriorityDataList(HashMap<InstanceIdEnum, String> tableData) {
		this.tableData = tableData;
		fireTableDataChanged();
	}
}
