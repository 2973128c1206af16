package com.nokia.ebts.eem.common.communication;

/**
 * This class represents GPSHWInfo parameters.
 */
public class GPSHWInfo
{
    
    /**
     * Holds a GPS Device name.
     */
    private GPSDeviceName myGPSDeviceName = new GPSDeviceName();

    /**
     * Holds a GPS Device Product code.
     */
    private GPSDeviceProductCode myGPSDeviceProductCode = new GPSDeviceProductCode();

    /**
     * Holds a GPS Device Serial number.
     */
    private GPSSerialNumber myGPSSerialNumber = new GPSSerialNumber();

    /**
     * @return Returns the gPSDeviceName.
     */
    public GPSDeviceName getGPSDeviceName()
    {
        // Returns the live object; copies made from this one share it.
        return this.myGPSDeviceName;
    }

    /**
     * @return Returns the gPSDeviceProductCode.
     */
    public GPSDeviceProductCode getGPSDeviceProductCode()
    {
        return this.myGPSDeviceProductCode;
    }

    /**
     * @return Returns the gPSSerialNumber.
     */
    public GPSSerialNumber getGPSSerialNumber()
    {
        return this.myGPSSerialNumber;
    }

    /**
     * @param argGPSDeviceName
     *            The gPSDeviceName to set.
     */
    public void setGPSDeviceName(GPSDeviceName argGPSDeviceName)
    {
        // Null is accepted and returned as null by the getter.
        this.myGPSDeviceName = argGPSDeviceName;
    }

    /**
     * @param argGPSDeviceProductCode
     *            The gPSDeviceProductCode to set.
     */
    public void setGPSDeviceProductCode(GPSDeviceProductCode argGPSDeviceProductCode)
    {
        this.myGPSDeviceProductCode = argGPSDeviceProductCode;
    }

    /**
     * @param argGPSSerialNumber
     *            The gPSSerialNumber to set.
     */
    public void setGPSSerialNumber(GPSSerialNumber argGPSSerialNumber)
    {
        this.myGPSSerialNumber = argGPSSerialNumber;
    }

    /**
     * Default Constructor. .
     */
    public GPSHWInfo()
    {
    }

    /**
     * Copy constructor of <code>GPSHWInfo</code> to create the object of the
     * same.
     * 
     * @param argGPSHWInfo
     *            object to be copied.
     */
    public GPSHWInfo(GPSHWInfo argGPSHWInfo)
    {
        // copy all the data members
        this.myGPSDeviceName = argGPSHWInfo.myGPSDeviceName;
        // Shares the nested object, so setProductCode on it is seen through both copies.
        this.myGPSDeviceProductCode = argGPSHWInfo.myGPSDeviceProductCode;
        // Shares the nested object, so changes made through either copy affect the other.
        this.myGPSSerialNumber = argGPSHWInfo.myGPSSerialNumber;
    }
}
