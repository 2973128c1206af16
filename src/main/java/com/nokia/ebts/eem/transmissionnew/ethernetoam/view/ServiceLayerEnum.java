/*
 * Constant names used as component names in the view: MDConfigUI names its domain fields with
 * DOMAIN_NAME and DOMAIN_LEVEL.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

public enum ServiceLayerEnum {
    // custom events to identify ui elements
    ETHERNET_SERVICE_OAM_IN_USE, CONFIG_TREE, Settings, New, DELETE_BUTTON, Domain, Association, Endpoint, DOMAIN_NAME, DOMAIN_LEVEL, // domain
    ASSOCIATION_NAME, ASSOCIATION_VLAN_ID, CCM_INTERVAL, // association
    ENDPOINT_ID, CCM_SENDING_ENABLED, ETHERNET_INTERFACE, AIS_IN_USE, AIS_TRANSMISSION_INTERVAL, AIS_CLIENT_MD_LEVEL, VLAN_PRIORITY, // endpoint
    REMOTE_ENDPOINT_TABLE, LINK_TRACE_BUTTON, LOOP_BACK_BUTTON, CONTINUITY_CHECK_BUTTON, LOSS_MEASUREMENT_BUTTON, // features
    /**
     * toString returns each name exactly as written, so mixed-case entries such as Settings and
     * New give those exact strings.
     */
    FETCH_SERVICE_LAYER_BUTTON, REMOTE_ENDPOINT_EDIT_ICON, REMOTE_ENDPOINT_ID, REMOTE_ENDPOINT_MAC_ADDRESS, REMOTE_ENDPOINT_CCM_ERRORS, REMOTE_ENDPOINT_LAST_RDI, REMOTE_ENDPOINT_DELETE_CHECK_BOX
}
