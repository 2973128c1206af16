/*
 * Holds the mutable state kept for one hardware unit: a tracing on/off flag, a list of
 * TempFanTraceData samples, climate settings, the selected trace interval and a fan RPM text.
 * Samples are added one at a time with addToTraceDataList, cleared with
 * removeAllFromTraceDataList, or the whole list is replaced with setTraceDataList. The list is
 * read either as is or as a typed array from getTraceDataArr. Each accessor is wrapped in EMLogger
 * entry and exit calls, and nothing is synchronized.
 */
package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.btscontrol.util.TraceIntervalOptionsType;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class UnitData {

    private boolean myIsTracingOn;
    private HWUnit myHWUnit;
    /**
     * Raw list: getTraceDataArr casts every element to TempFanTraceData, so any other type placed
     * in it through setTraceDataList or getTraceDataList makes that cast throw ClassCastException.
     */
    private ArrayList myTraceDataList;
    private ClimateSettingsData myClimateSettingData;
    private TraceIntervalOptionsType myCurrentTraceInterval;
    private String myCurrentRPMtextVal;

    /**
     * Defaults: tracing off, an empty sample list, the ONE_MIN interval constant and RPM text "0";
     * the unit and climate settings stay null until their setters run.
     */
    public UnitData() {
        myTraceDataList = new ArrayList();
        myIsTracingOn = false;
        myCurrentTraceInterval = TraceIntervalOptionsType.CLIMCTRL_TRACE_INTV_ONE_MIN;
        myCurrentRPMtextVal = "0";
    }

    public boolean isTraceOn() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myIsTracingOn;
    }

    public TempFanTraceData[] getTraceDataArr() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        // An empty list gives null rather than a zero-length array, so callers must check for
        // null.
        if (myTraceDataList.isEmpty()) {
            return null;
        }

        // The array is sized from the list once, so three stored samples give a length-3 array
        // filled in list order.
        TempFanTraceData[] tempArr = new TempFanTraceData[myTraceDataList.size()];

        for (int count = 0; count < myTraceDataList.size(); count++) {
            tempArr[count] = (TempFanTraceData) myTraceDataList.get(count);
        }

        return tempArr;
    }

    public void setHWUnit(HWUnit hwUnit) {

        EMLogger.logMethodEntry();
        myHWUnit = hwUnit;
        EMLogger.logMethodExit();
    }

    public HWUnit getHWUnit() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myHWUnit;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show up here.
     */
    public void setTraceDataList(ArrayList aDataList) {

        EMLogger.logMethodEntry();
        myTraceDataList = aDataList;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList getTraceDataList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTraceDataList;
    }

    public void addToTraceDataList(TempFanTraceData aTraceData) {

        EMLogger.logMethodEntry();
        myTraceDataList.add(aTraceData);
        EMLogger.logMethodExit();
    }

    public void removeAllFromTraceDataList() {

        EMLogger.logMethodEntry();
        myTraceDataList.clear();
        EMLogger.logMethodExit();
    }

    public void setClimateSettingData(ClimateSettingsData aClimateSettingsData) {

        EMLogger.logMethodEntry();
        myClimateSettingData = aClimateSettingsData;
        EMLogger.logMethodExit();
    }

    public ClimateSettingsData getClimateSettingData() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myClimateSettingData;
    }

    public TraceIntervalOptionsType getCurrentTraceInterval() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCurrentTraceInterval;
    }

    public void setCurrentTraceInterval(
            TraceIntervalOptionsType aCurrentTraceInterval) {

        EMLogger.logMethodEntry();
        myCurrentTraceInterval = aCurrentTraceInterval;
        EMLogger.logMethodExit();

    }

    public void setTracingOn(boolean isTracingOn) {

        EMLogger.logMethodEntry();
        myIsTracingOn = isTracingOn;
        EMLogger.logMethodExit();
    }

    public void setCurrentFanRPMtext(String aRPMText) {

        EMLogger.logMethodEntry();
        myCurrentRPMtextVal = aRPMText;
        EMLogger.logMethodExit();

    }

    public String getCurrentFanRPMtext() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCurrentRPMtextVal;
    }
}
