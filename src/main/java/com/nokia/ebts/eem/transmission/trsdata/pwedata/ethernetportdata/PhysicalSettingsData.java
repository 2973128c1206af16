package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

/**
 * Base class for physical settings data of a port.
 *
 */
public abstract class PhysicalSettingsData
{

}
