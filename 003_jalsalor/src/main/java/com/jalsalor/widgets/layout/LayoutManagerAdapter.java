package com.jalsalor.widgets.layout;

/**
 * TODO
 */
public abstract class LayoutManagerAdapter implements java.awt.LayoutManager2 {
}
