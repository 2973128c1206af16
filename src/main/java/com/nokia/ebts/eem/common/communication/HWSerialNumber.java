/*
 * Holds a hardware serial number as a byte array, which starts as 12 zero bytes.
 */
package com.nokia.ebts.eem.common.communication;

public class HWSerialNumber {
private byte[] mySerialNumber = new byte[12];
	public HWSerialNumber () {
	}
	public HWSerialNumber (HWSerialNumber argHWSerialNumber) {
		// The copy shares the same array, so a change to its bytes shows in both objects.
		mySerialNumber = argHWSerialNumber.mySerialNumber;
	}

	public byte [] getSerialNumber () {
		return(mySerialNumber);
	}
	
	public void setSerialNumber (byte [] argSerialNumber) {
		mySerialNumber = argSerialNumber;
	}

}
