package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Factory providing instances of the Ethernet Monitoring Validator.
 *
 */
public class EthernetMonitoringValidatorFactory {

	/**
	 * Return the Ethernet Monitoring Validator
	 * 
	 * @return The EthernetMonitoringValidator.
	 */
	public static EthernetMonitoringValidator getEthernetMonitoringValidator(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The cast holds only if InstanceCreator returns an EthernetMonitoringValidator or
		// subclass for this name; otherwise a ClassCastException is thrown.
		return ((EthernetMonitoringValidator)InstanceCreator.createInstance(EthernetMonitoringValidator.class.getName()));
	}
}
