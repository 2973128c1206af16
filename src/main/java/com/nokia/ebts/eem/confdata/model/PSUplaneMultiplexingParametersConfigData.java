/*
 * Holds one set of multiplexing settings (an on/off flag, a wait time kept as text, and a packet
 * size), all given at construction and changeable afterward through plain setters.
 */
package com.nokia.ebts.eem.confdata.model;

public class PSUplaneMultiplexingParametersConfigData {

	boolean isMultiplexingEnabled = false;
	String myWaitTime_BTS;
	int myPacketSize;

	/**
	 * Assigns all three fields, so the false default of the flag never outlives construction; no
	 * value is checked or parsed.
	 */
	public PSUplaneMultiplexingParametersConfigData(boolean isMuxEnabled, String waitTime, int packetSize){

		myWaitTime_BTS = waitTime;
		myPacketSize = packetSize;
		isMultiplexingEnabled = isMuxEnabled;
	}

	public String getMyWaitTime_BTS() {
		return myWaitTime_BTS;
	}
	
	

	public void setMyWaitTime_BTS(String myWaitTime_BTS) {
		this.myWaitTime_BTS = myWaitTime_BTS;
	}



	public int getMyPacketSize() {
		return myPacketSize;
	}
	
	

	public void setMyPacketSize(int myPacketSize) {
		this.myPacketSize = myPacketSize;
	}



	public boolean isMultiplexingEnabled() {
		return isMultiplexingEnabled;
	}
	
	public void setMultiplexingEnabled(boolean isMultiplexingEnabled) {
		this.isMultiplexingEnabled = isMultiplexingEnabled;
	}

}
