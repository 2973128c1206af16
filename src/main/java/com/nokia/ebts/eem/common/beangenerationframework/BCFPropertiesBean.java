/*
 * Holds the BCF properties shown in a report as plain strings, set and read one by one through
 * paired accessors.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class BCFPropertiesBean
{
    /**
     * Every field starts as an empty string, so a getter returns "" rather than null until its
     * setter is called.
     */
    private String myObjectName = new String();
    private String mySiteId = new String();
    private String mySiteName = new String();
    private String myBCFID = new String();
    private String myBSCID = new String();
    private String myOMUSIGState =  new String();
    private String myOscillatorState = new String();
    private String myClockSyncState = new String();
    private String myClockSyncSource = new String();
    private String myCableLength = new String();
    private String myCablePropagationDelay = new String();
    private String myOvenTuningState = new String();
    private String myLastResetType = new String();
    private String myAbisSignalTiming = new String();
    private String myObjectState = new String();
    private String myOperationalState = new String();
    private String myBgDownloadState = new String();
    private String myLoosePhaseSyncStatus = new String();

    /**
     * Each getter returns the stored reference with no conversion or defaulting.
     */
    public String getObjectName()
    {
        return myObjectName;
    }

    public String getSiteId()
    {
        return mySiteId;
    }

    public String getSiteName()
    {
        return mySiteName;
    }

    public String getBCFID()
    {
        return myBCFID;
    }

    public String getBSCID()
    {
        return myBSCID;
    }

    public String getOMUSIGState()
    {
        return myOMUSIGState;
    }

    public String getOscillatorState()
    {
        return myOscillatorState;
    }

    public String getClockSyncState()
    {
        return myClockSyncState;
    }

    public String getClockSyncSource()
    {
        return myClockSyncSource;
    }

    public String getCableLength()
    {
        return myCableLength;
    }

    public String getCablePropagationDelay()
    {
        return myCablePropagationDelay;
    }

    public String getOvenTuningState()
    {
        return myOvenTuningState;
    }

    public String getLastResetType()
    {
        return myLastResetType;
    }

    public String getAbisSignalTiming()
    {
        return myAbisSignalTiming;
    }

    public String getObjectState()
    {
        return myObjectState;
    }

    public String getOperationalState()
    {
        return myOperationalState;
    }

    public String getBgDownloadState()
    {
        return myBgDownloadState;
    }

    public String getLoosePhaseSyncStatus()
    {
        return myLoosePhaseSyncStatus;
    }

    /**
     * Setters store the argument as given, null included, after which the matching getter returns
     * null.
     */
    public void setObjectName(String argObjectName)
    {
        myObjectName = argObjectName;
    }

    public void setSiteId(String argSiteId)
    {
        mySiteId = argSiteId;
    }

    public void setSiteName(String argSiteName)
    {
        mySiteName = argSiteName;
    }

    public void setBCFID(String argBCFID)
    {
        myBCFID = argBCFID;
    }

    public void setBSCID(String argBSCID)
    {
        myBSCID = argBSCID;
    }

    public void setOMUSIGState(String argOMUSIGState)
    {
        myOMUSIGState = argOMUSIGState;
    }

    public void setOscillatorState(String argOscillatorState)
    {
        myOscillatorState = argOscillatorState;
    }

    public void setClockSyncState(String argClockSyncState)
    {
        myClockSyncState = argClockSyncState;
    }

    public void setClockSyncSource(String argClockSyncSource)
    {
        myClockSyncSource = argClockSyncSource;
    }

    public void setCableLength(String argCableLength)
    {
        myCableLength = argCableLength;
    }

    public void setCablePropagationDelay(String argCablePropagationDelay)
    {
        myCablePropagationDelay = argCablePropagationDelay;
    }

    public void setOvenTuningState(String argOvenTuningState)
    {
        myOvenTuningState = argOvenTuningState;
    }

    public void setLastResetType(String argLastResetType)
    {
        myLastResetType = argLastResetType;
    }

    public void setAbisSignalTiming(String argAbisSignalTiming)
    {
        myAbisSignalTiming = argAbisSignalTiming;
    }

    public void setObjectState(String argObjectState)
    {
        myObjectState = argObjectState;
    }

    public void setOperationalState(String argOperationalState)
    {
        myOperationalState = argOperationalState;
    }

    public void setBgDownloadState(String argBgDownloadState)
    {
        myBgDownloadState = argBgDownloadState;
    }

    public void setLoosePhaseSyncStatus(String argLoosePhaseSyncStatus)
    {
        myLoosePhaseSyncStatus = argLoosePhaseSyncStatus;
    }
}
