/*
 * Creates the GPS device properties controller through InstanceCreator, keyed by this factory's
 * class name, and casts the result.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class GPSDeviceSettingsFactory {
	public static GPSDevicePropertiesSublevelController getGPSDevicepropertiesController(){
		return (GPSDevicePropertiesSublevelController)InstanceCreator.createInstance(GPSDeviceSettingsFactory.class.getName());
	}
}
