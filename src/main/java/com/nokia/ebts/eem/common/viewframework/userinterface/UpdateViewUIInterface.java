/*
 * Contract for a view's UI: it accepts ViewData updates, exposes its main Swing component and view
 * listener, adds buttons to and removes them from a group, clears selection, and has a dispose
 * call.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;

/**
 * Interface class for View UI update operations.
 * 
 */
public interface UpdateViewUIInterface
{
    public void updateView(ViewData updatedView);

    public void dispose();

    public SwingComponentInterface getMainPanel();

    public void addButtonToGroup(SwingComponentInterface newButton);

    public void removeButtonFromGroup(SwingComponentInterface removedButton);

    public ViewListenerInterface getViewListener();

    public void clearSelection();
}
