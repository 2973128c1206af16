package com.jalsalor.widgets.table;

/**
 * TODO
 */
public interface PDeletableTableModel extends javax.swing.table.TableModel {
}
