package com.jalsalor.laf.util;

import com.jalsalor.widgets.util.ComponentUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/**
 * Follows the "OrangeTouch.readOnly" client property of text components and tables: a text
 * component gets its delegate again, so its keymap and focus input map take or drop the read
 * only form; a table stops the edit in progress. One shared instance serves all components.
 */
public final class ReadOnlyHandler implements PropertyChangeListener {

    private static final String READ_ONLY = "OrangeTouch.readOnly";
    private static final ReadOnlyHandler theInstance = new ReadOnlyHandler();

    private ReadOnlyHandler() {
    }

    /** @return the shared handler */
    public static ReadOnlyHandler getInstance() {
        return theInstance;
    }

    /** @param component starts following its read only property */
    public void installTo(JComponent component) {
        component.removePropertyChangeListener(READ_ONLY, this);
        component.addPropertyChangeListener(READ_ONLY, this);
        if (component instanceof JTextComponent) {
            NetUtils.installReadOnlyFocusInputMap((JTextComponent) component);
        }
    }

    /** @param component no longer followed */
    public void uninstallFrom(JComponent component) {
        component.removePropertyChangeListener(READ_ONLY, this);
    }

    /** {@inheritDoc} */
    public void propertyChange(PropertyChangeEvent evt) {
        Object source = evt.getSource();
        if (source instanceof JTable) {
            JTable table = (JTable) source;
            if (ComponentUtils.isReadOnly(table) && table.isEditing()) {
                table.getCellEditor().cancelCellEditing();
            }
            table.repaint();
        } else if (source instanceof JTextComponent) {
            ((JTextComponent) source).updateUI();
        }
    }
}
