package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * This is bean for the object with Control plane remote ip data 
 *
 */

public class ControlPlaneRemoteIPDataBean{

	/** Instance of Control Plane remote IP */
	private  String myControlPlaneRemoteIP = new String();
 
	/** Instance of TRX Id */
	private  String myTRXId = new String();
 
	
	/**
	 * @return String this method returns the field myControlPlaneRemoteIP
	 */
	public String getControlPlaneRemoteIP() {
		// Starts as an empty string. No IP format check is made, so this returns whatever text was
		// last set, or null if null was stored.
		return myControlPlaneRemoteIP;
	}
	
	/**
	 * @return String this method returns the field myTRXId
	 */
	public String getTRXId() {
		return myTRXId;
	}

	/**
	 * @param String the field myControlPlaneRemoteIP is set to this value
	 */
	public void setControlPlaneRemoteIP(String argControlPlaneRemoteIP) {
		myControlPlaneRemoteIP = argControlPlaneRemoteIP;
	}
	
	/**
	 * @param String the field myTRXId is set to this value
	 */
	public void setTRXId(String argTRXId) {
		myTRXId = argTRXId;
	}
   
}
