package com.nokia.ebts.eem.application.vswr;

/**
 * Results are delivered through the given notification interface, not as a return value.
 */
public interface VSWRInformationInterface {
	/**
	 * Requests the VSWR values for the SIR; they are delivered to the given
	 * notification interface.
	 * 
	 * @param vswrNotifyIntf
	 */
	public void getVSWRValuesForSIR(VSWRNotificationInterface vswrNotifyIntf);
}
