/*
 * Holds one record of user-plane measurements along with the network element type, site name and
 * unit type they belong to, plus two lists of UserPlaneHistoryData named as 15-minute and 24-hour
 * histories. Most counters, the time stamp and the flag are held as Strings exactly as set, while
 * four data counters are longs. There is no constructor and no logic: each field stays null or 0
 * until its setter runs, and the class does no parsing, checking or copying.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import java.util.ArrayList;

public class UserPlaneSaveData {
	private String neType;
	private String siteName;
	private String unitType;
	/**
	 * String counters are stored as given, so empty or non-numeric text is accepted. Converting
	 * them to numbers, for example through UserPlaneHistoryData.parseUserPlaneHistoryData, is left
	 * to the caller.
	 */
	private String receivedUDPVoicePackets;
	private String receivedUDPVoiceOctets;
	private String sentUDPVoicePackets;
	private String sentUDPVoiceOctets;
	private String receivedRTPVoicePackets;
	private String lostRTPVoicePackets;
	private String receivedEarlyRTPVoicePackets;
	private String receivedLateRTPVoicePackets;
	private String receivedRTPDataPackets;
	private String lostRTPDataPackets;
	private String receivedEarlyRTPDataPackets;
	private String receivedLateRTPDataPackets;
	private String sentRTPVoicePackets;
	private String sentRTPDataPackets;
	/**
	 * These four counters are numeric and default to 0 rather than null when never set, so a
	 * stored 0 cannot be told apart from an unset value.
	 */
	private long myReceivedDataOctets;
	private long mySentDataOctets;
	private long myReceivedDataPackets;
	private long mySentDataPackets;
	/**
	 * Kept as text with no format enforced here, unlike UserPlaneHistoryData, which keeps epoch
	 * milliseconds.
	 */
	private String timeStamp;
	private String PMFlag;
	
	/**
	 * Both lists start null. The getters return the stored list itself and the setters keep the
	 * caller's list, so a change made through either side is seen by the other.
	 */
	private ArrayList<UserPlaneHistoryData> my15MinUserPlaneHistory;
	private ArrayList<UserPlaneHistoryData> my24HrsUserPlaneHistory;
	
	public String getNeType() {
		return neType;
	}
	public void setNeType(String neType) {
		this.neType = neType;
	}
	public String getSiteName() {
		return siteName;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public String getUnitType() {
		return unitType;
	}
	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}
	public String getReceivedUDPVoicePackets() {
		return receivedUDPVoicePackets;
	}
	public void setReceivedUDPVoicePackets(String receivedUDPVoicePackets) {
		this.receivedUDPVoicePackets = receivedUDPVoicePackets;
	}
	public String getReceivedUDPVoiceOctets() {
		return receivedUDPVoiceOctets;
	}
	public void setReceivedUDPVoiceOctets(String receivedUDPVoiceOctets) {
		this.receivedUDPVoiceOctets = receivedUDPVoiceOctets;
	}
	public String getSentUDPVoicePackets() {
		return sentUDPVoicePackets;
	}
	public void setSentUDPVoicePackets(String sentUDPVoicePackets) {
		this.sentUDPVoicePackets = sentUDPVoicePackets;
	}
	public String getSentUDPVoiceOctets() {
		return sentUDPVoiceOctets;
	}
	public void setSentUDPVoiceOctets(String sentUDPVoiceOctets) {
		this.sentUDPVoiceOctets = sentUDPVoiceOctets;
	}
	public String getReceivedRTPVoicePackets() {
		return receivedRTPVoicePackets;
	}
	public void setReceivedRTPVoicePackets(String receivedRTPVoicePackets) {
		this.receivedRTPVoicePackets = receivedRTPVoicePackets;
	}
	public String getLostRTPVoicePackets() {
		return lostRTPVoicePackets;
	}
	public void setLostRTPVoicePackets(String lostRTPVoicePackets) {
		this.lostRTPVoicePackets = lostRTPVoicePackets;
	}
	public String getReceivedEarlyRTPVoicePackets() {
		return receivedEarlyRTPVoicePackets;
	}
	public void setReceivedEarlyRTPVoicePackets(String receivedEarlyRTPVoicePackets) {
		this.receivedEarlyRTPVoicePackets = receivedEarlyRTPVoicePackets;
	}
	public String getReceivedLateRTPVoicePackets() {
		return receivedLateRTPVoicePackets;
	}
	public void setReceivedLateRTPVoicePackets(String receivedLateRTPVoicePackets) {
		this.receivedLateRTPVoicePackets = receivedLateRTPVoicePackets;
	}
	public String getReceivedRTPDataPackets() {
		return receivedRTPDataPackets;
	}
	public void setReceivedRTPDataPackets(String receivedRTPDataPackets) {
		this.receivedRTPDataPackets = receivedRTPDataPackets;
	}
	public String getLostRTPDataPackets() {
		return lostRTPDataPackets;
	}
	public void setLostRTPDataPackets(String lostRTPDataPackets) {
		this.lostRTPDataPackets = lostRTPDataPackets;
	}
	public String getReceivedEarlyRTPDataPackets() {
		return receivedEarlyRTPDataPackets;
	}
	public void setReceivedEarlyRTPDataPackets(String receivedEarlyRTPDataPackets) {
		this.receivedEarlyRTPDataPackets = receivedEarlyRTPDataPackets;
	}
	public String getReceivedLateRTPDataPackets() {
		return receivedLateRTPDataPackets;
	}
	public void setReceivedLateRTPDataPackets(String receivedLateRTPDataPackets) {
		this.receivedLateRTPDataPackets = receivedLateRTPDataPackets;
	}
	public String getSentRTPVoicePackets() {
		return sentRTPVoicePackets;
	}
	public void setSentRTPVoicePackets(String sentRTPVoicePackets) {
		this.sentRTPVoicePackets = sentRTPVoicePackets;
	}
	public String getSentRTPDataPackets() {
		return sentRTPDataPackets;
	}
	public void setSentRTPDataPackets(String sentRTPDataPackets) {
		this.sentRTPDataPackets = sentRTPDataPackets;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	public String getPMFlag() {
		return PMFlag;
	}
	/**
	 * The parameter name differs from the field, so the assignment needs no this qualifier.
	 */
	public void setPMFlag(String flag) {
		PMFlag = flag;
	}
	
	public ArrayList<UserPlaneHistoryData> getMy15MinUserPlaneHistory() {
		return my15MinUserPlaneHistory;
	}
	/**
	 * Stores the reference as given; passing null clears the 15-minute history.
	 */
	public void setMy15MinUserPlaneHistory(
			ArrayList<UserPlaneHistoryData> my15MinUserPlaneHistory) {
		this.my15MinUserPlaneHistory = my15MinUserPlaneHistory;
	}
	public ArrayList<UserPlaneHistoryData> getMy24HrsUserPlaneHistory() {
		return my24HrsUserPlaneHistory;
	}
	/**
	 * Stores the reference as given; passing null clears the 24-hour history.
	 */
	public void setMy24HrsUserPlaneHistory(
			ArrayList<UserPlaneHistoryData> my24HrsUserPlaneHistory) {
		this.my24HrsUserPlaneHistory = my24HrsUserPlaneHistory;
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
	 * Like the octet counters, these two packet counters read 0 until they are set.
	 */
	public long getMyReceivedDataPackets() {
		return myReceivedDataPackets;
	}
	public void setMyReceivedDataPackets(long myReceivedDataPackets) {
		this.myReceivedDataPackets = myReceivedDataPackets;
	}
	public long getMySentDataPackets() {
		return mySentDataPackets;
	}
	public void setMySentDataPackets(long mySentDataPackets) {
		this.mySentDataPackets = mySentDataPackets;
	}
}
