package com.nokia.ebts.eem.common.communication;

/**
 * Class is responsible to store the Hardware vendor ID of unit.
 * 
 */

public class HardwareVendorID {
	/**
	 * Defaults to "Unknown" until a vendor ID is set. Copies share the same immutable String.
	 */
	private String myHardwareVendorID = new String("Unknown");

	public HardwareVendorID() {
	}

	public HardwareVendorID(HardwareVendorID argHardwareVendorID) {
		myHardwareVendorID = argHardwareVendorID.myHardwareVendorID;
	}

	public String getHardwareVendorID() {
		return myHardwareVendorID;
	}

	public void setHardwareVendorID(String argHardwareVendorID) {
		myHardwareVendorID = argHardwareVendorID;
	}

}
