/*
 * Keeps components in the order add was called and answers the focus system from that list. The
 * after and before queries walk it cyclically from the given component through step. The first,
 * last and default queries scan it from one end. Each returns only a component that accepts
 * approves, or null when none does.
 */
package com.jalsalor.widgets.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves the focus through the components in the order they were added, skipping those that
 * cannot take it, and wrapping around at the ends.
 */
public class PListFocusTraversalPolicy extends FocusTraversalPolicy {

    private final List<Component> myOrder = new ArrayList<Component>();

    /** @param component the next component in the focus order */
    public void add(Component component) {
        myOrder.add(component);
    }

    private boolean accepts(Component c) {
        return c.isVisible() && c.isEnabled() && c.isFocusable() && c.isDisplayable();
    }

    private Component step(Component from, int direction) {
        int size = myOrder.size();
        int start = myOrder.indexOf(from);
        for (int i = 1; i <= size; i++) {
            // Adding size*i keeps the sum non-negative before the modulo. For example, size 4,
            // start 3, direction 1 and i=1 give (3+1+4)%4 = 0, wrapping to the front. A component
            // not in the list starts the walk at the first entry going forward, or at the last
            // going back.
            Component c = myOrder.get(((start < 0 ? (direction > 0 ? -1 : 0) : start) + direction * i + size * i) % size);
            if (accepts(c)) {
                return c;
            }
        }
        return null;
    }

    @Override
    public Component getComponentAfter(Container root, Component component) {
        return step(component, 1);
    }

    @Override
    public Component getComponentBefore(Container root, Component component) {
        return step(component, -1);
    }

    @Override
    public Component getFirstComponent(Container root) {
        for (Component c : myOrder) {
            if (accepts(c)) {
                return c;
            }
        }
        return null;
    }

    @Override
    public Component getLastComponent(Container root) {
        for (int i = myOrder.size() - 1; i >= 0; i--) {
            if (accepts(myOrder.get(i))) {
                return myOrder.get(i);
            }
        }
        return null;
    }

    @Override
    public Component getDefaultComponent(Container root) {
        return getFirstComponent(root);
    }
}
