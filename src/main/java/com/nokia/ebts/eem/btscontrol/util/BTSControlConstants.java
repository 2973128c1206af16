/*
 * Holds the display, event-log and popup texts for the clock, climate, RTC and object control
 * features. It also holds the fixed limits, message sizes and codes for the messages those
 * features exchange with the BTS. Most text fields start as null and are filled once, when the JVM
 * initializes the class, by the static block at the end, which asks the nested builder for each
 * ResourceBundleType key. The builder stores every key in myLastKey before looking it up, so when
 * a lookup throws EMException the block can log and rethrow with the key that failed. Field
 * initializers and the static block run in textual order, so the few final texts read directly
 * from EMResourceBundle are fetched before the block starts and outside its error handling.
 */
package com.nokia.ebts.eem.btscontrol.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Contains values of Resource bundle entries. 
 * Values for these entries are intialized in static block in this class.
 * There are no getter methods for values.
 */
public class BTSControlConstants 
{
        
    /**
     * Last key handed to the builder. The nested builder writes it and the static block's catch
     * reads it. Because the builder writes it before the lookup, after a failure it names the
     * entry that could not be read, not the previous good one. The final fields filled straight
     * from EMResourceBundle do not pass through the builder, so they leave this value as it was.
     */
    private static ResourceBundleType myLastKey = null;
    /**
     * Like the other non-final text fields here, this starts as null and gets its bundle text
     * inside the static block. The block assigns fields in its own order rather than in
     * declaration order; this one is the second lookup, after FAN_NOT_REQUIRED. Code that reads
     * the field after class initialization sees the text. The field is not final, so any class can
     * still reassign it.
     */
    public static String EVENT_MSG_CLOCK_CONTROL_RESPONSE = null; 
    /**
     * This is the first key the static block asks for, so if the very first lookup fails, the
     * EMResourceBundleException carries this key.
     */
    public static String FAN_NOT_REQUIRED = null; 
    public static String EVENT_MSG_SEND_FAILED_CLOCK_CONTROL_COMMAND = null;
    public static String EVENT_MSG_RECEIVED_ACK = null;
    public static String EVENT_MSG_RECEIVED_NACK = null;
    public static String EVENT_MSG_INVALID_RESPONSE_FROM_BTS = null;
    /**
     * The five sent-command texts for get, set, save, enable and disable are filled one after
     * another from keys of the same names, straight after the ACK, NACK and invalid-response texts
     * declared just above.
     */
    public static String EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_GET = null;
    public static String EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SET = null;
    public static String EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SAVE = null;
    public static String EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_ENABLE = null;
    public static String EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_DISABLE = null;
    /**
     * Clock-control labels and state words, each filled from the key of the same name in the same
     * order as declared. A failure in this run is therefore reported with the first entry whose
     * lookup threw.
     */
    public static String CLKCTRL_UI_TXT_DISABLED = null;
    public static String CLKCTRL_UI_TXT_ENABLED = null;
    public static String CLKCTRL_UI_TXT_DISABLE = null;
    public static String CLKCTRL_UI_TXT_ENABLE = null;
    public static String CLKCTRL_UI_TXT_NOT_READY = null;
    public static String CLKCTRL_UI_TXT_UPWARMING = null;
    public static String CLKCTRL_UI_TXT_READY = null;
    public static String CLKCTRL_UI_TXT_QUESTION_MARK = null;
    public static String CLKCTRL_UI_TXT_CLOCK_CONTROL = null;
    public static String CLKCTRL_UI_TXT_CALIBRATED_WORD = null;
    public static String CLKCTRL_UI_TXT_CURRENT_WORD = null;
    public static String CLKCTRL_UI_TXT_STATE = null;
    public static String CLKCTRL_UI_TXT_BTS_ADJUSTMENT = null;
    public static String CLKCTRL_UI_TXT_OSCILLATOR = null;
    
    /**
     * The static block reads these in a different order from this list: REFRESH, TXT_HELP and the
     * tooltip come first, then CLKCTRL_UI_RND_HELP, and CLKCTRL_UI_CON_HELP last.
     */
    public static String CLKCTRL_UI_TXT_REFRESH = null;
    public static String CLKCTRL_UI_CON_HELP = null;
    public static String CLKCTRL_UI_TXT_HELP = null;
    public static String CLKCTRL_UI_TXT_HELP_TOOLTIP = null;
    public static String CLKCTRL_UI_RND_HELP = null;
    
    /**
     * Apply, close, save-as-calibrated and DAC range texts. The DAC range label and the
     * invalid-value text are kept exactly as the bundle stores them. Nothing in this class inserts
     * MIN_DAC_VALUE or MAX_DAC_VALUE into them.
     */
    public static String CLKCTRL_UI_TXT_APPLY = null;
    public static String CLKCTRL_UI_TXT_CLOSE = null;
    public static String SAVE_CURRENT_AS_CALIBRATED = null;
    public static String CLKCTRL_UI_TXT_DAC_RANGE = null;
    public static String CLKCTRL_UI_TXT_DAC_INVALID_VAL = null;
    public static String CLKCTRL_UI_TXT_CLOCK_ADJUSTMENT = null;
    public static String CLKCTRL_UI_TXT_SYNC_STATE = null;
    public static String CLKCTRL_UI_TXT_SYNC_SOURCE = null;
    /**
     * Sync-state and sync-source value texts. The block reads
     * CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_INTERNAL before the external variants, although it is
     * declared after them.
     */
    public static String CLKCTRL_UI_TXT_SYNC_STATE_VAL_INDEPENDENT = null;
    public static String CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_EXTERNAL = null;
    public static String CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_PCM_EXTERNAL = null;
    public static String CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_OTHER_EXTERNAL = null;
    public static String CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ONE_PPS = null;
    public static String CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_INTERNAL = null;
    public static String CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_TOP = null;
    /**
     * Unlike its neighbours, this final text is fetched in its own initializer, directly from
     * EMResourceBundle. Because initializers run top to bottom, this happens before the static
     * block begins. It bypasses the builder, so myLastKey is not set for it. It also sits outside
     * the block's try, so a failure here is not logged or rethrown as EMResourceBundleException.
     * Being final but computed by a call, it is not a compile-time constant, and other classes
     * read it at run time.
     */
    public static final String CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ToP_PHASE = EMResourceBundle.getMessage(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ToP_PHASE);
    
    /**
     * Master and slave sync-state texts, read right after the ToP sync-source text in the static
     * block.
     */
    public static String CLKCTRL_UI_TXT_SYNC_STATE_VAL_MASTER = null;
    public static String CLKCTRL_UI_TXT_SYNC_STATE_VAL_SLAVE = null;
    
	/**
	 * DAC warning and oven-tuning confirmation texts, plus a general cancel-button text.
	 * CANCEL_BTN is read straight after EMUI_TIMER_HELP, which is declared much further down.
	 */
	public static String CLKCTRL_UI_DAC_WARINING_TXT = null;
	public static String CLKCTRL_OVENTUNING_CONFIRMATION_TITLE = null;
	public static String CLKCTRL_OVENTUNING_CONFIRMATION_HEADER = null;	
	public static String CLKCTRL_OVENTUNING_CONFIRMATION_MSG = null;
	public static String CANCEL_BTN = null;		

	/**
	 * Master-chain popup texts: alert, description, title, and the yes and no answers. The static
	 * block reads them near its end, after the hardware-reset master-chain texts and the two
	 * sector-reset texts.
	 */
	public static String OBJ_POP_MASTER_CHAIN_ALERT = null;
	public static String OBJ_POP_MASTER_CHAIN_DESCR = null;
	public static String OBJ_POP_MASTER_CHAIN_TITLE = null;
	public static String OBJ_MASTER_CHAIN_YES = null;
	public static String OBJ_MASTER_CHAIN_NO = null;
    
	/**
	 * Titles and spinner labels for the HGLT and RND dialogs, range hints, and button captions.
	 * The two file-write error texts at the end of this list are read much later in the block,
	 * after the climate BCF-state popup texts.
	 */
	public static String OBJ_CTRL_HGLT_DLG_TITLE = null;
	public static String OBJ_CTRL_RND_DLG_TITLE = null;
	public static String OBJ_CTRL_HGLT_SPN_TXT = null;
	public static String OBJ_CTRL_RND_SPN_TXT = null;
	public static String OBJ_CTRL_SEC_TXT = null;
	public static String OBJ_CTRL_RANGE_TXT = null;
	public static String OBJ_CTRL_HGLT_RANGE_TXT = null;
	public static String OBJ_CTRL_POLLTIMEOUT_RANGE_TXT = null;
	public static String OBJ_CTRL_SET_BTN_TXT = null;
	public static String OBJ_CTRL_OK_BTN_TXT = null;
	public static String OBJ_CTRL_CANCEL_BTN_TXT = null;
	public static String OBJ_CTRL_CLOSE_BTN_TXT = null;
	public static String OBJ_CTRL_FILE_WRITE_ERR_TITLE = null;
	public static String OBJ_CTRL_FILE_WRITE_ERR_ALERT = null;
	
	
	/**
	 * Unknown-error popup texts, read near the end of the static block, right after the two
	 * RTC_CTRL_ALL_RTC texts.
	 */
	public static String OBJ_UNKNOWN_ERR_TITLE = null;
	public static String OBJ_UNKNOWN_ERR_MSG = null;
	public static String OBJ_UNKNOWN_ERR_DESCR = null;
	/**
	 * Reset and RF autodetection descriptions. The YES and NO variants are separate bundle
	 * entries, so each wording is localized on its own.
	 */
	public static String FORCED_RF_AUTODETECTION_DESCR = null;
	public static String BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED = null;
	/**
	 * RESET is not read under a key of its own name. The static block fills it from
	 * ResourceBundleType.LOGICAL_RESET, so renaming or removing that key affects this field.
	 */
	public static String RESET = null;
	public static String LOGICAL_RESET_DESCR = null;
	public static String RF_AUTODETECTION_YES_DESCR = null;
	public static String RF_AUTODETECTION_NO_DESCR = null;
	public static String OBJ_POP_MASTER_CHAIN_HW_RWSET_DESCR = null;
	public static String OBJ_POP_MASTER_CHAIN_HW_RESET_TITLE = null;
	
	/**
	 * Sector-reset texts for all-shutdown and all-powersave TRX. They are read late in the block,
	 * next to the master-chain texts, whereas most EM_N reason texts below are read together much
	 * earlier.
	 */
	public static String EM_N_SECTOR_RESET_ALL_SHUTDOWN_TRX = null;
	public static String EM_N_SECTOR_RESET_ALL_POWERSAVE_TRX = null;
	/**
	 * BTS_NACK_INV_OBJECT_ID is read right after the object-control button captions.
	 * BTS_NACK_BUSY_GENERIC_MESSAGE is one of the last lookups in the block.
	 */
	public static String BTS_NACK_INV_OBJECT_ID = null;
	public static String BTS_NACK_BUSY_GENERIC_MESSAGE = null;
	public static String EM_N_RESET_SECTOR_EMPTY = null;
	public static String EM_N_BLOCK_SECTOR_EMPTY = null;
	public static String EM_N_HGLT_ALREADY_GOING_ON = null;
	public static String EM_N_HW_MODULE_NOT_EXIST = null;
	public static String EM_N_RFCAD_OVERRULED = null;
	public static String EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX = null;
	public static String EM_N_RESET_OBJ_BLOCKED = null;
	public static String EM_N_RESET_TRX_BB_HOPPING = null;
	public static String EM_N_BAD_BLOCK_STATE_PRIM = null;
	public static String EM_N_BAD_BLOCK_STATE_ALT = null;
	public static String EM_N_BAD_BLOCK_OBJ_PRIM = null;
	public static String EM_N_BLOCK_OBJECT_NO_ALRM_ACK = null;
	public static String EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK = null;
	public static String EM_N_LAPD_CUTOFF_ONGOING = null;
	public static String EM_N_TRX_NOR_CONFIGURED  = null;
	public static String EM_N_SLAVE_DUMB = null;
	public static String EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR = null;
	/**
	 * Text for an object-management error that has no more specific message. Its numeric companion
	 * UNKNOWN_OBJ_MGMT_ERROR_CODE is declared a few lines below.
	 */
	public static String UNKNOWN_OBJ_MGMT_ERROR = null;
	/**
	 * NO_ERROR and ERROR are bundle texts. NO_ERROR_CODE and ERROR_CODE beside them are plain
	 * numbers set here, and the static block does not touch them.
	 */
	public static String NO_ERROR = null;
	/**
	 * These numeric codes are not final, so they are ordinary variables. Other classes read their
	 * current value at run time, any class can change them, and they cannot serve as case labels
	 * in a switch. NO_ERROR_CODE is 0 and ERROR_CODE is -1.
	 */
	public static int NO_ERROR_CODE = 0;
	public static int ERROR_CODE = -1;
	public static String ERROR = null;
	/**
	 * Written in hex and held as an int, this value fits in 16 unsigned bits but exceeds
	 * Short.MAX_VALUE. A Java short holding the same 16 bits is negative, so such a value must be
	 * widened with & 0xFFFF before it can equal this constant. Like the codes above, it is not
	 * final.
	 */
	public static int UNKNOWN_OBJ_MGMT_ERROR_CODE = 0xFE75;
	/**
	 * ACK event texts for hardware, BCF, logical BCF, BTS and TRX resets. INVALID_RESET_RESPONSE
	 * follows them, both here and in the static block.
	 */
	public static String EVENT_MSG_ACK_HW_RESET = null;
	public static String EVENT_MSG_ACK_RESET_BCF = null;
	public static String EVENT_MSG_ACK_RESET_LOG_BCF = null;
	public static String EVENT_MSG_ACK_RESET_BTS = null;
	public static String EVENT_MSG_ACK_RESET_TRX = null;
	public static String INVALID_RESET_RESPONSE = null;
	/**
	 * Block ACK texts. The static block fetches EVENT_MSG_ACK_BLOCK_BTS before
	 * EVENT_MSG_ACK_BLOCK_BCF, the reverse of this declaration order. That only changes which key
	 * myLastKey holds if one of the two fails.
	 */
	public static String EVENT_MSG_ACK_BLOCK_BCF = null;
	public static String EVENT_MSG_ACK_BLOCK_BTS = null;
	public static String EVENT_MSG_ACK_BLOCK_TRX = null;
	public static String EVENT_MSG_ACK_BLOCK_FRM = null;
	public static String INVALID_BLOCK_RESPONSE = null;
	public static String EVENT_MSG_ACK_DEBLOCK_BCF = null;
	public static String EVENT_MSG_ACK_DEBLOCK_BTS = null;
	public static String EVENT_MSG_ACK_DEBLOCK_TRX = null;
	public static String EVENT_MSG_ACK_DEBLOCK_FRM = null;
	/**
	 * EVENT_MSG_ACK_HGLT_CMD sits among the deblock texts. It is read between the last deblock ACK
	 * and INVALID_DEBLOCK_RESPONSE.
	 */
	public static String EVENT_MSG_ACK_HGLT_CMD = null;
	public static String INVALID_DEBLOCK_RESPONSE = null;
	/**
	 * Abis and VLAN enable and disable results. There are ACK event texts for both, and, for VLAN
	 * only, NACK event texts, NACK popup texts and headline/title pairs for each direction.
	 */
	public static String EVENT_MSG_ACK_ABIS_ENABLE = null;
	public static String EVENT_MSG_ACK_ABIS_DISABLE = null;
	public static String EVENT_MSG_ACK_VLAN_ENABLE = null;
	public static String EVENT_MSG_ACK_VLAN_DISABLE = null;
	public static String EVENT_MSG_NACK_VLAN_ENABLE = null;
	public static String EVENT_MSG_NACK_VLAN_DISABLE = null;
	public static String POPUP_MSG_NACK_VLAN_ENABLE = null;
	public static String POPUP_MSG_NACK_VLAN_DISABLE = null;
	public static String OBJ_VLAN_DS_HDLN = null;
	public static String OBJ_VLAN_DS_TITLE = null;
	public static String OBJ_VLAN_EN_HDLN = null;
	public static String OBJ_VLAN_EN_TITLE = null;
	/**
	 * UNKNOWN_NACK_REASON is a bundle text for a NACK whose reason has no dedicated entry. It is
	 * read just before the hardware-reset NACK text and the dialog titles.
	 */
	public static String UNKNOWN_NACK_REASON = null;
	public static String EVENT_MSG_NACK_HW_RESET = null;
	public static String OBJ_RESET_TITLE = null;
	public static String OBJ_BLOCK_TITLE = null;
	public static String OBJ_DEBLOCK_TITLE = null;
	public static String OBJ_HGLT_TITLE = null;
	public static String OBJ_ABIS_EN_TITLE = null;
	public static String OBJ_ABIS_DS_TITLE = null;
	public static String OBJ_HW_RESET_TITLE = null;
	
	/**
	 * Headlines paired with the titles above for reset, block, deblock, highlight, Abis enable,
	 * Abis disable and hardware reset. BTS_NACK_BUSY_LOGICAL_RESET is declared in this run but is
	 * read near the end of the block.
	 */
	public static String OBJ_RESET_HDLN = null;
	public static String OBJ_BLOCK_HDLN = null;
	public static String BTS_NACK_BUSY_LOGICAL_RESET = null;
	public static String OBJ_DEBLOCK_HDLN = null;
	public static String OBJ_HGLT_HDLN = null;
	public static String OBJ_ABIS_EN_HDLN = null;
	public static String OBJ_ABIS_DS_HDLN = null;
	public static String OBJ_HW_RESET_HDLN = null;
	/**
	 * Read near the end of the block, after the busy-NACK texts, rather than with the other fan
	 * texts.
	 */
	public static String FAN_CTRL_NOT_SUPPORTED = null;
	
	/**
	 * RTC dialog texts. The block reads them in declaration order, from the dialog title through
	 * RTC_CTRL_RTC_TUNE_INFORMATION, in one unbroken run.
	 */
	public static String RTC_CTRL_DLG_TITLE = null;
	public static String RTC_CTRL_TUNE_TXT = null;
	public static String RTC_CTRL_FEQ_BAND_TXT = null;
	public static String RTC_CTRL_ARFN_TXT = null;
	public static String RTC_CTRL_STEPPER_TXT = null;
	public static String RTC_CTRL_TXFEQ_TXT = null;
	public static String RTC_CTRL_RXFEQ_TXT = null;
	public static String RTC_CTRL_TUNE_RSLT_TXT = null;
	public static String RTC_CTRL_CAVITIES_TXT = null;
	public static String RTC_CTRL_ABIS_ALERT = null;
	public static String RTC_CTRL_ABIS_DESC = null;
	public static String RTC_CTRL_GAIN_VALUE_TXT = null;
	public static String RTC_CTRL_GAIN_MAIN_TXT = null;
	public static String RTC_CTRL_GAIN_DIV_TXT = null;
	public static String RTC_CTRL_ATTN_VALUE_TXT = null;
	public static String RTC_CTRL_PATH_A_TXT = null;
	public static String RTC_CTRL_PATH_B_TXT = null;
	public static String RTC_CTRL_GAIN_RSLT_TXT = null;
	public static String RTC_CTRL_CFG_BTN_TXT = null;
	public static String RTC_CTRL_DONT_CARE_TXT = null;
	public static String RTC_CTRL_ERR_TXT_STEPPER = null;
	public static String RTC_CTRL_ERR_TXT_GAIN = null;
	public static String RTC_CTRL_NACK_DESC = null;
	public static String RTC_CTRL_ACK_DESC = null;
	public static String RTC_CTRL_POPUP_RJCT = null;
	public static String RTC_CTRL_POPUP_TITLE = null;
	public static String RTC_CTRL_POPUP_TIMEOUT_DESC = null;
	public static String RTC_CTRL_POPUP_TIMEOUT_ALT = null;
	public static String RTC_CTRL_DEV_NO_INPUT_ERR_TXT = null;
	public static String RTC_CTRL_RTC_TUNE_INFORMATION = null;
	
	/**
	 * Although it looks like a setting, this is read from the bundle entry LOCALCONN_IP_ADDR like
	 * the display texts. It is filled near the end of the static block.
	 */
	public static String LOCALCONN_IP_ADDR = null;
	/** This value is maximum stepper attenuattion value */
	public static final int RTC_CTRL_MAX_STEPPER_ATTN_VALUE = 0xFFFE;
	/** This value will be compared with user input coming in particular band */
	public static final double RTC_CTRL_MAX_GAIN_VALUE = 45.0;
	/** This value will be added with Rx frequency if band is GSM900*/
	public static final double RTC_CTRL_GSM900_RX_ADD_FACTOR = 890;
	/** This value will be added with Rx frequency if band is GSM850*/
	public static final double RTC_CTRL_GSM850_RX_ADD_FACTOR = 824.2;
	/** This value will be added with Rx frequency if band is GSM1800*/
	public static final double RTC_CTRL_GSM1800_RX_ADD_FACTOR = 1710.2;	
	/** This value will be added with Rx frequency if band is GSM1900*/
	public static final double RTC_CTRL_GSM1900_RX_ADD_FACTOR = 1850.2;
	/**
	 * Per-band Tx add factors. They are declared as int, while the Rx factors above are double.
	 * Only GSM900, GSM1800 and GSM1900 have one; there is no GSM850 entry. Being final with
	 * constant initializers, these numeric limits are compile-time constants. Other classes copy
	 * them in when compiled and read them without initializing this class, so a changed value
	 * reaches those classes only after they are recompiled.
	 */
	public static final int RTC_CTRL_GSM900_TX_ADD_FACTOR = 45;
	public static final int RTC_CTRL_GSM1800_TX_ADD_FACTOR = 95;
	public static final int RTC_CTRL_GSM1900_TX_ADD_FACTOR = 80;
	/** This is value is the user entered Gain value can only have the decimal precision upto this */
	public static final int RTC_CTRL_MAX_GAIN_DEC_PRECISION = 8;	
	/** This is maximum limit for GSM900 ARFN value */
	public static final int RTC_CTRL_ARFN_GSM900_MAXVALUE = 1023;
	/** This is minimum limit for GSM910 ARFN value */
	public static final int RTC_CTRL_ARFN_GSM900_H_MINVALUE = 38;
	/** This is maximum limit for GSM910 and GSM900-J ARFN value */
	public static final int RTC_CTRL_ARFN_GSM900_J_H_MAXVALUE = 124;
	/** This is minimum limit for GSM850 ARFN value */
	public static final int RTC_CTRL_ARFN_GSM850_MINVALUE = 128;
	/** This is maximum limit for GSM850 ARFN value */
	public static final int RTC_CTRL_ARFN_GSM850_MAXVALUE = 251;
	/** This is minimum limit for GSM1800 and GSM1900 ARFN value */
	public static final int RTC_CTRL_ARFN_GSM1800_GSM1900_MINVALUE = 512;
	/** This is maximum limit for GSM1800 ARFN value */
	public static final int RTC_CTRL_ARFN_GSM1800_MAXVALUE = 885;
	/** This is maximum limit for GSM1900 ARFN value */
	public static final int RTC_CTRL_ARFN_GSM1900_MAXVALUE = 810;
	/** This is minimum and maximum limit for GSM900-J ARFN value jump */
	public static final int RTC_CTRL_ARFN_GSM900_JUMP_VALUE_MIN = 124;
	/**
	 * With the limits above, the per-band ARFN bounds are: GSM850 128 to 251, GSM1800 512 to 885,
	 * GSM1900 512 to 810, and GSM900 up to 1023. For the H variant the minimum is 38, and for the
	 * H and J variants the maximum is 124. The GSM1800 and GSM1900 ranges overlap, so a value such
	 * as 600 lies inside both, and the band must be known to check it. The lower jump bound, 124,
	 * equals RTC_CTRL_ARFN_GSM900_J_H_MAXVALUE but is a separate literal.
	 */
	public static final int RTC_CTRL_ARFN_GSM900_JUMP_VALUE_MAX = 975;
	
	/** This is constant length of tuning result information element of TypeX Rtc config message */
	public static final int RTC_CTRL_LEN_OF_TUNING_RSLT_IE = 7;
	/** This is number of IE's of TypeX Rtc control message */
	public static final int RTC_CTRL_NUM_OF_IES_IN_RTC_CFG = 5;
	/** This value will be applied with Gain main value to get the correct value of gain main*/
	public static final double RTC_CTRL_TXRX_MULTIPLY_FACTOR = 0.2;
	/** This specifies length of TYpeX Rtc config message when only gain is present */
	public static final int RTC_CTRL_LEN_TUNE_RSLT_GAIN_PRESENT_ONLY = 7;
	/** This specifies length of TYpeX Rtc config message when both stepper and gain present */
	public static final int RTC_CTRL_LEN_TUNE_RSLT_GAIN_AND_STEPPER_PRESENT = 19;
	/** This specifies length of TYpeX Rtc config message when only stepper is present */
	public static final int RTC_CTRL_LEN_TUNE_RSLT_STEPPER_PRESENT_ONLY =18;
	/** This is default value which will be sent along with gain and arfn value when
	  * stepper application is not allowed 
	  */
	public static final int RTC_CTRL_DEFAULT_FOR_STEPPER_ATTN = 0xFFFF;
	/** The gain main value sent in TypeX message to eBTS
	 * is multiplied by this value.
	 */
	public static final int RTC_CTRL_GAIN_MULTIPLY_FACTOR =10; 
	/**
	 * Notes on the RTC numbers declared just above. The default stepper value 0xFFFF is one above
	 * the maximum attenuation 0xFFFE, so it cannot coincide with an allowed attenuation. The three
	 * tuning-result lengths 7, 18 and 19 all differ, so a length matches at most one presence
	 * case. With the gain multiply factor 10, the maximum gain 45.0 is sent as 450.
	 */
	public static  String RTC_CTRL_UNK_DESC = null;
	public static  String RTC_CTRL_UNK_ALERT = null;
	/**
	 * The two RTC_CTRL_ALL_RTC texts are read together near the end of the block, just before the
	 * unknown-error texts.
	 */
	public static String RTC_CTRL_ALL_RTC_ALERT = null; 
	public static String RTC_CTRL_ALL_RTC_DESC = null; 
	public static String RTC_CTRL_POPUP_TIMEOUT_ACK_NACK = null;
	/**
	 * RTC_CTRL_DUMB_ALERT and RTC_CTRL_TUNE_RSLT_LOG are read right after the climate
	 * no-unit-present texts.
	 */
	public static String RTC_CTRL_DUMB_ALERT = null;
	public static String RTC_CTRL_TUNE_RSLT_LOG = null;
	/**
	 * Read straight after RTC_CTRL_RTC_TUNE_INFORMATION, closing the run of RTC dialog texts.
	 */
	public static String ERROR_TEXT_INVALID_ARFN = null;
	
	
	
	/*Messages for generic popup*/
	  public static String CLKCTRL_NACK_POPUP_TITLE = null;  
	  /**
	   * The clock-control NACK popup uses three separate bundle texts: title, title-bar string and
	   * message. They are read together right after ERROR_TEXT_INVALID_ARFN.
	   */
	  public static String CLKCTRL_NACK_POPUP_TITLE_BAR_STR = null;     
	  
	  public static String CLKCTRL_NACK_POPUP_TITLE_MESSAGE = null;
	   
	  /**
	   * The disconnect confirmation description comes as a start part and an end part, each its
	   * own bundle entry, with three button captions. All five are read consecutively near the end
	   * of the static block.
	   */
	  public static String CLIMCTRL_CONFIRM_DISCON_DESC_START = null;
	  public static String CLIMCTRL_CONFIRM_DISCON_DESC_END = null;  
	  public static String CLIMCTRL_CONFIRM_DISCON_BTN_TEXT = null;     
	  public static String CLIMCTRL_CONFIRM_CANCEL_BTN_TEXT = null;
	  public static String CLIMCTRL_CONFIRM_NO_BTN_TEXT = null;   
	   
	  public static String CLIMCTRL_CONFIRM_DISCON_MSG = null; 
	  
	  /**
	   * The warning pair and the invalid-response pair are read far apart. The invalid-response
	   * texts come early, right after the clock NACK popup texts. The warning texts come near the
	   * end.
	   */
	  public static String CLIMCTRL_WARN_DISCON_MSG = null; 
	  public static String CLIMCTRL_WARN_DISCON_DESCR = null; 
	
	  public static String CLIMCTRL_INVALID_RESP_MSG = null; 
	  public static String CLIMCTRL_INVALID_RESP_DESCR = null; 
   
	/** Minimum DAC word value.*/
   public static int MIN_DAC_VALUE = 205;
   /**
    * The string form is a separate literal, not computed from MIN_DAC_VALUE, so a change to one
    * has to be repeated in the other. MIN_DAC_VALUE itself is not final, and reassigning it at run
    * time does not update this string.
    */
   public static String MIN_DAC_VALUE_STR = "205";
   /** Maximum DAC word value. */
   public static int MAX_DAC_VALUE = 3891;
   /**
    * The same pairing holds for the maximum: 3891 and "3891" are independent literals, and
    * MAX_DAC_VALUE is also non-final.
    */
   public static String MAX_DAC_VALUE_STR = "3891";
   
   /** Constants for min/max values of DAC.
	 * DAC_WORD_BELOW_MIN : value less than MIN_DAC_VALUE
	 * DAC_WORD_ABOVE_MAX : value greator than MAX_DAC_VALUE
	 * DAC_WORD_OK		  : value is between MIN to MAX value
	*/ 
	public static final int DAC_WORD_BELOW_MIN = 1;
	/**
	 * Example against the limits above: a word of 100 would be DAC_WORD_BELOW_MIN (1), and 4000
	 * would be DAC_WORD_ABOVE_MAX (2).
	 */
	public static final int DAC_WORD_ABOVE_MAX = 2;
	public static final int DAC_WORD_OK        = 0;
	/**
	 * DAC_WORD_GARBAGE_VAL (3) is a fourth code, distinct from the three range results, so it can
	 * be told apart from any of them.
	 */
	public static final int DAC_WORD_GARBAGE_VAL =3;
	
	/**
	 * The DAC invalid-value popup texts are read right after the climate invalid-response texts.
	 */
	public static String DAC_INVALID_POPUP_TITLE = null;
	public static String DAC_INVALID_POPUP_TITLE_BAR_STR = null;     
	public static String DAC_INVALID_POPUP_TITLE_MESSAGE = null;
         
   /*Package ids*/
   public static final int CLOCK_CONTROL_PKG_ID = 0x1;
   /**
    * Package ids 1, 2 and 3 are distinct, so each value corresponds to exactly one of the three
    * package names.
    */
   public static final int CLIMATE_CONTROL_PKG_ID = 0x2;
   public static final int RTC_CONTROL_PKG_ID = 0x3;
   /*For Clock Control Auto Adjustment values*/
   public static final short AUTOMATIC_ADJUSTMENT_DISABLED = 0x00;
   /**
    * Typed as short, with 0 for disabled and 1 for enabled.
    */
   public static final short AUTOMATIC_ADJUSTMENT_ENABLED = 0x01;
   
   /*The length of the following parameters in Clock Control Command Construct IE */
   public static final int OSC_CMD_SEND_CONSTR_IE_SIZE          =   15;
   /**
    * Within the clock-control IE, the whole IE is 15, the oscillator value 6 and the sync state 2.
    * Each STORE size is twice its MSG size for adjustment (4 vs 2), state (2 vs 1) and reason (4
    * vs 2). The ACK/NACK size is 1 in both.
    */
   public static final int OSC_VAL_SIZE          =   6;
   public static final int SYNC_STATE_SIZE          =   2;
   public static final int OSC_VAL_STORE_ADJ_SIZE          =   4;
   public static final int OSC_VAL_STORE_STATE_SIZE          =   2;
   public static final int OSC_VAL_MSG_ADJ_SIZE          =   2;
   public static final int OSC_VAL_MSG_STATE_SIZE          =   1;
   public static final int ACK_VAL_MSG_ACKNACK_SIZE          =   1;
   public static final int ACK_VAL_STORE_ACKNACK_SIZE          =   1;
   public static final int ACK_VAL_MSG_REASON_SIZE          =   2;
   public static final int ACK_VAL_STORE_REASON_SIZE          =   4;

    /**
     * Read among the clock-control texts, just before CANCEL_BTN, although declared here.
     */
    public static String EMUI_TIMER_HELP = null;


    /*Text resources for Climate Control Page*/
   public static String CLIMCTRL_UI_TXT_TESTS_TITLE = null;

   /**
    * Climate-control page labels. Like the other texts, they are filled from keys of the same
    * names in a run that starts with the tests title.
    */
   public static String CLIMCTRL_UI_TXT_UNIT_SEL_LBL = null;

   public static String CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL = null;

   public static String CLIMCTRL_UI_TXT_INVALID_FAN_ERR_LBL = null;

   public static String CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL_HEADLINE = null;

   /**
    * Labels for the fan-scale and graph sections. The graph settings, graph view, temperature
    * scale and time interval labels are read one after another.
    */
   public static String CLIMCTRL_UI_TXT_FAN_SCALE_LBL = null;

   public static String CLIMCTRL_UI_GRAPH_SETTINGS_LBL = null;

   public static String CLIMCTRL_UI_TXT_GRAPH_VIEW_LBL = null;

   public static String CLIMCTRL_UI_TXT_TEMPERATURE_SCALE_LBL = null;

   public static String CLIMCTRL_UI_TXT_TIME_INTERVAL_LBL = null;



   /**
    * Captions for the graph-view, temperature-scale and fan-scale radio buttons and for the
    * tracing buttons. Each is its own bundle entry.
    */
   public static String CLIMCTRL_UI_TXT_GRAPH_CURRENT_RADIO = null;
   public static String CLIMCTRL_UI_TXT_GRAPH_TRACE_RADIO = null;
   public static String CLIMCTRL_UI_TXT_TEMP_SCALE_CELSIUS_RADIO = null;
   public static String CLIMCTRL_UI_TXT_TEMP_SCALE_FAHREN_RADIO = null;
   public static String CLIMCTRL_UI_TXT_START_TRACING_BTN = null;
   public static String CLIMCTRL_UI_TXT_STOP_TRACING_BTN = null;
   public static String CLIMCTRL_UI_TXT_CLEAR_TRACE_DATA_BTN = null;
   public static String CLIMCTRL_UI_TXT_FAN_SCALE_CMDED_RADIO = null;
   public static String CLIMCTRL_UI_TXT_FAN_SCALE_CURRENT_RADIO = null;

   public static String CLIMCTRL_UI_TXT_PRCTG_LBL = null;

   /**
    * The combo-box text is not read under its own name. The static block fills it from the key
    * CLIMCTRL_UI_TXT_CONTROLMODE_LBL.
    */
   public static String CLIMCTRL_UI_CTRL_MODE_COMBO_BOX = null;

   /**
    * Read immediately after the combo-box text.
    */
   public static String CLIMCTRL_UI_TXT_AUTO_LBL = null;

   /**
    * Read later, among the fan-settings labels, just after CLIMCTRL_UI_TXT_CLIMATEPROFILE_LBL.
    */
   public static String CLIMCTRL_UI_TXT_MANUAL_RPM_LBL = null;

   public static String CLIMCTRL_UI_TXT_MANUAL_PWM_LBL = null;
   
   /**
    * Climate profile names. The low-noise, MTBF-high, linear and unknown values are read together
    * early. NO_FANS and NOT_USED are read near the end of the block.
    */
   public static String CLIMCTRL_UI_TXT_PROFILE_LOW_NOISE_VAL = null;
   
   public static String CLIMCTRL_UI_TXT_PROFILE_MTBF_HIGH_VAL = null;

   public static String CLIMCTRL_UI_TXT_PROFILE_LINEAR_VAL = null;

    public static String CLIMCTRL_UI_TXT_PROFILE_NO_FANS = null;

    public static String CLIMCTRL_UI_TXT_PROFILE_NOT_USED = null;

   public static String CLIMCTRL_UI_TXT_PROFILE_UNKNOWN_VAL = null;

   /**
    * Read right after the profile values, before the fan-value and range labels below.
    */
   public static String CLIMCTRL_UI_TXT_SETZEROINFO_LBL = null;

   public static String CLIMCTRL_UI_TXT_INVALID_FANVAL_TXT = null;

   /**
    * Range labels for fan input in RPM and PWM form. The block reads them in declaration order,
    * after the invalid fan-value text.
    */
   public static String CLIMCTRL_UI_TXT_ZEROMIN_LBL = null;

   public static String CLIMCTRL_UI_TXT_ZEROMIN_PWM_LBL = null;

   public static String CLIMCTRL_UI_TXT_TWFVMIN_LBL = null;

    public static String CLIMCTRL_UI_TXT_HNDRDMAX_LBL = null;

    public static String CLIMCTRL_UI_TXT_HNDRDMAX_PWM_LBL = null;

    /**
     * Current-settings, unknown-value and profile labels are read in one run, followed by the
     * manual RPM label.
     */
    public static String CLIMCTRL_UI_TXT_CRNT_FAN_SETTINGS_LBL = null;

   public static String CLIMCTRL_UI_TXT_UNKNOWN_FAN_VAL = null;

   public static String CLIMCTRL_UI_TXT_CLIMATEPROFILE_LBL = null;

   /**
    * Labels and buttons for setting fan speed and switching between automatic and manual mode.
    */
   public static String CLIMCTRL_UI_TXT_SETFAN_RPM_LBL = null;

   public static String CLIMCTRL_UI_TXT_SETFAN_PWM_LBL = null;  

   public static String CLIMCTRL_UI_TXT_SETFAN_RPM_BTN = null;

   public static String CLIMCTRL_UI_TXT_SET_AUTO_BTN = null;

   public static String CLIMCTRL_UI_TXT_SET_MANUAL_BTN = null; 

   /**
    * Refresh, question-mark and log-settings captions are read in declaration order.
    */
   public static String CLIMCTRL_UI_TXT_REFRESH_BTN = null;

   public static String CLIMCTRL_UI_TXT_QUESTION_MARK = null; 

   public static String CLIMCTRL_UI_TXT_LOG_SETTINGS_LBL = null; 

   /**
    * Checkbox captions for logging current and trace values, read together just before the to-file
    * button text.
    */
   public static String CLIMCTRL_UI_TXT_TRACE_LOG_CURRENT_CHK = null; 

   public static String CLIMCTRL_UI_TXT_TRACE_LOG_TRACE_CHK = null; 

   public static String CLIMCTRL_UI_TXT_TO_FILE_BTN = null; 

    /** Builder used by the static block; it remembers the last requested key
     * so that a missing Resource Bundle entry can be reported.
     */
    private static BTSControlConstantsBuilder myBuilder = null;
	/**
	 * A fixed count of 6. It is a compile-time constant like the other numeric finals here and is
	 * not derived from any other field.
	 */
	public static final int NUM_OF_CAVITIES = 6;
	
	// Reads the values from the Resource Bundle and records the last key asked for.
    protected static class BTSControlConstantsBuilder 
    {        	
    	/**
    	 * Returns the bundle text for key and records key in the outer class's myLastKey. Any
    	 * EMException from the lookup passes to the caller unchanged; in the static block, that
    	 * means the catch there. As an instance method of a protected nested class, it can be
    	 * overridden by a subclass.
    	 */
    	public String getStringFromResourceBundle (ResourceBundleType key) throws EMException
    	{
            // Entry and exit are both logged before the lookup, so a log shows this method as
            // exited even when the lookup then throws.
            EMLogger.logMethodEntry();
    		EMLogger.logMethodExit();
    		// Recorded before the lookup so that, if getMessage throws, myLastKey still names the
    		// key that failed. Recorded after it, the field would name the previous, successful
    		// key.
    		myLastKey = key;
    		// The result goes back exactly as EMResourceBundle.getMessage returns it, with no
    		// check or default, and the caller stores it in its field.
    		return EMResourceBundle.getMessage(key);    		
    	}        
    }        
    
    /**
     * Stores inRef as the shared builder, null included. Calling this static method first triggers
     * class initialization. By the time this assignment runs, the static block has already created
     * its own builder and read the texts with it.
     */
    public static void setBuilder (BTSControlConstantsBuilder inRef)
    {
    	myBuilder = inRef;
    }
	
    /**
     * Each of these fields occupies a single byte.
     */
    public static final int NUM_OF_BYTES_GAIN_CTRL = 1;
    public static final int NUM_OF_BYTES_RTC_RX_DIV_MODE = 1;
    /**Number of bytes indicating power level */
    public static final int NUM_OF_BYTES_EM_RTC_POWER_LEVEL = 1;
    
    /**
     * Fan speed bounds are 0 to 100. The stop value equals the minimum, so a minimum setting and a
     * stop request are the same number, 0.
     */
    public static final int FAN_RPM_MIN_VAL = 0;
    /**
     * A separate literal from FAN_RPM_MIN_VAL, so the two have to be changed together.
     */
    public static final String FAN_RPM_MIN_VAL_STR = "0";
    public static final int FAN_RPM_MAX_VAL = 100;
    public static final int FAN_RPM_STOP_FAN_VAL = 0;
    /**
     * 255 lies outside 0 to 100, so it cannot equal any speed within the bounds above. -127 plays
     * the matching role for temperature.
     */
    public static final int FAN_RPM_INVALID_VAL = 255;
    public static final int TEMPERATURE_INVALID_VAL = -127;
    /**
     * A fixed literal rather than a bundle text. It is a compile-time constant, so other classes
     * can read it without initializing this class.
     */
    public static final String CLIMCTRL_DEFAULT_TRACE_FILEPATH = "TraceData";
    /**
     * The value equals the constant's own name and is not read from the bundle.
     */
    public static final String RTC_RSLT_TIMEOUT_VALUE = "RTC_RSLT_TIMEOUT_VALUE";
    /**
     * Column headings for the fan table: fan, commanded and measured RPM, and commanded and
     * measured PWM.
     */
    public static String CLIMCTRL_UI_TXT_FAN_TABLE_FAN_COL = null;
    public static String CLIMCTRL_UI_TXT_FAN_TABLE_CMDRPM_COL = null;
    public static String CLIMCTRL_UI_TXT_FAN_TABLE_MSRRPM_COL = null;
    public static String CLIMCTRL_UI_TXT_FAN_TABLE_CMDPWM_COL = null;
    public static String CLIMCTRL_UI_TXT_FAN_TABLE_MSRPWM_COL = null;

    /** Climate control command logs */
    public static String CLIMCTRL_EVENT_CLIM_CTRL_CMD_GET_MODE = null;
    /**
     * Climate-control command log texts. They are read in a run after the fan-table headings, but
     * CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_PWM_MODE comes after the manual RPM one.
     */
    public static String CLIMCTRL_EVENT_CLIM_CTRL_RSP = null;
    public static String CLIMCTRL_EVENT_CLIM_CTRL_CMD_AUTOMATIC_MODE = null;
    public static String CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_RPM_MODE = null;
    public static String CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_PWM_MODE = null;
    public static String CLIMCTRL_EVENT_CLIM_CTRL_CMD_DISABLE_MODE = null;
    public static String CLIMCTRL_EVENT_CLIM_CTRL_ACK = null;
    public static String CLIMCTRL_EVENT_CLIM_CTRL_NACK = null;

    /** Fan control command log */
    public static String CLIMCTRL_EVENT_FAN_CTRL_CMD = null;
    /**
     * RTCCTRL_EVENT_RTC_CFG_SENT is read between the fan command text and the fan ACK text, so
     * those lookups interleave the fan and RTC groups.
     */
    public static String CLIMCTRL_EVENT_FAN_CTRL_ACK = null;
    public static String CLIMCTRL_EVENT_FAN_CTRL_NACK = null;
    /**
     * The refresh, current-value and trace start/stop texts are read later, in one run after
     * RTC_CTRL_POPUP_TIMEOUT_ACK_NACK.
     */
    public static String CLIMCTRL_EVENT_FAN_REFRESH_REQ = null;
    public static String CLIMCTRL_EVENT_FAN_REFRESH_RESP = null;
    public static String CLIMCTRL_EVENT_CURRENT_VAL_REQ = null;
    public static String CLIMCTRL_EVENT_CURRENT_VAL_RESP = null;
    public static String CLIMCTRL_EVENT_TRACE_START = null;
    public static String CLIMCTRL_EVENT_TRACE_STOP = null;
    /**
     * Read right after the fan ACK and NACK texts.
     */
    public static String CLIMCTRL_EVENT_TEMP_TRACE_NACK = null;
    public static String CLIMCTRL_EVENT_FAN_VAL_NACK = null;

    /** RTC control command log */
    public static String  RTCCTRL_EVENT_RTC_CFG_SENT = null;

    /**
     * HGLT_LED_EVENT_SENT and EVENT_SENT_STR are read straight after the object-control file-write
     * texts. The reset, block, Abis and VLAN sent texts follow in declaration order.
     */
    public static String HGLT_LED_EVENT_SENT = null;
    public static String EVENT_SENT_STR = null;
    public static String EVENT_MSG_SENT_LOGICAL_RESET = null;
    public static String WITH_RF_AUTODETECTION = null;
    public static String EVENT_MSG_SENT_HW_RESET = null;
    public static String EVENT_MSG_SENT_DEBLOCK = null;
    public static String EVENT_MSG_SENT_BLOCK = null;
    public static String EVENT_MSG_SENT_SITE_RESET = null;
    public static String EVENT_MSG_ENABLE_ABIS = null;
    public static String EVENT_MSG_DISABLE_ABIS = null;
    public static String EVENT_MSG_ENABLE_VLAN = null;
    public static String EVENT_MSG_DISABLE_VLAN = null;
    
    /**
     * Popup titles and NACK texts for fan and climate commands. CLIMCTRL_FAN_VAL_NACK and
     * CLIMCTRL_EVENT_FAN_VAL_NACK are separate entries, each with its own key.
     */
    public static String CLIMCTRL_FANCMD_POP_TITLE = null;
    public static String CLIMCTRL_CLIMCMD_POP_TITLE = null;
    public static String CLIMCTRL_POP_CLIMCMDNACK_AUTO = null;
    public static String CLIMCTRL_POP_CLIMCMDNACK_MANUAL_RPM = null;
    public static String CLIMCTRL_POP_CLIMCMDNACK_MANUAL_PWM = null;
    public static String CLIMCTRL_POP_CLIMCMDNACK_GET = null;
    public static String CLIMCTRL_FAN_VAL_NACK = null;
    public static String CLIMCTRL_TRACE_NACK = null;
    public static String  CLIMCTRL_POP_FANCMDNACK = null;
    public static String CLIMCTRL_POP_STR_REASON = null;
   
    /**
     * Title for the file-save popup, read just before the save-failure texts.
     */
    public static String CLIMCTRL_FILSAVE_POP_TITLE = null;
   
    public static String CLIMCTRL_SAVE_FILE_FAILED = null;
    public static String CLIMCTRL_SAVE_FILE_FAILED_DESCR = null;
    /**
     * The root tag is read from the bundle like the display texts, so its content comes from the
     * bundle, not from this class.
     */
    public static String CLIMCTRL_FILE_ROOT_TAG = null;
    /**
     * Trace-aborted texts, read straight after the file root tag.
     */
    public static String CLIMCTRL_TRACE_ABORTED_MSG = null;
    public static String CLIMCTRL_TRACE_ABORTED_DESCR = null;
    /**
     * Read right after CLIMCTRL_POP_CLIMCMDNACK_GET, which the block fetches out of its declared
     * place.
     */
    public static String CLIMCTRL_DISPL_UNIT_DEL_MSG = null;
    public static String CLIMCTRL_DISPL_UNIT_DEL_DESCR = null;   
    public static String CLIMCTRL_UI_TXT_FILCH_TITLE = null;   
    /**
     * Trace-timeout popup texts, read after the file chooser title.
     */
    public static String CLIMCTRL_TRACE_TIMEOUT_POP_TITLE = null;
    public  static String CLIMCTRL_TRACE_TIMEOUT_MSG = null;
    public  static String CLIMCTRL_TRACE_TIMEOUT_DESCR = null;
    /**
     * BCF-invalid-state popup texts, read after the AH hopping texts and before the object-control
     * file-write texts.
     */
    public static String CLIMCTRL_POP_BCF_INV_STATE_TITLE = null;
    public static String CLIMCTRL_POP_BCF_INV_STATE_MSG = null;
    public static String CLIMCTRL_POP_BCF_INV_STATE_DESCR = null;
    
    /**
     * No-unit-present popup texts, read just before the RTC dumb and tune-result texts.
     */
    public static String CLIMCTRL_NO_UNIT_PRESENT_TITLE = null;
    public static String CLIMCTRL_NO_UNIT_PRESENT_MSG = null;
    public static String CLIMCTRL_NO_UNIT_PRESENT_DESCR = null;   

    public static String CLIMCTRL_UI_TXT_HELP_TOOLTIP_TEXT = null;
   
    /**
     * Object-control labels, read in declaration order after the climate help tooltip.
     */
    public static String OBJCTRL_UI_TXT_OBJ =null;
    public static String OBJCTRL_UI_TXT_INFO=null;
    public static String OBJCTRL_UI_TXT_ERROR=null;
    public static String OBJCTRL_UI_TXT_WARNING =null;
    public static String OBJCTRL_UI_TXT_BLOCK_SHUTDOWN=null;
    public static String OBJCTRL_UI_TXT_BLOCK_POWERSAVE =null; 
    

    /**
     * Filled from the key FAN_VENDOR_ID, not from a key named like this field.
     */
    public static String FAN_VENDOR_ID_LBL = null;
    
    /**
     * EM_N_RESET_TRX_OBJ_AH_HOPPING uses a key of its own name. EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR
     * is filled from the key EM_N_BLOCK_TRX_OBJ_AH_HOPPING_SECTOR.
     */
    public static String EM_N_RESET_TRX_OBJ_AH_HOPPING = null;
    
    public static String EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR = null;   
    
	/**
	 * Filled in its own initializer directly from EMResourceBundle, before the static block runs.
	 * The builder is not used, so myLastKey is not set for it, and the block's try does not cover
	 * it.
	 */
	public static final String EVENT_MSG_GPS_DEVICE_TAKEOVER_REQUESTED = EMResourceBundle.getMessage( ResourceBundleType.EVENT_MSG_GPS_DEVICE_TAKEOVER_REQUESTED );
    /**
     * These two are the last lookups in the static block. If every earlier lookup succeeds and one
     * of these fails, the exception names that key.
     */
    public static String EVENT_MSG_ACK_CHANGE_GPS_DEVICE_CONTROL_MODE = null;
    public static String EVENT_MSG_NACK_CHANGE_GPS_DEVICE_CONTROL_MODE = null;
    
    /**
     * The takeover and normal mode texts are final and fetched at declaration, like the GPS texts
     * above, so they exist before the static block starts.
     */
    public static final String GPS_DEVICE_TAKEOVER_MODE = EMResourceBundle.getMessage( ResourceBundleType.GPS_DEVICE_TAKEOVER_MODE );
    public static final String GPS_DEVICE_NORMAL_MODE = EMResourceBundle.getMessage( ResourceBundleType.GPS_DEVICE_NORMAL_MODE );
    
    /**
     * Sizes of IEs and commands in object-management, climate and RTC messages. They are literal
     * constants, so other classes copy them in when compiled.
     */
    public static final int    CMD_MODE_IE_SZ                                  = 5;
    
    /**
     * Several sizes coincide. OBJ_MGMT_ABIS_MODE_CMD_SZ equals CMD_MODE_IE_SZ (5),
     * OBJ_MGMT_HW_RESET_CMD_SZ equals HWUNIT_EXISTENCE_IE_SZ (6), and
     * OBJ_MGMT_BLK_DEBLK_CMD_SIZE_ID (12) equals 5 plus LOGICAL_OBJ_IDENTITY_IE_SZ (7). None is
     * computed from another, so changing one leaves its equal partners unchanged.
     */
    public static final int    OBJ_MGMT_ABIS_MODE_CMD_SZ                        = 5;
    public static final int    HWUNIT_EXISTENCE_IE_SZ                           = 6;
    public static final int    LOGICAL_OBJ_IDENTITY_IE_SZ                       = 7;           
    public static final int    OBJ_MGMT_HW_RESET_CMD_SZ                         = 6;
    public static final int    OBJ_MGMT_HIGHLIGHT_TIMEOUT_IE_SZ                 = 7;           
    /**
     * 13 is the sum of the highlight timeout IE (7) and the hardware unit IE (6). 18 for the
     * hardware block/deblock command is 12 plus 6. Each value is still a separate literal.
     */
    public static final int    OBJ_MGMT_HIGHLIGH_CMD_SIZE                       = 13;           
    public static final int    OBJ_MGMT_BLK_DEBLK_CMD_SIZE_ID                   = 12;
    public static final int    OBJ_MGMT_HW_BLK_DEBLK_CMD_SIZE_ID                = 18;
    /**
     * The climate-control and fan-control commands are both 11, and the fan RPM IE is 5.
     */
    public static final int    CLIMCTRL_FAN_RPM_IE_SZ                           = 5;
    public static final int    CLIMCTRL_CLIMATECONTROL_CMD_SZ                   = 11;
    public static final int CLIMCTRL_TEMPTRACE_CMD_SZ             = 6;
    public static final int                CLIMCTRL_FANCTRL_CMD_SZ                   =  11;
    /**
     * The RTC IE sizes 16, 8 and 12 are separate literals. No message size in this class is built
     * from them.
     */
    public static final int  RTCCTRL_ARFN_OR_STEPPER_IE_SZ = 16;
    public static final int  RTCCTRL_ATTN_IE_SZ = 8;
    public static final int  RTCCTRL_GAIN_CTRL_IE_SZ = 12;
    
    /**
     * LOGICAL_OBJECT_IE_SZ is 7, the same as LOGICAL_OBJ_IDENTITY_IE_SZ above, but is kept as its
     * own literal.
     */
    public static final int LOGICAL_OBJECT_IE_SZ = 7;
    public static final int OBJ_MGMT_RESET_TYPE_IE_SZ = 5;
    /**
     * The logical reset command with a reset type (12) is the one without it (7) plus
     * OBJ_MGMT_RESET_TYPE_IE_SZ (5).
     */
    public static final int OBJ_MGMT_LOGICAL_RESET_WO_RST_TYPE_CMD_SZ = 7;
    public static final int OBJ_MGMT_LOGICAL_RESET_WITH_RST_TYPE_CMD_SZ = 12;
    /**
     * Reset type values 1 to 3, with 4 for the split DDU case below. Unlike the sizes above, they
     * are not final. Each read fetches the current value, any class can change them, and they
     * cannot be used as case labels.
     */
    public static byte LOGICAL_SITE_RESET = 0x01;
    public static byte TOTAL_SITE_RESET = 0x02;
    public static byte LOGICAL_SITE_RESET_FORCED_RF_AUTODETECTION = 0x03;
    
    /** This is type of logical reset for split ddu */
    public static byte LOGICAL_RESET_FOR_SPLIT_DDU = 0x04;
    
    
    /**
     * 0xFF is the default value for a field of a logical object.
     */
    public static final int DEFAULT_VALUE_FOR_FIELD_IN_LOGICAL_OBJECT = 0xFF;
    /**
     * Fan vendor ids range from 0 to 6.
     */
    public static final int MIN_VAL_OF_FAN_VENDOR_ID = 0x00;
	public static final int MAX_VAL_OF_FAN_VENDOR_ID = 0x06; 
	 /** Bad block type when frm_id was known to the site */
  	public static String EM_N_BAD_BLOCK_FRM_OBJ_PRIM = null;   
	 /** Bad block type when frm_id wasn't known to the site and partial blocking used */
  	public static String EM_N_BAD_BLOCK_FRM_OBJ_ALT = null;
  	 /**
  	  * These eight final GPS mode-change texts are fetched by their own initializers, still before
  	  * the static block starts. A failure among them happens outside the block's try and without a
  	  * myLastKey report, but it stops class initialization all the same.
  	  */
  	 public static final String EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_TAKEOVER= EMResourceBundle.getMessage( ResourceBundleType.EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_TAKEOVER );
 	 public static final String EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_NORMAL= EMResourceBundle.getMessage( ResourceBundleType.EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_NORMAL );
 	 public static final String EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_TAKEOVER= EMResourceBundle.getMessage( ResourceBundleType.EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_TAKEOVER );
	 public static final String EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_NORMAL= EMResourceBundle.getMessage( ResourceBundleType.EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_NORMAL );
	 public static final String POPUP_MSG_NACK_GPS_DEVICE_MODE_CHNG_TAKEOVER= EMResourceBundle.getMessage( ResourceBundleType.POPUP_MSG_NACK_GPS_DEVICE_MODE_CHNG_TAKEOVER );
	 public static final String POPUP_MSG_NACK_GPS_DEVICE_MODE_CHNG_NORMAL= EMResourceBundle.getMessage( ResourceBundleType.POPUP_MSG_NACK_GPS_DEVICE_MODE_CHNG_NORMAL );
	 public static final String OBJ_GPS_DEVICE_MODE_CHNG_TAKEOVER_TITLE= EMResourceBundle.getMessage( ResourceBundleType.OBJ_GPS_DEVICE_MODE_CHNG_TAKEOVER_TITLE );
	 public static final String OBJ_GPS_DEVICE_MODE_CHNG_NORMAL_TITLE= EMResourceBundle.getMessage( ResourceBundleType.OBJ_GPS_DEVICE_MODE_CHNG_NORMAL_TITLE );	
    /**
     * Runs once, when the class is first initialized, after every field initializer above, because
     * it is the last initializer in the file. A field given "= null" below this block would be
     * reset after being filled, so new text fields belong above it. Each lookup goes through
     * myBuilder, so the statement order decides which key myLastKey holds if one fails. Only
     * EMException is caught.
     */
    static
    {
        // The field initializer set myBuilder to null earlier in the same pass. This assignment
        // must come before the first lookup below, or that lookup would throw a
        // NullPointerException, which the catch does not handle.
        myBuilder = new BTSControlConstantsBuilder ();
        try
        {   
            // Logged once at the start. The matching "Got all the strings" entry appears only if
            // every statement in the try completes, so a start entry with no end entry points to
            // an exception during the lookups.
            EMLogger.logInfo("Read resource bundle");
        	FAN_NOT_REQUIRED = myBuilder.getStringFromResourceBundle(ResourceBundleType.FAN_NOT_REQUIRED);
        	EVENT_MSG_CLOCK_CONTROL_RESPONSE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_CLOCK_CONTROL_RESPONSE);
        	 EVENT_MSG_SEND_FAILED_CLOCK_CONTROL_COMMAND =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SEND_FAILED_CLOCK_CONTROL_COMMAND);

             EVENT_MSG_RECEIVED_ACK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_RECEIVED_ACK);
             EVENT_MSG_RECEIVED_NACK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_RECEIVED_NACK);
             EVENT_MSG_INVALID_RESPONSE_FROM_BTS =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);

             EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_GET =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_GET);
             EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SET =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SET);
             EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SAVE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SAVE);
             EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_ENABLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_ENABLE);
             EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_DISABLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_DISABLE);

             CLKCTRL_UI_TXT_DISABLED =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_DISABLED);
             CLKCTRL_UI_TXT_ENABLED =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_ENABLED);
             CLKCTRL_UI_TXT_DISABLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_DISABLE);
             CLKCTRL_UI_TXT_ENABLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_ENABLE);
             CLKCTRL_UI_TXT_NOT_READY =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_NOT_READY);
             CLKCTRL_UI_TXT_UPWARMING =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_UPWARMING);
             CLKCTRL_UI_TXT_READY =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_READY);
             CLKCTRL_UI_TXT_QUESTION_MARK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_QUESTION_MARK);
             CLKCTRL_UI_TXT_CLOCK_CONTROL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_CLOCK_CONTROL);
             CLKCTRL_UI_TXT_CALIBRATED_WORD =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_CALIBRATED_WORD);
             CLKCTRL_UI_TXT_CURRENT_WORD =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_CURRENT_WORD);
             CLKCTRL_UI_TXT_STATE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_STATE);
             CLKCTRL_UI_TXT_BTS_ADJUSTMENT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_BTS_ADJUSTMENT);
             CLKCTRL_UI_TXT_OSCILLATOR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_OSCILLATOR);
 
             CLKCTRL_UI_TXT_REFRESH =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_REFRESH);
             
             CLKCTRL_UI_TXT_HELP =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_HELP);
             CLKCTRL_UI_TXT_HELP_TOOLTIP =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_HELP_TOOLTIP);
             
             CLKCTRL_UI_RND_HELP =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_RND_HELP);
             CLKCTRL_UI_CON_HELP =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_CON_HELP);
             

             CLKCTRL_UI_TXT_APPLY =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_APPLY);
             CLKCTRL_UI_TXT_CLOSE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_CLOSE);
             SAVE_CURRENT_AS_CALIBRATED =  myBuilder.getStringFromResourceBundle(ResourceBundleType.SAVE_CURRENT_AS_CALIBRATED);
             CLKCTRL_UI_TXT_DAC_RANGE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_DAC_RANGE);
             CLKCTRL_UI_TXT_DAC_INVALID_VAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_DAC_INVALID_VAL);
             CLKCTRL_UI_TXT_CLOCK_ADJUSTMENT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_CLOCK_ADJUSTMENT);
             CLKCTRL_UI_TXT_SYNC_STATE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_STATE);
             CLKCTRL_UI_TXT_SYNC_SOURCE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_SOURCE);
             CLKCTRL_UI_TXT_SYNC_STATE_VAL_INDEPENDENT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_STATE_VAL_INDEPENDENT);
             CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_INTERNAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_INTERNAL);
             CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_EXTERNAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_EXTERNAL);
             CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_PCM_EXTERNAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_PCM_EXTERNAL);
             
             CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_OTHER_EXTERNAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_OTHER_EXTERNAL);
             CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ONE_PPS =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ONE_PPS);
             CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_TOP =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_TOP);                          
             CLKCTRL_UI_TXT_SYNC_STATE_VAL_MASTER =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_STATE_VAL_MASTER);
             CLKCTRL_UI_TXT_SYNC_STATE_VAL_SLAVE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_STATE_VAL_SLAVE);
             
             CLKCTRL_UI_DAC_WARINING_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_UI_DAC_WARINING_TXT);
             CLKCTRL_OVENTUNING_CONFIRMATION_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_OVENTUNING_CONFIRMATION_TITLE);
             CLKCTRL_OVENTUNING_CONFIRMATION_HEADER =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_OVENTUNING_CONFIRMATION_HEADER);
             CLKCTRL_OVENTUNING_CONFIRMATION_MSG =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_OVENTUNING_CONFIRMATION_MSG);
    
             EMUI_TIMER_HELP =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EMUI_TIMER_HELP);
             CANCEL_BTN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CANCEL_BTN);
             
             OBJ_CTRL_HGLT_DLG_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_HGLT_DLG_TITLE);
             OBJ_CTRL_RND_DLG_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_RND_DLG_TITLE);
             OBJ_CTRL_HGLT_SPN_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_HGLT_SPN_TXT);
             
             OBJ_CTRL_RND_SPN_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_RND_SPN_TXT);
             OBJ_CTRL_SEC_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_SEC_TXT);
             OBJ_CTRL_RANGE_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_RANGE_TXT);
             
             OBJ_CTRL_HGLT_RANGE_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_HGLT_RANGE_TXT);
             OBJ_CTRL_POLLTIMEOUT_RANGE_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_POLLTIMEOUT_RANGE_TXT);
             OBJ_CTRL_SET_BTN_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_SET_BTN_TXT);
             OBJ_CTRL_OK_BTN_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_OK_BTN_TXT);
             OBJ_CTRL_CANCEL_BTN_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_CANCEL_BTN_TXT);
             OBJ_CTRL_CLOSE_BTN_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_CLOSE_BTN_TXT);
             BTS_NACK_INV_OBJECT_ID = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_NACK_INV_OBJECT_ID);
             EM_N_RESET_SECTOR_EMPTY = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_RESET_SECTOR_EMPTY);
             EM_N_BLOCK_SECTOR_EMPTY = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BLOCK_SECTOR_EMPTY);
             EM_N_HGLT_ALREADY_GOING_ON = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_HGLT_ALREADY_GOING_ON);
             EM_N_HW_MODULE_NOT_EXIST = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_HW_MODULE_NOT_EXIST);
             EM_N_RFCAD_OVERRULED = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_RFCAD_OVERRULED);
             EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX);
             EM_N_RESET_OBJ_BLOCKED = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_RESET_OBJ_BLOCKED);
             EM_N_RESET_TRX_BB_HOPPING = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_RESET_TRX_BB_HOPPING);
             EM_N_BAD_BLOCK_STATE_PRIM = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BAD_BLOCK_STATE_PRIM);
             EM_N_BAD_BLOCK_STATE_ALT = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BAD_BLOCK_STATE_ALT);
             EM_N_BAD_BLOCK_OBJ_PRIM = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BAD_BLOCK_OBJ_PRIM);
             EM_N_BLOCK_OBJECT_NO_ALRM_ACK = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BLOCK_OBJECT_NO_ALRM_ACK);
             EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK);
             EM_N_LAPD_CUTOFF_ONGOING = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_LAPD_CUTOFF_ONGOING);
             EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR);
             EM_N_TRX_NOR_CONFIGURED = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_TRX_NOR_CONFIGURED);
             EM_N_SLAVE_DUMB = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_SLAVE_DUMB);             
             // UNKNOWN_OBJ_MGMT_ERROR, NO_ERROR and ERROR are read together here, right after the
             // EM_N reason texts.
             UNKNOWN_OBJ_MGMT_ERROR = myBuilder.getStringFromResourceBundle(ResourceBundleType.UNKNOWN_OBJ_MGMT_ERROR);
             NO_ERROR = myBuilder.getStringFromResourceBundle(ResourceBundleType.NO_ERROR);
             ERROR = myBuilder.getStringFromResourceBundle(ResourceBundleType.ERROR);
             EVENT_MSG_ACK_HW_RESET = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_HW_RESET);
             EVENT_MSG_ACK_RESET_BCF = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_RESET_BCF);
             EVENT_MSG_ACK_RESET_LOG_BCF = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_RESET_LOG_BCF);
             EVENT_MSG_ACK_RESET_BTS = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_RESET_BTS);
             EVENT_MSG_ACK_RESET_TRX = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_RESET_TRX);
             INVALID_RESET_RESPONSE = myBuilder.getStringFromResourceBundle(ResourceBundleType.INVALID_RESET_RESPONSE);
             EVENT_MSG_ACK_BLOCK_BTS = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_BLOCK_BTS);
             EVENT_MSG_ACK_BLOCK_BCF = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_BLOCK_BCF);
             EVENT_MSG_ACK_BLOCK_TRX = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_BLOCK_TRX);
             EVENT_MSG_ACK_BLOCK_FRM = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_BLOCK_FRM);
             INVALID_BLOCK_RESPONSE = myBuilder.getStringFromResourceBundle(ResourceBundleType.INVALID_BLOCK_RESPONSE);
             EVENT_MSG_ACK_DEBLOCK_BCF = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_DEBLOCK_BCF);
             EVENT_MSG_ACK_DEBLOCK_BTS = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_DEBLOCK_BTS);
             EVENT_MSG_ACK_DEBLOCK_TRX = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_DEBLOCK_TRX);
             EVENT_MSG_ACK_DEBLOCK_FRM = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_DEBLOCK_FRM);
             EVENT_MSG_ACK_HGLT_CMD = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_HGLT_CMD);
             INVALID_DEBLOCK_RESPONSE = myBuilder.getStringFromResourceBundle(ResourceBundleType.INVALID_DEBLOCK_RESPONSE);
             EVENT_MSG_ACK_ABIS_ENABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_ABIS_ENABLE);
             EVENT_MSG_ACK_ABIS_DISABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_ABIS_DISABLE);
             EVENT_MSG_ACK_VLAN_ENABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_VLAN_ENABLE);
             EVENT_MSG_ACK_VLAN_DISABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ACK_VLAN_DISABLE);
             EVENT_MSG_NACK_VLAN_ENABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_NACK_VLAN_ENABLE);
             EVENT_MSG_NACK_VLAN_DISABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_NACK_VLAN_DISABLE);
             POPUP_MSG_NACK_VLAN_ENABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.POPUP_MSG_NACK_VLAN_ENABLE);
             POPUP_MSG_NACK_VLAN_DISABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.POPUP_MSG_NACK_VLAN_DISABLE);
             OBJ_VLAN_DS_HDLN = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_VLAN_DS_HDLN);
             OBJ_VLAN_DS_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_VLAN_DS_TITLE);
             OBJ_VLAN_EN_HDLN = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_VLAN_EN_HDLN);
             OBJ_VLAN_EN_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_VLAN_EN_TITLE);
             
             UNKNOWN_NACK_REASON = myBuilder.getStringFromResourceBundle(ResourceBundleType.UNKNOWN_NACK_REASON);
             EVENT_MSG_NACK_HW_RESET = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_NACK_HW_RESET);
             OBJ_RESET_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_RESET_TITLE);
             OBJ_BLOCK_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_BLOCK_TITLE);
             OBJ_DEBLOCK_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_DEBLOCK_TITLE);
             OBJ_HGLT_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_HGLT_TITLE);        
             OBJ_ABIS_EN_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_ABIS_EN_TITLE);
             OBJ_ABIS_DS_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_ABIS_DS_TITLE);
             OBJ_HW_RESET_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_HW_RESET_TITLE);             
             OBJ_RESET_HDLN = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_RESET_HDLN);
             OBJ_BLOCK_HDLN = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_BLOCK_HDLN);
             OBJ_DEBLOCK_HDLN = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_DEBLOCK_HDLN);
             OBJ_HGLT_HDLN = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_HGLT_HDLN);      
             OBJ_ABIS_EN_HDLN = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_ABIS_EN_HDLN);
             OBJ_ABIS_DS_HDLN = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_ABIS_DS_HDLN);
             OBJ_HW_RESET_HDLN = myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_HW_RESET_HDLN);                           
             // The RTC dialog texts come next. The RTC numeric limits declared among these fields
             // need no lookup and are already set.
             RTC_CTRL_DLG_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_DLG_TITLE);   
             RTC_CTRL_TUNE_TXT  = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_TUNE_TXT);       
             RTC_CTRL_FEQ_BAND_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_FEQ_BAND_TXT);
             RTC_CTRL_ARFN_TXT  = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_ARFN_TXT); 
             RTC_CTRL_STEPPER_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_STEPPER_TXT);   
             RTC_CTRL_TXFEQ_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_TXFEQ_TXT);
             RTC_CTRL_RXFEQ_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_RXFEQ_TXT);
             RTC_CTRL_TUNE_RSLT_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_TUNE_RSLT_TXT);             
             RTC_CTRL_CAVITIES_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_CAVITIES_TXT);  
             RTC_CTRL_ABIS_ALERT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_ABIS_ALERT);
             RTC_CTRL_ABIS_DESC = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_ABIS_DESC);
             RTC_CTRL_GAIN_VALUE_TXT  = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_GAIN_VALUE_TXT);   
             RTC_CTRL_GAIN_MAIN_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_GAIN_MAIN_TXT);
             RTC_CTRL_GAIN_DIV_TXT  = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_GAIN_DIV_TXT);   
             RTC_CTRL_ATTN_VALUE_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_ATTN_VALUE_TXT);
             RTC_CTRL_PATH_A_TXT  = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_PATH_A_TXT);   
             RTC_CTRL_PATH_B_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_PATH_B_TXT);
             RTC_CTRL_GAIN_RSLT_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_GAIN_RSLT_TXT);             
             RTC_CTRL_CFG_BTN_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_CFG_BTN_TXT);   
             RTC_CTRL_DONT_CARE_TXT  = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_DONT_CARE_TXT);
             RTC_CTRL_ERR_TXT_STEPPER = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_ERR_TXT_STEPPER);
             RTC_CTRL_ERR_TXT_GAIN  = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_ERR_TXT_GAIN);
             RTC_CTRL_NACK_DESC = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_NACK_DESC);
             RTC_CTRL_ACK_DESC = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_ACK_DESC);
             RTC_CTRL_POPUP_RJCT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_POPUP_RJCT);             
             RTC_CTRL_POPUP_TITLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_POPUP_TITLE);         
             RTC_CTRL_POPUP_TIMEOUT_DESC = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_POPUP_TIMEOUT_DESC);             
             RTC_CTRL_POPUP_TIMEOUT_ALT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_POPUP_TIMEOUT_ALT);
             RTC_CTRL_DEV_NO_INPUT_ERR_TXT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_DEV_NO_INPUT_ERR_TXT);
             RTC_CTRL_RTC_TUNE_INFORMATION = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_RTC_TUNE_INFORMATION);
             ERROR_TEXT_INVALID_ARFN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.ERROR_TEXT_INVALID_ARFN);
             
             CLKCTRL_NACK_POPUP_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_NACK_POPUP_TITLE);
             CLKCTRL_NACK_POPUP_TITLE_BAR_STR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_NACK_POPUP_TITLE_BAR_STR);
             CLKCTRL_NACK_POPUP_TITLE_MESSAGE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLKCTRL_NACK_POPUP_TITLE_MESSAGE);
             
             CLIMCTRL_INVALID_RESP_MSG =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_INVALID_RESP_MSG);
             CLIMCTRL_INVALID_RESP_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_INVALID_RESP_DESCR);
             DAC_INVALID_POPUP_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.DAC_INVALID_POPUP_TITLE);
             DAC_INVALID_POPUP_TITLE_BAR_STR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.DAC_INVALID_POPUP_TITLE_BAR_STR);
             DAC_INVALID_POPUP_TITLE_MESSAGE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.DAC_INVALID_POPUP_TITLE_MESSAGE);

             
             
             /*Text Content for Climate Control page*/
             CLIMCTRL_UI_TXT_TESTS_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_TESTS_TITLE);
             CLIMCTRL_UI_TXT_UNIT_SEL_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_UNIT_SEL_LBL);             
             CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL);
             CLIMCTRL_UI_TXT_INVALID_FAN_ERR_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_INVALID_FAN_ERR_LBL);
             CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL_HEADLINE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL_HEADLINE);
             
             CLIMCTRL_UI_TXT_FAN_SCALE_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_FAN_SCALE_LBL);
             CLIMCTRL_UI_GRAPH_SETTINGS_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_GRAPH_SETTINGS_LBL);
             CLIMCTRL_UI_TXT_GRAPH_VIEW_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_GRAPH_VIEW_LBL);
             CLIMCTRL_UI_TXT_TEMPERATURE_SCALE_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_TEMPERATURE_SCALE_LBL);
             CLIMCTRL_UI_TXT_TIME_INTERVAL_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_TIME_INTERVAL_LBL);
             

             CLIMCTRL_UI_TXT_GRAPH_CURRENT_RADIO =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_GRAPH_CURRENT_RADIO);             
             CLIMCTRL_UI_TXT_GRAPH_TRACE_RADIO =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_GRAPH_TRACE_RADIO);
             CLIMCTRL_UI_TXT_TEMP_SCALE_CELSIUS_RADIO =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_TEMP_SCALE_CELSIUS_RADIO);             
             CLIMCTRL_UI_TXT_TEMP_SCALE_FAHREN_RADIO =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_TEMP_SCALE_FAHREN_RADIO);
             CLIMCTRL_UI_TXT_START_TRACING_BTN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_START_TRACING_BTN);
             CLIMCTRL_UI_TXT_STOP_TRACING_BTN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_STOP_TRACING_BTN);
             CLIMCTRL_UI_TXT_CLEAR_TRACE_DATA_BTN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_CLEAR_TRACE_DATA_BTN);             
             CLIMCTRL_UI_TXT_FAN_SCALE_CMDED_RADIO =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_FAN_SCALE_CMDED_RADIO);             
             CLIMCTRL_UI_TXT_FAN_SCALE_CURRENT_RADIO =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_FAN_SCALE_CURRENT_RADIO);
             
             CLIMCTRL_UI_TXT_PRCTG_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_PRCTG_LBL);
             
             CLIMCTRL_UI_CTRL_MODE_COMBO_BOX =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_CONTROLMODE_LBL);
             CLIMCTRL_UI_TXT_AUTO_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_AUTO_LBL);
             
             
             CLIMCTRL_UI_TXT_PROFILE_LOW_NOISE_VAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_PROFILE_LOW_NOISE_VAL);
             CLIMCTRL_UI_TXT_PROFILE_MTBF_HIGH_VAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_PROFILE_MTBF_HIGH_VAL);
             CLIMCTRL_UI_TXT_PROFILE_LINEAR_VAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_PROFILE_LINEAR_VAL);
             CLIMCTRL_UI_TXT_PROFILE_UNKNOWN_VAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_PROFILE_UNKNOWN_VAL);
             CLIMCTRL_UI_TXT_SETZEROINFO_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_SETZEROINFO_LBL);
             
             
             
             
             CLIMCTRL_UI_TXT_INVALID_FANVAL_TXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_INVALID_FANVAL_TXT);
             CLIMCTRL_UI_TXT_ZEROMIN_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_ZEROMIN_LBL);
             CLIMCTRL_UI_TXT_ZEROMIN_PWM_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_ZEROMIN_PWM_LBL);            
             CLIMCTRL_UI_TXT_TWFVMIN_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_TWFVMIN_LBL);            
             CLIMCTRL_UI_TXT_HNDRDMAX_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_HNDRDMAX_LBL);
             CLIMCTRL_UI_TXT_HNDRDMAX_PWM_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_HNDRDMAX_PWM_LBL);
             
             CLIMCTRL_UI_TXT_CRNT_FAN_SETTINGS_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_CRNT_FAN_SETTINGS_LBL);
             CLIMCTRL_UI_TXT_UNKNOWN_FAN_VAL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_UNKNOWN_FAN_VAL);
             CLIMCTRL_UI_TXT_CLIMATEPROFILE_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_CLIMATEPROFILE_LBL);
             CLIMCTRL_UI_TXT_MANUAL_RPM_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_MANUAL_RPM_LBL);

             CLIMCTRL_UI_TXT_SETFAN_RPM_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_SETFAN_RPM_LBL);
             CLIMCTRL_UI_TXT_SETFAN_PWM_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_SETFAN_PWM_LBL);
             CLIMCTRL_UI_TXT_SETFAN_RPM_BTN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_SETFAN_RPM_BTN);
             
             CLIMCTRL_UI_TXT_SET_AUTO_BTN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_SET_AUTO_BTN);
             
             CLIMCTRL_UI_TXT_SET_MANUAL_BTN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_SET_MANUAL_BTN);
             
             
             CLIMCTRL_UI_TXT_REFRESH_BTN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_REFRESH_BTN);

             
             
             CLIMCTRL_UI_TXT_QUESTION_MARK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_QUESTION_MARK);
             CLIMCTRL_UI_TXT_LOG_SETTINGS_LBL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_LOG_SETTINGS_LBL);
 
             
             CLIMCTRL_UI_TXT_TRACE_LOG_CURRENT_CHK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_TRACE_LOG_CURRENT_CHK);
             CLIMCTRL_UI_TXT_TRACE_LOG_TRACE_CHK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_TRACE_LOG_TRACE_CHK);
             
             CLIMCTRL_UI_TXT_TO_FILE_BTN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_TO_FILE_BTN);

             
             
             CLIMCTRL_UI_TXT_FAN_TABLE_FAN_COL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_FAN_TABLE_FAN_COL);
             CLIMCTRL_UI_TXT_FAN_TABLE_CMDRPM_COL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_FAN_TABLE_CMDRPM_COL);
             CLIMCTRL_UI_TXT_FAN_TABLE_MSRRPM_COL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_FAN_TABLE_MSRRPM_COL);
             
             CLIMCTRL_UI_TXT_FAN_TABLE_CMDPWM_COL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_FAN_TABLE_CMDPWM_COL);
             CLIMCTRL_UI_TXT_FAN_TABLE_MSRPWM_COL =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_FAN_TABLE_MSRRPM_COL);

             // The climate command log texts follow the fan-table headings. The manual PWM text is
             // read after a blank line but still in the same run.
             CLIMCTRL_EVENT_CLIM_CTRL_CMD_GET_MODE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_CLIM_CTRL_CMD_GET_MODE);
             CLIMCTRL_EVENT_CLIM_CTRL_RSP =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_CLIM_CTRL_RSP);
             CLIMCTRL_EVENT_CLIM_CTRL_CMD_AUTOMATIC_MODE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_CLIM_CTRL_CMD_AUTOMATIC_MODE);
             CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_RPM_MODE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_RPM_MODE);
             
             CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_PWM_MODE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_PWM_MODE);
             CLIMCTRL_EVENT_CLIM_CTRL_ACK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_CLIM_CTRL_ACK);
             CLIMCTRL_EVENT_CLIM_CTRL_NACK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_CLIM_CTRL_NACK);
             
             CLIMCTRL_EVENT_FAN_CTRL_CMD =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_FAN_CTRL_CMD);
             
             RTCCTRL_EVENT_RTC_CFG_SENT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTCCTRL_EVENT_RTC_CFG_SENT);
             
             CLIMCTRL_EVENT_FAN_CTRL_ACK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_FAN_CTRL_ACK);
             CLIMCTRL_EVENT_FAN_CTRL_NACK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_FAN_CTRL_NACK);
             
             CLIMCTRL_EVENT_TEMP_TRACE_NACK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_TEMP_TRACE_NACK);
             CLIMCTRL_EVENT_FAN_VAL_NACK =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_FAN_VAL_NACK);
             
             CLIMCTRL_FANCMD_POP_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_FANCMD_POP_TITLE);
             CLIMCTRL_CLIMCMD_POP_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_CLIMCMD_POP_TITLE);
             CLIMCTRL_POP_CLIMCMDNACK_AUTO =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_POP_CLIMCMDNACK_AUTO);
             
             CLIMCTRL_POP_CLIMCMDNACK_MANUAL_RPM=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_POP_CLIMCMDNACK_MANUAL_RPM);
             CLIMCTRL_POP_CLIMCMDNACK_MANUAL_PWM=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_POP_CLIMCMDNACK_MANUAL_PWM);
             CLIMCTRL_FAN_VAL_NACK=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_FAN_VAL_NACK);
             CLIMCTRL_TRACE_NACK=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_TRACE_NACK);
             CLIMCTRL_POP_FANCMDNACK=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_POP_FANCMDNACK);
             CLIMCTRL_POP_STR_REASON=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_POP_STR_REASON);
             CLIMCTRL_FILSAVE_POP_TITLE=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_FILSAVE_POP_TITLE);
           
             CLIMCTRL_SAVE_FILE_FAILED=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_SAVE_FILE_FAILED);
             CLIMCTRL_SAVE_FILE_FAILED_DESCR=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_SAVE_FILE_FAILED_DESCR);
             CLIMCTRL_FILE_ROOT_TAG=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_FILE_ROOT_TAG);
             CLIMCTRL_TRACE_ABORTED_MSG=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_TRACE_ABORTED_MSG);
             CLIMCTRL_TRACE_ABORTED_DESCR=  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_TRACE_ABORTED_DESCR);
             CLIMCTRL_POP_CLIMCMDNACK_GET =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_POP_CLIMCMDNACK_GET);
             CLIMCTRL_DISPL_UNIT_DEL_MSG =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_DISPL_UNIT_DEL_MSG);
             CLIMCTRL_DISPL_UNIT_DEL_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_DISPL_UNIT_DEL_DESCR);
             
             CLIMCTRL_UI_TXT_FILCH_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_FILCH_TITLE);
             CLIMCTRL_TRACE_TIMEOUT_POP_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_TRACE_TIMEOUT_POP_TITLE);
             CLIMCTRL_TRACE_TIMEOUT_MSG =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_TRACE_TIMEOUT_MSG);
             CLIMCTRL_TRACE_TIMEOUT_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_TRACE_TIMEOUT_DESCR);   
              
             CLIMCTRL_UI_TXT_HELP_TOOLTIP_TEXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_HELP_TOOLTIP_TEXT);
            
             // The object-control labels and the AH hopping texts follow the climate help tooltip.
             OBJCTRL_UI_TXT_OBJ =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJCTRL_UI_TXT_OBJ);
             OBJCTRL_UI_TXT_INFO =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJCTRL_UI_TXT_INFO); 
             OBJCTRL_UI_TXT_ERROR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJCTRL_UI_TXT_ERROR);
             OBJCTRL_UI_TXT_WARNING =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJCTRL_UI_TXT_WARNING); 
             OBJCTRL_UI_TXT_BLOCK_SHUTDOWN =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJCTRL_UI_TXT_BLOCK_SHUTDOWN); 
             OBJCTRL_UI_TXT_BLOCK_POWERSAVE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJCTRL_UI_TXT_BLOCK_POWERSAVE);
             EM_N_RESET_TRX_OBJ_AH_HOPPING = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_RESET_TRX_OBJ_AH_HOPPING);
             EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BLOCK_TRX_OBJ_AH_HOPPING_SECTOR);
             CLIMCTRL_POP_BCF_INV_STATE_TITLE=myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_POP_BCF_INV_STATE_TITLE);
             CLIMCTRL_POP_BCF_INV_STATE_MSG=myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_POP_BCF_INV_STATE_MSG);
             CLIMCTRL_POP_BCF_INV_STATE_DESCR=myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_POP_BCF_INV_STATE_DESCR);
             OBJ_CTRL_FILE_WRITE_ERR_TITLE=myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_FILE_WRITE_ERR_TITLE);
             OBJ_CTRL_FILE_WRITE_ERR_ALERT=myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_CTRL_FILE_WRITE_ERR_ALERT);
             HGLT_LED_EVENT_SENT=myBuilder.getStringFromResourceBundle(ResourceBundleType.HGLT_LED_EVENT_SENT);
             EVENT_SENT_STR= myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_SENT_STR);
             
             EVENT_MSG_SENT_LOGICAL_RESET = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_LOGICAL_RESET);
             WITH_RF_AUTODETECTION=myBuilder.getStringFromResourceBundle(ResourceBundleType.WITH_RF_AUTODETECTION);
             EVENT_MSG_SENT_HW_RESET = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_HW_RESET);
             EVENT_MSG_SENT_DEBLOCK = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_DEBLOCK);
             
             EVENT_MSG_SENT_BLOCK = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_BLOCK);
             EVENT_MSG_SENT_SITE_RESET = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_SENT_SITE_RESET);
             EVENT_MSG_ENABLE_ABIS = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ENABLE_ABIS);
             EVENT_MSG_DISABLE_ABIS = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_DISABLE_ABIS);
             EVENT_MSG_ENABLE_VLAN = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_ENABLE_VLAN);
             EVENT_MSG_DISABLE_VLAN = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_DISABLE_VLAN);
            
             RTC_CTRL_UNK_DESC = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_UNK_DESC);
             RTC_CTRL_UNK_ALERT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_UNK_ALERT);
             
             RTC_CTRL_POPUP_TIMEOUT_ACK_NACK = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_POPUP_TIMEOUT_ACK_NACK);
             
             CLIMCTRL_EVENT_FAN_REFRESH_REQ = myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_FAN_REFRESH_REQ);
             CLIMCTRL_EVENT_FAN_REFRESH_RESP = myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_FAN_REFRESH_RESP);
             CLIMCTRL_EVENT_CURRENT_VAL_REQ = myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_CURRENT_VAL_REQ);
             CLIMCTRL_EVENT_CURRENT_VAL_RESP = myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_CURRENT_VAL_RESP);
             CLIMCTRL_EVENT_TRACE_START = myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_TRACE_START);
             CLIMCTRL_EVENT_TRACE_STOP = myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_EVENT_TRACE_STOP);
             
             CLIMCTRL_NO_UNIT_PRESENT_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_NO_UNIT_PRESENT_TITLE);
             CLIMCTRL_NO_UNIT_PRESENT_MSG =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_NO_UNIT_PRESENT_MSG);
             CLIMCTRL_NO_UNIT_PRESENT_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_NO_UNIT_PRESENT_DESCR);
             
             RTC_CTRL_DUMB_ALERT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_DUMB_ALERT);
             RTC_CTRL_TUNE_RSLT_LOG = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_TUNE_RSLT_LOG);
             
             RTC_CTRL_ALL_RTC_ALERT = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_ALL_RTC_ALERT);
             RTC_CTRL_ALL_RTC_DESC = myBuilder.getStringFromResourceBundle(ResourceBundleType.RTC_CTRL_ALL_RTC_DESC);
             OBJ_UNKNOWN_ERR_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_UNKNOWN_ERR_TITLE);
             OBJ_UNKNOWN_ERR_MSG =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_UNKNOWN_ERR_MSG);
             OBJ_UNKNOWN_ERR_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_UNKNOWN_ERR_DESCR);
             
             FORCED_RF_AUTODETECTION_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.FORCED_RF_AUTODETECTION_DESCR);
             BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED =  myBuilder.getStringFromResourceBundle(ResourceBundleType.BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED);
             RESET =  myBuilder.getStringFromResourceBundle(ResourceBundleType.LOGICAL_RESET);
             LOGICAL_RESET_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.LOGICAL_RESET_DESCR);
             RF_AUTODETECTION_YES_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.RF_AUTODETECTION_YES_DESCR);
             RF_AUTODETECTION_NO_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.RF_AUTODETECTION_NO_DESCR);
             OBJ_POP_MASTER_CHAIN_HW_RWSET_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_POP_MASTER_CHAIN_HW_RWSET_DESCR);
             OBJ_POP_MASTER_CHAIN_HW_RESET_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_POP_MASTER_CHAIN_HW_RESET_TITLE);
             EM_N_SECTOR_RESET_ALL_SHUTDOWN_TRX =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_SECTOR_RESET_ALL_SHUTDOWN_TRX);
             EM_N_SECTOR_RESET_ALL_POWERSAVE_TRX =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_SECTOR_RESET_ALL_POWERSAVE_TRX);
             OBJ_POP_MASTER_CHAIN_ALERT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_POP_MASTER_CHAIN_ALERT);
             OBJ_POP_MASTER_CHAIN_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_POP_MASTER_CHAIN_DESCR);
             OBJ_POP_MASTER_CHAIN_TITLE =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_POP_MASTER_CHAIN_TITLE);
             OBJ_MASTER_CHAIN_YES =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_MASTER_CHAIN_YES);
             OBJ_MASTER_CHAIN_NO =  myBuilder.getStringFromResourceBundle(ResourceBundleType.OBJ_MASTER_CHAIN_NO);             

             CLIMCTRL_CONFIRM_DISCON_DESC_START =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_CONFIRM_DISCON_DESC_START);
             CLIMCTRL_CONFIRM_DISCON_DESC_END =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_CONFIRM_DISCON_DESC_END);
             CLIMCTRL_CONFIRM_DISCON_BTN_TEXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_CONFIRM_DISCON_BTN_TEXT);
             CLIMCTRL_CONFIRM_CANCEL_BTN_TEXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_CONFIRM_CANCEL_BTN_TEXT);
             CLIMCTRL_CONFIRM_NO_BTN_TEXT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_CONFIRM_NO_BTN_TEXT);
               
             CLIMCTRL_CONFIRM_DISCON_MSG =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_CONFIRM_DISCON_MSG);            
             
             CLIMCTRL_WARN_DISCON_MSG =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_WARN_DISCON_MSG);
             CLIMCTRL_WARN_DISCON_DESCR =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_WARN_DISCON_DESCR);
             
             CLIMCTRL_UI_TXT_PROFILE_NO_FANS =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_PROFILE_NO_FANS);
             CLIMCTRL_UI_TXT_PROFILE_NOT_USED =  myBuilder.getStringFromResourceBundle(ResourceBundleType.CLIMCTRL_UI_TXT_PROFILE_NOT_USED);
             FAN_VENDOR_ID_LBL  =  myBuilder.getStringFromResourceBundle(ResourceBundleType.FAN_VENDOR_ID);
             BTS_NACK_BUSY_GENERIC_MESSAGE  =  myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_NACK_BUSY_GENERIC_MESSAGE);
             BTS_NACK_BUSY_LOGICAL_RESET = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTS_NACK_BUSY_LOGICAL_RESET);
             FAN_CTRL_NOT_SUPPORTED = myBuilder.getStringFromResourceBundle (ResourceBundleType.FAN_CTRL_NOT_SUPPORTED);
             LOCALCONN_IP_ADDR = myBuilder.getStringFromResourceBundle (ResourceBundleType.LOCALCONN_IP_ADDR);
             EM_N_BAD_BLOCK_FRM_OBJ_PRIM =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BAD_BLOCK_FRM_OBJ_PRIM);
             EM_N_BAD_BLOCK_FRM_OBJ_ALT =  myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BAD_BLOCK_FRM_OBJ_ALT);
             EVENT_MSG_ACK_CHANGE_GPS_DEVICE_CONTROL_MODE = myBuilder.getStringFromResourceBundle (ResourceBundleType.EVENT_MSG_ACK_CHANGE_GPS_DEVICE_CONTROL_MODE);
             EVENT_MSG_NACK_CHANGE_GPS_DEVICE_CONTROL_MODE = myBuilder.getStringFromResourceBundle (ResourceBundleType.EVENT_MSG_NACK_CHANGE_GPS_DEVICE_CONTROL_MODE);

             EMLogger.logInfo("Got all the strings");
        }
        catch (EMException e)
        {
            // The first entry carries the exception itself, and the second adds the key. The key
            // is logged separately from the exception.
            EMLogger.logError("Missing key / value in Resource Bundle", e);
            // myLastKey is set by the builder before each lookup, so it names the entry whose
            // lookup threw.
            EMLogger.logError("Missing key / value in Resource Bundle is " + myLastKey);
            // A static initializer may not throw a checked exception, so EMResourceBundleException
            // is necessarily unchecked. Throwing it aborts class initialization. The first use of
            // the class fails with ExceptionInInitializerError, or with the exception itself if it
            // is an Error, and later uses fail with NoClassDefFoundError.
            throw new EMResourceBundleException (myLastKey);
        }              
    }
    

}//end class BTSControlConstants
