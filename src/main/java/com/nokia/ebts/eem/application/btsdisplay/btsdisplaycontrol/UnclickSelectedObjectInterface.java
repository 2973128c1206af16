/*
 * Declares one no-argument, void method for implementing classes to provide.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

public interface UnclickSelectedObjectInterface {

    public void unclickSelectedObject();
}
