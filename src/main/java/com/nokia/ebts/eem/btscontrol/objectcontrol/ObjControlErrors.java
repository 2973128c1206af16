package com.nokia.ebts.eem.btscontrol.objectcontrol;

import com.nokia.ebts.eem.btscontrol.util.BTCControlNackReasonType;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class is used for defining the error codes from EP.
 * The error code can take same value for different NACK Cause.
 * So, this class is used to find out the exact NACK Cause for given error code.
 * The NACK Cause keys are defined in BTSControlConstants.
 * 
 */

public class ObjControlErrors {

   /**
    * EP primary NACK Cause string represented by String.
    */
   private String primaryKey = null;

   /**
    * Alternate NACK Cause string represented by String.
    */
   private String alternateKey = null;

   /**
    * Error Code of the NACK Cause.
    */
   private int interfaceCode;
      
   /**
    * ME primary NACK Cause string represented by String. 
    */
   private String primaryKeyME = null; 
   
   /**
    * ME alternate NACK Cause string represented by String. 
    */
   private String alternateKeyME = null; 
   
   /**
    * HashMap consisting of Primary NACK Causes
    * for EP with their respective Error Code.
    */
   private static HashMap myPrimaryReasonHashMap = new HashMap();
   
   /**
    * HashMap consisting of Alternate NACK Causes for EP with their respective Error Code.
    */
   private static HashMap myAlternateReasonHashMap = new HashMap();

   /**
    * HashMap consisting of Primary NACK Causes for ME with their respective Error Code.
    */
   private static HashMap myPrimaryReasonHashMapME = new HashMap(); 
   
   /**
    * HashMap consisting of Alternate NACK Causes for ME with their respective Error Code.
    */
   private static HashMap myAlternateReasonHashMapME = new HashMap(); 

    /**
     * Parameterized constructor of ObjControlErrors class.
     * 
     * @param code
     *            Error code for specific NACK Cause.
     * @param primKeyEP
     *            Primary NACK Cause generated from EP.
     * @param alterKeyEP
     *            Alternate NACK Cause generated from EP.
     * @param primKeyME
     *            Primary NACK Cause generated from ME.
     * @param alterKeyME
     *            Alternate NACK Cause generated from ME.
     * 
     */

    private ObjControlErrors(final int code, final String primKeyEP, final String alterKeyEP, final String primKeyME, final String alterKeyME) {
        // Every constant below calls this constructor during class initialisation, so the four
        // static maps must stay declared above the constants. If they were declared after them,
        // they would still be null here and loading the class would fail.
        EMLogger.logMethodEntry();
        // The instance keeps its own code and keys even when a later constant overwrites the map
        // entry for the same code. So getPrimaryKey() can differ from
        // getPrimReason(getInterfaceCode(), ...). For example,
        // EM_N_BAD_BLOCK_STATE.getPrimaryKey() is EM_N_BAD_BLOCK_STATE_PRIM, but
        // getPrimReason(65004, EP) gives EM_N_BAD_BLOCK_OBJ_PRIM.
        this.interfaceCode = code;
        this.primaryKey = primKeyEP;
        this.alternateKey = alterKeyEP;
        // EP reasons
        myPrimaryReasonHashMap.put(code, new String(primKeyEP).intern());
        // Codes are not unique: 65003, 65004 and 0 each belong to two constants. put replaces the
        // earlier entry, so for a shared code the primary text is always that of the constant
        // declared last. For 0, BTS_NACK_BUSY's texts replace those of
        // SECTOR_RESET_ALL_SHUTDOWN_TRX. Reordering the constants changes what those codes resolve
        // to.
        if(alterKeyEP != null){
            // An alternate is stored only when non-null, so a later constant with a null alternate
            // leaves the earlier one in place. For 65003 the alternate stays
            // EM_N_BAD_BLOCK_STATE_ALT after BAD_BLOCK_PARENT_OBJ, and for 65004 after
            // EM_N_DEBLOCK_PARENT_LOCBLOCK_OBJ. A code that never gets an alternate has no entry,
            // and getAltReason falls back to the general lookup for it.
            myAlternateReasonHashMap.put(code, new String(alterKeyEP));
        }
        // ME reasons
        this.primaryKeyME = primKeyME;
        this.alternateKeyME = alterKeyME;
        // new String throws NullPointerException on null, as the EP primary above does, so both
        // primary keys are required. Because this runs during class initialisation, a null primary
        // key surfaces as ExceptionInInitializerError, and the class cannot be used afterwards.
        myPrimaryReasonHashMapME.put(code, new String(primKeyME));
        // The ME maps are filled independently of the EP maps, so one code may map to different
        // texts per mode. Code 0 gives BTS_NACK_BUSY_LOGICAL_RESET for EP and
        // BTS_NACK_BUSY_GENERIC_MESSAGE for ME.
        if(alterKeyME != null){
            myAlternateReasonHashMapME.put(code, new String(alterKeyME));
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Private default constructor.
     * 
     */
    private ObjControlErrors() {
    }
    
    /**
     * Defining the error code for NACK Cause:
     * "BTS Control Error: Invalid object Id." for EP.
     * 
     */
    public static final ObjControlErrors BTS_NACK_INV_OBJECT_ID =new ObjControlErrors(6,BTSControlConstants.BTS_NACK_INV_OBJECT_ID,null,
            BTSControlConstants.BTS_NACK_INV_OBJECT_ID,null);

    
    /**
     * Defining the error code for NACK Cause: 
     * "Sector reset requested for empty sector" for EP.
     * 
    */     
    public static final ObjControlErrors EM_N_RESET_SECTOR_EMPTY =new ObjControlErrors(65036,BTSControlConstants.EM_N_RESET_SECTOR_EMPTY,null,
            BTSControlConstants.EM_N_RESET_SECTOR_EMPTY,null);
    
    
    /**
     * Defining the error code for NACK Cause:
     * "Block requested for empty sector" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_BLOCK_SECTOR_EMPTY =new ObjControlErrors(65060,BTSControlConstants.EM_N_BLOCK_SECTOR_EMPTY,null,
            BTSControlConstants.EM_N_BLOCK_SECTOR_EMPTY,null);
    
    
    /**
     * Defining the error code for NACK Cause:
     * "Sector reset requested when there are locked or blocked TRX in the sector" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX =new ObjControlErrors(65037,BTSControlConstants.EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX,null,
            BTSControlConstants.EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX,null);
            
    /**
     * Defining the error code for NACK Cause:
     * "Reset requested for blocked object" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_RESET_OBJ_BLOCKED =new ObjControlErrors(65038,BTSControlConstants.EM_N_RESET_OBJ_BLOCKED,null,
            BTSControlConstants.EM_N_RESET_OBJ_BLOCKED,null);
    
            
    /**
     * Defining the error code for NACK Cause:
     * "Reset requested for TRX containing baseband hopping or broadband combined SCF objects" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_RESET_TRX_BB_HOPPING =new ObjControlErrors(65039,BTSControlConstants.EM_N_RESET_TRX_BB_HOPPING,null,
            BTSControlConstants.EM_N_RESET_TRX_BB_HOPPING,null);
    

    /**
     * Defining the error code for NACK Cause:
    * "Bad block state (currently powered down)" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_BAD_BLOCK_STATE = new ObjControlErrors(65004,
            BTSControlConstants.EM_N_BAD_BLOCK_STATE_PRIM, BTSControlConstants.EM_N_BAD_BLOCK_STATE_ALT, BTSControlConstants.EM_N_BAD_BLOCK_STATE_PRIM, BTSControlConstants.EM_N_BAD_BLOCK_STATE_ALT);
     
    /**
     * Defining the error code for NACK Cause:
     * "Bad block object" for EP.
     * 
     */

    public static final ObjControlErrors EM_N_BAD_BLOCK_OBJ =new ObjControlErrors(65003,BTSControlConstants.EM_N_BAD_BLOCK_OBJ_PRIM,BTSControlConstants.EM_N_BAD_BLOCK_STATE_ALT,
            BTSControlConstants.EM_N_BAD_BLOCK_OBJ_PRIM,BTSControlConstants.EM_N_BAD_BLOCK_STATE_ALT);
        
    
    /**
     * Defining the error code for NACK Cause:
     * "Bad block parent" for EP.
     * 
     */
    public static final ObjControlErrors BAD_BLOCK_PARENT_OBJ =new ObjControlErrors(65003,BTSControlConstants.EM_N_BAD_BLOCK_OBJ_PRIM,null,
            BTSControlConstants.EM_N_BAD_BLOCK_OBJ_PRIM,null);

    
    /**
     * Defining the error code for NACK Cause:
     * "BLOCK object requested for object not whitelisted to receive alarms" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_BLOCK_OBJECT_NO_ALRM_ACK =new ObjControlErrors(65043,BTSControlConstants.EM_N_BLOCK_OBJECT_NO_ALRM_ACK,null,
            BTSControlConstants.EM_N_BLOCK_OBJECT_NO_ALRM_ACK,null);
 
            
    /**
     * Defining the error code for NACK Cause:
     * "DEBLOCK requested for object not whitelisted to receive alarms" for EP.
     * 
     */

    public static final ObjControlErrors EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK =new ObjControlErrors(65044,BTSControlConstants.EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK,null,
            BTSControlConstants.EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK,null);
    

    /**
     * Defining the error code for NACK Cause:
     * "DEBLOCK requested for object with blocked parent" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_DEBLOCK_PARENT_LOCBLOCK_OBJ =new ObjControlErrors(65004,BTSControlConstants.EM_N_BAD_BLOCK_OBJ_PRIM,null,
            BTSControlConstants.EM_N_BAD_BLOCK_OBJ_PRIM,null);


    /**
     * Defining the error code for NACK Cause:
     * "LAPD cut-off ongoing" for EP.
     * 
     */ 
    public static final ObjControlErrors EM_N_LAPD_CUTOFF_ONGOING =new ObjControlErrors(65042,BTSControlConstants.EM_N_LAPD_CUTOFF_ONGOING,null,
            BTSControlConstants.EM_N_LAPD_CUTOFF_ONGOING,null);

    
    /**
     * Defining the error code for NACK Cause:
     * "Block requested for object containing baseband hopping or broador band combined sector" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR =new ObjControlErrors(65041,BTSControlConstants.EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR,null,
            BTSControlConstants.EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR,null);
  
  
    /**
     * Defining the error code for NACK Cause:
     * "UNLOCK requested for TRX not contained under SCF or SCF is broadband combined" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_TRX_NOR_CONFIGURED =new ObjControlErrors(65031,BTSControlConstants.EM_N_TRX_NOR_CONFIGURED,null,
            BTSControlConstants.EM_N_TRX_NOR_CONFIGURED,null);
 
    
    /**
     * Defining the error code for NACK Cause:
     * "BTS Control Error: Cannot perform operation on these objects due to dumb mode" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_SLAVE_DUMB =new ObjControlErrors(65025,BTSControlConstants.EM_N_SLAVE_DUMB,null,
            BTSControlConstants.EM_N_SLAVE_DUMB,null);
    
    /**
     * Defining the error code for NACK Cause:
     * "Unknown ObjMgmt Error" for EP.
     * 
     */
    public static final ObjControlErrors UNKNOWN_OBJ_MGMT_ERROR =new ObjControlErrors(BTSControlConstants.UNKNOWN_OBJ_MGMT_ERROR_CODE,BTSControlConstants.UNKNOWN_OBJ_MGMT_ERROR,null,
            BTSControlConstants.UNKNOWN_OBJ_MGMT_ERROR,null);
    
    /**
     * Defining the error code for NACK Cause:
     * "Successful execution" for EP.
     * 
     */
    public static final ObjControlErrors NO_ERROR =new ObjControlErrors(BTSControlConstants.NO_ERROR_CODE,BTSControlConstants.NO_ERROR,null,
            BTSControlConstants.NO_ERROR,null);
    
    /**
     * Defining the error code for NACK Cause:
     * "General error" for EP.
     * 
     */
    public static final ObjControlErrors ERROR =new ObjControlErrors(BTSControlConstants.ERROR_CODE,BTSControlConstants.ERROR,null,
            BTSControlConstants.ERROR,null);
    
    /**
     * Defining the error code for NACK Cause:
     * "Hangleton process is already in ongoing state and cannot be restarted until existing Hangleton execution finished" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_HGLT_ALREADY_GOING_ON =new ObjControlErrors(65052,BTSControlConstants.EM_N_HGLT_ALREADY_GOING_ON,null,
    BTSControlConstants.EM_N_HGLT_ALREADY_GOING_ON,null);
    
    /**
     * Defining the error code for NACK Cause:
     * "UNLOCK request for not existed HW unit (EXPIN information for unit is missing)" for EP.
     * 
     */
    public static final ObjControlErrors EM_N_HW_MODULE_NOT_EXIST =new ObjControlErrors(65034,BTSControlConstants.EM_N_HW_MODULE_NOT_EXIST,null,
            BTSControlConstants.EM_N_HW_MODULE_NOT_EXIST,null);


    /**
     * Defining the error code for NACK Cause:
     * "Illegal request from ME, som SC is the master "for EP.
     * 
     */
    public static final ObjControlErrors EM_N_RFCAD_OVERRULED =new ObjControlErrors(65068,BTSControlConstants.EM_N_RFCAD_OVERRULED,null,
        BTSControlConstants.EM_N_RFCAD_OVERRULED,null);
        
    /**
     * Defining the error code for NACK Cause:
     * "Invalid object state" for EP.
     */
    public static final ObjControlErrors BTS_NACK_INV_OBJECT_STATE =new ObjControlErrors(9,BTCControlNackReasonType.
            BTSCONTROL_BTS_NACK_INV_OBJECT_STATE_STR.getText(),BTCControlNackReasonType.BTSCONTROL_BTS_NACK_INV_OBJECT_STATE_STR.getText(),
            BTCControlNackReasonType.BTSCONTROL_BTS_NACK_INV_OBJECT_STATE_STR.getText(),BTCControlNackReasonType.BTSCONTROL_BTS_NACK_INV_OBJECT_STATE_STR.getText());
     
    
    /**
     * Defining the error code for BTS NACK Cause:
     * "Received NACK due to the block Request during block state is shutdown" for EP.
     *
     */
    public static final ObjControlErrors BTS_NACK_BLOCK_SHUTDOWN_STATE =new ObjControlErrors(65074,BTCControlNackReasonType.
            BTSCONTROL_BTS_NACK_BLOCK_SHUTDOWN_STATE.getText(),BTCControlNackReasonType.BTSCONTROL_BTS_NACK_BLOCK_SHUTDOWN_STATE.getText(),
            BTCControlNackReasonType.BTSCONTROL_BTS_NACK_BLOCK_SHUTDOWN_STATE.getText(),BTCControlNackReasonType.BTSCONTROL_BTS_NACK_BLOCK_SHUTDOWN_STATE.getText());
     

    /**
     * Defining the error code for NACK Cause:
     * "Resetting sector but all TRXs where in state blocked/shutdown" for ME.
     * 
     */

    public static final ObjControlErrors SECTOR_RESET_ALL_SHUTDOWN_TRX = new ObjControlErrors(0,
            BTSControlConstants.EM_N_SECTOR_RESET_ALL_SHUTDOWN_TRX, null,
            BTSControlConstants.EM_N_SECTOR_RESET_ALL_SHUTDOWN_TRX, null);


    /**
     * Defining the error code for NACK Cause:
     * "Resetting sector but all TRXs where in state power save" for ME.
     * 
     */

    public static final ObjControlErrors SECTOR_RESET_ALL_POWERSAVE_TRX = new ObjControlErrors(1,
            BTSControlConstants.EM_N_SECTOR_RESET_ALL_POWERSAVE_TRX, null,
            BTSControlConstants.EM_N_SECTOR_RESET_ALL_POWERSAVE_TRX, null);
            
    
    /**
     * Defining the error code for EP NACK Cause:
     * "Reset requested for TRX containing AH hopping" for EP.
     *
     */
    public static final ObjControlErrors EM_N_RESET_TRX_AH_HOPPING =new ObjControlErrors(65128,BTSControlConstants.EM_N_RESET_TRX_OBJ_AH_HOPPING,null,
            BTSControlConstants.EM_N_RESET_TRX_OBJ_AH_HOPPING,null);
    
    
    /**
     *Defining the error code for EP NACK Cause:
     *"Block requested for object containing AH hopping sector" for EP.
     * 
     */

    public static final ObjControlErrors EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR =new ObjControlErrors(65101,BTSControlConstants.EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR,null,
            BTSControlConstants.EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR,null);
    
    /**
    *Defining the error code for NACK Cause:
    *"BTS busy", with a logical reset message for EP and a generic message for ME.
    * 
    */

   public static final ObjControlErrors BTS_NACK_BUSY =new ObjControlErrors(0,BTSControlConstants.BTS_NACK_BUSY_LOGICAL_RESET,null,
           BTSControlConstants.BTS_NACK_BUSY_GENERIC_MESSAGE,null);
   
   /**
   *Defining the error code for EP NACK Cause:
   *"Bad block from object" for EP.
   * 
   */

   public static final ObjControlErrors EM_N_BAD_BLOCK_FRM_OBJ =new ObjControlErrors(65117,BTSControlConstants.EM_N_BAD_BLOCK_FRM_OBJ_PRIM,BTSControlConstants.EM_N_BAD_BLOCK_FRM_OBJ_ALT,
           BTSControlConstants.EM_N_BAD_BLOCK_FRM_OBJ_PRIM,BTSControlConstants.EM_N_BAD_BLOCK_FRM_OBJ_ALT);
   
   
    /**
     * Method to get Alternate NACK Cause of this class instance.
     * 
     * @return String
     *            Alternate NACK Cause.
     */
   public String getAlternateKey() {
       // Null for every constant created with a null EP alternate, for example
       // BTS_NACK_INV_OBJECT_ID.
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
       return alternateKey;
   }
   
   /**
    * Method to get Interface Error Code of this class instance.
    *
    * @return int
    *            Interface Error Code.
    */
   public int getInterfaceCode() {
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
       return interfaceCode;
   }
   
   /**
    * Method to get Primary NACK Cause of this class instance.
    *
    * @return String
    *            primaryKey.
    */
   public String getPrimaryKey() {
       // Returns the key this instance was built with, not the map entry for its code, which a
       // later constant with the same code may have replaced.
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
       return primaryKey;
   }

   /**
    * Method to get HashMap consisting of Primary NACK Causes
    * for EP with their respective Error Code.
    *
    * @return HashMap
    *           HashMap stored with Primary NACK Causes.
    */
   private static HashMap getPrimaryReasonHashMap() {
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
       return myPrimaryReasonHashMap;
   }
   
   /**
    * Method to get HashMap consisting of Primary NACK Causes
    * for ME with their respective Error Code.
    *
    * @return HashMap
    *            HashMap stored with Primary NACK Causes.
    */
   private static HashMap getPrimaryReasonHashMapME() { 
       return myPrimaryReasonHashMapME;
   }
   
   /**
    * Method to get HashMap consisting of Alternate NACK Causes
    * for EP with their respective Error Code.
    *
    * @return HashMap
    *            HashMap stored with Alternate NACK Causes.
    */
   private static HashMap getAlternateReasonHashMap() {
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
       return myAlternateReasonHashMap;
   }
   
   /**
    * Method to get HashMap consisting of Alternate NACK Causes
    * for ME with their respective Error Code.
    *
    * @return HashMap
    *            HashMap stored with Alternate NACK Causes.
    */
   private static HashMap getAlternateReasonHashMapME() {
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
       return myAlternateReasonHashMapME;
   }
   
    /**
    * Method to get Primary NACK Cause description depending upon Launch mode
    * 
    * @param nackCode
    *           Cause Value from EM
    * @param btsType
    *           BTS Type
    * @return Description of Nack Cause
    * 
    */
   public static String getPrimReason(final int nackCode, final LaunchingModeBTSType btsType) {
            
       // btsType must not be null. The mode is matched on its string form ignoring case, and any
       // type whose string is not EP's is served from the ME maps.
       if(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString().equalsIgnoreCase(btsType.getLaunchingModeBTSTypeString())){
           
           // The int code is boxed to Integer here, just as the constructor's keys were, so equal
           // codes find the same entry.
           if (getPrimaryReasonHashMap().containsKey(nackCode)) {
               return (String) (getPrimaryReasonHashMap().get(nackCode));
           }else{
               // A code with no entry in the chosen map is not an error to the caller. The text
               // comes from BTSControlUtil.getNackReason instead, and an error is logged.
               final BTCControlNackReasonType nackType = lookForGeneralReason(nackCode);
               return nackType.getText();
           }
       }else{
           //ME
           if (getPrimaryReasonHashMapME().containsKey(nackCode)) {
               return (String) (getPrimaryReasonHashMapME().get(nackCode));
           }else{
               final BTCControlNackReasonType nackType = lookForGeneralReason(nackCode);
               return nackType.getText();
           }
       }
   }
   
   private static BTCControlNackReasonType lookForGeneralReason(int nackCode) {
       
       EMLogger.logMethodEntry();
       // This is logged on every fallback, including alternate lookups for registered codes that
       // were simply given no alternate text.
       EMLogger.logError("Invalid NACK reason reason");
       final BTCControlNackReasonType reason = BTSControlUtil.getNackReason(nackCode);
       return reason;
       
   }
   
   /**
    * Method to get Alternate NACK Cause description depending upon Launch mode
    * 
    * @param nackCode
    *           Cause Value from EM
    * @param btsType
    *           BTS Type
    * @return Description of Alternate Nack Cause 
    * 
    */
   public static String getAltReason(final int nackCode,final LaunchingModeBTSType btsType) {
       
       // Same mode rule as getPrimReason: btsType must not be null, and anything other than EP
       // uses the ME maps.
       if(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString().equalsIgnoreCase(btsType.getLaunchingModeBTSTypeString())){
           
           // Only codes registered with a non-null alternate are found here. For example, 6 has no
           // alternate, so its alternate text comes from the general lookup and differs from its
           // primary text.
           if (getAlternateReasonHashMap().containsKey(nackCode)) {
               return (String)(getAlternateReasonHashMap().get(nackCode));
           }else{
               // For unregistered codes both getPrimReason and getAltReason reach this same
               // fallback, so they return the same text.
               final BTCControlNackReasonType nackType = lookForGeneralReason(nackCode);
               return nackType.getText();
           }
       }else{
           //ME 
           if (getAlternateReasonHashMapME().containsKey(nackCode)) {
               return (String)(getAlternateReasonHashMapME().get(nackCode));
           }else{
               final BTCControlNackReasonType nackType = lookForGeneralReason(nackCode);
               return nackType.getText();
           }
       }
       
   } 
}
