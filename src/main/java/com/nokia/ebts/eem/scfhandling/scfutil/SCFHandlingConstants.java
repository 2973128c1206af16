/*
 * Gathers the limits, field lengths, port names, date patterns and version strings used in SCF
 * handling, and adds two lookups on top of them. getReasonString maps a numeric reason or state id
 * to display text from a static map that addMap fills on the first call, mostly from the resource
 * bundle. getEXMOVersion chooses an MO version string from the MIV value of the current object
 * model and from the BTS type reported by BTSName. The four event-name fields are read from the
 * resource bundle when the class loads, so a failed lookup there stops the class from
 * initialising.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.HashMap;

/**
*
* SCFHandlingConstants holds the constants of SCF Handling
*/
public class SCFHandlingConstants {
	
	/**
	* Minimum supported SCF versions per BTS type
	*/
	public static final float      FLEXIMULTI_10_MIN_SCFVERSION  = 7.0f;
	public static final float      FLEXIEDGE_MIN_SCFVERSION  = 6.0f;
	public static final float      FLEXIMULTI_MIN_SCFVERSION = 5.0f;
	public static final float      FLEXICOMPACT_MIN_SCFVERSION = 7.0f;
	
	/**
	* FLEXIEDGE_RAML_VERSION constant defines the minimum supported
	* version of flexiEdge RAML
	*/
	public static final double     FLEXIEDGE_RAML_VERSION    = 2.1d;
	
	public static final float 	   GFC1_EP1_VERSION 						 = 7.1f;
	public static final float      GF1_EP1_VERSION = 7.1f;
	public static final float      GF1_EP2_VERSION = 7.2f;
	
	/**
	 * GFx_VERSION and EX_VERSION are the MIV thresholds in getEXMOVersion: at 7.5 or above a GF or
	 * FC BTS gets its newer MO version, and at 6.9 or above any other BTS gets
	 * sack_conditions_em.MO_VERSION_EX.
	 */
	public static final float      GFx_VERSION = 7.5f;
	public static final float      EX_VERSION = 6.9f;
    /* Constants of antenna info */
	public static final int        MIN_ANTENNA_CARDINALITY   = 0;    /* [0..24] */
	/**
	 * Bounds are inclusive, so 0 to 24 antennas; the complete-SCF minimum on the next line raises
	 * the lower bound to 1.
	 */
	public static final int        MAX_ANTENNA_CARDINALITY   = 24;   /* [0..24] */
	public static final int        COMPLETE_SCF_MIN_ANTENNA_CARDINALITY = 1;

	/* Constants of bbu info */
	public static final int        MIN_BBU_CARDINALITY       = 0;    /* [0..1] */
	public static final int        MAX_BBU_CARDINALITY       = 1;    /* [0..1] */

	/* Constants of btsne info */
	public static final int        MIN_BTSNE_CARDINALITY     = 0;
	public static final int        MAX_BTSNE_CARDINALITY     = 1;
	public static final int        COMPLETE_SCF_MIN_BTSNE_CARDINALITY = 1;

	public static final int        MIN_PASSIVE_UNITS_CARDINALITY = 0;
	public static final int        MAX_PASSIVE_UNITS_CARDINALITY = 50;
    
	public static final int COMMISS_STATE_RES_IE_SIZE           = 1;

	/* Byte mask value (0xFF) */
	public static final int AND_VALUE                           = 0xFF;
	/**
	 * Message and IE sizes are counts of bytes or entries; MAX_SERIAL_NUM_LEN and
	 * MAX_PRODUCT_TYPE_LEN match the passive unit lengths of 11 and 14 defined further down.
	 */
	public static final int ACK_NACK_MSG_SIZE                   = 2;
	public static final int MAX_SCF_ERRORS_IES                  = 5;
	public static final int MAX_SERIAL_NUM_LEN                  = 11;

	public static final int MAX_PRODUCT_TYPE_LEN               = 14;

	/* VSWR Individual Limit */
	public static final float      VSWR_MAX_LIMIT                = 3.5f;
	public static final float      VSWR_MIN_LIMIT                = 1.0f;
	/**
	 * The minor band of 1.5 to 2.9 and the major band of 2.7 to 3.5 share 2.7 to 2.9, so a value
	 * such as 2.8 fits either band; all of them lie inside the individual range of 1.0 to 3.5.
	 */
	public static final float      VSWR_MINOR_LIMIT_MIN		  = 1.5f;
	public static final float      VSWR_MINOR_LIMIT_MAX	      = 2.9f;
	public static final float      VSWR_MAJOR_LIMIT_MIN		  = 2.7f;
	public static final float      VSWR_MAJOR_LIMIT_MAX		  = 3.5f;
	
    public static final String VSWR_MAJOR_LIMIT 		        = "99999";
	public static final String VSWR_MINOR_LIMIT					= "-99999";
	
	public static final String INVALID_STRING_INTEGER_VALUE     = "-99999";

    /* FlexiMulti SCF's RAML Version Tag */
	public static final String RAML_VERSION_TAG                 = "version";
	public static final String RAML_VERSION_FLEXIMULTI          = "2.1";
	
	public static final String DEFAULT_DISTNAME_INDEX           = "1";
	
	/* FlexiEDGE SCF's RAML Version Tag */
	public static final String RAML_VERSION_FLEXIEDGE           = "2.0";
	
	public static final float      CABLE_LOSS_LIMIT_MAX         = 7.0f;
	public static final float      CABLE_LOSS_LIMIT_MIN         = 0.0f;
	public static final int CABLE_LOSS_STRING_MIN_LENGTH        = 0;
	/**
	 * The string limits go with the 0.0 to 7.0 loss range: for example, "6.75" has 4 characters
	 * and "7.000" has 5, the maximum.
	 */
	public static final int CABLE_LOSS_STRING_MAX_LENGTH        = 5;
	
	public static final int TX_CABLING_STRING_LENGTH            = 12;
	public static final int RX_CABLING_STRING_LENGTH            = 12;
	
	public static final int ERXA_PORT_IDENTIFIER_MIN1           = 1;
	/**
	 * ERXA port ids fall in two separate inclusive ranges, 1 to 6 and 601 to 612, so a check has
	 * to test both; for example, 605 is valid while 7 and 600 are not.
	 */
	public static final int ERXA_PORT_IDENTIFIER_MAX1           = 6;
	public static final int ERXA_PORT_IDENTIFIER_MIN2           = 601;
	public static final int ERXA_PORT_IDENTIFIER_MAX2           = 612;
	
	public static final int ECXA_PORT_IDENTIFIER_MIN           = 1;
	public static final int ECXA_PORT_IDENTIFIER_MAX           	= 3;
	
	/**
	 * EXXA port ids use the same two ranges as ERXA: 1 to 6 and 601 to 612.
	 */
	public static final int EXXA_PORT_IDENTIFIER_MIN1           = 1;
	public static final int EXXA_PORT_IDENTIFIER_MAX1           = 6;
	public static final int EXXA_PORT_IDENTIFIER_MIN2           = 601;
	public static final int EXXA_PORT_IDENTIFIER_MAX2           = 612;
	public static final int EXT_CABLING_STRING_LENGTH           = 13;
	public static final int RXEO_CABLING_STRING_LENGTH          = 15;
	public static final String ANTENNA_SOURCE_PORT_A            = "AntA";
	public static final String ANTENNA_SOURCE_PORT_B            = "AntB";
	
	public static final String EXXA_SOURCE_PORT_TX_A            = "TxA";
	public static final String EXXA_SOURCE_PORT_TX_B            = "TxB";
	
	public static final String ECXA_SOURCE_PORT_RX_1            = "RX1";
	public static final String ECXA_SOURCE_PORT_RX_2            = "RX2";
	public static final String ECXA_SOURCE_PORT_RX_3            = "RX3";
	public static final String ECXA_SOURCE_PORT_RX_4            = "RX4";
	public static final String ECXA_SOURCE_PORT_RX_5            = "RX5";
	public static final String ECXA_SOURCE_PORT_RX_6            = "RX6";
	public static final String ECXA_SOURCE_PORT_RXEXTOUT        = "RxExtOUT";
	public static final String ECXA_SOURCE_PORT_RXEXTIN	        = "RxExtIN";
	
	public static final String ERXA_SOURCE_PORT_RXA_1           = "RxA1";
	public static final String ERXA_SOURCE_PORT_RXA_2           = "RxA2";
	public static final String ERXA_SOURCE_PORT_RXA_3           = "RxA3";
	public static final String ERXA_SOURCE_PORT_RXA_4           = "RxA4";
	public static final String ERXA_SOURCE_PORT_RXB_1           = "RxB1";
	public static final String ERXA_SOURCE_PORT_RXB_2           = "RxB2";
	public static final String ERXA_SOURCE_PORT_RXB_3           = "RxB3";
	public static final String ERXA_SOURCE_PORT_RXB_4           = "RxB4";
	public static final String ERXA_SOURCE_PORT_EXTA            = "EXTA";
	public static final String ERXA_SOURCE_PORT_EXTB            = "EXTB";
	
	public static final String ERXA_DEST_PORT_RXAI              = "RxAI";
	
	public static final String EXTERNAL_BTS 			= "ExBTS";
	public static final String EXTERNAL_BTS_DIVERSITY_IN = "In";
	public static final String EXTERNAL_BTS_DIVERSITY_OUT = "Out";
	
	public static final int CURRENT_LOWER_MIN	 = 0;
	public static final int CURRENT_LOWER_MAX	 = 1000;
	public static final int CURRENT_PERCENTAGE_MIN = 1;
	public static final int CURRENT_PERCENTAGE_MAX = 100;
	public static final int CURRENT_UPPER_MIN	 = 0;
	public static final int CURRENT_UPPER_MAX	 = 1000;
	public static final int CURRENT_OPERATIONAL_MIN = 0;
	/**
	 * The default upper current of 50 lies inside the upper range of 0 to 1000.
	 */
	public static final int CURRENT_UPPER_DEF = 50; 
	public static final int CURRENT_OPERATIONAL_MAX = 1000;
	public static final float RX_GAIN_MIN = -10.0f;
	public static final float RX_GAIN_MAX = 10.0f;
	public static final int ANTID_MIN = 1;
	public static final int ANTID_MAX = 24;
	/**
	 * -999 is a different sentinel from SCF_INVALID_INT, which is -9999, so the two cannot be used
	 * interchangeably in comparisons.
	 */
	public static final int INT_INITIAL_VALUE = -999;
    
	/**
	 * The RX gain control range of -7.7 to 3.5 is narrower than the RX gain range of -10.0 to 10.0
	 * above.
	 */
	public static final float RXGAIN_CONTROLVAL_MIN =  -7.7f;
	public static final float RXGAIN_CONTROLVAL_MAX =  3.5f; 
	
	/*constant value for min and max feederCableLoss value*/
	public static final float FEEDER_CABLOSS_MIN =  0.0f;
	public static final float FEEDER_CABLOSS_MAX = 11.0f;
	
	/**
	 * constants defined for date formats
	 */
	public static final String SCF_DATE_FORMAT_STR				= "dd-MMM-yyyy";
	public static final String SCF_DISPLAY_DATE_FORMAT_STR		= "dd MMM yyyy";
    public static final String DIAG_REP_DATE_FORMAT_STR         = "yyyy-MM-dd HH:mm:ss:SSS";
    public static final String DIAG_REP_DISPLAY_DATE_FORMAT_STR = "dd MMM yyyy";
    public static final String ISTI_DATE_FORMAT_STR				= "yyyy-MM-dd HH:mm";
    public static final String ISTI_DISPLAY_DATE_FORMAT_STR		= "dd MMM yyyy HH:mm";
    public static final String RAW_ALARM_TIMESTAMP_FORMAT_STR	= "yyyy-MM-dd HH:mm:ss:SS";

	
	public static final String EMPTY_STRING                 	 = "";

    /**
     * Maps a reason or commissioning-state id to its text; it stays empty until getReasonString
     * first calls addMap.
     */
    private static HashMap<Integer, String> myReasonsMap = 
    new HashMap<Integer, String>();
    /* To make sure that hashmap is only updated once in app */
    private static boolean myNackReasonsMapInit     			 = false;
    
	/* VSWR default Limit */
	public static final float VSWR_DEFAULT_MAJOR_LIMIT			 = 3.1f;
	/**
	 * Each default lies inside its own band: 2.1 in the minor band of 1.5 to 2.9 and 3.1 in the
	 * major band of 2.7 to 3.5.
	 */
	public static final float VSWR_DEFAULT_MINOR_LIMIT			 = 2.1f;
	
	/* Constants of MHA */
	public static final int MHA_LOW_DEFAULT_CURRENT_LOWER_LIMIT = 49;
	/**
	 * The low MHA defaults of 49 to 191 and the high defaults of 300 to 800 both fit inside the
	 * current ranges of 0 to 1000.
	 */
	public static final int MHA_LOW_DEFAULT_CURRENT_UPPER_LIMIT = 191;
	
	public static final int MHA_HIGH_DEFAULT_CURRENT_LOWER_LIMIT= 300;
	public static final int MHA_HIGH_DEFAULT_CURRENT_UPPER_LIMIT= 800;
	
	public static final int MHA_DEFAULT_VALUE					= 0; 
	public static final int USERDEFINED_PASSIVE_UNIT_MAX_LEN     = 40;
	
	/* Passive unit serial number lengths */
	public static final int USERDEFINED_PASSIVE_UNIT_MAX_SERIAL_NO_LEN = 40;
	/**
	 * Fixed passive units allow 11 characters for the serial number and 14 for the product type,
	 * while user-defined units allow 40 for each.
	 */
	public static final int PASS1IVE_UNIT_MAX_SERIAL_NO_LEN              = 11;
	
	/* Passive unit product type lengths */
	public static final int USERDEFINED_PASSIVE_UNIT_MAX_PRODUCT_TYPE_LEN = 40;
	public static final int PASS1IVE_UNIT_MAX_PRODUCT_TYPE_LEN    = 14;
	
	public static final int PASS1IVE_UNIT_MAX_UNIT_DESC_LEN              = 80;
	public static final int BSC_NAME_MAX_RANGE			= 32;
	public static final int SITE_ID_MAX_RANGE       = 8;
	public static final int SITE_NAME_MAX_RANGE     = 80;
	public static final int SITE_LOC_MAX_RANGE      = 80;
	/**
	 * The _ME variant limits site location to 50 characters instead of the 80 in
	 * SITE_LOC_MAX_RANGE.
	 */
	public static final int SITE_LOC_MAX_RANGE_ME   = 50;
	public static final int INSTALLED_BY_MAX_RANGE  = 80;
	public static final int INSTALLATION_NOTES_RANGE= 250;
	/**
	 * Constants related to default values of SCF
	 */
	public static final String SCF_INVALID_STRING   = "";
	/**
	 * The int literal -9999 is widened for the long and float sentinels, so SCF_INVALID_FLOAT
	 * equals -9999.0f.
	 */
	public static final int SCF_INVALID_INT         = -9999;
	public static final long SCF_INVALID_LONG       = -9999;
	public static final float SCF_INVALID_FLOAT     = -9999;
	public static final boolean SCF_INVALID_BOOLEAN = false;

    /**
     * Constants pertaining to splitting product type and serial number.
     */

    public static final int SERIAL_MANDATORY                  = 11;
    public static final int SERIAL_NON_MANDATORY              = 40;
    public static final int PROD_TYPE_MANDATORY               = 11;
    public static final int PROD_TYPE_NON_MANDATORY           = 40;
    public static final int DESCR_RANGE                       = 80;

    public static final String BCF_TYPE											= "Flexi EDGE";
    public static final int BCF_COMMAND											= 100;
    public static final int BTS_RELEASE_VERSION									= 16;

    /**
     * SCF Handling event names
     */
    public static String EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS = 
		SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_N_UPLOAD_SCF);
    /**
     * These fields are filled during class initialisation; getFromResourceBundle throws
     * EMResourceBundleException when a key is not found, and the first use of this class then
     * fails with ExceptionInInitializerError.
     */
    public static String EVENT_RECEIVED_ERRORS_FOR_SCF_SENT_FROM_BTS = 
		SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_N_ERRORS);
    public static String EVENT_RECEIVED_SCF_FROM_BTS = 
		SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_RECEIVED);    
    public static String EVENT_SEND_ACK_FOR_SCF_RECEIVED =
 		SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_UPLOAD_ACK);    

    /**
     * SCF Handling logger constants
     */
    public static String SCF_LOG_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    
    /**
     * ISO-8859-1 encodes each character as exactly one byte, so byte counts equal character counts
     * for the text it covers.
     */
    public static String ENCODING_TYPE = "ISO-8859-1";
    public static String SCF_LOG_ACTION = "created";
    public static String SCF_LOG_USER   = "default";
    public static String SCF_LOG_APP_INFO = "Flexi EDGE BTS Manager";
    public static String GF_SCF_LOG_APP_INFO = "Flexi Multiradio 10 BTS Manager";
    public static final String FC_SCF_LOG_APP_INFO = "Flexi Compact BTS Manager";
    public static String ME_SCF_LOG_APP_INFO = "Flexi Multiradio BTS Manager";

    /**
     * Abis MO type ids 1, 2 and 3, written in hex.
     */
    public static final int Abis_Mapping_MO = 0x0001;
    public static final int Abis_Termination_MO = 0x0002;
    public static final int Abis_TerminationNew_MO = 0x0003;
    public static String SCF_LOG_DESC = "Default log";

    public static final int MIN_ETHERNETPORT_CARDINALITY = 0;
    public static final int MAX_ETHERNETPORT_CARDINALITY = 2;
    public static final int MIN_PSEUDOWIRECONFIQ_CARDINALITY = 0;
    public static final int MAX_PSEUDOWIRECONFIQ_CARDINALITY =1;
    public static final int PSNTunnelConfig_Cardinality = 1;
    public static final int MAX_PWSettingsItemItems_Cardinality = 8;
    public static final int MIN_VLAN_RANGE = 0;

    /**
     * 4094 is the highest usable VLAN ID under IEEE 802.1Q.
     */
    public static final int MAX_VLAN_RANGE = 4094;
    /**
     * 49152 to 65535 is the IANA dynamic or private port range.
     */
    public static final int MIN_PORT_SUPPORTED = 49152;

    public static final int MAX_PORT_SUPPORTED = 65535;    

    public static final int MIN_JITTERBUFFER_SIZE = 125;

    public static final int MAX_JITTERBUFFER_SIZE = 24000;

    public static final int  MAX_Quality_of_Service = 6;     
    /**
     * An E1 frame has 32 timeslots numbered 0 to 31, so 31 is the highest timeslot index.
     */
    public static final int MAX_PWToE1TimeslotMap= 31;
    
	
	public static final String EP_MO_VERSION          = "EX4.1";
	public static final String GPS_MO_VERSION		= "EX5.1";
	public static final String COMMON_MO_VERSION 		= "WN6.0";
    public static final String MO_VERSION = "EX4.1";
	
	public static final String EX4_1_MO_VERSION = "EX4.1";
	public static final String EX4_2_MO_VERSION = "EX4.2";
    /**
     * Constants of BBMOD Ids, used internally and while creating the SCF
     */
    public static final int BBMOD_DEFAULT_ID = -1;
    /**
     * getEXMOVersion falls back to these when a GF or FC BTS has an MIV value below 7.5.
     */
    public static final String GF1_MO_VERSION = "GF1.0";
    public static final String GFC1_MO_VERSION = "GFC1.0";
    /**
     * This is a boxed Byte rather than a primitive, unlike the other SCF_INVALID_* sentinels.
     */
    public static final Byte SCF_INVALID_BYTE = (byte) -99;
    
    /**
     * Fills myReasonsMap, mixing fixed strings with resource-bundle text; it is called only from
     * getReasonString.
     */
    private static void addMap(){
		// The flag is set before the puts, so if a resource-bundle lookup below throws, later
		// calls do not run addMap again.
		myNackReasonsMapInit 	= true;
		myReasonsMap.put(65005, 
				SCFHandlingUtil.getFromResourceBundle
				(ResourceBundleType.SCF_N_COMMISS_IN_PROGRESS));
		myReasonsMap.put(65009, 
				SCFHandlingUtil.getFromResourceBundle
				(ResourceBundleType.SCF_N_EMPTY));
		myReasonsMap.put(65050, 
				SCFHandlingUtil.getFromResourceBundle
				(ResourceBundleType.SCF_N_BAD_COMMISS_STATE));
		
		
		// Key 0 is put again further down, and HashMap.put replaces the earlier value, so
		// getReasonString(0) returns the COMM_NACK_BUSY text, not "UNCOMMISSIONED".
		myReasonsMap.put(0, 
				"UNCOMMISSIONED");
		myReasonsMap.put(1, 
				"COMMISSIONED");
		myReasonsMap.put(2, 
				SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_BTS_PARTIALLY_COMMISSIONED));
		myReasonsMap.put(255, 
				"UNKNOWN");
		myReasonsMap.put(0, 
				SCFHandlingUtil.getFromResourceBundle
				(ResourceBundleType.COMM_NACK_BUSY));
		
        myReasonsMap.put(65106, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.EM_N_PENDING_COMMISS_TESTS_ONGOING));   
	}
    
    /**
     * It maps the reason id with the reason string
     * 
     * @param ID - reason id
     * @return String - reason string
     */
    public static String getReasonString(int ID) {
    	
    	// Lazy fill: the first call builds the map and every later call reads it directly.
    	if(!myNackReasonsMapInit){
    		addMap();
    	}
    	// Returns null for any id not added in addMap, for example 3 or 65010.
    	return myReasonsMap.get(ID);
    	
    } 
    /**
     * get MOVersion for EX or ME
     * @return moVersion
     */
    public static String getEXMOVersion(){
		
		// mivValue stays 0 when there is no object model, so the three threshold branches fail and
		// the BTS type alone picks the result.
		String moVersion = null;
		float mivValue = 0f;
		
		if ( ObjectModel.getReference() != null ) {
			MIV theBtsMIV = ObjectModel.getReference().getMIVVersion();
			if ( theBtsMIV != null ) {
				mivValue = theBtsMIV.getMivValue();
			}else {
				// When the model exists but holds no MIV, the value comes from InstanceCreator
				// instead.
				mivValue = InstanceCreator.getMivVersion();
			}
		}
		// The order matters: GF and FC are tested at 7.5 before the EX test, which excludes them.
		// For example, a GF at 7.0 skips the EX branch and gets GF1.0, while a non-GF, non-FC BTS
		// at 7.0 gets MO_VERSION_EX.
		if(mivValue >= GFx_VERSION && BTSName.isGF()){
			moVersion = sack_conditions_em.MO_VERSION_GF;
		} else if(mivValue >= GFx_VERSION && BTSName.isFC()){
			moVersion = "GFC16";
		}else if (mivValue >= EX_VERSION && !BTSName.isGF() && !BTSName.isFC()){
			moVersion = sack_conditions_em.MO_VERSION_EX;
		} else if(BTSName.isGF()){
			moVersion = GF1_MO_VERSION;
		} else if(BTSName.isFC()){
			moVersion = GFC1_MO_VERSION;
		}else{
			// A BTS that is neither GF nor FC, with an MIV below 6.9, gets a version built as
			// "EX", then the major release, the release delimiter and the minor release.
			moVersion = "EX" + sack_conditions_em.EX_BTS_MAJOR_RELEASE_VER
					+ GeneralUtil.getReleaseDelimiter()
					+ sack_conditions_em.EX_BTS_MINOR_RELEASE_VER;
		}
		return moVersion;
	}

}
