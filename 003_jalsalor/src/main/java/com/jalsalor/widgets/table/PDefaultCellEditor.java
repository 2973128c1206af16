package com.jalsalor.widgets.table;

/**
 * TODO
 */
public class PDefaultCellEditor extends javax.swing.DefaultCellEditor {
}
