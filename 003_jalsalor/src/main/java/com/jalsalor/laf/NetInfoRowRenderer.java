package com.jalsalor.laf;

/**
 * TODO
 */
public class NetInfoRowRenderer extends javax.swing.table.DefaultTableCellRenderer {
}
