/*
 * Keeps one index together with an ordered list of reset records. addToDTRXResetInfo looks up a
 * description for each reset cause through Mapping and appends a record that holds the cause, that
 * description and the given timestamp.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.Mapping;

import java.util.ArrayList;

public class DTRXRuntimeStateInfo {

	int myIndex;
	ArrayList<DTRXResetInfo> myDTRXResetInfoList ;
	
	public DTRXRuntimeStateInfo(int index)
	{
		this.myIndex = index;
		this.myDTRXResetInfoList = new ArrayList<DTRXResetInfo>();
	}
	
	/**
	 * The given list is stored as passed, not copied, so later adds also appear in the caller's
	 * list, and a null list makes adds fail.
	 */
	public DTRXRuntimeStateInfo(int index,ArrayList<DTRXResetInfo> dTRXResetInfoList)
	{
		this.myIndex = index;
		this.myDTRXResetInfoList = dTRXResetInfoList;
	}
	
	public int getIndex() {
		return myIndex;
	}

	public void addToDTRXResetInfo(int resetCause,String resetTimestamp) {
		String resetcauseDesc = Mapping.getDTRXResetCauseDesc(resetCause);
		this.myDTRXResetInfoList.add(new DTRXResetInfo(resetCause, resetcauseDesc, resetTimestamp));
	}

	/**
	 * Returns the live list, so changes a caller makes to it alter this object's records.
	 */
	public ArrayList<DTRXResetInfo> getDTRXResetInfoList() {
		return myDTRXResetInfoList;
	}
	
	/**
	 * Its constructor is private, so new records are created only through addToDTRXResetInfo.
	 */
	public class DTRXResetInfo {

		int myResetCause;
		String myResetCauseDesc;
		String myResetTimestamp;

    private DTRXResetInfo(int resetcause, String resetCauseDesc,
            String resetTimestamp)
		{
			this.myResetCause = resetcause;
			this.myResetCauseDesc = resetCauseDesc;
			this.myResetTimestamp = resetTimestamp;
		}

		public int getResetCause() {
			return myResetCause;
		}

		public String getResetCauseDesc() {
			return myResetCauseDesc;
		}

		public String getResetTimestamp() {
			return myResetTimestamp;
		}

	}

	
}
