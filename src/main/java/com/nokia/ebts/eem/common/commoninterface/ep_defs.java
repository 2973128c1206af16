package com.nokia.ebts.eem.common.commoninterface;

/**
 * Common EP definitions that are shared
 */
public class ep_defs {
    /**
     * These are int constants, not Java null or boolean. EP_NULL and EP_FALSE share the value 0,
     * and an int other than 0 or 1 equals neither EP_FALSE nor EP_TRUE.
     */
    public static final int EP_NULL    = 0;

    public static final int EP_FALSE				= 0;
    public static final int EP_TRUE					= 1;

    //! EP Supported network types                    Name
    //----------------------------------------------------------------------------
    public static final int EP_NW_GSM_900			 = 0;
    public static final int EP_NW_DCS_1800			 = 1;
    public static final int EP_NW_PCS_1900			 = 2;
    public static final int EP_NW_GSM_450			 = 3;
    public static final int EP_NW_GSM_480		     = 4;
    public static final int EP_NW_GSM_850		     = 5;
    /**
     * Out-of-range marker. Values 6..13 have no name, and 14 lies outside the defined types 0..5.
     */
    public static final int EP_NW_ILLEGAL			 = 14;

    //! The EP Supported RTC phases
    public static final int EP_RTC_SOFTWARE_LOADING 			= 0;
    public static final int EP_RTC_AUTODETECTION 			    = 1;
    public static final int EP_RTC_CONFIGURING 			        = 2;
    public static final int EP_RTC_SUPERVISORY 			        = 3;
    public static final int EP_RTC_SW_RESET			            = 4;

    //! The EP Supported TRX phases
    public static final int EP_TRX_SOFTWARE_LOADING 			= 0;
    public static final int EP_TRX_STARTED 			        	= 1;
    public static final int EP_TRX_FCLK_SYNC 	        		= 2;
    public static final int EP_TRX_CONFIGURING	        		= 3;
    public static final int EP_TRX_WAIT_LAPD_EST	    		= 4;
    public static final int EP_TRX_WAIT_SYS_INFO	        	= 5;
    public static final int EP_TRX_SUPERVISORY	        		= 6;

    //! The EP Supported DDU phases
    public static final int EP_DDU_STARTING                     = 1;
    /**
     * DDU phases start at 1 (EP_DDU_STARTING), unlike the RTC and TRX phases, which start at 0.
     * The value 0 names no DDU phase.
     */
    public static final int EP_DDU_SW_UPGRADING			        = 2;
    public static final int EP_DDU_CONFIGURING		            = 3;
    public static final int EP_DDU_SUPERVISORY		            = 4;

    //! The EP Channel States
    public static final int EP_RFM_DISABLED				= 0;
    public static final int EP_RFM_ENABLED				= 1;
    public static final int EP_RFM_BLOCKED				= 2;
    public static final int EP_RFM_BLOCKED_BY_PEER		= 3;
    public static final int EP_RFM_RESET				= 4;
    public static final int EP_RFM_BLOCKED_FOR_SHARING	= 5;

    //! The EP Led Colors
    public static final int  EP_LED_GRAY            = 0;
    public static final int  EP_LED_STABLE_RED      = 1;
    public static final int  EP_LED_BLINKING_RED    = 2;
    public static final int  EP_LED_STABLE_YELLOW   = 3;
    public static final int  EP_LED_BLINKING_YELLOW = 4;
    public static final int  EP_LED_STABLE_GREEN    = 5;
    public static final int  EP_LED_BLINKING_GREEN  = 6;
    public static final int  EP_LED_HGLT            = 7;
    public static final int  EP_LED_RED_GREEN       = 8;

    //! The ME HW Versions
    public static final int ME_MIDAS_VER_INVALID     = 0xFF;
    /**
     * Versions run 1..5, with 5 being FB_VER_FSM3. The value 0 is unnamed, and the invalid marker
     * is 0xFF, not 0.
     */
    public static final int ME_MIDAS_VER_FPGA        = 1;
    public static final int ME_MIDAS_VER_ASIC_REV_A  = 2;
    public static final int ME_MIDAS_VER_ASIC_REV_B  = 3;
    public static final int ME_MIDAS_VER_ASIC_REV_C  = 4;
    public static final int FB_VER_FSM3              = 5;

    //! The EX BTS operation modes
    //----------------------------------------------------------------------------
    public static final int EX_BTS_OPERATION_MODE_UNKNOWN       = 0;
    public static final int EX_BTS_OPERATION_MODE_TDM           = 1;
    public static final int EX_BTS_OPERATION_MODE_PWE           = 2;
    public static final int EX_BTS_OPERATION_MODE_PAoPSN        = 3;
    public static final int EX_BTS_OPERATION_MODE_PAoTDM        = 4;
    public static final int EX_BTS_OPERATION_MODE_PWE_RELAY     = 5;
    public static final int EX_BTS_OPERATION_MODE_PAoPSN_RELAY  = 6;

    //! The EX PIU Types
    //----------------------------------------------------------------------------
    public static final int EX_HW_TYPE_FARADAY       = 0x08;

    //! The EP PIU Types
    //----------------------------------------------------------------------------
    public static final int EP_HW_TYPE_DDU           = 0x02;
    public static final int EP_HW_TYPE_RTC           = 0x03;
    public static final int EP_HW_TYPE_SYS_EXT       = 0x04;
    public static final int EP_HW_TYPE_OPTO          = 0x05;
    public static final int EP_HW_TYPE_OD_TRX        = 0x06;
    public static final int EP_HW_TYPE_RTC_2         = 0x07;
    public static final int EP_HW_TYPE_EXTERNAL_BTS  = 0x0E; // HW Type for External BTS'es

    //! The DSP IP address defines - 32bit
    public static final int ME_DSP_CORE_IP_ADDR_BASE = 0xc0a8fe25; //192.168.254.37
    /**
     * Both IP address constants have bit 31 set, so as Java ints they are negative. Take octets
     * with >>> and & 0xFF, and widen with & 0xFFFFFFFFL before treating an address as a number.
     * The dotted forms in the comments read the int from its most significant byte down.
     */
    public static final int EP_DTRX_IP_ADDR_BASE          = 0xc0a8ff01; //192.168.255.1

    // !! TRX prototype HW types   !!

    public static final int EP_TRX_PROTO_HW_UNKNOWN      = 0;
    /**
     * Each type is the one before plus 1, so PROTO0..PROTOF run 1..16. Inserting or removing an
     * entry shifts every later value, including all product types.
     */
    public static final int EP_TRX_PROTO0_HW             = EP_TRX_PROTO_HW_UNKNOWN + 1;
    public static final int EP_TRX_PROTO1_HW             = EP_TRX_PROTO0_HW        + 1;
    public static final int EP_TRX_PROTO2_HW             = EP_TRX_PROTO1_HW        + 1;
    public static final int EP_TRX_PROTO3_HW             = EP_TRX_PROTO2_HW        + 1;
    public static final int EP_TRX_PROTO4_HW             = EP_TRX_PROTO3_HW        + 1;
    public static final int EP_TRX_PROTO5_HW             = EP_TRX_PROTO4_HW        + 1;
    public static final int EP_TRX_PROTO6_HW             = EP_TRX_PROTO5_HW        + 1;
    public static final int EP_TRX_PROTO7_HW             = EP_TRX_PROTO6_HW        + 1;
    public static final int EP_TRX_PROTO8_HW             = EP_TRX_PROTO7_HW        + 1;
    public static final int EP_TRX_PROTO9_HW             = EP_TRX_PROTO8_HW        + 1;
    public static final int EP_TRX_PROTOA_HW             = EP_TRX_PROTO9_HW        + 1;
    public static final int EP_TRX_PROTOB_HW             = EP_TRX_PROTOA_HW        + 1;
    public static final int EP_TRX_PROTOC_HW             = EP_TRX_PROTOB_HW        + 1;
    public static final int EP_TRX_PROTOD_HW             = EP_TRX_PROTOC_HW        + 1;
    public static final int EP_TRX_PROTOE_HW             = EP_TRX_PROTOD_HW        + 1;
    public static final int EP_TRX_PROTOF_HW             = EP_TRX_PROTOE_HW        + 1;

    // !! TRX product HW types !!
    public static final int EP_TRX_PROD0_HW          =  EP_TRX_PROTOF_HW   + 1;
    /**
     * Continues the chain: PROD0 = 17, PROD1 = 18, ..., PROD9 = 26. Prototype and product types
     * therefore form two adjacent ranges, 1..16 and 17..26.
     */
    public static final int EP_TRX_PROD1_HW          =  EP_TRX_PROD0_HW   + 1;
    public static final int EP_TRX_PROD2_HW          =  EP_TRX_PROD1_HW   + 1;

    public static final int EP_TRX_PROD3_HW          =  EP_TRX_PROD2_HW   + 1;
    public static final int EP_TRX_PROD4_HW          =  EP_TRX_PROD3_HW   + 1;
    public static final int EP_TRX_PROD5_HW          =  EP_TRX_PROD4_HW   + 1;

    public static final int EP_TRX_PROD6_HW          =  EP_TRX_PROD5_HW   + 1;
    public static final int EP_TRX_PROD7_HW          =  EP_TRX_PROD6_HW   + 1;
    public static final int EP_TRX_PROD8_HW          =  EP_TRX_PROD7_HW   + 1;
    public static final int EP_TRX_PROD9_HW          =  EP_TRX_PROD8_HW   + 1;

    /**
     * Module and object ids run from 0x00 to 0x1C, each used once except 0x1C (see
     * FB_SYS_MOD_FAN_LED). EP_TRX_MOD (0x01) and EP_TRX_OBJ (0x05) are distinct values.
     */
    public static final int EP_SYS_MOD          = 0x00; //!< System Module PIU (HI)
    public static final int EP_TRX_MOD          = 0x01; //!< RF Module PIU (NI)
    public static final int EP_RTC_MOD          = 0x02; //!< RTC PIU (HI2)
    public static final int EP_SISU_MOD         = 0x03; //!< SISU PIU (+units) (DDU)
    public static final int EP_BCF_OBJ          = 0x04; //!< BCF object
    public static final int EP_TRX_OBJ          = 0x05; //!< TRX object
    public static final int EP_SYS_EXT_MOD      = 0x06; //!< System Extension Module (HISE)
    public static final int EP_EAC_EXT_MOD      = 0x07; //!< FSC Extension Module (HISE)
    public static final int EP_TRE_PIU          = 0x08; //!< Transceiver Extension Module (e.g, TREB)
    public static final int EP_DDU_PIU          = 0x09; //Digital Distrubution Unit
    public static final int EP_LOCAL_EOCA       = 0x0A; //Host equipment
    public static final int EP_REMOTE_EOCA      = 0x0B; //Remote equipment connected to host
    public static final int EP_SFP_MOD          = 0x0C; //Extended BTS Optical Interface
    public static final int EP_RM_MOD                  = 0x0D;
    public static final int ME_MHA_AISG                = 0x0E;
    public static final int ME_RET                     = 0x0F;
    public static final int ME_SYS_MOD_ESMB            = 0x10; //!< System Module PIU Variant B
    public static final int ME_SYS_MOD_ESMC            = 0x11; //!< System Module PIU Variant C
    public static final int EP_RRH_MOD                 = 0x12; //!< RRH Modbus extension
    public static final int FB_SYS_MOD_FSMF            = 0x13; //!< Mother Board FSMF
    public static final int FB_SYS_MOD_FSMG            = 0x14; //!< Mother Board FSMG
    public static final int FB_SYS_MOD_FSML            = 0x15; //!< Mother Board FSML
    public static final int FB_SYS_MOD_FSIG            = 0x16; //!< Interface Board FSIG
    public static final int FB_SYS_MOD_FSIL            = 0x17; //!< Interface Board FSIL
    public static final int FB_SYS_MOD_FSIF            = 0x18; //!< Interface Board FSIF
    public static final int FC_SYS_MOD_FQXX            = 0x19;
   public static final int FC_RM_MOD                   = 0x1A;
   public static final int EP_RJ_MOD                   = 0x1B; //!< FRJ Module
   public static final int FC_TRS_PIU                  = 0x1C; // FXDC
   /**
    * Because it equals FC_TRS_PIU, one Java switch cannot list both as case labels, since that is
    * a duplicate case label. The value 0x1C alone cannot tell the two apart.
    */
   public static final int FB_SYS_MOD_FAN_LED                = 0x1C; // Same value as FC_TRS_PIU


    //! TS Physical States
    public static final int EP_TIMESLOT_IDLE   = 0x00; //!< TS-set-state. Idle state
    /**
     * Timeslot and subchannel states share one value space, 0x00..0x0F, and each value in it is
     * defined once.
     */
    public static final int EP_TIMESLOT_ACTIVE = 0x01; //!< TS-get-state. Active state

    // TS-set-state -- sub states
    public static final int EP_TIMESLOT_PCU_SYNC                = 0x02; //!< Timeslot for pcu timing synchronization
    public static final int EP_TIMESLOT_COMMON_DEDICATED        = 0x03; //!< Tiemslot for common and dedicated channel signaling
    public static final int EP_TIMESLOT_RES_FOR_TESTING         = 0x04; //!< Timeslot reserved for testing
    public static final int EP_TIMESLOT_ACTIVE_WITH_OSC         = 0x05; //!< Timeslot actively allocated with open synchronized oscillator

    public static final int EP_SUBCHANNEL_ACTIVE_WITH_FR        = 0x06; //!< reserved for compability with LVATps
    public static final int EP_SUBCHANNEL_ACTIVE_WITH_AMR_FR    = 0x07; //!< Subchannel active AMR full rate
    public static final int EP_SUBCHANNEL_ACTIVE_WITH_DFR       = 0x08; //!< Subchannel active data full rate
    public static final int EP_SUBCHANNEL_ACTIVE_WITH_EFR       = 0x09; //!< Subchannel active enhanced full rate
    public static final int EP_SUBCHANNEL_ACTIVE_WITH_WFS       = 0x0A; //!< Subchannel active with WFS
    public static final int EP_SUBCHANNEL_ACTIVE_WITH_HR        = 0x0B; //!< reserved for compability with LVATps
    public static final int EP_SUBCHANNEL_ACTIVE_WITH_AMR_HR    = 0x0C; //!< Subchannel active AMR half rate
    public static final int EP_SUBCHANNEL_ACTIVE_WITH_DHR       = 0x0D; //!< Subchannel active data half rate
    public static final int EP_SUBCHANNEL_ACTIVE_WITH_CSD       = 0x0E; //!< Subchannel active CSD

    public static final int EP_SUBCHANNEL_NOT_APPLICABLE        = 0x0F; //!< Reserved for EP tracer&injection

    //HiBO parameters
    public static final int EP_LOOP_SYNTH_POWER_ON = 0x01;
    /**
     * OFF and STOP are 0, so a zero-initialised int field reads as powered off or stopped.
     */
    public static final int EP_LOOP_SYNTH_POWER_OFF = 0x00;
    public static final int EP_RF_PATH_SWEEP_START = 0x01;
    public static final int EP_RF_PATH_SWEEP_STOP = 0x00;

    /**
     * UNKNOWN is 0xFF, outside the profile values 0x00..0x04. EP_CLIMATE_PROFILE_NOT_USED (0x04)
     * is a value inside that range, distinct from UNKNOWN.
     */
    public static final int EP_CLIMATE_PROFILE_UNKNOWN                          = 0xFF;
    public static final int EP_CLIMATE_PROFILE_HIGH_MTBF                        = 0x00;
    public static final int EP_CLIMATE_PROFILE_LOW_NOISE                        = 0x01;
    public static final int EP_CLIMATE_PROFILE_LINEAR                           = 0x02;
    public static final int EP_CLIMATE_PROFILE_NO_FAN                           = 0x03;
	public static final int EP_CLIMATE_PROFILE_NOT_USED                         = 0x04;

    public static final int EP_CLIMATE_CTRL_MODE_AUTOMATIC              = 0x00;
    public static final int EP_CLIMATE_CTRL_MODE_MANUAL_RPM             = 0x01;
    public static final int EP_CLIMATE_CTRL_MODE_MANUAL_PWM             = 0x02;


    //RSSI parameters

       public static final int EP_RSSI_CHANNEL_MODE_CS             = 0x00;
       public static final int EP_RSSI_CHANNEL_MODE_PS             = 0x01;
       public static final int EP_RSSI_CHANNEL_MODE_RACH        = 0x02;
       /**
        * One past the last mode (RACH = 2), so valid modes are 0..MAX-1 and MAX can size an array
        * indexed by mode.
        */
       public static final int EP_RSSI_CHANNEL_MODE_MAX        = 0x03;


    //! ABIS interface connection types
    public static final int EP_ABIS_INTERF_CONN_TYPE_TDM  = 0;
    public static final int EP_ABIS_INTERF_CONN_TYPE_PA   = 1;

    /**
     * The inclusive range 49152..65535 holds 65536 - 49152 = 16384 ports, the top quarter of the
     * 16-bit port space. 65535 does not fit a Java short, so keep ports in an int.
     */
    public static final int ABIS_MIN_SCTP_PORT_LIM_MIN = 49152;   //!< Minimum allowed port value for sctp
    public static final int ABIS_MIN_SCTP_PORT_LIM_MAX = 65535;   //!< Maximum allowed port value for sctp

    //! Minimum allowed value for Interface acknowledge timer in IUA mode
    public static final int ABIS_ACK_TIMER_IUA_LIM_MIN = 2;

    //! Maximum allowed value for Interface acknowledge timer in IUA mode
    public static final int ABIS_ACK_TIMER_IUA_LIM_MAX = 5;

    /*****************************************************************************/
    /*******  Node IDs to allow node specific max BCCH reduction    **************/
    /*****************************************************************************/

    public static final int EP_NODE_ID_ALL_LEAN_GSM = 4; //! Reserved value for all Lean GSM 800 Carriers 1, 2 & 3/
    public static final int EP_NODE_ID_1 = 1;
    public static final int EP_NODE_ID_2 = 2;
    public static final int EP_NODE_ID_3 = 3;
    /**
     * Same value as EP_NODE_ID_ALL_LEAN_GSM, so a node id of 4 cannot by itself say which of the
     * two is meant. Both cannot be case labels in one switch.
     */
    public static final int EP_NODE_ID_4 = 4;
    public static final int EP_NODE_ID_5 = 5;
    public static final int EP_NODE_ID_6 = 6;
    public static final int EP_NODE_ID_7 = 7;
    public static final int EP_NODE_ID_8 = 8;
    public static final int EP_NODE_ID_9 = 9;
    public static final int EP_NODE_ID_10 = 10;
    public static final int EP_NODE_ID_11 = 11;
    public static final int EP_NODE_ID_12 = 12;
    /**
     * One past the last single node id (12).
     */
    public static final int EP_NODE_ID_ALL = 13;
    /**
     * 255 lies outside 1..13, so it never collides with a node id.
     */
    public static final int EP_NODE_ID_NA = 255; // BTS not using IUA

    // M_BTS_SET_RACH_DROP_RXLEV_THRESHOLD
    public static final int EP_RACH_DROP_RXLEV_TH_MIN        = 0;     //!<Received level threshold, min limit
    /**
     * Inclusive limits 0..68. EP_RACH_DROP_RXLEV_TH_DISABLED (0xFF) lies outside them, so test for
     * it before any range check, or a disabled setting reads as out of range.
     */
    public static final int EP_RACH_DROP_RXLEV_TH_MAX        = 68;    //!<Received level threshold, max limit
    public static final int EP_RACH_DROP_RXLEV_TH_DISABLED   = 0xff;        //!<Disabled feature

    //Beam Hopping

    public static final int EP_BEAM_HOPPING_TH_MIN          = 0;
    public static final int EP_BEAM_HOPPING_TH_MAX          = 10;
    /**
     * The default 4 lies within 0..10. EP_BEAM_HOPPING_TH_SDB_DISABLED (0xFF) is outside that
     * range, so, as with the RACH threshold, check for it first.
     */
    public static final int EP_BEAM_HOPPING_TH_DEFAULT      = 4;
    public static final int EP_BEAM_HOPPING_TH_SDB_DISABLED = 0xFF;

    //! M_BTS_SET_EGPRS_CONF transmission rule for control carriers
    public static final int TRANS_RULE_FOR_DESTN_CARR_FOR_CONTROL = 0;
    public static final int TRANS_RULE_FOR_SOURCE_CARR_FOR_CONTROL = 1;

    //! M_BTS_SET_CARRIER_AS_4UD_WITHOUT_IDD
    public static final int EP_4UD_WITHOUT_IDD_DISABLED   = 0;
    public static final int EP_4UD_WITHOUT_IDD_ENABLED    = 1;

    //! Master/Slave mode definition
    public static final int EP_NORMAL_MODE   = 0;
    /**
     * Normal mode is 0, so a zero-initialised int field starts in EP_NORMAL_MODE.
     */
    public static final int EP_TAKEOVER_MODE = 1;

    //! GPS PPS outputs status
    public static final int EP_PPS_OUTPUT_NOT_GENERATED   = 0;
    /**
     * EP_PPS_OUTPUT_UNKNOWN is a third value, so testing for "not generated" does not cover the
     * unknown case.
     */
    public static final int EP_PPS_OUTPUT_GENERATED       = 1;
    public static final int EP_PPS_OUTPUT_UNKNOWN         = 2;

    //! GPS Device status
    public static final int EP_GPS_DEVICE_FAULTY = 1;
    /**
     * Device status starts at 1. The value 0 names no status, so a zero-initialised int field
     * matches none of these.
     */
    public static final int EP_GPS_DEVICE_DEGRADED = 2;
    public static final int EP_GPS_DEVICE_WORKING = 3;
    public static final int EP_GPS_DEVICE_RESETTING = 4;
    public static final int EP_GPS_DEVICE_UNKNOWN = 5;

    //! GPS satellite status "Sat in use" flag
    public static final int EP_GPS_SAT_NOT_IN_USE = 0;
    public static final int EP_GPS_SAT_IN_USE = 1;

}
