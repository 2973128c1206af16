/*
 * Backs the EOC table with a Vector of EOCAllocModel rows and shows each row's interface, usage,
 * time slot and bits as columns 0 to 3. The headers are read from the message bundle once per
 * instance. The row-changing methods fire table events, except clearData, so a bound JTable
 * repaints.
 */
package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model holding the EOC rows of the EOC table
 */
public class EOCTableModel extends AbstractTableModel {

    private Vector data = new Vector();
    /**
     * The order of the headers must match the column cases in getValueAt and in
     * EOCTableCellRenderer.
     */
    String[] columnNames = {
        TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_HDR_IF),
        TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_HDR_USE),
        TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_HDR_TS),
        TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_HDR_BITS)
    };

    public void addRow(EOCAllocModel row) {
        data.addElement(row);
        // After the append the new row sits at size - 1; for example, going from 4 to 5 rows fires
        // an insert for row 4 only.
        fireTableRowsInserted(data.size() - 1, data.size() - 1);
    }
    
    public void addRow(int index, EOCAllocModel row) {
        // The index must lie between 0 and the size, and later rows shift up by one.
        data.add(index,row);
        fireTableRowsInserted(index, index);
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return data.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {

        // Returns null for a row out of range or for a column beyond 3.
        if (rowIndex >= 0 && rowIndex < getRowCount()) {
            EOCAllocModel rowData = (EOCAllocModel) data.elementAt(rowIndex);
            switch (columnIndex) {
                case 0:
                    return rowData.getInterface();
                case 1:
                    return rowData.getUsage();
                case 2:
                    return rowData.getTimeSlot();
                case 3:
                    return rowData.getBits();
            }
        }

        return null;
    }

    public void removeRow(int rowNum) {
        data.remove(rowNum);
        // Fires a full data-changed event, since every later row moves up by one; an invalid index
        // throws from the Vector.
        fireTableDataChanged();
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    public void setValueForUseCol(EOCUseType aValue, int rowIndex) {
        if (rowIndex >= 0 && rowIndex < this.getRowCount()) {
            EOCAllocModel rowData = (EOCAllocModel) data.get(rowIndex);
            rowData.setUsage(aValue);
            fireTableDataChanged();
        } else {
            EMLogger.logError("Called for invalid row ");
        }

    }

    /**
     * Every cell reports editable, but setValueAt is not overridden, so AbstractTableModel ignores
     * edits; usage changes arrive through setValueForUseCol.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {

        return true;
    }

    public EOCAllocModel getSignalAt(int row) {
        // Returns the live row object rather than a copy.
        return (EOCAllocModel) data.get(row);
    }

    public void clearData(){
        // Unlike the other methods that change rows, this fires no table event.
        data.clear();
    }
    
}
