/*
 * Holds the label strings used when configuration data is shown, all looked up from the resource
 * bundle. The second group is read directly by field initializers. The first group starts as null
 * and is filled once by the static block, which calls getStringsFromResourceBundle through the
 * ConfDataConstantsBuilder held in myBuilder. Since the static block runs when the class
 * initializes, a builder passed to setBuilder later does not refill the fields; the shown code
 * never calls getStringsFromResourceBundle again.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class ConfDataConstants {
    // Filled from the resource bundle in getStringsFromResourceBundle
    public static String ADMIN_STATE = null;
    /**
     * Stays null until the static block runs, like every other null-initialized label above the
     * formatting fields.
     */
    public static String COMPOSITE_CELL = null;
    public static String LEAN_GSM = null;
    public static String HOPPING_MODE = null;
    public static String FRAME_NUMBER = null;
    public static String FU_CHANNEL_CONFIG = null;
    public static String T3105_D = null;
    public static String T3105_F = null;
    public static String INTERFERENCE_BAND_LIMITS = null;
    public static String INTERFERENCE_REPORT_TIMER = null;
    public static String RACH_REPORT_TIMER = null;
    public static String AVG_PERIOD_DURING_PREPROCESSING = null;
    public static String POOL_START_TSL = null;
    public static String POOL_END_TSL = null;
    public static String EGPRS_POOL_START_TSL = null;
    public static String EGPRS_POOL_END_TSL = null;
    public static String HOPPING_GROUP_NUMBER = null;
    public static String HOPPING_GROUP_TYPE = null;
    public static String RADIO_DEF_FOR_TS = null;
    public static String MOBILE_ALLOCATION_INDEX_OFFSET = null;
    public static String NUM_OF_HOP_GROUPS = null;
    public static String TRX_HOPPING_GROUP_CONFIGURATION_FOR_TS = null;
    public static String TIMESLOT_MAP = null;
    public static String NOT_APPLICABLE = null;
    public static String MOBILE_ALLOCATION_TABLE = null;
    public static String CELL_ALLOC_BIT_MAP = null;
    public static String ARFN_MAP_TABLE = null;
    public static String TRX_MAP_TABLE = null;
    public static String MAIO_TABLE = null;
    public static String ARFN_TABLE = null;
    public static String BCCH_TRX_ID = null;
    public static String UL_RLT_Increase_Step_AMR_HR = null;
    public static String UL_RLT_Increase_Step_AMR = null;
    public static String UL_RLT_Increase_Step_Non_AMR = null;
    public static String HSN = null;
    public static String RX_DIFF_LIMIT = null;
    
    public static String SECTOR_AH_MODE = null;
    public static String SECTOR_RX_DIVERSITY = null;

    /**
     * Formatting pieces for laid-out output: a two-space left indent and a colon separator
     * preceded by a space.
     */
    public static String OFFSET_FROM_LEFT = "  ";
    public static String SEPERATOR_ON_RIGHT = " :";
    
    /**
     * Number of rows used for the ARFN table layout.
     */
    public static int NUMBER_OF_ROWS_ARFN_TABLE = 4;
    /**
     * 255 is the largest value an unsigned byte can hold (0xFF).
     */
    public static int NONE_NA_VALUE = 255;
    /**
     * 65535 is the largest value an unsigned 16-bit field can hold (0xFFFF), the two-byte
     * counterpart of NONE_NA_VALUE.
     */
    public static int NONE_NA_VALUE_TWO_BYTES = 65535;

    // Read directly from the resource bundle
    public static String BTS_ID = EMResourceBundle.getMessage(ResourceBundleType.BTS_ID);
    /**
     * These initializers call EMResourceBundle directly, not through myBuilder, so a substituted
     * builder never affects them.
     */
    public static String BSS_BTS_ID = EMResourceBundle.getMessage(ResourceBundleType.BSS_BTS_ID);
    public static String TRX_ID = EMResourceBundle.getMessage(ResourceBundleType.TRX_ID);
    public static String ARFN = EMResourceBundle.getMessage(ResourceBundleType.ARFN);
    public static String BCC = EMResourceBundle.getMessage(ResourceBundleType.BCC);
    public static String NCC = EMResourceBundle.getMessage(ResourceBundleType.NCC);
    public static String TSC = EMResourceBundle.getMessage(ResourceBundleType.TSC);
    public static String NY1 = EMResourceBundle.getMessage(ResourceBundleType.NY1);
    public static String PCM_ID = EMResourceBundle.getMessage(ResourceBundleType.PCM_ID);
    public static String BCCH_ARFN = EMResourceBundle.getMessage(ResourceBundleType.BCCH_ARFN);
    public static String ROW = EMResourceBundle.getMessage(ResourceBundleType.ROW);

    /**
     * Must stay above the static block: Java runs static initializers in textual order, so if this
     * moved below, getStringsFromResourceBundle would dereference a null builder during class
     * initialization.
     */
    private static ConfDataConstantsBuilder myBuilder = new ConfDataConstantsBuilder();

    static {getStringsFromResourceBundle();}
    
    /**
     * Replaces the builder for any later lookups made through it. The fields already filled at
     * class initialization keep their values.
     */
    public static void setBuilder(ConfDataConstantsBuilder inRef){
    	myBuilder = inRef;
    }
    
    /**
     * Protected and static, so it can be subclassed within the package or by subclasses to return
     * other strings. The default getMessage delegates to EMResourceBundle.
     */
    protected static class ConfDataConstantsBuilder {
        public String getMessage(ResourceBundleType key) {
        	// Entry and exit are both logged before the lookup runs, so the exit log entry comes
        	// before the bundle is read.
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
        	
            return EMResourceBundle.getMessage(key);
        }
    }
    
    /**
     * Assigns each null-initialized label from the builder, one key per field with the same name.
     * It is called only from the static block, so it runs exactly once per class load. Any
     * exception thrown by the builder here surfaces as a class-initialization failure of
     * ConfDataConstants.
     */
    private static void getStringsFromResourceBundle(){
    	EMLogger.logMethodEntry();
        ADMIN_STATE = myBuilder.getMessage(ResourceBundleType.ADMIN_STATE);
        COMPOSITE_CELL = myBuilder.getMessage(ResourceBundleType.COMPOSITE_CELL);
        LEAN_GSM = myBuilder.getMessage(ResourceBundleType.LEAN_GSM);
        HOPPING_MODE = myBuilder.getMessage(ResourceBundleType.HOPPING_MODE);
        HOPPING_MODE = myBuilder.getMessage(ResourceBundleType.HOPPING_MODE);
        FRAME_NUMBER = myBuilder.getMessage(ResourceBundleType.FRAME_NUMBER);
        FU_CHANNEL_CONFIG = myBuilder.getMessage(ResourceBundleType.FU_CHANNEL_CONFIG);
        T3105_D = myBuilder.getMessage(ResourceBundleType.T3105_D);
        T3105_F = myBuilder.getMessage(ResourceBundleType.T3105_F);
        INTERFERENCE_BAND_LIMITS = myBuilder.getMessage(ResourceBundleType.INTERFERENCE_BAND_LIMITS);
        INTERFERENCE_REPORT_TIMER = myBuilder.getMessage(ResourceBundleType.INTERFERENCE_REPORT_TIMER);
        RACH_REPORT_TIMER = myBuilder.getMessage(ResourceBundleType.RACH_REPORT_TIMER);
        AVG_PERIOD_DURING_PREPROCESSING = myBuilder.getMessage(ResourceBundleType.AVG_PERIOD_DURING_PREPROCESSING);
        POOL_START_TSL = myBuilder.getMessage(ResourceBundleType.POOL_START_TSL);
        POOL_END_TSL = myBuilder.getMessage(ResourceBundleType.POOL_END_TSL);
        EGPRS_POOL_START_TSL = myBuilder.getMessage(ResourceBundleType.EGPRS_POOL_START_TSL);
        EGPRS_POOL_END_TSL = myBuilder.getMessage(ResourceBundleType.EGPRS_POOL_END_TSL);
        HOPPING_GROUP_NUMBER = myBuilder.getMessage(ResourceBundleType.HOPPING_GROUP_NUMBER);
        HOPPING_GROUP_TYPE = myBuilder.getMessage(ResourceBundleType.HOPPING_GROUP_TYPE);
        RADIO_DEF_FOR_TS = myBuilder.getMessage(ResourceBundleType.RADIO_DEF_FOR_TS);
        MOBILE_ALLOCATION_INDEX_OFFSET = myBuilder.getMessage(ResourceBundleType.MOBILE_ALLOCATION_INDEX_OFFSET);
        NUM_OF_HOP_GROUPS = myBuilder.getMessage(ResourceBundleType.NUM_OF_HOP_GROUPS);
        TRX_HOPPING_GROUP_CONFIGURATION_FOR_TS = myBuilder.getMessage(ResourceBundleType.TRX_HOPPING_GROUP_CONFIGURATION_FOR_TS);
        TIMESLOT_MAP = myBuilder.getMessage(ResourceBundleType.TIMESLOT_MAP);
        NOT_APPLICABLE = myBuilder.getMessage(ResourceBundleType.NOT_APPLICABLE);
        MOBILE_ALLOCATION_TABLE = myBuilder.getMessage(ResourceBundleType.MOBILE_ALLOCATION_TABLE);
        // RX_DIFF_LIMIT is read here, between MOBILE_ALLOCATION_TABLE and CELL_ALLOC_BIT_MAP; the
        // order of assignments does not matter because each lookup is independent.
        RX_DIFF_LIMIT = myBuilder.getMessage(ResourceBundleType.RX_DIFF_LIMIT);
        CELL_ALLOC_BIT_MAP = myBuilder.getMessage(ResourceBundleType.CELL_ALLOC_BIT_MAP);
        ARFN_MAP_TABLE = myBuilder.getMessage(ResourceBundleType.ARFN_MAP_TABLE);
        TRX_MAP_TABLE = myBuilder.getMessage(ResourceBundleType.TRX_MAP_TABLE);
        MAIO_TABLE = myBuilder.getMessage(ResourceBundleType.MAIO_TABLE);
        ARFN_TABLE = myBuilder.getMessage(ResourceBundleType.ARFN_TABLE);
        BCCH_TRX_ID= myBuilder.getMessage(ResourceBundleType.BCCH_TRX_ID); 
        HSN = myBuilder.getMessage(ResourceBundleType.HSN);
        SECTOR_AH_MODE = myBuilder.getMessage(ResourceBundleType.SECTOR_AH_MODE);
        SECTOR_RX_DIVERSITY = myBuilder.getMessage(ResourceBundleType.SECTOR_RX_DIVERSITY);
        UL_RLT_Increase_Step_AMR_HR= myBuilder.getMessage(ResourceBundleType.UL_RLT_Increase_Step_AMR_HR);
        UL_RLT_Increase_Step_AMR= myBuilder.getMessage(ResourceBundleType.UL_RLT_Increase_Step_AMR);
        UL_RLT_Increase_Step_Non_AMR= myBuilder.getMessage(ResourceBundleType.UL_RLT_Increase_Step_Non_AMR);
        EMLogger.logMethodExit();
    }
}
