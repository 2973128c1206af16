package com.nokia.ebts.eem.common.communication;

/**
 * Represents the firmware Version.
 */
public class FWVersion
{
    
    /**
     * Value representing firmware version.
     */
    private byte[] myFWVersion = new byte[7];

    /**
     * Returns FWVersion.
     * 
     * @return firmware version bytes
     */
    public byte[] getFWVersion()
    {
        // Returns the internal array itself, so a caller's writes change this object.
        return this.myFWVersion;
    }

    /**
     * Sets FWVersion.
     * 
     * @param argFWVersion -
     *            Firmware version.
     */
    public void setFWVersion(byte[] argFWVersion)
    {
        // Stores the reference as given; any length or null is accepted. The default is 7 zero
        // bytes, and the copy constructor shares the same array.
        this.myFWVersion = argFWVersion;
    }

    /**
     * Default constructor .
     */
    public FWVersion()
    {
    }

    /**
     * Copy constructor of <code>FWVersion</code> to create the object of
     * the same.
     * 
     * @param argFWVersion -
     *            instance to be create from.
     */
    public FWVersion(FWVersion argFWVersion)
    {
        // copy all the data members
        this.myFWVersion = argFWVersion.myFWVersion;
    }
}
