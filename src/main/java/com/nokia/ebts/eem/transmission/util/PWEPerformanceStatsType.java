/*
 * Lists the four kinds of performance statistics: G_826, SLA, PWE and ETHERNET.
 */
package com.nokia.ebts.eem.transmission.util;

public enum PWEPerformanceStatsType 
{
	G_826,
	SLA,
	PWE,
	ETHERNET
}
