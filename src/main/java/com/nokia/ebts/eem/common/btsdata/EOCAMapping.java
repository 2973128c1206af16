/*
 * Value object that pairs a port number with a switch type plus a validity flag; equality and
 * hashing use only the port number and switch type, so two mappings that differ only in validity
 * are equal.
 */
package com.nokia.ebts.eem.common.btsdata;

public class EOCAMapping {

	private int myPortNum;
	private int mySwitchType;
	private boolean myValidity;

	public EOCAMapping() {

	}

	public EOCAMapping(int portNum, int switchType) {
		mySwitchType = switchType;
		myPortNum = portNum;
	}

	public EOCAMapping(int portNum, int switchType, boolean validity) {
		mySwitchType = switchType;
		myPortNum = portNum;
		myValidity = validity;
	}

	public int getSwitchType() {
		return mySwitchType;
	}

	public int getPortNum() {
		return myPortNum;
	}

	public void setSwitchType(int switchType) {
		mySwitchType = switchType;
	}

	public void setPortNum(int eocaPortNum) {
		myPortNum = eocaPortNum;
	}

	/**
	 * Uses the usual 31-multiplier combination over the port number and switch type, the fields
	 * that equals compares.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// For port 3 and switch type 2: 31*1+3 = 34, then 31*34+2 = 1056.
		result = prime * result + myPortNum;
		result = prime * result + mySwitchType;
		return result;
	}

	/**
	 * Null or non-EOCAMapping arguments fail the instanceof test and give false; for example, (3,
	 * 2, true) equals (3, 2, false).
	 */
	public boolean equals(Object mappingObj) {
		boolean retVal = false;
		if ((mappingObj instanceof EOCAMapping)
				&& (((EOCAMapping) mappingObj).getPortNum() == myPortNum)
				&& (((EOCAMapping) mappingObj).getSwitchType() == mySwitchType)
				&& (((EOCAMapping) mappingObj).getSwitchType() == mySwitchType))
			retVal = true;
		return retVal;
	}

	public boolean isValid() {
		return myValidity;
	}

	public void setValid(boolean validity) {
		myValidity = validity;
	}

}
