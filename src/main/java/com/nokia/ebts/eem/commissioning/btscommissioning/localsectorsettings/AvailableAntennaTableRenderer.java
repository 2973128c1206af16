/*
 * Renders available-antenna table cells with the default look and adds a tooltip when every bit of
 * power of the antenna named in the cell is used by a peer technology, checked against the
 * controller's antenna line list.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class AvailableAntennaTableRenderer extends DefaultTableCellRenderer {

    /**
     * When null, cells render plainly and no tooltip is set or cleared.
     */
    LocalSectorUIControllerBase myCtrl = null;

    public AvailableAntennaTableRenderer(LocalSectorUIControllerBase ctrl) {
        this.myCtrl = ctrl;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        if (null != myCtrl) {
            // The name is read from the controller's table at the same row and column, not from
            // the value argument.
            String ant_friendlyName = myCtrl.getUI().getAvailableAntennaTable().getValueAt(row, column).toString();
            ArrayList<AntennaLine> availableAntennaLines = myCtrl.getLocalSectorDataModel().getantennaLineList();
            if (LocalSectorUtil.isPeerTechUsingAllPowerOfSelectedAnt(ant_friendlyName, availableAntennaLines)) {
                setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.LSECT_ALL_POWER_IS_USED_BY_PEER_TECHNOLOGY));
            } else {
                // The single renderer component is reused for every cell, so the tooltip must be
                // cleared or the previous cell's would remain.
                setToolTipText(null);
            }

        }

        return this;
    }
}
