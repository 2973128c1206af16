/*
 * Backs an editable two-column Swing table of VLAN ID to traffic class rows and keeps the shared
 * QoSAwareEthernetSwitchModel in step with it. Each addRow or setValueAt first changes the row
 * list, then fires the matching table event, then hands the same list object to the model. A cell
 * edit marks the model's data as updated only when the value really changes outside the first
 * launch. isMandatory uses the two private emptiness checks to tell the validating table which
 * cells must be filled.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchComponentEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchConstants;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Customized Table model class for Traffic Classification Rule frame of Qos-AwareEthernetSwitch View screen
 * 
 */
public class VlanIdTableModel extends AbstractTableModel implements PValidatableTableModel {
    
    //References to model
    private QoSAwareEthernetSwitchModel qosModel;
    
    // data
    private ArrayList<VlanIdTrafficClassMapping> tableData = new ArrayList<VlanIdTrafficClassMapping>();
    
    /**
     * Header texts come from the enum names, and their order must match the two index fields
     * below, because getColumnName reads this array by position.
     */
    String[] columnNames = {QoSAwareEthernetSwitchComponentEnum.Vlan_ID.toString(), QoSAwareEthernetSwitchComponentEnum.Traffic_class.toString()};
    
    /**
     * These column positions are shared by getValueAt, setValueAt and isMandatory. If one changes
     * without the header array, values end up under the wrong heading.
     */
    private int VLAN_ID_COLUMN_INDEX = 0;
    private int TRAFFIC_CLASS_COLUMN_INDEX = 1;
    /**
     * Starts false. When set true, the first row is flagged mandatory for as long as every row is
     * blank.
     */
    private boolean isVlanIdEntryMandatory = false;
    
    public VlanIdTableModel(QoSAwareEthernetSwitchModel qosModel) {
        // References to model
        this.qosModel = qosModel;
    }
    
    /**
     * @method addRow
     * @param data
     * @return void
     * @description Adds a row to the table and passes the table data on to
     *              the model.
     */
    public void addRow(VlanIdTrafficClassMapping data) {
        tableData.add(data);
        // The event is fired after the add, so size() - 1 is the index of the new row. With one
        // row already present, it fires for row 1.
        fireTableRowsInserted(tableData.size() - 1, tableData.size() - 1);
        // Passes the list object that this table keeps editing. setValueAt makes the same call
        // after every cell change.
        qosModel.setVlanIdTrafficClassMappingList(tableData);
    }
    
    @Override
    public int getColumnCount() {
        return columnNames.length;
    }
    
    @Override
    public int getRowCount() {
        return tableData.size();
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // An out-of-range row throws from ArrayList.get. A column other than 0 or 1 yields null.
        VlanIdTrafficClassMapping data = tableData.get(rowIndex);
        String value = null;
        if (columnIndex == VLAN_ID_COLUMN_INDEX) {
            value = data.getVlanId();
        }
        else if (columnIndex == TRAFFIC_CLASS_COLUMN_INDEX) {
            value = data.getTrafficClass();
        }
        return value;
    }
    
    @Override
    public String getColumnName(int c) {
        return columnNames[c];
    }
    
    @Override
    public Class<? extends String> getColumnClass(int c) {
        // Returns the class of the header string, so every valid column reports String.
        return getColumnName(c).getClass();
    }
    
    @Override
    public boolean isCellEditable(int row, int col) {
        // Every cell in every row can be edited.
        return true;
    }
    
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        VlanIdTrafficClassMapping data = tableData.get(rowIndex);
        if (columnIndex == VLAN_ID_COLUMN_INDEX) {
            // The dirty flag is raised only when the new value differs from the stored one and the
            // model is not in its first launch. Writing the same value leaves the flag as it was.
            if (data.getVlanId().equals(aValue) == false && !qosModel.isFirstLaunch()) {
                qosModel.setDataUpdated(true);
            }
            // During first launch the flag is forced back to false, so values written while the
            // screen is being filled do not count as user changes.
            if (qosModel.isFirstLaunch()) {
                qosModel.setDataUpdated(false);
            }
            data.setVlanId((String) aValue);
            // Only a VLAN ID edit triggers the check against Eth OAM, and it runs after the new
            // value is stored.
            qosModel.checkIfVlanExistInEthOAM((String) aValue);
        }
        else if (columnIndex == TRAFFIC_CLASS_COLUMN_INDEX) {
            if (data.getTrafficClass().equals(aValue) == false && !qosModel.isFirstLaunch()) {
                qosModel.setDataUpdated(true);
            }
            if (qosModel.isFirstLaunch()) {
                qosModel.setDataUpdated(false);
            }
            data.setTrafficClass((String) aValue);
        }
        fireTableCellUpdated(rowIndex, columnIndex);
        // The model is handed the list again after each cell change, as in addRow.
        qosModel.setVlanIdTrafficClassMappingList(tableData);
    }
    
    public boolean isMandatory(int row, int column) {
        boolean mandatory = false;
        // The first branch wins: with every row blank and the flag on, row 0 is mandatory in both
        // columns. Otherwise a cell is mandatory only when it is empty and the other cell of its
        // row is filled. For example, VLAN "10" with a blank traffic class flags only the traffic
        // class cell, and a fully blank row flags neither cell.
        if (isVlanIdListEmpty() && row == 0 && isVlanIdEntryMandatory) {
            mandatory = true;
        }
        else if (column == VLAN_ID_COLUMN_INDEX) {
            if (isEmptyValue((String) getValueAt(row, VLAN_ID_COLUMN_INDEX)) && ((isEmptyValue((String) getValueAt(row, TRAFFIC_CLASS_COLUMN_INDEX))) == false)) {
                mandatory = true;
            }
        }
        else if (column == TRAFFIC_CLASS_COLUMN_INDEX) {
            if (isEmptyValue((String) getValueAt(row, TRAFFIC_CLASS_COLUMN_INDEX)) && ((isEmptyValue((String) getValueAt(row, VLAN_ID_COLUMN_INDEX))) == false)) {
                mandatory = true;
            }
        }
        return mandatory;
    }
    
    /**
     * @method setVlanIdEntryMandatory
     * @param boolean type
     * @return void
     * @description Enables/Disables the mandatory status of the VlanId column.
     */
    public void setVlanIdEntryMandatory(boolean isVlanIdEntryMandatory) {
        this.isVlanIdEntryMandatory = isVlanIdEntryMandatory;
    }
    
    /**
     * This method and isValid answer true for any cell, so content never changes these answers.
     * Only isMandatory depends on the data.
     */
    public boolean isMissing(int row, int column) {
        return true;
    }
    
    public boolean isValid(int row, int column) {
        return true;
    }
    
    /**
     * @method isVlanIdListEmpty
     * @return boolean
     * @description Returns true, when all the values in the the rows are empty
     *              otherwise false.
     */
    private boolean isVlanIdListEmpty() {
        // Starts true, so a table with no rows counts as empty. The loop stops at the first row
        // with either value filled.
        boolean isEmpty = true;
        int size = tableData.size();
        for (int i = 0; i < size; i++) {
            String vlanId = tableData.get(i).getVlanId();
            String trafficClass = tableData.get(i).getTrafficClass();
            if (isEmptyValue(vlanId) != true || isEmptyValue(trafficClass) != true) {
                isEmpty = false;
                break;
            }
            
        }
        return isEmpty;
    }
    
    /**
     * @method isEmptyValue
     * @param String
     * @return boolean
     * @description Returns true, when a null, empty or blank space string is
     *              used as argument, otherwise false.
     */
    private boolean isEmptyValue(String value) {
        boolean isEmptyValue = false;
        // Uses exact equals against the two constants, so only null or a string equal to one of
        // them counts as empty.
        if ((value == null)
                || value.equals(QoSAwareEthernetSwitchConstants.EMPTY_STRING)
                || value.equals(QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING)) {
            isEmptyValue = true;
        }
        return isEmptyValue;
    }
}
