package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Class for storing Ethernet port information for External ports.
 *
 */
public class FastEthernetPort extends ExternalPort
{
    private FEPhysicalData fEPhysicalData;

    /**
     * Constructor.
     * @param portID Port id
     */
    public FastEthernetPort(PortIDType portID)
    {
        super(portID);
        // The physical data holder is created here, so the delegating methods never reach null.
        // copy() keeps the same holder, so a copy shares speed and duplex mode with its original.
        fEPhysicalData = new FEPhysicalData();
    }

    /**
     * This method sets port speed for logical port
     *
     * @param portSpeed port speed for logical port
     */
    public void setPortSpeed(PortSpeedType portSpeed)
    {
        // This speed is kept apart from getMyPortSpeed in EthernetPort. Setting one does not
        // change the other.
        fEPhysicalData.setPortSpeed(portSpeed);
    }

    /**
     * This method sets the logical port duplex mode
     *
     * @param duplexMode logical port duplex mode
     */
    public void setPortDuplexMode(DuplexModeType duplexMode)
    {
        fEPhysicalData.setPortDuplexMode(duplexMode);
    }

    /**
     * This method gets logical port speed
     *
     * @return logical port speed
     */
    public PortSpeedType getPortSpeed()
    {
        return fEPhysicalData.getPortSpeed();
    }

    /**
     * This method gets logical port duplex mode
     *
     * @return logical port duplex mode
     */
    public DuplexModeType getPortDuplexMode()
    {
        return fEPhysicalData.getPortDuplexMode();
    }
}
