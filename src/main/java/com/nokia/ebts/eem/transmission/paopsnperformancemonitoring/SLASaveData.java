package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import java.util.ArrayList;

/**
 * Holds the SLA packet delay variation counters and history data of a saved or printed performance report.
 */
public class SLASaveData {
	private String pktDelayVarAvg;
	private String pktDelayVarMax;
	private String pktDelayVarMin;
	private String neType;
	private String siteName;
	private String unitType;
	private ArrayList<PWESLAData> my15MinSLAHistory;
	private ArrayList<PWESLAData> my24HrsSLAHistory;

	/**
	 * @return the pktDelayVarAvg
	 */
	public String getPktDelayVarAvg() {
		return pktDelayVarAvg;
	}

	/**
	 * @param thePktDelayVarAvg the pktDelayVarAvg to set
	 */
	public void setPktDelayVarAvg(String thePktDelayVarAvg) {
		this.pktDelayVarAvg = thePktDelayVarAvg;
	}

	/**
	 * @return the pktDelayVarMax
	 */
	public String getPktDelayVarMax() {
		return pktDelayVarMax;
	}

	/**
	 * @param thePktDelayVarMax the pktDelayVarMax to set
	 */
	public void setPktDelayVarMax(String thePktDelayVarMax) {
		this.pktDelayVarMax = thePktDelayVarMax;
	}

	/**
	 * @return the pktDelayVarMin
	 */
	public String getPktDelayVarMin() {
		return pktDelayVarMin;
	}

	/**
	 * @param thePktDelayVarMin the pktDelayVarMin to set
	 */
	public void setPktDelayVarMin(String thePktDelayVarMin) {
		this.pktDelayVarMin = thePktDelayVarMin;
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
	 * @return the my15MinSLAHistory
	 */
	public ArrayList<PWESLAData> getMy15MinSLAHistory() {
		return my15MinSLAHistory;
	}

	/**
	 * @param theMy15MinSLAHistory the my15MinSLAHistory to set
	 */
	public void setMy15MinSLAHistory(ArrayList<PWESLAData> theMy15MinSLAHistory) {
		this.my15MinSLAHistory = theMy15MinSLAHistory;
	}

	/**
	 * @return the my24HrsSLAHistory
	 */
	public ArrayList<PWESLAData> getMy24HrsSLAHistory() {
		return my24HrsSLAHistory;
	}

	/**
	 * @param theMy24HrsSLAHistory the my24HrsSLAHistory to set
	 */
	public void setMy24HrsSLAHistory(ArrayList<PWESLAData> theMy24HrsSLAHistory) {
		this.my24HrsSLAHistory = theMy24HrsSLAHistory;
	}
}
