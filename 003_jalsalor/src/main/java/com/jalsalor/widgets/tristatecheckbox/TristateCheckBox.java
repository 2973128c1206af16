package com.jalsalor.widgets.tristatecheckbox;

/**
 * TODO
 */
public class TristateCheckBox extends javax.swing.JCheckBox {
}
