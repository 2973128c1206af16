package com.jalsalor.laf;

/**
 * TODO
 */
public class NetIconFactory extends javax.swing.plaf.metal.MetalIconFactory {
}
