package com.nokia.ebts.eem.common.constants;

/**
 * Holds resource bundle type constants, each one created from its own key string.
 */
public class ResourceBundleTypeSuper
{

    // ---------------------------------------------------------------------
    // Class public constants (for Resource Bundle Keys)
    // ---------------------------------------------------------------------

    /* POPUP MESSAGES */
    public final static ResourceBundleType POPUP_IFLOOP_TITLE = new ResourceBundleType("POPUP_IFLOOP_TITLE");
    
    /**
     * Every constant here is built once, when the class is first loaded, in the order written. The
     * final ones keep that same instance for the life of the class. The string passed in matches
     * the field name exactly, so renaming a field should leave its string alone unless the string
     * is changed everywhere it is used.
     */
    public final static ResourceBundleType FETCH_PIU_MISMATCH = new ResourceBundleType("FETCH_PIU_MISMATCH");
    public final static ResourceBundleType FETCH_PIU_MATCH = new ResourceBundleType("FETCH_PIU_MATCH");
    /**
     * The other interface-id conflict keys sit further down, among the popup keys near the file
     * extension messages. A new conflict key may belong with either group.
     */
    public final static ResourceBundleType POPUP_TCH_INTERFACEID_CONFLICT_DESC = new ResourceBundleType("POPUP_TCH_INTERFACEID_CONFLICT_DESC");
    /**
     * DESC1 and DESC2 are two separate keys, each its own constant. Neither one holds the whole
     * message, so anything that shows the message has to use both.
     */
    public final static ResourceBundleType POPUP_EDAP_INTERFACEID_CONFLICT_DESC1 = new ResourceBundleType("POPUP_EDAP_INTERFACEID_CONFLICT_DESC1");
    public final static ResourceBundleType POPUP_EDAP_INTERFACEID_CONFLICT_DESC2 = new ResourceBundleType("POPUP_EDAP_INTERFACEID_CONFLICT_DESC2");
    public final static ResourceBundleType POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE = new ResourceBundleType("POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE");
    public final static ResourceBundleType POPUP_EDAP_INTERFACEID_CONFLICT_ALERT_TITLE = new ResourceBundleType("POPUP_EDAP_INTERFACEID_CONFLICT_ALERT_TITLE");

    /* TOOLTIPS */
    public final static ResourceBundleType OMUSIG_TOOLTIP = new ResourceBundleType("OMUSIG_TOOLTIP");
    public final static ResourceBundleType TRXSIG_TOOLTIP = new ResourceBundleType("TRXSIG_TOOLTIP");
    public final static ResourceBundleType EDAP_TOOLTIP = new ResourceBundleType("EDAP_TOOLTIP");
    public final static ResourceBundleType CSDAP_TOOLTIP = new ResourceBundleType("CSDAP_TOOLTIP");
    public final static ResourceBundleType EOC_TOOLTIP = new ResourceBundleType("EOC_TOOLTIP");
    public final static ResourceBundleType MCB_LCB_TOOLTIP = new ResourceBundleType("MCB_LCB_TOOLTIP");
    public final static ResourceBundleType CONDITION_TOOLTIP = new ResourceBundleType("CONDITION_TOOLTIP");
	public final static ResourceBundleType PROTECTED_TRAFFIC_TOOLTIP = new ResourceBundleType("PROTECTED_TRAFFIC_TOOLTIP");
    public final static ResourceBundleType CROSSCONNECTION_TOOLTIP = new ResourceBundleType("CROSSCONNECTION_TOOLTIP");
    /**
     * This key and the three conflicting keys after it sit under the tooltip heading. Their names
     * do not end in TOOLTIP.
     */
    public final static ResourceBundleType CONDITION_BIT_ALLOCATION_CONFLICTING = new ResourceBundleType("CONDITION_BIT_ALLOCATION_CONFLICTING");
    public final static ResourceBundleType TERMINATION_POINT_1_CONFLICTING = new ResourceBundleType("TERMINATION_POINT_1_CONFLICTING");
    public final static ResourceBundleType TERMINATION_POINT_2_CONFLICTING = new ResourceBundleType("TERMINATION_POINT_2_CONFLICTING");
	public final static ResourceBundleType PROTECTING_TERMINATION_POINT_CONFLICTING = new ResourceBundleType("PROTECTING_TERMINATION_POINT_CONFLICTING");
    /**
     * The combined tooltip keys below each name a pair of the single tooltips listed above. Each
     * pair is its own key and is not built from the two singles.
     */
    public final static ResourceBundleType EOC_CROSSCONNECTION_TOOLTIP = new ResourceBundleType("EOC_CROSSCONNECTION_TOOLTIP");
    public final static ResourceBundleType MCB_LCB_CROSSCONNECTION_TOOLTIP = new ResourceBundleType("MCB_LCB_CROSSCONNECTION_TOOLTIP");
    public final static ResourceBundleType MCB_LCB_Q1_EOC_TOOLTIP = new ResourceBundleType("MCB_LCB_Q1_EOC_TOOLTIP");
    public final static ResourceBundleType CONDITION_Q1_EOC_TOOLTIP = new ResourceBundleType("CONDITION_Q1_EOC_TOOLTIP");
    public final static ResourceBundleType CONDITION_MCB_LCB_TOOLTIP = new ResourceBundleType("CONDITION_MCB_LCB_TOOLTIP");
    public final static ResourceBundleType CONDITION_CROSSCONNECTION_TOOLTIP = new ResourceBundleType("CONDITION_CROSSCONNECTION_TOOLTIP");


    public final static ResourceBundleType POPUP_TRAFFIC_TITLE = new ResourceBundleType("POPUP_TRAFFIC_TITLE");

    public final static ResourceBundleType POPUP_COND_BIT_STATUS_REFRESH_FAILED = new ResourceBundleType("POPUP_COND_BIT_STATUS_REFRESH_FAILED");
    public final static ResourceBundleType POPUP_STATUS_NOT_REFRESHED_DESC = new ResourceBundleType("POPUP_STATUS_NOT_REFRESHED_DESC");
    public final static ResourceBundleType POPUP_IGNORED_LIST_DESC = new ResourceBundleType("POPUP_IGNORED_LIST_DESC");
    public final static ResourceBundleType POPUP_IGNORED_LIST_DIALOG_TITLE = new ResourceBundleType("POPUP_IGNORED_LIST_DIALOG_TITLE");
    public final static ResourceBundleType POPUP_CONFLICTS_DESC = new ResourceBundleType("POPUP_CONFLICTS_DESC");
    public final static ResourceBundleType POPUP_CONFLICTS_OFFLINE_DESC = new ResourceBundleType("POPUP_CONFLICTS_OFFLINE_DESC");
    public final static ResourceBundleType POPUP_CONFLICTS_ONLINE_DESC = new ResourceBundleType("POPUP_CONFLICTS_ONLINE_DESC");
    public final static ResourceBundleType POPUP_OVERLAPPING_TRAFFIC = new ResourceBundleType("POPUP_OVERLAPPING_TRAFFIC");
    public final static ResourceBundleType POPUP_CONFLICTS_DIALOG_TITLE = new ResourceBundleType("POPUP_CONFLICTS_DIALOG_TITLE");
    public final static ResourceBundleType POPUP_REMOTE_OMUSIG_DELETE_DESC = new ResourceBundleType("POPUP_REMOTE_OMUSIG_DELETE_DESC");
    public final static ResourceBundleType POPUP_REMOTE_OMUSIG_DELETE_ALERT_TITLE = new ResourceBundleType("POPUP_REMOTE_OMUSIG_DELETE_ALERT_TITLE");
    public final static ResourceBundleType POPUP_COMMAND_FAILED_DESC = new ResourceBundleType("POPUP_COMMAND_FAILED_DESC");
    public final static ResourceBundleType POPUP_Q1_PORT_COMMAND_FAILED_DESC = new ResourceBundleType("POPUP_Q1_PORT_COMMAND_FAILED_DESC");
    /**
     * The field name and its string use the same spelling, so a fix to one must go with a fix to
     * the other.
     */
    public final static ResourceBundleType POPUP_OPEARTION_FAILED_DESC = new ResourceBundleType("POPUP_OPEARTION_FAILED_DESC");
    public final static ResourceBundleType TRANSMISSION_SAVE_FETCH_SETTINGS = new ResourceBundleType("TRANSMISSION_SAVE_FETCH_SETTINGS");    
    public final static ResourceBundleType TIMESLOT_FETCHING_FAILED = new ResourceBundleType("TIMESLOT_FETCHING_FAILED");
    public final static ResourceBundleType POPUP_COMMAND_FAILED_DIALOG_TITLE = new ResourceBundleType("POPUP_COMMAND_FAILED_DIALOG_TITLE");
    /**
     * The line break has a key of its own, unlike the other entries, which each name one piece of
     * UI text.
     */
    public final static ResourceBundleType NEWLINE = new ResourceBundleType("NEWLINE");
    public final static ResourceBundleType POPUP_CONDITION_NUMBER_EXCEEDING_DIALOG_TITLE = new ResourceBundleType("POPUP_CONDITION_NUMBER_EXCEEDING_DIALOG_TITLE");
    /**
     * FAILURE1 and FAILURE2 are two separate keys in the same way as the numbered popup
     * descriptions.
     */
    public final static ResourceBundleType EVENT_LOG_TRS_FAILURE1 = new ResourceBundleType("EVENT_LOG_TRS_FAILURE1");
    public final static ResourceBundleType EVENT_LOG_TRS_FAILURE2 = new ResourceBundleType("EVENT_LOG_TRS_FAILURE2");

    public final static ResourceBundleType SEND_ALLOCATIONS_BTN = new ResourceBundleType("SEND_ALLOCATIONS_BTN");
    public final static ResourceBundleType FETCH_ALLOCATIONS_BTN = new ResourceBundleType("FETCH_ALLOCATIONS_BTN");
    public final static ResourceBundleType DELETE_ALL_BTN = new ResourceBundleType("DELETE_ALL_BTN");
    public final static ResourceBundleType DELETE_SIGNAL_BTN = new ResourceBundleType("DELETE_SIGNAL_BTN");
    public final static ResourceBundleType SET_REFERENCE_BTN = new ResourceBundleType("SET_REFERENCE_BTN");
    public final static ResourceBundleType CHANGE_REFERENCE_BTN = new ResourceBundleType("CHANGE_REFERENCE_BTN");
    public final static ResourceBundleType VIEW_INACTIVE_ABIS_BTN = new ResourceBundleType("VIEW_INACTIVE_ABIS_BTN");
    public final static ResourceBundleType VIEW_ACTIVE_ABIS_BTN = new ResourceBundleType("VIEW_ACTIVE_ABIS_BTN");
    
    public final static ResourceBundleType TRX_LABEL = new ResourceBundleType("TRX_LABEL");
    public final static ResourceBundleType IMPORT_BTN = new ResourceBundleType("IMPORT_BTN");
    public final static ResourceBundleType EXPORT_BTN = new ResourceBundleType("EXPORT_BTN");
    
    public final static ResourceBundleType OMUSIG_SIGNAL_TYPE = new ResourceBundleType("OMUSIG_SIGNAL_TYPE");
    public final static ResourceBundleType TCH_SIGNAL_TYPE = new ResourceBundleType("TCH_SIGNAL_TYPE");
    public final static ResourceBundleType TRXSIG_SIGNAL_TYPE = new ResourceBundleType("TRXSIG_SIGNAL_TYPE");
    
    public final static ResourceBundleType TRX = new ResourceBundleType("TRX");
    public final static ResourceBundleType OMU = new ResourceBundleType("OMU");

    /**
     * There are keys only for widths 16, 32, 64 and 128. Any other width has no constant here.
     */
    public final static ResourceBundleType SIGNAL_WIDTH_16 = new ResourceBundleType("SIGNAL_WIDTH_16");
    public final static ResourceBundleType SIGNAL_WIDTH_32 = new ResourceBundleType("SIGNAL_WIDTH_32");
    public final static ResourceBundleType SIGNAL_WIDTH_64 = new ResourceBundleType("SIGNAL_WIDTH_64");
    public final static ResourceBundleType SIGNAL_WIDTH_128 = new ResourceBundleType("SIGNAL_WIDTH_128");
    
    public final static ResourceBundleType SELECT_SIGNAL_TITLE = new ResourceBundleType("SELECT_SIGNAL_TITLE");
    public final static ResourceBundleType SELECT_TRX_TITLE = new ResourceBundleType("SELECT_TRX_TITLE");
    public final static ResourceBundleType SELECT_SIGNAL_SIZE_TITLE = new ResourceBundleType("SELECT_SIGNAL_SIZE_TITLE");
    
    public final static ResourceBundleType ABIS_TITLE = new ResourceBundleType("ABIS_TITLE");
    public final static ResourceBundleType INACTIVE_ABIS_TITLE = new ResourceBundleType("INACTIVE_ABIS_TITLE");
    
    public final static ResourceBundleType DELETE_ALL_DESC = new ResourceBundleType("DELETE_ALL_DESC");
    public final static ResourceBundleType DELETE_ALL_DIALOG_TITLE = new ResourceBundleType("DELETE_ALL_DIALOG_TITLE");
    public final static ResourceBundleType DELETE_ALL_ALERT_TITLE = new ResourceBundleType("DELETE_ALL_ALERT_TITLE");
    public final static ResourceBundleType DELETE_ALL_CONFIRMATION_DELETE_BTN = new ResourceBundleType("DELETE_ALL_CONFIRMATION_DELETE_BTN");

    
    public final static ResourceBundleType POPUP_OMUSIG_MISSING_DESC = new ResourceBundleType("POPUP_OMUSIG_MISSING_DESC");
    
    public final static ResourceBundleType POPUP_INCOMPLETE_ALERT_TITLE = new ResourceBundleType("POPUP_INCOMPLETE_ALERT_TITLE");
    public final static ResourceBundleType POPUP_TRAFFIC_SEND_FAIL = new ResourceBundleType("POPUP_TRAFFIC_SEND_FAIL");
    public final static ResourceBundleType POPUP_TRAFFIC_SAVE_FAIL = new ResourceBundleType("POPUP_TRAFFIC_SAVE_FAIL");
    public final static ResourceBundleType POPUP_NODE_SEND_FAIL = new ResourceBundleType("POPUP_NODE_SEND_FAIL");
    public final static ResourceBundleType POPUP_NODE_SAVE_FAIL = new ResourceBundleType("POPUP_NODE_SAVE_FAIL");
    /**
     * The three incomplete-description parts are separate keys, numbered 1 to 3, and have no
     * combined key.
     */
    public final static ResourceBundleType POPUP_INCOMPLETE_DESC1 = new ResourceBundleType("POPUP_INCOMPLETE_DESC1");
    public final static ResourceBundleType POPUP_INCOMPLETE_DESC2 = new ResourceBundleType("POPUP_INCOMPLETE_DESC2");
    public final static ResourceBundleType POPUP_INCOMPLETE_DESC3 = new ResourceBundleType("POPUP_INCOMPLETE_DESC3");
    public final static ResourceBundleType POPUP_WRONG_FILE_EXT_DIALOG_TITLE = new ResourceBundleType("POPUP_WRONG_FILE_EXT_DIALOG_TITLE");
    public final static ResourceBundleType POPUP_TRAFFIC_FILE_EXT_DESC = new ResourceBundleType("POPUP_TRAFFIC_FILE_EXT_DESC");
    public final static ResourceBundleType POPUP_NODE_FILE_EXT_DESC = new ResourceBundleType("POPUP_NODE_FILE_EXT_DESC");
    public final static ResourceBundleType POPUP_NODE_XML_FILE_EXT_DESC = new ResourceBundleType("POPUP_NODE_XML_FILE_EXT_DESC");
    /**
     * This belongs with the interface-id conflict keys near the top of the file.
     */
    public final static ResourceBundleType POPUP_TRXSIG_INTERFACEID_CONFLICT_DESC = new ResourceBundleType("POPUP_TRXSIG_INTERFACEID_CONFLICT_DESC");
    
    public final static ResourceBundleType TRAFFIC_SAVE_DIALOG_TITLE = new ResourceBundleType("TRAFFIC_SAVE_DIALOG_TITLE");
    public final static ResourceBundleType TRAFFIC_OPEN_DIALOG_TITLE = new ResourceBundleType("TRAFFIC_OPEN_DIALOG_TITLE");
    public final static ResourceBundleType CANCEL_BTN = new ResourceBundleType("CANCEL_BTN");
    /**
     * This is a second cancel key, separate from CANCEL_BTN. Code that needs the mode-change
     * wording must pick this constant by name.
     */
    public final static ResourceBundleType CANCEL_BTN_MODE_CHANGE = new ResourceBundleType("CANCEL_BTN_MODE_CHANGE");

    // Local sector
    public static ResourceBundleType LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TRX = new ResourceBundleType("LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TRX");
    /**
     * This field is static but not final, so any code can assign it. Everyone reading the field
     * then sees the new value. Its neighbour just above is declared the same way.
     */
    public static ResourceBundleType LOCAL_SECTOR_INFO_MESSAGE_FOR_FXEE_RM = new ResourceBundleType("LOCAL_SECTOR_INFO_MESSAGE_FOR_FXEE_RM");
    public final static ResourceBundleType RADIO_MASTER_CONFIG_TABLE_LABEL_FC = new ResourceBundleType("RADIO_MASTER_CONFIG_TABLE_LABEL_FC");
    public final static ResourceBundleType SAVING_SIR_FILE_NAME_INVALID_DESCRIPTION = new ResourceBundleType("SAVING_SIR_FILE_NAME_INVALID_DESCRIPTION");
    public final static ResourceBundleType SAVING_SIR_TITLE = new ResourceBundleType("SAVING_SIR_TITLE");
    public final static ResourceBundleType SAVING_SIR_DIALOG_TITLE = new ResourceBundleType("SAVING_SIR_DIALOG_TITLE");

    // RP3 and Network Resiliency related.
    public final static ResourceBundleType NETWORKRESILIENCY_NA_FOR_IPSEC_ENABLED = new ResourceBundleType("NETWORKRESILIENCY_NA_FOR_IPSEC_ENABLED");
    public final static ResourceBundleType RP3_TRS_ERROR = new ResourceBundleType("RP3_TRS_ERROR");

    
    /**
     * This field is also static but not final, so an assignment here replaces the instance for
     * every reader of the field.
     */
    public static ResourceBundleType BROWSING_SIR_SAVE_FOLDER_DIALOG_TITLE = new ResourceBundleType("BROWSING_SIR_SAVE_FOLDER_DIALOG_TITLE");
    
    public final static ResourceBundleType INTERFACE = new ResourceBundleType("INTERFACE");
    
    // Button tooltips
    public final static ResourceBundleType SEND_ALLOCATIONS_BTN_TOOLTIP = new ResourceBundleType("SEND_ALLOCATIONS_BTN_TOOLTIP");
    /**
     * The tooltip that pairs with FETCH_ALLOCATIONS_BTN is named REFRESH here. Code that matches
     * buttons to tooltips by name will not find a FETCH_ALLOCATIONS_BTN_TOOLTIP.
     */
    public final static ResourceBundleType REFRESH_ALLOCATIONS_BTN_TOOLTIP = new ResourceBundleType("REFRESH_ALLOCATIONS_BTN_TOOLTIP");
    public final static ResourceBundleType DELETE_ALL_BTN_TOOLTIP = new ResourceBundleType("DELETE_ALL_BTN_TOOLTIP");
    public final static ResourceBundleType DELETE_SIGNAL_BTN_TOOLTIP = new ResourceBundleType("DELETE_SIGNAL_BTN_TOOLTIP");
    public final static ResourceBundleType IMPORT_BTN_TOOLTIP = new ResourceBundleType("IMPORT_BTN_TOOLTIP");
    public final static ResourceBundleType EXPORT_BTN_TOOLTIP = new ResourceBundleType("EXPORT_BTN_TOOLTIP");
    public final static ResourceBundleType SET_REFERENCE_BTN_TOOLTIP = new ResourceBundleType("SET_REFERENCE_BTN_TOOLTIP");
    public final static ResourceBundleType CHANGE_REFERENCE_BTN_TOOLTIP = new ResourceBundleType("CHANGE_REFERENCE_BTN_TOOLTIP");
    /**
     * Only the inactive view button has a tooltip key. VIEW_ACTIVE_ABIS_BTN has none in this
     * class.
     */
    public final static ResourceBundleType VIEW_INACTIVE_ABIS_BTN_TOOLTIP = new ResourceBundleType("VIEW_INACTIVE_ABIS_BTN_TOOLTIP");
    public final static ResourceBundleType PDH_FRAME_TABLE_TOOLTIP = new ResourceBundleType("PDH_FRAME_TABLE_TOOLTIP");
    /**
     * The save and open popup keys from here on sit under the button tooltip heading. Their names
     * do not end in TOOLTIP.
     */
    public final static ResourceBundleType POPUP_TRAFFIC_SAVE_DESC = new ResourceBundleType("POPUP_TRAFFIC_SAVE_DESC");
    public final static ResourceBundleType POPUP_OPEN_ALERT_TITLE = new ResourceBundleType("POPUP_OPEN_ALERT_TITLE");
    public final static ResourceBundleType POPUP_TRAFFIC_OPEN_DESC = new ResourceBundleType("POPUP_TRAFFIC_OPEN_DESC");
    public final static ResourceBundleType INSTALL_DIALOG_TITLE = new ResourceBundleType("INSTALL_DIALOG_TITLE");
    
    public final static ResourceBundleType TX_ONLINE_TITLE = new ResourceBundleType("TX_ONLINE_TITLE");
    public final static ResourceBundleType TX_OFFLINE_TITLE = new ResourceBundleType("TX_OFFLINE_TITLE");
    public final static ResourceBundleType TX_SNAPSHOT_TITLE = new ResourceBundleType("TX_SNAPSHOT_TITLE");
    
    //PIU properties
    public final static ResourceBundleType REFRESH_PIU_PROPERTIES = new ResourceBundleType("REFRESH_PIU_PROPERTIES");
    public final static ResourceBundleType PIU_TYPE_NOT_FOUND = new ResourceBundleType("PIU_TYPE_NOT_FOUND");
    public final static ResourceBundleType PIU_TYPE = new ResourceBundleType("PIU_TYPE");
    public final static ResourceBundleType INVALID_PIU_TYPE = new ResourceBundleType("INVALID_PIU_TYPE");
    public final static ResourceBundleType PIU_TYPE_NOT_SUPPORTED = new ResourceBundleType("PIU_TYPE_NOT_SUPPORTED");
    public final static ResourceBundleType PRODUCT_ID = new ResourceBundleType("PRODUCT_ID");
    public final static ResourceBundleType SERIAL_NUMBER = new ResourceBundleType("SERIAL_NUMBER");
    public final static ResourceBundleType SYNC_SOURCE = new ResourceBundleType("SYNC_SOURCE");
    public final static ResourceBundleType PIU_PROPERTIES_TITLE = new ResourceBundleType("PIU_PROPERTIES_TITLE");
    public final static ResourceBundleType SFP_PROPERTIES_TITLE = new ResourceBundleType("SFP_PROPERTIES_TITLE");
    public final static ResourceBundleType STOP_BTN = new ResourceBundleType("STOP_BTN");
    /**
     * CREATE is a single generic key placed among the PIU property entries.
     */
    public final static ResourceBundleType CREATE =  new ResourceBundleType("CREATE");

    // Node labels and buttons
    public final static ResourceBundleType NODE_OPEN_LABEL = new ResourceBundleType("NODE_OPEN_LABEL");
    /**
     * The label keys run through NODE_REFRESH_LABEL. The matching button keys start at
     * NODE_NEW_BTN and are separate constants.
     */
    public final static ResourceBundleType NODE_NEW_LABEL = new ResourceBundleType("NODE_NEW_LABEL");
    public final static ResourceBundleType NODE_SAVE_LABEL = new ResourceBundleType("NODE_SAVE_LABEL");
    public final static ResourceBundleType NODE_SEND_LABEL = new ResourceBundleType("NODE_SEND_LABEL");
    public final static ResourceBundleType NODE_REFRESH_LABEL = new ResourceBundleType("NODE_REFRESH_LABEL");
    public final static ResourceBundleType SELECT_PIU_TYPE = new ResourceBundleType("SELECT_PIU_TYPE");
    public final static ResourceBundleType NODE_TITLE = new ResourceBundleType("NODE_TITLE");
    public final static ResourceBundleType NODE_NEW_BTN = new ResourceBundleType("NODE_NEW_BTN");
    public final static ResourceBundleType NODE_OPEN_BTN = new ResourceBundleType("NODE_OPEN_BTN");
    public final static ResourceBundleType NODE_SAVE_BTN = new ResourceBundleType("NODE_SAVE_BTN");
    /**
     * The refresh action has a label key, NODE_REFRESH_LABEL. Its button key here is named FETCH.
     */
    public final static ResourceBundleType NODE_FETCH_BTN = new ResourceBundleType("NODE_FETCH_BTN");
    public final static ResourceBundleType NODE_SEND_BTN = new ResourceBundleType("NODE_SEND_BTN");
    /**
     * This is a second send key, separate from NODE_SEND_BTN. Code that needs the newer wording
     * must pick this constant by name.
     */
    public final static ResourceBundleType NODE_SEND_BTN_NEW = new ResourceBundleType("NODE_SEND_BTN_NEW");
    
    public final static ResourceBundleType INTERFACE_LOOP_SEND_TOOLTIP = new ResourceBundleType("INTERFACE_LOOP_SEND_TOOLTIP");

}
