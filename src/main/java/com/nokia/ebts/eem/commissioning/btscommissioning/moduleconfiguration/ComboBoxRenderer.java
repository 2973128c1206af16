package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Renders the entries of a combo box that holds ItemWithToolTip items: each entry shows its text
 * and, while the mouse is over it, its tooltip.
 */
public class ComboBoxRenderer extends BasicComboBoxRenderer {

    private static final long serialVersionUID = 1L;

    /**
     * Shows the item's text and sets the item's tooltip on the list; other values show as text
     * with no tooltip.
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        String toolTip = value instanceof ItemWithToolTip ? ((ItemWithToolTip) value).getToolTipText() : null;
        setToolTipText(toolTip);
        if (isSelected && index >= 0) {
            list.setToolTipText(toolTip);
        }
        return this;
    }
}
