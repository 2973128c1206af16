/*
 * Combo-box cell editor for TX/RX usage values. It lets DefaultCellEditor prepare the wrapped
 * combo for the edited cell. For column 2 with a non-null value, it then explicitly selects that
 * value in the combo's model, and it returns the same combo.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;

public class TXRXUsageComboboxCellEditor extends DefaultCellEditor {
    private static final long serialVersionUID = -5300673341667953012L;
    EMComboBoxEDT txrxUsageCombo;
    public TXRXUsageComboboxCellEditor(EMComboBoxEDT combo) {
        super(combo);
        this.txrxUsageCombo=combo;
        
    }
    @Override
    public Component getTableCellEditorComponent(JTable table,
                                 Object value,
                                 boolean isSelected,
                                 int row,
                                 int column)
    {
        EMComboBoxEDT combo= (EMComboBoxEDT) super.getTableCellEditorComponent(table,
            value,
            isSelected,
            row,
            column);
        // The cast requires the wrapped combo to use a DefaultComboBoxModel.
        DefaultComboBoxModel comboBoxModel=(DefaultComboBoxModel)txrxUsageCombo.getModel();
        // For other columns, or a null value, the selection stays as DefaultCellEditor left it.
        if(column==2 && null!=value){
        comboBoxModel.setSelectedItem(value);
        }
        
        return combo;
       }

    }
