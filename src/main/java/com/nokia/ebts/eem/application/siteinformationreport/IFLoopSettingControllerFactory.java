package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * This class will provide an instance of the IFLoopSetting controller class.
 */
public class IFLoopSettingControllerFactory {

	/**
	 * This function will return an instance of the IF loop setting controller.
	 * 
	 * @return an instance of IF loop setting controller.
	 */
	public static SubLevelController getIFLoopSettingController(

	) {
		// The instance is resolved by InstanceCreator from this factory's class name. The cast
		// throws ClassCastException if it is not a SubLevelController.
		final Object instance = InstanceCreator
				.createInstance(IFLoopSettingControllerFactory.class.getName());
		return (SubLevelController) instance;
	}

}
