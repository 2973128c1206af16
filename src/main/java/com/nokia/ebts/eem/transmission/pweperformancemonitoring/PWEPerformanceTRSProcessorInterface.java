/*
 * Callbacks a transmission processor receives when a Q1 fetch of performance data completes, with
 * one method for each data kind: G826, SLA, Ethernet, Ethernet ring, PWE, PWE tunnel, PWE E2E, ToP
 * and per-link statistics. A failed fetch of any kind is reported through q1OperationFailed
 * instead, carrying the monitoring type and a reason.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;

import java.util.HashMap;

public interface PWEPerformanceTRSProcessorInterface extends TransmissionProcessorInterface{

	void q1FetchOperationCompleteForG826( G826PerfData perfData );

	void q1FetchOperationCompleteForSLA( SLAPerfData perfData );

	void q1FetchOperationCompleteForEthernet( EthernetPerfData perfData );

	void q1FetchOperationCompleteForEthernetRing( EthernetRingPerfData perfData );

	void q1FetchOperationCompleteForPWE( PWEPerfData perfData );

	/**
	 * Tunnel results reuse PWEPerfData, so only the method called tells tunnel data apart from PWE
	 * data.
	 */
	void q1FetchOperationCompleteForPWETunnel( PWEPerfData perfData );

	void q1FetchOperationCompleteForPWEE2E( PWEE2EPerfData perfData );

	/**
	 * Session status arrives as a raw long array rather than as a data object.
	 */
	void q1FetchOperationCompleteForE2ESession( long[] sessionStatus );

	void q1FetchOperationCompleteForToPOpState( byte tophPfMonState );

	/**
	 * Signals that a counter reset finished for the given monitoring type; no data is passed.
	 */
	void q1FetchOperationCompleteForResetCounters( PerformanceMonitoringType perfMonType );


	/**
	 * Shared failure path for the fetches above; perfMonitoringType identifies which fetch failed.
	 */
	void q1OperationFailed( PerformanceMonitoringType perfMonitoringType, String failureReason );

	void q1FetchOperationCompleteForToPCounter(ToPPerfData toPCounterPerfData);

	/**
	 * Status arrives as a map keyed by PWIDType, each entry holding that wire's
	 * PseudoWireSettingsData.
	 */
	void q1FetchOperationCompleteForPWStatus( HashMap<PWIDType, PseudoWireSettingsData> PWStatus );

	void q1FetchCompleteForStatsPerLink( LinkEventStatisticsInfo linkStatistics );

	void q1FetchOperationCompleteForToPPhase( ToPPhasePerfData toPPhasePerfData );

}
