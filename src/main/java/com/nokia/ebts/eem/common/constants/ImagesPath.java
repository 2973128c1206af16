/*
 * Resolves every user-interface image path once, while the class is initialized, and publishes the
 * results as static String fields. The static block first sets the private raw fields to null,
 * then fills each one from ImagesUtil.getImagePath with a key of ImagesUtilType, and finally
 * copies each raw field into a public field, usually the same name plus _IMG, with new String.
 * Callers read the public fields, and the class declares no methods. A failed lookup inside the
 * try block logs a fatal message and throws, so no public field is ever assigned. Every lookup
 * must complete before any copy runs.
 */
package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ImagesUtil;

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
    /**
     * The two error variants of ABIS protection are declared here, apart from ABIS_PROTECTION_IMG
     * and ABIS_PROTECTION_EDIT_IMG in the long list further down. Where a field is declared has no
     * bearing on its value. All four come from the four ABIS_PROTECTION keys and are copied side
     * by side near the end of the static block.
     */
    public static final String ABIS_PROTECTION_EDIT_ERROR_IMG;
    /**
     * NEW_ROLLOVER_IMG and OPEN_ROLLOVER_IMG come from the keys NEW_ROLLOVER and OPEN_ROLLOVER.
     * They are independent of NEW_ENABLED20_IMG and OPEN_ENABLED20_IMG, which read keys of their
     * own. Code that swaps an enabled image for a rollover image is therefore switching between
     * two separately resolved paths.
     */
    public static final String NEW_ROLLOVER_IMG;
    public static final String OPEN_ROLLOVER_IMG;

    /**
     * These four zoom paths are not final, so any code can reassign them at run time. A value
     * copied into a field or icon earlier keeps the old path, while later reads of the field see
     * the new one.
     */
    public static String ACTUAL_SIZE_IMG;
    /**
     * FIT_TO_SCREEN_IMG and the other zoom paths get their start values from the keys
     * FIT_TO_SCREEN, ACTUAL_SIZE, ZOOM_IN and ZOOM_OUI. Because they are not final, the compiler
     * does not require the static block to assign them. If the copy line for one of them were
     * deleted, that field would stay null with no build error, while the same deletion for a final
     * field would fail to compile.
     */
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
    /**
     * ANT_PORT_IMG and ANTENNA_IMG read the separate keys ANT_PORT and ANTENNA. ANTENNA_ROD_IMG,
     * declared further down, has yet another key, so the three antenna-related paths can each
     * point at a different file, and none of them falls back on another.
     */
    public static final String ANT_PORT_IMG;
    /**
     * STANDINGCABLE_IMG and CONNECTORCABLE_IMG are resolved just before the numbered port keys and
     * copied just before the numbered port fields. The numbered ports do not derive from
     * CONNECTORCABLE_IMG. Each one reads its own key, so replacing the base cable image changes
     * none of them.
     */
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
    /**
     * Port names carry the plain number with no padding, so port 10 is CONNECTORCABLEPORT10_IMG.
     * Compared as text, the two-digit names do not fall in numeric order among the one-digit
     * names, so a list of these fields sorted by name needs a numeric sort to come out in port
     * order.
     */
    public static final String CONNECTORCABLEPORT10_IMG;
    public static final String CONNECTORCABLEPORT11_IMG;
    public static final String CONNECTORCABLEPORT12_IMG;
    public static final String CONNECTORCABLEPORT13_IMG;
    /**
     * EAC_IMG is one of several EAC paths. EAC_INFORM_IMG, EAC_STATE_ON_IMG, EAC_STATE_OFF_IMG,
     * INCOMPLETE_EAC_IMG and COMPLETE_EAC_IMG each come from a key of their own, so none of them
     * takes its value from this one, and a missing key for any of them stops class loading on its
     * own.
     */
    public static final String EAC_IMG;
    public static final String POWERPORT_IMG;
    /**
     * LMP_IMG reads key LMP, while the six LMP_SETTINGS paths declared later read their own
     * LMP_SETTINGS keys. Replacing the LMP image therefore leaves every settings state unchanged,
     * and a change to any settings state leaves LMP_IMG unchanged.
     */
    public static final String LMP_IMG;
    public static final String ETHERNET_IMG;
    public static final String TRSCON_IMG;
    public static final String RX_IMG;
    public static final String TX_IMG;
    public static final String WBC_IMG;
    /**
     * TX_PORT_IMG and RXM_PORT_IMG read keys TX_PORT and RXM_PORT and are copied one after the
     * other. RX_PORT_IMG is declared further down beside ANTENNA_ROD_IMG and is filled through a
     * private field whose name differs from its key, so its lookup is not found near these two.
     */
    public static final String TX_PORT_IMG;
    public static final String RXM_PORT_IMG;
    /* Cabinet Status image*/
    public static final String LED_GREEN_LARGE_IMG;
    public static final String LED_BLINKING_GREEN_LARGE_IMG;
    public static final String LED_YELLOW_LARGE_IMG;
    /* BCF */
    public static final String BCF_IMG;
    /**
     * The BCF state paths are declared, resolved and copied in the same order, from BCF through
     * BCF_UNKNOWN. Each state has its own key, so an unresolvable key for any single state, even
     * one rarely shown, stops class loading for every image in this class.
     */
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
    /**
     * The TRX state paths overlap the BCF ones only in part. Both sets have CONFIGURING,
     * SW_LOADING and UNKNOWN. TRX adds TRX_LAPD and TRX_SYS_INFO, and BCF adds WAIT_LAPD,
     * COMMISSIONING and AUTO_DETECTING. Code that maps a state shared by both kinds to one of
     * these fields must handle the states that have no counterpart.
     */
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
    /**
     * BLOCK_IMG_ME is resolved from key BLOCK_ME, a key separate from LOCK_CELL and UNLOCK_CELL,
     * so it can show a different image from both. It is copied between LOCK_CELL_IMG and
     * UNLOCK_CELL_IMG, in the order declared here.
     */
    public static final String BLOCK_IMG_ME;
    /* UNLOCK Cell Button Image*/
    public static final String UNLOCK_CELL_IMG;
    /*  RTC Tune Button Image*/
    public static final String RTC_TUNE_IMG;
    /**
     * EW_TEMPLATE_IMG sits under the RTC tune heading but is resolved from its own key,
     * EW_TEMPLATE, while RTC_TUNE_IMG comes from key RTC_TUNE. The heading does not tie the two
     * together, and changing one key leaves the other path as it was.
     */
    public static final String EW_TEMPLATE_IMG;

    /* Warning Image */
    public static final String WARN_IMG;

    /* Place holder Image */
    public static final String PLACEHOLDER_32_IMG;

    /* logical expand/collapse image */
    public static final String EXPAND_IMG;
    /**
     * EXPAND_IMG and COLLAPSE_IMG come from the keys EXPAND and COLLAPSE. EXPAND_ALL_ENABLED and
     * COLLAPSE_ALL_ENABLED have no _IMG suffix and come from separate keys ending in _CON, so the
     * plain and the ALL actions use independent images.
     */
    public static final String COLLAPSE_IMG;

    /* Help Images */
    public static final String HELP_ENABLED20_IMG;
    /**
     * Two help families exist. HELP_ENABLED20_IMG, HELP_PRESSED20_IMG and HELP_ROLLOVER20_IMG read
     * keys with an underscore after HELP. HELPENABLED20_IMG and HELPDISABLED20_IMG read keys
     * without it, and HELP_PRESSED and HELP_ROLLOVER read _CON keys. Each name reads a different
     * key, so updating one family leaves the others unchanged.
     */
    public static final String HELP_PRESSED20_IMG;
    public static final String HELP_ROLLOVER20_IMG;

    /* Progress current state Image */
    public static final String PROGRESS_CURRENT_IMG;
    // Alarms
    public static final String CRITICAL_ALARM_CANCELLED_IMG; // For Critical alarm
    /**
     * The four cancelled severity paths read keys of their own, separate from CRITICAL_ALARM,
     * MAJOR_ALARM, MINOR_ALARM and WARNING. INDETERMINATE_CANCELLED_IMG, declared in the long list
     * below, is the matching cancelled path for INDETERMINATE_IMG and also has its own key.
     */
    public static final String MAJOR_ALARM_CANCELLED_IMG; // For Major alarm
    public static final String MINOR_ALARM_CANCELLED_IMG; // For Minor alarm
    public static final String WARNING_CANCELLED_IMG;  // For Warning alarm
    public static final String LOGO_11PIX_67X11_V4_TRANS_IMG;
    /**
     * The three loop paths are declared, resolved and copied in the same order, equipment,
     * interface and payload. Each comes from a key spelled like its private field, so the three
     * can be changed independently.
     */
    public static final String LOOP_EQUIPMENT_IMG;
    public static final String LOOP_INTERFACE_IMG;
    public static final String LOOP_PAYLOAD_IMG;
    /**
     * DOWN_IMG, TOP_IMG, LEFT_IMG and RIGHT_IMG come from the keys DOWN, TOP, LEFT and RIGHT.
     * LEFT_BASIC_IMG, LEFTBASIC16IMG and their right-hand twins read separate keys, so the arrow
     * sets may differ from one another even though their names are close.
     */
    public static final String DOWN_IMG;
    public static final String TOP_IMG;
    public static final String LEFT_IMG;
    public static final String RIGHT_IMG;
    /**
     * COMM_RIGHT_IMG is resolved from key COMM_RIGHT, not from RIGHT, so it can differ from
     * RIGHT_IMG. It is copied straight after RIGHT_IMG but depends on nothing in that copy.
     */
    public static final String COMM_RIGHT_IMG;

    public static final String LEFT_BASIC_IMG;
    public static final String RIGHT_BASIC_IMG;
    public static final String RIGHTBASIC16IMG;
    public static final String LEFTBASIC16IMG;
    public static final String PAGESETUPIMG;
    public static final String FAVORITEIMG;
    /**
     * The progress paths form several independent sets: PROGRESS_FAIL_IMG; PROGRESS_COMPLETED,
     * ONGOING and NOT_STARTED; PROGRESS_DONE, SKIPPED, UPCOMING and CURRENT; and
     * PROGRESS_INDICATOR with PROGRESS_STOPPED_INDICATOR. Each name reads its own key, so two
     * names that seem to describe the same state may point to different files.
     */
    public static final String PROGRESS_FAIL_IMG;
    /**
     * ERROR_SMALL_IMG, ERROR_IMG, ERROR_WHITE_IMG and ERROR_POPUP_IMG come from four different
     * keys. Nothing in this class makes one of them stand in for another, so code that needs an
     * error image must pick the field meant for its context.
     */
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
    /**
     * These five monitoring paths are neither final nor volatile. A thread that reassigns one
     * gives other threads no guarantee of seeing the new value unless both sides synchronize. The
     * values set during class initialization, by contrast, are visible to every thread that uses
     * the class.
     */
    public static String EGRESS_LEGEND_IMG;
    public static String INGRESS_MONITORING_IMG;
    public static String EGRESS_MONITORING_IMG;
    public static String INGRESS_EGRESS_MONITORING_IMG;

    /**
     * PDHFRAME_THATCHED_IMG is declared on its own but is resolved and copied right after the
     * PROGRESS_NOT_STARTED path. Its key, private field and public copy all share the
     * PDHFRAME_THATCHED stem, so one search finds all three.
     */
    public static final String PDHFRAME_THATCHED_IMG;

    /* PDU Cabinet DC Control */
    public static final String PDU_USER_CTRL_IMG;
    /**
     * PDU_USER_CTRL_IMG and PDU_BTS_CTRL_IMG read separate keys, as do the four PDU state paths
     * after them. If any one of these six keys cannot be resolved, the whole class fails to load,
     * not only these fields.
     */
    public static final String PDU_BTS_CTRL_IMG;
    /* PDU Cabinet state */
    public static final String PDU_STATE_ON_IMG;
    public static final String PDU_STATE_OFF_IMG;
    public static final String PDU_STATE_UNKNOWN_IMG;
    public static final String PDU_STATE_INDETERMINATE_IMG;
    /**
     * VOLTAGE_OUTAGE_IMG and PDU_WAITING_IMG are resolved and copied directly after the four PDU
     * state paths, in the order declared here. Each has its own key, so neither is tied to a PDU
     * state image.
     */
    public static final String VOLTAGE_OUTAGE_IMG;
    public static final String PDU_WAITING_IMG;

    /* Abis Licensing */
    public static String CONFIGURED_NOT_IN_USE_IMG;
    public static final String TRS_LICENSING_IMG;
    /**
     * LICENCE_WARNING_IMG is independent of WARNING_IMG, WARN_IMG, WARNING16_IMG, WARNING32_IMG
     * and WARNING_RED_16_IMG. Each of the six reads its own key, so changing the general warning
     * image does not change the licence warning.
     */
    public static final String LICENCE_WARNING_IMG;

    /* BSC Abis Mapping */
    public static final String BSC_ABIS_MAPPING_IMG;
    public static final String BSC_ABIS_MAPPING_PRESSED_IMG;
    /**
     * The four conflict navigation paths have disabled twins declared under the cross connect sub
     * menu heading. Enabled and disabled versions come from separate keys, so a button that
     * changes state swaps one path for another rather than altering a single image.
     */
    public static final String FIRST_CONFLICT_IMG;
    public static final String PREVIOUS_CONFLICT_IMG;
    public static final String NEXT_CONFLICT_IMG;
    public static final String LAST_CONFLICT_IMG;

    /**
     * ARROW_MAP_IMG has a disabled twin, ARROW_MAP_DISABLE_IMG, declared under the TDM heading and
     * resolved from its own key. Note the twin uses DISABLE, not the DISAB or DISABLED endings
     * found elsewhere.
     */
    public static final String ARROW_MAP_IMG;

    // Abis Signalling and Cross Connect

    public static final String OMUSIG_IMG;
    public static final String TRXSIG_IMG;
    public static final String TRXSIG_ON_TCH_IMG;
    public static final String EDAP_IMG;
    public static final String CSDAP_IMG;
    public static final String E2EDELAY_IMG;
    /**
     * CROSSCONN_IMG and CROSS_CONN_IMG are two fields filled from two keys, CROSSCONN and
     * CROSS_CONN, that differ only by an underscore. They do not share a value; each holds
     * whatever path its own key resolves to.
     */
    public static final String CROSSCONN_IMG;
    public static final String CROSS_CONN_IMG;
    public static final String CROSS_CONN_EDIT_IMG;
    public static final String CROSS_CONN_ERROR_IMG;
    public static final String CROSS_CONN_EDIT_ERROR_IMG;
    /**
     * FREE_IMG, UNAVAILABLE_IMG, OUT_OF_MAP_IMG, EOC_IMG and TCH_IMG are declared, resolved and
     * copied in the same order, each from a key spelled like its private field.
     */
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
    /**
     * UNNKOWN_STATUS_IMG is distinct from STATE_UNKNOWN_IMG, PDU_STATE_UNKNOWN_IMG,
     * BCF_UNKNOWN_IMG and TRX_UNKNOWN_IMG. Each reads a different key, so an unknown state in one
     * view need not look like an unknown state in another.
     */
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
    /**
     * The six-state pattern of normal, pressed, disabled, edit, error and edit-error recurs in
     * many groups. Each state reads its own key, so adding such a group takes six declarations,
     * six private fields, six presets, six lookups in the try block and six copies after the
     * catch.
     */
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
    /**
     * MANDATORY_UNSPANNED_IMG and MANDATORY_SPANNED_IMG are not final, unlike the LMP settings and
     * ring protection paths that follow. Their first values come from keys MANDATORY_UNSPANNED and
     * MANDATORY_SPANNED, and after loading any class may replace either reference.
     */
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
    /**
     * The CU plane group has only normal, pressed and disabled paths, as do the protocol settings
     * group and ARP_REQUEST. These groups have no edit or error keys, so code that asks for an
     * edit or error variant of them has no field to use.
     */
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
    /**
     * IP routing names its combined state EDIT_AND_ERROR, where other groups use EDIT_ERROR. Key,
     * field and copy all keep the longer form, so selecting a state by building its name must use
     * that spelling for this group.
     */
    public static final String IP_ROUTING_IMG_EDIT_AND_ERROR;
    //Q1
    public static final String Q1_EDIT_IMG;
    public static final String Q1_ERROR_IMG;
    public static final String Q1_EDIT_ERROR_IMG;

    public static final String PSEUDO_WIRE_IMG;
    /**
     * PSEUDO_WIRE_IMG and its states are separate from the PW_UP and PW_NOT_UP status paths and
     * from the PWE_PHYSICAL and PWE_TUNNEL groups. All of these read different keys and change
     * independently.
     */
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
    /**
     * The five timing state paths, inactive, tracking, acquisition, holdover and freerun, are
     * declared, resolved and copied in the same order. INACTIVE_IMG is unrelated to
     * ADJACENCY_INACTIVE_IMG, which reads its own key.
     */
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
    /**
     * The PPP_CONFIG paths come from PPP_CONFIG keys and are separate from the PPP_IMG,
     * PPP_PROT_IMG and colored PPP paths. Those are resolved from keys ending in _IMG through
     * private fields ending in _PATH, a scheme this group does not use.
     */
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
    /**
     * LCPIPCPOPTIONS_PRESSED_IMG and LCPIPCPOPTIONS_DISAB_IMG are not final, so code elsewhere may
     * give the pressed or disabled state a path of its own after loading. Until that happens the
     * three start with equal contents.
     */
    public static String LCPIPCPOPTIONS_PRESSED_IMG;
    public static String LCPIPCPOPTIONS_DISAB_IMG;

    /* Further copies made in the static block below */
    public static final String ADJACENCY_INACTIVE_IMG;
    /**
     * CONFLICTS_IMG comes from key CONFLICTS and is unrelated to the four conflict navigation
     * paths, which read the FIRST_, PREVIOUS_, NEXT_ and LAST_CONFLICT keys and their disabled
     * twins.
     */
    public static final String CONFLICTS_IMG;
    /**
     * The order of the declarations in this list has no effect on the values. As blank finals,
     * they receive values only from assignments in the static block, and each is assigned from its
     * own source wherever it is declared.
     */
    public static final String DAG_IMG;
    public static final String DELETECELL_ENABLED20_IMG;
    public static final String DELETECELL_PRESSED20_IMG;
    public static final String DELETECELL_ROLLOVER20_IMG;
    public static final String DMN_IMG;
    public static final String DMX_IMG;
    public static final String DVA_IMG;
    public static final String DVMN_IMG;
    public static final String DVMX_IMG;
    public static final String ERO_IMG;
    public static final String ETO_IMG;
    public static final String FETCH_IMG;
    public static final String IF_LOOP_EDIT_ERROR_IMG;
    public static final String IF_LOOP_EDIT_IMG;
    public static final String IF_LOOP_ERROR_IMG;
    public static final String IF_LOOP_IMG;
    public static final String IF_LOOP_IMG_DISAB;
    public static final String IF_LOOP_IMG_PRESSED;
    public static final String MODIFY_IMG;
    public static final String NEW_ENABLED20_IMG;
    public static final String NODE_LEVEL_IMG;
    public static final String NODE_LEVEL_IMG_DISAB;
    public static final String NODE_LEVEL_IMG_PRESSED;
    public static final String OPEN_ENABLED20_IMG;
    public static final String PPLBS_IMG;
    public static final String PPP_IMG_DISAB;
    public static final String PPP_IMG_PRESSED;
    public static final String PPP_PROT_IMG_DISAB;
    public static final String PPP_PROT_IMG_PRESSED;
    /**
     * REMOTECONNECTENABLED20_IMG and REMOTECONNECTDISABLED20_IMG come from keys with no
     * underscores. REMOTE_CONN_ENABLED_IMG and REMOTE_CONN_DISABLED_IMG come from separate
     * underscored keys, so the two pairs are independent.
     */
    public static final String REMOTECONNECTDISABLED20_IMG;
    public static final String REMOTECONNECTENABLED20_IMG;
    public static final String REP_IMG;
    public static final String RERP_IMG;
    /**
     * SAVE_ENABLED20_IMG, SAVEENABLED20_IMG, SAVEALL_IMG, SAVE_PRESSED, SAVE_ROLLOVER and
     * SAVE_DISABLED read six different keys. The two enabled names differ only by one underscore
     * and may point at different files, so take care to pick the intended one.
     */
    public static final String SAVE_ENABLED20_IMG;
    public static final String SEND_IMG;
    public static final String TEP_IMG;
    public static final String TRAFFIC_EDIT_ERROR_IMG;
    public static final String TRAFFIC_EDIT_IMG;
    public static final String TRAFFIC_ERROR_IMG;
    public static final String TRAFFIC_IMG;
    public static final String TRAFFIC_IMG_16;
    public static final String TRAFFIC_IMG_DISAB;
    public static final String TRAFFIC_IMG_PRESSED;
    public static final String TREICON_IMG;
    public static final String TRX_FILTER_IMG;
    /**
     * BTS_PERFORMANCE_IMG and the three declarations after it are resolved last in the try block
     * and copied last in the static block. A new image can follow the same pattern by adding its
     * lookup and copy at the end of both runs.
     */
    public static final String BTS_PERFORMANCE_IMG;
    public static final String LOGO_NOKIA_TRANS_IMG;
    /**
     * DEFAULT_GRAPH_PERFORMANCE_REPORT has no _IMG suffix. It holds the path resolved for the key
     * of the same name, passed through the private field DEFAULT_GRAPH_PERFORMANCE_REPORT_CON.
     */
    public static final String DEFAULT_GRAPH_PERFORMANCE_REPORT;
    /**
     * SAVE_DISABLED holds the path for key SAVEDISABLED20_CON. Its name drops both the 20 and the
     * _CON of the key and adds an underscore, so no part of the key name survives unchanged.
     */
    public static final String SAVE_DISABLED;
    public static final String ABIS_PROTECTION_EDIT_IMG;
    public static final String ABIS_PROTECTION_IMG;
    public static final String ALARM_HISTORY_DISABLED20_IMG;
    public static final String ALARM_HISTORY_ENABLED20_IMG;
    public static final String ALARM_HISTORY_PRESSED20_IMG;
    public static final String ALARM_HISTORY_ROLLOVER20_IMG;
    public static final String ATTEMPCONNECTENABLED_IMG;
    public static final String AT_IMG;
    public static final String BATCH_UPLOAD_VIEW_IMG;
    public static final String BBE_IMG;
    public static final String BTSUNCOMMISSIONED_IMG;
    public static final String BTS_MANAGER_ABOX_IMG;
    public static final String BTS_MANAGER_APPILLU_IMG;
    public static final String BTS_MANAGER_APPLICON_16_IMG;
    public static final String BTS_MANAGER_SPLASH_IMG;
    public static final String CCBANK_ACTIVATE_IMG;
    public static final String CCBANK_COPY_BANK_IMG;
    public static final String CCBANK_FETCH_IMG;
    public static final String CCBANK_HEADER;
    public static final String CCBANK_INFO_IMG;
    public static final String CCBANK_SEND_IMG;
    public static final String CIRCUIT_SWITCHED_NETWORK_IMG;
    public static final String CLIMATE_CONTROL_IMG;
    public static final String CMP_IMG;
    public static final String CMP_IMG_DISAB;
    public static final String CMP_IMG_PRESSED;
    public static final String COLLAPSE_ALL_ENABLED;
    /**
     * CONNECTENABLED20_IMG has no underscore between CONNECT and ENABLED, while
     * CONNECT_DISABLED20_IMG has one before DISABLED. Both copy fields spelled exactly like their
     * keys, so the spelling difference runs through key, field and copy alike.
     */
    public static final String CONNECTENABLED20_IMG;
    public static final String CONNECT_DISABLED20_IMG;
    public static final String CRITICAL_ALARM_IMG;
    /**
     * DELETE_NORMAL_IMG and UNDO_NORMAL_IMG read the keys DELETE_NORMAL and UNDO_NORMAL, separate
     * from the four tunnel-id delete and undo keys, so the general and the tunnel-id buttons can
     * show different files.
     */
    public static final String DELETE_NORMAL_IMG;
    public static final String DELETE_TUNNELID_DISABLED_IMG;
    public static final String DELETE_TUNNELID_NORMAL_IMG;
    /**
     * Three disconnect paths exist: DISCONNECT_BASIC20_IMG, DISCONNECT_DISABLED20_IMG and
     * DISCONNECT_SHADOW20. The shadow one has no _IMG suffix and is copied from a field and key
     * ending in _CON.
     */
    public static final String DISCONNECT_BASIC20_IMG;
    public static final String DISCONNECT_DISABLED20_IMG;
    public static final String DISCONNECT_SHADOW20;
    public static final String EAC_INFORM_IMG;
    public static final String EAC_STATE_OFF_IMG;
    public static final String EAC_STATE_ON_IMG;
    public static final String EB_IMG;
    public static final String EPWP_IMG;
    public static final String ERROR_IMG;
    public static final String ERROR_POPUP_IMG;
    public static final String ERROR_WHITE_IMG;
    public static final String ES_IMG;
    /**
     * EVENTS_ENABLE_IMG and EVENTS_DISABLE_IMG come from the keys EVENTS_ENABLE and
     * EVENTS_DISABLE. They are resolved one after the other and copied one after the other, right
     * before HELPDISABLED20_IMG.
     */
    public static final String EVENTS_DISABLE_IMG;
    public static final String EVENTS_ENABLE_IMG;
    public static final String EXPAND_ALL_ENABLED;
    public static final String FINISH16_IMG;
    public static final String HELPDISABLED20_IMG;
    public static final String HELPENABLED20_IMG;
    public static final String HELP_PRESSED;
    public static final String HELP_ROLLOVER;
    /**
     * The HW_VERSION and SW_VERSION paths each come in a basic and a disabled form, four keys in
     * all. Their copies keep the _20 of the keys, add _IMG, and run in the same order as the
     * lookups.
     */
    public static final String HW_VERSION_BASIC_20_IMG;
    public static final String HW_VERSION_DISABLED_20_IMG;
    /**
     * INDETERMINATE_IMG and INDETERMINATE_CANCELLED_IMG are the first two copies made after the
     * catch, although their keys are resolved near the end of the try block. Copy order is free,
     * because each copy reads only its own source.
     */
    public static final String INDETERMINATE_CANCELLED_IMG;
    public static final String INDETERMINATE_IMG;
    public static final String INFO_IMG;
    public static final String IPROUING_EDIT_IMG;
    public static final String LIF_EDIT_ERROR_IMG;
    public static final String LIF_EDIT_IMG;
    public static final String LIF_ERROR_IMG;
    /**
     * The LIF group has seven paths: normal, 16, pressed, disabled, edit, error and edit-error.
     * The 16, pressed and disabled copies put IMG before the suffix, and the edit and error copies
     * put it last.
     */
    public static final String LIF_IMG;
    public static final String LIF_IMG_16;
    public static final String LIF_IMG_DISAB;
    public static final String LIF_IMG_PRESSED;
    public static final String LOGO_IMG;
    public static final String LPWP_IMG;
    public static final String MAJOR_ALARM_IMG;
    public static final String MINOR_ALARM_IMG;
    public static final String NOT_AVAILABLE_IMG;
    /**
     * NO_ICON_IMG still holds a real path, from key NO_ICON. Like every copy made with new String
     * it is never null after loading, so code cannot test it against null to mean that no icon is
     * set.
     */
    public static final String NO_ICON_IMG;
    public static final String PACKET_SWITCHED_NETWORK_IMG;
    public static final String PARTIAL_SUCCESS_IMG;
    public static final String PERFORMANCE_HEADING_IMG;
    public static final String PERFORMANCE_HEADING_IMG_16;
    public static final String PERFORMANCE_HEADING_IMG_DISAB;
    public static final String PERFORMANCE_HEADING_IMG_PRESSED;
    /**
     * PIU_PROPERTIES_HEADING_IMG has only pressed and disabled siblings, with IMG before the
     * state. Unlike PERFORMANCE_HEADING_IMG it has no 16 form.
     */
    public static final String PIU_PROPERTIES_HEADING_IMG;
    public static final String PIU_PROPERTIES_HEADING_IMG_DISAB;
    public static final String PIU_PROPERTIES_HEADING_IMG_PRESSED;
    /**
     * The five colored PPP paths, amber, green, grey, red and yellow, each read a key named
     * PPP_<color>_IMG through a private _PATH field. This class holds no mapping from a status to
     * a color, so code choosing one must make that mapping itself.
     */
    public static final String PPP_AMBER_IMG;
    public static final String PPP_EDIT_ERROR_IMG;
    public static final String PPP_EDIT_IMG;
    public static final String PPP_ERROR_IMG;
    public static final String PPP_GREEN_IMG;
    public static final String PPP_GREY_IMG;
    public static final String PPP_IMG;
    public static final String PPP_PROT_EDIT_ERROR_IMG;
    public static final String PPP_PROT_EDIT_IMG;
    public static final String PPP_PROT_ERROR_IMG;
    public static final String PPP_PROT_IMG;
    public static final String PPP_RED_IMG;
    public static final String PPP_YELLOW_IMG;
    /**
     * The four print paths have no _IMG suffix. Each holds the path of a key ending in _CON,
     * resolved into a private field of that name and copied here without the suffix.
     */
    public static final String PRINT_DISABLED;
    public static final String PRINT_ENABLED;
    public static final String PRINT_PRESSED;
    public static final String PRINT_ROLLOVER;
    public static final String PROGRESS_DONE_IMG;
    public static final String PROGRESS_INDICATOR_IMG;
    public static final String PROGRESS_SKIPPED_IMG;
    public static final String PROGRESS_STOPPED_INDICATOR_IMG;
    public static final String PROGRESS_UPCOMING_IMG;
    public static final String PWPL_IMG;
    public static final String Q1_IMG;
    public static final String Q1_IMG_16;
    public static final String Q1_IMG_DISAB;
    public static final String Q1_IMG_PRESSED;
    public static final String QUESTION_32_IMG;
    /**
     * The refresh current alarm list set has basic, pressed, shadow and disabled forms, each from
     * a key ending in _20. The copies append _IMG after the _20, so the number stays in the middle
     * of the public name.
     */
    public static final String REFRESH_CURRENT_ALARM_LIST_BASIC_20_IMG;
    public static final String REFRESH_CURRENT_ALARM_LIST_DISABLED_20_IMG;
    public static final String REFRESH_CURRENT_ALARM_LIST_PRESSED_20_IMG;
    public static final String REFRESH_CURRENT_ALARM_LIST_SHADOW_20_IMG;
    public static final String REMOTE_CONN_DISABLED_IMG;
    public static final String REMOTE_CONN_ENABLED_IMG;
    public static final String ROTATE_IMG;
    public static final String RPIUP_IMG;
    public static final String RPKT_IMG;
    public static final String RPWLS_IMG;
    public static final String SAVEALL_IMG;
    public static final String SAVEENABLED20_IMG;
    public static final String SAVE_PRESSED;
    public static final String SAVE_ROLLOVER;
    /**
     * SECTOR_FILTER_IMG and TRX_FILTER_IMG come from separate keys. SECTOR_FILTER is resolved
     * between the second MAJOR_ALARM and MINOR_ALARM lookups in the try block, and that position
     * has no effect on its value.
     */
    public static final String SECTOR_FILTER_IMG;
    public static final String SES_IMG;
    public static final String SIR;
    public static final String SNAPSHOT_NORMAL_IMG;
    public static final String STATE_UNKNOWN_IMG;
    public static final String STOP_ENABLED_IMG;
    /**
     * SUPERVISORY_IMG and SUPERVISORY_WHITE_IMG come from different keys, SUPERVISORY and
     * SUPERVISORY_WHITE, and are copied far apart in the static block. Either one can change
     * without touching the other.
     */
    public static final String SUPERVISORY_IMG;
    public static final String SW_VERSION_BASIC_20_IMG;
    public static final String SW_VERSION_DISABLED_20_IMG;
    public static final String SYNCHRONIZATION_EDIT_ERROR_IMG;
    public static final String SYNCHRONIZATION_EDIT_IMG;
    public static final String SYNCHRONIZATION_ERROR_IMG;
    public static final String SYNCHRONIZATION_IMG;
    public static final String SYNCHRONIZATION_IMG_DISAB;
    public static final String SYNCHRONIZATION_IMG_PRESSED;
    public static final String Sync_IMG;
    public static final String TESTS_TITLE_IMG;
    public static final String TPKT_IMG;
    public static final String TRANSIENT_IMG;
    public static final String TRANSMISSION_VIEW_IMG;
    public static final String TT_IMG;
    public static final String UCWP_IMG;
    public static final String UNDO_NORMAL_IMG;
    public static final String UNDO_TUNNELID_DISABLED_IMG;
    public static final String UNDO_TUNNELID_NORMAL_IMG;
    public static final String WARNING16_IMG;
    public static final String WARNING32_IMG;
    public static final String WARNING_IMG;
    public static final String WARNING_RED_16_IMG;
    public static final String WCDMA_BTS_INACTIVE_IMG;
	
	/**
	 * These private static fields hold the raw paths returned by ImagesUtil. This initializer
	 * assigns them and then copies each one into a differently named field. They are not final, so
	 * the try block can assign them after their null presets.
	 */
	private static String SNAPSHOT_NORMAL;
	private static String SUPERVISORY;
	private static String INFO;
	private static String ROTATE;
	private static String SIR_SUBLEVEL;
	private static String IPROUING_EDIT;
	
	/**
	 * Fields ending in _CON are copied into names without that suffix, such as SAVE_PRESSED and
	 * PRINT_ENABLED. Code reading those names gets these paths.
	 */
	private static String COLLAPSE_ALL_ENABLED_CON;
	/**
	 * HELPDISABLED20 and HELPENABLED20 sit among the _CON fields but carry no suffix. Their copies
	 * add _IMG instead of removing anything, giving HELPDISABLED20_IMG and HELPENABLED20_IMG.
	 */
	private static String HELPDISABLED20;
	private static String HELPENABLED20;
	private static String HELP_PRESSED_CON;
	private static String HELP_ROLLOVER_CON;
	private static String SAVE_PRESSED_CON;
	private static String SAVE_ROLLOVER_CON;
	private static String PRINT_ENABLED_CON;
	private static String PRINT_PRESSED_CON;
	private static String PRINT_ROLLOVER_CON;
	private static String PRINT_DISABLED_CON;
	private static String EXPAND_ALL_ENABLED_CON;
	private static String DISCONNECT_SHADOW20_CON;
	private static String INDETERMINATE_CANCELLED;
	private static String INDETERMINATE;
	
	/**
	 * The tunnel-id delete and undo paths each have a normal and a disabled variant. Each variant
	 * is resolved from its own key and copied into a field with an _IMG suffix.
	 */
	private static String DELETE_TUNNELID_DISABLED;
	private static String DELETE_TUNNELID_NORMAL;
	private static String UNDO_TUNNELID_DISABLED;
	private static String UNDO_TUNNELID_NORMAL;
	private static String DELETE_NORMAL;
	private static String UNDO_NORMAL;
	private static String PACKET_SWITCHED_NETWORK;
	private static String CIRCUIT_SWITCHED_NETWORK;
	
	
	
	/**
	 * Each private field from here to BTS_MANAGER_APPLICON_16 is copied into a public field with
	 * _IMG appended. The two exceptions are CLIMATE_CONTROL_20 and BTSUNCOMMISSIONED_IMG_16, whose
	 * copies lose their number.
	 */
	private static String CONNECTENABLED20;
	private static String DISCONNECT_DISABLED20;
	private static String CONNECT_DISABLED20;
	private static String DISCONNECT_BASIC20;
	private static String SW_VERSION_BASIC_20;
	private static String SW_VERSION_DISABLED_20;
	private static String HW_VERSION_BASIC_20;
	private static String HW_VERSION_DISABLED_20;
	private static String EVENTS_ENABLE;
	private static String EVENTS_DISABLE;
	private static String WCDMA_BTS_INACTIVE;
	private static String CLIMATE_CONTROL_20;
	private static String REMOTECONNECTENABLED20;
	private static String REMOTECONNECTDISABLED20;
	private static String SAVEENABLED20;
	private static String SAVEALL;
	private static String DELETECELL_ENABLED20;
	private static String DELETECELL_ROLLOVER20;
	private static String DELETECELL_PRESSED20;
	private static String BTS_MANAGER_APPILLU;
	private static String LOGO;
	private static String ATTEMPCONNECTENABLED;
	private static String ERROR;
	private static String ERROR_POPUP;
	private static String QUESTION_32;
	private static String BTSUNCOMMISSIONED_IMG_16;
	private static String BTS_MANAGER_APPLICON_16;
		
	/**
	 * BTS_MANAGER_SPLASH and BTS_MANAGER_ABOX are resolved like every other path. A failed lookup
	 * for either one stops class loading in the same way as any other key.
	 */
	private static String BTS_MANAGER_SPLASH;
	private static String BTS_MANAGER_ABOX;
	
	/**
	 * These fields are copied into names formed by appending _IMG, for example TRX_FILTER into
	 * TRX_FILTER_IMG and TREICON into TREICON_IMG.
	 */
	private static String TRX_FILTER;
	private static String ADJACENCY_INACTIVE;
	private static String TREICON;
	private static String COLLAPSE;
	private static String EXPAND;
	private static String SECTOR_FILTER;
	private static String ALARM_HISTORY_ENABLED20;
	private static String ALARM_HISTORY_PRESSED20;
	private static String ALARM_HISTORY_ROLLOVER20;
	private static String ALARM_HISTORY_DISABLED20;
	private static String REFRESH_CURRENT_ALARM_LIST_BASIC_20;
	private static String REFRESH_CURRENT_ALARM_LIST_PRESSED_20;
	private static String REFRESH_CURRENT_ALARM_LIST_SHADOW_20;
	private static String REFRESH_CURRENT_ALARM_LIST_DISABLED_20;
	private static String REMOTE_CONN_ENABLED;
	private static String REMOTE_CONN_DISABLED;
	private static String PROGRESS_SKIPPED;
	private static String PROGRESS_DONE;
	private static String PROGRESS_UPCOMING;
	private static String PROGRESS_CURRENT;
	private static String FINISH16;
	private static String TESTS_TITLE;
	private static String PLACEHOLDER_32;
	private static String HELP_ENABLED20;
	private static String HELP_PRESSED20;
	private static String HELP_ROLLOVER20;
	
	/**
	 * FETCH, SEND, CONFLICTS, MODIFY and PARTIAL_SUCCESS each become the same name plus _IMG.
	 * FETCH and SEND are separate from CCBANK_FETCH and CCBANK_SEND, which read their own keys.
	 */
	private static String FETCH;
	private static String SEND;
	private static String CONFLICTS;
	private static String MODIFY;
	private static String PARTIAL_SUCCESS;
	
	/**
	 * The CCBANK fields are resolved from keys with identical names. Only the header keeps the
	 * _CON suffix in its key and drops it in its copy.
	 */
	private static String CCBANK_HEADER_CON;
	private static String CCBANK_ACTIVATE;
	private static String CCBANK_COPY_BANK;
	private static String CCBANK_SEND;
	private static String CCBANK_FETCH;
	private static String CCBANK_INFO;
	
	/**
	 * EAC Images
	 */

	private static String STATE_UNKNOWN;
	private static String EAC_STATE_OFF;
	private static String EAC_STATE_ON;
	private static String EAC_INFORM;
	
	/**
	 * TRAFFIC_16, TRAFFIC_PRESSED and TRAFFIC_DISAB are copied into TRAFFIC_IMG_16,
	 * TRAFFIC_IMG_PRESSED and TRAFFIC_IMG_DISAB, with IMG placed before the suffix. TRAFFIC_EDIT
	 * and the error variants instead get IMG at the end.
	 */
	private static String TRAFFIC;
	private static String TRAFFIC_16;
	private static String TRAFFIC_PRESSED;
	private static String TRAFFIC_DISAB;
	private static String TRAFFIC_EDIT;
	private static String TRAFFIC_ERROR;
	private static String TRAFFIC_EDIT_ERROR;
	
	/**
	 * IF_LOOP follows the TRAFFIC naming pattern: pressed and disabled copies place IMG in the
	 * middle, while edit and error copies place it last.
	 */
	private static String IF_LOOP;
	/**
	 * WARNING is declared here beside IF_LOOP but is copied into WARNING_IMG together with the
	 * alarm severities, after the IF_LOOP copies.
	 */
	private static String WARNING;
	
	/**
	 * Further raw paths resolved in the try block below and copied after it.
	 */
	private static String BTS_PERFORMANCE;
	private static String LOGO_NOKIA_TRANS;
	private static String DEFAULT_GRAPH_PERFORMANCE_REPORT_CON;
	private static String SAVEDISABLED20_CON;
	/**
	 * No private field here has an initializer, so their declaration order has no effect: each
	 * gets its value only from the static block. Static initializers run in textual order, so a
	 * field given an initializer and declared after the static block would overwrite the path. Any
	 * new field with an initializer therefore belongs above the block.
	 */
	private static String ABIS_PROTECTION;
	private static String ABIS_PROTECTION_EDIT;
	private static String ABIS_PROTECTION_EDIT_ERROR;
	private static String ABIS_PROTECTION_ERROR;
	private static String ACQUISITION;
	private static String ACTUAL_SIZE;
	private static String ANTENNA;
	private static String ANTENNA_ROD;
	private static String ANT_PORT;
	private static String ARP_REQUEST;
	private static String ARP_REQUEST_DISAB;
	private static String ARP_REQUEST_PRESSED;
	private static String ARROW_MAP;
	private static String ARROW_MAP_DISABLE;
	private static String AT;
	private static String BATCH_UPLOAD_IMG_VIEW;
	private static String BBE;
	private static String BCF;
	private static String BCF_AUTO_DETECTING;
	private static String BCF_COMMISSIONING;
	private static String BCF_CONFIGURING;
	private static String BCF_SW_LOADING;
	private static String BCF_UNKNOWN;
	private static String BCF_WAIT_LAPD;
	private static String BLOCK_ME;
	private static String BSC_ABIS_MAPPING;
	private static String BSC_ABIS_MAPPING_PRESSED;
	private static String CMP_IMG_DISAB_PATH;
	private static String CMP_IMG_PATH;
	private static String CMP_IMG_PRESSED_PATH;
	private static String COMMISSIONING_PROGRESS_ONGOING;
	private static String COMM_RIGHT;
	private static String COMPLETE_EAC;
	private static String CONFIGURED_IN_USE;
	private static String CONFIGURED_NOT_IN_USE;
	private static String CONFIGURING_WHITE;
	private static String CONNECTORCABLE;
	private static String CONNECTORCABLEPORT1;
	private static String CONNECTORCABLEPORT10;
	private static String CONNECTORCABLEPORT11;
	private static String CONNECTORCABLEPORT12;
	private static String CONNECTORCABLEPORT13;
	private static String CONNECTORCABLEPORT2;
	private static String CONNECTORCABLEPORT3;
	private static String CONNECTORCABLEPORT4;
	private static String CONNECTORCABLEPORT5;
	private static String CONNECTORCABLEPORT6;
	private static String CONNECTORCABLEPORT7;
	private static String CONNECTORCABLEPORT8;
	private static String CONNECTORCABLEPORT9;
	private static String CRITICAL_ALARM;
	private static String CRITICAL_ALARM_CANCELLED;
	private static String CROSSCONN;
	private static String CROSS_CONN;
	private static String CROSS_CONN_EDIT;
	private static String CROSS_CONN_EDIT_ERROR;
	private static String CROSS_CONN_ERROR;
	private static String CSDAP;
	private static String CUPLANE_SETTINGS;
	private static String CUPLANE_SETTINGS_DISAB;
	private static String CUPLANE_SETTINGS_PRESSED;
	private static String DAG;
	private static String DMN;
	private static String DMX;
	private static String DOWN;
	private static String DVA;
	private static String DVMN;
	private static String DVMX;
	private static String E2EDELAY;
	private static String EAC;
	private static String EB;
	private static String EDAP;
	private static String EGRESS_LEGEND;
	private static String EGRESS_MONITORING;
	private static String EOC;
	private static String EPWP;
	private static String ERO;
	private static String ERROR_SMALL;
	private static String ERROR_WHITE;
	private static String ES;
	private static String ETHERNET;
	private static String ETHERNET_MONITORIING;
	private static String ETHERNET_MONITORIING_DISAB;
	private static String ETHERNET_MONITORIING_EDIT;
	private static String ETHERNET_MONITORIING_EDIT_ERROR;
	private static String ETHERNET_MONITORIING_ERROR;
	private static String ETHERNET_MONITORIING_PRESSED;
	private static String ETHERNET_OAM_PROGRESS;
	private static String ETHERNET_OAM_PROGRESS_STOPPED;
	private static String ETHERNET_OAM_SETTINGS;
	private static String ETHERNET_OAM_SETTINGS_DISAB;
	private static String ETHERNET_OAM_SETTINGS_EDIT;
	private static String ETHERNET_OAM_SETTINGS_EDIT_ERROR;
	private static String ETHERNET_OAM_SETTINGS_ERROR;
	private static String ETHERNET_OAM_SETTINGS_PRESSED;
	private static String ETO;
	private static String EW_TEMPLATE;
	private static String FAVORITE;
	private static String FIRST_CONFLICT;
	private static String FIRST_CONFLICT_DISABLED;
	private static String FIT_TO_SCREEN;
	private static String FREE;
	private static String FREERUN;
	private static String HIGHLIGHT;
	private static String HOLDOVER;
	private static String IF_LOOP_DISAB;
	private static String IF_LOOP_EDIT;
	private static String IF_LOOP_EDIT_ERROR;
	private static String IF_LOOP_ERROR;
	private static String IF_LOOP_PRESSED;
	private static String INACTIVE;
	private static String INCOMPLETE_EAC;
	private static String INGRESS_EGRESS_MONITORING;
	private static String INGRESS_LEGEND;
	private static String INGRESS_MONITORING;
	private static String IP_ROUTING;
	private static String IP_ROUTING_DISAB;
	private static String IP_ROUTING_EDIT;
	private static String IP_ROUTING_EDIT_AND_ERROR;
	private static String IP_ROUTING_ERROR;
	private static String LAST_CONFLICT;
	private static String LAST_CONFLICT_DISABLED;
	private static String LCPIPCPOPTIONS_DISAB_PATH;
	private static String LCPIPCPOPTIONS_PATH;
	private static String LCPIPCPOPTIONS_PRESSED_PATH;
	private static String LED_BLINKING_GREEN_LARGE;
	private static String LED_GREEN_LARGE;
	private static String LED_YELLOW_LARGE;
	private static String LEFT;
	private static String LEFTBASIC16;
	private static String LEFT_BASIC;
	private static String LICENCE_WARNING;
	private static String LIF;
	private static String LIF_16;
	private static String LIF_DISAB;
	private static String LIF_EDIT;
	private static String LIF_EDIT_ERROR;
	private static String LIF_ERROR;
	private static String LIF_PRESSED;
	private static String LMP;
	private static String LMP_SETTINGS;
	private static String LMP_SETTINGS_DISAB;
	private static String LMP_SETTINGS_EDIT;
	private static String LMP_SETTINGS_EDIT_ERROR;
	private static String LMP_SETTINGS_ERROR;
	private static String LMP_SETTINGS_PRESSED;
	private static String LOCK_CELL;
	private static String LOGO_11PIX_67X11_V4_TRANS;
	private static String LOOP_EQUIPMENT;
	private static String LOOP_INTERFACE;
	private static String LOOP_PAYLOAD;
	private static String LPWP;
	private static String MAJOR_ALARM;
	private static String MAJOR_ALARM_CANCELLED;
	private static String MANDATORY_SPANNED;
	private static String MANDATORY_UNSPANNED;
	private static String MINOR_ALARM;
	private static String MINOR_ALARM_CANCELLED;
	private static String MPLANE_SETTINGS;
	private static String MPLANE_SETTINGS_DISAB;
	private static String MPLANE_SETTINGS_EDIT;
	private static String MPLANE_SETTINGS_EDIT_ERROR;
	private static String MPLANE_SETTINGS_ERROR;
	private static String MPLANE_SETTINGS_PRESSED;
	private static String NEW_ENABLED20;
	private static String NEW_ROLLOVER;
	private static String NEXT_CONFLICT;
	private static String NEXT_CONFLICT_DISABLED;
	private static String NODE_LEVEL;
	private static String NODE_LEVEL_DISAB;
	private static String NODE_LEVEL_PRESSED;
	private static String NOT_AVAILABLE;
	private static String NO_ICON;
	private static String OMUSIG;
	private static String OPEN_ENABLED20;
	private static String OPEN_ROLLOVER;
	private static String OPTICALCABLE;
	private static String OUT_OF_MAP;
	private static String OUT_OF_USE;
	private static String PACKETABIS_PHYSICAL_SETTINGS;
	private static String PACKETABIS_PHYSICAL_SETTINGS_DISAB;
	private static String PACKETABIS_PHYSICAL_SETTINGS_EDIT;
	private static String PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR;
	private static String PACKETABIS_PHYSICAL_SETTINGS_ERROR;
	private static String PACKETABIS_PHYSICAL_SETTINGS_PRESSED;
	private static String PAGESETUP;
	private static String PATRANSPORT_SETTINGS;
	private static String PATRANSPORT_SETTINGS_DISAB;
	private static String PATRANSPORT_SETTINGS_EDIT;
	private static String PATRANSPORT_SETTINGS_EDIT_ERROR;
	private static String PATRANSPORT_SETTINGS_ERROR;
	private static String PATRANSPORT_SETTINGS_PRESSED;
	private static String PA_SECURITY;
	private static String PA_SECURITY_DISAB;
	private static String PA_SECURITY_EDIT;
	private static String PA_SECURITY_EDIT_ERROR;
	private static String PA_SECURITY_ERROR;
	private static String PA_SECURITY_PRESSED;
	private static String PDHFRAME_THATCHED;
	private static String PDU_BTS_CTRL;
	private static String PDU_STATE_INDETERMINATE;
	private static String PDU_STATE_OFF;
	private static String PDU_STATE_ON;
	private static String PDU_STATE_UNKNOWN;
	private static String PDU_USER_CTRL;
	private static String PDU_WAITING;
	private static String PERFORMANCE_HEADING;
	private static String PERFORMANCE_HEADING_16;
	private static String PERFORMANCE_HEADING_DISAB;
	private static String PERFORMANCE_HEADING_PRESSED;
	private static String PIU_PROPERTIES_HEADING;
	private static String PIU_PROPERTIES_HEADING_DISAB;
	private static String PIU_PROPERTIES_HEADING_PRESSED;
	private static String POWERPORT;
	private static String PPLBS;
	private static String PPP_AMBER_IMG_PATH;
	private static String PPP_CONFIG;
	private static String PPP_CONFIG_DISAB;
	private static String PPP_CONFIG_EDIT;
	private static String PPP_CONFIG_EDIT_ERROR;
	private static String PPP_CONFIG_ERROR;
	private static String PPP_CONFIG_PRESSED;
	private static String PPP_EDIT_ERROR_IMG_PATH;
	private static String PPP_EDIT_IMG_PATH;
	private static String PPP_ERROR_IMG_PATH;
	private static String PPP_GREEN_IMG_PATH;
	private static String PPP_GREY_IMG_PATH;
	private static String PPP_IMG_DISAB_PATH;
	private static String PPP_IMG_PATH;
	private static String PPP_IMG_PRESSED_PATH;
	private static String PPP_PROT_EDIT_ERROR_IMG_PATH;
	private static String PPP_PROT_EDIT_IMG_PATH;
	private static String PPP_PROT_ERROR_IMG_PATH;
	private static String PPP_PROT_IMG_DISAB_PATH;
	private static String PPP_PROT_IMG_PATH;
	private static String PPP_PROT_IMG_PRESSED_PATH;
	private static String PPP_RED_IMG_PATH;
	private static String PPP_YELLOW_IMG_PATH;
	private static String PREVIOUS_CONFLICT;
	private static String PREVIOUS_CONFLICT_DISABLED;
	private static String PROGRESS_COMPLETED;
	private static String PROGRESS_FAIL;
	private static String PROGRESS_INDICATOR;
	private static String PROGRESS_NOT_STARTED;
	private static String PROGRESS_ONGOING;
	private static String PROGRESS_STOPPED_INDICATOR;
	private static String PROTOCOL_SETTINGS;
	private static String PROTOCOL_SETTINGS_DISAB;
	private static String PROTOCOL_SETTINGS_PRESSED;
	private static String PSEUDO_WIRE;
	private static String PSEUDO_WIRE_DISAB;
	private static String PSEUDO_WIRE_EDIT;
	private static String PSEUDO_WIRE_EDIT_ERROR;
	private static String PSEUDO_WIRE_ERROR;
	private static String PSEUDO_WIRE_PRESSED;
	private static String PWE_PHYSICAL;
	private static String PWE_PHYSICAL_DISAB;
	private static String PWE_PHYSICAL_EDIT;
	private static String PWE_PHYSICAL_EDIT_ERROR;
	private static String PWE_PHYSICAL_ERROR;
	private static String PWE_PHYSICAL_PRESSED;
	private static String PWE_TUNNEL;
	private static String PWE_TUNNEL_DISAB;
	private static String PWE_TUNNEL_EDIT;
	private static String PWE_TUNNEL_EDIT_ERROR;
	private static String PWE_TUNNEL_ERROR;
	private static String PWE_TUNNEL_PRESSED;
	private static String PWPL;
	private static String PW_NOT_UP;
	private static String PW_UP;
	private static String Q1;
	private static String Q1_16;
	private static String Q1_DISAB;
	private static String Q1_EDIT;
	private static String Q1_EDIT_ERROR;
	private static String Q1_ERROR;
	private static String Q1_PRESSED;
	private static String QOS_AWARE_ETHERNET_SWITCH;
	private static String QOS_AWARE_ETHERNET_SWITCH_DISAB;
	private static String QOS_AWARE_ETHERNET_SWITCH_EDIT;
	private static String QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR;
	private static String QOS_AWARE_ETHERNET_SWITCH_ERROR;
	private static String QOS_AWARE_ETHERNET_SWITCH_PRESSED;
	private static String REOCA2DTRXCONNECTOR;
	private static String REP;
	private static String RERP;
	private static String RESET_BTS;
	private static String RIGHT;
	private static String RIGHTBASIC16;
	private static String RIGHT_BASIC;
	private static String RINGINFO_SETTINGS;
	private static String RINGINFO_SETTINGS_DISAB;
	private static String RINGINFO_SETTINGS_EDIT;
	private static String RINGINFO_SETTINGS_EDIT_ERROR;
	private static String RINGINFO_SETTINGS_ERROR;
	private static String RINGINFO_SETTINGS_PRESSED;
	private static String RING_PROTECTION_SETTINGS;
	private static String RING_PROTECTION_SETTINGS_DISAB;
	private static String RING_PROTECTION_SETTINGS_EDIT;
	private static String RING_PROTECTION_SETTINGS_EDIT_ERROR;
	private static String RING_PROTECTION_SETTINGS_ERROR;
	private static String RING_PROTECTION_SETTINGS_PRESSED;
	private static String RPIUP;
	private static String RPKT;
	private static String RPWLS;
	private static String RTC_TUNE;
	private static String RX;
	private static String RXM_PORT;
	private static String RX_PORT_IMGAGE;
	private static String SAVE_ENABLED20;
	private static String SECTOR;
	private static String SES;
	private static String SSE_PLANE;
	private static String SSE_PLANE_DISABLE;
	private static String STANDINGCABLE;
	private static String STOP_ENABLED;
	private static String SUPERVISORY_WHITE;
	private static String SYNCHRONIZATION;
	private static String SYNCHRONIZATION_DISAB;
	private static String SYNCHRONIZATION_EDIT;
	private static String SYNCHRONIZATION_EDIT_ERROR;
	private static String SYNCHRONIZATION_ERROR;
	private static String SYNCHRONIZATION_PRESSED;
	private static String Sync;
	private static String TCH;
	private static String TDM_PHYSICAL;
	private static String TDM_PHYSICAL_DISAB;
	private static String TDM_PHYSICAL_EDIT;
	private static String TDM_PHYSICAL_EDIT_ERROR;
	private static String TDM_PHYSICAL_ERROR;
	private static String TDM_PHYSICAL_PRESSED;
	private static String TEP;
	private static String TOP;
	private static String TPKT;
	private static String TRACKING;
	private static String TRANSIENT;
	private static String TRANSMISSION_VIEW;
	private static String TRSCON;
	private static String TRS_LICENSING;
	private static String TRX;
	private static String TRXSIG;
	private static String TRXSIG_ON_TCH;
	private static String TRX_CONFIGURING;
	private static String TRX_LAPD;
	private static String TRX_SW_LOADING;
	private static String TRX_SYS_INFO;
	private static String TRX_UNKNOWN;
	private static String TT;
	private static String TX;
	private static String TX_PORT;
	private static String UCWP;
	private static String UNAVAILABLE;
	private static String UNKNOWN_STATUS;
	private static String UNLOCK_CELL;
	private static String VOLTAGE_OUTAGE;
	private static String WARNING16;
	private static String WARNING32;
	private static String WARNING_CANCELLED;
	private static String WARNING_RED_16;
	/**
	 * WARN_ICON_IMG is private despite its _IMG suffix. It holds the raw path of key
	 * WARN_ICON_IMG, and only its copy WARN_IMG is public.
	 */
	private static String WARN_ICON_IMG;
	private static String WBC;
	private static String ZOOM_IN;
	private static String ZOOM_OUI;
	
	
	static {
	// These null presets hold only until the try block assigns the real path. A new image needs
	// all of these steps: a lookup inside the try block, then its copy after the catch. A copy
	// whose source is never assigned in the try block keeps this null and fails class loading with
	// NullPointerException.
	SNAPSHOT_NORMAL = null;
	// The presets follow an order of their own, unrelated to the lookup order below and to the
	// declarations. Because every raw field is independent, a new preset can go anywhere in this
	// run, as long as it comes before the try block.
	HELPENABLED20 = null;
	WCDMA_BTS_INACTIVE = null;
	CLIMATE_CONTROL_20 = null;
	TESTS_TITLE = null;
	SUPERVISORY = null;
	ERROR = null;
	CONNECTENABLED20 = null;
	SAVEENABLED20 = null;
	SAVEALL = null;
	REMOTECONNECTENABLED20 = null;
	REMOTECONNECTDISABLED20 = null;
	INFO = null;
	ROTATE = null;
	REMOTE_CONN_ENABLED = null;
	REMOTE_CONN_DISABLED = null;
	CCBANK_HEADER_CON = null;
	CCBANK_ACTIVATE = null;
	CCBANK_COPY_BANK = null;
	CCBANK_SEND = null;
	CCBANK_FETCH = null;
	CCBANK_INFO = null;
	PROGRESS_SKIPPED = null;
	PROGRESS_DONE = null;
	PROGRESS_UPCOMING = null;
	FINISH16 = null;
	DELETE_TUNNELID_DISABLED = null;
	DELETE_TUNNELID_NORMAL = null;
	UNDO_TUNNELID_DISABLED = null;
	UNDO_TUNNELID_NORMAL = null;
	PACKET_SWITCHED_NETWORK = null;
	CIRCUIT_SWITCHED_NETWORK = null;
	DELETE_NORMAL = null;
	UNDO_NORMAL = null;
	PARTIAL_SUCCESS = null;
	STATE_UNKNOWN = null;
	EAC_STATE_OFF = null;
	EAC_STATE_ON = null;
	EAC_INFORM = null;
	DISCONNECT_SHADOW20_CON = null;
	COLLAPSE_ALL_ENABLED_CON = null;
	SIR_SUBLEVEL = null;
	IPROUING_EDIT = null;
	EXPAND_ALL_ENABLED_CON = null;
	SAVE_PRESSED_CON = null;
	SAVE_ROLLOVER_CON = null;
	PRINT_ENABLED_CON = null;
	PRINT_PRESSED_CON = null;
	PRINT_ROLLOVER_CON = null;
	PRINT_DISABLED_CON = null;
	HELP_PRESSED_CON = null;
	HELP_ROLLOVER_CON = null;
	DELETECELL_ENABLED20 = null;
	DELETECELL_ROLLOVER20 = null;
	DELETECELL_PRESSED20 = null;
	BTS_MANAGER_ABOX = null;
	LOGO = null;
	QUESTION_32 = null;
	ERROR_POPUP = null;
	CONNECT_DISABLED20 = null;
	DISCONNECT_BASIC20 = null;
	DISCONNECT_DISABLED20 = null;
	SW_VERSION_DISABLED_20 = null;
	SW_VERSION_BASIC_20 = null;
	HW_VERSION_BASIC_20 = null;
	EVENTS_ENABLE = null;
	EVENTS_DISABLE = null;
	HW_VERSION_DISABLED_20 = null;
	HELPDISABLED20 = null;
	BTS_MANAGER_APPILLU = null;
	ATTEMPCONNECTENABLED = null;
	BTSUNCOMMISSIONED_IMG_16 = null;
	BTS_MANAGER_APPLICON_16 = null;
	BTS_MANAGER_SPLASH = null;
	TRX_FILTER = null;
	ADJACENCY_INACTIVE = null;
	TREICON = null;
	SECTOR_FILTER = null;
	ALARM_HISTORY_ENABLED20 = null;
	ALARM_HISTORY_PRESSED20 = null;
	ALARM_HISTORY_ROLLOVER20 = null;
	ALARM_HISTORY_DISABLED20 = null;
	REFRESH_CURRENT_ALARM_LIST_BASIC_20 = null;
	REFRESH_CURRENT_ALARM_LIST_PRESSED_20 = null;
	REFRESH_CURRENT_ALARM_LIST_SHADOW_20 = null;
	REFRESH_CURRENT_ALARM_LIST_DISABLED_20 = null;
	PROGRESS_CURRENT = null;
	PLACEHOLDER_32 = null;
	EXPAND = null;
	COLLAPSE = null;
	HELP_ENABLED20 = null;
	HELP_PRESSED20 = null;
	HELP_ROLLOVER20 = null;
	INDETERMINATE = null;
	INDETERMINATE_CANCELLED = null;
	TRAFFIC = null;
	TRAFFIC_16 = null;
	TRAFFIC_PRESSED = null;
	TRAFFIC_DISAB = null;
	TRAFFIC_EDIT = null;
	TRAFFIC_ERROR = null;
	TRAFFIC_EDIT_ERROR = null;
	SEND = null;
	FETCH = null;
	CONFLICTS = null;
	MODIFY = null;
	IF_LOOP = null;
	IF_LOOP_PRESSED = null;
	IF_LOOP_DISAB = null;
	IF_LOOP_EDIT = null;
	IF_LOOP_ERROR = null;
	IF_LOOP_EDIT_ERROR = null;
	CRITICAL_ALARM = null;
	MAJOR_ALARM = null;
	MINOR_ALARM = null;
	WARNING = null;
	TRANSIENT = null;
	NEW_ENABLED20 = null;
	OPEN_ENABLED20 = null;
	SAVE_ENABLED20 = null;
	NODE_LEVEL = null;
	NODE_LEVEL_PRESSED = null;
	NODE_LEVEL_DISAB = null;
	CMP_IMG_PATH = null;
	CMP_IMG_PRESSED_PATH = null;
	CMP_IMG_DISAB_PATH = null;
	AT = null;
	BBE = null;
	EB = null;
	ES = null;
	PERFORMANCE_HEADING = null;
	PERFORMANCE_HEADING_16 = null;
	PERFORMANCE_HEADING_PRESSED = null;
	PERFORMANCE_HEADING_DISAB = null;
	SES = null;
	TT = null;
	PPP_IMG_PATH = null;
	PPP_IMG_PRESSED_PATH = null;
	PPP_IMG_DISAB_PATH = null;
	PPP_EDIT_IMG_PATH = null;
	PPP_ERROR_IMG_PATH = null;
	PPP_EDIT_ERROR_IMG_PATH = null;
	PPP_GREEN_IMG_PATH = null;
	PPP_RED_IMG_PATH = null;
	PPP_YELLOW_IMG_PATH = null;
	PPP_GREY_IMG_PATH = null;
	PPP_AMBER_IMG_PATH = null;
	PPP_PROT_IMG_PATH = null;
	PPP_PROT_IMG_PRESSED_PATH = null;
	PPP_PROT_IMG_DISAB_PATH = null;
	PPP_PROT_EDIT_IMG_PATH = null;
	PPP_PROT_ERROR_IMG_PATH = null;
	PPP_PROT_EDIT_ERROR_IMG_PATH = null;
	LCPIPCPOPTIONS_PATH = null;
	LCPIPCPOPTIONS_PRESSED_PATH = null;
	LCPIPCPOPTIONS_DISAB_PATH = null;
	RPKT = null;
	TPKT = null;
	RPIUP = null;
	UCWP = null;
	PWPL = null;
	RPWLS = null;
	EPWP = null;
	LPWP = null;
	DAG = null;
	DMN = null;
	DMX = null;
	DVA = null;
	DVMN = null;
	DVMX = null;
	PPLBS = null;
	REP = null;
	TEP = null;
	RERP = null;
	ERO = null;
	ETO = null;
	WARNING16 = null;
	WARNING32 = null;
	WARNING_RED_16 = null;
	NO_ICON = null;
	Sync = null;
	Q1 = null;
	Q1_16 = null;
	Q1_PRESSED = null;
	Q1_DISAB = null;
	Q1_EDIT = null;
	Q1_ERROR = null;
	Q1_EDIT_ERROR = null;
	PIU_PROPERTIES_HEADING = null;
	PIU_PROPERTIES_HEADING_PRESSED = null;
	PIU_PROPERTIES_HEADING_DISAB = null;
	PROGRESS_INDICATOR = null;
	PROGRESS_STOPPED_INDICATOR = null;
	STOP_ENABLED = null;
	LIF = null;
	LIF_16 = null;
	LIF_PRESSED = null;
	LIF_DISAB = null;
	LIF_EDIT = null;
	LIF_ERROR = null;
	LIF_EDIT_ERROR = null;
	SYNCHRONIZATION = null;
	SYNCHRONIZATION_PRESSED = null;
	SYNCHRONIZATION_DISAB = null;
	SYNCHRONIZATION_EDIT = null;
	SYNCHRONIZATION_ERROR = null;
	SYNCHRONIZATION_EDIT_ERROR = null;
	TRANSMISSION_VIEW = null;
	NEW_ROLLOVER = null;
	OPEN_ROLLOVER = null;
	BATCH_UPLOAD_IMG_VIEW = null;
	CONFIGURING_WHITE = null;
	SUPERVISORY_WHITE = null;
	ERROR_WHITE = null;
	ANTENNA = null;
	ANT_PORT = null;
	STANDINGCABLE = null;
	CONNECTORCABLE = null;
	CONNECTORCABLEPORT1 = null;
	CONNECTORCABLEPORT2 = null;
	CONNECTORCABLEPORT3 = null;
	CONNECTORCABLEPORT4 = null;
	CONNECTORCABLEPORT5 = null;
	CONNECTORCABLEPORT6 = null;
	CONNECTORCABLEPORT7 = null;
	CONNECTORCABLEPORT8 = null;
	CONNECTORCABLEPORT9 = null;
	CONNECTORCABLEPORT10 = null;
	CONNECTORCABLEPORT11 = null;
	CONNECTORCABLEPORT12 = null;
	CONNECTORCABLEPORT13 = null;
	OPTICALCABLE = null;
	REOCA2DTRXCONNECTOR = null;
	EAC = null;
	POWERPORT = null;
	LMP = null;
	ETHERNET = null;
	TRSCON = null;
	RX = null;
	TX = null;
	WBC = null;
	TX_PORT = null;
	RXM_PORT = null;
	LED_GREEN_LARGE = null;
	LED_BLINKING_GREEN_LARGE = null;
	LED_YELLOW_LARGE = null;
	BCF = null;
	BCF_WAIT_LAPD = null;
	BCF_CONFIGURING = null;
	BCF_SW_LOADING = null;
	BCF_COMMISSIONING = null;
	BCF_AUTO_DETECTING = null;
	BCF_UNKNOWN = null;
	SECTOR = null;
	TRX = null;
	TRX_LAPD = null;
	TRX_CONFIGURING = null;
	TRX_SW_LOADING = null;
	TRX_SYS_INFO = null;
	TRX_UNKNOWN = null;
	HIGHLIGHT = null;
	RESET_BTS = null;
	LOCK_CELL = null;
	BLOCK_ME = null;
	UNLOCK_CELL = null;
	RTC_TUNE = null;
	EW_TEMPLATE = null;
	CRITICAL_ALARM_CANCELLED = null;
	MAJOR_ALARM_CANCELLED = null;
	MINOR_ALARM_CANCELLED = null;
	WARNING_CANCELLED = null;
	LOGO_11PIX_67X11_V4_TRANS = null;
	LOOP_EQUIPMENT = null;
	LOOP_INTERFACE = null;
	LOOP_PAYLOAD = null;
	DOWN = null;
	TOP = null;
	LEFT = null;
	RIGHT = null;
	COMM_RIGHT = null;
	WARN_ICON_IMG = null;
	LEFT_BASIC = null;
	RIGHT_BASIC = null;
	PROGRESS_FAIL = null;
	ERROR_SMALL = null;
	ANTENNA_ROD = null;
	RIGHTBASIC16 = null;
	LEFTBASIC16 = null;
	PAGESETUP = null;
	FAVORITE = null;
	RX_PORT_IMGAGE = null;
	PROGRESS_NOT_STARTED = null;
	PROGRESS_ONGOING = null;
	PROGRESS_COMPLETED = null;
	PDHFRAME_THATCHED = null;
	ABIS_PROTECTION = null;
	ABIS_PROTECTION_EDIT = null;
	ABIS_PROTECTION_ERROR = null;
	ABIS_PROTECTION_EDIT_ERROR = null;
	NOT_AVAILABLE = null;
	PDU_USER_CTRL = null;
	PDU_BTS_CTRL = null;
	PDU_STATE_ON = null;
	PDU_STATE_OFF = null;
	PDU_STATE_UNKNOWN = null;
	PDU_STATE_INDETERMINATE = null;
	VOLTAGE_OUTAGE = null;
	PDU_WAITING = null;
	TRS_LICENSING = null;
	LICENCE_WARNING = null;
	FIRST_CONFLICT = null;
	PREVIOUS_CONFLICT = null;
	NEXT_CONFLICT = null;
	LAST_CONFLICT = null;
	ARROW_MAP = null;
	BSC_ABIS_MAPPING = null;
	BSC_ABIS_MAPPING_PRESSED = null;
	OMUSIG = null;
	TRXSIG = null;
	TRXSIG_ON_TCH = null;
	EDAP = null;
	CSDAP = null;
	CROSS_CONN = null;
	CROSS_CONN_EDIT = null;
	CROSS_CONN_ERROR = null;
	CROSS_CONN_EDIT_ERROR = null;
	FREE = null;
	UNAVAILABLE = null;
	EOC = null;
	TCH = null;
	OUT_OF_MAP = null;
	E2EDELAY = null;
	CROSSCONN = null;
	FIRST_CONFLICT_DISABLED = null;
	PREVIOUS_CONFLICT_DISABLED = null;
	NEXT_CONFLICT_DISABLED = null;
	LAST_CONFLICT_DISABLED = null;
	PW_UP = null;
	PW_NOT_UP = null;
	OUT_OF_USE = null;
	UNKNOWN_STATUS = null;
	PWE_TUNNEL = null;
	PWE_TUNNEL_PRESSED = null;
	PWE_TUNNEL_DISAB = null;
	PWE_TUNNEL_EDIT = null;
	PWE_TUNNEL_ERROR = null;
	PWE_TUNNEL_EDIT_ERROR = null;
	MPLANE_SETTINGS = null;
	MPLANE_SETTINGS_PRESSED = null;
	MPLANE_SETTINGS_DISAB = null;
	MPLANE_SETTINGS_EDIT = null;
	MPLANE_SETTINGS_ERROR = null;
	MPLANE_SETTINGS_EDIT_ERROR = null;
	RINGINFO_SETTINGS = null;
	RINGINFO_SETTINGS_PRESSED = null;
	RINGINFO_SETTINGS_DISAB = null;
	RINGINFO_SETTINGS_EDIT = null;
	RINGINFO_SETTINGS_ERROR = null;
	RINGINFO_SETTINGS_EDIT_ERROR = null;
	PA_SECURITY = null;
	PA_SECURITY_PRESSED = null;
	PA_SECURITY_DISAB = null;
	PA_SECURITY_EDIT = null;
	PA_SECURITY_ERROR = null;
	PA_SECURITY_EDIT_ERROR = null;
	CUPLANE_SETTINGS = null;
	CUPLANE_SETTINGS_PRESSED = null;
	CUPLANE_SETTINGS_DISAB = null;
	PATRANSPORT_SETTINGS = null;
	PATRANSPORT_SETTINGS_PRESSED = null;
	PATRANSPORT_SETTINGS_DISAB = null;
	PATRANSPORT_SETTINGS_EDIT = null;
	PATRANSPORT_SETTINGS_ERROR = null;
	PATRANSPORT_SETTINGS_EDIT_ERROR = null;
	PACKETABIS_PHYSICAL_SETTINGS = null;
	PACKETABIS_PHYSICAL_SETTINGS_PRESSED = null;
	PACKETABIS_PHYSICAL_SETTINGS_DISAB = null;
	PACKETABIS_PHYSICAL_SETTINGS_EDIT = null;
	PACKETABIS_PHYSICAL_SETTINGS_ERROR = null;
	PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR = null;
	PROTOCOL_SETTINGS = null;
	PROTOCOL_SETTINGS_PRESSED = null;
	PROTOCOL_SETTINGS_DISAB = null;
	SSE_PLANE = null;
	SSE_PLANE_DISABLE = null;
	IP_ROUTING = null;
	IP_ROUTING_DISAB = null;
	IP_ROUTING_EDIT = null;
	IP_ROUTING_ERROR = null;
	IP_ROUTING_EDIT_AND_ERROR = null;
	PWE_PHYSICAL = null;
	PWE_PHYSICAL_PRESSED = null;
	PWE_PHYSICAL_DISAB = null;
	PWE_PHYSICAL_EDIT = null;
	PWE_PHYSICAL_ERROR = null;
	PWE_PHYSICAL_EDIT_ERROR = null;
	ARP_REQUEST = null;
	ARP_REQUEST_PRESSED = null;
	ARP_REQUEST_DISAB = null;
	PSEUDO_WIRE = null;
	PSEUDO_WIRE_PRESSED = null;
	PSEUDO_WIRE_DISAB = null;
	PSEUDO_WIRE_EDIT = null;
	PSEUDO_WIRE_ERROR = null;
	PSEUDO_WIRE_EDIT_ERROR = null;
	INACTIVE = null;
	TRACKING = null;
	ACQUISITION = null;
	HOLDOVER = null;
	FREERUN = null;
	ARROW_MAP_DISABLE = null;
	INGRESS_LEGEND = null;
	EGRESS_LEGEND = null;
	INGRESS_MONITORING = null;
	EGRESS_MONITORING = null;
	INGRESS_EGRESS_MONITORING = null;
	COMMISSIONING_PROGRESS_ONGOING = null;
	TDM_PHYSICAL = null;
	TDM_PHYSICAL_PRESSED = null;
	TDM_PHYSICAL_DISAB = null;
	TDM_PHYSICAL_EDIT = null;
	TDM_PHYSICAL_ERROR = null;
	TDM_PHYSICAL_EDIT_ERROR = null;
	ETHERNET_MONITORIING = null;
	ETHERNET_MONITORIING_PRESSED = null;
	ETHERNET_MONITORIING_DISAB = null;
	ETHERNET_MONITORIING_EDIT = null;
	ETHERNET_MONITORIING_ERROR = null;
	ETHERNET_MONITORIING_EDIT_ERROR = null;
	ACTUAL_SIZE = null;
	FIT_TO_SCREEN = null;
	ZOOM_IN = null;
	ZOOM_OUI = null;
	CONFIGURED_IN_USE = null;
	CONFIGURED_NOT_IN_USE = null;
	INCOMPLETE_EAC = null;
	COMPLETE_EAC = null;
	ETHERNET_OAM_SETTINGS = null;
	ETHERNET_OAM_SETTINGS_PRESSED = null;
	ETHERNET_OAM_SETTINGS_DISAB = null;
	ETHERNET_OAM_SETTINGS_EDIT = null;
	ETHERNET_OAM_SETTINGS_ERROR = null;
	ETHERNET_OAM_SETTINGS_EDIT_ERROR = null;
	RING_PROTECTION_SETTINGS = null;
	RING_PROTECTION_SETTINGS_PRESSED = null;
	RING_PROTECTION_SETTINGS_DISAB = null;
	RING_PROTECTION_SETTINGS_EDIT = null;
	RING_PROTECTION_SETTINGS_ERROR = null;
	RING_PROTECTION_SETTINGS_EDIT_ERROR = null;
	LMP_SETTINGS = null;
	LMP_SETTINGS_PRESSED = null;
	LMP_SETTINGS_DISAB = null;
	LMP_SETTINGS_EDIT = null;
	LMP_SETTINGS_ERROR = null;
	LMP_SETTINGS_EDIT_ERROR = null;
	MANDATORY_SPANNED = null;
	MANDATORY_UNSPANNED = null;
	PPP_CONFIG = null;
	PPP_CONFIG_PRESSED = null;
	PPP_CONFIG_DISAB = null;
	PPP_CONFIG_EDIT = null;
	PPP_CONFIG_ERROR = null;
	PPP_CONFIG_EDIT_ERROR = null;
	QOS_AWARE_ETHERNET_SWITCH = null;
	QOS_AWARE_ETHERNET_SWITCH_PRESSED = null;
	QOS_AWARE_ETHERNET_SWITCH_DISAB = null;
	QOS_AWARE_ETHERNET_SWITCH_EDIT = null;
	QOS_AWARE_ETHERNET_SWITCH_ERROR = null;
	QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR = null;
	ETHERNET_OAM_PROGRESS_STOPPED = null;
	ETHERNET_OAM_PROGRESS = null;
	BTS_PERFORMANCE = null;
	LOGO_NOKIA_TRANS = null;
	DEFAULT_GRAPH_PERFORMANCE_REPORT_CON = null;
	SAVEDISABLED20_CON = null;
	// Every lookup runs the first time this class is initialized, so ImagesUtil must be able to
	// resolve keys at that moment. The copying after the catch only runs if every call in this try
	// block returns, because the catch always ends in a throw. Within this block, order matters
	// only where a field is assigned twice: the later assignment is the value the copies read.
	try {
		// NOT_AVAILABLE is resolved first, but its copy NOT_AVAILABLE_IMG is made later among the
		// connect and disconnect copies. The order of copies does not matter once every source is
		// non-null.
		NOT_AVAILABLE = ImagesUtil.getImagePath(ImagesUtilType.NOT_AVAILABLE);
		// ImagesUtilType is used without an import, so it is a type of this same package. Each
		// call's result is stored as returned, with no check here. A null result surfaces only
		// later, when new String reads the field.
		WCDMA_BTS_INACTIVE = ImagesUtil.getImagePath(ImagesUtilType.WCDMA_BTS_INACTIVE);
		CLIMATE_CONTROL_20 = ImagesUtil.getImagePath(ImagesUtilType.CLIMATE_CONTROL_20);
		// TESTS_TITLE is filled from the key TESTS_TITLE_IMG rather than from a key named like the
		// field. Its copy, TESTS_TITLE_IMG, therefore shares its name with the key.
		TESTS_TITLE = ImagesUtil.getImagePath(ImagesUtilType.TESTS_TITLE_IMG);
		SNAPSHOT_NORMAL = ImagesUtil.getImagePath(ImagesUtilType.SNAPSHOT_NORMAL);
		HELPENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.HELPENABLED20);
		SUPERVISORY = ImagesUtil.getImagePath(ImagesUtilType.SUPERVISORY);
		ERROR = ImagesUtil.getImagePath(ImagesUtilType.ERROR);
		CONNECTENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTENABLED20);
		SAVEENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.SAVEENABLED20);
		SAVEALL = ImagesUtil.getImagePath(ImagesUtilType.SAVEALL);
		REMOTECONNECTENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.REMOTECONNECTENABLED20);
		REMOTECONNECTDISABLED20= ImagesUtil.getImagePath(ImagesUtilType.REMOTECONNECTDISABLED20);		
		INFO = ImagesUtil.getImagePath(ImagesUtilType.INFO);
		ROTATE = ImagesUtil.getImagePath(ImagesUtilType.ROTATE);
		REMOTE_CONN_ENABLED = ImagesUtil.getImagePath(ImagesUtilType.REMOTE_CONN_ENABLED);
		REMOTE_CONN_DISABLED = ImagesUtil.getImagePath(ImagesUtilType.REMOTE_CONN_DISABLED);
		CCBANK_HEADER_CON = ImagesUtil.getImagePath(ImagesUtilType.CCBANK_HEADER_CON);
		CCBANK_ACTIVATE = ImagesUtil.getImagePath(ImagesUtilType.CCBANK_ACTIVATE);
		CCBANK_COPY_BANK = ImagesUtil.getImagePath(ImagesUtilType.CCBANK_COPY_BANK);
		CCBANK_SEND = ImagesUtil.getImagePath(ImagesUtilType.CCBANK_SEND);
		CCBANK_FETCH = ImagesUtil.getImagePath(ImagesUtilType.CCBANK_FETCH);
		CCBANK_INFO = ImagesUtil.getImagePath(ImagesUtilType.CCBANK_INFO);
		PROGRESS_SKIPPED = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_SKIPPED);
		PROGRESS_DONE = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_DONE);
		PROGRESS_UPCOMING = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_UPCOMING);
		FINISH16 = ImagesUtil.getImagePath(ImagesUtilType.FINISH16);
		// DELETE_NORMAL is resolved before the tunnel-id keys, while UNDO_NORMAL comes after the
		// network keys. The lookup order among independent keys does not affect any value, so the
		// pair need not sit together.
		DELETE_NORMAL = ImagesUtil.getImagePath(ImagesUtilType.DELETE_NORMAL);
		DELETE_TUNNELID_DISABLED = ImagesUtil.getImagePath(ImagesUtilType.DELETE_TUNNELID_DISABLED);
		DELETE_TUNNELID_NORMAL = ImagesUtil.getImagePath(ImagesUtilType.DELETE_TUNNELID_NORMAL);
		UNDO_TUNNELID_DISABLED = ImagesUtil.getImagePath(ImagesUtilType.UNDO_TUNNELID_DISABLED);
		UNDO_TUNNELID_NORMAL = ImagesUtil.getImagePath(ImagesUtilType.UNDO_TUNNELID_NORMAL);
		CIRCUIT_SWITCHED_NETWORK = ImagesUtil.getImagePath(ImagesUtilType.CIRCUIT_SWITCHED_NETWORK);
		PACKET_SWITCHED_NETWORK = ImagesUtil.getImagePath(ImagesUtilType.PACKET_SWITCHED_NETWORK);
		UNDO_NORMAL = ImagesUtil.getImagePath(ImagesUtilType.UNDO_NORMAL);
		PARTIAL_SUCCESS = ImagesUtil.getImagePath(ImagesUtilType.PARTIAL_SUCCESS);
		STATE_UNKNOWN = ImagesUtil.getImagePath(ImagesUtilType.STATE_UNKNOWN);
		EAC_STATE_OFF = ImagesUtil.getImagePath(ImagesUtilType.EAC_STATE_OFF);
		EAC_STATE_ON = ImagesUtil.getImagePath(ImagesUtilType.EAC_STATE_ON);
		EAC_INFORM = ImagesUtil.getImagePath(ImagesUtilType.EAC_INFORM);
		
		DISCONNECT_SHADOW20_CON = ImagesUtil.getImagePath(ImagesUtilType.DISCONNECT_SHADOW20_CON);
		COLLAPSE_ALL_ENABLED_CON = ImagesUtil.getImagePath(ImagesUtilType.COLLAPSE_ALL_ENABLED_CON);
		// SIR_SUBLEVEL is private, so outside this class its path is reached only through the
		// public field SIR, whose name does not mention the sublevel.
		SIR_SUBLEVEL = ImagesUtil.getImagePath(ImagesUtilType.SIR_SUBLEVEL);
		IPROUING_EDIT = ImagesUtil.getImagePath(ImagesUtilType.IPROUING_EDIT);
		
		EXPAND_ALL_ENABLED_CON = ImagesUtil.getImagePath(ImagesUtilType.EXPAND_ALL_ENABLED_CON);
		SAVE_PRESSED_CON = ImagesUtil.getImagePath(ImagesUtilType.SAVE_PRESSED_CON);
		SAVE_ROLLOVER_CON = ImagesUtil.getImagePath(ImagesUtilType.SAVE_ROLLOVER_CON);
		PRINT_ENABLED_CON = ImagesUtil.getImagePath(ImagesUtilType.PRINT_ENABLED_CON);
		PRINT_PRESSED_CON = ImagesUtil.getImagePath(ImagesUtilType.PRINT_PRESSED_CON);
		PRINT_ROLLOVER_CON = ImagesUtil.getImagePath(ImagesUtilType.PRINT_ROLLOVER_CON);
		PRINT_DISABLED_CON = ImagesUtil.getImagePath(ImagesUtilType.PRINT_DISABLED_CON);
		HELP_PRESSED_CON = ImagesUtil.getImagePath(ImagesUtilType.HELP_PRESSED_CON);
		HELP_ROLLOVER_CON = ImagesUtil.getImagePath(ImagesUtilType.HELP_ROLLOVER_CON);
		// The seven TRAFFIC keys are resolved in a row: base, 16, pressed, disabled, edit, error
		// and edit-error. Each is a separate key, so if ImagesUtil cannot resolve any single
		// state, this block throws and the class fails to load.
		TRAFFIC = ImagesUtil.getImagePath(ImagesUtilType.TRAFFIC);
		TRAFFIC_16 = ImagesUtil.getImagePath(ImagesUtilType.TRAFFIC_16);
		TRAFFIC_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.TRAFFIC_PRESSED);
		TRAFFIC_DISAB = ImagesUtil.getImagePath(ImagesUtilType.TRAFFIC_DISAB);
		TRAFFIC_EDIT = ImagesUtil.getImagePath(ImagesUtilType.TRAFFIC_EDIT);
		TRAFFIC_ERROR = ImagesUtil.getImagePath(ImagesUtilType.TRAFFIC_ERROR);
		TRAFFIC_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.TRAFFIC_EDIT_ERROR);
		
		SEND = ImagesUtil.getImagePath(ImagesUtilType.SEND);
		FETCH = ImagesUtil.getImagePath(ImagesUtilType.FETCH);
		CONFLICTS = ImagesUtil.getImagePath(ImagesUtilType.CONFLICTS);
		Q1 = ImagesUtil.getImagePath(ImagesUtilType.Q1);
		// Sync keeps its mixed-case name in the key, the field and the copy Sync_IMG.
		Sync = ImagesUtil.getImagePath(ImagesUtilType.Sync);
		Q1_16 = ImagesUtil.getImagePath(ImagesUtilType.Q1_16);
		Q1_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.Q1_PRESSED);
		Q1_DISAB = ImagesUtil.getImagePath(ImagesUtilType.Q1_DISAB);
		Q1_EDIT = ImagesUtil.getImagePath(ImagesUtilType.Q1_EDIT);
		Q1_ERROR = ImagesUtil.getImagePath(ImagesUtilType.Q1_ERROR);
		Q1_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.Q1_EDIT_ERROR);		
		MODIFY = ImagesUtil.getImagePath(ImagesUtilType.MODIFY);
		IF_LOOP = ImagesUtil.getImagePath(ImagesUtilType.IF_LOOP);
	    // Each IF_LOOP state has its own key, so a single missing state image in the definitions
	    // fails the whole class load, not only that state.
	    IF_LOOP_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.IF_LOOP_PRESSED);
	    IF_LOOP_DISAB = ImagesUtil.getImagePath(ImagesUtilType.IF_LOOP_DISAB);
	    IF_LOOP_EDIT = ImagesUtil.getImagePath(ImagesUtilType.IF_LOOP_EDIT);
	    IF_LOOP_ERROR = ImagesUtil.getImagePath(ImagesUtilType.IF_LOOP_ERROR);
	    IF_LOOP_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.IF_LOOP_EDIT_ERROR);
	    
	    // The PWE tunnel keys are resolved here, well before the PWE physical keys, yet both
	    // groups are copied together near the end with physical first. The difference in order has
	    // no effect on either group's values.
	    PWE_TUNNEL = ImagesUtil.getImagePath(ImagesUtilType.PWE_TUNNEL);
	    PWE_TUNNEL_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PWE_TUNNEL_PRESSED);
	    PWE_TUNNEL_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PWE_TUNNEL_DISAB);
	    PWE_TUNNEL_EDIT = ImagesUtil.getImagePath(ImagesUtilType.PWE_TUNNEL_EDIT);
	    PWE_TUNNEL_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PWE_TUNNEL_ERROR);
	    PWE_TUNNEL_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PWE_TUNNEL_EDIT_ERROR);
	    
	    MPLANE_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.MPLANE_SETTINGS);
		MPLANE_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.MPLANE_SETTINGS_PRESSED);
		MPLANE_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.MPLANE_SETTINGS_DISAB);
		MPLANE_SETTINGS_EDIT = ImagesUtil.getImagePath(ImagesUtilType.MPLANE_SETTINGS_EDIT);
		MPLANE_SETTINGS_ERROR = ImagesUtil.getImagePath(ImagesUtilType.MPLANE_SETTINGS_ERROR);
		MPLANE_SETTINGS_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.MPLANE_SETTINGS_EDIT_ERROR);
		
		RINGINFO_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.RINGINFO_SETTINGS);
		RINGINFO_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.RINGINFO_SETTINGS_PRESSED);
		RINGINFO_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.RINGINFO_SETTINGS_DISAB);
		RINGINFO_SETTINGS_EDIT = ImagesUtil.getImagePath(ImagesUtilType.RINGINFO_SETTINGS_EDIT);
		RINGINFO_SETTINGS_ERROR = ImagesUtil.getImagePath(ImagesUtilType.RINGINFO_SETTINGS_ERROR);
		RINGINFO_SETTINGS_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.RINGINFO_SETTINGS_EDIT_ERROR);
		
		ETHERNET_OAM_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS);
		ETHERNET_OAM_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_PRESSED);
		ETHERNET_OAM_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_DISAB);
		ETHERNET_OAM_SETTINGS_EDIT = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_EDIT);
		ETHERNET_OAM_SETTINGS_ERROR = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_ERROR);
		ETHERNET_OAM_SETTINGS_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_EDIT_ERROR);
		
		MANDATORY_SPANNED = ImagesUtil.getImagePath(ImagesUtilType.MANDATORY_SPANNED);
		MANDATORY_UNSPANNED = ImagesUtil.getImagePath(ImagesUtilType.MANDATORY_UNSPANNED);
		
		PPP_CONFIG = ImagesUtil.getImagePath(ImagesUtilType.PPP_CONFIG);
		PPP_CONFIG_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PPP_CONFIG_PRESSED);
		PPP_CONFIG_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PPP_CONFIG_DISAB);
		PPP_CONFIG_EDIT = ImagesUtil.getImagePath(ImagesUtilType.PPP_CONFIG_EDIT);
		PPP_CONFIG_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PPP_CONFIG_ERROR);
		PPP_CONFIG_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PPP_CONFIG_EDIT_ERROR);
		
		LMP_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.LMP_SETTINGS);
		LMP_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.LMP_SETTINGS_PRESSED);
		LMP_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.LMP_SETTINGS_DISAB);
		LMP_SETTINGS_EDIT = ImagesUtil.getImagePath(ImagesUtilType.LMP_SETTINGS_EDIT);
		LMP_SETTINGS_ERROR = ImagesUtil.getImagePath(ImagesUtilType.LMP_SETTINGS_ERROR);
		LMP_SETTINGS_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.LMP_SETTINGS_EDIT_ERROR);
		
		QOS_AWARE_ETHERNET_SWITCH = ImagesUtil.getImagePath(ImagesUtilType.QOS_AWARE_ETHERNET_SWITCH);
		QOS_AWARE_ETHERNET_SWITCH_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.QOS_AWARE_ETHERNET_SWITCH_PRESSED);
		QOS_AWARE_ETHERNET_SWITCH_DISAB = ImagesUtil.getImagePath(ImagesUtilType.QOS_AWARE_ETHERNET_SWITCH_DISAB);
		QOS_AWARE_ETHERNET_SWITCH_EDIT = ImagesUtil.getImagePath(ImagesUtilType.QOS_AWARE_ETHERNET_SWITCH_EDIT);
		QOS_AWARE_ETHERNET_SWITCH_ERROR = ImagesUtil.getImagePath(ImagesUtilType.QOS_AWARE_ETHERNET_SWITCH_ERROR);
		QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR);	
		
		RING_PROTECTION_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.RING_PROTECTION_SETTINGS);
		RING_PROTECTION_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.RING_PROTECTION_SETTINGS_PRESSED);
		RING_PROTECTION_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.RING_PROTECTION_SETTINGS_DISAB);
		RING_PROTECTION_SETTINGS_EDIT = ImagesUtil.getImagePath(ImagesUtilType.RING_PROTECTION_SETTINGS_EDIT);
		RING_PROTECTION_SETTINGS_ERROR = ImagesUtil.getImagePath(ImagesUtilType.RING_PROTECTION_SETTINGS_ERROR);
		RING_PROTECTION_SETTINGS_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.RING_PROTECTION_SETTINGS_EDIT_ERROR);
		
		PA_SECURITY = ImagesUtil.getImagePath(ImagesUtilType.PA_SECURITY);
		PA_SECURITY_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PA_SECURITY_PRESSED);
		PA_SECURITY_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PA_SECURITY_DISAB);
		PA_SECURITY_EDIT = ImagesUtil.getImagePath(ImagesUtilType.PA_SECURITY_EDIT);
		PA_SECURITY_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PA_SECURITY_ERROR);
		PA_SECURITY_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PA_SECURITY_EDIT_ERROR);
		
		CUPLANE_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.CUPLANE_SETTINGS);
		CUPLANE_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.CUPLANE_SETTINGS_PRESSED);
		CUPLANE_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.CUPLANE_SETTINGS_DISAB);
		
		// PROTOCOL_SETTINGS is resolved before the PATRANSPORT keys but copied after both the
		// PATRANSPORT and PACKETABIS groups. Each copy reads only its own field, so reordering
		// either run leaves the results the same.
		PROTOCOL_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.PROTOCOL_SETTINGS);
		PROTOCOL_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PROTOCOL_SETTINGS_PRESSED);
		PROTOCOL_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PROTOCOL_SETTINGS_DISAB);
		
		PATRANSPORT_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.PATRANSPORT_SETTINGS);
		PATRANSPORT_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PATRANSPORT_SETTINGS_PRESSED);
		PATRANSPORT_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PATRANSPORT_SETTINGS_DISAB);
		PATRANSPORT_SETTINGS_EDIT = ImagesUtil.getImagePath(ImagesUtilType.PATRANSPORT_SETTINGS_EDIT);
		PATRANSPORT_SETTINGS_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PATRANSPORT_SETTINGS_ERROR);
		PATRANSPORT_SETTINGS_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PATRANSPORT_SETTINGS_EDIT_ERROR);
		
		SSE_PLANE = ImagesUtil.getImagePath(ImagesUtilType.SSE_PLANE);
		SSE_PLANE_DISABLE = ImagesUtil.getImagePath(ImagesUtilType.SSE_PLANE_DISABLE);
		IP_ROUTING = ImagesUtil.getImagePath(ImagesUtilType.IP_ROUTING);
		// The field is IP_ROUTING_DISAB but the key is IP_ROUTING_DISABLE. Field and key names do
		// not always match in this block, so search by the key name when renaming either side.
		IP_ROUTING_DISAB = ImagesUtil.getImagePath(ImagesUtilType.IP_ROUTING_DISABLE);
		
		IP_ROUTING_EDIT = ImagesUtil.getImagePath(ImagesUtilType.IP_ROUTING_EDIT);
		IP_ROUTING_ERROR = ImagesUtil.getImagePath(ImagesUtilType.IP_ROUTING_ERROR);
		IP_ROUTING_EDIT_AND_ERROR = ImagesUtil.getImagePath(ImagesUtilType.IP_ROUTING_EDIT_AND_ERROR);
		PACKETABIS_PHYSICAL_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.PACKETABIS_PHYSICAL_SETTINGS);
		PACKETABIS_PHYSICAL_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PACKETABIS_PHYSICAL_SETTINGS_PRESSED);
		PACKETABIS_PHYSICAL_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PACKETABIS_PHYSICAL_SETTINGS_DISAB);
		PACKETABIS_PHYSICAL_SETTINGS_EDIT = ImagesUtil.getImagePath(ImagesUtilType.PACKETABIS_PHYSICAL_SETTINGS_EDIT);
		PACKETABIS_PHYSICAL_SETTINGS_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PACKETABIS_PHYSICAL_SETTINGS_ERROR);
		PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR);
		
		PWE_PHYSICAL = ImagesUtil.getImagePath(ImagesUtilType.PWE_PHYSICAL);
		PWE_PHYSICAL_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PWE_PHYSICAL_PRESSED);
		PWE_PHYSICAL_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PWE_PHYSICAL_DISAB);
		PWE_PHYSICAL_EDIT = ImagesUtil.getImagePath(ImagesUtilType.PWE_PHYSICAL_EDIT);
		PWE_PHYSICAL_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PWE_PHYSICAL_ERROR);
		PWE_PHYSICAL_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PWE_PHYSICAL_EDIT_ERROR);
		
		PSEUDO_WIRE = ImagesUtil.getImagePath(ImagesUtilType.PSEUDO_WIRE);
		PSEUDO_WIRE_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PSEUDO_WIRE_PRESSED);
		PSEUDO_WIRE_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PSEUDO_WIRE_DISAB);
		PSEUDO_WIRE_EDIT = ImagesUtil.getImagePath(ImagesUtilType.PSEUDO_WIRE_EDIT);
		PSEUDO_WIRE_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PSEUDO_WIRE_ERROR);
		PSEUDO_WIRE_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.PSEUDO_WIRE_EDIT_ERROR);
		
		ARP_REQUEST = ImagesUtil.getImagePath(ImagesUtilType.ARP_REQUEST);
		ARP_REQUEST_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.ARP_REQUEST_PRESSED);
		ARP_REQUEST_DISAB = ImagesUtil.getImagePath(ImagesUtilType.ARP_REQUEST_DISAB);
		
		CRITICAL_ALARM = ImagesUtil.getImagePath(ImagesUtilType.CRITICAL_ALARM);
		MAJOR_ALARM = ImagesUtil.getImagePath(ImagesUtilType.MAJOR_ALARM);
		MINOR_ALARM = ImagesUtil.getImagePath(ImagesUtilType.MINOR_ALARM);
		WARNING = ImagesUtil.getImagePath(ImagesUtilType.WARNING);
		// TRANSIENT is resolved only once, here, unlike the four severity keys just before it,
		// which are looked up again further down. TRANSIENT_IMG is copied right after WARNING_IMG.
		TRANSIENT = ImagesUtil.getImagePath(ImagesUtilType.TRANSIENT);
		
		NEW_ENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.NEW_ENABLED20);
		OPEN_ENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.OPEN_ENABLED20);
		SAVE_ENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.SAVE_ENABLED20);
		NODE_LEVEL = ImagesUtil.getImagePath(ImagesUtilType.NODE_LEVEL);
		NODE_LEVEL_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.NODE_LEVEL_PRESSED);
		NODE_LEVEL_DISAB = ImagesUtil.getImagePath(ImagesUtilType.NODE_LEVEL_DISAB);
		// The *_PATH fields read keys that place the state before IMG. For example,
		// CMP_IMG_PRESSED_PATH reads CMP_PRESSED_IMG, so the field and key names differ in word
		// order.
		CMP_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.CMP_IMG);
		CMP_IMG_PRESSED_PATH = ImagesUtil.getImagePath(ImagesUtilType.CMP_PRESSED_IMG);
		CMP_IMG_DISAB_PATH = ImagesUtil.getImagePath(ImagesUtilType.CMP_DISAB_IMG);
		
		// The PPP fields follow the same pattern: PPP_IMG_PRESSED_PATH reads PPP_PRESSED_IMG and
		// PPP_IMG_DISAB_PATH reads PPP_DISAB_IMG. The copies later strip the _PATH suffix, so
		// PPP_IMG ends up holding the path of key PPP_IMG.
		PPP_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_IMG);
		PPP_IMG_PRESSED_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_PRESSED_IMG);
		PPP_IMG_DISAB_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_DISAB_IMG);
		// From PPP_EDIT_IMG_PATH on, each PPP field reads the key with the same words in the same
		// order, minus _PATH. Only the pressed and disabled fields above reorder the words.
		PPP_EDIT_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_EDIT_IMG);
		PPP_ERROR_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_ERROR_IMG);
		PPP_EDIT_ERROR_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_EDIT_ERROR_IMG);
		PPP_GREEN_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_GREEN_IMG);
		PPP_RED_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_RED_IMG);
		PPP_YELLOW_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_YELLOW_IMG);
		PPP_GREY_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_GREY_IMG);
		PPP_AMBER_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_AMBER_IMG);
		
		// The protection variants use keys with PROT before the state, such as
		// PPP_PROT_PRESSED_IMG for PPP_PROT_IMG_PRESSED_PATH.
		PPP_PROT_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_PROT_IMG);
		PPP_PROT_IMG_PRESSED_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_PROT_PRESSED_IMG);
		PPP_PROT_IMG_DISAB_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_PROT_DISAB_IMG);
		PPP_PROT_EDIT_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_PROT_EDIT_IMG);
		PPP_PROT_ERROR_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_PROT_ERROR_IMG);
		PPP_PROT_EDIT_ERROR_IMG_PATH = ImagesUtil.getImagePath(ImagesUtilType.PPP_PROT_EDIT_ERROR_IMG);
		
	    	// TT and AT are resolved here, and the remaining performance abbreviations follow.
	    	// Each one is copied into a field with the same name plus _IMG.
	    	TT=ImagesUtil.getImagePath(ImagesUtilType.TT);	    
	    	AT=ImagesUtil.getImagePath(ImagesUtilType.AT);	    	
		// The performance abbreviations are resolved in an order unlike their copy order. Since
		// each copy reads only its own source, the two orders need not match, and a new
		// abbreviation can be added at any point in either run.
		BBE=ImagesUtil.getImagePath(ImagesUtilType.BBE);
		ES=ImagesUtil.getImagePath(ImagesUtilType.ES);
		SES=ImagesUtil.getImagePath(ImagesUtilType.SES);
		PERFORMANCE_HEADING = ImagesUtil.getImagePath(ImagesUtilType.PERFORMANCE_HEADING);
		PERFORMANCE_HEADING_16 = ImagesUtil.getImagePath(ImagesUtilType.PERFORMANCE_HEADING_16);
		PERFORMANCE_HEADING_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PERFORMANCE_HEADING_PRESSED);
		PERFORMANCE_HEADING_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PERFORMANCE_HEADING_DISAB);
	    	EB = ImagesUtil.getImagePath(ImagesUtilType.EB);
	    	RPIUP = ImagesUtil.getImagePath(ImagesUtilType.RPIUP);
	    	UCWP = ImagesUtil.getImagePath(ImagesUtilType.UCWP);
	    	TPKT = ImagesUtil.getImagePath(ImagesUtilType.TPKT);	    	
	    	PWPL = ImagesUtil.getImagePath(ImagesUtilType.PWPL);
	    	RPWLS = ImagesUtil.getImagePath(ImagesUtilType.RPWLS); 
	    	RPKT = ImagesUtil.getImagePath(ImagesUtilType.RPKT);
	    	EPWP = ImagesUtil.getImagePath(ImagesUtilType.EPWP);
	    	LPWP = ImagesUtil.getImagePath(ImagesUtilType.LPWP);
	    	DAG = ImagesUtil.getImagePath(ImagesUtilType.DAG);
	    	DMN = ImagesUtil.getImagePath(ImagesUtilType.DMN);
	    	DMX = ImagesUtil.getImagePath(ImagesUtilType.DMX);
	    	DVA = ImagesUtil.getImagePath(ImagesUtilType.DVA);
	    	DVMN = ImagesUtil.getImagePath(ImagesUtilType.DVMN);
	    	DVMX = ImagesUtil.getImagePath(ImagesUtilType.DVMX);
	    	PPLBS = ImagesUtil.getImagePath(ImagesUtilType.PPLBS);
	    	REP = ImagesUtil.getImagePath(ImagesUtilType.REP);
		TEP = ImagesUtil.getImagePath(ImagesUtilType.TEP);
		RERP = ImagesUtil.getImagePath(ImagesUtilType.RERP);
		ERO = ImagesUtil.getImagePath(ImagesUtilType.ERO);
		ETO = ImagesUtil.getImagePath(ImagesUtilType.ETO);
		// All three fields resolve the one key LCPIPCPOPTIONS_IMG. As a result, the pressed and
		// disabled paths are equal to the normal path, and LCPIPCPOPTIONS_PRESSED_IMG and
		// LCPIPCPOPTIONS_DISAB_IMG show the same image as LCPIPCPOPTIONS_IMG.
		LCPIPCPOPTIONS_PATH = ImagesUtil.getImagePath(ImagesUtilType.LCPIPCPOPTIONS_IMG);
		LCPIPCPOPTIONS_PRESSED_PATH =  ImagesUtil.getImagePath(ImagesUtilType.LCPIPCPOPTIONS_IMG);
		LCPIPCPOPTIONS_DISAB_PATH =  ImagesUtil.getImagePath(ImagesUtilType.LCPIPCPOPTIONS_IMG);

		DELETECELL_ENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.DELETECELL_ENABLED20);
		DELETECELL_ROLLOVER20 = ImagesUtil.getImagePath(ImagesUtilType.DELETECELL_ROLLOVER20);
		DELETECELL_PRESSED20 = ImagesUtil.getImagePath(ImagesUtilType.DELETECELL_PRESSED20);
		
		// BTS_MANAGER_ABOX, LOGO, QUESTION_32 and ERROR_POPUP are resolved one after another.
		// Their copies run after the delete-cell copies, except QUESTION_32_IMG, which is among
		// the first copies made.
		BTS_MANAGER_ABOX =ImagesUtil.getImagePath(ImagesUtilType.BTS_MANAGER_ABOX);
		LOGO =ImagesUtil.getImagePath(ImagesUtilType.LOGO);
		QUESTION_32 = ImagesUtil.getImagePath(ImagesUtilType.QUESTION_32);
		ERROR_POPUP =ImagesUtil.getImagePath(ImagesUtilType.ERROR_POPUP);
		CONNECT_DISABLED20 = ImagesUtil.getImagePath(ImagesUtilType.CONNECT_DISABLED20);
		DISCONNECT_BASIC20 =ImagesUtil.getImagePath(ImagesUtilType.DISCONNECT_BASIC20);
		DISCONNECT_DISABLED20 =ImagesUtil.getImagePath(ImagesUtilType.DISCONNECT_DISABLED20);
		SW_VERSION_BASIC_20 = ImagesUtil.getImagePath(ImagesUtilType.SW_VERSION_BASIC_20);
		SW_VERSION_DISABLED_20 = ImagesUtil.getImagePath(ImagesUtilType.SW_VERSION_DISABLED_20);
		HW_VERSION_BASIC_20 = ImagesUtil.getImagePath(ImagesUtilType.HW_VERSION_BASIC_20);
		HW_VERSION_DISABLED_20 = ImagesUtil.getImagePath(ImagesUtilType.HW_VERSION_DISABLED_20);		
		EVENTS_ENABLE = ImagesUtil.getImagePath(ImagesUtilType.EVENTS_ENABLE);
		EVENTS_DISABLE = ImagesUtil.getImagePath(ImagesUtilType.EVENTS_DISABLE);
		HELPDISABLED20 = ImagesUtil.getImagePath(ImagesUtilType.HELPDISABLED20);	
		BTS_MANAGER_APPILLU =ImagesUtil.getImagePath(ImagesUtilType.BTS_MANAGER_APPILLU);
		ATTEMPCONNECTENABLED = ImagesUtil.getImagePath(ImagesUtilType.ATTEMPCONNECTENABLED);
		// BTSUNCOMMISSIONED_IMG_16 is resolved from the key BTSUNCOMMISSIONED, which has no size
		// suffix.
		BTSUNCOMMISSIONED_IMG_16 = ImagesUtil.getImagePath(ImagesUtilType.BTSUNCOMMISSIONED);
		BTS_MANAGER_APPLICON_16 = ImagesUtil.getImagePath(ImagesUtilType.BTS_MANAGER_APPLICON_16);
		BTS_MANAGER_SPLASH = ImagesUtil.getImagePath(ImagesUtilType.BTS_MANAGER_SPLASH);
		COLLAPSE = ImagesUtil.getImagePath(ImagesUtilType.COLLAPSE);
		EXPAND = ImagesUtil.getImagePath(ImagesUtilType.EXPAND);
		TRX_FILTER = ImagesUtil.getImagePath(ImagesUtilType.TRX_FILTER);
		ADJACENCY_INACTIVE = ImagesUtil.getImagePath(ImagesUtilType.ADJACENCY_INACTIVE);
		TREICON = ImagesUtil.getImagePath(ImagesUtilType.TREICON);
		// CRITICAL_ALARM, MAJOR_ALARM, MINOR_ALARM and WARNING were already resolved earlier in
		// this block with the same keys. These calls look them up again and overwrite the fields,
		// so each of these keys must resolve successfully twice. CRITICAL_ALARM_IMG,
		// MAJOR_ALARM_IMG, MINOR_ALARM_IMG and WARNING_IMG are copied from the values set here.
		CRITICAL_ALARM = ImagesUtil.getImagePath(ImagesUtilType.CRITICAL_ALARM);
		MAJOR_ALARM = ImagesUtil.getImagePath(ImagesUtilType.MAJOR_ALARM);
		SECTOR_FILTER = ImagesUtil.getImagePath(ImagesUtilType.SECTOR_FILTER);
		MINOR_ALARM = ImagesUtil.getImagePath(ImagesUtilType.MINOR_ALARM);		
		WARNING = ImagesUtil.getImagePath(ImagesUtilType.WARNING);
		
		// The four alarm history states, enabled, pressed, rollover and disabled, are keyed
		// separately. Their copies keep the 20 of the key and add _IMG, in the same order as these
		// lookups.
		ALARM_HISTORY_ENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.ALARM_HISTORY_ENABLED20);
		ALARM_HISTORY_PRESSED20 = ImagesUtil.getImagePath(ImagesUtilType.ALARM_HISTORY_PRESSED20);
		ALARM_HISTORY_ROLLOVER20 = ImagesUtil.getImagePath(ImagesUtilType.ALARM_HISTORY_ROLLOVER20);
		ALARM_HISTORY_DISABLED20 = ImagesUtil.getImagePath(ImagesUtilType.ALARM_HISTORY_DISABLED20);
		REFRESH_CURRENT_ALARM_LIST_BASIC_20 = ImagesUtil.getImagePath(ImagesUtilType.REFRESH_CURRENT_ALARM_LIST_BASIC_20);
		REFRESH_CURRENT_ALARM_LIST_PRESSED_20 = ImagesUtil.getImagePath(ImagesUtilType.REFRESH_CURRENT_ALARM_LIST_PRESSED_20);
		REFRESH_CURRENT_ALARM_LIST_SHADOW_20 = ImagesUtil.getImagePath(ImagesUtilType.REFRESH_CURRENT_ALARM_LIST_SHADOW_20);
		REFRESH_CURRENT_ALARM_LIST_DISABLED_20 = ImagesUtil.getImagePath(ImagesUtilType.REFRESH_CURRENT_ALARM_LIST_DISABLED_20);
		WARNING16 = ImagesUtil.getImagePath(ImagesUtilType.WARNING16);
		WARNING32 = ImagesUtil.getImagePath(ImagesUtilType.WARNING32);
		WARNING_RED_16 = ImagesUtil.getImagePath(ImagesUtilType.WARNING_RED_16);
		NO_ICON = ImagesUtil.getImagePath(ImagesUtilType.NO_ICON);
		
		PIU_PROPERTIES_HEADING = ImagesUtil.getImagePath(ImagesUtilType.PIU_PROPERTIES_HEADING);
		PIU_PROPERTIES_HEADING_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.PIU_PROPERTIES_HEADING_PRESSED);
		PIU_PROPERTIES_HEADING_DISAB = ImagesUtil.getImagePath(ImagesUtilType.PIU_PROPERTIES_HEADING_DISAB);
		
		// PROGRESS_INDICATOR and PROGRESS_STOPPED_INDICATOR are resolved here and again near the
		// end of the block for the Ethernet OAM progress fields. Each of these keys is therefore
		// requested twice per class load.
		PROGRESS_INDICATOR = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_INDICATOR);
		PROGRESS_STOPPED_INDICATOR = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_STOPPED_INDICATOR);
		STOP_ENABLED = ImagesUtil.getImagePath(ImagesUtilType.STOP_ENABLED);
		
		LIF = ImagesUtil.getImagePath(ImagesUtilType.LIF);
		LIF_16 = ImagesUtil.getImagePath(ImagesUtilType.LIF_16);
		LIF_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.LIF_PRESSED);
		LIF_DISAB = ImagesUtil.getImagePath(ImagesUtilType.LIF_DISAB);
		LIF_EDIT = ImagesUtil.getImagePath(ImagesUtilType.LIF_EDIT);
		LIF_ERROR = ImagesUtil.getImagePath(ImagesUtilType.LIF_ERROR);
		LIF_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.LIF_EDIT_ERROR);
		
		SYNCHRONIZATION = ImagesUtil.getImagePath(ImagesUtilType.SYNCHRONIZATION);
		SYNCHRONIZATION_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.SYNCHRONIZATION_PRESSED);
		SYNCHRONIZATION_DISAB = ImagesUtil.getImagePath(ImagesUtilType.SYNCHRONIZATION_DISAB);
		SYNCHRONIZATION_EDIT = ImagesUtil.getImagePath(ImagesUtilType.SYNCHRONIZATION_EDIT);
		SYNCHRONIZATION_ERROR = ImagesUtil.getImagePath(ImagesUtilType.SYNCHRONIZATION_ERROR);
		SYNCHRONIZATION_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.SYNCHRONIZATION_EDIT_ERROR);
		
		// TRANSMISSION_VIEW and BATCH_UPLOAD_IMG_VIEW are resolved together. The batch upload key
		// keeps IMG in the middle of its name, exactly as the private field does.
		TRANSMISSION_VIEW = ImagesUtil.getImagePath(ImagesUtilType.TRANSMISSION_VIEW);
		BATCH_UPLOAD_IMG_VIEW = ImagesUtil.getImagePath(ImagesUtilType.BATCH_UPLOAD_IMG_VIEW);
		
		NEW_ROLLOVER = ImagesUtil.getImagePath(ImagesUtilType.NEW_ROLLOVER);
		OPEN_ROLLOVER = ImagesUtil.getImagePath(ImagesUtilType.OPEN_ROLLOVER);
		
		// The three white variants, configuring, supervisory and error, are resolved together but
		// copied apart. ERROR_WHITE_IMG is copied among the PPP and IF_LOOP copies, and the other
		// two after the rollover copies.
		CONFIGURING_WHITE = ImagesUtil.getImagePath(ImagesUtilType.CONFIGURING_WHITE);
		SUPERVISORY_WHITE = ImagesUtil.getImagePath(ImagesUtilType.SUPERVISORY_WHITE);
		ERROR_WHITE = ImagesUtil.getImagePath(ImagesUtilType.ERROR_WHITE);
		
		ANTENNA = ImagesUtil.getImagePath(ImagesUtilType.ANTENNA);
		ANT_PORT = ImagesUtil.getImagePath(ImagesUtilType.ANT_PORT);
		
		STANDINGCABLE = ImagesUtil.getImagePath(ImagesUtilType.STANDINGCABLE);
		CONNECTORCABLE = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLE);
		CONNECTORCABLEPORT1 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT1);
		CONNECTORCABLEPORT2 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT2);
		// CONNECTORCABLEPORT6 is resolved out of numeric order. This has no effect, because each
		// port field receives only its own key.
		CONNECTORCABLEPORT6 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT6);
		CONNECTORCABLEPORT3 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT3);
		CONNECTORCABLEPORT4 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT4);
		CONNECTORCABLEPORT5 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT5);
		CONNECTORCABLEPORT7 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT7);
		CONNECTORCABLEPORT8 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT8);
		CONNECTORCABLEPORT9 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT9);
		CONNECTORCABLEPORT10 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT10);
		CONNECTORCABLEPORT11 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT11);
		CONNECTORCABLEPORT12 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT12);
		CONNECTORCABLEPORT13 = ImagesUtil.getImagePath(ImagesUtilType.CONNECTORCABLEPORT13);
		OPTICALCABLE = ImagesUtil.getImagePath(ImagesUtilType.OPTICALCABLE);
		REOCA2DTRXCONNECTOR = ImagesUtil.getImagePath(ImagesUtilType.REOCA2DTRXCONNECTOR);
		EAC = ImagesUtil.getImagePath(ImagesUtilType.EAC);
		POWERPORT = ImagesUtil.getImagePath(ImagesUtilType.POWERPORT);
		LMP = ImagesUtil.getImagePath(ImagesUtilType.LMP);
		ETHERNET = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET);
		TRSCON = ImagesUtil.getImagePath(ImagesUtilType.TRSCON);
		RX = ImagesUtil.getImagePath(ImagesUtilType.RX);
		TX = ImagesUtil.getImagePath(ImagesUtilType.TX);
		
		WBC = ImagesUtil.getImagePath(ImagesUtilType.WBC);
		TX_PORT = ImagesUtil.getImagePath(ImagesUtilType.TX_PORT);
		RXM_PORT = ImagesUtil.getImagePath(ImagesUtilType.RXM_PORT);
		LED_GREEN_LARGE = ImagesUtil.getImagePath(ImagesUtilType.LED_GREEN_LARGE);
		LED_BLINKING_GREEN_LARGE = ImagesUtil.getImagePath(ImagesUtilType.LED_BLINKING_GREEN_LARGE);
		LED_YELLOW_LARGE = ImagesUtil.getImagePath(ImagesUtilType.LED_YELLOW_LARGE);
		
		BCF = ImagesUtil.getImagePath(ImagesUtilType.BCF);
		BCF_WAIT_LAPD = ImagesUtil.getImagePath(ImagesUtilType.BCF_WAIT_LAPD);
		BCF_CONFIGURING = ImagesUtil.getImagePath(ImagesUtilType.BCF_CONFIGURING);
		BCF_SW_LOADING = ImagesUtil.getImagePath(ImagesUtilType.BCF_SW_LOADING);
		BCF_COMMISSIONING = ImagesUtil.getImagePath(ImagesUtilType.BCF_COMMISSIONING);
		BCF_AUTO_DETECTING = ImagesUtil.getImagePath(ImagesUtilType.BCF_AUTO_DETECTING);
		BCF_UNKNOWN = ImagesUtil.getImagePath(ImagesUtilType.BCF_UNKNOWN);
		
		SECTOR = ImagesUtil.getImagePath(ImagesUtilType.SECTOR);
		TRX = ImagesUtil.getImagePath(ImagesUtilType.TRX);
		TRX_LAPD = ImagesUtil.getImagePath(ImagesUtilType.TRX_LAPD);
		TRX_CONFIGURING = ImagesUtil.getImagePath(ImagesUtilType.TRX_CONFIGURING);
		TRX_SW_LOADING = ImagesUtil.getImagePath(ImagesUtilType.TRX_SW_LOADING);
		TRX_SYS_INFO = ImagesUtil.getImagePath(ImagesUtilType.TRX_SYS_INFO);
		TRX_UNKNOWN = ImagesUtil.getImagePath(ImagesUtilType.TRX_UNKNOWN);
		
		HIGHLIGHT = ImagesUtil.getImagePath(ImagesUtilType.HIGHLIGHT);
		RESET_BTS = ImagesUtil.getImagePath(ImagesUtilType.RESET_BTS);
		LOCK_CELL = ImagesUtil.getImagePath(ImagesUtilType.LOCK_CELL);
		BLOCK_ME = ImagesUtil.getImagePath(ImagesUtilType.BLOCK_ME);
		UNLOCK_CELL = ImagesUtil.getImagePath(ImagesUtilType.UNLOCK_CELL);
		WARN_ICON_IMG = ImagesUtil.getImagePath(ImagesUtilType.WARN_ICON_IMG);
		RTC_TUNE = ImagesUtil.getImagePath(ImagesUtilType.RTC_TUNE);
		EW_TEMPLATE = ImagesUtil.getImagePath(ImagesUtilType.EW_TEMPLATE);
		PROGRESS_CURRENT = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_CURRENT);
		PLACEHOLDER_32 = ImagesUtil.getImagePath(ImagesUtilType.PLACEHOLDER_32);
		// EXPAND and COLLAPSE are resolved a second time with the same keys used earlier in this
		// block. The copies EXPAND_IMG and COLLAPSE_IMG take the value assigned here, because it
		// is the last one.
		EXPAND = ImagesUtil.getImagePath(ImagesUtilType.EXPAND);
		COLLAPSE = ImagesUtil.getImagePath(ImagesUtilType.COLLAPSE);
		HELP_ENABLED20 = ImagesUtil.getImagePath(ImagesUtilType.HELP_ENABLED20);
		HELP_PRESSED20 = ImagesUtil.getImagePath(ImagesUtilType.HELP_PRESSED20);
		HELP_ROLLOVER20 = ImagesUtil.getImagePath(ImagesUtilType.HELP_ROLLOVER20);
		INDETERMINATE = ImagesUtil.getImagePath(ImagesUtilType.INDETERMINATE);
		INDETERMINATE_CANCELLED = ImagesUtil.getImagePath(ImagesUtilType.INDETERMINATE_CANCELLED);
		CRITICAL_ALARM_CANCELLED = ImagesUtil.getImagePath(ImagesUtilType.CRITICAL_ALARM_CANCELLED);
		MAJOR_ALARM_CANCELLED = ImagesUtil.getImagePath(ImagesUtilType.MAJOR_ALARM_CANCELLED);
		MINOR_ALARM_CANCELLED = ImagesUtil.getImagePath(ImagesUtilType.MINOR_ALARM_CANCELLED);
		WARNING_CANCELLED = ImagesUtil.getImagePath(ImagesUtilType.WARNING_CANCELLED);
		LOGO_11PIX_67X11_V4_TRANS = ImagesUtil.getImagePath(ImagesUtilType.LOGO_11PIX_67X11_V4_TRANS);
		LOOP_EQUIPMENT = ImagesUtil.getImagePath(ImagesUtilType.LOOP_EQUIPMENT);
		LOOP_INTERFACE = ImagesUtil.getImagePath(ImagesUtilType.LOOP_INTERFACE);
		LOOP_PAYLOAD = ImagesUtil.getImagePath(ImagesUtilType.LOOP_PAYLOAD);
		DOWN = ImagesUtil.getImagePath(ImagesUtilType.DOWN);
		TOP = ImagesUtil.getImagePath(ImagesUtilType.TOP);
		LEFT = ImagesUtil.getImagePath(ImagesUtilType.LEFT);
		RIGHT = ImagesUtil.getImagePath(ImagesUtilType.RIGHT);
		COMM_RIGHT = ImagesUtil.getImagePath(ImagesUtilType.COMM_RIGHT);
		
		LEFT_BASIC = ImagesUtil.getImagePath(ImagesUtilType.LEFT_BASIC);
		RIGHT_BASIC = ImagesUtil.getImagePath(ImagesUtilType.RIGHT_BASIC);		
		RIGHTBASIC16 = ImagesUtil.getImagePath(ImagesUtilType.RIGHTBASIC16);
		LEFTBASIC16 = ImagesUtil.getImagePath(ImagesUtilType.LEFTBASIC16);
		PAGESETUP = ImagesUtil.getImagePath(ImagesUtilType.PAGESETUP);
		FAVORITE = ImagesUtil.getImagePath(ImagesUtilType.FAVORITE);
		PROGRESS_FAIL = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_FAIL);
		ERROR_SMALL = ImagesUtil.getImagePath(ImagesUtilType.ERROR_SMALL);
		ANTENNA_ROD = ImagesUtil.getImagePath(ImagesUtilType.ANTENNA_ROD);
		// The field RX_PORT_IMGAGE reads the key RX_PORT_IMG. Its copy is also named RX_PORT_IMG,
		// so that copy's name matches the key, not the field it is copied from.
		RX_PORT_IMGAGE = ImagesUtil.getImagePath(ImagesUtilType.RX_PORT_IMG);
		PROGRESS_COMPLETED = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_COMPLETED);
		PROGRESS_ONGOING  = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_ONGOING);
		PROGRESS_NOT_STARTED = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_NOT_STARTED);
		PDHFRAME_THATCHED  = ImagesUtil.getImagePath(ImagesUtilType.PDHFRAME_THATCHED);
		
		ABIS_PROTECTION = ImagesUtil.getImagePath(ImagesUtilType.ABIS_PROTECTION);
		ABIS_PROTECTION_EDIT = ImagesUtil.getImagePath(ImagesUtilType.ABIS_PROTECTION_EDIT);
		ABIS_PROTECTION_ERROR = ImagesUtil.getImagePath(ImagesUtilType.ABIS_PROTECTION_ERROR);
		ABIS_PROTECTION_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.ABIS_PROTECTION_EDIT_ERROR);
		
		PDU_USER_CTRL = ImagesUtil.getImagePath(ImagesUtilType.PDU_USER_CTRL);
		PDU_BTS_CTRL = ImagesUtil.getImagePath(ImagesUtilType.PDU_BTS_CTRL);
		PDU_STATE_ON = ImagesUtil.getImagePath(ImagesUtilType.PDU_STATE_ON);
		PDU_STATE_OFF = ImagesUtil.getImagePath(ImagesUtilType.PDU_STATE_OFF);
		PDU_STATE_UNKNOWN = ImagesUtil.getImagePath(ImagesUtilType.PDU_STATE_UNKNOWN);
		PDU_STATE_INDETERMINATE = ImagesUtil.getImagePath(ImagesUtilType.PDU_STATE_INDETERMINATE);
		VOLTAGE_OUTAGE = ImagesUtil.getImagePath(ImagesUtilType.VOLTAGE_OUTAGE);
		PDU_WAITING  = ImagesUtil.getImagePath(ImagesUtilType.PDU_WAITING);
		
		TRS_LICENSING  = ImagesUtil.getImagePath(ImagesUtilType.TRS_LICENSING);
		LICENCE_WARNING  = ImagesUtil.getImagePath(ImagesUtilType.LICENCE_WARNING);
		
		FIRST_CONFLICT = ImagesUtil.getImagePath(ImagesUtilType.FIRST_CONFLICT);
		PREVIOUS_CONFLICT = ImagesUtil.getImagePath(ImagesUtilType.PREVIOUS_CONFLICT);
		NEXT_CONFLICT = ImagesUtil.getImagePath(ImagesUtilType.NEXT_CONFLICT);
		LAST_CONFLICT = ImagesUtil.getImagePath(ImagesUtilType.LAST_CONFLICT);
		ARROW_MAP = ImagesUtil.getImagePath(ImagesUtilType.ARROW_MAP);
		
		BSC_ABIS_MAPPING = ImagesUtil.getImagePath(ImagesUtilType.BSC_ABIS_MAPPING);
		BSC_ABIS_MAPPING_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.BSC_ABIS_MAPPING_PRESSED);
		OMUSIG = ImagesUtil.getImagePath(ImagesUtilType.OMUSIG);
		TRXSIG = ImagesUtil.getImagePath(ImagesUtilType.TRXSIG);
		TRXSIG_ON_TCH = ImagesUtil.getImagePath(ImagesUtilType.TRXSIG_ON_TCH);
		EDAP = ImagesUtil.getImagePath(ImagesUtilType.EDAP);
		CSDAP = ImagesUtil.getImagePath(ImagesUtilType.CSDAP);
		E2EDELAY = ImagesUtil.getImagePath(ImagesUtilType.E2EDELAY);
		CROSSCONN = ImagesUtil.getImagePath(ImagesUtilType.CROSSCONN);
		CROSS_CONN = ImagesUtil.getImagePath(ImagesUtilType.CROSS_CONN);
		CROSS_CONN_EDIT = ImagesUtil.getImagePath(ImagesUtilType.CROSS_CONN_EDIT);
		CROSS_CONN_ERROR = ImagesUtil.getImagePath(ImagesUtilType.CROSS_CONN_ERROR);
		CROSS_CONN_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.CROSS_CONN_EDIT_ERROR);
		FREE = ImagesUtil.getImagePath(ImagesUtilType.FREE);
		UNAVAILABLE = ImagesUtil.getImagePath(ImagesUtilType.UNAVAILABLE);		
		OUT_OF_MAP = ImagesUtil.getImagePath(ImagesUtilType.OUT_OF_MAP);
		EOC = ImagesUtil.getImagePath(ImagesUtilType.EOC);
		TCH = ImagesUtil.getImagePath(ImagesUtilType.TCH);
		
		FIRST_CONFLICT_DISABLED = ImagesUtil.getImagePath(ImagesUtilType.FIRST_CONFLICT_DISABLED);
		PREVIOUS_CONFLICT_DISABLED = ImagesUtil.getImagePath(ImagesUtilType.PREVIOUS_CONFLICT_DISABLED);
		NEXT_CONFLICT_DISABLED = ImagesUtil.getImagePath(ImagesUtilType.NEXT_CONFLICT_DISABLED);
		LAST_CONFLICT_DISABLED = ImagesUtil.getImagePath(ImagesUtilType.LAST_CONFLICT_DISABLED);
		
		PW_UP = ImagesUtil.getImagePath(ImagesUtilType.PW_UP);
		PW_NOT_UP = ImagesUtil.getImagePath(ImagesUtilType.PW_NOT_UP);
		OUT_OF_USE = ImagesUtil.getImagePath(ImagesUtilType.OUT_OF_USE);
		UNKNOWN_STATUS = ImagesUtil.getImagePath(ImagesUtilType.UNKNOWN_STATUS);
		
		INACTIVE = ImagesUtil.getImagePath(ImagesUtilType.INACTIVE);
		TRACKING = ImagesUtil.getImagePath(ImagesUtilType.TRACKING);
		ACQUISITION = ImagesUtil.getImagePath(ImagesUtilType.ACQUISITION);
		HOLDOVER = ImagesUtil.getImagePath(ImagesUtilType.HOLDOVER);
		FREERUN = ImagesUtil.getImagePath(ImagesUtilType.FREERUN);
		
		ARROW_MAP_DISABLE = ImagesUtil.getImagePath(ImagesUtilType.ARROW_MAP_DISABLE);
		INGRESS_LEGEND = ImagesUtil.getImagePath(ImagesUtilType.INGRESS_LEGEND);
		EGRESS_LEGEND = ImagesUtil.getImagePath(ImagesUtilType.EGRESS_LEGEND);
		
		INGRESS_MONITORING = ImagesUtil.getImagePath(ImagesUtilType.INGRESS_MONITORING);
		EGRESS_MONITORING = ImagesUtil.getImagePath(ImagesUtilType.EGRESS_MONITORING);
		INGRESS_EGRESS_MONITORING = ImagesUtil.getImagePath(ImagesUtilType.INGRESS_EGRESS_MONITORING);
		
		// COMMISSIONING_PROGRESS_ONGOING has its own key, separate from PROGRESS_ONGOING. The two
		// ongoing paths can therefore point at different files, and only the commissioning one may
		// be reassigned at run time.
		COMMISSIONING_PROGRESS_ONGOING = ImagesUtil.getImagePath(ImagesUtilType.COMMISSIONING_PROGRESS_ONGOING);
		
		TDM_PHYSICAL = ImagesUtil.getImagePath(ImagesUtilType.TDM_PHYSICAL);
		TDM_PHYSICAL_PRESSED= ImagesUtil.getImagePath(ImagesUtilType.TDM_PHYSICAL_PRESSED);
		TDM_PHYSICAL_DISAB = ImagesUtil.getImagePath(ImagesUtilType.TDM_PHYSICAL_DISAB);
		TDM_PHYSICAL_EDIT = ImagesUtil.getImagePath(ImagesUtilType.TDM_PHYSICAL_EDIT);
		TDM_PHYSICAL_ERROR = ImagesUtil.getImagePath(ImagesUtilType.TDM_PHYSICAL_ERROR);
		TDM_PHYSICAL_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.TDM_PHYSICAL_EDIT_ERROR);
		
		ETHERNET_MONITORIING = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_MONITORIING);
		ETHERNET_MONITORIING_PRESSED= ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_MONITORIING_PRESSED);
		ETHERNET_MONITORIING_DISAB = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_MONITORIING_DISAB);
		ETHERNET_MONITORIING_EDIT = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_MONITORIING_EDIT);
		ETHERNET_MONITORIING_ERROR = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_MONITORIING_ERROR);
		ETHERNET_MONITORIING_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_MONITORIING_EDIT_ERROR);
		
		ACTUAL_SIZE = ImagesUtil.getImagePath(ImagesUtilType.ACTUAL_SIZE);
		FIT_TO_SCREEN = ImagesUtil.getImagePath(ImagesUtilType.FIT_TO_SCREEN);
		ZOOM_IN = ImagesUtil.getImagePath(ImagesUtilType.ZOOM_IN);
		ZOOM_OUI = ImagesUtil.getImagePath(ImagesUtilType.ZOOM_OUI);
		
		CONFIGURED_IN_USE = ImagesUtil.getImagePath(ImagesUtilType.CONFIGURED_IN_USE);
		CONFIGURED_NOT_IN_USE = ImagesUtil.getImagePath(ImagesUtilType.CONFIGURED_NOT_IN_USE);
		
		INCOMPLETE_EAC = ImagesUtil.getImagePath(ImagesUtilType.INCOMPLETE_EAC);
		COMPLETE_EAC  = ImagesUtil.getImagePath(ImagesUtilType.COMPLETE_EAC);
		
		// These six lookups repeat the ETHERNET_OAM_SETTINGS keys already resolved earlier in this
		// block. The fields are overwritten with the result of the same keys, and the copies read
		// this second result. Each of these keys is therefore requested from ImagesUtil twice per
		// class load.
		ETHERNET_OAM_SETTINGS = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS);
		ETHERNET_OAM_SETTINGS_PRESSED = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_PRESSED);
		ETHERNET_OAM_SETTINGS_DISAB = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_DISAB);
		ETHERNET_OAM_SETTINGS_EDIT = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_EDIT);
		ETHERNET_OAM_SETTINGS_ERROR = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_ERROR);
		ETHERNET_OAM_SETTINGS_EDIT_ERROR = ImagesUtil.getImagePath(ImagesUtilType.ETHERNET_OAM_SETTINGS_EDIT_ERROR);
		
		// These two fields reuse the generic PROGRESS_STOPPED_INDICATOR and PROGRESS_INDICATOR
		// keys. They end up holding the same paths as PROGRESS_STOPPED_INDICATOR and
		// PROGRESS_INDICATOR, so a change to either key's image also changes the Ethernet OAM
		// progress images.
		ETHERNET_OAM_PROGRESS_STOPPED = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_STOPPED_INDICATOR);
		ETHERNET_OAM_PROGRESS = ImagesUtil.getImagePath(ImagesUtilType.PROGRESS_INDICATOR);
		BTS_PERFORMANCE = ImagesUtil.getImagePath(ImagesUtilType.BTS_PERFORMANCE);
		LOGO_NOKIA_TRANS = ImagesUtil.getImagePath(ImagesUtilType.LOGO_NOKIA_TRANS);
		// DEFAULT_GRAPH_PERFORMANCE_REPORT_CON carries _CON, while its key,
		// DEFAULT_GRAPH_PERFORMANCE_REPORT, does not. The public copy takes the key's name.
		// SAVEDISABLED20_CON on the next line keeps _CON in both field and key.
		DEFAULT_GRAPH_PERFORMANCE_REPORT_CON = ImagesUtil.getImagePath(ImagesUtilType.DEFAULT_GRAPH_PERFORMANCE_REPORT);
		// This is the last call in the try block. Only EMException is handled. If getImagePath
		// throws a RuntimeException instead, the fatal log entry is not written, and the exception
		// leaves the static initializer directly, which the JVM reports as
		// ExceptionInInitializerError.
		SAVEDISABLED20_CON = ImagesUtil.getImagePath(ImagesUtilType.SAVEDISABLED20_CON);
		
	} catch (EMException e1) {
		// A single failed lookup aborts the whole block. Paths already resolved are lost together
		// with the class, and nothing after the try block runs. The log text names ImagesPath.xml
		// as the place where every key used here is expected to be defined.
		EMLogger.logFatal("Exception raised in getting images. EM will shut down. Check all the images are defined in ImagesPath.xml",e1);
		// Throwing from this static initializer makes the JVM raise ExceptionInInitializerError on
		// the first use of ImagesPath and NoClassDefFoundError on every later use. One unresolved
		// key therefore disables every caller that reads any image constant from this class, not
		// just the caller of that image. The RuntimeException carries no message and no cause, so
		// the EMException details survive only in the fatal log entry written just before it.
		throw new RuntimeException();
	}
	
	// new String(x) throws NullPointerException when x is null. Every field read from here to the
	// end of the block must therefore hold a non-null path after the try block. A field that keeps
	// its null preset, or a lookup that returns null, fails class loading with
	// ExceptionInInitializerError, and the fatal log entry from the catch is not written. Each
	// copy is a new String object with the same contents as its source. Compare these paths with
	// equals, never with ==.
	INDETERMINATE_IMG = new String(INDETERMINATE);
	INDETERMINATE_CANCELLED_IMG = new String(INDETERMINATE_CANCELLED);
	// QUESTION_32_IMG keeps the size suffix, while ERROR_POPUP_IMG and LOGO_IMG have none. The
	// suffix comes from the source field's name, not from a shared rule.
	QUESTION_32_IMG = new String(QUESTION_32);
	

	// From here on, each statement copies one path resolved above. The source is always the field
	// without the _IMG suffix, except where a name is noted otherwise.
	WCDMA_BTS_INACTIVE_IMG = new String(WCDMA_BTS_INACTIVE);
	// CLIMATE_CONTROL_IMG takes the path of key CLIMATE_CONTROL_20. The copy drops the 20 that its
	// field and key both carry, so no field named CLIMATE_CONTROL_20_IMG exists.
	CLIMATE_CONTROL_IMG = new String(CLIMATE_CONTROL_20);
	TESTS_TITLE_IMG = new String(TESTS_TITLE);
	SUPERVISORY_IMG = new String(SUPERVISORY);
	SNAPSHOT_NORMAL_IMG = new String(SNAPSHOT_NORMAL);
	HELPENABLED20_IMG = new String(HELPENABLED20);
	ERROR_IMG = new String(ERROR);
	CONNECTENABLED20_IMG = new String(CONNECTENABLED20);
	SAVEENABLED20_IMG = new String(SAVEENABLED20);
	SAVEALL_IMG = new String(SAVEALL);
	REMOTECONNECTENABLED20_IMG = new String (REMOTECONNECTENABLED20);
	REMOTECONNECTDISABLED20_IMG = new String (REMOTECONNECTDISABLED20);    
	INFO_IMG=new String(INFO);
	ROTATE_IMG=new String(ROTATE);
	REMOTE_CONN_ENABLED_IMG=new String(REMOTE_CONN_ENABLED);
	REMOTE_CONN_DISABLED_IMG=new String(REMOTE_CONN_DISABLED);
	// CCBANK_HEADER drops both the _CON suffix and the IMG suffix that the other CCBANK copies
	// carry. It holds the path resolved for key CCBANK_HEADER_CON.
	CCBANK_HEADER = new String(CCBANK_HEADER_CON);
	CCBANK_ACTIVATE_IMG = new String(CCBANK_ACTIVATE);
	CCBANK_COPY_BANK_IMG = new String(CCBANK_COPY_BANK);
	CCBANK_SEND_IMG = new String(CCBANK_SEND);
	CCBANK_FETCH_IMG = new String(CCBANK_FETCH);
	CCBANK_INFO_IMG = new String(CCBANK_INFO);
	// PROGRESS_DONE_IMG is copied before PROGRESS_SKIPPED_IMG, the reverse of their lookup order.
	// This has no effect, because neither copy depends on the other.
	PROGRESS_DONE_IMG = new String(PROGRESS_DONE);
	PROGRESS_SKIPPED_IMG = new String(PROGRESS_SKIPPED);
	PROGRESS_UPCOMING_IMG = new String(PROGRESS_UPCOMING);
	FINISH16_IMG = new String(FINISH16);
	DELETE_NORMAL_IMG = new String(DELETE_NORMAL);
	
	CIRCUIT_SWITCHED_NETWORK_IMG = new String(CIRCUIT_SWITCHED_NETWORK);
	PACKET_SWITCHED_NETWORK_IMG = new String(PACKET_SWITCHED_NETWORK);
	DELETE_TUNNELID_DISABLED_IMG = new String(DELETE_TUNNELID_DISABLED);
	DELETE_TUNNELID_NORMAL_IMG = new String(DELETE_TUNNELID_NORMAL);
	UNDO_TUNNELID_DISABLED_IMG = new String(UNDO_TUNNELID_DISABLED);
	UNDO_TUNNELID_NORMAL_IMG = new String(UNDO_TUNNELID_NORMAL);
	
	UNDO_NORMAL_IMG = new String(UNDO_NORMAL);
	PARTIAL_SUCCESS_IMG = new String(PARTIAL_SUCCESS);
	
	STATE_UNKNOWN_IMG = new String(STATE_UNKNOWN);
	EAC_STATE_OFF_IMG = new String(EAC_STATE_OFF);
	EAC_STATE_ON_IMG = new String(EAC_STATE_ON);
	EAC_INFORM_IMG = new String(EAC_INFORM);
	
	// The _CON fields are copied into names without that suffix, so DISCONNECT_SHADOW20 holds the
	// path of key DISCONNECT_SHADOW20_CON. SIR holds the path resolved for SIR_SUBLEVEL.
	DISCONNECT_SHADOW20 = new String(DISCONNECT_SHADOW20_CON);
	COLLAPSE_ALL_ENABLED = new String(COLLAPSE_ALL_ENABLED_CON);
	SIR = new String(SIR_SUBLEVEL);
	// IPROUING_EDIT_IMG copies IPROUING_EDIT, which was resolved from the key IPROUING_EDIT. It is
	// separate from IP_ROUTING_EDIT and its copy IP_ROUTING_IMG_EDIT.
	IPROUING_EDIT_IMG = new String(IPROUING_EDIT);
	
	// The save, print and help _CON fields are copied the same way: SAVE_PRESSED holds the path of
	// key SAVE_PRESSED_CON, PRINT_DISABLED that of PRINT_DISABLED_CON, and so on.
	EXPAND_ALL_ENABLED = new String(EXPAND_ALL_ENABLED_CON);
	SAVE_PRESSED = new String(SAVE_PRESSED_CON);
	SAVE_ROLLOVER = new String(SAVE_ROLLOVER_CON);
	PRINT_ENABLED = new String(PRINT_ENABLED_CON);
	PRINT_PRESSED = new String(PRINT_PRESSED_CON);
	PRINT_ROLLOVER = new String(PRINT_ROLLOVER_CON);
	PRINT_DISABLED = new String(PRINT_DISABLED_CON);
	HELP_PRESSED = new String(HELP_PRESSED_CON);
	HELP_ROLLOVER = new String(HELP_ROLLOVER_CON);
	
	
	// The delete-cell copies keep the 20 suffix, just as their source fields and keys do.
	DELETECELL_ENABLED20_IMG = new String (DELETECELL_ENABLED20);
	DELETECELL_ROLLOVER20_IMG = new String (DELETECELL_ROLLOVER20);
	DELETECELL_PRESSED20_IMG = new String (DELETECELL_PRESSED20);
	
	BTS_MANAGER_ABOX_IMG = new String(BTS_MANAGER_ABOX);
	LOGO_IMG = new String(LOGO);
	ERROR_POPUP_IMG = new String(ERROR_POPUP);
	CONNECT_DISABLED20_IMG = new String(CONNECT_DISABLED20);
	DISCONNECT_BASIC20_IMG = new String(DISCONNECT_BASIC20);
	NOT_AVAILABLE_IMG = new String(NOT_AVAILABLE);
	DISCONNECT_DISABLED20_IMG = new String(DISCONNECT_DISABLED20);
	SW_VERSION_BASIC_20_IMG = new String(SW_VERSION_BASIC_20);
	SW_VERSION_DISABLED_20_IMG = new String(SW_VERSION_DISABLED_20);
	
	HW_VERSION_BASIC_20_IMG = new String(HW_VERSION_BASIC_20);
	HW_VERSION_DISABLED_20_IMG = new String(HW_VERSION_DISABLED_20);
	EVENTS_ENABLE_IMG = new String(EVENTS_ENABLE);
	EVENTS_DISABLE_IMG = new String(EVENTS_DISABLE);
	HELPDISABLED20_IMG = new String(HELPDISABLED20);
	
	BTS_MANAGER_APPILLU_IMG = new String(BTS_MANAGER_APPILLU);
	ATTEMPCONNECTENABLED_IMG = new String(ATTEMPCONNECTENABLED);
	// BTSUNCOMMISSIONED_IMG receives the path held in BTSUNCOMMISSIONED_IMG_16. The copy drops the
	// size suffix that its source carries.
	BTSUNCOMMISSIONED_IMG = new String(BTSUNCOMMISSIONED_IMG_16);
	BTS_MANAGER_APPLICON_16_IMG = new String(BTS_MANAGER_APPLICON_16);
	// BTS_MANAGER_SPLASH_IMG is assigned here, in the middle of the copies. Reading it triggers
	// the whole static block, so the splash path is available only after every image key has been
	// resolved and every earlier copy made.
	BTS_MANAGER_SPLASH_IMG = new String(BTS_MANAGER_SPLASH);
	TRX_FILTER_IMG = new String (TRX_FILTER);
	ADJACENCY_INACTIVE_IMG = new String (ADJACENCY_INACTIVE);
	
	TREICON_IMG = new String (TREICON);
	
	SECTOR_FILTER_IMG = new String(SECTOR_FILTER);
	
	ALARM_HISTORY_ENABLED20_IMG = new String(ALARM_HISTORY_ENABLED20);
	ALARM_HISTORY_PRESSED20_IMG = new String(ALARM_HISTORY_PRESSED20);
	ALARM_HISTORY_ROLLOVER20_IMG = new String(ALARM_HISTORY_ROLLOVER20);
	ALARM_HISTORY_DISABLED20_IMG = new String(ALARM_HISTORY_DISABLED20);
	
	REFRESH_CURRENT_ALARM_LIST_BASIC_20_IMG = new String(REFRESH_CURRENT_ALARM_LIST_BASIC_20);
	REFRESH_CURRENT_ALARM_LIST_PRESSED_20_IMG = new String(REFRESH_CURRENT_ALARM_LIST_PRESSED_20);
	REFRESH_CURRENT_ALARM_LIST_SHADOW_20_IMG = new String(REFRESH_CURRENT_ALARM_LIST_SHADOW_20);
	REFRESH_CURRENT_ALARM_LIST_DISABLED_20_IMG = new String(REFRESH_CURRENT_ALARM_LIST_DISABLED_20);
	//Traffic Images
	TRAFFIC_IMG = new String (TRAFFIC);
	// TRAFFIC_IMG_16 takes TRAFFIC_16, with IMG inserted before the size suffix rather than
	// appended.
	TRAFFIC_IMG_16 = new String (TRAFFIC_16);
	TRAFFIC_IMG_PRESSED = new String (TRAFFIC_PRESSED);
	TRAFFIC_IMG_DISAB = new String (TRAFFIC_DISAB);
	TRAFFIC_EDIT_IMG = new String (TRAFFIC_EDIT);
	TRAFFIC_ERROR_IMG = new String (TRAFFIC_ERROR);
	TRAFFIC_EDIT_ERROR_IMG = new String (TRAFFIC_EDIT_ERROR);

	SEND_IMG = new String (SEND);
	FETCH_IMG = new String (FETCH);
	CONFLICTS_IMG = new String (CONFLICTS);
	
	// Each PPP copy takes the field with the same name plus _PATH. For example, PPP_IMG_PRESSED
	// holds the path resolved for key PPP_PRESSED_IMG.
	PPP_IMG = new String(PPP_IMG_PATH);
	PPP_IMG_PRESSED = new String (PPP_IMG_PRESSED_PATH);
	PPP_IMG_DISAB = new String (PPP_IMG_DISAB_PATH);
	PPP_EDIT_IMG = new String(PPP_EDIT_IMG_PATH);
	PPP_ERROR_IMG = new String(PPP_ERROR_IMG_PATH);
	PPP_EDIT_ERROR_IMG = new String(PPP_EDIT_ERROR_IMG_PATH);
	PPP_GREEN_IMG= new String(PPP_GREEN_IMG_PATH);
	PPP_RED_IMG = new String(PPP_RED_IMG_PATH);
	PPP_YELLOW_IMG = new String(PPP_YELLOW_IMG_PATH);
	PPP_GREY_IMG = new String(PPP_GREY_IMG_PATH);
	PPP_AMBER_IMG = new String(PPP_AMBER_IMG_PATH);
	//PROT
	PPP_PROT_IMG = new String(PPP_PROT_IMG_PATH);
	PPP_PROT_IMG_PRESSED = new String (PPP_PROT_IMG_PRESSED_PATH);
	PPP_PROT_IMG_DISAB = new String (PPP_PROT_IMG_DISAB_PATH);
	PPP_PROT_EDIT_IMG = new String(PPP_PROT_EDIT_IMG_PATH);
	PPP_PROT_ERROR_IMG = new String(PPP_PROT_ERROR_IMG_PATH);
	PPP_PROT_EDIT_ERROR_IMG = new String(PPP_PROT_EDIT_ERROR_IMG_PATH);
	MODIFY_IMG = new String (MODIFY);
	
	ERROR_WHITE_IMG = new String(ERROR_WHITE);
	
	IF_LOOP_IMG = new String (IF_LOOP);
	IF_LOOP_IMG_PRESSED = new String (IF_LOOP_PRESSED);
	IF_LOOP_IMG_DISAB = new String (IF_LOOP_DISAB);
	IF_LOOP_EDIT_IMG = new String (IF_LOOP_EDIT);
	IF_LOOP_ERROR_IMG = new String (IF_LOOP_ERROR);
	IF_LOOP_EDIT_ERROR_IMG = new String (IF_LOOP_EDIT_ERROR);
	// These four severity paths are final, and String is immutable, so they stay fixed for the
	// life of the class. Showing a different severity image takes a change to the key's
	// definition, not an assignment in other code.
	CRITICAL_ALARM_IMG = new String(CRITICAL_ALARM);
	MAJOR_ALARM_IMG = new String(MAJOR_ALARM);	
	MINOR_ALARM_IMG = new String(MINOR_ALARM);
	WARNING_IMG = new String(WARNING);
	TRANSIENT_IMG = new String(TRANSIENT);	
	
	NEW_ENABLED20_IMG=new String (NEW_ENABLED20);
	OPEN_ENABLED20_IMG=new String (OPEN_ENABLED20);
	SAVE_ENABLED20_IMG=new String (SAVE_ENABLED20);
	NODE_LEVEL_IMG=new String (NODE_LEVEL);
	NODE_LEVEL_IMG_PRESSED=new String (NODE_LEVEL_PRESSED);
	NODE_LEVEL_IMG_DISAB=new String (NODE_LEVEL_DISAB);
	//CMP
	CMP_IMG = new String(CMP_IMG_PATH);		
	CMP_IMG_PRESSED = new String(CMP_IMG_PRESSED_PATH);
	CMP_IMG_DISAB = new String(CMP_IMG_DISAB_PATH);	    
	//performance
	//for warning message s
	
	NO_ICON_IMG = new String(NO_ICON); 
	WARNING16_IMG = new String(WARNING16);
	WARNING32_IMG = new String(WARNING32); 
	WARNING_RED_16_IMG = new String(WARNING_RED_16);
	 
	// The performance copies append _IMG to their source names, for example AT_IMG from AT and
	// PERFORMANCE_HEADING_IMG_16 from PERFORMANCE_HEADING_16.
	AT_IMG = new String(AT);	   
	BBE_IMG = new String(BBE);	
	EB_IMG  = new String(EB);
	ES_IMG  = new String(ES);
	PERFORMANCE_HEADING_IMG_16  = new String(PERFORMANCE_HEADING_16);
	PERFORMANCE_HEADING_IMG  = new String(PERFORMANCE_HEADING);
	PERFORMANCE_HEADING_IMG_PRESSED  = new String(PERFORMANCE_HEADING_PRESSED);
	PERFORMANCE_HEADING_IMG_DISAB  = new String(PERFORMANCE_HEADING_DISAB);
	SES_IMG = new String(SES);
	TT_IMG = new String(TT);
	UCWP_IMG = new String(UCWP);
	TPKT_IMG = new String(TPKT);
	RPKT_IMG = new String(RPKT);
	PWPL_IMG = new String(PWPL);
	EPWP_IMG = new String(EPWP);
	LPWP_IMG = new String(LPWP);
	RPWLS_IMG = new String(RPWLS);
	RPIUP_IMG = new String(RPIUP);
	DAG_IMG = new String (DAG);
	DMN_IMG = new String (DMN);
	DMX_IMG = new String (DMX);
	DVA_IMG = new String (DVA);
	DVMN_IMG = new String (DVMN);
	DVMX_IMG = new String (DVMX);
	PPLBS_IMG = new String (PPLBS);
	REP_IMG = new String (REP);
	TEP_IMG = new String (TEP);
	RERP_IMG = new String (RERP);
	ERO_IMG = new String (ERO);
	ETO_IMG = new String (ETO);
	// Q1_IMG_16, Q1_IMG_PRESSED and Q1_IMG_DISAB place IMG before the suffix. Q1_EDIT_IMG and its
	// error siblings are copied further down with IMG at the end.
	Q1_IMG = new String(Q1);
	// Sync_IMG holds the path resolved for key Sync.
	Sync_IMG = new String(Sync);
	Q1_IMG_16 = new String(Q1_16);
	Q1_IMG_PRESSED = new String(Q1_PRESSED);
	Q1_IMG_DISAB= new String(Q1_DISAB);
	
	PIU_PROPERTIES_HEADING_IMG = new String(PIU_PROPERTIES_HEADING);
	PIU_PROPERTIES_HEADING_IMG_PRESSED = new String(PIU_PROPERTIES_HEADING_PRESSED);
	PIU_PROPERTIES_HEADING_IMG_DISAB = new String(PIU_PROPERTIES_HEADING_DISAB);
	
	PROGRESS_INDICATOR_IMG = new String(PROGRESS_INDICATOR);
	PROGRESS_STOPPED_INDICATOR_IMG = new String(PROGRESS_STOPPED_INDICATOR);
	STOP_ENABLED_IMG = new String(STOP_ENABLED);
	
	LIF_IMG = new String(LIF);
	LIF_IMG_16 = new String(LIF_16);
	LIF_IMG_PRESSED = new String(LIF_PRESSED);
	LIF_IMG_DISAB = new String(LIF_DISAB);
	LIF_EDIT_IMG = new String(LIF_EDIT);
	LIF_ERROR_IMG = new String(LIF_ERROR);
	LIF_EDIT_ERROR_IMG = new String(LIF_EDIT_ERROR);
	
	SYNCHRONIZATION_IMG = new String(SYNCHRONIZATION);
	SYNCHRONIZATION_IMG_PRESSED = new String(SYNCHRONIZATION_PRESSED);
	SYNCHRONIZATION_IMG_DISAB = new String(SYNCHRONIZATION_DISAB);
	SYNCHRONIZATION_EDIT_IMG = new String(SYNCHRONIZATION_EDIT);
	SYNCHRONIZATION_ERROR_IMG = new String(SYNCHRONIZATION_ERROR);
	SYNCHRONIZATION_EDIT_ERROR_IMG = new String(SYNCHRONIZATION_EDIT_ERROR);
	
	TRANSMISSION_VIEW_IMG = new String(TRANSMISSION_VIEW);
	// BATCH_UPLOAD_VIEW_IMG copies BATCH_UPLOAD_IMG_VIEW, so IMG moves from the middle of the name
	// to the end.
	BATCH_UPLOAD_VIEW_IMG = new String(BATCH_UPLOAD_IMG_VIEW);
	
	ABIS_PROTECTION_IMG = new String(ABIS_PROTECTION);
	ABIS_PROTECTION_EDIT_IMG = new String(ABIS_PROTECTION_EDIT);
	ABIS_PROTECTION_ERROR_IMG = new String(ABIS_PROTECTION_ERROR);
	ABIS_PROTECTION_EDIT_ERROR_IMG = new String(ABIS_PROTECTION_EDIT_ERROR);
	
	NEW_ROLLOVER_IMG = new String(NEW_ROLLOVER);
	OPEN_ROLLOVER_IMG = new String(OPEN_ROLLOVER);
	
	CONFIGURING_WHITE_IMG = new String(CONFIGURING_WHITE);
	SUPERVISORY_WHITE_IMG = new String(SUPERVISORY_WHITE);	
	
	ANTENNA_IMG = new String(ANTENNA);
	ANT_PORT_IMG = new String(ANT_PORT);
	
	STANDINGCABLE_IMG = new String(STANDINGCABLE);
	CONNECTORCABLE_IMG = new String(CONNECTORCABLE);
	// CONNECTORCABLEPORT1_IMG through CONNECTORCABLEPORT13_IMG each take the field with the same
	// port number, in ascending order here even though the lookups were not.
	CONNECTORCABLEPORT1_IMG = new String(CONNECTORCABLEPORT1);
	CONNECTORCABLEPORT2_IMG = new String(CONNECTORCABLEPORT2);
	CONNECTORCABLEPORT3_IMG = new String(CONNECTORCABLEPORT3);
	CONNECTORCABLEPORT4_IMG = new String(CONNECTORCABLEPORT4);
	CONNECTORCABLEPORT5_IMG = new String(CONNECTORCABLEPORT5);
	CONNECTORCABLEPORT6_IMG = new String(CONNECTORCABLEPORT6);
	CONNECTORCABLEPORT7_IMG = new String(CONNECTORCABLEPORT7);
	CONNECTORCABLEPORT8_IMG = new String(CONNECTORCABLEPORT8);
	CONNECTORCABLEPORT9_IMG = new String(CONNECTORCABLEPORT9);
	CONNECTORCABLEPORT10_IMG = new String(CONNECTORCABLEPORT10);
	CONNECTORCABLEPORT11_IMG = new String(CONNECTORCABLEPORT11);
	CONNECTORCABLEPORT12_IMG = new String(CONNECTORCABLEPORT12);
	CONNECTORCABLEPORT13_IMG = new String(CONNECTORCABLEPORT13);
	
	EAC_IMG = new String(EAC);	
	POWERPORT_IMG = new String(POWERPORT);	
	LMP_IMG = new String(LMP);
	ETHERNET_IMG = new String(ETHERNET);
	TRSCON_IMG = new String(TRSCON);
	RX_IMG = new String(RX);
	TX_IMG = new String(TX);
	WBC_IMG = new String(WBC);
	TX_PORT_IMG = new String(TX_PORT);
	RXM_PORT_IMG = new String(RXM_PORT);
	
	LED_GREEN_LARGE_IMG = new String(LED_GREEN_LARGE);
	LED_BLINKING_GREEN_LARGE_IMG = new String(LED_BLINKING_GREEN_LARGE);
	LED_YELLOW_LARGE_IMG = new String(LED_YELLOW_LARGE);
	
	BCF_IMG = new String(BCF);
	BCF_WAIT_LAPD_IMG = new String(BCF_WAIT_LAPD);
	BCF_CONFIGURING_IMG = new String(BCF_CONFIGURING);
	BCF_SW_LOADING_IMG = new String(BCF_SW_LOADING);
	BCF_COMMISSIONING_IMG = new String(BCF_COMMISSIONING);
	BCF_AUTO_DETECTING_IMG = new String(BCF_AUTO_DETECTING);
	BCF_UNKNOWN_IMG = new String(BCF_UNKNOWN);	
	
	SECTOR_IMG = new String(SECTOR);
	
	TRX_IMG = new String(TRX);
	TRX_LAPD_IMG = new String(TRX_LAPD);
	TRX_CONFIGURING_IMG = new String(TRX_CONFIGURING);
	TRX_SW_LOADING_IMG = new String(TRX_SW_LOADING);
	TRX_SYS_INFO_IMG = new String(TRX_SYS_INFO);
	TRX_UNKNOWN_IMG = new String(TRX_UNKNOWN);
	

	// HIGHLIGHT_IMG, RESET_BTS_IMG and LOCK_CELL_IMG copy fields of the same name without the
	// suffix.
	HIGHLIGHT_IMG  = new String(HIGHLIGHT);
	RESET_BTS_IMG  = new String(RESET_BTS);
	LOCK_CELL_IMG  = new String(LOCK_CELL);
	BLOCK_IMG_ME = new String(BLOCK_ME);
	UNLOCK_CELL_IMG = new String(UNLOCK_CELL);
	// WARN_IMG takes its path from WARN_ICON_IMG. This differs from BLOCK_IMG_ME just above, which
	// places IMG between the two words of its source BLOCK_ME.
	WARN_IMG = new String(WARN_ICON_IMG);
	RTC_TUNE_IMG = new String(RTC_TUNE);
	EW_TEMPLATE_IMG = new String(EW_TEMPLATE);
	PLACEHOLDER_32_IMG = new String(PLACEHOLDER_32);
	EXPAND_IMG=new String(EXPAND);
	COLLAPSE_IMG=new String(COLLAPSE);
	HELP_ENABLED20_IMG=new String(HELP_ENABLED20);
	HELP_PRESSED20_IMG=new String(HELP_PRESSED20);
	HELP_ROLLOVER20_IMG=new String(HELP_ROLLOVER20);
	PROGRESS_CURRENT_IMG = new String(PROGRESS_CURRENT);  
	
	CRITICAL_ALARM_CANCELLED_IMG = new String(CRITICAL_ALARM_CANCELLED);
	MAJOR_ALARM_CANCELLED_IMG = new String(MAJOR_ALARM_CANCELLED);	
	MINOR_ALARM_CANCELLED_IMG = new String(MINOR_ALARM_CANCELLED);
	WARNING_CANCELLED_IMG = new String(WARNING_CANCELLED);
	
	// LOGO_11PIX_67X11_V4_TRANS_IMG copies the field and key of the same name without the suffix.
	LOGO_11PIX_67X11_V4_TRANS_IMG = new String(LOGO_11PIX_67X11_V4_TRANS);
	LOOP_EQUIPMENT_IMG  = new String(LOOP_EQUIPMENT);
	LOOP_INTERFACE_IMG  = new String(LOOP_INTERFACE);
	LOOP_PAYLOAD_IMG  = new String(LOOP_PAYLOAD);
	DOWN_IMG = new String(DOWN);
	TOP_IMG = new String(TOP);
	LEFT_IMG  = new String(LEFT);	
	RIGHT_IMG  = new String(RIGHT);
	
	COMM_RIGHT_IMG  = new String(COMM_RIGHT);
	LEFT_BASIC_IMG  = new String(LEFT_BASIC);	
	RIGHT_BASIC_IMG  = new String(RIGHT_BASIC);
	// RIGHTBASIC16IMG, LEFTBASIC16IMG, PAGESETUPIMG and FAVORITEIMG append IMG with no underscore,
	// unlike the names around them.
	RIGHTBASIC16IMG = new String(RIGHTBASIC16);
	LEFTBASIC16IMG = new String(LEFTBASIC16);
	PAGESETUPIMG = new String(PAGESETUP);
	FAVORITEIMG = new String(FAVORITE);
	PROGRESS_FAIL_IMG = new String(PROGRESS_FAIL);		
	ERROR_SMALL_IMG = new String(ERROR_SMALL);
	ANTENNA_ROD_IMG = new String(ANTENNA_ROD);
	// RX_PORT_IMG copies RX_PORT_IMGAGE, the field filled from the key RX_PORT_IMG.
	RX_PORT_IMG  = new String(RX_PORT_IMGAGE);
	PROGRESS_COMPLETED_IMG = new String(PROGRESS_COMPLETED);
	PROGRESS_ONGOING_IMG  = new String(PROGRESS_ONGOING);
	PROGRESS_NOT_STARTED_IMG =  new String(PROGRESS_NOT_STARTED);
	PDHFRAME_THATCHED_IMG =  new String(PDHFRAME_THATCHED);
	
	PDU_USER_CTRL_IMG = new String(PDU_USER_CTRL);
	PDU_BTS_CTRL_IMG = new String(PDU_BTS_CTRL);
	PDU_STATE_ON_IMG = new String(PDU_STATE_ON);
	PDU_STATE_OFF_IMG = new String(PDU_STATE_OFF);
	PDU_STATE_UNKNOWN_IMG = new String(PDU_STATE_UNKNOWN);
	PDU_STATE_INDETERMINATE_IMG = new String(PDU_STATE_INDETERMINATE);
	VOLTAGE_OUTAGE_IMG = new String(VOLTAGE_OUTAGE);
	PDU_WAITING_IMG = new String(PDU_WAITING);
	
	TRS_LICENSING_IMG = new String(TRS_LICENSING);
	LICENCE_WARNING_IMG = new String(LICENCE_WARNING);
	
	BSC_ABIS_MAPPING_IMG = new String(BSC_ABIS_MAPPING);
	BSC_ABIS_MAPPING_PRESSED_IMG = new String(BSC_ABIS_MAPPING_PRESSED);
	
	FIRST_CONFLICT_IMG = new String(FIRST_CONFLICT);
	PREVIOUS_CONFLICT_IMG = new String(PREVIOUS_CONFLICT);
	NEXT_CONFLICT_IMG = new String(NEXT_CONFLICT);
	LAST_CONFLICT_IMG = new String(LAST_CONFLICT);
	ARROW_MAP_IMG = new String(ARROW_MAP);
	
	OMUSIG_IMG = new String(OMUSIG);
	TRXSIG_IMG = new String(TRXSIG);
	TRXSIG_ON_TCH_IMG = new String(TRXSIG_ON_TCH);
	EDAP_IMG = new String(EDAP);
	CSDAP_IMG = new String(CSDAP);
	
	E2EDELAY_IMG = new String(E2EDELAY);
	CROSSCONN_IMG = new String(CROSSCONN);
	
	CROSS_CONN_IMG = new String(CROSS_CONN);
	CROSS_CONN_EDIT_IMG = new String(CROSS_CONN_EDIT);
	CROSS_CONN_ERROR_IMG = new String(CROSS_CONN_ERROR);
	CROSS_CONN_EDIT_ERROR_IMG = new String(CROSS_CONN_EDIT_ERROR);
	
	FREE_IMG = new String(FREE);
	UNAVAILABLE_IMG = new String(UNAVAILABLE);
	OUT_OF_MAP_IMG = new String(OUT_OF_MAP);
	EOC_IMG = new String(EOC);
	TCH_IMG = new String(TCH);
	
	FIRST_CONFLICT_DISABLED_IMG = new String(FIRST_CONFLICT_DISABLED);
	PREVIOUS_CONFLICT_DISABLED_IMG = new String(PREVIOUS_CONFLICT_DISABLED);
	NEXT_CONFLICT_DISABLED_IMG = new String(NEXT_CONFLICT_DISABLED);
	LAST_CONFLICT_DISABLED_IMG = new String(LAST_CONFLICT_DISABLED);
	
	PW_UP_IMG = new String(PW_UP);
	PW_NOT_UP_IMG = new String(PW_NOT_UP);
	OUT_OF_USE_IMG = new String(OUT_OF_USE);
	// UNNKOWN_STATUS_IMG receives the path of UNKNOWN_STATUS. The two names are spelled
	// differently, so a search for one does not find the other.
	UNNKOWN_STATUS_IMG = new String(UNKNOWN_STATUS);
	
	// The PWE physical pressed and disabled copies place IMG before the state, while the edit and
	// error copies place it last.
	PWE_PHYSICAL_IMG = new String(PWE_PHYSICAL);
	PWE_PHYSICAL_IMG_PRESSED = new String(PWE_PHYSICAL_PRESSED);
	PWE_PHYSICAL_IMG_DISAB = new String(PWE_PHYSICAL_DISAB);
	PWE_PHYSICAL_EDIT_IMG = new String(PWE_PHYSICAL_EDIT);
	PWE_PHYSICAL_ERROR_IMG = new String(PWE_PHYSICAL_ERROR);
	PWE_PHYSICAL_EDIT_ERROR_IMG = new String(PWE_PHYSICAL_EDIT_ERROR);
	
	PWE_TUNNEL_IMG = new String(PWE_TUNNEL);
	PWE_TUNNEL_IMG_PRESSED = new String(PWE_TUNNEL_PRESSED);
	PWE_TUNNEL_IMG_DISAB = new String(PWE_TUNNEL_DISAB);
	PWE_TUNNEL_EDIT_IMG = new String(PWE_TUNNEL_EDIT);
	PWE_TUNNEL_ERROR_IMG = new String(PWE_TUNNEL_ERROR);
	PWE_TUNNEL_EDIT_ERROR_IMG = new String(PWE_TUNNEL_EDIT_ERROR);
	
	MPLANE_SETTINGS_IMG = new String(MPLANE_SETTINGS);
	MPLANE_SETTINGS_PRESSED_IMG = new String(MPLANE_SETTINGS_PRESSED);
	MPLANE_SETTINGS_DISAB_IMG = new String(MPLANE_SETTINGS_DISAB);
	MPLANE_SETTINGS_EDIT_IMG = new String(MPLANE_SETTINGS_EDIT);
	MPLANE_SETTINGS_ERROR_IMG = new String(MPLANE_SETTINGS_ERROR);
	MPLANE_SETTINGS_EDIT_ERROR_IMG = new String(MPLANE_SETTINGS_EDIT_ERROR);
	
	RINGINFO_SETTINGS_IMG = new String(RINGINFO_SETTINGS);
	RINGINFO_SETTINGS_PRESSED_IMG = new String(RINGINFO_SETTINGS_PRESSED);
	RINGINFO_SETTINGS_DISAB_IMG = new String(RINGINFO_SETTINGS_DISAB);
	RINGINFO_SETTINGS_EDIT_IMG = new String(RINGINFO_SETTINGS_EDIT);
	RINGINFO_SETTINGS_ERROR_IMG = new String(RINGINFO_SETTINGS_ERROR);
	RINGINFO_SETTINGS_EDIT_ERROR_IMG = new String(RINGINFO_SETTINGS_EDIT_ERROR);
	
	ETHERNET_OAM_SETTINGS_IMG = new String(ETHERNET_OAM_SETTINGS);
	ETHERNET_OAM_SETTINGS_PRESSED_IMG = new String(ETHERNET_OAM_SETTINGS_PRESSED);
	ETHERNET_OAM_SETTINGS_DISAB_IMG = new String(ETHERNET_OAM_SETTINGS_DISAB);
	ETHERNET_OAM_SETTINGS_EDIT_IMG = new String(ETHERNET_OAM_SETTINGS_EDIT);
	ETHERNET_OAM_SETTINGS_ERROR_IMG = new String(ETHERNET_OAM_SETTINGS_ERROR);
	ETHERNET_OAM_SETTINGS_EDIT_ERROR_IMG = new String(ETHERNET_OAM_SETTINGS_EDIT_ERROR);
	
	MANDATORY_SPANNED_IMG = new String(MANDATORY_SPANNED);
	// MANDATORY_SPANNED_IMG and MANDATORY_UNSPANNED_IMG copy their sources directly. Each one
	// needs its key resolved in the try block.
	MANDATORY_UNSPANNED_IMG = new String(MANDATORY_UNSPANNED);
	
	LMP_SETTINGS_IMG = new String(LMP_SETTINGS);
	LMP_SETTINGS_PRESSED_IMG = new String(LMP_SETTINGS_PRESSED);
	LMP_SETTINGS_DISAB_IMG = new String(LMP_SETTINGS_DISAB);
	LMP_SETTINGS_EDIT_IMG = new String(LMP_SETTINGS_EDIT);
	LMP_SETTINGS_ERROR_IMG = new String(LMP_SETTINGS_ERROR);
	LMP_SETTINGS_EDIT_ERROR_IMG = new String(LMP_SETTINGS_EDIT_ERROR);
	
	RING_PROTECTION_SETTINGS_IMG = new String(RING_PROTECTION_SETTINGS);
	RING_PROTECTION_SETTINGS_PRESSED_IMG = new String(RING_PROTECTION_SETTINGS_PRESSED);
	RING_PROTECTION_SETTINGS_DISAB_IMG = new String(RING_PROTECTION_SETTINGS_DISAB);
	RING_PROTECTION_SETTINGS_EDIT_IMG = new String(RING_PROTECTION_SETTINGS_EDIT);
	RING_PROTECTION_SETTINGS_ERROR_IMG = new String(RING_PROTECTION_SETTINGS_ERROR);
	RING_PROTECTION_SETTINGS_EDIT_ERROR_IMG = new String(RING_PROTECTION_SETTINGS_EDIT_ERROR);
	
	// PA_SECURITY_IMG_PRESSED and PA_SECURITY_IMG_DISAB place IMG before the state, while the
	// MPLANE and RINGINFO groups above put the state first.
	PA_SECURITY_IMG = new String(PA_SECURITY);
	PA_SECURITY_IMG_PRESSED = new String(PA_SECURITY_PRESSED);
	PA_SECURITY_IMG_DISAB = new String(PA_SECURITY_DISAB);
	PA_SECURITY_EDIT_IMG = new String(PA_SECURITY_EDIT);
	PA_SECURITY_ERROR_IMG = new String(PA_SECURITY_ERROR);
	PA_SECURITY_EDIT_ERROR_IMG = new String(PA_SECURITY_EDIT_ERROR);
	
	CUPLANE_SETTINGS_IMG = new String(CUPLANE_SETTINGS);
	CUPLANE_SETTINGS_PRESSED_IMG = new String(CUPLANE_SETTINGS_PRESSED);
	CUPLANE_SETTINGS_DISAB_IMG = new String(CUPLANE_SETTINGS_DISAB);
	
	PATRANSPORT_SETTINGS_IMG = new String(PATRANSPORT_SETTINGS);
	PATRANSPORT_SETTINGS_PRESSED_IMG = new String(PATRANSPORT_SETTINGS_PRESSED);
	PATRANSPORT_SETTINGS_DISAB_IMG = new String(PATRANSPORT_SETTINGS_DISAB);
	PATRANSPORT_SETTINGS_EDIT_IMG = new String(PATRANSPORT_SETTINGS_EDIT);
	PATRANSPORT_SETTINGS_ERROR_IMG = new String(PATRANSPORT_SETTINGS_ERROR);
	PATRANSPORT_SETTINGS_EDIT_ERROR_IMG = new String(PATRANSPORT_SETTINGS_EDIT_ERROR);
	
	PACKETABIS_PHYSICAL_SETTINGS_IMG = new String(PACKETABIS_PHYSICAL_SETTINGS);
	// PACKETABIS_PHYSICAL_PRESSED_IMG omits SETTINGS, although its source and its sibling copies
	// include it.
	PACKETABIS_PHYSICAL_PRESSED_IMG = new String(PACKETABIS_PHYSICAL_SETTINGS_PRESSED);
	PACKETABIS_PHYSICAL_SETTINGS_DISAB_IMG= new String(PACKETABIS_PHYSICAL_SETTINGS_DISAB);
	PACKETABIS_PHYSICAL_SETTINGS_EDIT_IMG = new String(PACKETABIS_PHYSICAL_SETTINGS_EDIT);
	PACKETABIS_PHYSICAL_SETTINGS_ERROR_IMG = new String(PACKETABIS_PHYSICAL_SETTINGS_ERROR);
	PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR_IMG = new String(PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR);
	
	PROTOCOL_SETTINGS_IMG = new String(PROTOCOL_SETTINGS);
	PROTOCOL_SETTINGS_PRESSED_IMG = new String(PROTOCOL_SETTINGS_PRESSED);
	PROTOCOL_SETTINGS_DISAB_IMG = new String(PROTOCOL_SETTINGS_DISAB);
	
	SSE_PLANE_IMG = new String(SSE_PLANE);
	// SSE_DISABLE_IMG omits PLANE, although its source is SSE_PLANE_DISABLE.
	SSE_DISABLE_IMG = new String(SSE_PLANE_DISABLE);
	IP_ROUTING_IMG = new String(IP_ROUTING);
	IP_ROUTING_IMG_DISAB = new String(IP_ROUTING_DISAB);
	
	// The IP routing copies put IMG before the state (IP_ROUTING_IMG_EDIT), while most other
	// groups put it last (PWE_TUNNEL_EDIT_IMG). Check the exact name when adding a sibling.
	IP_ROUTING_IMG_EDIT = new String(IP_ROUTING_EDIT);
	IP_ROUTING_IMG_ERROR = new String(IP_ROUTING_ERROR);
	IP_ROUTING_IMG_EDIT_AND_ERROR = new String(IP_ROUTING_EDIT_AND_ERROR);
	
	// These Q1 edit and error copies run well after the other Q1 copies. Their sources were
	// resolved with the rest of the Q1 group in the try block.
	Q1_EDIT_IMG = new String(Q1_EDIT);
	Q1_ERROR_IMG = new String(Q1_ERROR);
	Q1_EDIT_ERROR_IMG = new String(Q1_EDIT_ERROR);
	
	PSEUDO_WIRE_IMG = new String(PSEUDO_WIRE);
	PSEUDO_WIRE_IMG_PRESSED = new String(PSEUDO_WIRE_PRESSED);
	PSEUDO_WIRE_IMG_DISAB = new String(PSEUDO_WIRE_DISAB);
	PSEUDO_WIRE_EDIT_IMG = new String(PSEUDO_WIRE_EDIT);
	PSEUDO_WIRE_ERROR_IMG = new String(PSEUDO_WIRE_ERROR);
	PSEUDO_WIRE_EDIT_ERROR_IMG = new String(PSEUDO_WIRE_EDIT_ERROR);
	
	ARP_REQUEST_IMG = new String(ARP_REQUEST);
	ARP_REQUEST_IMG_PRESSED = new String(ARP_REQUEST_PRESSED);
	ARP_REQUEST_IMG_DISAB = new String(ARP_REQUEST_DISAB);
	
	INACTIVE_IMG = new String(INACTIVE);
	TRACKING_IMG = new String(TRACKING);
	ACQUISITION_IMG = new String(ACQUISITION);
	HOLDOVER_IMG = new String(HOLDOVER);
	FREERUN_IMG = new String(FREERUN);
	
	ARROW_MAP_DISABLE_IMG = new String(ARROW_MAP_DISABLE);
	
	INGRESS_LEGEND_IMG = new String(INGRESS_LEGEND);
	EGRESS_LEGEND_IMG = new String(EGRESS_LEGEND);
	
	INGRESS_MONITORING_IMG = new String(INGRESS_MONITORING);
	EGRESS_MONITORING_IMG = new String(EGRESS_MONITORING);
	INGRESS_EGRESS_MONITORING_IMG = new String(INGRESS_EGRESS_MONITORING);
	
	COMMISSIONING_PROGRESS_ONGOING_IMG = new String(COMMISSIONING_PROGRESS_ONGOING);
	
	TDM_PHYSICAL_IMG = new String(TDM_PHYSICAL);
	TDM_PHYSICAL_PRESSED_IMG = new String(TDM_PHYSICAL_PRESSED);
	TDM_PHYSICAL_DISAB_IMG = new String(TDM_PHYSICAL_DISAB);
	TDM_PHYSICAL_EDIT_IMG = new String(TDM_PHYSICAL_EDIT);
	TDM_PHYSICAL_ERROR_IMG = new String(TDM_PHYSICAL_ERROR);
	TDM_PHYSICAL_EDIT_ERROR_IMG = new String(TDM_PHYSICAL_EDIT_ERROR);

	// ETHERNET_MONITORIING keeps that spelling in the key, the field and every copy. Searching for
	// the usual spelling finds none of them.
	ETHERNET_MONITORIING_IMG = new String(ETHERNET_MONITORIING);
	ETHERNET_MONITORIING_PRESSED_IMG = new String(ETHERNET_MONITORIING_PRESSED);
	ETHERNET_MONITORIING_DISAB_IMG= new String(ETHERNET_MONITORIING_DISAB);
	ETHERNET_MONITORIING_EDIT_IMG = new String(ETHERNET_MONITORIING_EDIT);
	ETHERNET_MONITORIING_ERROR_IMG = new String(ETHERNET_MONITORIING_ERROR);
	ETHERNET_MONITORIING_EDIT_ERROR_IMG = new String(ETHERNET_MONITORIING_EDIT_ERROR);
	
	// These four copies set only the starting values of non-final fields. A later assignment
	// elsewhere replaces the public reference but leaves the private sources untouched, and this
	// class keeps no public copy of the original path.
	ACTUAL_SIZE_IMG = new String(ACTUAL_SIZE);
	FIT_TO_SCREEN_IMG = new String(FIT_TO_SCREEN);
	ZOOM_IN_IMG = new String(ZOOM_IN);
	// ZOOM_OUI_IMG copies ZOOM_OUI, which is resolved from the key ZOOM_OUI. All three names use
	// this spelling.
	ZOOM_OUI_IMG = new String(ZOOM_OUI);
	
	CONFIGURED_IN_USE_IMG = new String(CONFIGURED_IN_USE);
	CONFIGURED_NOT_IN_USE_IMG = new String(CONFIGURED_NOT_IN_USE);
	
	INCOMPLETE_EAC_IMG = new String(INCOMPLETE_EAC);
	// COMPLETE_EAC_IMG and INCOMPLETE_EAC_IMG come from separate keys, so the two states can show
	// different images.
	COMPLETE_EAC_IMG = new String(COMPLETE_EAC);
	
	// All three copies have equal contents, because their sources were resolved from the single
	// key LCPIPCPOPTIONS_IMG.
	LCPIPCPOPTIONS_IMG = new String(LCPIPCPOPTIONS_PATH);
	LCPIPCPOPTIONS_PRESSED_IMG = new String(LCPIPCPOPTIONS_PRESSED_PATH);
	LCPIPCPOPTIONS_DISAB_IMG = new String(LCPIPCPOPTIONS_DISAB_PATH);
	
	PPP_CONFIG_IMG = new String(PPP_CONFIG);
	PPP_CONFIG_PRESSED_IMG = new String(PPP_CONFIG_PRESSED);
	PPP_CONFIG_DISAB_IMG = new String(PPP_CONFIG_DISAB);
	PPP_CONFIG_EDIT_IMG = new String(PPP_CONFIG_EDIT);
	PPP_CONFIG_ERROR_IMG = new String(PPP_CONFIG_ERROR);
	PPP_CONFIG_EDIT_ERROR_IMG = new String(PPP_CONFIG_EDIT_ERROR);
	
	QOS_AWARE_ETHERNET_SWITCH_IMG = new String(QOS_AWARE_ETHERNET_SWITCH);
	QOS_AWARE_ETHERNET_SWITCH_PRESSED_IMG = new String(QOS_AWARE_ETHERNET_SWITCH_PRESSED);
	QOS_AWARE_ETHERNET_SWITCH_DISAB_IMG = new String(QOS_AWARE_ETHERNET_SWITCH_DISAB);
	QOS_AWARE_ETHERNET_SWITCH_EDIT_IMG = new String(QOS_AWARE_ETHERNET_SWITCH_EDIT);
	QOS_AWARE_ETHERNET_SWITCH_ERROR_IMG = new String(QOS_AWARE_ETHERNET_SWITCH_ERROR);
	QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR_IMG = new String(QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR);
	
	// These copies have the same contents as PROGRESS_INDICATOR_IMG and
	// PROGRESS_STOPPED_INDICATOR_IMG, because their sources come from the same keys.
	ETHERNET_OAM_PROGRESS_IMG = new String(ETHERNET_OAM_PROGRESS);
	ETHERNET_OAM_PROGRESS_STOPPED_IMG = new String(ETHERNET_OAM_PROGRESS_STOPPED);
	BTS_PERFORMANCE_IMG = new String(BTS_PERFORMANCE);
	LOGO_NOKIA_TRANS_IMG = new String(LOGO_NOKIA_TRANS);
	DEFAULT_GRAPH_PERFORMANCE_REPORT = new String(DEFAULT_GRAPH_PERFORMANCE_REPORT_CON);
	// This is the last statement of the static block. When it completes, class initialization
	// ends. Threads that were blocked waiting for ImagesPath to finish initializing then continue,
	// and they see every field assigned here without further synchronization.
	SAVE_DISABLED = new String(SAVEDISABLED20_CON);
	}


}
