package com.jalsalor.widgets.spinner;

/**
 * TODO
 */
public class PSpinner extends javax.swing.JSpinner {
}
