package com.nokia.ebts.eem.transmission.util;

/**
 * This class represents the different operations that can be performed in
 * Traffic Mapping screen
 * 
 */
public enum TrafficMappingQ1Operation {
	
	fetchTrafficVlanIdnDSCPMapping, 
	fetchShapingnSchedulingSettings,
	fetchCongestionControlSettings, 
	startPMTUDiscovery, 
	fetchPMTU,
	FETCH_CONGESTION_CONTROL_STATE;
}
