package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.layout.PButtonRowLayout;

/**
 * This extends the PButtonRowLayout.
 */
public class EMButtonRowLayout extends PButtonRowLayout {

    /**
     * Private variable to hold the last created instance of this class. 
     */
    private static EMButtonRowLayout myLastCreatedInstance;

    /**
     * This is the constructor of the class.
     */
    public EMButtonRowLayout() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * This method creates a new instance of EMButtonRowLayout and returns it.
     * @return The EMButtonRowLayout object
     */
    public static EMButtonRowLayout getInstance() {
        EMLogger.logMethodEntry();
        // This method has no dispatch-thread check, so the layout is built on the caller's thread.
        // Every call returns a new instance.
        final EMButtonRowLayout created = myLastCreatedInstance = new EMButtonRowLayout();
        EMLogger.logMethodExit();
        return created;
    }
}
