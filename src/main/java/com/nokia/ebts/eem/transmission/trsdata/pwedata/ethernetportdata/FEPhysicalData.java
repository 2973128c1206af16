package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Physical settings data of a Fast Ethernet port.
 *
 */
public class FEPhysicalData extends PhysicalSettingsData
{
    /**
     * Port speed for logical port
     */
    private PortSpeedType myPortSpeed;

    /**
     * Port duplex mode for logical port
     */
    private DuplexModeType myDuplexMode;

    /**
     * Fast Ethernet Port Object
     */
    private FastEthernetPort fastEthernetPort;

    /**
     * This method sets port speed for logical port
     *
     * @param portSpeed port speed for logical port
     */
    public void setPortSpeed(PortSpeedType portSpeed)
    {
        // The value is stored as given, null included. Nothing here checks speed against duplex
        // mode.
        myPortSpeed = portSpeed;
    }

    /**
     * This method sets logical port duplex mode
     *
     * @param duplexMode logical port duplex mode
     */
    public void setPortDuplexMode(DuplexModeType duplexMode)
    {
        myDuplexMode = duplexMode;
    }

    /**
     * This method gets logical port speed
     *
     * @return myPortSpeed
     */
    public PortSpeedType getPortSpeed()
    {
        // Returns null until a speed has been set.
        return myPortSpeed;
    }

    /**
     * This method gets logical port duplex mode
     *
     * @return myDuplexMode
     */
    public DuplexModeType getPortDuplexMode()
    {
        // Returns null until a duplex mode has been set.
        return myDuplexMode;
    }
}
