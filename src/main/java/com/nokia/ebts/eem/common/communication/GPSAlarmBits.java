package com.nokia.ebts.eem.common.communication;

/**
 * This class represents GPS alarm bit parameters.
 */
public class GPSAlarmBits
{
    
    /**
     * This value represents the GPS alarm bits.
     */
    private short myAlarmBits = 0;

    /**
     * @return Returns the alarmBits.
     */
    public short getAlarmBits()
    {
        // Stored as a signed short, so a value with the top bit set reads back negative, e.g.
        // 0x8000 reads as -32768.
        return this.myAlarmBits;
    }

    /**
     * @param argAlarmBits
     *            The alarmBits to set.
     */
    public void setAlarmBits(short argAlarmBits)
    {
        // Any short is stored unchecked.
        this.myAlarmBits = argAlarmBits;
    }

    /**
     * Default Constructor .
     */
    public GPSAlarmBits()
    {
    }

    /**
     * Copy constructor of <code>GPSAlarmBits</code> to create the object of
     * the same.
     * 
     * @param argGPSAlarmBits
     *            object to be copied.
     */
    public GPSAlarmBits(GPSAlarmBits argGPSAlarmBits)
    {
        // copy all the data members
        this.myAlarmBits = argGPSAlarmBits.myAlarmBits;
    }
}
