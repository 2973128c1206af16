/*
 * Supplies the performance view with its shared strings and numbers. Fixed literals cover report
 * names, file formats, index values and alarm positions. Display texts are copied from the
 * resource bundle through a small builder by a static initializer that runs once, when the class
 * loads. The fields are public and static, so callers read them directly: each bundle-backed field
 * holds text only after class loading, and it stays null if its lookup, or an earlier one, throws.
 * The NACK reason texts are filled differently, lazily on the first getReasonString call rather
 * than at load time.
 */
package com.nokia.ebts.eem.btsperformance.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;

import java.util.HashMap;

/**
 * This class holds constants regarding the BTS performance view
 */
public class BTSPerformanceConstants {

	/**
	 * Like every non-final String field set to null here, this is assigned by
	 * getStringsFromResourceBundle during class loading and stays null if its own lookup or an
	 * earlier one throws.
	 */
	public static String BTS_PERFORMANCE_REFRESH_BUTTON = null;
    public static String BTS_PERFORMANCE_BROWSE_BUTTON = null;
    public static final String OBJ_REFRESH = "obj_refresh";
    public static final String OBJ_BROWSE = "obj_browse";
    
    public static String BTS_PERFORMANCE_UI_TXT_TITLE = null;
    public static String BTS_PERFORMANCE_FORMAT_LBL = null;
    public static String BTS_PERFORMANCE_TRACE_LBL = null;
    public static String BTS_PERFORMANCE_UI_TXT_HELP_TOOLTIP_TEXT = null;
    public static String BTS_PERFORMANCE_SAVE_TOOLTIP_TEXT = null;
    public static String BTS_PERFORMANCE_PRINT_TOOLTIP_TEXT = null;
    public static String BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT = null;
    public static String BTS_PERFORMANCE_FETCH_BUTTON = null;
    public static String BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT = null;
    public static String BTS_PERFORMANCE_GRAPH_X_AXIS = null;
    
    public static String BTS_PERFORMANCE_DAC_VALUE = null;
    public static String BTS_PERFORMANCE_MHA_VALUE = null;
    public static String BTS_PERFORMANCE_VSWR_VALUE = null;
    public static String BTS_PERFORMANCE_TX_LOW_PWR_VALUE = null;
    
    /**
     * These are fixed English literals, unlike the bundle-loaded labels above, so they do not
     * follow the bundle's locale.
     */
    public static final String BTSPerformance_REPORT_FOR = "Report For";
    public static final String BTSPerformance_RSSI = "RSSI";
    public static final String BTSPerformance_VSWR = "VSWR";
    public static final String BTSPerformance_DAC = "DAC";
    public static final String BTSPerformance_MHA_Current = "MHA Current";
    public static final String BTSPerformance_TX_LowPwrAlarm = "TX Low Power Alarm";
    public static final String BTSPerformance_ModuleTemp = "Module Temperature";
    
    /**
     * These are lower-case format names with no leading dot.
     */
    public static final String XML_FORMAT = "xml";
    public static final String TXT_FORMAT = "txt";
    public static final String HTML_FORMAT = "html";
    public static final String CSV_FORMAT = "csv";
    public static final String TRX = "TRX";
    /**
     * RECORD_SEP, TRX_CONSTANT and ROOT_NODE_SELECT_ALL are not final, so any assignment to them
     * changes the value for every reader.
     */
    public static String RECORD_SEP = ";";
    public static String TRX_CONSTANT = "TRX*";
    public static String ROOT_NODE_SELECT_ALL = "Select All";
    
    /**
     * These are plain index constants from 0 to 19. Each name matches its value, so they carry no
     * mapping of their own.
     */
    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;
    public static final int INDEX_8= 8;
    public static final int INDEX_9 = 9;
    public static final int INDEX_10 = 10;
    public static final int INDEX_11= 11;
    public static final int INDEX_12 = 12;
    public static final int INDEX_13 = 13;
    public static final int INDEX_14 = 14;
    public static final int INDEX_15 = 15;
    public static final int INDEX_16 = 16;
    public static final int INDEX_17 = 17;
    public static final int INDEX_18 = 18;
    public static final int INDEX_19 = 19;
    
    /*TRX related constant for alarm status and value*/
    public static final int VSWR_MAJOR_ALARM_POS = 2;
    /**
     * Position values repeat across groups: 0 is used for VSWR minor, MHA and TRX_MAIN. A value
     * alone therefore does not tell which status field it belongs to.
     */
    public static final int VSWR_MINOR_ALARM_POS = 0;
    public static final int MHA_ALARM_POS = 0;
	/**
	 * TRX_MAIN to TRX_DIV_3 run from 0 to 3 in order.
	 */
	public static final int TRX_MAIN = 0;
	public static final int TRX_DIV_1 = 1;
	public static final int TRX_DIV_2 = 2;
	public static final int TRX_DIV_3 = 3;
	
	public static final int TRX_NORMAL = 1;
	public static final int TRX_2UD = 2;
	public static final int TRX_4UD = 4;
	
	/*TRX Low Power Related Status*/
	public static final int TRX_LW_PWR_NORMAL = 0;
	/**
	 * Low-power statuses run from 0 to 2, with TRX_LW_PWR_NORMAL as 0.
	 */
	public static final int TRX_IDD = 1;
	public static final int TRX_SDB = 2;
	/*RSSI Alarm related Constants*/
	public static final int MAIN_ALARM_POS = 6;
	/**
	 * RSSI alarm positions step down by two, from main (6) to DIV2 (0). MAINB1 and AUXB2 reuse 2
	 * and 0, the same values as DIV1 and DIV2.
	 */
	public static final int DIV_ALARM_POS = 4;
	public static final int DIV1_ALARM_POS = 2;	
	public static final int DIV2_ALARM_POS = 0;
	public static final int MAINB1_ALARM_POS = 2;
	public static final int AUXB2_ALARM_POS = 0;
	
	/*Measurement Report Constants*/
	public static final String DAC = "DAC";
	/**
	 * DAC, VSWR and RSSI repeat the BTSPerformance_ report-name strings exactly.
	 * MODULE_TEMPERATURE and TX_POWER differ from their counterparts in case or wording, for
	 * example "TX Low Power" against "TX Low Power Alarm".
	 */
	public static final String MHA = "MHA";
	public static final String VSWR = "VSWR";
	public static final String MODULE_TEMPERATURE = "MODULE TEMPERATURE";
	public static final String TX_POWER = "TX Low Power";
	public static final String RSSI = "RSSI";
	/**
	 * Both platform prefixes end in a space and BTS_PERFORMANCE starts with one. This matters
	 * because getPlatformBasedHeaderText joins prefix, option and suffix with no separator of its
	 * own.
	 */
	public static final String GF_PLATFORM = "Flexi Multiradio 10 ";	
	public static final String ME_PLATFORM = "Flexi Multiradio ";
	public static final String BTS_PERFORMANCE = " BTS Performance Report";
	/**
	 * PLATFORM_NAME and SUB_REPORT_STRING are the parameter keys that createParams fills.
	 * CONFIG_STRING, with its trailing slash, is the value stored under SUB_REPORT_STRING.
	 */
	public static final String PLATFORM_NAME = "PLATFORM_NAME";
	public static final String SUB_REPORT_STRING = "SUBREPORT_DIR";
	public static final String CONFIG_STRING = "config/";
	
	public static final String TRACING_LOG_FILE_NAME = "Tracing_Log";
	
	public static String FETCH_BTS_TRACING_PROGRESS = null;
	
	public static String BTS_PERFORMANCE_FETCH_REQ_SENT_MSG = null;
    public static String BTS_PERFORMANCE_FETCH_RES_RECV_MSG = null;
    public static String EVENT_RECEIVED_TRACING_FROM_BTS = null;
    
    public static int COMMAND_MODE_BYTE_ARRAY_SIZE = 1;
    
    public static final int ACK_NACK_MSG_SIZE = 2;
    
    /**
     * Maps a NACK reason code to its display text. It stays empty until addMap runs on the first
     * getReasonString call.
     */
    private static HashMap<Integer,String> myReasonsMap = new HashMap<Integer,String>();
    /**
     * Guards addMap so its entries are put only once. It is set to true before the lookups run.
     */
    private static boolean myNackReasonsMapInit = false;
    
    public static String STR_TIMESTAMP = null;
    public static String STR_TRXID = null;
    public static String STR_RSSIPATH = null;
    public static String STR_RSSI_VALUE = null;
    public static String STR_RSSI_ALARM_STATUS = null;
	public static String STR_RSSI_TABLE = null;
	public static String STR_ANTENNA_LOCATION = null;
	
	public static String STR_TXPATH = null;
    public static String STR_VSWR_VALUE = null;
    public static String STR_VSWR_ALARM_STATUS = null;
	public static String STR_VSWR_TABLE = null;
	
	public static String STR_DAC_VALUE = null;
	public static String STR_DAC_TABLE = null;	
	
	public static String STR_MHA_VALUE = null;
	public static String STR_MHA_ALARM_STATUS = null;
	public static String STR_MHA_TABLE = null;
	
	public static String STR_TXLowPower_ALARM_STATUS = null;
	public static String STR_TXLowPower_TABLE = null;
	
	public static String STR_TRX_CAPABIITY = null;
	
	public static String STR_HW_UNIT = null;
	public static String STR_SENSOR_NAME = null;
	public static String STR_SENSOR_VALUE = null;
	public static String STR_Module_Temperature_Table = null;
	public static String EVENT_RECEIVED_NACK_FOR_UPLOAD_TRACING_LOG_FILE_FROM_BTS = null;
	
	public static String EMPTY_STRING = "";
	
	/**
	 * Composite cell node IDs span 1 to 12 and LEAN_GSM node IDs span 51 to 53. Subtracting
	 * LEAN_GSM_NODE_ID_SUBSTRACTION_INT (50) maps 51..53 onto 1..3, for example 52 - 50 = 2.
	 */
	public static int COMPOSITE_CELL_NODE_ID_START_INT = 1;
	public static int COMPOSITE_CELL_NODE_ID_END_INT = 12;
	public static int LEAN_GSM_NODE_ID_SUBSTRACTION_INT = 50;
	public static int LEAN_GSM_NODE_ID_START_INT = 51;
	public static int LEAN_GSM_NODE_ID_END_INT = 53;
	/**
	 * 0xFF is 255, outside both ID ranges above.
	 */
	public static int INVALID_NODE_ID_INT = 0xFF;
	
	/**
	 * Created at the start of getStringsFromResourceBundle and kept afterwards. No other code in
	 * this class uses it.
	 */
	private static BTSPerformanceConstantsBuilder myBuilder;
	
    static{
        // Runs once at class load. An EMException is only printed, so the class still loads, but
        // the field whose lookup failed and every field assigned after it stay null.
        try {
			getStringsFromResourceBundle();
		} catch (EMException e) {
			e.printStackTrace();
		}
    }
	
	/**
	 * Fills the reason map through SCFHandlingUtil's bundle lookups, not through the builder. It
	 * registers two codes, so getReasonString returns null for any other code. The flag is set
	 * first, so it is already true even if a lookup throws partway.
	 */
	private static void addMap(){
		myNackReasonsMapInit = true;
		myReasonsMap.put(65005, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_N_COMMISS_IN_PROGRESS));
		myReasonsMap.put(65056, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.EM_N_SYSTEM_ERROR));
	}

	/**
	 * This method fills up the BTS performance constants with their respective strings from the resource bundle.
	 * @throws EMException if unable to get string from resource bundle
	 */
	private static void getStringsFromResourceBundle() throws EMException {
		// The builder must exist before any assignment below, because every lookup goes through
		// it.
		myBuilder = new BTSPerformanceConstantsBuilder();

		/*	BTS Performance Button Strings	 */
		BTS_PERFORMANCE_REFRESH_BUTTON = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_REFRESH_BUTTON);	
		BTS_PERFORMANCE_BROWSE_BUTTON = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_BROWSE_BUTTON);
		BTS_PERFORMANCE_UI_TXT_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_TITLE);
		// From here the keys come from ResourceBundleTypeSuper. Its constants must be usable as
		// ResourceBundleType values for this call to compile.
		BTS_PERFORMANCE_FORMAT_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_FORMAT_LBL);
		BTS_PERFORMANCE_TRACE_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_TRACE_LBL);
		BTS_PERFORMANCE_UI_TXT_HELP_TOOLTIP_TEXT = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_UI_TXT_HELP_TOOLTIP_TEXT);
		BTS_PERFORMANCE_SAVE_TOOLTIP_TEXT = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.TOOLTIP_Save);
		BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT =myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.TOOLTIP_Refresh);
		BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.TOOLTIP_Fetch);
		BTS_PERFORMANCE_PRINT_TOOLTIP_TEXT =myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.TOOLTIP_PRINT);
		BTS_PERFORMANCE_FETCH_BUTTON = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_FETCH_BUTTON);
		FETCH_BTS_TRACING_PROGRESS = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.FETCH_BTS_TRACING_PROGRESS);
		
		BTS_PERFORMANCE_FETCH_REQ_SENT_MSG = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_FETCH_REQ_SENT_MSG);
		BTS_PERFORMANCE_FETCH_RES_RECV_MSG = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_FETCH_RES_RECV_MSG);
		EVENT_RECEIVED_TRACING_FROM_BTS = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.EVENT_RECEIVED_TRACING_FROM_BTS);
		
		BTS_PERFORMANCE_GRAPH_X_AXIS = 	myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_GRAPH_X_AXIS);
		
		BTS_PERFORMANCE_DAC_VALUE = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_DAC_VALUE);
		BTS_PERFORMANCE_MHA_VALUE =  myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_MHA_VALUE);
		BTS_PERFORMANCE_VSWR_VALUE = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_VSWR_VALUE);
		BTS_PERFORMANCE_TX_LOW_PWR_VALUE = myBuilder.getStringFromResourceBundle(ResourceBundleTypeSuper.BTS_PERFORMANCE_TX_LOW_PWR_VALUE);

		
		/*	Measurement Report Constants	*/
		STR_TIMESTAMP = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_UI_TIMESTAMP);
		// The assignment order here decides which fields a failing lookup leaves null: the failing
		// one and all that follow it.
		STR_TRXID = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_UI_TRX_ID);
		STR_RSSIPATH = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_RSSI_PATH);
		STR_RSSI_VALUE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_RSSI_VALUE);
		STR_RSSI_ALARM_STATUS = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_RSSI_ALARM_STATUS);
		STR_RSSI_TABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.STR_RSSI_TABLE);
		STR_ANTENNA_LOCATION = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_UI_ANTENNA_LOCATION);
		STR_TXPATH = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_TX_PATH);
		STR_VSWR_VALUE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_VSWR_VALUE);
		STR_VSWR_ALARM_STATUS = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_VSWR_ALARM_STATUS);
		STR_VSWR_TABLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.STR_VSWR_TABLE);
		STR_DAC_VALUE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_DAC_VALUE);
		STR_DAC_TABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.STR_DAC_TABLE);
		STR_MHA_VALUE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_MHA_VALUE);
		STR_MHA_TABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.STR_MHA_TABLE);
		STR_MHA_ALARM_STATUS = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_MHA_ALARM_STATUS);
		
		STR_TXLowPower_TABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.STR_TX_lOW_POWER_TABLE);
		STR_TRX_CAPABIITY = myBuilder.getStringFromResourceBundle(ResourceBundleType.STR_TRX_CAPABIITY);
		STR_TXLowPower_ALARM_STATUS = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_TX_LOW_POWER_ALARM_STATUS);
		STR_HW_UNIT = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_HW_UNIT);
		STR_SENSOR_NAME = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_SENSOR_NAME);
		STR_SENSOR_VALUE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_SENSOR_VALUE);
		STR_Module_Temperature_Table = myBuilder.getStringFromResourceBundle(ResourceBundleType.STR_MODULE_TEMPERATURE_TABLE);
		// This is the last lookup, so it is left null whenever any key before it throws.
		EVENT_RECEIVED_NACK_FOR_UPLOAD_TRACING_LOG_FILE_FROM_BTS = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_PERFORMANCE_NACK_REASON);
	}
	
	 /**
	  * Sends every lookup in this class through one instance method. It writes both the entry and
	  * the exit log before calling EMResourceBundle.getMessage, so the exit line appears even when
	  * that call throws.
	  */
	 protected static class BTSPerformanceConstantsBuilder {

		public String getStringFromResourceBundle(ResourceBundleType key) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		} 
	 }

	/**
	 * Returns the bundle text for a NACK reason code, filling the map on the first call.
	 * HashMap.get gives null for any code addMap did not register.
	 */
	public static String getReasonString(int ID) {
		if(myNackReasonsMapInit == false)
			addMap();
		return myReasonsMap.get(ID);
	}
}
