/*
 * Holds the numeric vocabulary for the Abis operation and maintenance messages exchanged between a
 * BSC and a BTS: tag octets for message elements, matching element IDs, header and segment bits,
 * message type codes for each direction, NACK and failure cause codes, field and table lengths,
 * object IDs, enumerated attribute values and range limits. There are no methods and no shared
 * mutable state, so there is no call order to respect. Every member is a public static final
 * primitive set from a literal, which makes each a compile-time constant that Java copies into
 * every class that reads it. Code that builds or parses a message picks values from here by name
 * and compares them with octets on the wire.
 */
package com.nokia.ebts.eem.common.commoninterface;

/**
 * Has no instance fields, so it is used only through its class name, as in ep_abis.TAG_BSIC.
 * Because each value is inlined into the classes that read it when they are compiled, changing a
 * number here does not reach an already compiled caller until that caller is rebuilt as well.
 * Several groups below reuse the same numbers, so a value's meaning depends on which group the
 * reading code expects, not on the number alone.
 */
public class ep_abis {

    /**
     * The two leading-octet values differ only in bit 0x20 (0x5F versus 0x7F), so a test of (octet
     * & 0x20) tells them apart. The primitive one equals TAG_GE_THAN_31 further down, so either
     * name matches the same octet.
     */
    public static final int TAG_LEADING_OCTET_PRIMITIVE = 0x5F;
    public static final int TAG_LEADING_OCTET_CONSTRUCTIVE = 0x7F;


/* primitive message element tags */

    public static final int TAG_NY1                  = 0x41;                  /* 65  */
    /**
     * The primitive tags from 0x41 to 0x5E each equal the matching BTS_*_ID below plus 0x40. For
     * example, TAG_T3105_F is 0x42 and BTS_T3105_F_ID is 0x02, and 0x02 + 0x40 = 0x42. The same
     * offset holds up to TAG_RF_MAX_POW_RED 0x5E against BTS_RF_MAX_POW_RED_ID 0x1E.
     */
    public static final int TAG_T3105_F              = 0x42;                  /* 66  */
    public static final int TAG_INTER_BAND_LIM       = 0x43;                  /* 67  */
    public static final int TAG_INTER_REP_TIMER      = 0x44;                  /* 68  */
    public static final int TAG_CH_CONF_PER_TS       = 0x45;                  /* 69  */
    public static final int TAG_BSIC                 = 0x46;                  /* 70  */
    public static final int TAG_RACH_REP_TIMER       = 0x47;                  /* 71  */
    public static final int TAG_HW_DB_STATUS         = 0x48;                  /* 72  */
    public static final int TAG_LOOP_LEVEL           = 0x49;                  /* 73  */
    public static final int TAG_BTS_ARFN             = 0x4A;                  /* 74  */
    public static final int TAG_STM_ATTEN            = 0x4B;                  /* 75  */
    public static final int TAG_CABM                 = 0x4C;                  /* 76  */
    public static final int TAG_RADIO_DEF            = 0x4D;                  /* 77  */
    public static final int TAG_FRAME_NUM            = 0x4E;                  /* 78  */
    public static final int TAG_ANT_DIV              = 0x4F;                  /* 79  */
    public static final int TAG_T3105_D              = 0x50;                  /* 80  */
    public static final int TAG_FILE_FORMAT          = 0x51;                  /* 81  */
    public static final int TAG_LAST_FILE            = 0x52;                  /* 82  */
    public static final int TAG_BTS_TYPE             = 0x53;                  /* 83  */
    public static final int TAG_ERASURE_MODE         = 0x54;                  /* 84  */
    public static final int TAG_HOPPING_MODE         = 0x55;                  /* 85  */
    public static final int TAG_FLOATING_TRX         = 0x56;                  /* 86  */
    public static final int TAG_POWER_SUPPLIES       = 0x57;                  /* 87  */
    public static final int TAG_RESET_TYPE           = 0x58;                  /* 88  */
    public static final int TAG_AVERAG_PERIOD        = 0x59;                  /* 89  */
    public static final int TAG_RBER2                = 0x5A;                  /* 90  */
    public static final int TAG_LAC                  = 0x5B;                  /* 91  */
    public static final int TAG_CI                   = 0x5C;                  /* 92  */
    public static final int TAG_FAIL_PARAM           = 0x5D;                  /* 93  */
    public static final int TAG_RF_MAX_POW_RED       = 0x5E;                  /* 94  */
    /**
     * Ends the primitive run at 0x5F, the same value as TAG_LEADING_OCTET_PRIMITIVE. Unlike the
     * tags above it, it has no BTS_*_ID counterpart at 0x1F, because that ID value is taken by
     * BTS_MEAS_RX_SENS_ID.
     */
    public static final int TAG_GE_THAN_31           = 0x5F;                  /* 95  */

/* constructive msg element tags */

    public static final int TAG_GE_THAN_128                     = 0x81;       /* 129 */
    /**
     * Together with TAG_GE_THAN_128 (0x81), these are the only tags in their group. 0x81 is also
     * the value of TAG_COMMON_HW_CONFIG, so code reading a tag must already know which group it is
     * in before it maps 0x81 to a name.
     */
    public static final int TAG_GE_THAN_256                     = 0x82;       /* 130 */


/* RTE-related Abis primitive message element tags */

    public static final int TAG_MEAS_RX_SENS                    = 0x1F;       /* 31  */
    /**
     * From this group onward, a tag and its BTS_*_ID twin hold the same number instead of being
     * offset by 0x40. For example, TAG_EXT_CELL_RAD and BTS_EXT_CELL_RAD_ID are both 0x20, and
     * TAG_SWR_RESULT and BTS_SWR_RESULT_ID are both 0x3F.
     */
    public static final int TAG_EXT_CELL_RAD                    = 0x20;       /* 32  */
    public static final int TAG_SUCC_FAIL                       = 0x22;       /* 34  */
    public static final int TAG_ACKNACK                         = 0x23;       /* 35  */
    public static final int TAG_OMU_TEST_RESULTS                = 0x24;       /* 36  */
    public static final int TAG_FILE_ID                         = 0x25;       /* 37  */
    public static final int TAG_GENER_VERS_CODE                 = 0x26;       /* 38  */
    public static final int TAG_SW_DESCR                        = 0x27;       /* 39  */
    public static final int TAG_BCCH_LEV                        = 0x28;       /* 40  */
    public static final int TAG_TEST_TYPE                       = 0x29;       /* 41  */
    public static final int TAG_SUBS_NUM                        = 0x2A;       /* 42  */
    /**
     * BTS_TIME_GROUP_ID, the ID that shares this 0x2B value, is declared far below among the 0x9x
     * IDs rather than beside BTS_SUBS_NUM_ID. A search by value finds both, but a search by
     * position in the file does not.
     */
    public static final int TAG_TIME_GROUP                      = 0x2B;       /* 43  */
    public static final int TAG_HSN                             = 0x2C;       /* 44  */
    public static final int TAG_MS_RXLEV                        = 0x2E;       /* 46  */
    public static final int TAG_MS_TXLEV                        = 0x2F;       /* 47  */
    public static final int TAG_RXQUAL                          = 0x30;       /* 48  */
    public static final int TAG_RX_SENS                         = 0x31;       /* 49  */
    public static final int TAG_ALARM_BLOCK                     = 0x32;       /* 50  */
    public static final int TAG_NEIGH_BCCH_LEV                  = 0x33;       /* 51  */
    public static final int TAG_STM_REP_TYPE                    = 0x34;       /* 52  */
    public static final int TAG_MA                              = 0x35;       /* 53  */
    public static final int TAG_MAIO                            = 0x36;       /* 54  */
    public static final int TAG_H_FLAG                          = 0x37;       /* 55  */
    public static final int TAG_TCH_ARFN                        = 0x38;       /* 56  */
    public static final int TAG_CLOCK_OUTPUT                    = 0x39;       /* 57  */
    public static final int TAG_TRANSMITTED_POWER               = 0x3A;       /* 58  */
    public static final int TAG_CLOCK_SYNC                      = 0x3B;       /* 59  */
    public static final int TAG_TMS_PROTOCOL_DISC               = 0x3C;       /* 60  */
    public static final int TAG_TMS_PROTOCOL_DATA               = 0x3D;       /* 61  */
    public static final int TAG_FER                             = 0x3E;       /* 62  */
    public static final int TAG_SWR_RESULT                      = 0x3F;       /* 63  */

/* constructive Abis message element tags */


    public static final int TAG_OBJ_ID                          = 0x40;       /* 64  */
    /**
     * The constructive tags reuse numbers that the primitive group already holds. 0x41 is both
     * TAG_NY1 and TAG_STM_RX_ANTENNA_TEST, and 0x44 is both TAG_INTER_REP_TIMER and TAG_OBJ_STATE,
     * so a tag value alone does not decide the name. The ID space does separate them: BTS_NY1_ID
     * is 0x01 while BTS_STM_RX_ANTENNA_TEST_ID is 0x41.
     */
    public static final int TAG_STM_RX_ANTENNA_TEST             = 0x41;       /* 65  */
    public static final int TAG_OBJ_STATE                       = 0x44;       /* 68  */
    public static final int TAG_FU_CH_CONF                      = 0x46;       /* 70  */
    public static final int TAG_ARFN_OF_CU                      = 0x48;       /* 72  */
    public static final int TAG_FU_RADIO_DEF                    = 0x49;       /* 73  */
    public static final int TAG_SEVERITY                        = 0x4B;       /* 75  */
    public static final int TAG_DIVERSITY_SELECTION             = 0x4C;       /* 76  */
    public static final int TAG_RX_ANTENNA_TEST                 = 0x4D;       /* 77  */
    public static final int TAG_RX_ANTENNA_PERIOD               = 0x4E;       /* 78  */
    public static final int TAG_RX_ANTENNA_STATE                = 0x4F;       /* 79  */
    public static final int TAG_SECTOR_CONF                     = 0x50;       /* 80  */
    public static final int TAG_ADD_INFO                        = 0x51;       /* 81  */
    public static final int TAG_SWR_PARAMETERS                  = 0x52;       /* 82  */
    /**
     * The ID with this same value 0x53 is named BTS_HW_ATTRIBUTES_ID, not after the inquiry mode,
     * so matching tags to IDs by name misses this pair. The mode values carried under it appear
     * below as ABIS_HW_INQ_MODE_ATTRIBUTES (0) and ABIS_HW_INQ_MODE_IDENTIFIERS (1).
     */
    public static final int TAG_HW_INQUIRY_MODE                 = 0x53;       /* 83  */
    public static final int TAG_AVAIL_STATUS                    = 0x55;       /* 85  */
    public static final int TAG_EAC_INPUTS                      = 0x57;       /* 87  */
    public static final int TAG_EAC_OUTPUTS                     = 0x58;       /* 88  */
    public static final int TAG_POSITION                        = 0x5A;       /* 90  */
    public static final int TAG_HW_UNIT_IDENTITY                = 0x5B;       /* 91  */
    public static final int TAG_RTE_ATT                         = 0x5C;       /* 92  */
    public static final int TAG_OPERATIONAL_STATE               = 0x5D;       /* 93  */
    public static final int TAG_LOGICAL_OBJ_IDENTITY            = 0x5E;       /* 94  */
    public static final int TAG_BS_TXPWR_OM                     = 0x60;       /* 96  */
    public static final int TAG_LOOP_DUR                        = 0x61;       /* 97  */
    public static final int TAG_LNA_PATH_SEL                    = 0x62;       /* 98  */
    public static final int TAG_SERIAL_NUMBER                   = 0x63;       /* 99  */
    public static final int TAG_HW_VERSION                      = 0x64;       /* 100 */
    public static final int TAG_OBJ_ID_STATE                    = 0x65;       /* 101 */
    public static final int TAG_EAC_INPUT_DEF                   = 0x67;       /* 103 */
    public static final int TAG_EAC_ID_AND_TEXT                 = 0x68;       /* 104 */
    public static final int TAG_HW_UNIT_STATUS                  = 0x69;       /* 105 */
    public static final int TAG_SW_REL_VER                      = 0x6A;       /* 106 */
    public static final int TAG_FW_VER                          = 0x6B;       /* 107 */
    public static final int TAG_BIT_ERROR_RATIO                 = 0x6C;       /* 108 */
    public static final int TAG_RXLEV_WITH_ATT                  = 0x6D;       /* 109 */
    public static final int TAG_RXLEV_WITHOUT_ATT               = 0x6E;       /* 110 */
    public static final int TAG_CU_RESULTS                   = 0x70;          /* 112 */
    public static final int TAG_LNA_PATH_RESULTS             = 0x72;          /* 114 */
    public static final int TAG_RTE_RESULTS                  = 0x73;          /* 115 */
    public static final int TAG_REAL_TIME                    = 0x74;          /* 116 */
    public static final int TAG_RX_DIVERSITY_SEL             = 0x75;          /* 117 */
    public static final int TAG_EAC_INPUT_CONFIG             = 0x76;          /* 118 */
    public static final int TAG_BSC_FEAT_SUPP                = 0x77;          /* 119 */
    public static final int TAG_FILE_VER                     = 0x78;          /* 120 */
    public static final int TAG_OUTPUTS                      = 0x79;          /* 121 */
    public static final int TAG_FU_PARAM                     = 0x7A;          /* 122 */
    public static final int TAG_DIAG_INFO                    = 0x7B;          /* 123 */
    public static final int TAG_FU_BSIC                      = 0x7C;          /* 124 */
    public static final int TAG_TRX_CONF                     = 0x7D;          /* 125 */
    public static final int TAG_DL_STATUS                    = 0x7E;          /* 126 */
    /**
     * This is 127, the highest value whose top bit is clear. Every tag from 0x80 upward has bit 7
     * set, so if it is read into a Java byte it becomes negative. For example, (byte)0x80 is -128,
     * so compare it as (b & 0xFF) == TAG_TRX_HW_CAPABILITY.
     */
    public static final int TAG_RX_DIFF_LIMIT                = 0x7F;          /* 127 */
/* Constructive TAGs: */
    public static final int TAG_TRX_HW_CAPABILITY            = 0x80;          /* 128 */
    /**
     * Shares 0x81 with TAG_GE_THAN_128 and with ABIS_FILE_LOADING and BTS_BSC_ACK. In a switch
     * over one kind of octet, only one of the names in the same group may be a case label, because
     * Java rejects duplicate case values at compile time.
     */
    public static final int TAG_COMMON_HW_CONFIG             = 0x81;          /* 129 */
    public static final int TAG_TRE_DIAG_INFO                = 0x83;          /* 131 */
    public static final int TAG_TRE_OBJ_ID                   = 0x84;          /* 132 */
    public static final int TAG_NEW_TRE_INFO                 = 0x85;          /* 133 */
    public static final int TAG_ACK_PERIOD                   = 0x86;          /* 134 */
    public static final int TAG_BCF_SYNC_STATE               = 0x87;          /* 135 */
    public static final int TAG_BLOCK_CTRL_DATA              = 0x89;          /* 137 */
    public static final int TAG_SW_LOAD_MODE                 = 0x8A;          /* 138 */
    public static final int TAG_RECOMM_RECOVERY_ACT          = 0x8B;          /* 139 */
    public static final int TAG_BSC_BCF_ID                   = 0x8C;          /* 140 */
    public static final int TAG_Q1_BAUD_RATE                 = 0x8D;          /* 141 */
    public static final int TAG_ALLOCATION_STATUS            = 0x8E;          /* 142 */
    public static final int TAG_FE_NUMBER                    = 0x8F;          /* 143 */
    public static final int TAG_TRANSM_DELAY                 = 0x90;          /* 144 */
    public static final int TAG_LOOP_DUR_MS                  = 0x91;          /* 145 */
    public static final int TAG_LOG_CHANNEL                  = 0x92;          /* 146 */
    public static final int TAG_Q1_ADDRESS                   = 0x93;          /* 147 */
    public static final int TAG_ALARM_DETAILS                = 0x94;          /* 148 */
    public static final int TAG_CABINET_TYPE                 = 0x95;          /* 149 */
    public static final int TAG_HW_UNIT_EXISTENCE            = 0x96;          /* 150 */
    public static final int TAG_RF_POWER_PARA                = 0x97;          /* 151 */
    public static final int TAG_MSG_SCENARIO                 = 0x98;          /* 152 */
    public static final int TAG_HW_UNIT_MAX_AMOUNT           = 0x99;          /* 153 */
    public static final int TAG_MASTER_TRX                   = 0x9A;          /* 154 */
    /**
     * Lower-case hex digits such as 0x9c are the same int as 0x9C, so mixing cases here and in the
     * IDs below has no effect on the values or on comparisons.
     */
    public static final int TAG_AUTOCFG_BSC_TOPOLOGY         = 0x9c;          /* 156 */
    public static final int TAG_AIR_IF_MODULATION            = 0x9d;          /* 157 */
    public static final int TAG_LCS_Q1_CMD_DATA              = 0x9e;          /* 158 */
    public static final int TAG_FRAME_NUMBER_OFFSET          = 0x9f;          /* 159 */
    public static final int TAG_ABIS_TS                      = 0xA0;          /* 160 */
    public static final int TAG_DYNAMIC_POOL_INFO            = 0xA1;          /* 161 */
    public static final int TAG_LCS_LLP_DATA                 = 0xA2;          /* 162 */
    public static final int TAG_LCS_Q1_ANSWER_DATA           = 0xA3;          /* 163 */
	/**
	 * TAG_DFCA_FU_RADIO_DEF (0xA4) and TAG_FU_RADIO_DEF (0x49) are separate tags. The ID
	 * BTS_DFCA_FU_RADIO_DEF_ID repeats 0xA4, so the tag and ID values are equal here, as in the
	 * rest of the later groups.
	 */
	public static final int TAG_DFCA_FU_RADIO_DEF            = 0xA4;          /* 164 */
	public static final int TAG_FILE_RECORD_SEQ_NUM          = 0xA6;          /* 166 */
    public static final int TAG_EPCR_CAPABILITY              = 0xA8;          /* 168 */
    public static final int TAG_OPTIONAL_FEAT_INFO           = 0xA9;          /* 169 */
    public static final int TAG_TSC                          = 0xAA;          /* 170 */
    public static final int TAG_TRX_SPECIAL_TX_POWER_SETTING = 0xAB;          /* 171 */
    public static final int TAG_OPTIONAL_SYNC_SETTING        = 0xAC;          /* 172 */
    public static final int TAG_STIRC_OPTION_SETTINGS        = 0xAD;          /* 173 */
    public static final int TAG_RX_DIFF_SAMPLE_COUNT         = 0xAE;          /* 174 */
    public static final int TAG_OBJECT_MAPPING               = 0xAF;          /* 175 */
    public static final int TAG_ABIS_MAPPING                 = 0xB0;          /* 176 */
    public static final int TAG_LAPDM_T200_VALUES            = 0xB1;          /* 177 */
    public static final int TAG_DTRX_USAGE_VALUES            = 0xB2;          /* 178 */
    public static final int TAG_LINK_COUNTER_STATS           = 0xB3;          /* 179 */
    public static final int TAG_TRS_LICENSING                = 0xB4;          /* 180 */
    public static final int TAG_TRX_DDU_ASSOCIATION          = 0xB5;          /* 181 */
    public static final int TAG_PWR_CTRL_REASON              = 0xB6;          /* 182 */
    /**
     * Sits between 0xB6 and 0xB7 although its value is 0xFE (254), so the declarations are not in
     * ascending order. Before picking a value for a new tag, check the whole list rather than only
     * the neighbouring lines.
     */
    public static final int TAG_RADIO_MOD_SW_VER             = 0xFE;          /* 254 */
    public static final int TAG_CSDAP_INFO                   = 0xB7;          /* 183 */
    /**
     * 0xC6 is also BTS_BSC_RESET_COMPL_ANS among the message type codes. The two come from
     * different number spaces, so the same octet value means one thing in a message type field and
     * another in an element tag.
     */
    public static final int TAG_BSC_RELEASE_INFO             = 0xC6;          /* 198 */

    public static final int TAG_OMUSIG_PCM_INFO              = 0xC8;          /* 200 */
    public static final int TAG_LINE_TYPE                    = 0xC9;          /* 201 */
    public static final int TAG_CONCURRENT_OMUSIGS_PRIORITIES = 0xCA;         /* 202 */
    public static final int TAG_OMUSIG_PRIORITY              = 0xCB;          /* 203 */
    public static final int TAG_OSC_SUPPORT                  = 0xCC;          /* 204 */
    public static final int TAG_CSDAP_ID                     = 0xCD;          /* 205 */
    public static final int TAG_CSDAP_PARAMETERS             = 0xCE;          /* 206 */
    public static final int TAG_LOCAL_SWITCHING_COUNTERS     = 0xCF;          /* 207 */
    public static final int TAG_TX_QUEUE_HANDLING_PARAM      = 0xD0;          /* 208 */
    public static final int TAG_VALID_HISTORY_RECORDS        = 0xD1;          /* 209 */
    public static final int TAG_MEAS_OPERATION_STATUS        = 0xD2;          /* 210 */
    public static final int TAG_ABIS_DELAY_COUNTERS          = 0xD3;          /* 211 */
    public static final int TAG_ABIS_MEAS_CHANNEL            = 0xD4;          /* 212 */
    public static final int TAG_LOCAL_SWITCHING_CONFIGURATION = 0xD5;         /* 213 */
    /**
     * 0x416 is 1046 and needs more than one octet. A (byte) cast would keep only the low octet
     * 0x16, so any writer must emit this tag in a wider form than the single-octet tags around it.
     */
    public static final int TAG_PS_MULTIPLEXING_PARAM        = 0x416;         /* 1046, Extended tag */
    public static final int TAG_TRAFFIC_TO_DSCP_MAPPING      = 0xD6;          /* 214 */
    public static final int TAG_UL_SHAPING_PARAM             = 0xD7;          /* 215 */
    public static final int TAG_TRAFFIC_SCHEDULING           = 0xD8;          /* 216 */
    public static final int TAG_RANDOM_FILL_BITS_USAGE       = 0xD9;          /* 217 */
    public static final int TAG_LOCAL_SWITCHING_AREA_ID      = 0xDA;          /* 218 */
    /**
     * 0xDB is 219. The ID BTS_UDP_ID holds the same value, and BTS_DELAY_MEAS_UDP_PORT_ID (0xF9)
     * is a separate element.
     */
    public static final int TAG_UDP                          = 0xDB;          /* 219 */
    public static final int TAG_BACKHAUL_UTIL_MON_PARAM      = 0xDC;          /* 220 */
    public static final int TAG_PACKET_LOSS_MONITOR_PARAM    = 0xDD;          /* 221 */
    public static final int TAG_CONGESTION_CONTROL           = 0xDE;          /* 222 */
    public static final int TAG_CONGESTION_REACTION_HYSTERESIS_PARAM  = 0xDF; /* 223 */
    public static final int TAG_MULTIPLEXING_PARAM           = 0xE0;          /* 224 */
    public static final int TAG_IP_ADDRESSES                 = 0xE1;          /* 225 */
    public static final int TAG_TRX_FEATURE_CAPABILITY       = 0xE2;          /* 226 */
    public static final int TAG_BTS_PACKET_ABIS_IF_CONF      = 0xE3;          /* 227 */
    public static final int TAG_BTS_IPV4_ADDRESS_CU_PLANE    = 0xE4;          /* 228 */
    public static final int TAG_IPV4_ADDRESS                 = 0xE5;          /* 229 */
    public static final int TAG_SUBNET_MASK                  = 0xE6;          /* 230 */
    public static final int TAG_BSC_IPV4_ADDRESS_C_PLANE     = 0xE7;          /* 231 */
    public static final int TAG_BSC_IPV4_ADDRESS_CS_U_PLANE  = 0xE8;          /* 232 */
    public static final int TAG_BSC_IPV4_ADDRESS_PS_U_PLANE  = 0xE9;          /* 233 */
    public static final int TAG_MC_PPP_CLASS_MAP             = 0xEA;          /* 234 */
    public static final int TAG_SCTP_PARAMETERS              = 0xEB;          /* 235 */
    public static final int TAG_PACKET_ABIS_IF_PARAMS        = 0xEC;          /* 236 */
    public static final int TAG_SIG_ID                       = 0xED;          /* 237 */
    public static final int TAG_PACKET_ABIS_MAPPING          = 0xEE;          /* 238 */
    public static final int TAG_MEASUREMENT_REQ_TYPE         = 0xEF;          /* 239 */
    public static final int TAG_PEER_BTS_INFO                = 0xF0;          /* 240 */
    public static final int TAG_PACKET_ABIS_COUNTERS         = 0xF1;          /* 241 */
    public static final int TAG_WAITING_TIME_FOR_BSC_RESTARTING = 0xF2;       /* 242 */
    public static final int TAG_BCF_ID                       = 0xF3;          /* 243 */
    public static final int TAG_TRX_STARTING_MODE            = 0xF4;          /* 244 */

    public static final int TAG_DSCP_TO_VLAN_PRIORITY_MAPPING       = 0xF6;          /* 246 */
    public static final int TAG_DELAY_MEAS_UDP_PORT          = 0xF9;          /* 249 */
    public static final int TAG_ABIS_IF_PARS             	 = 0xFA; 		  /* 250 */
    /**
     * 0xFB (251) is the highest single-octet tag in ascending order here, with
     * TAG_RADIO_MOD_SW_VER at 0xFE above it. The values that follow are 0x3E8 (1000) and higher,
     * so each of them takes more than one octet.
     */
    public static final int TAG_PDV_ID                       = 0xFB; 		  /* 251 */

	/**
	 * 0x3EE is 1006. Truncated to one octet it becomes 0xEE, which is TAG_PACKET_ABIS_MAPPING, so
	 * narrowing this value to a byte would make the two elements indistinguishable.
	 */
	public static final int TAG_TIMESLOT_DELAY                          = 0x3EE;         /* Extension tag with 3 bytes */
	/**
	 * 0x3EC is 1004. TAG_SHARED_INFO below and BTS_SHARED_ALARM_ID hold the same number, so all
	 * three names match the same tag, and a switch can use only one of them as a case label.
	 */
	public static final int TAG_SHARED_ALARM_SEVERITY                   = 0x3EC;         /* Extension tag with 3 bytes */
	/**
	 * 0x3EF falls between TAG_TIMESLOT_DELAY (0x3EE) and TAG_OSC_CAPABILITY_TEST (0x3F0), making
	 * 1006 to 1009 a consecutive run with TAG_COMPOSITE_CELL_FEATURE (0x3F1).
	 */
	public static final int TAG_UL_RLT_INCREASE_STEP                    = 0x3EF;         /* 1007 extension tag with 3 bytes */
	public static final int TAG_OSC_CAPABILITY_TEST                     = 0x3F0;         /* 1008 extension tag */
    public static final int TAG_COMPOSITE_CELL_FEATURE 					= 0x3F1;		 /* 1009 extension tag */
	
	/**
	 * 0x3E8, 0x3E9 and 0x3EA are 1000, 1001 and 1002. 1000 is the lowest multi-octet tag in this
	 * class, so all such tags here lie between 1000 and 0x1151 (4433).
	 */
	public static final int TAG_MCPA_INFO                               = 0x3E8;         /* Extension tag with 3 bytes */
	public static final int TAG_MCPA_PWR_POOLING                        = 0x3E9;         /* Extension tag with 3 bytes */
	public static final int TAG_TRX_MCPA_ASSOCIATION                    = 0x3EA;         /* Extension tag with 3 bytes */

	/**
	 * 0x3FD is 1021, the value right after TAG_ARFCN_INTERFERENCE_RESULTS at 0x3FC (1020).
	 */
	public static final int TAG_1PPS_TOD_ENABLED                        = 0x3FD;         /* 1021 extension tag */
	/**
	 * 0x403 is 1027. The spelling PARAMATERS is part of the identifier and must be kept as is
	 * wherever the constant is referenced.
	 */
	public static final int TAG_BTS_SECTOR_PARAMATERS                   = 0x403;         /* 1027 extension tag */

	/**
	 * Holds 0x3EC, the same value as TAG_SHARED_ALARM_SEVERITY above, so either name compares
	 * equal to the same received tag.
	 */
	public static final int TAG_SHARED_INFO                             = 0x3EC;	         /* Extension tag with 3 bytes */
	/**
	 * 0x3ED is 1005, which falls between TAG_SHARED_INFO (1004) and TAG_TIMESLOT_DELAY (1006).
	 */
	public static final int TAG_20W_POWER_ALLOC_LICENSE                 = 0x3ED;	         /* Extension tag with 3 bytes */

	/**
	 * 0x3FE, 0x3FF and 0x400 are 1022, 1023 and 1024. The last one, 0x400 = 1024, is the first of
	 * these values that needs bit 10.
	 */
	public static final int TAG_VSWR_THRESHOLD				            = 0x3FE;         /* Extension tag with 3 bytes */
	public static final int TAG_RSSI_COUNTER                            = 0x3FF;         /* Extension tag with 3 bytes */
	public static final int TAG_VSWR_COUNTER                            = 0x400;         /* Extension tag with 3 bytes */
	/**
	 * 0x3F8 and 0x3F9 are 1016 and 1017. The matching IDs BTS_TEST_PARAMETERS and BTS_ACTION_TYPE
	 * drop the _ID suffix, so a name search for "_ID" misses them.
	 */
	public static final int TAG_TEST_PARAMETERS                         = 0x3F8;         /* Extension tag with 3 bytes */
	public static final int TAG_ACTION_TYPE                             = 0x3F9;         /* Extension tag with 3 bytes */
	
	/*FSM 3RAT eMIMO Rx Extension Tags*/
	public static final int TAG_INTERFERENCE_LEVEL_RESULTS              = 0x3FA;
	/*FSM 3RAT eMIMO Rx Extension Tags */
	public static final int TAG_COUNT_OF_RESULTS                        = 0x3FB;
	/**
	 * With TAG_INTERFERENCE_LEVEL_RESULTS (0x3FA) and TAG_COUNT_OF_RESULTS (0x3FB), this makes the
	 * consecutive run 1018, 1019 and 1020. The ID BTS_INTERFERENCE_LEVEL_PARAMETERS holds 0x3FA
	 * even though its name says PARAMETERS rather than RESULTS.
	 */
	public static final int TAG_ARFCN_INTERFERENCE_RESULTS              = 0x3FC;
	/**
	 * 0x404 is 1028. The next tags are 0x406 (1030) and 0x407 (1031), so 1029 is not used by any
	 * tag in this class.
	 */
	public static final int TAG_BTS_RF_SHARING_INFO                     = 0x404;			/* Extension tag */
    public static final int TAG_BTS_TOP_SYNC_LIMIT                      = 0x406;        /* 1030 extension tag */
	public static final int TAG_BSS_TOP_COUNTERS                        = 0x407;        /* 1031 extension tag */
	/**
	 * 0x1151 is 4433, the largest tag here. It needs two octets on its own, and
	 * BTS_RRH_LOOP_PROTECTION_ID repeats it under a different name.
	 */
	public static final int TAG_RRH_LOOP_PROTECT_LICENSE                = 0x1151;	/* Extension tag */

    /* Response IDs of Abis Messages */

    public static final int BTS_GENERAL_HDR_ID                     = 0xFF;       /* 255 */

    /* primitive message element IDs */

    public static final int BTS_NY1_ID                             = 0x01;
    /**
     * In this block each ID is its primitive TAG_ value minus 0x40. For example, TAG_BSIC 0x46 -
     * 0x40 = BTS_BSIC_ID 0x06. Converting between them by that offset holds from 0x01 to 0x1E
     * only, because the IDs below use the tag value unchanged.
     */
    public static final int BTS_T3105_F_ID                         = 0x02;
    public static final int BTS_INTER_BAND_LIM_ID                  = 0x03;
    public static final int BTS_INTER_REP_TIMER_ID                 = 0x04;
    public static final int BTS_CH_CONF_PER_TS_ID                  = 0x05;
    public static final int BTS_BSIC_ID                            = 0x06;
    public static final int BTS_RACH_REP_TIMER_ID                  = 0x07;
    public static final int BTS_HW_DB_STATUS_ID                    = 0x08;
    public static final int BTS_LOOP_LEVEL_ID                      = 0x09;
    public static final int BTS_ARFN_ID                            = 0x0A;
    public static final int BTS_STM_ATTEN_ID                       = 0x0B;
    public static final int BTS_CABM_ID                            = 0x0C;
    public static final int BTS_RADIO_DEF_ID                       = 0x0D;
    public static final int BTS_FRAME_NUM_ID                       = 0x0E;
    public static final int BTS_ANTENNA_DIV_ID                     = 0x0F;
    public static final int BTS_T3105_D_ID                         = 0x10;
    public static final int BTS_FILE_FORMAT_ID                     = 0x11;
    public static final int BTS_LAST_FILE_ID                       = 0x12;
    public static final int BTS_BTS_TYPE_ID                        = 0x13;
    public static final int BTS_ERASURE_MODE_ID                    = 0x14;
    public static final int BTS_HOPPING_MODE_ID                    = 0x15;
    public static final int BTS_FLOATING_TRX_ID                    = 0x16;
    public static final int BTS_POWER_SUPPLIES_ID                  = 0x17;
    public static final int BTS_RESET_TYPE_ID                      = 0x18;
    public static final int BTS_AVERAG_PERIOD_ID                   = 0x19;
    public static final int BTS_RBER2_ID                           = 0x1A;
    public static final int BTS_LAC_ID                             = 0x1B;
    public static final int BTS_CI_ID                              = 0x1C;
    public static final int BTS_FAIL_PARAM_ID                      = 0x1D;
    public static final int BTS_RF_MAX_POW_RED_ID                  = 0x1E;
	/**
	 * From here on, the ID equals the tag: 0x1F and 0x20 match TAG_MEAS_RX_SENS and
	 * TAG_EXT_CELL_RAD exactly, so the 0x40 offset used for the IDs above must not be applied.
	 */
	public static final int BTS_MEAS_RX_SENS_ID                    = 0x1F;
	public static final int BTS_EXT_CELL_RAD_ID                    = 0x20;
	/**
	 * This name has no BTS_ prefix, and its value 0xA5 sits between BTS_DFCA_FU_RADIO_DEF_ID
	 * (0xA4) and BTS_FILE_RECORD_SEQ_NUM_ID (0xA6). A search by prefix would not find it.
	 */
	public static final int ANTENNA_HOPPING_MODE_ID                = 0xA5;

    /* OMU operation message elements IDs */

    public static final int BTS_SUCC_FAIL_ID                       = 0x22;
    /**
     * The operation IDs 0x22 to 0x27 match TAG_SUCC_FAIL through TAG_SW_DESCR one for one.
     * BTS_FILE_ID here is the element ID 0x25 and is unrelated to FILE_ID_LEN (11) further down.
     */
    public static final int BTS_ACKNACK_ID                         = 0x23;
    public static final int BTS_OMU_TEST_RESULTS_ID                = 0x24;
    public static final int BTS_FILE_ID                            = 0x25;
    public static final int BTS_GENER_VERS_CODE_ID                 = 0x26;
    public static final int BTS_SW_DESCR_ID                        = 0x27;

    /* TRX operation message elements IDs */

    public static final int BTS_BCCH_LEV_ID                        = 0x28;
    /**
     * The TRX operation IDs 0x28 to 0x3F equal their TAG_ counterparts. The numbers 0x2B and 0x2D
     * are absent from this run, and 0x2B is declared later as BTS_TIME_GROUP_ID.
     */
    public static final int BTS_TEST_TYPE_ID                       = 0x29;
    public static final int BTS_SUBS_NUM_ID                        = 0x2A;
    public static final int BTS_HSN_ID                             = 0x2C;
    public static final int BTS_MS_RXLEV_ID                        = 0x2E;
    public static final int BTS_MS_TXLEV_ID                        = 0x2F;
    public static final int BTS_RXQUAL_ID                          = 0x30;
    public static final int BTS_RX_SENS_ID                         = 0x31;
    public static final int BTS_ALARM_BLOCK_ID                     = 0x32;
    public static final int BTS_NEIGH_BCCH_LEV_ID                  = 0x33;
    public static final int BTS_STM_REP_TYPE_ID                    = 0x34;
    public static final int BTS_MA_ID                              = 0x35;
    public static final int BTS_MAIO_ID                            = 0x36;
    public static final int BTS_H_FLAG_ID                          = 0x37;
    public static final int BTS_TCH_ARFN_ID                        = 0x38;
    public static final int BTS_CLOCK_OUTPUT_ID                    = 0x39;
    public static final int BTS_TRANSMITTED_POWER_ID               = 0x3A;
    public static final int BTS_CLOCK_SYNC_ID                      = 0x3B;
    public static final int BTS_TMS_PROTOCOL_DISC_ID               = 0x3C;
    public static final int BTS_TMS_PROTOCOL_DATA_ID               = 0x3D;
    public static final int BTS_FER_ID                             = 0x3E;
    public static final int BTS_SWR_RESULT_ID                      = 0x3F;
	/**
	 * IDs of 0x40 and above equal the constructive tag values. Because the primitive IDs stay
	 * below 0x21, an ID such as 0x41 (BTS_STM_RX_ANTENNA_TEST_ID) is distinct from BTS_NY1_ID
	 * 0x01, although both tags are 0x41.
	 */
	public static final int BTS_OBJ_ID                             = 0x40;
	public static final int BTS_STM_RX_ANTENNA_TEST_ID             = 0x41;
	public static final int BTS_OBJ_STATE_ID                       = 0x44;
    public static final int BTS_FU_CH_CONF_ID                      = 0x46;
    public static final int BTS_ARFN_OF_CU_ID                      = 0x48;
    public static final int BTS_FU_RADIO_DEF_ID                    = 0x49;
	/**
	 * 0xA4 and 0xA6 are declared among the 0x49 to 0x4B IDs, so the order of declaration does not
	 * follow the values in this block either.
	 */
	public static final int BTS_DFCA_FU_RADIO_DEF_ID			   = 0xA4;
	public static final int BTS_FILE_RECORD_SEQ_NUM_ID             = 0xA6;
	public static final int BTS_SEVERITY_ID                        = 0x4B;
    public static final int BTS_DIVERSITY_SELECTION_ID             = 0x4C;
    public static final int BTS_RX_ANTENNA_TEST_ID                 = 0x4D;
    public static final int BTS_RX_ANTENNA_PERIOD_ID               = 0x4E;
    public static final int BTS_RX_ANTENNA_STATE_ID                = 0x4F;
    public static final int BTS_SECTOR_CONF_ID                     = 0x50;
    public static final int BTS_ADD_INFO_ID                        = 0x51;
    public static final int BTS_SWR_PARAMETERS_ID                  = 0x52;
    /**
     * Pairs by value with TAG_HW_INQUIRY_MODE (0x53), even though the two names differ.
     */
    public static final int BTS_HW_ATTRIBUTES_ID                   = 0x53;
    public static final int BTS_AVAIL_STATUS_ID                    = 0x55;
    public static final int BTS_EAC_INPUTS_ID                      = 0x57;
    public static final int BTS_EAC_OUTPUTS_ID                     = 0x58;
    public static final int BTS_POSITION_ID                        = 0x5A;
    public static final int BTS_HW_UNIT_IDENTITY_ID                = 0x5B;
    public static final int BTS_RTE_ATT_ID                         = 0x5C;
    public static final int BTS_OPERATIONAL_STATE_ID               = 0x5D;
    public static final int BTS_LOGICAL_OBJ_IDENTITY_ID            = 0x5E;
	public static final int BTS_BS_TXPWR_OM_ID                     = 0x60;
	public static final int BTS_LOOP_DUR_ID                        = 0x61;
	public static final int BTS_LNA_PATH_SEL_ID                    = 0x62;
	public static final int BTS_SERIAL_NUMBER_ID                   = 0x63;
	public static final int BTS_HW_VERSION_ID                      = 0x64;
	public static final int BTS_OBJ_ID_STATE_ID                    = 0x65;
	public static final int BTS_EAC_INPUT_DEF_ID                   = 0x67;
	public static final int BTS_EAC_ID_AND_TEXT_ID                 = 0x68;
	public static final int BTS_HW_UNIT_STATUS_ID                  = 0x69;
	public static final int BTS_SW_REL_VER_ID		               = 0x6A;
	public static final int BTS_FW_VER_ID                          = 0x6B;
	public static final int BTS_BIT_ERROR_RATIO_ID                 = 0x6C;
	public static final int BTS_RXLEV_WITH_ATT_ID                  = 0x6D;
	public static final int BTS_RXLEV_WITHOUT_ATT_ID               = 0x6E;
    /* remaining operation message elements IDs */

    public static final int BTS_CU_RESULTS_ID                      = 0x70;
    /**
     * 0x71 is not used between BTS_CU_RESULTS_ID (0x70) and this ID, and 0x74 to 0x76 are declared
     * later in the block, so the values read out of order here.
     */
    public static final int BTS_LNA_PATH_RESULTS_ID                = 0x72;
    public static final int BTS_RTE_RESULTS_ID                     = 0x73;
    public static final int BTS_BSC_FEAT_SUPP_ID                   = 0x77;
    public static final int BTS_FILE_VER_ID                        = 0x78;
    public static final int BTS_OUTPUTS_ID                         = 0x79;
    public static final int BTS_FU_PARAM_ID                        = 0x7A;
    public static final int BTS_DIAG_INFO_ID                       = 0x7B;
    public static final int BTS_FU_BSIC_ID                         = 0x7C;
    public static final int BTS_TRX_CONF_ID                        = 0x7D;
    public static final int BTS_DL_STATUS_ID                       = 0x7E;
    public static final int BTS_RX_DIFF_LIMIT_ID                   = 0x7F;

    /* message Element Ids */
    public static final int BTS_TRX_HW_CAPABILITY_ID               = 0x80;
    public static final int BTS_COMMON_HW_CONFIG_ID                = 0x81;
    public static final int BTS_TRE_DIAG_INFO_ID                   = 0x83;
    /**
     * The doubled BTS_TAG_BTS_ prefix is part of the identifier. Its value 0x84 equals
     * TAG_TRE_OBJ_ID.
     */
    public static final int BTS_TAG_BTS_TRE_OBJ_ID                 = 0x84;
    public static final int BTS_NEW_TRE_INFO_ID                    = 0x85;
    public static final int BTS_ACK_PERIOD_ID                      = 0x86;

    /* remaining operation message elements IDs */
    public static final int BTS_REAL_TIME_ID                       = 0x74;
    /**
     * The three IDs from 0x74 to 0x76 belong numerically between BTS_RTE_RESULTS_ID (0x73) and
     * BTS_BSC_FEAT_SUPP_ID (0x77) but are grouped here with the 0x89+ IDs.
     */
    public static final int BTS_RX_DIVERSITY_SEL_ID                = 0x75;
    public static final int BTS_EAC_INPUT_CONFIG_ID                = 0x76;
    public static final int BTS_BLOCK_CTRL_DATA_ID                 = 0x89;
    public static final int BTS_SW_LOAD_MODE_ID                    = 0x8A;
    public static final int BTS_RECOMM_RECOVERY_ACT_ID             = 0x8B;
    /**
     * 0xFA equals TAG_ABIS_IF_PARS. It is declared among 0x8x values, so the position of a
     * declaration says nothing about its value range.
     */
    public static final int BTS_ABIS_IF_PARS_ID                    = 0xFA;

    /**
     * The value carried under this 0x8D ID is one of the ABIS_Q1_SPEED_* codes (1 to 8) when they
     * are used together. The doubled BTS_BTS_ prefix is part of the name.
     */
    public static final int BTS_BTS_Q1_BAUD_RATE_ID                = 0x8D;
    public static final int BTS_ALLOCATION_STATUS_ID               = 0x8E;
    public static final int BTS_BSC_BCF_ID                         = 0x8C;
    public static final int BTS_FE_NUMBER_ID                       = 0x8F;
    public static final int BTS_LOOP_DUR_MS_ID                     = 0x91;
    public static final int BTS_LOG_CHANNEL_ID                     = 0x92;
    public static final int BTS_TRANSM_DELAY_ID                    = 0x90;
    public static final int BTS_BTS_Q1_ADDRESS_ID                  = 0x93;
    public static final int BTS_ALARM_DETAILS_ID                   = 0x94;
    public static final int BTS_MSG_SCENARIO_ID                    = 0x98;
    public static final int BTS_HW_UNIT_MAX_AMOUNT_ID              = 0x99;
    public static final int BTS_CABINET_TYPE_ID                    = 0x95;
    public static final int BTS_HW_UNIT_EXISTENCE_ID               = 0x96;
    public static final int BTS_RF_POWER_PARA_ID                   = 0x97;
    public static final int BTS_MASTER_TRX_ID                      = 0x9A;
    public static final int BTS_ABIS_TS_ID                         = 0xA0;
    public static final int BTS_FRAME_NUMBER_OFFSET_ID             = 0x9f;
    public static final int BTS_LCS_Q1_CMD_DATA_ID                 = 0x9e;
    public static final int BTS_AIR_IF_MODULATION_ID               = 0x9d;
    public static final int BTS_DYNAMIC_POOL_INFO_ID               = 0xA1;
    public static final int BTS_LCS_LLP_DATA_ID                    = 0xA2;
    /**
     * The value 0x2B belongs among the TRX operation IDs near 0x2A, but it is declared here. Its
     * expected contents are listed as TIME_GROUP_* (0 to 3, or 255).
     */
    public static final int BTS_TIME_GROUP_ID                      = 0x2B;
    public static final int BTS_LCS_Q1_ANSWER_DATA_ID              = 0xA3;
    public static final int BTS_BCF_SYNC_STATE_ID                  = 0x87;
    public static final int BTS_EPCR_CAPABILITY_ID                 = 0xA8;
    public static final int BTS_OPTIONAL_FEAT_ID                   = 0xA9;
    public static final int BTS_TSC_ID                             = 0xAA;

    public static final int BTS_TRX_SPECIAL_TX_POWER_ID            = 0xAB;
    /**
     * This ID and several others (BTS_PWR_CTRL_REASON, BTS_RADIO_MOD_SW_VER,
     * BTS_RANDOM_FILL_BITS_USAGE, BTS_LOCAL_SWITCHING_COUNTERS) do not end in _ID, so a search for
     * ID constants by suffix leaves them out.
     */
    public static final int BTS_OPTIONAL_SYNC_SETTING              = 0xAC;
    public static final int BTS_STIRC_OPTION_SETTINGS_ID           = 0xAD;

    public static final int BTS_RX_DIFF_SAMPLES_ID                 = 0xAE;
    public static final int BTS_LAPDM_T200_VALUES_ID               = 0xB1;
    public static final int BTS_OBJECT_MAPPING_ID                  = 0xAF;
    public static final int BTS_DTRX_USAGE_ID                      = 0xB2;
    public static final int BTS_LINK_COUNTER_STATS_ID              = 0xB3;
    public static final int BTS_ABIS_MAPPING_ID                    = 0xB0;
    public static final int BTS_TRS_LICENSING_ID                   = 0xB4;
    public static final int BTS_TRX_DDU_ASSOCIATION_ID             = 0xB5;
    public static final int BTS_PWR_CTRL_REASON                    = 0xB6;
    /**
     * 0xFE is 254, the same number as ABIS_HW_UNIT_STATUS_NOT_TESTED. The two belong to different
     * fields, so the match carries no meaning.
     */
    public static final int BTS_RADIO_MOD_SW_VER                   = 0xFE;
    public static final int BTS_CSDAP_INFO_ID                      = 0xB7;
    public static final int BTS_BSC_RELEASE_INFO_ID                = 0xC6;

    /**
     * The trailing decimal comments from here to 0xF9 repeat the hex value in base ten. Keep them
     * in step with the hex if a value changes, since nothing in the code checks that they agree.
     */
    public static final int BTS_OMUSIG_PCM_INFO_ID                 = 0xC8; /* 200 */
    public static final int BTS_LINE_TYPE_ID                       = 0xC9; /* 201 */
    public static final int BTS_CONCURRENT_OMUSIGS_PRIORITIES_ID   = 0xCA; /* 202 */
    public static final int BTS_OMUSIG_PRIORITY_ID                 = 0xCB; /* 203 */
    public static final int BTS_OSC_SUPPORT_ID                     = 0xCC; /* 204 */
    public static final int BTS_CSDAP_ID                           = 0xCD; /* 205 */
    public static final int BTS_CSDAP_PARAMETERS_ID                = 0xCE; /* 206 */
    public static final int BTS_TX_QUEUE_HANDLING_PARAM_ID         = 0xD0; /* 208 */
    /**
     * 0xF4 (244) is declared between 0xD0 and 0xD1, not next to BTS_BCF_ID (0xF3).
     */
    public static final int BTS_TRX_STARTING_MODE_ID                   = 0xF4; /* 244 */
    public static final int BTS_VALID_HISTORY_RECORDS_ID           = 0xD1; /* 209 */
    /**
     * Shares 0xD2 with TAG_MEAS_OPERATION_STATUS. The ID says OPERABILITY while the tag says
     * OPERATION, so pair them by value rather than by name.
     */
    public static final int BTS_MEAS_OPERABILITY_STATUS_ID         = 0xD2; /* 210 */
    public static final int BTS_ABIS_DELAY_COUNTERS_ID             = 0xD3; /* 211 */
    public static final int BTS_ABIS_MEAS_CHANNEL_ID               = 0xD4; /* 212 */
    public static final int BTS_TRAFFIC_TO_DSCP_MAPPING_ID         = 0xD6; /* 214 */
    public static final int BTS_UL_SHAPING_PARAM_ID                = 0xD7; /* 215 */
    public static final int BTS_TRAFFIC_SCHEDULING_ID              = 0xD8; /* 216 */
    public static final int BTS_UDP_ID                             = 0xDB; /* 219 */
    public static final int BTS_BACKHAUL_UTIL_MON_PARAM_ID         = 0xDC; /* 220 */
    public static final int BTS_PACKET_LOSS_MONITOR_PARAM_ID       = 0xDD; /* 221 */
    public static final int BTS_CONGESTION_CONTROL_ID              = 0xDE; /* 222 */
    public static final int BTS_CONGESTION_REACTION_HYSTERESIS_PARAM_ID = 0xDF; /* 223 */
    public static final int BTS_MULTIPLEXING_PARAM_ID              = 0xE0; /* 224 */
    public static final int BTS_IP_ADDRESSES_ID                    = 0xE1; /* 225 */
    public static final int BTS_BTS_PACKET_ABIS_IF_CONF_ID         = 0xE3; /* 227 */
    public static final int BTS_BTS_IPV4_ADDRESS_CU_PLANE_ID       = 0xE4; /* 228 */
    public static final int BTS_IPV4_ADDRESS_ID                    = 0xE5; /* 229 */
    public static final int BTS_SUBNET_MASK_ID                     = 0xE6; /* 230 */
    public static final int BTS_BSC_IPV4_ADDRESS_C_PLANE_ID        = 0xE7; /* 231 */
    public static final int BTS_BSC_IPV4_ADDRESS_CS_U_PLANE_ID     = 0xE8; /* 232 */
    public static final int BTS_BSC_IPV4_ADDRESS_PS_U_PLANE_ID     = 0xE9; /* 233 */
    public static final int BTS_MC_PPP_CLASS_MAP_ID                = 0xEA; /* 234 */
    public static final int BTS_SCTP_PARAMETERS_ID                 = 0xEB; /* 235 */
    public static final int BTS_PACKET_ABIS_IF_PARAMS_ID           = 0xEC; /* 236 */
    public static final int BTS_SIG_ID                             = 0xED; /* 237 */
    public static final int BTS_PACKET_ABIS_MAPPING_ID             = 0xEE; /* 238 */
    public static final int BTS_MEASUREMENT_REQ_TYPE_ID            = 0xEF; /* 239 */
    public static final int BTS_PACKET_ABIS_COUNTERS_ID            = 0xF1; /* 241 */
    public static final int BTS_WAITING_TIME_FOR_BSC_RESTARTING_ID = 0xF2; /* 242 */

    public static final int BTS_DSCP_TO_VLAN_PRIORITY_MAPPING_ID   = 0xF6; /* 246 */
    public static final int BTS_DELAY_MEAS_UDP_PORT_ID             = 0xF9; /* 249 */
    /**
     * 0xD5 and 0xDA are declared after 0xF9 although they fall within the 0xD0 to 0xDF run above.
     */
    public static final int BTS_LOCAL_SWITCHING_CONFIGURATION_ID   = 0xD5; /* 213 */
    public static final int BTS_LOCAL_SWITCHING_AREA_ID            = 0xDA; /* 218 */
    public static final int BTS_PEER_BTS_INFO_ID                   = 0xF0; /* 240 */
    public static final int BTS_BCF_ID                             = 0xF3; /* 243 */
    public static final int BTS_TRX_FEATURE_CAPABILITY_ID          = 0xE2; /* 226 */
    public static final int BTS_PDV_ID                             = 0xFB; /* 251 */
    /**
     * The upper-case 0X prefix is the same hexadecimal literal as 0x, so this is 217 like
     * TAG_RANDOM_FILL_BITS_USAGE.
     */
    public static final int BTS_RANDOM_FILL_BITS_USAGE             = 0XD9; /*217*/
    public static final int BTS_LOCAL_SWITCHING_COUNTERS           = 0xCF; /*207*/

	/**
	 * Each multi-octet ID from here down equals its TAG_ twin, for example 0x3EE for both the
	 * timeslot delay tag and ID. Like those tags, these values do not fit in one octet.
	 */
	public static final int BTS_TIMESLOT_DELAY_ID           = 0x3EE;      	/* Extension Tag with 3 bytes */
	/**
	 * 0x3EC equals both TAG_SHARED_ALARM_SEVERITY and TAG_SHARED_INFO, so one ID value stands for
	 * both tag names.
	 */
	public static final int BTS_SHARED_ALARM_ID             = 0x3EC;      	/* Extension tag with 3 bytes */
	/**
	 * 0x1151 is 4433. The tag name says LOOP_PROTECT_LICENSE while this ID says LOOP_PROTECTION,
	 * so match the two by value.
	 */
	public static final int BTS_RRH_LOOP_PROTECTION_ID      = 0x1151;       /* Extension tag */
	public static final int BTS_20W_POWER_ALLOC_LICENSE_ID  = 0x3ED;	        /* Extension tag with 3 bytes */
	public static final int BTS_1PPS_TOD_ENABLED_ID         = 0x3FD;	  	/* extension tag */
	public static final int BTS_UL_RLT_INCREASE_STEP_ID     = 0x3EF;         	/* 1007 extension tag */
	public static final int BTS_OSC_CAPABILITY_TEST_ID      = 0x3F0;         	/* 1008 extension tag */
	/**
	 * 0x3F1 is 1009, consecutive with BTS_OSC_CAPABILITY_TEST_ID (1008).
	 */
	public static final int BTS_COMPOSITE_CELL_FEATURE_ID   = 0x3F1; 
	public static final int BTS_MCPA_INFO_ID                = 0x3E8;        	/* Extension Tag with 3 bytes */
	public static final int BTS_MCPA_PWR_POOLING_ID         = 0x3E9;        	/* Extension Tag with 3 bytes */
	public static final int BTS_TRX_MCPA_ASSOCIATION_ID     = 0x3EA;         	/* Extension Tag with 3 bytes */
	public static final int BTS_VSWR_THRESHOLD_ID           = 0x3FE;            /* Extension tag with 3 bytes */
        public static final int BTS_RSSI_COUNTER_ID             = 0x3FF;            /* Extension tag with 3 bytes */
	public static final int BTS_VSWR_COUNTER_ID             = 0x400;            /* Extension tag with 3 bytes */
	public static final int BTS_TEST_PARAMETERS             = 0x3F8;            /* Extension tag with 3 bytes */
	public static final int BTS_ACTION_TYPE                 = 0x3F9;            /* Extension tag with 3 bytes */
	/**
	 * 0x3FA equals TAG_INTERFERENCE_LEVEL_RESULTS. The two names differ in their last word, so
	 * name-based lookups between the tag and the ID fail here.
	 */
	public static final int BTS_INTERFERENCE_LEVEL_PARAMETERS = 0x3FA;          /* extension tag */
	public static final int BTS_COUNT_OF_RESULTS           = 0x3FB;
	public static final int BTS_ARFCN_INTERFERENCE_RESULTS = 0x3FC;
	public static final int BTS_SECTOR_PARAMATERS             = 0x403;         /* extension tag */
    public static final int BTS_RF_SHARING_INFO_ID          =   0x404;		/* Extension tag */
    public static final int BTS_TOP_SYNC_LIMIT_ID           =   0x406;         /* 1030 extension tag */
	/**
	 * 0x407 (1031) is the highest of the ID values built from 0x3E8 upward.
	 */
	public static final int BTS_BSS_TOP_COUNTERS_ID        =   0x407;         /* 1031 extension tag */ 

    /* TLV identifiers */

    public static final int TLV1                                   = 0x41;
    /**
     * The TLV identifiers share their values with primitive tags, for example TLV2 0x42 and
     * TAG_T3105_F 0x42. The name by itself carries no link between them, so only the field being
     * parsed decides which meaning applies.
     */
    public static final int TLV2                                   = 0x42;
    public static final int TLV3                                   = 0x43;
    public static final int TLV4                                   = 0x44;
    public static final int TLV5                                   = 0x45;
    public static final int TLV6                                   = 0x46;
    public static final int TLV7                                   = 0x47;
    /**
     * 0x48 has no TLV name in this list, so TLV9 follows TLV7 directly.
     */
    public static final int TLV9                                   = 0x49;

    /* Header definitions */

    public static final int ABIS_MSG_DISCR                         = 0x80;
    /**
     * Differs from ABIS_MSG_DISCR (0x80) only in bit 0, so a test of (octet & 0x01) separates the
     * two discriminator values. 0x81 is also TAG_COMMON_HW_CONFIG and BTS_BSC_ACK in other fields.
     */
    public static final int ABIS_FILE_LOADING                      = 0x81;
    /**
     * Equals ABIS_MSG_DISCR and the byte ABIS_ONLY_SEGMENT in value. Each is meaningful only at
     * its own position in the header.
     */
    public static final int ABIS_PLACE_IND                         = 0x80;
    /**
     * Declared as byte, so it holds -128, not 128. Comparing it with an octet read as an int in
     * the range 0 to 255 fails unless one side is adjusted. For example, (b & 0xFF) == 0x80 is
     * true, but an int 128 == ABIS_ONLY_SEGMENT is false because it widens to -128.
     */
    public static final byte ABIS_ONLY_SEGMENT                      = (byte)0x80;
    /**
     * The segment markers are single bits, 0x40, 0x20 and 0x10, so they can be combined or tested
     * with & and |. For example, FIRST | LAST gives 0x50, and 0x50 & ABIS_MIDDLE_SEGMENT is 0.
     */
    public static final int ABIS_FIRST_SEGMENT                     = 0x40;
    public static final int ABIS_MIDDLE_SEGMENT                    = 0x20;
    public static final int ABIS_LAST_SEGMENT                      = 0x10;
    /**
     * These three start at zero. A sender that counts segments or references starts from these
     * values unless it sets its own.
     */
    public static final int ABIS_SEQ_NUMBER                        = 0x00;
    public static final int ABIS_SPARE                             = 0x00;
    public static final int ABIS_SINGLE_REF_NUMBER                 = 0x00;

    /*
     * ABIS OMU messages
     * OMU specific (BSC initiated) messages
     */

    public static final int BSC_BTS_CONF_DATA                      = 0x80;
    /**
     * BSC-initiated message types. In many request and reply pairs the BTS reply is one higher
     * than the request, as in BSC_BTS_TEST_REQ 0x89 and BTS_BSC_TEST_REPORT 0x8a, or
     * BSC_BTS_TRANS_CMD 0x92 and BTS_BSC_TRANS_ANS 0x93. This does not hold for every pair, so
     * look up each reply by name rather than adding one.
     */
    public static final int BSC_BTS_START_DL_REQ                   = 0x83;
    public static final int BSC_BTS_RESET_REQ                      = 0x86;
    public static final int BSC_BTS_TEST_REQ                       = 0x89;
    public static final int BSC_BTS_TRANS_CMD                      = 0x92;
    public static final int BSC_BTS_FLASH_ERASURE_REQ              = 0x97;
    public static final int BSC_BTS_PWR_SUPPLY_CONTROL             = 0x99;
    /**
     * 0x9a to 0x9f alternate between directions: each even value is a BSC_BTS_ request and the
     * next odd value is its BTS_BSC_ counterpart. 0x9a pairs with 0x9b, 0x9c with 0x9d, and 0x9e
     * with 0x9f.
     */
    public static final int BSC_BTS_ATTRIBUTE_REQ                  = 0x9a;
    public static final int BSC_BTS_HW_REQ                         = 0x9c;
    public static final int BSC_BTS_RTE_TEST_REQ                   = 0x9e;
    public static final int BSC_BTS_CLOCK_REQ                      = 0xa1;
    public static final int BSC_BTS_GSM_TIME_REQ                   = 0xa9;
    public static final int BSC_BTS_OUTPUT_CONTROL                 = 0xAB;
    public static final int BSC_BTS_SW_SAVE_REQ                    = 0xAD;
    /**
     * The source notes that this and BSC_BTS_TRE_POLL_LIST occupy three bytes. Their type codes
     * are still single-octet values (0xAF, 0xa6), so the extra length belongs to the message
     * rather than to the code.
     */
    public static final int BSC_BTS_CHA_ADM_STATE                  = 0xAF; /* in 3 bytes */
    public static final int BSC_BTS_AC_CIRCUIT_REQ_NACK            = 0xa2;
    public static final int BSC_BTS_AC_CIRCUITS_ALLOCATED          = 0xa5;
    public static final int BSC_BTS_TRE_POLL_LIST                  = 0xa6; /* in 3 bytes */
    /**
     * Sits one below BTS_BSC_AC_POOL_SIZE_INQ (0xb1), and BSC_BTS_COMMISS_TEST_COMPL (0xb2) sits
     * one below BTS_BSC_COMMISS_TEST_REQ (0xb3). In these two pairs the BTS-sent value is the
     * higher one, the reverse of the request-plus-one pattern.
     */
    public static final int BSC_BTS_AC_POOL_SIZE_REPORT            = 0xb0;
    public static final int BSC_BTS_COMMISS_TEST_COMPL             = 0xb2;
    public static final int BSC_BTS_LCS_COMMAND                    = 0xb6;
    public static final int BSC_BTS_LMU_FN_OFFSET_CMD              = 0xb8;
    public static final int BSC_BTS_SCF_UPLOAD_REQ                 = 0xbf;
    public static final int BSC_BTS_DELAY_MEAS_REQ                 = 0xc0;
    public static final int BSC_BTS_PABIS_MEAS_REQ                 = 0xc2;
    /**
     * The BSC_BSC_ prefix is part of the name. 0xc4 and 0xc5 are followed by
     * BTS_BSC_RESET_COMPL_ANS at 0xc6, which gives a consecutive three-value run across both
     * directions.
     */
    public static final int BSC_BSC_RESET_INFO                     = 0xc4;
    public static final int BSC_BSC_RESET_COMPL                    = 0xc5;
    public static final int BSC_BTS_TRX_CONFIGURATION_REQUEST      = 0x87;
    /**
     * 0x7e and 0x7f are the only BSC-initiated codes below 0x80. Their BTS-side partner
     * BTS_BSC_RSSI_VSWR_COUNTERS is 0xc7, far from the 0x7f request value, so the reply code
     * cannot be derived from the request.
     */
    public static final int BSC_BTS_TRX_CONFIGURATION_ALLOWED      = 0x7e;
    public static final int BSC_BTS_RSSI_VSWR_COUNTERS_REQ         = 0x7f;

    /* BTS initiated messages */

    public static final int BTS_BSC_OMU_STARTED                    = 0x82;
    /**
     * BTS-initiated message types. They share numbers with other fields: 0x84 is also
     * TAG_TRE_OBJ_ID, and 0x85 is also TAG_NEW_TRE_INFO. Reading code must select this table by
     * the message-type position before mapping a value to one of these names.
     */
    public static final int BTS_BSC_MF_REQ                         = 0x84;
    public static final int BTS_BSC_AF_REQ                         = 0x85;
    public static final int BTS_BSC_CONF_REQ                       = 0x88;
    public static final int BTS_BSC_TEST_REPORT                    = 0x8a;
    /**
     * 0x8E is written in upper case but is the same int as 0x8e. It equals TAG_ALLOCATION_STATUS
     * in the element tag space.
     */
    public static final int BTS_BSC_CONF_COMPL                     = 0x8E;
    public static final int BTS_BSC_TRANS_ANS                      = 0x93;
    public static final int BTS_BSC_ATTRIBUTE_REP                  = 0x9b;
    public static final int BTS_BSC_HW_REP                         = 0x9d;
    public static final int BTS_BSC_RTE_TEST_REP                   = 0x9f;
    public static final int BTS_BSC_GSM_TIME                       = 0xaa;
    public static final int BTS_BSC_STATE_CHANGED                  = 0xac;
    public static final int BTS_BSC_ALARM                          = 0xae;
    public static final int BTS_BSC_AC_INTERRUPTED                 = 0xa3;
    public static final int BTS_BSC_NEW_TRE_INFO                   = 0xa4;
    public static final int BTS_BSC_AC_CIRCUIT_REQ                 = 0xa7;
    public static final int BTS_BSC_BLOCK_CTRL_REQ                 = 0xa8;
    public static final int BTS_BSC_AC_POOL_SIZE_INQ               = 0xb1;
    public static final int BTS_BSC_COMMISS_TEST_REQ               = 0xb3;
    public static final int BTS_BSC_LCS_ANSWER                     = 0xb7;
    public static final int BTS_BSC_LMU_FN_OFFSET_ANSWER           = 0xb9;
    public static final int BTS_BSC_LAPD_CTR_REP                   = 0xba;
    public static final int BTS_BSC_TRX_CONFIGURATION_UPDATE       = 0xbb;
    /**
     * 0xbe is one below BSC_BTS_SCF_UPLOAD_REQ (0xbf). These two do not follow the usual pattern
     * of an even request and an odd reply.
     */
    public static final int BTS_BSC_REGISTRY_REQ                   = 0xbe;

    public static final int BTS_BSC_DELAY_MEAS_ACK                 = 0xc1;
    public static final int BTS_BSC_PABIS_MEAS_ACK                 = 0xc3;
    public static final int BTS_BSC_RESET_COMPL_ANS                = 0xc6;
    /**
     * 0xc7 completes the run from 0xc0 to 0xc7, in which even values are BSC-side and odd values
     * BTS-side, apart from 0xc4 to 0xc6. The acknowledgement sizes for this exchange are
     * VSWR_ACK_LEN and VSWR_NACK_LEN below.
     */
    public static final int BTS_BSC_RSSI_VSWR_COUNTERS             = 0xc7;

 /*
  * BTS operation messages
  * OMU specific messages
  */

    public static final int BTS_BSC_ACK                            = 0x81;
 /*
  * BSC operation messages
  * General messages
  */

    /* Nack values */
    public static final int BTS_NACK_BUSY                          = 0x0;
    /**
     * NACK cause codes. 0x8 and 0xA are skipped between BTS_NACK_OBJECT_NOT_ALLOWED (0x7) and
     * BTS_NACK_INV_OBJECT_STATE (0x9), and BTS_NACK_INIT_NOT_COMPL (0x0B). Above 0x0D most causes
     * share their number with the BTS_FAIL_ constant of the same suffix, for example NO_FLASH at
     * 0x0D in both lists.
     */
    public static final int BTS_NACK_BAD_MESSAGE                   = 0x1;
    public static final int BTS_NACK_BAD_VALUE                     = 0x2;
    public static final int BTS_NACK_M_OUT_OF_STATE                = 0x3;
    public static final int BTS_NACK_EXEC_PROB                     = 0x4;
    public static final int BTS_NACK_BAD_PARAMETER                 = 0x5;
    public static final int BTS_NACK_INV_OBJECT_ID                 = 0x6;
    public static final int BTS_NACK_OBJECT_NOT_ALLOWED            = 0x7;
    public static final int BTS_NACK_INV_OBJECT_STATE              = 0x9;
    public static final int BTS_NACK_INIT_NOT_COMPL                = 0x0B;
    public static final int BTS_NACK_SEQUENCE_ERROR                = 0x0C;
    public static final int BTS_NACK_NO_FLASH                      = 0x0D;
    public static final int BTS_NACK_NO_DIVERSITY                  = 0x0E;
    public static final int BTS_NACK_NO_STM                        = 0x0F;
    public static final int BTS_NACK_STM_COMM_ERR                  = 0x10;
    public static final int BTS_NACK_CARR_SET_ERR                  = 0x11;
    public static final int BTS_NACK_STM_SYNC_ERR                  = 0x12;
    public static final int BTS_NACK_INVALID_BCCH_FREQ             = 0x13;
    public static final int BTS_NACK_STM_GENERAL_ERROR             = 0x14;
    public static final int BTS_NACK_STM_NO_REP                    = 0x15;
    public static final int BTS_NACK_STM_TEST_INT                  = 0x16;
    public static final int BTS_NACK_UNKNOWN_TE_ADDR               = 0x17;
    public static final int BTS_NACK_TE_COMM_ERR                   = 0x18;
    public static final int BTS_NACK_NBR_OF_FU                     = 0x19;
    /**
     * At 0x1A the NACK and FAIL lists part ways: here it is NBR_OF_CUFU_IN_FLASH, while
     * BTS_FAIL_NO_DATABASE is 0x1A. The NACK NO_DATABASE cause is 0x28 instead, so converting
     * between the lists by suffix changes the number for this cause.
     */
    public static final int BTS_NACK_NBR_OF_CUFU_IN_FLASH          = 0x1A;
    public static final int BTS_NACK_NBR_OF_CU                     = 0x1B;
    public static final int BTS_NACK_OLD_DATABASE                  = 0x1C;
    public static final int BTS_NACK_INV_OBJECT_TYPE               = 0x1D;
    public static final int BTS_NACK_ILLEGAL_DB_FORMAT             = 0x1E;
    public static final int BTS_NACK_FLASH_ERROR                   = 0x1F;
    public static final int BTS_NACK_ILLEGAL_FILE_TYPE             = 0x20;
    public static final int BTS_NACK_FLASH_NOT_SEGMENTED           = 0x21;
    public static final int BTS_NACK_INV_CELL_CONFIG               = 0x22;
    public static final int BTS_NACK_INV_HOPPING_MODE              = 0x23;
    public static final int BTS_NACK_NO_FTRX                       = 0x24;
    public static final int BTS_NACK_STM_SIGN_FAILURE              = 0x25;
    public static final int BTS_NACK_NBR_OF_TRX                    = 0x26;
    public static final int BTS_NACK_INVALID_E_CELL                = 0x27;
    /**
     * 0x28 has no counterpart in the BTS_FAIL_ list, which goes from 0x27 straight to 0x29.
     */
    public static final int BTS_NACK_NO_DATABASE                   = 0x28;
    public static final int BTS_NACK_ILLEGAL_PWR_LEVEL             = 0x29;
    public static final int BTS_NACK_DSP_TIMEOUT                   = 0x2A;
    public static final int BTS_NACK_INV_TEST_RESULT               = 0x2B;
    public static final int BTS_NACK_INV_FER_BER                   = 0x2C;
    public static final int BTS_NACK_EXT_SYNC_FAIL                 = 0x2D;
    public static final int BTS_NACK_FATAL_SYNC_FAIL               = 0x2E;
    public static final int BTS_NACK_EXT_ANTENNA                   = 0x2F;
    public static final int BTS_NACK_TOO_MANY_FREQ                 = 0x30;
    public static final int BTS_NACK_MA_CA_MISMATCH                = 0x31;
    public static final int BTS_NACK_NO_HR_SUPPORT                 = 0x32;
    public static final int BTS_NACK_FORBIDDEN_FREQ                = 0x34;
    public static final int BTS_NACK_FUC_COMM_ERR                  = 0x37;
    public static final int BTS_NACK_TEST_NOT_ALLOWED              = 0x3A;
    public static final int BTS_NACK_AC_POOL_SKIPPED               = 0x3B;
    public static final int BTS_NACK_AC_POOL_UNDERFLOW             = 0x3C;
    public static final int BTS_NACK_AC_POOL_ALREADY_RESERVED      = 0x3D;
    public static final int BTS_NACK_AC_CIRCUIT_ALLOC_FAIL         = 0x3E;
    public static final int BTS_NACK_AC_WRONG_BSC_ID               = 0x3F;
    public static final int BTS_NACK_AC_BCF_NOT_EXISTS             = 0x40;
    public static final int BTS_NACK_AC_IN_BCF_NO_TRXS             = 0x41;
    public static final int BTS_NACK_AC_BCF_NOT_WAITING_AC         = 0x42;
    public static final int BTS_NACK_AC_TRX_NOT_WAITING_AC         = 0x43;
    public static final int BTS_NACK_RF_TEST_LOOP_GAIN_ERR         = 0x44;
    public static final int BTS_NACK_DIVERSITY_BALANCE_ERR         = 0x45;
    public static final int BTS_NACK_RF_PHASE_ERR                  = 0x46;
    public static final int BTS_NACK_ANTENNA_CONNECTION_NOT_OK     = 0x47;
    public static final int BTS_NACK_FAILED_TO_SYNCHRONIZE_TEST_LOOP = 0x48;
    /**
     * The doubled NACK_NACK in this name is part of the identifier. The FAIL twin at the same 0x49
     * is BTS_FAIL_NACK_TIME_SLOT_USED.
     */
    public static final int BTS_NACK_NACK_TIME_SLOT_USED            = 0x49;
    public static final int BTS_NACK_BAD_TRACE_CMD            	    = 0x4A;
    public static final int BTS_NACK_BAD_CH_CONFIG                  = 0x4B;
    public static final int BTS_NACK_TMS_MODE_ON                    = 0x4C;
    public static final int BTS_NACK_INVALID_EDAP_SIZE              = 0x4D;

    public static final int BTS_NACK_DFCA_IDD_CONFLICT              = 0x4E;
    public static final int BTS_NACK_ILLEGAL_FEATURE                = 0x4F;
    /**
     * 0x50 is followed by the CSDAP block at 0x52. No cause in this list uses 0x51.
     */
    public static final int BTS_NACK_NON_SUPPORTED_SW               = 0x50;
	
    /* CSDAP Feature*/

    public static final int BTS_NACK_CSDAP_ABIS_IF_NOT_IN_USE_1                    = 0x52;
    /**
     * The numbered CSDAP causes come in runs of four: ABIS_IF_NOT_IN_USE_n is 0x51 + n,
     * OUT_OF_BOUND_n is 0x55 + n, and OVERLAP_n is 0x59 + n. For example, OVERLAP_3 = 0x59 + 3 =
     * 0x5C. The FAIL list repeats the same values.
     */
    public static final int BTS_NACK_CSDAP_ABIS_IF_NOT_IN_USE_2                    = 0x53;
    public static final int BTS_NACK_CSDAP_ABIS_IF_NOT_IN_USE_3            		    = 0x54;
    public static final int BTS_NACK_CSDAP_ABIS_IF_NOT_IN_USE_4                  	= 0x55;
    public static final int BTS_NACK_CSDAP_OUT_OF_BOUND_1                           = 0x56;
    public static final int BTS_NACK_CSDAP_OUT_OF_BOUND_2                           = 0x57;
    public static final int BTS_NACK_CSDAP_OUT_OF_BOUND_3                           = 0x58;
    public static final int BTS_NACK_CSDAP_OUT_OF_BOUND_4                           = 0x59;
    public static final int BTS_NACK_CSDAP_OVERLAP_1                                = 0x5A;
    public static final int BTS_NACK_CSDAP_OVERLAP_2                                = 0x5B;
    public static final int BTS_NACK_CSDAP_OVERLAP_3                                = 0x5C;
    public static final int BTS_NACK_CSDAP_OVERLAP_4                                = 0x5D;
    public static final int BTS_NACK_CSDAP_RESOURCE_UNAVAILABLE                     = 0x5E;

	/**
	 * From 0x5F to 0x67 the NACK and FAIL lists hold the same names and numbers, for example
	 * CONFLICT_UDP_PORT at 0x62 in both.
	 */
	public static final int BTS_NACK_CONFLICT_VLAN_ID                                = 0x5F;
    public static final int BTS_NACK_BSC_RESET_COMPL                                 = 0x60;
    public static final int BTS_NACK_CONFLICT_IP_ADDR                                = 0x61;
	public static final int BTS_NACK_CONFLICT_UDP_PORT								 = 0x62;
	public static final int BTS_NACK_BTS_BUFFER_FULL                                 = 0x63;

    /**
     * 0x64 (100) is the same number as ABIS_RTC among the object IDs. The two belong to different
     * fields.
     */
    public static final int BTS_NACK_ALARM_7600_STATE_CHANGED                        = 0x64;

    public static final int BTS_NACK_CONFLICT_VLAN_IPSEC                             = 0x65;
    public static final int BTS_NACK_CONFLICT_TRX_STARTING_MODE                      = 0x66;
    public static final int BTS_NACK_WRONG_SEQ_NUMBER                                = 0x67;
    public static final int BTS_NACK_INV_COMP_CELL                                   = 0x68;
    public static final int BTS_NACK_SUPPRESS_ALARM_TXPWR_DEC                       = 0x68;
    public static final int BTS_NACK_AUX_OBJ_NOT_ALLOWED                             = 0x6A;
	public static final int BTS_NACK_INVALID_PATH_INFO                               = 0x6B;
	public static final int BTS_NACK_INVALID_COMMAND                                 = 0x6C;
    public static final int BTS_NACK_CHANNEL_MODE_NO_PS_CS							 = 0x6D;
    /* NACK values for 3RAT RRU feature */
    public static final int BTS_NACK_INVALID_AGC									 = 0x6E;
	/**
	 * The 3RAT RRU causes run from 0x6E to 0x85 without a gap and are mirrored one for one in the
	 * FAIL list from 0x6E to 0x85.
	 */
	public static final int BTS_NACK_INVALID_ARFN									 = 0x6F;
	public static final int BTS_NACK_BLOCK_REQ_TIMEOUT								 = 0x70;
	public static final int BTS_NACK_RF_RES_ALLOC_TIMEOUT							 = 0x71;
	public static final int BTS_NACK_TRX_RECONF                                      = 0x72;
	public static final int BTS_NACK_TLR_TIMER_EXPIRES                               = 0x73;
	public static final int BTS_NACK_UNABLE_TO_MEAS_PWR_LEVEL                        = 0x74;
	public static final int BTS_NACK_RFM_RF_FAILURE                                  = 0x75;
	public static final int BTS_NACK_HIGH_RF_INTERFERENCE                            = 0x76;
	public static final int BTS_NACK_LOW_PWR_IN_ABIS_AIR_LOOP                        = 0x77;
	public static final int BTS_NACK_UNABLE_MEAS_RX_SENS                             = 0x78;
	public static final int BTS_NACK_FAILURE_IN_BB_MODULE                            = 0x79;
	public static final int BTS_NACK_INV_TRX_STATE                                   = 0x7A;
	public static final int BTS_NACK_FORCED_RESET_DURING_TEST                        = 0x7B;
	public static final int BTS_NACK_TEST_LOOP_SETTING_FAILED                        = 0x7C;
	public static final int BTS_NACK_CONNECTION_LOST                                 = 0x7D;
	public static final int BTS_NACK_ECXX_NOT_EXISTS                                 = 0x7E;
	public static final int BTS_NACK_ERXX_NOT_PRESENT                                = 0x7F;
	public static final int BTS_NACK_ERXX_ECXX_NOT_VALID_STATE                       = 0x80;
	public static final int BTS_NACK_FAIL_LOOP_CLEAR_TS_FREE                         = 0x81;
	public static final int BTS_NACK_FAIL_LOOP_SET_TIMER_TIMEOUT                     = 0x82;
	public static final int BTS_NACK_FAIL_ERXX_HW                                    = 0x83;
	public static final int BTS_NACK_TCH_CH_NOT_AVAIL                                = 0x84;
	public static final int BTS_NACK_INV_STATE_OF_ERXX                               = 0x85;

    /* NAck Resons for 3 RAT RRH Features */
    public static final int BTS_NACK_LOW_BCCH_PWR                                    = 0x86;
    /**
     * 0x86 and 0x87 continue directly from 0x85. The cause codes stay consecutive through 0x91
     * across the differently commented groups.
     */
    public static final int BTS_NACK_LACK_OF_BTS_HW_RESOURCES                        = 0x87;
    /* NAck Resons for more RRHs into one cabinet */
    public static final int BTS_NACK_TRANSPORT_CAPACITY_NOT_EXIST					 = 0x88;
    /**
     * 0x88 to 0x8D are consecutive. The spelling ALLWD in the 0x8C name is part of the identifier
     * in both lists.
     */
    public static final int BTS_NACK_LOOP_SET_SYNTH_CFG_DELAYED                      = 0x89;
    public static final int BTS_NACK_RF_CABLES_MISSING                               = 0x8A;
    public static final int BTS_NACK_RTC_NOT_SUPERVISORY_STATE                      = 0x8B;
    public static final int BTS_NACK_TEST_NOT_ALLWD_IN_HOPPING_CONTROLLER            = 0x8C;
    public static final int BTS_NACK_UNSUPPORTED_ERXX_HW                             = 0x8D;

    /**
     * 0x8E to 0x91 close the block that runs without gaps from 0x6E to 0x91.
     */
    public static final int BTS_NACK_INVALID_TRX_ID                                  = 0x8E;
    public static final int BTS_NACK_LOOP_SET_PLL_ALARM                              = 0x8F;
    public static final int BTS_NACK_ABIS_ERROR_CARRIER_NOT_IN_USE                   = 0x90;
    public static final int BTS_NACK_TIMEOUT_FOR_VVA_TUNING                          = 0x91;
    /**
     * 0x92 to 0xA1 continue without gaps. In the FAIL list the same values carry names with a
     * doubled FAIL_FAIL prefix for 0x92 to 0x96.
     */
    public static final int BTS_NACK_FAIL_PIPE_BUSY                                         =0x92;
    public static final int BTS_NACK_FAIL_TRX_BUSY_TEST_RUNNING                             =0x93;
    public static final int BTS_NACK_FAIL_TEST_NOT_RUNNING                                  =0x94;
    public static final int BTS_NACK_FAIL_TEST_NOT_ALLOWED                                  =0x95;
    public static final int BTS_NACK_FAIL_TEST_TS_BUSY                                      =0x96;
    public static final int BTS_NACK_RF_RESOURCE_ACTIVATION_FAILED   						=0x97;
    public static final int BTS_NACK_RF_RESOURCE_RELEASE_FAILED                              =0x98;
    public static final int BTS_NACK_TOO_LITTLE_TX_POWER_AVAIL                               =0x99;
    public static final int BTS_NACK_OTH_VSWR_PROBE_TRX_RESET                               =0x9A;
    public static final int BTS_NACK_OTH_VSWR_NO_TRX_FOUND                                   =0x9B;
    public static final int BTS_NACK_GEN_BAD_MSG_ID                                          =0x9C;
    public static final int BTS_NACK_GEN_BAD_TS                                              =0x9D;
    public static final int BTS_NACK_VSWR_TOO_HIGH                                          =0x9E;
    public static final int BTS_NACK_TX_PWR_TOO_HIGH                                         =0x9F;
    public static final int BTS_NACK_SLAVE_NACK_EGPRS_EDAP_NOT_CONFIG                        =0xA0;
    /**
     * 0xA1 (161) is the highest NACK cause here. Causes are stored in ints, so values above 0x7F
     * need (b & 0xFF) when read from a signed byte.
     */
    public static final int BTS_NACK_TEST_NOT_ALLOWED_WITH_IDD                               =0xA1;

    /* Failure values */
    public static final int BTS_FAIL_BUSY                                       = 0x0;
    /**
     * Failure causes. 0x0 (BUSY) matches the NACK list, but 0x1 to 0x7 carry different names from
     * the NACK causes with the same numbers. For example, 0x1 is BTS_NO_CLOCK_BTS here and
     * BAD_MESSAGE among the NACKs, so the two lists cannot be swapped for these codes.
     */
    public static final int BTS_FAIL_BTS_NO_CLOCK_BTS                           = 0x1;
    public static final int BTS_FAIL_UNKNOWN_UNIT                               = 0x2;
    public static final int BTS_FAIL_UNIT_NOT_CONF                              = 0x3;
    public static final int BTS_FAIL_EL_TEST_NPERFRTE                           = 0x4;
    public static final int BTS_FAIL_LACK_RES                                   = 0x5;
    public static final int BTS_FAIL_HW_FAIL                                    = 0x6;
    public static final int BTS_FAIL_SW_PROBLEM                                 = 0x7;
    public static final int BTS_FAIL_NO_FLASH                                   = 0x0D;
    public static final int BTS_FAIL_NO_DIVERSITY                               = 0x0E;
    public static final int BTS_FAIL_NO_STM                                     = 0x0F;
    public static final int BTS_FAIL_STM_COMM_ERR                               = 0x10;
    public static final int BTS_FAIL_STM_CARR_SET_ERR                           = 0x11;
    public static final int BTS_FAIL_STM_SYNC_ERR                               = 0x12;
    public static final int BTS_FAIL_STM_INVALID_BCCH_FREQ                      = 0x13;
    public static final int BTS_FAIL_STM_GENERAL_ERROR                          = 0x14;
    public static final int BTS_FAIL_STM_NO_REP                                 = 0x15;
    public static final int BTS_FAIL_STM_TEST_INT                               = 0x16;
    public static final int BTS_FAIL_UNKNOWN_TE_ADDR                            = 0x17;
    public static final int BTS_FAIL_TE_COMM_ERR                                = 0x18;
    public static final int BTS_FAIL_NBR_OF_FU                                  = 0x19;
    /**
     * 0x1A here is NO_DATABASE, while the NACK list names 0x1A NBR_OF_CUFU_IN_FLASH and puts
     * NO_DATABASE at 0x28.
     */
    public static final int BTS_FAIL_NO_DATABASE                                = 0x1A;
    public static final int BTS_FAIL_NBR_OF_CU                                  = 0x1B;
    public static final int BTS_FAIL_OLD_DATABASE                               = 0x1C;
    public static final int BTS_FAIL_INV_OBJECT_TYPE                            = 0x1D;
    public static final int BTS_FAIL_ILLEGAL_DB_FORMAT                          = 0x1E;
    public static final int BTS_FAIL_FLASH_ERROR                                = 0x1F;
    public static final int BTS_FAIL_ILLEGAL_FILE_TYPE                          = 0x20;
    public static final int BTS_FAIL_FLASH_NOT_SEGMENTED                        = 0x21;
    public static final int BTS_FAIL_INV_CELL_CONFIG                            = 0x22;
    public static final int BTS_FAIL_INV_HOPPING_MODE                           = 0x23;
    public static final int BTS_FAIL_NO_FTRX                                    = 0x24;
    public static final int BTS_FAIL_STM_SIGN_FAILURE                           = 0x25;
    public static final int BTS_FAIL_NBR_OF_TRX                                 = 0x26;
    public static final int BTS_FAIL_INVALID_E_CELL                             = 0x27;
    /**
     * Follows 0x27 directly. This list has no entry at 0x28.
     */
    public static final int BTS_FAIL_ILLEGAL_PWR_LEVEL                          = 0x29;
    public static final int BTS_FAIL_DSP_TIMEOUT                                = 0x2A;
    public static final int BTS_FAIL_INV_TEST_RESULT                            = 0x2B;
    public static final int BTS_FAIL_INV_FER_BER                                = 0x2C;
    public static final int BTS_FAIL_EXT_SYNC_FAIL                              = 0x2D;
    public static final int BTS_FAIL_FATAL_SYNC_FAIL                            = 0x2E;
    public static final int BTS_FAIL_EXT_ANTENNA                                = 0x2F;
    public static final int BTS_FAIL_TOO_MANY_FREQ                              = 0x30;
    public static final int BTS_FAIL_MA_CA_MISMATCH                             = 0x31;
    public static final int BTS_FAIL_NO_HR_SUPPORT                              = 0x32;
    public static final int BTS_FAIL_FORBIDDEN_FREQ                             = 0x34;
    public static final int BTS_FAIL_FUC_COMM_ERR                               = 0x37;
    /**
     * 0x39 appears only in the FAIL list. The NACK list has no cause at 0x39.
     */
    public static final int BTS_FAIL_INTERNAL_TIMEOUT_ERR                       = 0x39;
    public static final int BTS_FAIL_TEST_NOT_ALLOWED                           = 0x3A;
    public static final int BTS_FAIL_AC_POOL_SKIPPED                            = 0x3B;
    public static final int BTS_FAIL_AC_POOL_UNDERFLOW                          = 0x3C;
    public static final int BTS_FAIL_AC_POOL_ALREADY_RESERVED                   = 0x3D;
    public static final int BTS_FAIL_AC_CIRCUIT_ALLOC_FAIL                      = 0x3E;
    public static final int BTS_FAIL_AC_WRONG_BSC_ID                            = 0x3F;
    public static final int BTS_FAIL_AC_BCF_NOT_EXISTS                          = 0x40;
    public static final int BTS_FAIL_AC_IN_BCF_NO_TRXS                          = 0x41;
    public static final int BTS_FAIL_AC_BCF_NOT_WAITING_AC                      = 0x42;
    public static final int BTS_FAIL_AC_TRX_NOT_WAITING_AC                      = 0x43;
    public static final int BTS_FAIL_RF_TEST_LOOP_GAIN_ERR                      = 0x44;
    public static final int BTS_FAIL_DIVERSITY_BALANCE_ERR                      = 0x45;
    public static final int BTS_FAIL_RF_PHASE_ERR                               = 0x46;
    public static final int BTS_FAIL_ANTENNA_CONNETION_NOT_OK                   = 0x47;
	public static final int BTS_FAIL_FAILED_TO_SYNCHRONIZE_TEST_LOOP            = 0x48;
    public static final int BTS_FAIL_NACK_TIME_SLOT_USED                        = 0x49;
    public static final int BTS_FAIL_BAD_TRACE_CMD                              = 0x4A;
    public static final int BTS_FAIL_BAD_CH_CONFIG                              = 0x4B;
    public static final int BTS_FAIL_TMS_MODE_ON                                = 0x4C;

    public static final int BTS_FAIL_INVALID_EDAP_SIZE                          = 0x4D;
    public static final int BTS_FAIL_ILLEGAL_FEATURE                            = 0x4F;
    public static final int BTS_FAIL_NON_SUPPORTED_SW                           = 0x50;
    /**
     * These 0x92 to 0xA1 entries are declared before the CSDAP 0x52 block, so the list is not
     * sorted by value. Check the whole list when adding a code.
     */
    public static final int BTS_FAIL_FAIL_PIPE_BUSY                             =0x92;
    public static final int BTS_FAIL_FAIL_TRX_BUSY_TEST_RUNNING                 =0x93;
    public static final int BTS_FAIL_FAIL_TEST_NOT_RUNNING                      =0x94;
    public static final int BTS_FAIL_FAIL_TEST_NOT_ALLOWED                      =0x95;
    public static final int BTS_FAIL_FAIL_TEST_TS_BUSY                         	=0x96;
    public static final int BTS_FAIL_RF_RESOURCE_ACTIVATION_FAILED                          =0x97;
    public static final int BTS_FAIL_RF_RESOURCE_RELEASE_FAILED                             =0x98;
    public static final int BTS_FAIL_TOO_LITTLE_TX_POWER_AVAIL                              =0x99;
    public static final int BTS_FAIL_OTH_VSWR_PROBE_TRX_RESET                               =0x9A;
    public static final int BTS_FAIL_OTH_VSWR_NO_TRX_FOUND                                  =0x9B;
    public static final int BTS_FAIL_GEN_BAD_MSG_ID                                         =0x9C;
    public static final int BTS_FAIL_GEN_BAD_TS                                             =0x9D;
    public static final int BTS_FAIL_VSWR_TOO_HIGH                                          =0x9E;
    public static final int BTS_FAIL_TX_PWR_TOO_HIGH                                        =0x9F;
    public static final int BTS_FAIL_SLAVE_NACK_EGPRS_EDAP_NOT_CONFIG                       =0xA0;	
    public static final int BTS_FAIL_TEST_NOT_ALLOWED_WITH_IDD                               =0xA1;


	/* CSDAP Feature*/
    public static final int BTS_FAIL_CSDAP_ABIS_IF_NOT_IN_USE_1                     = 0x52;
    /**
     * Mirrors the NACK CSDAP runs exactly: the same base plus n rule gives 0x52 to 0x5D for the
     * three groups of four, and 0x5E for RESOURCE_UNAVAILABLE.
     */
    public static final int BTS_FAIL_CSDAP_ABIS_IF_NOT_IN_USE_2                     = 0x53;

    public static final int BTS_FAIL_CSDAP_ABIS_IF_NOT_IN_USE_3                     = 0x54;
    public static final int BTS_FAIL_CSDAP_ABIS_IF_NOT_IN_USE_4                     = 0x55;
    public static final int BTS_FAIL_CSDAP_OUT_OF_BOUND_1                           = 0x56;
    public static final int BTS_FAIL_CSDAP_OUT_OF_BOUND_2                           = 0x57;
    public static final int BTS_FAIL_CSDAP_OUT_OF_BOUND_3                           = 0x58;
    public static final int BTS_FAIL_CSDAP_OUT_OF_BOUND_4                           = 0x59;
    public static final int BTS_FAIL_CSDAP_OVERLAP_1                                = 0x5A;
    public static final int BTS_FAIL_CSDAP_OVERLAP_2                                = 0x5B;
    public static final int BTS_FAIL_CSDAP_OVERLAP_3                                = 0x5C;
    public static final int BTS_FAIL_CSDAP_OVERLAP_4                                = 0x5D;
    public static final int BTS_FAIL_CSDAP_RESOURCE_UNAVAILABLE                     = 0x5E;
    public static final int BTS_FAIL_CONFLICT_VLAN_ID                               = 0x5F;
    public static final int BTS_FAIL_BSC_RESET_COMPL                                = 0x60;
    public static final int BTS_FAIL_CONFLICT_IP_ADDR                               = 0x61;
	public static final int BTS_FAIL_CONFLICT_UDP_PORT								= 0x62;
	public static final int BTS_FAIL_BTS_BUFFER_FULL                                 = 0x63;

    public static final int BTS_FAIL_ALARM_7600_STATE_CHANGED                       = 0x64;

    public static final int BTS_FAIL_CONFLICT_VLAN_IPSEC                            = 0x65;
    public static final int BTS_FAIL_CONFLICT_TRX_STARTING_MODE                     = 0x66;
    public static final int BTS_FAIL_WRONG_SEQ_NUMBER                                = 0x67;
    /**
     * The FAIL list goes from 0x67 to 0x6A with no entries at 0x68 or 0x69.
     */
    public static final int BTS_FAIL_AUX_OBJ_NOT_ALLOWED                             = 0x6A;
	public static final int BTS_FAIL_INVALID_PATH_INFO                               = 0x6B;
	public static final int BTS_FAIL_INVALID_COMMAND                                 = 0x6C;

	public static final int BTS_FAIL_CHANNEL_MODE_NO_PS_CS							 = 0x6D;
    public static final int BTS_FAIL_INVALID_AGC									 = 0x6E;
	public static final int BTS_FAIL_INVALID_ARFN									 = 0x6F;
	public static final int BTS_FAIL_BLOCK_REQ_TIMEOUT								 = 0x70;
	public static final int BTS_FAIL_RF_RES_ALLOC_TIMEOUT							 = 0x71;
	public static final int BTS_FAIL_TRX_RECONF                                      = 0x72;
	public static final int BTS_FAIL_TLR_TIMER_EXPIRES                               = 0x73;
	public static final int BTS_FAIL_UNABLE_TO_MEAS_PWR_LEVEL                        = 0x74;
	public static final int BTS_FAIL_RFM_RF_FAILURE                                  = 0x75;
	public static final int BTS_FAIL_HIGH_RF_INTERFERENCE                            = 0x76;
	public static final int BTS_FAIL_LOW_PWR_IN_ABIS_AIR_LOOP                        = 0x77;
	public static final int BTS_FAIL_UNABLE_MEAS_RX_SENS                             = 0x78;
	public static final int BTS_FAIL_FAILURE_IN_BB_MODULE                            = 0x79;
	public static final int BTS_FAIL_INV_TRX_STATE                                   = 0x7A;
	public static final int BTS_FAIL_FORCED_RESET_DURING_TEST                        = 0x7B;
	public static final int BTS_FAIL_TEST_LOOP_SETTING_FAILED                        = 0x7C;
	public static final int BTS_FAIL_CONNECTION_LOST                                 = 0x7D;
	public static final int BTS_FAIL_ECXX_NOT_EXISTS                                 = 0x7E;
	public static final int BTS_FAIL_ERXX_NOT_PRESENT                                = 0x7F;
	public static final int BTS_FAIL_ERXX_ECXX_NOT_VALID_STATE                       = 0x80;
	public static final int BTS_FAIL_FAIL_LOOP_CLEAR_TS_FREE                         = 0x81;
	public static final int BTS_FAIL_FAIL_LOOP_SET_TIMER_TIMEOUT                     = 0x82;
	public static final int BTS_FAIL_FAIL_ERXX_HW                                    = 0x83;
	public static final int BTS_FAIL_TCH_CH_NOT_AVAIL                                = 0x84;
	public static final int BTS_FAIL_INV_STATE_OF_ERXX                               = 0x85;
    /* NAck Resons for 3 RAT RRH Features */
    public static final int BTS_FAIL_LOW_BCCH_PWR                                    = 0x86;
    public static final int BTS_FAIL_LACK_OF_BTS_HW_RESOURCES                        = 0x87;
    /* NAck Resons for more RRHs into one cabinet */
    public static final int BTS_FAIL_TRANSPORT_CAPACITY_NOT_EXIST					 = 0x88;
    /**
     * Like the NACK list, the FAIL causes run without gaps from 0x6E to 0x91 and then from 0x92 to
     * 0xA1.
     */
    public static final int BTS_FAIL_LOOP_SET_SYNTH_CFG_DELAYED                      = 0x89;
    public static final int BTS_FAIL_RF_CABLES_MISSING                               = 0x8A;
    public static final int BTS_FAIL_RTC_NOT_SUPERVISORY_STATE                      = 0x8B;
    public static final int BTS_FAIL_TEST_NOT_ALLWD_IN_HOPPING_CONTROLLER            = 0x8C;
    public static final int BTS_FAIL_UNSUPPORTED_ERXX_HW                             = 0x8D;

    public static final int BTS_FAIL_INVALID_TRX_ID                                  = 0x8E;
    public static final int BTS_FAIL_LOOP_SET_PLL_ALARM                              = 0x8F;
    public static final int BTS_FAIL_ABIS_ERROR_CARRIER_NOT_IN_USE                   = 0x90;
    public static final int BTS_FAIL_TIMEOUT_FOR_VVA_TUNING                          = 0x91;
    
    /*
     * File constants
     * Record header
     */
    public static final int MF_RECORD_HDR_LEN                    = 6;
    /**
     * MF_HDR_LEN and MF_PACK_DESCR_LEN are both 50, and MF_RECORD_HDR_LEN is 6. Together the
     * header and package description take 50 + 50 = 100 units, in the same unit that
     * MF_IND_DATA_LEN (250) uses.
     */
    public static final int MF_HDR_LEN                           = 50;
    public static final int MF_PACK_DESCR_LEN                    = 50;
    public static final int MF_IND_DATA_LEN                      = 250;
/*MM Radio component*/
    public static final int IR_DATA_LEN                          = 256;

    /*
     * Error log data
     */
    public static final int ABIS_BINARY                          = 1;
    /**
     * ABIS_BINARY (1) and ABIS_ASCII (2) are distinct non-zero values, so 0 is neither. The
     * following three constants use 0, 5 and 6, a separate set of numbers.
     */
    public static final int ABIS_ASCII                           = 2;
    public static final int GLS                                  = 0x0;
    public static final int DFS                                  = 0x5;
    public static final int MFS                                  = 0x6;

    /*
     * Download status
     */
    public static final int DL_STATUS_LEN                        = 1;
    /**
     * FILE_ID_LEN is 11 and is unrelated to the element ID BTS_FILE_ID (0x25).
     */
    public static final int FILE_ID_LEN                          = 11;
    public static final int ACK_LEN                              = 1;
    public static final int NACK_LEN                             = 3;
    /**
     * Each VSWR length is 3 more than the plain one: VSWR_ACK_LEN 4 = ACK_LEN 1 + 3, and
     * VSWR_NACK_LEN 6 = NACK_LEN 3 + 3.
     */
    public static final int VSWR_ACK_LEN                         = 4;
    public static final int VSWR_NACK_LEN                        = 6;
    /**
     * These are codes, not sizes. ACK_VALUE equals ACK_LEN (both 1) only by coincidence of number,
     * and NACK_VALUE (2) differs from NACK_LEN (3).
     */
    public static final int NACK_VALUE                           = 2;
    public static final int ACK_VALUE                            = 1;

    /**
     * The download status codes are declared from 4 down to 0. PACKET_EXISTS (0) is the zero
     * value, so a zero-initialised int field reads as that status until it is set.
     */
    public static final int BTS_INITIATED_DL                     = 4;

    public static final int WRONG_BTS_PACKAGE_VERSION            = 3;

    public static final int DOWNLOAD_REQUIRED                    = 2;

    public static final int NO_FLASH_AVAILABLE                   = 1;

    public static final int PACKET_EXISTS                        = 0;


/*
 * Connect to ABIS BCF
 */
    public static final int Q1_DEFAULT_PRIORITY                  = 1;
    /**
     * Q1_DEFAULT_PRIORITY and Q1_LOW_PRIORITY are both 1, so code that tests for the default also
     * matches low priority, and Q1_HIGH_PRIORITY (2) is the only other value.
     */
    public static final int Q1_LOW_PRIORITY                      = 1;
    public static final int Q1_HIGH_PRIORITY                     = 2;

/*
 * ABIS defines
 *
 */

    public static final int ABIS_NUM_OF_CELLS                    = 248;
    /**
     * 65534 is 0xFFFE, the same as ABIS_BCF_ID_LIM_MAX. It is one below the 16-bit maximum 0xFFFF
     * and fits in two unsigned octets.
     */
    public static final int ABIS_MAX_ID_OF_SECTOR                = 65534;

   /*
    * Object IDs
    */
    public static final int ABIS_UNKNOWN                              = 0;
    /**
     * Object type IDs. ABIS_UNKNOWN is 0, so a zero-initialised field reads as unknown. Values 3,
     * 6 and 9 to 0xF are not used in this set.
     */
    public static final int ABIS_BCF                                  = 0x1;
    public static final int ABIS_OMU                                  = 0x2;

    public static final int ABIS_TRX                                  = 0x4;
    public static final int ABIS_BTS                                  = 0x5;
    public static final int ABIS_FU                                   = 0x7;
    public static final int ABIS_CU                                   = 0x8;
    /**
     * ABIS_TE is 0x10 as an object type. It has the same number as ABIS_TE_9 in the object
     * instance numbering below, so the two must not be mixed in one lookup.
     */
    public static final int ABIS_TE                                   = 0x10;
    public static final int ABIS_TRU                                  = 0x11;
    public static final int ABIS_RTS                                  = 0x13;
    public static final int ABIS_DMR                               = 0x14;
    /**
     * 0x64 is 100, far above the other object types, which end at 0x14.
     */
    public static final int ABIS_RTC                               = 0x64;


    /**
     * The instance numbers from here through ABIS_TE_26 form one consecutive range, 0x00 to 0x21:
     * two BIE_TRUA values, six DMR values and twenty-six TE values.
     */
    public static final int ABIS_BIE_TRUA_1                           = 0x0;
    public static final int ABIS_BIE_TRUA_2                           = 0x1;
    /**
     * ABIS_DMR_n is n + 1. For example, DMR_1 = 0x2 and DMR_6 = 0x7, which continues directly
     * after ABIS_BIE_TRUA_2 (0x1).
     */
    public static final int ABIS_DMR_1                                 = 0x2;

    public static final int ABIS_DMR_2                                 = 0x3;
    public static final int ABIS_DMR_3                                 = 0x4;
    public static final int ABIS_DMR_4                                 = 0x5;
    public static final int ABIS_DMR_5                                 = 0x6;
    public static final int ABIS_DMR_6                                 = 0x7;

    /* 0x8 to 0x21 are used for TE object IDs */


    public static final int ABIS_TE_1                                  = 0x8;
    /**
     * ABIS_TE_n is n + 7. For example, TE_2 = 0x9 and TE_9 = 0x10.
     */
    public static final int ABIS_TE_2                                  = 0x9;
    public static final int ABIS_TE_3                                  = 0xA;
    public static final int ABIS_TE_4                                  = 0xB;
    public static final int ABIS_TE_5                                  = 0xC;

    public static final int ABIS_TE_6                                  = 0xD;
    public static final int ABIS_TE_7                                  = 0xE;
    public static final int ABIS_TE_8                                  = 0xF;
    public static final int ABIS_TE_9                                  = 0x10;
    public static final int ABIS_TE_10                                 = 0x11;

    public static final int ABIS_TE_11                                 = 0x12;
    public static final int ABIS_TE_12                                 = 0x13;
    public static final int ABIS_TE_13                                 = 0x14;
    public static final int ABIS_TE_14                                 = 0x15;
    public static final int ABIS_TE_15                                 = 0x16;

    public static final int ABIS_TE_16                                 = 0x17;
    public static final int ABIS_TE_17                                 = 0x18;
    public static final int ABIS_TE_18                                 = 0x19;
    public static final int ABIS_TE_19                                 = 0x1A;
    public static final int ABIS_TE_20                                 = 0x1B;

    public static final int ABIS_TE_21                                 = 0x1C;
    public static final int ABIS_TE_22                                 = 0x1D;
    public static final int ABIS_TE_23                                 = 0x1E;
    public static final int ABIS_TE_24                                 = 0x1F;
    public static final int ABIS_TE_25                                 = 0x20;

    /**
     * TE_26 = 26 + 7 = 33 = 0x21. That gives 0x21 - 0x08 + 1 = 26 TE numbers, matching the source
     * note.
     */
    public static final int ABIS_TE_26                                 = 0x21;



/*
 * Event types
 * Equipment alarm cause values
 */

    public static final int ABIS_COMMUNICATION_FAILURE_EVENT     = 0;

    /**
     * The event types are consecutive, 0 to 4, with the communication failure event at 0.
     */
    public static final int ABIS_QUALITY_OF_SERVICE_EVENT        = 1;

    public static final int ABIS_PROCESSING_FAILURE_EVENT        = 2;

    public static final int ABIS_EQUIPMENT_FAILURE_EVENT         = 3;

    public static final int ABIS_ENVIRONMENT_FAILURE_EVENT       = 4;

/*
 * Alarm category & alarm mode
 */

    public static final int ABIS_NO                                   = 0x0;
    /**
     * A yes/no pair with the usual 0/1 mapping, so a test for non-zero equals ABIS_YES for these
     * two values only.
     */
    public static final int ABIS_YES                                  = 0x1;

/*
 * Status for ASCII output
 */

    public static final int ABIS_IN_TEST                              = 0x0;
    /**
     * ASCII output states 0 to 8 are consecutive, so a table indexed by state needs 9 entries.
     * ABIS_ATTR_NOT_SUPPORTED (0xff) falls outside that range.
     */
    public static final int ABIS_FAILED                               = 0x1;
    public static final int ABIS_POWER_OFF                            = 0x2;
    public static final int ABIS_OFF_LINE                             = 0x3;
    public static final int ABIS_OFF_DUTY                             = 0x4;
    public static final int ABIS_DEPENDENCY                           = 0x5;
    public static final int ABIS_DEGRADED                             = 0x6;
    public static final int ABIS_NOT_INSTALLED                        = 0x7;
    public static final int ABIS_OK                                   = 0x8;
    /**
     * 0xff is 255 as an int but -1 in a Java byte, so compare it as (b & 0xFF) ==
     * ABIS_ATTR_NOT_SUPPORTED. The same holds for the other 0xFF markers in this class.
     */
    public static final int ABIS_ATTR_NOT_SUPPORTED                   = 0xff; /* Attribute not support ID for M&C */

/*
 * Cabinet type
 */
    public static final int ABIS_FLEXIEDGE_GSM_900                = 26;

    /**
     * The cabinet types are decimal, 26 to 31 here, then 32, 33, 37, 40 to 42 and 45. They are not
     * a dense range, so a switch or a map suits them better than an array index.
     */
    public static final int ABIS_FLEXIEDGE_GSM_1800               = 27;

    public static final int ABIS_FLEXIEDGE_GSM_1900               = 28;

    public static final int ABIS_FLEXIEDGE_GSM_850                = 29;

    public static final int ABIS_FLEXIEDGE_GSM_900_1800           = 30;

    public static final int ABIS_FLEXIEDGE_GSM_800_1900           = 31;

    /**
     * 32, 33 and 37 are not consecutive, and 34 to 36 have no name in this set.
     */
    public static final int ABIS_FLEXI_MULTI_NO_SHARING               = 32;
    public static final int ABIS_FLEXI_MULTI_SW_MASTER_GSM            = 33;
    public static final int ABIS_FLEXI_MULTI_SW_MASTER_OTHER          = 37;

    /**
     * 40 to 42 form a consecutive run. Similar names below, ABIS_FLEXI_MULTIRADIO_10_BTS (16) and
     * ABIS_FLEXI_COMPACT_BTS (17), have different values, so the two sets cannot be substituted
     * for one another.
     */
    public static final int ABIS_FLEXI_MULTI_10_BTS_NO_SHARING        = 40;
    public static final int ABIS_FLEXI_MULTI_10_BTS_SW_MASTER_GSM     = 41;
    public static final int ABIS_FLEXI_MULTI_10_BTS_SW_MASTER_WCDMA   = 42;

    public static final int ABIS_FLEXI_COMPACT                        = 45;


/*
 * Last RTE results
 */

    public static final int ABIS_NOT_USED_DURING_RTE                  = 0x0;

/*
 * Interference measure values
 */

    public static final int ABIS_GOOD                                 = 0x1;
    /**
     * With ABIS_NOT_USED_DURING_RTE (0) above, these make the consecutive set 0 to 3.
     */
    public static final int ABIS_RADIO_PROBLEM                        = 0x2;
    public static final int ABIS_TRANSMISSION_ERROR                   = 0x3;

/*
 * RTE diagnosis
 */

    public static final int ABIS_DIVERSITY_1                = 0;
    /**
     * RTE diagnosis values 0 to 6 are consecutive. ABIS_BOTH (3) is not the bitwise OR of
     * ABIS_DIVERSITY_1 (0) and ABIS_DIVERSITY_2 (1), so these are plain enumerations.
     */
    public static final int ABIS_DIVERSITY_2                = 1;
    public static final int ABIS_AVERAGED                   = 2;
    public static final int ABIS_BOTH                       = 3;
    public static final int ABIS_TX1_RX2                    = 4;
    public static final int ABIS_TX2_RX1                    = 5;
    public static final int ABIS_TX1_RX2_AND_TX2_RX1        = 6;


    /**
     * Uses 0 for no and 1 for yes, the same mapping as ABIS_NO and ABIS_YES.
     */
    public static final int ABIS_ANT_DIVERSITY_NO           = 0;
    public static final int ABIS_ANT_DIVERSITY_YES          = 1;
/*
 * Alarm severity
 */
    public static final int ABIS_INDETERMINATE             = 0;
    /**
     * Severities 0 to 4. ABIS_CRITICAL is 1 and ABIS_WARNING is 4, so a lower non-zero number is
     * more severe, and 0 stands apart as indeterminate.
     */
    public static final int ABIS_CRITICAL                  = 1;
    public static final int ABIS_MAJOR                     = 2;
    public static final int ABIS_MINOR                     = 3;
    public static final int ABIS_WARNING                   = 4;

 /*
  * HW unit status
  */

    public static final int ABIS_HW_UNIT_STATUS_ALIVE            = 0;
    /**
     * 0 to 2 are consecutive and NOT_TESTED is 254 (0xFE). A table sized for the first three would
     * not hold it.
     */
    public static final int ABIS_HW_UNIT_STATUS_FAILED           = 1;
    public static final int ABIS_HW_UNIT_STATUS_NOT_INSTALLED    = 2;
    public static final int ABIS_HW_UNIT_STATUS_NOT_TESTED       = 254;

/*
 * RTE LNA attributes
 */
    public static final int ABIS_CURRENT_CONFIG             = 0;
    /**
     * ABIS_LNA_BOTH (3) equals ABIS_LNA_PATH_1 | ABIS_LNA_PATH_2 (1 | 2). Whether its users treat
     * it as bits or as a fourth value is decided where it is read.
     */
    public static final int ABIS_LNA_PATH_1                 = 1;
    public static final int ABIS_LNA_PATH_2                 = 2;
    public static final int ABIS_LNA_BOTH                   = 3;

/*
 * status In case of operational state attribute
 */
    public static final int ABIS_STATUS_ENABLED             = 0;
    /**
     * These status values (ENABLED = 0, DISABLED = 1) use a different encoding from the
     * ABIS_OPER_STATE_ values below (DISABLED = 1, ENABLED = 2). Only DISABLED shares its number,
     * so the two sets are not interchangeable.
     */
    public static final int ABIS_STATUS_DISABLED            = 1;
    public static final int ABIS_STATUS_LOCKED              = 2;
    public static final int ABIS_STATUS_UNLOCKED            = 3;
    public static final int ABIS_STATUS_SHUTDOWN            = 4;
    public static final int ABIS_STATUS_POWERSAVE           = 5;


    /**
     * Zero is not an operational state here, and 0xff marks the attribute as not supported, which
     * matches ABIS_ATTR_NOT_SUPPORTED.
     */
    public static final int ABIS_OPER_STATE_DISABLED                        = 0x01;
    public static final int ABIS_OPER_STATE_ENABLED                         = 0x02;
    public static final int ABIS_OPER_STATE_NOT_SUPPORTED                   = 0xff;

/*
 * Rx antenna state codes
 */

    public static final int ABIS_RX_ANT_STATE_GOOD = 0x01;
    /**
     * Rx antenna states run from 1 to 5, so 0 is not a valid state in this set.
     */
    public static final int ABIS_RX_ANT_STATE_TEST_NOT_SUPP = 0x02;
    public static final int ABIS_RX_ANT_STATE_FAILED = 0x03;
    public static final int ABIS_RX_ANT_STATE_VSWR1 = 0x04;
    public static final int ABIS_RX_ANT_STATE_VSWR2 = 0x05;

/*
 * BCF message types
 */
    public static final int ABIS_STM_BCCH_MEAS_REQ           = 0x01;
    /**
     * BCF message types 0x01 to 0x0D are consecutive. The report types below reuse 0x01 to 0x04
     * with other meanings, so the kind of message decides which table applies.
     */
    public static final int ABIS_STM_CALL_REQ                = 0x02;
    public static final int ABIS_STM_SET_CARR_REQ            = 0x03;
    public static final int ABIS_STM_CALL_STATUS_REQ         = 0x04;
    public static final int ABIS_STM_RX_SENS_MEAS_REQ        = 0x05;
    public static final int ABIS_TEST_INT_REQ                = 0x06;
    public static final int ABIS_TRX_LOOP_TEST_REQ           = 0x07;
    public static final int ABIS_ANT_LOOP_TEST_REQ           = 0x08;
    public static final int ABIS_TRX_TEST_REQ                = 0x09;
    public static final int ABIS_LOOP_START_REQ              = 0x0A;
    public static final int ABIS_LOOP_STOP_REQ               = 0x0B;
    public static final int ABIS_TRX_TEST_WITH_8PSK_REQ      = 0x0C;
    public static final int ABIS_INTERFERENCE_MEAS_REQ       = 0x0D;
/*
 * Report types
 */
    public static final int ABIS_STM_BCCH_MEAS_REP           = 0x01;
    /**
     * Report numbering differs from the request numbering: ABIS_STM_SET_CARR_REQ is 0x03 and
     * ABIS_STM_SET_CARR_REP is also 0x03, but ABIS_STM_CALL_STATUS_REQ 0x04 pairs with
     * ABIS_STM_CALL_STATUS_REP 0x02.
     */
    public static final int ABIS_STM_CALL_STATUS_REP         = 0x02;
    public static final int ABIS_STM_SET_CARR_REP            = 0x03;
    public static final int ABIS_STM_SENS_MEAS_REP           = 0x04;

/*
 * Station Test
 */

    public static final int ABIS_SUCCESS                     = 0x00;
    /**
     * Station test outcomes 0 to 2, with success at 0. Any non-zero value is some form of failure.
     */
    public static final int ABIS_FAILURE                     = 0x01;
    public static final int ABIS_PARTIAL_FAILURE             = 0x02;

/*
 * Test type
 */

    public static final int ABIS_APPLICATION_LEVEL           = 0x00;
    /**
     * ABIS_APPLICATION_LEVEL (0) and ABIS_APPLICATION_DATA (2) are different values despite the
     * shared prefix.
     */
    public static final int ABIS_PACKET_LEVEL                = 0x01;
    public static final int ABIS_APPLICATION_DATA            = 0x02;

/*
 * Floating TRX identifier
 */
    public static final int ABIS_NORMAL_TRX                  = 0x00;
    /**
     * 0 to 2. The element that carries this value has the tag TAG_FLOATING_TRX (0x56) and the ID
     * BTS_FLOATING_TRX_ID (0x16).
     */
    public static final int ABIS_FLOATING_TRX                = 0x01;
    public static final int ABIS_EXTENDED_TRX                = 0x02;

/*
 * Constants
 */
    public static final int ABIS_NUM_OF_IDLE_MEAS            = 0x01;
    /**
     * Several counts here equal table lengths declared later: ABIS_NUM_OF_MA and MA_TBL_LEN are
     * both 8, ABIS_NUM_OF_CELL_ALLOC and CA_TBL_LEN are both 16, and ABIS_NUM_OF_INTER_BAND_LIM
     * and ABIS_INTER_BAND_TBL_LEN are both 5. Changing one of a pair alone would make them
     * disagree.
     */
    public static final int ABIS_NUM_OF_MA                   = 0x08;
    public static final int ABIS_NUM_OF_KC                   = 0x08;
    public static final int ABIS_NUM_OF_CELL_ALLOC           = 0x10;
    public static final int ABIS_NUM_OF_INTER_BAND_LIM       = 0x05;

 /*
  * Clock output after reset
  */
    public static final int ABIS_CLOCK_OUTPUT_DISABLED       = 0x00;
    /**
     * 0 is disabled and 1 is enabled, the same numbers as ABIS_OUTPUT_OFF and ABIS_OUTPUT_ON.
     */
    public static final int ABIS_CLOCK_OUTPUT_ENABLED        = 0x01;

/*
 * not available tx power value
 */
    public static final int ABIS_TX_POWER_NOT_MEASURED       = 0xFF;

/*
 * Clock synchronization
 */
    public static final int ABIS_CLOCK_SYNC_BTS_INT          = 0x00;
    /**
     * Together with ABIS_CLOCK_SYNC_TOP (0x05), declared further down, the clock sync values cover
     * 0x00 to 0x06 without a gap.
     */
    public static final int ABIS_CLOCK_SYNC_BTS_EXT          = 0x01;
    public static final int ABIS_CLOCK_SYNC_PCM_EXT          = 0x02;
    public static final int ABIS_CLOCK_SYNC_OTH_EXT          = 0x03;
    public static final int ABIS_CLOCK_SYNC_1PPS             = 0x04;
    public static final int ABIS_CLOCK_SYNC_TOP_PHASE        = 0x06;

/*
 * SWR result
 */
    public static final int ABIS_SWR_NOT_MEASURED            = 0xFF;

    public static final int ABIS_EPSILON                     = 0x07;
    public static final int ABIS_FLEXI_MULTIRADIO            = 0x08;

    /**
     * Fills the 0x05 gap in the clock sync values above, even though it is declared apart from
     * them.
     */
    public static final int ABIS_CLOCK_SYNC_TOP              = 0x05; /* TOP Synchronization */

    /**
     * All four limits are 6. The names suffixed _1_6 and _7_12 suggest two ranges of six, but
     * nothing here derives one value from another.
     */
    public static final int ABIS_MAX_TX_COMP_1_6             = 6;
    public static final int ABIS_RACH_TH_COMP_1_6            = 6;
    public static final int ABIS_MAX_TX_COMP_7_12            = 6;
    public static final int ABIS_RACH_TH_COMP_7_12           = 6;

    /**
     * 16 and 17 differ from the cabinet types with similar names (40 and 45), so they belong to a
     * separate numbering.
     */
    public static final int ABIS_FLEXI_MULTIRADIO_10_BTS     = 16;
    public static final int ABIS_FLEXI_COMPACT_BTS           = 17;

    /**
     * 0xFF marks an unused output. ABIS_MAX_NUM_OF_OUTPUTS (8) and the ON/OFF values 1 and 0 are
     * the other numbers used for outputs.
     */
    public static final int ABIS_OUTPUT_NOT_USED             = 0xFF;

    public static final int ABIS_LOCAL_TE                    = 1;

    /**
     * 0 and 0xFF are the two values. Read from a signed byte, 0xFF arrives as -1 unless masked
     * with 0xFF.
     */
    public static final int ABIS_OMUSIG                      = 0;
    public static final int ABIS_OMUSIG_COMB_WITH_TRXSIG     = 0xFF;

    /**
     * The widths are 16 times 1, 2, 3 and 4, and each value equals the kbit figure in its name.
     */
    public static final int ABIS_SIG_WIDTH_16KBIT            = 16;
    public static final int ABIS_SIG_WIDTH_32KBIT            = 32;
    public static final int ABIS_SIG_WIDTH_48KBIT            = 48;
    public static final int ABIS_SIG_WIDTH_64KBIT            = 64;

    public static final int ABIS_SEND_ACK_IN_DL_END          = 0;

    /**
     * 0 is not capable and 1 is capable, so a boolean test on non-zero matches
     * ABIS_TRX_EDGE_CAPABLE.
     */
    public static final int ABIS_TRX_NOT_EDGE_CAPABLE        = 0;
    public static final int ABIS_TRX_EDGE_CAPABLE            = 1;

    public static final int ABIS_ALARM_CANCEL                = 0;
    /**
     * Cancel 0, start 1 and transient 2 are consecutive, so an array of three entries indexed by
     * these values covers them all.
     */
    public static final int ABIS_ALARM_START                 = 1;
    public static final int ABIS_ALARM_TRANSIENT             = 2;

    public static final int ABIS_ALLOCATION_COMPL            = 0;
    /**
     * 0 is complete and 1 is not complete, the reverse of the usual mapping of non-zero to
     * success.
     */
    public static final int ABIS_ALLOCATION_NOT_COMPL        = 1;

    public static final int ABIS_MAX_AVAIL_STAT              = 10;

    /**
     * 4 entries. No other constant in this class holds a matching count.
     */
    public static final int BER_TBL_LEN                      = 4;

/***********************************************************
 *      Temporarily Block State Values
 ***********************************************************/
    public static final int ABIS_TEMPORARE_BLOCK_OBJECT             = 1;
    /**
     * Block, deblock and faulty-object deblock are 1 to 3. Zero has no meaning in this set.
     */
    public static final int ABIS_TEMPORARE_DEBLOCK_OBJECT           = 2;
    public static final int ABIS_TEMPORARE_DEBLOCK_FAULTY_OBJECT    = 3;

    public static final int CA_TBL_LEN                       = 16;
    public static final int ABIS_CH_CONF_TBL_LEN             = 8;
    /**
     * ABIS_CU_RESULT_TBL_LEN (16) equals CA_TBL_LEN, while ABIS_CH_CONF_TBL_LEN is 8.
     * ABIS_MAX_EAC_TEXT_LEN is 80, the same as ABIS_RADIO_DEF_TBL_LEN below.
     */
    public static final int ABIS_CU_RESULT_TBL_LEN           = 16;
    public static final int ABIS_MAX_EAC_TEXT_LEN            = 80;

/***********************************************************
 *      Activation States
 ***********************************************************/

    public static final int ABIS_ACTIVE_CLOSED  = 0;
    /**
     * Closed is 0 and open is 1.
     */
    public static final int ABIS_ACTIVE_OPEN    = 1;

/***********************************************************
 *      Status Values
 ***********************************************************/

    public static final int ABIS_NOT_USED    = 0;
    /**
     * ABIS_NOT_USED is 0, the same number as ABIS_NOT_USED_DURING_RTE. The path values 1 to 3
     * follow it.
     */
    public static final int ABIS_BSC_PATH    = 1;
    public static final int ABIS_TRE_PATH    = 2;
    public static final int ABIS_IS_PATH     = 3;

/***********************************************************
 *      EPCR capability Values
 ***********************************************************/
    public static final int EPCR_NOT_SUPPORTED               = 0;
    /**
     * EPCR_ON_CCCH_AND_PCCCH (3) equals EPCR_ON_CCCH | EPCR_ON_PCCCH (1 | 2), so a test of (value
     * & EPCR_ON_CCCH) != 0 is true for both 1 and 3.
     */
    public static final int EPCR_ON_CCCH                     = 1;
    public static final int EPCR_ON_PCCCH                    = 2;
    public static final int EPCR_ON_CCCH_AND_PCCCH           = 3;



    /***********************************************************
     *      Time Group Values
     ***********************************************************/
    public static final int TIME_GROUP_0_IN_USE      = 0;
    /**
     * Groups 0 to 3 match their names, and 255 (0xFF) marks that no group is used. 255 read from a
     * signed byte arrives as -1 unless masked.
     */
    public static final int TIME_GROUP_1_IN_USE      = 1;
    public static final int TIME_GROUP_2_IN_USE      = 2;
    public static final int TIME_GROUP_3_IN_USE      = 3;
    public static final int TIME_GROUP_NOT_USED      = 255;



/***********************************************************
 *      Erasure mode Values
 ***********************************************************/
    public static final int ABIS_ERASE_ONLY_SW           = 0x01;
    /**
     * ABIS_ERASE_WHOLE_FLASH (3) equals ABIS_ERASE_ONLY_SW | ABIS_ERASE_ONLY_HWDB (1 | 2)
     * numerically. Zero is not an erasure mode in this set.
     */
    public static final int ABIS_ERASE_ONLY_HWDB         = 0x02;
    public static final int ABIS_ERASE_WHOLE_FLASH       = 0x03;



/***********************************************************
 *      BTS Feature Proportions
 ***********************************************************/
    public static final int ABIS_BSC_FEAT_SUPP_BTS_ALARM = 0x01;


    public static final int ABIS_RADIO_DEF_TBL_LEN                   = 80;
    /**
     * ABIS_FW_VER_LEN is 7, like ABIS_HW_VER_LEN, while MAX_RADIO_SW_VER_LEN is 8.
     */
    public static final int ABIS_FW_VER_LEN                          = 7;


/***********************************************************
 *      MAIO hopping
 ***********************************************************/

    public static final int ABIS_MS_NOT_HOPPING                      = 0;
    /**
     * 0 is not hopping and 1 is hopping, the same numbers as ABIS_NO_ANTENNA_HOPPING and
     * ABIS_ANTENNA_HOPPING below.
     */
    public static final int ABIS_MS_IS_HOPPING                       = 1;


/***********************************************************
 *      Hopping Mode
 ***********************************************************/
    public static final int ABIS_NO_ANTENNA_HOPPING                  = 0;
    /**
     * These hopping mode values 0 and 1 are distinct from the ID ANTENNA_HOPPING_MODE_ID (0xA5).
     */
    public static final int ABIS_ANTENNA_HOPPING                     = 1;


/***********************************************************
 *      HW inquiry mode
 ***********************************************************/
    public static final int ABIS_HW_INQ_MODE_ATTRIBUTES              = 0;
    /**
     * The two modes are 0 and 1. They are carried under tag 0x53 (TAG_HW_INQUIRY_MODE).
     */
    public static final int ABIS_HW_INQ_MODE_IDENTIFIERS             = 1;



     /***********************************************************
      *      HW Combinatons
      ***********************************************************/
    public static final int ABIS_COMB_AFE_2                          = 0xA2;
    /**
     * In each of these combination codes the low hex digit matches the count in the name: AFE_2 is
     * 0xA2, AFE_4 is 0xA4, and BOOSTER_1, 2 and 4 are 0xB1, 0xB2 and 0xB4. The RTC and DIRECT
     * codes (0xCC, 0xCE, 0xDE) do not follow that pattern.
     */
    public static final int ABIS_COMB_AFE_4                          = 0xA4;
    public static final int ABIS_COMB_RTC                            = 0xCC;
    public static final int ABIS_COMB_RTC_EXT                        = 0xCE;

    public static final int ABIS_COMB_BOOSTER_1                      = 0xB1;
    public static final int ABIS_COMB_BOOSTER_2                      = 0xB2;
    public static final int ABIS_COMB_BOOSTER_4                      = 0xB4;

    public static final int ABIS_COMB_DIRECT                      = 0xDE;


/***********************************************************
 *     Unit Type  One Text Field
 ***********************************************************/

    public static final int BTS_UNIT_TYPE_TEXT_LEN                   = 16;
    /**
     * ABIS_HW_VER_LEN (7) and BTS_UNIT_TYPE_TEXT_LEN (16) are fixed field sizes, so text shorter
     * than these sizes still fills the full length of the field.
     */
    public static final int ABIS_HW_VER_LEN                          = 7;

/***********************************************************
 *     SW File Transfer Constants Values
 ***********************************************************/

    public static final int ABIS_INTER_BAND_TBL_LEN                  = 5;
    /**
     * 0 is not last and 1 is last. The element has the tag TAG_LAST_FILE (0x52) and the ID
     * BTS_LAST_FILE_ID (0x12).
     */
    public static final int ABIS_NOT_LAST_FILE                       = 0;
    public static final int ABIS_LAST_FILE                           = 1;

    public static final int MA_TBL_LEN                               = 8;
    /**
     * MA_TBL_LEN and ABIS_MAX_NUM_OF_OUTPUTS are both 8 but describe different tables.
     */
    public static final int ABIS_MAX_NUM_OF_OUTPUTS                  = 0x08;

    public static final int ABIS_2_MSG_SCENARIO                      = 0;
    /**
     * The digit in each name is not the value: ABIS_2_MSG_SCENARIO is 0 and ABIS_4_MSG_SCENARIO is
     * 1. Do not send 2 or 4.
     */
    public static final int ABIS_4_MSG_SCENARIO                      = 1;

    public static final int ABIS_CAPABILITY_Q1                       = 0;
    /**
     * Q1 is 0 and Q1E is 1.
     */
    public static final int ABIS_CAPABILITY_Q1E                      = 1;

    public static final int ABIS_OMU_TEST_RESULT_LEN                 = 8;

    public static final int ABIS_OMU_TEST_OK                         = 0x0;
    /**
     * OK is 0 and error is 1. ABIS_OMU_TEST_RESULT_LEN (8) above gives the size of the result
     * field, not a result code.
     */
    public static final int ABIS_OMU_TEST_ERROR                      = 0x1;

    /* Possible output states */
    public static final int ABIS_OUTPUT_OFF                          = 0x0;
    /**
     * Off is 0 and on is 1, so a boolean can be sent as its 0/1 value for these two.
     */
    public static final int ABIS_OUTPUT_ON                           = 0x1;


    /* Q1 interface speed */
    public static final int ABIS_Q1_SPEED_1K2                        = 0x01;
    /**
     * The speed codes are ordinals 1 to 8, listed in the order of the rates in their names. The
     * rate cannot be computed from the code, because the step from 38K4 to 57K6 is not a doubling.
     */
    public static final int ABIS_Q1_SPEED_2K4                        = 0x02;
    public static final int ABIS_Q1_SPEED_4K8                        = 0x03;
    public static final int ABIS_Q1_SPEED_9K6                        = 0x04;
    public static final int ABIS_Q1_SPEED_19K2                       = 0x05;
    public static final int ABIS_Q1_SPEED_38K4                       = 0x06;
    public static final int ABIS_Q1_SPEED_57K6                       = 0x07;
    public static final int ABIS_Q1_SPEED_115K2                      = 0x08;

    /**
     * These recovery codes 1 to 4 reuse the numbers of ABIS_RETURN_TO_NON_HOPPING through
     * ABIS_CLEAR_ALL_CALLS further down. Match by the field being read, not by name.
     */
    public static final int ABIS_AL_RECO_DEF_HOP                     = 0x01;
    public static final int ABIS_AL_RECO_FORCE_HO                    = 0x02;
    public static final int ABIS_AL_RECO_USE_ASYNC_HO                = 0x03;
    public static final int ABIS_AL_RECO_RESET_TELECOM               = 0x04;

    /**
     * Reset types 0 to 4 are consecutive, with value 2 reserved, as its name says.
     */
    public static final int ABIS_CONTROLLER_RESET                    = 0;
    public static final int ABIS_SITE_RESET                          = 1;
    public static final int ABIS_RESERVED_FOR_BSC                    = 2;
    public static final int ABIS_AUTOCOMMISSION_RESET                = 3;
    public static final int ABIS_VTGA_RESET                          = 4;

    /**
     * 0 to 2. ABIS_RTE_ATTEN_BOTH (2) has the same number as ABIS_STM_ATTEN_DEFAULT, a different
     * meaning in a different field.
     */
    public static final int ABIS_RTE_ATTEN_LOW       = 0;
    public static final int ABIS_RTE_ATTEN_HIGH      = 1;
    public static final int ABIS_RTE_ATTEN_BOTH      = 2;

    public static final int RX_ANT_TEST_NOT_PERFORMED                = 0;
    /**
     * 0 is not performed and 1 is performed, while STM_RX_ANTENNA_TEST_PERFORMED further down is
     * 0x02. The two indicate "performed" with different values.
     */
    public static final int RX_ANT_TEST_PERFORMED                    = 1;

    public static final int TEST_PERFORMED_WITH_CABLE                = 0;
    /**
     * Cable is 0 and antenna is 1. Zero is a valid choice here, not a "not set" value.
     */
    public static final int TEST_PERFORMED_WITH_ANTENNA              = 1;

    /***********************************************************
     *      Measurement Support
     ***********************************************************/

    /* AFE measurement support */
    public static final int ABIS_4_WAY_DIV_USED                      = 0x02;

    /**
     * Support items are numbered 1 to 11 without a gap. They are ordinal numbers, not bit masks,
     * so several items cannot be combined with | into one value.
     */
    public static final int ANT_SV_SUPPORT             = 1;
    public static final int TRX_TEST_SUPPORT           = 2;
    public static final int RF_HOP_SUPPORT             = 3;
    public static final int BB_HOP_SUPPORT             = 4;
    public static final int EAC_SUPPORT                = 5;
    public static final int GPRS_SUPPORT               = 6;
    public static final int EDGE_SUPPORT               = 7;
    public static final int RTC_DUAL_DUP_SUPPORT       = 8;
    public static final int TX_ANT_VSWR_SUPPORT        = 9;
    public static final int ICE_INT_COV_SUPPORT        = 10;
    public static final int BTS_SYNC_SUPPORT           = 11;


/***********************************************************
 *      Serial Number Len
 ***********************************************************/
    public static final int ABIS_SERIAL_NUM_LEN                      = 12;


/***********************************************************
 *      STM Attenuation values
 ***********************************************************/
    public static final int ABIS_STM_ATTEN_LOW                       = 0;
    /**
     * Low 0, high 1, default 2, the same numbers as the ABIS_RTE_ATTEN_ set, whose value 2 means
     * both instead of default.
     */
    public static final int ABIS_STM_ATTEN_HIGH                      = 1;
    public static final int ABIS_STM_ATTEN_DEFAULT                   = 2;


/***********************************************************
 *      RX Antenna test bit values
 ***********************************************************/

    public static final int STM_RX_ANTENNA_TEST_PERFORMED            = 0x02;

    /**
     * 0 loads all files, 1 loads only new files and 2 loads the SCF file. Zero, the default of an
     * int, selects all files.
     */
    public static final int LOAD_ALL_FILES                           = 0x00;
    public static final int LOAD_NEW_FILES                           = 0x01;
    public static final int LOAD_SCF_FILE                            = 0x02;

    /**
     * The three BCF sync modes are 0 to 2.
     */
    public static final int ABIS_BCF_SYNC_MASTER_OUT_ENA             = 0x00;
    public static final int ABIS_BCF_SYNC_SLAVE_IN_ENA               = 0x01;
    public static final int ABIS_BCF_SYNC_INDEP_IN_OUT_DIS           = 0x02;

    /**
     * Used as inclusive bounds, 0x00 to 0x3F allows 64 MAIO values. HSN and BSIC below have the
     * same 0 to 63 limits.
     */
    public static final int ABIS_MIN_MAIO				= 0x00;
    public static final int ABIS_MAX_MAIO				= 0x3F;

    /**
     * Same 0 to 0x3F limits as MAIO, so a check written for one accepts exactly the same numbers
     * for the other.
     */
    public static final int ABIS_MIN_HSN				= 0x00;
    public static final int ABIS_MAX_HSN				= 0x3F;

    /**
     * 0 to 7 fits in three bits. Used as inclusive bounds this is 8 values.
     */
    public static final int ABIS_MIN_TSC				= 0x00;
    public static final int ABIS_MAX_TSC				= 0x07;

    /**
     * 0 to 63. The element has the tag TAG_BSIC (0x46) and the ID BTS_BSIC_ID (0x06).
     */
    public static final int ABIS_MIN_BSIC				= 0x00;
    public static final int ABIS_MAX_BSIC				= 0x3F;

    /**
     * 1 to 0xFFFE (65534). Both 0 and 0xFFFF fall outside, and the maximum matches
     * ABIS_MAX_ID_OF_SECTOR.
     */
    public static final int ABIS_BCF_ID_LIM_MIN				= 0x01;
    public static final int ABIS_BCF_ID_LIM_MAX				= 0xFFFE;

    /**
     * 0 to 63, matching ABIS_MAX_MAIO and ABIS_MAX_HSN.
     */
    public static final int ABIS_RR_INTERF_BAND_LIM_MIN			= 0x00;
    public static final int ABIS_RR_INTERF_BAND_LIM_MAX			= 0x3F;

    /**
     * 1 to 0x10 (16). Zero is below the minimum.
     */
    public static final int ABIS_RR_INTERF_REPORT_TIMER_MIN		        = 0x01;
    public static final int ABIS_RR_INTERF_REPORT_TIMER_MAX		        = 0x10;

    /**
     * FACCH allows 0xA to 0x3F (10 to 63), and SDCCH below starts one higher at 0xB (11). Both
     * share the upper limit of 63.
     */
    public static final int LAPDM_FACCH_T200_MIN_VALUE		        = 0xA;
    public static final int LAPDM_FACCH_T200_MAX_VALUE		        = 0x3F;

    public static final int LAPDM_SDCCH_T200_MIN_VALUE		        = 0xB;
    /**
     * With the minimum of 11, inclusive checks accept 63 - 11 + 1 = 53 values.
     */
    public static final int LAPDM_SDCCH_T200_MAX_VALUE		         = 0x3F;


    /**
     * 0 to 4, consecutive.
     */
    public static final int ABIS_BTS_CLOCK_REQ_OSS_0              =0x00;
    public static final int ABIS_BTS_CLOCK_REQ_OSS_1              =0x01;
    public static final int ABIS_BTS_CLOCK_REQ_OSS_2              =0x02;
    public static final int ABIS_BTS_CLOCK_REQ_OSS_3              =0x03;
    public static final int ABIS_BTS_CLOCK_REQ_OSS_4              =0x04;

    /**
     * 0 to 6. ABIS_NON_DUAL is 0, so a zero-initialised field reads as non-dual.
     */
    public static final int ABIS_NON_DUAL                      = 0;
    public static final int ABIS_DPTRX_2UD                     = 1;
    public static final int ABIS_DPTRX_4UD                     = 2;
    public static final int ABIS_IDD_2UD                       = 3;
    public static final int ABIS_IDD_4UD                       = 4;
    public static final int ABIS_4UD_WITHOUT_IDD               = 5;
    public static final int ABIS_SDB                           = 6;

    /**
     * 1 to 4 and then 6. Value 5 has no name in this set.
     */
    public static final int ABIS_RETURN_TO_NON_HOPPING         = 1;
    public static final int ABIS_PERFORM_FORCED_HANDOVER       = 2;
    public static final int ABIS_USE_ONLY_ASYNC_HANDOVER       = 3;
    public static final int ABIS_CLEAR_ALL_CALLS               = 4;
    public static final int AVOID_TRX_FOR_BCCH_CONFIGURATION   = 6;

    /* Flag to decide if IDD related BSC feature is allowed or not */
    public static final int USE_OF_FEATURE_NOT_ALLOWED         = 0;
    /**
     * 0 is not allowed and 1 is allowed.
     */
    public static final int USE_OF_FEATURE_ALLOWED             = 1;

    /* Detailed TRX test report in BSC */
    public static final int DETAILED_TRX_TEST_REPORT_IN_BSC =4299;
    /* Pulimited RF SCAN */
    public static final int ABIS_MAX_PULIM_RX_LEV_SAMPLE_SIZE           = 42;
    /**
     * 150 ARFCN entries and 42 level samples are the maximum counts. These decimal values are
     * sizes, unlike the hex codes nearby.
     */
    public static final int ABIS_MAX_PULIM_TEST_ARFCN_SIZE              = 150;

    public static final int ABIS_PULIM_ACTION_UNKNOWN                  = 0x00;
    /**
     * The actions are 0 to 3, and 0 is unknown, so a zero-initialised field does not request any
     * action.
     */
    public static final int ABIS_PULIM_ACTION_START                     = 0x01;
    public static final int ABIS_PULIM_ACTION_STOP_AND_REPORT           = 0x02;
    public static final int ABIS_PULIM_ACTION_STOP_AND_DELETE           = 0x03;

    /**
     * A decimal number larger than one octet holds (4370 needs 13 bits), like the other feature
     * codes 4299 and 5173 in this class.
     */
    public static final int RET_2G_SUPPORT_FEATURE_CODE = 4370;
/*3RAT FSM Feature Code*/
public static final int FEATURE_CODE_3RAT_SITE_LEVEL_RF_SHARING = 5173;

    /* TRX status */
    public static final int ABIS_TRX_IS       = 0;
    /**
     * In service is 0 and power save is 1.
     */
    public static final int ABIS_TRX_PWRSAVE  = 1;


    /**
     * Server 0, slave 1 and independent 2.
     */
    public static final int ABIS_TRX_SERVER           = 0;
    public static final int ABIS_TRX_SLAVE            = 1;
    public static final int ABIS_TRX_INDEPENDENT      = 2;

    /**
     * 8, one more than ABIS_FW_VER_LEN and ABIS_HW_VER_LEN (7).
     */
    public static final int MAX_RADIO_SW_VER_LEN                     = 8;

    /**
     * Line types 1 to 3, so 0 is not a line type. The element has the tag TAG_LINE_TYPE (0xC9) and
     * the ID BTS_LINE_TYPE_ID.
     */
    public static final int ABIS_LINE_TYPE_E1_T1     = 1;
    public static final int ABIS_LINE_TYPE_RADIO_HOP = 2;
    public static final int ABIS_LINE_TYPE_PWE       = 3;

    /**
     * 0x1400 is 5120 and takes two octets. Stored in an int like the other license and feature
     * codes.
     */
    public static final int NARROW_BAND_LTE_LICENSE_ID                    	 = 0x1400; /* NB-LTE license tag */

}
