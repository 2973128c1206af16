/*
 * Declares requests to fetch G826, end-to-end, session and protected-interface data from TRS and
 * to reset G826 and end-to-end counters per interface. Every request method takes a
 * ControllerInterface listener and may throw EMException, and isResultFetched is the only method
 * that returns a value.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

public interface TDMPerfMonitoringDataFetchInterface{
	/**
	 * Unlike the end-to-end fetch below, the G826 fetch also takes a PIUType alongside the
	 * interface and interval.
	 */
	public void fetchG826DataFromTRS(String reportType, PIUType piuVal, InterfaceIDType interfaceId, String interval, ControllerInterface controllerInterfaceListener) throws EMException;
	public void fetchTDME2EDataFromTRS(String reportType,InterfaceIDType interfaceId,String interval, ControllerInterface controllerInterfaceListener) throws EMException;
	public void fetchSessionDataForE2E(String string,String interval,ControllerInterface controllerInterfaceListener) throws EMException;
	public void fetchProtectedIFsForE2E(InterfaceIDType[] interfaceIDs,ControllerInterface controllerInterfaceListener) throws EMException;
	public void resetG826Counters(InterfaceIDType interfaceId, ControllerInterface controllerInterfaceListener) throws EMException;
	public void resetE2ECounters(InterfaceIDType interfaceId, ControllerInterface controllerInterfaceListener) throws EMException;
	public boolean isResultFetched();

}
