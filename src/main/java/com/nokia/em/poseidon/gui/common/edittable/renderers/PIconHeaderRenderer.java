/*
 * Renders a column header cell as a centered icon with the table header's colors, font and cell
 * border. An icon given to setIcon takes precedence over the header value, and a header value that
 * is itself an Icon is shown as the icon rather than as text.
 */
package com.nokia.em.poseidon.gui.common.edittable.renderers;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Column header renderer that shows an icon: the one set, else the header value when it is an
 * icon.
 */
public class PIconHeaderRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    private Icon myIcon;

    /**
     * Creates the renderer.
     */
    public PIconHeaderRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public void setIcon(Icon icon) {
        // Stored apart from the label's own icon because each render call below sets the label
        // icon again.
        myIcon = icon;
        super.setIcon(icon);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        boolean isIconValue = value instanceof Icon;
        // An icon value is passed on as null so it never becomes the text, and selection and focus
        // are passed as false so a header never takes selected-cell colors.
        super.getTableCellRendererComponent(table, isIconValue ? null : value, false, false, row, column);
        // For example, with no icon set, an Icon value is shown as that icon, while a String value
        // gives text and no icon.
        super.setIcon(myIcon != null ? myIcon : (isIconValue ? (Icon) value : null));
        if (table != null && table.getTableHeader() != null) {
            setForeground(table.getTableHeader().getForeground());
            setBackground(table.getTableHeader().getBackground());
            setFont(table.getTableHeader().getFont());
        }
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return this;
    }
}
