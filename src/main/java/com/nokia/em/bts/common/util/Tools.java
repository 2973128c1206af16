/*
 * Location helper whose getCenterLocation ignores its view argument and returns a Point at the
 * origin.
 */
package com.nokia.em.bts.common.util;

import com.nokia.em.bts.common.gps.view.GPSMaintenanceAccessView;

import java.awt.Point;

public class Tools {

    public static Point getCenterLocation(GPSMaintenanceAccessView gpsMaintenanceAccessView) {
        return new Point();
    }

}
