package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import java.util.ArrayList;

/**
 * Holds the end-to-end measurement counters and history data of a saved or printed packet Abis performance report.
 */
public class PAoPSNE2ESaveData {
	private String myFailedMsmtsForSW1;
	private String myFailedMsmtsForSW5;
	private String myNoOfSuccMsrdRTVariationsForSW1;
	private String myNoOfSuccMsrdRTVariationsForSW5;
	private String mySuccessRTripDelayMsmtsForSW1;
	private String mySuccessRTripDelayMsmtsForSW5;
	private String mySumOfRTripDelayMsmtsForSW1;
	private String mySumOfRTripDelayMsmtsForSW5;
	private String mySumOfRTVariationsForSW1;
	private String mySumOfRTVariationsForSW5;
	private String mySumOfProcDelaysForSW1;
	private String mySumOfProcDelaysForSW5;
	private String networkDelay;
	private String neType;
	private String siteName;
	private String unitType;
	private String interfaceName;
	private String interfaceType;
	private ArrayList<PAoPSNE2EHistoryData> my15MinE2EHistory;
	private ArrayList<PAoPSNE2EHistoryData> my24HrsE2EHistory;

	/**
	 * @return the myFailedMsmtsForSW1
	 */
	public String getMyFailedMsmtsForSW1() {
		return myFailedMsmtsForSW1;
	}

	/**
	 * @param theMyFailedMsmtsForSW1 the myFailedMsmtsForSW1 to set
	 */
	public void setMyFailedMsmtsForSW1(String theMyFailedMsmtsForSW1) {
		this.myFailedMsmtsForSW1 = theMyFailedMsmtsForSW1;
	}

	/**
	 * @return the myFailedMsmtsForSW5
	 */
	public String getMyFailedMsmtsForSW5() {
		return myFailedMsmtsForSW5;
	}

	/**
	 * @param theMyFailedMsmtsForSW5 the myFailedMsmtsForSW5 to set
	 */
	public void setMyFailedMsmtsForSW5(String theMyFailedMsmtsForSW5) {
		this.myFailedMsmtsForSW5 = theMyFailedMsmtsForSW5;
	}

	/**
	 * @return the myNoOfSuccMsrdRTVariationsForSW1
	 */
	public String getMyNoOfSuccMsrdRTVariationsForSW1() {
		return myNoOfSuccMsrdRTVariationsForSW1;
	}

	/**
	 * @param theMyNoOfSuccMsrdRTVariationsForSW1 the myNoOfSuccMsrdRTVariationsForSW1 to set
	 */
	public void setMyNoOfSuccMsrdRTVariationsForSW1(String theMyNoOfSuccMsrdRTVariationsForSW1) {
		this.myNoOfSuccMsrdRTVariationsForSW1 = theMyNoOfSuccMsrdRTVariationsForSW1;
	}

	/**
	 * @return the myNoOfSuccMsrdRTVariationsForSW5
	 */
	public String getMyNoOfSuccMsrdRTVariationsForSW5() {
		return myNoOfSuccMsrdRTVariationsForSW5;
	}

	/**
	 * @param theMyNoOfSuccMsrdRTVariationsForSW5 the myNoOfSuccMsrdRTVariationsForSW5 to set
	 */
	public void setMyNoOfSuccMsrdRTVariationsForSW5(String theMyNoOfSuccMsrdRTVariationsForSW5) {
		this.myNoOfSuccMsrdRTVariationsForSW5 = theMyNoOfSuccMsrdRTVariationsForSW5;
	}

	/**
	 * @return the mySuccessRTripDelayMsmtsForSW1
	 */
	public String getMySuccessRTripDelayMsmtsForSW1() {
		return mySuccessRTripDelayMsmtsForSW1;
	}

	/**
	 * @param theMySuccessRTripDelayMsmtsForSW1 the mySuccessRTripDelayMsmtsForSW1 to set
	 */
	public void setMySuccessRTripDelayMsmtsForSW1(String theMySuccessRTripDelayMsmtsForSW1) {
		this.mySuccessRTripDelayMsmtsForSW1 = theMySuccessRTripDelayMsmtsForSW1;
	}

	/**
	 * @return the mySuccessRTripDelayMsmtsForSW5
	 */
	public String getMySuccessRTripDelayMsmtsForSW5() {
		return mySuccessRTripDelayMsmtsForSW5;
	}

	/**
	 * @param theMySuccessRTripDelayMsmtsForSW5 the mySuccessRTripDelayMsmtsForSW5 to set
	 */
	public void setMySuccessRTripDelayMsmtsForSW5(String theMySuccessRTripDelayMsmtsForSW5) {
		this.mySuccessRTripDelayMsmtsForSW5 = theMySuccessRTripDelayMsmtsForSW5;
	}

	/**
	 * @return the mySumOfRTripDelayMsmtsForSW1
	 */
	public String getMySumOfRTripDelayMsmtsForSW1() {
		return mySumOfRTripDelayMsmtsForSW1;
	}

	/**
	 * @param theMySumOfRTripDelayMsmtsForSW1 the mySumOfRTripDelayMsmtsForSW1 to set
	 */
	public void setMySumOfRTripDelayMsmtsForSW1(String theMySumOfRTripDelayMsmtsForSW1) {
		this.mySumOfRTripDelayMsmtsForSW1 = theMySumOfRTripDelayMsmtsForSW1;
	}

	/**
	 * @return the mySumOfRTripDelayMsmtsForSW5
	 */
	public String getMySumOfRTripDelayMsmtsForSW5() {
		return mySumOfRTripDelayMsmtsForSW5;
	}

	/**
	 * @param theMySumOfRTripDelayMsmtsForSW5 the mySumOfRTripDelayMsmtsForSW5 to set
	 */
	public void setMySumOfRTripDelayMsmtsForSW5(String theMySumOfRTripDelayMsmtsForSW5) {
		this.mySumOfRTripDelayMsmtsForSW5 = theMySumOfRTripDelayMsmtsForSW5;
	}

	/**
	 * @return the mySumOfRTVariationsForSW1
	 */
	public String getMySumOfRTVariationsForSW1() {
		return mySumOfRTVariationsForSW1;
	}

	/**
	 * @param theMySumOfRTVariationsForSW1 the mySumOfRTVariationsForSW1 to set
	 */
	public void setMySumOfRTVariationsForSW1(String theMySumOfRTVariationsForSW1) {
		this.mySumOfRTVariationsForSW1 = theMySumOfRTVariationsForSW1;
	}

	/**
	 * @return the mySumOfRTVariationsForSW5
	 */
	public String getMySumOfRTVariationsForSW5() {
		return mySumOfRTVariationsForSW5;
	}

	/**
	 * @param theMySumOfRTVariationsForSW5 the mySumOfRTVariationsForSW5 to set
	 */
	public void setMySumOfRTVariationsForSW5(String theMySumOfRTVariationsForSW5) {
		this.mySumOfRTVariationsForSW5 = theMySumOfRTVariationsForSW5;
	}

	/**
	 * @return the mySumOfProcDelaysForSW1
	 */
	public String getMySumOfProcDelaysForSW1() {
		return mySumOfProcDelaysForSW1;
	}

	/**
	 * @param theMySumOfProcDelaysForSW1 the mySumOfProcDelaysForSW1 to set
	 */
	public void setMySumOfProcDelaysForSW1(String theMySumOfProcDelaysForSW1) {
		this.mySumOfProcDelaysForSW1 = theMySumOfProcDelaysForSW1;
	}

	/**
	 * @return the mySumOfProcDelaysForSW5
	 */
	public String getMySumOfProcDelaysForSW5() {
		return mySumOfProcDelaysForSW5;
	}

	/**
	 * @param theMySumOfProcDelaysForSW5 the mySumOfProcDelaysForSW5 to set
	 */
	public void setMySumOfProcDelaysForSW5(String theMySumOfProcDelaysForSW5) {
		this.mySumOfProcDelaysForSW5 = theMySumOfProcDelaysForSW5;
	}

	/**
	 * @return the networkDelay
	 */
	public String getNetworkDelay() {
		return networkDelay;
	}

	/**
	 * @param theNetworkDelay the networkDelay to set
	 */
	public void setNetworkDelay(String theNetworkDelay) {
		this.networkDelay = theNetworkDelay;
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
	public ArrayList<PAoPSNE2EHistoryData> getMy15MinE2EHistory() {
		return my15MinE2EHistory;
	}

	/**
	 * @param theMy15MinE2EHistory the my15MinE2EHistory to set
	 */
	public void setMy15MinE2EHistory(ArrayList<PAoPSNE2EHistoryData> theMy15MinE2EHistory) {
		this.my15MinE2EHistory = theMy15MinE2EHistory;
	}

	/**
	 * @return the my24HrsE2EHistory
	 */
	public ArrayList<PAoPSNE2EHistoryData> getMy24HrsE2EHistory() {
		return my24HrsE2EHistory;
	}

	/**
	 * @param theMy24HrsE2EHistory the my24HrsE2EHistory to set
	 */
	public void setMy24HrsE2EHistory(ArrayList<PAoPSNE2EHistoryData> theMy24HrsE2EHistory) {
		this.my24HrsE2EHistory = theMy24HrsE2EHistory;
	}
}
