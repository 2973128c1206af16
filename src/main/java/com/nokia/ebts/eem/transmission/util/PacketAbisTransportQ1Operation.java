package com.nokia.ebts.eem.transmission.util;

/**
 * This enum class has the different operations on packet abis transport based
 * on tab selection in navigator tree
 */
public enum PacketAbisTransportQ1Operation 
{
	//For all tabs
	fetchAll,
	//For Common tab of commissioning window
	fetchCommissioningAll,
	//For Pa Configuration Common tab
	fetchAllForPAConfiguration,
	//For Common tab of Shaping and Scheduling window
	fetchAllForShapingandScheduling,
	//for start and refresh pmtu
	startPathMTU,
	/**
	 * This shares the preceding pmtu comment. The names are lowerCamelCase, and valueOf needs them
	 * spelled exactly so.
	 */
	fetchPMTU;
}
