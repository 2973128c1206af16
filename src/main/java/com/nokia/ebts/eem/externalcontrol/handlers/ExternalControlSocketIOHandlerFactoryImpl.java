/*
 * Picks the handler factory for an external control type, with the same cases and results as
 * ExternalControlHandlerAbstractFactory.createExternalControlHandlerFactory; the method returns a
 * new factory, not a handler.
 */
package com.nokia.ebts.eem.externalcontrol.handlers;

import com.nokia.ebts.eem.externalcontrol.ExternalControlType;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandlerFactory;
import com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess.GPSMAExternalControlHandlerFactoryImpl;
import com.nokia.ebts.eem.externalcontrol.timcruise.TimCruiseExternalControlHandlerFactoryImpl;

//TODO: What if a plugin can add different external control?
public class ExternalControlSocketIOHandlerFactoryImpl {
	public static IExternalControlHandlerFactory createExternalControlHandler(
			ExternalControlType externalControlType) {
		switch (externalControlType) {
		case BTS_On_A_Ship:
			return new TimCruiseExternalControlHandlerFactoryImpl();
		case GPS_Maintenance_Access:
			return new GPSMAExternalControlHandlerFactoryImpl();
		default:
			// The message includes the enum constant's string form, so the rejected type appears
			// in the exception text.
			throw new IllegalArgumentException(
					"Don't understand this external control:"
							+ externalControlType);
		}
	}
}
