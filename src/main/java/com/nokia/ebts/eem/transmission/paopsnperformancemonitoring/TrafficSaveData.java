package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import java.util.ArrayList;

/**
 * Class for PAoP Traffic Data attributes.
 */

public class TrafficSaveData {
	
	/**
	 * Every field is null until its setter runs; nothing here fills defaults.
	 */
	private String neType;
	private String siteName;
	private String unitType;
	/**
	 * Counts are held as text, unlike the long fields of UserPlaneCounters; no setter parses,
	 * scales or checks them, so empty or non-numeric strings are kept as given.
	 */
	private String uplinkIPPackets;
	private String uplinkIPOctets;
	private String downlinkIPOctets;
	private String downlinkIPPackets;
	private String timeStamp;
	/**
	 * The capitalised name is used as it stands; getPMFlag and setPMFlag read and write it
	 * directly.
	 */
	private String PMFlag;
	/**
	 * Both history lists share one element type and are held by reference; the getters return the
	 * caller's list itself, so edits through either side show on the other.
	 */
	private ArrayList<PAoPSNTrafficHistoryData> my15MinTrafficHistory;
	private ArrayList<PAoPSNTrafficHistoryData> my24HrsTrafficHistory;
	
	/**
	 * Get Network element type
	 * @return NeType the Network element  type
	 */
	public String getNeType() {
		return neType;
	}

	/**
	 * Set  Network element  type
	 * @param neType the Network element  type to set
	 */
	public void setNeType(String neType) {
		this.neType = neType;
	}
	
	/**
	 * @return siteName the siteName of the configuration
	 */
	public String getSiteName() {
		return siteName;
	}

	/**
	 * Set  site name
	 * @param siteName the site name to set
	 */
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	/**
	 * Get unit type
	 * @return unitType the unit  type
	 */
	public String getUnitType() {
		return unitType;
	}

	/**
	 * Sets the  unit  type
	 * @param unitType the  unit type to set
	 */
	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}

	
	/**
	 * Gets the UplinkIPPackets
	 * 
	 * @return UplinkIPPackets the UplinkIPPackets attribute
	 */
	public String getUplinkIPPackets() {
		return uplinkIPPackets;
	}

	/**
	 * Sets the UplinkIPPackets 
	 * @param uplinkIPPackets the UplinkIPPackets attribute to set
	 */
	public void setUplinkIPPackets(final String uplinkIPPackets) {
		this.uplinkIPPackets = uplinkIPPackets;
	}
	/**
	 * Gets the UplinkIPOctets
	 * 
	 * @return UplinkIPOctets the UplinkIPOctets attribute
	 */
	public String getUplinkIPOctets() {
		return uplinkIPOctets;
	}

	/**
	 * Sets the UplinkIPOctets 
	 * @param uplinkIPOctets the UplinkIPOctets attribute to set
	 */
	public void setUplinkIPOctets(final String uplinkIPOctets) {
		this.uplinkIPOctets = uplinkIPOctets;
	}

	/**
	 * Gets the DownlinkIPOctets
	 * 
	 * @return downlinkIPOctets the DownlinkIPOctets attribute
	 */
	public String getDownlinkIPOctets() {
		return downlinkIPOctets;
	}

	/**
	 * Sets the DownlinkIPOctets 
	 * @param downlinkIPOctets the DownlinkIPOctets attribute to set
	 */
	public void setDownlinkIPOctets(final String downlinkIPOctets) {
		this.downlinkIPOctets = downlinkIPOctets;
	}
	
	/**
	 * Gets the DownlinkIPPackets
	 * 
	 * @return downlinkIPPackets the DownlinkIPPackets attribute
	 */
	public String getDownlinkIPPackets() {
		return downlinkIPPackets;
	}

	/**
	 * Sets the DownlinkIPPackets 
	 * @param downlinkIPPackets the downlinkIPPackets to set
	 */
	public void setDownlinkIPPackets(final String downlinkIPPackets) {
		this.downlinkIPPackets = downlinkIPPackets;
	}
	
	/**
	 * Gets the TimeStamp
	 * 
	 * @return timeStamp the TimeStamp attribute
	 */
	public String getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Sets the timeStamp
	 * 
	 * @param timeStamp the timeStamp attribute to set
	 */
	public void setTimeStamp(final String timeStamp) {
		this.timeStamp = timeStamp;
	}
	/**
	 * Gets the PM flag
	 * 
	 * @return PMFlag the PM flag attribute
	 */
	public String getPMFlag() {
		return PMFlag;
	}
	
	/**
	 * Sets the PM flag
	 * 
	 * @param flag the PM flag attribute
	 */	
	public void setPMFlag(final String flag) {
		this.PMFlag = flag;
	}
	/**
	 * Gets the 15 minutes history list
	 * 
	 * @return my15MinTrafficHistory the 15 minutes Traffic History list
	 */
	public ArrayList<PAoPSNTrafficHistoryData> getMy15MinTrafficHistory() {
		return my15MinTrafficHistory;
	}

	/**
	 * Sets the 15 minutes history list
	 * 
	 * @param my15MinTrafficHistory the 15 minutes history list to set
	 */
	public void setMy15MinTrafficHistory(final ArrayList<PAoPSNTrafficHistoryData> my15MinTrafficHistory) {
		// Null is accepted and read back as null, so code iterating the list has to check for it.
		this.my15MinTrafficHistory = my15MinTrafficHistory;
	}
	
	/**
	 * Gets the 24 hours history list
	 * 
	 * @return my24HrsTrafficHistory the 24 hours History list
	 */
	public ArrayList<PAoPSNTrafficHistoryData> getMy24HrsTrafficHistory() {
		return my24HrsTrafficHistory;
	}

	/**
	 * Sets the 24 hours history list
	 * 
	 * @param my24HrsTrafficHistory the 24 hours history list to set
	 */
	public void setMy24HrsTrafficHistory(final ArrayList<PAoPSNTrafficHistoryData> my24HrsTrafficHistory) {
		this.my24HrsTrafficHistory = my24HrsTrafficHistory;
	} 
}
