/*
 * Mutable value object for SCTP protocol settings: a minimum port, retransmission timeouts and
 * limits, heartbeat and selective-ack periods, an ack timer, and string values for bundling and
 * transmission medium. ProtocolSettingsSCFCommunicator fills it from the SCF model's SCTP object,
 * then replaces the medium with a profile name derived from the timer values.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

public class ProtocolSettingsData {
	/**
	 * Fields have package access, so classes in this package can read or write them without the
	 * accessors; the ints start at 0 and the two Strings at null.
	 */
	int MinimumSCTPPort;
	String TransmissionMedium;
	int HeartBeatInterval;
	int SelectiveAckPeriod;
	int MinRetransTimeout;
	int MaxRetransTimeout;
	int InitialRetransTimeout;
	int MaxRetransAssoc;
	int MaxRetransAttempts;
	int IUKAckTimer;
	String SCTPBundling;
	
	public int getMinimumSCTPPort() {
		return MinimumSCTPPort;
	}
	public void setMinimumSCTPPort(int minimumSCTPPort) {
		MinimumSCTPPort = minimumSCTPPort;
	}
	/**
	 * When filled by the communicator, this holds a derived profile name (Fast, Medium, Satelite
	 * or User Defined) rather than the SCTP object's own medium value.
	 */
	public String getTransmissionMedium() {
		return TransmissionMedium;
	}
	public void setTransmissionMedium(String transmissionMedium) {
		TransmissionMedium = transmissionMedium;
	}
	public int getHeartBeatInterval() {
		return HeartBeatInterval;
	}
	public void setHeartBeatInterval(int heartBeatInterval) {
		HeartBeatInterval = heartBeatInterval;
	}
	public int getSelectiveAckPeriod() {
		return SelectiveAckPeriod;
	}
	public void setSelectiveAckPeriod(int selectiveAckPeriod) {
		SelectiveAckPeriod = selectiveAckPeriod;
	}
	public int getMinRetransTimeout() {
		return MinRetransTimeout;
	}
	public void setMinRetransTimeout(int minRetransTimeout) {
		MinRetransTimeout = minRetransTimeout;
	}
	public int getMaxRetransTimeout() {
		return MaxRetransTimeout;
	}
	public void setMaxRetransTimeout(int maxRetransTimeout) {
		MaxRetransTimeout = maxRetransTimeout;
	}
	public int getInitialRetransTimeout() {
		return InitialRetransTimeout;
	}
	public void setInitialRetransTimeout(int initialRetransTimeout) {
		InitialRetransTimeout = initialRetransTimeout;
	}
	public int getMaxRetransAssoc() {
		return MaxRetransAssoc;
	}
	public void setMaxRetransAssoc(int maxRetransAssoc) {
		MaxRetransAssoc = maxRetransAssoc;
	}
	public int getMaxRetransAttempts() {
		return MaxRetransAttempts;
	}
	public void setMaxRetransAttempts(int maxRetransAttempts) {
		MaxRetransAttempts = maxRetransAttempts;
	}
	public int getIUKAckTimer() {
		return IUKAckTimer;
	}
	/**
	 * The communicator fills this from the SCTP object's IUA ack timer.
	 */
	public void setIUKAckTimer(int ackTimer) {
		IUKAckTimer = ackTimer;
	}
	public String getSCTPBundling() {
		return SCTPBundling;
	}
	public void setSCTPBundling(String bundling) {
		SCTPBundling = bundling;
	}
}
