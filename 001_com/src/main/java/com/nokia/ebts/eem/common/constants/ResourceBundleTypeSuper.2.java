package com.nokia.ebts.eem.common.constants;

/**
 * Holds one public static final ResourceBundleType per message, label or tag, grouped under the
 * banner comments. Every field except the two input-voltage outage fields passes a string
 * identical to its own name, so a search on either form finds the other. Each field builds its own
 * instance when the class initializes. No initializer reads another field, so moving or regrouping
 * lines changes nothing. A comparison with == matches only the instance a field holds, never a
 * second instance built elsewhere from the same string.
 */
public class ResourceBundleTypeSuper {

	/*
	 * ========================= Remote Connection Parameters ======================
	 */
	public final static ResourceBundleType REMOTECONN_CONNNAME = new ResourceBundleType("REMOTECONN_CONNNAME");
	public final static ResourceBundleType REMOTECONN_SOBRIQUETINFO = new ResourceBundleType("REMOTECONN_SOBRIQUETINFO");
	public final static ResourceBundleType REMOTECONN_TITLE = new ResourceBundleType("REMOTECONN_TITLE");
	public final static ResourceBundleType REMOTECONN_ERROR_PORTNO = new ResourceBundleType("REMOTECONN_ERROR_PORTNO");
	/**
	 * These two fields differ only in the GCSR42 and GCSR50 endings. Their strings differ too, so
	 * each one needs its own entry.
	 */
	public final static ResourceBundleType REMOTECONN_ERROR_BCFID_GCSR42 = new ResourceBundleType("REMOTECONN_ERROR_BCFID_GCSR42");
	public final static ResourceBundleType REMOTECONN_ERROR_BCFID_GCSR50 = new ResourceBundleType("REMOTECONN_ERROR_BCFID_GCSR50");
	public final static ResourceBundleType REMOTECONN_ERROR_BSCID = new ResourceBundleType("REMOTECONN_ERROR_BSCID");
	public final static ResourceBundleType REMOTECONN_ERROR_POLLTIMEOUT = new ResourceBundleType("REMOTECONN_ERROR_POLLTIMEOUT");
	public final static ResourceBundleType REMOTECONN_ERROR = new ResourceBundleType("REMOTECONN_ERROR");
	public final static ResourceBundleType REMOTECONN_GCS_ERROR = new ResourceBundleType("REMOTECONN_GCS_ERROR");
	public final static ResourceBundleType GCS_NOT_INSTALLED = new ResourceBundleType("GCS_NOT_INSTALLED");
	public static final ResourceBundleType LOCAL_DISCONN_FOR_REMOTE = new ResourceBundleType("LOCAL_DISCONN_FOR_REMOTE");
	public static final ResourceBundleType ATTEMPT_LOCAL_DISCONN_FOR_REMOTE = new ResourceBundleType("ATTEMPT_LOCAL_DISCONN_FOR_REMOTE");
	public static final ResourceBundleType REMOTE_DISCONN_FOR_LOCAL = new ResourceBundleType("REMOTE_DISCONN_FOR_LOCAL");
	public static final ResourceBundleType ATTEMPT_REMOTE_DISCONN_FOR_LOCAL = new ResourceBundleType("ATTEMPT_REMOTE_DISCONN_FOR_LOCAL");
	public static final ResourceBundleType DISCONN_SAME_CONN_TYPE = new ResourceBundleType("DISCONN_SAME_CONN_TYPE");
	public static final ResourceBundleType DISCONN_ATTEMPTING_SAME_CONN_TYPE = new ResourceBundleType("DISCONN_ATTEMPTING_SAME_CONN_TYPE");
	public static final ResourceBundleType RECONNECT_CONN = new ResourceBundleType("RECONNECT_CONN");
	public static final ResourceBundleType RECONNECT_ATTEMPTING_CONN = new ResourceBundleType("RECONNECT_ATTEMPTING_CONN");
	public static final ResourceBundleType ALREADY_LOCALLY_CONNECTED = new ResourceBundleType("ALREADY_LOCALLY_CONNECTED");
	public static final ResourceBundleType EM_ALREADY_REMOTELY_CONNECTED = new ResourceBundleType("EM_ALREADY_REMOTELY_CONNECTED");
	public static final ResourceBundleType CONN_RECONNECT = new ResourceBundleType("CONN_RECONNECT");
	public static final ResourceBundleType SOBRIQUET_NOT_EXIST = new ResourceBundleType("SOBRIQUET_NOT_EXIST");
	public final static ResourceBundleType REMOTECONN_ALREADY_REMOTELY_CONNECTED = new ResourceBundleType("REMOTECONN_ALREADY_REMOTELY_CONNECTED");
	public final static ResourceBundleType REMOTECONN_NEW_LOCAL_CONNECTION = new ResourceBundleType("REMOTECONN_NEW_LOCAL_CONNECTION");
	
	/**
	 * The reset fields end in _BTN, not in the _BTN_LBL form used by the traffic trace buttons. A
	 * search on _BTN_LBL will not list this one.
	 */
	public static final ResourceBundleType CONN_BSC_RESET_ONGOING= new ResourceBundleType("CONN_BSC_RESET_ONGOING");
	public static final ResourceBundleType CONN_BSC_RESET_REASON= new ResourceBundleType("CONN_BSC_RESET_REASON");
	public static final ResourceBundleType CONN_BSC_RESET_ONGOING_BTN= new ResourceBundleType("CONN_BSC_RESET_ONGOING_BTN");
	
	/*
	 * ========================= EM Traffic Trace ======================
	 */
	public final static ResourceBundleType TRAFFIC_TRACE_DIALOG_TITLE = new ResourceBundleType("TRAFFIC_TRACE_DIALOG_TITLE");
	public final static ResourceBundleType TRAFFIC_TRACE_TESTING_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_TESTING_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_UNKNOWN_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_UNKNOWN_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SYNC_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_SYNC_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_CTRL_CHANNEL_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_CTRL_CHANNEL_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_ACTIVE_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_ACTIVE_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_CLOSE_BTN_LBL = new ResourceBundleType("TRAFFIC_TRACE_CLOSE_BTN_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_UPDATE_BTN_LBL = new ResourceBundleType("TRAFFIC_TRACE_UPDATE_BTN_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_UPDATE_CHKBOX_LBL = new ResourceBundleType("TRAFFIC_TRACE_UPDATE_CHKBOX_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_REFRESH_BTN_LBL = new ResourceBundleType("TRAFFIC_TRACE_REFRESH_BTN_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_REFRESH_CHKBOX_LBL = new ResourceBundleType("TRAFFIC_TRACE_REFRESH_CHKBOX_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_HELP = new ResourceBundleType("TRAFFIC_TRACE_HELP");
	/**
	 * These two timeslot labels sit after TRAFFIC_TRACE_HELP, apart from the other _TS_LBL fields.
	 * Their placement has no effect, since no field depends on another.
	 */
	public final static ResourceBundleType TRAFFIC_TRACE_IDLE_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_IDLE_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_OSC_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_OSC_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_FR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_FR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_FR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_FR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DFR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DFR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_EFR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_EFR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_WFS_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_WFS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_HR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_HR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_HR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_HR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DHR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DHR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_CSD_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_CSD_LBL");
	/**
	 * This is the only entry in the subchannel run without the _LBL suffix. A search on _LBL skips
	 * it.
	 */
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_NOT_APPLICABLE = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_NOT_APPLICABLE");
	
	public final static ResourceBundleType TRAFFIC_TRACE_TIMEOUT_MSG = new ResourceBundleType("TRAFFIC_TRACE_TIMEOUT_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_REQUEST_MSG = new ResourceBundleType("TRAFFIC_TRACE_REQUEST_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_INFO_POPUP_ALERT_MSG = new ResourceBundleType("TRAFFIC_TRACE_INFO_POPUP_ALERT_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_INFO_MSG = new ResourceBundleType("TRAFFIC_TRACE_INFO_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_INFO_POPUP_TITLE = new ResourceBundleType("TRAFFIC_TRACE_INFO_POPUP_TITLE");
	public final static ResourceBundleType TRAFFIC_TRACE_INVALID_RESP_MSG = new ResourceBundleType("TRAFFIC_TRACE_INVALID_RESP_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_NACK_RECEIVED = new ResourceBundleType("TRAFFIC_TRACE_NACK_RECEIVED");
	
	/*
	 * ========================= EM BSMC ======================
	 */
	public final static ResourceBundleType BSMC_STATE = new ResourceBundleType("BSMC_STATE");
	/**
	 * Received-message fields in this group use two prefixes, BSMC_RECVD_ and BSMC_RECVDMSG_. A
	 * search on either prefix alone misses the other half.
	 */
	public final static ResourceBundleType BSMC_RECVD_ARFN_CU = new ResourceBundleType("BSMC_RECVD_ARFN_CU");
	public final static ResourceBundleType CARRIER_UNIT = new ResourceBundleType("CARRIER_UNIT");
	public final static ResourceBundleType CARRIER_ARFN = new ResourceBundleType("CARRIER_ARFN");
	public final static ResourceBundleType BSMC_HOPMODE = new ResourceBundleType("BSMC_HOPMODE");
	public final static ResourceBundleType BSMC_RECVDMSG_HW_REPORT = new ResourceBundleType("BSMC_RECVDMSG_HW_REPORT");
	public final static ResourceBundleType INVALID_HW_RES = new ResourceBundleType("INVALID_HW_RES");
	public final static ResourceBundleType HW_REQ_RES_ABORTED = new ResourceBundleType("HW_REQ_RES_ABORTED");
	public final static ResourceBundleType BSMC_RECVD_UNIT_EXISTENCE = new ResourceBundleType("BSMC_RECVD_UNIT_EXISTENCE");
	public final static ResourceBundleType UNIT_NAME = new ResourceBundleType("UNIT_NAME");
	public final static ResourceBundleType BSMC_RECVD_OBJ_ID_STATE = new ResourceBundleType("BSMC_RECVD_OBJ_ID_STATE");
	public final static ResourceBundleType OBJ_NAME = new ResourceBundleType("OBJ_NAME");
	public final static ResourceBundleType OBJ_STATE = new ResourceBundleType("OBJ_STATE");

	public final static ResourceBundleType BSMC_RECVDMSG_OMU = new ResourceBundleType("BSMC_RECVDMSG_OMU");
	public final static ResourceBundleType BSMC_RECVD_SEC_CONF = new ResourceBundleType("BSMC_RECVD_SEC_CONF");
	public final static ResourceBundleType SECTOR_ID = new ResourceBundleType("SECTOR_ID");
	public final static ResourceBundleType INCLUDED_TRXS = new ResourceBundleType("INCLUDED_TRXS");
	public final static ResourceBundleType BSMC_RECVD_TRX_HW_CAPAB = new ResourceBundleType("BSMC_RECVD_TRX_HW_CAPAB");
	public final static ResourceBundleType POWER_LEVEL = new ResourceBundleType("POWER_LEVEL");
	public final static ResourceBundleType UNIT_INDEX = new ResourceBundleType("UNIT_INDEX");
	public final static ResourceBundleType BSMC_RECVD_DEV_STATUS = new ResourceBundleType("BSMC_RECVD_DEV_STATUS");
	
	public final static ResourceBundleType DEV_EXISTENCE = new ResourceBundleType("DEV_EXISTENCE");
	public final static ResourceBundleType OPERATIONAL_STATE = new ResourceBundleType("OPERATIONAL_STATE");
	public final static ResourceBundleType MODULE_STATE = new ResourceBundleType("MODULE_STATE");
	public final static ResourceBundleType BSMC_RECVDMSG_DEV_STATUS = new ResourceBundleType("BSMC_RECVDMSG_DEV_STATUS");
	public final static ResourceBundleType NACK_FOR_HWREQ_RECVD = new ResourceBundleType("NACK_FOR_HWREQ_RECVD");
	public final static ResourceBundleType BSMC_RECVDMSG_LED_STATUS = new ResourceBundleType("BSMC_RECVDMSG_LED_STATUS");
	public final static ResourceBundleType BSMC_INFOSTATUS = new ResourceBundleType("BSMC_INFOSTATUS");
	public final static ResourceBundleType BSMC_RECVDMSG_SWITCH_MSG = new ResourceBundleType("BSMC_RECVDMSG_SWITCH_MSG");
	public final static ResourceBundleType BSMC_RECVDMSG_INFO = new ResourceBundleType("BSMC_RECVDMSG_INFO");
	public final static ResourceBundleType INVALID_CONFIGURATION_REPORTED = new ResourceBundleType("INVALID_CONFIGURATION_REPORTED");
	public final static ResourceBundleType INPUT_VOLTAGE_OUTAGE_RECVDMSG_STATUS = new ResourceBundleType("INPUT_VOLTAGE_OUTAGE_RECVDMSG_STATUS");
	/**
	 * The string here does not match the field name. The field says IND_FOR_ESEA and the string
	 * says OCCURE_FOR_ESEA. Java callers use the field name, but the constructor receives only the
	 * string, so renaming one leaves the other unchanged. A search for the field name will not
	 * find text filed under the string.
	 */
	public final static ResourceBundleType INPUT_VOLTAGE_OUTAGE_IND_FOR_ESEA = new ResourceBundleType("INPUT_VOLTAGE_OUTAGE_OCCURE_FOR_ESEA");
	/**
	 * This field has the same split as the one above. The field name ends in IND_FOR_ESMA and the
	 * string ends in OCCURE_FOR_ESMA, so search by the string when tracing where this entry is
	 * used.
	 */
	public final static ResourceBundleType INPUT_VOLTAGE_OUTAGE_IND_FOR_ESMA = new ResourceBundleType("INPUT_VOLTAGE_OUTAGE_OCCURE_FOR_ESMA");
	public final static ResourceBundleType INVALID_CONFIGURATION_FOR_ABIS_PROTECTION = new ResourceBundleType("INVALID_CONFIGURATION_FOR_ABIS_PROTECTION");
	public final static ResourceBundleType NO_CONFIGURATION_FOR_ABIS_PROTECTION = new ResourceBundleType("NO_CONFIGURATION_FOR_ABIS_PROTECTION");
	public final static ResourceBundleType BSMC_NONE = new ResourceBundleType("BSMC_NONE");
	public final static ResourceBundleType HW_REQ_RES_NOT_POSSIBLE= new ResourceBundleType("HW_REQ_RES_NOT_POSSIBLE");
	
	public final static ResourceBundleType EXT_DEVICES_REQUEST_TIMEOUT_MSG = new ResourceBundleType("EXT_DEVICES_REQUEST_TIMEOUT_MSG");
	public final static ResourceBundleType ALARM_REFRESH_TIMEOUT_MSG = new ResourceBundleType("ALARM_REFRESH_TIMEOUT_MSG");
	
	public final static ResourceBundleType RAW_ALARM_TIMEOUT_MSG = new ResourceBundleType("RAW_ALARM_TIMEOUT_MSG");
	public final static ResourceBundleType RAW_ALARM_LITERAL_NOT_AVLBL_AT_EM = new ResourceBundleType("RAW_ALARM_LITERAL_NOT_AVLBL_AT_EM");
	public final static ResourceBundleType EM_N_HW_MODULE_NOT_EXIST_MSG = new ResourceBundleType("EM_N_HW_MODULE_NOT_EXIST_MSG");
	public final static ResourceBundleType RAW_ALARM_IDENTITY = new ResourceBundleType("RAW_ALARM_IDENTITY");
	public final static ResourceBundleType RAW_ALARM_LITERAL = new ResourceBundleType("RAW_ALARM_LITERAL");
	
	
	/*
	 * ========================= Diagnostic Report ======================
	 */
	
	public final static ResourceBundleType DIAG_REPORT_ERROR_POPUP_TITLE = new ResourceBundleType("DIAG_REPORT_ERROR_POPUP_TITLE");
	public final static ResourceBundleType DIAG_REPORT_FETCH_ERROR = new ResourceBundleType("DIAG_REPORT_FETCH_ERROR");
	public final static ResourceBundleType DIAG_REPORT_FETCH_NACK_MSG = new ResourceBundleType("DIAG_REPORT_FETCH_NACK_MSG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_ERROR = new ResourceBundleType("DIAG_REPORT_ERASE_ERROR");
	public final static ResourceBundleType DIAG_REPORT_ERASE_NACK_MSG = new ResourceBundleType("DIAG_REPORT_ERASE_NACK_MSG");
	public final static ResourceBundleType INVALID_MODULE_ID_MSG = new ResourceBundleType("INVALID_MODULE_ID_MSG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_RES_REC = new ResourceBundleType("DIAG_REPORT_ERASE_RES_REC");
	
	public final static ResourceBundleType DIAG_REPORT = new ResourceBundleType("DIAG_REPORT");
	public final static ResourceBundleType DIAG_REPORT_INFO_POPUP_TITLE = new ResourceBundleType("DIAG_REPORT_INFO_POPUP_TITLE");
	public final static ResourceBundleType DIAG_REPORT_ERASE_SUCCESSFUL = new ResourceBundleType("DIAG_REPORT_ERASE_SUCCESSFUL");
	public final static ResourceBundleType DIAG_REPORT_TIMEOUT = new ResourceBundleType("DIAG_REPORT_TIMEOUT");
	public final static ResourceBundleType DIAG_REPORT_FETCH_RES_WRONG_HW_MODULE = new ResourceBundleType("DIAG_REPORT_FETCH_RES_WRONG_HW_MODULE");
	public final static ResourceBundleType DIAG_REPORT_ERASE_RES_WRONG_HW_MODULE = new ResourceBundleType("DIAG_REPORT_ERASE_RES_WRONG_HW_MODULE");
	/**
	 * ROOT_TAG and the _TAG fields further down share the tag naming. The timeout messages placed
	 * between them are not tags.
	 */
	public final static ResourceBundleType ROOT_TAG = new ResourceBundleType("ROOT_TAG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_TIMEOUT_MSG = new ResourceBundleType("DIAG_REPORT_ERASE_TIMEOUT_MSG");
	
	public final static ResourceBundleType DIAG_REPORT_FETCH_TIMEOUT_MSG = new ResourceBundleType("DIAG_REPORT_FETCH_TIMEOUT_MSG");
	
	public final static ResourceBundleType HARDWARE_MODULE_TAG = new ResourceBundleType("HARDWARE_MODULE_TAG");
	public final static ResourceBundleType ALARM_NUMBER_TAG = new ResourceBundleType("ALARM_NUMBER_TAG");
	public final static ResourceBundleType FAULT_SEARCH_PATH_TAG = new ResourceBundleType("FAULT_SEARCH_PATH_TAG");
	public final static ResourceBundleType TIME_STAMP_TAG = new ResourceBundleType("TIME_STAMP_TAG");
	public final static ResourceBundleType TEMPERATURE_TAG = new ResourceBundleType("TEMPERATURE_TAG");
	public final static ResourceBundleType FAN_SPEED_TAG = new ResourceBundleType("FAN_SPEED_TAG");
	public final static ResourceBundleType HARDWARE_VERSION_TAG = new ResourceBundleType("HARDWARE_VERSION_TAG");
	public final static ResourceBundleType SOFTWARE_VERSION_TAG = new ResourceBundleType("SOFTWARE_VERSION_TAG");
	public final static ResourceBundleType CARRIER_TAG = new ResourceBundleType("CARRIER_TAG");
	/**
	 * From here on, each CARRIER_ tag has a CARRIER1_ twin that passes its own string. Adding or
	 * renaming one member of a pair without the other leaves the two carriers with different sets
	 * of tags.
	 */
	public final static ResourceBundleType CARRIER1_TAG = new ResourceBundleType("CARRIER1_TAG");
	public final static ResourceBundleType CARRIER_CHANNEL_COMBINATION_TAG = new ResourceBundleType("CARRIER_CHANNEL_COMBINATION_TAG");
	public final static ResourceBundleType CARRIER1_CHANNEL_COMBINATION_TAG = new ResourceBundleType("CARRIER1_CHANNEL_COMBINATION_TAG");	
	public final static ResourceBundleType CARRIER_BCCH_POWER_LEVEL_TAG = new ResourceBundleType("CARRIER_BCCH_POWER_LEVEL_TAG");
	public final static ResourceBundleType CARRIER1_BCCH_POWER_LEVEL_TAG = new ResourceBundleType("CARRIER1_BCCH_POWER_LEVEL_TAG");
	public final static ResourceBundleType CARRIER_HOPPING_STATE_TAG = new ResourceBundleType("CARRIER_HOPPING_STATE_TAG");
	public final static ResourceBundleType CARRIER1_HOPPING_STATE_TAG = new ResourceBundleType("CARRIER1_HOPPING_STATE_TAG");
	/**
	 * Here the carrier name sits at the end of the field, not at the start. A prefix search on
	 * CARRIER_ or CARRIER1_ misses this field and the next one.
	 */
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER_TAG = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER_TAG");
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER1_TAG = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER1_TAG");
	
	
	
}
