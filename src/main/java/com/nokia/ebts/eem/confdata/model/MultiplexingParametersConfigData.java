package com.nokia.ebts.eem.confdata.model;

/**
 * The wait time is kept as text while the packet size is an int. Neither value is parsed or
 * range-checked here.
 */
public class MultiplexingParametersConfigData 
{
	String myWaitTime_BTS;
	int myPacketSize;
	
	public MultiplexingParametersConfigData(String waitTime_BTS, int packetSize){
		this.myWaitTime_BTS = waitTime_BTS;
		this.myPacketSize = packetSize;
	}
	
	/**
	 * @return the myWaitTime_BTS
	 */
	public String getMyWaitTime_BTS() {
		return myWaitTime_BTS;
	}
	/**
	 * @param myWaitTime_BTS the myWaitTime_BTS to set
	 */
	public void setMyWaitTime_BTS(String myWaitTime_BTS) {
		this.myWaitTime_BTS = myWaitTime_BTS;
	}
	/**
	 * @return the myPacketSize
	 */
	public int getMyPacketSize() {
		return myPacketSize;
	}
	/**
	 * @param myPacketSize the myPacketSize to set
	 */
	public void setMyPacketSize(int myPacketSize) {
		this.myPacketSize = myPacketSize;
	}
	
	

}
