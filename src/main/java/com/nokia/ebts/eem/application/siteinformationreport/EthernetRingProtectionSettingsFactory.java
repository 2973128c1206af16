/*
 * Exposes a single static method that obtains a SubLevelController by passing a class name to
 * InstanceCreator.createInstance and casting the returned object, so a result of another type
 * raises ClassCastException.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * EthernetRingProtectionSettingsSubLevelController factory.
 *
 */
public class EthernetRingProtectionSettingsFactory {

	/**
	 * @see EthernetRingProtectionSettingsSubLevelController
	 * @param - none
	 * @return - created EthernetRingProtectionSettingsSubLevelController object
	 */
	public static SubLevelController getEthernetRingProtectionSettingsController() {
		return (SubLevelController) InstanceCreator
				.createInstance(EthernetRingProtectionSettingsFactory.class.getName());
	}
}
