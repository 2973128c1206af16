package com.jalsalor.laf;

/**
 * TODO
 */
public class NetTableHeaderRenderer extends javax.swing.table.DefaultTableCellRenderer {
}
