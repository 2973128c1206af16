/*
 * Mutable holder for one device's status, filled through setters and read back through getters.
 * The setters store values as given, with no range checks. All int fields start at 0 and the
 * version string starts as "Unknown". The unit type is null until setUnitType is called. Current
 * and backup software versions are kept as separate major and minor pairs.
 */
package com.nokia.ebts.eem.common.btsdata;

/**
 * This class holds the status details of a device.
 * 
 */
public class DeviceStatus {

	/**
	 * Stays null until setUnitType runs, so callers that read it first must handle null.
	 */
	UnitTypeTSC unitType;
	int number = 0;
	int existence = 0;
	int state = 0;
	/**
	 * Returned by getSwVersion until a setter replaces it. A null passed to the setter is stored
	 * as-is.
	 */
	String swVersion = "Unknown";
	int swState = 0;
	int commissionState = 0;
	int minorSWVer = 0;
	int majorSWVer = 0;

	/**
	 * The backup pair is set separately from majorSWVer and minorSWVer, so setting one pair leaves
	 * the other unchanged.
	 */
	int minorbackupSWVer = 0;
	int majorbackupSWVer = 0;

	public int getCommissionState() {
		return commissionState;
	}

	public void setCommissionState(int commissionState) {
		this.commissionState = commissionState;
	}

	public int getExistence() {
		return existence;
	}

	public void setExistence(int existence) {
		this.existence = existence;
	}

	public int getMajorbackupSWVer() {
		return majorbackupSWVer;
	}

	public void setMajorbackupSWVer(int majorbackupSWVer) {
		this.majorbackupSWVer = majorbackupSWVer;
	}

	public int getMajorSWVer() {
		return majorSWVer;
	}

	public void setMajorSWVer(int majorSWVer) {
		this.majorSWVer = majorSWVer;
	}

	public int getMinorbackupSWVer() {
		return minorbackupSWVer;
	}

	public void setMinorbackupSWVer(int minorbackupSWVer) {
		this.minorbackupSWVer = minorbackupSWVer;
	}

	public int getMinorSWVer() {
		return minorSWVer;
	}

	public void setMinorSWVer(int minorSWVer) {
		this.minorSWVer = minorSWVer;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getSwState() {
		return swState;
	}

	public void setSwState(int swState) {
		this.swState = swState;
	}

	public String getSwVersion() {
		return swVersion;
	}

	public void setSwVersion(String swVersion) {
		this.swVersion = swVersion;
	}

	public UnitTypeTSC getUnitType() {
		return unitType;
	}

	public void setUnitType(UnitTypeTSC type) {
		unitType = type;
	}

}
