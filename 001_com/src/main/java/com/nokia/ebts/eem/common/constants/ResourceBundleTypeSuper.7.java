package com.nokia.ebts.eem.common.constants;

/**
 * Constants that each hold a ResourceBundleType keyed by a resource name.
 */
public class ResourceBundleTypeSuper
{
    /**
     * Every key string in this class equals its field name letter for letter, and no two fields
     * share a key. Keep both rules when adding a constant, so a key can be found from its field
     * name and the other way round. The fields are set up in the order written, the first time the
     * class is used, and each builds its own ResourceBundleType. They are object references, not
     * compile-time constants, so Java does not inline them into the classes that read them. A
     * changed key string therefore reaches callers without recompiling them. The class is public,
     * not final, and has an implicit public constructor, so these fields can also be reached
     * through the name of any subclass.
     */
    public static final ResourceBundleType LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED = 
        new ResourceBundleType("LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED");
    public static final ResourceBundleType LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED = 
        new ResourceBundleType("LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED"); 
    public static final ResourceBundleType LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_ONLY = 
        new ResourceBundleType("LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_ONLY");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_ERROR =
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_ERROR");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_INFO = 
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_INFO");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_REPORT = 
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_REPORT");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST = 
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_NOT_STOPPED = 
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_NOT_STOPPED");
    /**
     * The key text is kept exactly as spelled here, letter order included. The field name and the
     * key are two separate literals. Renaming the field leaves the resource name unchanged, and
     * editing the string changes the resource name the constant carries, even if the field name
     * stays the same.
     */
    public static final ResourceBundleType LOOPTESTUI_REPORT_RECIEVED = 
        new ResourceBundleType("LOOPTESTUI_REPORT_RECIEVED");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_NACK_RECD =
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_NACK_RECD");
    /**
     * This key keeps its letters exactly as written, like LOOPTESTUI_REPORT_RECIEVED above. Change
     * the field name and the string together, or neither, so the rule that field name equals key
     * still holds.
     */
    public static final ResourceBundleType LOOPTESTUI_ABIS_DATA_NOT_RETREIVED =
        new ResourceBundleType("LOOPTESTUI_ABIS_DATA_NOT_RETREIVED");  
    /**
     * There is no space before the equals sign here and on several later lines. That makes no
     * difference to Java; only the quoted string sets the key.
     */
    public static final ResourceBundleType LOOPTESTUI_INVALID_RESPONSE_RECIEVED=
        new ResourceBundleType("LOOPTESTUI_INVALID_RESPONSE_RECIEVED");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_STARTED=
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_STARTED");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_STOPPED=
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_STOPPED");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_SCREEN_LAUNCHED=
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_SCREEN_LAUNCHED");
    public static final ResourceBundleType LOOPTESTUI_NACK_RECIEVED =
        new ResourceBundleType("LOOPTESTUI_NACK_RECIEVED");
    public static final ResourceBundleType LOOPTESTUI_ACK_RECIEVED = 
        new ResourceBundleType("LOOPTESTUI_ACK_RECIEVED");
    public static final ResourceBundleType LOOPTESTUI_ONGOING_TEST = 
        new ResourceBundleType("LOOPTESTUI_ONGOING_TEST");
    public static final ResourceBundleType LOOPTESTUI_NO_TRX_IN_VALID_STATE = 
        new ResourceBundleType("LOOPTESTUI_NO_TRX_IN_VALID_STATE");
    /**
     * These two keys, and some later ones, carry no LOOPTESTUI_ prefix. The prefix, when present,
     * is part of the key string itself, so dropping or adding it gives a different resource name.
     */
    public static final ResourceBundleType TEST_PRINT_ERROR_TITLE = 
        new ResourceBundleType("TEST_PRINT_ERROR_TITLE");
    public static final ResourceBundleType TEST_SAVE_ERROR_TITLE = 
        new ResourceBundleType("TEST_SAVE_ERROR_TITLE");
    public static final ResourceBundleType LOOPTESTUI_PRINT_ERROR =     
        new ResourceBundleType("LOOPTESTUI_PRINT_ERROR");    
    public static final ResourceBundleType LOOPTESTUI_SAVE_ERROR =     
        new ResourceBundleType("LOOPTESTUI_SAVE_ERROR");    
    public static final ResourceBundleType LOOPTESTUI_TRX_NOT_FOUND = 
        new ResourceBundleType("LOOPTESTUI_TRX_NOT_FOUND");
    public static final ResourceBundleType LOOPTESTUI_TEST_SAVE_ERROR_ONGOING_MSG =    
        new ResourceBundleType("LOOPTESTUI_TEST_SAVE_ERROR_ONGOING_MSG");
    public static final ResourceBundleType PROPUI_CLEAR_TIP = 
        new ResourceBundleType("PROPUI_CLEAR_TIP"); 
    public static final ResourceBundleType PROPUI_SAVEALL_TIP = 
        new ResourceBundleType("PROPUI_SAVEALL_TIP");
    public static final ResourceBundleType PROPUI_PRINTALL_TIP = 
        new ResourceBundleType("PROPUI_PRINTALL_TIP");
    public static final ResourceBundleType PROPUI_CLEARALL_TIP = 
        new ResourceBundleType("PROPUI_CLEARALL_TIP");      
    public static final ResourceBundleType LOOPTESTUI_LOOP_INFO =     
        new ResourceBundleType("LOOPTESTUI_LOOP_INFO");
    public static final ResourceBundleType LOOPTESTUI_ARFN_ERROR = 
        new ResourceBundleType("LOOPTESTUI_ARFN_ERROR");
    public static final ResourceBundleType LOOPTESTUI_ARFN_ERROR_RF = 
        new ResourceBundleType("LOOPTESTUI_ARFN_ERROR_RF");
    /**
     * The EM_N_ and BTS_NACK_ keys sit beside the loop test keys but use their own prefixes. Their
     * strings must keep those prefixes as written.
     */
    public static final ResourceBundleType EM_N_DDU_RTC_INVALID_STATE = 
        new ResourceBundleType("EM_N_DDU_RTC_INVALID_STATE");
    public static final ResourceBundleType EM_N_ARFN_MISMATCH_DDU_RTC_BAND = 
        new ResourceBundleType("EM_N_ARFN_MISMATCH_DDU_RTC_BAND");
    public static final ResourceBundleType EM_N_TRX_NOT_CONNECTED = 
        new ResourceBundleType("EM_N_TRX_NOT_CONNECTED"); 
    public static final ResourceBundleType BTS_NACK_M_OUT_OF_STATE =                   
        new ResourceBundleType("BTS_NACK_M_OUT_OF_STATE");
    public static final ResourceBundleType LOOPTESTUI_INFINITE_LOOP_TEST_WARNING1 = 
        new ResourceBundleType("LOOPTESTUI_INFINITE_LOOP_TEST_WARNING1");
    public static final ResourceBundleType LOOPTESTUI_INFINITE_LOOP_TEST_WARNING2 = 
        new ResourceBundleType("LOOPTESTUI_INFINITE_LOOP_TEST_WARNING2");
    public static final ResourceBundleType LOOPTESTUI_INFINITE_WARNING_ALERT = 
        new ResourceBundleType("LOOPTESTUI_INFINITE_WARNING_ALERT");
    public static final ResourceBundleType TESTSUI_RETEST_CONFIRMATION_ALERT_TITLE =
        new ResourceBundleType("TESTSUI_RETEST_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType TESTSUI_RETEST_CONFIRMATION_ALERT_MSG =
        new ResourceBundleType("TESTSUI_RETEST_CONFIRMATION_ALERT_MSG");        
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_START_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_START_STR");
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_STOP_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_STOP_STR");
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_START_ACK_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_START_ACK_STR");    
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_START_NACK_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_START_NACK_STR");    
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_STOP_ACK_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_STOP_ACK_STR");    
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_STOP_NACK_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_STOP_NACK_STR");    
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_REPORT_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_REPORT_STR");            
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_UI_NA_STR=
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_UI_NA_STR");
    /**
     * The disconnect confirmation is held as two separate keys, FIRST_HALF and SECOND_HALF. Each
     * is its own constant; removing or changing one has no effect on the other.
     */
    public static final ResourceBundleType TESTS_DISCONNECT_CONFIRMATION_FIRST_HALF =
        new ResourceBundleType("TESTS_DISCONNECT_CONFIRMATION_FIRST_HALF");    
    public static final ResourceBundleType TESTS_DISCONNECT_CONFIRMATION_SECOND_HALF =
        new ResourceBundleType("TESTS_DISCONNECT_CONFIRMATION_SECOND_HALF");
    /**
     * Only a SECOND_HALF key is declared here for the suspend confirmation; this class has no
     * suspend FIRST_HALF constant. The stray second semicolon after this declaration is an empty
     * member declaration, which Java allows and ignores.
     */
    public static final ResourceBundleType TESTS_SUSPEND_CONFIRMATION_SECOND_HALF =
        new ResourceBundleType("TESTS_SUSPEND_CONFIRMATION_SECOND_HALF");;
    public static final ResourceBundleType TESTS_SUSPEND_CONFIRMATION_ALERT_TITLE =
        new ResourceBundleType("TESTS_SUSPEND_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType CONTINUE_STR =
        new ResourceBundleType("CONTINUE_STR");
    public static final ResourceBundleType STOP_STR =
        new ResourceBundleType("STOP_STR");
    public static final ResourceBundleType TESTS_EXIT_CONFIRMATION_ALERT_TITLE=
        new ResourceBundleType("TESTS_EXIT_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType TESTS_SAVE_CONFIRMATION_ALERT_TITLE=
        new ResourceBundleType("TESTS_SAVE_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType TESTS_CLEAR_CONFIRMATION_ALERT_TITLE=
        new ResourceBundleType("TESTS_CLEAR_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType TESTS_SAVE_CONFIRMATION_ALERT_MSG =
        new ResourceBundleType("TESTS_SAVE_CONFIRMATION_ALERT_MSG");    
    public static final ResourceBundleType TESTS_TITLE=
        new ResourceBundleType("TESTS_TITLE");
    public static final ResourceBundleType EAC_INPUT_STOP_CMD_EVENT = 
        new ResourceBundleType("EAC_INPUT_STOP_CMD_EVENT");
    /**
     * Common words such as yes, no, pass, fail, delete, cancel and restart have keys with no
     * screen prefix, so their names are shorter than the test-specific keys.
     */
    public static final ResourceBundleType YES_STR=
        new ResourceBundleType("YES_STR");
    public static final ResourceBundleType NO_STR = 
        new ResourceBundleType("NO_STR");
    public static final ResourceBundleType PASS_STR = 
        new ResourceBundleType("PASS_STR");
    public static final ResourceBundleType FAIL_STR = 
        new ResourceBundleType("FAIL_STR");
    public static final ResourceBundleType DELETE_STR=
        new ResourceBundleType("DELETE_STR");
    public static final ResourceBundleType CANCEL_STR = 
        new ResourceBundleType("CANCEL_STR");
    public static final ResourceBundleType RESTART_STR = 
        new ResourceBundleType("RESTART_STR");
    public static final ResourceBundleType TESTS_CLEAR_CONFIRMATION_MSG=
        new ResourceBundleType("TESTS_CLEAR_CONFIRMATION_MSG");
    public static final ResourceBundleType TRXMODULE_DATA_NOT_RETREIVED = 
        new ResourceBundleType("TRXMODULE_DATA_NOT_RETREIVED");
    /**
     * Each file label key names one test kind by its prefix. A new test kind needs its own label
     * constant; none of these is shared between kinds.
     */
    public static final ResourceBundleType LOOP_TEST_FILE_LABEL = 
        new ResourceBundleType("LOOP_TEST_FILE_LABEL");
    public static final ResourceBundleType TRX_TEST_FILE_LABEL = 
        new ResourceBundleType("TRX_TEST_FILE_LABEL");
    public static final ResourceBundleType BIST_FILE_LABEL = 
        new ResourceBundleType("BIST_FILE_LABEL");
    public static final ResourceBundleType TEST_PATTERN_FILE_LABEL = 
        new ResourceBundleType("TEST_PATTERN_FILE_LABEL");
    public static final ResourceBundleType BCCH_FILE_LABEL = 
        new ResourceBundleType("BCCH_FILE_LABEL");
    public static final ResourceBundleType EAC_INPUT_FILE_LABEL = 
        new ResourceBundleType("EAC_INPUT_FILE_LABEL");
    public static final ResourceBundleType EAC_OUTPUT_FILE_LABEL = 
        new ResourceBundleType("EAC_OUTPUT_FILE_LABEL");
    public static final ResourceBundleType XC_VALIDITY_CHECK_FILE_LABEL = 
        new ResourceBundleType("XC_VALIDITY_CHECK_FILE_LABEL");
    public static final ResourceBundleType TRX_CONT_TRANS_FILE_LABEL = 
        new ResourceBundleType("TRX_CONT_TRANS_FILE_LABEL");
    /**
     * The tooltip keys below use the same test prefixes as the file labels above, but end in
     * HELP_TOOLTIP. TESTS_TOOLTIP_TEXT stands alone and follows neither pattern.
     */
    public static final ResourceBundleType TESTS_TOOLTIP_TEXT = 
        new ResourceBundleType("TESTS_TOOLTIP_TEXT");
    public static final ResourceBundleType TRX_TEST_HELP_TOOLTIP = 
        new ResourceBundleType("TRX_TEST_HELP_TOOLTIP");    
    public static final ResourceBundleType LOOP_TEST_HELP_TOOLTIP =
        new ResourceBundleType("LOOP_TEST_HELP_TOOLTIP");    
    public static final ResourceBundleType BIST_HELP_TOOLTIP =
        new ResourceBundleType("BIST_HELP_TOOLTIP");    
    public static final ResourceBundleType TEST_PATTERN_TRANSMIS_HELP_TOOLTIP =
        new ResourceBundleType("TEST_PATTERN_TRANSMIS_HELP_TOOLTIP");    
    public static final ResourceBundleType BCCH_TRANSMISSION_HELP_TOOLTIP =
        new ResourceBundleType("BCCH_TRANSMISSION_HELP_TOOLTIP");    
    public static final ResourceBundleType TRX_CONTINUOUS_TRANSMIS_HELP_TOOLTIP =
        new ResourceBundleType("TRX_CONTINUOUS_TRANSMIS_HELP_TOOLTIP");    
    public static final ResourceBundleType CROSS_CONNECTION_VALIDATION_HELP_TOOLTIP =
        new ResourceBundleType("CROSS_CONNECTION_VALIDATION_HELP_TOOLTIP");    
    public static final ResourceBundleType EAC_INPUT_HELP_TOOLTIP =
        new ResourceBundleType("EAC_INPUT_HELP_TOOLTIP");    
    public static final ResourceBundleType EAC_OUTPUT_HELP_TOOLTIP =
        new ResourceBundleType("EAC_OUTPUT_HELP_TOOLTIP");
    public static final ResourceBundleType BCCH_ALERT_LABEL =
        new ResourceBundleType("BCCH_ALERT_LABEL");    
    public static final ResourceBundleType BCCH_INFORMATION_LABEL =
        new ResourceBundleType("BCCH_INFORMATION_LABEL");    
    public static final ResourceBundleType NCC_LABEL =
        new ResourceBundleType("NCC_LABEL");    
    public static final ResourceBundleType BCC_LABEL=
        new ResourceBundleType("BCC_LABEL");    
    public static final ResourceBundleType BCCH_SUGGESTION_LABEL=
        new ResourceBundleType("BCCH_SUGGESTION_LABEL");    
    public static final ResourceBundleType NO_TRX_EXISTS_LBL= 
        new ResourceBundleType("NO_TRX_EXISTS_LBL");    
    public static final ResourceBundleType TRX_LOST_ALERT_TITLE=
        new ResourceBundleType("TRX_LOST_ALERT_TITLE");
    /**
     * The lost-TRX message is spread over four keys: FIRST_LINE_START, FIRST_LINE_END, SECOND_LINE
     * and THIRD_LINE. The order they are declared in has no effect on any text, because each
     * constant is independent of the others.
     */
    public static final ResourceBundleType TRX_LOST_FIRST_LINE_START_MSG=
        new ResourceBundleType("TRX_LOST_FIRST_LINE_START_MSG");
    public static final ResourceBundleType TRX_LOST_FIRST_LINE_END_MSG=
        new ResourceBundleType("TRX_LOST_FIRST_LINE_END_MSG");
    public static final ResourceBundleType TRX_LOST_SECOND_LINE_MSG=
        new ResourceBundleType("TRX_LOST_SECOND_LINE_MSG");        
    public static final ResourceBundleType TRX_LOST_THIRD_LINE_MSG=
        new ResourceBundleType("TRX_LOST_THIRD_LINE_MSG");            
    public static final ResourceBundleType BCCH_TEST_NAME = 
        new ResourceBundleType("BCCH_TEST_NAME");
    public static final ResourceBundleType TEST_PATTERN_NAME = 
        new ResourceBundleType("TEST_PATTERN_NAME");
    public static final ResourceBundleType TRX_TEST_NAME = 
        new ResourceBundleType("TRX_TEST_NAME");
    public static final ResourceBundleType TRX_HOPPING = 
        new ResourceBundleType("TRX_HOPPING");
    public static final ResourceBundleType ARFN_RANGE = 
        new ResourceBundleType("ARFN_RANGE");
    /**
     * The extra indent on the next line changes nothing; the key is still equal to the field name.
     */
    public static final ResourceBundleType LOOP_TEST_NAME = 
         new ResourceBundleType("LOOP_TEST_NAME");
    /**
     * The BCCH event keys come in start and stop pairs, each with ACK and NACK forms.
     * BCCH_STOP_IND_RECVD_EVENT is declared further down, apart from this group.
     */
    public static final ResourceBundleType BCCH_START_CMD_EVENT =
        new ResourceBundleType("BCCH_START_CMD_EVENT");
    public static final ResourceBundleType BCCH_STOP_CMD_EVENT =
        new ResourceBundleType("BCCH_STOP_CMD_EVENT");    
    public static final ResourceBundleType BCCH_START_ACK_RECVD_EVENT =
        new ResourceBundleType("BCCH_START_ACK_RECVD_EVENT");    
    public static final ResourceBundleType BCCH_START_NACK_RECVD_EVENT =
        new ResourceBundleType("BCCH_START_NACK_RECVD_EVENT");        
    public static final ResourceBundleType BCCH_STOP_ACK_RECVD_EVENT =
        new ResourceBundleType("BCCH_STOP_ACK_RECVD_EVENT");    
    public static final ResourceBundleType BCCH_STOP_NACK_RECVD_EVENT =
        new ResourceBundleType("BCCH_STOP_NACK_RECVD_EVENT");    
    public static final ResourceBundleType NACK_ALERT_TITLE =
        new ResourceBundleType("NACK_ALERT_TITLE");        
    public static final ResourceBundleType INVALID_RESP_ALERT_TITLE =
        new ResourceBundleType("INVALID_RESP_ALERT_TITLE");    
    public static final ResourceBundleType BCCH_START_NACK_MSG_RECVD =
        new ResourceBundleType("BCCH_START_NACK_MSG_RECVD");    
    public static final ResourceBundleType BCCH_STOP_NACK_MSG_RECVD =
        new ResourceBundleType("BCCH_STOP_NACK_MSG_RECVD");             
    public static final ResourceBundleType INVALID_MSG_RECVD =
        new ResourceBundleType("INVALID_MSG_RECVD");     
    public static final ResourceBundleType BCCH_STOP_IND_RECVD_EVENT =
        new ResourceBundleType("BCCH_STOP_IND_RECVD_EVENT");    
    public static final ResourceBundleType LOOP_TEST_START_NACK_MSG_RECVD =
        new ResourceBundleType("LOOP_TEST_START_NACK_MSG_RECVD");
    public static final ResourceBundleType INFINITE_TIME_DURATION_STR =
        new ResourceBundleType("INFINITE_TIME_DURATION_STR");
    public static final ResourceBundleType LOOP_TEST_REPORT_ALERT_TITLE =
        new ResourceBundleType("LOOP_TEST_REPORT_ALERT_TITLE");    
    /**
     * The loop test report message is three keys, PART1 to PART3. The TRX test report below has
     * the same three-part layout under its own prefix.
     */
    public static final ResourceBundleType LOOP_TEST_REPORT_RECVD_MSG_PART1 =
        new ResourceBundleType("LOOP_TEST_REPORT_RECVD_MSG_PART1");    
    public static final ResourceBundleType LOOP_TEST_REPORT_RECVD_MSG_PART2 =
        new ResourceBundleType("LOOP_TEST_REPORT_RECVD_MSG_PART2");
    public static final ResourceBundleType LOOP_TEST_REPORT_RECVD_MSG_PART3 =
        new ResourceBundleType("LOOP_TEST_REPORT_RECVD_MSG_PART3");
    public static final ResourceBundleType TRX_TEST_ALERT_LABEL =
        new ResourceBundleType("TRX_TEST_ALERT_LABEL");        
    public static final ResourceBundleType TRX_TEST_INFO_LABEL =
        new ResourceBundleType("TRX_TEST_INFO_LABEL");    
    public static final ResourceBundleType TRX_TEST_TRX_LOST_MSG =
        new ResourceBundleType("TRX_TEST_TRX_LOST_MSG");        
    public static final ResourceBundleType LOOP_TEST_TRX_LOST_MSG =
        new ResourceBundleType("LOOP_TEST_TRX_LOST_MSG");        
    public static final ResourceBundleType TRX_TEST_START_CMD_EVENT =
        new ResourceBundleType("TRX_TEST_START_CMD_EVENT");
    public static final ResourceBundleType TRX_TEST_REPORT_ALERT_TITLE =
        new ResourceBundleType("TRX_TEST_REPORT_ALERT_TITLE");    
    /**
     * These PART1 to PART3 keys are independent of the LOOP_TEST_REPORT parts above, even though
     * the names match apart from the prefix.
     */
    public static final ResourceBundleType TRX_TEST_REPORT_RECVD_MSG_PART1 =
        new ResourceBundleType("TRX_TEST_REPORT_RECVD_MSG_PART1");    
    public static final ResourceBundleType TRX_TEST_REPORT_RECVD_MSG_PART2 =
        new ResourceBundleType("TRX_TEST_REPORT_RECVD_MSG_PART2");
    public static final ResourceBundleType TRX_TEST_REPORT_RECVD_MSG_PART3 =
        new ResourceBundleType("TRX_TEST_REPORT_RECVD_MSG_PART3");
    public static final ResourceBundleType TRX_TEST_REPORT_RECVD_EVENT =
        new ResourceBundleType("TRX_TEST_REPORT_RECVD_EVENT");        
    public static final ResourceBundleType TRX_TEST_START_NACK_MSG_RECVD =
        new ResourceBundleType("TRX_TEST_START_NACK_MSG_RECVD");        
    public static final ResourceBundleType TRX_TEST_START_NACK_MSG_EVENT =
        new ResourceBundleType("TRX_TEST_START_NACK_MSG_EVENT");    
    public static final ResourceBundleType TRX_TEST_START_ACK_RECVD_EVENT =
        new ResourceBundleType("TRX_TEST_START_ACK_RECVD_EVENT");
    /**
     * SWR_LABEL and BEAM1_RX_BER_LABEL are the last constants. A new key can go anywhere in the
     * class, since declaration order affects only the order in which the objects are built at
     * class set-up.
     */
    public static final ResourceBundleType SWR_LABEL =
        new ResourceBundleType("SWR_LABEL");        
    public static final ResourceBundleType BEAM1_RX_BER_LABEL =
        new ResourceBundleType("BEAM1_RX_BER_LABEL");  
}
