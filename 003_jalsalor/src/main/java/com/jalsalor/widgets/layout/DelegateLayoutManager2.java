package com.jalsalor.widgets.layout;

/**
 * TODO
 */
public class DelegateLayoutManager2 extends DelegateLayoutManager implements java.awt.LayoutManager2 {
}
