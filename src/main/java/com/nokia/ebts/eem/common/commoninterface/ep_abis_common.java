package com.nokia.ebts.eem.common.commoninterface;

/*
 * Constants of the Abis interface.
 */ 

public class ep_abis_common {

/**
 * Physical channel combination
 */

/// BCCH
public static final int EP_CH_COMB_BCCH=0x00; 

/// BCCH + SDCCH/4
public static final int EP_CH_COMB_BCCH_SDCCH4=0x01; 

/// ECCCH (Extended Common Control Channel)
public static final int EP_CH_COMB_ECCCH=0x02; 

/// BCCH + SDCCH/4 + CBCH
public static final int EP_CH_COMB_BCCH_SDCCH4_CBCH=0x03;

/// SDCCH/8
public static final int EP_CH_COMB_SDCCH8=0x04;

/// SDCCH/8 or SDCCH/4  + SACCH/C8 or SACCH/C4 + CBCH (as SDCCH/4 or SDCCH/8)
public static final int EP_CH_COMB_SDCCH8_CBCH=0x05; 

/// TCH/F
public static final int EP_CH_COMB_TCH_F=0x06; 

/// ERACH (Enhanced Random Access Channel)
public static final int EP_CH_COMB_ERACH=0x07; 

/// EBCCH (Extended Broadcast Control Channel)
public static final int EP_CH_COMB_ECBCCH=0x0D; 

/// TCH/F and TCH/H
public static final int EP_CH_COMB_TCH_F_H= 0x09;

/// Only used for BTS internal loop (Generating delay and performing loops inside BTS).
public static final int EP_CH_COMB_BTS_INTERNAL= 0x0A;

/// GPRS resource for BTS internal usage
public static final int EP_CH_COMB_GPRS=0x0B;

/// LRTCH/LRACCH (Lower Rate TCH)  
public static final int EP_CH_COMB_LRTCH=0x0C;

/// Spare, forbidden for loop test
public static final int EP_CH_COMB_SPARE_AND_FORBIDDEN_FOR_LOOP_TEST= 0xFE;

/// Not used
public static final int EP_CH_COMB_NOT_USED= 0xFF;

/**
 * Module types numbers for 'identity of replaceable unit'
 */

public static final int ABIS_EP_FIYB=0xB2;    
/**
 * Module type codes from 0xB2 (FIYB) to 0xC7 (EXXB) run without gaps. The MAFIX sub-component
 * codes continue from 0xC8, so a new code in either block must not reuse a value of the other.
 */
public static final int ABIS_EP_FIQB=0xB3;    
public static final int ABIS_EP_ESMA=0xB4;    
public static final int ABIS_EP_EXXA=0xB5;    
public static final int ABIS_EP_ECXA=0xB6;    
public static final int ABIS_EP_EWXA=0xB7;    
public static final int ABIS_EP_LEOCA=0xB8;   
public static final int ABIS_EP_MIBBU=0xB9;   
public static final int ABIS_EP_FPAA=0xBA;    
public static final int ABIS_EP_FPBA=0xBB;    
public static final int ABIS_EP_FPDA=0xBC;    
public static final int ABIS_EP_ESEA=0xBD;    
public static final int ABIS_EP_FAEA=0xBE;    
public static final int ABIS_EP_FIPA=0xBF;    
public static final int ABIS_EP_FIEA=0xC0;    
public static final int ABIS_EP_FIFA=0xC1;    
public static final int ABIS_EP_ERXA=0xC2;    
public static final int ABIS_EP_REOCA=0xC3;   
public static final int ABIS_EP_FIYA=0xC4;    
public static final int ABIS_EP_FIQA=0xC5;    
public static final int ABIS_EP_IPSU=0xC6;    
public static final int ABIS_EP_EXXB=0xC7;    
/**
 * The codes from here on lie outside the 0xB2 to 0xC7 block; 0x82 to 0x87 run in sequence.
 */
public static final int ABIS_EP_ESMB_C=0x82;
public static final int ABIS_EP_RM=0x83;
public static final int ABIS_EP_RRH=0x84;
public static final int ABIS_EP_TMA=0x85;
public static final int ABIS_EP_RET=0x86;
public static final int ABIS_EP_MHA_NON_AISG=0x87;
public static final int ABIS_EP_GPS = 0xA9;  
/**
 * FTIF, FIIF, FSMX and FSIX share their values (0x75, 0x6D, 0x69, 0x68) with the ABIS_FSM3_ words
 * below. A switch can hold only one name of each pair, and a received value cannot tell them
 * apart.
 */
public static final int ABIS_EP_FTIF=0x75;    
public static final int ABIS_EP_FIIF=0x6D;    
public static final int ABIS_EP_FSMX=0x69;    
public static final int ABIS_EP_FSIX=0x68;  
public static final int ABIS_EP_FQDJ=0x8D; 
public static final int ABIS_EP_FQDA=0x8C; 
public static final int ABIS_EP_FQEA=0x8E;


/* FSM Additional Words */

public static final int ABIS_FSM3_FSMF_G_L=0x69; 
public static final int ABIS_FSM3_FSIF_G_L=0x68;
public static final int ABIS_FSM3_FTIF=0x75;     
public static final int ABIS_FSM3_FIIF=0x6D;     



/* Sub Components of MAFIX module */

public static final int ABIS_EP_FSIL_NO_PIU=0xC8;
/**
 * MAFIX codes run from 0xC8 to 0xD0. Even values are the NO_PIU variants and odd values the fitted
 * ones, e.g. 0xCA FSML_NO_PIU and 0xCB FSML_FTIF.
 */
public static final int ABIS_EP_FSIL_FIIF=0xC9;
public static final int ABIS_EP_FSML_NO_PIU=0xCA;
public static final int ABIS_EP_FSML_FTIF=0xCB;
public static final int ABIS_EP_FSIG_NO_PIU=0xCC;
public static final int ABIS_EP_FSIG_FIIF=0xCD;
public static final int ABIS_EP_FSMG_NO_PIU=0xCE;
public static final int ABIS_EP_FSMG_FTIF=0xCF;
public static final int ABIS_EP_FQXX_NO_PIU=0xD0;




/**
 * Signal positions inside module
 */

public static final int ABIS_SIG_POS_0=0x00;
/**
 * Signal positions step by two, from 0 to 6.
 */
public static final int ABIS_SIG_POS_2=0x02;
public static final int ABIS_SIG_POS_4=0x04;
public static final int ABIS_SIG_POS_6=0x06;

// Timeslot
public static final int ABIS_TS_MIN=0x00;
/**
 * 0x00 to 0x1F gives 32 timeslots, 0 to 31. The report parser reads its timeslot as an unsigned
 * byte and does not check it against these bounds.
 */
public static final int ABIS_TS_MAX=0x1F;

// TRX Hopping type
public static final int EP_TRX_HGT_NON_HOPPING=0x01;
/**
 * These hopping-type codes start at 0x01 for non-hopping. The hopping sequence codes below use
 * 0x00 for no hopping, so the two sets are not interchangeable, although both use 0xFF for
 * invalid.
 */
public static final int EP_TRX_HGT_BB_HOPPING=0x02;
public static final int EP_TRX_HGT_RF_HOPPING=0x03;

/// Antenna Hopping without RF hopping
public static final int EP_TRX_HGT_AH_NON_HOPPING=0x04;
/// Antenna Hopping including RF hopping
public static final int EP_TRX_HGT_AH_RF_HOPPING=0x05;

/// Invalid Hopping type
public static final int EP_TRX_HGT_INVALID_HOPPING=0xFF;


/**
 * TRX Mode  
 */

public static final int EP_TRX_TWO_WAY_STIRC=0x00;
/**
 * TRX mode codes run from 0x00 to 0x0E without gaps.
 */
public static final int EP_TRX_TWO_WAY_MAIN=0X01;
public static final int EP_TRX_TWO_WAY_DIV=0X02;
public static final int EP_TRX_TWO_WAY_MAIN_DIV=0X03;
public static final int EP_TRX_4UD_MAIN=0X04;
public static final int EP_TRX_4UD_DIV_1=0X05;
public static final int EP_TRX_4UD_DIV_2=0X06;
public static final int EP_TRX_4UD_DIV_3=0X07;
public static final int EP_TRX_4UD_MAIN_DIV_2=0X08;
public static final int EP_TRX_4UD_DIV_1_DIV_3=0X09;
public static final int EP_TRX_4UD_ALL=0X0A;
public static final int EP_TRX_4UD_MAIN_DIV_2_STIRC=0X0B;
public static final int EP_TRX_4UD_DIV_1_DIV_3_STIRC= 0X0C;
public static final int EP_TRX_4UD_ALL_STIRC=0X0D;
public static final int EP_TRX_TWO_WAY_NONE=0x0E;

/**
 * STIRC off / on
 */

public static final int EP_STIRC_OFF=0x00;
public static final int EP_STIRC_ON=0x01;

/**
 * TRX REDU Synth  
 */

public static final int EP_TRX_REDU_SYNTH_OFF=0x00;
public static final int EP_TRX_REDU_SYNTH_ON=0x01;

/**
 * TRX hopping sequence type
 */

/// Baseband hopping not used
public static final int EP_TRX_HOPPING_NOT_USED=0x00;
/// Baseband hopping used
public static final int EP_TRX_BASEBAND_HOPPING=0x01;
/// Synthesizer hopping
public static final int EP_TRX_SYNTHESIZER_HOPPING=0x02;
/// Antenna Hopping without synthesizer or baseband hopping
public static final int EP_TRX_ANTENNA_HOPPING_NH=0x03;
/// Antenna Hopping including synthesizer hopping
public static final int EP_TRX_ANTENNA_HOPPING_RF=0x04;
/// Dynamic Frequency Channel Allocation
public static final int EP_TRX_DFCA_HOPPING=0x05;

/// 255 (0xFF) invalid hopping type used
public static final int EP_TRX_INVALID_HOPPING=0xFF;

/**
 * 
 * The type of the submultiplexed ABIS PCM 
 * 0 = Normal ABIS
 * 1 = Satellite ABIS
 */
public static final int EP_ABIS_TYPE_NORMAL=0x00;
public static final int EP_ABIS_TYPE_SATELLITE=0x01;

/**
 * TRX ASR enabling or disabling info
 * 0 - Enable
 * 1 - Disable
 */
public static final int EP_TRX_ASR_ENABLE=0x00;
public static final int EP_TRX_ASR_DISABLE=0x01;



/**
 * Encryption algorithms
 */
public static final int EP_ENCRYPTION_A50=0x00;
/**
 * Here 0x03 means A53 alone. In the build set codes below, 0x03 means A50, A51 and A53 together,
 * so the two value sets must not be mixed.
 */
public static final int EP_ENCRYPTION_A51=0x01;
public static final int EP_ENCRYPTION_A52=0x02;
public static final int EP_ENCRYPTION_A53=0x03;


/*
 * Sets of encryption algorithms supported by a BCF build
 */
public static final int EP_BUILD_ENCR_A50=0x00;
public static final int EP_BUILD_ENCR_A50_A51=0x01;
public static final int EP_BUILD_ENCR_A50_A51_A52=0x02;
public static final int EP_BUILD_ENCR_A50_A51_A53=0x03;


/**
 * Averaging periods are 1 to 4; 0xFF marks the value as not sent rather than as a period.
 */
public static final int EP_RR_MEAS_AVE_PERIOD_1=0x01;
public static final int EP_RR_MEAS_AVE_PERIOD_2=0x02;
public static final int EP_RR_MEAS_AVE_PERIOD_3=0x03;
public static final int EP_RR_MEAS_AVE_PERIOD_4=0x04;
public static final int EP_RR_MEAS_AVE_PERIOD_NOT_SENT=0xFF;


/* Composite cell modes supported by BCF */ 

public static final int EP_COMPOSITE_CELL_DISABLED=0x00;
public static final int EP_COMPOSITE_CELL_MULTI_FLOOR=0x01;
public static final int EP_COMPOSITE_CELL_HIGH_SPEED=0x02;

/// 255 (0xFF) no BCCH TRX
public static final int EP_BCCH_TRX_ID_NO_BCCH=0xFF;

// Measurement Request
public static final int ABIS_MEAS_REQ_START=0x0000;
public static final int ABIS_MEAS_REQ_COLLECT=0x0001;
public static final int ABIS_MEAS_REQ_STOP=0x0002;

    /* Measurement Type Values */
public static final int ABIS_MEAS_TYPE_TDM_PWE=0x78;
public static final int ABIS_MEAS_MEAS_TYPE_PA=0x7e;
public static final int ABIS_MEAS_PA_BTS_MEAS_TYPE=0x7b;
public static final int ABIS_MEAS_LS_TRAFFIC_MEAS_TYPE=0x84;
public static final int ABIS_MEAS_BSS_TOP_MEAS_TYPE=0x97;

// Counter Result
public static final int ABIS_COUNTER_SUCCESSFUL=0x00;
/**
 * There is no 0x03 code: 0x02 is followed by 0x04.
 */
public static final int ABIS_COUNTER_SUSPECT_INTERVAL=0x01;
public static final int ABIS_COUNTER_NO_REAL_TIME=0x02;
public static final int ABIS_COUNTER_NO_RESULT_READY=0x04;
public static final int ABIS_COUNTER_UNSUCCESSFUL=0xFF;

// Measurement Result
public static final int ABIS_MEAS_STATUS_SUCCESSFUL=0x00;
/**
 * 0x00 and 0xFF match the counter result codes for success and failure.
 */
public static final int ABIS_MEAS_STATUS_OVER_LIMIT=0x08;
public static final int ABIS_MEAS_STATUS_TSL_IN_USE=0x49;
public static final int ABIS_MEAS_STATUS_UNSUCCESSFUL=0xFF;

// Measurement Result
public static final int ABIS_MEAS_STATUS_ALL_PEER_BCF_SENT=0x01;


/**
 * SCTP congestion control status
 */
public static final int ABIS_CONGESTION_CTRL_DISABLED=0x00;
/// enabled 
public static final int ABIS_CONGESTION_CTRL_ENABLED=0x01;

/*T_ON_BACKHAUL Min & Max values */
public static final int ABIS_T_ON_BACKHAUL_MIN=1;
/**
 * Each ON/OFF pair has its own upper bound: backhaul 300/600 and packet loss 300/1000. All of them
 * start at 1.
 */
public static final int ABIS_T_ON_BACKHAUL_MAX=300;
/*T_OFF_BACKHAUL Min & Max values */
public static final int ABIS_T_OFF_BACKHAUL_MIN=1;
public static final int ABIS_T_OFF_BACKHAUL_MAX=600;
/*T_ON_PACKETLOSS Min & Max values */
public static final int ABIS_T_ON_PACKETLOSS_MIN=1;
public static final int ABIS_T_ON_PACKETLOSS_MAX=300;
/*T_OFF_PACKETLOSS Min & Max values */
public static final int ABIS_T_OFF_PACKETLOSS_MIN=1;
public static final int ABIS_T_OFF_PACKETLOSS_MAX=1000;


/* SCTP Bundling status */
public static final int ABIS_SCTP_BUNDLING_DISABLED=0x00;
/// bundling enabled 
public static final int ABIS_SCTP_BUNDLING_ENABLED=0x01;

/*RTO Min & Max values */
public static final int ABIS_RTO_LIM_MIN=10;
/**
 * RTO and heartbeat interval share the lower bound 10, while periodic SACK alone allows 0.
 */
public static final int ABIS_RTO_LIM_MAX=20000;
/*PERIOD SACK Min & Max values */
public static final int ABIS_PERIOD_SACK_LIM_MIN=0;
public static final int ABIS_PERIOD_SACK_LIM_MAX=500;
/*HB INTERVAL Min & Max values */
public static final int ABIS_HB_INTERVAL_LIM_MIN=10;
public static final int ABIS_HB_INTERVAL_LIM_MAX=300000;
/*Max retransmission limit path Min & Max values */
public static final int ABIS_MAX_RETRANS_PATH_LIM_MIN=1;
/**
 * The path retransmission limit (1 to 5) is narrower than the association limit (1 to 10).
 */
public static final int ABIS_MAX_RETRANS_PATH_LIM_MAX=5;
/*Max retransmission limit assoc Min & Max values */
public static final int ABIS_MAX_RETRANS_ASSOC_LIM_MIN=1;
public static final int ABIS_MAX_RETRANS_ASSOC_LIM_MAX=10;


/** 
 * BUNDLING THROUGHPUT Min & Max values.
 */
public static final int ABIS_BU_THROUGHPUT_MIN=20;
public static final int ABIS_BU_THROUGHPUT_MAX=150;


/**
 * DIFFSERV traffic shaping for uplink disabled.
 */
public static final int ABIS_UL_SHAPING_DISABLED=0x00;
/// enabled
public static final int ABIS_UL_SHAPING_ENABLED=0x01;


/*CIR Min & Max values */
public static final int ABIS_CIR_MIN=100;
public static final int ABIS_CIR_MAX=250000;
/*UL CBS Min & Max values */
public static final int ABIS_UL_CBS_MIN=0;
/**
 * 65535 is the largest value of an unsigned 16-bit field.
 */
public static final int ABIS_UL_CBS_MAX=65535;
/*VLAN PRIORITY Min & Max values */
public static final int ABIS_VLAN_PRIORITY_MIN=0;
/**
 * 0 to 7 fits the 3-bit priority field of an 802.1Q VLAN tag.
 */
public static final int ABIS_VLAN_PRIORITY_MAX=7;
/*MCPPP CLASS Min & Max values */
public static final int ABIS_MCPPP_CLASS_MIN=0;
public static final int ABIS_MCPPP_CLASS_MAX=3;
/*MAXMUXPCKTSIZE Min & Max values */
public static final int ABIS_MAX_MUX_PCKT_SIZE_MIN=250;
public static final int ABIS_MAX_MUX_PCKT_SIZE_MAX=1500;
/*PL THRESHOLD Min & Max values */
public static final int ABIS_PL_THRESHOLD_MIN=1;
public static final int ABIS_PL_THRESHOLD_MAX=23;
/*WFQ Weight Min & Max values */
public static final int ABIS_WFQ_WEIGHT_MIN=1;
public static final int ABIS_WFQ_WEIGHT_MAX=10000;
/*DSCP Mapping values */ 
public static final int ABIS_DSCP_MAP_BE=0;
/**
 * These are standard DSCP code points. EF is 46, and each AFx1 class is 8x + 2, e.g. AF31 = 3 * 8
 * + 2 = 26.
 */
public static final int ABIS_DSCP_MAP_EF=46;
public static final int ABIS_DSCP_MAP_AF11=10;
public static final int ABIS_DSCP_MAP_AF21=18;
public static final int ABIS_DSCP_MAP_AF31=26;
public static final int ABIS_DSCP_MAP_AF41=34;

/**
 * UDP multiplexing port Min & Max values 
 */
public static final int ABIS_UDP_MUX_PORT_MIN=49152;
/**
 * 49152 is the start of the dynamic and private port range; 65534 stops one below the largest
 * 16-bit port.
 */
public static final int ABIS_UDP_MUX_PORT_MAX=65534;

/**
 * VLAN id Min & Max values 
 */
public static final int ABIS_VLAN_ID_MIN=1;
/**
 * A VLAN id is 12 bits wide. 0 is excluded here, and 4095 is the largest 12-bit value.
 */
public static final int ABIS_VLAN_ID_MAX=4095;


/**
 * In this first pair 1 means with EGPRS. In the RF init and TRX starting mode pairs, 0 selects
 * EGPRS and 1 selects OSC.
 */
public static final int ABIS_OSC_WITHOUT_EGPRS   =0;
public static final int ABIS_OSC_WITH_EGPRS	 =1;


public static final int ABIS_RF_INIT_EGPRS	=0;
public static final int ABIS_RF_INIT_OSC    =1;

public static final int ABIS_DSP_OSC_EGPRS_IMG 	  =0;
public static final int ABIS_DSP_4UD_EGPRS_IMG 	  =1;

public static final int ABIS_TRX_STARTING_MODE_EGPRS 	 =0;
public static final int ABIS_TRX_STARTING_MODE_OSC 	 =1;

/**
 * Each default lies inside the range given further below: threshold 2 in 0 to 7, threshold count 4
 * and max count 6 in 1 to 32, probe strength 8 at the top of 1 to 8, duration 2 in 1 to 4.
 * Changing a bound must keep its default inside it.
 */
public static final int ABIS_OSC_CAP_TEST_RX_QUAL_THERSHOLD_DEFAULT =2;
public static final int ABIS_OSC_CAP_TEST_RX_QUAL_THERSHOLD_COUNT_DEFAULT=4;
public static final int ABIS_OSC_CAP_TEST_RX_QUAL_THERSHOLD_MAX_COUNT_DEFAULT =6;
public static final int ABIS_OSC_CAP_TEST_STRENGTH_OF_PROBE_DEFAULT =8;
public static final int ABIS_OSC_CAP_TEST_TEST_DURATION_DEFAULT =2;




/**
 * Only the RX quality threshold may be 0; the other test parameters start at 1.
 */
public static final int ABIS_OSC_CAP_TEST_RX_QUAL_THERSHOLD_MIN =0; 
public static final int ABIS_OSC_CAP_TEST_RX_QUAL_THERSHOLD_COUNT_MIN=1 ;
public static final int ABIS_OSC_CAP_TEST_RX_QUAL_THERSHOLD_MAX_COUNT_MIN=1;    
public static final int ABIS_OSC_CAP_TEST_STRENGTH_OF_PROBE_MIN=1 ;
public static final int ABIS_OSC_CAP_TEST_TEST_DURATION_MIN =1;

public static final int  ABIS_OSC_CAP_TEST_RX_QUAL_THERSHOLD_MAX=7;
public static final int ABIS_OSC_CAP_TEST_RX_QUAL_THERSHOLD_COUNT_MAX=32 ;
public static final int ABIS_OSC_CAP_TEST_RX_QUAL_THERSHOLD_MAX_COUNT_MAX =32;
public static final int ABIS_OSC_CAP_TEST_STRENGTH_OF_PROBE_MAX =8 ;
public static final int ABIS_OSC_CAP_TEST_TEST_DURATION_MAX =4;
}
