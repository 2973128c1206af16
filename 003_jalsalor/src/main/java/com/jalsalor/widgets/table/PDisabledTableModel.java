package com.jalsalor.widgets.table;

/**
 * TODO
 */
public interface PDisabledTableModel extends javax.swing.table.TableModel {
}
