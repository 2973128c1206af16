/*
 * A table cell editor for beam IDs in the Lean GSM associated-antenna table. Each time editing
 * starts, it recounts the beam IDs used by the table's antenna lines. It offers the placeholder
 * plus every ID of 1, 2 and 3 not already used exactly twice, then refills the shared combo model.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;

public class BeamComboboxCellEditor extends DefaultCellEditor{

    EMComboBoxEDT beamCombo;
    
    List<String> beamIdDropdownData = new ArrayList<String>();
    
    private String beamIdOne = "1";
    private String beamIdTwo = "2";
    private String beamIdThree = "3";
    
    public BeamComboboxCellEditor(EMComboBoxEDT combo) {
        super(combo);
        this.beamCombo = combo;
        beamIdDropdownData.add(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        beamIdDropdownData.add(beamIdOne);
        beamIdDropdownData.add(beamIdTwo);
        beamIdDropdownData.add(beamIdThree);       
    }
    
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {

        EMComboBoxEDT combo = (EMComboBoxEDT) super
                .getTableCellEditorComponent(table, value, isSelected, row,
                        column);

        // The cast requires the table's model to be a LeanGSMAssociatedAntennaTableModel.
        LeanGSMAssociatedAntennaTableModel tableModel = (LeanGSMAssociatedAntennaTableModel) table.getModel();

        List<AntennaLine> antennaLineList = tableModel.antennaLineList;
        
        this.setCellData(antennaLineList);
        
        DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) beamCombo.getModel();
        // The model is cleared and rebuilt on every edit, so the choices reflect current beam
        // usage.
        comboBoxModel.removeAllElements();
 
        for (String item : beamIdDropdownData) {
            comboBoxModel.addElement(item);
        }
        
        if (null != value) {
            // The cell's current beam ID is kept as the selection. A null value leaves the
            // selection as the refill set it.
            comboBoxModel.setSelectedItem(value);
        }
        combo.setModel(comboBoxModel);
        return combo;
    }
    
    private void setCellData(List<AntennaLine> antennaLineList) {
        
        ArrayList<String> beamIdList = new ArrayList<String>();
        
        if (null != antennaLineList && !antennaLineList.isEmpty()) {

            for (AntennaLine antlLine : antennaLineList) {
                beamIdList.add(antlLine.getBeamID());
            }
        }
        
        this.validateData(beamIdList, beamIdOne);
        this.validateData(beamIdList, beamIdTwo);
        this.validateData(beamIdList, beamIdThree);

        // Only the part after index 0 is sorted, so the placeholder stays first. IDs re-added at
        // the end return to order, e.g. [placeholder,1,3,2] becomes [placeholder,1,2,3].
        Collections.sort(beamIdDropdownData.subList(1, beamIdDropdownData.size()));
    
    }
    
    private void validateData(List<String> beamIdList, String beamId) {
        
        int noOfOccurrence = 2;
        
        // Only a count of exactly two removes an ID. For example, two lines using "1" hide it; any
        // other count re-adds it if it was missing.
        if (Collections.frequency(beamIdList, beamId) == noOfOccurrence) {
            beamIdDropdownData.remove(beamId);
        } else if (!beamIdDropdownData.contains(beamId)) {
            beamIdDropdownData.add(beamId);
        }
    }
}
