package com.jalsalor.widgets.table;

import com.jalsalor.widgets.PComboBox;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a table cell (for example a header filter cell) as a combo box showing the value.
 */
public class PComboBoxRenderer extends PComboBox implements TableCellRenderer {

    private static final long serialVersionUID = 1L;

    /** @param editable true to draw the combo box editable */
    public PComboBoxRenderer(boolean editable) {
        super();
        setEditable(editable);
    }

    /** {@inheritDoc} */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        removeAllItems();
        addItem(value == null ? "" : value);
        setSelectedIndex(0);
        if (table != null) {
            setEnabled(table.isEnabled());
            setFont(table.getFont());
        }
        return this;
    }
}
