package com.nokia.ebts.eem.common.constants;

/**
 * Each entry is a public static instance built from a string. In every entry but four (FSM_EIF1,
 * FSM_EIF2, EIF3_SFP, EIF4_SFP) the string is the field's own name. The instances are created in
 * textual order when the class is initialized, after its superclass. The PMD suppression keeps the
 * TooManyFields rule from flagging a class that is only a list of constants.
 */
@SuppressWarnings("PMD.TooManyFields")
public class ResourceBundleType extends ResourceBundleTypeSuper {
	/**
	 * Every constant is its own object created with new. Two entries built from the same string
	 * are still different objects.
	 */
	public static final ResourceBundleType EVENT_BTS_CONF_DATA_RESPONSE_RECEIVED = new ResourceBundleType("EVENT_BTS_CONF_DATA_RESPONSE_RECEIVED");
	public static final ResourceBundleType CONF_DATA_FETCH_PROGRESS = new ResourceBundleType("CONF_DATA_FETCH_PROGRESS");
	public static final ResourceBundleType CONF_DATA_FETCH_PROGRESS_CANNOT_STOP = new ResourceBundleType("CONF_DATA_FETCH_PROGRESS_CANNOT_STOP");
	public static final ResourceBundleType CONF_DATA = new ResourceBundleType("CONF_DATA");
	public static final ResourceBundleType FETCHING_CONF_DATA = new ResourceBundleType("FETCHING_CONF_DATA");

	public static final ResourceBundleType CONF_DATA_PROGRESS_DIALOG_TITLE = new ResourceBundleType("CONF_DATA_PROGRESS_DIALOG_TITLE");
	
	public static ResourceBundleType LOCAL_SECTOR_TRS_POWER_TOOLTIP = new ResourceBundleType("LOCAL_SECTOR_TRS_POWER_TOOLTIP");
	public static ResourceBundleType LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TOTAL_MAX_CAPACITY = new ResourceBundleType("LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TOTAL_MAX_CAPACITY");
	
	public static final ResourceBundleType ITEM_AFFECTED_TILT_ANGLE = new ResourceBundleType("ITEM_AFFECTED_TILT_ANGLE");
	
	public static final ResourceBundleType PROBLEM_TYPE_PARAMETER_ADDITIONAL_RX_GAIN_WITH_MHA_EXIST = new ResourceBundleType("PROBLEM_TYPE_PARAMETER_ADDITIONAL_RX_GAIN_WITH_MHA_EXIST");
	public static final ResourceBundleType PROBLEM_TYPE_PARAMETER_ADDITIONAL_RX_GAIN_IN_NOT_FRM = new ResourceBundleType("PROBLEM_TYPE_PARAMETER_ADDITIONAL_RX_GAIN_IN_NOT_FRM");
	public static final ResourceBundleType PROBLEM_TYPE_PARAMETER_ADDITIONAL_RX_GAIN_NOT_FOR_MAIN_ANTENNA = new ResourceBundleType("PROBLEM_TYPE_PARAMETER_ADDITIONAL_RX_GAIN_NOT_FOR_MAIN_ANTENNA");
	public static final ResourceBundleType RECOVERY_ACTION_REMOVE_BY_MANUAL_COMM_FOR_PARAMETER = new ResourceBundleType("RECOVERY_ACTION_REMOVE_BY_MANUAL_COMM_FOR_PARAMETER");

	public static final ResourceBundleType BSC_RESET = new ResourceBundleType("BSC_RESET");

	// TRS licensing
	public static final ResourceBundleType TRS_LICENSING = new ResourceBundleType("TRS_LICENSING");
	public static final ResourceBundleType TRS_LICENSES = new ResourceBundleType("TRS_LICENSES");
	public static final ResourceBundleType FEATURE_NAME = new ResourceBundleType("FEATURE_NAME");
	public static final ResourceBundleType FEATURE_CODE = new ResourceBundleType("FEATURE_CODE");
	public static final ResourceBundleType LICENCE_VALIDITY = new ResourceBundleType("LICENCE_VALIDITY");
	public static final ResourceBundleType REFRESH = new ResourceBundleType("REFRESH");
	public static final ResourceBundleType CLOSE = new ResourceBundleType("CLOSE");
	public static final ResourceBundleType NOLICENCES = new ResourceBundleType("NOLICENCES");
	public static final ResourceBundleType LICINUSE = new ResourceBundleType("LICINUSE");
	public static final ResourceBundleType INTINUSE = new ResourceBundleType("INTINUSE");
	public static final ResourceBundleType LICINT = new ResourceBundleType("LICINT");
	public static final ResourceBundleType UNKNOWN_LICENSES = new ResourceBundleType("UNKNOWN_LICENSES");
	public static final ResourceBundleType DISCARDED_LICENSES = new ResourceBundleType("DISCARDED_LICENSES");
	public static final ResourceBundleType DEFAULT_LICENSES = new ResourceBundleType("DEFAULT_LICENSES");

	public static final ResourceBundleType ADDITIONAL_2_E1_T1_LICENCE = new ResourceBundleType("ADDITIONAL_2_E1_T1_LICENCE");
	public static final ResourceBundleType ABIS_GROOMING_LICENCE = new ResourceBundleType("ABIS_GROOMING_LICENCE");
	public static final ResourceBundleType LOOP_PROTECTION_LICENCE = new ResourceBundleType("LOOP_PROTECTION_LICENCE");

	public static final ResourceBundleType LICENCE_CONTROLLED = new ResourceBundleType("LICENCE_CONTROLLED");
	public static final ResourceBundleType ABIS_PROTECTION_LICENCE_VIOLATION_CAUSE = new ResourceBundleType("ABIS_PROTECTION_LICENCE_VIOLATION_CAUSE");
	public static final ResourceBundleType ABIS_PROTECTION_LICENCE_VIOLATION_CONSEQUENCE = new ResourceBundleType("ABIS_PROTECTION_LICENCE_VIOLATION_CONSEQUENCE");
	public static final ResourceBundleType ABIS_GROOMING_LICENCE_VIOLATION_CAUSE = new ResourceBundleType("ABIS_GROOMING_LICENCE_VIOLATION_CAUSE");
	public static final ResourceBundleType ABIS_GROOMING_LICENCE_VIOLATION_CONSEQUENCE = new ResourceBundleType("ABIS_GROOMING_LICENCE_VIOLATION_CONSEQUENCE");
	public static final ResourceBundleType ABIS_OVER_IP_LICENCE_VIOLATION_CAUSE = new ResourceBundleType("ABIS_OVER_IP_LICENCE_VIOLATION_CAUSE");
	public static final ResourceBundleType ABIS_OVER_IP_LICENCE_VIOLATION_CONSEQUENCE = new ResourceBundleType("ABIS_OVER_IP_LICENCE_VIOLATION_CONSEQUENCE");
	/**
	 * The ADDN_E1_T1_ entries, through the _REF_SIG variant, are separate keys. Adding another
	 * consequence text needs a new constant here.
	 */
	public static final ResourceBundleType ADDN_E1_T1_LICENCE_VIOLATION = new ResourceBundleType("ADDN_E1_T1_LICENCE_VIOLATION");
	public static final ResourceBundleType ADDN_E1_T1_INTERFACES_CONFIGURED = new ResourceBundleType("ADDN_E1_T1_INTERFACES_CONFIGURED");
	public static final ResourceBundleType ADDN_E1_T1_LICENSES_AVAILABLE = new ResourceBundleType("ADDN_E1_T1_LICENSES_AVAILABLE");
	public static final ResourceBundleType ADDN_E1_T1_LICENCE_VIOLATION_CONSEQUENCE = new ResourceBundleType("ADDN_E1_T1_LICENCE_VIOLATION_CONSEQUENCE");
	public static final ResourceBundleType ADDN_E1_T1_LICENCE_VIOLATION_CONSEQUENCE_REF_SIG = new ResourceBundleType("ADDN_E1_T1_LICENCE_VIOLATION_CONSEQUENCE_REF_SIG");
	public static final ResourceBundleType LICENSES_UNAVAILABLE = new ResourceBundleType("LICENSES_UNAVAILABLE");
	public static final ResourceBundleType LICENCE_UNAVAILABLE = new ResourceBundleType("LICENCE_UNAVAILABLE");
	public static final ResourceBundleType SEND = new ResourceBundleType("SEND");
	public static final ResourceBundleType SEND_SCF = new ResourceBundleType("SEND_SCF");
	public static final ResourceBundleType LICENCE_VIOLATION_TITLE = new ResourceBundleType("LICENCE_VIOLATION_TITLE");
	public static final ResourceBundleType LICENCE_CONTROL = new ResourceBundleType("LICENCE_CONTROL");
	public static final ResourceBundleType SEND_CONFIGURATIONS = new ResourceBundleType("SEND_CONFIGURATIONS");
	public static final ResourceBundleType LICENCE_VIOLATION = new ResourceBundleType("LICENCE_VIOLATION");
	public static final ResourceBundleType ADDITIONAL_2E1T1_CONTROL = new ResourceBundleType("ADDITIONAL_2E1T1_CONTROL");
	public static final ResourceBundleType AND = new ResourceBundleType("AND");
	public static final ResourceBundleType LICENSED = new ResourceBundleType("LICENSED");
	public static final ResourceBundleType FEATURE = new ResourceBundleType("FEATURE");
	public static final ResourceBundleType INTERFACE_CONFIGURED = new ResourceBundleType("INTERFACE_CONFIGURED");
	public static final ResourceBundleType FOLLOWING_LICENCES = new ResourceBundleType("FOLLOWING_LICENCES");
	/**
	 * THERE_ARE, INTERFACES_CONFIGURED and ARE_LICENSED, like AND, LICENSED and FEATURE above, are
	 * single keys named like parts of a sentence rather than whole messages.
	 */
	public static final ResourceBundleType THERE_ARE = new ResourceBundleType("THERE_ARE");
	public static final ResourceBundleType INTERFACES_CONFIGURED = new ResourceBundleType("INTERFACES_CONFIGURED");
	public static final ResourceBundleType ARE_LICENSED = new ResourceBundleType("ARE_LICENSED");
	
	public static final ResourceBundleType CONFIGURATIONS_ADDITIONALLICENCE = new ResourceBundleType("CONFIGURATIONS_ADDITIONALLICENCE");

	public static final ResourceBundleType CONFIGURATIONS_ADDITIONALLICENCERISK = new ResourceBundleType("CONFIGURATIONS_ADDITIONALLICENCERISK");
	public static final ResourceBundleType CC_LICENSING_INFO = new ResourceBundleType("CC_LICENSING_INFO");
		
	public static final ResourceBundleType PACKET_ABIS_SECURITY_LICENCE_VIOLATION_STR = new ResourceBundleType("PACKET_ABIS_SECURITY_LICENCE_VIOLATION_STR");
	public static final ResourceBundleType PWE_ABIS_TRAFFIC_LICENCE_VIOLATION_STR = new ResourceBundleType("PWE_ABIS_TRAFFIC_LICENCE_VIOLATION_STR");
	public static final ResourceBundleType LOCAL_ABIS_TRAFFIC_LICENCE_VIOLATION_STR = new ResourceBundleType("LOCAL_ABIS_TRAFFIC_LICENCE_VIOLATION_STR");
	public static final ResourceBundleType LOOPPROTECTIONCONTROL = new ResourceBundleType("LOOPPROTECTIONCONTROL");
	public static final ResourceBundleType ADDITIONALE1T1CONTROL = new ResourceBundleType("ADDITIONALE1T1CONTROL");
	/**
	 * POP_TITLE_FOR_LICENSING_REQ_TIMEOUT is separate from the POP_ timeout entries under
	 * Licensing below. The three keys are not interchangeable.
	 */
	public static final ResourceBundleType POP_TITLE_FOR_LICENSING_REQ_TIMEOUT = new ResourceBundleType("POP_TITLE_FOR_LICENSING_REQ_TIMEOUT");
	public static final ResourceBundleType ABIS_PROTECTION_VIOLATION = new ResourceBundleType("ABIS_PROTECTION_VIOLATION");
	public static final ResourceBundleType ABIS_PROTECTION_NOT_WORKING = new ResourceBundleType("ABIS_PROTECTION_NOT_WORKING");
	public static final ResourceBundleType CROSS_CONNECTION_VIOLATION = new ResourceBundleType("CROSS_CONNECTION_VIOLATION");
	public static final ResourceBundleType STILL_SEND_SCF = new ResourceBundleType("STILL_SEND_SCF");
	public static final ResourceBundleType CROSS_CONN_CAUSE = new ResourceBundleType("CROSS_CONN_CAUSE");
	
	public static final ResourceBundleType IF_CONFIGURATIONS_SENT = new ResourceBundleType("IF_CONFIGURATIONS_SENT");
	public static final ResourceBundleType ABIS_OVER_IP_VIOLATION = new ResourceBundleType("ABIS_OVER_IP_VIOLATION");
	
	public static final ResourceBundleType CROSS_CONN_SINGLE_VIOLATION = new ResourceBundleType("CROSS_CONN_SINGLE_VIOLATION");
	public static final ResourceBundleType CROSS_CONN_MULTIPLE_VIOLATION = new ResourceBundleType("CROSS_CONN_MULTIPLE_VIOLATION");
	public static final ResourceBundleType CROSS_CONN_CONSEQUENCE = new ResourceBundleType("CROSS_CONN_CONSEQUENCE");
	
	// CC licensing
	public static final ResourceBundleType CROSS_CONN_WARNING = new ResourceBundleType("CROSS_CONN_WARNING");
	
	public static final ResourceBundleType TRX_TEST_FAIL_TITLE = new ResourceBundleType("TRX_TEST_FAIL_TITLE");
	public static final ResourceBundleType TRX_UNMATCHED_RTC_FREQUENCY = new ResourceBundleType("TRX_UNMATCHED_RTC_FREQUENCY");
	
	// Licensing
	public static final ResourceBundleType NO_LIC_INFO_RCVD = new ResourceBundleType("NO_LIC_INFO_RCVD");
	public static final ResourceBundleType POP_MSG_FOR_LICENSING_VAL_CMD_TIMEOUT = new ResourceBundleType("POP_MSG_FOR_LICENSING_VAL_CMD_TIMEOUT");
	public static final ResourceBundleType POP_TITLEBAR_STR_FOR_LICENSING_CMD_TIMEOUT = new ResourceBundleType("POP_TITLEBAR_STR_FOR_LICENSING_CMD_TIMEOUT");
	
	public static final ResourceBundleType INCOMPLETE_MCB_LCB = new ResourceBundleType("INCOMPLETE_MCB_LCB");
	public static final ResourceBundleType MCB_LCB_DELETION_DESC = new ResourceBundleType("MCB_LCB_DELETION_DESC");
	public static final ResourceBundleType BS_VIEW_DANGLING_MISSNG_DTRX_TITLE = new ResourceBundleType("BS_VIEW_DANGLING_MISSNG_DTRX_TITLE");
	public static final ResourceBundleType BS_VIEW_DANGLING_MISSNG_DTRX_TITLE_BAR = new ResourceBundleType("BS_VIEW_DANGLING_MISSNG_DTRX_TITLE_BAR");
	public static final ResourceBundleType BS_VIEW_DANGLING_MISSNG_DTRX = new ResourceBundleType("BS_VIEW_DANGLING_MISSNG_DTRX");
	public static final ResourceBundleType BS_VIEW_CABLING_MISSNG_TITLE = new ResourceBundleType("BS_VIEW_CABLING_MISSNG_TITLE");
	public static final ResourceBundleType BS_VIEW_CABLING_MISSNG_TITLE_BAR = new ResourceBundleType("BS_VIEW_CABLING_MISSNG_TITLE_BAR");
	public static final ResourceBundleType BS_VIEW_CABLING_MISSNG = new ResourceBundleType("BS_VIEW_CABLING_MISSNG");

	// PIU change popup
	public static final ResourceBundleType POPUP_PIU_CHANGE_DIALOG_TITLE = new ResourceBundleType("POPUP_PIU_CHANGE_DIALOG_TITLE");
	public static final ResourceBundleType POPUP_PIU_CHANGE_ALERT_TITLE = new ResourceBundleType("POPUP_PIU_CHANGE_ALERT_TITLE");
	public static final ResourceBundleType POPUP_PIU_CHANGE_DESCRIPTION = new ResourceBundleType("POPUP_PIU_CHANGE_DESCRIPTION");
	public static final ResourceBundleType POPUP_PIU_CHANGE_CONTINUE_BUTTON = new ResourceBundleType("POPUP_PIU_CHANGE_CONTINUE_BUTTON");
	public static final ResourceBundleType POPUP_PIU_CHANGE_CANCEL_BUTTON = new ResourceBundleType("POPUP_PIU_CHANGE_CANCEL_BUTTON");

	// Undo Communication Lock
	public static final ResourceBundleType POPUP_UNDO_COMM_NACK_DIALOG_TITLE = new ResourceBundleType("POPUP_UNDO_COMM_NACK_DIALOG_TITLE");
	public static final ResourceBundleType POPUP_UNDO_COMM_NACK_ALERT_TITLE = new ResourceBundleType("POPUP_UNDO_COMM_NACK_ALERT_TITLE");
	public static final ResourceBundleType POPUP_UNDO_COMM_NACK_DESCRIPTION = new ResourceBundleType("POPUP_UNDO_COMM_NACK_DESCRIPTION");
	/**
	 * The LOCK_REASON_ entries are one key per reason. LOCK_REASON_UNKNOWN is the entry for the
	 * case that matches none of the others.
	 */
	public static final ResourceBundleType LOCK_REASON_SCF_DOWNLOAD_IN_PROGRESS = new ResourceBundleType("LOCK_REASON_SCF_DOWNLOAD_IN_PROGRESS");
	public static final ResourceBundleType LOCK_REASON_Q1_COMMAND_OPERATION_IN_PROGRESS = new ResourceBundleType("LOCK_REASON_Q1_COMMAND_OPERATION_IN_PROGRESS");
	public static final ResourceBundleType LOCK_REASON_PIU_MISMATCH = new ResourceBundleType("LOCK_REASON_PIU_MISMATCH");
	public static final ResourceBundleType LOCK_REASON_UNKNOWN = new ResourceBundleType("LOCK_REASON_UNKNOWN");
	
	public static final ResourceBundleType POPUP_Q1_OPERATIONS_FAILED_TITLE = new ResourceBundleType("POPUP_Q1_OPERATIONS_FAILED_TITLE");
	
	public static final ResourceBundleType POPUP_ERROR_SENDING_COMMAND_FAILED = new ResourceBundleType("POPUP_ERROR_SENDING_COMMAND_FAILED");
	public static final ResourceBundleType POPUP_ERROR_TRY_AGAIN_LATER = new ResourceBundleType("POPUP_ERROR_TRY_AGAIN_LATER");

	// Settings->Ethernet physical Interfaces tab
	public static final ResourceBundleType ETHERNET_INTERFACE_TITLE = new ResourceBundleType("ETHERNET_INTERFACE_TITLE");
	public static final ResourceBundleType ETHERNET_INTERFACE_SETTINGS = new ResourceBundleType("ETHERNET_INTERFACE_SETTINGS");
	public static final ResourceBundleType E1_T1_INTERFACE_SETTINGS = new ResourceBundleType("E1_T1_INTERFACE_SETTINGS");
	public static final ResourceBundleType FE1 = new ResourceBundleType("FE1");
	public static final ResourceBundleType EIF1 = new ResourceBundleType("EIF1");
	/**
	 * The field is named FSM_EIF1, but the string passed is "FSM_E1", the same one FSM_E1 passes
	 * at the bottom of the class. Renaming this field leaves that string unchanged, and changing
	 * the string would split it from FSM_E1.
	 */
	public static final ResourceBundleType FSM_EIF1 = new ResourceBundleType("FSM_E1");
	/**
	 * The field is named FSM_EIF2, but the string passed is "FSM_E2". Renaming the field does not
	 * change that string.
	 */
	public static final ResourceBundleType FSM_EIF2 = new ResourceBundleType("FSM_E2");
	/**
	 * The field is named EIF3_SFP, but the string passed is "OPT2_SFP". Search by the string, not
	 * the field name, to find other uses of this key.
	 */
	public static final ResourceBundleType EIF3_SFP = new ResourceBundleType("OPT2_SFP");
	/**
	 * The field is named EIF4_SFP, but the string passed is "OPT3_SFP". The number in the string
	 * is one lower than the number in the field name, as in EIF3_SFP above.
	 */
	public static final ResourceBundleType EIF4_SFP = new ResourceBundleType("OPT3_SFP");
	public static final ResourceBundleType SFP = new ResourceBundleType("SFP");
	public static final ResourceBundleType EIF3 = new ResourceBundleType("EIF3");
	public static final ResourceBundleType MAC_ADDRESS = new ResourceBundleType("MAC_ADDRESS");
	public static final ResourceBundleType VLAN_ID = new ResourceBundleType("VLAN_ID");
	public static final ResourceBundleType TOP_VLAN_PBITS = new ResourceBundleType("TOP_VLAN_PBITS");
	public static final ResourceBundleType VLAN_PBITS = new ResourceBundleType("VLAN_PBITS");
	public static final ResourceBundleType USE_VLAN = new ResourceBundleType("USE_VLAN");
	public static final ResourceBundleType PACKET_ABIS_DELAY_UDP_PORT = new ResourceBundleType("PACKET_ABIS_DELAY_UDP_PORT");
	public static final ResourceBundleType PACKET_ABIS_UNKNOWN = new ResourceBundleType("PACKET_ABIS_UNKNOWN");
	public static final ResourceBundleType PORT_DUPLEX_MODE = new ResourceBundleType("PORT_DUPLEX_MODE");
	/**
	 * EIF3 has its own duplex-mode entry, separate from PORT_DUPLEX_MODE. Text changed for one
	 * port does not carry over to the other.
	 */
	public static final ResourceBundleType PORT_DUPLEX_MODE_EIF3 = new ResourceBundleType("PORT_DUPLEX_MODE_EIF3");
	public static final ResourceBundleType ETHERNET_PORT_SPEED = new ResourceBundleType("ETHERNET_PORT_SPEED");
	public static final ResourceBundleType RX_POWER = new ResourceBundleType("RX_POWER");
	public static final ResourceBundleType TX_POWER = new ResourceBundleType("TX_POWER");
	public static final ResourceBundleType POWER_MEASUREMENT = new ResourceBundleType("POWER_MEASUREMENT");
	public static final ResourceBundleType AUTO_REFRESH = new ResourceBundleType("AUTO_REFRESH");
	public static final ResourceBundleType NOT_DETECTED = new ResourceBundleType("NOT_DETECTED");
	public static final ResourceBundleType SEND_PHYSICAL_IF_SETTINGS = new ResourceBundleType("SEND_PHYSICAL_IF_SETTINGS");
	
	public static final ResourceBundleType PWE_MODE_INFO = new ResourceBundleType("PWE_MODE_INFO");
	public static final ResourceBundleType TDM_MODE_INFO = new ResourceBundleType("TDM_MODE_INFO");
	public static final ResourceBundleType PWE_MODE = new ResourceBundleType("PWE_MODE");
	public static final ResourceBundleType TDM_MODE = new ResourceBundleType("TDM_MODE");

	public static final ResourceBundleType POPUP_MODE_CHANGE_DIALOG_TITLE = new ResourceBundleType("POPUP_MODE_CHANGE_DIALOG_TITLE");
	public static final ResourceBundleType POPUP_TDM_MODE_CHANGE_DIALOG_DESC = new ResourceBundleType("POPUP_TDM_MODE_CHANGE_DIALOG_DESC");
	public static final ResourceBundleType POPUP_PWE_MODE_CHANGE_DIALOG_DESC = new ResourceBundleType("POPUP_PWE_MODE_CHANGE_DIALOG_DESC");

	public static final ResourceBundleType INVALID_VLAN_ID_ERROR_MESSAGE = new ResourceBundleType("INVALID_VLAN_ID_ERROR_MESSAGE");
	public static final ResourceBundleType VLAN_ID_NOT_SYNCHRONIZED = new ResourceBundleType("VLAN_ID_NOT_SYNCHRONIZED");
	public static final ResourceBundleType INVALID_NONZERO_VLAN_ID_ERROR_MESSAGE = new ResourceBundleType("INVALID_NONZERO_VLAN_ID_ERROR_MESSAGE");
	/**
	 * VLAN_ID_ZERO_ERROR_MESSAGE and VLAN_ID_NONZERO_ERROR_MESSAGE are distinct keys, as are the
	 * INVALID_ and INVALID_NONZERO_ entries above. A lookup must pick the one that matches the
	 * zero or nonzero case.
	 */
	public static final ResourceBundleType VLAN_ID_ZERO_ERROR_MESSAGE = new ResourceBundleType("VLAN_ID_ZERO_ERROR_MESSAGE");
	public static final ResourceBundleType VLAN_ID_NONZERO_ERROR_MESSAGE = new ResourceBundleType("VLAN_ID_NONZERO_ERROR_MESSAGE");
	public static final ResourceBundleType VALID_VLAN_ID_MESSAGE = new ResourceBundleType("VALID_VLAN_ID_MESSAGE");
	
	public static final ResourceBundleType CHANGE_MODE_BUTTON_TEXT = new ResourceBundleType("CHANGE_MODE_BUTTON_TEXT");
	
	/*
	 * Settings->E1/T1 physical Interfaces tab
	 */
	public static final ResourceBundleType EIF2 = new ResourceBundleType("EIF2");
	/**
	 * This passes the same string as FSM_EIF1 but is a separate instance, so FSM_E1 == FSM_EIF1 is
	 * false. Code that needs to treat the two as one must not compare them by reference.
	 */
	public static final ResourceBundleType FSM_E1 = new ResourceBundleType("FSM_E1");
	
}
