package com.nokia.ebts.eem.application.vswr;

import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The VSWR values table: rows striped in the theme's two table colours, and each cell's text shown
 * as the table's tool tip.
 */
class CustomTable extends EMTable {

    private static final long serialVersionUID = 1L;

    /**
     * @param theSorter the sorter the table sees the rows through
     * @param theVSWRTableModel the model of the VSWR values
     */
    public CustomTable(PTableModelSorter theSorter, final VSWRTableModel theVSWRTableModel) {
        super(theSorter);

        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getTableCellRendererComponent(JTable theTable, Object theValue,
                    boolean theIsSelected, boolean theHasFocus, int theRow, int theCol) {
                Component c = super.getTableCellRendererComponent(theTable, theValue, theIsSelected,
                        theHasFocus, theRow, theCol);
                theTable.setToolTipText(theValue != null ? theValue.toString() : "");
                if (theIsSelected) {
                    c.setBackground(theTable.getSelectionBackground());
                } else if (theRow % 2 == 0) {
                    c.setBackground(EpsilonTheme.getTableBackground2());
                } else {
                    c.setBackground(EpsilonTheme.getTableBackground1());
                }
                return c;
            }
        };
        for (int i = 0; i < theVSWRTableModel.getColumnCount(); i++) {
            setDefaultRenderer(theVSWRTableModel.getColumnClass(i), renderer);
        }
    }
}
