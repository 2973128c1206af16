package com.jalsalor.laf.combobox;

/**
 * TODO
 */
public class NetComboBoxRenderer extends javax.swing.plaf.basic.BasicComboBoxRenderer {
}
