/*
 * Holds a fixed set of configuration keys as typed constants. Each public static final field is an
 * instance of this class wrapping one key string, and getKey hands that string back. Because the
 * constructor is private, the instances declared here are the only ones, so a method taking this
 * type can only be given one of these keys, not an arbitrary string. Equality is identity, since
 * equals and hashCode are not overridden, which matters wherever several constants share one key
 * string. All instances are built during class initialization in declaration order, and none
 * depends on another.
 */
package com.nokia.ebts.eem.common.constants;

/**
 * Class ConfigUtilType
 *
 */
public class ConfigUtilType {

    /**
     * Unlike ConfigResourceUtilType, getKey returns the property key exactly as given, with no
     * path prefix. Several constants below share one key string. They are still distinct objects,
     * so == tells them apart while getKey returns the same value.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_LAST_WP = new ConfigUtilType("LOCAL_CONNECTION_LAST_WP");  
    /**
     * The key equals the constant name. The timeout and retry settings for this step are separate
     * constants further down, and their keys are not built from this one, so rekeying this
     * constant leaves them unchanged.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_MID_WP = new ConfigUtilType("LOCAL_CONNECTION_MID_WP");
    /**
     * The key does not follow the constant name. Both INTEMEDIATE and START timeouts read
     * "LOCAL_CONNECTION_OPEN_TIMEOUT", so one property value feeds both.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_INTEMEDIATE_WP_TIMEOUT = new ConfigUtilType("LOCAL_CONNECTION_OPEN_TIMEOUT");
    /**
     * The LAST and MID timeouts both read "LOCAL_CONNECTION_SEND_TIMEOUT", so changing that
     * property moves both together.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_LAST_WP_TIMEOUT = new ConfigUtilType("LOCAL_CONNECTION_SEND_TIMEOUT");
    /**
     * The mixed-case names are kept as they stand, and the key equals the name character for
     * character.
     */
    public static final ConfigUtilType Local_Connection_Polling_Frequency = new ConfigUtilType("Local_Connection_Polling_Frequency");
    /**
     * The key equals the name. The matching timeout and retry constants declared further down read
     * the shared LOCAL_CONNECTION_OPEN_* keys rather than a START-specific key.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_START_WP = new ConfigUtilType("LOCAL_CONNECTION_START_WP");
    /**
     * A worked case of the shared key: put this constant and LOCAL_CONNECTION_LAST_WP_TIMEOUT into
     * a HashMap keyed by the constant and it holds two entries, because identity decides equality.
     * Key the map by getKey() instead and the second put overwrites the first, leaving one entry
     * under LOCAL_CONNECTION_SEND_TIMEOUT.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_MID_WP_TIMEOUT = new ConfigUtilType("LOCAL_CONNECTION_SEND_TIMEOUT");
    /**
     * Key and name match, and no other constant in this class carries this string, so this
     * constant alone reads its property.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_CH_ID = new ConfigUtilType("LOCAL_CONNECTION_CH_ID");
    /**
     * This name is spelled INTERMEDIATE, while its companion timeout and retry constants are named
     * with INTEMEDIATE. Code that refers to the three must use each identifier exactly as
     * declared, since no LOCAL_CONNECTION_INTERMEDIATE_WP_TIMEOUT or
     * LOCAL_CONNECTION_INTERMEDIATE_WP_RETRIES field exists.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_INTERMEDIATE_WP = new ConfigUtilType("LOCAL_CONNECTION_INTERMEDIATE_WP");
    /**
     * Because this key matches the intermediate timeout's key, the start and intermediate steps
     * cannot be given different timeouts through one property source. Separating them needs a
     * distinct key string here, and changing it would move only the start step.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_START_WP_TIMEOUT = new ConfigUtilType("LOCAL_CONNECTION_OPEN_TIMEOUT");
    /**
     * The INTEMEDIATE and START retries both read "LOCAL_CONNECTION_OPEN_RETRIES".
     */
    public static final ConfigUtilType LOCAL_CONNECTION_INTEMEDIATE_WP_RETRIES = new ConfigUtilType("LOCAL_CONNECTION_OPEN_RETRIES");
    /**
     * The LAST and MID retries both read "LOCAL_CONNECTION_SEND_RETRIES".
     */
    public static final ConfigUtilType LOCAL_CONNECTION_LAST_WP_RETRIES = new ConfigUtilType("LOCAL_CONNECTION_SEND_RETRIES");
    /**
     * The key equals the name. The class carries only the key and attaches no type, default or
     * allowed range to the value stored under it.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_PROTOCOL = new ConfigUtilType("LOCAL_CONNECTION_PROTOCOL");
    /**
     * Its position among the connection settings has no effect. Each constant is independent, and
     * only the string passed to the constructor decides what getKey returns.
     */
    public static final ConfigUtilType UNHANDLED_EXCEPTION_LOGGING = new ConfigUtilType("UNHANDLED_EXCEPTION_LOGGING");
    /**
     * A mixed-case key kept exactly as written. An exact-match lookup finds it only if the source
     * spells it Local_Connection_IPAddress in the same case. LOCAL_CONN_INSTALLATION_DEFAULT_IP
     * further down is a different key.
     */
    public static final ConfigUtilType Local_Connection_IPAddress = new ConfigUtilType("Local_Connection_IPAddress");
    /**
     * getKey returns LOCAL_CONNECTION_SEND_RETRIES here, the same string as for the LAST retries
     * constant, so a lookup through either constant resolves to one property.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_MID_WP_RETRIES = new ConfigUtilType("LOCAL_CONNECTION_SEND_RETRIES");
    /**
     * A mixed-case key like the other Local_Connection_ names. The class holds the key only, so
     * nothing here checks the port value.
     */
    public static final ConfigUtilType Local_Connection_Port_No = new ConfigUtilType("Local_Connection_Port_No");
    public static final ConfigUtilType Local_Connection_AutoConnectivity = new ConfigUtilType("Local_Connection_AutoConnectivity");
    /**
     * Completes the OPEN pair for the start step. This constant and the intermediate retries
     * constant both return LOCAL_CONNECTION_OPEN_RETRIES, mirroring how their timeouts share
     * LOCAL_CONNECTION_OPEN_TIMEOUT.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_START_WP_RETRIES = new ConfigUtilType("LOCAL_CONNECTION_OPEN_RETRIES");
    /**
     * Only the key name lives here, not the value. getKey returns the string
     * LOCAL_CONNECTION_PASSWORD.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_PASSWORD = new ConfigUtilType("LOCAL_CONNECTION_PASSWORD");
    /**
     * Local_Connection_BTSPollTimeout_EX, declared further down, has its own key. The two
     * constants therefore name different properties even though one name extends the other.
     */
    public static final ConfigUtilType Local_Connection_BTSPollTimeout = new ConfigUtilType("Local_Connection_BTSPollTimeout");
    public static final ConfigUtilType LOCAL_CONNECTION_REUSE = new ConfigUtilType("LOCAL_CONNECTION_REUSE");
    /**
     * A camel-case key with no underscores, matching the constant name exactly.
     */
    public static final ConfigUtilType LogConfiguration = new ConfigUtilType("LogConfiguration");
    /**
     * These TAG_ constants carry keys unrelated to their Java names, for example TAG_IP_PATTERN
     * maps to "IPAddress". Renaming a constant leaves its key unchanged, and the key strings must
     * stay exactly as spelled.
     */
    public static final ConfigUtilType TAG_IP_PATTERN = new ConfigUtilType("IPAddress");
    /**
     * Name and key differ in wording. TAG_HYPHEN_SEPERATED_PATTERN reads HyphenSeperatedRange,
     * whereas TAG_HYPHEN_PATTERN below reads HyphenSeperatedPattern, so these two similarly named
     * constants select different entries.
     */
    public static final ConfigUtilType TAG_HYPHEN_SEPERATED_PATTERN = new ConfigUtilType("HyphenSeperatedRange");
    public static final ConfigUtilType TAG_COMMA_SEPERATED_PATTERN = new ConfigUtilType("CommaSeperatedRange");
    /**
     * Here the key reverses the name's word order: the constant says COMMA_AND_HYPHEN, but the key
     * is HyphenAndCommaSeperatedRange. Searching for the key by the constant's wording will not
     * find it.
     */
    public static final ConfigUtilType TAG_COMMA_AND_HYPHEN_SEPERATED_PATTERN = new ConfigUtilType("HyphenAndCommaSeperatedRange");    
    public static final ConfigUtilType TAG_HYPHEN_PATTERN = new ConfigUtilType("HyphenSeperatedPattern");
    /**
     * CommaSeperatedPattern and CommaSeperatedRange, which is the key of
     * TAG_COMMA_SEPERATED_PATTERN, differ only in the last word, yet they are separate keys.
     */
    public static final ConfigUtilType TAG_COMMA_PATTERN = new ConfigUtilType("CommaSeperatedPattern");
    /**
     * The key is ValidFilePath, not a form of the constant name. A source must use this exact
     * string for the constant to reach its entry.
     */
    public static final ConfigUtilType TAG_FILEPATH_PATTERN = new ConfigUtilType("ValidFilePath");    
    /**
     * After the TAG_ group the usual scheme resumes: this key and the next equal their constant
     * names.
     */
    public static final ConfigUtilType LOCAL_CONNECTION_USERNAME = new ConfigUtilType("LOCAL_CONNECTION_USERNAME");
    public static final ConfigUtilType LOCAL_CONNECTION_BUS_ID = new ConfigUtilType("LOCAL_CONNECTION_BUS_ID");
    
    /**
     * The remote group shares keys the same way as the local one. START, INTERMEDIATE1 and
     * INTERMEDIATE2 all read the REMOTE_CONNECTION_OPEN_* timeout and retries, while MID and LAST
     * both read REMOTE_CONNECTION_SEND_*.
     */
    public static final ConfigUtilType REMOTE_CH_ID = new ConfigUtilType("REMOTE_CH_ID");
    /**
     * Each remote step has a constant keyed by its own name, followed by timeout and retries
     * constants that read a shared key. START's pair reads the OPEN keys.
     */
    public static final ConfigUtilType REMOTE_CONNECTION_START_WP = new ConfigUtilType("REMOTE_CONNECTION_START_WP");  
    public static final ConfigUtilType REMOTE_CONNECTION_START_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_OPEN_TIMEOUT");
    public static final ConfigUtilType REMOTE_CONNECTION_START_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_OPEN_RETRIES");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE1_WP = new ConfigUtilType("REMOTE_CONNECTION_INTERMEDIATE1_WP");
    /**
     * Worked example: the START, INTERMEDIATE1 and INTERMEDIATE2 timeout constants all return
     * REMOTE_CONNECTION_OPEN_TIMEOUT from getKey. A value of 30 stored under that key would
     * therefore reach all three steps.
     */
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE1_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_OPEN_TIMEOUT");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE1_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_OPEN_RETRIES");
    /**
     * The remote group declares two intermediate steps on the OPEN keys, while the local group
     * declares only one intermediate step.
     */
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE2_WP = new ConfigUtilType("REMOTE_CONNECTION_INTERMEDIATE2_WP");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE2_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_OPEN_TIMEOUT");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE2_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_OPEN_RETRIES");
    public static final ConfigUtilType REMOTE_CONNECTION_MID_WP = new ConfigUtilType("REMOTE_CONNECTION_MID_WP");   
    /**
     * The MID and LAST remote timeouts both return REMOTE_CONNECTION_SEND_TIMEOUT. That gives two
     * timeout keys in total across the five remote steps: one for START and both intermediates,
     * one for MID and LAST.
     */
    public static final ConfigUtilType REMOTE_CONNECTION_MID_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_SEND_TIMEOUT");
    public static final ConfigUtilType REMOTE_CONNECTION_MID_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_SEND_RETRIES");
    public static final ConfigUtilType REMOTE_CONNECTION_LAST_WP = new ConfigUtilType("REMOTE_CONNECTION_LAST_WP");   
    public static final ConfigUtilType REMOTE_CONNECTION_LAST_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_SEND_TIMEOUT");
    /**
     * Last of the paired retry constants. REMOTE_CONNECTION_SEND_RETRIES is returned both by this
     * constant and by the MID retries constant.
     */
    public static final ConfigUtilType REMOTE_CONNECTION_LAST_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_SEND_RETRIES");
    /**
     * From here the remote settings again use keys equal to their names.
     */
    public static final ConfigUtilType REMOTE_NETACT_IP_ADDRESS = new ConfigUtilType("REMOTE_NETACT_IP_ADDRESS");
    public static final ConfigUtilType REMOTE_NETACT_PORT_NO = new ConfigUtilType("REMOTE_NETACT_PORT_NO");
    /**
     * The prefix here is REMOTE_CONN_, not REMOTE_CONNECTION_, and the key follows the same
     * shorter spelling. REMOTE_CONN_AUTOCONNECTIVITY and REMOTE_CONN_SOBRIQUET further down use it
     * too.
     */
    public static final ConfigUtilType REMOTE_CONN_USER_NAME = new ConfigUtilType("REMOTE_CONN_USER_NAME");
    public static final ConfigUtilType REMOTE_BSC_ID = new ConfigUtilType("REMOTE_BSC_ID");
    public static final ConfigUtilType REMOTE_BCF_ID = new ConfigUtilType("REMOTE_BCF_ID");
    /**
     * REMOTE_POLL_TIMEOUT_EX, declared further down, is a distinct key from this one.
     */
    public static final ConfigUtilType REMOTE_POLL_TIMEOUT = new ConfigUtilType("REMOTE_POLL_TIMEOUT");
    public static final ConfigUtilType REMOTE_POLLING_FREQUENCY = new ConfigUtilType("REMOTE_POLLING_FREQUENCY");
    /**
     * A separate REPORT_SAVE_PATH_MIV constant further down has its own key string, so the two
     * keys differ.
     */
    public static final ConfigUtilType MIV = new ConfigUtilType ("MIV");
    /**
     * USE_WITH_JAVA_SIMULATOR further down is a different key. Nothing in this class ties the two
     * together, so each can be set without the other.
     */
    public static final ConfigUtilType USE_WITH_SIMULATOR = new ConfigUtilType("USE_WITH_SIMULATOR");       
    /**
     * Further settings of EMConfiguration.xml, each keyed by its own name.
     */
    public static final ConfigUtilType ACK_RECEIVED_TIMEOUT = new ConfigUtilType("ACK_RECEIVED_TIMEOUT");
    public static final ConfigUtilType ACM_FILE_CERTIFICATE_SCHEDULE_TIMER = new ConfigUtilType("ACM_FILE_CERTIFICATE_SCHEDULE_TIMER");
    public static final ConfigUtilType ACM_SCHEDULE_SIR_TIMER = new ConfigUtilType("ACM_SCHEDULE_SIR_TIMER");
    /**
     * Keys named TIMER, TIMEOUT or TIME_OUT carry no unit in this class. The string is all that is
     * stored, so the meaning of a number under the key is not fixed here.
     */
    public static final ConfigUtilType ALARM_REFRESH_TIMER_VALUE = new ConfigUtilType("ALARM_REFRESH_TIMER_VALUE");
    public static final ConfigUtilType ALARM_SAVE_OPT = new ConfigUtilType("ALARM_SAVE_OPT");
    public static final ConfigUtilType ALARM_SAVE_PATH = new ConfigUtilType("ALARM_SAVE_PATH");
    /**
     * APPLICATION_DATA_PATH and APP_DATA_PATH on the next line are two keys, not aliases. Each
     * constant returns its own string, so a value under one key is not found through the other.
     */
    public static final ConfigUtilType APPLICATION_DATA_PATH = new ConfigUtilType("APPLICATION_DATA_PATH");
    public static final ConfigUtilType APP_DATA_PATH = new ConfigUtilType("APP_DATA_PATH");
    public static final ConfigUtilType BATCH_UPLOAD_CONNECTION = new ConfigUtilType("BATCH_UPLOAD_CONNECTION");
    public static final ConfigUtilType BATCH_UPLOAD_CONNECTION_WAIT_TIME = new ConfigUtilType("BATCH_UPLOAD_CONNECTION_WAIT_TIME");
    public static final ConfigUtilType BBBUS_UI_JASPER_JRXML_FILE_PATH = new ConfigUtilType("BBBUS_UI_JASPER_JRXML_FILE_PATH");
    public static final ConfigUtilType BBBUS_UI_XSL_FOR_CSV_FILE_PATH = new ConfigUtilType("BBBUS_UI_XSL_FOR_CSV_FILE_PATH");
    public static final ConfigUtilType BBBUS_UI_XSL_FOR_TXT_FILE_PATH = new ConfigUtilType("BBBUS_UI_XSL_FOR_TXT_FILE_PATH");
    public static final ConfigUtilType BTS_CONF_DATA_CMD_TIMEOUT = new ConfigUtilType("BTS_CONF_DATA_CMD_TIMEOUT");
    public static final ConfigUtilType BTS_MANAGER_DEFAULTS = new ConfigUtilType("BTS_MANAGER_DEFAULTS");
    public static final ConfigUtilType BTS_PWD_CMD_TIMEOUT = new ConfigUtilType("BTS_PWD_CMD_TIMEOUT");
    public static final ConfigUtilType BTS_PWD_EXISTENCE_CMD_TIMEOUT = new ConfigUtilType("BTS_PWD_EXISTENCE_CMD_TIMEOUT");
    /**
     * TIME_OUT is written with an underscore here and in REMOTE_BTS_TRACE_COMMAND_TIME_OUT, while
     * most other keys write TIMEOUT. A key must be given in the spelling its own constant uses.
     */
    public static final ConfigUtilType BTS_TRACE_COMMAND_TIME_OUT = new ConfigUtilType("BTS_TRACE_COMMAND_TIME_OUT");
    public static final ConfigUtilType BTS_TRACING_REQUEST_TIMER_VALUE = new ConfigUtilType("BTS_TRACING_REQUEST_TIMER_VALUE");
    public static final ConfigUtilType BTT_INTERFACE_VERSION = new ConfigUtilType("BTT_INTERFACE_VERSION");
    public static final ConfigUtilType BTT_MESSAGE_FLOW_JITTER = new ConfigUtilType("BTT_MESSAGE_FLOW_JITTER");
    public static final ConfigUtilType CLIMATE_TRACE_LOG_ON = new ConfigUtilType("CLIMATE_TRACE_LOG_ON");
    /**
     * Nothing here checks that the value is numeric or positive. The constant yields only the key
     * string.
     */
    public static final ConfigUtilType COMMISSIONING_REPORT_SIZE_DISPLAY_MULTIPLIER = new ConfigUtilType("COMMISSIONING_REPORT_SIZE_DISPLAY_MULTIPLIER");
    public static final ConfigUtilType CONNECTION_CONFIGURATION_ENTRIES_COUNT = new ConfigUtilType("CONNECTION_CONFIGURATION_ENTRIES_COUNT");
    public static final ConfigUtilType CONTROLLER_INFORMATION = new ConfigUtilType("CONTROLLER_INFORMATION");
    public static final ConfigUtilType DAC_UI_JASPER_JRXML_FILE_PATH = new ConfigUtilType("DAC_UI_JASPER_JRXML_FILE_PATH");
    public static final ConfigUtilType DEFAULT_FILE_LOAD_TIMER = new ConfigUtilType("DEFAULT_FILE_LOAD_TIMER");
    public static final ConfigUtilType DIAG_REPORT_TIMER_VALUE = new ConfigUtilType("DIAG_REPORT_TIMER_VALUE");
    public static final ConfigUtilType DISABLE_POPUP = new ConfigUtilType("DISABLE_POPUP");
    public static final ConfigUtilType DTRX_RUNTIME_STATE_INFO_REQUEST_TIMER_VALUE = new ConfigUtilType("DTRX_RUNTIME_STATE_INFO_REQUEST_TIMER_VALUE");
    public static final ConfigUtilType EACOUTPUT_TRACE_TIMER_VALUE_LOCAL_MODE = new ConfigUtilType("EACOUTPUT_TRACE_TIMER_VALUE_LOCAL_MODE");
    public static final ConfigUtilType EACOUTPUT_TRACE_TIMER_VALUE_REMOTE_MODE = new ConfigUtilType("EACOUTPUT_TRACE_TIMER_VALUE_REMOTE_MODE");
    public static final ConfigUtilType EP_BEAN_AND_JRXML_FILENAME_MAPPING_PATH = new ConfigUtilType("EP_BEAN_AND_JRXML_FILENAME_MAPPING_PATH");
    public static final ConfigUtilType EXT_CON_CHCK_BOX = new ConfigUtilType("EXT_CON_CHCK_BOX");
    public static final ConfigUtilType EXT_CON_PORT = new ConfigUtilType("EXT_CON_PORT");
    public static final ConfigUtilType EXT_DEVICES_REQUEST_TIMER_VALUE = new ConfigUtilType("EXT_DEVICES_REQUEST_TIMER_VALUE");
    /**
     * EventLog and EventSaveOption are camel-case keys matched as spelled, unlike the upper-case
     * keys around them.
     */
    public static final ConfigUtilType EventLog = new ConfigUtilType("EventLog");
    public static final ConfigUtilType EventSaveOption = new ConfigUtilType("EventSaveOption");
    /**
     * FC_TAG_AUTH_FILE, GF_TAG_AUTH_FILE, ME_TAG_AUTH_FILE and the unprefixed TAG_AUTH_FILE are
     * four separate keys. This class does not choose among them.
     */
    public static final ConfigUtilType FC_TAG_AUTH_FILE = new ConfigUtilType("FC_TAG_AUTH_FILE");
    public static final ConfigUtilType FEATURE_COMPATIBILITY_CFG = new ConfigUtilType("FEATURE_COMPATIBILITY_CFG");
    /**
     * The XML_FILE_MAPPING keys that follow differ only in their prefixes and in mixed-case parts
     * such as PAoPSN, PAOPSN and PAoTDM. Each is a distinct exact string, so PAoPSN and PAOPSN
     * name different keys.
     */
    public static final ConfigUtilType FIFA_TDM_E1_XML_FILE_MAPPING = new ConfigUtilType("FIFA_TDM_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FIIF_TDM_E1_XML_FILE_MAPPING = new ConfigUtilType("FIIF_TDM_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FIIF_TDM_T1_XML_FILE_MAPPING = new ConfigUtilType("FIIF_TDM_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FILE_SIZE_IND_TIME_OUT = new ConfigUtilType("FILE_SIZE_IND_TIME_OUT");
    public static final ConfigUtilType FIPA_TDM_E1_XML_FILE_MAPPING = new ConfigUtilType("FIPA_TDM_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FIPA_TDM_T1_XML_FILE_MAPPING = new ConfigUtilType("FIPA_TDM_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FIQA_PAoPSN_T1_XML_FILE_MAPPING = new ConfigUtilType("FIQA_PAoPSN_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FIQA_PAoPSN_XML_FILE_MAPPING = new ConfigUtilType("FIQA_PAoPSN_XML_FILE_MAPPING");
    public static final ConfigUtilType FIQA_PWE_E1_XML_FILE_MAPPING = new ConfigUtilType("FIQA_PWE_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FIQA_PWE_T1_XML_FILE_MAPPING = new ConfigUtilType("FIQA_PWE_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FIQA_TDM_E1_XML_FILE_MAPPING = new ConfigUtilType("FIQA_TDM_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FIQA_TDM_T1_XML_FILE_MAPPING = new ConfigUtilType("FIQA_TDM_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FQXX_PAoPSN_Relay_XML_FILE_MAPPING = new ConfigUtilType("FQXX_PAoPSN_Relay_XML_FILE_MAPPING");
    public static final ConfigUtilType FQXX_PAoPSN_T1_XML_FILE_MAPPING = new ConfigUtilType("FQXX_PAoPSN_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FQXX_PAoPSN_XML_FILE_MAPPING = new ConfigUtilType("FQXX_PAoPSN_XML_FILE_MAPPING");
    public static final ConfigUtilType FQXX_PWE_XML_FILE_MAPPING = new ConfigUtilType("FQXX_PWE_XML_FILE_MAPPING");
    public static final ConfigUtilType FQXX_TDM_XML_FILE_MAPPING = new ConfigUtilType("FQXX_TDM_XML_FILE_MAPPING");
    public static final ConfigUtilType FRM_EAC_UIFRAMEWORK_XML_FILE_MAPPING = new ConfigUtilType("FRM_EAC_UIFRAMEWORK_XML_FILE_MAPPING");
    /**
     * Identical to the previous key except for a trailing FC with no underscore before it, which
     * makes it a separate key.
     */
    public static final ConfigUtilType FRM_EAC_UIFRAMEWORK_XML_FILE_MAPPINGFC = new ConfigUtilType("FRM_EAC_UIFRAMEWORK_XML_FILE_MAPPINGFC");
    /**
     * This key writes PAOPSN in capitals, while FSI_PAoPSN_XML_FILE_MAPPING further down writes
     * PAoPSN. An exact-match lookup treats them as unrelated strings.
     */
    public static final ConfigUtilType FSI_ETHE1T1_PAOPSN_E1_XML_FILE_MAPPING = new ConfigUtilType("FSI_ETHE1T1_PAOPSN_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSI_ETHE1T1_PAoTDM_E1_XML_FILE_MAPPING = new ConfigUtilType("FSI_ETHE1T1_PAoTDM_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSI_ETHE1T1_PAoTDM_T1_XML_FILE_MAPPING = new ConfigUtilType("FSI_ETHE1T1_PAoTDM_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSI_ETHE1T1_TDM_E1_XML_FILE_MAPPING = new ConfigUtilType("FSI_ETHE1T1_TDM_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSI_ETHE1T1_TDM_T1_XML_FILE_MAPPING = new ConfigUtilType("FSI_ETHE1T1_TDM_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSI_PAoPSN_RP3_XML_FILE_MAPPING = new ConfigUtilType("FSI_PAoPSN_RP3_XML_FILE_MAPPING");
    public static final ConfigUtilType FSI_PAoPSN_XML_FILE_MAPPING = new ConfigUtilType("FSI_PAoPSN_XML_FILE_MAPPING");
    public static final ConfigUtilType FSM_ETHE1T1_PAOPSN_E1_XML_FILE_MAPPING = new ConfigUtilType("FSM_ETHE1T1_PAOPSN_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSM_ETHE1T1_PAOPSN_T1_XML_FILE_MAPPING = new ConfigUtilType("FSM_ETHE1T1_PAOPSN_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSM_ETHE1T1_PAoTDM_E1_XML_FILE_MAPPING = new ConfigUtilType("FSM_ETHE1T1_PAoTDM_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSM_ETHE1T1_PAoTDM_T1_XML_FILE_MAPPING = new ConfigUtilType("FSM_ETHE1T1_PAoTDM_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSM_ETHE1T1_TDM_E1_XML_FILE_MAPPING = new ConfigUtilType("FSM_ETHE1T1_TDM_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSM_ETHE1T1_TDM_T1_XML_FILE_MAPPING = new ConfigUtilType("FSM_ETHE1T1_TDM_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FSM_PAoPSN_XML_FILE_MAPPING = new ConfigUtilType("FSM_PAoPSN_XML_FILE_MAPPING");
    public static final ConfigUtilType FTIF_TDM_E1_XML_FILE_MAPPING = new ConfigUtilType("FTIF_TDM_E1_XML_FILE_MAPPING");
    public static final ConfigUtilType FTIF_TDM_T1_XML_FILE_MAPPING = new ConfigUtilType("FTIF_TDM_T1_XML_FILE_MAPPING");
    public static final ConfigUtilType FTP_PORT_NUMBER = new ConfigUtilType("FTP_PORT_NUMBER");
    public static final ConfigUtilType GF_TAG_AUTH_FILE = new ConfigUtilType("GF_TAG_AUTH_FILE");
    public static final ConfigUtilType GRAPH_MAX_ENTRIES = new ConfigUtilType("GRAPH_MAX_ENTRIES");
    public static final ConfigUtilType HGLT_TIME_OUT = new ConfigUtilType("HGLT_TIME_OUT");
    public static final ConfigUtilType INSTANCE_FACTORY_CFG_FILE = new ConfigUtilType("INSTANCE_FACTORY_CFG_FILE");
    public static final ConfigUtilType JASPER_SWING_EXPORTER_PROPERTIES_FILE_PATH = new ConfigUtilType("JASPER_SWING_EXPORTER_PROPERTIES_FILE_PATH");
    public static final ConfigUtilType JAVA_SIMULATOR_HOST = new ConfigUtilType("JAVA_SIMULATOR_HOST");
    public static final ConfigUtilType JAVA_SIMULATOR_PORT = new ConfigUtilType("JAVA_SIMULATOR_PORT");
    public static final ConfigUtilType LEVEL3_TRACE_PATH = new ConfigUtilType("LEVEL3_TRACE_PATH");
    /**
     * LICENCE_RULE_FILE and LICENSE_FILE_PATH on the next line spell the word differently, and
     * each key must be given in its own spelling.
     */
    public static final ConfigUtilType LICENCE_RULE_FILE = new ConfigUtilType("LICENCE_RULE_FILE");
    public static final ConfigUtilType LICENSE_FILE_PATH = new ConfigUtilType("LICENSE_FILE_PATH");
    public static final ConfigUtilType LOCAL_CONN_INSTALLATION_DEFAULT_IP = new ConfigUtilType("LOCAL_CONN_INSTALLATION_DEFAULT_IP");
    public static final ConfigUtilType LOCAL_CONN_INSTALLATION_DEFAULT_PORT = new ConfigUtilType("LOCAL_CONN_INSTALLATION_DEFAULT_PORT");
    public static final ConfigUtilType LOCAL_CONN_INSTALLATION_DEFAULT_TIMEOUT = new ConfigUtilType("LOCAL_CONN_INSTALLATION_DEFAULT_TIMEOUT");
    public static final ConfigUtilType LOCAL_SECTOR_CONSTRAINTS_XML_PATH = new ConfigUtilType("LOCAL_SECTOR_CONSTRAINTS_XML_PATH");
    /**
     * The four LOOPTEST pass-criteria keys are split by pass or partial pass and by AIR4 or
     * OTHERWISE. The class stores no range for the percentage, only the key.
     */
    public static final ConfigUtilType LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_AIR4 = new ConfigUtilType("LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_AIR4");
    public static final ConfigUtilType LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE = new ConfigUtilType("LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE");
    public static final ConfigUtilType LOOPTEST_PASS_CRITERIA_PERCENTAGE_AIR4 = new ConfigUtilType("LOOPTEST_PASS_CRITERIA_PERCENTAGE_AIR4");
    public static final ConfigUtilType LOOPTEST_PASS_CRITERIA_PERCENTAGE_OTHERWISE = new ConfigUtilType("LOOPTEST_PASS_CRITERIA_PERCENTAGE_OTHERWISE");
    public static final ConfigUtilType LOOPTEST_TIMEOUT_VALUE_ACK = new ConfigUtilType("LOOPTEST_TIMEOUT_VALUE_ACK");
    public static final ConfigUtilType LOOPTEST_TIMEOUT_VALUE_ACK_ME = new ConfigUtilType("LOOPTEST_TIMEOUT_VALUE_ACK_ME");
    public static final ConfigUtilType LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE = new ConfigUtilType("LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE");
    public static final ConfigUtilType LOOPTEST_TIMEOUT_VALUE_FOR_TEST_REPORT_ME = new ConfigUtilType("LOOPTEST_TIMEOUT_VALUE_FOR_TEST_REPORT_ME");
    public static final ConfigUtilType LOOPTEST_TIMEOUT_VALUE_RESULT = new ConfigUtilType("LOOPTEST_TIMEOUT_VALUE_RESULT");
    public static final ConfigUtilType LOOPTEST_TIMEOUT_VALUE_RESULT_ME = new ConfigUtilType("LOOPTEST_TIMEOUT_VALUE_RESULT_ME");
    /**
     * A key distinct from Local_Connection_BTSPollTimeout. The _EX suffix is part of the key
     * string itself.
     */
    public static final ConfigUtilType Local_Connection_BTSPollTimeout_EX = new ConfigUtilType("Local_Connection_BTSPollTimeout_EX");
    public static final ConfigUtilType MAIN_SPLIT_DIV_LOCATION = new ConfigUtilType("MAIN_SPLIT_DIV_LOCATION");
    /**
     * The key is spelled CLIAMTE exactly as in the constant name. A source that writes the word
     * differently would not match this key.
     */
    public static final ConfigUtilType MAIN_SPLIT_DIV_LOCATION_CLIAMTE_VIEW = new ConfigUtilType("MAIN_SPLIT_DIV_LOCATION_CLIAMTE_VIEW");
    public static final ConfigUtilType MAIN_SPLIT_DIV_LOCATION_OTHER_VIEW = new ConfigUtilType("MAIN_SPLIT_DIV_LOCATION_OTHER_VIEW");
    public static final ConfigUtilType MAX_EVENT_ROWS = new ConfigUtilType("MAX_EVENT_ROWS");
    public static final ConfigUtilType MENU_HIDE_INACTIVE_NODES_STATE = new ConfigUtilType("MENU_HIDE_INACTIVE_NODES_STATE");
    public static final ConfigUtilType ME_BEAN_AND_JRXML_FILENAME_MAPPING_PATH = new ConfigUtilType("ME_BEAN_AND_JRXML_FILENAME_MAPPING_PATH");
    public static final ConfigUtilType ME_TAG_AUTH_FILE = new ConfigUtilType("ME_TAG_AUTH_FILE");
    public static final ConfigUtilType MHA_Properties_Config_File = new ConfigUtilType("MHA_Properties_Config_File");
    /**
     * The UIFRAMEWORK mapping keys come in a base form plus _2GFC and _GF variants, each a
     * separate string. UIFrameworkXMLFileMapping further down is yet another key, in camel case.
     */
    public static final ConfigUtilType MODULE_CONFIG_UIFRAMEWORK_XML_FILE_MAPPING = new ConfigUtilType("MODULE_CONFIG_UIFRAMEWORK_XML_FILE_MAPPING");
    public static final ConfigUtilType MODULE_CONFIG_UIFRAMEWORK_XML_FILE_MAPPING_2GFC = new ConfigUtilType("MODULE_CONFIG_UIFRAMEWORK_XML_FILE_MAPPING_2GFC");
    public static final ConfigUtilType MODULE_CONFIG_UIFRAMEWORK_XML_FILE_MAPPING_GF = new ConfigUtilType("MODULE_CONFIG_UIFRAMEWORK_XML_FILE_MAPPING_GF");
    public static final ConfigUtilType MODULE_TEMPERATURE_UI_JASPER_JRXML_FILE_PATH = new ConfigUtilType("MODULE_TEMPERATURE_UI_JASPER_JRXML_FILE_PATH");
    public static final ConfigUtilType NEW_ALARM_TIMEOUT = new ConfigUtilType("NEW_ALARM_TIMEOUT");
    public static final ConfigUtilType NOKIA = new ConfigUtilType("NOKIA");
    public static final ConfigUtilType OMUSIG_TRACE_PATH = new ConfigUtilType("OMUSIG_TRACE_PATH");
    public static final ConfigUtilType PDU_CTRL_CMD_TIMEOUT = new ConfigUtilType("PDU_CTRL_CMD_TIMEOUT");
    public static final ConfigUtilType PDU_TRACE_CMD_TIMEOUT = new ConfigUtilType("PDU_TRACE_CMD_TIMEOUT");
    public static final ConfigUtilType PDU_TRACE_POLLING_TIMER = new ConfigUtilType("PDU_TRACE_POLLING_TIMER");
    public static final ConfigUtilType PLATFORM_CONFIG = new ConfigUtilType("PLATFORM_CONFIG");
    public static final ConfigUtilType Power_Control_Config_File = new ConfigUtilType("Power_Control_Config_File");
    public static final ConfigUtilType RADIO_TYPES_XML_PATH = new ConfigUtilType("RADIO_TYPES_XML_PATH");
    public static final ConfigUtilType RAW_ALARM_FETCH_TIMER_VALUE = new ConfigUtilType("RAW_ALARM_FETCH_TIMER_VALUE");
    /**
     * REMOTE_BSC_BUS_ID, REMOTE_BSC_ID and LOCAL_CONNECTION_BUS_ID are three constants with three
     * different key strings.
     */
    public static final ConfigUtilType REMOTE_BSC_BUS_ID = new ConfigUtilType("REMOTE_BSC_BUS_ID");
    public static final ConfigUtilType REMOTE_BTS_TRACE_COMMAND_TIME_OUT = new ConfigUtilType("REMOTE_BTS_TRACE_COMMAND_TIME_OUT");
    public static final ConfigUtilType REMOTE_CONN_AUTOCONNECTIVITY = new ConfigUtilType("REMOTE_CONN_AUTOCONNECTIVITY");
    public static final ConfigUtilType REMOTE_CONN_SOBRIQUET = new ConfigUtilType("REMOTE_CONN_SOBRIQUET");
    /**
     * Separate from REMOTE_POLL_TIMEOUT. The remote pair mirrors the local
     * Local_Connection_BTSPollTimeout and its _EX variant, each constant with its own key.
     */
    public static final ConfigUtilType REMOTE_POLL_TIMEOUT_EX = new ConfigUtilType("REMOTE_POLL_TIMEOUT_EX");
    /**
     * Each REPORT_SAVE_PATH_ key names one report kind and shares no string with the others, so
     * every kind can have its own path value. REPORT_SAVE_PATH_COMMISSIONING_PROGRESS and
     * REPORT_SAVE_PATH_COMMISSIONING_PROGRESS_REPORT are two different keys despite the overlap in
     * their names.
     */
    public static final ConfigUtilType REPORT_SAVE_PATH_BASE_STATION_PROPERTIES = new ConfigUtilType("REPORT_SAVE_PATH_BASE_STATION_PROPERTIES");
    public static final ConfigUtilType REPORT_SAVE_PATH_COMMISSIONING = new ConfigUtilType("REPORT_SAVE_PATH_COMMISSIONING");
    public static final ConfigUtilType REPORT_SAVE_PATH_COMMISSIONING_PROGRESS = new ConfigUtilType("REPORT_SAVE_PATH_COMMISSIONING_PROGRESS");
    public static final ConfigUtilType REPORT_SAVE_PATH_COMMISSIONING_PROGRESS_REPORT = new ConfigUtilType("REPORT_SAVE_PATH_COMMISSIONING_PROGRESS_REPORT");
    public static final ConfigUtilType REPORT_SAVE_PATH_DIAGNOSTIC = new ConfigUtilType("REPORT_SAVE_PATH_DIAGNOSTIC");
    public static final ConfigUtilType REPORT_SAVE_PATH_ETHERNET_CABLING = new ConfigUtilType("REPORT_SAVE_PATH_ETHERNET_CABLING");
    public static final ConfigUtilType REPORT_SAVE_PATH_EVENTS = new ConfigUtilType("REPORT_SAVE_PATH_EVENTS");
    public static final ConfigUtilType REPORT_SAVE_PATH_EXTERNAL_DEVICES = new ConfigUtilType("REPORT_SAVE_PATH_EXTERNAL_DEVICES");
    public static final ConfigUtilType REPORT_SAVE_PATH_GOAL_SELECTION = new ConfigUtilType("REPORT_SAVE_PATH_GOAL_SELECTION");
    public static final ConfigUtilType REPORT_SAVE_PATH_HW_VERSIONS = new ConfigUtilType("REPORT_SAVE_PATH_HW_VERSIONS");
    public static final ConfigUtilType REPORT_SAVE_PATH_MIV = new ConfigUtilType("REPORT_SAVE_PATH_MIV");
    public static final ConfigUtilType REPORT_SAVE_PATH_PERFORMANCE = new ConfigUtilType("REPORT_SAVE_PATH_PERFORMANCE");
    public static final ConfigUtilType REPORT_SAVE_PATH_PIU_PROPERTIES = new ConfigUtilType("REPORT_SAVE_PATH_PIU_PROPERTIES");
    public static final ConfigUtilType REPORT_SAVE_PATH_RAW_ALARMS = new ConfigUtilType("REPORT_SAVE_PATH_RAW_ALARMS");
    public static final ConfigUtilType REPORT_SAVE_PATH_REAL_ALARMS = new ConfigUtilType("REPORT_SAVE_PATH_REAL_ALARMS");
    public static final ConfigUtilType REPORT_SAVE_PATH_RSSI = new ConfigUtilType("REPORT_SAVE_PATH_RSSI");
    public static final ConfigUtilType REPORT_SAVE_PATH_SCF = new ConfigUtilType("REPORT_SAVE_PATH_SCF");
    public static final ConfigUtilType REPORT_SAVE_PATH_SIR = new ConfigUtilType("REPORT_SAVE_PATH_SIR");
    public static final ConfigUtilType REPORT_SAVE_PATH_SW_DOWNLOAD = new ConfigUtilType("REPORT_SAVE_PATH_SW_DOWNLOAD");
    public static final ConfigUtilType REPORT_SAVE_PATH_SW_VERSIONS = new ConfigUtilType("REPORT_SAVE_PATH_SW_VERSIONS");
    public static final ConfigUtilType REPORT_SAVE_PATH_TEST = new ConfigUtilType("REPORT_SAVE_PATH_TEST");
    public static final ConfigUtilType REPORT_SAVE_PATH_TEST_RESET_DISCONNECT = new ConfigUtilType("REPORT_SAVE_PATH_TEST_RESET_DISCONNECT");
    public static final ConfigUtilType REPORT_SAVE_PATH_TRANSMISSION_MAIN = new ConfigUtilType("REPORT_SAVE_PATH_TRANSMISSION_MAIN");
    public static final ConfigUtilType REPORT_SAVE_PATH_TRS_LICENSING = new ConfigUtilType("REPORT_SAVE_PATH_TRS_LICENSING");
    public static final ConfigUtilType REPORT_SAVE_PATH_VSWR = new ConfigUtilType("REPORT_SAVE_PATH_VSWR");
    public static final ConfigUtilType RFCHAINING_CONSTRAINTS_XML_PATH = new ConfigUtilType("RFCHAINING_CONSTRAINTS_XML_PATH");
    public static final ConfigUtilType RSSI_VALUES_CMD_TIMEOUT = new ConfigUtilType("RSSI_VALUES_CMD_TIMEOUT");
    public static final ConfigUtilType RTC_RSLT_TIMEOUT_VALUE = new ConfigUtilType("RTC_RSLT_TIMEOUT_VALUE");
    /**
     * A separate key from RTC_RSLT_TIMEOUT_VALUE on the line above. The class neither adds nor
     * combines the two.
     */
    public static final ConfigUtilType RTC_RSLT_TIMEOUT_VALUE_BUFFER = new ConfigUtilType("RTC_RSLT_TIMEOUT_VALUE_BUFFER");
    /**
     * One parser key for each of the suffixes EP, FC, GF and ME, the same four suffixes the
     * SW_PKG_SUB_UNIT_ID_ keys further down use.
     */
    public static final ConfigUtilType SCF_CONFIG_PARSER_EP = new ConfigUtilType("SCF_CONFIG_PARSER_EP");
    public static final ConfigUtilType SCF_CONFIG_PARSER_FC = new ConfigUtilType("SCF_CONFIG_PARSER_FC");
    public static final ConfigUtilType SCF_CONFIG_PARSER_GF = new ConfigUtilType("SCF_CONFIG_PARSER_GF");
    public static final ConfigUtilType SCF_CONFIG_PARSER_ME = new ConfigUtilType("SCF_CONFIG_PARSER_ME");
    public static final ConfigUtilType SET_PDU_REQ_TIMEOUT = new ConfigUtilType("SET_PDU_REQ_TIMEOUT");
    public static final ConfigUtilType SHOW_SCF_VALIDATION = new ConfigUtilType("SHOW_SCF_VALIDATION");
    public static final ConfigUtilType SIR_CANCEL_TIMEOUT = new ConfigUtilType("SIR_CANCEL_TIMEOUT");
    public static final ConfigUtilType SNAPSHOT_FETCH_CONFIG_FILE = new ConfigUtilType("SNAPSHOT_FETCH_CONFIG_FILE");
    public static final ConfigUtilType SNAPSHOT_FOLDER_PATH = new ConfigUtilType("SNAPSHOT_FOLDER_PATH");
    public static final ConfigUtilType SNAPSHOT_NAMESPACES_CONFIG_FILE = new ConfigUtilType("SNAPSHOT_NAMESPACES_CONFIG_FILE");
    public static final ConfigUtilType SNAPSHOT_ZIP_FILE_PATH = new ConfigUtilType("SNAPSHOT_ZIP_FILE_PATH");
    public static final ConfigUtilType STANDARD_TRACE_PATH = new ConfigUtilType("STANDARD_TRACE_PATH");
    /**
     * SW_DOWNLOAD_COMPLETE_TIMEOUT and SW_DOWNLOAD_TIMEOUT, two lines down, are distinct keys, so
     * each timeout has its own property.
     */
    public static final ConfigUtilType SW_DOWNLOAD_COMPLETE_TIMEOUT = new ConfigUtilType("SW_DOWNLOAD_COMPLETE_TIMEOUT");
    public static final ConfigUtilType SW_DOWNLOAD_PACKAGE_PATH = new ConfigUtilType("SW_DOWNLOAD_PACKAGE_PATH");
    public static final ConfigUtilType SW_DOWNLOAD_TIMEOUT = new ConfigUtilType("SW_DOWNLOAD_TIMEOUT");
    public static final ConfigUtilType SW_PACKAGE_DIR_NAME = new ConfigUtilType("SW_PACKAGE_DIR_NAME");
    public static final ConfigUtilType SW_PKG_SUB_UNIT_ID_EP = new ConfigUtilType("SW_PKG_SUB_UNIT_ID_EP");
    public static final ConfigUtilType SW_PKG_SUB_UNIT_ID_FC = new ConfigUtilType("SW_PKG_SUB_UNIT_ID_FC");
    public static final ConfigUtilType SW_PKG_SUB_UNIT_ID_GF = new ConfigUtilType("SW_PKG_SUB_UNIT_ID_GF");
    public static final ConfigUtilType SW_PKG_SUB_UNIT_ID_ME = new ConfigUtilType("SW_PKG_SUB_UNIT_ID_ME");
    /**
     * This unprefixed key really does start with TAG_, unlike the TAG_ pattern constants near the
     * top, whose keys drop that prefix.
     */
    public static final ConfigUtilType TAG_AUTH_FILE = new ConfigUtilType("TAG_AUTH_FILE");
    public static final ConfigUtilType TAG_MESSAGE_RESOURCE_BUNDLE = new ConfigUtilType("TAG_MESSAGE_RESOURCE_BUNDLE");
    public static final ConfigUtilType TEST_SCREEN_DIVIDER_LOCATION = new ConfigUtilType("TEST_SCREEN_DIVIDER_LOCATION");
    public static final ConfigUtilType TOP_SPLIT_DIV_LOCATION = new ConfigUtilType("TOP_SPLIT_DIV_LOCATION");
    public static final ConfigUtilType TRAFFIC_TRACE_CMD_TIMEOUT = new ConfigUtilType("TRAFFIC_TRACE_CMD_TIMEOUT");
    public static final ConfigUtilType TRAFFIC_TRACE_RESPONSE_TIMER = new ConfigUtilType("TRAFFIC_TRACE_RESPONSE_TIMER");
    public static final ConfigUtilType TRAFFIC_TRACE_UI_REFRESH_INTERVAL = new ConfigUtilType("TRAFFIC_TRACE_UI_REFRESH_INTERVAL");
    public static final ConfigUtilType TRS_LICENSING_CMD_TIMEOUT = new ConfigUtilType("TRS_LICENSING_CMD_TIMEOUT");
    /**
     * A camel-case key, distinct from the upper-case UIFRAMEWORK keys above.
     */
    public static final ConfigUtilType UIFrameworkXMLFileMapping = new ConfigUtilType("UIFrameworkXMLFileMapping");
    public static final ConfigUtilType USER_NAME_FTP_SERVER = new ConfigUtilType("USER_NAME_FTP_SERVER");
    public static final ConfigUtilType USE_COMMAND_LINE_INTERFACE = new ConfigUtilType("USE_COMMAND_LINE_INTERFACE");
    public static final ConfigUtilType USE_MEMORY_MONITOR_THREAD = new ConfigUtilType("USE_MEMORY_MONITOR_THREAD");
    public static final ConfigUtilType USE_WITH_JAVA_SIMULATOR = new ConfigUtilType("USE_WITH_JAVA_SIMULATOR");
    public static final ConfigUtilType VSWR_UI_JASPER_JRXML_FILE_PATH = new ConfigUtilType("VSWR_UI_JASPER_JRXML_FILE_PATH");
    public static final ConfigUtilType VSWR_VALUES_CMD_TIMEOUT = new ConfigUtilType("VSWR_VALUES_CMD_TIMEOUT");
    /**
     * DWNLOAD is written the same way in both the name and the key, so the key must keep that
     * spelling.
     */
    public static final ConfigUtilType COMM_SCFDWNLOAD_TIMEOUT_VALUE = new ConfigUtilType("COMM_SCFDWNLOAD_TIMEOUT_VALUE");
    public static final ConfigUtilType COMM_SCFLOADCMD_TIMEOUT_VALUE = new ConfigUtilType("COMM_SCFLOADCMD_TIMEOUT_VALUE");
    public static final ConfigUtilType COMM_UNDO_TIMEOUT_VALUE = new ConfigUtilType("COMM_UNDO_TIMEOUT_VALUE");
    /**
     * The HOURS and MILI_SECOND suffixes are only part of the key text. This class records no
     * unit, so how each value is read is not fixed here.
     */
    public static final ConfigUtilType FALLBACK_LOCKFILE_CLEANING_TIME_DURATION_HOURS = new ConfigUtilType("FALLBACK_LOCKFILE_CLEANING_TIME_DURATION_HOURS");
    public static final ConfigUtilType LOCKFILE_TOUCH_TIME_DURATION_MILI_SECOND = new ConfigUtilType("LOCKFILE_TOUCH_TIME_DURATION_MILI_SECOND");
    /**
     * The last constant. Adding a key means another public static final line whose string is the
     * exact property key, because the private constructor allows no other way to create an
     * instance from outside this class.
     */
    public static final ConfigUtilType NOTIFY_REF_TABLE_UPDATE_TIMEOUT = new ConfigUtilType("NOTIFY_REF_TABLE_UPDATE_TIMEOUT");
    
    /**
     * CLASS DATA
     *************************************************************************/

    // Contains the configuration property key
    private String myKey; 

    /*****************************************************************************
     * METHOD: ConfigUtilType
     *
     * DESCRIPTION: Constructor
     *
     ****************************************************************************/

    private ConfigUtilType (final String configKey) {
        // The key is stored exactly as passed, with no check or trimming. Since this private
        // constructor is the only way in, the set of keys is the fixed list of strings declared
        // above.
        myKey = configKey;
    }

    /*****************************************************************************
     * METHOD: getKey
     *
     * DESCRIPTION: Gets the myKey instance data
     *
     ****************************************************************************/

    public String getKey () {
        // myKey is assigned only in the constructor, so each constant returns the same string on
        // every call, and two constants built with equal strings return equal keys.
        return myKey; 
    }

}
