package com.jalsalor.widgets.layout;

/**
 * TODO
 */
public class ExtendedGridBagConstraints extends java.awt.GridBagConstraints {
}
