package com.nokia.ebts.eem.common.communication;

/**
 * This class represents Holds a product code of the GPS device.
 */
public class GPSDeviceProductCode
{
    
    /**
     * Holds a product code value.
     */
    private String myProductCode = new String();

    /**
     * @return Returns the productCode.
     */
    public String getProductCode()
    {
        // Empty until set; returns null if null was set.
        return this.myProductCode;
    }

    /**
     * @param argProductCode
     *            The productCode to set.
     */
    public void setProductCode(String argProductCode)
    {
        // Null is accepted. Copies made with the copy constructor keep the old string even if this
        // setter is called later.
        this.myProductCode = argProductCode;
    }

    /**
     * Default Constructor .
     */
    public GPSDeviceProductCode()
    {
    }

    /**
     * Copy constructor of <code>GPSDeviceProductCode</code> to create the
     * object of the same.
     * 
     * @param argGPSDeviceProductCode
     *            object to be copied.
     */
    public GPSDeviceProductCode(GPSDeviceProductCode argGPSDeviceProductCode)
    {
        // copy all the data members
        this.myProductCode = argGPSDeviceProductCode.myProductCode;
    }
}
