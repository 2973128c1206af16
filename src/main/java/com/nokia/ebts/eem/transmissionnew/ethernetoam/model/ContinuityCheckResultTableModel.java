/*
 * Swing table model for continuity check results, laid out as three columns (last RDI, remote MEP
 * id, MAC address) whose indexes are fixed by the public constants and match the order of the
 * header and type arrays.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import javax.swing.table.AbstractTableModel;

public class ContinuityCheckResultTableModel extends AbstractTableModel {

    public static final int LAST_RDI_COL = 0;

    public static final int REMOTE_MEP_ID_COL = 1;

    public static final int MAC_ADDRESS_COL = 2;

    private final String[] columnHeader = new String[]{"LAST RDI", "Remote MEP id", "MAC Address"};

    /**
     * Runs parallel to columnHeader: entry i is the value type of the column headed
     * columnHeader[i], so REMOTE_MEP_ID_COL (1) maps to Integer.
     */
    private final Class[] colTypes = new Class[]{String.class, Integer.class, String.class};

    @Override
    public int getRowCount() {
        return 0;
    }

    @Override
    public int getColumnCount() {
        return 0;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return null;
    }
}
