package com.nokia.ebts.eem.common.commoninterface;

/**
 * Message IDs, timing values, counts, message lengths and alarm codes for the RTC interface. All
 * are compile-time int constants, so code that uses them holds copies of the values and must be
 * rebuilt when one changes.
 */
public class m_rtc_if
{
	//SU on PPL: Hex:00,Dec:0
	public static final int M_RTC_MASTER_TO_SLAVE_DIR 		= 0x0000;
	//SU on PPL: Hex:8000,Dec:32768
	public static final int M_RTC_SLAVE_TO_MASTER_DIR		= 0x8000;

    //SU on PPL: Hex:8480000,Dec:138936320
    public static final int M_RTC__DOWNLINK_BASE			= (M_RTC_MASTER_TO_SLAVE_DIR + 0x08480000);
                                                                                                  
    /* Next definitions are for RF Control (Master -> Slave) */                                   
    //SU on PPL: Hex:8480000,Dec:138936320
    public static final int M_RTC__SYNC_CMD	    			= ( M_RTC__DOWNLINK_BASE)	;
    //SU on PPL: Hex:8480001,Dec:138936321
    public static final int M_RTC__CONF_REQ	               		= ( M_RTC__DOWNLINK_BASE + 0x01);
    //SU on PPL: Hex:8480002,Dec:138936322
    public static final int M_RTC__AIR3_LOOPBACK_SET_REQ           	= ( M_RTC__DOWNLINK_BASE + 0x02);
    //SU on PPL: Hex:8480003,Dec:138936323
    public static final int M_RTC__AIR3_LOOPBACK_CLEAR_REQ	        = ( M_RTC__DOWNLINK_BASE + 0x03);
    //SU on PPL: Hex:8480004,Dec:138936324
    public static final int M_RTC__CONTINUOUS_TX_POWER_RSP                = ( M_RTC__DOWNLINK_BASE + 0x04);
    //SU on PPL: Hex:8480005,Dec:138936325
    public static final int M_RTC__CALIBRATION_REQ	               	= ( M_RTC__DOWNLINK_BASE + 0x05);
    /* RTX Reset Request message identifier */                                                                      
    //SU on PPL: Hex:8480006,Dec:138936326
    public static final int M_RTC__RESET_REQ                              = ( M_RTC__DOWNLINK_BASE + 0x06);
    //SU on PPL: Hex:8480007,Dec:138936327
    public static final int M_RTC__TEMPERATURE_TRACE_REQ	        = ( M_RTC__DOWNLINK_BASE + 0x07);
    //SU on PPL: Hex:8480008,Dec:138936328
    public static final int M_RTC__CLIMATE_CTRL_REQ	             	= ( M_RTC__DOWNLINK_BASE + 0x08);
    //SU on PPL: Hex:8480009,Dec:138936329
    public static final int M_RTC__TX_CABLE_AUTODETECT_REQ                = ( M_RTC__DOWNLINK_BASE + 0x09);
    //SU on PPL: Hex:848000A,Dec:138936330
    public static final int M_RTC__RX_CABLE_AUTODETECT_REQ                = ( M_RTC__DOWNLINK_BASE + 0x0A);

    /* RTX Set LED Request message identifier */                                                                      
    //SU on PPL: Hex:848000B,Dec:138936331
    public static final int M_RTC__SET_LED_REQ					= ( M_RTC__DOWNLINK_BASE + 0x0B);
    //SU on PPL: Hex:848000C,Dec:138936332
    public static final int M_RTC__RF_PATH_SWEEPING_REQ			= ( M_RTC__DOWNLINK_BASE + 0x0C);
    //SU on PPL: Hex:848000D,Dec:138936333
    public static final int M_RTC__CAVITY_PROBE_REQ				= ( M_RTC__DOWNLINK_BASE + 0x0D);
    /* RTX Alarm Response message identifier */                                                                      
    //SU on PPL: Hex:848000E,Dec:138936334
    public static final int M_RTC__ALARM_RSP					= ( M_RTC__DOWNLINK_BASE + 0x0E);
    /* Defines message id for LED control request */
    //SU on PPL: Hex:848000F,Dec:138936335
    public static final int M_RTC__LED_CONTROL_REQ				= ( M_RTC__DOWNLINK_BASE + 0x0F);
    //SU on PPL: Hex:8480010,Dec:138936336
    public static final int M_RTC__RESET_COMPLETE_IND			= ( M_RTC__DOWNLINK_BASE + 0x10);
    /* RTX Temper profile parameter configuration request message identifier */
    //SU on PPL: Hex:8480011,Dec:138936337
    public static final int M_RTC__TEMPER_PROFILE_PARAM_CFG		= ( M_RTC__DOWNLINK_BASE + 0x11);

    /* Next definitions are for RF Control (Slave -> Master) */                
    //SU on PPL: Hex:8488000,Dec:138969088
    public static final int M_RTC__UPLINK_BASE 				= (M_RTC_SLAVE_TO_MASTER_DIR + 0x08480000); 
    //SU on PPL: Hex:8488000,Dec:138969088
    public static final int M_RTC__CAPAB_IND	    			= ( M_RTC__UPLINK_BASE)	;
    //SU on PPL: Hex:8488001,Dec:138969089
    public static final int M_RTC__CONF_RSP	               		= ( M_RTC__UPLINK_BASE + 0x01);
    //SU on PPL: Hex:8488002,Dec:138969090
    public static final int M_RTC__STATE_IND                              = ( M_RTC__UPLINK_BASE + 0x02);
    //SU on PPL: Hex:8488003,Dec:138969091
    public static final int M_RTC__ALARM_IND              = ( M_RTC__UPLINK_BASE + 0x03);
    //SU on PPL: Hex:8488004,Dec:138969092
    public static final int M_RTC__LED_IND                = ( M_RTC__UPLINK_BASE + 0x04);
    //SU on PPL: Hex:8488005,Dec:138969093
    public static final int M_RTC__AIR3_LOOPBACK_SET_RSP           	= ( M_RTC__UPLINK_BASE + 0x05);
    //SU on PPL: Hex:8488006,Dec:138969094
    public static final int M_RTC__AIR3_LOOPBACK_CLEAR_RSP	        = ( M_RTC__UPLINK_BASE + 0x06);
    //SU on PPL: Hex:8488007,Dec:138969095
    public static final int M_RTC__CALIBRATION_RSP	               	= ( M_RTC__UPLINK_BASE + 0x07); 
    /* RTX Reset Response message identifier */                                                                       
    //SU on PPL: Hex:8488008,Dec:138969096
    public static final int M_RTC__RESET_RSP					= ( M_RTC__UPLINK_BASE + 0x08);
    //SU on PPL: Hex:8488009,Dec:138969097
    public static final int M_RTC__RUNTIME_MEAS_IND	            = ( M_RTC__UPLINK_BASE + 0x09);
    //SU on PPL: Hex:848800A,Dec:138969098
    public static final int M_RTC__TEMPERATURE_TRACE_RSP		= ( M_RTC__UPLINK_BASE + 0x0A);
    //SU on PPL: Hex:848800B,Dec:138969099
    public static final int M_RTC__CLIMATE_CTRL_RSP	             	= ( M_RTC__UPLINK_BASE + 0x0B);
    //SU on PPL: Hex:848800C,Dec:138969100
    public static final int M_RTC__CONTINUOUS_TX_POWER_REQ                = ( M_RTC__UPLINK_BASE + 0x0C);
    //SU on PPL: Hex:848800D,Dec:138969101
    public static final int M_RTC__TX_CABLE_AUTODETECT_RSP                = ( M_RTC__UPLINK_BASE + 0x0D);	
    //SU on PPL: Hex:848800E,Dec:138969102
    public static final int M_RTC__RX_CABLE_AUTODETECT_RSP                = ( M_RTC__UPLINK_BASE + 0x0E);

    /* RTX Set LED Response message identifier  */                                                                      
    //SU on PPL: Hex:848800F,Dec:138969103
    public static final int M_RTC__SET_LED_RSP					= ( M_RTC__UPLINK_BASE + 0x0F);	//#15
    //SU on PPL: Hex:8488010,Dec:138969104
    public static final int M_RTC__RF_PATH_SWEEPING_RSP			= ( M_RTC__UPLINK_BASE + 0x10);	//#16
    //SU on PPL: Hex:8488011,Dec:138969105
    public static final int M_RTC__CAVITY_PROBE_RSP				= ( M_RTC__UPLINK_BASE + 0x11);	//#17
    /* RTX Reset complete Response message identifier  */                                                                      
    //SU on PPL: Hex:8488012,Dec:138969106
    public static final int M_RTC__RESET_COMPLETE_RSP				= ( M_RTC__UPLINK_BASE + 0x12);	//#18
    /* RTX Temper profile parameter configuration ACK message identifier */
    //SU on PPL: Hex:8488013,Dec:138969107
    public static final int M_RTC__TEMPER_PROFILE_PARAM_CFG_ACK		= ( M_RTC__UPLINK_BASE + 0x13);	//#19


    /******************************* RTC communication timing definitions ******************/

    /*
	    The next values defines the maximum delay from sending a request to arriving response.
	    It is to be used in the apropriate timer mechanizme to avoid 'Freezing' of the system.

	    Value is given as integer defined as seconds.
	*/

    //SU on PPL: 0x001,Dec:1
    public static final int     RTC_RSP_TIMEOUT_MIN                 = 0x001;
    //SU on PPL: 0x0b4,Dec:180
    public static final int     RTC_RSP_TIMEOUT_MAX                 = 0x0b4;	/* 180 sec */

    /*
	*	RTC Polling time which must be used when polling different RTC parameters
	*	This is given in ms
	*/

    //SU on PPL: 0x1388,Dec:5000
    public static final int    RTC_POLLING_TIME_DEFAULT		     = (0x1388);      //5000ms


    /*
	** Global constants
	*/
    //SU on PPL: 0x006,Dec:6
    public static final int RTC_MAX_TEMPERATURE_SENSOR         = (0x006);
    //SU on PPL: 0x003,Dec:3
    public static final int EP_RTC_MAX_NUM_FANS				= (0x003);
    //SU on PPL: 0x006,Dec:6
    public static final int EP_MAX_RTC_CAVITY             = (0x006);

    /* Message lengths */

    //SU on PPL: 0x00000008,Dec:8
    public static final int   M_RTC__SYNC_CMD_LEN                 = 0x08;
    //SU on PPL: 0x0000002c,Dec:44
    public static final int   M_RTC__CONF_REQ_LEN	               = 0x2c;
    //SU on PPL: 0x00000010,Dec:16
    public static final int   M_RTC__AIR3_LOOPBACK_SET_REQ_LEN           = 0x10;
    //SU on PPL: 0x0000000b,Dec:11
    public static final int   M_RTC__AIR3_LOOPBACK_CLEAR_REQ_LEN	     = 0x0B;
    //SU on PPL: 0x0000000c,Dec:12
    public static final int   M_RTC__CONTINUOUS_TX_POWER_RSP_LEN    			       = 0x0c;
    //SU on PPL: 0x0000000a,Dec:10
    public static final int   M_RTC__RESET_REQ_LEN	                      	 = 0x0a;
    //SU on PPL: 0x0000000b,Dec:11
    public static final int   M_RTC__TEMPERATURE_TRACE_REQ_LEN	     = 0x0B;
    //SU on PPL: 0x0000000e,Dec:14
    public static final int   M_RTC__CLIMATE_CTRL_REQ_LEN	             = 0x0E;
    //SU on PPL: 0x0000000c,Dec:12
    public static final int   M_RTC__SET_LED_REQ_LEN              = ( 12 );
    //SU on PPL: 0x0000000b,Dec:11
    public static final int   M_RTC__RF_PATH_SWEEPING_REQ_LEN     = ( 11 );
    //SU on PPL: 0x0000000a,Dec:10
    public static final int   M_RTC__CAVITY_PROBE_REQ_LEN         = ( 10 );
    //SU on PPL: 0x0000000a,Dec:10
    public static final int   M_RTC__ALARM_RSP_LEN                = ( 10 );
    //SU on PPL: 0x0000000b,Dec:11
    public static final int   M_RTC__LED_CONTROL_REQ_LEN          = ( 11 );
    //SU on PPL: 0x00000008,Dec:8
    public static final int   M_RTC__RESET_COMPLETE_IND_LEN       = ( 8 );
    //SU on PPL: 0x00000009,Dec:9
    public static final int   M_RTC__TEMPER_PROFILE_PARAM_CFG_LEN = ( 9 );
    //SU on PPL: 0x0000007e,Dec:126
    public static final int   M_RTC__CAPAB_IND_LEN      = ( 126 );
    //SU on PPL: 0x00000014,Dec:20
    public static final int   M_RTC__CONF_RSP_LEN	    = ( 20 );
    //SU on PPL: 0x00000009,Dec:9
    public static final int   M_RTC__STATE_IND_LEN      = ( 9 );
    //SU on PPL: 0x0000000c,Dec:12
   public static final int   M_RTC__ALARM_IND_LEN      = ( 12 );
    //SU on PPL: 0x00000009,Dec:9
    public static final int   M_RTC__LED_IND_LEN      	= ( 9 );
    //SU on PPL: 0x0000000d,Dec:13
    public static final int   M_RTC__AIR3_LOOPBACK_SET_RSP_LEN       = (13);
    //SU on PPL: 0x0000000d,Dec:13
    public static final int   M_RTC__AIR3_LOOPBACK_CLEAR_RSP_LEN     = (13);
    //SU on PPL: 0x0000000b,Dec:11
    public static final int   M_RTC__RESET_RSP_LEN                   = ( 11 );
    //SU on PPL: 0x0000000e,Dec:14
    public static final int   M_RTC__RUNTIME_MEAS_IND_LEN            = ( 14 );
    //SU on PPL: 0x00000019,Dec:25
    public static final int   M_RTC__TEMPERATURE_TRACE_RSP_LEN	     = ( 25 );
    //SU on PPL: 0x0000000F,Dec:15
    public static final int   M_RTC__CLIMATE_CTRL_RSP_LEN       	 = ( 15 );
    //SU on PPL: 0x0000000a,Dec:10
    public static final int   M_RTC__CONTINUOUS_TX_POWER_REQ_LEN    = ( 10 );
    //SU on PPL: 0x0000000d,Dec:13
    public static final int   M_RTC__SET_LED_RSP_LEN        	     = ( 13 );
    //SU on PPL: 0x0000000a,Dec:10
    public static final int   M_RTC__RF_PATH_SWEEPING_RSP_LEN 	     = ( 10 );
    //SU on PPL: 0x0000000a,Dec:10
    public static final int   M_RTC__CAVITY_PROBE_RSP_LEN     	     = ( 10 );
    //SU on PPL: 0x00000008,Dec:8
    public static final int   M_RTC__RESET_COMPLETE_RSP_LEN    	     = ( 8 );
    //SU on PPL: 0x0000000a,Dec:10
    public static final int   M_RTC__TEMPER_PROFILE_PARAM_CFG_ACK_LEN = ( 10 );
    /*
	**   Constants
	*/                                                                 

	/*
	**   version
	*/

	//SU on PPL: 0x1,Dec:1
	public static final int M_RTC_VER_ID =  1;	
	//SU on PPL: 0x0000000F,Dec:15
	public static final int M_RTC_TIMESTAMP_LENGTH =  15;	
	//SU on PPL: 0x00000007,Dec:7
	public static final int M_RTC_SW_VERSION_LENGTH = 7;	 
    

   /*
	**   Range definitions
	*/                                                                 

	/* Defines values for too low power alarm status */
    //SU on PPL: 0x000,Dec:0
    public static final int RTC_TOO_LOW_POWER_ALARM_OFF        = (0x000);
    //SU on PPL: 0x001,Dec:1
    public static final int RTC_TOO_LOW_POWER_ALARM_ON         = (0x001);
   
	/* RTC Continuous mode values */                                   
    //SU on PPL: 0x00,Dec:0
    public static final int RTC_CONT_POWER_STOP			= 0x00;
    //SU on PPL: 0x01,Dec:1
    public static final int RTC_CONT_POWER_START			= 0x01;
                                                                    

    /*
	**   Defines values for RTC alarms
	*/                                                                 

    //SU on PPL: 0x006,Dec:6
    public static final int ALD4_RTXX_CAVITY_TUNING_FAILED              = 0x006;
    /* Probable cause: synthesizer failure */ 
    //SU on PPL: 0x007,Dec:7
    public static final int ALD4_RTXX_SYNTHESIZER_FAIL                  = 0x007;
    //SU on PPL: 0x008,Dec:8
    public static final int ALD4_RTXX_SYNC_FAIL                         = 0x008;   
    //SU on PPL: 0x009,Dec:9
    public static final int ALD4_RTXX_MAIN_BRANCH_LNA_BROKEN            = 0x009; 
    //SU on PPL: 0x00A,Dec:10
    public static final int ALD4_RTXX_DIV_BRANCH_LNA_BROKEN             = 0x00A; 
    //SU on PPL: 0x00B,Dec:11
    public static final int ALD4_RTXX_MAIN_LNA_DEGRADED                 = 0x00B; 
    //SU on PPL: 0x00C,Dec:12
    public static final int ALD4_RTXX_DIV_LNA_DEGRADED                  = 0x00C; 

    /* Probable cause: MHA1 current threshold crossed */
   //SU on PPL: 0x00E,Dec:14
    public static final int ALD4_RTXX_MHA1_CURRENT_THRESHOLD_CROSSED           = 0x00E; 

    //SU on PPL: 0x010,Dec:16
    public static final int ALD4_RTXX_INSUFF_PWR_DETECTED_IN_TUNING     = 0x010; 
  

    /* Probable cause: Temperature alarm warning */
    //SU on PPL: 0x011,Dec:17
    public static final int ALD4_EUN_RTXX_TOO_HOT                       = 0x011;

   
    /* Probable cause: Failure of the fan */
    //SU on PPL: 0x013,Dec:19
    public static final int ALD4_RTXX_FAN_FAILURE                       = 0x013;
    /* Probable cause: Speed of the fan is too low, close to the minimum speed. */
   //SU on PPL: 0x014,Dec:20
    public static final int ALD4_EUN_RTXX_FAN_UNDER_SPEED               = 0x014;

   
    /* Probable cause: MHA2 critical current threshold alarm */
    //SU on PPL: 0x015,Dec:21
   public static final int ALD4_RTXX_MHA2_CURRENT_THRESHOLD_CROSSED           = 0x015;

   
    /* Probable cause: FCLK missing at Rx_clock_in input */
    //SU on PPL: 0x016,Dec:22
    public static final int ALD4_RTXX_FCLK_MISSING                      = 0x016;
    
    /* Probable cause: Fan is spinning too fast */
    //SU on PPL: 0x017,Dec:23
   public static final int ALD4_EUN_RTXX_FAN_OVER_SPEED                = 0x017;
    
    /* Probable cause: No fan connected or fans are not spinning properly */
   //SU on PPL: 0x018,Dec:24
   public static final int ALD4_EUN_RTXX_NO_FAN_DETECTED               = 0x018;

   //SU on PPL: 0x019,Dec:25
   public static final int ALD4_EUN_RTXX_LOST_CONN_TO_TEMP_SENSOR      = 0x019;

   
}
