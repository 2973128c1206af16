/*
 * Maps an external control type to a new factory object for that type's handlers, building a fresh
 * instance on each call. Only two types are handled, and any other value ends in
 * IllegalArgumentException, so a new type needs its own case here.
 */
package com.nokia.ebts.eem.externalcontrol.handlers;

import com.nokia.ebts.eem.externalcontrol.ExternalControlType;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandlerFactory;
import com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess.GPSMAExternalControlHandlerFactoryImpl;
import com.nokia.ebts.eem.externalcontrol.timcruise.TimCruiseExternalControlHandlerFactoryImpl;

//TODO: What if a plugin can add different external control?
public class ExternalControlHandlerAbstractFactory {
    public static IExternalControlHandlerFactory createExternalControlHandlerFactory(
            ExternalControlType externalControlType) {
        // A null type fails here with NullPointerException from the enum switch, before the
        // default branch can be reached.
        switch (externalControlType) {
        case BTS_On_A_Ship:
            return new TimCruiseExternalControlHandlerFactoryImpl();
        case GPS_Maintenance_Access:
            return new GPSMAExternalControlHandlerFactoryImpl();
        default:
            throw new IllegalArgumentException(
                    "Don't understand this external control:"
                            + externalControlType);
        }
    }
}
