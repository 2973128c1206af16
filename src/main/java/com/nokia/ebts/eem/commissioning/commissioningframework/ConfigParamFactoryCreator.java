package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Creator class for different ConfigParamFactories based on platform
 * selected at wizard launch mode.
 */
public class ConfigParamFactoryCreator {

	/**
	 * Shared static field, overwritten on every successful call; holds whatever was last returned.
	 */
	private static ConfigParamFactoryInterface wizardConfigParamFactoryInterface;
	
	/**
	 * This method will return ConfigParamFactory Interface for the respective platform type.
	 * @param btsType
	 * @return wizardParamFactoryInterface   
	 */
	public static ConfigParamFactoryInterface getWizardConfigParamFactory(LaunchingModeBTSType btsType){
		try{
			// Which factory is built depends on the platform set in InstanceCreator; btsType is
			// not read.
			wizardConfigParamFactoryInterface = (ConfigParamFactoryInterface)InstanceCreator.createInstance(ConfigParamFactoryInterface.class.getName());
			if(wizardConfigParamFactoryInterface == null){
				EMLogger.logError("Unknown BTSType recieved");
			}
		}catch(Exception ex){
			EMLogger.logError("Unknown BTSType recieved", ex);
		}
		// If creation threw, the field keeps the previous call's value, and that value is returned
		// here.
		return wizardConfigParamFactoryInterface;
	}
}
