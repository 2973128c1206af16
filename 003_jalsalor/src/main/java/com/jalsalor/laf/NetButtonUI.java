package com.jalsalor.laf;

/**
 * TODO
 */
public class NetButtonUI extends javax.swing.plaf.metal.MetalButtonUI {
}
