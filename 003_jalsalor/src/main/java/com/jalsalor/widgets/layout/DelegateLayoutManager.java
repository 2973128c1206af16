package com.jalsalor.widgets.layout;

/**
 * TODO
 */
public class DelegateLayoutManager implements java.awt.LayoutManager {
}
