/*
 * Holds SCTP settings for the M-plane as eleven string fields: minimum SCTP port, bundling,
 * heartbeat interval, selective-ack period, the minimum, maximum and initial retransmission
 * timeouts, association retransmission limit, maximum retransmission attempts, IUKAckTimer and
 * transmission medium. All fields start as empty strings. Each getter returns its field and each
 * setter replaces it, with no conversion or validation, so a port such as "5000" or a timeout
 * stays text the caller must interpret. Several names repeat those in SCTPParametersCPlaneBean,
 * but the two classes share no type or state and are filled separately.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class SCTPParametersMPlaneBean {

	private String myMinimumSCTPPort;
	private String mySCTPBundling;
	private String myHeartBeatInterval;
	private String mySelectiveAckPeriod;
	private String myMinRetransTimeout;
	private String myMaxRetransTimeout;
	private String myInitialRetransTimeout;
	private String myMaxRetransAssoc;
	private String myMaxRetransAttempts;
	private String myIUKAckTimer;
	private String myTransmissionMedium;
	
	/**
	 * The closing brace sits on the last assignment line; the constructor still sets all eleven
	 * fields to empty strings before returning.
	 */
	public SCTPParametersMPlaneBean() {
		myMinimumSCTPPort = new String();
		mySCTPBundling = new String();
		myHeartBeatInterval = new String();
		mySelectiveAckPeriod = new String();
		myMinRetransTimeout = new String();
		myMaxRetransTimeout = new String();
		myInitialRetransTimeout = new String();
		myMaxRetransAssoc = new String();
		myMaxRetransAttempts = new String();
		myIUKAckTimer = new String();
		myTransmissionMedium = new String();	}
	
	public String getMinimumSCTPPort() {
		return myMinimumSCTPPort;
	}
	
	public String getSCTPBundling() {
		return mySCTPBundling;
	}
	
	public String getHeartBeatInterval() {
		return myHeartBeatInterval;
	}

	public String getSelectiveAckPeriod() {
		return mySelectiveAckPeriod;
	}

	public String getMinRetransTimeout() {
		return myMinRetransTimeout;
	}

	public String getMaxRetransTimeout() {
		return myMaxRetransTimeout;
	}

	public String getInitialRetransTimeout() {
		return myInitialRetransTimeout;
	}

	public String getMaxRetransAssoc() {
		return myMaxRetransAssoc;
	}

	public String getMaxRetransAttempts() {
		return myMaxRetransAttempts;
	}
	
	public String getIUKAckTimer() {
		return myIUKAckTimer;
	}

	public String getTransmissionMedium() {
		return myTransmissionMedium;
	}

	/**
	 * The port is not parsed, so non-digit text or numbers outside the usual 0 to 65535 port range
	 * are stored unchanged.
	 */
	public void setMinimumSCTPPort(String argMinimumSCTPPort) {
		myMinimumSCTPPort = argMinimumSCTPPort;
	}
	
	public void setSCTPBundling(String argSCTPBundling) {
		mySCTPBundling = argSCTPBundling;
	}

	public void setHeartBeatInterval(String argHeartBeatInterval) {
		myHeartBeatInterval = argHeartBeatInterval;
	}

	public void setSelectiveAckPeriod(String argSelectiveAckPeriod) {
		mySelectiveAckPeriod = argSelectiveAckPeriod;
	}

	public void setMinRetransTimeout(String argMinRetransTimeout) {
		myMinRetransTimeout = argMinRetransTimeout;
	}

	public void setMaxRetransTimeout(String argMaxRetransTimeout) {
		myMaxRetransTimeout = argMaxRetransTimeout;
	}

	public void setInitialRetransTimeout(String argInitialRetransTimeout) {
		myInitialRetransTimeout = argInitialRetransTimeout;
	}

	public void setMaxRetransAssoc(String argMaxRetransAssoc) {
		myMaxRetransAssoc = argMaxRetransAssoc;
	}

	public void setMaxRetransAttempts(String argMaxRetransAttempts) {
		myMaxRetransAttempts = argMaxRetransAttempts;
	}

	public void setIUKAckTimer(String argIUKAckTimer) {
		myIUKAckTimer = argIUKAckTimer;
	}
	
	/**
	 * Any string is kept here; the bean defines no set of allowed media.
	 */
	public void setTransmissionMedium(String argTransmissionMedium) {
		myTransmissionMedium = argTransmissionMedium;
	}
}
