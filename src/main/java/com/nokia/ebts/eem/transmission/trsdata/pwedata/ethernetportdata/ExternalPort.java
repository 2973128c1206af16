package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

/**
 * Super class for external ports.
 *
 */
public abstract class ExternalPort extends EthernetPort
{
    /**
     * Constructor.
     * @param portID Port id
     */
    protected ExternalPort(PortIDType portID)
    {
        // This constructor only passes the id up. It is the common base for the FE and SFP ports.
        super(portID);
    }
}
