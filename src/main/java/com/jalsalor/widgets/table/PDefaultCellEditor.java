package com.jalsalor.widgets.table;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Cell editor of the widget set: a text field editor marks its field as a table editor so the
 * look and feel draws it to fit the cell, and starts editing after the given number of clicks.
 */
public class PDefaultCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    /** @param textField the editing field; editing starts on a double click */
    public PDefaultCellEditor(JTextField textField) {
        super(textField);
        textField.putClientProperty("JTextField.isTableCellEditor", Boolean.TRUE);
    }

    /**
     * @param textField the editing field
     * @param clickCountToStart clicks that start editing
     */
    public PDefaultCellEditor(JTextField textField, int clickCountToStart) {
        this(textField);
        setClickCountToStart(clickCountToStart);
    }

    /** @param checkBox the editing check box */
    public PDefaultCellEditor(JCheckBox checkBox) {
        super(checkBox);
    }

    /** @param comboBox the editing combo box */
    public PDefaultCellEditor(JComboBox comboBox) {
        super(comboBox);
    }
}
