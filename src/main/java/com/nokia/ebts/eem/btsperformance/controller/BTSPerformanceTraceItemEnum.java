package com.nokia.ebts.eem.btsperformance.controller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * BTSPerformanceTraceItemEnum having enum values for trace item drop down
 */
public enum BTSPerformanceTraceItemEnum {


	/**
	 * Lookup matches these display strings, not the constant names. FetchButtonActionListener
	 * passes the trace combo box description, so changing a string here or in the UI breaks that
	 * match.
	 */
	RSSI("RSSI"),
	VSWR("VSWR"),
	CURRENT_MHA("MHA Current"),
	MODULE_TEMPERATURE("Module Temperature"),
	TX_LOW_POWER_ALARM("TX Low Power Alarm"),
	DAC("DAC"),
	ANTENNA_BOOSTING("Antenna Boosting");

	private String strBTSPerformanceTraceItemEnum = null;

	/**
	 * Creates a new trace item with the given display string
	 *
	 * @param BTSPerformanceTraceItemEnumStr display string of the trace item
	 */
    // constructor for enum trace item value
	BTSPerformanceTraceItemEnum(String BTSPerformanceTraceItemEnumStr){
		strBTSPerformanceTraceItemEnum = BTSPerformanceTraceItemEnumStr;
	}

	/**
	 * Returns the trace item value as string
	 *
	 * @return trace item string value
	 */
	@Override
	public String toString(){
		// Returns the display string, not name(). For example, CURRENT_MHA.toString() gives "MHA
		// Current", so valueOf(toString()) does not round-trip.
		return strBTSPerformanceTraceItemEnum;
	}


	/**
	 * Trace item whose string value is same as the given string, ignoring case.
	 *
	 * @param findBTSPerformanceTraceItemEnumStr string to be searched among the trace items.
	 * @return trace item whose string value is same as the given string.
	 * @throws EMException if the string does not match any trace item.
	 */
	public static BTSPerformanceTraceItemEnum getBTSPerformanceTraceItemEnum(String findBTSPerformanceTraceItemEnumStr)throws EMException{

		// all trace items of this enum
		BTSPerformanceTraceItemEnum[] values = BTSPerformanceTraceItemEnum.values();

		// Linear, case-insensitive scan. A null argument never matches and ends in EMException.
		for(BTSPerformanceTraceItemEnum enumList : values){
			// return the matching trace item
			if(enumList.toString().equalsIgnoreCase(findBTSPerformanceTraceItemEnumStr)){
					return enumList;
			}
		}
		// no matching trace item found
		throw new EMException("No enum const BTSPerformanceTraceItemEnum."+ findBTSPerformanceTraceItemEnumStr);

	}
}
