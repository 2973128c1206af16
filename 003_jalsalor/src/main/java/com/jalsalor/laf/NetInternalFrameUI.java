package com.jalsalor.laf;

/**
 * TODO
 */
public class NetInternalFrameUI extends javax.swing.plaf.metal.MetalInternalFrameUI {
}
