/*
 * Returns the wizard configuration parameter factory that InstanceCreator builds for the interface
 * name, so the implementation depends on the configured platform. The btsType argument is unused.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class WizardConfigParamFactory {

	/**
	 * Shared across calls. If createInstance throws, the earlier value remains and is returned, or
	 * null on the first call.
	 */
	private static WizardConfigParamFactoryInterface wizardConfigParamFactoryInterface=null;
	
	public static WizardConfigParamFactoryInterface getWizardConfigParamFactory(LaunchingModeBTSType btsType)
	{

		try {

			wizardConfigParamFactoryInterface = (WizardConfigParamFactoryInterface)InstanceCreator.createInstance(WizardConfigParamFactoryInterface.class.getName());
		}catch (Exception e) {
			EMLogger.logError("Unknown BTSType recieved",e);
		}

		return wizardConfigParamFactoryInterface;
	}
}
