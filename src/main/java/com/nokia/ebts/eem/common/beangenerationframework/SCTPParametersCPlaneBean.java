/*
 * Groups the SCTP settings for one C-plane entry, tied to a TrxID, as nine string fields:
 * bundling, minimum, maximum and initial retransmission timeouts, selective-ack period, heartbeat
 * interval and the path and association retransmission limits. Each field starts as an empty
 * string. Getters return the stored value unchanged and setters overwrite it. The bean does no
 * parsing, unit handling or checking between related values.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class SCTPParametersCPlaneBean {

	private String myTrxID;
	private String myBundling;
	private String myMinRetransTimeout;
	private String myMaxRetransTimeout;
	private String myInitialRetransTimeout;
	private String mySelectAckPeriod;
	private String myHeartBeatInterval;
	private String myMaxRetransPath;
	private String myMaxRetransAssoc;
	
	/**
	 * Empty strings instead of null let callers read any field before it is set without a null
	 * check.
	 */
	public SCTPParametersCPlaneBean() {
		myTrxID = new String();
		myBundling = new String();
		myMinRetransTimeout = new String();
		myMaxRetransTimeout = new String();
		myInitialRetransTimeout = new String();
		mySelectAckPeriod = new String();
		myHeartBeatInterval = new String();
		myMaxRetransPath = new String();
		myMaxRetransAssoc = new String();
	}
	
	public String getTrxID() {
		return myTrxID;
	}
	
	public String getBundling() {
		return myBundling;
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

	public String getSelectAckPeriod() {
		return mySelectAckPeriod;
	}

	public String getHeartBeatInterval() {
		return myHeartBeatInterval;
	}

	public String getMaxRetransPath() {
		return myMaxRetransPath;
	}

	public String getMaxRetransAssoc() {
		return myMaxRetransAssoc;
	}

	/**
	 * The ID is stored as text like every other field, so any string, including an empty one, is
	 * accepted.
	 */
	public void setTrxID(String argTrxID) {
		myTrxID = argTrxID;
	}
	
	public void setBundling(String argBundling) {
		myBundling = argBundling;
	}

	/**
	 * Nothing ties this value to the maximum timeout: storing "5000" here and "1000" through
	 * setMaxRetransTimeout is accepted as is.
	 */
	public void setMinRetransTimeout(String argMinRetransTimeout) {
		myMinRetransTimeout = argMinRetransTimeout;
	}
	
	public void setMaxRetransTimeout(String argMaxRetransTimeout) {
		myMaxRetransTimeout = argMaxRetransTimeout;
	}

	public void setInitialRetransTimeout(String argInitialRetransTimeout) {
		myInitialRetransTimeout = argInitialRetransTimeout;
	}

	public void setSelectAckPeriod(String argSelectAckPeriod) {
		mySelectAckPeriod = argSelectAckPeriod;
	}

	public void setHeartBeatInterval(String argHeartBeatInterval) {
		myHeartBeatInterval = argHeartBeatInterval;
	}

	public void setMaxRetransPath(String argMaxRetransPath) {
		myMaxRetransPath = argMaxRetransPath;
	}

	public void setMaxRetransAssoc(String argMaxRetransAssoc) {
		myMaxRetransAssoc = argMaxRetransAssoc;
	}
}
