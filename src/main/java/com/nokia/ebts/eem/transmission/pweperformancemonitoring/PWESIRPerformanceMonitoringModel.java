/*
 * Read side of a performance model that hands out the latest report for each monitoring kind. Some
 * reports are raw HashMaps, the Ethernet and ring reports are keyed by PortIDType, and a separate
 * map holds the fetches that failed.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;

import java.util.HashMap;

public interface PWESIRPerformanceMonitoringModel
{


	HashMap getPWEPerformanceReport();

	HashMap getE2EPerformanceReport();

	HashMap getG826PerformanceReport();

	SLAPerfData getSLAPerfData();

	PWEPerfData getTunnelPerfData();

	ToPPerfData getToPPerfData();

	HashMap<PortIDType, EthernetPerfData> getEthernetPerformanceReport();

	HashMap<PortIDType, EthernetRingPerfData> getEthernetRingPerformanceReport();

	/**
	 * The map is raw, so its key and value types are not fixed here.
	 */
	HashMap getSIRReportFetchFailed();

	ToPPhasePerfData getToPPhasePerfData();

}
