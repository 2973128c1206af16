/*
 * Collects the fixed values the commissioning screens share: default field contents for site,
 * antenna, BBU and passive-unit entries, TRX count options per power level, validation ranges with
 * defaults and spinner steps, SCF version numbers, parameter IDs, UI labels, Swing component names
 * and file-type filters. Most members are literal constants, but a few are computed when the class
 * is first loaded, through resource-bundle, configuration-resource and enum conversion calls, so
 * that loading runs those calls. Three static helpers sit at the end: one returns today's date
 * with the time of day removed, and two turn numeric codes from the BTS into readable text or
 * resource keys through maps that are built on first use and then reused.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHASharingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.plaf.ColorUIResource;

/**
 * Fields with a primitive or String literal initializer are compile-time constants that Java
 * copies into each class that reads them, so changing such a value means recompiling those classes
 * as well; fields set by a method call are read at run time instead.
 */
public class CommissioningConstants {

	/**
	 * Name of the stop button for commissioning test execution dialog
	 */
	public static final String STOP_BTN_NAME = "Stop";

	// default BCF id
	public static final int BCF_ID = 1;

	// default BCF type
	public static final String BCF_TYPE = "Flexi EDGE";

	// Climate Control Profiling
	public static final ClimateControlProfilingType CLIMATE_CONTROL = ClimateControlProfilingType.OPTIMIZED_COOLING;

	// default SITE_NAME for Flexi EDGE
	public static final String SITE_NAME = "Flexi EDGE BTS";
	/**
	 * Holds the same text as SITE_NAME; the three fields below give the default site name for the
	 * other BCF types, matching the BCF_TYPE_ME, BCF_TYPE_GF and BCF_TYPE_ME_GFC1 type strings
	 * further down.
	 */
	public static final String DEFAULT_SITE_NAME = "Flexi EDGE BTS";
	// default SITE_NAME for Flexi Multiradio 10 BTS
	public static final String DEFAULT_SITE_NAME_GF = "Flexi Multiradio 10 BTS";
	// default SITE_NAME for Flexi Multiradio BTS
	public static final String DEFAULT_SITE_NAME_ME = "Flexi Multiradio BTS";
	// default SITE_NAME for Flexi Compact BTS
	public static final String DEFAULT_SITE_NAME_ME_GFC1 = "Flexi Compact BTS";
	
	/**
	 * Site fields other than the type start empty, so the wizard shows blank text boxes until the
	 * user types.
	 */
	public static final String SITE_TYPE = "BTS";
	public static final String SITE_LOCATION = "";
	public static final String INSTALLATION_PERSON = "";
	public static final String INSTALLATION_NOTES = "";

	// default ANT id
	public static final int ANTENNA_ID = 1;
	/**
	 * Antenna text fields start empty, while the enum defaults below set no MHA, no bypass, no
	 * sharing and no other-BTS use.
	 */
	public static final String ANTENNA_SERIAL_NO = "";
	public static final String ANTENNA_PRODUCT_TYPE = "";
	public static final String ANTENNA_MHA_SERIAL_NO = "";
	public static final String ANTENNA_MHA_PRODUCT_TYPE = "";
	public static final MHAType ANTENNA_MHA_TYPE = MHAType.NONE;

	public static final AntennaMHAByPassAndPollingType ANTENNA_MHA_BYPASS = AntennaMHAByPassAndPollingType.NO;

	public static final SharedWithOtherBTSEnum SHARED_WITH_OTHER_BTS = SharedWithOtherBTSEnum.NO;
	public static final RXDSType RXDS_VALUE = RXDSType.VAL_160000;

	// default LOCAL,RF power  values
	public static final int LOCAL_SECTOR_RM_WATTAGE = 60;
	/**
	 * The RM default matches LOCAL_SECTOR_WATTAGE below, 60 W, and the RRH default is lower at 40
	 * W.
	 */
	public static final int LOCAL_SECTOR_RRH_WATTAGE = 40;

	public static final int LOCAL_SECTOR_WATTAGE = 60;
	/**
	 * No TRX option string in this class goes above this port count: each range below ends at 6 or
	 * lower.
	 */
	public static final int MAX_TRX_ANTENNA_PORT = 6;

	public static final AntennaMHASharingUsageType ANTENNA_MHA_SHARING = AntennaMHASharingUsageType.NO;
	/**
	 * Option strings hold either one count, such as "4", or an inclusive range written low...high
	 * with three dots, such as "5...6" for five or six TRXs.
	 */
	public static final String TRX_OPTION_FOR_20W_POWER = "4";
	public static final String TRX_OPTION_FOR_15W_POWER = "5...6";
	public static final String TRX_OPTION_FOR_8W_POWER_FQXX =  "1...5";
	public static final String TRX_OPTION_FOR_10W_POWER_FQXX =  "1...4";
	public static final String TRX_OPTION_FOR_12W_POWER_FQXX =  "1...4";
	public static final String TRX_OPTION_FOR_15W_POWER_FQXX =  "1...3";
	public static final String TRX_OPTION_FOR_POWER_FQXX_FXXX_POOLING_ENABLED =  "4...6";
	public static final String TRX_OPTION_FOR_POWER_10_12_FQXX_FXXX_POOLING_DISABLED = "1...4";
	public static final String TRX_OPTION_FOR_POWER_15_20_FQXX_FXXX_POOLING_DISABLED = "1...3";
	public static final String TRX_OPTION_FOR_POWER_15_FQXX_FXXX_POOLING_ENABLE = "5...6";
	public static final String TRX_OPTION_FOR_POWER_20_FQXX_FXXX_POOLING_ENABLE = "4...6";
	public static final String TRX_OPTION_FOR_POWER_30_FQXX_FXXX_POOLING_ENABLE = "3";

	/**
	 * For ME CONSTANTS Starts
	 */
	public static final String TRX_OPTION_FOR_POWER_10_FQXX_POOLING_ENABLE = "6";
	/**
	 * With pooling enabled, the allowed count falls as power rises: 12 W allows 4 to 5, 20 W
	 * allows 3 to 4, and 25 W and 30 W allow only 3.
	 */
	public static final String TRX_OPTION_FOR_POWER_12_FQXX_POOLING_ENABLE = "4...5";
	public static final String TRX_OPTION_FOR_POWER_15_FQXX_POOLING_ENABLE = "3...5";
	public static final String TRX_OPTION_FOR_POWER_20_FQXX_POOLING_ENABLE = "3...4";
	public static final String TRX_OPTION_FOR_POWER_25_FQXX_POOLING_ENABLE = "3";
	public static final String TRX_OPTION_FOR_POWER_30_FQXX_POOLING_ENABLE = "3";
	/**
	 * Fixed RM TRX counts rise as power per TRX drops: 60 W and 40 W give 1, 30 W gives 2, 20 W
	 * gives 3, 15 W and 12 W give 4, and 10 W gives 6.
	 */
	public static final String TRX_RM_FOR_60W_POWER = "1";
	public static final String TRX_RM_FOR_40W_POWER = "1";
	public static final String TRX_RM_FOR_30W_POWER = "2";
	public static final String TRX_RM_FOR_20W_POWER = "3";

	public static final String TRX_RM_FOR_15W_POWER = "4";
	public static final String TRX_RM_FOR_12W_POWER = "4";
	public static final String TRX_RM_FOR_10W_POWER = "6";

	public static final String TRX_RM_OPTION_FOR_15W_POWER = "5...6";
	public static final String TRX_RM_OPTION_FOR_20W_POWER = "4...6";
	public static final String TRX_RM_OPTION_FOR_30W_POWER = "3...4";

	public static final String TRX_SHARING_OPTION_FOR_20W_POWER = "3...5";
	public static final String TRX__SHARING_OPTION_FOR_15W_POWER = "3...5";
	public static final String TRX__SHARING_OPTION_FOR_12_5W_POWER = "5";
	public static final String TRX__SHARING_OPTION_FOR_10W_POWER = "5";


	/**
	 * An empty string here marks a power level with no fixed RRH TRX count.
	 */
	public static final String TRX_RRH_FOR_5_1W_POWER = "";
	public static final String TRX_RRH_FOR_7_3W_POWER = "";
	public static final String TRX_RRH_FOR_10W_POWER = "4";
	public static final String TRX_RRH_FOR_13_3W_POWER = "";
	public static final String TRX_RRH_FOR_20W_POWER = "2";
	public static final String TRX_RRH_FOR_40W_POWER = "4";
	public static final String TRX_RRH_OPTION_FOR_10W_POWER = "5...6";
	public static final String TRX_RRH_OPTION_FOR_13_3W_POWER = "4...6";
	public static final String TRX_RRH_OPTION_FOR_20W_POWER = "3";

	/**
	 * For ME CONSTANTS Ends
	 */
	// default BBU serial no
	public static final String BBU_SERIAL_NO = "";

	// default BBU Product Type
	public static final String BBU_PRODUCT_TYPE = "";

	// default BBU Description
	public static final String BBU_UNIT_DESC = "";

	// default Passive Units table content
	public static final int PASSIVEUNITS_UNIT_ID = 1;
	/**
	 * Computed once during class loading, so this holds whatever convertToPassiveUnit returns for
	 * empty input, and a failure in that call stops the whole class from loading.
	 */
	public static final PassiveUnitType PASSIVEUNITS_UNIT_TYPE = PassiveUnitType.convertToPassiveUnit("");
	public static final String PASSIVEUNITS_SERIAL_NO = "";
	public static final String PASSIVEUNITS_PRODUCT_TYPE = "";
	public static final String PASSIVEUNITS_UNIT_DESC = "";

	// default EXxA content
	public static final int EXXA_PORT_IDENTIFIER = 1;

	// default ERXA content - ANTA
	public static final int ERXA_PORT_IDENTIFIER = 1;
	public static final String ERXA_EXTA = "";
	public static final String ERXA_EXTB = "";
	/**
	 * Each antenna port A and B gets the same default VSWR window, 2.1 to 3.1; the ECxA defaults
	 * below use the same pair.
	 */
	public static final float ERXA_VSWR_MIN_LIMIT_ANTA = 2.1F;
	public static final float ERXA_VSWR_MAX_LIMIT_ANTA = 3.1F;
	public static final float ERXA_VSWR_MIN_LIMIT_ANTB = 2.1F;
	public static final float ERXA_VSWR_MAX_LIMIT_ANTB = 3.1F;

	// default ECxA content
	public static final int ECXA_PORT_IDENTIFIER = 1;
	public static final String ECXA_RX_EXT_OUT = "";
	public static final float ECXA_VSWR_MIN_LIMIT = 2.1F;
	public static final float ECXA_VSWR_MAX_LIMIT = 3.1F;

	public static final String OTHER_BTS = "ExternalBTS";

	public static final String EMPTY_STRING = "";

	public static final String NONE = "NONE";

	public static final String SPACE_BAR_STRING = " ";

	public static final String HYPHEN_STRING = "-";

	public static final String NOT_APPLICABLE = "N/A";

	/**
	 * Kept as text so it can go straight into a text field or SCF attribute without formatting.
	 */
	public static final String CABLE_LOSS_DEFAULT_VALUE = "0";

	// SCF for GFC1_EP1
	public static final int SCF_MAJOR_VERSION_GFC1_EP1 = 7;

	/**
	 * Minor versions are ints, so the EP1 pairs compare by number: GFC1_EP1 is 7 and 10, which is
	 * above GF1_EP1's 7 and 1, even though "7.10" and "7.1" look close as text.
	 */
	public static final int SCF_MINOR_VERSION_GFC1_EP1 = 10;

	// SCF for GF1_EP1
	public static final int SCF_MAJOR_VERSION_GF1_EP1 = 7;

	public static final int SCF_MINOR_VERSION_GF1_EP1 = 1;

	// SCF for Flexi Compact
	public static final int SCF_MAJOR_VERSION_GFC1 = 7;

	public static final int SCF_MINOR_VERSION_GFC1 = 0;

	// SCF for Flexi Multiradio 10
	public static final int SCF_MAJOR_VERSION_GF1 = 7;

	public static final int SCF_MINOR_VERSION_GF1 = 0;

	/**
	 * Under major version 6, the minor version climbs across these variants: ME4A is 2, EX4_2 is 3
	 * and EX5 is 4.
	 */
	public static final int SCF_MAJOR_VERSION_ME4A = 6;

	public static final int SCF_MINOR_VERSION_ME4A = 2;

	public static final int SCF_MAJOR_VERSION_EX4_2 = 6;

	public static final int SCF_MINOR_VERSION_EX4_2 = 3;

	public static final int SCF_MAJOR_VERSION_EX4x_5x = 6;

	public static final int SCF_MAJOR_VERSION_EX5 = 6;

	public static final int SCF_MINOR_VERSION_EX5 = 4;

	public static final int SCF_MAJOR_VERSION_ME = 5;

	/**
	 * The generic major and minor pair, 7 and 0, matches the GF1 and GFC1 pairs above.
	 */
	public static final int SCF_MAJOR_VERSION = 7;

	public static final int SCF_MINOR_VERSION = 0;

	/**
	 * The folder used to save the SCF file fetched from the BTS
	 */
	public static final String FALLBACK_DIR = "SCF_From_BTS\\Temp\\";

	public static final int FILEPATH_LENGTH_IN_ROW = 75;

	public static final String CURRENT_EM_STRINGTOAPPEND = "_EM";

	/**
	 * Messages indicating the beginning and end of an XML SCF creation error
	 */
	public static final String Start_Error = "Start_Error";
	/**
	 * These two texts mark where an error report starts and ends inside SCF creation output, so
	 * any code that splits on them needs both values unchanged.
	 */
	public static final String End_Error = "End_Error";

	/**
	 * Validation ranges
	 *
	 * The BCF ID allowed (or wanted) value ranges
	 */
	public static final int RANGE_80 = 80;
	public static final int RANGE_250 = 250;

	public static final int BCF_LOW = 1;
	/**
	 * A BCF ID is checked against 1 and 65534; the RANGE_80 and RANGE_250 values above give
	 * narrower ranges.
	 */
	public static final int BCF_HIGH = 65534;

	// BSC ID
	public static final int BSC_LOW = 0;
	/**
	 * BSC IDs run from 0 up to the largest six-digit number.
	 */
	public static final int BSC_HIGH = 999999;

	// GPS cable length value
	public static final int GPS_LOW = 1;
	public static final int GPS_HIGH = 2000;

	// Flexi EDGE SCF
	public static final int MAX_NO_OF_CHAINS = 4;

	/**
	 * Limits for building chains: four chains normally, two with a composite cell; frames per
	 * chain are 3 normally, 1 for FC and 6 with a composite cell.
	 */
	public static final int MAX_NO_OF_CHAINS_COMPOSITECELL = 2;

	public static final int MAX_FRM_PER_CHAIN = 3;

	public static final int MAX_FRM_PER_CHAIN_FC = 1;
	public static final int MAX_FRM_PER_CHAIN_WITH_COMPOSITE_CELL_ENABLE = 6;
	/**
	 * Caps on how many RMOD and ANTL objects the SCF may hold; SMOD uses MAX_SMOD_MO_SCF below.
	 */
	public static final int MAX_RMOD_MO_SCF = 40;

	public static final int MAX_ANTL_MO_SCF = 72;

	public static final int MAX_VALUE_OF_SMOD_DISTNAME = 3;
	/**
	 * The GERAN and common class-name version strings below are written next to the matching MO
	 * prefixes.
	 */
	public static final int NUM_GERAN_RP3PORT = 4;
	public static final int MAX_SMOD_MO_SCF = 5;
	public static final String ME_GERAN_CLASSNAME_VERSION = "ME1.0";
	public static final String ME_COMMON_CLASSNAME_VERSION = "WN6.0";
	// Prefix for MOs in SCF
	public static final String ME_GERAN_MO_PREFIX = "BTSSCG-1/";
	/**
	 * Each prefix ends in a slash so a child name can be appended directly, for example
	 * ME_COMMON_MO_PREFIX plus a child name gives WBTS-1/BTSSCW-1/ followed by that name.
	 */
	public static final String ME_COMMON_MO_PREFIX = "WBTS-1/BTSSCW-1/";
	public static final String NCF_MO_PREFIX = "NCF-1/";

	public static final String NOT_CONFIGURED = "Not Configured";

	// Default Integer value if no value is set.
	public static final int INVALID_VALUE = -1;
	public static final int DEFAULT_VALUE = 0;

	public static final int IP_ADDRESS_MIN_LENGTH = 2;
	public static final int IP_ADDRESS_MAX_LENGTH = 45;
	// NE ID
	public static final int NE_ID_MAX_VALUE = 16777216;
	// NE SW Version
	public static final int NE_SW_VERSION_MIN_VALUE = 1;
	public static final int NE_SW_VERSION_MAX_VALUE = 50;
	// NE Type
	public static final int NE_TYPE_MAX_VALUE = 24;
	// CMP DIr
	public static final int CMP_DIR_MAX_VALUE = 128;
	// Server Port
	public static final int CMP_SERVER_PORT_MAX_VALUE = 65535;
	// Local Prefix max value in CIDR
	public static final int LOCAL_PREFIX_MAX_VALUE = 126;
	// VLAN Id max value
	public static final int VLAN_ID_MAX_VALUE = 4094;
	// ETHLINK Data Max Value
	public static final int ETHLINKID_MAX_VALUE = 3;
	// TLS renegotiation Max Value
	public static final int TLS_RENEGOTIATION_MAX_VALUE = 86400;
	// Routes IP Prefix MAX Value
	public static final int IP_ROUTING_MAX_VALUE = 33;

	/**
	 * Button labels are plain English literals, not resource-bundle lookups like the event text
	 * further down.
	 */
	public static final String NEXT = "Next";
	public static final String BACK = "Back";
	public static final String COMMISSION_BTS = "Commission BTS";
	public static final String SCF_PREVIEW = "SCF Preview";
	public static final String CANCEL = "Cancel";
	public static final String FINISH = "Finish";
	public static final String SEND_SCF = "Send SCF";
	public static final String SAVE_AND_EXIT = "Save & Exit";
	public static final String REVERT_SETTINGS = "Revert Settings";
	public static final String MANUAL_TEST = "Manual Test";
	/**
	 * These two are component names, not visible text; they tell apart the help button on the
	 * button panel from the one on the view panel.
	 */
	public static final String HELP_BTN_PNL = "BtnPanelHelpBtn";
	public static final String HELP_VIEW_PNL = "ViewPanelHelpBtn";

	public static final String COMM_REPORT_SUFFIX_STR = "Commissioning_Report";

	public static final int CONTROLLER_OFFSET = 786;

	public static final int DEFAULT_SELECTED_OPTION = 1;

	// constants for SSI parameter
	public static final String SSI_BCF_ID = "1";
	public static final String SSI_BSC_ID = "6";
	public static final String SSI_BSC_NAME = "8";
	public static final String SSI_SITE_ID = "7";
	public static final String SSI_SITE_NAME = "2";
	public static final String SSI_LOCATION = "3";
	public static final String SSI_INSTALLED_BY = "4";
	public static final String SSI_DESCR = "5";

	// constants for GPS/Cable parameter IDs
	public static final String GPS_CABLE_LENGTH = "9";
	public static final String GPS_ANTL_DELAY = "10";

	// constants for Cable propagation delay setting page parameter ID
	public static final String BTS_SYNC_SOURCE = "11";
	public static final String CABLE_PROPAGATION_DELAY = "12";

	// constants for passive units table column names
	public static final String PASSIVE_UNITS_TABLE_COL0 = "Unit Name";
	public static final String PASSIVE_UNITS_TABLE_COL1 = "Serial No.";
	public static final String PASSIVE_UNITS_TABLE_COL2 = "Product Type";
	public static final String PASSIVE_UNITS_TABLE_COL3 = "Description";

	public static final int PASSIVE_UNITS_TABLE_MAX_ROWS = 50;
	public static final int PASSIVE_UNITS_TABLE_MAX_COLS = 4;

	public static final String NOT_AVAILABLE_STRING = "Not Available";

	// constants for BBU settings page parameter IDs
	public static final String BBU_FIELD_SERIAL_NO = "1";
	public static final String BBU_FIELD_PROD_TYPE = "2";
	public static final String BBU_FIELD_DESCR = "4";
	public static final String BBU_FIELD_EXPIRY_DATE = "3";

	// constants for unit type parameter ID
	public static final String BBU_UNIT_TYPE = "5";

	// constants for BBU tree mode
	public static final int BBU_TREE_EDIT_DATE = 0x02;
	public static final int BBU_TREE_NOT_EDIT_DATE = 0x00;

	// constants for BBU Setting page
	public static final String DEFAULT_EMPTY_FIELD = "";

	/**
	 * TRS nodes range from 1 to 12; the threshold ranges from 0 to 150, and its default sits at
	 * the maximum.
	 */
	public static final int MAX_TRS_NODE = 12;

	public static final int MIN_TRS_NODE = 1;

	public static final int DEFAULT_TRS_THRESHOLD = 150;

	public static final int MAX_TRS_THRESHOLD = 150;

	public static final int MIN_TRS_THRESHOLD = 0;

	/**
	 * Length limits for text fields: serial number and product type allow 11 characters when the
	 * field is mandatory and 40 when it is not; descriptions allow 80.
	 */
	public static final int SERIAL_MANDATORY = 11;

	public static final int SERIAL_NON_MANDATORY = 40;

	public static final int PROD_TYPE_MANDATORY = 11;

	public static final int PROD_TYPE_NON_MANDATORY = 40;

	public static final int DESCR = 80;

	/**
	 * Events table column indices, in order: time 0, type 1, description 2.
	 */
	public static final int EVENTS_COLUMN_TIME = 0;

	public static final int EVENTS_COLUMN_TYPE = 1;
	public static final int EVENTS_COLUMN_DESCRIPTION = 2;

	// constants for events report tree panel
	public static final int DESCR_NUM_CHARS_PER_DESC_LINE = 25;
	public static final int PARENT_NODES = 3;

	// constants for report events panel
	public static final String ROOT_NODE = "Commissioning_Events_Report";
	public static final String UNKNOWN = "Unknown_BCF_ID";
	public static final String PROGRESS_EVENT_SUFFIX_STR = "Commissioning_Events";

	// Constants for commissioning alarms
	public static final String ALARM_WRONG_BCF_ID_CODE = "7600";
	public static final String ALARM_WRONG_BCF_ID_DESCR = "BCF unable to carry traffic, commissioning failed";
	public static final String ALARM_TRX_CODE = "7606";
	public static final String ALARM_TRX_MISSING_DESCR = "TRX unable to carry traffic; TRX connection is lost";
	public static final String ALARM_HW_MISMATCH_DESCR = "TRX unable to carry traffic;Failure in EXxA configuring";


	// Constants for validation status
	public static final int ERROR_NODE = 0x00;
	public static final int UNVISITED_NODE = 0x01;
	public static final int VALIDATED_NODE = 0x02;
	public static final int EDITED_NODE = 0x03;
	public static final int UNEDITED_NODE = 0x04;

	public static final int ACK_NACK_MSG_SIZE = 0x02;

	// Constant for Commissioning Mode
	public static final int COMMIS_STATE_IE_SIZE = 0x01;
	/**
	 * The name states the value, 0xFF, which DEFAULT_TEMP_SYNC_MASTER also uses.
	 */
	public static final int VALUE_0xFF = 0xFF;

	public static final int CMD_MODE_IE_SZ = 0x05;

	public static final int REPORT_UPLOAD_CMD_SZ = 0x05;

	// Constant for Commissioning Test Result
	public static final int COMMISS_TESTS_STATUS_VALUE_SIZE = 0x01;
	public static final int COMMISS_TEST_TYPE_VALUE_SIZE = 0x01;
	public static final int COMMISS_SUCCESS_FAIL_VALUE_SIZE = 0x01;

	// constants for goal selection options
	public static final int GOAL_SEL_EW_OPTION = 0x01;
	public static final int GOAL_SEL_SCF_OPTION = 0x02;
	public static final int GOAL_SEL_MANUAL_OPTION = 0x03;
	public static final int GOAL_SEL_UNDO_OPTION = 0x04;

	// constanst for undo commissioning option
	public static final int USER_OPTION_UNDOCOMM = 0x02;

	// constants for HW config options
	public static final int HW_SCF_OPTION = 0x01;
	public static final int HW_MANUAL_OPTION = 0x02;
	public static final int HW_NONE_OPTION = 0x03;

	// part of NM selection
	public static final int NM_CS_SEL_OPTION = 0x01;
	public static final int NM_PS_SEL_OPTION = 0x02;

	// constants for transmission selection options
	public static final int TRANS_NEW_OPTION = 0x01;
	public static final int TRANS_FROM_FILE_OPTION = 0x02;

	// constants for file selection options
	public static final int FILE_SEL_NEW = 0x01;
	public static final int FILE_SEL_UPLOAD = 0x02;
	public static final int FILE_SEL_MODIFY = 0x03;

	// constant for commissioning template folder
	public static final String COMMISSIONING_TEMPLATE_FOLDER = ".\\templates";

	/**
	 * Records which BTS reply is pending, 1 to 5, with 6 meaning no reply is expected; the values
	 * must stay distinct.
	 */
	public static final int UNDO_COMM_RES_AWAITED = 0x01;
	public static final int DWNLD_SCF_RES_AWAITED = 0x02;
	public static final int UPLD_SCF_RES_AWAITED = 0x03;
	public static final int SCF_LOAD_CMD_RES_AWAITED = 0x04;
	public static final int UPLD_REP_RES_AWAITED = 0x05;
	public static final int NO_RES_AWAITED = 0x06;

	/**
	 * Stays null until the first getNackReason call; after that it maps Integer NACK codes to text
	 * already read from the resource bundle.
	 */
	private static HashMap theNACKMap = null;

	/**
	 * Stays null until the first getSCFErrorType call; after that it maps Integer codes 0 to 11 to
	 * resource keys, not to text.
	 */
	private static HashMap theSCFErrorTypeMap = null;

	/**
	 * XML attribute names read and written on SCF elements.
	 */
	public static final String CLASS = "class";
	public static final String DISTNAME = "distName";

	public static final String OPERATION = "operation"; 	

	/**
	 * BCF Type constants.
	 */

	public static final String BCF_TYPE_ME = "Flexi Multiradio";
	public static final String BCF_TYPE_GF = "Flexi Multiradio 10";
	public static final String BCF_TYPE_ME_GFC1 = "Flexi Compact";

	public static final String HW_TYPE = "RM";

	public static final String SUPPRESS_AMBIENT_ALARM = "Suppressed";

	public static final String ENABLE_AMBIENT_ALARM = "Enabled";

	public static final String DOT = ".";

	/**
	 * Named array positions 0 to 4.
	 */
	public static final int INDEX_0 = 0;
	public static final int INDEX_1 = 1;
	public static final int INDEX_2 = 2;
	public static final int INDEX_3 = 3;
	public static final int INDEX_4 = 4;

	public static final String TEMP_POWER_CONTROL_PARAMETER = "temperaturePowerControlProfiling";

	// SSI Service Characteristics XML elements.
	public static final String SSI_DIST_NAME = "BTSNE1";

	public static final String VERSION = "version";

	/**
	 * Typed copies of the login defaults further down, with the same numbers: counting period 5,
	 * attempts 5, login delay 1, lockout 15, idle 45 and ageing 0, so a change to one needs the
	 * same change to the other.
	 */
	public static final short DEFAULT_BTS_FAILED_LOGIN_COUNTING_PERIOD = 5;

	public static final byte DEFAULT_BTS_MAX_FAILED_LOGIN_ATTEMPTS = 5;

	public static final short DEFAULT_BTS_SESSION_LOGIN_DELAY = 1;

	public static final short DEFAULT_BTS_ACCOUNT_LOCKOUT_DURATION = 15;

	public static final short DEFAULT_EM_IDLE_SESSION_TIME = 45;

	public static final short DEFAULT_PWD_AGEING = 0;

	/**
	 * Not final, and set when the class is first loaded, so it holds whatever the resource bundle
	 * returned at that moment, and a failure in the lookup stops the class from loading.
	 */
	public static String Event_COMMISS_REP_UPDATE_IND_RECEIVED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.Event_COMMISS_REP_UPDATE_IND_RECEIVED);


	public static final String COMM_ALERT_TILE = "Commissioning Wizard";

	public static final String REPORT_ALERT_TILE = "Report info";

	public static final String SCFUPLOAD_ALERT_TILE = "SCF Fetch";

	/**
	 * Failure messages are English literals, not resource-bundle lookups.
	 */
	public static final String FILE_NOT_FOUND = "File not found.";

	public static final String CMD_SEND_FAIL = "Command could not be sent.";

	public static final String FILE_WRITE_FAIL = "Can not save in file.";

	public static final String IO_STREAM_FAIL = "Operation could not be performed.";

	public static final String FILE_TRANSFER_ONGOING_EXC = "Another file transfer is ongoing. Can not proceed.";

	public static final String XML_IO_OPERATION_FAILURE = "SCF could not be read.";

	public static final String SCF_UNKNOWN_READ_FAILURE = "Fatal exception occured while reading SCF";

	public static final int DEF_OPTION1 = 0;
	public static final int DEF_OPTION2 = 1;
	/**
	 * These three paths are read from the configuration resources when the class loads, one for
	 * the default SCF template and two for fixed layouts.
	 */
	public static final String DEF_SCF_PATH = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.SCF_RAML_XML);

	public static final String DEF_PATH_2_2_2 = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.SCF_RAML_XML_final_2_2_2);

	public static final String DEF_PATH_4_4_4 = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.SCF_RAML_XML_final_4_4_4);

	/**
	 * As a ColorUIResource this color can be replaced by the look and feel when a component's UI
	 * is updated, unlike a plain Color.
	 */
	public static final ColorUIResource SELECTED_BGROUND_COLOR = new ColorUIResource(
			204, 204, 255);

	public static final int INTEGER_INCEREMENT = 1;
	public static final float FLOAT_INCEREMENT = 0.5F;

	/**
	 * Antenna error fields are addressed by index 0 to 7, from product type 0 to MHA upper 7, so
	 * ANT_MAX_ERROR_FIELD of 8 is the number of slots; ANT_MAX_NUMBER caps the number of antennas
	 * at 24.
	 */
	public static final int ANT_MAX_NUMBER = 24;
	public static final int ANT_MAX_ERROR_FIELD = 8;
	public static final int ANT_MHA_UPPER = 7;
	public static final int ANT_MHA_LOWER = 6;
	public static final int ANT_SERIAL = 1;
	public static final int ANT_PROD_TYPE = 0;
	public static final int ANT_VSWR_MAJOR = 3;
	public static final int ANT_VSWR_MINOR = 2;
	public static final int ANT_MHA_SERIAL = 5;
	public static final int ANT_MHA_PROD_TYPE = 4;

	public static final String CLOSE_ACTN_CMD = "Close";
	public static final String DETAILS_ACTN_CMD = "Details";

	public static final String HW_TEMPLATE_FILE = "HW Template File";
	public static final String TRS_TEMPLATE_FILE = "TRS Template File";
	public static final String XML_FILE = "XML File";

	/**
	 * Each file type has three forms that must agree: the bare extension, a description with the
	 * dotted extension, and the dotted filter suffix.
	 */
	public static final String HW_TEMPLATE_EXTN = "epb";
	public static final String TRS_TEMPLATE_EXTN = "ept";
	public static final String XML_EXTN = "xml";

	public static final String HW_TEMPLATE_DESC = "HW Template File (.epb)";
	public static final String TRS_TEMPLATE_DESC = "TRS Template File (.ept)";
	public static final String XML_DESC = "XML File (.xml)";

	public static final String HW_TEMPLATE_FILTER = ".epb";
	public static final String TRS_TEMPLATE_FILTER = ".ept";
	public static final String XML_FILTER = ".xml";	


	public static final int BITS_7 = 7;
	public static final int BITS_8 = 8;

	public static final String MONITOR_PWE_BUTTON = "Monitor PWE Button";

	public static final String MODIFY_PWE_CONN_BUTTON = "Modify PWE Connection";

	/**
	 * Placeholder text for the location field, distinct from the "Internal" value below.
	 */
	public static final String DEFAULT_LOCATION_FIELD_VALUE = "Type location";


	/**
	 * Temporary sync mode time ranges from 5 to 60 with a default of 5; recovery time ranges from
	 * 0 to 60 with a default of 0; both step by 1.
	 */
	public static final int MAX_TEMP_SYNCH_MODE_TIME = 60;
	public static final int MIN_TEMP_SYNCH_MODE_TIME = 5;
	public static final int DEFAULT_TEMP_SYNCH_MODE_TIME = 5;

	public static final int MAX_TEMP_SYNCH_RECOV_TIME = 60;
	public static final int MIN_TEMP_SYNCH_RECOV_TIME = 0;
	public static final int DEFAULT_TEMP_SYNCH_RECOV_TIME = 0;

	public static final int STEP_TEMP_SYNCH_MODE_TIME = 1;

	public static final String INTERNAL_LOCATION_FIELD_VALUE = "Internal";

	/**
	 * Default VSWR limits sit inside the allowed window: the normal pair, minor 1.9 and major 2.7,
	 * lies within 1.5 to 3.5, and the FQXX pair, minor 2.6 and major 4.4, lies within its own 2.1
	 * to 3.6 lower bounds and 5.8 upper bound.
	 */
	public static final double DEFAULT_VSWR_MINOR_LIMIT = 1.9;
	// Default minor vswr limit for FQXX;
	public static final double FQXX_DEFAULT_VSWR_MINOR_LIMIT = 2.6;
	public static final String FQXX_DEFAULT_VSWR_MINOR_LIMIT_STR = "2.6";
	public static final double FQXX_DEFAULT_VSWR_MAJOR_LIMIT = 4.4;
	public static final String FQXX_DEFAULT_VSWR_MINJOR_LIMIT_STR = "4.4";

	/**
	 * Each _STR field repeats its double as text for text fields, so the two must change together.
	 */
	public static final String DEFAULT_VSWR_MINOR_LIMIT_STR = "1.9";
	public static final double DEFAULT_VSWR_MAJOR_LIMIT = 2.7;
	public static final String DEFAULT_VSWR_MAJOR_LIMIT_STR = "2.7";
	public static final String ZERO_DOUBLE_STR = "0.0"; 

	public static final double MIN_VSWR_LIMIT = 1.5;

	//Minimum vswr limit for FQXX
	public static final double FQXX_MIN_MAJOR_VSWR_LIMIT = 3.6;
	public static final String FQXX_MIN_MAJOR_VSWR_LIMIT_STR = "3.6";
	public static final double FQXX_MIN_MINOR_VSWR_LIMIT = 2.1;
	public static final String FQXX_MIN_MINOR_VSWR_LIMIT_STR = "2.1";

	public static final String MIN_VSWR_LIMIT_STR = "1.5";
	public static final double MAX_VSWR_LIMIT = 3.5;
	public static final String MAX_VSWR_LIMIT_STR = "3.5";

	//Maximum vswr limit for FQXX
	public static final double FQXX_MAX_MAJOR_VSWR_LIMIT = 5.8;
	public static final String FQXX_MAX_MAJOR_VSWR_LIMIT_STR = "5.8";
	public static final double FQXX_MAX_MINOR_VSWR_LIMIT = 5.8;
	public static final String FQXX_MAX_MINOR_VSWR_LIMIT_STR = "5.8";

	/**
	 * A step of 0.1 across the normal window from 1.5 to 3.5 gives 21 selectable values.
	 */
	public static final double VSWR_LIMIT_INCR = 0.1;
	public static final String VSWR_LIMIT_INCR_STR = "0.1";

	/**
	 * Same text as ZERO_DOUBLE_STR.
	 */
	public static final String ZERO = "0.0";

	public static final String TRX__SHARING_OPTION_FOR_13_3W_POWER =null;

	/**
	 * Distance from the low frequency defaults to 0.1 and cannot exceed 50.
	 */
	public static final double DEFAULT_DISTANCE_FROM_LOW_FREQ = 0.1;
	public static final double MAX_DISTANCE_FROM_LOW_FREQ = 50.00;

	/**
	 * Lean GSM allows 3 to 6 RRHs or 1 to 6 RFMs; a composite cell needs at least 2 RRHs.
	 */
	public static final int MINIMUM_RRH_COMPOSITE_CELL = 2;

	public static final int MINIMUM_RRH_LEAN_GSM = 3;
	public static final int MAXIMUM_RRH_LEAN_GSM = 6;
	public static final int MINIMUM_RFM_LEAN_GSM = 1;
	public static final int MAXIMUM_RFM_LEAN_GSM = 6;

	/**
	 * Column indices for the RF chain table: chain 0, radio master 1, protecting port 2.
	 */
	public static final int COL_RF_CHAIN = 0x00;
	public static final int COL_RADIO_MASTER = 0x01;
	public static final int COL_PROTECTING_PORT = 0x02;

	// MRC determine master offset
	public static final int DEFAULT_TEMP_SYNC_MASTER = 0xFF;

	// FQXX
	public static final float TILT_ANGLE_MIN = -90.0f;

	public static final float TILT_ANGLE_MAX = 90.0f;

	public static final float TILT_ANGLE_STEP = 0.1f;

	public static final String SEPARATOR_FOR_MSGS = "__SEPARATOR__";
	
	public static final String ATRIBUTE_VALUE_DEFAULT = "default";
	/**
	 * Boolean.toString gives "false" and "true"; because these are method calls they are read at
	 * run time, unlike the literal "default" above.
	 */
	public static final String ATRIBUTE_VALUE_FALSE = Boolean.FALSE.toString();
	public static final String ATRIBUTE_VALUE_TRUE =  Boolean.TRUE.toString();

	public static final String ATRIBUTE_VALUE = "value";
	
	/**
	 * XML tag and attribute names; the text must match the template files exactly.
	 */
	public static final String TAG_FRM = "FRM";

	public static final String TAG_MCPA_POWER = "MCPAPower";

	public static final String TAG_DYNAMIC_POOLING = "Dynamic_Pooling";

	public static final String TAG_MORAN_SUPPORT = "Moran_Support";

	public static final String TAG_ANT_POWER = "Ant_Power";

	public static final String TAG_PER_TRX_POWER = "PerTrxPower";

	public static final String ATTRIBUTE_NUM_OF_TRX = "number_of_trx";

	public static final String ATTRIBUTE_SHARED = "shared";

	/**
	 * Additional RX gain ranges from 0.0 to 99.9 in steps of 0.1, with the default at the minimum.
	 */
	public static final double DEFAULT_ADDITIONAL_RX_GAIN = 0.0;
	public static final double MAX_ADDITIONAL_RX_GAIN = 99.9;
	public static final double MIN_ADDITIONAL_RX_GAIN = 0.0;
	public static final double STEP_ADDITIONAL_RX_GAIN = 0.1;

	public static final String TAG_UNKNOWN_MO = "MO";
	public static final String TAG_NAME = "name";

	/**
	 * Power reduction threshold ranges from 0.0 to 1.9 in steps of 0.1, with the default at the
	 * minimum.
	 */
	public static final double MAX_POWER_REDUCTION_THRESHOLD = 1.9;
	public static final double MIN_POWER_REDUCTION_THRESHOLD = 0.0;
	public static final double DEFAULT_POWER_REDUCTION_THRESHOLD = 0.0;
	public static final double STEP_POWER_REDUCTION_THRESHOLD = 0.1;

	/**
	 * The BSC time error defaults to its lower bound of 50 within 50 to 700; the BTS time error
	 * below defaults to its upper bound of 2000 within 1500 to 2000; both step by 2.
	 */
	public static final int UPPER_LIMIT_MAX_BSC_TIME_ERROR = 700;
	public static final int LOWER_LIMIT_MAX_BSC_TIME_ERROR = 50;
	public static final int DEFAULT_MAX_BSC_TIME_ERROR = 50;
	public static final double STEP_MAX_BSC_TIME_ERROR = 2.0;

	public static final int UPPER_LIMIT_MAX_BTS_TIME_ERROR = 2000;
	public static final int LOWER_LIMIT_MAX_BTS_TIME_ERROR = 1500;
	public static final int DEFAULT_MAX_BTS_TIME_ERROR = 2000;
	public static final double STEP_MAX_BTS_TIME_ERROR = 2.0;

	public static final boolean DEFAULT_MODE = false;

	/**
	 * Login policy ranges: failed attempts 0 to 10 with default 5, lock period 1 to 1440 with
	 * default 15, login time 1 to 1440 with default 5.
	 */
	public static final int DEFAULT_FAILURE_LOGIN_ATTEMPTS_LIMIT = 5;
	public static final int FAILURE_LOGIN_ATTEMPTS_MIN_LIMIT = 0;
	public static final int FAILURE_LOGIN_ATTEMPTS_MAX_LIMIT = 10;
	public static final int FAILURE_LOGIN_ATTEMPTS_INCR = 1;

	public static final int DEFAULT_ACCOUNT_LOCK_PERIOD = 15;
	public static final int ACCOUNT_LOCK_PERIOD_MIN_LIMIT = 1;
	public static final int ACCOUNT_LOCK_PERIOD_MAX_LIMIT = 1440;

	public static final int BTS_LOGIN_TIME_PERIOD = 5;
	public static final int BTS_LOGIN_TIME_PERIOD_MIN_LIMIT = 1;
	public static final int BTS_LOGIN_TIME_PERIOD_MAX_LIMIT = 1440;

	public static final int DEFAULT_PASSWORD_AGEING_LIMIT = 0;
	public static final int PASSWORD_AGEING_MIN_LIMIT = 10;
	public static final int PASSWORD_AGEING_MAX_LIMIT = 9999;	

	/**
	 * Session login delay ranges from 1 to 10; idle session ranges from 0 to 300 with default 45.
	 */
	public static final int BTS_SESSION_LOGIN_DELAY_MIN_LIMIT = 1;
	public static final int BTS_SESSION_LOGIN_DELAY_MAX_LIMIT = 10;	

	public static final int DEFAULT_EM_IDLE_SESSION = 45;
	public static final int EM_IDLE_SESSION_MIN_LIMIT = 0;
	public static final int EM_IDLE_SESSION_MAX_LIMIT = 300;


	/**
	 * Swing component names used to find the login-policy controls; each spinner has a matching
	 * textfield name below.
	 */
	public static final String BTS_PWD_EXPIRY_CHECKBOX = "PassWord Expiry CheckBox";

	public static final String PASSWORD_SPINNER = "PassWord Ageing Spinner";
	public static final String MAX_TIME_BTS_LOGIN_SPINNER = "BTS Login Spinner";
	public static final String ACCOUNT_LOCK_SPINNER = "Account Lock Spinner";
	public static final String FAIL_LOGIN_ATTEMPTS_SPINNER = "Failure Attempts Spinner";
	public static final String SESSION_LOGIN_DELAY_SPINNER = "Session Login Delay Spiner";
	public static final String IDLE_SESSION_SPINNER = "Idle Session Spinner";

	public static final String FAIL_LOGIN_ATTEMPTS_SPINNER_TEXTFIELD = "Failure Attempts Spinner Textfield";
	public static final String ACCOUNT_LOCK_SPINNER_TEXTFIELD = "Account Lock Spinner Textfield";
	public static final String MAX_TIME_BTS_LOGIN_SPINNER_TEXTFIELD = "BTS Login Spinner Textfield";
	public static final String PASSWORD_SPINNER_TEXTFIELD = "PassWord Ageing Spinner Textfield";
	public static final String SESSION_LOGIN_DELAY_SPINNER_TEXTFIELD = "Session Login Delay Spiner Textfield";
	public static final String IDLE_SESSION_SPINNER_TEXTFIELD = "Idle Session Spinner Textfield";

	/**
	 * Returns midnight of today, taken from the default time zone: a clock reading of 14:35:12 is
	 * formatted to day, month name and year and parsed back, so only 00:00:00 of the same day
	 * remains.
	 */
	public static Date getCurrentDate() throws ParseException {

		Date currDate;
		// A new formatter for each call means no SimpleDateFormat instance is shared between
		// callers.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
		currDate = new Date();
		// round trip through the format drops the time of day
		currDate = dateFormat.parse(dateFormat.format(currDate));

		return currDate;
	}

	public static String getNackReason(int NackID) {

		// Builds the map on the first call; later calls find it non-null and skip the build.
		addNackReasonsToMap();
		// The int is boxed to an Integer key, which matches the boxed literals used in put; a code
		// that is not in the map gives null here.
		if ((String) theNACKMap.get(NackID) != null) {
			return (String) theNACKMap.get(NackID);
		}
		else {
			// Any code not listed, for example 1, gets the general unknown-error text instead of
			// null.
			return CommissioningUtil.getFromResourceBundle(ResourceBundleType.UNKNOWN_ERROR_MSG);
		}
	}

	/**
	 * Runs its body only once, on the first call: it reads seven messages from the resource bundle
	 * and stores the text, so later bundle changes are not seen.
	 */
	private static void addNackReasonsToMap() {

		if (null == theNACKMap) {
			theNACKMap = new HashMap();
			theNACKMap.put(65050,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_N_BAD_COMMISS_STATE));
			theNACKMap.put(65005,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_N_COMMISS_IN_PROGRESS));
			theNACKMap.put(65009,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_N_EMPTY_SCF));
			// Code 0 is a valid key and maps to the busy message, so 0 never reaches the
			// unknown-error fallback.
			theNACKMap.put(0,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_NACK_BUSY));
			theNACKMap.put(65056,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.EM_N_SYSTEM_ERROR));
			theNACKMap.put(65067,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.EM_N_ILLEGAL_COMMISS));
			theNACKMap.put(65106,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.EM_N_PENDING_COMMISS_TESTS_ONGOING));
		}
	}

	/**
	 * Returns a resource key, not text, and returns null for any code outside 0 to 11: 4 gives
	 * COMM_SCF_OUT_OF_RANGE_ERROR, while 12 gives null, so callers must check before using it.
	 */
	public static ResourceBundleType getSCFErrorType(int scfErrorType) {

		addSCFErrorTypeToMap();
		return (ResourceBundleType) theSCFErrorTypeMap.get(scfErrorType);
	}

	/**
	 * Fills twelve consecutive codes, 0 to 11, on the first call only; codes 0 to 8 map to SCF
	 * keys and codes 9 to 11 to EM keys.
	 */
	private static void addSCFErrorTypeToMap() {

		if (null == theSCFErrorTypeMap) {
			theSCFErrorTypeMap = new HashMap();
			theSCFErrorTypeMap.put(0,
					ResourceBundleType.COMM_SCF_SYNTAX_ERROR);
			theSCFErrorTypeMap.put(1,
					ResourceBundleType.COMM_SCF_MISSING_TAGS);
			theSCFErrorTypeMap.put(2,
					ResourceBundleType.COMM_SCF_VALIDATION_ERROR);
			theSCFErrorTypeMap.put(3,
					ResourceBundleType.COMM_SCF_INVALID_PARAMETER);
			theSCFErrorTypeMap.put(4,
					ResourceBundleType.COMM_SCF_OUT_OF_RANGE_ERROR);
			theSCFErrorTypeMap.put(5,
					ResourceBundleType.COMM_SCF_INTER_PARAM_ERROR);
			theSCFErrorTypeMap.put(6,
					ResourceBundleType.COMM_SCF_INVALID_TAGS);
			theSCFErrorTypeMap.put(7,
					ResourceBundleType.COMM_SCF_INVALID_PHASE_ERROR);
			theSCFErrorTypeMap.put(8,
					ResourceBundleType.COMM_SCF_REASSEMBLY_ERROR);
			theSCFErrorTypeMap.put(9,
					ResourceBundleType.COMM_EM_SCF_SYSTEM_ERROR);
			theSCFErrorTypeMap.put(10,
					ResourceBundleType.COMM_EM_INVALID_STATE_ERROR);
			theSCFErrorTypeMap.put(
					11,
					ResourceBundleType.COMM_EM_INVALID_OPERATION_ERROR);
		}
	}
}
