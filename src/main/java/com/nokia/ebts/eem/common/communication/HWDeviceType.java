/*
 * Holds a device type as a byte array, null until set; copying and setting store the same array
 * reference, not a copy.
 */
package com.nokia.ebts.eem.common.communication;

public class HWDeviceType {

	private byte[] myDeviceType = null;
	
	public HWDeviceType() {}
	
	public HWDeviceType(HWDeviceType argHWDeviceType) {
		myDeviceType = argHWDeviceType.myDeviceType;
	}
	
	public byte[] getDeviceType() {
		return myDeviceType;
	}
	
	public void setDeviceType(byte[] argDeviceType) {
		myDeviceType = argDeviceType;
	}
	
}
