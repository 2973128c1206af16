package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.MarkUp;
import com.jalsalor.laf.NetTheme;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class is extending the default EMTable class
 * and is used to display the timestamp and Description of an event
 * on the table
 */
class CustomTable extends EMTable {

    /**
     * Paints every cell in column 1's class with alternating stripes and a blue or black text
     * colour. The colour comes from the event of the row's model index in myEventModel.getData(),
     * so that vector must hold an Event at every model row the sorter maps a shown row to.
     */
    public CustomTable(final PTableModelSorter sorter, final EventTableModel myEventModel) {
        super(sorter);

        //DefaultTableCellRenderer - to display the timestamp and description.
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus, int row,
					int col) {

				EMLogger.logMethodEntry();
				Component c = super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, col);

				if (value != null) {
					table.setToolTipText(value.toString());
				} else {
					table.setToolTipText("");
				}
				// Even rows use background 2 and odd rows background 1. The selection colour below
				// is set afterwards so that it wins over the stripe.
				if (row % 2 == 0) {
					c.setBackground(EpsilonTheme.getTableBackground2());
				} else {
					c.setBackground(EpsilonTheme.getTableBackground1());
				}

				if (isSelected) {
					setBackground(table.getSelectionBackground());
				}

				Vector events = myEventModel.getData();
				// The shown row is mapped through the sorter to its model row in getData(). The
				// cast fails if an element is not an Event.
				if (MarkUp.BLUE_MARK_UP == ((Event) events.get(sorter.getOriginalIndex(row))).getMarkUpType()) {
					c.setForeground(Color.BLUE);
				} else {
					c.setForeground(NetTheme.COLOR_BLACK_1);
				}

				return c;
			}
        };
        // Registered for whatever class column 1 reports, so any other column reporting the same
        // class shares this renderer.
        setDefaultRenderer(getColumnClass(1), renderer);
    }
}
