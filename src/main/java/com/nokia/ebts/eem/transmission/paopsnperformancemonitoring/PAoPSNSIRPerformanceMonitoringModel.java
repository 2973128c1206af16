/*
 * Gives read access to performance data. Most groups are single data objects. The G826, Ethernet,
 * Ethernet ring and local switching reports, and getSIRReportFetchFailed, return HashMaps.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;

import java.util.HashMap;

public interface PAoPSNSIRPerformanceMonitoringModel
{
  /**
   * Raw HashMap with no type arguments, so key and value types are not checked at compile time and
   * callers must cast. The Ethernet and Ethernet ring maps are keyed by PortIDType.
   */
  public HashMap getG826PerformanceReport();
  
  public SLAPerfData getSLAPerfData();
	
  public SCTPPerfData getSCTPPerfData();
  
  public UserPlanePerfData getUserPlanePerfData();

  public PAoPSNTrafficPerfData getTrafficPerfData();
  
  public PAoPSNUtilizationPerfData getUtilizationPerfData();
  
  public LocalSwitchingPerfData getLocalSwitchingPerfData();

  public PAoPSNE2EPerfData getE2EPerfData();
  
  public ToPPerfData getToPPerfData();

  /**
   * Ethernet ring data is offered both as one object here and per port in the map below.
   */
  public EthernetRingPerfData getEthernetRingPerfData();
	
  public HashMap<PortIDType, EthernetRingPerfData> getEthernetRingPerformanceReport();
	
  public HashMap<PortIDType, EthernetPerfData> getEthernetPerformanceReport();
  
  public HashMap getLocalSwitchingPerformanceReport();
  
  public HashMap getSIRReportFetchFailed();
  
  public ToPPhasePerfData getToPPhasePerfData();
}
