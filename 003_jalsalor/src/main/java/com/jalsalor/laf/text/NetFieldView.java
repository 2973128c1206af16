package com.jalsalor.laf.text;

/**
 * TODO
 */
public class NetFieldView extends javax.swing.text.FieldView {
}
