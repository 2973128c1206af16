package com.nokia.ebts.eem.transmissionnew.iprouting.view;

/**
 * The context an IP routing view is built for: the transmission settings while connected to the
 * base station or offline, or the commissioning wizard.
 */
public enum IPRoutingViewType {
    TRANSMISSION_ONLINE, TRANSMISSION_OFFLINE, COMMISSIONING
}
