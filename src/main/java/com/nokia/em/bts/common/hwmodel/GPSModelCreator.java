/*
 * Supplies a newly constructed GPSModel on every call, never a shared instance.
 */
package com.nokia.em.bts.common.hwmodel;

public class GPSModelCreator {

    public GPSModel getGPSModel() {
        return new GPSModel();
    }
}
