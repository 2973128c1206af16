package com.jalsalor.laf;

/**
 * TODO
 */
public class NetLookAndFeel extends javax.swing.plaf.metal.MetalLookAndFeel {
}
