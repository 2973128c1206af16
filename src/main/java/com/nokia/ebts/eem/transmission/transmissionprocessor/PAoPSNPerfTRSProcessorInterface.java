/*
 * Lists the callbacks a processor receives when a Q1 performance operation ends. They cover a
 * fetch that delivers a filled PAoPSNPerfFetchDataModel, a counter reset, a failure, or one of
 * three single-value fetches.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.util.ArrayList;

public interface PAoPSNPerfTRSProcessorInterface {

    public void q1FetchOperationComplete(
	    PerformanceMonitoringType performanceMonitoringType,
	    PAoPSNPerfFetchDataModel feachDataModel);

    public void q1ResetCounterOperationComplete(
	    PerformanceMonitoringType performanceMonitoringType);

    /**
     * Reports failure for the given monitoring type, and clientUserString is passed along as
     * given.
     */
    public void q1OperationFailed(
	    PerformanceMonitoringType performanceMonitoringType,
	    String clientUserString);

    /**
     * Carries the same byte that PAoPSNPerfFetchDataModel keeps in topOpState.
     */
    public void q1FetchOperationCompleteForToPOpState(byte topOpState);
    
    public void q1FetchOperationCompleteForCCState(boolean isCCEBLEnabled);
    
    public void q1FetchOperationCompleteForPeerIP(ArrayList<IPAddress> peerIPs);

}
