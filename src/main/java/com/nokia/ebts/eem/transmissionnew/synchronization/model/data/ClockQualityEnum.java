/*
 * Lists three clock profile modes, each with a display string, a numeric id and a fixed list of
 * clock class values. Each list is wrapped as unmodifiable when the constant is created, so
 * getClockQualityValues can hand out the stored list without callers being able to change it. Two
 * static helpers turn a mode's list into text: one joins the values with commas, the other adds
 * brackets for a label.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ClockQualityEnum {
	
	/**
	 * Copying the values into an ArrayList before wrapping means the stored list no longer shares
	 * storage with the array behind Arrays.asList.
	 */
	IEEE1588("IEEE-1588", 0,Collections.unmodifiableList(new ArrayList<Integer>(Arrays.asList( 6, 7, 13, 14 )))),
	ITU_TELECOM_OPT1("ITU-T-OPT I", 1,Collections.unmodifiableList(new ArrayList<Integer>(Arrays.asList( 84, 90, 96 )))),
	ITU_TELECOM_OPT2("ITU-T-OPT II", 2,Collections.unmodifiableList(new ArrayList<Integer>(Arrays.asList( 80, 86))));

	public String getProfileModeStr() {
		return profileModeStr;
	}
	public int getModeId() {
		return modeId;
	}
	public List<Integer> getClockQualityValues() {
		return clockQualityValues;
	}

	private String profileModeStr;
	private int modeId;
	private List<Integer> clockQualityValues;
	
	private ClockQualityEnum(String value, int profModeId, List<Integer> clockVals){
		profileModeStr = value;
		modeId = profModeId;
		clockQualityValues = clockVals;
	}
	
	/**
	 * Prints the display string instead of the constant name; IEEE1588 prints as "IEEE-1588".
	 */
	@Override
	public String toString(){
		return getProfileModeStr();
	}
	
	/**
	 * Puts a comma after every value except the last, with no spaces; for ITU_TELECOM_OPT2 the
	 * result is "80,86".
	 */
	public static String getClockClassesValueStr(ClockQualityEnum clockQualityEnum) {
		StringBuilder clockClassesVal = new StringBuilder("");
		int index = 0;
		while(index < clockQualityEnum.getClockQualityValues().size()){
			clockClassesVal.append(clockQualityEnum.getClockQualityValues().get(index));
			
			if(index < clockQualityEnum.getClockQualityValues().size()-1){
				clockClassesVal.append(",");
			}
			index++;
		}
		return clockClassesVal.toString();
	}
	
	/**
	 * Wraps the comma-joined text in brackets; ITU_TELECOM_OPT1 gives "[84,90,96]".
	 */
	public static String getClockClassesValueForLabel(ClockQualityEnum clockQualityEnum) {
		StringBuilder clockClassesVal = new StringBuilder("[");
		clockClassesVal.append(getClockClassesValueStr(clockQualityEnum));
		clockClassesVal.append("]");
		return clockClassesVal.toString();
	}
}
