/*
 * Declares the requests that fetch performance data, fetch counters or reset counters on the TRS
 * for G.826, SLA, Ethernet, Ethernet ring, PWE, tunnel, E2E and ToP monitoring, plus Ethernet OAM
 * stats. Every fetch and reset method returns void and takes a ControllerInterface as its last
 * argument. The two boolean isResultFetched queries are the only members that hand a value back.
 * Most methods declare EMException, but stopQ1Operation, setPortIDType and the two queries declare
 * no checked exception.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

public interface PWEPerfMonitoringDataFetchInterface {
	
	//for Ethernet OAM
	public void fetchEthernetOamStats(String dataSet, ControllerInterface pController) throws EMException;
	
	// G.826 Perf
	public void fetchG826DataFromTRS(String dataSet, InterfaceIDType interfaceID, String clearIntervals, boolean isHistoryFetch,ControllerInterface pController) throws EMException;
	
	/**
	 * dataSet and clearIntervals are adjacent Strings here, so swapping them still compiles; the
	 * same holds for fetchToPPhaseDataFromTRS and the Ethernet and PWE fetches.
	 */
	public void fetchSLADataFromTRS(String dataSet, String clearIntervals, ControllerInterface pController) throws EMException;

	
	//	TOP Phase Performance Moinitoring 
	public void fetchToPPhaseDataFromTRS(String dataSet, String clearIntervals, ControllerInterface pController) throws EMException;

	
	// Ethernet Performance Monitoring
	public void fetchEthernetDataFromTRS(String dataSet, String clearIntervals, 
			                             PortIDType portID,ControllerInterface pController) throws EMException;
	
	/**
	 * Has the same parameter shape as fetchEthernetDataFromTRS, so only the method chosen
	 * separates ring requests from plain Ethernet ones.
	 */
	public void fetchEthernetRingDataFromTRS(String dataSet, String clearIntervals,
            								 PortIDType portIDType, ControllerInterface pController) throws EMException;
	
	//PW Common Performance Monitoring
	public void fetchPWEDataFromTRS(String dataSet, String clearIntervals, InterfaceIDType interfaceId, ControllerInterface pController) throws EMException;
	
	/**
	 * Takes clearIntervals before interfaceId, the reverse of fetchG826DataFromTRS and
	 * fetchE2EDataFromTRS, which put the interface ID between dataSet and clearIntervals.
	 */
	public void fetchPWETunnelDataFromTRS(String dataSet, String clearIntervals, InterfaceIDType interfaceId, ControllerInterface pController) throws EMException;
		
	// PWE E2E Performance Monitoring
	public void fetchE2EDataFromTRS(String dataSet, InterfaceIDType interfaceId, String clearIntervals, ControllerInterface pController) throws EMException;
	
	/**
	 * Takes neID in place of a dataSet string; neID and clearIntervals are both Strings, so
	 * swapping them still compiles.
	 */
	public void fetchSessionDataForE2E(String neID, String clearIntervals, ControllerInterface controller) throws EMException;
	
	/**
	 * Takes only the controller, with no dataSet, interval or interface argument.
	 */
	public void fetchToPOperationState(ControllerInterface pController) throws EMException;

	public void fetchPWStatus(ControllerInterface pController) throws EMException;
	
	public void fetchToPFromTRS(String dataSet, ControllerInterface pController) throws EMException;
	
	/**
	 * Each reset takes the same target argument as its matching fetch, if any, but no dataSet or
	 * clearIntervals strings.
	 */
	public void resetG826Counters(InterfaceIDType interfaceID, ControllerInterface pController) throws EMException;
	
	public void resetSLACounters(ControllerInterface pController)throws EMException;
	
	public void resetEthernetCounters(PortIDType portIDType, ControllerInterface pController)throws EMException;
	
	public void resetEthernetRingCounters(PortIDType portIDType, ControllerInterface pController)throws EMException;
	
	public void resetPWECounters(InterfaceIDType  interfaceID, ControllerInterface pController)throws EMException;
	
	public void resetPWETunnelCounters(InterfaceIDType  interfaceID, ControllerInterface pController)throws EMException;
	
	public void resetE2ECounters(InterfaceIDType  interfaceID, ControllerInterface pController)throws EMException;
	
	public void resetToPCounters(ControllerInterface pController)throws EMException;
	
	/**
	 * Declares no EMException, so an implementation cannot throw checked failures from it.
	 */
	public void stopQ1Operation(ControllerInterface pController);
	
	/**
	 * Chooses the work by two enum arguments rather than by method name; this method,
	 * fetchCountersFromTRS and resetCountersFromTRS each have an overload further down that adds a
	 * PWIDType.
	 */
	public void fetchPerfDataFromTRS(PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType perMonitoringReportType, ControllerInterface pController) throws EMException;
	
	public void fetchCountersFromTRS(PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType perMonitoringPwePerfomatrType, ControllerInterface pController) throws EMException;
	
	public void resetCountersFromTRS(PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType perMonitoringPwePerfomatrType, ControllerInterface pController) throws EMException;
	
	/**
	 * These three overloads insert the PWIDType just before the controller and otherwise keep the
	 * same argument order.
	 */
	public void fetchPerfDataFromTRS(PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType perMonitoringReportType, PWIDType pwID, ControllerInterface pController) throws EMException;
	
	public void fetchCountersFromTRS(PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType perMonitoringPwePerfomatrType, PWIDType pwID,  ControllerInterface pController) throws EMException;
	
	public void resetCountersFromTRS(PerformanceMonitoringType perfMonitorType, PWEPerformanceReportType perMonitoringPwePerfomatrType, PWIDType pwID,  ControllerInterface pController) throws EMException;
	
	/**
	 * Supplies a PortIDType outside any request, unlike the Ethernet fetch and reset methods,
	 * which take one on each call.
	 */
	public void setPortIDType(PortIDType portIDType);
	
	/**
	 * Overloads fetchE2EDataFromTRS, replacing the String dataSet with a PWEPerformanceReportType;
	 * both overloads keep interfaceId before clearIntervals.
	 */
	public void fetchE2EDataFromTRS(PWEPerformanceReportType pweReportType, InterfaceIDType interfaceId, String clearIntervals, ControllerInterface pController) throws EMException;

	/**
	 * Because every fetch returns void, this flag and isE2EResultFetched are the only way this
	 * interface reports whether ToP or E2E results were fetched.
	 */
	public boolean isToPResultFetched();

	public boolean isE2EResultFetched();
}
