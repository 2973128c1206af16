/*
 * Plain mutable holder for three integers: a received BFD packet count and minimum send and
 * receive intervals, each with a getter and setter and no validation.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

public class ProtocolSettingsBFDData {
	
	/**
	 * All three fields start at 0 until a setter runs, so an unset value reads the same as a real
	 * zero.
	 */
	private int bfdPacketsReceived;
	private int bfdPacketsSendMinInterval;
	private int bfdPacketsReceiveMinInterval;
	
	public int getBfdPacketsReceived() {
		return bfdPacketsReceived;
	}
	public void setBfdPacketsReceived(int bfdPacketsReceived) {
		this.bfdPacketsReceived = bfdPacketsReceived;
	}
	public int getBfdPacketsSendMinInterval() {
		return bfdPacketsSendMinInterval;
	}
	public void setBfdPacketsSendMinInterval(int bfdPacketsSendMinInterval) {
		this.bfdPacketsSendMinInterval = bfdPacketsSendMinInterval;
	}
	public int getBfdPacketsReceiveMinInterval() {
		return bfdPacketsReceiveMinInterval;
	}
	public void setBfdPacketsReceiveMinInterval(int bfdPacketsReceiveMinInterval) {
		this.bfdPacketsReceiveMinInterval = bfdPacketsReceiveMinInterval;
	}
}
