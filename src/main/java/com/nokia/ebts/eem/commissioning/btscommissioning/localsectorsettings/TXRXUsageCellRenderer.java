/*
 * Renders TX/RX usage table cells with one shared label instance that is returned for every cell.
 * Cells that the table model reports as not editable show the fixed first usage value in gray,
 * disabled, with an explanatory tooltip. Editable cells show their own value in black, enabled,
 * with no tooltip.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TXRXUsageCellRenderer extends EMLabel implements TableCellRenderer {
    private static final long serialVersionUID = 3669813068371546543L;

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int col) {

        // Editability comes from the table model, so the disabled look follows whatever rules that
        // model's isCellEditable applies.
        if (!table.getModel().isCellEditable(row, col)) {
            this.setText(TxRxUsageEnum.TXRX_USAGE_1.toString());
            this.setForeground(Color.GRAY);
            setEnabled(false);
            this.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.TXRXUSAGE_DISABLED_TOOLTIP));
        } else {

            if (value != null) {
                this.setText(value.toString());
            }
            this.setForeground(Color.BLACK);
            setEnabled(true);
            // Clears the tooltip left over from a disabled cell, because the same label is reused
            // for every cell.
            this.setToolTipText(null);

        }

        return this;
    }

}
