/*
 * Lists the five states a snapshot fetch can be in, each with a lower-case text form returned by
 * toString, and maps such text back to its constant.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Defines the states of snapshot fetch.
 * NotStart, Fetching, Skip, Fail, Done
 */
public enum FRMSnapshotsFetchingStatesTypeEnum {
	NOT_START("not_start"),
	FETCHING("fetching"),
	SKIP("skip"),
	FAIL("fail"),
	DONE("done");
	
	private String strFRMSnapshotsFetchingStatesTypeEnum = null;
	FRMSnapshotsFetchingStatesTypeEnum(String FRMSnapshotsFetchingStatesTypeEnumStr){
		strFRMSnapshotsFetchingStatesTypeEnum = FRMSnapshotsFetchingStatesTypeEnumStr;
	}
	
	public String toString(){
		return strFRMSnapshotsFetchingStatesTypeEnum;
	}

	/**
	 * Compares the text case-insensitively against each constant's text, so "Done" gives DONE.
	 */
	public static FRMSnapshotsFetchingStatesTypeEnum  getFRMSnapshotsFetchingStatesTypeEnum(String findFRMSnapshotsFetchingStatesTypeEnumStr)
			throws EMException{
		for (FRMSnapshotsFetchingStatesTypeEnum enumList: values()){
			if (enumList.toString().equalsIgnoreCase(findFRMSnapshotsFetchingStatesTypeEnumStr)){
				return enumList;
			}
		}
		// Reached for unknown text and also for null, since equalsIgnoreCase(null) is false.
		throw new EMException("No enum const FRMSnapshotsFetchingStatesTypeEnum." + findFRMSnapshotsFetchingStatesTypeEnumStr);
	}
}
