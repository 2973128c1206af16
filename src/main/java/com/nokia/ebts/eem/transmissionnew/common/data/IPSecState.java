/*
 * Lists the three IPsec modes, each with a numeric state, a text form returned by toString and a
 * display string.
 */
package com.nokia.ebts.eem.transmissionnew.common.data;

public enum IPSecState {
	DISABLED(0, "false", "Disabled"),
	ENABLED(1, "true", "Enabled"),
	PROBE(2, "Probe", "Probe");
	
	int state;
	String description;
	String present;
	
	IPSecState(int st, String str, String pr) {
		this.state = st;
		this.description = str;
		this.present = pr;
	}
	
	@Override
	public String toString() {
		return description;
	}
	
	public String getString() {
		return present;
	}
	
	public int getState() {
		return state;
	}
	
	/**
	 * Matches the display string or the toString text, ignoring case, so "true" and "Enabled" both
	 * give ENABLED; null or any unmatched text gives DISABLED.
	 */
	public static IPSecState getString(String st) {
		for (IPSecState s : values()) {
			if (s.getString().equalsIgnoreCase(st) || s.toString().equalsIgnoreCase(st))
				return s;
		}
		return IPSecState.DISABLED;
	}
}
