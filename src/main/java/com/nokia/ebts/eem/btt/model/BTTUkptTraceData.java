package com.nokia.ebts.eem.btt.model;

/**
 * Groups the save flag, fetch flag and trace name that startUkptTrace takes. The fields are
 * package-private and mutable.
 */
public class BTTUkptTraceData {
	
	boolean isSaveAllowed;
	boolean isFetchNeeded;
	String traceName;
	
	/**
	 * This leaves both flags false and traceName null.
	 */
	public BTTUkptTraceData() {
	}

	public BTTUkptTraceData(boolean isSaveAllowed, boolean isFetchNeeded,
			String traceName) {
		this.isSaveAllowed = isSaveAllowed;
		this.isFetchNeeded = isFetchNeeded;
		this.traceName = traceName;
	}
	/**
	 * @return the isSaveAllowed
	 */
	public boolean isSaveAllowed() {
		return isSaveAllowed;
	}
	/**
	 * @param isSaveAllowed the isSaveAllowed to set
	 */
	public void setSaveAllowed(boolean isSaveAllowed) {
		this.isSaveAllowed = isSaveAllowed;
	}
	/**
	 * @return the isFetchNeeded
	 */
	public boolean isFetchNeeded() {
		return isFetchNeeded;
	}
	/**
	 * @param isFetchNeeded the isFetchNeeded to set
	 */
	public void setFetchNeeded(boolean isFetchNeeded) {
		this.isFetchNeeded = isFetchNeeded;
	}
	/**
	 * @return the traceName
	 */
	public String getTraceName() {
		return traceName;
	}
	/**
	 * @param traceName the traceName to set
	 */
	public void setTraceName(String traceName) {
		this.traceName = traceName;
	}

}
