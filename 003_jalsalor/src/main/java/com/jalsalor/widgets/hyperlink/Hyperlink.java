package com.jalsalor.widgets.hyperlink;

/**
 * TODO
 */
public class Hyperlink extends javax.swing.JButton {
}
