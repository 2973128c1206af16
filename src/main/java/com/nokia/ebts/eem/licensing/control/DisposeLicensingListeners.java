package com.nokia.ebts.eem.licensing.control;

/**
 * Defines Dispose Licensing Listeners Interface
 */
public interface DisposeLicensingListeners {

    /**
     * Removes all the Listeners added so far for the resource represented by the registered
     * object.
     */
    public void disposeListeners();
}
