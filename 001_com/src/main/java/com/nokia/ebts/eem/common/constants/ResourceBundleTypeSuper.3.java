package com.nokia.ebts.eem.common.constants;

/**
 * Holds shared ResourceBundleType constants. Each one is built from a string literal spelled
 * exactly like its own field name, and no entry here departs from that, so keep the two identical
 * when adding or renaming an entry. The fields are static and final, so each name refers to the
 * same instance for as long as the class is loaded and cannot be reassigned. They are created in
 * declaration order when the class is first initialized.
 */
public class ResourceBundleTypeSuper
{
	// Tags
	public final static ResourceBundleType CARRIER1_ARFN_INFO_TAG = new ResourceBundleType("CARRIER1_ARFN_INFO_TAG");
	/**
	 * Tags and parameters often share a stem, as in CARRIER2_TAG and CARRIER2_PARAM. The _TAG or
	 * _PARAM suffix is part of the string, so each pair gives two distinct constants.
	 */
	public final static ResourceBundleType CARRIER2_TAG = new ResourceBundleType("CARRIER2_TAG");
	public final static ResourceBundleType CARRIER2_CHANNEL_COMBINATION_TAG = new ResourceBundleType("CARRIER2_CHANNEL_COMBINATION_TAG");
	public final static ResourceBundleType CARRIER2_BCCH_POWER_LEVEL_TAG = new ResourceBundleType("CARRIER2_BCCH_POWER_LEVEL_TAG");
	public final static ResourceBundleType CARRIER2_HOPPING_STATE_TAG = new ResourceBundleType("CARRIER2_HOPPING_STATE_TAG");
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER2_TAG = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER2_TAG");
	public final static ResourceBundleType CARRIER2_ARFN_INFO_TAG = new ResourceBundleType("CARRIER2_ARFN_INFO_TAG");
	/**
	 * The tag group has a plain path entry alongside the PATHA and PATHB entries. The parameter
	 * group below declares only the PATHA and PATHB forms.
	 */
	public final static ResourceBundleType VSWR_VALUE_FOR_PATH_TAG = new ResourceBundleType("VSWR_VALUE_FOR_PATH_TAG");
	public final static ResourceBundleType VSWR_VALUE_FOR_PATHA_TAG = new ResourceBundleType("VSWR_VALUE_FOR_PATHA_TAG");
	public final static ResourceBundleType VSWR_VALUE_FOR_PATHB_TAG = new ResourceBundleType("VSWR_VALUE_FOR_PATHB_TAG");
	public final static ResourceBundleType ISTI_VAL_TAG = new ResourceBundleType("ISTI_VAL_TAG");
	
	public final static ResourceBundleType LAST3_RAW_ALARMS_TAG = new ResourceBundleType("LAST3_RAW_ALARMS_TAG");
	public final static ResourceBundleType RAW_ALARM_TAG = new ResourceBundleType("RAW_ALARM_TAG");
	/**
	 * RAW_ALARM_TAG and the numbered RAW_ALARM1, RAW_ALARM2 and RAW_ALARM3 tags are four distinct
	 * strings. The digit is part of each string.
	 */
	public final static ResourceBundleType RAW_ALARM1_TAG = new ResourceBundleType("RAW_ALARM1_TAG");
	public final static ResourceBundleType RAW_ALARM2_TAG = new ResourceBundleType("RAW_ALARM2_TAG");
	public final static ResourceBundleType RAW_ALARM3_TAG = new ResourceBundleType("RAW_ALARM3_TAG");

	public final static ResourceBundleType RAW_ALARM_TIME_STARTUP_STRING = new ResourceBundleType("RAW_ALARM_TIME_STARTUP_STRING");
	public final static ResourceBundleType RAW_ALARM_TIME_IN_HOUR = new ResourceBundleType("RAW_ALARM_TIME_IN_HOUR");
	public final static ResourceBundleType RAW_ALARM_TIME_IN_MINUTE = new ResourceBundleType("RAW_ALARM_TIME_IN_MINUTE");
	public final static ResourceBundleType RAW_ALARM_TIME_IN_SECONDS = new ResourceBundleType("RAW_ALARM_TIME_IN_SECONDS");
	
	
	
	public final static ResourceBundleType DOWNLINK_ENHANCEMENT_MODE = new ResourceBundleType("DOWNLINK_ENHANCEMENT_MODE");
	/**
	 * ISTI_HOUR_METER and ISTI_HOUR_METER_TAG are separate constants with separate strings, and so
	 * are DOWNLINK_ENHANCEMENT_MODE and DOWNLINK_ENHANCEMENT_MODE_TAG. The suffix is part of each
	 * string, so one cannot stand in for the other.
	 */
	public final static ResourceBundleType ISTI_HOUR_METER = new ResourceBundleType("ISTI_HOUR_METER");
	public final static ResourceBundleType ISTI_HOUR_METER_TAG = new ResourceBundleType("ISTI_HOUR_METER_TAG");
	public final static ResourceBundleType DOWNLINK_ENHANCEMENT_MODE_TAG = new ResourceBundleType("DOWNLINK_ENHANCEMENT_MODE_TAG");
	
		
	public final static ResourceBundleType ALARM_DETAIL_TAG = new ResourceBundleType("ALARM_DETAIL_TAG");
	public final static ResourceBundleType ALARM_UNIT_TAG = new ResourceBundleType("ALARM_UNIT_TAG");
	public final static ResourceBundleType ALARM_UNIT_NO_TAG = new ResourceBundleType("ALARM_UNIT_NO_TAG");
	public final static ResourceBundleType ALARM_UNIT_SUBNO_TAG = new ResourceBundleType("ALARM_UNIT_SUBNO_TAG");
	public final static ResourceBundleType ALARM_TIMESTAMP_TAG = new ResourceBundleType("ALARM_TIMESTAMP_TAG");
	public final static ResourceBundleType ALARM_STATE_TAG = new ResourceBundleType("ALARM_STATE_TAG");
		
	public final static ResourceBundleType DIAG_REPORT_PRINT_ERROR = new ResourceBundleType("DIAG_REPORT_PRINT_ERROR");
	public final static ResourceBundleType DIAG_REPORT_SAVE_ERROR = new ResourceBundleType("DIAG_REPORT_SAVE_ERROR");
	public final static ResourceBundleType DIAG_REPORT_CONFIRM_POPUP_TITLE = new ResourceBundleType("DIAG_REPORT_CONFIRM_POPUP_TITLE");
	/**
	 * MAP_YES and MAP_NO sit among the diagnostic report entries but have no DIAG_REPORT prefix.
	 * Their strings match their names like every other entry.
	 */
	public final static ResourceBundleType MAP_YES = new ResourceBundleType("MAP_YES");
	public final static ResourceBundleType MAP_NO = new ResourceBundleType("MAP_NO");
	public final static ResourceBundleType DIAG_REPORT_FETCH_CLOSE_CONFIRM_MSG = new ResourceBundleType("DIAG_REPORT_FETCH_CLOSE_CONFIRM_MSG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_CLOSE_CONFIRM_MSG = new ResourceBundleType("DIAG_REPORT_ERASE_CLOSE_CONFIRM_MSG");
	public final static ResourceBundleType DIAG_REPORT_FETCH_REQ_SENT_MSG = new ResourceBundleType("DIAG_REPORT_FETCH_REQ_SENT_MSG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_REQ_SENT_MSG = new ResourceBundleType("DIAG_REPORT_ERASE_REQ_SENT_MSG");
	public final static ResourceBundleType DIAG_REPORT_FETCH_RES_REC = new ResourceBundleType("DIAG_REPORT_FETCH_RES_REC");
	public final static ResourceBundleType DIAG_REPORT_CORRUPT = new ResourceBundleType("DIAG_REPORT_CORRUPT");
	
	
	
	/*
	 * Parameters
	 */
	public final static ResourceBundleType ALARM_NUMBER_PARAM = new ResourceBundleType("ALARM_NUMBER_PARAM");
	public final static ResourceBundleType FAULT_SEARCH_PATH_PARAM = new ResourceBundleType("FAULT_SEARCH_PATH_PARAM");
	public final static ResourceBundleType TIME_STAMP_PARAM = new ResourceBundleType("TIME_STAMP_PARAM");
	public final static ResourceBundleType TEMPERATURE_PARAM = new ResourceBundleType("TEMPERATURE_PARAM");
	public final static ResourceBundleType FAN_SPEED_PARAM = new ResourceBundleType("FAN_SPEED_PARAM");
	public final static ResourceBundleType HARDWARE_VERSION_PARAM = new ResourceBundleType("HARDWARE_VERSION_PARAM");
	public final static ResourceBundleType FPGA_VERSION_PARAM = new ResourceBundleType("FPGA_VERSION_PARAM");
	public final static ResourceBundleType SOFTWARE_VERSION_PARAM = new ResourceBundleType("SOFTWARE_VERSION_PARAM");
	public final static ResourceBundleType CARRIER1_PARAM = new ResourceBundleType("CARRIER1_PARAM");
	public final static ResourceBundleType CARRIER1_CHANNEL_COMBINATION_PARAM = new ResourceBundleType("CARRIER1_CHANNEL_COMBINATION_PARAM");
	public final static ResourceBundleType CARRIER1_BCCH_POWER_LEVEL_PARAM = new ResourceBundleType("CARRIER1_BCCH_POWER_LEVEL_PARAM");
	public final static ResourceBundleType CARRIER1_HOPPING_STATE_PARAM = new ResourceBundleType("CARRIER1_HOPPING_STATE_PARAM");
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER1_PARAM = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER1_PARAM");
	public final static ResourceBundleType CARRIER1_ARFN_INFO_PARAM = new ResourceBundleType("CARRIER1_ARFN_INFO_PARAM");
	public final static ResourceBundleType CARRIER2_PARAM = new ResourceBundleType("CARRIER2_PARAM");
	public final static ResourceBundleType CARRIER2_CHANNEL_COMBINATION_PARAM = new ResourceBundleType("CARRIER2_CHANNEL_COMBINATION_PARAM");
	public final static ResourceBundleType CARRIER2_BCCH_POWER_LEVEL_PARAM = new ResourceBundleType("CARRIER2_BCCH_POWER_LEVEL_PARAM");
	public final static ResourceBundleType CARRIER2_HOPPING_STATE_PARAM = new ResourceBundleType("CARRIER2_HOPPING_STATE_PARAM");
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER2_PARAM = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER2_PARAM");
	public final static ResourceBundleType CARRIER2_ARFN_INFO_PARAM = new ResourceBundleType("CARRIER2_ARFN_INFO_PARAM");
	public final static ResourceBundleType VSWR_VALUE_FOR_PATHA_PARAM = new ResourceBundleType("VSWR_VALUE_FOR_PATHA_PARAM");
	public final static ResourceBundleType VSWR_VALUE_FOR_PATHB_PARAM = new ResourceBundleType("VSWR_VALUE_FOR_PATHB_PARAM");
	public final static ResourceBundleType ISTI_PARAM = new ResourceBundleType("ISTI_PARAM");
	
	public final static ResourceBundleType LAST3_RAW_ALARMS_PARAM = new ResourceBundleType("LAST3_RAW_ALARMS_PARAM");
	public final static ResourceBundleType RAW_ALARM1_PARAM = new ResourceBundleType("RAW_ALARM1_PARAM");
	/**
	 * RAW_ALARM_OBJECT, RAW_ALARM_DETAIL_NUMBER, RAW_ALARM_TIMESTAMP and RAW_ALARM_STATE sit in
	 * the parameter block without a _PARAM suffix. Their strings still match their names exactly,
	 * so refer to them as spelled.
	 */
	public final static ResourceBundleType RAW_ALARM_OBJECT = new ResourceBundleType("RAW_ALARM_OBJECT");
	public final static ResourceBundleType RAW_ALARM3_PARAM = new ResourceBundleType("RAW_ALARM3_PARAM");
	public final static ResourceBundleType RAW_ALARM_DETAIL_NUMBER = new ResourceBundleType("RAW_ALARM_DETAIL_NUMBER");
	public final static ResourceBundleType RAW_ALARM_TIMESTAMP = new ResourceBundleType("RAW_ALARM_TIMESTAMP");
	public final static ResourceBundleType RAW_ALARM_STATE = new ResourceBundleType("RAW_ALARM_STATE");
	
	/**
	 * RAW_ALARM2_PARAM is declared after the alarm detail entries rather than between
	 * RAW_ALARM1_PARAM and RAW_ALARM3_PARAM. No initializer in this class reads another field, so
	 * moving it would change only the order in which the instances are created, not any value.
	 */
	public final static ResourceBundleType RAW_ALARM2_PARAM = new ResourceBundleType("RAW_ALARM2_PARAM");
	

	
	public final static ResourceBundleType ALARM_DIAG_NOT_FOUND = new ResourceBundleType("ALARM_DIAG_NOT_FOUND");
	
	
	public final static ResourceBundleType ALARM_DIAG_CLEAR_ERROR = new ResourceBundleType("ALARM_DIAG_CLEAR_ERROR");
	

	
	public final static ResourceBundleType IMPACTED_OBJECT_TAG = new ResourceBundleType("IMPACTED_OBJECT_TAG");
	public final static ResourceBundleType UNKNOWN_UNIT_TYPE_PARAM = new ResourceBundleType("UNKNOWN_UNIT_TYPE_PARAM");
	public final static ResourceBundleType UNIT_TYPE_TAG = new ResourceBundleType("UNIT_TYPE_TAG");
	public final static ResourceBundleType UNIT_ID_TAG = new ResourceBundleType("UNIT_ID_TAG");
	
	public final static ResourceBundleType TRX_TYPE_TAG = new ResourceBundleType("TRX_TYPE_TAG");
	public final static ResourceBundleType TRX1_TYPE_TAG = new ResourceBundleType("TRX1_TYPE_TAG");
	public final static ResourceBundleType TRX2_TYPE_TAG = new ResourceBundleType("TRX2_TYPE_TAG");
	
	public final static ResourceBundleType IMPACTED_OBJECT_PARAM = new ResourceBundleType("IMPACTED_OBJECT_PARAM");
	public final static ResourceBundleType UNIT_TYPE_PARAM = new ResourceBundleType("UNIT_TYPE_PARAM");
	public final static ResourceBundleType UNIT_ID_PARAM = new ResourceBundleType("UNIT_ID_PARAM");
	public final static ResourceBundleType TRX1_TYPE_PARAM = new ResourceBundleType("TRX1_TYPE_PARAM");
	public final static ResourceBundleType TRX2_TYPE_PARAM = new ResourceBundleType("TRX2_TYPE_PARAM");
	
	/******************************************Diagnostic Report Dialog Strings*****************************************/
	
	
	public final static ResourceBundleType DIAG_REPORT_UNIT = new ResourceBundleType("DIAG_REPORT_UNIT");
	
	public final static ResourceBundleType DIAG_REPORT_FETCH = new ResourceBundleType("DIAG_REPORT_FETCH");
	public final static ResourceBundleType DIAG_REPORT_DELETE = new ResourceBundleType("DIAG_REPORT_DELETE");
	
	public final static ResourceBundleType DIAG_REPORT_TOOLTIP_SAVE = new ResourceBundleType("DIAG_REPORT_TOOLTIP_SAVE");
	public final static ResourceBundleType DIAG_REPORT_TOOLTIP_PRINT = new ResourceBundleType("DIAG_REPORT_TOOLTIP_PRINT");
	public final static ResourceBundleType DIAG_REPORT_CLOSE = new ResourceBundleType("DIAG_REPORT_CLOSE");
	public final static ResourceBundleType DIAG_REPORT_TOOLTIP_HELP = new ResourceBundleType("DIAG_REPORT_TOOLTIP_HELP");
	
	
	
	
	
	/**********************************Raw Alarm Dialog Strings******************************************************/
	
	
	
	public final static ResourceBundleType RAW_ALARM = new ResourceBundleType("RAW_ALARM");
	public final static ResourceBundleType RAW_ALARM_FETCH_LBL = new ResourceBundleType("RAW_ALARM_FETCH_LBL");
	public final static ResourceBundleType RAW_ALARM_TOOLTIP_SAVE = new ResourceBundleType("RAW_ALARM_TOOLTIP_SAVE");
	public final static ResourceBundleType RAW_ALARM_TOOLTIP_PRINT = new ResourceBundleType("RAW_ALARM_TOOLTIP_PRINT");
	public final static ResourceBundleType RAW_ALARM_FETCH = new ResourceBundleType("RAW_ALARM_FETCH");
	public final static ResourceBundleType RAW_ALARM_TOOLTIP_HELP = new ResourceBundleType("RAW_ALARM_TOOLTIP_HELP");
	public final static ResourceBundleType RAW_ALARM_CLOSE = new ResourceBundleType("RAW_ALARM_CLOSE");
	public final static ResourceBundleType RAW_ALARM_FETCH_REQ_SENT_MSG = new ResourceBundleType("RAW_ALARM_FETCH_REQ_SENT_MSG");
	
	public final static ResourceBundleType RAW_ALARM_ERROR_POPUP_TITLE = new ResourceBundleType("RAW_ALARM_ERROR_POPUP_TITLE");
	public final static ResourceBundleType RAW_ALARM_WRONG_HW_MODULE = new ResourceBundleType("RAW_ALARM_WRONG_HW_MODULE");
	public final static ResourceBundleType RAW_ALARM_FETCH_ERROR = new ResourceBundleType("RAW_ALARM_FETCH_ERROR");
	public final static ResourceBundleType RAW_ALARM_FETCH_NACK_MSG = new ResourceBundleType("RAW_ALARM_FETCH_NACK_MSG");
	public final static ResourceBundleType RAW_ALARM_TIMEOUT = new ResourceBundleType("RAW_ALARM_TIMEOUT");
	public final static ResourceBundleType RAW_ALARM_PRINT_ERROR = new ResourceBundleType("RAW_ALARM_PRINT_ERROR");
	
	public final static ResourceBundleType RAW_ALARM_INFO_POPUP_TITLE = new ResourceBundleType("RAW_ALARM_INFO_POPUP_TITLE");
	
	public final static ResourceBundleType RAW_ALARM_CONFIRM_POPUP_TITLE = new ResourceBundleType("RAW_ALARM_CONFIRM_POPUP_TITLE");
	public final static ResourceBundleType RAW_ALARM_CLOSE_CONFIRM_MSG = new ResourceBundleType("RAW_ALARM_CLOSE_CONFIRM_MSG");
	public final static ResourceBundleType RAW_ALARM_SAVE_DIALOG_BOX_TITLE = new ResourceBundleType("RAW_ALARM_SAVE_DIALOG_BOX_TITLE");
	public final static ResourceBundleType RAW_ALARM_FETCH_RES_RECV_MSG = new ResourceBundleType("RAW_ALARM_FETCH_RES_RECV_MSG");
	
	public final static ResourceBundleType RAW_ALARM_INVALID_RES_REC = new ResourceBundleType("RAW_ALARM_INVALID_RES_REC");
	
	/**
	 * NOTIFY_REF_TABLE_UPDATE_TIMEOUT is declared among the raw alarm dialog entries but has no
	 * RAW_ALARM prefix, and its string carries none either.
	 */
	public final static ResourceBundleType NOTIFY_REF_TABLE_UPDATE_TIMEOUT = new ResourceBundleType("NOTIFY_REF_TABLE_UPDATE_TIMEOUT");
	
	/**
	 * The repeated ALARM in RAW_ALARM_ALARM_ID and RAW_ALARM_ALARM_LITERAL is part of each string,
	 * so spell it exactly as shown.
	 */
	public final static ResourceBundleType RAW_ALARM_ALARM_ID = new ResourceBundleType("RAW_ALARM_ALARM_ID");
	
	public final static ResourceBundleType RAW_ALARM_ALARM_LITERAL = new ResourceBundleType("RAW_ALARM_ALARM_LITERAL");
	
	
	/**
	 * NOT_AVAILABLE has no group prefix; its string is just its own name.
	 */
	public final static ResourceBundleType NOT_AVAILABLE = new ResourceBundleType("NOT_AVAILABLE");
	
	/**
	 * LED Colours
	 */	
	public final static ResourceBundleType LED_COLOUR_TAG = 
		new ResourceBundleType("LED_COLOUR_TAG");
	
	
	public final static ResourceBundleType POPUP_EDAP_LIST_DESC = new ResourceBundleType("POPUP_EDAP_LIST_DESC");
	public final static ResourceBundleType POPUP_EDAP_LIST_DIALOG_TITLE = new ResourceBundleType("POPUP_EDAP_LIST_DIALOG_TITLE");
	/**
	 * POPUP_EDAP_LIST_DIALOG_TITLE1 is a separate constant from POPUP_EDAP_LIST_DIALOG_TITLE, and
	 * the trailing digit is part of its string.
	 */
	public final static ResourceBundleType POPUP_EDAP_LIST_DIALOG_TITLE1 = new ResourceBundleType("POPUP_EDAP_LIST_DIALOG_TITLE1");
	
	
	//Software Management Events.
	public static final ResourceBundleType EVENT_MSG_SEND_FAILED_UPDATE_SW_COMMAND = new ResourceBundleType("EVENT_MSG_SEND_FAILED_UPDATE_SW_COMMAND");
	/**
	 * This group is declared "public static final" while the entries above use "public final
	 * static". Java treats the two modifier orders the same.
	 */
	public static final ResourceBundleType EVENT_MSG_SEND_FAILED_SW_ENQUIRY_COMMAND = new ResourceBundleType("EVENT_MSG_SEND_FAILED_SW_ENQUIRY_COMMAND");
	public static final ResourceBundleType EVENT_MSG_USE_CURRENT_SUCCESS = new ResourceBundleType("EVENT_MSG_USE_CURRENT_SUCCESS");
	public static final ResourceBundleType EVENT_MSG_USE_CURRENT_FAILURE = new ResourceBundleType("EVENT_MSG_USE_CURRENT_FAILURE");
	public static final ResourceBundleType EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS = new ResourceBundleType("EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS");
	public static final ResourceBundleType EVENT_MSG_DL_REQ_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_DL_REQ_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_SW_VERSION_CMD_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_SW_VERSION_CMD_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_DL_CANCEL_CMD_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_DL_CANCEL_CMD_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_USE_CURRENT_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_USE_CURRENT_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_FILE_RECORDS_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_FILE_RECORDS_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_RECEIVED_AF_REQUEST = new ResourceBundleType("EVENT_MSG_RECEIVED_AF_REQUEST");
	public static final ResourceBundleType EVENT_MSG_RECEIVED_FLASHING_IND = new ResourceBundleType("EVENT_MSG_RECEIVED_FLASHING_IND");
	public static final ResourceBundleType EVENT_MSG_RECEIVED_DL_COMPLETE_IND = new ResourceBundleType("EVENT_MSG_RECEIVED_DL_COMPLETE_IND");
	public static final ResourceBundleType EVENT_MSG_FLASHING_ERROR_DURING_DL = new ResourceBundleType("EVENT_MSG_FLASHING_ERROR_DURING_DL");
	public static final ResourceBundleType EVENT_MSG_SOM_INTERNAL_ERROR_DURING_DL = new ResourceBundleType("EVENT_MSG_SOM_INTERNAL_ERROR_DURING_DL");
	public static final ResourceBundleType EVENT_MSG_ONGOING_DL_FROM_BSC = new ResourceBundleType("EVENT_MSG_ONGOING_DL_FROM_BSC");
	public static final ResourceBundleType EVENT_MSG_INVALID_BCF_STATE_DURING_DL = new ResourceBundleType("EVENT_MSG_INVALID_BCF_STATE_DURING_DL");
	public static final ResourceBundleType EVENT_MSG_BAD_CHECKSUM_DURING_DL = new ResourceBundleType("EVENT_MSG_BAD_CHECKSUM_DURING_DL");
	public static final ResourceBundleType EVENT_MSG_SW_PCK_ALREADY_EXISTS = new ResourceBundleType("EVENT_MSG_SW_PCK_ALREADY_EXISTS");
	public static final ResourceBundleType EVENT_MSG_REQUESTED_AF_NOT_PRESENT = new ResourceBundleType("EVENT_MSG_REQUESTED_AF_NOT_PRESENT");
	public static final ResourceBundleType EVENT_MSG_VALID_SW_VERSION_RESPONSE = new ResourceBundleType("EVENT_MSG_VALID_SW_VERSION_RESPONSE");
	
	
	
	
	
	
	
}
