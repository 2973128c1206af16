/*
 * Caches link event statistics in memory, keyed by the string each entry's getSb returns, so
 * entries can be fetched later by that key.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;

import java.util.HashMap;
import java.util.Map;

public class EthernetOamData {
	private final Map<String, LinkEventStatisticsInfo> cacheStatsMap  = new HashMap<>();
	
	public void put(LinkEventStatisticsInfo stats) {
		// An entry with the same key replaces the earlier one, and a null argument throws
		// NullPointerException when getSb is called.
		cacheStatsMap.put(stats.getSb(), stats);
	}
	
	public LinkEventStatisticsInfo get(String key) {
		// Returns null when no entry was stored under the key.
		return cacheStatsMap.get(key);
	}
}
