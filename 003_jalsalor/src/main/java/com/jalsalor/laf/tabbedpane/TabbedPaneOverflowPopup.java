package com.jalsalor.laf.tabbedpane;

/**
 * TODO
 */
public class TabbedPaneOverflowPopup extends javax.swing.JPopupMenu {
}
