/*
 * Gathers the text of the site information report: looked-up display labels and headings, fixed
 * tag literals, image paths and a few numeric limits and lengths. Each label is fetched once,
 * during class initialization, by passing a ResourceBundleType key to the static builder, whose
 * default forwards to EMResourceBundle; a few labels call EMResourceBundle directly. Static fields
 * initialize from top to bottom, so the builder field has to stay above every constant that uses
 * it. setBuilder can install another message source, but by the time it runs the constants are
 * already resolved.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Constants used in the Site Information Report feature
 */
public class SiteInfoConstants {

	/**
	 * Private, so no instance can be created; every member is static. Because this is the only
	 * constructor, a class outside this source file cannot extend the class either, since its
	 * constructor would have no accessible super constructor to call.
	 */
	private SiteInfoConstants() {
	}
		
	/**
	 * Declared before every constant that uses it because static fields are initialized in textual
	 * order. A constant moved above this line would either fail to compile as an illegal forward
	 * reference or, if it named the field with the class qualifier, read null and throw
	 * NullPointerException during class initialization. The field is not final because setBuilder
	 * reassigns it.
	 */
	private static SiteInfoConstantsBuilder myBuilder = new SiteInfoConstantsBuilder();
	
	// All Static strings are defined here
	public static final String  NAME_SITE_INFORMATION_REPORT_LEVEL					= myBuilder.getMessage(ResourceBundleType.NAME_SITE_INFORMATION_REPORT_LEVEL);
    /**
     * Like every label built from myBuilder, this value is fixed once, when the class initializes:
     * it is whatever the builder returns for its key at that moment. Later changes to the bundle
     * or the builder do not reach it, because a static final field is never assigned again.
     */
    public static final String  TIME_ELAPSED										= myBuilder.getMessage(ResourceBundleType.TIME_ELAPSED);
    public static final String  SIR_CLK_CONTROL_REPORT_TITLE						= myBuilder.getMessage(ResourceBundleType.SIR_CLK_CONTROL_REPORT_TITLE);
    public static final String  SIR_PROGRESS_BAR_TEXT								= myBuilder.getMessage(ResourceBundleType.SIR_PROGRESS_BAR_TEXT);
    /**
     * If any lookup in this class throws, static initialization stops at that field: the first
     * access reports ExceptionInInitializerError, and every later access to the class fails with
     * NoClassDefFoundError. One failing key therefore makes all the constants here unreachable,
     * not only the one that failed.
     */
    public static final String  SIR_CANCELLING_TXT									= myBuilder.getMessage(ResourceBundleType.SIR_CANCELLING_TXT);
                                                                                    
    /**
     * Values written as plain literals are compile-time constants. The compiler copies them into
     * every class that reads them, so editing one takes effect only after those classes are
     * recompiled, and reading one does not initialize this class or run any bundle lookup. The
     * looked-up labels, by contrast, are read at run time.
     */
    public static final String  SITE_INFORMATION_REPORT_LEVEL_FOR_XML				= "Site_Information_Report";
    /**
     * Display names for the BTS types. Each pairs by its name suffix with one of the two-letter
     * codes below, for instance BTS_TYPE_TAG_GF with BTS_TYPE_GF; the shared suffix is the only
     * link between the two sets in this class, so adding a BTS type means adding one field to each
     * set.
     */
    public static final String  BTS_TYPE_TAG_EP                                     = "Flexi EDGE";
    public static final String  BTS_TYPE_TAG_GF                                     = "Flexi Multiradio 10";
    public static final String  BTS_TYPE_TAG_ME                                     = "Flexi Multiradio";
    public static final String  BTS_TYPE_TAG_FC                                     = "Flexi Compact";
    /**
     * Each two-letter code equals the suffix of its own field name: BTS_TYPE_EP holds "EP",
     * BTS_TYPE_ME "ME", BTS_TYPE_FC "FC" and BTS_TYPE_GF "GF". Unlike the display names above,
     * these codes hold no spaces.
     */
    public static final String  BTS_TYPE_EP   										= "EP";
    public static final String  BTS_TYPE_ME   										= "ME";
    public static final String  BTS_TYPE_FC   										= "FC";
    public static final String  BTS_TYPE_GF   										= "GF";
    /**
     * The section names from here down use underscores in place of spaces, so each forms one token
     * without whitespace; they do not depend on the bundle and read the same in every language the
     * labels are translated into.
     */
    public static final String  EXTERNAL_Q1_DEVICES_LEVEL_FOR_XML                   = "External_Q1_Devices";
    public static final String  SW_VERSION_LEVEL_FOR_XML                            = "BTS_SW_Information";
    public static final String  EAC_INPUT_LEVEL_FOR_XML                             = "EAC_Input_Line_States";
    public static final String  EAC_OUTPUT_LEVEL_FOR_XML                            = "EAC_Output_Line_States";
    public static final String  RSSI_MEASUREMENTS_LEVEL_FOR_XML                     = "RSSI_Measurements";
    public static final String  TRAFFIC_TRACES_LEVEL_FOR_XML                        = "Traffic_Traces";
    public static final String  TRAFFIC_TRACE_CHANNEL_LEVEL_FOR_XML                 = "Traffic_Traces_and_Channel";
    public static final String  SC_NODE_FOR_XML				                        = "SC";
    public static final String  ABIS_TCH_LEVEL										= "TCH";
    /**
     * TRX_NODE_FOR_XML is fixed as "TRX", while TRX_NODE on the next line comes from the bundle;
     * the two are equal only if the bundle text for that key is exactly those three letters, so a
     * comparison of one against the other cannot be expected to match in every language.
     */
    public static final String  TRX_NODE_FOR_XML									= "TRX";
    public static final String  TRX_NODE 											= myBuilder.getMessage(ResourceBundleType.TRX_NODE);
    public static final String	TRX_BIT_RATE										= myBuilder.getMessage(ResourceBundleType.TRX_BIT_RATE);
    public static final String  BTS_MANAGER_SW_IFNO_LEVEL_FOR_XML                   = "BTS_Manager_SW_Information";
    public static final String  RAW_ALARMS_LEVEL_FOR_XML                            = "Raw_Alarms";
    public static final String  REAL_ALARMS_LEVEL_FOR_XML                           = "BTS_Alarms";
    public static final String  CABLING_INFORMATION_REPORT_LEVEL_FOR_XML            = "Cabling_Information";
    public static final String  PASSIVE_UNIT_LEVEL_FOR_XML                          = "Passive_HW_Unit_Properties";
    public static final String  OBJ_PROP_REPORT_LEVEL_FOR_XML                       = "Object_Properties";
    public static final String  HWUNIT_PROP_REPORT_LEVEL_FOR_XML                    = "Active_HW_Unit_Properties";
    public static final String  Packet_Abis_PROP_REPORT_LEVEL_FOR_XML               = "Packet_Abis_Configuration_Data";
    public static final String  LOCAL_SWITCHING_PROP_REPORT_LEVEL_FOR_XML           = "LocalSwitching";
    public static final String  SCF_REPORT_LEVEL_FOR_XML                            = "Site_Commissioning_File";
    public static final String  COMM_REPORT_LEVEL_FOR_XML                           = "Commissioning_Report";
    public static final String  RADIO_DEF_LEVEL_FOR_TS_XML							= "Radio_Definition";
    public static final String  TRX_HOPPING_GROUP_CONFIG_FOR_TS_XML					= "TRX_Hopping_Group_Configuration";
    public static final String  TRX_FREQ_HOP_CONFIG									= "TRX_Frequency_Hopping_Configuration";
    /**
     * The pool timeslot labels come in two start and end pairs, one for the pool and one for the
     * EGPRS pool, and each of the four fields resolves its own key; nothing in this class derives
     * an end label from a start label.
     */
    public static final String  POOL_START_TSL 										= myBuilder.getMessage(ResourceBundleType.POOL_START_TSL);
    public static final String  POOL_END_TSL 										= myBuilder.getMessage(ResourceBundleType.POOL_END_TSL);
    public static final String  EGPRS_POOL_START_TSL 								= myBuilder.getMessage(ResourceBundleType.EGPRS_POOL_START_TSL);
    public static final String  EGPRS_POOL_END_TSL 									= myBuilder.getMessage(ResourceBundleType.EGPRS_POOL_END_TSL);
    public static final String  BCF_PROP_REPORT_LEVEL_FOR_XML                       = "BCF_Properties";
    public static final String  SYSMOD_PROP_REPORT_LEVEL_FOR_XML                    = "System_Module_Properties";
    public static final String  TRXMOD_PROP_REPORT_LEVEL_FOR_XML                    = "Dual_TRX_Module_Properties";
    public static final String  TRX_CONF_REPORT_LEVEL_FOR_XML                       = "TRX_Configuration_Data";
    public static final String  BTS_CONF_REPORT_LEVEL_FOR_XML                       = "BTS_Configuration_Data";
    public static final String  BCF_CONF_REPORT_LEVEL_FOR_XML                       = "BCF_Configuration_Data";
    public static final String  LICENSE_CONF_REPORT_LEVEL_FOR_XML                   = "LICENCE_Data";
    public static final String  ABIS_CONF_REPORT_LEVEL_FOR_XML                      = "ABIS_MAPPING_Data";
    public static final String  CONF_DATA_REPORT_LEVEL_FOR_XML                      = "Configuration_Data";
    public static final String  BTS_OBJECT_MAPPING_REPORT_LEVEL_FOR_XML             = "BTS_OBJECT_MAPPING_Data";
    public static final String  RTCMOD_PROP_REPORT_LEVEL_FOR_XML                    = "Remote_Tune_Combiner_Properties";
    public static final String  DDUMOD_PROP_REPORT_LEVEL_FOR_XML                    = "Dual_Duplexer_Module_Properties";
    public static final String  SYS_EXTMOD_PROP_REPORT_LEVEL_FOR_XML                = "System_Extension_Module_Properties";
    public static final String  SYS_TRSMOD_PROP_REPORT_LEVEL_FOR_XML                = "Transmission_Module_Properties";
    public static final String  LEOCA_MOD_PROP_REPORT_LEVEL_FOR_XML                 = "LEOCA_Module_Properties";
    public static final String  REOCA_MOD_PROP_REPORT_LEVEL_FOR_XML                 = "REOCA_Module_Properties";
    public static final String  BASE_BAND_BUS_PROP_REPORT_LEVEL_FOR_XML             = "BB_Bus_Properties_Report";
    public static final String  EOCA_PORT                                           = "eoca_port";
    public static final String  CONNECTED_UNIT_PORT                                 = "connected_unit_port";
    public static final String  CONNECTED_UNIT                                      = "connected_unit";
    public static final String  PORT_MAP                                            = "Port_map";
    /**
     * Padded with one space on each side after the lookup, so the value can sit between two other
     * strings without extra spacing. With a bundle text of "x" the value is " x ", three
     * characters in all; a null message would be concatenated as the four letters null, giving "
     * null ".
     */
    public static final String	CONNECTED_TO										= " " + myBuilder.getMessage(ResourceBundleType.CONNECTED_TO) + " ";
    /**
     * Same padding as CONNECTED_TO: one space before and one after the looked-up text, so a
     * message of length n gives a value of length n + 2.
     */
    public static final String	BUS_PORT											= " " + myBuilder.getMessage(ResourceBundleType.BUS_PORT) + " ";
    /**
     * Only a trailing space here and none at all on PORT below, so EOCAPORT followed directly by a
     * value reads as message, space, value; for a message "x" and the value 3 the joined text is
     * "x 3".
     */
    public static final String  EOCAPORT 											= myBuilder.getMessage(ResourceBundleType.EOCAPORT) + " ";
    public static final String  PORT 												= myBuilder.getMessage(ResourceBundleType.PORT);
    public static final String  BTS_PROP_REPORT_LEVEL_FOR_XML                       = "Sector_Properties";
    public static final String  TRANS_CONF_SETTINGS_REPORT_LEVEL_FOR_XML            = "Trans_Conf_Settings_Information";
    public static final String  NAME_HW_REPORT_LEVEL                                = "HW_Version_Report";
	public static final String  NAME_CABLING_INFO_LEVEL		  						= myBuilder.getMessage(ResourceBundleType.NAME_CABLING_INFO_LEVEL);
	/**
	 * Calls EMResourceBundle directly instead of myBuilder. With the default builder both routes
	 * end in the same call and give the same text; a builder installed through setBuilder would
	 * not affect this value in any case, since it is assigned during class initialization.
	 */
	public static final String  NAME_SYS_MOD_LEVEL									= EMResourceBundle.getMessage(ResourceBundleType.NAME_SYS_MOD_LEVEL) + " " ;
	/**
	 * From here through NAME_DDU_PIU_LEVEL each label has one space appended after the lookup, so
	 * a message of n characters becomes n + 1; a four-character message, for example, yields five
	 * characters ending in a space.
	 */
	public static final String  NAME_SCTP_LEVEL										= myBuilder.getMessage(ResourceBundleType.NAME_SCTP_LEVEL) + " ";	
	/**
	 * Like NAME_SYS_MOD_LEVEL, this label and MPLANE_IP_ADDRESSES_LEVEL on the next line read
	 * EMResourceBundle directly rather than through myBuilder, while the rest of the group uses
	 * the builder.
	 */
	public static final String  NAME_IP_ADDRESSES_LEVEL								= EMResourceBundle.getMessage(ResourceBundleType.NAME_IP_ADDRESSES_LEVEL) + " ";
	public static final String  MPLANE_IP_ADDRESSES_LEVEL							= EMResourceBundle.getMessage(ResourceBundleType.MPLANE_IP_ADDRESSES_LEVEL) + " ";
	public static final String  VLANID_LEVEL										= myBuilder.getMessage(ResourceBundleType.VLANID_LEVEL) + " ";
	public static final String  NAME_UDP_LEVEL										= myBuilder.getMessage(ResourceBundleType.NAME_UDP_LEVEL) + " ";
	public static final String  NAME_BFD_LEVEL										= myBuilder.getMessage(ResourceBundleType.NAME_BFD_LEVEL) + " ";
	public static final String  NAME_TRAFFIC_DSCP_LEVEL								= myBuilder.getMessage(ResourceBundleType.NAME_TRAFFIC_DSCP_LEVEL) + " ";
	public static final String  NAME_TRAFFIC_SCHEDULING_LEVEL						= myBuilder.getMessage(ResourceBundleType.NAME_TRAFFIC_SCHEDULING_LEVEL) + " ";
	public static final String  NAME_DSCP_VLAN_LEVEL								= myBuilder.getMessage(ResourceBundleType.NAME_DSCP_VLAN_LEVEL) + " ";
	public static final String  NAME_UL_SHAPING_LEVEL								= myBuilder.getMessage(ResourceBundleType.NAME_UL_SHAPING_LEVEL) + " ";
	public static final String  DNS_SERVER_SETTING_LEVEL							= myBuilder.getMessage(ResourceBundleType.DNS_SERVER_SETTING_LEVEL) + " ";
	public static final String  NAME_TRX_MOD_LEVEL									= myBuilder.getMessage(ResourceBundleType.NAME_TRX_MOD_LEVEL) + " ";
	public static final String  NAME_RTC_MOD_LEVEL									= myBuilder.getMessage(ResourceBundleType.NAME_RTC_MOD_LEVEL) + " ";
	public static final String  NAME_TRS_MOD_LEVEL									= myBuilder.getMessage(ResourceBundleType.NAME_TRS_MOD_LEVEL) + " ";
	public static final String  NAME_DDU_PIU_LEVEL									= myBuilder.getMessage(ResourceBundleType.NAME_DDU_PIU_LEVEL) + " ";
	/**
	 * The system extension, LEOCA and REOCA labels carry no trailing space, unlike the module
	 * labels just above, so text appended to them needs its own separator.
	 */
	public static final String  NAME_SYS_EXT_LEVEL									= myBuilder.getMessage(ResourceBundleType.NAME_SYS_EXT_LEVEL);
	public static final String  NAME_LEOCA_LEVEL									= myBuilder.getMessage(ResourceBundleType.NAME_LEOCA_LEVEL);
	public static final String  NAME_REOCA_LEVEL									= myBuilder.getMessage(ResourceBundleType.NAME_REOCA_LEVEL);
    public static final String  TRX_PROP_REPORT_LEVEL_FOR_XML                       = "TRX_Properties";
    /**
     * The six Abis labels here come from the bundle; the six *_TAG literals after them hold fixed
     * text for the same fields, so each Abis field has one display label that follows the bundle
     * and one tag that never changes.
     */
    public static final String  ABIS_BUNDLE_ID                                      = myBuilder.getMessage(ResourceBundleType.ABIS_BUNDLE_ID);
    public static final String  ABIS_SIGNAL_TYPE                                    = myBuilder.getMessage(ResourceBundleType.ABIS_SIGNAL_TYPE);
    public static final String  ABIS_SIGNAL_TIME_SLOT                               = myBuilder.getMessage(ResourceBundleType.ABIS_SIGNAL_TIME_SLOT);
    public static final String  ABIS_SIGNAL_POSITION                                = myBuilder.getMessage(ResourceBundleType.ABIS_SIGNAL_POSITION);
    public static final String  ABIS_SIGNAL_WIDTH                                   = myBuilder.getMessage(ResourceBundleType.ABIS_SIGNAL_WIDTH);
    public static final String  ABIS_TRAFFIC_TIME_SLOT                              = myBuilder.getMessage(ResourceBundleType.ABIS_TRAFFIC_TIME_SLOT);
    /**
     * Same six fields as the labels above and in the same order: bundle id, signal type, signal
     * timeslot, signal position, signal width and traffic timeslot. Adding a field to one list
     * without the other leaves it with only a label or only a tag.
     */
    public static final String  ABIS_BUNDLE_ID_TAG                                  = "Abis_Bundle_ID";
    public static final String  ABIS_SIGNAL_TYPE_TAG                                = "Abis_Signal_Type";
    public static final String  ABIS_SIGNAL_TIME_SLOT_TAG                           = "Signal_Timeslot";
    public static final String  ABIS_SIGNAL_POSITION_TAG                            = "Signal_Position";
    public static final String  ABIS_SIGNAL_WIDTH_TAG                               = "Signal_Width";
    public static final String  ABIS_TRAFFIC_TIME_SLOT_TAG                          = "Traffic_Timeslot";
    /**
     * The two EDAP timeslot names are literals with no looked-up label in this class, unlike the
     * Abis fields above.
     */
    public static final String  ABIS_EDAP_START_TSL 								= "EDAP_Start_TSL";
    public static final String  ABIS_EDAP_END_TSL 									= "EDAP_End_TSL";
    /**
     * Valid and invalid texts are two separate keys; nothing here makes them differ, so they are
     * distinct only as far as the bundle holds distinct texts for the two keys.
     */
    public static final String  LICENSE_VALID                                       = myBuilder.getMessage(ResourceBundleType.LICENSE_VALID);
    public static final String  LICENSE_INVALID                                     = myBuilder.getMessage(ResourceBundleType.LICENSE_INVALID);
    public static final String  NAME_COMMISS_REPORT_LEVEL							= myBuilder.getMessage(ResourceBundleType.NAME_COMMISS_REPORT_LEVEL);
    public static final String  SIR_SCF_TITLE                                       = myBuilder.getMessage(ResourceBundleType.SIR_SCF_TITLE);
    /**
     * Prefixes the literal word TRX and a space to the looked-up text. The prefix is not
     * translated, so for a message "y" the value is "TRX y" whatever the bundle language.
     */
    public static final String  INCLUDE_TRX_OBJECTS                                 = "TRX " +  myBuilder.getMessage(ResourceBundleType.EXXX_OBJECTS);
    //EAC Constants
	// -- EAC Inputs --
    public static final String NAME_EACINPUTS_LEVEL									= myBuilder.getMessage(ResourceBundleType.NAME_EACINPUTS_LEVEL);
	
    // -- Cabling Info Constants --
    public static final String LED_COLOR                                            = myBuilder.getMessage(ResourceBundleType.LED_COLOR);
    public static final String OVP_LED_COLOR                                        = myBuilder.getMessage(ResourceBundleType.OVP_LED_COLOR);
    
    /**
     * The cabling headers get four leading spaces before the message, which shifts them right by a
     * fixed four characters; a message of n characters becomes n + 4, so "Tx" would become a
     * six-character value.
     */
    public static final String TX_CABLING_HEADER									= "    " +  myBuilder.getMessage(ResourceBundleType.TX_CABLING_HEADER);
    public static final String RXD_CABLING_HEADER									= "    " +  myBuilder.getMessage(ResourceBundleType.RXD_CABLING_HEADER);
    public static final String RXM_CABLING_HEADER									= "    " +  myBuilder.getMessage(ResourceBundleType.RXM_CABLING_HEADER);
    /**
     * Declared among the indented cabling headers but without the four-space prefix; only the
     * constants written with that prefix are indented.
     */
    public static final String NAME_EACOUTPUTS_LEVEL								= myBuilder.getMessage(ResourceBundleType.NAME_EACOUTPUTS_LEVEL);
    
	public static final String ANT_CABLING_HEADER									= "    " +  myBuilder.getMessage(ResourceBundleType.ANT_CABLING_HEADER);
	public static final String OTHER_CABLING_HEADER								    = "    " +  myBuilder.getMessage(ResourceBundleType.OTHER_CABLING_HEADER);
	public static final String ETHERNET_CABLING_HEADER							    = "    " +  myBuilder.getMessage(ResourceBundleType.ETHERNET_CABLING_HEADER);
	/**
	 * TCH_ALLOCATION takes the same four-space prefix as the cabling headers above, although its
	 * name does not mark it as one.
	 */
	public static final String TCH_ALLOCATION										= "    " +  myBuilder.getMessage(ResourceBundleType.TCH_ALLOCATION);

    // -- Object Properties Header Constants --
	public static final String NAME_PROP_LEVEL					                    = " " + myBuilder.getMessage(ResourceBundleType.NAME_PROP_LEVEL);
	/**
	 * NAME_PROP_LEVEL just above carries one leading space, while this label and the unit and
	 * Packet Abis property labels after it are stored exactly as the lookup returns them.
	 */
	public static final String NAME_OBJ_PROP_LEVEL									= myBuilder.getMessage(ResourceBundleType.NAME_OBJ_PROP_LEVEL);
    public static final String NAME_UNIT_PROP_LEVEL                                 = myBuilder.getMessage(ResourceBundleType.NAME_UNIT_PROP_LEVEL);
    public static final String NAME_Packet_Abis_PROP_LEVEL                          = myBuilder.getMessage(ResourceBundleType.NAME_Packet_Abis_PROP_LEVEL);

	// -- SW versions Header Constants --
	public static final String NAME_HOST_INFO_LEVEL 								= myBuilder.getMessage(ResourceBundleType.NAME_HOST_INFO_LEVEL);

	// -- Configuration Data Header Constants --
	public static final String NAME_CONF_DATA_LEVEL 								= myBuilder.getMessage(ResourceBundleType.NAME_CONF_DATA_LEVEL);
    public static final String SCF_INVALID											= myBuilder.getMessage(ResourceBundleType.SCF_INVALID);
    /**
     * One leading space and no trailing one, so a message "z" becomes " z"; SCF_INVALID above
     * carries no padding.
     */
    public static final String SCF_REQ_NACKED										= " " + myBuilder.getMessage(ResourceBundleType.SCF_REQ_NACKED);
    public static final String NO_CONTENT_AVAILABLE 								= myBuilder.getMessage(ResourceBundleType.NO_CONTENT_AVAILABLE);

    /**
     * The four configuration data headers each resolve their own key and, unlike the cabling
     * headers, carry no indentation.
     */
    public static final String BCF_CONF_DATA_HEADER									= myBuilder.getMessage(ResourceBundleType.BCF_CONF_DATA_HEADER);
    public static final String BTS_CONF_DATA_HEADER									= myBuilder.getMessage(ResourceBundleType.BTS_CONF_DATA_HEADER);
    public static final String CONF_DATA_HEADER										= myBuilder.getMessage(ResourceBundleType.CONF_DATA_HEADER);
    public static final String TRX_CONF_DATA_HEADER									= myBuilder.getMessage(ResourceBundleType.TRX_CONF_DATA_HEADER);

    public static final String  EMPTY_STRING 										= "";

    // -- Raw Alarms Constants --
    public static final String	SIR_RAW_ALARMS_TITLE								= myBuilder.getMessage(ResourceBundleType.SIR_RAW_ALARMS_TITLE);
    
 	// -- Real Alarms Constants --
    public static final String	SIR_REAL_ALARMS_TITLE								= myBuilder.getMessage(ResourceBundleType.SIR_REAL_ALARMS_TITLE);
    
    // -- SW version header Constants --
    public static final String  SIR_SW_VERSIONS_REPORT_TITLE    		    		= myBuilder.getMessage(ResourceBundleType.SIR_SW_VERSIONS_REPORT_TITLE);
	public static final String	SIR_CONNECTION_DETAILS_REPORT_TITLE					= myBuilder.getMessage(ResourceBundleType.SIR_CONNECTION_DETAILS_REPORT_TITLE);

    //-- RSSI Measurement Header --    
    public static final String	RSSI_DISABLED_INDICATION_STR						= myBuilder.getMessage(ResourceBundleType.RSSI_DISABLED_INDICATION_STR);
    public static final String  SIR_RSSI_MEASUREMENT_REPORT_TITLE    		    	= myBuilder.getMessage(ResourceBundleType.SIR_RSSI_MEASUREMENT_REPORT_TITLE);
    
	//-- HW Version Report Header --
    public static final String  NAME_HWVERSIONS_LEVEL								= myBuilder.getMessage(ResourceBundleType.NAME_HWVERSIONS_LEVEL);
    /**
     * Image paths come from ImagesUtilType.getImagesPath rather than the bundle; they are computed
     * once during class initialization, and an exception thrown inside that call aborts
     * initialization just as a failing message lookup would.
     */
    public static final String  NAME_HWVERSIONS_LEVEL_IMG                           = ImagesUtilType.getImagesPath(ImagesUtilType.HW_VERSION_BASIC_20);
    public static final String  NAME_SWVERSIONS_LEVEL_IMG                           = ImagesUtilType.getImagesPath(ImagesUtilType.SW_VERSION_BASIC_20);
    public static final String  NAME_SCF_LEVEL_IMG                                  = "";
    public static final String  HWVERSION_PRODUCT_CODE								= myBuilder.getMessage(ResourceBundleType.HWVERSION_PRODUCT_CODE);
    public static final String  HWVERSION_MODULE_IDENTIFIER							= myBuilder.getMessage(ResourceBundleType.HWVERSION_MODULE_IDENTIFIER);
    public static final String  HWVERSION_VERSION									= myBuilder.getMessage(ResourceBundleType.HWVERSION_VERSION);
    public static final String  HWVERSION_SERIAL_NUM								= myBuilder.getMessage(ResourceBundleType.HWVERSION_SERIAL_NUMBER);
	
    //-- active alarms header Constants --
    public static final String  SIR_ALARMS_DIAGNOSTIC_REPORT_TITLE					= myBuilder.getMessage(ResourceBundleType.SIR_ALARMS_DIAGNOSTIC_REPORT_TITLE);

    //-- Passive Unit Properties header --
    public static final String	SIR_PASSIVE_UNIT_REPORT_TITLE						= myBuilder.getMessage(ResourceBundleType.SIR_PASSIVE_UNIT_REPORT_TITLE);
    public static final String	SIR_ALARMS_DIAGNOSTIC_REPORT_HEADER_FOR_EXXX		= myBuilder.getMessage(ResourceBundleType.SIR_ALARMS_DIAGNOSTIC_REPORT_HEADER_FOR_EXXX);
    
    //-- -- Eac Inputs and Outputs Constants
    public static final String	INPUT												= myBuilder.getMessage(ResourceBundleType.INPUT);
    public static final String  EAC_OUTPUT											= myBuilder.getMessage(ResourceBundleType.EAC_OUTPUT);
    
    public static final String ALARM_ROUTE                                          = myBuilder.getMessage(ResourceBundleType.ALARM_ROUTE);
    public static final String STATUS                                               = myBuilder.getMessage(ResourceBundleType.STATUS);
    public static final String DETAILS                                              = myBuilder.getMessage(ResourceBundleType.DETAILS);
    public static final String OBJ_PROPERTIES                                       = myBuilder.getMessage(ResourceBundleType.OBJ_PROPERTIES);
	
	//-- Passive Unit Constants --
	public static final String UNIT_TYPE											= myBuilder.getMessage(ResourceBundleType.UNIT_TYPE);
	public static final String PRODUCT_TYPE											= myBuilder.getMessage(ResourceBundleType.PRODUCT_TYPE);
	public static final String SERIAL_NUMBER										= myBuilder.getMessage(ResourceBundleType.SERIAL_NUMBER);
	/**
	 * The keys for this field and EXPIRY_DATE carry a SIR_BBU_ prefix that the field names drop,
	 * so a search for a field name will not find its key, and a search for the key will not find
	 * the field name.
	 */
	public static final String INSTALLATION_DATE									= myBuilder.getMessage(ResourceBundleType.SIR_BBU_INSTALLATION_DATE);
	public static final String EXPIRY_DATE											= myBuilder.getMessage(ResourceBundleType.SIR_BBU_EXPIRY_DATE);
	        
	//-- Passive Unit Constants --
    public static final String UNIT_DESC                                            = myBuilder.getMessage(ResourceBundleType.UNIT_DESC);
    public static final String ANTENNA_ID                                           = myBuilder.getMessage(ResourceBundleType.ANTENNA_ID);
    public static final String MHA_BYPASS                                           = myBuilder.getMessage(ResourceBundleType.MHA_BYPASS);
    public static final String RX_GAIN_CONTROL                                      = myBuilder.getMessage(ResourceBundleType.RX_GAIN_CONTROL);
    public static final String MHA_TYPE                                             = myBuilder.getMessage(ResourceBundleType.MHA_TYPE);
    public static final String CODE                                                 = myBuilder.getMessage(ResourceBundleType.CODE);
    public static final String VERSION                                              = myBuilder.getMessage(ResourceBundleType.VERSION);
    
    //-- Transmissions Configuration Settings Constants --
	public static final String TRANS_CONF_HEADER                                   = myBuilder.getMessage(ResourceBundleType.TRANS_CONF_HEADER);
	/**
	 * From TRANS_CONF_HEADER through SECTOR_RX_DIVERSITY each field has exactly the same name as
	 * its ResourceBundleType key, so the key for any of them can be found from the field name
	 * alone.
	 */
	public static final String ADMIN_STATE                                         = myBuilder.getMessage(ResourceBundleType.ADMIN_STATE);				
	public static final String BLOCK_STATE                                         = myBuilder.getMessage(ResourceBundleType.BLOCK_STATE);				
	public static final String RX_DIFF_LIMIT                                       = myBuilder.getMessage(ResourceBundleType.RX_DIFF_LIMIT);				
	public static final String T3105_F                                             = myBuilder.getMessage(ResourceBundleType.T3105_F);					
	public static final String T3105_D                                             = myBuilder.getMessage(ResourceBundleType.T3105_D);					
	public static final String INTERFERENCE_BAND_LIMITS                            = myBuilder.getMessage(ResourceBundleType.INTERFERENCE_BAND_LIMITS);				
	public static final String INTERFERENCE_REPORT_TIMER                           = myBuilder.getMessage(ResourceBundleType.INTERFERENCE_REPORT_TIMER);			 	
	public static final String RACH_REPORT_TIMER                                   = myBuilder.getMessage(ResourceBundleType.RACH_REPORT_TIMER);					 	
	public static final String FU_CHANNEL_CONFIG                                   = myBuilder.getMessage(ResourceBundleType.FU_CHANNEL_CONFIG);					 	
	public static final String AVG_PERIOD_DURING_PREPROCESSING                     = myBuilder.getMessage(ResourceBundleType.AVG_PERIOD_DURING_PREPROCESSING);	  	
	public static final String CELL_ALLOC_BIT_MAP                                  = myBuilder.getMessage(ResourceBundleType.CELL_ALLOC_BIT_MAP);			    	
	public static final String NAME_TRANS_CONF_SETTINGS_LEVEL                      = myBuilder.getMessage(ResourceBundleType.NAME_TRANS_CONF_SETTINGS_LEVEL);		
	public static final String OUTPUT                                               = myBuilder.getMessage(ResourceBundleType.OUTPUT);					 		
	public static final String EAC_INPUT                                            = myBuilder.getMessage(ResourceBundleType.EAC_INPUT);					
	public static final String POLARITY                                             = myBuilder.getMessage(ResourceBundleType.POLARITY);					 
	public static final String ALARM                                                = myBuilder.getMessage(ResourceBundleType.ALARM);						
	public static final String HOPPING_MODE                                         = myBuilder.getMessage(ResourceBundleType.HOPPING_MODE);				
	public static final String FRAME_NUMBER                                         = myBuilder.getMessage(ResourceBundleType.FRAME_NUMBER);				
	public static final String SECTOR_AH_MODE                                       = myBuilder.getMessage(ResourceBundleType.SECTOR_AH_MODE);				
	public static final String SECTOR_RX_DIVERSITY                                  = myBuilder.getMessage(ResourceBundleType.SECTOR_RX_DIVERSITY);		
    
	//-- Printout Bar Constants --
	public static final String SIR_REPORT_TITLE_FOR_TXT_FILE                        = myBuilder.getMessage(ResourceBundleType.SIR_REPORT_TITLE_FOR_TXT_FILE);
	public static final String TITLE_DEMARCATOR_FOR_TXT_FILE                        = myBuilder.getMessage(ResourceBundleType.TITLE_DEMARCATOR_FOR_TXT_FILE);
	//Print Pop-Up
	public static final String SIR_PRINT_POP_UP_ALERT_TITLE                         = myBuilder.getMessage(ResourceBundleType.SIR_PRINT_POP_UP_ALERT_TITLE);
	public static final String SIR_PRINT_POP_UP_ERROR_MSG                           = myBuilder.getMessage(ResourceBundleType.SIR_PRINT_POP_UP_ERROR_MSG);
	public static final String SIR_PRINT_POP_UP_DIALOG_TITLE                        = myBuilder.getMessage(ResourceBundleType.SIR_PRINT_POP_UP_DIALOG_TITLE);

	//-- Element Properties Header Constants --
    public static final String OBJ_PROPERTY_HEADER									= myBuilder.getMessage(ResourceBundleType.OBJ_PROPERTY_HEADER);
    public static final String OBJ_VALUE_HEADER										= myBuilder.getMessage(ResourceBundleType.OBJ_VALUE_HEADER);
    
    //-- RAdio Definition Header Constants --
    public static final String RADIO_DEF_FOR_TS										= myBuilder.getMessage(ResourceBundleType.RADIO_DEF_FOR_TS);
    public static final String TRX_HOPPING_GROUP_CONFIGURATION_FOR_TS				= myBuilder.getMessage(ResourceBundleType.TRX_HOPPING_GROUP_CONFIGURATION_FOR_TS);
    public static final String MOBILE_ALLOCATION_TABLE								= myBuilder.getMessage(ResourceBundleType.MOBILE_ALLOCATION_TABLE);
    /**
     * Two literal spaces. Joined with a label and SEPERATOR_ON_RIGHT, which is a space and then a
     * colon, a one-letter label "L" gives OFFSET_FROM_LEFT + "L" + SEPERATOR_ON_RIGHT = "  L :",
     * five characters: two spaces, the label, a space and the colon.
     */
    public static final String OFFSET_FROM_LEFT										= "  ";
    public static final String SEPERATOR_ON_RIGHT									= " :";
    public static final String NUM_OF_HOP_GROUPS									= myBuilder.getMessage(ResourceBundleType.NUM_OF_HOP_GROUPS);
    public static final String TIMESLOT_MAP											= myBuilder.getMessage(ResourceBundleType.TIMESLOT_MAP);
    public static final String HOPPING_GROUP_NUMBER									= myBuilder.getMessage(ResourceBundleType.HOPPING_GROUP_NUMBER);
    public static final String HOPPING_GROUP_TYPE									= myBuilder.getMessage(ResourceBundleType.HOPPING_GROUP_TYPE);
    public static final String ARFN_MAP_TABLE										= myBuilder.getMessage(ResourceBundleType.ARFN_MAP_TABLE);
    /**
     * Each of the four tables has a looked-up label and a fixed *_XML literal: ARFN map, TRX map,
     * MAIO and ARFN tables. This is the same split into display text and fixed tag used for the
     * Abis fields earlier.
     */
    public static final String ARFN_MAP_TABLE_XML									= "ARFN_Map_Table";
    public static final String TRX_MAP_TABLE										= myBuilder.getMessage(ResourceBundleType.TRX_MAP_TABLE);
    public static final String TRX_MAP_TABLE_XML									= "TRX_Map_Table";
    public static final String MAIO_TABLE											= myBuilder.getMessage(ResourceBundleType.MAIO_TABLE);
    public static final String MAIO_TABLE_XML										= "MAIO_Table";
    public static final String ARFN_TABLE											= myBuilder.getMessage(ResourceBundleType.ARFN_TABLE);
    public static final String ARFN_TABLE_XML										= "ARFN_Table";
    /**
     * For BCCH_TRX_ID and HSN the fixed *_XML literal is declared before the looked-up label, the
     * reverse of the table pairs above; the pairing still rests only on the shared name prefix.
     */
    public static final String BCCH_TRX_ID_XML		                                = "BCCH_TRX_ID";
    public static final String BCCH_TRX_ID                                          = myBuilder.getMessage(ResourceBundleType.BCCH_TRX_ID);
    public static final String HSN_XML		                                        = "HSN";
    public static final String HSN                                                  = myBuilder.getMessage(ResourceBundleType.HSN);
    /**
     * 0x04 is 4 in decimal. Like the literal strings, int constants given by a literal are inlined
     * into the classes that read them, so a change here needs those classes recompiled.
     */
    public static final int    NUMBER_OF_ROWS_ARFN_TABLE				            = 0x04;
    /**
     * 0xff is 255, the largest value an unsigned byte holds, and 0xffff below is 65535, the
     * largest unsigned 16-bit value. Both are int, so a Java byte holding all ones reads as -1 and
     * equals NONE_NA_VALUE only after masking with 0xff; a short needs masking with 0xffff the
     * same way.
     */
    public static final int    NONE_NA_VALUE							            = 0xff;
    public static final int    NONE_NA_VALUE_TWO_BYTES							    = 0xffff;
    public static final String NOT_APPLICABLE 										= myBuilder.getMessage(ResourceBundleType.NOT_APPLICABLE);
    public static final int	   ANT_ID_STARTING_POINT                                = 3;
    public static final int	   DEFAULT_INDENTATION                                  = 5;
    public static final int	   ESEA_MODULE_STARTING_NO                              = 600;
    
    //-- Battery Backup Unit Constants --
	public static final String BATTERY_BACK_UP_UNIT     							= myBuilder.getMessage(ResourceBundleType.BATTERY_BACK_UP_UNIT);
    
	//-- Led Color --
	public static final String LED_COLOUR_TAG                						= "LED_Colour";
	/**
	 * A plain int; a product with it stays in int arithmetic, so 5 * 20 gives 100, and a factor
	 * above 107374182 would exceed Integer.MAX_VALUE (2147483647) and wrap around.
	 */
	public static final int    LAPDM_T200_MULTIPLER									= 20;
	
	// Interface numbers
	public static final int    FIEA_FIPA_MAX_INTERFACE_NUMBER						= 8;
	/**
	 * The FIFA maximum of 16 is twice the FIEA/FIPA maximum of 8. UNKNOWN_INTERFACE_NUMBER is 0,
	 * which passes any upper-bound check against either maximum, so such a check alone does not
	 * exclude it.
	 */
	public static final int	   FIFA_MAX_INTERFACE_NUMBER							= 16;
	public static final int	   UNKNOWN_INTERFACE_NUMBER								= 0;
	
	// Indice of BCF configuration data
	public static final int    BCF_CONF_DATA_IE_LENGTH_WITHOUT_LAPDM                = 0x07;
	public static final int    BCF_CONF_DATA_LENGTH_WITHOUT_LAPDM_IE_LENGTH         = 0x03;
	
    //-- BTS Configuration data header constants
	public static final int    BTS_CONF_DATA_IE_LENGTH_WITHOUT_STIRC				= 0x0B;
	public static final int    BTS_CONF_DATA_LENGTH_WITHOUT_STIRC_IE_LENGTH			= 0x07;
	public static final String NAME_FACCH_T200                                      = myBuilder.getMessage(ResourceBundleType.NAME_FACCH_T200);
	public static final String NAME_SDCCH_T200                                      = myBuilder.getMessage(ResourceBundleType.NAME_SDCCH_T200);
	
	//-- BCF Configuration data header constants
	public static final String RANDOM_FILL_BITS_USAGE  								= myBuilder.getMessage(ResourceBundleType.RANDOM_FILL_BITS_USAGE);
	public static final String BSS_TOP_SYNC_LIMIT									= myBuilder.getMessage(ResourceBundleType.BSS_TOP_SYNC_LIMIT);
	
	//--TRS Performance Monitoring --  
	public static final String NAME_TRS_PERFORMANCE_MONITORING 						= "TRS Performance Monitoring";
	public static final String TAG_TRS_PERFORMANCE_MONITORING                       = "TRS_Performance_Monitoring";
	/**
	 * From here the TRS monitoring items come as NAME_ fields read from the bundle and TAG_ fields
	 * holding fixed literals; TAG_G826_HISTORY on the next line has no NAME_ partner in this
	 * class.
	 */
	public static final String NAME_G826_24HOUR_HISTORY                 			= myBuilder.getMessage(ResourceBundleType.G826_24HOUR_HISTORY);
	public static final String TAG_G826_HISTORY										= "G826_History";
	public static final String TAG_G826_24HOUR_HISTORY								= "G826_24hours_History";	
	
	public static final String NAME_G826_15MIN_HISTORY                 			    = myBuilder.getMessage(ResourceBundleType.G826_15MIN_HISTORY);
	public static final String TAG_G826_15MIN_HISTORY								= "G826_15min_History";	

	
	public static final String NAME_PERFORMANCE_COUNTER                  			= myBuilder.getMessage(ResourceBundleType.PERFORMANCE_COUNTER);
	public static final String TAG_PERFORMANCE_COUNTER								= "Performance_Monitoring_Counter";			
	public static final String Name_IF                             					= myBuilder.getMessage(ResourceBundleType.Name_IF);
	public static final String TAG_IF         							            = "IF";
	public static final String NAME_SERIAL_NUMBER                                   = myBuilder.getMessage(ResourceBundleType.Name_IF);
	public static final String NAME_END_TIME			                            = myBuilder.getMessage(ResourceBundleType.NAME_END_TIME);
	public static final String NAME_EB				            					= myBuilder.getMessage(ResourceBundleType.NAME_EB);
	public static final String NAME_BBE								                = myBuilder.getMessage(ResourceBundleType.NAME_BBE);
	public static final String NAME_TT             									= myBuilder.getMessage(ResourceBundleType.NAME_TT);
	public static final String NAME_AT             									= myBuilder.getMessage(ResourceBundleType.NAME_AT);
	public static final String TAG_AT         							            = "Available_Timer";
	public static final String NAME_ES                                             = myBuilder.getMessage(ResourceBundleType.NAME_ES);
	public static final String NAME_SES                                           	= myBuilder.getMessage(ResourceBundleType.NAME_SES);
	public static final String NAME_PM_Flag                                     	= myBuilder.getMessage(ResourceBundleType.NAME_PM_Flag);
	public static final String NAME_FSBEE                                     		= myBuilder.getMessage(ResourceBundleType.NAME_FSBEE); 
	/**
	 * Only AT, FSBEE, CSE and LCVE have a TAG_ literal beside their NAME_ label; EB, BBE, TT, ES,
	 * SES and PM_Flag have only the looked-up label here.
	 */
	public static final String TAG_FSBEE                                     		= "Frame_Synchronization_Bit_Error_Events";
	public static final String NAME_CSE                                     	 	= myBuilder.getMessage(ResourceBundleType.NAME_CSE);  
	public static final String TAG_CSE                                     		    = "Controlled_Slip_Events";
	public static final String NAME_LCVE                                     	 	= myBuilder.getMessage(ResourceBundleType.NAME_LCVE); 
	public static final String TAG_LCVE                                     		= "Line_Code_Violation_Events";
	
	//--BTS Object Mapping Data Header Constants--
	public static final String BTS_OBJECT_MAPPING_HEADER							= myBuilder.getMessage(ResourceBundleType.BTS_OBJECT_MAPPING_HEADER);
	/**
	 * Both ID tags are fixed literals; the BTS_ID and BSS_BTS_ID labels just below come from keys
	 * that share the field names.
	 */
	public static final String BTS_ID_TAG                                  			= "BTS_ID";
	public static final String BSS_BTS_ID_TAG                                		= "BSS_BTS_ID";
	public static final String BTS_ID									            = myBuilder.getMessage(ResourceBundleType.BTS_ID);
	public static final String BSS_BTS_ID								            = myBuilder.getMessage(ResourceBundleType.BSS_BTS_ID); 
	
	//--License Data Header Constants--
	public static final String LICENSE_CODE											= myBuilder.getMessage(ResourceBundleType.LICENSE_CODE);
	public static final String NO_OF_LICENSES										= myBuilder.getMessage(ResourceBundleType.NO_OF_LICENSES); 
	public static final String LICENSE_DATA											= myBuilder.getMessage(ResourceBundleType.LICENSE_DATA); 
	public static final String LICENSE_INFORMATION                                  = myBuilder.getMessage(ResourceBundleType.LICENSE_INFORMATION);   	
	public static final String ABIS_MAPPING_DATA                                    = myBuilder.getMessage(ResourceBundleType.ABIS_MAPPING_DATA);   	
    /**
     * The tag literals do not echo their field names: the code tag reads Feature_code and the
     * validity tag reads Number_of_Licenses, so when tracing output back to a field, search for
     * the literal text rather than the field name.
     */
    public static final String LICENSE_CODE_TAG                                     = "Feature_code";
    public static final String LICENSE_VALIDITY_TAG                                 = "Number_of_Licenses";	
    public static final String LICENSE_DATA_TAG                                     = "Licence_Data";	
    
    // Reset info header related
    public static final String DTRX_RUNTIME_STATE_INFO_FOR_XML						= "DTRX_Reset_Cause_Data";
	/**
	 * All the reset names here are literals; DTRX_RUNTIME_STATE_INFO_FOR_XML just above reads
	 * DTRX_Reset_Cause_Data rather than echoing its field name, so trace it by that literal text.
	 */
	public static final String DEVICE_INDEX_FOR_XML									= "Device_Index";
	public static final String DTRX_RESET_INFO_FOR_XML								= "DTRX_Reset_Info";
	public static final String DTRX_RESET_CAUSE_FOR_XML								= "DTRX_Reset_Cause";
	public static final String DTRX_RESET_TIMESTAMP_FOR_XML							= "DTRX_Reset_Timestamp";
	
	public static final String TRS_PERFORMANCE_MONITORING_HEADER					= myBuilder.getMessage(ResourceBundleType.TRS_PERFORMANCE_MONITORING_HEADER);
	public static final String BCF_ID_FROM_BSC										= myBuilder.getMessage(ResourceBundleType.BCF_ID_FROM_BSC);
	public static final String BSC_ID												= myBuilder.getMessage(ResourceBundleType.BSC_ID);
    
	/**
	 * From here the *_FOR_XML names are looked up through the builder, unlike the literal
	 * *_FOR_XML names near the top of the class. Their text therefore depends on the bundle, they
	 * are not compile-time constants, and reading any of them from another class triggers
	 * initialization of this class.
	 */
	public static final String TUNNEL_LOCATION_REPORT_LEVEL_FOR_XML	= myBuilder.getMessage(ResourceBundleType.TUNNEL_LOCATION_REPORT_LEVEL_FOR_XML);
	public static final String TUNNEL_LOCATION_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.TUNNEL_LOCATION_CHILD_LEVEL_FOR_XML);
	public static final String SIR_TUNNEL_LOCATION_TITLE = myBuilder.getMessage(ResourceBundleType.SIR_TUNNEL_LOCATION_TITLE);
	public static final String SIR_TUNNEL_LOCATION_TXT = myBuilder.getMessage(ResourceBundleType.SIR_TUNNEL_LOCATION_TXT);
	public static final String SIR_TUNNEL_LOCATION_DISABLED_INDICATION_STR = myBuilder.getMessage(ResourceBundleType.SIR_TUNNEL_LOCATION_DISABLED_INDICATION_STR);	
	public static final String ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML);
	public static final String ETHERNET_SETTINGS_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ETHERNET_SETTINGS_LEVEL_FOR_XML);
	public static final String RING_SETUP_INFORMATION_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.RING_SETUP_INFORMATION_LEVEL_FOR_XML);
	public static final String CROSS_CONNECTION_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSS_CONNECTION_REPORT_LEVEL_FOR_XML);
	public static final String IPCP_LCP_OPTION_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.IPCP_LCP_OPTION_REPORT_LEVEL_FOR_XML);
	public static final String IPCP_OPTION_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.IPCP_OPTION_REPORT_LEVEL_FOR_XML);
	public static final String LCP_OPTION_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LCP_OPTION_REPORT_LEVEL_FOR_XML);
	public static final String PROTOCOL_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PROTOCOL_REPORT_LEVEL_FOR_XML);
	public static final String NO_OF_CLASSES_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.NO_OF_CLASSES_REPORT_LEVEL_FOR_XML);
	public static final String MAX_RECEIVE_UNIT_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.MAX_RECEIVE_UNIT_REPORT_LEVEL_FOR_XML);
	public static final String ASYNC_CONTROL_CHARACTER_MAP_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ASYNC_CONTROL_CHARACTER_MAP_REPORT_LEVEL_FOR_XML);
	public static final String PPP_PROTOCOL_FIELD_COMPRESSION_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PPP_PROTOCOL_FIELD_COMPRESSION_REPORT_LEVEL_FOR_XML);
	public static final String ADDRESS_CONTROL_FIELD_COMPRESSION_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ADDRESS_CONTROL_FIELD_COMPRESSION_REPORT_LEVEL_FOR_XML);
	public static final String MAX_RECEIVE_RECONSTRUCTED_UNIT_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.MAX_RECEIVE_RECONSTRUCTED_UNIT_REPORT_LEVEL_FOR_XML);
	public static final String ENDPOINT_DESCRIMINATOR_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ENDPOINT_DESCRIMINATOR_REPORT_LEVEL_FOR_XML);
	public static final String ENDPOINT_DESCRIMINATOR_CLASS_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ENDPOINT_DESCRIMINATOR_CLASS_REPORT_LEVEL_FOR_XML);
	public static final String ENDPOINT_DESCRIMINATOR_ADDRESS_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ENDPOINT_DESCRIMINATOR_ADDRESS_REPORT_LEVEL_FOR_XML);
	public static final String ML_PPP_HEADER_FORMAT_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ML_PPP_HEADER_FORMAT_REPORT_LEVEL_FOR_XML);
	public static final String PEER_IP_ADDRESS_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PEER_IP_ADDRESS_REPORT_LEVEL_FOR_XML);
	/**
	 * Literal tags resume here, between the looked-up option names; these values are compile-time
	 * constants again and are copied into the classes that read them.
	 */
	public static final String BUNDLE_ID_TAG = "Bundle_Id";
	public static final String CHANNEL_TAG = "Channel";
	public static final String CONFIGURED_TAG                        = "Configured";
	public static final String USED_TX_TAG                           = "Used_Tx";
	public static final String USED_RX_TAG                           = "Used_Rx";
	public static final String PROPOSED_TAG                          = "Proposed";	
	public static final String EXPECTED_BY_PEER_TAG                  = "Expected_By_Peer";
	public static final String IPCP_LCP_OPTIONS_TAG                  = "LCP_IPCP_Options_Status";	
	public static final String IPCP_OPTIONS_STATUS_TAG               = "IPCP_Options_Status";
	public static final String IPCP_OPTIONS_TAG                      = "IPCP_Options";
	public static final String LCP_OPTIONS_STATUS_TAG                = "LCP_Options_Status";
	public static final String LCP_OPTIONS_TAG                       = "LCP_Options";
	public static final String LCP_REJECTION_OPTIONS_TAG             = "LCP_Rejection_Options";
	public static final String LCP_NEGOTIATION_LEG_TAG               = "LCP_Negotiation_Leg";
	/**
	 * These two tags end in a colon, unlike the tags around them, so text appended after them
	 * follows the colon directly: INTERFACE_TAG + "2" gives "Interface:2".
	 */
	public static final String INTERFACE_TAG                         = "Interface:";
	public static final String START_TIMESLOT_TAG                    = "Start_Timeslot:";
	/**
	 * The IP header compression group holds a report level and six child names, seven fields in
	 * all, each resolved from its own key rather than written as a literal.
	 */
	public static final String IP_HEADER_COMPRESSION_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.IP_HEADER_COMPRESSION_REPORT_LEVEL_FOR_XML);
	public static final String HEADER_COMPRESSION_PROTOCOL_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.HEADER_COMPRESSION_PROTOCOL_REPORT_LEVEL_FOR_XML);
	public static final String MAX_VALUE_CONTEXT_IDENTIFIER_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.MAX_VALUE_CONTEXT_IDENTIFIER_REPORT_LEVEL_FOR_XML);
	public static final String MAX_NO_CONSECUTIVE_COMPRESSED_HEADERS_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.MAX_NO_CONSECUTIVE_COMPRESSED_HEADERS_REPORT_LEVEL_FOR_XML);
	public static final String MAX_TIME_BETWEEN_FULL_HEADERS_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.MAX_TIME_BETWEEN_FULL_HEADERS_REPORT_LEVEL_FOR_XML);
	public static final String MAX_COMPRESSIBLE_HEADER_SIZE_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.MAX_COMPRESSIBLE_HEADER_SIZE_REPORT_LEVEL_FOR_XML);
	public static final String MIN_TIME_GENERATION_VALUE_WRAP_AROUND_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.MIN_TIME_GENERATION_VALUE_WRAP_AROUND_REPORT_LEVEL_FOR_XML);
	public static final String ABIS_PROTECTION_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ABIS_PROTECTION_REPORT_LEVEL_FOR_XML);
	public static final String Q1_MANAGEMENT_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_REPORT_LEVEL_FOR_XML);
	public static final String LINE_INTERFACE_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LINE_INTERFACE_REPORT_LEVEL_FOR_XML);
	public static final String LINE_INTERFACE_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LINE_INTERFACE_LEVEL_FOR_XML);
	public static final String LINE_INTERFACE_ID_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LINE_INTERFACE_ID_CHILD_LEVEL_FOR_XML);
	public static final String LINE_INTERFACE_NAME_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LINE_INTERFACE_NAME_CHILD_LEVEL_FOR_XML);
	public static final String LINE_INTERFACE_IN_USE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LINE_INTERFACE_IN_USE_CHILD_LEVEL_FOR_XML);	
	public static final String LINE_INTERFACE_FRAMING_FORMAT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LINE_INTERFACE_FRAMING_FORMAT_CHILD_LEVEL_FOR_XML);
	public static final String LINE_INTERFACE_LINE_CODE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LINE_INTERFACE_LINE_CODE_CHILD_LEVEL_FOR_XML);
	public static final String LINE_INTERFACE_TYPE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LINE_INTERFACE_TYPE_CHILD_LEVEL_FOR_XML);
	public static final String LINE_INTERFACE_LINE_BUILDOUT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.LINE_INTERFACE_LINE_BUILDOUT_CHILD_LEVEL_FOR_XML);
	
	public static final String TIMESLOT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.TIMESLOT_LEVEL_FOR_XML);
	public static final String TIMESLOT_INTERFACE_ID_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.TIMESLOT_INTERFACE_ID_LEVEL_FOR_XML);
	public static final String TIMESLOT_DATA_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.TIMESLOT_DATA_LEVEL_FOR_XML);
	public static final String TIMESLOT_NUMBER_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.TIMESLOT_NUMBER_CHILD_LEVEL_FOR_XML);
	/**
	 * BIT_0 through BIT_7 are eight separate fields, not an array, so code that needs the label
	 * for a bit number has to map the number to the field itself; index 0 maps to BIT_0 and index
	 * 7 to BIT_7.
	 */
	public static final String BIT_0_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.BIT_0_CHILD_LEVEL_FOR_XML);
	public static final String BIT_1_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.BIT_1_CHILD_LEVEL_FOR_XML);
	public static final String BIT_2_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.BIT_2_CHILD_LEVEL_FOR_XML);
	public static final String BIT_3_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.BIT_3_CHILD_LEVEL_FOR_XML);
	public static final String BIT_4_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.BIT_4_CHILD_LEVEL_FOR_XML);
	public static final String BIT_5_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.BIT_5_CHILD_LEVEL_FOR_XML);
	public static final String BIT_6_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.BIT_6_CHILD_LEVEL_FOR_XML);
	public static final String BIT_7_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.BIT_7_CHILD_LEVEL_FOR_XML);
	
	/**
	 * The pseudo tunnel group is one report level, one level and eleven child names, from location
	 * through the VLAN p-bits top, each resolved by its own key.
	 */
	public static final String PSEUDO_TUNNEL_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_REPORT_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_LOCATION_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_LOCATION_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_MAC_ADDRESS_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_MAC_ADDRESS_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_LOCAL_IP_SOURCE_ADD_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_LOCAL_IP_SOURCE_ADD_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_PEER_IP_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_PEER_IP_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_GATEWAY_ADD_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_GATEWAY_ADD_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_DIFFSERV_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_DIFFSERV_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_ICMP_MODE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_ICMP_MODE_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_PEER_STATUS_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_PEER_STATUS_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_VLAN_P_BITS_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_VLAN_P_BITS_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_VLAN_ID_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_VLAN_ID_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_TUNNEL_VLAN_P_BITS_TOP_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_TUNNEL_VLAN_P_BITS_TOP_CHILD_LEVEL_FOR_XML);
	
	/**
	 * The pseudo wire group is one report level, one level and six child names: id, current state,
	 * UDP local port, UDP peer port, frames per packet and jitter buffer size.
	 */
	public static final String PSEUDO_WIRE_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_WIRE_REPORT_LEVEL_FOR_XML);
	public static final String PSEUDO_WIRE_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_WIRE_LEVEL_FOR_XML);
	public static final String PSEUDO_WIRE_ID_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_WIRE_ID_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_WIRE_CURRENT_STATE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_WIRE_CURRENT_STATE_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_WIRE_UDP_LOCAL_PORT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_WIRE_UDP_LOCAL_PORT_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_WIRE_UDP_PEER_PORT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_WIRE_UDP_PEER_PORT_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_WIRE_FRAME_PER_PACKET_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_WIRE_FRAME_PER_PACKET_CHILD_LEVEL_FOR_XML);
	public static final String PSEUDO_JITTER_BUFFER_SIZE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.PSEUDO_JITTER_BUFFER_SIZE_CHILD_LEVEL_FOR_XML);
	
	/**
	 * The synchronization names open with a report level and a level, then cover the active
	 * source, the priority list, and protection settings with priority, interface, MCB timeslot
	 * and MCB start bit.
	 */
	public static final String SYNCHRONIZATION_REPORT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_REPORT_LEVEL_FOR_XML);
	public static final String SYNCHRONIZATION_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_LEVEL_FOR_XML);
	public static final String SYNCHRONIZATION_ACTIVE_SOURCE_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_ACTVIE_SOURCE_FOR_XML);
	public static final String SYNCHRONIZATION_PRIORITY_LIST_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PRIORITY_LIST_FOR_XML);
	public static final String SYNCHRONIZATION_PROTECTION_SETTINGS_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PROTECTION_SETTINGS_FOR_XML);
	public static final String SYNCHRONIZATION_PROTECTION_SETTINGS_PRIORITY_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PROTECTION_SETTINGS_PRIORITY_FOR_XML);
	public static final String SYNCHRONIZATION_PROTECTION_SETTINGS_INTERFACE_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PROTECTION_SETTINGS_INTERFACE_FOR_XML);
	public static final String SYNCHRONIZATION_PROTECTION_SETTINGS_MCB_TIMESLOT_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PROTECTION_SETTINGS_MCB_TIMESLOT_FOR_XML);
	public static final String SYNCHRONIZATION_PROTECTION_SETTINGS_MCB_START_BIT_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PROTECTION_SETTINGS_MCB_START_BIT_FOR_XML);
	/**
	 * Four priority names, first to fourth, each its own key; they correspond one for one with the
	 * four SIR_SYNCHRONIZATION_PRIORITY_*_LIST_TEXT labels further down.
	 */
	public static final String SYNCHRONIZATION_PRIORITY_FIRST_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PRIORITY_FIRST_FOR_XML);
	public static final String SYNCHRONIZATION_PRIORITY_SECOND_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PRIORITY_SECOND_FOR_XML);
	public static final String SYNCHRONIZATION_PRIORITY_THIRD_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PRIORITY_THIRD_FOR_XML);
	public static final String SYNCHRONIZATION_PRIORITY_FOURTH_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_PRIORITY_FOURTH_FOR_XML);
	
	public static final String CLOCK_STATE_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CLOCK_STATE_LEVEL_FOR_XML);
	public static final String SYNCHRONIZATION_CLOCK_STATE_RECOVERY_MODE_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_RECOVERY_MODE_FOR_XML);
	public static final String SYNCHRONIZATION_CLOCK_STATE_RECOVERY_MODE_2 = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_RECOVERY_MODE_2);
	/**
	 * CLOCK_STATE_ONE through CLOCK_STATE_EIGHT give eight separate state names; as with the bit
	 * names, there is no array to index by state number.
	 */
	public static final String SYNCHRONIZATION_CLOCK_STATE_ONE_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_ONE_FOR_XML);
	public static final String SYNCHRONIZATION_CLOCK_STATE_TWO_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_TWO_FOR_XML);
	public static final String SYNCHRONIZATION_CLOCK_STATE_THREE_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_THREE_FOR_XML);
	public static final String SYNCHRONIZATION_CLOCK_STATE_FOUR_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_FOUR_FOR_XML);
	public static final String SYNCHRONIZATION_CLOCK_STATE_FIVE_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_FIVE_FOR_XML);
	public static final String SYNCHRONIZATION_CLOCK_STATE_SIX_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_SIX_FOR_XML);
	public static final String SYNCHRONIZATION_CLOCK_STATE_SEVEN_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_SEVEN_FOR_XML);
	public static final String SYNCHRONIZATION_CLOCK_STATE_EIGHT_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_CLOCK_STATE_EIGHT_FOR_XML);
	
	/**
	 * Q1 management names split into remote port settings, with polling mode, baud rate and Q1
	 * address, and EOC allocation, with six children: EOC type, sampling rate, interface, in use,
	 * timeslot and start bit.
	 */
	public static final String Q1_MANAGEMENT_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_LEVEL_FOR_XML);
	public static final String Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_REMOTE_PORT_SETTING_FOR_XML);
	public static final String Q1_MANAGEMENT_REMOTE_PORT_POLLING_MODE_SETTING_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_REMOTE_PORT_POLLING_MODE_SETTING_FOR_XML);
	public static final String Q1_MANAGEMENT_REMOTE_PORT_BAUD_RATE_SETTING_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_REMOTE_PORT_BAUD_RATE_SETTING_FOR_XML);
	public static final String Q1_MANAGEMENT_REMOTE_PORT_Q1_ADDRESS_SETTING_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_REMOTE_PORT_Q1_ADDRESS_SETTING_FOR_XML);
	public static final String Q1_MANAGEMENT_EOC_ALLOCATION_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_EOC_ALLOCATION_FOR_XML);
	public static final String Q1_MANAGEMENT_EOC_ALLOCATION_EOC_TYPE_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_EOC_ALLOCATION_EOC_TYPE_FOR_XML);
	public static final String Q1_MANAGEMENT_EOC_ALLOCATION_SAMPLING_RATE_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_EOC_ALLOCATION_SAMPLING_RATE_FOR_XML);
	public static final String Q1_MANAGEMENT_EOC_ALLOCATION_INTERFACE_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_EOC_ALLOCATION_INTERFACE_FOR_XML);
	public static final String Q1_MANAGEMENT_EOC_ALLOCATION_IN_USE_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_EOC_ALLOCATION_IN_USE_FOR_XML);
	public static final String Q1_MANAGEMENT_EOC_ALLOCATION_TIMESLOT_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_EOC_ALLOCATION_TIMESLOT_FOR_XML);
	public static final String Q1_MANAGEMENT_EOC_ALLOCATION_START_BIT_FOR_XML = myBuilder.getMessage(ResourceBundleType.Q1_MANAGEMENT_EOC_ALLOCATION_START_BIT_FOR_XML);
	
	/**
	 * Monitoring state plus four port names, covering egress and ingress each with a source and a
	 * destination port; SIR_*_MONITORING_*_PORT_TXT further down holds the display text for the
	 * same four.
	 */
	public static final String CROSS_CONNECTION_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSS_CONNECTION_LEVEL_FOR_XML);
	public static final String MONITORING_STATE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.MONITORING_STATE_CHILD_LEVEL_FOR_XML);
	public static final String EGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.EGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML);
	public static final String INGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.INGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML);
	public static final String EGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.EGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML);
	public static final String INGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.INGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML);
	
	/**
	 * The SIR_ titles and texts from here are the display counterparts of the *_FOR_XML names
	 * above; both kinds come from the bundle, each through its own key.
	 */
	public static final String SIR_ETHERNET_MONITORING_TITLE = myBuilder.getMessage(ResourceBundleType.SIR_ETHERNET_MONITORING_TITLE);
	public static final String SIR_CROSS_CONNECTION_TITLE = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_TITLE);
	public static final String SIR_MONITORING_STATE_TXT = myBuilder.getMessage(ResourceBundleType.SIR_MONITORING_STATE_TXT);
	public static final String SIR_CROSS_CONNECTION_LABEL_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_LABEL_TEXT);
	public static final String SIR_CROSS_CONNECTION_TYPE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_TYPE_TEXT);
	public static final String SIR_CROSS_CONNECTION_GRANULARITY_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_GRANULARITY_TEXT);
	public static final String SIR_CROSS_CONNECTION_CLASS_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_CLASS_TEXT);
	public static final String SIR_CROSS_CONNECTION_FIRST_TEM_POINT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_FIRST_TEM_POINT_TEXT);
	public static final String SIR_CROSS_CONNECTION_SECOND_TEM_POINT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_SECOND_TEM_POINT_TEXT);
	public static final String SIR_CROSS_CONNECTION_PROTECTING_TEM_POINT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_PROTECTING_TEM_POINT_TEXT);
	public static final String SIR_CROSS_CONNECTION_CONDITION_TYPE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_CONDITION_TYPE_TEXT);
	public static final String SIR_CROSS_CONNECTION_CONDITION_ONE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_CONDITION_ONE_TEXT);
	public static final String SIR_CROSS_CONNECTION_CONDITION_TWO_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_CONDITION_TWO_TEXT);
	public static final String SIR_CROSS_CONNECTION_DATA_PATTERN_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_DATA_PATTERN_TEXT);
	public static final String SIR_CROSS_CONNECTION_MASKING_BITS = myBuilder.getMessage(ResourceBundleType.SIR_CROSS_CONNECTION_MASKING_BITS);
	public static final String SIR_ABIS_PROTECTION_TITLE = myBuilder.getMessage(ResourceBundleType.SIR_ABIS_PROTECTION_TITLE);
	public static final String SIR_SYNCHRONIZATION_TITLE = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_TITLE);
	/**
	 * Reads EMResourceBundle directly, like NAME_SYS_MOD_LEVEL, while every other title in this
	 * group goes through myBuilder.
	 */
	public static final String SIR_LIF_TITLE = EMResourceBundle.getMessage(ResourceBundleType.SIR_LIF_TITLE);
	public static final String SIR_PSEUDO_TUNNEL_TITLE = myBuilder.getMessage(ResourceBundleType.SIR_PSEUDO_TUNNEL_TITLE);
	public static final String SIR_PSEUDO_WIRE_TITLE = myBuilder.getMessage(ResourceBundleType.SIR_PSEUDO_WIRE_TITLE);
	public static final String SIR_Q1_MANAGEMENT_TITLE = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_TITLE);
	
	/**
	 * Seven Abis protection texts, in the same order as the seven ABISPROTECTION_* names further
	 * down: name of signal, signal width, protected interface and its condition, protecting
	 * interface and its condition, and switching type.
	 */
	public static final String SIR_ABIS_PROTECTION_NAME_OF_SIGNAL_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_ABIS_PROTECTION_NAME_OF_SIGNAL_TEXT);
	public static final String SIR_ABIS_PROTECTION_SIGNAL_WIDTH_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_ABIS_PROTECTION_SIGNAL_WIDTH_TEXT);
	public static final String SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_TEXT);
	public static final String SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_CONDITION_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_CONDITION_TEXT);
	public static final String SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_TEXT);
	public static final String SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_CONDITION_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_CONDITION_TEXT);
	public static final String SIR_ABIS_PROTECTION_SWITCHING_TYPE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_ABIS_PROTECTION_SWITCHING_TYPE_TEXT);
	public static final String SIR_Q1_MANAGEMENT_Q1_REMOTE_ADD_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_Q1_REMOTE_ADD_TEXT);
	public static final String SIR_Q1_MANAGEMENT_Q1_EOC_ALLOCATION_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_Q1_EOC_ALLOCATION_TEXT);
	public static final String SIR_Q1_MANAGEMENT_Q1_REMOTE_PORT_SETTING_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_Q1_REMOTE_PORT_SETTING_TEXT);
	/**
	 * Seven line interface texts matching the seven LINE_INTERFACE_* child names above, in the
	 * same order: id, name, in use, framing format, line code, type and line buildout.
	 */
	public static final String SIR_LIF_INTERFACE_ID_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_LIF_INTERFACE_ID_TEXT);
	public static final String SIR_LIF_INTERFACE_NAME_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_LIF_INTERFACE_NAME_TEXT);
	public static final String SIR_LIF_INTERFACE_IN_USE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_LIF_INTERFACE_IN_USE_TEXT);
	public static final String SIR_LIF_FRAMING_FORMAT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_LIF_FRAMING_FORMAT_TEXT);
	public static final String SIR_LIF_LINE_CODE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_LIF_LINE_CODE_TEXT);
	public static final String SIR_LIF_INTERFACE_TYPE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_LIF_INTERFACE_TYPE_TEXT);
	public static final String SIR_LIF_LINE_BUILDOUT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_LIF_LINE_BUILDOUT_TEXT);
	/**
	 * Eleven PWE texts in the same order as the eleven pseudo tunnel child names above, from
	 * location to VLAN p-bits top.
	 */
	public static final String SIR_PWE_LOCATION_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_LOCATION_TEXT);
	public static final String SIR_PWE_MAC_ADDRESS_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_MAC_ADDRESS_TEXT);
	public static final String SIR_PWE_LOCAL_IP_SOURCE_ADD_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_LOCAL_IP_SOURCE_ADD_TEXT);
	public static final String SIR_PWE_PEER_IP_ADD_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_PEER_IP_ADD_TEXT);
	public static final String SIR_PWE_GATEWAY_ADD_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_GATEWAY_ADD_TEXT);
	public static final String SIR_PWE_DIFFSERV_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_DIFFSERV_TEXT);
	public static final String SIR_PWE_ICMP_MODE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_ICMP_MODE_TEXT);
	public static final String SIR_PWE_PEER_STATUS_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_PEER_STATUS_TEXT);
	public static final String SIR_PWE_VLAN_P_BITS_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_VLAN_P_BITS_TEXT);
	public static final String SIR_PWE_VLAN_ID_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_VLAN_ID_TEXT);
	public static final String SIR_PWE_VLAN_P_BITS_TOP_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PWE_VLAN_P_BITS_TOP_TEXT);
	/**
	 * Six pseudo wire texts in the same order as the six PSEUDO_WIRE child names above, from id to
	 * jitter buffer size.
	 */
	public static final String SIR_PW_ID_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PW_ID_TEXT);
	public static final String SIR_PW_STATE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PW_STATE_TEXT);
	public static final String SIR_PW_UDP_LOCAL_PORT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PW_UDP_LOCAL_PORT_TEXT);
	public static final String SIR_PW_UDP_PEER_PORT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PW_UDP_PEER_PORT_TEXT);
	public static final String SIR_PW_FRAME_PER_PACKET_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PW_FRAME_PER_PACKET_TEXT);
	public static final String SIR_PW_JITTER_BUFFER_SIZE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_PW_JITTER_BUFFER_SIZE_TEXT);
	public static final String SIR_SYNCHRONIZATION_PRIORITY_LIST_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PRIORITY_LIST_TEXT);
	
	/**
	 * Topology names come as a level plus loop and chain values, each with a SIR_ text counterpart
	 * on the following lines.
	 */
	public static final String SYNCHRONIZATION_TOPOLOGY_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_TOPOLOGY_FOR_XML);
	public static final String SYNCHRONIZATION_TOPOLOGY_LOOP_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_TOPOLOGY_LOOP_FOR_XML);
	public static final String SYNCHRONIZATION_TOPOLOGY_CHAIN_FOR_XML = myBuilder.getMessage(ResourceBundleType.SYNCHRONIZATION_TOPOLOGY_CHAIN_FOR_XML);
	public static final String SIR_SYNCHRONIZATION_TOPOLOGY_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_TOPOLOGY_TEXT);
	public static final String SIR_SYNCHRONIZATION_TOPOLOGY_LOOP_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_TOPOLOGY_LOOP_TEXT);
	public static final String SIR_SYNCHRONIZATION_TOPOLOGY_CHAIN_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_TOPOLOGY_CHAIN_TEXT);
	public static final String SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_TEXT);
	public static final String SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_PRIORITY_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_PRIORITY_TEXT);
	public static final String SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_INTERFACE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_INTERFACE_TEXT);
	public static final String SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_TIMESLOT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_TIMESLOT_TEXT);
	public static final String SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_STARTBIT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_STARTBIT_TEXT);
	public static final String SIR_SYNCHRONIZATION_PRIORITY_FIRST_LIST_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PRIORITY_FIRST_LIST_TEXT);
	public static final String SIR_SYNCHRONIZATION_PRIORITY_SECOND_LIST_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PRIORITY_SECOND_LIST_TEXT);
	public static final String SIR_SYNCHRONIZATION_PRIORITY_THIRD_LIST_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PRIORITY_THIRD_LIST_TEXT);
	public static final String SIR_SYNCHRONIZATION_PRIORITY_FOURTH_LIST_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_SYNCHRONIZATION_PRIORITY_FOURTH_LIST_TEXT);
	/**
	 * The remaining Q1 texts cover the same port and EOC fields as the Q1_MANAGEMENT_* names
	 * above: baud rate and polling mode, then EOC type, sampling rate, interface, in use, timeslot
	 * and start bit.
	 */
	public static final String SIR_Q1_MANAGEMENT_BAUD_RATE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_BAUD_RATE_TEXT);
	public static final String SIR_Q1_MANAGEMENT_Q1_POLLING_MODE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_Q1_POLLING_MODE_TEXT);
	public static final String SIR_Q1_MANAGEMENT_EOC_TYPE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_EOC_TYPE_TEXT);
	public static final String SIR_Q1_MANAGEMENT_SAMPLING_RATE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_SAMPLING_RATE_TEXT);
	public static final String SIR_Q1_MANAGEMENT_INTERFACE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_INTERFACE_TEXT);
	public static final String SIR_Q1_MANAGEMENT_IN_USE_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_IN_USE_TEXT);
	public static final String SIR_Q1_MANAGEMENT_TIMESLOT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_TIMESLOT_TEXT);
	public static final String SIR_Q1_MANAGEMENT_START_BIT_TEXT = myBuilder.getMessage(ResourceBundleType.SIR_Q1_MANAGEMENT_START_BIT_TEXT);
	public static final String SIR_EGRESS_MONITORING_SRC_PORT_TXT = myBuilder.getMessage(ResourceBundleType.SIR_EGRESS_MONITORING_SRC_PORT_TXT);
	public static final String SIR_INGRESS_MONITORING_SRC_PORT_TXT = myBuilder.getMessage(ResourceBundleType.SIR_INGRESS_MONITORING_SRC_PORT_TXT);
	public static final String SIR_EGRESS_MONITORING_DEST_PORT_TXT = myBuilder.getMessage(ResourceBundleType.SIR_EGRESS_MONITORING_DEST_PORT_TXT);
	public static final String SIR_INGRESS_MONITORING_DEST_PORT_TXT = myBuilder.getMessage(ResourceBundleType.SIR_INGRESS_MONITORING_DEST_PORT_TXT);
	public static final String SIR_MONITORING_STATE_ENABLED_INDICATION_STR =  myBuilder.getMessage(ResourceBundleType.SIR_MONITORING_STATE_ENABLED_INDICATION_STR);
	public static final String SIR_MONITORING_STATE_DISABLED_INDICATION_STR =  myBuilder.getMessage(ResourceBundleType.SIR_MONITORING_STATE_DISABLED_INDICATION_STR);
	
	public static final String RX_ETHERNET_OCTETS = myBuilder.getMessage(ResourceBundleType.RX_ETHERNET_OCTETS);
	public static final String TX_ETHERNET_OCTETS = myBuilder.getMessage(ResourceBundleType.TX_ETHERNET_OCTETS);
	/**
	 * Reads EMResourceBundle directly while TRANSMITTED_OCTETS_TAG on the next line uses
	 * myBuilder; with the default builder both end in the same lookup method and differ only in
	 * their keys.
	 */
	public static final String RECEIVED_OCTETS_TAG = EMResourceBundle.getMessage(ResourceBundleType.RECEIVED_OCTETS_TAG);
	public static final String TRANSMITTED_OCTETS_TAG = myBuilder.getMessage(ResourceBundleType.TRANSMITTED_OCTETS_TAG);
	
	/**
	 * Twelve cross connection child names for the same twelve items as the SIR_CROSS_CONNECTION_*
	 * texts above, though the order differs: the condition type comes after the two conditions
	 * here and before them in the text list.
	 */
	public static final String CROSSCONNECTION_LABEL_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_LABEL_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_TYPE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_TYPE_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_GRANULARITY_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_GRANULARITY_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_CLASS_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_CLASS_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_FIRST_TERM_POINT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_FIRST_TERM_POINT_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_SECOND_TERM_POINT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_SECOND_TERM_POINT_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_PROTECTING_TERM_POINT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_PROTECTING_TERM_POINT_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_CONDITION_ONE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_CONDITION_ONE_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_CONDITION_TWO_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_CONDITION_TWO_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_CONDITION_TYPE_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_CONDITION_TYPE_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_DATA_PATTERN_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_DATA_PATTERN_CHILD_LEVEL_FOR_XML);
	public static final String CROSSCONNECTION_MASKBIT_CHILD_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.CROSSCONNECTION_MASKBIT_CHILD_LEVEL_FOR_XML);
	
	/**
	 * Abis protection level followed by seven child names, matching the seven
	 * SIR_ABIS_PROTECTION_* texts above in the same order.
	 */
	public static final String ABISPROTECTION_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ABISPROTECTION_LEVEL_FOR_XML);
	public static final String ABISPROTECTION_NAME_OF_THE_SIGNAL_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ABISPROTECTION_NAME_OF_THE_SIGNAL_LEVEL_FOR_XML);
	public static final String ABISPROTECTION_SIGNAL_WIDTH_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ABISPROTECTION_SIGNAL_WIDTH_LEVEL_FOR_XML);
	public static final String ABISPROTECTION_PROTECTED_INTERFACE_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ABISPROTECTION_PROTECTED_INTERFACE_LEVEL_FOR_XML);
	public static final String ABISPROTECTION_PROTECTED_INTERFACE_CONDITION_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ABISPROTECTION_PROTECTED_INTERFACE_CONDITION_LEVEL_FOR_XML);
	public static final String ABISPROTECTION_PROTECTING_INTERFACE_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ABISPROTECTION_PROTECTING_INTERFACE_LEVEL_FOR_XML);
	public static final String ABISPROTECTION_PROTECTING_INTERFACE_CONDITION_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ABISPROTECTION_PROTECTING_INTERFACE_CONDITION_LEVEL_FOR_XML);
	public static final String ABISPROTECTION_SWITCHING_TYPE_LEVEL_FOR_XML = myBuilder.getMessage(ResourceBundleType.ABISPROTECTION_SWITCHING_TYPE_LEVEL_FOR_XML);
	
	// Tags used in sub-reports
	public static final String RADIO_TRAFFIC_TS_TAG = "TS";
	/**
	 * From here the sub-report tags are fixed literals again. SENSOR_PARAM and FAN_PARAM hold
	 * literals like their neighbours despite lacking the _TAG suffix.
	 */
	public static final String SIR_TCH_ALLOCATION_TIMESLOT_TAG = "Abis_Timeslot";
	public static final String SIR_TCH_BIT_RATE_TAG = "Bit_rate";
	public static final String ALARM_NUMBER_TAG = "Alarm_Number";
	public static final String IMPACTED_OBJECT_TAG = "Impacted_Object";
	public static final String UNIT_TYPE_TAG = "Unit_Type";
	public static final String UNIT_ID_TAG = "Unit_ID";
	public static final String FAULT_SEARCH_PATH_TAG = "Fault_Search_Path";
	public static final String TIME_STAMP_TAG = "Timestamp";
	public static final String TEMPERATURE_SENSORS_TAG = "Sensor_Temperatures";
	public static final String SENSOR_PARAM = "Sensor";
	public static final String FAN_SPEED_TAG = "Fan_Speeds";
	public static final String FAN_PARAM = "Fan";
	public static final String SOFTWARE_VERSION_TAG = "Software_Version";
	public static final String CARRIER_TAG =  "Carrier_Information";
	public static final String CARRIER_CHANNEL_COMBINATION_TAG = "Channel_Combination";
	public static final String CARRIER_BCCH_POWER_LEVEL_TAG = "BCCH_Power_Level";
	public static final String CARRIER_HOPPING_STATE_TAG = "Hopping_State";	
	public static final String NUMBER_OF_ARFN_FOR_CARRIER_TAG = "ARFN";
	public static final String TRX_TYPE_TAG = "TRX_TYPE";
	public static final String VSWR_VALUE_FOR_PATH_TAG = "VSWR_Value_for_Path";
	public static final String ISTI_VAL_TAG = "In_Service_Time_Indicator";
	public static final String LAST3_RAW_ALARMS_TAG = "Last_3_Raw_Alarms";
	public static final String RAW_ALARM_TAG = "Raw_Alarm";
		
	public static final String RAW_ALARM_OBJ = "Object";
	public static final String RAW_ALARM_ALARM_ID = "Alarm_Id";
	public static final String RAW_ALARM_ALARM_LITERAL = "Alarm_Literal";
	/**
	 * "Time_Stamp" here and TIME_STAMP_TAG above, which holds "Timestamp", are two different
	 * spellings; output written with one will not match a reader expecting the other.
	 */
	public static final String ALARM_TIMESTAMP_TAG = "Time_Stamp";
	public static final String ALARM_STATE_TAG = "Alarm_State";
	public static final String DOWNLINK_ENHANCEMENT_MODE_TAG = "Downlink_Enhancement_Mode";
	public static final String ISTI_HOUR_METER_TAG = "ISTI_Hour_Meter";
	
	// Performance 15 min Constants
	public static final String G826_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.G826_15_MIN_REPORT);
	public static final String SLA_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.SLA_15_MIN_REPORT);
	public static final String SCTP_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.SCTP_15_MIN_REPORT);
	public static final String USER_PLANE_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.USER_PLANE_15_MIN_REPORT);
	public static final String ToP_PHASE_15_MIN_REPORT = null ;
	public static final String ToP_PHASE_1_MIN_REPORT = null ;
	public static final String TOP_PHASE_COUNTER_REPORT = null;
	public static final String TRAFFIC_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.TRAFFIC_15_MIN_REPORT);
	public static final String UTILIZATION_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.TRAFFIC_15_MIN_REPORT);
	public static final String LOCAL_SWITCHING_15_MIN_REPORT =  myBuilder.getMessage(ResourceBundleType.LOCAL_SWITCHING_15_MIN_REPORT);
	public static final String PWE_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.PWE_15_MIN_REPORT);
	public static final String ETHERNET_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.ETHERNET_15_MIN_REPORT);
	public static final String DMC_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.DMC_15_MIN_REPORT);
	public static final String TUNNEL_15_MIN_REPORT = myBuilder.getMessage(ResourceBundleType.TUNNEL_15_MIN_REPORT);

	// Performance 24 Hrs Constants
	public static final String G826_24_HRS_REPORT = myBuilder.getMessage(ResourceBundleType.G826_24_HRS_REPORT);
	/**
	 * Only six areas have a 24-hour label: G826, SLA, SCTP, PWE, Ethernet and Tunnel, fewer than
	 * the 15-minute labels above.
	 */
	public static final String SLA_24_HRS_REPORT = myBuilder.getMessage(ResourceBundleType.SLA_24_HRS_REPORT);
	public static final String SCTP_24_HRS_REPORT = myBuilder.getMessage(ResourceBundleType.SCTP_24_HRS_REPORT);
	public static final String PWE_24_HRS_REPORT = myBuilder.getMessage(ResourceBundleType.PWE_24_HRS_REPORT);
	public static final String ETHERNET_24_HRS_REPORT = myBuilder.getMessage(ResourceBundleType.ETHERNET_24_HRS_REPORT);
	public static final String TUNNEL_24_HRS_REPORT = myBuilder.getMessage(ResourceBundleType.TUNNEL_24_HRS_REPORT);
	
	// Counters Constants
	public static final String G826_COUNTER_REPORT = myBuilder.getMessage(ResourceBundleType.G826_COUNTER_REPORT);
	/**
	 * Counter labels cover nine areas, G826, SLA, DMC, SCTP, local switching, ToP, PWE, Ethernet
	 * and Tunnel, each through its own key.
	 */
	public static final String SLA_COUNTER_REPORT = myBuilder.getMessage(ResourceBundleType.SLA_COUNTER_REPORT);
	public static final String DMC_COUNTER_REPORT = myBuilder.getMessage(ResourceBundleType.DMC_COUNTER_REPORT);
	public static final String SCTP_COUNTER_REPORT = myBuilder.getMessage(ResourceBundleType.SCTP_COUNTER_REPORT);
	public static final String LOCAL_SWITCHING_COUNTER_REPORT = myBuilder.getMessage(ResourceBundleType.LOCAL_SWITCHING_COUNTER_REPORT);
	public static final String TOP_COUNTER_REPORT = myBuilder.getMessage(ResourceBundleType.TOP_COUNTER_REPORT);
	public static final String PWE_COUNTER_REPORT = myBuilder.getMessage(ResourceBundleType.PWE_COUNTER_REPORT);
	public static final String ETHERNET_COUNTER_REPORT = myBuilder.getMessage(ResourceBundleType.ETHERNET_COUNTER_REPORT);
	public static final String TUNNEL_COUNTER_REPORT = myBuilder.getMessage(ResourceBundleType.TUNNEL_COUNTER_REPORT);

	
	/**
	 * Looked-up column labels for delay variation, Ethernet frames and PW packets; their fixed tag
	 * counterparts sit among the generic tags further down, for instance PW_PKTS_LOST with
	 * PW_PKTS_LOST_TAG and RX_ETHERNET_FRAMES with RX_ETHERNET_FRAMES_TAG.
	 */
	public static final String DELAY_VAR_AVG = myBuilder.getMessage(ResourceBundleType.DELAY_VAR_AVG);
	public static final String SL_NUMBER = myBuilder.getMessage(ResourceBundleType.SL_NUMBER);
	public static final String DELAY_VAR_MIN = myBuilder.getMessage(ResourceBundleType.DELAY_VAR_MIN);
	public static final String DELAY_VR_MAX = myBuilder.getMessage(ResourceBundleType.DELAY_VR_MAX);
	public static final String RX_ETHERNET_FRAMES = myBuilder.getMessage(ResourceBundleType.RX_ETHERNET_FRAMES);
	public static final String TX_ETHERNET_FRAMES = myBuilder.getMessage(ResourceBundleType.TX_ETHERNET_FRAMES);
	public static final String RX_ERRORED_FRAMES = myBuilder.getMessage(ResourceBundleType.RX_ERRORED_FRAMES);
	public static final String PW_PKTS_LOST = myBuilder.getMessage(ResourceBundleType.PW_PKTS_LOST);
	public static final String EARLY_PW_PKTS = myBuilder.getMessage(ResourceBundleType.EARLY_PW_PKTS);
	public static final String LATE_PW_PKTS = myBuilder.getMessage(ResourceBundleType.LATE_PW_PKTS);
	public static final String RX_PW_PKTS = myBuilder.getMessage(ResourceBundleType.RX_PW_PKTS);
	public static final String TX_PW_PKTS = myBuilder.getMessage(ResourceBundleType.TX_PW_PKTS);
	
	//User Plane
	public static final String RECEIVED_SCTP_PACKETS = "Received_SCTP_Packets";
	/**
	 * Five SCTP counter names: received and transmitted packets, received and transmitted octets,
	 * and retransmitted packets.
	 */
	public static final String TRANSMITTED_SCTP_PACKETS = "Transmitted_SCTP_Packets";	
	public static final String RECEIVED_SCTP_OCTETS = "Received_SCTP_Octets";
	public static final String TRANSMITTED_SCTP_OCTETS = "Transmitted_SCTP_Octets";	
	public static final String RETRANSMITTED_SCTP_PACKETS = "Retransmitted_SCTP_Packets";
	
	/**
	 * Voice and data RTP counters use the same five measures in the same order, received,
	 * transmitted, received too late, received too early and lost; the literals differ only in
	 * Voice versus Data.
	 */
	public static final String USER_PLANE_VOICE_RTP_PACKETS_RECEIVED = "User_Plane_Voice_RTP_Packets_Received";
	public static final String USER_PLANE_VOICE_RTP_PACKETS_TRANSMITTED = "User_Plane_Voice_RTP_Packets_Transmitted";	
	public static final String USER_PLANE_VOICE_RTP_PACKETS_RECEIVED_TOO_LATE = "User_Plane_Voice_RTP_Packets_Received_Too_Late";
	public static final String USER_PLANE_VOICE_RTP_PACKETS_RECEIVED_TOO_EARLY = "User_Plane_Voice_RTP_Packets_Received_Too_Early";	
	public static final String USER_PLANE_VOICE_RTP_PACKETS_LOST = "User_Plane_Voice_RTP_Packets_Lost";
	
	public static final String USER_PLANE_DATA_RTP_PACKETS_RECEIVED = "User_Plane_Data_RTP_Packets_Received";
	public static final String USER_PLANE_DATA_RTP_PACKETS_TRANSMITTED = "User_Plane_Data_RTP_Packets_Transmitted";	
	public static final String USER_PLANE_DATA_RTP_PACKETS_RECEIVED_TOO_LATE = "User_Plane_Data_RTP_Packets_Received_Too_Late";
	public static final String USER_PLANE_DATA_RTP_PACKETS_RECEIVED_TOO_EARLY = "User_Plane_Data_RTP_Packets_Received_Too_Early";	
	public static final String USER_PLANE_DATA_RTP_PACKETS_LOST = "User_Plane_Data_RTP_Packets_Lost";
	
	public static final String USER_PLANE_VOICE_UDP_PACKETS_RECEIVED = "User_Plane_Voice_UDP_Packets_Received";
	public static final String USER_PLANE_VOICE_UDP_PACKETS_TRANSMITTED = "User_Plane_Voice_UDP_Packets_Transmitted";
	
	public static final String USER_PLANE_VOICE_UDP_OCTETS_RECEIVED = "User_Plane_Voice_UDP_Octets_Received";
	public static final String USER_PLANE_VOICE_UDP_OCTETS_TRANSMITTED = "User_Plane_Voice_UDP_Octets_Transmitted";
	
	public static final String USER_PLANE_DATA_OCTETS_RECEIVED = "User_Plane_Data_Octets_Received";
	/**
	 * The field says SENT while the literal says Transmitted, and the PS packet names below run
	 * PSUser together at the start of their literals; trace these by literal text rather than by
	 * field name.
	 */
	public static final String USER_PLANE_DATA_OCTETS_SENT = "User_Plane_Data_Octets_Transmitted";
	
	public static final String USER_PLANE_PS_DATA_PACKETS_SENT =  "PSUser_Plane_Data_Packets_Transmitted";
	public static final String USER_PLANE_PS_DATA_PACKETS_RECEIVED = "PSUser_Plane_Data_Packets_Received";
	
	//ToP Counters
	public static final String TOP_NO_OF_LOCK_TRANS =  "Top_No_Of_Lock_Trans";
	/**
	 * Five ToP counter names; their literals start with Top in mixed case, while the ToP phase
	 * names below write ToP.
	 */
	public static final String TOP_SYNC_MSG_RATE =  "Top_Sync_Msg_Rate";
	public static final String TOP_LOCK_STATUS =  "Top_Lock_Status";
	public static final String TOP_LOCK_VALUE =  "Top_Lock_Value";
	public static final String TOP_UNICAST_MSG_NEG =  "Top_Unicast_Msg_Neg";
	
	//ToP_PHASE
	public static final String ToP_PHASE_RECIEVED_ToP_SYNC_MESSAGES =  "Recieved_ToP_Sync_Messages";
	/**
	 * ToP phase measures together with the received sync messages name above: sync lock seconds,
	 * and minimum, maximum and average phase error.
	 */
	public static final String ToP_PHASE_ToP_SYNC_LOCK_SECONDS =  "ToP_Sync_Lock_Seconds";
	public static final String ToP_PHASE_ToP_MINIMUM_PHASE_ERROR =  "ToP_Minimum_Phase_Error";
	public static final String ToP_PHASE_ToP_MAXIMUM_PHASE_ERROR =  "ToP_Maximum_Phase_Error";
	public static final String ToP_PHASE_ToP_AVERAGE_PHASE_ERROR =  "ToP_Average_Phase_Error";
	
	
	
	
	//Local Switching
	public static final String UPLINK_IP_OCTETS = "Uplink_IP_Octets";
	/**
	 * Uplink and downlink each have an octets and a packets name; the four literals mirror their
	 * field names in mixed case.
	 */
	public static final String DOWNLINK_IP_OCTETS = "Downlink_IP_Octets";
	public static final String UPLINK_IP_PACKETS = "Uplink_IP_Packets";
	public static final String DOWNLINK_IP_PACKETS = "Downlink_IP_Packets";
	
	/**
	 * Five utilization buckets per direction, with bounds 0, 25, 50, 75, 90 and 100 in the names;
	 * the widths are 25, 25, 25, 15 and 10, so the top quarter is split into two finer buckets.
	 * Whether a boundary value falls in the lower or upper bucket is not set here.
	 */
	public static final String UPLINK_IP_UTILIZATION_0to25 = "Uplink_IP_Utilization0to25";
	public static final String UPLINK_IP_UTILIZATION_25to50 = "Uplink_IP_Utilization25to50";
	public static final String UPLINK_IP_UTILIZATION_50to75 = "Uplink_IP_Utilization50to75";
	public static final String UPLINK_IP_UTILIZATION_75to90 = "Uplink_IP_Utilization75to90";
	public static final String UPLINK_IP_UTILIZATION_90to100 = "Uplink_IP_Utilization90to100";
	
	/**
	 * The downlink buckets use the same five bounds as the uplink ones and differ only by the
	 * Downlink prefix.
	 */
	public static final String DOWNLINK_IP_UTILIZATION_0to25 = "Downlink_IP_Utilization0to25";
	public static final String DOWNLINK_IP_UTILIZATION_25to50 = "Downlink_IP_Utilization25to50";
	public static final String DOWNLINK_IP_UTILIZATION_50to75 = "Downlink_IP_Utilization50to75";
	public static final String DOWNLINK_IP_UTILIZATION_75to90 = "Downlink_IP_Utilization75to90";
	public static final String DOWNLINK_IP_UTILIZATION_90to100 = "Downlink_IP_Utilization90to100";
	
	public static final String PEAK_UPLINK_BANDWIDTH = "Peak_Uplink_Bandwidth";
	public static final String PEAK_DOWNLINK_BANDWIDTH = "Peak_Downlink_Bandwidth";
	public static final String NETWORK_DELAY = "Network_Delay";
	public static final String FAILED_E2E_MEASSUREMENTS = "Failed_E2E_Meassurements";
	public static final String SUCCESSFUL_RT_DELAY_MEASSUREMENTS = "Successful_RT_Delay_Meassurements";
	public static final String SUM_OF_RT_DELAY_MEASSUREMENTS = "Sum_Of_RT_Delay_Meassurements";
	public static final String SUM_OF_PROCESSING_DELAY = "Sum_Of_Processing_Delay";
	public static final String SUM_OF_RT_VARIATION = "Sum_Of_RT_Variation";
	public static final String SUCCESSFUL_RT_VARIATION = "Successful_RT_Variation";
	public static final String MAXIMUM_RT_DELAY = "Maximum_RT_Delay";
	public static final String MINIMUM_RT_DELAY = "Minimum_RT_Delay";
	/**
	 * The two maximum sliding averages come as a 1MW and a 5MW pair, as do the sliding measures
	 * below.
	 */
	public static final String MAXIMUM_RT_AVERAGE_SLIDING_1MW = "Maximum_RT_Average_Sliding_1MW";
	public static final String MAXIMUM_RT_AVERAGE_SLIDING_5MW = "Maximum_RT_Average_Sliding_5MW";
	public static final String MAXIMUM_RT_VARIATION = "Maximum_RT_Variation";
	public static final String MINIMUM_RT_VARIATION = "Minimum_RT_Variation";
	/**
	 * Six base measures each have a _SLIDING_1MW and a _SLIDING_5MW form: failed E2E measurements,
	 * successful RT delay measurements, sum of RT delay, sum of RT variation, sum of processing
	 * delay and successful RT variation, twelve fields in all.
	 */
	public static final String FAILED_E2E_MEASSUREMENTS_SLIDING_1MW = "Failed_E2E_Meassurements_Sliding_1MW";
	public static final String FAILED_E2E_MEASSUREMENTS_SLIDING_5MW = "Failed_E2E_Meassurements_Sliding_5MW";
	public static final String SUCCESSFUL_RT_DELAY_MEASUREMENTS_SLIDING_1MW = "Successful_RT_Delay_Measurements_Sliding_1MW";
	public static final String SUCCESSFUL_RT_DELAY_MEASUREMENTS_SLIDING_5MW = "Successful_RT_Delay_Measurements_Sliding_5MW";
	public static final String SUM_OF_RT_DELAY_MEASUREMENTS_SLIDING_1MW = "Sum_Of_RT_Delay_Measurements_Sliding_1MW";
	public static final String SUM_OF_RT_DELAY_MEASUREMENTS_SLIDING_5MW = "Sum_Of_RT_Delay_Measurements_Sliding_5MW";
	public static final String SUM_OF_RT_VARIATION_SLIDING_1MW = "Sum_Of_RT_Variation_Sliding_1MW";
	public static final String SUM_OF_RT_VARIATION_SLIDING_5MW = "Sum_Of_RT_Variation_Sliding_5MW";
	public static final String SUM_OF_PROCESSING_DELAY_SLIDING_1MW = "Sum_Of_Processing_Delay_Sliding_1MW";
	public static final String SUM_OF_PROCESSING_DELAY_SLIDING_5MW = "Sum_Of_Processing_Delay_Sliding_5MW";
	public static final String SUCCESSFUL_RT_VARIATION_SLIDING_1MW = "Successful_RT_Variation_Sliding_1MW";
	public static final String SUCCESSFUL_RT_VARIATION_SLIDING_5MW = "Successful_RT_Variation_Sliding_5MW";
	public static final String SUM_JITTER_BUFFER_FILL = "Sum_Jitter_Buffer_Fill";
	public static final String NUM_JITTER_BUFFER_LVL_MSR = "Num_Jitter_Buffer_lvl_Msr";

	
	/**
	 * IP_ADDRESS_TAG holds PEER_IP_ADDRESS, which is narrower than its field name suggests; the
	 * port and PW interface tags echo their names.
	 */
	public static final String PORT_ID_TAG =  "PORT_ID";
	public static final String PW_IF_TAG =  "PW_IF";
	public static final String IP_ADDRESS_TAG =  "PEER_IP_ADDRESS";
	
	//Generic tags
	public static final String END_TIME_TAG =  "End_Time";
	public static final String TOTAL_TIME_TAG =  "Total_Time";
	public static final String AVAILABLE_TIME_TAG =  "Available_Time";
	public static final String ERRORED_SEC_TAG =  "Errored_Seconds";
	public static final String SEVERELY_ERRORED_SEC_TAG =  "Severely_Errored_Seconds";
	public static final String ERRORED_BLOCKS_TAG =  "Errored_Blocks";
	/**
	 * These three literals end in _Tag themselves, unlike the other tag values here, so the suffix
	 * is part of the emitted text.
	 */
	public static final String FRAME_SYNC_BIT_ERROR_TAG =  "Frame_Sync_Bit_Error_Tag";
	public static final String CONTROL_SLIP_EVENT_COUNTER_TAG =  "Control_Slip_Event_Counter_Tag";
	public static final String LINE_CODE_VIOLATION_EVENTS_TAG =  "Line_Code_Violation_Events_Tag";
	public static final String BACKGROUND_BLOCK_ERRORS_TAG =  "Background_Block_Errors";
	public static final String PM_FLAG_TAG =  "PM_Flag";
	public static final String DELAY_AVG_VALUE_TAG =  "Delay_Average_Value";
	public static final String DELAY_MIN_VALUE_TAG =  "Delay_Minimum_Value";
	public static final String DELAY_MAX_VALUE_TAG =  "Delay_Maximum_Value";
	public static final String RECEIVED_FRAMES_TAG =  "Received_Frames";
	public static final String TRANSMITTED_FRAMES_TAG =  "Transmitted_Frames";
	public static final String RECEIVED_ERROR_FRAMES_TAG =  "Received_Error_Frames";
	public static final String PW_PKTS_LOST_TAG =  "PW_Packets_Lost";
	public static final String EARLY_PW_PKTS_TAG =  "Early_PW_Packets";
	public static final String LATE_PW_PKTS_TAG =  "Late_PW_Packets";
	public static final String RX_PW_PKTS_TAG =  "Rx_PW_Packets";
	public static final String TX_PW_PKTS_TAG =  "Tx_PW_Packets";
	public static final String SERIAL_TAG =  "Serial";
	public static final String PWE_PERFORMANCE_MONITORING_TAG =  "PWE_Performance_Monitoring";
	public static final String PERFORMANCE_MONITORING_TAG =  "Performance_Monitoring";
	public static final String PAoPSN_PERFORMANCE_MONITORING_TAG =  "PAoPSN_Performance_Monitoring";
	//Perform Monitoring 15 Min
	public static final String G826_15_MIN_HISTORY_TAG =  "G826_15_min_History";
	/**
	 * G826_15_MIN_HISTORY_TAG holds G826_15_min_History, while TAG_G826_15MIN_HISTORY earlier
	 * holds G826_15min_History; the two differ by an underscore and are not interchangeable. The
	 * ToP phase history tags below write 15Min and 1Min without underscores.
	 */
	public static final String SLA_15_MIN_HISTORY_TAG =  "SLA_15_min_History";
	public static final String DMC_15_MIN_HISTORY_TAG =  "DMC_15_min_History";
	public static final String SCTP_15_MIN_HISTORY_TAG =  "SCTP_15_min_History";
	public static final String USER_PLANE_15_MIN_HISTORY_TAG =  "USER_PLANE_15_min_History";
	public static final String ToP_PHASE_15_MIN_HISTORY_TAG =  "ToP_Phase_15Min_History";
	public static final String ToP_PHASE_1_MIN_HISTORY_TAG =  "ToP_Phase_1Min_History";
	public static final String ToP_PHASE_PERFORMANCE_MONITORING_COUNTER_TAG =  "ToP_Phase_Performance_Monitoring_Counter";
	
	
	public static final String TRAFFIC_15_MIN_HISTORY_TAG =  "TRAFFIC_15_min_History";
	public static final String UTILIZATION_15_MIN_HISTORY_TAG =  "UTILIZATION_15_min_History";
	public static final String LOCAL_SWITCHING_15_MIN_HISTORY_TAG =  "LOCAL_SWITCHING_15_min_History";
	public static final String ETHERNET_15_MIN_HISTORY_TAG =  "Ethernet_15_min_History";
	public static final String PWE_15_MIN_HISTORY_TAG =  "PWE_15_min_History";
	public static final String TUNNEL_15_MIN_HISTORY_TAG =  "Tunnel_15_min_History";
	
	//Performance 24 Hrs
	public static final String G826_24_HRS_HISTORY_TAG =  "G826_24_hrs_History";
	/**
	 * G826_24_HRS_HISTORY_TAG holds G826_24_hrs_History, while TAG_G826_24HOUR_HISTORY earlier
	 * holds G826_24hours_History; the two 24-hour G826 tags are different strings.
	 */
	public static final String SLA_24_HRS_HISTORY_TAG =  "SLA_24_hrs_History";
	public static final String SCTP_24_HRS_HISTORY_TAG =  "SCTP_24_hrs_History";
	public static final String DMC_24_HRS_HISTORY_TAG =  "DMC_24_hrs_History";
	public static final String USER_PLANE_24_HRS_HISTORY_TAG =  "USER_PLANE_24_hrs_History";
	public static final String TRAFFIC_24_HRS_HISTORY_TAG =  "TRAFFIC_24_hrs_History";
	public static final String UTILIZATION_24_HRS_HISTORY_TAG =  "UTILIZATION_24_hrs_History";
	public static final String LOCAL_SWITCHING_24_HRS_HISTORY_TAG =  "LOCAL_SWITCHING_24_hrs_History";
	public static final String ETHERNET_24_HRS_HISTORY_TAG =  "Ethernet_24_hrs_History";
	public static final String PWE_24_HRS_HISTORY_TAG =  "PWE_24_hrs_History";
	public static final String TUNNEL_24_HRS_HISTORY_TAG =  "Tunnel_24_hrs_History";
	
	//Header strings
	public static final String TOTAL_TIME =  myBuilder.getMessage(ResourceBundleType.TOTAL_TIME);
	/**
	 * Header labels looked up from the bundle, with matching fixed tags among the generic tags
	 * above, for example AVAILABLE_TIME with AVAILABLE_TIME_TAG and ERRORED_SEC with
	 * ERRORED_SEC_TAG.
	 */
	public static final String AVAILABLE_TIME =  myBuilder.getMessage(ResourceBundleType.AVAILABLE_TIME);
	public static final String ERRORED_SEC =  myBuilder.getMessage(ResourceBundleType.ERRORED_SEC);
	public static final String SEVERELY_ERRORED_SEC =  myBuilder.getMessage(ResourceBundleType.SEVERELY_ERRORED_SEC);
	public static final String BACKGROUND_BLOCK_ERRORS =  myBuilder.getMessage(ResourceBundleType.BACKGROUND_BLOCK_ERRORS);	
	public static final String ERRORED_BLOCKS =  myBuilder.getMessage(ResourceBundleType.ERRORED_BLOCKS);	
	public static final String DELAY_VARIATION_AVG =  myBuilder.getMessage(ResourceBundleType.DELAY_VARIATION_AVG);
	public static final String DELAY_VARIATION_MIN =  myBuilder.getMessage(ResourceBundleType.DELAY_VARIATION_MIN);
	public static final String DELAY_VARIATION_MAX =  myBuilder.getMessage(ResourceBundleType.DELAY_VARIATION_MAX);
	
	public static final String PACKETS_NOT_MATCHING_ANY_PW = myBuilder.getMessage(ResourceBundleType.PACKETS_NOT_MATCHING_ANY_PW);
	
	/**
	 * Twelve counter tags, one per area; TOP_PERFORMANCE_MONITORING_COUNTER_TAG writes TOP in
	 * capitals while ToP_PHASE_PERFORMANCE_MONITORING_COUNTER_TAG earlier writes ToP.
	 */
	public static final String G826_PERFORMANCE_MONITORING_COUNTER_TAG =  "G826_Performance_Monitoring_Counter";
	public static final String SLA_PERFORMANCE_MONITORING_COUNTER_TAG =  "SLA_Performance_Monitoring_Counter";
	public static final String SCTP_PERFORMANCE_MONITORING_COUNTER_TAG =  "SCTP_Performance_Monitoring_Counter";
	public static final String TOP_PERFORMANCE_MONITORING_COUNTER_TAG =  "TOP_Performance_Monitoring_Counter";
	public static final String DMC_PERFORMANCE_MONITORING_COUNTER_TAG =  "DMC_Performance_Monitoring_Counter";
	public static final String LOCAL_SWITCHING_PERFORMANCE_MONITORING_COUNTER_TAG =  "LOCAL_SWITCHING_Performance_Monitoring_Counter";
	public static final String USER_PLANE_PERFORMANCE_MONITORING_COUNTER_TAG =  "USER_PLANE_Performance_Monitoring_Counter";
	public static final String TRAFFIC_PERFORMANCE_MONITORING_COUNTER_TAG =  "TRAFFIC_Performance_Monitoring_Counter";
	public static final String UTILIZATION_PERFORMANCE_MONITORING_COUNTER_TAG =  "UTILIZATION_Performance_Monitoring_Counter";
	public static final String PWE_PERFORMANCE_MONITORING_COUNTER_TAG =  "PWE_Performance_Monitoring_Counter";
	public static final String TUNNEL_PERFORMANCE_MONITORING_COUNTER_TAG =  "Tunnel_Performance_Monitoring_Counter";
	public static final String ETHERNET_PERFORMANCE_MONITORING_COUNTER_TAG =  "Ethernet_Performance_Monitoring_Counter";
	
	//15Min, 24Hrs
	public static final String DELAY_VARIATION_AVG_IN_MS_TAG =  "Delay_Variation_Avg_in_milliseconds";
	/**
	 * The three delay variation tags spell out in_milliseconds in their literals; the Ethernet
	 * frame tags placed between them carry no unit.
	 */
	public static final String DELAY_VARIATION_MAX_IN_MS_TAG =  "Delay_Variation_Max_in_milliseconds";
	public static final String RX_ETHERNET_FRAMES_TAG =  "Rx_Ethernet_Frames";
	public static final String TX_ETHERNET_FRAMES_TAG =  "Tx_Ethernet_Frames";
	public static final String RX_ERRORED_FRAMES_TAG =  "Rx_Errored_Frames";
	public static final String DELAY_VARIATION_MIN_IN_MS_TAG =  "Delay_Variation_Min_in_milliseconds";	
	public static final String PKTS_NOT_MATCHING_ANY_PW_TAG =  "Packets_not_matching_any_PW";
	/**
	 * A looked-up label paired with the fixed tag on the next line; here the label is declared
	 * before its tag.
	 */
	public static final String RX_PKTS_WITH_L_BIT =  myBuilder.getMessage(ResourceBundleType.RX_PKTS_WITH_L_BIT);
	public static final String RX_PKTS_WITH_L_BIT_TAG =  "Rx_Pkts_With_L_bit";	
	
	//Header string
	public static final String G826_HEADER =  myBuilder.getMessage(ResourceBundleType.G826_HEADER);
	public static final String SLA_HEADER =  myBuilder.getMessage(ResourceBundleType.SLA_HEADER);
	public static final String PWE_HEADER =  myBuilder.getMessage(ResourceBundleType.PWE_HEADER);
	public static final String TUNNEL_HEADER =  myBuilder.getMessage(ResourceBundleType.TUNNEL_HEADER);
	public static final String ETHERNET_HEADER =  myBuilder.getMessage(ResourceBundleType.ETHERNET_HEADER);
	public static final String DELAY_VARIANCE =  myBuilder.getMessage(ResourceBundleType.DELAY_VARIANCE);
	public static final String PWE_PERFORMANCE_INVALID_HISTORY =  myBuilder.getMessage(ResourceBundleType.PWE_PERFORMANCE_INVALID_HISTORY);
	public static final String PWE_PERFORMANCE_INVALID_COUNTER =  myBuilder.getMessage(ResourceBundleType.PWE_PERFORMANCE_INVALID_COUNTER);	
	
	//Tag for PWE
	public static final String PWE_G826_TAG =  "G826";
	public static final String PWE_SLA_TAG =  "SLA";
	public static final String PWE_TOP_TAG =  "TOP";
	public static final String PWE_DMC_TAG =  "DMC";
	public static final String PAoPSN_SCTP_TAG =  "SCTP";
	/**
	 * Holds the same text as PWE_TOP_TAG, and PAoPSN_DMC_TAG further down repeats PWE_DMC_TAG.
	 * Identical string literals are interned to one String object, so neither equals nor == can
	 * tell such a pair apart; only the field name used in the source shows which was meant.
	 */
	public static final String PAoPSN_TOP_TAG =  "TOP";
	public static final String PAoPSN_USER_PLANE_TAG =  "USER_PLANE";
	public static final String ToP_PHASE_TAG =  "ToP_Phase";
	public static final String PAoPSN_LOCAL_SWITCHING_TAG =  "LOCAL_SWITCHING";
	public static final String PAoPSN_TRAFFIC_TAG =  "TRAFFIC";
	public static final String PAoPSN_UTILIZATION_TAG =  "UTILIZATION";
	public static final String PWE_PWE_TAG =  "PWE";
	public static final String PWE_TUNNEL_TAG =  "Tunnel";
	public static final String PWE_ETHERNET_TAG =  "Ethernet";
	public static final String ETHERNET_INTERFACE_SETTINGS =  "Ethernet_Interface_Settings";
	/**
	 * A looked-up header among literal tags; unlike its neighbours it is not a compile-time
	 * constant and is read from this class at run time.
	 */
	public static final String HEADER_PWE_PERFORMANCE_MONITORING =  myBuilder.getMessage(ResourceBundleType.HEADER_PWE_PERFORMANCE_MONITORING);
	public static final String PAoPSN_DMC_TAG =  "DMC";
	
	//CSDAP elements
	public static final String CSDAP_ELEMENTS_REPORT_LEVEL_FOR_XML = "CSDAP_DATA";
	
	/**
	 * The three port literals do not echo their field names: PORT_NAME holds Interface, PORT_STATE
	 * holds InUse and PORT_ROLE holds PortRole.
	 */
	public static final String PORT_NAME =  "Interface";
	public static final String PORT_STATE =  "InUse";
	public static final String PORT_ROLE =  "PortRole";
	
	//Ethernet OAM
	public static final String ETHERNET_OAM_LEVEL = "Ethernet_OAM";
	public static final String ETHERNET_OAM_COUNTER_LEVEL = "Counters";
	public static final String ETHERNET_OAM_PORT_LEVEL = "Port";
	public static final String ETHERNET_OAM_PDU_SENT = "Pdu_Sent";
	public static final String ETHERNET_OAM_PDU_RECEIVE = "Pdu_Receive";
	/**
	 * Ethernet OAM counters follow one grid: four event kinds (symbol, frame event, frame period
	 * event and frame seconds summary event), each with an error value, an error running total and
	 * an event running total, and each of those for local and remote, which gives 4 times 3 times
	 * 2 = 24 fields.
	 */
	public static final String ERROR_SYMBOL_LOCAL ="Error_Symbol_Local";
	public static final String ERROR_SYMBOL_REMOTE ="Error_Symbol_Remote";
	public static final String ERROR_SYMBOL_RUNNING_TOTAL_LOCAL ="Error_Symbol_Running_Total_Local";
	public static final String ERROR_SYMBOL_RUNNING_TOTAL_REMOTE ="Error_Symbol_Running_Total_Remote";
	public static final String EV_SYMBOL_RUNNING_TOTAL_LOCAL ="Ev_Symbol_Running_Total_Local";
	public static final String EV_SYMBOL_RUNNING_TOTAL_REMOTE ="Ev_Symbol_Running_Total_Remote";
	public static final String ERROR_FRAME_EVENT_LOCAL ="Error_Frame_Event_Local";
	public static final String ERROR_FRAME_EVENT_REMOTE ="Error_Frame_Event_Remote";
	public static final String ERROR_FRAME_EVENT_RUNNING_TOTAL_LOCAL ="Error_Frame_Event_Running_Total_Local";
	public static final String ERROR_FRAME_EVENT_RUNNING_TOTAL_REMOTE ="Error_Frame_Event_Running_Total_Remote";
	public static final String EV_FRAME_EVENT_RUNNING_TOTAL_LOCAL ="Ev_Frame_Event_Running_Total_Local";
	public static final String EV_FRAME_EVENT_RUNNING_TOTAL_REMOTE ="Ev_Frame_Event_Running_Total_Remote";
	public static final String ERROR_FRAME_PERIOD_EVENT_LOCAL ="Error_Frame_Period_Event_Local";
	public static final String ERROR_FRAME_PERIOD_EVENT_REMOTE ="Error_Frame_Period_Event_Remote";
	public static final String ERROR_FRAME_PERIOD_EVENT_RUNNING_TOTAL_LOCAL ="Error_Frame_Period_Event_Running_Total_Local";
	public static final String ERROR_FRAME_PERIOD_EVENT_RUNNING_TOTAL_REMOTE ="Error_Frame_Period_Event_Running_Total_Remote";
	public static final String EV_FRAME_PERIOD_EVENT_RUNNING_TOTAL_LOCAL ="Ev_Frame_Period_Event_Running_Total_Local";
	public static final String EV_FRAME_PERIOD_EVENT_RUNNING_TOTAL_REMOTE ="Ev_Frame_Period_Event_Running_Total_Remote";
	public static final String ERROR_FRAME_SEC_SUMM_EVENT_LOCAL ="Error_Frame_Sec_Summ_Event_Local";
	public static final String ERROR_FRAME_SEC_SUMM_EVENT_REMOTE ="Error_Frame_Sec_Summ_Event_Remote";
	public static final String ERROR_FRAME_SEC_SUMM_EVENT_RUNNING_TOTAL_LOCAL ="Error_Frame_Sec_Summ_Event_Running_Total_Local";
	public static final String ERROR_FRAME_SEC_SUMM_EVENT_RUNNING_TOTAL_REMOTE ="Error_Frame_Sec_Summ_Event_Running_Total_Remote";
	public static final String EV_FRAME_SEC_SUMM_EVENT_RUNNING_TOTAL_LOCAL ="Ev_Frame_Sec_Summ_Event_Running_Total_Local";
	public static final String EV_FRAME_SEC_SUMM_EVENT_RUNNING_TOTAL_REMOTE ="Ev_Frame_Sec_Summ_Event_Running_Total_Remote";
	
	//RingSetupInformation
	public static final String RINGSETUPINFO = "Ring_Setup_Information";
	/**
	 * PORT_RINGSETUPINFO holds the same literal, Port, as ETHERNET_OAM_PORT_LEVEL, so both refer
	 * to one interned String.
	 */
	public static final String PORT_RINGSETUPINFO = "Port";
	public static final String PORTROLE_RINGSETUPINFO ="Port_Role";
	public static final String PORTSTATE_RINGSETUPINFO ="Port_State";
	public static final String PORTPATHCOST_RINGSETUPINFO ="Port_Path_Cost";
	
	//Ethernet Setting
	public static final String MAC_ADDRESS = "MAC_Address";
	/**
	 * Speed and clock mode appear twice, as advertised and as negotiated values; policing and CIR
	 * appear twice, for ingress and egress.
	 */
	public static final String ADV_PORT_SPEED = "Adv_Port_Speed";
	public static final String ADV_CLOCK_MODE ="Adv_Clock_Mode";
	public static final String NEGOTIATED_PORT_SPEED ="Negotiated_Port_Speed";
	public static final String NEGOTIATED_CLOCK_MODE ="Negotiated_Clock_Mode";
	public static final String INGRESS_POLICING ="Ingress_Policing";
	public static final String INGRESS_CIR ="Ingress_CIR";
	public static final String EGRESS_POLICING ="Egress_Policing";
	public static final String EGRESS_CIR ="Egress_CIR";
	public static final String DUPLEX_MODE ="Duplex_Mode";
	public static final String AUTO_NEGOTIATION ="Auto_Negotiation";
	
	/**
	 * Replaces the builder used to look up the localized messages.
	 * 
	 * @param inRef - builder implementation to use for message lookups
	 */
	public static void setBuilder(SiteInfoConstantsBuilder inRef){
		// Invoking this static method first initializes the class if that has not happened yet, so
		// every constant above has already been assigned through the default builder before this
		// assignment runs. A builder set here leaves those values unchanged and only alters what
		// myBuilder refers to afterwards; the argument is stored without a null check.
		myBuilder = inRef;
	}
	
	/**
	 * Supplies the localized messages for the constants of this class.
	 * The default implementation reads them from the resource bundle;
	 * another implementation can be installed with setBuilder.
	 */
	protected static class SiteInfoConstantsBuilder {

		/**
		 * Fetches a message from the resource bundle.
		 * 
		 * @param key - Key for which the message is fetched from the resource bundle
		 * @return the message for the key
		 */
		public String getMessage(ResourceBundleType key) {
			// Delegates the key straight to EMResourceBundle.getMessage, so with this default
			// builder a constant built through myBuilder and one that calls EMResourceBundle
			// directly hold the same text for the same key.
			return EMResourceBundle.getMessage(key);
		}
	}
		
}
