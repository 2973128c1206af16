package com.nokia.ebts.eem.btscontrol.util;

/**
 * The trace intervals offered by the climate control trace: each has the label shown in the
 * interval box and its length in milliseconds, used as the period of the trace timer.
 */
public enum TraceIntervalOptionsType {
	CLIMCTRL_TRACE_INTV_THIRTY_SEC("30 sec", 30 * 1000),
	CLIMCTRL_TRACE_INTV_ONE_MIN("1 min", 60 * 1000),
	CLIMCTRL_TRACE_INTV_TWO_MIN("2 min", 2 * 60 * 1000),
	CLIMCTRL_TRACE_INTV_FIVE_MIN("5 min", 5 * 60 * 1000),
	CLIMCTRL_TRACE_INTV_TEN_MIN("10 min", 10 * 60 * 1000),
	CLIMCTRL_TRACE_INTV_THIRTY_MIN("30 min", 30 * 60 * 1000),
	CLIMCTRL_TRACE_INTV_ONE_HR("1 hr", 60 * 60 * 1000),
	CLIMCTRL_TRACE_INTV_THREE_HR("3 hr", 3 * 60 * 60 * 1000),
	CLIMCTRL_TRACE_INTV_SIX_HR("6 hr", 6 * 60 * 60 * 1000);

	private final String myLabel;
	private final int myIntervalMillis;

	private TraceIntervalOptionsType(String theLabel, int theIntervalMillis) {
		myLabel = theLabel;
		myIntervalMillis = theIntervalMillis;
	}

	/**
	 * @return the trace interval in milliseconds
	 */
	public int getTraceIntervalValue() {
		return myIntervalMillis;
	}

	/**
	 * @return the label shown in the interval box
	 */
	@Override
	public String toString() {
		return myLabel;
	}
}
