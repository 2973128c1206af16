/*
 * Declares one public, no-argument void method, disposeEMBrowserUIController, that each
 * implementing class must supply.
 */
package com.nokia.ebts.eem.common.embrowser;

public interface UIEMBrowserInterface {
    
    public void disposeEMBrowserUIController();
}
