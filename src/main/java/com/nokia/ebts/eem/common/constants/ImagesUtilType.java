/*
 * Maps a fixed set of typed image identifiers, each wrapping one key string, to image paths
 * through ImagesUtil. Every constant is created once while the class initializes. The only
 * constructor is private, so the set cannot grow at run time and callers can compare identifiers
 * with == rather than by string. getKey exposes the wrapped string, while getImagesPath passes the
 * instance itself to ImagesUtil.getImagePath and returns the path it yields. A failed lookup is
 * logged as fatal and rethrown as an unchecked RuntimeException, so no caller has to handle the
 * checked EMException.
 */
package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ImagesUtil;

/**
 * A hand-written constant class rather than a Java enum. It has no values() list, no ordinal, no
 * switch support and no way to get from a key string back to an instance, so code that needs to
 * iterate, persist or parse identifiers must keep its own table. equals, hashCode and toString
 * come from Object. Two distinct instances are therefore never equal even when their keys match,
 * and printing an instance shows the default object text rather than the key, so logging should
 * use getKey.
 */
public class ImagesUtilType {

    /**
     * Each field is static final, so its reference is fixed once class initialization finishes,
     * and each declaration builds its own new instance. Declaration order has no effect on
     * behaviour, because no initializer here reads another constant and no registry collects them.
     */
    public static final ImagesUtilType SNAPSHOT_NORMAL = new ImagesUtilType("SNAPSHOT_NORMAL");
    /**
     * HELP_ENABLED20, declared further down, is a different object with a different key. Choosing
     * one field or the other changes what ImagesUtil is asked for, not just the spelling.
     */
    public static final ImagesUtilType HELPENABLED20 = new ImagesUtilType("HELPENABLED20");
    public static final ImagesUtilType SUPERVISORY = new ImagesUtilType("SUPERVISORY");
    public static final ImagesUtilType ERROR = new ImagesUtilType("ERROR");
    public static final ImagesUtilType CONNECTENABLED20 = new ImagesUtilType("CONNECTENABLED20");
    /**
     * SAVE_ENABLED20, declared later next to NEW_ENABLED20, is a separate instance with its own
     * key. Replacing one with the other is not a no-op.
     */
    public static final ImagesUtilType SAVEENABLED20 = new ImagesUtilType("SAVEENABLED20");
    public static final ImagesUtilType SAVEALL = new ImagesUtilType("SAVEALL");
    /**
     * REMOTE_CONN_ENABLED and REMOTE_CONN_DISABLED, a few lines down, are a second, independent
     * enabled/disabled pair with different keys. Nothing here links the two pairs.
     */
    public static final ImagesUtilType REMOTECONNECTENABLED20 = new ImagesUtilType("REMOTECONNECTENABLED20");
    public static final ImagesUtilType REMOTECONNECTDISABLED20 = new ImagesUtilType("REMOTECONNECTDISABLED20");
    public static final ImagesUtilType INFO = new ImagesUtilType("INFO");
    public static final ImagesUtilType ROTATE = new ImagesUtilType("ROTATE");
    public static final ImagesUtilType REMOTE_CONN_ENABLED = new ImagesUtilType("REMOTE_CONN_ENABLED");
    public static final ImagesUtilType REMOTE_CONN_DISABLED = new ImagesUtilType("REMOTE_CONN_DISABLED");
    /**
     * The six CCBANK_ constants share only a name prefix. No grouping structure exists, so adding
     * one means adding a field here and an image definition, which the fatal message in
     * getImagesPath asks to find in ImagesPath.xml.
     */
    public static final ImagesUtilType CCBANK_HEADER_CON = new ImagesUtilType("CCBANK_HEADER_CON");
    public static final ImagesUtilType CCBANK_ACTIVATE = new ImagesUtilType("CCBANK_ACTIVATE");
    public static final ImagesUtilType CCBANK_COPY_BANK = new ImagesUtilType("CCBANK_COPY_BANK");
    public static final ImagesUtilType CCBANK_SEND = new ImagesUtilType("CCBANK_SEND");
    public static final ImagesUtilType CCBANK_FETCH = new ImagesUtilType("CCBANK_FETCH");
    public static final ImagesUtilType CCBANK_INFO = new ImagesUtilType("CCBANK_INFO");
    /**
     * PROGRESS_NOT_STARTED, PROGRESS_ONGOING, PROGRESS_COMPLETED, PROGRESS_STOPPED_INDICATOR and
     * PROGRESS_CURRENT further down are more independent instances. They are not aliases of these
     * four, even where the names read alike.
     */
    public static final ImagesUtilType PROGRESS_SKIPPED = new ImagesUtilType("PROGRESS_SKIPPED");
    public static final ImagesUtilType PROGRESS_DONE = new ImagesUtilType("PROGRESS_DONE");
    public static final ImagesUtilType PROGRESS_FAIL = new ImagesUtilType("PROGRESS_FAIL");
    public static final ImagesUtilType PROGRESS_UPCOMING = new ImagesUtilType("PROGRESS_UPCOMING");
    public static final ImagesUtilType FINISH16 = new ImagesUtilType("FINISH16");
    public static final ImagesUtilType DELETE_NORMAL = new ImagesUtilType("DELETE_NORMAL");
    public static final ImagesUtilType UNDO_NORMAL = new ImagesUtilType("UNDO_NORMAL");
    /**
     * Each delete and undo action has a _NORMAL and a _DISABLED instance. A caller that toggles a
     * control's enabled state must pick the other field itself, because no method here maps one
     * variant to its partner.
     */
    public static final ImagesUtilType DELETE_TUNNELID_DISABLED = new ImagesUtilType("DELETE_TUNNELID_DISABLED");
    public static final ImagesUtilType DELETE_TUNNELID_NORMAL = new ImagesUtilType("DELETE_TUNNELID_NORMAL");
    public static final ImagesUtilType UNDO_TUNNELID_DISABLED = new ImagesUtilType("UNDO_TUNNELID_DISABLED");
    public static final ImagesUtilType UNDO_TUNNELID_NORMAL = new ImagesUtilType("UNDO_TUNNELID_NORMAL");
    /**
     * Split over two lines only for width. The key is still a single literal equal to the field
     * name.
     */
    public static final ImagesUtilType CIRCUIT_SWITCHED_NETWORK = new ImagesUtilType(
            "CIRCUIT_SWITCHED_NETWORK");
    public static final ImagesUtilType PACKET_SWITCHED_NETWORK = new ImagesUtilType(
            "PACKET_SWITCHED_NETWORK");
    /**
     * PARTIAL_SUCCESS and STATE_UNKNOWN are plain identifiers with no tie to the PROGRESS_ group
     * above. Any status-to-image mapping lives in the calling code.
     */
    public static final ImagesUtilType PARTIAL_SUCCESS = new ImagesUtilType("PARTIAL_SUCCESS");
    public static final ImagesUtilType STATE_UNKNOWN = new ImagesUtilType("STATE_UNKNOWN");
    /**
     * The OFF and ON pair is two unrelated objects. Code that shows a two-state flag selects one
     * of them with its own condition, and no boolean-to-constant helper exists.
     */
    public static final ImagesUtilType EAC_STATE_OFF = new ImagesUtilType("EAC_STATE_OFF");
    public static final ImagesUtilType EAC_STATE_ON = new ImagesUtilType("EAC_STATE_ON");
    public static final ImagesUtilType EAC_INFORM = new ImagesUtilType("EAC_INFORM");
    public static final ImagesUtilType DISCONNECT_SHADOW20_CON = new ImagesUtilType(
            "DISCONNECT_SHADOW20_CON");
    public static final ImagesUtilType COLLAPSE_ALL_ENABLED_CON = new ImagesUtilType(
            "COLLAPSE_ALL_ENABLED_CON");
    public static final ImagesUtilType SIR_SUBLEVEL = new ImagesUtilType("SIR_SUBLEVEL");
    /**
     * The field name and key are identical, spelling included. IP_ROUTING_EDIT, declared later, is
     * a separate instance, so a text search for one will not find the other.
     */
    public static final ImagesUtilType IPROUING_EDIT = new ImagesUtilType("IPROUING_EDIT");
    public static final ImagesUtilType TESTS_TITLE_IMG = new ImagesUtilType("TESTS_TITLE_IMG");
    public static final ImagesUtilType EXPAND_ALL_ENABLED_CON = new ImagesUtilType(
            "EXPAND_ALL_ENABLED_CON");
    /**
     * The _CON toolbar set gives save, print and help their own pressed, rollover or enabled
     * variants. Each one is a separate field the caller must name explicitly.
     */
    public static final ImagesUtilType SAVE_PRESSED_CON = new ImagesUtilType("SAVE_PRESSED_CON");
    public static final ImagesUtilType SAVE_ROLLOVER_CON = new ImagesUtilType("SAVE_ROLLOVER_CON");
    public static final ImagesUtilType PRINT_ENABLED_CON = new ImagesUtilType("PRINT_ENABLED_CON");
    public static final ImagesUtilType PRINT_PRESSED_CON = new ImagesUtilType("PRINT_PRESSED_CON");
    public static final ImagesUtilType PRINT_ROLLOVER_CON = new ImagesUtilType("PRINT_ROLLOVER_CON");
    public static final ImagesUtilType HELP_PRESSED_CON = new ImagesUtilType("HELP_PRESSED_CON");
    public static final ImagesUtilType HELP_ROLLOVER_CON = new ImagesUtilType("HELP_ROLLOVER_CON");
    /**
     * WCDMA_BTS_INACTIVE and NOT_AVAILABLE have keys equal to their names and no counterpart
     * variants in this class.
     */
    public static final ImagesUtilType WCDMA_BTS_INACTIVE = new ImagesUtilType("WCDMA_BTS_INACTIVE");
    public static final ImagesUtilType NOT_AVAILABLE = new ImagesUtilType("NOT_AVAILABLE");
    public static final ImagesUtilType PRINT_DISABLED_CON = new ImagesUtilType("PRINT_DISABLED_CON");
    /**
     * The key drops the _CON suffix that the field name carries. A search for the key string finds
     * this line but not the field name, and the reverse also holds.
     */
    public static final ImagesUtilType SAVEDISABLED20_CON = new ImagesUtilType("SAVEDISABLED20");
    /**
     * CLIMATE_CONTROL_20 and BTS_PERFORMANCE_20 are distinct from CLIMATECONTROL and
     * BTS_PERFORMANCE, declared much later. The underscores and suffix make four separate keys.
     */
    public static final ImagesUtilType CLIMATE_CONTROL_20 = new ImagesUtilType("CLIMATE_CONTROL_20");
    public static final ImagesUtilType BTS_PERFORMANCE_20 = new ImagesUtilType("BTS_PERFORMANCE_20");
    /**
     * First of many state families sharing a naming scheme: a base, a _16 size, _PRESSED, _DISAB,
     * _EDIT, _ERROR and _EDIT_ERROR. The scheme is convention only, because nothing derives one
     * variant from another, and a caller combining an edited flag with an error flag picks
     * _EDIT_ERROR itself.
     */
    public static final ImagesUtilType TRAFFIC = new ImagesUtilType("TRAFFIC");
    public static final ImagesUtilType TRAFFIC_16 = new ImagesUtilType("TRAFFIC_16");
    public static final ImagesUtilType TRAFFIC_PRESSED = new ImagesUtilType("TRAFFIC_PRESSED");
    public static final ImagesUtilType TRAFFIC_DISAB = new ImagesUtilType("TRAFFIC_DISAB");
    public static final ImagesUtilType TRAFFIC_EDIT = new ImagesUtilType("TRAFFIC_EDIT");
    public static final ImagesUtilType TRAFFIC_ERROR = new ImagesUtilType("TRAFFIC_ERROR");
    public static final ImagesUtilType TRAFFIC_EDIT_ERROR = new ImagesUtilType("TRAFFIC_EDIT_ERROR");
    /**
     * SEND, FETCH and CONFLICTS stand alone. CCBANK_SEND and CCBANK_FETCH above are different
     * instances with different keys.
     */
    public static final ImagesUtilType SEND = new ImagesUtilType("SEND");
    public static final ImagesUtilType FETCH = new ImagesUtilType("FETCH");
    public static final ImagesUtilType CONFLICTS = new ImagesUtilType("CONFLICTS");
    /**
     * For these three the key differs from the field name: it reads _IMG_..._PATH where the field
     * reads ..._IMG. Searches by field name will not find the key text.
     */
    public static final ImagesUtilType PPP_IMG = new ImagesUtilType("PPP_IMG_PATH");
    public static final ImagesUtilType PPP_PRESSED_IMG = new ImagesUtilType("PPP_IMG_PRESSED_PATH");
    public static final ImagesUtilType PPP_DISAB_IMG = new ImagesUtilType("PPP_IMG_DISAB_PATH");
    /**
     * From here the PPP edit and error variants use keys equal to their field names, unlike the
     * three entries just above.
     */
    public static final ImagesUtilType PPP_EDIT_IMG = new ImagesUtilType("PPP_EDIT_IMG");
    public static final ImagesUtilType PPP_ERROR_IMG = new ImagesUtilType("PPP_ERROR_IMG");
    public static final ImagesUtilType PPP_EDIT_ERROR_IMG = new ImagesUtilType("PPP_EDIT_ERROR_IMG");
    /**
     * Five colour variants of the same prefix. No ordering or severity ranking among them is
     * encoded here; any mapping from a status to a colour belongs to the caller.
     */
    public static final ImagesUtilType PPP_GREEN_IMG = new ImagesUtilType("PPP_GREEN_IMG");
    public static final ImagesUtilType PPP_RED_IMG = new ImagesUtilType("PPP_RED_IMG");
    public static final ImagesUtilType PPP_YELLOW_IMG = new ImagesUtilType("PPP_YELLOW_IMG");
    public static final ImagesUtilType PPP_GREY_IMG = new ImagesUtilType("PPP_GREY_IMG");
    public static final ImagesUtilType PPP_AMBER_IMG = new ImagesUtilType("PPP_AMBER_IMG");
    /**
     * The same key rewriting as the PPP_IMG trio applies to these three protected variants: keys
     * end in _PATH and put _IMG before the state word.
     */
    public static final ImagesUtilType PPP_PROT_IMG = new ImagesUtilType("PPP_PROT_IMG_PATH");
    public static final ImagesUtilType PPP_PROT_PRESSED_IMG = new ImagesUtilType("PPP_PROT_IMG_PRESSED_PATH");
    public static final ImagesUtilType PPP_PROT_DISAB_IMG = new ImagesUtilType("PPP_PROT_IMG_DISAB_PATH");
    /**
     * Back to keys equal to field names for the protected edit and error variants.
     */
    public static final ImagesUtilType PPP_PROT_EDIT_IMG = new ImagesUtilType("PPP_PROT_EDIT_IMG");
    public static final ImagesUtilType PPP_PROT_ERROR_IMG = new ImagesUtilType("PPP_PROT_ERROR_IMG");
    public static final ImagesUtilType PPP_PROT_EDIT_ERROR_IMG = new ImagesUtilType(
            "PPP_PROT_EDIT_ERROR_IMG");
    /**
     * MODIFY is a lone identifier with no state variants.
     */
    public static final ImagesUtilType MODIFY = new ImagesUtilType("MODIFY");
    /**
     * A six-member family without the _16 size. IF_LOOP_SMALL, declared far below, is a further
     * independent instance and is not part of this set's scheme.
     */
    public static final ImagesUtilType IF_LOOP = new ImagesUtilType("IF_LOOP");
    public static final ImagesUtilType IF_LOOP_PRESSED = new ImagesUtilType("IF_LOOP_PRESSED");
    public static final ImagesUtilType IF_LOOP_DISAB = new ImagesUtilType("IF_LOOP_DISAB");
    public static final ImagesUtilType IF_LOOP_EDIT = new ImagesUtilType("IF_LOOP_EDIT");
    public static final ImagesUtilType IF_LOOP_ERROR = new ImagesUtilType("IF_LOOP_ERROR");
    public static final ImagesUtilType IF_LOOP_EDIT_ERROR = new ImagesUtilType("IF_LOOP_EDIT_ERROR");
    /**
     * Six-variant family using the same suffixes as IF_LOOP. Each suffix is its own constant, so a
     * caller rendering a state must list the fields it needs.
     */
    public static final ImagesUtilType PWE_TUNNEL = new ImagesUtilType("PWE_TUNNEL");
    public static final ImagesUtilType PWE_TUNNEL_PRESSED = new ImagesUtilType("PWE_TUNNEL_PRESSED");
    public static final ImagesUtilType PWE_TUNNEL_DISAB = new ImagesUtilType("PWE_TUNNEL_DISAB");
    public static final ImagesUtilType PWE_TUNNEL_EDIT = new ImagesUtilType("PWE_TUNNEL_EDIT");
    public static final ImagesUtilType PWE_TUNNEL_ERROR = new ImagesUtilType("PWE_TUNNEL_ERROR");
    public static final ImagesUtilType PWE_TUNNEL_EDIT_ERROR = new ImagesUtilType(
            "PWE_TUNNEL_EDIT_ERROR");
    /**
     * Full six-variant family. Wrapped declarations such as the _PRESSED one still carry a single
     * key literal equal to the field name.
     */
    public static final ImagesUtilType MPLANE_SETTINGS = new ImagesUtilType("MPLANE_SETTINGS");
    public static final ImagesUtilType MPLANE_SETTINGS_PRESSED = new ImagesUtilType(
            "MPLANE_SETTINGS_PRESSED");
    public static final ImagesUtilType MPLANE_SETTINGS_DISAB = new ImagesUtilType("MPLANE_SETTINGS_DISAB");
    public static final ImagesUtilType MPLANE_SETTINGS_EDIT = new ImagesUtilType("MPLANE_SETTINGS_EDIT");
    public static final ImagesUtilType MPLANE_SETTINGS_ERROR = new ImagesUtilType(
            "MPLANE_SETTINGS_ERROR");
    public static final ImagesUtilType MPLANE_SETTINGS_EDIT_ERROR = new ImagesUtilType(
            "MPLANE_SETTINGS_EDIT_ERROR");

    /**
     * Another complete six-variant family, with keys equal to their field names throughout.
     */
    public static final ImagesUtilType RINGINFO_SETTINGS = new ImagesUtilType("RINGINFO_SETTINGS");
    public static final ImagesUtilType RINGINFO_SETTINGS_PRESSED = new ImagesUtilType(
            "RINGINFO_SETTINGS_PRESSED");
    public static final ImagesUtilType RINGINFO_SETTINGS_DISAB = new ImagesUtilType(
            "RINGINFO_SETTINGS_DISAB");
    public static final ImagesUtilType RINGINFO_SETTINGS_EDIT = new ImagesUtilType(
            "RINGINFO_SETTINGS_EDIT");
    public static final ImagesUtilType RINGINFO_SETTINGS_ERROR = new ImagesUtilType(
            "RINGINFO_SETTINGS_ERROR");
    public static final ImagesUtilType RINGINFO_SETTINGS_EDIT_ERROR = new ImagesUtilType(
            "RINGINFO_SETTINGS_EDIT_ERROR");

    /**
     * Six-variant family. ETHERNET_OAM, declared near the end of the class, is a different
     * instance whose key lacks the _SETTINGS suffix.
     */
    public static final ImagesUtilType ETHERNET_OAM_SETTINGS = new ImagesUtilType(
            "ETHERNET_OAM_SETTINGS");
    public static final ImagesUtilType ETHERNET_OAM_SETTINGS_PRESSED = new ImagesUtilType(
            "ETHERNET_OAM_SETTINGS_PRESSED");
    public static final ImagesUtilType ETHERNET_OAM_SETTINGS_DISAB = new ImagesUtilType(
            "ETHERNET_OAM_SETTINGS_DISAB");
    public static final ImagesUtilType ETHERNET_OAM_SETTINGS_EDIT = new ImagesUtilType(
            "ETHERNET_OAM_SETTINGS_EDIT");
    public static final ImagesUtilType ETHERNET_OAM_SETTINGS_ERROR = new ImagesUtilType(
            "ETHERNET_OAM_SETTINGS_ERROR");
    public static final ImagesUtilType ETHERNET_OAM_SETTINGS_EDIT_ERROR = new ImagesUtilType(
            "ETHERNET_OAM_SETTINGS_EDIT_ERROR");

    /**
     * A spanned/unspanned pair. As with the other pairs, switching between them is left to the
     * caller.
     */
    public static final ImagesUtilType MANDATORY_SPANNED = new ImagesUtilType(
            "MANDATORY_SPANNED");
    public static final ImagesUtilType MANDATORY_UNSPANNED = new ImagesUtilType(
            "MANDATORY_UNSPANNED");

    /**
     * Six-variant family. LMP, declared among the equipment icons, is a separate constant with a
     * shorter key.
     */
    public static final ImagesUtilType LMP_SETTINGS = new ImagesUtilType("LMP_SETTINGS");
    public static final ImagesUtilType LMP_SETTINGS_PRESSED = new ImagesUtilType(
            "LMP_SETTINGS_PRESSED");
    public static final ImagesUtilType LMP_SETTINGS_DISAB = new ImagesUtilType("LMP_SETTINGS_DISAB");
    public static final ImagesUtilType LMP_SETTINGS_EDIT = new ImagesUtilType("LMP_SETTINGS_EDIT");
    public static final ImagesUtilType LMP_SETTINGS_ERROR = new ImagesUtilType("LMP_SETTINGS_ERROR");
    public static final ImagesUtilType LMP_SETTINGS_EDIT_ERROR = new ImagesUtilType(
            "LMP_SETTINGS_EDIT_ERROR");

    /**
     * Six-variant family with long keys. Each key is a single literal matching its field.
     */
    public static final ImagesUtilType QOS_AWARE_ETHERNET_SWITCH = new ImagesUtilType(
            "QOS_AWARE_ETHERNET_SWITCH");
    public static final ImagesUtilType QOS_AWARE_ETHERNET_SWITCH_PRESSED = new ImagesUtilType(
            "QOS_AWARE_ETHERNET_SWITCH_PRESSED");
    public static final ImagesUtilType QOS_AWARE_ETHERNET_SWITCH_DISAB = new ImagesUtilType(
            "QOS_AWARE_ETHERNET_SWITCH_DISAB");
    public static final ImagesUtilType QOS_AWARE_ETHERNET_SWITCH_EDIT = new ImagesUtilType(
            "QOS_AWARE_ETHERNET_SWITCH_EDIT");
    public static final ImagesUtilType QOS_AWARE_ETHERNET_SWITCH_ERROR = new ImagesUtilType(
            "QOS_AWARE_ETHERNET_SWITCH_ERROR");
    public static final ImagesUtilType QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR = new ImagesUtilType(
            "QOS_AWARE_ETHERNET_SWITCH_EDIT_ERROR");

    /**
     * Six-variant family. Declaration order inside a family has no meaning, because nothing
     * enumerates the fields.
     */
    public static final ImagesUtilType RING_PROTECTION_SETTINGS = new ImagesUtilType(
            "RING_PROTECTION_SETTINGS");
    public static final ImagesUtilType RING_PROTECTION_SETTINGS_PRESSED = new ImagesUtilType(
            "RING_PROTECTION_SETTINGS_PRESSED");
    public static final ImagesUtilType RING_PROTECTION_SETTINGS_DISAB = new ImagesUtilType(
            "RING_PROTECTION_SETTINGS_DISAB");
    public static final ImagesUtilType RING_PROTECTION_SETTINGS_EDIT = new ImagesUtilType(
            "RING_PROTECTION_SETTINGS_EDIT");
    public static final ImagesUtilType RING_PROTECTION_SETTINGS_ERROR = new ImagesUtilType(
            "RING_PROTECTION_SETTINGS_ERROR");
    public static final ImagesUtilType RING_PROTECTION_SETTINGS_EDIT_ERROR = new ImagesUtilType(
            "RING_PROTECTION_SETTINGS_EDIT_ERROR");

    public static final ImagesUtilType PA_SECURITY = new ImagesUtilType("PA_SECURITY");
    public static final ImagesUtilType PA_SECURITY_PRESSED = new ImagesUtilType("PA_SECURITY");
    /**
     * This key is written in a different style from its siblings and does not start with the
     * PA_SECURITY prefix, so a search over keys by that prefix misses it.
     */
    public static final ImagesUtilType PA_SECURITY_DISAB = new ImagesUtilType("PAS-Disab");
    public static final ImagesUtilType PA_SECURITY_EDIT = new ImagesUtilType("PA_SECURITY_EDIT");
    public static final ImagesUtilType PA_SECURITY_ERROR = new ImagesUtilType("PA_SECURITY_ERROR");
    public static final ImagesUtilType PA_SECURITY_EDIT_ERROR = new ImagesUtilType(
            "PA_SECURITY_EDIT_ERROR");

    /**
     * Only three variants: base, _PRESSED and _DISAB. There are no edit or error constants, so a
     * caller needing those states has no field to use for this prefix.
     */
    public static final ImagesUtilType CUPLANE_SETTINGS = new ImagesUtilType("CUPLANE_SETTINGS");
    public static final ImagesUtilType CUPLANE_SETTINGS_PRESSED = new ImagesUtilType(
            "CUPLANE_SETTINGS_PRESSED");
    public static final ImagesUtilType CUPLANE_SETTINGS_DISAB = new ImagesUtilType(
            "CUPLANE_SETTINGS_DISAB");

    /**
     * Full six-variant family, same suffixes as the others.
     */
    public static final ImagesUtilType PATRANSPORT_SETTINGS = new ImagesUtilType(
            "PATRANSPORT_SETTINGS");
    public static final ImagesUtilType PATRANSPORT_SETTINGS_PRESSED = new ImagesUtilType(
            "PATRANSPORT_SETTINGS_PRESSED");
    public static final ImagesUtilType PATRANSPORT_SETTINGS_DISAB = new ImagesUtilType(
            "PATRANSPORT_SETTINGS_DISAB");
    public static final ImagesUtilType PATRANSPORT_SETTINGS_EDIT = new ImagesUtilType(
            "PATRANSPORT_SETTINGS_EDIT");
    public static final ImagesUtilType PATRANSPORT_SETTINGS_ERROR = new ImagesUtilType(
            "PATRANSPORT_SETTINGS_ERROR");
    public static final ImagesUtilType PATRANSPORT_SETTINGS_EDIT_ERROR = new ImagesUtilType(
            "PATRANSPORT_SETTINGS_EDIT_ERROR");
    /**
     * Full six-variant family. The wrapped lines change layout only.
     */
    public static final ImagesUtilType PACKETABIS_PHYSICAL_SETTINGS = new ImagesUtilType(
            "PACKETABIS_PHYSICAL_SETTINGS");
    public static final ImagesUtilType PACKETABIS_PHYSICAL_SETTINGS_PRESSED = new ImagesUtilType(
            "PACKETABIS_PHYSICAL_SETTINGS_PRESSED");
    public static final ImagesUtilType PACKETABIS_PHYSICAL_SETTINGS_DISAB = new ImagesUtilType(
            "PACKETABIS_PHYSICAL_SETTINGS_DISAB");
    public static final ImagesUtilType PACKETABIS_PHYSICAL_SETTINGS_EDIT = new ImagesUtilType(
            "PACKETABIS_PHYSICAL_SETTINGS_EDIT");
    public static final ImagesUtilType PACKETABIS_PHYSICAL_SETTINGS_ERROR = new ImagesUtilType(
            "PACKETABIS_PHYSICAL_SETTINGS_ERROR");
    public static final ImagesUtilType PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR = new ImagesUtilType(
            "PACKETABIS_PHYSICAL_SETTINGS_EDIT_ERROR");

    /**
     * Three variants only, like the CUPLANE set: base, _PRESSED and _DISAB.
     */
    public static final ImagesUtilType PROTOCOL_SETTINGS = new ImagesUtilType(
            "PROTOCOL_SETTINGS");
    public static final ImagesUtilType PROTOCOL_SETTINGS_PRESSED = new ImagesUtilType(
            "PROTOCOL_SETTINGS_PRESSED");
    public static final ImagesUtilType PROTOCOL_SETTINGS_DISAB = new ImagesUtilType(
            "PROTOCOL_SETTINGS_DISAB");

    /**
     * Two variants that use _DISABLE rather than the _DISAB suffix of most families. Code building
     * a name from a base plus a suffix would not match them.
     */
    public static final ImagesUtilType SSE_PLANE = new ImagesUtilType("SSE_PLANE");
    public static final ImagesUtilType SSE_PLANE_DISABLE = new ImagesUtilType("SSE_PLANE_DISABLE");
    /**
     * Five variants with their own suffixes, _DISABLE and _EDIT_AND_ERROR, and no _PRESSED entry.
     * IPROUING_EDIT near the top of the class is a separate instance.
     */
    public static final ImagesUtilType IP_ROUTING = new ImagesUtilType("IP_ROUTING");
    public static final ImagesUtilType IP_ROUTING_DISABLE = new ImagesUtilType("IP_ROUTING_DISABLE");
    public static final ImagesUtilType IP_ROUTING_EDIT = new ImagesUtilType("IP_ROUTING_EDIT");
    public static final ImagesUtilType IP_ROUTING_ERROR = new ImagesUtilType("IP_ROUTING_ERROR");
    public static final ImagesUtilType IP_ROUTING_EDIT_AND_ERROR = new ImagesUtilType(
            "IP_ROUTING_EDIT_AND_ERROR");
    /**
     * Full six-variant family with the common suffixes.
     */
    public static final ImagesUtilType PWE_PHYSICAL = new ImagesUtilType("PWE_PHYSICAL");
    public static final ImagesUtilType PWE_PHYSICAL_PRESSED = new ImagesUtilType(
            "PWE_PHYSICAL_PRESSED");
    public static final ImagesUtilType PWE_PHYSICAL_DISAB = new ImagesUtilType("PWE_PHYSICAL_DISAB");
    public static final ImagesUtilType PWE_PHYSICAL_EDIT = new ImagesUtilType("PWE_PHYSICAL_EDIT");
    public static final ImagesUtilType PWE_PHYSICAL_ERROR = new ImagesUtilType("PWE_PHYSICAL_ERROR");
    public static final ImagesUtilType PWE_PHYSICAL_EDIT_ERROR = new ImagesUtilType(
            "PWE_PHYSICAL_EDIT_ERROR");
    /**
     * Full six-variant family with the common suffixes.
     */
    public static final ImagesUtilType PSEUDO_WIRE = new ImagesUtilType("PSEUDO_WIRE");
    public static final ImagesUtilType PSEUDO_WIRE_PRESSED = new ImagesUtilType(
            "PSEUDO_WIRE_PRESSED");
    public static final ImagesUtilType PSEUDO_WIRE_DISAB = new ImagesUtilType("PSEUDO_WIRE_DISAB");
    public static final ImagesUtilType PSEUDO_WIRE_EDIT = new ImagesUtilType("PSEUDO_WIRE_EDIT");
    public static final ImagesUtilType PSEUDO_WIRE_ERROR = new ImagesUtilType("PSEUDO_WIRE_ERROR");
    public static final ImagesUtilType PSEUDO_WIRE_EDIT_ERROR = new ImagesUtilType(
            "PSEUDO_WIRE_EDIT_ERROR");
    /**
     * Three variants only: base, _PRESSED and _DISAB.
     */
    public static final ImagesUtilType ARP_REQUEST = new ImagesUtilType("ARP_REQUEST");
    public static final ImagesUtilType ARP_REQUEST_PRESSED = new ImagesUtilType(
            "ARP_REQUEST_PRESSED");
    public static final ImagesUtilType ARP_REQUEST_DISAB = new ImagesUtilType("ARP_REQUEST_DISAB");

    /**
     * Fifteen short-coded constants whose keys equal their field names. The class does not spell
     * out what they stand for, so keep key and name identical when adding to the group, as every
     * entry here does.
     */
    public static final ImagesUtilType RPKT = new ImagesUtilType("RPKT");
    public static final ImagesUtilType TPKT = new ImagesUtilType("TPKT");
    public static final ImagesUtilType RPIUP = new ImagesUtilType("RPIUP");
    public static final ImagesUtilType UCWP = new ImagesUtilType("UCWP");
    public static final ImagesUtilType PWPL = new ImagesUtilType("PWPL");
    public static final ImagesUtilType RPWLS = new ImagesUtilType("RPWLS");
    public static final ImagesUtilType EPWP = new ImagesUtilType("EPWP");
    public static final ImagesUtilType LPWP = new ImagesUtilType("LPWP");
    public static final ImagesUtilType DAG = new ImagesUtilType("DAG");
    public static final ImagesUtilType DMN = new ImagesUtilType("DMN");
    public static final ImagesUtilType DMX = new ImagesUtilType("DMX");
    public static final ImagesUtilType DVA = new ImagesUtilType("DVA");
    public static final ImagesUtilType DVMN = new ImagesUtilType("DVMN");
    public static final ImagesUtilType DVMX = new ImagesUtilType("DVMX");
    public static final ImagesUtilType PPLBS = new ImagesUtilType("PPLBS");

    /**
     * Five more short-coded constants, again with keys equal to their names.
     */
    public static final ImagesUtilType REP = new ImagesUtilType("REP");
    public static final ImagesUtilType TEP = new ImagesUtilType("TEP");
    public static final ImagesUtilType RERP = new ImagesUtilType("RERP");
    public static final ImagesUtilType ERO = new ImagesUtilType("ERO");
    public static final ImagesUtilType ETO = new ImagesUtilType("ETO");

    /**
     * Severity-style constants. Each of CRITICAL_ALARM, MAJOR_ALARM, MINOR_ALARM and WARNING has a
     * separate _CANCELLED counterpart declared further down. TRANSIENT has none, so a caller
     * mapping a cancelled transient entry has no matching field.
     */
    public static final ImagesUtilType CRITICAL_ALARM = new ImagesUtilType("CRITICAL_ALARM");
    public static final ImagesUtilType MAJOR_ALARM = new ImagesUtilType("MAJOR_ALARM");
    public static final ImagesUtilType MINOR_ALARM = new ImagesUtilType("MINOR_ALARM");
    public static final ImagesUtilType WARNING = new ImagesUtilType("WARNING");
    public static final ImagesUtilType TRANSIENT = new ImagesUtilType("TRANSIENT");

    /**
     * Toolbar trio whose keys equal their names. SAVE_ENABLED20 here and SAVEENABLED20 at the top
     * are both live and different.
     */
    public static final ImagesUtilType NEW_ENABLED20 = new ImagesUtilType("NEW_ENABLED20");
    public static final ImagesUtilType OPEN_ENABLED20 = new ImagesUtilType("OPEN_ENABLED20");
    public static final ImagesUtilType SAVE_ENABLED20 = new ImagesUtilType("SAVE_ENABLED20");

    /**
     * Three variants: base, _PRESSED and _DISAB.
     */
    public static final ImagesUtilType NODE_LEVEL = new ImagesUtilType("NODE_LEVEL");
    public static final ImagesUtilType NODE_LEVEL_PRESSED = new ImagesUtilType("NODE_LEVEL_PRESSED");
    public static final ImagesUtilType NODE_LEVEL_DISAB = new ImagesUtilType("NODE_LEVEL_DISAB");

    /**
     * Every key in this six-entry family ends in _PATH. For the pressed and disabled variants the
     * field puts the state word before _IMG while the key puts it after, so neither name can be
     * derived from the other by simple concatenation.
     */
    public static final ImagesUtilType CMP_IMG = new ImagesUtilType("CMP_IMG_PATH");
    public static final ImagesUtilType CMP_PRESSED_IMG = new ImagesUtilType("CMP_IMG_PRESSED_PATH");
    public static final ImagesUtilType CMP_DISAB_IMG = new ImagesUtilType("CMP_IMG_DISAB_PATH");
    /**
     * The edit and error variants keep the field's word order and only add _PATH to the key.
     */
    public static final ImagesUtilType CMP_IMG_EDIT = new ImagesUtilType("CMP_IMG_EDIT_PATH");
    public static final ImagesUtilType CMP_IMG_ERROR = new ImagesUtilType("CMP_IMG_ERROR_PATH");
    public static final ImagesUtilType CMP_IMG_EDIT_ERROR = new ImagesUtilType("CMP_IMG_EDIT_ERROR_PATH");
    // Performance Report
    public static final ImagesUtilType AT = new ImagesUtilType("AT");
    /**
     * Keys equal to the short field names, with no variants.
     */
    public static final ImagesUtilType BBE = new ImagesUtilType("BBE");
    public static final ImagesUtilType EB = new ImagesUtilType("EB");
    public static final ImagesUtilType ES = new ImagesUtilType("ES");
    /**
     * The _16 entry sits beside a base and _PRESSED and _DISAB variants. There are no edit or
     * error variants for this prefix.
     */
    public static final ImagesUtilType PERFORMANCE_HEADING_16 = new ImagesUtilType(
            "PERFORMANCE_HEADING_16");
    public static final ImagesUtilType PERFORMANCE_HEADING = new ImagesUtilType("PERFORMANCE_HEADING");
    public static final ImagesUtilType PERFORMANCE_HEADING_PRESSED = new ImagesUtilType(
            "PERFORMANCE_HEADING_PRESSED");
    public static final ImagesUtilType PERFORMANCE_HEADING_DISAB = new ImagesUtilType(
            "PERFORMANCE_HEADING_DISAB");

    /**
     * Two short identifiers with keys equal to their names.
     */
    public static final ImagesUtilType SES = new ImagesUtilType("SES");
    public static final ImagesUtilType TT = new ImagesUtilType("TT");

    // Sync
    public static final ImagesUtilType Sync = new ImagesUtilType("Sync");

    // Q1
    public static final ImagesUtilType Q1 = new ImagesUtilType("Q1");
    /**
     * Keys in this block follow the seven-suffix scheme used by TRAFFIC, with each key equal to
     * its field name.
     */
    public static final ImagesUtilType Q1_16 = new ImagesUtilType("Q1_16");
    public static final ImagesUtilType Q1_PRESSED = new ImagesUtilType("Q1_PRESSED");
    public static final ImagesUtilType Q1_DISAB = new ImagesUtilType("Q1_DISAB");
    public static final ImagesUtilType Q1_EDIT = new ImagesUtilType("Q1_EDIT");
    public static final ImagesUtilType Q1_ERROR = new ImagesUtilType("Q1_ERROR");
    public static final ImagesUtilType Q1_EDIT_ERROR = new ImagesUtilType("Q1_EDIT_ERROR");

    // M3PBSC Link
    public static final ImagesUtilType PIU_PROPERTIES_HEADING = new ImagesUtilType(
            "PIU_PROPERTIES_HEADING");
    /**
     * Three variants in all, with the base declared just above: base, _PRESSED and _DISAB.
     */
    public static final ImagesUtilType PIU_PROPERTIES_HEADING_PRESSED = new ImagesUtilType(
            "PIU_PROPERTIES_HEADING_PRESSED");
    public static final ImagesUtilType PIU_PROPERTIES_HEADING_DISAB = new ImagesUtilType(
            "PIU_PROPERTIES_HEADING_DISAB");
    // Progress Indicator
    public static final ImagesUtilType INITIAL_PROGRESS_INDICATOR = new ImagesUtilType(
            "INITIAL_PROGRESS_INDICATOR");
    /**
     * Distinct from INITIAL_PROGRESS_INDICATOR above. A caller moving from the initial to the
     * running indicator must switch fields itself.
     */
    public static final ImagesUtilType PROGRESS_INDICATOR = new ImagesUtilType("PROGRESS_INDICATOR");
    public static final ImagesUtilType STOP_ENABLED = new ImagesUtilType("STOP_ENABLED");

    // LIF
    public static final ImagesUtilType LIF = new ImagesUtilType("LIF");
    /**
     * Seven-suffix family, like TRAFFIC, with keys equal to field names.
     */
    public static final ImagesUtilType LIF_16 = new ImagesUtilType("LIF_16");
    public static final ImagesUtilType LIF_PRESSED = new ImagesUtilType("LIF_PRESSED");
    public static final ImagesUtilType LIF_DISAB = new ImagesUtilType("LIF_DISAB");
    public static final ImagesUtilType LIF_EDIT = new ImagesUtilType("LIF_EDIT");
    public static final ImagesUtilType LIF_ERROR = new ImagesUtilType("LIF_ERROR");
    public static final ImagesUtilType LIF_EDIT_ERROR = new ImagesUtilType("LIF_EDIT_ERROR");

    /**
     * Six-variant family without a _16 size. Sync, above, is a separate instance and the only one
     * here with a mixed-case key.
     */
    public static final ImagesUtilType SYNCHRONIZATION = new ImagesUtilType("SYNCHRONIZATION");
    public static final ImagesUtilType SYNCHRONIZATION_PRESSED = new ImagesUtilType(
            "SYNCHRONIZATION_PRESSED");
    public static final ImagesUtilType SYNCHRONIZATION_DISAB = new ImagesUtilType("SYNCHRONIZATION_DISAB");
    public static final ImagesUtilType SYNCHRONIZATION_EDIT = new ImagesUtilType("SYNCHRONIZATION_EDIT");
    public static final ImagesUtilType SYNCHRONIZATION_ERROR = new ImagesUtilType(
            "SYNCHRONIZATION_ERROR");
    public static final ImagesUtilType SYNCHRONIZATION_EDIT_ERROR = new ImagesUtilType(
            "SYNCHRONIZATION_EDIT_ERROR");
    /**
     * Two view identifiers. BATCH_UPLOAD_IMG_VIEW, declared just below, is a third, distinct key.
     */
    public static final ImagesUtilType TRANSMISSION_VIEW = new ImagesUtilType("TRANSMISSION_VIEW");
    public static final ImagesUtilType BATCH_UPLOAD_VIEW = new ImagesUtilType("BATCH_UPLOAD_VIEW");
    /**
     * Rollover variants for new and open. Their enabled counterparts, NEW_ENABLED20 and
     * OPEN_ENABLED20, sit elsewhere, so grouping them is the caller's job.
     */
    public static final ImagesUtilType NEW_ROLLOVER = new ImagesUtilType("NEW_ROLLOVER");
    public static final ImagesUtilType OPEN_ROLLOVER = new ImagesUtilType("OPEN_ROLLOVER");
    /* Abis Protection EAC - Start */
    public static final ImagesUtilType ABIS_PROTECTION = new ImagesUtilType("ABIS_PROTECTION");
    /**
     * Together with the base just above, the set has four variants and no _PRESSED or _DISAB
     * entry.
     */
    public static final ImagesUtilType ABIS_PROTECTION_EDIT = new ImagesUtilType("ABIS_PROTECTION_EDIT");
    public static final ImagesUtilType ABIS_PROTECTION_ERROR = new ImagesUtilType("ABIS_PROTECTION_ERROR");
    public static final ImagesUtilType ABIS_PROTECTION_EDIT_ERROR = new ImagesUtilType(
            "ABIS_PROTECTION_EDIT_ERROR");
    /* Abis Protection EAC - End */

    // Batch util
    public static final ImagesUtilType BATCH_UPLOAD_IMG_VIEW = new ImagesUtilType("BATCH_UPLOAD_IMG_VIEW");
    /**
     * Three states of one toolbar action: enabled, rollover and pressed, each with the 20 suffix.
     */
    public static final ImagesUtilType DELETECELL_ENABLED20 = new ImagesUtilType("DELETECELL_ENABLED20");
    public static final ImagesUtilType DELETECELL_ROLLOVER20 = new ImagesUtilType("DELETECELL_ROLLOVER20");
    public static final ImagesUtilType DELETECELL_PRESSED20 = new ImagesUtilType("DELETECELL_PRESSED20");

    // BTS Manager Alert Box
    public static final ImagesUtilType BTS_MANAGER_ABOX = new ImagesUtilType("BTS_MANAGER_ABOX");
    /**
     * LOGO, QUESTION_32 and ERROR_POPUP are lone identifiers. ERROR at the top of the class and
     * ERROR_SMALL and ERROR_WHITE below are all separate keys.
     */
    public static final ImagesUtilType LOGO = new ImagesUtilType("LOGO");
    public static final ImagesUtilType QUESTION_32 = new ImagesUtilType("QUESTION_32");
    public static final ImagesUtilType ERROR_POPUP = new ImagesUtilType("ERROR_POPUP");

    /**
     * Only disabled connect and basic and disabled disconnect appear here. Enabled connect is
     * CONNECTENABLED20 near the top, and DISCONNECT_SHADOW20_CON is yet another variant.
     */
    public static final ImagesUtilType CONNECT_DISABLED20 = new ImagesUtilType("CONNECT_DISABLED20");
    public static final ImagesUtilType DISCONNECT_BASIC20 = new ImagesUtilType("DISCONNECT_BASIC20");
    public static final ImagesUtilType DISCONNECT_DISABLED20 = new ImagesUtilType("DISCONNECT_DISABLED20");

    /**
     * Each version identifier comes as a basic and a disabled pair, and the caller chooses between
     * them.
     */
    public static final ImagesUtilType SW_VERSION_BASIC_20 = new ImagesUtilType("SW_VERSION_BASIC_20");
    public static final ImagesUtilType SW_VERSION_DISABLED_20 = new ImagesUtilType(
            "SW_VERSION_DISABLED_20");
    public static final ImagesUtilType HW_VERSION_BASIC_20 = new ImagesUtilType("HW_VERSION_BASIC_20");
    public static final ImagesUtilType HW_VERSION_DISABLED_20 = new ImagesUtilType(
            "HW_VERSION_DISABLED_20");
    /**
     * EVENTS_ENABLE and EVENTS_DISABLE use _ENABLE and _DISABLE spellings, not the _DISAB or
     * _DISABLED used elsewhere.
     */
    public static final ImagesUtilType EVENTS_ENABLE = new ImagesUtilType("EVENTS_ENABLE");
    public static final ImagesUtilType EVENTS_DISABLE = new ImagesUtilType("EVENTS_DISABLE");
    /**
     * HELPDISABLED20 pairs by name with HELPENABLED20 at the top, not with HELP_ENABLED20, but
     * nothing in the class enforces either pairing.
     */
    public static final ImagesUtilType HELPDISABLED20 = new ImagesUtilType("HELPDISABLED20");

    // BTS Manager Icon
    public static final ImagesUtilType BTS_MANAGER_APPILLU = new ImagesUtilType("BTS_MANAGER_APPILLU");
    /**
     * Lone identifiers whose keys equal their names.
     */
    public static final ImagesUtilType ATTEMPCONNECTENABLED = new ImagesUtilType("ATTEMPCONNECTENABLED");
    public static final ImagesUtilType BTSUNCOMMISSIONED = new ImagesUtilType("BTSUNCOMMISSIONED");
    public static final ImagesUtilType BTS_MANAGER_APPLICON_16 = new ImagesUtilType(
            "BTS_MANAGER_APPLICON_16");

    // BCFTreeView ToolBar
    public static final ImagesUtilType BTS_MANAGER_SPLASH = new ImagesUtilType("BTS_MANAGER_SPLASH");
    /**
     * COLLAPSE and EXPAND are separate from COLLAPSE_ALL_ENABLED_CON and EXPAND_ALL_ENABLED_CON
     * near the top.
     */
    public static final ImagesUtilType COLLAPSE = new ImagesUtilType("COLLAPSE");
    public static final ImagesUtilType EXPAND = new ImagesUtilType("EXPAND");
    public static final ImagesUtilType TRX_FILTER = new ImagesUtilType("TRX_FILTER");
    public static final ImagesUtilType ADJACENCY_INACTIVE = new ImagesUtilType("ADJACENCY_INACTIVE");
    public static final ImagesUtilType TREICON = new ImagesUtilType("TREICON");
    public static final ImagesUtilType SECTOR_FILTER = new ImagesUtilType("SECTOR_FILTER");
    /**
     * Four states of one action: enabled, pressed, rollover and disabled, with the 20 suffix.
     */
    public static final ImagesUtilType ALARM_HISTORY_ENABLED20 = new ImagesUtilType(
            "ALARM_HISTORY_ENABLED20");
    public static final ImagesUtilType ALARM_HISTORY_PRESSED20 = new ImagesUtilType(
            "ALARM_HISTORY_PRESSED20");
    public static final ImagesUtilType ALARM_HISTORY_ROLLOVER20 = new ImagesUtilType(
            "ALARM_HISTORY_ROLLOVER20");
    public static final ImagesUtilType ALARM_HISTORY_DISABLED20 = new ImagesUtilType(
            "ALARM_HISTORY_DISABLED20");
    /**
     * Four states with the _20 suffix; here the third state is _SHADOW_20 rather than rollover.
     */
    public static final ImagesUtilType REFRESH_CURRENT_ALARM_LIST_BASIC_20 = new ImagesUtilType(
            "REFRESH_CURRENT_ALARM_LIST_BASIC_20");
    public static final ImagesUtilType REFRESH_CURRENT_ALARM_LIST_PRESSED_20 = new ImagesUtilType(
            "REFRESH_CURRENT_ALARM_LIST_PRESSED_20");
    public static final ImagesUtilType REFRESH_CURRENT_ALARM_LIST_SHADOW_20 = new ImagesUtilType(
            "REFRESH_CURRENT_ALARM_LIST_SHADOW_20");
    public static final ImagesUtilType REFRESH_CURRENT_ALARM_LIST_DISABLED_20 = new ImagesUtilType(
            "REFRESH_CURRENT_ALARM_LIST_DISABLED_20");
    /**
     * Size and colour variants of a warning identifier. WARNING, among the severity constants, is
     * a fourth, separate key.
     */
    public static final ImagesUtilType WARNING16 = new ImagesUtilType("WARNING16");
    public static final ImagesUtilType WARNING32 = new ImagesUtilType("WARNING32");
    public static final ImagesUtilType WARNING_RED_16 = new ImagesUtilType("WARNING_RED_16");
    /**
     * NO_ICON is an ordinary instance with its own key. getImagesPath has no special case for it
     * and looks it up like any other.
     */
    public static final ImagesUtilType NO_ICON = new ImagesUtilType("NO_ICON");
    /**
     * The _WHITE variants are separate from CONFIGURING, SUPERVISORY and ERROR, which are declared
     * elsewhere.
     */
    public static final ImagesUtilType CONFIGURING_WHITE = new ImagesUtilType("CONFIGURING_WHITE");
    public static final ImagesUtilType SUPERVISORY_WHITE = new ImagesUtilType("SUPERVISORY_WHITE");
    public static final ImagesUtilType ERROR_WHITE = new ImagesUtilType("ERROR_WHITE");

    // BTSView Icons
    public static final ImagesUtilType ANTENNA = new ImagesUtilType("ANTENNA");
    /**
     * Equipment identifiers, each a standalone constant with a key equal to its name.
     */
    public static final ImagesUtilType ANT_PORT = new ImagesUtilType("ANT_PORT");
    public static final ImagesUtilType STANDINGCABLE = new ImagesUtilType("STANDINGCABLE");
    public static final ImagesUtilType CONNECTORCABLE = new ImagesUtilType("CONNECTORCABLE");
    /**
     * Thirteen numbered port constants, 1 through 13, with no indexed accessor. A caller holding a
     * port number must map it to the field itself, for example 3 to CONNECTORCABLEPORT3, and a
     * fourteenth port needs a new field.
     */
    public static final ImagesUtilType CONNECTORCABLEPORT1 = new ImagesUtilType("CONNECTORCABLEPORT1");
    public static final ImagesUtilType CONNECTORCABLEPORT2 = new ImagesUtilType("CONNECTORCABLEPORT2");
    public static final ImagesUtilType CONNECTORCABLEPORT3 = new ImagesUtilType("CONNECTORCABLEPORT3");
    public static final ImagesUtilType CONNECTORCABLEPORT4 = new ImagesUtilType("CONNECTORCABLEPORT4");
    public static final ImagesUtilType CONNECTORCABLEPORT5 = new ImagesUtilType("CONNECTORCABLEPORT5");
    public static final ImagesUtilType CONNECTORCABLEPORT6 = new ImagesUtilType("CONNECTORCABLEPORT6");
    public static final ImagesUtilType CONNECTORCABLEPORT7 = new ImagesUtilType("CONNECTORCABLEPORT7");
    public static final ImagesUtilType CONNECTORCABLEPORT8 = new ImagesUtilType("CONNECTORCABLEPORT8");
    public static final ImagesUtilType CONNECTORCABLEPORT9 = new ImagesUtilType("CONNECTORCABLEPORT9");
    public static final ImagesUtilType CONNECTORCABLEPORT10 = new ImagesUtilType("CONNECTORCABLEPORT10");
    public static final ImagesUtilType CONNECTORCABLEPORT11 = new ImagesUtilType("CONNECTORCABLEPORT11");
    public static final ImagesUtilType CONNECTORCABLEPORT12 = new ImagesUtilType("CONNECTORCABLEPORT12");
    public static final ImagesUtilType CONNECTORCABLEPORT13 = new ImagesUtilType("CONNECTORCABLEPORT13");
    /**
     * EAC here is separate from EAC_STATE_OFF, EAC_STATE_ON and EAC_INFORM at the top and from
     * INCOMPLETE_EAC and COMPLETE_EAC near the end.
     */
    public static final ImagesUtilType EAC = new ImagesUtilType("EAC");
    public static final ImagesUtilType POWERPORT = new ImagesUtilType("POWERPORT");
    public static final ImagesUtilType LMP = new ImagesUtilType("LMP");
    public static final ImagesUtilType ETHERNET = new ImagesUtilType("ETHERNET");
    public static final ImagesUtilType TRSCON = new ImagesUtilType("TRSCON");
    public static final ImagesUtilType RX = new ImagesUtilType("RX");
    public static final ImagesUtilType TX = new ImagesUtilType("TX");
    public static final ImagesUtilType WBC = new ImagesUtilType("WBC");
    /**
     * TX_PORT and RXM_PORT are distinct from TX and RXM and from RX_PORT_IMG further down.
     */
    public static final ImagesUtilType TX_PORT = new ImagesUtilType("TX_PORT");
    public static final ImagesUtilType RXM_PORT = new ImagesUtilType("RXM_PORT");

    /**
     * LED identifiers with the _LARGE suffix, with a steady and a blinking constant for each of
     * green, yellow and red. Choosing steady or blinking is left to the caller.
     */
    public static final ImagesUtilType LED_GREEN_LARGE = new ImagesUtilType("LED_GREEN_LARGE");
    public static final ImagesUtilType LED_BLINKING_GREEN_LARGE = new ImagesUtilType(
            "LED_BLINKING_GREEN_LARGE");
    public static final ImagesUtilType LED_YELLOW_LARGE = new ImagesUtilType("LED_YELLOW_LARGE");
    public static final ImagesUtilType LED_BLINKING_YELLOW_LARGE = new ImagesUtilType(
            "LED_BLINKING_YELLOW_LARGE");
    public static final ImagesUtilType LED_RED_LARGE = new ImagesUtilType("LED_RED_LARGE");
    public static final ImagesUtilType LED_BLINKING_RED_LARGE = new ImagesUtilType(
            "LED_BLINKING_RED_LARGE");
    /**
     * Highlighting and unknown LED identifiers carry the same _LARGE suffix as the coloured ones.
     */
    public static final ImagesUtilType LED_HIGHLIGHTING_LARGE = new ImagesUtilType(
            "LED_HIGHLIGHTING_LARGE");
    public static final ImagesUtilType LED_UNKNOWN_LARGE = new ImagesUtilType("LED_UNKNOWN_LARGE");

    /**
     * LED_GRAY, declared below, has no _LARGE suffix and so does not fit this scheme.
     */
    public static final ImagesUtilType LED_ILLEGAL_UNIT_LARGE = new ImagesUtilType(
            "LED_ILLEGAL_UNIT_LARGE");

    // New IDU/ODU cable
    public static final ImagesUtilType VSEPARATORCABLE = new ImagesUtilType("VSEPARATORCABLE");
    /**
     * Cable and port identifiers. RXD_PORT differs from RXD in the table-view group.
     */
    public static final ImagesUtilType SEPARATORCABLE = new ImagesUtilType("SEPARATORCABLE");
    public static final ImagesUtilType RXD_PORT = new ImagesUtilType("RXD_PORT");
    public static final ImagesUtilType LED_GRAY = new ImagesUtilType("LED_GRAY");
    /**
     * VOLTAGE_OUTAGE and PDU_WAITING stand apart from the PDU_STATE_ and PDU_ control constants
     * further down.
     */
    public static final ImagesUtilType VOLTAGE_OUTAGE = new ImagesUtilType("VOLTAGE_OUTAGE");
    public static final ImagesUtilType PDU_WAITING = new ImagesUtilType("PDU_WAITING");

    // Optical cable
    public static final ImagesUtilType OPTICALCABLE = new ImagesUtilType("OPTICALCABLE");

    /**
     * Lone connector identifiers whose keys equal their names.
     */
    public static final ImagesUtilType REOCA2DTRXCONNECTOR = new ImagesUtilType(
            "REOCA2DTRXCONNECTOR");

    public static final ImagesUtilType GPS2ESMXCONNECTOR = new ImagesUtilType("GPS2ESMXCONNECTOR");

    // BTS States
    public static final ImagesUtilType AUTODETECTING = new ImagesUtilType("AUTODETECTING");
    /**
     * State identifiers. The BCF_ and TRX_ constants below carry their own differently named keys
     * for similar-sounding states, so each set is looked up separately.
     */
    public static final ImagesUtilType WAIT_FOR_LAPD_EST = new ImagesUtilType("WAIT_FOR_LAPD_EST");
    public static final ImagesUtilType COMMISSIONING = new ImagesUtilType("COMMISSIONING");

    /**
     * Snapshot and plain variants each come in normal, _PRESSED and _DISABLED forms, the fuller
     * _DISABLED spelling rather than _DISAB.
     */
    public static final ImagesUtilType SNAPSHOT_COMM = new ImagesUtilType("SNAPSHOT_COMM");
    public static final ImagesUtilType SNAPSHOT_COMM_PRESSED = new ImagesUtilType(
            "SNAPSHOT_COMM_PRESSED");
    public static final ImagesUtilType SNAPSHOT_COMM_DISABLED = new ImagesUtilType(
            "SNAPSHOT_COMM_DISABLED");

    /**
     * The plain trio mirrors the snapshot trio above, and the caller picks which trio applies.
     */
    public static final ImagesUtilType COMM = new ImagesUtilType("COMM");
    public static final ImagesUtilType COMM_PRESSED = new ImagesUtilType("COMM_PRESSED");
    public static final ImagesUtilType COMM_DISABLED = new ImagesUtilType("COMM_DISABLED");

    /**
     * Lone state identifiers. CONFIGURING differs from CONFIGURING_WHITE and from BCF_CONFIGURING
     * and TRX_CONFIGURING.
     */
    public static final ImagesUtilType SW_LOADING = new ImagesUtilType("SW_LOADING");
    public static final ImagesUtilType CONFIGURING = new ImagesUtilType("CONFIGURING");
    public static final ImagesUtilType WAIT_FOR_SYS_INFO = new ImagesUtilType("WAIT_FOR_SYS_INFO");

    /**
     * CLIMATECONTROL has snapshot and plain variants in normal, pressed and disabled forms, seven
     * constants in all counting the base.
     */
    public static final ImagesUtilType CLIMATECONTROL = new ImagesUtilType("CLIMATECONTROL");
    public static final ImagesUtilType SNAPSHOT_CLIMATECONTROL_NORMAL = new ImagesUtilType(
            "SNAPSHOT_CLIMATECONTROL_NORMAL");
    public static final ImagesUtilType SNAPSHOT_CLIMATECONTROL_PRESSED = new ImagesUtilType(
            "SNAPSHOT_CLIMATECONTROL_PRESSED");
    public static final ImagesUtilType SNAPSHOT_CLIMATECONTROL_DISABLED = new ImagesUtilType(
            "SNAPSHOT_CLIMATECONTROL_DISABLED");

    /**
     * The plain normal, pressed and disabled trio is separate from the SNAPSHOT_ trio above.
     */
    public static final ImagesUtilType CLIMATECONTROL_NORMAL = new ImagesUtilType(
            "CLIMATECONTROL_NORMAL");

    public static final ImagesUtilType CLIMATECONTROL_PRESSED = new ImagesUtilType(
            "CLIMATECONTROL_PRESSED");

    public static final ImagesUtilType CLIMATECONTROL_DISABLED = new ImagesUtilType(
            "CLIMATECONTROL_DISABLED");

    /**
     * BTS_PERFORMANCE plus normal, pressed and disabled variants. BTS_PERFORMANCE_20 near the top
     * is a further key.
     */
    public static final ImagesUtilType BTS_PERFORMANCE = new ImagesUtilType("BTS_PERFORMANCE");

    public static final ImagesUtilType BTS_PERFORMANCE_NORMAL = new ImagesUtilType(
            "BTS_PERFORMANCE_NORMAL");
    public static final ImagesUtilType BTS_PERFORMANCE_PRESSED = new ImagesUtilType(
            "BTS_PERFORMANCE_PRESSED");
    public static final ImagesUtilType BTS_PERFORMANCE_DISABLED = new ImagesUtilType(
            "BTS_PERFORMANCE_DISABLED");

    /**
     * The snapshot test variants join DISABLED and PRESSED to the base without an underscore. This
     * differs from the underscore style of the SNAPSHOT_VIEW set just below.
     */
    public static final ImagesUtilType SNAPSHOT_TESTS = new ImagesUtilType("SNAPSHOT_TESTS");
    public static final ImagesUtilType SNAPSHOT_TESTSDISABLED = new ImagesUtilType(
            "SNAPSHOT_TESTSDISABLED");
    public static final ImagesUtilType SNAPSHOT_TESTSPRESSED = new ImagesUtilType(
            "SNAPSHOT_TESTSPRESSED");
    public static final ImagesUtilType TESTS = new ImagesUtilType("TESTS");
    public static final ImagesUtilType TESTSDISABLED = new ImagesUtilType("TESTSDISABLED");
    public static final ImagesUtilType TESTSPRESSED = new ImagesUtilType("TESTSPRESSED");

    /**
     * View set with underscore-separated _DISABLED and _PRESSED, for both snapshot and plain
     * forms.
     */
    public static final ImagesUtilType SNAPSHOT_VIEW = new ImagesUtilType("SNAPSHOT_VIEW");
    public static final ImagesUtilType SNAPSHOT_VIEW_DISABLED = new ImagesUtilType(
            "SNAPSHOT_VIEW_DISABLED");
    public static final ImagesUtilType SNAPSHOT_VIEW_PRESSED = new ImagesUtilType(
            "SNAPSHOT_VIEW_PRESSED");
    public static final ImagesUtilType VIEW = new ImagesUtilType("VIEW");
    public static final ImagesUtilType VIEW_DISABLED = new ImagesUtilType("VIEW_DISABLED");
    public static final ImagesUtilType VIEW_PRESSED = new ImagesUtilType("VIEW_PRESSED");

    /**
     * Snapshot and plain button trios in the same normal, pressed and disabled pattern.
     */
    public static final ImagesUtilType SNAPSHOT_TRANS_BUTTON = new ImagesUtilType(
            "SNAPSHOT_TRANS_BUTTON");
    public static final ImagesUtilType SNAPSHOT_TRANS_BUTTON_PRESSED = new ImagesUtilType(
            "SNAPSHOT_TRANS_BUTTON_PRESSED");
    public static final ImagesUtilType SNAPSHOT_TRANS_BUTTON_DISABLED = new ImagesUtilType(
            "SNAPSHOT_TRANS_BUTTON_DISABLED");

    public static final ImagesUtilType TRANS_BUTTON = new ImagesUtilType("TRANS_BUTTON");
    public static final ImagesUtilType TRANS_BUTTON_PRESSED = new ImagesUtilType(
            "TRANS_BUTTON_PRESSED");
    public static final ImagesUtilType TRANS_BUTTON_DISABLED = new ImagesUtilType(
            "TRANS_BUTTON_DISABLED");

    /**
     * Snapshot and plain batch button trios. Here the base also carries an explicit _NORMAL
     * suffix.
     */
    public static final ImagesUtilType SNAPSHOT_BATCH_BUTTON_NORMAL = new ImagesUtilType(
            "SNAPSHOT_BATCH_BUTTON_NORMAL");
    public static final ImagesUtilType SNAPSHOT_BATCH_BUTTON_PRESSED = new ImagesUtilType(
            "SNAPSHOT_BATCH_BUTTON_PRESSED");
    public static final ImagesUtilType SNAPSHOT_BATCH_BUTTON_DISABLED = new ImagesUtilType(
            "SNAPSHOT_BATCH_BUTTON_DISABLED");

    public static final ImagesUtilType BATCH_BUTTON_NORMAL = new ImagesUtilType("BATCH_BUTTON_NORMAL");
    public static final ImagesUtilType BATCH_BUTTON_PRESSED = new ImagesUtilType(
            "BATCH_BUTTON_PRESSED");
    public static final ImagesUtilType BATCH_BUTTON_DISABLED = new ImagesUtilType(
            "BATCH_BUTTON_DISABLED");


    // BTSTableView
    public static final ImagesUtilType RXM = new ImagesUtilType("RXM");
    /**
     * Short equipment identifiers whose keys equal their names, separate from the _PORT and _LARGE
     * constants above.
     */
    public static final ImagesUtilType RXD = new ImagesUtilType("RXD");
    public static final ImagesUtilType ANT = new ImagesUtilType("ANT");
    public static final ImagesUtilType RTC = new ImagesUtilType("RTC");
    public static final ImagesUtilType TRX = new ImagesUtilType("TRX");
    public static final ImagesUtilType SECTOR = new ImagesUtilType("SECTOR");

    /**
     * BCF and its state-specific variants. There is no state-to-constant mapping here, so a caller
     * receiving a state must choose the field itself, falling back to BCF_UNKNOWN only if it codes
     * that choice.
     */
    public static final ImagesUtilType BCF = new ImagesUtilType("BCF");
    public static final ImagesUtilType BCF_WAIT_LAPD = new ImagesUtilType("BCF_WAIT_LAPD");
    public static final ImagesUtilType BCF_CONFIGURING = new ImagesUtilType("BCF_CONFIGURING");
    public static final ImagesUtilType BCF_SW_LOADING = new ImagesUtilType("BCF_SW_LOADING");
    public static final ImagesUtilType BCF_COMMISSIONING = new ImagesUtilType("BCF_COMMISSIONING");
    public static final ImagesUtilType BCF_AUTO_DETECTING = new ImagesUtilType("BCF_AUTO_DETECTING");
    public static final ImagesUtilType BCF_UNKNOWN = new ImagesUtilType("BCF_UNKNOWN");

    /**
     * TRX state variants parallel to the BCF set but with different suffixes, for example TRX_LAPD
     * against BCF_WAIT_LAPD. They cannot be built by swapping prefixes.
     */
    public static final ImagesUtilType TRX_LAPD = new ImagesUtilType("TRX_LAPD");
    public static final ImagesUtilType TRX_CONFIGURING = new ImagesUtilType("TRX_CONFIGURING");
    public static final ImagesUtilType TRX_SW_LOADING = new ImagesUtilType("TRX_SW_LOADING");
    public static final ImagesUtilType TRX_SYS_INFO = new ImagesUtilType("TRX_SYS_INFO");
    public static final ImagesUtilType TRX_UNKNOWN = new ImagesUtilType("TRX_UNKNOWN");

    // QuickSelectionPopup
    public static final ImagesUtilType HIGHLIGHT = new ImagesUtilType("HIGHLIGHT");
    /**
     * Action identifiers whose keys equal their names.
     */
    public static final ImagesUtilType RESET_BTS = new ImagesUtilType("RESET_BTS");
    public static final ImagesUtilType LOCK_CELL = new ImagesUtilType("LOCK_CELL");
    public static final ImagesUtilType BLOCK_ME = new ImagesUtilType("BLOCK_ME");
    public static final ImagesUtilType UNLOCK_CELL = new ImagesUtilType("UNLOCK_CELL");

    // Indicator
    public static final ImagesUtilType WARN_ICON_IMG = new ImagesUtilType("WARN_IMG");
    /**
     * RTC_TUNE is separate from RTC in the table-view group.
     */
    public static final ImagesUtilType RTC_TUNE = new ImagesUtilType("RTC_TUNE");

    /**
     * EW_TEMPLATE is a lone identifier.
     */
    public static final ImagesUtilType EW_TEMPLATE = new ImagesUtilType("EW_TEMPLATE");

    /**
     * PROGRESS_CURRENT and PLACEHOLDER_32 are lone identifiers. The HELP_ trio that follows is
     * distinct from HELPENABLED20, HELPDISABLED20 and the HELP_ _CON variants.
     */
    public static final ImagesUtilType PROGRESS_CURRENT = new ImagesUtilType("PROGRESS_CURRENT");
    public static final ImagesUtilType PLACEHOLDER_32 = new ImagesUtilType("PLACEHOLDER_32");
    public static final ImagesUtilType HELP_ENABLED20 = new ImagesUtilType("HELP_ENABLED20");
    public static final ImagesUtilType HELP_PRESSED20 = new ImagesUtilType("HELP_PRESSED20");
    public static final ImagesUtilType HELP_ROLLOVER20 = new ImagesUtilType("HELP_ROLLOVER20");

    /**
     * Cancelled counterparts of the severity constants above. INDETERMINATE_CANCELLED, further
     * down, completes the set for INDETERMINATE.
     */
    public static final ImagesUtilType CRITICAL_ALARM_CANCELLED = new ImagesUtilType(
            "CRITICAL_ALARM_CANCELLED");
    public static final ImagesUtilType MAJOR_ALARM_CANCELLED = new ImagesUtilType(
            "MAJOR_ALARM_CANCELLED");
    public static final ImagesUtilType MINOR_ALARM_CANCELLED = new ImagesUtilType(
            "MINOR_ALARM_CANCELLED");
    public static final ImagesUtilType WARNING_CANCELLED = new ImagesUtilType("WARNING_CANCELLED");
    /**
     * Two logo identifiers whose keys equal their names. LOGO above is a third, separate one.
     */
    public static final ImagesUtilType LOGO_11PIX_67X11_V4_TRANS = new ImagesUtilType(
            "LOGO_11PIX_67X11_V4_TRANS");
    public static final ImagesUtilType LOGO_NOKIA_TRANS = new ImagesUtilType("LOGO_NOKIA_TRANS");

    /**
     * LOOP_ and DOWN identifiers have no variants.
     */
    public static final ImagesUtilType LOOP_EQUIPMENT = new ImagesUtilType("LOOP_EQUIPMENT");
    public static final ImagesUtilType LOOP_INTERFACE = new ImagesUtilType("LOOP_INTERFACE");
    public static final ImagesUtilType LOOP_PAYLOAD = new ImagesUtilType("LOOP_PAYLOAD");
    public static final ImagesUtilType DOWN = new ImagesUtilType("DOWN");

    // Tunneling QuickAction
    public static final ImagesUtilType TOP = new ImagesUtilType("TOP");
    /**
     * Direction identifiers. LEFT_BASIC, RIGHT_BASIC, LEFTBASIC16 and RIGHTBASIC16 below are four
     * further, distinct keys.
     */
    public static final ImagesUtilType LEFT = new ImagesUtilType("LEFT");
    public static final ImagesUtilType RIGHT = new ImagesUtilType("RIGHT");

    // Error Indicator
    public static final ImagesUtilType COMM_RIGHT = new ImagesUtilType("COMM_RIGHT");
    /**
     * COMM_RIGHT is separate from the COMM trio above.
     */
    public static final ImagesUtilType INDETERMINATE = new ImagesUtilType("INDETERMINATE");
    public static final ImagesUtilType INDETERMINATE_CANCELLED = new ImagesUtilType(
            "INDETERMINATE_CANCELLED");

    /**
     * Basic left and right arrows, plus ERROR_SMALL as another error variant.
     */
    public static final ImagesUtilType LEFT_BASIC = new ImagesUtilType("LEFT_BASIC");
    public static final ImagesUtilType RIGHT_BASIC = new ImagesUtilType("RIGHT_BASIC");
    public static final ImagesUtilType ERROR_SMALL = new ImagesUtilType("ERROR_SMALL");

    /**
     * RIGHTBASIC16 and LEFTBASIC16 omit the underscores of RIGHT_BASIC and LEFT_BASIC, so all four
     * keys are distinct.
     */
    public static final ImagesUtilType ANTENNA_ROD = new ImagesUtilType("ANTENNA_ROD");
    public static final ImagesUtilType RIGHTBASIC16 = new ImagesUtilType("RIGHTBASIC16");
    public static final ImagesUtilType LEFTBASIC16 = new ImagesUtilType("LEFTBASIC16");

    /**
     * PAGESETUP and FAVORITE are lone identifiers.
     */
    public static final ImagesUtilType PAGESETUP = new ImagesUtilType("PAGESETUP");
    public static final ImagesUtilType FAVORITE = new ImagesUtilType("FAVORITE");

    /**
     * RX_PORT_IMG is the only port constant with an _IMG suffix.
     */
    public static final ImagesUtilType RX_PORT_IMG = new ImagesUtilType("RX_PORT_IMG");

    /**
     * State identifiers. BLOCK differs from BLOCK_ME in the quick-selection group.
     */
    public static final ImagesUtilType LOCKED = new ImagesUtilType("LOCKED");
    public static final ImagesUtilType SHUTDOWN = new ImagesUtilType("SHUTDOWN");
    public static final ImagesUtilType POWERSAVE = new ImagesUtilType("POWERSAVE");
    public static final ImagesUtilType BLOCK = new ImagesUtilType("BLOCK");

    // Progress
    public static final ImagesUtilType PROGRESS_NOT_STARTED = new ImagesUtilType(
            "PROGRESS_NOT_STARTED");
    /**
     * Progress identifiers separate from the four PROGRESS_ constants at the top of the class.
     */
    public static final ImagesUtilType PROGRESS_ONGOING = new ImagesUtilType("PROGRESS_ONGOING");
    public static final ImagesUtilType PROGRESS_COMPLETED = new ImagesUtilType("PROGRESS_COMPLETED");
    public static final ImagesUtilType PROGRESS_STOPPED_INDICATOR = new ImagesUtilType(
            "PROGRESS_STOPPED_INDICATOR");

    /**
     * Lone identifiers whose keys equal their names.
     */
    public static final ImagesUtilType VERTICALBAR = new ImagesUtilType("VERTICALBAR");
    public static final ImagesUtilType PDHFRAME_THATCHED = new ImagesUtilType("PDHFRAME_THATCHED");
    public static final ImagesUtilType NONE = new ImagesUtilType("NONE");

    /**
     * IF_LOOP_SMALL is independent of the six IF_LOOP constants above.
     */
    public static final ImagesUtilType IF_LOOP_SMALL = new ImagesUtilType("IF_LOOP_SMALL");
    public static final ImagesUtilType BG_DL_STATE = new ImagesUtilType("BG_DL_STATE");

    /**
     * PDU control-mode and state identifiers. Four state constants, ON, OFF, UNKNOWN and
     * INDETERMINATE, give a caller one field per case to choose from.
     */
    public static final ImagesUtilType PDU_USER_CTRL = new ImagesUtilType("PDU_USER_CTRL");
    public static final ImagesUtilType PDU_BTS_CTRL = new ImagesUtilType("PDU_BTS_CTRL");
    public static final ImagesUtilType PDU_STATE_ON = new ImagesUtilType("PDU_STATE_ON");
    public static final ImagesUtilType PDU_STATE_OFF = new ImagesUtilType("PDU_STATE_OFF");
    public static final ImagesUtilType PDU_STATE_UNKNOWN = new ImagesUtilType("PDU_STATE_UNKNOWN");
    public static final ImagesUtilType PDU_STATE_INDETERMINATE = new ImagesUtilType(
            "PDU_STATE_INDETERMINATE");

    /**
     * Licensing identifiers whose keys equal their names.
     */
    public static final ImagesUtilType TRS_LICENSING = new ImagesUtilType("TRS_LICENSING");
    public static final ImagesUtilType LICENCE_WARNING = new ImagesUtilType("LICENCE_WARNING");

    /**
     * Navigation identifiers. Each has a _DISABLED counterpart below, and ARROW_MAP pairs with
     * ARROW_MAP_DISABLE, a different suffix.
     */
    public static final ImagesUtilType FIRST_CONFLICT = new ImagesUtilType("FIRST_CONFLICT");
    public static final ImagesUtilType PREVIOUS_CONFLICT = new ImagesUtilType("PREVIOUS_CONFLICT");
    public static final ImagesUtilType NEXT_CONFLICT = new ImagesUtilType("NEXT_CONFLICT");
    public static final ImagesUtilType LAST_CONFLICT = new ImagesUtilType("LAST_CONFLICT");
    public static final ImagesUtilType ARROW_MAP = new ImagesUtilType("ARROW_MAP");

    /**
     * A base and a pressed variant only, with no disabled form.
     */
    public static final ImagesUtilType BSC_ABIS_MAPPING = new ImagesUtilType("BSC_ABIS_MAPPING");
    public static final ImagesUtilType BSC_ABIS_MAPPING_PRESSED = new ImagesUtilType(
            "BSC_ABIS_MAPPING_PRESSED");
    /**
     * Short identifiers whose keys equal their names.
     */
    public static final ImagesUtilType OMUSIG = new ImagesUtilType("OMUSIG");
    public static final ImagesUtilType TRXSIG = new ImagesUtilType("TRXSIG");
    public static final ImagesUtilType TRXSIG_ON_TCH = new ImagesUtilType("TRXSIG_ON_TCH");
    public static final ImagesUtilType EDAP = new ImagesUtilType("EDAP");
    public static final ImagesUtilType CSDAP = new ImagesUtilType("CSDAP");
    public static final ImagesUtilType E2EDELAY = new ImagesUtilType("E2EDELAY");
    public static final ImagesUtilType CROSSCONN = new ImagesUtilType("CROSSCONN");
    /**
     * CROSSCONN and CROSS_CONN are two different keys. CROSS_CONN has edit and error variants but
     * no _PRESSED or _DISAB.
     */
    public static final ImagesUtilType CROSS_CONN = new ImagesUtilType("CROSS_CONN");
    public static final ImagesUtilType CROSS_CONN_EDIT = new ImagesUtilType("CROSS_CONN_EDIT");
    public static final ImagesUtilType CROSS_CONN_ERROR = new ImagesUtilType("CROSS_CONN_ERROR");
    public static final ImagesUtilType CROSS_CONN_EDIT_ERROR = new ImagesUtilType(
            "CROSS_CONN_EDIT_ERROR");

    /**
     * Status identifiers with no variants.
     */
    public static final ImagesUtilType FREE = new ImagesUtilType("FREE");
    public static final ImagesUtilType UNAVAILABLE = new ImagesUtilType("UNAVAILABLE");
    public static final ImagesUtilType EOC = new ImagesUtilType("EOC");
    public static final ImagesUtilType TCH = new ImagesUtilType("TCH");
    public static final ImagesUtilType OUT_OF_MAP = new ImagesUtilType("OUT_OF_MAP");

    /**
     * Disabled counterparts of the four navigation constants, spelled _DISABLED.
     */
    public static final ImagesUtilType FIRST_CONFLICT_DISABLED = new ImagesUtilType(
            "FIRST_CONFLICT_DISABLED");
    public static final ImagesUtilType PREVIOUS_CONFLICT_DISABLED = new ImagesUtilType(
            "PREVIOUS_CONFLICT_DISABLED");
    public static final ImagesUtilType NEXT_CONFLICT_DISABLED = new ImagesUtilType(
            "NEXT_CONFLICT_DISABLED");
    public static final ImagesUtilType LAST_CONFLICT_DISABLED = new ImagesUtilType(
            "LAST_CONFLICT_DISABLED");

    /**
     * Two status identifiers whose keys equal their names.
     */
    public static final ImagesUtilType PW_UP = new ImagesUtilType("PW_UP");
    public static final ImagesUtilType PW_NOT_UP = new ImagesUtilType("PW_NOT_UP");

    /**
     * OUT_OF_USE and UNKNOWN_STATUS differ from STATE_UNKNOWN, BCF_UNKNOWN, TRX_UNKNOWN and
     * PDU_STATE_UNKNOWN, which are all separate keys.
     */
    public static final ImagesUtilType OUT_OF_USE = new ImagesUtilType("OUT_OF_USE");
    public static final ImagesUtilType UNKNOWN_STATUS = new ImagesUtilType("UNKNOWN_STATUS");

    /**
     * Five state identifiers. Any mapping from a state value to one of them is done by the caller.
     */
    public static final ImagesUtilType INACTIVE = new ImagesUtilType("INACTIVE");
    public static final ImagesUtilType TRACKING = new ImagesUtilType("TRACKING");
    public static final ImagesUtilType ACQUISITION = new ImagesUtilType("ACQUISITION");
    public static final ImagesUtilType HOLDOVER = new ImagesUtilType("HOLDOVER");
    public static final ImagesUtilType FREERUN = new ImagesUtilType("FREERUN");

    /**
     * This disabled variant uses the _DISABLE suffix, unlike the _DISABLED navigation set above.
     */
    public static final ImagesUtilType ARROW_MAP_DISABLE = new ImagesUtilType("ARROW_MAP_DISABLE");


    /**
     * Legend and monitoring identifiers. The combined INGRESS_EGRESS_MONITORING is its own key,
     * not a composition of the other two.
     */
    public static final ImagesUtilType INGRESS_LEGEND = new ImagesUtilType("INGRESS_LEGEND");
    public static final ImagesUtilType EGRESS_LEGEND = new ImagesUtilType("EGRESS_LEGEND");
    public static final ImagesUtilType INGRESS_MONITORING = new ImagesUtilType("INGRESS_MONITORING");
    public static final ImagesUtilType EGRESS_MONITORING = new ImagesUtilType("EGRESS_MONITORING");
    public static final ImagesUtilType INGRESS_EGRESS_MONITORING = new ImagesUtilType("INGRESS_EGRESS_MONITORING");
    // TDM Physical

    public static final ImagesUtilType TDM_PHYSICAL = new ImagesUtilType("TDM_PHYSICAL");
    /**
     * TDM_PHYSICAL forms a full six-variant family together with its base declared above.
     */
    public static final ImagesUtilType TDM_PHYSICAL_PRESSED = new ImagesUtilType(
            "TDM_PHYSICAL_PRESSED");
    public static final ImagesUtilType TDM_PHYSICAL_DISAB = new ImagesUtilType("TDM_PHYSICAL_DISAB");
    public static final ImagesUtilType TDM_PHYSICAL_EDIT = new ImagesUtilType("TDM_PHYSICAL_EDIT");
    public static final ImagesUtilType TDM_PHYSICAL_ERROR = new ImagesUtilType("TDM_PHYSICAL_ERROR");
    public static final ImagesUtilType TDM_PHYSICAL_EDIT_ERROR = new ImagesUtilType(
            "TDM_PHYSICAL_EDIT_ERROR");

    /**
     * Six-variant family. The names and keys keep the spelling MONITORIING exactly, and
     * INGRESS_MONITORING and EGRESS_MONITORING are unrelated keys.
     */
    public static final ImagesUtilType ETHERNET_MONITORIING = new ImagesUtilType("ETHERNET_MONITORIING");
    public static final ImagesUtilType ETHERNET_MONITORIING_PRESSED = new ImagesUtilType(
            "ETHERNET_MONITORIING_PRESSED");
    public static final ImagesUtilType ETHERNET_MONITORIING_DISAB = new ImagesUtilType("ETHERNET_MONITORIING_DISAB");
    public static final ImagesUtilType ETHERNET_MONITORIING_EDIT = new ImagesUtilType("ETHERNET_MONITORIING_EDIT");
    public static final ImagesUtilType ETHERNET_MONITORIING_ERROR = new ImagesUtilType("ETHERNET_MONITORIING_ERROR");
    public static final ImagesUtilType ETHERNET_MONITORIING_EDIT_ERROR = new ImagesUtilType(
            "ETHERNET_MONITORIING_EDIT_ERROR");

    /**
     * A separate identifier from PROGRESS_ONGOING and from COMMISSIONING.
     */
    public static final ImagesUtilType COMMISSIONING_PROGRESS_ONGOING = new ImagesUtilType(
            "COMMISSIONING_PROGRESS_ONGOING");

    /**
     * View-scale identifiers whose keys equal their field names.
     */
    public static final ImagesUtilType ACTUAL_SIZE = new ImagesUtilType("ACTUAL_SIZE");
    public static final ImagesUtilType FIT_TO_SCREEN = new ImagesUtilType("FIT_TO_SCREEN");
    public static final ImagesUtilType ZOOM_IN = new ImagesUtilType("ZOOM_IN");
    public static final ImagesUtilType ZOOM_OUI = new ImagesUtilType("ZOOM_OUI");

    /**
     * An in-use and not-in-use pair, again with no method that maps between them.
     */
    public static final ImagesUtilType CONFIGURED_IN_USE = new ImagesUtilType("CONFIGURED_IN_USE");

    public static final ImagesUtilType CONFIGURED_NOT_IN_USE = new ImagesUtilType(
            "CONFIGURED_NOT_IN_USE");

    /**
     * An incomplete and complete pair, separate from the EAC and EAC_STATE_ constants.
     */
    public static final ImagesUtilType INCOMPLETE_EAC = new ImagesUtilType("INCOMPLETE_EAC");
    public static final ImagesUtilType COMPLETE_EAC = new ImagesUtilType("COMPLETE_EAC");

    /* PPP - Start */
    public static final ImagesUtilType ETHERNET_OAM = new ImagesUtilType("ETHERNET_OAM");
    /**
     * Three options variants: base, _PRESSED and _DISAB, each with an _IMG suffix in both name and
     * key.
     */
    public static final ImagesUtilType LCPIPCPOPTIONS_IMG = new ImagesUtilType("LCPIPCPOPTIONS_IMG");
    public static final ImagesUtilType LCPIPCPOPTIONS_PRESSED_IMG = new ImagesUtilType(
            "LCPIPCPOPTIONS_PRESSED_IMG");
    public static final ImagesUtilType LCPIPCPOPTIONS_DISAB_IMG = new ImagesUtilType(
            "LCPIPCPOPTIONS_DISAB_IMG");
    /**
     * Six-variant family, separate from the PPP_IMG and PPP_PROT sets near the top.
     */
    public static final ImagesUtilType PPP_CONFIG = new ImagesUtilType("PPP_CONFIG");
    public static final ImagesUtilType PPP_CONFIG_PRESSED = new ImagesUtilType("PPP_CONFIG_PRESSED");
    public static final ImagesUtilType PPP_CONFIG_DISAB = new ImagesUtilType("PPP_CONFIG_DISAB");
    public static final ImagesUtilType PPP_CONFIG_EDIT = new ImagesUtilType("PPP_CONFIG_EDIT");
    public static final ImagesUtilType PPP_CONFIG_ERROR = new ImagesUtilType("PPP_CONFIG_ERROR");
    public static final ImagesUtilType PPP_CONFIG_EDIT_ERROR = new ImagesUtilType("PPP_CONFIG_EDIT_ERROR");
    /* PPP - End */

    /* EOM LinkLayer - Start */
    public static final ImagesUtilType EOM_LINKLAYER = new ImagesUtilType("EOM_LINKLAYER");
    /**
     * EOM_LINKLAYER forms a six-variant family together with its base declared above.
     */
    public static final ImagesUtilType EOM_LINKLAYER_PRESSED = new ImagesUtilType(
            "EOM_LINKLAYER_PRESSED");
    public static final ImagesUtilType EOM_LINKLAYER_DISAB = new ImagesUtilType(
            "EOM_LINKLAYER_DISAB");
    public static final ImagesUtilType EOM_LINKLAYER_EDIT = new ImagesUtilType(
            "EOM_LINKLAYER_EDIT");
    public static final ImagesUtilType EOM_LINKLAYER_ERROR = new ImagesUtilType(
            "EOM_LINKLAYER_ERROR");
    public static final ImagesUtilType EOM_LINKLAYER_EDIT_ERROR = new ImagesUtilType(
            "EOM_LINKLAYER_EDIT_ERROR");
    /* EOM LinkLayer - End */
	public static final ImagesUtilType DEFAULT_GRAPH_PERFORMANCE_REPORT = new ImagesUtilType("DEFAULT_GRAPH_PERFORMANCE_REPORT");

    /**
     * The only instance state. It is set once in the constructor, and with no setter it never
     * changes afterwards, although it is not declared final.
     */
    private String myKey;

    /**
     * Private, so instances exist only as the static fields of this class. Each call creates a new
     * object, which is why equal keys on two fields still give two unequal constants.
     */
    private ImagesUtilType(String key) {
        // Explicit call to Object's constructor, which has no effect beyond what Java would insert
        // anyway.
        super();
        myKey = key;
    }

    /**
     * Returns the string given at construction, for example "TRAFFIC" for TRAFFIC or
     * "PPP_IMG_PATH" for PPP_IMG. The field name is not always the key.
     */
    public String getKey() {

        return myKey;
    }

    /**
     * Resolves an identifier to a path by delegating to ImagesUtil.getImagePath with the instance
     * itself, not its key. For example, getImagesPath(TRAFFIC) returns whatever ImagesUtil gives
     * for TRAFFIC, with no null check, so a null result reaches the caller unchanged. A null
     * argument is passed straight through, with no check here.
     */
    public static String getImagesPath(ImagesUtilType imageUtilType) {
        // Entry and exit are logged around the lookup. The exit line is written on every call, and
        // the failure path writes a second one before throwing.
        EMLogger.logMethodEntry();
        // Starts as null and is overwritten only when the lookup returns normally. The failure
        // path throws, so it never returns this initial null.
        String imgPath = null;
        try {
            EMLogger.logMethodExit();
            // The only step that can raise EMException. Any other exception from it propagates
            // unchanged, because only EMException is caught.
            imgPath = ImagesUtil.getImagePath(imageUtilType);
        } catch (EMException ex) {
            // The EMException is handed to the fatal log together with the message naming
            // ImagesPath.xml, so the log entry is the only place its detail survives.
            EMLogger.logFatal("Exception raised in getting images. EM will shut down. "
                    + "Check all the images are defined in ImagesPath.xml", ex);
            EMLogger.logMethodExit();
            // Converts the checked failure into an unchecked exception with no message or cause
            // attached. Callers see only a bare RuntimeException and must read the log to learn
            // which image failed.
            throw new RuntimeException();
        }
        // Reached only when ImagesUtil returned normally, whatever value it gave.
        return imgPath;
    }

}
