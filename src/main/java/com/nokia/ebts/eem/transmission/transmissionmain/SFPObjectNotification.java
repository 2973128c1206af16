/*
 * Lets a source register and deregister SFPObjectListener callbacks for SFP plug state.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

public interface SFPObjectNotification {

	void registerSFPListener(SFPObjectListener sfpObjectListener);
	
	void deregisterSFPListener(SFPObjectListener sfpObjectListener);
}
