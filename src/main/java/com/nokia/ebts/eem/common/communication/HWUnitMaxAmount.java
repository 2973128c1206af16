/*
 * Holds one plug-in unit type and the largest number of such units allowed at a BCF site; both are
 * plain integers that start at zero.
 */
package com.nokia.ebts.eem.common.communication;

/**
 * Represents the content of BCF Unit Max Amount IE of HW_REPORT message.
 *
 */
public class HWUnitMaxAmount {
	private int myTypeOfPlugInUnit		= 0;
	private int	myUnitMaxAmountInBCFSite = 0;

	public HWUnitMaxAmount () {
	}
	
	/**
	 * Both values are copied, so later setter calls on either object leave the other unchanged.
	 */
	public HWUnitMaxAmount (HWUnitMaxAmount argHWUnitMaxAmount) {
		myTypeOfPlugInUnit 			= argHWUnitMaxAmount.myTypeOfPlugInUnit;
		myUnitMaxAmountInBCFSite 	= argHWUnitMaxAmount.myUnitMaxAmountInBCFSite;
	}

	public int getTypeOfPlugInUnit () {
		return myTypeOfPlugInUnit;
	}
	
	public int getUnitMaxAmountInBCFSite () {
		return myUnitMaxAmountInBCFSite;
	}

	public void setTypeOfPlugInUnit (int argTypeOfPlugInUnit) {
		myTypeOfPlugInUnit = argTypeOfPlugInUnit;
	}
	
	public void setUnitMaxAmountInBCFSite (int argUnitMaxAmountInBCFSite) {
		myUnitMaxAmountInBCFSite = argUnitMaxAmountInBCFSite;
	}
}
