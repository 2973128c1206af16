package com.jalsalor.widgets.layout;

/**
 * TODO
 */
public class PMatrixLayout implements java.awt.LayoutManager {
}
