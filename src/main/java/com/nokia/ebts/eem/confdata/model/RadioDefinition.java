package com.nokia.ebts.eem.confdata.model;

import java.util.Arrays;

/**
 * Holder for one radio definition. Int fields are 0 and the allocation table is null until set.
 */
public class RadioDefinition {
	 /**
	  * variable to hold the TSNum
	  */
	private int myTSNum;
	 /**
	  * variable to hold the HSN
	  */
	private int myHSN;
	
	 /**
	  * variable to hold the MobileAllocationTable
	  */
	private byte[] myMobileAllocationTable = null;
	
	 /**
	  * variable to hold the MAIO
	  */
	private int myMAIO;

	/**
	 * @return the myMAIO
	 */
	public int getMAIO() {
		return myMAIO;
	}

	/**
	 * @param myMAIO the myMAIO to set
	 */
	public void setMAIO(int myMAIO) {
		this.myMAIO = myMAIO;
	}

	/**
	 * @return the myMobileAllocationTable
	 */
	public byte[] getMobileAllocationTable() {
		// Returns the stored array itself, not a copy.
		return myMobileAllocationTable;
	}

	/**
	 * @param myMobileAllocationTable the myMobileAllocationTable to set
	 */
	public void setMobileAllocationTable(byte[] myMobileAllocationTable) {
		// The argument must not be null, since its length is read first. Arrays comes from the
		// org.mozilla backport package, not java.util.
		this.myMobileAllocationTable = Arrays.copyOf(myMobileAllocationTable,myMobileAllocationTable.length);
	}

	/**
	 * @return the myTSNum
	 */
	public int getTSNum() {
		return myTSNum;
	}

	/**
	 * @param myTSNum the myTSNum to set
	 */
	public void setTSNum(int myTSNum) {
		this.myTSNum = myTSNum;
	}
	
	/**
	 * @return the myHSN
	 */
	public int getHSN() {
		return myHSN;
	}

	/**
	 * @param myHSN the myHSN to set
	 */
	public void setHSN(int myHSN) {
		this.myHSN = myHSN;
	}
}
