package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * The texts for states 1 to 4 are fetched from EMResourceBundle once, when the enum initializes.
 * UNKNOWN (5) keeps the fixed text "Unknown".
 */
public enum GPSWorkingStateEnum {
    
    FAULTY(1, EMResourceBundle.getMessage(ResourceBundleType.GPS_DEVICE_FAULTY))    ,
    DEGRADED(2, EMResourceBundle.getMessage(ResourceBundleType.GPS_DEVICE_DEGRADED)),
    WORKING(3, EMResourceBundle.getMessage(ResourceBundleType.GPS_DEVICE_WORKING)) ,
    RESETTING(4, EMResourceBundle.getMessage(ResourceBundleType.GPS_DEVICE_RESETTING)),
    UNKNOWN (5, "Unknown");
    
    
    
    private int myState;
    private String myStateStr;
    
    private GPSWorkingStateEnum(int state, String stateStr){
        this.myState = state;
        this.myStateStr = stateStr;
    }
    /**
     * @return the myState
     */
    public int getGPSWorkingState() {
        return myState;
    }
    
    public String getGPSWorkingStateStr(){
        return myStateStr;
    }
    
    /**
     * Get An corresponding instance of {@link GPSWorkingStateEnum} for a given state
     * @param workingStateValue the numeric working state
     * @return Instance of {@link GPSWorkingStateEnum} for a given state 
     */
    public static GPSWorkingStateEnum getGPSWorkingStateEnum(final int workingStateValue){
        // Any number without a matching constant yields UNKNOWN instead of failing, e.g. 0 or 7.
        // The value 5 also gives UNKNOWN.
        GPSWorkingStateEnum[] workingStateList = GPSWorkingStateEnum.values();
        for(GPSWorkingStateEnum workingState : workingStateList){
            if(workingState.getGPSWorkingState()==workingStateValue)
                return workingState;
        }
        return UNKNOWN;
    }
    
    /**
     * Get An corresponding instance of {@link GPSWorkingStateEnum} for a given state
     * @param workingStateStr the working state text
     * @return Instance of {@link GPSWorkingStateEnum} for a given state 
     */
    public static GPSWorkingStateEnum getGPSWorkingStateEnum(final String workingStateStr){
        // Compares against the stored resource texts exactly and case-sensitively. Text in another
        // language or case, or null, falls back to UNKNOWN.
        GPSWorkingStateEnum[] workingStateList = GPSWorkingStateEnum.values();
        for(GPSWorkingStateEnum workingState : workingStateList){
            if(workingState.getGPSWorkingStateStr().equals(workingStateStr))
                return workingState;
        }
        return UNKNOWN;
    }
    
}
