package com.nokia.ebts.eem.common.commoninterface;

/**
 * Holds int codes for trace actions, loop modes, test patterns and modulation. The groups reuse
 * the same small numbers, so a value only has meaning next to the field it belongs to. For
 * example, 0x01 is both EP_TRX_TRACE_ACTION_START and EP_GMSK_MODULATION. All are compile-time
 * constants, so code that uses them copies the values at build time and must be rebuilt if one
 * changes.
 */
public class ep_loop
{
	
	    /* 
	     ** Enumerates the values for a trace action.
	     */
	   
	    //SU on PPL: Hex:01,Dec:1
	    public static final int    EP_TRX_TRACE_ACTION_START = 0x01;
	   //SU on PPL: Hex:02,Dec:2
	    public static final int    EP_TRX_TRACE_ACTION_END = 0x02;
	   //SU on PPL: Hex:03,Dec:3
	    public static final int    EP_TRX_TRACE_ACTION_CHANGE = 0x03;

	    
		  /* ABIS LOOPS */
	    
	    public static final int     EP_ABIS_LOOP_NORMAL          = 0xFF;   // ABIS normal
	    /**
	     * ABIS and AIR loop numbers share 0x0 to 0x4, and both use 0xFF for normal, so only the
	     * context tells the two sets apart. In the combined EP_LOOP modes below, the ABIS number
	     * sits in bits 3 to 5 as ABIS index times 8, e.g. ABIS3 gives 0x18.
	     */
	    public static final int     EP_ABIS0_LOOP                = 0x0 ;   // ABIS0 loop
	    public static final int     EP_ABIS1_LOOP                = 0x1 ;   // ABIS1 loop
	    public static final int     EP_ABIS2_LOOP                = 0x2 ;   // ABIS2 loop
	    public static final int     EP_ABIS3_LOOP                = 0x3 ;   // ABIS3 loop
	    public static final int     EP_ABIS4_LOOP                = 0x4 ;   // ABIS4 loop
	    /**
	     * No combined EP_LOOP mode below uses the data path values 0x5 to 0x8.
	     */
	    public static final int     EP_ABIS2_FR_CS_LOOP          = 0x5 ;   // FR data path loop towards AIR
	    public static final int     EP_ABIS2_HR1_CS_LOOP         = 0x6 ;   // HR1 data path loop towards AIR
	    public static final int     EP_ABIS2_HR2_CS_LOOP         = 0x7 ;   // HR2 data path loop towards AIR
	    public static final int     EP_ABIS2_PS                  = 0x8 ;   // Packet Switched data path loop towards the AIR

	    /* AIR LOOPS */
	    public static final int     EP_AIR_LOOP_NORMAL               = 0xFF; // AIR normal
	    /**
	     * In the combined modes the AIR number fills bits 0 to 2. DSP modes add 0x40, while TRAU
	     * and AIR tester modes do not. Example: EP_LOOP_DSP_ABIS3_AIR4 = 0x40 + 3*8 + 4 = 0x5C,
	     * while EP_LOOP_AIR_TESTER_ABIS3_AIR4 = 3*8 + 4 = 0x1C.
	     */
	    public static final int     EP_AIR0_LOOP                     = 0x0;  // AIR0 loop
	    public static final int     EP_AIR1_LOOP                     = 0x1;  // AIR1 loop
	    public static final int     EP_AIR2_LOOP                     = 0x2;  // AIR2 loop
	    public static final int     EP_AIR3_LOOP                     = 0x3;  // AIR3 loop
	    public static final int     EP_AIR4_LOOP                     = 0x4;  // AIR4 loop
	    /**
	     * In the combined modes OPT takes the AIR position, not the ABIS one:
	     * EP_LOOP_DSP_ABIS1_OPT = 0x40 + 1*8 + 5 = 0x4D.
	     */
	    public static final int     EP_OPT_LOOP                      = 0x5;  // OPT loop

	    /* 
	     ** Combined loop modes EP_LOOP_x_y.
	     ** loop modes for 'x'=0..5 are with x = 0..4 ABISx and 5 = OPT_tb_input:
	     */
	    //SU on PPL: Hex:49,Dec:73
	    public static final int    EP_LOOP_DSP_ABIS1_AIR1              = 0x49;
	    //SU on PPL: Hex:51,Dec:81
	    public static final int    EP_LOOP_DSP_ABIS2_AIR1              = 0x51;
	    //SU on PPL: Hex:59,Dec:89
	    public static final int    EP_LOOP_DSP_ABIS3_AIR1              = 0x59;
	    //SU on PPL: Hex:61,Dec:97
	    public static final int    EP_LOOP_DSP_ABIS4_AIR1              = 0x61;
	    //SU on PPL: Hex:21,Dec:33
	    public static final int    EP_LOOP_TRAU_TESTER_ABIS4_AIR1      = 0x21;
	    //SU on PPL: Hex:42,Dec:66
	    public static final int    EP_LOOP_DSP_ABIS0_AIR2              = 0x42;
	    //SU on PPL: Hex:4A,Dec:74
	    public static final int    EP_LOOP_DSP_ABIS1_AIR2              = 0x4A;
	    //SU on PPL: Hex:43,Dec:67
	    public static final int    EP_LOOP_DSP_ABIS0_AIR3              = 0x43;
	    //SU on PPL: Hex:4B,Dec:75
	    public static final int    EP_LOOP_DSP_ABIS1_AIR3              = 0x4B;
	    //SU on PPL: Hex:5B,Dec:91
	    public static final int    EP_LOOP_DSP_ABIS3_AIR3              = 0x5B;
	    //SU on PPL: Hex:23,Dec:35
	    public static final int    EP_LOOP_TRAU_TESTER_ABIS4_AIR3      = 0x23;
	    //SU on PPL: Hex:63,Dec:99
	    public static final int    EP_LOOP_DSP_ABIS4_AIR3              = 0x63;
	    //SU on PPL: Hex:04,Dec:4
	    public static final int    EP_LOOP_AIR_TESTER_ABIS0_AIR4       = 0x04;
	    //SU on PPL: Hex:44,Dec:68
	    public static final int    EP_LOOP_DSP_ABIS0_AIR4              = 0x44;
	    //SU on PPL: Hex:4C,Dec:76
	    public static final int    EP_LOOP_DSP_ABIS1_AIR4              = 0x4C;
	    //SU on PPL: Hex:0C,Dec:12
	    public static final int    EP_LOOP_AIR_TESTER_ABIS1_AIR4       = 0x0C;
	    //SU on PPL: Hex:1C,Dec:28
	    public static final int    EP_LOOP_AIR_TESTER_ABIS3_AIR4       = 0x1C;
	    //SU on PPL: Hex:5C,Dec:92
	    public static final int    EP_LOOP_DSP_ABIS3_AIR4              = 0x5C;
	    //SU on PPL: Hex:4D,Dec:77
	    public static final int    EP_LOOP_DSP_ABIS1_OPT               = 0x4D;

	    /* 
	     ** Enumerates the values for a TRX test profile configuration 
	     */
	    /* Test pattern Tx */
	    //SU on PPL: Hex:01,Dec:1
	    public static final int    EP_TRX_TRC_TEST_PATTERN_TX         = 0x01;
	    /* Tells TRX to switch BCCH monitoring */
	    //SU on PPL: Hex:02,Dec:2
	    public static final int    EP_TRX_TRC_BCCH_CONTROL            = 0x02;
	    /* Test profile configuration */
	    //SU on PPL: Hex:03,Dec:3
	    public static final int    EP_TRX_TEST                        = 0x03;


	    //SU on PPL: Hex:00,Dec:0
	    public static final int    EP_TRSC_0                = 0x00;
	   //SU on PPL: Hex:01,Dec:1
	    public static final int    EP_TRSC_1                = 0x01;
	   //SU on PPL: Hex:02,Dec:2
	    public static final int    EP_TRSC_2                = 0x02;
	   //SU on PPL: Hex:03,Dec:3
	    public static final int    EP_TRSC_3                = 0x03;
	   //SU on PPL: Hex:04,Dec:4
	    public static final int    EP_TRSC_4                = 0x04;
	   //SU on PPL: Hex:05,Dec:5
	    public static final int    EP_TRSC_5                = 0x05;
	   //SU on PPL: Hex:06,Dec:6
	    public static final int    EP_TRSC_6                = 0x06;
	   //SU on PPL: Hex:07,Dec:7
	    public static final int    EP_TRSC_7                = 0x07;

	    /* STATIC PATTERNS */
	    //SU on PPL: Hex:00,Dec:0
	    public static final int    EP_DATA_PATTERN_00                       = 0x00;
	    //SU on PPL: Hex:01,Dec:1
	    public static final int    EP_DATA_PATTERN_01                       = 0x01;
	    //SU on PPL: Hex:02,Dec:2
	    public static final int    EP_DATA_PATTERN_10                       = 0x02;
	    //SU on PPL: Hex:03,Dec:3
	    public static final int    EP_DATA_PATTERN_11                       = 0x03;

	    /* SPECIAL PATTERNS */
	    //SU on PPL: Hex:04,Dec:4
	    public static final int    EP_DATA_PATTERN_MAXT                     = 0x04;
	    //SU on PPL: Hex:05,Dec:5
	    public static final int    EP_DATA_PATTERN_P511                     = 0x05;
	    //SU on PPL: Hex:06,Dec:6
	    public static final int    EP_DATA_PATTERN_P32767                   = 0x06;

	    /*
	     *	Tx modulation for test procedures.
	     */
	    //SU on PPL: Hex:00,Dec:0
	    public static final int    EP_TX_OFF             = 0x00;
	   //SU on PPL: Hex:01,Dec:1
	    public static final int    EP_GMSK_MODULATION	= 0x01;
	   //SU on PPL: Hex:02,Dec:2
	    public static final int    EP_PSK_8_MODULATION   = 0x02;
	   //SU on PPL: Hex:03,Dec:3
	    public static final int    EP_DUMMY_BURST        = 0x03;
	   //SU on PPL: Hex:04,Dec:4
	    public static final int    EP_QPSK_MODULATION    = 0x04;
	   //SU on PPL: Hex:05,Dec:5
	    public static final int    EP_16_QAM_MODULATION  = 0x05;
	   //SU on PPL: Hex:06,Dec:6
	    public static final int    EP_32_QAM_MODULATION  = 0x06;
	    /* symbol rate type */
	    //SU on PPL: Hex:00,Dec:0
	    public static final int    EP_SYMBOL_RATE_NORMAL  = 0x00;
	   //SU on PPL: Hex:01,Dec:1
	    public static final int    EP_SYMBOL_RATE_HIGH    = 0x01;

	    /* power Inc */
	    //SU on PPL: Hex:10,Dec:16
	    public static final int    EP_PWR_TX_OFF  = 0x10;

	    /* sagc mode parameter values */
	    //SU on PPL: Hex:01,Dec:1
	    public static final int    EP_LOOP_SAGC_HIGH    = 0x01;/* Rx INA order=HIGH */
	    //SU on PPL: Hex:00,Dec:0
	    public static final int    EP_LOOP_SAGC_LOW     = 0x00;/* Rx INA order=LOW */

	    /* 
	     ** Enumerates the values for the frame 13 counter on/off parameter values in Tx/Rx test configuration
	     */
	    //SU on PPL: Hex:00,Dec:0
	    public static final int    EP_FRAME13_ON         = 0x00;
	   //SU on PPL: Hex:01,Dec:1
	    public static final int    EP_FRAME13_OFF	= 0x01;

	    /* 
	     ** Enumerates the values for the TRSC Overwrite ON/OFF parameter in Tx test configuration
	     */
	    //SU on PPL: Hex:01,Dec:1
	    public static final int    EP_TRSC_OVERWRITE_ON  = 0x01;
	    //SU on PPL: Hex:00,Dec:0
	    public static final int    EP_TRSC_OVERWRITE_OFF = 0x00;
}
