package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

import java.util.ArrayList;

/**
 * 
 * Abstract holder of a list of sub unit types.
 * 
 */
public abstract class SubUnitTypeList
{
	
	/**
	 * ArrayList of unit types.
	 */
	protected ArrayList<UnitTypeTSC> subUnitTypeList;
	
	/**
	 * 
	 * Constructor
	 * 
	 */
	public SubUnitTypeList()
	{
		// The list starts null, not empty; subclasses must assign it, and callers of
		// getSubUnitTypeList must allow for null until they do.
		subUnitTypeList = null;
	}//end of SubUnitTypeList().
	
	/** Returns subUnitTypeList
	 * @return ArrayList<UnitTypeTSC>
	 */
	public ArrayList<UnitTypeTSC> getSubUnitTypeList()
	{

		return subUnitTypeList;
	}//end of getSubUnitTypeList().

}// end of SubUnitTypeList class.
