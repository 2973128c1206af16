package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * SFP Properties Controller Factory class
 * Based on the Platform type, this will decide which implementation should be returned.
 * Call the InstanceCreator to create the instance implementation
 *
 */
public class SFPPropertiesControllerFactory {
	
	/**
	 * Returns the instance InstanceCreator maps to this class name, or null when there is none. A
	 * non-SubLevelController result fails the cast.
	 */
	public static SubLevelController getSFPPropertiesController() {
		
		Object controllerFactory = InstanceCreator.createInstance(SFPPropertiesControllerFactory.class.getName());
		if(controllerFactory != null) 
			return (SubLevelController) controllerFactory;
		
		
		return null;
	}

}
