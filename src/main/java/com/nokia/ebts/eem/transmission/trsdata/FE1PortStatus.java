/*
 * A mutable holder whose three values are set one by one after construction; nothing here checks
 * them or ties them together.
 */
package com.nokia.ebts.eem.transmission.trsdata;

import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * This class stores the speed, duplex mode and MAC address of an FE1 port
 * 
 */
public class FE1PortStatus {
	
	private PortSpeedType myPortSpeed;
	private DuplexModeType myDuplexMode;
	private String macAddress;
	
	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public FE1PortStatus()
	{
		// Only the MAC address gets a default; speed and duplex mode stay null until their setters
		// run, so callers of the getters must handle null.
		macAddress = "Unknown";
	}

	public void setPortSpeedType(PortSpeedType portSpeed)
	{
		myPortSpeed = portSpeed;
	}

	public void setDuplexMode(DuplexModeType duplexMode)
	{
		myDuplexMode = duplexMode;
	}
		
	public PortSpeedType getPortSpeedType()
	{
		return myPortSpeed;
	}
	public DuplexModeType getDuplexModeType()
	{
		return myDuplexMode;
	}
}
