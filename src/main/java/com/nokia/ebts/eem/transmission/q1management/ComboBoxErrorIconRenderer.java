/*
 * Renders each combo-box entry, which must be an EOCComboBoxObject, as the default list text with
 * a blank icon. The text turns red when the entry's EOC is allocated, and an error icon is shown
 * when the entry is neither allocated nor available.
 */
package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

/**
 * Renderer for rendering non available interfaces in the combo box and to show 
 * error icons if interface BTSOM is not able to allocate EOC
 */
public class ComboBoxErrorIconRenderer extends DefaultListCellRenderer {

    private Icon myErrorIcon = EDTUtil.getEMImageIcon(ImagesPath.ERROR_WHITE_IMG);
    private Icon myBlankIcon = EDTUtil.getEMImageIcon(ImagesPath.SUPERVISORY_WHITE_IMG);

    @Override
    public Component getListCellRendererComponent(JList list,
            Object value, int index,
            boolean isSelected, boolean cellHasFocus) {

        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        list.setOpaque(true);
        list.setBackground(Color.WHITE);
        EOCComboBoxObject cmbObj = (EOCComboBoxObject) value;
        // One renderer component paints every entry, so the icon is reset to blank first.
        // Otherwise an error icon set for one entry would carry over to the next one painted.
        setIcon(myBlankIcon);        
        // A null entry, such as an empty selection, keeps the blank icon and the default colours
        // set by the superclass.
        if (cmbObj != null) {
            if (cmbObj.isEocAllocated()) {
                setForeground(SystemColor.RED);
            } else {
                if (!cmbObj.isAvailable()) {
                    setIcon(myErrorIcon);
                }
            }
        }
        
        return this;
    }
}
