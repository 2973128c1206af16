package com.nokia.ebts.eem.transmission.cuplanesettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The control plane table model broadly receives the access to row data 
 * which corresponds to one row of the table in the Control Plane table view.
 * 
 */
public class ControlPlaneTableModel extends AbstractTableModel{
 
    private static final long serialVersionUID = 1L;
    /**
     * Every element must be a ControlPlaneRowData, because the accessors cast to that type.
     */
    private Vector tableData = new Vector();
    /**
     * Headers are read once, when the model is created. Their order must match the indexes in
     * ControlPlaneColumnType: 0 is the BTS IP column, 1 the TRX signalling column.
     */
    String[] columnNames = {
            EMResourceBundle.getMessage(ResourceBundleType.C_PLANE_TABLE_BTSIP_HEADER),
            EMResourceBundle.getMessage(ResourceBundleType.C_PLANE_TABLE_TRXSIG_HEADER)
            };

   /**
    * This function inserts a specific row data to the Tabledata vector
    *
    * @param obj The instance of ControlPlaneRowData 
    */
    public void addRow(ControlPlaneRowData obj) {
        // The row is appended at the end, so the insert event covers only the last index. For
        // example, the third added row fires rows 2..2.
        tableData.addElement(obj);
        //Send an update
        fireTableRowsInserted(tableData.size() - 1, tableData.size() - 1);
    }

    /**
     * This function gets the number of columns in the Model 
     *
     * @return Number of columns in the model
     */
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * This function gets the number of rows in the Model 
     *
     * @return Number of rows in the model
     */ 
    public int getRowCount() {
        return tableData.size();
    }
    
    /**
    * This function gives the name of the column (Column Header)
    *
    * @param c The index of the column
    * @return Name of the column
    */
    public String getColumnName(int c) {

        // Any c outside 0..1 throws ArrayIndexOutOfBoundsException.
        return columnNames[c];
    }
    
    /**
    * This function returns the object type present in the column.
    *
    * @param c The index of the column.
    * @return Class object which is available in the column index passed.
    */
    public Class getColumnClass(int c) { 
        // Always String.class, because the header names are Strings, whatever the cell data holds.
        return getColumnName(c).getClass();
    }

    /**
        * This function is for making the table model editable or not.
        *
        * @param row The index of the row of the table.
        * @param col The index of the column of the table.
        * @return boolean true if the specified cell is editable 
        */
    public boolean isCellEditable(int row, int col) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Cells are read-only in the table UI. setValueAt still changes data when called from
        // code.
        return false;
    }
    
    /**
    * This function sets the value of the row data which corresponds to one row of the table.
    *
    * @param aValue The value to be set.
    * @param rowIndex The index for the row of the table.
    * @param columnIndex The index for the column of the table.
    */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        EMLogger.logMethodEntry();

        // rowIndex must be in 0..getRowCount()-1, or elementAt throws. This method does not guard
        // the row the way getValueAt does.
        ControlPlaneRowData data = (ControlPlaneRowData) tableData.elementAt(rowIndex);
        ControlPlaneColumnType antCabColumnTsc = null;		
        try{
            antCabColumnTsc = ControlPlaneColumnType.getTsc(columnIndex);
            data.setValueAt(aValue, antCabColumnTsc);
            // Fired only when the column index resolves. For an invalid column, nothing is updated
            // or fired.
            fireTableCellUpdated(rowIndex, columnIndex);	
        } catch(EMException ex){
            EMLogger.logError("Exception in getting TSC from ControlPlaneColumnType", ex);
        }

        EMLogger.logMethodExit();
    }

    /**
    * This function is used for getting the value of the row data which corresponds to one row of the table.
    *
    * @param rowIndex The index for the row of the table.
    * @param columnIndex The index for the column of the table.
    * @return value of the row data which corresponds to one row of the table. 
    */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // A row out of range returns null instead of throwing.
        if ((rowIndex >= 0) && (rowIndex < getRowCount()) ) {
             ControlPlaneRowData data = (ControlPlaneRowData) tableData.elementAt(rowIndex);
             ControlPlaneColumnType cPlaneColumnTsc = null;		
             
             try {
                 cPlaneColumnTsc = ControlPlaneColumnType.getTsc(columnIndex);
             } catch (EMException ex) {
                 EMLogger.logError("Exception in getting TSC from ControlPlaneColumnType",
                             ex);
                 // An invalid column index also yields null after logging.
                 return null;
             }

             return data.getValueAt(cPlaneColumnTsc);
        }
        return null;
    }
}
