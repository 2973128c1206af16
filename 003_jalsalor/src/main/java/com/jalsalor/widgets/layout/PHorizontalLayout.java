package com.jalsalor.widgets.layout;

/**
 * TODO
 */
public class PHorizontalLayout implements java.awt.LayoutManager {
}
