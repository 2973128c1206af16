package com.jalsalor.laf;

/**
 * TODO
 */
public class NetMultiLineLabelUI extends javax.swing.plaf.basic.BasicLabelUI {
}
