package com.nokia.ebts.eem.commissioning.util;

/**
 *<code>
 * <b>
 * DeviceStatusType: This class contains the String Static constants
 *              that can be used by all modules for referring to the different device status type
 *   </b>
 * </code>
 */
public class DeviceStatusType 
{
    private String myDeviceStatusStr = null;

    public String getDeviceStatusString()
    {
        return myDeviceStatusStr;
    }

    /**
     * This is a  constructor 
     * 
     * @param deviceStatusStr
     */
    private DeviceStatusType(final String deviceStatusStr)
    {
        // Interning gives one shared String instance for each status text.
        myDeviceStatusStr = new String(deviceStatusStr).intern();
    }
    
    public static final DeviceStatusType WAIT_FOR_LAPD = new DeviceStatusType("BCF State: Waiting For LAPD");
    
    public static final DeviceStatusType SW_LOADING = new DeviceStatusType("BCF State: SW Loading");
    
    public static final DeviceStatusType BCF_CONFIGURING = new DeviceStatusType("BCF State: Configuring");
    
    public static final DeviceStatusType BCF_SUPERVISORY = new DeviceStatusType("BCF State: Supervisory");
}
