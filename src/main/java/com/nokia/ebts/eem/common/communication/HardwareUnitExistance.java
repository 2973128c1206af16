package com.nokia.ebts.eem.common.communication;

/**
 * Class is responsible to store the type and index of a certain unit.
 * 
 */

public class HardwareUnitExistance {

	// Type of the plug-in unit
	private int myTypeOfPlugInUnit = 0;
	/**
	 * Index of the unit. Both fields default to 0 until set.
	 */
	private int myUnitIndex = 0;

	public HardwareUnitExistance() {
	}

	/**
	 * Copies both int values, so the new object is independent of the argument.
	 */
	public HardwareUnitExistance(HardwareUnitExistance argHardwareUnitExistance) {
		myTypeOfPlugInUnit = argHardwareUnitExistance.myTypeOfPlugInUnit;
		myUnitIndex = argHardwareUnitExistance.myUnitIndex;
	}

	public int getTypeOfPlugInUnit() {
		return myTypeOfPlugInUnit;
	}

	public int getUnitIndex() {
		return myUnitIndex;
	}

	public void setTypeOfPlugInUnit(int argTypeOfPlugInUnit) {
		myTypeOfPlugInUnit = argTypeOfPlugInUnit;
	}

	public void setUnitIndex(int argUnitIndex) {
		myUnitIndex = argUnitIndex;
	}
}
