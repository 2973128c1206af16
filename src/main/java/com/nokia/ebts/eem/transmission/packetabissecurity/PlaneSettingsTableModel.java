/*
 * A read-only Swing table model that holds plane settings rows in a Vector, one
 * PlaneSettingsRowData per row, under four fixed column titles. To get a cell value, it maps the
 * column index to a PlaneSettingsColumnType and asks the row object for that column. Every cell is
 * reported as not mandatory, not missing, valid and not editable.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public final class PlaneSettingsTableModel extends AbstractTableModel implements
	PValidatableTableModel {

    private static final long serialVersionUID = 1541098845080511871L;

    /**
     * Rows are kept in insertion order, and the row index equals the vector index.
     */
    private Vector<PlaneSettingsRowData> myPlaneSettingsData = new Vector<PlaneSettingsRowData>();

    String[] columnNames = { "Traffic", "IPSec", "SA encryption algorithm",
	    "Tunnel ID" };

    public void addRow(final PlaneSettingsRowData rowData) {
	myPlaneSettingsData.add(rowData);

	// Only the appended row is announced; with two existing rows, the event covers index 2 to 2.
	this.fireTableRowsInserted(myPlaneSettingsData.size() - 1,
		myPlaneSettingsData.size() - 1);
    }

    public boolean isMandatory(final int row, final int column) {
	return false;
    }

    public boolean isMissing(final int row, final int column) {
	return false;
    }

    public boolean isValid(final int row, final int column) {
	return true;
    }

    @Override
    public int getColumnCount() {
	return columnNames.length;
    }

    @Override
    public int getRowCount() {
	return myPlaneSettingsData.size();
    }

    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
	// An out-of-range row gives null instead of an exception.
	if (rowIndex < 0 || rowIndex >= getRowCount()) {
	    return null;
	}
	PlaneSettingsRowData myData = (PlaneSettingsRowData) myPlaneSettingsData
		.elementAt(rowIndex);
	PlaneSettingsColumnType myColumnType = null;

	try {
	    // Indexes 0 to 3 map to column types; any other index is logged as an error.
	    myColumnType = PlaneSettingsColumnType.getTsc(columnIndex);
	} catch (EMException e) {
	    EMLogger.logError(
		    "Error getting the TSc information from TunnelIPSettingsColumnType "
			    + e.getMessage(), e);
	}
	return myData.getValueAt(myColumnType);
    }

    @Override
    public String getColumnName(final int columnIndex) {
	return columnNames[columnIndex];
    }

    @Override
    public boolean isCellEditable(final int row, final int column) {
	return false;
    }

    /**
     * Replaces the row in place so that the other rows keep their indexes; rowIndex must already
     * exist, and aValue must be a PlaneSettingsRowData.
     */
    public void updateRow(final Object aValue, final int rowIndex) {
	myPlaneSettingsData.removeElementAt(rowIndex);
	myPlaneSettingsData.insertElementAt((PlaneSettingsRowData) aValue,
		rowIndex);
    }
}
