/*
 * Declares void fetch and reset requests for each group of PAoPSN performance data, none taking
 * any argument. Since no node id, controller or result holder is passed, which node and controller
 * are used, and where results go, is left to the implementing class.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

public interface PAoPSNPerfDataModelChangeInterface
{
    public void fetchG826DataFromTRS();

    public void fetchSLADataFromTRS();
    
    public void fetchEthernetDataFromTRS();

    public void fetchEthernetRingDataFromTRS();

    public void fetchSCTPDataFromTRS();

    public void fetchUserPlaneDataFromTRS();

    public void fetchTrafficDataFromTRS();

    public void fetchUtilizationDataFromTRS();

    public void fetchToPFromTRS();

    public void fetchE2EDataFromTRS();

    public void fetchToPPhaseDataFromTRS();

    public void fetchToPOperationState();
    
    public void fetchCongestionControlStateFromTRS();
    
    public void fetchLocalSwitchingDataFromTRS();
    
    public void fetchPeerIPDataFromTRS();

    public void fetchEthernetEomStatsFromTRS();

    /**
     * Resets cover eleven groups. ToP phase, ToP operation state, congestion control state, peer
     * IP and Ethernet EOM stats can be fetched but have no reset here.
     */
    public void resetG826Counters();

    public void resetSLACounters();

    public void resetEthernetCounters();

    public void resetEthernetRingCounters();

    public void resetSCTPCounters();

    public void resetUserPlaneCounters();

    public void resetTrafficCounters();

    public void resetUtilizationCounters();

    public void resetE2ECounters();

    public void resetToPCounters();

    public void resetLSCounters();

}
