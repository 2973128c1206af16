/*
 * Carries one unit's configuration: network type, unit name and index, per-cavity selection flags
 * with their ARFN values, receiver gain values, diversity mode and power level. The array setters
 * store copies of the caller's arrays, while the array getters return the stored array itself, so
 * writes through a returned array change this object. Every getter and setter logs method entry
 * and exit. toString renders the cavity flags, the ARFN of each selected cavity and the first two
 * gain values.
 */
package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Arrays;

/**
 * 
 * The Class RTCConfigurationData.
 * 
 */
public class RTCConfigurationData {

    private int myNetworkType;

    private String myUnitName;

    private int myUnitIndex;

    private short[] myArfn;

    /**
     * Starts as six false flags; setMyIsCavitySelected replaces it with a copy of whatever length
     * the caller passes, and toString reads six entries.
     */
    private boolean[] myIsCavitySelected = new boolean[6];

    // Index for myGainControlValue: 0:RX0, 1:RX1
    private int[] myGainControlValue;

    private int myRTCDivMode;

    private int myPowerLevel;

    /**
     * Sets my cavity selection list.
     * 
     * @param cavitySelectionList the cavityList
     */
    public void setMyIsCavitySelected(boolean[] cavitySelectionList) {
        EMLogger.logMethodEntry();
        // A null list throws NullPointerException when its length is read, before anything is
        // stored.
        myIsCavitySelected = Arrays.copyOf(cavitySelectionList, cavitySelectionList.length);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the ARFN for the Unit.
     * 
     * @param valueList the myArfn
     */
    public void setArfn(final short[] valueList) {
        EMLogger.logMethodEntry();
        myArfn = Arrays.copyOf(valueList, valueList.length);
        EMLogger.logMethodExit();
    }

    /**
     * Gets the ARFN for the Unit.
     * 
     * @return the myArfn
     */
    public short[] getArfn() {
        EMLogger.logMethodEntry();
        // Returns the stored array, which is null until setArfn runs.
        final short[] arfn = myArfn;
        EMLogger.logMethodExit();
        return arfn;
    }

    /**
     * Sets my unit index.
     * 
     * @param unitIndex the unitIndex
     */
    public void setMyUnitIndex(final int unitIndex) {
        EMLogger.logMethodEntry();
        myUnitIndex = unitIndex;
        EMLogger.logMethodExit();
    }

    public boolean[] getMyIsCavitySelected() {
        EMLogger.logMethodEntry();
        final boolean[] isCavitySelectedArr = myIsCavitySelected;
        EMLogger.logMethodExit();
        return isCavitySelectedArr;
    }

    public int getMyUnitIndex() {
        EMLogger.logMethodEntry();
        final int unitIndex = myUnitIndex;
        EMLogger.logMethodExit();
        return unitIndex;
    }

    public String getMyUnitName() {
        EMLogger.logMethodEntry();
        final String unitName = myUnitName;
        EMLogger.logMethodExit();
        return unitName;
    }

    public void setMyNetworkType(final int networkType) {
        EMLogger.logMethodEntry();
        myNetworkType = networkType;
        EMLogger.logMethodExit();
    }

    public int getMyNetworkType() {
        EMLogger.logMethodEntry();
        final int networkType = myNetworkType;
        EMLogger.logMethodExit();
        return networkType;
    }

    public int[] getMyGainControlValue() {

        EMLogger.logMethodEntry();
        final int[] gainControlValue = myGainControlValue;
        EMLogger.logMethodExit();
        return gainControlValue;
    }

    /**
     * @return the myRTC_RX_DIV_Mode
     */
    public int getRTCDivModeValue() {
        EMLogger.logMethodEntry();
        final int myRTCDivModeValue = myRTCDivMode;
        EMLogger.logMethodExit();
        return myRTCDivModeValue;
    }

    public int getPowerLevel() {
        EMLogger.logMethodEntry();
        final int powerLevel = myPowerLevel;
        EMLogger.logMethodExit();
        return powerLevel;
    }

    /**
     * Sets the gain control value for Receivers.
     * 
     * @param gainControlValue the myGainControlValue
     */
    public void setMyGainControlValue(int[] gainControlValue) {
        EMLogger.logMethodEntry();
        // The copy keeps the caller's length, and toString reads indexes 0 and 1.
        myGainControlValue = Arrays.copyOf(gainControlValue, gainControlValue.length);
        EMLogger.logMethodExit();
    }

    public void setPowerLevel(int powerLevel) {
        EMLogger.logMethodEntry();
        myPowerLevel = powerLevel;
        EMLogger.logMethodExit();
    }

    /**
     * @param rtcDivMode the RTC_RX_DIV_Mode to set
     */
    public void setRTC_RX_DIV_Mode(final int rtcDivMode) {
        EMLogger.logMethodEntry();
        myRTCDivMode = rtcDivMode;
        EMLogger.logMethodExit();
    }

    @Override
    public String toString() {
        String result = "[";
        // Walks exactly six cavities, so myIsCavitySelected needs at least six entries and myArfn
        // needs an entry at every selected index, or an ArrayIndexOutOfBoundsException follows.
        for (int cnt = 0; cnt < 6; cnt++) {
            result = result + ((cnt == 0) ? "" : ",") + myIsCavitySelected[cnt];
            if (myIsCavitySelected[cnt]) {
                result += " ARFN =" + myArfn[cnt];
            }
        }
        // Needs myGainControlValue set with at least two entries. Example: flags
        // {true,false,false,false,false,false}, ARFN[0]=62 and gains {3,4} give [true ARFN
        // =62,false,false,false,false,false,3,4,,].
        result = result + "," + myGainControlValue[0] + "," + myGainControlValue[1] + ",";
        result += ",]";
        return result;
    }
}
