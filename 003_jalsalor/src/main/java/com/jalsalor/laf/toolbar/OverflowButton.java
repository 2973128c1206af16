package com.jalsalor.laf.toolbar;

/**
 * TODO
 */
public class OverflowButton extends javax.swing.JToggleButton {
}
