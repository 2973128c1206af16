package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class contains the actual values of SCTP counters
 * 
 * 
 */
public class SCTPCounters {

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

	/**
	 * Packet setters store the given value times 10, so setMyReceivedPackets(7) stores 70. At
	 * 922337203685477581 or above the product wraps silently.
	 */
	private static final long MULTIPLICATION_FACTOR_FOR_PACKETS = 10;
	/**
	 * Octet setters store the given value times 1000, so setMySentOctets(3) stores 3000. Values
	 * above Long.MAX_VALUE / 1000 wrap silently.
	 */
	private static final long MULTIPLICATION_FACTOR_FOR_OCTETS = 1000;

	/** PM Flag */
	private String myPMFlag;

	/**
	 * Constructor which initialize all the member variable with zero.
	 */
	public SCTPCounters() {
		// Zero times either factor is still zero, so going through the scaling setters still
		// leaves every counter at 0.
		clear();
	}

	/**
	 * Resets the five counters and the time stamp to 0. myPMFlag is not touched, so a newly built
	 * instance keeps it null.
	 */
	public void clear() {
		EMLogger.logMethodEntry();
		final long clearValue = 0;
		setMyReceivedPackets(clearValue);
		setMyReceivedOctet(clearValue);
		setMySentPackets(clearValue);
		setMySentOctets(clearValue);
		setMyRetransmittedPackets(clearValue);
		setMyTimeStamp(clearValue);
		EMLogger.logMethodExit();
	}

	/**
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
	public SCTPCounters(long receivedPackets, long receivedOctet,
			long sentPackets, long sentOctets, long retransmittedPackets,
			long timeStamp, String pMFlag) {

		// Values are stored as given here. The scaling factors apply only through the setters, so
		// 7 received packets stays 7 on this path.
		myReceivedPackets = receivedPackets;
		myReceivedOctet = receivedOctet;
		mySentPackets = sentPackets;
		mySentOctets = sentOctets;
		myRetransmittedPackets = retransmittedPackets;
		myTimeStamp = timeStamp;
		myPMFlag = pMFlag;
	}

	/**
	 * This function parses the string parameters and initializes the instance
	 * of this class.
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
	 * @return Parsed instance of the class otherwise returns null
	 */
	public static SCTPCounters parseSCTPCounters(String receivedPackets,
			String receivedOctet, String sentPackets, String sentOctets,
			String retransmittedPackets, String timeStamp, String pMFlag) {

		// Any parse failure returns null: a null, empty, non-numeric or out-of-range argument.
		// Callers must check the result before using it.
		SCTPCounters ret = null;

		try {
			long myReceivedPackets = Long.parseLong(receivedPackets);
			long myReceivedOctet = Long.parseLong(receivedOctet);
			long mySentPackets = Long.parseLong(sentPackets);
			long mySentOctets = Long.parseLong(sentOctets);
			long myRetransmittedPackets = Long
					.parseLong(retransmittedPackets);
			// The time stamp is read as plain epoch milliseconds. No date format is applied,
			// unlike SCTPHistoryData.
			long myTimeStamp = Long.parseLong(timeStamp);

			// pMFlag is passed through unparsed and may be null.
			ret = new SCTPCounters(myReceivedPackets, myReceivedOctet,
					mySentPackets, mySentOctets, myRetransmittedPackets,
					myTimeStamp, pMFlag);

		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(),ex);
			ret = null;
		}
		return ret;

	}

	public long getMyReceivedPackets() {
		return myReceivedPackets;
	}

	public void setMyReceivedPackets(long myReceivedPackets) {
		this.myReceivedPackets = myReceivedPackets
				* MULTIPLICATION_FACTOR_FOR_PACKETS;
	}

	public long getMyReceivedOctet() {
		return myReceivedOctet;
	}

	public void setMyReceivedOctet(long myReceivedOctet) {
		this.myReceivedOctet = myReceivedOctet
				* MULTIPLICATION_FACTOR_FOR_OCTETS;
	}

	public long getMySentPackets() {
		return mySentPackets;
	}

	public void setMySentPackets(long mySentPackets) {
		this.mySentPackets = mySentPackets
				* MULTIPLICATION_FACTOR_FOR_PACKETS;
	}

	public long getMySentOctets() {
		return mySentOctets;
	}

	public void setMySentOctets(long mySentOctets) {
		this.mySentOctets = mySentOctets * MULTIPLICATION_FACTOR_FOR_OCTETS;
	}

	public long getMyRetransmittedPackets() {
		return myRetransmittedPackets;
	}

	public void setMyRetransmittedPackets(long myRetransmittedPackets) {
		this.myRetransmittedPackets = myRetransmittedPackets
				* MULTIPLICATION_FACTOR_FOR_PACKETS;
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
