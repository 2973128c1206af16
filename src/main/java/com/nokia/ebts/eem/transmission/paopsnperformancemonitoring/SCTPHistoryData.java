package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * This class contains the history data of the SCTP counters
 * 
 * 
 */
public class SCTPHistoryData {

	/** Date time format used to parse the time stamp */
	private final static DateFormat dtFormat = new SimpleDateFormat(
			"dd MMM yyyy HH:mm:ss");

	/** received packets count */
	private long myReceivedPackets;

	/** Received Octet count */
	private long myReceivedOctet;

	/** Sent packets count */
	private long mySentPackets;

	/** Sent Octet count */
	private long mySentOctets;

	/** Re-Transmitted packets count */
	private long myRetransmittedPackets;

	/** TimeStamp in milliseconds */
	private long myTimeStamp;

	/** PM Flag */
	private String myPMFlag;

	/**
	 * Constructor which initialize the counters with -1 ( -1 means
	 * uninitialized value) and the time stamp with 0.
	 */
	public SCTPHistoryData() {

		// Counters start at -1 to mark them as not yet set. The time stamp starts at 0 and
		// myPMFlag at null, so readers must treat -1 as "no data" rather than a count.
		EMLogger.logMethodEntry();
		myReceivedPackets = -1;
		myReceivedOctet = -1;
		mySentPackets = -1;
		mySentOctets = -1;
		myRetransmittedPackets = -1;
		myTimeStamp = 0;
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * Non-default constructor
	 * 
	 * @param receivedPackets
	 *            received packets value
	 * @param receivedOctet
	 *            received Octet value
	 * @param sentPackets
	 *            Sent Packets Value
	 * @param sentOctets
	 *            Sent Octet Value
	 * @param retransmittedPackets
	 *            re-Transmitted Packets Value
	 * @param timeStamp
	 *            timeStamp value in milliseconds
	 * @param pMFlag
	 *            PM flag value
	 */
	public SCTPHistoryData(long receivedPackets, long receivedOctet,
			long sentPackets, long sentOctets, long retransmittedPackets,
			long timeStamp, String pMFlag) {

		// Values are stored unscaled. Unlike SCTPCounters, none of the setters here apply a
		// multiplication factor either.
		myReceivedPackets = receivedPackets;
		myReceivedOctet = receivedOctet;
		mySentPackets = sentPackets;
		mySentOctets = sentOctets;
		myRetransmittedPackets = retransmittedPackets;
		myTimeStamp = timeStamp;
		myPMFlag = pMFlag;
	}

	/**
	 * This constructor uses the given object to initialize this instance
	 * 
	 * @param data
	 *            history data instance from which the data is use to initialize
	 *            this instance
	 */
	public SCTPHistoryData(SCTPHistoryData data) {

		// A null data argument throws NullPointerException. Every field, myPMFlag included, is
		// copied from the source.
		myPMFlag = data.getMyPMFlag();
		myReceivedOctet = data.getMyReceivedOctet();
		myReceivedPackets = data.getMyReceivedPackets();
		myRetransmittedPackets = data.getMyRetransmittedPackets();
		mySentOctets = data.getMySentOctets();
		mySentPackets = data.getMySentPackets();
		myTimeStamp = data.getMyTimeStamp();

	}

	/**
	 * This function parse the string parameters and initializes the instance of
	 * this class
	 * 
	 * @param receivedPackets
	 *            received packets value
	 * @param receivedOctet
	 *            received Octet value
	 * @param sentPackets
	 *            Sent Packets Value
	 * @param sentOctets
	 *            Sent Octet Value
	 * @param retransmittedPackets
	 *            re-Transmitted Packets Value
	 * @param timeStamp
	 *            timeStamp value formatted as dd MMM yyyy HH:mm:ss
	 * @param pMFlag
	 *            PM flag value
	 * @return Parsed instance of the class otherwise returns null
	 */
	public static SCTPHistoryData parseSCTPHistoryData(String receivedPackets,
			String receivedOctet, String sentPackets, String sentOctets,
			String retransmittedPackets, String timeStamp, String pMFlag) {

		// Returns null if any count fails Long.parseLong or the time stamp does not match "dd MMM
		// yyyy HH:mm:ss". The failure is logged as a warning, not an error.
		SCTPHistoryData ret = null;

		try {
			long myReceivedPackets = Long.parseLong(receivedPackets);
			long myReceivedOctet = Long.parseLong(receivedOctet);
			long mySentPackets = Long.parseLong(sentPackets);
			long mySentOctets = Long.parseLong(sentOctets);
			long myRetransmittedPackets = Long
					.parseLong(retransmittedPackets);
			// The shared formatter uses the default locale for the month name and the default time
			// zone for the result. DateFormat.parse(String) reads from the start of the text, so
			// trailing characters after a valid date are ignored.
			long myTimeStamp = dtFormat.parse(timeStamp).getTime();

			ret = new SCTPHistoryData(myReceivedPackets, myReceivedOctet,
					mySentPackets, mySentOctets, myRetransmittedPackets,
					myTimeStamp, pMFlag);

		} catch (Exception ex) {
			ret = null;
			EMLogger.logWarning("Creating SCTP history data", ex);
		}
		return ret;

	}

	public long getMyReceivedPackets() {
		return myReceivedPackets;
	}

	public void setMyReceivedPackets(long myReceivedPackets) {
		this.myReceivedPackets = myReceivedPackets;
	}

	public long getMyReceivedOctet() {
		return myReceivedOctet;
	}

	public void setMyReceivedOctet(long myReceivedOctet) {
		this.myReceivedOctet = myReceivedOctet;
	}

	public long getMySentPackets() {
		return mySentPackets;
	}

	public void setMySentPackets(long mySentPackets) {
		this.mySentPackets = mySentPackets;
	}

	public long getMySentOctets() {
		return mySentOctets;
	}

	public void setMySentOctets(long mySentOctets) {
		this.mySentOctets = mySentOctets;
	}

	public long getMyRetransmittedPackets() {
		return myRetransmittedPackets;
	}

	public void setMyRetransmittedPackets(long myRetransmittedPackets) {
		this.myRetransmittedPackets = myRetransmittedPackets;
	}

	public long getMyTimeStamp() {
		return myTimeStamp;
	}

	public void setMyTimeStamp(long myTimeStamp) {
		this.myTimeStamp = myTimeStamp;
	}

	/**
	 * @return the myPMFlag
	 */
	public String getMyPMFlag() {
		return myPMFlag;
	}

	/**
	 * @param myPMFlag
	 *            the myPMFlag to set
	 */
	public void setMyPMFlag(String myPMFlag) {
		this.myPMFlag = myPMFlag;
	}
}
