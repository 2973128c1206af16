package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * Typed keys for entries in a resource bundle. Each public constant carries its bundle key string
 * and adds itself to a shared map when it is built. A key read as text can then be turned back
 * into its constant with getResourceBundleType.
 */
public class ResourceBundleType extends ResourceBundleTypeSuper
{
    /**
     * This map is declared above every constant and is not given an instance here, because static
     * fields are initialized in textual order. Each constant below adds itself through the
     * constructor. If this declaration with its explicit null were moved beneath the constants,
     * its initializer would run last and throw away every entry already added. The constructor
     * creates the map on first use for the same reason.
     */
    private static HashMap<String, ResourceBundleType> resourceBundleTypeMap = null;

    // Space for constant instances of the ResourceBundleType class.
    // Each one represents a unique resource bundle key.
    public final static ResourceBundleType SESSION_ALREADY_EXIST = new ResourceBundleType( "SESSION_ALREADY_EXIST" );
    public final static ResourceBundleType INVALID_MD_LEVEL = new ResourceBundleType( "INVALID_MD_LEVEL" );
    public final static ResourceBundleType P_BITS_MISMATCH = new ResourceBundleType( "P_BITS_MISMATCH" );
    public final static ResourceBundleType BTS_NOT_PART_OF_MA_ERR = new ResourceBundleType( "BTS_NOT_PART_OF_MA_ERR" );
    public final static ResourceBundleType PPP_BUNDLE_NOT_EXIST_ERR = new ResourceBundleType( "PPP_BUNDLE_NOT_EXIST_ERR" );
    public final static ResourceBundleType PPP_BUNDLE_NOT_UP_ERR = new ResourceBundleType( "PPP_BUNDLE_NOT_UP_ERR" );
    public final static ResourceBundleType ROUTING_ENTRY_NOT_EXIST_ERR = new ResourceBundleType( "ROUTING_ENTRY_NOT_EXIST_ERR" );
    public final static ResourceBundleType ROUTING_ENTRY_ALREADY_EXIST_ERR = new ResourceBundleType( "ROUTING_ENTRY_ALREADY_EXIST_ERR" );
    public final static ResourceBundleType PPP_BUNDLE_CONTAINS_MORE_THAN_ONE_LINK_ERR = new ResourceBundleType( "PPP_BUNDLE_CONTAINS_MORE_THAN_ONE_LINK_ERR" );
    public final static ResourceBundleType PPP_BUNDLE_UP_ERR = new ResourceBundleType( "PPP_BUNDLE_UP_ERR" );
    public final static ResourceBundleType PPP_LINK_NOT_EXIST_ERR = new ResourceBundleType( "PPP_LINK_NOT_EXIST_ERR" );
    public final static ResourceBundleType Q1_REMOTE_PORT_NOT_SUPPORTED_ERR = new ResourceBundleType( "Q1_REMOTE_PORT_NOT_SUPPORTED_ERR" );
    public final static ResourceBundleType INVALID_PORT_ROLE_ERR = new ResourceBundleType( "INVALID_PORT_ROLE_ERR" );
    public final static ResourceBundleType INVALID_PORT_TYPE_SFP_ERR = new ResourceBundleType( "INVALID_PORT_TYPE_SFP_ERR" );
    public final static ResourceBundleType INVALID_PORT_TYPE_RJ45_ERR = new ResourceBundleType( "INVALID_PORT_TYPE_RJ45_ERR" );
    public final static ResourceBundleType SFP_MODULE_NOT_EXIST_ERR = new ResourceBundleType( "SFP_MODULE_NOT_EXIST_ERR" );
    public final static ResourceBundleType PORT_NOT_EXIST_ERR = new ResourceBundleType( "PORT_NOT_EXIST_ERR" );
    public final static ResourceBundleType MEASURED_TRAINING_SEQUENCE = new ResourceBundleType( "MEASURED_TRAINING_SEQUENCE" );
    public final static ResourceBundleType NON_MEASURED_TRAINING_SEQUENCE = new ResourceBundleType( "NON_MEASURED_TRAINING_SEQUENCE" );
    public final static ResourceBundleType MEASURED_TRAINING_SEQUENCE_SET = new ResourceBundleType( "MEASURED_TRAINING_SEQUENCE_SET" );
    public final static ResourceBundleType NON_MEASURED_TRAINING_SEQUENCE_SET = new ResourceBundleType( "NON_MEASURED_TRAINING_SEQUENCE_SET" );
    public final static ResourceBundleType TEST_DURATION_PANEL = new ResourceBundleType( "TEST_DURATION_PANEL" );
    public final static ResourceBundleType VSWR_VALUE = new ResourceBundleType( "VSWR_VALUE" );
    public final static ResourceBundleType EMUI_VSWR_VALUES_MNEMONIC = new ResourceBundleType( "EMUI_VSWR_VALUES_MNEMONIC" );
    public final static ResourceBundleType MAJOR_ALARM_THRESHOLD = new ResourceBundleType( "MAJOR_ALARM_THRESHOLD" );
    public final static ResourceBundleType MAJOR_ALARM_THRESHOLD_TITTLE = new ResourceBundleType( "MAJOR_ALARM_THRESHOLD_TITTLE" );
    public final static ResourceBundleType MINOR_ALARM_THRESHOLD = new ResourceBundleType( "MINOR_ALARM_THRESHOLD" );
    public final static ResourceBundleType MINOR_ALARM_THRESHOLD_TITTLE = new ResourceBundleType( "MINOR_ALARM_THRESHOLD_TITTLE" );
    public final static ResourceBundleType NEWEST_VSWR_NO = new ResourceBundleType( "NEWEST_VSWR_NO" );
    public final static ResourceBundleType NEWEST_VSWR_AVERAGE = new ResourceBundleType( "NEWEST_VSWR_AVERAGE" );
    public final static ResourceBundleType RAW_VSWR_NO = new ResourceBundleType( "RAW_VSWR_NO" );
    public final static ResourceBundleType RAW_VSWR_AVERAGE = new ResourceBundleType( "RAW_VSWR_AVERAGE" );
    public final static ResourceBundleType POP_MSG_FOR_VSWR_VAL_CMD_TIMEOUT = new ResourceBundleType( "POP_MSG_FOR_VSWR_VAL_CMD_TIMEOUT" );
    public final static ResourceBundleType VSWR_SCREEN_TITTLE = new ResourceBundleType( "VSWR_SCREEN_TITTLE" );
    public final static ResourceBundleType VSWR_UI_SAVE_BUTTON_TXT = new ResourceBundleType( "VSWR_UI_SAVE_BUTTON_TXT" );
    public final static ResourceBundleType VSWR_UI_PRINT_BUTTON_TXT = new ResourceBundleType( "VSWR_UI_PRINT_BUTTON_TXT" );
    public final static ResourceBundleType VSWR_VALUE_UI_SAVE_DIALOG_TITLE = new ResourceBundleType( "VSWR_VALUE_UI_SAVE_DIALOG_TITLE" );
    public final static ResourceBundleType NEWEST_SAMPLE_VALUE = new ResourceBundleType( "NEWEST_SAMPLE_VALUE" );
    public final static ResourceBundleType NEWEST_SAMPLE_VALUE_TITTLE = new ResourceBundleType( "NEWEST_SAMPLE_VALUE_TITTLE" );
    public final static ResourceBundleType NEWEST_AVERAGE_VALUENEWEST_AVERAGE_VALUENEWEST_AVERAGE_VALUE = new ResourceBundleType( "NEWEST_AVERAGE_VALUE" );
    public final static ResourceBundleType RAW_SAMPLE_VALUE = new ResourceBundleType( "RAW_SAMPLE_VALUE" );
    public final static ResourceBundleType RAW_SAMPLE_VALUE_TITTLE = new ResourceBundleType( "RAW_SAMPLE_VALUE_TITTLE" );
    public final static ResourceBundleType RAW_AVERAGE_VALUE = new ResourceBundleType( "RAW_AVERAGE_VALUE" );
    public final static ResourceBundleType RAW_AVERAGE_VALUE_TITTLE = new ResourceBundleType( "RAW_AVERAGE_VALUE_TITTLE" );
    /**
     * This constant uses the same key string as an earlier constant. Because it is created later,
     * it replaces that one in the lookup map, and a lookup of this key returns this instance.
     */
    public final static ResourceBundleType NEWEST_AVERAGE_VALUE = new ResourceBundleType( "NEWEST_AVERAGE_VALUE" );
    public final static ResourceBundleType NEWEST_AVERAGE_VALUE_TITTLE = new ResourceBundleType( "NEWEST_AVERAGE_VALUE_TITTLE" );
    public final static ResourceBundleType VSWR_REFESH_BUTTON = new ResourceBundleType( "VSWR_REFESH_BUTTON" );
    public final static ResourceBundleType VSWR_CLOSE_BUTTON = new ResourceBundleType( "VSWR_CLOSE_BUTTON" );
    public final static ResourceBundleType VSWR_UI_HELP_BUTTON_TXT = new ResourceBundleType( "VSWR_UI_HELP_BUTTON_TXT" );
    public final static ResourceBundleType EXT_CTR_SCF_UPLOAD_PROGRESS = new ResourceBundleType( "EXT_CTR_SCF_UPLOAD_PROGRESS" );
    public final static ResourceBundleType EXT_CTR_BLK_NON_LOGICAL_OBJ = new ResourceBundleType( "EXT_CTR_BLK_NON_LOGICAL_OBJ" );
    public final static ResourceBundleType EXT_CTR_UNBLK_NON_LOGICAL_OBJ = new ResourceBundleType( "EXT_CTR_UNBLK_NON_LOGICAL_OBJ" );
    public final static ResourceBundleType EXT_CTR_WAITING_RESP_FROM_BTS = new ResourceBundleType( "EXT_CTR_WAITING_RESP_FROM_BTS" );
    public final static ResourceBundleType EXT_CTR_UNKNOWN_RESP_FROM_BTS = new ResourceBundleType( "EXT_CTR_UNKNOWN_RESP_FROM_BTS" );
    public final static ResourceBundleType EXT_CTR_NO_RESP_FROM_BTS = new ResourceBundleType( "EXT_CTR_NO_RESP_FROM_BTS" );
    public final static ResourceBundleType EXT_CTR_OBJ_NOT_FOUND = new ResourceBundleType( "EXT_CTR_OBJ_NOT_FOUND" );
    public final static ResourceBundleType EXT_CTR_CMD_RECD = new ResourceBundleType( "EXT_CTR_CMD_RECD" );
    public final static ResourceBundleType EXT_CTR_CMD_SEND = new ResourceBundleType( "EXT_CTR_CMD_SEND" );
    public final static ResourceBundleType EXT_CTR_WAITING_FOR_CONN = new ResourceBundleType( "EXT_CTR_WAITING_FOR_CONN" );
    public final static ResourceBundleType EXT_CTR_ACCEPTED_CONN = new ResourceBundleType( "EXT_CTR_ACCEPTED_CONN" );
    public final static ResourceBundleType EXT_CTR_DISCONNECT_FROM_TIMCRUISE = new ResourceBundleType( "EXT_CTR_DISCONNECT_FROM_TIMCRUISE" );
    public final static ResourceBundleType EXT_CTR_COMMAND_NOT_KNOWN = new ResourceBundleType( "EXT_CTR_COMMAND_NOT_KNOWN" );
    public final static ResourceBundleType EXT_CTR_COMMAND_NOT_KNOWN_FROM_TELENT = new ResourceBundleType( "EXT_CTR_COMMAND_NOT_KNOWN_FROM_TELENT" );
    public final static ResourceBundleType EXT_CTR_WELCOME_MESG = new ResourceBundleType( "EXT_CTR_WELCOME_MESG" );
    public final static ResourceBundleType EXT_CTR_STATUS_MESG = new ResourceBundleType( "EXT_CTR_STATUS_MESG" );
    public final static ResourceBundleType EXT_CON_TITLE = new ResourceBundleType( "EXT_CON_TITLE" );
    public final static ResourceBundleType EXT_CON_TITLE_HELP = new ResourceBundleType( "EXT_CON_TITLE_HELP" );
    public final static ResourceBundleType EMUI_TIMER_HELP = new ResourceBundleType( "EMUI_TIMER_HELP" );
    public final static ResourceBundleType EXT_CON_CHCK_BOX = new ResourceBundleType( "EXT_CON_CHCK_BOX" );
    public final static ResourceBundleType EXT_CON_PORT_LBL = new ResourceBundleType( "EXT_CON_PORT_LBL" );
    public final static ResourceBundleType EMUI_EXT_CON_MNEMONIC = new ResourceBundleType( "EMUI_EXT_CON_MNEMONIC" );
    public final static ResourceBundleType EAC_SETTINGS = new ResourceBundleType( "EAC_SETTINGS" );
    public final static ResourceBundleType EAC_AND_CONTROL = new ResourceBundleType( "EAC_AND_CONTROL" );
    public final static ResourceBundleType NOKIA_SANS_WIDE = new ResourceBundleType("NOKIA_SANS_WIDE");
    public final static ResourceBundleType SAVING_SCF_FILE_NAME_INVALID_DESCRIPTION = new ResourceBundleType("SAVING_SCF_FILE_NAME_INVALID_DESCRIPTION");
    public final static ResourceBundleType SAVING_SCF_TITLE = new ResourceBundleType("SAVING_SCF_TITLE");
    public final static ResourceBundleType SAVING_SCF_DIALOG_TITLE = new ResourceBundleType("SAVING_SCF_DIALOG_TITLE");
    public final static ResourceBundleType SAVING_SCF_FILE_NOT_EXISTED_DESCRIPTION = new ResourceBundleType("SAVING_SCF_FILE_NOT_EXISTED_DESCRIPTION");
    public final static ResourceBundleType BROWSING_SCF_FILE_NAME_INVALID_DESCRIPTION = new ResourceBundleType("BROWSING_SCF_FILE_NAME_INVALID_DESCRIPTION");
    public final static ResourceBundleType BROWSING_SCF_TITLE = new ResourceBundleType("BROWSING_SCF_TITLE");
    public final static ResourceBundleType BROWSING_SCF_DIALOG_TITLE = new ResourceBundleType("BROWSING_SCF_DIALOG_TITLE");
    public final static ResourceBundleType BROWSING_SCF_FILE_NOT_EXISTED_DESCRIPTION = new ResourceBundleType("BROWSING_SCF_FILE_NOT_EXISTED_DESCRIPTION");
    public final static ResourceBundleType SNAPSHOT_WARNING_MESSAGE = new ResourceBundleType("SNAPSHOT_WARNING_MESSAGE");
    public final static ResourceBundleType POP_MSG_FOR_VSWR_NACK_RESP = new ResourceBundleType("POP_MSG_FOR_VSWR_NACK_RESP");
    public final static ResourceBundleType POP_TITLE_FOR_VSWR_NACK_RESP = new ResourceBundleType("POP_TITLE_FOR_VSWR_NACK_RESP");
    public final static ResourceBundleType POP_TITLEBAR_STR_FOR_VSWR_NACK_RESP = new ResourceBundleType("POP_TITLEBAR_STR_FOR_VSWR_NACK_RESP");
    public final static ResourceBundleType POP_TITLE_FOR_VSWR_PRINT_ERROR = new ResourceBundleType("POP_TITLE_FOR_VSWR_PRINT_ERROR");
    public final static ResourceBundleType POP_MSG_FOR_PRINTING_VSWR_ERROR = new ResourceBundleType("POP_MSG_FOR_PRINTING_VSWR_ERROR");
    public final static ResourceBundleType POP_TITLEBAR_STR_FOR_VSWR_CMD_TIMEOUT = new ResourceBundleType("POP_TITLEBAR_STR_FOR_VSWR_CMD_TIMEOUT");
    public final static ResourceBundleType MAJOR_ALARM_THRESHOLD_HEADER_UP = new ResourceBundleType("MAJOR_ALARM_THRESHOLD_HEADER_UP");
    public final static ResourceBundleType MAJOR_ALARM_THRESHOLD_HEADER_DOWN = new ResourceBundleType("MAJOR_ALARM_THRESHOLD_HEADER_DOWN");
    public final static ResourceBundleType MINOR_ALARM_THRESHOLD_HEADER_UP = new ResourceBundleType("MINOR_ALARM_THRESHOLD_HEADER_UP");
    public final static ResourceBundleType MINOR_ALARM_THRESHOLD_HEADER_DOWN = new ResourceBundleType("MINOR_ALARM_THRESHOLD_HEADER_DOWN");
    public final static ResourceBundleType NEWEST_SAMPLE_VALUE_HEADER_UP = new ResourceBundleType("NEWEST_SAMPLE_VALUE_HEADER_UP");
    public final static ResourceBundleType NEWEST_SAMPLE_VALUE_HEADER_DOWN = new ResourceBundleType("NEWEST_SAMPLE_VALUE_HEADER_DOWN");
    public final static ResourceBundleType NEWEST_AVERAGE_VALUE_HEADER_UP = new ResourceBundleType("NEWEST_AVERAGE_VALUE_HEADER_UP");
    public final static ResourceBundleType NEWEST_AVERAGE_VALUE_HEADER_DOWN = new ResourceBundleType("NEWEST_AVERAGE_VALUE_HEADER_DOWN");
    public final static ResourceBundleType RAW_SAMPLE_VALUE_HEADER_UP = new ResourceBundleType("RAW_SAMPLE_VALUE_HEADER_UP");
    public final static ResourceBundleType RAW_SAMPLE_VALUE_HEADER_DOWN = new ResourceBundleType("RAW_SAMPLE_VALUE_HEADER_DOWN");
    public final static ResourceBundleType RAW_AVERAGE_VALUE_HEADER_UP = new ResourceBundleType("RAW_AVERAGE_VALUE_HEADER_UP");
    public final static ResourceBundleType RAW_AVERAGE_VALUE_HEADER_DOWN = new ResourceBundleType("RAW_AVERAGE_VALUE_HEADER_DOWN");
    public final static ResourceBundleType ROOT_NODE_XML_VSWR = new ResourceBundleType("ROOT_NODE_XML_VSWR");
    public final static ResourceBundleType NEWEST_SAMPLE_COUNT = new ResourceBundleType("NEWEST_SAMPLE_COUNT");
    public final static ResourceBundleType RAW_SAMPLE_COUNT = new ResourceBundleType("RAW_SAMPLE_COUNT");
    public final static ResourceBundleType ALERT_TITLE_ACCESS_RIGHT = new ResourceBundleType("ALERT_TITLE_ACCESS_RIGHT");
    public final static ResourceBundleType DESCRIPTION_ACCESS_RIGHT = new ResourceBundleType("DESCRIPTION_ACCESS_RIGHT");
    public final static ResourceBundleType DIALOG_TITLE_ACCESS_RIGHT = new ResourceBundleType("DIALOG_TITLE_ACCESS_RIGHT");
    public final static ResourceBundleType SW_PACKAGE_DIR_NAME_OLD = new ResourceBundleType("SW_PACKAGE_DIR_NAME_OLD");
    public final static ResourceBundleType SW_PACKAGE_DIR_NAME_NEW = new ResourceBundleType("SW_PACKAGE_DIR_NAME_NEW");
    public final static ResourceBundleType VSWR_ALARM_CHECK_FAILED = new ResourceBundleType("VSWR_ALARM_CHECK_FAILED");
    public final static ResourceBundleType VSWR_ALARM_CHECK_EXCEPTION = new ResourceBundleType("VSWR_ALARM_CHECK_EXCEPTION");
    public final static ResourceBundleType GPS_DEVICE_CONTROL_MODE_REJECTED = new ResourceBundleType("GPS_DEVICE_CONTROL_MODE_REJECTED");
    public final static ResourceBundleType IPCP_LCP_HDR_LONG_FORMAT_CODE = new ResourceBundleType( "IPCP_LCP_HDR_LONG_FORMAT_CODE" );
    public final static ResourceBundleType IPCP_LCP_HDR_SHORT_FORMAT_CODE = new ResourceBundleType( "IPCP_LCP_HDR_SHORT_FORMAT_CODE" );
    public final static ResourceBundleType IPCP_LCP_HDR_NA_FORMAT_CODE = new ResourceBundleType( "IPCP_LCP_HDR_NA_FORMAT_CODE" );
    public final static ResourceBundleType IPCP_LCP_SEQ_HEADER_FORMAT_CODE_ENABLE = new ResourceBundleType( "IPCP_LCP_SEQ_HEADER_FORMAT_CODE_ENABLE" );
    public final static ResourceBundleType IPCP_LCP_SEQ_HEADER_FORMAT_CODE_DISABLE = new ResourceBundleType( "IPCP_LCP_SEQ_HEADER_FORMAT_CODE_DISABLE" );
    public final static ResourceBundleType IPCP_LCP_SEQ_HEADER_FORMAT_CODE_NA = new ResourceBundleType( "IPCP_LCP_SEQ_HEADER_FORMAT_CODE_NA" );
    public final static ResourceBundleType BTS_SITE_STATE = new ResourceBundleType("BTS_SITE_STATE");
    public final static ResourceBundleType E2E_SESSION_NO_DATA_POPUP_TITLE = new ResourceBundleType("E2E_SESSION_NO_DATA_POPUP_TITLE");
    public final static ResourceBundleType E2E_SESSION_NO_DATA_TITLE = new ResourceBundleType(" E2E_SESSION_NO_DATA_TITLE");
    // This is the constructor.  It registers each new instance in the
    // lookup map under its key.
    protected ResourceBundleType( String key )
    {
        // myKey is not declared in this class, so it comes from ResourceBundleTypeSuper. It must
        // be set before the map insertion below, which uses it as the lookup key.
        myKey = key;
        // The first constant built during class initialization finds the map still null and
        // creates it. Every later constructor call reuses that same map.
        if( resourceBundleTypeMap == null )
        {
            resourceBundleTypeMap = new HashMap<String, ResourceBundleType>();
        }
        // A key already present is overwritten, so when two instances share a key, the one built
        // later is the one getResourceBundleType returns. The earlier instance is still reachable
        // through its own field but can no longer be found by key. Registration writes a plain
        // HashMap without locking. For the constants in this class that happens during class
        // initialization, which the JVM completes before other threads can use the class.
        resourceBundleTypeMap.put( myKey, this );
    }

    /**
     * Returns the key string exactly as given to the constructor. It finds this instance again
     * through getResourceBundleType unless a later instance was registered under the same key.
     */
    public String getKey()
    {
        return myKey;
    }

    /**
     * Finds the constant registered under exactly this string, with case-sensitive matching.
     * Calling this static method first completes class initialization. Every constant in the class
     * is therefore already registered, including those declared after this method. A string with
     * no registered constant is logged and reported as an EMException with INVALID_ARGUMENT
     * instead of being returned as null. That includes null, since no constant here is built with
     * a null key.
     */
    public static ResourceBundleType getResourceBundleType( String resourceBundleTypeStr ) throws EMException
    {
        ResourceBundleType resourceBundleType = resourceBundleTypeMap.get( resourceBundleTypeStr );
        if( resourceBundleType == null )
        {
            EMLogger.logError( "No ResourceBundleType exists corresponding to passed ResourceBundleType string "
                    + resourceBundleTypeStr );
            // The failing string is written only to the error log above. The exception message
            // itself carries fixed text, so callers that catch it cannot see which key was asked
            // for.
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, "ResourceBundleType not present." );
        }
        else
        {
            return resourceBundleType;
        }
    }
	/**
	 * Constants declared after the methods are still created during static initialization, in
	 * textual order after the ones above. They are in the map before any lookup from outside the
	 * class can run. A new constant needs a key string not used by any other constant, and it must
	 * stay below the map declaration; beyond that its position in the file does not matter.
	 */
	public final static ResourceBundleType EXT_CTR_EXCEPTION_RESP_FROM_BTS = new ResourceBundleType( "EXT_CTR_EXCEPTION_RESP_FROM_BTS" );
	public final static ResourceBundleType GPS_FYGA = new ResourceBundleType("GPS_FYGA");
	public final static ResourceBundleType EVENT_MSG_GPS_DEVICE_TAKEOVER_REQUESTED = new ResourceBundleType("EVENT_MSG_GPS_DEVICE_TAKEOVER_REQUESTED");
	public final static ResourceBundleType EVENT_MSG_ACK_CHANGE_GPS_DEVICE_CONTROL_MODE = new ResourceBundleType("EVENT_MSG_ACK_CHANGE_GPS_DEVICE_CONTROL_MODE");
	public final static ResourceBundleType EVENT_MSG_NACK_CHANGE_GPS_DEVICE_CONTROL_MODE = new ResourceBundleType("EVENT_MSG_NACK_CHANGE_GPS_DEVICE_CONTROL_MODE");
	public final static ResourceBundleType GPS_DEVICE_TAKEOVER_MODE = new ResourceBundleType("GPS_DEVICE_TAKEOVER_MODE");
	public final static ResourceBundleType GPS_DEVICE_NORMAL_MODE = new ResourceBundleType("GPS_DEVICE_NORMAL_MODE");
	public final static ResourceBundleType NOT_USED = new ResourceBundleType("NOT_USED");
	public final static ResourceBundleType EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_TAKEOVER = new ResourceBundleType("EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_TAKEOVER");
}
