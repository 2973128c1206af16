/*
 * Holds one sample of user-plane traffic counters (UDP voice, RTP voice and data, PS data, packets
 * and octets) with a timestamp and a flag string. Values arrive either as strings through
 * parseUserPlaneCounters, which converts each with Long.parseLong and passes them to the full
 * constructor, or one at a time through the setters. Each counter setter multiplies its argument
 * by a fixed factor, 10 for packet counts and 1000 for octet counts, while the constructor stores
 * its arguments unchanged, so the same input can give different stored values depending on the
 * path. Getters return the stored value unconverted, and clear zeroes every counter and the
 * timestamp.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class UserPlaneCounters {

	/**
	 * Each counter keeps whatever was last stored: a scaled number after a setter, or the raw
	 * argument after the full constructor, with nothing recording which path was used.
	 */
	private long myReceivedUDPVoicePackets;
	private long myReceivedUDPVoiceOctets;
	private long mySentUDPVoicePackets;
	private long mySentUDPVoiceOctets;
	private long myReceivedRTPVoicePackets;
	private long myLostRTPVoicePackets;
	private long myReceivedEarlyRTPVoicePackets;
	private long myReceivedLateRTPVoicePackets;
	private long myReceivedRTPDataPackets;
	private long myLostRTPDataPackets;
	private long myReceivedEarlyRTPDataPackets;
	private long myReceivedLateRTPDataPackets;
	private long mySentRTPVoicePackets;
	private long mySentRTPDataPackets;
	private long myReceivedDataOctets;
	private long mySentDataOctets;
	private long mySentPSDataPackets;
	private long myReceivedPSDataPackets;
	
	/**
	 * Setter multiplier for packet counters; for example setMyLostRTPVoicePackets(7) stores 70.
	 */
	private static final long MULTIPLICATION_FACTOR_FOR_PACKETS = 10;
	/**
	 * Setter multiplier for octet counters; for example setMySentDataOctets(4) stores 4000. Inputs
	 * above Long.MAX_VALUE / 1000 wrap around silently because long multiplication is unchecked.
	 */
	private static final long MULTIPLICATION_FACTOR_FOR_OCTETS = 1000;
	
	/**
	 * Stored as given by both the setter and the constructor, with no scaling; clear resets it to
	 * 0.
	 */
	private long myTimeStamp;
	
	/**
	 * Carried through as text on every path; clear does not touch it, so the no-argument
	 * constructor leaves it null.
	 */
	private String myPMFlag;
	
	/**
	 * Starts every counter and the timestamp at 0 by way of clear; since 0 times either factor is
	 * 0, the scaling has no effect here.
	 */
	public UserPlaneCounters(){
		clear();
	}
	
	/**
	 * Assigns each argument straight to its field, skipping the setters, so no factor is applied:
	 * passing 5 received UDP voice packets here stores 5, while setMyReceivedUDPVoicePackets(5)
	 * stores 50. Arguments must follow the field order above, and with 18 adjacent long parameters
	 * a shift by one position still compiles.
	 */
	public UserPlaneCounters(long receivedUDPVoicePackets, long receivedUDPVoiceOctets, long sentUDPVoicePackets,long sentUDPVoiceOctets,
			long receivedRTPVoicePackets,long lostRTPVoicePackets, long receivedEarlyRTPVoicePackets, long receivedLateRTPVoicePackets, 
			long receivedRTPDataPackets,long lostRTPDataPackets, long receivedEarlyRTPDataPackets, long receivedLateRTPDataPackets, 
			long sentRTPVoicePackets, long sentRTPDataPackets, long receivedDataOctets, long sentDataOctets, long sentPSDataPackets, 
			long receivedPSDataPackets,long timeStamp, String pMFlag){
		super();
		this.myReceivedUDPVoicePackets=receivedUDPVoicePackets;
		this.myReceivedUDPVoiceOctets=receivedUDPVoiceOctets;
		this.mySentUDPVoicePackets=sentUDPVoicePackets;
		this.mySentUDPVoiceOctets=sentUDPVoiceOctets;
		this.myReceivedRTPVoicePackets=receivedRTPVoicePackets;
		this.myLostRTPVoicePackets=lostRTPVoicePackets;
		this.myReceivedEarlyRTPVoicePackets=receivedEarlyRTPVoicePackets;
		this.myReceivedLateRTPVoicePackets=receivedLateRTPVoicePackets;
		this.myReceivedRTPDataPackets=receivedRTPDataPackets;
		this.myLostRTPDataPackets=lostRTPDataPackets;
		this.myReceivedEarlyRTPDataPackets=receivedEarlyRTPDataPackets;
		this.myReceivedLateRTPDataPackets=receivedLateRTPDataPackets;
		this.mySentRTPVoicePackets=sentRTPVoicePackets;
		this.mySentRTPDataPackets=sentRTPDataPackets;
		this.myReceivedDataOctets=receivedDataOctets;
		this.mySentDataOctets=sentDataOctets;
		this.mySentPSDataPackets= sentPSDataPackets;
		this.myReceivedPSDataPackets= receivedPSDataPackets;
		this.myTimeStamp= timeStamp;
		this.myPMFlag= pMFlag;
	}
	
	/**
	 * Function to parse string to UserPlaneCounters
	 * @return the parsed counters, or null if a value could not be parsed
	 */
	public static UserPlaneCounters parseUserPlaneCounters(
			String tempMyReceivedUDPVoicePackets,
			String tempMyReceivedUDPVoiceOctets,
			String tempMySentUDPVoicePackets,
			String tempMySentUDPVoiceOctets,
			String tempMyReceivedRTPVoicePackets,
			String tempMyLostRTPVoicePackets,
			String tempMyReceivedEarlyRTPVoicePackets,
			String tempMyReceivedLateRTPVoicePackets,
			String tempMyReceivedRTPDataPackets,
			String tempMyLostRTPDataPackets,
			String tempMyReceivedEarlyRTPDataPackets,
			String tempMyReceivedLateRTPDataPackets,
			String tempMySentRTPVoicePackets,
			String tempMySentRTPDataPackets,
			String tempMyReceivedDataOctets,
			String tempMySentDataOctets,
			String tempMySentPSDataPackets,
			String tempMyReceivedPSDataPackets,
			String tempMyTimeStamp,
		    String tempMyPMFlag){
		// Stays null unless all nineteen numeric strings parse.
		UserPlaneCounters ret = null;
		try {
			// Long.parseLong throws NumberFormatException for null, empty, non-numeric or
			// out-of-range text; the first failure skips the remaining conversions and jumps to
			// the catch.
			long myReceivedUDPVoicePackets=Long.parseLong(tempMyReceivedUDPVoicePackets);
			long myReceivedUDPVoiceOctets=Long.parseLong(tempMyReceivedUDPVoiceOctets);
			long mySentUDPVoicePackets=Long.parseLong(tempMySentUDPVoicePackets);
			long mySentUDPVoiceOctets=Long.parseLong(tempMySentUDPVoiceOctets);
			long myReceivedRTPVoicePackets=Long.parseLong(tempMyReceivedRTPVoicePackets);
			long myLostRTPVoicePackets=Long.parseLong(tempMyLostRTPVoicePackets);
			long myReceivedEarlyRTPVoicePackets=Long.parseLong(tempMyReceivedEarlyRTPVoicePackets);
			long myReceivedLateRTPVoicePackets=Long.parseLong(tempMyReceivedLateRTPVoicePackets);
			long myReceivedRTPDataPackets=Long.parseLong(tempMyReceivedRTPDataPackets);
			long myLostRTPDataPackets=Long.parseLong(tempMyLostRTPDataPackets);
			long myReceivedEarlyRTPDataPackets=Long.parseLong(tempMyReceivedEarlyRTPDataPackets);
			long myReceivedLateRTPDataPackets=Long.parseLong(tempMyReceivedLateRTPDataPackets);
			long mySentRTPVoicePackets=Long.parseLong(tempMySentRTPVoicePackets);
			long mySentRTPDataPackets=Long.parseLong(tempMySentRTPDataPackets);
			long myReceivedDataOctets=Long.parseLong(tempMyReceivedDataOctets);
			long mySentDataOctets=Long.parseLong(tempMySentDataOctets);
			long mySentPSDataPackets=Long.parseLong(tempMySentPSDataPackets);
			long myReceivedPSDataPackets=Long.parseLong(tempMyReceivedPSDataPackets);
			// The timestamp is parsed like the counters, but the flag string is passed through
			// unchecked, so a null flag still yields an object.
			long myTimeStamp =Long.parseLong(tempMyTimeStamp);
			// Built through the full constructor, so parsed values are stored without the setter
			// factors: octets given as "12" stay 12, not 12000.
			ret = new UserPlaneCounters(myReceivedUDPVoicePackets,myReceivedUDPVoiceOctets,mySentUDPVoicePackets, mySentUDPVoiceOctets,
					myReceivedRTPVoicePackets, myLostRTPVoicePackets, myReceivedEarlyRTPVoicePackets,myReceivedLateRTPVoicePackets,myReceivedRTPDataPackets,
					myLostRTPDataPackets, myReceivedEarlyRTPDataPackets, myReceivedLateRTPDataPackets, mySentRTPVoicePackets,mySentRTPDataPackets,myReceivedDataOctets,
					mySentDataOctets, mySentPSDataPackets,myReceivedPSDataPackets,myTimeStamp,tempMyPMFlag) ;
		
		}catch (Exception ex) {
			// Any exception is logged and turned into a null result, so callers must test for null
			// rather than catch; no partly filled object is returned.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}
		return ret;
	}
	
	/**
	 * Clear the performance counters
	 */
	public void clear()
	{
		EMLogger.logMethodEntry();
		// Zero is routed through the setters, where scaling leaves it at zero; myPMFlag keeps its
		// current value.
		long clearValue=0;
		setMyReceivedUDPVoicePackets(clearValue);
		setMyReceivedUDPVoiceOctets(clearValue);
		setMySentUDPVoicePackets(clearValue);
		setMySentUDPVoiceOctets(clearValue);
		setMyReceivedRTPVoicePackets(clearValue);
		setMyLostRTPVoicePackets(clearValue);
		setMyReceivedEarlyRTPVoicePackets(clearValue);
		setMyReceivedLateRTPVoicePackets(clearValue);
		setMyReceivedRTPDataPackets(clearValue);
		setMyLostRTPDataPackets(clearValue);
		setMyReceivedEarlyRTPDataPackets(clearValue);
		setMyReceivedLateRTPDataPackets(clearValue);
		setMySentRTPVoicePackets(clearValue);
		setMySentRTPDataPackets(clearValue);
		setMyReceivedDataOctets(clearValue);
		setMySentDataOctets(clearValue);
		setMySentPSDataPackets(clearValue);
		setMyReceivedPSDataPackets(clearValue);
		// The timestamp is reset as well, so after clear getMyTimeStamp also returns 0.
		setMyTimeStamp(clearValue);
		EMLogger.logMethodExit();
	}

	
	public long getMyReceivedUDPVoicePackets() {
		return myReceivedUDPVoicePackets;
	}

	/**
	 * Stores ten times the argument, and the getter returns that scaled value, so feeding a
	 * getter's result back into its setter scales it again: 3 becomes 30, then 300.
	 */
	public void setMyReceivedUDPVoicePackets(long myReceivedUDPVoicePackets) {
		this.myReceivedUDPVoicePackets = (myReceivedUDPVoicePackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMyReceivedUDPVoiceOctets() {
		return myReceivedUDPVoiceOctets;
	}

	/**
	 * Octet setters scale by 1000: an argument of 2 is read back as 2000.
	 */
	public void setMyReceivedUDPVoiceOctets(long myReceivedUDPVoiceOctets) {
		this.myReceivedUDPVoiceOctets = (myReceivedUDPVoiceOctets*MULTIPLICATION_FACTOR_FOR_OCTETS);
	}

	public long getMySentUDPVoicePackets() {
		return mySentUDPVoicePackets;
	}

	public void setMySentUDPVoicePackets(long mySentUDPVoicePackets) {
		this.mySentUDPVoicePackets = (mySentUDPVoicePackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMySentUDPVoiceOctets() {
		return mySentUDPVoiceOctets;
	}

	public void setMySentUDPVoiceOctets(long mySentUDPVoiceOctets) {
		this.mySentUDPVoiceOctets = (mySentUDPVoiceOctets*MULTIPLICATION_FACTOR_FOR_OCTETS);
	}

	public long getMyReceivedRTPVoicePackets() {
		return myReceivedRTPVoicePackets;
	}

	public void setMyReceivedRTPVoicePackets(long myReceivedRTPVoicePackets) {
		this.myReceivedRTPVoicePackets = (myReceivedRTPVoicePackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMyLostRTPVoicePackets() {
		return myLostRTPVoicePackets;
	}

	public void setMyLostRTPVoicePackets(long myLostRTPVoicePackets) {
		this.myLostRTPVoicePackets = (myLostRTPVoicePackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMyReceivedEarlyRTPVoicePackets() {
		return myReceivedEarlyRTPVoicePackets;
	}

	public void setMyReceivedEarlyRTPVoicePackets(
			long myReceivedEarlyRTPVoicePackets) {
		this.myReceivedEarlyRTPVoicePackets = (myReceivedEarlyRTPVoicePackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMyReceivedLateRTPVoicePackets() {
		return myReceivedLateRTPVoicePackets;
	}

	public void setMyReceivedLateRTPVoicePackets(long myReceivedLateRTPVoicePackets) {
		this.myReceivedLateRTPVoicePackets = (myReceivedLateRTPVoicePackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMyReceivedRTPDataPackets() {
		return myReceivedRTPDataPackets;
	}

	public void setMyReceivedRTPDataPackets(long myReceivedRTPDataPackets) {
		this.myReceivedRTPDataPackets = (myReceivedRTPDataPackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMyLostRTPDataPackets() {
		return myLostRTPDataPackets;
	}

	public void setMyLostRTPDataPackets(long myLostRTPDataPackets) {
		this.myLostRTPDataPackets = (myLostRTPDataPackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMyReceivedEarlyRTPDataPackets() {
		return myReceivedEarlyRTPDataPackets;
	}

	public void setMyReceivedEarlyRTPDataPackets(long myReceivedEarlyRTPDataPackets) {
		this.myReceivedEarlyRTPDataPackets = (myReceivedEarlyRTPDataPackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMyReceivedLateRTPDataPackets() {
		return myReceivedLateRTPDataPackets;
	}

	public void setMyReceivedLateRTPDataPackets(long myReceivedLateRTPDataPackets) {
		this.myReceivedLateRTPDataPackets = (myReceivedLateRTPDataPackets*MULTIPLICATION_FACTOR_FOR_PACKETS) ;
	}

	public long getMySentRTPVoicePackets() {
		return mySentRTPVoicePackets;
	}

	public void setMySentRTPVoicePackets(long mySentRTPVoicePackets) {
		this.mySentRTPVoicePackets = (mySentRTPVoicePackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMySentRTPDataPackets() {
		return mySentRTPDataPackets;
	}

	public void setMySentRTPDataPackets(long mySentRTPDataPackets) {
		this.mySentRTPDataPackets = (mySentRTPDataPackets*MULTIPLICATION_FACTOR_FOR_PACKETS);
	}

	public long getMySentPSDataPackets() {
		return mySentPSDataPackets;
	}

	public long getMyReceivedPSDataPackets() {
		return myReceivedPSDataPackets;
	}

	public void setMyReceivedPSDataPackets(long myReceivedPSDataPackets) {
		this.myReceivedPSDataPackets = (myReceivedPSDataPackets*MULTIPLICATION_FACTOR_FOR_PACKETS) ;
	}

	/**
	 * Uses the same packet factor as the other packet setters: 8 becomes 80.
	 */
	public void setMySentPSDataPackets(long mySentPSDataPackets) {
		this.mySentPSDataPackets = (mySentPSDataPackets*MULTIPLICATION_FACTOR_FOR_PACKETS) ;
	}

	public long getMyTimeStamp() {
		return myTimeStamp;
	}

	/**
	 * Applies no factor, unlike the counter setters.
	 */
	public void setMyTimeStamp(long myTimeStamp) {
		this.myTimeStamp = myTimeStamp;
	}

	public String getMyPMFlag() {
		return myPMFlag;
	}

	/**
	 * No parsing or validation is applied to the flag on any path.
	 */
	public void setMyPMFlag(String myPMFlag) {
		this.myPMFlag = myPMFlag;
	}

	/**
	 * Uses the same octet factor as the UDP octet setters; read back through
	 * getMyReceivedDataOctets below.
	 */
	public void setMyReceivedDataOctets(long myReceivedDataOctets) {
		this.myReceivedDataOctets = (myReceivedDataOctets*MULTIPLICATION_FACTOR_FOR_OCTETS);
	}

	public long getMyReceivedDataOctets() {
		return myReceivedDataOctets;
	}

	public void setMySentDataOctets(long mySentDataOctets) {
		this.mySentDataOctets = (mySentDataOctets*MULTIPLICATION_FACTOR_FOR_OCTETS);
	}

	public long getMySentDataOctets() {
		return mySentDataOctets;
	}
}
