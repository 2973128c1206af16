package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class EthernetMonitoringControllerFactory {
 
	/**
	 * @param configContext_type context type local or remote
	 * @return  EthernetMonitoringController instance for the given context
	 */
	public static EthernetMonitoringController getEthernetMonitoringController (ContextType configContext_type){
	// The instance is created through InstanceCreator keyed by the base class name, with the
	// context type as the sole argument.
	return (EthernetMonitoringController) InstanceCreator
			.createInstance(EthernetMonitoringController.class.getName(),
					new Object[] { configContext_type});
    }
}
