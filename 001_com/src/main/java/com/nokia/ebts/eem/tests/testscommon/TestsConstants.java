package com.nokia.ebts.eem.tests.testscommon;

public class TestsConstants {

    /**
     * The class only holds static values, so the private constructor stops it from being
     * instantiated.
     */
    private TestsConstants() {
    }
    /**
     * Literal-initialised static finals are compile-time constants, which Java copies into every
     * class that uses them. Changing one of them takes effect only after those classes are
     * recompiled.
     */
    public static final int NODE_ID_LENGTH = 1;
    public static final String NODE_ID_LABEL_ALL;
    public static final byte MAX_NODE_ID_VALUE = 7;
    /**
     * This is boxed from -1 so it can be used where a Byte is expected. Unboxing it always yields
     * -1, which lies below every value from 0 up to MAX_NODE_ID_VALUE.
     */
    public static final Byte DEFAULT_NODE_ID_VALUE = (byte) -1;
    /**
     * These two hold the same number, 13, but are separate names, so one can change without the
     * other.
     */
    private final static byte MAX_NODE_ID_VALUE_IF_GF = 13;
    private final static byte ALL_NODES_VALUE_IF_GF = 13;
    private final static byte ALL_NODES_VALUE_IF_LEANGSM = 4;
    /**
     * These four states must stay distinct, since a single int holds exactly one of them.
     */
    public static final int WAIT_FOR_SEND = 0;
    public static final int WAIT_FOR_ACK = 1;
    public static final int WAIT_FOR_RESULT = 2;
    public static final int TIMER_EXPIRED = 3;
    public static final String HTML_OPEN_TAG;
    public static final String HTML_CLOSE_TAG;
    public static final int TEST_TIMER_EXPIRY_NACK = 1;
    public static final int TRX_NUMBER_DEFAULT = 0;
    public static final int TIME_DURATION = 320;
    public static final byte TIME_SLOT = 0;
    
    public static final byte MAX_POWER_CONTROL_RANGE_VAL = 15;
    /**
     * In a signed short, -1 holds the bit pattern 0xFFFF. Read as unsigned, with value & 0xFFFF,
     * it is 65535.
     */
    public static final short MAX_ARFN_VALUE=-1;
    public static final short SYMBOLIC_RATE = 0;
    public static final byte TRX_SYNTHESIZER_HOPPING = 0;
    public static final String LOOP_DSP_ABIS1_AIR1_STR;
    public static final String LOOP_DSP_ABIS2_AIR1_STR;
    public static final String LOOP_DSP_ABIS3_AIR1_STR;
    public static final String LOOP_DSP_ABIS4_AIR1_STR;
    public static final String LOOP_DSP_ABIS1_AIR2_STR;
    public static final String LOOP_DSP_ABIS1_AIR3_STR;
    public static final String LOOP_DSP_ABIS3_AIR3_STR;
    public static final String LOOP_DSP_ABIS4_AIR3_STR;
    public static final String LOOP_DSP_ABIS3_AIR4_STR;
    public static final String LOOP_DSP_ABIS1_AIR4_STR;
    public static final String LOOP_TRAU_TESTER_ABIS4_AIR1_STR;
    public static final String LOOP_TRAU_TESTER_ABIS4_AIR3_STR;
    
    public static final String LOOP_AIR_TESTER_ABIS0_AIR4_STR;
    public static final String LOOP_AIR_TESTER_ABIS1_AIR4_STR;
    public static final String LOOP_AIR_TESTER_ABIS3_AIR4_STR;
    
    public static final String LOOP_AIR1;

    public static final byte TEST_NORESPONSE = 0;

    public static final byte TEST_INVALID_RESPONSE = 3;
    public static final String AGC_HIGH;
    public static final String AGC_LOW;

    public static final String EAC_OUTPUT_ON_STR;
    public static final String TESTS_EACOUTPUT_HEADER_LABEL;
    public static final String EAC_OUTPUT_OFF_STR;
    /**
     * The trailing space is part of the value, so "TRX " + 3 gives "TRX 3" with no extra separator
     * needed.
     */
    public static final String TRX1 = "TRX ";

    public static final String TRX_IDD_DPTRX_STATE;
    public static final String TRX_IDD_ENABLED_2UD;
    public static final String TRX_DPTRX_ENABLED_2UD;
    public static final String TRX_IDD_ENABLED_4UD;
    public static final String TRX_DPTRX_ENABLED_4UD;
    public static final String NOT_TESTED;
    public static final String TRX_TEST_NOT_APPLICABLE;
    public static final String CANNOT_BE_MEASURED;
    public static final String TESTS_MEASURED_HIGHER_RX_RESULT;
    public static final String PERCENTAGE_SIGN;

    public static final String TRX_IDD_DPTRX_DISABLED;

    public static final String TESTS_IDD_AUXILIARY_TRX_LABEL;
    public static final String TESTS_DPTRX_AUXILIARY_TRX_LABEL;

    public static final String TESTS_BB_HOPPING_ENABLED_TRX_LABEL;
    public static final String TESTS_BEAM_2_TRX_LABEL;
    
    public static final String TESTS_4UD_AUXLIARY_TRX_LABEL;
    /**
     * These two codes must differ, since they are byte values that distinguish one request from
     * the other.
     */
    public static final byte UPDATE_LOOP_TEST_UI = (byte) 23;
    public static final byte LAUNCH_LOOP_TEST_UI = (byte) 24;
    public static final String TIMESLOT_0;
    public static final byte TIMESLOTNO_0 = 0;
    public static final byte TIMESLOTNO_1 = 1;
    public static final byte TIMESLOTNO_2 = 2;
    public static final byte TIMESLOTNO_3 = 3;
    public static final byte TIMESLOTNO_4 = 4;
    public static final byte TIMESLOTNO_5 = 5;
    public static final byte TIMESLOTNO_6 = 6;
    public static final byte TIMESLOTNO_7 = 7;

    public static final String CHANNEL_UNCODED;
    public static final String CHANNEL_GMSK_TCH_FS;
    public static final String CHANNEL_GMSK_TCH_EFS;
    public static final String CHANNEL_GMSK_TCH_WFS_12_65;
    public static final String CHANNEL_GMSK_TCH_WFS_8_85;
    public static final String CHANNEL_GMSK_TCH_WFS_6_60;
    public static final String CHANNEL_GMSK_TCH_HS;
    public static final String CHANNEL_GMSK_TCH_F14_4;
    public static final String CHANNEL_GMSK_TCH_F9_6;
    public static final String CHANNEL_GMSK_TCH_F4_8;
    public static final String CHANNEL_GMSK_TCH_F2_4;

    public static final String CHANNEL_GMSK_TCH_AFS12_2;
    public static final String CHANNEL_GMSK_TCH_AFS10_2;
    public static final String CHANNEL_GMSK_TCH_AFS7_4;
    public static final String CHANNEL_GMSK_TCH_AFS6_7;
    public static final String CHANNEL_GMSK_TCH_AFS5_9;
    public static final String CHANNEL_GMSK_TCH_AFS4_75;
    public static final String CHANNEL_GMSK_TCH_AFS5_15;
    public static final String CHANNEL_GMSK_TCH_AFS7_95;
    public static final String CHANNEL_GMSK_TCH_AHS7_4;

    public static final String CHANNEL_GMSK_TCH_AFS;
    public static final String CHANNEL_GMSK_TCH_AHS;
    /**
     * This is deliberately null, so any code that reads it must handle null before calling methods
     * on it or comparing its content.
     */
    public static final String CHANNEL_GMSK_TCH_WFS = null;


    public static final String CHANNEL_GMSK_TCH_AHS5_9;
    public static final String CHANNEL_GMSK_TCH_AHS6_7;
    public static final String CHANNEL_GMSK_TCH_AHS4_75;
    public static final String CHANNEL_GMSK_TCH_AHS5_15;
    public static final String CHANNEL_GMSK_PDTCH_CS1;
    public static final String CHANNEL_GMSK_PDTCH_CS2;
    public static final String CHANNEL_GMSK_PDTCH_CS3;
    public static final String CHANNEL_GMSK_PDTCH_CS4;
    public static final String CHANNEL_GMSK_PDTCH_MCS1;
    public static final String CHANNEL_GMSK_PDTCH_MCS2;
    public static final String CHANNEL_GMSK_PDTCH_MCS3;
    public static final String CHANNEL_GMSK_PDTCH_MCS4;

    /*
     * Now the 8-PSK variants.
     */
    public static final String CHANNEL_8PSK_PDTCH_MCS5;
    public static final String CHANNEL_8PSK_PDTCH_MCS6;
    public static final String CHANNEL_8PSK_PDTCH_MCS7;
    public static final String CHANNEL_8PSK_PDTCH_MCS8;
    public static final String CHANNEL_8PSK_PDTCH_MCS9;
    /**
     * These strings act as keys. Editing the text changes what they match, not just how they
     * display.
     */
    public static final String CHANNEL_TYPE_AMR = "ChannelTypeAMR";

    public static final String CHANNEL_TYPE_GMSK_All_TCH = "ChannelTypeGMSK_All_TCH";
    
    public static final String CHANNEL_TYPE_8PSK_SINGLE_MCS5 = "ChannelType8PSKSingleMCS5";

    public static final String CHANNEL_TYPE_GMSK_SINGLE_TCH = "ChannelTypeGMSK_SingleTCH";

    public static final String CHANNEL_TYPE_GMSK = "ChannelTypeGMSK";

    public static final String CHANNEL_TYPE_8PSK = "ChannelType8PSK";

    public static final String CHANNEL_TYPE_UNCODED = "ChannelTypeUncoded";
    public static final String MODULATION_GMSK;
    public static final String MODULATION_8PSK;
    public static final String DUMMY_BURST;
    public static final int OSC_MODE_ENABLED = 1;
    public static final int OSC_MODE_DISABLED = 0;
    public static final String MODULATION_QPSK;
    public static final String MODULATION_AQPSK;
    public static final String MODULATION_OSC;
    /**
     * The modes are not contiguous: 5, 7 and 9 are absent. Code should not assume that every
     * integer up to 10 is a valid mode.
     */
    public static final int AQPSK_MODE_NONE = 0;
    public static final int AQPSK_MODE_1 = 1;
    public static final int AQPSK_MODE_2 = 2;
    public static final int AQPSK_MODE_3 = 3;
    public static final int AQPSK_MODE_4 = 4;
    public static final int AQPSK_MODE_6 = 6;
    public static final int AQPSK_MODE_8 = 8;
    public static final int AQPSK_MODE_10 = 10;
    public static final int DEFAULT_PASS_CRITERIA_PERCENTAGE_AIR4 = 2;
    public static final int DEFAULT_PARTIAL_PASS_CRITERIA_PERCENTAGE_AIR4 = 2;
    public static final int DEFAULT_PASS_CRITERIA_PERCENTAGE_OTHERWISE = 0;
    public static final int DEFAULT_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE = 0;
    private static final int CRITERIA_PERCENTAGE_EXPONENT = 2;
    private static final int CRITERIA_PERCENTAGE_BASE = 10;
    /**
     * 16 is one past MAX_POWER_CONTROL_RANGE_VAL (15), so it can never equal a level between 0 and
     * that maximum.
     */
    public static final int POWER_OFF_LEVEL = 16;
    /**
     * Math.pow returns a double, so the cast truncates it to int: 10 to the power 2 gives 100.0
     * and then 100. Because this is a method call and not a constant expression, the value is set
     * when the class loads and is not copied into other classes. A large exponent would saturate
     * the cast at Integer.MAX_VALUE.
     */
    public static final int CRITERIA_PERCENTAGE_FACTOR = (int) Math.pow(
            CRITERIA_PERCENTAGE_BASE, CRITERIA_PERCENTAGE_EXPONENT);
    public static final String PASS_CRITERIA_LABEL;
    public static final String PARTIAL_PASS_CRITERIA_LABEL;
    public static final String LOOP_DSP_SLAVE_MODE_REPORT_INFO_LABEL;
    public static final String LOOP_AIR_TESTER_INFO_STR;
    public static final String LOOP_TRAU_TESTER_INFO_STR;
    public static final String LOOPTEST_ACTUAL_TEST_DURATION_LABEL;
    public static final String TXPath;


    /**
     * 255 does not fit a signed byte, whose maximum is 127, so this is held in a short.
     */
    public static final short NOT_APPLICABLE =255;
    /**
     * These three must stay distinct from each other and from NOT_APPLICABLE (255), so a sub
     * number can be told apart from "not applicable".
     */
    public static final short Main = 2;
    public static final short Auxiliary = 3;
    public static final short Both =1;
     public static final String IDD_MAIN;
    public static final String IDD_AUXILIARY;
     public static final String BEAM_1;
    public static final String BEAM_2;
    public static final String TX_BEAM_1;
    public static final String TX_BEAM_2;
    
    
    /**
     * This aliases NOT_APPLICABLE, so changing that value moves this default with it.
     */
    public static final short DEFAULT_OBJECT_SUB_NUMBER = NOT_APPLICABLE;

    public static final  String TRX_NUMBER_LABEL;
	public static final String TESTS_DATE_FORMAT;
	public static final String TESTS_MODULATION;
    public static final String TIME_SLOT_LABEL;
    public static final String TRXTESTUI_NODE_ID_LABEL;
    public static final String TRXTEST_LEANGSM_NODE_ID_LABEL;
    public static final String MODULATION_LABEL;
    public static final String CHANNEL_LABEL;
    public static final String LOOPTESTUI_NODE_LABEL;
    public static final String LOOPED_BITPATTERN_LABEL;
    public static final String OSC_UPLINK_LABEL;
    public static final String OSC_MODULATION_LABEL;
    public static final String OSC_TEST_SEQ_LABEL;
    public static final String OSC_RECEIVER_BRANCH_LABEL;
    public static final String LOOPBACK_POINT_LABEL;
    public static final String RECIEVER_BRANCH_LABEL;
    public static final String BEAM_ID_LABEL;
    /**
     * These four are not final. Any code may reassign them, and every reader of this class sees
     * the change, because the fields are shared.
     */
    public static String MEASURED_TRAINING_SEQUENCE;
    public static String NON_MEASURED_TRAINING_SEQUENCE;
    public static String MEASURED_TRAINING_SEQUENCE_SET;
    public static String NON_MEASURED_TRAINING_SEQUENCE_SET;

    public static final String TEST_DURATION_LABEL;
    public static final String MULTITRX_TEST_DURATION_LABEL;
    public static final String HH_LABEL;
    public static final String MM_LABEL;
    public static final String SS_LABEL;
    public static final String MS_LABEL;
    public static final String ALL_ZERO_LABEL;
    public static final String IDD_DP_STATUS;
    public static final String BEAM_DP;
    public static final String TSCONTROL_INFO_LABEL;
    public static final String FROM_SITE_LABEL;
    public static final String POWER_LABEL;
    public static final String TX_POWER_LABEL;
    public static final String START_LABEL;
    public static final String STOP_LABEL;
    public static final String CLEAR_LABEL;
    public static final String HELP_LABEL;

	// Test Report Strings.

	public static final String TEST_RESULTS_LABEL;
	public static final String TESTS_LABEL;
	public static final String PASS_FAIL_LABEL;
	public static final String TEST_REPORT_LABEL;
	public static final String TEST_INPUTPARAMETER_LABEL;
	public static final String TEST_REPORTPARAMETER_LABEL;
	public static final String TEST_TIMESTAMP_LABEL;
	public static final String EXECUTED_COMMAND_LABEL;
	public static final String TEST_DATA_LABEL;
    public static final String TEST_RESULT_REPORT_LABEL;
    public static final String TEST_RESULT_LABEL;
    public static final String SN_RATIO_LABEL;
    public static final String RX_QUALITY_LABEL;
    public static final String MAIN_RXLEVEL_LABEL;
    public static final String DIV_RXLEVEL_LABEL;
    public static final String DIV2_RXLEVEL_LABEL;
    public static final String DIV3_RXLEVEL_LABEL;
    
    public static final String BEAM1_RXLEVEL_LABEL;
    public static final String BEAM1_DIV_RXLEVEL_LABEL;
    public static final String BEAM2_RXLEVEL_LABEL;
    public static final String BEAM2_DIV_RXLEVEL_LABEL;
    public static final String RESULTS_AWAITED_LABEL;
    public static final String OK_LABEL;

    //
	// Strings
	//
    public static final String NO_ARFN_FILLED; 
    // Pattern Values
    public static final String LOOPED_BITPATTERN_VALUE_511_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_32767_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_0_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_01_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_1_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_10_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_DUMMY_BURST;

    public static final String RECIEVER_BRANCH_VALUE_MAIN;
    public static final String RECIEVER_BRANCH_VALUE_DIVERSITY;
    public static final String RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY;
    public static final String RECIEVER_BRANCH_VALUE_COMBINED;
    public static final String RECIEVER_BRANCH_VALUE_4UD_MAIN;
    public static final String RECIEVER_BRANCH_VALUE_DIVERSITY1;
    public static final String RECIEVER_BRANCH_VALUE_DIVERSITY2;
    public static final String RECIEVER_BRANCH_VALUE_DIVERSITY3;
    public static final String RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED;
    public static final String RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED;
    public static final String RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED;
    public static final String RECEIVER_BRANCH_VALUE_BEAM1;
    public static final String RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY;
    public static final String RECEIVER_BRANCH_VALUE_BEAM2;
    public static final String RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY;
    public static final String RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED;
    public static final String RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED;
    public static final String RECEIVER_BRANCH_VALUE_BEAM1_ONLY;
}
