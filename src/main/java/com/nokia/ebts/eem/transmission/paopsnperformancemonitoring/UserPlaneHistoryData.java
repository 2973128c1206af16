/*
 * Holds one user-plane performance sample: eighteen counters stored as longs, a time stamp in
 * epoch milliseconds and a free-text flag. An object is filled in one of three ways: through the
 * field-by-field constructor, as a copy of another instance, or by parseUserPlaneHistoryData,
 * which turns text into numbers and returns null if any value fails. The no-argument constructor
 * calls initialize, which marks most counters as unset with -1. All other members are plain
 * accessors with no checks, so any value a caller sets is kept as given.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class UserPlaneHistoryData {
	/**
	 * Counters accept the full long range from the constructors, parser and setters; -1 is the
	 * value initialize assigns, so it marks a counter that has not been filled.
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
	private long mySentPSUDPpackets;
	private long myReceivedPSUDPpackets;
	/**
	 * Epoch milliseconds as returned by Date.getTime in parseUserPlaneHistoryData, or 0 after
	 * initialize.
	 */
	private long myTimeStamp;
	/**
	 * Kept exactly as passed: it is never parsed or checked, and it is null after initialize.
	 */
	private String myPMFlag;
		
	/**
	 * One formatter is shared by every call of parseUserPlaneHistoryData. The MMM field matches
	 * month names in the JVM default locale, and the result is read in the default time zone, so
	 * the same text can give different millisecond values on hosts with different settings.
	 */
	private static final DateFormat dtFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
	
	/**
	 * Starts from the unset state that initialize sets, rather than Java's zero defaults.
	 */
	public	UserPlaneHistoryData()
	{
		initialize();
	}
	
	/**
	 * Stores each argument unchanged in its matching field, in the same order the parser passes
	 * them. There are no range checks, so negative counts or a null flag are kept.
	 */
	public UserPlaneHistoryData(long rcvdUDPVP, long rcvdUDPVO, long sntUDPVP, long sntUDPVO,
			long rcvdRTPVP, long lstRTPVP, long rcvdEarlyRTPVP, long rcvdLateRTPVP,
			long rcvdRTPDP, long lstRTPDP, long rcvdEarlyRTPDP, long rcvdLateRTPDP,
			long sntRTPVP, long sntRTPDP,long rcvdDataOctets, long sntDataOctets, long sntPSUDPpackets
			, long rcvdPSUDPpackets, long timeStmp, String pmFlag)
	{
		myReceivedUDPVoicePackets = rcvdUDPVP;
		myReceivedUDPVoiceOctets = rcvdUDPVO;
		mySentUDPVoicePackets = sntUDPVP;
		mySentUDPVoiceOctets = sntUDPVO;
		myReceivedRTPVoicePackets = rcvdRTPVP; 
		myLostRTPVoicePackets = lstRTPVP;
		myReceivedEarlyRTPVoicePackets = rcvdEarlyRTPVP;
		myReceivedLateRTPVoicePackets = rcvdLateRTPVP;
		myReceivedRTPDataPackets = rcvdRTPDP;
		myLostRTPDataPackets = lstRTPDP;
		myReceivedEarlyRTPDataPackets = rcvdEarlyRTPDP;
		myReceivedLateRTPDataPackets = rcvdLateRTPDP;
		mySentRTPVoicePackets = sntRTPVP;
		mySentRTPDataPackets = sntRTPDP;
		myReceivedDataOctets = rcvdDataOctets;
		mySentDataOctets = sntDataOctets;
		mySentPSUDPpackets = sntPSUDPpackets;
		myReceivedPSUDPpackets = rcvdPSUDPpackets;
		myTimeStamp = timeStmp;
		myPMFlag = pmFlag;
	}
	
	/**
	 * Copies the fields one by one through the getters of in. All twenty fields are copied, the
	 * flag by reference, which is harmless because String is immutable. A null in throws
	 * NullPointerException at the first getter call.
	 */
	public UserPlaneHistoryData(UserPlaneHistoryData in)
	{
		myLostRTPDataPackets = in.getMyLostRTPDataPackets();
		myLostRTPVoicePackets = in.getMyLostRTPVoicePackets();
		myPMFlag = in.getMyPMFlag();
		myReceivedDataOctets = in.getMyReceivedDataOctets();
		myReceivedEarlyRTPDataPackets = in.getMyReceivedEarlyRTPDataPackets();
		myReceivedEarlyRTPVoicePackets = in.getMyReceivedEarlyRTPVoicePackets();
		myReceivedLateRTPDataPackets = in.getMyReceivedLateRTPDataPackets();
		myReceivedLateRTPVoicePackets = in.getMyReceivedLateRTPVoicePackets();
		myReceivedRTPDataPackets = in.getMyReceivedRTPDataPackets();
		myReceivedRTPVoicePackets = in.getMyReceivedRTPVoicePackets(); 
		myReceivedUDPVoiceOctets = in.getMyReceivedUDPVoiceOctets();
		myReceivedUDPVoicePackets = in.getMyReceivedUDPVoicePackets();
		mySentDataOctets = in.getMySentDataOctets();
		mySentRTPDataPackets = in.getMySentRTPDataPackets();
		mySentRTPVoicePackets = in.getMySentRTPVoicePackets();
		mySentUDPVoiceOctets = in.getMySentUDPVoiceOctets();		
		mySentUDPVoicePackets = in.getMySentUDPVoicePackets();
		mySentPSUDPpackets= in.getMySentPSUDPpackets();
		myReceivedPSUDPpackets= in.getMyReceivedPSUDPpackets();
		myTimeStamp = in.getMyTimeStamp();
	}
	
	/**
	 * Builds an instance from text: each counter goes through Long.parseLong, the time stamp goes
	 * through dtFormat, and PMFlag is passed through untouched. Parsing stops at the first bad
	 * value, so either every field is parsed or no object is made. For example "42" becomes 42L,
	 * but "42 " or "4.2" throws NumberFormatException.
	 */
	public static UserPlaneHistoryData parseUserPlaneHistoryData(String rcvdUDPVP, String rcvdUDPVO, String sntUDPVP, String sntUDPVO,
			String rcvdRTPVP, String lstRTPVP, String rcvdEarlyRTPVP, String rcvdLateRTPVP,
			String rcvdRTPDP, String lstRTPDP, String rcvdEarlyRTPDP, String rcvdLateRTPDP,
			String sntRTPVP, String sntRTPDP,String rcvdDataOctets, String sntDataOctets, 
			String sntPSUDPpackets, String rcvdPSUDPpackets, String timeStamp, String PMFlag) 
	{
		UserPlaneHistoryData retData = null;
		try {
			
			long myRcvdUDPVP = Long.parseLong(rcvdUDPVP);
			long myRcvdUDPVO = Long.parseLong(rcvdUDPVO);
			long mySntUDPVP = Long.parseLong(sntUDPVP);
			long mySntUDPVO = Long.parseLong(sntUDPVO);
			long myRcvdRTPVP = Long.parseLong(rcvdRTPVP);
			long myLstRTPVP = Long.parseLong(lstRTPVP);
			long myRcvdEarlyRTPVP = Long.parseLong(rcvdEarlyRTPVP);
			long myRcvdLateRTPVP = Long.parseLong(rcvdLateRTPVP);
			long myRcvdRTPDP = Long.parseLong(rcvdRTPDP);
			long myLstRTPDP = Long.parseLong(lstRTPDP);
			long myRcvdEarlyRTPDP = Long.parseLong(rcvdEarlyRTPDP);
			long myRcvdLateRTPDP = Long.parseLong(rcvdLateRTPDP);
			long mySntRTPVP = Long.parseLong(sntRTPVP);
			long mySntRTPDP = Long.parseLong(sntRTPDP);
			long myRcvdDataOctets = Long.parseLong(rcvdDataOctets);
			long mySntDataOctets = Long.parseLong(sntDataOctets);
			long mySntPSUDPpackets = Long.parseLong(sntPSUDPpackets);
			long myRcvdPSUDPpackets = Long.parseLong(rcvdPSUDPpackets);
			// Turns text with a two-digit day, an abbreviated month name, a four-digit year and a
			// 24-hour time into epoch milliseconds. A string whose start does not fit the pattern
			// throws ParseException.
			long myTimeStamp = (dtFormat.parse(timeStamp)).getTime();
			
			retData = new UserPlaneHistoryData(myRcvdUDPVP, myRcvdUDPVO, mySntUDPVP, mySntUDPVO,
					myRcvdRTPVP, myLstRTPVP, myRcvdEarlyRTPVP, myRcvdLateRTPVP, 
					myRcvdRTPDP, myLstRTPDP, myRcvdEarlyRTPDP, myRcvdLateRTPDP,
					mySntRTPVP, mySntRTPDP, myRcvdDataOctets, mySntDataOctets, mySntPSUDPpackets, myRcvdPSUDPpackets, myTimeStamp, PMFlag);			
		}
		catch (Exception e)
		{
			// Every exception is caught here, including those from null arguments. Callers must
			// check for a null result, and the cause is recorded only in the warning log.
			retData = null;
			EMLogger.logWarning("Exception while parsing UserPlane History Data", e);	
		}
		return retData;
	}
	
	/**
	 * Resets the object to its unset state: counters to -1, time stamp to 0 and flag to null.
	 * myReceivedDataOctets and mySentDataOctets are not assigned here, so on a new object they
	 * read 0, and on a reused object they keep their previous values.
	 */
	public void initialize()
	{	
		EMLogger.logMethodEntry();
		myReceivedUDPVoicePackets = -1;
		myReceivedUDPVoiceOctets = -1;
		mySentUDPVoicePackets = -1;
		mySentUDPVoiceOctets = -1;
		myReceivedRTPVoicePackets = -1;
		myLostRTPVoicePackets = -1; 
		myReceivedLateRTPVoicePackets = -1;
		myReceivedEarlyRTPVoicePackets = -1;
		myReceivedRTPDataPackets = -1;
		myLostRTPDataPackets = -1;
		myReceivedLateRTPDataPackets = -1;
		myReceivedEarlyRTPDataPackets = -1;
		mySentRTPVoicePackets = -1;
		mySentRTPDataPackets = -1;
		
		mySentPSUDPpackets = -1;
		myReceivedPSUDPpackets =  -1;
		myTimeStamp = 0;
		myPMFlag = null;
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Accessors read and write the fields directly with no checks. A setter can store -1 or any
	 * negative value, and a getter returns whatever was stored last.
	 */
	public long getMyReceivedUDPVoicePackets() {
		return myReceivedUDPVoicePackets;
	}

	public void setMyReceivedUDPVoicePackets(long myReceivedUDPVoicePackets) {
		this.myReceivedUDPVoicePackets = myReceivedUDPVoicePackets;
	}
	public long getMyReceivedUDPVoiceOctets() {
		return myReceivedUDPVoiceOctets;
	}

	public void setMyReceivedUDPVoiceOctets(long myReceivedUDPVoiceOctets) {
		this.myReceivedUDPVoiceOctets = myReceivedUDPVoiceOctets;
	}
	public long getMySentUDPVoicePackets() {
		return mySentUDPVoicePackets;
	}

	public void setMySentUDPVoicePackets(long mySentUDPVoicePackets) {
		this.mySentUDPVoicePackets = mySentUDPVoicePackets;
	}

	public long getMySentUDPVoiceOctets() {
		return mySentUDPVoiceOctets;
	}

	public void setMySentUDPVoiceOctets(long mySentUDPVoiceOctets) {
		this.mySentUDPVoiceOctets = mySentUDPVoiceOctets;
	}
	public long getMyReceivedRTPVoicePackets() {
		return myReceivedRTPVoicePackets;
	}

	public void setMyReceivedRTPVoicePackets(long myReceivedRTPVoicePackets) {
		this.myReceivedRTPVoicePackets = myReceivedRTPVoicePackets;
	}
	public long getMyLostRTPVoicePackets() {
		return myLostRTPVoicePackets;
	}

	public void setMyLostRTPVoicePackets(long myLostRTPVoicePackets) {
		this.myLostRTPVoicePackets = myLostRTPVoicePackets;
	}
	public long getMyReceivedEarlyRTPVoicePackets() {
		return myReceivedEarlyRTPVoicePackets;
	}

	public void setMyReceivedEarlyRTPVoicePackets(long myReceivedEarlyRTPVoicePackets) {
		this.myReceivedEarlyRTPVoicePackets = myReceivedEarlyRTPVoicePackets;
	}
	public long getMyReceivedLateRTPVoicePackets() {
		return myReceivedLateRTPVoicePackets;
	}

	public void setMyReceivedLateRTPVoicePackets(long myReceivedLateRTPVoicePackets) {
		this.myReceivedLateRTPVoicePackets = myReceivedLateRTPVoicePackets;
	}
	public long getMyReceivedRTPDataPackets() {
		return myReceivedRTPDataPackets;
	}

	public void setMyReceivedRTPDataPackets(long myReceivedRTPDataPackets) {
		this.myReceivedRTPDataPackets = myReceivedRTPDataPackets;
	}
	public long getMyLostRTPDataPackets() {
		return myLostRTPDataPackets;
	}

	public void setMyLostRTPDataPackets(long myLostRTPDataPackets) {
		this.myLostRTPDataPackets = myLostRTPDataPackets;
	}
	public long getMyReceivedEarlyRTPDataPackets() {
		return myReceivedEarlyRTPDataPackets;
	}

	public void setMyReceivedEarlyRTPDataPackets(long myReceivedEarlyRTPDataPackets) {
		this.myReceivedEarlyRTPDataPackets = myReceivedEarlyRTPDataPackets;
	}
	public long getMyReceivedLateRTPDataPackets() {
		return myReceivedLateRTPDataPackets;
	}

	public void setMyReceivedLateRTPDataPackets(long myReceivedLateRTPDataPackets) {
		this.myReceivedLateRTPDataPackets = myReceivedLateRTPDataPackets;
	}
	public long getMySentRTPVoicePackets() {
		return mySentRTPVoicePackets;
	}

	public void setMySentRTPVoicePackets(long mySentRTPVoicePackets) {
		this.mySentRTPVoicePackets = mySentRTPVoicePackets;
	}
	public long getMySentRTPDataPackets() {
		return mySentRTPDataPackets;
	}

	public void setMySentRTPDataPackets(long mySentRTPDataPackets) {
		this.mySentRTPDataPackets = mySentRTPDataPackets;
	}

	/**
	 * Epoch milliseconds, or 0 when the value came from initialize.
	 */
	public long getMyTimeStamp() {
		return myTimeStamp;
	}

	public void setMyTimeStamp(long myTimeStamp) {
		this.myTimeStamp = myTimeStamp;
	}

	public String getMyPMFlag() {
		return myPMFlag;
	}

	/**
	 * Stores the flag as given; null is allowed and is what initialize leaves.
	 */
	public void setMyPMFlag(String pMFlag) {
		this.myPMFlag = pMFlag;
	}

	public void setMyReceivedDataOctets(long myReceivedDataOctets) {
		this.myReceivedDataOctets = myReceivedDataOctets;
	}

	public long getMyReceivedDataOctets() {
		return myReceivedDataOctets;
	}
	
	public void setMySentDataOctets(long mySentDataOctets) {
		this.mySentDataOctets = mySentDataOctets;
	}

	public long getMySentDataOctets() {
		return mySentDataOctets;
	}
	/**
	 * Sent and received PS UDP packet counts start at -1 after initialize, like the other packet
	 * counters.
	 */
	public long getMySentPSUDPpackets() {
		return mySentPSUDPpackets;
	}

	public void setMySentPSUDPpackets(long mySentPSUDPpackets) {
		this.mySentPSUDPpackets = mySentPSUDPpackets;
	}
	
	public long getMyReceivedPSUDPpackets() {
		return myReceivedPSUDPpackets;
	}

	public void setMyReceivedPSUDPpackets(long myReceivedPSUDPpackets) {
		this.myReceivedPSUDPpackets = myReceivedPSUDPpackets;
	}
}
