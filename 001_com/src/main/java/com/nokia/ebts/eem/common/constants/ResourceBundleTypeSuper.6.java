package com.nokia.ebts.eem.common.constants;

/**
 * Static resource bundle type constants, each built from its own key name.
 */
public class ResourceBundleTypeSuper {

    /**
     * Every key string is spelled exactly like its field name, so searching for the field name
     * also finds the text it resolves to. Renaming a field is checked by the compiler at each use.
     * Changing the string inside the constructor call is not checked: it only changes which key is
     * handed to ResourceBundleType at run time.
     */
    public final static ResourceBundleType COMM_SCF_PRV_SUMMARY_TAB_LABEL = new ResourceBundleType(
            "COMM_SCF_PRV_SUMMARY_TAB_LABEL");
    public final static ResourceBundleType COMM_SCF_PRV_DETAIL_TAB_LABEL = new ResourceBundleType(
            "COMM_SCF_PRV_DETAIL_TAB_LABEL");
    public final static ResourceBundleType COMM_SCF_PRV_TREE_TOP_NODE = new ResourceBundleType(
            "COMM_SCF_PRV_TREE_TOP_NODE");
    public final static ResourceBundleType COMM_SCF_PRV_HELP_LBL = new ResourceBundleType(
            "COMM_SCF_PRV_HELP_LBL");
    /**
     * Both "PREV" and "PRV" prefixes occur in this group, each as written in its key. Keep
     * whichever spelling a constant already has rather than unifying them, because the string is
     * the key.
     */
    public final static ResourceBundleType COMM_SCF_PREV_PRINT_SUMMARY_TOOLTIP = new ResourceBundleType(
            "COMM_SCF_PREV_PRINT_SUMMARY_TOOLTIP");
    public final static ResourceBundleType COMM_SCF_PREV_SAVE_TOOLTIP = new ResourceBundleType(
            "COMM_SCF_PREV_SAVE_TOOLTIP");
    public final static ResourceBundleType COMM_SCF_UPLOADING_EXIT_DESCR = new ResourceBundleType(
            "COMM_SCF_UPLOADING_EXIT_DESCR");
    public final static ResourceBundleType COMM_SCF_POPUP_TITLE = new ResourceBundleType(
            "COMM_SCF_POPUP_TITLE");
    public final static ResourceBundleType COMM_SCF_UPLOADING_EXIT_YES_OPTION = new ResourceBundleType(
            "COMM_SCF_UPLOADING_EXIT_YES_OPTION");
    public final static ResourceBundleType COMM_SCF_UPLOADING_EXIT_NO_OPTION = new ResourceBundleType(
            "COMM_SCF_UPLOADING_EXIT_NO_OPTION");
    public final static ResourceBundleType COMM_SCF_PRV_ERROR_POPUP_TITLE = new ResourceBundleType(
            "COMM_SCF_PRV_ERROR_POPUP_TITLE");
    public final static ResourceBundleType COMM_SCF_ERROR_REPORTED_FROM_BTS = new ResourceBundleType(
            "COMM_SCF_ERROR_REPORTED_FROM_BTS");
    public final static ResourceBundleType COMM_SCF_ERROR_REPORTED_CONF_MISMATCH = new ResourceBundleType(
            "COMM_SCF_ERROR_REPORTED_CONF_MISMATCH");
    public final static ResourceBundleType COMM_SCF_ERROR_IN_SCF = new ResourceBundleType(
            "COMM_SCF_ERROR_IN_SCF");
    public final static ResourceBundleType COMM_SCF_UPLOAD_OFFLINE_WHILE_UPLOADING = new ResourceBundleType(
            "COMM_SCF_UPLOAD_OFFLINE_WHILE_UPLOADING");
    public final static ResourceBundleType COMM_CONN_LOST_POPUP_TITLE = new ResourceBundleType(
            "COMM_CONN_LOST_POPUP_TITLE");
    public final static ResourceBundleType COMM_SCF_UPLOAD_ONLINE_WHILE_UPLOADING = new ResourceBundleType(
            "COMM_SCF_UPLOAD_ONLINE_WHILE_UPLOADING");
    public final static ResourceBundleType COMM_CONN_RESET_POPUP_TITLE = new ResourceBundleType(
            "COMM_CONN_RESET_POPUP_TITLE");
    public final static ResourceBundleType COMM_SCF_PREV_SAVE_DIALOG_TITLE = new ResourceBundleType(
            "COMM_SCF_PREV_SAVE_DIALOG_TITLE");
    public final static ResourceBundleType COMM_SCF_PREV_SAVE_ERROR = new ResourceBundleType(
            "COMM_SCF_PREV_SAVE_ERROR");
    public final static ResourceBundleType COMM_SCF_PREV_SAVE_ERROR_DESC = new ResourceBundleType(
            "COMM_SCF_PREV_SAVE_ERROR_DESC");
    public final static ResourceBundleType COMM_SCF_PRINT_FAILURE_POPUP_MESSAGE_TITLE = new ResourceBundleType(
            "COMM_SCF_PRINT_FAILURE_POPUP_MESSAGE_TITLE");
    public final static ResourceBundleType COMM_SCF_PRINT_FAILURE_POPUP_DIALOG_TITLE = new ResourceBundleType(
            "COMM_SCF_PRINT_FAILURE_POPUP_DIALOG_TITLE");
    public final static ResourceBundleType COMM_SCF_PREV_PRINT_DETAILED_TOOLTIP = new ResourceBundleType(
            "COMM_SCF_PREV_PRINT_DETAILED_TOOLTIP");

    public final static ResourceBundleType EVENT_COMMIS_STATE_MSG = new ResourceBundleType(
            "EVENT_COMMIS_STATE_MSG");
    public final static ResourceBundleType EVENT_INVALID_CONF_DATA = new ResourceBundleType(
            "EVENT_INVALID_CONF_DATA");
    public final static ResourceBundleType EVENT_DEV_STATUS_MSG = new ResourceBundleType(
            "EVENT_DEV_STATUS_MSG");
    public final static ResourceBundleType EVENT_TEST_STARTED_MSG = new ResourceBundleType(
            "EVENT_TEST_STARTED_MSG");
    public final static ResourceBundleType EVENT_TEST_COMPLETED_MSG = new ResourceBundleType(
            "EVENT_TEST_COMPLETED_MSG");
    public final static ResourceBundleType EVENT_ABIS_LOOP_SUCCESS_MSG = new ResourceBundleType(
            "EVENT_ABIS_LOOP_SUCCESS_MSG");
    public final static ResourceBundleType EVENT_ABIS_LOOP_FAIL_MSG = new ResourceBundleType(
            "EVENT_ABIS_LOOP_FAIL_MSG");
    public final static ResourceBundleType EVENT_ABIS_LOOP_PARTIAL_FAIL_MSG = new ResourceBundleType(
            "EVENT_ABIS_LOOP_PARTIAL_FAIL_MSG");
    public final static ResourceBundleType EVENT_TRX_LOOP_SUCCESS_MSG = new ResourceBundleType(
            "EVENT_TRX_LOOP_SUCCESS_MSG");
    public final static ResourceBundleType EVENT_TRX_LOOP_FAIL_MSG = new ResourceBundleType(
            "EVENT_TRX_LOOP_FAIL_MSG");
    public final static ResourceBundleType EVENT_TRX_LOOP_PARTIAL_FAIL_MSG = new ResourceBundleType(
            "EVENT_TRX_LOOP_PARTIAL_FAIL_MSG");
    public final static ResourceBundleType EVENT_COMMISSIONING_REPORT_MSG = new ResourceBundleType(
            "EVENT_COMMISSIONING_REPORT_MSG");
    public final static ResourceBundleType EVENT_TRX_ID = new ResourceBundleType(
            "EVENT_TRX_ID");
    public final static ResourceBundleType EVENT_TSL = new ResourceBundleType(
            "EVENT_TSL");
    public final static ResourceBundleType EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS = new ResourceBundleType(
            "EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS");
    /**
     * "public static final" and "public final static" mean the same in Java. The modifier order
     * varies in this file with no effect on initialisation or access.
     */
    public static final ResourceBundleType EVENT_RECEIVED_REPORT_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_REPORT_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_COMM_STATE_COMMISSIONED_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_COMM_STATE_COMMISSIONED_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_COMM_STATE_UNCOMMISSIONED_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_COMM_STATE_UNCOMMISSIONED_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_REPORT_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_REPORT_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_UNDO_COMM_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_UNDO_COMM_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_IS_BTS_READY_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_IS_BTS_READY_FROM_BTS");
    /**
     * "DNLOAD" here and "COMD" further down are part of the key strings as written. Expanding them
     * in the string changes the key, while expanding them only in the field name breaks callers at
     * compile time.
     */
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_SCF_DNLOAD_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_SCF_DNLOAD_FROM_BTS");
    public final static ResourceBundleType EVENT_SEND_UNDO_COMM_CMD = new ResourceBundleType(
            "EVENT_SEND_UNDO_COMM_CMD");
    public static final ResourceBundleType EVENT_SEND_REPORT_UPLOAD_CMD = new ResourceBundleType(
            "EVENT_SEND_REPORT_UPLOAD_CMD");
    public final static ResourceBundleType EVENT_SEND_ACK_FOR_REPORT_RECEIVED = new ResourceBundleType(
            "EVENT_SEND_ACK_FOR_REPORT_RECEIVED");
    public final static ResourceBundleType EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD = new ResourceBundleType(
            "EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD");
    public final static ResourceBundleType EVENT_SCF_SENT = new ResourceBundleType(
            "EVENT_SCF_SENT");
    public final static ResourceBundleType EVENT_SENT_COMD_FOR_SCF_UPLOAD = new ResourceBundleType(
            "EVENT_SENT_COMD_FOR_SCF_UPLOAD");
    public final static ResourceBundleType EVENT_SEND_ACK_FOR_SCF_RECEIVED = new ResourceBundleType(
            "EVENT_SEND_ACK_FOR_SCF_RECEIVED");
    /**
     * This key starts with "Event_" where its neighbours use "EVENT_", and the string keeps that
     * mixed case exactly. Java string comparison is case-sensitive, so any entry meant to match
     * must use the same spelling, and upper-casing the string yields a different key.
     */
    public final static ResourceBundleType Event_COMMISS_REP_UPDATE_IND_RECEIVED = new ResourceBundleType(
            "Event_COMMISS_REP_UPDATE_IND_RECEIVED");

    /**
     * The COMM_N_ keys here and the SCF_N_ keys further down are separate constants with separate
     * strings. Editing or removing one never affects the other, even where the names read alike.
     */
    public final static ResourceBundleType COMM_N_BAD_COMMISS_STATE = new ResourceBundleType(
            "COMM_N_BAD_COMMISS_STATE");
    public final static ResourceBundleType COMM_N_COMMISS_IN_PROGRESS = new ResourceBundleType(
            "COMM_N_COMMISS_IN_PROGRESS");
    public final static ResourceBundleType COMM_N_EMPTY_SCF = new ResourceBundleType(
            "COMM_N_EMPTY_SCF");
    public final static ResourceBundleType COMM_NACK_BUSY = new ResourceBundleType(
            "COMM_NACK_BUSY");
    public final static ResourceBundleType EM_N_PENDING_COMMISS_TESTS_ONGOING = new ResourceBundleType(
            "EM_N_PENDING_COMMISS_TESTS_ONGOING");
    public final static ResourceBundleType EM_N_SYSTEM_ERROR = new ResourceBundleType(
            "EM_N_SYSTEM_ERROR");
    public final static ResourceBundleType EM_N_ILLEGAL_COMMISS = new ResourceBundleType(
            "EM_N_ILLEGAL_COMMISS");

    // COMM SCF upload error messages
    public final static ResourceBundleType COMM_SCF_SYNTAX_ERROR = new ResourceBundleType(
            "COMM_SCF_SYNTAX_ERROR");
    /**
     * COMM_SCF_MISSING_TAGS (plural) and SCF_VAL_MISSING_TAG (singular) are distinct keys. The
     * trailing "S" is part of the string, so the two are never interchangeable.
     */
    public final static ResourceBundleType COMM_SCF_MISSING_TAGS = new ResourceBundleType(
            "COMM_SCF_MISSING_TAGS");
    public final static ResourceBundleType COMM_SCF_VALIDATION_ERROR = new ResourceBundleType(
            "COMM_SCF_VALIDATION_ERROR");
    public final static ResourceBundleType COMM_SCF_INVALID_PARAMETER = new ResourceBundleType(
            "COMM_SCF_INVALID_PARAMETER");
    public final static ResourceBundleType COMM_SCF_OUT_OF_RANGE_ERROR = new ResourceBundleType(
            "COMM_SCF_OUT_OF_RANGE_ERROR");
    public final static ResourceBundleType COMM_SCF_INTER_PARAM_ERROR = new ResourceBundleType(
            "COMM_SCF_INTER_PARAM_ERROR");
    public final static ResourceBundleType COMM_SCF_INVALID_TAGS = new ResourceBundleType(
            "COMM_SCF_INVALID_TAGS");
    public final static ResourceBundleType COMM_SCF_INVALID_PHASE_ERROR = new ResourceBundleType(
            "COMM_SCF_INVALID_PHASE_ERROR");
    public final static ResourceBundleType COMM_SCF_REASSEMBLY_ERROR = new ResourceBundleType(
            "COMM_SCF_REASSEMBLY_ERROR");
    public final static ResourceBundleType COMM_EM_SCF_SYSTEM_ERROR = new ResourceBundleType(
            "COMM_EM_SCF_SYSTEM_ERROR");
    public final static ResourceBundleType COMM_EM_INVALID_STATE_ERROR = new ResourceBundleType(
            "COMM_EM_INVALID_STATE_ERROR");
    public final static ResourceBundleType COMM_EM_INVALID_OPERATION_ERROR = new ResourceBundleType(
            "COMM_EM_INVALID_OPERATION_ERROR");

    // Report save title
    public static final ResourceBundleType COMM_REPORT_SAVE_TITLE = new ResourceBundleType(
            "COMM_REPORT_SAVE_TITLE");

    // Error handling when saving report
    public static final ResourceBundleType COMM_REPORT_SAVE_ERROR_HEADING = new ResourceBundleType(
            "COMM_REPORT_SAVE_ERROR_HEADING");
    public static final ResourceBundleType COMM_REPORT_SAVE_ERROR_DESCR = new ResourceBundleType(
            "COMM_REPORT_SAVE_ERROR_DESCR");
    public static final ResourceBundleType COMM_REPORT_SAVE_ERROR_TITLE = new ResourceBundleType(
            "COMM_REPORT_SAVE_ERROR_TITLE");

    // Error handling when printing report
    public static final ResourceBundleType COMM_REPORT_PRINT_ERROR = new ResourceBundleType(
            "COMM_REPORT_PRINT_ERROR");

    public static final ResourceBundleType SCF_VAL_INV_TCHTRXSIG = new ResourceBundleType(
            "SCF_VAL_INV_TCHTRXSIG");
    public static final ResourceBundleType SCF_VAL_UNSUPPORTED_MO = new ResourceBundleType(
            "SCF_VAL_UNSUPPORTED_MO");
    public static final ResourceBundleType SCF_VAL_INV_CMDATA_SCOPE = new ResourceBundleType(
            "SCF_VAL_INV_CMDATA_SCOPE");
    public static final ResourceBundleType SCF_VAL_INV_CMDATA_PHASE = new ResourceBundleType(
            "SCF_VAL_INV_CMDATA_PHASE");
    /**
     * The SCF_VAL_ key strings are all upper case with underscores, matching their field names. A
     * constant added to this group should follow the same pattern so that the name and the key
     * stay identical.
     */
    public static final ResourceBundleType SCF_VAL_MISSING_TAG = new ResourceBundleType(
            "SCF_VAL_MISSING_TAG");
    public static final ResourceBundleType SCF_VAL_INV_MO_INSTANCES = new ResourceBundleType(
            "SCF_VAL_INV_MO_INSTANCES");
    public static final ResourceBundleType SCF_VAL_INV_MAND_MO_INSTANCES = new ResourceBundleType(
            "SCF_VAL_INV_MAND_MO_INSTANCES");
    public static final ResourceBundleType SCF_VAL_NO_MAND_MO_INSTANCE = new ResourceBundleType(
            "SCF_VAL_NO_MAND_MO_INSTANCE");
    public static final ResourceBundleType SCF_VAL_INV_CMDATA_ENTRIES = new ResourceBundleType(
            "SCF_VAL_INV_CMDATA_ENTRIES");
    public static final ResourceBundleType SCF_VAL_INV_PLAT_ITEM_INSTANCES = new ResourceBundleType(
            "SCF_VAL_INV_PLAT_ITEM_INSTANCES");
    public static final ResourceBundleType SCF_VAL_INV_CONDITION_BITS = new ResourceBundleType(
            "SCF_VAL_INV_CONDITION_BITS");
    public static final ResourceBundleType SCF_VAL_INV_PLAT_ENTRIES = new ResourceBundleType(
            "SCF_VAL_INV_PLAT_ENTRIES");
    public static final ResourceBundleType SCF_VAL_INV_PIU = new ResourceBundleType(
            "SCF_VAL_INV_PIU");
    public static final ResourceBundleType SCF_VAL_INV_MCL_LCB_BIT = new ResourceBundleType(
            "SCF_VAL_INV_MCL_LCB_BIT");
    public static final ResourceBundleType SCF_VAL_INV_SYNC_ENTRIES = new ResourceBundleType(
            "SCF_VAL_INV_SYNC_ENTRIES");
    public static final ResourceBundleType SCF_VAL_INV_SYNC_ITEM_INSTANCES = new ResourceBundleType(
            "SCF_VAL_INV_SYNC_ITEM_INSTANCES");
    public static final ResourceBundleType SCF_VAL_INV_PARAM = new ResourceBundleType(
            "SCF_VAL_INV_PARAM");
    public static final ResourceBundleType SCF_VAL_INV_REF_TER_MAPP = new ResourceBundleType(
            "SCF_VAL_INV_REF_TER_MAPP");

    public final static ResourceBundleType COMM_BBU_DESCR_ERROR = new ResourceBundleType(
            "COMM_BBU_DESCR_ERROR");
    public final static ResourceBundleType COMM_BBU_EXPIRY_DATE_ERROR = new ResourceBundleType(
            "COMM_BBU_EXPIRY_DATE_ERROR");
    /**
     * Mandatory and non-mandatory cases get their own keys for both product type and serial. Each
     * pair differs only by "NON_" in the string, so a typo there silently points a caller at the
     * other case.
     */
    public final static ResourceBundleType COMM_BBU_PROD_TYPE_NON_MANDATORY_ERROR = new ResourceBundleType(
            "COMM_BBU_PROD_TYPE_NON_MANDATORY_ERROR");
    public final static ResourceBundleType COMM_BBU_PROD_TYPE_MANDATORY_ERROR = new ResourceBundleType(
            "COMM_BBU_PROD_TYPE_MANDATORY_ERROR");
    public final static ResourceBundleType COMM_BBU_SERIAL_NON_MANDATORY_ERROR = new ResourceBundleType(
            "COMM_BBU_SERIAL_NON_MANDATORY_ERROR");
    public final static ResourceBundleType COMM_BBU_SERIAL_MANDATORY_ERROR = new ResourceBundleType(
            "COMM_BBU_SERIAL_MANDATORY_ERROR");

    /**
     * The "_ME" suffix makes COMM_SSI_INVALID_SITE_LOCATION_ME a separate key from
     * COMM_SSI_INVALID_SITE_LOCATION. Both must stay distinct strings for a caller to select
     * either one.
     */
    public final static ResourceBundleType COMM_SSI_INVALID_SITE_ID = new ResourceBundleType(
            "COMM_SSI_INVALID_SITE_ID");
    public final static ResourceBundleType COMM_SSI_INVALID_SITE_NAME = new ResourceBundleType(
            "COMM_SSI_INVALID_SITE_NAME");
    public final static ResourceBundleType COMM_SSI_INVALID_SITE_LOCATION = new ResourceBundleType(
            "COMM_SSI_INVALID_SITE_LOCATION");
    public final static ResourceBundleType COMM_SSI_INVALID_SITE_LOCATION_ME = new ResourceBundleType(
            "COMM_SSI_INVALID_SITE_LOCATION_ME");
    public final static ResourceBundleType COMM_SSI_INVALID_PERSON = new ResourceBundleType(
            "COMM_SSI_INVALID_PERSON");
    public final static ResourceBundleType COMM_SSI_INVALID_NOTES = new ResourceBundleType(
            "COMM_SSI_INVALID_NOTES");

	/**
	 * These three constants are written on one line each, unlike the rest, but are built the same
	 * way. Each is created once when the class is initialised, in declaration order.
	 */
	public final static ResourceBundleType VAL_IF_NAME_LENGTH_SUCCESS = new ResourceBundleType("VAL_IF_NAME_LENGTH_SUCCESS");
	public final static ResourceBundleType VAL_IF_NAME_LENGTH_FAILURE = new ResourceBundleType("VAL_IF_NAME_LENGTH_FAILURE");
	/**
	 * LENGTH_FAILURE and LENGTH_LESS_FAILURE are separate keys. The "LESS" in the string is what
	 * tells them apart.
	 */
	public final static ResourceBundleType VAL_IF_NAME_LENGTH_LESS_FAILURE = new ResourceBundleType("VAL_IF_NAME_LENGTH_LESS_FAILURE");
    
    //START SCF validation messages
    
    public static final ResourceBundleType SCF_VAL_INV_VALUE_FOUND = new
    		ResourceBundleType("SCF_VAL_INV_VALUE_FOUND");
    /**
     * These constructor calls are split after "new" but are otherwise identical in form to the
     * rest. The key string is still the field name.
     */
    public static final ResourceBundleType SCF_VAL_INV_CONFIGURATION = new
    		ResourceBundleType("SCF_VAL_INV_CONFIGURATION");
    public static final ResourceBundleType SCF_VAL_INV_LINK_ID_SHARED_RMOD = new
    		ResourceBundleType("SCF_VAL_INV_LINK_ID_SHARED_RMOD");
    /**
     * Fields typed as ResourceBundleType are not compile-time constants, so their values are not
     * copied into other classes at compile time. A changed key string here takes effect for
     * callers without recompiling them.
     */
    public static final ResourceBundleType SCF_N_UPLOAD_SCF = new ResourceBundleType("SCF_N_UPLOAD_SCF");
    public static final ResourceBundleType SCF_N_ERRORS = new ResourceBundleType("SCF_N_ERRORS");
    public static final ResourceBundleType SCF_RECEIVED = new ResourceBundleType("SCF_RECEIVED");
    public static final ResourceBundleType SCF_UPLOAD_ACK = new ResourceBundleType("SCF_UPLOAD_ACK");
    /**
     * SCF_N_COMMISS_IN_PROGRESS, SCF_N_EMPTY and SCF_N_BAD_COMMISS_STATE sit beside
     * COMM_N_COMMISS_IN_PROGRESS, COMM_N_EMPTY_SCF and COMM_N_BAD_COMMISS_STATE but carry
     * different key strings. A caller picks one or the other by name.
     */
    public static final ResourceBundleType SCF_N_COMMISS_IN_PROGRESS = new ResourceBundleType("SCF_N_COMMISS_IN_PROGRESS");
    public static final ResourceBundleType SCF_N_EMPTY = new ResourceBundleType("SCF_N_EMPTY");
    public static final ResourceBundleType SCF_N_BAD_COMMISS_STATE = new ResourceBundleType("SCF_N_BAD_COMMISS_STATE");
    public static final ResourceBundleType SCF_BTS_PARTIALLY_COMMISSIONED = new ResourceBundleType("SCF_BTS_PARTIALLY_COMMISSIONED");
    public static final ResourceBundleType SCF_VAL_INV_CMDATA_TYPE = new ResourceBundleType("SCF_VAL_INV_CMDATA_TYPE");
    public static final ResourceBundleType SCF_VAL_INV_BCF_TYPE = new ResourceBundleType("SCF_VAL_INV_BCF_TYPE");
    public static final ResourceBundleType SCF_VAL_INV_ABIS_ENTRIES = new ResourceBundleType("SCF_VAL_INV_ABIS_ENTRIES");
    public static final ResourceBundleType SCF_VAL_INV_DATE_FORMAT = new ResourceBundleType("SCF_VAL_INV_DATE_FORMAT");
    public static final ResourceBundleType SCF_VAL_INV_MO_OPER = new ResourceBundleType("SCF_VAL_INV_MO_OPER");
    public static final ResourceBundleType SCF_VAL_INV_MO_TRENE_MISSING = new ResourceBundleType("SCF_VAL_INV_MO_TRENE_MISSING");
    public static final ResourceBundleType SCF_VAL_INV_IF_SYNC = new ResourceBundleType("SCF_VAL_INV_IF_SYNC");
    /**
     * This is the last entry of the section opened by the START marker. A new SCF validation key
     * belongs above the END marker to keep the group together.
     */
    public static final ResourceBundleType SCF_VAL_INV_REF_ABIS_ITEM_SIZE = new ResourceBundleType("SCF_VAL_INV_REF_ABIS_ITEM_SIZE");
    
    //END SCF validation messages
}
