package com.nokia.ebts.eem.confdata.model;

import java.util.Arrays;

/**
 * Holder for one hopping group's settings. Int fields are 0 and the tables are null until set.
 */
public class HoppingGroupConfiguration {
	
	private int myHopGroupNumber;
	private int myHopGroupType;
	private int myBTSID;
	private int myHSN;
	
	/***
	 * TS Map
	 **/
	
	private int myTimeSlotMap;

	/***
	 * ARFN table map
	 **/
	private byte[] myArfnTblMap = null;

	/***
	 * TRX map table
	 **/
	private byte[] mytrxMapTbl = null;
	
	/***
	 * MAIO table
	 **/
	private int[] mymaioTbl = null;

	/**
	 * @return the myBTSID
	 */
	public int getBTSID() {
		return myBTSID;
	}
	/**
	 * @param myBTSID the BTSID to set
	 */
	public void setBTSID(int myBTSID) {
		this.myBTSID = myBTSID;
	}
	/**
	 * @return the myHopGroupNumber
	 */
	public int getHopGroupNumber() {
		return myHopGroupNumber;
	}
	/**
	 * @param inHopGroupNumber the HopGroupNumber to set
	 */
	public void setHopGroupNumber(int inHopGroupNumber) {
		this.myHopGroupNumber = inHopGroupNumber;
	}
	/**
	 * @return the myHopGroupType
	 */
	public int getHopGroupType() {
		return myHopGroupType;
	}
	/**
	 * @param inHopGroupType the HopGroupType to set
	 */
	public void setHopGroupType(int inHopGroupType) {
		this.myHopGroupType = inHopGroupType;
	}
	/**
	 * 
	 * @return TimeSlotMap
	 */
	public int getTimeSlotMap() {
		return myTimeSlotMap;
	}
	/**
	 * 
	 * @param inTimeSlotMap TimeSlotMap to set
	 */
	public void setTimeSlotMap(int inTimeSlotMap) {
		this.myTimeSlotMap = inTimeSlotMap;
	}
	/**
	 * 
	 * @return HSN
	 */
	public int getHSN() {
		return myHSN;
	}
	/**
	 * 
	 * @param inHSN HSN Number to set
	 */
	public void setHSN(int inHSN) {
		this.myHSN = inHSN;
	}
	/**
	 *Returns the Arfn table map
	 *@return ARFN Table Map
	 */
	public byte[] getarfnMapTbl() {
		// Like the other table getters, this returns the stored array itself, so changes made
		// through it alter this object.
		return myArfnTblMap;
	}
	/**
	 *Sets the Arfn table map
	 *@param inArfnTblMap Table Map to set
	 */
	public void setarfnMapTbl(byte[] inArfnTblMap) {
		// Arrays is imported from the org.mozilla backport package, not java.util. The argument
		// must not be null, since its length is read before the copy.
		this.myArfnTblMap = Arrays.copyOf(inArfnTblMap, inArfnTblMap.length);
	}
	/**
	 * @return the TRX Map table
	 */
	public byte[] gettrxMapTbl() {
		return mytrxMapTbl;
	}
	/**
	 * set TRXMap table
	 * @param intrxMapTbl given TRX Map table
	 */
	public void settrxMapTbl(byte[] intrxMapTbl) {
		this.mytrxMapTbl = Arrays.copyOf(intrxMapTbl, intrxMapTbl.length);
	}
	
	/**
	 * Retrieves the maio tbl
	 * @return the maio table
	 */
	public int[] getmaioTbl() {
		return mymaioTbl;
	}
	
	/** 
	 * Sets the maio tbl
	 * @param inmaioTbl given maio table
	 */
	public void setmaioTbl(int[] inmaioTbl) {
		this.mymaioTbl = Arrays.copyOf(inmaioTbl, inmaioTbl.length);
	}
}
