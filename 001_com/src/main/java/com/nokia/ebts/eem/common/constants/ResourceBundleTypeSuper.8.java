package com.nokia.ebts.eem.common.constants;

// Constants of type ResourceBundleType, each keyed by a resource bundle name
// for labels, messages and titles.
public class ResourceBundleTypeSuper {

    /**
     * Each constant passes a string equal to its field name, except FSM_EIF1, FSM_EIF2, EIF3_SFP
     * and EIF4_SFP further down. Keep name and string in step when adding entries, so the key can
     * be found from the field name.
     */
    public final static ResourceBundleType NODE_FETCH_LABEL = new ResourceBundleType(
            "NODE_FETCH_LABEL");

    public final static ResourceBundleType CONN_DISCONNECTED_HIGH_CPU_USAGE_TITLE = new ResourceBundleType(
            "CONN_DISCONNECTED_HIGH_CPU_USAGE_TITLE");

    public final static ResourceBundleType CONN_DISCONNECTED_HIGH_CPU_USAGE_DESCRIPTION = new ResourceBundleType(
            "CONN_DISCONNECTED_HIGH_CPU_USAGE_DESCRIPTION");

    public final static ResourceBundleType SNAPSHOT_WINDOW_TITLE = new ResourceBundleType(
            "SNAPSHOT_WINDOW_TITLE");

    public final static ResourceBundleType SNAPSHOT_CANCEL = new ResourceBundleType(
            "SNAPSHOT_CANCEL");

    public final static ResourceBundleType SNAPSHOT_FETCH = new ResourceBundleType(
            "SNAPSHOT_FETCH");

    public final static ResourceBundleType SNAPSHOT_CLOSE = new ResourceBundleType(
            "SNAPSHOT_CLOSE");

    public final static ResourceBundleType SNAPSHOT_HELP_TOOLTIP = new ResourceBundleType(
            "SNAPSHOT_HELP_TOOLTIP");

    public final static ResourceBundleType SIR_FETCH_LABEL = new ResourceBundleType(
            "SIR_FETCH_LABEL");

    public final static ResourceBundleType UKPT_LOGS_FETCH_LABEL = new ResourceBundleType(
            "UKPT_LOGS_FETCH_LABEL");

    public final static ResourceBundleType HW_UNIT_LOGS_SOME_ARE_MISSING = new ResourceBundleType(
            "HW_UNIT_LOGS_SOME_ARE_MISSING");

    public final static ResourceBundleType HW_UNIT_LOGS_FETCH_LABEL = new ResourceBundleType(
            "HW_UNIT_LOGS_FETCH_LABEL");

    public final static ResourceBundleType HW_UNIT_LOGS_FETCHING_SKIPPED_LABEL = new ResourceBundleType(
            "HW_UNIT_LOGS_FETCHING_SKIPPED_LABEL");

    public final static ResourceBundleType EMLOGS_EMGCSLOGS_FETCH_LABEL = new ResourceBundleType(
            "EMLOGS_EMGCSLOGS_FETCH_LABEL");

    public final static ResourceBundleType SM_BLACKBOX_FILE_FETCH_LABEL = new ResourceBundleType(
            "SM_BLACKBOX_FILE_FETCH_LABEL");

    /**
     * The SM blackbox, system stats and RPSW entries each come as a fetch label, a CANCELLING key
     * and a CANCELLED key. A new log kind that follows this pattern needs all three keys.
     */
    public final static ResourceBundleType SM_BLACKBOX_FILE_CANCELLING = new ResourceBundleType(
            "SM_BLACKBOX_FILE_CANCELLING");

    public final static ResourceBundleType SM_BLACKBOX_FILE_CANCELLED = new ResourceBundleType(
            "SM_BLACKBOX_FILE_CANCELLED");

    public final static ResourceBundleType SYSTEM_STATS_FILE_FETCH_LABEL = new ResourceBundleType(
            "SYSTEM_STATS_FILE_FETCH_LABEL");

    public final static ResourceBundleType SYSTEM_STATS_FILE_CANCELLING = new ResourceBundleType(
            "SYSTEM_STATS_FILE_CANCELLING");

    public final static ResourceBundleType SYSTEM_STATS_FILE_CANCELLED = new ResourceBundleType(
            "SYSTEM_STATS_FILE_CANCELLED");

    public final static ResourceBundleType RPSW_LOG_FETCH_LABEL = new ResourceBundleType(
            "RPSW_LOG_FETCH_LABEL");

    public final static ResourceBundleType RPSW_LOG_CANCELLING = new ResourceBundleType(
            "RPSW_LOG_CANCELLING");

    public final static ResourceBundleType RPSW_LOG_CANCELLED = new ResourceBundleType(
            "RPSW_LOG_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_NACK_TITLE = new ResourceBundleType(
            "SNAPSHOTS_NACK_TITLE");

    public final static ResourceBundleType SNAPSHOTS_NACK_HEADING = new ResourceBundleType(
            "SNAPSHOTS_NACK_HEADING");

    public final static ResourceBundleType SNAPSHOTS_NACK = new ResourceBundleType(
            "SNAPSHOTS_NACK");

    public final static ResourceBundleType SNAPSHOTS_FILE_CHOOSER_TITLE = new ResourceBundleType(
            "SNAPSHOTS_FILE_CHOOSER_TITLE");

    /**
     * These SNAPSHOTS_*_CANCELLING and *_CANCELLED pairs match the SIR, UKPT, HW unit and EM/EMGCS
     * fetch labels declared above. The events, alarms, test reports and baseband pairs below each
     * follow their own label in the same way.
     */
    public final static ResourceBundleType SNAPSHOTS_SIR_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_SIR_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_SIR_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_SIR_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_UKPT_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_UKPT_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_UKPT_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_UKPT_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_HW_UNIT_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_HW_UNIT_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_HW_UNIT_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_HW_UNIT_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_EM_EMGCS_LOGS_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_EM_EMGCS_LOGS_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_EM_EMGCS_LOGS_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_EM_EMGCS_LOGS_CANCELLED");

    public final static ResourceBundleType EVENTS_FETCH_PROGRESS_LABEL = new ResourceBundleType(
            "EVENTS_FETCH_PROGRESS_LABEL");

    public final static ResourceBundleType SNAPSHOTS_EM_EVENTS_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_EM_EVENTS_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_EM_EVENTS_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_EM_EVENTS_CANCELLED");

    public final static ResourceBundleType ALARMS_FETCH_PROGRESS_LABEL = new ResourceBundleType(
            "ALARMS_FETCH_PROGRESS_LABEL");

    public final static ResourceBundleType SNAPSHOTS_EM_ALARMS_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_EM_ALARMS_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_EM_ALARMS_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_EM_ALARMS_CANCELLED");

    public final static ResourceBundleType TEST_REPORTS_SAVE_LABEL = new ResourceBundleType(
            "TEST_REPORTS_SAVE_LABEL");

    public final static ResourceBundleType SNAPSHOTS_EM_TEST_REPORTS_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_EM_TEST_REPORTS_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_EM_TEST_REPORTS_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_EM_TEST_REPORTS_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_UNSUPPORTED_FEATURE = new ResourceBundleType(
            "SNAPSHOTS_UNSUPPORTED_FEATURE");

    public final static ResourceBundleType BASEBAND_LOGS_FETCH_LABEL = new ResourceBundleType(
            "BASEBAND_LOGS_FETCH_LABEL");

    public final static ResourceBundleType SNAPSHOTS_BASEBAND_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_BASEBAND_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_BASEBAND_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_BASEBAND_CANCELLED");

    /**
     * SNAPSHOTS_LOGS_* holds one key per fetch state and one per save state. Each state is its own
     * key, so a new state needs a new constant and a new bundle entry.
     */
    public final static ResourceBundleType SNAPSHOTS_LOGS_FETCH = new ResourceBundleType(
            "SNAPSHOTS_LOGS_FETCH");

    public final static ResourceBundleType SNAPSHOTS_LOGS_FETCHING = new ResourceBundleType(
            "SNAPSHOTS_LOGS_FETCHING");

    public final static ResourceBundleType SNAPSHOTS_LOGS_FETCHED = new ResourceBundleType(
            "SNAPSHOTS_LOGS_FETCHED");

    public final static ResourceBundleType SNAPSHOTS_LOGS_NOT_AVAILABLE = new ResourceBundleType(
            "SNAPSHOTS_LOGS_NOT_AVAILABLE");

    public final static ResourceBundleType SNAPSHOTS_LOGS_FAILED = new ResourceBundleType(
            "SNAPSHOTS_LOGS_FAILED");

    public final static ResourceBundleType SNAPSHOTS_LOGS_SAVE = new ResourceBundleType(
            "SNAPSHOTS_LOGS_SAVE");

    public final static ResourceBundleType SNAPSHOTS_LOGS_SAVING = new ResourceBundleType(
            "SNAPSHOTS_LOGS_SAVING");

    public final static ResourceBundleType SNAPSHOTS_LOGS_SAVED = new ResourceBundleType(
            "SNAPSHOTS_LOGS_SAVED");

    public final static ResourceBundleType SNAPSHOTS_LOGS_NOT_SAVED = new ResourceBundleType(
            "SNAPSHOTS_LOGS_NOT_SAVED");

    public final static ResourceBundleType SNAPSHOTS_INFO_TITLE = new ResourceBundleType(
            "SNAPSHOTS_INFO_TITLE");

    public final static ResourceBundleType SNAPSHOTS_RESP_HEADING = new ResourceBundleType(
            "SNAPSHOTS_RESP_HEADING");

    public final static ResourceBundleType MAP_NOT_AVAILABLE = new ResourceBundleType(
            "MAP_NOT_AVAILABLE");

    public final static ResourceBundleType SNAPSHOTS_VIEW = new ResourceBundleType(
            "SNAPSHOTS_VIEW");

    public final static ResourceBundleType SNAPSHOTS_MESSAGE_INFORM_CANCEL = new ResourceBundleType(
            "SNAPSHOTS_MESSAGE_INFORM_CANCEL");

    public final static ResourceBundleType SNAPSHOT_WARNING_MESSAGE = new ResourceBundleType(
            "SNAPSHOT_WARNING_MESSAGE");

    public final static ResourceBundleType TRX_NACK_TST_BAD_TSQ_OR_TSQSET = new ResourceBundleType(
            "TRX_NACK_TST_BAD_TSQ_OR_TSQSET");

    public final static ResourceBundleType AUTO_DETECTION_CHANGE_MODE_POPUP_TITLE = new ResourceBundleType(
            "AUTO_DETECTION_CHANGE_MODE_POPUP_TITLE");

    public final static ResourceBundleType AUTO_DETECTION_CHANGE_MODE_ALERT_TITLE = new ResourceBundleType(
            "AUTO_DETECTION_CHANGE_MODE_ALERT_TITLE");

    public final static ResourceBundleType AUTO_DETECTION_CHANGE_MODE_POPUP_MESSAGE = new ResourceBundleType(
            "AUTO_DETECTION_CHANGE_MODE_POPUP_MESSAGE");

    public final static ResourceBundleType RMOD_CONFLICTED_DIALOG_TITLE = new ResourceBundleType(
            "RMOD_CONFLICTED_DIALOG_TITLE");

    public final static ResourceBundleType RMOD_CONFLICTED_DIALOG_MESSAGE = new ResourceBundleType(
            "RMOD_CONFLICTED_DIALOG_MESSAGE");

    public final static ResourceBundleType RMOD_CONFLICTED_DIALOG_TABLE_HEADER_PORT = new ResourceBundleType(
            "RMOD_CONFLICTED_DIALOG_TABLE_HEADER_PORT");

    public final static ResourceBundleType RMOD_CONFLICTED_DIALOG_TABLE_HEADER_FRM = new ResourceBundleType(
            "RMOD_CONFLICTED_DIALOG_TABLE_HEADER_FRM");

    /**
     * FC and GF each get their own help set key. The same FC/GF split recurs in
     * PIF_PORT_SPEED_HEADER_GF, CIR_OUT_OF_RANGE_GF and the SFP_MODULE_NOT_DETECTED_* keys.
     */
    public final static ResourceBundleType FC_HELP_SET_FILE = new ResourceBundleType(
            "FC_HELP_SET_FILE");

    public final static ResourceBundleType GF_HELP_SET_FILE = new ResourceBundleType(
            "GF_HELP_SET_FILE");

    public final static ResourceBundleType EIGHT_X_TDM_E1_INTERFACE_120_OHM = new ResourceBundleType(
            "EIGHT_X_TDM_E1_INTERFACE_120_OHM");

    public final static ResourceBundleType EIGHT_X_TDM_T1_INTERFACE_100_OHM = new ResourceBundleType(
            "EIGHT_X_TDM_T1_INTERFACE_100_OHM");

    public final static ResourceBundleType FSM_EIF1_ELEC = new ResourceBundleType(
            "FSM_EIF1_ELEC");

    public final static ResourceBundleType FSM_EIF2_OPT = new ResourceBundleType(
            "FSM_EIF2_OPT");

    public final static ResourceBundleType FTIF_EIF1_OPT = new ResourceBundleType(
            "FTIF_EIF1_OPT");

    public final static ResourceBundleType FTIF_EIF2_OPT = new ResourceBundleType(
            "FTIF_EIF2_OPT");

    public final static ResourceBundleType FTIF_EIF3_ELEC = new ResourceBundleType(
            "FTIF_EIF3_ELEC");

    public final static ResourceBundleType FTIF_EIF4_ELEC = new ResourceBundleType(
            "FTIF_EIF4_ELEC");

    /**
     * The *_ELECTRICAL and *_OPTICAL constants pass different strings from the shorter *_ELEC and
     * *_OPT ones above. Each of these needs its own bundle entry; one set does not stand in for
     * the other.
     */
    public final static ResourceBundleType FSM_EIF1_ELECTRICAL = new ResourceBundleType(
            "FSM_EIF1_ELECTRICAL");

    public final static ResourceBundleType FSM_EIF2_OPTICAL = new ResourceBundleType(
            "FSM_EIF2_OPTICAL");

    public final static ResourceBundleType FTIF_EIF1_OPTICAL = new ResourceBundleType(
            "FTIF_EIF1_OPTICAL");

    public final static ResourceBundleType FTIF_EIF2_OPTICAL = new ResourceBundleType(
            "FTIF_EIF2_OPTICAL");

    public final static ResourceBundleType FTIF_EIF3_ELECTRICAL = new ResourceBundleType(
            "FTIF_EIF3_ELECTRICAL");

    public final static ResourceBundleType FTIF_EIF4_ELECTRICAL = new ResourceBundleType(
            "FTIF_EIF4_ELECTRICAL");

    public final static ResourceBundleType FSM_ETHERNET_INTERFACE_EIF2 = new ResourceBundleType(
            "FSM_ETHERNET_INTERFACE_EIF2");

    public final static ResourceBundleType AS_RP3_01_INTERFACE = new ResourceBundleType(
            "AS_RP3_01_INTERFACE");

    public final static ResourceBundleType AS_TRANSMISSION_INTERFACE = new ResourceBundleType(
            "AS_TRANSMISSION_INTERFACE");

    public final static ResourceBundleType INTERFACE_TITLE = new ResourceBundleType(
            "INTERFACE_TITLE");

    public final static ResourceBundleType PIF_PORT_SPEED_HEADER_GF = new ResourceBundleType(
            "PIF_PORT_SPEED_HEADER_GF");

    public final static ResourceBundleType CIR_OUT_OF_RANGE_GF = new ResourceBundleType(
            "CIR_OUT_OF_RANGE_GF");

    public final static ResourceBundleType GIGABIT_ELECTRICAL_ETHERNET_HEADING = new ResourceBundleType(
            "GIGABIT_ELECTRICAL_ETHERNET_HEADING");

    public final static ResourceBundleType SFP_HEADING = new ResourceBundleType(
            "SFP_HEADING");

    public final static ResourceBundleType SFP_PIU_HEADING = new ResourceBundleType(
            "SFP_PIU_HEADING");

    public final static ResourceBundleType RP3_OPT6_CONFIGURED = new ResourceBundleType(
            "RP3_OPT6_CONFIGURED");

    public final static ResourceBundleType RP3_OPT6_CONFIGURED_INFO_PIS = new ResourceBundleType(
            "RP3_OPT6_CONFIGURED_INFO_PIS");

    public final static ResourceBundleType RP3_OPT6_CONFIGURED_INFO_MCS = new ResourceBundleType(
            "RP3_OPT6_CONFIGURED_INFO_MCS");

    public final static ResourceBundleType SYNC_EIF2_CONFIGURED_INFO_PIS = new ResourceBundleType(
            "SYNC_EIF2_CONFIGURED_INFO_PIS");

    public final static ResourceBundleType SYNC_EIF2_CONFIGURED = new ResourceBundleType(
            "SYNC_EIF2_CONFIGURED");

    public final static ResourceBundleType PORT_MONITORED = new ResourceBundleType(
            "PORT_MONITORED");

    public final static ResourceBundleType FSM_EIF2_NOT_ALLOW_TRANSMISSION = new ResourceBundleType(
            "FSM_EIF2_NOT_ALLOW_TRANSMISSION");

    public final static ResourceBundleType NOT_IN_COLLECTION = new ResourceBundleType(
            "NOT_IN_COLLECTION");

    public final static ResourceBundleType NO_NEED_VALIDATE = new ResourceBundleType(
            "NO_NEED_VALIDATE");

    public final static ResourceBundleType RNW_BACKHAUL_PORT_ROLE = new ResourceBundleType(
            "RNW_BACKHAUL_PORT_ROLE");

    public final static ResourceBundleType SCF_DATA_NULL = new ResourceBundleType(
            "SCF_DATA_NULL");

    public final static ResourceBundleType SFP_INUSE_NOT_DETECTED = new ResourceBundleType(
            "SFP_INUSE_NOT_DETECTED");

    public final static ResourceBundleType UNAVAILABLE_FOR_SOURCE = new ResourceBundleType(
            "UNAVAILABLE_FOR_SOURCE");

    public final static ResourceBundleType UNAVAILABLE_FOR_DESTINATION = new ResourceBundleType(
            "UNAVAILABLE_FOR_DESTINATION");

    public final static ResourceBundleType SYNC_SFP_ERROR = new ResourceBundleType(
            "SYNC_SFP_ERROR");

    public final static ResourceBundleType EAC_INPUT_LINE_STATE_HISTORY_HELP_TOOLTIP = new ResourceBundleType(
            "EAC_INPUT_LINE_STATE_HISTORY_HELP_TOOLTIP");

    public final static ResourceBundleType EVENT_UI_HELP = new ResourceBundleType(
            "EVENT_UI_HELP");

    public final static ResourceBundleType BTS_PASSWORD_HELP_TOOLTIP = new ResourceBundleType(
            "BTS_PASSWORD_HELP_TOOLTIP");

    public final static ResourceBundleType LOCAL_SECTOR_SETTINGS_POWER_WARNING_DESC = new ResourceBundleType(
            "LOCAL_SECTOR_SETTINGS_POWER_WARNING_DESC");

    /**
     * This field is named FSM_EIF1 but passes "FSM_E1", the same string FSM_E1 passes below. Both
     * constants carry one key, and editing either string separates them.
     */
    public final static ResourceBundleType FSM_EIF1 = new ResourceBundleType(
            "FSM_E1");

    /**
     * Same case as FSM_EIF1: FSM_EIF2 passes "FSM_E2", shared with FSM_E2 below.
     */
    public final static ResourceBundleType FSM_EIF2 = new ResourceBundleType(
            "FSM_E2");

    /**
     * Field name and key differ here: EIF3_SFP passes "OPT2_SFP". Search by the string, not the
     * field name, when tracing this entry to its bundle text.
     */
    public final static ResourceBundleType EIF3_SFP = new ResourceBundleType(
            "OPT2_SFP");

    /**
     * EIF4_SFP passes "OPT3_SFP". As with EIF3_SFP, the number in the key is one lower than the
     * number in the field name.
     */
    public final static ResourceBundleType EIF4_SFP = new ResourceBundleType(
            "OPT3_SFP");

    /**
     * FSM_E1 shares its string with FSM_EIF1, but it is a separate object built by its own new. An
     * == comparison tells the two apart even though they carry the same name.
     */
    public final static ResourceBundleType FSM_E1 = new ResourceBundleType(
            "FSM_E1");

    /**
     * FSM_E2 and FSM_EIF2 stand in the same relation: one string, two distinct objects.
     */
    public final static ResourceBundleType FSM_E2 = new ResourceBundleType(
            "FSM_E2");

    public final static ResourceBundleType FTIF_EIF1 = new ResourceBundleType(
            "FTIF_EIF1");

    public final static ResourceBundleType FTIF_EIF2 = new ResourceBundleType(
            "FTIF_EIF2");

    public final static ResourceBundleType FTIF_EIF3 = new ResourceBundleType(
            "FTIF_EIF3");

    public final static ResourceBundleType FTIF_EIF4 = new ResourceBundleType(
            "FTIF_EIF4");

    public final static ResourceBundleType FSI_EIF1 = new ResourceBundleType(
            "FSI_EIF1");

    public final static ResourceBundleType FSI_EIF2 = new ResourceBundleType(
            "FSI_EIF2");

    public final static ResourceBundleType FSI_EIF3 = new ResourceBundleType(
            "FSI_EIF3");

    public final static ResourceBundleType FSI_EIF4 = new ResourceBundleType(
            "FSI_EIF4");

    public final static ResourceBundleType FSI_EIF5 = new ResourceBundleType(
            "FSI_EIF5");

    public final static ResourceBundleType FIIF_EIF1 = new ResourceBundleType(
            "FIIF_EIF1");

    public final static ResourceBundleType FIIF_EIF2 = new ResourceBundleType(
            "FIIF_EIF2");

    public final static ResourceBundleType PORT_TYPE_RJ45 = new ResourceBundleType(
            "PORT_TYPE_RJ45");

    public final static ResourceBundleType PORT_TYPE_SFP = new ResourceBundleType(
            "PORT_TYPE_SFP");

    public final static ResourceBundleType PAOPSN_EGRESS_CIR = new ResourceBundleType(
            "PAOPSN_EGRESS_CIR");

    public final static ResourceBundleType PAOPSN_EGRESS_SHAPER = new ResourceBundleType(
            "PAOPSN_EGRESS_SHAPER");

    public final static ResourceBundleType PAOPSN_INGRESS_RATE = new ResourceBundleType(
            "PAOPSN_INGRESS_RATE");

    public final static ResourceBundleType FETCH_PROTOCOL_SETTINGS_TOOLTIP = new ResourceBundleType(
            "FETCH_PROTOCOL_SETTINGS_TOOLTIP");

    /**
     * The FC keys cover EIF3 and EIF4 together and each one alone. The GF keys are split instead
     * into plain, indoor and outdoor.
     */
    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_EIF3_EIF4_FC = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_EIF3_EIF4_FC");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_EIF3_FC = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_EIF3_FC");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_EIF4_FC = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_EIF4_FC");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_GF = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_GF");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_GF_INDOOR = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_GF_INDOOR");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_GF_OUTDOOR = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_GF_OUTDOOR");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_ON = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_ON");

    public final static ResourceBundleType NOT_DETECTED_VALUE = new ResourceBundleType(
            "NOT_DETECTED_VALUE");

}
