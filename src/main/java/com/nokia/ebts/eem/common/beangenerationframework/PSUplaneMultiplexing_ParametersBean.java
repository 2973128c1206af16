/*
 * Holds a multiplexing flag, a wait time and a packet size as strings that start empty. The flag
 * is text, not a boolean, so readers must compare its contents themselves.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class PSUplaneMultiplexing_ParametersBean {
	private String myIsMultiplexingEnabled=new String();
	private String myWaitTime_BTS=new String();
	private String myPacketSize=new String();
	
	
	public String getIsMultiplexingEnabled() {
		return myIsMultiplexingEnabled;
	}
	public String getWaitTime_BTS() {
		return myWaitTime_BTS;
	}
	public String getPacketSize() {
		return myPacketSize;
	}
	public void setIsMultiplexingEnabled(String argIsMultiplexingEnabled) {
		this.myIsMultiplexingEnabled = argIsMultiplexingEnabled;
	}
	public void setWaitTime_BTS(String argWaitTime_BTS) {
		this.myWaitTime_BTS = argWaitTime_BTS;
	}
	public void setPacketSize(String argPacketSize) {
		this.myPacketSize = argPacketSize;
	}
	
}
