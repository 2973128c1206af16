package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TDMPerformanceFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

/**
 * This interface must be implemented by the controllers/classes in order to process response of Q1 operation performed on
 * one of the interfaces (G.826 or E2E) specified in {@link PerformanceMonitoringType}. 
 * 
 * <p>
 * <br>
 * The following methods, specified in this interface, must be implemented:
 * <ul>
 * <li>{@link #q1FetchOperationCompleteForG826(TDMG826PerfData)}</li>
 * <li>{@link #q1FetchOperationCompleteForE2E(TDME2EPerfData)}</li>
 * <li>{@link #q1FetchOperationCompleteForE2ESession(long[])}</li>
 * <li>{@link #q1FetchOperationCompleteForE2EProtectedIFs(InterfaceIDType[])}</li>
 * <li>{@link #q1FetchOperationCompleteForResetCounters(PerformanceMonitoringType)}</li>
 * <li>{@link #q1FetchOperationComplete(PerformanceMonitoringType, TDMPerformanceFetchDataModel)}</li>
 * </ul>
 * </p>
 * 
 * @see TransmissionProcessorInterface
 */
public interface TDMPerformanceTRSProcessorInterface extends TransmissionProcessorInterface {

	/**
	 * Callback being invoked when Q1 operation has been completed for G.826 interface.
	 * 
	 * @param g826PerfData
	 *            performance data retrieved from G.826 interface.
	 */
	public abstract void q1FetchOperationCompleteForG826(TDMG826PerfData g826PerfData);

	/**
	 * Callback being invoked when Q1 operation has been completed for E2E interface.
	 * 
	 * @param e2ePerfData
	 *            performance data retrieved from E2E interface.
	 */
	public abstract void q1FetchOperationCompleteForE2E(TDME2EPerfData e2ePerfData);

	/**
	 * Callback being invoked when Q1 operation has been completed for E2E session.
	 * 
	 * @param sessionIds
	 *            a long array containing the session ID's of every configured E2E Session on eb2.
	 */
	public abstract void q1FetchOperationCompleteForE2ESession(long[] sessionIds);

	/**
	 * Callback being invoked when Q1 operation has been completed for E2E Protected Interfaces.
	 * 
	 * @param protectedIFs
	 *            list of protected interfaces
	 */
	public abstract void q1FetchOperationCompleteForE2EProtectedIFs(InterfaceIDType[] protectedIFs);
	
	/**
	 * Callback being invoked when Q1 operation has been completed for reset performance counters.
	 * 
	 * @param pmType
	 *            interface type {@link PerformanceMonitoringType} for which the counters has been reset.
	 */
	public abstract void q1FetchOperationCompleteForResetCounters(PerformanceMonitoringType pmType);

	/**
	 * Callback being invoked when Q1 operation to TRS is complete.
	 * 
	 * @param pmType
	 *            interface type {@link PerformanceMonitoringType} for which the request was being send.
	 * @param dataModel
	 *            corresponding data model {@link TDMPerformanceFetchDataModel} for which the request was being send.
	 */
	public abstract void q1FetchOperationComplete(PerformanceMonitoringType pmType, TDMPerformanceFetchDataModel dataModel);

}
