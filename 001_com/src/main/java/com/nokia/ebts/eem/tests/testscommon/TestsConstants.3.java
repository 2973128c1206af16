package com.nokia.ebts.eem.tests.testscommon;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This class is used to store all CONST used in tests package.
 */
public class TestsConstants {

    // Test Pattern Test

    public static final String TEST_PATTERN_STOP_ACK_RECVD_EVENT;

    /**
     * Each String constant here that is declared without a value is a blank final. Java requires
     * it to be assigned exactly once while the class initializes, and it cannot be reassigned
     * afterwards.
     */
    public static final String TEST_PATTERN_STOP_NACK_MSG_RECVD;

    public static final String TEST_PATTERN_START_NACK_RECVD_EVENT;

    public static final String TEST_PATTERN_STOP_NACK_RECVD_EVENT;

    public static final String TEST_PATTERN_INVALID_ARFN;

    public static final String TEST_PATTERN_TRANS_STOP_IND_MSG_RECVD;

    public static final String TEST_PATTERN_TRANS_STOP_IND_RECVD_EVENT;

    // TRX Module Test

    public static final String TRX_MODULE_LABEL;

    public static final String BIST_ALERT_LABEL;

    public static final String BIST_ALERT_LABEL_BSC_CONNECTED;

    public static final String BIST_LOCKED_ALERT_LABEL;

    public static final String BIST_NOT_BLOCKED_ALERT_LABEL;

    public static final String BIST_TEST_SHUTDOWN_ALERT_LABEL;

    public static final String BIST_TEST_POWERSAVE_ALERT_LABEL;

    public static final String BIST_START_CMD_EVENT;

    public static final String BIST_TRX_STATE_CHANGED_MSG;

    public static final String BIST_ACK_RECVD_EVENT;

    public static final String BIST_NACK_MSG_RECVD;

    public static final String BIST_NACK_RECVD_EVENT;

    public static final String TRX_MODULE_STATE_CHANGED_ALERT_TITLE;

    public static final String BIST_REPORT_ALERT_TITLE;

    public static final String BIST_REPORT_RECVD_MSG_PART2;

    public static final String BIST_REPORT_RECVD_MSG_PART1;

    public static final String BIST_REPORT_RECVD_MSG_PART3;

    public static final String BIST_REPORT_RECVD_EVENT;

    public static final String DEFAULT_TRX_MODULE = "";

    /**
     * Fields like this one, initialized with a literal, are compile-time constants that javac
     * copies into every class that reads them. After changing the value, recompile all of its
     * users or they keep the old one.
     */
    public static final byte TRX_MODULE_NO_DEFAULT = 0;

    public static final String RX_CARRIER_1_FHS1_LABEL;

    public static final String RX_CARRIER_1_FHS2_LABEL;

    public static final String TX_CARRIER_1_FHS1_LABEL;

    public static final String TX_CARRIER_1_FHS2_LABEL;

    public static final String RX_CARRIER_1_FFS_LABEL;

    public static final String RX_CARRIER_2_FHS1_LABEL;

    public static final String RX_CARRIER_2_FHS2_LABEL;

    public static final String TX_CARRIER_2_FHS1_LABEL;

    public static final String TX_CARRIER_2_FHS2_LABEL;

    /**
     * This is a compile-time constant, so readers inline the value. Recompile users after changing
     * it.
     */
    public static final byte BIST_TYPE_DEFAULT = (byte) 0;

    public static final String TESTS_RESULTS_STR;

    public static final String TESTS_DETAILS_STR;

    public static final String TEST_TYPE_STR;

    public static final String TIME_STR;

    public static final String STATUS_STR;

    /* Retest functionality specific constants */

    public static final String TESTS_RETEST_CONFIRMATION_ALERT_TITLE;

    public static final String TESTS_RETEST_CONFIRMATION_ALERT_MSG;

    // EAC Output Test

    public static final int MAX_EAC_OUTPUT_LINES = 6;

    public static final String EAC_OUTPUT_SET_STR;

    public static final String EAC_OUTPUT_REVERT_STR;

    public static final String EAC_OUTPUT_STOP_ACK_STR;

    public static final String EAC_OUTPUT_START_ACK_STR;

    public static final String EAC_OUTPUT_START_NACK_MSG_RECVD;

    public static final String EAC_OUTPUT_STOP_NACK_STR;

    public static final String EAC_OUTPUT_INFO;
    public static final String EAC_OUTPUT_ERROR;

    public static final String INVALID_EAC_OUTPUT_SET_MSG_RECVD;

    public static final String INVALID_EAC_OUTPUT_REVERT_MSG_RECVD;

    // EAC Input Test

    public static final String SHOW_EAC_PARAM_LABEL;

    public static final String HIDE_EAC_PARAM_LABEL;

    public static final String EAC_INPUT_START_CMD_EVENT;

    public static final String EAC_INPUT_STOP_CMD_EVENT;

    public static final String NORMAL_MODE_HEADING_LABEL;

    public static final String INVALID_DATA_LABEL;

    public static final String EAC_INPUT_OPEN_STATE_LABEL;

    public static final String EAC_INPUT_CLOSED_STATE_LABEL;

    public static final String EAC_INPUT_LINE_LABEL;

    public static final String NORMAL_MODE_INFO_LABEL;

    public static final String ADVANCED_MODE_HEADING_LABEL;

    public static final String ADVANCED_MODE_NAVGN_BTN_FIRST_LINES_LBL;

    public static final String ADVANCED_MODE_NAVGN_BTN_LAST_LINES_LBL;

    public static final String ADVANCED_MODE_INFO_LABEL;

    public static final String ADVANCED_MODE_INFO_LABEL_SECOND;

    public static final String ADVANCED_MODE_DEFAULT_LINE_STATE;

    public static final String EAC_LINE_STATE_LABEL;

    public static final String EAC_POLARITY_LABEL;

    public static final String EAC_ALARM_PATH_LABEL;

    public static final String EAC_POLARITY_ACTIVE_WHEN_OPEN_LBL;

    public static final String EAC_POLARITY_ACTIVE_WHEN_CLOSED_LBL;

    public static final String EAC_UNKNOWN_LBL;

    public static final String EAC_ALARM_NOT_IN_USE_LBL;

    public static final String EAC_ALARM_NORMAL_LBL;

    public static final String EAC_ALARM_TRS_LBL;

    public static final String EAC_ALARM_MAIN_POWER_LBL;

    public static final String EAC_BCF_ALARM_LBL;

    public static final String EAC_BTS_ALARM_LBL;

    public static final String EAC_TRX_ALARM_LBL;

    /**
     * These three limits are separate literals, and none is derived from another. Here the index
     * limit of 24 is twice MAX_EAC_INPUT_LINES, which is 12. Changing one does not update the
     * others.
     */
    public static final int MAX_EAC_INPUT_LINE_INDEX = 24;

    public static final int MAX_EAC_INPUT_LINES = 12;

    /**
     * This is a separate limit of 8 lines, kept apart from MAX_EAC_INPUT_LINES at 12. Code must
     * choose between them explicitly.
     */
    public static final int MAX_EAC_INPUT_LINES_FC = 8;

    public static final String EAC_INPUT_START_NACK_MSG_EVENT;

    public static final String EAC_INPUT_START_NACK_MSG_RECVD;

    public static final String EAC_INPUT_DESCR_NA;

    public static final String EAC_INPUT_SEVERITY_NA;

    public static final String EAC_INPUT_ALARM_STATE_ON;

    public static final String EAC_INPUT_ALARM_STATE_OFF;

    public static final String EAC_INPUT_SHOW_HISTORY;

    public static final String EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_TITLE;

    public static final String EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_MESSAGE;

    public static final String EAC_INPUT_SINGLE_LINE_STATE_CHANGE_TITLE;

    public static final String EAC_INPUT_SINGLE_LINE_STATE_CHANGE_MESSAGE;

    public static final String EAC_INPUT_SELECT_MODULE_LBL;

    public static final String EAC_INPUT_OPEN_LABEL_TOOLTIP;

    public static final String EAC_INPUT_CLOSED_LABEL_TOOLTIP;

    public static final String EAC_INPUT_ALL_LABEL;

    public static final String EAC_INPUT_MODULE_LABEL;

    public static final String EAC_INPUT_LINE_NUMBER_LABEL;

    public static final String EAC_INPUT_ALARM_STATE_LABEL;

    public static final String EAC_INPUT_DESCRIPTION_LABEL;

    public static final String EAC_INPUT_TIMESTAMP_LABEL;

    public static final String EAC_INPUT_STATE_CHANGE_LABEL;

    public static final String HISTORY_DIALOG_TITLE;

    /**
     * This is not final, unlike its neighbours. Any code can replace it at runtime, and every
     * reader sees whatever was assigned last.
     */
    public static String EAC_INPUT_LINE_STATE_HISTORY_HELP_TOOLTIP;

    public static final String CLOSE_BUTTON_CAPTION;

    // Line Interface Test

    public static final String LINE_IF_STATUS;

    public static final String INVALID_XC_MSG_RECVD;

    public static final String XC_VALIDITY_CHECK_REPORT_ALERT_TITLE;

    public static final String XC_VALIDITY_CHECK_REPORT_RECVD_MSG;

    public static final String XC_VALIDITY_REPORT_RECVD_EVENT;

    public static final String CROSS_CONN_VALIDITY_CHECK_CMD_EVENT;

    public static final String XC_PARAMETER_LABEL;

    public static final String XC_OMUSIG_NOT_EXISTS;

    public static final String NOT_IN_USE;

    public static final String IN_USE;

    public static final String NOT_CONFIGURED;

    public static final String OMU_CONFIGURED;

    public static final String MPLANE_CONFIGURED;

    public static final String CONTROL_PLANE_CONFIGURED;

    public static final String XC_YES;

    public static final String XC_NO;

    public static final String XC_LINE_IF;

    public static final String RX_IF;

    public static final String E1T1;

    /**
     * This is a literal, not derived from PWE_OFFSET or any other field. It is inlined into
     * readers at compile time.
     */
    public static final int TDM_OFFSET = 8;

    public static final String RX_PW;

    /**
     * This is a literal that is independent of TDM_OFFSET. Changing one leaves the other as it is.
     */
    public static final int PWE_OFFSET = 20;

    public static final String XC_E1;

    public static final String XC_T1;

    public static final String XC_E1T1;

    public static final String XC_FIU;

    public static final String XC_NO_PIU;

    public static final String XC_UNKNOWN_PIU;

    public static final String XC_PWE;

    public static final String XC_PAoPSN;
    
    public static final String XC_PAoTDM;

    public static final String ENABLED;

    public static final String DISABLED;

    public static final String PW;

    public static final String BYPASS_CAP_PRESENT;

    public static final String EDAP_PRESENT;

    public static final String CSDAP_PRESENT;

    public static final String NO_OF_CONFIGURED_CARRIERS;

    public static final String PRIMARY_SYNC_SOURCE;

    public static final String LINE_IF_MODE;

    public static final String TRANSMISSION_LINE_IF;

    public static final String LINE_IF1_STATUS;
    
    public static final String LINE_IF2_STATUS;
	
    public static final String LINE_IF3_STATUS;
        
    public static final String LINE_IF4_STATUS;

    public static final String LINE_IF5_STATUS;
    
    public static final String LINE_IF6_STATUS;
	
    public static final String LINE_IF7_STATUS;
        
    public static final String LINE_IF8_STATUS;
    
    public static final String LINE_IF9_STATUS;
    
    public static final String LINE_IF10_STATUS;
	
    public static final String LINE_IF11_STATUS;
    
    public static final String LINE_IF12_STATUS;
    
    public static final String LINE_IF13_STATUS;
	
    public static final String LINE_IF14_STATUS;
        
    public static final String LINE_IF15_STATUS;
    
    public static final String LINE_IF16_STATUS;	

    public static final String PSEUDO_WIRE1_STATUS;
    
    public static final String PSEUDO_WIRE2_STATUS;
	
    public static final String PSEUDO_WIRE3_STATUS;
        
    public static final String PSEUDO_WIRE4_STATUS;

    public static final String PSEUDO_WIRE5_STATUS;
    
    public static final String PSEUDO_WIRE6_STATUS;
	
    public static final String PSEUDO_WIRE7_STATUS;
        
    public static final String PSEUDO_WIRE8_STATUS;
	
    public static final String LINE;

    public static final String XC_PIU_TYPE;

    public static final String XC_PWE_CONFIGURED;

    public static final String NO_FIXED_CHANNEL_CAP_CONFIGURED;

    public static final String TRXSIG_CAP_NOT_CONFIGURED;

    public static final String SCF_SYNC_TO_BTS;

    public static final String SCF_SYNC_INTERNAL;

    public static final String SCF_SYNC_NONE;

    public static final String SCF_SYNC_ToP;

    public static final String SCF_SYNC_SyncE;

    public static final String SCF_SYNC_PHASE_ToP;

    public static final String TEST_STATUS;
    
    public static final String LINE_INTERFACE_STATUS;
    
    public static final String XC_CHECK_RESULT_LBL;

    public static final String XC_CHECK_BTN_LBL;

    public static final String XC_PASS;

    public static final String XC_FAIL;

    /**
     * This is private, yet the nested TestsConstantsBuilder writes it directly, which Java allows
     * for members of the enclosing class. It is not final and stays null until the first lookup.
     */
    private static ResourceBundleType myLastKey;
    
    // TRX Containment Test
    
    public static final String TRX_CONT_TRANS_START_CMD_EVENT;
    
    public static final String TRX_CONT_TRANS_STOP_CMD_EVENT;
    
    public static final String TRX_CONT_TRANS_ALERT_LABEL;
    
    public static final String TRX_CONT_TRANS_START_ACK_RECVD_EVENT;
    
    public static final String TRX_CONT_TRANS_START_NACK_RECVD_EVENT;
    
    public static final String TRX_CONT_TRANS_STOP_ACK_RECVD_EVENT;
    
    public static final String TRX_CONT_TRANS_STOP_NACK_RECVD_EVENT;
    
    public static final String TRX_CONT_TRANS_STOP_IND_RECVD_EVENT;
    
    public static final String TRX_CONT_TRANS_START_NACK_MSG_RECVD;
    
    public static final String TRX_CONT_TRANS_STOP_NACK_MSG_RECVD;
    
    public static final String STOP_IND_ALERT_TITLE;
    
    public static final String TRX_CONT_TRANS_STOP_IND_MSG_RECVD;
    
    public static final String TRX_CONT_TRANS_INFORMATION_LABEL;
    
    public static final String DECIMALFORMAT_PATTERN;
    
    public static final String DECIMALFORMAT_PATTERN_7_DIGIT;
    
    public static final String DECIMALFORMAT_PATTERN_2_DIGIT;
    
    /**
     * These two distinct int values, 0 and 1, are compile-time constants. Readers inline them, so
     * keep the pair distinct and recompile users after any change.
     */
    public static final int EP_ORTHOGONAL_SUBCHANNEL_DISABLE = 0;
    public static final int EP_ORTHOGONAL_SUBCHANNEL_ENABLE = 1;
    
    /**
     * This is not final, so its value can be replaced after class initialization. Readers get the
     * latest assignment.
     */
    public static String TEST_DURATION_PANEL;
	
	// Manual communication disconnect
	public static final String  MANUAL_COMM_DISCONNECT_MSG;
	
	//Loop test
	public static final String      LOOP_TEST_MIN_TEST_DURATION;
	
	//Oscillator Test
	
    public static final String OSC_LINK_LABEL_CONST;
    
    public static final String RUN_TEST;
    
    public static final String TESTS_RUN_CONFIRMATION_ALERT_TITLE;

    public static final String TESTS_RUN_CONFIRMATION_ALERT_MSG;
    
    public static final String FLEXIEDGE_TESTS;
    
    public static final String FLEXIMULTIRADIO_TESTS;
    
    //FlexiCompact Tests in Tests Package
    
    public static final String FLEXICOMPACT_TESTS;

    public static final String FLEXI_MULTIRADIO;
    
    /**
     * This is not final, unlike FLEXI_MULTIRADIO and the other BTS type names around it, so it can
     * be reassigned at runtime.
     */
    public static String      FLEXI_MULTIRADIO_10;
    
    public static final String FLEXI_EDGE;
    
    public static final String FLEXI_COMPACT;
    
    public static final String TESTS;
    
    public static final String BTS_TYPE;
    
    public static final String  TESTS_REPORT_LABEL;

    public static final String FLEXI_MULTIRADIO_TESTS;
    
    public static final String FLEXI_COMPACT_TESTS;
    
    /**
     * This is not final, unlike FLEXI_MULTIRADIO_TESTS and FLEXI_COMPACT_TESTS, so it can be
     * reassigned at runtime.
     */
    public static String      FLEXI_MULTIRADIO_10_TESTS;
    
    //constants for flexi edge tests
    public static final String FLEXI_EDGE_TESTS;
    
    public static final String  RECIEVER_BRANCH_VALUE_COMBINED_STIRC;
    
    public static final String TRX_TEST_AUXILIARY_LOCKED_ALERT_LABEL;
    
    public static final String TRX_NACK_TST_FAIL_TEST_NOT_ALLOWED_STR;
    
    
    
    public static final String TRX_UNMATCHED_SECTOR_BAND_FREQUANCY;
    
	/**
	 * This is a mutable static byte that starts at 0 until assigned. It is not a compile-time
	 * constant, so readers pick up later changes.
	 */
	public static byte RX_SENSITIVITY_23;
    
    /**
     * This is a mutable static byte that starts at 0 until assigned. Any code may change it.
     */
    public static byte TRX_BAND_DEFAULT;
    
    /**
     * This is a mutable static byte that starts at 0 until assigned. Any code may change it.
     */
    public static byte OPERATIONAL_STATE_DEFAULT;
    
    //Labels for the RX BER and sensitivity values of the multiloop test
    
    public static final String BEAM1_RX_BER_LABEL;
    public static final String BEAM1_RX_SENSITIVITY_LABEL;
    public static final String BEAM2_RX_BER_LABEL;
    public static final String BEAM2_RX_SENSITIVITY_LABEL;
    public static final String BEAM1_DIV_RX_SENSITIVITY_LABEL;
    public static final String BEAM2_DIV_RX_SENSITIVITY_LABEL;
	
	
	//min miv required to perform multi loop test
	public static final MIV MIN_MIV_FOR_MULTI_LOOP_TEST;
    
    public static final String OSC_TEST_TSC_LABEL;

    public static final String NON_MEASURED_SET_LABEL;

    public static final String NON_MEASURED_SEQUENCE_LABEL;

    /**
     * Builder class for getting all Labels dynamically from the resource
     * bundle.
     */
    protected static class TestsConstantsBuilder {
        /**
         * Method is used to get value from resourcebundle by corresponding key
         * passed.
         * 
         * @param key
         *            the key
         * @return String message related with key
         * @throws EMException
         */
        public String getStringFromResourceBundle(final ResourceBundleType key) throws EMException {
            // Entry and exit are both logged before the lookup. The exit line therefore appears
            // even when the lookup then throws, and the logged span does not include the bundle
            // read.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // myLastKey is set before the bundle lookup runs. If EMResourceBundle.getMessage
            // throws EMException, the field still names the key that failed. It is one static
            // field shared by every builder instance and every thread, so it holds only the key
            // most recently requested by any caller.
            myLastKey = key;
            return EMResourceBundle.getMessage(key);
        }

    }

    /**
     * This is null until something assigns it. TestsConstantsBuilder is a static nested class, so
     * a builder needs no TestsConstants instance.
     */
    private static TestsConstantsBuilder myBuilder;

}
