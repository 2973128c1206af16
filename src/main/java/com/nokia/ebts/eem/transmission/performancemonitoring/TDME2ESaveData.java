package com.nokia.ebts.eem.transmission.performancemonitoring;

import java.util.ArrayList;

/**
 * Holds the TDM end-to-end measurement counters and history data of a saved or printed performance report.
 */
public class TDME2ESaveData {
	private long successRTripDelayMsmts;
	private long sumOfRTripDelayMsmts;
	private long failedMsmts;
	private long networkDelay;
	private long sumOfJBFLMsmts;
	private long sumOfProcessingDelays;
	private String neType;
	private String siteName;
	private String unitType;
	private String interfaceID;
	private String interfaceName;
	private String interfaceType;
	private ArrayList<TDME2EHistoryData> my15MinE2EHistory;
	private ArrayList<TDME2EHistoryData> my24HrsE2EHistory;

	/**
	 * @return the successRTripDelayMsmts
	 */
	public long getSuccessRTripDelayMsmts() {
		return successRTripDelayMsmts;
	}

	/**
	 * @param theSuccessRTripDelayMsmts the successRTripDelayMsmts to set
	 */
	public void setSuccessRTripDelayMsmts(long theSuccessRTripDelayMsmts) {
		this.successRTripDelayMsmts = theSuccessRTripDelayMsmts;
	}

	/**
	 * @return the sumOfRTripDelayMsmts
	 */
	public long getSumOfRTripDelayMsmts() {
		return sumOfRTripDelayMsmts;
	}

	/**
	 * @param theSumOfRTripDelayMsmts the sumOfRTripDelayMsmts to set
	 */
	public void setSumOfRTripDelayMsmts(long theSumOfRTripDelayMsmts) {
		this.sumOfRTripDelayMsmts = theSumOfRTripDelayMsmts;
	}

	/**
	 * @return the failedMsmts
	 */
	public long getFailedMsmts() {
		return failedMsmts;
	}

	/**
	 * @param theFailedMsmts the failedMsmts to set
	 */
	public void setFailedMsmts(long theFailedMsmts) {
		this.failedMsmts = theFailedMsmts;
	}

	/**
	 * @return the networkDelay
	 */
	public long getNetworkDelay() {
		return networkDelay;
	}

	/**
	 * @param theNetworkDelay the networkDelay to set
	 */
	public void setNetworkDelay(long theNetworkDelay) {
		this.networkDelay = theNetworkDelay;
	}

	/**
	 * @return the sumOfJBFLMsmts
	 */
	public long getSumOfJBFLMsmts() {
		return sumOfJBFLMsmts;
	}

	/**
	 * @param theSumOfJBFLMsmts the sumOfJBFLMsmts to set
	 */
	public void setSumOfJBFLMsmts(long theSumOfJBFLMsmts) {
		this.sumOfJBFLMsmts = theSumOfJBFLMsmts;
	}

	/**
	 * @return the sumOfProcessingDelays
	 */
	public long getSumOfProcessingDelays() {
		return sumOfProcessingDelays;
	}

	/**
	 * @param theSumOfProcessingDelays the sumOfProcessingDelays to set
	 */
	public void setSumOfProcessingDelays(long theSumOfProcessingDelays) {
		this.sumOfProcessingDelays = theSumOfProcessingDelays;
	}

	/**
	 * @return the neType
	 */
	public String getNeType() {
		return neType;
	}

	/**
	 * @param theNeType the neType to set
	 */
	public void setNeType(String theNeType) {
		this.neType = theNeType;
	}

	/**
	 * @return the siteName
	 */
	public String getSiteName() {
		return siteName;
	}

	/**
	 * @param theSiteName the siteName to set
	 */
	public void setSiteName(String theSiteName) {
		this.siteName = theSiteName;
	}

	/**
	 * @return the unitType
	 */
	public String getUnitType() {
		return unitType;
	}

	/**
	 * @param theUnitType the unitType to set
	 */
	public void setUnitType(String theUnitType) {
		this.unitType = theUnitType;
	}

	/**
	 * @return the interfaceID
	 */
	public String getInterfaceID() {
		return interfaceID;
	}

	/**
	 * @param theInterfaceID the interfaceID to set
	 */
	public void setInterfaceID(String theInterfaceID) {
		this.interfaceID = theInterfaceID;
	}

	/**
	 * @return the interfaceName
	 */
	public String getInterfaceName() {
		return interfaceName;
	}

	/**
	 * @param theInterfaceName the interfaceName to set
	 */
	public void setInterfaceName(String theInterfaceName) {
		this.interfaceName = theInterfaceName;
	}

	/**
	 * @return the interfaceType
	 */
	public String getInterfaceType() {
		return interfaceType;
	}

	/**
	 * @param theInterfaceType the interfaceType to set
	 */
	public void setInterfaceType(String theInterfaceType) {
		this.interfaceType = theInterfaceType;
	}

	/**
	 * @return the my15MinE2EHistory
	 */
	public ArrayList<TDME2EHistoryData> get15MinE2EHistory() {
		return my15MinE2EHistory;
	}

	/**
	 * @param the15MinE2EHistory the my15MinE2EHistory to set
	 */
	public void set15MinE2EHistory(ArrayList<TDME2EHistoryData> the15MinE2EHistory) {
		this.my15MinE2EHistory = the15MinE2EHistory;
	}

	/**
	 * @return the my24HrsE2EHistory
	 */
	public ArrayList<TDME2EHistoryData> get24HrsE2EHistory() {
		return my24HrsE2EHistory;
	}

	/**
	 * @param the24HrsE2EHistory the my24HrsE2EHistory to set
	 */
	public void set24HrsE2EHistory(ArrayList<TDME2EHistoryData> the24HrsE2EHistory) {
		this.my24HrsE2EHistory = the24HrsE2EHistory;
	}
}
