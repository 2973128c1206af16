/*
 * RET variant that adds tilt angle, base station ID and sector ID to the property table, after the
 * nine entries from RETAuto.getProperties.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

import java.util.LinkedHashMap;

public class RETEX5_1 extends RET {
	private String myTiltAngle;
	private String myBaseStationID;
	private String mySectorID;
	private LinkedHashMap<String, String> myHmap = new LinkedHashMap<String, String>();

	public RETEX5_1() {
		myHmap = new LinkedHashMap<String, String>();
	}
	
	/**
	 * Copies only the three added strings; parent constructors copy the rest, and myHmap starts as
	 * a new empty map.
	 */
	public RETEX5_1(RETEX5_1 obj) {
		super(obj);
		myTiltAngle = obj.myTiltAngle;
		myBaseStationID = obj.myBaseStationID;
		mySectorID = obj.mySectorID;
	}
	

	@Override
	public LinkedHashMap<String, String> getProperties() {
		if (myHmap == null) {
			myHmap = new LinkedHashMap<String, String>();
		}
		// From here myHmap points to the map RETAuto keeps, so the three extra keys are written
		// into it and stay there between calls.
		myHmap = super.getProperties();
		myHmap.put(getMessage(ResourceBundleType.TILT_ANGLE_STR),
				getTiltAngleStr());
		myHmap.put(getMessage(ResourceBundleType.BTS_OBJECT_ID_STR),
				getBaseStationIDStr());
		myHmap.put(getMessage(ResourceBundleType.SECTOR_ID), getSectorIDStr());
		return myHmap;

	}

	public String getTiltAngleStr() {
		// The getter writes "Unknown" back into the field when it is null or empty, so the stored
		// value changes on first read; getBaseStationID and getSectorID do the same.
		if (null == myTiltAngle || "".equals(myTiltAngle)) {
			myTiltAngle = "Unknown";
		}
		return myTiltAngle;
	}

	public void setBaseStationID(String argBaseStationID) {
		myBaseStationID = argBaseStationID;
	}

	public String getBaseStationID() {
		if (null == myBaseStationID || "".equals(myBaseStationID)) {
			myBaseStationID = "Unknown";
		}
		return myBaseStationID;
	}

	public void setSectorID(String argSectorID) {
		mySectorID = argSectorID;
	}
	
	public String getSectorID() {
		if (null == mySectorID || "".equals(mySectorID)) {
			mySectorID = "Unknown";
		}
		return mySectorID;
	}

	public String getBaseStationIDStr() {
		String baseStationID = getBaseStationID();
		return baseStationID;
	}

	public String getSectorIDStr() {
		String sectorID = getSectorID();
		return sectorID;
	}

	/**
	 * This method sets the tilt angle
	 * 
	 * @param tiltAngle
	 */
	public void setTiltAngleStr(String tiltAngle) {
		this.myTiltAngle = tiltAngle;
	}

}
