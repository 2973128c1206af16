/*
 * Holds one snapshot of Ethernet ring counters: received and transmitted BPDU counts, port state
 * transitions, a time stamp, a PM flag string and the port the snapshot belongs to. Setters store
 * values exactly as given and getters read them back; nothing is computed or checked, so negative
 * or zero counts pass through unchanged.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

public class PWEEthernetRingData {
	
	private long myReceivedETHBPDU ;
	private long myTransmittedETHBPDU ; 
	private long myPortStateTrans ;
	private long myTimeStamp ;
	private String myPMFlag ;
	/**
	 * Stays Port_NONE until setPortIDTypeForSnapshot is called; passing null there replaces this
	 * default with null.
	 */
	private PortIDType portIDTypeForSnapshot = PortIDType.Port_NONE;
	
	public PWEEthernetRingData() {
		EMLogger.logMethodEntry();
		myReceivedETHBPDU = 0;
		myTransmittedETHBPDU = 0;
		myPortStateTrans = 0;
		myTimeStamp = 0;
		// The flag starts as a single space rather than null, so getPMFlag returns that string
		// until setMyPMFlag is called.
		myPMFlag = " ";
		EMLogger.logMethodExit();
	}
	/**
	 * This method sets the snapshot time stamp
	 * 
	 * @param timeStamp
	 *            - snapshot time stamp
	 */
	public void setTimeStamp(long timeStamp) {
		EMLogger.logMethodEntry();
		myTimeStamp = timeStamp;
		EMLogger.logMethodExit();
	}

	/**
	 * This method gets the snapshot time stamp
	 * 
	 * @return myTimeStamp - snapshot time stamp
	 */
	public long getTimeStamp() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTimeStamp;
	}

	/**
	 * This method returns the pm flag
	 * 
	 * @return myPMFlag
	 */
	public String getPMFlag() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPMFlag;
	}
	
	public long getMyReceivedETHBPDU() {
		return myReceivedETHBPDU;
	}
	public void setMyReceivedETHBPDU(long myReceivedETHBPDU) {
		this.myReceivedETHBPDU = myReceivedETHBPDU;
	}
	public long getMyTransmittedETHBPDU() {
		return myTransmittedETHBPDU;
	}
	public void setMyTransmittedETHBPDU(long myTransmittedETHBPDU) {
		this.myTransmittedETHBPDU = myTransmittedETHBPDU;
	}
	public long getMyPortStateTrans() {
		return myPortStateTrans;
	}
	public void setMyPortStateTrans(long myPortStateTrans) {
		this.myPortStateTrans = myPortStateTrans;
	}
	/**
	 * Stores the argument as is, including null or an empty string.
	 */
	public void setMyPMFlag(String myPMFlag) {
		this.myPMFlag = myPMFlag;
	}
	
	/**
	 * @return the portIDTypeForSnapshot
	 */
	public PortIDType getPortIDTypeForSnapshot() {
		return portIDTypeForSnapshot;
	}
	/**
	 * @param portIDTypeForSnapshot the portIDTypeForSnapshot to set
	 */
	public void setPortIDTypeForSnapshot(PortIDType portIDTypeForSnapshot) {
		EMLogger.logMethodEntry();
		this.portIDTypeForSnapshot = portIDTypeForSnapshot;
		EMLogger.logMethodExit();
	}
}
