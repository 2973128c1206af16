/*
 * Holds register and deRegister entry points, each taking an Observer listener.
 */
package com.nokia.ebts.eem.transmission.transmissioncommon;

public class Observable {

    public void register( Observer listener ) {
    }

    public void deRegister( Observer listener ) {
    }
}
