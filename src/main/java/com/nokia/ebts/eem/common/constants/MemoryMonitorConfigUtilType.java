/*
 * Holds memory-monitor configuration keys as typed constants; the private constructor keeps the
 * five static instances below the only ones, each returning its key string from getKey().
 */
package com.nokia.ebts.eem.common.constants;

/**
 * This is a type class for Config Util Type.
 * 
 * 
 */
public class MemoryMonitorConfigUtilType {
	/**
	 * Constructor
	 */
	private MemoryMonitorConfigUtilType(String myKey) {
		this.myKey = myKey;
	}
	
	/**
	 * @return the configuration key
	 */
	public String getKey() {
		return myKey;
	}
	
	/**
	 * Assigned only by the constructor, so each constant's key never changes.
	 */
	private String myKey;
	
	
	/**
	 * Each key string is spelled exactly like its constant's field name.
	 */
	public static final MemoryMonitorConfigUtilType USE_MEMORY_MONITOR_THREAD = new MemoryMonitorConfigUtilType("USE_MEMORY_MONITOR_THREAD");
	public static final MemoryMonitorConfigUtilType MEMORY_POLL_TIME_INTERVAL = new MemoryMonitorConfigUtilType("MEMORY_POLL_TIME_INTERVAL");
	public static final MemoryMonitorConfigUtilType MEMORY_POLL_TIME_INTERVAL_COUNTER = new MemoryMonitorConfigUtilType("MEMORY_POLL_TIME_INTERVAL_COUNTER");
	public static final MemoryMonitorConfigUtilType SYSTEM_MEM_THRESHOLD = new MemoryMonitorConfigUtilType("SYSTEM_MEM_THRESHOLD");
	public static final MemoryMonitorConfigUtilType APPLICATION_MEM_THRESHOLD = new MemoryMonitorConfigUtilType("APPLICATION_MEM_THRESHOLD");

	
	
}
