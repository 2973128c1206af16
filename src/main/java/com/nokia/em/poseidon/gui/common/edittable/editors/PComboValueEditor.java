package com.nokia.em.poseidon.gui.common.edittable.editors;

import com.nokia.em.poseidon.gui.common.edittable.PComboValue;

import java.awt.Component;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;

/**
 * Edits a {@link PComboValue} cell with a combo box of its values; the edited value is a new
 * PComboValue whose current value is the one chosen.
 */
public class PComboValueEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    private List<Object> myValues;

    /**
     * Creates the editor.
     */
    public PComboValueEditor() {
        super(new JComboBox());
    }

    /**
     * @param renderer renderer of the values in the combo box list
     */
    @SuppressWarnings("unchecked")
    public void setRenderer(ListCellRenderer renderer) {
        getComboBox().setRenderer(renderer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
            int column) {
        if (value instanceof PComboValue) {
            PComboValue comboValue = (PComboValue) value;
            myValues = comboValue.getValues();
            getComboBox().setModel(new DefaultComboBoxModel(myValues.toArray()));
            getComboBox().setSelectedItem(comboValue.getCurrentValue());
            return getComboBox();
        }
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    @Override
    public Object getCellEditorValue() {
        return new PComboValue(getComboBox().getSelectedItem(), myValues);
    }

    private JComboBox getComboBox() {
        return (JComboBox) getComponent();
    }
}
