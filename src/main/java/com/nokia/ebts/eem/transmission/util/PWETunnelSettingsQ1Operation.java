package com.nokia.ebts.eem.transmission.util;

/**
 * valueOf needs the exact, case-sensitive constant name, and declaration order fixes ordinal().
 */
public enum PWETunnelSettingsQ1Operation
{
	/*
	 * FetchAll Q1 operator is used while both the PWE and Qos Windows are 
	 * displayed upon selecting node for PWE tree 
	 */
	FetchAll,
	
	/*
	 * When same node is selected again this Q1 operator is used and only PWE Window
	 *  is refreshed without disturbing Qos Window data
	 */
	FetchOnlyPeerReachability,
	
	/*
	 * Fetch TOS Q1 operater is used for fetching TOS data after applications
	 * automatically detects peer IP address in Tunnel Settings Window
	 */
	FetchTOS,
	
	/*
	 * Send TOS Q1 operator is used to write TOS values to node while applying
	 * TOS values from Tunnel Settings Window
	 */
	SendTOS,
	
	/**
	 * Use this exact spelling with valueOf.
	 */
	MacAddress
}
