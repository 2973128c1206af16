package com.nokia.ebts.eem.confdata.model;

import java.util.Arrays;

/**
 * Holder for FU configuration values. Int fields are 0 and the arrays are null until set.
 */
public class FUConfigParameters {
	 /**
	  * variable to hold the Ny1
	  */
	private int myNy1;
	 /**
	  * variable to hold the T3105_FVal
	  */
	private int myT3105_FVal;
	 /**
	  * variable to hold the T3105_DVal
	  */
	private int myT3105_DVal;
	 /**
	  * variable to hold the FrameNumber
	  */
	private int myFrameNumber;
	
	/**
	  * variable to hold the InterferenceBandLimits
	  */
	private byte[] myInterferenceBandLimits = null;
	
	 /**
	  * variable to hold the InterferenceReportTimer
	  */
	private int myInterferenceReportTimer;

	 /**
	  * variable to hold the RACHReportTimer
	  */
	private int myRACHReportTimer;
	
	 /**
	  * variable to hold the AveragingPeriod
	  */
	private int myAveragingPeriod;
	
	 /**
	  * variable to hold the CellAllocationBitMap
	  */
	private byte[] myCellAllocationBitMap = null;

	/**
	 * @return the myAveragingPeriod
	 */
	public int getAveragingPeriod() {
		return myAveragingPeriod;
	}

	/**
	 * @param myAveragingPeriod the myAveragingPeriod to set
	 */
	public void setAveragingPeriod(int myAveragingPeriod) {
		this.myAveragingPeriod = myAveragingPeriod;
	}

	/**
	 * @return the myCellAllocationBitMap
	 */
	public byte[] getCellAllocationBitMap() {
		// Returns the stored array itself, not a copy, so writing into it changes this object. It
		// is null until the setter has run.
		return myCellAllocationBitMap;
	}

	/**
	 * @param myCellAllocationBitMap the myCellAllocationBitMap to set
	 */
	public void setCellAllocationBitMap(byte[] myCellAllocationBitMap) {
		// Stores a copy, so later changes to the argument do not reach this object. The argument
		// must not be null, since its length is read first; an empty array is stored as an empty
		// copy.
		this.myCellAllocationBitMap = Arrays.copyOf(myCellAllocationBitMap,myCellAllocationBitMap.length);
	}

	/**
	 * @return the myFrameNumber
	 */
	public int getFrameNumber() {
		return myFrameNumber;
	}

	/**
	 * @param myFrameNumber the myFrameNumber to set
	 */
	public void setFrameNumber(int myFrameNumber) {
		this.myFrameNumber = myFrameNumber;
	}

	/**
	 * @return the myInterferenceBandLimits
	 */
	public byte[] getInterferenceBandLimits() {
		return myInterferenceBandLimits;
	}

	/**
	 * @param myInterferenceBandLimits the myInterferenceBandLimits to set
	 */
	public void setInterferenceBandLimits(byte[] myInterferenceBandLimits) {
		// Same rule as setCellAllocationBitMap: the argument must be non-null and is stored as a
		// copy.
		this.myInterferenceBandLimits = Arrays.copyOf(myInterferenceBandLimits,myInterferenceBandLimits.length); 
	}

	/**
	 * @return the myInterferenceReportTimer
	 */
	public int getInterferenceReportTimer() {
		return myInterferenceReportTimer;
	}

	/**
	 * @param myInterferenceReportTimer the myInterferenceReportTimer to set
	 */
	public void setInterferenceReportTimer(int myInterferenceReportTimer) {
		this.myInterferenceReportTimer = myInterferenceReportTimer;
	}

	/**
	 * @return the myNy1
	 */
	public int getNy1() {
		return myNy1;
	}

	/**
	 * @param myNy1 the myNy1 to set
	 */
	public void setNy1(int myNy1) {
		this.myNy1 = myNy1;
	}

	/**
	 * @return the myRACHReportTimer
	 */
	public int getRACHReportTimer() {
		return myRACHReportTimer;
	}

	/**
	 * @param myRACHReportTimer the myRACHReportTimer to set
	 */
	public void setRACHReportTimer(int myRACHReportTimer) {
		this.myRACHReportTimer = myRACHReportTimer;
	}

	/**
	 * @return the myT3105_DVal
	 */
	public int getT3105_DVal() {
		return myT3105_DVal;
	}

	/**
	 * @param myT3105_DVal the myT3105_DVal to set
	 */
	public void setT3105_DVal(int myT3105_DVal) {
		this.myT3105_DVal = myT3105_DVal;
	}

	/**
	 * @return the myT3105_FVal
	 */
	public int getT3105_FVal() {
		return myT3105_FVal;
	}

	/**
	 * @param myT3105_FVal the myT3105_FVal to set
	 */
	public void setT3105_FVal(int myT3105_FVal) {
		this.myT3105_FVal = myT3105_FVal;
	}
	

	
}
