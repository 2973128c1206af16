/*
 * Presents a one-row, three-column table that reads live from components on the owning screen
 * instead of storing data. Column 0 shows the node ID combo box selection and column 1 shows the
 * transmission node selection. Column 2 shows the node selection threshold spinner value, but only
 * when the transmission node is dual; otherwise it shows "N/A". Each column is editable when its
 * backing component is enabled. The row index is ignored.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for Composite cell configurations containing 
 * details of Node Id, Transmission Node and Node selection 
 * threshold.
 * 
 *  
 */
public class CompoCellConfigTableModel extends AbstractTableModel{    
    ModuleConfigAutoUIEX5_1_EP3 myUI;
    
    public CompoCellConfigTableModel(ModuleConfigAutoUIEX5_1_EP3 ui){
        myUI = ui;
    }
    
    //column names
    Object columnNames[] = new Object[]{ 
            EMResourceBundle.getMessage(ResourceBundleType.START_NODE_HEADER_LABEL), 
            EMResourceBundle.getMessage(ResourceBundleType.TRANSMISSION_NODE_LABEL_EX5_1_EP3),
            EMResourceBundle.getMessage(ResourceBundleType.NODE_SELECTION_HEADER_LABEL)
            };
    
    /**
     * The row count is fixed at one, so every row index maps to the same components.
     */
    int NUM_OF_ROW = 1;
    int NUM_OF_COL = 3;
    
    final int INDEX_0 = 0;
    final int INDEX_1 = 1;
    final int INDEX_2 = 2;
    
    public String getColumnName(int columnIndex){
        return (String)columnNames[columnIndex];
    }

    public int getRowCount() {
        return NUM_OF_ROW;
    }

    public int getColumnCount() {
        return NUM_OF_COL;
    }

    /**
     * Returns null for an empty selection or an unmatched column, which a default table renderer
     * shows as an empty cell.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        switch(columnIndex){
        case INDEX_0:
            if(null != myUI.getNodeIdComboBox().getSelectedItem())
            return myUI.getNodeIdComboBox().getSelectedItem();
            break;
        case INDEX_1:
            if(null != myUI.getTransmissionNodeComboBox().getSelectedItem())
                return myUI.getTransmissionNodeComboBox().getSelectedItem();
            break;
        case INDEX_2:
            // Both the spinner value and a transmission node selection are needed before the dual
            // check. The selection's text is compared with NODE_DUAL ignoring case, so "node_dual"
            // would match if that is NODE_DUAL's text.
            if(null != myUI.getNodeSelectionThresholdSpinner().getValue() 
                    && null!=myUI.getTransmissionNodeComboBox().getSelectedItem())
                return (TransmittingNodeEnum.NODE_DUAL.toString().equalsIgnoreCase(myUI.
                        getTransmissionNodeComboBox().getSelectedItem().toString())) ? 
                                myUI.getNodeSelectionThresholdSpinner().getValue() : "N/A";
            break;
        }    
        return null;
    }
    
    /*
     * A cell is editable when the component behind its column is enabled.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Checks each column's own component, so disabling a combo box or the spinner also locks
        // its cell in the table.
        switch (columnIndex) {
        case 1:
            return myUI.getTransmissionNodeComboBox().isEnabled();
        case 2:          
            return myUI.getNodeSelectionThresholdSpinner().isEnabled();   
        case 0:
            return myUI.getNodeIdComboBox().isEnabled();
        // Any column index other than 0, 1 or 2 is reported as editable.
        default:
            return true;
        }        
    }
  
}
