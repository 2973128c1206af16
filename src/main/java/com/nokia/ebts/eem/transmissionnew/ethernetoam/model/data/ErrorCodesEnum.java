/*
 * Defines the error codes for Ethernet OAM results, each pairing a number with a display
 * description, and maps an incoming number back to its constant. Descriptions other than OK and
 * UNKNOWN are looked up once through TransmissionUtilities.getMessage, when the enum class is
 * initialized. The numbers run 0 to 28 in step with declaration position, then jump to 45, 46, 100
 * and 9999. getEnumFromIntValue matches on that number, whereas the data classes in this package
 * match on ordinal.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public enum ErrorCodesEnum
{
	OK(0, "OK"),
	BTS_NOT_PART_OF_MA(1, TransmissionUtilities.getMessage(ResourceBundleType.BTS_NOT_PART_OF_MA_ERR)),
	SESSION_ALREADY_EXIST(2, TransmissionUtilities.getMessage(ResourceBundleType.SESSION_ALREADY_EXIST_ERR)),
	VLAN_MISMATCH(3,TransmissionUtilities.getMessage(ResourceBundleType.VLAN_MISMATCH_ERR)),
	P_BITS_MISMATCH(4,TransmissionUtilities.getMessage(ResourceBundleType.P_BITS_MISMATCH_ERR)),
	INVALID_MAC_ADDR(5,TransmissionUtilities.getMessage(ResourceBundleType.INVALID_MAC_ADDR_ERR)),
	INVALID_MD_LEVEL(6,TransmissionUtilities.getMessage(ResourceBundleType.INVALID_MD_LEVEL_ERR)),
	PPP_BUNDLE_NOT_EXIST(7,TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_NOT_EXIST_ERR)),
	PPP_BUNDLE_NOT_UP(8,TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_NOT_UP_ERR)),
	ROUTING_ENTRY_NOT_EXIST(9,TransmissionUtilities.getMessage(ResourceBundleType.ROUTING_ENTRY_NOT_EXIST_ERR)),
	ROUTING_ENTRY_ALREADY_EXIST(10,TransmissionUtilities.getMessage(ResourceBundleType.ROUTING_ENTRY_ALREADY_EXIST_ERR)),
	PPP_BUNDLE_CONTAINS_MORE_THAN_ONE_LINK(11,TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_CONTAINS_MORE_THAN_ONE_LINK_ERR)),
	PPP_BUNDLE_UP(12,TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_UP_ERR)),
	PPP_LINK_NOT_EXIST(13,TransmissionUtilities.getMessage(ResourceBundleType.PPP_LINK_NOT_EXIST_ERR)),
	Q1_REMOTE_PORT_NOT_SUPPORTED_(14,TransmissionUtilities.getMessage(ResourceBundleType.Q1_REMOTE_PORT_NOT_SUPPORTED_ERR)),
	INVALID_PORT_ROLE(15,TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PORT_ROLE_ERR)),
	INVALID_PORT_TYPE_SFP(16,TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PORT_TYPE_SFP_ERR)),
	INVALID_PORT_TYPE_RJ45(17,TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PORT_TYPE_RJ45_ERR)),
	SFP_MODULE_NOT_EXIST(18,TransmissionUtilities.getMessage(ResourceBundleType.SFP_MODULE_NOT_EXIST_ERR)),
	PORT_NOT_EXIST(19,TransmissionUtilities.getMessage(ResourceBundleType.PORT_NOT_EXIST_ERR)),
	BTS_NOT_IN_ACTIVE_MODE(20,TransmissionUtilities.getMessage(ResourceBundleType.BTS_NOT_IN_ACTIVE_MODE)),
	LOOPBACK_NOT_SUPPORTED_BY_PEER (21,TransmissionUtilities.getMessage(ResourceBundleType.LOOPBACK_NOT_SUPPORTED_BY_PEER)),
	INVALID_FRAME_SIZE (22,TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_SIZE)),
	LOOP_BACK_NOT_INTIATED (23,TransmissionUtilities.getMessage(ResourceBundleType.LOOP_BACK_NOT_INTIATED_ERR)),
	REMOTE_LB_ALREADY_RUNNING (24,TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_LB_ALREADY_RUNNING)),
	LOCAL_LB_ALREADY_RUNNING (25, TransmissionUtilities.getMessage(ResourceBundleType.LOCAL_LB_ALREADY_RUNNING)),
	DISCOVERY_NOT_COMPLETED(26, TransmissionUtilities.getMessage(ResourceBundleType.DISCOVERY_NOT_COMPLETED)),
	LIC_NOT_VALID(27, TransmissionUtilities.getMessage(ResourceBundleType.LIC_NOT_VALID)),
	CCM_DISABLED(28, TransmissionUtilities.getMessage(ResourceBundleType.CCM_DISABLED)),
	/**
	 * Value 45 sits at ordinal 29, so from here on a constant's value no longer equals its
	 * declaration position.
	 */
	MTU_SIZE_LESS_THAN_MAX_RTP_PACKET_SIZE(45,TransmissionUtilities.getMessage(ResourceBundleType.MTU_SIZE_LESS_THAN_MAX_RTP_PACKET_SIZE)),
	TDM_PKT_SIZE_LESS_THAN_MAX_RTP_PACKET_SIZE(46,TransmissionUtilities.getMessage(ResourceBundleType.TDM_PKT_SIZE_LESS_THAN_MAX_RTP_PACKET_SIZE)),

	REMOTE_LB_INIT_UNDER_PROGRESS(100, TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_LB_INIT_UNDER_PROGRESS_ERR)),
	UNKNOWN(9999,"UNKNOW");

	/**
	 * Both fields belong to a single shared constant, so the setters below change them for every
	 * holder of that constant across the application.
	 */
	private int errorValue;
	private String errorDescription;
	private ErrorCodesEnum(int value,String strValue)
	{
		this.errorValue=value;
		this.errorDescription=strValue;
	}


	@SuppressWarnings("unused")
	public int getErrorValue() {
		return errorValue;
	}

	@SuppressWarnings("unused")
	public void setErrorValue(int errorValue) {
		EMLogger.logMethodEntry();
		this.errorValue = errorValue;
		EMLogger.logMethodExit();
	}

	@SuppressWarnings("unused")
	public String getError() {
		return errorDescription;
	}

	public void setError(String errorDescription) {
		EMLogger.logMethodEntry();
		this.errorDescription = errorDescription;
		EMLogger.logMethodExit();
	}

	/**
	 * Scans constants in declaration order and returns the first whose current value equals the
	 * argument; for example, 46 gives TDM_PKT_SIZE_LESS_THAN_MAX_RTP_PACKET_SIZE. If setErrorValue
	 * gave two constants the same value, the earlier one wins.
	 */
	public static ErrorCodesEnum getEnumFromIntValue(final int value) {
		for (ErrorCodesEnum error : ErrorCodesEnum.values()) {
			if (error.getErrorValue() == value) {
				return error;
			}
		}

		// A number with no matching constant, such as 29 or 50, raises IllegalArgumentException
		// rather than mapping to UNKNOWN.
		throw new IllegalArgumentException("Unknown ErrorCodesEnum value: " + value);
	}

};
