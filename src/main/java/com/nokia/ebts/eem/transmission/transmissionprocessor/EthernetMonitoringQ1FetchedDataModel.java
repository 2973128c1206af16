/*
 * Holds fetched Ethernet monitoring results: an enabled flag that is false until set, and a set of
 * port mappings that starts empty and that callers add to, remove from or replace whole.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import java.util.HashSet;
import java.util.Set;

public class EthernetMonitoringQ1FetchedDataModel {
/**
 * Holds the fetched Ethernet Monitoring state and configuration.
 */

	private boolean myIsEthMonitoringEnabled;
	private Set<EthernetMonitoringConfigData> myEthernetMonitoringConfig = null;


	public EthernetMonitoringQ1FetchedDataModel(){
		myIsEthMonitoringEnabled = false;// Initialize Ethernet Monitoring Feature on BTS, to false
		myEthernetMonitoringConfig = new HashSet<EthernetMonitoringConfigData>();
	}


	public void setEthMonitoringState(boolean state){
		myIsEthMonitoringEnabled = state;
	}

	public boolean getEthMonitoringState(){
		return myIsEthMonitoringEnabled;
	}

	/**
	 * Keeps the caller's own set instance, so later add and remove calls change that set; passing
	 * null makes them throw NullPointerException.
	 */
	public void setEthMonitoringConfigData(Set<EthernetMonitoringConfigData> configData){
		myEthernetMonitoringConfig = configData;
	}

	public Set<EthernetMonitoringConfigData> getEthMonitoringConfigData(){
		return myEthernetMonitoringConfig;
	}


	public void addConfigData(EthernetMonitoringConfigData configData){
		myEthernetMonitoringConfig.add(configData);
	}

	/**
	 * Removal matches by object identity because the config class keeps Object equality, so a new
	 * instance with the same ports is not removed.
	 */
	public void removeConfigData(EthernetMonitoringConfigData configData){
		myEthernetMonitoringConfig.remove(configData);
	}

}
