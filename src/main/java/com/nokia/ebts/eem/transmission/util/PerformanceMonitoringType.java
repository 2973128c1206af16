/*
 * Defines a fixed catalogue of performance-monitoring categories, each identified only by a label
 * string passed to the private constructor, so the public constants are the only instances. There
 * is no lookup map and no equals override, so two references denote the same category only when
 * they are the same constant; the label is read back through getPerformanceMonitoringType.
 */
package com.nokia.ebts.eem.transmission.util;

public class PerformanceMonitoringType {
	
	//-------------------------------------------------------------------------
	// 
	// Attributes
	//   
	//-------------------------------------------------------------------------
	private String myPerfMonitoringTypeId ;
	
	//-------------------------------------------------------------------------
	// 
	// Constructor(s)
	//
	//-------------------------------------------------------------------------
	public static final PerformanceMonitoringType G826_PERF_MONITOR = 
	    new PerformanceMonitoringType("PWE Perf G.826");
	
	/**
	 * Several labels here share the prefix "PWE Perf", but each constant is still its own instance
	 * with its own full label.
	 */
	public static final PerformanceMonitoringType PWE_E2EDELAY_PERF_MONITOR = 
        new PerformanceMonitoringType("Perf E2E DELAY");
	
	public static final PerformanceMonitoringType PWE_PERF_MONITOR = 
        new PerformanceMonitoringType("PWE Perf");
	
	public static final PerformanceMonitoringType SLA_PERF_MONITOR = 
        new PerformanceMonitoringType("PWE Perf SLA");
	
	public static final PerformanceMonitoringType ETHERNET_RING_PERF_MONITOR = 
	    new PerformanceMonitoringType("PWE Perf ETHERNET RING");
	
	public static final PerformanceMonitoringType ETHERNET_PERF_MONITOR = 
        new PerformanceMonitoringType("PWE Perf ETHERNET");
	
    /**
     * Its label repeats the constant name rather than the spaced wording of its neighbours, so
     * reading the label gives "TUNNEL_PERF_MONITOR".
     */
    public static final PerformanceMonitoringType TUNNEL_PERF_MONITOR = 
                          new PerformanceMonitoringType("TUNNEL_PERF_MONITOR");
    
    public static final PerformanceMonitoringType PA_SCTP_PERF_MONITOR = 
        new PerformanceMonitoringType("Pa Perf SCTP");
    
    public static final PerformanceMonitoringType PA_PSN_E2E_PERF_MONITOR = 
            new PerformanceMonitoringType("PAoPSN Perf E2E");
    
    /**
     * ToP_PERF_MONITOR and ToP_PHASE_PERF_MONITOR below are separate categories with different
     * labels.
     */
    public static final PerformanceMonitoringType ToP_PERF_MONITOR = 
            new PerformanceMonitoringType("ToP Perf Monitor");
    
    public static final PerformanceMonitoringType PA_USER_PLANE_PERF_MONITOR = 
        new PerformanceMonitoringType("Pa Perf User Plane");
    
    public static final PerformanceMonitoringType PA_TRAFFIC_PERF_MONITOR = 
        new PerformanceMonitoringType("Pa Perf Traffic");
    
    public static final PerformanceMonitoringType PA_UTILIZATION_PERF_MONITOR = 
        new PerformanceMonitoringType("Pa Perf Utilization");

    public static final PerformanceMonitoringType TDM_E2E_PERF_MONITOR = 
	    new PerformanceMonitoringType("Tdm Perf E2E");
    
    /**
     * Its label names session data rather than a "Perf" monitor, yet it is built the same way as
     * the others.
     */
    public static final PerformanceMonitoringType TDM_E2E_SESSION_DATA = 
        new PerformanceMonitoringType("Tdm E2E Session Data");
    
    public static final PerformanceMonitoringType LOCALSWITCHING_PERF_MONITOR = 
	            new PerformanceMonitoringType("Perf Local Switching");
    
    public static final PerformanceMonitoringType ToP_PHASE_PERF_MONITOR = 
                          new PerformanceMonitoringType("Perf ToP Phase");
    /**
     * 
     * @param monitoringType identifier of the monitoring type
     */
	private PerformanceMonitoringType(String monitoringType)
	{
		this.myPerfMonitoringTypeId = monitoringType;
	}

	//-------------------------------------------------------------------------
	// 
	//  Method(s)
	//   
	//-------------------------------------------------------------------------

	/**
		<p>
		Returns the identifier of the performance monitoring type
		</p>
		@return <code>String</code> representation of the monitoring type.
	*/
	public String getPerformanceMonitoringType(  )
	{
		// Returns the exact string given to the constructor, for example "Pa Perf SCTP" for
		// PA_SCTP_PERF_MONITOR.
		return this.myPerfMonitoringTypeId ;
	}
	
}
