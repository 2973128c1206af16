package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * This class is the Factory of the ARP Data sub level controller
 *
 */
public class ARPDataControllerFactory 
{
	/**
	 *	Returns the instance created for this factory by the InstanceCreator
	 *  @return an instance of class SubLevelController
	 */
	public static SubLevelController getARPDataController() 
	{
		// The factory's own class name is the key given to InstanceCreator, and the result is cast
		// to SubLevelController. Whatever is created for that key must therefore implement it.
		return (SubLevelController)InstanceCreator.createInstance(ARPDataControllerFactory.class.getName());
	}
}
