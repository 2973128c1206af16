package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * This is the factory to give right packet abis security UI controller based on
 * the BTS type and EMState type.
 * 
 */
public class PacketAbisSecurityUIControllerFactory {

	/**
	 * Creates a new instance of PacketAbisSecurityUIControllerFactory.
	 */
	public PacketAbisSecurityUIControllerFactory() {
	}

	/**
	 * create the requested packet abis security UI controller.
	 * 
	 * @param contextType
	 *            the context type
	 * @param emStateType
	 *            the EM state
	 * @return the packet abis security ui controller
	 */
	public static PacketAbisSecurityUIController createController(
			ContextType contextType, EMState emStateType) {
		PacketAbisSecurityUIController packetAbisUIControllerObj = null;
		// In online states, GF and FC BTS types get the GFX controller, and all other types get
		// the base controller.
		if (((emStateType == EMState.LOCALLY_ONLINE) || (emStateType == EMState.REMOTELY_ONLINE))) {
			if ((BTSName.isGF()) || (BTSName.isFC())) {
				packetAbisUIControllerObj = new PacketAbisSecurityUIController_GFX(contextType);
			} else {
				// The controller is built by class name, with contextType as its only constructor
				// argument, and cast back to the base type.
				packetAbisUIControllerObj = (PacketAbisSecurityUIController) InstanceCreator.createInstance(PacketAbisSecurityUIController.class
						.getName(), new Object[] { contextType });
			}
		} else if (((emStateType == EMState.OFFLINE) || (emStateType == EMState.SNAPSHOT))) {
			// Offline and snapshot states pick the EP3 controller for BTS types other than GF and
			// FC.
			if ((BTSName.isGF()) || (BTSName.isFC())) {
				packetAbisUIControllerObj = new PacketAbisSecurityUIController_GFX(contextType);
			} else {
				packetAbisUIControllerObj = new PacketAbisSecurityUIControllerEX5_1_EP3(contextType);
			}
		} else {
			// Any other state, including null, is logged and falls back to the EP1 controller.
			EMLogger.logError("Unknown or Invalid EM state.");
			packetAbisUIControllerObj = new PacketAbisSecurityUIControllerEX5_1_EP1(contextType);
		}
		return packetAbisUIControllerObj;
	}
}
