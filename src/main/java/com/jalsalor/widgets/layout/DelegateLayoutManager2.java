/*
 * Forwards every LayoutManager2 call to one layout. The superclass forwards the plain calls and
 * this class forwards the ones taking constraints, alignment or maximum size; the constructor
 * gives the same object to both, so a subclass overriding one method leaves the rest on that
 * layout.
 */
package com.jalsalor.widgets.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

/**
 * Hands every call to another layout that takes constraints.
 */
public class DelegateLayoutManager2 extends DelegateLayoutManager implements LayoutManager2 {

    /**
     * The same object the superclass holds, kept at the narrower type so these calls need no cast.
     */
    private final LayoutManager2 myDelegate2;

    /** @param delegate the layout doing the work */
    public DelegateLayoutManager2(LayoutManager2 delegate) {
        super(delegate);
        myDelegate2 = delegate;
    }

    /** {@inheritDoc} */
    public void addLayoutComponent(Component comp, Object constraints) {
        myDelegate2.addLayoutComponent(comp, constraints);
    }

    /** {@inheritDoc} */
    public Dimension maximumLayoutSize(Container target) {
        return myDelegate2.maximumLayoutSize(target);
    }

    /** {@inheritDoc} */
    public float getLayoutAlignmentX(Container target) {
        return myDelegate2.getLayoutAlignmentX(target);
    }

    /** {@inheritDoc} */
    public float getLayoutAlignmentY(Container target) {
        return myDelegate2.getLayoutAlignmentY(target);
    }

    /** {@inheritDoc} */
    public void invalidateLayout(Container target) {
        myDelegate2.invalidateLayout(target);
    }
}
