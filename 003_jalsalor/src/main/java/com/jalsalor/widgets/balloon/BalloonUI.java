package com.jalsalor.widgets.balloon;

/**
 * TODO
 */
public class BalloonUI extends javax.swing.plaf.ComponentUI {
}
