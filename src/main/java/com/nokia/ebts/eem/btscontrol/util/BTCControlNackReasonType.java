/*
 * Holds a fixed set of NACK reason objects, each pairing an integer reason ID with a display text
 * loaded from the resource bundle. A static block fetches every text through a builder object
 * before any reason constant is created. The builder records each key it requests in a shared
 * static field, so the key that failed can be logged and reported. Because Java runs static
 * initializers in the order they appear, the string fields, then the builder, then the static
 * block, then the constants must stay in this order. A failed lookup stops class initialization.
 */
package com.nokia.ebts.eem.btscontrol.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This enumeration class will be used to map the NACK messages received from the BTS by their ID. Each reason has
 * an ID and a text description read from the resource bundle.
 */

public class BTCControlNackReasonType {

	/**
	 * This static variable will be used in case of an error to identify the first key not found.
	 */
	private static ResourceBundleType myLastKey = null;
	/**
	 * Like every text field below, this one starts as null and is set only by the static block.
	 * The explicit null initializers run before that block because they appear above it. A text
	 * field declared after the block would have its loaded value reset to null.
	 */
	private static String UNKNOWN_NACK_REASON = null;

	//EMGEN Reasons
	private static String BTS_NACK_BUSY_STR = null;
	/**
	 * Texts for the generic reasons, with IDs 0 to 12. Each is read once during class
	 * initialization and then copied into its constant.
	 */
	private static String BTS_NACK_BAD_MESSAGE_STR = null;
	private static String BTS_NACK_BAD_VALUE_STR = null;
	private static String EM_N_OMU_LINK_NOT_AVAILABLE = null;
	private static String EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED = null;
	private static String BTS_NACK_M_OUT_OF_STATE_STR = null;
	private static String BTS_NACK_EXEC_PROB_STR = null;
	private static String BTS_NACK_BAD_PARAMETER_STR = null;
	private static String BTS_NACK_INV_OBJECT_ID_STR = null;
	private static String BTS_NACK_OBJECT_NOT_ALLOWED_STR = null;
	private static String BTS_NACK_INV_OBJECT_STATE_STR = null;
	private static String BTS_NACK_INIT_NOT_COMPL_STR = null;
	private static String BTS_NACK_SEQUENCE_ERROR_STR = null;

	//Specific Reasons
	private static String BTSC_EM_N_INVALID_RTC_NBR = null;
	/**
	 * Texts for the reasons whose IDs fall between 65001 and 65128. Each field is paired with one
	 * constant at the end of the class, apart from the shared text noted there.
	 */
	private static String BTSC_EM_N_BAD_LOCBLOCK_OBJ = null;
	private static String BTSC_EM_N_BAD_LOCBLOCK_STATE = null;
	private static String BTSC_EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR = null;
	private static String BTSC_EM_N_BLOCK_OBJECT_NO_ALRM_ACK = null;
	private static String BTSC_EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK = null;
	private static String BTSC_EM_N_HGLT_ALREADY_GOING_ON = null;
	private static String BTSC_EM_N_INV_CLIMATE_CTRL_STATE = null;
	private static String BTSC_EM_N_INVALID_HGLT_TIMEOUT_VALUE = null;
	private static String BTSC_EM_N_RESET_BCF_NO_ALARM_ACK = null;
	private static String BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX = null;
	private static String BTSC_EM_N_RESET_TRX_BB_HOPPING = null;
	private static String BTSC_EM_N_SET_FAN_SPEED_FAIL = null;
	private static String BTSC_EM_N_CMD_MODE_NACK = null;
	private static String BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE = null;
	private static String EM_N_TRX_NOR_CONFIGURED = null;
	private static String EM_N_SLAVE_DUMB = null;
	private static String BTSC_EM_N_HW_MODULE_NOT_EXIST = null;
	private static String BTSC_EM_N_INVALID_MODULE_ID = null;
	private static String BTSC_EM_N_RESET_OBJ_BLOCKED  = null;
	private static String EM_N_RESET_SECTOR_EMPTY = null;
	private static String EM_N_LAPD_CUTOFF_ONGOING = null;
	private static String EM_N_LAPD_DISABLED = null;
	private static String EM_N_LAPD_ENABLED = null;
	private static String EM_N_LOCAL_USE = null;
	private static String EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR = null;
	private static String EM_N_RESET_TRX_OBJ_AH_HOPPING = null;

	/** This field is used to set and get the text description associated with an enumeration. */
	private String text = null;
	/** This will be used to get the enumeration ID. */
	private int id = 0;
	
	/**
	 * This will be used to set the value of the local reference of the builder.
	 * 
	 * @param inRef
	 */  
    public static void setBuilder(BTSControlNACKReasonBuilder inRef) {
    	// Any call to this static method first triggers class initialization, and that runs the
    	// static block with the default builder created at field declaration. A builder passed in
    	// here therefore cannot change the texts already loaded. It only replaces the object held
    	// in myBuilder afterwards.
    	myBuilder = inRef;
    }
    
	/**
	 * This is a constructor to set the value of a enumeration's identity.
	 * 
	 * @param inId - an ID that will be assigned to the enumeration.
	 * @param inText - the text representation of an enumeration ID.
	 */
	private BTCControlNackReasonType(int inId, String inText) {
		// The text reference is copied into the instance when the object is built. Later
		// assignments to the static text fields would not reach constants that already exist.
		this.id = inId;
		this.text = inText;
	}

	/**
	 * Reads the NACK reason texts from the resource bundle and remembers the last key requested, so that a
	 * missing key can be reported.
	 */
    protected static class BTSControlNACKReasonBuilder {
    	
    	/**
    	 * This is the method will retrieve the value from the resource bundle.
    	 * 
    	 * @param key - the key to be searched in the resource bundle. This is the key for which the value has to be searched in the
    	 * resource bundle.
    	 */
    	public String getStringFromResourceBundle(ResourceBundleType key) throws EMException{
    		// Entry and exit are both logged before the lookup, so a lookup that throws still
    		// produces a matching exit entry in the log.
    		EMLogger.logMethodEntry();
    		EMLogger.logMethodExit();
    		// The key is stored before the lookup so that, if getMessage throws, myLastKey names
    		// the exact key that failed. The catch block in the static initializer reads it for
    		// its log line and its exception. The field is shared static state, so it keeps only
    		// the most recent key.
    		myLastKey = key;
    		// Any EMException from the bundle lookup propagates unchanged to the caller, which
    		// here is the static block.
    		return EMResourceBundle.getMessage(key);
    	}
    }
    
	/**
	 * Getter for the ID.
	 * 
	 * @return the ID for the enumeration.
	 */
	public int getId() {
		// The generic reasons use 0 to 12, the specific ones 65001 to 65128, and the unknown
		// reason Integer.MAX_VALUE, which none of the others use.
		return this.id;
	}

	/**
	 * Getter for the text description of the enumeration.
	 * 
	 * @return the text description of the enumeration.
	 */
	public String getText() {
		// The text is fixed when the object is built, so it reflects the resource bundle as it was
		// at class initialization.
		return this.text;
	}
	
    // Reason Builder for populating the Resource Bundle Key values
    static private BTSControlNACKReasonBuilder myBuilder = new BTSControlNACKReasonBuilder();

    // Texts are loaded before the constants below are created; a missing key stops class initialization.
    static {
        // Each lookup runs in sequence, and the first one that throws skips all the lookups after
        // it, leaving their fields null. The block still ends by throwing, so no constant is built
        // from a partial set. The order of these calls does not matter for success, but it decides
        // which key gets reported first.
        try {
            UNKNOWN_NACK_REASON = myBuilder.getStringFromResourceBundle(ResourceBundleType.UNKNOWN_NACK_REASON);
            EM_N_OMU_LINK_NOT_AVAILABLE = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_OMU_LINK_NOT_AVAILABLE);
            EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED);
            BTS_NACK_BUSY_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR);
            BTS_NACK_BAD_MESSAGE_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_BAD_MESSAGE_STR);
            BTS_NACK_BAD_VALUE_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_BAD_VALUE_STR);
            BTS_NACK_M_OUT_OF_STATE_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_M_OUT_OF_STATE_STR);
            BTS_NACK_EXEC_PROB_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_EXEC_PROB_STR);
            BTS_NACK_BAD_PARAMETER_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_BAD_PARAMETER_STR);
            BTS_NACK_INV_OBJECT_ID_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_INV_OBJECT_ID_STR);
            BTS_NACK_OBJECT_NOT_ALLOWED_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_OBJECT_NOT_ALLOWED_STR);
            BTS_NACK_INV_OBJECT_STATE_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_INV_OBJECT_STATE_STR);
            BTS_NACK_INIT_NOT_COMPL_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_INIT_NOT_COMPL_STR);
            BTS_NACK_SEQUENCE_ERROR_STR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_SEQUENCE_ERROR_STR);
            BTSC_EM_N_INVALID_RTC_NBR = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_INVALID_RTC_NBR);
            BTSC_EM_N_BAD_LOCBLOCK_OBJ = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_BAD_LOCBLOCK_OBJ);
            BTSC_EM_N_BAD_LOCBLOCK_STATE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_BAD_LOCBLOCK_STATE);
            BTSC_EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR);
            BTSC_EM_N_BLOCK_OBJECT_NO_ALRM_ACK = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_BLOCK_OBJECT_NO_ALRM_ACK);
            BTSC_EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK);
            BTSC_EM_N_HGLT_ALREADY_GOING_ON = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_HGLT_ALREADY_GOING_ON);
            BTSC_EM_N_INV_CLIMATE_CTRL_STATE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_INV_CLIMATE_CTRL_STATE);
            BTSC_EM_N_INVALID_HGLT_TIMEOUT_VALUE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_INVALID_HGLT_TIMEOUT_VALUE);
            BTSC_EM_N_RESET_BCF_NO_ALARM_ACK = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_RESET_BCF_NO_ALARM_ACK);
            BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX);
            BTSC_EM_N_RESET_TRX_BB_HOPPING = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_RESET_TRX_BB_HOPPING);
            BTSC_EM_N_SET_FAN_SPEED_FAIL = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_SET_FAN_SPEED_FAIL);
            BTSC_EM_N_CMD_MODE_NACK = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_CMD_MODE_NACK);
            BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE);
            EM_N_TRX_NOR_CONFIGURED = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_TRX_NOR_CONFIGURED);
            EM_N_SLAVE_DUMB = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_SLAVE_DUMB);
            BTSC_EM_N_HW_MODULE_NOT_EXIST = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_HW_MODULE_NOT_EXIST);
            BTSC_EM_N_INVALID_MODULE_ID = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_INVALID_MODULE_ID);
            BTSC_EM_N_RESET_OBJ_BLOCKED = myBuilder.getStringFromResourceBundle(ResourceBundleType.BTSC_EM_N_RESET_OBJ_BLOCKED);
            EM_N_RESET_SECTOR_EMPTY = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_RESET_SECTOR_EMPTY);
            EM_N_LAPD_CUTOFF_ONGOING = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_LAPD_CUTOFF_ONGOING);
            EM_N_LAPD_DISABLED = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_LAPD_DISABLED);
            EM_N_LAPD_ENABLED = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_LAPD_ENABLED);
            EM_N_LOCAL_USE = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_LOCAL_USE);
            // This field is filled from a key whose name differs from the field name, so look up
            // the key shown here when editing bundle entries.
            EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_BLOCK_TRX_OBJ_AH_HOPPING_SECTOR);
            EM_N_RESET_TRX_OBJ_AH_HOPPING = myBuilder.getStringFromResourceBundle(ResourceBundleType.EM_N_RESET_TRX_OBJ_AH_HOPPING);
        } catch (EMException e) {
            // Two log lines are written: one with the exception itself, and one naming the key
            // held in myLastKey at the time of failure.
            EMLogger.logError("Missing key / value in Resource Bundle", e);
            EMLogger.logError("Missing key / value in Resource Bundle is " + myLastKey);
            // A static initializer cannot throw a checked exception, so this only compiles because
            // EMResourceBundleException is unchecked. The JVM wraps it in
            // ExceptionInInitializerError. Any later use of the class in the same class loader
            // then fails with NoClassDefFoundError instead of retrying the load.
            throw new EMResourceBundleException(myLastKey);
        }
    }
    
    /**
     * These are the NACK reasons with the IDs received in the NACK messages.
     * 
     * There will also be additional NACK REASONS that need to be handled due to certain cases. These handling are moved into this file based on what the control EM
     * does. Therefore for the BBCol components these messages might not be found.
     */
    public static final BTCControlNackReasonType BTSCONTROL_UNKNOWN_NACK_REASON = new BTCControlNackReasonType(Integer.MAX_VALUE, UNKNOWN_NACK_REASON);
    
    /**
     * The unknown reason above takes Integer.MAX_VALUE, so it cannot collide with any ID a BTS
     * message carries here. The generic reasons here use IDs 0 through 7.
     */
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_BUSY_STR = new BTCControlNackReasonType(0, BTS_NACK_BUSY_STR);
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_BAD_MESSAGE_STR = new BTCControlNackReasonType(1, BTS_NACK_BAD_MESSAGE_STR);
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_BAD_VALUE_STR =  new BTCControlNackReasonType(2, BTS_NACK_BAD_VALUE_STR);
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_M_OUT_OF_STATE_STR = new BTCControlNackReasonType(3, BTS_NACK_M_OUT_OF_STATE_STR);
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_EXEC_PROB_STR = new BTCControlNackReasonType(4, BTS_NACK_EXEC_PROB_STR);
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_BAD_PARAMETER_STR = new BTCControlNackReasonType(5, BTS_NACK_BAD_PARAMETER_STR);
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_INV_OBJECT_ID_STR = new BTCControlNackReasonType(6, BTS_NACK_INV_OBJECT_ID_STR);
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_OBJECT_NOT_ALLOWED_STR = new BTCControlNackReasonType(7, BTS_NACK_OBJECT_NOT_ALLOWED_STR);
    /**
     * After ID 7 the generic IDs continue at 9, 11 and 12. Values 8 and 10 have no constant in
     * this class.
     */
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_INV_OBJECT_STATE_STR = new BTCControlNackReasonType(9, BTS_NACK_INV_OBJECT_STATE_STR);
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_INIT_NOT_COMPL_STR = new BTCControlNackReasonType(11, BTS_NACK_INIT_NOT_COMPL_STR);
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_SEQUENCE_ERROR_STR = new BTCControlNackReasonType(12, BTS_NACK_SEQUENCE_ERROR_STR);
    
    // Specific reasons
    
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_INVALID_RTC_NBR = new BTCControlNackReasonType(0xFE0B, BTSC_EM_N_INVALID_RTC_NBR);
    /**
     * The first specific reason above writes its ID in hex: 0xFE0B is 15·4096 + 14·256 + 11 =
     * 65035. That places it between 65034 and 65036 in the same decimal range used from here on.
     * The IDs below are not listed in numeric order, so find a reason by value rather than by
     * position.
     */
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_BAD_LOCBLOCK_OBJ = new BTCControlNackReasonType(65003, BTSC_EM_N_BAD_LOCBLOCK_OBJ);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_BAD_LOCBLOCK_STATE = new BTCControlNackReasonType(65004, BTSC_EM_N_BAD_LOCBLOCK_STATE);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR =  new BTCControlNackReasonType(65041, BTSC_EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_BLOCK_OBJECT_NO_ALRM_ACK = new BTCControlNackReasonType(65043, BTSC_EM_N_BLOCK_OBJECT_NO_ALRM_ACK);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK = new BTCControlNackReasonType(65044, BTSC_EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_HGLT_ALREADY_GOING_ON = new BTCControlNackReasonType(65052, BTSC_EM_N_HGLT_ALREADY_GOING_ON);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_INV_CLIMATE_CTRL_STATE = new BTCControlNackReasonType(65055, BTSC_EM_N_INV_CLIMATE_CTRL_STATE);
    /**
     * ID 65051 sits between the 65044 and 65052 entries in value. It is declared after them but is
     * still a separate, unique ID.
     */
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_INVALID_HGLT_TIMEOUT_VALUE = new BTCControlNackReasonType(65051, BTSC_EM_N_INVALID_HGLT_TIMEOUT_VALUE);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_RESET_BCF_NO_ALARM_ACK = new BTCControlNackReasonType(65040, BTSC_EM_N_RESET_BCF_NO_ALARM_ACK);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX = new BTCControlNackReasonType(65037, BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_RESET_TRX_BB_HOPPING = new BTCControlNackReasonType(65039, BTSC_EM_N_RESET_TRX_BB_HOPPING);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_SET_FAN_SPEED_FAIL = new BTCControlNackReasonType(65058, BTSC_EM_N_SET_FAN_SPEED_FAIL);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_CMD_MODE_NACK  = new BTCControlNackReasonType(65053, BTSC_EM_N_CMD_MODE_NACK);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE  = new BTCControlNackReasonType(65057, BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE);
    /**
     * The two constants here reuse the EM_N prefix from their text fields. Their IDs, 65031 and
     * 65025, fall in the same specific range as the BTSC ones.
     */
    public static final BTCControlNackReasonType BTSCONTROL_EM_N_TRX_NOR_CONFIGURED = new BTCControlNackReasonType(65031, EM_N_TRX_NOR_CONFIGURED);
    public static final BTCControlNackReasonType BTSCONTROL_EM_N_SLAVE_DUMB = new BTCControlNackReasonType(65025, EM_N_SLAVE_DUMB);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_HW_MODULE_NOT_EXIST  = new BTCControlNackReasonType(65034, BTSC_EM_N_HW_MODULE_NOT_EXIST);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_INVALID_MODULE_ID  = new BTCControlNackReasonType(65047, BTSC_EM_N_INVALID_MODULE_ID);
    public static final BTCControlNackReasonType BTSCONTROL_BTSC_EM_N_RESET_OBJ_BLOCKED  = new BTCControlNackReasonType(65038, BTSC_EM_N_RESET_OBJ_BLOCKED);
    public static final BTCControlNackReasonType BTSCONTROL_EM_N_RESET_SECTOR_EMPTY = new BTCControlNackReasonType(65036, EM_N_RESET_SECTOR_EMPTY);
    public static final BTCControlNackReasonType BTSCONTROL_EM_N_LAPD_CUTOFF_ONGOING = new BTCControlNackReasonType(65042, EM_N_LAPD_CUTOFF_ONGOING);
    public static final BTCControlNackReasonType BTSCONTROL_EM_N_LAPD_DISABLED = new BTCControlNackReasonType(65019, EM_N_LAPD_DISABLED);
    public static final BTCControlNackReasonType BTSCONTROL_EM_N_LAPD_ENABLED = new BTCControlNackReasonType(65020, EM_N_LAPD_ENABLED);
    public static final BTCControlNackReasonType BTSCONTROL_EM_N_LOCAL_USE = new BTCControlNackReasonType(65001, EM_N_LOCAL_USE);
    /**
     * This text was loaded near the start of the static block, but its constant is declared here.
     * Only declaration order against the static block matters, not the order of the lookups within
     * it.
     */
    public static final BTCControlNackReasonType BTSCONTROL_EM_N_OMU_LINK_NOT_AVAILABLE  = new BTCControlNackReasonType(65072, EM_N_OMU_LINK_NOT_AVAILABLE);
    /**
     * This reason carries its own ID, 65074, but reuses the text loaded for the generic ID 9
     * reason. Both constants therefore show the same description, and a change to that bundle
     * entry affects both.
     */
    public static final BTCControlNackReasonType BTSCONTROL_BTS_NACK_BLOCK_SHUTDOWN_STATE = new BTCControlNackReasonType(65074, BTS_NACK_INV_OBJECT_STATE_STR);
	public static final BTCControlNackReasonType BTSCONTROL_EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED = new BTCControlNackReasonType(65073, EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED);
	/**
	 * The text field used here is filled from the key mapped at the end of the static block, so
	 * the constant and its field keep different names.
	 */
	public static final BTCControlNackReasonType BTSCONTROL_EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR = new BTCControlNackReasonType(65101, EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR);
    /**
     * This is the highest specific ID in the class, 65128. Every constant here is created after
     * the static block, so each one picks up its loaded text.
     */
    public static final BTCControlNackReasonType BTSCONTROL_EM_N_RESET_TRX_OBJ_AH_HOPPING = new BTCControlNackReasonType(65128, EM_N_RESET_TRX_OBJ_AH_HOPPING);
}
