package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

/**
 * Snapshot of Ethernet ring counters, with a time stamp and PM flag, for one port. Setters accept
 * any long without checks.
 */
public class PWEEthernetRingCounters {

	private long myReceivedETHBPDU;
	private long myTransmittedETHBPDU;
	private long myPortStateTrans;	
	private long myTimeStamp;
	private String myPMFlag;
	/**
	 * Defaults to Port_NONE, so the getter returns a non-null value until a caller sets null.
	 */
	private PortIDType portIDTypeForSnapshot = PortIDType.Port_NONE;

	public PWEEthernetRingCounters() {
		EMLogger.logMethodEntry();
		myReceivedETHBPDU = 0;
		myTransmittedETHBPDU = 0;
		myPortStateTrans = 0;
		myTimeStamp = 0;
		// A single space, matching the defaults of PWEEthernetCounters and PWEEthernetRingData.
		// This class has no setter for the flag, unlike PWEEthernetRingData.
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

	/**
	 * @return the myReceivedETHBPDU
	 */
	public long getMyReceivedETHBPDU() {
		return myReceivedETHBPDU;
	}

	/**
	 * @param myReceivedETHBPDU the myReceivedETHBPDU to set
	 */
	public void setMyReceivedETHBPDU(long myReceivedETHBPDU) {
		this.myReceivedETHBPDU = myReceivedETHBPDU;
	}

	/**
	 * @return the myTransmittedETHBPDU
	 */
	public long getMyTransmittedETHBPDU() {
		return myTransmittedETHBPDU;
	}

	/**
	 * @param myTransmittedETHBPDU the myTransmittedETHBPDU to set
	 */
	public void setMyTransmittedETHBPDU(long myTransmittedETHBPDU) {
		this.myTransmittedETHBPDU = myTransmittedETHBPDU;
	}

	/**
	 * @return the myPortStateTrans
	 */
	public long getMyPortStateTrans() {
		return myPortStateTrans;
	}

	/**
	 * @param myPortStateTrans the myPortStateTrans to set
	 */
	public void setMyPortStateTrans(long myPortStateTrans) {
		this.myPortStateTrans = myPortStateTrans;
	}

	/**
	 * @return the portIDTypeForSnapshot
	 */
	public PortIDType getPortIDTypeForSnapshot() {
		return portIDTypeForSnapshot;
	}

	/**
	 * @param portIDTypeForSnapshot
	 *            the portIDTypeForSnapshot to set
	 */
	public void setPortIDTypeForSnapshot(PortIDType portIDTypeForSnapshot) {
		EMLogger.logMethodEntry();
		this.portIDTypeForSnapshot = portIDTypeForSnapshot;
		EMLogger.logMethodExit();
	}
}
