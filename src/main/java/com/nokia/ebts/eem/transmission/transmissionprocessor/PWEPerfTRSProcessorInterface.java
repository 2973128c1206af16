package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

/**
 * This interface contains the callback methods which will be called by the
 * {@link TransmissionProcessor} component once PMF Data is read or modified
 * for Packet WAN Ethernet
 */
public interface PWEPerfTRSProcessorInterface {
	
	/**
	 * This method is called by TransmissionProcessor component to inform the
	 * controller that the fetch operation is complete.
	 * 
	 * @param perfMonType PerfMonType
	 * @param pwePerfFetchDataModel Fetched PerfData for PWE
	 */
	public void q1FetchOperationComplete(PerformanceMonitoringType perfMonType,
			PWEPerfFetchDataModel pwePerfFetchDataModel);
	
	/**
	 * This method is called by TransmissionProcessor component to inform the
	 * controller that ResetCounters operation is complete.
	 * 
	 * @param perfMonType PerfMonType
	 */
	public void q1ResetCounterOperationComplete(PerformanceMonitoringType perfMonType);
	
	/**
	 * This method is called by TransmissionProcessor component to inform the
	 * controller that transmission operation is failed.
	 * 
	 * @param perfMonType
	 * @param errorMsg 
	 */
	public void q1OperationFailed(PerformanceMonitoringType perfMonType,
			String errorMsg);
		
	/**
	 * This method is called by TransmissionProcessor component to inform the
	 * controller that the fetch operation is complete.
	 * 
	 * @param sessionData 
	 */
	public void q1FetchOperationCompleteForE2ESession(long[] sessionData);
	
	/**
	 * This method is called by TransmissionProcessor component to inform the
	 * controller that the fetch operation is complete for ToP operational state
	 * 
	 * @param topOpState 
	 */
	public void q1FetchOperationCompleteForToPOpState(byte topOpState);
}
