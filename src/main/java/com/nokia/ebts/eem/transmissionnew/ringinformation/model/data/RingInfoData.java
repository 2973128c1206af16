/*
 * Holds ring-information state for each tab. Three maps keyed by RingInfoTabNameTSC give each tab
 * its auto-refresh usage, refresh interval and table rows, next to one port configuration list and
 * one STP details value. The map setters add or replace a single tab's entry rather than swapping
 * the whole map. The map getters return the live maps, so changes made through them are seen by
 * every holder of this object.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.model.data;

import com.nokia.ebts.eem.transmission.util.AutoRefreshUsageTSC;
import com.nokia.ebts.eem.transmission.util.RingInfoTabNameTSC;
import com.nokia.ebts.eem.transmission.util.STPDetailsTSC;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class RingInfoData {
	
	public STPDetailsTSC getSTPDetails() {
		return m_STPDetails;
	}

	public void setSTPDetails(STPDetailsTSC STPDetails) {
		m_STPDetails = STPDetails;
	}

	/**
	 * Holds one entry per tab; putting the same tab again replaces its earlier value.
	 */
	private HashMap<RingInfoTabNameTSC, AutoRefreshUsageTSC> autoRefreshUsageMap = new HashMap<RingInfoTabNameTSC, AutoRefreshUsageTSC>();
	private HashMap<RingInfoTabNameTSC, Integer> refreshIntervalMap = new HashMap<RingInfoTabNameTSC, Integer>();
	private HashMap<RingInfoTabNameTSC, Vector<Vector<String>>> ringInfoTableDataMap = new HashMap<RingInfoTabNameTSC, Vector<Vector<String>>>();
	/**
	 * Stays null until setPortConfigurationDataList is called, and the setter keeps the list it is
	 * given.
	 */
	private ArrayList<PortConfigurationData> portConfigurationDataList;
	private STPDetailsTSC m_STPDetails;

	public HashMap<RingInfoTabNameTSC, AutoRefreshUsageTSC> getAutoRefreshUsageMap() {
		return autoRefreshUsageMap;
	}

	public void setAutoRefreshUsageMap(RingInfoTabNameTSC tabName, AutoRefreshUsageTSC autoRefreshUsageTSC) {
		this.autoRefreshUsageMap.put(tabName, autoRefreshUsageTSC);
	}

	public HashMap<RingInfoTabNameTSC, Integer> getRefreshIntervalMap() {
		return refreshIntervalMap;
	}

	public void setRefreshIntervalMap(RingInfoTabNameTSC tabName, Integer refreshInterval) {
		this.refreshIntervalMap.put(tabName, refreshInterval);
	}

	public HashMap<RingInfoTabNameTSC, Vector<Vector<String>>> getRingInfoTableDataMap() {
		return ringInfoTableDataMap;
	}

	public void setRingInfoTableDataMap(RingInfoTabNameTSC tabName, Vector<Vector<String>> rowDataVec) {
		this.ringInfoTableDataMap.put(tabName, rowDataVec);
	}
	
	/**
	 * Drops only the table rows for the tab; the tab's refresh usage and interval entries stay.
	 */
	public void removeRingInfoTableDataMap(RingInfoTabNameTSC tabName) {
		this.ringInfoTableDataMap.remove(tabName);
	}

	public AutoRefreshUsageTSC getAutoRefreshUsageTSC(RingInfoTabNameTSC tabName) {
		return this.autoRefreshUsageMap.get(tabName);
	}

	public Vector<Vector<String>> getRingInfoTableData(RingInfoTabNameTSC tabName) {
		return this.ringInfoTableDataMap.get(tabName);
	}

	/**
	 * Unboxes the stored Integer, so a tab with no stored interval throws a NullPointerException;
	 * set the tab's interval first.
	 */
	public int getRefreshInterval(RingInfoTabNameTSC tabName) {
		return this.refreshIntervalMap.get(tabName).intValue();
	}

	public ArrayList<PortConfigurationData> getPortConfigurationDataList() {
		return portConfigurationDataList;
	}

	public void setPortConfigurationDataList(ArrayList<PortConfigurationData> portConfigurationDataList) {
		this.portConfigurationDataList = portConfigurationDataList;
	}

}
