/*
 * Holds one sample of RTP and UDP voice packet and octet counters, plus a timestamp and a PM flag
 * string. An instance is built one of three ways: empty, copied from another instance, or parsed
 * from strings. parseLocalSwitchingHistoryData turns eleven text values into a new instance
 * through the full constructor. If any counter or the timestamp fails to parse, it logs the error
 * and returns null. The rest of the class is plain getters and setters with no checks, so a
 * counter can hold any long value, including a negative one.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class LocalSwitchingHistoryData {

	/**
	 * Shared by every parse call. The pattern expects a two-digit day, an abbreviated month name,
	 * a four-digit year and a 24-hour time, read in the JVM's default locale and time zone, so
	 * month names must match that locale.
	 */
	private static final DateFormat dtFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

	private long myRxRTPVoicePacket;
	private long myRTPVoicePacketsLost;
	private long myRxRTPLateVoicePackets;
	private long myRxRTPEarlyVoicePackets;
	private long myTxRTPVoicePackets;
	private long myTxUDPVoicePackets;
	private long myRxUDPVoicePackets;
	private long myTxUDPVoiceOctets;
	private long myRxUDPVoiceOctets;
	private long myTimeStamp;
	/**
	 * Kept exactly as given: it is never parsed or checked, and the no-argument constructor leaves
	 * it null.
	 */
	private String myPMFlag;

	public LocalSwitchingHistoryData() {

		// The chained assignment sets all nine counters to -1, while the timestamp gets 0 and the
		// PM flag stays null, so an untouched counter reads -1 rather than 0.
		myRxRTPVoicePacket = myRTPVoicePacketsLost = myRxRTPLateVoicePackets = myRxRTPEarlyVoicePackets = myTxRTPVoicePackets = myTxUDPVoicePackets = myRxUDPVoicePackets = myTxUDPVoiceOctets = myRxUDPVoiceOctets = -1;
		myTimeStamp = 0;

	}

	/**
	 * Copies each field through the source's getters, so a null source throws
	 * NullPointerException. All fields are primitives or a String, so the copy shares nothing
	 * mutable with the source.
	 */
	public LocalSwitchingHistoryData(LocalSwitchingHistoryData data) {

		myPMFlag = data.getMyPMFlag();

		myRTPVoicePacketsLost = data.getMyRTPVoicePacketsLost();
		myRxRTPEarlyVoicePackets = data.getMyRxRTPEarlyVoicePackets();
		myRxRTPLateVoicePackets = data.getMyRxRTPLateVoicePackets();
		myRxRTPVoicePacket = data.getMyRxRTPVoicePacket();
		myRxUDPVoiceOctets = data.getMyRxUDPVoiceOctets();
		myRxUDPVoicePackets = data.getMyRxUDPVoicePackets();
		myTimeStamp = data.getMyTimeStamp();
		myTxRTPVoicePackets = data.getMyTxRTPVoicePackets();
		myTxUDPVoiceOctets = data.getMyTxUDPVoiceOctets();
		myTxUDPVoicePackets = data.getMyTxUDPVoicePackets();

	}

	/**
	 * Stores the arguments unchanged. The first nine parameters are all long, so their order must
	 * match the call in parseLocalSwitchingHistoryData; a swap would compile without error.
	 */
	public LocalSwitchingHistoryData(long rxRTPVoicePacket, long rTPVoicePacketsLost, long rxRTPLateVoicePackets,
			long rxRTPEarlyVoicePackets, long txRTPVoicePackets, long txUDPVoicePackets, long rxUDPVoicePackets,
			long txUDPVoiceOctets, long rxUDPVoiceOctets, long timeStamp, String pMFlag) {
		myRxRTPVoicePacket = rxRTPVoicePacket;
		myRTPVoicePacketsLost = rTPVoicePacketsLost;
		myRxRTPLateVoicePackets = rxRTPLateVoicePackets;
		myRxRTPEarlyVoicePackets = rxRTPEarlyVoicePackets;
		myTxRTPVoicePackets = txRTPVoicePackets;
		myTxUDPVoicePackets = txUDPVoicePackets;
		myRxUDPVoicePackets = rxUDPVoicePackets;
		myTxUDPVoiceOctets = txUDPVoiceOctets;
		myRxUDPVoiceOctets = rxUDPVoiceOctets;
		myTimeStamp = timeStamp;
		myPMFlag = pMFlag;

	}

	/**
	 * Each counter string goes through Long.parseLong, so "42" gives 42, but "42.0", " 42" or null
	 * throws. The timestamp goes through dtFormat. Any exception, including one from a null
	 * timestamp, is caught and logged and leads to a null return, so callers must check the result
	 * for null.
	 */
	public static LocalSwitchingHistoryData parseLocalSwitchingHistoryData(String rxRTPVoicePacket,
			String rTPVoicePacketsLost, String rxRTPLateVoicePackets, String rxRTPEarlyVoicePackets,
			String txRTPVoicePackets, String txUDPVoicePackets, String rxUDPVoicePackets, String txUDPVoiceOctets,
			String rxUDPVoiceOctets, String timeStamp, String pMFlag) {

		LocalSwitchingHistoryData ret = null;

		try {
			long myRxRTPVoicePacket = Long.parseLong(rxRTPVoicePacket);
			long myRTPVoicePacketsLost = Long.parseLong(rTPVoicePacketsLost);
			long myRxRTPLateVoicePackets = Long.parseLong(rxRTPLateVoicePackets);
			long myRxRTPEarlyVoicePackets = Long.parseLong(rxRTPEarlyVoicePackets);
			long myTxRTPVoicePackets = Long.parseLong(txRTPVoicePackets);
			long myTxUDPVoicePackets = Long.parseLong(txUDPVoicePackets);
			long myRxUDPVoicePackets = Long.parseLong(rxUDPVoicePackets);
			long myTxUDPVoiceOctets = Long.parseLong(txUDPVoiceOctets);
			long myRxUDPVoiceOctets = Long.parseLong(rxUDPVoiceOctets);
			// Date.getTime turns the parsed wall-clock time into epoch milliseconds, so the stored
			// value depends on the default time zone in effect at parse time.
			long myTimeStamp = dtFormat.parse(timeStamp).getTime();

			ret = new LocalSwitchingHistoryData(myRxRTPVoicePacket, myRTPVoicePacketsLost, myRxRTPLateVoicePackets,
					myRxRTPEarlyVoicePackets, myTxRTPVoicePackets, myTxUDPVoicePackets, myRxUDPVoicePackets,
					myTxUDPVoiceOctets, myRxUDPVoiceOctets, myTimeStamp, pMFlag);

		} catch (Exception ex) {
			ret = null;

			EMLogger.logError("Exception in parsing LocalSwitchingHistoryData", ex);
		}

		return ret;
	}

	public long getMyRxRTPVoicePacket() {
		return myRxRTPVoicePacket;
	}

	public void setMyRxRTPVoicePacket(long myRxRTPVoicePacket) {
		this.myRxRTPVoicePacket = myRxRTPVoicePacket;
	}

	public long getMyRTPVoicePacketsLost() {
		return myRTPVoicePacketsLost;
	}

	public void setMyRTPVoicePacketsLost(long myRTPVoicePacketsLost) {
		this.myRTPVoicePacketsLost = myRTPVoicePacketsLost;
	}

	public long getMyRxRTPLateVoicePackets() {
		return myRxRTPLateVoicePackets;
	}

	public void setMyRxRTPLateVoicePackets(long myRxRTPLateVoicePackets) {
		this.myRxRTPLateVoicePackets = myRxRTPLateVoicePackets;
	}

	public long getMyRxRTPEarlyVoicePackets() {
		return myRxRTPEarlyVoicePackets;
	}

	public void setMyRxRTPEarlyVoicePackets(long myRxRTPEarlyVoicePackets) {
		this.myRxRTPEarlyVoicePackets = myRxRTPEarlyVoicePackets;
	}

	public long getMyTxRTPVoicePackets() {
		return myTxRTPVoicePackets;
	}

	public void setMyTxRTPVoicePackets(long myTxRTPVoicePackets) {
		this.myTxRTPVoicePackets = myTxRTPVoicePackets;
	}

	public long getMyTxUDPVoicePackets() {
		return myTxUDPVoicePackets;
	}

	public void setMyTxUDPVoicePackets(long myTxUDPVoicePackets) {
		this.myTxUDPVoicePackets = myTxUDPVoicePackets;
	}

	public long getMyRxUDPVoicePackets() {
		return myRxUDPVoicePackets;
	}

	public void setMyRxUDPVoicePackets(long myRxUDPVoicePackets) {
		this.myRxUDPVoicePackets = myRxUDPVoicePackets;
	}

	public long getMyTxUDPVoiceOctets() {
		return myTxUDPVoiceOctets;
	}

	public void setMyTxUDPVoiceOctets(long myTxUDPVoiceOctets) {
		this.myTxUDPVoiceOctets = myTxUDPVoiceOctets;
	}

	public long getMyRxUDPVoiceOctets() {
		return myRxUDPVoiceOctets;
	}

	public void setMyRxUDPVoiceOctets(long myRxUDPVoiceOctets) {
		this.myRxUDPVoiceOctets = myRxUDPVoiceOctets;
	}

	public long getMyTimeStamp() {
		return myTimeStamp;
	}

	public void setMyTimeStamp(long myTimeStamp) {
		this.myTimeStamp = myTimeStamp;
	}

	public String getMyPMFlag() {
		return myPMFlag;
	}

	public void setMyPMFlag(String myPMFlag) {
		this.myPMFlag = myPMFlag;
	}

}
