/*
 * Extends TransmissionProcessorInterface with void methods, one per performance data group, that
 * each receive a single result argument. That argument is a group's data object, a bare state
 * value, a link statistics object or, for resets, a PerformanceMonitoringType.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;

public interface PAoPSNPerformanceTRSProcessorInterface extends
                                                       TransmissionProcessorInterface
{
    public void q1FetchOperationCompleteForG826(G826PerfData perfData);

    public void q1FetchOperationCompleteForSLA(SLAPerfData slaPerfData);

    public void q1FetchOperationCompleteForEthernet(
            EthernetPerfData perfData);

    public void q1FetchOperationCompleteForEthernetRing(
            EthernetRingPerfData perfData);

    public void q1FetchOperationCompleteForSCTP(SCTPPerfData perfData);

    public void q1FetchOperationCompleteForUserPlane(UserPlanePerfData perfData);

    /**
     * ToP operation state arrives as a raw byte and congestion control state as a boolean, not as
     * data objects.
     */
    public void q1FetchOperationCompleteForToPOpState(byte opState);
    
    public void q1FetchOperationCompleteForTraffic(PAoPSNTrafficPerfData perfData);

    public void q1FetchOperationCompleteForUtilization(PAoPSNUtilizationPerfData perfData);
    
    public void q1FetchOperationCompleteForCCState(boolean congestionControlState);

    public void q1FetchOperationCompleteForE2E(PAoPSNE2EPerfData perfData);

    public void q1FetchOperationCompleteForToPCounter(ToPPerfData perfData);    
    
    public void q1FetchOperationCompleteForLocalSwitching(LocalSwitchingPerfData perfData);
    /**
     * Peer IP results come in a LocalSwitchingPerfData, the same type used for local switching
     * results, so both callbacks share one data class.
     */
    public void q1FetchOperationCompleteForPeerIPAddress(LocalSwitchingPerfData perfData);
    
    /**
     * Reset completion carries only the PerformanceMonitoringType, with no counter data.
     */
    public void q1FetchOperationCompleteForResetCounters(PerformanceMonitoringType perfType);
    
    public void q1FetchOperationCompleteForToPPhase(ToPPhasePerfData perfData);
    
    /**
     * Per-link statistics arrive as a LinkEventStatisticsInfo from the Ethernet OAM model package,
     * not as a type from this package.
     */
    public void q1FetchCompleteForStatsPerLink(LinkEventStatisticsInfo perfData);
    
}
