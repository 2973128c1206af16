package com.jalsalor.widgets.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

/**
 * Base of layouts that only lay out and size: the components need no registering, and the
 * minimum and maximum sizes follow the preferred size.
 */
public abstract class LayoutManagerAdapter implements LayoutManager2 {

    /** {@inheritDoc} */
    public void addLayoutComponent(String name, Component comp) {
    }

    /** {@inheritDoc} */
    public void addLayoutComponent(Component comp, Object constraints) {
    }

    /** {@inheritDoc} */
    public void removeLayoutComponent(Component comp) {
    }

    /** {@inheritDoc} */
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    /** {@inheritDoc} */
    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /** {@inheritDoc} */
    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    /** {@inheritDoc} */
    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    /** {@inheritDoc} */
    public void invalidateLayout(Container target) {
    }
}
