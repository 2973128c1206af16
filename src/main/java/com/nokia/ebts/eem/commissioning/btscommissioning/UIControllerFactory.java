package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * This class is responsible to retrieve the platform specific UIControllerFactory.
 * More about UIControllerFactory in {@link UIControllerFactoryInterface}
 */
public class UIControllerFactory 
{
	private static UIControllerFactoryInterface uiControllerFactoryInterface;
	
	/**
	 * Creates the UIControllerFactory implementation registered for the current
	 * platform of the InstanceCreator; the btsType is not used.
	 * 
	 * @param btsType
	 * @return UIControllerFactoryInterface, or null if it could not be created
	 */
	public static UIControllerFactoryInterface getUIControllerFactory(LaunchingModeBTSType btsType) 
	{
		// The shared field is cleared on every call, so a failed creation returns null rather than
		// an earlier instance.
		uiControllerFactoryInterface = null;
		
		try
		{
			// The implementation is chosen by the platform set on InstanceCreator and keyed by the
			// interface name.
			uiControllerFactoryInterface =
				(UIControllerFactoryInterface) InstanceCreator
				.createInstance(UIControllerFactoryInterface.class.getName());
		} 
		catch (Exception ex) 
		{
			EMLogger.logError("Unknown BTSType recieved", ex);
		}
		
		return uiControllerFactoryInterface;
	}
}
