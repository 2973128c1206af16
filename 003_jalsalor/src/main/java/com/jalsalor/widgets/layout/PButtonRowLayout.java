package com.jalsalor.widgets.layout;

/**
 * TODO
 */
public class PButtonRowLayout implements java.awt.LayoutManager {
}
