/*
 * Holds three firewall settings, the ICMP mode, ICMP redirect state and packet filter state, each
 * starting enabled and exposed through getters and setters.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;

public class Firewall {
	public IcmpModeType getICMPMode() {
		// A null stored through setICMPMode is replaced by Enabled here, so this getter never
		// returns null; the two State getters have no such guard.
		if (ICMPMode == null) ICMPMode = IcmpModeType.Enabled;
		return ICMPMode;
	}
	IcmpModeType ICMPMode = IcmpModeType.Enabled;
	State icmpRedirectState = State.ENABLED;
	State packetFilterState = State.ENABLED;
	public void setICMPMode(IcmpModeType mode) {
		this.ICMPMode = mode;
	}
	public State getIcmpRedirectState() {
		return icmpRedirectState;
	}
	public void setIcmpRedirectState(State icmpRedirectState) {
		this.icmpRedirectState = icmpRedirectState;
	}
	public State getPacketFilterState() {
		return packetFilterState;
	}
	public void setPacketFilterState(State packetFilterState) {
		this.packetFilterState = packetFilterState;
	}
}
