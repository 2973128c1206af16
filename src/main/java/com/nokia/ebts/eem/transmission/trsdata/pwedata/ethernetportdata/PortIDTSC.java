package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

/**
 * Class to define port id typesafe constants.
 *
 */
public class PortIDTSC
{
    /**
     * External Ethernet 1.
     */
    public static final PortIDTSC EIF1 = new PortIDTSC();

    /**
     * External Ethernet 2.
     */
    public static final PortIDTSC EIF2 = new PortIDTSC();

    /**
     * External Ethernet 3.
     */
    public static final PortIDTSC EIF3 = new PortIDTSC();

    /**
     * PWE port - Internal ethernet port of board - for internal use only.
     */
    public static final PortIDTSC PWE = new PortIDTSC();
}
