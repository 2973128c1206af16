package com.jalsalor.widgets.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.LayoutFocusTraversalPolicy;

public class FocusUtils {
    protected static final FocusFitnessPolicy fitnessPolicy = new FocusFitnessPolicy();

    /**
     * Requests keyboard focus (if fitted) for a component and drills down if possible.
     * 
     * @param component The component that will focus and is part of new "top-level window".
     * @return true - If the focus was accepted, false - if not.
     */
    public static boolean requestFocusFor(Component component) {
        //First try to move to the first descending focusable component, if any
        if (component instanceof Container) {
            Container jc = (Container) component;

            //Special case where focus traversal policy is used
            FocusTraversalPolicy focusPolicy = jc.getFocusTraversalPolicy();
            // When a traversal policy exists, the outcome comes from it alone. Children are not
            // searched and the component itself is not tried.
            if (focusPolicy != null) {
                Component focusComp = focusPolicy.getDefaultComponent(jc);
                Component startComp = focusComp;
                // Components with an empty visible rectangle are skipped. If the policy cycles
                // back to the start, the search gives up instead of looping forever.
                while (focusComp != null && !isDrawnToScreen(focusComp)) {
                    focusComp = focusPolicy.getComponentAfter(jc, focusComp);
                    if (startComp.equals(focusComp)) {
                        //We got back to the start component, this is now pointless
                        return false;
                    }
                }
                if (focusComp != null) {
                    // The result of requestFocusInWindow is not checked, so true only means a
                    // candidate was found.
                    focusComp.requestFocusInWindow();
                    return true;
                } else {
                    return false;
                }
            } else {
                // The children are searched depth-first, and the first descendant that accepts
                // focus stops the search.
                Component[] children = jc.getComponents();

                if (children.length > 0) {
                    for (int i = 0; i < children.length; ++i) {
                        if (requestFocusFor(children[i])) {
                            return true;
                        }
                    }
                }
            }
        }

        //Do I qualify then
        boolean keyboardFocussed;
        // Reached only for non-containers or for containers without a policy whose children all
        // refused. The component itself must then pass the fitness policy.
        if (fitnessPolicy.accept(component)) {
            component.requestFocusInWindow();
            keyboardFocussed = true;
        } else {
            keyboardFocussed = false;
        }
        return keyboardFocussed;

    }

    /**
     * Test if given component is drawn to screen, i.e. whether its visible rectangle is not empty.
     * 
     * @param component Component to be tested for.
     * @return false if the visible rectangle has zero width and zero height.
     */
    public static boolean isDrawnToScreen(Object component) {
        if (component instanceof JComponent) {
            Rectangle visibleRect = ((JComponent) component).getVisibleRect();
            // Only a rectangle that is zero in both dimensions counts as not drawn. A 0x10
            // rectangle still counts as drawn, and non-JComponents always do.
            if (SystemUtils.isEqual(visibleRect.getWidth(), 0) && SystemUtils.isEqual(visibleRect.getHeight(), 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Test if given component can get focus from keyboard, taking into account touch tools specific traversability
     * property.
     * 
     * @param component Component to be tested for.
     * @return Focusable component test result.
     */
    public static boolean isKeyBoardFocusTraversable(Component component) {
        if (component instanceof JComponent) {
            // Only an explicit Boolean.FALSE excludes the component. A missing property means
            // traversable.
            return !Boolean.FALSE.equals(((JComponent) component).getClientProperty("OrangeTouch.isKeyboardFocusTraversable"));
        }
        return true;
    }

    //****** CLASSES AND INTERFACES ******

    /**
     * FocusFitnessPolicy is used to determine whether a component is drawable and is keyboard focusable.
     */
    protected static class FocusFitnessPolicy extends LayoutFocusTraversalPolicy {

        /**
         * @see javax.swing.LayoutFocusTraversalPolicy#accept(java.awt.Component)
         */
        protected boolean accept(Component aComponent) {
            // The layout policy's own acceptance comes first, then the visibility and
            // traversability client property checks.
            return super.accept(aComponent) && isDrawnToScreen(aComponent) && isKeyBoardFocusTraversable(aComponent);
        }

    }
}
