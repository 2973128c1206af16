package com.nokia.ebts.eem.common.communication;

/**
 * This class represents GPSLocation parameters.
 */
public class GPSLocation
{
    
    /**
     * This value represents the latitude of a GPS device.
     */
    private double myLatitude = 0;

    /**
     * This value represents the longitude of a GPS device.
     */
    private double myLongitude = 0;

    /**
     * This value represents the altitude of a GPS device.
     */
    private double myAltitude = 0;

    /**
     * @return Returns the latitude.
     */
    public double getLatitude()
    {
        // Returns 0 until set; units are not defined here.
        return this.myLatitude;
    }

    /**
     * @return Returns the longitude.
     */
    public double getLongitude()
    {
        return this.myLongitude;
    }

    /**
     * @return Returns the altitude.
     */
    public double getAltitude()
    {
        return this.myAltitude;
    }

    /**
     * @param argLatitude
     *            The Latitude to set.
     */
    public void setLatitude(double argLatitude)
    {
        // No range check; any double is stored, including NaN.
        this.myLatitude = argLatitude;
    }

    /**
     * @param argLongitude
     *            The Longitude to set.
     */
    public void setLongitude(double argLongitude)
    {
        // No range check; any double is stored, including NaN.
        this.myLongitude = argLongitude;
    }

    /**
     * @param argAltitude
     *            The Altitude to set.
     */
    public void setAltitude(double argAltitude)
    {
        // No range check; any double is stored, including negatives.
        this.myAltitude = argAltitude;
    }

    /**
     * Default Constructor .
     */
    public GPSLocation()
    {
    }

    /**
     * Copy constructor of <code>GPSLocation</code> to create the object of
     * the same.
     * 
     * @param argGPSLocation
     *            object to be copied.
     */
    public GPSLocation(GPSLocation argGPSLocation)
    {
        // copy all the data members
        this.myLatitude = argGPSLocation.myLatitude;
        // The doubles copy by value, so the new location is independent of the original.
        this.myLongitude = argGPSLocation.myLongitude;
        this.myAltitude = argGPSLocation.myAltitude;
    }
}
