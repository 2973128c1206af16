package com.nokia.ebts.eem.transmission.util;

/**
 * The constants carry no data. The only information is which constant is chosen.
 */
public enum PATransportQ1Operation
{
    /** All attributes in Peer Reachability and ToS Configuration will be requested */
    FetchAll,
    /** Only peer reachability attribute in Peer Reachability and ToS Configuration will be requested */    
    FetchOnlyPeerReachability,
    /** ToS Configuration Attributes will be requested */
    FetchTOS,
    /** ToS Configuration Attributes will be sent */
    SendTOS,
    /** All attributes in associated Mac Address will be requested */
    MacAddress
}
