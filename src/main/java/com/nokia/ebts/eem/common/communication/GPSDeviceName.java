package com.nokia.ebts.eem.common.communication;

/**
 * This class holds GPS device name.
 */
public class GPSDeviceName
{
    
    /**
     * Holds GPS name value.
     */
    private String myName = new String();

    /**
     * @return Returns the name.
     */
    public String getName()
    {
        // Empty until set; returns null if null was set.
        return this.myName;
    }

    /**
     * @param argName
     *            The name to set.
     */
    public void setName(String argName)
    {
        // Null is accepted. The copy constructor shares the string, which is safe to share because
        // strings cannot change.
        this.myName = argName;
    }

    /**
     * Default Constructor. .
     */
    public GPSDeviceName()
    {
    }

    /**
     * Copy constructor of <code>GPSDeviceName</code> to create the object of
     * the same.
     * 
     * @param argGPSDeviceName
     *            object to be copied.
     */
    public GPSDeviceName(GPSDeviceName argGPSDeviceName)
    {
        // copy all the data members
        this.myName = argGPSDeviceName.myName;
    }
}
