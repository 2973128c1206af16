/*
 * Declares commands that fetch or reset performance data for G.826, SLA, Ethernet, Ethernet ring,
 * PWE, tunnel, E2E and ToP monitoring. Each command takes no arguments and returns void, so no
 * command's result comes back through its return value.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

public interface PWEPerfDataModelChangeInterface {
	public void fetchG826DataFromTRS();
	
	public void fetchSLADataFromTRS();
	
	public void fetchEthernetDataFromTRS();
	
	public void fetchEthernetRingDataFromTRS();
	
	public void fetchPWEDataFromTRS();
	
	public void fetchPWETunnelDataFromTRS();
	
	public void fetchPWEE2EDataFromTRS();
	
	public void fetchToPOperationState();

	public void fetchSessionDataForE2E();
	
	public void fetchPWStatus();
	
	public void fetchToPFromTRS();

	public void fetchEthernetEomStatsFromTRS();
	
	public void fetchToPPhaseDataFromTRS();
	
	/**
	 * Reset methods exist for eight groups, while the ToP operation state, E2E session, PW status,
	 * Ethernet Eom and ToP phase fetches have no reset counterpart here.
	 */
	public void resetG826Counters();
	
	public void resetSLACounters();
	
	public void resetEthernetCounters();
	
	public void resetEthernetRingCounters();
	
	public void resetPWECounters();
	
	public void resetPWETunnelCounters();
	
	public void resetPWEE2ECounters();
	
	public void resetToPCounters();
	
}
