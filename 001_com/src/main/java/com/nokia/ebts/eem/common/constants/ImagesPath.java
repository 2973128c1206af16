package com.nokia.ebts.eem.common.constants;

// Image path constants used by the UI.
public class ImagesPath
{
    /**
     * Every final field here is declared without a value, so Java requires each to be assigned
     * exactly once in a static initializer of this class. Adding a final constant without that
     * assignment fails to compile, and so does assigning one twice. Because these are blank finals
     * rather than constant expressions, other classes read them at run time instead of inlining
     * the string. Changing a path therefore takes effect without recompiling the classes that use
     * it.
     */
    public static final String ABIS_PROTECTION_ERROR_IMG;
    public static final String ABIS_PROTECTION_EDIT_ERROR_IMG;
    public static final String NEW_ROLLOVER_IMG;
    public static final String OPEN_ROLLOVER_IMG;

    /**
     * These four zoom paths are not final, so any code can reassign them at run time. A value
     * copied into a field or icon earlier keeps the old path, while later reads of the field see
     * the new one.
     */
    public static String ACTUAL_SIZE_IMG;
    public static String FIT_TO_SCREEN_IMG;
    public static String ZOOM_IN_IMG;
    public static String ZOOM_OUI_IMG;

    /**
     * Unlike most paths here these three are not final, so the same reassignment rule applies to
     * them.
     */
    public static String CONFIGURED_IN_USE_IMG;
    public static String INCOMPLETE_EAC_IMG;
    public static String COMPLETE_EAC_IMG;

    /* CONFIGURING state */
    public static final String CONFIGURING_WHITE_IMG;
    /* SUPERVISORY state */
    public static final String SUPERVISORY_WHITE_IMG;
    /* ANTENNA */
    public static final String ANTENNA_IMG;
    public static final String ANT_PORT_IMG;
    public static final String STANDINGCABLE_IMG;
    public static final String CONNECTORCABLE_IMG;
    /**
     * Port images exist only for numbers 1 through 13. Code that picks one from a port number has
     * no entry for 0 or for anything above 13, and must handle those values itself.
     */
    public static final String CONNECTORCABLEPORT1_IMG;
    public static final String CONNECTORCABLEPORT2_IMG;
    public static final String CONNECTORCABLEPORT3_IMG;
    public static final String CONNECTORCABLEPORT4_IMG;
    public static final String CONNECTORCABLEPORT5_IMG;
    public static final String CONNECTORCABLEPORT6_IMG;
    public static final String CONNECTORCABLEPORT7_IMG;
    public static final String CONNECTORCABLEPORT8_IMG;
    public static final String CONNECTORCABLEPORT9_IMG;
    public static final String CONNECTORCABLEPORT10_IMG;
    public static final String CONNECTORCABLEPORT11_IMG;
    public static final String CONNECTORCABLEPORT12_IMG;
    public static final String CONNECTORCABLEPORT13_IMG;
    public static final String EAC_IMG;
    public static final String POWERPORT_IMG;
    public static final String LMP_IMG;
    public static final String ETHERNET_IMG;
    public static final String TRSCON_IMG;
    public static final String RX_IMG;
    public static final String TX_IMG;
    public static final String WBC_IMG;
    public static final String TX_PORT_IMG;
    public static final String RXM_PORT_IMG;
    /* Cabinet Status image*/
    public static final String LED_GREEN_LARGE_IMG;
    public static final String LED_BLINKING_GREEN_LARGE_IMG;
    public static final String LED_YELLOW_LARGE_IMG;
    /* BCF */
    public static final String BCF_IMG;
    public static final String BCF_WAIT_LAPD_IMG;
    public static final String BCF_CONFIGURING_IMG;
    public static final String BCF_SW_LOADING_IMG;
    public static final String BCF_COMMISSIONING_IMG;
    public static final String BCF_AUTO_DETECTING_IMG;
    public static final String BCF_UNKNOWN_IMG;

    /* SECTOR */
    public static final String SECTOR_IMG;
    /* TRX */
    public static final String TRX_IMG;
    public static final String TRX_LAPD_IMG;
    public static final String TRX_CONFIGURING_IMG;
    public static final String TRX_SW_LOADING_IMG;
    public static final String TRX_SYS_INFO_IMG;
    public static final String TRX_UNKNOWN_IMG;

    /* Highlight image */
    public static final String HIGHLIGHT_IMG;

    /* ReSet BTS Button Image*/
    public static final String RESET_BTS_IMG;

    /* LOCK Cell Button Image*/
    public static final String LOCK_CELL_IMG;
    public static final String BLOCK_IMG_ME;
    /* UNLOCK Cell Button Image*/
    public static final String UNLOCK_CELL_IMG;
    /*  RTC Tune Button Image*/
    public static final String RTC_TUNE_IMG;
    public static final String EW_TEMPLATE_IMG;

    /* Warning Image */
    public static final String WARN_IMG;

    /* Place holder Image */
    public static final String PLACEHOLDER_32_IMG;

    /* logical expand/collapse image */
    public static final String EXPAND_IMG;
    public static final String COLLAPSE_IMG;

    /* Help Images */
    public static final String HELP_ENABLED20_IMG;
    public static final String HELP_PRESSED20_IMG;
    public static final String HELP_ROLLOVER20_IMG;

    /* Progress current state Image */
    public static final String PROGRESS_CURRENT_IMG;
    // Alarms
    public static final String CRITICAL_ALARM_CANCELLED_IMG; // For Critical alarm
    public static final String MAJOR_ALARM_CANCELLED_IMG; // For Major alarm
    public static final String MINOR_ALARM_CANCELLED_IMG; // For Minor alarm
    public static final String WARNING_CANCELLED_IMG;  // For Warning alarm
    public static final String LOGO_11PIX_67X11_V4_TRANS_IMG;
    public static final String LOOP_EQUIPMENT_IMG;
    public static final String LOOP_INTERFACE_IMG;
    public static final String LOOP_PAYLOAD_IMG;
    public static final String DOWN_IMG;
    public static final String TOP_IMG;
    public static final String LEFT_IMG;
    public static final String RIGHT_IMG;
    public static final String COMM_RIGHT_IMG;

    public static final String LEFT_BASIC_IMG;
    public static final String RIGHT_BASIC_IMG;
    public static final String RIGHTBASIC16IMG;
    public static final String LEFTBASIC16IMG;
    public static final String PAGESETUPIMG;
    public static final String FAVORITEIMG;
    public static final String PROGRESS_FAIL_IMG;
    public static final String ERROR_SMALL_IMG;

    public static final String ANTENNA_ROD_IMG;
    public static final String RX_PORT_IMG;

    public static final String PROGRESS_COMPLETED_IMG;
    public static final String PROGRESS_ONGOING_IMG;
    public static final String PROGRESS_NOT_STARTED_IMG;
    /**
     * Unlike the progress images just above it, this one is not final and can be replaced at run
     * time.
     */
    public static String COMMISSIONING_PROGRESS_ONGOING_IMG;
    /*
     * Monitoring enhancement images
     */
    public static String INGRESS_LEGEND_IMG;
    public static String EGRESS_LEGEND_IMG;
    public static String INGRESS_MONITORING_IMG;
    public static String EGRESS_MONITORING_IMG;
    public static String INGRESS_EGRESS_MONITORING_IMG;

    public static final String PDHFRAME_THATCHED_IMG;

    /* PDU Cabinet DC Control */
    public static final String PDU_USER_CTRL_IMG;
    public static final String PDU_BTS_CTRL_IMG;
    /* PDU Cabinet state */
    public static final String PDU_STATE_ON_IMG;
    public static final String PDU_STATE_OFF_IMG;
    public static final String PDU_STATE_UNKNOWN_IMG;
    public static final String PDU_STATE_INDETERMINATE_IMG;
    public static final String VOLTAGE_OUTAGE_IMG;
    public static final String PDU_WAITING_IMG;

    /* Abis Licensing */
    public static String CONFIGURED_NOT_IN_USE_IMG;
    public static final String TRS_LICENSING_IMG;
    public static final String LICENCE_WARNING_IMG;

    /* BSC Abis Mapping */
    public static final String BSC_ABIS_MAPPING_IMG;
    public static final String BSC_ABIS_MAPPING_PRESSED_IMG;
    public static final String FIRST_CONFLICT_IMG;
    public static final String PREVIOUS_CONFLICT_IMG;
    public static final String NEXT_CONFLICT_IMG;
    public static final String LAST_CONFLICT_IMG;

    public static final String ARROW_MAP_IMG;

    // Abis Signalling and Cross Connect

    public static final String OMUSIG_IMG;
    public static final String TRXSIG_IMG;
    public static final String TRXSIG_ON_TCH_IMG;
    public static final String EDAP_IMG;
    public static final String CSDAP_IMG;
    public static final String E2EDELAY_IMG;
    public static final String CROSSCONN_IMG;
    public static final String CROSS_CONN_IMG;
    public static final String CROSS_CONN_EDIT_IMG;
    public static final String CROSS_CONN_ERROR_IMG;
    public static final String CROSS_CONN_EDIT_ERROR_IMG;
    public static final String FREE_IMG;
    public static final String UNAVAILABLE_IMG;
    public static final String OUT_OF_MAP_IMG;
    public static final String EOC_IMG;
    public static final String TCH_IMG;

    // Abis Cross Connect Sub Menu
    public static final String FIRST_CONFLICT_DISABLED_IMG;
    public static final String PREVIOUS_CONFLICT_DISABLED_IMG;
    public static final String NEXT_CONFLICT_DISABLED_IMG;
    public static final String LAST_CONFLICT_DISABLED_IMG;

    /* Abis Pseudo-Wire images */
    public static final String PW_UP_IMG;
    public static final String PW_NOT_UP_IMG;
    public static final String OUT_OF_USE_IMG;
    public static final String UNNKOWN_STATUS_IMG;

    /* Pseudo-Wire Physical */

    public static final String PWE_PHYSICAL_IMG;
    public static final String PWE_PHYSICAL_IMG_PRESSED;
    public static final String PWE_PHYSICAL_IMG_DISAB;
    public static final String PWE_PHYSICAL_EDIT_IMG;
    public static final String PWE_PHYSICAL_ERROR_IMG;
    public static final String PWE_PHYSICAL_EDIT_ERROR_IMG;
    /* pseudo-wire tunnel */

    public static final String PWE_TUNNEL_IMG;
    public static final String PWE_TUNNEL_IMG_PRESSED;
    public static final String PWE_TUNNEL_IMG_DISAB;
    public static final String PWE_TUNNEL_EDIT_IMG;
    public static final String PWE_TUNNEL_ERROR_IMG;
    public static final String PWE_TUNNEL_EDIT_ERROR_IMG;

    /* M-Plane Settings */
    public static final String MPLANE_SETTINGS_IMG;
    public static final String MPLANE_SETTINGS_PRESSED_IMG;
    public static final String MPLANE_SETTINGS_DISAB_IMG;
    public static final String MPLANE_SETTINGS_EDIT_IMG;
    public static final String MPLANE_SETTINGS_ERROR_IMG;
    public static final String MPLANE_SETTINGS_EDIT_ERROR_IMG;
    /* Ring Info Settings */
    public static final String RINGINFO_SETTINGS_IMG;
    public static final String RINGINFO_SETTINGS_PRESSED_IMG;
    public static final String RINGINFO_SETTINGS_DISAB_IMG;
    public static final String RINGINFO_SETTINGS_EDIT_IMG;
    public static final String RINGINFO_SETTINGS_ERROR_IMG;
    public static final String RINGINFO_SETTINGS_EDIT_ERROR_IMG;
    /* Ethernet OAM Settings */
    public static final String ETHERNET_OAM_SETTINGS_IMG;
    public static final String ETHERNET_OAM_SETTINGS_PRESSED_IMG;
    public static final String ETHERNET_OAM_SETTINGS_DISAB_IMG;
    public static final String ETHERNET_OAM_SETTINGS_EDIT_IMG;
    public static final String ETHERNET_OAM_SETTINGS_ERROR_IMG;
    public static final String ETHERNET_OAM_SETTINGS_EDIT_ERROR_IMG;

    /* Mandatory field markers */
    public static String MANDATORY_SPANNED_IMG;
    public static String MANDATORY_UNSPANNED_IMG;

    /* LMP Settings */
    public static final String LMP_SETTINGS_IMG;
    public static final String LMP_SETTINGS_PRESSED_IMG;
    public static final String LMP_SETTINGS_DISAB_IMG;
    public static final String LMP_SETTINGS_EDIT_IMG;
    public static final String LMP_SETTINGS_ERROR_IMG;
    public static final String LMP_SETTINGS_EDIT_ERROR_IMG;
    /* Ring Protection Settings */
    public static final String RING_PROTECTION_SETTINGS_IMG;
    public static final String RING_PROTECTION_SETTINGS_PRESSED_IMG;
    public static final String RING_PROTECTION_SETTINGS_DISAB_IMG;
    public static final String RING_PROTECTION_SETTINGS_EDIT_IMG;
    public static final String RING_PROTECTION_SETTINGS_ERROR_IMG;
    public static final String RING_PROTECTION_SETTINGS_EDIT_ERROR_IMG;
    /*Packet Abis Security*/
    public static final String PA_SECURITY_IMG;
    public static final String PA_SECURITY_IMG_PRESSED;
    public static final String PA_SECURITY_IMG_DISAB;
    public static final String PA_SECURITY_EDIT_IMG;
    public static final String PA_SECURITY_ERROR_IMG;
    public static final String PA_SECURITY_EDIT_ERROR_IMG;
    /*Packet Abis Control User Plane Transport Settings*/
    public static final String CUPLANE_SETTINGS_IMG;
    public static final String CUPLANE_SETTINGS_PRESSED_IMG;
    public static final String CUPLANE_SETTINGS_DISAB_IMG;
    /*Packet Abis Transport Settings-CUPlane*/
    public static final String PATRANSPORT_SETTINGS_IMG;
    public static final String PATRANSPORT_SETTINGS_PRESSED_IMG;
    public static final String PATRANSPORT_SETTINGS_DISAB_IMG;
    public static final String PATRANSPORT_SETTINGS_EDIT_IMG;
    public static final String PATRANSPORT_SETTINGS_ERROR_IMG;
    public static final String PATRANSPORT_SETTINGS_EDIT_ERROR_IMG;
    /*Packet Abis Abis Physical Details*/
    public static final String PACKETABIS_PHYSICAL_SETTINGS_IMG;
    public static final String PACKETABIS_PHYSICAL_PRESSED_IMG;
    public static final String PACKETABIS_PHYSICAL_SETTINGS_DISAB_IMG;
    public static final String PACKETABIS_PHYSICAL_SETTINGS_EDIT_IMG;
    public static final String PACKETABIS_PHYSICAL_SETTINGS_ERROR_IMG;
    public static final String PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR_IMG;
    /*Packet Abis Control User Plane Protocol Settings*/
    public static final String PROTOCOL_SETTINGS_IMG;
    public static final String PROTOCOL_SETTINGS_PRESSED_IMG;
    public static final String PROTOCOL_SETTINGS_DISAB_IMG;

    /*SSE plane details*/
    public static final String SSE_PLANE_IMG;
    public static final String SSE_DISABLE_IMG;
    /*IP Routing*/
    public static final String IP_ROUTING_IMG;
    public static final String IP_ROUTING_IMG_DISAB;
    public static final String IP_ROUTING_IMG_EDIT;
    public static final String IP_ROUTING_IMG_ERROR;
    public static final String IP_ROUTING_IMG_EDIT_AND_ERROR;
    //Q1
    public static final String Q1_EDIT_IMG;
    public static final String Q1_ERROR_IMG;
    public static final String Q1_EDIT_ERROR_IMG;

    public static final String PSEUDO_WIRE_IMG;
    public static final String PSEUDO_WIRE_IMG_PRESSED;
    public static final String PSEUDO_WIRE_IMG_DISAB;
    public static final String PSEUDO_WIRE_EDIT_IMG;
    public static final String PSEUDO_WIRE_ERROR_IMG;
    public static final String PSEUDO_WIRE_EDIT_ERROR_IMG;
    /**
     * ARP request has only normal, pressed and disabled variants.
     */
    public static final String ARP_REQUEST_IMG;
    public static final String ARP_REQUEST_IMG_PRESSED;
    public static final String ARP_REQUEST_IMG_DISAB;

    /*Timing and Jitter*/

    public static final String INACTIVE_IMG;
    public static final String TRACKING_IMG;
    public static final String ACQUISITION_IMG;
    public static final String HOLDOVER_IMG;
    public static final String FREERUN_IMG;
    /* Abis TDM Images */
    public static final String ARROW_MAP_DISABLE_IMG;

    public static final String TDM_PHYSICAL_IMG;
    public static final String TDM_PHYSICAL_PRESSED_IMG;
    public static final String TDM_PHYSICAL_DISAB_IMG;
    public static final String TDM_PHYSICAL_EDIT_IMG;
    public static final String TDM_PHYSICAL_ERROR_IMG;
    public static final String TDM_PHYSICAL_EDIT_ERROR_IMG;
    /* Ethernet monitoring */
    public static final String ETHERNET_MONITORIING_IMG;
    public static final String ETHERNET_MONITORIING_PRESSED_IMG;
    public static final String ETHERNET_MONITORIING_DISAB_IMG;
    public static final String ETHERNET_MONITORIING_EDIT_IMG;
    public static final String ETHERNET_MONITORIING_ERROR_IMG;
    public static final String ETHERNET_MONITORIING_EDIT_ERROR_IMG;

    /* PPP Config image */
    public static final String PPP_CONFIG_IMG;
    public static final String PPP_CONFIG_PRESSED_IMG;
    public static final String PPP_CONFIG_DISAB_IMG;
    public static final String PPP_CONFIG_EDIT_IMG;
    public static final String PPP_CONFIG_ERROR_IMG;
    public static final String PPP_CONFIG_EDIT_ERROR_IMG;

    /* QoS aware Ethernet switch */
    public static final String QOS_AWARE_ETHERNET_SWITCH_IMG;
    public static final String QOS_AWARE_ETHERNET_SWITCH_PRESSED_IMG;
    public static final String QOS_AWARE_ETHERNET_SWITCH_DISAB_IMG;
    public static final String QOS_AWARE_ETHERNET_SWITCH_EDIT_IMG;
    public static final String QOS_AWARE_ETHERNET_SWITCH_ERROR_IMG;
    public static final String QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR_IMG;

    /*Ethernet OAM*/
    public static final String ETHERNET_OAM_PROGRESS_IMG;
    public static final String ETHERNET_OAM_PROGRESS_STOPPED_IMG;

    /* LCP IPCP Options*/
    public static String LCPIPCPOPTIONS_IMG;
    public static String LCPIPCPOPTIONS_PRESSED_IMG;
    public static String LCPIPCPOPTIONS_DISAB_IMG;


}
