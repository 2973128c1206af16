package com.jalsalor.laf;

/**
 * TODO
 */
public class NetToggleButtonUI extends javax.swing.plaf.metal.MetalToggleButtonUI {
}
