package com.jalsalor.widgets.table;

/**
 * TODO
 */
public interface PSortableTableModel extends javax.swing.table.TableModel {
}
