/*
 * Defines a fixed set of template identifiers, each a shared instance that holds a string key
 * returned by getKey. The private constructor means no instances exist beyond the static constants
 * declared here. The class does not override equals or hashCode, so two references name the same
 * template only if they are the same object. For most constants the key equals the field name, but
 * a few keys differ from their field names, so code that stores or matches keys must use getKey
 * rather than the constant's name. No method maps a key back to its constant.
 */
package com.nokia.ebts.eem.common.constants;

public class SIRConfigUtilType {

    /**
     * Key string set once by the constructor and never reassigned in this class; it is not
     * declared final, but with no setter each constant's key stays fixed after class
     * initialization.
     */
    private String myKey;
    
    /**
     * Keys are plain strings with no separator handling or case folding: the value passed here
     * comes back unchanged, so ACTIVE_MHA_TEMPLATE.getKey() gives "ACTIVE_MHA_TEMPLATE".
     */
    public static final SIRConfigUtilType ACTIVE_MHA_TEMPLATE = new SIRConfigUtilType("ACTIVE_MHA_TEMPLATE");
    public static final SIRConfigUtilType BB_BUS_TEMPLATE = new SIRConfigUtilType("BB_BUS_TEMPLATE");
    /**
     * Many templates come as two constants whose field names and keys differ only in an EP or ME
     * segment, as with BCF_EP_TEMPLATE and BCF_ME_TEMPLATE; nothing in this class links the two
     * members of such a pair, so a caller that needs both must reference each constant itself.
     */
    public static final SIRConfigUtilType BCF_EP_TEMPLATE = new SIRConfigUtilType("BCF_EP_TEMPLATE");
    public static final SIRConfigUtilType BCF_ME_TEMPLATE = new SIRConfigUtilType("BCF_ME_TEMPLATE");
    public static final SIRConfigUtilType RET_TEMPLATE = new SIRConfigUtilType("RET_TEMPLATE");
    public static final SIRConfigUtilType TRE_TEMPLATE = new SIRConfigUtilType("TRE_TEMPLATE");
    public static final SIRConfigUtilType RADIO_MODULE_TEMPLATE = new SIRConfigUtilType("RADIO_MODULE_TEMPLATE");
    public static final SIRConfigUtilType SECTOR_EP_TEMPLATE = new SIRConfigUtilType("SECTOR_EP_TEMPLATE");
    public static final SIRConfigUtilType SECTOR_ME_TEMPLATE = new SIRConfigUtilType("SECTOR_ME_TEMPLATE");
    public static final SIRConfigUtilType SYSTEM_MODULE_EP_TEMPLATE = new SIRConfigUtilType("SYSTEM_MODULE_EP_TEMPLATE");
    public static final SIRConfigUtilType SYSTEM_MODULE_ME_TEMPLATE = new SIRConfigUtilType("SYSTEM_MODULE_ME_TEMPLATE");
    public static final SIRConfigUtilType SYSTEM_MODULE_FC_TEMPLATE = new SIRConfigUtilType("SYSTEM_MODULE_FC_TEMPLATE");
    public static final SIRConfigUtilType LOCAL_SWITCHING_EP_TEMPLATE = new SIRConfigUtilType("LOCAL_SWITCHING_EP_TEMPLATE");
    public static final SIRConfigUtilType LOCAL_SWITCHING_ME_TEMPLATE = new SIRConfigUtilType("LOCAL_SWITCHING_ME_TEMPLATE");
    public static final SIRConfigUtilType SCTP_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("SCTP_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType SCTP_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("SCTP_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType BFD_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("BFD_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType BFD_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("BFD_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType BACKHAUL_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("BACKHAUL_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType BACKHAUL_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("BACKHAUL_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType CONGESTION_CONTROL_EP_TEMPLATE = new SIRConfigUtilType("CONGESTION_CONTROL_EP_TEMPLATE");
    public static final SIRConfigUtilType CONGESTION_CONTROL_ME_TEMPLATE = new SIRConfigUtilType("CONGESTION_CONTROL_ME_TEMPLATE");
    public static final SIRConfigUtilType CONGESTION_REACTION_EP_TEMPLATE = new SIRConfigUtilType("CONGESTION_REACTION_EP_TEMPLATE");
    public static final SIRConfigUtilType CONGESTION_REACTION_ME_TEMPLATE = new SIRConfigUtilType("CONGESTION_REACTION_ME_TEMPLATE");
    public static final SIRConfigUtilType TXQUEUEHANDLING_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("TXQUEUEHANDLING_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType TXQUEUEHANDLING_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("TXQUEUEHANDLING_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType MULTIPLEXING_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("MULTIPLEXING_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType MULTIPLEXING_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("MULTIPLEXING_PARAMETERS_ME_TEMPLATE");
    /**
     * This template has only an ME constant here, with no matching EP constant, unlike its
     * neighbours.
     */
    public static final SIRConfigUtilType PS_UPLANE_MULTIPLEXING_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("PS_UPLANE_MULTIPLEXING_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType PACKETLOSS_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("PACKETLOSS_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType PACKETLOSS_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("PACKETLOSS_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType PDV_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("PDV_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType PDV_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("PDV_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType MCPPP_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("MCPPP_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType MCPPP_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("MCPPP_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType UDP_EP_TEMPLATE = new SIRConfigUtilType("UDP_EP_TEMPLATE");
    public static final SIRConfigUtilType UDP_ME_TEMPLATE = new SIRConfigUtilType("UDP_ME_TEMPLATE");
    public static final SIRConfigUtilType IP_ADDRESSES_EP_TEMPLATE = new SIRConfigUtilType("IP_ADDRESSES_EP_TEMPLATE");
    public static final SIRConfigUtilType IP_ADDRESSES_ME_TEMPLATE = new SIRConfigUtilType("IP_ADDRESSES_ME_TEMPLATE");
    public static final SIRConfigUtilType IPSEC_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("IPSEC_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType IPSEC_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("IPSEC_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType IPSEC_EX5_1EP1_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("IPSEC_EX5_1EP1_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType IPSEC_EX5_1EP1_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("IPSEC_EX5_1EP1_PARAMETERS_ME_TEMPLATE");
    /**
     * Unlike the two IPSEC_EX5_1EP1 constants above it, this entry has a single key with no EP or
     * ME segment.
     */
    public static final SIRConfigUtilType IPSEC_EX5_1EP3_PARAMETERS_TEMPLATE = new SIRConfigUtilType("IPSEC_EX5_1EP3_PARAMETERS_TEMPLATE");
    public static final SIRConfigUtilType TRAFFIC_DSCP_EP_TEMPLATE = new SIRConfigUtilType("TRAFFIC_DSCP_EP_TEMPLATE");
    public static final SIRConfigUtilType TRAFFIC_DSCP_ME_TEMPLATE = new SIRConfigUtilType("TRAFFIC_DSCP_ME_TEMPLATE");
    public static final SIRConfigUtilType DSCP_VLAN_EP_TEMPLATE = new SIRConfigUtilType("DSCP_VLAN_EP_TEMPLATE");
    public static final SIRConfigUtilType DSCP_VLAN_ME_TEMPLATE = new SIRConfigUtilType("DSCP_VLAN_ME_TEMPLATE");
    public static final SIRConfigUtilType TRAFFIC_SCHEDULING_EP_TEMPLATE = new SIRConfigUtilType("TRAFFIC_SCHEDULING_EP_TEMPLATE");
    public static final SIRConfigUtilType TRAFFIC_SCHEDULING_ME_TEMPLATE = new SIRConfigUtilType("TRAFFIC_SCHEDULING_ME_TEMPLATE");
    public static final SIRConfigUtilType ULSHAPING_EP_TEMPLATE = new SIRConfigUtilType("ULSHAPING_EP_TEMPLATE");
    public static final SIRConfigUtilType ULSHAPING_ME_TEMPLATE = new SIRConfigUtilType("ULSHAPING_ME_TEMPLATE");
    public static final SIRConfigUtilType TRX_EP_TEMPLATE = new SIRConfigUtilType("TRX_EP_TEMPLATE");
    public static final SIRConfigUtilType TRX_ME_TEMPLATE = new SIRConfigUtilType("TRX_ME_TEMPLATE");
    /**
     * The field name says INPUTS but the key says INPUT, so getKey returns
     * "EAC_INPUT_EP_TEMPLATE"; anything looked up by key must use that spelling, not the field
     * name, and the same holds for the ME constant on the next line.
     */
    public static final SIRConfigUtilType EAC_INPUTS_EP_TEMPLATE = new SIRConfigUtilType("EAC_INPUT_EP_TEMPLATE");
    public static final SIRConfigUtilType EAC_INPUTS_ME_TEMPLATE = new SIRConfigUtilType("EAC_INPUT_ME_TEMPLATE");
    /**
     * This and the next three constants each have a single key with no EP or ME counterpart.
     */
    public static final SIRConfigUtilType SITE_PROPERTIES_TEMPLATE = new SIRConfigUtilType("SITE_PROPERTIES_TEMPLATE");
    public static final SIRConfigUtilType SFP_PROPERTIES_TEMPLATE = new SIRConfigUtilType("SFP_PROPERTIES_TEMPLATE");
    public static final SIRConfigUtilType VSWR_VALUES_TEMPLATE = new SIRConfigUtilType("VSWR_VALUES_TEMPLATE");
    public static final SIRConfigUtilType GPS_DEVICE_PROPERTIES_TEMPLATE = new SIRConfigUtilType("GPS_DEVICE_PROPERTIES_TEMPLATE");
    public static final SIRConfigUtilType SW_VERSIONS_EP_TEMPLATE = new SIRConfigUtilType("SW_VERSIONS_EP_TEMPLATE");
    public static final SIRConfigUtilType SW_VERSIONS_ME_TEMPLATE = new SIRConfigUtilType("SW_VERSIONS_ME_TEMPLATE");
    public static final SIRConfigUtilType MPLANE_IP_ADDRESSES_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("MPLANE_IP_ADDRESSES_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType MPLANE_IP_ADDRESSES_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("MPLANE_IP_ADDRESSES_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType VLANID_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("VLANID_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType VLANID_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("VLANID_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType ETHERNET_INTERFACE_SETTINGS_TEMPLATE = new SIRConfigUtilType("ETHERNET_INTERFACE_SETTINGS_TEMPLATE");
    public static final SIRConfigUtilType ARP_DATA_TEMPLATE = new SIRConfigUtilType("ARP_DATA_TEMPLATE");
    public static final SIRConfigUtilType POWER_CONTROL_TEMPLATE = new SIRConfigUtilType("POWER_CONTROL_TEMPLATE");
    public static final SIRConfigUtilType IF_LOOP_SETTING_TEMPLATE = new SIRConfigUtilType("IF_LOOP_SETTING_TEMPLATE");
    public static final SIRConfigUtilType PPP_BUNDLE_STATUS_EP_TEMPLATE = new SIRConfigUtilType("PPP_BUNDLE_STATUS_EP_TEMPLATE");
    public static final SIRConfigUtilType PPP_BUNDLE_STATUS_ME_TEMPLATE = new SIRConfigUtilType("PPP_BUNDLE_STATUS_ME_TEMPLATE");
    public static final SIRConfigUtilType RING_SETUP_INFORMATION_TEMPLATE = new SIRConfigUtilType("RING_SETUP_INFORMATION_TEMPLATE");
    public static final SIRConfigUtilType QOS_AWARE_ETH_SWITCHING_TEMPLATE = new SIRConfigUtilType("QOS_AWARE_ETH_SWITCHING_TEMPLATE");
    public static final SIRConfigUtilType ETHERNET_RING_PROTECTION_SETTINGS_TEMPLATE = new SIRConfigUtilType("ETHERNET_RING_PROTECTION_SETTINGS_TEMPLATE");
    /**
     * The key keeps the mixed case of ToP exactly as written, so any case-sensitive match on keys
     * must use this capitalization.
     */
    public static final SIRConfigUtilType ToP_PHASE_PERFORMANCE_MONITORING_TEMPLATE = new SIRConfigUtilType("ToP_PHASE_PERFORMANCE_MONITORING_TEMPLATE");
    public static final SIRConfigUtilType ETHERNET_RING_PROTECTION_PERFORMANCE_MONITORING_TEMPLATE = new SIRConfigUtilType("ETHERNET_RING_PROTECTION_PERFORMANCE_MONITORING_TEMPLATE");
    /**
     * The key string is shorter than the field name and ends in TEMPLAT, so getKey does not return
     * the field name here; code matching on keys has to use the string exactly as written.
     */
    public static final SIRConfigUtilType ETHERNET_RING_PROTECTION_PERFORMANCE_MONITORING_COUNTER_TEMPLATE = new SIRConfigUtilType("ETHERNET_RING_PROTECTION_PERFORMANCE_MONITORING_COUNTER_TEMPLAT");
    public static final SIRConfigUtilType PSEUDO_TUNNEL_TEMPLATE = new SIRConfigUtilType("PSEUDO_TUNNEL_TEMPLATE");
    public static final SIRConfigUtilType PSEUDO_WIRE_TEMPLATE = new SIRConfigUtilType("PSEUDO_WIRE_TEMPLATE");
    public static final SIRConfigUtilType LIF_TEMPLATE = new SIRConfigUtilType("LIF_TEMPLATE");
    public static final SIRConfigUtilType SSE_PLANE_TEMPLATE = new SIRConfigUtilType("SSE_PLANE_TEMPLATE");
    /**
     * Unlike the other keys, this one has no TEMPLATE suffix, so code that builds or tests keys by
     * that suffix would not match it.
     */
    public static final SIRConfigUtilType CONTROL_PLANE_REMOTE_IP = new SIRConfigUtilType("CONTROL_PLANE_REMOTE_IP");
    public static final SIRConfigUtilType IPSEC_EX5_1PP1_2_PARAMETERS_EP_TEMPLATE = new SIRConfigUtilType("IPSEC_EX5_1PP1_2_PARAMETERS_EP_TEMPLATE");
    public static final SIRConfigUtilType IPSEC_EX5_1PP1_2_PARAMETERS_ME_TEMPLATE = new SIRConfigUtilType("IPSEC_EX5_1PP1_2_PARAMETERS_ME_TEMPLATE");
    public static final SIRConfigUtilType NWRESILIENCY_PROPERTIES_TEMPLATE = new SIRConfigUtilType("NWRESILIENCY_PROPERTIES_TEMPLATE");
    public static final SIRConfigUtilType CERTIFICATE_MANAGEMENT_PROPERTIES_TEMPLATE = new SIRConfigUtilType("CERTIFICATE_MANAGEMENT_PROPERTIES_TEMPLATE");
    
    /**
     * Constants are created during class initialization in declaration order; adding a template
     * means adding another static field here, since the private constructor blocks creation
     * anywhere else.
     */
    public static final SIRConfigUtilType DNS_SERVER_SETTINGS_TEMPLATE = new SIRConfigUtilType("DNS_SERVER_SETTINGS_TEMPLATE");
    
    /**
     * Private, so the constants above are the only instances; the key is stored as given, with no
     * null or empty check.
     */
    private SIRConfigUtilType(String key){
        myKey = key;
    }
    
    /**
     * Returns the key given at construction, for example "DNS_SERVER_SETTINGS_TEMPLATE" for
     * DNS_SERVER_SETTINGS_TEMPLATE; this is the only way to read a constant's string form, as
     * toString is not overridden.
     */
    public String getKey() {
        return myKey;
    }
}
