package com.jalsalor.widgets.table;

/**
 * TODO
 */
public class PComboBoxRenderer extends javax.swing.plaf.basic.BasicComboBoxRenderer {
}
