package com.nokia.ebts.eem.common.constants;

/**
 * Static constants that each wrap a resource bundle key name.
 */
public class ResourceBundleTypeSuper {

    /**
     * The string passed to each constructor in this class is the resource bundle key, and it is
     * spelled exactly like the field that holds it. Renaming a field leaves the key unchanged, but
     * editing the string points the constant at a different bundle entry, so keep the two in step.
     * Bundle keys are case-sensitive, which matters for the mixed-case ToP_PHASE key further down.
     */
    public final static ResourceBundleType BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX =
            new ResourceBundleType("BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX");

    /**
     * Each constant is static final, so it is created once when the class is initialized, and
     * every caller shares that one instance. No initializer in this class reads another constant,
     * so declaration order does not matter and constants can be regrouped freely.
     */
    public final static ResourceBundleType BTSC_EM_N_RESET_TRX_BB_HOPPING =
            new ResourceBundleType("BTSC_EM_N_RESET_TRX_BB_HOPPING");

    /**
     * Failing to set the fan speed and the speed being out of range (below) are two separate keys.
     * They need separate bundle entries.
     */
    public final static ResourceBundleType BTSC_EM_N_SET_FAN_SPEED_FAIL =
            new ResourceBundleType("BTSC_EM_N_SET_FAN_SPEED_FAIL");

    /**
     * Unlike the EMGEN_BTS_NACK_*_STR constants later in the class, this negative-acknowledgement
     * text has its own BTSC_EM_N_ key. Changing the wording of the generic NACK entries does not
     * affect it.
     */
    public final static ResourceBundleType BTSC_EM_N_CMD_MODE_NACK =
            new ResourceBundleType("BTSC_EM_N_CMD_MODE_NACK");

    /**
     * This is distinct from BTSC_EM_N_SET_FAN_SPEED_FAIL above, and a bundle that only defines one
     * of the two leaves the other without text.
     */
    public final static ResourceBundleType BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE =
            new ResourceBundleType("BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE");

    /**
     * This CLIMCTRL_ key sits among the BTSC_EM_N_ keys. Its position does not matter, because no
     * initializer depends on another.
     */
    public final static ResourceBundleType CLIMCTRL_POP_CLIMCMDNACK_GET =
            new ResourceBundleType("CLIMCTRL_POP_CLIMCMDNACK_GET");

    //RTC_ALERT
    public final static ResourceBundleType RTC_CTRL_ALL_RTC_ALERT =
            new ResourceBundleType("RTC_CTRL_ALL_RTC_ALERT");

    //RTC_DESCR
    public final static ResourceBundleType RTC_CTRL_ALL_RTC_DESC =
            new ResourceBundleType("RTC_CTRL_ALL_RTC_DESC");

    // ************************************************
    /**
     * Text for the synchronization state of BTS
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_STATE =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_STATE");

    /**
     * Text for synchronization source of BTS
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE");

    /**
     * Synchronization source value "internal".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_INTERNAL =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_INTERNAL");

    /**
     * Synchronization source value "external".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_EXTERNAL =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_EXTERNAL");

    /**
     * Synchronization source value "PCM external".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_PCM_EXTERNAL =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_PCM_EXTERNAL");

    /**
     * Synchronization source value "Other external".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_OTHER_EXTERNAL =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_OTHER_EXTERNAL");

    /**
     * Synchronization source value "1 PPS".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ONE_PPS =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ONE_PPS");

    /**
     * Synchronization source value "ToP phase adjust".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ToP_PHASE =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ToP_PHASE");

    /**
     * Synchronization source value "ToP".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_TOP =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_TOP");

    /**
     * Synchronization state value "independent".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_STATE_VAL_INDEPENDENT =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_STATE_VAL_INDEPENDENT");

    /**
     * Synchronization state value "master".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_STATE_VAL_MASTER =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_STATE_VAL_MASTER");
    
    /**
     * Synchronization state value "slave".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_STATE_VAL_SLAVE =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_STATE_VAL_SLAVE");
    
    /** Crystal Oven tuning confirmation pop up title */
    public final static ResourceBundleType CLKCTRL_OVENTUNING_CONFIRMATION_TITLE =
        new ResourceBundleType("CLKCTRL_OVENTUNING_CONFIRMATION_TITLE");
    
    /** Crystal Oven tuning confirmation pop up header */
    public final static ResourceBundleType CLKCTRL_OVENTUNING_CONFIRMATION_HEADER =
        new ResourceBundleType("CLKCTRL_OVENTUNING_CONFIRMATION_HEADER");
    
    /** Crystal Oven tuning confirmation pop up message */
    public final static ResourceBundleType CLKCTRL_OVENTUNING_CONFIRMATION_MSG =
        new ResourceBundleType("CLKCTRL_OVENTUNING_CONFIRMATION_MSG");

    //***************************************************************
    /**
     * Send block alert in case sector list is empty.
     */
    public final static ResourceBundleType EM_N_BLOCK_SECTOR_EMPTY =
        new ResourceBundleType("EM_N_BLOCK_SECTOR_EMPTY");
    /**
     * Operation rejected because a HGLT command is already in progress.
     */
    public final static ResourceBundleType EM_N_HGLT_ALREADY_GOING_ON =
        new ResourceBundleType("EM_N_HGLT_ALREADY_GOING_ON");
    /**
     * This key and BTSC_EM_N_HW_MODULE_NOT_EXIST further down are separate constants with
     * different key strings. One can replace the other only if the bundle carries an entry for the
     * key being switched to.
     */
    public final static ResourceBundleType EM_N_HW_MODULE_NOT_EXIST =
        new ResourceBundleType("EM_N_HW_MODULE_NOT_EXIST");
    /**
     * Information message .
     */
    public final static ResourceBundleType EM_N_RFCAD_OVERRULED =
        new ResourceBundleType("EM_N_RFCAD_OVERRULED");
    /**
     * Information message that TRX is not configured.
     */
    public final static ResourceBundleType EM_N_TRX_NOR_CONFIGURED =
        new ResourceBundleType("EM_N_TRX_NOR_CONFIGURED");
    /**
     * As with the other EM_N_ constants, the key string is the field name verbatim.
     */
    public final static ResourceBundleType EM_N_SLAVE_DUMB =
        new ResourceBundleType("EM_N_SLAVE_DUMB");

    /**
     * This key sits apart from EVENT_MSG_SENT_HW_RESET further down. Both start with EVENT_MSG_
     * but are separate entries.
     */
    public final static ResourceBundleType EVENT_MSG_ACK_RESET_LOG_BCF =
        new ResourceBundleType("EVENT_MSG_ACK_RESET_LOG_BCF");
    /**
     * Together with RTC_CTRL_ABIS_DESC below, this forms an alert and description pair that
     * mirrors RTC_CTRL_ALL_RTC_ALERT and RTC_CTRL_ALL_RTC_DESC near the top of the class. The two
     * pairs use distinct key strings and are not interchangeable.
     */
    public final static ResourceBundleType RTC_CTRL_ABIS_ALERT =
        new ResourceBundleType("RTC_CTRL_ABIS_ALERT");
    /**
     * This is the description half of the RTC_CTRL_ABIS pair. If the alert key above is renamed,
     * rename this one with it so the pair stays matched.
     */
    public final static ResourceBundleType RTC_CTRL_ABIS_DESC =
        new ResourceBundleType("RTC_CTRL_ABIS_DESC");

    //*********************************************************************
    public final static ResourceBundleType CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL =
        new ResourceBundleType("CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL");
    /**
     * This fan-specific error label is a separate key from the general invalid-values label above,
     * so the two can carry different wording.
     */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_INVALID_FAN_ERR_LBL =
        new ResourceBundleType("CLIMCTRL_UI_TXT_INVALID_FAN_ERR_LBL");
    /**
     * This shares the INVALID_VALUES_ERR_LBL prefix but ends in _HEADLINE, making it a key of its
     * own rather than a variant that the bundle resolves from the shorter one.
     */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL_HEADLINE =
        new ResourceBundleType("CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL_HEADLINE");  
    /**
     * This key stands apart from the two invalid-fan error labels above. Its bundle entry has to
     * be defined separately from theirs.
     */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_UNKNOWN_FAN_VAL =
        new ResourceBundleType("CLIMCTRL_UI_TXT_UNKNOWN_FAN_VAL");
    //**********************************************************************
    
    public final static ResourceBundleType EVENT_MSG_SENT_HW_RESET =
        new ResourceBundleType("EVENT_MSG_SENT_HW_RESET");

    //**********************************************************************

    public final static ResourceBundleType OBJ_UNKNOWN_ERR_TITLE =
        new ResourceBundleType("OBJ_UNKNOWN_ERR_TITLE");

    //**********************************************************************

  public final static ResourceBundleType OBJ_UNKNOWN_ERR_MSG =
      new ResourceBundleType("OBJ_UNKNOWN_ERR_MSG");

//**********************************************************************

public final static ResourceBundleType FORCED_RF_AUTODETECTION_DESCR = 
        new ResourceBundleType("FORCED_RF_AUTODETECTION_DESCR");

//**********************************************************************

/** Description for console when resetting not blocked AbisBTS */
public final static ResourceBundleType BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED = 
        new ResourceBundleType("BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED");

//**********************************************************************

/** Logical Reset command name */
public final static ResourceBundleType LOGICAL_RESET = 
        new ResourceBundleType("LOGICAL_RESET");


//**********************************************************************

/** Logical Reset command description */
public final static ResourceBundleType LOGICAL_RESET_DESCR = 
        new ResourceBundleType("LOGICAL_RESET_DESCR");

/**
 * RF_AUTODETECTION_YES_DESCR and RF_AUTODETECTION_NO_DESCR below form a pair.
 * FORCED_RF_AUTODETECTION_DESCR above is a third, unrelated key.
 */
public final static ResourceBundleType RF_AUTODETECTION_YES_DESCR =
        new ResourceBundleType("RF_AUTODETECTION_YES_DESCR");

/**
 * This is the other half of the RF_AUTODETECTION yes/no pair. Keep both keys present in the
 * bundle.
 */
public final static ResourceBundleType RF_AUTODETECTION_NO_DESCR =
        new ResourceBundleType("RF_AUTODETECTION_NO_DESCR");

/**
 * OBJ_UNKNOWN_ERR_TITLE, OBJ_UNKNOWN_ERR_MSG and this description share a prefix but are declared
 * apart. Each is its own key, and each needs its own bundle entry.
 */
public final static ResourceBundleType OBJ_UNKNOWN_ERR_DESCR =
        new ResourceBundleType("OBJ_UNKNOWN_ERR_DESCR");

    //** Master chain Alert shown when master chain on **********************************
    /** Master chain is on */
    public final static ResourceBundleType OBJ_POP_MASTER_CHAIN_ALERT =
    new ResourceBundleType("OBJ_POP_MASTER_CHAIN_ALERT");

    //** Master chain Description shown when master chain on ****************************
    /** Master chain is on description*/
    public final static ResourceBundleType OBJ_POP_MASTER_CHAIN_DESCR =
    new ResourceBundleType("OBJ_POP_MASTER_CHAIN_DESCR");

    //** Master chain Title shown when master chain on **********************************
    /** Master chain is on Title */
    public final static ResourceBundleType OBJ_POP_MASTER_CHAIN_TITLE =
    new ResourceBundleType("OBJ_POP_MASTER_CHAIN_TITLE");

    //** Master chain Yes buttton label shown when master chain on ***********************
    /** Yes Master chain is on */
    public final static ResourceBundleType OBJ_MASTER_CHAIN_YES =
    new ResourceBundleType("OBJ_MASTER_CHAIN_YES");

    //** Master chain no buttton label shown when master chain on ***********************
    /** No Master chain is on */
    public final static ResourceBundleType OBJ_MASTER_CHAIN_NO =
    new ResourceBundleType("OBJ_MASTER_CHAIN_NO");

    /** Confirm disconnect text start */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_DISCON_DESC_START =
    new ResourceBundleType("CLIMCTRL_CONFIRM_DISCON_DESC_START");

    /** Confirm disconnect text end */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_DISCON_DESC_END =
    new ResourceBundleType("CLIMCTRL_CONFIRM_DISCON_DESC_END");

    /** Confirm disconnect */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_DISCON_BTN_TEXT =
    new ResourceBundleType("CLIMCTRL_CONFIRM_DISCON_BTN_TEXT");

    /** Confirm cancel */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_CANCEL_BTN_TEXT =
    new ResourceBundleType("CLIMCTRL_CONFIRM_CANCEL_BTN_TEXT");

    /** Confirm No button text */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_NO_BTN_TEXT =
    new ResourceBundleType("CLIMCTRL_CONFIRM_NO_BTN_TEXT");


    //**** Confirm for disconnect ***********************************************

    /** Confirmation shown disconnect Message ***********************************/
    public final static ResourceBundleType CLIMCTRL_CONFIRM_DISCON_MSG =
    new ResourceBundleType("CLIMCTRL_CONFIRM_DISCON_MSG");

    //**** Warning for disconnect ***********************************************

    /** Warning shown disconnect Message ***********************************/
    public final static ResourceBundleType CLIMCTRL_WARN_DISCON_MSG =
    new ResourceBundleType("CLIMCTRL_WARN_DISCON_MSG");

    /** Warning shown disconnect description ******************************/
    public final static ResourceBundleType CLIMCTRL_WARN_DISCON_DESCR =
    new ResourceBundleType("CLIMCTRL_WARN_DISCON_DESCR");

    /** UI row view text for no fans. */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_PROFILE_NO_FANS =
        new ResourceBundleType("CLIMCTRL_UI_TXT_PROFILE_NO_FANS");

    /** UI row view text for fan profile that has no settings. */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_PROFILE_NOT_USED =
        new ResourceBundleType("CLIMCTRL_UI_TXT_PROFILE_NOT_USED");

    /** Busy  */
    public final static ResourceBundleType EMGEN_BTS_NACK_BUSY_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_BUSY_STR");
    /**
     * This belongs to the EM_N_ key family, like EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED below,
     * even though it follows an EMGEN_ key. Its string is the field name unchanged.
     */
    public final static ResourceBundleType EM_N_OMU_LINK_NOT_AVAILABLE =
        new ResourceBundleType("EM_N_OMU_LINK_NOT_AVAILABLE");
    /** Block alert for higher level objects.  */
    public final static ResourceBundleType EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED =
        new ResourceBundleType("EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_BAD_MESSAGE_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_BAD_MESSAGE_STR");

    /**
     * EMGEN_BTS_NACK_BAD_VALUE_STR and EMGEN_BTS_NACK_BAD_PARAMETER_STR further down are two
     * different keys, each with its own bundle entry.
     */
    public final static ResourceBundleType EMGEN_BTS_NACK_BAD_VALUE_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_BAD_VALUE_STR");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_M_OUT_OF_STATE_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_M_OUT_OF_STATE_STR");


    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_EXEC_PROB_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_EXEC_PROB_STR");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_BAD_PARAMETER_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_BAD_PARAMETER_STR");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_INV_OBJECT_ID_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_INV_OBJECT_ID_STR");


    //*************************************************
    public final static ResourceBundleType PWRCTRL_VOLTAGE_OUT_OF_RANGE_NACK =
        new ResourceBundleType("PWRCTRL_VOLTAGE_OUT_OF_RANGE_NACK");
    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_OBJECT_NOT_ALLOWED_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_OBJECT_NOT_ALLOWED_STR");


    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_INV_OBJECT_STATE_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_INV_OBJECT_STATE_STR");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_INIT_NOT_COMPL_STR =
            new ResourceBundleType("EMGEN_BTS_NACK_INIT_NOT_COMPL_STR");


    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_SEQUENCE_ERROR_STR =
            new ResourceBundleType("EMGEN_BTS_NACK_SEQUENCE_ERROR_STR");


//*************************************************
public final static ResourceBundleType BTSC_EM_N_HW_MODULE_NOT_EXIST =
        new ResourceBundleType("BTSC_EM_N_HW_MODULE_NOT_EXIST");


//*************************************************
public final static ResourceBundleType BTSC_EM_N_INVALID_MODULE_ID =
        new ResourceBundleType("BTSC_EM_N_INVALID_MODULE_ID");

//*************************************************
public final static ResourceBundleType BTSC_EM_N_RESET_OBJ_BLOCKED =
        new ResourceBundleType("BTSC_EM_N_RESET_OBJ_BLOCKED");

//***********************************************************************

public final static ResourceBundleType MAINS_BREAKDOWN =
        new ResourceBundleType("MAINS_BREAKDOWN");

/**
 * Like MAINS_BREAKDOWN above, this key has no group prefix, so the bundle entry must use the bare
 * name.
 */
public final static ResourceBundleType MMI_CONNECTED =
        new ResourceBundleType("MMI_CONNECTED");

//######################### COMM ANTENNA SHAREVIEW #########################
/** Serial no. (Backplane) */
public final static ResourceBundleType COMM_ANTENNA_UI_SERIAL_NO_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_SERIAL_NO_LBL");

/** Device Type (RECU) */
public final static ResourceBundleType COMM_ANTENNA_UI_PRODUCT_TYPE_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_PRODUCT_TYPE_LBL");


/** Cable loss */
public final static ResourceBundleType COMM_ANTENNA_UI_CABLE_LOSS_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_CABLE_LOSS_LBL");

/** Header text for Rx gain control loop setting */
public final static ResourceBundleType COMM_ANTENNA_UI_RX_GAIN_CTRL_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_RX_GAIN_CTRL_LBL");

/** MHA type */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_TYPE_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_TYPE_LBL");

/** Rx gain */
public final static ResourceBundleType COMM_ANTENNA_UI_RX_GAIN_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_RX_GAIN_LBL");

/** Header text for lower current limit */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_CURR_LOWER_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_CURR_LOWER_LBL");

/** Header text for upper current limit */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_CURR_UPPER_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_CURR_UPPER_LBL");

/** Header text for operational current limit */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_CURR_OPER_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_CURR_OPER_LBL");

/** MHA Supported */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_SUPPORTED_CHCKBOX_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_SUPPORTED_CHCKBOX_LBL");

/** MHA Polling */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_POLLING_CHCKBOX_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_POLLING_CHCKBOX_LBL");

/** Delete button caption */
public final static ResourceBundleType COMM_ANTENNA_UI_DELETE_BTN_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_DELETE_BTN_LBL");

/** Add button caption */
public final static ResourceBundleType COMM_ANTENNA_UI_ADD_BTN_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ADD_BTN_LBL");

/** Label for Antenna in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_LBL");

/** Label for Antenna 10 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_10_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_10_LBL");

/** Label for Antenna 11 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_11_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_11_LBL");

/** Label for Antenna 12 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_12_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_12_LBL");

/** Label for Antenna 1 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_1_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_1_LBL");

/** Label for Antenna 2 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_2_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_2_LBL");

/** Label for Antenna 3 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_3_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_3_LBL");

/** Label for Antenna 4 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_4_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_4_LBL");

/** Label for Antenna 5 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_5_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_5_LBL");

/** Label for Antenna 6 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_6_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_6_LBL");

/** Label for Antenna 7 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_7_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_7_LBL");

/** Label for Antenna 8 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_8_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_8_LBL");

/** Label for Antenna 9 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_9_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_9_LBL");

/** Label for Antenna 13 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_13_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_13_LBL");

/** Label for Antenna 14 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_14_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_14_LBL");

/** Label for Antenna 15 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_15_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_15_LBL");

/** Label for Antenna 16 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_16_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_16_LBL");

/** Label for Antenna 17 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_17_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_17_LBL");

/** Label for Antenna 18 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_18_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_18_LBL");

/** Label for Antenna 19 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_19_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_19_LBL");

/** Label for Antenna 20 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_20_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_20_LBL");

/** Label for Antenna 21 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_21_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_21_LBL");

/** Label for Antenna 22 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_22_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_22_LBL");

/** Label for Antenna 23 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_23_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_23_LBL");

/** Label for Antenna 24 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_24_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_24_LBL");

/** Label for "No antenna present" in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_LBL");

}
