/*
 * A plain enum with no fields or methods; inserting a constant mid-list shifts the ordinal of
 * every later constant.
 */
package com.nokia.ebts.eem.transmission.util;

/**
 * Ethernet Monitoring Settings Q1 Operations.
 * 
 */
public enum EthernetMonitoringSettingsQ1OperationType {
	
	SEND_ALL_EGRESS, SEND_ALL_INGRESS, SEND_ALL_BOTH, DELETE_ALL_MONITORING, SEND_MON_SETTINGS_INGRESS, SEND_MON_SETTINGS_EGRESS, SEND_MON_SETTINGS_BOTH, SEND_MON_STATE, NONE

}
