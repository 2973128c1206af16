/*
 * Gives each controller notification kind a fixed int code, wrapped in a final class whose private
 * constructor limits instances to the constants declared here. Ordinary notifications use codes
 * from 0 to 56 with gaps, while 997, 998 and 999 are kept for deregistration, registration and the
 * notification method id. Callers read the int through the single getter, so two constants with
 * equal codes can be told apart only by object identity.
 */
package com.nokia.ebts.eem.common.constants;

public final class EMControllerNotificationsConstants
{
	 /**
	  * 999, 998 and 997 sit far above the event codes, so they cannot collide with them as long as
	  * event codes stay below 997.
	  */
	 public static final EMControllerNotificationsConstants NOTIFICATION_METHOD_ID = new EMControllerNotificationsConstants(999);
	 /**
	  * Event codes 0 through 28 are contiguous across this block and the block after the instance
	  * field.
	  */
	 public static final EMControllerNotificationsConstants OBJECT_ADDED = new EMControllerNotificationsConstants(0);
	 public static final EMControllerNotificationsConstants OBJECT_REMOVED = new EMControllerNotificationsConstants(1);
	 public static final EMControllerNotificationsConstants OBJECT_MODIFIED = new EMControllerNotificationsConstants(2);
	 public static final EMControllerNotificationsConstants MIV_UPDATED = new EMControllerNotificationsConstants(3);
	 public static final EMControllerNotificationsConstants ALARM_RECEIVED = new EMControllerNotificationsConstants(4);
	 public static final EMControllerNotificationsConstants OMU_STARTED_AGAIN = new EMControllerNotificationsConstants(5);
	 public static final EMControllerNotificationsConstants OM_UPDATED = new EMControllerNotificationsConstants(6);
	 public static final EMControllerNotificationsConstants ACKNACK_RECVD = new EMControllerNotificationsConstants(7);
	 public static final EMControllerNotificationsConstants HW_REP_UPDATED = new EMControllerNotificationsConstants(8);
	 public static final EMControllerNotificationsConstants OMUSIG_CHANGED = new EMControllerNotificationsConstants(9);
	 public static final EMControllerNotificationsConstants UPDATED_SWITCHCONFIG = new EMControllerNotificationsConstants(10);
	 public static final EMControllerNotificationsConstants BCFID_UPDATED = new EMControllerNotificationsConstants(11);
	 public static final EMControllerNotificationsConstants ETHERNET_CAB_UPDATED = new EMControllerNotificationsConstants(12);
	 public static final EMControllerNotificationsConstants OSC_SYNC_STATE_UPDATED = new EMControllerNotificationsConstants(13);
	 public static final EMControllerNotificationsConstants INFO_STATUS_RECVD = new EMControllerNotificationsConstants(14);
     public static final EMControllerNotificationsConstants BCF_MODE_MODIFIED = new EMControllerNotificationsConstants(15);
     public static final EMControllerNotificationsConstants OBJECT_NAME_MODIFIED = new EMControllerNotificationsConstants(16);
 
	 /**
	  * Register and deregister take the two codes just below 999, counting down from it.
	  */
	 public static final EMControllerNotificationsConstants REGISTER_NOTIFICATION_ID = new EMControllerNotificationsConstants(998);
	 public static final EMControllerNotificationsConstants DEREGISTER_NOTIFICATION_ID = new EMControllerNotificationsConstants(997);
	 
	 /**
	  * This is an instance field despite its place among the static constants. Its -9999
	  * initializer is always overwritten, because the constructor assigns the id on every
	  * construction.
	  */
	 private int myEMControllerNotificationsConstants=-9999;
    
	 //Whenever new 'parts' (like Transmission) are added , need to assign proper value to notification
	 public static final EMControllerNotificationsConstants TRE_POLL_LIST_UPDATED = new EMControllerNotificationsConstants(17);
	 public static final EMControllerNotificationsConstants INPUT_VOLTAGE_STATUS = new EMControllerNotificationsConstants(18);
	 public static final EMControllerNotificationsConstants BTS_CONF_DATA_CHANGE_IND = new EMControllerNotificationsConstants(19);
	 public static final EMControllerNotificationsConstants REMOVE_EOCA_PORT_WHEN_ALREADY_PRESENT = new EMControllerNotificationsConstants(20);
	 public static final EMControllerNotificationsConstants REMOVE_EOCA_PORT = new EMControllerNotificationsConstants(21);
     public static final EMControllerNotificationsConstants BTS_LICENCE_CHANGE_IND= new EMControllerNotificationsConstants(22);
     public static final EMControllerNotificationsConstants PERFORMANCE_MONITORING_SIR = new EMControllerNotificationsConstants(23);
     /**
      * These two constants report the zero and non-zero states of one count as separate codes, 24
      * and 25.
      */
     public static final EMControllerNotificationsConstants RTC_COUNT_ZERO = new EMControllerNotificationsConstants(24);
     public static final EMControllerNotificationsConstants RTC_COUNT_NON_ZERO = new EMControllerNotificationsConstants(25);
     public static final EMControllerNotificationsConstants CABLING_DATA_MODEL_UPDATED = new EMControllerNotificationsConstants(26);
     public static final EMControllerNotificationsConstants BASEBAND_BUS_PROPERTIES_UPDATED = new EMControllerNotificationsConstants(27);
     public static final EMControllerNotificationsConstants DATA_UPDATE_INDICATION_RECVD = new EMControllerNotificationsConstants(28);
     
     //SIR constant
     public static final EMControllerNotificationsConstants FRM_UNIT_DUMB = new EMControllerNotificationsConstants(29);
     /**
      * Code 30 is also used by IPCP_LCP_SIR below, so getEMControllerNotificationsConstantsVal
      * returns the same value for both.
      */
     public static final EMControllerNotificationsConstants ETHERNET_INTERFACE_SETTINGS_SIR = new EMControllerNotificationsConstants(30);
     public static final EMControllerNotificationsConstants RING_SETUP_INFORMATION_SIR = new EMControllerNotificationsConstants(31);
     public static final EMControllerNotificationsConstants VLAN_STATUS_RECVD = new EMControllerNotificationsConstants(33);
     /**
      * A map keyed on the int value cannot separate this constant from
      * ETHERNET_INTERFACE_SETTINGS_SIR; comparing the two objects with == can.
      */
     public static final EMControllerNotificationsConstants IPCP_LCP_SIR = new EMControllerNotificationsConstants(30);
     /**
      * Codes are not contiguous: no constant uses 34, 39, 40 or 44, and 45, 50, 55 and 56
      * stand alone. A range check over these values would therefore accept codes with no meaning.
      */
     public static final EMControllerNotificationsConstants SFP_PROPERTIES_SIR = new EMControllerNotificationsConstants(35);
     public static final EMControllerNotificationsConstants ARP_DATA_SIR = new EMControllerNotificationsConstants(45);
     public static final EMControllerNotificationsConstants POWER_CONTROL_SIR = new EMControllerNotificationsConstants(50);

     public static final EMControllerNotificationsConstants IF_LOOP_SETTING_SIR = new EMControllerNotificationsConstants(55);
     public static final EMControllerNotificationsConstants PPP_BUNDLE_STATUS_SIR = new EMControllerNotificationsConstants(56);
     /**
      * Declared out of numeric order: 32 fills the gap between RING_SETUP_INFORMATION_SIR at 31
      * and VLAN_STATUS_RECVD at 33.
      */
     public static final EMControllerNotificationsConstants ACTIVE_SYNC_SOURCE_SIR = new EMControllerNotificationsConstants(32);

     /**
      * Codes 36, 37 and 38 follow SFP_PROPERTIES_SIR at 35 without a gap.
      */
     public static final EMControllerNotificationsConstants CLOCK_RECOVERY_STATE_SIR = new EMControllerNotificationsConstants(36);
     public static final EMControllerNotificationsConstants ETHERNET_INTERFACE_SETTINGS_USAGE = new EMControllerNotificationsConstants(37);
     public static final EMControllerNotificationsConstants CU_PLANE_SETTINGS_SIR = new EMControllerNotificationsConstants(38);

     /**
      * Codes 41 and 42 form a pair for RFM-only mode detection, and 39 and 40 stay unused.
      */
     public static final EMControllerNotificationsConstants RFM_ONLY_MODE_DETECTED = new EMControllerNotificationsConstants(41);
     public static final EMControllerNotificationsConstants RFM_ONLY_MODE_DETECTED_SITE_STATE = new EMControllerNotificationsConstants(42);

     public static final EMControllerNotificationsConstants CERTIFICATE_MANAGEMENT_SETTING_SIR = new EMControllerNotificationsConstants(43);
     /**
      * Takes 44, so the codes left unused below 45 are 34, 39 and 40.
      */
     public static final EMControllerNotificationsConstants CONNECTION_REFUSED = new EMControllerNotificationsConstants(44);


     /**
      * Stores the id with no range or uniqueness check, so a duplicate code such as 30 is accepted
      * silently.
      */
     private EMControllerNotificationsConstants(int constantID){ 
		 myEMControllerNotificationsConstants = constantID;
	 }
	 
	 /**
	  * Returns the stored int unchanged. For every constant this is the value passed to its
	  * constructor, never the -9999 default.
	  */
	 public int getEMControllerNotificationsConstantsVal(){
	     return myEMControllerNotificationsConstants;
	 }
}
