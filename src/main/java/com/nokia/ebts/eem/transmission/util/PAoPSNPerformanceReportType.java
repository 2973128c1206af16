/*
 * Pairs each PAoPSN performance report with a label string and the PMOperationType used to get it,
 * read back through the two getters. Most report families follow one pattern: a 15-minute history
 * mapped to MIN15_HISTORY_FETCH, a 24-hour history mapped to HRS24_HISTORY_FETCH, and a counter
 * report mapped to COUNTER_FETCH, with some families adding a reset mapped to COUNTER_RESET.
 */
package com.nokia.ebts.eem.transmission.util;

/**
 * Enum for Multiple Types of Report Types Supported for PAoPSN Performance Monitoring
 */
public enum PAoPSNPerformanceReportType {
	
	/**
	 * Labels for these two come from TransmissionConstants, whose
	 * TransmissionConstants.PWE_COUNTERS is a different symbol from the enum constant PWE_COUNTERS
	 * below; PWE_HISTORY and PWE_COUNTER use the same operations as PWE_15_MIN_HISTORY and
	 * PWE_COUNTERS.
	 */
	PWE_HISTORY(TransmissionConstants.PWE_HISTORY, PMOperationType.MIN15_HISTORY_FETCH),
	PWE_COUNTER(TransmissionConstants.PWE_COUNTERS, PMOperationType.COUNTER_FETCH),
	G826_15_MIN_HISTORY("G826 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	G826_24_HOUR_HISTORY("G826 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	G826_COUNTERS("G826 Counter Report", PMOperationType.COUNTER_FETCH),
	/**
	 * The five reset entries, for G826, Ethernet, PWE, Ethernet ring and ToP phase, each map to
	 * COUNTER_RESET, so only the label tells them apart.
	 */
	G826_COUNTERS_RESET("G826 Counter Reset", PMOperationType.COUNTER_RESET),
	ETHERNET_COUNTERS_RESET("Ethernet Counter Reset", PMOperationType.COUNTER_RESET),
	PWE_COUNTERS_RESET("PWE Counter Reset", PMOperationType.COUNTER_RESET), // PWE Counter reset from PAOPSN Performance monitoring
	PWE_15_MIN_HISTORY("PWE 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	PWE_24_HOUR_HISTORY("PWE 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	PWE_COUNTERS("PWE Counter Report", PMOperationType.COUNTER_FETCH),
	SLA_15_MIN_HISTORY("SLA 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	SLA_24_HOUR_HISTORY("SLA 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	SLA_COUNTERS("SLA Counter Report", PMOperationType.COUNTER_FETCH),
	SCTP_15_MIN_HISTORY("SCTP 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	SCTP_24_HOUR_HISTORY("SCTP 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	SCTP_COUNTERS("SCTP Counter Report", PMOperationType.COUNTER_FETCH),
	/**
	 * TOP_COUNTERS is a counter-only entry separate from the ToP_PHASE_ group at the end; their
	 * labels differ in case and wording.
	 */
	TOP_COUNTERS("TOP Counter Report", PMOperationType.COUNTER_FETCH),
	USER_PLANE_15_MIN_HISTORY("USER PLANE 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	USER_PLANE_24_HOUR_HISTORY("USER PLANE 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	USER_PLANE_COUNTERS("USER PLANE Counter Report", PMOperationType.COUNTER_FETCH),
	LOCAL_SWITCHING_15_MIN_HISTORY("LOCAL SWITCHING 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	LOCAL_SWITCHING_24_HOUR_HISTORY("LOCAL SWITCHING 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	LOCAL_SWITCHING_COUNTERS("LOCAL SWITCHING Counter Report", PMOperationType.COUNTER_FETCH),
	DMC_15_MIN_HISTORY("DMC 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	DMC_24_HOUR_HISTORY("DMC 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	DMC_COUNTERS("DMC Counter Report", PMOperationType.COUNTER_FETCH),
	TRAFFIC_15_MIN_HISTORY("TRAFFIC 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	TRAFFIC_24_HOUR_HISTORY("TRAFFIC 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	TRAFFIC_COUNTERS("TRAFFIC Counter Report", PMOperationType.COUNTER_FETCH),
	UTILIZATION_15_MIN_HISTORY("UTILIZATION 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	UTILIZATION_24_HOUR_HISTORY("UTILIZATION 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	UTILIZATION_COUNTERS("UTILIZATION Counter Report", PMOperationType.COUNTER_FETCH),
	ETHERNET_RING_15_MIN_HISTORY("ETHERNET RING 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	ETHERNET_RING_24_HOUR_HISTORY("ETHERNET RING 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	ETHERNET_RING_COUNTERS("ETHERNET RING Counter Report", PMOperationType.COUNTER_FETCH),
	/**
	 * The label mixes case ("Ethernet RING") unlike the ETHERNET RING report labels above, so
	 * exact label matches must use it as written.
	 */
	ETHERNET_RING_COUNTERS_RESET("Ethernet RING Counter Reset", PMOperationType.COUNTER_RESET),
	ETHERNET_15_MIN_HISTORY("ETHERNET 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	ETHERNET_24_HOUR_HISTORY("ETHERNET 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	ETHERNET_COUNTERS("ETHERNET Counter Report", PMOperationType.COUNTER_FETCH),
	/**
	 * TUNNEL_COUNTERS and TUNNEL_HISTORY use shorter labels than the TUNNEL reports that follow;
	 * TUNNEL_HISTORY and TUNNEL_15_MIN_HISTORY both map to MIN15_HISTORY_FETCH.
	 */
	TUNNEL_COUNTERS("Tunnel Counters", PMOperationType.COUNTER_FETCH),
	TUNNEL_HISTORY( "Tunnel History", PMOperationType.MIN15_HISTORY_FETCH),
	TUNNEL_15_MIN_HISTORY("TUNNEL 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	TUNNEL_24_HOUR_HISTORY("TUNNEL 24 Hours Report",PMOperationType.HRS24_HISTORY_FETCH),
	ToP_PHASE_15MIN_HISTORY("ToP Phase 15 Minutes Report",PMOperationType.MIN15_HISTORY_FETCH),
	/**
	 * Only the two one-minute ToP phase entries use MIN1 operations, the SIR variant a separate
	 * MIN1_HISTORY_FETCH_FOR_SIR; the ToP phase group has no 24-hour entry.
	 */
	ToP_PHASE_1MIN_HISTORY("ToP Phase 1 Minutes Report",PMOperationType.MIN1_HISTORY_FETCH),
	ToP_PHASE_1MIN_HISTORY_FOR_SIR("ToP Phase 1 Minutes Report for SIR",PMOperationType.MIN1_HISTORY_FETCH_FOR_SIR),
	ToP_PHASE_COUNTERS("ToP Phase Counters Report",PMOperationType.COUNTER_FETCH),
	ToP_PHASE_COUNTERS_RESET("Reset ToP Phase Counters", PMOperationType.COUNTER_RESET);
	
	/**
	 * Assigned only in the constructor and never changed in this enum, so each constant keeps the
	 * label and operation it was declared with.
	 */
	private String myPerfReportTypeId;
	private PMOperationType myPMOperationType;
	
	/**
	 * @param reportType
	 * @param operationType
	 */
	PAoPSNPerformanceReportType(String reportType, PMOperationType operationType) {
		myPerfReportTypeId = reportType;
		myPMOperationType = operationType; 
	}
	
	/**
	 * Returns the Performance report type applicable for this enum object.
	 * @return the perfReportType
	 */
	public String getPerfReportType() {
		return myPerfReportTypeId;
	}
	
	/**
	 * Returns the Type of the operation applicable for the Performance report objects
	 * @return PMOperationType, the myPMOperationType
	 */
	public PMOperationType getPMOperationType() {
		return myPMOperationType;
	}

}
