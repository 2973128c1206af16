package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

/**
 * This class is the data wrapper holding the EAC line range of a unit type.
 */
public class EACLineCount {
	/**
	 * Set only in the constructor and exposed without setters, so the values never change after
	 * creation.
	 */
	private UnitTypeTSC myUnitType;
	private int myEACStartLineNum;
	private int myTotalEACLinesCount;	
	
	/**
	 * constructor
	 * @param unitType UnitTypeTSC
	 *             It is the FBusType for which the line count is required.
	 * @param startIndex int
	 *             It is the index of the starting line with respect to all the Eac lines
	 * @param total int
	 *             It is the total number of Eac lines
	 */
	public EACLineCount(UnitTypeTSC unitType, int startIndex, int total){
		// Values are stored as passed, with no range check against the actual number of EAC lines.
		myUnitType =unitType;
		myEACStartLineNum = startIndex;
		myTotalEACLinesCount = total;
	}
	/**
	 * Method to get the type of this EAC line
	 * 
	 * @return UnitTypeTSC
	 *             It is the FBusType for which the line count is required.
	 */
	public UnitTypeTSC getMyUnitType(){
		return myUnitType;
	}
	/**
	 * Method to get the index of this EAC line
	 * 
	 * @return int
	 *             It is the index of the starting line with respect to all the Eac lines
	 */	
	public int getMyEACStartLineNum(){
		return myEACStartLineNum;
	}
	/**
	 * Method to get the total number of EAC lines
	 * 
	 * @return int
	 *             It is the total number of Eac lines
	 */
	public int getMyTotalEACLinesCount(){
		return myTotalEACLinesCount;
	}
}
