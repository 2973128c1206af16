/*
 * Closed set of named Q1 operation tokens, each built from a text label by the private
 * constructor, so no instances exist beyond the constants declared here. The class does not
 * override equals or hashCode, so two tokens match only when they are the same constant, and the
 * label plays no part in comparison. Most labels repeat the field name exactly; the exceptions are
 * noted at their constants.
 */
package com.nokia.ebts.eem.transmission.util;

public class Q1OperationType {

	/**
	 * Only the constants below call this, each exactly once while the class initializes, in
	 * declaration order.
	 */
	private Q1OperationType(String q1Operation){
		myQ1Operation = q1Operation;
	}
	/**
	 * The null initializer runs before the constructor body, which then replaces it with the
	 * label.
	 */
	private String myQ1Operation = null;

	/**
	 * Each constant is a distinct object, so a switch on these needs reference comparisons, one
	 * per constant handled.
	 */
	public static final Q1OperationType Q1_MGMT_OPERATION = new Q1OperationType("Q1_MGMT_OPERATION");
	public static final Q1OperationType READ_TIME_SLOT_OPERATION = new Q1OperationType("READ_TIME_SLOT_OPERATION");
	public static final Q1OperationType READ_MCB_LCB_STATUS = new Q1OperationType("READ_MCB_LCB_STATUS");
	public static final Q1OperationType DISPLAY_ABIS_PROTECTION = new Q1OperationType("DISPLAY_ABIS_PROTECTION");
	public static final Q1OperationType FETCH_ABIS_PROTECTION_STATUSBITS = new Q1OperationType("FETCH_ABIS_PROTECTION_STATUSBITS");
	public static final Q1OperationType FETCH_CROSS_CONNECTION_STATUSBITS = new Q1OperationType("FETCH_CROSS_CONNECTION_STATUSBITS");
	public static final Q1OperationType REFRESH_ACTIVE_SYNCH_SOURCE = new Q1OperationType("REFRESH_ACTIVE_SYNCH_SOURCE");
	public static final Q1OperationType REFRESH_TX_RX_POWER = new Q1OperationType("REFRESH_TX_RX_POWER");
	public static final Q1OperationType FETCH_ALL_PHYSICAL_IF_SETTINGS = new Q1OperationType("FETCH_ALL_PHYSICAL_IF_SETTINGS");
	public static final Q1OperationType FETCH_DISPLAY_STATUS_PHYSICAL_IF_SETTINGS = new Q1OperationType("FETCH_DISPLAY_STATUS_PHYSICAL_IF_SETTINGS");
	public static final Q1OperationType FETCH_FE1_PHYSICAL_IF_SETTINGS = new Q1OperationType("FETCH_FE1_PHYSICAL_IF_SETTINGS");
	public static final Q1OperationType FETCH_SFP_PHYSICAL_IF_SETTINGS = new Q1OperationType("FETCH_SFP_PHYSICAL_IF_SETTINGS");
	public static final Q1OperationType FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES = new Q1OperationType("FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES");
	public static final Q1OperationType FETCH_ETHERNET_AUTO_NEGOTIATION = new Q1OperationType("FETCH_ETHERNET_AUTO_NEGOTIATION");
	public static final Q1OperationType FETCH_ETHERNET_PORT_LINK_SPEED = new Q1OperationType("FETCH_ETHERNET_PORT_LINK_SPEED");
	public static final Q1OperationType FETCH_ETHERNET_PORT_CLOCK_MODE = new Q1OperationType("FETCH_ETHERNET_PORT_CLOCK_MODE");
	public static final Q1OperationType FETCH_PWE_TUNNEL_SETTINGS = new Q1OperationType("FETCH_PWE_TUNNEL_SETTINGS");
	public static final Q1OperationType FETCH_M_PLANE_SETTINGS = new Q1OperationType("FETCH_M_PLANE_SETTINGS");
	public static final Q1OperationType FETCH_CU_PLANE_SETTINGS = new Q1OperationType("FETCH_CU_PLANE_SETTINGS");
	public static final Q1OperationType FETCH_PROTOCOL_SETTINGS = new Q1OperationType("FETCH_PROTOCOL_SETTINGS");
	public static final Q1OperationType FETCH_PA_TRANSPORT = new Q1OperationType("FETCH_PA_TRANSPORT");
	public static final Q1OperationType FETCH_PWE_ARP_SIR = new Q1OperationType("FETCH_PWE_ARP_SIR");
	public static final Q1OperationType FETCH_PWE_IF_LOOP_SETTING_SIR = new Q1OperationType("FETCH_PWE_IF_LOOP_SETTING_SIR");
	public static final Q1OperationType START_PMTU_DISCOVERY_PA_TRANSPORT = new Q1OperationType("START_PMTU_DISCOVERY_PA_TRANSPORT");
	public static final Q1OperationType FETCH_PMTU_RESULT_PA_TRANSPORT = new Q1OperationType("FETCH_PMTU_RESULT_PA_TRANSPORT");
	public static final Q1OperationType FETCH_PWE_TUNNEL_SETTINGS_REACHABILITY = new Q1OperationType("FETCH_PWE_TUNNEL_SETTINGS_REACHABILITY");
	public static final Q1OperationType FETCH_PW_SETTINGS = new Q1OperationType("FETCH_PW_SETTINGS");
	public static final Q1OperationType FETCH_PW_STATUS = new Q1OperationType("FETCH_PW_STATUS");
	public static final Q1OperationType FETCH_PWE_SYNC_SETTINGS = new Q1OperationType("FETCH_PWE_SYNC_SETTINGS");
	public static final Q1OperationType FETCH_PWE_ACTIVE_SYNC_SOURCE = new Q1OperationType("FETCH_PWE_ACTIVE_SYNC_SOURCE");
	public static final Q1OperationType FETCH_PWE_CLOCK_RECOVERY_STATE = new Q1OperationType("FETCH_PWE_CLOCK_RECOVERY_STATE");
	public static final Q1OperationType FETCH_PWE_CLOCK_RECOVERY_STATE_FOR_SIR = new Q1OperationType("FETCH_PWE_CLOCK_RECOVERY_STATE_FOR_SIR");
	public static final Q1OperationType SEND_PWE_CLOCK_RECOVERY_MODE = new Q1OperationType("SEND_PWE_CLOCK_RECOVERY_MODE");
	/**
	 * These four labels insert PW_ after FETCH_PWE_, so they differ from their own field names and
	 * from the labels of the FETCH_PWE_*_PERFORMANCE constants further down.
	 */
	public static final Q1OperationType FETCH_PWE_PERFORMANCE_ETHERNET = new Q1OperationType("FETCH_PWE_PW_PERFORMANCE_ETHERNET");
	public static final Q1OperationType FETCH_PWE_PERFORMANCE_SLA = new Q1OperationType("FETCH_PWE_PW_PERFORMANCE_SLA");
	public static final Q1OperationType FETCH_PWE_PERFORMANCE_G826 = new Q1OperationType("FETCH_PWE_PW_PERFORMANCE_G826");
	public static final Q1OperationType FETCH_PWE_PERFORMANCE_PW = new Q1OperationType("FETCH_PWE_PW_PERFORMANCE_PW");
	public static final Q1OperationType FETCH_TUNNEL_PERFORMANCE_PW = new Q1OperationType("FETCH_TUNNEL_PERFORMANCE_PW");
	public static final Q1OperationType FETCH_ETHERNET_MONITORING = new Q1OperationType("FETCH_ETHERNET_MONITORING");
	public static final Q1OperationType FETCH_MAC_ADDRESS = new Q1OperationType("FETCH_MAC_ADDRESS");
	public static final Q1OperationType FETCH_PACKET_ABIS_SECURITY = new Q1OperationType("FETCH_PACKET_ABIS_SECURITY");
	public static final Q1OperationType SEND_PACKET_ABIS_SECURITY = new Q1OperationType("SEND_PACKET_ABIS_SECURITY");
	public static final Q1OperationType FETCH_PAoPSN_SCTP_PERFORMANCE = new Q1OperationType("FETCH_PAoPSN_SCTP_PERFORMANCE");
	public static final Q1OperationType FETCH_PAoPSN_G826_PERFORMANCE = new Q1OperationType("FETCH_PAoPSN_G826_PERFORMANCE");
	public static final Q1OperationType FETCH_PAoPSN_SLA_PERFORMANCE = new Q1OperationType("FETCH_PAoPSN_SLA_PERFORMANCE");
	public static final Q1OperationType FETCH_PAoPSN_ETHERNET_PERFORMANCE = new Q1OperationType("FETCH_PAoPSN_ETHERNET_PERFORMANCE");
	public static final Q1OperationType FETCH_PAoPSN_ETHERNET_RING_PERFORMANCE = new Q1OperationType("FETCH_PAoPSN_ETHERNET_RING_PERFORMANCE");
	public static final Q1OperationType FETCH_PWE_ETHERNET_RING_PERFORMANCE = new Q1OperationType("FETCH_PWE_ETHERNET_RING_PERFORMANCE");
	public static final Q1OperationType FETCH_PAoPSN_USERPLANE_PERFORMANCE = new  Q1OperationType("FETCH_PAoPSN_USERPLANE_PERFORMANCE");
	public static final Q1OperationType FETCH_PAoPSN_ToPPHASE_PERFORMANCE = new  Q1OperationType("FETCH_PAoPSN_ToPPHASE_PERFORMANCE");
	public static final Q1OperationType FETCH_PWE_ToPPHASE_PERFORMANCE = new Q1OperationType("FETCH_PWE_ToPPHASE_PERFORMANCE");
	public static final Q1OperationType FETCH_ToPPHASE_COUNTERS = new  Q1OperationType("FETCH_ToPPHASE_COUNTERS");
	public static final Q1OperationType FETCH_PAoPSN_TRAFFIC_PERFORMANCE = new  Q1OperationType("FETCH_PAoPSN_TRAFFIC_PERFORMANCE");
	public static final Q1OperationType FETCH_PAoPSN_UTILIZATION_PERFORMANCE = new Q1OperationType("FETCH_PAoPSN_UTILIZATION_PERFORMANCE");
	public static final Q1OperationType FETCH_PAoPSN_E2E_PERFORMANCE = new Q1OperationType("FETCH_PAoPSN_E2E_PERFORMANCE");
	public static final Q1OperationType FETCH_E2E_SESSION_DATA = new Q1OperationType("FETCH_E2E_SESSION_DATA");
	public static final Q1OperationType FETCH_PROTECTION_IF_DATA = new Q1OperationType("FETCH_PROTECTION_IF_DATA");
	public static final Q1OperationType FETCH_ToP_OPERATION_STATE = new Q1OperationType("FETCH_ToP_OPERATION_STATE");
	public static final Q1OperationType FETCH_CONGESTION_CONTROL_STATE = new Q1OperationType("FETCH_CONGESTION_CONTROL_STATE");
	public static final Q1OperationType FETCH_ToP_PERFORMANCE = new Q1OperationType("FETCH_ToP_PERFORMANCE");
	public static final Q1OperationType FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER = new Q1OperationType("FETCH_PAoPSN_PERFORMANCE_RESET_COUNTER");
	public static final Q1OperationType FETCH_TDM_G826_PERFORMANCE = new Q1OperationType("FETCH_TDM_G826_PERFORMANCE");
	public static final Q1OperationType FETCH_TDM_E2E_PERFORMANCE = new Q1OperationType("FETCH_TDM_E2E_PERFORMANCE");
	public static final Q1OperationType FETCH_LIF_INUSE_PERFORMANCE = new Q1OperationType("FETCH_LIF_INUSE_PERFORMANCE");
	/**
	 * Separate objects from the FETCH_PWE_PERFORMANCE_* group above despite the similar names;
	 * code that handles one group does not handle the other unless it compares against both.
	 */
	public static final Q1OperationType FETCH_PWE_G826_PERFORMANCE = new Q1OperationType("FETCH_PWE_G826_PERFORMANCE");
	public static final Q1OperationType FETCH_PWE_ETHERNET_PERFORMANCE = new Q1OperationType("FETCH_PWE_ETHERNET_PERFORMANCE");
	public static final Q1OperationType FETCH_PWE_SLA_PERFORMANCE = new Q1OperationType("FETCH_PWE_SLA_PERFORMANCE");
	public static final Q1OperationType FETCH_PWE_PERFORMANCE = new Q1OperationType("FETCH_PWE_PERFORMANCE");
	public static final Q1OperationType FETCH_PWE_TUNNEL_PERFORMANCE = new Q1OperationType("FETCH_PWE_TUNNEL_PERFORMANCE");
	public static final Q1OperationType FETCH_PWE_E2E_PERFORMANCE = new Q1OperationType("FETCH_PWE_E2E_PERFORMANCE");
	public static final Q1OperationType FETCH_PWE_PERFORMANCE_RESET_COUNTER = new Q1OperationType("FETCH_PWE_PERFORMANCE_RESET_COUNTER");
	public static final Q1OperationType FETCH_LOCAL_SWITCHING_PERFORMANCE = new Q1OperationType("FETCH_LOCAL_SWITCHING_PERFORMANCE");
	public static final Q1OperationType FETCH_LOCAL_SWITCHING_RESET_COUNTER = new Q1OperationType("FETCH_LOCAL_SWITCHING_RESET_COUNTER");
	public static final Q1OperationType FETCH_PEER_IP_ADDRESS_LS = new Q1OperationType("FETCH_PEER_IP_ADDRESS_LS");
	public static final Q1OperationType SERVICE_LAYER = new Q1OperationType("SERVICE_LAYER");
	public static final Q1OperationType LINK_LAYER = new Q1OperationType("LINK_LAYER");
	public static final Q1OperationType EOAM_SIR = new Q1OperationType("EOAM_SIR");
	/**
	 * Adding an operation needs only a new constant here; the class has no registry or lookup by
	 * label to update.
	 */
	public static final Q1OperationType FETCH_STATS_PER_LINK = new Q1OperationType("FETCH_STATS_PER_LINK");
}
