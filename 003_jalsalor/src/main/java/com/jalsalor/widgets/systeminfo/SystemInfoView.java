package com.jalsalor.widgets.systeminfo;

/**
 * TODO
 */
public class SystemInfoView extends javax.swing.JDialog {
}
