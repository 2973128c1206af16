package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;

/**
 * Fetch requests for the Physical Interface Settings
 *
 */
public  interface PhysicalIFSettingsFetchRequestInterface {
    /**
     * Fetch the Physical Interface Settings Usage and throws EMException if any
     * @param handlingController
     * @throws EMException
     */
    public void fetchPhysicalInterfaceSettingsUsage(ControllerInterface handlingController) throws EMException;
    /**
     * Fetch the Physical Interface Settings Usage Status and throws EMException if any
     * @param handlingController
     * @throws EMException
     */
    public void fetchPhysicalInterfaceSettingsUsageStatus(ControllerInterface handlingController) throws EMException;
    /**
     * Fetch the Ethernet Port Display status 
     * @param handlingController
     * @throws EMException
     */
    public void fetchPortDisplayStatus(ControllerInterface handlingController, EthernetPortServiceHandlerImmutableInterface immutableIF) throws EMException;
    /**
     * Fetch RXTX power measurements
     * @param handlingController
     * @throws EMException
     */
    public void fetchRxTxPowerMeasurement(ControllerInterface handlingController) throws EMException;
    /**
     * Fetch the Ethernet Port Properties for Display
     * @param handlingController
     * @throws EMException
     */
    public void fetchEthernetPortsDisplayProperties(ControllerInterface handlingController, EthernetPortServiceHandlerImmutableInterface immutableIF) throws EMException;
    /**
     * Fetch the Ethernet Port Properties for display only
     * @param handlingController
     * @throws EMException
     */
    public void fetchEthernetPortsPropertiesForDisplayOnly(ControllerInterface handlingController, EthernetPortServiceHandlerImmutableInterface immutableIF) throws EMException;
    /**
     * Fetches the Ethernet Auto Negotiation Info
     * @param handlingController
     * @throws EMException
     */
    public void fetchEthernetAutoNegotiationInfo(ControllerInterface handlingController, EthernetPortServiceHandlerImmutableInterface immutableIF) throws EMException;
    /**
     * Fetches the Ethernet Port Link Speed Info
     * @param handlingController
     * @throws EMException
     */
    public void fetchEthernetlinkSpeedInfo(ControllerInterface handlingController, EthernetPortServiceHandlerImmutableInterface immutableIF) throws EMException;
    /**
     * Fetches the Ethernet Port clock mode info
     * @param handlingController
     * @throws EMException
     */
    public void fetchEthernetClockModeInfo(ControllerInterface handlingController, EthernetPortServiceHandlerImmutableInterface immutableIF) throws EMException;
    
}
