/*
 * Holds an integer fan vendor ID that stays 255 until set; the copy constructor takes another
 * holder's current value.
 */
package com.nokia.ebts.eem.common.communication;

public class HWFanVenderID {

	private int myFanVenderID = 255;
	
	public HWFanVenderID() {}
	
	public HWFanVenderID(HWFanVenderID argHWFanVenderID) {
		myFanVenderID = argHWFanVenderID.myFanVenderID;
	}
	
	public int getFanVenderID() {
		return myFanVenderID;
	}
	
	public void setFanVenderID(int argFanVenderID) {
		myFanVenderID = argFanVenderID;
	}
	
}
