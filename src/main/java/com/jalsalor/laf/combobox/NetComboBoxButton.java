package com.jalsalor.laf.combobox;

import javax.swing.CellRendererPane;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.metal.MetalComboBoxButton;
import javax.swing.plaf.metal.MetalComboBoxIcon;

/**
 * The arrow button of a combo box of the look and feel.
 */
public class NetComboBoxButton extends MetalComboBoxButton {

    private static final long serialVersionUID = 1L;

    /**
     * @param comboBox the combo box served
     * @param iconOnly true for an editable combo box: the button shows only the arrow
     * @param pane paints the current value
     * @param list the popup list
     */
    public NetComboBoxButton(JComboBox comboBox, boolean iconOnly, CellRendererPane pane, JList list) {
        super(comboBox, new MetalComboBoxIcon(), iconOnly, pane, list);
    }
}
