/*
 * Holds the shared constants for showing base station units: number codes for transceivers and
 * modules, cell radius ranges, pending-command markers, action keys paired with image paths, and
 * label strings. Most labels are static non-final fields that stay null until the static block
 * fills each one from EMResourceBundle once, when the class is initialized. Java runs static
 * initializers in textual order, so UNKNOWN_STRING is fetched by its own initializer before that
 * block runs.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

 public class BTSDisplayConstants {
	
	/**
	 * 0xFF is 255, every bit of one byte set.
	 */
	public static final int STATUS_UNKNOWN=0xFF;
	// Defintions for Transreceiver number
	public static final int TRX1=0x1;
	/**
	 * Each TRXn constant equals n written in hex, so TRX10 is 0xA = 10 and TRX24 is 0x18 = 24; the
	 * numbers run 1 to 24 with no gaps.
	 */
	public static final int TRX2=0x2;
	public static final int TRX3=0x3;
	public static final int TRX4=0x4;
	public static final int TRX5=0x5;
	public static final int TRX6=0x6;
	public static final int TRX7=0x7;
	public static final int TRX8=0x8;
	public static final int TRX9=0x9;
	public static final int TRX10=0xA;
	public static final int TRX11=0xB;
	public static final int TRX12=0xC;
	public static final int TRX13=0xD;
	public static final int TRX14=0xE;
	public static final int TRX15=0xF;
	public static final int TRX16=0x10;
	public static final int TRX17=0x11;
	public static final int TRX18=0x12;
	public static final int TRX19=0x13;
	public static final int TRX20=0x14;
	public static final int TRX21=0x15;
	public static final int TRX22=0x16;
	public static final int TRX23=0x17;
	public static final int TRX24=0x18;
	
	/**
	 * The ranges 1–35 and 36–70 meet with no gap or overlap, so a radius from 1 to 70 falls in
	 * exactly one of them; for example 35 is ordinary and 36 is super.
	 */
	public static final int ETRX_ECELL_RADIUS_MIN=1;
	public static final int ETRX_ECELL_RADIUS_MAX=35;

	public static final int ETRX_SUPER_ECELL_RADIUS_MIN=36;
	public static final int ETRX_SUPER_ECELL_RADIUS_MAX=70;

	/**
	 * This value of 0 lies below both ranges above, so it never matches either of them.
	 */
	public static final int NTRX_ECELL_RADIUS=0;
	
	
	// Defintions for Transreceiver Module Numbers
	public static final int TRXMOD1=0x1;
	/**
	 * As with TRX, each TRXMODn constant equals n, running from 1 to 12.
	 */
	public static final int TRXMOD2=0x2;
	public static final int TRXMOD3=0x3;
	public static final int TRXMOD4=0x4;
	public static final int TRXMOD5=0x5;
	public static final int TRXMOD6=0x6;
	public static final int TRXMOD7=0x7;
	public static final int TRXMOD8=0x8;
	public static final int TRXMOD9=0x9;
	public static final int TRXMOD10=0xA;
	public static final int TRXMOD11=0xB;
	public static final int TRXMOD12=0xC;	
	
	
	//Invalid Package ID
	public static final byte INVALID_PKG_ID=23;
	// Highlight ColouR
	public static final int LED_COLOUR_HIGHLIGHT=99;

	/**
	 * These are the byte widths of Java int and short, for reading fields from raw byte buffers.
	 */
	public static final int SIZE_INT=4;
	public static final int SIZE_SHORT=2;
	
	
	public static final int EM_BTS_HOPPING_MODE_ID=276;
	
	
	public  static  final  int BCF_OBJ=0x4;
	public  static  final  int TRX_OBJ=0x5;
	public  static  final  int LED_ILLEGAL_UNIT_LARGE_IMG=0x08;
	/**
	 * These pending values are distinct, but 99 also equals LED_COLOUR_HIGHLIGHT, so a bare 99
	 * cannot tell the two apart.
	 */
	public static final int BLOCK_PENDING = 99;
	public static final int DEBLOCK_PENDING = 98;
	public static final int RESET_PENDING = 97;

	/**
	 * These are action keys; the image constants below use the same order, so HIGHLIGHT goes with
	 * HIGHLIGHT_IMG and TUNE with TUNE_IMG.
	 */
	public  static  final String OBJ_RESET ="obj_reset";
	public  static  final String HW_RESET ="hw_reset";
	public  static  final String BLOCK ="block";
	public  static  final String UNBLOCK ="unblock";
	public  static  final String SITE_RESET ="site_reset";
	public  static  final String HIGHLIGHT ="highlight";
	public  static  final String TUNE ="tune";
	
	public  static  final String HIGHLIGHT_IMG=ImagesPath.HIGHLIGHT_IMG;
	public  static  final String RESET_IMG=ImagesPath.RESET_BTS_IMG;
	public  static  final String LOCK_IMG=ImagesPath.LOCK_CELL_IMG;
	public  static  final String BLOCK_IMG_ME=ImagesPath.BLOCK_IMG_ME;
	public  static  final String UNLOCK_IMG=ImagesPath.UNLOCK_CELL_IMG;
	public  static  final String TUNE_IMG=ImagesPath.RTC_TUNE_IMG;
	
	
	/**
	 * These stay null until getStringsFromResourceBundle assigns them, and any code may reassign
	 * them because they are not final.
	 */
	public  static String BCF_RESET;
	public  static String BCF_RESET_TIP;
	public  static String OBJ_BLOCK;
	public  static String OBJ_UNBLOCK;
	public  static String SITE_RST;
	public  static String RESET;
    public  static String HW_RST;
	public  static String MOD_HIGHLIGHT;
	public  static String RTC_TUNE;
	public  static String LOGICAL_VIEW;
	public  static String DETAILED_VIEW;
	public  static String EXT_ALARMS;
	public  static String OBJ_BLOCKED;
	public  static String MAINS_BREAKDOWN;
	public  static String MMI_CONNECTED;

	
	
	public static String BSMC_RECVD_DEV_STATUS;
	
	public static String OBJ_NAME;
	public static String DEV_EXISTENCE;
	public static String MODULE_STATE;
	/**
	 * The indent is four spaces, added in front of nested property names.
	 */
	public static final String INDENT_PROPERTY = "    ";//Used for indent during getProperties
	public static final int DP_2UD=1;
	public static final int DP_4UD=2;
	public static final int IDD_2UD=3;
	public static final int IDD_4UD=4;
	public static String SELECT_OBJECT;
	/**
	 * This is fetched by its own initializer and not by the static block below.
	 */
	public static String UNKNOWN_STRING=EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
	
	/**
	 * These literals are not localized and can be reassigned.
	 */
	public  static String ABIS_SIGNAL_DEFAULT="Normal";
	public  static String  ABIS_SIGNAL_SATTELITE="Satellite";
	
	public  static String  OVP="OVP";
	
	/**
	 * BTSObject.isBssBtsIdPresent compares against this value, so an id of 0 is treated as absent.
	 */
	public static final int BSS_BTS_ID_DEFAULT_INITIALIZER = 0x00;
	
	//Constant For GPS Module
	public static final String GPS_MAINTENANCE_ACCESS="Maintenance Access...";
	/**
	 * The GPS strings are fixed literals and are not read from the bundle.
	 */
	public static final String OBJ_MAINTENANCE_ACCESS = "maintenance_access";
	public static final String GPS_RESET="Reset Module";
	
	/**
	 *  call the static method for getting the values from the properties bundles.
	 */
	static
	{
		// This runs once, on first use of the class, so every label below is set before any
		// outside code can read it.
		getStringsFromResourceBundle();
	}
	
	/**
	 *  all the property string are fetched from the properties bundles.
	 */
	private static void getStringsFromResourceBundle(){
		// Each label comes from one lookup keyed by the ResourceBundleType of the same name, and
		// no assignment depends on another, so their order does not matter.
		EXT_ALARMS=EMResourceBundle.getMessage(ResourceBundleType.EXT_ALARMS);
		OBJ_BLOCKED=EMResourceBundle.getMessage(ResourceBundleType.OBJ_BLOCKED);
		MAINS_BREAKDOWN=EMResourceBundle.getMessage(ResourceBundleType.MAINS_BREAKDOWN);
		MMI_CONNECTED=EMResourceBundle.getMessage(ResourceBundleType.MMI_CONNECTED);
		BCF_RESET=EMResourceBundle.getMessage(ResourceBundleType.BCF_RESET);
		BCF_RESET_TIP=EMResourceBundle.getMessage(ResourceBundleType.BCF_RESET_TIP);
		OBJ_BLOCK=EMResourceBundle.getMessage(ResourceBundleType.OBJ_BLOCK);
		OBJ_UNBLOCK=EMResourceBundle.getMessage(ResourceBundleType.OBJ_UNBLOCK);
		SITE_RST=EMResourceBundle.getMessage(ResourceBundleType.SITE_RST);
		RESET=EMResourceBundle.getMessage(ResourceBundleType.RESET);
		HW_RST=EMResourceBundle.getMessage(ResourceBundleType.HW_RST);
		MOD_HIGHLIGHT=EMResourceBundle.getMessage(ResourceBundleType.MOD_HIGHLIGHT);
		RTC_TUNE=EMResourceBundle.getMessage(ResourceBundleType.RTC_TUNE);
		LOGICAL_VIEW=EMResourceBundle.getMessage(ResourceBundleType.LOGICAL_VIEW);
		SELECT_OBJECT=EMResourceBundle.getMessage(ResourceBundleType.SELECT_OBJECT);
		DETAILED_VIEW=EMResourceBundle.getMessage(ResourceBundleType.DETAILED_VIEW);
		BSMC_RECVD_DEV_STATUS=EMResourceBundle.getMessage(ResourceBundleType.BSMC_RECVD_DEV_STATUS);
		OBJ_NAME=EMResourceBundle.getMessage(ResourceBundleType.OBJ_NAME);
		DEV_EXISTENCE=EMResourceBundle.getMessage(ResourceBundleType.DEV_EXISTENCE);
		MODULE_STATE=EMResourceBundle.getMessage(ResourceBundleType.MODULE_STATE);
	}
	
}
