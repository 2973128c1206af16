package com.nokia.ebts.eem.application.rssi.model;

/**
 * Plain holder. The count defaults to 0, which the model's validation rejects.
 */
public class RSSISampleCountData {

	/** store the RSSI sample count value */
	int myRSSISampleCount = 0;
	
	/** 
	 * Retrieve the value of RSSI Sample count.
	 * 
	 * @return myRSSISampleCount value
	 */
	public int getMyRSSISampleCount() {
		return myRSSISampleCount;
	}
	
	/**
	 * To set the RSSI Sample count value
	 * 
	 * @param  myRSSISampleCount value
	 */
	public void setMyRSSISampleCount(int myRSSISampleCount) {
		this.myRSSISampleCount = myRSSISampleCount;
	}
	
}
