package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class EthernetOAMControllerFactory {
	public EthernetOAMControllerFactory() {
	}

	/**
	 * Builds the controller by class name with the context as the only constructor argument,
	 * matching EthernetOAMController(ContextType).
	 */
	public static EthernetOAMController createController(ContextType contextType, EMState emState) {
		EthernetOAMController mycnt = null;

		mycnt = (EthernetOAMController) InstanceCreator.createInstance(EthernetOAMController.class.getName(),
				new Object[] { contextType });
		return mycnt;
	}

	public static LinkLayerUIController createLinkLayerController(ContextType context) {
		// Only the commissioning context gets the commissioning variant; any other value,
		// including null, gets the standard controller.
		if (ContextType.LAUNCHED_IN_COMMISSIONING.equals(context)) {
			return new LinkLayerCommissioningController();
		}
		return new LinkLayerUIController();
	}

	/**
	 * Returns a ServiceLayerController instance, launched in the given context.
	 * @param context Launch context to be passed to the controller.
	 * @return ServiceLayerController instance
	 */
	public static ServiceLayerController createServiceLayerController(ContextType context) {
		return new ServiceLayerController(context);
	}
}
