/*
 * Lists the trace tool's user-interface component identifiers as enum constants, each carrying a
 * string key. getBTTUIConstants maps a key string back to its constant by comparing it against
 * every constant's stored key, so lookup goes by that string and not by the constant's name.
 */
package com.nokia.ebts.eem.btt.common.bttconstants;

import com.nokia.ebts.eem.common.log.EMLogger;

public enum BTTUIComponents {
	

	LEVEL1_RADIO_BUTTON("LEVEL1_RADIO_BUTTON"),
	LEVEL2_RADIO_BUTTON("LEVEL2_RADIO_BUTTON"),
	LEVEL3_TRACE_RADIO_BUTTON("LEVEL3_TRACE_RADIO_BUTTON"),
	CUSTOM_FILE_RADIO_BUTTON("CUSTOM_FILE_RADIO_BUTTON"),
	UKPT_TRACE_RADIO_BUTTON("UKPT_TRACE_RADIO_BUTTON"),
	UKPT_TRACE_FETCH_CHECKBOX("UKPT_TRACE_FETCH_CHECKBOX"),
	UKPT_TRACE_SAVE_CHECKBOX("UKPT_TRACE_SAVE_CHECKBOX"),
	UKPT_TRACE_TEXTBOX("UKPT_TRACE_TEXTBOX"),
	START_AT_RADIO_BUTTON("START_AT_RADIO_BUTTON"),
	START_STOP_BUTTON("START_STOP_BUTTON"),
	CLOSE_BUTTON("CLOSE_BUTTON"),
	INPUT_FILE_BUTTON("INPUT_FILE_BUTTON"),
	BROWSE_BUTTON("BROWSE_BUTTON"),
	HELP_BUTTON("HELP_BUTTON"),
	OUTPUT_TEXT_FIELD("OUTPUT_TEXT_FIELD"),
	INPUT_TEXT_FIELD("INPUT_TEXT_FIELD"),
	HOUR_SPINNER_FOR_START_TIME("HOUR_SPINNER_FOR_START_TIME"),
	MIN_SPINNER_FOR_START_TIME("MIN_SPINNER_FOR_START_TIME"),
	SEC_SPINNER_FOR_START_TIME("SEC_SPINNER_FOR_START_TIME"),
	HOUR_SPINNER_FOR_START_AFTER("HOUR_SPINNER_FOR_START_AFTER"),
	MIN_SPINNER_FOR_START_AFTER("MIN_SPINNER_FOR_START_AFTER"),
	SEC_SPINNER_FOR_START_AFTER("SEC_SPINNER_FOR_START_AFTER"),
	LOAD_TRACE_COMBO_BOX("LOAD_TRACE_COMBO_BOX"),
	TRIGER_TYPE_COMBO_BOX("TRIGER_TYPE_COMBO_BOX"),
	/**
	 * The stored key here differs from the constant name, so getBTTUIConstants returns this
	 * constant for "START_IMMEDIATE_RADIO_BUTTON" and returns null for "START_AFTER_RADIO_BUTTON".
	 */
	START_AFTER_RADIO_BUTTON("START_IMMEDIATE_RADIO_BUTTON"),
	HOUR_SPINNER_FOR_START_DURATION("HOUR_SPINNER_FOR_START_DURATION"),
	MIN_SPINNER_FOR_START_DURATION("MIN_SPINNER_FOR_START_DURATION"),
	SEC_SPINNER_FOR_START_DURATION("SEC_SPINNER_FOR_START_DURATION"),
	START("START"),
	STOP("STOP"),
	ABORT("ABORT"),
	FILE_HEADER_DESC_AREA("FILE_HEADER_DESC_AREA"),
	PCM_FREQ_DAC_WORD_TRACE_RADIO_BUTTON("PCM_FREQ_DAC_WORD_TRACE_RADIO_BUTTON")
	;
	
	/**
	 * Key string that getBTTUIConstants compares against, set once per constant by the
	 * constructor.
	 */
	private String myBTTUIConstants;
	
	
	/**
	 * Runs once per constant when the enum class initialises, so these logging calls fire then and
	 * not on each lookup.
	 */
	private  BTTUIComponents(String traceType) {
		EMLogger.logMethodEntry();
		this.myBTTUIConstants = traceType;
		EMLogger.logMethodExit();
	}
	
	
	
	
	public String getbttUIConstant() {
		return this.myBTTUIConstants;
	}
	
	/**
	 * Linear scan in declaration order; the first constant whose key equals traceType is returned.
	 * Null comes back when nothing matches, including for a null argument, because every key is a
	 * non-null literal and equals(null) is false.
	 */
	public static BTTUIComponents getBTTUIConstants(String traceType) {
		EMLogger.logMethodEntry();
		
		BTTUIComponents returnBTTUIConstants = null;
		for (BTTUIComponents traceTypeConst:values()) {
			if (traceTypeConst.getbttUIConstant().equals(traceType)){
				returnBTTUIConstants = traceTypeConst;
				break;
			}
		}
		
		EMLogger.logMethodExit();
		return returnBTTUIConstants;
	}

}
