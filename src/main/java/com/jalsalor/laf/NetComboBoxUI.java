package com.jalsalor.laf;

import com.jalsalor.laf.combobox.NetComboBoxButton;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * Combo box delegate of the look and feel. Its popup can show another component in place of the
 * list for a while (for example a "loading" label) and then the list again.
 */
public class NetComboBoxUI extends MetalComboBoxUI {

    /** @return a new delegate */
    public static ComponentUI createUI(JComponent c) {
        return new NetComboBoxUI();
    }

    @Override
    protected JButton createArrowButton() {
        JButton button = new NetComboBoxButton(comboBox, comboBox.isEditable(), currentValuePane, listBox);
        button.setMargin(new Insets(0, 1, 1, 3));
        return button;
    }

    @Override
    protected ComboPopup createPopup() {
        return new NetComboPopup(comboBox);
    }

    /** @return the popup of the combo box */
    public NetComboPopup getComboPopup() {
        return (NetComboPopup) popup;
    }

    /**
     * Popup that can swap its list for another component.
     */
    public static class NetComboPopup extends BasicComboPopup {

        private static final long serialVersionUID = 1L;

        /** @param combo the combo box served */
        public NetComboPopup(JComboBox combo) {
            super(combo);
        }

        /** @param component shown in place of the list */
        public void setComponent(Component component) {
            removeAll();
            add(component);
            pack();
        }

        /** Shows the list again. */
        public void restoreList() {
            removeAll();
            add(scroller);
            if (isVisible()) {
                pack();
            }
        }
    }
}
