package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * This class is to show the available Antenna in the Table of Local Sector
 * Settings.
 */
public class AntennaTableModel extends AbstractTableModel {

    /**
     * The table has a single column, which shows the friendly name.
     */
    private static final int ONE = 1;

    /**
     * List of AntennaLine to hold the Data.
     */
    protected ArrayList<AntennaLine> antennaLineList = null;

    /**
     * Constructor for AntennaTableModel.
     * 
     * @param argAntennaLineList the antenna list
     */
    public AntennaTableModel(final ArrayList<AntennaLine> argAntennaLineList) {
        // The list is kept by reference, not copied. Later changes to it appear on the next
        // repaint, and the caller must send any table-changed event.
        antennaLineList = argAntennaLineList;
    }

    /**
     * This method describes the datatype of the column index.
     * 
     * @param argColumnIndex the column index of the table
     */
    @Override
    public Class<?> getColumnClass(final int argColumnIndex) {
        // Every cell is a String: getValueAt returns either a friendly name or "".
        return String.class;
    }

    /**
     * Get the table column count.
     * 
     * @return no of columns.
     */
    @Override
    public int getColumnCount() {
        return ONE;
    }

    /**
     * Get the table row count.
     * 
     * @return no of rows.
     */
    @Override
    public int getRowCount() {
        // A null list makes this throw, because neither the constructor nor the setter checks for
        // null.
        return antennaLineList.size();
    }

    /**
     * Get the Antenna Line value at specified position.
     * 
     * @param argRowIndex
     *            the row index of the table
     * @param argColumnIndex
     *            the column index of the table
     * @return Object the antenna line value      
     */
    @Override
    public Object getValueAt(final int argRowIndex, final int argColumnIndex) {
        String antennaLine = "";
        // A row index past the end gives "" instead of throwing. This covers a stale index after
        // the list has shrunk.
        if (antennaLineList.size() > argRowIndex) {
            antennaLine = antennaLineList.get(argRowIndex).getFriendlyName();
        }
        return antennaLine;
    }

    /**
     * Antenna table has non-editable cells.
     * 
     * @param argRowIndex
     *            the row index of the table
     * @param argColumnIndex
     *            the column index of the table
     * @return boolean        
     */
    @Override
    public boolean isCellEditable(final int argRowIndex, final int argColumnIndex) {
        return false;
    }

    /**
     * Method to set the AntennaLine List.
     * 
     * @param argAntennaLineList
     *            the updated antenna list
     */
    public void setAntennaLineList(final ArrayList<AntennaLine> argAntennaLineList) {
        // No table event is fired here, so the caller must notify the JTable after swapping the
        // list.
        antennaLineList = argAntennaLineList;
    }
}
