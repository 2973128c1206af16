package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Holds connection defaults plus values read from configuration when the class loads.
 */
public class ConnConstants 
{
	/** Conversion factor between seconds and milliseconds */
	public static final int CONVERSION_FACTOR_SEC_MILLISEC = 1000;
	
	/** Port number used for Remote Connection */
	public static final int DEFAULT_NETACT_PORT_NO = 7878;
	/** Timeout in seconds used to scan the notifications queue when waiting to receive a notification from NetAct */
	public static final int DEFAULT_REMOTE_POLL_TIMEOUT = 15;
	/** Frequency in milliseconds used to scan the notifications queue when waiting to receive a notification from NetAct */
	public static final int DEFAULT_REMOTE_POLL_FREQUENCY = 1000;
	/** Remote connection bus Id Number. Used to scan the notifications queue when waiting to receive a notification from NetAct	 */
	public static final int DEFAULT_REMOTE_BUS_ID = 0;
	/** Remote connection property IP addr */
	public static final String DEFAULT_IP_ADDR = "";
	
	/** Timeout in seconds used to scan the queue in local when waiting to receive a response  */ 
	public static final int DEFAULT_LOCAL_POLL_TIMEOUT = 15;
	/** Port number used for Local Connection */
	public static final int DEFAULT_LOCAL_PORT_NO = -1;
	/** Frequency in milliseconds used to scan the queue in local when waiting to receive a response */
	public static final int DEFAULT_LOCAL_POLL_FREQUENCY = 150;
	/** Maximum length of l3data packet */
	public static final int MAX_DATA_LENGTH = 256;
	/** Default (empty) BTS password 	 */
	public static final String DEFAULT_BTS_PASSWORD = "";
	/** CLMIV Default String  **/
	public static final String DEFAULT_CL_MIV = "";
	/** String length of BTS Password */
	public static final int BTS_PASSWORD_MAX_LENGTH = 15;
	/** Number of bytes used for the disconnect reason */
	public static final int DISCONNECT_REASON_BYTE = 15 + 2;
	
	/** Index implies that array size of cmdline arguments.  */
	public static final int FIRST_STRING_CMDLINE_ARGS = 0;
	
	/** Index implies that first argument is -sobriquet .  */
	public static final int SECOND_STRING_CMDLINE_ARGS = 1;
	
	/** Defines remote connection mode */
	public static final String MODE = "--mode";
	
	/** Defines command line option "-sobriquet" */
	public static final String CMDLINE_SOBRIQUET_OPTION = "-sobriquet";


	/** Defines command line option "-target" */
	public static final String CMDLINE_TARGET_OPTION = "-target";
		
	/** Index implies end of major and minor code and gets target string  */
	public static final int MAJOR_MINOR_CODE_OFFSET = 10;
	
	/** Define MAJOR ERROR CODE which means wrong user name/password in target string feed into GCS */
	public static final String MAJOR_ERROR_CODE = "60";
	
	/** Defines MINOR ERROR CODE which means wrong user name/password in target string feed into GCS */
	public static final String MINOR_ERROR_CODE = "4005";
	
	/** Holds String for majorCode=  */
	public static final String MAJOR_CODE = "majorCode=";
	
	/** Holds String for minorCode=  */
	public static final String MINOR_CODE = "minorCode=";
	
	/** Holds offset for fetching major code from majorCode=11111   */
	public static final int MAJOR_CODE_OFFSET = 12;
	
	/** Holds offset for fetching minor code from minorCode=11111   */
	public static final int MINOR_CODE_OFFSET = 14;
	
	/** Empty string */
	public static final String EMPTY_STRING = "";
	
	/** Indicates no bcf id received */
	public static final String DEFAULT_REMOTE_BCF_ID = EMPTY_STRING + -1;
	
	/** Indicates no bsc id received */
	public static final String DEFAULT_REMOTE_BSC_ID = EMPTY_STRING + -1;
	
	/**
	 * The remote user name defaults to empty.
	 */
	public static final String DEFAULT_REMOTE_CONN_USER_NAME = EMPTY_STRING;
	
	/**
	 * Resolved from the resource bundle once, when the class is loaded.
	 */
	public static final String DEFAULT_REMOTE_CONN_SOBRIQUET = EMResourceBundle.getMessage(ResourceBundleType.NONE);
	
	public static final String DEFAULT_REMOTE_NETACT_IP_ADDRESS = "";
	
	public static final String DEFAULT_NEW_BTS_PASSWORD = "<DEFAULT_NEW_BTS_PASSWORD>";
	
	/**
	 * These hold raw configuration strings. If reading fails part way, fields read before the
	 * failure keep their values and the rest stay null, so callers must handle null.
	 */
	public static String LOCAL_CONNECTION_IPADDRESS = null;
	public static String LOCAL_CONNECTION_BTSPOLLTIMEOUT = null;
	public static String LOCAL_CONNECTION_PORT_NO = null;
	public static String REMOTE_NETACT_PORT_NO = null;
	public static String REMOTE_POLL_TIMEOUT = null;
	public static String REMOTE_POLLING_FREQUENCY = null;
	
	static {
		// Runs once at class load. An EMException is only logged and does not stop the class from
		// loading.
		try {
			LOCAL_CONNECTION_IPADDRESS = ConfigUtil.getConfigValue(ConfigUtilType.Local_Connection_IPAddress);
			LOCAL_CONNECTION_BTSPOLLTIMEOUT = ConfigUtil.getConfigValue(ConfigUtilType.Local_Connection_BTSPollTimeout);
			LOCAL_CONNECTION_PORT_NO = ConfigUtil.getConfigValue(ConfigUtilType.Local_Connection_Port_No);
			REMOTE_NETACT_PORT_NO = ConfigUtil.getConfigValue(ConfigUtilType.REMOTE_NETACT_PORT_NO);
			REMOTE_POLL_TIMEOUT = ConfigUtil.getConfigValue(ConfigUtilType.REMOTE_POLL_TIMEOUT);
			REMOTE_POLLING_FREQUENCY = ConfigUtil.getConfigValue(ConfigUtilType.REMOTE_POLLING_FREQUENCY);
			
		} catch(EMException e) {
			EMLogger.logError("Got exception while getting value from EMConfiguration.xml: " + e.getMessage(), e);
		}
	}
		
}
