package com.nokia.ebts.eem.transmission.synchronizationoutput.model;

import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;

/**
 * Data structure for Synchronization Output Data
 *
 */
public class SyncOutputData {

	/**
	 * The constructor accepts any value, including null. q1FetchOperationComplete copies this
	 * status into the data model.
	 */
	private TwoMHzClockOutputEnum sync2MHzClockStatus = null;
	
	/**
	 * This constructor will create a data structure for synchronization output.
	 * @param sync2MHzClockStatus
	 */
	public SyncOutputData(TwoMHzClockOutputEnum sync2MHzClockStatus) {
		this.sync2MHzClockStatus = sync2MHzClockStatus;
	}
	
	/**
	 * This function will get the 2MHz Clock Status for synchronization output
	 * @return the 2MHz clock status
	 */
	public TwoMHzClockOutputEnum getSyncTwoMhzClockStatus() {
		return sync2MHzClockStatus;
	}

	/**
	 * This function will set the sync2MHzClockStatus for synchronization output
	 * @param sync2mHzClockStatus
	 */
	public void setSyncTwoMhzClockStatus(TwoMHzClockOutputEnum sync2mHzClockStatus) {
		// Changes only this object; a model that has already copied the status keeps its own
		// value.
		sync2MHzClockStatus = sync2mHzClockStatus;
	}	

}
