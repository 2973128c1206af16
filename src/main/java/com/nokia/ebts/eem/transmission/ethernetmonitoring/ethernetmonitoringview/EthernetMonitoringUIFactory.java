package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * Factory Class For Ethernet Monitoring UI
 */
public class EthernetMonitoringUIFactory {
	
	/**
	 * This method returns the constructed object of ethernet monitoring panel.
	 * @param contextType context type
	 * @param emState current state
	 * @return ethernetmonitoring panel object
	 */
	public static EthernetMonitoringUI getEthernetMonitoringUI(final ContextType contextType, final EMState emState){
		// The commissioning context builds EthernetMonitoringCommissUI and the standalone context
		// builds EthernetMonitoringTRSUI. Any other value, including null, logs an error and
		// returns null, so callers must check the result.
		EMLogger.logMethodEntry();
		
		if(ContextType.LAUNCHED_IN_COMMISSIONING == contextType){
			EMLogger.logMethodExit();
			return new EthernetMonitoringCommissUI(emState);
		}else if(ContextType.LAUNCHED_STANDALONE == contextType){
			EMLogger.logMethodExit();
			return new EthernetMonitoringTRSUI(emState);
		}else{
			EMLogger.logError("Invalid context type passed.");
			return null;
		}
	}
}
