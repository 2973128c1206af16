/*
 * Defines the numeric vocabulary both ends of the M_TRX master/slave interface share: message
 * identifiers, payload length values, field codes, NACK reasons, and the limits and defaults of
 * tunable parameters, all as int constants with no behaviour. Each message ID is built from a
 * common prefix 0x08100000, a direction bit and a family base, plus a small per-message offset, so
 * downlink IDs fall at 0x081000xx and uplink IDs at 0x081080xx. Length constants pair with message
 * IDs by name, and the remaining groups are the values written into or compared against individual
 * message fields. Every member is a static final primitive set from a constant expression, so Java
 * inlines it into each class that uses it, and a changed value reaches a user only when that user
 * is recompiled.
 */
package com.nokia.ebts.eem.common.commoninterface;

/**
 * Holds only static constants and no instance state, so callers refer to members through the class
 * name; an instance would carry no data.
 */
public class m_trx_if {

	/*******************************************************
	 *                      CONSTANTS
	 ********************************************************/
    /** M_TRX interface protocol version id */
    public static final int M_TRX_VER_ID = 0x01; // Version ID
	
	/** TRX type of interface direction */
	public static final int M_TRX_MASTER_TO_SLAVE_DIR = 0x0000; // Master (TC)
																	// ->Slave
																	// (TRX)
	public static final int M_TRX_SLAVE_TO_MASTER_DIR = 0x8000; // Slave (TRX)
																	// ->Master
																	// (TC)

	/** TRX type of DOWNLINK messages */
	public static final int M_TRX__DOWNLINK_BASE = (0x08100000 | M_TRX_MASTER_TO_SLAVE_DIR);
	/**
	 * With the direction bit clear, the downlink base is just 0x08100000, so the lowest downlink
	 * ID is 0x08100000 | 0x0000 = 0x08100000, the same value as LLC_DOWNLINK_DATA_REQ below, and
	 * either name matches that ID.
	 */
	public static final int M_TRX__DOWNLINK_MSG_MIN = (0x0000 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__LLC_DOWNLINK_DATA_REQ = (0x0000 | M_TRX__DOWNLINK_BASE);
	/**
	 * The base has its low 16 bits clear, so OR-ing in an offset gives the same result as adding
	 * it: CONSTANT_CFG = 0x0001 | 0x08100000 = 0x08100001.
	 */
	public static final int M_TRX__CONSTANT_CFG = (0x0001 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__HOP_CFG = (0x0002 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__HOP_GROUP_CFG = (0x0003 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__MAC_ADDR_CFG = (0x0004 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__DYNAMIC_CFG = (0x0005 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__START_TELECOM_CMD = (0x0006 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__RESET_CMD = (0x0007 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__START_SYNC_CMD = (0x0008 | M_TRX__DOWNLINK_BASE);
	/**
	 * Offset 0x0009 is skipped here and 0x000B through 0x000D are skipped before
	 * TEMPER_PROFILE_PARAM_CFG, so downlink IDs are not a dense sequence and cannot index an array
	 * without gaps.
	 */
	public static final int M_TRX__SET_LED_CMD = (0x000A | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__TEMPER_PROFILE_PARAM_CFG = (0x000E | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__AMB_TEMPER_IND = (0x000F | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__CLIMATE_CTRL_CMD = (0x0010 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__SET_FAN_SPEED_REQ = (0x0011 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__TEST_REQ = (0x0012 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__OLMT_TRACE_REQ = (0x0013 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__DIAG_REP_CTRL_REQ = (0x0014 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__RAW_ALARM_REQ = (0x0015 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__RSSI_COUNT_REQ = (0x0016 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__DUMMY_BURST_CMD = (0x0017 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__SET_STATE_REQ = (0x0018 | M_TRX__DOWNLINK_BASE);
	/**
	 * This ACK travels master to slave, while the matching LOOP_POINT_SET_CMD is in the uplink
	 * block (0x08108000 | 0x000E), so for loop points the slave sends the command and the master
	 * acknowledges it.
	 */
	public static final int M_TRX__LOOP_POINT_SET_ACK = (0x001A | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__AIR_LOOP_POINT_SET_CMD = (0x001B | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__LOOP_POINT_CLEAR_ACK = (0x001C | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__AIR_LOOP_POINT_CLEAR_CMD = (0x001D | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__TCM_CFG = (0x001E | M_TRX__DOWNLINK_BASE);
	/**
	 * The master sends this ACK downlink; the TEMP_BLOCK_UNBLOCK_REQ it answers is an uplink ID at
	 * offset 0x0015.
	 */
	public static final int M_TRX__TEMP_BLOCK_UNBLOCK_ACK = (0x0020 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__DDU_ALARM_IND = (0x0021 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__DDU_CFG = (0x0022 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__BCCH_PATH_CFG = (0x0023 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__TEMPER_AND_SPEED_REQ = (0x0024 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__ALARM_TEST_REQ = (0x0025 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__LED_ALARM_IND = (0x0026 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__CONTINUOUS_POWER_REQ = (0x0027 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__RSSI_CORRECTION_CFG = (0x0028 | M_TRX__DOWNLINK_BASE);
	/**
	 * The response goes master to slave, answering the uplink AMBIENT_TEMP_REQ at offset 0x0020.
	 */
	public static final int M_TRX__AMBIENT_TEMP_RSP = (0x0029 | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__DDU_SWEEPING_REQ = (0x002A | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__GET_MEASU_ON_PATTERN_TX = (0x002B | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__VSWR_PROBE_REQ = (0x002C | M_TRX__DOWNLINK_BASE);
	/**
	 * The ACK is downlink and the TRIGGER_VSWR_PROBE_REQ it answers is uplink at offset 0x0022,
	 * while VSWR_PROBE_REQ above and VSWR_PROBE_ACK in the uplink block run the other way.
	 */
	public static final int M_TRX__TRIGGER_VSWR_PROBE_ACK = (0x002D | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__TRAFFIC_TRACE_REQ = (0x002E | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__ALARM_CLEAR_REQ = (0x002F | M_TRX__DOWNLINK_BASE);
	public static final int M_TRX__BCCH_STATUS_CHANGE_IND = (0x0030 | M_TRX__DOWNLINK_BASE);
	/**
	 * At 0x08100031 this is the highest ID of the first downlink block; the EP2 family starts at
	 * 0x3C, leaving 0x32 to 0x3B unassigned.
	 */
	public static final int M_TRX__ANTENNA_MODE_CFG = (0x0031 | M_TRX__DOWNLINK_BASE);
	
	
	/** EP2 message IDs */
	public static final int M_TRX__EP2_DOWNLINK_BASE = (0x003C | M_TRX__DOWNLINK_BASE);
	/**
	 * The EP2 base is 0x003C | 0x08100000 = 0x0810003C, and GET_ABIS_STATS_REQ takes offset zero,
	 * so it equals the base itself.
	 */
	public static final int M_TRX__GET_ABIS_STATS_REQ = (0x0000 | M_TRX__EP2_DOWNLINK_BASE);
	/**
	 * Offsets 0x0001 to 0x0003 touch only bits 0 and 1, which are clear in 0x3C (binary 00111100),
	 * so OR-ing gives 0x0810003D, 0x0810003E and 0x0810003F, exactly as addition would.
	 */
	public static final int M_TRX__ITSI_UPDATION_IND = (0x0001 | M_TRX__EP2_DOWNLINK_BASE);
	public static final int M_TRX__PD_CABLE_DETECT_REQ = (0x0002 | M_TRX__EP2_DOWNLINK_BASE);
	public static final int M_TRX__DPTRX_INIT_CFG_REQ = (0x0003 | M_TRX__EP2_DOWNLINK_BASE);
	/**
	 * Addition is required from here: 0x0004 | 0x3C leaves 0x3C unchanged because bit 2 is already
	 * set, which would make this ID equal GET_ABIS_STATS_REQ, whereas 0x0004 + 0x3C = 0x40 gives
	 * the distinct 0x08100040.
	 */
	public static final int M_TRX__START_STOP_PATTERN_TX_REQ = (0x0004 + M_TRX__EP2_DOWNLINK_BASE);
	public static final int M_TRX__GET_CONNECTIVITY_REPORT = (0x0005 + M_TRX__EP2_DOWNLINK_BASE);
	public static final int M_TRX__DTRX_ENHANCEMENT_MODE_CFG = (0x0006 + M_TRX__EP2_DOWNLINK_BASE);
	public static final int M_TRX__DTRX_BCCH_PWR_REQ = (0x0007 + M_TRX__EP2_DOWNLINK_BASE);
	/**
	 * 0x0008 + 0x0810003C = 0x08100044 is the top of the EP2 downlink range; the EP3 base follows
	 * at 0x46.
	 */
	public static final int M_TRX__DTRX_DDU_BCCH_PWR_RSP = (0x0008 + M_TRX__EP2_DOWNLINK_BASE);

	/** EP3 message IDs */
	public static final int M_TRX__EP3_DOWNLINK_BASE = (0x0046 | M_TRX__DOWNLINK_BASE);
	/**
	 * The EP3 base is 0x0046 | 0x08100000 = 0x08100046, and with offset zero this message ID
	 * equals the base.
	 */
	public static final int M_TRX__BCCH_PWR_LEV_UPDATE = (0x0000 | M_TRX__EP3_DOWNLINK_BASE);
	
	/** BSS14 messages IDs */
	public static final int M_TRX__DOWNLINK_BASE_BSS14 = (0x0050 | M_TRX__DOWNLINK_BASE);
	/**
	 * The BSS14 base is 0x08100050 and its low nibble is clear, so offsets 0x00 to 0x0F OR in
	 * cleanly and give 0x08100050 through 0x0810005F.
	 */
	public static final int M_TRX__INIT_ASIC_CMD = (0x0000 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__INIT_ASIC_COMPL_IND = (0x0001 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__MONITOR_CMD = (0x0002 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__READ_PI_MEASUREMENTS_REQ = (0x0003 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__START_RP3_SYNC_CMD = (0x0004 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__START_RP1_SYNC_CMD = (0x0005 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__START_GSM_SYNC_CMD = (0x0006 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__RP3_CONTROL_MSG_DL = (0x0007 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__CONTROL_FCB_TRANSMISSION = (0x0008 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__WRITE_ELS_BUF_FILL_LVL_REQ = (0x0009 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__CONTROL_ETHERNET_TRANSMISSION = (0x000A | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__RP3_MSG_TRANSMISSION_RULES_CFG = (0x000B | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__LINK_PI_OFFSETS_UPDATE_CMD = (0x000C | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__LINK_ADD_CMD = (0x000D | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__LINK_REMOVE_CMD = (0x000E | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__DL_RP3_ROUTING_CFG = (0x000F | M_TRX__DOWNLINK_BASE_BSS14);
	/**
	 * From offset 0x10 the code adds rather than ORs, because bit 4 is already set in 0x50: 0x0010
	 * | 0x50 would give 0x50 again, colliding with INIT_ASIC_CMD, while 0x0010 + 0x50 = 0x60 gives
	 * 0x08100060.
	 */
	public static final int M_TRX__SRIO_RESET_CMD = (0x0010 + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__RP3_ADDR_CFG = (0x0011 + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__CONTROL_MSG_TERMINATION = (0x0012 + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__CONTROL_MSG_FORWARDING = (0x0013 + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__UL_RP3_ROUTING_CFG = (0x0014 + M_TRX__DOWNLINK_BASE_BSS14);
	/**
	 * This ACK is sent master to slave; the RF_RESOURCE_ALLOCATE_CMD it acknowledges is in the
	 * uplink BSS14 block, so RF resource commands originate at the slave.
	 */
	public static final int M_TRX__RF_RESOURCE_ALLOCATE_CMD_ACK = (0x0016 + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__RF_RESOURCE_RELEASE_CMD_ACK = (0x0017 + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__READ_ELS_BUF_FILL_LVL_REQ = (0x0018 + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__READ_REGISTER_VALUES_REQ = (0x0019 + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__RFM_ALARM_IND = (0x001A + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__OBSAI_ALARM_IND = (0x001B + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__SRIO_SERDES_RECONFIG_CMD = (0x001C + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__SRIO_LINK_RECOVER_CMD = (0x001D + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__SRIO_STATUS_QUERY = (0x001E + M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__ASIC_HW_VERSION = (0x001F + M_TRX__DOWNLINK_BASE_BSS14);
	/**
	 * The code switches back to OR at 0x20, which is safe because 0x20 and 0x50 share no set bits:
	 * 0x0020 | 0x50 = 0x70, the same as the sum, continuing on from 0x6F above.
	 */
	public static final int M_TRX__SERDES_RX_RESET_REQ = (0x0020 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__POWER_BUDGET_LIMIT_IND = (0x0021 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__CHECK_UPLINK_SAMPLE_RECEPTION = (0x0022 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__FETCH_BASEBAND_DUMP = (0x0023 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__SET_SERDES_LOOP_POINT_CMD = (0x0024 | M_TRX__DOWNLINK_BASE_BSS14);
	public static final int M_TRX__GET_SRIO_STATUS = (0x0025 | M_TRX__DOWNLINK_BASE_BSS14);
	/**
	 * 0x0026 | 0x08100050 = 0x08100076 is the highest BSS14 downlink ID.
	 */
	public static final int M_TRX__TX_PRBS_CFG = (0x0026 | M_TRX__DOWNLINK_BASE_BSS14);
	
	/** BSS15 messages IDs */
	public static final int M_TRX__DOWNLINK_BASE_BSS15 = (0x0082 | M_TRX__DOWNLINK_BASE);
	/**
	 * The BSS15 base is 0x0082 | 0x08100000 = 0x08100082, and no message here uses the base
	 * itself. Every offset in this block is added, since 0x0002 | 0x82 would equal the base (bit 1
	 * is set in 0x82). The first ID is 0x0001 + 0x08100082 = 0x08100083.
	 */
	public static final int M_TRX__IUA_SCTP_STATS_REQ = (0x0001 + M_TRX__DOWNLINK_BASE_BSS15);
	public static final int M_TRX__DDU_CONFIGURATION = (0x0002 + M_TRX__DOWNLINK_BASE_BSS15);
	public static final int M_TRX__CABLING_INFO = (0x0003 + M_TRX__DOWNLINK_BASE_BSS15);
	public static final int M_TRX__SERIAL_NUMBER_CONF = (0x0004 + M_TRX__DOWNLINK_BASE_BSS15);
	public static final int M_TRX__UPDATE_BCF_CONFIGURATION = (0x0005 + M_TRX__DOWNLINK_BASE_BSS15);
	public static final int M_TRX__REAL_ALARM_HISTORY = (0x0006 + M_TRX__DOWNLINK_BASE_BSS15);
	public static final int M_TRX__OSC_CFG = (0x0007 + M_TRX__DOWNLINK_BASE_BSS15);
	public static final int M_TRX__DSP_TOPOLOGY_CMD = (0x0008 + M_TRX__DOWNLINK_BASE_BSS15);
	public static final int M_TRX__RP3_ADDRESS_CFG_ST = (0x0009 + M_TRX__DOWNLINK_BASE_BSS15);
	/**
	 * The BSS15 downlink range ends at 0x000A + 0x08100082 = 0x0810008C.
	 */
	public static final int M_TRX__RP3_ADDRESS_CFG_ND = (0x000A + M_TRX__DOWNLINK_BASE_BSS15);

	/** BSS15 messages IDs Part-2 */
	public static final int M_TRX__DOWNLINK_BASE_BSS15_2 = (0x0096 | M_TRX__DOWNLINK_BASE);
	/**
	 * The BSS15_2 base is 0x08100096, binary low byte 10010110; offsets 0 and 1 leave bit 0 alone,
	 * so OR gives 0x08100096 and 0x08100097.
	 */
	public static final int M_TRX__NEIGHBOR_TRX_LIST_IND = (0x0000 | M_TRX__DOWNLINK_BASE_BSS15_2);
	public static final int M_TRX__COMPRESSION_RATE_INFO_CMD = (0x0001 | M_TRX__DOWNLINK_BASE_BSS15_2);
	/**
	 * From offset 2 the code adds: 0x0002 | 0x96 = 0x96 would collide with NEIGHBOR_TRX_LIST_IND,
	 * while 0x0002 + 0x96 = 0x98 gives the distinct 0x08100098.
	 */
	public static final int M_TRX__COMPOSITE_CELL_CFG = (0x0002 + M_TRX__DOWNLINK_BASE_BSS15_2);
	public static final int M_TRX__COMP_CELL_NODE_STATUS = (0x0003 + M_TRX__DOWNLINK_BASE_BSS15_2);
	public static final int M_TRX__SFP_TX_RX_PWR_INFO_REQ = (0x0004 + M_TRX__DOWNLINK_BASE_BSS15_2);
	/**
	 * This evaluates to 0x0810009B, and its uplink reply VSWR_COUNTER_RSP uses the same offset, so
	 * the two IDs differ only in bit 15.
	 */
	public static final int M_TRX__VSWR_COUNTER_REQ = (0x0005 + M_TRX__DOWNLINK_BASE_BSS15_2);

	/** BSS15 messages IDs Part-3, PU/LI messaging*/
	/** Infrastructure is 0xC8 upward */
	public static final int M_TRX__DOWNLINK_BASE_EX5_1 = (0x00C8 | M_TRX__DOWNLINK_BASE);
	/**
	 * The EX5_1 base is 0x081000C8 (low byte 11001000). Offsets 0 to 2 avoid bit 3, so OR gives
	 * 0x081000C8, 0x081000C9 and 0x081000CA.
	 */
	public static final int M_TRX__PULIM_TEST_REQ = (0x0000 | M_TRX__DOWNLINK_BASE_EX5_1);
	public static final int M_TRX__PULIM_TEST_REPORT_ACK = (0x0001 | M_TRX__DOWNLINK_BASE_EX5_1);
	public static final int M_TRX__OBSAI_DYNAMIC_COUNTER_CMD = (0x0002 | M_TRX__DOWNLINK_BASE_EX5_1);

	/** TRX type of UPLINK messages */
	public static final int M_TRX__UPLINK_BASE = (0x08100000 | M_TRX_SLAVE_TO_MASTER_DIR);
	/**
	 * Setting bit 15 makes the uplink base 0x08100000 | 0x8000 = 0x08108000. Every offset in this
	 * class is at most 0xCA, so no ID reaches bit 15 by itself, and id & 0x8000 alone tells the
	 * two directions apart. The same low offset names different messages in each direction, so a
	 * message must be matched on its full ID.
	 */
	public static final int M_TRX_UPLINK_MSG_MIN = (0x0000 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__LLC_UPLINK_DATA_REQ = (0x0000 | M_TRX__UPLINK_BASE);
	/**
	 * Offset 0x0001 is CONSTANT_CFG downlink but ACK uplink: the full values 0x08100001 and
	 * 0x08108001 differ only in the direction bit.
	 */
	public static final int M_TRX__ACK = (0x0001 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__REPORT_IND = (0x0002 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__LED_IND = (0x0003 | M_TRX__UPLINK_BASE);
	/**
	 * Offsets 0x0004 and 0x0006 are not assigned in the uplink block, so uplink IDs are not
	 * contiguous either.
	 */
	public static final int M_TRX__SET_FAN_SPEED_RSP = (0x0005 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__TEST_ACK = (0x0007 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__OLMT_TRACE_RSP = (0x0008 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__DIAG_REP_CTRL_RSP = (0x0009 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__RAW_ALARM_RSP = (0x000A | M_TRX__UPLINK_BASE);
	public static final int M_TRX__RSSI_COUNT_RSP = (0x000B | M_TRX__UPLINK_BASE);
	public static final int M_TRX__LAPD_LINK_STATE_IND = (0x000C | M_TRX__UPLINK_BASE);
	public static final int M_TRX__DUMMY_BURST_ACK = (0x000D | M_TRX__UPLINK_BASE);
	/**
	 * This is the slave-to-master command whose acknowledgement, LOOP_POINT_SET_ACK, is a downlink
	 * ID at offset 0x001A.
	 */
	public static final int M_TRX__LOOP_POINT_SET_CMD = (0x000E | M_TRX__UPLINK_BASE);
	public static final int M_TRX__AIR_LOOP_POINT_SET_ACK = (0x000F | M_TRX__UPLINK_BASE);
	public static final int M_TRX__LOOP_POINT_CLEAR_CMD = (0x0010 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__AIR_LOOP_POINT_CLEAR_ACK = (0x0011 | M_TRX__UPLINK_BASE);
	/**
	 * Offset 0x0012 is skipped; ALARM_TEST_RSP at 0x13 and ALARM_TEST_ACK at 0x16 are separate IDs
	 * with different lengths (12 and 5).
	 */
	public static final int M_TRX__ALARM_TEST_RSP = (0x0013 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__SET_LED_ACK = (0x0014 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__TEMP_BLOCK_UNBLOCK_REQ = (0x0015 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__ALARM_TEST_ACK = (0x0016 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__TEMPER_AND_SPEED_RSP = (0x0017 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__DDU_CFG_ACK = (0x0018 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__CLIMATE_CTRL_ACK = (0x0019 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__TEMPER_PROFILE_PARAM_CFG_ACK = (0x001A | M_TRX__UPLINK_BASE);
	public static final int M_TRX__MAC_ADDR_ACK = (0x001B | M_TRX__UPLINK_BASE);
	public static final int M_TRX__BCCH_PATH_CFG_ACK = (0x001C | M_TRX__UPLINK_BASE);
	public static final int M_TRX__TCM_CFG_ACK = (0x001D | M_TRX__UPLINK_BASE);
	public static final int M_TRX__DDU_REPORT_IND = (0x001E | M_TRX__UPLINK_BASE);
	public static final int M_TRX__CONTINUOUS_POWER_RSP = (0x001F | M_TRX__UPLINK_BASE);
	public static final int M_TRX__AMBIENT_TEMP_REQ = (0x0020 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__DDU_SWEEPING_RSP = (0x0021 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__TRIGGER_VSWR_PROBE_REQ = (0x0022 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__VSWR_PROBE_ACK = (0x0023 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__TRAFFIC_TRACE_RSP = (0x0024 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__RSSI_CORRECTION_ACK = (0x0025 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__BCCH_TRANS_STATUS_IND = (0x0026 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__BCCH_TRX_STOP_IND = (0x0027 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__PATTERN_STOP_IND = (0x0028 | M_TRX__UPLINK_BASE);
	/**
	 * 0x0029 | 0x08108000 = 0x08108029 is the highest ID in the first uplink block, replying to
	 * the downlink ANTENNA_MODE_CFG at offset 0x31.
	 */
	public static final int M_TRX__ANTENNA_MODE_CFG_ACK = (0x0029 | M_TRX__UPLINK_BASE);
	
	/** EP2 message IDs */
	public static final int M_TRX__EP2_UPLINK_BASE = (0x003C | M_TRX__UPLINK_BASE);
	/**
	 * The EP2 uplink base is 0x0810803C and no uplink message uses offset zero; GET_ABIS_STATS_RSP
	 * takes offset 1 (0x0810803D), so a request and its response do not share an offset.
	 */
	public static final int M_TRX__GET_ABIS_STATS_RSP = (0x0001 | M_TRX__EP2_UPLINK_BASE);
	public static final int M_TRX__PD_CABLE_REPORT_IND = (0x0002 | M_TRX__EP2_UPLINK_BASE);
	public static final int M_TRX__DPTRX_INIT_RSP = (0x0003 | M_TRX__EP2_UPLINK_BASE);
	/**
	 * As in the downlink EP2 block, offset 4 must be added: 0x0004 + 0x0810803C = 0x08108040,
	 * whereas OR would fold back onto 0x0810803C.
	 */
	public static final int M_TRX__START_STOP_PATTERN_TX_RSP = (0x0004 + M_TRX__EP2_UPLINK_BASE);
	/**
	 * Request and response roles are split across directions: DTRX_DDU_BCCH_PWR_REQ is uplink at
	 * offset 5 and its response is downlink at offset 8, while DTRX_BCCH_PWR_REQ is downlink at
	 * offset 7 and its response is uplink at offset 6.
	 */
	public static final int M_TRX__DTRX_DDU_BCCH_PWR_REQ = (0x0005 + M_TRX__EP2_UPLINK_BASE);
	public static final int M_TRX__DTRX_BCCH_PWR_RSP = (0x0006 + M_TRX__EP2_UPLINK_BASE);

	/** EP3 message IDs */
	public static final int M_TRX__EP3_UPLINK_BASE = (0x0046 | M_TRX__UPLINK_BASE);	
	/**
	 * The EP3 uplink base is 0x08108046, and this message takes offset zero, so it matches the
	 * downlink BCCH_PWR_LEV_UPDATE except for bit 15.
	 */
	public static final int M_TRX__BCCH_PWR_LEV_CURR = (0x0000 | M_TRX__EP3_UPLINK_BASE);
	/** BSS14 messages IDs */
	public static final int M_TRX__UPLINK_BASE_BSS14 = (0x0050 | M_TRX__UPLINK_BASE);
	/**
	 * The BSS14 uplink base is 0x08108050; offsets 0x00 to 0x0F OR cleanly into its empty low
	 * nibble.
	 */
	public static final int M_TRX__INIT_ASIC_COMPL_IND_ACK = (0x0000 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__START_RP3_SYNC_RES = (0x0001 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__START_RP1_SYNC_RES = (0x0002 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__START_GSM_SYNC_RES = (0x0003 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__RP3_CONTROL_MSG_UL = (0x0004 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__RP3_CONTROL_MSG_SENT_IND = (0x0005 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__WRITE_ELS_BUF_FILL_LVL_RES = (0x0006 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__RF_RESOURCE_ALLOCATE_CMD = (0x0007 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__RF_RESOURCE_RELEASE_CMD = (0x0008 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__RX_STATE_CHANGE_IND = (0x0009 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__MOD_ACK = (0x000A | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__MONITOR_CMD_ACK = (0x000B | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__CONTROL_FCB_TRANSMISSION_ACK = (0x000C | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__CONTROL_ETH_TRANSMISSION_ACK = (0x000D | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__READ_PI_MEASUREMENTS_RES = (0x000E | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__LINK_PI_OFFSETS_UPDATE_CMD_ACK = (0x000F | M_TRX__UPLINK_BASE_BSS14);
	/**
	 * As on the downlink side, 0x0010 is added because bit 4 of 0x50 is set, giving 0x08108060.
	 */
	public static final int M_TRX__LINK_ADD_CMD_ACK = (0x0010 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__LINK_REMOVE_CMD_ACK = (0x0011 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__START_RP1_SYNC_CMD_ACK = (0x0012 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__CONTROL_MSG_TERMINATION_ACK = (0x0013 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__CONTROL_MSG_FORWARDING_ACK = (0x0014 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__OBSAI_ALARM_REPORT_IND = (0x0015 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__READ_ELS_BUF_FILL_LVL_RES = (0x0016 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__READ_REGISTER_VALUES_RES = (0x0017 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__SRIO_RESET_CMD_ACK = (0x0018 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__START_RP3_SYNC_CMD_ACK = (0x0019 + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__RP3_MSG_TRANSMISSION_RULES_CFG_ACK = (0x001A + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__SRIO_SERDES_RECONFIG_ACK = (0x001B + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__SRIO_LINK_RECOVER_ACK = (0x001C + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__SRIO_STATUS_RESP = (0x001D + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__SRIO_REPORT_IND = (0x001E + M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__SERDES_RX_RESET_ACK = (0x001F + M_TRX__UPLINK_BASE_BSS14);
	/**
	 * OR resumes at 0x20 because 0x20 and 0x50 share no bits, giving 0x08108070. The block ends at
	 * 0x08108074 with TX_PRBS_CFG_ACK.
	 */
	public static final int M_TRX__POWER_CONSUMPTION_REPORT = (0x0020 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__UL_RP3_ROUTING_CFG_ACK = (0x0021 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__UPLINK_SAMPLE_RECEPTION_INFO = (0x0022 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__BASEBAND_DUMP_DATA = (0x0023 | M_TRX__UPLINK_BASE_BSS14);
	public static final int M_TRX__TX_PRBS_CFG_ACK = (0x0024 | M_TRX__UPLINK_BASE_BSS14);

	/** BSS15 messages IDs */
	public static final int M_TRX__UPLINK_BASE_BSS15 = (0x0082 | M_TRX__UPLINK_BASE);
	/**
	 * 0x0001 | 0x08108082 = 0x08108083, since bit 0 is clear in 0x82.
	 */
	public static final int M_TRX__IUA_SCTP_STATS_RES = (0x0001 | M_TRX__UPLINK_BASE_BSS15);
	/**
	 * Offsets 2 to 4 are unused in the uplink BSS15 block; 0x0005 + 0x82 = 0x87, which OR would
	 * also give, since 0x5 and 0x82 share no bits.
	 */
	public static final int M_TRX__DSP_TOPOLOGY_ACK = (0x0005 + M_TRX__UPLINK_BASE_BSS15);
	/**
	 * Addition matters here: 0x0006 + 0x82 = 0x88, whereas 0x0006 | 0x82 = 0x86 would not follow
	 * the sequence.
	 */
	public static final int M_TRX__UNIT_READY_IND = (0x0006 + M_TRX__UPLINK_BASE_BSS15);
	public static final int M_TRX__RSSI_COUNT_RSP_ST = (0x0007 + M_TRX__UPLINK_BASE_BSS15);
	/**
	 * The uplink BSS15 range ends at 0x0008 + 0x08108082 = 0x0810808A.
	 */
	public static final int M_TRX__RSSI_COUNT_RSP_ND = (0x0008 + M_TRX__UPLINK_BASE_BSS15);

	/** BSS15 messages IDs part 2 */
	public static final int M_TRX__UPLINK_BASE_BSS15_2 = (0x0096 | M_TRX__UPLINK_BASE);
	public static final int M_TRX__COMPRESSION_RATE_INFO_IND = (0x0000 | M_TRX__UPLINK_BASE_BSS15_2);
	public static final int M_TRX__COMPOSITE_CELL_CFG_ACK = (0x0001 | M_TRX__UPLINK_BASE_BSS15_2);
	/**
	 * From offset 2 the code adds, for the same bit-1 overlap as in the downlink BSS15_2 block:
	 * 0x0002 + 0x96 = 0x98.
	 */
	public static final int M_TRX__COMP_CELL_NODE_STATUS_RESP = (0x0002 + M_TRX__UPLINK_BASE_BSS15_2);
	public static final int M_TRX__EQUIP_SFP_INFO_IND = (0x0003 + M_TRX__UPLINK_BASE_BSS15_2);
	public static final int M_TRX__SFP_TX_RX_PWR_INFO_RES = (0x0004 + M_TRX__UPLINK_BASE_BSS15_2);
	/**
	 * 0x0005 + 0x08108096 = 0x0810809B, which matches the downlink VSWR_COUNTER_REQ (0x0810009B)
	 * apart from bit 15.
	 */
	public static final int M_TRX__VSWR_COUNTER_RSP = (0x0005 + M_TRX__UPLINK_BASE_BSS15_2);

	/** BSS15 messages IDs Part-3, PU/LI messaging*/
	/** Infrastructure is 0xC8 upward */
	public static final int M_TRX__UPLINK_BASE_EX5_1 = (0x00C8 | M_TRX__UPLINK_BASE);
	/**
	 * 0x081080C8 is the uplink report, and the downlink PULIM_TEST_REPORT_ACK at offset 1 of its
	 * own block acknowledges it.
	 */
	public static final int M_TRX__PULIM_TEST_REPORT = (0x0000 | M_TRX__UPLINK_BASE_EX5_1);
	public static final int M_TRX__OBSAI_DYNAMIC_COUNTER_RSP = (0x0001 | M_TRX__UPLINK_BASE_EX5_1);

	/**
	 * 0xFFFF is the int 65535, not -1; a 16-bit field read into a Java short holds -1, so it must
	 * be masked with 0xFFFF before it is compared with this value.
	 */
	public static final int M_TRX_MHA_CURRENT_INVALID = 0xffff;

	/**
	 * As an int this is 255, but a Java byte holding all ones reads as -1, so a byte field must be
	 * compared as (b & 0xFF) to match.
	 */
	public static final int M_TRX_VSWR_INVALID = 0xff;
	/* DTRX related defines */
	public static final int M_TRX_DDU_HIGH_GAIN = 0xff;
	/**
	 * In decimal the three bounds are 35, 128 and 193, so as plain ints MIN lies numerically
	 * between the positive and negative maxima.
	 */
	public static final int M_TRX_DDU_DP_POSITIVE_MAX = 0x23;
	public static final int M_TRX_DDU_DP_MIN = 0x80;
	public static final int M_TRX_DDU_DP_NEGATIVE_MAX = 0xc1;

	/**
	 * MIN 0x87 = 135 and MAX 0xCD = 205 bound an inclusive span of 205 - 135 + 1 = 71 values.
	 */
	public static final int M_TRX_DDU_GHT_MAX = 0xcd;
	public static final int M_TRX_DDU_GHT_MIN = 0x87;
	public static final int M_TRX_MHA_CURR_PROPORTION_MAX = 100;
	/**
	 * The 16-bit all-ones value is used again here as a marker, with the same masking rule for
	 * short fields as M_TRX_MHA_CURRENT_INVALID.
	 */
	public static final int M_TRX_DDU_SW_UNAVAILABLE = 0xffff;

	public static final int M_TRX_DDU_SPLIT_CFG = 0x02;/* shall be present in dtrx cfgs */

	/* DTRX/CDTRX - BSS SW compatibility */
	public static final int M_TRX_ONE_PLUS_ONE_CFG = 0x01;
	public static final int M_TRX_NON_ONE_PLUS_ONE_CFG = 0x00;

	public static final int M_TRX_DEFAULT_CONVERSION_LOSS = 0xffff;/*
																	 * 16 bit,
																	 * Invalid
																	 * in case
																	 * of
																	 * DTRX/CDTRX
																	 */

	public static final int M_TRX_BCCH_POWER_UNAVAILABLE = 0xFF; /*
																 * This defines
																 * a field in
																 * the
																 * DTRX_BCCH_PWR_RSP
																 */

	/** Definitions for PULIM test */
	public static final int M_TRX_PULIM_TRX_MAP_TABLE_LEN = 6;
	/**
	 * The two PULIM table lengths are 6 entries for TRX mapping and 19 for ARFN mapping.
	 */
	public static final int M_TRX_PULIM_ARFN_MAP_TABLE_LEN = 19;
	/**
	 * The measurement duration bounds are 60 and 20160; the upper bound is 336 times the lower.
	 */
	public static final int M_TRX_PULIM_MIN_DURATION_OF_MEAS = 60;
	public static final int M_TRX_PULIM_MAX_DURATION_OF_MEAS = 20160;
	/**
	 * The dirty-limit level is bounded inclusively from 70 to 110, which is 41 values.
	 */
	public static final int M_TRX_PULIM_MIN_RX_LEV_DIRTY_LIM = 70;
	public static final int M_TRX_PULIM_MAX_RX_LEV_DIRTY_LIM = 110;
	/**
	 * With a minimum of 1 and a maximum of 150, a frequency count of zero is out of range.
	 */
	public static final int M_TRX_PULIM_MAX_COUNT_OF_FREQ = 150;
	public static final int M_TRX_PULIM_MIN_COUNT_OF_FREQ = 1;
	public static final int M_TRX_PULIM_MAX_RX_LEV_SAMPLE_SIZE = 42;

	/** There is no M_TRX header in EEM MSG */
	public static final int M_TRX__VSWR_COUNTER_REQ_MSG_LEN = 1;

	/** PULIM RELATED MSG LENS */
	public static final int M_TRX__PULIM_TEST_REQ_LEN = 392;
	/**
	 * The single acknowledgement field answers the uplink PULIM_TEST_REPORT, whose own length is
	 * M_TRX__PULIM_TEST_REPORT_LEN.
	 */
	public static final int M_TRX__PULIM_TEST_REPORT_ACK_LEN = 1;

	/** For OBSAI Dynamic counter reset request message has zero payload */
	public static final int M_TRX__OBSAI_DYNAMIC_COUNTER_MSG_LEN = 0;
	
	/** There is no M_TRX header in EEM MSG */
	public static final int M_TRX__VSWR_COUNTER_RSP_MSG_LEN = 5;
	/* Equipment SFP info len(SFP name + S/N + Operation mode + bit rate) */
	public static final int M_TRX__EQUIP_SFP_INFO_IND_LEN = 60;
	
	/* Set of SFP Tx and Rx power infos, having Tx has 3 bytes and Rx has 2 bytes,
	so the response message needs 5 bytes to report it.*/
	public static final int M_TRX__SFP_TX_RX_PWR_INFO_RES_LEN = 5;
	/* Save a single TRx, singular information for PULIM reporting */
	/* always contain latest information */
	public static final int M_TRX__PULIM_TEST_REPORT_LEN = 171;
	public static final int M_TRX__OBSAI_DYNAMIC_COUNTER_RSP_LEN = 3;

	/**
	 * LS FIll frame(LSFF) messages (should be received by DTRX/CDTRX in respect
	 * for M_TRX__HOP_CFG_MSG)
	 */
	/* Default hop groups number */
	public static final int M_TRX_PULIM_DEFAULT_NO_OF_HOP_GRP = 1;
	/* Default antenna information(beam A or B) */
	public static final int M_TRX_PULIM_DEFAULT_ANTENNA_INFO = 0;
	/* Default hop group number */
	public static final int M_TRX_PULIM_DEFAULT_HOP_GRP_NO = 0;
	/* Default hsn number */
	public static final int M_TRX_PULIM_DEFAULT_HSN = 0;
	/* Default number of trx number */
	public static final int M_TRX_PULIM_DEFAULT_NO_OF_TRX = 1;
	/* Default maio number */
	public static final int M_TRX_PULIM_DEFAULT_MAIO = 0;
	/** others LS FIll frame(LSFF) messages */
	public static final int M_TRX__HOP_CFG_MSG_LEN = 179;
	/**
	 * Six matches the length of a standard 48-bit Ethernet MAC address.
	 */
	public static final int M_TRX__MAC_ADDR_LEN = 6;
	public static final int M_TRX__DTRX_FHS_DEVICE_LEN = 0x04;
	/**
	 * Zero means START_TELECOM_CMD carries no payload beyond the message ID.
	 */
	public static final int M_TRX__START_TELECOM_MSG_LEN = 0;
	public static final int M_TRX__SET_LED_CMD_MSG_LEN = 5;
	public static final int M_TRX__TCM_CFG_MSG_LEN = 58;
	public static final int M_TRX__DDU_CFG_MSG_LEN = 19;
	public static final int M_TRX__BCCH_PATH_CFG_MSG_LEN = 6; /*
																 * power_bgt_lim_algo,
																 * bcch_pwr_lev_ind
																 * big_speed_ctrl,
																 * bcch_pwr_lev_ind_rpt_intv_add_ind_bsc_sp_dwn,
																 * bcch_pwr_lev_ind_rpt_intv_bsc_sp_ntrl,
																 * bcch_pwr_lev_ind_rpt_intv_bsc_sp_up
																 * ,
																 * bcch_pwr_lev_ind_rpt_intv_ddu_sp
																 * _up_down
																 */
	public static final int M_TRX__RESET_CMD_MSG_LEN = 1;
	public static final int M_TRX__TEMPER_PROFILE_PARAM_CFG_MSG_LEN = 3;
	public static final int M_TRX__CLIMATE_CTRL_CMD_MSG_LEN = 5;
	public static final int M_TRX__SET_FAN_SPEED_REQ_MSG_LEN = 4;
	public static final int M_TRX__AMB_TEMPER_IND_MSG_LEN = 2;
	public static final int M_TRX__TEMPER_AND_SPEED_REQ_MSG_LEN = 3;
	/**
	 * The START_SYNC_CMD payload is 13 long.
	 */
	public static final int M_TRX__START_SYNC_CMD_MSG_LEN = 13;
	/**
	 * Indicates sub_msg_len - (test_action + measurement_mode + loop_opo +
	 * test_parameter)
	 */
	public static final int M_TRX__TEST_HEADER_LEN = 5;
	/**
	 * The test sub-block lengths are 5 for a loop block addition, 65 for a pattern transmit block,
	 * 9 for a generic test block and 5 for an Abis loop block; TEST_REPORT_HEADER_LEN below is
	 * also 5.
	 */
	public static final int M_TRX__LOOP_BLOCK_ADD_LEN = 5;
	public static final int M_TRX__TEST_PATTERN_TX_BLOCK_LEN = 65;

	public static final int M_TRX__TEST_BLOCK_LEN = 9;
	public static final int M_TRX__ABIS_LOOP_TEST_BLOCK_LEN = 5;
	public static final int M_TRX__DIAG_REP_CTRL_REQ_MSG_LEN = 4;
	public static final int M_TRX__RAW_ALARM_REQ_MSG_LEN = 3;

	/**
	 * Dummy Burst is currently send on two slots ts1 and ts2 So the message
	 * length is 4 byte.
	 */
	public static final int M_TRX__DUMMY_BURST_CMD_MSG_LEN = 4;
	public static final int M_TRX__SET_STATE_REQ_MSG_LEN = 2;
	public static final int M_TRX__TEMP_BLOCK_UNBLOCK_ACK_MSG_LEN = 2;
	public static final int M_TRX__LAPD_CTRL_CMD_MSG_LEN = 1;

	/**
	 * LOOP_POINT_SET_ACK (8) is longer than the uplink LOOP_POINT_CLEAR_CMD (6), so the set and
	 * clear exchanges differ in size.
	 */
	public static final int M_TRX__LOOP_POINT_SET_ACK_MSG_LEN = 8;
	public static final int M_TRX__LOOP_POINT_CLEAR_ACK_MSG_LEN = 5;
	public static final int M_TRX__AIR_LOOP_POINT_SET_CMD_MSG_LEN = 4;
	public static final int M_TRX__AIR_LOOP_POINT_CLEAR_CMD_MSG_LEN = 2;
	/**
	 * Zero length means a request with no payload, the same as RSSI_COUNT_REQ_MSG_LEN below.
	 */
	public static final int M_TRX__DDU_MEASUREMENT_REQ_MSG_LEN = 0;
	public static final int M_TRX__ALARM_TEST_REQ_MSG_LEN = 3;

	public static final int M_TRX__DDU_ALARM_IND_MSG_LEN = 5;
	public static final int M_TRX__LED_ALARM_IND_MSG_LEN = 2;

	public static final int M_TRX__CONTINUOUS_POWER_REQ_MSG_LEN = 6;
	public static final int M_TRX__RSSI_CORRECTION_ACK_MSG_LEN = 4;

	public static final int M_TRX__TRAFFIC_TRACE_REQ_MSG_LEN = 2;
	public static final int M_TRX__AMBIENT_TEMP_RSP_MSG_LEN = 1;
	public static final int M_TRX__DDU_SWEEPING_REQ_MSG_LEN = 3;
	public static final int M_TRX__GET_MEASU_ON_PATTERN_TX_MSG_LEN = 7;
	public static final int M_TRX__TRIGGER_VSWR_PROBE_ACK_MSG_LEN = 3;
	public static final int M_TRX__VSWR_PROBE_REQ_MSG_LEN = 6;
	public static final int M_TRX__RSSI_COUNT_REQ_MSG_LEN = 0;
	public static final int M_TRX__ALARM_CLEAR_REQ_MSG_LEN = 2;

	public static final int M_TRX__BCCH_STATUS_CHANGE_IND_MSG_LEN = 2;

	public static final int M_TRX__ANTENNA_MODE_CFG_MSG_LEN = 4;

	/* EP2 message Length */
	public static final int M_TRX__GET_ABIS_STATS_REQ_MSG_LEN = 0;
	public static final int M_TRX__DTRX_ENHANCEMENT_MODE_CFG_MSG_LEN = 2;
	/**
	 * The length name uses DETECTION while the message ID constant is M_TRX__PD_CABLE_DETECT_REQ,
	 * so matching a length to an ID by name needs this spelling.
	 */
	public static final int M_TRX__PD_CABLE_DETECTION_REQ_MSG_LEN = 8;
	public static final int M_TRX__DPTRX_INIT_CFG_REQ_MSG_LEN = 30;
	public static final int M_TRX__START_STOP_PATTERN_TX_MSG_LEN = 8;
	public static final int M_TRX__GET_CONNECTIVITY_REP_MSG_LEN = 8;
	/**
	 * The length name says UPDATE while the ID constant is M_TRX__ITSI_UPDATION_IND; its value of
	 * zero means no payload.
	 */
	public static final int M_TRX__ITSI_UPDATE_IND_MSG_LEN = 0;
	/**
	 * Downlink DTRX_BCCH_PWR_REQ is 1 long and DTRX_DDU_BCCH_PWR_RSP is 3; the uplink counterparts
	 * further down are both 2.
	 */
	public static final int M_TRX__DTRX_BCCH_PWR_REQ_MSG_LEN = 1;
	public static final int M_TRX__DTRX_DDU_BCCH_PWR_RSP_MSG_LEN = 3;

	/** BSS15 messages IDs Part-2 Message Length */
	public static final int M_TRX__DDU_CONFIGURATION_MSG_LEN = 19;
	public static final int M_TRX__CABLING_INFO_MSG_LEN = 27;
	/* When M_TRX__REAL_ALARM_HISTORY_REQ SMU to TRX interface comes */
	public static final int M_TRX__REAL_ALARM_HISTORY_MSG_LEN = 476;
	public static final int M_TRX__SERIAL_NUMBER_CONF_MSG_LEN = 72;
	public static final int M_TRX__UPDATE_BCF_CONFIGURATION_MSG_LEN = 92;

	/** BSS14 messages IDs Part-3 Message Length */
	public static final int M_TRX__INIT_ASIC_CMD_MSG_LEN = 73;
	public static final int M_TRX__INIT_ASIC_COMPL_IND_MSG_LEN = 0;
	public static final int M_TRX__MONITOR_CMD_MSG_LEN = 0;
	public static final int M_TRX__START_RP3_SYNC_CMD_MSG_LEN = 5;
	/**
	 * The name has no direction, so this 17 is the only length value here for either
	 * RP3_CONTROL_MSG_DL or RP3_CONTROL_MSG_UL.
	 */
	public static final int M_TRX__RP3_CONTROL_MSG_LEN = 17;
	public static final int M_TRX__CONTROL_FCB_TRANSMISSION_MSG_LEN = 3;
	public static final int M_TRX__CONTROL_ETHERNET_TRANSMISSION_MSG_LEN = 2;
	/**
	 * One transmission-rule block is 27 long; M_TRX_MAX_NUMBER_OF_TRANS_RULES caps the rule count
	 * at 18.
	 */
	public static final int M_TRX__TRANSMISSION_RULE_INFO_BLOCK_LEN = 27;
	public static final int M_TRX__LINK_PI_OFFSETS_UPDATE_CMD_MSG_LEN = 7;
	public static final int M_TRX__LINK_REMOVE_CMD_MSG_LEN = 2;
	/**
	 * One RP3 routing block is 4 long; UL_RP3_ROUTING_CFG has a fixed length of 13 below.
	 */
	public static final int M_TRX__RP3_ROUTING_INFO_BLOCK_LEN = 4;
	public static final int M_TRX__CONTROL_MSG_TERMINATION_MSG_LEN = 4;
	public static final int M_TRX__CONTROL_MSG_FORWARDING_MSG_LEN = 4;
	public static final int M_TRX__READ_ELS_BUF_FILL_LVL_REQ_LEN = 1;
	public static final int M_TRX__WRITE_ELS_BUF_FILL_LVL_REQ_LEN = 2;
	public static final int M_TRX__READ_REGISTER_VALUES_REQ_LEN = 0;
	public static final int M_TRX__READ_PI_MEASUREMENTS_REQ_LEN = 1;
	public static final int M_TRX__SRIO_RESET_CMD_LEN = 2;
	public static final int M_TRX__OSC_CFG_MSG_LEN = 1;
	public static final int M_TRX__SRIO_SERDES_RECONFIG_CMD_MSG_LEN = 0;
	public static final int M_TRX__SRIO_LINK_RECOVER_CMD_MSG_LEN = 2;
	public static final int M_TRX__SRIO_STATUS_QUERY_MSG_LEN = 0;
	public static final int M_TRX__ASIC_HW_VERSION_MSG_LEN = 1;
	public static final int M_TRX__SERDES_RX_RESET_REQ_LEN = 1;
	public static final int M_TRX__UL_RP3_ROUTING_CFG_MSG_LEN = 13;
	public static final int M_TRX__CHECK_UPLINK_SAMPLE_RECEPTION_LEN = 0;
	
	public static final int M_TRX__FETCH_BASEBAND_DUMP_LEN = 3;
	public static final int M_TRX__SET_SERDES_LOOP_POINT_CMD_LEN = 1;

	/* DSP Topology Constants */
	public static final int DSP_HAS_ONE_CMST_TRX = 1;
	public static final int DSP_HAS_TWO_CMST_TRXS = 2;
	public static final int DSP_HAS_ONE_CMST_TRX_AND_NORMAL_TRXS = 19;
	
	/**
	 * Node path status takes 3.
	 */
	public static final int NODE_PATH_STATUS_LEN = 3;
	/* Determined to total message length including header as 9 */
	public static final int M_TRX__DSP_TOPOLOGY_CMD_MSG_LEN = 1;
	public static final int M_TRX__LOOP_TEST_REPORT_ADD_LEN = 33;
	public static final int M_TRX__SFP_TX_RX_PWR_INFO_REQ_LEN = 1;
	public static final int M_TRX__TX_PRBS_CFG_LEN = 8;
	
	/* EP2 response message Length */
	public static final int M_TRX__MAC_ADDR_ACK_MSG_LEN = 4;

	public static final int M_TRX__SET_LED_ACK_MSG_LEN = 6;
	public static final int M_TRX__TCM_CFG_ACK_MSG_LEN = 2;
	public static final int M_TRX__DDU_CFG_ACK_MSG_LEN = 2;

	public static final int M_TRX__BCCH_PATH_CFG_ACK_MSG_LEN = 4;
	/**
	 * The generic ACK payload is 2 long.
	 */
	public static final int M_TRX__ACK_MSG_LEN = 2;
	public static final int M_TRX__ANTENNA_MODE_CFG_ACK_MSG_LEN = 4;
	public static final int M_TRX__TEMPER_PROFILE_PARAM_CFG_ACK_MSG_LEN = 2;
	/**
	 * CLIMATE_CTRL_ACK has three lengths, 7 in general, 6 for the SET variant and 5 for the GET
	 * variant, so the sender's choice depends on which variant it builds.
	 */
	public static final int M_TRX__CLIMATE_CTRL_ACK_MSG_LEN = 7;
	public static final int M_TRX__CLIMATE_CTRL_ACK_SET_MSG_LEN = 6;
	public static final int M_TRX__CLIMATE_CTRL_ACK_GET_MSG_LEN = 5;
	public static final int M_TRX__SET_FAN_SPEED_RSP_MSG_LEN = 5;
	public static final int M_TRX__TEMPER_AND_SPEED_RSP_MSG_LEN = 9;
	public static final int M_TRX__REPORT_IND_MSG_LEN = 2;

	/**
	 * Currently the DtrxState Report only contains 2 cases <report
	 * message><Report type><Runtime state */
	public static final int M_TRX__DTRX_RUNTIME_STATE_INFO_LEN = 90;
	/**
	 * An alarm report block is 115 long and a hardware report block 214, compared with 5 for a
	 * test report header.
	 */
	public static final int M_TRX__ALARM_REPORT_LEN = 115;
	public static final int M_TRX__HW_REPORT_BLOCK_LEN = 214;
	public static final int M_TRX__TEST_REPORT_HEADER_LEN = 5;
	public static final int M_TRX__ABIS_LOOP_TEST_REPORT_LEN = 17;
	public static final int M_TRX__DDU_RAW_ALARM_LEN = 3;
	public static final int M_TRX__LED_IND_MSG_LEN = 2;
	public static final int M_TRX__TEST_ACK_MSG_LEN = 6;

	/**
	 * At 1024 this is the largest length constant in the class.
	 */
	public static final int M_TRX__DIAG_REPORT_LEN = 1024;

	public static final int M_TRX__TX_PATT_MEAS_REPORT_BLOCK_LEN = 128;
	public static final int M_TRX__RX_CONNECTIVITY_REPORT_BLOCK_LEN = 2;
	public static final int M_TRX__TRAFFIC_TRACE_RSP_MSG_LEN = 42;
	public static final int M_TRX__AMBIENT_TEMP_REQ_MSG_LEN = 0;
	public static final int M_TRX__DDU_SWEEPING_RSP_MSG_LEN = 2;
	public static final int M_TRX__TRIGGER_VSWR_PROBE_REQ_MSG_LEN = 3;
	public static final int M_TRX__VSWR_PROBE_ACK_MSG_LEN = 4;
	public static final int M_TRX__DDU_REPORT_IND_MSG_LEN = 1;
	/**
	 * These lengths belong to the two DDU report types M_TRX_DDU_STATE_REPORT (1) and
	 * M_TRX_DDU_RAW_ALARM_REPORT (2): a state report is 6 and a raw alarm report 4.
	 */
	public static final int M_TRX_DDU_STATE_REPORT_LEN = 6;
	public static final int M_TRX_DDU_RAW_ALARM_REPORT_LEN = 4;
	public static final int M_TRX__DIAG_REP_CTRL_RSP_MSG_LEN = 4;

	/**
	 * RAW_ALARM_RSP is 303 long, against a 3-long RAW_ALARM_REQ.
	 */
	public static final int M_TRX__RAW_ALARM_RSP_MSG_LEN = 303;

	public static final int M_TRX__LAPD_LINK_STATE_IND_MSG_LEN = 1;
	public static final int M_TRX__DUMMY_BURST_ACK_MSG_LEN = 2;
	public static final int M_TRX__LOOP_POINT_CLEAR_CMD_MSG_LEN = 6;
	public static final int M_TRX__AIR_LOOP_POINT_SET_ACK_MSG_LEN = 5;
	public static final int M_TRX__AIR_LOOP_POINT_CLEAR_ACK_MSG_LEN = 3;
	public static final int M_TRX__CONTINUOUS_POWER_RSP_MSG_LEN = 4;
	public static final int M_TRX__TEMP_BLOCK_UNBLOCK_REQ_MSG_LEN = 3;
	public static final int M_TRX__DDU_MEASUREMENT_RSP_MSG_LEN = 8;
	public static final int M_TRX__ALARM_TEST_ACK_MSG_LEN = 5;
	public static final int M_TRX__ALARM_TEST_RSP_MSG_LEN = 12;

	/**
	 * Unlike most, this name has no _MSG_ part; the value 3 is the BCCH_PWR_LEV_CURR uplink
	 * payload length.
	 */
	public static final int M_TRX__BCCH_PWR_LEV_CURR_LEN = 3;

	/**
	 * ON is 1 and OFF is 0, so the field reads as a boolean.
	 */
	public static final int M_TRX_LED_ON = 0x0001;
	public static final int M_TRX_LED_OFF = 0x0000;

	/** BSS15 messages IDs Part-2 Message Length */
	public static final int M_TRX__BCCH_TRANS_STATUS_IND_MSG_LEN = 2;
	public static final int M_TRX__BCCH_STOP_IND_MSG_LEN = 5;
	public static final int M_TRX__PATTERN_STOP_IND_MSG_LEN = 5;

	/* EP2 response message Length */
	public static final int M_TRX__GET_ABIS_STATS_RSP_MSG_LEN = 6;

	public static final int M_TRX__PD_CABLE_REP_IND_MSG_LEN = 2;
	/**
	 * DPTRX_INIT_RSP is 27, three shorter than the 30-long DPTRX_INIT_CFG_REQ.
	 */
	public static final int M_TRX__DPTRX_INIT_RSP_MSG_LEN = 27;
	public static final int M_TRX__START_STOP_PATTERN_TX_RSP_MSG_LEN = 2;
	public static final int M_TRX__DTRX_DDU_BCCH_PWR_REQ_MSG_LEN = 2;
	public static final int M_TRX__DTRX_BCCH_PWR_RSP_MSG_LEN = 2;

	/** BSS14 messages IDs Length */

	public static final int M_TRX__START_RP1_SYNC_RES_MSG_LEN = 0;
	public static final int M_TRX__START_RP1_SYNC_CMD_ACK_LEN = 2;
	public static final int M_TRX__START_GSM_SYNC_RES_MSG_LEN = 0;
	public static final int M_TRX__RP3_CONTROL_MSG_SENT_IND_MSG_LEN = 2;
	/**
	 * RF_RESOURCE_ALLOCATE_CMD carries 18 and RF_RESOURCE_RELEASE_CMD carries nothing.
	 */
	public static final int M_TRX__RF_RESOURCE_ALLOCATE_CMD_MSG_LEN = 18;
	public static final int M_TRX__RF_RESOURCE_RELEASE_CMD_MSG_LEN = 0;
	public static final int M_TRX__RX_STATE_CHANGE_IND_MSG_LEN = 2;
	public static final int M_TRX__OBSAI_ALARM_REPORT_IND_MSG_LEN = 8;
	public static final int M_TRX__READ_ELS_BUF_FILL_LVL_RES_LEN = 4;
	public static final int M_TRX__WRITE_ELS_BUF_FILL_LVL_RES_LEN = 3;
	/**
	 * READ_REGISTER_VALUES_RES is 32 long, answering a zero-length request.
	 */
	public static final int M_TRX__READ_REGISTER_VALUES_RES_LEN = 32;
	public static final int M_TRX__READ_PI_MEASUREMENTS_RES_LEN = 7;

	public static final int M_TRX__INIT_ASIC_COMPL_IND_ACK_LEN = 2;
	public static final int M_TRX__LINK_PI_OFFSETS_UPDATE_CMD_ACK_LEN = 5;
	public static final int M_TRX__CONTROL_FCB_TRANSMISSION_ACK_LEN = 3;
	public static final int M_TRX__CONTROL_ETHERNET_TRANSMISSION_ACK_LEN = 3;
	public static final int M_TRX__LINK_ADD_CMD_ACK_LEN = 5;
	public static final int M_TRX__LINK_REMOVE_CMD_ACK_LEN = 4;
	public static final int M_TRX__SRIO_RESET_CMD_ACK_LEN = 4;
	public static final int M_TRX__START_RP3_SYNC_CMD_ACK_LEN = 2;
	public static final int M_TRX__START_RP3_SYNC_RES_MSG_LEN = 0;
	public static final int M_TRX__RP3_MSG_TRANSMISSION_RULES_CFG_ACK_LEN = 3;
	public static final int M_TRX__IUA_SCTP_STATS_RES_LEN = 20;
	public static final int M_TRX__SRIO_REPORT_IND_MSG_LEN = 14;
	public static final int M_TRX__SRIO_SERDES_RECONFIG_ACK_LEN = 2;
	public static final int M_TRX__SRIO_LINK_RECOVER_ACK_LEN = 2;
	public static final int M_TRX__SRIO_STATUS_RESP_MSG_LEN = 10;
	public static final int M_TRX__SERDES_RX_RESET_ACK_LEN = 3;
	public static final int M_TRX__POWER_BUDGET_LIMIT_IND_LEN = 2;
	public static final int M_TRX__POWER_CONSUMPTION_REPORT_LEN = 2;
	public static final int M_TRX__UL_RP3_ROUTING_CFG_ACK_LEN = 3;
	public static final int M_TRX__UPLINK_SAMPLE_RECEPTION_INFO_LEN = 2;
	/**
	 * BASEBAND_DUMP_DATA is 862 long, 14 more than M_TRX__BASEBAND_DUMP_DATA_SIZE (848).
	 */
	public static final int M_TRX__BASEBAND_DUMP_DATA_LEN = 862;
	public static final int M_TRX__GET_SRIO_STATUS_LEN = 0;
	public static final int M_TRX__COMPOSITE_CELL_CFG_ACK_LEN = 2;
	public static final int M_TRX__TX_PRBS_CFG_ACK_LEN =  2;

	/* DDU path configuration blocks */
	public static final int M_TRX_DDU_PATH_A_CONFIG_BLOCK = 0x01;
	public static final int M_TRX_DDU_PATH_B_CONFIG_BLOCK = 0x02;
	public static final int M_TRX_DDU_BOTH_PATH_CONFIG_BLOCK = 0x03;
	public static final int M_TRX_DDU_PATH_NONE_CONFIG_BLOCK = 0x00;

	public static final int M_TRX_DDU_STATE_REPORT = 0x01;
	public static final int M_TRX_DDU_RAW_ALARM_REPORT = 0x02;
	/**
	 * 0x7FFF is 32767, the largest signed 16-bit value.
	 */
	public static final int M_TRX_GAIN_CALIB_ERR_VALUE = 0x7FFF;

	/**
	 * A, B and BOTH are 1, 2 and 3 as in the DDU path blocks, but NONE here is 4, not 0, so the
	 * two path encodings cannot be swapped.
	 */
	public static final int M_TRX_PATH_A = 1;
	public static final int M_TRX_PATH_B = 2;
	public static final int M_TRX_BOTH_PATH = 3;
	public static final int M_TRX_NONE_PATH = 4;
	/**
	 * DDU is 1 and TRX is 0.
	 */
	public static final int M_TRX_DDU_UNIT = 0x01;
	public static final int M_TRX_TRX_UNIT = 0x00;
	/**
	 * LED pattern time ranges from 5 to 120; the default of 5 is the minimum itself.
	 */
	public static final int M_TRX_LED_MAX_PATTERN_TIME = 120;
	public static final int M_TRX_LED_MIN_PATTERN_TIME = 5;

	/** 5 seconds is default */
	public static final int M_TRX_LED_DEFAULT_PATTERN_TIME = 5;

	/**
	 * TXA is 1 and TXB is 2.
	 */
	public static final int M_TRX_TXA = 1;
	public static final int M_TRX_TXB = 2;

	/* Setting RX paths in Rx-state */
	public static final int M_TRX_RXA1 = 1;
	public static final int M_TRX_RXA2 = 2;
	public static final int M_TRX_RXA3 = 3;
	public static final int M_TRX_RXA4 = 4;
	public static final int M_TRX_RXB1 = 5;
	public static final int M_TRX_RXB2 = 6;
	public static final int M_TRX_RXB3 = 7;
	public static final int M_TRX_RXB4 = 8;

	/**
	 * TX and RX path numbers both run 1 to 6 with no zero entry.
	 */
	public static final int M_TRX_RTC_TX1 = 1;
	public static final int M_TRX_RTC_TX2 = 2;
	public static final int M_TRX_RTC_TX3 = 3;
	public static final int M_TRX_RTC_TX4 = 4;
	public static final int M_TRX_RTC_TX5 = 5;
	public static final int M_TRX_RTC_TX6 = 6;

	public static final int M_TRX_RTC_RX1 = 1;
	public static final int M_TRX_RTC_RX2 = 2;
	public static final int M_TRX_RTC_RX3 = 3;
	public static final int M_TRX_RTC_RX4 = 4;
	public static final int M_TRX_RTC_RX5 = 5;
	public static final int M_TRX_RTC_RX6 = 6;

	/**
	 * Like the other 16-bit markers, 0xFFFF here is 65535 as an int.
	 */
	public static final int TRX_FH_STARTING_TIME_IMMEDIATELY = 0xFFFF;

	/* Message indication */
	public static final int M_TRX_ACK = 0x0000;
	public static final int M_TRX_NACK = 0x0001;
	public static final int M_TRX_ONE_NODE_TRANSMIT = 0x01;
	public static final int M_TRX_DUAL_NODE_TRANSMIT = 0x01;
	public static final int M_TRX_ALL_NODE_TRANSMIT = 0x00;

	/* LAPD definition */
	public static final int M_TRX_LAPDM_T200_D_0_DEF = 220;
	public static final int M_TRX_LAPDM_T200_ST_0_DEF = 900;
	public static final int M_TRX_LAPDM_T200_TH_0_DEF = 200;
	public static final int M_TRX_LAPDM_T200_TF_0_DEF = 160;
	public static final int M_TRX_LAPDM_T200_D_3_DEF = 220;
	public static final int M_TRX_LAPDM_T200_ST_3_DEF = 1400;
	public static final int M_TRX_LAPDM_N200_D_DEF = 23;
	public static final int M_TRX_LAPDM_N200_S_DEF = 5;
	public static final int M_TRX_LAPDM_N200_TH_DEF = 20;
	public static final int M_TRX_LAPDM_N200_TF_DEF = 34;

	/* Default parameters for GPRS RRS */
	public static final int M_TRX_RR_PA_MAX_LEAD_TIME = 5;
	public static final int M_TRX_RR_DRX_LEAD_TIME = 4;
	public static final int M_TRX_RR_NON_DRX_LEAD_TIME1 = 2;
	public static final int M_TRX_RR_NON_DRX_LEAD_TIME2 = 2;

	/**
	 * The LAPD defaults are N200 3, N201 260, k 2, T200 240 and T203 10040.
	 */
	public static final int M_TRX_LAPD_N200_DEF = 3;
	public static final int M_TRX_LAPD_N201_DEF = 260;
	public static final int M_TRX_LAPD_K_VALUE_DEF = 2;
	public static final int M_TRX_LAPD_T200_DEF = 240;
	public static final int M_TRX_LAPD_T203_DEF = 10040;
	public static final int M_TRX_RR_RACH_LT_DEF = 10;

	/* For antenna boosting */
	public static final int M_TRX_ANT_BOOST_FRM_CNT_RTC_DEF = 0x12;
	public static final int M_TRX_ANT_BOOST_FRM_CNT_DDU_DEF = 0x12;

	/**
	 * The TRAU times are 160, 700 and 2000.
	 */
	public static final int M_TRX_DR_TRAU_TCMC_TIME = 160;
	public static final int M_TRX_DR_TRAU_TCMC_TFO_TIME = 700;
	public static final int M_TRX_DR_TRAU_TMODIFY_TIME = 2000;

	/**
	 * 0xC8 is 200 and 0x03E8 is 1000.
	 */
	public static final int M_TRX_SELECTIVE_ACK_PERIOD_DEF = 0xC8;
	public static final int M_TRX_RTO_INIT_DEF = 0x03E8;

	/**
	 * The interference band defaults rise 10, 20, 30, 40, 63; 63 is 0x3F, the largest six-bit
	 * value.
	 */
	public static final int M_TRX_RR_T3105_TCH_DEF = 20;
	public static final int M_TRX_RR_T3105_SDDCH_DEF = 200;
	public static final int M_TRX_RR_INTF_REP_TIM_DEF = 8;
	public static final int M_TRX_RR_INTERF_BAND0_DEF = 10;
	public static final int M_TRX_RR_INTERF_BAND1_DEF = 20;
	public static final int M_TRX_RR_INTERF_BAND2_DEF = 30;
	public static final int M_TRX_RR_INTERF_BAND3_DEF = 40;
	public static final int M_TRX_RR_INTERF_BAND4_DEF = 63;

	/**
	 * RACH report time defaults to 60, NY1 to 3 and measurement averaging to 1.
	 */
	public static final int M_TRX_RR_RACH_REP_TIM_DEF = 60;
	public static final int M_TRX_RR_NY1_DEF = 3;
	public static final int M_TRX_RR_ACT_MEAS_AVE_DEF = 1;

	public static final int M_TRX_INVAL_DFCA_IDLE_FREQ = 0xFFFF; /*
																 * Idle freq
																 * value to show
																 * group is not
																 * present
																 */
	public static final int M_TRX_MTU_DEF = 1500;
	public static final int M_TRX_IUA_ACK_TIMER_DEF = 2;
	/**
	 * -1 is all ones in two's complement, so written as an unsigned 32-bit field it becomes
	 * 0xFFFFFFFF.
	 */
	public static final int M_TRX_RP3_SYNC_CMD_INFINITE_TIMER_VAL = -1;

	/**
	 * The values are 1 and 2, not 1 and 0, so zero is neither allowed nor not allowed.
	 */
	public static final int M_TRX_POWER_OVERRIDE_ALLOWED = 1;
	public static final int M_TRX_POWER_OVERRIDE_NOTALLOWED = 2;

	/**
	 * DIV and DIV1 share the value 2, so a path code of 2 matches either name; BOTH is 5.
	 */
	public static final int M_TRX_ALARM_PATH_NONE = 0;
	public static final int M_TRX_ALARM_PATH_MAIN = 1;
	public static final int M_TRX_ALARM_PATH_DIV = 2;
	public static final int M_TRX_ALARM_PATH_DIV1 = 2;
	public static final int M_TRX_ALARM_PATH_DIV2 = 3;
	public static final int M_TRX_ALARM_PATH_DIV3 = 4;
	public static final int M_TRX_ALARM_PATH_BOTH = 5;

	/* DEFINITION OF FAULT REASON OF NACK ALL MESSAGES */

	/* Generic reasons */
	public static final int M_TRX_NACK_NO_REASON = 1;

	/**
	 * Generic reasons take 0x10 to 0x19, and each later group starts on its own high nibble.
	 */
	public static final int M_TRX_NACK_GEN_BAD_CMD = 0x10;
	public static final int M_TRX_NACK_GEN_BAD_MSG_ID = 0x11;
	public static final int M_TRX_NACK_GEN_BAD_SECTOR_ID = 0x12;

	public static final int M_TRX_NACK_GEN_BAD_TRX_ID = 0x13;
	public static final int M_TRX_NACK_GEN_BAD_TRX_STATE = 0x14;
	public static final int M_TRX_NACK_GEN_BAD_TS = 0x15;
	public static final int M_TRX_NACK_GEN_BAD_CH_CFG = 0x16;
	public static final int M_TRX_NACK_GEN_RTC_NOT_IN_SUPERVISORY_STATE = 0x17;

	public static final int M_TRX_NACK_GEN_RTC_NOT_EXISTS = 0x18;

	public static final int M_TRX_NACK_GEN_BAD_ID = 0x19;

	/* Reasons from TRX-OM for CFG.REQ and CFG UPD */
	public static final int M_TRX_NACK_CFG_BAD_CONFIG_FILE_PARAM = 0x20;
	public static final int M_TRX_NACK_CFG_BAD_BCCH_PATH_INFO = 0x21;
	public static final int M_TRX_NACK_CFG_BAD_BSIC = 0x22;
	public static final int M_TRX_NACK_CFG_BAD_INT_REP_TIMER = 0x23;
	public static final int M_TRX_NACK_CFG_BAD_AVE_PERIOD = 0x24;
	public static final int M_TRX_NACK_CFG_BAD_RECEIVER_PATH = 0x25;
	public static final int M_TRX_NACK_CFG_BAD_INT_BAND_LIMIT = 0x26;
	public static final int M_TRX_NACK_CFG_BAD_ASR_ENABLE_FLAG = 0x27;
	public static final int M_TRX_NACK_CFG_BAD_PWR_LIMIT_OVERRIDE = 0x28;
	public static final int M_TRX_NACK_CFG_RFM_INIT_FAIL = 0x29;
	public static final int M_TRX_NACK_CFG_BAD_ABIS_TYPE = 0x2A;
	public static final int M_TRX_NACK_CFG_BAD_RR_PARAM = 0x2B;
	/**
	 * This is 0x2C, while M_TRX_NACK_DYN_CONF_UNAVAILABLE further down is 0xBD, so a check against
	 * one name does not match the other.
	 */
	public static final int M_TRX_NACK_CFG_DYN_CONF_UNAVAILABLE = 0x2C;

	public static final int M_TRX_NACK_CFG_BAD_DTRX_ENHANCEMENT_MODE = 0x2D;
	
	/* Tx power pooling */
	public static final int M_TRX_NACK_CFG_BAD_TX_PWR_POOLING_PARAM = 0x2E;

	public static final int M_TRX_NACK_CFG_BAD_OSC_CAP_TEST_PARAM = 0x2F;
	

	/* Reasons from TRX-OM for HOP.REQ */
	public static final int M_TRX_NACK_HOP_BAD_HOP_TYPE = 0x40;
	public static final int M_TRX_NACK_HOP_BAD_MAIO = 0x41;
	public static final int M_TRX_NACK_HOP_BAD_HSN = 0x42;
	public static final int M_TRX_NACK_HOP_BAD_HG_NUMBER = 0x43;
	public static final int M_TRX_NACK_HOP_BAD_HG_AMOUNT = 0x44;
	public static final int M_TRX_NACK_HOP_BAD_ARFN = 0x45;
	public static final int M_TRX_NACK_HOP_BAD_FRAME_NUMBER = 0x46;
	public static final int M_TRX_NACK_HOP_BAD_SYNTH_MODE = 0x47;
	public static final int M_TRX_NACK_HOP_ARFN_NOT_PASSED = 0x48;
	public static final int M_TRX_NACK_HOP_BAD_ANTENNA_ID = 0x49;

	/* Reasons from TRX-OM for PA, DDU.CFG.REQ */
	public static final int M_TRX_NACK_DDU_NOT_PRESENT = 0x50;
	public static final int M_TRX_NACK_DDU_BAD_CFG = 0x51;
	public static final int M_TRX_NACK_DDU_CONNECTION_LOST = 0x52;
	public static final int M_TRX_NACK_DDU_NOT_OK = 0x53;
	public static final int M_TRX_NACK_DDU_NOT_SUPPORTED = 0x54;
	public static final int M_TRX_NACK_DDU_BAD_STATE = 0x55;

	/* Reasons from TRX-OM for TCM.CFG.REQ */
	public static final int M_TRX_NACK_TCM_BAD_PARAM = 0x60;
	public static final int M_TRX_NACK_TCM_BAD_FAN_SPEED = 0x61;
	public static final int M_TRX_NACK_TCM_FAIL_CFG = 0x62;
	public static final int M_TRX_NACK_TCM_FAIL_FAN_SPEED_SET = 0x63;

	/* Reasons from TRX-OM for LED.CMD */
	public static final int M_TRX_NACK_LED_BAD_UNIT_ID = 0x70;
	public static final int M_TRX_NACK_LED_BAD_PATTERN_GLOW_TIME = 0x71;
	public static final int M_TRX_NACK_LED_FAIL_PATTERN_GLOW_ON_GOING = 0x72;

	/* Reasons from TRX-OM for TEST.REQ */
	public static final int M_TRX_NACK_TST_FAIL_TEST_TS_BUSY = 0x80;
	public static final int M_TRX_NACK_TST_BAD_AGC_PARAM = 0x81;
	public static final int M_TRX_NACK_TST_BAD_CH_MODE = 0x82;
	public static final int M_TRX_NACK_TST_BAD_LOOP_PATH = 0x83;
	public static final int M_TRX_NACK_TST_FAIL_LOOP_CLEAR_TS_FREE = 0x84;
	public static final int M_TRX_NACK_TST_FAIL_TS_BLOCK_TEL_NO_RSP = 0x85;
	public static final int M_TRX_NACK_TST_FAIL_LOOP_SET_PLL_ALARM = 0x86; // Resource
																			// Manager(SOM)
																			// refers
																			// error
	public static final int M_TRX_NACK_TST_FAIL_LOOP_SET_TIMER_TIMEOUT = 0x87; // Resource
																				// Manager(SOM)
																				// refers
																				// error
	public static final int M_TRX_NACK_TST_FAIL_LOOP_SET_SYNTH_CFG_DELAYED = 0x88; // Resource
																					// Manager(SOM)
																					// refers
																					// error
	public static final int M_TRX_NACK_TST_FAIL_LOOP_REP_HIGH_RF_BER = 0x89; // Resource
																			// Manager(SOM)
																			// refers
																			// error
	public static final int M_TRX_NACK_TST_FAIL_LOOP_REP_BAD_GAIN = 0x8A; // Resource
																			// Manager(SOM)
																			// refers
																			// error
	public static final int M_TRX_NACK_TST_FAIL_LOOP_REP_PWR_LVL_NOT_MEAS = 0x8B; // Resource
																					// Manager(SOM)
																					// refers
																					// error
	public static final int M_TRX_NACK_TST_FAIL_LOOP_REP_BAD_DIV_BAL = 0x8C; // Resource
																			// Manager(SOM)
																			// refers
																			// error
	public static final int M_TRX_NACK_TST_FAIL_LOOP_REP_RX_SENS_NOT_MEAS = 0x8D; // Resource
																					// Manager(SOM)
																					// refers
																					// error
	public static final int M_TRX_NACK_TST_FAIL_LOOP_REP_BB_FAIL = 0x8E; // Resource
																			// Manager(SOM)
																			// refers
																			// error
	public static final int M_TRX_NACK_TST_ARFN_NOT_PASSED = 0x8F;

	public static final int M_TRX_NACK_TST_BAD_TX_POWER_PARAM = 0x90;
	public static final int M_TRX_NACK_TST_FAIL_FORCED_RESET = 0x91;

	public static final int M_TRX_NACK_TST_FAIL_LOOP_ERROR_EXCEEDED = 0x92; // Resource
																			// Manager(SOM)
																			// refers
																			// error
	
	public static final int M_TRX_NACK_TST_FAIL_RF_CABLES = 0x93; // Resource
																	// Manager(SOM)
																	// refers
																	// error
	public static final int M_TRX_NACK_TST_FAIL_RECONFIG = 0x94; // Resource
																	// Manager(SOM)
																	// refers
																	// error
	public static final int M_TRX_NACK_TST_FAIL_SHUTDOWN = 0x95; // Resource
																	// Manager(SOM)
																	// refers
																	// error
	public static final int M_TRX_NACK_TST_FAIL_TEST_NOT_ALLOWED = 0x96; // Resource
																			// Manager(SOM)
																			// refers
																			// error
	public static final int M_TRX_NACK_TST_FAIL_LOOP_SET_SOM_NO_RSP = 0x97;

	public static final int M_TRX_NACK_TST_FAIL_GAIN_CALIB_ERR = 0x98;

	public static final int M_TRX_NACK_TST_FAIL_HIGH_INTER = 0x99;
	public static final int M_TRX_NACK_TST_FAIL_TRX_BUSY_TEST_RUNNING = 0x9A; // Resource
																				// Manager(SOM)
																				// refers
	public static final int M_TRX_NACK_TST_FAIL_TEST_NOT_RUNNING = 0x9B;
	public static final int M_TRX_NACK_TST_AUX_OBJECT_NOT_ALLOWED = 0x9C;
	public static final int M_TRX_NACK_TST_AQPSK_WITHOUT_OSC = 0x9D; /*
																		 * AQPSK
																		 * test
																		 * without
																		 * enabling
																		 * oscilator
																		 */
	public static final int M_TRX_NACK_TST_FAIL_TEST_LOOP_SETTING_FAILED = 0x9E; // Resource
																					// Manager(SOM)
																					// refers
	public static final int M_TRX_NACK_TST_FAIL_RF_ALLOC_SOM_NO_RSP = 0x9F;

	/* Defines for acquiring 'other vswrs' */
	public static final int M_TRX_NACK_CONST_CFG_NOT_AVAILABLE = 0xA0;
	public static final int M_TRX_NACK_OTH_VSWR_TOO_LOW_POWER = 0xA1;
	public static final int M_TRX_NACK_OTH_VSWR_NO_TRX_FOUND = 0xA2;
	public static final int M_TRX_NACK_OTH_VSWR_PROBE_TRX_RESET = 0xA3;

	public static final int M_TRX_NACK_TST_BAD_TSQ_OR_TSQSET = 0xA4;

	public static final int M_TRX_NACK_DYN_CONF_UNAVAILABLE = 0xBD;

	/* Rejects for SOM */
	public static final int M_TRX_NACK_HW_FAILURE = 192; /* 0xC0 */
	public static final int M_TRX_NACK_RF_RESOURCE_ALLOC_FAILED = 193;/* 0xC1 */
	public static final int M_TRX_NACK_RF_RESOURCE_ACTIVATION_FAILED = 194;/* 0xC2 */
	public static final int M_TRX_NACK_RF_RESOURCE_RELEASE_FAILED = 195;/* 0xC3 */
	public static final int M_TRX_NACK_NO_RF_RESOURCE = 196;/* 0xC4 */
	public static final int M_TRX_NACK_RFM_RF_FAILURE = 197;/* 0xC5 */

	public static final int M_TRX_NACK_SRIO_RESET_FAIL = 198;

	public static final int M_TRX_NACK_BUSY_TOO_LITTLE_TX_POWER_AVAIL = 199;/* TX-Power-Pooling */
	public static final int M_TRX_NACK_TST_FAIL_DYN_CFG_SOM_NO_RSP = 200; /* 0xC8 */

	public static final int M_TRX_NACK_TST_FAIL_PIPE_BUSY = 201;
	public static final int M_TRX_NACK_TST_ABIS_ERROR_CARRIER_NOT_IN_USE = 202;
	public static final int M_TRX_NACK_INVALID_MSG_COMP_CELL_FEATURE = 203;
    public static final int M_TRX_NACK_CFG_NODE_STATUS_UNAVAILABLE = 204;
	public static final int M_TRX_NACK_TST_FAIL_BCCH_PWR_LVL_SOM_NO_RSP = 205;
	public static final int M_TRX_NACK_TST_FAIL_INVALID_ALPHA_VALUE = 206;

	/**
	 * Types of Reports Following are the types of report coming to the TRX OM
	 * process from remaining processes
	 */
	public static final int M_TRX_POLL_REPORT = 0x0001;
	public static final int M_TRX_STATE_REPORT = 0x0002;
	public static final int M_TRX_ABIS_ALARM_REPORT = 0x0003;
	public static final int M_TRX_LOOP_TEST_REPORT = 0x0004;
	public static final int M_TRX_HW_REPORT = 0x0005;
	public static final int M_TRX_TEST_REPORT = 0x0006;
	public static final int M_TRX_ABIS_LOOP_TEST_REPORT = 0x0007;

	/* Defines for DSP directly sends trx rx level rep to com */
	public static final int M_TRX_RX_LEVEL_MEASUREMENT_REPORT = 0x0008;
    public static final int M_TRX_RX_CONNECTIVITY_REPORT = 0x0009;
	
	/**
	 * UNKNOWN (0x00) and INVALID (0xFF) are separate values, so checking for one does not catch
	 * the other.
	 */
	public static final int M_TRX_UNKNOWN_RADIO_TYPE = 0x00;
	public static final int M_TRX_MEDUSA_RADIO_TYPE = 0x01;
	public static final int M_TRX_MEDUSA_RRH_RADIO_TYPE = 0x02;
	public static final int M_TRX_VEGAS_RADIO_TYPE = 0x03;
	public static final int M_TRX_RENO_RADIO_TYPE = 0x04;
	public static final int M_TRX_CROCKETT_RADIO_TYPE = 0x05;
    public static final int M_TRX_INVALID_RADIO_TYPE = 0xFF;

	/* RP1 sync defines */
	public static final int M_TRX__RP1_SYNC_MASTER_MODE = 0x0000;
	public static final int M_TRX__RP1_SYNC_SLAVE_MODE = 0x0001;

	/* Reset types */
	public static final int M_TRX_RESET_LOGICAL = 0x01;
	public static final int M_TRX_RESET_HW = 0x02;

	/* DCF Defines */
	public static final int M_TRX_LEVEL_STOP = 0x00;
	public static final int M_TRX_LEVEL_DEFAULT = 0x01;

	/* TCM Defines */
	public static final int M_TRX_CLIMATE_ENABLE = 0x01;
	public static final int M_TRX_CLIMATE_DISABLE = 0x02;

	/* TCM MAX defines */
	public static final int M_TRX_MID_TMP_MAX = 125;
	public static final int M_TRX_MID_FAN_SPEED_MAX = 100;
	public static final int M_TRX_MAIN_LOOP_TIME_MAX = 120;
	public static final int M_TRX_RPM_LOOP_TIME_MAX = 60;
	public static final int M_TRX_CORR_FC_CNT_MAX = 60;
	public static final int M_TRX_CORR_FC_MAX = 20;
	public static final int M_TRX_FAN_START_TMP_MAX = 125;
	public static final int M_TRX_FAN_STOP_TMP_MAX = 125;
	public static final int M_TRX_MIN_TMP_MAX = 125;
	public static final int M_TRX_MAX_TMP_MAX = 125;
	public static final int M_TRX_HOT_TMP_MAX = 125;
	public static final int M_TRX_TOO_HOT_TMP_MAX = 125;
	public static final int M_TRX_HIGH_TIME_MAX = 120;
	public static final int M_TRX_MIN_FAN_SPEED_MAX = 100;
	public static final int M_TRX_PWM_STEP_MAX = 10;
	public static final int M_TRX_DEFAULT_RPM_MAX = 100;
	public static final int M_TRX_RPM_DEV_LIMIT_MAX = 100;
	public static final int M_TRX_TMP_READING_RATE_MAX = 16;
	public static final int M_TRX_SEN_N_TIMES_FAULTY_MAX = 10;
	public static final int M_TRX_PRE_TMP_DEV_MAX = 20;
	public static final int M_TRX_SEN_TMP_DEV_MAX = 70;
	public static final int M_TRX_FAN_CORR_FC_MAX = 30;
	/**
	 * These maxima, 10000 and 25000, exceed 255, so those parameters need more than one byte.
	 */
	public static final int M_TRX_MAX_FAN_RPM_MAX = 10000;
	public static final int M_TRX_PWM_FRQ_MAX = 25000;
	public static final int M_TRX_MAX_FAN_SPEED_MAX = 100;
	public static final int M_TRX_MIN_SENSOR_READING_MAX = 125;
	public static final int M_TRX_MAX_SENSOR_READING_MAX = 125;
	public static final int M_TRX_PA_BIAS_ENABLE_TEMPERATURE_MAX = 125;
	public static final int M_TRX_MIN_PWM_SIGNAL_PULSE_WIDTH_MAX = 100;
	public static final int M_TRX_FIR_N_RPM_MAX = 21;
	public static final int M_TRX_FIR_T_HOLDOFF_MAX = 60;
	/**
	 * The FIR weight bounds are symmetric, from -10000 to 10000.
	 */
	public static final int M_TRX_FIR_WEIGTH_MAX = 10000;

	/* TCM MIN defines */
	public static final int M_TRX_MID_TMP_MIN = -60;
	public static final int M_TRX_MID_FAN_SPEED_MIN = 10;
	public static final int M_TRX_MAIN_LOOP_TIME_MIN = 30;
	public static final int M_TRX_RPM_LOOP_TIME_MIN = 20;
	public static final int M_TRX_CORR_FC_CNT_MIN = 1;
	public static final int M_TRX_CORR_FC_MIN = 0;
	public static final int M_TRX_FAN_START_TMP_MIN = -60;
	public static final int M_TRX_FAN_STOP_TMP_MIN = -60;
	public static final int M_TRX_MIN_TMP_MIN = -60;
	public static final int M_TRX_MAX_TMP_MIN = -60;
	public static final int M_TRX_HOT_TMP_MIN = -60;
	public static final int M_TRX_TOO_HOT_TMP_MIN = -60;
	public static final int M_TRX_HIGH_TIME_MIN = 0;
	public static final int M_TRX_MIN_FAN_SPEED_MIN = 10;
	public static final int M_TRX_PWM_STEP_MIN = 0;
	public static final int M_TRX_DEFAULT_RPM_MIN = 0;
	public static final int M_TRX_RPM_DEV_LIMIT_MIN = 0;
	public static final int M_TRX_TMP_READING_RATE_MIN = 3;
	public static final int M_TRX_SEN_N_TIMES_FAULTY_MIN = 1;
	public static final int M_TRX_PRE_TMP_DEV_MIN = 0;
	public static final int M_TRX_SEN_TMP_DEV_MIN = 0;
	public static final int M_TRX_FAN_CORR_FC_MIN = 0;
	public static final int M_TRX_MAX_FAN_RPM_MIN = 1000;
	public static final int M_TRX_PWM_FRQ_MIN = 1000;
	public static final int M_TRX_MAX_FAN_SPEED_MIN = 10;
	public static final int M_TRX_MIN_SENSOR_READING_MIN = -60;
	public static final int M_TRX_MAX_SENSOR_READING_MIN = -60;

	public static final int M_TRX_PA_BIAS_ENABLE_TEMPERATURE_MIN = -60;
	public static final int M_TRX_MIN_PWM_SIGNAL_PULSE_WIDTH_MIN = 10;
	public static final int M_TRX_FIR_N_RPM_MIN = 0;
	public static final int M_TRX_FIR_T_HOLDOFF_MIN = 5;
	public static final int M_TRX_FIR_WEIGTH_MIN = -10000;

	/* TCM DEF Defines */
	public static final int M_TRX_MID_TMP_DEF = 0x3F;
	public static final int M_TRX_MID_FAN_SPEED_DEF = 0x3C;
	public static final int M_TRX_MAIN_LOOP_TIME_DEF = 0x3C;
	public static final int M_TRX_RPM_LOOP_TIME_DEF = 0x1E;
	public static final int M_TRX_CORR_FC_CNT_DEF = 0x0A;
	public static final int M_TRX_CORR_FC_DEF = 0x00;
	/**
	 * The fan start default (-49) sits one above the stop default (-50).
	 */
	public static final int M_TRX_FAN_START_TMP_DEF = -49;
	public static final int M_TRX_FAN_STOP_TMP_DEF = -50;
	/**
	 * The temperature thresholds rise: MIN 0x23 = 35, MAX 0x55 = 85, HOT 0x5A = 90, TOO_HOT 0x5F =
	 * 95.
	 */
	public static final int M_TRX_MIN_TMP_DEF = 0x23;
	public static final int M_TRX_MAX_TMP_DEF = 0x55;
	public static final int M_TRX_HOT_TMP_DEF = 0x5A;
	public static final int M_TRX_TOO_HOT_TMP_DEF = 0x5F;
	public static final int M_TRX_HIGH_TIME_DEF = 0x3C;
	public static final int M_TRX_MIN_FAN_SPEED_DEF = 0x23;
	public static final int M_TRX_PWM_STEP_DEF = 0x02;
	public static final int M_TRX_DEFAULT_RPM_DEF = 0x55;
	public static final int M_TRX_RPM_DEV_LIMIT_DEF = 0x14;
	/**
	 * RPM_DEV_HIGH has no MIN or MAX pair here, and its default 30 exceeds RPM_DEV_LIMIT's default
	 * 20.
	 */
	public static final int M_TRX_RPM_DEV_HIGH_DEF = 0x1E;
	public static final int M_TRX_TMP_READING_RATE_DEF = 0x05;
	public static final int M_TRX_SEN_N_TIMES_FAULTY_DEF = 0x03;
	public static final int M_TRX_PRE_TMP_DEV_DEF = 0x05;
	public static final int M_TRX_SEN_TMP_DEV_DEF = 0x32;
	public static final int M_TRX_FAN_CORR_FC_DEF = 0x03;
	/**
	 * 0x1770 is 6000 (range 1000 to 10000) and 0x1388 is 5000 (range 1000 to 25000).
	 */
	public static final int M_TRX_MAX_FAN_RPM_DEF = 0x1770;
	public static final int M_TRX_PWM_FRQ_DEF = 0x1388;
	public static final int M_TRX_MAX_FAN_SPEED_DEF = 0x55;
	public static final int M_TRX_MIN_SENSOR_READING_DEF = -50;
	/**
	 * 0x7D is 125, so this default sits at the top of its range.
	 */
	public static final int M_TRX_MAX_SENSOR_READING_DEF = 0x7D;
	public static final int M_TRX_PA_BIAS_ENABLE_TEMPERATURE_DEF = -50;
	public static final int M_TRX_MIN_PWM_SIGNAL_PULSE_WIDTH_DEF = 0x0F;
	/**
	 * 0x64 is 100; MAX_PWM_SIGNAL_PULSE_WIDTH has a default but no MIN/MAX pair.
	 */
	public static final int M_TRX_MAX_PWM_SIGNAL_PULSE_WIDTH_DEF = 0x64;
	/**
	 * FIR_N_RPM defaults to 19 (range 0 to 21) and FIR_T_HOLDOFF to 9 (range 5 to 60).
	 */
	public static final int M_TRX_FIR_N_RPM_DEF = 0x13;
	public static final int M_TRX_FIR_T_HOLDOFF_DEF = 0x09;
	/**
	 * The eleven weight defaults rise 89, 193, 306, 424, 538, 643, 733, 801, 844, 858 and then
	 * weight 10 is 0, each inside the ±10000 bounds.
	 */
	public static final int M_TRX_FIR_WEIGTH_0_DEF = 0x0059;
	public static final int M_TRX_FIR_WEIGTH_1_DEF = 0x00C1;
	public static final int M_TRX_FIR_WEIGTH_2_DEF = 0x0132;
	public static final int M_TRX_FIR_WEIGTH_3_DEF = 0x01A8;
	public static final int M_TRX_FIR_WEIGTH_4_DEF = 0x021A;
	public static final int M_TRX_FIR_WEIGTH_5_DEF = 0x0283;
	public static final int M_TRX_FIR_WEIGTH_6_DEF = 0x02DD;
	public static final int M_TRX_FIR_WEIGTH_7_DEF = 0x0321;
	public static final int M_TRX_FIR_WEIGTH_8_DEF = 0x034C;
	public static final int M_TRX_FIR_WEIGTH_9_DEF = 0x035A;
	public static final int M_TRX_FIR_WEIGTH_10_DEF = 0x0000;

	/* LLC Defines */
	public static final int M_TRX_SET_TCM_STATE = 0x00;
	public static final int M_TRX_GET_TCM_STATE = 0x01;

	/* LAPD Parameters Defines */
	public static final int M_TRX_LAPD_LINK_EST = 0x01;
	public static final int M_TRX_LAPD_LINK_REL = 0x02;

	/* TEST defines */
	public static final int M_TRX_TEST_PASS = 0x01;
	public static final int M_TRX_TEST_PARTIAL_PASS = 0x02;
	public static final int M_TRX_TEST_FAIL = 0x03;
	public static final int M_TRX_TEST_COMPLETED = 0x04;
	public static final int M_TRX_TEST_NOT_RUN = 0xFF;

	/* RP3 defines */
	public static final int M_TRX_MAX_NUMBER_OF_TRANS_RULES = 18;

	/* Defines for node status */
	public static final int M_TRX_NODE_NONE_DOWN = 0x01;
	public static final int M_TRX_NODE_TX_DOWN = 0x02;
	public static final int M_TRX_NODE_RX_MAIN_DOWN = 0x03;
	public static final int M_TRX_NODE_BOTH_DOWN = 0x04;
	public static final int M_TRX_NODE_RX_DIV_DOWN = 0x05;
	public static final int M_TRX_NODE_ALL_DOWN = 0x06;
	public static final int M_TRX_NODE_NOT_COMMISSIONED = 0x07;
	public static final int M_TRX_NODE_STATUS_DEFAULT = 0xFF;

	/**
	 * Test actions are 1 for start, 2 for end and 3 for change.
	 */
	public static final int M_TRX_TEST_ACTION_START = 0x0001;
	public static final int M_TRX_TEST_ACTION_END = 0x0002;
	public static final int M_TRX_TEST_ACTION_CHANGE = 0x0003;

	/* Client User IDs for O&M interface */

	public static final int M_TRX_CLIENT_BSC = 0x01;
	public static final int M_TRX_CLIENT_EM = 0x02;
	public static final int M_TRX_CLIENT_SRT = 0x03;
	public static final int M_TRX_CLIENT_BC = 0x04;
	public static final int M_TRX_CLIENT_OM = 0x05;
	public static final int M_TRX_CLIENT_MASTER_AH = 0x06;
	public static final int M_TRX_CLIENT_SLAVE_AH = 0x07;
	public static final int M_TRX_CLIENT_OM_PD_CBL = 0x08;
	public static final int M_TRX_CLIENT_OM_REV_CBL = 0x09;
	/** GPRS_DIAG Defines */
	public static final int M_TRX_DIAG_REP_READ = 0x01;
	public static final int M_TRX_DIAG_REP_CLEAR = 0x02;
	public static final int M_TRX_READ_SUCCESS = 0x01;
	public static final int M_TRX_READ_FAIL = 0x02;
	public static final int M_TRX_CLEAR_SUCCESS = 0x03;
	public static final int M_TRX_CLEAR_FAIL = 0x04;

	/* RACH_BUFF Defines */
	public static final int M_TRX_OBJECT_1 = 0x01;
	public static final int M_TRX_OBJECT_2 = 0x02;
	public static final int M_TRX_OBJECT_BOTH = 0x03;

	/* AB Intf Defines */
	public static final int M_TRX_EDGE_PHASE_1 = 0x01;
	public static final int M_TRX_EDGE_PHASE_2 = 0x02;

	/* RM Defines for ASR Bulk revamp */
	public static final int M_TRX_DEFAULT = 0x01;
	public static final int M_TRX_CALIBRATED = 0x02;
	public static final int M_TRX_UNCALIBRATED = 0x03;
	public static final int M_TRX_CRC_FAILURE = 0x04;

	/* DTRX CDTRX Defines */
	public static final int M_TRX_DTRX_TYPE = 0x01;
	public static final int M_TRX_CDTRX_TYPE = 0x02;
	public static final int M_TRX_PA_EXIST = 0x01;
	public static final int M_TRX_PA_NOT_EXIST = 0x02;

	/**
	 * Dummy burst stop is 0 and start is 1.
	 */
	public static final int M_TRX_INIT_PARAMETERS = 0x01;
	public static final int M_TRX_UPDATE_PARAMETERS = 0x02;
	public static final int M_TRX_DUMMY_BURST_STOP = 0x00;
	public static final int M_TRX_DUMMY_BURST_START = 0x01;

	/**
	 * Alarm status information definitions
	 */
	public static final int M_TRX_ALARM_OFF = 0x00;
	public static final int M_TRX_ALARM_ON = 0x01;
	public static final int M_TRX_RAW_ALARM_OFF = 0x02;
	public static final int M_TRX_RAW_ALARM_ON = 0x03;

	/**
	 * Both MHA flags use 0 for no and 1 for yes.
	 */
	public static final int M_TRX_MHA_POLL_NOT_REQUIRED = 0x00;
	public static final int M_TRX_MHA_POLL_REQUIRED = 0x01;
	public static final int M_TRX_MHA_BYPASS_NO = 0x00;
	public static final int M_TRX_MHA_BYPASS_YES = 0x01;

	/**
	 * Block is 1 and unblock is 2.
	 */
	public static final int M_TRX_TEMP_BLOCK_REQ = 0x01;
	public static final int M_TRX_TEMP_UNBLOCK_REQ = 0x02;

	/** Object IDs */
	public static final int M_TRX_TRX_OBJECT = 0x04;
	public static final int M_TRX_BTS_OBJECT = 0x05;

	/** State definition */
	public static final int M_TRX_NORMAL = 0x00;
	public static final int M_TRX_BLOCK = 0x01;
	public static final int M_TRX_LOCK = 0x02;
	public static final int M_TRX_SHUTDOWN = 0x03;
	public static final int M_TRX_RESET = 0x04;

	/**
	 * Here NOT_CONNECTED is 1 and CONNECTED is 0.
	 */
	public static final int M_TRX_DDU_NOT_CONNECTED = 0x01;
	public static final int M_TRX_DDU_CONNECTED = 0x00;

	/** MHA related */
	public static final int M_TRX_NOT_APPLICABLE = 0x00;
	public static final int M_TRX_MAIN = 0x01;
	public static final int M_TRX_DIVERSITY = 0x02;
	public static final int M_TRX_DIVERSITY2 = 0x03;
	public static final int M_TRX_DIVERSITY3 = 0x04;

	/* VSWR PROBE STATES */
	public static final int M_TRX_FAIL = 0x00;
	public static final int M_TRX_PASS = 0x01;

	/* MHA IMM Alarm */
	public static final int M_TRX_7606_ALARM_ON = 0x01;
	public static final int M_TRX_7607_ALARM_ON = 0x02;
	public static final int M_TRX_7606_ALARM_OFF = 0x03;
	public static final int M_TRX_7607_ALARM_OFF = 0x04;

	/* RFCAD */
	public static final int M_TRX_RFCAD_MAX_FRAME_COUNT = 0x03;
	public static final int M_TRX_RFCAD_MIN_FRAME_COUNT = 0x01;

	/* Continuous Tx */
	public static final int M_TRX_CONTINUOUS_TX_STOP = 0x00;
	public static final int M_TRX_CONTINUOUS_TX_START = 0x01;
	public static final int M_TRX_CONTINUOUS_TX_GLIMPSE = 0x02;
	public static final int M_TRX_TX_PATH_NOT_APPLICABLE = 0;
	public static final int M_TRX_TX_PATH_MAIN = 1;
	public static final int M_TRX_TX_PATH_AUX = 2;
	public static final int M_TRX_TRANSMISSION_OFF = 0;
	public static final int M_TRX_TRANSMISSION_ON = 1;

	/*
	 * Defines for antenna mode Antenna configuration supported: 2 or 4 antenna
	 * mode (2-two; 4-four)
	 */
	public static final int M_TRX_2_ANT_MODE = 0x00;
	public static final int M_TRX_4_ANT_MODE = 0x01;

	/**
	 * The IDD and DPTRX transmit codes run 1 to 6, and NORMAL is 0xFF.
	 */
	public static final int M_TRX_IDD_TRANSMIT_ON_BOTH = 0x01;
	public static final int M_TRX_DPTRX_TRANSMIT_ON_BOTH = 0x02;
	public static final int M_TRX_IDD_TRANSMIT_ON_MAIN = 0x03;
	public static final int M_TRX_IDD_TRANSMIT_ON_AUX = 0x04;
	public static final int M_TRX_DPTRX_TRANSMIT_ON_MAIN = 0x05;
	public static final int M_TRX_DPTRX_TRANSMIT_ON_AUX = 0x06;
	public static final int M_TRX_TRANSMIT_NORMAL = 0xFF; 

	/*
	 * Defines to indicate usage of 4UD for BCCH transmission
	 */
	public static final int M_TRX_4UD_IN_USE = 0x01;
	public static final int M_TRX_4UD_NOT_IN_USE = 0xFF;
	/**
	 * SCF is 1 and RFCAD is 2.
	 */
	public static final int M_TRX_CABLING_SOURCE_SCF = 0x01;
	public static final int M_TRX_CABLING_SOURCE_RFCAD = 0x02;

	public static final int M_TRX_PD_CABLE_EXECUTE = 0x00;
	public static final int M_TRX_PD_CABLE_DETECTED = 0x01;
	public static final int M_TRX_PD_CABLE_NOT_DETECTED = 0x02;
	/**
	 * Transmit-on values 1 to 4 use the same numbering as the BCCH status indications below.
	 */
	public static final int M_TRX_TRANSMIT_ON_BOTH = 0x01;
	public static final int M_TRX_TRANSMIT_ON_MAIN = 0x02;
	public static final int M_TRX_TRANSMIT_ON_AUX = 0x03;
	public static final int M_TRX_TRANSMIT_ON_NONE = 0x04;
	public static final int M_TRX_STOP_TX = 0x00;
	public static final int M_TRX_START_TX = 0x01;

	/* DPTRX */
	public static final int M_TRX_DPTRX_INIT_FAIL = 0x00;
	public static final int M_TRX_DPTRX_INIT_PASS = 0x01;
	public static final int M_TRX_DPTRX_INIT_EXECUTE = 0x02;
	public static final int M_TRX_DP_CONVERGENCE_FAIL = 0x01;
	public static final int M_TRX_DP_HOP_CALIB_FAIL = 0x02;

	public static final int M_TRX_BCCH_STATUS_IND_BOTH_TRX = 0x01;
	public static final int M_TRX_BCCH_STATUS_IND_MAIN_TRX = 0x02;
	public static final int M_TRX_BCCH_STATUS_IND_AUX_TRX = 0x03;
	public static final int M_TRX_BCCH_STATUS_IND_NONE_TRX = 0x04;

	/**
	 * SUCCESS is 0 and FAILURE is 1.
	 */
	public static final int M_TRX_SUCCESS = 0x00;
	public static final int M_TRX_FAILURE = 0x01;

	/**
	 * Suspended is 1 and enabled is 2.
	 */
	public static final int M_TRX_OVEN_TUNNING_SUSPENDED = 0x01;
	public static final int M_TRX_OVEN_TUNNING_ENABLED = 0x02;

	/**
	 * Combining modes run 1 to 4.
	 */
	public static final int M_TRX_BYPASS_COMBINING = 0x01;
	public static final int M_TRX_2_WAY_COMBINING = 0x02;
	public static final int M_TRX_4_WAY_COMBINING = 0x03;
	public static final int M_TRX_DUAL_POWER_COMBINING = 0x04;
	
	/**
	 * Clock sync is 1 independent, 2 master and 3 slave.
	 */
	public static final int M_TRX_CLOCK_SYNC_INDEPENDENT = 0x01;
	public static final int M_TRX_CLOCK_SYNC_MASTER = 0x02;
	public static final int M_TRX_CLOCK_SYNC_SLAVE = 0x03;

	/**
	 * The real alarm count is capped at 25.
	 */
	public static final int M_TRX_MAX_REAL_ALARM = 25;

	/**
	 * To-be-used is 1 and not-to-be-used is 0.
	 */
	public static final int M_TRX_OSC_CONF_TO_BE_USED = 0x01;
	public static final int M_TRX_OSC_CONF_NOT_TO_BE_USED = 0x00;

	/**
	 * Enable/Disable definitions Global enable/disable definitions
	 */
	public static final int M_TRX_DISABLE = 0x00;
	public static final int M_TRX_ENABLE = 0x01;

	/**
	 * The entities are ASIC 0, RP3 link 1 and BB carrier 2.
	 */
	public static final int M_TRX_ENTITY_ASIC = 0x00;
	public static final int M_TRX_ENTITY_RP3_LINK = 0x01;
	public static final int M_TRX_ENTITY_BB_CARRIER = 0x02;

	/**
	 * Not frame sync is 0 and frame sync is 1.
	 */
	public static final int M_TRX_RP3_RX_STATE_NOT_FRAME_SYNC = 0x00;
	public static final int M_TRX_RP3_RX_STATE_FRAME_SYNC = 0x01;

	/**
	 * Off is 0 and on is 1.
	 */
	public static final int M_TRX_ASIC_INIT_OFF = 0x00;
	public static final int M_TRX_ASIC_INIT_ON = 0x01;

	// OBSAI port state
	public static final int ME_SRIO_PORT_STATE_INVALID = 0xFF;
	public static final int ME_SRIO_PORT_NOT_WORKING = 0x00;
	public static final int ME_SRIO_PORT_WORKING = 0x01;
	public static final int ME_SRIO_PORT_WORKING_WITH_ERRORS = 0x02;

	/**
	 * Inactive is 0 and active is 1.
	 */
	public static final int M_TRX_COMPRESSION_MODE_INACTIVE = 0x00;
	public static final int M_TRX_COMPRESSION_MODE_ACTIVE = 0x01;

	/**
	 * Each value is the level in its name times ten, so 37.6 is stored as 376; all 22 keep one
	 * decimal place as an integer.
	 */
	public static final int M_TRX_PER_TRX_PWR_37_6_DB = 376;
	public static final int M_TRX_PER_TRX_PWR_47_8_DB = 478;
	public static final int M_TRX_PER_TRX_PWR_47_4_DB = 474;
	public static final int M_TRX_PER_TRX_PWR_47_0_DB = 470;
	public static final int M_TRX_PER_TRX_PWR_46_5_DB = 465;
	public static final int M_TRX_PER_TRX_PWR_45_4_DB = 454;
	public static final int M_TRX_PER_TRX_PWR_40_0_DB = 400;
	public static final int M_TRX_PER_TRX_PWR_41_0_DB = 410;
	public static final int M_TRX_PER_TRX_PWR_41_2_DB = 412;
	public static final int M_TRX_PER_TRX_PWR_41_8_DB = 418;
	public static final int M_TRX_PER_TRX_PWR_43_0_DB = 430;
	public static final int M_TRX_PER_TRX_PWR_44_8_DB = 448;
	public static final int M_TRX_PER_TRX_PWR_37_0_DB = 370;
	public static final int M_TRX_PER_TRX_PWR_39_0_DB = 390;
	public static final int M_TRX_PER_TRX_PWR_40_8_DB = 408;
	public static final int M_TRX_PER_TRX_PWR_44_0_DB = 440;
	public static final int M_TRX_PER_TRX_PWR_46_0_DB = 460;
	public static final int M_TRX_PER_TRX_PWR_38_6_DB = 386;
	public static final int M_TRX_PER_TRX_PWR_39_3_DB = 393;
	public static final int M_TRX_PER_TRX_PWR_40_6_DB = 406;
	public static final int M_TRX_PER_TRX_PWR_42_0_DB = 420;
	public static final int M_TRX_PER_TRX_PWR_44_2_DB = 442;

	/* DSP Handling for CMST */
	public static final int M_TRX_NOT_SPLIT_ACROSS_DSP_PROCESSOR = 0;
	public static final int M_TRX_SPLIT_ACROSS_DSP_PROCESSOR = 1;

	/* lapd state */
	public static final int M_TRX_LAPD_STATE_OFF = 0;
	public static final int M_TRX_LAPD_STATE_ON = 1;

	/* BASEBAND DUMP */
	public static final int M_TRX__BASEBAND_DUMP_DATA_SIZE = 848;
	/**
	 * Working is 0, not working 1 and unknown 2.
	 */
	public static final int M_TRX__UPLINK_WORKING = 0x00;
	public static final int M_TRX__UPLINK_NOT_WORKING = 0x01;
	public static final int M_TRX__UPLINK_UNKNOWN = 0x02;
	public static final int M_TRX__BASEBAND_DUMP_NOT_COMPLETE = 0x00;
	public static final int M_TRX__BASEBAND_DUMP_COMPLETE = 0x01;

	/** Baseband dump type */
	public static final int M_TRX__BASEBAND_DUMP_TYPE_MEM_REALTIME = 0;
	public static final int M_TRX__BASEBAND_DUMP_TYPE_MEM_NON_REALTIME = 1;
	public static final int M_TRX__BASEBAND_DUMP_TYPE_MIDAS_REG = 2;
	public static final int M_TRX__BASEBAND_DUMP_TYPE_MAX = 3;
	
	/** Midas source control */
	public static final int M_TRX__BASEBAND_DUMP_MIDAS_SRC_DISABLED = 0;
	public static final int M_TRX__BASEBAND_DUMP_MIDAS_SRC_ENABLED = 1;
	
	/** Counter mode */
	public static final int M_TRX__COUNTER_MODE_NEWEST_VALUE = 0x01;
	public static final int M_TRX__COUNTER_MODE_RAW_VALUE = 0x02;
	
	/**start, stop and report */
	public static final int M_TRX__PULIM_TEST_ACTION_UNKNOWN = 0;
	public static final int M_TRX__PULIM_TEST_ACTION_START = 1;
	public static final int M_TRX__PULIM_TEST_ACTION_STOP_AND_REPORT = 2;
	public static final int M_TRX__PULIM_TEST_ACTION_STOP_AND_DELETE = 3;

	/** Define CONSTANT CFG MIXED USAGE */
	public static final int M_TRX__CONSTANT_CFG_MIXED_USAGE_DISABLE = 0x0;
	public static final int M_TRX__CONSTANT_CFG_MIXED_USAGE_ENABLE = 0x1;
	
	/** PULIM report complete flag */
	public static final int M_TRX__PULIM_TEST_REPORT_NOT_COMPLETE = 0;
	public static final int M_TRX__PULIM_TEST_REPORT_COMPLETE = 1;
}
