package com.jalsalor.laf.combobox;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * List cell renderer of a combo box of the look and feel: the closed box shows the value in the
 * combo box's font and enabled state.
 */
public class NetComboBoxRenderer extends BasicComboBoxRenderer {

    private static final long serialVersionUID = 1L;
    private final JComboBox myComboBox;

    /** @param comboBox the combo box served */
    public NetComboBoxRenderer(JComboBox comboBox) {
        myComboBox = comboBox;
    }

    /** @return the combo box served */
    public JComboBox getComboBox() {
        return myComboBox;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (index < 0 && myComboBox != null) {
            setFont(myComboBox.getFont());
            setEnabled(myComboBox.isEnabled());
        }
        return this;
    }
}
