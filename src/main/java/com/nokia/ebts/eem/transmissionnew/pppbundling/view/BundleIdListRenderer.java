package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * This class loads images to be shown in Bundle Id drop down.
 *
 * Bundle Id selected is set in the combo button and then green, red, amber, grey images
 * are appended to the combo box selected item to show the status of Bundle.
 */
public class BundleIdListRenderer extends EMLabel implements ListCellRenderer {
    /**
     * One label instance is reused for every list cell, so any property not set on a call keeps
     * the value from the previous cell.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        //Set the icon and text.
        if (value instanceof ComboBxDataItem) {
            ComboBxDataItem val = (ComboBxDataItem) value;
            setText(val.toString());
            // A status outside these four states sets no icon, so the previous cell's icon stays.
            if (val.status == PPPBundleStatusEnum.PPP_BUNDLE_STATE_UP.getIntValue()) {

                setIcon(new EMImageIcon(ImagesPath.PPP_GREEN_IMG));
            } else if (val.status == PPPBundleStatusEnum.PPP_BUNDLE_STATE_DOWN.getIntValue()) {
                setIcon(new EMImageIcon(ImagesPath.PPP_RED_IMG));
            } else if (val.status == PPPBundleStatusEnum.PPP_BUNDLE_STATE_DEGRADED.getIntValue()) {
                setIcon(new EMImageIcon(ImagesPath.PPP_AMBER_IMG));
            } else if (val.status == PPPBundleStatusEnum.PPP_BUNDLE_STATE_UNKNOWN.getIntValue()) {
                setIcon(new EMImageIcon(ImagesPath.PPP_GREY_IMG));
            }
        } else {
            // Other values, including no selection, show an empty cell with no icon.
            setText("");
            setIcon(null);
            if (value != null) {
                EMLogger.logError("Value is not and instance of ComboBxDataItem");
            }
        }
        if (isSelected) {
            setBackground(list.getSelectionBackground());
        } else {
            setBackground(list.getBackground());
        }
        //other cell properties..
        setForeground(Color.black);
        return this;
    }
}
