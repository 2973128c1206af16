package com.jalsalor.widgets.table;

/**
 * TODO
 */
public interface PValidatableTableModel extends javax.swing.table.TableModel {
}
