/*
 * Defines a fixed set of NACK reason constants, each pairing a short reason code with display text
 * fetched from EMResourceBundle. Java runs static initializers in textual order, so class
 * initialization has three stages: the string fields are set to null, the static block fills each
 * one from a ResourceBundleType key (in one case a ResourceBundleTypeSuper key), and then each
 * public constant is built from a code and one of those strings. Callers read a constant's code
 * with getId and its text with getText. Because the constructor is private, the constants declared
 * here are the only instances.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This enumerator type contains attributes for the NACK response test ALL reject causes.
 *
 */
public class NackReasonType {
	/**
	 * Reason code carried by this constant. It is kept as a short so that negative codes such as
	 * -511 and codes above 127 such as 205 can be stored in the same field. It is assigned only in
	 * the constructor and never reassigned in this class, so a constant's code is fixed once the
	 * class is loaded.
	 */
	private short id;
	/**
	 * Display text for the code, taken from one of the static message strings at the moment the
	 * constant is constructed. It holds whatever EMResourceBundle.getMessage returned during class
	 * initialization, and like id it is assigned only in the constructor.
	 */
	private String text;

    /**
     * @return short identifier for this nack reason
     */
    public short getId() {
        // Returns the raw reason code. Codes are not unique across constants: 1, 21 and 143 each
        // appear on two constants. Comparing ids therefore tells whether a response carried that
        // code, not which constant was meant.
        return id;
    }

    /**
     * @return text description for this nack reason
     */
    public String getText() {
        // Returns the text captured at class initialization. It does not query the resource bundle
        // again, so a later change in what getMessage would return is not reflected here.
        return text;
    }
	
	/**
	 * Message strings cached for the constants below. Their explicit null initializers run before
	 * the static block because of textual order. If any of these declarations were moved below the
	 * static block, its null assignment would run after the lookup and erase the loaded text, and
	 * the constant built from it would get null text.
	 */
	private static String TRX_NACK_NO_REASON_STR = null;
    private static String TRX_NACK_GEN_BAD_CMD_STR = null;
    private static String TRX_NACK_GEN_BAD_MSG_ID_STR = null;
    private static String TRX_NACK_GEN_BAD_SECTOR_ID_STR = null;
    private static String TRX_NACK_GEN_BAD_TRX_ID_STR = null;
    private static String TRX_NACK_GEN_BAD_TRX_STATE_STR = null;
    private static String TRX_NACK_GEN_BAD_TS_STR = null;
    private static String TRX_NACK_GEN_BAD_CH_CFG_STR = null;
    private static String TRX_NACK_TST_FAIL_TEST_TS_BUSY_STR = null;
    private static String TRX_NACK_TST_BAD_AGC_PARAM_STR = null;
    private static String TRX_NACK_TST_BAD_CH_MODE_STR = null;
    private static String TRX_NACK_TST_BAD_LOOP_PATH_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_CLEAR_TS_FREE_STR = null;
    private static String TRX_NACK_TST_FAIL_TS_BLOCK_TEL_NO_RSP_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_SET_PLL_ALARM_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_SET_TIMER_TIMEOUT_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_SET_SYNTH_CFG_DELAYED_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_REP_HIGH_RF_BER_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_REP_BAD_GAIN_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_REP_PWR_LVL_NOT_MEAS_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_REP_BAD_DIV_BAL_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_REP_RX_SENS_NOT_MEAS_STR = null;
    private static String TRX_NACK_TST_FAIL_LOOP_REP_BB_FAIL_STR = null;
    private static String TRX_NACK_TST_ARFN_NOT_PASSED_STR = null;
    private static String TRX_NACK_TST_BAD_TX_POWER_PARAM_STR = null;
    private static String TRX_NACK_TST_FAIL_FORCED_RESET_STR = null;
    private static String TRX_NACK_RTC_NOT_EXISTS_STR = null;
    private static String TRX_LOOP_ERROR_EXCEEDED_STR = null;
    private static String TRX_NACK_OTH_VSWR_TOO_LOW_POWER_STR = null;    
    private static String TRX_NACK_OTH_VSWR_NO_TRX_FOUND_STR = null;
	private static String BTS_NACK_INV_OBJECT_ID_STR = null;
	private static String NACK_INV_OBJECT_TYPE_STR = null;
	private static String NACK_HW_MODULE_NOT_EXIST_STR = null;
	private static String NACK_SLAVE_DUMB_STR = null;
	private static String BTS_FAIL_UNKNOWN_UNIT_STR = null;
	private static String TRX_NACK_ARFN_NOT_PASSED_STR = null;
	private static String TRX_NACK_TST_FAIL_RECONFIG_STR = null;
	private static String TRX_NACK_RTC_NOT_IN_SUP_STATE_STR = null;
	private static String TRX_NACK_INVALID_TS_STR = null;
	private static String TRX_NACK_DDU_NOT_PRESENT_STR = null;
	private static String TRX_NACK_DDU_BAD_CFG_STR = null;
	private static String TRX_NACK_DDU_CONNECTION_LOST_STR = null;
	private static String TRX_NACK_DDU_NOT_OK_STR = null;
	private static String TRX_NACK_DDU_NOT_SUPPORTED_STR = null;
	private static String TRX_NACK_DDU_BAD_STATE_STR = null;
	/**
	 * These four names lack the _STR suffix used by most neighbours but play the same role. Each
	 * is filled by the static block and passed to one constant: TST_FAIL_RF_CABLES,
	 * OTH_VSWR_PROBE_TRX_RESET, DYN_CONF_UNAVAILABLE and RFM_RF_FAILURE.
	 */
	private static String TRX_NACK_TST_FAIL_RF_CABLES = null;
    private static String TRX_NACK_OTH_VSWR_PROBE_TRX_RESET = null;
    private static String TRX_NACK_DYN_CONF_UNAVAILABLE = null;
    private static String TRX_NACK_RFM_RF_FAILURE = null;
    private static String TEST_ACK_TIMER_EXPIRY_STR = null;
	private static String TRX_NACK_TST_FAIL_SHUTDOWN_STR = null;
	private static String TRX_NACK_AUX_OBJECT_NOT_ALLOWED_STR = null;
	private static String TRX_NACK_TST_FAIL_TEST_NOT_ALLOWED_STR = null;
	/**
	 * These names also omit _STR. The constants built from them add a _NACK suffix instead (for
	 * example EM_N_TRX_NOT_CONNECTED_NACK), because a class cannot declare two fields with the
	 * same name.
	 */
	private static String EM_N_DDU_RTC_INVALID_STATE = null;
	private static String EM_N_ARFN_MISMATCH_DDU_RTC_BAND = null;
	private static String EM_N_TRX_NOT_CONNECTED = null;
	private static String BTS_NACK_M_OUT_OF_STATE = null;
	private static String NACK_HOP_BAD_HOP_TYPE = null;
	private static String TRX_NACK_TST_FAIL_LOOP_SET_SOM_NO_RSP = null;
	private static String TRX_NACK_TST_FAIL_GAIN_CALIB_ERR = null;
	private static String TRX_NACK_TST_FAIL_HIGH_INTER_ERR = null;
	private static String TRX_NACK_TST_FAIL_TRX_BUSY_TEST_RUNNING_STR = null;
	private static String TRX_NACK_TST_FAIL_TEST_NOT_RUNNING_STR = null;
	private static String EM_N_LOOP_ON_BORROWED_RX_PATH_STR = null;
	private static String EM_BTS_NACK_TEST_NOT_ALLOWED_STR = null;
	private static String TRX_NACK_TST_FAIL_RF_ALLOC_SOM_NO_RSP_STR = null;
	private static String TRX_NACK_CONST_CFG_NOT_AVAILABLE_STR = null;
	private static String TRX_NACK_HW_FAILURE_STR = null;
	private static String TRX_NACK_RF_RESOURCE_ALLOC_FAILED_STR = null;
	private static String TRX_NACK_RF_RESOURCE_ACTIVATION_FAILED_STR = null;
	private static String TRX_NACK_RF_RESOURCE_RELEASE_FAILED_STR = null;
	private static String TRX_NACK_NO_RF_RESOURCE_STR = null;
    private static String M_TRX_NACK_TST_FAIL_TEST_LOOP_SETTING_FAILED_STR = null;
    private static String M_TRX_NACK_BUSY_TOO_LITTLE_TX_POWER_AVAIL_STR = null;
    private static String EM_N_VVA_SETTINGS_ONGOING_STR = null;
    private static String  M_TRX_NACK_TST_FAIL_DYN_CFG_SOM_NO_RSP_STR = null;
    private static String  M_TRX_NACK_TST_FAIL_PIPE_BUSY_STR = null;
    private static String  TRX_NACK_TST_ABIS_ERROR_CARRIER_NOT_IN_USE_STR = null;
    private static String  M_TRX_NACK_TST_FAIL_BCCH_PWR_LVL_SOM_NO_RSP_STR = null;

    /**
     * The one string whose key comes from ResourceBundleTypeSuper rather than ResourceBundleType.
     * Its key there also drops the _STR suffix that this field name carries.
     */
    private static String TRX_NACK_TST_BAD_TSQ_OR_TSQSET_STR = null;
    
    
    
    
    
    /**
     * Private, so the constant declarations in this class are the only callers. The pair is stored
     * exactly as given, without checking the code's range or the text for null.
     */
    private NackReasonType(short id, String text) {
        this.id = id;
        this.text = text;
	}

    static {
        // Runs once, when the class is first initialized: after the null initializers above and
        // before the constant declarations below. That ordering is what lets each constant receive
        // loaded text. Each line pairs a field with the key of the same name. The compiler checks
        // that the key exists but not that it is the intended one, so a copied line with the wrong
        // key would give a constant another reason's text. If any getMessage call throws, class
        // initialization fails with ExceptionInInitializerError, and later uses of the class fail
        // with NoClassDefFoundError.
        TRX_NACK_NO_REASON_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_NO_REASON_STR);
        TRX_NACK_GEN_BAD_CMD_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_GEN_BAD_CMD_STR);
        TRX_NACK_GEN_BAD_MSG_ID_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_GEN_BAD_MSG_ID_STR);
        TRX_NACK_GEN_BAD_SECTOR_ID_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_GEN_BAD_SECTOR_ID_STR);
        TRX_NACK_GEN_BAD_TRX_ID_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_GEN_BAD_TRX_ID_STR);
        TRX_NACK_GEN_BAD_TRX_STATE_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_GEN_BAD_TRX_STATE_STR);
        TRX_NACK_GEN_BAD_TS_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_GEN_BAD_TS_STR);
        TRX_NACK_GEN_BAD_CH_CFG_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_GEN_BAD_CH_CFG_STR);
        TRX_NACK_TST_FAIL_TEST_TS_BUSY_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_TEST_TS_BUSY_STR);
        TRX_NACK_TST_BAD_AGC_PARAM_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_BAD_AGC_PARAM_STR);
        TRX_NACK_TST_BAD_CH_MODE_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_BAD_CH_MODE_STR);
        TRX_NACK_TST_BAD_LOOP_PATH_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_BAD_LOOP_PATH_STR);
        TRX_NACK_TST_FAIL_LOOP_CLEAR_TS_FREE_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_CLEAR_TS_FREE_STR);
        TRX_NACK_TST_FAIL_TS_BLOCK_TEL_NO_RSP_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_TS_BLOCK_TEL_NO_RSP_STR);
        TRX_NACK_TST_FAIL_LOOP_SET_PLL_ALARM_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_SET_PLL_ALARM_STR);
        TRX_NACK_TST_FAIL_LOOP_SET_TIMER_TIMEOUT_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_SET_TIMER_TIMEOUT_STR);
        TRX_NACK_TST_FAIL_LOOP_SET_SYNTH_CFG_DELAYED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_SET_SYNTH_CFG_DELAYED_STR);
        TRX_NACK_TST_FAIL_LOOP_REP_HIGH_RF_BER_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_REP_HIGH_RF_BER_STR);
        TRX_NACK_TST_FAIL_LOOP_REP_BAD_GAIN_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_REP_BAD_GAIN_STR);
        TRX_NACK_TST_FAIL_LOOP_REP_PWR_LVL_NOT_MEAS_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_REP_PWR_LVL_NOT_MEAS_STR);
        TRX_NACK_TST_FAIL_LOOP_REP_BAD_DIV_BAL_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_REP_BAD_DIV_BAL_STR);
        TRX_NACK_TST_FAIL_LOOP_REP_RX_SENS_NOT_MEAS_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_REP_RX_SENS_NOT_MEAS_STR);
        TRX_NACK_TST_FAIL_LOOP_REP_BB_FAIL_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_REP_BB_FAIL_STR);
        TRX_NACK_TST_ARFN_NOT_PASSED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_ARFN_NOT_PASSED_STR);
        TRX_NACK_TST_BAD_TX_POWER_PARAM_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_BAD_TX_POWER_PARAM_STR);
        TRX_NACK_TST_FAIL_FORCED_RESET_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_FORCED_RESET_STR);
        TRX_LOOP_ERROR_EXCEEDED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_LOOP_ERROR_EXCEEDED_STR);
        TRX_NACK_OTH_VSWR_TOO_LOW_POWER_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_OTH_VSWR_TOO_LOW_POWER_STR);
        TRX_NACK_OTH_VSWR_NO_TRX_FOUND_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_OTH_VSWR_NO_TRX_FOUND_STR);
        TRX_NACK_TST_FAIL_RF_CABLES = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_RF_CABLES);
        TRX_NACK_DYN_CONF_UNAVAILABLE = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_DYN_CONF_UNAVAILABLE);
        TRX_NACK_RFM_RF_FAILURE = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_RFM_RF_FAILURE);
        TRX_NACK_OTH_VSWR_PROBE_TRX_RESET = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_OTH_VSWR_PROBE_TRX_RESET);
        BTS_NACK_INV_OBJECT_ID_STR = EMResourceBundle.getMessage(ResourceBundleType.BTS_NACK_INV_OBJECT_ID_STR);
        NACK_INV_OBJECT_TYPE_STR = EMResourceBundle.getMessage(ResourceBundleType.NACK_INV_OBJECT_TYPE_STR);
        NACK_HW_MODULE_NOT_EXIST_STR = EMResourceBundle.getMessage(ResourceBundleType.NACK_HW_MODULE_NOT_EXIST_STR);
        NACK_SLAVE_DUMB_STR = EMResourceBundle.getMessage(ResourceBundleType.NACK_SLAVE_DUMB_STR);
        BTS_FAIL_UNKNOWN_UNIT_STR = EMResourceBundle.getMessage(ResourceBundleType.BTS_FAIL_UNKNOWN_UNIT_STR);
        TRX_NACK_ARFN_NOT_PASSED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_ARFN_NOT_PASSED_STR);
        TRX_NACK_TST_FAIL_RECONFIG_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_RECONFIG_STR);
        TRX_NACK_RTC_NOT_IN_SUP_STATE_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_RTC_NOT_IN_SUP_STATE_STR);
        // Assignment order here differs from declaration order; this field is declared near the
        // top of the list but loaded here. Order within the block does not matter, as long as
        // every field is assigned before the constants below are built.
        TRX_NACK_RTC_NOT_EXISTS_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_RTC_NOT_EXISTS_STR);
        TRX_NACK_INVALID_TS_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_INVALID_TS_STR);
        TRX_NACK_DDU_NOT_PRESENT_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_DDU_NOT_PRESENT_STR);
        TRX_NACK_DDU_BAD_CFG_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_DDU_BAD_CFG_STR);
        TRX_NACK_DDU_CONNECTION_LOST_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_DDU_CONNECTION_LOST_STR);
        TRX_NACK_DDU_NOT_OK_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_DDU_NOT_OK_STR);
        TRX_NACK_DDU_NOT_SUPPORTED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_DDU_NOT_SUPPORTED_STR);
        TRX_NACK_DDU_BAD_STATE_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_DDU_BAD_STATE_STR);
        // The text loaded here goes to TEST_TIMER_EXPIRY_NACK. That constant's code 1 equals
        // NACK_NO_REASON's, so only the text distinguishes the two.
        TEST_ACK_TIMER_EXPIRY_STR = EMResourceBundle.getMessage(ResourceBundleType.TEST_ACK_TIMER_EXPIRY_STR);
        TRX_NACK_TST_FAIL_SHUTDOWN_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_SHUTDOWN_STR);
        TRX_NACK_AUX_OBJECT_NOT_ALLOWED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_AUX_OBJECT_NOT_ALLOWED_STR);
        TRX_NACK_TST_FAIL_TEST_NOT_ALLOWED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_TEST_NOT_ALLOWED_STR);
        EM_N_DDU_RTC_INVALID_STATE = EMResourceBundle.getMessage(ResourceBundleType.EM_N_DDU_RTC_INVALID_STATE);
        EM_N_ARFN_MISMATCH_DDU_RTC_BAND = EMResourceBundle.getMessage(ResourceBundleType.EM_N_ARFN_MISMATCH_DDU_RTC_BAND);
        EM_N_TRX_NOT_CONNECTED = EMResourceBundle.getMessage(ResourceBundleType.EM_N_TRX_NOT_CONNECTED);
        BTS_NACK_M_OUT_OF_STATE = EMResourceBundle.getMessage(ResourceBundleType.BTS_NACK_M_OUT_OF_STATE);
        NACK_HOP_BAD_HOP_TYPE = EMResourceBundle.getMessage(ResourceBundleType.NACK_HOP_BAD_HOP_TYPE);
        TRX_NACK_TST_FAIL_LOOP_SET_SOM_NO_RSP = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_LOOP_SET_SOM_NO_RSP);
        TRX_NACK_TST_FAIL_GAIN_CALIB_ERR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_GAIN_CALIB_ERR);
        TRX_NACK_TST_FAIL_HIGH_INTER_ERR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_HIGH_INTER_ERR);
        TRX_NACK_TST_FAIL_TRX_BUSY_TEST_RUNNING_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_TRX_BUSY_TEST_RUNNING_STR);
        TRX_NACK_TST_FAIL_TEST_NOT_RUNNING_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_TEST_NOT_RUNNING_STR);
        EM_N_LOOP_ON_BORROWED_RX_PATH_STR = EMResourceBundle.getMessage(ResourceBundleType.EM_N_LOOP_ON_BORROWED_RX_PATH_STR);
        EM_BTS_NACK_TEST_NOT_ALLOWED_STR = EMResourceBundle.getMessage(ResourceBundleType.EM_BTS_NACK_TEST_NOT_ALLOWED_STR);
        TRX_NACK_TST_FAIL_RF_ALLOC_SOM_NO_RSP_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_FAIL_RF_ALLOC_SOM_NO_RSP_STR);
        TRX_NACK_CONST_CFG_NOT_AVAILABLE_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_CONST_CFG_NOT_AVAILABLE_STR);
        TRX_NACK_HW_FAILURE_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_HW_FAILURE_STR);
        TRX_NACK_RF_RESOURCE_ALLOC_FAILED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_RF_RESOURCE_ALLOC_FAILED_STR);
        TRX_NACK_RF_RESOURCE_ACTIVATION_FAILED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_RF_RESOURCE_ACTIVATION_FAILED_STR);
        TRX_NACK_RF_RESOURCE_RELEASE_FAILED_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_RF_RESOURCE_RELEASE_FAILED_STR);
        TRX_NACK_NO_RF_RESOURCE_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_NO_RF_RESOURCE_STR);
        M_TRX_NACK_TST_FAIL_TEST_LOOP_SETTING_FAILED_STR = EMResourceBundle.getMessage(ResourceBundleType.M_TRX_NACK_TST_FAIL_TEST_LOOP_SETTING_FAILED_STR);
        EM_N_VVA_SETTINGS_ONGOING_STR = EMResourceBundle.getMessage(ResourceBundleType.EM_N_VVA_SETTINGS_ONGOING_STR);
        M_TRX_NACK_BUSY_TOO_LITTLE_TX_POWER_AVAIL_STR = EMResourceBundle.getMessage(ResourceBundleType.M_TRX_NACK_BUSY_TOO_LITTLE_TX_POWER_AVAIL_STR);
        M_TRX_NACK_TST_FAIL_DYN_CFG_SOM_NO_RSP_STR = EMResourceBundle.getMessage(ResourceBundleType.M_TRX_NACK_TST_FAIL_DYN_CFG_SOM_NO_RSP_STR);
        M_TRX_NACK_TST_FAIL_PIPE_BUSY_STR = EMResourceBundle.getMessage(ResourceBundleType.M_TRX_NACK_TST_FAIL_PIPE_BUSY_STR);
        TRX_NACK_TST_ABIS_ERROR_CARRIER_NOT_IN_USE_STR = EMResourceBundle.getMessage(ResourceBundleType.TRX_NACK_TST_ABIS_ERROR_CARRIER_NOT_IN_USE_STR);
        M_TRX_NACK_TST_FAIL_BCCH_PWR_LVL_SOM_NO_RSP_STR = EMResourceBundle.getMessage(ResourceBundleType.M_TRX_NACK_TST_FAIL_BCCH_PWR_LVL_SOM_NO_RSP_STR);
        // The only line that reads from ResourceBundleTypeSuper. The key there is
        // TRX_NACK_TST_BAD_TSQ_OR_TSQSET without the _STR suffix, so a search in
        // ResourceBundleType by the field's name will not find it.
        TRX_NACK_TST_BAD_TSQ_OR_TSQSET_STR = EMResourceBundle.getMessage(ResourceBundleTypeSuper.TRX_NACK_TST_BAD_TSQ_OR_TSQSET);
    }
    
	/**
	 * Constants are built here, after the static block, so each constructor call receives the
	 * loaded string rather than null. The (short) cast is required because Java does not narrow an
	 * int literal such as 1 or 164 to a short parameter in a method or constructor call.
	 */
	public static final NackReasonType NACK_NO_REASON  = new NackReasonType((short) 1, TRX_NACK_NO_REASON_STR);
	/**
	 * Declared next to NACK_NO_REASON rather than in code order. Position in this list has no
	 * effect on behaviour: each constant is independent and only needs the static block to have
	 * run first.
	 */
	public static final NackReasonType NACK_TST_BAD_TSQ_OR_TSQSET= new NackReasonType((short) 164, TRX_NACK_TST_BAD_TSQ_OR_TSQSET_STR);
	//general rejection reasons
	public static final NackReasonType NACK_GEN_BAD_CMD = new NackReasonType((short) 16, TRX_NACK_GEN_BAD_CMD_STR);
	/**
	 * Code 202 sits among the general codes 16 to 22. Nothing here enforces a numeric grouping, so
	 * a new constant's code must be checked against the whole class by hand to avoid unintended
	 * reuse.
	 */
	public static final NackReasonType NACK_TST_ABIS_ERROR_CARRIER_NOT_IN_USE   = new NackReasonType((short) 202, TRX_NACK_TST_ABIS_ERROR_CARRIER_NOT_IN_USE_STR  );
	public static final NackReasonType NACK_GEN_BAD_MSG_ID = new NackReasonType((short) 17, TRX_NACK_GEN_BAD_MSG_ID_STR);
	public static final NackReasonType NACK_GEN_BAD_SECTOR_ID = new NackReasonType((short) 18, TRX_NACK_GEN_BAD_SECTOR_ID_STR);
	public static final NackReasonType NACK_GEN_BAD_TRX_ID = new NackReasonType((short) 19, TRX_NACK_GEN_BAD_TRX_ID_STR);
	public static final NackReasonType NACK_GEN_BAD_TRX_STATE = new NackReasonType((short) 20, TRX_NACK_GEN_BAD_TRX_STATE_STR);
	public static final NackReasonType NACK_GEN_BAD_TS = new NackReasonType((short) 21, TRX_NACK_GEN_BAD_TS_STR);
	public static final NackReasonType NACK_GEN_BAD_CH_CFG = new NackReasonType((short) 22, TRX_NACK_GEN_BAD_CH_CFG_STR);
	/**
	 * Codes 154 and 155 are declared under the general heading. The headings are only comments and
	 * play no part in how a constant's code or text is read.
	 */
	public static final NackReasonType NACK_TST_FAIL_TRX_BUSY_TEST_RUNNING = new NackReasonType((short) 154, TRX_NACK_TST_FAIL_TRX_BUSY_TEST_RUNNING_STR);
    public static final NackReasonType NACK_TST_FAIL_TEST_NOT_RUNNING = new NackReasonType((short) 155, TRX_NACK_TST_FAIL_TEST_NOT_RUNNING_STR);
	
	//test rejection reasons
	public static final NackReasonType NACK_TST_FAIL_TEST_TS_BUSY = new NackReasonType((short) 128, TRX_NACK_TST_FAIL_TEST_TS_BUSY_STR);
	/**
	 * Codes 128 to 145 run consecutively through this group, one per constant. For example, getId
	 * on NACK_TST_BAD_AGC_PARAM returns 129, and getText returns the message loaded for
	 * TRX_NACK_TST_BAD_AGC_PARAM_STR.
	 */
	public static final NackReasonType NACK_TST_BAD_AGC_PARAM = new NackReasonType((short) 129, TRX_NACK_TST_BAD_AGC_PARAM_STR);
	public static final NackReasonType NACK_TST_BAD_CH_MODE = new NackReasonType((short) 130, TRX_NACK_TST_BAD_CH_MODE_STR);
	public static final NackReasonType NACK_TST_BAD_LOOP_PATH = new NackReasonType((short) 131, TRX_NACK_TST_BAD_LOOP_PATH_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_CLEAR_TS_FREE = new NackReasonType((short) 132, TRX_NACK_TST_FAIL_LOOP_CLEAR_TS_FREE_STR);
	public static final NackReasonType NACK_TST_FAIL_TS_BLOCK_TEL_NO_RSP = new NackReasonType((short) 133, TRX_NACK_TST_FAIL_TS_BLOCK_TEL_NO_RSP_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_SET_PLL_ALARM = new NackReasonType((short) 134, TRX_NACK_TST_FAIL_LOOP_SET_PLL_ALARM_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_SET_TIMER_TIMEOUT = new NackReasonType((short) 135, TRX_NACK_TST_FAIL_LOOP_SET_TIMER_TIMEOUT_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_SET_SYNTH_CFG_DELAYED = new NackReasonType((short) 136, TRX_NACK_TST_FAIL_LOOP_SET_SYNTH_CFG_DELAYED_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_REP_HIGH_RF_BER = new NackReasonType((short) 137, TRX_NACK_TST_FAIL_LOOP_REP_HIGH_RF_BER_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_REP_BAD_GAIN = new NackReasonType((short) 138, TRX_NACK_TST_FAIL_LOOP_REP_BAD_GAIN_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_REP_PWR_LVL_NOT_MEAS = new NackReasonType((short) 139, TRX_NACK_TST_FAIL_LOOP_REP_PWR_LVL_NOT_MEAS_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_REP_BAD_DIV_BAL = new NackReasonType((short) 140, TRX_NACK_TST_FAIL_LOOP_REP_BAD_DIV_BAL_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_REP_RX_SENS_NOT_MEAS = new NackReasonType((short) 141, TRX_NACK_TST_FAIL_LOOP_REP_RX_SENS_NOT_MEAS_STR);
	public static final NackReasonType NACK_TST_FAIL_LOOP_REP_BB_FAIL = new NackReasonType((short) 142, TRX_NACK_TST_FAIL_LOOP_REP_BB_FAIL_STR);
	/**
	 * Code 143 is reused by NACK_ARFN_NOT_PASSED in the RTC group, with text loaded from a
	 * separate key. The two are distinct objects, and since this class inherits equals from
	 * Object, they compare unequal even though getId returns 143 for both.
	 */
	public static final NackReasonType NACK_TST_ARFN_NOT_PASSED = new NackReasonType((short) 143, TRX_NACK_TST_ARFN_NOT_PASSED_STR);
	public static final NackReasonType NACK_TST_BAD_TX_POWER_PARAM = new NackReasonType((short) 144, TRX_NACK_TST_BAD_TX_POWER_PARAM_STR);
	public static final NackReasonType NACK_TST_FAIL_FORCED_RESET = new NackReasonType((short) 145, TRX_NACK_TST_FAIL_FORCED_RESET_STR);
	/**
	 * Code 24 lies outside the 128 to 145 run of this group; its text is loaded from
	 * TRX_NACK_RTC_NOT_EXISTS_STR.
	 */
	public static final NackReasonType NACK_RTC_NOT_EXISTS = new NackReasonType((short) 24, TRX_NACK_RTC_NOT_EXISTS_STR);
	/**
	 * The text comes from TRX_LOOP_ERROR_EXCEEDED_STR, whose name omits the NACK part used by the
	 * other fields. Code 146 continues the test run after 145.
	 */
	public static final NackReasonType NACK_LOOP_ERROR_EXCEEDED = new NackReasonType((short) 146, TRX_LOOP_ERROR_EXCEEDED_STR);    
	/**
	 * Codes 161 and 162 here, together with 163 on OTH_VSWR_PROBE_TRX_RESET a few lines down, form
	 * a consecutive run across the three constants whose names contain VSWR.
	 */
	public static final NackReasonType NACK_OTH_VSWR_TOO_LOW_POWER = new NackReasonType((short) 161, TRX_NACK_OTH_VSWR_TOO_LOW_POWER_STR);
	public static final NackReasonType NACK_OTH_VSWR_NO_TRX_FOUND = new NackReasonType((short) 162, TRX_NACK_OTH_VSWR_NO_TRX_FOUND_STR);
    public static final NackReasonType TST_FAIL_RF_CABLES = new NackReasonType((short) 147, TRX_NACK_TST_FAIL_RF_CABLES);
    /**
     * Code 44 is declared in the test group although it lies far below that group's other codes;
     * the trailing space before the comma has no effect.
     */
    public static final NackReasonType DYN_CONF_UNAVAILABLE = new NackReasonType((short) 44 , TRX_NACK_DYN_CONF_UNAVAILABLE);
    public static final NackReasonType RFM_RF_FAILURE = new NackReasonType((short) 197 , TRX_NACK_RFM_RF_FAILURE);
	public static final NackReasonType OTH_VSWR_PROBE_TRX_RESET = new NackReasonType((short) 163 , TRX_NACK_OTH_VSWR_PROBE_TRX_RESET);
    
    //BTS rejection reasons
	public static final NackReasonType NACK_INV_OBJECT_ID = new NackReasonType((short) 6, BTS_NACK_INV_OBJECT_ID_STR);
	/**
	 * Code 29 is stored as given. Like every code here, it is matched only by value when read back
	 * through getId.
	 */
	public static final NackReasonType NACK_INV_OBJECT_TYPE = new NackReasonType((short) 29, NACK_INV_OBJECT_TYPE_STR);
	/**
	 * The cast keeps the sign, and -502 fits within a short's range of -32768 to 32767, so getId
	 * returns -502 for this constant.
	 */
	public static final NackReasonType NACK_HW_MODULE_NOT_EXIST = new NackReasonType((short) -502, NACK_HW_MODULE_NOT_EXIST_STR);
	/**
	 * Code -511 is the smallest code in the class.
	 */
	public static final NackReasonType NACK_SLAVE_DUMB = new NackReasonType((short) -511, NACK_SLAVE_DUMB_STR);
	public static final NackReasonType BTS_FAIL_UNKNOWN_UNIT = new NackReasonType((short) 2, BTS_FAIL_UNKNOWN_UNIT_STR);
	
	//RTC NACK reasons
	public static final NackReasonType NACK_ARFN_NOT_PASSED = new NackReasonType((short) 143, TRX_NACK_ARFN_NOT_PASSED_STR);
	/**
	 * Code 148 continues the test failure numbering, although the constant is declared under the
	 * RTC heading.
	 */
	public static final NackReasonType NACK_TST_FAIL_RECONFIG = new NackReasonType((short) 148, TRX_NACK_TST_FAIL_RECONFIG_STR);
	public static final NackReasonType NACK_RTC_NOT_IN_SUP_STATE = new NackReasonType((short) 23, TRX_NACK_RTC_NOT_IN_SUP_STATE_STR);
	/**
	 * Code 21 is also NACK_GEN_BAD_TS's code. This constant takes its text from
	 * TRX_NACK_INVALID_TS_STR instead, so the two report the same id with different messages.
	 */
	public static final NackReasonType NACK_INVALID_TS = new NackReasonType((short) 21, TRX_NACK_INVALID_TS_STR);
	
	//DDU rejection reasons
	public static final NackReasonType NACK_DDU_NOT_PRESENT = new NackReasonType((short) 80, TRX_NACK_DDU_NOT_PRESENT_STR);
	/**
	 * The DDU codes run consecutively from 80 on NACK_DDU_NOT_PRESENT to 85 on NACK_DDU_BAD_STATE,
	 * and no constant outside this group uses a code in that range.
	 */
	public static final NackReasonType NACK_DDU_BAD_CFG = new NackReasonType((short) 81, TRX_NACK_DDU_BAD_CFG_STR);
	public static final NackReasonType NACK_DDU_CONNECTION_LOST = new NackReasonType((short) 82, TRX_NACK_DDU_CONNECTION_LOST_STR);
	public static final NackReasonType NACK_DDU_NOT_OK = new NackReasonType((short) 83, TRX_NACK_DDU_NOT_OK_STR);
	public static final NackReasonType NACK_DDU_NOT_SUPPORTED = new NackReasonType((short) 84, TRX_NACK_DDU_NOT_SUPPORTED_STR);
	public static final NackReasonType NACK_DDU_BAD_STATE = new NackReasonType((short) 85, TRX_NACK_DDU_BAD_STATE_STR);
	
	//ACK test results
	public static final NackReasonType TEST_TIMER_EXPIRY_NACK = new NackReasonType((short) 1, TEST_ACK_TIMER_EXPIRY_STR);
	/**
	 * Codes in this group are not in ascending order (149, 156, 150). Declaration order assigns
	 * nothing, since every code is given explicitly.
	 */
	public static final NackReasonType TST_FAIL_SHUTDOWN = new NackReasonType((short) 149, TRX_NACK_TST_FAIL_SHUTDOWN_STR);
	public static final NackReasonType AUX_OBJECT_NOT_ALLOWED = new NackReasonType((short) 156, TRX_NACK_AUX_OBJECT_NOT_ALLOWED_STR);
	public static final NackReasonType TST_FAIL_TEST_NOT_ALLOWED = new NackReasonType((short) 150, TRX_NACK_TST_FAIL_TEST_NOT_ALLOWED_STR);
	
	//EM specific rejects
	public static final NackReasonType EM_N_DDU_RTC_INVALID_STATE_NACK = new NackReasonType((short) -460, EM_N_DDU_RTC_INVALID_STATE);
	/**
	 * This group mixes negative codes such as -461 and -504 with positive ones such as 3, 64 and
	 * 151 to 153. The class attaches no meaning to the sign; it only stores and returns the value.
	 */
	public static final NackReasonType EM_N_ARFN_MISMATCH_DDU_RTC_BAND_NACK = new NackReasonType((short) -461, EM_N_ARFN_MISMATCH_DDU_RTC_BAND);
	public static final NackReasonType EM_N_TRX_NOT_CONNECTED_NACK = new NackReasonType((short) -504, EM_N_TRX_NOT_CONNECTED);
	/**
	 * The _NACK suffix keeps this constant's name distinct from the string field
	 * BTS_NACK_M_OUT_OF_STATE that supplies its text.
	 */
	public static final NackReasonType BTS_NACK_M_OUT_OF_STATE_NACK = new NackReasonType((short) 3, BTS_NACK_M_OUT_OF_STATE);
	public static final NackReasonType NACK_HOP_BAD_HOP_TYPE_NACK = new NackReasonType((short) 64, NACK_HOP_BAD_HOP_TYPE);
	public static final NackReasonType TRX_NACK_TST_FAIL_LOOP_SET_SOM_NO_RSP_NACK = new NackReasonType((short) 151, TRX_NACK_TST_FAIL_LOOP_SET_SOM_NO_RSP);
	public static final NackReasonType TRX_NACK_TST_FAIL_GAIN_CALIB_ERR_NACK = new NackReasonType((short) 152, TRX_NACK_TST_FAIL_GAIN_CALIB_ERR);
	public static final NackReasonType TRX_NACK_TST_FAIL_HIGH_INTER_NACK = new NackReasonType((short) 153, TRX_NACK_TST_FAIL_HIGH_INTER_ERR);
	/**
	 * Code -451 joins the other negative EM codes. Its text comes from
	 * EM_N_LOOP_ON_BORROWED_RX_PATH_STR through the same static block lookup.
	 */
	public static final NackReasonType EM_N_LOOP_ON_BORROWED_RX_PATH_NACK = new NackReasonType((short) -451, EM_N_LOOP_ON_BORROWED_RX_PATH_STR);
	public static final NackReasonType EM_BTS_NACK_TEST_NOT_ALLOWED = new NackReasonType((short) 58, EM_BTS_NACK_TEST_NOT_ALLOWED_STR);
	/**
	 * This constant's name matches its string field minus the _STR suffix. Code 159 falls between
	 * 158 and 160, which are declared in other places in this list.
	 */
	public static final NackReasonType TRX_NACK_TST_FAIL_RF_ALLOC_SOM_NO_RSP = new NackReasonType((short) 159, TRX_NACK_TST_FAIL_RF_ALLOC_SOM_NO_RSP_STR);
    public static final NackReasonType TRX_NACK_CONST_CFG_NOT_AVAILABLE = new NackReasonType((short) 160, TRX_NACK_CONST_CFG_NOT_AVAILABLE_STR);
    /**
     * Codes 192 to 196 run consecutively over these five constants. Each is paired with the string
     * field of the same name plus _STR.
     */
    public static final NackReasonType TRX_NACK_HW_FAILURE = new NackReasonType((short) 192, TRX_NACK_HW_FAILURE_STR);
    public static final NackReasonType TRX_NACK_RF_RESOURCE_ALLOC_FAILED = new NackReasonType((short) 193, TRX_NACK_RF_RESOURCE_ALLOC_FAILED_STR); 
    public static final NackReasonType TRX_NACK_RF_RESOURCE_ACTIVATION_FAILED = new NackReasonType((short) 194, TRX_NACK_RF_RESOURCE_ACTIVATION_FAILED_STR);
    public static final NackReasonType TRX_NACK_RF_RESOURCE_RELEASE_FAILED = new NackReasonType((short) 195, TRX_NACK_RF_RESOURCE_RELEASE_FAILED_STR);
    public static final NackReasonType TRX_NACK_NO_RF_RESOURCE = new NackReasonType((short) 196, TRX_NACK_NO_RF_RESOURCE_STR);
    
    /**
     * The codes from here to the end (158, 199, -418, 200, 201, 205) are not consecutive, and each
     * must stay distinct from the codes above unless sharing is intended.
     */
    public static final NackReasonType M_TRX_NACK_TST_FAIL_TEST_LOOP_SETTING_FAILED = new NackReasonType((short) 158, M_TRX_NACK_TST_FAIL_TEST_LOOP_SETTING_FAILED_STR);
    public static final NackReasonType M_TRX_NACK_BUSY_TOO_LITTLE_TX_POWER_AVAIL = new NackReasonType((short) 199, M_TRX_NACK_BUSY_TOO_LITTLE_TX_POWER_AVAIL_STR);
    /**
     * The only negative code in this final group. Its text is loaded from
     * EM_N_VVA_SETTINGS_ONGOING_STR.
     */
    public static final NackReasonType EM_N_VVA_SETTINGS_ONGOING =new NackReasonType((short) -418, EM_N_VVA_SETTINGS_ONGOING_STR);
    public static final NackReasonType M_TRX_NACK_TST_FAIL_DYN_CFG_SOM_NO_RSP = new NackReasonType((short) 200, M_TRX_NACK_TST_FAIL_DYN_CFG_SOM_NO_RSP_STR);
    public static final NackReasonType M_TRX_NACK_TST_FAIL_PIPE_BUSY=new NackReasonType((short) 201, M_TRX_NACK_TST_FAIL_PIPE_BUSY_STR);
    /**
     * The last constant declared, and like all others it must stay below the static block. Code
     * 205 is the largest in the class: getId returns 205, and getText returns the text loaded for
     * M_TRX_NACK_TST_FAIL_BCCH_PWR_LVL_SOM_NO_RSP_STR.
     */
    public static final NackReasonType M_TRX_NACK_TST_FAIL_BCCH_PWR_LVL_SOM_NO_RSP=new NackReasonType((short) 205, M_TRX_NACK_TST_FAIL_BCCH_PWR_LVL_SOM_NO_RSP_STR);

}
