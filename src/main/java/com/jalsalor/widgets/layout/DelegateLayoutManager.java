package com.jalsalor.widgets.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * Hands every call to another layout, so a subclass can add to some of them.
 */
public class DelegateLayoutManager implements LayoutManager {

    private final LayoutManager myDelegate;

    /** @param delegate the layout doing the work */
    public DelegateLayoutManager(LayoutManager delegate) {
        myDelegate = delegate;
    }

    /** @return the layout doing the work */
    public LayoutManager getDelegate() {
        return myDelegate;
    }

    /** {@inheritDoc} */
    public void addLayoutComponent(String name, Component comp) {
        myDelegate.addLayoutComponent(name, comp);
    }

    /** {@inheritDoc} */
    public void removeLayoutComponent(Component comp) {
        myDelegate.removeLayoutComponent(comp);
    }

    /** {@inheritDoc} */
    public Dimension preferredLayoutSize(Container parent) {
        return myDelegate.preferredLayoutSize(parent);
    }

    /** {@inheritDoc} */
    public Dimension minimumLayoutSize(Container parent) {
        return myDelegate.minimumLayoutSize(parent);
    }

    /** {@inheritDoc} */
    public void layoutContainer(Container parent) {
        myDelegate.layoutContainer(parent);
    }
}
