package com.jalsalor.widgets.table;

/**
 * TODO
 */
public interface PCellStatusTableModel extends javax.swing.table.TableModel {
}
