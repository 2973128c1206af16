/*
 * Merges five query interfaces into one type that callers can depend on.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

public interface PerformanceQueryInterface extends EthernetPerfQueryInterface,G826PerfQueryInterface,PWEPerfQueryInterface,SLAPerfQueryInterface,EthernetRingPerfQueryInterface {



}
