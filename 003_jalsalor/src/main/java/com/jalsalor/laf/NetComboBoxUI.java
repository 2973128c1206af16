package com.jalsalor.laf;

/**
 * TODO
 */
public class NetComboBoxUI extends javax.swing.plaf.metal.MetalComboBoxUI {
}
