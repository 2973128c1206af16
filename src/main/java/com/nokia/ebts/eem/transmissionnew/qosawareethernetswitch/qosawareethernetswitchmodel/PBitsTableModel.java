package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchComponentEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchConstants;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * PBitsTableModel extends <code>AbstractTableModel</code> and implements
 * <code>PValidatableTableModel</code>.
 * 
 */
public class PBitsTableModel extends AbstractTableModel implements PValidatableTableModel {
	private QoSAwareEthernetSwitchModel qosModel;
	private ArrayList<PBitsTrafficClassMapping> tableData = new ArrayList<PBitsTrafficClassMapping>();
	String[] columnNames = { QoSAwareEthernetSwitchComponentEnum.pBits.toString(),
			QoSAwareEthernetSwitchComponentEnum.Traffic_class.toString() };
	private int PBIT_COLUMN_INDEX = 0;
	private int TRAFFIC_CLASS_COLUMN_INDEX = 1;
	private boolean isPBitsEntryMandatory = false;

	/**
	 * Constructor to initialize PBitsTableModel.
	 * 
	 * @param qosModel
	 */
	public PBitsTableModel(QoSAwareEthernetSwitchModel qosModel) {
		this.qosModel = qosModel;
	}

	/**
	 * This method adds the given value to ArrayList tableData.
	 * 
	 * @param data<code> PBitsTrafficClassMapping</code>
	 */
	public void addRow(PBitsTrafficClassMapping data) {
		tableData.add(data);
		// The new row is always the last index, so a list of size 3 after the add reports row 2 as
		// inserted. The whole list is handed to qosModel after every add.
		fireTableRowsInserted(tableData.size() - 1, tableData.size() - 1);
		qosModel.setPBitsTrafficClassMappingList(tableData);
	}

	/**
	 * This method returns total number columns for AbstractTableModel.
	 */
	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * This method returns total row count for AbstractTableModel.
	 */
	@Override
	public int getRowCount() {
		return tableData.size();
	}

	/**
	 * This method returns value at specified row and column index.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		PBitsTrafficClassMapping data = tableData.get(rowIndex);
		// Column indexes other than the two known ones yield null.
		String value = null;
		if (columnIndex == PBIT_COLUMN_INDEX) {
			value = data.getPBits();
		} else if (columnIndex == TRAFFIC_CLASS_COLUMN_INDEX) {
			value = data.getTrafficClass();
		}
		return value;
	}

	/**
	 * This method returns column name based on column index.
	 */
	@Override
	public String getColumnName(int c) {
		return columnNames[c];
	}

	/**
	 * This method returns column class based on column index.
	 */
	@Override
	public Class<? extends String> getColumnClass(int c) {
		// Both columns report the class of their header name, which is String.
		return getColumnName(c).getClass();
	}

	/**
	 * This method returns false if row and col values belongs to PBits column.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		if (col == PBIT_COLUMN_INDEX) {
			return false;
		}
		return true;
	}

	/**
	 * This method sets the value in corresponding row and column in table.
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		PBitsTrafficClassMapping data = tableData.get(rowIndex);
		if (columnIndex == PBIT_COLUMN_INDEX) {
			// Outside the first launch, a changed value marks the model as updated, and an equal
			// value leaves the flag as it was. During the first launch the flag is forced back to
			// false, so filling in initial values never counts as a user change.
			if (!data.getPBits().equals(aValue) && !qosModel.isFirstLaunch()) {
				qosModel.setDataUpdated(true);
			}
			if (qosModel.isFirstLaunch()) {
				qosModel.setDataUpdated(false);
			}
			// The cast requires aValue to be a String or null.
			data.setPBits((String) aValue);
		} else if (columnIndex == TRAFFIC_CLASS_COLUMN_INDEX) {
			if (!data.getTrafficClass().equals(aValue) && !qosModel.isFirstLaunch()) {
				qosModel.setDataUpdated(true);
			}
			if (qosModel.isFirstLaunch()) {
				qosModel.setDataUpdated(false);
			}
			data.setTrafficClass((String) aValue);
		}
		// The list is passed to qosModel on every call, even when the value did not change.
		fireTableCellUpdated(rowIndex, columnIndex);
		qosModel.setPBitsTrafficClassMappingList(tableData);
	}

	/**
	 * This method verifies whether the given cell is mandatory.
	 */
	public boolean isMandatory(int row, int column) {
		boolean mandatory = false;
		// With no rows, getValueAt cannot be used. So when entry is mandatory, both cells of row 0
		// are reported as required.
		if (tableData.isEmpty() && isPBitsEntryMandatory) {
			if (row == 0) {
				if (column == PBIT_COLUMN_INDEX || column == TRAFFIC_CLASS_COLUMN_INDEX) {
					mandatory = true;
				}
			}
		} else {
			// Otherwise a cell is mandatory only when it is empty and the other cell in its row is
			// filled. For example, a set traffic class with blank p-bits marks the p-bits cell.
			if (column == PBIT_COLUMN_INDEX) {
				if (isEmptyValue((String) getValueAt(row, PBIT_COLUMN_INDEX))
						&& !isEmptyValue((String) getValueAt(row, TRAFFIC_CLASS_COLUMN_INDEX))) {
					mandatory = true;
				}
			} else if (column == TRAFFIC_CLASS_COLUMN_INDEX) {
				if (isEmptyValue((String) getValueAt(row, TRAFFIC_CLASS_COLUMN_INDEX))
						&& !isEmptyValue((String) getValueAt(row, PBIT_COLUMN_INDEX))) {
					mandatory = true;
				}
			}
		}
		return mandatory;
	}

	public void setPBitsEntryMandatory(boolean isPBitsEntryMandatory) {
		this.isPBitsEntryMandatory = isPBitsEntryMandatory;
	}

	/**
	 * This method verifies when required field is missing.
	 */
	public boolean isMissing(int row, int column) {
		boolean isMissing = false;
		return isMissing;
	}

	/**
	 * This method validates user entered data.
	 */
	public boolean isValid(int row, int column) {
		boolean isValid = true;
		return isValid;
	}

	/**
	 * This method checks whether user entered input is corresponding to an Empty
	 * value.
	 * 
	 * @param value<code>
	 *            String</code> user entered input
	 * @return boolean <code>true</code> if value is Empty String, else <code>false</code>
	 */
	public boolean isEmptyValue(String value) {
		// Null, EMPTY_STRING and EMPTY_SPACE_STRING count as empty; any other whitespace does not.
		boolean isEmptyValue = false;
		if (value == null || value.equals(QoSAwareEthernetSwitchConstants.EMPTY_STRING)
				|| value.equals(QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING)) {
			isEmptyValue = true;
		}
		return isEmptyValue;
	}
}
