package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;

/**
 * The ViewListenerInterface holds the set(add) method that lists the listeners.
 *
 */
public interface ViewListenerInterface {

    /**
     * Implementations must keep this exact method name to implement the interface.
     */
    public void addViewUIListene(ViewUIListenerInterface viewUIEventListener);

}
