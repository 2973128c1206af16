package com.jalsalor.laf;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Default renderer of table header cells: the column name, centered, in the header's font and
 * colors, with the header cell border.
 */
public class NetTableHeaderRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    /** Centered header text. */
    public NetTableHeaderRenderer() {
        setHorizontalAlignment(CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        super.getTableCellRendererComponent(table, value, false, false, row, column);
        if (table != null && table.getTableHeader() != null) {
            setFont(table.getTableHeader().getFont());
            setForeground(table.getTableHeader().getForeground());
            setBackground(table.getTableHeader().getBackground());
        }
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return this;
    }

    /** The renderer installed by the look and feel. */
    public static class UIResource extends NetTableHeaderRenderer implements javax.swing.plaf.UIResource {
        private static final long serialVersionUID = 1L;
    }
}
