package com.nokia.ebts.eem.common.communication;

/**
 * This class represents GPSSWInfo parameters.
 */
public class GPSSWInfo
{
    
    /**
     * This value represents the Major Version of a GPS device.
     */
    private int myMajorVersion = 0;

    /**
     * This value represents the Minor Version of a GPS device.
     */
    private int myMinorVersion = 0;

    /**
     * This value represents the Build number of a GPS device.
     */
    private int myBuildNumber = 0;

    /**
     * @return Returns the majorVersion.
     */
    public int getMajorVersion()
    {
        // Returns 0 until set.
        return this.myMajorVersion;
    }

    /**
     * @return Returns the minorVersion.
     */
    public int getMinorVersion()
    {
        return this.myMinorVersion;
    }

    /**
     * @return Returns the buildNumber.
     */
    public int getBuildNumber()
    {
        return this.myBuildNumber;
    }

    /**
     * @param argMajorVersion
     *            The MajorVersion to set.
     */
    public void setMajorVersion(int argMajorVersion)
    {
        // No range check; any int is stored.
        this.myMajorVersion = argMajorVersion;
    }

    /**
     * @param argMinorVersion
     *            The MinorVersion to set.
     */
    public void setMinorVersion(int argMinorVersion)
    {
        // No range check; any int is stored.
        this.myMinorVersion = argMinorVersion;
    }

    /**
     * @param argBuildNumber
     *            The BuildNumber to set.
     */
    public void setBuildNumber(int argBuildNumber)
    {
        // No range check; any int is stored.
        this.myBuildNumber = argBuildNumber;
    }

    /**
     * Default Constructor .
     */
    public GPSSWInfo()
    {
    }

    /**
     * Copy constructor of <code>GPSSWInfo</code> to create the object of the
     * same.
     * 
     * @param argGPSSWInfo
     *            object to be copied.
     */
    public GPSSWInfo(GPSSWInfo argGPSSWInfo)
    {
        // copy all the data members
        this.myMajorVersion = argGPSSWInfo.myMajorVersion;
        // The ints copy by value, so later setters on either object do not affect the other.
        this.myMinorVersion = argGPSSWInfo.myMinorVersion;
        this.myBuildNumber = argGPSSWInfo.myBuildNumber;
    }
}
