package com.nokia.ebts.eem.transmission.trsdata;

import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.HashMap;

/**
 * Holds negotiated and configured speed and clock mode of an Ethernet port. All four start null
 * and stay null until their setters run.
 */
public class EthernetPortData {
	
	private PortSpeedType myNegPortSpeed = null;
	private PortSpeedType myPortSpeed = null;
	private NegClockModeType myNegClockMode = null;
	private ClockModeType myClockMode = null;
	
	
	/**
	 * @return Returns the myNegPortSpeed
	 */
	public PortSpeedType getMyNegPortSpeed() {
		return myNegPortSpeed;
	}

	/**
	 * @param myNegPortSpeed the myNegPortSpeed to set
	 */
	public void setMyNegPortSpeed(PortSpeedType myNegPortSpeed) {
		this.myNegPortSpeed = myNegPortSpeed;
	}
	/**
	 * @return Returns the myPortSpeed
	 */
	public PortSpeedType getMyPortSpeed() {
		return myPortSpeed;
	}
	/**
	 * @param myPortSpeed the myPortSpeed to set
	 */
	public void setMyPortSpeed(PortSpeedType myPortSpeed) {
		this.myPortSpeed = myPortSpeed;
	}
	
	/**
	 * 
	 * @return Returns the myNegClockMode
	 */
	public NegClockModeType getMyNegClockMode() {
		return myNegClockMode;
	}
	
	/**
	 * @param myNegClockMode the myNegClockMode to set
	 */
	public void setMyNegClockMode(NegClockModeType myNegClockMode) {
		this.myNegClockMode = myNegClockMode;
	}
	
	/**
	 * 
	 * @return Returns the myClockMode
	 */
	public ClockModeType getMyClockMode() {
		return myClockMode;
	}
	
	/**
	 * @param myClockMode the myClockMode to set
	 */
	public void setMyClockMode(ClockModeType myClockMode) {
		this.myClockMode = myClockMode;
	}
	

    /**
     * Map from port id to per-port data. Each instance owns its own map, which starts empty.
     */
    private HashMap<PortIDType,EthernetPortData> feDataMap = null;
	
	/**
	 * Default Constructor
	 */
	public EthernetPortData()
	{
		feDataMap = new HashMap<PortIDType,EthernetPortData>();		
	}
	
	/**
	 * Factory method to get an instance of EthernetPortData class
	 * @return EthernetPortData
	 */
	public static EthernetPortData getInstance() {		
	    // Every call builds a new object with its own empty map, so no state is shared between
	    // callers.
	    return new EthernetPortData();  	
	}
	

	/**
	 * @return the feDataMap Reference
	 */
	public HashMap  getFEDataHashMapReference() {
		// Returns the live map, not a copy. Entries a caller adds or removes change this object's
		// map.
		return feDataMap;
	}
	

}
