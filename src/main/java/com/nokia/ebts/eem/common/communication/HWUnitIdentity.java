/*
 * Holds the values of a UnitIdentity information element: a unit type as bytes, plus four integers
 * giving the unit index and its owning BCF, BTS and TRX numbers, all zero until set.
 */
package com.nokia.ebts.eem.common.communication;

/*
 * UnitIdentity IE values
 */
public class HWUnitIdentity {
	/**
	 * Starts as 16 zero bytes; setUnitType can replace it with an array of any length, or with
	 * null.
	 */
	private byte [] myUnitType 		= new byte [16];
	private int		myUnitIndex 	= 0;
	private int		myOwnerBcfNumber = 0;
	private int 	myOwnerBtsNumber = 0;
	private int 	myOwnerTrxNumber = 0;
	
	public HWUnitIdentity () {
	}
	public HWUnitIdentity (HWUnitIdentity argHWUnitIdentity) {
		// Only the array reference is copied, so a byte change shows in both objects, while the
		// four ints stay independent.
		myUnitType		 	= argHWUnitIdentity.myUnitType;
		myUnitIndex 	 	= argHWUnitIdentity.myUnitIndex;
		myOwnerBcfNumber	= argHWUnitIdentity.myOwnerBcfNumber;
		myOwnerBtsNumber 	= argHWUnitIdentity.myOwnerBtsNumber;
		myOwnerTrxNumber 	= argHWUnitIdentity.myOwnerTrxNumber;
	}

	public byte [] getUnitType() {
		return myUnitType;
	}
	
	public int getUnitIndex () {
		return myUnitIndex;
	}
	
	public int getOwnerBcfNumber () {
		return myOwnerBcfNumber;
	}

	public int getOwnerBtsNumber () {
		return myOwnerBtsNumber;
	}

	public int getOwnerTrxNumber () {
		return myOwnerTrxNumber;
	}

	public void setUnitType (byte [] argUnitType) {
		myUnitType = argUnitType;
	}

	public void setUnitIndex (int argUnitIndex) {
		myUnitIndex = argUnitIndex;
	}
	
	public void setOwnerBcfNumber (int argOwnerBcfNumber) {
		myOwnerBcfNumber = argOwnerBcfNumber;
	}

	public void setOwnerBtsNumber (int argOwnerBtsNumber) {
		myOwnerBtsNumber = argOwnerBtsNumber;
	}

	public void setOwnerTrxNumber (int argOwnerTrxNumber) {
		myOwnerTrxNumber = argOwnerTrxNumber;
	}
}
