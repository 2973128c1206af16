/*
 * Holds a wait time and a packet size as strings, both starting empty; the accessors only store
 * and return them, with no parsing.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class Multiplexing_ParametersBean {
	String myWaitTime_BTS="";
	String myPacketSize="";
	public String getWaitTime_BTS() {
		return myWaitTime_BTS;
	}
	public void setMyWaitTime_BTS(String myWaitTime_BTS) {
		this.myWaitTime_BTS = myWaitTime_BTS;
	}
	public String getPacketSize() {
		return myPacketSize;
	}
	public void setMyPacketSize(String myPacketSize) {
		this.myPacketSize = myPacketSize;
	}
	
}
