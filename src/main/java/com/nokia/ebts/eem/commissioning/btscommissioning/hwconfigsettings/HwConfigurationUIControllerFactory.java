/*
 * Creates HwConfigurationUIController instances through InstanceCreator, which is given the base
 * class name and may return a subclass; the result is cast to the base type. The two-argument
 * variant creates the controller the same way. It then calls init only when both arguments are
 * non-null, and otherwise returns the controller uninitialised.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import com.nokia.ebts.eem.commissioning.btscommissioning.HwConfigurationUIController;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class HwConfigurationUIControllerFactory {

	/**
	 * @return the platform specific HwConfigurationUIController instance
	 */
	public static   HwConfigurationUIController getHwConfigurationUIController()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return (HwConfigurationUIController) InstanceCreator.createInstance(HwConfigurationUIController.class
						.getName());

	}



	/**
	 * Only the static factory methods are offered, so this class is never instantiated.
	 */
	private HwConfigurationUIControllerFactory() {
	}

	/**
	 * Creates the controller and initialises it when both arguments are given.
	 * @param btsParamInfoInterface
	 * @param localSCFDataModel
	 * @return the controller
	 */
	public static HwConfigurationUIController getHwConfigurationUIController(
			BTSParamInfoInterface btsParamInfoInterface, SCFDataModel localSCFDataModel) {
		EMLogger.logMethodEntry();
		HwConfigurationUIController ctrl = getHwConfigurationUIController();

		if (btsParamInfoInterface != null && localSCFDataModel != null) {
			ctrl.init(btsParamInfoInterface, localSCFDataModel);
		}

		EMLogger.logMethodExit();
		return ctrl;
	}

}
