/*
 * Holds the description of one base-station display object, namely its unit type, index,
 * identifiers, state, alarm level, radius and DP/IDD states, and turns it into display text.
 * toString picks the text by unit type and, for TRX objects, gets the prefix from TRXString, which
 * reads the DP, IDD and radius fields. Fields a constructor does not set keep Java's default of 0
 * (null for the type) until their setters are called.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;

public class EMObjects{
	public static final UnitTypeTSC BCF = UnitTypeTSC.BCF;
	public static final UnitTypeTSC SECTOR = UnitTypeTSC.SECTOR;
	public static final UnitTypeTSC TRX = UnitTypeTSC.TRX;
	public static final UnitTypeTSC TRE = UnitTypeTSC.TRE;
	/**
	 * Alarm-level values 0 to 3; setObjectAlarmLevel stores any int without checking it against
	 * these.
	 */
	public static final int NOALARM = 0;
	public static final int WARNING = 1;
	public static final int MINOR = 2;
	public static final int MAJOR = 3;

	private UnitTypeTSC myObjectType;
	private int myObjectIndex;
	private int myObjectBssBtsID;
	private int myObjectState;
	private int myObjectAlarmLevel;
	private int myObjectEcellRadius;
	private int myDPState;
	private int myIDDState;
	
	public EMObjects(){
	}

	public EMObjects(UnitTypeTSC newObjectType) {
		this.myObjectType = newObjectType;
	}
	
	public EMObjects(UnitTypeTSC newObjectType, int newObjectIndex) {
		this.myObjectType = newObjectType;
		this.myObjectIndex = newObjectIndex;
	}
	
	public EMObjects(UnitTypeTSC newObjectType, int newObjectIndex, int newECellRadius) {
		this.myObjectType = newObjectType;
		this.myObjectIndex = newObjectIndex;
		this.myObjectEcellRadius = newECellRadius;
	}
	
	public EMObjects(UnitTypeTSC newObjectType, int newObjectIndex, int newECellRadius, int dPState, int iDDState) {
		this.myObjectType = newObjectType;
		this.myObjectIndex = newObjectIndex;
		this.myObjectEcellRadius = newECellRadius;
		this.myDPState = dPState;
		this.myIDDState = iDDState;
	}

	/**
	 * Types are compared by reference, so a null or any other type falls through to the empty
	 * string. For SECTOR a nonzero BSS/BTS id replaces the index: index 2 with id 0 gives the
	 * SECTOR text plus " 2", while id 15 gives the BSS_BTS text plus " 15".
	 */
	public String toString() {
		
		if (BCF == this.myObjectType) {
			return "BCF";
		}else if (SECTOR == this.myObjectType) {
			if(0 == myObjectBssBtsID)
			{
				return EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + " " + this.myObjectIndex;
			}else{
				return EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr() + " " + this.myObjectBssBtsID;
			}
		}else if (TRE == this.myObjectType) {
			return "TRE-" + this.myObjectIndex;
		}else if (TRX == this.myObjectType) {
			return TRXString() + this.myObjectIndex;
		}

		return "";
	}
	
   /**
    * DP wins over IDD when both are 1. A radius of 1..35 adds "Extended " and 36..70 adds "Super
    * Extended ", while 0, negative or above 70 adds nothing. Example: DP state 1 and radius 40
    * give "Super Extended DPTRX ", which toString turns into "Super Extended DPTRX 4" for index 4.
    */
   public String TRXString() {
	   
    String TRXString = "";
	
	if (1 == this.myDPState) {
		TRXString = "DPTRX ";
	} else if (1 == this.myIDDState) {
		TRXString = "IDDTRX ";
	} else {
		TRXString = "TRX ";
	}
	
	boolean ECell = false;
	boolean superECell = false;
	if((0 < this.myObjectEcellRadius) && (this.myObjectEcellRadius <= 35)) {
		ECell = true;
	} else if((36 <= this.myObjectEcellRadius) && (this.myObjectEcellRadius <= 70)) {
		superECell = true;
	}
	
	
	if(ECell) {
		TRXString = "Extended " + TRXString;
	} else if (superECell) {
		TRXString = "Super Extended " + TRXString;
	}

	return TRXString;
	}
	
	
	public UnitTypeTSC getObjectType() {
		return myObjectType;
	}

	public void setObjectType(UnitTypeTSC type) {
		this.myObjectType = type;
	}

	public void setObjectIndex(int index) {
		this.myObjectIndex = index;
	}

	public int getObjectState() {
		return myObjectState;
	}

	public int getObjectIndex() {
		return myObjectIndex;
	}
	
	public int getObjectEcellRadius() {
		return myObjectEcellRadius;
	}
	
	public int getMyDPState() {
		return myDPState;
	}
	
	public int getMyIDDState() {
		return myIDDState;
	}	

	public int getObjectAlarmLevel() {
		return myObjectAlarmLevel;
	}

	public void setObjectState(int state) {
		this.myObjectState = state;
	}

	public void setObjectAlarmLevel(int level) {
		this.myObjectAlarmLevel = level;
	}

	public void setObjectEcellRadius(int radius) {
		this.myObjectEcellRadius = radius;
	}
	
	public void setMyDPState(int DPState) {
	  this.myDPState = DPState;
	}
	
	public void setMyIDDState(int IDDState) {
	  this.myIDDState = IDDState;
	}
	public void setObjectBssBtsID(int bssBtsID) {
	 myObjectBssBtsID = bssBtsID;
	}
	
	public int getObjectBssBtsID() {
		return myObjectBssBtsID;
	}

}
