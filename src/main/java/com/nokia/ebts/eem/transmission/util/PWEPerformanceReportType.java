/*
 * Enumerates the performance report kinds for PWE, G.826, SLA, TOP, DMC, Ethernet, Ethernet ring,
 * tunnel and ToP phase data, each pairing a display label with a PMOperationType. Callers read the
 * label through getPerfReportType and the operation through getPMOperationType, and can then get
 * its integer via getOperationCodeForCommand.
 */
package com.nokia.ebts.eem.transmission.util;

public enum PWEPerformanceReportType {
    /**
     * The first two labels come from TransmissionConstants; every later label is a literal in this
     * file.
     */
    PWE_HISTORY( TransmissionConstants.PWE_HISTORY, PMOperationType.MIN15_HISTORY_FETCH ),
	PWE_COUNTER( TransmissionConstants.PWE_COUNTERS,PMOperationType.COUNTER_FETCH ),
	
	G826_15_MIN_HISTORY( "G826 15 Minutes Report", PMOperationType.MIN15_HISTORY_FETCH ),
	G826_24_HOUR_HISTORY( "G826 24 Hours Report", PMOperationType.HRS24_HISTORY_FETCH ),
	G826_COUNTERS( "G826 Counter Report", PMOperationType.COUNTER_FETCH ),
    /**
     * Every reset entry shares PMOperationType.COUNTER_RESET, so only the label tells a G.826,
     * Ethernet, PWE or ToP phase reset apart.
     */
    G826_COUNTERS_RESET( "G826 Counter Reset", PMOperationType.COUNTER_RESET),
    ETHERNET_COUNTERS_RESET("Ethernet Counter Reset",PMOperationType.COUNTER_RESET),
    PWE_COUNTERS_RESET("PWE Counter Reset",PMOperationType.COUNTER_RESET),
	
	PWE_15_MIN_HISTORY( "PWE 15 Minutes Report", PMOperationType.MIN15_HISTORY_FETCH ),
	PWE_24_HOUR_HISTORY( "PWE 24 Hours Report", PMOperationType.HRS24_HISTORY_FETCH ),
	/**
	 * PWE_COUNTERS is a different constant from PWE_COUNTER above, with its own literal label,
	 * though both use COUNTER_FETCH.
	 */
	PWE_COUNTERS( "PWE Counter Report", PMOperationType.COUNTER_FETCH ),
	
	SLA_15_MIN_HISTORY( "SLA 15 Minutes Report", PMOperationType.MIN15_HISTORY_FETCH ),
	SLA_24_HOUR_HISTORY( "SLA 24 Hours Report", PMOperationType.HRS24_HISTORY_FETCH ),
	SLA_COUNTERS( "SLA Counter Report", PMOperationType.COUNTER_FETCH ),

	TOP_COUNTERS( "TOP Counter Report", PMOperationType.COUNTER_FETCH),
	
	DMC_15_MIN_HISTORY( "DMC 15 Minutes Report", PMOperationType.MIN15_HISTORY_FETCH ),
	DMC_24_HOUR_HISTORY( "DMC 24 Hours Report", PMOperationType.HRS24_HISTORY_FETCH ),
	DMC_COUNTERS( "DMC Counter Report", PMOperationType.COUNTER_FETCH ),

	ETHERNET_15_MIN_HISTORY( "ETHERNET 15 Minutes Report", PMOperationType.MIN15_HISTORY_FETCH ),
	ETHERNET_24_HOUR_HISTORY( "ETHERNET 24 Hours Report", PMOperationType.HRS24_HISTORY_FETCH ),
	ETHERNET_COUNTERS( "ETHERNET Counter Report", PMOperationType.COUNTER_FETCH ),
	
	ETHERNET_RING_15_MIN_HISTORY( "ETHERNET RING 15 Minutes Report", PMOperationType.MIN15_HISTORY_FETCH ),
	ETHERNET_RING_24_HOUR_HISTORY( "ETHERNET RING 24 Hours Report", PMOperationType.HRS24_HISTORY_FETCH ),
	ETHERNET_RING_COUNTERS( "ETHERNET RING Counter Report", PMOperationType.COUNTER_FETCH ),
	
	TUNNEL_COUNTERS( "Tunnel Counters", PMOperationType.COUNTER_FETCH),	
    /**
     * TUNNEL_HISTORY and TUNNEL_15_MIN_HISTORY both map to MIN15_HISTORY_FETCH.
     */
    TUNNEL_HISTORY( "Tunnel History", PMOperationType.MIN15_HISTORY_FETCH),

    TUNNEL_15_MIN_HISTORY( "TUNNEL 15 Minutes Report", PMOperationType.MIN15_HISTORY_FETCH ),
    TUNNEL_24_HOUR_HISTORY( "TUNNEL 24 Hours Report", PMOperationType.HRS24_HISTORY_FETCH ),
    ToP_PHASE_15MIN_HISTORY( "ToP Phase 15 Minutes Report", PMOperationType.MIN15_HISTORY_FETCH),
    
    ToP_PHASE_1MIN_HISTORY( "ToP Phase 1 Minutes Report", PMOperationType.MIN1_HISTORY_FETCH),

    /**
     * MIN1_HISTORY_FETCH_FOR_SIR has the same "1 Minute" label as MIN1_HISTORY_FETCH but code 5
     * instead of 4, so getOperationCodeForCommand returns 5 here and 4 for ToP_PHASE_1MIN_HISTORY.
     */
    ToP_PHASE_1MIN_HISTORY_FOR_SIR( "ToP Phase 1 Minutes Report for SIR", PMOperationType.MIN1_HISTORY_FETCH_FOR_SIR),
    
    ToP_PHASE_COUNTERS ("ToP Phase Counters Report", PMOperationType.COUNTER_FETCH),
    
    ToP_PHASE_COUNTERS_RESET( "Reset ToP Phase Counters", PMOperationType.COUNTER_RESET);

    
	private String myPerfReportTypeId = null;
	private PMOperationType myPMOperationType = null;

	PWEPerformanceReportType( String theOperationType,
							  PMOperationType thePMOperationType
							)
	{
		this.myPerfReportTypeId = theOperationType;
		this.myPMOperationType  = thePMOperationType;
	}
	
	public String getPerfReportType()
	{
		return myPerfReportTypeId ;
	}
	
	public PMOperationType getPMOperationType()
	{
		return myPMOperationType ;
	}
}
