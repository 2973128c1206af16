package com.jalsalor.widgets.slidingpanel;

/**
 * TODO
 */
public class SlidingPanel extends javax.swing.JPanel {
}
