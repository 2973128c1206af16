/*
 * Swing table model that holds DSCP mapping rows in a Vector and delegates each cell read or write
 * to the row object, turning the JTable column index into a PADSCPMappingTableColumnType through
 * getTsc.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Model for the table containing the DSCP mapping data
 */
public class PADSCPMappingTableModel extends AbstractTableModel {

    private Vector tableData = new Vector();
    
    /**
     * Header order must match the column type indexes 0, 1 and 2, because getValueAt and
     * setValueAt pass the same index to getTsc.
     */
    String[] columnNames = {"Traffic type", "DSCP", "VLAN priority"};

    public void addRow(PADSCPMappingTableRowData data) {
        tableData.addElement(data);
        // Appending puts the row last, so only that index is reported; after the third addRow the
        // event covers row 2 to row 2.
        fireTableRowsInserted(tableData.size() - 1, tableData.size() - 1);
    }
    
    public int getColumnCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return tableData.size();
    }
    
    public String getColumnName(int c){
        return columnNames[c];
    }
    
    public Class getColumnClass(int c){
        // Every header is a String, so each valid column reports String.class.
        return getColumnName(c).getClass();
    }

    public boolean isCellEditable(int row, int col) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return false;
    }
    
    public void setValueAt(Object aValue, int rowIndex, int columnIndex){
        EMLogger.logMethodEntry();

        // Cells are not editable from the table, so this runs only when called directly; a row
        // index outside the Vector makes elementAt throw, while a bad column is only logged and
        // fires no update.
        PADSCPMappingTableRowData data = (PADSCPMappingTableRowData)tableData.elementAt(rowIndex);
        PADSCPMappingTableColumnType dscpMappingColumnTsc = null;
        
        try {
            dscpMappingColumnTsc = PADSCPMappingTableColumnType.getTsc(columnIndex);
            data.setValueAt(aValue, dscpMappingColumnTsc);
            fireTableCellUpdated(rowIndex, columnIndex);

        } catch (EMException ex) {
            EMLogger.logError("Exception in getting TSC from PADSCPMappingTableColumnType", ex);
        }


        EMLogger.logMethodExit();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {

        // Out-of-range rows yield null instead of an exception, and an unknown column index also
        // yields null after logging.
        if ((rowIndex >= 0) && (rowIndex < getRowCount())) {

            Object value;
            PADSCPMappingTableRowData data = (PADSCPMappingTableRowData)tableData.elementAt(rowIndex);
            PADSCPMappingTableColumnType dscpMappingColumnTsc = null;
            try {
                dscpMappingColumnTsc = PADSCPMappingTableColumnType.getTsc(columnIndex);
            } catch (EMException ex) {
                EMLogger.logError("Exception in getting TSC from PADSCPMappingTableColumnType", ex);
                return null;
            }
            value = data.getValueAt(dscpMappingColumnTsc);            

            return value;

        } else {
            return null;
        }

    }
}
