package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * RingSetupInformationFactory class creates the controller for the
 * Ring Setup Information section.
 */
public class RingSetupInformationFactory {

	/**
	 * Method to get the controller reference.
	 * @return SubLevelController
	 */
	public static SubLevelController getRingSetupInformationController(){
		// Built by InstanceCreator from this factory's class name; if the object created is not a
		// SubLevelController, the cast throws ClassCastException.
		return (SubLevelController) InstanceCreator.createInstance(RingSetupInformationFactory.class.getName());
	}
	
}
