package com.nokia.ebts.eem.btscontrol.util;

/**
 * View of the climate control graph: current values or the trace; DEFAULT before any is chosen,
 * shown as the current values.
 */
public enum GraphViewOptionsType {
	CLIMCTRL_GRAPH_VIEW_DEFAULT,
	CLIMCTRL_GRAPH_VIEW_CURRENT,
	CLIMCTRL_GRAPH_VIEW_TRACE;

	/**
	 * @return true when the graph shows the current values, false for the trace
	 */
	public boolean getBoolVal() {
		return this != CLIMCTRL_GRAPH_VIEW_TRACE;
	}
}
