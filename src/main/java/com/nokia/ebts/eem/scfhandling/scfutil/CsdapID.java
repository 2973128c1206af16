package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class CsdapID {

	private short myCsdapIDNumber;

	public short getMyCsdapID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCsdapIDNumber;
	}

	public void setMyCsdapID(short myCsdapIDNumber) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		this.myCsdapIDNumber = myCsdapIDNumber;
	}

	/**
	 * Leaves the id at 0 until setMyCsdapID is called.
	 */
	public CsdapID() {
		super();
	}

	private CsdapID(short csdapId) {
		super();
		myCsdapIDNumber = csdapId;
	}

	// Shared by all instances; holds the latest CsdapID created per id
	private static HashMap<Short, Object> myMap = new HashMap<Short, Object>();

	// Creates a new CsdapID for the given id, stores it in the map and returns it
	public static CsdapID getTsc(short csdapId) throws EMException {

		// Every call builds a fresh instance and replaces any stored one. Two calls with the same
		// id therefore return different objects, and no range check is applied to csdapId.
		CsdapID IF_Id = new CsdapID(csdapId);
		myMap.put(csdapId, IF_Id);

		if (myMap.get(csdapId) != null) {

			return (CsdapID) myMap.get(csdapId);

		} else {
			EMLogger.logError("Invalid value " + csdapId
					+ "passed in csdapId");
			throw new EMException("csdapId Value is out of range.");
		}
	}

}
