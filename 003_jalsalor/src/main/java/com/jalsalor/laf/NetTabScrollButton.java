package com.jalsalor.laf;

/**
 * TODO
 */
public class NetTabScrollButton extends javax.swing.plaf.basic.BasicArrowButton {
}
