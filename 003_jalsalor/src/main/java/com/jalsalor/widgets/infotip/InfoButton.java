package com.jalsalor.widgets.infotip;

/**
 * TODO
 */
public class InfoButton extends javax.swing.JButton {
}
