/*
 * Holds nine long counters for RTP and UDP packet traffic and for octets carried in UDP packets,
 * each with a plain getter and setter. An instance comes from the no-argument constructor, which
 * zeroes everything, from the nine-argument constructor, or from parseLocalSwitchingCounters,
 * which turns nine strings into longs and then calls that constructor. Parsing is all-or-nothing:
 * one bad string yields null instead of a partly filled object.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class LocalSwitchingCounters {
	
	/**
	 * No field has a range check, so any long, negatives included, is stored exactly as given to a
	 * constructor or setter.
	 */
	private long CSUPlaneRTPPacketsReceived;
	private long CSUPlaneRTPPacketsLost;
	private long CSUPlaneRTPPacketsReceivedTooLate;
	private long CSUPlaneRTPPacketsReceivedTooEarly;
	private long CSUPlaneRTPPacketsSend;
	private long CSUPlaneUDPPacketsSend;
	private long CSUPlaneUDPPacketsReceived;
	private long OctectsSendWithinCSUPlaneUDPPackets;
	private long OctectsReceivedWithinCSUPlaneUDPPackets;

	public LocalSwitchingCounters() {
		super();
		// Routes the zeroing through the setters, so all nine counters read 0 after this
		// constructor.
		clear();
	}
	/**
	 * All nine parameters are long, so two swapped arguments still compile; the order is RTP
	 * received, lost, too late, too early, RTP sent, UDP sent, UDP received, octets sent, octets
	 * received.
	 */
	public LocalSwitchingCounters(
			long cSUPlaneRTPPacketsReceived, long cSUPlaneRTPPacketsLost,
			long cSUPlaneRTPPacketsReceivedTooLate,
			long cSUPlaneRTPPacketsReceivedTooEarly,
			long cSUPlaneRTPPacketsSend, long cSUPlaneUDPPacketsSend,
			long cSUPlaneUDPPacketsReceived,
			long octectsSendWithinCSUPlaneUDPPackets,
			long octectsReceivedWithinCSUPlaneUDPPackets) {
		super();
		CSUPlaneRTPPacketsReceived = cSUPlaneRTPPacketsReceived;
		CSUPlaneRTPPacketsLost = cSUPlaneRTPPacketsLost;
		CSUPlaneRTPPacketsReceivedTooLate = cSUPlaneRTPPacketsReceivedTooLate;
		CSUPlaneRTPPacketsReceivedTooEarly = cSUPlaneRTPPacketsReceivedTooEarly;
		CSUPlaneRTPPacketsSend = cSUPlaneRTPPacketsSend;
		CSUPlaneUDPPacketsSend = cSUPlaneUDPPacketsSend;
		CSUPlaneUDPPacketsReceived = cSUPlaneUDPPacketsReceived;
		OctectsSendWithinCSUPlaneUDPPackets = octectsSendWithinCSUPlaneUDPPackets;
		OctectsReceivedWithinCSUPlaneUDPPackets = octectsReceivedWithinCSUPlaneUDPPackets;
	}
	
	/*
	 * 
	 * Builds the counters from their string form; returns null if any value
	 * cannot be parsed.
	 * 
	 */
	public static LocalSwitchingCounters parseLocalSwitchingCounters(
					String cSUPlaneRTPPacketsReceived, String cSUPlaneRTPPacketsLost,
					String cSUPlaneRTPPacketsReceivedTooLate,
					String cSUPlaneRTPPacketsReceivedTooEarly,
					String cSUPlaneRTPPacketsSend, String cSUPlaneUDPPacketsSend,
					String cSUPlaneUDPPacketsReceived,
					String octectsSendWithinCSUPlaneUDPPackets,
					String octectsReceivedWithinCSUPlaneUDPPackets){
		// Stays null unless every one of the nine parses succeeds.
		LocalSwitchingCounters ret = null;
		try {
			// Long.parseLong takes an optional sign and decimal digits only: "42" gives 42 and
			// "-3" gives -3, while " 42", "4.2", the empty string, null or a value above
			// Long.MAX_VALUE throws NumberFormatException.
			long CSUPlaneRTPPacketsReceived = Long.parseLong(cSUPlaneRTPPacketsReceived);
			long CSUPlaneRTPPacketsLost = Long.parseLong(cSUPlaneRTPPacketsLost);
			long CSUPlaneRTPPacketsReceivedTooLate = Long.parseLong(cSUPlaneRTPPacketsReceivedTooLate);
			long CSUPlaneRTPPacketsReceivedTooEarly = Long.parseLong(cSUPlaneRTPPacketsReceivedTooEarly);
			long CSUPlaneRTPPacketsSend = Long.parseLong(cSUPlaneRTPPacketsSend);
			long CSUPlaneUDPPacketsSend = Long.parseLong(cSUPlaneUDPPacketsSend);
			long CSUPlaneUDPPacketsReceived = Long.parseLong(cSUPlaneUDPPacketsReceived);
			long OctectsSendWithinCSUPlaneUDPPackets = Long.parseLong(octectsSendWithinCSUPlaneUDPPackets);
			long OctectsReceivedWithinCSUPlaneUDPPackets = Long.parseLong(octectsReceivedWithinCSUPlaneUDPPackets);
			
			// Reached only once all nine values parsed; the first failure jumps straight to the
			// catch, so no object is built from partial input.
			ret = new LocalSwitchingCounters(
					CSUPlaneRTPPacketsReceived, CSUPlaneRTPPacketsLost,
					CSUPlaneRTPPacketsReceivedTooLate,
					CSUPlaneRTPPacketsReceivedTooEarly,
					CSUPlaneRTPPacketsSend, CSUPlaneUDPPacketsSend,
					CSUPlaneUDPPacketsReceived,
					OctectsSendWithinCSUPlaneUDPPackets,
					OctectsReceivedWithinCSUPlaneUDPPackets);
		
		} catch (Exception ex){
			// The error is logged with its exception and null is returned, so callers must check
			// the result before using it.
			ret = null;
			EMLogger.logError(" Error when parse Local Switching Counters: "+ex.getMessage(), ex);
		}
		return ret;
	}

	private void clear() {
		EMLogger.logMethodEntry();
		// Every counter starts from this one value, so the no-argument constructor leaves all nine
		// at 0.
		long clearValue = 0;
		setCSUPlaneRTPPacketsLost(clearValue);
		setCSUPlaneRTPPacketsReceived(clearValue);
		setCSUPlaneRTPPacketsReceivedTooEarly(clearValue);
		setCSUPlaneRTPPacketsReceivedTooLate(clearValue);
		setCSUPlaneRTPPacketsSend(clearValue);
		setCSUPlaneUDPPacketsReceived(clearValue);
		setCSUPlaneUDPPacketsSend(clearValue);
		setOctectsReceivedWithinCSUPlaneUDPPackets(clearValue);
		setOctectsSendWithinCSUPlaneUDPPackets(clearValue);
	}	

	public long getCSUPlaneRTPPacketsReceived() {
		return CSUPlaneRTPPacketsReceived;
	}

	public void setCSUPlaneRTPPacketsReceived(long planeRTPPacketsReceived) {
		CSUPlaneRTPPacketsReceived = planeRTPPacketsReceived;
	}

	public long getCSUPlaneRTPPacketsLost() {
		return CSUPlaneRTPPacketsLost;
	}

	public void setCSUPlaneRTPPacketsLost(long planeRTPPacketsLost) {
		CSUPlaneRTPPacketsLost = planeRTPPacketsLost;
	}

	public long getCSUPlaneRTPPacketsReceivedTooLate() {
		return CSUPlaneRTPPacketsReceivedTooLate;
	}

	public void setCSUPlaneRTPPacketsReceivedTooLate(
			long planeRTPPacketsReceivedTooLate) {
		CSUPlaneRTPPacketsReceivedTooLate = planeRTPPacketsReceivedTooLate;
	}

	public long getCSUPlaneRTPPacketsReceivedTooEarly() {
		return CSUPlaneRTPPacketsReceivedTooEarly;
	}

	public void setCSUPlaneRTPPacketsReceivedTooEarly(
			long planeRTPPacketsReceivedTooEarly) {
		CSUPlaneRTPPacketsReceivedTooEarly = planeRTPPacketsReceivedTooEarly;
	}

	public long getCSUPlaneRTPPacketsSend() {
		return CSUPlaneRTPPacketsSend;
	}

	public void setCSUPlaneRTPPacketsSend(long planeRTPPacketsSend) {
		CSUPlaneRTPPacketsSend = planeRTPPacketsSend;
	}

	public long getCSUPlaneUDPPacketsSend() {
		return CSUPlaneUDPPacketsSend;
	}

	public void setCSUPlaneUDPPacketsSend(long planeUDPPacketsSend) {
		CSUPlaneUDPPacketsSend = planeUDPPacketsSend;
	}

	public long getCSUPlaneUDPPacketsReceived() {
		return CSUPlaneUDPPacketsReceived;
	}

	public void setCSUPlaneUDPPacketsReceived(long planeUDPPacketsReceived) {
		CSUPlaneUDPPacketsReceived = planeUDPPacketsReceived;
	}

	public long getOctectsSendWithinCSUPlaneUDPPackets() {
		return OctectsSendWithinCSUPlaneUDPPackets;
	}

	public void setOctectsSendWithinCSUPlaneUDPPackets(
			long octectsSendWithinCSUPlaneUDPPackets) {
		OctectsSendWithinCSUPlaneUDPPackets = octectsSendWithinCSUPlaneUDPPackets;
	}

	public long getOctectsReceivedWithinCSUPlaneUDPPackets() {
		return OctectsReceivedWithinCSUPlaneUDPPackets;
	}

	public void setOctectsReceivedWithinCSUPlaneUDPPackets(
			long octectsReceivedWithinCSUPlaneUDPPackets) {
		OctectsReceivedWithinCSUPlaneUDPPackets = octectsReceivedWithinCSUPlaneUDPPackets;
	}
}
