package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/**
 * This class represents Holds A working status of GPS device.
 */
public class GPSDeviceStatus
{
    
    /**
     * Holds a working value status.
     */
    private short myWorkingState = 0;

    /**
     * Holds PPS out put status.
     */
    private PPSOutputStatus myPPSOutputStatus = new PPSOutputStatus();

    /**
     * Holds GPS Hardware information.
     */
    private GPSHWInfo myGPSHWInfo = new GPSHWInfo();

    /**
     * Holds GPS Software information.
     */
    private GPSSWInfo myGPSSWInfo = new GPSSWInfo();

    /**
     * Holds GPS Alarm bits information.
     */
    private GPSAlarmBits myGPSAlarmBits = new GPSAlarmBits();

    /**
     * Holds GPS SelfSurvey Progress information.
     */
    private GPSSelfSurveyProgress mySelfSurveyProg = new GPSSelfSurveyProgress();

    /**
     * Holds GPS TIme.
     */
    private GPSTime myGPSTime = new GPSTime();

    /**
     * Holds GPS Location.
     */
    private GPSLocation myGPSLocation = new GPSLocation();

    /**
     * Holds GPS SatelliteSignal Levels.
     */
    private ArrayList<GPSSatelliteSignalLevel> mySatelliteData = new ArrayList<GPSSatelliteSignalLevel>();

    /**
     * @return Returns the workingState.
     */
    public short getWorkingState()
    {
        // Returns 0 until set.
        return this.myWorkingState;
    }

    /**
     * @return Returns the pPSOutputStatus.
     */
    public PPSOutputStatus getPPSOutputStatus()
    {
        // Returns the live nested object; changes made through it show in this status and in
        // copies made from it.
        return this.myPPSOutputStatus;
    }

    /**
     * @return Returns the gPSHWInfo.
     */
    public GPSHWInfo getGPSHWInfo()
    {
        // Returns the live object, which copies of this status share.
        return this.myGPSHWInfo;
    }

    /**
     * @return Returns the gPSSWInfo.
     */
    public GPSSWInfo getGPSSWInfo()
    {
        // Returns the live object, which copies of this status share.
        return this.myGPSSWInfo;
    }

    /**
     * @return Returns the gPSAlarmBits.
     */
    public GPSAlarmBits getGPSAlarmBits()
    {
        // Returns the live object, which copies of this status share.
        return this.myGPSAlarmBits;
    }

    /**
     * @return Returns the selfSurveyProg.
     */
    public GPSSelfSurveyProgress getSelfSurveyProg()
    {
        // Returns the live object, which copies of this status share.
        return this.mySelfSurveyProg;
    }

    /**
     * @return Returns the gPSTime.
     */
    public GPSTime getGPSTime()
    {
        // Returns the live object, which copies of this status share.
        return this.myGPSTime;
    }

    /**
     * @return Returns the gPSLocation.
     */
    public GPSLocation getGPSLocation()
    {
        // Returns the live object, which copies of this status share.
        return this.myGPSLocation;
    }

    /**
     * @return Returns the satelliteData.
     */
    public ArrayList<GPSSatelliteSignalLevel> getSatelliteData()
    {
        // Returns the live list, so adding or removing entries changes this status directly.
        return this.mySatelliteData;
    }

    /**
     * @param argWorkingState
     *            The workingState to set.
     */
    public void setWorkingState(short argWorkingState)
    {
        // Any short is stored unchecked.
        this.myWorkingState = argWorkingState;
    }

    /**
     * @param argPPSOutputStatus
     *            The pPSOutputStatus to set.
     */
    public void setPPSOutputStatus(PPSOutputStatus argPPSOutputStatus)
    {
        // Stores the reference as given; null is accepted, and a later getter then returns null.
        this.myPPSOutputStatus = argPPSOutputStatus;
    }

    /**
     * @param argGPSHWInfo
     *            The gPSHWInfo to set.
     */
    public void setGPSHWInfo(GPSHWInfo argGPSHWInfo)
    {
        this.myGPSHWInfo = argGPSHWInfo;
    }

    /**
     * @param argGPSSWInfo
     *            The gPSSWInfo to set.
     */
    public void setGPSSWInfo(GPSSWInfo argGPSSWInfo)
    {
        this.myGPSSWInfo = argGPSSWInfo;
    }

    /**
     * @param argGPSAlarmBits
     *            The gPSAlarmBits to set.
     */
    public void setGPSAlarmBits(GPSAlarmBits argGPSAlarmBits)
    {
        this.myGPSAlarmBits = argGPSAlarmBits;
    }

    /**
     * @param argSelfSurveyProg
     *            The selfSurveyProg to set.
     */
    public void setSelfSurveyProg(GPSSelfSurveyProgress argSelfSurveyProg)
    {
        this.mySelfSurveyProg = argSelfSurveyProg;
    }

    /**
     * @param argGPSTime
     *            The gPSTime to set.
     */
    public void setGPSTime(GPSTime argGPSTime)
    {
        this.myGPSTime = argGPSTime;
    }

    /**
     * @param argGPSLocation
     *            The gPSLocation to set.
     */
    public void setGPSLocation(GPSLocation argGPSLocation)
    {
        this.myGPSLocation = argGPSLocation;
    }

    /**
     * @param argSatelliteData
     *            The satelliteData to set.
     */
    public void setSatelliteData(ArrayList<GPSSatelliteSignalLevel> argSatelliteData)
    {
        // Stores the list itself, not a copy, so the caller's later changes to it show here.
        this.mySatelliteData = argSatelliteData;
    }

    /**
     * Default Constructor. .
     */
    public GPSDeviceStatus()
    {

    }

    /**
     * Copy constructor of <code>GPSDeviceStatus</code> to create the object
     * of the same.
     * 
     * @param argGPSDeviceStatus
     *            object to be copied.
     */
    public GPSDeviceStatus(GPSDeviceStatus argGPSDeviceStatus)
    {
        // copy all the data members
        this.myWorkingState = argGPSDeviceStatus.myWorkingState;
        // The nested objects are shared, not cloned; only myWorkingState is independent after
        // copying.
        this.myPPSOutputStatus = argGPSDeviceStatus.myPPSOutputStatus;
        this.myGPSHWInfo = argGPSDeviceStatus.myGPSHWInfo;
        this.myGPSSWInfo = argGPSDeviceStatus.myGPSSWInfo;
        this.myGPSAlarmBits = argGPSDeviceStatus.myGPSAlarmBits;
        this.mySelfSurveyProg = argGPSDeviceStatus.mySelfSurveyProg;
        this.myGPSTime = argGPSDeviceStatus.myGPSTime;
        this.myGPSLocation = argGPSDeviceStatus.myGPSLocation;
        // Both objects then hold one ArrayList, so a satellite added through either shows in both.
        this.mySatelliteData = argGPSDeviceStatus.mySatelliteData;
    }
}
