package com.jalsalor.widgets.layout;

/**
 * TODO
 */
public class PVerticalLayout implements java.awt.LayoutManager {
}
