/*
 * Holds the fixed numbers, string keys and display texts shared by the tests screens, as static
 * members of a class that cannot be instantiated. Literal fields are set directly; most String
 * fields are blank finals that one static block fills in turn through
 * TestsConstantsBuilder.getStringFromResourceBundle, each with a ResourceBundleType key. The
 * builder stores every key in myLastKey before looking it up, so a failing lookup can be logged by
 * key and rethrown as EMResourceBundleException, leaving the class unusable. myBuilder must be
 * created before that block runs. Three static methods return node and beam id values, two of them
 * chosen by BTSName.isGF().
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This class is used to store all CONST used in tests package.
 */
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
    /**
     * Blank final assigned in the static block from the NODE_ID_LABEL_ALL key, after
     * TIME_SLOT_LABEL and before TRXTESTUI_NODE_ID_LABEL. Its place among the declarations has no
     * effect on when it is filled; only the order of statements inside the static block decides
     * that, and a failure before that statement aborts initialization of the whole class.
     */
    public static final String NODE_ID_LABEL_ALL;
    /**
     * Holds 7, the same number that getMaxNodeIdValue and getAllNodesValue return when
     * BTSName.isGF() is false. Those methods write their own literal 7 rather than reading this
     * field, so a new value here does not change what they return, and the reverse also holds.
     */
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
    /**
     * TIMER_EXPIRED is the highest of the four states at 3, and WAIT_FOR_SEND is the lowest at 0,
     * so an int holding one of them lies between 0 and 3. In numeric order the states run send,
     * ack, result, expired.
     */
    public static final int TIMER_EXPIRED = 3;
    /**
     * HTML_OPEN_TAG and HTML_CLOSE_TAG are filled from two separate keys, read one after the other
     * in the middle of the static block, right after the three loop test report message parts. The
     * opening and closing markup therefore match only if both bundle entries are kept in step.
     */
    public static final String HTML_OPEN_TAG;
    public static final String HTML_CLOSE_TAG;
    /**
     * Holds 1, the same int as WAIT_FOR_ACK, so a variable holding 1 compares equal to either
     * constant with ==; the value by itself does not show which of the two meanings is intended.
     */
    public static final int TEST_TIMER_EXPIRY_NACK = 1;
    /**
     * Holds 0 as an int. As a compile-time constant it is folded by the compiler, so an expression
     * such as TRX_NUMBER_DEFAULT + 1 in a calling class becomes the literal 1 there.
     */
    public static final int TRX_NUMBER_DEFAULT = 0;
    /**
     * The literal 320 carries no unit in this class. Because it is an int, multiplying it by a
     * large factor can overflow: 320 times 10,000,000 is 3.2 billion, past Integer.MAX_VALUE of
     * about 2.1 billion, so that product wraps to a negative int unless it is computed as a long.
     */
    public static final int TIME_DURATION = 320;
    /**
     * A byte 0, numerically equal to TIMESLOTNO_0 below. The two are separate fields, so an edit
     * to one leaves the other at 0.
     */
    public static final byte TIME_SLOT = 0;
    
    /**
     * With a lowest level of 0 and this highest of 15 there are 16 power control levels, and
     * POWER_OFF_LEVEL takes the next number, 16. The literal 15 needs no cast to byte because it
     * lies well inside the byte range of -128 to 127.
     */
    public static final byte MAX_POWER_CONTROL_RANGE_VAL = 15;
    /**
     * In a signed short, -1 holds the bit pattern 0xFFFF. Read as unsigned, with value & 0xFFFF,
     * it is 65535.
     */
    public static final short MAX_ARFN_VALUE=-1;
    /**
     * A short 0. Comparing a short with an int literal promotes the short to int first, so
     * SYMBOLIC_RATE == 0 is a plain integer comparison.
     */
    public static final short SYMBOLIC_RATE = 0;
    /**
     * A byte 0, kept as a separate name from the other byte zeros in this class such as TIME_SLOT
     * and TIMESLOTNO_0, so each can change on its own.
     */
    public static final byte TRX_SYNTHESIZER_HOPPING = 0;
    /**
     * This field and the loop strings declared after it, through LOOP_AIR_TESTER_ABIS3_AIR4_STR,
     * are filled near the end of the static block, right after OUTPUT, in the same order as
     * declared here, each from the ResourceBundleType key of exactly the same name.
     */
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
    /**
     * The two TRAU tester strings are read directly after the ten DSP strings above, each from the
     * key with its own name.
     */
    public static final String LOOP_TRAU_TESTER_ABIS4_AIR1_STR;
    public static final String LOOP_TRAU_TESTER_ABIS4_AIR3_STR;
    
    /**
     * The three air tester strings close that run of lookups; the static block reads LOOP_AIR1
     * straight after them.
     */
    public static final String LOOP_AIR_TESTER_ABIS0_AIR4_STR;
    public static final String LOOP_AIR_TESTER_ABIS1_AIR4_STR;
    public static final String LOOP_AIR_TESTER_ABIS3_AIR4_STR;
    
    /**
     * Blank final read from the LOOP_AIR1 key immediately after LOOP_AIR_TESTER_ABIS3_AIR4_STR;
     * AGC_HIGH and AGC_LOW are read next.
     */
    public static final String LOOP_AIR1;

    /**
     * TEST_NORESPONSE is 0 and TEST_INVALID_RESPONSE below is 3; this class gives no name to 1 or
     * 2 among these byte response codes.
     */
    public static final byte TEST_NORESPONSE = 0;

    /**
     * A byte 3. It equals TIMER_EXPIRED numerically, though that one is an int; a byte 3 and an
     * int 3 compare equal with == because the byte is promoted to int first.
     */
    public static final byte TEST_INVALID_RESPONSE = 3;
    /**
     * AGC_HIGH and AGC_LOW come from separate keys read one after the other; AGC_MAIN and AGC_DIV,
     * declared further down, come from different keys again, so the four texts are independent.
     */
    public static final String AGC_HIGH;
    public static final String AGC_LOW;

    /**
     * EAC_OUTPUT_ON_STR and EAC_OUTPUT_OFF_STR are read one after the other near the end of the
     * static block, while TESTS_EACOUTPUT_HEADER_LABEL, declared between them, is read much
     * earlier among the EAC output messages.
     */
    public static final String EAC_OUTPUT_ON_STR;
    public static final String TESTS_EACOUTPUT_HEADER_LABEL;
    public static final String EAC_OUTPUT_OFF_STR;
    /**
     * The trailing space is part of the value, so "TRX " + 3 gives "TRX 3" with no extra separator
     * needed.
     */
    public static final String TRX1 = "TRX ";

    /**
     * The TRX IDD and DP state strings from here to TRX_IDD_DPTRX_DISABLED are read as one run in
     * the static block, after EAC_OUTPUT_OFF_STR, each from the key with the same name.
     */
    public static final String TRX_IDD_DPTRX_STATE;
    public static final String TRX_IDD_ENABLED_2UD;
    public static final String TRX_DPTRX_ENABLED_2UD;
    public static final String TRX_IDD_ENABLED_4UD;
    public static final String TRX_DPTRX_ENABLED_4UD;
    /**
     * NOT_TESTED, TRX_TEST_NOT_APPLICABLE and CANNOT_BE_MEASURED each read their own key, so their
     * texts can differ even where they look alike, and NA reads yet another key, NOT_APPLICABLE.
     */
    public static final String NOT_TESTED;
    public static final String TRX_TEST_NOT_APPLICABLE;
    public static final String CANNOT_BE_MEASURED;
    public static final String TESTS_MEASURED_HIGHER_RX_RESULT;
    /**
     * PERCENTAGE_SIGN comes from the bundle rather than a literal, so its text is whatever the
     * PERCENTAGE_SIGN entry holds; nothing here checks that it is a single character.
     */
    public static final String PERCENTAGE_SIGN;

    /**
     * Read straight after PERCENTAGE_SIGN, so it is the last of the TRX IDD and DP state texts to
     * be filled.
     */
    public static final String TRX_IDD_DPTRX_DISABLED;

    public static final String TESTS_IDD_AUXILIARY_TRX_LABEL;
    public static final String TESTS_DPTRX_AUXILIARY_TRX_LABEL;

    /**
     * TESTS_BB_HOPPING_ENABLED_TRX_LABEL and TESTS_BEAM_2_TRX_LABEL are read right after the two
     * auxiliary labels above and just before TESTS_4UD_AUXLIARY_TRX_LABEL.
     */
    public static final String TESTS_BB_HOPPING_ENABLED_TRX_LABEL;
    public static final String TESTS_BEAM_2_TRX_LABEL;
    
    public static final String TESTS_4UD_AUXLIARY_TRX_LABEL;
    /**
     * These two codes must differ, since they are byte values that distinguish one request from
     * the other.
     */
    public static final byte UPDATE_LOOP_TEST_UI = (byte) 23;
    public static final byte LAUNCH_LOOP_TEST_UI = (byte) 24;
    /**
     * A String read from the TIMESLOT_0 key, unlike the byte TIMESLOTNO_0 below; calling equals
     * between this text and that number, once boxed, gives false, since a String never equals a
     * Byte.
     */
    public static final String TIMESLOT_0;
    /**
     * Each TIMESLOTNO_n holds n as a byte, so the eight constants run 0 to 7 with no gaps; for
     * example TIMESLOTNO_5 is 5, and TIMESLOTNO_7 plus 1 equals TS_COUNT_8.
     */
    public static final byte TIMESLOTNO_0 = 0;
    public static final byte TIMESLOTNO_1 = 1;
    public static final byte TIMESLOTNO_2 = 2;
    public static final byte TIMESLOTNO_3 = 3;
    public static final byte TIMESLOTNO_4 = 4;
    public static final byte TIMESLOTNO_5 = 5;
    public static final byte TIMESLOTNO_6 = 6;
    public static final byte TIMESLOTNO_7 = 7;
    /** Number of timeslots on one carrier, TIMESLOTNO_0 to TIMESLOTNO_7. */
    public static final int TS_COUNT_8 = 8;

    /**
     * CHANNEL_UNCODED and the GMSK channel texts after it are read as one run near the end of the
     * static block, right after TIMESLOT_0, each from the key with its own name.
     */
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

    /**
     * The AFS and AHS speech channel texts are read in the same order as they are declared, with
     * CHANNEL_GMSK_TCH_WFS left out because it is given null here and has no key.
     */
    public static final String CHANNEL_GMSK_TCH_AFS12_2;
    public static final String CHANNEL_GMSK_TCH_AFS10_2;
    public static final String CHANNEL_GMSK_TCH_AFS7_4;
    public static final String CHANNEL_GMSK_TCH_AFS6_7;
    public static final String CHANNEL_GMSK_TCH_AFS5_9;
    public static final String CHANNEL_GMSK_TCH_AFS4_75;
    public static final String CHANNEL_GMSK_TCH_AFS5_15;
    public static final String CHANNEL_GMSK_TCH_AFS7_95;
    public static final String CHANNEL_GMSK_TCH_AHS7_4;

    /**
     * CHANNEL_GMSK_TCH_AFS and CHANNEL_GMSK_TCH_AHS are read from their own keys, unlike
     * CHANNEL_GMSK_TCH_WFS just below, which the static block never assigns.
     */
    public static final String CHANNEL_GMSK_TCH_AFS;
    public static final String CHANNEL_GMSK_TCH_AHS;
    /**
     * This is deliberately null, so any code that reads it must handle null before calling methods
     * on it or comparing its content.
     */
    public static final String CHANNEL_GMSK_TCH_WFS = null;


    /**
     * The four AHS rate texts finish the speech channel run; the static block then reads
     * OSC_LINK_LABEL_CONST before starting on the PDTCH data channels.
     */
    public static final String CHANNEL_GMSK_TCH_AHS5_9;
    public static final String CHANNEL_GMSK_TCH_AHS6_7;
    public static final String CHANNEL_GMSK_TCH_AHS4_75;
    public static final String CHANNEL_GMSK_TCH_AHS5_15;
    /**
     * The four CS and four MCS GMSK data channel texts are read in declaration order after
     * OSC_LINK_LABEL_CONST.
     */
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
    /**
     * MCS5 to MCS9 are read as a run of five lookups straight after CHANNEL_GMSK_PDTCH_MCS4, and
     * MODULATION_GMSK follows them.
     */
    public static final String CHANNEL_8PSK_PDTCH_MCS6;
    public static final String CHANNEL_8PSK_PDTCH_MCS7;
    public static final String CHANNEL_8PSK_PDTCH_MCS8;
    public static final String CHANNEL_8PSK_PDTCH_MCS9;
    /**
     * These strings act as keys. Editing the text changes what they match, not just how they
     * display.
     */
    public static final String CHANNEL_TYPE_AMR = "ChannelTypeAMR";

    /**
     * Another literal key; its value mixes cases as ChannelTypeGMSK_All_TCH, so a comparison with
     * equals matches only that exact spelling, while equalsIgnoreCase would also accept other
     * casings.
     */
    public static final String CHANNEL_TYPE_GMSK_All_TCH = "ChannelTypeGMSK_All_TCH";
    
    public static final String CHANNEL_TYPE_8PSK_SINGLE_MCS5 = "ChannelType8PSKSingleMCS5";

    public static final String CHANNEL_TYPE_GMSK_SINGLE_TCH = "ChannelTypeGMSK_SingleTCH";

    /**
     * ChannelTypeGMSK is a prefix of ChannelTypeGMSK_All_TCH and ChannelTypeGMSK_SingleTCH, so a
     * startsWith test against it matches all three values, while equals matches only this one.
     */
    public static final String CHANNEL_TYPE_GMSK = "ChannelTypeGMSK";

    /**
     * Likewise ChannelType8PSK is a prefix of ChannelType8PSKSingleMCS5, so startsWith and equals
     * give different answers for that value.
     */
    public static final String CHANNEL_TYPE_8PSK = "ChannelType8PSK";

    public static final String CHANNEL_TYPE_UNCODED = "ChannelTypeUncoded";
    /**
     * MODULATION_GMSK, MODULATION_8PSK and DUMMY_BURST are read together after the 8PSK channels;
     * the QPSK, AQPSK and OSC names follow, each from its own key.
     */
    public static final String MODULATION_GMSK;
    public static final String MODULATION_8PSK;
    public static final String DUMMY_BURST;
    /**
     * OSC_MODE_ENABLED is 1 and OSC_MODE_DISABLED is 0; the two ints differ, so either can be
     * tested with ==, and any other int value matches neither.
     */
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
    /**
     * The AIR4 pair is 2 for both pass and partial pass, while the other pair below is 0 for both,
     * so within each pair the two defaults are equal.
     */
    public static final int DEFAULT_PASS_CRITERIA_PERCENTAGE_AIR4 = 2;
    public static final int DEFAULT_PARTIAL_PASS_CRITERIA_PERCENTAGE_AIR4 = 2;
    public static final int DEFAULT_PASS_CRITERIA_PERCENTAGE_OTHERWISE = 0;
    public static final int DEFAULT_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE = 0;
    /**
     * CRITERIA_PERCENTAGE_EXPONENT and CRITERIA_PERCENTAGE_BASE are private and feed only
     * CRITERIA_PERCENTAGE_FACTOR below; code outside this class cannot read them.
     */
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
    /**
     * PASS_CRITERIA_LABEL and PARTIAL_PASS_CRITERIA_LABEL are read one after the other near the
     * end of the static block, each from the key with its own name.
     */
    public static final String PASS_CRITERIA_LABEL;
    public static final String PARTIAL_PASS_CRITERIA_LABEL;
    /**
     * The DSP slave mode, air tester and TRAU tester info labels and
     * LOOPTEST_ACTUAL_TEST_DURATION_LABEL are read as a run right after the pass criteria labels.
     */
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
     /**
      * IDD_MAIN and IDD_AUXILIARY are display texts from the bundle, separate from the short codes
      * Main and Auxiliary above, which hold the numbers 2 and 3.
      */
     public static final String IDD_MAIN;
    public static final String IDD_AUXILIARY;
     /**
      * BEAM_1 and BEAM_2 read their own keys, separate from TX_BEAM_1 and TX_BEAM_2, so receive
      * and transmit beam names can differ; all four are read together right after IDD_AUXILIARY.
      */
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
	/**
	 * TESTS_MODULATION is read straight after TESTS_DATE_FORMAT, from a key with its own name
	 * rather than a LOOPTESTUI_ key.
	 */
	public static final String TESTS_MODULATION;
    public static final String TIME_SLOT_LABEL;
    /**
     * TRXTESTUI_NODE_ID_LABEL reads its own key, while TRXTEST_LEANGSM_NODE_ID_LABEL below reads
     * LEANGSM_BEAM_ID_LABEL.
     */
    public static final String TRXTESTUI_NODE_ID_LABEL;
    public static final String TRXTEST_LEANGSM_NODE_ID_LABEL;
    public static final String MODULATION_LABEL;
    public static final String CHANNEL_LABEL;
    public static final String LOOPTESTUI_NODE_LABEL;
    public static final String LOOPED_BITPATTERN_LABEL;
    /**
     * The four OSC labels are read in a run of their own right after BEAM_ID_LABEL, each from a
     * LOOPTESTUI_-prefixed key.
     */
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
    /**
     * All four are assigned in the static block from keys of the same names, so the bundle
     * supplies their starting text; being non-final they need no assignment to compile, yet a
     * missing key among them still aborts initialization like any final one.
     */
    public static String NON_MEASURED_TRAINING_SEQUENCE;
    public static String MEASURED_TRAINING_SEQUENCE_SET;
    public static String NON_MEASURED_TRAINING_SEQUENCE_SET;

    /**
     * TEST_DURATION_LABEL reads LOOPTESTUI_TEST_DURATION_LABEL, while MULTITRX_TEST_DURATION_LABEL
     * below reads an unprefixed key with its own name.
     */
    public static final String TEST_DURATION_LABEL;
    public static final String MULTITRX_TEST_DURATION_LABEL;
    /**
     * HH_LABEL to MS_LABEL read LOOPTESTUI_-prefixed keys, while HH, MM, SS and MS further down
     * read unprefixed keys, so the two sets of texts are independent.
     */
    public static final String HH_LABEL;
    public static final String MM_LABEL;
    public static final String SS_LABEL;
    public static final String MS_LABEL;
    public static final String ALL_ZERO_LABEL;
    /**
     * IDD_DP_STATUS reads LOOPTESTUI_IDD_DP_STATUS, but BEAM_DP, next to it, reads a key named
     * just BEAM_DP.
     */
    public static final String IDD_DP_STATUS;
    public static final String BEAM_DP;
    public static final String TSCONTROL_INFO_LABEL;
    public static final String FROM_SITE_LABEL;
    /**
     * POWER_LABEL reads LOOPTESTUI_POWER_LABEL, while TX_POWER_LABEL reads a key named
     * TX_POWER_LABEL with no prefix.
     */
    public static final String POWER_LABEL;
    public static final String TX_POWER_LABEL;
    /**
     * START_LABEL, STOP_LABEL, CLEAR_LABEL and HELP_LABEL come from LOOPTESTUI_ keys and are
     * separate from STOP_STR and the tooltip texts, which read their own keys.
     */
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
	/**
	 * TEST_REPORTPARAMETER_LABEL is the one report label in this group read from an unprefixed
	 * key; its neighbours read LOOPTESTUI_ keys.
	 */
	public static final String TEST_REPORTPARAMETER_LABEL;
	public static final String TEST_TIMESTAMP_LABEL;
	public static final String EXECUTED_COMMAND_LABEL;
	public static final String TEST_DATA_LABEL;
    public static final String TEST_RESULT_REPORT_LABEL;
    public static final String TEST_RESULT_LABEL;
    /**
     * SN_RATIO_LABEL and RX_QUALITY_LABEL read LOOPTESTUI_ keys of the same names, in the order
     * declared.
     */
    public static final String SN_RATIO_LABEL;
    public static final String RX_QUALITY_LABEL;
    public static final String MAIN_RXLEVEL_LABEL;
    public static final String DIV_RXLEVEL_LABEL;
    /**
     * DIV2_RXLEVEL_LABEL and DIV3_RXLEVEL_LABEL are read together straight after
     * DIV_RXLEVEL_LABEL.
     */
    public static final String DIV2_RXLEVEL_LABEL;
    public static final String DIV3_RXLEVEL_LABEL;
    
    /**
     * The four beam receive level labels read LOOPTESTUI_ keys of the same names, right after
     * DIV3_RXLEVEL_LABEL.
     */
    public static final String BEAM1_RXLEVEL_LABEL;
    public static final String BEAM1_DIV_RXLEVEL_LABEL;
    public static final String BEAM2_RXLEVEL_LABEL;
    public static final String BEAM2_DIV_RXLEVEL_LABEL;
    /**
     * RESULTS_AWAITED_LABEL and OK_LABEL are read just before NO_ARFN_FILLED, the one lookup that
     * does not go through myBuilder.
     */
    public static final String RESULTS_AWAITED_LABEL;
    public static final String OK_LABEL;

    //
	// Strings
	//
    public static final String NO_ARFN_FILLED; 
    // Pattern Values
    public static final String LOOPED_BITPATTERN_VALUE_511_SEQ;
    /**
     * The bit pattern values are read in a different order from these declarations: 511, 0, 32767,
     * 01, 1, 10, then the plain SEQ and DUMMY_BURST. The order matters only for which missing key
     * a failed start reports first.
     */
    public static final String LOOPED_BITPATTERN_VALUE_32767_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_0_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_01_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_1_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_10_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_SEQ;
    public static final String LOOPED_BITPATTERN_VALUE_DUMMY_BURST;

    /**
     * The RECIEVER_ spelling in these field names matches LOOPTESTUI_RECIEVER_ keys; the beam
     * values below use RECEIVER_ in both field and key.
     */
    public static final String RECIEVER_BRANCH_VALUE_MAIN;
    public static final String RECIEVER_BRANCH_VALUE_DIVERSITY;
    public static final String RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY;
    public static final String RECIEVER_BRANCH_VALUE_COMBINED;
    public static final String RECIEVER_BRANCH_VALUE_4UD_MAIN;
    public static final String RECIEVER_BRANCH_VALUE_DIVERSITY1;
    public static final String RECIEVER_BRANCH_VALUE_DIVERSITY2;
    public static final String RECIEVER_BRANCH_VALUE_DIVERSITY3;
    /**
     * The combined branch values read LOOPTESTUI_ keys of the same names;
     * RECIEVER_BRANCH_VALUE_COMBINED_STIRC is declared far below and read near the end of the
     * static block.
     */
    public static final String RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED;
    public static final String RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED;
    public static final String RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED;
    /**
     * The seven beam branch values are read in declaration order straight after
     * RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED.
     */
    public static final String RECEIVER_BRANCH_VALUE_BEAM1;
    public static final String RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY;
    public static final String RECEIVER_BRANCH_VALUE_BEAM2;
    public static final String RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY;
    public static final String RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED;
    public static final String RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED;
    public static final String RECEIVER_BRANCH_VALUE_BEAM1_ONLY;
	/**
	 * These fields have no initializer, so Java requires each to be assigned exactly once while
	 * the class initializes, or the class does not compile. They are not compile-time constants,
	 * so other classes read their values at run time instead of copying the text in when compiled.
	 */
	public static final String LOOPTEST_REPORT_TIME_SLOT_STR;
	public static final String LOOPTEST_REPORT_POWER_STR;
	public static final String LOOPTEST_REPORT_AGC_MAIN_STR;
	public static final String LOOPTEST_REPORT_AGC_DIV_STR;
	public static final String LOOPTEST_REPORT_ARFN_STR;
	public static final String LOOPTEST_REPORT_TS_STR;

	/* Receiver branch type property flags */
	public static final String RECEIVER_BRANCH_TYPES_4UDTRX = "ReceiverBranchTypes4UDTRX";
	/**
	 * The string, not the field name, is the key, so renaming a field is harmless but editing its
	 * text changes which flag is matched. Every key here must stay distinct, or two branch types
	 * could not be told apart. The keys do not share one spelling pattern
	 * (ReceiverBranchTypes4UDTRX has no underscore), so copy a key verbatim rather than building
	 * it from a pattern.
	 */
	public static final String RECEIVER_BRANCH_TYPES_MAIN_ONLY = "ReceiverBranchTypes_MAIN_ONLY";
	public static final String RECEIVER_BRANCH_TYPES_DIVERSITY_ONLY = "ReceiverBranchTypes_DIVERSITY_ONLY";
	public static final String RECEIVER_BRANCH_TYPES_MAIN_AND_DIVERSITY = "ReceiverBranchTypes_MAIN_AND_DIVERSITY";
	public static final String RECEIVER_BRANCH_TYPES_MAIN_DIVERSITY_AND_COMBINED = "ReceiverBranchTypes_MAIN_DIVERSITY_AND_COMBINED";
	public static final String RECEIVER_BRANCH_TYPES_MAIN_DIVERSITY_AND_COMBINED_STIRC = "ReceiverBranchTypes_MAIN_DIVERSITY_AND_COMBINED_STIRC";
	/**
	 * Field names in this group come in two spellings, RECEIVER_BRANCH_TYPES_ and
	 * RECEIVERBRANCHTYPES_, while every value begins with ReceiverBranchTypes; only the value
	 * takes part in a match.
	 */
	public static final String RECEIVERBRANCHTYPES_MAIN_AND_DIVERSITY2 = "ReceiverBranchTypes_MAIN_AND_DIVERSITY2";
	public static final String RECEIVERBRANCHTYPES_DIVERSITY1_AND_DIVERSITY3 = "ReceiverBranchTypes_DIVERSITY1_AND_DIVERSITY3";
	public static final String RECEIVER_BRANCH_TYPES_BEAM1_ONLY = "ReceiverBranchTypes_BEAM1_ONLY";
	public static final String RECEIVER_BRANCH_TYPES_BEAM1_AND_BEAM1DIVERSITY = "ReceiverBranchTypes_BEAM1_AND_BEAM1DIVERSITY";
	public static final String RECEIVER_BRANCH_TYPES_BEAM2_ONLY = "ReceiverBranchTypes_BEAM2_ONLY";
	public static final String RECEIVER_BRANCH_TYPES_BEAM2_AND_BEAM2DIVERSITY="ReceiverBranchTypes_BEAM2_AND_BEAM2DIVERSITY";
	/**
	 * ReceiverBranchTypesSDBTRX, like ReceiverBranchTypes4UDTRX, has no underscore after
	 * ReceiverBranchTypes, unlike the other values in this group.
	 */
	public static final String RECEIVERBRANCHTYPES_SDB_TRX = "ReceiverBranchTypesSDBTRX";
	/**
	 * MAIN and AUXILIARY are display texts, while Main and Auxiliary above are short codes; Java
	 * names are case-sensitive, so MAIN and Main are distinct fields with unrelated types.
	 */
	public static final String MAIN;
	public static final String AUXILIARY;
	public static final String NA;

	// Error messages

	public static final String LOOP_TEST_ERROR;
	public static final String LOOP_TEST_INFO;
	public static final String LOOP_TEST_REPORT;
	public static final String LOOP_TEST;
	public static final String LOOP_TEST_NOT_STOPPED;
	/**
	 * The key for this field is LOOPTESTUI_REPORT_RECIEVED, which drops the LOOP_TEST part of the
	 * field name.
	 */
	public static final String LOOP_TEST_REPORT_RECIEVED;
	public static final String LOOP_TEST_NACK_RECD;
	/**
	 * ABIS_DATA_NOT_RETREIVED and INVALID_RESPONSE_RECIEVED keep their spellings in the keys too,
	 * as LOOPTESTUI_ABIS_DATA_NOT_RETREIVED and LOOPTESTUI_INVALID_RESPONSE_RECIEVED.
	 */
	public static final String ABIS_DATA_NOT_RETREIVED;
	public static final String INVALID_RESPONSE_RECIEVED;
	public static final String LOOP_TEST_STARTED;
	public static final String LOOP_TEST_STOPPED;
	public static final String LOOP_TEST_SCREEN_LAUNCHED;
	public static final String NACK_RECIEVED;
	public static final String ACK_RECIEVED;
	public static final String ONGOING_TEST;
	public static final String NO_TRX_IN_VALID_STATE;
	public static final String TEST_ERROR_TITLE;
	/**
	 * The print and save error titles read unprefixed keys with their own names, while the two
	 * messages below read LOOPTESTUI_PRINT_ERROR and LOOPTESTUI_SAVE_ERROR.
	 */
	public static final String TEST_PRINT_ERROR_TITLE;
	public static final String TEST_SAVE_ERROR_TITLE;
	public static final String TEST_PRINT_ERROR_MSG;
	public static final String TEST_SAVE_ERROR_MSG;

	/**
	 * TRX_NOT_FOUND reads LOOPTESTUI_TRX_NOT_FOUND and is followed in the static block by
	 * TEST_SAVE_ERROR_ONGOING_MSG.
	 */
	public static final String TRX_NOT_FOUND;

	public static final String TEST_SAVE_ERROR_ONGOING_MSG;

	public static final String SAVE_TIP;
	/**
	 * SAVE_ALL_REPORTS_AS, REPORTS_AS and ALL_TESTS_REPORTS are read between SAVE_TIP and
	 * PRINT_TIP, from unprefixed keys with their own names.
	 */
	public static final String SAVE_ALL_REPORTS_AS;
	public static final String REPORTS_AS;
	public static final String ALL_TESTS_REPORTS;
	/**
	 * The tips are read in the order save, print, clear, save all, print all, clear all, help,
	 * which differs from these declarations.
	 */
	public static final String PRINT_TIP;
	public static final String HELP_TIP;
	public static final String SAVEALL_TIP;
	public static final String PRINTALL_TIP;
	public static final String CLEARALL_TIP;
	public static final String CLEAR_TIP;
	/**
	 * LOOP_INFO, ARFN_ERROR and ARFN_ERROR_RF read LOOPTESTUI_ keys, while ARFN_RANGE, OUTPUT and
	 * TRX_HOPPING below are read much later from unprefixed keys.
	 */
	public static final String LOOP_INFO;
	public static final String ARFN_ERROR;
	public static final String ARFN_ERROR_RF;
	public static final String ARFN_RANGE;
	public static final String OUTPUT;
	public static final String TRX_HOPPING;
	/**
	 * LOOPTEST_START_STR and LOOPTEST_STOP_STR are read just before the four ack and nack status
	 * texts that follow them.
	 */
	public static final String LOOPTEST_START_STR;
	public static final String LOOPTEST_STOP_STR;

	/* Loop test status messages */
	public static final String LOOPTEST_START_ACK_STR;
	public static final String LOOPTEST_START_NACK_STR;
	public static final String LOOPTEST_STOP_ACK_STR;
	public static final String LOOPTEST_STOP_NACK_STR;
	public static final String LOOPTEST_REPORT_STR;

	/**
	 * LOOP_TEST_UI_NA_STR reads LOOPTESTUI_LOOP_TEST_UI_NA_STR, separate from the keys behind NA
	 * and TRX_TEST_NOT_APPLICABLE.
	 */
	public static final String LOOP_TEST_UI_NA_STR;
	public static final String LOOPTEST_TIME_OUT_MESSAGE;
	public static final String TIMEOUT_ALERT_TITLE;
	public static final String LOOP_TEST_TIMEOUT_MSG_RECVD;
	/**
	 * The three popup timeout texts read unprefixed keys with their own names;
	 * POPUP_TIMEOUT_RESULT_LOST, declared elsewhere, is read much later in the block.
	 */
	public static final String POPUP_TIMEOUT_ACK_NACK;
	public static final String POPUP_TIMEOUT_DESC;
	public static final String POPUP_TIMEOUT_DESC_NON_TYPE_A;
	/**
	 * The five EAC output labels are read in declaration order right after
	 * POPUP_TIMEOUT_DESC_NON_TYPE_A.
	 */
	public static final String EAC_OUTPUT_CURRENT_EAC_OUTPUT_LINE_LABEL;
	public static final String EAC_OUTPUT_EAC_OUTPUT_TEST_PARAMETER_LABEL;
	public static final String EAC_OUTPUT_INFORMATION_LABEL;
	public static final String EAC_OUTPUT_SET_LABEL;

	public static final String EAC_OUTPUT_REVERT_LABEL;

	/**
	 * The disconnect confirmation is split into a first and a second half. Edit both halves
	 * together so the joined text still reads as one sentence.
	 */
	public static final String TESTS_DISCONNECT_CONFIRMATION_FIRST_HALF;
	public static final String TESTS_DISCONNECT_CONFIRMATION_SECOND_HALF;
	/**
	 * The exit title lies between the disconnect halves and the suspend half, both here and in the
	 * static block.
	 */
	public static final String TESTS_EXIT_CONFIRMATION_ALERT_TITLE;
	/**
	 * This second half is paired with a first half kept elsewhere in this class. A wording change
	 * here must still fit whatever text is shown before it.
	 */
	public static final String TESTS_SUSPEND_CONFIRMATION_SECOND_HALF;
	public static final String TESTS_SUSPEND_CONFIRMATION_ALERT_TITLE;
	/**
	 * CONTINUE_STR and STOP_STR are read after the suspend title; STOP_STR is a separate key from
	 * LOOPTESTUI_STOP_LABEL, which feeds STOP_LABEL.
	 */
	public static final String CONTINUE_STR;

	public static final String STOP_STR;
	/**
	 * The save confirmation title is read first, then the clear confirmation title, then the save
	 * message, an order that differs from these declarations.
	 */
	public static final String TESTS_SAVE_CONFIRMATION_ALERT_TITLE;
	public static final String TESTS_SAVE_CONFIRMATION_ALERT_MSG;
	public static final String TESTS_CLEAR_CONFIRMATION_ALERT_TITLE;

	public static final String TESTS_TITLE;
	/**
	 * YES_STR and NO_STR are general texts, separate from XC_YES and XC_NO, which read their own
	 * keys much later.
	 */
	public static final String YES_STR;
	public static final String NO_STR;
	/**
	 * PASS_STR and FAIL_STR are separate from XC_PASS and XC_FAIL, each pair from its own keys.
	 */
	public static final String PASS_STR;
	public static final String FAIL_STR;
	public static final String DELETE_STR;
	public static final String CANCEL_STR;
	/**To Tell the string Restart*/
	public static final String RESTART_STR;
	/**
	 * TESTS_CLEAR_CONFIRMATION_MSG is read after RESTART_STR, some way after its title
	 * TESTS_CLEAR_CONFIRMATION_ALERT_TITLE.
	 */
	public static final String TESTS_CLEAR_CONFIRMATION_MSG;

	/**
	 * TRXMODULE_DATA_NOT_RETREIVED is read from a key with the same spelling, just before the file
	 * labels.
	 */
	public static final String TRXMODULE_DATA_NOT_RETREIVED;

	/**
	 * The nine file labels are read in declaration order, each from the key with its own name.
	 */
	public static final String LOOP_TEST_FILE_LABEL;
	public static final String TRX_TEST_FILE_LABEL;
	public static final String BIST_FILE_LABEL;
	public static final String TEST_PATTERN_FILE_LABEL;
	public static final String BCCH_FILE_LABEL;
	public static final String EAC_INPUT_FILE_LABEL;
	public static final String EAC_OUTPUT_FILE_LABEL;
	public static final String XC_VALIDITY_CHECK_FILE_LABEL;
	public static final String TRX_CONT_TRANS_FILE_LABEL;

	/**
	 * TESTS_TRXCONTINUOUS_HEADER_LABEL is read late in the block, after
	 * TESTS_TRXTEST_HEADER_LABEL, while LOOPTESTUI_HEADER_LABEL is read early, just before the
	 * loop test messages.
	 */
	public static final String TESTS_TRXCONTINUOUS_HEADER_LABEL;
	public static final String LOOPTESTUI_HEADER_LABEL;
	/**
	 * TESTS_TOOLTIP_TEXT reads its own key right after the file labels; TESTS_HELP_TOOLTIP_TEXT
	 * below reads the general EMUI_HELP key.
	 */
	public static final String TESTS_TOOLTIP_TEXT;
	public static final String TESTS_HELP_TOOLTIP_TEXT;
	/**
	 * The test help tooltips are read in declaration order right after TESTS_HELP_TOOLTIP_TEXT.
	 */
	public static final String TRX_TEST_HELP_TOOLTIP;
	public static final String LOOP_TEST_HELP_TOOLTIP;
	public static final String BIST_HELP_TOOLTIP;
	public static final String TEST_PATTERN_TRANSMIS_HELP_TOOLTIP;
	public static final String BCCH_TRANSMISSION_HELP_TOOLTIP;
	public static final String TRX_CONTINUOUS_TRANSMIS_HELP_TOOLTIP;
	public static final String CROSS_CONNECTION_VALIDATION_HELP_TOOLTIP;

	public static final String EAC_INPUT_HELP_TOOLTIP;
	public static final String EAC_OUTPUT_HELP_TOOLTIP;
	//Constants for Loop Test UI Lables
	public static final String ARFN_NUMERIC_ERROR;
	public static final String INFINITE_LOOP_TEST_WARNING1;
	public static final String INFINITE_LOOP_TEST_WARNING2;
	public static final String INFINITE_WARNING_ALERT;
	// constants for TRXTest
	public static final String TRX_TEST_LOCKED_ALERT_LABEL;
	public static final String TRX_TEST_NOT_BLOCKED_ALERT_LABEL;
	public static final String TRX_TEST_SHUTDOWN_ALERT_LABEL;
	public static final String TRX_TEST_POWERSAVE_ALERT_LABEL;
	public static final String POPUP_TIMEOUT_RESULT_LOST;
	//common to all tests
	public static final String PROGRESS_BAR_TEST_STATUS_LABEL;
	public static final String PROGRESS_BAR_TEST_REQUEST_PROCESS_LABEL;
	/**
	 * TESTS_BCCH_HEADER_LABEL is read right after HTML_CLOSE_TAG, far from the other BCCH texts.
	 */
	public static final String TESTS_BCCH_HEADER_LABEL;
	/**
	 * Fields given a literal value, like this one and the receiver branch keys, are compile-time
	 * constants. The compiler copies their values into every class that uses them, so after
	 * changing one, recompile those classes or they keep the old value. 7 is the largest value a
	 * 3-bit field holds, the width of the NCC and BCC parts of a GSM BSIC.
	 */
	public static final int MAX_BSIC_VAL = 7;

	//Constants for BCCH transmission label names
	public static final String BCCH_ALERT_LABEL;
	public static final String BCCH_INFO_LABEL;
	/**
	 * NCC_LABEL and BCC_LABEL are read in the BCCH run, while NCC_LBL and BCC_LBL read their own
	 * keys much later, so the LABEL and LBL texts can differ.
	 */
	public static final String NCC_LABEL;
	public static final String NCC_LBL;
	public static final String BCC_LABEL;
	public static final String BCC_LBL;
	public static final String BCCH_SUGGESTION_LABEL;
	public static final String NO_TRX_EXISTS_LBL;
	public static final String NO_TRXMODULE_EXISTS_LBL;
	/**
	 * TRX_LOST_ALERT_TITLE, TRX_TEST_FAIL_TITLE and TRX_UNMATCHED_RTC_FREQUENCY are read just
	 * before the four TRX lost message pieces.
	 */
	public static final String TRX_LOST_ALERT_TITLE;
	public static final String TRX_TEST_FAIL_TITLE;
	public static final String TRX_UNMATCHED_RTC_FREQUENCY;
	/**
	 * The TRX lost alert is built from a start and an end for its first line, then a second and a
	 * third line. Each constant holds one piece, so a change to one piece must keep the whole
	 * alert readable.
	 */
	public static final String TRX_LOST_FIRST_LINE_START_MSG;
	public static final String TRX_LOST_FIRST_LINE_END_MSG;
	public static final String TRX_LOST_SECOND_LINE_MSG;
	public static final String TRX_LOST_THIRD_LINE_MSG;

	/**
	 * Read right after TRX_LOST_THIRD_LINE_MSG and just before the four test names.
	 */
	public static final String TRX_CONTINUOUS_TRANSMISSION_LABEL;

	/**
	 * The popup type codes must stay distinct, since the type is told apart by this int value
	 * alone.
	 */
	public static final int POPUP_TYPE_INFO = 1;
	public static final int POPUP_TYPE_ERROR = 2;
	/**
	 * BCCH_START_CMD_EVENT is read after the four test names even though it is declared before
	 * them.
	 */
	public static final String BCCH_START_CMD_EVENT;
	/**
	 * The four test names are read in the order BCCH, test pattern, TRX test, loop test, each from
	 * the key with its own name.
	 */
	public static final String BCCH_TEST_NAME;
	public static final String TEST_PATTERN_NAME;
	public static final String TRX_TEST_NAME;

	public static final String LOOP_TEST_NAME;
	/**
	 * The BCCH stop command and the four ack and nack events are read in declaration order after
	 * BCCH_START_CMD_EVENT.
	 */
	public static final String BCCH_STOP_CMD_EVENT;
	public static final String BCCH_START_ACK_RECVD_EVENT;
	public static final String BCCH_START_NACK_RECVD_EVENT;
	public static final String BCCH_STOP_ACK_RECVD_EVENT;
	public static final String BCCH_STOP_NACK_RECVD_EVENT;
	/**
	 * BCCH_STOP_IND_RECVD_EVENT is read after INVALID_MSG_RECVD; the matching message
	 * BCCH_STOP_IND_MSG_RECVD is read much later, among the continuous transmission texts.
	 */
	public static final String BCCH_STOP_IND_RECVD_EVENT;
	/**
	 * NACK_ALERT_TITLE and INVALID_RESP_ALERT_TITLE are read between the BCCH events and the BCCH
	 * nack messages.
	 */
	public static final String NACK_ALERT_TITLE;
	public static final String INVALID_RESP_ALERT_TITLE;
	public static final String BCCH_START_NACK_MSG_RECVD;
	public static final String BCCH_STOP_NACK_MSG_RECVD;
	public static final String BCCH_STOP_IND_MSG_RECVD;
	public static final String INVALID_MSG_RECVD;
	/**
	 * BIST_INTRO_LABEL and BIST_INFO_LABEL are read in the BIST run, straight after
	 * BIST_ALERT_LABEL.
	 */
	public static final String BIST_INTRO_LABEL;
	public static final String BIST_INFO_LABEL;
	/**
	 * Read straight after TRX_TEST_TRX_LOST_MSG, so the two lost messages are filled from separate
	 * keys one after the other.
	 */
	public static final String LOOP_TEST_TRX_LOST_MSG;

	public static final String LOOP_TEST_REPORT_ALERT_TITLE;
	/**
	 * The three parts make up one report-received message. Change them together and keep their
	 * order of use, or the assembled sentence breaks.
	 */
	public static final String LOOP_TEST_REPORT_RECVD_MSG_PART1;
	public static final String LOOP_TEST_REPORT_RECVD_MSG_PART2;
	public static final String LOOP_TEST_REPORT_RECVD_MSG_PART3;
	/**
	 * LOOP_TEST_START_NACK_MSG_RECVD and INFINITE_TIME_DURATION_STR are read just before
	 * LOOP_TEST_REPORT_ALERT_TITLE and the three report parts.
	 */
	public static final String LOOP_TEST_START_NACK_MSG_RECVD;
	public static final String INFINITE_TIME_DURATION_STR;

	/**
	 * SWR_LABEL and the receive BER and sensitivity labels are read in declaration order after
	 * TRX_TEST_START_ACK_RECVD_EVENT.
	 */
	public static final String SWR_LABEL;
	public static final String MAIN_RX_BER_LABEL;
	public static final String MAIN_RX_SENSITIVITY_LABEL;
	public static final String DIV_RX_BER_LABEL;
	public static final String DIV_RX_SENSITIVITY_LABEL;
	/**
	 * The DIV2 and DIV3 sensitivity labels are read together, just before FAILURE_REASON_LABEL.
	 */
	public static final String DIV2_RX_SENSITIVITY_LABEL;
	public static final String DIV3_RX_SENSITIVITY_LABEL;
	public static final String FAILURE_REASON_LABEL;
	// text constants for TRX test UI
	public static final String TRX_TEST_ALERT_LABEL;
	public static final String TRX_TEST_INFO_LABEL;
	public static final String TRX_TEST_TRX_LOST_MSG;
	public static final String TRX_TEST_START_CMD_EVENT;
	public static final String TRX_TEST_REPORT_ALERT_TITLE;
	/**
	 * As with the loop test report message, these three parts form one message and must be edited
	 * together.
	 */
	public static final String TRX_TEST_REPORT_RECVD_MSG_PART1;
	public static final String TRX_TEST_REPORT_RECVD_MSG_PART2;
	public static final String TRX_TEST_REPORT_RECVD_MSG_PART3;
	/**
	 * The report event, start nack message, start nack event and start ack event are read in
	 * declaration order after the three report parts.
	 */
	public static final String TRX_TEST_REPORT_RECVD_EVENT;
	public static final String TRX_TEST_START_NACK_MSG_RECVD;
	public static final String TRX_TEST_START_NACK_MSG_EVENT;
	public static final String TRX_TEST_START_ACK_RECVD_EVENT;
	/**
	 * TESTS_ECELLRADIUS_NONZERO_LABEL and the next two read keys without the _LABEL suffix, such
	 * as TESTS_ECELLRADIUS_NONZERO.
	 */
	public static final String TESTS_ECELLRADIUS_NONZERO_LABEL;
	public static final String TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL;
	public static final String TESTS_AH_MODE_CONFIGURING_LABEL;
	/**
	 * TRX_TEST_NOT_SECTOR_CONFIG_LABEL and TESTS_TRXTEST_HEADER_LABEL read keys with their own
	 * names after TESTS_AH_MODE_CONFIGURING_LABEL.
	 */
	public static final String TRX_TEST_NOT_SECTOR_CONFIG_LABEL;
	public static final String TESTS_TRXTEST_HEADER_LABEL;

	/**
	 * A float literal is not exact in binary. 0.2f widened to double is 0.20000000298023224, so
	 * sums or multiples of this value can drift and should not be tested with == against a decimal
	 * figure.
	 */
	public static final float	BANDWIDTH_RX_TX							= 0.2f;
	//Test Pattern (TP) Constants
	public static final String TS_LABEL;

	/**
	 * TEST_PATTERN_DUMMY_BURST is read straight after TS_LABEL, and the data pattern values follow
	 * it.
	 */
	public static final String TEST_PATTERN_DUMMY_BURST;
	public static final String DATA_PATTERN_VALUE_00_SEQ;
	public static final String OSC_DATA_PATTERN_VALUE_00_SEQ;
	public static final String DATA_PATTERN_VALUE_01_SEQ;
	public static final String DATA_PATTERN_VALUE_10_SEQ;
	public static final String DATA_PATTERN_VALUE_11_SEQ;
	/**
	 * The 511 and 32767 pattern texts are read after the 00, 01, 10 and 11 texts, and
	 * DATA_PATTERN_VALUE_MAX_SEQ closes the run.
	 */
	public static final String DATA_PATTERN_VALUE_511_SEQ;
	public static final String DATA_PATTERN_VALUE_32767_SEQ;
	public static final String DATA_PATTERN_VALUE_MAX_SEQ;

	/**
	 * A maximum of 7 gives training sequence values 0 to 7, the eight GSM training sequence codes.
	 */
	public static final int MAX_TRNG_SEQ_VAL=7;

	/**
	 * A maximum of 1 gives two training sequence sets, 0 and 1, matching TRAINING_SEQ_SET_LABEL0
	 * and TRAINING_SEQ_SET_LABEL1.
	 */
	public static final int MAX_TRNG_SEQ_SET_VAL=1;
	/**
	 * A maximum of 1 leaves two weaker sub-channel values, 0 and 1.
	 */
	public static final int MAX_WEAKER_SUB_CHANNEL_VAL=1;

	/**
	 * AGC_MAIN and AGC_DIV are read right after ARFN_LABEL, from keys separate from those behind
	 * LOOPTEST_REPORT_AGC_MAIN_STR and LOOPTEST_REPORT_AGC_DIV_STR.
	 */
	public static final String AGC_MAIN;
	public static final String AGC_DIV;

	/**
	 * HH, MM, SS and MS read unprefixed keys; MSec reads its own key right after them, separate
	 * from MS.
	 */
	public static final String HH;
	public static final String MM;
	public static final String SS;
	public static final String MS;
	public static final String MSec;
	/**
	 * DBM, FER_BLER, BER, RBER1B and RBER2 are read after MSec in declaration order.
	 */
	public static final String DBM;
	public static final String FER_BLER;
	public static final String BER;
	public static final String RBER1B;
	public static final String RBER2;
	/**
	 * ARFN_LABEL is read late in the block, just before AGC_MAIN, while DATA_PATTERN_LABEL and
	 * TRAINING_SEQ_LABEL are read much earlier.
	 */
	public static final String ARFN_LABEL;
	public static final String DATA_PATTERN_LABEL;
	public static final String TRAINING_SEQ_LABEL;
	/**
	 * OSC_TRAINING_SEQ_LABEL reads its own key, separate from TRAINING_SEQ_LABEL and from
	 * OSC_TEST_TSC_LABEL.
	 */
	public static final String OSC_TRAINING_SEQ_LABEL;
	/**
	 * The two training sequence set labels are read one after the other from keys ending in 0 and
	 * 1.
	 */
	public static final String TRAINING_SEQ_SET_LABEL0;
	public static final String TRAINING_SEQ_SET_LABEL1;
	public static final String WEAKER_SUB_CHANNEL_LABEL;
	public static final String OSC_DATA_PATTERN_LABEL;
	// Text constants for multiline tags
	public static final String MULTILINE_POWER_LABEL;
	public static final String TX_LABEL;
	public static final String RX_LABEL;
	/**
	 * The test pattern alert label and the command and ack events are read in order;
	 * TEST_PATTERN_STOP_ACK_RECVD_EVENT, declared after the static block, is read between the
	 * start ack event and the start nack message.
	 */
	public static final String TEST_PATTERN_ALERT_LABEL;
	public static final String TEST_PATTERN_START_CMD_EVENT;
	public static final String TEST_PATTERN_STOP_CMD_EVENT;
	public static final String TEST_PATTERN_START_ACK_RECVD_EVENT;
	public static final String TEST_PATTERN_START_NACK_MSG_RECVD;

	// Last key looked up, reported when a resource is missing
	private static ResourceBundleType myLastKey;

	/**
	 * Static field initializers and static blocks run in textual order, so this line must stay
	 * above the static block. If it moved below, myBuilder would still be null when the lookups
	 * run. The resulting NullPointerException is not an EMException, so it would skip the catch
	 * and its logging and fail class initialization directly.
	 */
	private static TestsConstantsBuilder myBuilder = new TestsConstantsBuilder();

	/**
	 * Initialize parameters from the resource file.
	 */
	static {
		
		// Entry is logged outside the try. The matching exit log at the end of the block is
		// reached only when every lookup succeeds.
		EMLogger.logMethodEntry();

		// The first lookup that throws stops the whole block, and the keys after it are never
		// looked up. One run therefore reports only the first missing entry; once that is added,
		// the next run can stop at a later one. Only EMException is caught here; any other runtime
		// exception leaves the initializer without these log entries.
		try {
			// Format patterns are read as plain strings. Nothing in this class checks that they
			// are valid patterns, so a malformed entry does not fail here.
			DECIMALFORMAT_PATTERN = myBuilder.getStringFromResourceBundle(ResourceBundleType.DECIMALFORMAT_PATTERN);

			// The three DECIMALFORMAT_PATTERN fields are assigned here although they are declared
			// near the end of the class. Java lets a static initializer assign a field declared
			// later by its simple name, as long as the value is not read before that point.
			DECIMALFORMAT_PATTERN_7_DIGIT = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.DECIMALFORMAT_PATTERN_7_DIGIT);
			DECIMALFORMAT_PATTERN_2_DIGIT = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.DECIMALFORMAT_PATTERN_2_DIGIT);

			// Many field names here drop the key's LOOPTESTUI_ prefix or change other parts of it.
			// Search the bundle by the key in the call, not by the field name.
			TRX_NUMBER_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TRX_NUMBER_LABEL);
			
			// Read as plain text like the format patterns above and not checked here.
			TESTS_DATE_FORMAT = myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_DATE_FORMAT);
			TESTS_MODULATION =  myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_MODULATION);			
			
			// Assigned before NODE_ID_LABEL_ALL although declared after it; only the order of
			// statements in this block sets the order of assignment.
			TIME_SLOT_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TIME_SLOT_LABEL);
			
			NODE_ID_LABEL_ALL = myBuilder.getStringFromResourceBundle(ResourceBundleType.NODE_ID_LABEL_ALL);
			
			TRXTESTUI_NODE_ID_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRXTESTUI_NODE_ID_LABEL);
			
			// This key is also read for BEAM_ID_LABEL further down, so both constants always hold
			// the same text. Giving one of them different wording needs a separate key.
			TRXTEST_LEANGSM_NODE_ID_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LEANGSM_BEAM_ID_LABEL);

			MODULATION_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_MODULATION_LABEL);

			CHANNEL_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_CHANNEL_LABEL);

			LOOPTESTUI_NODE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_NODE_LABEL);

			LOOPED_BITPATTERN_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPED_BITPATTERN_LABEL);

			LOOPBACK_POINT_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPBACK_POINT_LABEL);

			RECIEVER_BRANCH_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_LABEL);

			
			// Same key as TRXTEST_LEANGSM_NODE_ID_LABEL above. Changing this bundle entry changes
			// both constants.
			BEAM_ID_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LEANGSM_BEAM_ID_LABEL);
			
			OSC_UPLINK_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_OSC_UPLINK_LABEL);			
						
			OSC_MODULATION_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_OSC_MODULATION_LABEL);									

			OSC_TEST_SEQ_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_OSC_TEST_SEQ_LABEL);

			OSC_RECEIVER_BRANCH_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_OSC_RECEIVER_BRANCH_LABEL);
			
			MEASURED_TRAINING_SEQUENCE = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.MEASURED_TRAINING_SEQUENCE);

			NON_MEASURED_TRAINING_SEQUENCE = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.NON_MEASURED_TRAINING_SEQUENCE);

			MEASURED_TRAINING_SEQUENCE_SET = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.MEASURED_TRAINING_SEQUENCE_SET);

			NON_MEASURED_TRAINING_SEQUENCE_SET = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.NON_MEASURED_TRAINING_SEQUENCE_SET);
			
			TEST_DURATION_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TEST_DURATION_LABEL);
			MULTITRX_TEST_DURATION_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.MULTITRX_TEST_DURATION_LABEL);

			HH_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_HH_LABEL);

			MM_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_MM_LABEL);

			SS_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_SS_LABEL);

			MS_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_MS_LABEL);

			ALL_ZERO_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_ALL_ZERO_LABEL);

			IDD_DP_STATUS = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_IDD_DP_STATUS);
			
			BEAM_DP = myBuilder.getStringFromResourceBundle(ResourceBundleType.BEAM_DP);
			

			TSCONTROL_INFO_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TSCONTROL_INFO_LABEL);

			FROM_SITE_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_FROM_SITE_LABEL);

			POWER_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_POWER_LABEL);

			TX_POWER_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TX_POWER_LABEL);

			
			START_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_START_LABEL);

			STOP_LABEL  = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_STOP_LABEL);

			CLEAR_LABEL  = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_CLEAR_LABEL);

			HELP_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_HELP_LABEL);

			TEST_RESULTS_LABEL  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TEST_RESULTS_LABEL);

			TESTS_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TESTS_LABEL);

			PASS_FAIL_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_PASS_FAIL_LABEL);

			TEST_REPORT_LABEL  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TEST_REPORT_LABEL);

			TEST_INPUTPARAMETER_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TEST_INPUTPARAMETER_LABEL);

			TEST_REPORTPARAMETER_LABEL  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TEST_REPORTPARAMETER_LABEL);
			
			TEST_TIMESTAMP_LABEL  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TEST_TIMESTAMP_LABEL);

			EXECUTED_COMMAND_LABEL  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_EXECUTED_COMMAND_LABEL);

			TEST_DATA_LABEL  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TEST_DATA_LABEL);

			TEST_RESULT_REPORT_LABEL  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TEST_RESULT_REPORT_LABEL);

			TEST_RESULT_LABEL  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TEST_RESULT_LABEL);			

			SN_RATIO_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_SN_RATIO_LABEL);

			RX_QUALITY_LABEL  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RX_QUALITY_LABEL);

			MAIN_RXLEVEL_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_MAIN_RXLEVEL_LABEL);

			DIV_RXLEVEL_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_DIV_RXLEVEL_LABEL);
			
			DIV2_RXLEVEL_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_DIV2_RXLEVEL_LABEL);
			DIV3_RXLEVEL_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_DIV3_RXLEVEL_LABEL);

			
			BEAM1_RXLEVEL_LABEL = myBuilder
								.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_BEAM1_RXLEVEL_LABEL);
			
                    
            BEAM1_DIV_RXLEVEL_LABEL = myBuilder
						.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_BEAM1_DIV_RXLEVEL_LABEL);
			
            BEAM2_RXLEVEL_LABEL = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_BEAM2_RXLEVEL_LABEL);
            BEAM2_DIV_RXLEVEL_LABEL = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_BEAM2_DIV_RXLEVEL_LABEL);
            
            // The key has no _LABEL suffix, unlike the field; the next few lookups follow the same
            // pattern.
            TESTS_IDD_AUXILIARY_TRX_LABEL = myBuilder
							.getStringFromResourceBundle(ResourceBundleType.TESTS_IDD_AUXILIARY_TRX);
			
            TESTS_DPTRX_AUXILIARY_TRX_LABEL = myBuilder
						.getStringFromResourceBundle(ResourceBundleType.TESTS_DPTRX_AUXILIARY_TRX);		
			
            TESTS_BB_HOPPING_ENABLED_TRX_LABEL = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.TESTS_BB_HOPPING_ENABLED_TRX);

           TESTS_BEAM_2_TRX_LABEL = myBuilder
		.getStringFromResourceBundle(ResourceBundleType.TESTS_BEAM_2_TRX);
                                                      
			
			// The field name spells AUXLIARY while the key is TESTS_4UD_AUXILIARY_TRX. Use the
			// key's spelling when editing the bundle.
			TESTS_4UD_AUXLIARY_TRX_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_4UD_AUXILIARY_TRX);			

			RESULTS_AWAITED_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RESULTS_AWAITED_LABEL);

			OK_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_OK_LABEL);

			// Unlike the other lookups, this one calls EMResourceBundle directly instead of going
			// through myBuilder. myLastKey is therefore not updated while it runs and still holds
			// the key from the line above.
			NO_ARFN_FILLED = EMResourceBundle
					.getMessage(ResourceBundleType.LOOPTESTUI_NO_ARFN_FILLED);

			// From here every lookup goes through myBuilder again, so myLastKey tracks the current
			// key once more.
			LOOPED_BITPATTERN_VALUE_511_SEQ = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPED_BITPATTERN_VALUE_511_SEQ);

			LOOPED_BITPATTERN_VALUE_0_SEQ = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPED_BITPATTERN_VALUE_0_SEQ);

			
			LOOPED_BITPATTERN_VALUE_32767_SEQ = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPED_BITPATTERN_VALUE_32767_SEQ);

			LOOPED_BITPATTERN_VALUE_01_SEQ = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPED_BITPATTERN_VALUE_01_SEQ);
			
			LOOPED_BITPATTERN_VALUE_1_SEQ = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPED_BITPATTERN_VALUE_1_SEQ);

			LOOPED_BITPATTERN_VALUE_10_SEQ = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPED_BITPATTERN_VALUE_10_SEQ);

			LOOPED_BITPATTERN_VALUE_SEQ = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPED_BITPATTERN_VALUE_SEQ);

			LOOPED_BITPATTERN_VALUE_DUMMY_BURST = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPED_BITPATTERN_VALUE_DUMMY_BURST);

			RECIEVER_BRANCH_VALUE_MAIN = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_MAIN);

			RECIEVER_BRANCH_VALUE_DIVERSITY = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_DIVERSITY);

			RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY);

			RECIEVER_BRANCH_VALUE_COMBINED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_COMBINED);
			
			RECIEVER_BRANCH_VALUE_4UD_MAIN = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_4UD_MAIN);

			RECIEVER_BRANCH_VALUE_DIVERSITY1 = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_DIVERSITY1);

			RECIEVER_BRANCH_VALUE_DIVERSITY2 = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_DIVERSITY2);

			
			RECIEVER_BRANCH_VALUE_DIVERSITY3 = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_DIVERSITY3);

			RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED);

			RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED);

			RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED);
			
			RECEIVER_BRANCH_VALUE_BEAM1 = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1);

			RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY);

			RECEIVER_BRANCH_VALUE_BEAM2 = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM2);

			RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY);

			RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED);
			
			RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED);
			
			RECEIVER_BRANCH_VALUE_BEAM1_ONLY = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_ONLY);
			// The keys MAIN and AUXILIARY carry no prefix at all; after NA, the block moves on to
			// LOOPTESTUI_HEADER_LABEL and the loop test messages.
			MAIN = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.MAIN);
			
			 AUXILIARY = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.AUXILIARY);
			// NA is read from the NOT_APPLICABLE key, a different key from those behind
			// TRX_TEST_NOT_APPLICABLE and LOOP_TEST_UI_NA_STR, so their texts can differ.
			NA = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.NOT_APPLICABLE);
			

			// LOOPTESTUI_HEADER_LABEL is declared among the tooltip fields but read here, ahead of
			// the loop test messages; declaration position and read position are unrelated.
			LOOPTESTUI_HEADER_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_HEADER_LABEL);

			LOOP_TEST_ERROR = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_ERROR);

			LOOP_TEST_INFO = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_INFO);

			LOOP_TEST_REPORT = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_REPORT);

			LOOP_TEST = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST);

			LOOP_TEST_NOT_STOPPED  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_NOT_STOPPED);

			LOOP_TEST_REPORT_RECIEVED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_REPORT_RECIEVED);

			LOOP_TEST_NACK_RECD  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_NACK_RECD);

			ABIS_DATA_NOT_RETREIVED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_ABIS_DATA_NOT_RETREIVED);

			INVALID_RESPONSE_RECIEVED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_INVALID_RESPONSE_RECIEVED);

			LOOP_TEST_STARTED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_STARTED);

			LOOP_TEST_STOPPED  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_STOPPED);

			LOOP_TEST_SCREEN_LAUNCHED = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_SCREEN_LAUNCHED);

			NACK_RECIEVED  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_NACK_RECIEVED);

			ACK_RECIEVED  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_ACK_RECIEVED);

			ONGOING_TEST = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_ONGOING_TEST);

			NO_TRX_IN_VALID_STATE  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_NO_TRX_IN_VALID_STATE);

			// The title comes from the EVENT_POPUP_TITLE key rather than a key named after this
			// field.
			TEST_ERROR_TITLE = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.EVENT_POPUP_TITLE);

			TEST_PRINT_ERROR_TITLE  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TEST_PRINT_ERROR_TITLE);

			TEST_SAVE_ERROR_TITLE  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TEST_SAVE_ERROR_TITLE);

			TEST_PRINT_ERROR_MSG  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_PRINT_ERROR);

			TEST_SAVE_ERROR_MSG  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_SAVE_ERROR);

			TRX_NOT_FOUND = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TRX_NOT_FOUND);

			TEST_SAVE_ERROR_ONGOING_MSG = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TEST_SAVE_ERROR_ONGOING_MSG);
			
			// Tooltip keys carry a PROPUI_ prefix that the field names drop.
			SAVE_TIP = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.PROPUI_SAVE_TIP);			
			SAVE_ALL_REPORTS_AS = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.SAVE_ALL_REPORTS_AS);			
			REPORTS_AS = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.REPORTS_AS);			
			ALL_TESTS_REPORTS = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.ALL_TESTS_REPORTS);

			PRINT_TIP = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.PROPUI_PRINT_TIP);			
			
			CLEAR_TIP = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.PROPUI_CLEAR_TIP);			
			
			SAVEALL_TIP = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.PROPUI_SAVEALL_TIP);			
			
			PRINTALL_TIP = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.PROPUI_PRINTALL_TIP);			
			
			CLEARALL_TIP = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.PROPUI_CLEARALL_TIP);			
			
			HELP_TIP = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.PROPUI_HELP_TIP);		
					
			
			// From LOOP_INFO to LOOP_TEST_TIMEOUT_MSG_RECVD every key is the field name with
			// LOOPTESTUI_ in front, for example LOOPTESTUI_ARFN_ERROR for ARFN_ERROR.
			LOOP_INFO = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_INFO);

			ARFN_ERROR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_ARFN_ERROR);

			ARFN_ERROR_RF = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_ARFN_ERROR_RF);
			
			LOOPTEST_START_STR = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPTEST_START_STR);

			LOOPTEST_STOP_STR = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPTEST_STOP_STR);

			LOOPTEST_START_ACK_STR = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPTEST_START_ACK_STR);


			LOOPTEST_START_NACK_STR = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPTEST_START_NACK_STR);
			
			LOOPTEST_STOP_ACK_STR = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPTEST_STOP_ACK_STR);
			
			LOOPTEST_STOP_NACK_STR = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPTEST_STOP_NACK_STR);

			LOOPTEST_REPORT_STR = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPTEST_REPORT_STR);

			LOOP_TEST_UI_NA_STR = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_UI_NA_STR);


			LOOPTEST_TIME_OUT_MESSAGE = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOPTEST_TIME_OUT_MESSAGE);

			TIMEOUT_ALERT_TITLE = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_TIMEOUT_ALERT_TITLE);

			LOOP_TEST_TIMEOUT_MSG_RECVD = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_LOOP_TEST_TIMEOUT_MSG_RECVD);

			// The popup timeout keys have no prefix, unlike the LOOPTESTUI_ run just before them.
			POPUP_TIMEOUT_ACK_NACK = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.POPUP_TIMEOUT_ACK_NACK);

			POPUP_TIMEOUT_DESC = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.POPUP_TIMEOUT_DESC);

			POPUP_TIMEOUT_DESC_NON_TYPE_A  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.POPUP_TIMEOUT_DESC_NON_TYPE_A);			
			
			EAC_OUTPUT_CURRENT_EAC_OUTPUT_LINE_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_CURRENT_EAC_OUTPUT_LINE_LABEL);
			
			EAC_OUTPUT_EAC_OUTPUT_TEST_PARAMETER_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_EAC_OUTPUT_TEST_PARAMETER_LABEL);
			
			EAC_OUTPUT_INFORMATION_LABEL = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_INFORMATION_LABEL);			
			
			EAC_OUTPUT_SET_LABEL= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_SET_LABEL);
			
			EAC_OUTPUT_REVERT_LABEL= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_REVERT_LABEL);
			
			// The two disconnect halves are read one after the other, so a missing first half
			// stops the block before the second is looked up.
			TESTS_DISCONNECT_CONFIRMATION_FIRST_HALF  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TESTS_DISCONNECT_CONFIRMATION_FIRST_HALF);
			
			TESTS_DISCONNECT_CONFIRMATION_SECOND_HALF  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TESTS_DISCONNECT_CONFIRMATION_SECOND_HALF);
			
			TESTS_EXIT_CONFIRMATION_ALERT_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_EXIT_CONFIRMATION_ALERT_TITLE);
			
			TESTS_SUSPEND_CONFIRMATION_SECOND_HALF  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TESTS_SUSPEND_CONFIRMATION_SECOND_HALF);
			
			TESTS_SUSPEND_CONFIRMATION_ALERT_TITLE  = myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TESTS_SUSPEND_CONFIRMATION_ALERT_TITLE);
			
			CONTINUE_STR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.CONTINUE_STR);
			
			STOP_STR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.STOP_STR);
			
			TESTS_SAVE_CONFIRMATION_ALERT_TITLE= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TESTS_SAVE_CONFIRMATION_ALERT_TITLE);
			
			TESTS_CLEAR_CONFIRMATION_ALERT_TITLE= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TESTS_CLEAR_CONFIRMATION_ALERT_TITLE);
			
			TESTS_SAVE_CONFIRMATION_ALERT_MSG= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TESTS_SAVE_CONFIRMATION_ALERT_MSG);
			
			TESTS_TITLE= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TESTS_TITLE);
			
			YES_STR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.YES_STR);
			
			NO_STR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.NO_STR);
			
			PASS_STR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.PASS_STR);
			
			FAIL_STR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.FAIL_STR);
			
			DELETE_STR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.DELETE_STR);
			
			CANCEL_STR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.CANCEL_STR);
			
			RESTART_STR= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.RESTART_STR);
			
			TESTS_CLEAR_CONFIRMATION_MSG= myBuilder
					.getStringFromResourceBundle(ResourceBundleType.TESTS_CLEAR_CONFIRMATION_MSG);
			
			TRXMODULE_DATA_NOT_RETREIVED = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRXMODULE_DATA_NOT_RETREIVED); 

			LOOP_TEST_FILE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_FILE_LABEL);

			TRX_TEST_FILE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_FILE_LABEL);  

			BIST_FILE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_FILE_LABEL); 

			TEST_PATTERN_FILE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_FILE_LABEL);

			BCCH_FILE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_FILE_LABEL);

			EAC_INPUT_FILE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_FILE_LABEL);

			EAC_OUTPUT_FILE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_FILE_LABEL); 

			XC_VALIDITY_CHECK_FILE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_VALIDITY_CHECK_FILE_LABEL); 

			TRX_CONT_TRANS_FILE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_FILE_LABEL); 

			TESTS_TOOLTIP_TEXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_TOOLTIP_TEXT);

			// The BCCH alert label opens the BCCH run of lookups, right after TESTS_TOOLTIP_TEXT.
			BCCH_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_ALERT_LABEL);

			// The field is BCCH_INFO_LABEL but the key is BCCH_INFORMATION_LABEL.
			BCCH_INFO_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_INFORMATION_LABEL);
			
			NCC_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.NCC_LABEL);

			BCC_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCC_LABEL);

			BCCH_SUGGESTION_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_SUGGESTION_LABEL);

			NO_TRX_EXISTS_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.NO_TRX_EXISTS_LBL);

			TRX_LOST_ALERT_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_LOST_ALERT_TITLE); 

			TRX_TEST_FAIL_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_FAIL_TITLE);
			
			TRX_UNMATCHED_RTC_FREQUENCY = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_UNMATCHED_RTC_FREQUENCY);
			
			TRX_LOST_FIRST_LINE_START_MSG = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_LOST_FIRST_LINE_START_MSG);
			
			TRX_LOST_FIRST_LINE_END_MSG = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_LOST_FIRST_LINE_END_MSG);

			TRX_LOST_SECOND_LINE_MSG = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_LOST_SECOND_LINE_MSG);

			TRX_LOST_THIRD_LINE_MSG = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_LOST_THIRD_LINE_MSG);

			TRX_CONTINUOUS_TRANSMISSION_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONTINUOUS_TRANSMISSION_LABEL);

			BCCH_TEST_NAME = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_TEST_NAME);

			TEST_PATTERN_NAME = myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_NAME);

			TRX_TEST_NAME = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_NAME);

			LOOP_TEST_NAME = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_NAME);  

			BCCH_START_CMD_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_START_CMD_EVENT);  

			BCCH_STOP_CMD_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_STOP_CMD_EVENT);

			BCCH_START_ACK_RECVD_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_START_ACK_RECVD_EVENT);

			BCCH_START_NACK_RECVD_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_START_NACK_RECVD_EVENT); 

			BCCH_STOP_ACK_RECVD_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_STOP_ACK_RECVD_EVENT); 

			BCCH_STOP_NACK_RECVD_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_STOP_NACK_RECVD_EVENT); 

			NACK_ALERT_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.NACK_ALERT_TITLE);

			INVALID_RESP_ALERT_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.INVALID_RESP_ALERT_TITLE); 

			BCCH_START_NACK_MSG_RECVD = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_START_NACK_MSG_RECVD); 

			BCCH_STOP_NACK_MSG_RECVD = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_STOP_NACK_MSG_RECVD); 

			INVALID_MSG_RECVD = myBuilder.getStringFromResourceBundle(ResourceBundleType.INVALID_MSG_RECVD); 

			BCCH_STOP_IND_RECVD_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_STOP_IND_RECVD_EVENT);

			LOOP_TEST_START_NACK_MSG_RECVD = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_START_NACK_MSG_RECVD);
			
			INFINITE_TIME_DURATION_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.INFINITE_TIME_DURATION_STR); 
			
			LOOP_TEST_REPORT_ALERT_TITLE= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_REPORT_ALERT_TITLE);
			
			// The three report parts are read one after the other; if PART2 is missing, PART1 has
			// already been looked up, but the class still fails to initialize, so no part is ever
			// usable.
			LOOP_TEST_REPORT_RECVD_MSG_PART1= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_REPORT_RECVD_MSG_PART1); 
			
			LOOP_TEST_REPORT_RECVD_MSG_PART2= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_REPORT_RECVD_MSG_PART2);
			
			LOOP_TEST_REPORT_RECVD_MSG_PART3= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_REPORT_RECVD_MSG_PART3);
			
			// The HTML markup comes from the bundle like any other text. Nothing here checks or
			// escapes it, so these entries must hold exactly the markup the callers expect.
			HTML_OPEN_TAG= myBuilder.getStringFromResourceBundle(ResourceBundleType.HTML_OPEN_TAG); 
			
			HTML_CLOSE_TAG= myBuilder.getStringFromResourceBundle(ResourceBundleType.HTML_CLOSE_TAG); 
			
			TESTS_BCCH_HEADER_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_BCCH_HEADER_LABEL);
			
			TRX_TEST_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_ALERT_LABEL); 
			
			TRX_TEST_INFO_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_INFO_LABEL); 
			
			TRX_TEST_TRX_LOST_MSG= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_TRX_LOST_MSG); 
			
			LOOP_TEST_TRX_LOST_MSG= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_TRX_LOST_MSG);

			TRX_TEST_START_CMD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_START_CMD_EVENT);
			
			TRX_TEST_REPORT_ALERT_TITLE= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_REPORT_ALERT_TITLE); 
			
			// The three TRX test report parts are read one after the other, in the same pattern as
			// the loop test report parts above.
			TRX_TEST_REPORT_RECVD_MSG_PART1= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_REPORT_RECVD_MSG_PART1); 
			
			TRX_TEST_REPORT_RECVD_MSG_PART2= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_REPORT_RECVD_MSG_PART2);
			
			TRX_TEST_REPORT_RECVD_MSG_PART3= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_REPORT_RECVD_MSG_PART3); 
			
			TRX_TEST_REPORT_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_REPORT_RECVD_EVENT);            
			
			TRX_TEST_START_NACK_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_START_NACK_MSG_RECVD);  
			
			TRX_TEST_START_NACK_MSG_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_START_NACK_MSG_EVENT);
			
			TRX_TEST_START_ACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_START_ACK_RECVD_EVENT);
			
			SWR_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.SWR_LABEL); 

			MAIN_RX_BER_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.MAIN_RX_BER_LABEL); 

			MAIN_RX_SENSITIVITY_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.MAIN_RX_SENSITIVITY_LABEL);

			DIV_RX_BER_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.DIV_RX_BER_LABEL); 
			
			DIV_RX_SENSITIVITY_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.DIV_RX_SENSITIVITY_LABEL); 

			DIV2_RX_SENSITIVITY_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.DIV2_RX_SENSITIVITY_LABEL); 
			DIV3_RX_SENSITIVITY_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.DIV3_RX_SENSITIVITY_LABEL);

			FAILURE_REASON_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.FAILURE_REASON_LABEL); 
			
			TESTS_ECELLRADIUS_NONZERO_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_ECELLRADIUS_NONZERO);

			TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_SUPER_ECELLRADIUS_NONZERO);
			
			TESTS_AH_MODE_CONFIGURING_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_AH_MODE_CONFIGURING);

			
			
			TRX_TEST_NOT_SECTOR_CONFIG_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_NOT_SECTOR_CONFIG_LABEL);

			TESTS_TRXTEST_HEADER_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_TRXTEST_HEADER_LABEL); 

			TESTS_TRXCONTINUOUS_HEADER_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_TRXCONTINUOUS_HEADER_LABEL);

			// DATA_PATTERN_LABEL and the training sequence labels are read after
			// TESTS_TRXCONTINUOUS_HEADER_LABEL, from keys of the same names.
			DATA_PATTERN_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.DATA_PATTERN_LABEL); 

			TRAINING_SEQ_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRAINING_SEQ_LABEL);
			
			OSC_TRAINING_SEQ_LABEL=myBuilder.getStringFromResourceBundle(ResourceBundleType.OSC_TRAINING_SEQ_LABEL); 
			

			TRAINING_SEQ_SET_LABEL0= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRAINING_SEQ_SET_LABEL0);
			
			TRAINING_SEQ_SET_LABEL1= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRAINING_SEQ_SET_LABEL1);
			
			WEAKER_SUB_CHANNEL_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.WEAKER_SUB_CHANNEL_LABEL);
			
			OSC_DATA_PATTERN_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.OSC_DATA_PATTERN_LABEL);
			
			MULTILINE_POWER_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.MULTILINE_POWER_LABEL); 

			TX_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TX_LABEL);
			
			RX_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.RX_LABEL);
			
			TEST_PATTERN_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_ALERT_LABEL); 

			TEST_PATTERN_START_CMD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_START_CMD_EVENT); 

			TEST_PATTERN_STOP_CMD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_STOP_CMD_EVENT); 

			TEST_PATTERN_START_ACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_START_ACK_RECVD_EVENT); 

			// Most test pattern and BIST fields assigned from here on are declared after the
			// static block, starting with TEST_PATTERN_STOP_ACK_RECVD_EVENT; the assignments
			// compile because they only write those fields and never read them.
			TEST_PATTERN_STOP_ACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_STOP_ACK_RECVD_EVENT);

			TEST_PATTERN_START_NACK_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_START_NACK_MSG_RECVD); 

			TEST_PATTERN_START_NACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_START_NACK_RECVD_EVENT); 

			TEST_PATTERN_STOP_NACK_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_STOP_NACK_MSG_RECVD); 

			TEST_PATTERN_STOP_NACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_STOP_NACK_RECVD_EVENT);

			// TEST_PATTERN_INVALID_ARFN is read among the test pattern events, from a key with its
			// own name.
			TEST_PATTERN_INVALID_ARFN= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_INVALID_ARFN);

			TEST_PATTERN_TRANS_STOP_IND_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_TRANS_STOP_IND_MSG_RECVD); 

			TEST_PATTERN_TRANS_STOP_IND_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_TRANS_STOP_IND_RECVD_EVENT); 

			// The BIST alert texts are read in this order: BSC connected, locked, not blocked,
			// shutdown, power save, then BIST_ALERT_LABEL itself.
			BIST_ALERT_LABEL_BSC_CONNECTED= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_ALERT_LABEL_BSC_CONNECTED);

			BIST_LOCKED_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_LOCKED_ALERT_LABEL); 

			BIST_NOT_BLOCKED_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_NOT_BLOCKED_ALERT_LABEL); 

			BIST_TEST_SHUTDOWN_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_TEST_SHUTDOWN_ALERT_LABEL);

			BIST_TEST_POWERSAVE_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_TEST_POWERSAVE_ALERT_LABEL); 

			BIST_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_ALERT_LABEL);

			BIST_INTRO_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_INTRO_LABEL); 

			BIST_INFO_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_INFO_LABEL);

			// BIST_START_CMD_EVENT through BIST_NACK_RECVD_EVENT are read in the order start,
			// state changed, ack, nack message, nack event.
			BIST_START_CMD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_START_CMD_EVENT);

			BIST_TRX_STATE_CHANGED_MSG= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_TRX_STATE_CHANGED_MSG);

			BIST_ACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_ACK_RECVD_EVENT);

			BIST_NACK_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_NACK_MSG_RECVD);

			BIST_NACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_NACK_RECVD_EVENT);

			TRX_MODULE_STATE_CHANGED_ALERT_TITLE= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_MODULE_STATE_CHANGED_ALERT_TITLE); 

			BIST_REPORT_ALERT_TITLE= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_REPORT_ALERT_TITLE); 

			// The three BIST report parts are read in the order 1, 2, 3, although PART2 is
			// declared before PART1 further down.
			BIST_REPORT_RECVD_MSG_PART1= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_REPORT_RECVD_MSG_PART1); 

			BIST_REPORT_RECVD_MSG_PART2= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_REPORT_RECVD_MSG_PART2); 

			BIST_REPORT_RECVD_MSG_PART3= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_REPORT_RECVD_MSG_PART3); 

			BIST_REPORT_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_REPORT_RECVD_EVENT); 
			
			// TRX_MODULE_LABEL is read right after the BIST report event and just before
			// NO_TRXMODULE_EXISTS_LBL.
			TRX_MODULE_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_MODULE_LABEL);
			
			// Reads the same NO_TRX_EXISTS_LBL key as NO_TRX_EXISTS_LBL earlier in this block, so
			// both constants always match.
			NO_TRXMODULE_EXISTS_LBL= myBuilder.getStringFromResourceBundle(ResourceBundleType.NO_TRX_EXISTS_LBL);
			
			// Read from the general EMUI_HELP key, not from a tests-specific one.
			TESTS_HELP_TOOLTIP_TEXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMUI_HELP);

			TRX_TEST_HELP_TOOLTIP = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_HELP_TOOLTIP);

			LOOP_TEST_HELP_TOOLTIP = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_HELP_TOOLTIP);

			BIST_HELP_TOOLTIP= myBuilder.getStringFromResourceBundle(ResourceBundleType.BIST_HELP_TOOLTIP);

			TEST_PATTERN_TRANSMIS_HELP_TOOLTIP= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_TRANSMIS_HELP_TOOLTIP);

			BCCH_TRANSMISSION_HELP_TOOLTIP= myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_TRANSMISSION_HELP_TOOLTIP);  

			TRX_CONTINUOUS_TRANSMIS_HELP_TOOLTIP= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONTINUOUS_TRANSMIS_HELP_TOOLTIP); 

			CROSS_CONNECTION_VALIDATION_HELP_TOOLTIP= myBuilder.getStringFromResourceBundle(ResourceBundleType.CROSS_CONNECTION_VALIDATION_HELP_TOOLTIP); 

			EAC_INPUT_HELP_TOOLTIP= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_HELP_TOOLTIP); 

			EAC_OUTPUT_HELP_TOOLTIP= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_HELP_TOOLTIP);

			// TESTS_RESULTS_STR through STATUS_STR are declared after the static block and read
			// here, straight after the help tooltips.
			TESTS_RESULTS_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_RESULTS_STR);

			TESTS_DETAILS_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_DETAILS_STR);

			TEST_TYPE_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_TYPE_STR); 

			TIME_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.TIME_STR);

			STATUS_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.STATUS_STR);

			ARFN_NUMERIC_ERROR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_ARFN_NUMERIC_ERROR);
			
			INFINITE_LOOP_TEST_WARNING1= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_INFINITE_LOOP_TEST_WARNING1); 
		
			INFINITE_LOOP_TEST_WARNING2= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_INFINITE_LOOP_TEST_WARNING2);	
			
			INFINITE_WARNING_ALERT= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_INFINITE_WARNING_ALERT);				
			
			// These keys use a TESTSUI_ prefix, not the TESTS_ prefix of the field names.
			TESTS_RETEST_CONFIRMATION_ALERT_TITLE= myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTSUI_RETEST_CONFIRMATION_ALERT_TITLE); 
			
			TESTS_RETEST_CONFIRMATION_ALERT_MSG= myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTSUI_RETEST_CONFIRMATION_ALERT_MSG); 
			
			// The EAC output status and message texts are read in a run; their declarations sit
			// under the EAC Output Test heading after the static block.
			EAC_OUTPUT_SET_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_SET_STR);
			
			EAC_OUTPUT_REVERT_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_REVERT_STR);
			
			EAC_OUTPUT_STOP_ACK_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_STOP_ACK_STR);
			
			EAC_OUTPUT_START_ACK_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_START_ACK_STR);
			
			EAC_OUTPUT_START_NACK_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_START_NACK_MSG_RECVD); 
			
			EAC_OUTPUT_STOP_NACK_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_STOP_NACK_STR);
			
			EAC_OUTPUT_INFO= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_INFO); 
			
			EAC_OUTPUT_ERROR= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_ERROR);
			
			INVALID_EAC_OUTPUT_SET_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.INVALID_EAC_OUTPUT_SET_MSG_RECVD); 
			
			INVALID_EAC_OUTPUT_REVERT_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.INVALID_EAC_OUTPUT_REVERT_MSG_RECVD);

			TESTS_EACOUTPUT_HEADER_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_EACOUTPUT_HEADER_LABEL); 
			
			// INVALID_XC_MSG_RECVD opens the cross-connection run, right after
			// TESTS_EACOUTPUT_HEADER_LABEL.
			INVALID_XC_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.INVALID_XC_MSG_RECVD); 
			
			XC_VALIDITY_CHECK_REPORT_ALERT_TITLE= myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_VALIDITY_CHECK_REPORT_ALERT_TITLE); 
			
			XC_VALIDITY_CHECK_REPORT_RECVD_MSG= myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_VALIDITY_CHECK_REPORT_RECVD_MSG); 
			
			XC_VALIDITY_REPORT_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_VALIDITY_REPORT_RECVD_EVENT); 
			
			CROSS_CONN_VALIDITY_CHECK_CMD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.CROSS_CONN_VALIDITY_CHECK_CMD_EVENT); 
			
			// XC_OMUSIG_NOT_EXISTS closes the cross-connection run; the commissioning texts start
			// with the next lookup.
			XC_OMUSIG_NOT_EXISTS= myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_OMUSIG_NOT_EXISTS); 
			
			// BTS commissioning info
			
			NOT_IN_USE= myBuilder.getStringFromResourceBundle(ResourceBundleType.NOT_IN_USE);
			// IN_USE, NOT_CONFIGURED and the PRESENT flags each read a key with their own name, so
			// IN_USE and NOT_IN_USE can hold unrelated wording.
			IN_USE= myBuilder.getStringFromResourceBundle(ResourceBundleType.IN_USE);
			NOT_CONFIGURED= myBuilder.getStringFromResourceBundle(ResourceBundleType.NOT_CONFIGURED);
			BYPASS_CAP_PRESENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.BYPASS_CAP_PRESENT);
			EDAP_PRESENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.EDAP_PRESENT);
			CSDAP_PRESENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.CSDAP_PRESENT);
			NO_OF_CONFIGURED_CARRIERS= myBuilder.getStringFromResourceBundle(ResourceBundleType.NO_OF_CONFIGURED_CARRIERS);
			PRIMARY_SYNC_SOURCE= myBuilder.getStringFromResourceBundle(ResourceBundleType.PRIMARY_SYNC_SOURCE);
			LINE_IF_MODE= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF_MODE);
			// One field and one key per line interface index, from 1 to 16. Adding another index
			// needs a new declared field, a new key and a new line here.
			LINE_IF1_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF1_STATUS);
			LINE_IF2_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF2_STATUS);
			LINE_IF3_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF3_STATUS);
			LINE_IF4_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF4_STATUS);
			
			LINE_IF5_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF5_STATUS);
			LINE_IF6_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF6_STATUS);
			LINE_IF7_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF7_STATUS);
			LINE_IF8_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF8_STATUS);
			LINE_IF9_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF9_STATUS);
			LINE_IF10_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF10_STATUS);
			LINE_IF11_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF11_STATUS);
			LINE_IF12_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF12_STATUS);
			LINE_IF13_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF13_STATUS);
			LINE_IF14_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF14_STATUS);
			LINE_IF15_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF15_STATUS);
			LINE_IF16_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF16_STATUS);		
			
			// One field and one key per index, from 1 to 8, in the same style as the line
			// interface fields above.
			PSEUDO_WIRE1_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.PSEUDO_WIRE1_STATUS);
			PSEUDO_WIRE2_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.PSEUDO_WIRE2_STATUS);
			PSEUDO_WIRE3_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.PSEUDO_WIRE3_STATUS);
			PSEUDO_WIRE4_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.PSEUDO_WIRE4_STATUS);
			PSEUDO_WIRE5_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.PSEUDO_WIRE5_STATUS);
			PSEUDO_WIRE6_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.PSEUDO_WIRE6_STATUS);
			PSEUDO_WIRE7_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.PSEUDO_WIRE7_STATUS);
			PSEUDO_WIRE8_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.PSEUDO_WIRE8_STATUS);
			
			// XC_PWE_CONFIGURED and the two capability texts are read after the eight pseudo wire
			// status fields.
			XC_PWE_CONFIGURED= myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_PWE_CONFIGURED);
			TRXSIG_CAP_NOT_CONFIGURED= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRXSIG_CAP_NOT_CONFIGURED);
			NO_FIXED_CHANNEL_CAP_CONFIGURED= myBuilder.getStringFromResourceBundle(ResourceBundleType.NO_FIXED_CHANNEL_CAP_CONFIGURED);
			
			// The six SCF sync texts are read in this order: none, ToP, SyncE, phase ToP, to BTS,
			// internal; the mixed-case field names match the mixed-case keys exactly.
			SCF_SYNC_NONE= myBuilder.getStringFromResourceBundle(ResourceBundleType.SCF_SYNC_NONE);
			SCF_SYNC_ToP= myBuilder.getStringFromResourceBundle(ResourceBundleType.SCF_SYNC_ToP);
			SCF_SYNC_SyncE= myBuilder.getStringFromResourceBundle(ResourceBundleType.SCF_SYNC_SyncE);
			SCF_SYNC_PHASE_ToP=myBuilder.getStringFromResourceBundle(ResourceBundleType.SCF_SYNC_PHASE_ToP);
			SCF_SYNC_TO_BTS= myBuilder.getStringFromResourceBundle(ResourceBundleType.SCF_SYNC_TO_BTS);
			SCF_SYNC_INTERNAL= myBuilder.getStringFromResourceBundle(ResourceBundleType.SCF_SYNC_INTERNAL);
			
			// The configured-plane and line interface status texts are read as one run after the
			// sync texts.
			OMU_CONFIGURED= myBuilder.getStringFromResourceBundle(ResourceBundleType.OMU_CONFIGURED);
			MPLANE_CONFIGURED= myBuilder.getStringFromResourceBundle(ResourceBundleType.MPLANE_CONFIGURED);
			CONTROL_PLANE_CONFIGURED= myBuilder.getStringFromResourceBundle(ResourceBundleType.CONTROL_PLANE_CONFIGURED);
			TRANSMISSION_LINE_IF= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRANSMISSION_LINE_IF);
			LINE_INTERFACE_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_INTERFACE_STATUS);
			TEST_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_STATUS);
			LINE_IF_STATUS= myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_IF_STATUS);
			
			// XC_CHECK_RESULT_LBL and the XC texts after it read keys of the same names in the
			// order written.
			XC_CHECK_RESULT_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_CHECK_RESULT_LBL);
			
			XC_CHECK_BTN_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_CHECK_BTN_LBL);
			
			XC_FAIL = myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_FAIL);
			
			XC_PASS = myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_PASS);
			XC_PARAMETER_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_PARAMETER_LABEL);
			XC_YES = myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_YES);
			XC_NO = myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_NO);
			XC_PIU_TYPE = myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_PIU_TYPE);
			FLEXICOMPACT_TESTS = myBuilder.getStringFromResourceBundle(ResourceBundleType.FLEXICOMPACT_TESTS);
			FLEXI_COMPACT = myBuilder.getStringFromResourceBundle(ResourceBundleType.FLEXI_COMPACT);
			FLEXI_COMPACT_TESTS = myBuilder.getStringFromResourceBundle(ResourceBundleType.FLEXI_COMPACT_TESTS);
			OSC_TEST_TSC_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.OSC_TEST_TSC_LABEL);
			NON_MEASURED_SET_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.NON_MEASURED_SET_LABEL);
			NON_MEASURED_SEQUENCE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.NON_MEASURED_SEQUENCE_LABEL);
 
			// SHOW_EAC_PARAM_LABEL and HIDE_EAC_PARAM_LABEL start the EAC input run, which
			// continues to the history dialog texts.
			SHOW_EAC_PARAM_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.SHOW_EAC_PARAM_LABEL);
			
			HIDE_EAC_PARAM_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.HIDE_EAC_PARAM_LABEL);
			
			EAC_INPUT_START_CMD_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_START_CMD_EVENT);
			
			EAC_INPUT_STOP_CMD_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_STOP_CMD_EVENT);

			NORMAL_MODE_HEADING_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.NORMAL_MODE_HEADING_LABEL);

			ADVANCED_MODE_HEADING_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.ADVANCED_MODE_HEADING_LABEL);

			// The key is INVALID_DATA, without the _LABEL suffix of the field.
			INVALID_DATA_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.INVALID_DATA);

			EAC_INPUT_OPEN_STATE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_OPEN_STATE_LABEL);

			EAC_INPUT_CLOSED_STATE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_CLOSED_STATE_LABEL);

			EAC_INPUT_LINE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_LINE_LABEL);

			NORMAL_MODE_INFO_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.NORMAL_MODE_INFO_LABEL);

			ADVANCED_MODE_NAVGN_BTN_FIRST_LINES_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.ADVANCED_MODE_NAVGN_BTN_FIRST_LINES_LBL);

			ADVANCED_MODE_NAVGN_BTN_LAST_LINES_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.ADVANCED_MODE_NAVGN_BTN_LAST_LINES_LBL);

			ADVANCED_MODE_INFO_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.ADVANCED_MODE_INFO_LABEL);

			ADVANCED_MODE_INFO_LABEL_SECOND = myBuilder.getStringFromResourceBundle(ResourceBundleType.ADVANCED_MODE_INFO_LABEL_SECOND);

			// The field adds an EAC_ prefix that the LINE_STATE_LABEL key does not have.
			EAC_LINE_STATE_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE_STATE_LABEL);

			// The polarity, alarm path and alarm type labels are read in declaration order after
			// EAC_LINE_STATE_LABEL.
			EAC_POLARITY_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_POLARITY_LABEL);

			EAC_ALARM_PATH_LABEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_ALARM_PATH_LABEL);

			EAC_POLARITY_ACTIVE_WHEN_OPEN_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_POLARITY_ACTIVE_WHEN_OPEN_LBL);

			EAC_POLARITY_ACTIVE_WHEN_CLOSED_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_POLARITY_ACTIVE_WHEN_CLOSED_LBL);

			EAC_UNKNOWN_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_UNKNOWN_LBL);

			EAC_ALARM_NOT_IN_USE_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_ALARM_NOT_IN_USE_LBL);

			EAC_ALARM_NORMAL_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_ALARM_NORMAL_LBL);

			EAC_ALARM_TRS_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_ALARM_TRS_LBL);

			EAC_ALARM_MAIN_POWER_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_ALARM_MAIN_POWER_LBL);

			EAC_BCF_ALARM_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_BCF_ALARM_LBL);

			EAC_BTS_ALARM_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_BTS_ALARM_LBL);

			EAC_TRX_ALARM_LBL = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_TRX_ALARM_LBL);

			// The two EAC input nack texts are read just before the two fields that share the
			// UNKNOWN key.
			EAC_INPUT_START_NACK_MSG_EVENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_START_NACK_MSG_EVENT);

			EAC_INPUT_START_NACK_MSG_RECVD = myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_START_NACK_MSG_RECVD);

        	// This and EAC_INPUT_DESCR_NA both read the UNKNOWN key and always hold the same text.
        	EAC_INPUT_SEVERITY_NA = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.UNKNOWN);

        	EAC_INPUT_DESCR_NA = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.UNKNOWN);

			//EAC Input alarm state
			EAC_INPUT_ALARM_STATE_ON = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_ALARM_STATE_ON);
			EAC_INPUT_ALARM_STATE_OFF= myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_ALARM_STATE_OFF);

			// EAC_INPUT_SHOW_HISTORY through CLOSE_BUTTON_CAPTION are read in the same order they
			// are declared below the static block.
			EAC_INPUT_SHOW_HISTORY = myBuilder
			.getStringFromResourceBundle( ResourceBundleType.EAC_INPUT_SHOW_HISTORY);

			EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_TITLE = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_TITLE);
			
			EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_MESSAGE = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_MESSAGE);

			EAC_INPUT_SINGLE_LINE_STATE_CHANGE_TITLE = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_SINGLE_LINE_STATE_CHANGE_TITLE);

			EAC_INPUT_SINGLE_LINE_STATE_CHANGE_MESSAGE = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_SINGLE_LINE_STATE_CHANGE_MESSAGE);

			EAC_INPUT_SELECT_MODULE_LBL = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_SELECT_MODULE_LBL);

			EAC_INPUT_OPEN_LABEL_TOOLTIP = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_OPEN_LABEL_TOOLTIP);

			EAC_INPUT_CLOSED_LABEL_TOOLTIP = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_CLOSED_LABEL_TOOLTIP);

			EAC_INPUT_ALL_LABEL = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_ALL_LABEL);

			EAC_INPUT_MODULE_LABEL = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_MODULE_LABEL);

			EAC_INPUT_LINE_NUMBER_LABEL = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_LINE_NUMBER_LABEL);

			EAC_INPUT_ALARM_STATE_LABEL = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_ALARM_STATE_LABEL);

			EAC_INPUT_DESCRIPTION_LABEL= myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_DESCRIPTION_LABEL);

			EAC_INPUT_TIMESTAMP_LABEL= myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_TIMESTAMP_LABEL);

			EAC_INPUT_STATE_CHANGE_LABEL = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_STATE_CHANGE_LABEL);

			HISTORY_DIALOG_TITLE = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.HISTORY_DIALOG_TITLE);

			EAC_INPUT_LINE_STATE_HISTORY_HELP_TOOLTIP = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.EAC_INPUT_LINE_STATE_HISTORY_HELP_TOOLTIP);

			CLOSE_BUTTON_CAPTION = myBuilder
				.getStringFromResourceBundle(ResourceBundleType.CLOSE_BUTTON_CAPTION);

			// The continuous transmission events and messages are read as one run;
			// STOP_IND_ALERT_TITLE and BCCH_STOP_IND_MSG_RECVD are read inside it.
			TRX_CONT_TRANS_START_CMD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_START_CMD_EVENT); 

			TRX_CONT_TRANS_STOP_CMD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_STOP_CMD_EVENT); 

			TRX_CONT_TRANS_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_ALERT_LABEL); 

			TRX_CONT_TRANS_START_ACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_START_ACK_RECVD_EVENT);

			TRX_CONT_TRANS_STOP_ACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_STOP_ACK_RECVD_EVENT);            

			TRX_CONT_TRANS_START_NACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_START_NACK_RECVD_EVENT); 

			TRX_CONT_TRANS_STOP_NACK_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_STOP_NACK_RECVD_EVENT); 

			TRX_CONT_TRANS_STOP_IND_RECVD_EVENT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_STOP_IND_RECVD_EVENT); 

			TRX_CONT_TRANS_START_NACK_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_START_NACK_MSG_RECVD); 

			TRX_CONT_TRANS_STOP_NACK_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_STOP_NACK_MSG_RECVD); 

			STOP_IND_ALERT_TITLE= myBuilder.getStringFromResourceBundle(ResourceBundleType.STOP_IND_ALERT_TITLE); 

			TRX_CONT_TRANS_STOP_IND_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_STOP_IND_MSG_RECVD);

			BCCH_STOP_IND_MSG_RECVD= myBuilder.getStringFromResourceBundle(ResourceBundleType.BCCH_STOP_IND_MSG_RECVD); 

			TRX_CONT_TRANS_INFORMATION_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_CONT_TRANS_INFORMATION_LABEL); 
			
			MANUAL_COMM_DISCONNECT_MSG= myBuilder.getStringFromResourceBundle(ResourceBundleType.MANUAL_COMM_DISCONNECT_MSG);
			
			TRX_TEST_LOCKED_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_LOCKED_ALERT_LABEL);  
			
			TRX_TEST_NOT_BLOCKED_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_NOT_BLOCKED_ALERT_LABEL);

			PASS_CRITERIA_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.PASS_CRITERIA_LABEL);
			PARTIAL_PASS_CRITERIA_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.PARTIAL_PASS_CRITERIA_LABEL);
			
			LOOP_DSP_SLAVE_MODE_REPORT_INFO_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_SLAVE_MODE_REPORT_INFO_LABEL);

			LOOP_AIR_TESTER_INFO_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_AIR_TESTER_INFO_STR);

			LOOP_TRAU_TESTER_INFO_STR	= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TRAU_TESTER_INFO_STR);
			
			LOOPTEST_ACTUAL_TEST_DURATION_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTEST_ACTUAL_TEST_DURATION_LABEL);
			
			TRX_TEST_SHUTDOWN_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_SHUTDOWN_ALERT_LABEL);
			
			TRX_TEST_POWERSAVE_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_POWERSAVE_ALERT_LABEL);
			
			// POPUP_TIMEOUT_RESULT_LOST is read here, long after the other three popup timeout
			// texts.
			POPUP_TIMEOUT_RESULT_LOST= myBuilder.getStringFromResourceBundle(ResourceBundleType.POPUP_TIMEOUT_RESULT_LOST);
			
			// LOOP_TEST_MIN_TEST_DURATION is read as text; nothing in this class turns it into a
			// number.
			LOOP_TEST_MIN_TEST_DURATION= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TEST_MIN_TEST_DURATION);
			
			// The field is TXPath while the key is TxPath; the names differ in case.
			TXPath= myBuilder.getStringFromResourceBundle(ResourceBundleType.TxPath);
			
			// TRX_HOPPING, ARFN_RANGE and OUTPUT are read here, far from the ARFN error texts they
			// are declared beside.
			TRX_HOPPING= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_HOPPING);
			
			ARFN_RANGE= myBuilder.getStringFromResourceBundle(ResourceBundleType.ARFN_RANGE);
						
			OUTPUT= myBuilder.getStringFromResourceBundle(ResourceBundleType.OUTPUT);
			
			// In this group each field reads the key of the same name. The order matters only in
			// that an earlier failure stops the block before later keys are reached.
			LOOP_DSP_ABIS1_AIR1_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS1_AIR1_STR);
			LOOP_DSP_ABIS2_AIR1_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS2_AIR1_STR);
			LOOP_DSP_ABIS3_AIR1_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS3_AIR1_STR);
			LOOP_DSP_ABIS4_AIR1_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS4_AIR1_STR);
			LOOP_DSP_ABIS1_AIR2_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS1_AIR2_STR);
			LOOP_DSP_ABIS1_AIR3_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS1_AIR3_STR);
			LOOP_DSP_ABIS3_AIR3_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS3_AIR3_STR);
			LOOP_DSP_ABIS4_AIR3_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS4_AIR3_STR);
			LOOP_DSP_ABIS3_AIR4_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS3_AIR4_STR);
			LOOP_DSP_ABIS1_AIR4_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_DSP_ABIS1_AIR4_STR);
			LOOP_TRAU_TESTER_ABIS4_AIR1_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TRAU_TESTER_ABIS4_AIR1_STR);
			LOOP_TRAU_TESTER_ABIS4_AIR3_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_TRAU_TESTER_ABIS4_AIR3_STR);
			LOOP_AIR_TESTER_ABIS0_AIR4_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_AIR_TESTER_ABIS0_AIR4_STR);
			LOOP_AIR_TESTER_ABIS1_AIR4_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_AIR_TESTER_ABIS1_AIR4_STR);
			LOOP_AIR_TESTER_ABIS3_AIR4_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_AIR_TESTER_ABIS3_AIR4_STR);	
			
			LOOP_AIR1= myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOP_AIR1);

			AGC_HIGH= myBuilder.getStringFromResourceBundle(ResourceBundleType.AGC_HIGH);
			
			AGC_LOW= myBuilder.getStringFromResourceBundle(ResourceBundleType.AGC_LOW);
			
			EAC_OUTPUT_ON_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_ON_STR);
			
			EAC_OUTPUT_OFF_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.EAC_OUTPUT_OFF_STR);
			
			TRX_IDD_DPTRX_STATE= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_IDD_DPTRX_STATE);

			TRX_IDD_ENABLED_2UD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_IDD_ENABLED_2UD);
			
			TRX_DPTRX_ENABLED_2UD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_DPTRX_ENABLED_2UD);
			
			TRX_IDD_ENABLED_4UD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_IDD_ENABLED_4UD);			
			
			TRX_DPTRX_ENABLED_4UD= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_DPTRX_ENABLED_4UD);
			
			NOT_TESTED= myBuilder.getStringFromResourceBundle(ResourceBundleType.NOT_TESTED);

			TRX_TEST_NOT_APPLICABLE= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_NOT_APPLICABLE);
			
			CANNOT_BE_MEASURED= myBuilder.getStringFromResourceBundle(ResourceBundleType.CANNOT_BE_MEASURED);
			
			TESTS_MEASURED_HIGHER_RX_RESULT= myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_MEASURED_HIGHER_RX_RESULT);
			
			PERCENTAGE_SIGN= myBuilder.getStringFromResourceBundle(ResourceBundleType.PERCENTAGE_SIGN);
			
			TRX_IDD_DPTRX_DISABLED= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_IDD_DPTRX_DISABLED);
			
			TIMESLOT_0= myBuilder.getStringFromResourceBundle(ResourceBundleType.TIMESLOT_0);
			
			CHANNEL_UNCODED= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_UNCODED);
			CHANNEL_GMSK_TCH_FS= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_FS);
			CHANNEL_GMSK_TCH_EFS= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_EFS);
			CHANNEL_GMSK_TCH_WFS_12_65= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_WFS_12_65);
			CHANNEL_GMSK_TCH_WFS_8_85= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_WFS_8_85);
			CHANNEL_GMSK_TCH_WFS_6_60= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_WFS_6_60);
			CHANNEL_GMSK_TCH_HS= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_HS);
			CHANNEL_GMSK_TCH_F14_4= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_F14_4);
			CHANNEL_GMSK_TCH_F9_6= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_F9_6);
			CHANNEL_GMSK_TCH_F4_8= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_F4_8);
			CHANNEL_GMSK_TCH_F2_4= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_F2_4);
			CHANNEL_GMSK_TCH_AFS12_2= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AFS12_2);
			CHANNEL_GMSK_TCH_AFS10_2= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AFS10_2);
			CHANNEL_GMSK_TCH_AFS7_4= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AFS7_4);
			CHANNEL_GMSK_TCH_AFS6_7= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AFS6_7);
			CHANNEL_GMSK_TCH_AFS5_9= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AFS5_9);
			CHANNEL_GMSK_TCH_AFS4_75= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AFS4_75);
			CHANNEL_GMSK_TCH_AFS5_15= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AFS5_15);
			CHANNEL_GMSK_TCH_AFS7_95= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AFS7_95);
			CHANNEL_GMSK_TCH_AHS7_4= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AHS7_4);			
			CHANNEL_GMSK_TCH_AFS= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AFS);
			CHANNEL_GMSK_TCH_AHS= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AHS);
			CHANNEL_GMSK_TCH_AHS5_9= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AHS5_9);
			CHANNEL_GMSK_TCH_AHS6_7= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AHS6_7);
			CHANNEL_GMSK_TCH_AHS4_75= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AHS4_75);
			CHANNEL_GMSK_TCH_AHS5_15= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_TCH_AHS5_15);
			
			// OSC_LINK_LABEL_CONST is read between the speech channels and the data channels,
			// although it is declared with the oscillator test fields.
			OSC_LINK_LABEL_CONST= myBuilder.getStringFromResourceBundle(ResourceBundleType.OSC_LINK_LABEL_CONST);
			
			CHANNEL_GMSK_PDTCH_CS1= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_PDTCH_CS1);
			CHANNEL_GMSK_PDTCH_CS2= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_PDTCH_CS2);
			CHANNEL_GMSK_PDTCH_CS3= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_PDTCH_CS3);
			CHANNEL_GMSK_PDTCH_CS4= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_PDTCH_CS4);
			CHANNEL_GMSK_PDTCH_MCS1= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_PDTCH_MCS1);
			CHANNEL_GMSK_PDTCH_MCS2= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_PDTCH_MCS2);
			CHANNEL_GMSK_PDTCH_MCS3= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_PDTCH_MCS3);
			CHANNEL_GMSK_PDTCH_MCS4= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_GMSK_PDTCH_MCS4);
			
			CHANNEL_8PSK_PDTCH_MCS5= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_8PSK_PDTCH_MCS5);
			CHANNEL_8PSK_PDTCH_MCS6= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_8PSK_PDTCH_MCS6);
			CHANNEL_8PSK_PDTCH_MCS7= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_8PSK_PDTCH_MCS7);
			CHANNEL_8PSK_PDTCH_MCS8= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_8PSK_PDTCH_MCS8);
			CHANNEL_8PSK_PDTCH_MCS9= myBuilder.getStringFromResourceBundle(ResourceBundleType.CHANNEL_8PSK_PDTCH_MCS9);
			
			MODULATION_GMSK= myBuilder.getStringFromResourceBundle(ResourceBundleType.MODULATION_GMSK);
			MODULATION_8PSK= myBuilder.getStringFromResourceBundle(ResourceBundleType.MODULATION_8PSK);
			DUMMY_BURST= myBuilder.getStringFromResourceBundle(ResourceBundleType.DUMMY_BURST);
			
		// The QPSK, AQPSK and OSC modulation names come next, each from its own key, still inside
		// the same try block.
		MODULATION_QPSK = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.MODULATION_QPSK);
		MODULATION_AQPSK = myBuilder
			.getStringFromResourceBundle(ResourceBundleType.MODULATION_AQPSK);

        MODULATION_OSC = myBuilder
            .getStringFromResourceBundle(ResourceBundleType.MODULATION_OSC);

			IDD_MAIN= myBuilder.getStringFromResourceBundle(ResourceBundleType.IDD_MAIN);
			IDD_AUXILIARY= myBuilder.getStringFromResourceBundle(ResourceBundleType.IDD_AUXILIARY);
			
			BEAM_1 = myBuilder.getStringFromResourceBundle(ResourceBundleType.BEAM_1); 
			
			BEAM_2 = myBuilder.getStringFromResourceBundle(ResourceBundleType.BEAM_2);
			
			TX_BEAM_1 = myBuilder.getStringFromResourceBundle(ResourceBundleType.TX_BEAM_1); 
			
			TX_BEAM_2 = myBuilder.getStringFromResourceBundle(ResourceBundleType.TX_BEAM_2); 
			
			NCC_LBL=myBuilder.getStringFromResourceBundle(ResourceBundleType.NCC_LBL);
			BCC_LBL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BCC_LBL);
			TS_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TS_LABEL);
			
			TEST_PATTERN_DUMMY_BURST= myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_PATTERN_DUMMY_BURST);
			
			DATA_PATTERN_VALUE_00_SEQ= myBuilder.getStringFromResourceBundle(ResourceBundleType.DATA_PATTERN_VALUE_00_SEQ);
       
			// Reads the DATA_PATTERN_VALUE_00_SEQ key, the same one used for
			// DATA_PATTERN_VALUE_00_SEQ on the line above. The two constants are identical unless
			// a separate key is introduced.
			OSC_DATA_PATTERN_VALUE_00_SEQ= myBuilder.getStringFromResourceBundle(ResourceBundleType.DATA_PATTERN_VALUE_00_SEQ);
			DATA_PATTERN_VALUE_01_SEQ= myBuilder.getStringFromResourceBundle(ResourceBundleType.DATA_PATTERN_VALUE_01_SEQ);
			DATA_PATTERN_VALUE_10_SEQ= myBuilder.getStringFromResourceBundle(ResourceBundleType.DATA_PATTERN_VALUE_10_SEQ);
			DATA_PATTERN_VALUE_11_SEQ= myBuilder.getStringFromResourceBundle(ResourceBundleType.DATA_PATTERN_VALUE_11_SEQ);
			DATA_PATTERN_VALUE_511_SEQ= myBuilder.getStringFromResourceBundle(ResourceBundleType.DATA_PATTERN_VALUE_511_SEQ);
			DATA_PATTERN_VALUE_32767_SEQ= myBuilder.getStringFromResourceBundle(ResourceBundleType.DATA_PATTERN_VALUE_32767_SEQ);
			DATA_PATTERN_VALUE_MAX_SEQ= myBuilder.getStringFromResourceBundle(ResourceBundleType.DATA_PATTERN_VALUE_MAX_SEQ);				
			
			ARFN_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.ARFN_LABEL);
			AGC_MAIN= myBuilder.getStringFromResourceBundle(ResourceBundleType.AGC_MAIN);
			AGC_DIV= myBuilder.getStringFromResourceBundle(ResourceBundleType.AGC_DIV);
			
			HH= myBuilder.getStringFromResourceBundle(ResourceBundleType.HH);
			MM= myBuilder.getStringFromResourceBundle(ResourceBundleType.MM);
			SS= myBuilder.getStringFromResourceBundle(ResourceBundleType.SS);
			MS= myBuilder.getStringFromResourceBundle(ResourceBundleType.MS);
			
			MSec= myBuilder.getStringFromResourceBundle(ResourceBundleType.MSec);
			DBM= myBuilder.getStringFromResourceBundle(ResourceBundleType.DBM);
			FER_BLER= myBuilder.getStringFromResourceBundle(ResourceBundleType.FER_BLER);
			BER= myBuilder.getStringFromResourceBundle(ResourceBundleType.BER);
			RBER1B= myBuilder.getStringFromResourceBundle(ResourceBundleType.RBER1B);
			RBER2= myBuilder.getStringFromResourceBundle(ResourceBundleType.RBER2);	
			
			// The nine carrier labels, RX and TX for carriers 1 and 2, are read in declaration
			// order; RX_CARRIER_1_FFS_LABEL is the only FFS one.
			RX_CARRIER_1_FHS1_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.RX_CARRIER_1_FHS1_LABEL);
			
			RX_CARRIER_1_FHS2_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.RX_CARRIER_1_FHS2_LABEL);
			
			TX_CARRIER_1_FHS1_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TX_CARRIER_1_FHS1_LABEL);
			
			TX_CARRIER_1_FHS2_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TX_CARRIER_1_FHS2_LABEL);

			RX_CARRIER_1_FFS_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.RX_CARRIER_1_FFS_LABEL);

			RX_CARRIER_2_FHS1_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.RX_CARRIER_2_FHS1_LABEL);

			RX_CARRIER_2_FHS2_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.RX_CARRIER_2_FHS2_LABEL);
		
			TX_CARRIER_2_FHS1_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TX_CARRIER_2_FHS1_LABEL);
			
			TX_CARRIER_2_FHS2_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TX_CARRIER_2_FHS2_LABEL);
			
			// ADVANCED_MODE_DEFAULT_LINE_STATE is read here, well after the other advanced mode
			// texts earlier in the block.
			ADVANCED_MODE_DEFAULT_LINE_STATE = myBuilder.getStringFromResourceBundle(ResourceBundleType.ADVANCED_MODE_DEFAULT_LINE_STATE);			
			
			// XC_LINE_IF, RX_IF, E1T1 and RX_PW read keys with the same names; the int offsets
			// declared between them are literals and take no part in this block.
			XC_LINE_IF= myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_LINE_IF);

			RX_IF= myBuilder.getStringFromResourceBundle(ResourceBundleType.RX_IF);

			E1T1=myBuilder.getStringFromResourceBundle(ResourceBundleType.E1T1);

			RX_PW=myBuilder.getStringFromResourceBundle(ResourceBundleType.RX_PW);
			
			// The six XC interface texts are read in declaration order, followed by XC_PWE and the
			// two PAo texts.
			XC_E1=myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_E1);
			XC_T1=myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_T1);
			XC_E1T1=myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_E1T1);
			XC_FIU=myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_FIU);
			XC_NO_PIU=myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_NO_PIU);
			XC_UNKNOWN_PIU=myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_UNKNOWN_PIU);

			XC_PWE=myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_PWE);

			XC_PAoPSN=myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_PAoPSN);
			XC_PAoTDM=myBuilder.getStringFromResourceBundle(ResourceBundleType.XC_PAoTDM);

			// ENABLED and DISABLED read generic keys, separate from the TRX IDD and DP enabled
			// texts.
			ENABLED=myBuilder.getStringFromResourceBundle(ResourceBundleType.ENABLED);

			DISABLED=myBuilder.getStringFromResourceBundle(ResourceBundleType.DISABLED);

			PW=myBuilder.getStringFromResourceBundle(ResourceBundleType.PW);

			LINE=myBuilder.getStringFromResourceBundle(ResourceBundleType.LINE);
			
			// RUN_TEST and the run confirmation title and message are read together, before the
			// progress bar labels.
			RUN_TEST=myBuilder.getStringFromResourceBundle(ResourceBundleType.RUN_TEST);
			
			TESTS_RUN_CONFIRMATION_ALERT_TITLE= myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_RUN_CONFIRMATION_ALERT_TITLE);
			
			TESTS_RUN_CONFIRMATION_ALERT_MSG= myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_RUN_CONFIRMATION_ALERT_MSG);
			
			PROGRESS_BAR_TEST_STATUS_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.PROGRESS_BAR_TEST_STATUS_LABEL);
			
			PROGRESS_BAR_TEST_REQUEST_PROCESS_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.PROGRESS_BAR_TEST_REQUEST_PROCESS_LABEL);

			FLEXIEDGE_TESTS =myBuilder.getStringFromResourceBundle(ResourceBundleType.FLEXIEDGE_TESTS);
			
			// This reads LOOPTESTUI_RECIEVER_BRANCH_VALUE_COMBINED_STIRC, the one receiver branch
			// value not read in the main receiver branch run.
			RECIEVER_BRANCH_VALUE_COMBINED_STIRC = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTESTUI_RECIEVER_BRANCH_VALUE_COMBINED_STIRC);
			
			// The NACK test-not-allowed text, the auxiliary locked label and the unmatched band
			// frequency text are read together; the key behind the last one keeps the spelling
			// FREQUANCY, as the field does.
			TRX_NACK_TST_FAIL_TEST_NOT_ALLOWED_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_NACK_TST_FAIL_TEST_NOT_ALLOWED_STR);
			
			TRX_TEST_AUXILIARY_LOCKED_ALERT_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_TEST_AUXILIARY_LOCKED_ALERT_LABEL);  
			
			TRX_UNMATCHED_SECTOR_BAND_FREQUANCY = myBuilder.getStringFromResourceBundle(ResourceBundleType.TRX_UNMATCHED_SECTOR_BAND_FREQUANCY);			
			
			FLEXIMULTIRADIO_TESTS =myBuilder.getStringFromResourceBundle(ResourceBundleType.FLEXIMULTIRADIO_TESTS);
			// These keys carry an EMUI_ prefix that the field names drop.
			FLEXI_MULTIRADIO =myBuilder.getStringFromResourceBundle(ResourceBundleType.EMUI_FLEXI_MULTIRADIO);
			FLEXI_MULTIRADIO_10 =myBuilder.getStringFromResourceBundle(ResourceBundleType.EMUI_FLEXI_MULTIRADIO_10);	
			FLEXI_EDGE =myBuilder.getStringFromResourceBundle(ResourceBundleType.EMUI_FLEXI_EDGE);
			// TESTS reads EMUI_TESTS_LABEL, which also has a _LABEL suffix the field lacks, while
			// BTS_TYPE reads a key with its own name.
			TESTS =myBuilder.getStringFromResourceBundle(ResourceBundleType.EMUI_TESTS_LABEL);			
			BTS_TYPE =myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_TYPE);
			
			// TESTS_REPORT_LABEL reads its own key, separate from TEST_REPORT_LABEL, which reads
			// LOOPTESTUI_TEST_REPORT_LABEL.
			TESTS_REPORT_LABEL=myBuilder.getStringFromResourceBundle(ResourceBundleType.TESTS_REPORT_LABEL);
			
			FLEXI_MULTIRADIO_TESTS =myBuilder.getStringFromResourceBundle(ResourceBundleType.FLEXI_MULTIRADIO_TESTS);

			FLEXI_MULTIRADIO_10_TESTS =myBuilder.getStringFromResourceBundle(ResourceBundleType.FLEXI_MULTIRADIO_10_TESTS);

			FLEXI_EDGE_TESTS = myBuilder.getStringFromResourceBundle(ResourceBundleType.FLEXI_EDGE_TESTS);
			
			// The six loop report strings are read in declaration order, from the time slot string
			// to the TS string.
			LOOPTEST_REPORT_TIME_SLOT_STR =myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTEST_REPORT_TIME_SLOT_STR);
			LOOPTEST_REPORT_POWER_STR =myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTEST_REPORT_POWER_STR);
			LOOPTEST_REPORT_AGC_MAIN_STR =myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTEST_REPORT_AGC_MAIN_STR);
			LOOPTEST_REPORT_AGC_DIV_STR =myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTEST_REPORT_AGC_DIV_STR);
			LOOPTEST_REPORT_ARFN_STR =myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTEST_REPORT_ARFN_STR); 
			LOOPTEST_REPORT_TS_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.LOOPTEST_REPORT_TS_STR);
			// TEST_DURATION_PANEL is non-final, so the value read here is only its starting text,
			// unlike the report strings just above it, which cannot change.
			TEST_DURATION_PANEL = myBuilder.getStringFromResourceBundle(ResourceBundleType.TEST_DURATION_PANEL);
			
			// The six beam BER and sensitivity labels are the last lookups; any earlier failure
			// means these keys are never looked up in that run.
			BEAM1_RX_BER_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BEAM1_RX_BER_LABEL); 

			BEAM1_RX_SENSITIVITY_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BEAM1_RX_SENSITIVITY_LABEL);

			BEAM2_RX_BER_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BEAM2_RX_BER_LABEL); 

			BEAM2_RX_SENSITIVITY_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BEAM2_RX_SENSITIVITY_LABEL);

			BEAM1_DIV_RX_SENSITIVITY_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BEAM1_DIV_RX_SENSITIVITY_LABEL);
			
			// This is the final lookup. Once it returns, every blank final in the class has been
			// assigned, which the compiler checks when the class is built.
			BEAM2_DIV_RX_SENSITIVITY_LABEL= myBuilder.getStringFromResourceBundle(ResourceBundleType.BEAM2_DIV_RX_SENSITIVITY_LABEL);
		} catch (EMException exp) {

			// The first entry carries the exception message and passes the exception itself; the
			// second names the key held in myLastKey. Both are written before the rethrow, so the
			// log still has them after class initialization fails.
			EMLogger.logError("Missing key / value in Resource Bundle" + exp.getMessage(), exp);
			// The key is joined to the text by string concatenation, which uses the key's
			// toString.
			EMLogger.logError("Missing key / value in Resource Bundle is "
					+ myLastKey);
			// A static initializer cannot throw a checked exception, so EMResourceBundleException
			// must be unchecked. The JVM wraps it in ExceptionInInitializerError and marks the
			// class as failed. Every later use of any constant here, not only the missing one,
			// then throws NoClassDefFoundError. This throw also lets the blank finals compile: if
			// the catch could complete normally, the fields would not be definitely assigned.
			throw new EMResourceBundleException(myLastKey);
		}

		// Reached only on success, because the catch always throws.
		EMLogger.logMethodExit();
	}
	
	/**
	 * Calling this static method first initializes TestsConstants, so the static block has already
	 * run with the default builder before this assignment. The builder passed in never affects the
	 * constants already loaded, and nothing here reloads them.
	 */
	public static void setBuilder(TestsConstantsBuilder inRef){
		// A null argument is stored as is; nothing here checks it. Within this class only the
		// static block calls through myBuilder, and it has finished by the time this runs.
		TestsConstants.myBuilder = inRef;
	}

	/**
	 * Every lookup in the static block except NO_ARFN_FILLED goes through an instance of this
	 * class. Besides returning the text, its only side effect is writing the outer class's
	 * myLastKey.
	 */
	protected static class TestsConstantsBuilder {
		/*
		 * Looks up a resource bundle string and remembers the key for error reporting
		 */
		public String getStringFromResourceBundle(ResourceBundleType key)
				throws EMException {

			// Entry and exit are both logged before the lookup, so an exit entry appears even when
			// getMessage then throws.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Set before the lookup so that, if getMessage throws, the catch in the static block
			// can name the key that failed.
			myLastKey = key;
			// The text is stored exactly as getMessage returns it. This class does not check, trim
			// or convert it.
			return EMResourceBundle.getMessage(key);
		}
	}

	// Get the max or all node id
	public static byte getMaxNodeIdValue() {
		// The initial 0 is overwritten on both branches and is never returned.
		byte maxNodeIdValue = 0;
		// BTSName.isGF() is evaluated on every call and not cached, so the result follows whatever
		// that call returns at the time: 13 when it is true, otherwise 7.
		if (BTSName.isGF()) {
			// Assigning the int literal 13 to a byte needs no cast because it is a constant within
			// the byte range of -128 to 127.
			maxNodeIdValue = 13;

		} else {
			// Reached whenever isGF() returns false, giving 7, the same number as
			// MAX_NODE_ID_VALUE.
			maxNodeIdValue = 7;

		}
		// If the class has not been initialized yet, calling this method initializes it, so a
		// missing bundle key makes the call fail even though the method reads no strings.
		return maxNodeIdValue;
	}

	/**
	 * Returns the same values as getMaxNodeIdValue under the same condition: 13 or 7. Changing a
	 * number in one method without the other makes the two disagree.
	 */
	public static byte getAllNodesValue() {
		byte allNodesValue = 0;
		// isGF() is called afresh here too, separately from getMaxNodeIdValue, so two calls made
		// one after the other each see BTSName's answer at their own moment.
		if (BTSName.isGF()) {
			allNodesValue = 13;

		} else {
			allNodesValue = 7;

		}
		// Returns 13 or 7; no other value can come out of this method.
		return allNodesValue;
	}

	// Get the all-beams id value for LeanGSM
	public static byte getAllBeamIDValueForLeanGSM() {
		// Always returns 4, whatever BTSName reports. The initial 0 is overwritten on the next
		// line and is never returned.
		byte allNodesValue = 0;
        // Even this fixed value needs the class to be initialized first, so the call fails if the
        // bundle lookups in the static block failed.
        allNodesValue = 4;
		return allNodesValue;
	}

    // Test Pattern Test

    public static final String TEST_PATTERN_STOP_ACK_RECVD_EVENT;

    /**
     * Each String constant here that is declared without a value is a blank final. Java requires
     * it to be assigned exactly once while the class initializes, and it cannot be reassigned
     * afterwards.
     */
    public static final String TEST_PATTERN_STOP_NACK_MSG_RECVD;

    /**
     * TEST_PATTERN_START_NACK_RECVD_EVENT and the fields through
     * TEST_PATTERN_TRANS_STOP_IND_RECVD_EVENT are assigned in the static block above, although
     * declared after it.
     */
    public static final String TEST_PATTERN_START_NACK_RECVD_EVENT;

    public static final String TEST_PATTERN_STOP_NACK_RECVD_EVENT;

    public static final String TEST_PATTERN_INVALID_ARFN;

    public static final String TEST_PATTERN_TRANS_STOP_IND_MSG_RECVD;

    public static final String TEST_PATTERN_TRANS_STOP_IND_RECVD_EVENT;

    // TRX Module Test

    public static final String TRX_MODULE_LABEL;

    /**
     * BIST_ALERT_LABEL is read after the five more specific BIST alert labels below, though
     * declared before them.
     */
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

    /**
     * PART2 is declared before PART1 here; the order of declarations has no effect, since the
     * static block assigns PART1 first.
     */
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

    /**
     * The RX and TX carrier labels below are filled in the static block in this same order, after
     * RBER2.
     */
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

    /**
     * EAC_OUTPUT_SET_STR and EAC_OUTPUT_REVERT_STR read their own keys, separate from
     * EAC_OUTPUT_SET_LABEL and EAC_OUTPUT_REVERT_LABEL read earlier.
     */
    public static final String EAC_OUTPUT_SET_STR;

    public static final String EAC_OUTPUT_REVERT_STR;

    public static final String EAC_OUTPUT_STOP_ACK_STR;

    public static final String EAC_OUTPUT_START_ACK_STR;

    public static final String EAC_OUTPUT_START_NACK_MSG_RECVD;

    public static final String EAC_OUTPUT_STOP_NACK_STR;

    /**
     * EAC_OUTPUT_INFO and EAC_OUTPUT_ERROR are read one after the other, from keys separate from
     * EAC_OUTPUT_INFORMATION_LABEL.
     */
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

    /**
     * Declared among the advanced mode texts but read near the end of the static block, after the
     * carrier labels.
     */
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

    /**
     * EAC_INPUT_DESCR_NA is read after EAC_INPUT_SEVERITY_NA, though declared before it.
     */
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

    /**
     * XC_PAoPSN and XC_PAoTDM read keys with the same mixed-case spelling.
     */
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

    /**
     * LINE_IF1_STATUS to LINE_IF16_STATUS are sixteen separate fields rather than an array, so
     * code that picks one by number has to map the index to a field itself.
     */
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

    /**
     * The eight pseudo wire status fields follow the same one-field-per-index pattern, from 1 to
     * 8.
     */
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
    
    /**
     * STOP_IND_ALERT_TITLE is read in the continuous transmission run, but its name carries no
     * TRX_CONT_TRANS prefix.
     */
    public static final String STOP_IND_ALERT_TITLE;
    
    public static final String TRX_CONT_TRANS_STOP_IND_MSG_RECVD;
    
    public static final String TRX_CONT_TRANS_INFORMATION_LABEL;
    
    /**
     * DECIMALFORMAT_PATTERN is the first key the static block looks up, so if the bundle lacks it,
     * that is the key named in the log.
     */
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
    
    /**
     * BTS_TYPE is read from a key with its own name, right after TESTS.
     */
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
	
	
	//min miv required to perform multi loop test; nothing sets or reads it yet, so it is not final
	public static MIV MIN_MIV_FOR_MULTI_LOOP_TEST;
    
    /**
     * OSC_TEST_TSC_LABEL and the two non-measured labels after it are read in the static block
     * shortly after XC_PIU_TYPE, before SHOW_EAC_PARAM_LABEL.
     */
    public static final String OSC_TEST_TSC_LABEL;

    public static final String NON_MEASURED_SET_LABEL;

    public static final String NON_MEASURED_SEQUENCE_LABEL;
}
