package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * One sample of end-to-end TDM counters kept for history. Counters start at -1, the timestamp at 0
 * and the PM flag empty, whereas TDME2ECounters starts its timestamp at -1 and its flag null.
 */
public class TDME2EHistoryData {
	private long myFailedMsmts;
	private long mySumOfRTripDelayMsmts;
	private long myMaxRTripDelayMsmts;
	private long myMinRTripDelayMsmts;
	private long myJitterBufferFillLevelMsmts;
	private long mySuccessRTripDelayMsmts;
	private long mySumOfProcessingDelays;
	private long myNetworkDelay;
	private long myNoOfTimesJitterBufferFillLevelMsrd;
	private String myPMFlag;
	private long myTimeStamp;

	public TDME2EHistoryData() {
		super();
		EMLogger.logMethodEntry();
		myFailedMsmts = -1;
		myNetworkDelay = -1;
		mySumOfRTripDelayMsmts = -1;
		myMaxRTripDelayMsmts = -1;
		myMinRTripDelayMsmts = -1;
		myJitterBufferFillLevelMsmts = -1;
		mySuccessRTripDelayMsmts = -1;
		myNoOfTimesJitterBufferFillLevelMsrd = -1;
		mySumOfProcessingDelays = -1;


		myTimeStamp = 0;
		myPMFlag = "";
		EMLogger.logMethodExit();
	}

	/**
	 * Copy constructor
	 */
	public TDME2EHistoryData(TDME2EHistoryData aPreviousData) {
		// Copies field by field and shares the same PM flag String. A null argument throws
		// NullPointerException.
		myFailedMsmts = aPreviousData.getMyFailedMsmts();
		myJitterBufferFillLevelMsmts = aPreviousData.getMyJitterBufferFillLevelMsmts();
		myMaxRTripDelayMsmts = aPreviousData.getMyMaxRTripDelayMsmts();
		myMinRTripDelayMsmts = aPreviousData.getMyMinRTripDelayMsmts();
		// The delay is read through the getter, so the copy gets a value recomputed from the
		// source's counters and clamped at 0. As a side effect, the source's stored delay is
		// updated too. A freshly constructed source copies as 0, not -1.
		myNetworkDelay = aPreviousData.getMyNetworkDelay();
		myNoOfTimesJitterBufferFillLevelMsrd = aPreviousData.getMyNoOfJBFLevelsMsrd();
		myPMFlag = aPreviousData.getMyPMFlag();
		mySuccessRTripDelayMsmts = aPreviousData.getMySuccessRTripDelayMsmts();
		mySumOfProcessingDelays = aPreviousData.getMySumOfProcessingDelays();
		mySumOfRTripDelayMsmts = aPreviousData.getMySumOfRTripDelayMsmts();
		myTimeStamp = aPreviousData.getMyTimeStamp();
	}

	/**
	 * Method to get total number of measurements failed
	 */
	public long getMyFailedMsmts() {
		return myFailedMsmts;
	}

	/**
	 * Method to set failed measurements
	 */
	public void setMyFailedMsmts(long aMyFailedMsmts) {
		myFailedMsmts = aMyFailedMsmts;
	}

	public long getMyNetworkDelay() {

		// Recomputed whenever the success count is non-zero, overwriting any value from
		// setNetworkDelay. The count of fill-level measurements plays no part.
		if (mySuccessRTripDelayMsmts != 0) {

			// Example: (1000 - 200 - 2*100) / 4 = 150. The division truncates, so 601 / 4 also
			// gives 150.
			myNetworkDelay = (mySumOfRTripDelayMsmts - mySumOfProcessingDelays - (2* myJitterBufferFillLevelMsmts)) / (mySuccessRTripDelayMsmts);
			myNetworkDelay = Math.round(myNetworkDelay);
		}
		// Negative results become 0. With all counters at -1 the formula gives -2, which is stored
		// and returned as 0.
		if(myNetworkDelay<0){
			myNetworkDelay = 0;
		}

		return myNetworkDelay;	
	}

	public void setNetworkDelay(long myNetworkDelay) {
		this.myNetworkDelay = myNetworkDelay;
	}

	/**
	 * Method to get Sum of all Round trip measurements
	 */
	public long getMySumOfRTripDelayMsmts() {
		return mySumOfRTripDelayMsmts;
	}

	/**
	 * Method to set Sum of all round trip measurements
	 */
	public void setMySumOfRTripDelayMsmts(long aMySumOfRTripDelayMsmts) {
		mySumOfRTripDelayMsmts = aMySumOfRTripDelayMsmts;
	}

	/**
	 * Method to get Max Round trip Measurements
	 */
	public long getMyMaxRTripDelayMsmts() {
		return myMaxRTripDelayMsmts;
	}

	/**
	 * Method to set Max Round trip Measurements
	 */
	public void setMyMaxRTripDelayMsmts(long aMyMaxRTripDelayMsmts) {
		myMaxRTripDelayMsmts = aMyMaxRTripDelayMsmts;
	}
	/**
	 * Method to get Min Round trip Measurements
	 */
	public long getMyMinRTripDelayMsmts() {
		return myMinRTripDelayMsmts;
	}

	/**
	 * Method to set Min Round trip Measurements
	 */
	public void setMyMinRTripDelayMsmts(long aMyMinRTripDelayMsmts) {
		myMinRTripDelayMsmts = aMyMinRTripDelayMsmts;
	}
	/**
	 * The Jitter Buffer Fill Level measurements to be returned
	 */
	public long getMyJitterBufferFillLevelMsmts() {
		return myJitterBufferFillLevelMsmts;
	}

	/**
	 * The Jitter Buffer Fill Level measurements to be set
	 */
	public void setMyJitterBufferFillLevelMsmts(long aMyJitterBufferFillLevelMsmts) {
		myJitterBufferFillLevelMsmts = aMyJitterBufferFillLevelMsmts;
	}

	/**
	 * The Success Round Trip delay measurements to be returned
	 */
	public long getMySuccessRTripDelayMsmts() {
		return mySuccessRTripDelayMsmts;
	}

	/**
	 * The Success Round Trip delay measurements to be set
	 */
	public void setMySuccessRTripDelayMsmts(long aMySuccessRTripDelayMsmts) {


		mySuccessRTripDelayMsmts = aMySuccessRTripDelayMsmts;
	}

	/**
	 * The TimeStamp of measurements to be returned
	 */
	public long getMyTimeStamp() {
		return myTimeStamp;
	}

	public void setMyTimeStamp(long aMyTimeStamp) {


		myTimeStamp = aMyTimeStamp;
	}

	/**
	 * The PM state flag
	 */
	public String getMyPMFlag() {
		return myPMFlag;
	}

	public void setMyPMFlag(String aMyPMFlag) {


		myPMFlag = aMyPMFlag;
	}

	public void setMySumOfProcessingDelays(long aMyProcessingDelay){
		mySumOfProcessingDelays = aMyProcessingDelay;
	}

	public long getMySumOfProcessingDelays(){
		return mySumOfProcessingDelays;
	}

	public long getMyNoOfJBFLevelsMsrd(){
		return myNoOfTimesJitterBufferFillLevelMsrd;
	}
	public void setMyNoOfJBFLevelsMsrd( long aMyNoOfTimesJitterBufferFillLevelMsrd){
		myNoOfTimesJitterBufferFillLevelMsrd = aMyNoOfTimesJitterBufferFillLevelMsrd;
	}
}
