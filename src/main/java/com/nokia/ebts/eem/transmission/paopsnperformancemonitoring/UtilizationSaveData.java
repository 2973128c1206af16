package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import java.util.ArrayList;

/**
 * Holds the IP utilization and peak bandwidth data of a unit to be saved.
 */

public class UtilizationSaveData {
	/**
	 * Every field is a String kept exactly as passed in. Nothing here parses or range-checks the
	 * values, and a null stays null.
	 */
	private String neType; //Ne Type
	private String siteName;//Site Name
	private String unitType; //Unit Type
	/**
	 * The five uplink buckets use the bounds 0, 25, 50, 75, 90 and 100. The downlink fields below
	 * use the same bounds, so a new bucket needs a field, getter and setter on both sides.
	 */
	private String UL_IP_Utilization_0_25; //Uplink IP Utilization 0 to 25%
	private String UL_IP_Utilization_25_50; //Uplink IP Utilization 25 to 50%
	private String UL_IP_Utilization_50_75; //Uplink IP Utilization 50 to 75%
	private String UL_IP_Utilization_75_90; //Uplink IP Utilization 75 to 90%
	private String UL_IP_Utilization_90_100; //Uplink IP Utilization 90 to 100%
	private String DL_IP_Utilization_0_25; //Downlink IP Utilization 0 to 25%
	private String DL_IP_Utilization_25_50; //Downlink IP Utilization 25 to 50%
	private String DL_IP_Utilization_50_75; //Downlink IP Utilization 50 to 75%
	private String DL_IP_Utilization_75_90; //Downlink IP Utilization 75 to 90%
	private String DL_IP_Utilization_90_100; //Downlink IP Utilization 90 to 100%
	/**
	 * Both peak bandwidth fields store the value with the unit already attached by their setters,
	 * not the bare number.
	 */
	private String peak_Uplink_Bandwidth; //Peak uplink bandwidth
	private String peak_Downlink_Bandwidth; //Peak downlink bandwidth
	private String myTimeStamp; //Time stamp
	/**
	 * The class only carries this flag. It does not tie the flag to which of the two history lists
	 * is filled.
	 */
	private String myPMFlag; //PM Flag to check whether it is 15min/24hrs pm report
	/**
	 * Both history lists are null until set, and they hold the caller's list object rather than a
	 * copy.
	 */
	private ArrayList<PAoPSNUtilizationHistoryData> my15MinUtilizationHistory; //contains 15 min utilization history
	private ArrayList<PAoPSNUtilizationHistoryData> my24HrsUtilizationHistory; //contains 24 hrs utilization history
	
	/**
	 * Get the my neType.
	 * 
	 * @return Returns the my neType.
	 */
	public String getNeType() {
		return neType;
	}
	
	/**
	 * Sets the my neType
	 * 
	 * @param neType the neType
	 */
	public void setNeType(String neType) {
		this.neType = neType;
	}
	
	/**
	 * Get the my siteName.
	 * 
	 * @return Returns the my siteName.
	 */
	public String getSiteName() {
		return siteName;
	}
	
	/**
	 * Sets the my siteName
	 * 
	 * @param siteName the siteName
	 */
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	/**
	 * Get the my unitType.
	 * 
	 * @return Returns the my unitType.
	 */
	public String getUnitType() {
		return unitType;
	}
	
	/**
	 * Sets the my unitType
	 * 
	 * @param unitType the unitType
	 */
	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}
	
	/**
	 * Get the my UL_IP_Utilization_0_25.
	 * 
	 * @return Returns the my UL_IP_Utilization_0_25.
	 */
	public String getUL_IP_Utilization_0_25() {
		return UL_IP_Utilization_0_25;
	}
	
	/**
	 * Sets the my UL_IP_Utilization_0_25
	 * 
	 * @param utilization_0_25 the UL_IP_Utilization_0_25
	 */
	public void setUL_IP_Utilization_0_25(String utilization_0_25) {
		UL_IP_Utilization_0_25 = utilization_0_25;
	}
	
	/**
	 * Get the my UL_IP_Utilization_25_50.
	 * 
	 * @return Returns the my UL_IP_Utilization_25_50.
	 */
	public String getUL_IP_Utilization_25_50() {
		return UL_IP_Utilization_25_50;
	}
	
	/**
	 * Sets the my UL_IP_Utilization_25_50
	 * 
	 * @param utilization_25_50 the UL_IP_Utilization_25_50
	 */
	public void setUL_IP_Utilization_25_50(String utilization_25_50) {
		UL_IP_Utilization_25_50 = utilization_25_50;
	}
	
	/**
	 * Get the my UL_IP_Utilization_50_75.
	 * 
	 * @return Returns the my UL_IP_Utilization_50_75.
	 */
	public String getUL_IP_Utilization_50_75() {
		return UL_IP_Utilization_50_75;
	}
	
	/**
	 * Sets the my UL_IP_Utilization_50_75
	 * 
	 * @param utilization_50_75 the UL_IP_Utilization_50_75
	 */
	public void setUL_IP_Utilization_50_75(String utilization_50_75) {
		UL_IP_Utilization_50_75 = utilization_50_75;
	}
	
	/**
	 * Get the my UL_IP_Utilization_75_90.
	 * 
	 * @return Returns the my UL_IP_Utilization_75_90.
	 */
	public String getUL_IP_Utilization_75_90() {
		return UL_IP_Utilization_75_90;
	}
	
	/**
	 * Sets the my UL_IP_Utilization_75_90
	 * 
	 * @param utilization_75_90 the UL_IP_Utilization_75_90
	 */
	public void setUL_IP_Utilization_75_90(String utilization_75_90) {
		UL_IP_Utilization_75_90 = utilization_75_90;
	}
	
	/**
	 * Get the my UL_IP_Utilization_90_100.
	 * 
	 * @return Returns the my UL_IP_Utilization_90_100.
	 */
	public String getUL_IP_Utilization_90_100() {
		return UL_IP_Utilization_90_100;
	}
	
	/**
	 * Sets the my UL_IP_Utilization_90_100
	 * 
	 * @param utilization_90_100 the UL_IP_Utilization_90_100
	 */
	public void setUL_IP_Utilization_90_100(String utilization_90_100) {
		UL_IP_Utilization_90_100 = utilization_90_100;
	}
	
	/**
	 * Get the my DL_IP_Utilization_0_25.
	 * 
	 * @return Returns the my DL_IP_Utilization_0_25.
	 */
	public String getDL_IP_Utilization_0_25() {
		return DL_IP_Utilization_0_25;
	}
	
	/**
	 * Sets the my DL_IP_Utilization_0_25
	 * 
	 * @param utilization_0_25 the DL_IP_Utilization_0_25
	 */
	public void setDL_IP_Utilization_0_25(String utilization_0_25) {
		DL_IP_Utilization_0_25 = utilization_0_25;
	}
	
	/**
	 * Get the my DL_IP_Utilization_25_50.
	 * 
	 * @return Returns the my DL_IP_Utilization_25_50.
	 */
	public String getDL_IP_Utilization_25_50() {
		return DL_IP_Utilization_25_50;
	}
	
	/**
	 * Sets the my DL_IP_Utilization_25_50
	 * 
	 * @param utilization_25_50 the DL_IP_Utilization_25_50
	 */
	public void setDL_IP_Utilization_25_50(String utilization_25_50) {
		DL_IP_Utilization_25_50 = utilization_25_50;
	}
	
	/**
	 * Get the my DL_IP_Utilization_50_75.
	 * 
	 * @return Returns the my DL_IP_Utilization_50_75.
	 */
	public String getDL_IP_Utilization_50_75() {
		return DL_IP_Utilization_50_75;
	}
	
	/**
	 * Sets the my DL_IP_Utilization_50_75
	 * 
	 * @param utilization_50_75 the DL_IP_Utilization_50_75
	 */
	public void setDL_IP_Utilization_50_75(String utilization_50_75) {
		DL_IP_Utilization_50_75 = utilization_50_75;
	}
	
	/**
	 * Get the my DL_IP_Utilization_75_90.
	 * 
	 * @return Returns the my DL_IP_Utilization_75_90.
	 */
	public String getDL_IP_Utilization_75_90() {
		return DL_IP_Utilization_75_90;
	}
	
	/**
	 * Sets the my DL_IP_Utilization_75_90
	 * 
	 * @param utilization_75_90 the DL_IP_Utilization_75_90
	 */
	public void setDL_IP_Utilization_75_90(String utilization_75_90) {
		DL_IP_Utilization_75_90 = utilization_75_90;
	}
	
	/**
	 * Get the my DL_IP_Utilization_90_100.
	 * 
	 * @return Returns the my DL_IP_Utilization_90_100.
	 */
	public String getDL_IP_Utilization_90_100() {
		return DL_IP_Utilization_90_100;
	}
	
	/**
	 * Sets the my DL_IP_Utilization_90_100
	 * 
	 * @param utilization_90_100 the DL_IP_Utilization_90_100
	 */
	public void setDL_IP_Utilization_90_100(String utilization_90_100) {
		DL_IP_Utilization_90_100 = utilization_90_100;
	}
	
	/**
	 * Get the my myTimeStamp .
	 * 
	 * @return Returns the my myTimeStamp .
	 */
	public String getMyTimeStamp() {
		return myTimeStamp;
	}
	
	/**
	 * Sets  the my myTimeStamp
	 * 
	 * @param myTimeStamp the myTimeStamp
	 */
	public void setMyTimeStamp(String myTimeStamp) {
		this.myTimeStamp = myTimeStamp;
	}
	
	/**
	 * Get the my myPMFlag  .
	 * 
	 * @return Returns the my myPMFlag  .
	 */
	public String getMyPMFlag() {
		return myPMFlag;
	}
	
	/**
	 * Sets  the my myPMFlag
	 * 
	 * @param myPMFlag the myPMFlag
	 */
	public void setMyPMFlag(String myPMFlag) {
		this.myPMFlag = myPMFlag;
	}
	
	/**
	 * Get the my peak_Uplink_Bandwidth .
	 * 
	 * @return Returns the my peak_Uplink_Bandwidth .
	 */
	public String getPeak_Uplink_Bandwidth() {
		return peak_Uplink_Bandwidth;
	}

	/**
	 * Sets the my peak_Uplink_Bandwidth, appending the Kbps unit.
	 * 
	 * @param peak_Uplink_Bandwidth the peak uplink bandwidth
	 */

	public void setPeak_Uplink_Bandwidth(String peak_Uplink_Bandwidth) {
		// Appends " Kbps " with a trailing space, so "1200" is stored as "1200 Kbps ". Java string
		// concatenation turns null into "null Kbps ". Passing a getter result back in appends the
		// unit again: "1200 Kbps  Kbps ".
		this.peak_Uplink_Bandwidth = peak_Uplink_Bandwidth + " Kbps ";
	}
	
	/**
	 * Get the my peak_Downlink_Bandwidth .
	 * 
	 * @return Returns the my peak_Downlink_Bandwidth.
	 */
	public String getPeak_Downlink_Bandwidth() {
		return peak_Downlink_Bandwidth;
	}

	/**
	 * Sets the my peak_Downlink_Bandwidth, appending the Kbps unit.
	 * 
	 * @param peak_Downlink_Bandwidth the peak downlink bandwidth
	 */

	public void setPeak_Downlink_Bandwidth(String peak_Downlink_Bandwidth) {
		// Same rule as the uplink setter: "800" is stored as "800 Kbps ", and null becomes "null
		// Kbps ".
		this.peak_Downlink_Bandwidth = peak_Downlink_Bandwidth + " Kbps ";
	}
	
	/**
	 * Get the my15MinUtilizationHistory.
	 * 
	 * @return Returns the my15MinUtilizationHistory.
	 */
	public ArrayList<PAoPSNUtilizationHistoryData> getMy15MinUtilizationHistory() {
		// Returns the stored list itself, so changes made through it by the caller change this
		// object's data.
		return my15MinUtilizationHistory;
	}
	/**
	 * Sets the my my15MinUtilizationHistory
	 * 
	 * @param my15MinUtilizationHistory the 15 min utilization history
	 */
	public void setMy15MinUtilizationHistory(
			ArrayList<PAoPSNUtilizationHistoryData> my15MinUtilizationHistory) {
		// Keeps the list passed in as is; later changes to that list by its owner show up here.
		this.my15MinUtilizationHistory = my15MinUtilizationHistory;
	}
	/**
	 * Get the my24HrsUtilizationHistory.
	 * 
	 * @return Returns the my24HrsUtilizationHistory.
	 */
	public ArrayList<PAoPSNUtilizationHistoryData> getMy24HrsUtilizationHistory() {
		return my24HrsUtilizationHistory;
	}
	/**
	 * Sets the my my24HrsUtilizationHistory
	 * 
	 * @param my24HrsUtilizationHistory the 24 hrs utilization history
	 */
	public void setMy24HrsUtilizationHistory(
			ArrayList<PAoPSNUtilizationHistoryData> my24HrsUtilizationHistory) {
		// Same as the 15 minute list: the reference is stored as is, and null is accepted.
		this.my24HrsUtilizationHistory = my24HrsUtilizationHistory;
	}
}
