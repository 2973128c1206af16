package com.nokia.ebts.eem.tests.testscommon;

/**
 * Constants for the test screens: report and loop-test labels, messages, tooltips,
 * receiver branch types, alert titles, and event names.
 */
public class TestsConstants
{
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
	public static final String RECEIVERBRANCHTYPES_MAIN_AND_DIVERSITY2 = "ReceiverBranchTypes_MAIN_AND_DIVERSITY2";
	public static final String RECEIVERBRANCHTYPES_DIVERSITY1_AND_DIVERSITY3 = "ReceiverBranchTypes_DIVERSITY1_AND_DIVERSITY3";
	public static final String RECEIVER_BRANCH_TYPES_BEAM1_ONLY = "ReceiverBranchTypes_BEAM1_ONLY";
	public static final String RECEIVER_BRANCH_TYPES_BEAM1_AND_BEAM1DIVERSITY = "ReceiverBranchTypes_BEAM1_AND_BEAM1DIVERSITY";
	public static final String RECEIVER_BRANCH_TYPES_BEAM2_ONLY = "ReceiverBranchTypes_BEAM2_ONLY";
	public static final String RECEIVER_BRANCH_TYPES_BEAM2_AND_BEAM2DIVERSITY="ReceiverBranchTypes_BEAM2_AND_BEAM2DIVERSITY";
	public static final String RECEIVERBRANCHTYPES_SDB_TRX = "ReceiverBranchTypesSDBTRX";
	public static final String MAIN;
	public static final String AUXILIARY;
	public static final String NA;

	// Error messages

	public static final String LOOP_TEST_ERROR;
	public static final String LOOP_TEST_INFO;
	public static final String LOOP_TEST_REPORT;
	public static final String LOOP_TEST;
	public static final String LOOP_TEST_NOT_STOPPED;
	public static final String LOOP_TEST_REPORT_RECIEVED;
	public static final String LOOP_TEST_NACK_RECD;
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
	public static final String TEST_PRINT_ERROR_TITLE;
	public static final String TEST_SAVE_ERROR_TITLE;
	public static final String TEST_PRINT_ERROR_MSG;
	public static final String TEST_SAVE_ERROR_MSG;

	public static final String TRX_NOT_FOUND;

	public static final String TEST_SAVE_ERROR_ONGOING_MSG;

	public static final String SAVE_TIP;
	public static final String SAVE_ALL_REPORTS_AS;
	public static final String REPORTS_AS;
	public static final String ALL_TESTS_REPORTS;
	public static final String PRINT_TIP;
	public static final String HELP_TIP;
	public static final String SAVEALL_TIP;
	public static final String PRINTALL_TIP;
	public static final String CLEARALL_TIP;
	public static final String CLEAR_TIP;
	public static final String LOOP_INFO;
	public static final String ARFN_ERROR;
	public static final String ARFN_ERROR_RF;
	public static final String ARFN_RANGE;
	public static final String OUTPUT;
	public static final String TRX_HOPPING;
	public static final String LOOPTEST_START_STR;
	public static final String LOOPTEST_STOP_STR;

	/* Loop test status messages */
	public static final String LOOPTEST_START_ACK_STR;
	public static final String LOOPTEST_START_NACK_STR;
	public static final String LOOPTEST_STOP_ACK_STR;
	public static final String LOOPTEST_STOP_NACK_STR;
	public static final String LOOPTEST_REPORT_STR;

	public static final String LOOP_TEST_UI_NA_STR;
	public static final String LOOPTEST_TIME_OUT_MESSAGE;
	public static final String TIMEOUT_ALERT_TITLE;
	public static final String LOOP_TEST_TIMEOUT_MSG_RECVD;
	public static final String POPUP_TIMEOUT_ACK_NACK;
	public static final String POPUP_TIMEOUT_DESC;
	public static final String POPUP_TIMEOUT_DESC_NON_TYPE_A;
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
	public static final String TESTS_EXIT_CONFIRMATION_ALERT_TITLE;
	/**
	 * This second half is paired with a first half kept elsewhere in this class. A wording change
	 * here must still fit whatever text is shown before it.
	 */
	public static final String TESTS_SUSPEND_CONFIRMATION_SECOND_HALF;
	public static final String TESTS_SUSPEND_CONFIRMATION_ALERT_TITLE;
	public static final String CONTINUE_STR;

	public static final String STOP_STR;
	public static final String TESTS_SAVE_CONFIRMATION_ALERT_TITLE;
	public static final String TESTS_SAVE_CONFIRMATION_ALERT_MSG;
	public static final String TESTS_CLEAR_CONFIRMATION_ALERT_TITLE;

	public static final String TESTS_TITLE;
	public static final String YES_STR;
	public static final String NO_STR;
	public static final String PASS_STR;
	public static final String FAIL_STR;
	public static final String DELETE_STR;
	public static final String CANCEL_STR;
	/**To Tell the string Restart*/
	public static final String RESTART_STR;
	public static final String TESTS_CLEAR_CONFIRMATION_MSG;

	public static final String TRXMODULE_DATA_NOT_RETREIVED;

	public static final String LOOP_TEST_FILE_LABEL;
	public static final String TRX_TEST_FILE_LABEL;
	public static final String BIST_FILE_LABEL;
	public static final String TEST_PATTERN_FILE_LABEL;
	public static final String BCCH_FILE_LABEL;
	public static final String EAC_INPUT_FILE_LABEL;
	public static final String EAC_OUTPUT_FILE_LABEL;
	public static final String XC_VALIDITY_CHECK_FILE_LABEL;
	public static final String TRX_CONT_TRANS_FILE_LABEL;

	public static final String TESTS_TRXCONTINUOUS_HEADER_LABEL;
	public static final String LOOPTESTUI_HEADER_LABEL;
	public static final String TESTS_TOOLTIP_TEXT;
	public static final String TESTS_HELP_TOOLTIP_TEXT;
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
	public static final String NCC_LABEL;
	public static final String NCC_LBL;
	public static final String BCC_LABEL;
	public static final String BCC_LBL;
	public static final String BCCH_SUGGESTION_LABEL;
	public static final String NO_TRX_EXISTS_LBL;
	public static final String NO_TRXMODULE_EXISTS_LBL;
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

	public static final String TRX_CONTINUOUS_TRANSMISSION_LABEL;

	/**
	 * The popup type codes must stay distinct, since the type is told apart by this int value
	 * alone.
	 */
	public static final int POPUP_TYPE_INFO = 1;
	public static final int POPUP_TYPE_ERROR = 2;
	public static final String BCCH_START_CMD_EVENT;
	public static final String BCCH_TEST_NAME;
	public static final String TEST_PATTERN_NAME;
	public static final String TRX_TEST_NAME;

	public static final String LOOP_TEST_NAME;
	public static final String BCCH_STOP_CMD_EVENT;
	public static final String BCCH_START_ACK_RECVD_EVENT;
	public static final String BCCH_START_NACK_RECVD_EVENT;
	public static final String BCCH_STOP_ACK_RECVD_EVENT;
	public static final String BCCH_STOP_NACK_RECVD_EVENT;
	public static final String BCCH_STOP_IND_RECVD_EVENT;
	public static final String NACK_ALERT_TITLE;
	public static final String INVALID_RESP_ALERT_TITLE;
	public static final String BCCH_START_NACK_MSG_RECVD;
	public static final String BCCH_STOP_NACK_MSG_RECVD;
	public static final String BCCH_STOP_IND_MSG_RECVD;
	public static final String INVALID_MSG_RECVD;
	public static final String BIST_INTRO_LABEL;
	public static final String BIST_INFO_LABEL;
	public static final String LOOP_TEST_TRX_LOST_MSG;

	public static final String LOOP_TEST_REPORT_ALERT_TITLE;
	/**
	 * The three parts make up one report-received message. Change them together and keep their
	 * order of use, or the assembled sentence breaks.
	 */
	public static final String LOOP_TEST_REPORT_RECVD_MSG_PART1;
	public static final String LOOP_TEST_REPORT_RECVD_MSG_PART2;
	public static final String LOOP_TEST_REPORT_RECVD_MSG_PART3;
	public static final String LOOP_TEST_START_NACK_MSG_RECVD;
	public static final String INFINITE_TIME_DURATION_STR;

	public static final String SWR_LABEL;
	public static final String MAIN_RX_BER_LABEL;
	public static final String MAIN_RX_SENSITIVITY_LABEL;
	public static final String DIV_RX_BER_LABEL;
	public static final String DIV_RX_SENSITIVITY_LABEL;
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
	public static final String TRX_TEST_REPORT_RECVD_EVENT;
	public static final String TRX_TEST_START_NACK_MSG_RECVD;
	public static final String TRX_TEST_START_NACK_MSG_EVENT;
	public static final String TRX_TEST_START_ACK_RECVD_EVENT;
	public static final String TESTS_ECELLRADIUS_NONZERO_LABEL;
	public static final String TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL;
	public static final String TESTS_AH_MODE_CONFIGURING_LABEL;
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

	public static final String TEST_PATTERN_DUMMY_BURST;
	public static final String DATA_PATTERN_VALUE_00_SEQ;
	public static final String OSC_DATA_PATTERN_VALUE_00_SEQ;
	public static final String DATA_PATTERN_VALUE_01_SEQ;
	public static final String DATA_PATTERN_VALUE_10_SEQ;
	public static final String DATA_PATTERN_VALUE_11_SEQ;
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

	public static final String AGC_MAIN;
	public static final String AGC_DIV;

	public static final String HH;
	public static final String MM;
	public static final String SS;
	public static final String MS;
	public static final String MSec;
	public static final String DBM;
	public static final String FER_BLER;
	public static final String BER;
	public static final String RBER1B;
	public static final String RBER2;
	public static final String ARFN_LABEL;
	public static final String DATA_PATTERN_LABEL;
	public static final String TRAINING_SEQ_LABEL;
	public static final String OSC_TRAINING_SEQ_LABEL;
	public static final String TRAINING_SEQ_SET_LABEL0;
	public static final String TRAINING_SEQ_SET_LABEL1;
	public static final String WEAKER_SUB_CHANNEL_LABEL;
	public static final String OSC_DATA_PATTERN_LABEL;
	// Text constants for multiline tags
	public static final String MULTILINE_POWER_LABEL;
	public static final String TX_LABEL;
	public static final String RX_LABEL;
	public static final String TEST_PATTERN_ALERT_LABEL;
	public static final String TEST_PATTERN_START_CMD_EVENT;
	public static final String TEST_PATTERN_STOP_CMD_EVENT;
	public static final String TEST_PATTERN_START_ACK_RECVD_EVENT;
	public static final String TEST_PATTERN_START_NACK_MSG_RECVD;
}
