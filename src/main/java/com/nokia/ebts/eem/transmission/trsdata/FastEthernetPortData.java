/*
 * Holds Fast Ethernet port settings as a mutable bean. It keeps two speed and clock-mode pairs
 * under the NE_ and AD_ prefixes, plus the port's own speed and duplex mode. A map from port ID to
 * child instances of this same class lets one object carry its sub-elements' settings. Value
 * fields start as null and change only through their setters.
 */
package com.nokia.ebts.eem.transmission.trsdata;

import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.HashMap;

/**
 * This is a data class, It will be having informaion about FAST Ethernet Ports
 */
public class FastEthernetPortData {

	
	private PortSpeedType NE_portSpeed = null;
	private NegClockModeType NE_clockMode = null;
	private PortSpeedType AD_portSpeed = null;
	private ClockModeType AD_clockMode = null;
	
	public PortSpeedType getNE_portSpeed() {
		return NE_portSpeed;
	}
	public void setNE_portSpeed(PortSpeedType nE_portSpeed) {
		NE_portSpeed = nE_portSpeed;
	}
	public NegClockModeType getNE_clockMode() {
		return NE_clockMode;
	}
	public void setNE_clockMode(NegClockModeType nE_clockMode) {
		NE_clockMode = nE_clockMode;
	}
	public PortSpeedType getAD_portSpeed() {
		return AD_portSpeed;
	}
	public void setAD_portSpeed(PortSpeedType aD_portSpeed) {
		AD_portSpeed = aD_portSpeed;
	}
	public ClockModeType getAD_clockMode() {
		return AD_clockMode;
	}
	public void setAD_clockMode(ClockModeType aD_clockMode) {
		AD_clockMode = aD_clockMode;
	}

	/*if there is any sub element then it will contain FastEthernetPortData values*/
	private PortSpeedType myPortSpeed = null;
	private DuplexModeType myDuplexMode = null;
	/**
	 * Created empty in the constructor and never reassigned, so it is not null for any instance. A
	 * repeated port ID key replaces the earlier child, following HashMap rules.
	 */
	private HashMap<PortIDType, FastEthernetPortData> feDataMap = null;

	public FastEthernetPortData() {
		feDataMap = new HashMap<PortIDType, FastEthernetPortData>();
	}
	
	public PortSpeedType getMyPortSpeed() {
		return myPortSpeed;
	}
	
	public void setMyPortSpeed(PortSpeedType myPortSpeed) {
		this.myPortSpeed = myPortSpeed;
	}
	
	public DuplexModeType getMyDuplexMode() {
		return myDuplexMode;
	}
	
	public void setMyDuplexMode(DuplexModeType myDuplexMode) {
		this.myDuplexMode = myDuplexMode;
	}
	
	public static FastEthernetPortData getInstance() {
		return new FastEthernetPortData();
	}
	
	/**
	 * Returns the map field itself with a raw type. Entries a caller adds become part of this
	 * object, and the compiler does not check their key or value types.
	 */
	public HashMap getFEDataHashMapReference() {
		return feDataMap;
	}
}
