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
    public static final ConfigUtilType LOCAL_CONNECTION_START_WP = new ConfigUtilType("LOCAL_CONNECTION_START_WP");
    public static final ConfigUtilType LOCAL_CONNECTION_MID_WP_TIMEOUT = new ConfigUtilType("LOCAL_CONNECTION_SEND_TIMEOUT");
    public static final ConfigUtilType LOCAL_CONNECTION_CH_ID = new ConfigUtilType("LOCAL_CONNECTION_CH_ID");
    public static final ConfigUtilType LOCAL_CONNECTION_INTERMEDIATE_WP = new ConfigUtilType("LOCAL_CONNECTION_INTERMEDIATE_WP");
    public static final ConfigUtilType LOCAL_CONNECTION_START_WP_TIMEOUT = new ConfigUtilType("LOCAL_CONNECTION_OPEN_TIMEOUT");
    /**
     * The INTEMEDIATE and START retries both read "LOCAL_CONNECTION_OPEN_RETRIES".
     */
    public static final ConfigUtilType LOCAL_CONNECTION_INTEMEDIATE_WP_RETRIES = new ConfigUtilType("LOCAL_CONNECTION_OPEN_RETRIES");
    /**
     * The LAST and MID retries both read "LOCAL_CONNECTION_SEND_RETRIES".
     */
    public static final ConfigUtilType LOCAL_CONNECTION_LAST_WP_RETRIES = new ConfigUtilType("LOCAL_CONNECTION_SEND_RETRIES");
    public static final ConfigUtilType LOCAL_CONNECTION_PROTOCOL = new ConfigUtilType("LOCAL_CONNECTION_PROTOCOL");
    public static final ConfigUtilType UNHANDLED_EXCEPTION_LOGGING = new ConfigUtilType("UNHANDLED_EXCEPTION_LOGGING");
    public static final ConfigUtilType Local_Connection_IPAddress = new ConfigUtilType("Local_Connection_IPAddress");
    public static final ConfigUtilType LOCAL_CONNECTION_MID_WP_RETRIES = new ConfigUtilType("LOCAL_CONNECTION_SEND_RETRIES");
    public static final ConfigUtilType Local_Connection_Port_No = new ConfigUtilType("Local_Connection_Port_No");
    public static final ConfigUtilType Local_Connection_AutoConnectivity = new ConfigUtilType("Local_Connection_AutoConnectivity");
    public static final ConfigUtilType LOCAL_CONNECTION_START_WP_RETRIES = new ConfigUtilType("LOCAL_CONNECTION_OPEN_RETRIES");
    public static final ConfigUtilType LOCAL_CONNECTION_PASSWORD = new ConfigUtilType("LOCAL_CONNECTION_PASSWORD");
    public static final ConfigUtilType Local_Connection_BTSPollTimeout = new ConfigUtilType("Local_Connection_BTSPollTimeout");
    public static final ConfigUtilType LOCAL_CONNECTION_REUSE = new ConfigUtilType("LOCAL_CONNECTION_REUSE");
    public static final ConfigUtilType LogConfiguration = new ConfigUtilType("LogConfiguration");
    /**
     * These TAG_ constants carry keys unrelated to their Java names, for example TAG_IP_PATTERN
     * maps to "IPAddress". Renaming a constant leaves its key unchanged, and the key strings must
     * stay exactly as spelled.
     */
    public static final ConfigUtilType TAG_IP_PATTERN = new ConfigUtilType("IPAddress");
    public static final ConfigUtilType TAG_HYPHEN_SEPERATED_PATTERN = new ConfigUtilType("HyphenSeperatedRange");
    public static final ConfigUtilType TAG_COMMA_SEPERATED_PATTERN = new ConfigUtilType("CommaSeperatedRange");
    public static final ConfigUtilType TAG_COMMA_AND_HYPHEN_SEPERATED_PATTERN = new ConfigUtilType("HyphenAndCommaSeperatedRange");    
    public static final ConfigUtilType TAG_HYPHEN_PATTERN = new ConfigUtilType("HyphenSeperatedPattern");
    public static final ConfigUtilType TAG_COMMA_PATTERN = new ConfigUtilType("CommaSeperatedPattern");
    public static final ConfigUtilType TAG_FILEPATH_PATTERN = new ConfigUtilType("ValidFilePath");    
    public static final ConfigUtilType LOCAL_CONNECTION_USERNAME = new ConfigUtilType("LOCAL_CONNECTION_USERNAME");
    public static final ConfigUtilType LOCAL_CONNECTION_BUS_ID = new ConfigUtilType("LOCAL_CONNECTION_BUS_ID");
    
    /**
     * The remote group shares keys the same way as the local one. START, INTERMEDIATE1 and
     * INTERMEDIATE2 all read the REMOTE_CONNECTION_OPEN_* timeout and retries, while MID and LAST
     * both read REMOTE_CONNECTION_SEND_*.
     */
    public static final ConfigUtilType REMOTE_CH_ID = new ConfigUtilType("REMOTE_CH_ID");
    public static final ConfigUtilType REMOTE_CONNECTION_START_WP = new ConfigUtilType("REMOTE_CONNECTION_START_WP");  
    public static final ConfigUtilType REMOTE_CONNECTION_START_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_OPEN_TIMEOUT");
    public static final ConfigUtilType REMOTE_CONNECTION_START_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_OPEN_RETRIES");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE1_WP = new ConfigUtilType("REMOTE_CONNECTION_INTERMEDIATE1_WP");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE1_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_OPEN_TIMEOUT");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE1_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_OPEN_RETRIES");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE2_WP = new ConfigUtilType("REMOTE_CONNECTION_INTERMEDIATE2_WP");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE2_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_OPEN_TIMEOUT");
    public static final ConfigUtilType REMOTE_CONNECTION_INTERMEDIATE2_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_OPEN_RETRIES");
    public static final ConfigUtilType REMOTE_CONNECTION_MID_WP = new ConfigUtilType("REMOTE_CONNECTION_MID_WP");   
    public static final ConfigUtilType REMOTE_CONNECTION_MID_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_SEND_TIMEOUT");
    public static final ConfigUtilType REMOTE_CONNECTION_MID_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_SEND_RETRIES");
    public static final ConfigUtilType REMOTE_CONNECTION_LAST_WP = new ConfigUtilType("REMOTE_CONNECTION_LAST_WP");   
    public static final ConfigUtilType REMOTE_CONNECTION_LAST_WP_TIMEOUT = new ConfigUtilType("REMOTE_CONNECTION_SEND_TIMEOUT");
    public static final ConfigUtilType REMOTE_CONNECTION_LAST_WP_RETRIES = new ConfigUtilType("REMOTE_CONNECTION_SEND_RETRIES");
    public static final ConfigUtilType REMOTE_NETACT_IP_ADDRESS = new ConfigUtilType("REMOTE_NETACT_IP_ADDRESS");
    public static final ConfigUtilType REMOTE_NETACT_PORT_NO = new ConfigUtilType("REMOTE_NETACT_PORT_NO");
    public static final ConfigUtilType REMOTE_CONN_USER_NAME = new ConfigUtilType("REMOTE_CONN_USER_NAME");
    public static final ConfigUtilType REMOTE_BSC_ID = new ConfigUtilType("REMOTE_BSC_ID");
    public static final ConfigUtilType REMOTE_BCF_ID = new ConfigUtilType("REMOTE_BCF_ID");
    public static final ConfigUtilType REMOTE_POLL_TIMEOUT = new ConfigUtilType("REMOTE_POLL_TIMEOUT");
    public static final ConfigUtilType REMOTE_POLLING_FREQUENCY = new ConfigUtilType("REMOTE_POLLING_FREQUENCY");
    public static final ConfigUtilType MIV = new ConfigUtilType ("MIV");
    public static final ConfigUtilType USE_WITH_SIMULATOR = new ConfigUtilType("USE_WITH_SIMULATOR");       
    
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
        myKey = configKey;
    }

    /*****************************************************************************
     * METHOD: getKey
     *
     * DESCRIPTION: Gets the myKey instance data
     *
     ****************************************************************************/

    public String getKey () {
        return myKey; 
    }

}
