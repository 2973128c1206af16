package com.nokia.ebts.eem.common.commoninterface;

/**
 * Message type masks and log level masks are bit sets over the same int. Each log level mask
 * covers every type bit up to its own top bit.
 */
public class ep_test
{
	    /* 
		MSG_TYPE_EXT_MSG_VALID_ERR	:	Marks corrupted messages from LMT
		MSG_TYPE_INT_MSG_VALID_ERR	:	Marks corrupted messages from i/f/ message
		MSG_TYPE_FUNCTION_PARAM_ERR	:	Marks invalid function parameters
		MSG_TYPE_GENERAL_ERR		:	Marks general errors like buffer full etc
		MSG_TYPE_WARRNING		:	Marks warrning messages
		MSG_TYPE_SYS_STATE_CHANGE	:	Marks a system state change
		MSG_TYPE_INITIALIZATION_STARTED	:	Marks starting of initalization sequence
		MSG_TYPE_INITIALIZATION_COMPLETED: Marks completion of initalization sequence
		MSG_TYPE_EXT_MSG_RECEIVED	:	Marks receiving of a message from LMT
		MSG_TYPE_EXT_MSG_SENT		:	Marks sending of a message to LMT
		MSG_TYPE_IF_STATE_CHANGE	:	Marks a state change of the i/f
		MSG_TYPE_INTERNAL_MSG_RECEIVED	:	Marks receiving of a message from within the system - I/F
		MSG_TYPE_INTERNAL_MSG_SENT	:	Marks sending of a message within the system - I/F
		MSG_TYPE_GENERAL_DEBUG		:	Marks sending of a debug message
		MSG_TYPE_FUNCTION_ENTRY		:	Marks the entrance into a function
		MSG_TYPE_FUNCTION_EXIT		:	Marks the exit from a function
		MSG_TYPE_SCT_AUTOMATION		:	Marks different test automations for OAM testing
		*/ 
	    //SU on PPL: Hex:00,Dec:0
	    public static final int    EP_MSG_TYPE_FATAL_ERR_MASK			= 0x00000000;
	    /**
	     * From here on, each type owns one bit, 0x1 up to 0x10000, so types can be ORed into one
	     * filter. The fatal mask above is 0, so ANDing with it always gives 0.
	     */
	    public static final int    EP_MSG_TYPE_EXT_MSG_VALID_ERR_MASK	= 0x00000001;
	    public static final int    EP_MSG_TYPE_INT_MSG_VALID_ERR_MASK	= 0x00000002;
	    public static final int    EP_MSG_TYPE_FUNC_PARAM_ERR_MASK		= 0x00000004;
	    public static final int    EP_MSG_TYPE_GENERAL_ERR_MASK			= 0x00000008;
	    /**
	     * EP_LOG_LEVEL_1_MASK, 0x0F, stops just below this bit. Level 2, 0x1F, is the first level
	     * that includes warnings.
	     */
	    public static final int    EP_MSG_TYPE_WARNING_MASK				= 0x00000010;
	    public static final int    EP_MSG_TYPE_SYS_STATE_CHANGE_MASK	= 0x00000020;
	    public static final int    EP_MSG_TYPE_INIT_START_MASK			= 0x00000040;
	    public static final int    EP_MSG_TYPE_INIT_COMPL_MASK			= 0x00000080;
	    public static final int    EP_MSG_TYPE_EXT_MSG_RECD_MASK		= 0x00000100;
	    public static final int    EP_MSG_TYPE_EXT_MSG_SENT_MASK		= 0x00000200;
	    public static final int    EP_MSG_TYPE_IF_STATE_CHANGE_MASK		= 0x00000400;
	    public static final int    EP_MSG_TYPE_INTERNAL_MSG_RECD_MASK	= 0x00000800;
	    public static final int    EP_MSG_TYPE_INTERNAL_MSG_SENT_MASK	= 0x00001000;
	    public static final int    EP_MSG_TYPE_FUNCTION_ENTRY_MASK		= 0x00002000;
	    public static final int    EP_MSG_TYPE_FUNCTION_EXIT_MASK		= 0x00004000;
	    /**
	     * Debug takes 0x8000, after function entry and exit, not in the order of the list above.
	     * Only EP_LOG_LEVEL_8_MASK, 0x1FFFF, includes it and the automation bit at 0x10000.
	     */
	    public static final int    EP_MSG_TYPE_GENERAL_DEBUG_MASK		= 0x00008000;
	    public static final int    EP_MSG_TYPE_SCT_AUTOMATION_MASK		= 0x00010000;


	    //SU on PPL: Hex:00,Dec:0
	    public static final int    EP_LOG_LEVEL_0_MASK = 0x00000000;
	   //SU on PPL: Hex:0F,Dec:15
	    public static final int    EP_LOG_LEVEL_1_MASK = 0x0000000F;
	   //SU on PPL: Hex:1F,Dec:31
	    public static final int    EP_LOG_LEVEL_2_MASK = 0x0000001F;
	   //SU on PPL: Hex:FF,Dec:255
	    public static final int    EP_LOG_LEVEL_3_MASK = 0x000000FF;
	   //SU on PPL: Hex:3FF,Dec:1023
	    public static final int    EP_LOG_LEVEL_4_MASK = 0x000003FF;
	   //SU on PPL: Hex:7FF,Dec:2047
	    public static final int    EP_LOG_LEVEL_5_MASK = 0x000007FF;
	   //SU on PPL: Hex:1FFF,Dec:8191
	    public static final int    EP_LOG_LEVEL_6_MASK = 0x00001FFF;
	   //SU on PPL: Hex:7FFF,Dec:32767
	    public static final int    EP_LOG_LEVEL_7_MASK = 0x00007FFF;
	   //SU on PPL: Hex:1FFFF,Dec:131071
	    public static final int    EP_LOG_LEVEL_8_MASK = 0x0001FFFF;


	// Standard NACK causes //
	    //SU on PPL: Hex:94,Dec:148
	    public static final int    EP_TEST_NACK_TST_FAIL_RECONFIG                        = 148;
}
